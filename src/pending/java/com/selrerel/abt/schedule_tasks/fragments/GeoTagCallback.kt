/*
 * Reports the result of a Retrofit outlet geo-tag submission to the owning fragment. A successful
 * reply passes the submitted model to the fragment's success message. An unsuccessful reply and a
 * transport failure each show a different error string in a snackbar on the fragment's error view.
 */
package com.selrerel.abt.schedule_tasks.fragments

import aj.hideLoader
import aj.showSnackbar

import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.beans.SubmitOutletGeoTagModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import `in`.newtel.abt.onthego.R

class GeoTagCallback(private val fragment: PjpTaskScheduleDetailFragment, private val model: SubmitOutletGeoTagModel) :
    Callback<DataIntegerBaseResponse> {
    override fun onResponse(
        call: Call<DataIntegerBaseResponse>,
        response: Response<DataIntegerBaseResponse>
    ) {
        "onResponse: $response"
        val apiResponse = response.body()
        // Success needs both a body and a true status. The loader is hidden on every path.
        if (apiResponse != null && apiResponse.status) {
            hideLoader(fragment.requireActivity())
            fragment.showOfflineSuccess("Geo tagged successfully", model)
            "onRequestSuccess: apiResponse $apiResponse"
            // Returning here keeps the no-data snackbar below from also appearing after a success.
            return
        }
        // No body or a failed status both end up here
        hideLoader(fragment.requireActivity())
        showSnackbar(
            fragment.binding.errorView,
            fragment.getString(R.string.noDataError)
        )
    }

    /**
     * Retrofit calls this when no HTTP response arrives, such as on a network error, so a retry
     * prompt is shown instead.
     */
    override fun onFailure(call: Call<DataIntegerBaseResponse>, t: Throwable) {
        hideLoader(fragment.requireActivity())
        showSnackbar(
            fragment.binding.errorView,
            fragment.getString(R.string.plz_try_again)
        )
    }
}
