package com.selrerel.abt.expenses;

import util.NetworkChecker;
import util.AppUtils;

import ig.a0_2;
import ig.b0_2;
import ig.g0_2;

import in.newtel.abt.onthego.R;

import java.io.File;

/**
 * Runs one expense file upload once the network check reports a result; holds the fragment, the
 * picked file and the section code that decides where the server path is stored.
 */
class ExpenseTempOneFragment$UploadTask extends NetworkChecker.NetworkCallback {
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
        // The file is sent with a wildcard media type, so the server gets no hint of image or
        // document format.
        g0_2 requestFIle = g0_2.c(a0_2.d("*/*"), this.file);

        new StringBuilder().append("onNetworkAvailable: requestFIle ").append(ExpenseTempOneFragment.getPhotoUri(this.fragment)).append("\n file ").append(this.file);
        b0_2.b_2 body = b0_2.b_2.b("file", this.file.getName(), requestFIle);
        new StringBuilder().append("onNetworkAvailable: body ").append(body);
        final g0_2 empId = g0_2.d(a0_2.d("text/plain"), ExpenseTempOneFragment.getEmployeeId(this.fragment));
        // The expense id is always sent empty and the flag always "1" from this task.
        final g0_2 expenseId = g0_2.d(a0_2.d("text/plain"), "");
        final g0_2 expenseFlag = g0_2.d(a0_2.d("text/plain"), "1");
        // The result arrives in the callback, which clears the progress indicator; the progress is
        // also cleared on disconnect, so every path ends it.
        ExpenseTempOneFragment.getExpenseApi(this.fragment).uploadExpenseFile(body, empId, expenseId, expenseFlag)
                .enqueue(new ExpenseTempOneFragment$UploadTask$UploadCallback(this));
    }

    @Override
    public void onDisconnected() {
        // Without a connection nothing is sent and the picked file is left on disk.
        AppUtils.showBoldSnackbarShort(ExpenseTempOneFragment.getBinding(this.fragment).rootLayout, this.fragment.z0(R.string.noNetworkMessage));
        ExpenseTempOneFragment.hideProgress(this.fragment);
    }
}
