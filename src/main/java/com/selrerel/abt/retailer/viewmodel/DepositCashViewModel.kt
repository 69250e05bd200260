/*
 * Loads ledger transactions for a report request and submits a cash deposit, publishing each
 * call's progress as a read-only Resource state flow. Each public method launches a coroutine in
 * viewModelScope and collects the repository's ApiResponse flow. It sets Loading when collection
 * starts, then maps a success body with a true status to Success and every other outcome to Error.
 * The ledger and deposit states are independent.
 */
package com.selrerel.abt.retailer.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bh.ApiEmpty
import bh.ApiException
import bh.ApiResponse
import bh.ApiSuccess
import bh.Resource
import bi.StockRepository
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.fragments.template_23.model.SubmitViewT23ReportModel
import com.selrerel.abt.retailer.model.GetLedgerTransactionsBaseResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * When no repository is passed in, each instance builds its own StockRepository.
 */
class DepositCashViewModel(
    private val repository: StockRepository = StockRepository()
) : ViewModel() {

    /**
     * Holds Idle until loadLedgerTransactions runs, and only this class writes it; observers read
     * the ledgerResult view.
     */
    private val ledgerState =
        MutableStateFlow<Resource<GetLedgerTransactionsBaseResponse>>(Resource.Idle())
    val ledgerResult: StateFlow<Resource<GetLedgerTransactionsBaseResponse>> = ledgerState.asStateFlow()

    private val depositState =
        MutableStateFlow<Resource<DataIntegerBaseResponse>>(Resource.Idle())
    val depositResult: StateFlow<Resource<DataIntegerBaseResponse>> = depositState.asStateFlow()

    fun loadLedgerTransactions(model: SubmitViewT23ReportModel) {

        // A repeated call does not cancel an earlier collector, so whichever response arrives last
        // decides the state; viewModelScope cancels all collection when the ViewModel is cleared.
        viewModelScope.launch {

            repository.getLedgerTransactions(model)
                .onStart {
                    // This runs before the first upstream emission, so observers see Loading even
                    // when the repository answers at once.
                    ledgerState.value = Resource.Loading()
                }
                .collect { response: ApiResponse<GetLedgerTransactionsBaseResponse> ->

                    when (response) {

                        is ApiSuccess -> {

                            val result = response.data

                            // Success needs both a non-null body and a true status; for example, a
                            // body with status false becomes Error with that body's message.
                            if (result != null && result.status) {

                                ledgerState.value =
                                    Resource.Success(response.data)

                            } else {

                                // If the body is null, result?.message is null, so the Error
                                // carries no message.
                                ledgerState.value =
                                    Resource.Error(result?.message)
                            }
                        }

                        is ApiException -> {
                            ledgerState.value =
                                Resource.Error(response.message)
                        }

                        is ApiEmpty -> {
                            // An empty response has no server message, so a fixed text is used
                            // instead.
                            ledgerState.value =
                                Resource.Error("Empty response has been received")
                        }
                    }
                }
        }
    }

    fun submitDeposit(data: GetLedgerTransactionsBaseResponse.Data) {

        viewModelScope.launch {

            repository.submitDeposit(data)
                .onStart {
                    depositState.value =
                        Resource.Loading()
                }
                .collect { response: ApiResponse<DataIntegerBaseResponse> ->

                    when (response) {

                        is ApiSuccess -> {

                            val result = response.data

                            // Only an explicit true status counts as success; any other value goes
                            // to Error.
                            if (result != null && result.status == true) {

                                depositState.value =
                                    Resource.Success(response.data)

                            } else {

                                depositState.value =
                                    Resource.Error(result?.message)
                            }
                        }

                        is ApiException -> {
                            depositState.value =
                                Resource.Error(response.message)
                        }

                        is ApiEmpty -> {
                            depositState.value =
                                Resource.Error("Empty response has been received")
                        }
                    }
                }
        }
    }
}
