package com.selrerel.abt.schedule_tasks.fragments

import aj.showSnackbar

import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import `in`.newtel.abt.onthego.R

import jl.AppLogger

import org.json.JSONObject

class StatusUpdateCallback(
    private val fragment: PjpTaskScheduleDetailFragment,
    private val model: UpdateTaskStatusModel,
) : Callback<DataIntegerBaseResponse> {
    override fun onResponse(
        call: Call<DataIntegerBaseResponse>,
        response: Response<DataIntegerBaseResponse>,
    ) {

        val apiResponse = response.body()
        /*If the API response code is between 401 and 500, it is an error code.
             In order to retrieve the error message JSON Object, we get the response as okhttp's full responseBody
             using response.errorBody()?.string() and then JSONObject is created from the response String*/
        if (response.code() in 401..500) {
            // A non-JSON error body or a missing "message" key throws. It is caught so the
            // callback does not crash.
            try {
                if (response.errorBody() != null) {
                    val fullResponse: String = response.errorBody()!!.string()
                    val apiErrorJSON = JSONObject(fullResponse)
                    showSnackbar(fragment.binding.errorView, apiErrorJSON.getString("message"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The steps run in order: refresh the module list, then submit the task status, then
        // navigate using the status this request sent.
        apiResponse?.let { baseResponse ->
            if (baseResponse.status) {
                // The returned data is only logged. Navigation depends on model.status, not on the
                // response.
                val dataValue = baseResponse.data
                val status = model.status
                AppLogger.Log.debug("status is $status dataValue is $dataValue")
                fragment.populateModuleList()
                fragment.submitTaskStatus(fragment.taskId)
                fragment.navigateAfterStatus(status)
            }
        }
    }

    override fun onFailure(call: Call<DataIntegerBaseResponse>, t: Throwable) {
        showSnackbar(fragment.binding.errorView, fragment.getString(R.string.plz_try_again))
    }
}
