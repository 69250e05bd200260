package com.selrerel.abt.schedule_tasks.fragments;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.text.util.Linkify;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import androidx.fragment.app.Fragment;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.selrerel.abt.AddressResolver;
import com.selrerel.abt.beans.DataStringBaseResponse;
import com.selrerel.abt.client_outlet.model.GetOpportunitiesBaseResponse;
import com.selrerel.abt.client_outlet.model.SubmitOpportunityModel;
import com.selrerel.abt.fragments.model.AssetOwnerDetailsBaseResponse;
import com.selrerel.abt.fragments.model.AssetOwnerDetailsModel;
import com.selrerel.abt.fragments.template_13.model.GetOutletCoordinatesBaseResponse;
import com.selrerel.abt.fragments.template_21.model.SalesAgentAllRoutesModel;
import com.selrerel.abt.manager.model.ManagerAgentsModel;
import com.selrerel.abt.schedule_tasks.model.AssetBrandsBasedOnCategoryIdBaseResponse;
import com.selrerel.abt.schedule_tasks.model.AssetContractByTaskTypesModel;
import com.selrerel.abt.schedule_tasks.model.AssetContractTypesModel;
import com.selrerel.abt.schedule_tasks.model.CustomerAssetsSerialNumberModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import api.ApiService;

import databinding.FragmentBinding;

import in.newtel.abt.onthego.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utils.AddressTask;
import utils.AppUtils;
import utils.NetworkHelper;

/**
 * Screen for adding a scheduled task. It loads asset owners, outlet details and opportunities from
 * the API and tracks the device location. The fragment is the shared item-selected listener for
 * every spinner it fills, so onItemSelected must tell them apart by parent view.
 */
public class AddNewTaskScheduleCopyFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, AddressTask.AddressListener {
    private String agentId, clientStatusName, assetBrandName, endTime, outletId, siteType, serialNumberModelName;
    private String address, adminId, locationProvider;
    private Integer categoryId, assetModelId, clientTypeId, outletType, selectedCategoryId, selectedBrandId, opportunityFlag, checkInId;
    private Integer requestPortalId, outletTypeIndex, clientType, outletContactTypeId, outletListMode;
    private int listPosition, listPosition2, listPosition3, rowIndex, pageNumber, enquiryFromId;
    private v1.j_2 navController;
    private boolean forceOutletCheck;
    private FragmentBinding binding;
    private List<GetOpportunitiesBaseResponse.Data> opportunities;
    private List<AssetOwnerDetailsModel> assetOwners;
    private List<AssetContractTypesModel> contractTypes;
    private List<AssetContractByTaskTypesModel> contractsByTaskType;
    private final List<CustomerAssetsSerialNumberModel> customerAssets = new ArrayList<>();
    private final List<CustomerAssetsSerialNumberModel> customerAssetSerials = new ArrayList<>();
    private final List<AssetBrandsBasedOnCategoryIdBaseResponse.AssetBrandsBasedOnCategoryIdModel> assetBrands = new ArrayList<>();
    private final ArrayList<ManagerAgentsModel> managerAgents;

    private FusedLocationProviderClient fusedLocationClient;
    private LocationCallback locationCallback;
    private LocationRequest locationRequest;
    /**
     * These hold the device position. Outlet coordinates are kept separately through
     * setOutletLatitude and setOutletLongitude.
     */
    private double latitude, longitude;
    private final DecimalFormat decimalFormat;
    private List<SalesAgentAllRoutesModel> enquiryFromList;

    /**
     * Shows the progress dialog first. The disconnected, failure and response paths each call
     * finishLoading once, so the dialog always closes.
     */
    private void fetchAssetOwners(String customerId, double latitude, double longitude) {
        showProgressDialog();
        NetworkHelper.checkNetwork(getActivity(), new NetworkHelper.NetworkCallback() {
            @Override
            public void onConnected() {
                ApiService api = getApiService(AddNewTaskScheduleCopyFragment.this);
                api.getAssetOwnersByLocation(customerId, latitude, longitude)
                        .enqueue(new Callback<AssetOwnerDetailsBaseResponse>() {
                            @Override
                            public void onFailure(@NotNull Call<AssetOwnerDetailsBaseResponse> call, @NotNull Throwable t) {
                                finishLoading(AddNewTaskScheduleCopyFragment.this);
                            }

                            @Override
                            public void onResponse(@NotNull Call<AssetOwnerDetailsBaseResponse> call, @NotNull Response<AssetOwnerDetailsBaseResponse> response) {
                                finishLoading(AddNewTaskScheduleCopyFragment.this);
                                // The list is cleared before the body is checked. A null body or a
                                // false status therefore leaves it empty rather than holding the
                                // previous owners.
                                getAssetOwners(AddNewTaskScheduleCopyFragment.this).clear();
                                getBinding(AddNewTaskScheduleCopyFragment.this).assetOwnerInfoText.setVisibility(View.VISIBLE);
                                // Linkify.ALL turns web addresses, email addresses and phone
                                // numbers in this text into tappable links.
                                Linkify.addLinks(getBinding(AddNewTaskScheduleCopyFragment.this).assetOwnerInfoText, Linkify.ALL);

                                AssetOwnerDetailsBaseResponse body = response.body();
                                // A body with a false status shows the server message. A null
                                // body, which Retrofit returns for unsuccessful HTTP codes, shows
                                // nothing.
                                if (body != null && body.getStatus()) {
                                    if (body.getData() != null) {
                                        getAssetOwners(AddNewTaskScheduleCopyFragment.this).addAll(body.getData());
                                    }

                                    if (!getAssetOwners(AddNewTaskScheduleCopyFragment.this).isEmpty()) {
                                        getBinding(AddNewTaskScheduleCopyFragment.this).assetNameLayout.setVisibility(View.VISIBLE);
                                        // Slot 0 holds a placeholder, so spinner position p maps
                                        // to list index p - 1. For example, 3 owners give 4
                                        // entries, and position 2 is owner index 1.
                                        String[] outletNames = new String[getAssetOwners(AddNewTaskScheduleCopyFragment.this).size() + 1];
                                        outletNames[0] = "Select Asset Name";

                                        for (AssetOwnerDetailsModel datum : (List<AssetOwnerDetailsModel>) getAssetOwners(AddNewTaskScheduleCopyFragment.this)) {
                                            // indexOf returns the first equal element. Each label
                                            // lands at its own position only while no two owners
                                            // compare equal.
                                            outletNames[getAssetOwners(AddNewTaskScheduleCopyFragment.this).indexOf(datum) + 1] = datum.assetName + " - " + datum.serialNumber;
                                        }

                                        // requireActivity throws IllegalStateException if the
                                        // fragment has been detached by the time the response
                                        // arrives.
                                        ArrayAdapter<String> outletNameAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, outletNames);
                                        getBinding(AddNewTaskScheduleCopyFragment.this).assetNameSpinner.setAdapter(outletNameAdapter);
                                        // Setting an adapter makes the spinner select position 0,
                                        // the placeholder. onItemSelected has to ignore that
                                        // position.
                                        getBinding(AddNewTaskScheduleCopyFragment.this).assetNameSpinner.setOnItemSelectedListener(AddNewTaskScheduleCopyFragment.this);
                                    } else {
                                        getBinding(AddNewTaskScheduleCopyFragment.this).assetNameLayout.setVisibility(View.GONE);
                                    }
                                } else {
                                    if (body != null)
                                        AppUtils.showMessage(getBinding(AddNewTaskScheduleCopyFragment.this).rootLayout, body.getMessage());
                                }
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showMessage(getBinding(AddNewTaskScheduleCopyFragment.this).rootLayout, getString(R.string.noNetworkMessage));
                finishLoading(AddNewTaskScheduleCopyFragment.this);
            }
        });

    }

    static ArrayList<ManagerAgentsModel> getManagerAgents(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.managerAgents;
    }

    static void setSelectedBrandId(AddNewTaskScheduleCopyFragment fragment, Integer brandId) {
        fragment.selectedBrandId = brandId;
    }

    /**
     * No progress dialog is shown here, so none of the callbacks call finishLoading, and a network
     * failure passes silently.
     */
    private void fetchOutletDescription(String clientId, String siteId) {
        NetworkHelper.checkNetwork(getActivity(), new NetworkHelper.NetworkCallback() {
            @Override
            public void onConnected() {
                ApiService api = getApiService(AddNewTaskScheduleCopyFragment.this);
                api.getOutletDescription(clientId, siteId)
                        .enqueue(new Callback<DataStringBaseResponse>() {
                            @Override
                            public void onFailure(Call<DataStringBaseResponse> call, Throwable t) {
                            }

                            @Override
                            public void onResponse(Call<DataStringBaseResponse> call, Response<DataStringBaseResponse> response) {
                                DataStringBaseResponse body = response.body();
                                if (body != null && body.getStatus()) {
                                    String data = body.getData();
                                    // A null data string leaves the description empty, because
                                    // TextView treats null as empty text.
                                    getBinding(AddNewTaskScheduleCopyFragment.this).outletDescriptionText.setText(data);
                                } else {
                                    AppUtils.showMessage(getBinding(AddNewTaskScheduleCopyFragment.this).rootLayout, getString(R.string.noDataError));
                                }
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showMessage(getBinding(AddNewTaskScheduleCopyFragment.this).rootLayout, getString(R.string.noNetworkMessage));
            }
        });
    }

    static List<AssetBrandsBasedOnCategoryIdBaseResponse.AssetBrandsBasedOnCategoryIdModel> getAssetBrands(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.assetBrands;
    }

    static void setSelectedCategoryId(AddNewTaskScheduleCopyFragment fragment, Integer categoryId) {
        fragment.selectedCategoryId = categoryId;
    }

    private void fetchOutletCoordinates(String outletId) {
        showProgressDialog();
        NetworkHelper.checkNetwork(getActivity(), new NetworkHelper.NetworkCallback() {
            @Override
            public void onConnected() {
                ApiService api = getApiService(AddNewTaskScheduleCopyFragment.this);
                api.getOutletCoordinates(outletId)
                        .enqueue(new Callback<GetOutletCoordinatesBaseResponse>() {
                            @Override
                            public void onFailure(@NotNull Call<GetOutletCoordinatesBaseResponse> call, @NotNull Throwable t) {
                                finishLoading(AddNewTaskScheduleCopyFragment.this);
                            }

                            @Override
                            public void onResponse(Call<GetOutletCoordinatesBaseResponse> call, Response<GetOutletCoordinatesBaseResponse> response) {
                                finishLoading(AddNewTaskScheduleCopyFragment.this);
                                GetOutletCoordinatesBaseResponse body = response.body();
                                if (body != null && body.getStatus()) {
                                    // A null coordinate keeps whatever outlet value was stored
                                    // before, so the checks below may see an earlier outlet's
                                    // numbers.
                                    GetOutletCoordinatesBaseResponse.GetOutletCoordinatesModel datum = body.getData();
                                    if (datum != null) {
                                        if (datum.getLatitude() != null)
                                            setOutletLatitude(AddNewTaskScheduleCopyFragment.this, datum.getLatitude());
                                        if (datum.getLangitude() != null)
                                            setOutletLongitude(AddNewTaskScheduleCopyFragment.this, datum.getLangitude());

                                        // 0/0 counts as "no location". The check needs both values
                                        // to be zero, so a single zero coordinate does not flag
                                        // the outlet as empty.
                                        if (getOutletLatitude(AddNewTaskScheduleCopyFragment.this) == 0 && getOutletLongitude(AddNewTaskScheduleCopyFragment.this) == 0) {
                                            getBinding(AddNewTaskScheduleCopyFragment.this).emptyLocationView.setVisibility(View.VISIBLE);
                                            AppUtils.showMessage(getBinding(AddNewTaskScheduleCopyFragment.this).rootLayout, "Outlet locations are empty.");
                                        }

                                        String clientAddress = datum.getAddress();
                                        String clientPhone = datum.getPhoneNum();
                                        String geocodedAddress = null;
                                        if (clientPhone != null && !clientPhone.isEmpty()) {
                                            getBinding(AddNewTaskScheduleCopyFragment.this).phoneLayout.setVisibility(View.VISIBLE);
                                            getBinding(AddNewTaskScheduleCopyFragment.this).phoneText.setText(clientPhone);
                                        } else {
                                            getBinding(AddNewTaskScheduleCopyFragment.this).phoneLayout.setVisibility(View.GONE);
                                        }

                                        // Geocoding needs both coordinates to be non-zero. A
                                        // position with exactly one zero coordinate is neither
                                        // flagged empty nor geocoded.
                                        if (getOutletLatitude(AddNewTaskScheduleCopyFragment.this) != 0 && getOutletLongitude(AddNewTaskScheduleCopyFragment.this) != 0)
                                            geocodedAddress = AddressResolver.formatAddress(requireActivity(), getOutletLatitude(AddNewTaskScheduleCopyFragment.this), getOutletLongitude(AddNewTaskScheduleCopyFragment.this));
                                        // The address from the server wins over the geocoded one.
                                        // With neither, the whole address block is hidden.
                                        if (clientAddress != null && !clientAddress.isEmpty()) {
                                            getBinding(AddNewTaskScheduleCopyFragment.this).addressHeader.setVisibility(View.VISIBLE);
                                            getBinding(AddNewTaskScheduleCopyFragment.this).addressLayout.setVisibility(View.VISIBLE);
                                            getBinding(AddNewTaskScheduleCopyFragment.this).addressText.setText(clientAddress);
                                        } else if (geocodedAddress != null && !geocodedAddress.isEmpty()) {
                                            getBinding(AddNewTaskScheduleCopyFragment.this).addressHeader.setVisibility(View.VISIBLE);
                                            getBinding(AddNewTaskScheduleCopyFragment.this).addressLayout.setVisibility(View.VISIBLE);
                                            getBinding(AddNewTaskScheduleCopyFragment.this).addressText.setText(geocodedAddress);
                                        } else {
                                            getBinding(AddNewTaskScheduleCopyFragment.this).addressHeader.setVisibility(View.GONE);
                                            getBinding(AddNewTaskScheduleCopyFragment.this).addressLayout.setVisibility(View.GONE);
                                        }
                                    }
                                } else {
                                    AppUtils.showMessage(getBinding(AddNewTaskScheduleCopyFragment.this).rootLayout, getString(R.string.noDataError));
                                }
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showMessage(getBinding(AddNewTaskScheduleCopyFragment.this).rootLayout, getString(R.string.noNetworkMessage));
                finishLoading(AddNewTaskScheduleCopyFragment.this);
            }
        });
    }

    static List<CustomerAssetsSerialNumberModel> getCustomerAssetSerials(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.customerAssetSerials;
    }

    static void setListPosition3(AddNewTaskScheduleCopyFragment fragment, int position) {
        fragment.listPosition3 = position;
    }

    /**
     * Reads a cached position without waiting for a fix. Latitude, longitude and address stay
     * unchanged when no cached location exists.
     */
    private void updateLastKnownLocation() {
        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            try {
                // The position always comes from the network provider, whichever provider is
                // enabled.
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

                // GPS is preferred. If neither provider is on, locationProvider keeps its earlier
                // value, which setUpLocationUpdates uses to pick the request priority.
                if (isGPSEnabled) locationProvider = "gps";
                else if (isNetworkEnabled) locationProvider = "network";

                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();

                    address = AppUtils.getAddressFromCoordinates(getActivity(), latitude, longitude);
                    // adminId must be non-null here, since equals is called on it. The match is
                    // case-sensitive, and the address is only shown for that one value or when
                    // forceOutletCheck is set.
                    if (adminId.equals("carlsberg") || forceOutletCheck) {
                        binding.currentLocationText.setText(address);
                    }
                }
            } catch (SecurityException e) {
                // Without location permission the exception is only logged, and the fields keep
                // their earlier values.
                e.printStackTrace();
            }
        }
    }

    static List<CustomerAssetsSerialNumberModel> getCustomerAssets(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.customerAssets;
    }

    static void setRowIndex(AddNewTaskScheduleCopyFragment fragment, int index) {
        fragment.rowIndex = index;
    }

    /**
     * updateLastKnownLocation should run before this, because the request priority depends on the
     * locationProvider it sets.
     */
    private void setUpLocationUpdates() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity());
        SettingsClient settingsClient = LocationServices.getSettingsClient(requireActivity());

        // Runs on every location update delivered for the request built below.
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationAvailability(LocationAvailability locationAvailability) {

            }

            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);

                // Coordinates come from the first location in the batch, while the address lookup
                // uses the last one. They differ only when a batch holds several locations.
                setLocation(AddNewTaskScheduleCopyFragment.this, locationResult.getLocations().get(0));
                if (getLocation(AddNewTaskScheduleCopyFragment.this) != null) {
                    setLatitude(AddNewTaskScheduleCopyFragment.this, getLocation(AddNewTaskScheduleCopyFragment.this).getLatitude());
                    setLongitude(AddNewTaskScheduleCopyFragment.this, getLocation(AddNewTaskScheduleCopyFragment.this).getLongitude());
                    new AddressTask(getContext(), AddNewTaskScheduleCopyFragment.this).execute(locationResult.getLastLocation());
                    // This sets the address stored so far. The lookup started above reports its
                    // own result through the AddressListener callback.
                    getBinding(AddNewTaskScheduleCopyFragment.this).currentLocationText.setText(getCurrentAddress(AddNewTaskScheduleCopyFragment.this));
                }
            }
        };

        // both update intervals are 5000 ms
        locationRequest = new LocationRequest();
        locationRequest.S(5000L);
        locationRequest.R(5000L);
        // "gps" asks for high accuracy. Any other value, including null, falls back to balanced
        // power accuracy.
        if (locationProvider != null && locationProvider.equalsIgnoreCase("gps"))
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        else locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);

        // Verifies that device settings can satisfy the request before updates are relied on.
        // Listeners added with an Activity are removed when that activity stops, so a result after
        // onStop is dropped.
        Task<LocationSettingsResponse> locationSettingsResponseTask = settingsClient.checkLocationSettings(builder.build());
        locationSettingsResponseTask.addOnSuccessListener(requireActivity(), this::handleLocationResult);
        locationSettingsResponseTask.addOnFailureListener(requireActivity(), new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                ((com.google.android.gms.common.api.b_2) e).b();
            }
        });
    }

    static List<AssetContractByTaskTypesModel> getContractsByTaskType(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.contractsByTaskType;
    }

    static void setListPosition2(AddNewTaskScheduleCopyFragment fragment, int position) {
        fragment.listPosition2 = position;
    }

    /**
     * Posts the opportunity, then rebuilds the opportunity spinner from the list the server
     * returns. The flow matches fetchAssetOwners: the progress dialog closes on every path.
     */
    private void submitOpportunity(SubmitOpportunityModel submitOpportunityModel) {
        showProgressDialog();
        NetworkHelper.checkNetwork(getActivity(), new NetworkHelper.NetworkCallback() {
            @Override
            public void onConnected() {
                ApiService api = getApiService(AddNewTaskScheduleCopyFragment.this);
                api.postOpportunity(submitOpportunityModel)
                        .enqueue(new Callback<GetOpportunitiesBaseResponse>() {
                            @Override
                            public void onFailure(@NotNull Call<GetOpportunitiesBaseResponse> call, @NotNull Throwable t) {
                                finishLoading(AddNewTaskScheduleCopyFragment.this);
                            }

                            @Override
                            public void onResponse(@NotNull Call<GetOpportunitiesBaseResponse> call, @NotNull Response<GetOpportunitiesBaseResponse> response) {
                                finishLoading(AddNewTaskScheduleCopyFragment.this);
                                // Cleared before the body check, so a failed or false-status reply
                                // leaves no opportunities listed.
                                getOpportunities(AddNewTaskScheduleCopyFragment.this).clear();

                                GetOpportunitiesBaseResponse body = response.body();
                                if (body != null && body.getStatus()) {
                                    if (body.getData() != null) {
                                        getOpportunities(AddNewTaskScheduleCopyFragment.this).addAll(body.getData());
                                    }

                                    if (!getOpportunities(AddNewTaskScheduleCopyFragment.this).isEmpty()) {
                                        getBinding(AddNewTaskScheduleCopyFragment.this).opportunityLayout.setVisibility(View.VISIBLE);
                                        // Slot 0 is the "Select Opportunity" placeholder. Spinner
                                        // position p maps to opportunity index p - 1, so position
                                        // 1 is the first opportunity.
                                        String[] opportunityNames = new String[getOpportunities(AddNewTaskScheduleCopyFragment.this).size() + 1];
                                        opportunityNames[0] = "Select Opportunity";

                                        for (GetOpportunitiesBaseResponse.Data datum : (List<GetOpportunitiesBaseResponse.Data>) getOpportunities(AddNewTaskScheduleCopyFragment.this)) {
                                            // Like the owner labels, each name is placed at its
                                            // list position plus one, and this holds only while no
                                            // two entries compare equal.
                                            opportunityNames[getOpportunities(AddNewTaskScheduleCopyFragment.this).indexOf(datum) + 1] = datum.getOpportunityName();
                                        }

                                        ArrayAdapter<String> outletNameAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, opportunityNames);
                                        getBinding(AddNewTaskScheduleCopyFragment.this).opportunitySpinner.setAdapter(outletNameAdapter);
                                        getBinding(AddNewTaskScheduleCopyFragment.this).opportunitySpinner.setOnItemSelectedListener(AddNewTaskScheduleCopyFragment.this);
                                    } else {
                                        getBinding(AddNewTaskScheduleCopyFragment.this).opportunityLayout.setVisibility(View.GONE);
                                    }
                                } else {
                                    if (body != null)
                                        AppUtils.showMessage(getBinding(AddNewTaskScheduleCopyFragment.this).rootLayout, body.getMessage());
                                }
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showMessage(getBinding(AddNewTaskScheduleCopyFragment.this).rootLayout, getString(R.string.noNetworkMessage));
                finishLoading(AddNewTaskScheduleCopyFragment.this);
            }
        });
    }
}
