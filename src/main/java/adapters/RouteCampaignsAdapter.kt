/*
 * Flattens the routes into one row per campaign, each paired with its route, once at construction,
 * and shows the campaign name above the route name.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrerel.abt.schedule_tasks.model.GetRouteCampaignsByUserIdBaseResponse
import `in`.newtel.abt.onthego.R

/**
 * The campaigns of the routes (RouteBasedCampaignsFragment): one row per campaign, with its route's
 * name; a tap hands on the campaign and the route it runs on.
 */
class RouteCampaignsAdapter(
    routes: List<GetRouteCampaignsByUserIdBaseResponse.Data>,
    private val onClick: (GetRouteCampaignsByUserIdBaseResponse.Data.Campaign, GetRouteCampaignsByUserIdBaseResponse.Data) -> Unit
) : RecyclerView.Adapter<RouteCampaignsAdapter.Holder>() {

    /**
     * Rows follow route order, then campaign order: route A with two campaigns and route B with
     * one give three rows, A's first, while a route with no campaigns adds no row. The rows never
     * change after construction.
     */
    private val rows = routes.flatMap { route -> route.campaignList.map { campaign -> campaign to route } }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name = view.findViewById<TextView>(R.id.siteName)!!
        val detail = view.findViewById<TextView>(R.id.siteDetail)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.near_by_site_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val (campaign, route) = rows[position]
        holder.name.text = campaign.campaignName
        holder.detail.text = route.routeName
        // The tap passes the pair captured at bind time, so each campaign comes with its own
        // route.
        holder.itemView.setOnClickListener { onClick(campaign, route) }
    }

    override fun getItemCount() = rows.size
}
