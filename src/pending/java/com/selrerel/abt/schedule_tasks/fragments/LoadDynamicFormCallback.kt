/*
 * Handles the reply that loads a form and passes its data to the fragment's bindInputModel.
 * reloadForm2 runs on failure and first on every response. For 401, 403 and 500 the message field
 * of the error body's JSON is shown. Those replies carry no parsed body, so the no-data message is
 * shown after it.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.dynamic_form.model.InputDynamicForm2BaseResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import `in`.newtel.abt.onthego.R

import org.json.JSONObject

import util.AppUtils

class LoadDynamicFormCallback(
    private val fragment: TaskScheduleActivityDynamicFormFragment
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
        fragment.reloadForm2()
        val resp = response.body()

        if (response.code() == 401 || response.code() == 403 ||  response.code() == 500) {
            try {
                if (response.errorBody() != null) {
                    // An error body that isn't JSON or lacks message throws here; the catch only
                    // logs it, so the user sees just the no-data message.
                    val errorJson = response.errorBody()?.m()?.let { JSONObject(it) }
                    AppUtils.showMessage(fragment.mainViewDynamicForm, errorJson?.getString("message"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (resp == null || !resp.status) {
            AppUtils.showMessage(fragment.mainViewDynamicForm, fragment.getString(R.string.noDataError))
        } else
            resp.data?.let {
                fragment.bindInputModel(it)
            }

    }
}
