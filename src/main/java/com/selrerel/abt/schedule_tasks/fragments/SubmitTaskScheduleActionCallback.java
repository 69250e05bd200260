/*
 * Handles the reply to a task schedule submitted by SubmitTaskScheduleAction. The loading dialog
 * is closed first, and a 401 error body's message is shown. A true status reloads the fragment's
 * data and reports the save with the action's scheduleId.
 */
package com.selrerel.abt.schedule_tasks.fragments;

import util.AppUtils;

import com.selrerel.abt.beans.DataIntegerBaseResponse;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import api.ApiCall;
import api.ApiCallback;
import api.ApiResponse;

class SubmitTaskScheduleActionCallback implements ApiCallback<DataIntegerBaseResponse> {
    final com.selrerel.abt.schedule_tasks.fragments.SubmitTaskScheduleAction submitTaskScheduleAction;

    SubmitTaskScheduleActionCallback(com.selrerel.abt.schedule_tasks.fragments.SubmitTaskScheduleAction submitTaskScheduleAction) {
        this.submitTaskScheduleAction=submitTaskScheduleAction;
    }

    @Override
    public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response) {
        AddNewTaskScheduleFragment.hideLoadingDialog(submitTaskScheduleAction.fragment);
        DataIntegerBaseResponse dataIntegerBaseResponse = response.body();
        // Only a 401 shows the server's message. The JSON is read from the error body, and any
        // exception is just printed.
        if (response.code() == 401) {
            try {
                if (response.errorBody() != null) {
                    String s = response.errorBody().string();
                    final JSONObject jsonObject = new JSONObject(s);
                    AppUtils.showBoldSnackbarShort(AddNewTaskScheduleFragment.getBinding(submitTaskScheduleAction.fragment).rootView, jsonObject.getString("message"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A null body or a false status does nothing further, so the user gets no message for
        // other errors.
        if (dataIntegerBaseResponse != null && dataIntegerBaseResponse.getStatus()) {
            AddNewTaskScheduleFragment.reloadData(submitTaskScheduleAction.fragment);
            // The scheduleId passed here is the action's own field, not the id returned in the
            // reply.
            AddNewTaskScheduleFragment.notifyTaskSaved(submitTaskScheduleAction.fragment, submitTaskScheduleAction.scheduleId, null, "New Task Added Successfully");
        }
    }
    @Override
    public void onFailure(@NotNull ApiCall<DataIntegerBaseResponse> call, @NotNull Throwable t) {
        // Failures only close the dialog.
        AddNewTaskScheduleFragment.hideLoadingDialog(submitTaskScheduleAction.fragment);
    }
}
