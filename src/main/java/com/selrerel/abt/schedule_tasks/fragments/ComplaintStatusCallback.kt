/*
 * Handles the server's reply to a complaint status update for ActivityDynamicReportsFragment,
 * reading and writing the fragment's state through run so its members resolve without
 * qualification. Error bodies for 401, 403 and 500 are shown as a toast. A successful body then
 * picks the fragment's selectedIndex and passes taskId to handleStatusCode, and any other outcome
 * ends in a snackbar.
 */
package com.selrerel.abt.schedule_tasks.fragments

import android.widget.Toast
import util.AppUtils
import com.selrerel.abt.beans.DataIntegerBaseResponse
import `in`.newtel.abt.onthego.R
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ComplaintStatusCallback(private val fragment: ActivityDynamicReportsFragment) :
    Callback<DataIntegerBaseResponse> {
    override fun onResponse(
        call: Call<DataIntegerBaseResponse>,
        response: Response<DataIntegerBaseResponse>
    ) {
        fragment.run {
            val res = response.body()
            val code = response.code()
            // Only these three codes are reported, so a 404 or 502 shows no server message.
            // Retrofit leaves body() null for non-2xx codes, so these replies also reach the
            // snackbar below.
            if (code == 401 || code == 403 || code == 500) {
                try {
                    if (response.errorBody() != null) {
                        // string() consumes the error body. Malformed JSON or a missing message
                        // key throws into the catch, which only logs the exception.
                        val jsonObject = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            activity,
                            jsonObject.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (res != null && res.status) {
                // Index 1 is chosen only when complaintStatus is not 1 and otpCheckAlt is 1, for
                // example 2 and 1. A complaintStatus of 1 or an otpCheckAlt of 0 gives 0.
                if (complaintStatus == 1 || otpCheckAlt != 1) {
                    selectedIndex = 0
                } else {
                    selectedIndex = 1
                }
                Toast.makeText(
                    activity,
                    "Complaint Status Updated Successfully",
                    Toast.LENGTH_LONG
                ).show()
                handleStatusCode(taskId)
            } else {
                AppUtils.showSnackbar(
                    binding.rootView,
                    getString(R.string.noDataError)
                )
            }
        }
    }

    /**
     * Unlike the other callbacks, this one does not refresh the visit state on failure.
     */
    override fun onFailure(call: Call<DataIntegerBaseResponse>, t: Throwable) {
        fragment.run {
            AppUtils.showSnackbar(binding.rootView, getString(R.string.plz_try_again))
        }
    }
}
