/*
 * Sends one image file as a multipart upload once a network check reports connectivity, and hands
 * the reply to ImageUploadCallback along with the same fragment and file. With no network it shows
 * a message and stops loading instead. Both paths end in the fragment's stopLoading, either here
 * or in the callback.
 */
package com.selrerel.abt.fragments.oyo

import util.AppUtils
import aj.NetworkHelper
import com.selrerel.abt.beans.SaveImageResponseModel
import retrofit2.Call
import `in`.newtel.abt.onthego.R
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ImageUploadTask(private val file: File,  private  val fragment: TownHallReportFragment) : NetworkHelper.NetworkCallback {
    override fun onNetworkAvailable() {
        val imageBody = file.asRequestBody("image/*".toMediaTypeOrNull())
        val imagePart = MultipartBody.Part.createFormData("file", file.name, imageBody)
        // Adding other request parameter part in the request
        val agent_id = fragment.agentId.toRequestBody("text/plain".toMediaTypeOrNull())
        val folder = "".toRequestBody("text/plain".toMediaTypeOrNull())
        val why = "1".toRequestBody("text/plain".toMediaTypeOrNull())


        var service = fragment.mService
        // The four parts go to the service method in the order it declares them.
        val call: Call<SaveImageResponseModel> =
            service.uploadTownHallReportImage(imagePart, agent_id, folder, why)

        // enqueue returns at once, and the callback runs later when the request completes or
        // fails.
        call.enqueue(ImageUploadCallback(fragment, file))
    }

    override fun onNetworkUnavailable() {
        /* Error Message. */
        AppUtils.showSnackbar(fragment.binding.rootLayout, fragment.getString(R.string.noNetworkMessage))

        // Loading is stopped after the message, because no callback will run on this path.
        fragment.stopLoading()
    }
}
