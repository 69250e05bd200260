/*
 * Shows each pick task as a platform one-line row of slot, SKU count and pick id, and can swap its
 * whole list at once through updateList.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrerel.abt.dms.model.PickupTaskListResponse

/** The picker's pick tasks (slot, number of SKUs, status); tapping one hands it to onClick. */
class OrderPickTaskListAdapter(
    private var tasks: List<PickupTaskListResponse.Data>,
    private val onClick: (PickupTaskListResponse.Data) -> Unit
) : RecyclerView.Adapter<OrderPickTaskListAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun updateList(list: List<PickupTaskListResponse.Data>) {
        /**
         * The reference is replaced rather than copied, then every row is redrawn, because no
         * per-item change is known.
         */
        tasks = list
        notifyDataSetChanged()
    }

    /**
     * The root of the platform one-line layout is a TextView, which is what the cast relies on.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
    )

    override fun getItemCount() = tasks.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val task = tasks[position]
        holder.text.text = "Slot ${task.slot}  SKUs ${task.noOfSku}  Pick ${task.pickId}"
        // The listener is set on each bind, so a recycled row hands on the task it now shows.
        holder.text.setOnClickListener { onClick(task) }
    }
}
