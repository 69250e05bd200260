package com.selrerel.abt.schedule_tasks.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.i0_2
import androidx.lifecycle.viewModelScope
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.schedule_tasks.model.AgentIdModel
import com.selrerel.abt.schedule_tasks.model.GalaxyAgentTakenProductsLedgerModel
import com.selrerel.abt.schedule_tasks.model.GetGalaxyAgentTakenProductsLedgerBaseResponse
import com.selrerel.abt.schedule_tasks.model.UserIdModel
import com.selrerel.abt.survey_reports.model.ProductDetailsSurveyBaseResponse
import common.Resource
import kotlinx.coroutines.launch
import repository.Repository

/**
 * Each load method starts a coroutine in viewModelScope that collects a repository flow and
 * forwards every emitted Resource to one holder. Collection is cancelled when the view model is
 * cleared.
 */
class ScannerLogViewModel(private val repository: Repository = Repository()) : ViewModel() {

    private var takenProductsLedgerLive = i0_2<Resource<GetGalaxyAgentTakenProductsLedgerBaseResponse>>()
    val takenProductsLedger: i0_2<Resource<GetGalaxyAgentTakenProductsLedgerBaseResponse>> =
        takenProductsLedgerLive

    private var productDetailsLive = i0_2<Resource<ProductDetailsSurveyBaseResponse>>()
    val productDetails: i0_2<Resource<ProductDetailsSurveyBaseResponse>> =
        productDetailsLive

    private var surveyDetailsLive = i0_2<Resource<ProductDetailsSurveyBaseResponse>>()
    val surveyDetails: i0_2<Resource<ProductDetailsSurveyBaseResponse>> =
        surveyDetailsLive

    private var scanCountLive = i0_2<Resource<DataIntegerBaseResponse>>()
    val scanCount: i0_2<Resource<DataIntegerBaseResponse>> =
        scanCountLive

    private var logCountLive = i0_2<Resource<DataIntegerBaseResponse>>()
    val logCount: i0_2<Resource<DataIntegerBaseResponse>> =
        logCountLive

    /**
     * A null mcId is passed to the repository unchanged; this method adds no check.
     */
    fun loadTakenProductsLedger(mcId: String?) {
        // Repeated calls start parallel collectors feeding the same holder, so emissions may
        // interleave.
        viewModelScope.launch {
            repository.getGalaxyAgentTakenProductsLedger(mcId).collect { value ->
                takenProductsLedgerLive.o(value)
            }
        }
    }

    fun loadProductDetails(model: UserIdModel) {
        viewModelScope.launch {
            // Results of this call go to surveyDetails; productDetails receives no value from any
            // method in this class.
            repository.getProductDetailsSurvey(model).collect { value ->
                surveyDetailsLive.o(value)
            }
        }
    }

    fun submitLedger(ledger: GalaxyAgentTakenProductsLedgerModel?) {
        viewModelScope.launch {
            // The add call's result is delivered through logCount, so observers of logCount also
            // see each submission's outcome.
            repository.addGalaxyAgentTakenProductsLedger(ledger).collect { value ->
                logCountLive.o(value)
            }
        }
    }

    fun fetchScanCount(agentId: AgentIdModel?) {
        viewModelScope.launch {
            repository.getAgentScanCount(agentId).collect { value ->
                scanCountLive.o(value)
            }
        }
    }

}
