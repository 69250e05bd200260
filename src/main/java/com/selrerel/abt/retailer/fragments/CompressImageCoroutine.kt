/*
 * Compresses one outlet geo-tag image and passes the compressed file to the fragment's upload,
 * together with the image list, slot index, type and geo-tag.
 */
package com.selrerel.abt.retailer.fragments

import util.AppUtils
import com.selrerel.abt.beans.SubmitOutletGeoTagImagesModel
import com.selrerel.abt.beans.SubmitOutletGeoTagModel
import jl.AppLogger

internal class CompressImageCoroutine(
        private val image: SubmitOutletGeoTagImagesModel,
        private val fragment: RetailerTasksUploadFragment,
        private val type: Int,
        private val images: List<SubmitOutletGeoTagImagesModel>,
        private val subIndex: Int,
        private val geoTag: SubmitOutletGeoTagModel
) {
    suspend fun invokeSuspend() {
        // The upload takes this compressed file rather than the original path, so compression must
        // finish before the upload call.
        val compressedFile = AppUtils.compressImage(image.path)

        val result = fragment.uploadOutletImage(compressedFile, type, images, subIndex, geoTag)
        AppLogger.log(" image is $result")
    }
}
