/*
 * Handles the server reply to submitting one outlet geotag and passes the outcome to the upload
 * fragment. Every reply hides progress first. A code from 400 to 500 shows the server message in
 * the root layout, then calls the failure hook with the model, code and outlet id. A body whose
 * status is true is logged and reported as submitted for that outlet.
 */
package com.selrerel.abt.retailer.fragments

import util.AppUtils
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.beans.SubmitOutletGeoTagModel
import network.ApiCall
import network.ApiCallback
import network.ApiResponse
import jl.AppLogger
import org.json.JSONObject

class OutletGeoTagCallback(
    private val fragment: RetailerTasksUploadFragment,
    private val model: SubmitOutletGeoTagModel
) : ApiCallback<DataIntegerBaseResponse> {

    override fun onFailure(call: ApiCall<DataIntegerBaseResponse>, t: Throwable) {
        fragment.hideProgress()
    }

    override fun onResponse(
        call: ApiCall<DataIntegerBaseResponse>,
        response: ApiResponse<DataIntegerBaseResponse>
    ) {
        fragment.hideProgress()

        val apiResponse = response.body()

        // Both checks run on their own, so an error code and a true-status body are handled
        // separately rather than as if/else; a null error body skips the message and the failure
        // hook entirely.
        if (response.code() in 400..500) {
            try {
                response.errorBody()?.let {
                    // A body that is not JSON, or has no "message" key, throws here, so neither
                    // the snackbar nor the failure hook appears.
                    val obj = JSONObject(it.string())
                    val message = obj.getString("message")

                    // Show error in UI
                    AppUtils.showMessage(fragment.binding.rootLayout, message)

                    fragment.onGeoTagFailed(
                        message,
                        model,
                        response.code(),
                        model.outletId
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (apiResponse?.status == true) {
            AppLogger.Log.debug("geoTag onRequestSuccess: apiResponse $apiResponse outletId ${model.outletId}")
            fragment.onGeoTagSubmitted(model.outletId)
        }
    }
}
