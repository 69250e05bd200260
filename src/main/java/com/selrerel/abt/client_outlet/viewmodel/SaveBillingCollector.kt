/*
 * Pushes each billing save state into saveBilling, a holder distinct from updateBilling, so the
 * two billing operations never overwrite each other's result.
 */
package com.selrerel.abt.client_outlet.viewmodel

import com.selrerel.abt.beans.DataIntegerBaseResponse
import kotlinx.coroutines.flow.FlowCollector
import bh.Resource

internal class SaveBillingCollector(private val viewModel: AddDynamicClientViewModel) : FlowCollector<Resource<DataIntegerBaseResponse>> {

    override suspend fun emit(value: Resource<DataIntegerBaseResponse>) = viewModel.saveBilling.setValue(value)

}
