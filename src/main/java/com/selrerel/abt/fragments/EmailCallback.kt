/*
 * Handles the reply to the email-sending request. Both outcomes hide the progress indicator. A
 * successful status with data clears the email field and confirms with a snackbar, and any other
 * reply shows the no-data message.
 */
package com.selrerel.abt.fragments

import com.selrerel.abt.beans.DataIntegerBaseResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import util.AppUtils

import `in`.newtel.abt.onthego.R

class EmailCallback(private val fragment: TextRecognitionFragment) :
    Callback<DataIntegerBaseResponse> {

    override fun onResponse(
        call: Call<DataIntegerBaseResponse>,
        response: Response<DataIntegerBaseResponse>
    ) {
        fragment.hideProgress()
        val apiResponse = response.body()
        if (apiResponse != null && apiResponse.status) {
            if (apiResponse.data != null) {
                fragment.binding.emailInput.setText("")
                AppUtils.showSnackbar(fragment.binding.rootLayout, "Data saved successfully")
            }
        } else {
            AppUtils.showSnackbar(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))
        }
    }

    /**
     * A transport failure only hides the progress indicator and shows no message.
     */
    override fun onFailure(call: Call<DataIntegerBaseResponse>, t: Throwable) {
        fragment.hideProgress()
    }
}
