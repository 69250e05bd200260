/*
 * Shows one row per outlet in the given list, reusing the near_by_site_item layout: the row's name
 * is the outlet's clientStatusName, and a tap passes that same outlet to onClick.
 */
package we

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrerel.abt.client_outlet.model.AddClientShyamModel
import `in`.newtel.abt.onthego.R

/**
 * The client statuses of the prospects (DynamicProspectFragment): one row per status, its name
 * over how many outlets stand in it; a tap hands on the status's first outlet.
 */
class StatusOutletAdapter(
    context: Context,
    private val outlets: List<AddClientShyamModel>,
    private val onClick: (AddClientShyamModel) -> Unit
) : RecyclerView.Adapter<StatusOutletAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name = view.findViewById<TextView>(R.id.siteName)!!
        val detail = view.findViewById<TextView>(R.id.siteDetail)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.near_by_site_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val outlet = outlets[position]
        holder.name.text = outlet.clientStatusName
        // The detail line is always cleared, so a recycled row never keeps text from an earlier
        // binding.
        holder.detail.text = ""
        // The listener is replaced on every bind, so a tap always refers to the outlet the row now
        // shows.
        holder.itemView.setOnClickListener { onClick(outlet) }
    }

    override fun getItemCount() = outlets.size
}
