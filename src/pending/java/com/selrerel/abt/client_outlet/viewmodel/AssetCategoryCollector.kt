/*
 * Passes every asset category Resource emitted by a flow, whatever its state, straight into the
 * view model's getAssetsCat holder without filtering or transforming it.
 */
package com.selrerel.abt.client_outlet.viewmodel

import bh.Resource
import com.selrerel.abt.client_outlet.model.GetAssetCategoryBaseResponse
import kotlinx.coroutines.flow.FlowCollector

class AssetCategoryCollector(private val viewModel: AddDynamicOpportunityViewModel) :
    FlowCollector<Resource<GetAssetCategoryBaseResponse>> {
    override suspend fun emit(value: Resource<GetAssetCategoryBaseResponse>) {
        viewModel.getAssetsCat.setValue(value)
    }
}
