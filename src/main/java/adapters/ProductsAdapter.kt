/*
 * Keeps the typed quantity of every product in an array indexed by list position, apart from the
 * recycled row views, so values survive scrolling. Each bind restores the row's quantity and
 * amount from that array and attaches a fresh watcher. Each edit updates the array and the row's
 * amount, then rebuilds the full selection from the array. The product list is fixed at
 * construction, and the array is sized to it once.
 */
package adapters

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrerel.abt.retailer.model.RetailerProductsListModel
import com.selrerel.abt.retailer.model.SubmitPurchaseOrderByProductsModel.PurchaseOrderDetail
import `in`.newtel.abt.onthego.R

/**
 * The products a distributor dispatches directly to a retailer: name, price, a quantity field and
 * the line amount. Each quantity edit hands onSelectionChanged the whole selection, one order line
 * for every product with a quantity above zero, in list order.
 */
class ProductsAdapter(
    private val context: Context,
    private val products: List<RetailerProductsListModel>,
    private val onSelectionChanged: (MutableList<PurchaseOrderDetail>) -> Unit
) : RecyclerView.Adapter<ProductsAdapter.RowHolder>() {

    /**
     * One slot per product, all zero at first; zero means not ordered and shows as an empty field.
     */
    private val quantities = IntArray(products.size)

    class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.tvProductTitle)!!
        val price: TextView = view.findViewById<TextView>(R.id.tvProductPrice)!!
        val quantity: EditText = view.findViewById<EditText>(R.id.edQuantity)!!
        val amount: TextView = view.findViewById<TextView>(R.id.tvProductAmount)!!
        var watcher: TextWatcher? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RowHolder(LayoutInflater.from(context).inflate(R.layout.products_list_row, parent, false))

    override fun getItemCount() = products.size

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val product = products[position]
        val price = product.price ?: 0.0
        holder.title.text = product.productName
        holder.price.text = price.toString()
        // The old watcher is removed before setText; otherwise restoring this row's text would
        // write into the slot of the product the view showed before.
        holder.watcher?.let { holder.quantity.removeTextChangedListener(it) }
        // A quantity of zero shows as empty text rather than "0".
        holder.quantity.setText(if (quantities[position] > 0) quantities[position].toString() else "")
        // A price of 12.5 with quantity 3 shows 37.5; a null price counts as 0.0.
        holder.amount.text = (price * quantities[position]).toString()
        holder.watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // The position is read at edit time, because the view may now show a different
                // position than when it was bound.
                val row = holder.bindingAdapterPosition
                // A row that is being removed or is not yet laid out has no position, so the edit
                // is dropped.
                if (row == RecyclerView.NO_POSITION) return
                // Anything that is not a whole number, such as "2.5" or an empty field, stores 0
                // and takes the product out of the selection.
                quantities[row] = s?.toString()?.toIntOrNull() ?: 0
                holder.amount.text = ((products[row].price ?: 0.0) * quantities[row]).toString()
                onSelectionChanged(selection())
            }
        }
        holder.quantity.addTextChangedListener(holder.watcher)
    }

    /**
     * Builds a new list on every call: quantity 3 at index 0 and 5 at index 2 give two lines in
     * that order, each with orderQty and pieces equal to the quantity, and null ids or names
     * become 0 or "".
     */
    private fun selection(): MutableList<PurchaseOrderDetail> =
        products.indices.filter { quantities[it] > 0 }.map {
            PurchaseOrderDetail(
                productId = products[it].productId ?: 0,
                product = products[it].productName ?: "",
                orderQty = quantities[it],
                pieces = quantities[it]
            )
        }.toMutableList()
}
