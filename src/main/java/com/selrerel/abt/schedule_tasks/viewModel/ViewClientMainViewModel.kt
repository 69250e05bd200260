/*
 * Turns three repository calls into request states a UI can observe: the add-schedule-task form,
 * agent outlets by type and distance, and asset details by QR code. Each call follows the same
 * path. A function launches a coroutine in viewModelScope, collects the repository flow, and
 * writes to its own private MutableStateFlow, which is exposed read-only as a StateFlow. The three
 * states share nothing, so the calls can be made in any order. Every state starts as Resource.Idle
 * and becomes Resource.Loading when collection begins. It then ends as Success or Error, depending
 * on whether the result is ApiSuccess, ApiException or ApiEmpty.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bh.ApiEmpty
import bh.ApiException
import bh.ApiSuccess
import bh.Resource
import com.selrerel.abt.beans.AgentOutletsByOutletTypeWithDistanceBaseResponse
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormBaseResponse
import com.selrerel.abt.schedule_tasks.model.AssetsByQRCodeModel
import com.selrerel.abt.schedule_tasks.model.GetAssetDetailsByQRCodeBaseResponse
import com.selrerel.abt.schedule_tasks.model.SubmitAgentOutletsByTypeDistanceStatusModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import repository.ScheduleTaskRepository

/**
 * The repository defaults to a new ScheduleTaskRepository, and a different instance can be passed
 * through the constructor instead.
 */
class ViewClientMainViewModel(
    private val repo: ScheduleTaskRepository = ScheduleTaskRepository()
): ViewModel() {

    /**
     * Only this class writes the form state, and observers read it through addScheduleTaskState.
     * It stays Idle until loadAddScheduleTaskForm is first called.
     */
    private val addScheduleTaskMutable = MutableStateFlow<Resource<AddScheduleTaskFormBaseResponse>>(Resource.Idle())
    val addScheduleTaskState: StateFlow<Resource<AddScheduleTaskFormBaseResponse>> = addScheduleTaskMutable.asStateFlow()

    /**
     * Each call launches a new coroutine without cancelling earlier ones, so overlapping calls all
     * write to this one state and the last write wins. The coroutines are cancelled when the
     * ViewModel is cleared.
     */
    fun loadAddScheduleTaskForm(userId: String){
        viewModelScope.launch {
            repo.getAddScheduleTaskForm(userId)
                .onStart {
                    // onStart runs before the repository flow emits anything, so observers see
                    // Loading before any result arrives.
                    addScheduleTaskMutable.value = Resource.Loading()
                }
                .collect { apiResponse ->
                    when (apiResponse) {
                        is ApiSuccess -> {
                            // When data is null, null == true evaluates to false. An ApiSuccess
                            // with no body therefore becomes an Error with a null message rather
                            // than a Success.
                            if (apiResponse.data?.status == true) {
                                addScheduleTaskMutable.value = Resource.Success(apiResponse.data)
                            } else {
                                addScheduleTaskMutable.value = Resource.Error(apiResponse.data?.message)
                            }
                        }
                        is ApiException -> {
                            addScheduleTaskMutable.value = Resource.Error(apiResponse.errorMessage)
                        }
                        is ApiEmpty -> {
                            // ApiEmpty carries no message of its own, so a fixed text is reported
                            // instead.
                            addScheduleTaskMutable.value = Resource.Error("Empty response has been received")
                        }
                    }
                }
        }
    }

    private val agentOutletsMutable = MutableStateFlow<Resource<AgentOutletsByOutletTypeWithDistanceBaseResponse>>(Resource.Idle())
    val agentOutletsState: StateFlow<Resource<AgentOutletsByOutletTypeWithDistanceBaseResponse>> = agentOutletsMutable.asStateFlow()

    /**
     * Uses the same state mapping as loadAddScheduleTaskForm, but writes the result to
     * agentOutletsState.
     */
    fun submitAgentOutlets(model: SubmitAgentOutletsByTypeDistanceStatusModel){
        viewModelScope.launch {
            repo.submitAgentOutletsByTypeDistanceStatus(model)
                .onStart {
                    agentOutletsMutable.value = Resource.Loading()
                }
                .collect { apiResponse ->
                    when (apiResponse) {
                        is ApiSuccess -> {
                            if (apiResponse.data?.status == true) {
                                agentOutletsMutable.value = Resource.Success(apiResponse.data)
                            } else {
                                agentOutletsMutable.value = Resource.Error(apiResponse.data?.message)
                            }
                        }
                        is ApiException -> {
                            agentOutletsMutable.value = Resource.Error(apiResponse.errorMessage)
                        }
                        is ApiEmpty -> {
                            agentOutletsMutable.value = Resource.Error("Empty response has been received")
                        }
                    }
                }
        }
    }

    private val assetDetailsMutable = MutableStateFlow<Resource<GetAssetDetailsByQRCodeBaseResponse>>(Resource.Idle())
    val assetDetailsState: StateFlow<Resource<GetAssetDetailsByQRCodeBaseResponse>> = assetDetailsMutable.asStateFlow()

    /**
     * Uses the same mapping as the other loaders and passes the QR model to the repository as
     * given.
     */
    fun loadAssetDetailsByQRCode(assetsByQRmodel: AssetsByQRCodeModel){
        viewModelScope.launch {
            repo.getAssetDetailsByQRCode(assetsByQRmodel)
                .onStart {
                    assetDetailsMutable.value = Resource.Loading()
                }
                .collect { apiResponse ->
                    when (apiResponse) {
                        is ApiSuccess -> {
                            if (apiResponse.data?.status == true) {
                                assetDetailsMutable.value = Resource.Success(apiResponse.data)
                            } else {
                                assetDetailsMutable.value = Resource.Error(apiResponse.data?.message)
                            }
                        }
                        is ApiException -> {
                            assetDetailsMutable.value = Resource.Error(apiResponse.errorMessage)
                        }
                        is ApiEmpty -> {
                            assetDetailsMutable.value = Resource.Error("Empty response has been received")
                        }
                    }
                }
        }
    }

}
