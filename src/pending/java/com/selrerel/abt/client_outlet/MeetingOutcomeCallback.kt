/*
 * Loads meeting outcomes for the opportunity detail fragment and passes a non-empty list to
 * showMeetingOutcomes, showing the no-data message otherwise.
 */
package com.selrerel.abt.client_outlet

import util.AppUtils
import com.selrerel.abt.client_outlet.model.GetMeetingOutcomeBaseResponse
import gl.ApiCall
import gl.ApiCallback
import gl.ApiResponse
import `in`.newtel.abt.onthego.R
import jl.AppLogger

class MeetingOutcomeCallback(
    private val fragment: DynamicViewOpportunityShyamDetailFragment
) : ApiCallback<GetMeetingOutcomeBaseResponse> {

    override fun onResponse(
        call: ApiCall<GetMeetingOutcomeBaseResponse>,
        response: ApiResponse<GetMeetingOutcomeBaseResponse>
    ) {
        fragment.dismissLoading()

        val responseBody = response.body()
        // Comparing with != true treats a null status the same as false.
        if (responseBody == null || responseBody.status != true) {
            AppUtils.showMessage(fragment.binding.mainLayout, fragment.getString(R.string.noDataError))
            return
        }

        // A null data list returns without any message, unlike the empty list below, which shows
        // one.
        val data = responseBody.data ?: return
        if (data.isEmpty()) {
            AppUtils.showMessage(fragment.binding.mainLayout, fragment.getString(R.string.noDataError))
            return
        }

        AppLogger.log("observeMeetingOutcomeData inner ${data.size}")
        fragment.showMeetingOutcomes(data)
    }

    /**
     * Network failures only dismiss the loading indicator.
     */
    override fun onFailure(call: ApiCall<GetMeetingOutcomeBaseResponse>, throwable: Throwable) {
        fragment.dismissLoading()
    }
}
