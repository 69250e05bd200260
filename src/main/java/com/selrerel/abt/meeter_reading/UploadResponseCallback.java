/*
 * Receives the reply to one odometer photo upload and closes the loader first on any reply or
 * failure. A true status stores the server's data as the start or end photo path, chosen by the
 * task's request code, loads it as a preview, deletes the local compressed file and shows a
 * success message; any other reply shows an error message.
 */
package com.selrerel.abt.meeter_reading;

import com.bumptech.glide.Glide;

import jl.AppLogger;
import util.AppUtils;

import com.selrerel.abt.beans.SaveImageResponseModel;

import in.newtel.abt.onthego.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the upload reply. The fragment is reached through the task and is checked for being
 * attached before the requireActivity and getString calls here, since the reply may arrive after the
 * fragment is gone.
 */
class UploadResponseCallback implements Callback<SaveImageResponseModel> {
    final ImageUploadTask uploadTask;

    UploadResponseCallback(ImageUploadTask uploadTask) {
        this.uploadTask = uploadTask;
    }

    @Override
    public void onFailure(Call<SaveImageResponseModel> call, Throwable t) {
        uploadTask.fragment.hideLoading();
    }

    @Override
    public void onResponse(Call<SaveImageResponseModel> call, Response<SaveImageResponseModel> response) {
        uploadTask.fragment.hideLoading();
        SaveImageResponseModel baseResponse = response.body();

        if (baseResponse != null && baseResponse.getStatus()) {
            AppLogger.log("onRequestSuccess: " + baseResponse + " " + uploadTask.requestCode);
            // 1034 updates the start path and imageView4, 1035 the end path and imageView3; the
            // stored path is set even when the fragment is detached, while the preview is skipped.
            if (uploadTask.requestCode == 1034) {
                OdoMeterReportFragment.setStartImagePath(uploadTask.fragment, baseResponse.getData());
                if (uploadTask.fragment.isAdded()) Glide.with(uploadTask.fragment.requireActivity())
                        .load(OdoMeterReportFragment.getStartImagePath(uploadTask.fragment)).into(uploadTask.fragment.getBinding().imageView4);
            } else if (uploadTask.requestCode == 1035) {
                OdoMeterReportFragment.setEndImagePath(uploadTask.fragment, baseResponse.getData());
                if (uploadTask.fragment.isAdded()) Glide.with(uploadTask.fragment.requireActivity())
                        .load(OdoMeterReportFragment.getEndImagePath(uploadTask.fragment)).into(uploadTask.fragment.getBinding().imageView3);
            }

            // The compressed file is removed only after a successful upload; a failed upload
            // leaves it in place.
            if (uploadTask.file.exists()) {
                uploadTask.file.delete();
            }
            if (uploadTask.fragment.isAdded()) AppUtils.showBoldSnackbarShort(uploadTask.fragment.getBinding().constraintLayout, uploadTask.fragment.getString(R.string.image_upload_success));
        } else if (uploadTask.fragment.isAdded()) {
            AppUtils.showBoldSnackbarShort(uploadTask.fragment.getBinding().constraintLayout, uploadTask.fragment.getString(R.string.noDataError));
        }
    }
}
