/*
 * Sends a new outlet to the server once NetworkHelper reports connectivity, with AddOutletCallback
 * handling the reply for the same fragment and outlet.
 */
package com.selrerel.abt.schedule_tasks.fragments;

import com.selrerel.abt.beans.AddOutletModel;

import in.newtel.abt.onthego.R;

import util.AppUtils;
import aj.NetworkHelper;

class AddOutletTask extends NetworkHelper.NetworkCallback {
	final AddOutletModel model;
	final AddNewTaskScheduleCopyFragment fragment;

	AddOutletTask(AddNewTaskScheduleCopyFragment addNewTaskScheduleCopyFragment, AddOutletModel addOutletModel) {
		this.fragment = addNewTaskScheduleCopyFragment;
		this.model = addOutletModel;
	}

	@Override
	public void onNetworkAvailable() {
		// AddOutletCallback reads the model and fragment back from this task, and the constructor
		// sets both before this can run.
		AddNewTaskScheduleCopyFragment.getApiService(this.fragment).addOutlet(this.model).h0(new AddOutletCallback(this));
	}

	@Override
	public void onNetworkUnavailable() {
		// No request goes out here, so the loader is hidden directly rather than by a callback.
		AppUtils.showMessage(AddNewTaskScheduleCopyFragment.getBinding(this.fragment).rootLayout, this.fragment.getString(R.string.noNetworkMessage));
		AddNewTaskScheduleCopyFragment.hideLoader(this.fragment);
	}
}
