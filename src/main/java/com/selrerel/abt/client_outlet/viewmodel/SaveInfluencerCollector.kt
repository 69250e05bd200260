/*
 * Writes each influencer save state into the saveInfluencer property, which the view model also
 * exposes under the name customerMappingUpdate.
 */
package com.selrerel.abt.client_outlet.viewmodel

import com.selrerel.abt.beans.DataIntegerBaseResponse
import kotlinx.coroutines.flow.FlowCollector
import bh.Resource

internal class SaveInfluencerCollector(private val viewModel: AddDynamicClientViewModel) : FlowCollector<Resource<DataIntegerBaseResponse>> {

    override suspend fun emit(value: Resource<DataIntegerBaseResponse>) = viewModel.saveInfluencer.setValue(value)
}
