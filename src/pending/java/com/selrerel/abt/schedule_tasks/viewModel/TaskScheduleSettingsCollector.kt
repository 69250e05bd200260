/*
 * Flow collector that writes each task schedule settings Resource into the view model's
 * mutableTaskScheduleSettings, overwriting the previous settings state.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import bh.Resource
import com.selrerel.abt.schedule_tasks.model.TaskScheduleSettingsBaseResponse
import kotlinx.coroutines.flow.FlowCollector

internal class TaskScheduleSettingsCollector<T : Resource<TaskScheduleSettingsBaseResponse>>(private val model: ServiceCasesActivitiesViewModel) :
    FlowCollector<T> {
    suspend fun emitResponse(resource: Resource<TaskScheduleSettingsBaseResponse>) {
        model.mutableTaskScheduleSettings.setValue(resource)
    }

    /**
     * Passes the value straight on, since the bound on T already makes it a Resource.
     */
    override suspend fun emit(value: T) {
        return emitResponse(value)
    }
}
