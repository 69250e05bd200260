/*
 * Loads the fragment's LGA list from the server reply and builds one prompt-first adapter, which
 * it binds to both the client LGA spinner and the property LGA spinner. The fragment listens for
 * selections on both. When a previous report exists, each spinner is restored to that report's
 * stored LGA id.
 */
package com.selrerel.abt.fragments.oyo

import util.AppUtils
import android.widget.ArrayAdapter
import com.selrerel.abt.fragments.model.LGAResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import `in`.newtel.abt.onthego.R
import jl.AppLogger

class LgaCallback(private val fragment: TownHallReportFragment) : Callback<LGAResponse> {
    override fun onFailure(call: Call<LGAResponse>, t: Throwable) {
        AppLogger.log.debug("onFailure: $t")
        fragment.stopLoading()
    }

    override fun onResponse(call: Call<LGAResponse>, response: Response<LGAResponse>) {
        fragment.stopLoading()
        val res = response.body()
        // The list is cleared before the status check, so a failed reply leaves it empty rather
        // than holding the previous entries.
        fragment.lgas.clear()
        if (res != null && res.status) {
            AppLogger.log.debug("onRequestSuccess: $res")
            if (res.data != null) {
                res.data?.let { fragment.lgas.addAll(it) }
            }
            // A successful reply with no entries leaves both spinners unchanged and shows no
            // message.
            if (fragment.lgas.size > 0) {
                // The array is one longer than the list to hold the prompt: 3 LGAs give 4 entries,
                // with the prompt at 0 and the LGAs at 1 to 3.
                val stringArray = arrayOfNulls<String>(fragment.lgas.size + 1)
                stringArray[0] = "Select LGA"
                fragment.lgas.forEach { stringArray[fragment.lgas.indexOf(it) + 1] = it.lgaName }
                val adapter = ArrayAdapter(
                    fragment.requireActivity(),
                    android.R.layout.simple_spinner_dropdown_item,
                    stringArray
                )
                // Both spinners share this single adapter, so they show the same entries.
                fragment.binding.spnLGA.adapter = adapter
                fragment.binding.spnLGA.onItemSelectedListener = fragment
                fragment.binding.spnPropertyLGA.adapter = adapter
                fragment.binding.spnPropertyLGA.onItemSelectedListener = fragment
                // Restores a saved report by looking the stored ids up in the list, one past their
                // index for the prompt at zero.
                fragment.previousReport?.let { report -> fragment.binding.spnLGA.setSelection(fragment.lgas.indexOfFirst { it.id == report.clientLgaId } + 1) }
                // If the stored id is not in the list, indexOfFirst returns -1, so the selection
                // becomes 0, which is the prompt.
                fragment.previousReport?.let { report -> fragment.binding.spnPropertyLGA.setSelection(fragment.lgas.indexOfFirst { it.id == report.propertyLgaId } + 1) }

            }
        } else {
            /* Error Message. */
            AppUtils.showSnackbar(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))
        }
    }
}
