/*
 * Fills a searchable spinner with the pick-list items a server returns and keeps them in the
 * fragment's A list for lookup by position. A reply with status true replaces that list, puts a
 * "Select" prompt built from textLabel in slot 0, and wires ParentPickListSelectListener to the
 * spinner. A null body or a false status shows a no-data message instead, and a transport failure
 * is only logged.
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

class ParentPickListCallback(
    private val fragment: NewAddDynamicClientFragment,
    private val textLabel: String,
    private val spinnerJutility: SearchableSpinner
) : ApiCallback<TasksPickListBaseResponse> {

    override fun onResponse(
        call: ApiCall<TasksPickListBaseResponse>,
        response: ApiResponse<TasksPickListBaseResponse>
    ) {
        response.body()?.let { baseResponse ->
            if (baseResponse.status) {
                // Clearing first keeps the A list to this reply alone, so spinner position minus
                // one indexes it correctly.
                NewAddDynamicClientFragment.getPickListTasksA(fragment).clear()
                baseResponse.data?.let { list ->
                    if (list.isNotEmpty()) {
                        NewAddDynamicClientFragment.getPickListTasksA(fragment).addAll(list)
                    }
                }
                NewAddDynamicClientFragment.getPickListTasksA(fragment).takeIf { it.size > 0 }?.run {
                        // First entry is the prompt, followed by the descriptions
                        val spinnerArray =
                            arrayOfNulls<String>(size + 1)
                        // A textLabel of "Region" gives "Select Region", used both as slot 0 and
                        // as the dialog title.
                        spinnerArray[0] = "Select $textLabel"
                        // The item at list index 0 lands in slot 1, so a list of n items fills
                        // slots 1 to n.
                        forEach { obj ->
                            spinnerArray[indexOf(obj) + 1] = obj.description
                        }
                        val adapter = ArrayAdapter(
                            fragment.requireActivity(),
                            android.R.layout.simple_spinner_dropdown_item,
                            spinnerArray
                        )
                        spinnerJutility.adapter = adapter
                        spinnerJutility.setDialogTitle("Select $textLabel")
                        spinnerJutility.onItemSelectedListener = fragment
                        spinnerJutility.setOnItemSelectedListener(
                            ParentPickListSelectListener(
                                fragment
                            )
                        )
                    }
                return
            }
        }
        // This is reached only when the body is null or the status is false. An empty list with
        // status true returns before reaching it.
        AppUtils.showMessage(
            NewAddDynamicClientFragment.getBinding(fragment).rootLayout,
            fragment.getString(R.string.noDataError)
        )
    }

    override fun onFailure(call: ApiCall<TasksPickListBaseResponse>, t: Throwable) {
        AppLogger.logger.log("onFailure: %s", t.toString())
    }
}
