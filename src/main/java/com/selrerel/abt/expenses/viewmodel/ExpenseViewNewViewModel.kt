/*
 * Connects ExpenseRepository flows to observable LiveData for expense screens. Each public method
 * launches a coroutine in viewModelScope, collects one repository flow and writes every emitted
 * Resource into one LiveData that the UI observes. Each public property is the same
 * MutableLiveData object as its private field, so observers can write to it too. Calls are
 * independent of each other. Calling a method again adds another collector on the same LiveData,
 * and observers see whichever emission arrives last.
 */
package com.selrerel.abt.expenses.viewmodel

import bh.Resource
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.expenses.model.DesignationOfAgentExpensesBaseRequest
import com.selrerel.abt.expenses.model.GetExpenseInsightsDashboardBaseResponse
import com.selrerel.abt.expenses.model.ReimbursementExpenseAgentViewBaseResponse
import com.selrerel.abt.expenses.model.SubmitViewExpenseInfoByUserModel
import com.selrerel.abt.expenses.model.UpdateReimbursementExpenseNewModel
import com.selrerel.abt.expenses.model.UpdateReimbursementExpenseStatusModel
import com.selrerel.abt.manager.model.ManagerAgentsBaseResponse
import com.selrerel.abt.schedule_tasks.model.UserIdModel
import if_.SummaryRequest
import if_.SummaryResponse
import kotlinx.coroutines.launch
import wh.ExpenseRepository

/**
 * The repository can be passed in, for example in tests. Otherwise each ViewModel builds its own
 * ExpenseRepository.
 */
class ExpenseViewNewViewModel(
    private val repo: ExpenseRepository = ExpenseRepository()
) : ViewModel() {

    private var _expenseResult = MutableLiveData<Resource<SummaryResponse>>()
    val expenseResult: MutableLiveData<Resource<SummaryResponse>> = _expenseResult

    /**
     * Filled by designateAgentExpenses, not by loadManagerAgents.
     */
    private var _managerAgents = MutableLiveData<Resource<ReimbursementExpenseAgentViewBaseResponse>>()
    val managerAgents: MutableLiveData<Resource<ReimbursementExpenseAgentViewBaseResponse>> = _managerAgents

    private var _agentReimbursements = MutableLiveData<Resource<ManagerAgentsBaseResponse>>()
    val agentReimbursements: MutableLiveData<Resource<ManagerAgentsBaseResponse>> = _agentReimbursements

    private var _updatedReimbursements = MutableLiveData<Resource<ReimbursementExpenseAgentViewBaseResponse>>()
    val updatedReimbursements: MutableLiveData<Resource<ReimbursementExpenseAgentViewBaseResponse>> = _updatedReimbursements

    /**
     * Filled by loadManagerAgents.
     */
    private var _expenseInsights = MutableLiveData<Resource<GetExpenseInsightsDashboardBaseResponse>>()
    val expenseInsights: MutableLiveData<Resource<GetExpenseInsightsDashboardBaseResponse>> = _expenseInsights

    private var _submittedReimbursements =
        MutableLiveData<Resource<ReimbursementExpenseAgentViewBaseResponse>>()
    val submittedReimbursements: MutableLiveData<Resource<ReimbursementExpenseAgentViewBaseResponse>> = _submittedReimbursements

    /**
     * Filled by updateReimbursement. countResult below is filled by updateReimbursementStatus.
     */
    private var _deleteCount =
        MutableLiveData<Resource<DataIntegerBaseResponse>>()
    val deleteCount: MutableLiveData<Resource<DataIntegerBaseResponse>> = _deleteCount

    private var _countResult =
        MutableLiveData<Resource<DataIntegerBaseResponse>>()
    val countResult: MutableLiveData<Resource<DataIntegerBaseResponse>> = _countResult

    /**
     * Every method below follows this pattern: the coroutine is cancelled when the ViewModel is
     * cleared, which stops any flow still being collected.
     */
    fun loadAgentReimbursements(mcId: String?) {
        viewModelScope.launch {
            repo.fetchAgentReimbursements(mcId).collect {
                // Assigning value directly is valid because viewModelScope dispatches on the main
                // thread, and LiveData only accepts value writes there. A flow that emits loading
                // and then a result will overwrite the LiveData twice.
                _agentReimbursements.value = it
            }
        }
    }

    /**
     * Results go to updatedReimbursements.
     */
    fun createExpenseInfo(model: SubmitViewExpenseInfoByUserModel) {
        viewModelScope.launch {
            repo.createExpenseInfo(model).collect {
                _updatedReimbursements.value = it
            }
        }
    }

    /**
     * Results go to submittedReimbursements, separate from createExpenseInfo, so observers can
     * tell the two outcomes apart.
     */
    fun updateExpenseInfo(model: SubmitViewExpenseInfoByUserModel) {
        viewModelScope.launch {
            repo.updateExpenseInfo(model).collect {
                _submittedReimbursements.value = it
            }
        }
    }


    fun fetchExpenseDetail(model: SummaryRequest) {
        viewModelScope.launch {
            repo.fetchExpenseDetail(model).collect {
                _expenseResult.value = it
            }
        }
    }

    /**
     * Results are published to expenseInsights.
     */
    fun loadManagerAgents(model: UserIdModel) {
        viewModelScope.launch {
            repo.fetchManagerAgents(model).collect {
                _expenseInsights.value = it
            }
        }
    }

    fun updateReimbursement(model: UpdateReimbursementExpenseNewModel) {
        viewModelScope.launch {
            repo.updateReimbursement(model).collect {
                _deleteCount.value = it
            }
        }
    }

    fun updateReimbursementStatus(model:UpdateReimbursementExpenseStatusModel) {
        viewModelScope.launch {
            repo.updateReimbursementStatus(model).collect {
                _countResult.value = it
            }
        }
    }

    /**
     * Results are published to managerAgents.
     */
    fun designateAgentExpenses(model: DesignationOfAgentExpensesBaseRequest) {
        viewModelScope.launch {
            repo.designateAgentExpenses(model).collect {
                _managerAgents.value = it
            }
        }
    }
}
