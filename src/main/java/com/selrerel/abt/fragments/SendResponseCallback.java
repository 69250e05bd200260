/*
 * Handles the server's reply to a send. On success it clears the input and reloads the thread. A
 * null body or false status shows a snackbar, and a transport failure is only logged.
 */
package com.selrerel.abt.fragments;

import android.util.Log;

import util.AppUtils;

import com.selrerel.abt.beans.DataIntegerBaseResponse;

import in.newtel.abt.onthego.R;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

class SendResponseCallback implements ApiCallback<DataIntegerBaseResponse> {
    final SendMessageTask sendMessageTask;

    SendResponseCallback(SendMessageTask sendMessageTask) {
        this.sendMessageTask = sendMessageTask;
    }

    @Override
    public void onFailure(ApiCall<DataIntegerBaseResponse> call, Throwable t) {
        // The user sees nothing here, and the input keeps its text.
        Log.d(MessagingFragment.TAG, "onFailure: " + t.getMessage());
    }

    @Override
    public void onResponse(ApiCall<DataIntegerBaseResponse> call,
                           ApiResponse<DataIntegerBaseResponse> response) {
        Log.d(MessagingFragment.TAG, "onResponse: " + response);
        DataIntegerBaseResponse apiResponse = response.body();
        if (apiResponse != null && apiResponse.getStatus()) {
            // The input is cleared only after the server confirms the send. Then the whole thread
            // is reloaded for the same outlet id the message was posted to.
            MessagingFragment.getMessageInput(sendMessageTask.fragment).setText("");
            MessagingFragment.refreshMessages(sendMessageTask.fragment, sendMessageTask.outletId);
            Log.d(MessagingFragment.TAG, "onRequestSuccess: apiResponse " + apiResponse);
        } else {
            //If response body is null or status is false then show the following error message
            AppUtils.showBoldSnackbarShort(MessagingFragment.getRootLayout(sendMessageTask.fragment),
                    sendMessageTask.fragment.getString(R.string.noDataError));
        }
    }
}
