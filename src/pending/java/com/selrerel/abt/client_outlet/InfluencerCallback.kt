/*
 * Handles the influencer lookup by closing the fragment's progress indicator on every outcome,
 * then refilling the shared influencerDetails list and the spinner with each entry's mcId. It
 * attaches an InfluencerSelectListener that reads the same list by position. Because that listener
 * indexes influencerDetails with position minus one, the list and the adapter must be rebuilt
 * together, as they are here.
 */
package com.selrerel.abt.client_outlet

import util.AppUtils
import android.widget.ArrayAdapter
import com.selrerel.abt.client_outlet.model.GetInfluencerDetailsByAdminBaseResponse
import gl.ApiCall
import gl.ApiCallback
import gl.ApiResponse
import `in`.newtel.abt.onthego.R
import pl.utkala.searchablespinner.SearchableSpinner

class InfluencerCallback(private val fragment: NewAddDynamicClientFragment, private val spinner: SearchableSpinner) : ApiCallback<GetInfluencerDetailsByAdminBaseResponse?>
{
    override fun onResponse(call: ApiCall<GetInfluencerDetailsByAdminBaseResponse?>, response: ApiResponse<GetInfluencerDetailsByAdminBaseResponse?>) {
        // Dismissed before the body is inspected, so the progress indicator closes even when the
        // response is rejected below.
        fragment.dismissProgress()
        val influencerResponse = response.body()
        if (influencerResponse != null && influencerResponse.status) {
            fragment.influencerDetails.clear()
            if (influencerResponse.data != null) fragment.influencerDetails.addAll(influencerResponse.data!!)
            if (fragment.influencerDetails != null && fragment.influencerDetails.size > 0) {
                // Slot 0 holds the prompt, influencers follow from index 1
                val strings = arrayOfNulls<String>(fragment.influencerDetails.size + 1)
                strings[0] = "Select Influencer"
                for (data in fragment.influencerDetails) strings[fragment.influencerDetails.indexOf(data) + 1] = data.mcId
                val adapter = ArrayAdapter(fragment.requireActivity(), android.R.layout.simple_spinner_dropdown_item, strings)
                spinner.adapter = adapter
                spinner.setDialogTitle("Select Influencer")
                spinner.onItemSelectedListener = InfluencerSelectListener(fragment)
            } else {
                // Unlike the no-data case, an empty list gets its own message, and the spinner
                // keeps its previous adapter.
                AppUtils.showMessage(fragment.binding.rootLayout, "Influencers are empty")
            }
        } else {
            AppUtils.showMessage(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))
        }
    }

    override fun onFailure(call: ApiCall<GetInfluencerDetailsByAdminBaseResponse?>, t: Throwable) {
        fragment.dismissProgress()
    }

}
