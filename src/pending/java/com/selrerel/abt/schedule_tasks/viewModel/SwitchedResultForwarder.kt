/*
 * Forwards each emitted Resource unchanged to dataIntegerLDa or dataIntegerLDb. The target is
 * fixed by the which value passed at construction.
 */
package com.selrerel.abt.schedule_tasks.viewModel

import com.selrerel.abt.beans.DataIntegerBaseResponse
import kotlinx.coroutines.flow.FlowCollector

/** Forwards the result to the live data object selected by [which]. */
internal class SwitchedResultForwarder(private val which: Int, private val viewModel: ViewClientDetailViewModel) : FlowCollector<bh.Resource<out DataIntegerBaseResponse>> {
    override suspend fun emit(value: bh.Resource<out DataIntegerBaseResponse>) {
        // A which of 1 writes dataIntegerLDa and 2 writes dataIntegerLDb. Any other number writes
        // neither holder.
        if (which == 1) viewModel.dataIntegerLDa.setValue(value)
        else if (which == 2) viewModel.dataIntegerLDb.setValue(value)
    }
}
