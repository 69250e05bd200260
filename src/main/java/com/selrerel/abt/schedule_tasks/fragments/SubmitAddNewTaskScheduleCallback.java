/*
 * Handles the server's reply to a submitted schedule task, and every outcome first dismisses the
 * fragment's loading dialog. A successful reply that carries task data takes one of two paths. If
 * the fragment's spinner selection equals one particular value, it forwards a status update built
 * from the returned task and the submitted coordinates. Otherwise it reloads the fragment's data
 * and reports the save with a message chosen by client name and edit mode. A missing body or a
 * false status shows a no-data snackbar, and a successful reply without data shows nothing.
 */
package com.selrerel.abt.schedule_tasks.fragments;

import util.AppUtils;

import com.selrerel.abt.beans.AgentScheduleTasksModel;
import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel;
import com.selrerel.abt.schedule_tasks.model.AgentTaskScheduleInstantBaseRepose;

import in.newtel.abt.onthego.R;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SubmitAddNewTaskScheduleCallback implements Callback<AgentTaskScheduleInstantBaseRepose> {
    final SubmitAddNewTaskScheduleAction action;

    SubmitAddNewTaskScheduleCallback(SubmitAddNewTaskScheduleAction action) {
        this.action = action;
    }

    @Override
    public void onFailure(@NotNull Call<AgentTaskScheduleInstantBaseRepose> call, @NotNull Throwable t) {
        // A transport failure only dismisses the dialog, and no message reaches the user.
        AddNewTaskScheduleFragment.hideLoadingDialog(action.fragment);
    }


    @Override
    public void onResponse(Call<AgentTaskScheduleInstantBaseRepose> call, Response<AgentTaskScheduleInstantBaseRepose> response) {
        AddNewTaskScheduleFragment.hideLoadingDialog(action.fragment);
        AgentTaskScheduleInstantBaseRepose data = response.body();
        // Retrofit gives a null body for a non-success HTTP status, so that case falls to the
        // no-data snackbar just as a false status does.
        if ((data != null) && (data.getStatus())) {
            AgentScheduleTasksModel model = data.getData();
            if (model != null) {
                String lat, lon;

                if (AddNewTaskScheduleFragment.getSpinnerSelection(action.fragment) == 424){
                    // Formatting and then parsing back rounds each coordinate to the fragment's
                    // DecimalFormat pattern. For example, a pattern keeping six decimals turns
                    // 12.34567891 into 12.345679.
                    lat = AddNewTaskScheduleFragment.getDecimalFormat(action.fragment).format(action.latitude);
                    lon = AddNewTaskScheduleFragment.getDecimalFormat(action.fragment).format(action.longitude);
                    UpdateTaskStatusModel updateTaskStatusModel = new UpdateTaskStatusModel();
                    updateTaskStatusModel.status = 5;
                    updateTaskStatusModel.agentId = model.getAgentId();
                    // The agent, task and client ids come from the task the server returned rather
                    // than from the submitted values, so the update refers to the saved record.
                    updateTaskStatusModel.taskId = model.getTaskId();
                    updateTaskStatusModel.clientId = model.getClientId();
                    updateTaskStatusModel.latitude = Double.valueOf(lat);
                    updateTaskStatusModel.longitude = Double.valueOf(lon);
                    updateTaskStatusModel.telephonicTask = 0;

                    AddNewTaskScheduleFragment.forwardTaskStatusUpdate(action.fragment, updateTaskStatusModel);
                }else {
                    AddNewTaskScheduleFragment.reloadData(action.fragment);
                    // For one specific client name, the message is always the check-in text
                    // whatever the mode. For every other client, edit mode chooses between the
                    // check-in text and the new-task text.
                    if (!AddNewTaskScheduleFragment.getClientName(action.fragment).equals("carlsberg")){
                        if (AddNewTaskScheduleFragment.isEditMode(action.fragment)){
                            AddNewTaskScheduleFragment.notifyTaskSaved(action.fragment, action.position, model, "Check in Successful");
                        }else {
                            AddNewTaskScheduleFragment.notifyTaskSaved(action.fragment, action.position, model, "New Task Added Successfully");
                        }
                    }else {
                        AddNewTaskScheduleFragment.notifyTaskSaved(action.fragment, action.position, model, "Check in Successful");
                    }
                }
            }
        } else {
            AppUtils.showBoldSnackbarShort(AddNewTaskScheduleFragment.getBinding(action.fragment).rootLayout, action.fragment.getString(R.string.noDataError));
        }
    }
}
