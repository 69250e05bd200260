/*
 * Handles the reply to a task status update for CaseViewFragment, keeping the sent
 * UpdateTaskStatusModel so its status can drive the next screen. Error codes from 401 to 500
 * surface the server's message. A reply with a true status logs the returned integer, then adds
 * report entries, submits task details and navigates, in that order.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import util.AppUtils
import `in`.newtel.abt.onthego.R
import jl.AppLogger
import org.json.JSONObject

/**
 * Callback for a task status update; model holds the status that was sent.
 */
class CaseViewUpdateTaskStatusCallback(private val fragment: CaseViewFragment, private val model: UpdateTaskStatusModel): Callback<DataIntegerBaseResponse> {

    override fun onFailure(call: Call<DataIntegerBaseResponse>, t: Throwable) {
        // The snackbar is guarded only by isAdded, since getString needs an attached fragment; the
        // Throwable is dropped.
        if (fragment.isAdded) AppUtils.showSnackbar(fragment.binding.rootLayout, fragment.getString(R.string.plz_try_again))
    }

    override fun onResponse(call: Call<DataIntegerBaseResponse>, response: Response<DataIntegerBaseResponse>) {
        val apiResponse: DataIntegerBaseResponse? = response.body()
        val statusCode = response.code()

        // For codes 401 to 500 the server's "message" field is shown; a missing field or non-JSON
        // body is caught and only logged.
        if (statusCode in 401..500) {
            try {

                if (response.errorBody() != null) {
                    // errorBody().string() consumes the body, so it can be read only once.
                    val jsonObject = JSONObject(response.errorBody()!!.string())
                    AppUtils.showSnackbar(fragment.binding.rootLayout, jsonObject.getString("message"))

                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        // The body is null on error codes, so these follow-up steps run only on a successful
        // response whose status is true.
        apiResponse?.let {
            // A false status does nothing visible: there is no snackbar and no navigation.
            if (it.status) {
                val dataValue = it.data
                // The next screen is chosen from the status that was sent, not from the response;
                // the returned data is only logged.
                val status = model.status
                AppLogger.log("status is $status dataValue is $dataValue")

                // Report entries and task details are submitted before navigating away on the new
                // status.
                fragment.callAddReportEntries()
                // taskId2 is read from the fragment at this moment, not from the model.
                fragment.callSubmitTaskDetails(fragment.taskId2)
                // Navigation comes last, after the report and task detail calls have returned.
                fragment.callNavigateOnUpdatedStatus(status)
            }
        }

    }
}
