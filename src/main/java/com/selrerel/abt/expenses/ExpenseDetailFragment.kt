/*
 * Builds its whole view in code: one padded TextView listing six amounts of a parcelled expense
 * insight.
 */
package com.selrerel.abt.expenses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.selrerel.abt.expenses.model.GetExpenseInsightsDashboardBaseResponse

/**
 * One expense type's tab of the expense dashboard (ExpenseDashboardFragment): the amounts of the
 * insight handed on in "expenseDetails".
 */
class ExpenseDetailFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Null arguments or a missing key give a null insight, and every line then reads 0.0.
        val insight = arguments?.getParcelable<GetExpenseInsightsDashboardBaseResponse.Data.ExpenseInsight>("expenseDetails")
        return TextView(requireContext()).apply {
            setPadding(32, 32, 32, 32)
            // The elvis fallback applies per amount: with draftAmount null and totalAmount 1500.0,
            // the first line is "Draft 0.0" and the last is "Total 1500.0".
            text = "Draft ${insight?.draftAmount ?: 0.0}\nSubmitted ${insight?.submittedAmount ?: 0.0}\n" +
                "Pending ${insight?.pendingAmount ?: 0.0}\nApproved ${insight?.approvedAmount ?: 0.0}\n" +
                "Rejected ${insight?.rejectedAmount ?: 0.0}\nTotal ${insight?.totalAmount ?: 0.0}"
        }
    }
}
