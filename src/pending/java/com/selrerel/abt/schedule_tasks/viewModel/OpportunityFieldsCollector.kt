/*
 * Passes every emitted Resource for opportunity fields straight into the view model's
 * _getOpportunityFields holder, so the holder tracks the latest state the flow emitted.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import bh.Resource
import com.selrerel.abt.client_outlet.model.OpportunityFieldsBasedOnSearchResponse
import kotlinx.coroutines.flow.FlowCollector

class OpportunityFieldsCollector(private val model: ViewClientDetailViewModel) :
    FlowCollector<Resource<OpportunityFieldsBasedOnSearchResponse>> {
    override suspend fun emit(value: Resource<OpportunityFieldsBasedOnSearchResponse>) {
        handleOpportunityFields(value)
    }


    private suspend fun handleOpportunityFields(resource: Resource<OpportunityFieldsBasedOnSearchResponse>) {
        // The value is stored as is, with no status check.
        model._getOpportunityFields.setValue(resource)
    }}
