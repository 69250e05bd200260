/*
 * Translates each outlet-coordinates ApiResponse into a Resource held in the view model's
 * _getOutletCoordinates, the same holder OutletCoordinatesLoading marks as loading.
 * handleResponse, reached through emit, keeps Success only for a non-null body whose status equals
 * true and turns everything else into Error.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import bh.ApiEmpty
import bh.ApiException
import bh.ApiResponse
import bh.ApiSuccess
import bh.Resource
import com.selrerel.abt.fragments.template_13.model.GetOutletCoordinatesBaseResponse
import kotlinx.coroutines.flow.FlowCollector

class OutletCoordinatesCollector(private val model: ViewClientDetailViewModel) :
    FlowCollector<ApiResponse<GetOutletCoordinatesBaseResponse>> {

    override suspend fun emit(value: ApiResponse<GetOutletCoordinatesBaseResponse>) {
        handleResponse(value)
    }

    private suspend fun handleResponse(result: ApiResponse<GetOutletCoordinatesBaseResponse>) {
        when (result) {
            is ApiSuccess -> {
                // Comparing with true makes a null status fail; a null body gives Error with a
                // null message.
                if (result.body != null && result.body?.status == true) {
                    model._getOutletCoordinates.value = Resource.Success(result.body)

                } else {
                    model._getOutletCoordinates.value =
                        Resource.Error(result.body?.message)
                }
            }

            is ApiException -> {
                model._getOutletCoordinates.value = Resource.Error(errorMessage = result.errorMessage)
            }

            is ApiEmpty -> {
                model._getOutletCoordinates.value =
                    Resource.Error(errorMessage = "Empty response has been received")
            }
        }
    }
}
