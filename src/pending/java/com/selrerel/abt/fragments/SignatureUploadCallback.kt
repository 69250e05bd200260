/*
 * Handles the reply to a signature upload. With a true status it saves the returned URL under the
 * signature key, deletes the uploaded local file and shows a success snackbar; otherwise it shows
 * the no-data message. Unlike the other callbacks here, it is public rather than internal.
 */
package com.selrerel.abt.fragments

import util.AppUtils
import com.selrerel.abt.beans.SaveImageResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import `in`.newtel.abt.onthego.R
import java.io.File

/**
 * Signature upload callback.
 */
class SignatureUploadCallback(private val fragment: UserProfileFragment,
                              private val file: File) : Callback<SaveImageResponseModel?> {
    override fun onResponse(call: Call<SaveImageResponseModel?>,
                   response: Response<SaveImageResponseModel?>) {
        hideProgress(fragment)
        val saveImageResponseModelBaseResponse = response.body()
        if (saveImageResponseModelBaseResponse != null && saveImageResponseModelBaseResponse.status) {
            val url = saveImageResponseModelBaseResponse.data
            // This uses requireContext where the photo callback uses requireActivity. Both throw
            // if the fragment is detached when the reply arrives.
            AppUtils.saveString(fragment.requireContext(), "signature", url)
            if (file.exists()) file.delete()

            AppUtils.showSnackbar(fragment.binding!!.scrollView, fragment.getString(R.string.image_upload_success))
        } else {
            AppUtils.showSnackbar(fragment.binding!!.scrollView, fragment.getString(R.string.noDataError))
        }
    }

    /**
     * On failure the file is kept and no message is shown.
     */
    override fun onFailure(call: Call<SaveImageResponseModel?>, t: Throwable) {
        hideProgress(fragment)
    }
}
