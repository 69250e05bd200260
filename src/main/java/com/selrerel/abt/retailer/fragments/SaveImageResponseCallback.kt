/*
 * Handles the reply to a report image upload. On success it stores the returned value in the
 * shared reference and in the list item chosen by type, index and subIndex. It then scans the
 * whole list for that type and submits the reports if no image still contains "storage". Types 1
 * and 2 check one image per entry, while types 3 and 4 check both image fields.
 */
package com.selrerel.abt.retailer.fragments

import util.AppUtils
import com.selrerel.abt.beans.SaveImageResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import jl.AppLogger
import kotlin.jvm.internal.Ref

class SaveImageResponseCallback(
        private val fragment: RetailerTasksUploadFragment,
        private val ref: Ref.ObjectRef<String>,
        private val type: Int,
        private val index: Int,
        private val subIndex: Int
) : Callback<SaveImageResponseModel> {
    override fun onFailure(call: Call<SaveImageResponseModel>, t: Throwable) {
        AppLogger.log("onFailure: $t")
        fragment.hideProgress()
    }

    override fun onResponse(call: Call<SaveImageResponseModel>, response: Response<SaveImageResponseModel>) {
        // Progress is hidden before the body is inspected, so it clears even when status is false.
        fragment.hideProgress()
        val apiResponse = response.body()
        if (apiResponse != null && apiResponse.status) {
            ref.element = apiResponse.data
            AppLogger.log("onRequestSuccess: image is ${ref.element}")
            // Types 3 and 4 write different fields of the same section report, and any other type
            // writes nothing. index and subIndex must be within their lists.
            when (type) {
                1 -> {
                    fragment.planogramList[index].planogramReportEntity[subIndex].image = apiResponse.data
                }
                2 -> {
                    fragment.prospectiveList[index].competitorBrands[subIndex].image = apiResponse.data
                }
                3 -> {
                    fragment.checkListList[index].sectionReports[subIndex].image = apiResponse.data
                }
                4 -> {
                    fragment.checkListList[index].sectionReports[subIndex].image2 = apiResponse.data
                }
            }
        }

        // The scan runs even when the body was null or status was false, so a failed reply can
        // still lead to a submit if every image was already uploaded earlier.
        var allValid = true
        // A type outside 1 to 4 neither scans nor submits.
        when (type) {
            1 -> {
                fragment.planogramList.forEach { item ->
                    item.planogramReportEntity.forEach { entity ->
                        if (entity.image.contains("storage"))
                            allValid = false
                    }
                }
                if (allValid) {
                    AppUtils.showSnackBar(fragment.binding.parentLayout, "Image(s) uploaded successfully..!! ")
                    println("all images uploaded and ready to submit")
                    fragment.submitPlanogramReports(fragment.planogramList)
                } else {
                    AppUtils.showSnackBar(fragment.binding.parentLayout, "All images not uploaded... Please submit once again.")
                }
            }
            // Unlike type 1, types 2, 3 and 4 show no message while images are still pending.
            2 -> {
                fragment.prospectiveList.forEach { item ->
                    item.competitorBrands.forEach { entity ->
                        if (entity.image.contains("storage"))
                            allValid = false
                    }
                }
                if (allValid) {
                    AppUtils.showSnackBar(fragment.binding.parentLayout, "Image(s) uploaded successfully..!! ")
                    println("all images uploaded and ready to submit")
                    fragment.submitProspectiveReports(fragment.prospectiveList)
                }
            }
            3, 4 -> {
                // A null sectionReports is skipped and counts as valid. Types 3 and 4 share this
                // check, so either upload can trigger the submit.
                fragment.checkListList.forEach { item ->
                    item.sectionReports?.forEach { entity ->
                        if (entity.image.contains("storage"))
                            allValid = false
                        // A null image2 counts as uploaded; only a non-null value containing
                        // "storage" blocks the submit.
                        if (entity.image2?.contains("storage") == true)
                            allValid = false
                    }
                }
                if (allValid) {
                    AppUtils.showSnackBar(fragment.binding.parentLayout, "Image(s) uploaded successfully..!! ")
                    println("all images uploaded and ready to submit")
                    fragment.submitCheckListReports(fragment.checkListList)
                }
            }
        }
    }
}
