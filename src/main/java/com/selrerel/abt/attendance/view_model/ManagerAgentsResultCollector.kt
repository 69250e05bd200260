/*
 * Turns each ApiResponse from the manager agents request into a final Resource state on the view
 * model, treating anything but a success with a true status flag as an error.
 */
package com.selrerel.abt.attendance.view_model

import bh.ApiEmpty
import bh.ApiException
import bh.ApiResponse
import bh.ApiSuccess
import bh.Resource
import com.selrerel.abt.manager.model.ManagerAgentsBaseResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ManagerAgentsResultCollector(private val viewModel: DeclarationReportViewViewModel) : FlowCollector<ApiResponse<ManagerAgentsBaseResponse>>
{
    override suspend fun emit(value: ApiResponse<ManagerAgentsBaseResponse>)
    {
        viewModel.handleManagerAgentsResult(value)
    }

    /**
     * Extension on the view model so the body can set its internal managerAgentsState directly.
     */
    private suspend fun DeclarationReportViewViewModel.handleManagerAgentsResult(result: ApiResponse<ManagerAgentsBaseResponse>) {
        when (result)
        {
            is ApiSuccess -> {
                val response = result.data
                // A null body, or a false or null status, fails this check; status false with
                // message "No agents" gives Error("No agents"), and a null body gives Error(null).
                if (response?.status == true) {
                    managerAgentsState.value = Resource.Success(result.data)
                } else {
                    managerAgentsState.value = Resource.Error(response?.message)
                }
            }

            is ApiException -> managerAgentsState.value = Resource.Error(result.message)

            is ApiEmpty ->
                managerAgentsState.value = Resource.Error("Empty response has been received")
        }
    }
}
