/*
 * Handles the server's reply to an add-asset-model request that AddAssetModelRequestTask sent for
 * AddNewTaskScheduleCopyFragment. Every reply, and every transport failure, first dismisses the
 * fragment's loader. A 401 reply shows the message field of the JSON error body. A body with a
 * true status stores the returned model id and the model number on the fragment and resets the
 * add-model form.
 */
package com.selrerel.abt.schedule_tasks.fragments;

import com.selrerel.abt.beans.DataIntegerBaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import util.AppUtils;

class AddAssetModelCallback implements Callback<DataIntegerBaseResponse> {
	/**
	 * Holds the request task so the callback can reach both the fragment to update and the model
	 * that was sent.
	 */
	final AddAssetModelRequestTask task;

	@Override
	public void onFailure(@NotNull Call<DataIntegerBaseResponse> apiCall, @NotNull Throwable th) {
		AddNewTaskScheduleCopyFragment.hideLoader(this.task.fragment);
	}

	@Override
	public void onResponse(Call<DataIntegerBaseResponse> apiCall, Response<DataIntegerBaseResponse> apiResponse) {
		AddNewTaskScheduleCopyFragment.hideLoader(this.task.fragment);
		DataIntegerBaseResponse dataIntegerBaseResponse = apiResponse.body();
		// Show the server's error message from the error body
		if (apiResponse.code() == 401) {
			try {
				if (apiResponse.errorBody() != null) {
					// The error body can be read only once, so it is parsed straight into a JSON
					// object; a body without a message key throws and is only logged.
					JSONObject jSONObject = new JSONObject(apiResponse.errorBody().string());
					AppUtils.showMessage(AddNewTaskScheduleCopyFragment.getBinding(this.task.fragment).rootLayout, jSONObject.getString("message"));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Retrofit gives no parsed body for a 401, so such a reply never reaches this branch; a
		// false status leaves the form untouched and shows no message.
		if ((dataIntegerBaseResponse != null) && dataIntegerBaseResponse.getStatus()) {
			AddNewTaskScheduleCopyFragment.setAssetModelId(this.task.fragment, dataIntegerBaseResponse.getData());
			AddNewTaskScheduleCopyFragment.setModelNumber(this.task.fragment, this.task.model.model);
			// 8 is View.GONE, so the add-model form collapses once the model exists, and the
			// entered model name is echoed into the selection text and the model input.
			AddNewTaskScheduleCopyFragment.getBinding(this.task.fragment).addAssetLayout.addModelForm.setVisibility(8);
			AddNewTaskScheduleCopyFragment.getBinding(this.task.fragment).addAssetLayout.selectedModelText.setText(this.task.model.model);
			AddNewTaskScheduleCopyFragment.getBinding(this.task.fragment).addAssetLayout.assetModelInput.setText(this.task.model.model);
			AddNewTaskScheduleCopyFragment.getBinding(this.task.fragment).addAssetLayout.modelDescriptionInput.setText(this.task.model.description);
			AddNewTaskScheduleCopyFragment.getBinding(this.task.fragment).addAssetLayout.newModelNameInput.setText("");
			AddNewTaskScheduleCopyFragment.getBinding(this.task.fragment).addAssetLayout.newModelNumberInput.setText("");
			AddNewTaskScheduleCopyFragment.getBinding(this.task.fragment).addAssetLayout.modelDescriptionInput.setText("");
			// The confirmation is shown only after the fragment state and the inputs have been
			// updated.
			AppUtils.showMessage(AddNewTaskScheduleCopyFragment.getBinding(this.task.fragment).rootLayout, "Asset Model Added successfully");
		}
	}

	AddAssetModelCallback(AddAssetModelRequestTask addAssetModelRequestTask) {
		this.task = addAssetModelRequestTask;
	}
}
