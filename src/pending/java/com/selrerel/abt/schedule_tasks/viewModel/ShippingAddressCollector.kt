/*
 * Flow collector that copies each outlet shipping address Resource into the view model's
 * mutableShippingAddress holder.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import bh.Resource
import com.selrerel.abt.beans.OutletShippingAddressBaseResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ShippingAddressCollector<T : Resource<OutletShippingAddressBaseResponse>>(private val model: ServiceCasesActivitiesViewModel) :
    FlowCollector<T> {

    suspend fun emitResponse(resource: Resource<OutletShippingAddressBaseResponse>) {
        model.mutableShippingAddress.setValue(resource)
    }

    /**
     * Delegates to emitResponse, so flow collection and direct calls store the value the same way.
     */
    override suspend fun emit(value: T) {
        return emitResponse(value)
    }

}
