/*
 * Shows a screen where an agent picks an outlet from a spinner and submits the device's last known
 * network location and address for it as a geo tag. When the view is created, the fragment binds
 * its views, reads the agent id and builds the API service. setupLocation then wires the submit
 * button, starts the outlet fetch and reads the cached location into latitude, longitude and
 * address. The fetched outlets fill clients in spinner order, shifted by one for a placeholder,
 * and onItemSelected maps the chosen position back to selectedOutletId. Submitting checks the
 * location and the connection, then posts JSON with Volley; on a true status a full-screen dialog
 * appears whose OK view opens the dashboard.
 */
package com.selrerel.abt.fragments.template_12;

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

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import restclient.ApiCall;
import restclient.ApiCallback;
import restclient.ApiResponse;

/**
 * The fragment is its own click and spinner listener, so one onClick handles both the submit
 * button and the success dialog's OK view.
 */
public class StockAvailabilityFragmentTemp12 extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    public static String TAG = "StockAvailabilityFragmentTemp12";
    private Dialog successDialog;
    /**
     * Stays null until the user picks a spinner entry other than the placeholder, and keeps its
     * last value if the placeholder is chosen again.
     */
    private String selectedOutletId;
    private ApiService apiService;
    /**
     * Static, so every instance shares one value. It is overwritten each time onCreateView inflates the
     * view.
     */
    private static String agentId;
    private View rootView;
    private Unbinder unbinder;
    /**
     * Stays 0.0 when no last known location exists, and submission is then refused.
     */
    private double
            latitude = 0.0,
            longitude = 0.0;
    /**
     * Stays null unless a last known location was found and reverse-geocoded.
     */
    private String address;
    private ArrayList<String> equipmentImages = new ArrayList<>();
    @BindView(R.id.linearViewStackAvailabilityTemp12)
    LinearLayout linearLayoutStockAvailability;
    @BindView(R.id.spn_stock_availability_temp12)
    Spinner spnStockAvailabilityReport;
    @BindView(R.id.edYogiThreePillsFreeSample)
    TextInputEditText editYogiThreePillsFreeSample;
    @BindView(R.id.edYogiFifteenPills)
    TextInputEditText editYogiFifteenPills;
    @BindView(R.id.edYogiSeventyPills)
    TextInputEditText editYogiSeventyPills;
    @BindView(R.id.edYogiOneFortyPills)
    TextInputEditText editYogiOneFortyPills;

    @BindView(R.id.edYogiGulvelHundredGM)
    TextInputEditText editYogiGulvelHundredGM;
    @BindView(R.id.edYogiGulvelTwoHundredGM)
    TextInputEditText editYogiGulvelTwoHundredGM;
    @BindView(R.id.edYogiGulvelFourHundredGM)
    TextInputEditText editYogiGulvelFourHundredGM;
    @BindView(R.id.edYogiPravalTwoFiftyGM)
    TextInputEditText editYogiPravalTwoFiftyGM;
    @BindView(R.id.edYogiPravalFiveHundredGM)
    TextInputEditText editYogiPravalFiveHundredGM;
    @BindView(R.id.edYogiPravalThousandGM)
    TextInputEditText editYogiPravalThousandGM;
    @BindView(R.id.edYogiAdulsaCoughSyrup)
    TextInputEditText editYogiAdulsaCoughSyrup;
    @BindView(R.id.edYogiAloeVeraGelTenGM)
    TextInputEditText editYogiAloeVeraGelTenGM;
    @BindView(R.id.edYogiAloeVeraGelSixtyGM)
    TextInputEditText editYogiAloeVeraGelSixtyGM;
    @BindView(R.id.edYogiAloeVeraGelOneFiftyGM)
    TextInputEditText editYogiAloeVeraGelOneFiftyGM;
    @BindView(R.id.edYogiFaceWashTenGMSample)
    TextInputEditText editYogiFaceWashTenGMSample;
    @BindView(R.id.edYogiFaceWashTwentyFiveGM)
    TextInputEditText editYogiFaceWashTwentyFiveGM;
    @BindView(R.id.edYogiFaceWashFiftyGM)
    TextInputEditText editYogiFaceWashFiftyGM;
    @BindView(R.id.edYogiShikakaiTenMl)
    TextInputEditText editYogiShikakaiTenMl;
    @BindView(R.id.edYogiShikakaiHundredMl)
    TextInputEditText editYogiShikakaiHundredMl;
    @BindView(R.id.btnSubmitGeoTag)
    Button buttonSubmitGeoTag;

    /**
     * Created in setupLocation before loadClients runs; element i corresponds to spinner position
     * i + 1.
     */
    private List<ClientStatusAgentsModel> clients;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_stock_availability_template12, container, false);
        // Must run before setupLocation, because setupListeners dereferences buttonSubmitGeoTag.
        unbinder = ButterKnife.bind(this, rootView);
        // Read from stored strings under the key "mc_Id" and used by both the outlet fetch and the
        // geo tag post.
        agentId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        // The title view belongs to the activity's layout, not this fragment's, so it is looked up
        // through getActivity.
        if (getActivity() != null) {
            ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(getString(R.string.client_geo_tag_title));
        }

        setupLocation(rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view field, so network callbacks that arrive after this
        // point find null views.
        unbinder.unbind();
    }

    /**
     * Asynchronous; the spinner stays without an adapter until a successful response with at least
     * one outlet arrives.
     */
    private void loadClients() {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.fetchGeotagOutlets(agentId).enqueue(new ApiCallback<ClientStatusAgentsBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<ClientStatusAgentsBaseResponse> call, Throwable throwable) {
                        hideProgress();
                        Log.d(TAG, "onFailure: " + throwable.getMessage());
                    }

                    @Override
                    public void onResponse(ApiCall<ClientStatusAgentsBaseResponse> call, ApiResponse<ClientStatusAgentsBaseResponse> response) {
                        // Clearing first keeps a repeated load from appending duplicates. It runs
                        // even when the views are already gone.
                        clients.clear();
                        hideProgress();
                        // The view was destroyed before the response arrived, so nothing can be
                        // shown.
                        if (linearLayoutStockAvailability == null || spnStockAvailabilityReport == null) {
                            return;
                        }
                        if (response != null) {
                            Log.d(TAG, ("onResponse: Godowns " + response));
                            ClientStatusAgentsBaseResponse res = response.body();
                            if (res != null && res.getStatus()) {
                                Log.d(TAG, ("onRequestSuccess: godown res " + res));
                                // With an empty list a snackbar is shown, the spinner is not
                                // rebuilt, and the return below skips the generic no-data message.
                                if (!res.getData().isEmpty()) {
                                    clients.addAll(res.getData());
                                } else {
                                    AppUtils.showBoldSnackbarShort(linearLayoutStockAvailability, "Client data not available");
                                }

                                if (clients != null && clients.size() > 0) {
                                    Log.d(TAG, ("onCreate: client list " + clients.size()));
                                    // One extra slot holds the placeholder; for example, three
                                    // clients give an array of four, with client k at index k + 1.
                                    String[] clientList = new String[clients.size() + 1];
                                    clientList[0] = "Select Client";
                                    for (ClientStatusAgentsModel gdn : clients) {
                                        clientList[clients.indexOf(gdn) + 1] = gdn.getOutletName();
                                    }
                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, clientList);
                                    spnStockAvailabilityReport.setAdapter(adapter);
                                    spnStockAvailabilityReport.setOnItemSelectedListener(StockAvailabilityFragmentTemp12.this);
                                }
                                return;
                            }
                        }
                        // Reached when the response, its body or its status flag is missing or
                        // false.
                        AppUtils.showBoldSnackbarShort(linearLayoutStockAvailability, getString(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(linearLayoutStockAvailability, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Order matters: the listener is set and the list is created before loadClients, whose
     * callback clears and fills clients.
     */
    private void setupLocation(View view) {
        setupListeners();

        clients = new ArrayList<>();
        loadClients();


        // Assumes an attached activity, which holds when this is called from onCreateView.
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            try {
                // Only the network provider's cached fix is read; no fresh update is requested, so
                // this can be null or stale.
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    Log.d(TAG, ("getViewId: lat " + latitude + " long " + longitude));
                    address = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                    Log.d(TAG, ("getViewId: address " + address));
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
     * Builds a full-screen dialog with a transparent background. setCancelable(false) blocks the
     * back key, so the OK view, routed to onClick, is the way out.
     */
    private void showSuccessDialog(String msg) {
        successDialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        successDialog.setContentView(R.layout.uploadsucces);
        successDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        successDialog.setCanceledOnTouchOutside(true);
        successDialog.setCancelable(false);
        successDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        Window window = successDialog.getWindow();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(window.getAttributes());
        // The copied attributes are enlarged to fill the screen and only take effect when applied
        // to the window below.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView textView = successDialog.findViewById(R.id.tv_mSuccess);
        textView.setText(msg);
        TextView ok = successDialog.findViewById(R.id.tv_mSuccessOkay);
        ok.setOnClickListener(this);
        window.setAttributes(layoutParams);
        successDialog.show();
    }

    private void submitGeoTag() {
        // The endpoint is formed by appending "outletgeotag" to this stored base, so the base must
        // end with the path separator.
        String geoTagUrl = AppUtils.getHtcmcString(requireContext(), "ServerURL");

        // Both exactly 0.0 is read as no fix; a genuine fix at that point would be refused too.
        if (latitude == 0.0 && longitude == 0.0) {
            AppUtils.showBoldSnackbarShort(linearLayoutStockAvailability, "Location not available");
            return;
        }

        showProgress();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                Log.d(TAG, ("onNetworkAvailable: equipment iamges size " + equipmentImages.size()));
                JSONObject postParams = new JSONObject();
                try {
                    // String.valueOf turns a null id into the text "null", so a request is still
                    // built when no outlet was picked.
                    postParams.put("outletId", String.valueOf(selectedOutletId));
                    postParams.put("agentId", agentId);
                    postParams.put("longitude", longitude);
                    postParams.put("latitude", latitude);
                    postParams.put("address", address);
                    Log.d(TAG, ("onNetworkAvailable: " + postParams));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d(TAG, ("onNetworkAvailable: " + postParams));

                JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, geoTagUrl + "outletgeotag", postParams,
                        new Response.Listener<JSONObject>() {

                            @Override
                            public void onResponse(JSONObject response) {
                                Log.d(TAG, " response " + response.toString());
                                try {
                                    // getBoolean throws if "status" is missing; the catch lets
                                    // hideProgress below still run.
                                    boolean isStatus = response.getBoolean("status");
                                    Log.d(TAG, ("onResponse: isStatus " + isStatus));
                                    if (isStatus) {
                                        // The server's message is only checked for presence; the
                                        // dialog always shows fixed text.
                                        String msg = response.getString("message");
                                        if (msg != null) {
                                            showSuccessDialog("Geo Tag submitted successfully!");
                                        }
                                    } else {
                                        AppUtils.showBoldSnackbarShort(linearLayoutStockAvailability, "Geo Tag not saved");
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                hideProgress();
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network and HTTP errors are only logged; the user sees the progress
                        // indicator disappear and no message.
                        VolleyLog.e(TAG, "Error: " + error.getMessage());
                        Log.d(TAG, ("onErrorResponse: " + error.getMessage()));
                        hideProgress();
                    }
                }) {
                    @Override
                    public Request.Priority getPriority() {
                        return Request.Priority.NORMAL;
                    }

                    @Override
                    public Map<String, String> getHeaders() {
                        HashMap<String, String> headers = new HashMap<String, String>();
                        headers.put("Content-Type", "application/json");
                        headers.put("authkey", "YOUR_AUTH_KEY");
                        return headers;
                    }

                };
                // Adding request to volley request queue
                AppController.getInstance().addToRequestQueue(jsonObjReq);
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(linearLayoutStockAvailability, "Please connect internet!!");
                hideProgress();
            }
        });


    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the placeholder and is ignored; other positions map to clients by
        // subtracting one.
        if (parent.getId() == R.id.spn_stock_availability_temp12 && position > 0) {
            selectedOutletId = clients.get(position - 1).getOutletId();
            Log.d(TAG, ("onItemSelected: selected client " + selectedOutletId));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onClick(View v) {
        // The dialog's OK and failure views share this handler with the submit button; both
        // dismiss successDialog.
        switch (v.getId()) {
            case R.id.btnSubmitGeoTag:
                submitGeoTag();

                break;

            case R.id.tv_mSuccessOkay:
                successDialog.dismiss();
                // The dashboard is started on top; the current activity is not finished here.
                Intent i = new Intent(getActivity(), DashBoardActivity.class);
                getActivity().startActivity(i);
                break;

            case R.id.tv_mFailureOkay:
                successDialog.dismiss();
                break;

            default:
                break;
        }
    }
}
