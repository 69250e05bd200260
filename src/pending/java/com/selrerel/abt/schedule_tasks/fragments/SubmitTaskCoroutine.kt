/*
 * Wraps a task status update as a suspend operator, so calling an instance hands its model to the
 * fragment's saveTaskStatusUpdate.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel

import kotlinx.coroutines.CoroutineScope

class SubmitTaskCoroutine(private val fragment: PjpTaskScheduleDetailFragment, private val model: UpdateTaskStatusModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.saveTaskStatusUpdate(model)
    }
}
