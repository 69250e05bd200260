/*
 * Receives the result of the mandatory-report-by-task-id request for a MandatoryReportFragment and
 * passes it back to that fragment. Both outcomes first call refreshAfterError. A 401, 403 or 500
 * response shows the server's message field in a snackbar, and a body with status true is handed
 * to bindReportData.
 */
package com.selrerel.abt.schedule_tasks.fragments

import util.AppUtils
import com.selrerel.abt.schedule_tasks.model.MandatoryReportByTaskIdBaseResponse
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MandatoryReportCallback(
    private val fragment: MandatoryReportFragment
) : Callback<MandatoryReportByTaskIdBaseResponse> {

    override fun onFailure(
        call: Call<MandatoryReportByTaskIdBaseResponse>,
        t: Throwable
    ) {
        fragment.refreshAfterError()
    }

    override fun onResponse(
        call: Call<MandatoryReportByTaskIdBaseResponse>,
        response: Response<MandatoryReportByTaskIdBaseResponse>
    ) {
        // This runs before the response is inspected, so it happens on success as well as on
        // error.
        fragment.refreshAfterError()

        val body = response.body()
        val code = response.code()

        // Other error codes, such as 404, show nothing. A non-JSON error body or a missing message
        // key throws, and the catch below prints it and moves on.
        if (code == 401 || code == 403 || code == 500) {
            try {
                if (response.errorBody() != null) {
                    val errorBody = response.errorBody()!!.string()
                    val desc = JSONObject(errorBody).getString("message")

                    AppUtils.showBoldSnackbarShort(fragment.binding.rootLayout, desc)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Retrofit leaves body null for non-2xx codes, so data is bound only for a successful
        // response whose status is true.
        if (body != null && body.status) {
            fragment.bindReportData(body.data)
        }
    }
}
