/*
 * Copies every Resource a flow emits straight into the view model's _dataStatus without inspecting
 * it, so each emission replaces the last.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import bh.Resource
import com.selrerel.abt.beans.DataIntegerBaseResponse
import kotlinx.coroutines.flow.FlowCollector

internal class PrimaryResultForwarder(
    private val viewModel: ServiceCasesActivitiesViewModel
) : FlowCollector<Resource<DataIntegerBaseResponse>> {
    override suspend fun emit(value: Resource<DataIntegerBaseResponse>) {
        viewModel._dataStatus.value = value
    }
}
