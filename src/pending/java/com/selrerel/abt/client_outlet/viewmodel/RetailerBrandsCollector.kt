/*
 * Each retailer brands Resource received from the flow goes as is into getRetailerBrandsList, so
 * the view model exposes the latest emitted state.
 */
package com.selrerel.abt.client_outlet.viewmodel

import bh.Resource
import com.selrerel.abt.retailer.model.RetailerBrandsListBaseResponse
import kotlinx.coroutines.flow.FlowCollector

class RetailerBrandsCollector(private val viewModel: AddDynamicOpportunityViewModel) :
    FlowCollector<Resource<RetailerBrandsListBaseResponse>> {
    override suspend fun emit(value: Resource<RetailerBrandsListBaseResponse>) {
        viewModel.getRetailerBrandsList.setValue(value)
    }
}
