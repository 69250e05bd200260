/*
 * Saves a start-time entry stamped with the current time for the fragment's task only when none is
 * stored yet; otherwise it just logs.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.schedule_tasks.model.TaskStartEndTimeModel
import jl.AppLogger

internal suspend fun PjpTaskScheduleDetailFragment.loadOrCreateTask() {
    val list = fetchTaskStartEndTimeFor(getTaskId())
    if (list == null) {
        val model = TaskStartEndTimeModel(
            taskId = getTaskId(),
            startTime = System.currentTimeMillis()
        )
        saveTaskStartEndTimeFor(model)
    } else
        AppLogger.log("taskIs there ")
}
