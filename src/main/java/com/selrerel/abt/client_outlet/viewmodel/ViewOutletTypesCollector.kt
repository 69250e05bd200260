/*
 * Moves each view outlet types state into viewOutletTypes, which the view model also exposes as
 * outletTypes for the fetchOutletTypes alias.
 */
package com.selrerel.abt.client_outlet.viewmodel

import com.selrerel.abt.beans.ViewOutletTypesResponse
import kotlinx.coroutines.flow.FlowCollector
import bh.Resource

internal class ViewOutletTypesCollector(private val viewModel: AddDynamicClientViewModel) : FlowCollector<Resource<ViewOutletTypesResponse>> {

    override suspend fun emit(value: Resource<ViewOutletTypesResponse>) = viewModel.viewOutletTypes.setValue(value)
}
