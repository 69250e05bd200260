package com.selrerel.abt.schedule_tasks.fragments

import android.view.View

import com.selrerel.abt.dynamic_form.model.InputDynamicForm2BaseResponse

import gl.b_2
import gl.d_2
import gl.e0_2

import `in`.newtel.abt.onthego.R

import org.json.JSONObject

import util.AppUtils

/**
 * Handles the submit response. Unlike the other callbacks, a 403 error body is not parsed here.
 */
class ReloadDynamicFormCallback(
    private val fragment: TaskScheduleActivityDynamicFormFragment,
    private val stepIndex: Int
) :
    d_2<InputDynamicForm2BaseResponse> {
    // request failed
    override fun a(call: b_2<InputDynamicForm2BaseResponse>, t: Throwable) {
        fragment.reloadForm2()
    }

    // response received: a() is the body, b() the status code, d() the error body
    override fun b(
        call: b_2<InputDynamicForm2BaseResponse>,
        response: e0_2<InputDynamicForm2BaseResponse>
    ) {
        if (!fragment.isAdded) return
        // reloadForm2 runs on every outcome, before any status check.
        fragment.reloadForm2()
        val resp = response.a()
        if (response.b() == 401 || response.b() == 500) {
            try {
                if (response.d() != null) {
                    val errorJson = response.d()?.m()?.let { JSONObject(it) }
                    AppUtils.showMessage(fragment.mainViewDynamicForm, errorJson?.getString("message"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (resp == null || !resp.status) {
            AppUtils.showMessage(fragment.mainViewDynamicForm, fragment.getString(R.string.noDataError))
        } else {
            // Only the first step reveals the reset button. Later steps leave its visibility as it
            // was.
            if (stepIndex == 0) fragment.btnResetFormReport.visibility = View.VISIBLE
            resp.data?.let {
                fragment.bindInputModel(it)
            }
        }

    }
}
