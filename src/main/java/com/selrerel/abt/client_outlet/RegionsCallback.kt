/*
 * Handles the regions request for OpportunityShyamFragment and hides its loader on every outcome.
 * When the status is true, it replaces the fragment's statesList with the returned data. A
 * non-empty list shows and fills the state spinner, and an empty one clears the spinner adapter.
 * Any other reply shows a no-data message, while a network failure shows nothing.
 */
package com.selrerel.abt.client_outlet

import util.AppUtils
import android.view.View
import com.selrerel.abt.beans.DynamicRegionsBaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import `in`.newtel.abt.onthego.R

class RegionsCallback(private val fragment: OpportunityShyamFragment) : Callback<DynamicRegionsBaseResponse> {
    override fun onFailure(call: Call<DynamicRegionsBaseResponse>, t: Throwable) {
        fragment.hideLoader()
    }

    override fun onResponse(call: Call<DynamicRegionsBaseResponse>, response: Response<DynamicRegionsBaseResponse>) {
        fragment.hideLoader()
        val responseBody = response.body()
        // A null body or a false or null status goes to the message branch.
        if (responseBody?.status == true) {
            fragment.statesList.clear()
            if (responseBody.data != null) {
                fragment.statesList.addAll(responseBody.data)
            }

            if (fragment.statesList.size > 0) {
                fragment.binding.linearViewSpnState.visibility = View.VISIBLE
                fragment.populateStateSpinner(fragment.statesList)
            } else {
                // This leaves linearViewSpnState visible if an earlier response showed it.
                fragment.binding.spinnerState.adapter = null
            }
        } else {
            AppUtils.showMessage(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))
        }
    }
}
