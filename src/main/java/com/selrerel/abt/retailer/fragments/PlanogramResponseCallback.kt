/*
 * Reacts to the result of submitting the planogram report. Progress is hidden on every outcome. A
 * 401 reply shows the message field from the error body. A body whose status is true shows a
 * success snackbar and then calls onPlanogramSubmitted on the fragment.
 */
package com.selrerel.abt.retailer.fragments

import util.AppUtils
import com.selrerel.abt.beans.DataIntegerBaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import org.json.JSONObject

/**
 * Callback to update the view after the planogram report has been submitted.
 *
 */
internal class PlanogramResponseCallback(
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
            // Only a 401 error body is read; a parse failure or a missing message field is caught
            // and just printed.
            401 -> try {
                if (response.errorBody() != null) {
                    val jObjError = JSONObject(response.errorBody()!!.string())
                    AppUtils.showSnackbar(fragment.binding.messageView, jObjError.getString("message"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // A false status is ignored silently, unlike ReportResponseCallback, which shows the
        // server message in that case.
        if (apiResponse != null) {
            if (apiResponse.status) {
                AppUtils.showSnackbar(fragment.binding.messageView, "Planogram Report Submitted Successfully")
                fragment.onPlanogramSubmitted()
            }
        }
    }
}
