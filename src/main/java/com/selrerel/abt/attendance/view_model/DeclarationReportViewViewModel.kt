/*
 * Holds the state of two separate requests, the manager's agent list and the declaration report
 * submission, as observable Resource values that start as Idle. Each method collects a repository
 * flow in viewModelScope and sets Loading when collection starts. It then passes every ApiResponse
 * to a collector class, which writes Success or Error back into the internal state.
 */
package com.selrerel.abt.attendance.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bh.Resource
import com.selrerel.abt.beans.GetDeclarationReportsBaseResponse
import com.selrerel.abt.beans.SubmitAgrevGetDeclarationReportsModel
import com.selrerel.abt.manager.model.ManagerAgentsBaseResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import repository.DeclarationRepository

class DeclarationReportViewViewModel(
    private val repository: DeclarationRepository = DeclarationRepository(),
) : ViewModel() {

    // State of the declaration reports request
    internal val reportsState = MutableStateFlow<Resource<GetDeclarationReportsBaseResponse>>(Resource.Idle())
    /**
     * Read-only view for observers; writes go through reportsState, from this class and from the
     * collectors.
     */
    val reportsFlow: StateFlow<Resource<GetDeclarationReportsBaseResponse>> = reportsState.asStateFlow()

    // State of the manager agents request
    internal val managerAgentsState = MutableStateFlow<Resource<ManagerAgentsBaseResponse>>(Resource.Idle())
    val managerAgentsFlow: StateFlow<Resource<ManagerAgentsBaseResponse>> = managerAgentsState.asStateFlow()

    fun loadManagerAgents(managerId: String) {
        // Each call launches a new collection, which is cancelled when the view model is cleared;
        // overlapping calls share managerAgentsState, so the last emission wins.
        viewModelScope.launch {
            repository.getManagerAgents(managerId)
                .onStart { managerAgentsState.value = Resource.Loading() }
                .collect(ManagerAgentsResultCollector(this@DeclarationReportViewViewModel))
        }
    }


    fun submitDeclarationReport(brandingModel: SubmitAgrevGetDeclarationReportsModel) {
        viewModelScope.launch {
            // onStart marks Loading before the repository flow produces anything.
            repository.submitDeclarationReport(brandingModel)
                .onStart { reportsState.value = Resource.Loading() }
                .collect(ReportsResultCollector(this@DeclarationReportViewViewModel))
        }
    }
}
