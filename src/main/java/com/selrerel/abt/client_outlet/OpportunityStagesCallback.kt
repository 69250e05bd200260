/*
 * Fills the fragment's stagesList from a stage lookup reply and drives the stage spinner. The
 * loader is hidden first on both failure and response. A successful reply replaces the list. A
 * non-empty list goes to populateStageSpinner, while an empty one hides linearViewSpnStage and
 * drops spinnerStage's adapter. A null body or a false status keeps the previous stages and only
 * shows the no-data dialog.
 */
package com.selrerel.abt.client_outlet

import util.AppUtils
import android.view.View
import com.selrerel.abt.client_outlet.model.GetOpportunityStagesBaseResponse
import gl.ApiCall
import gl.ApiCallback
import gl.ApiResponse
import `in`.newtel.abt.onthego.R

class OpportunityStagesCallback(private val fragment: OpportunityShyamFragment) :
    ApiCallback<GetOpportunityStagesBaseResponse?> {
    override fun onFailure(call: ApiCall<GetOpportunityStagesBaseResponse?>, t: Throwable) {
        fragment.hideLoader()
    }

    override fun onResponse(
        call: ApiCall<GetOpportunityStagesBaseResponse?>,
        response: ApiResponse<GetOpportunityStagesBaseResponse?>
    ) {
        fragment.hideLoader()
        val responseBody = response.body()
        with(fragment.binding) {
            if (responseBody != null && responseBody.status) {
                fragment.stagesList.clear()
                // When the data is empty the list stays cleared, so the else branch below runs.
                if (responseBody.data.isNotEmpty()) {
                    fragment.stagesList.addAll(responseBody.data)
                }
                if (fragment.stagesList.isNotEmpty()) {
                    // Making the stage layout visible is left to populateStageSpinner.
                    fragment.populateStageSpinner(fragment.stagesList)
                } else {
                    linearViewSpnStage.visibility = View.GONE
                    spinnerStage.adapter = null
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
