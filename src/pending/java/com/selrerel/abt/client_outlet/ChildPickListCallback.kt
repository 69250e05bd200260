/*
 * Fills a searchable spinner with the pick-list items a server returns and keeps them in the
 * fragment's B list, so that a later selection can be mapped back to its item. A reply with status
 * true replaces that list, builds a display array with a prompt in slot 0, and wires
 * ChildPickListSelectListener to the spinner. A null body or a false status shows a no-data
 * message instead, and a transport failure is only logged.
 */
package com.selrerel.abt.client_outlet

import android.widget.ArrayAdapter
import util.AppUtils
import com.selrerel.abt.schedule_tasks.model.TasksPickListBaseResponse
import network.ApiCall
import network.ApiCallback
import network.ApiResponse
import `in`.newtel.abt.onthego.R
import jl.AppLogger
import pl.utkala.searchablespinner.SearchableSpinner

class ChildPickListCallback(
    private val fragment: NewAddDynamicClientFragment,
    private val jsSpinner: SearchableSpinner
) : ApiCallback<TasksPickListBaseResponse> {

    override fun onResponse(
        call: ApiCall<TasksPickListBaseResponse>,
        response: ApiResponse<TasksPickListBaseResponse>
    ) {
        response.body()?.let { baseResponse ->
            if (baseResponse.status) {
                // The list is cleared before anything is added, so it mirrors only this reply and
                // spinner positions stay aligned with list indexes for the select listener.
                NewAddDynamicClientFragment.getPickListTasksB(fragment).clear()
                baseResponse.data?.let { list ->
                    if (list.isNotEmpty()) {
                        NewAddDynamicClientFragment.getPickListTasksB(fragment).addAll(list)
                    }
                }
                // A reply with status true but no items leaves the spinner unchanged and still
                // returns without showing the no-data message.
                NewAddDynamicClientFragment.getPickListTasksB(fragment).takeIf { it.size > 0 }?.run {
                        // First entry is the prompt, followed by the descriptions
                        val spinnerArray =
                            arrayOfNulls<String>(size + 1)
                        spinnerArray[0] = NewAddDynamicClientFragment.getClientCode(fragment)
                        // Each description lands one slot after its list index. The item at index
                        // 0 fills slot 1, and a list of three fills slots 1 to 3.
                        forEach { obj ->
                            spinnerArray[indexOf(obj) + 1] = obj.description
                        }
                        val adapter = ArrayAdapter(
                            fragment.requireActivity(),
                            android.R.layout.simple_spinner_dropdown_item,
                            spinnerArray
                        )
                        jsSpinner.adapter = adapter
                        jsSpinner.setDialogTitle(NewAddDynamicClientFragment.getClientCode(fragment))
                        jsSpinner.onItemSelectedListener = fragment
                        // This listener reads the same B list and subtracts one from the position
                        // to undo the prompt offset.
                        jsSpinner.setOnItemSelectedListener(
                            ChildPickListSelectListener(
                                fragment
                            )
                        )
                    }
                return
            }
        }
        // This is reached only when the body is null or the status is false.
        AppUtils.showMessage(
            NewAddDynamicClientFragment.getBinding(fragment).rootLayout,
            fragment.getString(R.string.noDataError)
        )
    }

    override fun onFailure(call: ApiCall<TasksPickListBaseResponse>, t: Throwable) {
        AppLogger.logger.log("onFailure: %s", t.toString())
    }
}
