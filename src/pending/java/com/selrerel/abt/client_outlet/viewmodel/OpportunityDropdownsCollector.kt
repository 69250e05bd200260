/*
 * Copies each dropdown Resource emitted by the collected flow, unchanged, into the view model's
 * getLov holder, so its observers follow every state.
 */
package com.selrerel.abt.client_outlet.viewmodel

import bh.Resource
import com.selrerel.abt.schedule_tasks.model.OpportunityDropdownsResponse
import kotlinx.coroutines.flow.FlowCollector

class OpportunityDropdownsCollector(private val viewModel: AddDynamicOpportunityViewModel): FlowCollector<Resource<OpportunityDropdownsResponse>> {
    override suspend fun emit(value: Resource<OpportunityDropdownsResponse>) {
        viewModel.getLov.setValue(value)
    }
}
