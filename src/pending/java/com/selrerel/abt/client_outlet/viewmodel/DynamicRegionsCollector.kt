/*
 * Receives region Resources from a flow and sets each one, with no checks or mapping, as the new
 * value of dynamicOutletRegions on the view model.
 */
package com.selrerel.abt.client_outlet.viewmodel

import bh.Resource
import com.selrerel.abt.beans.DynamicRegionsBaseResponse
import kotlinx.coroutines.flow.FlowCollector

class DynamicRegionsCollector(private val viewModel: AddDynamicOpportunityViewModel) :
    FlowCollector<Resource<DynamicRegionsBaseResponse>> {
    override suspend fun emit(value: Resource<DynamicRegionsBaseResponse>) {
        viewModel.dynamicOutletRegions.setValue(value)
    }
}
