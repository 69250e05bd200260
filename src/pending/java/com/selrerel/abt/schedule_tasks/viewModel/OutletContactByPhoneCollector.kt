/*
 * Converts each contact-by-phone ApiResponse into a Resource on the view model's
 * _getOutletContactByPhone holder. emit delegates to handleResponse, which stores Success only
 * when the body exists and its status is true; failed bodies, exceptions and empty responses all
 * become Error.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import bh.ApiEmpty
import bh.ApiException
import bh.ApiResponse
import bh.ApiSuccess
import bh.Resource
import com.selrerel.abt.schedule_tasks.model.GetOutletContactByPhoneNumberBaseResponse
import kotlinx.coroutines.flow.FlowCollector

class OutletContactByPhoneCollector(private val model: ViewClientDetailViewModel) :
    FlowCollector<ApiResponse<GetOutletContactByPhoneNumberBaseResponse>> {


    override suspend fun emit(value: ApiResponse<GetOutletContactByPhoneNumberBaseResponse>) {
        handleResponse(value)
    }


    private suspend fun handleResponse(result: ApiResponse<GetOutletContactByPhoneNumberBaseResponse>) {
        when (result) {
            is ApiSuccess -> {
                // Since ?: binds tighter than &&, a missing status is treated as false; status
                // false with message "x" stores Error("x"), and a null body stores Error with a
                // null message.
                if (result.body != null && result.body?.status ?: false) {
                    model._getOutletContactByPhone.value = Resource.Success(result.body)

                } else {
                    model._getOutletContactByPhone.value =
                        Resource.Error(result.body?.message)
                }
            }

            is ApiException -> {
                model._getOutletContactByPhone.value = Resource.Error(errorMessage = result.errorMessage)
            }

            is ApiEmpty -> {
                model._getOutletContactByPhone.value =
                    Resource.Error(errorMessage = "Empty response has been received")
            }
        }
    }


}
