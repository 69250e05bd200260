package com.selrerel.abt.schedule_tasks.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import androidx.fragment.app.Fragment;

import util.AppUtils;
import app.util.GeocodeTask;
import app.util.NetworkUtils;
import app.api.ApiService;
import app.databinding.LargeFormBinding;
import app.geo.TimeUtils;
import com.selrerel.abt.manager.model.ManagerAgentsBaseResponse;
import com.selrerel.abt.manager.model.ManagerAgentsModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormDynamicReportModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormEntityListModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormMappedOutletsModel;
import com.selrerel.abt.schedule_tasks.model.AssetBrandsBasedOnCategoryIdBaseResponse;
import com.selrerel.abt.schedule_tasks.model.AssetContractTypesBaseResponse;
import com.selrerel.abt.schedule_tasks.model.AssetContractTypesDataModel;
import com.selrerel.abt.schedule_tasks.model.AssetContractTypesModel;
import com.selrerel.abt.schedule_tasks.model.CustomerAssetsSerialNumberModel;
import com.selrerel.abt.schedule_tasks.model.GetAssetsBrandsBasedOnCategoryIdBaseResponse;
import com.selrerel.abt.schedule_tasks.model.GetAssetsModelsBasedOnBrandIdBaseResponse;
import com.selrerel.abt.schedule_tasks.model.SubmitAssetContractTypesModel;

import in.newtel.abt.onthego.R;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

public class AddNewTaskScheduleFragment extends Fragment implements View.OnClickListener,
        AdapterView.OnItemSelectedListener, GeocodeTask.AddressCallback {
    private LargeFormBinding binding;
    private Integer durationMinutes, outletSyncFlag, customerId, assetId;
    private int clientStatus, clientTypeRequired, locationRequired, endDay;
    private String agentName, address;
    private ApiService apiService;
    public static  String TAG = AddNewTaskScheduleFragment.class.getSimpleName();
    private List<AddScheduleTaskFormEntityListModel> clientTypes = new ArrayList<>();
    private List<AddScheduleTaskFormEntityListModel> reportList = new ArrayList<>();
    private List<AddScheduleTaskFormDynamicReportModel> dynamicReports = new ArrayList<>();
    private final String [] requiredPermissions;
    private List<AddScheduleTaskFormMappedOutletsModel> mappedOutlets = new ArrayList<>();
    private final DecimalFormat decimalFormat;

    // Static accessors for the fragment's state
    static LargeFormBinding bindingOf(AddNewTaskScheduleFragment fragment) {
        return fragment.binding;
    }

    static void setClientTypeRequired(AddNewTaskScheduleFragment fragment, int value) {
        fragment.clientTypeRequired = value;
    }

    /**
     * The live list is returned, not a copy, so callers that change it change the fragment's
     * state.
     */
    static List reportListOf(AddNewTaskScheduleFragment fragment) {
        return fragment.reportList;
    }

    static void setAssetId(AddNewTaskScheduleFragment fragment, Integer value) {
        fragment.assetId = value;
    }

    static List clientTypesOf(AddNewTaskScheduleFragment fragment) {
        return fragment.clientTypes;
    }

    static void setOutletSyncFlag(AddNewTaskScheduleFragment fragment, Integer value) {
        fragment.outletSyncFlag = value;
    }

    static String addressOf(AddNewTaskScheduleFragment fragment) {
        return fragment.address;
    }

    static void setDurationMinutes(AddNewTaskScheduleFragment fragment, Integer value) {
        fragment.durationMinutes = value;
    }

    static List dynamicReportsOf(AddNewTaskScheduleFragment fragment) {
        return fragment.dynamicReports;
    }

    static void setLocationRequired(AddNewTaskScheduleFragment fragment, int value) {
        fragment.locationRequired = value;
    }

    /**
     * The same format instance is shared with every caller.
     */
    static DecimalFormat decimalFormatOf(AddNewTaskScheduleFragment fragment) {
        return fragment.decimalFormat;
    }

    /**
     * Fetches the agents under the given manager id and fills the agent spinner. Every path hides
     * the loading dialog. A transport failure does so silently, while a disconnect also shows the
     * no-network message.
     */
    private void loadAgents(String manageId){
        // The loading dialog is shown before the connectivity check, so the disconnect branch has
        // to hide it as well.
        showLoading();
        NetworkUtils.checkConnection(R(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiServiceOf(AddNewTaskScheduleFragment.this).getManagerAgents(manageId).enqueue(new ApiCallback<ManagerAgentsBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<ManagerAgentsBaseResponse> call, @NotNull Throwable t) {
                        hideLoadingDialog(AddNewTaskScheduleFragment.this);
                    }

                    @Override
                    public void onResponse(@NotNull ApiCall<ManagerAgentsBaseResponse> call, @NotNull ApiResponse<ManagerAgentsBaseResponse> response) {
                        hideLoadingDialog(AddNewTaskScheduleFragment.this);
                        ManagerAgentsBaseResponse baseResponse = response.body();
                        // The shared agent list is cleared before the status check, so a failed or
                        // empty response leaves it empty rather than stale.
                        ArrayList<ManagerAgentsModel> managerAgentsModels = managerAgentsOf(AddNewTaskScheduleFragment.this);
                        managerAgentsModels.clear();
                        if (baseResponse != null && baseResponse.getStatus()) {
                            // The agent section is shown as soon as the status is true, even when
                            // the data turns out to be empty and only the no-data message follows.
                            binding.layoutE.setVisibility(View.VISIBLE);
                            managerAgentsModels.addAll(baseResponse.getData());
                            if (managerAgentsModels.size() > 0) {
                                // Slot 0 holds a prompt, so spinner position p maps to list index
                                // p - 1. For example, 3 agents give an array of 4 with the prompt
                                // first. The list has to stay in this order for as long as the
                                // adapter is in use.
                                String [] agents = new String [managerAgentsModels.size() + 1];
                                agents[0] = "Select Agent";
                                for (ManagerAgentsModel model : managerAgentsModels)
                                    agents[managerAgentsModels.indexOf(model) + 1] = model.getName();
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(AddNewTaskScheduleFragment.this.Z1(),
                                        android.R.layout.simple_spinner_dropdown_item, agents);
                                binding.searchSpinnerA.setAdapter(adapter);
                                binding.searchSpinnerA.setOnItemSelectedListener(AddNewTaskScheduleFragment.this);
                            } else AppUtils.showBoldSnackbarShort(binding.rootLayout, AddNewTaskScheduleFragment.this.z0(R.string.noDataError));
                        } else AppUtils.showBoldSnackbarShort(binding.rootLayout, AddNewTaskScheduleFragment.this.z0(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                // Shows the no-network message and closes the loading dialog. No request is sent
                // on this path.
                AppUtils.showBoldSnackbarShort(binding.rootLayout, AddNewTaskScheduleFragment.this.z0(R.string.noNetworkMessage));
                hideLoadingDialog(AddNewTaskScheduleFragment.this);
            }
        });
    }

    /**
     * Fetches brands for a category into the shared brand list and fills the brand spinner. A
     * false status shows the server's message. A null body shows nothing and leaves the list
     * empty.
     */
    private void loadAssetBrands(Integer categoryId){
        showLoading();
        NetworkUtils.checkConnection(R(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiServiceOf(AddNewTaskScheduleFragment.this).getAssetBrandsByCategoryId(categoryId)
                        .enqueue(new ApiCallback<AssetBrandsBasedOnCategoryIdBaseResponse>() {
                            @Override
                            public void onFailure(@NotNull ApiCall<AssetBrandsBasedOnCategoryIdBaseResponse> call, @NotNull Throwable t) {
                                hideLoadingDialog(AddNewTaskScheduleFragment.this);
                            }

                            @Override
                            public void onResponse(@NotNull ApiCall<AssetBrandsBasedOnCategoryIdBaseResponse> call, @NotNull ApiResponse<AssetBrandsBasedOnCategoryIdBaseResponse> response) {
                                hideLoadingDialog(AddNewTaskScheduleFragment.this);
                                List<AssetBrandsBasedOnCategoryIdBaseResponse.AssetBrandsBasedOnCategoryIdModel> assetBrands = assetBrandsOf(AddNewTaskScheduleFragment.this);
                                assetBrands.clear();
                                AssetBrandsBasedOnCategoryIdBaseResponse baseResponse = response.body();
                                if (baseResponse != null && baseResponse.getStatus()) {
                                    // A null data field is treated like an empty list, so no
                                    // adapter is set and the spinner keeps its previous entries.
                                    if (baseResponse.getData() != null) assetBrands.addAll(baseResponse.getData());
                                    if (!assetBrands.isEmpty()) {
                                        String [] brands = new String [assetBrands.size() + 1];
                                        brands[0] = "Select Asset Brand";
                                        for (AssetBrandsBasedOnCategoryIdBaseResponse.AssetBrandsBasedOnCategoryIdModel model : assetBrands)
                                            brands[assetBrands.indexOf(model) + 1] = model.getBrand();
                                        ArrayAdapter<String> adapter = new ArrayAdapter<>(AddNewTaskScheduleFragment.this.Z1(),
                                                android.R.layout.simple_spinner_dropdown_item, brands);
                                        binding.extraA.assetBrandSpinner.setAdapter(adapter);
                                        binding.extraA.assetBrandSpinner.setOnItemSelectedListener(AddNewTaskScheduleFragment.this);
                                    }
                                } else if (baseResponse != null)
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, baseResponse.getMessage());
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, AddNewTaskScheduleFragment.this.z0(R.string.noNetworkMessage));
                hideLoadingDialog(AddNewTaskScheduleFragment.this);
            }
        });
    }

    /**
     * Requests with the given id and fills the category spinner from the serial-number list. The
     * list is cleared first, so it reflects only the latest response.
     */
    private void loadAssetCategories(String brandId){
        showLoading();
        NetworkUtils.checkConnection(R(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiServiceOf(AddNewTaskScheduleFragment.this).getAssetsBrandsByCategoryId(brandId)
                        .enqueue(new ApiCallback<GetAssetsBrandsBasedOnCategoryIdBaseResponse>() {
                            @Override
                            public void onFailure(@NotNull ApiCall<GetAssetsBrandsBasedOnCategoryIdBaseResponse> call, @NotNull Throwable t) {
                                hideLoadingDialog(AddNewTaskScheduleFragment.this);
                            }

                            @Override
                            public void onResponse(@NotNull ApiCall<GetAssetsBrandsBasedOnCategoryIdBaseResponse> call,
                                                   @NotNull ApiResponse<GetAssetsBrandsBasedOnCategoryIdBaseResponse> response) {
                                hideLoadingDialog(AddNewTaskScheduleFragment.this);
                                List<CustomerAssetsSerialNumberModel> assetSerialNumbers = assetSerialNumbersOf(AddNewTaskScheduleFragment.this);
                                assetSerialNumbers.clear();
                                GetAssetsBrandsBasedOnCategoryIdBaseResponse baseResponse = response.body();
                                if (baseResponse != null && baseResponse.getStatus()) {
                                    if (baseResponse.getData() != null) assetSerialNumbers.addAll(baseResponse.getData());
                                    if (!assetSerialNumbers.isEmpty()) {
                                        String [] categories = new String [assetSerialNumbers.size() + 1];
                                        categories[0] = "Select Asset Category";
                                        for (CustomerAssetsSerialNumberModel model : assetSerialNumbers)
                                            categories[assetSerialNumbers.indexOf(model) + 1] = model.getName();
                                        ArrayAdapter<String> adapter = new ArrayAdapter<>(AddNewTaskScheduleFragment.this.Z1(),
                                                android.R.layout.simple_spinner_dropdown_item, categories);
                                        binding.extraA.assetCategorySpinner.setAdapter(adapter);
                                        binding.extraA.assetCategorySpinner.setOnItemSelectedListener(AddNewTaskScheduleFragment.this);
                                    }
                                } else if (baseResponse != null)
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, baseResponse.getMessage());
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, AddNewTaskScheduleFragment.this.z0(R.string.noNetworkMessage));
                hideLoadingDialog(AddNewTaskScheduleFragment.this);
            }
        });
    }

    /**
     * Requests models for a brand and category and fills the model spinner. Entries from the
     * response are added to the selected-assets list without clearing that list here.
     */
    private void loadAssetModels(String brandId, int categoryId){
        showLoading();
        NetworkUtils.checkConnection(R(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiServiceOf(AddNewTaskScheduleFragment.this).getAssetModels(brandId, categoryId)
                        .enqueue(new ApiCallback<GetAssetsModelsBasedOnBrandIdBaseResponse>() {
                            @Override
                            public void onFailure(@NotNull ApiCall<GetAssetsModelsBasedOnBrandIdBaseResponse> call, @NotNull Throwable t) {
                                hideLoadingDialog(AddNewTaskScheduleFragment.this);
                            }

                            @Override
                            public void onResponse(@NotNull ApiCall<GetAssetsModelsBasedOnBrandIdBaseResponse> call, @NotNull ApiResponse<GetAssetsModelsBasedOnBrandIdBaseResponse> response) {
                                hideLoadingDialog(AddNewTaskScheduleFragment.this);
                                assetBrandsOf(AddNewTaskScheduleFragment.this).clear();
                                GetAssetsModelsBasedOnBrandIdBaseResponse baseResponse = response.body();
                                if (baseResponse != null && baseResponse.getStatus()) {
                                    List<CustomerAssetsSerialNumberModel> selectedAssets = selectedAssetsOf(AddNewTaskScheduleFragment.this);
                                    if (baseResponse.getData() != null) selectedAssets.addAll(baseResponse.getData());
                                    // A synthetic entry with id 0 and the name "Add Model" is
                                    // always appended last. With 3 server models the spinner holds
                                    // 5 entries: the prompt at 0, the models at 1 to 3, and "Add
                                    // Model" at 4.
                                    CustomerAssetsSerialNumberModel addModel = new CustomerAssetsSerialNumberModel();
                                    addModel.setId(0);
                                    addModel.setName("Add Model");
                                    selectedAssets.add(addModel);
                                    if (!selectedAssets.isEmpty()) {
                                        String [] models = new String [selectedAssets.size() + 1];
                                        models[0] = "Select Asset Model";
                                        for (CustomerAssetsSerialNumberModel model : selectedAssets)
                                            models[selectedAssets.indexOf(model) + 1] = model.getName();
                                        ArrayAdapter<String> adapter = new ArrayAdapter<>(AddNewTaskScheduleFragment.this.Z1(),
                                                android.R.layout.simple_spinner_dropdown_item, models);
                                        binding.extraA.assetModelSpinner.setAdapter(adapter);
                                        binding.extraA.assetModelSpinner.setOnItemSelectedListener(AddNewTaskScheduleFragment.this);
                                    }
                                } else if (baseResponse != null)
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, baseResponse.getMessage());
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, AddNewTaskScheduleFragment.this.z0(R.string.noNetworkMessage));
                hideLoadingDialog(AddNewTaskScheduleFragment.this);
            }
        });
    }


    /**
     * Submits the asset selection and shows the returned contract types in their own spinner. The
     * contract section is hidden when the response has no types.
     */
    private void loadContractTypes(SubmitAssetContractTypesModel assetSub){
        showLoading();
        NetworkUtils.checkConnection(R(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiServiceOf(AddNewTaskScheduleFragment.this).submitAssetContractTypes(assetSub)
                        .enqueue(new ApiCallback<AssetContractTypesBaseResponse>() {
                            @Override
                            public void onFailure(@NotNull ApiCall<AssetContractTypesBaseResponse> call, @NotNull Throwable t) {
                                hideLoadingDialog(AddNewTaskScheduleFragment.this);
                            }

                            @Override
                            public void onResponse(@NotNull ApiCall<AssetContractTypesBaseResponse> call,
                                                   @NotNull ApiResponse<AssetContractTypesBaseResponse> response) {
                                hideLoadingDialog(AddNewTaskScheduleFragment.this);
                                // The list is cleared before any status handling, so an error
                                // response leaves no contract types from an earlier call.
                                List<AssetContractTypesModel> contractTypes = contractTypesOf(AddNewTaskScheduleFragment.this);
                                contractTypes.clear();
                                AssetContractTypesBaseResponse baseResponse = response.body();
                                int statusCodeValue = response.code();

                                // Error responses carry their message in the error body
                                if (statusCodeValue == 401 || statusCodeValue == 403 || statusCodeValue == 500) {
                                    try {
                                        if (response.errorBody() != null) {
                                            String errorValue = response.errorBody().string();
                                            JSONObject responseObject = new JSONObject(errorValue);
                                            AppUtils.showBoldSnackbarShort(binding.rootLayout, responseObject.getString("message"));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                // Success handling depends only on the body and its status,
                                // whatever the HTTP code was.
                                if (baseResponse != null && baseResponse.getStatus()) {
                                    if (baseResponse.getData() != null) {
                                        AssetContractTypesDataModel dataModel = baseResponse.getData();
                                        if (dataModel != null) {
                                            contractTypes.addAll(dataModel.contratcTypeList);
                                            String sName = dataModel.serviceContractName;
                                            // The contract layout and its dates show only when the
                                            // server names a service contract and also returns at
                                            // least one contract type. A missing start or end date
                                            // leaves that field's current text unchanged.
                                            if (sName != null && !sName.isEmpty() && !contractTypes.isEmpty()) {
                                                binding.layoutA.setVisibility(View.VISIBLE);
                                                if (dataModel.startDate != null) {
                                                    binding.inputB.setText(TimeUtils.formatDate(dataModel.startDate.longValue()));
                                                }
                                                if (dataModel.endDate != null) {
                                                    binding.inputA.setText(TimeUtils.formatDate(dataModel.endDate.longValue()));
                                                }
                                            }
                                        }
                                        // Position 0 of this spinner is a prompt, so a selected
                                        // position p refers to contract type p - 1.
                                        if (!contractTypes.isEmpty()) {
                                            binding.layoutF.setVisibility(View.VISIBLE);
                                            String [] models = new String [contractTypes.size() + 1];
                                            models[0] = "Select Contract Type";
                                            for (AssetContractTypesModel model : contractTypes)
                                                models[contractTypes.indexOf(model) + 1] = model.taskValue;
                                            ArrayAdapter<String> adapter = new ArrayAdapter<>(AddNewTaskScheduleFragment.this.Z1(),
                                                    android.R.layout.simple_spinner_dropdown_item, models);
                                            binding.searchSpinnerB.setAdapter(adapter);
                                            binding.searchSpinnerB.setOnItemSelectedListener(AddNewTaskScheduleFragment.this);
                                        } else binding.layoutF.setVisibility(View.GONE);
                                    }
                                } else if (baseResponse != null) {
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, baseResponse.getMessage());
                                }
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, AddNewTaskScheduleFragment.this.z0(R.string.noNetworkMessage));
                hideLoadingDialog(AddNewTaskScheduleFragment.this);
            }
        });
    }


}
