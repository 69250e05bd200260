/*
 * Coroutine body handed to async that looks up one objective by id through the fragment; both the
 * id and the returned model may be null.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.retailer.model.AgentDayPlanObjectiveModel
import kotlinx.coroutines.CoroutineScope

internal class ObjectiveFetchLambda(private val fragment: AddPJPNewFragment, private val objectiveId: Int?) : suspend (CoroutineScope) -> AgentDayPlanObjectiveModel? {
    override suspend operator fun invoke(scope: CoroutineScope): AgentDayPlanObjectiveModel? {
        return fragment.fetchObjectiveFromDb(objectiveId)
    }
}
