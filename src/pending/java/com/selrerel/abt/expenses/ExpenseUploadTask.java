package com.selrerel.abt.expenses;

import utils.AppUtils;
import app.util.NetworkUtils;

import ig.a0_2;
import ig.b0_2;
import ig.g0_2;

import in.newtel.abt.onthego.R;

import java.io.File;

/**
 * Network callback that uploads one bill image for the edit fragment; position is stored for the
 * caller and is not read in this class.
 */
class ExpenseUploadTask extends NetworkUtils.NetworkCallback {

    final ReferBackReimbursementEditExpenseFragment fragment;
    final File file;
    final int position;

    ExpenseUploadTask(ReferBackReimbursementEditExpenseFragment referBackReimbursementEditExpenseFragment, File file, int position) {
        this.fragment = referBackReimbursementEditExpenseFragment;
        this.file = file;
        this.position = position;
    }

    @Override
    public void onConnected() {
        g0_2 requestFile =
                g0_2.c(a0_2.d("image/*"), file);
        b0_2.b_2 body = b0_2.b_2.b("file", file.getName(), requestFile);
        g0_2 fileName = g0_2.d(a0_2.d("text/plain"), fragment.mcId);
        // The upload sends an empty amount and a fixed category of "1" alongside the file; the
        // mcId part is what the request labels as the file name.
        g0_2 dummyAmount = g0_2.d(a0_2.d("text/plain"), "");
        g0_2 dummyCategory = g0_2.d(a0_2.d("text/plain"), "1");
        fragment.viewModel.uploadImage(body, fileName, dummyAmount, dummyCategory).enqueue(new BillImageUploadHandler(this));
    }

    @Override
    public void onDisconnected() {
        AppUtils.showBoldSnackbarShortAlt(fragment.binding.button, fragment.z0(R.string.noNetworkMessage));
        // Reports the failure back to the fragment so it can reset its upload state when no
        // connection is found.
        fragment.onUploadFailed();
    }
}
