/*
 * Forwards every retailer category Resource the collected flow emits, unchanged and in order, into
 * the view model's getRetailerCategoryList holder for its observers.
 */
package com.selrerel.abt.client_outlet.viewmodel

import bh.Resource
import com.selrerel.abt.retailer.model.RetailerCategoriesListBaseResponse
import kotlinx.coroutines.flow.FlowCollector

class RetailerCategoriesCollector(private val viewModel: AddDynamicOpportunityViewModel) :
    FlowCollector<Resource<RetailerCategoriesListBaseResponse>> {
    override suspend fun emit(value: Resource<RetailerCategoriesListBaseResponse>) {
        viewModel.getRetailerCategoryList.setValue(value)
    }
}
