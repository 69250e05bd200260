/*
 * Handles a region lookup reply for OpportunityShyamFragment. The loader is hidden on every
 * outcome. A successful reply then refills the fragment's blocksList and either shows
 * linearViewSpnBlock and passes the list to populateDistrictSpinner, or hides the row and drops
 * spinnerBlock's adapter. A null body or a false status leaves blocksList untouched and only shows
 * the no-data dialog.
 */
package com.selrerel.abt.client_outlet

import util.AppUtils
import android.view.View
import com.selrerel.abt.beans.DynamicRegionsBaseResponse
import gl.ApiCall
import gl.ApiCallback
import gl.ApiResponse
import `in`.newtel.abt.onthego.R

class DynamicRegionsCallback(private val fragment: OpportunityShyamFragment) :
    ApiCallback<DynamicRegionsBaseResponse?> {
    override fun onFailure(call: ApiCall<DynamicRegionsBaseResponse?>, t: Throwable) {
        fragment.hideLoader()
    }

    override fun onResponse(
        call: ApiCall<DynamicRegionsBaseResponse?>, response: ApiResponse<DynamicRegionsBaseResponse?>
    ) {
        fragment.hideLoader()
        val responseBody = response.body()
        with(fragment.binding) {
            if (responseBody != null && responseBody.status) {
                fragment.blocksList.clear()
                // A successful reply with null data still leaves the list cleared, so the empty
                // branch below hides the row.
                if (responseBody.data != null)
                    fragment.blocksList.addAll(responseBody.data)

                if (fragment.blocksList.size>0) {
                    linearViewSpnBlock.visibility = View.VISIBLE
                    fragment.populateDistrictSpinner(fragment.blocksList)
                } else {
                    linearViewSpnBlock.visibility = View.GONE
                    spinnerBlock.adapter = null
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
