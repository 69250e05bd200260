/*
 * Reacts to a choice in the spinner filled from taskPickListB. It stores the entry's text as
 * clientLandmark and, once billing is saved, requests the child pick list of the chosen item into
 * spinnerf6.
 */
package com.selrerel.abt.client_outlet

import android.view.View
import android.widget.AdapterView
import com.selrerel.abt.schedule_tasks.model.SubmitTasksPickListModel

class TaskPickFlagSelectListener(private val fragment: EditDynamicClientFragment) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // position 0 is the prompt entry
        if (position > 0) {
            fragment.clientLandmark = parent?.selectedItem.toString()
            // Position minus one skips the prompt, which matches the names array that has the
            // prompt at index 0.
            val itemId = fragment.taskPickListB[position - 1].id
            val data = SubmitTasksPickListModel()
            data.assetModelId = 0
            data.assetCategoryId = 0
            data.parentId = itemId
            data.taskType = 0
            if (fragment.billingSaved) {
                fragment.loadTaskPickListItemDisplay(data, fragment.spinnerf6)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
