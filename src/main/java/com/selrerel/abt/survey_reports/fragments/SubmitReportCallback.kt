/*
 * Handles the report-submission reply. It hides the loader and shows the server's error message
 * for three HTTP codes. On a true status it opens the fragment's success dialog.
 */
package com.selrerel.abt.survey_reports.fragments

import util.AppUtils
import com.selrerel.abt.beans.DataIntegerBaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import org.json.JSONObject

class SubmitReportCallback(private val fragment: ProspectiveAndRetailerReportFragment): Callback<DataIntegerBaseResponse> {

    override fun onFailure(call: Call<DataIntegerBaseResponse>, t: Throwable) {
        fragment.hideLoader()
    }

    override fun onResponse(
        call: Call<DataIntegerBaseResponse>,
        response: Response<DataIntegerBaseResponse>
    ) {
        fragment.hideLoader()
        val baseResponse = response.body()
        val responseCode = response.code()

        // For 401, 403 and 500, Retrofit leaves body() null, so the message is read from the
        // "message" field of the error body's JSON. If that body is missing or lacks the field,
        // the exception is only printed and no snackbar appears.
        if (responseCode == 401 || responseCode == 403 || responseCode == 500) {
            try {
                val errorJsonString: String = response.errorBody()!!.string()
                val message = JSONObject(errorJsonString).getString("message")
                AppUtils.showSnackbar(
                    fragment.binding.mainLayout, message
                )
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }

        if (baseResponse!= null && baseResponse.status)
        {
            fragment.showSuccessDialog("Report submitted Successfully")
        }
        else
        {
            // Other unsuccessful HTTP codes also give a null body, so nothing is shown for them.
            if (baseResponse != null) {
                AppUtils.showSnackbar(
                    fragment.binding.mainLayout, baseResponse.message
                )
            }
        }
    }
}
