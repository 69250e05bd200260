/*
 * Submits a new task schedule through the fragment's API service, with
 * SubmitNewTaskScheduleCallback handling the reply and the fragment's loader. The task and the
 * callback share only the fragment and model fields set in the constructor.
 */
package com.selrerel.abt.schedule_tasks.fragments;

import com.selrerel.abt.schedule_tasks.model.SubmitAddNewTaskScheduleModel;

import in.newtel.abt.onthego.R;

import util.AppUtils;
import aj.NetworkHelper;

// Sends the new task schedule once the network check has passed.
class SubmitNewTaskScheduleTask extends NetworkHelper.NetworkCallback {
    final SubmitAddNewTaskScheduleModel model;
    final AddNewTaskScheduleCopyFragment fragment;

    SubmitNewTaskScheduleTask(AddNewTaskScheduleCopyFragment addNewTaskScheduleCopyFragment, SubmitAddNewTaskScheduleModel submitAddNewTaskScheduleModel) {
        this.fragment = addNewTaskScheduleCopyFragment;
        this.model = submitAddNewTaskScheduleModel;
    }

    @Override
    public void onNetworkAvailable() {

        // The callback later reads instantTask from this same model when it shows the result.
        AddNewTaskScheduleCopyFragment.getApiService(this.fragment).submitTaskSchedule(this.model).h0(new SubmitNewTaskScheduleCallback(this));
    }

    @Override
    public void onNetworkUnavailable() {
        // No request is made without a network, so both the no-network message and the loader
        // hiding happen here.
        AppUtils.showMessage(AddNewTaskScheduleCopyFragment.getBinding(this.fragment).rootLayout, this.fragment.getString(R.string.noNetworkMessage));
        AddNewTaskScheduleCopyFragment.hideLoader(this.fragment);
    }
}
