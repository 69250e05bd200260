/*
 * Collects outlet contact Resources from a flow and writes each one, with no mapping or filtering,
 * into the view model's getOutletContacts holder.
 */
package com.selrerel.abt.client_outlet.viewmodel

import bh.Resource
import com.selrerel.abt.schedule_tasks.model.OutletContactsNewBaseResponse
import kotlinx.coroutines.flow.FlowCollector

class OutletContactsCollector(private val viewModel: AddDynamicOpportunityViewModel) :
    FlowCollector<Resource<OutletContactsNewBaseResponse>> {
    override suspend fun emit(value: Resource<OutletContactsNewBaseResponse>) {
        viewModel.getOutletContacts.setValue(value)
    }
}
