/*
 * Builds and sends a multipart image upload once NetworkHelper reports a connection. The file
 * becomes a form part named "file", and the fragment's remarks, a task id and a source become
 * plain-text parts. The call is enqueued with an ImageUploadCallback that holds the same file, so
 * it can delete the file after success. Without a network it shows a snackbar and hides progress.
 */
package com.selrerel.abt.fragments

import aj.NetworkHelper
import util.AppUtils
import `in`.newtel.abt.onthego.R
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import jl.AppLogger

class ImageUploadTask internal constructor(
    private val file: File,
    private val fragment: DealerStockOutFragment
): NetworkHelper.NetworkCallback() {
    override fun onConnected() {
        // The wildcard media type leaves the specific content type of the upload unstated.
        val requestFile: RequestBody = file.asRequestBody("*/*".toMediaTypeOrNull())
        val body: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", file.name, requestFile)
        AppLogger.log.print("user logs uploading file name is " + file.name + " body " + body)
        val remarksText = fragment.remarks()
        // When the fragment has no remarks, a null part is passed to uploadImage.
        val remarks: RequestBody? = if(remarksText != null) {
            remarksText.toRequestBody("text/plain".toMediaTypeOrNull())
        } else {
            null
        }
        val taskId: RequestBody = "".toRequestBody("text/plain".toMediaTypeOrNull())
        val source: RequestBody = "1".toRequestBody("text/plain".toMediaTypeOrNull())
        fragment.apiService()!!.uploadImage(body, remarks, taskId, source).enqueue(ImageUploadCallback(fragment, file))
    }

    override fun onNoNetwork() {
        AppUtils.showLongSnackbar(
            fragment.binding().rootLayout,
            fragment.getString(R.string.noNetworkMessage)
        )
        fragment.hideProgress()
    }
}
