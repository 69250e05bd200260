/*
 * Keeps the screen state for service cases, activities, outlets, agents and task pick lists,
 * fetching each through ServiceCasesRepository and holding the latest result in one holder per
 * request. Every public fetch or submit method launches a coroutine in viewModelScope, collects
 * the repository flow and writes each emission into a backing MutableLiveData or MutableStateFlow,
 * which screens observe through a getter or public property. The LiveData holders store the
 * repository's Resource values unchanged, while four StateFlow paths first remap each emission
 * into a fresh LoadResource, which is the same bh.Resource type under an alias. Which holder a
 * method fills is set only in its collect block, so read that block to know which getter shows the
 * result. Calls need no fixed order, but overlapping calls to one method write into the same
 * holder, and the last emission wins.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import bh.Resource
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bh.Resource as LoadResource
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.beans.OutletShippingAddressBaseResponse
import com.selrerel.abt.beans.RouteOutlteTypesBaseResponse
import com.selrerel.abt.client_outlet.model.GetAgentsBaseResponse
import com.selrerel.abt.client_outlet.model.UserIdAndRoleModel
import com.selrerel.abt.dynamic_form.model.DynamicFormReportByIdBaseResponse
import com.selrerel.abt.fragments.model.AssetOwnerDetailsBaseResponse
import com.selrerel.abt.schedule_tasks.model.AddServiceActivityModel
import com.selrerel.abt.schedule_tasks.model.AddServiceCaseModel
import com.selrerel.abt.schedule_tasks.model.AgentIdModel
import com.selrerel.abt.schedule_tasks.model.CheckListReportModelBaseResponse
import com.selrerel.abt.schedule_tasks.model.MeetingOutComeReportModelBaseResponse
import com.selrerel.abt.schedule_tasks.model.OutletAssetTaskModel
import com.selrerel.abt.schedule_tasks.model.OutletAssetsAndTasksModel
import com.selrerel.abt.schedule_tasks.model.OutletContactsNewBaseResponse
import com.selrerel.abt.schedule_tasks.model.OutletVisitReportModelBaseResponse
import com.selrerel.abt.schedule_tasks.model.ServiceActivityReportResponseModel
import com.selrerel.abt.schedule_tasks.model.ServiceActivityResponseModel
import com.selrerel.abt.schedule_tasks.model.ServiceCaseActivityRequestModel
import com.selrerel.abt.schedule_tasks.model.ServiceCaseResponseModel
import com.selrerel.abt.schedule_tasks.model.SubmitAddNewTaskScheduleModel
import com.selrerel.abt.schedule_tasks.model.SubmitOutletContactModel
import com.selrerel.abt.schedule_tasks.model.TaskPickListRequestModel
import com.selrerel.abt.schedule_tasks.model.TaskScheduleOutletsBasedOnClientTypeBaseResponse
import com.selrerel.abt.schedule_tasks.model.TaskScheduleSettingsBaseResponse
import com.selrerel.abt.schedule_tasks.model.TasksPickListBaseResponse
import com.selrerel.abt.schedule_tasks.model.UpdateServiceActivityModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import repository.ServiceCasesRepository

/**
 * The repository defaults to a new ServiceCasesRepository when none is passed, so a caller or test
 * can supply its own; every coroutine started here is cancelled when the ViewModel is cleared.
 */
class ServiceCasesActivitiesViewModel(private val repo: ServiceCasesRepository = ServiceCasesRepository()) :
    ViewModel() {

    /**
     * Starts with no value, so observers receive nothing until updateServiceCaseActivity, its only
     * writer, sets the first emission. The public serviceCases property captures this instance
     * once, so reassigning this var would leave that property pointing at the old holder; the same
     * holds for every var/val pair below.
     */
    private var mutableServiceCases = MutableLiveData<Resource<ServiceCaseResponseModel>?>()
    val serviceCases: MutableLiveData<Resource<ServiceCaseResponseModel>?> = mutableServiceCases

    /**
     * Only createServiceCaseActivity writes here; it is read through the public serviceActivities
     * property.
     */
    private var mutableServiceActivities =
        MutableLiveData<Resource<ServiceActivityResponseModel>?>()
    val serviceActivities: MutableLiveData<Resource<ServiceActivityResponseModel>?> =
        mutableServiceActivities

    /**
     * Set by addServiceActivity and read through the public createResult property.
     */
    private var mutableCreateResult = MutableLiveData<Resource<DataIntegerBaseResponse>?>()
    val createResult: MutableLiveData<Resource<DataIntegerBaseResponse>?> = mutableCreateResult

    /**
     * Set by updateServiceActivity; getUpdateResult returns it.
     */
    private var mutableUpdateResult = MutableLiveData<Resource<DataIntegerBaseResponse>?>()
    private val updateResult: MutableLiveData<Resource<DataIntegerBaseResponse>?> = mutableUpdateResult

    /**
     * Set by fetchOutletContacts; getOutletContacts returns it.
     */
    private var mutableOutletContacts =
        MutableLiveData<Resource<OutletContactsNewBaseResponse>?>()
    private val outletContacts: MutableLiveData<Resource<OutletContactsNewBaseResponse>?> =
        mutableOutletContacts
    /**
     * Set by fetchOutletAssets, whose repository flow must emit this shipping-address response
     * type for the assignment to compile; getOutletShippingAddresses returns it.
     */
    private var mutableShippingAddress =
        MutableLiveData<Resource<OutletShippingAddressBaseResponse>?>()
    private val shippingAddress: MutableLiveData<Resource<OutletShippingAddressBaseResponse>?> =
        mutableShippingAddress

    /**
     * Set by addServiceCase; getDataStatus returns it.
     */
    private var mutableDataStatus =
        MutableLiveData<Resource<DataIntegerBaseResponse>?>()
    private val dataStatus: MutableLiveData<Resource<DataIntegerBaseResponse>?> =
        mutableDataStatus


    /**
     * First of three pick-list flows filled by fetchTasksPickList; this one takes results when
     * fromFragment is 0. Like every StateFlow here it starts in Loading, so a collector sees
     * Loading even before any request is made.
     */
    private val mutableTasksPickList =
        MutableStateFlow<LoadResource<TasksPickListBaseResponse>>(LoadResource.Loading())
    private val tasksPickList: StateFlow<LoadResource<TasksPickListBaseResponse>> = mutableTasksPickList.asStateFlow()

    /**
     * Receives fetchTasksPickList results when fromFragment is 1.
     */
    private val mutablePickListByRole =
        MutableStateFlow<LoadResource<TasksPickListBaseResponse>>(LoadResource.Loading())
    private val pickListByRole: StateFlow<LoadResource<TasksPickListBaseResponse>> = mutablePickListByRole.asStateFlow()

    /**
     * Receives fetchTasksPickList results when fromFragment is 2.
     */
    private val mutablePickListByType =
        MutableStateFlow<LoadResource<TasksPickListBaseResponse>>(LoadResource.Loading())
    private val pickListByType: StateFlow<LoadResource<TasksPickListBaseResponse>> = mutablePickListByType.asStateFlow()

    /**
     * Set by fetchAgentsForUser; getRouteOutletTypes returns it.
     */
    private var mutableRouteOutletTypes =
        MutableLiveData<Resource<RouteOutlteTypesBaseResponse?>?>()
    private val routeOutletTypes: MutableLiveData<Resource<RouteOutlteTypesBaseResponse?>?> =
        mutableRouteOutletTypes

    private var mutableDeleteResult = MutableLiveData<Resource<DataIntegerBaseResponse?>?>()
    private val deleteResult: MutableLiveData<Resource<DataIntegerBaseResponse?>?> = mutableDeleteResult

    /**
     * Set by fetchServiceCasesPage; getClientTypeOutlets returns it.
     */
    private var mutableClientTypeOutlets =
        MutableLiveData<Resource<TaskScheduleOutletsBasedOnClientTypeBaseResponse?>?>()
    private val clientTypeOutlets: MutableLiveData<Resource<TaskScheduleOutletsBasedOnClientTypeBaseResponse?>?> =
        mutableClientTypeOutlets

    /**
     * Set by fetchAgentsByLocation after each emission is remapped; getAssetOwnerDetailsFlow
     * returns the read-only view.
     */
    private val mutableAssetOwnerDetails =
        MutableStateFlow<LoadResource<AssetOwnerDetailsBaseResponse>>(LoadResource.Loading())

    private val assetOwnerDetails: StateFlow<LoadResource<AssetOwnerDetailsBaseResponse>> =
        mutableAssetOwnerDetails.asStateFlow()

    /**
     * Set by fetchUserRoles; getAgents returns it.
     */
    private var mutableAgents = MutableLiveData<Resource<GetAgentsBaseResponse?>?>()
    private val agents: MutableLiveData<Resource<GetAgentsBaseResponse?>?> = mutableAgents

    /**
     * Set by fetchTaskCount; getDynamicFormReport returns it.
     */
    private var mutableDynamicFormReport = MutableLiveData<Resource<DynamicFormReportByIdBaseResponse?>?>()
    private val dynamicFormReport: MutableLiveData<Resource<DynamicFormReportByIdBaseResponse?>?> = mutableDynamicFormReport

    /**
     * Set by deleteServiceCase; getMeetingOutcomeReports returns it.
     */
    private var mutableMeetingOutcomeReport =
        MutableLiveData<Resource<MeetingOutComeReportModelBaseResponse?>?>()
    private val meetingOutcomeReport: MutableLiveData<Resource<MeetingOutComeReportModelBaseResponse?>?> =
        mutableMeetingOutcomeReport

    /**
     * Set by deleteServiceActivity; getOutletVisitReports returns it.
     */
    private var mutableOutletVisitReport = MutableLiveData<Resource<OutletVisitReportModelBaseResponse?>?>()
    private val outletVisitReport: MutableLiveData<Resource<OutletVisitReportModelBaseResponse?>?> = mutableOutletVisitReport

    /**
     * Set by fetchAgent; getCheckListReports returns it.
     */
    private var mutableCheckListReport = MutableLiveData<Resource<CheckListReportModelBaseResponse?>?>()
    private val checkListReport: MutableLiveData<Resource<CheckListReportModelBaseResponse?>?> = mutableCheckListReport

    /**
     * Set by fetchServiceActivitiesById; getServiceActivityReports returns it.
     */
    private var mutableServiceActivityReport =
        MutableLiveData<Resource<ServiceActivityReportResponseModel?>?>()
    private val serviceActivityReport: MutableLiveData<Resource<ServiceActivityReportResponseModel?>?> =
        mutableServiceActivityReport

    /**
     * Set by fetchChildServiceCases; getTaskScheduleSettings returns it.
     */
    private var mutableTaskScheduleSettings =
        MutableLiveData<Resource<TaskScheduleSettingsBaseResponse?>?>()
    private val taskScheduleSettings: MutableLiveData<Resource<TaskScheduleSettingsBaseResponse?>?> =
        mutableTaskScheduleSettings

    /**
     * Set by submitOutletContact; getSubmitResult returns the read-only view.
     */
    private val mutableSubmitResult =
        MutableStateFlow<LoadResource<DataIntegerBaseResponse?>>(LoadResource.Loading())
    private val submitResult: StateFlow<LoadResource<DataIntegerBaseResponse?>> = mutableSubmitResult.asStateFlow()

    /**
     * Set by submitNewTaskSchedule; getDeleteOutletResult returns the read-only view.
     */
    private val mutableDeleteOutletResult =
        MutableStateFlow<LoadResource<DataIntegerBaseResponse>>(LoadResource.Loading())
    private val deleteOutletResult: StateFlow<LoadResource<DataIntegerBaseResponse>> =
        mutableDeleteOutletResult.asStateFlow()


    private var mutableAssetTaskResult = MutableLiveData<Resource<DataIntegerBaseResponse?>?>()
    private val assetTaskResult: MutableLiveData<Resource<DataIntegerBaseResponse?>?> =
        mutableAssetTaskResult


    /**
     * Set by saveOutletAssetTask; getOutletAssetsAndTasks returns it.
     */
    private var mutableOutletAssetsAndTasks = MutableLiveData<Resource<OutletAssetsAndTasksModel?>?>()
    private val outletAssetsAndTasks: MutableLiveData<Resource<OutletAssetsAndTasksModel?>?> = mutableOutletAssetsAndTasks




    /**
     * Returns the read-only StateFlow, so collectors cannot push values; each new collector first
     * receives the current value, which is Loading until submitNewTaskSchedule emits.
     */
    fun getDeleteOutletResult() = deleteOutletResult
    /**
     * Returns the MutableLiveData itself; a new observer receives the latest stored value, if one
     * has been set.
     */
    fun getOutletAssetsAndTasks() = outletAssetsAndTasks


    /**
     * Each emission from the save flow replaces the stored assets-and-tasks value in turn, so an
     * active observer sees every state the repository emits in order, and a late observer sees
     * only the latest.
     */
    fun saveOutletAssetTask(model: OutletAssetTaskModel) {
        viewModelScope.launch {
            repo.saveOutletAssetTask(outletAssetTaskModel = model)
                .collect {

                    mutableOutletAssetsAndTasks.value = it

                }
        }
    }


    /**
     * outletId may be null and is forwarded unchanged; each emission is stored as is in the
     * contacts holder.
     */
    fun fetchOutletContacts(outletId: String?) {
        viewModelScope.launch {
            repo.fetchOutletContacts(outletId = outletId)
                .collect {
                    mutableOutletContacts.value = it
                }
        }
    }

    /**
     * outletId, null included, is forwarded unchanged, and each emission lands in the
     * shipping-address holder read by getOutletShippingAddresses.
     */
    fun fetchOutletAssets(outletId: String?) {
        viewModelScope.launch {
            repo.fetchOutletAssets(outletId = outletId)
                .collect {
                    mutableShippingAddress.value = it
                }
        }
    }


    /**
     * page and size are nullable and forwarded as given; each emitted page replaces the previous
     * one in the client-type outlets holder, so pages are not accumulated here.
     */
    fun fetchServiceCasesPage(userId: String?, page: Int?, size: Int?) {
        viewModelScope.launch {
            repo.fetchServiceCasesPage(
                userId = userId,
                page = page,
                size = size
            ).collect {
                mutableClientTypeOutlets.value = it

            }
        }
    }

    /**
     * Collects agents near the given coordinates and converts each emission into a LoadResource
     * for the asset-owner StateFlow.
     */
    fun fetchAgentsByLocation(
        userId: String?,
        latitude: Double,
        longitude: Double
    ) {
        viewModelScope.launch {

            repo.fetchAgentsByLocation(
                userId = userId,
                latitude = latitude,
                longitude = longitude
            )
                // Maps the repository result to the screen's load state
                .flatMapLatest {
                    // Each upstream value yields a one-item flow, so flatMapLatest acts as a
                    // one-to-one map: Error keeps only its message, Success keeps only its data,
                    // and any other Resource, Loading included, becomes a Loading with no data.
                    // For example, Resource.Error(message) becomes LoadResource.Error with that
                    // same message.
                    flow {

                        when (it) {

                            is Resource.Error -> {

                                emit(LoadResource.Error(it.message))
                            }

                            is Resource.Success -> {
                                emit(LoadResource.Success(it.data))
                            }

                            else -> {

                                emit(LoadResource.Loading())
                            }
                        }

                    }
                }
                .collect {

                    // StateFlow skips a value equal to the current one, so two equal consecutive
                    // results reach collectors only once.
                    mutableAssetOwnerDetails.value = it

                }

        }
    }

    /**
     * The agent lookup result is stored in the checklist-report holder, so getCheckListReports is
     * where observers read it.
     */
    fun fetchAgent(model: AgentIdModel) {
        viewModelScope.launch {

            repo.fetchAgent(agentIdModel = model)
                .collect {

                    mutableCheckListReport.value = it

                }
        }
    }

    /**
     * taskId must be a non-null Int while agentId may be null; results go to the dynamic-form
     * holder read by getDynamicFormReport.
     */
    fun fetchTaskCount(agentId: String?, taskId: Int) {
        viewModelScope.launch {
            repo.fetchTaskCount(agentId = agentId, taskId = taskId)
                .collect {
                    mutableDynamicFormReport.value = it
                }
        }
    }

    /**
     * These four return read-only StateFlows, each already holding Loading before its fetch runs.
     */
    fun getAssetOwnerDetailsFlow() = assetOwnerDetails
    fun getTasksPickList() = tasksPickList
    fun getPickListByRole() = pickListByRole
    fun getPickListByType() = pickListByType

    /**
     * The model is forwarded unchanged, and each emission is stored in the agents holder returned
     * by getAgents.
     */
    fun fetchUserRoles(model: UserIdAndRoleModel) {
        viewModelScope.launch {
            repo.fetchUserRoles(model)
                .collect { out ->

                    mutableAgents.value = out
                }

        }
    }


    fun getAgents() = agents

    /**
     * Each report getter shows a different method's results: checklist from fetchAgent, outlet
     * visit from deleteServiceActivity, meeting outcome from deleteServiceCase, service activity
     * from fetchServiceActivitiesById and dynamic form from fetchTaskCount.
     */
    fun getCheckListReports() = checkListReport
    fun getOutletVisitReports() = outletVisitReport
    fun getMeetingOutcomeReports() = meetingOutcomeReport
    fun getServiceActivityReports() = serviceActivityReport
    fun getDynamicFormReport() = dynamicFormReport


    /**
     * These are filled by fetchOutletContacts, fetchOutletAssets, fetchServiceCasesPage and
     * fetchAgentsForUser, in that order.
     */
    fun getOutletContacts() = outletContacts
    fun getOutletShippingAddresses() = shippingAddress
    fun getClientTypeOutlets() = clientTypeOutlets
    fun getRouteOutletTypes() = routeOutletTypes

    /**
     * Filled by fetchChildServiceCases.
     */
    fun getTaskScheduleSettings() = taskScheduleSettings

    /**
     * Each emission is stored in the activities holder behind the public serviceActivities
     * property.
     */
    fun createServiceCaseActivity(serviceCaseActivityRequestModel: ServiceCaseActivityRequestModel) {
        viewModelScope.launch {
            repo.createServiceCaseActivity(serviceCaseActivityRequestModel)
                .collect {
                    mutableServiceActivities.value = it
                }

        }
    }

    /**
     * getDataStatus reflects addServiceCase, and getUpdateResult reflects updateServiceActivity.
     */
    fun getDataStatus() = dataStatus
    fun getUpdateResult() = updateResult

    /**
     * Each emission is stored in the holder behind the public serviceCases property; this is the
     * only place that holder is set.
     */
    fun updateServiceCaseActivity(serviceCaseActivityRequestModel: ServiceCaseActivityRequestModel) {
        viewModelScope.launch {
            repo.updateServiceCaseActivity(serviceCaseActivityRequestModel)
                .collect {
                    mutableServiceCases.value = it
                }
        }
    }
    /**
     * The delete result lands in the outlet-visit-report holder read by getOutletVisitReports.
     */
    fun deleteServiceActivity(serviceActivityId: Int) {
        viewModelScope.launch {
            repo.deleteServiceActivity(serviceActivityId = serviceActivityId)
                .collect {
                    mutableOutletVisitReport.value = it
                }
        }
    }

    /**
     * The delete result lands in the meeting-outcome holder read by getMeetingOutcomeReports.
     */
    fun deleteServiceCase(serviceCaseId: Int) {
        viewModelScope.launch {
            repo.deleteServiceCase(serviceCaseId = serviceCaseId)
                .collect {
                    mutableMeetingOutcomeReport.value = it
                }
        }
    }

    /**
     * Read-only view of the flow set by submitOutletContact.
     */
    fun getSubmitResult() = submitResult

    /**
     * parentId is non-null; results are stored in the task-schedule-settings holder read by
     * getTaskScheduleSettings.
     */
    fun fetchChildServiceCases(parentId: String) {
        viewModelScope.launch {
            repo.fetchChildServiceCases(parentId = parentId)
                .collect {
                    mutableTaskScheduleSettings.value = it
                }
        }
    }

    /**
     * Results are stored in the service-activity-report holder read by getServiceActivityReports.
     */
    fun fetchServiceActivitiesById(serviceActivityId: Int) {
        viewModelScope.launch {
            repo.fetchServiceActivitiesById(serviceActivityId = serviceActivityId)
                .collect {
                    mutableServiceActivityReport.value = it
                }
        }
    }

    /**
     * fromFragment chooses which of the three pick-list flows receives the results: 0, 1 or 2. Any
     * other value matches no branch, so the request still runs but every result is dropped and all
     * three flows keep their current value.
     */
    fun fetchTasksPickList(
        submitTasksPickListModel: TaskPickListRequestModel,
        fromFragment: Int
    ) {
        viewModelScope.launch {

            repo.fetchTasksPickList(submitTasksPickListModel = submitTasksPickListModel)
                .flatMapLatest {
                    // Same remapping as in fetchAgentsByLocation: Success keeps only data, Error
                    // keeps only the message, and anything else becomes an empty Loading.
                    flow {

                        when (it) {

                            is Resource.Error -> {

                                emit(LoadResource.Error(it.message))
                            }

                            is Resource.Success -> {
                                emit(LoadResource.Success(it.data))
                            }

                            else -> {

                                emit(LoadResource.Loading())
                            }
                        }

                    }
                }
                .collect {
                    // Routes the result to the pick list of the requesting screen
                    when (fromFragment) {

                        // Read through getTasksPickList.
                        0 -> {

                            mutableTasksPickList.value = it

                        }

                        // Worked case: with fromFragment 1, a repository Success(data) becomes
                        // LoadResource.Success(data) here and is seen through getPickListByRole,
                        // while the other two flows stay unchanged.
                        1 -> {

                            mutablePickListByRole.value = it
                        }

                        // Read through getPickListByType.
                        2 -> {

                            mutablePickListByType.value = it
                        }

                    }

                }

        }
    }
    /**
     * Each emission is stored in the holder behind the public createResult property.
     */
    fun addServiceActivity(serviceCaseActivityRequestModel: AddServiceActivityModel) {
        viewModelScope.launch {
            repo.addServiceActivity(serviceActivityModel = serviceCaseActivityRequestModel)
                .collect {
                    mutableCreateResult.value = it
                }
        }
    }

    /**
     * Each emission is stored in the data-status holder read by getDataStatus.
     */
    fun addServiceCase(serviceCaseActivityRequestModel: AddServiceCaseModel) {
        viewModelScope.launch {
            repo.addServiceCase(serviceCaseModel = serviceCaseActivityRequestModel)
                .collect {
                    mutableDataStatus.value = it
                }
        }
    }

    /**
     * Each emission is remapped to a LoadResource and stored in the submit-result flow read by
     * getSubmitResult.
     */
    fun submitOutletContact(submitOutletContactModel: SubmitOutletContactModel) {
        viewModelScope.launch {

            repo.submitOutletContact(submitOutletContactModel = submitOutletContactModel)
                .flatMapLatest {
                    flow {

                        when (it) {

                            is Resource.Error -> {

                                emit(LoadResource.Error(it.message))
                            }

                            is Resource.Success -> {
                                emit(LoadResource.Success(it.data))
                            }

                            else -> {

                                emit(LoadResource.Loading())
                            }
                        }

                    }
                }
                .collect {
                    // Because the flow starts in Loading, a collector cannot tell from that first
                    // Loading alone whether a submit has started.
                    mutableSubmitResult.value = it

                }

        }
    }


    /**
     * Each emission is remapped the same way and stored in the flow returned by
     * getDeleteOutletResult.
     */
    fun submitNewTaskSchedule(addNewTaskModel: SubmitAddNewTaskScheduleModel) {

        viewModelScope.launch {

            repo.submitNewTaskSchedule(addNewTaskModel)
                .flatMapLatest {
                    flow {

                        when (it) {

                            is Resource.Error -> {

                                emit(LoadResource.Error(it.message))
                            }

                            is Resource.Success -> {
                                emit(LoadResource.Success(it.data))
                            }

                            else -> {

                                emit(LoadResource.Loading())
                            }
                        }

                    }
                }
                .collect {
                    // The flow keeps only the newest value, so a collector that subscribes late
                    // sees the final result rather than the earlier Loading states.
                    mutableDeleteOutletResult.value = it

                }

        }
    }

    /**
     * Each emission is stored in the update-result holder read by getUpdateResult.
     */
    fun updateServiceActivity(updateServiceActivityModel: UpdateServiceActivityModel) {
        viewModelScope.launch {

            repo.updateServiceActivity(updateServiceAddActivityModel = updateServiceActivityModel)
                .collect {
                    mutableUpdateResult.value = it

                }

        }
    }

    /**
     * userId is passed as the repository's agentId argument, and results go to the
     * route-outlet-types holder read by getRouteOutletTypes.
     */
    fun fetchAgentsForUser(userId: String) {
        viewModelScope.launch {
            repo.fetchAgentsForUser(agentId = userId)
                .collect {
                    mutableRouteOutletTypes.value = it
                }
        }
    }


}
