/*
 * Forwards each Resource from the driver orders flow, unchanged, into DMSViewModel.driverOrders
 * with postValue, so emission may happen on any thread.
 */
package com.selrerel.abt.dms.viewmodel

import bh.Resource

import com.selrerel.abt.dms.model.OrdersAndTaskListResponse

import kotlinx.coroutines.flow.FlowCollector

internal class DriverOrdersCollector(private val model: DMSViewModel) : FlowCollector<Resource<OrdersAndTaskListResponse>> {
    override suspend fun emit(value: Resource<OrdersAndTaskListResponse>) {
        model.driverOrders.postValue(value)
    }
}
