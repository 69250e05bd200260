/*
 * Uploads one image file for a ReferBackReimbursementEditExpenseFragment after the connectivity
 * check reports a connection, using that fragment's API service and mc_Id and passing the response
 * to a BillImageUploadHandler built with this task. When offline it shows a no-network snackbar
 * and calls the fragment's onUploadFailed.
 */
package com.selrerel.abt.expenses;

import util.AppUtils;
import app.util.NetworkUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import in.newtel.abt.onthego.R;

import java.io.File;

class ExpenseUploadTask extends NetworkUtils.NetworkCallback {

    final ReferBackReimbursementEditExpenseFragment fragment;
    final File file;
    /**
     * Stored with the task that the response handler receives.
     */
    final int position;

    ExpenseUploadTask(ReferBackReimbursementEditExpenseFragment referBackReimbursementEditExpenseFragment, File file, int position) {
        this.fragment = referBackReimbursementEditExpenseFragment;
        this.file = file;
        this.position = position;
    }

    @Override
    public void onConnected() {
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // The fragment's mc_Id goes in the second part, as plain text.
        RequestBody fileName = RequestBody.create(MediaType.parse("text/plain"), fragment.mcId);
        // The last two parts carry fixed plain-text values.
        RequestBody dummyAmount = RequestBody.create(MediaType.parse("text/plain"), "");
        RequestBody dummyCategory = RequestBody.create(MediaType.parse("text/plain"), "1");
        fragment.viewModel.uploadImage(body, fileName, dummyAmount, dummyCategory).enqueue(new BillImageUploadHandler(this));
    }

    @Override
    public void onDisconnected() {
        AppUtils.showBoldSnackbarShortAlt(fragment.binding.button, fragment.getString(R.string.noNetworkMessage));
        fragment.onUploadFailed();
    }
}
