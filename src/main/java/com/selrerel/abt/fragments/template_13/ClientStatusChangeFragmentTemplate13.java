/*
 * Lets the user pick a client from a spinner and send it a new numeric status to the server.
 * Creating the view binds the layout, reads the stored mc_Id, fetches clients with status 1 to
 * fill the spinner, and records the last known network location and its address. Choosing a
 * spinner entry stores that client's outlet id and shows the status buttons. Each button calls
 * updateClientStatus with a different status code. On success, a full-screen dialog appears, and
 * its OK button opens DashBoardActivity.
 */
package com.selrerel.abt.fragments.template_13;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.api.ApiService;
import app.clients.view.ClientDashboardFragment;
import app.geo.TimeUtils;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import com.selrerel.abt.DashBoardActivity;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.template_13.model.ClientNamesListBaseResponse;
import com.selrerel.abt.fragments.template_13.model.ClientNamesListModel;
import com.selrerel.abt.fragments.template_13.model.UpdateClientStatusBaseResponse;
import com.selrerel.abt.fragments.template_13.model.UpdateClientStatusModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

public class ClientStatusChangeFragmentTemplate13 extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    public static String TAG = "ClientStatusChangeFragmentTemplate13";
    @BindView(R.id.linearViewChangeClientStatusTemp13)
    LinearLayout linearLayoutChangeClientStatus;
    @BindView(R.id.spn_change_client_status_temp13)
    Spinner spnChangeClientStatus;
    /**
     * Address text for the last known location; stays null when no location was available.
     */
    private String address;
    /**
     * Outlet id of the chosen client, set only by onItemSelected; null until a real client is
     * picked.
     */
    private String selectedClientId;
    private String appVersion, deviceId;
    /**
     * Stay 0.0 when the location provider has no last known fix or permission is refused.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    private ApiService apiService;
    private Unbinder unbinder;
    private Dialog successDialog;
    private View rootView;
    private String mcId;
    /**
     * Clients backing the spinner; spinner position p maps to clients.get(p - 1) because entry 0
     * is a placeholder.
     */
    private List<ClientNamesListModel> clients;

    @BindView(R.id.btnDeactivate)
    Button buttonDeactivate;
    @BindView(R.id.linearViewChangeStatus)
    LinearLayout linearLayoutChangeStatus;
    @BindView(R.id.btnChangeToExisting)
    Button btnChangeToExisting;

    public ClientStatusChangeFragmentTemplate13() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      rootView = inflater.inflate(R.layout.fragment_change_client_status_template13, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // A new service is created each time the view is created, so requests made after
        // onDestroyView still use the service from the earlier view.
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        if (getActivity() != null) {
            ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(
                    getString(R.string.change_client_status_title));
        }
        // Runs after ButterKnife.bind because initData sets listeners on the bound buttons.
        initData(rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are released when the view is destroyed. Network callbacks that arrive after
        // this return early.
        unbinder.unbind();
        rootView = null;
    }


    private void loadClients(Integer status) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.fetchClientNamesByStatus(mcId, status).enqueue(new ApiCallback<ClientNamesListBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<ClientNamesListBaseResponse> call, Throwable t) {
                        hideProgress();
                        new StringBuilder().append("onFailure: ").append(t.getMessage());
                    }

                    @Override
                    public void onResponse(ApiCall<ClientNamesListBaseResponse> call, ApiResponse<ClientNamesListBaseResponse> response) {
                        // Clearing on each response means spinner indices always refer to the
                        // latest fetch rather than accumulating duplicates.
                        clients.clear();
                        hideProgress();
                        if (rootView == null) {
                            return;
                        }
                        if (response != null) {
                            new StringBuilder().append("onResponse: Godowns ").append(response);
                            ClientNamesListBaseResponse clientsNamesListBaseResponse = response.body();
                            // The status flag must be true for the list to be used; a null body or
                            // a false flag falls through to the generic no-data message below.
                            if (clientsNamesListBaseResponse != null && clientsNamesListBaseResponse.getStatus()) {
                                new StringBuilder().append("onRequestSuccess: godown res ").append(clientsNamesListBaseResponse);
                                if (!clientsNamesListBaseResponse.getData().isEmpty()) {
                                    clients.addAll(clientsNamesListBaseResponse.getData());
                                } else {
                                    AppUtils.showBoldSnackbarShort(linearLayoutChangeClientStatus, "Clients data not available");
                                }

                                if (clients != null && clients.size() > 0) {
                                    new StringBuilder().append("onCreate: clients list ").append(clients.size());
                                    // One extra slot holds the placeholder: with 3 clients the
                                    // array is ["Select Client", name0, name1, name2].
                                    final String[] clientList = new String[clients.size() + 1];
                                    clientList[0] = "Select Client";
                                    for (ClientNamesListModel client : clients) {
                                        clientList[clients.indexOf(client) + 1] = client.getOutletName();
                                    }

                                    final ArrayAdapter<String> clientAdapter = new ArrayAdapter<String>(getActivity(),
                                            android.R.layout.simple_spinner_dropdown_item, clientList);
                                    spnChangeClientStatus.setAdapter(clientAdapter);
                                    spnChangeClientStatus.setOnItemSelectedListener(ClientStatusChangeFragmentTemplate13.this);
                                }
                                // Returning here keeps the generic noDataError snackbar for a null
                                // response, null body or false status only.
                                return;
                            }
                        }

                        AppUtils.showBoldSnackbarShort(linearLayoutChangeClientStatus, getString(R.string.noDataError));
                    }


                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(linearLayoutChangeClientStatus, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * The order matters here: mcId and the empty list must exist before loadClients starts the
     * request that reads them.
     */
    private void initData(View view) {
        initViews();
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        clients = new ArrayList<>();
        // Status 1 is the filter sent to fetchClientNamesByStatus.
        loadClients(1);
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            try {
                // Uses the cached network-provider fix, not a fresh one, so the result can be
                // stale or null.
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    new StringBuilder().append("getViewId: lat ").append(latitude).append(" long ").append(longitude);
                    address = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                    new StringBuilder().append("getViewId: address ").append(address);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    private void initViews() {
        buttonDeactivate.setOnClickListener(this);
        btnChangeToExisting.setOnClickListener(this);
        // A fixed version string is sent with every status update instead of one read from the
        // package.
        appVersion = "1.0.6";
        deviceId = AppUtils.getDeviceId(getActivity());
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The OK button of the success dialog is registered with this listener in
            // showSuccessDialog, so its clicks arrive here.
            case R.id.tv_mSuccessOkay:
                successDialog.dismiss();
                Intent intent = new Intent(getActivity(), DashBoardActivity.class);
                requireActivity().startActivity(intent);
                break;
            case R.id.tv_mFailureOkay:
                successDialog.dismiss();
DateTimePickers.showFragmentIfAbsent(new ClientDashboardFragment(), ClientDashboardFragment.TAG, null, requireActivity());
                break;
            // Both status buttons send the location captured once in initData and the current
            // selectedClientId; they differ only in the status code (9 versus 0).
            case R.id.btnDeactivate:
               updateClientStatus(mcId, selectedClientId, 9, address, longitude, latitude, 0, appVersion, deviceId);
                break;

            case R.id.btnChangeToExisting:
                 updateClientStatus(mcId, selectedClientId, 0, address, longitude, latitude, 0, appVersion, deviceId);
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.spn_change_client_status_temp13:
                // Position 0 is the placeholder, so choosing it leaves the previous selection and
                // the panel visibility unchanged.
                if (position > 0) {
                    // Example: choosing the third spinner row (position 2) selects clients.get(1).
                    selectedClientId = clients.get(position - 1).getOutletId();
                    new StringBuilder().append("onItemSelected: selected client ").append(selectedClientId);
                    linearLayoutChangeStatus.setVisibility(View.VISIBLE);

                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    private void showSuccessDialog(String msgText) {
        // The full-screen theme together with the transparent ColorDrawable(0) background lets the
        // custom layout cover the screen without a frame.
        successDialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        successDialog.setContentView(R.layout.uploadsucces);
        successDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        successDialog.setCanceledOnTouchOutside(true);
        // Back-press cannot close the dialog, so the OK button's handler in onClick is the way
        // out.
        successDialog.setCancelable(false);
        successDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = successDialog.getWindow();

        // The window's current attributes are copied so the animation style set above is kept when
        // the size is overridden.
        wmlp.copyFrom(window.getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;


        TextView mSuccess = successDialog.findViewById(R.id.tv_mSuccess);
        mSuccess.setText(msgText);
        TextView mSuccessOkay = successDialog.findViewById(R.id.tv_mSuccessOkay);
        mSuccessOkay.setOnClickListener(this);
        // The MATCH_PARENT size takes effect only once written back to the window, before show().
        window.setAttributes(wmlp);
        successDialog.show();
    }




    /**
     * userId receives the selected client's outlet id from onClick, and issStatusId is always 0
     * from both callers.
     */
    private void updateClientStatus(final String mcId, final String userId, final int clientStatus, final String address,
                                final double longitude, final double latitude, final int issStatusId, final String appVersion, final String deviceId)
    {

        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // The model is built inside onConnected, so it carries the arguments captured when
                // the button was pressed.
                final UpdateClientStatusModel model = new UpdateClientStatusModel(mcId,userId,clientStatus,address,longitude,latitude,issStatusId,appVersion,deviceId);
                apiService.updateTemp13ClientStatus(model).enqueue(new ApiCallback<UpdateClientStatusBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<UpdateClientStatusBaseResponse> call, Throwable t) {
                        hideProgress();
                        new StringBuilder().append("onFailure: ").append(t.getMessage());
                    }

                    @Override
                    public void onResponse(ApiCall<UpdateClientStatusBaseResponse> call, ApiResponse<UpdateClientStatusBaseResponse> response) {
                        hideProgress();
                        if (rootView == null) {
                            return;
                        }
                        // Outcomes: a null response shows R.string.error; a null body or a false
                        // status shows noDataError; only a true status opens the success dialog.
                        if (response != null) {
                            new StringBuilder().append("onResponse: ").append(response);
                            UpdateClientStatusBaseResponse apiResponse = response.body();
                            if (apiResponse != null && apiResponse.getStatus()) {
                                showSuccessDialog("Client Status Changed Successfully");
                                new StringBuilder().append("onRequestSuccess: apiResponse ").append(apiResponse);
                            } else {
                                AppUtils.showBoldSnackbarShort(linearLayoutChangeClientStatus, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(linearLayoutChangeClientStatus, getString(R.string.error));
                        }

                    }

                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(linearLayoutChangeClientStatus, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

}
