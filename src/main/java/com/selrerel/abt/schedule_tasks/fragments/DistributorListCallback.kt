package com.selrerel.abt.schedule_tasks.fragments

import util.AppUtils
import com.selrerel.abt.retailer.model.RetailerDistributorListBaseResponse
import gl.b_2
import gl.d_2
import gl.e0_2
import `in`.newtel.abt.onthego.R

/**
 * position is only passed on to the distributor dialog when there is more than one store.
 */
class DistributorListCallback(
    private val fragment: ActivityDynamicReportsFragment,
    private val position: Int
) : d_2<RetailerDistributorListBaseResponse> {
    override fun a(
        call: b_2<RetailerDistributorListBaseResponse?>,
        t: Throwable
    ) {
        AppUtils.showMessage(fragment.binding.rootLayout, fragment.getString(R.string.plz_try_again))
    }

    override fun b(
        call: b_2<RetailerDistributorListBaseResponse?>,
        response: e0_2<RetailerDistributorListBaseResponse?>
    ) {
        val apiResponse = response.a()
        if (apiResponse != null) {
            if (apiResponse.status) {
                // The previous store list is dropped only once a successful response has arrived.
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
                    // With no stores, the status change is still submitted, with empty id and name
                    // and 0 for the warehouse flag.
                    fragment.submitStatusChange("", "", 0)
                }
            } else {
                AppUtils.showMessage(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))

            }
        } else {
            AppUtils.showMessage(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))

        }
    }
}
