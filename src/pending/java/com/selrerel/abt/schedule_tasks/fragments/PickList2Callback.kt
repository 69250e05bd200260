/*
 * Loads the fragment's statusPickList from a pick-list response and shows it in either
 * textInputPickList2 or spnPickList2. Both callbacks call reloadForm2 first. So the form is
 * reloaded whether the call fails, the body is rejected or the data arrives.
 */
package com.selrerel.abt.schedule_tasks.fragments

import util.AppUtils
import android.view.View
import com.selrerel.abt.schedule_tasks.model.TasksPickListBaseResponse
import gl.ApiCall
import gl.ApiCallback
import gl.ApiResponse
import `in`.newtel.abt.onthego.R

class PickList2Callback(private val fragment: TaskScheduleActivityDynamicFormFragment) : ApiCallback<TasksPickListBaseResponse> {
    override fun onFailure(call: ApiCall<TasksPickListBaseResponse>, t: Throwable) {
        // A failure only reloads the form; the list keeps its old items and no message is shown.
        fragment.reloadForm2()
    }

    override fun onResponse(call: ApiCall<TasksPickListBaseResponse>, response: ApiResponse<TasksPickListBaseResponse>) {
        // This runs before the body is checked, so the reload happens even when the else branch
        // shows the no-data message.
        fragment.reloadForm2()
        val baseResponse = response.body()
        if (baseResponse != null && baseResponse.status) {
            // The list is replaced on each accepted response. Null or empty data leaves it empty,
            // and then neither widget is made visible.
            fragment.statusPickList.clear()

            baseResponse.data?.let {
                if (!it.isNullOrEmpty()) {
                    fragment.statusPickList.addAll(it)
                }
            }
            if (fragment.statusPickList.size > 0) {
                // Any final item turns the pick list into a text input instead of a spinner
                for (i in fragment.statusPickList) {
                    // The first item with isFinal 1 ends the method. For example, values 0, 0, 1
                    // reach the text input on the third item and skip the spinner.
                    if (i.isFinal == 1) {
                        // Only the text input is made visible; linearLayoutPickList2 keeps
                        // whatever visibility it already had.
                        fragment.textInputPickList2.visibility = View.VISIBLE
                        fragment.addPickListItems(fragment.statusPickList, fragment.textInputEditTextPickList2)
                        return
                    }
                }
                fragment.linearLayoutPickList2.visibility = View.VISIBLE
                fragment.setSpinnerItems(fragment.spnPickList2, fragment.statusPickList)
            }
        } else {
            AppUtils.showMessage(fragment.linearLayoutDynamicForm, fragment.getString(R.string.noDataError))
        }
    }

}
