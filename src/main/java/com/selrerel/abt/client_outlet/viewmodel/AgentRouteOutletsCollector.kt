/*
 * Passes every agent route outlet state emitted by the repository flow into agentRouteOutlets with
 * setValue, so collection must stay on the main thread.
 */
package com.selrerel.abt.client_outlet.viewmodel

import com.selrerel.abt.retailer.model.AgentRouteOutletsWithTypeBaseResponse
import kotlinx.coroutines.flow.FlowCollector
import bh.Resource

internal class AgentRouteOutletsCollector(private val viewModel: AddDynamicClientViewModel):
    FlowCollector<Resource<AgentRouteOutletsWithTypeBaseResponse>> {
        override suspend fun emit(value: Resource<AgentRouteOutletsWithTypeBaseResponse>) = viewModel.agentRouteOutlets.setValue(value)
    }
