/*
 * Turns repository flows into observable screen state for a dashboard. Each fetch method launches
 * a coroutine in viewModelScope that collects one DashboardRepository flow and writes every
 * emitted Resource into its own MutableLiveData. Each getter returns that same MutableLiveData
 * object, so observers see every later emission. Fetch and observe can happen in either order,
 * because LiveData delivers its latest value to a new observer. Calling a fetch again adds another
 * collector on the same slot, and the most recent emission wins.
 */
package com.selrerel.abt.client_outlet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bh.Resource
import com.selrerel.abt.beans.RouteOutlteTypesBaseResponse
import com.selrerel.abt.client_outlet.model.GetCustomerInsightsModelBaseResponse
import com.selrerel.abt.client_outlet.model.GetLeadInsightsModelBaseResponse
import com.selrerel.abt.client_outlet.model.GetOpportunityInsightsBaseResponse
import com.selrerel.abt.schedule_tasks.model.UserIdModel
import com.selrerel.abt.schedule_tasks.model.UserLeadModel
import kotlinx.coroutines.launch
import repository.DashboardRepository

/**
 * The default argument lets the class be built with no arguments, since all constructor parameters
 * have defaults. A test can pass its own repository instead.
 */
class CustomerShyamDashboardViewModel constructor(private val repo: DashboardRepository = DashboardRepository()
) : ViewModel() {

    /**
     * There is one slot per repository call. The slot names do not always match the fetch names;
     * see fetchLeadInsightsForUser and fetchLeadInsightsSecond.
     */
    private var customerInsightsState: MutableLiveData<Resource<GetCustomerInsightsModelBaseResponse>> = MutableLiveData()
    private var customerInsightsSecondState: MutableLiveData<Resource<GetCustomerInsightsModelBaseResponse>> = MutableLiveData()
    private var leadInsightsFirstState: MutableLiveData<Resource<GetLeadInsightsModelBaseResponse>> = MutableLiveData()
    private var opportunityInsightsState: MutableLiveData<Resource<GetOpportunityInsightsBaseResponse>> = MutableLiveData()
    private var opportunityInsightsSecondState: MutableLiveData<Resource<GetOpportunityInsightsBaseResponse>> = MutableLiveData()
    private var routeOutletTypesState: MutableLiveData<Resource<RouteOutlteTypesBaseResponse>> = MutableLiveData()
    private var leadInsightsSecondState: MutableLiveData<Resource<GetLeadInsightsModelBaseResponse>> = MutableLiveData()
    private var leadInsightsThirdState: MutableLiveData<Resource<GetLeadInsightsModelBaseResponse>> = MutableLiveData()

    /**
     * The collection is cancelled when the ViewModel is cleared, because it runs in
     * viewModelScope. Until then it keeps writing any further emissions from the flow.
     */
    fun fetchRouteOutletTypes(userId: String) {
        viewModelScope.launch {
            repo.routeOutletTypes(userId).collect {
                // Assigning value directly is allowed because viewModelScope runs on the main
                // dispatcher unless the repository flow changes context.
                routeOutletTypesState.value = it
            }
        }
    }

    fun fetchCustomerInsightsForUser(model: UserIdModel) {
        viewModelScope.launch {
            repo.customerInsights(model)
                .collect {
                    customerInsightsState.value = it
                }
        }
    }

    /**
     * This fetch fills the slot read through getLeadInsightsSecond, not getLeadInsightsFirst.
     */
    fun fetchLeadInsightsForUser(model: UserIdModel) {
        viewModelScope.launch {
            repo.leadInsights(model)
                .collect {
                    leadInsightsSecondState.value = it
                }
        }
    }

    fun fetchCustomerInsightsSecond(model: UserIdModel) {
        viewModelScope.launch {
            repo.customerInsightsSecond(model)
                .collect {
                    customerInsightsSecondState.value = it
                }
        }
    }

    /**
     * This fetch fills the slot read through getLeadInsightsThird. Observers of
     * getLeadInsightsSecond will not see these results.
     */
    fun fetchLeadInsightsSecond(model: UserIdModel) {
        viewModelScope.launch {
            repo.leadInsightsSecond(model)
                .collect {
                    leadInsightsThirdState.value = it
                }
        }
    }

    fun fetchLeadInsightsFirst(model: UserIdModel) {
        viewModelScope.launch {
            repo.leadInsightsFirst(model)
                .collect {
                    leadInsightsFirstState.value = it
                }
        }
    }

    fun fetchOpportunityInsightsForUser(model: UserIdModel) {
        viewModelScope.launch {
            repo.opportunityInsights(model)
                .collect {
                    opportunityInsightsState.value = it
                }
        }
    }

    /**
     * This is the only fetch that takes a UserLeadModel rather than a UserIdModel. It feeds
     * getOpportunityInsightsSecond.
     */
    fun fetchOpportunityInsightsForLead(model: UserLeadModel) {
        viewModelScope.launch {
            repo.opportunityInsightsForLead(model)
                .collect {
                    opportunityInsightsSecondState.value = it
                }
        }
    }

    /**
     * Properties initialize in declaration order. These aliases must stay below the state fields,
     * or they would copy references that are not yet assigned.
     */
    private val customerInsights: MutableLiveData<Resource<GetCustomerInsightsModelBaseResponse>> = customerInsightsState

    private val customerInsightsSecond: MutableLiveData<Resource<GetCustomerInsightsModelBaseResponse>> = customerInsightsSecondState

    private val leadInsightsFirst: MutableLiveData<Resource<GetLeadInsightsModelBaseResponse>> = leadInsightsFirstState

    private val opportunityInsights: MutableLiveData<Resource<GetOpportunityInsightsBaseResponse>> = opportunityInsightsState

    private val opportunityInsightsSecond: MutableLiveData<Resource<GetOpportunityInsightsBaseResponse>> = opportunityInsightsSecondState

    private val routeOutletTypes: MutableLiveData<Resource<RouteOutlteTypesBaseResponse>> = routeOutletTypesState

    private val leadInsightsSecond: MutableLiveData<Resource<GetLeadInsightsModelBaseResponse>> = leadInsightsSecondState

    private val leadInsightsThird: MutableLiveData<Resource<GetLeadInsightsModelBaseResponse>> = leadInsightsThirdState

    /**
     * Each getter returns the exact MutableLiveData that its fetch writes to. Observing it before
     * or after the fetch yields the same stream of values.
     */
    fun getCustomerInsights() = customerInsights

    fun getLeadInsightsSecond() = leadInsightsSecond

    fun getCustomerInsightsSecond() = customerInsightsSecond

    fun getLeadInsightsThird() = leadInsightsThird

    fun getLeadInsightsFirst() = leadInsightsFirst

    fun getOpportunityInsights() = opportunityInsights

    fun getOpportunityInsightsSecond() = opportunityInsightsSecond

    /**
     * This getter is fed only by fetchRouteOutletTypes, which takes a raw userId String.
     */
    fun getRouteOutletTypes() = routeOutletTypes


}
