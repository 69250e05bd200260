/*
 * Reacts to the result of a general report submission. Progress is hidden first. For 401, 403 or
 * 500 the message field of the error body is shown. A parsed body either reports success to the
 * fragment or, when its status is false, shows the server's own message.
 */
package com.selrerel.abt.retailer.fragments

import util.AppUtils
import com.selrerel.abt.beans.DataIntegerBaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import org.json.JSONObject

/**
 * Callback to update the view after a report has been submitted.
 *
 */
internal class ReportResponseCallback(
    private val fragment: RetailerTasksUploadFragment
) : Callback<DataIntegerBaseResponse?> {

    override fun onFailure(call: Call<DataIntegerBaseResponse?>, t: Throwable) {
        fragment.hideProgress()
    }

    override fun onResponse(call: Call<DataIntegerBaseResponse?>, response: Response<DataIntegerBaseResponse?>) {

        fragment.hideProgress()
        val apiResponse = response.body()
        val statusCode = response.code()
        when (statusCode) {
            401, 403, 500 -> try {
                // errorBody() is asserted non-null here; if it is null, the resulting exception is
                // caught below along with JSON parse errors.
                val jObjError = JSONObject(response.errorBody()!!.string())
                AppUtils.showSnackbar(
                    fragment.binding.messageView,
                    jObjError.getString("message")
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (apiResponse != null) {
            if (apiResponse.status) {
                AppUtils.showSnackbar(fragment.binding.messageView, "Report submitted Successfully")
                fragment.onReportSubmitted()
            } else {
                AppUtils.showSnackbar(fragment.binding.messageView, apiResponse.message)
            }
        }
    }
}
