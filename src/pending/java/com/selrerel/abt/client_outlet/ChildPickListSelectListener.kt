/*
 * Turns a choice in the child pick-list spinner into a request for the next level of items. It
 * records the shown text and finds the chosen item in the fragment's B list. Only when the
 * fragment's flag is set does it ask for items for the outlet type spinner, using that item's id
 * as the parent.
 */
package com.selrerel.abt.client_outlet

import android.view.View
import android.widget.AdapterView
import com.selrerel.abt.schedule_tasks.model.SubmitTasksPickListModel

class ChildPickListSelectListener(
    private val fragment: NewAddDynamicClientFragment
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position 0 is the prompt entry
        if (position > 0) {
            NewAddDynamicClientFragment.setPickList7DisplayName(fragment, parent?.selectedItem.toString())
            // Position 3 maps to index 2, which matches how the callback placed each description
            // one slot after its index.
            val code = NewAddDynamicClientFragment.getPickListTasksB(fragment)[position - 1].id
            val requestBody = SubmitTasksPickListModel()
            requestBody.assetModelId = 0
            requestBody.assetCategoryId = 0
            requestBody.taskType = 0
            requestBody.parentId = code
            if (NewAddDynamicClientFragment.getFlag(fragment)) {
                val spinner = NewAddDynamicClientFragment.getOutletTypeSpinner(fragment)
                NewAddDynamicClientFragment.fetchChildPickList(fragment, requestBody, spinner)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
