/*
 * Lists reports as platform two-line rows, the tax payer name above the next visit date, and
 * reports each tap with the report bound to that row.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrerel.abt.fragments.model.SubmitOybirReportModel

/** The OYBIR reports due for a next visit: the tax payer and the visit date; tapping a row hands its report to itemClick. */
class OybirReportAdapter(
    private val reports: List<SubmitOybirReportModel>,
    private val itemClick: (SubmitOybirReportModel) -> Unit
) : RecyclerView.Adapter<OybirReportAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById<TextView>(android.R.id.text1)!!
        val date: TextView = view.findViewById<TextView>(android.R.id.text2)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
    )

    override fun getItemCount() = reports.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val report = reports[position]
        holder.name.text = report.taxPayerName
        // A report without a next visit date shows an empty second line rather than stale text
        // left from a recycled row.
        holder.date.text = report.nextVisitDate ?: ""
        // The listener is reset on every bind, so a recycled row's tap passes its current report.
        holder.itemView.setOnClickListener { itemClick(report) }
    }
}
