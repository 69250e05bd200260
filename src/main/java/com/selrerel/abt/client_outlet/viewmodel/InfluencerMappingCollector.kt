/*
 * Writes each influencer mapping state into influencerMapping, the holder also read as
 * outletMappings. It has the same response type as the by-outlet collector but a different target.
 */
package com.selrerel.abt.client_outlet.viewmodel

import com.selrerel.abt.client_outlet.model.InfluencerOutletMappingBaseResponse
import kotlinx.coroutines.flow.FlowCollector
import bh.Resource

internal class InfluencerMappingCollector(private val viewModel: AddDynamicClientViewModel) : FlowCollector<Resource<InfluencerOutletMappingBaseResponse>> {

    override suspend fun emit(value: Resource<InfluencerOutletMappingBaseResponse>) = viewModel.influencerMapping.setValue(value)
}
