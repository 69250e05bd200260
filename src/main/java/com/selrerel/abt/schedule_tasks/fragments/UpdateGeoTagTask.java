/*
 * Runs once network state is known: when connected, it submits the geo tag model through the
 * fragment's API service, and UpdateGeoTagCallback handles the reply. When disconnected, it shows
 * a no-network snackbar and hides the progress dialog.
 */
package com.selrerel.abt.schedule_tasks.fragments;

import app.util.NetworkUtils;
import util.AppUtils;

import com.selrerel.abt.beans.SubmitOutletGeoTagModel;

import in.newtel.abt.onthego.R;

class UpdateGeoTagTask implements NetworkUtils.NetworkCallback {
    /**
     * The callback reads this model again on success to copy its latitude and longitude into the
     * fragment.
     */
    final SubmitOutletGeoTagModel model;
    final TaskScheduleDetailFragment fragment;

    UpdateGeoTagTask(TaskScheduleDetailFragment fragment, SubmitOutletGeoTagModel model) {
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public void onConnected() {
        TaskScheduleDetailFragment.getApiService(fragment).submitOutletGeoTag(model).enqueue(new UpdateGeoTagCallback(this));
    }

    @Override
    public void onDisconnected() {
        AppUtils.showBoldSnackbarShort(TaskScheduleDetailFragment.getBinding(fragment).rootLayout, fragment.getString(R.string.noNetworkMessage));
        fragment.hideProgressDialog();
    }
}
