package com.selrerel.abt.retailer.fragments

import com.selrerel.abt.beans.SaveImageResponseModel
import com.selrerel.abt.beans.SubmitOutletGeoTagImagesModel
import com.selrerel.abt.beans.SubmitOutletGeoTagModel
import gl.b_2
import gl.d_2
import gl.e0_2
import jl.AppLogger
import kotlin.jvm.internal.Ref

class ImageUploadCallback(
        private val fragment: RetailerTasksUploadFragment,
        private val ref: Ref.ObjectRef<String>,
        private val checkListReportImagesList: List<SubmitOutletGeoTagImagesModel>?,
        private val type: Int,
        private val geoTag: SubmitOutletGeoTagModel,
        private val subIndex: Int
) : d_2<SaveImageResponseModel> {
    /**
     * On a failed call the progress indicator is hidden and nothing else changes, so the entry
     * keeps its local path.
     */
    override fun a(call: b_2<SaveImageResponseModel>, t: Throwable) {
        AppLogger.log("onFailure: $t")
        fragment.hideProgress()
    }

    /**
     * Progress is hidden before the body is checked, so it also goes away when the status is false
     * or the body is null.
     */
    override fun b(call: b_2<SaveImageResponseModel>, response: e0_2<SaveImageResponseModel>) {
        fragment.hideProgress()
        val apiResponse = response.a()
        if (apiResponse != null && apiResponse.status) {
            ref.element = apiResponse.data
            AppLogger.log("onRequestSuccess: image is ${ref.element}")
            // An entry is overwritten with the returned data when its path contains "storage", or
            // when it lacks "storage" but contains "data"; any other path is left as is.
            checkListReportImagesList?.let {
                if (!it[subIndex].path.contains("storage")) {
                    if (it[subIndex].path.contains("data")) {
                        it[subIndex].path = apiResponse.data
                    }
                } else {
                    it[subIndex].path = apiResponse.data
                }
            }
            // Only type 3 submits the geo-tag report after the upload; other types stop once the
            // path is updated.
            if (type == 3) {
                fragment.submitGeoTag(geoTag)
            }
        }
    }
}
