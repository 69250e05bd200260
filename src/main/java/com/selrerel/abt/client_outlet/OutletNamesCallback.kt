/*
 * Builds the client spinner from an outlet lookup reply. The fragment's outletsList is refilled,
 * and its outlet names are copied into an array behind a leading "Select Client" prompt. That
 * array backs a plain dropdown ArrayAdapter on spnOutlets. The fragment itself becomes the
 * item-selected listener, so spinner position p corresponds to outletsList[p - 1].
 */
package com.selrerel.abt.client_outlet

import util.AppUtils
import android.view.View
import android.widget.ArrayAdapter
import android.widget.SpinnerAdapter
import com.selrerel.abt.retailer.model.AgentRouteOutletsWithTypeBaseResponse
import gl.ApiCall
import gl.ApiCallback
import gl.ApiResponse
import `in`.newtel.abt.onthego.R

class OutletNamesCallback(private val fragment: OpportunityShyamFragment) :
    ApiCallback<AgentRouteOutletsWithTypeBaseResponse> {
    override fun onFailure(call: ApiCall<AgentRouteOutletsWithTypeBaseResponse>, t: Throwable) {
        fragment.hideLoader()
    }

    override fun onResponse(
        call: ApiCall<AgentRouteOutletsWithTypeBaseResponse>,
        response: ApiResponse<AgentRouteOutletsWithTypeBaseResponse>
    ) {
        fragment.hideLoader()
        val responseBody = response.body()

        // This is emptied before any check. A false status or a null body therefore leaves
        // outletsList empty, while spnOutlets keeps whatever adapter it had.
        fragment.outletsList.clear()
        with(fragment.binding) {
            // status is compared with null first because the Boolean is nullable and can't be used
            // as a condition directly.
            if (responseBody != null && responseBody.status != null && responseBody.status) {
                if (responseBody.data != null && responseBody.data.isNotEmpty()) {
                    fragment.outletsList.addAll(responseBody.data)
                }
                if (fragment.outletsList.size > 0) {
                    outletLayout.visibility = View.VISIBLE
                    // The array is one slot larger than the list. For three outlets it has four
                    // entries: index 0 holds the prompt and indexes 1 to 3 hold the names in list
                    // order.
                    val outletNames = arrayOfNulls<String>(fragment.outletsList.size + 1)
                    outletNames[0] = "Select Client"
                    for (model in fragment.outletsList) {
                        outletNames[fragment.outletsList.indexOf(model) + 1] = model.outletName
                    }
                    val adapter: ArrayAdapter<*> = ArrayAdapter<Any?>(
                        fragment.requireActivity(),
                        android.R.layout.simple_spinner_dropdown_item,
                        outletNames
                    )
                    spnOutlets.adapter = adapter as SpinnerAdapter?
                    spnOutlets.onItemSelectedListener = fragment
                } else {
                    spnOutlets.adapter = null
                }
            } else {
                AppUtils.showStatusDialog(
                    root, fragment.getString(
                        R.string.noDataError
                    )
                )
            }
        }
    }
}
