/*
 * Saves the status locally, then removes the task and chooses a follow-up. Status 51 shows the
 * end-visit success message; otherwise only module 436 navigates to the dashboard.
 */
package com.selrerel.abt.schedule_tasks.fragments

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel
import `in`.newtel.abt.onthego.R
import jl.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun PjpTaskScheduleDetailFragment.taskStatusChange(
    scope: CoroutineScope,
    model: UpdateTaskStatusModel,
) {
    val updateTaskStatus =
        scope.launch {
            saveTaskStatusLocal(model)
        }
    // Joining makes removeTask run only after the local save has finished.
    updateTaskStatus.join()
    AppLogger.log("task status updated in offline done ")
    removeTask(model)

    AppLogger.log("task status changed")
    if (model.status == 51) {
        showEndVisitSuccess("End Visit Submitted Successfully", "EndVisit", null)
    } else {
        if (getModuleId() == 436) {
            val bundle = bundleOf("titleName" to "PJP", "moduleId" to 436)
            // The guard skips navigation when this fragment is no longer the current destination,
            // where the action would not resolve.
            if (findNavController().currentDestination?.id == R.id.pjpTaskScheduleDetailFragment) {
                findNavController().navigate(R.id.action_pjpTaskScheduleDetailFragment_to_PJPDashboardFragment, bundle)
            }
        }
    }
}
