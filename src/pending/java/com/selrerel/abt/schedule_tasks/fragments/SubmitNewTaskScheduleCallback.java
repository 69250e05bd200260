/*
 * Handles the reply to a task-schedule submission from SubmitNewTaskScheduleTask. The loader is
 * dismissed first. A body with a true status and non-null data resets the fragment's form and then
 * shows the submitted schedule, using the instantTask flag of the model that was sent.
 */
package com.selrerel.abt.schedule_tasks.fragments;

import com.selrerel.abt.beans.AgentScheduleTasksModel;
import com.selrerel.abt.schedule_tasks.model.AgentTaskScheduleInstantBaseRepose;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import in.newtel.abt.onthego.R;

import org.jetbrains.annotations.NotNull;

import util.AppUtils;

class SubmitNewTaskScheduleCallback implements Callback<AgentTaskScheduleInstantBaseRepose> {
	final SubmitNewTaskScheduleTask task;

	@Override
	public void onFailure(@NotNull Call<AgentTaskScheduleInstantBaseRepose> apiCall, @NotNull Throwable th) {
		// On a transport failure only the loader is hidden, and no message is shown.
		AddNewTaskScheduleCopyFragment.hideLoader(this.task.fragment);
	}

	@Override
	public void onResponse(Call<AgentTaskScheduleInstantBaseRepose> apiCall, Response<AgentTaskScheduleInstantBaseRepose> apiResponse) {
		AddNewTaskScheduleCopyFragment.hideLoader(this.task.fragment);
		AgentTaskScheduleInstantBaseRepose agentTaskScheduleInstantBaseRepose = apiResponse.body();
		// A missing body or a false status shows the no-data error, while a true status with null
		// data shows nothing.
		if ((agentTaskScheduleInstantBaseRepose != null) && (agentTaskScheduleInstantBaseRepose.getStatus())) {
			AgentScheduleTasksModel data;
			if (agentTaskScheduleInstantBaseRepose.getData() != null) {
				data = agentTaskScheduleInstantBaseRepose.getData();
				if (data != null) {
					// resetForm runs before showTaskSubmitted receives the returned schedule and
					// the success text.
					AddNewTaskScheduleCopyFragment.resetForm(this.task.fragment);
					AddNewTaskScheduleCopyFragment.showTaskSubmitted(task.fragment, task.model.instantTask, data, "Backend work submit Successfully");
				}
			}
		}else {
			AppUtils.showMessage(AddNewTaskScheduleCopyFragment.getBinding(task.fragment).rootLayout, task.fragment.getString(R.string.noDataError));
		}

	}

	SubmitNewTaskScheduleCallback(SubmitNewTaskScheduleTask submitNewTaskScheduleTask) {
		this.task = submitNewTaskScheduleTask;
	}
}
