/*
 * Keeps the latest stock lookup for observers: loadStock collects the repository flow in
 * viewModelScope, and StockCollector writes each emitted Resource into stock.
 */
package com.selrerel.abt.retailer.viewmodel

import bh.Resource
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import repository.StockRepository
import com.selrerel.abt.retailer.model.ProductInventoryCheckBaseResponse
import com.selrerel.abt.schedule_tasks.model.UserIdModel
import kotlinx.coroutines.launch

class ViewStockViewModel(
    private val repository: StockRepository
) :
    ViewModel() {

    /**
     * lazy reads mutableStock only on first access, after construction, when the later-declared
     * field is already set.
     */
    val stock: MutableLiveData<Resource<ProductInventoryCheckBaseResponse>> by lazy {
        mutableStock
    }

    private var mutableStock = MutableLiveData<Resource<ProductInventoryCheckBaseResponse>>()

    fun loadStock(userIdModel: UserIdModel) {
        viewModelScope.launch {
            repository.fetchStock(userIdModel).collect(StockCollector(this@ViewStockViewModel))
        }
    }
}
