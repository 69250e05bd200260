/*
 * Loads an agent's day plan and a route's outlets, and submits day plans. Each call collects a
 * Flow of Resource states from AddPJPRepository inside viewModelScope. Loading goes to
 * showLoading, Success hides the loader and updates one LiveData, and Error goes to handleError.
 * The screen observes three read-only LiveData streams. Calls are independent, so repeating one
 * starts another collection, and whichever Success arrives last sets the value.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.retailer.model.AgentDayPlanBaseResponse
import com.selrerel.abt.retailer.model.AgentDayPlanSubmit
import com.selrerel.abt.retailer.model.AgentRouteOutletsWithTypeBaseResponse
import com.selrerel.abt.retailer.model.RequestAgentOutletsByStoreTypesAndRoute
import kotlinx.coroutines.launch
import repository.AddPJPRepository
import bh.Resource

/**
 * The repository defaults to a new instance, so a caller can pass its own.
 */
class AddPJPViewModel(private val repo: AddPJPRepository = AddPJPRepository()) : BaseViewModel() {

    /**
     * Only this class writes these holders. Observers get them as read-only LiveData through the
     * functions that follow.
     */
    private var _dayPlan = MutableLiveData<AgentDayPlanBaseResponse>()
    fun agentDayPlanResponse(): LiveData<AgentDayPlanBaseResponse> = _dayPlan

    private var _routeOutlets = MutableLiveData<AgentRouteOutletsWithTypeBaseResponse>()
    fun routeOutletsResponse(): LiveData<AgentRouteOutletsWithTypeBaseResponse> = _routeOutlets

    private var _dataInteger = MutableLiveData<DataIntegerBaseResponse>()
    fun submitResponse(): LiveData<DataIntegerBaseResponse> = _dataInteger

    fun getAgentDayPlan(date: String) {
        // viewModelScope runs on the main dispatcher, so assigning value below happens on the main
        // thread.
        viewModelScope.launch {
            repo.fetchDayPlan(date).collect {
                when (it) {
                    is Resource.Loading -> {
                        // Loading hands its data value straight to showLoading.
                        showLoading(it.data)
                    }
                    is Resource.Success -> {
                        showLoading(false)
                        // A Success with null data hides the loader but leaves the LiveData
                        // untouched, so observers get no new event.
                        it.data?.let { response ->
                            _dayPlan.value = response
                        }
                    }
                    is Resource.Error -> {
                        handleError(it.message)
                    }
                    is Resource.Error -> {
                        showMessage(it.message)
                    }
                }
            }
        }
    }

    fun getRouteOutlets(
        outletTypes: List<Int>,
        routeName: String?, routeId: Int, areaId: Int?
    ) {
        // The first field is always null here. Route name and area id may be null, while outlet
        // types and route id are required.
        val route =
            RequestAgentOutletsByStoreTypesAndRoute(null, outletTypes, routeId, routeName, areaId)
        viewModelScope.launch {
            repo.fetchRouteOutlets(route).collect {
                when (it) {
                    is Resource.Loading -> {
                        showLoading(it.data)
                    }
                    is Resource.Success -> {
                        showLoading(false)
                        // Null data leaves the previous outlet list in place.
                        it.data?.let { response ->
                            _routeOutlets.value = response
                        }
                    }
                    is Resource.Error -> {
                        handleError(it.message)
                    }
                    is Resource.Error -> {
                        showMessage(it.message)
                    }
                }
            }
        }
    }

    fun submitPlans(
        agentDayPlanList: List<AgentDayPlanSubmit>,
        selectedUserId: String
    ) {
        // The whole list goes in one request together with the selected user id.
        viewModelScope.launch {
            repo.submitDayPlan(agentDayPlanList, selectedUserId).collect {
                when (it) {
                    is Resource.Loading -> {
                        showLoading(it.data)
                    }
                    is Resource.Success -> {
                        showLoading(false)
                        // The integer result reaches observers through submitResponse only when
                        // data is non-null.
                        it.data?.let { response ->
                            _dataInteger.value = response
                        }
                    }
                    is Resource.Error -> {
                        handleError(it.message)
                    }
                    is Resource.Error -> {
                        showMessage(it.message)
                    }
                }
            }
        }
    }
}
