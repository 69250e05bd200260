package com.selrerel.abt.fragments.oyo

import util.AppUtils
import android.widget.ArrayAdapter
import com.selrerel.abt.fragments.model.LGADistrictResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import `in`.newtel.abt.onthego.R
import jl.AppLogger

/**
 * Same flow as LgaDistrictCallback but writes to the property district list and the property district spinner, so
 * the client and property selections stay independent.
 */
class PropertyDistrictCallback(private val fragment: TownHallReportFragment) :
    Callback<LGADistrictResponse> {
    override fun onFailure(call: Call<LGADistrictResponse>, t: Throwable) {
        AppLogger.log.debug("onFailure: $t")
        fragment.stopLoading()
    }

    override fun onResponse(
        call: Call<LGADistrictResponse>,
        response: Response<LGADistrictResponse>
    ) {
        fragment.stopLoading()
        val res = response.body()
        // Cleared before checking status, so an error reply leaves the property list empty.
        fragment.prpertyDistricts.clear()
        if (res != null && res.status) {
            AppLogger.log.debug("onRequestSuccess: $res")
            if (res.data != null) {
                res.data?.let { fragment.prpertyDistricts.addAll(it) }
            }
            if (fragment.prpertyDistricts.size > 0) {
                // Prompt goes at index zero, so the array is one longer than the list.
                val stringArray = arrayOfNulls<String>(fragment.prpertyDistricts.size + 1)
                stringArray[0] = "Select LGA District"
                // Position comes from indexOf, so equal entries would collide and leave a null
                // entry.
                fragment.prpertyDistricts.forEach {
                    stringArray[fragment.prpertyDistricts.indexOf(it) + 1] = it.district
                }
                val adapter = ArrayAdapter(
                    fragment.requireActivity(),
                    android.R.layout.simple_spinner_dropdown_item,
                    stringArray
                )
                fragment.binding.spnPropertyDistrict.adapter = adapter
                fragment.binding.spnPropertyDistrict.onItemSelectedListener = fragment
                // The stored property district id is looked up in the list, one past its index for
                // the prompt.
                fragment.previousReport?.let { report -> fragment.binding.spnPropertyDistrict.setSelection(fragment.prpertyDistricts.indexOfFirst { it.id == report.propertyDistrictId } + 1) }
            }
        } else {
            /* Error Message. */
            AppUtils.showSnackbar(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))
        }
    }
}
