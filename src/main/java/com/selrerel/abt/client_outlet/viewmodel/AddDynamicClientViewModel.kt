/*
 * Each public method starts a coroutine in viewModelScope, asks ClientOutletRepository for a Flow
 * of Resource values, and collects it with a small collector class that writes each value into one
 * of the MutableLiveData holders below. Observers therefore see every state the repository emits,
 * in order. The collectors call setValue, which LiveData allows only on the main thread; this
 * holds because collection runs in viewModelScope, whose dispatcher is the main one. Coroutines
 * stop when the ViewModel is cleared. Repeated calls are not merged: each starts its own
 * collection into the same holder.
 */
package com.selrerel.abt.client_outlet.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selrerel.abt.beans.AdminClientSatusByStatusAndTypeRequest
import com.selrerel.abt.beans.AdminClientStatusBaseResponse
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.beans.DataStringBaseResponse
import com.selrerel.abt.beans.RouteOutlteTypesBaseResponse
import com.selrerel.abt.beans.ViewOutletTypesResponse
import com.selrerel.abt.client_outlet.model.AddClientShyamModel
import com.selrerel.abt.client_outlet.model.GetAgentsBaseResponse
import com.selrerel.abt.client_outlet.model.GetShyamOutletInfoDetailsBaseResponse
import com.selrerel.abt.client_outlet.model.InfluencerOutletMappingBaseResponse
import com.selrerel.abt.client_outlet.model.OutletFieldsBasedOnOutletTypeAndOutletInformationBaseResponse
import com.selrerel.abt.client_outlet.model.OutletFieldsBasedOnSearchRequest
import com.selrerel.abt.client_outlet.model.SaveInfluencerAndOutletModel
import com.selrerel.abt.client_outlet.model.SaveOutletAndInfluencerModel
import com.selrerel.abt.client_outlet.model.UserIdAndRoleModel
import com.selrerel.abt.retailer.model.AgentRouteOutletsWithTypeBaseResponse
import com.selrerel.abt.retailer.model.GetOutletNamesWithTypesRequest
import com.selrerel.abt.schedule_tasks.model.TasksPickListBaseResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import bh.Resource
import repository.ClientOutletRepository
import bh.Resource as UiState

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor.
 * A reflective factory can therefore create this class with the default repository, while other
 * code can pass in its own repository.
 */
class AddDynamicClientViewModel constructor(private val repo: ClientOutletRepository = ClientOutletRepository()) : ViewModel() {

    /**
     * Each private var holds one MutableLiveData, and the public val beside it is bound to that
     * same object once, at construction. Assigning a new object to the private var later would
     * reach neither observers nor collectors, because both go through the public val.
     */
    private var _outletFields=MutableLiveData<Resource<OutletFieldsBasedOnOutletTypeAndOutletInformationBaseResponse>>()
    /**
     * Public holders keep the MutableLiveData type because the collector classes call setValue on
     * them; narrowing the type to LiveData would stop those classes compiling. A holder has no
     * value until the first emission, so a new observer is not called before then.
     */
    val outletFields=_outletFields
    private var _outletInfoDetails=MutableLiveData<Resource<GetShyamOutletInfoDetailsBaseResponse>>()
    val outletInfoDetails=_outletInfoDetails
    // Results of both saving and updating a client are posted here
    private var _clientResult=MutableLiveData<Resource<DataIntegerBaseResponse>>()
    /**
     * The holder does not record which of saveClient and updateClient produced a value; the latest
     * emission from either replaces the earlier one.
     */
    val clientResult=_clientResult

    private val _pickList=MutableStateFlow<UiState<TasksPickListBaseResponse>>(UiState.Loading())
    private val pickList=_pickList.asStateFlow()

    private var _routeOutletTypes=MutableLiveData<Resource<RouteOutlteTypesBaseResponse>>()
    val routeOutletTypes=_routeOutletTypes
    private var _agentRouteOutlets=MutableLiveData<Resource<AgentRouteOutletsWithTypeBaseResponse>>()
    val agentRouteOutlets=_agentRouteOutlets
    private var _dataString=MutableLiveData<Resource<DataStringBaseResponse>>()
    val dataString=_dataString
    private var _agents=MutableLiveData<Resource<GetAgentsBaseResponse>>()
    val agents=_agents
    private var _saveOutlet=MutableLiveData<Resource<DataIntegerBaseResponse>>()
    val saveOutlet=_saveOutlet
    private var _saveInfluencer=MutableLiveData<Resource<DataIntegerBaseResponse>>()
    val saveInfluencer=_saveInfluencer
    /**
     * Filled by getInfluencerMapping. It shares its response type with influencerByOutlet below
     * but is a separate holder, so results of the two requests never mix.
     */
    private var _influencerMapping=MutableLiveData<Resource<InfluencerOutletMappingBaseResponse>>()
    val influencerMapping=_influencerMapping
    private var _influencerByOutlet=MutableLiveData<Resource<InfluencerOutletMappingBaseResponse>>()
    val influencerByOutlet=_influencerByOutlet
    private var _viewOutletTypes=MutableLiveData<Resource<ViewOutletTypesResponse>>()
    val viewOutletTypes=_viewOutletTypes
    private var _adminClientStatus=MutableLiveData<Resource<AdminClientStatusBaseResponse>>()
    val adminClientStatus=_adminClientStatus
    private var _updateShipping=MutableLiveData<Resource<DataIntegerBaseResponse>>()
    val updateShipping=_updateShipping
    private var _saveShipping=MutableLiveData<Resource<DataIntegerBaseResponse>>()
    val saveShipping=_saveShipping
    private var _updateBilling=MutableLiveData<Resource<DataIntegerBaseResponse>>()
    val updateBilling=_updateBilling
    private var _saveBilling=MutableLiveData<Resource<DataIntegerBaseResponse>>()
    val saveBilling=_saveBilling
    private var _saveAgreement=MutableLiveData<Resource<DataIntegerBaseResponse>>()
    val saveAgreement=_saveAgreement
    private var _updateBank=MutableLiveData<Resource<DataIntegerBaseResponse>>()
    val updateBank=_updateBank
    private var _saveBank=MutableLiveData<Resource<DataIntegerBaseResponse>>()
    val saveBank=_saveBank
    private var _updateContact=MutableLiveData<Resource<DataIntegerBaseResponse>>()
    val updateContact=_updateContact
    private var _saveContact=MutableLiveData<Resource<DataIntegerBaseResponse>>()
    val saveContact=_saveContact

    /**
     * Passes outletId, null included, straight to the repository. Every state the flow emits lands
     * in influencerByOutlet, which is also read as influencerOutletMappings and is filled through
     * fetchOutletDetails too.
     */
    fun getInfluencerByOutlet(
         outletId: String?
    ) {
        viewModelScope.launch {
            repo.getInfluencerByOutlet(
                outletId
            ).collect(InfluencerByOutletCollector(this@AddDynamicClientViewModel))
        }
    }

    /**
     * Results land in influencerMapping, also exposed as outletMappings. The launched coroutine
     * suspends in collect until the repository flow completes or the ViewModel is cleared.
     */
    fun getInfluencerMapping(
        outletId: String?
    ) {
        viewModelScope.launch {
            repo.getInfluencerMapping(
                outletId
            ).collect(InfluencerMappingCollector(this@AddDynamicClientViewModel))
        }
    }

    /**
     * Sends the user id and role model unchanged; each emitted state is posted to agents, which
     * fetchUserRole also fills.
     */
    fun getAgents(
        model: UserIdAndRoleModel
    ) {
        viewModelScope.launch {
            repo.getAgents(
                model
            ).collect(AgentsCollector(this@AddDynamicClientViewModel))
        }
    }

    /**
     * The search request decides which outlet fields come back, and the states go to outletFields.
     * A second call while one is running lets both write there in arrival order.
     */
    fun getOutletFields(
        outletFieldsBasedOnSearchRequest: OutletFieldsBasedOnSearchRequest
    ) {
        viewModelScope.launch {
            repo.getOutletFields(
                outletFieldsBasedOnSearchRequest
            )
                .collect(OutletFieldsCollector(this@AddDynamicClientViewModel))
        }
    }

    /**
     * Also reached as fetchOutletTypes, which passes an admin id in the outletId slot. Results go
     * to viewOutletTypes, which is also read as outletTypes.
     */
    fun getViewOutletTypes(
        outletId: String?,

    ) {
        viewModelScope.launch {
            repo.getViewOutletTypes(
                outletId
            ).collect(ViewOutletTypesCollector(this@AddDynamicClientViewModel))
        }
    }


    /**
     * The function and the LiveData property both bear the name saveInfluencer; Kotlin allows this
     * because one is called and the other read. SaveInfluencerCollector writes the property.
     */
    fun saveInfluencer(
        model: SaveInfluencerAndOutletModel
    ) {
        viewModelScope.launch {
            repo.saveInfluencer(
                model
            )
                .collect(SaveInfluencerCollector(this@AddDynamicClientViewModel))
        }
    }

    /**
     * The result reaches saveOutlet, which influencerMappingUpdate returns as the same object, so
     * observing either name sees identical values.
     */
    fun saveOutlet(
        model: SaveOutletAndInfluencerModel
    ) {
        viewModelScope.launch {
            repo.saveOutlet(
                model
            )
                .collect(SaveOutletCollector(this@AddDynamicClientViewModel))
        }
    }

    /**
     * Saving and updating bank details post to different holders, saveBank here and updateBank
     * there, so a screen using both operations has to observe both.
     */
    fun saveBank(
        model: AddClientShyamModel.ClientBankDetailsModel
    ) {
        viewModelScope.launch {
            repo.saveBank(
                model
            )
                .collect(SaveBankCollector(this@AddDynamicClientViewModel))
        }
    }

    /**
     * The result goes to saveBilling, kept apart from updateBilling in the same way that bank,
     * contact and shipping keep their save and update results apart.
     */
    fun saveBilling(
        model: AddClientShyamModel.BillingAddres
    ) {
        viewModelScope.launch {
            repo.saveBilling(
                model
            )
                .collect(SaveBillingCollector(this@AddDynamicClientViewModel))
        }
    }

    fun saveContact(
        model: AddClientShyamModel.ContactRequestModel
    ) {
        viewModelScope.launch {
            repo.saveContact(
                model
            )
                .collect(SaveContactCollector(this@AddDynamicClientViewModel))
        }
    }

    fun saveShipping(
        model: AddClientShyamModel.ShippingAddress
    ) {
        viewModelScope.launch {
            repo.saveShipping(
                model
            )
                .collect(SaveShippingCollector(this@AddDynamicClientViewModel))
        }
    }

    /**
     * Whole-client save. Unlike the section saves, its result shares clientResult with
     * updateClient.
     */
    fun saveClient(
        model: AddClientShyamModel
    ) {
        viewModelScope.launch {
            repo.saveClient(
                model
            )
                .collect(SaveClientCollector(this@AddDynamicClientViewModel))
        }
    }
    fun updateBank(
        model: AddClientShyamModel.ClientBankDetailsModel
    ) {
        viewModelScope.launch {
            repo.updateBank(
                model
            )
                .collect(UpdateBankCollector(this@AddDynamicClientViewModel))
        }
    }

    fun updateBilling(
        model: AddClientShyamModel.BillingAddres
    ) {
        viewModelScope.launch {
            repo.updateBilling(
                model
            )
                .collect(UpdateBillingCollector(this@AddDynamicClientViewModel))
        }
    }

    fun updateContact(
        model: AddClientShyamModel.ContactRequestModel
    ) {
        viewModelScope.launch {
            repo.updateContact(
                model
            )
                .collect(UpdateContactCollector(this@AddDynamicClientViewModel))
        }
    }

    fun updateClient(
        model: AddClientShyamModel
    ) {
        viewModelScope.launch {
            repo.updateClient(
                model
            )
                .collect(UpdateClientCollector(this@AddDynamicClientViewModel))
        }
    }

    fun saveAgreement(
        model: AddClientShyamModel.ClientAgreementDocumentsModel
    ) {
        viewModelScope.launch {
            repo.saveAgreement(
                model
            )
                .collect(SaveAgreementCollector(this@AddDynamicClientViewModel))
        }
    }

    fun updateShipping(
        model: AddClientShyamModel.ShippingAddress
    ) {
        viewModelScope.launch {
            repo.updateShipping(
                model
            )
                .collect(UpdateShippingCollector(this@AddDynamicClientViewModel))
        }
    }

    /**
     * The public name differs from the repository call getAdminClientStatus; states go to
     * adminClientStatus.
     */
    fun fetchAdminClientStatus(
        adminClientSatusByStatusAndTypeRequest: AdminClientSatusByStatusAndTypeRequest
    ) {
        viewModelScope.launch {
            repo.getAdminClientStatus(
                adminClientSatusByStatusAndTypeRequest
            )
                .collect(AdminClientStatusCollector(this@AddDynamicClientViewModel))
        }
    }

    /**
     * Accepts a null request and forwards it as is; fetchOutletsWithTypes is the non-null entry to
     * this same call.
     */
    fun getAgentRouteOutlets(request: GetOutletNamesWithTypesRequest?) {
        viewModelScope.launch {
            repo.getAgentRouteOutlets(request)
                .collect(AgentRouteOutletsCollector(this@AddDynamicClientViewModel))
        }
    }

     fun getRouteOutletTypes(userId:String) {
        viewModelScope.launch {
            repo.getRouteOutletTypes(userId)
                .collect(RouteOutletTypesCollector(this@AddDynamicClientViewModel))
        }
    }
    fun getOutletInfoDetails(  outletId: String?

    ) {
        viewModelScope.launch {
            repo.getOutletInfoDetails(
                outletId
            )
                .collect(OutletInfoDetailsCollector(this@AddDynamicClientViewModel))
        }
    }

    /*
     * ManageCustomerMappingFragment's names for the members above: the outlets of the picked types
     * are the agent's route outlets, an influencer's customers its influencer mapping, an outlet's
     * details the influencers mapped to it, a user role's people the agents, the outlet types those
     * its admin views; mapping customers to an influencer saves the influencer, mapping an
     * influencer to an outlet saves the outlet.
     */
    fun fetchOutletsWithTypes(request: GetOutletNamesWithTypesRequest) = getAgentRouteOutlets(request)
    /**
     * Each alias here only forwards and adds no state of its own. The String aliases take non-null
     * ids, whereas the methods they call accept null.
     */
    fun fetchOutletMappings(outletId: String) = getInfluencerMapping(outletId)
    fun fetchOutletDetails(outletId: String) = getInfluencerByOutlet(outletId)
    fun fetchUserRole(model: UserIdAndRoleModel) = getAgents(model)
    fun fetchOutletTypes(adminId: String) = getViewOutletTypes(adminId)
    fun saveInfluencerMapping(model: SaveInfluencerAndOutletModel) = saveInfluencer(model)
    fun saveOutletMapping(model: SaveOutletAndInfluencerModel) = saveOutlet(model)
    /**
     * These getters return the very holders declared above on every read, not copies, so values
     * set by the collectors appear through both names.
     */
    val outletsWithTypes get() = agentRouteOutlets
    val outletMappings get() = influencerMapping
    val influencerOutletMappings get() = influencerByOutlet
    val outletTypes get() = viewOutletTypes
    val customerMappingUpdate get() = saveInfluencer
    val influencerMappingUpdate get() = saveOutlet
}
