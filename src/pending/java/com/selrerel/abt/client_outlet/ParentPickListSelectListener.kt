/*
 * Turns a choice in the parent pick-list spinner into a request for dependent items. It records
 * the shown text, finds the chosen item in the A list, and always asks the fragment to fetch items
 * for spinner F5 with that item's id as the parent.
 */
package com.selrerel.abt.client_outlet

import android.view.View
import android.widget.AdapterView
import com.selrerel.abt.schedule_tasks.model.SubmitTasksPickListModel

class ParentPickListSelectListener(
    private val fragment: NewAddDynamicClientFragment
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position 0 is the "Select ..." prompt
        if (position > 0) {
            NewAddDynamicClientFragment.setPickList6DisplayName(fragment, parent?.selectedItem.toString())
            // Position 1 maps to index 0, which undoes the prompt that occupies slot 0.
            val code = NewAddDynamicClientFragment.getPickListTasksA(fragment)[position - 1].id
            val requestBody = SubmitTasksPickListModel()
            requestBody.assetModelId = 0
            requestBody.assetCategoryId = 0
            requestBody.taskType = 0
            requestBody.parentId = code
            val spinner = NewAddDynamicClientFragment.getSpinnerF5(fragment)
            NewAddDynamicClientFragment.fetchParentPickList(fragment, requestBody, spinner)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
