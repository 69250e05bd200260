/*
 * Runs as the onStart action of the opportunities flow and sets the view model's opportunities
 * state to Loading before the first response is collected.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import com.selrerel.abt.client_outlet.model.GetOpportunitiesBaseResponse
import kotlinx.coroutines.flow.FlowCollector
import network.ApiResponse
import bh.Resource

internal class OpportunitiesLoadingLambda(
    private val model: ViewClientDetailViewModel
) : suspend (FlowCollector<ApiResponse<GetOpportunitiesBaseResponse?>>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<ApiResponse<GetOpportunitiesBaseResponse?>>
    ) {
        model.getOpportunitiesMutable.value = Resource.Loading()
    }

}
