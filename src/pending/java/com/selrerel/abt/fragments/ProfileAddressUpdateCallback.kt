package com.selrerel.abt.fragments

import util.AppUtils
import com.selrerel.abt.beans.DataIntegerBaseResponse
import gl.b_2
import gl.d_2
import gl.e0_2
import `in`.newtel.abt.onthego.R

/** Profile address update callback. */
internal class ProfileAddressUpdateCallback(private val fragment: UserProfileFragment)
    : d_2<DataIntegerBaseResponse?> {
    override fun b(call: b_2<DataIntegerBaseResponse?>,
                   response: e0_2<DataIntegerBaseResponse?>) {
        // Nothing is saved locally on success; only a confirmation message is shown.
        hideProgress(fragment)
        val apiResponse = response.a()
        if (apiResponse != null && apiResponse.status) {
            AppUtils.showSnackbar(fragment.binding!!.scrollView, "Profile Updated Successfully.")
        } else {
            AppUtils.showSnackbar(fragment.binding!!.scrollView, fragment.getString(R.string.noDataError))
        }
    }

    /**
     * On transport failure the spinner is hidden but the user gets no message.
     */
    override fun a(call: b_2<DataIntegerBaseResponse?>, t: Throwable) {
        hideProgress(fragment)
    }
}
