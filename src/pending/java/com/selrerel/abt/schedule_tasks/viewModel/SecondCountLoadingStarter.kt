/*
 * Puts the second integer-count holder into a loading state each time it is invoked.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import bh.ApiResponse
import bh.Resource
import com.selrerel.abt.beans.DataIntegerBaseResponse
import kotlinx.coroutines.flow.FlowCollector

/** Sets the state to loading. */
internal class SecondCountLoadingStarter(private val viewModel: ViewClientDetailViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ApiResponse<DataIntegerBaseResponse>>) {
        // Marks the view model's second integer-count holder, dataIntegerMutableB, as loading with
        // a new Loading value.
        viewModel.dataIntegerMutableB.value = Resource.Loading()
    }
}
