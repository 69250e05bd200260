/*
 * Reports the result of uploading one offline purchase order to the upload fragment, and passes
 * the order model along so the fragment knows which record the result belongs to. Progress is
 * hidden first on every outcome. An error code sends the server's message to the failure hook, and
 * a body whose status is true goes to the success hook.
 */
package com.selrerel.abt.retailer.fragments

import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.retailer.model.SaveOfflinePurchaseOrderReportModel
import network.ApiCall
import network.ApiCallback
import network.ApiResponse
import org.json.JSONObject

class OfflinePurchaseOrderCallback(
    private val fragment: RetailerTasksUploadFragment,
    private val model: SaveOfflinePurchaseOrderReportModel
) : ApiCallback<DataIntegerBaseResponse> {

    override fun onFailure(call: ApiCall<DataIntegerBaseResponse>, t: Throwable) {
        fragment.hideProgress()
    }

    override fun onResponse(
        call: ApiCall<DataIntegerBaseResponse>,
        response: ApiResponse<DataIntegerBaseResponse>
    ) {
        fragment.hideProgress()

        val res = response.body()

        // The range is inclusive, so 500 enters this branch but 501 does not; if the error JSON
        // lacks "message", getString throws, the catch prints the trace and no failure hook runs.
        if (response.code() in 400..500) {
            try {
                response.errorBody()?.let {
                    val obj = JSONObject(it.string())
                    val message = obj.getString("message")

                    fragment.onPurchaseOrderFailed(
                        message,
                        model,
                        response.code()
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (res?.status == true) {
            fragment.onPurchaseOrderUploaded(model, "Successfully uploaded")
        }
    }
}
