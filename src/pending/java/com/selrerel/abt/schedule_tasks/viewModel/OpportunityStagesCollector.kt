/*
 * Passes every Resource state of the opportunity stages request, unchanged, to the holder that
 * getOpportunityStagesLiveDataOf returns for the given view model.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import com.selrerel.abt.client_outlet.model.GetOpportunityStagesBaseResponse
import kotlinx.coroutines.flow.FlowCollector
import bh.Resource as ResponseState

internal class OpportunityStagesCollector(
    private val model: ViewClientDetailViewModel
): FlowCollector<ResponseState<GetOpportunityStagesBaseResponse?>> {
    override suspend fun emit(value: ResponseState<GetOpportunityStagesBaseResponse?>) {
        getOpportunityStagesLiveDataOf(model).setValue(value)
    }

}
