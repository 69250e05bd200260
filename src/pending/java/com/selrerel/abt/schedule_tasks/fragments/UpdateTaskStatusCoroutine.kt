/*
 * Suspending extension on CaseViewFragment that only forwards the model to
 * callSaveTaskStatusLocal.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel

suspend fun CaseViewFragment.UpdateTaskStatusCoroutine(updateTaskStatusModel: UpdateTaskStatusModel) {
    callSaveTaskStatusLocal(updateTaskStatusModel)
}
