/*
 * Runs after a connectivity check for one captured image. On a connection it builds a multipart
 * request from the image file, the fragment's agent id, an empty content part and a type part of
 * "1", and queues it with a SaveImageCallback. Without a connection it shows the no-network
 * snackbar and closes the loader.
 */
package com.selrerel.abt.meeter_reading;

import util.AppUtils;
import app.util.NetworkUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import in.newtel.abt.onthego.R;

import java.io.File;

class ImageUploadCallback implements NetworkUtils.NetworkCallback {
    final File file;
    /**
     * Either 1034 for the start photo or 1035 for the end photo. The reply handler reads it
     * through this field to pick which path and image view to update.
     */
    final int requestCode;
    final TravelPlanGNMotorsFragment fragment;

    ImageUploadCallback(TravelPlanGNMotorsFragment fragment, File file, int requestCode) {
        this.fragment = fragment;
        this.file = file;
        this.requestCode = requestCode;
    }

    @Override
    public void onConnected() {
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        RequestBody name = RequestBody.create(MediaType.parse("text/plain"), fragment.getAgentId());
        RequestBody content = RequestBody.create(MediaType.parse("text/plain"), "");
        RequestBody type = RequestBody.create(MediaType.parse("text/plain"), "1");

        fragment.getApiService().uploadImage(body, name, content, type)
                .enqueue(new SaveImageCallback(this));
    }

    @Override
    public void onDisconnected() {
        AppUtils.showBoldSnackbarShort(fragment.getBinding().constraintLayout, fragment.getString(R.string.noNetworkMessage));
        fragment.hideProgressDialog();
    }
}
