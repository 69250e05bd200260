/*
 * The setters store options in fields and return the fragment, so a caller chains them before
 * showing it; onCreateDialog then builds an AlertDialog from them. A ticked array, shared by the
 * item listener and the Done handler, records the choices. Done's handler is swapped in once the
 * dialog shows, so a too-small choice keeps the dialog open.
 */
package com.selrerel.abt.retailer.fragments

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.selrerel.abt.retailer.model.RetailerProductsListModel

/**
 * A dialog that lets the user tick products of a list: Done hands the callback the ticked products'
 * ids and names, the names joined by ", " and the products themselves (refused while fewer than the
 * minimum are ticked); Cancel tells the callback so.
 */
class MultiSelectDialogFragment : DialogFragment() {

    interface SubmitCallback {
        fun onSelected(
            selectedIds: ArrayList<Int>,
            selectedNames: ArrayList<String>,
            commonSeperatedData: String,
            areasList: ArrayList<RetailerProductsListModel>
        )

        fun onCancel()
    }

    private var title = ""
    private var titleTextSize = 0f
    private var positiveText = "Done"
    private var negativeText = "Cancel"
    private var minSelectionCount = 0
    /**
     * Held by reference, not copied, so the caller's later changes to the list show in the dialog.
     */
    private var products: ArrayList<RetailerProductsListModel> = ArrayList()
    private var callback: SubmitCallback? = null

    fun setDialogTitle(title: String) = apply { this.title = title }

    fun setTitleTextSize(size: Float) = apply { titleTextSize = size }

    fun setPositiveButtonText(text: String) = apply { positiveText = text }

    fun setNegativeButtonText(text: String) = apply { negativeText = text }

    fun setMinSelectionCount(count: Int) = apply { minSelectionCount = count }

    fun setProductsList(list: ArrayList<RetailerProductsListModel>) = apply { products = list }

    fun setSubmitCallback(callback: SubmitCallback) = apply { this.callback = callback }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // One flag per product, all false, so the dialog opens with nothing ticked; index i
        // matches row i.
        val ticked = BooleanArray(products.size)
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMultiChoiceItems(products.map { it.productName ?: "" }.toTypedArray(), ticked) { _, which, isChecked ->
                ticked[which] = isChecked
            }
            .setPositiveButton(positiveText, null)
            .setNegativeButton(negativeText) { _, _ -> callback?.onCancel() }
            .create()
        // The dialog's buttons exist only once it is shown, so Done's click handler is replaced
        // here; this takes away the dismiss AlertDialog would otherwise do on its own.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                val chosen = ArrayList(products.filterIndexed { index, _ -> ticked[index] })
                // For example, with a minimum of 2 and one product ticked, Done does nothing and
                // the dialog stays open; with the default minimum of 0, any choice, even none, is
                // accepted.
                if (chosen.size >= minSelectionCount) {
                    val names = ArrayList(chosen.map { it.productName ?: "" })
                    // Null ids are sent as 0 and null names as empty strings.
                    callback?.onSelected(ArrayList(chosen.map { it.productId ?: 0 }), names, names.joinToString(", "), chosen)
                    dismiss()
                }
            }
        }
        return dialog
    }
}
