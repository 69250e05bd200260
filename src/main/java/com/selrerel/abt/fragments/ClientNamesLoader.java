/*
 * Network-check callback that, once connected, enqueues the distributor-name request for its mcId
 * with ClientNamesCallback; offline, it shows a no-network snackbar and closes the fragment's
 * progress dialog.
 */
package com.selrerel.abt.fragments;

import util.AppUtils;
import app.util.NetworkUtils;

import in.newtel.abt.onthego.R;

class ClientNamesLoader implements NetworkUtils.NetworkCallback {
    final QuotationReportNewFragment fragment;
    final String mcId;

    ClientNamesLoader(QuotationReportNewFragment fragment, String mcId) {
        this.fragment = fragment;
        this.mcId = mcId;
    }

    @Override
    public void onConnected() {
        QuotationReportNewFragment.getViewModel(fragment).getDistributorNames(mcId).enqueue(new ClientNamesCallback(this));
    }

    @Override
    public void onDisconnected() {
        AppUtils.showBoldSnackbarShort(QuotationReportNewFragment.getBinding(fragment).formContainer, fragment.getString(R.string.noNetworkMessage));
        fragment.hideProgressDialog();
    }
}
