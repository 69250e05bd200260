/*
 * Network callback that starts the agent city and ASM details request for the given agent id once
 * a connection is confirmed, handing the reply to AgentDetailsResponseHandler.
 */
package com.selrerel.abt.leoburnett.fragments;

import util.AppUtils;
import app.util.NetworkUtils;

import in.newtel.abt.onthego.R;

class AgentDetailsLoader implements NetworkUtils.NetworkCallback {
    final DayPlanLeobrnettFragment fragment;
    final String agentId;

    AgentDetailsLoader(DayPlanLeobrnettFragment fragment, String agentId) {
        this.fragment = fragment;
        this.agentId = agentId;
    }

    @Override
    public void onConnected() {
        DayPlanLeobrnettFragment.getViewModel(fragment).getAgentCityAndAsmDetails(agentId)
                .enqueue(new AgentDetailsResponseHandler(this));
    }

    @Override
    public void onDisconnected() {
        // Without a connection no request is made, so the progress indicator shown by the fragment
        // is hidden here instead.
        AppUtils.showBoldSnackbarShort(DayPlanLeobrnettFragment.getBinding(fragment).layoutRoot, fragment.getString(R.string.noNetworkMessage));
        fragment.hideProgress();
    }
}
