/*
 * Handles the server reply to an outlet image upload. On a successful status it stores the
 * returned value in the shared reference and rewrites the matching list entry's path. For type 3
 * it then submits the geo-tag. Progress is hidden on every outcome, success or failure.
 */
package com.selrerel.abt.retailer.fragments

import com.selrerel.abt.beans.SaveImageResponseModel
import com.selrerel.abt.beans.SubmitOutletGeoTagImagesModel
import com.selrerel.abt.beans.SubmitOutletGeoTagModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import jl.AppLogger
import kotlin.jvm.internal.Ref

class ImageUploadCallback(
        private val fragment: RetailerTasksUploadFragment,
        private val ref: Ref.ObjectRef<String>,
        private val checkListReportImagesList: List<SubmitOutletGeoTagImagesModel>?,
        private val type: Int,
        private val geoTag: SubmitOutletGeoTagModel,
        private val subIndex: Int
) : Callback<SaveImageResponseModel> {
    override fun onFailure(call: Call<SaveImageResponseModel>, t: Throwable) {
        AppLogger.log("onFailure: $t")
        fragment.hideProgress()
    }

    override fun onResponse(call: Call<SaveImageResponseModel>, response: Response<SaveImageResponseModel>) {
        fragment.hideProgress()
        val apiResponse = response.body()
        // A null body or false status leaves the reference and the list untouched and submits
        // nothing.
        if (apiResponse != null && apiResponse.status) {
            ref.element = apiResponse.data
            AppLogger.log("onRequestSuccess: image is ${ref.element}")
            checkListReportImagesList?.let {
                // The path is replaced when it contains "storage", or when it lacks "storage" but
                // contains "data". For example, "/data/a.jpg" is replaced and "a.jpg" is left as
                // it is. subIndex must be within the list.
                if (!it[subIndex].path.contains("storage")) {
                    if (it[subIndex].path.contains("data")) {
                        it[subIndex].path = apiResponse.data
                    }
                } else {
                    it[subIndex].path = apiResponse.data
                }
            }
            if (type == 3) {
                fragment.submitGeoTag(geoTag)
            }
        }
    }
}
