/*
 * Copies an outlet record from the server into fragment fields: the pending type and lead ids, the
 * optional sub type, the distance threshold and the current status names. It then resolves an
 * address from the fragment's customer position. A failure shows a retry snackbar unless the
 * fragment is detached. A detached fragment in onResponse gets a no-data snackbar instead. A null
 * body or a false status changes nothing beyond refreshVisitState.
 */
package com.selrerel.abt.schedule_tasks.fragments

import android.annotation.SuppressLint
import com.selrerel.abt.fragments.template_13.model.GetOutletCoordinatesBaseResponse
import com.selrerel.abt.AddressResolver
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import `in`.newtel.abt.onthego.R
import util.AppUtils

/**
 * Callback for getting outlet coordinates
 */
class OutletCoordinatesCallback(
    private val fragment: ActivityDynamicReportsFragment
) : Callback<GetOutletCoordinatesBaseResponse> {

    override fun onFailure(call: Call<GetOutletCoordinatesBaseResponse>, t: Throwable) {
        if (fragment.activity == null || !fragment.isAdded) return
        fragment.refreshVisitState()
        AppUtils.showSnackbar(fragment.binding.mainLayout, fragment.getString(R.string.plz_try_again))
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onResponse(
        call: Call<GetOutletCoordinatesBaseResponse>,
        response: Response<GetOutletCoordinatesBaseResponse>
    ) {
        if (fragment.activity == null || !fragment.isAdded) {
            AppUtils.showSnackbar(fragment.binding.mainLayout, fragment.getString(R.string.noDataError))
            return
        }
        fragment.refreshVisitState()
        response.body()?.let { responseData ->
            if (responseData.status) {
                val data = responseData.data
                if (data != null) {
                    fragment.pendingId = data.type.toInt()
                    fragment.pendingReportId = data.lead.toInt()

                    // subType is overwritten only when the server sends one, so a null keeps the
                    // fragment's earlier value.
                    if (data.subType != null) {
                        fragment.subType = data.subType
                    }
                    if (fragment.visitType != 0) {
                        fragment.quotationTypeId
                    }
                    data.address
                    data.phoneNum
                }
                fragment.accuracyThreshold = data.areaDistance.toDouble()
                data.address
                data.phoneNum
                // Status and sub status names follow the same rule: null keeps whatever the
                // fragment already holds.
                if (data.clientStatusName != null) fragment.currentStatus = data.clientStatusName
                if (data.clientSubStatusName != null) fragment.currentSubStatus = data.clientSubStatusName
                // The address lookup is skipped when either coordinate is exactly 0.0. For
                // example, latitude 12.9 with longitude 0.0 resolves nothing.
                if (fragment.customerLatitude != 0.0 && fragment.customerLongitude != 0.0) {
                    AddressResolver.resolveAddressFromLocation(
                        fragment.requireActivity(),
                        fragment.customerLatitude,
                        fragment.customerLongitude
                    )
                }
            }
        }
    }
}
