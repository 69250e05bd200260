/*
 * Suspend wrapper that returns the result of fetchEndVisitSchedule for the given model, or null
 * when that call returns null.
 */
package com.selrerel.abt.retailer.fragments

import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel

/**
 *  Action to update the task status.
 *
 */
internal class UpdateTaskStatusAction(private val fragment: RetailerTasksUploadFragment, private val model: UpdateTaskStatusModel) {

    suspend fun run(): UpdateTaskStatusModel? = fragment.fetchEndVisitSchedule(model)
}
