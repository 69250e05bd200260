/*
 * Keeps the full outlet list fixed and shows outlets, which the filter replaces with the name
 * matches. Each row shows the outlet's name and rounded distance, and a tap passes the outlet to
 * onClick.
 */
package we

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrerel.abt.beans.AgentOutletsByOutletTypeWithDistanceModel
import `in`.newtel.abt.onthego.R

/**
 * The clients of ViewClientMainNewFragment: name and distance of each; a tap hands the client on.
 * The search filters them by name.
 */
class ClientDetailsAdapter(
    private val context: Context?,
    private val allOutlets: List<AgentOutletsByOutletTypeWithDistanceModel>,
    private val onClick: (AgentOutletsByOutletTypeWithDistanceModel) -> Unit
) : RecyclerView.Adapter<ClientDetailsAdapter.Holder>(), Filterable {

    /**
     * Starts as the full list; only publishResults changes it.
     */
    private var outlets = allOutlets

    override fun getFilter() = object : Filter() {
        // Runs off the main thread. A null name counts as empty and so matches only an empty or
        // null query, while a null query matches every outlet.
        override fun performFiltering(text: CharSequence?) = FilterResults().apply {
            values = allOutlets.filter { it.outletName.orEmpty().contains(text ?: "", ignoreCase = true) }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(text: CharSequence?, results: FilterResults?) {
            // Runs on the main thread, so swapping the list and redrawing here stay in step with
            // the adapter.
            outlets = results?.values as List<AgentOutletsByOutletTypeWithDistanceModel>
            notifyDataSetChanged()
        }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name = view.findViewById<TextView>(R.id.siteName)!!
        val detail = view.findViewById<TextView>(R.id.siteDetail)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.near_by_site_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val outlet = outlets[position]
        holder.name.text = outlet.outletName ?: ""
        // Rounds to whole metres in the device locale, e.g. 1234.6 becomes "1235 m"; an outlet
        // with no distance gets an empty line.
        holder.detail.text = outlet.distance?.let { "%.0f m".format(it) } ?: ""
        holder.itemView.setOnClickListener { onClick(outlet) }
    }

    override fun getItemCount() = outlets.size
}
