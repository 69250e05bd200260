/*
 * Handles the server's reply to an auto-fill submission and binds the returned form into the
 * fragment. A reply that arrives after the fragment has left its activity is dropped before
 * anything is touched. For 401, 403 and 500 the JSON message from the error body is shown first.
 * Since Retrofit gives no parsed body for such replies, the no-data message then follows as well.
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

class AutoFillDynamicFormCallback(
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
        // Checked before reloadForm2, so a detached fragment's views are never used.
        if (fragment.activity == null || !fragment.isAdded) return
        fragment.reloadForm2()
        val resp = response.body()
        if (response.code() == 401 || response.code() == 403 || response.code() == 500) {
            try {
                if (response.errorBody() != null) {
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
            // The reset button is revealed only for the first step, stepIndex 0.
            if (stepIndex == 0) fragment.btnResetFormReport.visibility = View.VISIBLE
            resp.data?.let {
                fragment.bindInputModel(it)
            }
        }

    }
}
