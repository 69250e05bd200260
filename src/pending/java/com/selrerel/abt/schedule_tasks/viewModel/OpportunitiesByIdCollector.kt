/*
 * Forwards each emitted Resource unchanged to the view model's _getOpportunitiesById holder, so
 * the holder carries the latest state from the collected flow.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import bh.Resource
import com.selrerel.abt.schedule_tasks.model.OpportunitiesByIdNewBaseResponse
import kotlinx.coroutines.flow.FlowCollector

class OpportunitiesByIdCollector(private val model: ViewClientDetailViewModel) :
    FlowCollector<Resource<OpportunitiesByIdNewBaseResponse>> {
    override suspend fun emit(value: Resource<OpportunitiesByIdNewBaseResponse>) {
        handleOpportunitiesById(value)
    }


    private suspend fun handleOpportunitiesById(resource: Resource<OpportunitiesByIdNewBaseResponse>) {
        // No status check happens here, unlike the ApiResponse collectors.
        model._getOpportunitiesById.setValue(resource)
    }

}
