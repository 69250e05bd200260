/*
 * Bridges repository flows to LiveData. Each fetch or update method launches a coroutine in
 * viewModelScope that collects one repository flow through its own collector class. That collector
 * posts every emitted Resource into one LiveData property here, which the UI observes. The
 * collectors write through the public properties, and each private backing field names the same
 * object as its public property. Each stream is independent of the others, and collection stops
 * when viewModelScope is cancelled as the ViewModel is cleared.
 */
package com.selrerel.abt.dms.viewmodel

import bh.Resource

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import repository.DMSRepository

import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.dms.model.OrderPickTaskListByOrderRequest
import com.selrerel.abt.dms.model.OrderPickTaskListRequest
import com.selrerel.abt.dms.model.OrderPickTaskListResponse
import com.selrerel.abt.dms.model.OrderPickTaskUpdateRequest
import com.selrerel.abt.dms.model.OrderPickerTaskUpdateRequest
import com.selrerel.abt.dms.model.OrdersAndTaskListDriverRequest
import com.selrerel.abt.dms.model.OrdersAndTaskListResponse
import com.selrerel.abt.dms.model.PickupRouteList
import com.selrerel.abt.dms.model.PickupTaskBySlotNoRequest
import com.selrerel.abt.dms.model.PickupTaskListRequest
import com.selrerel.abt.dms.model.PickupTaskListResponse

/**
 * The repository defaults to a fresh DMSRepository, so a caller or test can pass a different one
 * through the constructor.
 */
class DMSViewModel(private val repo: DMSRepository = DMSRepository()) : ViewModel() {

    private val driverOrdersData = MutableLiveData<Resource<OrdersAndTaskListResponse>>()
    val driverOrders: MutableLiveData<Resource<OrdersAndTaskListResponse>> = driverOrdersData
    /**
     * Runs on Dispatchers.IO, so the collector has to use postValue rather than setValue.
     * postValue hands the value to the main thread, and if several values arrive before that
     * thread runs, observers see only the last one. Calling this twice starts two independent
     * collections that both post into driverOrders.
     */
    fun fetchDriverOrders(model: OrdersAndTaskListDriverRequest) = viewModelScope.launch(Dispatchers.IO) {
        repo.getOrdersAndTaskListDriver(model).collect(DriverOrdersCollector(this@DMSViewModel))
    }

    // Declared but never fed or exposed
    private val orderPickTaskListData = MutableLiveData<Resource<OrderPickTaskListResponse>>()
    private val orderPickTaskList: MutableLiveData<Resource<OrderPickTaskListResponse>> = orderPickTaskListData
    private val ordersAndTaskListData = MutableLiveData<Resource<OrdersAndTaskListResponse>>()
    private val ordersAndTaskList: MutableLiveData<Resource<OrdersAndTaskListResponse>> = ordersAndTaskListData
    private val stringListData = MutableLiveData<Resource<List<String>>>()
    private val stringList: MutableLiveData<Resource<List<String>>> = stringListData

    private val orderPickOrdersData = MutableLiveData<Resource<OrdersAndTaskListResponse>>()
    val orderPickOrders: MutableLiveData<Resource<OrdersAndTaskListResponse>> = orderPickOrdersData
    /**
     * Results land in orderPickOrders. fetchOrderPickByOrder delivers the same response type into
     * a different LiveData, so observers tell the two queries apart only by which property they
     * watch.
     */
    fun fetchOrderPickOrders(model: OrderPickTaskListRequest) = viewModelScope.launch(Dispatchers.IO) {
        repo.getOrderPickTaskList(model).collect(OrderPickOrdersCollector(this@DMSViewModel))
    }

    private val pickupRouteListData = MutableLiveData<Resource<PickupRouteList>>()
    val pickupRouteList: MutableLiveData<Resource<PickupRouteList>> = pickupRouteListData

    /**
     * Feeds pickupRouteList through PickupRouteListCollector. The request type selects by slot
     * number, unlike the list request used by fetchPickupTasks.
     */
    fun fetchPickupBySlot(model: PickupTaskBySlotNoRequest) = viewModelScope.launch(Dispatchers.IO) {
        repo.getPickupTaskBySlotNo(model).collect(PickupRouteListCollector(this@DMSViewModel))
    }

    private val pickupTasksData = MutableLiveData<Resource<PickupTaskListResponse>>()
    val pickupTasks: MutableLiveData<Resource<PickupTaskListResponse>> = pickupTasksData
    fun fetchPickupTasks(model: PickupTaskListRequest) = viewModelScope.launch(Dispatchers.IO) {
        repo.getPickupTaskList(model).collect(PickupTasksCollector(this@DMSViewModel))
    }


    private val orderPickByOrderData = MutableLiveData<Resource<OrdersAndTaskListResponse>>()
    val orderPickByOrder: MutableLiveData<Resource<OrdersAndTaskListResponse>> = orderPickByOrderData
    fun fetchOrderPickByOrder(model: OrderPickTaskListByOrderRequest) = viewModelScope.launch(Dispatchers.IO) {
        repo.getOrderPickTaskListByOrder(model).collect(OrderPickByOrderCollector(this@DMSViewModel))
    }


    private val pickerBatchUpdateData = MutableLiveData<Resource<DataIntegerBaseResponse>>()
    val pickerBatchUpdate: MutableLiveData<Resource<DataIntegerBaseResponse>> = pickerBatchUpdateData
    /**
     * Unlike the fetch methods, this launches without Dispatchers.IO, so collection starts on
     * viewModelScope's main dispatcher. Whether the work moves off that thread is up to the flow
     * DMSRepository returns. The whole list is sent to the repository in a single call.
     */
    fun updatePickerBatch(model: List<OrderPickerTaskUpdateRequest>) = viewModelScope.launch {
        repo.updateOrderPickerTasks(model).collect(PickerBatchUpdateCollector(this@DMSViewModel))
    }

    private val pickTaskUpdateData = MutableLiveData<Resource<DataIntegerBaseResponse>>()
    val pickTaskUpdate: MutableLiveData<Resource<DataIntegerBaseResponse>> = pickTaskUpdateData
    /**
     * Uses the same dispatcher as updatePickerBatch. The result of a single task update goes to
     * pickTaskUpdate, kept separate from the batch result.
     */
    fun updatePickTask(model: OrderPickTaskUpdateRequest) = viewModelScope.launch {
        repo.updateOrderPickTask(model).collect(PickTaskUpdateCollector(this@DMSViewModel))
    }


}
