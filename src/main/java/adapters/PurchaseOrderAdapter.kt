/*
 * Lists each stored task status record as a platform two-line row, "Task" with its id above the
 * client id, and reports a tap on a row with the record bound to it.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel

/**
 * The tasks kept offline for upload (the upload screens), one row each: the task and its client; tapping a row
 * hands the task to clickListener.
 */
class PurchaseOrderAdapter(
    private val items: List<UpdateTaskStatusModel>,
    private val clickListener: (UpdateTaskStatusModel) -> Unit
) : RecyclerView.Adapter<PurchaseOrderAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * text1 and text2 are the two text views of the platform two-line layout inflated below.
         */
        val taskText: TextView = view.findViewById<TextView>(android.R.id.text1)!!
        val clientText: TextView = view.findViewById<TextView>(android.R.id.text2)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.taskText.text = "Task ${item.taskId}"
        holder.clientText.text = item.clientId
        // The listener is replaced on every bind, so a recycled row always hands on the record it
        // now shows.
        holder.itemView.setOnClickListener { clickListener(item) }
    }

    override fun getItemCount(): Int = items.size
}
