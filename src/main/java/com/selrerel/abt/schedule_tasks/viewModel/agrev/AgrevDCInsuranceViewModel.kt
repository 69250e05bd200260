/*
 * Drives two requests for an insurance form: uploading one image and submitting the form model.
 * Each request reports its progress as a read-only StateFlow of Resource that starts at Idle. Both
 * methods collect a repository flow in viewModelScope and set Loading when collection begins. They
 * then map ApiSuccess, ApiException and ApiEmpty to Success or Error. The two states are separate,
 * so an upload and a submission report independently even if they overlap.
 */
package com.selrerel.abt.schedule_tasks.viewModel.agrev

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.beans.SaveImageResponseModel
import com.selrerel.abt.schedule_tasks.model.SubmitAgrevDCInsuranceModel
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import bh.ApiEmpty
import bh.ApiException
import bh.ApiSuccess
import bh.Resource
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import repository.ScheduleTaskRepository

class AgrevDCInsuranceViewModel(private val repo: ScheduleTaskRepository = ScheduleTaskRepository()) : ViewModel() {

    // agrev insurance
    private val mutableSaveImage =
        MutableStateFlow<Resource<SaveImageResponseModel>>(Resource.Idle())
    val saveImage = mutableSaveImage.asStateFlow()

    /**
     * Submission state, written only by submitDcInsurance.
     */
    private val mutableDataInteger =
        MutableStateFlow<Resource<DataIntegerBaseResponse>>(Resource.Idle())
    val dataInteger = mutableDataInteger.asStateFlow()


    // Nothing is uploaded when no file is given.
    fun uploadImage(file: File?, mcId: String, outletID: String, imageType: String) {
        viewModelScope.launch {
            val requestBody = file?.let { it.asRequestBody("image/*".toMediaTypeOrNull()) }
            // The outlet, mcId and image type travel as plain-text parts beside the file part.
            val outlet = outletID.toRequestBody("text/plain".toMediaTypeOrNull())
            val mcIdText = mcId.toRequestBody("text/plain".toMediaTypeOrNull())
            val imageTy = imageType.toRequestBody("text/plain".toMediaTypeOrNull())
            var multiPartBody: MultipartBody.Part? = null

            if (file != null && requestBody != null)
                // The form field is named file, and the part carries the file's own name, e.g.
                // photo.jpg.
                multiPartBody =
                    MultipartBody.Part.createFormData("file", file.name, requestBody)

            if (multiPartBody != null) {
                // onStart sets Loading just before the repository flow runs. When the file is null
                // this branch is skipped, so the previous state stays untouched.
                repo.uploadDcInsuranceImage(multiPartBody, mcIdText, outlet, imageTy)
                    .onStart { mutableSaveImage.value = Resource.Loading() }
                    .collect { apiResponse ->
                        when (apiResponse) {
                            is ApiSuccess -> {
                                // A success response whose body or data is null is still reported
                                // as an error.
                                if (apiResponse.body?.data == null) mutableSaveImage.value =
                                    Resource.Error(
                                        "User Not exists"
                                    )
                                else mutableSaveImage.value = Resource.Success(apiResponse.body)
                            }
                            is ApiException -> mutableSaveImage.value =
                                Resource.Error(
                                    apiResponse.errorMessage
                                )
                            is ApiEmpty -> mutableSaveImage.value = Resource.Error("A null response has been received")
                        }
                    }
            }
        }
    }

    fun submitDcInsurance(dcInsuranceModel: SubmitAgrevDCInsuranceModel) {
        viewModelScope.launch {
            repo.submitAgrevDCInsurance(dcInsuranceModel)
                .onStart { mutableDataInteger.value = Resource.Loading() }
                .collect { apiResponse ->
                    when (apiResponse) {
                        is ApiSuccess -> {
                            // Success needs a body whose status is true. A false status or a
                            // missing body becomes Error with the body's message, which is null
                            // when the body is absent.
                            if (apiResponse.body != null && apiResponse.body?.status == true) mutableDataInteger.value =
                                Resource.Success(apiResponse.body)
                            else mutableDataInteger.value = Resource.Error(apiResponse.body?.message)
                        }

                        is ApiException -> mutableDataInteger.value =
                            Resource.Error(
                                apiResponse.errorMessage
                            )
                        is ApiEmpty -> mutableDataInteger.value = Resource.Error("Empty response has been received")
                    }
                }
        }
    }

}
