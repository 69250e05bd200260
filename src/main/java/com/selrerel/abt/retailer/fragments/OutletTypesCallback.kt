/*
 * Fills the fragment's shared outlet type list from the server reply. It builds one spinner
 * adapter that is set on both spinnerTwo and spinnerOne, so both pick from the same entries. The
 * list is cleared only when the body has status true, so after a failed reply the earlier entries
 * and adapters stay. Row 0 of the adapter is a prompt, so spinner position p stands for list index
 * p - 1, which the fragment's onItemSelected relies on.
 */
package com.selrerel.abt.retailer.fragments

import android.util.Log
import android.widget.ArrayAdapter
import util.AppUtils
import com.selrerel.abt.retailer.model.UserOutletTypeInfoBaseResponse
import com.selrerel.abt.retailer.model.UserOutletTypeInfoModel
import `in`.newtel.abt.onthego.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class OutletTypesCallback (private val fragment: RetailerOnBoardingFragment) :
    Callback<UserOutletTypeInfoBaseResponse> {
    /**
     * Only logs and hides progress; no message is shown and the spinners keep whatever adapter
     * they had.
     */
    override fun onFailure(call: Call<UserOutletTypeInfoBaseResponse>, t: Throwable) {
        Log.d(RetailerOnBoardingFragment.TAG, "onFailure: $t")
        fragment.stopProgress()
    }

    override fun onResponse(
        call: Call<UserOutletTypeInfoBaseResponse>,
        response: Response<UserOutletTypeInfoBaseResponse>
    ) {
        fragment.stopProgress()
        val apiResponse = response.body()
        if (apiResponse != null && apiResponse.status) {
            fragment.getOutletTypes().clear()
            // A null or empty data list leaves the list cleared, which leads to the no-data
            // snackbar below.
            if (apiResponse.data != null && apiResponse.data.isNotEmpty()) {
                fragment.getOutletTypes().addAll(apiResponse.data)
            }

            if (fragment.getOutletTypes().isNotEmpty()) {
                // One slot more than the list for the prompt; for example, three types give an
                // array of four with the names in slots 1 to 3.
                val spinnerArray = arrayOfNulls<String>(fragment.getOutletTypes().size + 1)
                spinnerArray[0] = "Select Outlet Type"
                for (model: UserOutletTypeInfoModel in fragment.getOutletTypes()) {
                    spinnerArray[fragment.getOutletTypes().indexOf(model) + 1] = model.typeName
                }
                val adapter =
                    ArrayAdapter(fragment.requireContext(), android.R.layout.simple_spinner_dropdown_item, spinnerArray)
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                // Both spinners share this adapter and report selections to the fragment, which
                // tells them apart by the parent view id.
                fragment.getBinding().spinnerTwo.adapter = adapter
                fragment.getBinding().spinnerTwo.onItemSelectedListener = fragment
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                fragment.getBinding().spinnerOne.adapter = adapter
                fragment.getBinding().spinnerOne.onItemSelectedListener = fragment
            } else {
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
