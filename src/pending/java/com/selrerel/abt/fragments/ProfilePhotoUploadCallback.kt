/*
 * Handles the reply to a profile-picture upload. On a true status it may show the returned image
 * URL in the profile image view. It then deletes the uploaded local file, saves the URL under
 * imageURL and shows a success snackbar. ProfilePhotoUploadTask creates it with the same file and
 * upload type it sent.
 */
package com.selrerel.abt.fragments

import util.AppUtils
import com.bumptech.glide.Glide
import com.selrerel.abt.beans.SaveImageResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import `in`.newtel.abt.onthego.R
import java.io.File

/** Profile picture upload callback. */
internal class ProfilePhotoUploadCallback(private val fragment: UserProfileFragment,
                                          private val uploadType: Int, private val file: File)
    : Callback<SaveImageResponseModel?> {
    override fun onResponse(call: Call<SaveImageResponseModel?>,
                   response: Response<SaveImageResponseModel?>) {
        hideProgress(fragment)
        val responseModel = response.body()
        if (responseModel != null && responseModel.status) {
            // Only uploadType 1 loads the image into profileImage with Glide. Any other type still
            // deletes the file and saves the URL.
            if (uploadType == 1)
                Glide.with(fragment.requireContext()).load(responseModel.data)
                        .into(fragment.binding!!.profileImage)
            // The local file is removed only on success, so after a rejected or failed upload it
            // stays on disk.
            if (file.exists()) file.delete()

            // responseModel.data is saved as the image URL whatever the upload type.
            AppUtils.saveString(fragment.requireActivity(), "imageURL", responseModel.data)
            AppUtils.showSnackbar(fragment.binding!!.scrollView, fragment.getString(R.string.image_upload_success))
        } else {
            AppUtils.showSnackbar(fragment.binding!!.scrollView, fragment.getString(R.string.noDataError))
        }
    }

    /**
     * A transport failure leaves the file, the stored URL and the image view untouched.
     */
    override fun onFailure(call: Call<SaveImageResponseModel?>, t: Throwable) {
        hideProgress(fragment)
    }
}
