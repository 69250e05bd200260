/*
 * Shows each sales row's two quantities in the platform's two-line list item and passes a tapped
 * row to onSelect.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import if_.SalesData

/** The FMCG dashboard's primary / secondary sales rows: quantity and equivalent quantity; a tap hands the row to onSelect. */
class DashboardAdapter(
    private val items: List<SalesData>,
    private val onSelect: (SalesData) -> Unit
) : RecyclerView.Adapter<DashboardAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! fails at holder creation if the layout lacks the id; simple_list_item_2 provides
         * both text1 and text2.
         */
        val quantity: TextView = view.findViewById<TextView>(android.R.id.text1)!!
        val eqQuantity: TextView = view.findViewById<TextView>(android.R.id.text2)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = items[position]
        // One decimal in the device's default locale: 12.34 shows as "12.3", and locales with a
        // decimal comma show "12,3".
        holder.quantity.text = String.format("%.1f", row.quantity)
        holder.eqQuantity.text = String.format("%.1f", row.eqQuantity)
        // Set at every bind so a recycled row passes the row it now shows.
        holder.itemView.setOnClickListener { onSelect(row) }
    }

    override fun getItemCount(): Int = items.size
}
