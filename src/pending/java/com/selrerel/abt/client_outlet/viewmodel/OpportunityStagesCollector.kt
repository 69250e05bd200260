/*
 * Sets every opportunity stages Resource the flow emits as the current value of
 * getOpportunityStages, passing loading, success and error states through untouched.
 */
package com.selrerel.abt.client_outlet.viewmodel

import bh.Resource
import com.selrerel.abt.client_outlet.model.GetOpportunityStagesBaseResponse
import kotlinx.coroutines.flow.FlowCollector

class OpportunityStagesCollector(private val viewModel: AddDynamicOpportunityViewModel) :
    FlowCollector<Resource<GetOpportunityStagesBaseResponse>> {
    override suspend fun emit(value: Resource<GetOpportunityStagesBaseResponse>) {
        viewModel.getOpportunityStages.setValue(value)
    }
}
