/*
 * Shows each ledger transaction through the generated LedgerRowBinding, which the holder keeps so
 * that a bind writes the five text views directly. The tap listener is replaced on every bind, so
 * a recycled row hands back the transaction bound last.
 */
package ai

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LedgerRowBinding
import com.selrerel.abt.retailer.model.GetLedgerTransactionsBaseResponse

/**
 * The deposit cash screen's ledger rows (reference, lender, borrower, credit and debit, balance);
 * tapping a row hands its transaction to onTransactionClick.
 */
class LedgerTransactionAdapter(
    private val transactions: List<GetLedgerTransactionsBaseResponse.Data>,
    private val onTransactionClick: (GetLedgerTransactionsBaseResponse.Data) -> Unit
) : RecyclerView.Adapter<LedgerTransactionAdapter.RowHolder>() {

    class RowHolder(val binding: LedgerRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RowHolder(LedgerRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = transactions.size

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = transactions[position]
        with(holder.binding) {
            // An empty reference shows the description alone; reference "R12" with description
            // "Cash" shows "R12 Cash".
            textView1.text = if (item.refNumber.isEmpty()) item.description else "${item.refNumber} ${item.description}"
            textView2.text = item.lenderName
            textView3.text = item.borrowerName
            // Credit and debit share one line, for example "Credit 500 / Debit 0".
            textView4.text = "Credit ${item.credit} / Debit ${item.debit}"
            textView5.text = "Balance ${item.balance}"
            root.setOnClickListener { onTransactionClick(item) }
        }
    }
}
