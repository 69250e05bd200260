/*
 * Moves every outlet fields state from the repository flow into outletFields. setValue notifies
 * active observers at once, so every intermediate state reaches the screen, not just the last.
 */
package com.selrerel.abt.client_outlet.viewmodel

import com.selrerel.abt.client_outlet.model.OutletFieldsBasedOnOutletTypeAndOutletInformationBaseResponse
import kotlinx.coroutines.flow.FlowCollector
import bh.Resource

internal class OutletFieldsCollector(private val viewModel: AddDynamicClientViewModel) : FlowCollector<Resource<OutletFieldsBasedOnOutletTypeAndOutletInformationBaseResponse>> {

    override suspend fun emit(value: Resource<OutletFieldsBasedOnOutletTypeAndOutletInformationBaseResponse>) = viewModel.outletFields.setValue(value)
}
