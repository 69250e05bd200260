/*
 * Lists routes from its own copy of the given list, which updateList refills. Each row shows the
 * route name and how many beat entries it has, and the tapped route goes to onClick.
 */
package we

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrerel.abt.client_outlet.model.GetOutletClassificationInfoResponse
import `in`.newtel.abt.onthego.R

/**
 * The routes of an agent on the outlet classification screen: one row per route with its number of outlets; a tap hands on the route.
 */
class RouteAdapter(
    items: List<GetOutletClassificationInfoResponse.Data.AgentRouteWiseOutletClassification.RouteWiseOutletClassification?>,
    private val onClick: (GetOutletClassificationInfoResponse.Data.AgentRouteWiseOutletClassification.RouteWiseOutletClassification?) -> Unit
) : RecyclerView.Adapter<RouteAdapter.Holder>() {

    /**
     * ArrayList(items) copies the list, so the caller's list can change freely.
     */
    private val rows = ArrayList<GetOutletClassificationInfoResponse.Data.AgentRouteWiseOutletClassification.RouteWiseOutletClassification?>(items)

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name = view.findViewById<TextView>(R.id.siteName)!!
        val detail = view.findViewById<TextView>(R.id.siteDetail)!!
    }

    /**
     * Clears and refills the copy, then redraws every row.
     */
    fun updateList(list: List<GetOutletClassificationInfoResponse.Data.AgentRouteWiseOutletClassification.RouteWiseOutletClassification?>) {
        rows.clear()
        rows.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.near_by_site_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = rows[position]
        holder.name.text = row?.routeName
        // Counts the beatDetails entries, null ones included. A missing route or list gives
        // "Outlets 0", and three beats give "Outlets 3".
        holder.detail.text = "Outlets ${row?.beatDetails?.size ?: 0}"
        // The route may be null and reaches onClick as it is.
        holder.itemView.setOnClickListener { onClick(row) }
    }

    override fun getItemCount() = rows.size
}
