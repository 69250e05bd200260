/*
 * Maps each asset owner details API response onto the view model's asset owner state, after the
 * Loading state set when the flow starts. An empty response gives an error with a fixed message,
 * and an exception gives an error with its message. A success gives Success only when the body's
 * status is true; otherwise it gives an error carrying the body's message.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import com.selrerel.abt.fragments.model.AssetOwnerDetailsBaseResponse
import kotlinx.coroutines.flow.FlowCollector
import bh.ApiEmpty
import bh.ApiException
import bh.ApiResponse
import bh.ApiSuccess
import bh.Resource

internal class AssetOwnerDetailsResultCollector(
    private val model: ViewClientDetailViewModel
): FlowCollector<ApiResponse<AssetOwnerDetailsBaseResponse?>> {
    override suspend fun emit(value: ApiResponse<AssetOwnerDetailsBaseResponse?>) {
        when(value) {
            is ApiEmpty -> model.getAssetOwnerMutable.value =
                Resource.Error(
                    "Empty response has been received"
                )
            is ApiException -> model.getAssetOwnerMutable.value =
                Resource.Error(
                    value.message
                )
            is ApiSuccess -> {
                if (value.data != null) {
                    // Comparing with true makes a null status take the error branch, the same as
                    // false.
                    if (value.data.status == true) {
                        model.getAssetOwnerMutable.value =
                            Resource.Success(
                                value.data!!
                            )
                    } else {
                        model.getAssetOwnerMutable.value =
                            Resource.Error(
                                value.data.message
                            )
                    }
                } else {
                    model.getAssetOwnerMutable.value =
                        Resource.Error(
                            value.data?.message
                        )
                }
            }
        }
    }

}
