/*
 * Reacts to the result of submitting the expiry check report. Both callbacks hide the fragment's
 * progress indicator first. A 401 reply shows the message field parsed from the error body. A body
 * with a true status shows a success snackbar and then notifies the fragment.
 */
package com.selrerel.abt.retailer.fragments

import util.AppUtils
import com.selrerel.abt.beans.DataIntegerBaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import org.json.JSONObject

/**
 *  Callback to update the view after the expiry check report has been submitted.
 *
 */
internal class ExpiryCheckResponseCallback(private val fragment: RetailerTasksUploadFragment) : Callback<DataIntegerBaseResponse?> {

    override fun onFailure(call: Call<DataIntegerBaseResponse?>, t: Throwable) {
        fragment.hideProgress()
    }

    override fun onResponse(call: Call<DataIntegerBaseResponse?>, response: Response<DataIntegerBaseResponse?>) {
        fragment.hideProgress()
        val apiResponse = response.body()
        val statusCode = response.code()
        when (statusCode) {
            // Only 401 surfaces the server message; any other error code changes nothing beyond
            // hiding progress.
            401 -> try {
                if (response.errorBody() != null) {
                    val jObjError = JSONObject(response.errorBody()!!.string())
                    AppUtils.showSnackbar(fragment.binding.messageView, jObjError.getString("message"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // A null body, which Retrofit gives for any non-2xx reply, or a false status skips the
        // success path without any message.
        if (apiResponse != null) {
            if (apiResponse.status) {
                AppUtils.showSnackbar(fragment.binding.messageView, "Expiry Check Report Submitted Successfully")
                fragment.onExpiryCheckSubmitted()
            }
        }
    }
}
