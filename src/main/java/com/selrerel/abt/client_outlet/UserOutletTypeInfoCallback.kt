/*
 * Refills the fragment's outletTypesList from an outlet-type lookup reply. When any types arrive,
 * it shows outletTypeLayout and fills the spinner through populateOutletTypeSpinner. An empty
 * successful reply drops spnOutletTypes' adapter without changing the layout's visibility. The
 * loader is hidden first on every path, and a null body or a false status shows the no-data
 * dialog.
 */
package com.selrerel.abt.client_outlet

import util.AppUtils
import android.view.View
import com.selrerel.abt.retailer.model.UserOutletTypeInfoBaseResponse
import gl.ApiCall
import gl.ApiCallback
import gl.ApiResponse
import `in`.newtel.abt.onthego.R

class UserOutletTypeInfoCallback(private val fragment: OpportunityShyamFragment) :
    ApiCallback<UserOutletTypeInfoBaseResponse?> {
    override fun onFailure(call: ApiCall<UserOutletTypeInfoBaseResponse?>, t: Throwable) {
        fragment.hideLoader()
    }

    override fun onResponse(
        call: ApiCall<UserOutletTypeInfoBaseResponse?>,
        response: ApiResponse<UserOutletTypeInfoBaseResponse?>
    ) {
        fragment.hideLoader()
        val responseBody = response.body()
        // This is cleared before the status check, so an unsuccessful reply also leaves
        // outletTypesList empty.
        fragment.outletTypesList.clear()
        with(fragment.binding) {
            if (responseBody != null && responseBody.status) {
                if (responseBody.data != null && responseBody.data.isNotEmpty()) {
                    fragment.outletTypesList.addAll(responseBody.data)
                }
                if (fragment.outletTypesList.size>0) {
                    outletTypeLayout.visibility = View.VISIBLE
                    fragment.populateOutletTypeSpinner(fragment.outletTypesList)
                } else {
                    spnOutletTypes.adapter = null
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
