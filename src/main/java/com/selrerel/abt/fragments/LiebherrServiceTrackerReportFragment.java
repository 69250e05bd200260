/*
 * Collects a service tracker report for a single store and posts it to the server. The store comes
 * from one of three places: the launch arguments when a task id is passed, the saved store
 * preference, or a chain of searchable spinners filled from master data. That chain runs region,
 * then state, city, location, partner, sub-dealer and finally store. Every spinner is filtered out
 * of the one masterDataList loaded by fetchMasterData, and the backing lists hold the entries at
 * each spinner position minus one. onClick reads the form and calls submitReport, whose success
 * dialog needs the navController set in onViewCreated.
 */
package com.selrerel.abt.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.api.ApiService;
import app.databinding.FormInputBinding2;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.SubmitLiebherrServiceTrackerReportModel;
import com.selrerel.abt.fragments.model.LiebherrRSOStoreMasterDataBaseResponse;
import com.selrerel.abt.fragments.model.LiebherrRSOStoreMasterDataModel;
import com.selrerel.abt.fragments.model.StoreMasterDataRegionModel;
import com.selrerel.abt.fragments.template_12.model.DistributorNamesModel;

import in.newtel.abt.onthego.R;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

/**
 * Acts as its own click listener for the submit button and date fields, and as the item-selected
 * listener for all seven spinners, branching on the view id in each case.
 */
public class LiebherrServiceTrackerReportFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    public static String TAG = LiebherrServiceTrackerReportFragment.class.getSimpleName();
    private FormInputBinding2 binding;
    private ApiService viewModel;
    private NavController navController;
    /**
     * storeId and storeName are what submitReport sends. They are set in onCreateView or from the
     * store spinner, and stay null if neither path assigns them.
     */
    private String storeId;
    private int taskId;
    private String storeName;
    private String launchStoreId;
    private String launchStoreName;
    private String mcId;
    /**
     * Each of these lists is built from the matching set below it and backs one spinner. Spinner
     * position p maps to list index p - 1 because position 0 is the placeholder prompt.
     */
    private List<DistributorNamesModel> storesList;
    private List<StoreMasterDataRegionModel> regionList;
    private List<StoreMasterDataRegionModel> statesList;
    private List<StoreMasterDataRegionModel> citiesList;
    private List<String> storeLocationList;
    private List<String> partnerNameList;
    private List<String> subDealerNameList;
    private List<DistributorNamesModel> distributorList = new ArrayList<>();
    /**
     * Holds every master data row from the last successful fetch. All the populate methods filter
     * this list, so it must be loaded before any spinner selection can cascade.
     */
    private List<LiebherrRSOStoreMasterDataModel> masterDataList = new ArrayList<>();
    /**
     * These sets collapse repeated values before a list is built. For the model types, that works
     * only as far as their equals and hashCode allow. HashSet iteration order is unspecified, so
     * spinner entries come in no guaranteed order.
     */
    private HashSet<StoreMasterDataRegionModel> regionSet = new HashSet<>();
    private Set<StoreMasterDataRegionModel> statesSet = new HashSet<>();
    private Set<StoreMasterDataRegionModel> citiesSet = new HashSet<>();
    private Set<String> storeLocationSet = new HashSet<>();
    private Set<String> partnerNameSet = new HashSet<>();
    private Set<String> subDealerNameSet = new HashSet<>();
    private Set<DistributorNamesModel> storesSet = new HashSet<>();


    public LiebherrServiceTrackerReportFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated without a parent and returned as the fragment's view. Its
        // included binding holds the spinner block, and layoutReportForm holds the input form.
        binding = (FormInputBinding2) DataBindingUtil.inflate(inflater, R.layout.fragment_liebherr_service_tracker_report, null, false);
        View view = binding.getRoot();
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        // The mcId preference is used both to fetch master data and as the first field of the
        // submitted report.
        mcId = AppUtils.getPreferenceString(getActivity(), "mc_Id");

        // The title text view belongs to the host activity, not this layout, so it is looked up
        // only while an activity is attached.
        if (getActivity() != null) {
            TextView tvFragmentTitle = getActivity().findViewById(R.id.fragment_title);
            tvFragmentTitle.setText(R.string.service_tracker_report_title);
        }

        storeId = AppUtils.getStorePreferenceString(getActivity(), "StoreId");
        storeName = AppUtils.getStorePreferenceString(getActivity(), "StoreName");

        // Store selection is decided here, and only when arguments exist. Without arguments,
        // storeId and storeName keep the preference values, and neither the spinner nor the form
        // visibility is touched.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String screenName = bundle.getString("titleName");
            AppCompatActivity activity = ((AppCompatActivity) requireActivity());
            activity.getSupportActionBar().setTitle(screenName);
            launchStoreId = bundle.getString("storeId");
            launchStoreName = bundle.getString("storeName");
            // Bundle.getInt returns 0 when the key is absent, so a missing task id takes the same
            // branch as an explicit 0.
            taskId = bundle.getInt("staticReportTaskId");
            // A non-zero task id means the caller names the store. The spinners are hidden, the
            // form is shown, and the launch store replaces any preference store.
            if (taskId != 0) {
                binding.includedBinding.layoutSpinners.setVisibility(View.GONE);
                binding.layoutReportForm.setVisibility(View.VISIBLE);
                storeId = launchStoreId;
                storeName = launchStoreName;
            } else {
                // With no task id, a non-empty saved store skips the selection chain. Otherwise
                // the master data is fetched, and the form stays as the layout defines it until a
                // store is picked from the last spinner.
                if (storeId != null && !storeId.isEmpty()) {
                    binding.includedBinding.layoutSpinners.setVisibility(View.GONE);
                    binding.layoutReportForm.setVisibility(View.VISIBLE);
                    storeId = AppUtils.getStorePreferenceString(getActivity(), "StoreId");
                    storeName = AppUtils.getStorePreferenceString(getActivity(), "StoreName");
                } else {
                    fetchMasterData(mcId);
                }
            }

        }

        // All four date fields and the submit button go through the shared onClick switch below.
        binding.btnSubmitServiceTrackerReport.setOnClickListener(this);
        binding.edTicketLoggedDateForDisplayDefective.setOnClickListener(this);
        binding.edTicketClosedDateForDisplayDefective.setOnClickListener(this);
        binding.edTicketLoggedDateForPendingTicket.setOnClickListener(this);
        binding.edTicketClosedDateForPendingTicket.setOnClickListener(this);
        return view;
    }

    /**
     * Builds the first spinner of the chain from every row's regionId and region name. Later
     * spinners are rebuilt only when the spinner above them gets a real selection.
     */
    private void populateRegionSpinner(List<LiebherrRSOStoreMasterDataModel> masterDataList) {
        if (masterDataList != null && masterDataList.size() > 0) {
            for (int i = 0; i < masterDataList.size(); i++) {
                StoreMasterDataRegionModel regionModel = new StoreMasterDataRegionModel();
                regionModel.setId(masterDataList.get(i).regionId);
                regionModel.setName(masterDataList.get(i).region);
                regionSet.add(regionModel);
            }

            // The list is replaced only when the set is non-empty. If every row is filtered out,
            // regionList keeps its previous value and no adapter is set.
            if (regionSet != null && regionSet.size() > 0) {
                regionList = new ArrayList(regionSet);
            }
            if (regionList != null && regionList.size() > 0) {

                // The array is one longer than the list so the prompt sits at index 0. For
                // example, regions [North, East] become ["Select Region", "North", "East"], and
                // choosing position 2 maps back to regionList index 1.
                String[] regionArray = new String[regionList.size() + 1];
                regionArray[0] = "Select Region";

                for (StoreMasterDataRegionModel regionModel : regionList) {

                    // indexOf finds each element's own slot because the list came from a set and
                    // has no equal elements. The name lands one place after its list index.
                    regionArray[regionList.indexOf(regionModel) + 1] = regionModel.getName();
                }
                ArrayAdapter adapter = new ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, regionArray);
                binding.includedBinding.spinnerRegion.setAdapter(adapter);
                binding.includedBinding.spinnerRegion.setOnItemSelectedListener(this);
                binding.includedBinding.spinnerRegion.setTitle("Select Region");
            }
        }
    }

    /**
     * Keeps only rows whose stateId matches the chosen state and turns their city id and name into
     * models. Objects.equals compares the boxed Integer values and treats two nulls as equal.
     */
    private void populateCitySpinner(Integer stateId) {
        citiesSet.clear();
        // The set is cleared first so cities from a previously chosen state do not carry over. If
        // no row matches, the city spinner keeps whatever adapter it had before.
        if (masterDataList != null && masterDataList.size() > 0) {
            for (LiebherrRSOStoreMasterDataModel masterDataModel : masterDataList) {
                if (Objects.equals(masterDataModel.stateId, stateId)) {
                    StoreMasterDataRegionModel regionModel = new StoreMasterDataRegionModel();
                    regionModel.setName(masterDataModel.city);
                    regionModel.setId(masterDataModel.cityId);
                    citiesSet.add(regionModel);
                }
            }
            citiesList = new ArrayList(citiesSet);
            if (citiesList.size() > 0) {

                String[] cityArray = new String[citiesList.size() + 1];
                cityArray[0] = "Select City";

                for (StoreMasterDataRegionModel stateModel : citiesList) {

                    cityArray[citiesList.indexOf(stateModel) + 1] = stateModel.getName();
                }
                ArrayAdapter adapter = new ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, cityArray);
                binding.includedBinding.spinnerCity.setAdapter(adapter);
                binding.includedBinding.spinnerCity.setOnItemSelectedListener(this);
                binding.includedBinding.spinnerCity.setTitle("Select City");
            }
        }
    }

    /**
     * Loads the master data for the given mcId and starts the spinner chain. The progress
     * indicator is shown before the connectivity check, and each outcome of that check hides it
     * again.
     */
    private void fetchMasterData(final String mcId) {

        showProgress();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getAgentStoresMasterData(mcId)
                        .enqueue(new ApiCallback<LiebherrRSOStoreMasterDataBaseResponse>() {
                            @Override
                            public void onFailure(ApiCall<LiebherrRSOStoreMasterDataBaseResponse> call, Throwable t) {
                                hideProgress();
                            }

                            @Override
                            public void onResponse(ApiCall<LiebherrRSOStoreMasterDataBaseResponse> call, ApiResponse<LiebherrRSOStoreMasterDataBaseResponse> response) {
                                hideProgress();
                                LiebherrRSOStoreMasterDataBaseResponse dataResponse = response.body();
                                // The list is emptied before refilling, so each successful
                                // response replaces the old data instead of adding to it.
                                masterDataList.clear();
                                // A null body or a false status shows the no-data snackbar. A true
                                // status with null data still calls populateRegionSpinner, which
                                // then finds an empty list and does nothing.
                                if (dataResponse != null && dataResponse.getStatus()) {
                                    if (dataResponse.getData() != null) {
                                        masterDataList.addAll(dataResponse.getData());

                                    }
                                    populateRegionSpinner(masterDataList);
                                } else {
                                    AppUtils.showBoldSnackbarShort(binding.layoutRoot, getString(R.string.noDataError));

                                }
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
     * Dispatches on the clicked view's id. The submit branch reads the current form text, and the
     * four date branches open a picker that writes into the field that was tapped.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btnSubmitServiceTrackerReport:
                // The report carries today's date from AppUtils as its timestamp, separate from
                // the four ticket dates the user enters.
                String dateTimeStamp = AppUtils.getTodayDate();
                String loggedDateDisplayDefective = binding.edTicketLoggedDateForDisplayDefective.getText().toString();
                String fieldR = binding.edDisplayDefectiveDetails.getText().toString();
                String closedDateDisplayDefective = binding.edTicketClosedDateForDisplayDefective.getText().toString();
                String loggedDatePendingTicket = binding.edTicketLoggedDateForPendingTicket.getText().toString();
                String fieldS = binding.edPendingTicketDetails.getText().toString();
                String closedDatePendingTicket = binding.edTicketClosedDateForPendingTicket.getText().toString();
                // The field values are passed through exactly as typed, including empty strings.
                // storeId and storeName are whatever the launch arguments, preferences or store
                // spinner last set.
                submitReport(mcId,storeId,storeName,loggedDateDisplayDefective,fieldR,closedDateDisplayDefective,loggedDatePendingTicket,fieldS,closedDatePendingTicket,dateTimeStamp);
                break;

            case R.id.edTicketLoggedDateForDisplayDefective:
                DateTimePickers.showDatePickerSimpleInput(binding.edTicketLoggedDateForDisplayDefective, getActivity());
                break;

            case R.id.edTicketClosedDateForDisplayDefective:
                DateTimePickers.showDatePickerSimpleInput(binding.edTicketClosedDateForDisplayDefective, getActivity());
                break;

            case R.id.edTicketClosedDateForPendingTicket:
                DateTimePickers.showDatePickerSimpleInput(binding.edTicketClosedDateForPendingTicket, getActivity());
                break;

            case R.id.edTicketLoggedDateForPendingTicket:
                DateTimePickers.showDatePickerSimpleInput(binding.edTicketLoggedDateForPendingTicket, getActivity());
                break;

        }
    }

    /**
     * Collects the distinct partner names of rows whose storeLocation matches the chosen location,
     * ignoring case. The comparison runs on the selected string, so a null location in a row
     * simply fails to match.
     */
    private void populatePartnerNameSpinner(String location) {
        partnerNameSet.clear();
        if (masterDataList != null && masterDataList.size() > 0) {
            for (LiebherrRSOStoreMasterDataModel masterDataModel : masterDataList) {

                if (location.equalsIgnoreCase(masterDataModel.storeLocation)) {
                    partnerNameSet.add(masterDataModel.partnerName);
                }
            }

            // A HashSet of strings removes exact duplicates, so each partner name appears once in
            // the spinner even when many rows share it.
            partnerNameList = new ArrayList(partnerNameSet);
            if (partnerNameList.size() > 0) {

                String[] partnerNameArray = new String[partnerNameList.size() + 1];
                partnerNameArray[0] = "Select Partner Name";

                for (String partner : partnerNameList) {

                    partnerNameArray[partnerNameList.indexOf(partner) + 1] = partner;
                }
                ArrayAdapter adapter = new ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, partnerNameArray);
                binding.includedBinding.spinnerPartnerName.setAdapter(adapter);
                binding.includedBinding.spinnerPartnerName.setOnItemSelectedListener(this);
                binding.includedBinding.spinnerPartnerName.setTitle("Select Partner Name");
            }
        }
    }

    /**
     * Rebuilds the state spinner from rows whose regionId matches the chosen region. Region
     * choices made earlier leave their states behind only in the cleared set, not in the spinner,
     * once a new match exists.
     */
    private void populateStateSpinner(Integer regionId) {
        statesSet.clear();
        if (masterDataList != null && masterDataList.size() > 0) {
            for (LiebherrRSOStoreMasterDataModel masterDataModel : masterDataList) {
                if (Objects.equals(masterDataModel.regionId, regionId)) {
                    StoreMasterDataRegionModel regionModel = new StoreMasterDataRegionModel();
                    regionModel.setName(masterDataModel.state);
                    regionModel.setId(masterDataModel.stateId);
                    statesSet.add(regionModel);
                }
            }
            statesList = new ArrayList(statesSet);
            // When the region has no matching rows, statesList becomes empty and the state spinner
            // keeps its previous adapter, so older entries can remain visible.
            if (statesList.size() > 0) {

                String[] stateArray = new String[statesList.size() + 1];
                stateArray[0] = "Select State";

                for (StoreMasterDataRegionModel stateModel : statesList) {

                    stateArray[statesList.indexOf(stateModel) + 1] = stateModel.getName();
                }
                ArrayAdapter adapter = new ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, stateArray);
                binding.includedBinding.spinnerState.setAdapter(adapter);
                binding.includedBinding.spinnerState.setOnItemSelectedListener(this);
                binding.includedBinding.spinnerState.setTitle("Select State");
            }
        }
    }

    /**
     * Gathers the distinct store locations for the chosen city id, compared with Objects.equals.
     * These location strings are what populatePartnerNameSpinner later matches against
     * case-insensitively.
     */
    private void populateLocationSpinner(Integer cityId) {
        storeLocationSet.clear();
        if (masterDataList != null && masterDataList.size() > 0) {
            for (LiebherrRSOStoreMasterDataModel masterDataModel : masterDataList) {
                if (Objects.equals(masterDataModel.cityId, cityId)) {
                    storeLocationSet.add(masterDataModel.storeLocation);
                }
            }

            storeLocationList = new ArrayList(storeLocationSet);
            if (storeLocationList.size() > 0) {

                String[] locationArray = new String[storeLocationList.size() + 1];
                locationArray[0] = "Select Location";

                for (String location : storeLocationList) {

                    locationArray[storeLocationList.indexOf(location) + 1] = location;
                }
                ArrayAdapter adapter = new ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, locationArray);
                binding.includedBinding.spinnerStoreLocation.setAdapter(adapter);
                binding.includedBinding.spinnerStoreLocation.setOnItemSelectedListener(this);
                binding.includedBinding.spinnerStoreLocation.setTitle("Select Location");
            }
        }
    }

    /**
     * Despite the parameter name, the argument is the chosen sub-dealer name, and rows are matched
     * on their subDealerName field, ignoring case. Each match gives a store id and name for the
     * last spinner.
     */
    private void populateStoreSpinner(String partnerName) {
        storesSet.clear();
        if (masterDataList != null && masterDataList.size() > 0) {
            for (LiebherrRSOStoreMasterDataModel masterDataModel : masterDataList) {
                if (partnerName.equalsIgnoreCase(masterDataModel.subDealerName)) {
                    DistributorNamesModel storeModel = new DistributorNamesModel();
                    storeModel.id = masterDataModel.storeId;
                    storeModel.name = masterDataModel.storeName;
                    storesSet.add(storeModel);
                }
            }

            // storesList is what onItemSelected reads when a store is picked, so it must stay
            // aligned with the array built below.
            storesList = new ArrayList(storesSet);
            if (storesList.size() > 0) {

                String[] storeArray = new String[storesList.size() + 1];
                storeArray[0] = "Select Store";

                for (DistributorNamesModel store : storesList) {

                    storeArray[storesList.indexOf(store) + 1] = store.getName();
                }
                ArrayAdapter adapter = new ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, storeArray);
                binding.includedBinding.spinnerStores.setAdapter(adapter);
                binding.includedBinding.spinnerStores.setOnItemSelectedListener(this);
                binding.includedBinding.spinnerStores.setTitle("Select Store");
            }
        }
    }

    /**
     * Keeps the distinct sub-dealer names of rows whose partnerName matches the chosen partner,
     * ignoring case. This feeds populateStoreSpinner through the sub-dealer spinner.
     */
    private void populateSubDealerSpinner(String partnerName) {
        subDealerNameSet.clear();
        if (masterDataList != null && masterDataList.size() > 0) {
            for (LiebherrRSOStoreMasterDataModel masterDataModel : masterDataList) {
                if (partnerName.equalsIgnoreCase(masterDataModel.partnerName)) {
                    subDealerNameSet.add(masterDataModel.subDealerName);
                }
            }

            subDealerNameList = new ArrayList(subDealerNameSet);
            if (subDealerNameList.size() > 0) {

                String[] subDealerNameArray = new String[subDealerNameList.size() + 1];
                subDealerNameArray[0] = "Select Sub Dealer Name";

                for (String subDealer : subDealerNameList) {

                    subDealerNameArray[subDealerNameList.indexOf(subDealer) + 1] = subDealer;
                }
                ArrayAdapter adapter = new ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, subDealerNameArray);
                binding.includedBinding.spinnerSubDealerName.setAdapter(adapter);
                binding.includedBinding.spinnerSubDealerName.setOnItemSelectedListener(this);
                binding.includedBinding.spinnerSubDealerName.setTitle("Select Sub Dealer Name");
            }
        }
    }

    /**
     * Shows a full-screen dialog with the given message. Its Okay label closes the dialog and
     * navigates to the dashboard, which relies on navController having been set in onViewCreated.
     */
    private void showSuccessDialog(String message) {

        final Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.uploadsucces);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);

        // This call comes after setCanceledOnTouchOutside(true), so the dialog ends up
        // non-cancelable and the Okay label is the way to leave it.
        dialog.setCancelable(false);

        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        // The copied attributes are widened to match the parent and applied just before show, so
        // the dialog fills the screen.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView mMessage = dialog.findViewById(R.id.tv_mSuccess);
        mMessage.setText(message);
        TextView okay = dialog.findViewById(R.id.tv_mSuccessOkay);
        okay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                navController.navigate(R.id.action_liebherrServiceTrackerReportFragment_to_dashboardFragment);
            }
        });

        dialog.getWindow().setAttributes(lp);
        dialog.show();
    }

    /**
     * Wraps the ten form values into the request model and posts it once connectivity is
     * confirmed. The progress indicator is shown first and hidden in every callback path.
     */
    private void submitReport(String mcId, String storeId, String storeName, String loggedDateDisplayDefective, String fieldR, String closedDateDisplayDefective, String loggedDatePendingTicket, String fieldS, String closedDatePendingTicket, String todayDate) {

        showProgress();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                SubmitLiebherrServiceTrackerReportModel serviceTrackerReportModel = new SubmitLiebherrServiceTrackerReportModel(mcId, storeId, storeName, loggedDateDisplayDefective, fieldR, closedDateDisplayDefective, loggedDatePendingTicket, fieldS, closedDatePendingTicket, todayDate);
                viewModel.submitServiceTrackerReport(serviceTrackerReportModel).enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<DataIntegerBaseResponse> call, Throwable t) {
                        // A transport failure hides the progress indicator without any message to
                        // the user.
                        hideProgress();
                    }

                    @Override
                    public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response) {
                        hideProgress();
                        DataIntegerBaseResponse baseResponse = response.body();
                        // On HTTP 401, the raw error body text is shown in a snackbar. Reading the
                        // body can throw, which is caught here so the status check below still
                        // runs.
                        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            try {

                                String errorResponse = null;
                                if (response.errorBody() != null) {
                                    errorResponse = response.errorBody().string();
                                }
                                AppUtils.showBoldSnackbarShort(binding.layoutRoot, errorResponse);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Success is judged only by the body's status flag, independent of the 401
                        // branch above. On success, a store-scoped preference flag records the
                        // submission before the dialog opens.
                        if (baseResponse != null && baseResponse.getStatus()) {
                            AppUtils.putStorePreferenceInt(getActivity(), "LiebherrServiceTracker", 1);
                            showSuccessDialog("Service Tracker Report Submitted Successfully");
                        }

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
     * Each spinner's selection fills the next spinner in the chain, so the user moves through
     * region, state, city, location, partner, sub-dealer and store in that order.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        switch (parent.getId()) {

            case R.id.spinnerRegion:
                // Position 0 is the placeholder prompt in every spinner, so only positions above
                // it are mapped to list index position - 1.
                if (position > 0) {
                    String region = regionList.get(position - 1).getName();
                    Integer regionId = regionList.get(position - 1).getId();
                    populateStateSpinner(regionId);
                }
                break;

            case R.id.spinnerState:
                if (position > 0) {
                    String state = statesList.get(position - 1).getName();
                    Integer stateId = statesList.get(position - 1).getId();
                    populateCitySpinner(stateId);


                }
                break;

            case R.id.spinnerCity:
                if (position > 0) {
                    String city = citiesList.get(position - 1).getName();
                    Integer cityId = citiesList.get(position - 1).getId();
                    populateLocationSpinner(cityId);
                }
                break;

            case R.id.spinnerStoreLocation:
                if (position > 0) {
                    String location = storeLocationList.get(position - 1);
                    populatePartnerNameSpinner(location);
                }
                break;

            case R.id.spinnerPartnerName:
                if (position > 0) {
                    String selectedPartnerName = partnerNameList.get(position - 1);
                    populateSubDealerSpinner(selectedPartnerName);

                }
                break;

            case R.id.spinnerSubDealerName:
                if (position > 0) {
                    String subDealerName = subDealerNameList.get(position - 1);
                    populateStoreSpinner(subDealerName);

                }
                break;

            // Choosing a real store is the only step in the chain that shows the report form and
            // sets the storeId and storeName that submitReport sends.
            case R.id.spinnerStores:
                if (position > 0) {
                    binding.layoutReportForm.setVisibility(View.VISIBLE);
                    storeName = storesList.get(position - 1).name;
                    storeId = storesList.get(position - 1).id;
                }
                break;
        }

    }


    /**
     * Nothing happens when a spinner loses its selection, so the lists and the chosen store keep
     * their last values.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The nav controller is looked up from the activity's nav host once the view exists. The
        // success dialog's Okay handler uses it to reach the dashboard.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }
}
