package com.selrerel.abt.workmanager

import android.content.Context

import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel

import fi.AppDatabase

import jl.AppLogger

import kotlinx.coroutines.Job

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles the upload result; the local task status has already been scheduled for deletion
 * ([deletion]), so a failed upload keeps it again once that deletion is done.
 */
class StatusUploadCallback(
    private val taskModel: UpdateTaskStatusModel?,
    private val context: Context?,
    private val deletion: Job?
) :
    Callback<DataIntegerBaseResponse> {
    override fun onFailure(
        call: Call<DataIntegerBaseResponse>,
        t: Throwable
    ) {
        // The status stays on the device, so the next run sends it again.
        deletion?.invokeOnCompletion {
            AppDatabase.getInstance(context).database().statusDao().saveStatus(taskModel)
        }
    }

    override fun onResponse(
        call: Call<DataIntegerBaseResponse>,
        response: Response<DataIntegerBaseResponse>
    ) {
        val genericSuccessResponse = response.body()
        val code = response.code()
        // Covers 401 through 500 inclusive; 400 and other codes skip error body parsing.
        if (code in 401..500) {
            try {
                if (response.errorBody() != null) {
                    val errorBody: ResponseBody? =
                        response.errorBody()
                    // Reading string() consumes the error body, so it can be read only once.
                    val jObjError = JSONObject(
                        errorBody!!.string()
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (genericSuccessResponse != null) {
            val status = genericSuccessResponse.status
            // Success details are logged only when the body is present and its status flag is
            // true.
            if (status) {
                val dataValue = genericSuccessResponse.data
                // Assumes a non-null model whenever the server reports success; a null model
                // throws here.
                val status = taskModel!!.status
                AppLogger.log.debug(
                    "status is $status dataValue is $dataValue"
                )
            }
        }
    }
}
