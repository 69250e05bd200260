/*
 * Sends a SubmitAddAssetModel to the server once a network check reports a connection, and
 * SubmitAddAssetCallback handles the reply. Without a connection it shows the no-network snackbar
 * and closes the loading dialog instead.
 */
package com.selrerel.abt.schedule_tasks.fragments;

import util.AppUtils;
import aj.NetworkHelper;

import com.selrerel.abt.schedule_tasks.model.SubmitAddAssetModel;

import in.newtel.abt.onthego.R;

class SubmitAddAsset implements NetworkHelper.NetworkCallback {

    final AddNewTaskScheduleFragment fragment;
    final SubmitAddAssetModel model;

    SubmitAddAsset(AddNewTaskScheduleFragment addNewTaskScheduleFragment, SubmitAddAssetModel model) {
        this.fragment=addNewTaskScheduleFragment;
        this.model=model;
    }

    @Override
    public void onConnected() {
        
        // The callback keeps this object so it can reach both the fragment and the submitted model
        // when the reply arrives.
        AddNewTaskScheduleFragment.getApiService(fragment).addAssetDetails(model).enqueue(new com.selrerel.abt.schedule_tasks.fragments.SubmitAddAssetCallback(this));
    }

    @Override
    public void onDisconnected() {
        AppUtils.showBoldSnackbarShort(AddNewTaskScheduleFragment.getBinding(fragment).rootView, fragment.getString(R.string.noNetworkMessage));
        // No request is sent on this path, so no callback will run; the dialog has to be closed
        // here.
        AddNewTaskScheduleFragment.hideLoadingDialog(fragment);
    }
}
