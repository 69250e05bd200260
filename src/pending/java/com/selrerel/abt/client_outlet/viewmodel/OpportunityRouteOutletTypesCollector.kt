/*
 * Bridges a coroutine Flow of route outlet type results to AddDynamicOpportunityViewModel. emit is
 * a suspend function but does no suspending work, so each setValue call runs on whatever
 * dispatcher collects the flow.
 */
package com.selrerel.abt.client_outlet.viewmodel

import bh.Resource
import com.selrerel.abt.beans.RouteOutlteTypesBaseResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects route outlet type results, passing every emitted value unchanged to the view model's
 * getRouteOutletLov without filtering.
 */
class OpportunityRouteOutletTypesCollector(private val viewModel: AddDynamicOpportunityViewModel) :
    FlowCollector<Resource<RouteOutlteTypesBaseResponse>> {
    override suspend fun emit(value: Resource<RouteOutlteTypesBaseResponse>) {
        viewModel.getRouteOutletLov.setValue(value)
    }
}
