/*
 * Maps each task pick-list ApiResponse to a Resource stored in the view model's _getTasksPickList
 * holder, with emit handing every value to handleResponse. A true status on a non-null body yields
 * Success; a false or null status, an exception or an empty response yields Error with the body
 * message, the exception text or a fixed text.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import bh.ApiEmpty
import bh.ApiException
import bh.ApiResponse
import bh.ApiSuccess
import bh.Resource
import com.selrerel.abt.schedule_tasks.model.TasksPickListBaseResponse
import kotlinx.coroutines.flow.FlowCollector

class TasksPickListCollector(private val model: ViewClientDetailViewModel) :
    FlowCollector<ApiResponse<TasksPickListBaseResponse>> {

    override suspend fun emit(value: ApiResponse<TasksPickListBaseResponse>) {
        handleResponse(value)
    }

    private suspend fun handleResponse(result: ApiResponse<TasksPickListBaseResponse>) {
        when (result) {
            is ApiSuccess -> {
                // Example: status false with message "x" stores Error("x").
                if (result.body != null && result.body?.status == true) {
                    model._getTasksPickList.value = Resource.Success(result.body)

                } else {
                    model._getTasksPickList.value =
                        Resource.Error(result.body?.message)
                }
            }

            is ApiException -> {
                model._getTasksPickList.value = Resource.Error(errorMessage = result.errorMessage)
            }

            is ApiEmpty -> {
                model._getTasksPickList.value =
                    Resource.Error(errorMessage = "Empty response has been received")
            }
        }
    }
}
