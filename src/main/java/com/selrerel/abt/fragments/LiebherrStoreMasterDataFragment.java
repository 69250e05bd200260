/*
 * Drives a cascading store picker. One master-data request fills masterDataList, and each spinner
 * choice filters that list to build the next spinner: region, state, city, location, partner, tp
 * type, then either sub dealer or straight to stores. Each level gathers distinct values into a
 * set and copies it into a list, and each spinner position equals list index plus one because
 * position 0 is a placeholder. Picking a store saves its id and name, resets three stored counters
 * and fetches that store's details into form fields that hide when empty. The add button opens a
 * full-screen dialog whose button returns to the dashboard.
 */
package com.selrerel.abt.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.api.ApiService;
import app.databinding.LargeFormBinding3;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.fragments.model.LiebherrRSOStoreMasterDataBaseResponse;
import com.selrerel.abt.fragments.model.LiebherrRSOStoreMasterDataModel;
import com.selrerel.abt.fragments.model.LiebherrStoreDetailsBaseResponse;
import com.selrerel.abt.fragments.model.LiebherrStoreDetailsModel;
import com.selrerel.abt.fragments.model.StoreMasterDataRegionModel;
import com.selrerel.abt.fragments.template_12.model.DistributorNamesModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import in.newtel.abt.onthego.R;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

/**
 * Serves as the one selection listener for every spinner on the form. onItemSelected tells the
 * spinners apart by the id of the AdapterView that fired.
 */
public class LiebherrStoreMasterDataFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Public and static, so other classes can read it. Here it tags every log line.
     */
    public static String logTag = LiebherrStoreMasterDataFragment.class.getSimpleName();
    /**
     * Retrofit-style service built in onCreateView. Both network calls go through it, so it must
     * exist before fetchMasterData runs.
     */
    private ApiService viewModel;
    private LargeFormBinding3 binding;
    private NavController navController;
    /**
     * Read once from stored strings under "mc_Id". It is passed to both the master-data request
     * and the store-details request.
     */
    private String mcId;
    /**
     * The single source for every cascade level. Each setup method filters this list again instead
     * of the previous level's list, so clearing or replacing it changes what all later spinners
     * can show.
     */
    private List<LiebherrRSOStoreMasterDataModel> masterDataList = new ArrayList<>();
    /**
     * Each set/list pair below works the same way. The set drops duplicates as far as the
     * element's equals and hashCode treat them as equal, and the list fixes an order so list index
     * i is spinner position i + 1. HashSet order is unspecified, so spinner order can differ
     * between runs.
     */
    private HashSet<StoreMasterDataRegionModel> regionSet = new HashSet<>();
    private List<StoreMasterDataRegionModel> regionList;
    private Set<StoreMasterDataRegionModel> stateSet = new HashSet<>();
    private List<StoreMasterDataRegionModel> stateList;
    private Set<StoreMasterDataRegionModel> citySet = new HashSet<>();
    private List<StoreMasterDataRegionModel> cityList;
    /**
     * Holds raw location strings, so duplicates are dropped only on exact matches. "Pune" and
     * "PUNE" would appear as two entries, while the later filters match either spelling with
     * equalsIgnoreCase.
     */
    private Set<String> storeLocationSet = new HashSet<>();
    private List<String> storeLocationList;
    private Set<String> partnerNameSet = new HashSet<>();
    private List<String> partnerNameList;
    private Set<String> tpTypeSet = new HashSet<>();
    private List<String> tpTypeList;
    private Set<String> subDealerNameSet = new HashSet<>();
    private List<String> subDealerNameList;
    /**
     * Stores are wrapped in DistributorNamesModel only to carry an id and name pair. The id from
     * this list is what gets saved and sent to fetchStoreDetails.
     */
    private Set<DistributorNamesModel> storeSet = new HashSet<>();
    private List<DistributorNamesModel> storeList;
    /**
     * Kept as fields, not locals, because the tp type branch of onItemSelected runs on a later
     * call and needs both values to load sub dealers or stores.
     */
    private String selectedPartnerName, selectedStoreLocation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot false, so the fragment system attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_liebherr_store_details, null, false);

        View root = binding.getRoot();

        // Must run before fetchMasterData below, because that call and its callback use viewModel.
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        mcId = AppUtils.getStoredString(getActivity(), "mc_Id");

        // The title view belongs to the host activity's layout, so it is looked up through the
        // activity rather than through this binding.
        if (getActivity() != null) {
            ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(R.string.store_master_data_liebherr_title);
        }

        Bundle arguments = getArguments();

        // Without arguments the action bar keeps its previous title. With arguments,
        // requireNonNull throws if the activity has no support action bar.
        if (arguments != null) {
            String title = arguments.getString("titleName");
            Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(title);
        }
        // Starts the only request that feeds the cascade. Nothing below depends on its result,
        // because spinners fill in later from the callback.
        fetchMasterData(mcId);

        // The selection block is made visible here. rowLayout stays as the layout defines it until
        // a store is picked.
        binding.detailSection.storeSelectionLayout.setVisibility(View.VISIBLE);
        binding.addButton.setOnClickListener(this);

        return root;
    }

    @Override
    public void onClick(View v) {
        // Handles the add button registered in onCreateView, whose id is btnSubmitProceed.
        if (v.getId() == R.id.btnSubmitProceed) {
            // Shows the confirmation only. Its Okay button does the navigation away from this
            // screen.
            showSuccessDialog("Client Selection Updated.");
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // Declared up front and assigned per case. Only the two selected* fields survive past this
        // call, so the other names serve logging and the calls they feed.
        String selectedRegionName, selectedStateName, selectedCityName;
        String selectedStoreName, selectedStoreId;
        Integer selectedRegionId, selectedStateId, selectedCityId;
        String selectedTpType, selectedSubDealerName;

        // Android Spinners report a selection once an adapter is set, so each case also runs
        // without user action. Most cases ignore position 0, the placeholder, and subtract one to
        // reach the list. For example, with regionList [North, South], position 2 maps to South.
        switch (parent.getId()) {
            // Picking a region rebuilds only the state spinner. City, location and later spinners
            // keep their old adapters until their own parent changes.
            case R.id.spinnerRegion:
                if (pos > 0) {
                    selectedRegionName = regionList.get(pos - 1).getName();
                    selectedRegionId = regionList.get(pos - 1).getId();
                    // Passes the region id, not the name. setupStateSpinner matches rows on
                    // regionId.
                    setupStateSpinner(selectedRegionId);
                    Log.d(logTag, "onItemSelected: region " + selectedRegionName + " " + selectedRegionId);
                }
                break;
            // stateList was rebuilt by setupStateSpinner for the current region, so pos - 1
            // indexes the states of that region only.
            case R.id.spinnerState:
                if (pos > 0) {
                    selectedStateName = stateList.get(pos - 1).getName();
                    selectedStateId = stateList.get(pos - 1).getId();
                    setupCitySpinner(selectedStateId);
                    Log.d(logTag, "onItemSelected: state " + selectedStateName + " " + selectedStateId);
                }
                break;
            // Leads to locations filtered by city id. This is the last level matched by numeric
            // id, and later levels match on text.
            case R.id.spinnerCity:
                if (pos > 0) {
                    selectedCityName = cityList.get(pos - 1).getName();
                    selectedCityId = cityList.get(pos - 1).getId();
                    setupStoreLocationSpinner(selectedCityId);
                    Log.d(logTag, "onItemSelected: city " + selectedCityName + " " + selectedCityId);
                }
                break;
            // Saved in the field so the tp type case can reuse it after the partner is chosen.
            case R.id.spinnerStoreLocation:
                if (pos > 0) {
                    selectedStoreLocation = storeLocationList.get(pos - 1);
                    setupPartnerNameSpinner(selectedStoreLocation);
                    Log.d(logTag, "onItemSelected: location " + selectedStoreLocation);
                }
                break;
            // Saved in the field as well. setupTpTypeSpinner then sets a new adapter, which makes
            // the tp type spinner report its first entry.
            case R.id.spinnerPartnerName:
                if (pos > 0) {
                    selectedPartnerName = partnerNameList.get(pos - 1);
                    setupTpTypeSpinner(selectedPartnerName);
                    Log.d(logTag, "onItemSelected: selectedPartnerName " + selectedPartnerName);
                }
                break;
            // Reached only on the DIST path, since the sub dealer spinner is filled only from the
            // tp type case.
            case R.id.spinnerSubDealerName:
                if (pos > 0) {
                    selectedSubDealerName = subDealerNameList.get(pos - 1);
                    loadStoresBySubDealer(selectedSubDealerName);
                    Log.d(logTag, "onItemSelected: selectedSubDealerName " + selectedSubDealerName);
                }
                break;
            // No pos > 0 check here because the tp type array has no placeholder, so position 0 is
            // a real type. The spinner is disabled, so this case runs from the automatic first
            // selection and picks whichever type the set listed first.
            case R.id.spinnerTpType:
                selectedTpType = tpTypeList.get(pos);
                Log.d(logTag, "onItemSelected: selectedTpType " + selectedTpType);
                // Compared case-insensitively, so "dist" or "Dist" also take the sub dealer path.
                // Any other value, including one that only contains "DIST", loads stores directly.
                if (selectedTpType.equalsIgnoreCase("DIST")) {
                    setupSubDealerSpinner(selectedStoreLocation, selectedPartnerName);
                } else {
                    // Hiding the sub dealer block keeps a stale sub dealer list out of view when
                    // the direct path is taken.
                    binding.detailSection.subDealerLayout.setVisibility(View.GONE);
                    loadStoresByLocationAndPartner(selectedStoreLocation, selectedPartnerName);
                }
                break;
            // Reached from either store loader, since both fill storeList and the same spinner.
            case R.id.spinnerStores:
                if (pos > 0) {
                    // rowLayout becomes visible only once a real store is chosen, not for the
                    // placeholder.
                    binding.rowLayout.setVisibility(View.VISIBLE);
                    selectedStoreName = storeList.get(pos - 1).name;
                    selectedStoreId = storeList.get(pos - 1).id;

                    // The three stored counters are reset to 0 each time a store is picked, so
                    // values stored for a previous store do not carry over.
                    AppUtils.putStoredInt(getActivity(), "LiebherrSalesVisit", 0);
                    AppUtils.putStoredInt(getActivity(), "LiebherrMarketingTracker", 0);
                    AppUtils.putStoredInt(getActivity(), "LiebherrServiceTracker", 0);
                    // StoreId and StoreName are saved before the details request, so they hold the
                    // choice even if that request fails.
                    AppUtils.putStoredString(getActivity(), "StoreId", selectedStoreId);
                    AppUtils.putStoredString(getActivity(), "StoreName", selectedStoreName);

                    // Uses the mcId field read in onCreateView together with the id just saved.
                    fetchStoreDetails(mcId, selectedStoreId);
                    Log.d(logTag, "onItemSelected: " + selectedStoreName + "   id " + selectedStoreId);
                }
                break;
        }
    }

    /**
     * Loads the store master data for the given mc id and fills the region spinner.
     */
    private void fetchMasterData(String mcId) {
        // Every path below calls hideProgress once: response, failure or no connection.
        showProgress();
        // The request is made only after the connectivity check reports connected. Otherwise a
        // no-network snackbar is shown.
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getAgentStoresMasterData(mcId).enqueue(new ApiCallback<LiebherrRSOStoreMasterDataBaseResponse>() {
                    @Override
                    public void onResponse(ApiCall<LiebherrRSOStoreMasterDataBaseResponse> call, ApiResponse<LiebherrRSOStoreMasterDataBaseResponse> response) {
                        // Progress is hidden before the body is checked, so the spinner stops even
                        // when the response carries no usable data.
                        hideProgress();
                        if (response != null) {
                            LiebherrRSOStoreMasterDataBaseResponse responseBody = response.body();
                            // Cleared only when a response object arrived. A null response leaves
                            // the previous list in place and goes to the no-data snackbar.
                            masterDataList.clear();

                            if (responseBody != null) {
                                // A false status falls through to the snackbar. A true status with
                                // null data still calls setupRegionSpinner with an empty list,
                                // which then shows nothing, and returns before the snackbar.
                                if (responseBody.getStatus()) {
                                    Log.d(logTag, "onRequestSuccess: " + responseBody);

                                    if (responseBody.getData() != null) {
                                        masterDataList.addAll(responseBody.getData());
                                    }
                                    setupRegionSpinner(masterDataList);
                                    return;
                                }
                            }
                        }
                        // Reached for a null response, a null body or a false status.
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                    }

                    @Override
                    public void onFailure(ApiCall<LiebherrRSOStoreMasterDataBaseResponse> call, Throwable t) {
                        Log.d(logTag, "onFailure: " + t.toString());
                        hideProgress();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                // binding.rootLayout anchors the snackbar, so the binding must already be
                // inflated, which onCreateView does before calling here.
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Collects the distinct regions of the master data into the region spinner.
     */
    private void setupRegionSpinner(List<LiebherrRSOStoreMasterDataModel> masterData) {
        // An empty or null list leaves the region spinner untouched. No placeholder-only adapter
        // is set.
        if (masterData != null) {
            if (masterData.size() > 0) {
                Log.d(logTag, " master list  " + masterData.size());
                for (int i = 0; i < masterData.size(); i++) {
                    // A fresh model is built per row, so rows sharing a region collapse into one
                    // set entry only if StoreMasterDataRegionModel's equals and hashCode compare
                    // id and name.
                    StoreMasterDataRegionModel regionModel = new StoreMasterDataRegionModel();
                    regionModel.setId(masterData.get(i).regionId);
                    regionModel.setName(masterData.get(i).region);
                    regionSet.add(regionModel);
                }

                // Region
                if (regionSet != null && regionSet.size() > 0) {
                    Log.d(logTag, "getAllMasterDatabasedOnType: " + "Size " + regionSet.size());
                    // Replaced only when the set has entries. Otherwise regionList keeps whatever
                    // it held before, which may be null.
                    regionList = new ArrayList<>(regionSet);
                }
                if (regionList != null) {
                    if (regionList.size() > 0) {
                        Log.d(logTag, "onCreate: region list " + regionList.size());
                        // One extra slot holds the placeholder. For example, 3 regions give an
                        // array of 4 with "Select Region" at index 0.
                        String[] region = new String[regionList.size() + 1];
                        region[0] = "Select Region";
                        for (StoreMasterDataRegionModel regionModel : regionList) {
                            // indexOf finds the first equal element. The list came from a set, so
                            // each element has its own index and each name lands in its own slot.
                            region[regionList.indexOf(regionModel) + 1] = regionModel.getName();
                        }
                        ArrayAdapter<String> regionAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, region);
                        binding.detailSection.spinnerRegion.setAdapter(regionAdapter);
                        // The listener is attached after the adapter, and Android delivers the
                        // initial selection asynchronously, so the first report still reaches this
                        // fragment. It is position 0, which the region case ignores.
                        binding.detailSection.spinnerRegion.setOnItemSelectedListener(this);
                        // setTitle is not a plain Spinner method. The spinner type in the layout
                        // supplies it, apparently for a picker dialog heading.
                        binding.detailSection.spinnerRegion.setTitle("Select Region");
                    }
                }
            }
        }
    }

    /**
     * Fills the state spinner with the states of the given region id.
     */
    private void setupStateSpinner(Integer regionId) {
        // Cleared every time so states from a previously chosen region do not mix in. The list is
        // rebuilt below from the cleared set.
        stateSet.clear();
        if (masterDataList != null && masterDataList.size() > 0) {
            for (LiebherrRSOStoreMasterDataModel masterData : masterDataList) {
                // Objects.equals compares Integer values and is null-safe. == would compare boxed
                // references, which can differ for equal ids outside the small Integer cache, such
                // as 200.
                if (Objects.equals(masterData.regionId, regionId)) {
                    StoreMasterDataRegionModel stateModel = new StoreMasterDataRegionModel();
                    stateModel.setName(masterData.state);
                    stateModel.setId(masterData.stateId);
                    stateSet.add(stateModel);
                }
            }
            // Rebuilt even when empty, so stateList always reflects the current region. An empty
            // list skips the adapter, and the spinner keeps its old entries.
            stateList = new ArrayList<>(stateSet);
            if (stateList.size() > 0) {
                Log.d(logTag, "onCreate: statesList list " + stateList.size());
                String[] state = new String[stateList.size() + 1];
                state[0] = "Select State";
                // Same layout as the region array: state at list index i goes to array index i +
                // 1, matching the pos - 1 lookup in onItemSelected.
                for (StoreMasterDataRegionModel stateModel : stateList) {
                    state[stateList.indexOf(stateModel) + 1] = stateModel.getName();
                }
                ArrayAdapter<String> stateAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, state);
                binding.detailSection.spinnerState.setAdapter(stateAdapter);
                binding.detailSection.spinnerState.setOnItemSelectedListener(this);
                binding.detailSection.spinnerState.setTitle("Select State");
            }
        }
    }

    /**
     * Fills the city spinner with the cities of the given state id.
     */
    private void setupCitySpinner(Integer stateId) {
        // Cleared per call so only cities of the current state are gathered.
        citySet.clear();
        if (masterDataList != null && masterDataList.size() > 0) {
            for (LiebherrRSOStoreMasterDataModel masterData : masterDataList) {
                // Rows match on stateId alone. The region chosen earlier is already implied,
                // because the state list came from that region.
                if (Objects.equals(masterData.stateId, stateId)) {
                    StoreMasterDataRegionModel cityModel = new StoreMasterDataRegionModel();
                    cityModel.setName(masterData.city);
                    cityModel.setId(masterData.cityId);
                    citySet.add(cityModel);
                }
            }
            cityList = new ArrayList<>(citySet);
            if (cityList.size() > 0) {
                Log.d(logTag, "onCreate: citiesList " + cityList.size());
                String[] city = new String[cityList.size() + 1];
                city[0] = "Select City";
                // The loop variable is named stateModel but holds city entries from cityList.
                for (StoreMasterDataRegionModel stateModel : cityList) {
                    city[cityList.indexOf(stateModel) + 1] = stateModel.getName();
                }
                ArrayAdapter<String> cityAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, city);
                binding.detailSection.spinnerCity.setAdapter(cityAdapter);
                binding.detailSection.spinnerCity.setOnItemSelectedListener(this);
                binding.detailSection.spinnerCity.setTitle("Select City");
            }
        }
    }

    /**
     * Fills the store location spinner with the locations of the given city id.
     */
    private void setupStoreLocationSpinner(Integer cityId) {
        // Plain strings, so locations are deduplicated by exact text.
        storeLocationSet.clear();
        if (masterDataList != null && masterDataList.size() > 0) {
            for (LiebherrRSOStoreMasterDataModel masterData : masterDataList) {
                // Location is the first level keyed by text, and the city id is what selects which
                // location strings appear.
                if (Objects.equals(masterData.cityId, cityId)) {
                    storeLocationSet.add(masterData.storeLocation);
                }
            }
            storeLocationList = new ArrayList<>(storeLocationSet);
            if (storeLocationList.size() > 0) {
                Log.d(logTag, "onCreate: storeLocationList " + storeLocationList.size());
                String[] storeLocation = new String[storeLocationList.size() + 1];
                storeLocation[0] = "Select Location";
                for (String location : storeLocationList) {
                    storeLocation[storeLocationList.indexOf(location) + 1] = location;
                }
                ArrayAdapter<String> storeLocationAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, storeLocation);
                binding.detailSection.spinnerStoreLocation.setAdapter(storeLocationAdapter);
                binding.detailSection.spinnerStoreLocation.setOnItemSelectedListener(this);
                binding.detailSection.spinnerStoreLocation.setTitle("Select Location");
            }
        }
    }

    /**
     * Fills the partner name spinner with the partners at the given location.
     */
    private void setupPartnerNameSpinner(String location) {
        // Partners are gathered from every row whose location text matches.
        partnerNameSet.clear();
        if (masterDataList != null && masterDataList.size() > 0) {
            for (LiebherrRSOStoreMasterDataModel masterData : masterDataList) {
                // location is the receiver, so a row with a null storeLocation simply does not
                // match. The match ignores case and does not check city.
                if (location.equalsIgnoreCase(masterData.storeLocation)) {
                    partnerNameSet.add(masterData.partnerName);
                }
            }
            partnerNameList = new ArrayList<>(partnerNameSet);
            if (partnerNameList.size() > 0) {
                Log.d(logTag, "onCreate: partnerNameList " + partnerNameList.size());
                // The array is named storeLocation but holds partner names with the "Select
                // Partner Name" placeholder at index 0.
                String[] storeLocation = new String[partnerNameList.size() + 1];
                storeLocation[0] = "Select Partner Name";
                for (String partnerName : partnerNameList) {
                    storeLocation[partnerNameList.indexOf(partnerName) + 1] = partnerName;
                }
                ArrayAdapter<String> partnerNameAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, storeLocation);
                binding.detailSection.spinnerPartnerName.setAdapter(partnerNameAdapter);
                binding.detailSection.spinnerPartnerName.setOnItemSelectedListener(this);
                binding.detailSection.spinnerPartnerName.setTitle("Select Partner Name");
            }
        }
    }

    /**
     * Fills the (disabled) Tp type spinner with the Tp types of the given partner name.
     */
    private void setupTpTypeSpinner(String partnerName) {
        // Tp types come from rows matching the partner name only, regardless of location or city.
        tpTypeSet.clear();
        if (masterDataList != null && masterDataList.size() > 0) {
            for (LiebherrRSOStoreMasterDataModel masterData : masterDataList) {
                if (partnerName.equalsIgnoreCase(masterData.partnerName)) {
                    tpTypeSet.add(masterData.tpType);
                }
            }
            tpTypeList = new ArrayList<>(tpTypeSet);
            if (tpTypeList.size() > 0) {
                Log.d(logTag, "onCreate: tpTypeList " + tpTypeList.size());
                // Sized exactly to the list with no placeholder slot, which is why the tp type
                // case in onItemSelected indexes pos directly.
                String[] tpType = new String[tpTypeList.size()];
                for (String tpT : tpTypeList) {
                    tpType[tpTypeList.indexOf(tpT)] = tpT;
                }
                ArrayAdapter<String> partnerNameAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, tpType);
                binding.detailSection.spinnerTpType.setAdapter(partnerNameAdapter);
                binding.detailSection.spinnerTpType.setOnItemSelectedListener(this);
                binding.detailSection.spinnerTpType.setTitle("Select Tp Type");
                // Disabled so the user cannot change the type. The value shown is the one the
                // spinner reports automatically after setAdapter, position 0.
                binding.detailSection.spinnerTpType.setEnabled(false);
            }
        }
    }

    /**
     * Fills the sub dealer spinner with the sub dealers of the given location and partner name.
     */
    private void setupSubDealerSpinner(String location, String partnerName) {
        // Sub dealers are filtered by both location and partner, which is why both selections were
        // kept in fields.
        subDealerNameSet.clear();
        if (masterDataList != null && masterDataList.size() > 0) {
            for (LiebherrRSOStoreMasterDataModel masterData : masterDataList) {
                // Both comparisons ignore case. A row needs the same location and partner to
                // contribute its sub dealer, and a null subDealerName from a matching row still
                // enters the set.
                if (location.equalsIgnoreCase(masterData.storeLocation) && partnerName.equalsIgnoreCase(masterData.partnerName)) {
                    subDealerNameSet.add(masterData.subDealerName);
                }
            }
            subDealerNameList = new ArrayList<>(subDealerNameSet);
            if (subDealerNameList.size() > 0) {
                Log.d(logTag, "onCreate: partnerNameList " + subDealerNameList.size());
                String[] subDealer = new String[subDealerNameList.size() + 1];
                subDealer[0] = "Select Sub Dealer Name";
                for (String subDealerName : subDealerNameList) {
                    subDealer[subDealerNameList.indexOf(subDealerName) + 1] = subDealerName;
                }
                ArrayAdapter<String> subDealerAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, subDealer);
                binding.detailSection.spinnerSubDealerName.setAdapter(subDealerAdapter);
                binding.detailSection.spinnerSubDealerName.setOnItemSelectedListener(this);
                binding.detailSection.spinnerSubDealerName.setTitle("Select Sub Dealer Name");
            }
        }
    }

    /**
     * Fills the store spinner with the stores of the given location and partner name.
     */
    private void loadStoresByLocationAndPartner(String location, String partnerName) {
        // Shared with loadStoresBySubDealer. Each loader clears the set, so the store spinner only
        // shows the latest filter's stores.
        storeSet.clear();
        if (masterDataList != null && masterDataList.size() > 0) {
            for (LiebherrRSOStoreMasterDataModel masterData : masterDataList) {
                // Same filter as setupSubDealerSpinner, used here for non-DIST types where stores
                // hang directly off the partner.
                if (location.equalsIgnoreCase(masterData.storeLocation) && partnerName.equalsIgnoreCase(masterData.partnerName)) {
                    DistributorNamesModel storeModel = new DistributorNamesModel();
                    // id and name are assigned as public fields. The store case of onItemSelected
                    // reads them back the same way.
                    storeModel.id = masterData.storeId;
                    storeModel.name = masterData.storeName;
                    storeSet.add(storeModel);
                }
            }
            // Assigns the field that onItemSelected indexes with pos - 1, so the field and the
            // spinner's adapter must come from the same list.
            storeList = new ArrayList<>(storeSet);
            setupStoreSpinner(storeList);
        }
    }

    /**
     * Fills the store spinner with the stores of the given sub dealer.
     */
    private void loadStoresBySubDealer(String subDealer) {
        // The stores here come only through the sub dealer name, and location and partner are not
        // rechecked.
        storeSet.clear();
        if (masterDataList != null && masterDataList.size() > 0) {
            for (LiebherrRSOStoreMasterDataModel masterData : masterDataList) {
                // A case-insensitive match on sub dealer name, across every row in the master
                // data.
                if (subDealer.equalsIgnoreCase(masterData.subDealerName)) {
                    DistributorNamesModel storeModel = new DistributorNamesModel();
                    storeModel.id = masterData.storeId;
                    storeModel.name = masterData.storeName;
                    storeSet.add(storeModel);
                }
            }
            storeList = new ArrayList<>(storeSet);
            setupStoreSpinner(storeList);
        }
    }

    /**
     * The parameter shadows the storeList field and is the same list the loaders just stored
     * there. An empty list leaves the store spinner with its previous adapter.
     */
    private void setupStoreSpinner(List<DistributorNamesModel> storeList) {
        if (storeList.size() > 0) {
            Log.d(logTag, "onCreate: storesList " + storeList.size());
            String[] storesList = new String[storeList.size() + 1];
            storesList[0] = "Select Store";
            for (DistributorNamesModel stores : storeList) {
                // The label comes from getName(), while the selection case reads the public name
                // field. Both refer to the same store entry.
                storesList[storeList.indexOf(stores) + 1] = stores.getName();
            }
            ArrayAdapter<String> storeAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, storesList);
            binding.detailSection.spinnerStores.setAdapter(storeAdapter);
            // Setting the adapter again makes the spinner report position 0, which the store case
            // ignores, so no details fetch happens until a real store is picked.
            binding.detailSection.spinnerStores.setOnItemSelectedListener(this);
            binding.detailSection.spinnerStores.setTitle("Select Store");
        }
    }

    /**
     * Loads the details of the given store id and shows them.
     */
    private void fetchStoreDetails(String mcId, String storeId) {
        // Same request shape as fetchMasterData: progress on, connectivity check, then an enqueued
        // call that hides progress on every outcome.
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // The store id comes from the spinner choice and is already saved in stored
                // strings before this request.
                viewModel.fetchLiebherrStoreDetails(mcId, storeId).enqueue(new ApiCallback<LiebherrStoreDetailsBaseResponse>() {
                    @Override
                    public void onResponse(ApiCall<LiebherrStoreDetailsBaseResponse> call, ApiResponse<LiebherrStoreDetailsBaseResponse> response) {
                        hideProgress();
                        if (response != null) {
                            LiebherrStoreDetailsBaseResponse responseBody = response.body();
                            if (responseBody != null) {
                                // A true status passes the data straight to bindStoreDetails even
                                // if it is null, and that method then does nothing.
                                if (responseBody.getStatus()) {
                                    Log.d(logTag, "onRequestSuccess: " + responseBody);
                                    LiebherrStoreDetailsModel data = responseBody.getData();
                                    bindStoreDetails(data);
                                    return;
                                }
                            }
                        }
                        // Reached for a null response, a null body or a false status. The form
                        // keeps whatever the previous store showed.
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                    }

                    @Override
                    public void onFailure(ApiCall<LiebherrStoreDetailsBaseResponse> call, Throwable t) {
                        // Only logged. The form keeps the earlier store's values, and no message
                        // is shown.
                        Log.d(logTag, "onFailure: " + t.toString());
                        hideProgress();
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
     * Shows the store details in the form; fields without a value are hidden.
     */
    private void bindStoreDetails(LiebherrStoreDetailsModel storeDetails) {
        // A null model leaves every field as it was.
        if (storeDetails != null) {
            // Values are copied out once and then used in the visibility checks below.
            String storeId = storeDetails.storeId;
            String storeLocation = storeDetails.storeLocation;
            String region = storeDetails.region;
            String state = storeDetails.state;
            String city = storeDetails.city;
            String tpCode = storeDetails.tpCode;
            String tpType = storeDetails.tpType;
            String partnerName = storeDetails.partnerName;
            String subDealerName = storeDetails.subDealerName;
            String lhiEmpDept = storeDetails.lhiEmpDept;
            String lhiEmpId = storeDetails.lhiEmpId;
            String lhiEmpName = storeDetails.lhiEmpName;
            String rsoId = storeDetails.rsoId;
            String rsoName = storeDetails.rsoName;
            String isdEmpId = storeDetails.isdEmpId;
            String isdName = storeDetails.isdName;
            String isdMobileNo = storeDetails.isdMobileNo;
            String storeManagerName = storeDetails.storeManagerName;
            String storeManagerNo = storeDetails.storeManagerNo;
            String floorManagerName = storeDetails.floorManagerName;
            String floorManagerNo = storeDetails.floorManagerNo;

            // The counts are boxed Integers, so null means absent while 0 is a real value and is
            // shown as "0".
            Integer lts220 = storeDetails.lts220;
            Integer lts265 = storeDetails.lts265;
            Integer lts290 = storeDetails.lts290;
            Integer lts346 = storeDetails.lts346;
            Integer lts450 = storeDetails.lts450;
            Integer cnPef4516 = storeDetails.cnPef4516;
            Integer sbsef7242 = storeDetails.sbsef7242;
            Integer newModel1 = storeDetails.newModel1;
            Integer newModel2 = storeDetails.newModel2;
            Integer newModel3 = storeDetails.newModel3;
            Integer newModel4 = storeDetails.newModel4;
            Integer newModel5 = storeDetails.newModel5;
            Integer newModel6 = storeDetails.newModel6;
            Integer newModel7 = storeDetails.newModel7;
            Integer dc = storeDetails.dc;
            Integer ff = storeDetails.ff;
            Integer sbs = storeDetails.sbs;

            // Field 6 of the included layout is hidden on every bind, and no model value feeds it.
            binding.includedLayout.layoutField6.setVisibility(View.GONE);

            // storeId and storeLocation are only ever made visible. When null, their fields keep
            // their previous visibility and text rather than hiding.
            if (storeId != null) {
                binding.inputLayoutTwo.setVisibility(View.VISIBLE);
                binding.inputTwo.setText(storeId);
            }
            if (storeLocation != null) {
                binding.inputLayoutEleven.setVisibility(View.VISIBLE);
                binding.inputEleven.setText(storeLocation);
            }
            // Text fields are hidden when null or empty and shown again when a later store has a
            // value.
            if (region == null || region.isEmpty()) {
                binding.inputLayoutFifteen.setVisibility(View.GONE);
            } else {
                binding.inputLayoutFifteen.setVisibility(View.VISIBLE);
                binding.inputFifteen.setText(region);
            }
            if (state == null || state.isEmpty()) {
                binding.inputLayoutSeventeen.setVisibility(View.GONE);
            } else {
                binding.inputLayoutSeventeen.setVisibility(View.VISIBLE);
                binding.inputSeventeen.setText(state);
            }
            if (city == null || city.isEmpty()) {
                binding.inputLayoutOne.setVisibility(View.GONE);
            } else {
                binding.inputLayoutOne.setVisibility(View.VISIBLE);
                binding.inputOne.setText(city);
            }
            if (tpCode == null || tpCode.isEmpty()) {
                binding.inputLayoutTwentyThree.setVisibility(View.GONE);
            } else {
                binding.inputLayoutTwentyThree.setVisibility(View.VISIBLE);
                binding.inputTwentyThree.setText(tpCode);
            }
            if (tpType == null || tpType.isEmpty()) {
                binding.inputLayoutTwentyFour.setVisibility(View.GONE);
            } else {
                binding.inputLayoutTwentyFour.setVisibility(View.VISIBLE);
                binding.inputTwentyFour.setText(tpType);
            }

            // Partner and sub dealer follow the same hide-or-show rule as the fields above. A sub
            // dealer is usually present only for stores reached on the DIST path.
            if (partnerName == null || partnerName.isEmpty()) {
                binding.inputLayoutTwelve.setVisibility(View.GONE);
            } else {
                binding.inputLayoutTwelve.setVisibility(View.VISIBLE);
                binding.inputTwelve.setText(partnerName);
            }
            if (subDealerName == null || subDealerName.isEmpty()) {
                binding.inputLayoutTwentyTwo.setVisibility(View.GONE);
            } else {
                binding.inputLayoutTwentyTwo.setVisibility(View.VISIBLE);
                binding.inputTwentyTwo.setText(subDealerName);
            }
            if (lhiEmpDept == null || lhiEmpDept.isEmpty()) {
                binding.inputLayoutNine.setVisibility(View.GONE);
            } else {
                binding.inputLayoutNine.setVisibility(View.VISIBLE);
                binding.inputNine.setText(lhiEmpDept);
            }
            if (lhiEmpId == null || lhiEmpId.isEmpty()) {
                binding.inputLayoutEight.setVisibility(View.GONE);
            } else {
                binding.inputLayoutEight.setVisibility(View.VISIBLE);
                binding.inputEight.setText(lhiEmpId);
            }
            if (lhiEmpName == null || lhiEmpName.isEmpty()) {
                binding.inputLayoutTen.setVisibility(View.GONE);
            } else {
                binding.inputLayoutTen.setVisibility(View.VISIBLE);
                binding.inputTen.setText(lhiEmpName);
            }
            if (rsoId == null || rsoId.isEmpty()) {
                binding.inputLayoutThirteen.setVisibility(View.GONE);
            } else {
                binding.inputLayoutThirteen.setVisibility(View.VISIBLE);
                binding.inputThirteen.setText(rsoId);
            }
            if (rsoName == null || rsoName.isEmpty()) {
                binding.inputLayoutFourteen.setVisibility(View.GONE);
            } else {
                binding.inputLayoutFourteen.setVisibility(View.VISIBLE);
                binding.inputFourteen.setText(rsoName);
            }
            if (isdEmpId == null || isdEmpId.isEmpty()) {
                binding.inputLayoutFive.setVisibility(View.GONE);
            } else {
                binding.inputLayoutFive.setVisibility(View.VISIBLE);
                binding.inputFive.setText(isdEmpId);
            }
            if (isdName == null || isdName.isEmpty()) {
                binding.inputLayoutSeven.setVisibility(View.GONE);
            } else {
                binding.inputLayoutSeven.setVisibility(View.VISIBLE);
                binding.inputSeven.setText(isdName);
            }
            if (isdMobileNo == null || isdMobileNo.isEmpty()) {
                binding.inputLayoutSix.setVisibility(View.GONE);
            } else {
                binding.inputLayoutSix.setVisibility(View.VISIBLE);
                binding.inputSix.setText(isdMobileNo);
            }
            if (storeManagerName == null || storeManagerName.isEmpty()) {
                binding.inputLayoutTwenty.setVisibility(View.GONE);
            } else {
                binding.inputLayoutTwenty.setVisibility(View.VISIBLE);
                binding.inputTwenty.setText(storeManagerName);
            }
            if (storeManagerNo == null || storeManagerNo.isEmpty()) {
                binding.inputLayoutTwentyOne.setVisibility(View.GONE);
            } else {
                binding.inputLayoutTwentyOne.setVisibility(View.VISIBLE);
                binding.inputTwentyOne.setText(storeManagerNo);
            }
            if (floorManagerName == null || floorManagerName.isEmpty()) {
                binding.inputLayoutEighteen.setVisibility(View.GONE);
            } else {
                binding.inputLayoutEighteen.setVisibility(View.VISIBLE);
                binding.inputEighteen.setText(floorManagerName);
            }
            if (floorManagerNo == null || floorManagerNo.isEmpty()) {
                binding.inputLayoutNineteen.setVisibility(View.GONE);
            } else {
                binding.inputLayoutNineteen.setVisibility(View.VISIBLE);
                binding.inputNineteen.setText(floorManagerNo);
            }

            // Each count field shows String.valueOf of its value when present and hides otherwise.
            // Unlike the text fields, there is no empty check, because an Integer cannot be empty.
            if (lts220 != null) {
                binding.includedLayout.layoutField1.setVisibility(View.VISIBLE);
                binding.includedLayout.inputField1.setText(String.valueOf(lts220));
            } else {
                binding.includedLayout.layoutField1.setVisibility(View.GONE);
            }
            if (lts265 != null) {
                binding.includedLayout.layoutField2.setVisibility(View.VISIBLE);
                binding.includedLayout.inputField2.setText(String.valueOf(lts265));
            } else {
                binding.includedLayout.layoutField2.setVisibility(View.GONE);
            }
            if (lts290 != null) {
                binding.includedLayout.layoutField3.setVisibility(View.VISIBLE);
                binding.includedLayout.inputField3.setText(String.valueOf(lts290));
            } else {
                binding.includedLayout.layoutField3.setVisibility(View.GONE);
            }
            if (lts346 != null) {
                binding.includedLayout.layoutField4.setVisibility(View.VISIBLE);
                binding.includedLayout.inputField4.setText(String.valueOf(lts346));
            } else {
                binding.includedLayout.layoutField4.setVisibility(View.GONE);
            }
            if (lts450 != null) {
                binding.includedLayout.layoutField5.setVisibility(View.VISIBLE);
                binding.includedLayout.inputField5.setText(String.valueOf(lts450));
            } else {
                binding.includedLayout.layoutField5.setVisibility(View.GONE);
            }
            // Field numbers do not follow model order. cnPef4516 uses field 7, sbsef7242 uses
            // field 15, and newModel1 to newModel7 use fields 8 to 14.
            if (cnPef4516 != null) {
                binding.includedLayout.layoutField7.setVisibility(View.VISIBLE);
                binding.includedLayout.inputField7.setText(String.valueOf(cnPef4516));
            } else {
                binding.includedLayout.layoutField7.setVisibility(View.GONE);
            }
            if (sbsef7242 != null) {
                binding.includedLayout.layoutField15.setVisibility(View.VISIBLE);
                binding.includedLayout.inputField15.setText(String.valueOf(sbsef7242));
            } else {
                binding.includedLayout.layoutField15.setVisibility(View.GONE);
            }
            if (newModel1 != null) {
                binding.includedLayout.layoutField8.setVisibility(View.VISIBLE);
                binding.includedLayout.inputField8.setText(String.valueOf(newModel1));
            } else {
                binding.includedLayout.layoutField8.setVisibility(View.GONE);
            }
            if (newModel2 != null) {
                binding.includedLayout.layoutField9.setVisibility(View.VISIBLE);
                binding.includedLayout.inputField9.setText(String.valueOf(newModel2));
            } else {
                binding.includedLayout.layoutField9.setVisibility(View.GONE);
            }
            if (newModel3 != null) {
                binding.includedLayout.layoutField10.setVisibility(View.VISIBLE);
                binding.includedLayout.inputField10.setText(String.valueOf(newModel3));
            } else {
                binding.includedLayout.layoutField10.setVisibility(View.GONE);
            }
            if (newModel4 != null) {
                binding.includedLayout.layoutField11.setVisibility(View.VISIBLE);
                binding.includedLayout.inputField11.setText(String.valueOf(newModel4));
            } else {
                binding.includedLayout.layoutField11.setVisibility(View.GONE);
            }
            if (newModel5 != null) {
                binding.includedLayout.layoutField12.setVisibility(View.VISIBLE);
                binding.includedLayout.inputField12.setText(String.valueOf(newModel5));
            } else {
                binding.includedLayout.layoutField12.setVisibility(View.GONE);
            }
            if (newModel6 != null) {
                binding.includedLayout.layoutField13.setVisibility(View.VISIBLE);
                binding.includedLayout.inputField13.setText(String.valueOf(newModel6));
            } else {
                binding.includedLayout.layoutField13.setVisibility(View.GONE);
            }
            if (newModel7 != null) {
                binding.includedLayout.layoutField14.setVisibility(View.VISIBLE);
                binding.includedLayout.inputField14.setText(String.valueOf(newModel7));
            } else {
                binding.includedLayout.layoutField14.setVisibility(View.GONE);
            }

            // dc, ff and sbs go to top-level inputs Three, Four and Sixteen, not the included
            // layout, but follow the same null-means-hidden rule.
            if (dc != null) {
                binding.inputLayoutThree.setVisibility(View.VISIBLE);
                binding.inputThree.setText(String.valueOf(dc));
            } else {
                binding.inputLayoutThree.setVisibility(View.GONE);
            }
            if (ff != null) {
                binding.inputLayoutFour.setVisibility(View.VISIBLE);
                binding.inputFour.setText(String.valueOf(ff));
            } else {
                binding.inputLayoutFour.setVisibility(View.GONE);
            }
            if (sbs != null) {
                binding.inputLayoutSixteen.setVisibility(View.VISIBLE);
                binding.inputSixteen.setText(String.valueOf(sbs));
            } else {
                binding.inputLayoutSixteen.setVisibility(View.GONE);
            }

        }
    }

    private void showSuccessDialog(String text) {
        // A full-screen no-title theme plus the transparent background below let the layout
        // uploadsucces draw its own visible area.
        final Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Order matters here. setCanceledOnTouchOutside(true) also makes the dialog cancelable,
        // and setCancelable(false) then turns that off, so back presses and outside taps do
        // nothing and only the Okay button closes it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        // Sets the enter and exit animation style on the window's current attributes before they
        // are copied below.
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        // Copies the current attributes, including the animation just set, so that only width and
        // height change when they are applied.
        wmlp.copyFrom(window.getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Both views come from the dialog's own content view, which must already be set by
        // setContentView above.
        TextView mSuccessOkay = dialog.findViewById(R.id.tv_mSuccessOkay);
        TextView mSuccess = dialog.findViewById(R.id.tv_mSuccess);
        mSuccess.setText(text);
        mSuccessOkay.setOnClickListener(v -> {
            dialog.dismiss();
            // navController is set in onViewCreated, which runs before any click can reach this
            // dialog. The action leads from this screen to the dashboard.
            navController.navigate(R.id.action_liebherrStoreMasterDataFragment_to_dashboardFragment);
        });
        // The copied attributes with MATCH_PARENT sizes are applied before show, so the dialog
        // opens full size.
        window.setAttributes(wmlp);
        dialog.show();
    }

    /**
     * Left empty. A spinner losing its selection does not clear later spinners or the saved store.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up from the activity's nav host rather than from this view. Only
        // showSuccessDialog uses it, to leave the screen.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }

}
