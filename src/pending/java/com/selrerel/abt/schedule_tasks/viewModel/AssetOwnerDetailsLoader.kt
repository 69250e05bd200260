package com.selrerel.abt.schedule_tasks.viewModel

import bh.ApiResponse
import bh.Resource
import com.selrerel.abt.fragments.model.AssetOwnerDetailsBaseResponse
import kotlinx.coroutines.flow.FlowCollector

// Start action of the asset owner details flow: publishes the loading state.
internal class AssetOwnerDetailsLoader(private val model: ServiceCasesActivitiesViewModel) :
    suspend (FlowCollector<ApiResponse<AssetOwnerDetailsBaseResponse>>) -> Unit {
    /**
     * Ignores the collector and emits nothing. It only sets the loading state, so the flow's
     * results reach the handler after this runs.
     */
    override suspend operator fun invoke(collector: FlowCollector<ApiResponse<AssetOwnerDetailsBaseResponse>>) {
        model.mutableAssetOwnerDetails.value = Resource.Loading()
    }
}
