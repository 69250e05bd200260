/*
 * Fills a purchase_order_summary_item row for each data item and passes the item to onClick on a
 * tap. Each row shows the agent's name, the order amount as AmountFormatter renders it, and a
 * pieces-and-cases line. The list belongs to the caller and is only read.
 */
package oh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrerel.abt.performance.model.PurchaseOrderSummaryBaseResponse
import `in`.newtel.abt.onthego.R
import utils.AmountFormatter

/**
 * The team's purchase-order summary, one row per agent (name, order amount, pieces, cases); tapping
 * a row hands its data to onClick.
 */
class PurchaseOrderAdapter(
    private val items: List<PurchaseOrderSummaryBaseResponse.Data>,
    private val onClick: (PurchaseOrderSummaryBaseResponse.Data) -> Unit
) : RecyclerView.Adapter<PurchaseOrderAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes holder creation fail at once if the layout lacks one of these views.
         */
        val agentNameText: TextView = view.findViewById<TextView>(R.id.agentNameText)!!
        val orderAmountText: TextView = view.findViewById<TextView>(R.id.orderAmountText)!!
        val quantityText: TextView = view.findViewById<TextView>(R.id.quantityText)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.purchase_order_summary_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.agentNameText.text = item.agentName
        holder.orderAmountText.text = AmountFormatter.formatAmount(item.orderAmount)
        // poQty 12 and caseQuantity 3 read "12 pcs, 3 cases".
        holder.quantityText.text = "${item.poQty} pcs, ${item.caseQuantity} cases"
        holder.itemView.setOnClickListener { onClick(item) }
    }

    override fun getItemCount(): Int = items.size
}
