/*
 * Puts the view model's first integer-count holder, dataIntegerMutableA, into a loading state each
 * time it is invoked.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import bh.ApiResponse
import bh.Resource
import com.selrerel.abt.beans.DataIntegerBaseResponse
import kotlinx.coroutines.flow.FlowCollector

/** Sets the state to loading. */
internal class CountLoadingStarter(private val viewModel: ViewClientDetailViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ApiResponse<DataIntegerBaseResponse>>) {
        // A new Loading instance replaces any earlier success or error value.
        viewModel.dataIntegerMutableA.value = Resource.Loading()
    }
}
