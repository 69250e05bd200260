/*
 * Pushes each Resource from the single pick task update flow into DMSViewModel.pickTaskUpdate with
 * postValue, passing the value through as emitted.
 */
package com.selrerel.abt.dms.viewmodel

import bh.Resource

import com.selrerel.abt.beans.DataIntegerBaseResponse

import kotlinx.coroutines.flow.FlowCollector

internal class PickTaskUpdateCollector(private val model: DMSViewModel) : FlowCollector<Resource<DataIntegerBaseResponse>> {
    override suspend fun emit(value: Resource<DataIntegerBaseResponse>) {
        model.pickTaskUpdate.postValue(value)
    }
}
