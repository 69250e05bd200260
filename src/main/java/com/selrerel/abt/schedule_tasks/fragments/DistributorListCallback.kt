/*
 * Handles the reply to a distributor-list request for an ActivityDynamicReportsFragment. It fills
 * the fragment's distributorList, then either submits a status change directly or opens the
 * supplier dialog. A failed call, a null body or a false status each show a message on the
 * fragment's root layout.
 */
package com.selrerel.abt.schedule_tasks.fragments

import util.AppUtils
import com.selrerel.abt.retailer.model.RetailerDistributorListBaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import `in`.newtel.abt.onthego.R

/**
 * position is used only when more than one distributor comes back, and is passed on to
 * showSupplierDialog.
 */
class DistributorListCallback(
    private val fragment: ActivityDynamicReportsFragment,
    private val position: Int
) : Callback<RetailerDistributorListBaseResponse> {
    override fun onFailure(
        call: Call<RetailerDistributorListBaseResponse?>,
        t: Throwable
    ) {
        AppUtils.showMessage(fragment.binding.rootLayout, fragment.getString(R.string.plz_try_again))
    }

    override fun onResponse(
        call: Call<RetailerDistributorListBaseResponse?>,
        response: Response<RetailerDistributorListBaseResponse?>
    ) {
        val apiResponse = response.body()
        if (apiResponse != null) {
            if (apiResponse.status) {
                // The list is cleared whenever status is true, so stale entries from an earlier
                // reply never remain, even when data is empty.
                fragment.distributorList.clear()
                if (apiResponse.data.isNotEmpty()) {
                    fragment.distributorList.addAll(apiResponse.data)
                }
                if (fragment.distributorList.isNotEmpty()) {
                    // A single store is selected directly, otherwise the user picks one
                    if (fragment.distributorList.size == 1) {
                        fragment.submitStatusChange(
                            fragment.distributorList[0].id, fragment.distributorList[0].name,
                            fragment.distributorList[0].hasWareHouse.toInt()
                        )
                    } else {
                        fragment.showSupplierDialog(fragment.distributorList, position)
                    }
                } else {
                    // With no distributors, the status change is still submitted, using a blank
                    // id, a blank name and 0.
                    fragment.submitStatusChange("", "", 0)
                }
            } else {
                AppUtils.showMessage(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))

            }
        } else {
            // Retrofit gives a null body for non-2xx replies, so these show the same message as a
            // false status.
            AppUtils.showMessage(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))

        }
    }
}
