/*
 * Loads the fragment's district list from the server reply and binds a prompt-first adapter to the
 * client district spinner, with the fragment as its selection listener. When a previous report
 * exists, the spinner is restored to that report's client district id.
 */
package com.selrerel.abt.fragments.oyo

import util.AppUtils
import android.widget.ArrayAdapter
import com.selrerel.abt.fragments.model.LGADistrictResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import `in`.newtel.abt.onthego.R
import jl.AppLogger

class LgaDistrictCallback(private val fragment: TownHallReportFragment) :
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
        // The list is cleared before the status check, so an error reply leaves no stale districts
        // behind.
        fragment.districts.clear()
        if (res != null && res.status) {
            AppLogger.log.debug("onRequestSuccess: $res")
            if (res.data != null) {
                res.data?.let { fragment.districts.addAll(it) }
            }
            // A successful but empty reply leaves the spinner unchanged and shows no message.
            if (fragment.districts.size > 0) {
                // The array has one extra slot for the prompt: 2 districts give entries 0 to 2,
                // with the prompt at 0.
                val stringArray = arrayOfNulls<String>(fragment.districts.size + 1)
                stringArray[0] = "Select LGA District"
                fragment.districts.forEach { stringArray[fragment.districts.indexOf(it) + 1] = it.district }
                val adapter = ArrayAdapter(
                    fragment.requireActivity(),
                    android.R.layout.simple_spinner_dropdown_item,
                    stringArray
                )
                // An id that is not found yields -1 + 1 = 0 when the selection is restored, so the
                // prompt is shown.
                fragment.binding.spnLGADistrict.adapter = adapter
                fragment.binding.spnLGADistrict.onItemSelectedListener = fragment
                // The saved district id is looked up in the list, offset by the prompt.
                fragment.previousReport?.let { report -> fragment.binding.spnLGADistrict.setSelection(fragment.districts.indexOfFirst { it.id == report.clientDistrictId } + 1) }
            }
        } else {
            /* Error Message. */
            AppUtils.showSnackbar(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))
        }
    }
}
