/*
 * Builds a multipart upload from an optional image file and three plain-text fields, sends it
 * through the view model's repository, and writes Loading, Success or Error into one of four image
 * state holders on that view model. The class is itself a suspending function of a CoroutineScope,
 * so it can be passed where such a block is expected; the scope argument is never read. The
 * repository flow is collected inside invoke, so the call suspends until that flow completes. When
 * the file is null, nothing is sent and no slot changes.
 */
package com.selrerel.abt.client_outlet.viewmodel

import bh.ApiEmpty
import bh.ApiException
import bh.ApiSuccess
import bh.Resource
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onStart
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

// Uploads an image; selector (1 to 4) picks the image slot of the view model that receives the result.
class ImageUploadCoroutine(
    private val file: File?,
    private val imageFileName: String,
    private val userId: String,
    private val imageType: String,
    private val viewModel: AddDynamicOpportunityViewModel,
    private val selector: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The file part is declared as any image type; a null file yields no body, and that later
        // skips the whole request.
        val imageFileNameBody: RequestBody? = if (file != null) {
            file.asRequestBody(("image/*").toMediaTypeOrNull())
        } else {
            null
        }
        // userId, imageType and imageFileName each go as a separate text/plain part; the part
        // built from imageFileName is the second argument to saveImage.
        val userIdBody: RequestBody = userId.toRequestBody("text/plain".toMediaTypeOrNull())

        val imageTypeBody: RequestBody = imageType.toRequestBody("text/plain".toMediaTypeOrNull())

        val imageFileBody: RequestBody = imageFileName.toRequestBody("text/plain".toMediaTypeOrNull())

        val imageFile: MultipartBody.Part? = if (imageFileNameBody != null) {
            // The form field is named "file" and the uploaded filename comes from the File itself,
            // not from imageFileName.
            MultipartBody.Part.createFormData("file", file?.name, imageFileNameBody)
        } else {
            null
        }
        // Without a file the method returns at once, so whatever value a slot held before stays
        // visible to observers.
        if (imageFile != null) {
            // onStart runs before the first emission, so observers get Loading before any result
            // arrives.
            viewModel.repository.saveImage(imageFile, imageFileBody, userIdBody, imageTypeBody).onStart {
                // Loading is written to the slot picked by the selector; any other selector uses slot 1.
                when(selector) {
                    2 -> viewModel.mutableSaveImage2.value = Resource.Loading()
                    3 -> viewModel.mutableSaveImage3.value = Resource.Loading()
                    4 -> viewModel.mutableSaveImage4.value = Resource.Loading()
                    else -> viewModel.mutableSaveImage1.value = Resource.Loading()
                }
            }.collect {
                when(it) {
                    is ApiSuccess -> {
                        when(selector) {
                            1 -> {
                                // The safe call makes a null body count the same as null data, and
                                // both become an error with a fixed message.
                                if(it.body?.data == null) {
                                    viewModel.mutableSaveImage1.value =
                                        Resource.Error("User Not exists")
                                }else {
                                    viewModel.mutableSaveImage1.value = Resource.Success(it.body)
                                }
                            }
                            // In slots 2 to 4 a success without data is ignored and the slot keeps
                            // the Loading value set on start.
                            2 -> if(it.body?.data != null)
                                viewModel.mutableSaveImage2.value = Resource.Success(it.body)
                            3 -> if(it.body?.data != null)
                                viewModel.mutableSaveImage3.value = Resource.Success(it.body)
                            4 -> if(it.body?.data != null)
                                viewModel.mutableSaveImage4.value = Resource.Success(it.body)
                        }
                    }
                    is ApiException -> {
                        // The repository's error message is copied into the slot picked by the
                        // selector.
                        when(selector) {
                            1 -> viewModel.mutableSaveImage1.value = Resource.Error(it.errorMessage)
                            2 -> viewModel.mutableSaveImage2.value = Resource.Error(it.errorMessage)
                            3 -> viewModel.mutableSaveImage3.value = Resource.Error(it.errorMessage)
                            4 -> viewModel.mutableSaveImage4.value = Resource.Error(it.errorMessage)
                        }
                    }
                    is ApiEmpty -> {
                        viewModel.mutableSaveImage1.value =
                            Resource.Error("A null response has been received")
                    }
                }
            }
        }
    }

}
