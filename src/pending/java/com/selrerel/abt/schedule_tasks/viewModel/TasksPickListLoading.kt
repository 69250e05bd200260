package com.selrerel.abt.schedule_tasks.viewModel

import bh.ApiResponse
import bh.Resource
import com.selrerel.abt.schedule_tasks.model.TasksPickListBaseResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sets Loading before a pick-list request; results are written elsewhere.
 */
class TasksPickListLoading(
    private val model: ViewClientDetailViewModel
) {
    // The loading state goes to a separate state holder, not to _getTasksPickList.
    suspend operator fun invoke(collector: FlowCollector<ApiResponse<TasksPickListBaseResponse>>) {
        model._getTasksPickListState.value =
            Resource.Loading()
    }
}
