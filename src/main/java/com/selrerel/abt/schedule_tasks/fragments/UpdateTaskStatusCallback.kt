/*
 * Handles the reply to a task status submission, where nextStatus is the status that was
 * requested. Every reply or failure refreshes the visit state first. On success it confirms and
 * passes taskId to handleStatusCode. Only for status 2 does it go on to record the visit: through
 * submitVisitLocation when clientLocation is 1, and otherwise by building a status-2 model and
 * either sending it online or storing it offline.
 */
package com.selrerel.abt.schedule_tasks.fragments

import util.AppUtils
import androidx.lifecycle.lifecycleScope
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel
import `in`.newtel.abt.onthego.R
import jl.AppLogger
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateTaskStatusCallback(
    private val fragment: ActivityDynamicReportsFragment,
    private val nextStatus: Int
) : Callback<DataIntegerBaseResponse> {

    override fun onResponse(
        call: Call<DataIntegerBaseResponse>,
        response: Response<DataIntegerBaseResponse>
    ) {
        fragment.run {
            refreshVisitState()
            val res = response.body()
            if (res != null && res.status) {
                AppUtils.showSnackbar(binding.rootView, "Next Schedule Submitted Successfully")
                handleStatusCode(taskId)
                // Any other nextStatus stops after the confirmation and handleStatusCode.
                if (nextStatus == 2) {
                    if (clientLocation == 1) {
                        submitVisitLocation(currentLatitude, currentLongitude, 150.0, 1)
                    } else {
                        // Computed outside apply because inside it latitude and longitude resolve
                        // to the model's own fields. Formatting through decimalFormat and parsing
                        // back rounds the fragment's coordinates to that format's precision.
                        val lat = decimalFormat.format(latitude).toDouble()
                        val lon = decimalFormat.format(longitude).toDouble()
                        val updateTaskStatusModel = UpdateTaskStatusModel().apply {
                            status = 2
                            agentId = agentId2
                            // Inside apply the bare names refer to the model, so the fragment
                            // prefix is needed to read the fragment's own values.
                            taskId = fragment.taskId
                            clientId = fragment.clientId
                            clientName = fragment.clientName
                            latitude = lat
                            longitude = lon
                            telephonicTask = 0
                            address = fragment.address
                        }

                        if (AppUtils.isNetworkAvailable(requireActivity())) {
                            updateStatusOnline(updateTaskStatusModel)
                        } else {
                            // Store the status offline first, then apply it to the screen
                            lifecycleScope.launch {
                                // Awaiting here holds the later offline steps and navigateByStatus
                                // until this block completes.
                                async { ReviewTaskStatusCoroutine(updateTaskStatusModel) }.await()
                                AppLogger.info("task status updated in offline done ")
                                updateTaskStatusAsync(updateTaskStatusModel)
                                AppLogger.info("Task status updated offline")
                                navigateByStatus(updateTaskStatusModel.status.toInt())
                            }
                        }
                    }
                }
            } else {
                AppUtils.showSnackbar(binding.rootView, getString(R.string.noDataError))
            }
        }

    }

    override fun onFailure(call: Call<DataIntegerBaseResponse>, t: Throwable) {
        fragment.run {
            refreshVisitState()
            AppUtils.showSnackbar(binding.rootView, getString(R.string.plz_try_again))
        }
    }
}
