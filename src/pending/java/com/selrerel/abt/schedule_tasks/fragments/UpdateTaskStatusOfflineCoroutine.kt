/*
 * Offline status update: the status is saved locally in a launched coroutine that is joined, then
 * the task is updated by id and the fragment reacts to the new status.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel
import jl.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun PjpTaskScheduleDetailFragment.updateTaskStatusOfflineAction(scope: CoroutineScope,updateTaskModel: UpdateTaskStatusModel){
    val updateTaskStatus =
        scope.launch {
            saveTaskStatusOfflineAction(updateTaskModel)
        }
    updateTaskStatus.join()
    AppLogger.log("task status updated in offline done ")
    updateTaskStatusById(updateTaskModel)
    AppLogger.log("Task status updated offline")
    handleVisitActionResult(updateTaskModel.status)
}
