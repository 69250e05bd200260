/*
 * Maps each API response for the delete-outlet request into the view model's delete-outlet result.
 * Success with a true status becomes Resource.Success, and anything else becomes Resource.Error.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import bh.ApiEmpty
import bh.ApiException
import bh.ApiResponse
import bh.ApiSuccess
import bh.Resource
import com.selrerel.abt.beans.DataIntegerBaseResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ResponseStatusHandler(
    private val viewModel: ServiceCasesActivitiesViewModel
) : FlowCollector<ApiResponse<DataIntegerBaseResponse>> {
    override suspend fun emit(value: ApiResponse<DataIntegerBaseResponse>) {
        // All three branches write the same LiveData, so the result replaces the Loading value
        // that LoadingStateStarter sets.
        when (value) {
            is ApiSuccess -> {
                val responseData = value.data
                // Checking status == true treats null like false, and a null body yields an error
                // with a null message.
                viewModel.mutableDeleteOutletResult.value =
                    if (responseData != null && responseData.status == true) Resource.Success(
                        value.data
                    )
                    else Resource.Error(responseData?.message)
            }
            is ApiException -> viewModel.mutableDeleteOutletResult.value =
                Resource.Error(value.errorMessage)
            is ApiEmpty -> viewModel.mutableDeleteOutletResult.value =
                Resource.Error("Empty response has been received")
        }
    }
}
