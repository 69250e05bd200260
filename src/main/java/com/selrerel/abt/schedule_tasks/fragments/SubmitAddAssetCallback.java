/*
 * Handles the server's reply to an add-asset request. The loading dialog is closed first, whatever
 * the outcome, and a 401 error body's message is shown. A body with a true status hides the asset
 * form and pushes the submitted values and the returned id into the fragment.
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

class SubmitAddAssetCallback implements ApiCallback<DataIntegerBaseResponse> {
    final com.selrerel.abt.schedule_tasks.fragments.SubmitAddAsset submitAddAsset;

    SubmitAddAssetCallback(com.selrerel.abt.schedule_tasks.fragments.SubmitAddAsset submitAddAsset) {
        this.submitAddAsset=submitAddAsset;
    }

    @Override
    public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response) {
        AddNewTaskScheduleFragment.hideLoadingDialog(submitAddAsset.fragment);
        DataIntegerBaseResponse dataIntegerBaseResponse = response.body();
        // A 401 is read from the error body as JSON. A missing message key or an unparsable body
        // lands in the catch and only prints the stack trace, so the user sees no snackbar.
        if (response.code() == 401) {
            try {
                if (response.errorBody() != null) {
                    String s = response.errorBody().string();
                    final JSONObject jsonObject = new JSONObject(s);
                    AppUtils.showBoldSnackbarShort(AddNewTaskScheduleFragment.getBinding(submitAddAsset.fragment).rootView, jsonObject.getString("message"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A null body or a false status skips the update, and no message is shown.
        if (dataIntegerBaseResponse!=null && dataIntegerBaseResponse.getStatus()){
            AddNewTaskScheduleFragment.getBinding(submitAddAsset.fragment).assetForm.assetSectionLayout.setVisibility(View.GONE);

            AddNewTaskScheduleFragment.setOutletName(submitAddAsset.fragment,submitAddAsset.model.serialNumber);
            AddNewTaskScheduleFragment.setRemarks(submitAddAsset.fragment,submitAddAsset.model.modelNumber);
            AddNewTaskScheduleFragment.setScheduleId(submitAddAsset.fragment,dataIntegerBaseResponse.getData());
            AppUtils.showBoldSnackbarShort(AddNewTaskScheduleFragment.getBinding(submitAddAsset.fragment).rootView, "Asset Added successfully");
        }
    }

    @Override
    public void onFailure(@NotNull ApiCall<DataIntegerBaseResponse> call, @NotNull Throwable t) {
        // Transport failures only close the dialog, with no message.
        AddNewTaskScheduleFragment.hideLoadingDialog(submitAddAsset.fragment);
    }
}
