/*
 * Fills the fragment's typePickList from a pick-list response, with reloadForm2 called on every
 * outcome. An accepted body replaces the list. The list then goes to textInputEditTextPickList3 if
 * any item has isFinal equal to 1, or to spnPickList3 otherwise. The text-input path also writes a
 * debug log.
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

class PickList3Callback(private val fragment: TaskScheduleActivityDynamicFormFragment) : ApiCallback<TasksPickListBaseResponse> {
    override fun onFailure(call: ApiCall<TasksPickListBaseResponse>, t: Throwable) {
        // On failure the form is reloaded, but typePickList and its views keep their previous
        // state.
        fragment.reloadForm2()
    }

    override fun onResponse(call: ApiCall<TasksPickListBaseResponse>, response: ApiResponse<TasksPickListBaseResponse>) {
        // Called before the body check, so a null body or a false status still reloads the form
        // before the message appears.
        fragment.reloadForm2()
        val baseResponse = response.body()
        if (baseResponse != null && baseResponse.status) {
            // Cleared before the copy so items never pile up across responses. With null or empty
            // data the list stays empty, and the size check below then skips both widgets.
            fragment.typePickList.clear()

            baseResponse.data?.let {
                if (!it.isNullOrEmpty()) {
                    fragment.typePickList.addAll(it)
                }
            }
            if (fragment.typePickList.size > 0) {
                // Any final item turns the pick list into a text input instead of a spinner
                for (i in fragment.typePickList) {
                    // Example: with isFinal values 1, 0 the first item already matches, so the
                    // remaining items are not checked.
                    if (i.isFinal == 1) {
                        // The whole list is logged through its string form, once, just before the
                        // switch to the text input; the spinner path logs nothing.
                        AppLogger.Log.debug("pick3List %s", fragment.typePickList)
                        fragment.textInputPickList3.visibility = View.VISIBLE
                        fragment.addPickListItems(fragment.typePickList, fragment.textInputEditTextPickList3)
                        return
                    }
                }
                fragment.linearLayoutPickList3.visibility = View.VISIBLE
                fragment.setSpinnerItems(fragment.spnPickList3, fragment.typePickList)
            }
        } else {
            AppUtils.showMessage(fragment.linearLayoutDynamicForm, fragment.getString(R.string.noDataError))
        }
    }

}
