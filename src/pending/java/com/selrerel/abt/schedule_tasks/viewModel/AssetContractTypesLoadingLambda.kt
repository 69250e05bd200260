/*
 * Runs as the onStart action of the asset contract types flow and sets the view model's contract
 * types state to Loading before any response arrives.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import com.selrerel.abt.schedule_tasks.model.AssetContractTypesBaseResponse
import kotlinx.coroutines.flow.FlowCollector
import network.ApiResponse
import bh.Resource

internal class AssetContractTypesLoadingLambda(
    private val model: ViewClientDetailViewModel
) : suspend (FlowCollector<ApiResponse<AssetContractTypesBaseResponse?>>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<ApiResponse<AssetContractTypesBaseResponse?>>
    ) {
        model.getAssetContractTypesMutable.value = Resource.Loading()
    }

}
