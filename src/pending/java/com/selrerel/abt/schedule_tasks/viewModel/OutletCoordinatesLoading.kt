/*
 * Writes Resource.Loading into the view model's _getOutletCoordinates holder on each invocation,
 * the holder that OutletCoordinatesCollector fills with Success or Error.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import bh.ApiResponse
import bh.Resource
import com.selrerel.abt.fragments.template_13.model.GetOutletCoordinatesBaseResponse
import kotlinx.coroutines.flow.FlowCollector

class OutletCoordinatesLoading(
    private val model: ViewClientDetailViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<ApiResponse<GetOutletCoordinatesBaseResponse>>) {
        model._getOutletCoordinates.value =
            Resource.Loading()
    }
}
