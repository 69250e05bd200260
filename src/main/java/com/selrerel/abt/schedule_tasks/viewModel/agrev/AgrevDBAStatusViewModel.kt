/*
 * Runs three repository calls and exposes each outcome as a StateFlow of Resource: fetching an
 * outlet's status details, uploading an image as a multipart form, and submitting a DBA status
 * report. Each public method launches a coroutine in viewModelScope and collects the repository's
 * flow. When collection starts it sets the matching state to Loading, then maps ApiSuccess,
 * ApiException and ApiEmpty onto Success or Error. Image uploads write to one of two states chosen
 * by uploadType, so a primary and a secondary upload report separately. Every state starts as Idle
 * and keeps its latest value until a later call overwrites it.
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
import com.selrerel.abt.schedule_tasks.model.SubmitAgrevDBAStatusReportModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import java.io.File

import repository.AgrevRepository

/**
 * A repository can be passed in; otherwise a new AgrevRepository is created with the view model.
 */
class AgrevDBAStatusViewModel(private val repository: AgrevRepository = AgrevRepository()) : ViewModel() {

    /**
     * Each private mutable state is written only inside this class, and the public flow beside it
     * is a read-only view of it.
     */
    private val imageUploadState = MutableStateFlow<Resource<SaveImageResponseModel>>(Resource.Idle())
    val imageUploadFlow: StateFlow<Resource<SaveImageResponseModel>> = imageUploadState.asStateFlow()

    private val secondaryImageState = MutableStateFlow<Resource<SaveImageResponseModel>>(Resource.Idle())
    val secondaryImageFlow: StateFlow<Resource<SaveImageResponseModel>> = secondaryImageState.asStateFlow()

    private val outletStatusState = MutableStateFlow<Resource<GetAgrevOutletStatusDetailsBaseResponse>>(
                Resource.Idle())
    val outletStatusFlow: StateFlow<Resource<GetAgrevOutletStatusDetailsBaseResponse>> = outletStatusState.asStateFlow()

    private val dataIntegerState = MutableStateFlow<Resource<DataIntegerBaseResponse>>(Resource.Idle())
    val dataIntegerFlow: StateFlow<Resource<DataIntegerBaseResponse>> = dataIntegerState.asStateFlow()

    /**
     * Each call launches its own collection without touching earlier ones, so outletStatusFlow
     * holds whichever result was written last.
     */
    fun loadOutletStatus(outletId: String) {
        viewModelScope.launch {

                    repository.getOutletStatusDetails(outletId)
                .onStart { outletStatusState.value = Resource.Loading() }
                .collect { response ->

                        when (response) {

                            is ApiSuccess -> {

                                // A null data object or a null or false status both land in Error,
                                // carrying the server's message, which may itself be null.
                                if (response.data?.status == true) {

                                    outletStatusState.value = Resource.Success(response.data)

                                } else {

                                    outletStatusState.value = Resource.Error(response.data?.message)

                           }
                            }
                            is ApiException -> {

                                outletStatusState.value = Resource.Error(response.message)

                            }
                            is ApiEmpty -> {

                                // ApiEmpty is reported as an Error with a fixed text rather than a
                                // Success with no data.
                                outletStatusState.value = Resource.Error("Empty response has been received")

                    }
                }
            }
        }
    }

    // uploadType 1 reports to the primary image state, 2 to the secondary one
    fun uploadImage(
        file: File?,
        mcId: String,
        outletID: String,
        imageType: String,
        uploadType: Int
    ) {
        // When file is null no multipart part is built, the let below is skipped and the
        // repository is never called, so neither image state changes and no Loading is emitted.
        viewModelScope.launch {

        var multipartBody: MultipartBody.Part? = null

        // The inner safe-call let yields null for a null file, which leaves multipartBody null.
        file.let { myFile ->

            multipartBody = myFile?.let {

                MultipartBody.Part.createFormData(
                    "file",
                    myFile.name,
                    it.asRequestBody("image/*".toMediaType())
                )
            }
        }

                // mcId, outletID and imageType are sent as separate text/plain parts next to the
                // file part.
                val mcIdRequestBody = mcId.toRequestBody("text/plain".toMediaType())
        val outletIdRequestBody = outletID.toRequestBody("text/plain".toMediaType())
        val imageTypRequestBody = imageType.toRequestBody("text/plain".toMediaType())

        multipartBody?.let {

            // onStart sends Loading to the secondary state for uploadType 2 and to the primary
            // state for any other value.
            repository.uploadImage(
                it,
                mcIdRequestBody,
                outletIdRequestBody,
                imageTypRequestBody
            )
                .onStart { (if (uploadType == 2) secondaryImageState else imageUploadState).value = Resource.Loading() }
                .collect { response ->

                        when (response) {

                            is ApiSuccess -> {

                                // Only uploadType 1 and 2 have branches here and in ApiException;
                                // with uploadType 3, for example, onStart sets the primary state
                                // to Loading, and a success or exception then leaves it at
                                // Loading, while ApiEmpty writes Error to the primary state.
                                when (uploadType) {

                                    1 -> {

                                        // A successful response whose inner data field is null is
                                        // still reported as Error "User Not exists"; only a
                                        // non-null inner data gives Success with the whole
                                        // response.
                                        if(response.data?.data == null) {

                                            imageUploadState.value = Resource.Error("User Not exists")

                                        } else {

                                            imageUploadState.value = Resource.Success(response.data)

                                        }

                                    }

                                    2 -> {

                                        if(response.data?.data == null) {

                                            secondaryImageState.value = Resource.Error("User Not exists")

                                        } else {

                                            secondaryImageState.value = Resource.Success(response.data)

                                        }

                                    }

                           }
                            }
                            is ApiException -> {

                                when (uploadType) {

                                    1 -> {

                                        imageUploadState.value = Resource.Error(response.message)
                                    }
                                    2 -> {

                                        secondaryImageState.value = Resource.Error(response.message)
                                    }

                                }

                            }
                            is ApiEmpty -> {

                                (if (uploadType == 2) secondaryImageState else imageUploadState).value = Resource.Error("A null response has been received")
                            }
                        }
                    }
                }
            }
    }

    /**
     * Follows the same Loading, Success and Error mapping as loadOutletStatus, but writes to
     * dataIntegerState.
     */
    fun submitDbaStatusReport(dbaStatusModel: SubmitAgrevDBAStatusReportModel) {

        viewModelScope.launch {

            repository.submitDbaStatus(dbaStatusModel)
                        .onStart { dataIntegerState.value = Resource.Loading() }
                        .collect { response ->

                            when (response) {

                                is ApiSuccess -> {

                                    // Success needs status to be exactly true; false, null status
                                    // or null data fall through to Error with the response
                                    // message.
                                    if (response.data?.status == true) {

                                        dataIntegerState.value = Resource.Success(response.data)
                                    } else {

                                        dataIntegerState.value = Resource.Error(response.data?.message)
                                    }
                                }

                                is ApiException -> {

                                    dataIntegerState.value = Resource.Error(response.message)
                                }

                                is ApiEmpty -> {

                                    dataIntegerState.value = Resource.Error("Empty response has been received")
                                }
                            }
                        }
                    }
                }
            }
