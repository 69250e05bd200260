/*
 * Sets the view model's _getOutletContacts holder to Resource.Loading each time it is invoked;
 * nothing else is written and no response is handled here.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import bh.ApiResponse
import bh.Resource
import com.selrerel.abt.schedule_tasks.model.OutletContactsNewBaseResponse
import kotlinx.coroutines.flow.FlowCollector

class OutletContactsLoading(
    private val model: ViewClientDetailViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<ApiResponse<OutletContactsNewBaseResponse>>) {
        model._getOutletContacts.value =
            Resource.Loading()
    }
}
