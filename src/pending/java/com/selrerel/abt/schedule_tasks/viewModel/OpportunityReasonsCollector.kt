/*
 * Passes every Resource state of the opportunity reasons request, unchanged, to the holder that
 * getOpportunityReasonsLiveDataOf returns for the given view model.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import com.selrerel.abt.client_outlet.model.OpportunityReasonsBaseResponse
import kotlinx.coroutines.flow.FlowCollector
import bh.Resource as ResponseState

internal class OpportunityReasonsCollector(
    private val model: ViewClientDetailViewModel
): FlowCollector<ResponseState<OpportunityReasonsBaseResponse?>> {
    override suspend fun emit(value: ResponseState<OpportunityReasonsBaseResponse?>) {
        getOpportunityReasonsLiveDataOf(model).setValue(value)
    }

}
