/*
 * Forwards every Resource a flow emits, unchanged, into the view model's update result, so
 * observers see each state in the order it was emitted.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import bh.Resource
import com.selrerel.abt.beans.DataIntegerBaseResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SecondaryResultForwarder(private val viewModel: ServiceCasesActivitiesViewModel) :
    FlowCollector<Resource<DataIntegerBaseResponse>> {
    override suspend fun emit(value: Resource<DataIntegerBaseResponse>) {
        viewModel.mutableUpdateResult.value = value
    }
}
