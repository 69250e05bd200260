/*
 * Posts every Resource from the by-order pick task flow into DMSViewModel.orderPickByOrder through
 * postValue, with no filtering or transformation at all.
 */
package com.selrerel.abt.dms.viewmodel

import bh.Resource

import com.selrerel.abt.dms.model.OrdersAndTaskListResponse

import kotlinx.coroutines.flow.FlowCollector

internal class OrderPickByOrderCollector(private val model: DMSViewModel) : FlowCollector<Resource<OrdersAndTaskListResponse>> {
    override suspend fun emit(value: Resource<OrdersAndTaskListResponse>) {
        model.orderPickByOrder.postValue(value)
    }
}
