/*
 * Fills the fragment's zonePickList from a pick-list response and shows it either as text or in a
 * spinner. reloadForm2 is called at the start of both outcomes. An accepted body replaces the
 * list. The list goes to textInputEditTextPickList5 if an item has isFinal equal to 1, otherwise
 * to spnPickList5.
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

class PickList5Callback(private val fragment: TaskScheduleActivityDynamicFormFragment) : ApiCallback<TasksPickListBaseResponse> {
    override fun onFailure(call: ApiCall<TasksPickListBaseResponse>, t: Throwable) {
        // On failure only the form reload happens; the zone list and its views are left unchanged.
        fragment.reloadForm2()
    }

    override fun onResponse(call: ApiCall<TasksPickListBaseResponse>, response: ApiResponse<TasksPickListBaseResponse>) {
        // Runs before the status check, so even a rejected response reloads the form first.
        fragment.reloadForm2()
        val baseResponse = response.body()
        if (baseResponse != null && baseResponse.status) {
            // Cleared so each accepted response fully replaces the zones. If data is null or
            // empty, the list stays empty and the size check skips both display branches.
            fragment.zonePickList.clear()

            baseResponse.data?.let {
                if (!it.isNullOrEmpty()) {
                    fragment.zonePickList.addAll(it)
                }
            }
            if (fragment.zonePickList.size > 0) {
                // Any final item turns the pick list into a text input instead of a spinner
                for (i in fragment.zonePickList) {
                    // The first item with isFinal 1 decides the outcome. For example, values 0, 1
                    // switch to the text input, while values 0, 0 fall through to the spinner.
                    if (i.isFinal == 1) {
                        // This logs the full list once, only when the text input is chosen.
                        AppLogger.Log.debug("pick5List %s", fragment.zonePickList)
                        fragment.textInputPickList5.visibility = View.VISIBLE
                        fragment.addPickListItems(fragment.zonePickList, fragment.textInputEditTextPickList5)
                        return
                    }
                }
                fragment.linearLayoutPickList5.visibility = View.VISIBLE
                fragment.setSpinnerItems(fragment.spnPickList5, fragment.zonePickList)
            }
        } else {
            AppUtils.showMessage(fragment.linearLayoutDynamicForm, fragment.getString(R.string.noDataError))
        }
    }

}
