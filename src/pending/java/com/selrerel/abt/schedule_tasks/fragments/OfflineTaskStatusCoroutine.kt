package com.selrerel.abt.schedule_tasks.fragments

import ak.g_2
import ak.k0_2
import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel
import jl.AppLogger

class OfflineTaskStatusCoroutine(private val fragment: PjpTaskScheduleDetailFragment,
                                 private val model: UpdateTaskStatusModel) {

    suspend operator fun invoke(scope: k0_2)
    {

        // Save the status update offline and wait until it is done
        val updateJob = g_2.b(scope, null,null
            , {
                fragment.sendUpdateTaskStatusFor(model)
            }, 3, null)
        updateJob.c0()

        AppLogger.debug("task status updated in offline done " )

        // Removal and the success dialog run after the join, once the update job has completed.
        fragment.removeTaskFor(model)

        fragment.showSuccessDialogFor("Rescheduled Task Saved Offline")
    }
}
