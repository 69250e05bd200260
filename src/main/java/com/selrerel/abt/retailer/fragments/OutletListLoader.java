/*
 * Connection callback that, once a network is available, requests the parties of one type for the
 * fragment and hands the reply to RetailerListCallback. Without a network it shows a message and
 * ends the progress started by loadOutletSpinner.
 */
package com.selrerel.abt.retailer.fragments;

import android.widget.Spinner;

import util.AppUtils;
import app.util.NetworkUtils;

import in.newtel.abt.onthego.R;

// Requests the party list of the given type once a connection is available.
class OutletListLoader implements NetworkUtils.NetworkCallback {
    /**
     * RetailerListCallback reads these to reach the fragment's shared list, its views and the
     * target spinner.
     */
    final MoneyCollectionRetailOrderFragment fragment;
    final String mcId;
    final Integer partyType;
    final Spinner spinner;

    OutletListLoader(MoneyCollectionRetailOrderFragment fragment, String mcId, Integer partyType, Spinner spinner) {
        this.fragment = fragment;
        this.mcId = mcId;
        this.partyType = partyType;
        this.spinner = spinner;
    }

    @Override
    public void onConnected() {
        fragment.viewModel.getAgentStoresByType(mcId, partyType)
                .enqueue(new RetailerListCallback(this));
    }

    @Override
    public void onDisconnected() {
        AppUtils.showBoldSnackbarShort(fragment.binding.filterContainer, fragment.getString(R.string.noNetworkMessage));
        fragment.hideProgress();
    }
}
