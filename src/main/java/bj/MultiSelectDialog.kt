package bj

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * A titled list of dropdown items to tick (an item's isSelected is its tick): Done hands the
 * ticked items, in list order, to onDone; Cancel closes it.
 */
class MultiSelectDialog(
    private val context: Context,
    private val title: String,
    private val items: List<DropdownItem>,
    private val onDone: (List<DropdownItem>) -> Unit
) {
    fun show() {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMultiChoiceItems(items.map { it.name }.toTypedArray(), items.map { it.isSelected }.toBooleanArray()) { _, which, checked ->
                items[which].isSelected = checked
            }
            .setPositiveButton("Done") { _, _ -> onDone(items.filter { it.isSelected }) }
            .setNegativeButton("Cancel", null)
            .show()
    }
}
