package com.selrerel.abt.schedule_tasks.fragments

import aj.showSnackbar

import com.selrerel.abt.fragments.template_13.model.NewClientReportBaseResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import org.json.JSONObject

class RescheduleCallback(private val fragment: PjpTaskScheduleDetailFragment) :
    Callback<NewClientReportBaseResponse> {
    override fun onResponse(
        call: Call<NewClientReportBaseResponse>,
        response: Response<NewClientReportBaseResponse>
    ) {

        val apiResponse = response.body()

        /*If the API response code is between 401 and 500, it is an error code.
             In order to retrieve the error message JSON Object, we get the response as okhttp's full responseBody
             using response.errorBody()?.string() and then JSONObject is created from the response String*/
        if (response.code() in 401..500) {
            // Parsing can throw when the error body is not JSON or has no "message" key. The
            // exception is caught here so the callback does not crash.
            try {
                if (response.errorBody() != null) {
                    // string() consumes the error body, so it can be read only once.
                    val fullResponse: String = response.errorBody()!!.string()
                    val apiErrorJSON = JSONObject(fullResponse)
                    showSnackbar(fragment.binding.errorView, apiErrorJSON.getString("message"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // This check runs whether or not the error branch ran. For an error code the body is null,
        // so no success dialog appears.
        if (apiResponse != null && apiResponse.status) {
            fragment.showSuccessDialog("Rescheduled Task Submitted Successfully")
        }
    }

    override fun onFailure(call: Call<NewClientReportBaseResponse>, t: Throwable) {
    }
}
