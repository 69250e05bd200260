package com.selrerel.abt.client_outlet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.client_outlet.model.GetOutletsNewBaseResponse
import com.selrerel.abt.client_outlet.model.GetServiceContractsBaseResponse
import com.selrerel.abt.client_outlet.model.OpportunityFieldsBasedOnSearchResponse
import com.selrerel.abt.retailer.model.RetailerSubCategoriesListBaseResponse
import com.selrerel.abt.retailer_module.model.RetailerProductsListBaseResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import network.Resource
import repository.OutletRepository

@HiltViewModel
class AddDynamicOpportunityViewModel @Inject constructor(private val repo: OutletRepository) : ViewModel(){

    private val TAG = AddDynamicOpportunityViewModel::class.java.simpleName


    /**
     * Each request type writes to its own LiveData so observers of one screen action never see
     * another action's result.
     */
    private val mutableOpportunityFields =
        MutableLiveData<Resource<OpportunityFieldsBasedOnSearchResponse>>()
    val opportunityFields: LiveData<Resource<OpportunityFieldsBasedOnSearchResponse>>
    get() = mutableOpportunityFields

    private val mutableOutlets =
        MutableLiveData<Resource<GetOutletsNewBaseResponse>>()
    val outlets: LiveData<Resource<GetOutletsNewBaseResponse>>
    get() = mutableOutlets

    private val mutableRetailerProducts =
        MutableLiveData<Resource<RetailerProductsListBaseResponse>>()
    val retailerProducts: LiveData<Resource<RetailerProductsListBaseResponse>>
    get() = mutableRetailerProducts

    private val mutableServiceContracts =
        MutableLiveData<Resource<GetServiceContractsBaseResponse>>()
    val serviceContracts: LiveData<Resource<GetServiceContractsBaseResponse>>
    get() = mutableServiceContracts

    private val mutableRetailerSubCategories =
        MutableLiveData<Resource<RetailerSubCategoriesListBaseResponse>>()
    val retailerSubCategories: LiveData<Resource<RetailerSubCategoriesListBaseResponse>>
    get() = mutableRetailerSubCategories

    private val mutableDataInteger =
        MutableLiveData<Resource<DataIntegerBaseResponse>>()
    val dataInteger: LiveData<Resource<DataIntegerBaseResponse>>
    get() = mutableDataInteger

    /**
     * Both save calls hit the same repository method; they post to separate LiveData so the caller
     * can tell which action produced the result.
     */
    private val mutableDataIntegerTwo =
        MutableLiveData<Resource<DataIntegerBaseResponse>>()
    val dataIntegerTwo: LiveData<Resource<DataIntegerBaseResponse>>
        get() = mutableDataIntegerTwo

    private val mutableDataIntegerThree =
        MutableLiveData<Resource<DataIntegerBaseResponse>>()
    val dataIntegerThree: LiveData<Resource<DataIntegerBaseResponse>>
        get() = mutableDataIntegerThree



    fun getOutlets(request: GetNewTypedBaseRequest,
                   payload: GetSupportedAreasRequest) {
       // A new call launches a second collector without cancelling the first, so repeated calls
       // can interleave emissions on the same LiveData.
       viewModelScope.launch {
            repo.getOutletsNew(request, payload)
                    .collect {
                        // Setting value must happen on the main thread; viewModelScope runs on the
                        // main dispatcher, so this holds unless the repository flow changes
                        // context for collection.
                        mutableOutlets.value = it
                    }
       }
    }

    fun getOpportunityFields(payload: RetailerSubCategoryIdList,
                             outletId: Int) {

        viewModelScope.launch {
            repo.getOpportunityFieldsBasedOnSearch(payload, outletId)
                    .collect {
                        mutableOpportunityFields.value = it
                    }
        }

    }

    fun getServiceContracts(payload: FieldIdList) {
        viewModelScope.launch {
            repo.getServiceContractList(payload)
                .collect {
                    mutableServiceContracts.value = it
                }
        }
    }

    fun getRetailerProducts(payload: FieldIdList) {
        viewModelScope.launch {
            repo.getRetailerProductsListNeww(payload)
                .collect {
                    mutableRetailerProducts.value = it
                }
        }
    }

    fun getRetailerSubCategories(payload: FieldIdList) {
        viewModelScope.launch {
            repo.getRetailerSubCategoriesListNeww(payload)
                .collect {
                    mutableRetailerSubCategories.value = it
                }
        }
    }

    /**
     * Result goes to dataIntegerThree, not dataInteger, so the UI can react to the clear
     * separately from either save.
     */
    fun deleteAll(payload: FieldIdList) {
        viewModelScope.launch {
            repo.clearAllFields(payload)
                .collect {
                    mutableDataIntegerThree.value = it
                }
        }
    }

    /**
     * Same request as saveOpportunityFields; only the LiveData that receives the outcome differs.
     */
    fun submitOpportunityFields(payload: SaveFieldOpportunityInputBulk) {
        viewModelScope.launch {
            repo.saveFieldsOpportunity(payload)
                .collect {
                    mutableDataInteger.value = it
                }
        }
    }

    /**
     * Posts to dataIntegerTwo, keeping its observer independent of the submit path.
     */
    fun saveOpportunityFields(payload: SaveFieldOpportunityInputBulk) {
        viewModelScope.launch {
            repo.saveFieldsOpportunity(payload)
                .collect {
                    mutableDataIntegerTwo.value = it
                }
        }
    }
}
