/*
 * Starts an image upload once NetworkHelper reports a connection. It sends a multipart request and
 * hands the reply to UploadImageCallback with the same file and image type.
 */
package com.selrerel.abt.survey_reports.fragments

import util.AppUtils
import aj.NetworkHelper
import `in`.newtel.abt.onthego.R
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class UploadImageTask(private val imageFile: File, private val fragment: ProspectiveAndRetailerReportFragment, private val imageType: Int): NetworkHelper.NetworkCallback {

    override fun onConnected() {
        val imageMediaType = "image/*".toMediaType()
        val requestFile = imageFile.asRequestBody(imageMediaType)
        val imageBody = MultipartBody.Part.createFormData("file", imageFile.name, requestFile)
        // The parts go in the order uploadImage takes them: the file under form name "file", the
        // fragment's agentId, an authentication field, and a type fixed at "1".
        val reportBody = fragment.agentId.toRequestBody("text/plain".toMediaType())
        val authentication = "".toRequestBody("text/plain".toMediaType())
        val type = "1".toRequestBody("text/plain".toMediaType())


        // apiService must be set before this runs, or the !! throws.
        fragment.apiService!!.uploadImage(imageBody, reportBody, authentication, type).enqueue(
            UploadImageCallback(fragment, imageType, imageFile))
    }

    /**
     * Without a connection nothing is sent; the no-network snackbar is shown and the loader is
     * hidden.
     */
    override fun onDisconnected() {
        AppUtils.showSnackbar(
            fragment.binding.mainLayout, fragment.getString(R.string.noNetworkMessage)
        )
        fragment.hideLoader()
    }
}
