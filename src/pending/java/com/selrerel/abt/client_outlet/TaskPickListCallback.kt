/*
 * Fills a spinner from a pick-list reply, keeping the items in the fragment's taskPickListA and
 * showing their descriptions under a "Select <label>" prompt. After installing the adapter, it
 * preselects the entry that matches clientData.otherField4 and passes later selections to
 * TaskPickSelectListener, which reads taskPickListA by position. A false status or a missing body
 * shows a snackbar, while a network failure is only logged.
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

class TaskPickListCallback(
    private val fragment: EditDynamicClientFragment,
    private val label: String,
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
                // Emptied before refilling so items from an earlier reply never remain. An empty
                // data list leaves it empty and the spinner untouched.
                fragment.taskPickListA.clear()
                if (baseModel.data.isNotEmpty()) {
                    fragment.taskPickListA.addAll(baseModel.data)
                }

                if (fragment.taskPickListA.size > 0) {
                    val names = arrayOfNulls<String>(fragment.taskPickListA.size + 1)
                    names[0] = "Select  $label"
                    for (data in fragment.taskPickListA) {
                        names[fragment.taskPickListA.indexOf(data) + 1] = data.description
                    }

                    val arrayAdapter = ArrayAdapter(
                        fragment.requireActivity(), android.R.layout.simple_spinner_dropdown_item, names
                    )
                    spinner.adapter = arrayAdapter
                    spinner.onItemSelectedListener = fragment

                    // getPosition looks up the saved otherField4 text among the names, so a stored
                    // description shows as chosen when the form opens.
                    spinner.setSelection(arrayAdapter.getPosition(fragment.clientData.otherField4))
                    spinner.onItemSelectedListener = TaskPickSelectListener(fragment)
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
