/*
 * Flow collector that copies each outlet assets and tasks Resource into the view model's
 * mutableOutletAssetsAndTasks holder.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import bh.Resource
import com.selrerel.abt.schedule_tasks.model.OutletAssetsAndTasksModel
import kotlinx.coroutines.flow.FlowCollector

internal class OutletAssetsTasksCollector<T : Resource<OutletAssetsAndTasksModel>>(private val model: ServiceCasesActivitiesViewModel) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        return emitResponse(value)
    }

    /**
     * Overwrites without checking the current state, so a later Loading replaces an earlier
     * Success.
     */
    suspend fun emitResponse(resource: Resource<OutletAssetsAndTasksModel>) {
        model.mutableOutletAssetsAndTasks.setValue(resource)
    }
}
