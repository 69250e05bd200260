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
 * Handles the auto-fill response and binds the filled form.
 */
class AutoFillDynamicFormCallback(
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
        // Returns before touching any views when the fragment is detached, since the response can
        // arrive after the user leaves. The failure path has no such check.
        if (fragment.activity == null || !fragment.isAdded) return
        fragment.reloadForm2()
        val resp = response.a()
        if (response.b() == 401 || response.b() == 403 || response.b() == 500) {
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
            // Only step 0 reveals the reset button, matching the reload callback.
            if (stepIndex == 0) fragment.btnResetFormReport.visibility = View.VISIBLE
            resp.data?.let {
                fragment.bindInputModel(it)
            }
        }

    }
}
