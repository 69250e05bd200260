/*
 * Collects a marketing-activity report for one store and submits it to the backend. When a store
 * id is already saved in store preferences, the store pickers are hidden and the activity number
 * is generated from that id at once. Otherwise the agent's store master rows are fetched, and the
 * user narrows them through a chain of spinners: region, state, city, location, partner, sub
 * dealer, store. Each selection refills the next spinner from the same in-memory masterDataList.
 * Picking a store sets storeId and storeName, which the submit click sends with the activity
 * number and name. A successful submit stores a flag in store preferences and shows a full-screen
 * dialog whose OK button navigates to the dashboard.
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
import app.databinding.DualRowFormBinding;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.fragments.model.LiebherrRSOStoreMasterDataBaseResponse;
import com.selrerel.abt.fragments.model.LiebherrRSOStoreMasterDataModel;
import com.selrerel.abt.fragments.model.StoreMasterDataRegionModel;
import com.selrerel.abt.fragments.model.SubmitMarketingTrackerReportModel;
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
 * Acts as the click listener for its submit button and as the selection listener for every spinner
 * it fills; onItemSelected tells the spinners apart by view id.
 */
public class LiebherrMarketingTrackerFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    public static String TAG = LiebherrMarketingTrackerFragment.class.getSimpleName();
    /**
     * Read from the session under "mc_Id"; used both as the argument of the master data call and
     * as the agentId of the submitted report.
     */
    private String agentId;
    private DualRowFormBinding binding;
    private NavController navController;
    private ApiService viewModel;
    /**
     * Starts as the saved store id and is overwritten when a store is picked in spinnerStores.
     * onClick treats a non-null value as the signal to validate the store spinners.
     */
    private String storeId;
    private String storeName;
    /**
     * Assigned only in onItemSelected for a non-prompt choice of spinnerActivityName, so it stays
     * null until the user picks an activity.
     */
    private String activityName;
    /**
     * Entry 0 is the prompt that validation rejects. Choosing "Others" reveals a free-text field
     * whose value is sent in place of this name.
     */
    private String[] activityNames = {"Select Activity Name", "Canopy", "Exhibitions / Mela", "In Shop Branding", "Glow Sign Board", "Paper Inserts", "Leaflet Distribution", "Others"};
    /**
     * Rows from the master data call, cleared at each response. Every populate method filters this
     * one list, so all spinner contents derive from the last successful load.
     */
    private List<LiebherrRSOStoreMasterDataModel> masterDataList = new ArrayList<>();
    /**
     * Deduplicates regions through StoreMasterDataRegionModel equality. Rows sharing a region
     * collapse to one entry only as far as that class's equals and hashCode treat the built models
     * as equal.
     */
    private HashSet<StoreMasterDataRegionModel> regionSet = new HashSet<>();
    /**
     * Each of these lists backs one spinner in display order without the prompt, so spinner
     * position p maps to list index p - 1.
     */
    private List<StoreMasterDataRegionModel> stateList;
    private List<StoreMasterDataRegionModel> cityList;
    private List<String> storeLocationList;
    private List<DistributorNamesModel> storeList;
    private List<StoreMasterDataRegionModel> regionList;
    /**
     * Cleared and refilled on each parent selection. HashSet iteration has no defined order, so
     * spinner entries come out in no particular sort.
     */
    private Set<StoreMasterDataRegionModel> stateSet = new HashSet<>();
    private Set<StoreMasterDataRegionModel> citySet = new HashSet<>();
    private Set<String> storeLocationSet = new HashSet<>();
    private List<String> partnerNameList;
    /**
     * String sets dedupe case-sensitively while the filters match case-insensitively, so two names
     * differing only in case stay as separate entries.
     */
    private Set<String> partnerNameSet = new HashSet<>();
    private List<String> subDealerNameList;
    private Set<String> subDealerNameSet = new HashSet<>();
    /**
     * Store deduplication depends on DistributorNamesModel equality, the same way the region and
     * state sets depend on their model.
     */
    private Set<DistributorNamesModel> storeSet = new HashSet<>();
    /**
     * Builds one id/name model per master row, deduplicates them, and fills the region spinner
     * with a leading "Select Region" prompt. It does nothing when the list is null or empty.
     */
    private void populateRegions(List<LiebherrRSOStoreMasterDataModel> masterDataList) {

        if (masterDataList!=null&&masterDataList.size() > 0) {
            new StringBuilder().append(" master list  ").append(masterDataList.size());
            for (int i = 0; i < masterDataList.size(); i++) {
                // A new model is made for every row; duplicates are expected and are removed by
                // the set rather than checked here.
                StoreMasterDataRegionModel regionModel = new StoreMasterDataRegionModel();
                regionModel.setId(masterDataList.get(i).regionId);
                regionModel.setName(masterDataList.get(i).region);
                regionSet.add(regionModel);
            }
            if (regionSet != null && regionSet.size() > 0) {
                new StringBuilder().append("getAllMasterDatabasedOnType: Size ").append(regionSet.size());
                // Copying the set into a list fixes an order, so spinner positions stay tied to
                // list indexes until the next copy.
                regionList = new ArrayList<>(regionSet);
            }
            if (regionList != null && regionList.size() > 0) {
                new StringBuilder().append("onCreate: region list ").append(regionList.size());
                // One extra slot for the prompt. For example, 3 regions give a 4-entry array:
                // index 0 is the prompt and the region at list index 1 lands at index 2.
                String[] regionNames = new String[regionList.size() + 1];
                regionNames[0] = "Select Region";
                for (StoreMasterDataRegionModel regionItem : regionList) {
                    // The for-each gives no index, so indexOf finds it. Because the list came from
                    // a set, its items are distinct under equals, and indexOf returns each item's
                    // own slot.
                    regionNames[regionList.indexOf(regionItem) + 1] = regionItem.getName();
                }
                ArrayAdapter<String> regionAdapter = new ArrayAdapter<String>(requireActivity(),
                        android.R.layout.simple_spinner_dropdown_item, regionNames);
                binding.storeSelector.spinnerRegion.setAdapter(regionAdapter);
                // Registering this fragment here means choosing a region calls populateStates
                // through onItemSelected.
                binding.storeSelector.spinnerRegion.setOnItemSelectedListener(this);
                binding.storeSelector.spinnerRegion.setTitle("Select Region");
            }
        }
    }

    /**
     * Lists the distinct cities of the rows whose stateId equals the chosen state, and rebuilds
     * the city spinner with a prompt.
     */
    private void populateCities(Integer stateId) {
        // Clearing first keeps cities of a previously chosen state from mixing into the new list.
        citySet.clear();

        if (masterDataList!=null&&masterDataList.size() > 0) {
            for (LiebherrRSOStoreMasterDataModel item : masterDataList) {
                // Objects.equals compares the boxed Integer ids by value and tolerates nulls,
                // whereas == on Integer would compare references.
                if (Objects.equals(item.stateId, stateId)) {
                    StoreMasterDataRegionModel masterDataRegionModel = new StoreMasterDataRegionModel();
                    masterDataRegionModel.setName(item.city);
                    masterDataRegionModel.setId(item.cityId);
                    citySet.add(masterDataRegionModel);
                }
            }
            cityList = new ArrayList<>(citySet);
            // When no row matches, cityList becomes empty, but the spinner adapter is left as it
            // was.
            if (cityList.size() > 0) {
                new StringBuilder().append("onCreate: citiesList ").append(cityList.size());
                String[] citiesNames = new String[cityList.size() + 1];
                citiesNames[0] = "Select City";
                for (StoreMasterDataRegionModel cityItem : cityList) {
                    citiesNames[cityList.indexOf(cityItem) + 1] = cityItem.getName();
                }
                ArrayAdapter<String> cityAdapter = new ArrayAdapter<String>(requireActivity(),
                        android.R.layout.simple_spinner_dropdown_item, citiesNames);
                binding.storeSelector.spinnerCity.setAdapter(cityAdapter);
                binding.storeSelector.spinnerCity.setOnItemSelectedListener(this);
                binding.storeSelector.spinnerCity.setTitle("Select City");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent; the fragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_liebherr_marketing_tracker,
                null, false);
        View rootView = binding.getRoot();
        // The same ApiService instance serves both the master data fetch and the report submit.
        viewModel = ApiClientFactory.createServiceWithDefaultUrl(requireContext(), ApiService.class);
        agentId = AppUtils.getSessionString(getActivity(), "mc_Id");
        // The title view belongs to the host activity's layout, so it is set only while the
        // fragment is attached.
        if (getActivity() != null) {
            ((TextView) getActivity().findViewById(R.id.fragment_title))
                    .setText(R.string.marketing_tracker_title);
        }
        storeId = AppUtils.getStoreString(getActivity(), "StoreId");
        storeName = AppUtils.getStoreString(getActivity(), "StoreName");
        new StringBuilder().append("onCreateView: store Name ").append(storeName);
        // When arguments exist, requireNonNull throws if the host activity has no support action
        // bar.
        Bundle arguments = getArguments();
        if (arguments != null) {
            String titleName = arguments.getString("titleName");
            Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar())
                    .setTitle(titleName);
        }
        // A saved, non-empty store id skips the whole picker chain: the selector is hidden and the
        // activity section is shown straight away.
        if (storeId != null && !storeId.isEmpty()) {
            binding.storeSelector.storeSpinnersLayout.setVisibility(View.GONE);
            // The activity number is derived from the store id. The same derivation runs again
            // when a store is picked from the spinner.
            String storeActivationCode = AppUtils.generateActivationCode(storeId);
            binding.etActivityNumber.setText(storeActivationCode);
            binding.activityDetailsLayout.setVisibility(View.VISIBLE);
        } else {
            // Without a saved store, the spinners must be filled from the agent's master data
            // before anything can be chosen.
            fetchMasterData(agentId);
        }

        binding.btnSubmitMarketingTracker.setOnClickListener(this);
        // The activity spinner is set up on both paths, since every submit needs an activity name.
        ArrayAdapter<String> activityAdapter = new ArrayAdapter<>(requireActivity(),
                android.R.layout.simple_spinner_dropdown_item, activityNames);
        binding.spinnerActivityName.setAdapter(activityAdapter);
        binding.spinnerActivityName.setOnItemSelectedListener(this);
        return rootView;
    }

    /**
     * Shows the progress dialog first. Each exit path below dismisses it: a response, a failure,
     * and no connection.
     */
    private void fetchMasterData(String agentId) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getAgentStoresMasterData(agentId).enqueue(
                        new ApiCallback<LiebherrRSOStoreMasterDataBaseResponse>() {
                            @Override
                            public void onResponse(ApiCall<LiebherrRSOStoreMasterDataBaseResponse> call,
                                                   ApiResponse<LiebherrRSOStoreMasterDataBaseResponse> response) {
                                dismissProgressDialog();
                                final LiebherrRSOStoreMasterDataBaseResponse model = response.body();
                                // The list is cleared before the status check, so a failed or
                                // empty response leaves nothing for the cascades to show.
                                masterDataList.clear();
                                if (model != null && model.getStatus()) {
                                    new StringBuilder().append("onRequestSuccess: ").append(model);
                                    if (model.getData() != null) {
                                        masterDataList.addAll(model.getData());
                                    }
                                    // Regions are filled only on a successful status. The later
                                    // spinners fill lazily, one level per selection.
                                    populateRegions(masterDataList);
                                } else {
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                                }

                            }

                            @Override
                            public void onFailure(ApiCall<LiebherrRSOStoreMasterDataBaseResponse> call, Throwable t) {
                                // The failure path only hides the progress dialog; no snackbar is
                                // shown here, unlike the disconnected path.
                                new StringBuilder().append("onFailure: ").append(t.toString());
                                dismissProgressDialog();
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                dismissProgressDialog();
            }
        });
    }

    /**
     * Lists the distinct partner names of rows whose location matches the chosen text, ignoring
     * case, and fills the partner spinner.
     */
    private void populatePartnerNames(String selectedLocation) {
        partnerNameSet.clear();

        if (masterDataList!=null&&masterDataList.size() > 0) {
            for (LiebherrRSOStoreMasterDataModel item : masterDataList) {
                // Each text-based step filters the whole master list by its one value, not by the
                // earlier region, state or city choices as well.
                if (selectedLocation.equalsIgnoreCase(item.storeLocation)) {
                    partnerNameSet.add(item.partnerName);
                }
            }
            partnerNameList = new ArrayList<>(partnerNameSet);
            if (partnerNameList.size() > 0) {
                new StringBuilder().append("onCreate: partnerNameList ").append(partnerNameList.size());
                String[] partnerNames = new String[partnerNameList.size() + 1];
                partnerNames[0] = "Select Partner Name";
                for (String partnerName : partnerNameList) {
                    partnerNames[partnerNameList.indexOf(partnerName) + 1] = partnerName;
                }
                ArrayAdapter<String> partnerNameAdapter = new ArrayAdapter<String>(requireActivity(),
                        android.R.layout.simple_spinner_dropdown_item, partnerNames);
                binding.storeSelector.spinnerPartnerName.setAdapter(partnerNameAdapter);
                binding.storeSelector.spinnerPartnerName.setOnItemSelectedListener(this);
                binding.storeSelector.spinnerPartnerName.setTitle("Select Partner Name");

            }
        }
    }

    /**
     * Lists the distinct states of the rows in the chosen region and fills the state spinner with
     * a prompt.
     */
    private void populateStates(Integer regionId) {
        stateSet.clear();

        if (masterDataList!=null&&masterDataList.size() > 0) {
            for (LiebherrRSOStoreMasterDataModel item : masterDataList) {
                // Matches on regionId by value, so rows with a null regionId never match a
                // non-null selection.
                if (Objects.equals(item.regionId, regionId)) {
                    StoreMasterDataRegionModel masterDataRegionModel = new StoreMasterDataRegionModel();
                    masterDataRegionModel.setName(item.state);
                    masterDataRegionModel.setId(item.stateId);
                    stateSet.add(masterDataRegionModel);
                }
            }
            stateList = new ArrayList<>(stateSet);
            if (stateList.size() > 0) {
                new StringBuilder().append("onCreate: statesList list ").append(stateList.size());
                String[] stateNames = new String[stateList.size() + 1];
                stateNames[0] = "Select State";
                for (StoreMasterDataRegionModel stateItem : stateList) {
                    stateNames[stateList.indexOf(stateItem) + 1] = stateItem.getName();
                }
                ArrayAdapter<String> stateAdapter = new ArrayAdapter<String>(requireActivity(),
                        android.R.layout.simple_spinner_dropdown_item, stateNames);
                binding.storeSelector.spinnerState.setAdapter(stateAdapter);
                binding.storeSelector.spinnerState.setOnItemSelectedListener(this);
                binding.storeSelector.spinnerState.setTitle("Select State");
            }
        }
    }

    /**
     * Locations are plain strings collected from the rows of the chosen city id; duplicates are
     * removed by string equality.
     */
    private void populateStoreLocations(Integer cityId) {
        storeLocationSet.clear();

        if (masterDataList!=null&&masterDataList.size() > 0) {
            for (LiebherrRSOStoreMasterDataModel item : masterDataList) {
                if (Objects.equals(item.cityId, cityId)) {
                    storeLocationSet.add(item.storeLocation);
                }
            }
            storeLocationList = new ArrayList<>(storeLocationSet);
            if (storeLocationList.size() > 0) {
                new StringBuilder().append("onCreate: storeLocationList ").append(storeLocationList.size());
                String[] storeLocationNames = new String[storeLocationList.size() + 1];
                storeLocationNames[0] = "Select Location";
                for (String locationName : storeLocationList) {
                    storeLocationNames[storeLocationList.indexOf(locationName) + 1] = locationName;
                }
                ArrayAdapter<String> storeLocationAdapter = new ArrayAdapter<String>(requireActivity(),
                        android.R.layout.simple_spinner_dropdown_item, storeLocationNames);
                binding.storeSelector.spinnerStoreLocation.setAdapter(storeLocationAdapter);
                binding.storeSelector.spinnerStoreLocation.setOnItemSelectedListener(this);
                binding.storeSelector.spinnerStoreLocation.setTitle("Select Location");
            }
        }
    }


    /**
     * Lists the stores of rows whose sub dealer name matches, ignoring case, and fills the store
     * spinner.
     */
    private void populateStores(String selectedSubDealerName) {
        storeSet.clear();

        if (masterDataList!=null&&masterDataList.size() > 0) {
            for (LiebherrRSOStoreMasterDataModel item : masterDataList) {
                if (selectedSubDealerName.equalsIgnoreCase(item.subDealerName)) {
                    DistributorNamesModel distributorNamesModel = new DistributorNamesModel();
                    // These id and name become storeId and storeName when the store is picked, and
                    // are then sent with the report.
                    distributorNamesModel.id = item.storeId;
                    distributorNamesModel.name = item.storeName;
                    storeSet.add(distributorNamesModel);
                }
            }
            storeList = new ArrayList<>(storeSet);
            if (storeList.size() > 0) {
                new StringBuilder().append("onCreate: storesList ").append(storeList.size());
                String[] storeNames = new String[storeList.size() + 1];
                storeNames[0] = "Select Store";
                for (DistributorNamesModel storeItem : storeList) {
                    storeNames[storeList.indexOf(storeItem) + 1] = storeItem.getName();
                }
                ArrayAdapter<String> storesAdapter = new ArrayAdapter<String>(requireActivity(),
                        android.R.layout.simple_spinner_dropdown_item, storeNames);
                binding.storeSelector.spinnerStores.setAdapter(storesAdapter);
                binding.storeSelector.spinnerStores.setOnItemSelectedListener(this);
                binding.storeSelector.spinnerStores.setTitle("Select Store");
            }
        }
    }

    /**
     * Lists the distinct sub dealer names under the chosen partner name, ignoring case, and fills
     * the sub dealer spinner.
     */
    private void populateSubDealerNames(String selectedPartnerName) {
        subDealerNameSet.clear();

        if (masterDataList!=null&&masterDataList.size() > 0) {
            for (LiebherrRSOStoreMasterDataModel item : masterDataList) {
                if (selectedPartnerName.equalsIgnoreCase(item.partnerName)) {
                    subDealerNameSet.add(item.subDealerName);
                }
            }
            subDealerNameList = new ArrayList<>(subDealerNameSet);
            if (subDealerNameList.size() > 0) {
                new StringBuilder().append("onCreate: partnerNameList ").append(subDealerNameList.size());
                String[] subDealerNames = new String[subDealerNameList.size() + 1];
                subDealerNames[0] = "Select Sub Dealer Name";
                for (String subDealerName : subDealerNameList) {
                    subDealerNames[subDealerNameList.indexOf(subDealerName) + 1] = subDealerName;
                }
                ArrayAdapter<String> subDealerNameAdapter = new ArrayAdapter<String>(requireActivity(),
                        android.R.layout.simple_spinner_dropdown_item, subDealerNames);
                binding.storeSelector.spinnerSubDealerName.setAdapter(subDealerNameAdapter);
                binding.storeSelector.spinnerSubDealerName.setOnItemSelectedListener(this);
                binding.storeSelector.spinnerSubDealerName.setTitle("Select Sub Dealer Name");

            }
        }
    }

    /**
     * Shows a full-screen, transparent-background confirmation with the given message. Its OK
     * button closes it and navigates to the dashboard.
     */
    private void showSuccessDialog(String successMessage) {
        final Dialog success = new Dialog(requireActivity(),
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        success.requestWindowFeature(Window.FEATURE_NO_TITLE);
        success.setContentView(R.layout.uploadsucces);
        success.getWindow().setBackgroundDrawable(new
                ColorDrawable(Color.TRANSPARENT));
        // setCancelable(false) is applied after the touch-outside setting, so the back key does
        // not close the dialog; the OK button is the way out.
        success.setCanceledOnTouchOutside(true);
        success.setCancelable(false);
        // The animation is written straight into the window's attributes before they are copied
        // into wmlp, so it survives the later setAttributes call.
        success.getWindow().getAttributes().windowAnimations =
                R.style.dialog_animation;
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();

        Window window = success.getWindow();
        // Copying the current attributes first keeps everything else; only width and height are
        // then overridden to fill the screen.
        wmlp.copyFrom(window.getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView successTextMsg = success.findViewById(R.id.tv_mSuccess);
        successTextMsg.setText(successMessage);

        TextView mSuccessOk = success.findViewById(R.id.tv_mSuccessOkay);
        mSuccessOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                success.dismiss();
                // navController is assigned in onViewCreated. The dialog can only appear after a submit
                // click, so the view exists by then.
                navController.navigate(R.id.action_liebherrMarketingTrackerFragment_to_dashboardFragment);

            }
        });
        // The size must be applied before show() so the dialog opens at full size.
        window.setAttributes(wmlp);
        success.show();
    }

    /**
     * Sends the report after a connectivity check and shows the progress dialog until a callback
     * dismisses it.
     */
    private void submitReport(SubmitMarketingTrackerReportModel submitMarketingTrackerReportModel) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.submitLiebherrMarketingTracker(submitMarketingTrackerReportModel).enqueue(
                        new ApiCallback<DataIntegerBaseResponse>() {
                            @Override
                            public void onResponse(ApiCall<DataIntegerBaseResponse> call,
                                                   ApiResponse<DataIntegerBaseResponse> response) {
                                dismissProgressDialog();
                                new StringBuilder().append("onResponse: ").append(response).append("\n code ")
                                        .append(response.code());
                                final DataIntegerBaseResponse model = response.body();
                                // Unauthorized: show the message carried in the error body
                                if (response.code() == 401) {
                                    String errorMessage = null;
                                    try {
                                        if (response.errorBody() != null)
                                            errorMessage = response.errorBody().string();
                                        AppUtils.showBoldSnackbarShort(binding.rootLayout, errorMessage);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                // This check runs independently of the 401 branch. Success
                                // requires a parsed body whose status is true.
                                if (model != null && model.getStatus()) {
                                    // Stores 1 under the key "LiebherrMarketingTracker" in store
                                    // preferences before the confirmation dialog appears.
                                    AppUtils.putStoreInt(getActivity(), "LiebherrMarketingTracker", 1);
                                    showSuccessDialog("Marketing Tracker Submitted Successfully");
                                }
                            }

                            @Override
                            public void onFailure(ApiCall<DataIntegerBaseResponse> call, Throwable t) {
                                // As with the master data fetch, a transport failure only hides
                                // the progress dialog.
                                dismissProgressDialog();
                                new StringBuilder().append("onFailure: ").append(t.getMessage());
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The controller comes from the activity's nav host rather than from this view; the
        // success dialog uses it to leave the screen.
        this.navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }

    @Override
    public void onClick(View view) {
        int buttonId = view.getId();
        // Checks run in a fixed order and only the first failing one reports, so the user sees one
        // message per tap.
        if (buttonId == R.id.btnSubmitMarketingTracker) {
            String activityNumber = Objects.requireNonNull(binding.etActivityNumber.getText()).toString();
            String otherActivityName = Objects.requireNonNull(binding.etOtherActivityName.getText()).toString();
            // Earlier field errors are cleared first, so only the current failing field is marked.
            binding.tilOtherActivityName.setErrorEnabled(false);
            binding.tilActivityNumber.setErrorEnabled(false);
            // Store spinners are checked only when storeId is non-null. On the saved-store path
            // those spinners have no adapter and report no selection (-1), not 0, so they pass. On
            // the fetch path storeId stays null until a store is picked.
            if (storeId != null && binding.storeSelector.spinnerRegion.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Region");
            } else if (storeId != null && binding.storeSelector.spinnerState.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select State");
            } else if (storeId != null && binding.storeSelector.spinnerCity.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select City");
            } else if (storeId != null && binding.storeSelector.spinnerStoreLocation.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Location");
            } else if (storeId != null && binding.storeSelector.spinnerPartnerName.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Partner Name");
            } else if (storeId != null && binding.storeSelector.spinnerSubDealerName.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Sub Dealer Name");
            } else if (storeId != null && binding.storeSelector.spinnerStores.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Store");
            } else if (activityNumber.length() == 0) {
                binding.tilActivityNumber.setError("Please Enter Activity Number");
                binding.etActivityNumber.requestFocus();
            } else if (binding.spinnerActivityName.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Activity Name");
            } else if (activityName.equals("Others") && otherActivityName.length() == 0) {
                binding.tilOtherActivityName.setError("Please Enter Other Activity Name");
                binding.etOtherActivityName.requestFocus();
            } else {
                // storeId and storeName come either from preferences or from the last picked
                // store, whichever was set last.
                SubmitMarketingTrackerReportModel submitMarketingTrackerReportModel = new SubmitMarketingTrackerReportModel();
                submitMarketingTrackerReportModel.agentId = agentId;
                submitMarketingTrackerReportModel.storeId = storeId;
                submitMarketingTrackerReportModel.storeName = storeName;
                submitMarketingTrackerReportModel.activityNum = activityNumber;
                // For "Others", the typed name is sent instead of the literal "Others".
                if (activityName.equals("Others")) {
                    submitMarketingTrackerReportModel.activityName = otherActivityName;
                } else {
                    submitMarketingTrackerReportModel.activityName = activityName;
                }
                submitReport(submitMarketingTrackerReportModel);
            }
        }
    }

    // Position 0 of every spinner is the prompt entry, so list indexes are offset by one.
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Dispatches by spinner id. Each parent choice refills only the next spinner down the
        // chain, and a prompt choice (position 0) changes nothing.
        int viewId = parent.getId();
        if (viewId == R.id.spinnerRegion) {
            if (position > 0) {

                // For example, position 2 reads regionList index 1, the same item populateRegions
                // placed at array index 2.
                String selectedRegionName = regionList.get(position - 1).getName();
                Integer regionId = regionList.get(position - 1).getId();
                populateStates(regionId);
                new StringBuilder().append("onItemSelected: region ").append(selectedRegionName).append(" ").append(regionId);
            }
        } else if (viewId == R.id.spinnerActivityName) {
            if (position > 0) {
                // The selected text is taken from the adapter, so it equals the activityNames
                // entry, including "Others".
                activityName = binding.spinnerActivityName.getSelectedItem().toString();
                new StringBuilder().append("onItemSelected: activity name ").append(activityName);
                // Hiding the field does not clear its text. That text is ignored unless "Others"
                // is chosen again, since onClick reads it only in that case.
                if (activityName.equals("Others")) {
                    binding.tilOtherActivityName.setVisibility(View.VISIBLE);
                } else {
                    binding.tilOtherActivityName.setVisibility(View.GONE);
                }
            }
        } else if (viewId == R.id.spinnerState) {
            if (position > 0) {
                String selectedStateName = stateList.get(position - 1).getName();
                Integer stateId = stateList.get(position - 1).getId();
                populateCities(stateId);
                new StringBuilder().append("onItemSelected: state ").append(selectedStateName).append(" ").append(stateId);
            }
        } else if (viewId == R.id.spinnerCity) {
            if (position > 0) {
                String selectedCityName = cityList.get(position - 1).getName();
                Integer cityId = cityList.get(position - 1).getId();
                populateStoreLocations(cityId);
                new StringBuilder().append("onItemSelected: city ").append(selectedCityName).append(" ").append(cityId);

            }
        } else if (viewId == R.id.spinnerStoreLocation) {
            if (position > 0) {
                String selectedLocation = storeLocationList.get(position - 1);
                populatePartnerNames(selectedLocation);
                new StringBuilder().append("onItemSelected: location ").append(selectedLocation);
            }
        } else if (viewId == R.id.spinnerStores) {
            if (position > 0) {
                // Picking a store overwrites storeId and storeName, regenerates the activity
                // number from the new id, and reveals the activity section.
                storeName = storeList.get(position - 1).name;
                storeId = storeList.get(position - 1).id;
                String storeActivationCode = AppUtils.generateActivationCode(storeId);
                binding.etActivityNumber.setText(storeActivationCode);
                new StringBuilder().append("onItemSelected: ").append(storeName).append("   id ").append(storeId);
                binding.activityDetailsLayout.setVisibility(View.VISIBLE);
            }
        } else if (viewId == R.id.spinnerSubDealerName) {
            if (position > 0) {
                // Index p - 1 follows the prompt offset built in populateSubDealerNames.
                String selectedSubDealerName = subDealerNameList.get(position - 1);
                populateStores(selectedSubDealerName);
                new StringBuilder().append("onItemSelected: selectedSubDealerName ").append(selectedSubDealerName);

            }
        } else if (viewId == R.id.spinnerPartnerName) {
            if (position > 0) {
                // The chosen partner name, in its stored case, is used to filter sub dealers
                // case-insensitively.
                String selectedPartnerName = partnerNameList.get(position - 1);
                populateSubDealerNames(selectedPartnerName);
                new StringBuilder().append("onItemSelected: selectedPartnerName ").append(selectedPartnerName);

            }
        }
    }

    /**
     * No state is reset when a spinner loses its selection; the last chosen values remain in the
     * fields.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
