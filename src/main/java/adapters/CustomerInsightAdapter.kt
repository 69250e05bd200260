/*
 * Shows each insight as a name line with its total and a detail line with four counts, and reports
 * taps with the row's current position. Rows may be null, so every field falls back to empty text
 * or 0. The list is held by reference.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrerel.abt.client_outlet.model.GetCustomerInsightsModelBaseResponse
import `in`.newtel.abt.onthego.R

/**
 * The customer insights of the dashboard (CustomerShyamDashboardFragment): one row per outlet type
 * with its counts; a tap hands on the row and its index, the dashboard's filter type.
 */
class CustomerInsightAdapter(
    private val insights: List<GetCustomerInsightsModelBaseResponse.Data.CustomerInsight?>,
    moduleId: Int,
    addActiveClient: Int,
    private val listener: (GetCustomerInsightsModelBaseResponse.Data.CustomerInsight?, Int) -> Unit
) : RecyclerView.Adapter<CustomerInsightAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name = view.findViewById<TextView>(R.id.siteName)!!
        val detail = view.findViewById<TextView>(R.id.siteDetail)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.near_by_site_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = insights[position]
        // For example "Retail (12)"; a null row gives " (0)".
        holder.name.text = "${row?.outletTypeName ?: ""} (${row?.total ?: 0})"
        // Counts are separated by two spaces, for example "Active 8  Inactive 4  Approved 10
        // Closed 2".
        holder.detail.text = "Active ${row?.activeCount ?: 0}  Inactive ${row?.inactiveCount ?: 0}  " +
            "Approved ${row?.approvedCount ?: 0}  Closed ${row?.closedCount ?: 0}"
        // The position is read at tap time, so it can be RecyclerView.NO_POSITION (-1) if the row
        // was removed before the layout caught up.
        holder.itemView.setOnClickListener { listener(row, holder.adapterPosition) }
    }

    override fun getItemCount() = insights.size
}
