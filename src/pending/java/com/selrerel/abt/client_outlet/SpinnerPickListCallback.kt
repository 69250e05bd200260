/*
 * Fills a searchable spinner with the pick-list items a server returns and keeps them in the
 * fragment's C list. A reply with status true replaces that list, uses the fragment's remarks text
 * as the slot-0 prompt and dialog title, and wires SpinnerSelectionListener to the spinner. A null
 * body or a false status shows a no-data message, and a failure is only logged.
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

class SpinnerPickListCallback(
    private val fragment: NewAddDynamicClientFragment,
    private val spinnerPay: SearchableSpinner
) : ApiCallback<TasksPickListBaseResponse> {

    override fun onResponse(
        call: ApiCall<TasksPickListBaseResponse>,
        response: ApiResponse<TasksPickListBaseResponse>
    ) {
        response.body()?.let { baseResponse ->
            if (baseResponse.status) {
                // Clearing first keeps the C list to this reply alone, so positions stay aligned
                // with the spinner.
                NewAddDynamicClientFragment.getPickListTasksC(fragment).clear()
                baseResponse.data?.let { list ->
                    if (list.isNotEmpty()) {
                        NewAddDynamicClientFragment.getPickListTasksC(fragment).addAll(list)
                    }
                }
                // A reply with status true but no items leaves the spinner unchanged and skips the
                // no-data message.
                NewAddDynamicClientFragment.getPickListTasksC(fragment).takeIf { it.size > 0 }?.run {
                        // First entry is the prompt, followed by the descriptions
                        val spinnerArray =
                            arrayOfNulls<String>(size + 1)
                        spinnerArray[0] = NewAddDynamicClientFragment.getRemarks(fragment)
                        // Each description lands one slot after its list index, so index 0 fills
                        // slot 1, after the prompt.
                        forEach { obj ->
                            spinnerArray[indexOf(obj) + 1] = obj.description
                        }
                        val adapter = ArrayAdapter(
                            fragment.requireActivity(),
                            android.R.layout.simple_spinner_dropdown_item,
                            spinnerArray
                        )
                        spinnerPay.adapter = adapter
                        spinnerPay.setDialogTitle(NewAddDynamicClientFragment.getRemarks(fragment))
                        spinnerPay.onItemSelectedListener = fragment
                        spinnerPay.setOnItemSelectedListener(
                            SpinnerSelectionListener(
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
