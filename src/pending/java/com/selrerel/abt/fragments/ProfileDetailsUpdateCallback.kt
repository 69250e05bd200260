/*
 * Handles the reply to a profile-details update. On success it saves the submitted name, email,
 * mobile number and date of birth locally, so that stored values match what the server accepted.
 * These values come from the constructor, not from the response, so whoever creates this callback
 * must pass exactly what was sent.
 */
package com.selrerel.abt.fragments

import util.AppUtils
import com.selrerel.abt.beans.DataIntegerBaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import `in`.newtel.abt.onthego.R

/** Profile details update callback. */
internal class ProfileDetailsUpdateCallback constructor(private val fragment: UserProfileFragment, private val name: String, private val email: String,
                                                        private val mobile: String, private val dateOfBirth: String
) : Callback<DataIntegerBaseResponse?> {
    override fun onResponse(call: Call<DataIntegerBaseResponse?>, response: Response<DataIntegerBaseResponse?>) {
        hideProgress(fragment)
        val apiResponse = response.body()
        if (apiResponse != null && apiResponse.status) {
            // Values are saved only after a confirmed true status, under the keys mc_Name,
            // emailId, mobileNumber and dateOfBirth. Anything reading those keys sees the new
            // values only after this point.
            AppUtils.saveString(fragment.requireActivity(), "mc_Name", name)
            AppUtils.saveString(fragment.requireActivity(), "emailId", email)
            AppUtils.saveString(fragment.requireActivity(), "mobileNumber", mobile)
            AppUtils.saveString(fragment.requireActivity(), "dateOfBirth", dateOfBirth)
            AppUtils.showSnackbar(fragment.binding!!.scrollView, "Profile Updated Successfully.")
        } else {
            AppUtils.showSnackbar(fragment.binding!!.scrollView, fragment.getString(R.string.noDataError))
        }
    }

    /**
     * On failure nothing is saved and no snackbar appears, so the stored profile fields keep their
     * old values.
     */
    override fun onFailure(call: Call<DataIntegerBaseResponse?>, t: Throwable) {
        hideProgress(fragment)
    }
}
