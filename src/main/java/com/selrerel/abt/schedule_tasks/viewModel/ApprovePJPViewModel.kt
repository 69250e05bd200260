/*
 * Exposes the plan-approval repository calls to the UI as observable LiveData. Each action method
 * launches a coroutine in viewModelScope, collects the repository flow and writes every emitted
 * Resource into a shared MutableLiveData. Observers read that data through a matching getter or
 * public property. Results arrive asynchronously, and LiveData gives a new observer only the
 * latest value.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import bh.Resource
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.beans.TaskPlannerBasedOnTaskIdBaseResponse
import com.selrerel.abt.manager.model.ManagerAgentsBaseResponse
import com.selrerel.abt.retailer.model.ManagerAgentDayTourPlanBaseResponse
import com.selrerel.abt.retailer.model.SubmitIssueReportModel
import com.selrerel.abt.retailer.model.SubmitManagerAgentDayTourPlanModel
import com.selrerel.abt.retailer.model.UpdateManagerAgentDayTourPlanModel
import com.selrerel.abt.schedule_tasks.model.AgentScheduleTaskModelResponse
import com.selrerel.abt.schedule_tasks.model.CallTypeDataResponse
import com.selrerel.abt.schedule_tasks.model.GetPJPDashboardBaseResponse
import kotlinx.coroutines.launch
import repository.ApprovePJPRepository

/**
 * The default argument builds its own ApprovePJPRepository, while passing one in lets a caller
 * supply a different source.
 */
class ApprovePJPViewModel(
    private val repository: ApprovePJPRepository = ApprovePJPRepository()
) : ViewModel() {

    private var dayTourPlanData = MutableLiveData<Resource<ManagerAgentDayTourPlanBaseResponse>>()
    /**
     * This is the same MutableLiveData object as dayTourPlanData, so getDayTourPlan hands out the
     * writable instance itself.
     */
    private val dayTourPlan = dayTourPlanData

    private var agentScheduleTaskData = MutableLiveData<Resource<AgentScheduleTaskModelResponse>>()
    private val agentScheduleTask = agentScheduleTaskData

    private var dataIntegerData = MutableLiveData<Resource<DataIntegerBaseResponse>>()
    private val dataInteger = dataIntegerData

    private var managerAgentsData = MutableLiveData<Resource<ManagerAgentsBaseResponse>>()
    /**
     * Public and writable, so a screen can observe it directly without a getter.
     */
    val managerAgents = managerAgentsData

    private var callTypesData = MutableLiveData<Resource<CallTypeDataResponse>>()
    private val callTypes = callTypesData

    private var taskPlannerData = MutableLiveData<Resource<TaskPlannerBasedOnTaskIdBaseResponse>>()
    private val taskPlanner = taskPlannerData

    private var pjpDashboardData = MutableLiveData<Resource<GetPJPDashboardBaseResponse>>()
    val pjpDashboard = pjpDashboardData


    /**
     * Each call starts a new coroutine, so overlapping calls both write managerAgentsData and the
     * last emission wins. Collection runs on viewModelScope's main dispatcher, which lets value be
     * assigned directly, and it stops when the ViewModel is cleared.
     */
    fun fetchManagerAgents(id: String?) {
        viewModelScope.launch {
            repository.fetchManagerAgents(id).collect {
                managerAgentsData.value = it
            }
        }
    }

    fun fetchCallTypes(id: String?) {
        viewModelScope.launch {
            repository.fetchCallTypes(id).collect {
                callTypesData.value = it
            }
        }
    }


    // The issue report response is published through the PJP dashboard data.
    fun submitIssueReport(data: SubmitIssueReportModel?) {
        viewModelScope.launch {
            repository.submitIssueReport(data).collect {
                pjpDashboardData.value = it
            }
        }
    }


    fun submitDayTourPlan(model: SubmitManagerAgentDayTourPlanModel) {
        viewModelScope.launch {
            repository.submitDayTourPlan(model).collect {
                dayTourPlanData.value = it
            }
        }
    }

    fun getDayTourPlan() = dayTourPlan

    fun getCallTypes() = callTypes



    fun getDataInteger() = dataInteger

    /**
     * updateDayTourPlan and approveDayTourPlan both publish into dataIntegerData, so an observer
     * of getDataInteger cannot tell which call produced a result unless it tracks what it last
     * invoked.
     */
    fun updateDayTourPlan(model: UpdateManagerAgentDayTourPlanModel) {
        viewModelScope.launch {
            repository.updateDayTourPlan(model).collect {
                dataIntegerData.value = it
            }
        }
    }

    fun approveDayTourPlan(model: UpdateManagerAgentDayTourPlanModel) {
        viewModelScope.launch {
            repository.approveDayTourPlan(model).collect {
                dataIntegerData.value = it
            }
        }
    }


}
