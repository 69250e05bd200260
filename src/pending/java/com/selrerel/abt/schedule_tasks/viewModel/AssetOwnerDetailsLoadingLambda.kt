/*
 * Runs as the onStart action of the asset owner details flow and sets the view model's asset owner
 * state to Loading before any response arrives.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import com.selrerel.abt.fragments.model.AssetOwnerDetailsBaseResponse
import kotlinx.coroutines.flow.FlowCollector
import network.ApiResponse
import bh.Resource

internal class AssetOwnerDetailsLoadingLambda(
    private val model: ViewClientDetailViewModel
) : suspend (FlowCollector<ApiResponse<AssetOwnerDetailsBaseResponse?>>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<ApiResponse<AssetOwnerDetailsBaseResponse?>>
    ) {
        model.getAssetOwnerMutable.value = Resource.Loading()
    }

}
