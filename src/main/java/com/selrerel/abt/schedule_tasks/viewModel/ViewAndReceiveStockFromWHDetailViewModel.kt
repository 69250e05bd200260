/*
 * Sends a stock transfer model to the warehouse repository and republishes each Resource the
 * repository's flow emits, so the screen can follow progress and outcome through the read-only
 * result LiveData.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import bh.Resource
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.retailer.model.SubmitStockTransferToAgentWareHouseModel
import kotlinx.coroutines.launch
import repository.WarehouseRepository

class ViewAndReceiveStockFromWHDetailViewModel(private val repo: WarehouseRepository = WarehouseRepository()) :
    ViewModel() {
    private var mutableResult = MutableLiveData<Resource<DataIntegerBaseResponse>>()
    val result = mutableResult as LiveData<Resource<DataIntegerBaseResponse>>

    fun submitStockTransfer(model: SubmitStockTransferToAgentWareHouseModel) {
        viewModelScope.launch {
            // Each emission overwrites the previous value, and assigning value directly works
            // because viewModelScope runs on the main dispatcher.
            repo.submitStockTransfer(model).collect {
                mutableResult.value = it
            }
        }
    }
}
