/*
 * Fills a text field from a multi-select dialog and hands the chosen ids to the fragment. The
 * field gets the dialog's ready-made dataString, while the ids are joined with commas, so ids 3
 * and 7 reach setLocationText as "3,7".
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.google.android.material.textfield.TextInputEditText
import com.selrerel.abt.client_outlet.MultiSelectDialogFragment
import com.selrerel.abt.schedule_tasks.model.GetProductsForDynamicReportBaseResponse

import jl.AppLogger

import kotlin.collections.joinToString

class ProductSelectionListener(
    private val text: TextInputEditText,
    private val fragment: TaskScheduleActivityDynamicFormFragment
) : MultiSelectDialogFragment.SelectionListener {
    override fun onSelected(
        selectedIds: java.util.ArrayList<Int>?,
        selectedNames: java.util.ArrayList<String>?,
        dataString: String?,
        brands: ArrayList<GetProductsForDynamicReportBaseResponse.Data>?
    ) {
        AppLogger.Log.debug("onSelected: coma separated data $dataString")
        text.setText(dataString)
        selectedIds?.let { fragment.setLocationText(it.joinToString(",")) }
    }

    /**
     * Cancelling leaves the field and the fragment unchanged.
     */
    override fun onCancelled() {
    }

}
