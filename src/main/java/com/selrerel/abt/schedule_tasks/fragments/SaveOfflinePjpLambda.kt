/*
 * Coroutine body that saves the fragment's pending plans, then builds one AgentScheduleTasksModel
 * per plan and saves each through the fragment. Remark, agent, location and address come from
 * fragment state, the client comes from the plan's first selected outlet, and the reports come
 * from the first objective. Objective lookups run one after another because each async is awaited
 * before its plan's model is saved, and a success dialog closes the run.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.beans.AgentScheduleTasksModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import jl.AppLogger

internal class SaveOfflinePjpLambda(private val fragment: AddPJPNewFragment) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The raw plans are stored before any task model is built from them.
        fragment.saveSubmitPlans(fragment.submitPlans)
        AppLogger.write("PJP saved offline")
        for (submitPlan in fragment.submitPlans) {
            val taskModel = AgentScheduleTasksModel().apply {
                // Only the first selected outlet becomes the client; a null or empty selection
                // leaves clientId null.
                clientId = submitPlan.selectOutlets?.firstOrNull()
                AppLogger.write("clientId in offline is ${submitPlan.selectOutlets}")
                taskTitle = submitPlan.planTypeName
                // Start and end are both read from the clock at save time, giving the task a
                // near-zero length.
                startTime = System.currentTimeMillis()
                endTime = System.currentTimeMillis()
                status = 0
                closureType = 0
                issuesCount = 0
                taskId = 0
                staticReportId = 0
                multipleReports = 1
                reportId = 0
                remark = fragment.bottomSheetBinding.edRemarks.text.toString()
                // Only the "add" page uses mcId and mcName; any other page value takes the
                // selected user's id and name.
                if (fragment.pjpPage.equals("add")) {
                    agentId = fragment.mcId
                    agentName = fragment.mcName
                } else {
                    agentId = fragment.selectedUserId
                    agentName = fragment.selectedAgentName
                }
                latitude = fragment.latitude
                longitude = fragment.longitude
                address = fragment.currentAddress

                // clientName is set only from a selected outlet whose id equals the first selected
                // outlet id; with no match it is not assigned here.
                fragment.selectedOutlets?.forEach {
                    if (submitPlan.selectOutlets?.firstOrNull() == it.id) {
                        clientName = it.name
                        AppLogger.write("clientNames offline is current clientId is ${it.id}  name is ${it.name}")
                    }
                }

                // Reports come from the first objective's plan, fetched in a child coroutine
                val objectives = submitPlan.objectives
                if (!objectives.isNullOrEmpty()) {
                    val objectiveId = objectives[0].objectiveId
                    AppLogger.write("objectiveId is $objectiveId")
                    // Awaiting at once suspends the loop until the lookup finishes, so the reports
                    // are set before saveAgentSchedule runs for this plan.
                    val objectiveModel = scope.async(block = ObjectiveFetchLambda(fragment, objectiveId)).await()
                    if (objectiveModel != null) {
                        taskScheduleReports = objectiveModel.reports
                    }
                }
            }
            AppLogger.write("taskModel is $taskModel")
            fragment.saveAgentSchedule(taskModel)
        }
        AppLogger.write("taskCreated offline ")
        fragment.showSuccessDialog("PJP saved offline")
    }
}
