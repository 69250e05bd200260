/*
 * Handles the reply to submitting the next schedule that SubmitNextScheduleTask queues. The
 * progress dialog is hidden on every path. On success it confirms, refreshes the details for the
 * fragment's selected id, and for actionType 2 also continues to a follow-up step. A null or
 * failed body shows the no-data snackbar, and a transport failure shows nothing.
 */
package com.selrerel.abt.schedule_tasks.fragments;

import util.AppUtils;

import com.selrerel.abt.beans.DataIntegerBaseResponse;

import in.newtel.abt.onthego.R;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SubmitNextScheduleCallback implements Callback<DataIntegerBaseResponse> {

    final SubmitNextScheduleTask task;

    SubmitNextScheduleCallback(SubmitNextScheduleTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(@NotNull Call<DataIntegerBaseResponse> call, @NotNull Throwable throwable) {
        task.fragment.hideProgressDialog();
    }

    @Override
    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
        task.fragment.hideProgressDialog();
        DataIntegerBaseResponse baseResponse = response.body();

        if (baseResponse != null && baseResponse.getStatus()) {
            AppUtils.showBoldSnackbarShort(TaskScheduleDetailFragment.getBinding(task.fragment).rootLayout, "Next Schedule Submitted Successfully");

            // The refresh runs for every action type, and it runs before any follow-up step.
            TaskScheduleDetailFragment.refreshScheduleDetails(task.fragment, task.fragment.getSelectedId());

            // Only actionType 2 goes on to a follow-up step; any other value stops after the
            // refresh.
            if (task.actionType == 2) {
                // An asset status id of 1 sends the fragment's previous coordinates to
                // updateLocation with the fixed 150.0 and 1. Any other status id calls
                // proceedWithTask with 2, the outlet code, the selected id, the customer name and
                // the task coordinates.
                if (task.fragment.getAssetStatusId() == 1) {
                    TaskScheduleDetailFragment.updateLocation(task.fragment, task.fragment.getPreviousLatitude(), task.fragment.getPreviousLongitude(), 150.0, 1);
                } else {
                    TaskScheduleDetailFragment.proceedWithTask(task.fragment, 2, task.fragment.getOutletCode(), task.fragment.getSelectedId(), task.fragment.getCustomerName(), task.fragment.getTaskLatitude(), task.fragment.getTaskLongitude());
                }
            }

        } else {
            AppUtils.showBoldSnackbarShort(TaskScheduleDetailFragment.getBinding(task.fragment).rootLayout, task.fragment.getString(R.string.noDataError));
        }
    }
}
