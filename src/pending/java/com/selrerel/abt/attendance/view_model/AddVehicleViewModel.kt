/*
 * Runs three repository calls on the view model's coroutine scope and publishes their outcomes for
 * observers. The image upload turns a file and three text fields into multipart parts and collects
 * the repository flow. It maps each response kind onto a StateFlow that starts Idle and moves to
 * Loading when collection begins. The attendance summary and vehicle expense calls copy each
 * emitted result unchanged into their own LiveData. Each call launches a new coroutine, so
 * repeated calls can overlap and whichever emission is written last wins.
 */
package com.selrerel.abt.attendance.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bh.Resource as AjResource
import bh.ApiEmpty
import bh.ApiException
import bh.ApiSuccess
import bh.Resource
import com.selrerel.abt.beans.AttendanceSummaryReportRequest
import com.selrerel.abt.beans.AttendanceSummaryReportResponse
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.beans.SaveImageResponseModel
import com.selrerel.abt.beans.SubmitVehicleExpenseModel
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
import wh.AttendanceRepository

class AddVehicleViewModel(private val repo: AttendanceRepository) : ViewModel() {
    private val _imageUploadState = MutableStateFlow<Resource<SaveImageResponseModel>>(Resource.Idle())

    val imageUploadFlow: StateFlow<Resource<SaveImageResponseModel>> = _imageUploadState.asStateFlow()

    /**
     * When file is null, no part is built and the repository is never called, so the state keeps
     * its previous value and observers get no Loading or Error for that call.
     */
    fun uploadVehicleImage(file: File?, mcId: String, outletID: String, imageType: String) {
        viewModelScope.launch {
            val multipartBody = file?.let {
                MultipartBody.Part.createFormData(
                    "file",
                    it.name,
                    it.asRequestBody("image/*".toMediaTypeOrNull())
                )
            }

            val mcIdBody = mcId.toRequestBody("text/plain".toMediaTypeOrNull())
            val outletIdBody = outletID.toRequestBody("text/plain".toMediaTypeOrNull())
            val typeBody = imageType.toRequestBody("text/plain".toMediaTypeOrNull())

            if (multipartBody != null) {
                repo.saveImage(multipartBody, mcIdBody, outletIdBody, typeBody)
                    .onStart {
                        // onStart runs before the first response is collected, so observers always
                        // see Loading before this upload's Success or Error.
                        _imageUploadState.value = Resource.Loading()
                    }
                    .collect { response ->
                        when (response) {
                            is ApiSuccess -> {
                                // A success whose inner data field is null is reported as an
                                // error, so a Success published here always holds non-null inner
                                // data.
                                if (response.data?.data == null) {
                                    _imageUploadState.value = Resource.Error("User Not exists")
                                } else {
                                    _imageUploadState.value = Resource.Success(response.data)
                                }
                            }
                            is ApiException -> {
                                _imageUploadState.value =
                                    Resource.Error(response.exception)
                            }
                            is ApiEmpty -> {
                                _imageUploadState.value =
                                    Resource.Error("A null response has been received")
                            }
                        }
                    }

            }
        }
    }

    private var _reportResult = MutableLiveData<AjResource<AttendanceSummaryReportResponse>>()
    val reportResult: MutableLiveData<AjResource<AttendanceSummaryReportResponse>> = _reportResult

    fun fetchAttendanceSummary(model: AttendanceSummaryReportRequest) {
        viewModelScope.launch {
            // Every emission replaces the previous value, including any intermediate states the
            // repository sends. Assigning value needs the main thread, which viewModelScope uses
            // by default.
            repo.attendanceSummaryReport(model).collect { result ->
                reportResult.value = result
            }
        }

    }

    private var _expenseResult = MutableLiveData<AjResource<DataIntegerBaseResponse>>()
    val expenseResult: MutableLiveData<AjResource<DataIntegerBaseResponse>> = _expenseResult

    fun submitVehicleExpense(model: SubmitVehicleExpenseModel) {
        viewModelScope.launch {

            // Results are passed through unmapped, so observers must handle every Resource state
            // the repository emits.
            repo.submitVehicleExpense(model).collect { result ->
                expenseResult.value = result
            }

        }
    }
}
