/*
 * Holds a fragment and a task-status model, so that invoking this object inside a coroutine passes
 * the model to the fragment's saveTaskStatusUpdateFor.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel

import kotlinx.coroutines.CoroutineScope

class UpdateTaskStatusAltLambda(fragment: PjpTaskScheduleDetailFragment, model: UpdateTaskStatusModel) {
    val model: UpdateTaskStatusModel
    val fragment: PjpTaskScheduleDetailFragment
    public suspend operator fun invoke(scope: CoroutineScope) {
        fragment.saveTaskStatusUpdateFor(model)
    }

    init {
        this.fragment = fragment
        this.model = model
    }
}
