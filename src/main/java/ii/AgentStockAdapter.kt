/*
 * Binds each warehouse stock entry to near_by_site_item, with the product name in siteName and the
 * brand and quantity in siteDetail. The click listener is set again on every bind and captures
 * that bind's entry. A recycled row therefore always hands on the entry it currently shows.
 */
package ii

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrerel.abt.fragments.model.AgentWarehouseInventoryStockDetailsModel
import `in`.newtel.abt.onthego.R

/** The stock of a warehouse (ViewAndReceiveStockFromWHFragment): product and quantity; a tap hands the entry on. */
class AgentStockAdapter(
    private val stock: List<AgentWarehouseInventoryStockDetailsModel>,
    private val onClick: (AgentWarehouseInventoryStockDetailsModel) -> Unit
) : RecyclerView.Adapter<AgentStockAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! throws when the holder is created if the layout lacks siteName or siteDetail.
         */
        val name = view.findViewById<TextView>(R.id.siteName)!!
        val detail = view.findViewById<TextView>(R.id.siteDetail)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.near_by_site_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = stock[position]
        holder.name.text = item.productName
        // Missing values fall back to an empty brand and a 0 count: brand null with stock null
        // shows " · 0", and brand "Acme" with stock 12 shows "Acme · 12".
        holder.detail.text = "${item.brand ?: ""} · ${item.stock ?: 0}"
        // A new listener replaces the old one on each bind, so a tap never reports the row's
        // previous entry.
        holder.itemView.setOnClickListener { onClick(item) }
    }

    /**
     * The list is fixed at construction, so the count is always its size.
     */
    override fun getItemCount() = stock.size
}
