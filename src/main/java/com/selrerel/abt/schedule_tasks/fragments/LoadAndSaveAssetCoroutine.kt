/*
 * Calls deleteTasksProcessFor and then postServiceCaseFor with the model, and the second call
 * starts only after the first returns.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.schedule_tasks.model.AddServiceCaseModel

internal suspend fun AddCaseCustomerDetailsFragment.loadAndSaveAssetCoroutine(model: AddServiceCaseModel) {
    deleteTasksProcessFor()
    postServiceCaseFor(model)
}
