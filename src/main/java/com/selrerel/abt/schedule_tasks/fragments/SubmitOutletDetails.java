/*
 * Submits an AddOutletModel through the same addOutlet call as SubmitOutlet once connected, but
 * sends the reply to SubmitOutletDetailsCallback. When offline it shows the no-network message and
 * closes the loading dialog.
 */
package com.selrerel.abt.schedule_tasks.fragments;

import util.AppUtils;
import aj.NetworkHelper;

import com.selrerel.abt.beans.AddOutletModel;

import in.newtel.abt.onthego.R;

class SubmitOutletDetails implements NetworkHelper.NetworkCallback {
    final AddOutletModel model;

    final AddNewTaskScheduleFragment fragment;
    SubmitOutletDetails(AddNewTaskScheduleFragment addNewTaskScheduleFragment, AddOutletModel model) {
        this.fragment=addNewTaskScheduleFragment;
        this.model=model;
    }

    @Override
    public void onConnected() {
        AddNewTaskScheduleFragment.getApiService(fragment).addOutlet(model).enqueue(new com.selrerel.abt.schedule_tasks.fragments.SubmitOutletDetailsCallback(this));
    }

    @Override
    public void onDisconnected() {
        // Closing the dialog here is required, since no request is sent and so no callback
        // follows.
        AppUtils.showBoldSnackbarShort(AddNewTaskScheduleFragment.getBinding(fragment).rootView, fragment.getString(R.string.noNetworkMessage));
        AddNewTaskScheduleFragment.hideLoadingDialog(fragment);
    }
}
