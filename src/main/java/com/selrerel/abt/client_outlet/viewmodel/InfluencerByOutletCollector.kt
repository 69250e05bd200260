/*
 * Writes each emitted influencer-by-outlet state into influencerByOutlet, which is also exposed as
 * influencerOutletMappings; getInfluencerByOutlet collects its flow with this class.
 */
package com.selrerel.abt.client_outlet.viewmodel

import com.selrerel.abt.client_outlet.model.InfluencerOutletMappingBaseResponse
import kotlinx.coroutines.flow.FlowCollector
import bh.Resource

internal class InfluencerByOutletCollector(private val viewModel: AddDynamicClientViewModel) : FlowCollector<Resource<InfluencerOutletMappingBaseResponse>> {

    override suspend fun emit(value: Resource<InfluencerOutletMappingBaseResponse>) = viewModel.influencerByOutlet.setValue(value)
}
