/*
 * Saves the fragment's pending plans locally, then builds and saves one agent schedule task per
 * plan and shows a success dialog. Each task takes its client from the plan's first selected
 * outlet and its agent from the page mode. Location and remarks come from the fragment, and
 * reports come from the plan's first objective.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.beans.AgentScheduleTasksModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import jl.AppLogger

internal class SaveOfflinePjpsCoroutine(private val fragment: AddPJPNewFragment) {

    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.saveSubmitPlans(fragment.submitPlans)
        AppLogger.Log.debug("PJP saved offline")
        for (i in fragment.submitPlans) {
            val taskModel = AgentScheduleTasksModel()
            taskModel.clientId = i.selectOutlets?.firstOrNull()
            AppLogger.Log.debug("clientId in offline is ${i.selectOutlets}")
            taskModel.taskTitle = i.planTypeName
            // Start and end both take the current time, so each task has about zero length.
            // Because the time is read twice, the two values can differ by a millisecond.
            taskModel.startTime = System.currentTimeMillis()
            taskModel.endTime = System.currentTimeMillis()
            taskModel.status = 0
            taskModel.closureType = 0
            taskModel.issuesCount = 0
            taskModel.taskId = 0
            taskModel.staticReportId = 0
            taskModel.multipleReports = 1
            taskModel.reportId = 0
            taskModel.remark = fragment.bottomSheetBinding.edRemarks.text.toString()

            // Only the exact string "add" uses the logged-in user. Any other value, including
            // null, uses the selected agent.
            if (fragment.pjpPage == "add") {
                taskModel.agentId = fragment.mcId
                taskModel.agentName = fragment.mcName
            } else {
                taskModel.agentId = fragment.selectedUserId
                taskModel.agentName = fragment.selectedAgentName
            }

            taskModel.latitude = fragment.latitude
            taskModel.longitude = fragment.longitude
            taskModel.address = fragment.currentAddress

            // Each matching outlet overwrites clientName, so with duplicate ids the last match
            // wins. With no match, clientName is left unset.
            fragment.selectedOutlets?.forEach { model ->
                if (i.selectOutlets?.firstOrNull() == model.id) {
                    taskModel.clientName = model.name
                    AppLogger.Log.debug("clientNames offline is current clientId is ${model.id}  name is ${model.name}")
                }
            }

            // Reports are only attached when the plan carries objectives; the first objective decides them
            val objectives = i.objectives
            if (objectives != null) {
                val objectiveId = objectives[0].objectiveId
                AppLogger.Log.debug("objectiveId is $objectiveId")

                // Awaiting right away keeps the work sequential: each plan waits for its objective
                // lookup before its task is saved.
                val objectivePlanModel = scope.async { CreateObjectivePlanCoroutine(fragment, objectiveId).invoke() }.await()
                objectivePlanModel?.let {
                    taskModel.taskScheduleReports = it.reports
                }
            }

            AppLogger.Log.debug("taskModel is $taskModel")
            fragment.saveAgentSchedule(taskModel)
        }
        AppLogger.Log.debug("taskCreated offline ")
        fragment.showSuccessDialog("PJP saved offline")
    }
}
