/*
 * Sends each Resource from the pickup task list flow into DMSViewModel.pickupTasks via postValue,
 * passing every emitted value through unchanged.
 */
package com.selrerel.abt.dms.viewmodel

import bh.Resource

import com.selrerel.abt.dms.model.PickupTaskListResponse

import kotlinx.coroutines.flow.FlowCollector

internal class PickupTasksCollector(private val model: DMSViewModel) : FlowCollector<Resource<PickupTaskListResponse>> {
    override suspend fun emit(value: Resource<PickupTaskListResponse>) {
        model.pickupTasks.postValue(value)
    }
}
