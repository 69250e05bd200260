/*
 * Posts an AddAssetModelTask through the fragment's API service when a connectivity check
 * succeeds, and SubmitAssetModelCallback handles the reply. When offline it shows the no-network
 * message and dismisses the loading dialog instead.
 */
package com.selrerel.abt.schedule_tasks.fragments;

import aj.NetworkHelper;
import util.AppUtils;

import com.selrerel.abt.schedule_tasks.model.AddAssetModelTask;

import in.newtel.abt.onthego.R;

class SubmitAssetModel implements NetworkHelper.NetworkCallback {
    final AddAssetModelTask task;
    final AddNewTaskScheduleFragment fragment;
    SubmitAssetModel(AddNewTaskScheduleFragment addNewTaskScheduleFragment, AddAssetModelTask task) {
        this.fragment=addNewTaskScheduleFragment;
        this.task=task;
    }

    @Override
    public void onConnected() {
        AddNewTaskScheduleFragment.getApiService(fragment).addAssetModel(task).enqueue(new com.selrerel.abt.schedule_tasks.fragments.SubmitAssetModelCallback(this));
    }

    @Override
    public void onDisconnected() {
        // No request is made on this path, so the dialog must be closed here or it would stay
        // open.
        AppUtils.showBoldSnackbarShort(AddNewTaskScheduleFragment.getBinding(fragment).rootView, fragment.getString(R.string.noNetworkMessage));
        AddNewTaskScheduleFragment.hideLoadingDialog(fragment);
    }
}
