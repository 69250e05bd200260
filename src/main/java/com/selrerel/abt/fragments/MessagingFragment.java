/*
 * Shows the message thread for one outlet and lets the user send new text to it. onCreateView
 * creates the API service and sets the titles, then setupViews reads the outlet id from shared
 * preferences and calls loadMessages. loadMessages checks connectivity, fetches the thread and
 * rebuilds the container with one inflated bubble per message, choosing the layout by whether the
 * sender is that outlet. Sending goes through SendMessageTask and SendResponseCallback, which
 * reach the fragment's private fields through the package-level static accessors below. After a
 * successful send they call refreshMessages, which reloads the whole thread.
 */
package com.selrerel.abt.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import app.api.ApiService;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.beans.GetMessagesBaseResponse;
import com.selrerel.abt.beans.GetMessagesModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

public class MessagingFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Log tag, also used by SendResponseCallback so both classes log under the same name.
     */
    public static String TAG = MessagingFragment.class.getSimpleName();
    private LinearLayout rootLayout;
    private LinearLayout messageContainer;
    private ApiService apiService;
    private ImageView sendButton;
    private View rootView;
    private List<GetMessagesModel> messages;
    private EditText messageInput;
    private ScrollView scrollView;
    private String outletId = "";

    /**
     * Package-level static accessors exist because SendMessageTask and SendResponseCallback are
     * separate classes that cannot read these private fields directly.
     */
    static EditText getMessageInput(MessagingFragment fragment) {
        return fragment.messageInput;
    }

    static LinearLayout getRootLayout(MessagingFragment fragment) {
        return fragment.rootLayout;
    }

    static ApiService getApiService(MessagingFragment fragment) {
        return fragment.apiService;
    }

    /**
     * Does not append the sent message; it reruns loadMessages, which clears the list and rebuilds
     * the container from the server's copy.
     */
    static void refreshMessages(MessagingFragment fragment, String selectedOutletId) {
        fragment.loadMessages(selectedOutletId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.messaging, container, false);
        // Must be set before setupViews, because setupViews starts the first load, and every later
        // send uses this same service instance.
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        Bundle bundle = getArguments();
        if (bundle != null) {
            String titleName = bundle.getString("titleName");
            AppCompatActivity appCompatActivity = ((AppCompatActivity) requireActivity());
            ActionBar actionBar = appCompatActivity.getSupportActionBar();
            // When arguments are present, a host activity without a support action bar makes
            // requireNonNull throw NullPointerException here.
            Objects.requireNonNull(actionBar).setTitle(titleName);
        }
        requireActivity();
        // This title view belongs to the host activity's layout, not this fragment's, so it is
        // always overwritten with the fixed messaging title.
        TextView toolBarTextView = requireActivity().findViewById(R.id.fragment_title);
        toolBarTextView.setText(R.string.messaging_dashboard_title);
        // Created before setupViews, because setupViews triggers the load whose callback clears
        // and refills this list.
        messages = new ArrayList<>();
        setupViews(rootView);
        return rootView;
    }

    private void setupViews(View view) {
        rootLayout = view.findViewById(R.id.linearViewMessage);
        messageContainer = view.findViewById(R.id.ll_viewMessagingView);
        // The same id is used to load the thread, as the target of each send, and to decide which
        // messages count as the user's own.
        outletId = AppUtils.getSharedPrefString(requireActivity(), "mc_Id");

        messageInput = view.findViewById(R.id.et_mMessagingText);

        sendButton = view.findViewById(R.id.iv_mSend);
        // The fragment is the listener itself, so onClick filters on the view id.
        sendButton.setOnClickListener(this);
        scrollView = view.findViewById(R.id.sv_mMessageView);
        loadMessages(outletId);
    }


    /**
     * Runs asynchronously. The network check comes first, and the request is only enqueued from
     * onConnected. All UI work happens in the response callback.
     */
    private void loadMessages(final String selectedOutletId) {
        NetworkUtils.checkConnection(requireActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getMessages(selectedOutletId)
                        .enqueue(new ApiCallback<GetMessagesBaseResponse>() {
                            @Override
                            public void onFailure(ApiCall<GetMessagesBaseResponse> call,
                                                  Throwable t) {
                                Log.d(TAG, "onFailure: " + t.toString());
                            }

                            @Override
                            public void onResponse(ApiCall<GetMessagesBaseResponse> call,
                                                   ApiResponse<GetMessagesBaseResponse> response) {
                                // The reply can arrive after the view has been detached, for
                                // example after navigating away. Returning here avoids touching
                                // views and requireActivity on a dead screen.
                                if (!ViewCompat.isAttachedToWindow(rootView)) {
                                    return;
                                }
                                GetMessagesBaseResponse getMessagesBaseResponse = response.body();
                                // A null body and a false status both fall through to the same
                                // no-data snackbar.
                                if (getMessagesBaseResponse != null && getMessagesBaseResponse.getStatus()) {
                                    Log.d(TAG, "onRequestSuccess: drive in outlets " + getMessagesBaseResponse);
                                    //Update the UI with the loaded data
                                    messages.clear();
                                    // Clearing first stops repeated loads from duplicating
                                    // entries. When the server returns an empty list, the branch
                                    // below is skipped, so the container keeps whatever bubbles it
                                    // already showed.
                                    if (!(getMessagesBaseResponse.getData().isEmpty())) {
                                        messages.addAll(getMessagesBaseResponse.getData());
                                    }
                                    if (messages != null && messages.size() > 0) {
                                        Log.d(TAG, "onCreate: route outlet list " + messages.size());
                                        messageContainer.removeAllViews();
                                        for (int i = 0; i < messages.size(); i++) {
                                            // Both bubble layouts are inflated on each pass, but
                                            // only the one matching the sender is added to the
                                            // container.
                                            LinearLayout layout1 = (LinearLayout)
                                                    requireActivity().getLayoutInflater()
                                                            .inflate(R.layout.chattingdataadmin, null);
                                            LinearLayout layout2I = (LinearLayout)
                                                    requireActivity().getLayoutInflater()
                                                            .inflate(R.layout.chatting, null);

                                            TextView adminMessage = layout1.findViewById(R.id.tv_mmessageAdminText);
                                            TextView userMessage = layout2I.findViewById(R.id.tv_mmessageText);

                                            TextView adminMessageReceiveTime = layout1.findViewById(R.id.tv_mAdminMessageReceiveTime);
                                            TextView userMessageReceiveTime = layout2I.findViewById(R.id.tv_mMessageReceiveTime);

                                            GetMessagesModel userMessageData = messages.get(i);
                                            // The comparison ignores case. With outlet id "A12", a
                                            // sender id "a12" gets the user bubble from the
                                            // chatting layout, and any other sender gets the
                                            // chattingdataadmin bubble.
                                            if (userMessageData.getSenderId().equalsIgnoreCase(selectedOutletId)) {
                                                userMessage.setText(messages.get(i).getMessage());
                                                userMessageReceiveTime.setText(messages.get(i).getMsgTime());
                                                messageContainer.addView(layout2I);
                                            } else {
                                                adminMessage.setText(messages.get(i).getMessage());
                                                adminMessageReceiveTime.setText(messages.get(i).getMsgTime());
                                                messageContainer.addView(layout1);
                                            }
                                            // Only after the last bubble is added does a smooth
                                            // scroll get posted. Posting defers it until after
                                            // layout, when messageContainer.getBottom reflects the
                                            // new children.
                                            if (i == messages.size() - 1) {
                                                {
                                                    scrollView.post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            scrollView.smoothScrollTo(0, messageContainer.getBottom());
                                                        }
                                                    });
                                                }
                                            }
                                        }
                                        // An immediate jump to the bottom, made before the posted
                                        // smooth scroll runs.
                                        scrollView.fullScroll(View.FOCUS_DOWN);
                                    } else {
                                        Log.d(TAG, "onCreate: route supported outlet list ");
                                    }
                                } else {
                                    //If response body is null or status is false then show the following error message.
                                    AppUtils.showBoldSnackbarShort(rootLayout, getString(R.string.noDataError));
                                }
                            }
                        });
            }
            @Override
            public void onDisconnected() {
                // The snackbar is anchored to rootLayout, the same view used for the no-data
                // message.
                AppUtils.showBoldSnackbarShort(rootLayout, getString(R.string.noNetworkMessage));
            }
        });
    }


    /**
     * Holds the last trimmed text passed to sendMessage. The send itself uses the argument, not
     * this field.
     */
    private String pendingMessage = "";


    /**
     * A second connectivity check happens here. SendMessageTask shows a snackbar if offline and
     * posts the message if connected.
     */
    private void sendMessage(String driveInOutletId, String messageNew) {
        NetworkUtils.checkConnection(requireActivity(), new SendMessageTask(this, driveInOutletId, messageNew));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_mSend) {
            // When this first check fails, a settings dialog is shown and checkConnection is never
            // reached.
            if (AppUtils.isNetworkAvailable(requireActivity())) {
                // Whitespace-only input is rejected with a toast, and what gets sent is the
                // trimmed text.
                if (messageInput.getText().toString().trim().length() == 0) {
                    AppUtils.showToastIfNotBlank(requireActivity(), "Enter text to send");
                } else {
                    pendingMessage = messageInput.getText().toString().trim();
                    sendMessage(outletId, pendingMessage);
                }
            } else {
                AppUtils.showSettingsAlertDialog(requireActivity(), getResources().getString(R.string.no_internet_msg_main),
                        getResources().getString(R.string.no_internet_title), 1).show();
            }
        }
    }
}
