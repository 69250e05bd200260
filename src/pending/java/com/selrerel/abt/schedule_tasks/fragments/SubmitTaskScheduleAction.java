package com.selrerel.abt.schedule_tasks.fragments;

import app.util.AppUtils;
import app.util.NetworkChecker;

import in.newtel.abt.onthego.R;

/**
 * Holds the fragment and schedule id for a task-schedule action that runs after a network check.
 */
class SubmitTaskScheduleAction extends NetworkChecker.NetworkCallback {

    final Integer scheduleId;
    final AddNewTaskScheduleFragment fragment;
    SubmitTaskScheduleAction(AddNewTaskScheduleFragment addNewTaskScheduleFragment, Integer scheduleId) {
        this.fragment=addNewTaskScheduleFragment;
        this.scheduleId=scheduleId;
    }

    /**
     * A connected check starts no request here, so the loading dialog stays open.
     */
    @Override
    public void onConnected() {
    }

    /**
     * Without a connection, the message is shown and the dialog is closed.
     */
    @Override
    public void onDisconnected() {
        AppUtils.showBoldSnackbarShort(AddNewTaskScheduleFragment.getBinding(fragment).rootView, fragment.getString(R.string.noNetworkMessage));
        AddNewTaskScheduleFragment.hideLoadingDialog(fragment);
    }
}
