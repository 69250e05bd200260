/*
 * Builds a multipart request from one image file and several plain-text fields, then sends it
 * asynchronously through the fragment's service. The reply goes to ImageUploadCallback along with
 * the same file, so the file can be deleted after a successful upload. When NetworkHelper reports
 * no network, a snackbar message is shown instead.
 */
package com.selrerel.abt.schedule_tasks.fragments

import util.AppUtils
import aj.NetworkHelper
import `in`.newtel.abt.onthego.R
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ImageUploadTask(private val file: File, private val fragment: PjpTaskScheduleDetailFragment) :
    NetworkHelper.NetworkCallback() {
    override fun uploadImage() {
        val mediaType = "image/*".toMediaTypeOrNull()
        val stringMediaTYpe = "text/plain".toMediaTypeOrNull()
        val requestBody = file.asRequestBody(mediaType)
        val body = MultipartBody.Part.createFormData("file", file.name, requestBody)
        // A null id from the fragment makes this part null rather than an empty body.
        val mcId = fragment.getMcId()?.toRequestBody(stringMediaTYpe)
        val extSDKId = "".toRequestBody(stringMediaTYpe)
        val tagType = "1".toRequestBody(stringMediaTYpe)
        // built but not sent with the upload request
        val referenceId = "3".toRequestBody(stringMediaTYpe)
        val call = fragment.mService.uploadOutletGeoTagImage(body, mcId, extSDKId, tagType)
        call.enqueue(ImageUploadCallback(fragment,file))
    }

    override fun showNoNetworkMessage() {
        AppUtils.showSnackbar(fragment.binding.root, fragment.getString(R.string.noNetworkMessage))
    }
}
