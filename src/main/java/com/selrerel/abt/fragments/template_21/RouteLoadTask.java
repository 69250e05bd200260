/*
 * A network callback that, once connected, asks for the agent's routes and passes the reply to a
 * RouteResponseCallback. It holds the fragment and agentId for the later steps.
 */
package com.selrerel.abt.fragments.template_21;

import app.util.NetworkUtils;

import util.AppUtils;

import in.newtel.abt.onthego.R;

class RouteLoadTask implements NetworkUtils.NetworkCallback {
    final AddOutletFragmentTemp21 fragment;
    final String agentId;

    RouteLoadTask(AddOutletFragmentTemp21 fragment, String agentId) {
        this.fragment = fragment;
        this.agentId = agentId;
    }

    @Override
    public void onConnected() {
        fragment.apiService.getAgentRoutes(this.agentId).enqueue(new RouteResponseCallback(this));
    }

    @Override
    public void onDisconnected() {
        // Progress shown by fetchRoutes is hidden here when offline.
        AppUtils.showBoldSnackbarShort(fragment.binding.contentLayout, fragment.getString(R.string.noNetworkMessage));
        fragment.hideProgress();
    }
}
