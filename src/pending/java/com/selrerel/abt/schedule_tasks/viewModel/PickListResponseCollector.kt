/*
 * Turns each pick-list API response into a Resource stored in tasksPickListMutableA. Successful
 * bodies are checked for status, and exceptions and empty responses become Error with a message.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import bh.ApiEmpty
import bh.ApiException
import bh.ApiResponse
import bh.ApiSuccess
import bh.Resource
import com.selrerel.abt.schedule_tasks.model.TasksPickListBaseResponse
import kotlinx.coroutines.flow.FlowCollector

/** Checks the response and updates the state accordingly. */
internal class PickListResponseCollector(private val viewModel: ViewClientDetailViewModel) : FlowCollector<ApiResponse<TasksPickListBaseResponse>> {
    override suspend fun emit(value: ApiResponse<TasksPickListBaseResponse>) {
        val response = value
        // Every branch writes tasksPickListMutableA, so only the most recent response's outcome
        // remains visible.
        when (response) {
            is ApiSuccess -> viewModel.tasksPickListMutableA.value = response.body.run {
                // The null check comes first, so status is read only on a real body. For example,
                // a body with status false and message "x" yields Error("x").
                if (this != null && status == true)
                    Resource.Success(response.body)
                else
                    Resource.Error(this?.message)
            }

            is ApiException -> viewModel.tasksPickListMutableA.value = Resource.Error(response.errorMessage)

            is ApiEmpty -> viewModel.tasksPickListMutableA.value = Resource.Error("Empty response has been received")
        }
    }
}
