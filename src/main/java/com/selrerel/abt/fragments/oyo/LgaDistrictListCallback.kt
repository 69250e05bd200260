/*
 * Handles the reply to the district request for a chosen LGA and fills the district spinner of
 * OYBIRReportFragment. It hides the loader, empties the fragment's shared lgaDistrictList, refills
 * it from a successful body and builds labels with a prompt at position 0, so the fragment's
 * onItemSelected maps spinner position p to list entry p-1. The fragment is set as the selection
 * listener. When the fragment holds a previous report, the stored district is selected again.
 */
package com.selrerel.abt.fragments.oyo

import com.selrerel.abt.fragments.model.LGADistrictResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import `in`.newtel.abt.onthego.R
import jl.AppLogger
import util.AppUtils
import android.widget.ArrayAdapter

class LgaDistrictListCallback(private val fragment: OYBIRReportFragment) : Callback<LGADistrictResponse> {

    override fun onResponse(call: Call<LGADistrictResponse>, response: Response<LGADistrictResponse>) {
        fragment.hideLoader()
        val responseBody: LGADistrictResponse? = response.body()
        // Cleared before the body is checked, so an error reply also drops the districts of the
        // previously chosen LGA from the list.
        fragment.lgaDistrictList.clear()
        if (responseBody != null) {
            // Comparing with true treats a null status like false, so it falls to the no-data
            // snackbar.
            if (responseBody.getStatus() == true) {
                AppLogger.Log.debug("onRequestSuccess: $responseBody")
                if (responseBody.getData() != null)
                    responseBody.getData()?.let { fragment.lgaDistrictList.addAll(it) }
                if (fragment.lgaDistrictList.size > 0) {
                    // Example: 4 districts give a 5-slot array, with the prompt at 0 and the
                    // district names at 1 to 4.
                    val spItem = arrayOfNulls<String>(fragment.lgaDistrictList.size + 1)
                    spItem[0] = "Select LGA District"
                    fragment.lgaDistrictList.forEach { lgaModel ->
                        spItem[fragment.lgaDistrictList.indexOf(lgaModel) + 1] = lgaModel.getDistrict()
                    }
                    val districtAdapter = ArrayAdapter<Any?>(fragment.requireActivity(), android.R.layout.simple_spinner_dropdown_item, spItem)
                    fragment.binding.spnLGADistrict.adapter = districtAdapter
                    fragment.binding.spnLGADistrict.onItemSelectedListener = fragment
                    //Previous report data
                    if (fragment.previousReport != null) {
                        // The stored district id is looked up in the list, one past its index for
                        // the prompt. This runs on every district load, so another LGA's list,
                        // which lacks that id, shows the prompt.
                        fragment.binding.spnLGADistrict.setSelection(fragment.lgaDistrictList.indexOfFirst { it.getId() == fragment.previousReport!!.tpDistrictId } + 1)
                    }
                }
            } else {
                AppUtils.showSnackBar(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))
            }
        } else {
            AppUtils.showSnackBar(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))
        }
    }

    /**
     * A transport failure only logs and hides the loader; no message is shown and the list is not
     * cleared here.
     */
    override fun onFailure(call: Call<LGADistrictResponse>, t: Throwable) {
        AppLogger.Log.debug("onFailure: $t")
        fragment.hideLoader()
    }
}
