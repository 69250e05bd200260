/*
 * Turns each API response carrying a string payload into a Resource stored in the view model's
 * _dataStringMutable. Successful bodies become Success or Error, and exceptions and empty
 * responses become Error.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import bh.ApiEmpty
import bh.ApiException
import bh.ApiResponse
import bh.ApiSuccess
import bh.Resource
import com.selrerel.abt.beans.DataStringBaseResponse
import kotlinx.coroutines.flow.FlowCollector

/** Checks the response and updates the state accordingly. */
internal class StringResponseCollector(private val viewModel: ViewClientDetailViewModel) : FlowCollector<ApiResponse<DataStringBaseResponse>> {
    override suspend fun emit(value: ApiResponse<DataStringBaseResponse>) {
        val response = value
        // Every branch assigns _dataStringMutable, so a newer response replaces an older result.
        when (response) {
            is ApiSuccess -> viewModel._dataStringMutable.value = response.body.run {
                // A body with status true gives Success with the whole body. Status false or null
                // gives Error with its message, and a null body gives Error(null).
                if (this != null && status == true) Resource.Success(response.body)
                else Resource.Error(this?.message)
            }

            is ApiException -> viewModel._dataStringMutable.value = Resource.Error(response.errorMessage)

            is ApiEmpty -> viewModel._dataStringMutable.value = Resource.Error("Empty response has been received")
        }
    }
}
