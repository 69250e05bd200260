package com.selrerel.abt.fragments;

import android.util.Log;

import util.AppUtils;
import app.util.NetworkUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import in.newtel.abt.onthego.R;

import java.io.File;

class ImageUploadTask implements NetworkUtils.NetworkCallback {
    final MarketingFormReportFragment fragment;
    final File file;
    final Integer imageType;
    /**
     * ImageUploadCallback compares this with the fragment's report and site image codes to pick
     * the list that receives the uploaded path.
     */
    final int target;

    ImageUploadTask(MarketingFormReportFragment fragment, File file, Integer imageType, int target) {
        super();
        this.fragment = fragment;
        this.file = file;
        this.imageType = imageType;
        this.target = target;
    }

    @Override
    public void onConnected() {
        Log.e(MarketingFormReportFragment.TAG, "onNetworkAvailable: savenfile " + file);
        RequestBody requestFIle =
                RequestBody.create(MediaType.parse("image/*"), file);
        Log.e(MarketingFormReportFragment.TAG, "onNetworkAvailable: requestFIle " + fragment.requestFile + "\n file " + file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFIle);
        Log.e(MarketingFormReportFragment.TAG, "onNetworkAvailable: body " + body);
        RequestBody psn = RequestBody.create(MediaType.parse("text/plain"), MarketingFormReportFragment.getPsn(fragment));
        RequestBody activityId = RequestBody.create(MediaType.parse("text/plain"), "");
        // Only image types 1 and 3 send a visit type
        RequestBody visitType = null;
        // For example, imageType 3 sends "3", while imageType 2 leaves visitType null when it is
        // handed to uploadImage.
        if (imageType == 1)
            visitType = RequestBody.create(MediaType.parse("text/plain"), "1");
        else if (imageType == 3)
            visitType = RequestBody.create(MediaType.parse("text/plain"), "3");
        MarketingFormReportFragment.getApiService(fragment).uploadImage(body, psn, activityId, visitType).enqueue
                (new ImageUploadCallback(this));
    }

    @Override
    public void onDisconnected() {
        AppUtils.showBoldSnackbarShort(MarketingFormReportFragment.getBinding(fragment).parentLayout, fragment.getString(R.string.noNetworkMessage));
        fragment.hideProgress();
    }
}
