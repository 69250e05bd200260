/*
 * Wraps one UpdateTaskStatusModel so that a coroutine can apply it through the fragment's
 * updateTaskStatus by calling this object like a function.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel

class TaskStatusUpdateCoroutine(
    private val fragment:ActivityDynamicReportsFragment,
    private val updateTaskStatusModel: UpdateTaskStatusModel
) {
    suspend operator fun invoke(){
        fragment.apply{
            updateTaskStatus(updateTaskStatusModel)
        }
    }
}
