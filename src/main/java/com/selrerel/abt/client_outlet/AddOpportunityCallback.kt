/*
 * Handles the server's reply to an add-opportunity request for OpportunityShyamFragment, and hides
 * its loader first whatever the outcome. A failure stops there. A response goes through two
 * separate checks in turn: a 400..599 code shows the message from the JSON error body, and then a
 * non-null body shows either the result dialog or the body's own message.
 */
package com.selrerel.abt.client_outlet

import util.AppUtils
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.client_outlet.model.AddOpportunityModel
import gl.ApiCall
import gl.ApiCallback
import gl.ApiResponse
import org.json.JSONObject

class AddOpportunityCallback(
    private val fragment: OpportunityShyamFragment,
    private val model: AddOpportunityModel
) :
    ApiCallback<DataIntegerBaseResponse> {
    override fun onFailure(call: ApiCall<DataIntegerBaseResponse>, t: Throwable) {
        fragment.hideLoader()
    }

    override fun onResponse(
        call: ApiCall<DataIntegerBaseResponse>,
        response: ApiResponse<DataIntegerBaseResponse>
    ) {
        fragment.hideLoader()
        val responseBody = response.body()
        val code: Int = response.code()
        // Client and server errors carry their message in the JSON error body
        if (code in 400..599) {
            try {
                // A 400..599 response with no error body throws here and is only logged, so no
                // dialog appears.
                val jObjError = JSONObject(response.errorBody()!!.string())
                val message = jObjError.getString("message")
                AppUtils.showStatusDialog(fragment.binding.root, message)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        // This check runs whether or not the error branch above ran. A body with status true shows
        // the success dialog with the returned data and the model that was sent.
        if (responseBody != null && responseBody.status) {
            fragment.showResultDialog(
                responseBody.data,
                model,
                "Opportunity Added Successfully"
            )
        } else if (responseBody != null) {
            AppUtils.showStatusDialog(
                fragment.binding.root, responseBody.message
            )
        }

    }
}
