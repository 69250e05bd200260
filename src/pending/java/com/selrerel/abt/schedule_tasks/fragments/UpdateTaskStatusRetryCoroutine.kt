/*
 * Same single call as the other update extensions: passes the model straight to
 * callSaveTaskStatusLocal.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel

suspend fun CaseViewFragment.UpdateTaskStatusRetryCoroutine(updateTaskStatusModel: UpdateTaskStatusModel) {
        callSaveTaskStatusLocal(updateTaskStatusModel)
}
