/*
 * Once NetworkUtils reports a connection, builds and sends a multipart upload of one image file
 * plus three text parts, then hands the reply to SignUploadCallback. The type sets the form field
 * name for the file. The callback later uses the same type and file to choose which preview image
 * to fill.
 */
package com.selrerel.abt.parts_inventory.fragments;

import util.AppUtils;
import app.util.NetworkUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import in.newtel.abt.onthego.R;

import java.io.File;

final class SignUploadTask implements NetworkUtils.NetworkCallback {

    /**
     * Values 2, 3 and 9 select the BILL, WarrentyCard and FSR form fields; any other value falls
     * back to "file".
     */
    final int type;
    final File file;
    final String text1;
    final String text2;
    final String text3;
    final DalnoLiaGenusFragment fragment;

    SignUploadTask(DalnoLiaGenusFragment fragment, File file, int type, String text1, String text2, String text3) {
        this.fragment = fragment;
        this.file = file;
        this.type = type;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
    }

    @Override
    public void onConnected() {
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/*"), file);

        // The form field name depends on which document is being uploaded
        MultipartBody.Part multipartPart;
        if (type == 2)
            multipartPart = MultipartBody.Part.createFormData("BILL", file.getName(), requestFile);
        else if (type == 3)
            multipartPart = MultipartBody.Part.createFormData("WarrentyCard", file.getName(), requestFile);
        else if (type == 9)
            multipartPart = MultipartBody.Part.createFormData("FSR", file.getName(), requestFile);
        else
            multipartPart = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // The three text parts go to uploadDocument in the order text1, text2, text3, each as
        // text/plain.
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), text1);
        RequestBody body2 = RequestBody.create(MediaType.parse("text/plain"), text2);
        RequestBody body3 = RequestBody.create(MediaType.parse("text/plain"), text3);

        DalnoLiaGenusFragment.getDataService(fragment).uploadDocument(multipartPart, body, body2, body3)
                .enqueue(new SignUploadCallback(this));
    }

    @Override
    public void onDisconnected() {
        // This task has no showError flag, so the warning always appears and no upload is
        // attempted.
        AppUtils.showBoldSnackbarShort(DalnoLiaGenusFragment.getBinding(fragment).snackbarLayout, fragment.getString(R.string.noNetworkMessage));
        DalnoLiaGenusFragment.callHideProgress(fragment);
    }
}
