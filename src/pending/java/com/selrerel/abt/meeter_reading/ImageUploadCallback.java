package com.selrerel.abt.meeter_reading;

import util.AppUtils;
import app.util.NetworkUtils;

import ig.a0_2;
import ig.b0_2;
import ig.g0_2;

import in.newtel.abt.onthego.R;

import java.io.File;

/**
 * Uploads one compressed odometer photo once connectivity is confirmed; requestCode 1034 or 1035
 * tells the result callback which path to fill.
 */
class ImageUploadCallback extends NetworkUtils.NetworkCallback {
    final File file;
    final int requestCode;
    final TravelPlanGNMotorsFragment fragment;

    ImageUploadCallback(TravelPlanGNMotorsFragment fragment, File file, int requestCode) {
        this.fragment = fragment;
        this.file = file;
        this.requestCode = requestCode;
    }

    @Override
    public void onConnected() {
        g0_2 requestFile = g0_2.c(a0_2.d("image/*"), file);
        b0_2.b_2 body = b0_2.b_2.b("file", file.getName(), requestFile);
        g0_2 name = g0_2.d(a0_2.d("text/plain"), fragment.getAgentId());
        // Content is sent empty and type is the constant "1" on every upload, with the agent id as
        // the name part.
        g0_2 content = g0_2.d(a0_2.d("text/plain"), "");
        g0_2 type = g0_2.d(a0_2.d("text/plain"), "1");

        fragment.getApiService().uploadImage(body, name, content, type)
                .enqueue(new SaveImageCallback(this));
    }

    @Override
    public void onDisconnected() {
        AppUtils.showBoldSnackbarShort(fragment.getBinding().constraintLayout, fragment.z0(R.string.noNetworkMessage));
        fragment.hideProgressDialog();
    }
}
