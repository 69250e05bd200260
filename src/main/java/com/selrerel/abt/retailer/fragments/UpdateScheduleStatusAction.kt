/*
 * Wraps one suspend call so a status update can run from a coroutine. It returns whatever
 * fetchBeginVisitSchedule yields for the model, which may be null.
 */
package com.selrerel.abt.retailer.fragments

import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel
import com.selrerel.abt.retailer.model.UpdateRetailerScheduleTaskStatusModel

/**
 *  Action to update the retailer schedule task status.
 *
 */
internal class UpdateScheduleStatusAction(private val fragment: RetailerTasksUploadFragment, private val model: UpdateTaskStatusModel) {

    suspend fun run(): UpdateRetailerScheduleTaskStatusModel? = fragment.fetchBeginVisitSchedule(model)
}
