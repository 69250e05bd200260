/*
 * Relays each Resource emitted by the pick task list flow into DMSViewModel.orderPickOrders via
 * postValue, safe to call off the main thread.
 */
package com.selrerel.abt.dms.viewmodel

import bh.Resource

import com.selrerel.abt.dms.model.OrdersAndTaskListResponse

import kotlinx.coroutines.flow.FlowCollector

internal class OrderPickOrdersCollector(private val model: DMSViewModel) : FlowCollector<Resource<OrdersAndTaskListResponse>> {
    override suspend fun emit(value: Resource<OrdersAndTaskListResponse>) {
        model.orderPickOrders.postValue(value)
    }
}
