/*
 * Binds each issue, which may be null, by looking up its views in the row on every bind; the safe
 * calls skip any view the layout lacks. Every listener is set again on each bind, so a recycled
 * row hands onAction its current issue.
 */
package ai

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrerel.abt.retailer.model.IssueReportBaseResponse
import `in`.newtel.abt.onthego.R

/**
 * The issue report screen's rows: the issue, its outlet and remark, and its actions, each handed to
 * onAction with its number: 1 opens the proof, 2 reassigns, 3 closes, 4 (the row) opens the detail.
 */
class IssueReportAdapter(
    private val issues: List<IssueReportBaseResponse.Data?>,
    private val onAction: (IssueReportBaseResponse.Data?, Int) -> Unit
) : RecyclerView.Adapter<IssueReportAdapter.RowHolder>() {

    class RowHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RowHolder(LayoutInflater.from(parent.context).inflate(R.layout.issue_report_list_item, parent, false))

    override fun getItemCount() = issues.size

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val issue = issues[position]
        val view = holder.itemView
        view.findViewById<TextView>(R.id.tvIssueName)?.text = issue?.issueName
        view.findViewById<TextView>(R.id.tvIssueOutletName)?.text = issue?.outletName
        // The remark alone falls back to an empty string; the name and outlet are set exactly as
        // the issue carries them, null included.
        view.findViewById<TextView>(R.id.tvIssueRemark)?.text = issue?.remark ?: ""
        view.findViewById<View>(R.id.btnIssueProof)?.setOnClickListener { onAction(issue, 1) }
        view.findViewById<View>(R.id.btnIssueReassign)?.setOnClickListener { onAction(issue, 2) }
        view.findViewById<View>(R.id.btnIssueClose)?.setOnClickListener { onAction(issue, 3) }
        // The whole row reports code 4, while the three buttons inside it report their own codes.
        view.setOnClickListener { onAction(issue, 4) }
    }
}
