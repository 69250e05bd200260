/*
 * Loads the outlets that match the chosen outlet type and route into the fragment's mapped outlet
 * list and binds their names to spinnerThree, with the fragment as the selection listener. The
 * list is cleared before the reply is checked, so after a failed or status-false reply it is empty
 * and no message is shown. Entries with a null or empty outletId are skipped, so every listed
 * outlet has an id for the update request. Row 0 is a prompt, so spinner position p refers to list
 * index p - 1.
 */
package com.selrerel.abt.retailer.fragments

import android.util.Log
import android.widget.ArrayAdapter
import util.AppUtils
import com.selrerel.abt.retailer.model.AgentOutletsByStoreTypeSubTypeAndRouteBaseResponse
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormMappedOutletsModel
import `in`.newtel.abt.onthego.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OutletsCallback(private val fragment: RetailerOnBoardingFragment) :
    Callback<AgentOutletsByStoreTypeSubTypeAndRouteBaseResponse> {
    /**
     * Progress is hidden but the list and spinner are left unchanged, since clearing happens only
     * in onResponse.
     */
    override fun onFailure(call: Call<AgentOutletsByStoreTypeSubTypeAndRouteBaseResponse>, t: Throwable) {
        fragment.stopProgress()
        Log.d(RetailerOnBoardingFragment.TAG, "onFailure: " + t.message)
    }

    override fun onResponse(
        call: Call<AgentOutletsByStoreTypeSubTypeAndRouteBaseResponse>,
        response: Response<AgentOutletsByStoreTypeSubTypeAndRouteBaseResponse>
    ) {
        fragment.stopProgress()
        fragment.getMappedOutlets().clear()
        val apiResponse = response.body()
        if (apiResponse != null && apiResponse.status) {
            if (apiResponse.data.isNotEmpty()) {
                for (index in apiResponse.data.indices) {
                    // For example, data [A with id "7", B with id "", C with id "9"] gives the
                    // list [A, C] and spinner rows prompt, A, C.
                    if (apiResponse.data[index] != null && apiResponse.data[index].outletId != null && apiResponse.data[index].outletId.isNotEmpty()
                    ) {
                        fragment.getMappedOutlets().add(apiResponse.data[index])
                    }
                }
            }

            if (fragment.getMappedOutlets().isNotEmpty()) {
                val spinnerArray = arrayOfNulls<String>(fragment.getMappedOutlets().size + 1)
                spinnerArray[0] = "Select Outlet Name"
                for (model: AddScheduleTaskFormMappedOutletsModel in fragment.getMappedOutlets()) {
                    spinnerArray[fragment.getMappedOutlets().indexOf(model) + 1] = model.outletName
                }
                val adapter =
                    ArrayAdapter(fragment.requireContext(), android.R.layout.simple_spinner_dropdown_item, spinnerArray)
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                fragment.getBinding().spinnerThree.adapter = adapter

                fragment.getBinding().spinnerThree.onItemSelectedListener = fragment
            } else {
                // Shown when the reply succeeded but data was empty or every entry was filtered
                // out.
                AppUtils.showBoldSnackbarShort(
                    fragment.getBinding().rootLayout,
                    fragment.getString(R.string.noDataError)
                )
            }
        }
    }
}
