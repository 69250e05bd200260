/*
 * Lets a field agent geo-tag a client outlet. When the view is created it reads the device's last
 * known network location and loads the agent's clients into a spinner. Picking a client stores its
 * outletId and reveals the coordinates and the submit button. Submitting posts the outlet, agent,
 * coordinates, address and remarks as JSON. Client loading uses Retrofit and the submit uses the
 * app's Volley queue; each runs only after a connectivity check and inside the base class's
 * progress dialog. A successful submit shows a full-screen dialog whose Okay opens the dashboard.
 */
package com.selrerel.abt.fragments.template_13;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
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
import app.geo.TimeUtils;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.selrerel.abt.AppController;
import com.selrerel.abt.DashBoardActivity;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.template_13.model.ClientStatusAgentsBaseResponse;
import com.selrerel.abt.fragments.template_13.model.ClientStatusAgentsModel;

import in.newtel.abt.onthego.R;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import com.android.volley.toolbox.JsonObjectRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class GeoTagFragmentTemplate13 extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Tag used for every log line in this class.
     */
    public static String logTag = GeoTagFragmentTemplate13.class.getSimpleName();

    private ArrayList<String> images = new ArrayList<>();


    /**
     * The views below are assigned by the ButterKnife binding in onCreateView from
     * fragment_geo_tag_template13 and are set back to null by unbind in onDestroyView.
     */
    @BindView(R.id.linearViewGeoTagTemp13)
    LinearLayout linearLayoutGeoTag;
    @BindView(R.id.spn_geo_tag_temp13)
    Spinner spnGeoTagType;

    @BindView(R.id.linearViewCoordinates)
    LinearLayout linearLayoutCoordinates;
    @BindView(R.id.edLatitudeGeoTag)
    TextInputEditText editLatitudeGeoTag;
    @BindView(R.id.edLongitudeGeoTag)
    TextInputEditText editLongitudeGeoTag;
    @BindView(R.id.edRemarks)
    TextInputEditText editRemarks;
    @BindView(R.id.btnSubmitGeoTag)
    Button buttonSubmitGeoTag;

    private Unbinder unbinder;
    /**
     * Agent id read from stored settings; it is the key for the client fetch and is sent as
     * agentId in the geo-tag post.
     */
    private String mcId;
    private View rootView;
    private Dialog successDialog;
    private ApiService clientApi;
    /**
     * Holds the loaded clients in the same order as the spinner entries, shifted down by one
     * because of the prompt entry.
     */
    private List<ClientStatusAgentsModel> clients;
    /**
     * Set only by a spinner pick at position 1 or above, so it stays null until a client is
     * chosen.
     */
    private String outletId;
    /**
     * Stay 0.0 when no last known fix is available; they are then shown as 0.0 but not submitted.
     */
    private double latitude = 0.0, longitude = 0.0;
    /**
     * Resolved from the coordinates in fetchLocation; stays null when there is no last known fix.
     */
    private String address;

    public GeoTagFragmentTemplate13() {
        // Required empty public constructor
    }

    /**
     * Binding has to happen before fetchLocation, because setupListeners inside it uses the bound
     * submit button.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_geo_tag_template13, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Read before fetchLocation starts loadClients, because the client request sends this
        // value.
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        clientApi = ApiClientFactory.createService(requireContext(), ApiService.class);
        // Sets the title on a view that belongs to the host activity, not to this fragment's
        // layout.
        if (getActivity() != null) {
            ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(getString(R.string.client_geo_tag_title));
        }
        fetchLocation(rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bindings are cleared here, so view fields are null after this; late network callbacks
        // that would touch linearLayoutGeoTag or the spinner return early.
        unbinder.unbind();
    }

    /**
     * Besides reading the location, this method wires the submit button and starts the client
     * load. The location itself is a single cached read with no update request, so the result
     * depends on what the system already has.
     */
    private void fetchLocation(View rootView) {
        setupListeners();
        // The list is created before loadClients so the asynchronous callback always has a list to
        // clear and fill.
        clients = new ArrayList<>();
        loadClients();
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            try {
                // May return null when the network provider has no cached fix; latitude and
                // longitude then stay 0.0.
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    Log.d(logTag, "getViewId: lat " + latitude + " long " + longitude);
                    address = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                    Log.d(logTag, "getViewId: address " + address);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }

    }

    private void setupListeners() {
        buttonSubmitGeoTag.setOnClickListener(this);
    }

    /**
     * Builds and shows a full-screen, transparent-background dialog with the given text. Its Okay
     * view is routed to this fragment's onClick, which closes it and opens the dashboard.
     */
    private void showSuccessDialog(String s) {
        successDialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        successDialog.setContentView(R.layout.uploadsucces);
        successDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        successDialog.setCanceledOnTouchOutside(true);
        // With cancelable off, the back key does not close the dialog, so the Okay view is the
        // intended way out.
        successDialog.setCancelable(false);
        successDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // Copies the window's current attributes and widens them to MATCH_PARENT in both
        // directions, so the dialog fills the screen once they are applied to the window below.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = successDialog.getWindow();
        wmlp.copyFrom(window.getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView tv_mSuccess = successDialog.findViewById(R.id.tv_mSuccess);
        tv_mSuccess.setText(s);
        TextView tv_mSuccessOkay = successDialog.findViewById(R.id.tv_mSuccessOkay);
        tv_mSuccessOkay.setOnClickListener(this);
        window.setAttributes(wmlp);
        successDialog.show();
    }

    /**
     * Fetches the agent's clients and fills the spinner. The progress dialog is hidden on every
     * path: failure, any response, or no network.
     */
    private void loadClients() {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                retrofit2.Call<ClientStatusAgentsBaseResponse> apiCall = clientApi.getAgentClients(mcId);
                apiCall.enqueue(new Callback<ClientStatusAgentsBaseResponse>(){
                    @Override
                    public void onFailure(Call<ClientStatusAgentsBaseResponse> call, Throwable throwable) {
                        hideProgressDialog();
                        Log.d(logTag, "onFailure: " +throwable.getMessage());
                    }

                    @Override
                    public void onResponse(Call<ClientStatusAgentsBaseResponse> call, retrofit2.Response<ClientStatusAgentsBaseResponse> response) {
                        // Clearing first means each response replaces the list instead of
                        // appending to it.
                        clients.clear();
                        hideProgressDialog();
                        // The views are null after onDestroyView, so a response that arrives late
                        // stops here before it touches them.
                        if (linearLayoutGeoTag == null) {
                            return;
                        }
                        if (response != null) {
                            Log.d(logTag, "onResponse: Godowns " + response);
                            ClientStatusAgentsBaseResponse clientsResponse = response.body();
                            // A null body or a false status skips this block and reaches the
                            // generic no-data snackbar at the end.
                            if (clientsResponse != null && clientsResponse.getStatus()) {
                                Log.d(logTag, "onRequestSuccess: godown res " + clientsResponse);
                                // A true status with an empty list shows its own message and then
                                // returns, so the generic no-data message is not shown as well.
                                if (!clientsResponse.getData().isEmpty()) {
                                    clients.addAll(clientsResponse.getData());
                                } else {
                                    AppUtils.showBoldSnackbarShort(linearLayoutGeoTag, "Client data not available");
                                }
                                if (clients != null && clients.size() > 0) {
                                    Log.d(logTag, "onCreate: client list " + clients.size());
                                    // First entry is the prompt, clients follow from index 1
                                    String[] clientList = new String[clients.size() + 1];
                                    clientList[0] = "Select Client";
                                    for (ClientStatusAgentsModel client : clients) {
                                        // Example: for clients [A, B] the array becomes ["Select
                                        // Client", "A", "B"].
                                        clientList[clients.indexOf(client) + 1] = client.getOutletName();
                                    }
                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, clientList);
                                    spnGeoTagType.setAdapter(adapter);
                                    // The listener is attached only after the adapter is set, so
                                    // selections are handled only once a client list exists.
                                    spnGeoTagType.setOnItemSelectedListener(GeoTagFragmentTemplate13.this);
                                }
                                return;
                            }


                        }
                        AppUtils.showBoldSnackbarShort(linearLayoutGeoTag, getString(R.string.noDataError));
                    }
                });


            }

            @Override
            public void onDisconnected() {
                // Snackbar text comes from noNetworkMessage.
                AppUtils.showBoldSnackbarShort(linearLayoutGeoTag, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Posts the geo tag with the stored coordinates and the current outletId, then reports the
     * result through a dialog or a snackbar.
     */
    private void submitGeoTag(String remarks) {
        // Base address read from stored settings; the endpoint name is appended directly to it,
        // with no separator added.
        String url = AppUtils.getHtcmcString(requireContext(), "ServerURL");
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {

            @Override
            public void onConnected() {
                Log.d(logTag, "onNetworkAvailable: equipment iamges size " + images.size());
                JSONObject json = new JSONObject();
                try {
                    // String.valueOf turns a null outletId into the text "null" instead of leaving
                    // the key out.
                    json.put("outletId", String.valueOf(outletId));
                    json.put("agentId", mcId);
                    json.put("longitude", longitude);
                    json.put("latitude", latitude);
                    json.put("address", address);
                    json.put("remarks", remarks);
                    Log.d(logTag, "onNetworkAvailable: " + json);
                } catch (JSONException e) {
                    // If a put fails, the object built up to that point is still sent below.
                    e.printStackTrace();
                }
                // The JSON object goes as the request body.
                JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url + "outletgeotag", json,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                Log.d(logTag, " response " + response.toString());
                                try {
                                    // getBoolean throws when "status" is missing or not a boolean;
                                    // the catch below absorbs this.
                                    boolean isStatus = response.getBoolean("status");
                                    Log.d(logTag, "onResponse: isStatus " + isStatus);
                                    if (isStatus) {
                                        String message = response.getString("message");
                                        // The server message is only checked for presence; the
                                        // dialog always shows the fixed success text.
                                        if (message != null) {
                                            showSuccessDialog("Geo Tag submitted successfully!");
                                        }
                                    } else {
                                        AppUtils.showBoldSnackbarShort(linearLayoutGeoTag, "Geo Tag not saved");
                                    }
                                } catch (JSONException jsonException) {
                                    jsonException.printStackTrace();
                                }

                                // This sits after the try/catch, so the progress dialog closes
                                // even when parsing the response fails.
                                hideProgressDialog();
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.e(logTag, "Error: " + error.getMessage());
                        // The snackbar shows the Volley error message as it is.
                        AppUtils.showBoldSnackbarShort(linearLayoutGeoTag, error.getMessage());
                        Log.d(logTag, "onErrorResponse: " + error.getMessage());
                        hideProgressDialog();
                    }
                }) {
                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("Content-Type", "application/json");
                        params.put("authkey", "YOUR_AUTH_KEY");
                        return params;
                    }

                    @Override
                    public Request.Priority getPriority() {
                        return Request.Priority.NORMAL;
                    }
                };

                // The request runs on the app-wide Volley queue held by AppController.
                AppController.getInstance().addToRequestQueue(request);
            }

            @Override
            public void onDisconnected() {
                // Uses a literal message here, unlike loadClients, which uses a string resource.
                AppUtils.showBoldSnackbarShort(linearLayoutGeoTag, "Please connect internet!!");
                hideProgressDialog();
            }
        });


    }

    /**
     * Handles the submit button and the dialog's Okay views.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmitGeoTag:
                // Both coordinates at exactly 0.0 means no fix was read, so the request is not
                // sent.
                if (latitude == 0.0 && longitude == 0.0) {
                    AppUtils.showBoldSnackbarShort(linearLayoutGeoTag, "Location not available");
                    break;
                }
                submitGeoTag(editRemarks.getText().toString());
                break;
            case R.id.tv_mSuccessOkay:
                // Dismisses the dialog before opening DashBoardActivity. The current activity is
                // not finished here.
                successDialog.dismiss();
                Intent intent = new Intent(getActivity(), DashBoardActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.tv_mFailureOkay:
                successDialog.dismiss();
                break;
        }
    }

    /**
     * Maps a spinner position back to its client and reveals the coordinate fields and the submit
     * button.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.spn_geo_tag_temp13:
                // Position 0 is the "Select Client" prompt
                if (position > 0) {
                    // Example: position 2 reads clients.get(1), the second client. Choosing
                    // position 0 again keeps the earlier outletId.
                    outletId = clients.get(position - 1).getOutletId();
                    Log.d(logTag, "onItemSelected: selected client " + outletId);
                    linearLayoutCoordinates.setVisibility(View.VISIBLE);
                    // Shows the values read in fetchLocation; these boxes do not feed back into
                    // the values that are submitted.
                    editLatitudeGeoTag.setText(String.valueOf(latitude));
                    editLongitudeGeoTag.setText(String.valueOf(longitude));
                    buttonSubmitGeoTag.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Nothing is done here, so outletId keeps its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
