/*
 * Shows one month's sales targets for a store as a pie chart, and lets the user load, edit and
 * submit one week's sales achievements. If no store id is saved, it fetches master data rows for
 * the mc id into masterDataList, and a chain of spinners narrows them down: region, state, city,
 * location, partner, sub dealer, then store. Each selection rebuilds only the next spinner, and
 * the last one sets storeId and storeName. The month picker fills the month and year fields, week
 * buttons set week and load achievements, and the adapter's callback rebuilds achievementDetails,
 * which the submit button posts. Every request first passes NetworkUtils.checkConnection, then
 * runs as an enqueued Retrofit call with progress shown until it answers.
 */
package com.selrerel.abt.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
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
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.AchievementsAdapter;
import app.api.ApiService;
import app.databinding.ChartReportBinding;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.fragments.model.LiebherrRSOStoreMasterDataBaseResponse;
import com.selrerel.abt.fragments.model.LiebherrRSOStoreMasterDataModel;
import com.selrerel.abt.fragments.model.LiebherrStoreSalesAchievementsBaseResponse;
import com.selrerel.abt.fragments.model.LiebherrStoreSalesAchievementsModel;
import com.selrerel.abt.fragments.model.LiebherrStoreSalesTargetsBaseResponse;
import com.selrerel.abt.fragments.model.LiebherrStoreSalesTargetsModel;
import com.selrerel.abt.fragments.model.SalesAchievementDetailModel;
import com.selrerel.abt.fragments.model.StoreMasterDataRegionModel;
import com.selrerel.abt.fragments.model.SubmitSalesTargetAchievementModel;
import com.selrerel.abt.fragments.model.SubmitStoreSalesTargetsModel;
import com.selrerel.abt.fragments.template_12.model.DistributorNamesModel;
import com.whiteelephant.monthpicker.MonthPickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import in.newtel.abt.onthego.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the click listener for every button and the item-selected listener for every spinner,
 * so both callbacks tell sources apart by view id.
 */
public class LiebherrStoreSalesTargetFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    public static String TAG = LiebherrStoreSalesTargetFragment.class.getSimpleName();
    private ChartReportBinding binding;
    /**
     * month is 1-based because the picker callback adds one, and year is taken as picked. Both
     * stay 0 until a month is picked. week stays 0 until a week button is pressed, and the targets
     * request always sends week 0.
     */
    private int month, year,week;
    private ApiService api;
    /**
     * Read from app storage in onCreateView and sent with the master data, targets, achievements
     * and submit requests.
     */
    private String mcId;
    /**
     * Only the first element is charted. The list is cleared on each targets response before new
     * data is added.
     */
    private List<LiebherrStoreSalesTargetsModel> targetsList = new ArrayList<>();
    /**
     * Handed directly to the AchievementsAdapter built for the current week, so clearing it also
     * changes what that adapter holds.
     */
    private List<LiebherrStoreSalesAchievementsModel> achievementsList = new ArrayList<>();
    /**
     * Rebuilt from the adapter's edit map on each callback and sent as the achievement list by
     * submitAchievements. It is emptied whenever a new week is fetched.
     */
    private List<SalesAchievementDetailModel> achievementDetails = new ArrayList<>();

    /**
     * Holds every master data row from the last successful response. Every populate method filters
     * this shared list, so it must be loaded before any spinner below the region spinner can fill.
     */
    private List<LiebherrRSOStoreMasterDataModel> masterDataList = new ArrayList<>();


    private AchievementsAdapter adapter;
    //add values to spinners
    private HashSet<StoreMasterDataRegionModel> regionSet = new HashSet<>();
    /**
     * Order follows the HashSet's iteration, so the spinner is not sorted. Spinner position p (p >
     * 0) maps to regionList.get(p - 1), because position 0 is the placeholder.
     */
    private List<StoreMasterDataRegionModel> regionList;
    private Set<StoreMasterDataRegionModel> stateSet = new HashSet<>();
    private List<StoreMasterDataRegionModel> stateList;
    private Set<StoreMasterDataRegionModel> citySet = new HashSet<>();
    private List<StoreMasterDataRegionModel> cityList;
    /**
     * These string sets drop only exact duplicates, even though the filters that select rows
     * compare case-insensitively.
     */
    private Set<String> storeLocationSet = new HashSet<>();
    private List<String> storeLocationList;
    private Set<String> partnerNameSet = new HashSet<>();
    private List<String> partnerNameList;
    private Set<String> subDealerNameSet = new HashSet<>();
    private List<String> subDealerNameList;
    private Set<DistributorNamesModel> storeSet = new HashSet<>();
    private List<DistributorNamesModel> storeList;

    /**
     * Loaded from stored store preferences in onCreateView. When they are absent, the store
     * spinner selection fills them in onItemSelected.
     */
    private String storeId, storeName;


    /**
     * Assigned in onViewCreated. The success dialog's Okay button uses it to go to the dashboard.
     */
    private NavController navController;

    /**
     * Turns each master row's region id and name into a model, collects them in regionSet, and
     * fills the region spinner with a "Select Region" placeholder at index 0. For example, two
     * distinct regions give an array of three names, with the placeholder first. Nothing happens
     * for a null or empty list.
     */
    private void populateRegionSpinner(List<LiebherrRSOStoreMasterDataModel> masterData) {
        int index;
        if (masterData != null && masterData.size() > 0) {
            Log.d(TAG, " master list  " + masterData.size());
            for (int i = 0; i < masterData.size(); i++) {
                StoreMasterDataRegionModel regionModel = new StoreMasterDataRegionModel();
                regionModel.setId(masterData.get(i).regionId);
                regionModel.setName(masterData.get(i).region);
                regionSet.add(regionModel);
            }

            // regionList is only reassigned when the set has entries, so otherwise it keeps its
            // earlier value, which is null at first.
            if (regionSet != null && regionSet.size() > 0) {
                Log.d(TAG, "getAllMasterDatabasedOnType: Size " + regionSet.size());
                regionList = new ArrayList<>(regionSet);
            }
            if (regionList != null && regionList.size() > 0) {

                Log.d(TAG, "onCreate: region list " + regionList.size());
                // One extra slot holds the placeholder, so list item i is written to name[i + 1].
                String[] name = new String[regionList.size() + 1];

                name[0] = "Select Region";
                for (StoreMasterDataRegionModel item : regionList) {
                    // The list comes from a set, so no two items are equal and indexOf returns
                    // each item's own position.
                    index = regionList.indexOf(item);
                    name[index + 1] = item.getName();

                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, name);
                binding.toolbarSection.regionSpinner.setAdapter(adapter);
                // The listener is set again on every rebuild. onItemSelected routes the event by
                // the spinner's id.
                binding.toolbarSection.regionSpinner.setOnItemSelectedListener(this);
                binding.toolbarSection.regionSpinner.setTitle("Select Region");

            }
        }

    }

    /**
     * Collects the distinct cities of rows whose stateId matches. Objects.equals lets null ids
     * match only null. The set is cleared first, so the city spinner shows only the selected
     * state's cities. If nothing matches, cityList becomes empty and the spinner keeps its
     * previous adapter.
     */
    private void populateCitySpinner(Integer stateId) {
        citySet.clear();
        int index;
        if (masterDataList != null && masterDataList.size() > 0) {
            for (LiebherrRSOStoreMasterDataModel item : masterDataList) {
                if (Objects.equals(item.stateId, stateId)) {
                    StoreMasterDataRegionModel regionModel = new StoreMasterDataRegionModel();
                    regionModel.setName(item.city);
                    regionModel.setId(item.cityId);
                    citySet.add(regionModel);
                }
            }
            cityList = new ArrayList<>(citySet);
            if (cityList.size() > 0) {
                Log.d(TAG, "onCreate: citiesList " + cityList.size());
                String[] name = new String[cityList.size() + 1];

                name[0] = "Select City";
                for (StoreMasterDataRegionModel item : cityList) {
                    index = cityList.indexOf(item);
                    name[index + 1] = item.getName();

                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, name);
                binding.toolbarSection.citySpinner.setAdapter(adapter);
                binding.toolbarSection.citySpinner.setOnItemSelectedListener(this);
                binding.toolbarSection.citySpinner.setTitle("Select City");

            }
        }

    }


    /**
     * Loads the master data rows for the mc id and fills the region spinner on success. A null
     * body or a false status shows the no-data snackbar. A transport failure only logs and hides
     * progress. Without a network, it shows the no-network snackbar.
     */
    private void fetchMasterData(String mcId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                api.getAgentStoresMasterData(mcId).enqueue(new Callback<LiebherrRSOStoreMasterDataBaseResponse>() {

                    @Override
                    public void onFailure(Call<LiebherrRSOStoreMasterDataBaseResponse> call, Throwable t) {
                        Log.d(TAG, "onFailure: " + t.toString());
                        hideProgress();

                    }

                    @Override
                    public void onResponse(Call<LiebherrRSOStoreMasterDataBaseResponse> call, Response<LiebherrRSOStoreMasterDataBaseResponse> response) {
                        hideProgress();

                        LiebherrRSOStoreMasterDataBaseResponse masterDataBaseResponse = response.body();
                        // Cleared before the status check, so a rejected response also drops rows
                        // from an earlier successful load.
                        masterDataList.clear();
                        if (masterDataBaseResponse != null && masterDataBaseResponse.getStatus()) {
                            Log.d(TAG, "onRequestSuccess: " + masterDataBaseResponse);

                            if (masterDataBaseResponse.getData() != null) {
                                masterDataList.addAll(masterDataBaseResponse.getData());


                            }
                            populateRegionSpinner(masterDataList);
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                        }


                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Opens the month picker set to the current year and month. Calendar.MONTH is 0-based, and the
     * callback's selectedMonth is 0-based as well.
     */
    private void showMonthPicker(TextInputEditText inputEditText) {
        final Calendar myCalendar = Calendar.getInstance();
        final MonthPickerDialog.Builder builder = new MonthPickerDialog.Builder(getActivity(), new MonthPickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(int selectedMonth, int selectedYear) {
                // Converts to a 1-based month. For example, picking March gives selectedMonth 2,
                // so month becomes 3 and the field shows "3 - " followed by the year. A non-empty
                // field is what the get-targets check looks for.
                month = selectedMonth + 1;
                year = selectedYear;

                inputEditText.setText(month + " - " + selectedYear);


            }
        }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH));
        builder.build().show();
    }

    /**
     * Collects the distinct partner names of rows whose storeLocation equals the location,
     * ignoring case. Rows with a null storeLocation never match. The filter uses only the
     * location, not the city or state picked above it.
     */
    private void populatePartnerSpinner(String location) {
        partnerNameSet.clear();
        int index;
        if (masterDataList != null && masterDataList.size() > 0) {
            for (LiebherrRSOStoreMasterDataModel item : masterDataList) {
                if (location.equalsIgnoreCase(item.storeLocation)) {


                    partnerNameSet.add(item.partnerName);
                }
            }

            partnerNameList = new ArrayList<>(partnerNameSet);
            if (partnerNameList.size() > 0) {
                Log.d(TAG, "onCreate: partnerNameList " + partnerNameList.size());
                String[] name = new String[partnerNameList.size() + 1];

                name[0] = "Select Partner Name";
                for (String item : partnerNameList) {
                    index = partnerNameList.indexOf(item);
                    name[index + 1] = item;

                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, name);
                binding.toolbarSection.partnerNameSpinner.setAdapter(adapter);
                binding.toolbarSection.partnerNameSpinner.setOnItemSelectedListener(this);
                binding.toolbarSection.partnerNameSpinner.setTitle("Select Partner Name");

            }
        }


    }

    /**
     * Collects the distinct states of rows whose regionId matches the chosen region, after
     * clearing stateSet so states from a previous region don't stay. The model's equals and
     * hashCode decide which states count as duplicates.
     */
    private void populateStateSpinner(Integer regionId) {
        stateSet.clear();
        int index;
        if (masterDataList != null && masterDataList.size() > 0) {
            for (LiebherrRSOStoreMasterDataModel item : masterDataList) {
                if (Objects.equals(item.regionId, regionId)) {
                    StoreMasterDataRegionModel regionModel = new StoreMasterDataRegionModel();
                    regionModel.setName(item.state);
                    regionModel.setId(item.stateId);
                    stateSet.add(regionModel);
                }
            }
            stateList = new ArrayList<>(stateSet);
            if (stateList.size() > 0) {
                Log.d(TAG, "onCreate: statesList list " + stateList.size());
                String[] name = new String[stateList.size() + 1];

                name[0] = "Select State";
                for (StoreMasterDataRegionModel item : stateList) {
                    index = stateList.indexOf(item);
                    name[index + 1] = item.getName();

                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, name);
                binding.toolbarSection.stateSpinner.setAdapter(adapter);
                binding.toolbarSection.stateSpinner.setOnItemSelectedListener(this);
                binding.toolbarSection.stateSpinner.setTitle("Select State");

            }
        }
    }

    /**
     * Collects the distinct store locations of rows in the chosen city. The set is cleared first,
     * and an empty result leaves the location spinner unchanged.
     */
    private void populateLocationSpinner(Integer cityId) {
        storeLocationSet.clear();
        int index;
        if (masterDataList != null && masterDataList.size() > 0) {
            for (LiebherrRSOStoreMasterDataModel item : masterDataList) {
                if (Objects.equals(item.cityId, cityId)) {

                    storeLocationSet.add(item.storeLocation);
                }
            }

            storeLocationList = new ArrayList<>(storeLocationSet);
            if (storeLocationList.size() > 0) {
                Log.d(TAG, "onCreate: storeLocationList " + storeLocationList.size());
                String[] name = new String[storeLocationList.size() + 1];

                name[0] = "Select Location";
                for (String item : storeLocationList) {
                    index = storeLocationList.indexOf(item);
                    name[index + 1] = item;

                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, name);
                binding.toolbarSection.storeLocationSpinner.setAdapter(adapter);
                binding.toolbarSection.storeLocationSpinner.setOnItemSelectedListener(this);
                binding.toolbarSection.storeLocationSpinner.setTitle("Select Location");

            }
        }

    }

    /**
     * Matches each row's subDealerName (ignoring case) against the argument, which onItemSelected
     * takes from the sub-dealer spinner. It builds id/name models for the store spinner, and how
     * DistributorNamesModel defines equality decides which stores count as duplicates.
     */
    private void populateStoreSpinner(String partnerName) {
        storeSet.clear();
        int index;
        if (masterDataList != null && masterDataList.size() > 0) {
            for (LiebherrRSOStoreMasterDataModel item : masterDataList) {
                if (partnerName.equalsIgnoreCase(item.subDealerName)) {
                    DistributorNamesModel namesModel = new DistributorNamesModel();
                    namesModel.id = item.storeId;
                    namesModel.name = item.storeName;
                    storeSet.add(namesModel);
                }
            }
            storeList = new ArrayList<>(storeSet);
            if (storeList.size() > 0) {
                Log.d(TAG, "onCreate: storesList " + storeList.size());
                String[] name = new String[storeList.size() + 1];

                name[0] = "Select Store";
                for (DistributorNamesModel item : storeList) {
                    index = storeList.indexOf(item);
                    name[index + 1] = item.getName();

                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, name);
                binding.toolbarSection.storesSpinner.setAdapter(adapter);
                binding.toolbarSection.storesSpinner.setOnItemSelectedListener(this);
                binding.toolbarSection.storesSpinner.setTitle("Select Store");

            }
        }

    }

    /**
     * Matches each row's partnerName (ignoring case) against the chosen partner and collects the
     * distinct sub-dealer names for the next spinner.
     */
    private void populateSubDealerSpinner(String dealerName) {
        subDealerNameSet.clear();
        int index;
        if (masterDataList != null && masterDataList.size() > 0) {
            for (LiebherrRSOStoreMasterDataModel item : masterDataList) {
                if (dealerName.equalsIgnoreCase(item.partnerName)) {


                    subDealerNameSet.add(item.subDealerName);
                }
            }

            subDealerNameList = new ArrayList<>(subDealerNameSet);
            if (subDealerNameList.size() > 0) {
                Log.d(TAG, "onCreate: partnerNameList " + subDealerNameList.size());
                String[] name = new String[subDealerNameList.size() + 1];

                name[0] = "Select Sub Dealer Name";
                for (String item : subDealerNameList) {
                    index = subDealerNameList.indexOf(item);
                    name[index + 1] = item;

                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, name);
                binding.toolbarSection.subDealerNameSpinner.setAdapter(adapter);
                binding.toolbarSection.subDealerNameSpinner.setOnItemSelectedListener(this);
                binding.toolbarSection.subDealerNameSpinner.setTitle("Select Sub Dealer Name");

            }
        }

    }

    /**
     * Inflates the layout, creates the API service, and reads mcId. It sets the title twice: first
     * on the activity's fragment_title view, then on the action bar from the "titleName" argument
     * if arguments exist. It then either hides store selection or starts the master data load, and
     * registers click listeners.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with a null parent, so the root view gets no layout params from the container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_liebherr_store_sales_target,
                null, false);
        View v = binding.getRoot();
        api = ApiClientFactory.createService(requireContext(), ApiService.class);
        mcId = AppUtils.getMcString(getActivity(), "mc_Id");


        if (getActivity() != null) {
            TextView toolbar_title = getActivity().findViewById(R.id.fragment_title);
            toolbar_title.setText(R.string.store_sales_target_title);
        }

        Bundle bundle = getArguments();
        if (bundle != null) {
            String titleName = bundle.getString("titleName");
            // Throws if the hosting activity has no support action bar, and the cast assumes it is
            // an AppCompatActivity.
            Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(titleName);

        }
        storeId = AppUtils.getStoreString(getActivity(), "StoreId");
        storeName = AppUtils.getStoreString(getActivity(), "StoreName");
        Log.d(TAG, "onCreateView: store Name " + storeName);


        // A saved store id means the store is already known, so the selection spinners are hidden
        // and master data is never fetched.
        if (storeId != null && !storeId.isEmpty()) {
            binding.toolbarSection.storeLayout.setVisibility(View.GONE);

        } else {
            fetchMasterData(mcId);
        }
        binding.firstButton.setOnClickListener(this);
        binding.searchInput.setOnClickListener(this);
        binding.thirdButton.setOnClickListener(this);
        binding.fourthButton.setOnClickListener(this);
        binding.fifthButton.setOnClickListener(this);
        binding.sixthButton.setOnClickListener(this);
        binding.seventhButton.setOnClickListener(this);
        binding.secondButton.setOnClickListener(this);

        // Gives the achievements list a vertical layout before any adapter is attached.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);



        return v;
    }

    /**
     * Shows a full-screen confirmation with the message. Its Okay button dismisses it and
     * navigates to the dashboard.
     */
    private void showSuccessDialog(String message) {
        final Dialog dialog2 = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog2.setContentView(R.layout.uploadsucces);
        dialog2.getWindow().setBackgroundDrawable(new
                ColorDrawable(Color.TRANSPARENT));
        dialog2.setCanceledOnTouchOutside(true);
        // With setCancelable(false), neither the back key nor an outside touch cancels the dialog,
        // even though outside touch was enabled just above, so only Okay closes it.
        dialog2.setCancelable(false);
        dialog2.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // Copies the window's current attributes, then widens them to match parent. They take
        // effect when setAttributes runs just before show.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = dialog2.getWindow();
        wmlp.copyFrom(window.getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView text = dialog2.findViewById(R.id.tv_mSuccess);
        text.setText(message);
        TextView okay = dialog2.findViewById(R.id.tv_mSuccessOkay);
        okay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed before navigating so the dialog does not stay attached to a fragment
                // that is being left.
                dialog2.dismiss();
                navController.navigate(R.id.action_liebherrStoreSalesTargetFragment_to_dashboardFragment);
            }
        });
        window.setAttributes(wmlp);
        dialog2.show();
    }


    /**
     * Loads the given week's achievements and shows them in a new AchievementsAdapter. It reveals
     * the list and submit button when rows exist, and hides them when none do. It clears
     * achievementDetails first, so edits made for an earlier week cannot be submitted under the
     * new week.
     */
    private void fetchStoreSalesAchievements(String mc, String storeId, int week, int month, int year) {
        achievementDetails.clear();
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                SubmitStoreSalesTargetsModel sm = new SubmitStoreSalesTargetsModel(mc, storeId, week, month, year);

                api.getLiebherrStoreSalesAchievements(sm).enqueue(new Callback<LiebherrStoreSalesAchievementsBaseResponse>() {

                    @Override
                    public void onFailure(Call<LiebherrStoreSalesAchievementsBaseResponse> call, Throwable t) {
                        hideProgress();
                        Log.d(TAG, "onFailure: " + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<LiebherrStoreSalesAchievementsBaseResponse> call, Response<LiebherrStoreSalesAchievementsBaseResponse> response) {
                        // Progress is hidden before any branch runs, so every response path clears
                        // it.
                        hideProgress();
                        if (response != null) {

                            achievementsList.clear();
                            Log.d(TAG, "onResponse:achievements " + response + "\n code " + response.code());
                            LiebherrStoreSalesAchievementsBaseResponse achievementsBaseResponse = response.body();
                            if (achievementsBaseResponse != null && achievementsBaseResponse.getStatus()) {

                                // New rows are added only when the response list is non-empty.
                                // Either way, achievementsList was already cleared above.
                                if (!achievementsBaseResponse.getData().isEmpty()) {

                                    achievementsList.addAll(achievementsBaseResponse.getData());


                                }
                                if (achievementsList != null && achievementsList.size() > 0) {
                                    binding.recyclerView.setVisibility(View.VISIBLE);
                                    binding.secondButton.setVisibility(View.VISIBLE);

                                    // The adapter reports edits as a map from achieved date to
                                    // achievement count. Each non-empty map replaces
                                    // achievementDetails wholesale with one entry per pair. For
                                    // example, a map with two dates yields two detail models. An
                                    // empty map leaves the current details as they are.
                                    adapter = new AchievementsAdapter(getActivity(), achievementsList, map -> {
                                        if (!map.isEmpty()) {
                                            achievementDetails.clear();
                                            for (Map.Entry<String, Integer> e : map.entrySet()) {
                                                System.out.println(e.getKey() + " : " + e.getValue());
                                                Log.d(TAG, "onResponse: e " + e.getValue());
                                                SalesAchievementDetailModel salesAchievementDetailModel = new SalesAchievementDetailModel();
                                                salesAchievementDetailModel.achievedDate = e.getKey();
                                                salesAchievementDetailModel.achievements = e.getValue();
                                                achievementDetails.add(salesAchievementDetailModel);

                                            }
                                            Log.d(TAG, "onResponse: map data " + map.keySet());
                                        }
                                    });
                                    binding.recyclerView.setAdapter(adapter);

                                } else {
                                    // With no rows, the submit button is hidden too, so nothing
                                    // can be submitted for this week.
                                    binding.recyclerView.setVisibility(View.GONE);
                                    binding.secondButton.setVisibility(View.GONE);

                                }

                            }


                        } else {
                            //got empty response from server

                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));

                        }

                    }
                });

            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Loads targets for the chosen store, month and year (week 0). It charts the first returned
     * row as ten slices: each week's target, then its achievement, for weeks 1 to 5. When the list
     * is empty, it hides the chart and shows the no-data snackbar.
     */
    private void fetchStoreSalesTargets(String mc, String storeId, int week, int month, int year) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                SubmitStoreSalesTargetsModel sm = new SubmitStoreSalesTargetsModel(mc, storeId, week, month, year);

                api.getLiebherrStoreSalesTargets(sm).enqueue(new Callback<LiebherrStoreSalesTargetsBaseResponse>() {

                    @Override
                    public void onFailure(Call<LiebherrStoreSalesTargetsBaseResponse> call, Throwable t) {
                        hideProgress();
                        Log.d(TAG, "onFailure: " + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<LiebherrStoreSalesTargetsBaseResponse> call, Response<LiebherrStoreSalesTargetsBaseResponse> response) {
                        hideProgress();
                        if (response != null) {

                            targetsList.clear();
                            Log.d(TAG, "onResponse: " + response + "\n code " + response.code());
                            LiebherrStoreSalesTargetsBaseResponse targetsBaseResponse = response.body();
                            // Built fresh on every response, so the chart never mixes slices from
                            // an earlier request.
                            List<PieEntry> entries = new ArrayList<PieEntry>();
                            List<String> labels = new ArrayList<>();
                            if (targetsBaseResponse != null && targetsBaseResponse.getStatus()) {

                                if (!targetsBaseResponse.getData().isEmpty()) {

                                    targetsList.addAll(targetsBaseResponse.getData());


                                }
                                if (targetsList != null && targetsList.size() > 0) {
                                    binding.detailsLayout.setVisibility(View.VISIBLE);
                                    binding.pieChart.setVisibility(View.VISIBLE);
                                    // Slice order follows the code: week N's target comes before
                                    // its achievement. For example, week 2's target is the third
                                    // slice.
                                    entries.add(new PieEntry(targetsList.get(0).week1Target, "Week1 Target"));
                                    entries.add(new PieEntry(targetsList.get(0).week1Achievement, "Week1 Achievement"));
                                    entries.add(new PieEntry(targetsList.get(0).week2Target, "Week2 Target"));
                                    entries.add(new PieEntry(targetsList.get(0).week2Achievement, "Week2 Achievement"));
                                    entries.add(new PieEntry(targetsList.get(0).week3Target, "Week3 Target"));
                                    entries.add(new PieEntry(targetsList.get(0).week3Achievement, "Week3 Achievement"));
                                    entries.add(new PieEntry(targetsList.get(0).week4Target, "Week4 Target"));
                                    entries.add(new PieEntry(targetsList.get(0).week4Achievement, "Week4 Achievement"));
                                    entries.add(new PieEntry(targetsList.get(0).week5Target, "Week5 Target"));
                                    entries.add(new PieEntry(targetsList.get(0).week5Achievement, "Week5 Achievement"));
                                    PieDataSet dataset = new PieDataSet(entries, "Targets And Achievements");

                                    labels.add("Week1 Target");
                                    labels.add("Week1 Achievement");
                                    labels.add("Week2 Target");
                                    labels.add("Week2 Achievement");
                                    labels.add("Week3 Target");
                                    labels.add("Week3 Achievement");
                                    labels.add("Week4 Target");
                                    labels.add("Week4 Achievement");
                                    labels.add("Week5 Target");
                                    labels.add("Week5 Achievement");

                                    PieData data = new PieData(dataset);

                                    binding.pieChart.setData(data);

                                    // Colours are set on the data set after it is attached. They
                                    // still apply because the chart draws the data set when the
                                    // animation runs.
                                    dataset.setColors(ColorTemplate.COLORFUL_COLORS);
                                    // Animates both axes over 5000 ms each, which also triggers
                                    // the redraw with the new data.
                                    binding.pieChart.animateXY(5000, 5000);
                                } else {
                                    binding.pieChart.setVisibility(View.GONE);

                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                                }

                            }


                        } else {
                            //got empty response from server

                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));

                        }

                    }
                });

            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Posts the edited achievement list with the store id and name, mc id, year, month and week.
     * On a true status it shows the success dialog. On a 401 it shows the server's error body as a
     * snackbar.
     */
    private void submitAchievements(String storeId, String storeName, String mc, int year, int month, int week, List<SalesAchievementDetailModel> achievements) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                SubmitSalesTargetAchievementModel sm = new SubmitSalesTargetAchievementModel(storeId, storeName, mc, year, month, week, achievements);

                api.submitSalesTargetAchievement(sm).enqueue(new Callback<DataIntegerBaseResponse>() {

                    @Override
                    public void onFailure(Call<DataIntegerBaseResponse> call, Throwable t) {
                        hideProgress();
                        Log.d(TAG, "onFailure: " + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
                        hideProgress();
                        if (response != null) {

                            Log.d(TAG, "onResponse: " + response + "\n code " + response.code());
                            DataIntegerBaseResponse createReportBaseResponse = response.body();
                            if (response.code() == 401) {
                                // Reading the error body can throw IOException, so the read is
                                // wrapped and a failure is only printed.
                                try {

                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, response.errorBody() != null ? response.errorBody().string() : null);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }

                            }

                            // Checked after the 401 branch too, but a 401 normally has no parsed
                            // body, so in that case only the error snackbar appears.
                            if (createReportBaseResponse != null && createReportBaseResponse.getStatus()) {

                                showSuccessDialog("Achievements Edited Successfully");

                            }


                        } else {
                            //got empty response from server

                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));

                        }

                    }
                });

            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Routes clicks by view id. The month field opens the picker, the targets button checks input
     * and then fetches, each week button loads that week, and submit posts the edits.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edMonthYear:
                showMonthPicker(binding.searchInput);
                break;
            case R.id.btnGetSalesTarget:

                Editable editable = binding.searchInput.getText();
                Objects.requireNonNull(editable);
                String date = editable.toString();
                binding.filterLayout.setErrorEnabled(false);
                // Each spinner check applies only while storeId is non-null, and position 0 means
                // the placeholder is still selected. The first failing check shows its message and
                // stops there.
                if (storeId != null && binding.toolbarSection.regionSpinner.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Region");
                } else if (storeId != null && binding.toolbarSection.stateSpinner.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select State");
                } else if (storeId != null && binding.toolbarSection.citySpinner.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select City");
                } else if (storeId != null && binding.toolbarSection.storeLocationSpinner.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Location");
                } else if (storeId != null && binding.toolbarSection.partnerNameSpinner.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Partner Name");
                } else if (storeId != null && binding.toolbarSection.subDealerNameSpinner.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Sub Dealer Name");
                } else if (date.length() == 0) {
                    binding.filterLayout.setError("Please Enter Month year");
                    binding.searchInput.requestFocus();
                } else {

                    // Targets are requested with week 0 and the month and year chosen in the
                    // picker.
                    fetchStoreSalesTargets(mcId, storeId, 0, month, year);
                }
                break;

            case R.id.btnWeek1:
                // 130 is the value of View.FOCUS_DOWN, so this scrolls to the bottom, where the
                // achievements list appears.
                binding.scrollView.fullScroll(130);
                // Stored in the field so that a later submit sends the same week whose
                // achievements were loaded and edited.
                week = 1;
                fetchStoreSalesAchievements(mcId, storeId, week, month, year);


                break;
            case R.id.btnWeek2:
                binding.scrollView.fullScroll(130);
                week = 2;
                fetchStoreSalesAchievements(mcId, storeId, week, month, year);
                break;
            case R.id.btnWeek3:
                binding.scrollView.fullScroll(130);
                week = 3;
                fetchStoreSalesAchievements(mcId, storeId, week, month, year);
                break;
            case R.id.btnWeek4:
                binding.scrollView.fullScroll(130);
                week = 4;
                fetchStoreSalesAchievements(mcId, storeId, week, month, year);
                break;

            case R.id.btnWeek5:
                binding.scrollView.fullScroll(130);
                week = 5;
                fetchStoreSalesAchievements(mcId, storeId, week, month, year);
                break;

            case R.id.btnSubmitAchievement:
                // achievementDetails stays empty until the adapter reports a non-empty edit map
                // for the current week.
                if (!achievementDetails.isEmpty()) {
                    submitAchievements(storeId, storeName, mcId, year, month, week, achievementDetails);

                } else {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Edit at least one Achievement");
                }

                break;
        }

    }

    /**
     * Position 0 is each spinner's placeholder and is ignored. A position p > 0 maps to index p -
     * 1 of the list behind that spinner, so picking the second real state (position 2) uses
     * stateList.get(1). Each selection rebuilds only the next spinner, and deeper spinners keep
     * their previous adapters.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String selectedLocation;
        switch (parent.getId()) {
            case R.id.spinnerRegion:
                if (position > 0) {
                    String regionName = regionList.get(position - 1).getName();
                    Integer regionId = regionList.get(position - 1).getId();
                    populateStateSpinner(regionId);


                    Log.d(TAG, "onItemSelected: region " + regionName + " " + regionId);

                }
                break;
            case R.id.spinnerState:
                if (position > 0) {
                    String stateName = stateList.get(position - 1).getName();
                    Integer stateId = stateList.get(position - 1).getId();
                    populateCitySpinner(stateId);


                    Log.d(TAG, "onItemSelected: state " + stateName + " " + stateId);

                }
                break;
            case R.id.spinnerCity:
                if (position > 0) {
                    String cityName = cityList.get(position - 1).getName();
                    Integer cityId = cityList.get(position - 1).getId();
                    populateLocationSpinner(cityId);


                    Log.d(TAG, "onItemSelected: city " + cityName + " " + cityId);

                }
                break;
            case R.id.spinnerStoreLocation:
                if (position > 0) {
                    selectedLocation = storeLocationList.get(position - 1);
                    populatePartnerSpinner(selectedLocation);
                    Log.d(TAG, "onItemSelected: location " + selectedLocation);

                }
                break;
            case R.id.spinnerPartnerName:
                if (position > 0) {
                    String selectedPartnerName = partnerNameList.get(position - 1);
                    populateSubDealerSpinner(selectedPartnerName);

                    Log.d(TAG, "onItemSelected: selectedPartnerName " + selectedPartnerName);

                }
                break;
            case R.id.spinnerSubDealerName:
                if (position > 0) {
                    String selectedSubDealerName = subDealerNameList.get(position - 1);
                    populateStoreSpinner(selectedSubDealerName);

                    Log.d(TAG, "onItemSelected: selectedSubDealerName " + selectedSubDealerName);

                }
                break;
            case R.id.spinnerStores:
                // Overwrites storeId and storeName, so later target, achievement and submit
                // requests use the chosen store.
                if (position > 0) {
                    storeName = storeList.get(position - 1).name;
                    storeId = storeList.get(position - 1).id;

                }
                break;


        }

    }

    /**
     * Clearing a selection does nothing: the dependent spinners and fields keep their current
     * values.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looks up the host activity's nav host controller once the view exists, before any
        // success dialog can use it.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }
}
