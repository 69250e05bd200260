package com.selrerel.abt.fragments

import util.AppUtils
import aj.NetworkHelper
import `in`.newtel.abt.onthego.R
import java.io.File
import mk.c0_2
import mk.x_2
import mk.y_2

/** Signature upload network task. */
internal class SignatureUploadTask(private val file: File, private val fragment: UserProfileFragment)
    : NetworkHelper.NetworkCallback() {
    override fun onConnected() {
        // Same multipart layout as the profile photo upload, a "file" part plus the profile text,
        // sent to the signature endpoint.
        val mediaType = x_2.g.b("image/*")
        val requestBody = c0_2.a.e(mediaType, file)
        val filePart = y_2.c_2.c.b("file", file.getName(), requestBody)
        val mediaType1 = x_2.g.b("text/plain")
        val profileText = c0_2.a.f(mediaType1, fragment.profileText())
        val call = fragment.apiService()!!.uploadSignature(filePart, profileText)
        // The file is passed on so the callback can delete it after success.
        call.h0(SignatureUploadCallback(fragment, file))
    }

    /**
     * Offline, the user sees a network message and the spinner is cleared.
     */
    override fun onDisconnected() {
        AppUtils.showSnackbar(fragment.binding!!.scrollView, fragment.getString(R.string.noNetworkMessage))
        hideProgress(fragment)
    }
}
