/*
 * Sets updateBank to each state from the bank update flow. This is separate from saveBank, which
 * SaveBankCollector fills for bank saves.
 */
package com.selrerel.abt.client_outlet.viewmodel

import com.selrerel.abt.beans.DataIntegerBaseResponse
import kotlinx.coroutines.flow.FlowCollector
import bh.Resource

internal class UpdateBankCollector(private val viewModel: AddDynamicClientViewModel) : FlowCollector<Resource<DataIntegerBaseResponse>> {

    override suspend fun emit(value: Resource<DataIntegerBaseResponse>) = viewModel.updateBank.setValue(value)

}
