/*
 * Network callback that, once connected, requests the stores for mcId and selectMode through the
 * fragment's API service. It hands the reply to OutletResponseHandler, which reads this loader's
 * fields to fill the spinner. Without a connection it shows the no-network snackbar and hides
 * progress.
 */
package com.selrerel.abt.fragments;

import android.widget.Spinner;

import util.AppUtils;
import app.util.NetworkUtils;

import in.newtel.abt.onthego.R;

class RetailerLoader implements NetworkUtils.NetworkCallback {
    final CochinRetailerCollectionFragment fragment;
    final String mcId;
    final Integer selectMode;
    final Spinner spinner;

    RetailerLoader(CochinRetailerCollectionFragment fragment, String mcId, Integer selectMode, Spinner spinner) {
        this.fragment = fragment;
        this.mcId = mcId;
        this.selectMode = selectMode;
        this.spinner = spinner;
    }

    @Override
    public void onConnected() {
        fragment.getViewModel().getAgentStoresByType(mcId, selectMode).enqueue(new OutletResponseHandler(this));
    }

    @Override
    public void onDisconnected() {
        AppUtils.showBoldSnackbarShort(fragment.getBinding().formLayout, fragment.getString(R.string.noNetworkMessage));
        fragment.hideProgress();
    }
}
