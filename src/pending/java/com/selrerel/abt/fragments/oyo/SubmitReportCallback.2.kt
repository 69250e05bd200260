package com.selrerel.abt.fragments.oyo

import aj.AppUtils
import com.selrerel.abt.beans.DataIntegerBaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import `in`.newtel.abt.onthego.R
import jl.AppLogger
import org.json.JSONObject

class SubmitReportCallback(private val fragment: TownHallReportFragment) :
    Callback<DataIntegerBaseResponse> {
    override fun onFailure(call: Call<DataIntegerBaseResponse>, t: Throwable) {
        fragment.stopLoading()
        /*Error Message.*/
        AppUtils.showSnackbar(fragment.binding.U, fragment.getString(R.string.plz_try_again))
    }

    override fun onResponse(
        call: Call<DataIntegerBaseResponse>,
        response: Response<DataIntegerBaseResponse>
    ) {
        fragment.stopLoading()
        val res = response.body()
        val httpCode = response.code()
        // For these codes the body is null, so the server message is read from the error body; a
        // missing or malformed body falls into the catch.
        if (httpCode == 401 || httpCode == 403 || httpCode == 500) {
            try {
                val jsonObject = JSONObject(response.errorBody()!!.string())
                val msg = jsonObject.getString("message")
                AppUtils.showSnackbar(fragment.binding.U, msg)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        // After an error-body message, this branch also runs, because res is null then, so a
        // second generic snackbar replaces the first.
        if (res != null && res.status) {
            AppLogger.log.debug("onRequestSuccess:  res " + res.data)
            fragment.showSuccessDialogFromFragment(
                "Town hall report submitted successfully"
            )
        } else {
            /* has data error. */
            AppUtils.showSnackbar(fragment.binding.U, fragment.getString(R.string.noDataError))
        }
    }
}
