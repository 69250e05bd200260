/*
 * Fetches outlet type info, a retailer/distributor list and agent warehouse stock-receive details
 * from the repository, and publishes each to its own LiveData. Each get method launches a
 * coroutine that collects the repository's stream and writes every emitted Resource to the
 * matching LiveData, so observers may see several values per request. The three requests share no
 * state and can run in any order.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import bh.Resource
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selrerel.abt.fragments.model.AgentWarehouseInventoryStockDetailsBaseResponse
import com.selrerel.abt.retailer.model.UserOutletTypeInfoBaseResponse
import com.selrerel.abt.retailer_module.model.RetailerDistributorListBaseResponse
import com.selrerel.abt.schedule_tasks.model.SubmitAdminWarHouseInventoryModel
import kotlinx.coroutines.launch
import repository.Repository

/**
 * repo defaults to a new Repository, so the ViewModel can be created without arguments.
 */
class ViewAndReceiveStockFromWHViewModel (private val repo: Repository = Repository()) : ViewModel() {

    private var _outletTypeModelData = MutableLiveData<Resource<UserOutletTypeInfoBaseResponse>>()
    val outletTypeModelData: MutableLiveData<Resource<UserOutletTypeInfoBaseResponse>> = _outletTypeModelData


    private var _retailerDistributorModelData =MutableLiveData<Resource<RetailerDistributorListBaseResponse>>()
    val retailerDistributorModelData: MutableLiveData<Resource<RetailerDistributorListBaseResponse>> = _retailerDistributorModelData

    /**
     * Unlike the other two, the response type here is nullable.
     */
    private var _agentWarehouseInventoryStockDetailsModelData =MutableLiveData<Resource<AgentWarehouseInventoryStockDetailsBaseResponse?>>()
    val agentWarehouseInventoryStockDetailsModelData: MutableLiveData<Resource<AgentWarehouseInventoryStockDetailsBaseResponse?>> = _agentWarehouseInventoryStockDetailsModelData


    fun getAgentWarehouseStockReceiveData(model: SubmitAdminWarHouseInventoryModel){
        // viewModelScope runs on the main dispatcher, so setting value inside collect is allowed,
        // and collection stops when the ViewModel is cleared.
        viewModelScope.launch {
            repo.getAgentWarehouseStockReceiveData(model).collect {
                _agentWarehouseInventoryStockDetailsModelData.value = it
            }
        }
    }

    /**
     * Each call starts its own collection without cancelling earlier ones, so the LiveData holds
     * whichever emission arrived last.
     */
    fun getRetailerDistributorModelData(agentId: String, orderFrom: Int) {
        viewModelScope.launch {
            repo.getRetailerDistributorList(agentId,orderFrom).collect {
                _retailerDistributorModelData.value = it
            }
        }
    }

    fun getOutletTypeModelData(agentId: String) {
        viewModelScope.launch {
            repo.getOutletTypeInfo(agentId).collect {
                _outletTypeModelData.value = it
            }
        }
    }




}
