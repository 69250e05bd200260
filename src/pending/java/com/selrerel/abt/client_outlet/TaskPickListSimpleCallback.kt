/*
 * Loads a pick list into taskPickListC and shows its descriptions in a spinner whose first entry
 * is the fragment's stateCode instead of a fixed prompt. The saved clientData.otherField6 text is
 * preselected, and ClientFieldSelectListener then copies later choices other than the first entry
 * into clientPincode. Only a false status or a missing body produces a snackbar; failures are
 * logged.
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

class TaskPickListSimpleCallback(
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
                fragment.taskPickListC.clear()
                if (baseModel.data.isNotEmpty()) {
                    fragment.taskPickListC.addAll(baseModel.data)
                }
                // Unlike the other pick-list callbacks, this one has no empty check. With no
                // items, the spinner still gets a one-entry adapter that holds only stateCode.
                val names = arrayOfNulls<String>(fragment.taskPickListC.size + 1)
                names[0] = fragment.stateCode
                for (data in fragment.taskPickListC) {
                    // Index plus one leaves slot 0 for stateCode, so two items fill names[1] and
                    // names[2].
                    names[fragment.taskPickListC.indexOf(data) + 1] = data.description
                }

                val arrayAdapter = ArrayAdapter(
                    fragment.requireActivity(), android.R.layout.simple_spinner_dropdown_item, names
                )
                spinner.adapter = arrayAdapter

                spinner.setSelection(arrayAdapter.getPosition(fragment.clientData.otherField6))
                spinner.onItemSelectedListener = fragment
                spinner.onItemSelectedListener = ClientFieldSelectListener(fragment)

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
