/*
 * Runs once network state is known: when connected, it requests admin client statuses for
 * clientType through the fragment's API service and hands the reply to AdminClientsCallback. When
 * disconnected, it shows a no-network snackbar and hides the progress dialog instead.
 */
package com.selrerel.abt.schedule_tasks.fragments;

import android.widget.Spinner;

import app.util.NetworkUtils;
import util.AppUtils;

import in.newtel.abt.onthego.R;

class AdminClientsLoadTask implements NetworkUtils.NetworkCallback {
    /**
     * These fields are package-private because AdminClientsCallback reads the spinner and fragment
     * from this task.
     */
    final Spinner spinner;
    final String clientType;
    final TaskScheduleDetailFragment fragment;

    AdminClientsLoadTask(TaskScheduleDetailFragment fragment, String clientType, Spinner spinner) {
        this.fragment = fragment;
        this.clientType = clientType;
        this.spinner = spinner;
    }

    @Override
    public void onConnected() {
        TaskScheduleDetailFragment.getApiService(fragment).getAdminClientStatus(clientType).enqueue(new AdminClientsCallback(this));
    }

    @Override
    public void onDisconnected() {
        AppUtils.showBoldSnackbarShort(TaskScheduleDetailFragment.getBinding(fragment).rootLayout, fragment.getString(R.string.noNetworkMessage));
        fragment.hideProgressDialog();
    }
}
