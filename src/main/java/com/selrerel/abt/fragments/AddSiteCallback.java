/*
 * Receives the server's reply to the add-site request that AddSiteTask enqueues, reaching the
 * fragment and the sent address through that task. Every outcome first hides the fragment's
 * progress indicator. A 401 reply shows the message field of its JSON error body. A body whose
 * status is true makes the returned data the selected site id and the task's address the selected
 * site name, then hides the add-site form. Call failures are only logged.
 */
package com.selrerel.abt.fragments;

import android.util.Log;
import android.view.View;

import util.AppUtils;

import com.selrerel.abt.beans.DataStringBaseResponse;

import in.newtel.abt.onthego.R;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AddSiteCallback implements Callback<DataStringBaseResponse> {
    final AddSiteTask task;

    AddSiteCallback(AddSiteTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(Call<DataStringBaseResponse> call, Throwable t) {
        task.fragment.hideProgress();
        Log.e(MarketingFormReportFragment.TAG, "onFailure: " + t.getMessage());
    }

    @Override
    public void onResponse(Call<DataStringBaseResponse> call, Response<DataStringBaseResponse> response) {
        task.fragment.hideProgress();
        if (response == null) {
            AppUtils.showBoldSnackbarShort(MarketingFormReportFragment.getBinding(task.fragment).parentLayout, task.fragment.getString(R.string.error));
            return;
        }
        DataStringBaseResponse body = response.body();
        // Unauthorized: show the message from the error body
        if (response.code() == 401) {
            try {
                String error = null;
                if (response.errorBody() != null)
                    error = response.errorBody().string();
                // With no error body, error stays null and this constructor throws; that case, or
                // JSON lacking a message field, ends in the catch with no snackbar shown.
                JSONObject jsonObject = new JSONObject(error);
                String message = jsonObject.getString("message");
                AppUtils.showBoldSnackbarShort(MarketingFormReportFragment.getBinding(task.fragment).parentLayout, message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Retrofit gives a null body for non-2xx codes, so a 401 reply never also reaches this
        // branch.
        if (body != null && body.getStatus()) {
            MarketingFormReportFragment.setSelectedSiteId(task.fragment, body.getData());
            MarketingFormReportFragment.setSelectedSiteName(task.fragment, task.address);
            MarketingFormReportFragment.getBinding(task.fragment).siteLayout.addSiteForm.setVisibility(View.GONE);
            Log.e(MarketingFormReportFragment.TAG, "onResponse: selectedSite Id " + MarketingFormReportFragment.getSelectedSiteId(task.fragment) + " " + MarketingFormReportFragment.getSelectedSiteName(task.fragment));
        }
    }
}
