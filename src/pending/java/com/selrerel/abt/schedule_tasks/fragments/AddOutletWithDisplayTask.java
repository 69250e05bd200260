/*
 * Posts a new outlet once NetworkHelper reports connectivity and routes the reply to
 * AddOutletWithDisplayCallback, which also shows the outlet as selected in the fragment.
 */
package com.selrerel.abt.schedule_tasks.fragments;

import com.selrerel.abt.beans.AddOutletModel;

import in.newtel.abt.onthego.R;

import util.AppUtils;
import aj.NetworkHelper;

class AddOutletWithDisplayTask extends NetworkHelper.NetworkCallback {
	final AddOutletModel model;
	final AddNewTaskScheduleCopyFragment fragment;

	AddOutletWithDisplayTask(AddNewTaskScheduleCopyFragment addNewTaskScheduleCopyFragment, AddOutletModel addOutletModel) {
		this.fragment = addNewTaskScheduleCopyFragment;
		this.model = addOutletModel;
	}

	@Override
	public void onNetworkAvailable() {
		// This is the same addOutlet call that AddOutletTask makes; only the callback differs.
		AddNewTaskScheduleCopyFragment.getApiService(this.fragment).addOutlet(this.model).h0(new AddOutletWithDisplayCallback(this));
	}

	@Override
	public void onNetworkUnavailable() {
		// The loader is hidden here because no callback will run.
		AppUtils.showMessage(AddNewTaskScheduleCopyFragment.getBinding(this.fragment).rootLayout, this.fragment.getString(R.string.noNetworkMessage));
		AddNewTaskScheduleCopyFragment.hideLoader(this.fragment);
	}
}
