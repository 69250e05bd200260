/*
 * Lets an agent pick an outlet from a spinner and post that outlet's geo tag, taken from the
 * device's last known network location, with free-text remarks to the server. onCreateView binds
 * the views and reads the agent id and API service, then loadLocation wires the submit button,
 * starts loadClients and stores latitude, longitude and address. loadClients fills the spinner,
 * onItemSelected stores selectedOutletId and reveals the coordinates and submit button, and
 * onClick hands the remarks to submitGeoTag. A successful JSON POST opens a success dialog whose
 * OK view leads back to the dashboard.
 */
package com.selrerel.abt.fragments.template_12;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.android.volley.VolleyLog;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import com.android.volley.toolbox.JsonObjectRequest;

/**
 * The fragment listens to its own submit button, the success dialog's OK view and the outlet
 * spinner, so onClick and onItemSelected tell their sources apart by view id.
 */
public class GeoTagFragmentTemplate12 extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    public static String TAG = GeoTagFragmentTemplate12.class.getSimpleName();

    /**
     * The views below are filled by ButterKnife.bind in onCreateView and set back to null by
     * unbind in onDestroyView, so they can be used only between those calls; this layout is also
     * the anchor for every snackbar shown here.
     */
    @BindView(in.newtel.abt.onthego.R.id.linearViewGeoTagTemp13)
    LinearLayout linearLayoutGeoTag;

    @BindView(in.newtel.abt.onthego.R.id.tvCreateTaskName)
    TextView tvCreateTaskName;

    /**
     * Position 0 holds the "Select Client" placeholder; later positions map to clients at index
     * pos - 1.
     */
    @BindView(in.newtel.abt.onthego.R.id.spn_geo_tag_temp13)
    Spinner spnGeoTagType;

    /**
     * Made visible, together with the submit button, once a real outlet is picked.
     */
    @BindView(in.newtel.abt.onthego.R.id.linearViewCoordinates)
    LinearLayout linearLayoutCoordinates;

    /**
     * Displays the stored latitude; submitGeoTag posts the latitude field, not this text.
     */
    @BindView(in.newtel.abt.onthego.R.id.edLatitudeGeoTag)
    TextInputEditText editLatitudeGeoTag;

    @BindView(in.newtel.abt.onthego.R.id.edLongitudeGeoTag)
    TextInputEditText editLongitudeGeoTag;

    /**
     * Read as plain text when the submit button is clicked.
     */
    @BindView(in.newtel.abt.onthego.R.id.edRemarks)
    TextInputEditText editRemarks;

    @BindView(in.newtel.abt.onthego.R.id.btnSubmitGeoTag)
    Button buttonSubmitGeoTag;

    private Unbinder unbinder;
    private View rootView;
    /**
     * Filled from the last known location in loadLocation and sent as "address"; it stays null
     * when no location is known.
     */
    private String address;
    /**
     * Both stay 0.0 when no last known location exists, and those zeros are then displayed and
     * posted.
     */
    private double latitude = 0.0, longitude = 0.0;
    /**
     * Created by showSuccessDialog and dismissed from onClick.
     */
    private Dialog dialog;
    private ArrayList<String> equipmentImages = new ArrayList<>();
    /**
     * Created in loadLocation before loadClients runs; its order defines the spinner positions.
     */
    private List<ClientStatusAgentsModel> clients;
    private ApiService apiService;
    /**
     * Static, so every instance shares the last value read from the "mc_Id" preference in
     * onCreateView; it is sent with both the outlet fetch and the geo tag post.
     */
    private static String agentId;
    /**
     * Set only by onItemSelected for a position above 0.
     */
    private String selectedOutletId;

    /**
     * Both network callbacks touch bound views, which the unbinder clears to null in
     * onDestroyView, so a reply that arrives after that is dropped.
     */
    @SuppressLint("StaticFieldLeak")
    private void loadClients() {
        // The loader is shown before the connectivity check; each branch below, including the
        // failure callback, hides it.
        showLoading();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            /**
             * Called when network connectivity is established.
             */
            @Override
            public void onConnected() {
                // Asks for the outlets assigned to agentId, so agentId must already be read before
                // this call.
                apiService.fetchGeotagOutlets(agentId).enqueue(new ApiCallback<ClientStatusAgentsBaseResponse>() {
                    @Override
                    public void onResponse(ApiCall<ClientStatusAgentsBaseResponse> call, ApiResponse<ClientStatusAgentsBaseResponse> response) {
                        // The list is cleared on every reply, even one that is dropped below, so
                        // results from an earlier load never mix with new ones.
                        GeoTagFragmentTemplate12.this.clients.clear();
                        // The loader is hidden before the view check so it is dismissed even when
                        // the reply is dropped.
                        hideLoading();
                        if (getView() == null) return;
                        if (response != null) {
                            Log.d(TAG, "onResponse: Godowns " + response);
                            // Data is used only when a body is present and its status is true; any
                            // other reply shows the generic no-data message.
                            if (response.body() != null && response.body().getStatus()) {
                                Log.d(TAG, "onRequestSuccess: godown res " + response.body());
                                ClientStatusAgentsBaseResponse success = response.body();

                                //Update Adapter
                                if (!success.getData().isEmpty()) {
                                    clients.addAll(success.getData());
                                } else {
                                    AppUtils.showBoldSnackbarShort(linearLayoutGeoTag, "Client data not available");
                                }
                                if (clients != null && clients.size() > 0) {
                                    Log.d(TAG, "onCreate: client list " + clients.size());
                                    // One extra slot holds the placeholder: with three outlets A,
                                    // B, C the array becomes ["Select Client", "A", "B", "C"].
                                    String[] array = new String[clients.size() + 1];
                                    array[0] = "Select Client";
                                    for (ClientStatusAgentsModel model : clients) {
                                        // Each name lands at its list index plus one, matching the
                                        // pos - 1 lookup in onItemSelected.
                                        array[clients.indexOf(model) + 1] = model.getOutletName();
                                    }
                                    ArrayAdapter<String> adapterSpinner = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, array);
                                    spnGeoTagType.setAdapter(adapterSpinner);
                                    // Setting an adapter makes the spinner select position 0,
                                    // which onItemSelected ignores because it acts only when pos >
                                    // 0.
                                    spnGeoTagType.setOnItemSelectedListener(GeoTagFragmentTemplate12.this);
                                }
                            } else {
                                AppUtils.showBoldSnackbarShort(linearLayoutGeoTag, getString(in.newtel.abt.onthego.R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(linearLayoutGeoTag, getString(in.newtel.abt.onthego.R.string.noDataError));
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<ClientStatusAgentsBaseResponse> call, Throwable error) {
                        // A failed fetch only logs and hides the loader; the user sees no message
                        // and the spinner is unchanged.
                        hideLoading();
                        Log.d(TAG, "onFailure: " + error.getMessage());
                    }
                });


            }

            /**
             * Called when network connectivity is lost.
             */
            @Override
            public void onDisconnected() {
                // Without a connection the outlet list is never requested.
                AppUtils.showBoldSnackbarShort(linearLayoutGeoTag, getString(in.newtel.abt.onthego.R.string.noNetworkMessage));
                hideLoading();
            }
        });


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = inflater.inflate(in.newtel.abt.onthego.R.layout.fragment_geo_tag_template13, container, false);
        // Binding must come before loadLocation, which sets a listener on buttonSubmitGeoTag.
        unbinder = ButterKnife.bind(this, rootView);
        agentId = AppUtils.getPrefString(getActivity(), "mc_Id");
        // The service must exist before loadLocation triggers loadClients, which calls it.
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        if (getActivity() != null) {
            // The title lives in the host activity's layout, not in this fragment's view.
            TextView title = getActivity().findViewById(in.newtel.abt.onthego.R.id.fragment_title);
            title.setText(in.newtel.abt.onthego.R.string.client_geo_tag_title);
        }
        loadLocation(rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, so callbacks that arrive later must check
        // getView before touching them; a second unbind throws IllegalStateException.
        unbinder.unbind();
    }

    /**
     * The permission lint warning is suppressed; a missing location permission surfaces as the
     * SecurityException caught below.
     */
    @SuppressLint("MissingPermission")
    private void loadLocation(View view) {
        setSubmitClickListener();
        // The list must exist before loadClients, because its reply calls clients.clear().
        clients = new ArrayList<>();
        // The fetch runs in the background while the location is read on the next lines.
        loadClients();
        LocationManager locationManager = (LocationManager) requireActivity()
                .getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            try {
                // getting network location
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                // getLastKnownLocation returns null when the network provider has no cached fix;
                // latitude, longitude and address then keep their defaults.
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    Log.d(TAG, "getViewId: lat " + latitude + " long " + longitude);
                    address = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                    Log.d(TAG, "getViewId: address " + address);
                }
            } catch (SecurityException e) {
                // A permission denial is only printed, leaving the coordinates at 0.0.
                e.printStackTrace();
            }
        }
    }

    private void setSubmitClickListener() {
        buttonSubmitGeoTag.setOnClickListener(this);
    }

    /**
     * Builds a full-screen dialog showing the given message, with its OK view routed to onClick.
     */
    private void showSuccessDialog(String success) {
        dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(in.newtel.abt.onthego.R.layout.uploadsucces);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        // Called after setCanceledOnTouchOutside, this leaves the dialog non-cancelable, so
        // neither the back key nor an outside touch closes it and only the OK view does.
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = in.newtel.abt.onthego.R.style.dialog_animation;
        // The animation set just above is copied along with the other attributes; only width and
        // height are then overridden and applied before show.
        WindowManager.LayoutParams Wlp = new WindowManager.LayoutParams();
        Wlp.copyFrom(dialog.getWindow().getAttributes());
        Wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        Wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView Message = dialog.findViewById(in.newtel.abt.onthego.R.id.tv_mSuccess);
        Message.setText(success);
        TextView cancel_Okay = dialog.findViewById(in.newtel.abt.onthego.R.id.tv_mSuccessOkay);
        cancel_Okay.setOnClickListener(GeoTagFragmentTemplate12.this);
        dialog.getWindow().setAttributes(Wlp);
        dialog.show();
    }

    /**
     * Uploads the geo tag of the selected outlet to the server
     * Request Type: JSON
     */
    private void submitGeoTag(final String remarks) {
        // The endpoint name is appended directly, so the stored URL must end with '/' for the path
        // to form correctly.
        String serverUrl = AppUtils.getPrefString(requireContext(), "ServerURL");
        //Display loader
        showLoading();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            /**
             * Called when network connectivity is established.
             */
            @Override
            public void onConnected() {
                Log.d(TAG, "onNetworkAvailable: equipment iamges size " + equipmentImages.size());
                // The body carries outletId, agentId, coordinates, address and remarks as read at
                // the moment the connection is confirmed.
                JSONObject postDataParams = new JSONObject();
                try {
                    postDataParams.put("outletId", String.valueOf(selectedOutletId));
                    postDataParams.put("agentId", agentId);
                    // These are the values stored by loadLocation, not the text in the coordinate
                    // fields.
                    postDataParams.put("longitude", longitude);
                    postDataParams.put("latitude", latitude);
                    postDataParams.put("address", address);
                    postDataParams.put("remarks", remarks);

                    Log.d(TAG, "onNetworkAvailable: " + postDataParams);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Log.d(TAG, "onNetworkAvailable: " + postDataParams);

                JsonObjectRequest jsonReq = new JsonObjectRequest(Request.Method.POST,
                        serverUrl+"outletgeotag",
                        postDataParams,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                Log.d(TAG, " response " + response.toString());
                                // When the view is gone the loader is still hidden, but no dialog
                                // or snackbar is shown.
                                if (getView() == null) {
                                    hideLoading();
                                    return;
                                }
                                try {
                                    // getBoolean throws if "status" is missing or not boolean; the
                                    // catch below swallows that, and the loader is still hidden
                                    // afterwards.
                                    boolean isStatus = response.getBoolean("status");
                                    Log.d(TAG, "onResponse: isStatus " + isStatus);
                                    if (isStatus) {
                                        // getString throws when "message" is absent, which lands
                                        // in the catch with no dialog; the server's text itself is
                                        // never shown.
                                        if (response.getString("message") != null) {
                                            showSuccessDialog("Geo Tag submitted successfully!");
                                        }
                                    } else {
                                        AppUtils.showBoldSnackbarShort(linearLayoutGeoTag, "Geo Tag not saved");
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // Placed after the try/catch so the loader is hidden whether
                                // parsing succeeded or threw.
                                hideLoading();
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // A network or HTTP error only logs and hides the loader; the user
                                // gets no message.
                                VolleyLog.e(TAG + ": %s", "Error: " + error.getMessage());
                                Log.d(TAG, "onErrorResponse: " + error.getMessage());
                                hideLoading();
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

                //Make request to server
                AppController.getInstance().addToRequestQueue(jsonReq);
            }

            /**
             * Called when network connectivity is lost.
             */
            @Override
            public void onDisconnected() {
                // Without a connection nothing is posted.
                AppUtils.showBoldSnackbarShort(linearLayoutGeoTag, "Please connect internet!!");
                hideLoading();
            }
        });
    }

    @Override
    public void onClick(View view) {
        Intent intentDashboard;
        switch (view.getId()) {
            case in.newtel.abt.onthego.R.id.btnSubmitGeoTag: {
                // requireNonNull throws if the remarks field returns no Editable; an empty field
                // sends "".
                submitGeoTag(Objects.requireNonNull(editRemarks.getText()).toString());
                break;
            }
            case in.newtel.abt.onthego.R.id.tv_mSuccessOkay:
                // The dialog is dismissed before the dashboard starts.
                dialog.dismiss();
                intentDashboard = new Intent(getActivity(), DashBoardActivity.class);
                getActivity().startActivity(intentDashboard);
                break;
            case in.newtel.abt.onthego.R.id.tv_mFailureOkay:
                dialog.dismiss();
                break;
        }
    }

    /**
     * Worked example: with clients [A, B, C], pos 2 selects clients.get(1), which is B. Moving
     * back to the placeholder keeps the earlier outlet id and leaves the fields visible.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
        //Check spinner ids
        if (adapterView.getId() == in.newtel.abt.onthego.R.id.spn_geo_tag_temp13) {
            if (pos > 0) {
                selectedOutletId = clients.get(pos - 1).getOutletId();
                Log.d(TAG, "onItemSelected: selected client " + selectedOutletId);

                linearLayoutCoordinates.setVisibility(View.VISIBLE);
                // Shows the coordinates stored by loadLocation, 0.0 when no location was found.
                editLatitudeGeoTag.setText(String.valueOf(latitude));
                editLongitudeGeoTag.setText(String.valueOf(longitude));
                buttonSubmitGeoTag.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Nothing to reset when the selection is cleared.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
