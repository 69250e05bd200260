/*
 * Suspends on the fragment's updateTaskStatusAsync with the given model and does nothing else.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel

internal suspend fun ActivityDynamicReportsFragment.RefreshTaskStatusCoroutine(model: UpdateTaskStatusModel)
{
  updateTaskStatusAsync(
            model
        )
}
