package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.dynamic_form.model.InputDynamicForm2BaseResponse

import gl.b_2
import gl.d_2
import gl.e0_2

import `in`.newtel.abt.onthego.R

import org.json.JSONObject

import util.AppUtils

/**
 * Callback for the initial form load. On success it binds the returned input model into the
 * fragment.
 */
class LoadDynamicFormCallback(
    private val fragment: TaskScheduleActivityDynamicFormFragment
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
        fragment.reloadForm2()
        val resp = response.a()

        // The server message for 401, 403 or 500 is shown from the error body. Parse failures are
        // only logged.
        if (response.b() == 401 || response.b() == 403 ||  response.b() == 500) {
            try {
                if (response.d() != null) {
                    val errorJson = response.d()?.m()?.let { JSONObject(it) }
                    AppUtils.showMessage(fragment.mainViewDynamicForm, errorJson?.getString("message"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // A null body or a false status shows the generic no-data message. A null data field with
        // a true status binds nothing.
        if (resp == null || !resp.status) {
            AppUtils.showMessage(fragment.mainViewDynamicForm, fragment.getString(R.string.noDataError))
        } else
            resp.data?.let {
                fragment.bindInputModel(it)
            }

    }
}
