package com.selrerel.abt.schedule_tasks.viewModel

import bh.ApiResponse
import bh.Resource
import com.selrerel.abt.schedule_tasks.model.TasksPickListBaseResponse
import kotlinx.coroutines.flow.FlowCollector

// Start action of the task pick list flow: publishes the loading state.
internal class TasksPickListLoader(private val model: ServiceCasesActivitiesViewModel) :
    suspend (FlowCollector<ApiResponse<TasksPickListBaseResponse>>) -> Unit {
    /**
     * Ignores the collector and emits nothing. It only sets the loading state, which later results
     * of the flow then replace.
     */
    override suspend operator fun invoke(collector: FlowCollector<ApiResponse<TasksPickListBaseResponse>>) {
        model.mutableTasksPickList.value = Resource.Loading()
    }
}
