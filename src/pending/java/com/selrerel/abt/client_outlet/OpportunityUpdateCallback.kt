/*
 * Receives the Retrofit reply to an opportunity update and reports it through the fragment it
 * holds. Both outcomes first hide the loader, and a response then either passes its data with the
 * submitted model to onUpdateSuccess or shows a server message.
 */
package com.selrerel.abt.client_outlet

import util.AppUtils
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.client_outlet.model.AddOpportunityModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import org.json.JSONObject

class OpportunityUpdateCallback(
    private val fragment: ViewOpportunityShyamDetailFragment,
    private val model: AddOpportunityModel
) : Callback<DataIntegerBaseResponse> {
    override fun onResponse(
        call: Call<DataIntegerBaseResponse>,
        response: Response<DataIntegerBaseResponse>
    ) {
        ViewOpportunityShyamDetailFragment.hideLoader(fragment)

        val body = response.body()

        if (response.code() in 401..500) {
            try {
                // Retrofit leaves body null for these codes, so the message is read from the error
                // body instead; a missing error body or message key throws and is caught below, so
                // nothing is shown.
                val errorBody = response.errorBody()!!.string() // Get JSON string
                val jsonObject = JSONObject(errorBody)         // Parse to JSONObject
                val errorMessage = jsonObject.getString("message") // Get message value
                AppUtils.showMessage(fragment.binding.parentLayout, errorMessage)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

        }

        body?.let {
            // A parsed body with a false status shows the server's own message instead.
            if (it.status) {
                ViewOpportunityShyamDetailFragment.onUpdateSuccess(
                    fragment,
                    it.data,
                    model,
                    "Opportunity Updated Successfully"
                )
            }else{
                AppUtils.showMessage(fragment.binding.parentLayout, it.message)
            }
        }
    }

    override fun onFailure(call: Call<DataIntegerBaseResponse>, t: Throwable) {
        ViewOpportunityShyamDetailFragment.hideLoader(fragment)
    }
}
