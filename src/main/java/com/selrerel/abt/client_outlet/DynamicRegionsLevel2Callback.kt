/*
 * Handles the second-level region reply in the same way as the first level, after hiding the
 * loader. A successful reply replaces the fragment's districtsList. A non-empty list shows
 * linearViewSpnDistrict and is passed to populateBlockSpinner. An empty one clears
 * spinnerDistrict's adapter. A null body or a false status keeps districtsList as it was and shows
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

class DynamicRegionsLevel2Callback(private val fragment: OpportunityShyamFragment) :
    ApiCallback<DynamicRegionsBaseResponse?> {
    override fun onFailure(call: ApiCall<DynamicRegionsBaseResponse?>, t: Throwable) {
        fragment.hideLoader()
    }

    override fun onResponse(
        call: ApiCall<DynamicRegionsBaseResponse?>,
        response: ApiResponse<DynamicRegionsBaseResponse?>) {
        fragment.hideLoader()
        val responseBody = response.body()
        with(fragment.binding) {
            if (responseBody != null && responseBody.status) {
                fragment.districtsList.clear()
                if (responseBody.data != null)
                    fragment.districtsList.addAll(responseBody.data)

                if (fragment.districtsList.size>0) {
                    linearViewSpnDistrict.visibility = View.VISIBLE
                    fragment.populateBlockSpinner(fragment.districtsList)
                } else {
                    // Only the adapter is cleared on this path; the row's visibility stays as it
                    // was.
                    spinnerDistrict.adapter = null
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
