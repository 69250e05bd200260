/*
 * Reacts to the server's reply to a new schedule task. The loading dialog is closed first, and a
 * 401 error body's message is shown. A true status reloads the fragment's data and reports the
 * save with the scheduleId held by SubmitNewTask.
 */
package com.selrerel.abt.schedule_tasks.fragments;

import util.AppUtils;

import com.selrerel.abt.beans.DataIntegerBaseResponse;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import api.ApiCall;
import api.ApiCallback;
import api.ApiResponse;

class SubmitNewTaskCallback implements ApiCallback<DataIntegerBaseResponse> {
    final com.selrerel.abt.schedule_tasks.fragments.SubmitNewTask submitNewTask;

    SubmitNewTaskCallback(com.selrerel.abt.schedule_tasks.fragments.SubmitNewTask submitNewTask) {
        this.submitNewTask=submitNewTask;
    }
    @Override
    public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response) {
        AddNewTaskScheduleFragment.hideLoadingDialog(submitNewTask.fragment);
        DataIntegerBaseResponse dataIntegerBaseResponse = response.body();
        // The error body is parsed as JSON and its message key is shown; any read or parse
        // exception is only printed.
        if (response.code() == 401) {
            try {
                if (response.errorBody() != null) {
                    String s = response.errorBody().string();
                    final JSONObject jsonObject = new JSONObject(s);
                    AppUtils.showBoldSnackbarShort(AddNewTaskScheduleFragment.getBinding(submitNewTask.fragment).rootView, jsonObject.getString("message"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (dataIntegerBaseResponse != null && dataIntegerBaseResponse.getStatus()) {
            AddNewTaskScheduleFragment.reloadData(submitNewTask.fragment);
            // notifyTaskSaved receives null as its third argument and a fixed success text.
            AddNewTaskScheduleFragment.notifyTaskSaved(submitNewTask.fragment, submitNewTask.scheduleId, null, "New Task Added Successfully");
        }
    }
    @Override
    public void onFailure(@NotNull ApiCall<DataIntegerBaseResponse> call, @NotNull Throwable t) {
        // Network failures close the dialog without a message.
        AddNewTaskScheduleFragment.hideLoadingDialog(submitNewTask.fragment);
    }
}
