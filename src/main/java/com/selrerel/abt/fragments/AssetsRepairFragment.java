/*
 * Lists asset owner records, first from a query on the device location and then from a
 * serial-number search, and opens a repair task for the record the user taps. onResume reads the
 * last known network location and calls submitAssetRepair, while the search button calls
 * fetchAssetOwners. Both methods clear the shared assetOwnerDetails list, detach the adapter, and
 * on a successful response refill the list and attach a new adapter through
 * setOwnerDetailsAdapter. Tapping a row navigates with that record through navController, which is
 * set in onViewCreated.
 */
package com.selrerel.abt.fragments;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.adapters.AssetOwnerAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.api.ApiService;

import app.databinding.RecyclerListBinding7;

import app.geo.TimeUtils;

import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.fragments.model.AssetOwnerDetailsBaseResponse;
import com.selrerel.abt.fragments.model.AssetOwnerDetailsModel;
import com.selrerel.abt.fragments.model.AssetOwnerListModel;
import com.selrerel.abt.fragments.model.SubmitAssetRepairModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import in.newtel.abt.onthego.R;

/**
 * The spinner callback handles only spinnerAssetOwners; onNothingSelected does nothing.
 */
public class AssetsRepairFragment extends BaseFragment implements AdapterView.OnItemSelectedListener {

    public static final String TAG = AssetsRepairFragment.class.getSimpleName();
    private NavController navController;
    private RecyclerListBinding7 binding;
    private ApiService viewModel;
    /**
     * The spinner's indexes are offset by one against this list because of the hint entry at
     * position 0.
     */
    private List<AssetOwnerListModel> assetOwnerList;
    private String mcId;
    /**
     * Shared by both queries, so whichever response arrives last decides the rows shown.
     */
    private List<AssetOwnerDetailsModel> assetOwnerDetails;
    private String assetName;
    /**
     * Stays 0.0 until the location is read in onResume, where the nearby query runs next; with no location known it
     * sends 0.0 for both coordinates.
     */
    private double latitude;
    private double longitude;
    /**
     * Geocoded from the coordinates in onResume and updated only when a location was found.
     */
    private String address;

    public AssetsRepairFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_assets_repair, null, false);
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        assetOwnerList = new ArrayList<>();
        assetOwnerDetails = new ArrayList<>();
        Bundle bundle = getArguments();
        if (bundle != null) {
            String title = bundle.getString("titleName");

            Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(title);
        }

        if (getActivity() != null) {
            TextView textView = getActivity().findViewById(R.id.fragment_title);
            textView.setText(R.string.asset_repair_title);
        }

        // The search reads the serial field when the button is clicked.
        binding.button.setOnClickListener(view -> onSearchClicked(view));

        return binding.getRoot();
    }

    /**
     * Sends mcId and the coordinates to getNearAssets; the model constructor takes longitude
     * before latitude.
     */
    private void submitAssetRepair(String mcId,double latitude,double longitude) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                SubmitAssetRepairModel repairModel = new SubmitAssetRepairModel(mcId, longitude, latitude);
                Call<AssetOwnerDetailsBaseResponse> call = viewModel.getNearAssets(repairModel);
                call.enqueue(new Callback<AssetOwnerDetailsBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<AssetOwnerDetailsBaseResponse> call, @NotNull Throwable e) {
                        // A network failure only hides progress; the rows shown earlier stay.
                        hideProgress();
                    }

                    @Override
                    public void onResponse(@NotNull Call<AssetOwnerDetailsBaseResponse> call, @NotNull Response<AssetOwnerDetailsBaseResponse> apiResponse) {
                        hideProgress();
                        // Clearing the list and detaching the adapter before the body is checked
                        // means an error or empty reply removes the old rows.
                        assetOwnerDetails.clear();
                        binding.recyclerView.setAdapter(null);

                        AssetOwnerDetailsBaseResponse response = apiResponse.body();
                        // When status is false the server message is shown; a null body shows
                        // nothing.
                        if (response != null && response.getStatus()) {
                            if (response.getData() != null) {
                                assetOwnerDetails.addAll(response.getData());
                            }
                            if (!assetOwnerDetails.isEmpty()) {
                                setOwnerDetailsAdapter(assetOwnerDetails);
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.no_orders_available_error_message));
                            }

                        } else if (response != null) {
                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, response.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * The serial number is not trimmed, so only a completely empty field is rejected.
     */
    private void onSearchClicked(View view) {
        String serialNumber = binding.editText.getText().toString();
        if (!serialNumber.isEmpty()) {
            fetchAssetOwners(serialNumber,mcId);
        } else {
            AppUtils.showBoldSnackbarShort(binding.constraintLayout, "Please enter Asset Serial Number");
        }

    }

    /**
     * Looks up owners by serial number and mcId, and handles the reply the same way as the
     * location query.
     */
    private void fetchAssetOwners(String serialNumber, String mcId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                Call<AssetOwnerDetailsBaseResponse> call = viewModel.getAssetOwnerDetails(serialNumber,mcId);
                call.enqueue(new Callback<AssetOwnerDetailsBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<AssetOwnerDetailsBaseResponse> call, @NotNull Throwable e) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(@NotNull Call<AssetOwnerDetailsBaseResponse> call, @NotNull Response<AssetOwnerDetailsBaseResponse> apiResponse) {
                        hideProgress();
                        assetOwnerDetails.clear();
                        binding.recyclerView.setAdapter(null);

                        AssetOwnerDetailsBaseResponse response = apiResponse.body();
                        if (response != null && response.getStatus()) {
                            if (response.getData() != null) {
                                assetOwnerDetails.addAll(response.getData());
                            }
                            if (!assetOwnerDetails.isEmpty()) {
                                setOwnerDetailsAdapter(assetOwnerDetails);
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.no_orders_available_error_message));
                            }

                        } else if (response != null) {
                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, response.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * A new adapter is built on each success, wrapping the shared list; its row tap calls
     * openRepairTask.
     */
    private void setOwnerDetailsAdapter(List<AssetOwnerDetailsModel> assetOwnerDetails) {
        AssetOwnerAdapter adapter = new AssetOwnerAdapter(getContext(), assetOwnerDetails, (item) -> openRepairTask(item));
        binding.recyclerView.setAdapter(adapter);
    }

    private void openRepairTask(AssetOwnerDetailsModel item) {
        Bundle bundle = new Bundle();
        // The target fragment receives reportType 1 and the tapped record as a Parcelable.
        bundle.putInt("reportType", 1);
        bundle.putParcelable("assetOwnerDetailsData", item);
        // navController is set in onViewCreated, so this works only after the view has been created.
        navController.navigate(R.id.action_assetsRepairFragment_to_assetsRepairInstantTaskFragment, bundle);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.spinnerAssetOwners:
                // Position 0 is the spinner's hint entry
                if (position > 0) {
                    // For example, position 3 maps to assetOwnerList index 2.
                    assetName = assetOwnerList.get(position - 1).name;
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onResume() {
        super.onResume();
        LocationManager mLocationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        if (mLocationManager != null) {
            try {
                // Only the network provider's cached fix is used; it can be null, and then the
                // coordinates keep their earlier values.
                Location location = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    address = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                }
            } catch (SecurityException e) {
                // Without location permission the exception is caught here and the query still
                // runs with the coordinates already held.
                e.printStackTrace();
            }
        }
        // Runs on every resume, once the location is read, with whatever coordinates are held then.
        submitAssetRepair(mcId, latitude, longitude);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looks up the controller from the activity's nav host, not from this fragment's view.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }
}
