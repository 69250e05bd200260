/*
 * Flow collector that stores each schedule outlets Resource, filtered by client type on the
 * response side, into the view model's mutableClientTypeOutlets holder.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import bh.Resource
import com.selrerel.abt.schedule_tasks.model.TaskScheduleOutletsBasedOnClientTypeBaseResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ScheduleOutletsCollector<T : Resource<TaskScheduleOutletsBasedOnClientTypeBaseResponse>>(private val model: ServiceCasesActivitiesViewModel) :
    FlowCollector<T> {

    suspend fun emitResponse(resource: Resource<TaskScheduleOutletsBasedOnClientTypeBaseResponse>) {
        model.mutableClientTypeOutlets.setValue(resource)
    }

    /**
     * Delegates unchanged; the target field name differs from the class name, so look here when
     * tracing this data.
     */
    override suspend fun emit(value: T) {
        return emitResponse(value)
    }

}
