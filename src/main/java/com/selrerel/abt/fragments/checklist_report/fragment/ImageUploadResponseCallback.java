/*
 * Handles the server's answer to an upload started by ImageUploadTask, working on that task's
 * fragment. It hides the progress dialog on every outcome. On success, it stores the returned URL
 * in the image field chosen by the request code, passes it to the adapter recorded by onAction,
 * and deletes the local file.
 */
package com.selrerel.abt.fragments.checklist_report.fragment;

import util.AppUtils;

import com.selrerel.abt.beans.SaveImageResponseModel;

import in.newtel.abt.onthego.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ImageUploadResponseCallback implements Callback<SaveImageResponseModel> {
    final ImageUploadTask task;

    ImageUploadResponseCallback(ImageUploadTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(Call<SaveImageResponseModel> call, Throwable t) {

        task.fragment.hideProgressDialog();
    }

    @Override
    public void onResponse(Call<SaveImageResponseModel> call, Response<SaveImageResponseModel> response) {

        task.fragment.hideProgressDialog();
        SaveImageResponseModel commonIntegerResponse = response.body();
        // Success requires both a body and a true status; otherwise the generic error snackbar is
        // shown and the file is kept.
        if (commonIntegerResponse != null && commonIntegerResponse.getStatus()) {

            if (task.requestCode == 101) {
                task.fragment.imageUrl1 = commonIntegerResponse.getData();
                if (task.fragment.sectionListener != null)
                    task.fragment.sectionListener.loadImage(task.fragment.sectionPosition, task.fragment.imageUrl1, task.fragment.sectionView);
            } else if (task.requestCode == 201) {
                task.fragment.imageUrl2 = commonIntegerResponse.getData();
                if (task.fragment.sectionListener != null)
                    task.fragment.sectionListener.loadImage(task.fragment.sectionPosition, task.fragment.imageUrl2, task.fragment.sectionView);
            }
            // The compressed file is deleted only after a successful upload.
            if (task.file.exists()) task.file.delete();
            AppUtils.showBoldSnackbarShortAlt(task.fragment.binding.container, task.fragment.getString(R.string.image_upload_success));
        } else
            AppUtils.showBoldSnackbarShortAlt(task.fragment.binding.container, task.fragment.getString(R.string.noDataError));
    }
}
