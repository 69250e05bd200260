/*
 * Handles a string result for either an end task or a complaint status call, chosen by the
 * taskType given at construction, and does nothing once the fragment is detached.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.beans.DataStringBaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import `in`.newtel.abt.onthego.R
import util.AppUtils

/**
 * Callback for task status string responses (End Task, Complaint Status)
 */
class StringResponseCallback(
    private val fragment: ActivityDynamicReportsFragment,
    private val taskType: String
) : Callback<DataStringBaseResponse> {

    override fun onFailure(call: Call<DataStringBaseResponse>, t: Throwable) {
        if (fragment.activity == null || !fragment.isAdded) return
        fragment.refreshVisitState()
        AppUtils.showSnackbar(fragment.binding.mainLayout, fragment.getString(R.string.plz_try_again))
    }

    /**
     * Returns early when the fragment is detached, like onFailure.
     */
    override fun onResponse(
        call: Call<DataStringBaseResponse>,
        response: Response<DataStringBaseResponse>
    ) {
        if (fragment.activity == null || !fragment.isAdded) return
        fragment.refreshVisitState()
        response.body()?.let {
            if (it.status) {
                // Non-empty data other than Success, compared ignoring case, is shown as a server
                // message. Only null, empty or Success data lets EndTask call proceedToNextStep or
                // lets ComplaintStatus set isReportSubmitted. Any other taskType just returns.
                if (it.data != null && it.data.isNotEmpty() && !it.data.equals("Success", true)) {
                    AppUtils.showSnackbar(fragment.binding.mainLayout, it.data)
                } else if (taskType == "EndTask") {
                    fragment.proceedToNextStep()
                } else if (taskType == "ComplaintStatus") {
                    fragment.isReportSubmitted = true
                }
                return
            }
        }
        // Reached only for a null body or a false status.
        AppUtils.showSnackbar(fragment.binding.mainLayout, fragment.getString(R.string.noDataError))
    }
}
