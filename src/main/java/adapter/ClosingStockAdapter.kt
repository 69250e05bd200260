/*
 * Shows product rows with an editable closing count and collects the edits per product.
 * onBindViewHolder binds the row's detail and fills the count from updates. It then attaches a
 * fresh TextWatcher that creates or changes the product's entry in updates and passes it to
 * onStockChanged. getFilter swaps shown for a subset of reportDetails and redraws, while updates
 * outlives both filtering and view recycling, so counts typed before a search come back when the
 * row reappears.
 */
package adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ClosingStockRowBinding
import com.selrerel.abt.retailer.model.OpeningAndClosingStockBaseResponse.Data.ReportDetail
import com.selrerel.abt.retailer.model.OutletStockDirectUpdateModel

/**
 * The closing stock screen's rows: a product with its opening stock and a field for the closing
 * count. Each row keeps one update for the outlet, handed to onStockChanged whenever its count is
 * edited (stock 0 when the field is cleared); the search box filters rows by product name.
 */
class ClosingStockAdapter(
    private val reportDetails: List<ReportDetail>,
    private val outletId: String,
    private val mcId: String,
    private val onStockChanged: (OutletStockDirectUpdateModel) -> Unit
) : RecyclerView.Adapter<ClosingStockAdapter.RowHolder>(), Filterable {

    /**
     * The rows now visible; it starts as the full list and is replaced by each filter result,
     * while reportDetails itself never changes.
     */
    private var shown: List<ReportDetail> = reportDetails
    /**
     * Edited entries keyed by productId; a product has no entry until its count is first edited,
     * so untouched rows bind with an empty field.
     */
    private val updates = HashMap<Int, OutletStockDirectUpdateModel>()

    class RowHolder(val binding: ClosingStockRowBinding) : RecyclerView.ViewHolder(binding.root) {
        // Kept so the next bind can detach it; otherwise a recycled field would gather watchers
        // that keep writing to earlier rows' products.
        var watcher: TextWatcher? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RowHolder(ClosingStockRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = shown.size

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val detail = shown[position]
        holder.binding.setReportDetail(detail)
        // Applies the bound detail now instead of on the next frame, so the row shows its product
        // before the count is restored.
        holder.binding.executePendingBindings()
        val qty = holder.binding.editText2
        holder.watcher?.let { qty.removeTextChangedListener(it) }
        // The old watcher is removed and the saved count set before the new watcher is added, so
        // restoring the text creates no update and calls nothing.
        qty.setText(updates[detail.productId]?.stock?.toString() ?: "")
        holder.watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // getOrPut returns the same object on later edits, so onStockChanged receives one
                // instance per product, changed in place.
                val update = updates.getOrPut(detail.productId) {
                    OutletStockDirectUpdateModel().apply {
                        storeId = outletId
                        postedBy = mcId
                        productId = detail.productId
                        productName = detail.productName
                        status = 1
                    }
                }
                // Text that is not an Int counts as 0: a cleared field, a lone "-", or
                // "99999999999", which overflows Int; "007" gives 7 and shows as "7" once the row
                // is rebound.
                update.stock = s?.toString()?.toIntOrNull() ?: 0
                onStockChanged(update)
            }
        }
        qty.addTextChangedListener(holder.watcher)
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // Trimmed and matched anywhere in the name, ignoring case, so " tea " matches "Green
            // Tea"; a blank query brings back the full list.
            val query = constraint?.toString()?.trim().orEmpty()
            val matches = if (query.isEmpty()) reportDetails
            else reportDetails.filter { it.productName.contains(query, ignoreCase = true) }
            return FilterResults().apply { values = matches; count = matches.size }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // The cast holds because performFiltering always stores a List<ReportDetail> in
            // values; this runs on the main thread after filtering ran on a worker thread.
            shown = results.values as List<ReportDetail>
            notifyDataSetChanged()
        }
    }
}
