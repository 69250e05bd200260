/*
 * Performs the actual bill-image upload for ExpenseTempOneFragment once the network helper reports
 * a connection. onConnected packs the file and three text fields into a multipart request and
 * enqueues it with an UploadCallback that receives this task, so the reply handler can read the
 * fragment, file and type from it. onDisconnected shows the no-network snackbar and clears the
 * progress indicator, so no request is sent.
 */
package com.selrerel.abt.expenses;

import aj.NetworkHelper;
import util.AppUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import in.newtel.abt.onthego.R;

import java.io.File;

class ExpenseTempOneFragment$UploadTask implements NetworkHelper.NetworkCallback {
    final ExpenseTempOneFragment fragment;
    final File file;
    // Expense section the uploaded file belongs to
    final int type;

    ExpenseTempOneFragment$UploadTask(ExpenseTempOneFragment fragment, File file, int type) {
        this.fragment = fragment;
        this.file = file;
        this.type = type;
    }

    @Override
    public void onConnected() {
        // Debug messages are built but not logged
        new StringBuilder().append("onNetworkAvailable: savenfile ").append(this.file);
        // The wildcard media type sends the file as a generic body whatever its actual format.
        RequestBody requestFIle = RequestBody.create(MediaType.parse("*/*"), this.file);

        new StringBuilder().append("onNetworkAvailable: requestFIle ").append(ExpenseTempOneFragment.getPhotoUri(this.fragment)).append("\n file ").append(this.file);
        // The part is named "file" and carries the local file name, so the server sees the
        // original name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", this.file.getName(), requestFIle);
        new StringBuilder().append("onNetworkAvailable: body ").append(body);
        final RequestBody empId = RequestBody.create(MediaType.parse("text/plain"), ExpenseTempOneFragment.getEmployeeId(this.fragment));
        // The expense id goes out as an empty text part, and the flag is always "1".
        final RequestBody expenseId = RequestBody.create(MediaType.parse("text/plain"), "");
        final RequestBody expenseFlag = RequestBody.create(MediaType.parse("text/plain"), "1");
        // The call is enqueued asynchronously, so onConnected returns at once and the result
        // arrives later in UploadCallback.
        ExpenseTempOneFragment.getExpenseApi(this.fragment).uploadImage(body, empId, expenseId, expenseFlag)
                .enqueue(new ExpenseTempOneFragment$UploadTask$UploadCallback(this));
    }

    @Override
    public void onDisconnected() {
        AppUtils.showBoldSnackbarShort(ExpenseTempOneFragment.getBinding(this.fragment).rootLayout, this.fragment.getString(R.string.noNetworkMessage));
        ExpenseTempOneFragment.hideProgress(this.fragment);
    }
}
