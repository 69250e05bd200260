/*
 * Loads the agents under the current manager into the fragment's managersList and decides how the
 * sales person is chosen. With two or more entries, the spinner row is shown and filled through
 * populateSalesPersonSpinner. With exactly one entry, the row is hidden and that entry's id goes
 * straight into fragment.salesPersonId, so the user picks nothing. An empty list hides the row and
 * leaves salesPersonId unchanged.
 */
package com.selrerel.abt.client_outlet

import util.AppUtils
import android.view.View
import com.selrerel.abt.manager.model.ManagerAgentsBaseResponse
import gl.ApiCall
import gl.ApiCallback
import gl.ApiResponse
import `in`.newtel.abt.onthego.R
import jl.AppLogger

class ManagerAgentsCallback(private val fragment: OpportunityShyamFragment) :
    ApiCallback<ManagerAgentsBaseResponse?> {
    override fun onFailure(call: ApiCall<ManagerAgentsBaseResponse?>, t: Throwable) {
        fragment.hideLoader()
    }

    override fun onResponse(
        call: ApiCall<ManagerAgentsBaseResponse?>,
        response: ApiResponse<ManagerAgentsBaseResponse?>
    ) {
        fragment.hideLoader()
        val responseBody = response.body()
        // This runs before the status check, so a null body or a false status also leaves
        // managersList empty.
        fragment.managersList.clear()
        with(fragment.binding) {
            if (responseBody != null && responseBody.status) {
                fragment.managersList.addAll(responseBody.data)

                if (fragment.managersList.isNotEmpty()&&fragment.managersList.size>1) {
                    linearViewSpnSalesPerson.visibility = View.VISIBLE
                    fragment.populateSalesPersonSpinner(fragment.managersList)
                } else {
                    spinnerSalesPerson.adapter = null
                    linearViewSpnSalesPerson.visibility = View.GONE
                }
                // A list of size 1 takes the else branch above (hiding the row) and this branch as
                // well.
                if (fragment.managersList.isNotEmpty()&&fragment.managersList.size==1) {
                    fragment.salesPersonId = fragment.managersList[0].id
                    AppLogger.instance.info("selected selectedPrimarySaleId " + fragment.salesPersonId)
                }
            } else {
                AppUtils.showStatusDialog(
                    root, fragment.getString(
                        R.string.noDataError
                    )
                )
            }
        }
    }
}
