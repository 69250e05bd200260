/*
 * Handles the reply to a task status update made with the given UpdateTaskStatusModel for
 * ActivityDynamicReportsFragment, showing its messages as snackbars on mainLayout. Both handlers
 * call refreshVisitState first. Only a reply with a true status makes the fragment run
 * handleSkipReason. A false status, a null body or a failure does not.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import `in`.newtel.abt.onthego.R
import timber.log.Timber
import util.AppUtils
import org.json.JSONObject

/**
 * Callback for task status update API
 */
class UpdateTaskStatusModelCallback(
    private val fragment: ActivityDynamicReportsFragment,
    private val model: UpdateTaskStatusModel
) : Callback<DataIntegerBaseResponse> {

    /**
     * A failure shows only the retry snackbar. handleSkipReason is not called, so the fragment
     * receives no status.
     */
    override fun onFailure(call: Call<DataIntegerBaseResponse>, t: Throwable) {
        fragment.refreshVisitState()
        AppUtils.showSnackbar(fragment.binding.mainLayout, fragment.getString(R.string.plz_try_again))
    }

    /**
     * The snackbar from the error body and the success handling are separate checks, so both can
     * run on one reply. An error reply has a null body, so in practice only one does.
     */
    override fun onResponse(
        call: Call<DataIntegerBaseResponse>,
        response: Response<DataIntegerBaseResponse>
    ) {
        fragment.refreshVisitState()
        // A 2xx reply whose body is null falls through both checks below without showing any
        // message.
        val response1 = response.body()

        val statusCode = response.code()
        // This range includes 500 but not 501 and above. An error body that isn't JSON, or has no
        // "message" key, is caught and only printed.
        if (statusCode in 401..500) {
            try {
                if (response.errorBody() != null) {
                    val s = response.errorBody()!!.string()
                    val jsonObject = JSONObject(s)
                    AppUtils.showSnackbar(fragment.binding.mainLayout, jsonObject.getString("message"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        response1?.let {
            // A false status is ignored silently: no snackbar and no call into the fragment.
            if (it.status) {
                val dataValue = it.data
                val status = model.status
                Timber.d("status is $status dataValue is $dataValue")
                // The status passed on is the one from the request model, not anything from the
                // reply. The returned data is only logged.
                fragment.handleSkipReason(status)
            }
        }
    }
}
