/*
 * Handles the outlet-list reply for ProspectiveAndRetailerReportFragment. It refills the
 * fragment's outletsList and builds a spinner of outlet names with a "Select Store" prompt at
 * position 0. It then makes the fragment the spinner's selection listener.
 */
package com.selrerel.abt.survey_reports.fragments

import util.AppUtils
import android.widget.ArrayAdapter
import com.selrerel.abt.beans.AgentRouteOutletsDefaultTempBaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import `in`.newtel.abt.onthego.R

class OutletsCallback(private val fragment: ProspectiveAndRetailerReportFragment): Callback<AgentRouteOutletsDefaultTempBaseResponse> {

    /**
     * A failure only hides the loader; any earlier spinner adapter stays in place.
     */
    override fun onFailure(call: Call<AgentRouteOutletsDefaultTempBaseResponse>, t: Throwable) {
        fragment.hideLoader()
    }

    override fun onResponse(
        call: Call<AgentRouteOutletsDefaultTempBaseResponse>,
        response: Response<AgentRouteOutletsDefaultTempBaseResponse>
    ) {
        fragment.hideLoader()
        val response = response.body()
        var namesDropdown: Array<String?>

        if (response != null && response.status) {
            // The list is cleared only when the status is true, so an unsuccessful reply leaves
            // the previous outlets untouched.
            fragment.outletsList.clear()
            if (response.data.isNotEmpty()) fragment.outletsList.addAll(response.data)
            if (fragment.outletsList.size > 0)    // Create Adapter
            {
                // The array is one slot larger because index 0 holds the prompt, and outlet i goes
                // to slot i+1. Three outlets give four entries, and spinner position p maps to
                // outletsList[p-1].
                namesDropdown = arrayOfNulls(fragment.outletsList.size + 1)
                namesDropdown[0] = "Select Store"


                for (user in fragment.outletsList) {
                    namesDropdown[fragment.outletsList.indexOf(user) + 1] = user.outletName
                }
                val userAdapter = ArrayAdapter(
                    fragment.requireActivity(),
                    android.R.layout.simple_spinner_item,
                    namesDropdown
                )

                userAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                fragment.binding.spnOutlets.adapter = userAdapter
                fragment.binding.spnOutlets.onItemSelectedListener = fragment
            }
            else
            {
                // Reached when the status is true but no outlets came back; it shows the same
                // snackbar as a false status.
                AppUtils.showSnackbar(
                    fragment.binding.mainLayout, fragment.getString(R.string.noDataError)
                )
            }
        }
        else
        {
            AppUtils.showSnackbar(
                fragment.binding.mainLayout, fragment.getString(R.string.noDataError)
            )
        }
    }
}
