/*
 * Acts as the collector for the scheduled outlets flow: each Resource it receives, in any state,
 * becomes the new value of getScheduleTaskOutlets on the view model.
 */
package com.selrerel.abt.client_outlet.viewmodel

import bh.Resource
import com.selrerel.abt.schedule_tasks.model.TaskScheduleOutletsBasedOnClientTypeBaseResponse
import kotlinx.coroutines.flow.FlowCollector

class ScheduleOutletsCollector(private val viewModel: AddDynamicOpportunityViewModel) :
    FlowCollector<Resource<TaskScheduleOutletsBasedOnClientTypeBaseResponse>> {
    override suspend fun emit(value: Resource<TaskScheduleOutletsBasedOnClientTypeBaseResponse>) {
        viewModel.getScheduleTaskOutlets.setValue(value)
    }
}
