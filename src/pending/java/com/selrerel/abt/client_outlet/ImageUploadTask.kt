/*
 * Sends an image file to the fragment's mService as a multipart upload with the fragment's
 * defaultText as id, an empty chainId and deviceType "1". SaveImageCallback, given imageType,
 * handles the reply. Without network, showNoNetworkError shows a snackbar and dismisses the
 * fragment's progress.
 */
package com.selrerel.abt.client_outlet

import `in`.newtel.abt.onthego.R
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import util.AppUtils
import aj.NetworkHelper

class ImageUploadTask(private val file: File, private val fragment: NewAddDynamicClientFragment, private val imageType: Int) :
    NetworkHelper.NetworkCallback() {
    override fun uploadImage() {
        val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        val id = fragment.defaultText.toRequestBody("text/plain".toMediaTypeOrNull())
        val chainId = "".toRequestBody("text/plain".toMediaTypeOrNull())
        val deviceType = "1".toRequestBody("text/plain".toMediaTypeOrNull())
        // enqueue returns without waiting, so the reply reaches SaveImageCallback later.
        fragment.mService.uploadSaveImage(body, id, chainId, deviceType)
            .enqueue(SaveImageCallback(fragment,imageType))
    }

    override fun showNoNetworkError() {
        AppUtils.showSnackbar(
            fragment.binding.rootLayout,
            fragment.getString(R.string.noNetworkMessage)
        )
        fragment.dismissProgress()
    }
}
