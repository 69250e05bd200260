/*
 * Passes every Resource emitted to it on to the view model's dataIntegerLDc, unchanged.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import com.selrerel.abt.beans.DataIntegerBaseResponse
import kotlinx.coroutines.flow.FlowCollector

/** Forwards the result to the live data object. */
internal class CountResultForwarder(private val viewModel: ViewClientDetailViewModel) : FlowCollector<bh.Resource<out DataIntegerBaseResponse>> {
    override suspend fun emit(value: bh.Resource<out DataIntegerBaseResponse>) {
        // Each emission replaces whatever value dataIntegerLDc held before.
        viewModel.dataIntegerLDc.setValue(value)
    }
}
