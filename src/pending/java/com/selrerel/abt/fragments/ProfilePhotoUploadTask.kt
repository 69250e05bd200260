/*
 * Builds a multipart profile-picture upload in onConnected. The image file becomes a part named
 * file, and the fragment's profileText becomes a text/plain body; both go through
 * uploadProfileImage. ProfilePhotoUploadCallback receives the same file and uploadType so it can
 * update the view and clean up.
 */
package com.selrerel.abt.fragments

import util.AppUtils
import aj.NetworkHelper
import `in`.newtel.abt.onthego.R
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** Profile picture upload network task. */
internal class ProfilePhotoUploadTask(private val file: File, private val fragment: UserProfileFragment,
                                      private val uploadType: Int) : NetworkHelper.NetworkCallback() {
    override fun onConnected() {
        val mediaType = "image/*".toMediaTypeOrNull()
        val requestBody = file.asRequestBody(mediaType)
        // The server receives the form field name file together with the file's own name as the
        // filename.
        val filePart = MultipartBody.Part.createFormData("file", file.name, requestBody)
        val mediaType1 = "text/plain".toMediaTypeOrNull()
        val profileText = fragment.profileText().toRequestBody(mediaType1)
        val call = fragment.apiService()!!.uploadProfileImage(filePart, profileText)
        call.h0(ProfilePhotoUploadCallback(fragment, uploadType, file))
    }

    /**
     * With no request sent, this path ends the progress display itself and keeps the file.
     */
    override fun onDisconnected() {
        AppUtils.showSnackbar(fragment.binding!!.scrollView, fragment.getString(R.string.noNetworkMessage))
        hideProgress(fragment)
    }
}
