package com.selrerel.abt.schedule_tasks.fragments;

import utils.AppUtils;
import utils.BaseDialogFragment;
import utils.ClientCallbacks;
import utils.NetworkHelper;
import android.location.Location;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import androidx.fragment.app.Fragment;
import com.google.android.gms.location.LocationRequest;
import com.selrerel.abt.AddressResolver;
import com.selrerel.abt.beans.OutletTypeListModel;
import com.selrerel.abt.beans.RoutesModel;
import com.selrerel.abt.client_outlet.model.GetOpportunitiesBaseResponse;
import com.selrerel.abt.fragments.model.AssetOwnerDetailsModel;
import com.selrerel.abt.fragments.template_21.model.SalesAgentAllRoutesModel;
import com.selrerel.abt.manager.model.ManagerAgentsModel;
import com.selrerel.abt.manager.model.TaskSupportAgentsEntityManagerModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormDynamicReportModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormEntityListModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormMappedOutletsModel;
import com.selrerel.abt.schedule_tasks.model.AssetBrandsBasedOnCategoryIdBaseResponse;
import com.selrerel.abt.schedule_tasks.model.AssetContractByTaskTypesModel;
import com.selrerel.abt.schedule_tasks.model.AssetContractTypesBaseResponse;
import com.selrerel.abt.schedule_tasks.model.AssetContractTypesDataModel;
import com.selrerel.abt.schedule_tasks.model.AssetContractTypesModel;
import com.selrerel.abt.schedule_tasks.model.CustomerAssetsSerialNumberModel;
import com.selrerel.abt.schedule_tasks.model.GetAssetsBrandsBasedOnCategoryIdBaseResponse;
import com.selrerel.abt.schedule_tasks.model.GetAssetsModelsBasedOnBrandIdBaseResponse;
import com.selrerel.abt.schedule_tasks.model.SubmitAddNewTaskScheduleModel;
import com.selrerel.abt.schedule_tasks.model.SubmitAssetContractTypesModel;
import com.selrerel.abt.schedule_tasks.model.TaskScheduleReportsModel;

import in.newtel.abt.onthego.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import api.ApiService;

import location.FusedLocationClient;
import location.LocationUpdateListener;

import navigation.ScreenNavigator;

import databinding.FragmentBinding;

/**
 * Form fragment for adding a scheduled task. It handles clicks, spinner selections and resolved
 * addresses itself, and the loaders below register it as the listener of every spinner they fill.
 */
public class AddNewTaskScheduleCopyFragment extends Fragment implements View.OnClickListener,
        AdapterView.OnItemSelectedListener, ClientCallbacks.AddressListener {

    private String taskTitle;
    private String outletId;
    private int clientStatus;
    private String serialNumberFilter;
    private String taskDescription;
    private String agentId;
    private Integer checkInId;
    private Integer assetCategoryId;
    private Integer assetModelId;
    private List<TaskScheduleReportsModel> selectedReports;
    private List<AssetOwnerDetailsModel> assetOwners;
    private Integer assetId;
    private List<GetOpportunitiesBaseResponse.Data> opportunities;
    private Integer routeId;
    private String enquiryFromName;
    private Integer selectedClientId;
    private String clientTypeCode;
    private Integer productTypeId;
    private String siteType;
    private Integer taskType;
    private String checkInTime;
    private Integer requestPortalId;
    private Integer pendingClientId;
    private int gridColumns;
    private Integer reportType;
    private int agentActionType;
    private int fieldWidth;
    private int assetBrandId;
    private int listPosition;
    private Integer clientType;
    private int closureTypePosition;
    private int multipleReportStatus;
    private int enquiryFromId;
    private String assetSerialNumber;
    private String assetCategoryName;
    private int reportFilterMode;
    private String assetBrandName;
    private String assetModelNumber;
    private List<SalesAgentAllRoutesModel> enquiryFromList;
    private Integer clientTypeId;
    private String checkOutTime;
    private Integer selectedAssetId;
    private ScreenNavigator screenNavigator;
    private Integer clientStatusId;
    private boolean forceOutletCheck;
    private Integer countryCode;
    private double currentLatitude;
    private double currentLongitude;
    private boolean locationRequested;
    private String taskDate;
    private FusedLocationClient fusedLocationClient;
    private String imageUrl;
    private LocationUpdateListener locationUpdateListener;
    private BaseDialogFragment bottomSheetDialog;
    private LocationRequest locationRequest;
    private Location location;
    private FragmentBinding binding;
    private int clientLocationMode;
    private ApiService apiService;
    private Uri imageUri;
    private int taskTypePosition;
    private String outletTypeCode;
    private String eventDate;
    private Integer activeStatus;
    private int clientPosition;
    private String agentName;
    private List<AssetContractTypesModel> assetContractTypes;
    private int routePosition;
    private int outletPosition;
    private List<AssetContractByTaskTypesModel> assetContractsByTaskType;
    private int agentPosition;
    private int reportPosition;
    private int priorityPosition;
    private String endTime;
    private List<SubmitAddNewTaskScheduleModel> submitTaskSchedules;
    private int statusPosition;
    private String adminId;
    private String clientStatusName;
    private int assetModelPosition;
    private String phoneNumber;
    private Integer campaignId;
    private int entityPosition;
    private String emailId;
    private List<AddScheduleTaskFormEntityListModel> entityList = new ArrayList<>();
    private List<AddScheduleTaskFormEntityListModel> entityListCopy = new ArrayList<>();
    private final List<AddScheduleTaskFormEntityListModel> clientTypes = new ArrayList<>();
    private final List<AddScheduleTaskFormEntityListModel> clientCategories = new ArrayList<>();
    private final List<AddScheduleTaskFormEntityListModel> dropdownEntities = new ArrayList<>();
    private final List<AddScheduleTaskFormEntityListModel> mobileEntities = new ArrayList<>();
    private final List<AddScheduleTaskFormEntityListModel> contactEntities = new ArrayList<>();
    private final List<AddScheduleTaskFormEntityListModel> entities = new ArrayList<>();
    private final List<CustomerAssetsSerialNumberModel> assetCategories = new ArrayList<>();
    private List<AddScheduleTaskFormDynamicReportModel> dynamicReports = new ArrayList<>();
    private List<AddScheduleTaskFormMappedOutletsModel> mappedOutlets = new ArrayList<>();
    private final List<CustomerAssetsSerialNumberModel> serialNumbers = new ArrayList<>();
    private final List<AssetBrandsBasedOnCategoryIdBaseResponse.AssetBrandsBasedOnCategoryIdModel> assetBrands = new ArrayList<>();
    private final List<CustomerAssetsSerialNumberModel> assetModels = new ArrayList<>();
    private final List<RoutesModel> routes = new ArrayList<>();
    private Integer categoryId;
    private String customerName;
    private double latitude;
    private double longitude;
    private final int galleryRequestCode;
    private final int cameraRequestCode;
    private final ArrayList<ManagerAgentsModel> managerAgents;
    private List<OutletTypeListModel> outletTypes;
    private final DecimalFormat decimalFormat;
    private final List<TaskSupportAgentsEntityManagerModel> supportAgents;
    private final LinkedList<SalesAgentAllRoutesModel> salesAgentRoutes;
    private Integer clientCategoryId;
    private Integer outletListMode;
    private Integer outletType;
    private Integer clientLocationLocked;
    private final String[] adminStatusOptions;
    private final String[] acmStatusOptions;
    private String startTime;
    private Integer opportunityFlag;
    private Integer locationType;
    private Integer opportunityId;
    private Integer pageIndex;
    private Integer scheduleTaskId;
    private Integer assignedAgentId;


    /**
     * Static setters let code outside this instance write its private state. The list reference is
     * stored as given, not copied.
     */
    static void setDynamicReports(AddNewTaskScheduleCopyFragment fragment, List list) {
        fragment.dynamicReports = list;
    }

    static void setSelectedCategoryIndex(AddNewTaskScheduleCopyFragment fragment, int index) {
        fragment.listPosition = index;
    }

    /**
     * Stores the given index into assetBrandId.
     */
    static void setSelectedBrandIndex(AddNewTaskScheduleCopyFragment fragment, int index) {
        fragment.assetBrandId = index;
    }

    static void setSelectedAssetId(AddNewTaskScheduleCopyFragment fragment, Integer assetId) {
        fragment.selectedAssetId = assetId;
    }

    /**
     * Fetches the brands for the given category and rebuilds the brand spinner, with this fragment
     * as its selection listener. The callbacks call requireActivity and getString, which throw if
     * the fragment is no longer attached when the response arrives.
     */
    private void loadAssetBrands(String categoryId) {
        // Show a progress dialog to indicate that a background operation is in progress.
        showProgressDialog();

        // Check if network connectivity is available.
        NetworkHelper.checkNetwork(getActivity(), new NetworkHelper.NetworkCallback() {
            // Exactly one of the two network callbacks ends each load, and each path calls
            // finishLoading to pair with showProgressDialog above.
            @Override
            public void onNetworkAvailable() {

                // When network is available, make an API call using the provided category ID to get asset brands.
                getApiService(AddNewTaskScheduleCopyFragment.this).getAssetBrands(categoryId).enqueue(new Callback<GetAssetsBrandsBasedOnCategoryIdBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<GetAssetsBrandsBasedOnCategoryIdBaseResponse> call, @NotNull Throwable t) {

                        // On failure, stop the loading process and do nothing with the data.
                        finishLoading(AddNewTaskScheduleCopyFragment.this);
                    }

                    @Override
                    public void onResponse(@NotNull Call<GetAssetsBrandsBasedOnCategoryIdBaseResponse> call, @NotNull Response<GetAssetsBrandsBasedOnCategoryIdBaseResponse> response) {
                        // Loading is ended before any branch, so the progress dialog closes on
                        // every response path, including an empty or failed body.
                        finishLoading(AddNewTaskScheduleCopyFragment.this);
                        // The options are cleared before the body is checked, so a null or failed
                        // response leaves the list empty rather than holding the previous
                        // category's brands.
                        getAssetBrandOptions(AddNewTaskScheduleCopyFragment.this).clear();
                        GetAssetsBrandsBasedOnCategoryIdBaseResponse baseResponse = response.body();
                        if (baseResponse != null) {
                            if (baseResponse.getStatus()) {
                                if (baseResponse.getData() != null) {
                                    getAssetBrandOptions(AddNewTaskScheduleCopyFragment.this).addAll(baseResponse.getData());
                                }

                                if (!getAssetBrandOptions(AddNewTaskScheduleCopyFragment.this).isEmpty()) {
                                    // The extra slot holds the placeholder at position 0. With
                                    // three brands, items has length 4, and spinner position p
                                    // maps to list index p - 1.
                                    String[] items = new String[getAssetBrandOptions(AddNewTaskScheduleCopyFragment.this).size() + 1];
                                    items[0] = "Select Asset Category";
                                    for (CustomerAssetsSerialNumberModel item : (List<CustomerAssetsSerialNumberModel>) getAssetBrandOptions(AddNewTaskScheduleCopyFragment.this)) {
                                        // indexOf returns the first equal element, so entries that
                                        // compare equal write to the same slot.
                                        int index = getAssetBrandOptions(AddNewTaskScheduleCopyFragment.this).indexOf(item) + 1;
                                        items[index] = item.getName();
                                    }
                                    // The adapter is replaced on every successful load, so earlier
                                    // positions no longer apply.
                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, items);
                                    getBinding(AddNewTaskScheduleCopyFragment.this).assetLayout.assetBrandSpinner.setAdapter(adapter);
                                    getBinding(AddNewTaskScheduleCopyFragment.this).assetLayout.assetBrandSpinner.setOnItemSelectedListener(AddNewTaskScheduleCopyFragment.this);
                                }
                            } else {
                                AppUtils.showMessage(getBinding(AddNewTaskScheduleCopyFragment.this).rootLayout, baseResponse.getMessage());
                            }
                        }
                    }
                });
            }

            @Override
            public void onNetworkUnavailable() {

                // Show an error message if network connectivity is not available.
                AppUtils.showMessage(getBinding(AddNewTaskScheduleCopyFragment.this).rootLayout, getString(R.string.noNetworkMessage));

                // Stop the loading process.
                finishLoading(AddNewTaskScheduleCopyFragment.this);
            }
        });
    }

    /**
     * Sends loadTypes and, depending on the task type code, fills either the
     * contracts-by-task-type list or the contract type list. It then shows or hides the contract
     * sections and rebuilds the contract spinner.
     */
    private void loadContractTypes(SubmitAssetContractTypesModel loadTypes) {
        // Show progress dialog
        showProgressDialog();

        // Check network availability
        NetworkHelper.checkNetwork(getActivity(), new NetworkHelper.NetworkCallback() {
            @Override
            public void onNetworkAvailable() {
                // Make API call using Retrofit
                getApiService(AddNewTaskScheduleCopyFragment.this).getAssetContractTypes(loadTypes).enqueue(new Callback<AssetContractTypesBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<AssetContractTypesBaseResponse> call, @NotNull Throwable t) {
                        // On API call failure
                        finishLoading(AddNewTaskScheduleCopyFragment.this);
                    }

                    @Override
                    public void onResponse(@NotNull Call<AssetContractTypesBaseResponse> call, @NotNull Response<AssetContractTypesBaseResponse> response) {
                        finishLoading(AddNewTaskScheduleCopyFragment.this);
                        // Both lists are cleared on every response, so only the list for the
                        // current task type is refilled and the other one stays empty.
                        getContractTypes(AddNewTaskScheduleCopyFragment.this).clear();
                        getContractsByTaskType(AddNewTaskScheduleCopyFragment.this).clear();
                        AssetContractTypesBaseResponse baseResponse = response.body();

                        int code = response.code();
                        // Only these three codes are read for an error body, and its JSON must
                        // carry a "message" field. Any other failing code, such as 404, shows
                        // nothing. Processing then continues below, where Retrofit gives a null
                        // body for a non-2xx response, so nothing more is shown.
                        if (code == 401 || code == 403 || code == 500) {
                            // Handle error codes
                            String json;
                            try {
                                if (response.errorBody() != null) {
                                    json = response.errorBody().string();
                                    JSONObject jsonObjError = new JSONObject(json);
                                    // The server's message is shown as is.
                                    AppUtils.showMessage(getBinding(AddNewTaskScheduleCopyFragment.this).rootLayout, jsonObjError.getString("message"));
                                }
                            } catch (Exception e) {
                                // If the error body can't be read or has no "message", the failure
                                // is only printed and the user sees no message.
                                e.printStackTrace();
                            }
                        }

                        // Contract data is used only when the body exists and reports success.
                        if (baseResponse != null && baseResponse.getStatus()) {
                            if (baseResponse.getData() != null) {
                                // Get data from API response
                                AssetContractTypesDataModel data = baseResponse.getData();
                                if (data != null) {
                                    // The "ftc" task type uses the contracts-by-task-type list,
                                    // labelled by contractName, with no placeholder row. Every
                                    // other task type uses the contract type list, labelled by
                                    // taskValue, with a "Select Contract Type" row at position 0.
                                    if (getTaskTypeCode(AddNewTaskScheduleCopyFragment.this).equals("ftc")) {
                                        if (data.assetContractByTaskTypes != null) {
                                            getContractsByTaskType(AddNewTaskScheduleCopyFragment.this).addAll(data.assetContractByTaskTypes);
                                        }
                                    } else {
                                        getContractTypes(AddNewTaskScheduleCopyFragment.this).addAll(data.contratcTypeList);
                                        String serviceContractName = data.serviceContractName;
                                        // The contract period is shown only when the service
                                        // contract name is non-empty and at least one contract
                                        // type exists. This method never hides it again, so it
                                        // stays visible from an earlier response.
                                        if (serviceContractName != null && !serviceContractName.isEmpty() && !getContractTypes(AddNewTaskScheduleCopyFragment.this).isEmpty()) {
                                            getBinding(AddNewTaskScheduleCopyFragment.this).contractPeriodLayout.setVisibility(View.VISIBLE);
                                            // A null start or end date leaves the field's previous
                                            // text in place.
                                            if (data.startDate != null) {
                                                getBinding(AddNewTaskScheduleCopyFragment.this).contractStartDate.setText(AddressResolver.formatDate(data.startDate.longValue()));
                                            }
                                            if (data.endDate != null) {
                                                getBinding(AddNewTaskScheduleCopyFragment.this).contractEndDate.setText(AddressResolver.formatDate(data.endDate.longValue()));
                                            }
                                        }
                                    }
                                }

                                if (getTaskTypeCode(AddNewTaskScheduleCopyFragment.this).equals("ftc")) {
                                    // For "ftc" with no contracts, both contract sections are
                                    // hidden and the user is told to contact the office.
                                    if (getContractsByTaskType(AddNewTaskScheduleCopyFragment.this).isEmpty()) {
                                        getBinding(AddNewTaskScheduleCopyFragment.this).contractTypeLayout.setVisibility(View.GONE);
                                        getBinding(AddNewTaskScheduleCopyFragment.this).taskContractLayout.setVisibility(View.GONE);
                                        // No contract for this task type: ask the user to contact the office
                                        AppUtils.showMessage(getBinding(AddNewTaskScheduleCopyFragment.this).rootLayout, getString(R.string.please_contact_office));
                                    } else {
                                        getBinding(AddNewTaskScheduleCopyFragment.this).contractTypeLayout.setVisibility(View.VISIBLE);
                                        getBinding(AddNewTaskScheduleCopyFragment.this).taskContractLayout.setVisibility(View.VISIBLE);
                                        // Fill the contract spinner with the contracts of this task type
                                        String[] items = new String[getContractsByTaskType(AddNewTaskScheduleCopyFragment.this).size()];
                                        for (AssetContractByTaskTypesModel item : (List<AssetContractByTaskTypesModel>) getContractsByTaskType(AddNewTaskScheduleCopyFragment.this)) {
                                            items[getContractsByTaskType(AddNewTaskScheduleCopyFragment.this).indexOf(item)] = item.contractName;
                                        }
                                        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, items);
                                        getBinding(AddNewTaskScheduleCopyFragment.this).contractTypeSpinner.setAdapter(adapter);
                                        // A Spinner reports its initial selection to this
                                        // listener, so for "ftc" the first contract arrives as a
                                        // selection without any user action.
                                        getBinding(AddNewTaskScheduleCopyFragment.this).contractTypeSpinner.setOnItemSelectedListener(AddNewTaskScheduleCopyFragment.this);
                                    }
                                } else {
                                    // Outside "ftc" only the contract type section is hidden;
                                    // taskContractLayout keeps whatever visibility it had.
                                    if (getContractTypes(AddNewTaskScheduleCopyFragment.this).isEmpty()) {
                                        // No contract types: hide the contract type section
                                        getBinding(AddNewTaskScheduleCopyFragment.this).contractTypeLayout.setVisibility(View.GONE);
                                    } else {
                                        getBinding(AddNewTaskScheduleCopyFragment.this).contractTypeLayout.setVisibility(View.VISIBLE);
                                        // Fill the contract spinner with the contract types
                                        String[] items = new String[getContractTypes(AddNewTaskScheduleCopyFragment.this).size() + 1];
                                        items[0] = "Select Contract Type";
                                        for (AssetContractTypesModel item : (List<AssetContractTypesModel>) getContractTypes(AddNewTaskScheduleCopyFragment.this)) {
                                            int index = getContractTypes(AddNewTaskScheduleCopyFragment.this).indexOf(item) + 1;
                                            items[index] = item.taskValue;
                                        }
                                        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, items);
                                        getBinding(AddNewTaskScheduleCopyFragment.this).contractTypeSpinner.setAdapter(adapter);
                                        getBinding(AddNewTaskScheduleCopyFragment.this).contractTypeSpinner.setOnItemSelectedListener(AddNewTaskScheduleCopyFragment.this);
                                    }
                                }
                            }
                        } else {
                            // A false status shows the server's message; a null body shows nothing
                            // here.
                            if (baseResponse != null) {
                                // failure message
                                AppUtils.showMessage(getBinding(AddNewTaskScheduleCopyFragment.this).rootLayout, baseResponse.getMessage());
                            }
                        }
                    }
                });
            }

            @Override
            public void onNetworkUnavailable() {
                // Network unavailable message
                AppUtils.showMessage(getBinding(AddNewTaskScheduleCopyFragment.this).rootLayout, getString(R.string.noNetworkMessage));
                finishLoading(AddNewTaskScheduleCopyFragment.this);
            }
        });
    }

    /**
     * Fetches the models for the given category and brand, appends an "Add Model" entry and
     * rebuilds the model spinner, with this fragment as its listener. It has the same attachment
     * requirement as loadAssetBrands.
     */
    private void loadAssetModels(String categoryId, int selectedBrandId) {
        // Show progress dialog
        showProgressDialog();

        // Check network availability
        NetworkHelper.checkNetwork(getActivity(), new NetworkHelper.NetworkCallback() {
            @Override
            public void onNetworkAvailable() {
                // Make API request to get asset models based on the selected category and brand IDs
                getApiService(AddNewTaskScheduleCopyFragment.this).getAssetModels(categoryId, selectedBrandId).enqueue(new Callback<GetAssetsModelsBasedOnBrandIdBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<GetAssetsModelsBasedOnBrandIdBaseResponse> call, @NotNull Throwable t) {
                        finishLoading(AddNewTaskScheduleCopyFragment.this);
                    }

                    @Override
                    public void onResponse(@NotNull Call<GetAssetsModelsBasedOnBrandIdBaseResponse> call, @NotNull Response<GetAssetsModelsBasedOnBrandIdBaseResponse> response) {
                        // Loading is ended first so every response path closes the progress
                        // dialog.
                        finishLoading(AddNewTaskScheduleCopyFragment.this);
                        getAssetModelOptions(AddNewTaskScheduleCopyFragment.this).clear();
                        GetAssetsModelsBasedOnBrandIdBaseResponse baseResponse = response.body();
                        if (baseResponse != null) {
                            if (baseResponse.getStatus()) {
                                // Check if response data is available
                                if (baseResponse.getData() != null) {
                                    // Add asset models to list
                                    getAssetModels(AddNewTaskScheduleCopyFragment.this).addAll(baseResponse.getData());
                                }

                                // Add "Add Model" model to list
                                CustomerAssetsSerialNumberModel model = new CustomerAssetsSerialNumberModel();
                                // Id 0 marks the "Add Model" entry, which is always appended last
                                // after the server models. With two models from the server the
                                // spinner shows ["Select Asset Model", m1, m2, "Add Model"].
                                model.setId(0);
                                model.setName("Add Model");
                                getAssetModels(AddNewTaskScheduleCopyFragment.this).add(model);

                                // Because "Add Model" was just added, the list holds at least one
                                // entry here.
                                if (!getAssetModels(AddNewTaskScheduleCopyFragment.this).isEmpty()) {
                                    String[] items = new String[getAssetModels(AddNewTaskScheduleCopyFragment.this).size() + 1];

                                    items[0] = "Select Asset Model";

                                    for (CustomerAssetsSerialNumberModel item : (List<CustomerAssetsSerialNumberModel>) getAssetModels(AddNewTaskScheduleCopyFragment.this)) {
                                        int index = getAssetModels(AddNewTaskScheduleCopyFragment.this).indexOf(item) + 1;
                                        items[index] = item.getName();
                                    }

                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, items);
                                    getBinding(AddNewTaskScheduleCopyFragment.this).assetLayout.assetModelSpinner.setAdapter(adapter);

                                    getBinding(AddNewTaskScheduleCopyFragment.this).assetLayout.assetModelSpinner.setOnItemSelectedListener(AddNewTaskScheduleCopyFragment.this);
                                }
                            } else {
                                AppUtils.showMessage(getBinding(AddNewTaskScheduleCopyFragment.this).rootLayout, baseResponse.getMessage());
                            }
                        }

                    }
                });
            }

            @Override
            public void onNetworkUnavailable() {
                AppUtils.showMessage(getBinding(AddNewTaskScheduleCopyFragment.this).rootLayout, getString(R.string.noNetworkMessage));
                finishLoading(AddNewTaskScheduleCopyFragment.this);
            }
        });

    }

}
