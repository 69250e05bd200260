/*
 * Submits a work-and-achievement report through the repository and turns each response the
 * returned flow emits into a Resource held in one state flow. The state starts as Idle, becomes
 * Loading as soon as collection begins, then changes to Success or Error for each emission, and
 * callers follow all of this through the read-only state.
 */
package com.selrerel.abt.schedule_tasks.viewModel.agrev

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.schedule_tasks.model.SubmitAgrevWorkAndAchievementModel
import repository.AgrevRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import bh.ApiEmpty
import bh.ApiException
import bh.ApiSuccess
import bh.Resource

/**
 * ViewModel that submits agrev work and achievement reports and exposes
 * the state of the submission.
 */
class AgrevOtherReportViewModel(private val repo: AgrevRepository = AgrevRepository()) : ViewModel() {
    private val mutableState = MutableStateFlow<Resource<DataIntegerBaseResponse>>(Resource.Idle())
    val state = mutableState.asStateFlow()

    fun submitReport(dbaStatusModel: SubmitAgrevWorkAndAchievementModel) {
        // Each call launches its own coroutine, so two overlapping submissions both write to
        // mutableState and whichever emits last decides the visible state.
        viewModelScope.launch {
            repo.submitWorkAndAchievement(dbaStatusModel)
                .onStart {
                    mutableState.value = Resource.Loading()
                }
                .collect { response ->
                    when (response) {
                        is ApiSuccess -> {
                            val body = response.body
                            // Only a body whose status is true counts as Success; status false or
                            // a null body both become Error with body's message, which is null
                            // when body is null.
                            mutableState.value = if (body?.status == true) {
                                Resource.Success(response.body)
                            } else {
                                Resource.Error(body?.message)
                            }
                        }

                        is ApiException -> {
                            mutableState.value = Resource.Error(response.errorMessage)
                        }

                        is ApiEmpty -> {
                            // No server message exists here, so a fixed text is supplied.
                            mutableState.value = Resource.Error("Empty response has been received")
                        }
                    }
                }
        }
    }
}
