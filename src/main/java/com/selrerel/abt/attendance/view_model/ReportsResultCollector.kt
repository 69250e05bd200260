/*
 * Writes the outcome of the declaration report submission into the view model's reportsState, one
 * update per ApiResponse the repository flow emits.
 */
package com.selrerel.abt.attendance.view_model

import bh.ApiEmpty
import bh.ApiException
import bh.ApiResponse
import bh.ApiSuccess
import bh.Resource
import com.selrerel.abt.beans.GetDeclarationReportsBaseResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ReportsResultCollector(private val viewModel: DeclarationReportViewViewModel) : FlowCollector<ApiResponse<GetDeclarationReportsBaseResponse>>
{
    /**
     * Called for every value the flow emits, so a flow with several responses overwrites
     * reportsState each time.
     */
    override suspend fun emit(value: ApiResponse<GetDeclarationReportsBaseResponse>)
    {
        viewModel.handleReportsResult(value)
    }

    private suspend fun DeclarationReportViewViewModel.handleReportsResult(result: ApiResponse<GetDeclarationReportsBaseResponse>)
    {
        when (result)
        {
            is ApiSuccess -> {
                // data can be null, so the safe calls send a missing body to the Error branch with
                // a null message.
                val response = result.data

                // Check the status flag of the response
                if (response?.status == true) {
                    reportsState.value = Resource.Success(result.data)
                } else {
                    reportsState.value = Resource.Error(response?.message)
                }
            }

            is ApiException -> reportsState.value = Resource.Error(result.message)

            is ApiEmpty ->
                reportsState.value = Resource.Error("Empty response has been received")
        }
    }
}
