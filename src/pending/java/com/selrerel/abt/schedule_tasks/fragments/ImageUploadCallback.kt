/*
 * Handles the server reply to an outlet image upload. A body with a true status adds its returned
 * data as a new path in the fragment's outlet image list, deletes the local file and selects the
 * success message. The snackbar appears only while the fragment is still added.
 */
package com.selrerel.abt.schedule_tasks.fragments

import util.AppUtils
import com.selrerel.abt.beans.SaveImageResponseModel
import com.selrerel.abt.beans.SubmitOutletGeoTagImagesModel
import `in`.newtel.abt.onthego.R
import java.io.File
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ImageUploadCallback(private val fragment: PjpTaskScheduleDetailFragment,private val file: File) :
    Callback<SaveImageResponseModel> {
    override fun onResponse(
        call: Call<SaveImageResponseModel>,
        response: Response<SaveImageResponseModel>,
    ) {
        // Starts as the error text, so a null body or a false status both end with it.
        var message = R.string.noDataError
        val body = response.body()
        body?.let {
            if (it.status) {
                val url = it.data
                val path = SubmitOutletGeoTagImagesModel()
                path.path = url
                fragment.getOutletImages().add(path)
                message = R.string.image_upload_success
                if (file.exists())
                    file.delete()
            }
        }

        if (fragment.isAdded)
            AppUtils.showSnackbar(fragment.binding.root, fragment.getString(message))
    }

    override fun onFailure(
        call: Call<SaveImageResponseModel>,
        t: Throwable,
    ) {
    }
}
