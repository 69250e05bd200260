/*
 * Turns the server's skip-reason list into the choices of the spinner that SkipReasonsLoader was
 * given. Every reply first hides the fragment's progress indicator. A null response shows the
 * generic error, and a missing body, a false status or a null or empty list shows the no-data
 * message. Otherwise the list is stored on the fragment and copied after a prompt into a string
 * array. That array is wrapped in an ArrayAdapter using the platform's dropdown item layout, and
 * the fragment itself becomes the spinner's selection listener. Call failures are only logged.
 */
package com.selrerel.abt.fragments;

import android.util.Log;
import android.widget.ArrayAdapter;

import util.AppUtils;

import com.selrerel.abt.schedule_tasks.model.GetSkipReasonsModel;

import in.newtel.abt.onthego.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SkipReasonsCallback implements Callback<GetSkipReasonsModel> {
    final SkipReasonsLoader loader;

    SkipReasonsCallback(SkipReasonsLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onFailure(Call<GetSkipReasonsModel> call, Throwable t) {
        loader.fragment.hideProgress();
        Log.e(MarketingFormReportFragment.TAG, "onFailure: " + t.getMessage());
    }

    @Override
    public void onResponse(Call<GetSkipReasonsModel> call, Response<GetSkipReasonsModel> response) {
        loader.fragment.hideProgress();
        if (response == null) {
            AppUtils.showBoldSnackbarShort(MarketingFormReportFragment.getBinding(loader.fragment).parentLayout, loader.fragment.getString(R.string.error));
            return;
        }
        Log.e(MarketingFormReportFragment.TAG, "onResponse: " + response);
        GetSkipReasonsModel body = response.body();
        if (body == null || !body.getStatus()) {
            AppUtils.showBoldSnackbarShort(MarketingFormReportFragment.getBinding(loader.fragment).parentLayout, loader.fragment.getString(R.string.noDataError));
        } else {
            // The list is stored on the fragment before the emptiness check, so even an empty list
            // replaces the previous one.
            MarketingFormReportFragment.setSkipReasonList(loader.fragment, body.getData());
            if (MarketingFormReportFragment.getSkipReasonList(loader.fragment) != null && MarketingFormReportFragment.getSkipReasonList(loader.fragment).size() > 0) {
                // First entry is the spinner's prompt, the reasons follow it
                String[] spinnerArr = new String[MarketingFormReportFragment.getSkipReasonList(loader.fragment).size() + 1];
                spinnerArr[0] = "Select Skip Reasons";
                int slot = 1;
                for (String s : MarketingFormReportFragment.getSkipReasonList(loader.fragment)) {
                    // Each reason, duplicates included, takes the next slot in order;
                    // with reasons "A","B" the array is prompt,"A","B".
                    spinnerArr[slot++] = s;
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(loader.fragment.requireContext(), android.R.layout.simple_spinner_dropdown_item, spinnerArr);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                loader.spinner.setAdapter(adapter);
                // The fragment receives the selection events, so position 0 there is the prompt
                // and the reason at list index i sits at position i+1.
                loader.spinner.setOnItemSelectedListener(loader.fragment);
            } else
                AppUtils.showBoldSnackbarShort(MarketingFormReportFragment.getBinding(loader.fragment).parentLayout, loader.fragment.getString(R.string.noDataError));
        }
    }
}
