/*
 * Handles the result of submitting a mandatory report for a MandatoryReportFragment. It follows
 * the same steps as MandatoryReportCallback: refreshAfterError runs on every outcome, a 401, 403
 * or 500 response shows the error body's message field, and a body with status true shows a fixed
 * success message.
 */
package com.selrerel.abt.schedule_tasks.fragments

import util.AppUtils
import com.selrerel.abt.beans.DataIntegerBaseResponse
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MandatoryReportSubmitCallback(
    private val fragment: MandatoryReportFragment
) : Callback<DataIntegerBaseResponse> {

    override fun onFailure(call: Call<DataIntegerBaseResponse>, t: Throwable) {
        fragment.refreshAfterError()
    }

    override fun onResponse(
        call: Call<DataIntegerBaseResponse>,
        response: Response<DataIntegerBaseResponse>
    ) {
        fragment.refreshAfterError()

        val apiResponse = response.body()
        val code = response.code()

        if (code == 401 || code == 403 || code == 500) {
            try {
                if (response.errorBody() != null) {
                    // string() consumes the OkHttp error body, which can be read only once, so it
                    // is kept in a local before parsing.
                    val errorBody = response.errorBody()!!.string()
                    val desc = JSONObject(errorBody).getString("message")

                    AppUtils.showBoldSnackbarShort(fragment.binding.rootLayout, desc)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // A null body (any non-2xx code) or a false status shows no success message. Apart from
        // this, only the three codes above show anything.
        if (apiResponse != null) {
            if (apiResponse.status) {
                fragment.showMessage("Mandatory Submitted Successfully")
            }
        }
    }
}
