/*
 * Binds each product line to a checkbox and a quantity field, writing edits straight into the
 * PickerProductDetail objects the caller holds. The quantity field edits newPackedQty in step 5
 * and pickerQty in every other step, and each edit recomputes hasError against the matching limit.
 * Selection changes, whether from a tap or from selectAll, set isSelected on the item and call
 * onChange once per item, so the caller can keep its own tally in step. Listeners are detached and
 * reattached on each bind, because views are recycled between items.
 */
package adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.selrerel.abt.dms.model.PickerProductDetail
import `in`.newtel.abt.onthego.R

/**
 * The product lines of a pick (step 2) or of an order to pack (step 5): each line can be selected
 * and its quantity typed. Step 2 types the picked quantity (pickerQty) until the pick is done; step 5
 * in pack mode types the quantity packed now (newPackedQty). A quantity above the line's limit (the
 * ordered quantity when picking, the picked one when packing) marks the line in error. Every change
 * hands the line and its selection to onChange.
 */
class PickItemListAdapter(
    private val items: List<PickerProductDetail>,
    private val step: Int,
    private val pickCompleted: Boolean,
    private val packMode: Boolean,
    private val onChange: (PickerProductDetail, Boolean) -> Unit
) : RecyclerView.Adapter<PickItemListAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val check: CheckBox = view.findViewById<CheckBox>(R.id.cb_item)!!
        val qty: EditText = view.findViewById<EditText>(R.id.et_qty)!!
        var watcher: TextWatcher? = null
    }

    /**
     * True only in step 2 before the pick is done; the quantity field is editable then, or
     * whenever packMode is set.
     */
    private val picking get() = step == 2 && !pickCompleted

    fun selectAll(selected: Boolean) {
        // Calls onChange for every item, so the caller sees each change, then redraws all rows to
        // show the new ticks.
        items.forEach { it.isSelected = selected; onChange(it, selected) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.pick_item_list_item, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // Cleared first, so that setting isChecked for this item does not fire the listener left
        // over from the item this view showed before.
        holder.check.setOnCheckedChangeListener(null)
        holder.check.text = "${item.productName ?: "-"} (ordered ${item.orderQty}, picked ${item.pickerQty}, packed ${item.packedQty})"
        holder.check.isChecked = item.isSelected
        // Ticking is locked only in step 2 after the pick is complete; every other step leaves it
        // enabled.
        holder.check.isEnabled = step != 2 || !pickCompleted
        holder.check.setOnCheckedChangeListener { _, checked ->
            item.isSelected = checked
            onChange(item, checked)
        }
        holder.qty.isEnabled = picking || packMode
        // In step 5 the field shows newPackedQty; in any other step it shows pickerQty.
        holder.qty.setText((if (step == 5) item.newPackedQty else item.pickerQty).toString())
        // Drops the watcher from this view's previous binding, so only one watcher, tied to the
        // current item, stays attached.
        holder.qty.removeTextChangedListener(holder.watcher)
        holder.watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Text set while the field is locked is ignored.
                if (!holder.qty.isEnabled) return
                // Empty or unparsable text counts as 0.0.
                val value = s.toString().toDoubleOrNull() ?: 0.0
                if (step == 5) item.newPackedQty = value else item.pickerQty = value
                // In step 2 with orderQty 10, typing 12 sets hasError; in step 5 with pickerQty 8,
                // typing 8 clears it, because an equal value is allowed.
                item.hasError = value > (if (step == 5) item.pickerQty else item.orderQty)
                holder.qty.error = if (item.hasError) "Too many" else null
                // Passes the current selection unchanged, because only the quantity changed.
                onChange(item, item.isSelected)
            }
        }
        holder.qty.addTextChangedListener(holder.watcher)
    }
}
