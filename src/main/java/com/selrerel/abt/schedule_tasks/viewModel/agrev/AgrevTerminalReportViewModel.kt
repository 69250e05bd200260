/*
 * Turns repository flows into observable Resource states for three jobs: an outlet status lookup,
 * up to three image uploads and a terminal report submission. Each public method launches a
 * coroutine in viewModelScope. It sets its target state flow to Loading when collection starts,
 * then maps ApiSuccess, ApiException and ApiEmpty emissions to Success or Error. Image uploads
 * write to one of three flows chosen by an integer slot, so each slot keeps its own state. Every
 * flow starts Idle and holds only the latest value.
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
import com.selrerel.abt.schedule_tasks.model.SubmitAgrevTerminalStatusReportModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import repository.AgrevRepository

/**
 * A repository can be passed in; otherwise each view model instance creates its own
 * AgrevRepository.
 */
class AgrevTerminalReportViewModel (private val repo: AgrevRepository = AgrevRepository()): ViewModel(){

    /**
     * The primary, secondary and tertiary image flows are written only by uploadImage, through
     * slots 1, 2 and 3 respectively.
     */
    private val _getPrimaryUri = MutableStateFlow<Resource<SaveImageResponseModel>>(Resource.Idle())
    val primaryImageFlow = _getPrimaryUri.asStateFlow()

    private val _getSecondaryUri = MutableStateFlow<Resource<SaveImageResponseModel>>(Resource.Idle())
    val secondaryImageFlow = _getSecondaryUri.asStateFlow()

    private val _getTertiaryUri = MutableStateFlow<Resource<SaveImageResponseModel>>(Resource.Idle())
    val tertiaryImageFlow = _getTertiaryUri.asStateFlow()

    private val _getAgrevOutletDetails = MutableStateFlow<Resource<GetAgrevOutletStatusDetailsBaseResponse>>(Resource.Idle())
    val outletStatusFlow = _getAgrevOutletDetails.asStateFlow()

    private val _submitTerminalDetails = MutableStateFlow<Resource<DataIntegerBaseResponse>>(Resource.Idle())
    val submitResultFlow = _submitTerminalDetails.asStateFlow()

    fun fetchOutletStatus(outletId : String) {
        viewModelScope.launch {
            // onStart runs before the first emission is collected, so observers see Loading before
            // any result from this call.
            repo.getOutletStatus(outletId).onStart {
                _getAgrevOutletDetails.value = Resource.Loading()
            }.collect{
                when (it) {
                    is ApiSuccess -> {
                        // Success needs a non-null body whose status is exactly true. A null body,
                        // or a null or false status, becomes an Error carrying the body's message,
                        // and that message may itself be null.
                        if (it.data?.status == true) {
                            _getAgrevOutletDetails.value = Resource.Success(it.data)
                        } else {
                            _getAgrevOutletDetails.value = Resource.Error(it.data?.message)
                        }
                    }
                    is ApiException -> {
                        _getAgrevOutletDetails.value = Resource.Error(it.message)
                    }
                    is ApiEmpty -> {
                        // An empty response is reported as an Error with fixed text, so observers
                        // can tell it from a server-side failure only by the message.
                        _getAgrevOutletDetails.value = Resource.Error("Empty response has been received")
                    }
                }
            }
        }
    }


    // imageSlot selects the flow that receives the result: 1 primary, 2 secondary, 3 tertiary
    fun uploadImage(file: File?, mcId: String, outletID: String, imageType : String, imageSlot : Int) {
        viewModelScope.launch {
            // When file is null, requestFile and multipartBody are both null and the let below
            // skips the upload. No Loading or Error is emitted, and the slot's flow keeps its
            // previous value.
            val requestFile: RequestBody? = file?.asRequestBody("image/*".toMediaType())
            // The id and type values are sent as separate text/plain multipart parts alongside the
            // file part.
            val mriRequestBody = mcId.toRequestBody("text/plain".toMediaType())
            val shopIdRequestBody = outletID.toRequestBody("text/plain".toMediaType())
            val imageTypeRequestBody = imageType.toRequestBody("text/plain".toMediaType())
            // The file!! inside this block cannot throw, because the block runs only when
            // requestFile, which was built from file, is non-null.
            val multipartBody = requestFile?.let { it ->
                MultipartBody.Part.createFormData(
                    "file",
                    file!!.name,
                    it
                )
            }
            multipartBody?.let { it ->
                repo.uploadSaveImage(file = it, mcid = mriRequestBody, outletId = shopIdRequestBody, imageType = imageTypeRequestBody).onStart {
                    // Loading goes to the flow chosen by imageSlot.
                    slotFlow(imageSlot)?.value = Resource.Loading()
                }.collect{
                    when (it) {
                        is ApiSuccess -> {
                            if (imageSlot == 1) {
                                // A successful call still counts as an Error when the response's
                                // nested data field is null. Such a response sets Error("User Not
                                // exists") on the chosen slot.
                                if (it.data?.data == null) {
                                    _getPrimaryUri.value =
                                        Resource.Error("User Not exists")
                                } else {
                                    _getPrimaryUri.value = Resource.Success(it.data)
                                }
                            } else if (imageSlot == 2) {
                                if (it.data?.data == null) {
                                    _getSecondaryUri.value =
                                        Resource.Error("User Not exists")
                                } else {
                                    _getSecondaryUri.value = Resource.Success(it.data)
                                }
                            } else if (imageSlot == 3) {
                                if (it.data?.data == null) {
                                    _getTertiaryUri.value =
                                        Resource.Error("User Not exists")
                                } else {
                                    _getTertiaryUri.value = Resource.Success(it.data)
                                }
                            }
                        }
                        is ApiException -> {
                            // As in the success branch, exception messages reach only the flow
                            // matching imageSlot, and any other slot number is ignored.
                            if (imageSlot == 1) {
                                _getPrimaryUri.value = Resource.Error(it.message)
                            } else if (imageSlot == 2) {
                                _getSecondaryUri.value = Resource.Error(it.message)
                            } else if (imageSlot == 3) {
                                _getTertiaryUri.value = Resource.Error(it.message)
                            }
                        }
                        is ApiEmpty -> {
                            // An empty response is reported on the flow chosen by imageSlot.
                            slotFlow(imageSlot)?.value = Resource.Error("A null response has been received")
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps slot numbers 1, 2 and 3 to their flows and returns null for any other number. The
     * success and exception branches repeat this mapping inline, so a change to the slot numbering
     * must be made in both places.
     */
    private fun slotFlow(imageSlot: Int): MutableStateFlow<Resource<SaveImageResponseModel>>? =
        when (imageSlot) {
            1 -> _getPrimaryUri
            2 -> _getSecondaryUri
            3 -> _getTertiaryUri
            else -> null
        }

    fun submitTerminalReport(terminalReportModel: SubmitAgrevTerminalStatusReportModel) {
        viewModelScope.launch {
            repo.submitTerminalStatusReport(terminalReportModel).onStart{
                _submitTerminalDetails.value = Resource.Loading()
            }.collect{
                when (it) {
                    is ApiSuccess -> {
                        // This uses the same status rule as fetchOutletStatus: only a body with
                        // status true is a Success.
                        if (it.data?.status == true) {
                            _submitTerminalDetails.value = Resource.Success(it.data)
                        } else {
                            _submitTerminalDetails.value = Resource.Error(it.data?.message)
                        }
                    }
                    is ApiException -> {
                        _submitTerminalDetails.value = Resource.Error(it.message)
                    }
                    is ApiEmpty -> {
                        _submitTerminalDetails.value = Resource.Error("Empty response has been received")
                    }
                }
            }
        }
    }

}
