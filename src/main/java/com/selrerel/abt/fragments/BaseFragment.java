/*
 * Keeps one lazily made, non-cancelable progress dialog per fragment. Every show alias ends in
 * showProgress and every hide alias in hideProgress, so any pair can be mixed.
 */
package com.selrerel.abt.fragments;

import android.app.ProgressDialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The app's base screen: every fragment of the dashboard extends it. It shows one blocking progress
 * dialog for the screen's requests (the code calls it under several names).
 */
public class BaseFragment extends Fragment {
    public static final String TAG = BaseFragment.class.getSimpleName();

    private ProgressDialog progressDialog;

    public void showProgress() {
        FragmentActivity activity = getActivity();
        // A detached fragment has no activity, and a finishing activity gets no dialog, so in
        // either case the call does nothing.
        if (activity == null || activity.isFinishing()) return;
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setCancelable(false);
        }
        // Shows are not counted: two showProgress calls followed by one hideProgress leave no
        // dialog on screen.
        if (!progressDialog.isShowing()) progressDialog.show();
    }

    public void hideProgress() {
        // Does nothing when the dialog was never made or is already hidden, so an extra hide is
        // harmless.
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    public void showProgressDialog() { showProgress(); }

    public void hideProgressDialog() { hideProgress(); }

    public void dismissProgressDialog() { hideProgress(); }

    public void dismissProgress() { hideProgress(); }

    public void showLoader() { showProgress(); }

    public void hideLoader() { hideProgress(); }

    public void dismissLoader() { hideProgress(); }

    public void showLoading() { showProgress(); }

    public void hideLoading() { hideProgress(); }

    public void showProgressBar() { showProgress(); }

    public void hideProgressBar() { hideProgress(); }

    public void showPB() { showProgress(); }

    public void hidePB() { hideProgress(); }
}
