/*
 * Maps each opportunities ApiResponse into a Resource on the view model's _getOpportunities
 * holder: emit hands it to handleResponse, which yields Success only for a non-null body with a
 * true status, and Error otherwise, carrying the body message, the exception message or a fixed
 * empty-response text.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import bh.ApiEmpty
import bh.ApiException
import bh.ApiResponse
import bh.ApiSuccess
import bh.Resource
import com.selrerel.abt.client_outlet.model.GetOpportunitiesBaseResponse
import kotlinx.coroutines.flow.FlowCollector

class OpportunitiesResponseCollector(
    private val model: ViewClientDetailViewModel
) :
    FlowCollector<ApiResponse<GetOpportunitiesBaseResponse>> {
    override suspend fun emit(value: ApiResponse<GetOpportunitiesBaseResponse>) {
        handleResponse(value)
    }


    private suspend fun handleResponse(result: ApiResponse<GetOpportunitiesBaseResponse>) {
        when (result) {
            is ApiSuccess -> {
                // Elvis binds tighter than &&, so a null status counts as false; a body with
                // status false and message "x" becomes Error("x").
                if (result.body != null && result.body?.status ?: false) {
                    model._getOpportunities.value = Resource.Success(result.body)

                } else {
                    model._getOpportunities.value =
                        Resource.Error(result.body?.message)
                }
            }

            is ApiException -> {
                model._getOpportunities.value = Resource.Error(errorMessage = result.errorMessage)
            }

            is ApiEmpty -> {
                model._getOpportunities.value =
                    Resource.Error(errorMessage = "Empty response has been received")
            }
        }
    }


}
