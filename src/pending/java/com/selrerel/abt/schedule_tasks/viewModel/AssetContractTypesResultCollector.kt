/*
 * Turns each asset contract types API response into a Resource state on the view model, following
 * the Loading state set when the flow starts. An empty response becomes an error with a fixed
 * message, and an exception becomes an error with the exception's message. A success becomes
 * Success only when the body's status flag is true; otherwise it becomes an error with the body's
 * message.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import com.selrerel.abt.schedule_tasks.model.AssetContractTypesBaseResponse
import kotlinx.coroutines.flow.FlowCollector
import bh.ApiEmpty
import bh.ApiException
import bh.ApiResponse
import bh.ApiSuccess
import bh.Resource

internal class AssetContractTypesResultCollector(
    private val model: ViewClientDetailViewModel
): FlowCollector<ApiResponse<AssetContractTypesBaseResponse?>> {
    override suspend fun emit(value: ApiResponse<AssetContractTypesBaseResponse?>) {
        // Each branch replaces the previous state, so only the latest emission is kept.
        when(value) {
            is ApiEmpty -> model.getAssetContractTypesMutable.value =
                Resource.Error(
                    "Empty response has been received"
                )
            is ApiException -> model.getAssetContractTypesMutable.value =
                Resource.Error(
                    value.message
                )
            is ApiSuccess -> {
                if (value.data != null) {
                    // Comparing with true means a null status counts as failure, the same as
                    // false.
                    if (value.data.status == true) {
                        model.getAssetContractTypesMutable.value =
                            Resource.Success(
                                value.data!!
                            )
                    } else {
                        model.getAssetContractTypesMutable.value =
                            Resource.Error(
                                value.data.message
                            )
                    }
                } else {
                    model.getAssetContractTypesMutable.value =
                        Resource.Error(
                            value.data?.message
                        )
                }
            }
        }
    }

}
