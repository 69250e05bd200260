/*
 * Sends an AddOutletModel with the fragment's addOutlet call when connected, and
 * SubmitOutletCallback handles the reply. When offline it shows the no-network message and closes
 * the loading dialog, because no callback will run.
 */
package com.selrerel.abt.schedule_tasks.fragments;

import util.AppUtils;
import aj.NetworkHelper;

import com.selrerel.abt.beans.AddOutletModel;

import in.newtel.abt.onthego.R;

class SubmitOutlet implements NetworkHelper.NetworkCallback {
    final AddOutletModel model;

    final AddNewTaskScheduleFragment fragment;
    SubmitOutlet(AddNewTaskScheduleFragment addNewTaskScheduleFragment, AddOutletModel model) {
        this.fragment=addNewTaskScheduleFragment;
        this.model=model;
    }

    @Override
    public void onConnected() {
        // SubmitOutletDetails makes the same call but hands the reply to a different callback.
        AddNewTaskScheduleFragment.getApiService(fragment).addOutlet(model).enqueue(new com.selrerel.abt.schedule_tasks.fragments.SubmitOutletCallback(this));
    }

    @Override
    public void onDisconnected() {
        AppUtils.showBoldSnackbarShort(AddNewTaskScheduleFragment.getBinding(fragment).rootView, fragment.getString(R.string.noNetworkMessage));
        AddNewTaskScheduleFragment.hideLoadingDialog(fragment);
    }
}
