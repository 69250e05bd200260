/*
 * Shows each order of the list as one two-line platform row, in list order, and the row count is
 * always the list's size. The holder keeps both line views, so a bind only sets text.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrerel.abt.retailer.model.UserRequestedPurchaseOrderDataModel

/** The orders grouped by product (product, quantity ordered, total) of the Kotlin orders screen. */
class UserRequestedOrdersAdapter(
    private val context: Context,
    private val orders: List<UserRequestedPurchaseOrderDataModel>
) : RecyclerView.Adapter<UserRequestedOrdersAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The inflated layout, simple_list_item_2, has both text1 and text2, so these non-null
         * assertions hold for rows made by onCreateViewHolder.
         */
        val product: TextView = view.findViewById(android.R.id.text1)!!
        val amounts: TextView = view.findViewById(android.R.id.text2)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false)
    )

    override fun getItemCount() = orders.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val order = orders[position]
        holder.product.text = order.product
        // Quantity 3 and total 150 give "Qty 3  Total 150", with two spaces between the parts.
        holder.amounts.text = "Qty ${order.orderQty}  Total ${order.total}"
    }
}
