/*
 * Handles the server reply to an upload queued by ImageUploadCallback, reaching the fragment, file
 * and request code through that callback's fields. On a true status it stores the returned data as
 * the start or end image path, chosen by request code. It then loads that path into the matching
 * image view with Glide, deletes the local file and shows a success snackbar. A null body or a
 * false status shows the no-data error instead.
 */
package com.selrerel.abt.meeter_reading;

import util.AppUtils;

import com.selrerel.abt.beans.SaveImageResponseModel;

import in.newtel.abt.onthego.R;

import com.bumptech.glide.Glide;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import jl.AppLogger;

class SaveImageCallback implements Callback<SaveImageResponseModel> {
    final ImageUploadCallback uploadCallback;

    SaveImageCallback(ImageUploadCallback uploadCallback) {
        this.uploadCallback = uploadCallback;
    }

    @Override
    public void onResponse(Call<SaveImageResponseModel> call, Response<SaveImageResponseModel> response) {
        // The loader is closed before any branching, so it goes away on every reply, including the
        // error ones.
        uploadCallback.fragment.hideProgressDialog();
        SaveImageResponseModel body = response.body();
        if (body != null) {
            if (body.getStatus()) {
                AppLogger.log("onRequestSuccess: " + body + " " + uploadCallback.requestCode);
                if (uploadCallback.requestCode == 1034) {
                    // Worked case: request code 1034 stores the returned data in startImagePath
                    // and shows it in imageView4, while 1035 fills endImagePath and imageView3.
                    // Any other code updates neither but still deletes the file and reports
                    // success.
                    uploadCallback.fragment.setStartImagePath(body.getData());
                    Glide.with(uploadCallback.fragment.requireActivity())
                            .load(uploadCallback.fragment.getStartImagePath()).into(uploadCallback.fragment.getBinding().imageView4);
                } else if (uploadCallback.requestCode == 1035) {
                    uploadCallback.fragment.setEndImagePath(body.getData());
                    Glide.with(uploadCallback.fragment.requireActivity())
                            .load(uploadCallback.fragment.getEndImagePath()).into(uploadCallback.fragment.getBinding().imageView3);
                }
                // The local file is deleted only after a successful status, so an error reply or a
                // failure leaves it on disk.
                if (uploadCallback.file.exists())
                    uploadCallback.file.delete();
                AppUtils.showBoldSnackbarShort(uploadCallback.fragment.getBinding().constraintLayout, uploadCallback.fragment.getString(R.string.image_upload_success));
            } else
                AppUtils.showBoldSnackbarShort(uploadCallback.fragment.getBinding().constraintLayout, uploadCallback.fragment.getString(R.string.noDataError));
        } else
            AppUtils.showBoldSnackbarShort(uploadCallback.fragment.getBinding().constraintLayout, uploadCallback.fragment.getString(R.string.noDataError));
    }

    @Override
    public void onFailure(Call<SaveImageResponseModel> call, Throwable t) {
        // Failures close the loader, clear the local image path and tell the user.
        uploadCallback.fragment.hideProgressDialog();
        AppLogger.log("onRequestFailure: " + t + " " + uploadCallback.requestCode);
        // An empty path makes the fragment's matching start or end button show its "Please Add …
        // Odometer Image" message until another upload succeeds.
        if (uploadCallback.requestCode == 1034)
            uploadCallback.fragment.setStartImagePath("");
        else if (uploadCallback.requestCode == 1035)
            uploadCallback.fragment.setEndImagePath("");
        AppUtils.showBoldSnackbarShort(uploadCallback.fragment.getBinding().constraintLayout, uploadCallback.fragment.getString(R.string.noDataError));
    }
}
