/*
 * Once the network helper reports connectivity, this builds a multipart image upload from the file
 * and the fragment's mcId. It enqueues the upload with an ImageUploadCallback that carries the
 * same reference, list, type, geo-tag and slot. With no network it shows a message and hides
 * progress instead of uploading.
 */
package com.selrerel.abt.retailer.fragments

import util.AppUtils
import aj.NetworkHelper
import com.selrerel.abt.beans.SubmitOutletGeoTagImagesModel
import com.selrerel.abt.beans.SubmitOutletGeoTagModel
import `in`.newtel.abt.onthego.R
import java.io.File
import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ImageUploadTask(
        private val file: File,
        private val fragment: RetailerTasksUploadFragment,
        private val ref: Ref.ObjectRef<String>,
        private val checkListReportImagesList: List<SubmitOutletGeoTagImagesModel>,
        private val type: Int,
        private val geoTag: SubmitOutletGeoTagModel,
        private val subIndex: Int
) : NetworkHelper.NetworkCallback {
    override fun onAvailable() {

        val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())

        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        val name = fragment.mcId.toRequestBody("text/plain".toMediaTypeOrNull())

        // This local type is an empty text part and shadows the Int field, which is why this.type
        // is used when building the callback.
        val type = "".toRequestBody("text/plain".toMediaTypeOrNull())
        val module = "1".toRequestBody("text/plain".toMediaTypeOrNull())

        fragment.mService.uploadImage(body, name, type, module)
                .enqueue(ImageUploadCallback(fragment, ref, checkListReportImagesList, this.type, geoTag, subIndex))
    }

    override fun onNoNetwork() {
        AppUtils.showSnackBar(fragment.binding.parentLayout, fragment.getString(R.string.noNetworkMessage))
        fragment.hideProgress()
    }

}
