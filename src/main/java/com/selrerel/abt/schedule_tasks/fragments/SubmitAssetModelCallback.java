/*
 * Applies the server's answer to an add-asset-model request to the fragment. The loading dialog is
 * closed before anything else, and a 401 error body's message is shown. On a true status the
 * returned id and the task's model name are stored in the fragment. The model entry layout is then
 * hidden, the model text views are updated and the input fields are cleared.
 */
package com.selrerel.abt.schedule_tasks.fragments;

import android.view.View;

import util.AppUtils;

import com.selrerel.abt.beans.DataIntegerBaseResponse;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import api.ApiCall;
import api.ApiCallback;
import api.ApiResponse;

class SubmitAssetModelCallback implements ApiCallback<DataIntegerBaseResponse> {
    final com.selrerel.abt.schedule_tasks.fragments.SubmitAssetModel submitAssetModel;

    SubmitAssetModelCallback(com.selrerel.abt.schedule_tasks.fragments.SubmitAssetModel submitAssetModel) {
        this.submitAssetModel=submitAssetModel;
    }

    @Override
    public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response) {
        AddNewTaskScheduleFragment.hideLoadingDialog(submitAssetModel.fragment);
        DataIntegerBaseResponse dataIntegerBaseResponse = response.body();
        // Only status 401 reads the error body; other error codes get no message here.
        if (response.code() == 401) {
            try {
                if (response.errorBody() != null) {
                    String s = response.errorBody().string();
                    final JSONObject jsonObject = new JSONObject(s);
                    AppUtils.showBoldSnackbarShort(AddNewTaskScheduleFragment.getBinding(submitAssetModel.fragment).rootView, jsonObject.getString("message"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (dataIntegerBaseResponse != null && dataIntegerBaseResponse.getStatus()) {
            AddNewTaskScheduleFragment.setSelectedRouteId(submitAssetModel.fragment,dataIntegerBaseResponse.getData());
            // The task's model string serves both as the fragment's remarks and as the text of the
            // two model display views below.
            AddNewTaskScheduleFragment.setRemarks(submitAssetModel.fragment,submitAssetModel.task.model);
            AddNewTaskScheduleFragment.getBinding(submitAssetModel.fragment).assetForm.modelLayout.setVisibility(View.GONE);
            AddNewTaskScheduleFragment.getBinding(submitAssetModel.fragment).assetForm.modelNameText.setText(submitAssetModel.task.model);
            AddNewTaskScheduleFragment.getBinding(submitAssetModel.fragment).assetForm.modelDisplayText.setText(submitAssetModel.task.model);
            AddNewTaskScheduleFragment.getBinding(submitAssetModel.fragment).assetForm.modelDescriptionField.setText(submitAssetModel.task.description);
            // The search, code and description inputs are emptied after their values have been
            // copied to the display views.
            AddNewTaskScheduleFragment.getBinding(submitAssetModel.fragment).assetForm.modelSearchField.setText("");
            AddNewTaskScheduleFragment.getBinding(submitAssetModel.fragment).assetForm.modelCodeField.setText("");
            AddNewTaskScheduleFragment.getBinding(submitAssetModel.fragment).assetForm.modelDescriptionField.setText("");
            AppUtils.showBoldSnackbarShort(AddNewTaskScheduleFragment.getBinding(submitAssetModel.fragment).rootView, "Asset Model Added successfully");
        }
    }

    @Override
    public void onFailure(@NotNull ApiCall<DataIntegerBaseResponse> call, @NotNull Throwable t) {
        // A transport failure only closes the dialog and leaves the form unchanged.
        AddNewTaskScheduleFragment.hideLoadingDialog(submitAssetModel.fragment);
    }
}
