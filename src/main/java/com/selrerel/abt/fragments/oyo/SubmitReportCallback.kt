/*
 * Handles the reply to a report submission for OYBIRReportFragment. For status codes 401, 403 and
 * 500 it shows the "message" field of the JSON error body. A true status in the body opens the
 * success dialog, and any other outcome shows a generic no-data message.
 */
package com.selrerel.abt.fragments.oyo

import com.selrerel.abt.beans.DataIntegerBaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import `in`.newtel.abt.onthego.R
import jl.AppLogger
import org.json.JSONObject
import util.AppUtils

class SubmitReportCallback(private val fragment: OYBIRReportFragment) : Callback<DataIntegerBaseResponse> {

    override fun onResponse(call: Call<DataIntegerBaseResponse>, response: Response<DataIntegerBaseResponse>) {
        fragment.hideLoader()
        val responseBody: DataIntegerBaseResponse? = response.body()
        val statusCode: Int? = response.code()
        //Show the message from the error body
        if (statusCode == 401 || statusCode == 403 || statusCode == 500) {
            try {
                val apiError: okhttp3.ResponseBody = response.errorBody()!!
                // string() consumes the error body, so it can be read only once.
                val errorMsg: String = apiError.string()
                val jsonObject = JSONObject(errorMsg)
                val serverMessage: String? = jsonObject.getString("message")
                AppUtils.showSnackBar(fragment.binding.rootLayout, serverMessage)
                return
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (responseBody != null) {
            // A null status counts as failure, like false.
            if (responseBody.status == true) {
                AppLogger.Log.debug("onRequestSuccess:  res " + responseBody.data)
                fragment.showSuccessDialog("OYBIR report submitted successfully")
            } else {
                AppUtils.showSnackBar(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))
            }
        } else {
            AppUtils.showSnackBar(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))
        }
    }

    /**
     * Network or conversion failures show the try-again message and leave the form on screen.
     */
    override fun onFailure(call: Call<DataIntegerBaseResponse>, t: Throwable) {
        fragment.hideLoader()
        AppUtils.showSnackBar(fragment.binding.rootLayout, fragment.getString(R.string.plz_try_again))
    }
}
