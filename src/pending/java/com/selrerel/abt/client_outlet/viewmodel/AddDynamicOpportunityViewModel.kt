/*
 * Loads reference lists for an opportunity form and sends its submissions. The lists include asset
 * models, stages, regions, outlets, contacts, retailer categories, brands and products, and
 * service contracts. The submissions cover opportunities, contacts, field values and images. Every
 * public method launches a coroutine in viewModelScope that collects a repository Flow and copies
 * each emitted Resource into one holder. Most holders are LiveData; four image slots are
 * StateFlows. Several holders are fed by two methods backed by different repositories, so the
 * newest emission wins. The class enforces no order between calls; callers decide it.
 */
package com.selrerel.abt.client_outlet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.beans.DynamicRegionsBaseResponse
import com.selrerel.abt.beans.OutletShippingAddressBaseResponse
import com.selrerel.abt.beans.RouteOutlteTypesBaseResponse
import com.selrerel.abt.beans.SaveImageResponseModel
import com.selrerel.abt.beans.SubmitDynamicRegionsAndAdminModel
import com.selrerel.abt.client_outlet.model.AddOpportunityModel
import com.selrerel.abt.client_outlet.model.GetAgentsBaseResponse
import com.selrerel.abt.client_outlet.model.GetAssetCategoryBaseResponse
import com.selrerel.abt.client_outlet.model.GetOpportunityStagesBaseResponse
import com.selrerel.abt.client_outlet.model.GetOutletsNewBaseResponse
import com.selrerel.abt.client_outlet.model.GetServiceContractsBaseResponse
import com.selrerel.abt.client_outlet.model.OpportunityFieldsBasedOnSearchRequest
import com.selrerel.abt.client_outlet.model.OpportunityFieldsBasedOnSearchResponse
import com.selrerel.abt.client_outlet.model.OpportunityReasonsBaseResponse
import com.selrerel.abt.client_outlet.model.UserIdAndTypeModel
import com.selrerel.abt.fragments.model.SiteProductsBaseResponse
import com.selrerel.abt.fragments.model.SubmitQuotationProductMultiFilterModel
import com.selrerel.abt.fragments.template_14.model.CityListTemp14BaseResponse
import com.selrerel.abt.retailer.model.RetailerBrandsListBaseResponse
import com.selrerel.abt.retailer.model.RetailerCategoriesListBaseResponse
import com.selrerel.abt.retailer.model.RetailerSubCategoriesListBaseResponse
import com.selrerel.abt.retailer_module.model.RetailerProductsListBaseResponse
import com.selrerel.abt.schedule_tasks.model.AssetModelsByAdminBaseResponse
import com.selrerel.abt.schedule_tasks.model.OpportunityDropdownsResponse
import com.selrerel.abt.schedule_tasks.model.OutletContactsNewBaseResponse
import com.selrerel.abt.schedule_tasks.model.SubmitOutletContactModel
import com.selrerel.abt.schedule_tasks.model.TaskScheduleOutletsBasedOnClientTypeBaseResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import bh.Resource
import repository.OpportunityRepository
import repository.OutletRepository
import bh.Resource as UiState

/**
 * Methods named get*, deleteAll, submitOpportunityFields and saveOpportunityFields use
 * OutletRepository; all other methods use OpportunityRepository.
 */
@HiltViewModel
class AddDynamicOpportunityViewModel @Inject constructor(
    private val repo: OutletRepository,
    private val opportunityRepo: OpportunityRepository
) : ViewModel() {

    private val TAG = AddDynamicOpportunityViewModel::class.java.simpleName
    private var _assetModels = MutableLiveData<Resource<AssetModelsByAdminBaseResponse>>()
    /**
     * Each public holder is the same object as its private backing field and is typed as
     * MutableLiveData, so readers see every value the methods below set.
     */
    val assetModels: MutableLiveData<Resource<AssetModelsByAdminBaseResponse>> = _assetModels

    private var _opportunityDropdowns = MutableLiveData<Resource<OpportunityDropdownsResponse>>()
    val opportunityDropdowns: MutableLiveData<Resource<OpportunityDropdownsResponse>> = _opportunityDropdowns

    private var _opportunityStages = MutableLiveData<Resource<GetOpportunityStagesBaseResponse>>()
    val opportunityStages: MutableLiveData<Resource<GetOpportunityStagesBaseResponse>> = _opportunityStages

    private var _routeOutletTypes = MutableLiveData<Resource<RouteOutlteTypesBaseResponse>>()
    val routeOutletTypes: MutableLiveData<Resource<RouteOutlteTypesBaseResponse>> = _routeOutletTypes

    /**
     * Written by fetchScheduleOutlets.
     */
    private var _scheduleOutlets = MutableLiveData<Resource<TaskScheduleOutletsBasedOnClientTypeBaseResponse>>()
    val scheduleOutlets: MutableLiveData<Resource<TaskScheduleOutletsBasedOnClientTypeBaseResponse>> = _scheduleOutlets

    private var _outletContacts = MutableLiveData<Resource<OutletContactsNewBaseResponse>>()
    val outletContacts: MutableLiveData<Resource<OutletContactsNewBaseResponse>> = _outletContacts

    /**
     * Written only by submitOutletContact, so contact saves never mix with opportunity results.
     */
    private var _saveStatus = MutableLiveData<Resource<DataIntegerBaseResponse>>()
    val saveStatus: MutableLiveData<Resource<DataIntegerBaseResponse>> = _saveStatus

    /**
     * Shared by createOpportunity and submitOpportunityFields; the holder alone does not show
     * which of the two produced a value.
     */
    private var _dataInteger = MutableLiveData<Resource<DataIntegerBaseResponse>>()
    val dataInteger: MutableLiveData<Resource<DataIntegerBaseResponse>> = _dataInteger

    /**
     * Shared by updateOpportunity and saveOpportunityFields, with the same ambiguity as
     * dataInteger.
     */
    private var _dataIntegerTwo = MutableLiveData<Resource<DataIntegerBaseResponse>>()
    val dataIntegerTwo: MutableLiveData<Resource<DataIntegerBaseResponse>> = _dataIntegerTwo

    /**
     * Fed by both searchOpportunityFields and getOpportunityFields; whichever flow emits later
     * overwrites the other.
     */
    private var _opportunityFields = MutableLiveData<Resource<OpportunityFieldsBasedOnSearchResponse>>()
    val opportunityFields: MutableLiveData<Resource<OpportunityFieldsBasedOnSearchResponse>> = _opportunityFields

    private var _siteProducts = MutableLiveData<Resource<SiteProductsBaseResponse>>()
    val siteProducts: MutableLiveData<Resource<SiteProductsBaseResponse>> = _siteProducts

    /**
     * Filled by submitDynamicRegionsAndAdmin, whose repository flow emits this city-list response
     * type.
     */
    private var _cityList = MutableLiveData<Resource<CityListTemp14BaseResponse>>()
    val cityList: MutableLiveData<Resource<CityListTemp14BaseResponse>> = _cityList

    private var _opportunityReasons = MutableLiveData<Resource<OpportunityReasonsBaseResponse>>()
    val opportunityReasons: MutableLiveData<Resource<OpportunityReasonsBaseResponse>> = _opportunityReasons

    private var _assetCategories = MutableLiveData<Resource<GetAssetCategoryBaseResponse>>()
    val assetCategories: MutableLiveData<Resource<GetAssetCategoryBaseResponse>> = _assetCategories

    private var _shippingAddress = MutableLiveData<Resource<OutletShippingAddressBaseResponse>>()
    val shippingAddress: MutableLiveData<Resource<OutletShippingAddressBaseResponse>> = _shippingAddress

    /**
     * Written by fetchDynamicRegions with the list for the given parentId.
     */
    private var _dynamicRegions = MutableLiveData<Resource<DynamicRegionsBaseResponse>>()
    val dynamicRegions: MutableLiveData<Resource<DynamicRegionsBaseResponse>> = _dynamicRegions

    // Dynamic regions additional slots
    private var _dynamicRegionsTwo = MutableLiveData<Resource<DynamicRegionsBaseResponse>>()
    val dynamicRegionsTwo: MutableLiveData<Resource<DynamicRegionsBaseResponse>> = _dynamicRegionsTwo
    private var _dynamicRegionsThree = MutableLiveData<Resource<DynamicRegionsBaseResponse>>()
    val dynamicRegionsThree: MutableLiveData<Resource<DynamicRegionsBaseResponse>> = _dynamicRegionsThree
    private var _dynamicRegionsFour = MutableLiveData<Resource<DynamicRegionsBaseResponse>>()
    val dynamicRegionsFour: MutableLiveData<Resource<DynamicRegionsBaseResponse>> = _dynamicRegionsFour
    private var _dynamicRegionsFive = MutableLiveData<Resource<DynamicRegionsBaseResponse>>()
    val dynamicRegionsFive: MutableLiveData<Resource<DynamicRegionsBaseResponse>> = _dynamicRegionsFive
    private var _dynamicRegionsSix = MutableLiveData<Resource<DynamicRegionsBaseResponse>>()
    val dynamicRegionsSix: MutableLiveData<Resource<DynamicRegionsBaseResponse>> = _dynamicRegionsSix
    private var _dynamicRegionsSeven = MutableLiveData<Resource<DynamicRegionsBaseResponse>>()
    val dynamicRegionsSeven: MutableLiveData<Resource<DynamicRegionsBaseResponse>> = _dynamicRegionsSeven

    private var _agents = MutableLiveData<Resource<GetAgentsBaseResponse>>()
    val agents: MutableLiveData<Resource<GetAgentsBaseResponse>> = _agents

    /**
     * Shared by fetchOutlets and getOutlets, which reach different repositories; the last emission
     * from either wins.
     */
    private val _outlets = MutableLiveData<Resource<GetOutletsNewBaseResponse>>()
    val outlets: MutableLiveData<Resource<GetOutletsNewBaseResponse>> = _outlets

    /**
     * Shared by fetchServiceContracts, which sends an agent id, and getServiceContracts, which
     * sends a FieldIdList.
     */
    private var _serviceContracts = MutableLiveData<Resource<GetServiceContractsBaseResponse>>()
    val serviceContracts: MutableLiveData<Resource<GetServiceContractsBaseResponse>> = _serviceContracts

    // Retailer product filter LiveData
    private var _retailerCategories = MutableLiveData<Resource<RetailerCategoriesListBaseResponse>>()
    val retailerCategories: MutableLiveData<Resource<RetailerCategoriesListBaseResponse>> = _retailerCategories

    /**
     * Shared by fetchRetailerSubCategories, which sends an Int id, and getRetailerSubCategories,
     * which sends a FieldIdList.
     */
    private var _retailerSubCategories = MutableLiveData<Resource<RetailerSubCategoriesListBaseResponse>>()
    val retailerSubCategories: MutableLiveData<Resource<RetailerSubCategoriesListBaseResponse>> = _retailerSubCategories

    private var _retailerBrands = MutableLiveData<Resource<RetailerBrandsListBaseResponse>>()
    val retailerBrands: MutableLiveData<Resource<RetailerBrandsListBaseResponse>> = _retailerBrands

    /**
     * Fed by fetchSiteProducts as well as getRetailerProducts.
     */
    private var _retailerProducts = MutableLiveData<Resource<RetailerProductsListBaseResponse>>()
    val retailerProducts: MutableLiveData<Resource<RetailerProductsListBaseResponse>> = _retailerProducts

    /**
     * Each image slot starts as Loading, so a collector sees Loading before any upload for that
     * slot. StateFlow keeps only the latest value and skips a value equal to the current one.
     */
    private val _saveImage1 = MutableStateFlow<UiState<SaveImageResponseModel>>(UiState.Loading())
    val saveImage1: StateFlow<UiState<SaveImageResponseModel>> = _saveImage1.asStateFlow()

    private val _saveImage2 = MutableStateFlow<UiState<SaveImageResponseModel>>(UiState.Loading())
    val saveImage2: StateFlow<UiState<SaveImageResponseModel>> = _saveImage2.asStateFlow()

    private val _saveImage3 = MutableStateFlow<UiState<SaveImageResponseModel>>(UiState.Loading())
    val saveImage3: StateFlow<UiState<SaveImageResponseModel>> = _saveImage3.asStateFlow()

    private val _saveImage4 = MutableStateFlow<UiState<SaveImageResponseModel>>(UiState.Loading())
    val saveImage4: StateFlow<UiState<SaveImageResponseModel>> = _saveImage4.asStateFlow()

    /**
     * Like every loader below, each call launches a separate coroutine without cancelling earlier
     * ones. Overlapping calls therefore write the same holder in whatever order their flows emit.
     * Setting value directly is allowed because viewModelScope runs on the main dispatcher.
     */
    fun fetchAssetModels(mcRegionalUserId: String?) {
        viewModelScope.launch {
            opportunityRepo.fetchAssetModels(mcRegionalUserId).collect { result ->
                _assetModels.value = result
            }
        }
    }

    fun fetchOpportunityDropdowns(userId: String) {
        viewModelScope.launch {
            opportunityRepo.fetchOpportunityDropdowns(userId).collect { result ->
                _opportunityDropdowns.value = result
            }
        }
    }

    /**
     * A null userId is forwarded to the repository unchanged.
     */
    fun fetchOpportunityStages(userId: String?) {
        viewModelScope.launch {
            opportunityRepo.fetchOpportunityStages(userId).collect { result ->
                _opportunityStages.value = result
            }
        }
    }

    fun fetchRouteOutletTypes(userId: String) {
        viewModelScope.launch {
            opportunityRepo.fetchRouteOutletTypes(userId).collect { result ->
                _routeOutletTypes.value = result
            }
        }
    }

    fun fetchDynamicRegions(parentId: String) {
        viewModelScope.launch {
            opportunityRepo.fetchDynamicRegions(parentId).collect { result ->
                _dynamicRegions.value = result
            }
        }
    }

    /**
     * The nullable name and ids are passed to the repository as they are; no check happens here.
     */
    fun fetchScheduleOutlets(outletName: String?, userId: Int?, clientId: Int?) {
        viewModelScope.launch {
            opportunityRepo.fetchScheduleOutlets(outletName, userId, clientId).collect { result ->
                _scheduleOutlets.value = result
            }
        }
    }

    /**
     * Contacts land in outletContacts; a null outletId is passed through.
     */
    fun fetchOutletContacts(outletId: String?) {
        viewModelScope.launch {
            opportunityRepo.fetchOutletContacts(outletId).collect { result ->
                _outletContacts.value = result
            }
        }
    }

    /**
     * The address goes to its own holder, so this load and fetchOutletContacts can run together
     * without overwriting each other.
     */
    fun fetchOutletShippingAddress(outletId: String?) {
        viewModelScope.launch {
            opportunityRepo.fetchOutletShippingAddress(outletId).collect { result ->
                _shippingAddress.value = result
            }
        }
    }

    /**
     * Brands are keyed by a String category id, while fetchRetailerSubCategories takes an Int.
     */
    fun fetchRetailerBrands(categoryId: String?) {
        viewModelScope.launch {
            opportunityRepo.fetchRetailerBrands(categoryId).collect { result ->
                _retailerBrands.value = result
            }
        }
    }

    /**
     * The response lands in cityList, not in any dynamic-regions holder.
     */
    fun submitDynamicRegionsAndAdmin(model: SubmitDynamicRegionsAndAdminModel) {
        viewModelScope.launch {
            opportunityRepo.submitDynamicRegionsAndAdmin(model).collect { result ->
                _cityList.value = result
            }
        }
    }

    fun fetchRetailerSubCategories(categoryId: Int) {
        viewModelScope.launch {
            opportunityRepo.fetchRetailerSubCategories(categoryId).collect { result ->
                _retailerSubCategories.value = result
            }
        }
    }

    /**
     * The result goes to dataInteger; updateOpportunity uses dataIntegerTwo, which keeps create
     * and update results apart.
     */
    fun createOpportunity(model: AddOpportunityModel) {
        viewModelScope.launch {
            opportunityRepo.createOpportunity(model).collect { result ->
                _dataInteger.value = result
            }
        }
    }

    fun updateOpportunity(model: AddOpportunityModel) {
        viewModelScope.launch {
            opportunityRepo.updateOpportunity(model).collect { result ->
                _dataIntegerTwo.value = result
            }
        }
    }

    /**
     * searchKey, userId and clientId may each be null.
     */
    fun fetchOutlets(searchKey: String?, userId: Int?, clientId: Int?) {
        viewModelScope.launch {
            opportunityRepo.fetchOutlets(searchKey, userId, clientId).collect { result ->
                _outlets.value = result
            }
        }
    }

    fun fetchServiceContracts(agentId: String) {
        viewModelScope.launch {
            opportunityRepo.fetchServiceContracts(agentId).collect { result ->
                _serviceContracts.value = result
            }
        }
    }

    /**
     * The response is written to retailerProducts, so this method and getRetailerProducts feed one
     * observer.
     */
    fun fetchSiteProducts(model: SubmitQuotationProductMultiFilterModel) {
        viewModelScope.launch {
            opportunityRepo.fetchSiteProducts(model).collect { result ->
                _retailerProducts.value = result
            }
        }
    }

    /**
     * The result goes to saveStatus, separate from the opportunity holders.
     */
    fun submitOutletContact(model: SubmitOutletContactModel) {
        viewModelScope.launch {
            opportunityRepo.submitOutletContact(model).collect { result ->
                _saveStatus.value = result
            }
        }
    }

    // The upload result goes to one of the four image flows, picked by index
    fun uploadImage(
        file: File?,
        mcId: String,
        outletID: String,
        imageType: String,
        index: Int
    ) {
        // Example: index 1, 2 or 3 selects saveImage1 to saveImage3; every other value, such as 0,
        // 4 or -1, goes to saveImage4.
        viewModelScope.launch {
            // The file may be null and is passed on unchecked.
            opportunityRepo.uploadImage(file, mcId, outletID, imageType).collect { result ->
                when (index) {
                    1 -> _saveImage1.value = result
                    2 -> _saveImage2.value = result
                    3 -> _saveImage3.value = result
                    else -> _saveImage4.value = result
                }
            }
        }
    }

    /**
     * The request object is sent whole; results share opportunityFields with getOpportunityFields.
     */
    fun searchOpportunityFields(model: OpportunityFieldsBasedOnSearchRequest) {
        viewModelScope.launch {
            opportunityRepo.searchOpportunityFields(model).collect { result ->
                _opportunityFields.value = result
            }
        }
    }

    /**
     * Reasons are requested with a combined user id and type model.
     */
    fun fetchOpportunityReasons(model: UserIdAndTypeModel) {
        viewModelScope.launch {
            opportunityRepo.fetchOpportunityReasons(model).collect { result ->
                _opportunityReasons.value = result
            }
        }
    }

    fun fetchRetailerCategories(userId: String) {
        viewModelScope.launch {
            opportunityRepo.fetchRetailerCategories(userId).collect { result ->
                _retailerCategories.value = result
            }
        }
    }

    /**
     * A null userId is forwarded unchanged.
     */
    fun fetchAssetCategories(userId: String?) {
        viewModelScope.launch {
            opportunityRepo.fetchAssetCategories(userId).collect { result ->
                _assetCategories.value = result
            }
        }
    }

    /**
     * Written only by deleteAll.
     */
    private var _dataIntegerThree = MutableLiveData<Resource<DataIntegerBaseResponse>>()
    val dataIntegerThree: MutableLiveData<Resource<DataIntegerBaseResponse>> = _dataIntegerThree

    /**
     * Uses OutletRepository with two request objects and writes the same outlets holder as
     * fetchOutlets. The screen therefore shows whichever list arrived last.
     */
    fun getOutlets(request: GetNewTypedBaseRequest,
                   payload: GetSupportedAreasRequest) {
       viewModelScope.launch {
            repo.getOutletsNew(request, payload)
                    .collect {
                        _outlets.value = it
                    }
       }
    }

    /**
     * Same target as searchOpportunityFields, but the request is a sub-category id list plus an
     * outlet id.
     */
    fun getOpportunityFields(payload: RetailerSubCategoryIdList,
                             outletId: Int) {

        viewModelScope.launch {
            repo.getOpportunityFieldsBasedOnSearch(payload, outletId)
                    .collect {
                        _opportunityFields.value = it
                    }
        }

    }

    /**
     * Overwrites whatever fetchServiceContracts stored last.
     */
    fun getServiceContracts(payload: FieldIdList) {
        viewModelScope.launch {
            repo.getServiceContractList(payload)
                .collect {
                    _serviceContracts.value = it
                }
        }
    }

    /**
     * Shares retailerProducts with fetchSiteProducts.
     */
    fun getRetailerProducts(payload: FieldIdList) {
        viewModelScope.launch {
            repo.getRetailerProductsListNeww(payload)
                .collect {
                    _retailerProducts.value = it
                }
        }
    }

    /**
     * Shares retailerSubCategories with fetchRetailerSubCategories.
     */
    fun getRetailerSubCategories(payload: FieldIdList) {
        viewModelScope.launch {
            repo.getRetailerSubCategoriesListNeww(payload)
                .collect {
                    _retailerSubCategories.value = it
                }
        }
    }

    /**
     * Its result is kept apart in dataIntegerThree, so a clear never overwrites a create or save
     * result.
     */
    fun deleteAll(payload: FieldIdList) {
        viewModelScope.launch {
            repo.clearAllFields(payload)
                .collect {
                    _dataIntegerThree.value = it
                }
        }
    }

    /**
     * Submit and save make the identical repository call; only the holder differs, dataInteger
     * here and dataIntegerTwo in saveOpportunityFields, so observers can tell which action
     * finished.
     */
    fun submitOpportunityFields(payload: SaveFieldOpportunityInputBulk) {
        viewModelScope.launch {
            repo.saveFieldsOpportunity(payload)
                .collect {
                    _dataInteger.value = it
                }
        }
    }

    /**
     * Counterpart of submitOpportunityFields; it shares dataIntegerTwo with updateOpportunity.
     */
    fun saveOpportunityFields(payload: SaveFieldOpportunityInputBulk) {
        viewModelScope.launch {
            repo.saveFieldsOpportunity(payload)
                .collect {
                    _dataIntegerTwo.value = it
                }
        }
    }
}
