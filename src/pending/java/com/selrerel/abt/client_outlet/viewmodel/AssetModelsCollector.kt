/*
 * Acts as a flow collector that hands each asset models Resource, unchanged and in arrival order,
 * to the view model's getAssetModels holder.
 */
package com.selrerel.abt.client_outlet.viewmodel

import bh.Resource
import com.selrerel.abt.schedule_tasks.model.AssetModelsByAdminBaseResponse
import kotlinx.coroutines.flow.FlowCollector

class AssetModelsCollector(private val viewModel: AddDynamicOpportunityViewModel) :
    FlowCollector<Resource<AssetModelsByAdminBaseResponse>> {
    override suspend fun emit(value: Resource<AssetModelsByAdminBaseResponse>) {
        viewModel.getAssetModels.setValue(value)
    }
}
