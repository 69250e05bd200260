/*
 * Shows each outlet with two target-over-actual lines, one for order amounts and one for
 * collection amounts, and passes a tapped outlet to onClick.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrerel.abt.beans.GetDeclarationReportsBaseResponse.Data.DeclarationReportDetail
import `in`.newtel.abt.onthego.R

/** The outlets of the declaration reports: each outlet's declared targets and what was achieved. */
class DeclarationReportDetailAdapter(
    private val items: List<DeclarationReportDetail>,
    private val onClick: (DeclarationReportDetail) -> Unit
) : RecyclerView.Adapter<DeclarationReportDetailAdapter.ViewHolder>() {

    /**
     * The !! makes a missing id fail when the holder is created rather than later at bind.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val outletName: TextView = view.findViewById<TextView>(R.id.tvDeclarationOutletName)!!
        val orderAmounts: TextView = view.findViewById<TextView>(R.id.tvDeclarationOrderAmounts)!!
        val collectionAmounts: TextView = view.findViewById<TextView>(R.id.tvDeclarationCollectionAmounts)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.declaration_report_detail_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.outletName.text = item.outletName
        // Target first, then actual; a null on either side prints 0.0, so a target of 5000.0 with
        // no actual reads "Order: 5000.0 / 0.0".
        holder.orderAmounts.text = "Order: ${item.targetOrderAmount ?: 0.0} / ${item.actualOrderAmount ?: 0.0}"
        // Same target-over-actual layout as the order line, for collections.
        holder.collectionAmounts.text = "Collection: ${item.targetCollectionAmount ?: 0.0} / ${item.actualCollectionAmount ?: 0.0}"
        // Set at every bind so a recycled row reports the outlet it now shows.
        holder.itemView.setOnClickListener { onClick(item) }
    }

    override fun getItemCount(): Int = items.size
}
