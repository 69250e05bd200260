/*
 * Drives a branding report screen for an outlet. It loads the outlet's status, uploads up to four
 * photos and submits the report, each by collecting a repository flow in viewModelScope. Every
 * operation writes to its own MutableStateFlow and exposes it read-only. Each flow starts at Idle,
 * turns Loading when collection starts, then ends as Success or Error from the result. Calls are
 * independent coroutines, so overlapping calls on one flow leave whichever result arrives last.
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
import com.selrerel.abt.schedule_tasks.model.SubmitAgrevBrandingModel

import java.io.File

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import repository.AgrevRepository

/**
 * The repository defaults to a new AgrevRepository, so callers can pass in another one instead.
 */
class AgrevBrandingReportViewModel(private val repo:AgrevRepository = AgrevRepository()):ViewModel() {

    /**
     * This backs photo slot 1 and is read through firstImageUploadLive. Slots 2 to 4 use the
     * Primary2 to Primary4 fields, so the private and public names do not match one to one.
     */
    private val _imageUploadLive = MutableStateFlow<Resource<SaveImageResponseModel>>(Resource.Idle())
    val firstImageUploadLive: StateFlow<Resource<SaveImageResponseModel>> = _imageUploadLive.asStateFlow()

    private val _imageUploadLivePrimary2 = MutableStateFlow<Resource<SaveImageResponseModel>>(Resource.Idle())
    val secondImageUploadLive: StateFlow<Resource<SaveImageResponseModel>> = _imageUploadLivePrimary2.asStateFlow()

    private val _imageUploadLivePrimary3 = MutableStateFlow<Resource<SaveImageResponseModel>>(Resource.Idle())
    val thirdImageUploadLive: StateFlow<Resource<SaveImageResponseModel>> = _imageUploadLivePrimary3.asStateFlow()

    private val _imageUploadLivePrimary4 = MutableStateFlow<Resource<SaveImageResponseModel>>(Resource.Idle())
    val fourthImageUploadLive: StateFlow<Resource<SaveImageResponseModel>> = _imageUploadLivePrimary4.asStateFlow()


    /**
     * This holds the outlet status, and only loadOutletStatus writes to it.
     */
    private val _outletStatusLive = MutableStateFlow<Resource<GetAgrevOutletStatusDetailsBaseResponse>>(Resource.Idle())
    val outletStatusLive: StateFlow<Resource<GetAgrevOutletStatusDetailsBaseResponse>> = _outletStatusLive.asStateFlow()

    /**
     * This holds the report submission result, and only submitBranding writes to it.
     */
    private val _submitBrandingLive = MutableStateFlow<Resource<DataIntegerBaseResponse>>(Resource.Idle())
    val submitLive : StateFlow<Resource<DataIntegerBaseResponse>> = _submitBrandingLive.asStateFlow()



    /**
     * Each call resets the state to Loading through onStart before the first result arrives, so a
     * repeated call clears the previous Success or Error.
     */
    fun loadOutletStatus(outletId :String) {
        viewModelScope.launch {
            repo.loadOutletStatus(outletId).onStart {
                _outletStatusLive.value = Resource.Loading()
            }.collect {
                when (it) {
                    is ApiSuccess -> {
                        val response  = it.data
                        // ApiSuccess alone is not enough: a null body or a false status becomes
                        // Error carrying the response message. That message is null when the body
                        // itself is null.
                        if ( response != null && response.status)
                            _outletStatusLive.value = Resource.Success(response)
                        else
                            _outletStatusLive.value = Resource.Error(response?.message)
                    }
                    is ApiException -> {
                        _outletStatusLive.value = Resource.Error(it.message)
                    }
                    is ApiEmpty -> {
                        _outletStatusLive.value = Resource.Error("Empty response has been received")
                    }
                }
            }
        }
    }
    fun uploadBrandingImage(file : File?, mcId:String ,outletID:String, imageType:String ,imageNumber: Int) {
        viewModelScope.launch {
            file?.let {
                val part = MultipartBody.Part.createFormData(
                    "file",
                    file.name,
                    file.asRequestBody("image/*".toMediaTypeOrNull())
                )
                val requestBodyId =
                    mcId.toRequestBody("text/plain".toMediaTypeOrNull())
                val requestBodyOutletCode =
                    outletID.toRequestBody("text/plain".toMediaTypeOrNull())
                val requestBodyImageType =
                    imageType.toRequestBody("text/plain".toMediaTypeOrNull())

                // The slot is chosen from imageNumber; a value outside 1 to 4 gives null, so
                // results are dropped and no slot changes.
                val _liveData  = when(imageNumber){
                    1 -> _imageUploadLive
                    2 -> _imageUploadLivePrimary2
                    3 -> _imageUploadLivePrimary3
                    4 -> _imageUploadLivePrimary4
                    else -> null
                }
                // outletID is sent under the imageFor parameter, so the outlet code is what tells
                // the server which entity the image belongs to.
                repo.uploadImage(
                    file = part,
                    mcId = requestBodyId,
                    imageFor = requestBodyOutletCode,
                    imageType = requestBodyImageType
                ).onStart {
                    _liveData?.value = Resource.Loading()
                }.collect {
                    when (it) {
                        is ApiSuccess -> {
                            val response  = it.data
                            // This check uses the nested data field, not a status flag as the
                            // other two calls do. A body whose data is null becomes Error even if
                            // the request succeeded.
                            if ( response?.data != null)
                                _liveData?.value = Resource.Success(response)
                            else {
                                _liveData?.value = Resource.Error("User Not exists")
                            }
                        }
                        is ApiException -> {
                            // The exception's message is passed straight through and may be
                            // whatever the repository put there.
                            _liveData?.value = Resource.Error(it.message)
                        }
                        is ApiEmpty -> {
                            _liveData?.value = Resource.Error("A null response has been received")
                        }
                    }
                }
            }

        }
    }

    /**
     * Submission follows the same Loading, Success and Error cycle as loadOutletStatus on its own
     * flow.
     */
    fun submitBranding(brandingModel: SubmitAgrevBrandingModel){
        viewModelScope.launch {
            repo.submitBranding(brandingModel).onStart {
                _submitBrandingLive.value = Resource.Loading()
            }.collect {
                when(it){
                    is ApiSuccess -> {
                        val response  = it.data
                        // The status is compared with true, so any other value makes an Error with
                        // the server's message.
                        if ( response !=null && response.status == true)
                            _submitBrandingLive.value = Resource.Success(response)
                        else
                            _submitBrandingLive.value = Resource.Error(response?.message)
                    }
                    is ApiException -> {
                        _submitBrandingLive.value = Resource.Error(it.message)
                    }
                    is ApiEmpty -> {
                        _submitBrandingLive.value = Resource.Error("Empty response has been received")
                    }
                }
            }

        }
    }
}
