/*
 * A suspending extension that passes the model unchanged to the fragment's updateTaskStatus and
 * returns when that call finishes.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel

suspend fun ActivityDynamicReportsFragment.updateTaskStatusT(updateTaskStatusModel: UpdateTaskStatusModel) {
    updateTaskStatus(updateTaskStatusModel)
}
