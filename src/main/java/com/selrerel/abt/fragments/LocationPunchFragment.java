/*
 * Lets the user mark their current location on a map and submit it, optionally with remarks, to a
 * server. initViews seeds latitude, longitude and address from the last known network fix, then
 * starts fused location updates when the fine-location permission is granted; each update moves
 * the coordinates, places a marker and starts a GeocodeTask whose answer arrives in onResult.
 * These fields are shared state that onClick reads, together with the template, ids and remarks
 * flag loaded in initViews, to choose between submitLocation and submitLocationWithRemarks. Both
 * submit paths show a loader, check connectivity, send a Retrofit request and end in either a
 * snackbar or a full-screen success dialog that opens the dashboard.
 */
package com.selrerel.abt.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.Constants;
import app.util.GeocodeTask;
import app.util.LoaderDialogFragment;
import app.util.LocationPermissionUtils;
import app.util.NetworkUtils;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.selrerel.abt.DashBoardActivity;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.SubmitLocationTrackModel;

import app.api.ApiService;
import app.databinding.CardFormBinding3;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import in.newtel.abt.onthego.R;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the click listener for the submit button and GeocodeTask.AddressCallback, so
 * reverse-geocoded addresses come back through onResult.
 */
public class LocationPunchFragment extends Fragment implements View.OnClickListener, GeocodeTask.AddressCallback {
    public static final String TAG = LocationPunchFragment.class.getSimpleName();
    Context context = null;
    /**
     * Set synchronously in initViews and later by onResult; stays null if neither produced an
     * address, and is then sent as null.
     */
    private String address;

    /**
     * 0.0 means no fix yet: onClick refuses to submit while either coordinate is exactly 0.0.
     */
    private double latitude = 0.0, longitude = 0.0;
    private FusedLocationProviderClient fusedLocationClient;
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;
    /**
     * First location of the most recent fused result; only read inside the location callback.
     */
    private Location lastLocation;

    private GoogleMap map;
    private CardFormBinding3 binding;
    private LoaderDialogFragment progressDialog;
    private ApiService viewModel;
    /**
     * mcId, remarksEnabled, agentId and template are loaded once in initViews and read again on
     * every click.
     */
    private String mcId;
    private Integer remarksEnabled;
    private String agentId, template;
    /**
     * GPS_PROVIDER when GPS is enabled, otherwise NETWORK_PROVIDER, otherwise null;
     * startLocationUpdates reads it to pick the request priority, so initViews sets it first.
     */
    private String provider;

    /**
     * Checks the permission but does not prompt for it: updates start only if ACCESS_FINE_LOCATION
     * is already granted, otherwise nothing happens here.
     */
    private void requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startLocationUpdates();
        }
    }

    /**
     * Called from onCreateView after binding is inflated; order matters because the binding,
     * preferences and provider must exist before the location callbacks and clicks use them.
     */
    private void initViews() {
        binding.button.setOnClickListener(this);
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        template = AppUtils.getHtcmcString(getActivity(), "template");
        remarksEnabled = AppUtils.getHtcmcInt(getActivity(), Constants.locationPunchRemarksKey);
        // With template "27" the submission id comes from the "agentId" fragment argument; any
        // other template submits with mcId.
        if (template.equals("27")) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                agentId = bundle.getString("agentId");
                new StringBuilder().append("getViewId: TEmp 27 ").append(agentId);
            }
        }
        // The remarks field is shown only when the flag is 1, and onClick then requires it to be
        // non-empty.
        if (remarksEnabled == 1) {
            binding.inputLayout.setVisibility(View.VISIBLE);
        }
        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);

        if (locationManager != null) {
            try {
                // Seeds coordinates from the last network fix so a submit can work before the
                // first fused update; this may return null, leaving latitude and longitude at 0.0.
                @SuppressLint("MissingPermission")
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                //check whether GPS tracking is enable

                boolean isGPSTrackingEnabled = locationManager
                        .isProviderEnabled(LocationManager.GPS_PROVIDER);
                boolean isTrackingenabled = locationManager
                        .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

                // GPS is preferred; when neither provider is enabled, provider stays null and
                // startLocationUpdates falls back to balanced priority.
                if (isGPSTrackingEnabled)
                    provider = LocationManager.GPS_PROVIDER;
                else if (isTrackingenabled)
                    provider = LocationManager.NETWORK_PROVIDER;

                new StringBuilder().append(isGPSTrackingEnabled).append(",").append(isTrackingenabled);

                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    // Geocoded synchronously here, so address is filled in before any GeocodeTask
                    // result.
                    address = AppUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                    new StringBuilder().append("getViewId: location manager ").append(latitude).append(" ").append(longitude).append(" \n address").append(address);
                }
            } catch (SecurityException securityException) {
                securityException.printStackTrace();
            }
        }

        // On API 21 and above, updates start only with permission granted; below that they start
        // without a check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            requestLocationPermission();
        } else {
            startLocationUpdates();
        }

        // The map arrives asynchronously, so the map field is null until onMapReady and the
        // location callback skips the marker until then.
        SupportMapFragment mapFrag = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.currentLocation);
        mapFrag.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                map = googleMap;
                map.getUiSettings().setZoomControlsEnabled(true);
                // The my-location layer is enabled only when fine or coarse permission is granted;
                // otherwise the map keeps just zoom controls.
                if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                map.setMyLocationEnabled(true);
            }
        });


    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }


    /**
     * Builds the fused client and a one-shot callback, checks device location settings against the
     * request, and requests updates only if that check succeeds.
     */
    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        fusedLocationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(requireActivity());
        com.google.android.gms.location.SettingsClient settingsClient = com.google.android.gms.location.LocationServices.getSettingsClient(getActivity());

        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                // Coordinates come from the first location in the batch, while the geocode task
                // below receives the result's last location; for a single-fix result they are the
                // same.
                lastLocation = locationResult.getLocations().get(0);
                if (lastLocation != null) {
                    latitude = lastLocation.getLatitude();
                    longitude = lastLocation.getLongitude();
                    // The geocode runs asynchronously and reports through onResult, so the marker
                    // title set below still shows the address from before this lookup finished.
                    new GeocodeTask(getActivity(), LocationPunchFragment.this).execute(locationResult.getLastLocation());

                    new StringBuilder().append("").append(latitude);
                    new StringBuilder().append("").append(longitude);
                }

                com.google.android.gms.maps.model.MarkerOptions cameraUpdateBuilder = new com.google.android.gms.maps.model.MarkerOptions();

                if (lastLocation != null) {
                    cameraUpdateBuilder.position(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()));
                    // Hue 30 is the same value as BitmapDescriptorFactory.HUE_ORANGE.
                    cameraUpdateBuilder.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.defaultMarker(30));

                    // map is initialized
                    if (map != null) {
                        com.google.android.gms.maps.model.Marker cu = map.addMarker(cameraUpdateBuilder);
                        cu.setTitle(address);
                        // Zoom level 17 centres the camera at street scale on the new marker.
                        map.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(cu.getPosition(), 17));
                    }
                }

                // Updates are removed after the first delivered result, so despite
                // setNumUpdates(3) normally only one fix is handled per start.
                fusedLocationClient.removeLocationUpdates(locationCallback);
            }

            @Override
            public void onLocationAvailability(LocationAvailability locationAvailability) {

            }
        };

        // Asks for a fix every 5000 ms, never faster than 5000 ms, and at most 3 fixes.
        locationRequest = new LocationRequest();
        locationRequest.setInterval(5000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setNumUpdates(3);
        // "gps" matches the value of LocationManager.GPS_PROVIDER, so high accuracy is used only
        // when initViews chose GPS; network or null gives balanced power.
        if (provider != null && provider.equalsIgnoreCase("gps"))
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        else
            locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        com.google.android.gms.location.LocationSettingsRequest.Builder builder = new com.google.android.gms.location.LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        // Checks whether the device's location settings can satisfy the request before any update
        // is requested.
        com.google.android.gms.tasks.Task<com.google.android.gms.location.LocationSettingsResponse> task = settingsClient.checkLocationSettings(builder.build());
        task.addOnSuccessListener(getActivity(), new com.google.android.gms.tasks.OnSuccessListener<com.google.android.gms.location.LocationSettingsResponse>() {
            @Override
            public void onSuccess(com.google.android.gms.location.LocationSettingsResponse locationSettingsResponse) {
                // Permission is checked again because the settings check completes later and
                // requestLocationUpdates needs the permission.
                if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // Looper.myLooper() is the looper of the thread running this success listener, and
                // callbacks are delivered there.
                fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
            }
        });

        // On failure no updates are requested, so the coordinates keep whatever initViews seeded,
        // possibly 0.0.
        task.addOnFailureListener(getActivity(), new com.google.android.gms.tasks.OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // only reads the status code; no resolution is attempted
                ((com.google.android.gms.common.api.ApiException) e).getStatusCode();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false; the returned root is handed back to the
        // fragment manager.
        binding = DataBindingUtil.inflate(inflater, R.layout.location_punch_fragment, null, false);
        View view = binding.getRoot();
        Bundle bundle = getArguments();
        if (bundle != null) {
            String titleName = bundle.getString("titleName");
            // requireNonNull throws if the host activity has no support action bar.
            Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(titleName);
        }
        if (getActivity() != null)
            ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(R.string.location_punch_dashboard_title);
        // The API service is created here so that it exists before any click can submit.
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        initViews();
        return view;
    }

    /**
     * Returns early when the activity is gone or finishing, or no visible loader exists; clearing
     * the field lets the next showProgress create a fresh dialog.
     */
    protected void dismissProgress() {
        if (getActivity() == null || getActivity().isFinishing())
            return;

        if (progressDialog == null || progressDialog.isHidden())
            return;

        // Dismissal is posted to the UI thread so this method can be called from a callback on any
        // thread.
        getActivity().runOnUiThread(() -> {
            progressDialog.dismiss();
            progressDialog = null;
        });
    }

    /**
     * Creates a loader only when none is showing, so repeated clicks do not stack dialogs; it uses
     * the platform fragment manager.
     */
    protected void showProgress() {
        if (progressDialog == null || progressDialog.isHidden()) {
            progressDialog = new LoaderDialogFragment();
            progressDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }

    @Override
    public void onResult(String address) {
        // Overwrites the address read by the next submit and by later marker titles.
        this.address = address;
        new StringBuilder().append("onTaskCompleted: address ").append(address);
    }

    /**
     * Example: template "27", remarksEnabled 1, empty remarks gives a snackbar and no request;
     * template other than "27" with remarksEnabled 0 calls submitLocation with mcId and type 9.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnMarkMyLocation) {

            String remarksText = binding.inputText.getText().toString();
            // Guards against submitting the 0.0 defaults when no fix has arrived.
            if (latitude == 0.0 || longitude == 0.0) {
                AppUtils.showBoldSnackbarShort(binding.layoutConstraint, "Location is empty. Please refresh map");
            } else {
                if (template.equals("27")) {
                    if (remarksEnabled == 1) {
                        if (remarksText.length() != 0) {

                            submitLocationWithRemarks(agentId, latitude, longitude, address, 9, remarksText);
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.layoutConstraint, "Please Enter Location Remarks");
                        }
                    } else {

                        submitLocation(agentId, latitude, longitude, address, 9);
                    }
                } else {
                    if (remarksEnabled == 1) {
                        if (remarksText.length() != 0) {

                            submitLocationWithRemarks(mcId, latitude, longitude, address, 9, remarksText);
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.layoutConstraint, "Please Enter Location Remarks");
                        }
                    } else {

                        submitLocation(mcId, latitude, longitude, address, 9);
                    }
                }
            }
        }
    }

    /**
     * Only request code 400 is handled; on grant it starts updates, otherwise it shows a toast and
     * the map stays without a fix.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {

        switch (requestCode) {
            case 400: {
                if (LocationPermissionUtils.isLocationPermissionGranted(
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        grantResults)) {
                    startLocationUpdates();
                } else {
                    Toast.makeText(getActivity(), "Stop apps without permission to use location information", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops updates once the fragment stops so the callback does not touch the map afterwards;
        // nothing here restarts them later.
        if (fusedLocationClient != null)
            fusedLocationClient.removeLocationUpdates(locationCallback);
    }

    /**
     * Dismisses the success dialog before starting DashBoardActivity; this fragment's activity is
     * not finished here.
     */
    private void navigateToDashboard(Dialog dialog, View view) {
        dialog.dismiss();
        Intent startIntent = new Intent(getActivity(), DashBoardActivity.class);
        requireActivity().startActivity(startIntent);
    }

    /**
     * Full-screen success dialog; setCancelable(false) keeps back presses and outside touches from
     * closing it, so only the Okay view leaves.
     */
    @SuppressLint("SetTextI18n")
    private void showSuccessDialog(String message) {
        final Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // Copies the current window attributes, widens them to MATCH_PARENT, and applies them
        // before show so the transparent dialog fills the screen.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        wmlp.copyFrom(window.getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView textView = dialog.findViewById(R.id.tv_mSuccess);
        textView.setText(message);

        TextView okay = dialog.findViewById(R.id.tv_mSuccessOkay);
        okay.setOnClickListener(view -> navigateToDashboard(dialog, view));
        window.setAttributes(wmlp);
        dialog.show();
    }

    /**
     * Sends the location without remarks through submitLocationTrack; the primitive coordinates
     * from onClick are autoboxed into Double.
     */
    private void submitLocation(final String agentId, final Double latitude, final Double longitude, final String address, final Integer type) {
        showProgress();
        // The loader is shown before the connectivity check, so both onConnected and
        // onDisconnected paths must dismiss it.
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                SubmitLocationTrackModel locationTrackModel = new SubmitLocationTrackModel(agentId, latitude, longitude, address, type);
                retrofit2.Call<DataIntegerBaseResponse> call = viewModel.submitLocationTrack(locationTrackModel);
                call.enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(Call<DataIntegerBaseResponse> call, Throwable throwable) {
                        dismissProgress();
                        new StringBuilder().append("onFailure: ").append(throwable.getMessage());
                    }

                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> apiResponse) {
                        dismissProgress();
                        if (apiResponse != null) {
                            new StringBuilder().append("onResponse: ").append(apiResponse);
                            DataIntegerBaseResponse response = apiResponse.body();
                            // Success needs a non-null body whose status is true; an empty or
                            // false body shows the noDataError snackbar.
                            if (response != null && response.getStatus()) {
                                new StringBuilder().append("onRequestSuccess: apiResponse ").append((Object) response);
                                showSuccessDialog("Mark My Location is submitted Successfully");
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.layoutConstraint, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.layoutConstraint, getString(R.string.error));
                        }
                    }
                });

            }

            @Override
            public void onDisconnected() {
                // Without a network no request is made; the user gets the noNetworkMessage
                // snackbar.
                AppUtils.showBoldSnackbarShort(binding.layoutConstraint, getString(R.string.noNetworkMessage));
                dismissProgress();
            }
        });
    }

    /**
     * Same flow as submitLocation, but builds the model with remarks and posts it through
     * punchLocationTrack.
     */
    private void submitLocationWithRemarks(final String AgentID, final double latitude, final double longitude, final String address, final int visitType, final String remarks) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // The remarks text was already checked to be non-empty in onClick before this
                // call.
                SubmitLocationTrackModel locationTrackModel = new SubmitLocationTrackModel(AgentID, latitude, longitude, address, visitType, remarks);
                retrofit2.Call<DataIntegerBaseResponse> call = viewModel.punchLocationTrack(locationTrackModel);
                call.enqueue(new Callback<DataIntegerBaseResponse>() {


                    @Override
                    public void onFailure(Call<DataIntegerBaseResponse> call, Throwable throwable) {
                        dismissProgress();
                        new StringBuilder().append("onFailure: ").append(throwable.getMessage());
                    }

                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> apiResponse) {
                        dismissProgress();
                        if (apiResponse != null) {
                            new StringBuilder().append("onResponse: ").append(apiResponse);
                            DataIntegerBaseResponse response = apiResponse.body();
                            // The success check and messages match submitLocation, so changes to
                            // one response handler usually need the same change in the other.
                            if (response != null && response.getStatus()) {
                                new StringBuilder().append("onRequestSuccess: apiResponse ").append((Object) response);
                                showSuccessDialog("Mark My Location is submitted Successfully");
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.layoutConstraint, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.layoutConstraint, getString(R.string.error));
                        }
                    }
                });

            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.layoutConstraint, getString(R.string.noNetworkMessage));
                dismissProgress();
            }
        });

    }

}
