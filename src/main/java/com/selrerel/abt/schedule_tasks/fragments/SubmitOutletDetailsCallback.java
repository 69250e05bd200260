/*
 * Handles the reply to an outlet submitted from the details flow. It first closes the loading
 * dialog and shows any 401 or 500 error message. A true status then stores the returned string,
 * shows the outlet name section with the submitted name, stores that name as the outlet code, may
 * update location and task-pair data, and clears the outlet form; otherwise the no-data error is
 * shown. Unlike SubmitOutletCallback, it leaves the end coordinates alone.
 */
package com.selrerel.abt.schedule_tasks.fragments;

import android.view.View;

import util.AppUtils;

import com.selrerel.abt.beans.DataStringBaseResponse;

import in.newtel.abt.onthego.R;

import org.json.JSONObject;

import api.ApiCall;
import api.ApiCallback;
import api.ApiResponse;

class SubmitOutletDetailsCallback implements ApiCallback<DataStringBaseResponse> {

    final com.selrerel.abt.schedule_tasks.fragments.SubmitOutletDetails submitOutletDetails;

    SubmitOutletDetailsCallback(com.selrerel.abt.schedule_tasks.fragments.SubmitOutletDetails submitOutletDetails) {
        this.submitOutletDetails=submitOutletDetails;
    }

    @Override
    public void onResponse(ApiCall<DataStringBaseResponse> call, ApiResponse<DataStringBaseResponse> response) {
        AddNewTaskScheduleFragment.hideLoadingDialog(submitOutletDetails.fragment);
        DataStringBaseResponse dataStringBaseResponse = response.body();
        int code = response.code();
        // The error body is parsed as JSON for its message key; any exception, including a missing
        // key, only prints the stack trace.
        if (code == 401 || code == 500) {
            try {
                if (response.errorBody() != null) {
                    String s = response.errorBody().string();
                    final JSONObject jsonObject = new JSONObject(s);
                    AppUtils.showBoldSnackbarShort(AddNewTaskScheduleFragment.getBinding(submitOutletDetails.fragment).rootView, jsonObject.getString("message"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (dataStringBaseResponse != null && dataStringBaseResponse.getStatus()) {
            // The string in the reply goes to setRouteCode. The submitted outlet name is both
            // displayed in outletNameText and stored as the outlet code.
            AddNewTaskScheduleFragment.setRouteCode(submitOutletDetails.fragment, dataStringBaseResponse.getData());
            // The outlet name layout is made visible so the name set on the next line can be seen.
            AddNewTaskScheduleFragment.getBinding(submitOutletDetails.fragment).outletNameLayout.setVisibility(View.VISIBLE);
            AddNewTaskScheduleFragment.getBinding(submitOutletDetails.fragment).outletNameText.setText(submitOutletDetails.model.getOutletName());
            AddNewTaskScheduleFragment.setOutletCode(submitOutletDetails.fragment, submitOutletDetails.model.getOutletName());
            // With selected month 1, updateLocation receives the task description and the start
            // coordinates the fragment already holds.
            if (AddNewTaskScheduleFragment.getSelectedMonth(submitOutletDetails.fragment) == 1) {
                AddNewTaskScheduleFragment.updateLocation(submitOutletDetails.fragment, AddNewTaskScheduleFragment.getTaskDescription(submitOutletDetails.fragment), AddNewTaskScheduleFragment.getStartLatitude(submitOutletDetails.fragment), AddNewTaskScheduleFragment.getStartLongitude(submitOutletDetails.fragment));
            }
            // Both conditions must hold; a null task description skips the pair update even in
            // mapping mode 1.
            if (AddNewTaskScheduleFragment.getMappingMode(submitOutletDetails.fragment) == 1 && AddNewTaskScheduleFragment.getTaskDescription(submitOutletDetails.fragment) != null) {
                AddNewTaskScheduleFragment.updateTaskPair(submitOutletDetails.fragment, AddNewTaskScheduleFragment.getMcId(submitOutletDetails.fragment), AddNewTaskScheduleFragment.getTaskDescription(submitOutletDetails.fragment));
            }
            // Clearing the form is safe at this point because the values above were read from the
            // submitted model, not from these fields.
            AddNewTaskScheduleFragment.getBinding(submitOutletDetails.fragment).outletForm.outletCodeField.setText("");
            AddNewTaskScheduleFragment.getBinding(submitOutletDetails.fragment).outletForm.outletNameField.setText("");
            AddNewTaskScheduleFragment.getBinding(submitOutletDetails.fragment).outletForm.outletAddressField.setText("");
            AddNewTaskScheduleFragment.getBinding(submitOutletDetails.fragment).outletForm.outletPhoneField.setText("");
            AddNewTaskScheduleFragment.getBinding(submitOutletDetails.fragment).outletForm.outletContactField.setText("");
            AddNewTaskScheduleFragment.getBinding(submitOutletDetails.fragment).outletForm.outletImage.setVisibility(View.GONE);
        }
        else{
            // Reached for a null body or a false status, so a 401 or 500 shows the server's
            // message and then the no-data error.
            AppUtils.showBoldSnackbarShort(AddNewTaskScheduleFragment.getBinding(submitOutletDetails.fragment).rootView, submitOutletDetails.fragment.getString(R.string.noDataError));
        }
    }
    
    @Override
    public void onFailure(ApiCall<DataStringBaseResponse> call, Throwable t) {
        // On failure the dialog is closed without a message.
        AddNewTaskScheduleFragment.hideLoadingDialog(submitOutletDetails.fragment);
    }
}
