/*
 * Puts each route outlet types state into routeOutletTypes through setValue, which is why the flow
 * must be collected on the main thread.
 */
package com.selrerel.abt.client_outlet.viewmodel

import com.selrerel.abt.beans.RouteOutlteTypesBaseResponse
import kotlinx.coroutines.flow.FlowCollector
import bh.Resource

internal class RouteOutletTypesCollector(private val viewModel: AddDynamicClientViewModel) : FlowCollector<Resource<RouteOutlteTypesBaseResponse>> {
    override suspend fun emit(value: Resource<RouteOutlteTypesBaseResponse>) = viewModel.routeOutletTypes.setValue(value)
}
