/*
 * Handles the server reply to an upload that may carry a purchase-order report, a geo-tag, or
 * both. Either outcome first hides the fragment's progress indicator. A status from 400 to 500
 * shows the message field parsed from the error body. A parsed body whose status is true hands
 * each non-null payload back to the fragment, so a reply carrying both payloads triggers both
 * fragment calls.
 */
package com.selrerel.abt.retailer.fragments

import util.AppUtils
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.beans.SubmitOutletGeoTagModel
import com.selrerel.abt.retailer.model.SaveOfflinePurchaseOrderReportModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import jl.AppLogger
import org.json.JSONObject

/**
 * Callback for a submitted offline report; on success logs the report and deletes the submitted geo-tag.
 *
 */
internal class DrabeVanCallback(
    private val fragment: RetailerTasksUploadFragment,
    private val model: SaveOfflinePurchaseOrderReportModel?,
    private val geoTag: SubmitOutletGeoTagModel?,
    private val geoTagId: String
) : Callback<DataIntegerBaseResponse?> {
    /**
     * On a network or conversion failure only the progress indicator is cleared, so nothing is
     * marked as uploaded.
     */
    override fun onFailure(call: Call<DataIntegerBaseResponse?>, t: Throwable) {
        fragment.hideProgress()
    }

    override fun onResponse(call: Call<DataIntegerBaseResponse?>, response: Response<DataIntegerBaseResponse?>) {
        fragment.hideProgress()
        val apiResponse = response.body()
        val statusCode = response.code()
        // The range is inclusive, so 500 itself shows the server message but 501 and above do not.
        when (statusCode) {
            in 400..500 -> try {
                if (response.errorBody() != null) {
                    val jObjError = JSONObject(response.errorBody()!!.string())
                    AppUtils.showSnackbar(fragment.binding.messageView, jObjError.getString("message"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (apiResponse != null) {
            if (apiResponse.status) {

                if (model != null) {
                    fragment.onPurchaseOrderUploaded(
                        model,
                        "App Exception Sent"
                    )
                }
                if (geoTag != null) {
                    fragment.onGeoTagSubmitted(geoTagId)
                }

            }
        }
    }
}
