/*
 * Formats each expense insight into a title line with the type name and total, and a detail line
 * with the four status amounts, and reports a tap with the row and its current adapter position.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrerel.abt.expenses.model.GetExpenseInsightsDashboardBaseResponse
import `in`.newtel.abt.onthego.R

/**
 * The expense insights of the expense dashboard (ExpenseDashboardFragment): one row per expense
 * type with its amounts; a tap hands on the row and its index.
 */
class InsightsAdapter(
    private val insights: List<GetExpenseInsightsDashboardBaseResponse.Data.ExpenseInsight?>,
    private val listener: (GetExpenseInsightsDashboardBaseResponse.Data.ExpenseInsight?, Int) -> Unit
) : RecyclerView.Adapter<InsightsAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name = view.findViewById<TextView>(R.id.siteName)!!
        val detail = view.findViewById<TextView>(R.id.siteDetail)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.near_by_site_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Rows may be null, and every field then falls back, so a null row shows " (₹0.0)" and all
        // amounts as 0.0.
        val row = insights[position]
        // For a type named Travel with total 1500.0, the title reads "Travel (₹1500.0)".
        holder.name.text = "${row?.expenseTypeName ?: ""} (₹${row?.totalAmount ?: 0.0})"
        holder.detail.text = "Submitted ${row?.submittedAmount ?: 0.0}  Pending ${row?.pendingAmount ?: 0.0}  " +
            "Approved ${row?.approvedAmount ?: 0.0}  Rejected ${row?.rejectedAmount ?: 0.0}"
        // The position is read when tapped, not when bound, so it matches the row's place at that
        // moment.
        holder.itemView.setOnClickListener { listener(row, holder.adapterPosition) }
    }

    override fun getItemCount() = insights.size
}
