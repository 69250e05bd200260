/*
 * Formats each lead insight as a title with the outlet type and total count, plus a line of
 * per-status counts, and reports a tap with the row and its current adapter position.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrerel.abt.client_outlet.model.GetLeadInsightsModelBaseResponse
import `in`.newtel.abt.onthego.R

/**
 * The lead insights of the dashboard (CustomerShyamDashboardFragment): one row per outlet type
 * with its lead count by status; a tap hands on the row and its index, the dashboard's filter type.
 */
class LeadInsightAdapter(
    private val insights: List<GetLeadInsightsModelBaseResponse.Data?>,
    moduleId: Int,
    private val listener: (GetLeadInsightsModelBaseResponse.Data?, Int) -> Unit
) : RecyclerView.Adapter<LeadInsightAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name = view.findViewById<TextView>(R.id.siteName)!!
        val detail = view.findViewById<TextView>(R.id.siteDetail)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.near_by_site_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = insights[position]
        // A null row falls back to an empty name and zero, showing " (0)".
        holder.name.text = "${row?.outletTypeName ?: ""} (${row?.totalCount ?: 0})"
        // Statuses are joined by two spaces, so [Open 3, Won 1] gives "Open 3  Won 1"; a null or
        // empty status list leaves the line blank.
        holder.detail.text = row?.outletCountByStatus.orEmpty()
            .joinToString("  ") { "${it?.statusName ?: ""} ${it?.outletCount ?: 0}" }
        // The position is read at tap time, so it matches the row's current place in the list.
        holder.itemView.setOnClickListener { listener(row, holder.adapterPosition) }
    }

    override fun getItemCount() = insights.size
}
