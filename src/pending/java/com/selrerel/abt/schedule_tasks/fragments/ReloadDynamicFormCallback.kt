/*
 * Handles the reply to a step submission and rebinds the form from the returned data. Nothing runs
 * once the fragment is no longer added. Only 401 and 500 show the error body's message; a 403 goes
 * straight to the no-data message. On success the reset button is made visible for step 0 before
 * binding.
 */
package com.selrerel.abt.schedule_tasks.fragments

import android.view.View

import com.selrerel.abt.dynamic_form.model.InputDynamicForm2BaseResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import `in`.newtel.abt.onthego.R

import org.json.JSONObject

import util.AppUtils

class ReloadDynamicFormCallback(
    private val fragment: TaskScheduleActivityDynamicFormFragment,
    private val stepIndex: Int
) :
    Callback<InputDynamicForm2BaseResponse> {
    // request failed
    override fun onFailure(call: Call<InputDynamicForm2BaseResponse>, t: Throwable) {
        fragment.reloadForm2()
    }

    // response received
    override fun onResponse(
        call: Call<InputDynamicForm2BaseResponse>,
        response: Response<InputDynamicForm2BaseResponse>
    ) {
        // Only isAdded is checked here, not whether activity is null.
        if (!fragment.isAdded) return
        fragment.reloadForm2()
        val resp = response.body()
        if (response.code() == 401 || response.code() == 500) {
            try {
                if (response.errorBody() != null) {
                    // Invalid JSON or a missing message key throws into the catch, which only logs
                    // it.
                    val errorJson = response.errorBody()?.m()?.let { JSONObject(it) }
                    AppUtils.showMessage(fragment.mainViewDynamicForm, errorJson?.getString("message"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (resp == null || !resp.status) {
            AppUtils.showMessage(fragment.mainViewDynamicForm, fragment.getString(R.string.noDataError))
        } else {
            if (stepIndex == 0) fragment.btnResetFormReport.visibility = View.VISIBLE
            resp.data?.let {
                fragment.bindInputModel(it)
            }
        }

    }
}
