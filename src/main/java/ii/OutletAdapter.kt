/*
 * Binds each nearby outlet in the given list to a near_by_site_item row. The row shows the
 * outlet's name and a line with its address and distance, and a tap calls onClick with that
 * outlet. The adapter keeps the list it was given and never changes it.
 */
package ii

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrerel.abt.schedule_tasks.model.NearByOutletsBaseResponse
import `in`.newtel.abt.onthego.R

/** The sites near the agent (NearBySiteFragment): name, address and distance; a tap hands the site on. */
class OutletAdapter(
    private val outlets: List<NearByOutletsBaseResponse.Data.Outlet>,
    private val onClick: (NearByOutletsBaseResponse.Data.Outlet) -> Unit
) : RecyclerView.Adapter<OutletAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name = view.findViewById<TextView>(R.id.siteName)!!
        val detail = view.findViewById<TextView>(R.id.siteDetail)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.near_by_site_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val outlet = outlets[position]
        holder.name.text = outlet.outletName
        // A null address shows as empty and a null distance as 0, so an outlet with neither reads
        // " · 0 m".
        holder.detail.text = "${outlet.address ?: ""} · ${outlet.distance ?: 0} m"
        holder.itemView.setOnClickListener { onClick(outlet) }
    }

    override fun getItemCount() = outlets.size
}
