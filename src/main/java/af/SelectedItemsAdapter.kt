/*
 * Shows each selected product line as one plain text row, "name: quantity", in list order, with
 * "-" for a missing name; a nameless line with 4 picked shows "-: 4".
 */
package af

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrerel.abt.dms.model.PickerProductDetail

/** The selected product lines of a pick, with the quantity picked, on the confirm sheet. */
class SelectedItemsAdapter(private val items: List<PickerProductDetail>) :
    RecyclerView.Adapter<SelectedItemsAdapter.Holder>() {

    /**
     * The root of the platform's simple_list_item_1 is itself a TextView, which the cast in
     * onCreateViewHolder relies on.
     */
    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
    )

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = "${items[position].productName ?: "-"}: ${items[position].pickerQty}"
    }
}
