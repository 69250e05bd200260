/*
 * Sets the view model's _getOutletContactByPhone holder to Resource.Loading each time it is
 * invoked, the same holder OutletContactByPhoneCollector fills with Success or Error.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import bh.ApiResponse
import bh.Resource
import com.selrerel.abt.schedule_tasks.model.GetOutletContactByPhoneNumberBaseResponse
import kotlinx.coroutines.flow.FlowCollector

class OutletContactByPhoneLoading(
    private val model: ViewClientDetailViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<ApiResponse<GetOutletContactByPhoneNumberBaseResponse>>) {
        model._getOutletContactByPhone.value = Resource.Loading()
    }
}
