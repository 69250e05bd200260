/*
 * Formats each opportunity insight into a title with the type name and total, and a detail line
 * with the open, won and lost counts, passing a tap on with the row and its current adapter
 * position.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrerel.abt.client_outlet.model.GetOpportunityInsightsBaseResponse
import `in`.newtel.abt.onthego.R

/**
 * The opportunity insights of the dashboard (CustomerShyamDashboardFragment): one row per
 * opportunity type with its open, won and lost counts; a tap hands on the row and its index.
 */
class OpportunityInsightAdapter(
    private val insights: List<GetOpportunityInsightsBaseResponse.Data.OpportunityInsight?>,
    private val listener: (GetOpportunityInsightsBaseResponse.Data.OpportunityInsight?, Int) -> Unit
) : RecyclerView.Adapter<OpportunityInsightAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name = view.findViewById<TextView>(R.id.siteName)!!
        val detail = view.findViewById<TextView>(R.id.siteDetail)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.near_by_site_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Null rows are allowed, and each field falls back, so a null row shows " (0)" and "Open 0
        // Won 0  Lost 0".
        val row = insights[position]
        holder.name.text = "${row?.opportunityTypeName ?: ""} (${row?.total ?: 0})"
        // With 4 open, 2 won and 1 lost, the line reads "Open 4  Won 2  Lost 1".
        holder.detail.text = "Open ${row?.openCount ?: 0}  Won ${row?.wonCount ?: 0}  Lost ${row?.lostCount ?: 0}"
        // adapterPosition is read at tap time, so it follows later moves of the row.
        holder.itemView.setOnClickListener { listener(row, holder.adapterPosition) }
    }

    override fun getItemCount() = insights.size
}
