/*
 * Handles responses whose payload is a message string and shows that message to the user. For
 * codes 401, 403 and 500 it reads the error body as JSON and shows its "message" field. Whenever a
 * body was parsed, its data string is shown whatever the status flag says.
 */
package com.selrerel.abt.client_outlet

import util.AppUtils
import com.selrerel.abt.beans.DataStringBaseResponse
import logging.AppLogger
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DataStringCallback(private val fragment: AddClientNewFragment) : Callback<DataStringBaseResponse> {
    override fun onFailure(call: Call<DataStringBaseResponse>, t: Throwable) {
        fragment.dismissProgress()
        AppLogger.root.logDebug("onFailure: ${t.message}")
    }

    override fun onResponse(call: Call<DataStringBaseResponse>, resp: Response<DataStringBaseResponse>) {
        fragment.dismissProgress()
        AppLogger.root.logDebug("onResponse: $resp\ncode ${resp.code()}")

        val response = resp.body()

        when(resp.code()){
            401,403,500 -> {
                try {
                    // The error body may be missing, not JSON or lack "message"; any of these
                    // throws into the catch, which only prints the trace and shows nothing.
                    val errorStr = resp.errorBody()!!.string()
                    val str = JSONObject(errorStr).getString("message")
                    AppLogger.root.logDebug("onResponse: resp ${resp.code()} $errorStr\nmess desc $str")
                    AppUtils.showBoldSnackbarShort(fragment.addClientBinding.constraintLayout, str)

                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
        }

        // Retrofit leaves body() null on non-2xx codes, so this block runs only for successful
        // responses.
        if (response != null) {
            if (response.status) {
                AppUtils.showBoldSnackbarShort(fragment.addClientBinding.constraintLayout, response.data)

            } else AppUtils.showBoldSnackbarShort(fragment.addClientBinding.constraintLayout, response.data)
        }
    }
}
