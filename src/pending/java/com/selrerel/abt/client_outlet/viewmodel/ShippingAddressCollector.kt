/*
 * Puts each shipping address Resource emitted by the flow straight into the view model's
 * getShippingAddressList holder, with no check on its state or content.
 */
package com.selrerel.abt.client_outlet.viewmodel

import bh.Resource
import com.selrerel.abt.beans.OutletShippingAddressBaseResponse
import kotlinx.coroutines.flow.FlowCollector

class ShippingAddressCollector(private val viewModel: AddDynamicOpportunityViewModel) : FlowCollector<Resource<OutletShippingAddressBaseResponse>> {
    override suspend fun emit(value: Resource<OutletShippingAddressBaseResponse>) {
        viewModel.getShippingAddressList.setValue(value)
    }
}
