/*
 * Runs three server actions and exposes each outcome as its own StateFlow of Resource: product
 * quotation submission, image upload and purchase order submission. Each public method launches in
 * viewModelScope, sets its state to Loading when the repository flow starts, then passes each
 * emitted ApiResponse to a private handler that turns it into Success or Error. Every state starts
 * Idle and keeps its last value. The three states are independent, so calls can overlap; for
 * repeated calls to one method, whichever emission arrives last sets the state.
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
import com.selrerel.abt.beans.SaveImageResponseModel
import com.selrerel.abt.fragments.model.SubmitQuotationProductMultiFilterModel
import com.selrerel.abt.retailer.model.RetailerProductsListBaseResponse
import com.selrerel.abt.retailer.model.SubmitPurchaseOrderByProductsModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import java.io.File

/**
 * A new StockRepository is built when none is passed, so a caller can supply a different one.
 */
class DistributorDirectDispatchViewModel(
    private val repository: StockRepository = StockRepository()
) : ViewModel() {

    /**
     * Only this class writes the mutable flows; observers get the read-only view below each one.
     */
    private val _productsState =
        MutableStateFlow<Resource<RetailerProductsListBaseResponse>>(Resource.Idle())
    val productsState: StateFlow<Resource<RetailerProductsListBaseResponse>> = _productsState.asStateFlow()

    private val _dataIntegerState =
        MutableStateFlow<Resource<DataIntegerBaseResponse>>(Resource.Idle())
    val dataIntegerState: StateFlow<Resource<DataIntegerBaseResponse>> = _dataIntegerState.asStateFlow()

    private val _saveImageState  =
        MutableStateFlow<Resource<SaveImageResponseModel>>(Resource.Idle())
    val saveImageState: StateFlow<Resource<SaveImageResponseModel>> = _saveImageState.asStateFlow()

    /**
     * The result lands in productsState, since the repository answers with a product list.
     */
    fun submitQuotationProducts(model: SubmitQuotationProductMultiFilterModel) {
        viewModelScope.launch {
            repository.submitQuotationProducts(model)
                .onStart {
                    // onStart runs before the first emission, so Loading is set even when the flow
                    // emits at once.
                    _productsState.value = Resource.Loading()
                }
                .collect { response ->
                    handleRetailerProductsResponse(response)
                }
        }
    }

    /**
     * A null image means no request is made, and saveImageState keeps whatever value it had, with
     * no Loading or Error.
     */
    fun uploadImage(
        image: File?,
        mcId: String,
        outletID: String,
        imageType: String
    ) {
        viewModelScope.launch {
            val imageBody =
                image?.asRequestBody("image/*".toMediaTypeOrNull())
                    ?.let { toRequestBody ->
                        MultipartBody.Part.createFormData(
                            "file",
                            image.name,
                            toRequestBody
                        )
                    }

            // These plain-text parts are built even when there is no image, and are simply dropped
            // in that case.
            val mcIdBody = mcId.toRequestBody("text/plain".toMediaTypeOrNull())
            val outletIdBody = outletID.toRequestBody("text/plain".toMediaTypeOrNull())
            val typeBody = imageType.toRequestBody("text/plain".toMediaTypeOrNull())

            // Nothing is uploaded without an image
            if (imageBody != null) {
                repository.uploadImage(imageBody, mcIdBody, outletIdBody, typeBody)
                    .onStart {
                        _saveImageState.value = Resource.Loading()
                    }
                    .collect { response ->
                        handleSaveImageResponse(response)
                    }
            }
        }
    }

    fun submitPurchaseOrder(model: SubmitPurchaseOrderByProductsModel) {
        viewModelScope.launch {
            repository.submitPurchaseOrder(model)
                .onStart {
                    _dataIntegerState.value = Resource.Loading()
                }
                .collect { response ->
                    handleDataIntegerResponse(response)
                }
        }
    }

    /**
     * Success needs the inner data field to be non-null. Unlike the other handlers, no status flag
     * is checked.
     */
    private fun handleSaveImageResponse(response: ApiResponse<SaveImageResponseModel>) {
        when (response) {
            is ApiSuccess -> {
                val responseData = response.data
                if (responseData?.data == null) {
                    // A successful call whose payload has no inner data is reported as this error.
                    _saveImageState.value = Resource.Error("User Not exists")
                } else {
                    _saveImageState.value = Resource.Success(responseData)
                }
            }

            is ApiException -> {
                _saveImageState.value = Resource.Error(response.message)
            }

            is ApiEmpty -> {
                _saveImageState.value = Resource.Error("A null response has been received")
            }
        }
    }

    private fun handleRetailerProductsResponse(response: ApiResponse<RetailerProductsListBaseResponse>) {
        when (response) {
            is ApiSuccess -> {
                val data = response.data
                // Status must be exactly true: a false or null status gives an Error carrying the
                // server message, which is null when data itself is null.
                _productsState.value = if (data != null && data.status == true) {
                    Resource.Success(data)
                } else {
                    Resource.Error(data?.message)
                }
            }

            is ApiException -> {
                _productsState.value = Resource.Error(response.message)
            }

            is ApiEmpty -> {
                _productsState.value = Resource.Error("Empty response has been received")
            }
        }
    }

    /**
     * Same mapping as the product handler, applied to the purchase order result.
     */
    private fun handleDataIntegerResponse(response: ApiResponse<DataIntegerBaseResponse>) {
        when (response) {
            is ApiSuccess -> {
                val data = response.data
                _dataIntegerState.value = if (data != null && data.status == true) {
                    Resource.Success(data)
                } else {
                    Resource.Error(data?.message)
                }
            }

            is ApiException -> {
                _dataIntegerState.value = Resource.Error(response.message)
            }

            is ApiEmpty -> {
                // ApiEmpty always becomes an Error with this fixed text, never Idle.
                _dataIntegerState.value = Resource.Error("Empty response has been received")
            }
        }
    }
}
