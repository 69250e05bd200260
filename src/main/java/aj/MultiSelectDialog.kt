/*
 * The checked array, one flag per item, is shared with the dialog: setSelectedItems must run
 * before show to take effect, and each tick updates the array at once. A cancel does not undo
 * ticks, so they show again at the next show unless setSelectedItems runs first.
 */
package aj

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.selrerel.abt.retailer.model.OutletNamesForTypesModel

/**
 * The PJP screen's client picker: the clients' names with a check box each, the given ones checked;
 * OK hands the checked clients to onSelected.
 */
class MultiSelectDialog(
    private val context: Context,
    private val title: String,
    private val items: List<OutletNamesForTypesModel>,
    private val onSelected: (List<OutletNamesForTypesModel>) -> Unit
) {
    private val checked = BooleanArray(items.size)

    /** Checks the clients of the list (by outlet id). */
    fun setSelectedItems(selected: List<OutletNamesForTypesModel>?) {
        // A null list clears every check. An item is checked when any given client has its outlet
        // id, so duplicate ids check every matching item.
        val ids = selected.orEmpty().map { it.outletId }
        items.forEachIndexed { index, item -> checked[index] = item.outletId in ids }
    }

    fun show(): AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setMultiChoiceItems(items.map { it.outletName }.toTypedArray(), checked) { _, which, isChecked ->
            checked[which] = isChecked
        }
        .setPositiveButton(android.R.string.ok) { _, _ ->
            onSelected(items.filterIndexed { index, _ -> checked[index] })
        }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}
