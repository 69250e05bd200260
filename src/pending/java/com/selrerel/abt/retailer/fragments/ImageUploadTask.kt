package com.selrerel.abt.retailer.fragments

import util.AppUtils
import aj.NetworkHelper
import com.selrerel.abt.beans.SubmitOutletGeoTagImagesModel
import com.selrerel.abt.beans.SubmitOutletGeoTagModel
import `in`.newtel.abt.onthego.R
import java.io.File
import kotlin.jvm.internal.Ref
import mk.c0_2
import mk.x_2
import mk.y_2

/**
 * Uploads one file as multipart form data and routes the response to ImageUploadCallback, which
 * writes the result into the entry at subIndex.
 */
class ImageUploadTask(
        private val file: File,
        private val fragment: RetailerTasksUploadFragment,
        private val ref: Ref.ObjectRef<String>,
        private val checkListReportImagesList: List<SubmitOutletGeoTagImagesModel>,
        private val type: Int,
        private val geoTag: SubmitOutletGeoTagModel,
        private val subIndex: Int
) : NetworkHelper.NetworkCallback() {
    override fun uploadFile() {

        val requestFile = c0_2.a.b(file, x_2.g.b("image/*"))

        val body = y_2.c_2.c.b("file", file.name, requestFile)
        val name = c0_2.a.c(
                fragment.imageLabel(), x_2.g.b("text/plain")
        )

        // This local shadows the type property, so the callback below gets this.type; the form
        // field itself is sent as an empty string.
        val type = c0_2.a.c(
                "", x_2.g.b("text/plain")
        )
        val module = c0_2.a.c(
                "1", x_2.g.b("text/plain")
        )

        // The callback receives the same ref and list, so the returned data is written into the
        // caller's shared objects.
        fragment.mService.uploadImage(body, name, type, module)
                .h0(ImageUploadCallback(fragment, ref, checkListReportImagesList, this.type, geoTag, subIndex))
    }

    /**
     * Without a network nothing is sent, and progress is hidden so the screen does not stay
     * blocked.
     */
    override fun onNoNetwork() {
        AppUtils.showSnackBar(fragment.binding.parentLayout, fragment.getString(R.string.noNetworkMessage))
        fragment.hideProgress()
    }

}
