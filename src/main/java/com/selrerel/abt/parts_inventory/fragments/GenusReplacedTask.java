/*
 * Wraps one replaced-PCB search: when NetworkUtils reports a connection, it calls
 * fetchReplacedPcbInfo with the search text and sends the reply to GenusReplacedCallback.
 */
package com.selrerel.abt.parts_inventory.fragments;

import util.AppUtils;
import app.util.NetworkUtils;

import in.newtel.abt.onthego.R;

final class GenusReplacedTask implements NetworkUtils.NetworkCallback {

    final String searchText;
    final boolean showError;

    final DalnoLiaGenusFragment fragment;

    GenusReplacedTask(DalnoLiaGenusFragment fragment, String searchText, boolean showError) {
        this.fragment = fragment;
        this.searchText = searchText;
        this.showError = showError;
    }

    @Override
    public void onConnected() {
        DalnoLiaGenusFragment.getDataService(fragment).fetchReplacedPcbInfo(searchText).enqueue(new GenusReplacedCallback(this));
    }

    @Override
    public void onDisconnected() {
        // This no-network snackbar is shown whatever showError holds; that flag gates only the
        // callback's messages.
        AppUtils.showBoldSnackbarShort(DalnoLiaGenusFragment.getBinding(fragment).snackbarLayout, fragment.getString(R.string.noNetworkMessage));
        DalnoLiaGenusFragment.callHideProgress(fragment);
    }
}
