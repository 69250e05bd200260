/*
 * Puts the view model's pick-list holder, tasksPickListMutableA, into a loading state each time it
 * is invoked.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import bh.ApiResponse
import bh.Resource
import com.selrerel.abt.schedule_tasks.model.TasksPickListBaseResponse
import kotlinx.coroutines.flow.FlowCollector

/** Sets the state to loading. */
internal class PickListLoadingStarter(private val viewModel: ViewClientDetailViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ApiResponse<TasksPickListBaseResponse>>) {
        // A new Loading instance replaces any earlier success or error value.
        viewModel.tasksPickListMutableA.value = Resource.Loading()
    }
}
