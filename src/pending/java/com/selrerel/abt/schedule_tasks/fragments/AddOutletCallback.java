/*
 * Handles the server's reply to an add-outlet request made by AddOutletTask. The loader is
 * dismissed first, and a 401 or 500 reply shows the message from the JSON error body. A reply with
 * a true status records the new outlet's id, name and coordinates on
 * AddNewTaskScheduleCopyFragment. It then reloads outlet data and assets when the fragment's modes
 * call for it, and clears and hides the add-outlet form. Any other reply shows the no-data error.
 */
package com.selrerel.abt.schedule_tasks.fragments;

import com.selrerel.abt.beans.DataStringBaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import in.newtel.abt.onthego.R;

import org.json.JSONObject;

import util.AppUtils;

class AddOutletCallback implements Callback<DataStringBaseResponse> {
	final AddOutletTask task;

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
					// Parsing errors, such as a body with no message key, are only logged, so the
					// flow continues to the body check below.
					JSONObject jSONObject = new JSONObject(apiResponse.errorBody().string());
					AppUtils.showMessage(AddNewTaskScheduleCopyFragment.getBinding(this.task.fragment).rootLayout, jSONObject.getString("message"));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Retrofit gives no body for a 401 or 500, so such a reply also lands in the else branch;
		// for example, a 500 with a message shows that message and then the no-data error.
		if ((dataStringBaseResponse != null) && dataStringBaseResponse.getStatus()) {
			AddNewTaskScheduleCopyFragment.setOutletId(this.task.fragment, dataStringBaseResponse.getData());
			// The name and coordinates come from the outlet that was sent; the reply's data field
			// is used only as the id.
			AddNewTaskScheduleCopyFragment.setOutletName(this.task.fragment, this.task.model.getOutletName());
			AddNewTaskScheduleCopyFragment.setLatitude(this.task.fragment, this.task.model.getLatitude());
			AddNewTaskScheduleCopyFragment.setLongitude(this.task.fragment, this.task.model.getLangitude());
			// Outlet mode 1 reloads outlet data for the id just stored, using the fragment's
			// primary and secondary outlet values.
			if (AddNewTaskScheduleCopyFragment.getOutletMode(this.task.fragment) == 1) {
				AddNewTaskScheduleCopyFragment.loadOutletData(this.task.fragment, AddNewTaskScheduleCopyFragment.getOutletId(this.task.fragment), AddNewTaskScheduleCopyFragment.getPrimaryOutletValue(this.task.fragment), AddNewTaskScheduleCopyFragment.getSecondaryOutletValue(this.task.fragment));
			}
			// Assets load only in asset mode 1 and only once an outlet id is set, which the lines
			// above have done unless the server returned a null id.
			if (AddNewTaskScheduleCopyFragment.getAssetMode(this.task.fragment).intValue() == 1 && AddNewTaskScheduleCopyFragment.getOutletId(this.task.fragment) != null) {
				AddNewTaskScheduleCopyFragment.loadAssets(this.task.fragment, AddNewTaskScheduleCopyFragment.getAssetType(this.task.fragment), AddNewTaskScheduleCopyFragment.getOutletId(this.task.fragment));
			}
			AddNewTaskScheduleCopyFragment.getBinding(this.task.fragment).addOutletLayout.nameInput.setText("");
			AddNewTaskScheduleCopyFragment.getBinding(this.task.fragment).addOutletLayout.contactInput.setText("");
			AddNewTaskScheduleCopyFragment.getBinding(this.task.fragment).addOutletLayout.addressInput.setText("");
			AddNewTaskScheduleCopyFragment.getBinding(this.task.fragment).addOutletLayout.phoneInput.setText("");
			AddNewTaskScheduleCopyFragment.getBinding(this.task.fragment).addOutletLayout.notesInput.setText("");
			// 8 is View.GONE, and the inputs are cleared before the form is hidden, so it opens
			// empty next time.
			AddNewTaskScheduleCopyFragment.getBinding(this.task.fragment).addOutletLayout.addOutletForm.setVisibility(8);
		} else {
			AppUtils.showMessage(AddNewTaskScheduleCopyFragment.getBinding(this.task.fragment).rootLayout, this.task.fragment.getString(R.string.noDataError));
		}
	}

	AddOutletCallback(AddOutletTask addOutletTask) {
		this.task = addOutletTask;
	}
}
