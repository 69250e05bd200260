/*
 * Turns each API response for the second integer count into a Resource stored in
 * dataIntegerMutableB. This follows the same success, exception and empty rules as the first
 * count's collector.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import bh.ApiEmpty
import bh.ApiException
import bh.ApiResponse
import bh.ApiSuccess
import bh.Resource
import com.selrerel.abt.beans.DataIntegerBaseResponse
import kotlinx.coroutines.flow.FlowCollector

/** Checks the response and updates the state accordingly. */
internal class SecondCountResponseCollector(private val viewModel: ViewClientDetailViewModel) : FlowCollector<ApiResponse<DataIntegerBaseResponse>> {
    override suspend fun emit(value: ApiResponse<DataIntegerBaseResponse>) {
        val response = value
        // Each branch overwrites dataIntegerMutableB, so the latest response decides what
        // observers read.
        when (response) {
            is ApiSuccess -> viewModel.dataIntegerMutableB.value = response.body.run {
                // Only a non-null body with status exactly true counts as Success. A null status,
                // a false status or a missing body becomes Error carrying the body's message,
                // which is null when there is no body.
                if (this != null && status == true) Resource.Success(response.body)
                else Resource.Error(this?.message)
            }

            is ApiException -> viewModel.dataIntegerMutableB.value = Resource.Error(response.errorMessage)

            is ApiEmpty -> viewModel.dataIntegerMutableB.value = Resource.Error("Empty response has been received")
        }
    }
}
