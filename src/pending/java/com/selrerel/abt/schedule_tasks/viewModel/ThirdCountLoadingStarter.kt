/*
 * Puts the third integer-count holder, dataIntegerMutableC, into a loading state each time it is
 * invoked.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import bh.ApiResponse
import bh.Resource
import com.selrerel.abt.beans.DataIntegerBaseResponse
import kotlinx.coroutines.flow.FlowCollector

/** Sets the state to loading. */
internal class ThirdCountLoadingStarter(private val viewModel: ViewClientDetailViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ApiResponse<DataIntegerBaseResponse>>) {
        // A new Loading instance replaces any earlier success or error value.
        viewModel.dataIntegerMutableC.value = Resource.Loading()
    }
}
