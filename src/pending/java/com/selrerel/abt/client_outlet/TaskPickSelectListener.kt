/*
 * Reacts to a choice in the spinner filled from taskPickListA. It stores the entry's text as
 * clientAddress and requests, into spinnerf5, the pick list whose parent is the chosen item.
 */
package com.selrerel.abt.client_outlet

import android.view.View
import android.widget.AdapterView
import com.selrerel.abt.schedule_tasks.model.SubmitTasksPickListModel

class TaskPickSelectListener(private val fragment: EditDynamicClientFragment) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // position 0 is the prompt entry
        if (position > 0) {
            fragment.clientAddress = parent?.selectedItem.toString()
            val itemId = fragment.taskPickListA[position - 1].id
            // Only parentId carries data; the other request fields are set to zero.
            val data = SubmitTasksPickListModel()
            data.assetModelId = 0
            data.assetCategoryId = 0
            data.parentId = itemId
            data.taskType = 0
            fragment.loadTaskPickListDisplay(data, fragment.spinnerf5)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
