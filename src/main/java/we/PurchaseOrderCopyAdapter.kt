/*
 * Lists order details, with the product name above a quantity and total line, and passes the
 * tapped detail to onClick; the list is fixed once built.
 */
package we

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrerel.abt.retailer.model.PurchaseOrderDetailModel
import `in`.newtel.abt.onthego.R

/**
 * The products of an indent (IndentAndDemandReportDetailFragment): one row per product, its name
 * over its quantity and total; a tap hands on the product.
 */
class PurchaseOrderCopyAdapter(
    private val details: List<PurchaseOrderDetailModel>,
    private val onClick: (PurchaseOrderDetailModel) -> Unit
) : RecyclerView.Adapter<PurchaseOrderCopyAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name = view.findViewById<TextView>(R.id.siteName)!!
        val detail = view.findViewById<TextView>(R.id.siteDetail)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.near_by_site_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val detail = details[position]
        // A null product leaves the first line empty.
        holder.name.text = detail.product
        // A missing quantity or total prints 0, so a detail with neither shows "Qty 0  Total 0".
        holder.detail.text = "Qty ${detail.orderQty ?: 0}  Total ${detail.total ?: 0}"
        // A fresh listener on each bind ties a recycled row to its current detail.
        holder.itemView.setOnClickListener { onClick(detail) }
    }

    override fun getItemCount() = details.size
}
