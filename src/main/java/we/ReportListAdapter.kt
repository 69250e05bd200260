/*
 * Lists an outlet's reports by name from the list given at construction and passes the tapped
 * report to onClick.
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
 * The survey reports of an outlet (ViewSurveyReportsFragment): one row per report, its name; a tap
 * hands on the report.
 */
class ReportListAdapter(
    context: Context,
    private val reports: List<AddClientShyamModel.Report>,
    private val onClick: (AddClientShyamModel.Report) -> Unit
) : RecyclerView.Adapter<ReportListAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name = view.findViewById<TextView>(R.id.siteName)!!
        val detail = view.findViewById<TextView>(R.id.siteDetail)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.near_by_site_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val report = reports[position]
        // A null name leaves the row's first line empty.
        holder.name.text = report.reportName
        // Cleared on every bind so the shared row layout's second line stays blank.
        holder.detail.text = ""
        // Reset on each bind so a recycled row reports the report now at its position.
        holder.itemView.setOnClickListener { onClick(report) }
    }

    override fun getItemCount() = reports.size
}
