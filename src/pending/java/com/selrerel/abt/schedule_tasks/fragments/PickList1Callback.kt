/*
 * Fills the fragment's priorityPickList from a pick-list response and chooses how it is shown.
 * onResponse replaces the list with the response data. If any item has isFinal equal to 1, the
 * items go to textInputEditTextPickList; otherwise they are bound to spnPickList1.
 */
package com.selrerel.abt.schedule_tasks.fragments

import util.AppUtils
import android.view.View
import com.selrerel.abt.schedule_tasks.model.TasksPickListBaseResponse
import gl.ApiCall
import gl.ApiCallback
import gl.ApiResponse
import `in`.newtel.abt.onthego.R

/**
 * Every result is written straight into this fragment's lists and views, so the callback holds no
 * state of its own.
 */
class PickList1Callback(private val fragment: TaskScheduleActivityDynamicFormFragment) : ApiCallback<TasksPickListBaseResponse> {
    /**
     * A failed call changes nothing: the list, the views and the form stay as they were, and no
     * message is shown.
     */
    override fun onFailure(call: ApiCall<TasksPickListBaseResponse>, t: Throwable) {

    }

    override fun onResponse(call: ApiCall<TasksPickListBaseResponse>, response: ApiResponse<TasksPickListBaseResponse>) {
        val baseResponse = response.body()
        // A missing body or a false status shows the no-data message and leaves the earlier
        // priorityPickList contents in place.
        if (baseResponse != null && baseResponse.status) {
            // Clearing first makes a repeat response replace the list rather than append to it. If
            // data is null or empty, the list stays empty and no view below is touched.
            fragment.priorityPickList.clear()

            baseResponse.data?.let {
                if (!it.isNullOrEmpty()) {
                    fragment.priorityPickList.addAll(it)
                }
            }
            if (fragment.priorityPickList.size > 0) {
                // Any final item turns the pick list into a text input instead of a spinner
                for (i in fragment.priorityPickList) {
                    // Example: isFinal values 0, 1, 0 stop at the second item, and the spinner is
                    // never filled. Only when no item has 1 does the loop finish and the spinner
                    // branch run.
                    if (i.isFinal == 1) {
                        fragment.linearLayoutPickList.visibility = View.GONE
                        fragment.textInputPickList.visibility = View.VISIBLE
                        fragment.addPickListItems(fragment.priorityPickList, fragment.textInputEditTextPickList)
                        return
                    }
                }
                fragment.linearLayoutPickList.visibility = View.VISIBLE
                fragment.setSpinnerItems(fragment.spnPickList1, fragment.priorityPickList)
            }
        } else {
            AppUtils.showMessage(fragment.linearLayoutDynamicForm, fragment.getString(R.string.noDataError))
        }
    }


}
