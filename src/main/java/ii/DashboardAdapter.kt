/*
 * Binds each PJP plan type to near_by_site_item, with the type name in siteName and a line of its
 * visit counts in siteDetail. Two separate views carry their own listeners: a tap on the name
 * calls onClick with 0, and a tap on the counts calls it with 1. The list is fixed at
 * construction.
 */
package ii

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrerel.abt.schedule_tasks.model.GetPJPDashboardBaseResponse
import `in`.newtel.abt.onthego.R

/**
 * The rows of the PJP dashboard: each plan type with its counts. A tap on the row's name hands it
 * on with position 0, a tap on its counts (the total) with position 1.
 */
class DashboardAdapter(
    private val list: List<GetPJPDashboardBaseResponse.Data>,
    private val onClick: (GetPJPDashboardBaseResponse.Data?, Int) -> Unit
) : RecyclerView.Adapter<DashboardAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name = view.findViewById<TextView>(R.id.siteName)!!
        val detail = view.findViewById<TextView>(R.id.siteDetail)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.near_by_site_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = list[position]
        holder.name.text = row.tourPlanTypeName ?: ""
        // Missing counts show as 0: a row whose counts are all null reads "Submitted 0  Planned 0
        // Unplanned 0  Missed 0  Cancelled 0".
        holder.detail.text = "Submitted ${row.submittedPlanCount ?: 0}  Planned ${row.plannedVisits ?: 0}  " +
            "Unplanned ${row.unplannedVisits ?: 0}  Missed ${row.missedVisits ?: 0}  Cancelled ${row.cancelledVisits ?: 0}"
        // The listeners are on the two TextViews rather than itemView, so a tap elsewhere on the
        // row calls nothing.
        holder.name.setOnClickListener { onClick(row, 0) }
        holder.detail.setOnClickListener { onClick(row, 1) }
    }

    /**
     * The list is fixed at construction, so the count is always its size.
     */
    override fun getItemCount() = list.size
}
