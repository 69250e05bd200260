/*
 * Collects a sales visit report for one store and posts it to the server, then shows a full-screen
 * success dialog that navigates onward. The store comes from navigation arguments when a task id
 * is given, or otherwise from stored preferences. When arguments are present but neither source
 * supplies a store, the agent's store master data is downloaded and narrowed through a chain of
 * spinners: region, state, city, store location, partner, sub dealer, store. Each selection
 * filters masterDataList and rebuilds the next spinner, and a paired list field keeps the entries
 * behind each adapter so a position maps back to a record. Count fields recompute the total when
 * one loses focus and again before submission, and the submit handler parses, validates and sends
 * everything with the last known network location.
 */
package com.selrerel.abt.fragments;

import android.app.Dialog;
import android.content.Context;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.api.ApiService;
import app.databinding.FormInputBinding;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DialogUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.SubmitLiebherrSalesVisitReportModel;
import com.selrerel.abt.fragments.model.LiebherrRSOStoreMasterDataBaseResponse;
import com.selrerel.abt.fragments.model.LiebherrRSOStoreMasterDataModel;
import com.selrerel.abt.fragments.model.StoreMasterDataRegionModel;
import com.selrerel.abt.fragments.template_12.model.DistributorNamesModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

/**
 * The fragment is its own click, spinner-selection and focus listener. onClick, onItemSelected and
 * onFocusChange therefore switch on the view id to tell their sources apart, and every view wired
 * in onCreateView reports back to one of these three methods.
 */
public class LiebherrSalesVisitReportFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, View.OnFocusChangeListener {
    public static String TAG = LiebherrSalesVisitReportFragment.class.getSimpleName();
    /**
     * Assigned in onCreateView and read by every handler and network callback, so none of them may
     * run before the view is inflated.
     */
    private FormInputBinding binding;
    private List<DistributorNamesModel> distributorNames = new ArrayList<>();
    /**
     * All store master records from the last fetch. The cascade methods filter this one list by
     * region id, state id, city id, location text, partner name and sub dealer name. It is cleared
     * at the start of each response, so a reply with a failed status leaves it empty.
     */
    private List<LiebherrRSOStoreMasterDataModel> masterDataList = new ArrayList<>();
    /**
     * Each Set below removes repeats for one spinner level, and its paired List fixes an order, so
     * spinner position p maps to list index p - 1, with position 0 holding the prompt. For model
     * types, what counts as a repeat rests on that model's equals and hashCode. Unlike the other
     * sets, regionSet is not cleared before it is filled.
     */
    private HashSet<StoreMasterDataRegionModel> regionSet = new HashSet<>();
    private List<StoreMasterDataRegionModel> regionList;
    private Set<StoreMasterDataRegionModel> stateSet = new HashSet<>();
    private List<StoreMasterDataRegionModel> stateList;
    private Set<StoreMasterDataRegionModel> citySet = new HashSet<>();
    private List<StoreMasterDataRegionModel> cityList;
    private Set<String> storeLocationSet = new HashSet<>();
    private List<String> storeLocationList;
    private Set<String> partnerNameSet = new HashSet<>();
    private List<String> partnerNameList;
    private Set<String> subDealerNameSet = new HashSet<>();
    private List<String> subDealerNameList;
    /**
     * Store entries built from records that match the chosen sub dealer. onItemSelected reads id
     * and name from storeList when a store is picked.
     */
    private Set<DistributorNamesModel> storeSet = new HashSet<>();
    private List<DistributorNamesModel> storeList;
    /**
     * Stay 0.0 unless onCreateView finds a last known network location. They are sent with the
     * report either way.
     */
    private double latitude, longitude;
    /**
     * Texts chosen in the two fixed spinners. Each stays null until the user picks a position
     * above 0, and null is what gets submitted in that case.
     */
    private String salesAttendance, salesAppearanceOfSelf;
    /**
     * Address resolved from the last known location. It stays null when there was no fix.
     */
    private String address;
    private NavController navController;
    /**
     * storeId and storeName are the store the report is filed against. They start from stored
     * preferences, are replaced by the argument copies when a task id is present, and are
     * overwritten whenever a store is chosen in the cascade. mcId is read from preferences and
     * used both for the master data request and in the submission.
     */
    private String storeIdArg, storeNameArg, storeId, storeName, mcId;
    /**
     * Read from the arguments. getInt yields 0 for an absent key, so taskId 0 means no task.
     * isTaskOrOutletVisit (1, 2 or anything else) and isMultipleReports pick the navigation target
     * after a successful submit.
     */
    private int taskId, isTaskOrOutletVisit, isMultipleReports;
    /**
     * API service created in onCreateView. It is used for the master data request and for the
     * report submission.
     */
    private ApiService viewModel;

    /**
     * Inflates the form and decides whether the store is already known or must be picked. It then
     * fills the two fixed spinners, wires the listeners, sets the count fields to zero and records
     * the device position. The NavController lookup waits for onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_liebherr_sales_visit_report, null, false);
        View view = binding.getRoot();
        // A new service instance is created for each view. It has to exist before the branch below
        // can call fetchStoreMasterData.
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        // Read before the argument branch, which may pass it straight to fetchStoreMasterData.
        mcId = AppUtils.getMcString(getActivity(), "mc_Id");

        // The title view belongs to the host activity, and the null check skips it while the
        // fragment is detached.
        if (getActivity() != null) {
            ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(R.string.sales_visit_report_title);
        }
        // Defaults from preferences; the argument branch below may replace them.
        storeId = AppUtils.getStoreString(getActivity(), "StoreId");
        storeName = AppUtils.getStoreString(getActivity(), "StoreName");


        // Without arguments none of the store logic runs: no master data is fetched, and storeId
        // keeps its preference value.
        if (getArguments() != null) {
            // titleName comes from the arguments and becomes the action bar title for this screen.
            String titleName = getArguments().getString("titleName");
            ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
            // requireNonNull throws if the host activity has no support action bar, so this screen
            // needs one whenever arguments are passed.
            Objects.requireNonNull(actionBar).setTitle(titleName);
            storeIdArg = getArguments().getString("storeId");
            storeNameArg = getArguments().getString("storeName");
            taskId = getArguments().getInt("staticReportTaskId");
            // isMultipleReports is only consulted when isTaskOrOutletVisit is 1; see the okay
            // button in showSuccessDialog.
            isMultipleReports = getArguments().getInt("isMultipleReports");
            isTaskOrOutletVisit = getArguments().getInt("isTaskOrOutletVisit");
            Log.d(TAG, "getViewId: task id " + taskId);
            // A task carries its own store, so the picker is hidden and the argument values win
            // over the stored ones. For example, a non-zero task id with storeId argument "S1"
            // files the report against S1 even when preferences hold a different store.
            if (taskId != 0) {
                binding.secondaryBinding.storeSelectionLayout.setVisibility(View.GONE);
                binding.rowLayout3.setVisibility(View.VISIBLE);
                storeId = storeIdArg;
                storeName = storeNameArg;
            } else {
                // With no task and no stored store, the picker stays visible and the cascade
                // starts by downloading master data for this mc id.
                if (storeId == null || storeId.isEmpty()) {
                    fetchStoreMasterData(mcId);
                } else {
                    // A store is already stored, so the picker is hidden and the form is shown
                    // directly.
                    binding.secondaryBinding.storeSelectionLayout.setVisibility(View.GONE);
                    binding.rowLayout3.setVisibility(View.VISIBLE);
                    // Re-reads the same preference keys as at the top of the method, so storeId
                    // and storeName keep the same values here.
                    storeId = AppUtils.getStoreString(getActivity(), "StoreId");
                    storeName = AppUtils.getStoreString(getActivity(), "StoreName");
                    Log.d(TAG, "onCreateView: store Name " + storeName);
                }
            }
        }


        // The attendance and appearance spinners are filled from string arrays. Their listener
        // only records positions above 0, so the first array entry acts as an unselected prompt.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.salesVisitAttendance));
        binding.spinner2.setAdapter(adapter);
        // The cascade spinners use this same listener, and onItemSelected tells them apart by id.
        binding.spinner2.setOnItemSelectedListener(this);


        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.salesVisitAppearanceOfSelf));
        binding.spinner1.setAdapter(adapter1);
        binding.spinner1.setOnItemSelectedListener(this);

        // The submission date defaults to today. The date picker case in onClick can change it,
        // and the field's text is what gets sent.
        binding.inputField19.setText(AppUtils.getTodayDate());
        // Every click target goes to onClick, which tells them apart by view id.
        binding.submitButton.setOnClickListener(this);
        binding.inputField19.setOnClickListener(this);
        binding.imageView1.setOnClickListener(this);
        binding.imageView2.setOnClickListener(this);
        binding.imageView3.setOnClickListener(this);
        binding.imageView4.setOnClickListener(this);
        binding.imageView7.setOnClickListener(this);
        binding.imageView8.setOnClickListener(this);
        binding.imageView5.setOnClickListener(this);
        binding.imageView6.setOnClickListener(this);
        // Leaving any of these fifteen fields, including the total itself, recomputes the total in
        // onFocusChange.
        binding.contentBinding.edLts220.setOnFocusChangeListener(this);
        binding.contentBinding.edLts265.setOnFocusChangeListener(this);
        binding.contentBinding.edLts290.setOnFocusChangeListener(this);
        binding.contentBinding.edLts346.setOnFocusChangeListener(this);
        binding.contentBinding.edLts450.setOnFocusChangeListener(this);
        binding.contentBinding.edCnpEf4516.setOnFocusChangeListener(this);
        binding.contentBinding.edSbsEf7242.setOnFocusChangeListener(this);
        binding.contentBinding.edNewModel1.setOnFocusChangeListener(this);
        binding.contentBinding.edNewModel2.setOnFocusChangeListener(this);
        binding.contentBinding.edNewModel3.setOnFocusChangeListener(this);
        binding.contentBinding.edNewModel4.setOnFocusChangeListener(this);
        binding.contentBinding.edNewModel5.setOnFocusChangeListener(this);
        binding.contentBinding.edNewModel6.setOnFocusChangeListener(this);
        binding.contentBinding.edNewModel7.setOnFocusChangeListener(this);
        binding.contentBinding.edTotal.setOnFocusChangeListener(this);


        // Each count field starts at "0" with the cursor after that digit. The required-field
        // checks in onClick therefore fail only for fields the user has cleared.
        binding.contentBinding.edLts220.setText("0");
        binding.contentBinding.edLts220.setSelection(Objects.requireNonNull(binding.contentBinding.edLts220.getText()).length());


        binding.contentBinding.edLts265.setText("0");
        binding.contentBinding.edLts265.setSelection(Objects.requireNonNull(binding.contentBinding.edLts265.getText()).length());


        binding.contentBinding.edLts290.setText("0");
        binding.contentBinding.edLts290.setSelection(Objects.requireNonNull(binding.contentBinding.edLts290.getText()).length());


        binding.contentBinding.edLts346.setText("0");
        binding.contentBinding.edLts346.setSelection(Objects.requireNonNull(binding.contentBinding.edLts346.getText()).length());


        binding.contentBinding.edLts450.setText("0");
        binding.contentBinding.edLts450.setSelection(Objects.requireNonNull(binding.contentBinding.edLts450.getText()).length());


        binding.contentBinding.edCnpEf4516.setText("0");
        binding.contentBinding.edCnpEf4516.setSelection(Objects.requireNonNull(binding.contentBinding.edCnpEf4516.getText()).length());


        binding.contentBinding.edSbsEf7242.setText("0");
        binding.contentBinding.edSbsEf7242.setSelection(Objects.requireNonNull(binding.contentBinding.edSbsEf7242.getText()).length());


        binding.contentBinding.edNewModel1.setText("0");
        binding.contentBinding.edNewModel1.setSelection(Objects.requireNonNull(binding.contentBinding.edNewModel1.getText()).length());


        binding.contentBinding.edNewModel2.setText("0");
        binding.contentBinding.edNewModel2.setSelection(Objects.requireNonNull(binding.contentBinding.edNewModel2.getText()).length());


        binding.contentBinding.edNewModel3.setText("0");
        binding.contentBinding.edNewModel3.setSelection(Objects.requireNonNull(binding.contentBinding.edNewModel3.getText()).length());


        binding.contentBinding.edNewModel4.setText("0");
        binding.contentBinding.edNewModel4.setSelection(Objects.requireNonNull(binding.contentBinding.edNewModel4.getText()).length());


        binding.contentBinding.edNewModel5.setText("0");
        binding.contentBinding.edNewModel5.setSelection(Objects.requireNonNull(binding.contentBinding.edNewModel5.getText()).length());


        binding.contentBinding.edNewModel6.setText("0");
        binding.contentBinding.edNewModel6.setSelection(Objects.requireNonNull(binding.contentBinding.edNewModel6.getText()).length());


        binding.contentBinding.edNewModel7.setText("0");
        binding.contentBinding.edNewModel7.setSelection(Objects.requireNonNull(binding.contentBinding.edNewModel7.getText()).length());


        // The total also starts at "0". It is not among the required fields, and empty text fails
        // to parse, so it is sent as 0.
        binding.contentBinding.edTotal.setText("0");
        binding.contentBinding.edTotal.setSelection(Objects.requireNonNull(binding.contentBinding.edTotal.getText()).length());

        // The position comes from the fix the network provider has cached, and no fresh fix is
        // requested. A device with no cached fix leaves latitude and longitude at 0.0 and address
        // null.
        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            // getLastKnownLocation throws SecurityException when location permission is missing.
            // The exception is caught and printed, and the form still opens without a position.
            try {
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();

                    // Reverse-geocodes the fix through AppUtils. The result goes out unchanged
                    // with the report.
                    address = AppUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                    Log.d(TAG, "getViewId: address " + address);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        return view;
    }

    /**
     * The NavController is looked up from the activity's nav host. showSuccessDialog relies on it
     * being set here before any submission can complete.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }

    /**
     * Builds the first cascade level from every master record. Each record gives a region model
     * with its id and name, the set drops repeats according to the model's equals, and the list
     * copy fixes the spinner order. For example, records in regions North(1), North(1) and
     * South(2) give two entries if equal id and name count as equal. The array is then ["Select
     * Region", name, name] in the set's iteration order.
     */
    private void populateRegions(List<LiebherrRSOStoreMasterDataModel> masterList) {

        if (masterList != null && masterList.size() > 0) {
            Log.d(TAG, " master list " + " " + masterList.size());
            for (int i = 0; i < masterList.size(); i++) {
                StoreMasterDataRegionModel regionModel = new StoreMasterDataRegionModel();
                regionModel.setId(masterList.get(i).regionId);
                regionModel.setName(masterList.get(i).region);
                regionSet.add(regionModel);
            }
            // masterList is non-empty on this path and every record adds to the set, so the set
            // holds at least one entry and regionList is assigned.
            if (null != regionSet && regionSet.size() > 0) {
                Log.d(TAG, "getAllMasterDatabasedOnType: Size " + regionSet.size());
                regionList = new ArrayList<>(regionSet);
            }
            if (regionList != null && regionList.size() > 0) {
                Log.d(TAG, "onCreate: region list " + regionList.size());
                // One slot larger than the list: slot 0 holds the prompt, and list item i goes to
                // slot i + 1.
                String[] arraySpinner = new String[regionList.size() + 1];
                arraySpinner[0] = "Select Region";
                for (StoreMasterDataRegionModel model : regionList) {
                    // indexOf finds each model's own position because the list comes from a set
                    // and so holds no two equal elements.
                    arraySpinner[regionList.indexOf(model) + 1] = model.getName();
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, arraySpinner);
                // A new adapter replaces only this spinner; any selection callback for its
                // position 0 is ignored by onItemSelected.
                binding.secondaryBinding.spinnerRegion.setAdapter(adapter);
                binding.secondaryBinding.spinnerRegion.setOnItemSelectedListener(this);
                binding.secondaryBinding.spinnerRegion.setTitle("Select Region");
            }
        }
    }

    /**
     * Fills the state spinner from records whose regionId equals the chosen region. Objects.equals
     * accepts null on either side, and null matches only null. The set is cleared first so states
     * from an earlier region do not stay. City and lower spinners keep their current adapters
     * until a new state is picked.
     */
    private void populateStates(Integer regionId) {
        stateSet.clear();
        if (masterDataList != null && masterDataList.size() > 0) {
            for (LiebherrRSOStoreMasterDataModel dataModel : masterDataList) {
                if (Objects.equals(dataModel.regionId, regionId)) {

                    StoreMasterDataRegionModel regionModel = new StoreMasterDataRegionModel();
                    regionModel.setName(dataModel.state);
                    regionModel.setId(dataModel.stateId);
                    stateSet.add(regionModel);
                }
            }

            // A region taken from regionList came from these same records, so at least one record
            // matches and the list has entries when reached from the region spinner.
            stateList = new ArrayList<>(stateSet);
            if (stateList.size() > 0) {
                Log.d(TAG, "onCreate: statesList list " + stateList.size());
                String[] arraySpinner = new String[stateList.size() + 1];
                arraySpinner[0] = "Select State";
                for (StoreMasterDataRegionModel dataModel : stateList) {
                    arraySpinner[stateList.indexOf(dataModel) + 1] = dataModel.getName();
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, arraySpinner);
                binding.secondaryBinding.spinnerState.setAdapter(adapter);
                binding.secondaryBinding.spinnerState.setOnItemSelectedListener(this);
                binding.secondaryBinding.spinnerState.setTitle("Select State");
            }
        }
    }

    /**
     * Same filtering as populateStates, one level down: records whose stateId equals the chosen
     * state become city entries. Only stateId is compared, not the selected region, so every
     * record with that state id contributes.
     */
    private void populateCities(Integer stateId) {
        citySet.clear();
        if (masterDataList != null && masterDataList.size() > 0) {
            for (LiebherrRSOStoreMasterDataModel dataModel : masterDataList) {
                if (Objects.equals(dataModel.stateId, stateId)) {
                    StoreMasterDataRegionModel regionModel = new StoreMasterDataRegionModel();
                    regionModel.setName(dataModel.city);
                    regionModel.setId(dataModel.cityId);
                    citySet.add(regionModel);
                }
            }

            // Replaced as a whole so that onItemSelected indexes the same entries the new adapter
            // shows.
            cityList = new ArrayList<>(citySet);
            if (cityList.size() > 0) {
                Log.d(TAG, "onCreate: citiesList " + cityList.size());
                String[] arraySpinner = new String[cityList.size() + 1];
                arraySpinner[0] = "Select City";
                for (StoreMasterDataRegionModel dataModel : cityList) {
                    arraySpinner[cityList.indexOf(dataModel) + 1] = dataModel.getName();
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, arraySpinner);
                binding.secondaryBinding.spinnerCity.setAdapter(adapter);
                binding.secondaryBinding.spinnerCity.setOnItemSelectedListener(this);
                binding.secondaryBinding.spinnerCity.setTitle("Select City");
            }
        }
    }

    /**
     * Loads the agent's store master data and starts the cascade. The loading indicator is shown
     * before the connection check and hidden on each outcome: no network, request failure, or a
     * response.
     */
    private void fetchStoreMasterData(String mc_id) {
        showLoading();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                // The request is asynchronous. The callbacks use binding, and through
                // populateRegions also requireActivity, so they expect the fragment and its view
                // to still exist when the reply arrives.
                viewModel.getAgentStoresMasterData(mc_id).enqueue(new ApiCallback<LiebherrRSOStoreMasterDataBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<LiebherrRSOStoreMasterDataBaseResponse> call, Throwable t) {
                        // A failed call only logs and hides the indicator. The user sees no
                        // message and the picker stays empty.
                        Log.d(TAG, "onFailure: " + t.toString());
                        hideLoading();

                    }

                    @Override
                    public void onResponse(ApiCall<LiebherrRSOStoreMasterDataBaseResponse> call, ApiResponse<LiebherrRSOStoreMasterDataBaseResponse> response) {
                        hideLoading();

                        LiebherrRSOStoreMasterDataBaseResponse storeMasterData = response.body();
                        // Cleared before the status check, so a null body or a false status leaves
                        // no stale records behind.
                        masterDataList.clear();
                        if (storeMasterData != null && storeMasterData.getStatus()) {
                            Log.d(TAG, "onRequestSuccess: " + storeMasterData);
                            // A successful status with null data still calls populateRegions, but
                            // with an empty list, which does nothing.
                            if (storeMasterData.getData() != null)
                                masterDataList.addAll(storeMasterData.getData());

                            populateRegions(masterDataList);

                        } else {
                            // Covers both a missing body and a false status.
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                        }


                    }
                });
            }

            @Override
            public void onDisconnected() {

                // No request is made when offline; the snackbar and the hidden indicator are the
                // only result.
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideLoading();
            }
        });
    }

    /**
     * Fills the partner spinner from records whose storeLocation matches the chosen location,
     * ignoring case. Only the location text is compared, not the selected city, so the same
     * location name in another city also contributes partners. Strings compare by value, so each
     * partner name appears once.
     */
    private void populatePartnerNames(String storeLocation) {
        partnerNameSet.clear();
        if (masterDataList != null) {
            if (masterDataList.size() > 0) {
                for (LiebherrRSOStoreMasterDataModel dataModel : masterDataList) {

                    // equalsIgnoreCase returns false for a null record value, so records without a
                    // location are skipped.
                    if (storeLocation.equalsIgnoreCase(dataModel.storeLocation)) {
                        partnerNameSet.add(dataModel.partnerName);
                    }
                }

                partnerNameList = new ArrayList<>(partnerNameSet);
                if (partnerNameList.size() > 0) {
                    Log.d(TAG, "onCreate: partnerNameList " + partnerNameList.size());
                    String[] arraySpinner = new String[partnerNameList.size() + 1];
                    arraySpinner[0] = "Select Partner Name";
                    for (String dataModel : partnerNameList) {
                        // The list holds no duplicates, so indexOf gives each name its own slot.
                        // For example, ["A", "B"] fills slots 1 and 2 after the prompt.
                        arraySpinner[partnerNameList.indexOf(dataModel) + 1] = dataModel;
                    }

                    ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, arraySpinner);
                    binding.secondaryBinding.spinnerPartnerName.setAdapter(adapter);
                    binding.secondaryBinding.spinnerPartnerName.setOnItemSelectedListener(this);
                    binding.secondaryBinding.spinnerPartnerName.setTitle("Select Partner Name");
                }
            }

        }
    }


    /**
     * Collects the distinct store location strings of records whose cityId equals the chosen city.
     * Lower spinners keep their current adapters until a location is picked.
     */
    private void populateStoreLocations(Integer cityId) {
        storeLocationSet.clear();
        if (masterDataList != null && masterDataList.size() > 0) {
            for (LiebherrRSOStoreMasterDataModel dataModel : masterDataList) {
                if (Objects.equals(dataModel.cityId, cityId)) {


                    storeLocationSet.add(dataModel.storeLocation);
                }
            }

            storeLocationList = new ArrayList<>(storeLocationSet);
            if (storeLocationList.size() > 0) {
                Log.d(TAG, "onCreate: storeLocationList " + storeLocationList.size());
                String[] arraySpinner = new String[storeLocationList.size() + 1];
                arraySpinner[0] = "Select Location";
                for (String dataModel : storeLocationList) {
                    arraySpinner[storeLocationList.indexOf(dataModel) + 1] = dataModel;
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, arraySpinner);
                binding.secondaryBinding.spinnerStoreLocation.setAdapter(adapter);
                binding.secondaryBinding.spinnerStoreLocation.setOnItemSelectedListener(this);
                binding.secondaryBinding.spinnerStoreLocation.setTitle("Select Location");
            }
        }
    }

    /**
     * Last cascade level: records whose subDealerName matches the chosen one, ignoring case,
     * become store entries with storeId and storeName. As with partners, only the name is
     * compared, so matches are not limited to the chosen partner or location. Whether two entries
     * with the same id and name collapse depends on DistributorNamesModel's equals and hashCode.
     */
    private void populateStores(String subDealerName) {
        storeSet.clear();
        if (masterDataList != null) {
            if (masterDataList.size() > 0) {
                for (LiebherrRSOStoreMasterDataModel dataModel : masterDataList) {

                    if (subDealerName.equalsIgnoreCase(dataModel.subDealerName)) {
                        DistributorNamesModel namesModel = new DistributorNamesModel();
                        // Id and name are copied here so onItemSelected can set storeId and
                        // storeName directly from storeList.
                        namesModel.id = dataModel.storeId;
                        namesModel.name = dataModel.storeName;
                        storeSet.add(namesModel);
                    }
                }

                storeList = new ArrayList<>(storeSet);
                if (storeList.size() > 0) {
                    Log.d(TAG, "onCreate: storesList " + storeList.size());
                    String[] arraySpinner = new String[storeList.size() + 1];
                    arraySpinner[0] = "Select Store";
                    for (DistributorNamesModel dataModel : storeList) {
                        arraySpinner[storeList.indexOf(dataModel) + 1] = dataModel.getName();
                    }

                    ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, arraySpinner);
                    binding.secondaryBinding.spinnerStores.setAdapter(adapter);
                    binding.secondaryBinding.spinnerStores.setOnItemSelectedListener(this);
                    binding.secondaryBinding.spinnerStores.setTitle("Select Store");
                }
            }

        }
    }


    /**
     * Fills the sub dealer spinner from records whose partnerName matches the chosen partner,
     * ignoring case, with one entry per distinct sub dealer name.
     */
    private void populateSubDealerNames(String partnerName) {
        subDealerNameSet.clear();
        if (masterDataList != null) {
            if (masterDataList.size() > 0) {
                for (LiebherrRSOStoreMasterDataModel dataModel : masterDataList) {

                    if (partnerName.equalsIgnoreCase(dataModel.partnerName)) {
                        subDealerNameSet.add(dataModel.subDealerName);
                    }
                }

                subDealerNameList = new ArrayList<>(subDealerNameSet);
                if (subDealerNameList.size() > 0) {
                    Log.d(TAG, "onCreate: partnerNameList " + subDealerNameList.size());
                    String[] arraySpinner = new String[subDealerNameList.size() + 1];
                    arraySpinner[0] = "Select Sub Dealer Name";
                    for (String dataModel : subDealerNameList) {
                        arraySpinner[subDealerNameList.indexOf(dataModel) + 1] = dataModel;
                    }

                    ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, arraySpinner);
                    binding.secondaryBinding.spinnerSubDealerName.setAdapter(adapter);
                    binding.secondaryBinding.spinnerSubDealerName.setOnItemSelectedListener(this);
                    binding.secondaryBinding.spinnerSubDealerName.setTitle("Select Sub Dealer Name");
                }
            }

        }
    }

    /**
     * Full-screen dialog confirming the submission. Its okay button dismisses it and decides where
     * navigation goes next.
     */
    private void showSuccessDialog(String msg) {
        // The full-screen theme makes the dialog cover the screen. The transparent background
        // drawable set below replaces the theme's window background.
        final Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);

        // Applies the dialog_animation style to the window's enter and exit transitions.
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // The window attributes are copied, widened to fill the screen and written back by
        // setAttributes below, before show.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        wmlp.copyFrom(window.getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        // These views are looked up in the dialog's own content, so the uploadsucces layout must
        // define both ids.
        TextView SuccessToastText = dialog.findViewById(R.id.tv_mSuccess);
        SuccessToastText.setText(msg);
        final TextView okayButton = dialog.findViewById(R.id.tv_mSuccessOkay);

        // Dismisses first, then navigates with values taken from the arguments.
        // isTaskOrOutletVisit 1 goes to the task schedule when isMultipleReports is non-zero, and
        // to the dashboard otherwise. 2 stores the isEndVisitSubmit flag and then goes to the
        // retailer order store dashboard. Any other value, including 0 when the argument was
        // absent, goes to the dashboard.
        okayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (isTaskOrOutletVisit == 1) {
                    if (isMultipleReports != 0) {
                        navController.navigate(R.id.action_liebherrSalesVisitReportFragment_to_taskScheduleDetailFragment);
                    } else navController.navigate(R.id.action_liebherrSalesVisitReportFragment_to_dashboardFragment);
                } else if (isTaskOrOutletVisit == 2) {
                    AppUtils.putRetailerOrderBoolean(requireContext(), "isEndVisitSubmit", true);
                    navController.navigate(R.id.action_liebherrSalesVisitReportFragment_to_retailerOrderStoreDashboardFragment);
                } else {
                    navController.navigate(R.id.action_liebherrSalesVisitReportFragment_to_dashboardFragment);
                }

            }
        });
        window.setAttributes(wmlp);

        dialog.show();

    }

    /**
     * Posts the report. onClick has already parsed and validated every value, so this method only
     * checks connectivity, builds the request model with the same argument order, and handles the
     * reply. The loading indicator shown here is hidden on each outcome.
     */
    private void submitSalesVisit(String mcId, String storeId, String clientName, String agenda, String accompaniedBy, String discussionPoints, String remarks, int LTS220, int LTS265, int LTS290, int LTS346, int LTS450, int CNPef4516, int SBSef7242, int newModel1, int newModel2, int newModel3, int newModel4, int newModel5, int newModel6, int newModel7, int total, String salesAttendance, String salesAppearanceOfSelf, String actualDisplays, String isdLiebherrSales_macav, String isdLiebherrSales_megaLift13, String isdSellThrough_LSP, String isdSellThrough_frontDisplay, String isdLiebherrSales_aero, String isdSellThrough_megaLift1300, String isdLiebherrSales_alto, String isdSellThrough_macav, String isdLiebherrSales_maxima, String isdSellThrough_aero, String isdLiebherrSales_show, String isdSellThrough_alto, String isdLiebherrSales_stazione,
                                  String isdSellThrough_maxima, String submissionDate, int taskId, double longitude, double latitude, String appVersion, String address) {
        showLoading();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // The model is built only once connectivity is confirmed, so no request object is
                // created while offline.
                SubmitLiebherrSalesVisitReportModel model = new SubmitLiebherrSalesVisitReportModel(mcId, storeId, clientName, agenda, accompaniedBy, discussionPoints, remarks, LTS220, LTS265, LTS290, LTS346, LTS450, CNPef4516, SBSef7242, newModel1, newModel2, newModel3, newModel4, newModel5, newModel6, newModel7, total, salesAttendance, salesAppearanceOfSelf, actualDisplays, isdLiebherrSales_macav, isdLiebherrSales_megaLift13, isdSellThrough_LSP, isdSellThrough_frontDisplay, isdLiebherrSales_aero, isdSellThrough_megaLift1300, isdLiebherrSales_alto, isdSellThrough_macav, isdLiebherrSales_maxima, isdSellThrough_aero, isdLiebherrSales_show, isdSellThrough_alto, isdLiebherrSales_stazione, isdSellThrough_maxima, submissionDate, taskId, longitude, latitude, appVersion, address);
                viewModel.submitSalesVisitReport(model).enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<DataIntegerBaseResponse> call, Throwable t) {
                        // Transport failures are only logged. The form keeps its contents, so the
                        // user can press submit again.
                        hideLoading();
                        Log.d(TAG, "onFailure: " + t.getMessage());
                    }

                    @Override
                    public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response) {
                        hideLoading();

                        // A null response shows the generic error string.
                        if (response != null) {
                            Log.d(TAG, "onResponse: " + response + "\n code " + response.code());
                            DataIntegerBaseResponse data = response.body();
                            // A 401 shows the raw error body text in a snackbar. Reading the body
                            // can throw, and that exception is caught and printed. The success
                            // check below runs whether or not this branch ran.
                            if (response.code() == 401) {
                                String message = null;
                                try {
                                    if (response.errorBody() != null)
                                        message = response.errorBody().string();
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, message);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                            // Only a body with a true status counts as success. Any other reply
                            // that is not a 401 just hides the indicator, with no message.
                            if (data != null && data.getStatus()) {
                                // The flag is written before the dialog opens, so it is saved even
                                // if the user never taps okay.
                                AppUtils.putStoreInt(getActivity(), "LiebherrSalesVisit", 1);
                                showSuccessDialog("Sales Visit Report Submitted Successfully");
                            }

                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
                        }

                    }
                });
            }

            @Override
            public void onDisconnected() {

                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideLoading();
            }
        });
    }

    /**
     * One handler for the date field, the submit button and four pairs of plus and minus icons,
     * chosen by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edSubmittedDate:
                // Opens the date picker from DialogUtils bound to the submission date field, whose
                // text is read when the report is submitted.
                DialogUtils.showDatePickerMinDaysAgoInput(binding.inputField19, 1, getContext());
                break;
            case R.id.btnSubmitSalesVisit:

                // Recomputes the total before it is read below, so a value typed into a count
                // field that still has focus is counted. The clicked view is passed only to fill
                // the parameter; onFocusChange does not use it.
                onFocusChange(v, false);
                // Every field is read as text first, and requireNonNull throws if an edit field
                // returns no text.
                String agenda = Objects.requireNonNull(binding.edAgenda.getText()).toString();
                String submissionDate = Objects.requireNonNull(binding.inputField19.getText()).toString();
                String accompaniedBy = Objects.requireNonNull(binding.edAccompaniedBy.getText()).toString();
                String discussionPoints = Objects.requireNonNull(binding.edDiscussionPoints.getText()).toString();
                String punchingTargetActual220L = Objects.requireNonNull(binding.contentBinding.edLts220.getText()).toString();
                String punchingTargetActual265L = Objects.requireNonNull(binding.contentBinding.edLts265.getText()).toString();
                String punchingTargetActual290L = Objects.requireNonNull(binding.contentBinding.edLts290.getText()).toString();
                String punchingTargetActual346L = Objects.requireNonNull(binding.contentBinding.edLts346.getText()).toString();
                String punchingTargetActual450L = Objects.requireNonNull(binding.contentBinding.edLts450.getText()).toString();
                String punchingTargetActualCNPef4516 = Objects.requireNonNull(binding.contentBinding.edCnpEf4516.getText()).toString();
                String punchTargetActualSBSef7242 = Objects.requireNonNull(binding.contentBinding.edSbsEf7242.getText()).toString();
                String punchingTargetActualNewModel1 = Objects.requireNonNull(binding.contentBinding.edNewModel1.getText()).toString();
                String punchingTargetActualNewModel2 = Objects.requireNonNull(binding.contentBinding.edNewModel2.getText()).toString();
                String punchingTargetActualNewModel3 = Objects.requireNonNull(binding.contentBinding.edNewModel3.getText()).toString();
                String punchingTargetActualNewModel4 = Objects.requireNonNull(binding.contentBinding.edNewModel4.getText()).toString();
                String punchingTargetActualNewModel5 = Objects.requireNonNull(binding.contentBinding.edNewModel5.getText()).toString();
                String punchingTargetActualNewModel6 = Objects.requireNonNull(binding.contentBinding.edNewModel6.getText()).toString();
                String punchingTargetActualNewModel7 = Objects.requireNonNull(binding.contentBinding.edNewModel7.getText()).toString();
                String punchingTargetActualTotal = Objects.requireNonNull(binding.contentBinding.edTotal.getText()).toString();
                // These free-text fields are sent as typed, possibly empty, without parsing or
                // checks.
                String actualDisplays = Objects.requireNonNull(binding.edActualDisplays.getText()).toString();
                String isdLiebherrSales_macav = Objects.requireNonNull(binding.edIsdLiebherrSalesMacav.getText()).toString();
                String isdSellThrough_LSP = Objects.requireNonNull(binding.edIsdSellThroughLsp.getText()).toString();
                String isdLiebherrSales_megaLift13 = Objects.requireNonNull(binding.edIsdLiebherrSalesMegaLift13.getText()).toString();
                String isdSellThrough_frontDisplay = Objects.requireNonNull(binding.edIsdSellThroughFrontDisplay.getText()).toString();
                String isdLiebherrSales_aero = Objects.requireNonNull(binding.edIsdLiebherrSalesAero.getText()).toString();
                String isdSellThrough_megaLift1300 = Objects.requireNonNull(binding.edIsdSellThroughMegaLift1300.getText()).toString();
                String isdLiebherrSales_alto = Objects.requireNonNull(binding.edIsdLiebherrSalesAlto.getText()).toString();
                String isdSellThrough_macav = Objects.requireNonNull(binding.edIsdSellThroughMacav.getText()).toString();
                String isdLiebherrSales_maxima = Objects.requireNonNull(binding.edIsdLiebherrSalesMaxima.getText()).toString();
                String isdSellThrough_aero = Objects.requireNonNull(binding.edIsdSellThroughAero.getText()).toString();
                String isdLiebherrSales_show = Objects.requireNonNull(binding.edIsdLiebherrSalesShow.getText()).toString();
                String isdSellThrough_alto = Objects.requireNonNull(binding.edIsdSellThroughAlto.getText()).toString();
                String isdLiebherrSales_stazione = Objects.requireNonNull(binding.edIsdLiebherrSalesStazione.getText()).toString();
                String isdSellThrough_maxima = Objects.requireNonNull(binding.edIsdSellThroughMaxima.getText()).toString();
                // Each count defaults to 0 and keeps it when parsing fails. For example, "" and
                // "12a" stay 0, and "3000000000" is beyond the int range and also stays 0. Empty
                // required fields are then stopped by the checks below, while other unparseable
                // text is sent as 0.
                int punchingTargetActual220LInt = 0, punchingTargetActual265LInt = 0, punchingTargetActual290LInt = 0, punchingTargetActual346LInt = 0, punchingTargetActual450LInt = 0, punchingTargetActualCNPef4516Int = 0, punchTargetActualSBSef7242Int = 0, punchingTargetActualNewModel1Int = 0, punchingTargetActualNewModel2Int = 0, punchingTargetActualNewModel3Int = 0, punchingTargetActualNewModel4Int = 0, punchingTargetActualNewModel5Int = 0, punchingTargetActualNewModel6Int = 0, punchingTargetActualNewModel7Int = 0, punchingTargetActualTotalInt = 0;

                try {
                    punchingTargetActual220LInt = Integer.parseInt(punchingTargetActual220L);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                try {
                    punchingTargetActual265LInt = Integer.parseInt(punchingTargetActual265L);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                try {
                    punchingTargetActual290LInt = Integer.parseInt(punchingTargetActual290L);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                try {
                    punchingTargetActual346LInt = Integer.parseInt(punchingTargetActual346L);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                try {
                    punchingTargetActual450LInt = Integer.parseInt(punchingTargetActual450L);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                try {
                    punchingTargetActualCNPef4516Int = Integer.parseInt(punchingTargetActualCNPef4516);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                try {
                    punchTargetActualSBSef7242Int = Integer.parseInt(punchTargetActualSBSef7242);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                try {
                    punchingTargetActualNewModel1Int = Integer.parseInt(punchingTargetActualNewModel1);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                try {
                    punchingTargetActualNewModel2Int = Integer.parseInt(punchingTargetActualNewModel2);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                try {
                    punchingTargetActualNewModel3Int = Integer.parseInt(punchingTargetActualNewModel3);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                try {
                    punchingTargetActualNewModel4Int = Integer.parseInt(punchingTargetActualNewModel4);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                try {
                    punchingTargetActualNewModel5Int = Integer.parseInt(punchingTargetActualNewModel5);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                try {
                    punchingTargetActualNewModel6Int = Integer.parseInt(punchingTargetActualNewModel6);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                try {
                    punchingTargetActualNewModel7Int = Integer.parseInt(punchingTargetActualNewModel7);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                try {
                    punchingTargetActualTotalInt = Integer.parseInt(punchingTargetActualTotal);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // Clears errors left from an earlier attempt, so only the field that fails this
                // time is flagged.
                binding.agendaLayout.setErrorEnabled(false);
                binding.accompaniedByLayout.setErrorEnabled(false);
                binding.discussionPointsLayout.setErrorEnabled(false);
                binding.contentBinding.layoutLts220.setErrorEnabled(false);
                binding.contentBinding.layoutLts265.setErrorEnabled(false);
                binding.contentBinding.layoutLts290.setErrorEnabled(false);
                binding.contentBinding.layoutLts346.setErrorEnabled(false);
                binding.contentBinding.layoutLts450.setErrorEnabled(false);
                binding.contentBinding.layoutCnpEf4516.setErrorEnabled(false);
                binding.contentBinding.layoutSbsEf7242.setErrorEnabled(false);
                binding.contentBinding.layoutNewModel1.setErrorEnabled(false);
                binding.contentBinding.layoutNewModel2.setErrorEnabled(false);
                binding.contentBinding.layoutNewModel3.setErrorEnabled(false);
                binding.contentBinding.layoutNewModel4.setErrorEnabled(false);
                binding.contentBinding.layoutNewModel5.setErrorEnabled(false);
                binding.contentBinding.layoutNewModel6.setErrorEnabled(false);
                binding.contentBinding.layoutNewModel7.setErrorEnabled(false);
                binding.contentBinding.layoutTotal.setErrorEnabled(false);

                // Checks stop at the first empty required field: its layout shows the error, the
                // field takes focus, and nothing is sent. Agenda, accompanied by and discussion
                // points come first, then the fourteen count fields in form order. The total,
                // actual displays and ISD fields are not checked. When all checks pass,
                // submitSalesVisit receives storeName as the client name, an empty remarks string
                // and the version string "1.0.6".
                if (agenda.length() == 0) {
                    binding.agendaLayout.setError("Please Enter Agenda");
                    binding.edAgenda.requestFocus();
                } else if (accompaniedBy.length() == 0) {
                    binding.accompaniedByLayout.setError("Please Enter Accompanied By");
                    binding.edAccompaniedBy.requestFocus();
                } else if (discussionPoints.length() == 0) {
                    binding.discussionPointsLayout.setError("Please Enter Discussion Points");
                    binding.edDiscussionPoints.requestFocus();
                } else if (punchingTargetActual220L.length() == 0) {
                    binding.contentBinding.layoutLts220.setError("Please Enter 220 lts");
                    binding.contentBinding.edLts220.requestFocus();
                } else if (punchingTargetActual265L.length() == 0) {
                    binding.contentBinding.layoutLts265.setError("Please Enter 265 lts");
                    binding.contentBinding.edLts265.requestFocus();
                } else if (punchingTargetActual290L.length() == 0) {
                    binding.contentBinding.layoutLts290.setError("Please Enter 290 lts");
                    binding.contentBinding.edLts290.requestFocus();
                } else if (punchingTargetActual346L.length() == 0) {
                    binding.contentBinding.layoutLts346.setError("Please Enter 346 lts");
                    binding.contentBinding.edLts346.requestFocus();
                } else if (punchingTargetActual450L.length() == 0) {
                    binding.contentBinding.layoutLts450.setError("Please Enter 450 lts");
                    binding.contentBinding.edLts450.requestFocus();
                } else if (punchingTargetActualCNPef4516.length() == 0) {
                    binding.contentBinding.layoutCnpEf4516.setError("Please Enter CNPef4516");
                    binding.contentBinding.edCnpEf4516.requestFocus();
                } else if (punchTargetActualSBSef7242.length() == 0) {
                    binding.contentBinding.layoutSbsEf7242.setError("Please Enter SBSef7242");
                    binding.contentBinding.edSbsEf7242.requestFocus();
                } else if (punchingTargetActualNewModel1.length() == 0) {
                    binding.contentBinding.layoutNewModel1.setError("Please Enter New Model 1");
                    binding.contentBinding.edNewModel1.requestFocus();
                } else if (punchingTargetActualNewModel2.length() == 0) {
                    binding.contentBinding.layoutNewModel2.setError("Please Enter New Model 2");
                    binding.contentBinding.edNewModel2.requestFocus();
                } else if (punchingTargetActualNewModel3.length() == 0) {
                    binding.contentBinding.layoutNewModel3.setError("Please Enter New Model 3");
                    binding.contentBinding.edNewModel3.requestFocus();
                } else if (punchingTargetActualNewModel4.length() == 0) {
                    binding.contentBinding.layoutNewModel4.setError("Please Enter New Model 4");
                    binding.contentBinding.edNewModel4.requestFocus();
                } else if (punchingTargetActualNewModel5.length() == 0) {
                    binding.contentBinding.layoutNewModel5.setError("Please Enter New Model 5");
                    binding.contentBinding.edNewModel5.requestFocus();
                } else if (punchingTargetActualNewModel6.length() == 0) {
                    binding.contentBinding.layoutNewModel6.setError("Please Enter New Model 6");
                    binding.contentBinding.edNewModel6.requestFocus();
                } else if (punchingTargetActualNewModel7.length() == 0) {
                    binding.contentBinding.layoutNewModel7.setError("Please Enter New Model 7");
                    binding.contentBinding.edNewModel7.requestFocus();
                } else
                    submitSalesVisit(mcId, storeId, storeName, agenda, accompaniedBy, discussionPoints, "", punchingTargetActual220LInt, punchingTargetActual265LInt, punchingTargetActual290LInt, punchingTargetActual346LInt, punchingTargetActual450LInt, punchingTargetActualCNPef4516Int, punchTargetActualSBSef7242Int, punchingTargetActualNewModel1Int, punchingTargetActualNewModel2Int, punchingTargetActualNewModel3Int, punchingTargetActualNewModel4Int, punchingTargetActualNewModel5Int, punchingTargetActualNewModel6Int, punchingTargetActualNewModel7Int, punchingTargetActualTotalInt, salesAttendance, salesAppearanceOfSelf, actualDisplays, isdLiebherrSales_macav, isdLiebherrSales_megaLift13, isdSellThrough_LSP, isdSellThrough_frontDisplay, isdLiebherrSales_aero, isdSellThrough_megaLift1300, isdLiebherrSales_alto, isdSellThrough_macav, isdLiebherrSales_maxima, isdSellThrough_aero, isdLiebherrSales_show, isdSellThrough_alto, isdLiebherrSales_stazione, isdSellThrough_maxima, submissionDate, taskId, longitude, latitude, "1.0.6", address);


                break;
            // The plus icon swaps itself for the minus icon and shows the actual display section,
            // and the minus case reverses both. The other three pairs work the same way, each on
            // its own section.
            case R.id.imageViewAddActualDisplay:
                binding.imageView1.setVisibility(View.GONE);
                binding.imageView2.setVisibility(View.VISIBLE);
                binding.contentBinding.actualDisplayLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.imageViewAddActualDisplayMinus:
                binding.imageView1.setVisibility(View.VISIBLE);
                binding.imageView2.setVisibility(View.GONE);
                binding.contentBinding.actualDisplayLayout.setVisibility(View.GONE);
                break;
            // The ISD hygiene sales pair shows or hides rowLayout1.
            case R.id.imageViewAddISDHygieneSales:
                binding.imageView3.setVisibility(View.GONE);
                binding.imageView4.setVisibility(View.VISIBLE);
                binding.rowLayout1.setVisibility(View.VISIBLE);
                break;
            case R.id.imageViewAddISDHygieneSalesMinus:
                binding.imageView3.setVisibility(View.VISIBLE);
                binding.imageView4.setVisibility(View.GONE);
                binding.rowLayout1.setVisibility(View.GONE);
                break;
            // The marketing pair shows or hides rowLayout2.
            case R.id.imageViewAddMarketingRelated:
                binding.imageView5.setVisibility(View.GONE);
                binding.imageView6.setVisibility(View.VISIBLE);
                binding.rowLayout2.setVisibility(View.VISIBLE);
                break;
            case R.id.imageViewAddMarketingRelatedMinus:
                binding.imageView5.setVisibility(View.VISIBLE);
                binding.imageView6.setVisibility(View.GONE);
                binding.rowLayout2.setVisibility(View.GONE);
                break;
            // The service pair shows or hides rowLayout4.
            case R.id.imageViewAddServiceRelated:
                binding.imageView7.setVisibility(View.GONE);
                binding.imageView8.setVisibility(View.VISIBLE);
                binding.rowLayout4.setVisibility(View.VISIBLE);
                break;
            case R.id.imageViewAddServiceRelatedMinus:
                binding.imageView7.setVisibility(View.VISIBLE);
                binding.imageView8.setVisibility(View.GONE);
                binding.rowLayout4.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Sets edTotal to the sum of the fourteen count fields. This runs when any of the fifteen
     * wired fields loses focus, and when onClick calls it before submitting. Gaining focus reads
     * the texts but changes nothing. For example, 220 = 3, 265 empty, 290 = 2 and all others 0
     * gives 5. edTotal is not part of the sum, so a total typed by hand is replaced when any field
     * is left.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        String punchingTargetActual220L = Objects.requireNonNull(binding.contentBinding.edLts220.getText()).toString();
        String punchingTargetActual265L = Objects.requireNonNull(binding.contentBinding.edLts265.getText()).toString();
        String punchingTargetActual290L = Objects.requireNonNull(binding.contentBinding.edLts290.getText()).toString();
        String punchingTargetActual346L = Objects.requireNonNull(binding.contentBinding.edLts346.getText()).toString();
        String punchingTargetActual450L = Objects.requireNonNull(binding.contentBinding.edLts450.getText()).toString();
        String punchingTargetActualCNPef4516 = Objects.requireNonNull(binding.contentBinding.edCnpEf4516.getText()).toString();
        String punchTargetActualSBSef7242 = Objects.requireNonNull(binding.contentBinding.edSbsEf7242.getText()).toString();
        String punchingTargetActualNewModel1 = Objects.requireNonNull(binding.contentBinding.edNewModel1.getText()).toString();
        String punchingTargetActualNewModel2 = Objects.requireNonNull(binding.contentBinding.edNewModel2.getText()).toString();
        String punchingTargetActualNewModel3 = Objects.requireNonNull(binding.contentBinding.edNewModel3.getText()).toString();
        String punchingTargetActualNewModel4 = Objects.requireNonNull(binding.contentBinding.edNewModel4.getText()).toString();
        String punchingTargetActualNewModel5 = Objects.requireNonNull(binding.contentBinding.edNewModel5.getText()).toString();
        String punchingTargetActualNewModel6 = Objects.requireNonNull(binding.contentBinding.edNewModel6.getText()).toString();
        String punchingTargetActualNewModel7 = Objects.requireNonNull(binding.contentBinding.edNewModel7.getText()).toString();
        String punchingTargetActualTotal = Objects.requireNonNull(binding.contentBinding.edTotal.getText()).toString();


        // Only losing focus recomputes; this is also the branch taken when onClick passes false.
        if (!hasFocus) {

            // total starts at 0, and edTotal is rewritten after each successful addition, so its
            // final text is the full sum. Empty fields are skipped and unparseable ones add
            // nothing. If none of the fourteen parses, edTotal keeps what it held. Sums beyond the
            // int range wrap around under Java integer arithmetic.
            int punchingTargetActual220LInt = 0, punchingTargetActual265LInt = 0, punchingTargetActual290LInt = 0, punchingTargetActual346LInt = 0, punchingTargetActual450LInt = 0, punchingTargetActualCnp4516Int = 0, punchTargetActualSbs7242Int = 0, punchingTargetActualNewModel1Int = 0, punchingTargetActualNewModel2Int = 0, punchingTargetActualNewModel3Int = 0, punchingTargetActualNewModel4Int = 0, punchingTargetActualNewModel5Int = 0, punchingTargetActualNewModel6Int = 0, punchingTargetActualNewModel7Int = 0, total = 0;
            if (!punchingTargetActual220L.isEmpty()) {
                try {
                    punchingTargetActual220LInt = Integer.parseInt(punchingTargetActual220L);
                    total += punchingTargetActual220LInt;

                    binding.contentBinding.edTotal.setText(String.valueOf(total));

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            if (!punchingTargetActual265L.isEmpty()) {
                try {
                    punchingTargetActual265LInt = Integer.parseInt(punchingTargetActual265L);
                    total += punchingTargetActual265LInt;

                    binding.contentBinding.edTotal.setText(String.valueOf(total));

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            if (!punchingTargetActual290L.isEmpty()) {
                try {
                    punchingTargetActual290LInt = Integer.parseInt(punchingTargetActual290L);
                    total += punchingTargetActual290LInt;

                    binding.contentBinding.edTotal.setText(String.valueOf(total));

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            if (!punchingTargetActual346L.isEmpty()) {
                try {
                    punchingTargetActual346LInt = Integer.parseInt(punchingTargetActual346L);
                    total += punchingTargetActual346LInt;

                    binding.contentBinding.edTotal.setText(String.valueOf(total));

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            if (!punchingTargetActual450L.isEmpty()) {
                try {
                    punchingTargetActual450LInt = Integer.parseInt(punchingTargetActual450L);
                    total += punchingTargetActual450LInt;

                    binding.contentBinding.edTotal.setText(String.valueOf(total));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            if (!punchingTargetActualCNPef4516.isEmpty()) {
                try {
                    punchingTargetActualCnp4516Int = Integer.parseInt(punchingTargetActualCNPef4516);
                    total += punchingTargetActualCnp4516Int;

                    binding.contentBinding.edTotal.setText(String.valueOf(total));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            if (!punchTargetActualSBSef7242.isEmpty()) {
                try {
                    punchTargetActualSbs7242Int = Integer.parseInt(punchTargetActualSBSef7242);
                    total += punchTargetActualSbs7242Int;

                    binding.contentBinding.edTotal.setText(String.valueOf(total));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            if (!punchingTargetActualNewModel1.isEmpty()) {
                try {
                    punchingTargetActualNewModel1Int = Integer.parseInt(punchingTargetActualNewModel1);
                    total += punchingTargetActualNewModel1Int;

                    binding.contentBinding.edTotal.setText(String.valueOf(total));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            if (!punchingTargetActualNewModel2.isEmpty()) {
                try {
                    punchingTargetActualNewModel2Int = Integer.parseInt(punchingTargetActualNewModel2);
                    total += punchingTargetActualNewModel2Int;

                    binding.contentBinding.edTotal.setText(String.valueOf(total));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            if (!punchingTargetActualNewModel3.isEmpty()) {
                try {
                    punchingTargetActualNewModel3Int = Integer.parseInt(punchingTargetActualNewModel3);
                    total += punchingTargetActualNewModel3Int;

                    binding.contentBinding.edTotal.setText(String.valueOf(total));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            if (!punchingTargetActualNewModel4.isEmpty()) {
                try {
                    punchingTargetActualNewModel4Int = Integer.parseInt(punchingTargetActualNewModel4);
                    total += punchingTargetActualNewModel4Int;

                    binding.contentBinding.edTotal.setText(String.valueOf(total));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            if (!punchingTargetActualNewModel5.isEmpty()) {
                try {
                    punchingTargetActualNewModel5Int = Integer.parseInt(punchingTargetActualNewModel5);
                    total += punchingTargetActualNewModel5Int;

                    binding.contentBinding.edTotal.setText(String.valueOf(total));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            if (!punchingTargetActualNewModel6.isEmpty()) {
                try {
                    punchingTargetActualNewModel6Int = Integer.parseInt(punchingTargetActualNewModel6);
                    total += punchingTargetActualNewModel6Int;

                    binding.contentBinding.edTotal.setText(String.valueOf(total));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            if (!punchingTargetActualNewModel7.isEmpty()) {
                try {
                    punchingTargetActualNewModel7Int = Integer.parseInt(punchingTargetActualNewModel7);
                    total += punchingTargetActualNewModel7Int;

                    binding.contentBinding.edTotal.setText(String.valueOf(total));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }


        }
    }

    /**
     * Drives the store cascade and records the two fixed spinners. Position 0 is always the prompt
     * and is ignored, so a callback that follows an adapter change does nothing. Position p maps
     * to index p - 1 of the list built together with the current adapter.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            // For example, picking position 2 in a location spinner built from ["A", "B"] reads
            // index 1, "B", and rebuilds the partner spinner for it.
            case R.id.spinnerStoreLocation:
                if (position > 0) {
                    // storeLocationList is the list behind the current adapter, so position - 1
                    // falls within it.
                    String selectedLocation = storeLocationList.get(position - 1);
                    populatePartnerNames(selectedLocation);
                    Log.d(TAG, "onItemSelected: location " + selectedLocation);
                }
                break;
            case R.id.spinnerPartnerName:
                if (position > 0) {
                    String selectedPartnerName = partnerNameList.get(position - 1);
                    populateSubDealerNames(selectedPartnerName);
                    Log.d(TAG, "onItemSelected: selectedPartnerName " + selectedPartnerName);
                }
                break;
            // Region, state and city pass ids rather than names to the next level, because those
            // filters compare ids.
            case R.id.spinnerRegion:
                if (position > 0) {
                    // The region's id is what populateStates compares against each record's
                    // regionId.
                    Log.d(TAG, "onItemSelected: region " + regionList.get(position - 1).getName() + " " + regionList.get(position - 1).getId());
                    populateStates(regionList.get(position - 1).getId());
                }
                break;
            case R.id.spinnerState:
                if (position > 0) {
                    Log.d(TAG, "onItemSelected: state " + stateList.get(position - 1).getName() + " " + stateList.get(position - 1).getId());
                    populateCities(stateList.get(position - 1).getId());
                }
                break;
            case R.id.spinnerCity:
                if (position > 0) {
                    Log.d(TAG, "onItemSelected: city " + cityList.get(position - 1).getName() + " " + cityList.get(position - 1).getId());
                    populateStoreLocations(cityList.get(position - 1).getId());
                }
                break;
            // Sub dealer, like partner and location, passes the displayed string, because those
            // filters compare names ignoring case.
            case R.id.spinnerSubDealerName:
                if (position > 0) {
                    String selectedSubDealerName = subDealerNameList.get(position - 1);
                    populateStores(selectedSubDealerName);
                    Log.d(TAG, "onItemSelected: selectedSubDealerName " + selectedSubDealerName);
                }
                break;
            // Picking a store sets the storeId and storeName sent on submit and shows the report
            // section.
            case R.id.spinnerStores:
                if (position > 0) {
                    binding.rowLayout3.setVisibility(View.VISIBLE);
                    storeName = storeList.get(position - 1).name;
                    storeId = storeList.get(position - 1).id;
                    Log.d(TAG, "onItemSelected:  client " + storeName + "   id " + storeId);

                }
                break;
            // The two fixed spinners store the displayed text itself. Choosing position 0 again
            // leaves the earlier choice in place.
            case R.id.spinnerSalesAttendance:
                if (position > 0) {
                    // getSelectedItem returns the adapter string at the current position, which is
                    // the array entry at that position.
                    salesAttendance = binding.spinner2.getSelectedItem().toString();

                }
                break;
            case R.id.spinnerSalesAppearanceOfSelf:
                if (position > 0) {
                    salesAppearanceOfSelf = binding.spinner1.getSelectedItem().toString();

                }
                break;
        }
    }

    /**
     * Nothing is reset here; every field keeps its last selection.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
