/*
 * Starts a report image upload once the network helper reports a connection. On connect it builds
 * a multipart request from the file and fragment state and enqueues it. The reply goes to
 * SaveImageResponseCallback, which receives the outlet reference, report type, report id and
 * position unchanged. On disconnect it shows the no-network message and hides progress.
 */
package com.selrerel.abt.retailer.fragments

import aj.NetworkHelper
import util.AppUtils
import `in`.newtel.abt.onthego.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Uploads the report image when the network is available, otherwise shows the no-network message.
 *
 */
internal class UploadNetworkCallback(
    private val file: File,
    private val fragment: RetailerTasksUploadFragment,
    private val outletCodeRef: Ref.ObjectRef<String>,
    private val reportType: Int,
    private val reportId: Int,
    private val position: Int
) : NetworkHelper.NetworkCallback {

    override fun onConnected() {

        val requestFile: RequestBody = file.asRequestBody("image/*".toMediaType())

        val fileToUpload = MultipartBody.Part.createFormData("file", file.name, requestFile)
        // The outlet code part comes from fragment.mcId, not from outletCodeRef, which is only
        // passed on to the response callback.
        val outletCode = fragment.mcId.toRequestBody("text/plain".toMediaType())
        val planogram = "".toRequestBody("text/plain".toMediaType())
        val flag = "1".toRequestBody("text/plain".toMediaType())

        val result = fragment.mService.uploadImage(fileToUpload, outletCode, planogram, flag)
        result.enqueue(
            SaveImageResponseCallback(
                fragment,
                outletCodeRef,
                reportType,
                reportId,
                position
            )
        )
    }

    override fun onDisconnected() {
        AppUtils.showSnackbar(fragment.binding.messageView, fragment.getString(R.string.noNetworkMessage))
        fragment.hideProgress()
    }
}
