/*
 * Runs an image upload once a network check reports a connection. It wraps the file as a multipart
 * "file" part, adds the fragment's mcId, an empty outlet id and an optional workflow id, then
 * enqueues the upload with an ImageUploadCallback that carries the request type and file. With no
 * connection it shows a no-network snackbar and hides progress.
 */
package com.selrerel.abt.client_outlet

import util.AppUtils
import app.util.NetworkUtils
import `in`.newtel.abt.onthego.R
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class FileUploadTask(private val file: File, private val fragment: AddClientNewFragment, private val documentType: Int, private val requestType: Int) : NetworkUtils.NetworkCallback {
    override fun onConnected() {
        val body = MultipartBody.Part.createFormData("file", file.name, RequestBody.create("image/*".toMediaTypeOrNull(), file))

        // The not-null assertion throws if the fragment has no mcId set before the upload starts.
        val mcId = RequestBody.create("text/plain".toMediaTypeOrNull(), fragment.mcId!!)
        val outletId = RequestBody.create("text/plain".toMediaTypeOrNull(), "")
        // Only document types 1 and 3 send a workflow id, and they send that same number as text;
        // any other type passes null.
        val docWorkflowId = when (documentType) {
            1 -> RequestBody.create("text/plain".toMediaTypeOrNull(), "1")
            3 -> RequestBody.create("text/plain".toMediaTypeOrNull(), "3")
            else -> null
        }
        fragment.mService.uploadImage(body, mcId, outletId, docWorkflowId).enqueue(ImageUploadCallback(fragment, requestType, file))
    }

    override fun onDisconnected() {
        AppUtils.showBoldSnackbarShort(fragment.addClientBinding.constraintLayout, fragment.getString(R.string.noNetworkMessage))
        fragment.dismissProgress()
    }
}
