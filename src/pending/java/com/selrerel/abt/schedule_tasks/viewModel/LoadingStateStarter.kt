/*
 * Each call sets the view model's delete-outlet result to Loading, so observers of that LiveData
 * can show the request as in progress.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import network.ApiResponse
import bh.Resource
import com.selrerel.abt.beans.DataIntegerBaseResponse
import kotlinx.coroutines.flow.FlowCollector

internal class LoadingStateStarter(private val viewModel: ServiceCasesActivitiesViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ApiResponse<DataIntegerBaseResponse>>) {
        viewModel.mutableDeleteOutletResult.value = Resource.Loading()
    }
}
