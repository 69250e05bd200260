/*
 * Only saves the given task status locally through the fragment, suspending until that call
 * returns.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel

suspend fun taskStatusRefreshLambda(fragment : CaseViewFragment, updateTaskStatusModel: UpdateTaskStatusModel){
    fragment.callSaveTaskStatusLocal(updateTaskStatusModel)
}
