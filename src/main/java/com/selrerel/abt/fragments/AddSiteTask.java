/*
 * Holds the field values of one new site for the fragment, from name and address through
 * coordinates, type, zone, region, remarks and photos. When a connection is reported, onConnected
 * packs them into an AddSiteModel in the constructor's order and enqueues the fragment's addSite
 * call. The AddSiteCallback passed to that call later reads the fragment and address back from
 * this task. Without a connection, onDisconnected shows the no-network message and hides the
 * progress indicator.
 */
package com.selrerel.abt.fragments;

import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.fragments.model.AddSiteModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;

class AddSiteTask implements NetworkUtils.NetworkCallback {
    final MarketingFormReportFragment fragment;
    final String name;
    final String address;
    final String contact;
    final double latitude;
    final double longitude;
    /**
     * Boxed Integer, so a null type id is passed through to AddSiteModel unchanged.
     */
    final Integer typeId;
    final String zone;
    final String region;
    final String remarks;
    final ArrayList photos;

    AddSiteTask(MarketingFormReportFragment fragment, String name, String address, String contact,
                double latitude, double longitude, Integer typeId, String zone, String region,
                String remarks, ArrayList photos) {
        super();
        this.fragment = fragment;
        this.name = name;
        this.address = address;
        this.contact = contact;
        this.latitude = latitude;
        this.longitude = longitude;
        this.typeId = typeId;
        this.zone = zone;
        this.region = region;
        this.remarks = remarks;
        this.photos = photos;
    }

    @Override
    public void onConnected() {
        AddSiteModel addSiteModel = new AddSiteModel(name,
                address, contact, latitude, longitude, typeId, zone,
                region, remarks, photos);
        MarketingFormReportFragment.getApiService(fragment).addSite(addSiteModel).enqueue(new AddSiteCallback(this));
    }

    @Override
    public void onDisconnected() {
        AppUtils.showBoldSnackbarShort(MarketingFormReportFragment.getBinding(fragment).parentLayout, fragment.getString(R.string.noNetworkMessage));
        fragment.hideProgress();
    }
}
