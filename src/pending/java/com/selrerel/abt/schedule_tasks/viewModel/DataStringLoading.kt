/*
 * Publishes Resource.Loading into the view model's _getDataString holder each time an instance is
 * invoked, replacing whatever result that holder held before.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import bh.ApiResponse
import bh.Resource
import com.selrerel.abt.beans.DataStringBaseResponse
import kotlinx.coroutines.flow.FlowCollector

class DataStringLoading(
    private val model: ViewClientDetailViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<ApiResponse<DataStringBaseResponse>>) {
        model._getDataString.value =
            Resource.Loading()
    }
}
