/*
 * Holds the state for a client-detail screen. Each public method launches a coroutine in
 * viewModelScope, collects one ClientRepository flow, and writes every emitted Resource into its
 * own holder. There are two kinds of holder. MutableStateFlow fields start at Resource.Idle and
 * are set to Resource.Loading in onStart before the repository flow runs. MutableLiveData fields
 * start with no value and only get what the repository emits. Operations with parallel A/B/C/D
 * holders let separate callers track the same kind of request independently, and nothing cancels
 * an earlier call, so repeated calls all write into one holder and the last emission wins.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.beans.DataStringBaseResponse
import com.selrerel.abt.beans.SaveImageResponseModel
import com.selrerel.abt.client_outlet.model.GetMeetingOutcomeBaseResponse
import com.selrerel.abt.client_outlet.model.GetOpportunitiesBaseResponse
import com.selrerel.abt.client_outlet.model.GetOpportunityStagesBaseResponse
import com.selrerel.abt.client_outlet.model.OpportunityFieldsBasedOnSearchRequest
import com.selrerel.abt.client_outlet.model.OpportunityFieldsBasedOnSearchResponse
import com.selrerel.abt.client_outlet.model.OpportunityReasonsBaseResponse
import com.selrerel.abt.client_outlet.model.SubmitOpportunityModel
import com.selrerel.abt.fragments.model.AssetOwnerDetailsBaseResponse
import com.selrerel.abt.fragments.template_13.model.GetOutletCoordinatesBaseResponse
import com.selrerel.abt.manager.model.ManagerAgentsBaseResponse
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormBaseResponse
import com.selrerel.abt.schedule_tasks.model.AgentTaskScheduleInstantBaseRepose
import com.selrerel.abt.schedule_tasks.model.AssetContractTypesBaseResponse
import com.selrerel.abt.schedule_tasks.model.GetOutletContactByPhoneNumberBaseResponse
import com.selrerel.abt.schedule_tasks.model.OpportunitiesByIdNewBaseResponse
import com.selrerel.abt.schedule_tasks.model.OutletContactsNewBaseResponse
import com.selrerel.abt.schedule_tasks.model.SubmitAddNewTaskScheduleModel
import com.selrerel.abt.schedule_tasks.model.SubmitAssetContractTypesModel
import com.selrerel.abt.schedule_tasks.model.SubmitOutletContactModel
import com.selrerel.abt.schedule_tasks.model.SubmitTasksPickListModel
import com.selrerel.abt.schedule_tasks.model.TasksPickListBaseResponse
import com.selrerel.abt.schedule_tasks.model.UpdateOpportunityStageModel
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import bh.Resource as NetworkResult
import repository.ClientRepository
import bh.Resource

/**
 * The repository defaults to a new ClientRepository, and Kotlin also generates a no-argument
 * constructor because every parameter is defaulted. bh.Resource is imported under two names
 * (Resource and NetworkResult), so the StateFlow and LiveData holders carry the same wrapper type.
 */
class ViewClientDetailViewModel(private val repo: ClientRepository = ClientRepository()) : ViewModel() {
    /**
     * Written only by fetchClientDetails. It goes Idle, then Loading, then whatever the repository
     * emits. The public property is a read-only view, so only this class can change it.
     */
    private val outletContactsFlow = MutableStateFlow<Resource<OutletContactsNewBaseResponse>>(Resource.Idle())
    val outletContactsState: StateFlow<Resource<OutletContactsNewBaseResponse>> = outletContactsFlow.asStateFlow()

    /**
     * Written only by submitOutletContact.
     */
    private val dataIntegerFlowA = MutableStateFlow<Resource<DataIntegerBaseResponse>>(Resource.Idle())
    val dataIntegerStateA: StateFlow<Resource<DataIntegerBaseResponse>> = dataIntegerFlowA.asStateFlow()

    /**
     * Written only by submitTasksPickList. Its B twin takes the same request from
     * submitTasksPickListAgain, so the two submissions report separately.
     */
    private val tasksPickListFlowA = MutableStateFlow<Resource<TasksPickListBaseResponse>>(Resource.Idle())
    val tasksPickListStateA: StateFlow<Resource<TasksPickListBaseResponse>> = tasksPickListFlowA.asStateFlow()

    private val tasksPickListFlowB = MutableStateFlow<Resource<TasksPickListBaseResponse>>(Resource.Idle())
    val tasksPickListStateB: StateFlow<Resource<TasksPickListBaseResponse>> = tasksPickListFlowB.asStateFlow()

    /**
     * Written only by submitAddNewTaskSchedule.
     */
    private val dataIntegerFlowB = MutableStateFlow<Resource<DataIntegerBaseResponse>>(Resource.Idle())
    val dataIntegerStateB: StateFlow<Resource<DataIntegerBaseResponse>> = dataIntegerFlowB.asStateFlow()

    /**
     * Written only by submitAddNewTaskScheduleAgain, which calls a different repository method
     * (submitTaskSchedule) from the one behind dataIntegerFlowB.
     */
    private val dataIntegerFlowC = MutableStateFlow<Resource<DataIntegerBaseResponse>>(Resource.Idle())
    val dataIntegerStateC: StateFlow<Resource<DataIntegerBaseResponse>> = dataIntegerFlowC.asStateFlow()

    private val agentTaskScheduleLiveData = MutableLiveData<NetworkResult<AgentTaskScheduleInstantBaseRepose>>()
    private val agentTaskScheduleResult = agentTaskScheduleLiveData

    /**
     * In the shown code this is written by updateOutletCoordinates, so its Loading and result
     * states describe a coordinate update.
     */
    private val assetOwnerFlow = MutableStateFlow<Resource<AssetOwnerDetailsBaseResponse>>(Resource.Idle())
    val assetOwnerState: StateFlow<Resource<AssetOwnerDetailsBaseResponse>> = assetOwnerFlow.asStateFlow()

    /**
     * Written only by submitAssetContractTypes.
     */
    private val assetContractTypesFlow = MutableStateFlow<Resource<AssetContractTypesBaseResponse>>(Resource.Idle())
    val assetContractTypesState: StateFlow<Resource<AssetContractTypesBaseResponse>> = assetContractTypesFlow.asStateFlow()

    /**
     * Written only by updateOutletContact.
     */
    private val dataStringFlow = MutableStateFlow<Resource<DataStringBaseResponse>>(Resource.Idle())
    val dataStringState: StateFlow<Resource<DataStringBaseResponse>> = dataStringFlow.asStateFlow()

    /**
     * Written only by submitOpportunity.
     */
    private val opportunitiesFlow = MutableStateFlow<Resource<GetOpportunitiesBaseResponse>>(Resource.Idle())
    val opportunitiesState: StateFlow<Resource<GetOpportunitiesBaseResponse>> = opportunitiesFlow.asStateFlow()

    /**
     * Written only by checkContactByPhone.
     */
    private val outletContactByPhoneFlow = MutableStateFlow<Resource<GetOutletContactByPhoneNumberBaseResponse>>(Resource.Idle())
    val outletContactByPhoneState: StateFlow<Resource<GetOutletContactByPhoneNumberBaseResponse>> = outletContactByPhoneFlow.asStateFlow()

    /**
     * Written only by fetchOutletCoordinates.
     */
    private val outletCoordinatesFlow = MutableStateFlow<Resource<GetOutletCoordinatesBaseResponse>>(Resource.Idle())
    val outletCoordinatesState: StateFlow<Resource<GetOutletCoordinatesBaseResponse>> = outletCoordinatesFlow.asStateFlow()

    /**
     * The public val holds the instance created here, not the var. Reassigning the private var
     * would leave observers on the old object, so update it only through .value. This holder gets
     * no Loading state of its own.
     */
    private var opportunityStagesLiveData = MutableLiveData<NetworkResult<GetOpportunityStagesBaseResponse>>()
    val opportunityStagesResult = opportunityStagesLiveData

    /**
     * dataIntegerResultA and dataIntegerResultB are both fed by updateOpportunityStage. Its index
     * argument picks which one receives each emission.
     */
    private var dataIntegerLiveDataA = MutableLiveData<NetworkResult<DataIntegerBaseResponse>>()
    val dataIntegerResultA = dataIntegerLiveDataA

    private var dataIntegerLiveDataB = MutableLiveData<NetworkResult<DataIntegerBaseResponse>>()
    val dataIntegerResultB = dataIntegerLiveDataB

    /**
     * Filled by fetchManagerAgents with each Resource from the repository.
     */
    private var managerAgentsLiveData = MutableLiveData<NetworkResult<ManagerAgentsBaseResponse>>()
    val managerAgentsResult = managerAgentsLiveData

    /**
     * Filled by submitAddNewTaskScheduleList. This is separate from dataIntegerFlowC, which
     * submitAddNewTaskScheduleAgain writes.
     */
    private var dataIntegerLiveDataC = MutableLiveData<NetworkResult<DataIntegerBaseResponse>>()
    val dataIntegerResultC = dataIntegerLiveDataC

    /**
     * Filled by searchOpportunityFields.
     */
    private var opportunityFieldsLiveData = MutableLiveData<NetworkResult<OpportunityFieldsBasedOnSearchResponse>>()
    val opportunityFieldsResult = opportunityFieldsLiveData

    /**
     * Filled by updateOpportunity, so observers see the result of a stage update here.
     */
    private var opportunityByIdLiveData = MutableLiveData<NetworkResult<OpportunitiesByIdNewBaseResponse>>()
    val opportunityByIdResult = opportunityByIdLiveData

    /**
     * The four image slots map to upload positions 1 to 4, in order A, B, C, D.
     */
    private val saveImageFlowA = MutableStateFlow<Resource<SaveImageResponseModel>>(Resource.Idle())
    val saveImageStateA: StateFlow<Resource<SaveImageResponseModel>> = saveImageFlowA.asStateFlow()

    private val saveImageFlowB = MutableStateFlow<Resource<SaveImageResponseModel>>(Resource.Idle())
    val saveImageStateB: StateFlow<Resource<SaveImageResponseModel>> = saveImageFlowB.asStateFlow()

    private val saveImageFlowC = MutableStateFlow<Resource<SaveImageResponseModel>>(Resource.Idle())
    val saveImageStateC: StateFlow<Resource<SaveImageResponseModel>> = saveImageFlowC.asStateFlow()

    private val saveImageFlowD = MutableStateFlow<Resource<SaveImageResponseModel>>(Resource.Idle())
    val saveImageStateD: StateFlow<Resource<SaveImageResponseModel>> = saveImageFlowD.asStateFlow()

    private val addScheduleTaskLiveData = MutableLiveData<NetworkResult<AddScheduleTaskFormBaseResponse>>()
    private val addScheduleTaskResult = addScheduleTaskLiveData

    private val meetingOutcomeLiveData = MutableLiveData<NetworkResult<GetMeetingOutcomeBaseResponse>>()
    private val meetingOutcomeResult = meetingOutcomeLiveData

    /**
     * Filled by fetchOpportunityReasons.
     */
    private var opportunityReasonsLiveData = MutableLiveData<NetworkResult<OpportunityReasonsBaseResponse>>()
    val opportunityReasonsResult = opportunityReasonsLiveData

    fun fetchManagerAgents(mcId: String?) {
        // viewModelScope runs on the main dispatcher, which is what lets the collector below set
        // LiveData.value directly.
        viewModelScope.launch {
            repo.getManagerAgents(mcId).collect { result ->
                managerAgentsLiveData.value = result
            }
        }
    }

    /**
     * This passes whatever the repository emits straight through, so any loading indication must
     * come from the repository flow itself.
     */
    fun fetchOpportunityStages(maId: String?) {
        viewModelScope.launch {
            repo.getOpportunityStages(maId).collect { result ->
                opportunityStagesLiveData.value = result
            }
        }
    }

    fun fetchOpportunityReasons(userId: String) {
        viewModelScope.launch {
            repo.getOpportunityReasons(userId).collect { result ->
                opportunityReasonsLiveData.value = result
            }
        }
    }

    /**
     * onStart runs before the repository flow is collected, so observers see Loading before the
     * first real emission.
     */
    fun submitAssetContractTypes(submitAssetContractTypesModel: SubmitAssetContractTypesModel) {
        viewModelScope.launch {
            repo
                .submitAssetContractTypes(submitAssetContractTypesModel)
                .onStart {
                    assetContractTypesFlow.value = Resource.Loading()
                }
                .collect { result ->
                    assetContractTypesFlow.value = result
                }
        }
    }

    /**
     * Longitude is passed before latitude, matching the repository call's parameter order.
     */
    fun updateOutletCoordinates(coordinateID: String?, longitude: Double, latitude: Double) {
        viewModelScope.launch {
            repo
                .updateOutletCoordinates(coordinateID, longitude, latitude)
                .onStart {
                    // Both the Loading state and the result go to assetOwnerFlow, not
                    // outletCoordinatesFlow.
                    assetOwnerFlow.value = Resource.Loading()
                }
                .collect { result ->
                    assetOwnerFlow.value = result
                }
        }
    }

    // position selects which of the four image slots receives the upload state
    fun uploadImage(file: File?, mcId: String, outletID: String, imageType: String, position: Int) {
        // One coroutine is launched for any position. Only the matching branch starts an upload,
        // so a position outside 1 to 4 leaves all slots unchanged and no saveImage call is made.
        viewModelScope.launch {
            when (position) {
                // The four branches are identical except for the target flow. For example,
                // uploadImage(f, "m", "o", "t", 3) sets saveImageFlowC to Loading and then to each
                // result, leaving A, B and D untouched.
                1 -> {
                    repo
                        .saveImage(file, mcId, outletID, imageType)
                        .onStart {
                            saveImageFlowA.value = Resource.Loading()
                        }
                        .collect { result ->
                            saveImageFlowA.value = result
                        }
                }
                2 -> {
                    repo
                        .saveImage(file, mcId, outletID, imageType)
                        .onStart {
                            saveImageFlowB.value = Resource.Loading()
                        }
                        .collect { result ->
                            saveImageFlowB.value = result
                        }
                }
                3 -> {
                    repo
                        .saveImage(file, mcId, outletID, imageType)
                        .onStart {
                            saveImageFlowC.value = Resource.Loading()
                        }
                        .collect { result ->
                            saveImageFlowC.value = result
                        }
                }
                // Position 4 is the last handled value. There is no else branch.
                4 -> {
                    repo
                        .saveImage(file, mcId, outletID, imageType)
                        .onStart {
                            saveImageFlowD.value = Resource.Loading()
                        }
                        .collect { result ->
                            saveImageFlowD.value = result
                        }
                }
            }
        }
    }

    /**
     * Uses the same onStart Loading pattern as the other StateFlow-backed calls.
     */
    fun submitOpportunity(submitOpportunityModel: SubmitOpportunityModel) {
        viewModelScope.launch {
            repo
                .submitOpportunity(submitOpportunityModel)
                .onStart {
                    opportunitiesFlow.value = Resource.Loading()
                }
                .collect { result ->
                    opportunitiesFlow.value = result
                }
        }
    }

    /**
     * stage and opportunityId are forwarded as given, nulls included.
     */
    fun updateOpportunity(stage: String?, opportunityId: String?) {
        viewModelScope.launch {
            repo.updateOpportunity(stage, opportunityId).collect { result ->
                opportunityByIdLiveData.value = result
            }
        }
    }

    /**
     * Each call starts a new collector and does not cancel earlier searches. If responses arrive
     * out of order, an older search result can replace a newer one in opportunityFieldsResult.
     */
    fun searchOpportunityFields(model: OpportunityFieldsBasedOnSearchRequest) {
        viewModelScope.launch {
            repo.getOpportunityFieldsBasedOnSearch(model).collect { result ->
                opportunityFieldsLiveData.value = result
            }
        }
    }

    /**
     * The entered number is passed through unchanged. Any trimming or formatting has to happen
     * before this call.
     */
    fun checkContactByPhone(mcId: String?, enteredContactNumber: String) {
        viewModelScope.launch {
            repo
                .getOutletContactByPhoneNumber(mcId, enteredContactNumber)
                .onStart {
                    outletContactByPhoneFlow.value = Resource.Loading()
                }
                .collect { result ->
                    outletContactByPhoneFlow.value = result
                }
        }
    }

    /**
     * The client id goes to getClientDetails, and the result is published on outletContactsState.
     */
    fun fetchClientDetails(clientId: String) {
        viewModelScope.launch {
            repo
                .getClientDetails(clientId)
                .onStart {
                    outletContactsFlow.value = Resource.Loading()
                }
                .collect { result ->
                    outletContactsFlow.value = result
                }
        }
    }

    /**
     * Reads coordinates into outletCoordinatesFlow. Updates made with updateOutletCoordinates land
     * in assetOwnerFlow instead.
     */
    fun fetchOutletCoordinates(coordinateID: String?) {
        viewModelScope.launch {
            repo
                .getOutletCoordinates(coordinateID)
                .onStart {
                    outletCoordinatesFlow.value = Resource.Loading()
                }
                .collect { result ->
                    outletCoordinatesFlow.value = result
                }
        }
    }

    /**
     * Shares the repository call with submitTasksPickListAgain. The only difference is that
     * results land in tasksPickListFlowA.
     */
    fun submitTasksPickList(submitTasksPickListModel: SubmitTasksPickListModel) {
        viewModelScope.launch {
            repo
                .submitTasksPickList(submitTasksPickListModel)
                .onStart {
                    tasksPickListFlowA.value = Resource.Loading()
                }
                .collect { result ->
                    tasksPickListFlowA.value = result
                }
        }
    }

    /**
     * Both ids may be null and are forwarded as they are. The outcome appears on dataStringState.
     */
    fun updateOutletContact(outletId: String?, contactId: String?) {
        viewModelScope.launch {
            repo
                .updateOutletContact(outletId, contactId)
                .onStart {
                    dataStringFlow.value = Resource.Loading()
                }
                .collect { result ->
                    dataStringFlow.value = result
                }
        }
    }

    /**
     * The same request as submitTasksPickList, but its Loading state and results go to
     * tasksPickListFlowB, so the two cannot overwrite each other.
     */
    fun submitTasksPickListAgain(submitTasksPickListModel: SubmitTasksPickListModel) {
        viewModelScope.launch {
            repo
                .submitTasksPickList(submitTasksPickListModel)
                .onStart {
                    tasksPickListFlowB.value = Resource.Loading()
                }
                .collect { result ->
                    tasksPickListFlowB.value = result
                }
        }
    }

    /**
     * Results reach dataIntegerStateA. That holder is separate from dataIntegerResultA, which is
     * LiveData fed by updateOpportunityStage.
     */
    fun submitOutletContact(submitOutletContactModel: SubmitOutletContactModel) {
        viewModelScope.launch {
            repo
                .submitOutletContact(submitOutletContactModel)
                .onStart {
                    dataIntegerFlowA.value = Resource.Loading()
                }
                .collect { result ->
                    dataIntegerFlowA.value = result
                }
        }
    }

    /**
     * Calls repo.submitAddNewTaskSchedule and reports on dataIntegerFlowB.
     */
    fun submitAddNewTaskSchedule(addNewTaskModel: SubmitAddNewTaskScheduleModel) {
        viewModelScope.launch {
            repo
                .submitAddNewTaskSchedule(addNewTaskModel)
                .onStart {
                    dataIntegerFlowB.value = Resource.Loading()
                }
                .collect { result ->
                    dataIntegerFlowB.value = result
                }
        }
    }

    /**
     * Unlike submitAddNewTaskSchedule, this calls repo.submitTaskSchedule, and its states go to
     * dataIntegerFlowC.
     */
    fun submitAddNewTaskScheduleAgain(addNewTaskModel: SubmitAddNewTaskScheduleModel) {
        viewModelScope.launch {
            repo
                .submitTaskSchedule(addNewTaskModel)
                .onStart {
                    dataIntegerFlowC.value = Resource.Loading()
                }
                .collect { result ->
                    dataIntegerFlowC.value = result
                }
        }
    }

    /**
     * The nullable list is handed to the repository as is, and no Loading state is set here before
     * the results arrive.
     */
    fun submitAddNewTaskScheduleList(listAddNewTaskModel: List<SubmitAddNewTaskScheduleModel>?) {
        viewModelScope.launch {
            repo.submitAddNewTaskScheduleList(listAddNewTaskModel).collect { result ->
                dataIntegerLiveDataC.value = result
            }
        }
    }

    // i selects which of the two result LiveData receives the outcome
    fun updateOpportunityStage(model: UpdateOpportunityStageModel, i: Int) {
        // One repository flow serves both targets. Only the index decides where each emission is
        // stored.
        viewModelScope.launch {
            repo.updateOpportunityStage(model).collect { result ->
                if (i == 1) {
                    dataIntegerLiveDataA.value = result
                } else {
                    // Every other index, including 0, 2 and negative values, sends the result to
                    // dataIntegerLiveDataB.
                    dataIntegerLiveDataB.value = result
                }
            }
        }
    }
}
