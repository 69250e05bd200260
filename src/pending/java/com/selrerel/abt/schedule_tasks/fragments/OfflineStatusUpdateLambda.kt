/*
 * Saves a task status change locally, then deletes the task through the fragment and reacts by
 * status: 51 shows a success dialog, 3 leaves the screen, and any other status does nothing
 * further.
 */
package com.selrerel.abt.schedule_tasks.fragments

import androidx.navigation.fragment.findNavController
import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel
import `in`.newtel.abt.onthego.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import jl.AppLogger

suspend fun CoroutineScope.offlineStatusUpdateLambda(fragment : CaseViewFragment, updateTaskStatusModel: UpdateTaskStatusModel){
    // Wait for the local save to finish before deleting the task
    async {
        fragment.callSaveTaskStatusLocal(updateTaskStatusModel)
    }.await()
    AppLogger.log("task status updated in offline done ")

    fragment.callDeleteTask(updateTaskStatusModel)

    AppLogger.log("task status changed")
    when (updateTaskStatusModel.status) {
        51 -> {
            fragment.callShowSuccessDialog("End Visit Submitted Successfully", "EndVisit", null)
        }
        3 -> {

            // Module 436 navigates to the dashboard destination; any other module just pops back
            // one screen.
            if (fragment.moduleId == 436) {
                fragment.findNavController().navigate(R.id.action_caseTabFragment_to_dashboardFragment)
            } else {
                fragment.findNavController().navigateUp()

            }

        }


    }
}
