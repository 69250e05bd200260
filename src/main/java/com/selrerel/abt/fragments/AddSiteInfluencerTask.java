/*
 * Holds one influencer's details for the fragment. Once a connection is reported, it packs them
 * into an AddSiteInfluencerModel and enqueues the fragment's addSiteInfluencer call. The
 * AddSiteInfluencerCallback passed to that call reads the fragment and name back from this object.
 * Without a connection, it shows the no-network message and hides the progress indicator.
 */
package com.selrerel.abt.fragments;

import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.fragments.model.AddSiteInfluencerModel;

import in.newtel.abt.onthego.R;

class AddSiteInfluencerTask implements NetworkUtils.NetworkCallback {
    final MarketingFormReportFragment fragment;
    final int influencerId;
    final String name;
    final String phone;
    final String email;

    AddSiteInfluencerTask(MarketingFormReportFragment fragment, int influencerId, String name, String phone, String email) {
        super();
        this.fragment = fragment;
        this.influencerId = influencerId;
        this.name = name;
        this.phone = phone;
        this.email = email;
    }

    @Override
    public void onConnected() {
        AddSiteInfluencerModel addSiteInfluencerModel = new AddSiteInfluencerModel(influencerId,
                name, phone, email);
        MarketingFormReportFragment.getApiService(fragment).addSiteInfluencer(addSiteInfluencerModel).enqueue(new AddSiteInfluencerCallback(this));
    }

    @Override
    public void onDisconnected() {
        AppUtils.showBoldSnackbarShort(MarketingFormReportFragment.getBinding(fragment).parentLayout, fragment.getString(R.string.noNetworkMessage));
        fragment.hideProgress();
    }
}
