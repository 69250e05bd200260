/*
 * Works as a flow collector that stores each opportunity reasons Resource, whatever its state,
 * directly in getOpportunityReasons on the given view model.
 */
package com.selrerel.abt.client_outlet.viewmodel

import bh.Resource
import com.selrerel.abt.client_outlet.model.OpportunityReasonsBaseResponse
import kotlinx.coroutines.flow.FlowCollector

class OpportunityReasonsCollector(private val viewModel: AddDynamicOpportunityViewModel) : FlowCollector<Resource<OpportunityReasonsBaseResponse>> {
    override suspend fun emit(value: Resource<OpportunityReasonsBaseResponse>) {
        viewModel.getOpportunityReasons.setValue(value)
    }
}
