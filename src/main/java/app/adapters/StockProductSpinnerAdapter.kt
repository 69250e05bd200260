/*
 * Lists stock entries in a RecyclerView, each row offering a spinner over the same product list.
 * onCreateViewHolder builds a StockSpinnerHolder around a new StockItemBinding2, and
 * onBindViewHolder hands it the entry at that position. Spinner choices are written straight onto
 * the entry by StockProductSelectListener, so the items list itself holds the user's picks.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StockItemBinding2
import com.selrerel.abt.inventory.model.StoreStockInventoryModel
import com.selrerel.abt.retailer.model.RetailerProductsListModel

class StockProductSpinnerAdapter(
    private val products: List<RetailerProductsListModel>,
    private val items: List<StoreStockInventoryModel>,
    private val context: Context
    ):
    RecyclerView.Adapter<StockProductSpinnerAdapter.StockSpinnerHolder>() {
    /**
     * Holds only the binding inflated last; each holder keeps its own.
     */
    private lateinit var binding: StockItemBinding2
    override fun onBindViewHolder(holder: StockSpinnerHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockSpinnerHolder {
        binding = StockItemBinding2.inflate(LayoutInflater.from(context), parent, false)
        return StockSpinnerHolder(products, binding, context)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class StockSpinnerHolder(
        private val products: List<RetailerProductsListModel>,
        private val binding: StockItemBinding2,
        private val context: Context
    ): RecyclerView.ViewHolder(binding.root){
        /**
         * A new ArrayAdapter is built on every bind. The entry's own product is selected again, so
         * a rebound row keeps it; an entry with no product starts at the first product.
         */
        fun bind(item: StoreStockInventoryModel) {
            val adapter = ArrayAdapter(context,
                android.R.layout.simple_spinner_dropdown_item, products)
            adapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item)
            binding.spnProducts.adapter = adapter
            // Example: with products whose ids are A, B and C, an entry holding B selects index 1;
            // an id not in the list gives -1, which is raised to 0.
            binding.spnProducts.setSelection(products.indexOfFirst { it.productId == item.productId }.coerceAtLeast(0))
            // Attached after the adapter and selection are set, replacing whatever listener a
            // recycled row held for its previous entry.
            binding.spnProducts.onItemSelectedListener =
                StockProductSelectListener(item)
            binding.storeStock = item
        }
    }
}
