/*
 * Sends the new asset model once NetworkHelper reports connectivity, and passes itself to
 * AddAssetModelCallback so the reply can reach the same fragment and model.
 */
package com.selrerel.abt.schedule_tasks.fragments;

import com.selrerel.abt.schedule_tasks.model.AddAssetModelTask;

import in.newtel.abt.onthego.R;

import util.AppUtils;
import aj.NetworkHelper;

class AddAssetModelRequestTask extends NetworkHelper.NetworkCallback {
	final AddAssetModelTask model;
	final AddNewTaskScheduleCopyFragment fragment;

	AddAssetModelRequestTask(AddNewTaskScheduleCopyFragment addNewTaskScheduleCopyFragment, AddAssetModelTask addAssetModelTask) {
		this.fragment = addNewTaskScheduleCopyFragment;
		this.model = addAssetModelTask;
	}

	@Override
	public void onNetworkAvailable() {
		// The loader is not hidden here, because AddAssetModelCallback dismisses it on every reply
		// or failure.
		AddNewTaskScheduleCopyFragment.getApiService(this.fragment).addAssetModel(this.model).h0(new AddAssetModelCallback(this));
	}

	@Override
	public void onNetworkUnavailable() {
		// Without a network the request is never sent, so this branch must hide the loader itself.
		AppUtils.showMessage(AddNewTaskScheduleCopyFragment.getBinding(this.fragment).rootLayout, this.fragment.getString(R.string.noNetworkMessage));
		AddNewTaskScheduleCopyFragment.hideLoader(this.fragment);
	}
}
