/*
 * Handles the server's reply to a site name and address update sent by UpdateSiteTask, reaching
 * the fragment and the sent values through that task. Every outcome first hides the progress
 * indicator. A 401 reply shows the message field of its JSON error body. A body whose status is
 * true sets the task's name as the fragment's selected site name and hides the update-site form,
 * leaving the selected site id untouched. Call failures are only logged.
 */
package com.selrerel.abt.fragments;

import android.util.Log;
import android.view.View;

import util.AppUtils;

import com.selrerel.abt.beans.DataIntegerBaseResponse;

import in.newtel.abt.onthego.R;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UpdateSiteCallback implements Callback<DataIntegerBaseResponse> {
    final UpdateSiteTask task;

    UpdateSiteCallback(UpdateSiteTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(Call<DataIntegerBaseResponse> call, Throwable t) {
        task.fragment.hideProgress();
        Log.e(MarketingFormReportFragment.TAG, "onFailure: " + t.getMessage());
    }

    @Override
    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
        task.fragment.hideProgress();
        if (response == null) {
            AppUtils.showBoldSnackbarShort(MarketingFormReportFragment.getBinding(task.fragment).parentLayout, task.fragment.getString(R.string.error));
            return;
        }
        DataIntegerBaseResponse body = response.body();
        // Unauthorized: show the message from the error body
        if (response.code() == 401) {
            try {
                String error = null;
                if (response.errorBody() != null)
                    error = response.errorBody().string();
                // If there is no error body, error is null and this throws; the catch only prints
                // the trace, so no message appears.
                JSONObject jsonObject = new JSONObject(error);
                String message = jsonObject.getString("message");
                AppUtils.showBoldSnackbarShort(MarketingFormReportFragment.getBinding(task.fragment).parentLayout, message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (body != null && body.getStatus()) {
            MarketingFormReportFragment.setSelectedSiteName(task.fragment, task.name);
            MarketingFormReportFragment.getBinding(task.fragment).siteLayout.updateSiteForm.setVisibility(View.GONE);
            Log.e(MarketingFormReportFragment.TAG, "onResponse: selectedSite Id " + task.siteId + " " + MarketingFormReportFragment.getSelectedSiteName(task.fragment));
        }
    }
}
