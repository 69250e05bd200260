/*
 * Handles the reply to a form update, and reloadForm2 runs on every outcome. For 401, 403 and 500
 * the server's message is shown as a long Toast rather than through AppUtils. A null body or false
 * status then shows the no-data message; otherwise the fragment refreshes with a fixed success
 * text.
 */
package com.selrerel.abt.schedule_tasks.fragments

import android.widget.Button
import android.widget.Toast

import com.selrerel.abt.beans.DataIntegerBaseResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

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
    Callback<DataIntegerBaseResponse> {
    // request failed
    override fun onFailure(call: Call<DataIntegerBaseResponse>, t: Throwable) {
        fragment.reloadForm2()
        button.isEnabled = true
    }

    // response received
    override fun onResponse(
        call: Call<DataIntegerBaseResponse>,
        response: Response<DataIntegerBaseResponse>
    ) {
        fragment.reloadForm2()
        val resp = response.body()
        button.isEnabled = true
        if (response.code() == 401 || response.code() == 403 || response.code() == 500) {
            try {
                if (response.errorBody() != null) {
                    val errorJson = response.errorBody()?.m()?.let { JSONObject(it) }
                    // A missing message key makes getString throw, which the catch below only
                    // logs, so no Toast appears.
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
        if (resp == null || !resp.status) {
            AppUtils.showMessage(fragment.mainViewDynamicForm, fragment.getString(R.string.noDataError))
        }
        else
        {
            // The success text is fixed here, not taken from the response data.
            fragment.refreshFormValue("Dynamic Form updated Successfully.")
        }
    }
}
