/*
 * Turns the schedule-task form response for an opportunity into navigation to the client detail
 * screen. Both callbacks dismiss the fragment's loading first. A missing body or a false status
 * shows the no-data message. Otherwise the form data and the fragment's current opportunity are
 * packed into a bundle and handed to the navigation action.
 */
package com.selrerel.abt.client_outlet

import util.AppUtils
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.selrerel.abt.beans.AgentOutletsByOutletTypeWithDistanceModel
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormBaseResponse
import gl.ApiCall
import gl.ApiCallback
import gl.ApiResponse
import `in`.newtel.abt.onthego.R
import jl.AppLogger

class AddScheduleTaskCallback(
    private val fragment: DynamicViewOpportunityShyamDetailFragment,
    private val agentId: String
) : ApiCallback<AddScheduleTaskFormBaseResponse> {

    override fun onResponse(
        call: ApiCall<AddScheduleTaskFormBaseResponse>,
        response: ApiResponse<AddScheduleTaskFormBaseResponse>
    ) {
        fragment.dismissLoading()

        val responseBody = response.body()
        if (responseBody == null || !responseBody.status) {
            AppUtils.showMessage(fragment.binding.mainLayout, fragment.getString(R.string.noDataError))
            return
        }

        // A null form, or no opportunity on the fragment, ends the call silently, with no message
        // and no navigation.
        val taskFormData = responseBody.data ?: return
        val opportunity = fragment.getOpportunityData() ?: return
        // The client model is filled from the opportunity's customer and contact fields. Latitude
        // and longitude are fixed at 0.0 rather than read from the opportunity.
        val data = AgentOutletsByOutletTypeWithDistanceModel().apply {
            outletId = opportunity.customerId
            outletName = opportunity.customerName
            contactPersonName = opportunity.contactName
            contactNumber = opportunity.contactNumber
            address = opportunity.address
            latitude = 0.0
            longitude = 0.0
        }

        val bundle = Bundle().apply {
            putParcelable("clientData", data)
            putParcelable("taskFormData", taskFormData)
            putString("agentId", agentId)
            putInt("moduleId", fragment.getModuleId())
            putInt("opportunityId", opportunity.id)
        }
        AppLogger.log("goTO View Client Detail screen ${opportunity.id}")
        fragment.findNavController()
            .navigate(
                R.id.action_dynamicViewOpportunityShyamDetailFragment_to_viewClientDetailFragment,
                bundle
            )
    }

    override fun onFailure(call: ApiCall<AddScheduleTaskFormBaseResponse>, throwable: Throwable) {
        fragment.dismissLoading()
    }
}
