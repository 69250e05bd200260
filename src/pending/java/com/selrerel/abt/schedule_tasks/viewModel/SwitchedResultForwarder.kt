package com.selrerel.abt.schedule_tasks.viewModel

import com.selrerel.abt.beans.DataIntegerBaseResponse
import dk.f_2

/** Forwards the result to the live data object selected by [which]. */
internal class SwitchedResultForwarder(private val which: Int, private val viewModel: ViewClientDetailViewModel) : f_2<bh.Resource<out DataIntegerBaseResponse>> {
    /**
     * Only 1 and 2 select a target; any other value of which drops the result silently, and no
     * state is updated.
     */
    override suspend fun c(value: bh.Resource<out DataIntegerBaseResponse>) {
        if (which == 1) viewModel.dataIntegerLDa.o(value)
        else if (which == 2) viewModel.dataIntegerLDb.o(value)
    }
}
