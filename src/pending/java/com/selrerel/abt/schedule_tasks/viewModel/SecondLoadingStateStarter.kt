/*
 * Each call sets the view model's submit result to Loading, the state that
 * SecondResponseStatusHandler later replaces with Success or Error.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import network.ApiResponse
import bh.Resource
import com.selrerel.abt.beans.DataIntegerBaseResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SecondLoadingStateStarter(private val viewModel: ServiceCasesActivitiesViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ApiResponse<DataIntegerBaseResponse>>) {
        viewModel.mutableSubmitResult.value = Resource.Loading()
    }
}
