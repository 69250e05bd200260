package com.selrerel.abt.fragments

import util.AppUtils
import aj.NetworkHelper
import `in`.newtel.abt.onthego.R
import java.io.File
import mk.c0_2
import mk.x_2
import mk.y_2

/** Profile picture upload network task. */
internal class ProfilePhotoUploadTask(private val file: File, private val fragment: UserProfileFragment,
                                      private val uploadType: Int) : NetworkHelper.NetworkCallback() {
    override fun onConnected() {
        // The file is sent as a multipart part named "file" with its own name, alongside the
        // profile text as plain text.
        val mediaType = x_2.g.b("image/*")
        val requestBody = c0_2.a.e(mediaType, file)
        val filePart = y_2.c_2.c.b("file", file.name, requestBody)
        val mediaType1 = x_2.g.b("text/plain")
        val profileText = c0_2.a.f(mediaType1, fragment.profileText())
        val call = fragment.apiService()!!.uploadProfileImage(filePart, profileText)
        // The same file and upload type go to the callback so it can delete the file and choose
        // whether to refresh the image.
        call.h0(ProfilePhotoUploadCallback(fragment, uploadType, file))
    }

    /**
     * Without a connection no request is made and progress is hidden here.
     */
    override fun onDisconnected() {
        AppUtils.showSnackbar(fragment.binding!!.scrollView, fragment.getString(R.string.noNetworkMessage))
        hideProgress(fragment)
    }
}
