/*
 * Checks the server's task schedule reports and lets the task proceed only when report 1385 has a
 * submission. The list is copied into the fragment's taskScheduleReports field. A prompt to submit
 * the observation report appears when that check fails. Unlike the sibling callbacks, it neither
 * checks attachment nor calls refreshVisitState.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.dynamic_form.model.TaskStatusAndReportStatusBaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import `in`.newtel.abt.onthego.R
import timber.log.Timber
import util.AppUtils

/**
 * Callback for task status and report status
 */
class TaskStatusReportCallback(
    private val fragment: ActivityDynamicReportsFragment
) : Callback<TaskStatusAndReportStatusBaseResponse> {

    override fun onFailure(call: Call<TaskStatusAndReportStatusBaseResponse>, t: Throwable) {
        AppUtils.showSnackbar(fragment.binding.mainLayout, fragment.getString(R.string.plz_try_again))
    }

    override fun onResponse(
        call: Call<TaskStatusAndReportStatusBaseResponse>,
        response: Response<TaskStatusAndReportStatusBaseResponse>
    ) {
        // Clearing first means a false status, a null body or an empty list leaves the fragment
        // with no reports rather than the previous call's.
        fragment.taskScheduleReports.clear()
        response.body()?.let {
            if (it.status) {
                it.data?.let { data ->
                    if (data.taskScheduleReports != null && !data.taskScheduleReports!!.isEmpty()) {
                        fragment.taskScheduleReports.addAll(data.taskScheduleReports!!)
                    } else {
                        AppUtils.showSnackbar(
                            fragment.binding.mainLayout,
                            "Please Submit Observation & Action Taken Report."
                        )
                    }
                    // Entries are read in order. Each entry before the first reportId 1385 shows
                    // the prompt. That 1385 entry ends the callback and proceeds when
                    // submittedReportId is anything but 0. For example, reports 1200 then 1385
                    // with submission 9 show the prompt once, then proceedToNextStep runs.
                    if (fragment.taskScheduleReports != null && fragment.taskScheduleReports.size > 0) {
                        for (reportModel in fragment.taskScheduleReports) {
                            Timber.d(
                                "onResponse: reportId ${reportModel.reportId} submittedReportId ${reportModel.submittedReportId}"
                            )
                            if (reportModel.reportId != null && reportModel.reportId == 1385) {
                                if (reportModel.submittedReportId == 0) {
                                    AppUtils.showSnackbar(
                                        fragment.binding.mainLayout,
                                        "Please Submit Observation & Action Taken Report."
                                    )
                                } else {
                                    fragment.proceedToNextStep()
                                }
                                return
                            }
                            AppUtils.showSnackbar(
                                fragment.binding.mainLayout,
                                "Please Submit Observation & Action Taken Report."
                            )
                        }
                    }
                }
                // A true status returns here even when data is null, so the no-data snackbar
                // follows only a null body or a false status.
                return
            }
        }
        AppUtils.showSnackbar(fragment.binding.mainLayout, fragment.getString(R.string.noDataError))
    }
}
