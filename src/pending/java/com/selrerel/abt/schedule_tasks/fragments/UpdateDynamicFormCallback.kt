package com.selrerel.abt.schedule_tasks.fragments

import android.widget.Button
import android.widget.Toast

import com.selrerel.abt.beans.DataIntegerBaseResponse

import gl.b_2
import gl.d_2
import gl.e0_2

import `in`.newtel.abt.onthego.R

import org.json.JSONObject

import util.AppUtils

/**
 * Callback for the form update request. The passed button is re-enabled once any response arrives,
 * and also when the request fails outright.
 */
class UpdateDynamicFormCallback(
    private val fragment: TaskScheduleActivityDynamicFormFragment,
    private val button: Button
) :
    d_2<DataIntegerBaseResponse> {
    // request failed
    override fun a(call: b_2<DataIntegerBaseResponse>, t: Throwable) {
        fragment.reloadForm2()
        button.isEnabled = true
    }

    // response received: a() is the body, b() the status code, d() the error body
    override fun b(
        call: b_2<DataIntegerBaseResponse>,
        response: e0_2<DataIntegerBaseResponse>
    ) {
        fragment.reloadForm2()
        val resp = response.a()
        button.isEnabled = true
        // Only 401, 403 and 500 bodies are parsed for a message. A missing "message" key or
        // malformed JSON is caught and only logged.
        if (response.b() == 401 || response.b() == 403 || response.b() == 500) {
            try {
                if (response.d() != null) {
                    val errorJson = response.d()?.m()?.let { JSONObject(it) }
                    Toast.makeText(
                        fragment.activity,
                        errorJson?.getString("message"),
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // This runs even after the error toast above, so a failed status can show two messages.
        if (resp == null || !resp.status) {
            AppUtils.showMessage(fragment.mainViewDynamicForm, fragment.getString(R.string.noDataError))
        }
        else
        {
            fragment.refreshFormValue("Dynamic Form updated Successfully.")
        }
    }
}
