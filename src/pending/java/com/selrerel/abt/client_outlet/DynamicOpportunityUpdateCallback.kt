/*
 * Handles the reply to an opportunity update. Loading is always dismissed first. A code from 401
 * to 500 shows the server's error message. A body with true status hands its data and the
 * submitted model to fragment.updateOpportunity with a success message, and any other body shows
 * its own message. A failed call only dismisses loading.
 */
package com.selrerel.abt.client_outlet

import util.AppUtils
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.client_outlet.model.AddOpportunityModel
import gl.ApiCall
import gl.ApiCallback
import gl.ApiResponse
import org.json.JSONObject

class DynamicOpportunityUpdateCallback(
    private val fragment: DynamicViewOpportunityShyamDetailFragment,
    private val model: AddOpportunityModel
) : ApiCallback<DataIntegerBaseResponse> {

    override fun onResponse(
        call: ApiCall<DataIntegerBaseResponse>,
        response: ApiResponse<DataIntegerBaseResponse>
    ) {
        fragment.dismissLoading()

        val responseBody = response.body()
        val code = response.code()
        // For codes 401 to 500 the server message is read from the error body; a missing body, bad
        // JSON or absent key is only logged.
        if (code in 401..500) {
            try {
                val errorBody = response.errorBody()!!.string()
                val jsonObject = JSONObject(errorBody)
                val message = jsonObject.getString("message")
                AppUtils.showMessage(fragment.binding.mainLayout, message)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Success is judged from the body alone, so an error snackbar above may still be followed
        // by this path.
        if (responseBody != null && responseBody.status) {
            // model is the one given at construction, so the fragment receives the same values it
            // sent, along with the returned data.
            fragment.updateOpportunity(
                data = responseBody.data,
                model = model,
                message = "Opportunity Updated Successfully"
            )
            return
        }

        // When the body is null, nothing further is shown here.
        responseBody?.let {
            AppUtils.showMessage(fragment.binding.mainLayout, it.message)
        }
    }

    override fun onFailure(call: ApiCall<DataIntegerBaseResponse>, throwable: Throwable) {
        // No message is shown on failure, so the user sees only the loader disappear.
        fragment.dismissLoading()
    }
}
