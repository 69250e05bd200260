/*
 * Loads a requisition list and requisition details and submits a requisition, each by collecting a
 * repository flow inside viewModelScope and passing every emitted result to m on the matching
 * private LiveData. Each public property returns its backing holder itself, so observers watch the
 * same instance the collectors update.
 */
package com.selrerel.abt.store_requisition.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selrerel.abt.beans.DataIntegerBaseResponse
import kotlinx.coroutines.launch
import models.RequisitionDetailsResponse
import models.RequisitionListResponse
import models.RequisitionRequest
import repository.StoreRequisitionRepository
import bh.Resource as NetworkResult

class StoreRequisitionViewModel(private val repository: StoreRequisitionRepository) : ViewModel() {
    /**
     * MutableLiveData is private here and exposed only through the getter below.
     */
    private val requisitionsState = MutableLiveData<NetworkResult<RequisitionListResponse>>()
    val requisitions: MutableLiveData<NetworkResult<RequisitionListResponse>> get() = requisitionsState

    private val detailsState = MutableLiveData<NetworkResult<RequisitionDetailsResponse>>()
    val details: MutableLiveData<NetworkResult<RequisitionDetailsResponse>> get() = detailsState

    private val submitResultState = MutableLiveData<NetworkResult<DataIntegerBaseResponse>>()
    val submitResult: MutableLiveData<NetworkResult<DataIntegerBaseResponse>> get() = submitResultState

    fun fetchRequisitions(userId: String) {
        viewModelScope.launch {
            // Each call starts a new collection, so calling again before the previous flow
            // completes leaves both collectors writing into requisitionsState.
            repository.getRequisitions(userId).collect { requisitionsState.m(it) }
        }
    }

    fun fetchDetails(userId: String) {
        viewModelScope.launch {
            repository.getDetails(userId).collect { detailsState.m(it) }
        }
    }

    fun submitRequisition(model: RequisitionRequest) {
        viewModelScope.launch {
            // Collection runs in viewModelScope, so an unfinished submission is cancelled when
            // this ViewModel is cleared and no later result reaches submitResultState.
            repository.submitRequisition(model).collect { submitResultState.m(it) }
        }
    }
}
