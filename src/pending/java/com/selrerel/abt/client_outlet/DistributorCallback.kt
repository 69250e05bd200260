/*
 * Loads distributor outlets from the response into the fragment's shared distributorOutlets list
 * and rebuilds the given spinner from it, with the fragment itself as the selection listener.
 * Spinner position n therefore matches distributorOutlets[n - 1]. A missing body or a false status
 * shows the no-data message, while transport failures are only logged.
 */
package com.selrerel.abt.client_outlet

import util.AppUtils
import android.widget.ArrayAdapter
import com.selrerel.abt.beans.DistributorOutletsByOutletTypeAndRouteIdBaseResponse
import gl.ApiCall
import gl.ApiCallback
import gl.ApiResponse
import `in`.newtel.abt.onthego.R
import jl.AppLogger
import pl.utkala.searchablespinner.SearchableSpinner

class DistributorCallback(private val fragment: NewAddDynamicClientFragment, private val spinner: SearchableSpinner) : ApiCallback<DistributorOutletsByOutletTypeAndRouteIdBaseResponse?>
{
    override fun onResponse(call: ApiCall<DistributorOutletsByOutletTypeAndRouteIdBaseResponse?>, response: ApiResponse<DistributorOutletsByOutletTypeAndRouteIdBaseResponse?>) {
        val distributorResponse = response.body()
        if (distributorResponse != null) {
            // Status is asserted non-null here, so a body whose status is null throws instead of
            // reaching the no-data message branch.
            if (distributorResponse.status!!) {
                fragment.distributorOutlets.clear()
                // An empty data list clears the previous distributors and leaves only the prompt
                // on the spinner.
                if (distributorResponse.data.isNotEmpty()) fragment.distributorOutlets.addAll(distributorResponse.data)
                if (fragment.distributorOutlets != null && fragment.distributorOutlets.size > 0) {
                    // Slot 0 holds the prompt, distributors follow from index 1
                    val strings = arrayOfNulls<String>(fragment.distributorOutlets.size + 1)
                    strings[0] = "Select Default Distributor"
                    for (model in fragment.distributorOutlets) strings[fragment.distributorOutlets.indexOf(model) + 1] = model.name
                    val adapter = ArrayAdapter(fragment.requireActivity(), android.R.layout.simple_spinner_dropdown_item, strings)
                    spinner.adapter = adapter
                    spinner.setDialogTitle("Select Default Distributor")
                    // The listener is attached only when there are entries, so the prompt-only
                    // adapter below keeps any listener that was set earlier.
                    spinner.onItemSelectedListener = fragment
                } else {
                    spinner.adapter = ArrayAdapter(fragment.requireActivity(), android.R.layout.simple_spinner_dropdown_item, arrayOf("Select Default Distributor"))
                }
            } else {
                AppUtils.showMessage(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))
            }
        } else {
            AppUtils.showMessage(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))
        }

    }

    override fun onFailure(call: ApiCall<DistributorOutletsByOutletTypeAndRouteIdBaseResponse?>, t: Throwable) {
        // On failure the list and spinner keep their previous contents, and the throwable's text
        // goes only to the log.
        AppLogger.instance.log("onFailure: %s", t.toString())
    }

}
