package com.selrerel.abt.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The app's base screen: every fragment of the dashboard extends it. It shows one blocking progress
 * dialog for the screen's requests (the code calls it under several names), and it joins the short
 * names under which the screens call and override the Fragment methods to those methods.
 */
public class BaseFragment extends Fragment {
    public static final String TAG = BaseFragment.class.getSimpleName();

    private ProgressDialog progressDialog;

    public void showProgress() {
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing()) return;
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setCancelable(false);
        }
        if (!progressDialog.isShowing()) progressDialog.show();
    }

    public void hideProgress() {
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

    public void A2() { showProgress(); }

    public void w2() { hideProgress(); }

    // The short name the screens call for Fragment's getActivity().
    public final FragmentActivity R() { return getActivity(); }

    // Short names the screens override: each Fragment callback hands on to its short name, whose
    // default is Fragment's own.
    @Override
    public void onAttach(Context context) { U0(context); }

    public void U0(Context context) { super.onAttach(context); }

    @Override
    public void onCreate(Bundle savedInstanceState) { X0(savedInstanceState); }

    public void X0(Bundle savedInstanceState) { super.onCreate(savedInstanceState); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return b1(inflater, container, savedInstanceState);
    }

    public View b1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) { w1(view, savedInstanceState); }

    public void w1(View view, Bundle savedInstanceState) { super.onViewCreated(view, savedInstanceState); }

    @SuppressWarnings("deprecation")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) { R0(savedInstanceState); }

    @SuppressWarnings("deprecation")
    public void R0(Bundle savedInstanceState) { super.onActivityCreated(savedInstanceState); }

    @Override
    public void onResume() { s1(); }

    public void s1() { super.onResume(); }

    @Override
    public void onStop() { v1(); }

    public void v1() { super.onStop(); }

    @Override
    public void onDestroyView() { e1(); }

    public void e1() { super.onDestroyView(); }

    @Override
    public void onDestroy() { c1(); }

    public void c1() { super.onDestroy(); }

    @SuppressWarnings("deprecation")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        S0(requestCode, resultCode, data);
    }

    @SuppressWarnings("deprecation")
    public void S0(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        r1(requestCode, permissions, grantResults);
    }

    @SuppressWarnings("deprecation")
    public void r1(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) { a1(menu, inflater); }

    public void a1(Menu menu, MenuInflater inflater) { super.onCreateOptionsMenu(menu, inflater); }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) { return l1(item); }

    public boolean l1(MenuItem item) { return super.onOptionsItemSelected(item); }

    public void showPB() { showProgress(); }

    public void hidePB() { hideProgress(); }
}
