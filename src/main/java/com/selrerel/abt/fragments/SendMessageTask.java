/*
 * Network callback that posts one outgoing message for an outlet once connectivity is confirmed.
 * The fragment, outlet id and text are fixed at construction, so SendResponseCallback can read
 * them later to update the fragment.
 */
package com.selrerel.abt.fragments;

import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.beans.SendMessagesModel;

import in.newtel.abt.onthego.R;

class SendMessageTask implements NetworkUtils.NetworkCallback {
    SendMessageTask(MessagingFragment fragment, String outletId, String message) {
        this.fragment = fragment;
        this.outletId = outletId;
        this.message = message;

    }

    final MessagingFragment fragment;
    final String outletId;
    final String message;

    @Override
    public void onConnected() {
        // The payload is built from the captured values, not from the current input field.
        SendMessagesModel data = new SendMessagesModel(outletId, message);
        MessagingFragment.getApiService(fragment).sendMessage(data)
                .enqueue(new SendResponseCallback(this));
    }

    @Override
    public void onDisconnected() {
        AppUtils.showBoldSnackbarShort(MessagingFragment.getRootLayout(fragment), fragment.getString(R.string.noNetworkMessage));
    }
}
