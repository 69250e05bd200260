package com.selrerel.abt.retailer.viewmodel

import bh.Resource
import com.selrerel.abt.retailer.model.ProductInventoryCheckBaseResponse
import kotlinx.coroutines.flow.FlowCollector

// Pushes every emitted stock result into the view model's LiveData.
class StockCollector(private val viewModel: ViewStockViewModel) :
    FlowCollector<Resource<ProductInventoryCheckBaseResponse>> {
    override suspend fun emit(value: Resource<ProductInventoryCheckBaseResponse>) {
        // Setting value directly requires the main thread. This holds while the flow emits on the
        // dispatcher of viewModelScope.
        viewModel.stock.value = value
    }

}
