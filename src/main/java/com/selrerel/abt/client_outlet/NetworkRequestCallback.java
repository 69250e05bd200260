/*
 * Links NetworkUtils' connection check to the outlets-by-type-and-route request for
 * DynamicAddClientFragment. When connected, it sends the held SubmitDistributorOutletsModel
 * through the fragment's ApiService and passes itself to OutletResponseCallback, which reads the
 * fragment and spinner back from these fields. When disconnected, it shows the no-network snackbar
 * on the fragment's layout.
 */
package com.selrerel.abt.client_outlet;

import android.widget.Spinner;

import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.beans.SubmitDistributorOutletsModel;

import in.newtel.abt.onthego.R;

class NetworkRequestCallback implements NetworkUtils.NetworkCallback {
    final SubmitDistributorOutletsModel model;
    final DynamicAddClientFragment fragment;
    final Spinner spinner;

    NetworkRequestCallback(DynamicAddClientFragment fragment, SubmitDistributorOutletsModel subModel, Spinner defaultSpinner) {
        this.fragment = fragment;
        this.model = subModel;
        this.spinner = defaultSpinner;
    }

    @Override
    public void onConnected() {

        DynamicAddClientFragment.getApiService(fragment).getOutletsByOutletTypeAndRouteId(model).enqueue(new OutletResponseCallback(this));
    }

    @Override
    public void onDisconnected() {
        AppUtils.showBoldSnackbarShort(fragment.binding.constraintLayout, fragment.getString(R.string.noNetworkMessage));
    }

}
