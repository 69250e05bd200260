/*
 * Fetches one user's tracked location points for the date passed in the arguments and plots them
 * as markers on a nested map. onCreateView builds the service client, starts the fetch when
 * arguments exist and registers the click listener; onViewCreated then looks up navController.
 * Each response clears and refills the shared trackingDetails list, and only a non-empty list
 * leads to getMapAsync, one marker per point and a camera move that frames every marker once the
 * map has loaded. The click handler reads the same list, so it opens the list screen only after a
 * non-empty reply and otherwise shows a no-data snackbar.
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

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;
import app.api.ApiService;
import app.databinding.FloatingActionBinding;
import app.geo.TimeUtils;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.LocationPermissionUtils;
import app.util.NetworkUtils;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.manager.model.ManagerAgentsTrackingDetailsBaseResponse;
import com.selrerel.abt.manager.model.ManagerAgentsTrackingDetailsModel;
import com.selrerel.abt.manager.model.SubmitUserLocationTrackingModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ManagerAgentLocationTrackingMapFragment extends BaseFragment implements View.OnClickListener{

    public static String TAG = com.selrerel.abt.manager.fragments.ManagerAgentLocationTrackingMapFragment.class.getSimpleName();

    /**
     * Matched in onRequestPermissionsResult; any other request code is ignored there.
     */
    private static final int LocationPermissionRequestCode = 400;

    private ApiService viewModel;
    private FloatingActionBinding binding;

    private SupportMapFragment mapFragment;

    private GoogleMap googleMap;
    private NavController navController;
    /**
     * Shared between the fetch callback, which fills it, and the click handler, which passes it
     * on; it is created in onCreateView, before the fetch starts.
     */
    private ArrayList<ManagerAgentsTrackingDetailsModel> trackingDetails;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated without a parent; the fragment manager attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_manager_location_tracking, null, false);
        final View rootView = binding.getRoot();

        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);

        trackingDetails = new ArrayList<>();

        if (getActivity() != null) {
            TextView toolbarTitle = getActivity().findViewById(R.id.fragment_title);
            toolbarTitle.setText(R.string.manager_client_visit_location_title);
        }

        // Looked up in the child fragment manager because the map fragment sits inside this
        // fragment's own layout.
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.managerLocation);

        Bundle arguments = getArguments();

        if (arguments != null) {
            String userId = arguments.getString("userId");
            String fromDate =arguments.getString("date");

            SubmitUserLocationTrackingModel submitUserLocationTrackingModel = new SubmitUserLocationTrackingModel();
            submitUserLocationTrackingModel.userId = userId;
            submitUserLocationTrackingModel.fromDate = fromDate;
            submitUserLocationTrackingModel.reportType = -1;

            // The fetch starts here, before onViewCreated sets navController; navController is
            // only needed later, by a click.
            fetchTrackingDetails(submitUserLocationTrackingModel);
        }

        // Runs only on API level 21 and above, where it only checks the permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            requestLocationPermission();
        }

        binding.fab.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.fabLocationList) {

            // With, for example, three points loaded, the list is bundled and the list screen
            // opens; before any reply, or after an empty or failed one, the list is empty and only
            // the snackbar shows.
            if (!trackingDetails.isEmpty()) {
                Bundle bundles = new Bundle();
                bundles.putParcelableArrayList("locationTrackingData", trackingDetails);
                navController.navigate(R.id.action_managerAgentLocationTrackingMapFragment_to_managerAgentLocationTrackingListFragment, bundles);
            } else {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
            }
        }
    }

    // Only checks the permission; no request is issued here.
    private void requestLocationPermission() {
        ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case LocationPermissionRequestCode: {
                // A denial shows a toast and nothing else; the return runs whether the permission
                // was granted or not.
                if (!LocationPermissionUtils.isLocationPermissionGranted(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, grantResults)) {
                    Toast.makeText(getActivity(), "Stop apps without permission to use location information", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    /**
     * Shows progress and sends the request only when NetworkUtils reports a connection. The
     * success path fills trackingDetails and plots it, and every other outcome hides progress and,
     * at most, shows a snackbar.
     */
    private void fetchTrackingDetails(SubmitUserLocationTrackingModel userLocationTrackingModel) {

        showProgress();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getUserLocationTrackingDetails(userLocationTrackingModel).enqueue(new ApiCallback<ManagerAgentsTrackingDetailsBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<ManagerAgentsTrackingDetailsBaseResponse> call, @NotNull Throwable throwable) {

                        Log.d(TAG, "onFailure: " + throwable.toString());
                        hideProgress();
                    }

                    @Override
                    public void onResponse(@NotNull ApiCall<ManagerAgentsTrackingDetailsBaseResponse> call, @NotNull ApiResponse<ManagerAgentsTrackingDetailsBaseResponse> response) {

                        hideProgress();
                        // The reply can arrive after the view is destroyed, and the map and
                        // snackbar steps below need live views; progress is hidden before this
                        // return so the indicator is cleared anyway.
                        if (getView() == null) return;

                        if (response != null) {

                            Log.d(TAG, "onResponse: " + response);
                            // Cleared before the body is read, so a false status or null body
                            // leaves the list empty and the list button then shows no-data.
                            trackingDetails.clear();

                            ManagerAgentsTrackingDetailsBaseResponse apiResponse = response.body();

                            if (apiResponse != null && apiResponse.getStatus()) {

                                trackingDetails.addAll(apiResponse.getData());

                                if (!trackingDetails.isEmpty()) {

                                    // The map callback reads trackingDetails when the map is
                                    // ready, so it plots whatever the list holds at that moment.
                                    mapFragment.getMapAsync(new OnMapReadyCallback() {
                                        @Override
                                        public void onMapReady(GoogleMap googleMap1) {

                                            // Kept in a field so that the onMapLoaded callback
                                            // below moves the camera on this same map.
                                            googleMap = googleMap1;

                                            googleMap.getUiSettings().setZoomControlsEnabled(true);
                                            googleMap.getUiSettings().setCompassEnabled(true);

                                            googleMap1.setMapType(GoogleMap.MAP_TYPE_TERRAIN);

                                            // Without fine or coarse location only the
                                            // my-location layer is left off; the points' markers
                                            // are added and the camera moves all the same.
                                            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                                                    || ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                                googleMap.setMyLocationEnabled(true);
                                            }

                                            // Each added marker is collected so the bounds below
                                            // can be built from their positions.
                                            List<Marker> markers = new ArrayList<>();

                                            if (trackingDetails != null && !trackingDetails.isEmpty()) {

                                                Log.d(TAG, "onMapReady: " + trackingDetails.size());

                                                for (int i = 0; i < trackingDetails.size(); i++) {

                                                    // Each marker is built from the model's latitude
                                                    // and langitude (longitude) fields, in LatLng's order.
                                                    LatLng point = new LatLng(trackingDetails.get(i).latitude, trackingDetails.get(i).langitude);

                                                    // A null updatedDate leaves the date empty, so the
                                                    // title ends in " - " with nothing after it.
                                                    String date = "";

                                                    if(trackingDetails.get(i).updatedDate != null){
                                                        date = TimeUtils.formatDateTimeDmy(trackingDetails.get(i).updatedDate);
                                                    }

                                                    // The title joins the outlet name and the formatted
                                                    // time; outlet "Store A" gives "Store A - " followed
                                                    // by the formatted updatedDate.
                                                    markers.add(googleMap.addMarker(new MarkerOptions().position(point).title(trackingDetails.get(i).outletName+" - "+date)));
                                                }
                                            }

                                            // The bounds hold at least one point, because this
                                            // code runs only for a non-empty list, so build() has
                                            // a point to work from.
                                            LatLngBounds.Builder builder = new LatLngBounds.Builder();

                                            for (Marker m : markers) {
                                                builder.include(m.getPosition());
                                            }

                                            // The 30 is padding in pixels between the framed
                                            // markers and the map's edges.
                                            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), 30);

                                            // A bounds-based camera update needs the map to have
                                            // its size, so the move waits until the map has
                                            // loaded.
                                            googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                                                @Override
                                                public void onMapLoaded() {
                                                    googleMap.moveCamera(cameraUpdate);
                                                }
                                            });


                                            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION);
                                            }
                                        }
                                    });
                                } else {
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                                }

                            } else if (apiResponse != null) {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, apiResponse.getMessage());
                            }

                        } else {
                            // A null response shows the generic error message rather than the
                            // server's message.
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {

                // Offline, no request is sent and trackingDetails keeps whatever it held before.
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }


    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Looked up through the activity's nav host and used by the click handler to open the list
        // screen.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }
}
