/*
 * Connectivity callback that builds a multipart upload for one file and sends it through the
 * fragment's API service, with PhotoUploadCallback handling the reply. Without a network it only
 * hides the fragment's progress indicator.
 */
package com.selrerel.abt.wildcraft;

import util.AppUtils;
import aj.NetworkHelper;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

class PhotoUploadTask implements NetworkHelper.NetworkCallback {
    final AddProductDetailsWCFragment fragment;
    final File file;
    final int requestCode;

    PhotoUploadTask(AddProductDetailsWCFragment addProductDetailsWCFragment, File file, int i) {
        this.fragment = addProductDetailsWCFragment;
        this.file = file;
        this.requestCode = i;
    }

    @Override
    public void onAvailable() {
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), this.file);
        MultipartBody.Part filePath = MultipartBody.Part.createFormData("file", this.file.getName(), requestFile);
        // Text parts carry the customer id stored in shared preferences under "mc_Id", an empty
        // description and a source of "1".
        RequestBody customerId = RequestBody.create(MediaType.parse("text/plain"), AppUtils.getSharedPrefStringData(this.fragment.getActivity(), "mc_Id"));
        RequestBody description = RequestBody.create(MediaType.parse("text/plain"), "");
        RequestBody source = RequestBody.create(MediaType.parse("text/plain"), "1");
        System.out.println("upload photo step 4 api call");
        AddProductDetailsWCFragment.getViewModel(this.fragment).uploadImage(filePath, customerId, description, source).enqueue(new PhotoUploadCallback(this));
    }

    @Override
    public void onUnavailable() {
        // Clears the progress shown by uploadPhoto; no message is shown.
        this.fragment.hideProgress();
    }
}
