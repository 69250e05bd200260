/*
 * Uploads a file for ExpensesFragment once the network helper reports a connection. It builds a
 * multipart request from the file plus the agent id, an empty expense id and a flag of "1", then
 * enqueues it through the fragment's image helper. The callback receives this task, so the reply
 * handler can read the fragment, file and type. On disconnect it shows the no-network snackbar and
 * calls refreshCityDetails on the fragment.
 */
package com.selrerel.abt.expenses;

import aj.NetworkHelper;
import util.AppUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import in.newtel.abt.onthego.R;

import java.io.File;

class ExpensesFragment$UploadTask extends NetworkHelper.NetworkCallback {
    final ExpensesFragment fragment;
    final File file;
    // Expense section the uploaded file belongs to
    final int type;

    ExpensesFragment$UploadTask(ExpensesFragment pFragment, File pFile, int pType) {
        this.fragment = pFragment;
        this.file = pFile;
        this.type = pType;
    }

    @Override
    public void onConnected() {
        // The wildcard media type sends the file as a generic body; the part name "file" and the
        // local file name follow on the next line.
        RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), this.file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", this.file.getName(), requestFile);
        // The agent id is sent in the employee-id slot of the upload call.
        final RequestBody empId = RequestBody.create(MediaType.parse("text/plain"), ExpensesFragment.getAgentId(this.fragment));
        final RequestBody expenseId = RequestBody.create(MediaType.parse("text/plain"), "");
        final RequestBody expenseFlag = RequestBody.create(MediaType.parse("text/plain"), "1");
        // The upload is asynchronous; its result is handled by
        // ExpensesFragment$UploadTask$UploadCallback, not here.
        ExpensesFragment.getImageHelper(this.fragment).uploadImage(body, empId, expenseId, expenseFlag)
                .enqueue(new ExpensesFragment$UploadTask$UploadCallback(this));
    }

    @Override
    public void onDisconnected() {
        AppUtils.showBoldSnackbarShortAlt(ExpensesFragment.getBinding(this.fragment).coordinatorLayout, this.fragment.getString(R.string.noNetworkMessage));
        ExpensesFragment.refreshCityDetails(this.fragment);
    }
}
