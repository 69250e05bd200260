/*
 * Posts each Resource from the slot-number pickup flow into DMSViewModel.pickupRouteList using
 * postValue, so any thread may emit it.
 */
package com.selrerel.abt.dms.viewmodel

import bh.Resource

import com.selrerel.abt.dms.model.PickupRouteList

import kotlinx.coroutines.flow.FlowCollector

internal class PickupRouteListCollector(private val model: DMSViewModel) : FlowCollector<Resource<PickupRouteList>> {
    override suspend fun emit(value: Resource<PickupRouteList>) {
        model.pickupRouteList.postValue(value)
    }
}
