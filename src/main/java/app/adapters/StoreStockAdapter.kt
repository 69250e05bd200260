/*
 * Shows stock entries in a RecyclerView and narrows them by product name through Android's Filter.
 * Rows are always drawn from filteredItems, which starts as the same list as items;
 * performFiltering builds a matching list from items, and publishResults swaps it in and redraws.
 * The code here never adds to or removes from items.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductListItemBinding
import com.selrerel.abt.inventory.model.StoreStockInventoryModel
import java.util.Locale

class StoreStockAdapter(
    val items: ArrayList<StoreStockInventoryModel>,
    private val context: Context
) :
    RecyclerView.Adapter<StoreStockAdapter.StoreStockHolder>(), Filterable {
    lateinit var binding: ProductListItemBinding
    var filteredItems: ArrayList<StoreStockInventoryModel> = ArrayList()

    init{
        // Assigns the same list object, so until a filter runs, filteredItems and items are one
        // list.
        filteredItems = items
    }

    override fun onBindViewHolder(holder: StoreStockHolder, position: Int) {
        holder.bind(filteredItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreStockHolder {
        binding = ProductListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return StoreStockHolder(binding)
    }

    override fun getItemCount(): Int {
        return filteredItems.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                // A null constraint turns into the text "null" through Kotlin's toString, so it is
                // searched for rather than treated as empty.
                val searchString = charSequence.toString()
                val filteredList = if (searchString.isEmpty()) {
                    // An empty search restores the full items list itself, not a copy.
                    items
                } else {
                    val tempFilteredList = ArrayList<StoreStockInventoryModel>()

                    for (item in items) {
                        // Case-insensitive substring match: a search for "SOAP" keeps "Hand Soap"
                        // and drops "Shampoo".
                        if (item.productName.lowercase(Locale.ROOT).contains(searchString.lowercase())) {
                            tempFilteredList.add(item)
                        }
                    }

                    tempFilteredList
                }

                val filterResults = FilterResults()
                // filteredItems is assigned only in publishResults, with this list.
                filterResults.values = filteredList
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                filteredItems = filterResults?.values as ArrayList<StoreStockInventoryModel>
                // Every row is redrawn, since the new list may differ in length and content.
                notifyDataSetChanged()
            }
        }
    }
    class StoreStockHolder(private val binding: ProductListItemBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(item: StoreStockInventoryModel){
            binding.model = item
            // Each tap on editText2 replaces its text with "0".
            binding.editText2.setOnClickListener {
                binding.editText2.setText("0")
            }
        }
    }
}
