/*
 * Turns each API response for the third integer count into a Resource stored in
 * dataIntegerMutableC. This uses the same success, exception and empty rules as the other count
 * collectors.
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
internal class ThirdCountResponseCollector(private val viewModel: ViewClientDetailViewModel) : FlowCollector<ApiResponse<DataIntegerBaseResponse>> {
    override suspend fun emit(value: ApiResponse<DataIntegerBaseResponse>) {
        val response = value
        // Each branch overwrites dataIntegerMutableC, so observers see only the outcome of the
        // latest response.
        when (response) {
            is ApiSuccess -> viewModel.dataIntegerMutableC.value = response.body.run {
                // Success needs a non-null body with status exactly true. For example, a body with
                // status null and message "m" yields Error("m"), and a null body yields
                // Error(null).
                if (this != null && status == true) Resource.Success(response.body)
                else Resource.Error(this?.message)
            }

            is ApiException -> viewModel.dataIntegerMutableC.value = Resource.Error(response.errorMessage)

            is ApiEmpty -> viewModel.dataIntegerMutableC.value = Resource.Error("Empty response has been received")
        }
    }
}
