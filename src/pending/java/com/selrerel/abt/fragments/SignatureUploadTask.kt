package com.selrerel.abt.fragments

import util.AppUtils
import aj.NetworkHelper
import `in`.newtel.abt.onthego.R
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** Signature upload network task. */
internal class SignatureUploadTask(private val file: File, private val fragment: UserProfileFragment)
    : NetworkHelper.NetworkCallback() {
    override fun onConnected() {
        val mediaType = "image/*".toMediaTypeOrNull()
        val requestBody = file.asRequestBody(mediaType)
        val filePart = MultipartBody.Part.createFormData("file", file.getName(), requestBody)
        val mediaType1 = "text/plain".toMediaTypeOrNull()
        // profileText() is read when the request is built, so it carries whatever value the
        // fragment holds at that moment.
        val profileText = fragment.profileText().toRequestBody(mediaType1)
        val call = fragment.apiService()!!.uploadSignature(filePart, profileText)
        call.h0(SignatureUploadCallback(fragment, file))
    }

    /**
     * No request is made here, so the file is kept and hideProgress must be called directly,
     * because no callback will run.
     */
    override fun onDisconnected() {
        AppUtils.showSnackbar(fragment.binding!!.scrollView, fragment.getString(R.string.noNetworkMessage))
        hideProgress(fragment)
    }
}
