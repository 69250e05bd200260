/*
 * Keeps at most one loader dialog: showProgress shows a new one only when none is held, and
 * hideProgress dismisses it and clears the field, so repeated calls of either do nothing extra.
 */
package com.selrerel.abt;

import androidx.appcompat.app.AppCompatActivity;

import app.util.LoaderDialogFragment;

/**
 * The base of OTPLoginActivity: an AppCompatActivity with the progress dialog that its requests show and hide.
 */
public class BaseActivity extends AppCompatActivity {

    private LoaderDialogFragment progressDialog;

    public void showProgress() {
        if (progressDialog == null) {
            progressDialog = new LoaderDialogFragment();
            progressDialog.show(getFragmentManager(), LoaderDialogFragment.TAG);
        }
    }

    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismissAllowingStateLoss();
            progressDialog = null;
        }
    }
}
