/*
 * Applies the server's reply to an add-outlet request. The loading dialog is closed first, and a
 * 401 or 500 error body's message is shown. A true status stores the returned string and the
 * outlet's name and coordinates in the fragment, may update location and task-pair data, and then
 * clears the outlet form. Any other body shows the no-data error.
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

class SubmitOutletCallback implements ApiCallback<DataStringBaseResponse> {

    final com.selrerel.abt.schedule_tasks.fragments.SubmitOutlet submitOutlet;

    SubmitOutletCallback(com.selrerel.abt.schedule_tasks.fragments.SubmitOutlet submitOutlet) {
        this.submitOutlet = submitOutlet;
    }

    @Override
    public void onResponse(ApiCall<DataStringBaseResponse> call, ApiResponse<DataStringBaseResponse> response) {
        AddNewTaskScheduleFragment.hideLoadingDialog(submitOutlet.fragment);
        DataStringBaseResponse dataStringBaseResponse = response.body();
        int code = response.code();
        // Unlike the integer-response callbacks, this one reads 500 as well as 401. The body is
        // parsed as JSON, and a failure only prints the stack trace.
        if (code == 401 || code == 500) {
            try {
                if (response.errorBody() != null) {
                    String s = response.errorBody().string();
                    final JSONObject jsonObject = new JSONObject(s);
                    AppUtils.showBoldSnackbarShort(AddNewTaskScheduleFragment.getBinding(submitOutlet.fragment).rootView, jsonObject.getString("message"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (dataStringBaseResponse != null && dataStringBaseResponse.getStatus()) {
            // The string returned by the server is stored through setRouteCode, while
            // setOutletCode receives the outlet name from the submitted model.
            AddNewTaskScheduleFragment.setRouteCode(submitOutlet.fragment, dataStringBaseResponse.getData());
            AddNewTaskScheduleFragment.setOutletCode(submitOutlet.fragment, submitOutlet.model.getOutletName());
            // The submitted outlet's latitude and longitude become the fragment's end coordinates.
            AddNewTaskScheduleFragment.setEndLatitude(submitOutlet.fragment, submitOutlet.model.getLatitude());
            AddNewTaskScheduleFragment.setEndLongitude(submitOutlet.fragment, submitOutlet.model.getLangitude());
            // When the selected month value is 1, updateLocation is called with the task
            // description and the fragment's start coordinates, not the end coordinates just set.
            if (AddNewTaskScheduleFragment.getSelectedMonth(submitOutlet.fragment) == 1) {
                AddNewTaskScheduleFragment.updateLocation(submitOutlet.fragment, AddNewTaskScheduleFragment.getTaskDescription(submitOutlet.fragment), AddNewTaskScheduleFragment.getStartLatitude(submitOutlet.fragment), AddNewTaskScheduleFragment.getStartLongitude(submitOutlet.fragment));
            }
            // The task-pair update needs mapping mode 1 and a non-null task description; if either
            // fails, the update is skipped.
            if (AddNewTaskScheduleFragment.getMappingMode(submitOutlet.fragment) == 1 && AddNewTaskScheduleFragment.getTaskDescription(submitOutlet.fragment) != null) {
                AddNewTaskScheduleFragment.updateTaskPair(submitOutlet.fragment, AddNewTaskScheduleFragment.getMcId(submitOutlet.fragment), AddNewTaskScheduleFragment.getTaskDescription(submitOutlet.fragment));
            }
            AddNewTaskScheduleFragment.getBinding(submitOutlet.fragment).outletForm.outletCodeField.setText("");
            AddNewTaskScheduleFragment.getBinding(submitOutlet.fragment).outletForm.outletNameField.setText("");
            AddNewTaskScheduleFragment.getBinding(submitOutlet.fragment).outletForm.outletAddressField.setText("");
            AddNewTaskScheduleFragment.getBinding(submitOutlet.fragment).outletForm.outletPhoneField.setText("");
            AddNewTaskScheduleFragment.getBinding(submitOutlet.fragment).outletForm.outletContactField.setText("");
            AddNewTaskScheduleFragment.getBinding(submitOutlet.fragment).outletForm.outletImage.setVisibility(View.GONE);
        }
        else{
            // Runs for a null body or a false status, so after a 401 or 500 the no-data error
            // follows the server's message.
            AppUtils.showBoldSnackbarShort(AddNewTaskScheduleFragment.getBinding(submitOutlet.fragment).rootView, submitOutlet.fragment.getString(R.string.noDataError));
        }
    }
    
    @Override
    public void onFailure(ApiCall<DataStringBaseResponse> call, Throwable t) {
        // Failure only closes the dialog.
        AddNewTaskScheduleFragment.hideLoadingDialog(submitOutlet.fragment);
    }
}
