/*
 * Bridges a client-outlet repository to LiveData for an add-lead screen. Each request method
 * launches a coroutine in viewModelScope, collects the Flow of Resource values the repository
 * returns, and stores every emitted value in one backing field. Observers read those fields
 * through getters that return the same objects. Requests are independent of each other. Calling
 * one again starts a second collector writing to the same field, and all collectors are cancelled
 * when the ViewModel is cleared.
 */
package com.selrerel.abt.client_outlet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bh.Resource

import com.selrerel.abt.beans.AdminClientStatusBaseResponse
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.beans.DataStringBaseResponse
import com.selrerel.abt.beans.DynamicRegionsBaseResponse
import com.selrerel.abt.beans.SubmitDynamicRegionsModel
import com.selrerel.abt.client_outlet.model.AddClientShyamModel
import com.selrerel.abt.client_outlet.model.AddOpportunityModel
import com.selrerel.abt.fragments.template_14.model.CityListTemp14BaseResponse
import com.selrerel.abt.manager.model.ManagerAgentsBaseResponse
import com.selrerel.abt.retailer.model.UserOutletTypeInfoBaseResponse

import kotlinx.coroutines.launch

import wh.ClientOutletRepository

/**
 * Every request below goes through this repository. It defaults to a new instance, and another one
 * can be passed in instead.
 */
class AddLeadShyamViewModel(private val repo: ClientOutletRepository = ClientOutletRepository()) : ViewModel() {

    /**
     * Each backing field receives results from one request method only. For example, _dataString
     * is filled by submitClient, _dataInteger by updateClient and _dataInteger2 by
     * submitOpportunity.
     */
    private val _dataString = MutableLiveData<Resource<DataStringBaseResponse>>()
    private val _dataInteger = MutableLiveData<Resource<DataIntegerBaseResponse>>()
    private val _dataInteger2 = MutableLiveData<Resource<DataIntegerBaseResponse>>()
    private val _outletTypes = MutableLiveData<Resource<UserOutletTypeInfoBaseResponse>>()
    private val _agents = MutableLiveData<Resource<ManagerAgentsBaseResponse>>()
    private val _cityList = MutableLiveData<Resource<CityListTemp14BaseResponse>>()
    private val _adminClientStatus = MutableLiveData<Resource<AdminClientStatusBaseResponse>>()
    private val _dynamicRegions = MutableLiveData<Resource<DynamicRegionsBaseResponse>>()
    private val _dynamicRegionsLevel4 = MutableLiveData<Resource<DynamicRegionsBaseResponse>>()
    private val _dynamicRegions2 = MutableLiveData<Resource<DynamicRegionsBaseResponse>>()

    /**
     * These getters hand out the backing objects themselves rather than copies. A value set here
     * is therefore seen by every observer of the matching private field.
     */
    val outletTypes: MutableLiveData<Resource<UserOutletTypeInfoBaseResponse>> get() = _outletTypes
    val cityList: MutableLiveData<Resource<CityListTemp14BaseResponse>> get() = _cityList
    val regions: MutableLiveData<Resource<DynamicRegionsBaseResponse>> get() = _dynamicRegions
    val agents: MutableLiveData<Resource<ManagerAgentsBaseResponse>> get() = _agents
    val status: MutableLiveData<Resource<AdminClientStatusBaseResponse>> get() = _adminClientStatus
    val regionsLevel4: MutableLiveData<Resource<DynamicRegionsBaseResponse>> get() = _dynamicRegionsLevel4
    val regionsLevel2: MutableLiveData<Resource<DynamicRegionsBaseResponse>> get() = _dynamicRegions2
    val dataString: MutableLiveData<Resource<DataStringBaseResponse>> get() = _dataString
    val integer: MutableLiveData<Resource<DataIntegerBaseResponse>> get() = _dataInteger

    val integer2: MutableLiveData<Resource<DataIntegerBaseResponse>> get() = _dataInteger2

    fun submitOpportunity(model: AddOpportunityModel) {
        viewModelScope.launch {
            repo.addOpportunity(model)
                .collect {
                    // Assigning value directly, rather than calling postValue, relies on
                    // viewModelScope running on the main dispatcher. Each emission is delivered in
                    // order, so a loading state followed quickly by a result is not merged into
                    // one update.
                    _dataInteger2.value = it
                }
        }
    }

    fun loadClientStatus(agentId: String?) {
        viewModelScope.launch {
            repo.getClientStatus(agentId)
                .collect {
                    // This writes through the status getter, so the value lands in
                    // _adminClientStatus.
                    status.value = it
                }
        }
    }

    fun loadManagerAgents(managerId: String?) {
        viewModelScope.launch {
            repo.getManagerAgents(managerId)
                .collect {
                    _agents.value = it
                }
        }
    }

    fun loadCityList(cId: String?) {
        viewModelScope.launch {
            repo.getCityList(cId)
                .collect {
                    _cityList.value = it
                }
        }
    }

    /**
     * Unlike the other loaders, this one requires a non-null agent id.
     */
    fun loadOutletTypes(agentId: String) {
        viewModelScope.launch {
            repo.getOutletTypes(agentId)
                .collect {
                    _outletTypes.value = it
                }
        }
    }

    fun submitRegions(regionModel: SubmitDynamicRegionsModel?) {
        viewModelScope.launch {
            repo.submitRegions(regionModel)
                .collect {
                    // The level read from the request decides which field gets every emission.
                    // Level 4 goes to regionsLevel4 and level 2 to regionsLevel2. With level 3, or
                    // a null model, the safe call yields something other than 4 or 2, so the
                    // request still runs but its results are dropped.
                    if (regionModel?.subRegionLevel == 4)
                        regionsLevel4.value = it
                    else if (regionModel?.subRegionLevel == 2)
                        regionsLevel2.value = it
                }
        }
    }

    fun submitClient(model: AddClientShyamModel) {
        viewModelScope.launch {
            repo.addClient(model)
                .collect {
                    // An added client's result arrives as a string response, while updateClient
                    // below reports through the integer field.
                    _dataString.value = it
                }
        }
    }

    fun updateClient(model: AddClientShyamModel) {
        viewModelScope.launch {
            repo.updateClient(model)
                .collect {
                    _dataInteger.value = it
                }
        }
    }

    /*
     * The add-lead screen's names for the members above: the lead is the client it adds or updates,
     * the MC's client details are the manager's agents, its details the cities of its area, the
     * regions by parent the statuses its admin defines; level-4 regions are the states, level-2 the
     * districts. (Countries are read from regions, which no request fills.)
     */
    fun addLead(model: AddClientShyamModel) = submitClient(model)
    /**
     * Each alias only forwards its arguments, so calling it behaves exactly like calling the
     * method it names.
     */
    fun updateLead(model: AddClientShyamModel) = updateClient(model)
    fun addOpportunity(model: AddOpportunityModel) = submitOpportunity(model)
    fun getMcClientDetails(mcId: String?) = loadManagerAgents(mcId)
    fun getMcOutletTypes(mcId: String) = loadOutletTypes(mcId)
    fun getMcDetails(mcId: String?) = loadCityList(mcId)
    /**
     * Results of this call arrive on clientStatusResponse, not on any of the region fields.
     */
    fun getRegionsByParent(parentId: String?) = loadClientStatus(parentId)
    fun getDynamicRegions(model: SubmitDynamicRegionsModel?) = submitRegions(model)
    /**
     * These properties return the same LiveData objects as the getters above. Observing
     * addLeadResponse and observing dataString therefore watch a single object.
     */
    val addLeadResponse get() = dataString
    val updateLeadResponse get() = integer
    val addOpportunityResponse get() = integer2
    val managerAgentsResponse get() = agents
    val outletTypesResponse get() = outletTypes
    val cityResponse get() = cityList
    val clientStatusResponse get() = status
    val countryResponse get() = regions
    val stateResponse get() = regionsLevel4
    val districtResponse get() = regionsLevel2
}
