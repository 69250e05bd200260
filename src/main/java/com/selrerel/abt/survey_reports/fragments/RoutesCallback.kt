/*
 * Handles the routes reply for ProspectiveAndRetailerReportFragment. It refills routesList,
 * skipping null entries and routes whose routeId is 0. It then builds a spinner of route names led
 * by a "Select Route" prompt and makes the fragment its selection listener. An unsuccessful
 * status, or a list left with no usable route, shows the no-data snackbar and leaves the spinner
 * as it was.
 */
package com.selrerel.abt.survey_reports.fragments

import util.AppUtils
import android.widget.ArrayAdapter
import com.selrerel.abt.beans.RoutesBaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import `in`.newtel.abt.onthego.R

class RoutesCallback(private val fragment: ProspectiveAndRetailerReportFragment): Callback<RoutesBaseResponse> {

    override fun onFailure(call: Call<RoutesBaseResponse>, t: Throwable) {
        fragment.hideLoader()
    }

    override fun onResponse(
        call: Call<RoutesBaseResponse>,
        response: Response<RoutesBaseResponse>
    ) {
        fragment.hideLoader()
        val response = response.body()
        val namesDropdown: Array<String?>

        if (response!= null && response.status)
        {
            // The list is cleared only on success, so after an unsuccessful reply routesList still
            // holds the previous routes.
            fragment.routesList.clear()
            if (response.data.isNotEmpty())
            {
                // Routes with id 0 are left out
                for (i in response.data.indices)
                {
                    // Filtering before the adapter is built keeps positions aligned. Data with
                    // routeIds [0, 5, 7] gives two routes and three dropdown entries, so spinner
                    // position 1 is routeId 5.
                    if (response.data[i] != null && response.data[i].routeId != 0)
                    {
                        fragment.routesList.add(
                            response.data[i]
                        )
                    }
                }
            }

            if (fragment.routesList.size > 0)    // Create Adapter
            {
                namesDropdown = arrayOfNulls(fragment.routesList.size + 1)
                namesDropdown[0] = "Select Route"


                for (user in fragment.routesList) {
                    namesDropdown[fragment.routesList.indexOf(user) + 1] = user.routeName
                }
                // Unlike the outlets spinner, the closed view here also uses the dropdown item
                // layout.
                val userAdapter = ArrayAdapter(
                    fragment.requireActivity(),
                    android.R.layout.simple_spinner_dropdown_item,
                    namesDropdown
                )

                userAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                fragment.binding.spnRoutes.adapter = userAdapter
                fragment.binding.spnRoutes.onItemSelectedListener = fragment
            }
            else
            {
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
