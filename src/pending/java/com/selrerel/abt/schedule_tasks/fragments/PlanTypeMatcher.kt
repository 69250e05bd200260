/*
 * Tests whether a tour plan model's plan type equals the fragment's current tour plan type. Models
 * with a null plan type never match.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.retailer.model.ManagerAgentDayTourPlanModel

internal class PlanTypeMatcher(private val fragment: AddPJPFragment) : Function1<ManagerAgentDayTourPlanModel, Boolean> {
    override fun invoke(model: ManagerAgentDayTourPlanModel): Boolean {
        return matchesPlanType(model)
    }

    private fun matchesPlanType(model: ManagerAgentDayTourPlanModel): Boolean {
        val planType = model.planType
        return planType != null && fragment.getTourPlanType() == planType
    }
}
