/*
 * Handles the image-upload reply for ProspectiveAndRetailerReportFragment. It stores the returned
 * data as the uploaded image URL and shows the image in the view chosen by imageType.
 * UploadImageTask creates it with the same file and type it uploaded.
 */
package com.selrerel.abt.survey_reports.fragments

import util.AppUtils
import com.bumptech.glide.Glide
import com.selrerel.abt.beans.SaveImageResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import `in`.newtel.abt.onthego.R
import java.io.File
import timber.log.Timber

/**
 * imageType 1 loads into innerCompetitorBrandsLL.imageViewPhoto and 2 into imageActualPicture. Any
 * other value still records the URL and deletes the file but loads no image.
 */
class UploadImageCallback(private val fragment: ProspectiveAndRetailerReportFragment, private val imageType: Int, private val imageFile: File): Callback<SaveImageResponseModel> {

    override fun onFailure(call: Call<SaveImageResponseModel>, t: Throwable) {
        Timber.d("onFailure: $t")
        fragment.hideLoader()
    }

    override fun onResponse(
        call: Call<SaveImageResponseModel>,
        response: Response<SaveImageResponseModel>
    ) {
        fragment.hideLoader()
        Timber.d("onRequestSuccess: $response")
        val response = response.body()
        if (response != null && response.status)
        {
            Timber.d("onRequestSuccess: $response")
            fragment.setUploadedImageUrl(response.data)
            if (imageType == 1)
            {
                // Only type 1 also passes the data to setFirstImageUrl. Glide then loads
                // firstImagePath rather than response.data, so what appears depends on what the
                // fragment holds in that path.
                fragment.setFirstImageUrl(response.data)
                Glide.with(fragment.requireActivity())
                    .load(fragment.firstImagePath)
                    .into(fragment.binding.innerCompetitorBrandsLL.imageViewPhoto)
            }
            else if (imageType == 2)
            {
                Glide.with(fragment.requireActivity())
                    .load(fragment.secondImagePath)
                    .into(fragment.binding.imageActualPicture)
            }
            // The local file is removed only after a successful upload; on failure it stays on
            // disk.
            if (imageFile.exists()) { imageFile.delete() }
            AppUtils.showSnackbar(
                fragment.binding.mainLayout, fragment.getString(R.string.image_upload_success)
            )
        }
        else
        {
            AppUtils.showSnackbar(
                fragment.binding.mainLayout, fragment.getString(R.string.noDataError)
            )
        }
    }
}
