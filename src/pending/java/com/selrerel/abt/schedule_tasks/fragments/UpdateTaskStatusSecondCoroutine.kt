/*
 * Adds no logic of its own and hands the model unchanged to callSaveTaskStatusLocal.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel

suspend fun CaseViewFragment.UpdateTaskStatusSecondCoroutine(updateTaskStatusModel: UpdateTaskStatusModel) {
    callSaveTaskStatusLocal(updateTaskStatusModel)
}
