/*
 * Holds a site id with its new name and address for the fragment. Once a connection is reported,
 * it packs them into an UpdateSiteNameAndAddressModel and enqueues the fragment's
 * updateSiteAddress call. The UpdateSiteCallback passed to that call reads the fragment, id and
 * name back from this task. Without a connection, it shows the no-network message and hides the
 * progress indicator.
 */
package com.selrerel.abt.fragments;

import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.fragments.model.UpdateSiteNameAndAddressModel;

import in.newtel.abt.onthego.R;

class UpdateSiteTask implements NetworkUtils.NetworkCallback {
    final MarketingFormReportFragment fragment;
    final String siteId;
    final String name;
    final String address;

    UpdateSiteTask(MarketingFormReportFragment fragment, String siteId, String name, String address) {
        super();
        this.fragment = fragment;
        this.siteId = siteId;
        this.name = name;
        this.address = address;
    }

    @Override
    public void onConnected() {
        UpdateSiteNameAndAddressModel updateSiteNameAndAddressModel = new UpdateSiteNameAndAddressModel(siteId, name, address);
        MarketingFormReportFragment.getApiService(fragment).updateSiteAddress(updateSiteNameAndAddressModel).enqueue(new UpdateSiteCallback(this));
    }

    @Override
    public void onDisconnected() {
        AppUtils.showBoldSnackbarShort(MarketingFormReportFragment.getBinding(fragment).parentLayout, fragment.getString(R.string.noNetworkMessage));
        fragment.hideProgress();
    }
}
