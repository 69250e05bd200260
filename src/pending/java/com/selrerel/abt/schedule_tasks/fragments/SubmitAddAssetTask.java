/*
 * Submits a new asset through the fragment's API service once NetworkHelper reports connectivity,
 * handing the reply to SubmitAddAssetCallback along with this task's fragment and model.
 */
package com.selrerel.abt.schedule_tasks.fragments;

import com.selrerel.abt.schedule_tasks.model.SubmitAddAssetModel;

import in.newtel.abt.onthego.R;

import util.AppUtils;
import aj.NetworkHelper;

class SubmitAddAssetTask extends NetworkHelper.NetworkCallback {
	final SubmitAddAssetModel model;
	final AddNewTaskScheduleCopyFragment fragment;

	SubmitAddAssetTask(AddNewTaskScheduleCopyFragment addNewTaskScheduleCopyFragment, SubmitAddAssetModel submitAddAssetModel) {
		this.fragment = addNewTaskScheduleCopyFragment;
		this.model = submitAddAssetModel;
	}

	@Override
	public void onNetworkAvailable() {
		// SubmitAddAssetCallback receives this task, so the model and fragment set in the
		// constructor reach it.
		AddNewTaskScheduleCopyFragment.getApiService(this.fragment).addAsset(this.model).h0(new SubmitAddAssetCallback(this));
	}

	@Override
	public void onNetworkUnavailable() {
		// With no network the request is skipped, so the loader must be hidden here.
		AppUtils.showMessage(AddNewTaskScheduleCopyFragment.getBinding(this.fragment).rootLayout, this.fragment.getString(R.string.noNetworkMessage));
		AddNewTaskScheduleCopyFragment.hideLoader(this.fragment);
	}
}
