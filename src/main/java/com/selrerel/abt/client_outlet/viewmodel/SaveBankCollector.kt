/*
 * Pushes each bank save state into saveBank, which is kept separate from updateBank so that saving
 * and updating bank details report independently.
 */
package com.selrerel.abt.client_outlet.viewmodel

import com.selrerel.abt.beans.DataIntegerBaseResponse
import kotlinx.coroutines.flow.FlowCollector
import bh.Resource

internal class SaveBankCollector(private val viewModel: AddDynamicClientViewModel) : FlowCollector<Resource<DataIntegerBaseResponse>> {

    override suspend fun emit(value: Resource<DataIntegerBaseResponse>) = viewModel.saveBank.setValue(value)

}
