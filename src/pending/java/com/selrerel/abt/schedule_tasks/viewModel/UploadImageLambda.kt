package com.selrerel.abt.schedule_tasks.viewModel

import com.selrerel.abt.beans.SaveImageResponseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import network.ApiResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

internal class UploadImageLambda(
    private val file: File?,
    private val textOne: String,
    private val textTwo: String,
    private val textThree: String,
    private val model: ViewClientDetailViewModel,
    private val uploadType: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        var body: RequestBody? = null
        body = if (file != null) file.asRequestBody("image/*".toMediaTypeOrNull()) else null
        // The text bodies are built even without a file, but they are sent only when a file part
        // exists.
        val textOneRequestBody = textOne.toRequestBody("text/plain".toMediaTypeOrNull())
        val textTwoRequestBody = textTwo.toRequestBody("text/plain".toMediaTypeOrNull())
        val textThreeRequestBody = textThree.toRequestBody("text/plain".toMediaTypeOrNull())
        var filePart: MultipartBody.Part? = null
        filePart = if (file != null && body != null) {
            MultipartBody.Part.createFormData("file", file.name, body)
        } else null
        if (filePart != null) {
            val flow: Flow<ApiResponse<SaveImageResponseModel?>> = model.repository.uploadImage(
                    filePart,
                    textOneRequestBody, textTwoRequestBody, textThreeRequestBody
                ).onStart(SaveImageLoadingLambda())

            // collect suspends invoke while the upload flow runs and hands each response to the
            // collector.
            flow.collect(SaveImageResultCollector(uploadType, model))
        }

    }

}
