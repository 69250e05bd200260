/*
 * Handles the reply to the influencer lookup by filling a spinner with mcId values under a "Select
 * Influencer" prompt, keeping the items in the fragment's influencerDetails list. When the reply
 * has data, the callback installs the adapter and an InfluencerSpinnerSelectListener, which reads
 * the same list back by position minus one. Every other outcome shows a snackbar. refreshRoutes
 * runs whether the call fails or returns.
 */
package com.selrerel.abt.client_outlet

import android.widget.ArrayAdapter
import android.widget.Spinner
import com.selrerel.abt.client_outlet.model.GetInfluencerDetailsByAdminBaseResponse
import util.AppUtils
import gl.ApiCall
import gl.ApiCallback
import gl.ApiResponse
import `in`.newtel.abt.onthego.R

class InfluencerDetailsCallback(
    private val fragment: EditDynamicClientFragment,
    private val spinner: Spinner
) :
    ApiCallback<GetInfluencerDetailsByAdminBaseResponse> {
    override fun onFailure(call: ApiCall<GetInfluencerDetailsByAdminBaseResponse>, t: Throwable) {
        fragment.refreshRoutes()
    }

    override fun onResponse(
        call: ApiCall<GetInfluencerDetailsByAdminBaseResponse>,
        response: ApiResponse<GetInfluencerDetailsByAdminBaseResponse>
    ) {
        // Runs before any check on the body, so no branch below skips it.
        fragment.refreshRoutes()
        val baseModel = response.body()
        if (baseModel != null) {
            if (baseModel.status) {
                // Cleared before refilling so the listener's position lookups match only this
                // reply; a null data field leaves the list empty.
                fragment.influencerDetails.clear()
                if (baseModel.data != null) {
                    fragment.influencerDetails.addAll(baseModel.data)
                }
                if (fragment.influencerDetails.size > 0) {
                    // One slot more than the list, for the prompt. With 3 influencers there are 4
                    // names, and the influencer at list index 2 lands in names[3].
                    val names = arrayOfNulls<String>(fragment.influencerDetails.size + 1)
                    names[0] = "Select Influencer"
                    for (data in fragment.influencerDetails) {
                        names[fragment.influencerDetails.indexOf(data) + 1] =
                            data.mcId
                    }

                    val arrayAdapter = ArrayAdapter(
                        fragment.requireActivity(), android.R.layout.simple_spinner_dropdown_item, names
                    )
                    spinner.adapter = arrayAdapter
                    spinner.onItemSelectedListener = InfluencerSpinnerSelectListener(fragment)
                } else {
                    AppUtils.showSnackBar(fragment.binding.mainLayout, "Influencers are empty")
                }
            } else {
                AppUtils.showSnackBar(
                    fragment.binding.mainLayout,
                    fragment.getString(R.string.noDataError)
                )
            }
        } else {
            AppUtils.showSnackBar(
                fragment.binding.mainLayout,
                fragment.getString(R.string.noDataError)
            )
        }
    }
}
