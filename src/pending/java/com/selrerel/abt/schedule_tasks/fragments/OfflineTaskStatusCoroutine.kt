/*
 * Runs an offline task status update in the given scope, then removes the task from the fragment
 * and shows a success dialog.
 */
package com.selrerel.abt.schedule_tasks.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel
import jl.AppLogger

class OfflineTaskStatusCoroutine(private val fragment: PjpTaskScheduleDetailFragment,
                                 private val model: UpdateTaskStatusModel) {

    /**
     * The scope hosts only the send; the steps after the join run in the coroutine that calls
     * this.
     */
    suspend operator fun invoke(scope: CoroutineScope)
    {

        // Save the status update offline and wait until it is done
        val updateJob = scope.launch {
                fragment.sendUpdateTaskStatusFor(model)
            }
        updateJob.join()

        AppLogger.debug("task status updated in offline done " )

        // Because of the join above, the task is removed only after the send has finished.
        fragment.removeTaskFor(model)

        fragment.showSuccessDialogFor("Rescheduled Task Saved Offline")
    }
}
