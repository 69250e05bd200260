/*
 * Runs once network state is known: when connected, it requests the skip reasons for reasonType
 * through the fragment's API service and hands the reply to SkipReasonsCallback. When
 * disconnected, it shows a no-network snackbar and hides the progress dialog.
 */
package com.selrerel.abt.schedule_tasks.fragments;

import android.widget.Spinner;

import app.util.NetworkUtils;
import util.AppUtils;

import in.newtel.abt.onthego.R;

class SkipReasonsLoadTask implements NetworkUtils.NetworkCallback {
    /**
     * These fields are package-private because SkipReasonsCallback reads the spinner and fragment
     * from this task.
     */
    final Spinner spinner;
    final String reasonType;
    final TaskScheduleDetailFragment fragment;

    SkipReasonsLoadTask(TaskScheduleDetailFragment fragment, String reasonType, Spinner spinner) {
        this.fragment = fragment;
        this.reasonType = reasonType;
        this.spinner = spinner;
    }

    @Override
    public void onConnected() {
        TaskScheduleDetailFragment.getApiService(fragment).getSkipReasons(reasonType).enqueue(new SkipReasonsCallback(this));
    }

    @Override
    public void onDisconnected() {
        AppUtils.showBoldSnackbarShort(TaskScheduleDetailFragment.getBinding(fragment).rootLayout, fragment.getString(R.string.noNetworkMessage));
        fragment.hideProgressDialog();
    }
}
