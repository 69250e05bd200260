/*
 * Handles the outlets-by-type-and-route response and fills the spinner held by
 * NetworkRequestCallback with distributor names. When the body has a true status, it clears the
 * fragment's distributor outlet list, refills it from the data, builds a name array headed by a
 * placeholder, and installs the array with the fragment as selection listener. Any other body
 * shows the no-data snackbar, and a failed call is only logged.
 */
package com.selrerel.abt.client_outlet;

import android.widget.ArrayAdapter;

import util.AppUtils;

import com.selrerel.abt.beans.DistributorOutletsByOutletTypeAndRouteIdBaseResponse;
import com.selrerel.abt.beans.DistributorOutletsByOutletTypeAndRouteModel;

import in.newtel.abt.onthego.R;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import jl.AppLogger;

class OutletResponseCallback implements Callback<DistributorOutletsByOutletTypeAndRouteIdBaseResponse> {

    final NetworkRequestCallback requestCallback;

    OutletResponseCallback(NetworkRequestCallback callback) {
        this.requestCallback = callback;
    }

    @Override
    public void onFailure(@NotNull Call<DistributorOutletsByOutletTypeAndRouteIdBaseResponse> call, @NotNull Throwable t) {
        // The user sees no message on failure; only the debug log records it.
        AppLogger.debug("onFailure: %s", t.toString());
    }

    @Override
    public void onResponse(@NotNull Call<DistributorOutletsByOutletTypeAndRouteIdBaseResponse> call, @NotNull Response<DistributorOutletsByOutletTypeAndRouteIdBaseResponse> response) {

        DistributorOutletsByOutletTypeAndRouteIdBaseResponse bResponse = response.body();
        if (bResponse != null && bResponse.status) {
            // Clearing first keeps the list in step with the adapter built below, so spinner
            // position p maps to list index p - 1.
            DynamicAddClientFragment.getDistributorOutlets(this.requestCallback.fragment).clear();
            if (!bResponse.data.isEmpty())
                DynamicAddClientFragment.getDistributorOutlets(this.requestCallback.fragment).addAll(bResponse.data);

            if (DynamicAddClientFragment.getDistributorOutlets(this.requestCallback.fragment) != null) {

                // The array is one slot larger than the list. Two outlets give slots 0 to 2 with
                // the placeholder first, and an empty list still yields a spinner holding just the
                // placeholder.
                String[] outletName = new String[DynamicAddClientFragment.getDistributorOutlets(this.requestCallback.fragment).size() + 1];
                outletName[0] = "Select Default Distributor";
                for (DistributorOutletsByOutletTypeAndRouteModel currentModel : DynamicAddClientFragment.getDistributorOutlets(this.requestCallback.fragment)) {
                    outletName[DynamicAddClientFragment.getDistributorOutlets(this.requestCallback.fragment).indexOf(currentModel) + 1] = currentModel.getName();
                }

                ArrayAdapter arrayAdapter = new ArrayAdapter(requestCallback.fragment.requireContext(), android.R.layout.simple_spinner_dropdown_item, outletName);
                requestCallback.spinner.setAdapter(arrayAdapter);
                // The fragment is the listener, so its onItemSelected must apply the same offset
                // of one.
                requestCallback.spinner.setOnItemSelectedListener(requestCallback.fragment);
            }
        } else {
            AppUtils.showBoldSnackbarShort(requestCallback.fragment.binding.constraintLayout, requestCallback.fragment.getString(R.string.noDataError));
        }
    }

}
