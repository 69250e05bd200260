/*
 * Forwards each Resource from the admin client status flow into the view model's adminClientStatus
 * holder, replacing its value on the main thread.
 */
package com.selrerel.abt.client_outlet.viewmodel

import com.selrerel.abt.beans.AdminClientStatusBaseResponse
import kotlinx.coroutines.flow.FlowCollector
import bh.Resource

internal class AdminClientStatusCollector(private val viewModel: AddDynamicClientViewModel) : FlowCollector<Resource<AdminClientStatusBaseResponse>> {

    override suspend fun emit(value: Resource<AdminClientStatusBaseResponse>) = viewModel.adminClientStatus.setValue(value)

}
