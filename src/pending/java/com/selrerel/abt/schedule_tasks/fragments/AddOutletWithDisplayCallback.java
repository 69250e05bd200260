/*
 * Handles the reply to an add-outlet request made by AddOutletWithDisplayTask. It follows the same
 * steps as AddOutletCallback but also shows the new outlet as the selected one. After the loader
 * is dismissed, a 401 or 500 reply shows the message from the JSON error body. A reply with a true
 * status stores the returned id and the outlet name, reveals the selected-outlet panel, reloads
 * outlet data and assets as the fragment's modes require, and clears the add-outlet form. Latitude
 * and longitude are not stored on this path.
 */
package com.selrerel.abt.schedule_tasks.fragments;

import com.selrerel.abt.beans.DataStringBaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import in.newtel.abt.onthego.R;

import org.json.JSONObject;

import util.AppUtils;

class AddOutletWithDisplayCallback implements Callback<DataStringBaseResponse> {
	final AddOutletWithDisplayTask task;

	@Override
	public void onFailure(Call<DataStringBaseResponse> apiCall, Throwable th) {
		AddNewTaskScheduleCopyFragment.hideLoader(this.task.fragment);
	}

	@Override
	public void onResponse(Call<DataStringBaseResponse> apiCall, Response<DataStringBaseResponse> apiResponse) {
		AddNewTaskScheduleCopyFragment.hideLoader(this.task.fragment);
		DataStringBaseResponse dataStringBaseResponse = apiResponse.body();
		int code = apiResponse.code();
		// Show the server's error message from the error body
		if (code == 401 || code == 500) {
			try {
				if (apiResponse.errorBody() != null) {
					// Failures to read or parse the error body are only logged, and the body check
					// below still runs.
					JSONObject jSONObject = new JSONObject(apiResponse.errorBody().string());
					AppUtils.showMessage(AddNewTaskScheduleCopyFragment.getBinding(this.task.fragment).rootLayout, jSONObject.getString("message"));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Retrofit leaves the body null for a 401 or 500, so those replies also reach the no-data
		// message after the server's own message.
		if ((dataStringBaseResponse != null) && dataStringBaseResponse.getStatus()) {
			AddNewTaskScheduleCopyFragment.setOutletId(this.task.fragment, dataStringBaseResponse.getData());
			// 0 is View.VISIBLE, so the panel naming the chosen outlet appears, filled with the
			// name that was submitted.
			AddNewTaskScheduleCopyFragment.getBinding(this.task.fragment).selectedOutletLayout.setVisibility(0);
			AddNewTaskScheduleCopyFragment.getBinding(this.task.fragment).selectedOutletName.setText(this.task.model.getOutletName());
			AddNewTaskScheduleCopyFragment.setOutletName(this.task.fragment, this.task.model.getOutletName());
			// Mode 1 reloads outlet data for the id stored above.
			if (AddNewTaskScheduleCopyFragment.getOutletMode(this.task.fragment) == 1) {
				AddNewTaskScheduleCopyFragment.loadOutletData(this.task.fragment, AddNewTaskScheduleCopyFragment.getOutletId(this.task.fragment), AddNewTaskScheduleCopyFragment.getPrimaryOutletValue(this.task.fragment), AddNewTaskScheduleCopyFragment.getSecondaryOutletValue(this.task.fragment));
			}
			// Asset loading also needs a non-null outlet id, which depends on the server returning
			// one.
			if (AddNewTaskScheduleCopyFragment.getAssetMode(this.task.fragment).intValue() == 1 && AddNewTaskScheduleCopyFragment.getOutletId(this.task.fragment) != null) {
				AddNewTaskScheduleCopyFragment.loadAssets(this.task.fragment, AddNewTaskScheduleCopyFragment.getAssetType(this.task.fragment), AddNewTaskScheduleCopyFragment.getOutletId(this.task.fragment));
			}
			AddNewTaskScheduleCopyFragment.getBinding(this.task.fragment).addOutletLayout.nameInput.setText("");
			AddNewTaskScheduleCopyFragment.getBinding(this.task.fragment).addOutletLayout.contactInput.setText("");
			AddNewTaskScheduleCopyFragment.getBinding(this.task.fragment).addOutletLayout.addressInput.setText("");
			AddNewTaskScheduleCopyFragment.getBinding(this.task.fragment).addOutletLayout.phoneInput.setText("");
			AddNewTaskScheduleCopyFragment.getBinding(this.task.fragment).addOutletLayout.notesInput.setText("");
			AddNewTaskScheduleCopyFragment.getBinding(this.task.fragment).addOutletLayout.addOutletForm.setVisibility(8);
			// Returning here keeps the success path from falling through to the no-data message
			// below.
			return;
		}
		AppUtils.showMessage(AddNewTaskScheduleCopyFragment.getBinding(this.task.fragment).rootLayout, this.task.fragment.getString(R.string.noDataError));
	}

	AddOutletWithDisplayCallback(AddOutletWithDisplayTask addOutletWithDisplayTask) {
		this.task = addOutletWithDisplayTask;
	}
}
