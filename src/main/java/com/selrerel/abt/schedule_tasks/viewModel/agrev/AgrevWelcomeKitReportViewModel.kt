/*
 * Drives a welcome-kit report screen through three network calls: fetching an outlet's status,
 * uploading one image and submitting the kit form. Each call runs in viewModelScope, collects a
 * flow from AgrevRepository and maps ApiSuccess, ApiException and ApiEmpty into a Resource held in
 * its own MutableStateFlow. The UI observes the matching read-only StateFlow, which moves from
 * Idle to Loading and then to Success or Error. The three calls share no state, so they can be
 * made in any order.
 */
package com.selrerel.abt.schedule_tasks.viewModel.agrev

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bh.ApiEmpty
import bh.ApiException
import bh.ApiSuccess
import bh.Resource
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.beans.SaveImageResponseModel
import com.selrerel.abt.schedule_tasks.model.GetAgrevOutletStatusDetailsBaseResponse
import com.selrerel.abt.schedule_tasks.model.SubmitAgrevWelcomeKitModel
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import repository.AgrevRepository

/**
 * The repository is created by default but can be passed in, for example to supply a different
 * instance in tests.
 */
class AgrevWelcomeKitReportViewModel(private val repo: AgrevRepository = AgrevRepository()) : ViewModel() {

    /**
     * Every result flow starts as Idle, so an observer sees no Loading or outcome until the
     * matching call is made.
     */
    private val mutableSaveImageResult = MutableStateFlow<Resource<SaveImageResponseModel>>(Resource.Idle())
    val saveImageResult: StateFlow<Resource<SaveImageResponseModel>> = mutableSaveImageResult.asStateFlow()

    private val mutableOutletStatusResult = MutableStateFlow<Resource<GetAgrevOutletStatusDetailsBaseResponse>>(Resource.Idle())
    val outletStatusResult: StateFlow<Resource<GetAgrevOutletStatusDetailsBaseResponse>> = mutableOutletStatusResult.asStateFlow()

    private val mutableSubmitResult = MutableStateFlow<Resource<DataIntegerBaseResponse>>(Resource.Idle())
    val submitResult: StateFlow<Resource<DataIntegerBaseResponse>> = mutableSubmitResult.asStateFlow()

    /**
     * Each call launches a new coroutine, so two overlapping calls both write to the same flow,
     * and whichever emits last sets the final value.
     */
    fun fetchOutletStatus(outletId: String) {
        viewModelScope.launch {
            repo.getOutletStatus(outletId)
                .onStart { mutableOutletStatusResult.value = Resource.Loading() }
                .collect { response ->
                    when(response) {
                        is ApiSuccess -> {
                            val res = response.data
                            // A reply with status true becomes Success. A reply with status false,
                            // or with no body, becomes Error with the server message, and that
                            // message is null when there is no body.
                            if (res?.status == true) mutableOutletStatusResult.value = Resource.Success(res) else mutableOutletStatusResult.value = Resource.Error(res?.message)
                        }
                        is ApiException -> mutableOutletStatusResult.value = Resource.Error(response.message)
                        is ApiEmpty -> mutableOutletStatusResult.value = Resource.Error("Empty response has been received")
                    }
                }
        }
    }

    /**
     * When file is null the flow keeps its previous value and never shows Loading, so a caller
     * waiting for a result gets no update.
     */
    fun uploadImage(file: File?, mcId: String, outletID: String, imageType: String) {
        viewModelScope.launch {
            // Nothing is uploaded when no file is given
            if (file != null) {
                // The image goes in a multipart part named "file" under the file's own name. The
                // three id and type fields travel as separate text/plain bodies.
                val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
                val mcIdBody = mcId.toRequestBody("text/plain".toMediaTypeOrNull())
                val outletIdBody = outletID.toRequestBody("text/plain".toMediaTypeOrNull())
                val imageTypeBody = imageType.toRequestBody("text/plain".toMediaTypeOrNull())
                val part = MultipartBody.Part.createFormData("file", file.name, requestFile)

                repo.uploadImage(part, mcIdBody, outletIdBody, imageTypeBody)
                    .onStart { mutableSaveImageResult.value = Resource.Loading() }
                    .collect { response ->
                        when(response) {
                            is ApiSuccess -> {
                                val res = response.data
                                // Unlike the other two calls, upload success depends on a non-null
                                // data field and not on a status flag.
                                if(res?.data == null) mutableSaveImageResult.value = Resource.Error("User Not exists") else mutableSaveImageResult.value = Resource.Success(res)
                            }
                            is ApiException -> mutableSaveImageResult.value = Resource.Error(response.message)
                            is ApiEmpty -> mutableSaveImageResult.value = Resource.Error("A null response has been received")
                        }
                    }
            }
        }
    }

    /**
     * The form model is passed to the repository unchanged. The result follows the same status
     * rule as fetchOutletStatus, including a null message when the body is missing.
     */
    fun submitWelcomeKit(welcomeKitModel: SubmitAgrevWelcomeKitModel) {
        viewModelScope.launch {
            repo.submitWelcomeKit(welcomeKitModel)
                .onStart { mutableSubmitResult.value = Resource.Loading() }
                .collect { response ->
                    when(response) {
                        is ApiSuccess -> {
                            val res = response.data
                            if (res?.status == true) mutableSubmitResult.value = Resource.Success(res) else mutableSubmitResult.value = Resource.Error(res?.message)
                        }
                        is ApiException -> mutableSubmitResult.value = Resource.Error(response.message)
                        is ApiEmpty -> mutableSubmitResult.value = Resource.Error("Empty response has been received")
                    }
                }
        }
    }
}
