/*
 * Fills a spinner from a pick-list reply, keeping the items in the fragment's taskPickListB and
 * placing stateCode ahead of the item descriptions. It preselects the entry that matches
 * clientData.otherField5 and then passes selections to TaskPickFlagSelectListener. That listener
 * indexes taskPickListB by position minus one, so the list and the names array must stay aligned.
 * A false status or a missing body shows a snackbar, and failures are only logged.
 */
package com.selrerel.abt.client_outlet

import android.widget.ArrayAdapter
import android.widget.Spinner
import com.selrerel.abt.schedule_tasks.model.TasksPickListBaseResponse
import util.AppUtils
import gl.ApiCall
import gl.ApiCallback
import gl.ApiResponse
import `in`.newtel.abt.onthego.R
import jl.AppLogger

class TaskPickListWithFlagCallback(
    private val fragment: EditDynamicClientFragment,
    private val spinner: Spinner
) :
    ApiCallback<TasksPickListBaseResponse> {
    override fun onFailure(call: ApiCall<TasksPickListBaseResponse>, t: Throwable) {
        AppLogger.log.error("onFailure: %s", t.toString())
    }

    override fun onResponse(
        call: ApiCall<TasksPickListBaseResponse>,
        response: ApiResponse<TasksPickListBaseResponse>
    ) {
        val baseModel = response.body()
        if (baseModel != null) {
            if (baseModel.status) {
                // Cleared before refilling so only this reply's items back the listener's lookups.
                fragment.taskPickListB.clear()
                if (baseModel.data.isNotEmpty()) {
                    fragment.taskPickListB.addAll(baseModel.data)
                }
                if (fragment.taskPickListB.size > 0) {
                    // One slot larger than the list: with 4 items, names holds stateCode at index
                    // 0 and descriptions at indexes 1 to 4.
                    val names = arrayOfNulls<String>(fragment.taskPickListB.size + 1)
                    names[0] = fragment.stateCode
                    for (data in fragment.taskPickListB) {
                        names[fragment.taskPickListB.indexOf(data) + 1] = data.description
                    }

                    val arrayAdapter = ArrayAdapter(
                        fragment.requireActivity(), android.R.layout.simple_spinner_dropdown_item, names
                    )
                    spinner.adapter = arrayAdapter
                    spinner.onItemSelectedListener = fragment

                    // Shows the saved otherField5 value as chosen when it matches one of the
                    // names.
                    spinner.setSelection(arrayAdapter.getPosition(fragment.clientData.otherField5))
                    spinner.onItemSelectedListener = TaskPickFlagSelectListener(fragment)
                }
            } else {
                AppUtils.showSnackBar(
                    fragment.binding.mainLayout,
                    fragment.getString(R.string.noDataError)
                )
            }
        } else {
            AppUtils.showSnackBar(fragment.binding.mainLayout, fragment.getString(R.string.noDataError))
        }
    }
}
