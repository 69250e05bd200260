/*
 * Shows the location entries returned by the tracking-report call as markers on a Google map, and
 * lets the user open the same entries as a list. onCreateView builds the ApiService, sets the
 * titles, finds the child SupportMapFragment and starts loadLocationData. That method checks
 * connectivity and enqueues the request. On a response whose status is true it refills the shared
 * locationList, then waits for the map to add one marker per entry and fit the camera around them.
 * onClick later passes that same locationList to the list screen, so the list stays empty until a
 * successful response arrives.
 */
package com.selrerel.abt.manager.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.LocationPermissionUtils;
import app.util.NetworkUtils;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.manager.model.LocationTrackingManagerBaseResponse;
import com.selrerel.abt.manager.model.LocationTrackingManagerDataModel;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import in.newtel.abt.onthego.R;

import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.api.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.databinding.FloatingActionBinding;

public class ManagerLocationTrackingFragment extends BaseFragment implements View.OnClickListener {

    public static String TAG = ManagerLocationTrackingFragment.class.getSimpleName();
    private FloatingActionBinding binding;
    private ApiService viewModel;
    private GoogleMap googleMap;
    /**
     * Created in onCreateView and then only cleared and refilled, so onClick and the response
     * callback never see null; it is empty until a response with a true status and data arrives.
     */
    private ArrayList<LocationTrackingManagerDataModel> locationList;
    /**
     * Looked up by id among the child fragments; the layout must contain it, because the response
     * callback calls getMapAsync on it without a null check.
     */
    private SupportMapFragment mapFragment;
    /**
     * Stays null until onViewCreated runs, which happens after onCreateView returns.
     */
    private NavController navController;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with no parent and attachToRoot false, because the fragment framework attaches
        // the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_manager_location_tracking, null, false);
        View view = binding.getRoot();
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        // The value stored under "mc_Id" is passed to the report call unchanged, even when it is
        // null.
        String mc_Id = AppUtils.getHtcmcString(getActivity(), "mc_Id");

        // Created before loadLocationData starts, so the asynchronous callback always has a list
        // to clear and fill.
        locationList = new ArrayList<>();
        if (getActivity() != null) {
            TextView titleTextView = getActivity().findViewById(R.id.fragment_title);
            titleTextView.setText(R.string.manger_location_tracking_btn);
        }


        // Only when arguments exist; requireNonNull throws NullPointerException if the host
        // activity has no support action bar, and a missing "titleName" sets a null title.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String titleName = bundle.getString("titleName");
            ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
            Objects.requireNonNull(actionBar);
            actionBar.setTitle(titleName);
        }
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.managerLocation);
        // The request starts while the view is still being created; the response callback guards
        // against a destroyed view with getView.
        loadLocationData(mc_Id);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            requestLocationPermission();
        }
        // Taps on the floating button go to onClick, which only acts for the fabLocationList id.
        binding.fab.setOnClickListener(this);
        return view;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 400 is handled; results for any other code are ignored.
        switch (requestCode) {
            case 400: {
                // Only the fine-location result is checked against grantResults.
                boolean isAllPermissionGranted = LocationPermissionUtils.isLocationPermissionGranted(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, grantResults);

                if (!isAllPermissionGranted) {
                    // A denial only shows this toast; the screen stays open and the markers are
                    // still drawn.
                    Toast.makeText(getActivity(), "Stop apps without permission to use location information", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    private void requestLocationPermission() {

        if (ContextCompat.checkSelfPermission(requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
        }

    }

    /**
     * Shows the progress indicator. Each terminal path (disconnected, failure or response) hides
     * it again, so none of them may return before calling hideProgress.
     */
    private void loadLocationData(final String mc_id) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                retrofit2.Call<LocationTrackingManagerBaseResponse> call = viewModel.getLocationTrackingReport(mc_id);
                // enqueue the request; a = failure, b = response
                call.enqueue(new Callback<LocationTrackingManagerBaseResponse>() {
                    @Override
                    public void onFailure(Call<LocationTrackingManagerBaseResponse> call, Throwable t) {


                        // A network or parsing failure is only logged; the user sees no message
                        // apart from the progress indicator going away.
                        Log.i(TAG, "onFailure: " + t.toString());
                        hideProgress();

                    }

                    @Override
                    public void onResponse(Call<LocationTrackingManagerBaseResponse> call, Response<LocationTrackingManagerBaseResponse> response) {

                        // The progress indicator is hidden before the view check, so it is
                        // dismissed even when the fragment's view is already gone.
                        hideProgress();
                        // Returns early once the view is destroyed, because the branches below
                        // touch binding.rootLayout and the map fragment.
                        if (getView() == null) return;
                        if (response != null) {

                            Log.i(TAG, "onResponse: " + response);
                            // Cleared before refilling, so repeated loads replace the entries
                            // instead of appending duplicates; a response that fails the status
                            // check leaves the list empty.
                            locationList.clear();
                            LocationTrackingManagerBaseResponse locationTrackingManagerBaseResponse = response.body();

                            // Retrofit leaves body null for non-2xx replies; then neither this
                            // branch nor the message branch below shows anything.
                            if (locationTrackingManagerBaseResponse != null && locationTrackingManagerBaseResponse.getStatus()) {
                                // getData must return a non-null list, since addAll throws
                                // NullPointerException on null.
                                locationList.addAll(locationTrackingManagerBaseResponse.getData());


                                // When the data is empty, the map is left untouched and only the
                                // no-data snackbar is shown.
                                if (!locationList.isEmpty()) {


                                    mapFragment.getMapAsync(new OnMapReadyCallback() {


                                        @Override
                                        public void onMapReady(GoogleMap gmap) {


                                            googleMap = gmap;
                                            // enable zoom controls and the my-location button
                                            googleMap.getUiSettings().setZoomControlsEnabled(true);
                                            googleMap.getUiSettings().setMyLocationButtonEnabled(true);
                                            // hybrid map type
                                            googleMap.setMapType(3);

                                            // setMyLocationEnabled throws SecurityException unless
                                            // fine or coarse location is granted, so this check
                                            // must stay in front of the call.
                                            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                                                    == PackageManager.PERMISSION_GRANTED ||
                                                    ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                                                            == PackageManager.PERMISSION_GRANTED) {
                                                // show the my-location layer; without either
                                                // location permission only that layer is left off,
                                                // and the agents' markers are added all the same.
                                                googleMap.setMyLocationEnabled(true);
                                            }

                                            // Collects the Marker objects returned by addMarker;
                                            // their positions are used later to build the camera
                                            // bounds.
                                            List<com.google.android.gms.maps.model.Marker> builder = new ArrayList<>();

                                            if (locationList != null) {
                                                if (!locationList.isEmpty()) {

                                                    Log.i(TAG, "onMapReady: " + locationList.size());
                                                    for (int i = 0; i < locationList.size(); i++) {

                                                        // Both values are boxed Doubles, and a null in
                                                        // either one throws NullPointerException when it is
                                                        // unboxed for LatLng. For example, latitude 12.9 and
                                                        // langitude 77.6 give a marker at (12.9, 77.6),
                                                        // titled with the agent name, " - " and the
                                                        // location.
                                                        Double langitude = locationList.get(i).getLangitude();
                                                        Double latitude = locationList.get(i).getLatitude();

                                                        // LatLng takes the latitude first, then the
                                                        // langitude (longitude) field.
                                                        LatLng markerLatLng = new LatLng(latitude, langitude);


                                                        // add a marker at the position, titled with agent and location
                                                        builder.add(googleMap.addMarker(new MarkerOptions()
                                                                .position(markerLatLng)
                                                                .title(locationList.get(i).getAgentName() + " - " + locationList.get(i).getLocation())));


                                                    }
                                                }
                                            }

                                            // Each marker position widens the bounds.
                                            // LatLngBounds.Builder.build throws
                                            // IllegalStateException when no point was included, so
                                            // this relies on markers having been added above.
                                            LatLngBounds.Builder bounds = new LatLngBounds.Builder();
                                            for (com.google.android.gms.maps.model.Marker marker : builder) {
                                                bounds.include(marker.getPosition());
                                            }

                                            // camera update fitting all markers with 30px padding
                                            final com.google.android.gms.maps.CameraUpdate cu = com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(bounds.build(), 30);

                                            // move the camera once the map has loaded
                                            googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                                                // newLatLngBounds without a view size may only be
                                                // applied after the map has been laid out, so the
                                                // camera move waits for the map-loaded event.
                                                @Override
                                                public void onMapLoaded() {
                                                    googleMap.animateCamera(cu);
                                                }
                                            });

                                            if (ContextCompat.checkSelfPermission(requireActivity(),
                                                    Manifest.permission.ACCESS_FINE_LOCATION)
                                                    != PackageManager.PERMISSION_GRANTED &&
                                                    ContextCompat.checkSelfPermission(getActivity(),
                                                            Manifest.permission.ACCESS_COARSE_LOCATION)
                                                            != PackageManager.PERMISSION_GRANTED) {
                                            }


                                        }


                                    });

                                } else {

                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                                }


                                // Logged for every response with a true status, whether or not it
                                // contained entries.
                                Log.i(TAG, "onRequestSuccess: apiResponse " + locationTrackingManagerBaseResponse);


                            } else {
                                // A response with a false status shows the server's message, but
                                // only when a body was parsed.
                                if (locationTrackingManagerBaseResponse != null) {
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, locationTrackingManagerBaseResponse.getMessage());
                                }
                            }

                        } else {
                            // Generic error shown when no Response object was delivered.
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
                        }

                    }
                });

            }

            @Override
            public void onDisconnected() {

                // When there is no connection, the request is never sent; locationList stays as it
                // was and the progress indicator is hidden.
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));

                hideProgress();
            }
        });

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resolved from the activity's nav host; onClick needs it, so taps only work after the
        // view has been created.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);

    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.fabLocationList) {
            if (!locationList.isEmpty()) {
                Bundle bundle = new Bundle();
                // Passes locationList under the key "locationTrackingData", which
                // ManagerLocationTrackingListFragment reads back; both sides must use the same
                // key.
                bundle.putParcelableArrayList("locationTrackingData", locationList);
                navController.navigate(R.id.action_managerLocationTrackingFragment_to_managerLocationTrackingListFragment, bundle);
            } else {
                // Shown when no entries have loaded yet or the last response brought none, instead
                // of opening an empty list.
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
            }

        }
    }


}
