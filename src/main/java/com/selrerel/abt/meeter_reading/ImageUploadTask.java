/*
 * Sends one compressed odometer photo once NetworkUtils reports a connection: the file becomes the
 * multipart part named file, the agent id and two fixed text fields are added, and the upload is
 * enqueued with an UploadResponseCallback that keeps this task so the reply can reach its
 * fragment, file and request code. Without a connection it shows a message and closes the loader.
 */
package com.selrerel.abt.meeter_reading;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import util.AppUtils;
import app.util.NetworkUtils;

import in.newtel.abt.onthego.R;

import java.io.File;

class ImageUploadTask implements NetworkUtils.NetworkCallback {
    final OdoMeterReportFragment fragment;
    final File file;
    final int requestCode;

    ImageUploadTask(OdoMeterReportFragment fragment, File file, int requestCode) {
        this.fragment = fragment;
        this.file = file;
        this.requestCode = requestCode;
    }

    @Override
    public void onConnected() {

        RequestBody requestFile = RequestBody.create(
                MediaType.parse("image/*"), file);

        MultipartBody.Part photoPart = MultipartBody.Part.createFormData("file",
                file.getName(), requestFile);

        RequestBody reqUserID = RequestBody.create(
                MediaType.parse("text/plain"), fragment.getAgentId());

        RequestBody remarks = RequestBody
                .create(MediaType.parse("text/plain"), "");

        RequestBody reading = RequestBody
                .create(MediaType.parse("text/plain"), "1");

        // The request code is not sent; the reply callback reads it from this task to pick which
        // photo path to update.
        fragment.getApiService().uploadImage(photoPart, reqUserID, remarks, reading)
                .enqueue(new UploadResponseCallback(this));

    }

    @Override
    public void onDisconnected() {
        AppUtils.showBoldSnackbarShort(fragment.getBinding().constraintLayout, fragment.getString(R.string.noNetworkMessage));
        fragment.hideLoading();
    }
}
