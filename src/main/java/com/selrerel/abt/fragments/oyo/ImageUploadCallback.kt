/*
 * Applies the server's reply to an image upload to the TownHallReportFragment it was given, and
 * stops the fragment's loading indicator on every outcome. On success the returned data becomes
 * the fragment's propertyPic and is loaded into the property photo view. The local file is then
 * deleted and a success snackbar is shown.
 */
package com.selrerel.abt.fragments.oyo

import util.AppUtils
import com.bumptech.glide.Glide
import com.selrerel.abt.beans.SaveImageResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import `in`.newtel.abt.onthego.R
import java.io.File

class ImageUploadCallback(private val fragment: TownHallReportFragment,
                          private val file: File) : Callback<SaveImageResponseModel> {
    override fun onFailure(call: Call<SaveImageResponseModel>, t: Throwable) {
        // A transport failure only stops loading; no message is shown and the local file is left
        // in place.
        fragment.stopLoading()
    }

    override fun onResponse(
        call: Call<SaveImageResponseModel>,
        response: Response<SaveImageResponseModel>
    ) {
        fragment.stopLoading()
        val res = response.body()
        // A missing body or a false status both lead to the no-data snackbar.
        if (res != null && res.status) {
            fragment.propertyPic = res.data
            // An empty result skips the image load, but the file is still deleted and success is
            // still reported.
            if (fragment.propertyPic.length > 0) {
                Glide.with(fragment.requireActivity()).load(fragment.propertyPic)
                    .into(fragment.binding.imagePropertyPhoto)
            }
            // The file is deleted only on this success path, so any other outcome keeps it on
            // disk.
            if (file.exists()) file.delete()
            AppUtils.showSnackbar(fragment.binding.rootLayout, fragment.getString(R.string.image_upload_success))
        } else {
            AppUtils.showSnackbar(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))
        }
    }
}
