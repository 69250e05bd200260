/*
 * Handles the reply to the pending complaint status request for ActivityDynamicReportsFragment,
 * writing into the fragment's pendingComplaintStatusList and binding its spnPendingComplaintStatus
 * spinner. The callback keeps no state of its own; the list and the spinner belong to the
 * fragment. When the list is non-empty, requireActivity is called, and it throws if the fragment
 * is no longer attached by the time the reply arrives.
 */
package com.selrerel.abt.schedule_tasks.fragments

import util.AppUtils
import android.widget.ArrayAdapter
import com.selrerel.abt.schedule_tasks.model.ComplaintStatusDetailsBaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import `in`.newtel.abt.onthego.R

/**
 * Fills the pending-status spinner from the response; every outcome first calls refreshVisitState
 * on the fragment.
 */
class ComplaintStatusDetailsCallback(private val fragment: ActivityDynamicReportsFragment) :
    Callback<ComplaintStatusDetailsBaseResponse> {
    /**
     * A network or conversion failure lands here, and the list and spinner keep whatever they held
     * before, since nothing is cleared on this path.
     */
    override fun onFailure(
        call: Call<ComplaintStatusDetailsBaseResponse?>,
        t: Throwable
    ) {
        fragment.refreshVisitState()
        AppUtils.showMessage(fragment.binding.rootLayout, fragment.getString(R.string.plz_try_again))
    }

    override fun onResponse(
        call: Call<ComplaintStatusDetailsBaseResponse?>,
        response: Response<ComplaintStatusDetailsBaseResponse?>
    ) {
        fragment.refreshVisitState()
        // body() is null for a non-2xx reply, which then falls to the no-data message in the outer
        // else.
        val apiResponse = response.body()
        // The list is cleared before the status check, so a failed or empty response leaves it
        // empty.
        fragment.pendingComplaintStatusList.clear()
        if (apiResponse != null && apiResponse.status) {
            fragment.pendingComplaintStatusList.addAll(apiResponse.data)
            // A true status with an empty data list reaches the else branch below and shows the
            // no-data message, leaving the spinner's old adapter in place.
            if (fragment.pendingComplaintStatusList.size > 0) {
                // First entry is the placeholder prompt
                val statusAdapter: Array<String?> = arrayOfNulls<String>(fragment.pendingComplaintStatusList.size + 1)
                statusAdapter[0] = "Select Pending Status"
                for (amcComplaintsModel in fragment.pendingComplaintStatusList) {
                    // Slot is the item's list index plus one, leaving slot 0 for the prompt; e.g.
                    // 3 statuses fill slots 1 to 3 of a 4-entry array.
                    statusAdapter[fragment.pendingComplaintStatusList.indexOf(amcComplaintsModel) + 1] =
                        amcComplaintsModel.complaintStatus
                }

                val typeAdapter: ArrayAdapter<String?> = ArrayAdapter<String?>(
                    fragment.requireActivity(),
                    android.R.layout.simple_spinner_dropdown_item, statusAdapter
                )
                typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                fragment.spnPendingComplaintStatus.adapter = typeAdapter
                // The fragment itself receives the spinner's selection events.
                fragment.spnPendingComplaintStatus.onItemSelectedListener = fragment
            } else {
                AppUtils.showMessage(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))
            }
        } else {
            AppUtils.showMessage(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))
        }
    }

}
