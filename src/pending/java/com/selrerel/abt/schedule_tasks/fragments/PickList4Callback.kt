/*
 * Fills the fragment's assigneePickList from a pick-list response and picks the widget for it.
 * reloadForm2 runs first on success and on failure. An accepted body replaces the list, which is
 * then shown in textInputEditTextPickList4 when any item has isFinal equal to 1, or in
 * spnPickList4 when none does.
 */
package com.selrerel.abt.schedule_tasks.fragments

import util.AppUtils
import android.view.View
import com.selrerel.abt.schedule_tasks.model.TasksPickListBaseResponse
import gl.ApiCall
import gl.ApiCallback
import gl.ApiResponse
import `in`.newtel.abt.onthego.R
import jl.AppLogger

class PickList4Callback(private val fragment: TaskScheduleActivityDynamicFormFragment) : ApiCallback<TasksPickListBaseResponse> {
    override fun onFailure(call: ApiCall<TasksPickListBaseResponse>, t: Throwable) {
        // A failed call only reloads the form; assigneePickList keeps its earlier items and no
        // error message is shown.
        fragment.reloadForm2()
    }

    override fun onResponse(call: ApiCall<TasksPickListBaseResponse>, response: ApiResponse<TasksPickListBaseResponse>) {
        // The reload happens before the body is checked, so it also runs when the no-data message
        // is shown below.
        fragment.reloadForm2()
        val baseResponse = response.body()
        if (baseResponse != null && baseResponse.status) {
            // A new accepted response always starts from an empty list. Null or empty data leaves
            // it empty, so neither the text input nor the spinner is revealed.
            fragment.assigneePickList.clear()

            baseResponse.data?.let {
                if (!it.isNullOrEmpty()) {
                    fragment.assigneePickList.addAll(it)
                }
            }
            if (fragment.assigneePickList.size > 0) {
                // Any final item turns the pick list into a text input instead of a spinner
                for (i in fragment.assigneePickList) {
                    // Any single item with isFinal 1 is enough. With values 0, 1, 0, 0 the loop
                    // stops at the second item and returns before setSpinnerItems.
                    if (i.isFinal == 1) {
                        // The list is logged once, only on the text-input path.
                        AppLogger.Log.debug("pick4List %s", fragment.assigneePickList)
                        fragment.textInputPickList4.visibility = View.VISIBLE
                        fragment.addPickListItems(fragment.assigneePickList, fragment.textInputEditTextPickList4)
                        return
                    }
                }
                fragment.linearLayoutPickList4.visibility = View.VISIBLE
                fragment.setSpinnerItems(fragment.spnPickList4, fragment.assigneePickList)
            }
        } else {
            AppUtils.showMessage(fragment.linearLayoutDynamicForm, fragment.getString(R.string.noDataError))
        }
    }

}
