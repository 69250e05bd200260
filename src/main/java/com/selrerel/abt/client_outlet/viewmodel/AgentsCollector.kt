package com.selrerel.abt.client_outlet.viewmodel

import com.selrerel.abt.client_outlet.model.GetAgentsBaseResponse
import kotlinx.coroutines.flow.FlowCollector
import bh.Resource

/**
 * AgentsCollector class will receive result for get Agents them push into AddDynamicClientViewModel
 */
internal class AgentsCollector(private val viewModel: AddDynamicClientViewModel):
    FlowCollector<Resource<GetAgentsBaseResponse>> {

    /**
     * Each emission, including any non-final states from the repository, goes to the same agents
     * field.
     */
    override suspend fun emit(value: Resource<GetAgentsBaseResponse>) {
        viewModel.agents.setValue(value)
    }
}
