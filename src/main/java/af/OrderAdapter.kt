/*
 * Shows orders as single-choice rows, with selected holding the one checked position (-1 for
 * none). A tap flips the selection and redraws every row so the old check clears. It then reports
 * the order and whether that order is now selected.
 */
package af

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.selrerel.abt.dms.model.OrdersAndTaskListResponse

/** The orders of a route; tapping an order selects it (or clears it) and hands it to onSelect. */
class OrderAdapter(
    private val context: Context,
    private val orders: List<OrdersAndTaskListResponse.Data>,
    private val onSelect: (OrdersAndTaskListResponse.Data, Boolean) -> Unit
) : RecyclerView.Adapter<OrderAdapter.Holder>() {

    private var selected = -1

    class Holder(val text: CheckedTextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false) as CheckedTextView
    )

    override fun getItemCount() = orders.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val order = orders[position]
        holder.text.text = "${order.orderId} ${order.customerName ?: "-"}"
        holder.text.isChecked = position == selected
        holder.text.setOnClickListener {
            // Tapping the checked row again clears it: with selected 2 and a tap on row 2,
            // isSelected is false, selected becomes -1 and onSelect gets false.
            val isSelected = selected != holder.adapterPosition
            selected = if (isSelected) holder.adapterPosition else -1
            notifyDataSetChanged()
            onSelect(order, isSelected)
        }
    }
}
