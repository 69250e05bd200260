/*
 * Turns each API response for a pick-list request into a Resource and stores it in one of three
 * pick-list LiveData fields of the view model. Success with a true status yields Resource.Success,
 * while a false or null status, an exception or an empty response yields Resource.Error. A type
 * other than 0, 1 or 2 matches no branch, so nothing is published.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import bh.ApiEmpty
import bh.ApiException
import bh.ApiResponse
import bh.ApiSuccess
import bh.Resource
import com.selrerel.abt.schedule_tasks.model.TasksPickListBaseResponse
import kotlinx.coroutines.flow.FlowCollector

// type picks the pick list that receives the result: 0, 1 or 2
internal class PickListCollector(
    private val type: Int,
    private val viewModel: ServiceCasesActivitiesViewModel
) : FlowCollector<ApiResponse<TasksPickListBaseResponse>> {
    override suspend fun emit(value: ApiResponse<TasksPickListBaseResponse>) {
        when (value) {
            is ApiSuccess -> {
                val responseData = value.data
                // Because status is compared with true, a null status counts as failure just like
                // false, and a null body also falls to the error branch with a null message.
                if (responseData != null && responseData.status == true) {
                    when (type) {
                        0 -> viewModel.mutableTasksPickList.value = Resource.Success(value.data)
                        1 -> viewModel.mutablePickListByRole.value = Resource.Success(value.data)
                        2 -> viewModel.mutablePickListByType.value = Resource.Success(value.data)
                    }
                } else {
                    when (type) {
                        0 -> viewModel.mutableTasksPickList.value =
                            Resource.Error(responseData?.message)
                        1 -> viewModel.mutablePickListByRole.value =
                            Resource.Error(responseData?.message)
                        2 -> viewModel.mutablePickListByType.value =
                            Resource.Error(responseData?.message)
                    }
                }
            }
            is ApiException -> when (type) {
                // The exception's errorMessage is passed through unchanged.
                0 -> viewModel.mutableTasksPickList.value = Resource.Error(value.errorMessage)
                1 -> viewModel.mutablePickListByRole.value =
                    Resource.Error(value.errorMessage)
                2 -> viewModel.mutablePickListByType.value =
                    Resource.Error(value.errorMessage)
            }
            is ApiEmpty -> when (type) {
                // An empty response carries no message of its own, so fixed text is used instead.
                0 -> viewModel.mutableTasksPickList.value =
                    Resource.Error("Empty response has been received")
                1 -> viewModel.mutablePickListByRole.value =
                    Resource.Error("Empty response has been received")
                2 -> viewModel.mutablePickListByType.value =
                    Resource.Error("Empty response has been received")
            }
        }
    }
}
