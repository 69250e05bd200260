/*
 * Receives the server's reply to the add-influencer request that AddSiteInfluencerTask enqueues,
 * reaching the fragment and the sent name through that task. Every outcome first hides the
 * fragment's progress indicator. A 401 reply shows the message field of its JSON error body. A
 * body whose status is true makes the returned data the selected influencer id and the task's name
 * the selected influencer name, then hides the add-influencer layout inside the site header. Call
 * failures are only logged.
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

class AddSiteInfluencerCallback implements Callback<DataStringBaseResponse> {
    final AddSiteInfluencerTask task;


    AddSiteInfluencerCallback(AddSiteInfluencerTask task) {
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
                // A missing error body leaves error null, so this throws; the catch then only
                // prints the trace and the user sees nothing.
                JSONObject jsonObject = new JSONObject(error);
                String message = jsonObject.getString("message");
                AppUtils.showBoldSnackbarShort(MarketingFormReportFragment.getBinding(task.fragment).parentLayout, message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Only a 2xx reply carries a body here, so the 401 path above never also updates the
        // selection.
        if (body != null && body.getStatus()) {
            MarketingFormReportFragment.setSelectedInfluencerId(task.fragment, body.getData());
            MarketingFormReportFragment.setSelectedInfluencerName(task.fragment, task.name);
            MarketingFormReportFragment.getBinding(task.fragment).siteLayout.includedHeader.addInfluencerLayout.setVisibility(View.GONE);
            Log.e(MarketingFormReportFragment.TAG, "onResponse: selectedinfluencer Id " + MarketingFormReportFragment.getSelectedInfluencerId(task.fragment) + " " + MarketingFormReportFragment.getSelectedInfluencerName(task.fragment));
        }
    }
}
