/*
 * Sets saveShipping to each state of the shipping save flow; updateShipping, the update holder, is
 * filled by a separate collector.
 */
package com.selrerel.abt.client_outlet.viewmodel

import com.selrerel.abt.beans.DataIntegerBaseResponse
import kotlinx.coroutines.flow.FlowCollector
import bh.Resource

internal class SaveShippingCollector(private val viewModel: AddDynamicClientViewModel) : FlowCollector<Resource<DataIntegerBaseResponse>> {

    override suspend fun emit(value: Resource<DataIntegerBaseResponse>) = viewModel.saveShipping.setValue(value)

}
