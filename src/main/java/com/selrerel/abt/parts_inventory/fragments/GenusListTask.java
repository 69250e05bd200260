/*
 * Carries one action-taken search: once NetworkUtils reports a connection, it sends the search
 * text through the fragment's data service and gives the reply to GenusListCallback, which reads
 * this task's fields.
 */
package com.selrerel.abt.parts_inventory.fragments;

import util.AppUtils;
import app.util.NetworkUtils;

import in.newtel.abt.onthego.R;

final class GenusListTask implements NetworkUtils.NetworkCallback {

    final String searchText;
    final boolean showError;
    final DalnoLiaGenusFragment fragment;

    GenusListTask(DalnoLiaGenusFragment fragment, String searchText, boolean showError) {
        this.fragment = fragment;
        this.searchText = searchText;
        this.showError = showError;
    }

    @Override
    public void onConnected() {
        DalnoLiaGenusFragment.getDataService(fragment).getAddedActionTakenInfo(searchText).enqueue(new GenusListCallback(this));
    }

    @Override
    public void onDisconnected() {
        // With no network, no request is made; showError decides whether a warning appears, but
        // progress is hidden either way.
        if (showError)
            AppUtils.showBoldSnackbarShort(DalnoLiaGenusFragment.getBinding(fragment).snackbarLayout, fragment.getString(R.string.noNetworkMessage));
        DalnoLiaGenusFragment.callHideProgress(fragment);
    }
}
