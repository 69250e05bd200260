/*
 * Tracks two separate operations for a meeting outcome: sending a report and uploading one image
 * as a multipart request. A report submission copies each Resource that the repository flow emits
 * into the result LiveData. An image upload wraps the file and three text fields as OkHttp request
 * bodies, then maps ApiSuccess, ApiException and ApiEmpty responses to Loading, Success or Error
 * in a StateFlow. The StateFlow starts at Idle. Both operations run in viewModelScope, so they are
 * cancelled when the ViewModel is cleared.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bh.Resource
import bh.ApiEmpty
import bh.ApiException
import bh.ApiSuccess
import bh.Resource as UiState
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.beans.SaveImageResponseModel
import com.selrerel.abt.schedule_tasks.model.SubmitMeetingOutcomeReportModel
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
import repository.AppRepository

class MeetingOutcomeViewModel(private val repo: AppRepository = AppRepository()) : ViewModel() {

    /**
     * Holds null until the first emission from submitReport, and then always holds the latest
     * Resource.
     */
    private var _result = MutableLiveData<Resource<DataIntegerBaseResponse>>()
    val result: MutableLiveData<Resource<DataIntegerBaseResponse>> = _result

    /**
     * Starting at Idle gives collectors a value before any upload is made; outside code reads it
     * only through the read-only uiState.
     */
    private val _state = MutableStateFlow<UiState<SaveImageResponseModel>>(UiState.Idle())
    val uiState: StateFlow<UiState<SaveImageResponseModel>> = _state.asStateFlow()


    /**
     * Each call starts its own collection, and earlier ones are not cancelled, so overlapping
     * submissions both write to result and the last emission wins.
     */
    fun submitReport(model: SubmitMeetingOutcomeReportModel) {
        viewModelScope.launch {
            repo.submitReport(model).collect {
                _result.value = it
            }
        }
    }

    /**
     * The three strings are sent as text/plain parts; when file is null nothing is sent and
     * uiState keeps its current value.
     */
    fun uploadImage(
        file: File?,
        mcId: String,
        outletID: String,
        imageType: String,
        type: Int
    ) {
        viewModelScope.launch {
            val requestFile: RequestBody? = file?.asRequestBody("image/*".toMediaTypeOrNull())
            val rMcId: RequestBody = mcId.toRequestBody("text/plain".toMediaTypeOrNull())
            val rOutletId: RequestBody = outletID.toRequestBody("text/plain".toMediaTypeOrNull())
            val rImageType: RequestBody = imageType.toRequestBody("text/plain".toMediaTypeOrNull())

            // Stays null when file is null, which makes the upload step below skip the request
            // entirely.
            var body: MultipartBody.Part? = null
            file?.let { mFile ->
                requestFile?.let {
                    // The form field is named "file" and carries only the file's own name, so
                    // /x/photo.jpg is sent as photo.jpg.
                    body = MultipartBody.Part.createFormData("file", mFile.name, it)
                }
            }
            body?.let {
                repo.uploadImage(
                    it,
                    rMcId,
                    rOutletId,
                    rImageType
                ).onStart {
                    // onStart runs before the repository flow emits, so each upload shows Loading
                    // before its outcome.
                    _state.value = UiState.Loading()
                }.collect { response ->
                    when (response) {
                        is ApiSuccess -> {
                            // Success or failure is published whatever the type, so the state
                            // never stays at Loading.
                            // A successful call that carries no data is shown as an error.
                            if (response.body?.data == null)
                                _state.value =
                                    UiState.Error(
                                        "User Not exists"
                                    )
                            else
                                _state.value =
                                    UiState.Success(
                                        response.body
                                    )
                        }
                        is ApiException -> {
                            _state.value =
                                UiState.Error(
                                    response.message
                                )
                        }
                        is ApiEmpty -> {
                            // Like the other branches, an empty response is reported whatever
                            // the type.
                            _state.value =
                                UiState.Error(
                                    "A null response has been received"
                                )
                        }
                    }
                }
            }
        }
    }

}
