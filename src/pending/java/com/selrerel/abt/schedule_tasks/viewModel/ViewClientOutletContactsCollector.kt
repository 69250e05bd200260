/*
 * Collects the outlet-contacts flow of ApiResponse values and turns each one into a Resource
 * written to the view model's _getOutletContacts state. Each emission replaces the previous value,
 * so observers only ever see the latest outcome. A success carries the whole body. An exception
 * and an empty reply both become Error, each with its own message.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import bh.ApiEmpty
import bh.ApiException
import bh.ApiResponse
import bh.ApiSuccess
import bh.Resource
import com.selrerel.abt.schedule_tasks.model.OutletContactsNewBaseResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds the view model it writes into and writes only its _getOutletContacts field, so this state
 * has no other writer here.
 */
class ViewClientOutletContactsCollector(private val model: ViewClientDetailViewModel) :
    FlowCollector<ApiResponse<OutletContactsNewBaseResponse>> {

    override suspend fun emit(value: ApiResponse<OutletContactsNewBaseResponse>) {
        handleResponse(value)
    }

    /**
     * Each branch makes exactly one assignment, so every handled ApiResponse leaves exactly one
     * new Resource in the state.
     */
    private suspend fun handleResponse(result: ApiResponse<OutletContactsNewBaseResponse>) {
        when (result) {
            is ApiSuccess -> {
                // Only a body with a status of exactly true counts as success; false or null
                // status gives Error.
                if (result.body != null && result.body?.status == true) {
                    model._getOutletContacts.value = Resource.Success(result.body)

                } else {
                    // The error text comes from the body, so a null body leaves the message null.
                    model._getOutletContacts.value =
                        Resource.Error(result.body?.message)
                }
            }

            is ApiException -> {
                // Every non-success outcome ends in Error, which replaces any earlier Loading
                // state.
                model._getOutletContacts.value = Resource.Error(errorMessage = result.errorMessage)
            }

            is ApiEmpty -> {
                // No text from the server is read for ApiEmpty, so a fixed message is used, which
                // keeps the Error message non-null.
                model._getOutletContacts.value =
                    Resource.Error(errorMessage = "Empty response has been received")
            }
        }
    }
}
