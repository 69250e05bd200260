/*
 * Records the start and end of an agent's travel leg from the device's position. On view creation
 * it builds an ApiService client, asks for fine-location permission or starts fused location
 * updates, and loads the agent's travel plan info. That info fills the travel-mode spinner and,
 * through renderLastTravelPlan, sets the form up either to end an open leg or to start a new one.
 * Latitude, longitude and address are shared fields written by onResume, the fused location
 * callback and onResult, and read when a click builds a request. Each server call passes through
 * NetworkUtils.checkConnection, and success opens a full-screen dialog leading to
 * DashBoardActivity.
 */
package com.selrerel.abt.expenses;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.api.ApiService;
import app.databinding.SubmitFormBinding;
import app.geo.TimeUtils;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.GeocodeTask;
import app.util.NetworkUtils;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.selrerel.abt.DashBoardActivity;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.DataStringBaseResponse;
import com.selrerel.abt.expenses.model.AgentLastTravelPlanModel;
import com.selrerel.abt.expenses.model.AgentTravelPlanInfoBaseResponse;
import com.selrerel.abt.expenses.model.AgentTravelPlanInfoDataModel;
import com.selrerel.abt.expenses.model.SubmitAgentTravelStartingPointModel;
import com.selrerel.abt.expenses.model.UpdateAgentTravelEndPointModel;
import com.selrerel.abt.fragments.BaseFragment;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener, spinner listener and GeocodeTask.AddressCallback, so the
 * GeocodeTask started from the location callback reports back to onResult.
 */
public class AgentTravelPlanFragment extends BaseFragment implements View.OnClickListener,
        AdapterView.OnItemSelectedListener, GeocodeTask.AddressCallback {
    public static String TAG = AgentTravelPlanFragment.class.getSimpleName();

    /**
     * Inflated in onCreateView; every later view access and snackbar goes through it, so network
     * callbacks assume the view still exists.
     */
    private SubmitFormBinding binding;
    /**
     * Read from stored preferences under "mc_Id", then used for the plan lookup and for both start
     * and end requests.
     */
    private String agentId;

    /**
     * Position sent with start and end requests; both stay 0.0 until onResume or the location
     * callback writes a fix.
     */
    private double latitude, longitude;
    /**
     * Human-readable place name sent with requests; it stays null until onResume or onResult
     * supplies one.
     */
    private String address;

    /**
     * Retrofit service built in onCreateView; all three server calls go through it.
     */
    private ApiService travelViewModel;
    /**
     * Travel modes from the server, in order; spinner position p maps to index p - 1 because slot
     * 0 holds the prompt.
     */
    private List<String> travelTypes = new ArrayList<>();
    /**
     * Only overwritten when the response holds a non-null last travel point, so an earlier value
     * is kept otherwise.
     */
    private AgentLastTravelPlanModel lastTravelPlan;
    /**
     * Set only when the user picks a real mode; stays null while the prompt is selected.
     */
    private String travelType;
    /**
     * Starts at 0 and is replaced by the open plan's id in renderLastTravelPlan; the end request
     * sends whatever value it holds.
     */
    private Integer travelPlanId = 0;

    //Location Fetching
    private int locationRequestCode = 1001;

    private Location currentLocation;
    private LocationRequest locationRequest;
    private FusedLocationProviderClient fusedLocationClient;
    private LocationCallback locationCallback;
    /**
     * Chosen in onResume as GPS when enabled, otherwise network; it decides the accuracy priority
     * in requestLocationUpdates.
     */
    private String locationProvider;

    /**
     * The fragment_title view is looked up on the host activity, so that activity's layout must
     * contain it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_agent_travel_plan, null, false);
        View view = binding.getRoot();

        if (getActivity() != null) {
            TextView title = (TextView) getActivity().findViewById(R.id.fragment_title);
            title.setText(R.string.travel_planner_title);
        }
        // When arguments carry "titleName", the action bar shows it; requireNonNull fails if the
        // host activity has no support action bar.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String mTitle = bundle.getString("titleName");

            Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(mTitle);
        }

        AppUtils.getHtcmcString(getActivity(), "template");

        travelViewModel = ApiClientFactory.createService(requireContext(), ApiService.class);

        agentId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());

        // Both buttons share onClick, which tells them apart by view id.
        binding.buttonSecond.setOnClickListener(this);
        binding.buttonFirst.setOnClickListener(this);
        // The first input starts with today's date from AppUtils.
        binding.inputFirst.setText(AppUtils.getTodayDate());

        // Updates start at once only if fine location is already granted; otherwise they start
        // from onRequestPermissionsResult after the user allows it.
        if (!hasLocationPermission()) {
            requestLocationPermission();
        } else {
            requestLocationUpdates();
        }

        // Runs regardless of the permission outcome; the plan load does not wait for a location
        // fix.
        loadTravelPlan(agentId);

        return view;
    }


    /**
     * Builds the fused callback and request, checks device location settings, and registers
     * updates only if that check succeeds and fine location is still granted.
     */
    private void requestLocationUpdates() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity());
        com.google.android.gms.location.SettingsClient settingsClient = LocationServices.getSettingsClient(getActivity());
        // Each result writes latitude and longitude and starts a GeocodeTask whose address arrives
        // later in onResult.
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                // Takes the first location in the batch for the coordinates, while the geocoder
                // below uses getLastLocation; for a batch of one these are the same fix.
                currentLocation = locationResult.getLocations().get(0);

                if (currentLocation != null){
                    latitude = currentLocation.getLatitude();
                    longitude = currentLocation.getLongitude();

                    Location location = locationResult.getLastLocation();
                    new GeocodeTask(getActivity(), AgentTravelPlanFragment.this).execute(location);
                    String currentLatitude = "" + latitude;
                    String currentLongitude = "" +longitude;


                }
            }

            @Override
            public void onLocationAvailability(LocationAvailability locationAvailability) {
                // Handle location availability changes if needed
            }
        };

        // Asks for a fix every 5000 ms and accepts none faster than 5000 ms.
        locationRequest = new LocationRequest();
        locationRequest.setInterval(5000);
        locationRequest.setFastestInterval(5000);
        // High accuracy is chosen only when onResume has picked GPS; on the first creation
        // onResume has not run yet, so locationProvider is null and balanced power is used.
        if (locationProvider != null && locationProvider.equalsIgnoreCase(LocationManager.GPS_PROVIDER)) {
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        } else {
            locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        }

        // The settings check is built from the same request, so it tests the priority chosen
        // above.
        com.google.android.gms.location.LocationSettingsRequest.Builder builder = new com.google.android.gms.location.LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);

        com.google.android.gms.tasks.Task<com.google.android.gms.location.LocationSettingsResponse> task = settingsClient.checkLocationSettings(builder.build());
        // The listener is tied to the activity, so it is not called after that activity stops.
        task.addOnSuccessListener(getActivity(), new com.google.android.gms.tasks.OnSuccessListener<com.google.android.gms.location.LocationSettingsResponse>() {
            @Override
            public void onSuccess(com.google.android.gms.location.LocationSettingsResponse locationSettingsResponse) {
                // Request location updates
                if (androidx.core.content.ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // Location permission is not granted
                    return;
                }
                // Callbacks run on the looper of the calling thread, which is the main thread here
                // since success listeners bound to an activity run there.
                fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
            }
        });

        // A failed settings check only casts to ApiException to read the status; no updates are
        // registered on this path.
        task.addOnFailureListener(getActivity(), new com.google.android.gms.tasks.OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Location settings are not satisfied
                int statusCode = ((com.google.android.gms.common.api.ApiException) e).getStatusCode();

            }
        });
    }
    /**
     * Receives the geocoded address for the latest fix and overwrites any address set by onResume.
     */
    @Override
    public void onResult(String result) {
        address = result;

        Log.d(TAG, "onTaskCompleted: address "+address);

    }


    private boolean hasLocationPermission() {
        int result = androidx.core.content.ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Shows progress, checks connectivity, then fetches plan info; every path calls hideProgress,
     * including disconnection and transport failure.
     */
    private void loadTravelPlan(String agentId) {
        showProgress();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                retrofit2.Call<AgentTravelPlanInfoBaseResponse> call = travelViewModel.getAgentTravelPlanInfo(agentId);

                call.enqueue(new Callback<AgentTravelPlanInfoBaseResponse>() {
                    @Override
                    public void onResponse(Call<AgentTravelPlanInfoBaseResponse> call, Response<AgentTravelPlanInfoBaseResponse> response) {
                        hideProgress();
                        // The list is cleared before the body is checked, so an unsuccessful
                        // response leaves no travel modes.
                        travelTypes.clear();
                        AgentTravelPlanInfoBaseResponse apiResponse = response.body();

                        // A null body (such as from a non-2xx reply) or a false status shows the
                        // noDataError snackbar instead.
                        if (apiResponse != null && apiResponse.getStatus()) {
                            Log.d(TAG, "onRequestSuccess: outlets " + apiResponse);
                            AgentTravelPlanInfoDataModel data = apiResponse.getData();
                            if (data!= null){
                                // No open leg means a new one: the title is prefilled with the
                                // current date and the server's sequence number, e.g. sequenceNum
                                // 3 gives text ending in " Leg 3".
                                if (data.agentLastTravelPoint != null){
                                    lastTravelPlan = data.agentLastTravelPoint;
                                }else {
                                    String currentDay = TimeUtils.getCurrentDate();
                                    String title = currentDay + " Leg " + data.sequenceNum;
                                    binding.inputSecond.setText(title);
                                }
                                if (data.travelTypes != null){
                                    travelTypes.addAll(data.travelTypes);
                                }

                                // The spinner is filled only when at least one mode came back;
                                // otherwise it keeps whatever adapter it had.
                                if (travelTypes != null && travelTypes.size() > 0){
                                    String[] spinnerItems;
                                    // One extra slot for the prompt: modes [Bus, Car] give [Select
                                    // Travel Mode, Bus, Car].
                                    spinnerItems = new String[travelTypes.size() + 1];
                                    spinnerItems[0] = "Select Travel Mode";

                                    Log.d(TAG, "onResponse: travel size "+travelTypes.size());
                                    // Each mode goes to its list index plus one, keeping spinner
                                    // position p aligned with travelTypes index p - 1 as
                                    // onItemSelected expects.
                                    for (String travelType: travelTypes){
                                        int position = travelTypes.indexOf(travelType) + 1;
                                        spinnerItems[position] = travelType;
                                    }

                                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, spinnerItems);
                                    binding.spinnerFirst.setAdapter(adapter);
                                    binding.spinnerFirst.setOnItemSelectedListener(AgentTravelPlanFragment.this);
                                }
                                // Runs even when no modes came back, so the buttons are still set
                                // up.
                                renderLastTravelPlan(lastTravelPlan);
                            }

                        } else {
                            AppUtils.showBoldSnackbarShortAlt(binding.layoutRoot, getString(R.string.noDataError));
                        }
                    }


                    @Override
                    public void onFailure(Call<AgentTravelPlanInfoBaseResponse> call, Throwable t) {
                        Log.d(TAG, "onFailure: " + t.toString());
                        hideProgress();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShortAlt(binding.layoutRoot, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }


    /**
     * Handles the two journey buttons by id; each builds a request from the current shared
     * position and address.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        if (viewId == R.id.buttonStartJourney){
            // requireNonNull throws if the input's text is null rather than empty.
            String title = Objects.requireNonNull(binding.inputSecond.getText()).toString();

            // Clears an earlier title error before validating again.
            binding.layoutInputSecond.setErrorEnabled(false);

            // An empty title blocks the start request and moves focus to the title field.
            if (title.length() == 0){
                binding.layoutInputSecond.setError("Please Enter Title");
                binding.inputSecond.requestFocus();
                return;
            }

            // Position 0 is the prompt, so a real mode must be chosen before a start request is
            // sent.
            if (binding.spinnerFirst.getSelectedItemPosition() == 0){
                AppUtils.showBoldSnackbarShort(binding.layoutRoot, "Please Select Travel Mode");
            }else {
                // Coordinates and address are whatever the shared fields hold at click time: 0.0
                // and null if no fix or geocode has arrived.
                SubmitAgentTravelStartingPointModel model = new SubmitAgentTravelStartingPointModel();

                model.agentId = agentId;
                model.sLatitude = latitude;
                model.sLongitude = longitude;
                model.sLocation = address;

                model.title = title;
                model.travelType = travelType;

                submitStartJourney(model);

            }

        }else if (viewId == R.id.buttonEndJourney){

            // The end request carries the current position and the plan id from
            // renderLastTravelPlan, or 0 when no open plan was rendered.
            UpdateAgentTravelEndPointModel model = new UpdateAgentTravelEndPointModel();
            model.agentId = agentId;

            model.eLatitude = latitude;
            model.eLongitude = longitude;
            model.eLocation = address;
            model.id = travelPlanId;

            submitEndJourney(model);


        }
    }

    /**
     * Only reacts to the spinner with id spinnerTravelModes; other adapter views are ignored.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int viewId = parent.getId();
        if (viewId == R.id.spinnerTravelModes){
            // Position 0 is the prompt, so choosing it leaves travelType unchanged; position 2
            // with modes [Bus, Car] gives travelTypes.get(1), "Car".
            if (position >0){
                travelType = travelTypes.get(position - 1);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Starts updates directly when already granted; otherwise the system dialog's answer arrives
     * in onRequestPermissionsResult with locationRequestCode.
     */
    private void requestLocationPermission() {
        if (androidx.core.content.ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            requestLocationUpdates();
        } else {
            requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, locationRequestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == locationRequestCode) {
            // Only a grant of the first requested permission starts updates; a denial or an empty
            // result (cancelled request) leaves location off.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestLocationUpdates();
            }
        }
    }

    /**
     * Refreshes provider choice and, from the last known network fix, the shared coordinates and
     * address each time the fragment resumes.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onResume() {
        super.onResume();
        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);

        if (locationManager != null) {
            Location location1;
            try {
                // May return null when the network provider has no cached fix; the fields then
                // keep their previous values.
                location1 = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

                // GPS wins when both providers are enabled; if neither is, locationProvider keeps
                // its earlier value.
                if (isGpsEnabled) {
                    locationProvider = LocationManager.GPS_PROVIDER;
                } else if (isNetworkEnabled) {
                    locationProvider = LocationManager.NETWORK_PROVIDER;
                }

                Log.d(TAG, isGpsEnabled + "," + isNetworkEnabled);

                if (location1 != null) {
                    latitude = location1.getLatitude();
                    longitude = location1.getLongitude();
                    // Address is resolved synchronously here, unlike the GeocodeTask path, and is
                    // later replaced when onResult fires.
                    address = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);

                    Log.d(TAG, "getViewId: location manager " + latitude + " " + longitude + " \n address" + address);

                }

            } catch (SecurityException e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * With an open plan the form becomes the end-journey view; with none it keeps the
     * start-journey view.
     */
    private void renderLastTravelPlan(AgentLastTravelPlanModel lastTravelPlan) {
        if (lastTravelPlan!=null){
            Log.d(TAG, "setAgentLastTravelPlan: "+lastTravelPlan);
            // buttonFirst is shown for an open plan and buttonSecond for none, so only one of the
            // two is made visible here.
            binding.buttonFirst.setVisibility(View.VISIBLE);

            String travelType = lastTravelPlan.travelType;
            String title = lastTravelPlan.title;
            binding.inputSecond.setText(title);
            // Stores the open plan's id so the end request refers to it.
            travelPlanId = lastTravelPlan.id;

            // The title of an open plan cannot be edited.
            binding.inputSecond.setFocusable(false);

            // The date input is replaced by a field showing the open plan's travel type.
            binding.layoutInputFirst.setVisibility(View.GONE);
            binding.layoutInputThird.setVisibility(View.VISIBLE);
            binding.inputThird.setText(travelType);
        }else {
            binding.buttonSecond.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Sends the start request; success shows the dialog, an unsuccessful body shows noDataError
     * and a transport failure only logs.
     */
    private void submitStartJourney(SubmitAgentTravelStartingPointModel request){
        showProgress();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                retrofit2.Call<DataIntegerBaseResponse> call = travelViewModel.submitAgentTravelPoint(request);

                call.enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
                        hideProgress();

                        // A false or null status body goes to the else branch below.
                        if (response != null){
                            Log.d(TAG, "onResponse: "+response);
                            DataIntegerBaseResponse apiResponse = response.body();

                            if (apiResponse != null && apiResponse.getStatus()) {
                                String message = "Start Journey Submitted Successfully";
                                showSuccessMessage(message);
                                Log.d(TAG, "onRequestSuccess: apiResponse "+apiResponse);
                            }else {
                                AppUtils.showBoldSnackbarShort(binding.layoutRoot, getString(R.string.noDataError));
                            }
                        }else {
                            AppUtils.showBoldSnackbarShort(binding.layoutRoot, getString(R.string.error));
                        }
                    }

                    @Override
                    public void onFailure(Call<DataIntegerBaseResponse> call, Throwable t) {
                        hideProgress();
                        Log.d(TAG, "onFailure: "+t.getMessage());
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.layoutRoot, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Full-screen, transparent-background dialog with the given message; it is left to the okay
     * button, which dismisses it and opens DashBoardActivity.
     */
    private void showSuccessMessage(String message) {
        Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);
        dialog.getWindow().setBackgroundDrawable(new
                ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        // Called after setCanceledOnTouchOutside, so neither back nor an outside touch closes the
        // dialog.
        dialog.setCancelable(false);
        WindowManager.LayoutParams lay = new WindowManager.LayoutParams();
        // Set before the attributes are copied below, so the copy keeps the animation.
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        Window window = dialog.getWindow();
        // Copies the current attributes so only width and height change when they are applied.
        lay.copyFrom(window.getAttributes());
        lay.width = WindowManager.LayoutParams.MATCH_PARENT;
        lay.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView tvSuccessTxt = dialog.findViewById(R.id.tv_mSuccess);
        tvSuccessTxt.setText(message);
        TextView tvSuccessOkay = dialog.findViewById(R.id.tv_mSuccessOkay);
        tvSuccessOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent i = new Intent(getActivity(),
                        DashBoardActivity.class);
                requireActivity().startActivity(i);

            }
        });
        // Applying the full-screen size before show makes the dialog open at that size.
        dialog.getWindow().setAttributes(lay);
        dialog.show();
    }


    /**
     * Sends the end request; outcomes mirror submitStartJourney with the end message on success.
     */
    private void submitEndJourney(UpdateAgentTravelEndPointModel request){
        showProgress();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                retrofit2.Call<DataStringBaseResponse> call = travelViewModel.updateAgentTravelPoint(request);

                call.enqueue(new Callback<DataStringBaseResponse>() {
                    @Override
                    public void onResponse(Call<DataStringBaseResponse> call, Response<DataStringBaseResponse> response) {
                        hideProgress();
                        if (response != null){

                            Log.d(TAG, "onResponse: "+response);
                            DataStringBaseResponse apiResponse = response.body();

                            // A null body or false status shows noDataError; only a true status
                            // opens the dialog.
                            if (apiResponse != null && apiResponse.getStatus()) {
                                String message = "End Journey Submitted Successfully";
                                showSuccessMessage(message);
                            }else {
                                AppUtils.showBoldSnackbarShort(binding.layoutRoot, getString(R.string.noDataError));
                            }
                        }else {
                            AppUtils.showBoldSnackbarShort(binding.layoutRoot, getString(R.string.error));

                        }

                    }

                    @Override
                    public void onFailure(Call<DataStringBaseResponse> call, Throwable t) {
                        hideProgress();
                        Log.d(TAG, "onFailure: "+t.getMessage());
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.layoutRoot, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Stops fused updates when the fragment stops; onResume does not register them again and only
     * reads the last known network fix.
     */
    @Override
    public void onStop() {
        super.onStop();
        // Both are null when requestLocationUpdates never ran, such as when permission was denied.
        if (fusedLocationClient != null && locationCallback != null){
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    }
}
