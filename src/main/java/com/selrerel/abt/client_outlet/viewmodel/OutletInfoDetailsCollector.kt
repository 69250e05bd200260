/*
 * Copies each outlet info details state emitted by the repository into outletInfoDetails,
 * replacing the previous value; getOutletInfoDetails is where this collector is created.
 */
package com.selrerel.abt.client_outlet.viewmodel

import com.selrerel.abt.client_outlet.model.GetShyamOutletInfoDetailsBaseResponse
import kotlinx.coroutines.flow.FlowCollector
import bh.Resource

internal class OutletInfoDetailsCollector(private val viewModel: AddDynamicClientViewModel) : FlowCollector<Resource<GetShyamOutletInfoDetailsBaseResponse>> {

    override suspend fun emit(value: Resource<GetShyamOutletInfoDetailsBaseResponse>) = viewModel.outletInfoDetails.setValue(value)
}
