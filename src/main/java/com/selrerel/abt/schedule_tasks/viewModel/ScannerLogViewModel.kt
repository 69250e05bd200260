/*
 * Loads an agent's taken-products ledger, product details and scan count from the repository, and
 * saves a ledger entry, publishing each result as LiveData for the UI. Each public method launches
 * a coroutine in viewModelScope that collects a repository flow and writes every emitted Resource
 * into a private LiveData, which a public property exposes as the same object. Nothing orders the
 * calls. Repeating a call starts a second collector whose emissions interleave with the first.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.schedule_tasks.model.AgentIdModel
import com.selrerel.abt.schedule_tasks.model.GalaxyAgentTakenProductsLedgerModel
import com.selrerel.abt.schedule_tasks.model.GetGalaxyAgentTakenProductsLedgerBaseResponse
import com.selrerel.abt.schedule_tasks.model.UserIdModel
import com.selrerel.abt.survey_reports.model.ProductDetailsSurveyBaseResponse
import bh.Resource
import kotlinx.coroutines.launch
import repository.Repository

/**
 * A fresh Repository is built when none is injected.
 */
class ScannerLogViewModel(private val repository: Repository = Repository()) : ViewModel() {

    private var takenProductsLedgerLive = MutableLiveData<Resource<GetGalaxyAgentTakenProductsLedgerBaseResponse>>()
    /**
     * This is the same instance as the private field, not a read-only view, so observers can also
     * set its value.
     */
    val takenProductsLedger: MutableLiveData<Resource<GetGalaxyAgentTakenProductsLedgerBaseResponse>> =
        takenProductsLedgerLive

    private var productDetailsLive = MutableLiveData<Resource<ProductDetailsSurveyBaseResponse>>()
    val productDetails: MutableLiveData<Resource<ProductDetailsSurveyBaseResponse>> =
        productDetailsLive

    private var surveyDetailsLive = MutableLiveData<Resource<ProductDetailsSurveyBaseResponse>>()
    val surveyDetails: MutableLiveData<Resource<ProductDetailsSurveyBaseResponse>> =
        surveyDetailsLive

    private var scanCountLive = MutableLiveData<Resource<DataIntegerBaseResponse>>()
    val scanCount: MutableLiveData<Resource<DataIntegerBaseResponse>> =
        scanCountLive

    private var logCountLive = MutableLiveData<Resource<DataIntegerBaseResponse>>()
    val logCount: MutableLiveData<Resource<DataIntegerBaseResponse>> =
        logCountLive

    fun loadTakenProductsLedger(mcId: String?) {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so setting value directly is allowed. Each
            // emission overwrites the last, and a late observer sees only the latest.
            repository.getGalaxyAgentTakenProductsLedger(mcId).collect { value ->
                takenProductsLedgerLive.value = value
            }
        }
    }

    fun loadProductDetails(model: UserIdModel) {
        viewModelScope.launch {
            repository.getProductDetailsSurvey(model).collect { value ->
                productDetailsLive.value = value
            }
        }
    }

    fun submitLedger(ledger: GalaxyAgentTakenProductsLedgerModel?) {
        viewModelScope.launch {
            // The save result is published to logCount, an integer response, not to the ledger
            // LiveData.
            repository.addGalaxyAgentTakenProductsLedger(ledger).collect { value ->
                logCountLive.value = value
            }
        }
    }

    fun fetchScanCount(agentId: AgentIdModel?) {
        viewModelScope.launch {
            repository.getAgentScanCount(agentId).collect { value ->
                scanCountLive.value = value
            }
        }
    }

}
