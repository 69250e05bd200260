/*
 * Turns each API response for the first integer count into a Resource stored in
 * dataIntegerMutableA. Successful bodies become Success or Error, and exceptions and empty
 * responses become Error.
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
internal class CountResponseCollector(private val viewModel: ViewClientDetailViewModel) : FlowCollector<ApiResponse<DataIntegerBaseResponse>> {
    override suspend fun emit(value: ApiResponse<DataIntegerBaseResponse>) {
        val response = value
        // Every branch assigns dataIntegerMutableA, so a later response overwrites the result of
        // an earlier one.
        when (response) {
            is ApiSuccess -> viewModel.dataIntegerMutableA.value = response.body.run {
                // Success needs a non-null body whose status is exactly true. A false or null
                // status gives Error with the body's message, and a null body gives Error(null).
                if (this != null && status == true) Resource.Success(response.body)
                else Resource.Error(this?.message)
            }

            is ApiException -> viewModel.dataIntegerMutableA.value = Resource.Error(response.errorMessage)

            is ApiEmpty -> viewModel.dataIntegerMutableA.value = Resource.Error("Empty response has been received")
        }
    }
}
