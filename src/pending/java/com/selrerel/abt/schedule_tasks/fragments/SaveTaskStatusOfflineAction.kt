/*
 * Suspending wrapper that stores the given task status through the fragment's local save.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel

internal suspend fun PjpTaskScheduleDetailFragment.saveTaskStatusLocalCoroutine(model: UpdateTaskStatusModel) {
    saveTaskStatusLocal(model)
}
