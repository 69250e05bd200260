/*
 * Handles the reply to the LGA list request and fills the LGA spinner of OYBIRReportFragment. It
 * hides the loader, refills the fragment's shared lgaList and builds labels with a prompt at
 * position 0, so spinner position p maps to lgaList[p-1]. The fragment is set as the selection
 * listener, and its LGA handler then requests that LGA's districts.
 */
package com.selrerel.abt.fragments.oyo

import com.selrerel.abt.fragments.model.LGAResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import `in`.newtel.abt.onthego.R
import jl.AppLogger
import util.AppUtils
import android.widget.ArrayAdapter

class LgaListCallback(private val fragment: OYBIRReportFragment) : Callback<LGAResponse> {

    override fun onResponse(call: Call<LGAResponse>, response: Response<LGAResponse>) {
        fragment.hideLoader()
        val responseBody: LGAResponse? = response.body()
        // Emptied before the body is checked, so a failed or empty reply leaves no LGAs from an
        // earlier load in the list.
        fragment.lgaList.clear()
        if (responseBody != null) {
            if (responseBody.getStatus() == true) {
                AppLogger.Log.debug("onRequestSuccess: $responseBody")
                if (responseBody.getData() != null)
                    responseBody.getData()?.let { fragment.lgaList.addAll(it) }
                // With no LGAs the adapter is not replaced and no previous selection is restored.
                if (fragment.lgaList.size > 0) {
                    // Example: 3 LGAs give a 4-slot array, with the prompt at 0 and the names at 1
                    // to 3.
                    val spItem = arrayOfNulls<String>(fragment.lgaList.size + 1)
                    spItem[0] = "Select LGA"
                    fragment.lgaList.forEach { lgaModel ->
                        spItem[fragment.lgaList.indexOf(lgaModel) + 1] = lgaModel.getLgaName()
                    }
                    val lgaAdapter = ArrayAdapter<Any?>(fragment.requireActivity(), android.R.layout.simple_spinner_dropdown_item, spItem)
                    fragment.binding.spnLGA.adapter = lgaAdapter
                    fragment.binding.spnLGA.onItemSelectedListener = fragment
                    //Previous report data
                    if (fragment.previousReport != null) {
                        // The stored LGA id is looked up in the list, one past its index for the
                        // prompt; an id not in the list leaves the prompt.
                        fragment.binding.spnLGA.setSelection(fragment.lgaList.indexOfFirst { it.getId() == fragment.previousReport!!.tpLgaId } + 1)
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
     * Only logs and hides the loader; lgaList keeps whatever it held.
     */
    override fun onFailure(call: Call<LGAResponse>, t: Throwable) {
        AppLogger.Log.debug("onFailure: $t")
        fragment.hideLoader()
    }
}
