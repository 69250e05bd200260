/*
 * Runs as the connectivity callback for one image upload, holding the fragment, the compressed
 * file and the request code that the response callback later reads. When online, it sends the file
 * as a multipart file part along with the agent id and two text fields; when offline, it shows a
 * message and hides the progress dialog.
 */
package com.selrerel.abt.fragments.checklist_report.fragment;

import app.util.NetworkUtils;
import util.AppUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import in.newtel.abt.onthego.R;

import java.io.File;

class ImageUploadTask implements NetworkUtils.NetworkCallback {
    final CheckListReportFragment fragment;
    final File file;
    final int requestCode;

    ImageUploadTask(CheckListReportFragment fragment, File file, int requestCode) {

        this.fragment = fragment;
        this.file = file;
        this.requestCode = requestCode;
    }

    @Override
    public void onConnected() {
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        // The part name "file" and the file's own name form the multipart entry the upload request
        // carries.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        RequestBody agentId = RequestBody.create(MediaType.parse("text/plain"), fragment.agentId);
        RequestBody source = RequestBody.create(MediaType.parse("text/plain"), "");
        // The source is sent as an empty string and the save-log field as "1" on every upload.
        RequestBody saveLog = RequestBody.create(MediaType.parse("text/plain"), "1");
        fragment.viewModel.uploadImage(body, agentId, source, saveLog).enqueue(new ImageUploadResponseCallback(this));
    }

    @Override
    public void onDisconnected() {
        AppUtils.showBoldSnackbarShortAlt(fragment.binding.container, fragment.getString(R.string.noNetworkMessage));
        fragment.hideProgressDialog();
    }

}
