/*
 * Flow collector that turns each raw ApiResponse for asset owner details into a Resource and
 * stores it in the view model's mutableAssetOwnerDetails, so observers only ever see Success or
 * Error from it.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import bh.ApiEmpty
import bh.ApiException
import bh.ApiResponse
import bh.ApiSuccess
import bh.Resource
import com.selrerel.abt.fragments.model.AssetOwnerDetailsBaseResponse
import kotlinx.coroutines.flow.FlowCollector

internal class AssetOwnerDetailsResultHandler<T : ApiResponse<AssetOwnerDetailsBaseResponse>>(private val model: ServiceCasesActivitiesViewModel) :
    FlowCollector<T> {


    suspend fun handleResult(result: ApiResponse<AssetOwnerDetailsBaseResponse>) {
        when (result) {
            is ApiSuccess -> {
                val data = result.data
                // Success needs status to be exactly true: a body with status false, or a null
                // body, yields Error carrying the body's message, which is null when the body
                // itself is null.
                model.mutableAssetOwnerDetails.value =
                    if (data?.status == true)
                        Resource.Success(result.data)
                    else
                        Resource.Error(data?.message)
            }
            is ApiException -> model.mutableAssetOwnerDetails.value = Resource.Error(result.errorMessage)
            is ApiEmpty -> model.mutableAssetOwnerDetails.value = Resource.Error("Empty response has been received")
        }
    }

    override suspend fun emit(value: T) {
        return handleResult(value)
    }
}
