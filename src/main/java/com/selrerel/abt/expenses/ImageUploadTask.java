/*
 * Sends one image file to the server as a multipart upload once NetworkUtils reports a connection,
 * or reports that there is no network. onConnected wraps the file as a "file" form part, adds
 * three text parts with the agent id taken from the fragment, and enqueues the view model's
 * uploadImage call. The ImageUploadCallback created here reads this task's fields back to reach
 * the fragment, delete the file and choose the target list.
 */
package com.selrerel.abt.expenses;

import android.util.Log;

import util.AppUtils;
import app.util.NetworkUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import in.newtel.abt.onthego.R;

import java.io.File;

class ImageUploadTask implements NetworkUtils.NetworkCallback {

    /**
     * These three fields are read by ImageUploadCallback after the reply arrives.
     */
    final PettyCashExpenseFragment fragment;
    final File imageFile;
    final int uploadType;

    ImageUploadTask(PettyCashExpenseFragment fragment, File imageFile, int uploadType) {
        this.fragment = fragment;
        this.imageFile = imageFile;
        this.uploadType = uploadType;
    }

    @Override
    public void onConnected() {
        Log.d(PettyCashExpenseFragment.TAG, "onNetworkAvailable: savenfile " + imageFile);

        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), imageFile);

        Log.d(PettyCashExpenseFragment.TAG, "onNetworkAvailable: requestFIle " + PettyCashExpenseFragment.getSavedImageUri(fragment) + "\n file " + imageFile);

        // The server receives the part under the form field name "file", with the local file's own
        // name as the filename.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", imageFile.getName(), requestFile);

        Log.d(PettyCashExpenseFragment.TAG, "onNetworkAvailable: body " + body);

        RequestBody emailId = RequestBody.create(MediaType.parse("text/plain"), PettyCashExpenseFragment.getAgentId(fragment));

        RequestBody folder = RequestBody.create(MediaType.parse("text/plain"), "");

        RequestBody shiftDay = RequestBody.create(MediaType.parse("text/plain"), "1");

        // The progress indicator is not dismissed here; the callback does that on both success and
        // failure.
        PettyCashExpenseFragment.getViewModel(fragment).uploadImage(body, emailId, folder, shiftDay).enqueue(new ImageUploadCallback(this));

    }

    @Override
    public void onDisconnected() {
        // Without a connection no request is built, so this snackbar and the dismissed indicator
        // are the whole result.
        AppUtils.showBoldSnackbarShort(PettyCashExpenseFragment.getBinding(fragment).coordinatorLayout, fragment.getString(R.string.noNetworkMessage));
        PettyCashExpenseFragment.dismissProgressFor(fragment);
    }
}
