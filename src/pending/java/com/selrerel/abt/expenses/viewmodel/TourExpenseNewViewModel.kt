/*
 * Holds the state of a tour-expense form screen and passes each user action to an
 * ExpenseRepository. The fetch, validate and submit methods each launch a coroutine in
 * viewModelScope, collect the repository's flow, and copy every emitted Resource into a matching
 * LiveData. Image uploads build a multipart request and send the results into one of eight
 * StateFlows, each of which starts at Idle. No call order is enforced, and any method can be
 * called again.
 */
package com.selrerel.abt.expenses.viewmodel

import bh.Resource
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bh.ApiEmpty
import bh.ApiException
import bh.ApiSuccess
import bh.Resource as UiState
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.beans.SaveImageResponseModel
import com.selrerel.abt.expenses.model.ClientsRequestModel
import com.selrerel.abt.expenses.model.ClientsResponseModel
import com.selrerel.abt.expenses.model.DesignationOfAgentExpensesBaseResponse
import com.selrerel.abt.expenses.model.GetAgentAdvancesExpenseBaseResponse
import com.selrerel.abt.expenses.model.GetAgentDraftExpenseBaseResponse
import com.selrerel.abt.expenses.model.SubmitAgentExpensesMainModel
import com.selrerel.abt.expenses.model.SubmitValidateRulesExpenseModel
import com.selrerel.abt.expenses.model.ValidateRulesExpenseBaseResponse
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import wh.ExpenseRepository

/**
 * Each public LiveData property points at the same object as its private field, so observers of
 * the public name see every value set here.
 */
class TourExpenseNewViewModel(private val repo: ExpenseRepository) : ViewModel() {
    private var designationLiveData: MutableLiveData<Resource<DesignationOfAgentExpensesBaseResponse>> = MutableLiveData()
    val designationLiveDataPublic: MutableLiveData<Resource<DesignationOfAgentExpensesBaseResponse>> = designationLiveData
    private var validateRulesLiveData: MutableLiveData<Resource<ValidateRulesExpenseBaseResponse>> = MutableLiveData()
    val validateRulesLiveDataPublic: MutableLiveData<Resource<ValidateRulesExpenseBaseResponse>> = validateRulesLiveData
    private var draftLiveData: MutableLiveData<Resource<GetAgentDraftExpenseBaseResponse>> = MutableLiveData()
    val draftLiveDataPublic: MutableLiveData<Resource<GetAgentDraftExpenseBaseResponse>> = draftLiveData
    private var advancesLiveData: MutableLiveData<Resource<GetAgentAdvancesExpenseBaseResponse>> = MutableLiveData()
    val advancesLiveDataPublic: MutableLiveData<Resource<GetAgentAdvancesExpenseBaseResponse>> = advancesLiveData

    private var clientsLiveData: MutableLiveData<Resource<ClientsResponseModel>> = MutableLiveData()
    val clientsLiveDataPublic: MutableLiveData<Resource<ClientsResponseModel>> = clientsLiveData

    private var dataIntegerLiveData: MutableLiveData<Resource<DataIntegerBaseResponse>> = MutableLiveData()
    val dataIntegerLiveDataPublic: MutableLiveData<Resource<DataIntegerBaseResponse>> = dataIntegerLiveData

    /**
     * UiState is an import alias of Resource, so these flows carry the same wrapper type as the
     * LiveData fields. asStateFlow gives callers a read-only view of the latest value.
     */
    private val _receiptFlow = MutableStateFlow<UiState<SaveImageResponseModel>>(UiState.Idle())
    val receiptFlow = _receiptFlow.asStateFlow()

    private val _ticketFlow = MutableStateFlow<UiState<SaveImageResponseModel>>(UiState.Idle())
    val ticketFlow = _ticketFlow.asStateFlow()

    private val _invoiceFlow = MutableStateFlow<UiState<SaveImageResponseModel>>(UiState.Idle())
    val invoiceFlow = _invoiceFlow.asStateFlow()

    private val _photoFlow = MutableStateFlow<UiState<SaveImageResponseModel>>(UiState.Idle())
    val photoFlow = _photoFlow.asStateFlow()

    private val _attachmentFlow = MutableStateFlow<UiState<SaveImageResponseModel>>(UiState.Idle())
    val attachmentFlow = _attachmentFlow.asStateFlow()

    private val _billFlow = MutableStateFlow<UiState<SaveImageResponseModel>>(UiState.Idle())
    val billFlow = _billFlow.asStateFlow()

    private val _stampFlow = MutableStateFlow<UiState<SaveImageResponseModel>>(UiState.Idle())
    val stampFlow = _stampFlow.asStateFlow()

    private val _signatureFlow = MutableStateFlow<UiState<SaveImageResponseModel>>(UiState.Idle())
    val signatureFlow = _signatureFlow.asStateFlow()

    /**
     * Every call launches a new coroutine, so overlapping calls both write to the same LiveData
     * and the last emission wins; this holds for each fetch and submit method. viewModelScope runs
     * on the main dispatcher, which lets value be assigned directly, and collection stops when the
     * ViewModel is cleared.
     */
    fun fetchClients(model: ClientsRequestModel) {
        viewModelScope.launch {
            repo.getClients(model).collect {
                clientsLiveData.value = it
            }
        }
    }

    fun fetchAgentDraft(mcid: String?, expenseId: String) {
        viewModelScope.launch {
            repo.getDraft(mcid, expenseId).collect {
                draftLiveData.value = it
            }
        }
    }


    fun validateRules(model: SubmitValidateRulesExpenseModel) {
        viewModelScope.launch {
            repo.validateRules(model).collect {
                validateRulesLiveData.value = it
            }
        }
    }

    /**
     * The submission result is stored in dataIntegerLiveData, so callers must observe
     * dataIntegerLiveDataPublic to see whether the submit succeeded.
     */
    fun submitAgentExpenses(model: SubmitAgentExpensesMainModel) {
        viewModelScope.launch {
            repo.submitAgentExpenses(model).collect {
                dataIntegerLiveData.value = it
            }
        }
    }

    fun fetchDesignation(mcid: String?, branchCode: Int?) {
        viewModelScope.launch {
            repo.getDesignation(mcid, branchCode).collect {
                designationLiveData.value = it
            }
        }
    }

    fun fetchAdvances(mcid: String?, date: Int) {
        viewModelScope.launch {
            repo.getAdvances(mcid, date).collect {
                advancesLiveData.value = it
            }
        }
    }


    /**
     * Uploads the file with its MC id, outlet id and image type as text parts.
     * [number] (1..8) selects the flow that receives a successful result;
     * loading and failure states are reported on the receipt flow.
     */
    fun uploadImage(
        file: File?,
        mcId: String,
        outletID: String,
        imageType: String,
        number: Int
    ) {
        // Uploads for different numbers can run at the same time, and they all share receiptFlow
        // for Loading and errors. One upload's state there can replace another's.
        viewModelScope.launch {
            var mapData: MultipartBody.Part? = null
            var requestBodyString: RequestBody? = null

            if (file != null) {
                // With a null file no body is built, so mapData stays null at the let below. The
                // method then ends without changing any flow: no Loading and no error.
                requestBodyString = file.asRequestBody("image/*".toMediaTypeOrNull())
            }

            // The three text parts are built even when there is no file, but they are only sent
            // when a file part exists.
            val mcidBody =
                mcId.toRequestBody("text/plain".toMediaTypeOrNull())
            val outletIdBody = outletID.toRequestBody("text/plain".toMediaTypeOrNull())
            val imageTypeBody =
                imageType.toRequestBody("text/plain".toMediaTypeOrNull())

            if (requestBodyString != null) {
                // The part is named "file" and keeps the file's own name as its filename. file
                // cannot be null here, because requestBodyString is only set when file is
                // non-null.
                mapData = MultipartBody.Part.createFormData("file", file?.name, requestBodyString)
            }
            mapData?.let {
                repo.uploadImage(it, mcidBody, outletIdBody, imageTypeBody)
                    .onStart {
                        _receiptFlow.value = UiState.Loading()
                    }
                    .collect { result ->
                        when (result) {
                            is ApiSuccess -> {
                                // ApiSuccess alone is not enough to count as success; the
                                // response's nested data field must also be non-null.
                                when (result.data?.data) {
                                    null -> {
                                        // Only number 1 turns null inner data into an error. For
                                        // numbers 2 to 8 no flow is updated, so receiptFlow keeps
                                        // the Loading value set in onStart.
                                        when (number) {
                                            1 -> _receiptFlow.value = UiState.Error("User Not exists")
                                        }
                                    }
                                    else -> {
                                        // The whole response model is stored, not only its inner
                                        // data. For example, number 6 with non-null data sets
                                        // billFlow to Success(result.data). A number outside 1..8
                                        // matches no branch, so nothing is set.
                                        when (number) {
                                            1 -> _receiptFlow.value = UiState.Success(result.data)
                                            2 -> _ticketFlow.value = UiState.Success(result.data)
                                            3 -> _invoiceFlow.value = UiState.Success(result.data)
                                            4 -> _photoFlow.value = UiState.Success(result.data)
                                            5 -> _attachmentFlow.value = UiState.Success(result.data)
                                            6 -> _billFlow.value = UiState.Success(result.data)
                                            7 -> _stampFlow.value = UiState.Success(result.data)
                                            8 -> _signatureFlow.value = UiState.Success(result.data)
                                        }
                                    }
                                }
                            }
                            is ApiException -> {
                                // Exceptions are reported on receiptFlow for every number, with
                                // the ApiException's message.
                                _receiptFlow.value = UiState.Error(result.message)
                            }
                            is ApiEmpty -> {
                                // An ApiEmpty result is also reported on receiptFlow, with a fixed
                                // message.
                                _receiptFlow.value =
                                    UiState.Error("A null response has been received")
                            }
                        }
                    }
            }
        }
    }
}
