package com.selrerel.abt.fragments.checklist_report.fragment;

import app.util.NetworkUtils;
import util.AppUtils;

import ig.a0_2;
import ig.b0_2;
import ig.g0_2;

import in.newtel.abt.onthego.R;

import java.io.File;

/**
 * Connection callback for uploadImage. It builds a multipart request and reads fields of the
 * fragment directly, so the fragment must still have its binding and viewModel when this runs.
 */
class ImageUploadTask extends NetworkUtils.NetworkCallback {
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
        g0_2 requestFile = g0_2.c(a0_2.d("image/*"), file);
        // The part is named "file" and sent with the local file's name.
        b0_2.b_2 body = b0_2.b_2.b("file", file.getName(), requestFile);
        g0_2 agentId = g0_2.d(a0_2.d("text/plain"), fragment.agentId);
        // source is sent as empty text and saveLog as "1" on every upload.
        g0_2 source = g0_2.d(a0_2.d("text/plain"), "");
        g0_2 saveLog = g0_2.d(a0_2.d("text/plain"), "1");
        fragment.viewModel.uploadImage(body, agentId, source, saveLog).enqueue(new ImageUploadResponseCallback(this));
    }

    @Override
    public void onDisconnected() {
        AppUtils.showBoldSnackbarShortAlt(fragment.binding.container, fragment.z0(R.string.noNetworkMessage));
        fragment.hideProgressDialog();
    }

}
