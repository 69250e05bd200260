/*
 * Requests the skip reasons for a given value once a connection is reported, enqueuing the
 * fragment's getSkipReasons call with a SkipReasonsCallback that later fills the spinner held
 * here. Without a connection, it shows the no-network message and hides the fragment's progress
 * indicator.
 */
package com.selrerel.abt.fragments;

import android.widget.Spinner;

import util.AppUtils;
import app.util.NetworkUtils;

import in.newtel.abt.onthego.R;

class SkipReasonsLoader implements NetworkUtils.NetworkCallback {
    final MarketingFormReportFragment fragment;
    final String value;
    final Spinner spinner;

    SkipReasonsLoader(MarketingFormReportFragment fragment, String value, Spinner spinner) {
        super();
        this.fragment = fragment;
        this.value = value;
        this.spinner = spinner;
    }

    @Override
    public void onConnected() {
        MarketingFormReportFragment.getApiService(fragment).getSkipReasons(value).enqueue(new SkipReasonsCallback(this));
    }

    @Override
    public void onDisconnected() {
        AppUtils.showBoldSnackbarShort(MarketingFormReportFragment.getBinding(fragment).parentLayout, fragment.getString(R.string.noNetworkMessage));
        fragment.hideProgress();
    }
}
