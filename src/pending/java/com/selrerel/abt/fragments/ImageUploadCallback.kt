/*
 * Handles the server reply to an image upload started by ImageUploadTask. On success it records
 * the returned URL in the fragment, shows the image with Glide, deletes the local file and shows a
 * success snackbar. Otherwise it shows a generic no-data snackbar.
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

class ImageUploadCallback internal constructor(private val fragment: DealerStockOutFragment, private val file: File): Callback<SaveImageResponseModel> {
    override fun onFailure(call: Call<SaveImageResponseModel>, t: Throwable) {
        fragment.hideProgress()
    }

    override fun onResponse(
        call: Call<SaveImageResponseModel>,
        response: Response<SaveImageResponseModel>
    ) {
        fragment.hideProgress()
        val saveImageResponse = response.body()
        if (saveImageResponse != null && saveImageResponse.status) {
            // The URL is stored first because the Glide load reads it back through imageUrl().
            fragment.setImageUrl(saveImageResponse.data)
            val requestBuilder = Glide.with(fragment.requireActivity()).load(
                fragment.imageUrl()
            )
            requestBuilder.into(fragment.binding().imageView)
            // The local file is removed only after a successful upload, so a failed upload leaves
            // it on disk.
            if (file.exists()) {
                file.delete()
            }
            AppUtils.showLongSnackbar(
                fragment.binding().rootLayout,
                fragment.getString(R.string.image_upload_success)
            )
        } else
            AppUtils.showLongSnackbar(
                fragment.binding().rootLayout,
                fragment.getString(R.string.noDataError)
            )
    }

}
