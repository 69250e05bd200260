/*
 * Handles the reply to the client status update sent by the onboarding fragment, hiding the
 * fragment's progress indicator whatever the outcome. For 401, 403 and 500 codes it reads the
 * "message" field of the JSON error body and shows it in a snackbar. A body with status true opens
 * the fragment's success dialog, and a body with status false shows its own message.
 */
package com.selrerel.abt.retailer.fragments

import android.util.Log
import util.AppUtils
import com.selrerel.abt.beans.DataIntegerBaseResponse
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ClientStatusCallback(private val fragment: RetailerOnBoardingFragment) :
    Callback<DataIntegerBaseResponse> {
    override fun onFailure(call: Call<DataIntegerBaseResponse>, t: Throwable) {
        fragment.stopProgress()
        Log.d(RetailerOnBoardingFragment.TAG, "onFailure: " + t.message)
    }

    override fun onResponse(
        call: Call<DataIntegerBaseResponse>,
        response: Response<DataIntegerBaseResponse>
    ) {
        fragment.stopProgress()

        Log.d(RetailerOnBoardingFragment.TAG, "onResponse: $response" + "\ncode " + response.code())
        val apiResponse = response.body()

        when (response.code()) {
            // A null or non-JSON error body, or one without a "message" key, throws here; the
            // catch only prints the trace, so no snackbar appears.
            401, 403, 500 -> {
                try {
                    val errorBody = response.errorBody()!!.string()
                    val jObjError: String =
                        JSONObject(errorBody).getString("message")
                    Log.d(
                        RetailerOnBoardingFragment.TAG,
                        "onResponse: resp " + response.code() + " " + errorBody + "\nmess desc " + jObjError
                    )
                    AppUtils.showBoldSnackbarShort(fragment.getBinding().rootLayout, jObjError)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Retrofit leaves body() null for non-2xx codes, so for the error codes above neither
        // branch runs and only the error-body snackbar can show.
        if (apiResponse != null && apiResponse.status) {
            fragment.displaySuccessDialog("Client Status updated Successfully")
        } else {
            if (apiResponse != null) {
                AppUtils.showBoldSnackbarShort(
                    fragment.getBinding().rootLayout,
                    apiResponse.message
                )
            }
        }
    }
}
