/*
 * Fetches an indent report through the repository and republishes every Resource the flow emits on
 * a LiveData, with each call starting a new collection in the view model's scope.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selrerel.abt.schedule_tasks.model.GetIndentReportBaseResponse
import com.selrerel.abt.schedule_tasks.model.SubmitIndentReportModel
import kotlinx.coroutines.launch
import repository.ScheduleTaskRepository
import bh.Resource

class ViewIndentViewModel(private val repo: ScheduleTaskRepository = ScheduleTaskRepository()) : ViewModel() {

    private var mutableIndentReport = MutableLiveData<Resource<GetIndentReportBaseResponse>>()
    val indentReport = mutableIndentReport

    fun submitIndentReport(model: SubmitIndentReportModel) {
        viewModelScope.launch {
            repo.getIndentReport(model).collect {
                // viewModelScope runs on the main dispatcher, so value can be assigned directly
                // instead of through postValue.
                mutableIndentReport.value = it
            }
        }
    }
}
