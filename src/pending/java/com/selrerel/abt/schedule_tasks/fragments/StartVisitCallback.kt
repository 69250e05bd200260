/*
 * Handles the server reply to a start-visit request made from the client detail fragment. A
 * successful reply with data refreshes the fragment and stores a visit marker. For status ids 1 or
 * 9 it also records task times and status locally, saves the task location, and opens the task
 * schedule detail screen with a bundle of arguments. Other replies show a no-data snackbar if the
 * view still exists, and failures only hide progress.
 */
package com.selrerel.abt.schedule_tasks.fragments

import aj.AppConstants
import util.AppUtils
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel
import com.selrerel.abt.schedule_tasks.model.AgentTaskScheduleInstantBaseRepose
import com.selrerel.abt.schedule_tasks.model.TaskStartEndTimeModel
import `in`.newtel.abt.onthego.R
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

public class StartVisitCallback internal constructor(private val fragment: ViewClientDetailNewFragment) : Callback<AgentTaskScheduleInstantBaseRepose> {

    override fun onResponse(call: Call<AgentTaskScheduleInstantBaseRepose>, response: Response<AgentTaskScheduleInstantBaseRepose>) {
        fragment.hideProgress()
        val resBody = response.body()
        resBody?.let {
            if (it.status) {
                // A successful reply without data ends here with no snackbar.
                val data = resBody.data ?: return
                fragment.refreshData()
                // For example, taskId 42 and store id 7 give "StartVisit_42_7".
                AppUtils.saveString(fragment.activity, "visitType", "StartVisit_" + data.taskId + "_" + fragment.getStoreId())
                // Only these task types continue to the task schedule detail
                if (fragment.getSelectedStatusId() != 1 && fragment.getSelectedStatusId() != 9) return
                // The launches don't block, so navigation below can happen before either local
                // write finishes.
                fragment.lifecycleScope.launch {
                    val taskStartEndTimeModel = TaskStartEndTimeModel(clientId = data.taskId, endTime = System.currentTimeMillis())
                    fragment.saveTaskTimesEntry(taskStartEndTimeModel)
                }
                val args = Bundle()
                args.putParcelable("taskScheduleData", data)
                args.putParcelable("addTaskFormData", fragment.getTaskFormData())
                // Not null here, since a null id fails both comparisons above and returns.
                args.putInt("taskType", fragment.getSelectedStatusId()!!)
                args.putDouble("beginOutletAreaDistance", fragment.getDistance())
                args.putInt("taskId", data.taskId.toInt())
                fragment.activity?.let { activity ->
                    AppUtils.saveString(activity, AppConstants.TASK_LATITUDE, data.latitude.toString())
                    AppUtils.saveString(activity, AppConstants.TASK_LONGITUDE, data.longitude.toString())
                    AppUtils.saveNumber(activity, AppConstants.TASK_ID, data.taskId)
                }
                args.putInt("taskFlow", 1)
                fragment.lifecycleScope.launch {
                    val taskStatusModel = UpdateTaskStatusModel()
                    taskStatusModel.endTime = data.startTime.toString()
                    taskStatusModel.clientId = data.clientId
                    taskStatusModel.clientName = data.clientName
                    taskStatusModel.agentId = fragment.getAgentId()
                    taskStatusModel.agentName = fragment.getAgentName()
                    taskStatusModel.taskId = data.taskId
                    taskStatusModel.clientAddress = data.clientAddress
                    taskStatusModel.latitude = data.latitude
                    taskStatusModel.longitude = data.longitude
                    taskStatusModel.status = 2
                    // The status entry is written only when the fragment's task status is 1.
                    if (fragment.getTaskStatus() == 1) fragment.updateTaskStatusEntry(taskStatusModel)
                }
                // findNavController needs the fragment attached, so a detached fragment stops
                // here.
                if (!fragment.isAdded) return
                // Navigating only from the client detail destination prevents a second navigate
                // after the screen has already moved on.
                fragment.findNavController().currentDestination?.let { destination ->
                    if (destination.id == R.id.viewClientDetailFragment) fragment.findNavController().navigate(R.id.action_viewClientDetailFragment_to_taskScheduleDetailFragment, args)
                }
                // Returning here keeps the success path from reaching the error snackbar.
                return
            }
        }
        // binding is touched only while the view exists, since it is gone after the view is
        // destroyed.
        if (!fragment.isAdded || fragment.view == null) return
        AppUtils.showSnackBar(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))
    }

    /**
     * A failed call shows no message to the user.
     */
    override fun onFailure(call: Call<AgentTaskScheduleInstantBaseRepose>, t: Throwable) {
        fragment.hideProgress()
    }
}
