/*
 * Serves as the onStart action for image upload flows; it emits nothing and changes no state, so a
 * collector sees only the upload results.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import com.selrerel.abt.beans.SaveImageResponseModel
import kotlinx.coroutines.flow.FlowCollector
import network.ApiResponse

internal class SaveImageLoadingLambda : suspend (FlowCollector<ApiResponse<SaveImageResponseModel?>>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<ApiResponse<SaveImageResponseModel?>>
    ) {
        // Nothing is published when an upload starts.
    }

}
