/*
 * Handles the reply to a stock availability report submission. The callback holds no model, so the
 * fragment only learns whether the report went through. Progress is hidden on every outcome,
 * including transport failure.
 */
package com.selrerel.abt.retailer.fragments

import util.AppUtils
import com.selrerel.abt.beans.DataIntegerBaseResponse
import network.ApiCall
import network.ApiCallback
import network.ApiResponse
import org.json.JSONObject

class StockReportCallback(
    private val fragment: RetailerTasksUploadFragment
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

        // Only exactly 401 and 500 show the server message; other error codes such as 400 or 404
        // pass silently apart from hiding progress.
        if (response.code() == 401 || response.code() == 500) {
            try {
                response.errorBody()?.let {
                    val obj = JSONObject(it.string())
                    AppUtils.showMessage(fragment.binding.rootLayout, obj.getString("message"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Success shows its message before notifying the fragment.
        if (res?.status == true) {
            AppUtils.showMessage(
                fragment.binding.rootLayout,
                "Stock Availability Report Submitted Successfully"
            )
            fragment.onStockReportSubmitted()
        }
    }
}
