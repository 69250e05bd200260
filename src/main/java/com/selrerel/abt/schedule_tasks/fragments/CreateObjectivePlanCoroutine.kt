/*
 * Suspends while the fragment loads the objective with the stored id from the database, and
 * returns it or null.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.retailer.model.AgentDayPlanObjectiveModel

internal class CreateObjectivePlanCoroutine(private val fragment: AddPJPNewFragment, private val objectiveId: Int?) {
    suspend operator fun invoke(): AgentDayPlanObjectiveModel? {
        return fragment.fetchObjectiveFromDb(objectiveId)
    }
}
