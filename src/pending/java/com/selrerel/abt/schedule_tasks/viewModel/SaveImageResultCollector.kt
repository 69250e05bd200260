/*
 * Routes the result of one image upload to one of the view model's save image states, chosen by
 * uploadType. A success is published only when both the response and its inner data are present.
 * An empty response publishes nothing, and an exception becomes an error carrying the exception's
 * message.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import com.selrerel.abt.beans.SaveImageResponseModel
import kotlinx.coroutines.flow.FlowCollector
import bh.ApiEmpty
import bh.ApiException
import bh.ApiResponse
import bh.ApiSuccess
import bh.Resource

internal class SaveImageResultCollector(
    private val uploadType: Int,
    private val model: ViewClientDetailViewModel
): FlowCollector<ApiResponse<SaveImageResponseModel?>> {
    override suspend fun emit(value: ApiResponse<SaveImageResponseModel?>) {
        when(value) {
            is ApiSuccess -> {
                // The safe call means a null response and a null inner payload both skip
                // publishing, so the chosen state keeps its previous value.
                if (value.data?.data != null) {
                    // Each upload type writes to its own state, so uploads of different types
                    // don't overwrite each other's result; for example, type 2 only updates the B
                    // state. Any value outside 1 to 4 publishes nothing.
                    when (uploadType) {
                        1 -> model.getSaveImageMutableA.value =
                            Resource.Success(
                                value.data!!
                            )
                        2 -> model.getSaveImageMutableB.value =
                            Resource.Success(
                                value.data!!
                            )
                        3 -> model.getSaveImageMutableC.value =
                            Resource.Success(
                                value.data!!
                            )
                        4 -> model.getSaveImageMutableD.value =
                            Resource.Success(
                                value.data!!
                            )
                    }
                }
            }
            is ApiEmpty -> {}
            is ApiException -> when (uploadType) {
                1 -> model.getSaveImageMutableA.value =
                    Resource.Error(
                        value.message
                    )
                2 -> model.getSaveImageMutableB.value =
                    Resource.Error(
                        value.message
                    )
                3 -> model.getSaveImageMutableC.value =
                    Resource.Error(
                        value.message
                    )
            }
        }
    }

}
