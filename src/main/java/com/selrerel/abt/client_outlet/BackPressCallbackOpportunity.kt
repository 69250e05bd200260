/*
 * Retrofit callback for an opportunity update: every outcome first hides the fragment's loader, an
 * HTTP error then shows the error body's message, and a body with status true opens the fragment's
 * result dialog with the returned data, the model given at construction and a fixed text.
 */
package com.selrerel.abt.client_outlet

import util.AppUtils
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.client_outlet.model.AddOpportunityModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import org.json.JSONObject

class BackPressCallbackOpportunity(
    private val fragment: OpportunityShyamFragment,
    private val model: AddOpportunityModel
) : Callback<DataIntegerBaseResponse> {
    /**
     * A network failure or an unreadable reply only hides the loader; nothing tells the user.
     */
    override fun onFailure(call: Call<DataIntegerBaseResponse>, t: Throwable) {
        fragment.hideLoader()
    }

    override fun onResponse(call: Call<DataIntegerBaseResponse>, response: Response<DataIntegerBaseResponse>) {
        fragment.hideLoader()

        // Retrofit gives a null body for any non-2xx code, so for 400 to 599 only the error branch
        // can show text; a 200 with status false shows the body's message.
        val responseBody = response.body()

        val code = response.code()
        // Any code from 400 to 599 shows the "message" field of the error body. A missing body or
        // non-JSON text only prints a stack trace.
        if (code in 400..599) {
            try {
                // The errorBody call is always followed by the body check below, so a response
                // with a body and a 4xx code could show two messages.
                val jObjError = JSONObject(response.errorBody()!!.string())
                val message = jObjError.getString("message")
                AppUtils.showMessage(fragment.binding.rootLayout, message)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // Success shows the result dialog with the returned data. A null body with no error
        // message shows nothing.
        if (responseBody?.status == true) {
            fragment.showResultDialog(responseBody.data, model, "Opportunity Updated Successfully")
        } else if (responseBody != null) {
            AppUtils.showMessage(fragment.binding.rootLayout, responseBody.message)
        }
    }
}
