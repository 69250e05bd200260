/*
 * Forwards each Resource state of the manager agents request, unchanged, to the holder that
 * getManagerAgentsLiveDataOf returns for this view model.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import com.selrerel.abt.manager.model.ManagerAgentsBaseResponse
import kotlinx.coroutines.flow.FlowCollector
import bh.Resource as ResponseState

internal class ManagerAgentsCollector(
    private val model: ViewClientDetailViewModel
): FlowCollector<ResponseState<ManagerAgentsBaseResponse?>> {
    override suspend fun emit(value: ResponseState<ManagerAgentsBaseResponse?>) {
        getManagerAgentsLiveDataOf(model).setValue(value)
    }

}
