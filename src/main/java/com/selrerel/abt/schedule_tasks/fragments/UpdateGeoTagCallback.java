/*
 * Handles the reply to the outlet geo tag submission that UpdateGeoTagTask queues. The progress
 * dialog is hidden on every path. On success, the submitted model's coordinates become the
 * fragment's target coordinates and a confirmation is shown; otherwise a no-data snackbar appears.
 */
package com.selrerel.abt.schedule_tasks.fragments;

import util.AppUtils;

import com.selrerel.abt.beans.DataIntegerBaseResponse;

import in.newtel.abt.onthego.R;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UpdateGeoTagCallback implements Callback<DataIntegerBaseResponse> {
    final UpdateGeoTagTask task;

    UpdateGeoTagCallback(UpdateGeoTagTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(Call<DataIntegerBaseResponse> call, @NotNull Throwable throwable) {
        task.fragment.hideProgressDialog();
    }

    @Override
    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
        task.fragment.hideProgressDialog();
        DataIntegerBaseResponse baseResponse = response.body();
        if (baseResponse != null && baseResponse.getStatus()) {
            // The target is changed only after the server confirms, so a null body, a false status
            // or a transport failure leaves the old target in place.
            task.fragment.setTargetLatitude(task.model.latitude);
            task.fragment.setTargetLongitude(task.model.longitude);
            AppUtils.showBoldSnackbarShort(TaskScheduleDetailFragment.getBinding(task.fragment).rootLayout, "Geo Tag is updated successfully");
        } else {
            AppUtils.showBoldSnackbarShort(TaskScheduleDetailFragment.getBinding(task.fragment).rootLayout, task.fragment.getString(R.string.noDataError));
        }
    }
}
