/*
 * Fills the fragment's route list from the server reply and binds the route names to spinnerFour,
 * with the fragment as the selection listener. A prompt sits in row 0, so spinner position p
 * refers to list index p - 1. The list is cleared only on a status-true body, so a failed reply
 * keeps the earlier routes and shows the no-data message. Null entries and entries whose routeId
 * is 0 are skipped.
 */
package com.selrerel.abt.retailer.fragments

import android.util.Log
import android.widget.ArrayAdapter
import util.AppUtils
import com.selrerel.abt.beans.RoutesBaseResponse
import com.selrerel.abt.beans.RoutesModel
import `in`.newtel.abt.onthego.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RoutesCallback(private val fragment: RetailerOnBoardingFragment) :
    Callback<RoutesBaseResponse> {
    /**
     * Only logs and hides progress; no message is shown and spinnerFour keeps its adapter.
     */
    override fun onFailure(call: Call<RoutesBaseResponse>, t: Throwable) {
        Log.d(RetailerOnBoardingFragment.TAG, "onFailure: $t")
        fragment.stopProgress()
    }

    override fun onResponse(call: Call<RoutesBaseResponse>, response: Response<RoutesBaseResponse>) {
        fragment.stopProgress()
        val apiResponse = response.body()
        if (apiResponse != null && apiResponse.status) {
            fragment.getRoutes().clear()
            if (apiResponse.data.isNotEmpty()
            ) {
                for (index in apiResponse.data.indices) {
                    // A null routeId is kept and only 0 is dropped; for example, route ids 4, 0, 9
                    // give the list [4, 9] and spinner rows prompt, route 4, route 9.
                    if (apiResponse.data[index] != null && (apiResponse.data[index].routeId == null || apiResponse.data[index].routeId != 0)
                    ) { //Add it to list
                        fragment.getRoutes().add(apiResponse.data[index])
                    }
                }
            }

            if (fragment.getRoutes().isNotEmpty()) {
                // One slot more than the list so the names start at slot 1 after the prompt.
                val spinnerArray = arrayOfNulls<String>(fragment.getRoutes().size + 1)
                spinnerArray[0] = "Select Route"
                for (model: RoutesModel in fragment.getRoutes()) {
                    spinnerArray[fragment.getRoutes().indexOf(model) + 1] = model.routeName
                }
                val adapter =
                    ArrayAdapter(fragment.requireContext(), android.R.layout.simple_spinner_dropdown_item, spinnerArray)
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                fragment.getBinding().spinnerFour.adapter = adapter
                fragment.getBinding().spinnerFour.onItemSelectedListener = fragment
            } else {
                // Shown when the reply succeeded but data was empty or every entry was skipped.
                AppUtils.showBoldSnackbarShort(
                    fragment.getBinding().rootLayout,
                    fragment.getString(R.string.noDataError)
                )
            }
        } else {
            // Reached for a null body or status false.
            AppUtils.showBoldSnackbarShort(
                fragment.getBinding().rootLayout,
                fragment.getString(R.string.noDataError)
            )
        }
    }
}
