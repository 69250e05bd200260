/*
 * Shows its own copy of the given outlets, which updateList replaces wholesale. Each outlet is
 * labelled with its route by searching the routes list, which is fixed at construction.
 */
package we

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrerel.abt.client_outlet.model.GetOutletClassificationInfoResponse
import `in`.newtel.abt.onthego.R
import android.content.Context

/**
 * The outlets (beats) of the routes on the outlet classification screens: one row per outlet, its name over its id and route; a tap hands on the outlet.
 */
class BeatDetailAdapter(
    context: Context,
    items: List<GetOutletClassificationInfoResponse.Data.AgentRouteWiseOutletClassification.RouteWiseOutletClassification.BeatDetail?>,
    private val routes: List<GetOutletClassificationInfoResponse.Data.AgentRouteWiseOutletClassification.RouteWiseOutletClassification?>,
    private val onClick: (GetOutletClassificationInfoResponse.Data.AgentRouteWiseOutletClassification.RouteWiseOutletClassification.BeatDetail?) -> Unit
) : RecyclerView.Adapter<BeatDetailAdapter.Holder>() {

    /**
     * A new ArrayList, so adding or removing items in the caller's list does not change the rows.
     */
    private val rows = ArrayList<GetOutletClassificationInfoResponse.Data.AgentRouteWiseOutletClassification.RouteWiseOutletClassification.BeatDetail?>(items)

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name = view.findViewById<TextView>(R.id.siteName)!!
        val detail = view.findViewById<TextView>(R.id.siteDetail)!!
    }

    /**
     * Clears and refills the same list, then redraws every row; the routes stay as they were.
     */
    fun updateList(list: List<GetOutletClassificationInfoResponse.Data.AgentRouteWiseOutletClassification.RouteWiseOutletClassification.BeatDetail?>) {
        rows.clear()
        rows.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.near_by_site_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = rows[position]
        holder.name.text = row?.outletName
        // Joins the outlet id and the name of the first route whose beatDetails contains this row
        // (by equals), dropping nulls. Id O12 on route R1 gives "O12 · R1", no matching route
        // gives "O12", and neither gives an empty line.
        holder.detail.text = listOfNotNull(row?.outletId, routes.firstOrNull { it?.beatDetails?.contains(row) == true }?.routeName).joinToString(" · ")
        // The row may be null and is passed on as it is.
        holder.itemView.setOnClickListener { onClick(row) }
    }

    override fun getItemCount() = rows.size
}
