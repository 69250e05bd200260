/*
 * Passes each Resource from the batch picker update flow into DMSViewModel.pickerBatchUpdate
 * through postValue, without altering or dropping any emitted value.
 */
package com.selrerel.abt.dms.viewmodel

import bh.Resource

import com.selrerel.abt.beans.DataIntegerBaseResponse

import kotlinx.coroutines.flow.FlowCollector

internal class PickerBatchUpdateCollector(private val model: DMSViewModel) : FlowCollector<Resource<DataIntegerBaseResponse>> {
    override suspend fun emit(value: Resource<DataIntegerBaseResponse>) {
        model.pickerBatchUpdate.postValue(value)
    }
}
