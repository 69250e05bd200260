/*
 * Runs once network state is known: when connected, it submits the model through the fragment's
 * addNextScheduleTask call, and SubmitNextScheduleCallback handles the reply. When disconnected,
 * it shows a no-network snackbar and hides the progress dialog.
 */
package com.selrerel.abt.schedule_tasks.fragments;

import app.util.NetworkUtils;

import com.selrerel.abt.schedule_tasks.model.SubmitAddNextTaskScheduleModel;

import in.newtel.abt.onthego.R;

import util.AppUtils;

class SubmitNextScheduleTask implements NetworkUtils.NetworkCallback {
    final SubmitAddNextTaskScheduleModel model;
    /**
     * actionType is not sent with the request; it only chooses the follow-up step in the callback.
     */
    final int actionType;
    final TaskScheduleDetailFragment fragment;

    SubmitNextScheduleTask(TaskScheduleDetailFragment fragment, SubmitAddNextTaskScheduleModel model, int actionType) {
        this.fragment = fragment;
        this.model = model;
        this.actionType = actionType;
    }

    @Override
    public void onConnected() {
        TaskScheduleDetailFragment.getApiService(fragment).addNextScheduleTask(model).enqueue(new SubmitNextScheduleCallback(this));
    }

    @Override
    public void onDisconnected() {
        AppUtils.showBoldSnackbarShort(TaskScheduleDetailFragment.getBinding(fragment).rootLayout, fragment.getString(R.string.noNetworkMessage));
        fragment.hideProgressDialog();
    }
}
