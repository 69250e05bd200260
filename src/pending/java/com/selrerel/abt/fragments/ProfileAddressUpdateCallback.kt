/*
 * Handles the server reply to a home-address update for a UserProfileFragment. Every outcome first
 * calls hideProgress. A reply then shows either a success or an error snackbar on the fragment's
 * scroll view, depending on the body.
 */
package com.selrerel.abt.fragments

import util.AppUtils
import com.selrerel.abt.beans.DataIntegerBaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import `in`.newtel.abt.onthego.R

/** Profile address update callback. */
internal class ProfileAddressUpdateCallback(private val fragment: UserProfileFragment)
    : Callback<DataIntegerBaseResponse?> {
    override fun onResponse(call: Call<DataIntegerBaseResponse?>,
                   response: Response<DataIntegerBaseResponse?>) {
        hideProgress(fragment)
        val apiResponse = response.body()
        // Success needs both a non-null body and a true status. A null body, which Retrofit gives
        // for a non-2xx reply, falls through to the error message.
        if (apiResponse != null && apiResponse.status) {
            AppUtils.showSnackbar(fragment.binding!!.scrollView, "Profile Updated Successfully.")
        } else {
            AppUtils.showSnackbar(fragment.binding!!.scrollView, fragment.getString(R.string.noDataError))
        }
    }

    /**
     * A transport failure only calls hideProgress: no snackbar is shown and the Throwable is not
     * used.
     */
    override fun onFailure(call: Call<DataIntegerBaseResponse?>, t: Throwable) {
        hideProgress(fragment)
    }
}
