package com.selrerel.abt.schedule_tasks.fragments;

import util.AppUtils;
import utils.BaseDialogFragment;
import utils.ClientCallbacks;
import aj.NetworkHelper;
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

import app.api.ApiService;

import com.google.android.gms.location.LocationListener;


import databinding.FragmentBinding;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.selrerel.abt.client_outlet.model.SubmitOpportunityModel;
import java.util.Objects;
import address.AddressFetcher;
import jl.AppLogger;
import android.content.Context;
import android.location.LocationManager;
import android.text.util.Linkify;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.selrerel.abt.beans.DataStringBaseResponse;
import com.selrerel.abt.fragments.model.AssetOwnerDetailsBaseResponse;
import com.selrerel.abt.fragments.template_13.model.GetOutletCoordinatesBaseResponse;
import utils.AddressTask;
import adapters.ManagerAgentsAdapter;
import android.os.Looper;
import android.util.TypedValue;
import androidx.core.content.ContextCompat;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.google.android.material.chip.ChipGroup;
import com.selrerel.abt.fragments.template_21.model.SalesAgentAllRoutesBaseResponse;
import com.selrerel.abt.schedule_tasks.model.TaskScheduleOutletsBasedOnClientTypeBaseResponse;
import java.util.Optional;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;
import com.selrerel.abt.beans.AgentScheduleTasksModel;
import com.selrerel.abt.beans.SaveImageResponseModel;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import responses.TaskResponse;
import java.io.File;
import java.lang.reflect.Method;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import androidx.navigation.NavController;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.sqlite.SQLiteException;
import android.provider.CalendarContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.Time;
import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.selrerel.abt.beans.AddOutletModel;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.SubmitOutletGeoTagModel;
import com.selrerel.abt.schedule_tasks.model.AddAssetModelTask;
import com.selrerel.abt.schedule_tasks.model.SubmitAddAssetModel;
import com.selrerel.abt.schedule_tasks.model.SubmitAgentCallToCustomerModel;
import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;
import adapter.ReportSelectionAdapter;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Iterator;
import com.selrerel.abt.manager.model.ManagerAgentsBaseResponse;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormBaseResponse;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormDataModel;
import listeners.ReportFilterCallback;
import static android.app.Activity.RESULT_OK;
import aj.FilePathUtils;
import utils.DialogHelper;
import utils.PickerUtils;
import dialogs.MonthYearPickerDialog;
import app.util.ApiClientFactory;
import utils.AppConstants;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import databinding.FragmentAddNewTaskScheduleBinding;
import timber.log.Timber;

/**
 * Acts as its own click, spinner-selection and address listener, so the views set up in
 * onCreateView and the loaders all point back at this instance. onClick and onItemSelected tell
 * sources apart only by view id, so a newly wired view needs a matching case there or its events
 * are ignored.
 */
public class AddNewTaskScheduleCopyFragment extends Fragment implements View.OnClickListener,
        AdapterView.OnItemSelectedListener, ClientCallbacks.AddressListener {

    private String taskTitle;
    private String outletId;
    /**
     * Status code picked in the update-status spinner: 1 or 0 when pendingClientId is 0, 5 to 10
     * for one admin value, and 0, 2, 3 or 4 otherwise. Both add-outlet paths copy it unchanged
     * into AddOutletModel.
     */
    private int clientStatus;
    private String serialNumberFilter;
    private String taskDescription;
    /**
     * Agent id used for new tasks, customer calls, geo tags and the agents dialog. onCreateView
     * fills it from the arguments only when roleId is 2 and reportType is 0 or 2.
     */
    private String agentId;
    /**
     * Compared with 1 when an existing outlet is chosen; together with clientTypeId equal to 1 it
     * decides whether loadOutletDetails runs. Both are Integer and the comparison unboxes them, so
     * they must be non-null by the time an outlet is picked.
     */
    private Integer checkInId;
    private Integer assetCategoryId;
    private Integer assetModelId;
    /**
     * Reports attached to the task being built. Created in onCreateView; cleared when a report
     * spinner row is chosen, when the report dialog opens and when btnNewTask replaces it with one
     * fixed Remarks entry, so it holds only the latest choice.
     */
    private List<TaskScheduleReportsModel> selectedReports;
    /**
     * Backs the asset serial spinner: fetchAssetOwners fills it, and spinner row p maps to index p
     * - 1 because row 0 is the placeholder.
     */
    private List<AssetOwnerDetailsModel> assetOwners;
    private Integer assetId;
    /**
     * Filled from the opportunity response in submitOpportunity; the opportunity spinner lists
     * these names after one placeholder row.
     */
    private List<GetOpportunitiesBaseResponse.Data> opportunities;
    /**
     * Route picked in the route spinner. It is passed with each outlet reload and copied into both
     * add-outlet models, and stays null until a route is chosen.
     */
    private Integer routeId;
    private String enquiryFromName;
    private Integer selectedClientId;
    /**
     * Template code read from the "template" preference. "7" switches labels to donor wording;
     * "19", like forceOutletCheck, turns on outlet-info fetches and the check-in layout and hides
     * the closure and no-report sections.
     */
    private String clientTypeCode;
    private Integer productTypeId;
    private String siteType;
    /**
     * settingsId of the chosen call type row in entityList. btnNewTask copies it into the task,
     * and the asset serial selection passes it to contract loading when the admin value is "ftc".
     */
    private Integer taskType;
    private String checkInTime;
    private Integer requestPortalId;
    private Integer pendingClientId;
    private int gridColumns;
    /**
     * Read from the "reportType" argument. 0, 1 and 2 pick the title strings for a scheduled, an
     * instant and a multi-day task, and onClick uses 2 to open the generic end-time picker. It
     * stays null when the fragment has no arguments.
     */
    private Integer reportType;
    /**
     * Compared with 453 and 456 to decide how a picked agent is stored and whether the add-asset
     * link opens inline, and with 424 to send the user to the dashboard instead of the task
     * details after a successful upload.
     */
    private int agentActionType;
    private int fieldWidth;
    /**
     * Brand id from the brand spinner, later passed to loadAssetModels and copied into new model
     * and equipment submissions; setSelectedBrandIndex writes the same field.
     */
    private int assetBrandId;
    private int listPosition;
    private Integer clientType;
    private int closureTypePosition;
    /**
     * Report mode: 2 when the "All Reports" row is chosen, 1 for a single report.
     * requestScheduleForm seeds it from the form response, and the report spinner overwrites it
     * only when clientStatusId is 1.
     */
    private int multipleReportStatus;
    private int enquiryFromId;
    private String assetSerialNumber;
    private String assetCategoryName;
    private int reportFilterMode;
    private String assetBrandName;
    private String assetModelNumber;
    /**
     * Enquiry-from rows read by the site enquiry spinner; setEnquiryFromList stores the passed
     * list itself rather than a copy.
     */
    private List<SalesAgentAllRoutesModel> enquiryFromList;
    private Integer clientTypeId;
    private String checkOutTime;
    private Integer selectedAssetId;
    /**
     * Set from the form response's multipleReportsStatus, the same value that seeds
     * multipleReportStatus; the report spinner changes the selected reports only when this equals
     * 1.
     */
    private Integer clientStatusId;
    /**
     * From a boolean fragment argument, false when absent. When true the form follows the template
     * "19" rules: outlet info is fetched on selection, closure and no-report sections hide, the
     * current address text is shown and instant tasks can use the check-in layout.
     */
    private boolean forceOutletCheck;
    /**
     * Country id from preferences. 0 and 83 cap the phone field at 10 characters and any other
     * value at 12, and the generic add-outlet check demands the matching minimum length.
     */
    private Integer countryCode;
    private double currentLatitude;
    private double currentLongitude;
    private boolean locationRequested;
    private String taskDate;
    /**
     * Fused location client. onCreateView creates one and setUpLocationUpdates replaces it;
     * onStart and onStop use whichever is current.
     */
    private FusedLocationProviderClient fusedLocationClient;
    private String imageUrl;
    private LocationListener locationUpdateListener;
    private BaseDialogFragment bottomSheetDialog;
    /**
     * Built in setUpLocationUpdates. onStart re-requests updates only when it is non-null, so
     * onStart does nothing for location before that method has run.
     */
    private LocationRequest locationRequest;
    /**
     * Latest fix from the fused-location callback, also exposed through getLocation.
     */
    private Location location;
    /**
     * Layout binding inflated in onCreateView; binding2 points at the same object, so both names
     * reach one view tree.
     */
    private FragmentBinding binding;
    /**
     * 1 when the client location spinner uses the current address, 2 when the user types the
     * address.
     */
    private int clientLocationMode;
    /**
     * Service created in onCreateView through ApiClientFactory. getBottomSheetDialog returns this
     * field, and uploadImage makes its saveImage call through it.
     */
    private ApiService apiService;
    private Uri imageUri;
    private int taskTypePosition;
    private String outletTypeCode;
    private String eventDate;
    /**
     * From the "addActiveClient" preference. 0 sends new outlets with status 9 and any other value
     * with status 1, in both add-outlet paths.
     */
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
    /**
     * Event end time for addCalendarEvent, which nulls it after use. The btnNewTask case declares
     * a local of the same name, so that branch does not write this field.
     */
    private String endTime;
    private List<SubmitAddNewTaskScheduleModel> submitTaskSchedules;
    private int statusPosition;
    /**
     * Admin value from the "parentId" preference. Equality checks against fixed values select
     * layouts, status arrays, title strings and whether outlets go through collectAndSubmitOutlet;
     * it is also compared with "ftc" for contract handling.
     */
    private String adminId;
    private String clientStatusName;
    private int assetModelPosition;
    private String phoneNumber;
    private Integer campaignId;
    private int entityPosition;
    private String emailId;
    /**
     * Call type rows from the form response. The call type spinner lists them after one
     * placeholder, so spinner row p maps to entityList index p - 1.
     */
    private List<AddScheduleTaskFormEntityListModel> entityList = new ArrayList<>();
    /**
     * Task location rows, read by the task location spinner at position - 1.
     */
    private List<AddScheduleTaskFormEntityListModel> entityListCopy = new ArrayList<>();
    /**
     * Client type rows, read by the client type spinner at position - 1; the category, product and
     * entity lists below follow the same offset rule for their spinners.
     */
    private final List<AddScheduleTaskFormEntityListModel> clientTypes = new ArrayList<>();
    private final List<AddScheduleTaskFormEntityListModel> clientCategories = new ArrayList<>();
    private final List<AddScheduleTaskFormEntityListModel> dropdownEntities = new ArrayList<>();
    private final List<AddScheduleTaskFormEntityListModel> mobileEntities = new ArrayList<>();
    private final List<AddScheduleTaskFormEntityListModel> contactEntities = new ArrayList<>();
    private final List<AddScheduleTaskFormEntityListModel> entities = new ArrayList<>();
    /**
     * Asset category rows; the category spinner maps row p to index p - 1 and then loads the
     * brands of that category.
     */
    private final List<CustomerAssetsSerialNumberModel> assetCategories = new ArrayList<>();
    /**
     * Report rows for the report spinner and the report dialog. setDynamicReports swaps in the
     * server list, and the report spinner has no placeholder, so row p is index p.
     */
    private List<AddScheduleTaskFormDynamicReportModel> dynamicReports = new ArrayList<>();
    /**
     * Outlets shown in the outlet spinner. Whether row p maps to index p or p - 1 depends on
     * outletListMode, and an entry whose outlet id is the empty string stands for adding a new
     * outlet.
     */
    private List<AddScheduleTaskFormMappedOutletsModel> mappedOutlets = new ArrayList<>();
    private final List<CustomerAssetsSerialNumberModel> serialNumbers = new ArrayList<>();
    /**
     * Brands for the selected category, refilled by loadAssetBrands(Integer) and read by the brand
     * spinner at position - 1.
     */
    private final List<AssetBrandsBasedOnCategoryIdBaseResponse.AssetBrandsBasedOnCategoryIdModel> assetBrands = new ArrayList<>();
    /**
     * Models for the selected brand. After a successful loadAssetModels the last entry is a
     * synthetic "Add Model" row with id 0, which opens the new-model fields when picked.
     */
    private final List<CustomerAssetsSerialNumberModel> assetModels = new ArrayList<>();
    private final List<RoutesModel> routes = new ArrayList<>();
    private Integer categoryId;
    private String customerName;
    /**
     * Device latitude, from the last known network fix or the fused-location callback. It stays
     * 0.0 until a fix arrives and is copied into geo-tag, outlet, asset and task submissions, as
     * is longitude below.
     */
    private double latitude;
    private double longitude;
    private final int galleryRequestCode;
    private final int cameraRequestCode;
    /**
     * Agents under the manager; the agent spinner reads it at position - 1 and the agents dialog
     * shows it as a selectable list.
     */
    private final ArrayList<ManagerAgentsModel> managerAgents;
    private List<OutletTypeListModel> outletTypes;
    private final DecimalFormat decimalFormat;
    /**
     * Agents attached to the task. Opening the agents dialog clears it; agent spinner picks add to
     * it, through addAgentChip with a duplicate check for action type 453 and directly for 456;
     * closing a chip removes the matching entry.
     */
    private final List<TaskSupportAgentsEntityManagerModel> supportAgents;
    private final LinkedList<SalesAgentAllRoutesModel> salesAgentRoutes;
    private Integer clientCategoryId;
    /**
     * 2 means the outlet spinner has no placeholder and row p is index p; any other value means
     * row 0 is a placeholder. It is unboxed by the comparison, so it must be set before an outlet
     * is picked.
     */
    private Integer outletListMode;
    /**
     * Outlet type id from the client-type spinner. Fixed ids choose the site or firm variants of
     * the add-outlet form and which extra fields are sent, and the value also filters outlet
     * reloads.
     */
    private Integer outletType;
    /**
     * From a preference; 1 makes the location field read-only when the current address is used and
     * disables the client location spinner.
     */
    private Integer clientLocationLocked;
    /**
     * Status labels for the status spinner that onCreateView shows for one admin value.
     */
    private final String[] adminStatusOptions;
    private final String[] acmStatusOptions;
    private String startTime;
    /**
     * From the "opportunity" preference; 1 posts an opportunity request when an existing outlet is
     * chosen in the placeholder mode of the outlet spinner.
     */
    private Integer opportunityFlag;
    private Integer locationType;
    private Integer opportunityId;
    private Integer pageIndex;
    private Integer scheduleTaskId;
    private Integer assignedAgentId;


    /**
     * Static accessors from here on give anonymous callbacks and helper tasks direct field access.
     * The setters store the passed reference itself, so later clear or add calls act on the
     * caller's list.
     */
    static void setDynamicReports(AddNewTaskScheduleCopyFragment fragment, List list) {
        fragment.dynamicReports = list;
    }

    static void setSelectedCategoryIndex(AddNewTaskScheduleCopyFragment fragment, int index) {
        fragment.listPosition = index;
    }

    static void setSelectedBrandIndex(AddNewTaskScheduleCopyFragment fragment, int index) {
        fragment.assetBrandId = index;
    }

    static void setSelectedAssetId(AddNewTaskScheduleCopyFragment fragment, Integer assetId) {
        fragment.selectedAssetId = assetId;
    }

    /**
     * Loads brands for a String category and fills the brand spinner with a placeholder followed
     * by the names in list order; three brands give an array of four where spinner row 2 is list
     * index 1. Overload resolution sends the String-typed call from the add-asset link here, while
     * the category spinner passes an Integer and reaches the other overload. The list is cleared
     * on any delivered response before the status check, so a failed status leaves it empty, and
     * the spinner is rebuilt only when something was added.
     */
    private void loadAssetBrands(String categoryId) {
        // Show a progress dialog to indicate that a background operation is in progress.
        showProgressDialog();

        // Check if network connectivity is available.
        NetworkHelper.checkNetwork(getActivity(), new NetworkHelper.NetworkCallback() {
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
                        // Like the failure and no-network paths, the response path calls
                        // finishLoading before touching views, so each started request gets one
                        // matching call.
                        finishLoading(AddNewTaskScheduleCopyFragment.this);
                        getAssetBrandOptions(AddNewTaskScheduleCopyFragment.this).clear();
                        GetAssetsBrandsBasedOnCategoryIdBaseResponse baseResponse = response.body();
                        if (baseResponse != null) {
                            if (baseResponse.getStatus()) {
                                if (baseResponse.getData() != null) {
                                    getAssetBrandOptions(AddNewTaskScheduleCopyFragment.this).addAll(baseResponse.getData());
                                }

                                if (!getAssetBrandOptions(AddNewTaskScheduleCopyFragment.this).isEmpty()) {
                                    // Slot 0 holds the placeholder and each item goes to its list
                                    // index plus one. indexOf returns the first equal element, so
                                    // two equal entries would write the same slot.
                                    String[] items = new String[getAssetBrandOptions(AddNewTaskScheduleCopyFragment.this).size() + 1];
                                    items[0] = "Select Asset Category";
                                    for (CustomerAssetsSerialNumberModel item : (List<CustomerAssetsSerialNumberModel>) getAssetBrandOptions(AddNewTaskScheduleCopyFragment.this)) {
                                        int index = getAssetBrandOptions(AddNewTaskScheduleCopyFragment.this).indexOf(item) + 1;
                                        items[index] = item.getName();
                                    }
                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, items);
                                    getBinding(AddNewTaskScheduleCopyFragment.this).assetLayout.assetBrandSpinner.setAdapter(adapter);
                                    // Registering this fragment sends brand picks to
                                    // onItemSelected, which tells spinners apart only by id.
                                    getBinding(AddNewTaskScheduleCopyFragment.this).assetLayout.assetBrandSpinner.setOnItemSelectedListener(AddNewTaskScheduleCopyFragment.this);
                                }
                            } else {
                                // A false status shows the server message; a null body shows
                                // nothing.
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
     * Loads contract options for an asset. When the task type code is "ftc", the per-task-type
     * contracts fill contractsByTaskType and the spinner lists them without a placeholder;
     * otherwise contractTypes fills a spinner with a "Select Contract Type" row first and, when a
     * service contract name is present, the contract period dates are shown. Both lists are
     * cleared on any delivered response, so contracts from a previously chosen asset do not
     * remain.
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
                        getContractTypes(AddNewTaskScheduleCopyFragment.this).clear();
                        getContractsByTaskType(AddNewTaskScheduleCopyFragment.this).clear();
                        AssetContractTypesBaseResponse baseResponse = response.body();

                        // For 401, 403 and 500 the error body is parsed as JSON and its "message"
                        // field shown. Retrofit gives a null body for these responses, so the
                        // status branch below then shows nothing more.
                        int code = response.code();
                        if (code == 401 || code == 403 || code == 500) {
                            // Handle error codes
                            String json;
                            try {
                                if (response.errorBody() != null) {
                                    json = response.errorBody().string();
                                    JSONObject jsonObjError = new JSONObject(json);
                                    AppUtils.showMessage(getBinding(AddNewTaskScheduleCopyFragment.this).rootLayout, jsonObjError.getString("message"));
                                }
                            } catch (Exception e) {
                                // A missing or malformed error body is only logged and the user
                                // sees no message.
                                e.printStackTrace();
                            }
                        }

                        if (baseResponse != null && baseResponse.getStatus()) {
                            if (baseResponse.getData() != null) {
                                // Get data from API response
                                AssetContractTypesDataModel data = baseResponse.getData();
                                if (data != null) {
                                    if (getTaskTypeCode(AddNewTaskScheduleCopyFragment.this).equals("ftc")) {
                                        if (data.assetContractByTaskTypes != null) {
                                            getContractsByTaskType(AddNewTaskScheduleCopyFragment.this).addAll(data.assetContractByTaskTypes);
                                        }
                                    } else {
                                        getContractTypes(AddNewTaskScheduleCopyFragment.this).addAll(data.contratcTypeList);
                                        String serviceContractName = data.serviceContractName;
                                        // The contract period shows only when a service contract
                                        // name is set and at least one contract type came back;
                                        // each date is a long formatted by
                                        // AddressResolver.formatDate and skipped when null.
                                        if (serviceContractName != null && !serviceContractName.isEmpty() && !getContractTypes(AddNewTaskScheduleCopyFragment.this).isEmpty()) {
                                            getBinding(AddNewTaskScheduleCopyFragment.this).contractPeriodLayout.setVisibility(View.VISIBLE);
                                            if (data.startDate != null) {
                                                getBinding(AddNewTaskScheduleCopyFragment.this).contractStartDate.setText(AddressResolver.formatDate(data.startDate.longValue()));
                                            }
                                            if (data.endDate != null) {
                                                getBinding(AddNewTaskScheduleCopyFragment.this).contractEndDate.setText(AddressResolver.formatDate(data.endDate.longValue()));
                                            }
                                        }
                                    }
                                }

                                // Visibility follows the list sizes just filled, not the response
                                // itself, so a null per-task-type list counts the same as no
                                // contracts.
                                if (getTaskTypeCode(AddNewTaskScheduleCopyFragment.this).equals("ftc")) {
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
                                        // No placeholder here: row p is contractsByTaskType index
                                        // p, matching the direct read in the "ftc" branch of
                                        // onItemSelected.
                                        for (AssetContractByTaskTypesModel item : (List<AssetContractByTaskTypesModel>) getContractsByTaskType(AddNewTaskScheduleCopyFragment.this)) {
                                            items[getContractsByTaskType(AddNewTaskScheduleCopyFragment.this).indexOf(item)] = item.contractName;
                                        }
                                        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, items);
                                        getBinding(AddNewTaskScheduleCopyFragment.this).contractTypeSpinner.setAdapter(adapter);
                                        getBinding(AddNewTaskScheduleCopyFragment.this).contractTypeSpinner.setOnItemSelectedListener(AddNewTaskScheduleCopyFragment.this);
                                    }
                                } else {
                                    if (getContractTypes(AddNewTaskScheduleCopyFragment.this).isEmpty()) {
                                        // No contract types: hide the contract type section
                                        getBinding(AddNewTaskScheduleCopyFragment.this).contractTypeLayout.setVisibility(View.GONE);
                                    } else {
                                        getBinding(AddNewTaskScheduleCopyFragment.this).contractTypeLayout.setVisibility(View.VISIBLE);
                                        // Fill the contract spinner with the contract types
                                        String[] items = new String[getContractTypes(AddNewTaskScheduleCopyFragment.this).size() + 1];
                                        // One extra slot for the placeholder; two contract types
                                        // give placeholder, type1, type2, and a pick of row 2
                                        // reads index 1.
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
     * Loads models for a category and brand, and after a successful status always appends a
     * synthetic "Add Model" entry with id 0, so the list is never empty at that point and the
     * spinner is rebuilt each time. With two server models the rows become placeholder, model1,
     * model2, Add Model; picking the last row opens the new-model fields in onItemSelected.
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
                        finishLoading(AddNewTaskScheduleCopyFragment.this);
                        // Cleared before the body is read, so a failed status leaves an empty list
                        // behind the previous spinner adapter.
                        getAssetModels(AddNewTaskScheduleCopyFragment.this).clear();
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
                                // Id 0 marks the row that is not a real model; onItemSelected
                                // recognises it by its name.
                                model.setId(0);
                                model.setName("Add Model");
                                getAssetModels(AddNewTaskScheduleCopyFragment.this).add(model);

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

    /**
     * Contract types for the chosen asset when the task type code is not "ftc"; the contract
     * spinner reads it at position - 1.
     */
    private List<AssetContractTypesModel> contractTypes;

    /**
     * Contracts for the chosen asset under the "ftc" task type, read at the spinner position
     * without an offset.
     */
    private List<AssetContractByTaskTypesModel> contractsByTaskType;

    /**
     * When 1, choosing an existing outlet also calls validateOutletLocation with the current
     * latitude and longitude.
     */
    private int listPosition2;

    /**
     * Id of the outlet picked in the outlet spinner; the empty string marks the add-new-outlet
     * entry and opens that form instead.
     */
    private String outletId2;

    /**
     * Agent picked in the manager-agent spinner; outlet, route and model loads use it.
     */
    private String agentId2;

    /**
     * Latest readable address, written by updateLastKnownLocation and onTaskCompleted; copied into
     * geo tags, assets and new tasks and shown by showClientName.
     */
    private String address;

    /**
     * Report id of the report spinner row last chosen.
     */
    private Integer reportId;

    private Integer listPosition3;

    /**
     * Holds the static report id of the last chosen report row; setSelectedBrandId also writes it.
     */
    private Integer selectedBrandId;

    /**
     * The callback actually registered with the fused client. requestLocationUpdates sets it just
     * before registering, and onStop removes this same object, so the removal always matches what
     * was registered.
     */
    private LocationCallback deviceInfoManager;

    /**
     * Found in onViewCreated; onUploadSuccessOkay navigates with it.
     */
    private androidx.navigation.NavController navController;

    /**
     * Same binding object as binding, assigned in onCreateView.
     */
    private FragmentBinding binding2;



    /**
     * Handles each spinner wired to this fragment, by view id. Most spinners list a placeholder at
     * row 0, so their branches ignore position 0 and read list index position - 1; the report
     * spinner, the "ftc" contract branch, the no-placeholder outlet mode, the client location
     * spinner and the status spinner use the position itself. Android also calls this when a
     * spinner first shows its initial row, which the position > 0 guards turn into a no-op.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

        // Call type: row 2 reads entityList index 1, whose settingsId becomes taskType.
        if (adapterView.getId() == R.id.spnTaskType) {
            if (position > 0) {
                String mTaskType = entityList.get(position - 1).getTaskValue();
                taskType = entityList.get(position - 1).getSettingsId();
                AppLogger.log("onItemSelected: Task Type " + mTaskType + "   id " + taskType);
            }
        } else if (adapterView.getId() == R.id.spnTaskLocation) {
            if (position > 0) {
                String mTaskLocation = entityListCopy.get(position - 1).getTaskValue();
                locationType = entityListCopy.get(position - 1).getSettingsId();
                AppLogger.log("onItemSelected: Task Location " + mTaskLocation + "   id " + locationType);
            }
        } else if (adapterView.getId() == R.id.spnClosureType) {
            // Stores the spinner's own selected index, which equals position here.
            if (position > 0) {
                closureTypePosition = binding2.spnClosureType.getSelectedItemPosition();
            }
        } else if (adapterView.getId() == R.id.spnTaskCategory) {
            // Task category picks are only logged; no field records them.
            if (position > 0) {
                AppLogger.log("onItemSelected: Task Category " + entities.get(position - 1).getTaskValue() + "   id " + entities.get(position - 1).getSettingsId());
            }
        } else if (adapterView.getId() == R.id.spnRoute) {
            // A route pick reloads outlets for the current agent with outlet type 0 and the new
            // route.
            if (position > 0) {
                String mTaskRoute = routes.get(position - 1).getRouteName();
                routeId = routes.get(position - 1).getRouteId();
                AppLogger.log("onItemSelected: Task Route Name " + mTaskRoute + "   id " + routeId);
                loadOutletsForClient(this.agentId2, 0, routeId);
            }
        } else if (adapterView.getId() == R.id.spnClientType) {
            if (position > 0) {
                String clientType_ = clientTypes.get(position - 1).getTaskValue();
                clientType = clientTypes.get(position - 1).getSettingsId();
                AppLogger.log("onItemSelected: Client Type " + clientType_ + "   id " + clientType);
            }
        } else if (adapterView.getId() == R.id.spnClientCategory) {
            if (position > 0) {
                String clientCategory = clientCategories.get(position - 1).getTaskValue();
                clientCategoryId = clientCategories.get(position - 1).getSettingsId();
                AppLogger.log("onItemSelected: Client Category " + clientCategory + "   id " + clientCategoryId);
            }
        } else if (adapterView.getId() == R.id.spnProductCategory) {
            // The product category's settingsId is stored in pageIndex.
            if (position > 0) {
                String productCategory = contactEntities.get(position - 1).getTaskValue();
                pageIndex = contactEntities.get(position - 1).getSettingsId();
                AppLogger.log("onItemSelected: Product Category " + productCategory + "   id " + pageIndex);
            }
        } else if (adapterView.getId() == R.id.spnProductType) {
            if (position > 0) {
                String productName = mobileEntities.get(position - 1).getTaskValue();
                productTypeId = mobileEntities.get(position - 1).getSettingsId();
                AppLogger.log("onItemSelected: Product Type " + productName + "   id " + productTypeId);
            }
        } else if (adapterView.getId() == R.id.spnTaskAssetSINo) {
            // Asset serial pick copies the owner row's serial, model number and id, shows the
            // install date only when one exists, then loads the contract options for this asset.
            if (position > 0) {
                String assetNo = assetOwners.get(position - 1).assetName;
                assetSerialNumber = assetOwners.get(position - 1).serialNumber;
                assetModelNumber = assetOwners.get(position - 1).modelNumber;
                assetId = assetOwners.get(position - 1).id;
                Long installDate = assetOwners.get(position - 1).installDate;
                if (installDate != null) {
                    binding2.installDateLayout.setVisibility(View.VISIBLE);
                    String date = AddressResolver.formatDate(installDate);
                    binding2.installDateText.setText(date);
                } else {
                    binding2.installDateLayout.setVisibility(View.GONE);
                }

                // The contract request carries adminId and assetId; the chosen taskType is added
                // only when the admin value is "ftc".
                SubmitAssetContractTypesModel submitAssetContractTypesModel = new SubmitAssetContractTypesModel();
                submitAssetContractTypesModel.adminId = adminId;
                submitAssetContractTypesModel.assetId = assetId;
                if (adminId.equals("ftc")) {
                    submitAssetContractTypesModel.taskType = taskType;
                }
                loadContractTypes(submitAssetContractTypesModel);
                AppLogger.log("onItemSelected: Assets SI No " + assetNo + "   id " + assetId);
            }
        } else if (adapterView.getId() == R.id.spnAssetContractType) {
            // Contract pick. The "ftc" list has no placeholder, so position is used directly and
            // the planned and completed visit counts are shown; otherwise row 0 is skipped and the
            // type's settingsId is stored in categoryId.
            if (adminId.equals("ftc")) {
                categoryId = contractsByTaskType.get(position).contactId;
                int noOfVisits = contractsByTaskType.get(position).noOfVisits;
                int completedVisits = contractsByTaskType.get(position).completedVists;
                binding2.contractVisitsLayout.setVisibility(View.VISIBLE);
                binding2.noOfVisitsText.setText(String.valueOf(noOfVisits));
                binding2.completedVisitsText.setText(String.valueOf(completedVisits));


            } else {
                if (position > 0) {
                    String contractTypeName = contractTypes.get(position - 1).taskName;
                    categoryId = contractTypes.get(position - 1).settingsId;
                }
            }
        } else if (adapterView.getId() == R.id.spnDynamicForm) {
            // Report pick. The previous selection is dropped first. With clientStatusId 1, "All
            // Reports" sets mode 2 and leaves selectedReports empty, while any other row sets mode
            // 1 and adds that single report; with any other status value only reportId and
            // selectedBrandId change.
            selectedReports.clear();
            String reportName = dynamicReports.get(position).getReportName();
            reportId = dynamicReports.get(position).getReportId();
            Integer reportType = dynamicReports.get(position).getReportType();
            selectedBrandId = dynamicReports.get(position).getStaticReportId();
            Integer checkListReportTypeId = dynamicReports.get(position).checkListReportTypeId;
            if (clientStatusId == 1) {
                if (reportName.equals("All Reports")) {
                    multipleReportStatus = 2;
                } else {
                    multipleReportStatus = 1;
                    TaskScheduleReportsModel taskScheduleReportsModel = new TaskScheduleReportsModel();
                    taskScheduleReportsModel.reportId = reportId;
                    taskScheduleReportsModel.reportName = reportName;
                    taskScheduleReportsModel.staticReportId = selectedBrandId;
                    taskScheduleReportsModel.checkListReportId = checkListReportTypeId;
                    selectedReports.add(taskScheduleReportsModel);
                }
            }
            AppLogger.log("onItemSelected: Report Name " + reportName + "   id " + reportId + " type " + reportType + " multipleReportStatus " + multipleReportStatus);
        } else if (adapterView.getId() == R.id.spnOutlets) {
            // Mode 2: rows map to mappedOutlets directly. An empty outlet id opens the new-outlet
            // form; otherwise the add-outlet sections hide and the location check and detail load
            // may run.
            if (outletListMode == 2) {
                customerName = mappedOutlets.get(position).getOutletName();
                outletId2 = mappedOutlets.get(position).getOutletId();

                // Outlet info is fetched before the id is examined, for template "19" or
                // forceOutletCheck, even for the add-new entry.
                if (clientTypeCode.equals("19") || forceOutletCheck) {
                    fetchOutletInfo(outletId2);
                }

                if (!outletId2.equals("")) {
                    binding2.addOutlet.newOutletLayout.setVisibility(View.GONE);
                    binding2.addOutlet.siteTypeLayout.setVisibility(View.GONE);
                    binding2.addOutlet.siteDetailsLayout.setVisibility(View.GONE);
                    if (listPosition2 == 1) {
                        validateOutletLocation(outletId2, latitude, longitude);
                    }
                    if (outletId2 != null) {
                        if (checkInId == 1 || clientTypeId == 1) {
                            loadOutletDetails(this.agentId2, outletId2);
                        }
                    }
                } else {
                    binding2.addOutlet.newOutletLayout.setVisibility(View.VISIBLE);
                }


            } else {
                // Placeholder mode: row p is mappedOutlets index p - 1, so row 1 is the first
                // outlet.
                if (position > 0) {
                    customerName = mappedOutlets.get(position - 1).getOutletName();
                    outletId2 = mappedOutlets.get(position - 1).getOutletId();
                    if (this.outletId2.equals("")) {
                        AppLogger.log("onItemSelected: store not in list ");
                        binding2.addOutlet.newOutletLayout.setVisibility(View.VISIBLE);
                        // outlet type 232 adds a site, 233 adds a firm
                        if (adminId.equals("ACMARBLE") && outletType == 232) {
                            binding2.addOutlet.outletNameInput.setHint("Site Name");
                            binding2.addOutlet.outletAddressInput.setHint("Site Address");
                            binding2.addOutlet.firmDetailsLayout.setVisibility(View.GONE);
                            binding2.addOutlet.siteDetailsLayout.setVisibility(View.VISIBLE);
                            binding2.addOutlet.siteTypeLayout.setVisibility(View.VISIBLE);
                            binding2.addOutlet.firmContactLayout.setVisibility(View.GONE);
                            binding2.addOutlet.ownerNameLayout.setVisibility(View.GONE);
                            binding2.addOutlet.ownerMobileLayout.setVisibility(View.GONE);
                            binding2.addOutlet.ownerEmailLayout.setVisibility(View.GONE);
                            binding2.addOutlet.ownerAddressLayout.setVisibility(View.GONE);
                            binding2.addOutlet.enquiryFromLayout.setVisibility(View.VISIBLE);
                            binding2.addOutlet.siteAreaLayout.setVisibility(View.VISIBLE);
                            binding2.addOutlet.siteStageLayout.setVisibility(View.VISIBLE);
                            binding2.addOutlet.architectLayout.setVisibility(View.VISIBLE);
                            binding2.addOutlet.firmTypeLayout.setVisibility(View.GONE);
                            binding2.addOutlet.firmCategoryLayout.setVisibility(View.GONE);
                            loadRoutesForAgent(this.agentId2);
                        } else if (adminId.equals("ACMARBLE") && outletType == 233) {
                            binding2.addOutlet.outletNameInput.setHint("Firm Name");
                            binding2.addOutlet.outletAddressInput.setHint("Firm Address");
                            binding2.addOutlet.firmDetailsLayout.setVisibility(View.VISIBLE);
                            binding2.addOutlet.firmContactLayout.setVisibility(View.VISIBLE);
                            binding2.addOutlet.siteDetailsLayout.setVisibility(View.GONE);
                            binding2.addOutlet.siteTypeLayout.setVisibility(View.GONE);
                            binding2.addOutlet.siteContactNameLayout.setVisibility(View.GONE);
                            binding2.addOutlet.siteContactMobileLayout.setVisibility(View.GONE);
                            binding2.addOutlet.siteOwnerNameLayout.setVisibility(View.GONE);
                            binding2.addOutlet.siteOwnerMobileLayout.setVisibility(View.GONE);
                            binding2.addOutlet.enquiryFromLayout.setVisibility(View.GONE);
                            binding2.addOutlet.siteStageLayout.setVisibility(View.GONE);
                            binding2.addOutlet.architectLayout.setVisibility(View.GONE);
                            binding2.addOutlet.firmOwnerLayout.setVisibility(View.VISIBLE);
                            binding2.addOutlet.firmAddressLayout.setVisibility(View.VISIBLE);
                            binding2.addOutlet.siteAreaLayout.setVisibility(View.GONE);
                            binding2.addOutlet.firmRouteLayout.setVisibility(View.VISIBLE);
                            binding2.addOutlet.firmMobileLayout.setVisibility(View.VISIBLE);
                            binding2.addOutlet.firmTypeLayout.setVisibility(View.VISIBLE);
                            binding2.addOutlet.firmCategoryLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // For an existing outlet the add-outlet sections hide, then the location
                        // check, outlet info, opportunity post and detail load each run when their
                        // flag allows; only this mode posts an opportunity.
                        binding2.addOutlet.newOutletLayout.setVisibility(View.GONE);
                        binding2.addOutlet.siteTypeLayout.setVisibility(View.GONE);
                        binding2.addOutlet.siteDetailsLayout.setVisibility(View.GONE);
                        if (listPosition2 == 1) {
                            validateOutletLocation(outletId2, latitude, longitude);
                        }
                        if (clientTypeCode.equals("19") || forceOutletCheck) {
                            fetchOutletInfo(outletId2);
                        }
                        if (opportunityFlag == 1) {
                            submitOpportunity(new SubmitOpportunityModel(this.agentId2, outletId2));
                        }
                        if (outletId2 != null) {
                            if (checkInId == 1 || clientTypeId == 1) {
                                loadOutletDetails(this.agentId2, outletId2);
                            }
                        }

                    }


                }
                AppLogger.log("onItemSelected: Outlet Name " + customerName + "   id " + outletId2);
            }
        } else if (adapterView.getId() == R.id.spinnerAddOutletClientLocation) {
            // Row 0 puts the stored current address in the field, read-only when locations are
            // locked; row 1 clears it for manual entry.
            if (position == 0) {
                clientLocationMode = 1;
                binding2.addOutlet.clientLocationInput.setText(address);
                if (clientLocationLocked == 1) {
                    binding2.addOutlet.clientLocationInput.setFocusable(false);
                } else
                    binding2.addOutlet.clientLocationInput.setFocusable(true);

            } else if (position == 1) {
                binding2.addOutlet.clientLocationInput.setText("");
                clientLocationMode = 2;
            }
        } else if (adapterView.getId() == R.id.spinnerUpdateStatus) {
            // Status mapping depends on pendingClientId and the admin value: with pendingClientId
            // 0 only rows 0 and 1 map, to 1 and 0; for the special admin value row 3 gives 8; for
            // others row 3 gives 4.
            if (pendingClientId == 0) {
                if (position == 0) {
                    clientStatus = 1;
                } else if (position == 1) {
                    clientStatus = 0;
                }
            } else {
                if (adminId.equals("ACMARBLE")) {
                    if (position == 0) {
                        clientStatus = 5;
                    } else if (position == 1) {
                        clientStatus = 6;
                    } else if (position == 2) {
                        clientStatus = 7;
                    } else if (position == 3) {
                        clientStatus = 8;
                    } else if (position == 4) {
                        clientStatus = 9;
                    } else if (position == 5) {
                        clientStatus = 10;
                    }
                } else {
                    if (position == 0) {
                        clientStatus = 0;
                    } else if (position == 1) {
                        clientStatus = 2;
                    } else if (position == 2) {
                        clientStatus = 3;
                    } else if (position == 3) {
                        clientStatus = 4;
                    }
                }
            }
            // The selected row's text is kept as clientStatusName; the generic add-outlet path
            // sends it with the outlet.
            clientStatusName = binding2.addOutlet.spinnerUpdateStatus.getSelectedItem().toString();
        } else if (adapterView.getId() == R.id.spinnerClientType) {
            // Outlet type pick reloads outlets for the current agent and route, filtered by this
            // type.
            if (position > 0) {
                outletType = outletTypes.get(position - 1).getId();
                String outletType_ = outletTypes.get(position - 1).getTypeName();
                String outletTypeStr = outletTypes.get(position - 1).getType();
                AppLogger.log("onItemSelected: outlet type " + outletType_ + "   id " + outletType);
                loadOutletsForClient(agentId2, outletType, routeId);
            }
        } else if (adapterView.getId() == R.id.spnASMs) {
            // Agent pick. For action type 453 the agent goes through addAgentChip, which skips
            // duplicates and adds a chip; for 456 it is appended without a duplicate check; any
            // other action type records only agentId2.
            if (position > 0) {
                String agentName = managerAgents.get(position - 1).getName();
                this.agentId2 = managerAgents.get(position - 1).getId();
                AppLogger.log("onItemSelected: Manger agent Name " + agentName + "   id " + agentId2);
                TaskSupportAgentsEntityManagerModel taskSupportAgentsEntityManagerModel = new TaskSupportAgentsEntityManagerModel();

                taskSupportAgentsEntityManagerModel.setAgentId(agentId2);
                taskSupportAgentsEntityManagerModel.agentName = agentName;

                if (this.agentActionType == 453) {

                    addAgentChip(taskSupportAgentsEntityManagerModel);

                } else if (this.agentActionType == 456) {
                    supportAgents.add(taskSupportAgentsEntityManagerModel);
                }
            }

        } else if (adapterView.getId() == R.id.spinnerSiteType) {
            if (position > 0) {
                siteType = binding2.addOutlet.spinnerSiteType.getSelectedItem().toString();
            }
        } else if (adapterView.getId() == R.id.spnTaskOpportunities) {
            if (position > 0) {
                // opportunities is read at position - 1, because row 0 is the placeholder.
                opportunityId = opportunities.get(position - 1).getId();
            }
        } else if (adapterView.getId() == R.id.spinnerSiteEnquiryFrom) {
            if (position > 0) {
                // enquiryFromList is read at position, so its first entry is never chosen.
                enquiryFromId = enquiryFromList.get(position).getId();
                enquiryFromName = enquiryFromList.get(position).getName();
                AppLogger.log("onItemSelected: enquiryFrom " + enquiryFromId + " " + enquiryFromName);
                // Only the "Other" row shows the free-text field; collectAndSubmitOutlet then
                // sends that field's text as the enquiry source name.
                if (!enquiryFromName.equals("Other")) {
                    binding2.addOutlet.otherEnquiryLayout.setVisibility(View.GONE);
                } else
                    binding2.addOutlet.otherEnquiryLayout.setVisibility(View.VISIBLE);
            }
        } else if (adapterView.getId() == R.id.spinnerAssetCategory) {
            // assetCategoryId is an Integer, so this reaches the Integer overload of
            // loadAssetBrands, which fills assetBrands for the brand spinner.
            if (position > 0) {
                assetCategoryId = assetCategories.get(position - 1).getId();
                assetCategoryName = assetCategories.get(position - 1).getName();
                loadAssetBrands(assetCategoryId);
            }
        } else if (adapterView.getId() == R.id.spinnerAssetBrand) {
            // Brand pick loads models for agentId2 and the chosen brand id.
            if (position > 0) {
                assetBrandId = assetBrands.get(position - 1).getBrandId();
                assetBrandName = assetBrands.get(position - 1).getBrand();
                loadAssetModels(agentId2, assetBrandId);
            }
        } else if (adapterView.getId() == R.id.spinnerAssetModel) {
            // Model pick clears the model inputs first. A real model row prefills name, number,
            // rating and description and hides the new-model fields; the "Add Model" row leaves
            // them empty and shows the fields so a new model can be typed.
            if (position > 0) {
                binding2.addAsset.modelNameInput.setText("");
                binding2.addAsset.modelNumberInput.setText("");
                assetModelId = assetModels.get(position - 1).getId();
                assetModelNumber = assetModels.get(position - 1).getName();
                if (!Objects.equals(assetModelNumber, "Add Model")) {
                    binding2.addAsset.modelNameInput.setText(assetModelNumber);
                    binding2.addAsset.modelNumberInput.setText(assetModelNumber);
                    binding2.addAsset.ratingInput.setText(assetModels.get(position - 1).rating);
                    binding2.addAsset.descriptionInput.setText(assetModels.get(position - 1).description);
                }
                if (!assetModelNumber.equals("Add Model")) {
                    binding2.addAsset.newModelLayout.setVisibility(View.GONE);
                } else
                    binding2.addAsset.newModelLayout.setVisibility(View.VISIBLE);
            }

        }
    }



    /**
     * No action, so the ids stored by earlier picks stay in place when a spinner reports no
     * selection.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }




    /**
     * Matches the request codes used elsewhere: 1001 from checkLocationPermission starts location
     * updates, 10010 from ensureCalendarPermission adds the calendar event. Only the first grant
     * result is checked, which for the calendar request is WRITE_CALENDAR; a denial does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        //Checking the request code of our request
        if (requestCode == 1001) {
            //If permission is granted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocationUpdates();
            }
        } else if (requestCode == 10010) {
            //If permission is granted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                addCalendarEvent();
            }
        }
    }




    @Override
    public void onStart() {
        super.onStart();
        // Updates removed in onStop are requested again once the fragment is started.
        if (fusedLocationClient != null && deviceInfoManager != null && locationRequest != null) {
            // requestLocationUpdates does not read its argument, so null is enough; it still
            // returns early if fine location permission has been revoked.
            requestLocationUpdates(null);
        }
    }



    /**
     * Removing the registered callback keeps the location callback from running while the fragment
     * is stopped; onStart registers it again.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (fusedLocationClient != null && deviceInfoManager != null) {
            fusedLocationClient.removeLocationUpdates(deviceInfoManager);
        }
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the activity's nav host, not this fragment's view, so the activity layout holding
        // that host must already exist.
        navController = androidx.navigation.Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }

    private String serialNumberModelName;

    /**
     * Set to "gps" or "network" by updateLastKnownLocation. setUpLocationUpdates asks for high
     * accuracy only when it is "gps", and a null value falls back to balanced power.
     */
    private String locationProvider;

    private Integer selectedCategoryId;

    private Integer outletTypeIndex;

    private Integer outletContactTypeId;

    private int rowIndex;

    private int pageNumber;

    private final List<CustomerAssetsSerialNumberModel> customerAssets = new ArrayList<>();

    private final List<CustomerAssetsSerialNumberModel> customerAssetSerials = new ArrayList<>();

    /**
     * Created in setUpLocationUpdates; requestLocationUpdates registers it under the name
     * deviceInfoManager.
     */
    private LocationCallback locationCallback;



    /**
     * Loads the assets at a customer location and fills the asset spinner with "name - serial"
     * rows after a placeholder; these rows map to assetOwners at position - 1 in onItemSelected.
     * The info text is shown and linkified before the status check, so it appears for a failed
     * response too, and an empty list hides the asset name section.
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
                                getAssetOwners(AddNewTaskScheduleCopyFragment.this).clear();
                                getBinding(AddNewTaskScheduleCopyFragment.this).assetOwnerInfoText.setVisibility(View.VISIBLE);
                                // Linkify.ALL turns web addresses, email addresses and phone
                                // numbers in that text into tappable links.
                                Linkify.addLinks(getBinding(AddNewTaskScheduleCopyFragment.this).assetOwnerInfoText, Linkify.ALL);

                                AssetOwnerDetailsBaseResponse body = response.body();
                                if (body != null && body.getStatus()) {
                                    if (body.getData() != null) {
                                        getAssetOwners(AddNewTaskScheduleCopyFragment.this).addAll(body.getData());
                                    }

                                    if (!getAssetOwners(AddNewTaskScheduleCopyFragment.this).isEmpty()) {
                                        getBinding(AddNewTaskScheduleCopyFragment.this).assetNameLayout.setVisibility(View.VISIBLE);
                                        String[] outletNames = new String[getAssetOwners(AddNewTaskScheduleCopyFragment.this).size() + 1];
                                        outletNames[0] = "Select Asset Name";

                                        for (AssetOwnerDetailsModel datum : (List<AssetOwnerDetailsModel>) getAssetOwners(AddNewTaskScheduleCopyFragment.this)) {
                                            outletNames[getAssetOwners(AddNewTaskScheduleCopyFragment.this).indexOf(datum) + 1] = datum.assetName + " - " + datum.serialNumber;
                                        }

                                        ArrayAdapter<String> outletNameAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, outletNames);
                                        getBinding(AddNewTaskScheduleCopyFragment.this).assetNameSpinner.setAdapter(outletNameAdapter);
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
     * Puts the server's description text into the outlet description view. It neither shows nor
     * ends a progress dialog, a transport failure is silent, and a false status or null body shows
     * the no-data message.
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



    /**
     * Fetches an outlet's stored coordinates, phone and address. Each coordinate is copied only
     * when present, and both being zero marks the location as empty. The address shown is the
     * server address if non-empty, else a geocoded one, else the section hides; latitude 12.5 with
     * longitude 0 skips geocoding because both must be non-zero.
     */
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
                                    GetOutletCoordinatesBaseResponse.GetOutletCoordinatesModel datum = body.getData();
                                    if (datum != null) {
                                        if (datum.getLatitude() != null)
                                            setOutletLatitude(AddNewTaskScheduleCopyFragment.this, datum.getLatitude());
                                        if (datum.getLangitude() != null)
                                            setOutletLongitude(AddNewTaskScheduleCopyFragment.this, datum.getLangitude());

                                        // The empty-location notice does not stop processing;
                                        // phone and address are still filled below.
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

                                        if (getOutletLatitude(AddNewTaskScheduleCopyFragment.this) != 0 && getOutletLongitude(AddNewTaskScheduleCopyFragment.this) != 0)
                                            geocodedAddress = AddressResolver.formatAddress(requireActivity(), getOutletLatitude(AddNewTaskScheduleCopyFragment.this), getOutletLongitude(AddNewTaskScheduleCopyFragment.this));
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
     * Reads the last fix cached for the network provider, not GPS, and records which provider is
     * enabled, preferring "gps". If neither is enabled locationProvider keeps its previous value;
     * with no cached fix, latitude, longitude and address stay as they were. The address text is
     * displayed only for one admin value or with forceOutletCheck.
     */
    private void updateLastKnownLocation() {
        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            try {
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

                if (isGPSEnabled) locationProvider = "gps";
                else if (isNetworkEnabled) locationProvider = "network";

                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();

                    address = AppUtils.getAddressFromCoordinates(getActivity(), latitude, longitude);
                    if (adminId.equals("carlsberg") || forceOutletCheck) {
                        binding.currentLocationText.setText(address);
                    }
                }
            } catch (SecurityException e) {
                // LocationManager throws this when location permission is missing; it is only
                // logged and the fields stay unchanged.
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
     * Creates the fused client, a callback and a request, then asks the settings client whether
     * the current device settings satisfy the request; success hands the response to
     * handleLocationResult.
     */
    private void setUpLocationUpdates() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity());
        SettingsClient settingsClient = LocationServices.getSettingsClient(requireActivity());

        locationCallback = new LocationCallback() {
            @Override
            public void onLocationAvailability(LocationAvailability locationAvailability) {

            }

            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);

                // Stores the batch's first fix but gives AddressTask the batch's last fix; for a
                // one-fix batch these are the same.
                setLocation(AddNewTaskScheduleCopyFragment.this, locationResult.getLocations().get(0));
                if (getLocation(AddNewTaskScheduleCopyFragment.this) != null) {
                    setLatitude(AddNewTaskScheduleCopyFragment.this, getLocation(AddNewTaskScheduleCopyFragment.this).getLatitude());
                    setLongitude(AddNewTaskScheduleCopyFragment.this, getLocation(AddNewTaskScheduleCopyFragment.this).getLongitude());
                    // AddressTask reports through onTaskCompleted, which writes address; the text
                    // set next reads getCurrentAddress at this moment.
                    new AddressTask(getContext(), AddNewTaskScheduleCopyFragment.this).execute(locationResult.getLastLocation());
                    getBinding(AddNewTaskScheduleCopyFragment.this).currentLocationText.setText(getCurrentAddress(AddNewTaskScheduleCopyFragment.this));
                }
            }
        };

        // both update intervals are 5000 ms
        locationRequest = new LocationRequest();
        locationRequest.setInterval(5000L);
        locationRequest.setFastestInterval(5000L);
        // High accuracy is requested only when the last provider check found GPS enabled.
        if (locationProvider != null && locationProvider.equalsIgnoreCase("gps"))
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        else locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);

        Task<LocationSettingsResponse> locationSettingsResponseTask = settingsClient.checkLocationSettings(builder.build());
        locationSettingsResponseTask.addOnSuccessListener(requireActivity(), this::handleLocationResult);
        locationSettingsResponseTask.addOnFailureListener(requireActivity(), new OnFailureListener() {
            // A failed settings check only reads the status code, so no updates are requested on
            // this path.
            @Override
            public void onFailure(Exception e) {
                ((com.google.android.gms.common.api.ApiException) e).getStatusCode();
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
     * Posts the agent and outlet ids and shows the returned opportunities in a spinner after a
     * "Select Opportunity" row; an empty result hides the opportunity section. The list is cleared
     * on every delivered response, so a failed status empties it.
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
                                getOpportunities(AddNewTaskScheduleCopyFragment.this).clear();

                                GetOpportunitiesBaseResponse body = response.body();
                                if (body != null && body.getStatus()) {
                                    if (body.getData() != null) {
                                        getOpportunities(AddNewTaskScheduleCopyFragment.this).addAll(body.getData());
                                    }

                                    if (!getOpportunities(AddNewTaskScheduleCopyFragment.this).isEmpty()) {
                                        getBinding(AddNewTaskScheduleCopyFragment.this).opportunityLayout.setVisibility(View.VISIBLE);
                                        String[] opportunityNames = new String[getOpportunities(AddNewTaskScheduleCopyFragment.this).size() + 1];
                                        opportunityNames[0] = "Select Opportunity";

                                        for (GetOpportunitiesBaseResponse.Data datum : (List<GetOpportunitiesBaseResponse.Data>) getOpportunities(AddNewTaskScheduleCopyFragment.this)) {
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

    private Integer clientId;

    private String eventTitle;

    private int pageIndex2;



    static List getContractTypes(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.contractTypes;
    }



    static List getAssetModels(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.assetModels;
    }



    static void setPageIndex2(AddNewTaskScheduleCopyFragment fragment, int pageIndex2) {
        fragment.pageIndex2 = pageIndex2;
    }



    static List getAssetOwners(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.assetOwners;
    }



    static void setEnquiryFromId(AddNewTaskScheduleCopyFragment fragment, int enquiryFromId) {
        fragment.enquiryFromId = enquiryFromId;
    }



    static FragmentBinding getBinding2(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.binding2;
    }



    static void setClientTypeId(AddNewTaskScheduleCopyFragment fragment, Integer clientTypeId) {
        fragment.clientTypeId = clientTypeId;
    }



    static List getClientCategories(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.clientCategories;
    }



    static void setCurrentLatitude(AddNewTaskScheduleCopyFragment fragment, double currentLatitude) {
        fragment.currentLatitude = currentLatitude;
    }



    static List getClientTypes(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.clientTypes;
    }



    static void setCurrentLongitude(AddNewTaskScheduleCopyFragment fragment, double currentLongitude) {
        fragment.currentLongitude = currentLongitude;
    }



    static String getAddress(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.address;
    }



    static void setLocation(AddNewTaskScheduleCopyFragment fragment, Location location) {
        fragment.location = location;
    }



    static List getDynamicReports(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.dynamicReports;
    }



    static void setMappedOutlets(AddNewTaskScheduleCopyFragment fragment, List list) {
        fragment.mappedOutlets = list;
    }



    static boolean isForceOutletCheck(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.forceOutletCheck;
    }



    static void setLatitude(AddNewTaskScheduleCopyFragment fragment, double latitude) {
        fragment.latitude = latitude;
    }



    static Integer getClientId(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.clientId;
    }



    static void setLongitude(AddNewTaskScheduleCopyFragment fragment, double longitude) {
        fragment.longitude = longitude;
    }



    static Integer getCheckInId(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.checkInId;
    }



    /**
     * Shows the stored address without fetching a new fix.
     */
    private void showClientName(){

        binding2.tvAddress.setText(address);

    }



    /**
     * Returns early when the activity is finishing or the sheet is null or hidden.
     * dismissBottomSheet sets dialogFragment to null, so a later call does nothing.
     */
    private void dismissDialogOnUiThread() {
        if (requireActivity().isFinishing() || dialogFragment == null || dialogFragment.isHidden()) {
            return;
        }
        // runOnUiThread runs the dismissal at once when already on the main thread and posts it
        // otherwise.
        requireActivity().runOnUiThread(this::dismissBottomSheet);
    }



    /**
     * The parameter is not read. Registration needs fine location permission plus a non-null
     * fusedLocationClient and locationRequest; fixes are delivered on the calling thread's looper.
     */
    private void requestLocationUpdates(LocationSettingsResponse locationResult) {
        if (ContextCompat.checkSelfPermission(requireActivity(), "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        deviceInfoManager = locationCallback;
        fusedLocationClient.requestLocationUpdates(locationRequest, deviceInfoManager, Looper.myLooper());
    }



    /**
     * Builds a chip from an XML chip style with 10dp padding, converted to pixels by screen
     * density, so density 2.0 gives 20 px. Its close icon removes both the chip and the agent
     * entry.
     */
    private Chip createAgentChip(final ChipGroup chipGroup, final TaskSupportAgentsEntityManagerModel item) {
        final Chip chip = new Chip(requireActivity());
        final ChipDrawable chipDrawable = ChipDrawable.createFromResource(requireContext(), R.xml.expense_city_chip);
        chip.setChipDrawable(chipDrawable);
        int paddingDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                10, getResources().getDisplayMetrics());
        chip.setPadding(
                paddingDp, paddingDp, paddingDp, paddingDp);

        chip.setText(item.agentName);
        chip.setOnCloseIconClickListener(view -> onAgentChipClosed(chipGroup, chip, item, view));
        return chip;
    }



    private void onAgentChipClosed(final ChipGroup chipGroup, final Chip chip, final TaskSupportAgentsEntityManagerModel item, final View view) {
        // item is the instance addAgentChip stored, so remove finds it even if the model class
        // keeps the default equals.
        chipGroup.removeView(chip);
        this.supportAgents.remove(item);
    }



    /**
     * Reloads the client outlet spinner. The list and adapter are cleared first, so a failed or
     * empty response leaves the spinner blank. With task id 2 the rows are the outlets with no
     * placeholder, plus a preset outlet appended when its id and name are both set; otherwise a
     * "Select Donor" (template "7") or "Select Client" row comes first. A row reads "name -
     * contact" when a contact number exists, so name A with contact C shows "A - C".
     */
    private void loadClientOutlets(final String clientType, final Integer outletTypeId, final Integer filterId) {
        showProgressDialog();
        NetworkHelper.checkNetwork(getActivity(), new NetworkHelper.NetworkCallback() {
            @Override
            public void onNetworkAvailable() {
                getApiService(AddNewTaskScheduleCopyFragment.this).getOutletsBasedOnClientType(clientType, outletTypeId, filterId)
                        .h0(new Callback<TaskScheduleOutletsBasedOnClientTypeBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<TaskScheduleOutletsBasedOnClientTypeBaseResponse> call, @NotNull Throwable throwable) {
                        finishLoading(AddNewTaskScheduleCopyFragment.this);
                    }

                    @Override
                    public void onResponse(Call<TaskScheduleOutletsBasedOnClientTypeBaseResponse> call, Response<TaskScheduleOutletsBasedOnClientTypeBaseResponse> apiResponse) {
                        AddNewTaskScheduleCopyFragment fragment = AddNewTaskScheduleCopyFragment.this;
                        finishLoading(fragment);
                        List<AddScheduleTaskFormMappedOutletsModel> outlets = getClientOutlets(fragment);
                        outlets.clear();
                        getBinding2(fragment).spinnerClients.setAdapter(null);
                        jl.a_2.c("onResponse: " + apiResponse + " \n size " + outlets.size());
                        TaskScheduleOutletsBasedOnClientTypeBaseResponse response = apiResponse.body();
                        if (response == null || !response.getStatus()) {
                            return;
                        }
                        if (getTaskId(fragment) == 2) {
                            outlets.addAll(response.getData());
                            AddScheduleTaskFormMappedOutletsModel presetOutlet = new AddScheduleTaskFormMappedOutletsModel();
                            if (getPresetOutletId(fragment) != null && getPresetOutletName(fragment) != null) {
                                presetOutlet.setOutletId(getPresetOutletId(fragment));
                                presetOutlet.setOutletName(getPresetOutletName(fragment));
                                outlets.add(presetOutlet);
                            }
                            if (outlets != null && outlets.size() > 0) {
                                String[] outletNames = new String[outlets.size()];
                                for (AddScheduleTaskFormMappedOutletsModel outlet : outlets) {
                                    if (outlet.getContactNumber() != null) {
                                        outletNames[outlets.indexOf(outlet)] = outlet.getOutletName() + " - " + outlet.getContactNumber();
                                    } else {
                                        outletNames[outlets.indexOf(outlet)] = outlet.getOutletName();
                                    }
                                }
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(fragment.requireActivity(),
                                        android.R.layout.simple_spinner_dropdown_item, outletNames);
                                getBinding2(fragment).spinnerClients.setAdapter(adapter);
                                getBinding2(fragment).spinnerClients.setOnItemSelectedListener(fragment);
                            }
                        } else {
                            outlets.addAll(response.getData());
                            if (outlets != null && outlets.size() > 0) {
                                // The first entry is a hint, so every outlet sits one position further down
                                String[] outletNames = new String[outlets.size() + 1];
                                if (getClientTypeCode(fragment).equals("7")) {
                                    outletNames[0] = "Select Donor";
                                } else {
                                    outletNames[0] = "Select Client";
                                }
                                for (AddScheduleTaskFormMappedOutletsModel outlet : outlets) {
                                    if (outlet.getContactNumber() != null) {
                                        outletNames[outlets.indexOf(outlet) + 1] = outlet.getOutletName() + " - " + outlet.getContactNumber();
                                    } else {
                                        outletNames[outlets.indexOf(outlet) + 1] = outlet.getOutletName();
                                    }
                                }
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(fragment.requireActivity(),
                                        android.R.layout.simple_spinner_dropdown_item, outletNames);
                                getBinding2(fragment).spinnerClients.setAdapter(adapter);
                                getBinding2(fragment).spinnerClients.setOnItemSelectedListener(fragment);
                                if (getTaskId(fragment) == 2) {
                                    jl.a_2.c("onResponse: autoseelctoion client for acme " + getPresetOutletId(fragment)
                                            + " name " + getPresetOutletName(fragment));
                                    if (getPresetOutletName(fragment) != null) {
                                        for (AddScheduleTaskFormMappedOutletsModel outlet : outlets) {
                                            if (outlet.getOutletName().equalsIgnoreCase(getPresetOutletName(fragment))) {
                                                int position = adapter.getPosition(outlet.getOutletName());
                                                getBinding2(fragment).spinnerClients.setSelection(position, true);
                                                jl.a_2.c("onResponse: outlet name " + outlet.getOutletName() + " pos " + position);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
            }

            @Override
            public void onNetworkUnavailable() {
                AppUtils.showMessage(getBinding2(AddNewTaskScheduleCopyFragment.this).rootLayout,
                        getString(R.string.noNetworkMessage));
                finishLoading(AddNewTaskScheduleCopyFragment.this);
            }
        });
    }



    /**
     * Loads enquiry-source routes for an agent. A "Select Enquiry From" hint goes first and an
     * "Other" entry last, both with id 0, so two routes give four rows with the routes at rows 1
     * and 2. The spinner holds the model objects, and ArrayAdapter shows their toString text. No
     * routes or a failed status show the no-data message.
     */
    private void loadEnquiryFromRoutes(final String agentId) {
        showProgressDialog();
        NetworkHelper.checkNetwork(getActivity(), new NetworkHelper.NetworkCallback() {
            @Override
            public void onNetworkAvailable() {
                getApiService(AddNewTaskScheduleCopyFragment.this).getSalesAgentAllRoutes(agentId)
                        .h0(new Callback<SalesAgentAllRoutesBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<SalesAgentAllRoutesBaseResponse> call, @NotNull Throwable throwable) {
                        finishLoading(AddNewTaskScheduleCopyFragment.this);
                    }

                    @Override
                    public void onResponse(@NotNull Call<SalesAgentAllRoutesBaseResponse> call,
                            @NotNull Response<SalesAgentAllRoutesBaseResponse> apiResponse) {
                        AddNewTaskScheduleCopyFragment fragment = AddNewTaskScheduleCopyFragment.this;
                        finishLoading(fragment);
                        SalesAgentAllRoutesBaseResponse response = apiResponse.body();
                        LinkedList<SalesAgentAllRoutesModel> routes = getAllRoutes(fragment);
                        routes.clear();
                        if (response != null && response.isStatus()) {
                            if (!response.getData().isEmpty()) {
                                routes.addAll(response.getData());
                            }
                            if (routes != null && routes.size() > 0) {
                                SalesAgentAllRoutesModel otherRoute = new SalesAgentAllRoutesModel();
                                otherRoute.setId(0);
                                otherRoute.setName("Other");
                                SalesAgentAllRoutesModel hintRoute = new SalesAgentAllRoutesModel();
                                hintRoute.setId(0);
                                hintRoute.setName("Select Enquiry From");
                                routes.addFirst(hintRoute);
                                routes.addLast(otherRoute);
                                // The spinner gets a copy, so it no longer shares the working
                                // LinkedList that the next load clears.
                                setEnquiryRoutes(fragment, new ArrayList<>(routes));
                                ArrayAdapter<SalesAgentAllRoutesModel> adapter = new ArrayAdapter<SalesAgentAllRoutesModel>(fragment.requireActivity(),
                                        android.R.layout.simple_spinner_dropdown_item, getEnquiryRoutes(fragment));
                                getBinding2(fragment).enquiryLayout.spinnerEnquiryFrom.setAdapter(adapter);
                                getBinding2(fragment).enquiryLayout.spinnerEnquiryFrom.setOnItemSelectedListener(fragment);
                                return;
                            }
                        }
                        AppUtils.showMessage(getBinding2(fragment).rootLayout, fragment.getString(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onNetworkUnavailable() {
                AppUtils.showMessage(getBinding2(AddNewTaskScheduleCopyFragment.this).rootLayout,
                        getString(R.string.noNetworkMessage));
                finishLoading(AddNewTaskScheduleCopyFragment.this);
            }
        });
    }



    /**
     * Joins the names of checked reports with commas, so A and C checked give "A, C", appends each
     * as a TaskScheduleReportsModel to selectedReports and unchecks it so the next dialog starts
     * clear. selectedReports is not cleared here, so the opener of the dialog must do that; no
     * selection shows the all-reports label.
     */
    private void onReportsSelected(BottomSheetDialog dialog, List<AddScheduleTaskFormDynamicReportModel> reports, View view) {
        dialog.dismiss();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < reports.size(); i++) {
            AddScheduleTaskFormDynamicReportModel report = reports.get(i);
            if (report.isSelected()) {
                if (builder.length() > 0) {
                    builder.append(", ");
                    builder.append(report.getReportName());
                } else {
                    builder = new StringBuilder(report.getReportName());
                }
                TaskScheduleReportsModel selectedReport = new TaskScheduleReportsModel();
                selectedReport.reportId = report.getReportId();
                selectedReport.reportName = report.getReportName();
                selectedReport.staticReportId = report.getStaticReportId();
                selectedReport.checkListReportId = report.checkListReportTypeId;
                selectedReports.add(selectedReport);
                jl.a_2.c("managerAgentsDialog: selected client name %s", report.getReportName());
                report.setSelected(false);
            }
        }
        if (selectedReports.size() > 0) {
            binding2.tvReports.setText(builder.toString());
        } else {
            binding2.tvReports.setText(R.string.all_reports_label);
        }
    }



    /**
     * dialogFragment must not be null here. Setting it to null afterwards is what makes
     * dismissDialogOnUiThread skip repeated dismissal.
     */
    private void dismissBottomSheet() {
        dialogFragment.dismiss();
        dialogFragment = null;
    }



    /**
     * Like onReportsSelected, but for agents: each checked agent becomes a support agent entry and
     * its name joins the label. If the first checked agent has no name the builder becomes null,
     * later names are skipped and the label is set to null, while the agents are still added.
     */
    private void onAgentsSelected(BottomSheetDialog dialog, ManagerAgentsAdapter adapter, View view) {
        dialog.dismiss();
        StringBuilder builder = new StringBuilder();
        List<ManagerAgentsModel> agents = adapter.getAgents();
        for (int i = 0; i < agents.size(); i++) {
            ManagerAgentsModel agent = agents.get(i);
            if (agent.isSelected()) {
                if (builder != null) {
                    if (builder.length() > 0) {
                        builder.append(", ");
                        builder.append(agent.getName());
                    } else {
                        builder = Optional.ofNullable(agent.getName()).map(StringBuilder::new).orElse(null);
                    }
                }
                TaskSupportAgentsEntityManagerModel supportAgent = new TaskSupportAgentsEntityManagerModel();
                String id = agent.getId();
                supportAgent.setAgentId(id);
                supportAgent.agentName = agent.name;
                supportAgents.add(supportAgent);
                jl.a_2.c("managerAgentsDialog: selected agent name " + builder + " id " + id + " size " + supportAgents.size());
            }
        }
        binding2.tvAgents.setText(builder != null ? builder.toString() : null);
    }

    /**
     * Hour, minute and second from the last start-time pick; the end-time picker receives them
     * with 30 added to the minute.
     */
    private int startHour;

    private int startMinute;

    private int startSecond;

    /**
     * Recorded by setEndTime; showEndTimeWithLongPicker passes endHour + 1 to its dialog.
     */
    private int endHour;

    private int endMinute;

    private int endSecond;

    private String companyName;

    private Integer selectedOutletId;

    private boolean declareBreak;

    private final LinkedList<SalesAgentAllRoutesModel> salesRoutes;



    // ========== DATE/TIME PICKERS ==========
    private void onDateSet(DatePicker ignoredView, int year, int month, int dayOfMonth) {
        // Only the year reaches the field; month and day are dropped.
        binding2.yearLayout.tvYear.setText(String.valueOf(year));
    }



    /**
     * Pads to two digits and always writes seconds as "00", so 9 and 5 give "09:05:00"; the picker
     * view and second argument are not used.
     */
    private static void formatTime(TextInputEditText field,
                                   TimePickerDialog ignoredView,
                                   int hourOfDay, int minute, int second) {
        Format formatter = new DecimalFormat("00");
        String result = formatter.format((double) hourOfDay) + ":" + formatter.format((double) minute) + ":" + "00";
        field.setText(result);
    }



    /**
     * Records the start values for the end-time picker before writing the padded text; the stored
     * second can differ from the displayed "00".
     */
    private void setStartTime(TextInputEditText field,
                              TimePickerDialog ignoredView,
                              int hourOfDay, int minute, int second) {
        startHour = hourOfDay;
        startMinute = minute;
        startSecond = second;
        Format formatter = new DecimalFormat("00");
        field.setText(formatter.format((double) hourOfDay) + ":" + formatter.format((double) minute) + ":" + "00");
    }



    /**
     * Records end values, later read by showEndTimeWithLongPicker, then writes the padded text.
     */
    private void setEndTime(TextInputEditText field,
                            TimePickerDialog ignoredView,
                            int hourOfDay, int minute, int second) {
        endHour = hourOfDay;
        endMinute = minute;
        endSecond = second;
        Format formatter = new DecimalFormat("00");
        field.setText(formatter.format((double) hourOfDay) + ":" + formatter.format((double) minute) + ":" + "00");
    }



    /**
     * 24-hour picker opening at the current time, used when the chosen task date is after today;
     * the pick goes through setStartTime.
     */
    private void showStartTimePicker(TextInputEditText field) {
        Calendar calendar = Calendar.getInstance();
        DialogFragment dialog = TimePickerDialog.newInstance(
                (view, hourOfDay, minute, second) -> setStartTime(field, view, hourOfDay, minute, second),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                true
        );
        dialog.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme);
        dialog.show(requireActivity().getFragmentManager(), "TimePickerDialog");
    }



    /**
     * End picker for a later date. Its result is only formatted, not recorded, and the dialog
     * receives startHour and startMinute + 30 unchanged, so a 10:45 start gives 10 and 75.
     */
    private void showEndTimePicker(TextInputEditText field) {
        Calendar calendar = Calendar.getInstance();
        TimePickerDialog dialog =
                TimePickerDialog.newInstance(
                        (view, hourOfDay, minute, second) ->
                                formatTime(field, view, hourOfDay, minute, second),
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE),
                        true
                );
        dialog.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme);
        dialog.J(startHour, startMinute + 30, startSecond);
        AppLogger.log("showEndTimeFeatureDateWithLongValue: " + startMinute + " " + (startMinute + 30));
        dialog.show(requireActivity().getFragmentManager(), "TimePickerDialog");
    }



    /**
     * Start picker for a same-day task. It also passes the current hour, minute and second to the
     * dialog, and its result goes through setEndTime into the end fields.
     */
    private void showStartTimeWithLongPicker(TextInputEditText field) {
        Calendar calendar = Calendar.getInstance();
        TimePickerDialog dialog =
                TimePickerDialog.newInstance(
                        (view, hourOfDay, minute, second) ->
                                setEndTime(field, view, hourOfDay, minute, second),
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE),
                        true
                );
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);
        int sec = calendar.get(Calendar.SECOND);
        AppLogger.log("showStartTimeWithLongValue: hour " + hour + " min " + min + " sec " + sec + " cal getTime " + calendar.getTime());
        dialog.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme);
        dialog.J(hour, min, sec);
        dialog.show(requireActivity().getFragmentManager(), "TimePickerDialog");
    }



    /**
     * End picker for a same-day task. The dialog receives endHour + 1, endMinute and endSecond, so
     * 14:20 gives 15:20; the sum is not wrapped, and the result is formatted without being
     * recorded.
     */
    private void showEndTimeWithLongPicker(TextInputEditText field) {
        Calendar calendar = Calendar.getInstance();
        TimePickerDialog dialog =
                TimePickerDialog.newInstance(
                        (view, hourOfDay, minute, second) ->
                                formatTimeWithLong(field, view, hourOfDay, minute, second),
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE),
                        true
                );
        dialog.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme);
        dialog.J(endHour + 1, endMinute, endSecond);
        AppLogger.log("showEndTimeWithLongValue: " + endMinute + " " + (endMinute + 30));
        dialog.show(requireActivity().getFragmentManager(), "TimePickerDialog");
    }



    /**
     * Same padding as formatTime: two-digit hour and minute, seconds always "00".
     */
    private static void formatTimeWithLong(TextInputEditText field,
                                           TimePickerDialog ignoredView,
                                           int hourOfDay, int minute, int second) {
        Format formatter = new DecimalFormat("00");
        String result = formatter.format((double) hourOfDay) + ":" + formatter.format((double) minute) + ":" + "00";
        field.setText(result);
    }



    // ========== MANAGER/AGENT SELECTION ==========
    private void showManagerAgentsDialog(List<ManagerAgentsModel> agents) {
        // Shows the manager's agents in a bottom sheet that back press and outside taps cannot
        // dismiss, so submitting is the way out. supportAgents is cleared first, so the submitted
        // selection replaces earlier agents; chips already in the chip group are not touched here.
        View dialogView = getLayoutInflater().inflate(R.layout.manger_agents_list_dialog, null);
        RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerViewMangerAgents);
        supportAgents.clear();
        BottomSheetDialog dialog = new BottomSheetDialog(requireActivity());
        dialog.setCancelable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ManagerAgentsAdapter adapter = new ManagerAgentsAdapter(getActivity(), agents, agentId);
        recyclerView.setAdapter(adapter);

        dialogView.<Button>findViewById(R.id.btnSubmit).setOnClickListener(submitView -> {
            handleManagerAgentSelection(dialog, adapter, submitView);
        });

        dialog.setContentView(dialogView);
        dialog.show();
    }



    // ========== LOCATION ==========
    private void checkLocationPermission() {
        // Request code 1001 is matched in onRequestPermissionsResult, which then starts location
        // updates rather than fetching once.
        if (ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            fetchCurrentLocation();
        } else {
            ActivityCompat.requestPermissions(requireActivity(),
                    new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                    1001);
        }
    }



    // ========== IMAGE UPLOAD ==========
    private void uploadImage(final File imageFile, final Integer imageType) {
        // Uploads a photo as multipart field "file" with the agent name, an empty route id and a
        // mode part: image type 1 sends "1", 3 sends "3", and any other value sends null for that
        // part. On success the returned URL is stored, loaded into the task image view with Glide
        // and the local file deleted; a false status or null body shows the no-data snackbar.
        showProgressDialog();
        NetworkHelper.checkInternet(getActivity(), new NetworkHelper.NetworkCallback() {
            @Override
            public void onConnected() {
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), imageFile);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", imageFile.getName(), requestFile);

                RequestBody agentName = RequestBody.create(MediaType.parse("text/plain"), getAgentName(AddNewTaskScheduleCopyFragment.this));
                RequestBody routeIdBody = RequestBody.create(MediaType.parse("text/plain"), "");

                RequestBody mode = null;
                if (imageType.intValue() == 1) {
                    mode = RequestBody.create(MediaType.parse("text/plain"), "1");
                } else if (imageType.intValue() == 3) {
                    mode = RequestBody.create(MediaType.parse("text/plain"), "3");
                }

                Call<SaveImageResponseModel> apiCall = getBottomSheetDialog(AddNewTaskScheduleCopyFragment.this).saveImage(body, agentName, routeIdBody, mode);
                apiCall.h0(new Callback<SaveImageResponseModel>() {
                    @Override
                    public void onFailure(Call<SaveImageResponseModel> call, Throwable t) {
                        finishLoading(AddNewTaskScheduleCopyFragment.this);
                    }

                    @Override
                    public void onResponse(Call<SaveImageResponseModel> call, Response<SaveImageResponseModel> response) {
                        finishLoading(AddNewTaskScheduleCopyFragment.this);
                        SaveImageResponseModel body2 = response.body();
                        if (body2 != null && body2.getStatus()) {
                            setImageUrl(AddNewTaskScheduleCopyFragment.this, body2.getData());
                            Glide.with(AddNewTaskScheduleCopyFragment.this.requireActivity())
                                    .load(getImageUrl(AddNewTaskScheduleCopyFragment.this))
                                    .into(getBinding2(AddNewTaskScheduleCopyFragment.this).formLayout.ivTaskImage);
                            if (imageFile.exists()) {
                                imageFile.delete();
                            }
                            AppUtils.showSnackbar(getBinding2(AddNewTaskScheduleCopyFragment.this).clRoot,
                                    AddNewTaskScheduleCopyFragment.this.getString(R.string.image_upload_success));
                        } else {
                            AppUtils.showSnackbar(getBinding2(AddNewTaskScheduleCopyFragment.this).clRoot,
                                    AddNewTaskScheduleCopyFragment.this.getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onNotConnected() {
                AppUtils.showSnackbar(getBinding2(AddNewTaskScheduleCopyFragment.this).clRoot,
                        AddNewTaskScheduleCopyFragment.this.getString(R.string.noNetworkMessage));
                finishLoading(AddNewTaskScheduleCopyFragment.this);
            }
        });
    }



    // ========== CAMERA ==========
    private void openCamera() {
        // Without camera permission it requests it with code 100 and returns, so the user taps
        // again after granting. Otherwise it targets the first matching camera activity, prepares
        // Pictures/<app name>/ with a yyyyMMdd_HHmmss.png file name and starts the capture with
        // request code 0.
        if (ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(requireActivity(),
                    new String[]{android.Manifest.permission.CAMERA},
                    100);
            return;
        }

        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
            List<ResolveInfo> resInfoList = requireActivity().getPackageManager()
                    .queryIntentActivities(intent, 0);
            if (resInfoList.size() > 0) {
                intent.setComponent(new ComponentName(
                        resInfoList.get(0).activityInfo.packageName,
                        resInfoList.get(0).activityInfo.name));
            }

            File mediaStorageDir = new File(
                    Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES),
                    getString(R.string.app_name));

            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdirs();
            }

            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                    Locale.getDefault()).format(new Date());

            File mediaFile = new File(
                    mediaStorageDir.getAbsolutePath() + File.separator + timeStamp + ".png");

            imageUri = Uri.fromFile(mediaFile);
            AppLogger.log("setTakePhoto: savepath " + imageUri + " mediafile " + mediaFile);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    Method method = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                    method.invoke(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, 0);
        }
    }



    // ========== DIALOGS ==========
    private void showUploadSuccessDialog(Integer taskType, AgentScheduleTasksModel taskData, String message) {
        // Full-screen success dialog showing the message; its Okay text hands the task type and
        // data to onUploadSuccessOkay.
        Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);

        Objects.requireNonNull(dialog.getWindow())
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        wlp.copyFrom(window.getAttributes());
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        ((TextView) dialog.findViewById(R.id.tv_mSuccess)).setText(message);

        // A view keeps one click listener, so the lambda set next replaces this one.
        dialog.findViewById(R.id.tv_mSuccessOkay).setOnClickListener(this);

        dialog.<TextView>findViewById(R.id.tv_mSuccessOkay).setOnClickListener(okayView -> {
            onUploadSuccessOkay(dialog, taskType, taskData, okayView);
        });

        window.setAttributes(wlp);
        dialog.show();
    }



    // Task type 1 opens the task details unless the agent action is 424; other cases go back to the dashboard
    private void onUploadSuccessOkay(Dialog dialog, Integer taskType, AgentScheduleTasksModel taskData, View okayView) {
        dialog.dismiss();
        if (taskType.intValue() != 0) {
            // Task types other than 0 and 1 end here, with the dialog dismissed and no navigation.
            if (taskType.intValue() != 1) {
                return;
            }
            if (agentActionType != 424) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("taskScheduleData", taskData);
                bundle.putInt("taskType", taskType);
                // For one company value or with forceOutletCheck, a preference flag is written
                // before the task details open.
                if (companyName.equals("sampleclient") || forceOutletCheck) {
                    AppUtils.saveBooleanPreference(requireContext(), "isSimpleCheckInCheckOutReportEnded", true);
                }
                navController.navigate(R.id.action_addNewTaskScheduleCopyFragment_to_taskScheduleDetailFragment, bundle);
                return;
            }
        }
        navController.navigate(R.id.action_addNewTaskScheduleCopyFragment_to_dashboardFragment);
    }



    /**
     * Posted from onCreateView so it runs after the view is attached; selecting row 0 makes the
     * placeholder current, which onItemSelected ignores.
     */
    private void resetRouteSelection() {
        binding2.formLayout.spinnerRoute.setSelection(0, true);
    }



    /**
     * Creates a dialog only when none is current or it is hidden, so overlapping loads share one
     * dialog; dismissBottomSheet clears the field so the next load creates a new one.
     */
    private void showProgressDialog() {
        if (dialogFragment == null || dialogFragment.isHidden()) {
            dialogFragment = new BaseDialogFragment();
            dialogFragment.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }



    static void updateWithResponse(AddNewTaskScheduleCopyFragment fragment, String action, TaskResponse responseData) {
        fragment.handleTaskResponse(action, responseData);
    }



    static void updateField(AddNewTaskScheduleCopyFragment fragment, String fieldName, String value) {
        fragment.applyFieldUpdate(fieldName, value);
    }



    static void updateText(AddNewTaskScheduleCopyFragment fragment, String value) {
        fragment.setTextValue(value);
    }



    static void updateLocation(AddNewTaskScheduleCopyFragment fragment, String address, double lat, double lng) {
        fragment.saveLocation(address, lat, lng);
    }



    static void refreshTaskList(AddNewTaskScheduleCopyFragment fragment) {
        fragment.ensureCalendarPermission();
    }



    /**
     * Returns apiService; uploadImage makes its saveImage call through this accessor.
     */
    static ApiService getBottomSheetDialog(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.apiService;
    }



    static int getReportFilterMode(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.reportFilterMode;
    }



    static Location getLocation(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.location;
    }



    static List getOutletTypes(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.outletTypes;
    }



    static double getLongitude(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.longitude;
    }



    static double getLatitude(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.latitude;
    }



    static String getImageUrl(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.imageUrl;
    }



    static List getSelectedRoutes(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.enquiryFromList;
    }



    static List getSalesRoutes(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.opportunities;
    }



    static int getListPosition2(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.listPosition2;
    }



    static String getCompanyName(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.companyName;
    }



    static List getMappedOutlets(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.mappedOutlets;
    }



    static LinkedList getLinkedSalesRoutes(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.salesRoutes;
    }



    static double getLatitude3(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.currentLatitude;
    }



    static double getLongitude2(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.currentLongitude;
    }



    static void setMultipleReportStatus(AddNewTaskScheduleCopyFragment fragment, int status) {
        fragment.multipleReportStatus = status;
    }



    static void setCheckInTime(AddNewTaskScheduleCopyFragment fragment, String time) {
        fragment.checkInTime = time;
    }



    static void setCheckOutTime(AddNewTaskScheduleCopyFragment fragment, String time) {
        fragment.checkOutTime = time;
    }



    static void setEnquiryFromList(AddNewTaskScheduleCopyFragment fragment, List list) {
        fragment.enquiryFromList = list;
    }



    static void setOutletTypes(AddNewTaskScheduleCopyFragment fragment, List list) {
        fragment.outletTypes = list;
    }



    static void setClientStatusId(AddNewTaskScheduleCopyFragment fragment, Integer id) {
        fragment.clientStatusId = id;
    }



    static void setImageUrl(AddNewTaskScheduleCopyFragment fragment, String url) {
        fragment.imageUrl = url;
    }



    static void setAssetId(AddNewTaskScheduleCopyFragment fragment, Integer id) {
        fragment.assetId = id;
    }



    static void setAssetModelNumber(AddNewTaskScheduleCopyFragment fragment, String number) {
        fragment.assetModelNumber = number;
    }



    static void setAssetSerialNumber(AddNewTaskScheduleCopyFragment fragment, String number) {
        fragment.assetSerialNumber = number;
    }



    static void setEntityList(AddNewTaskScheduleCopyFragment fragment, List list) {
        fragment.entityList = list;
    }



    static void setEntityListCopy(AddNewTaskScheduleCopyFragment fragment, List list) {
        fragment.entityListCopy = list;
    }



    static void setAssetModelId(AddNewTaskScheduleCopyFragment fragment, Integer id) {
        fragment.assetModelId = id;
    }



    static int getPageIndex2(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.pageIndex2;
    }

    private List<SubmitAddNewTaskScheduleModel> pendingSubmissions;


    private Integer taskId;

    private String taskTypeName;

    private int selectedPosition;

    private Integer geoTagTaskId;

    private Integer registrationId;

    private String mcId;




    /**
     * Shows the progress dialog, then hands the request to SubmitAddAssetTask as the connectivity
     * callback.
     */
    private void submitAddAsset(SubmitAddAssetModel addAsset) {
        showProgressDialog();
        NetworkHelper.checkConnection(getActivity(), new SubmitAddAssetTask(this, addAsset));
    }




    /**
     * Shows the progress dialog, then hands the task model to SubmitNewTaskScheduleTask as the
     * connectivity callback.
     */
    private void submitNewTaskSchedule(SubmitAddNewTaskScheduleModel submitEntityList) {
        showProgressDialog();
        NetworkHelper.checkConnection(getActivity(), new SubmitNewTaskScheduleTask(this, submitEntityList));
    }



    /**
     * Asks the server for the customer's phone number and opens the dialer with it; ACTION_DIAL
     * only prefills the number, so no call permission is needed. A null number shows "Phone Number
     * is Empty", a false status the no-data message, and with no dialer app nothing opens.
     */
    private void callCustomer(String callerId, String customerId, Integer callTaskId) {
        showProgressDialog();
        NetworkHelper.checkConnection(getActivity(), new NetworkHelper.NetworkCallback() {
            @Override
            public void onConnected() {
                SubmitAgentCallToCustomerModel callModel = new SubmitAgentCallToCustomerModel(callerId, customerId, callTaskId);
                ApiService apiService = getApiService(AddNewTaskScheduleCopyFragment.this);
                ApiCall<DataStringBaseResponse> callToCustomer = apiService.submitAgentCallToCustomer(callModel);
                callToCustomer.enqueue(new ApiCallback<DataStringBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<DataStringBaseResponse> call, @NotNull Throwable t) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(ApiCall<DataStringBaseResponse> call, ApiResponse<DataStringBaseResponse> response) {
                        hideProgressDialog();
                        DataStringBaseResponse callResponse = response.body();
                        ConstraintLayout layout;
                        String message;
                        if (callResponse != null && callResponse.getStatus()) {
                            String phoneNumber = callResponse.getData();
                            if (phoneNumber != null) {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:" + phoneNumber));
                                if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
                                    startActivity(intent);
                                }
                                return;
                            }
                            layout = getBinding(AddNewTaskScheduleCopyFragment.this).rootLayout;
                            message = "Phone Number is Empty";
                        } else {
                            layout = getBinding(AddNewTaskScheduleCopyFragment.this).rootLayout;
                            message = getString(in.newtel.abt.onthego.R.string.noDataError);
                        }
                        AppUtils.showSnackbar(layout, message);
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showSnackbar(getBinding(AddNewTaskScheduleCopyFragment.this).rootLayout, getString(in.newtel.abt.onthego.R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }



    /**
     * Shows the progress dialog, then hands the new model request to AddAssetTask.
     */
    private void addAsset(AddAssetModelTask assetTask) {
        showProgressDialog();
        NetworkHelper.checkConnection(getActivity(), new AddAssetTask(this, assetTask));
    }



    /**
     * Sends the outlet's new coordinates and address; success hides the geo-tag section and passes
     * outletId to updateText.
     */
    private void submitGeoTag(SubmitOutletGeoTagModel submitGeoTagModel) {
        showProgressDialog();
        NetworkHelper.checkConnection(getActivity(), new NetworkHelper.NetworkCallback() {
            @Override
            public void onConnected() {
                ApiService apiService = getApiService(AddNewTaskScheduleCopyFragment.this);
                ApiCall<DataIntegerBaseResponse> submitOutletGeoTag = apiService.submitOutletGeoTag(submitGeoTagModel);
                submitOutletGeoTag.enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<DataIntegerBaseResponse> call, @NotNull Throwable t) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response) {
                        hideProgressDialog();
                        DataIntegerBaseResponse geoTagResponse = response.body();
                        if (geoTagResponse != null && geoTagResponse.getStatus()) {
                            getBinding(AddNewTaskScheduleCopyFragment.this).layoutGeoTag.setVisibility(View.GONE);
                            AppUtils.showSnackbar(getBinding(AddNewTaskScheduleCopyFragment.this).rootLayout, "Geo Tag is updated successfully");
                            updateText(AddNewTaskScheduleCopyFragment.this, outletId);
                        } else {
                            AppUtils.showSnackbar(getBinding(AddNewTaskScheduleCopyFragment.this).rootLayout, getString(in.newtel.abt.onthego.R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showSnackbar(getBinding(AddNewTaskScheduleCopyFragment.this).rootLayout, getString(in.newtel.abt.onthego.R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }





    /**
     * Adds an agent once: stored ids are trimmed and compared case-insensitively with the new id,
     * so stored "AG1 " matches "ag1", and the new id is stored untrimmed. A match returns before
     * any chip is created.
     */
    private void addAgentChip(TaskSupportAgentsEntityManagerModel agentEntity) {
        String agentId = agentEntity.getAgentId();
        Iterator<TaskSupportAgentsEntityManagerModel> iterator = supportAgents.iterator();
        while (iterator.hasNext()) {
            TaskSupportAgentsEntityManagerModel next = iterator.next();
            if (next.getAgentId().trim().equalsIgnoreCase(agentId)) {
                return;
            }
        }
        supportAgents.add(agentEntity);
        Chip chip = createAgentChip(binding.chipGroupSupportAgents, agentEntity);
        binding.chipGroupSupportAgents.addView(chip);
    }




    /**
     * Shows the progress dialog, then hands the outlet to AddOutletTask; the generic add-outlet
     * path uses this.
     */
    private void submitOutlet(AddOutletModel addOutletModel) {
        showProgressDialog();
        NetworkHelper.checkConnection(getActivity(), new AddOutletTask(this, addOutletModel));
    }



    /**
     * Reads the special-admin add-outlet form, validates it and sends it through
     * sendOutletRequest. The name is required for site and firm types and the architect field for
     * every type, checked in that order so only the first error shows. Shared fields go on every
     * outlet; site types add contact and enquiry fields, firm types owner and accounts fields.
     */
    private void collectAndSubmitOutlet() {
        String siteName = binding.layoutAddOutlet.etOutletName.getText().toString();

        String siteAddress = binding.layoutAddOutlet.etAddress.getText().toString();
        String contactName = binding.layoutAddOutlet.etContactPersonName.getText().toString();
        String contactNumber = binding.layoutAddOutlet.etKeyPersonMobile.getText().toString();
        String spocName = binding.layoutAddOutlet.etAccountsPersonName.getText().toString();
        String spocNumber = binding.layoutAddOutlet.etAccountsPersonMobile.getText().toString();
        String retailerId = binding.layoutAddOutlet.etRetailerId.getText().toString();
        String phoneNumber = binding.layoutAddOutlet.etPhoneNumber.getText().toString();
        String mailId = binding.layoutAddOutlet.etMailId.getText().toString();

        String lastName = binding.layoutAddOutlet.etFirmLastName.getText().toString();
        String landline = binding.layoutAddOutlet.etFirmLandlineNo.getText().toString();
        String managerEmail = binding.layoutAddOutlet.etFirmKeyPersonEmail.getText().toString();
        String spocName2 = binding.layoutAddOutlet.etFirmAccountsPersonName.getText().toString();
        String spocNumber2 = binding.layoutAddOutlet.etFirmAccountsPersonMobile.getText().toString();
        String spocEmail2 = binding.layoutAddOutlet.etFirmAccountsPersonEmail.getText().toString();
        String remarks = binding.layoutAddOutlet.etRemarks.getText().toString();

        String contactLastName = binding.layoutAddOutlet.etLastName.getText().toString();
        String contactLandline = binding.layoutAddOutlet.etLandlineNo.getText().toString();
        // This local shadows the companyName field and holds the free-text enquiry source.
        String companyName = binding.layoutAddOutlet.etEnquiryFromOther.getText().toString();
        String companyWhatsapp = binding.layoutAddOutlet.etWhatsappNo.getText().toString();
        String dob = binding.layoutAddOutlet.etDob.getText().toString();
        String anniversary = binding.layoutAddOutlet.etOwnerAnniversary.getText().toString();
        String panNumber = binding.layoutAddOutlet.etPanNumber.getText().toString();
        String aadharNumber = binding.layoutAddOutlet.etAadharNumber.getText().toString();

        String firmType = binding.layoutAddOutlet.spinnerSubCategory.getSelectedItem().toString();

        // Errors from an earlier attempt are cleared before validating again.
        binding.layoutAddOutlet.tilOutletName.setErrorEnabled(false);
        binding.layoutAddOutlet.tilRetailerId.setErrorEnabled(false);
        // 155 is a site, 156 a firm
        if (outletType == 155 && siteName.length() == 0) {
            binding.layoutAddOutlet.tilOutletName.setError("Please enter Site Name");
            binding.layoutAddOutlet.etOutletName.requestFocus();
            return;
        } else if (outletType == 156 && siteName.length() == 0) {
            binding.layoutAddOutlet.tilOutletName.setError("Please enter Firm Name");
            binding.layoutAddOutlet.etOutletName.requestFocus();
            return;
        }else if (retailerId.length() == 0) {
            binding.layoutAddOutlet.tilRetailerId.setError("Please enter Architect Name");
            binding.layoutAddOutlet.etRetailerId.requestFocus();
            return;
        }

        AddOutletModel newOutletModel = new AddOutletModel();
        newOutletModel.setMcId(mcId);
        newOutletModel.setOutletName(siteName);


        newOutletModel.setAddress(siteAddress);


        newOutletModel.setRetailerId(retailerId);
        newOutletModel.setPhoneNum(phoneNumber);
        newOutletModel.setMailId(mailId);
        newOutletModel.setRemarks(remarks);

        newOutletModel.setImage(imageUrl);
        newOutletModel.setRouteId(routeId);

        newOutletModel.setClientStatus(clientStatus);
        newOutletModel.setType(outletType);


        // activeStatus 0 sends status 9, any other value 1.
        newOutletModel.status = activeStatus == 0 ? 9 : 1;

        if (outletType==155){


            newOutletModel.setContactPersonName(contactName);
            newOutletModel.setKeyPersonMobileNo(contactNumber);
            newOutletModel.setAccountsPersonName(spocName);
            newOutletModel.setAccountsPersonMobileNo(spocNumber);

            newOutletModel.setLastName(contactLastName);
            newOutletModel.setLandlineNo(contactLandline);





            newOutletModel.setSubCategeoryId(siteType);
            newOutletModel.setEnquiryFromId(enquiryFromId);
            // The "Other" enquiry row sends the typed text instead of its own name.
            if (enquiryFromName.equals("Other")) {
                newOutletModel.setEnquiryFromName(companyName);
            } else {
                newOutletModel.setEnquiryFromName(enquiryFromName);
            }


        }

        else if (outletType==156){

            newOutletModel.setLastName(lastName);
            newOutletModel.setLandlineNo(landline);
            newOutletModel.setWhatsupNo(companyWhatsapp);
            newOutletModel.setDob(dob);
            newOutletModel.setOwnerAnniversary(anniversary);
            newOutletModel.setSubCategeoryId(firmType);
            newOutletModel.setPanNumber(panNumber);
            newOutletModel.setAadharNumer(aadharNumber);
            newOutletModel.setAccountsPersonName(spocName2);
            newOutletModel.setAccountsPersonMobileNo(spocNumber2);
            newOutletModel.setKeyPersonEmailid(managerEmail);
            newOutletModel.setAccountPersonEmailid(spocEmail2);


        }


        sendOutletRequest(newOutletModel);
    }



    /**
     * Uses SendOutletRequestTask, whereas submitOutlet uses AddOutletTask; both show the progress
     * dialog first.
     */
    private void sendOutletRequest(AddOutletModel addOutletModel) {
        showProgressDialog();
        NetworkHelper.checkConnection(getActivity(), new SendOutletRequestTask(this, addOutletModel));
    }




    private boolean hasLocationPermission() {
        // 0 is the value of PackageManager.PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(requireActivity(), "android.permission.ACCESS_FINE_LOCATION") == 0;
    }





    /**
     * Builds a calendar event from eventDate, startTime, endTime and eventTitle. Both times are
     * parsed as "yyyy-MM-dd HH:mm:ss" in the English locale, and a parse failure only logs and
     * leaves that millis value 0. Missing WRITE_CALENDAR returns before inserting and keeps the
     * fields; otherwise they are nulled at the end, so each event needs fresh values.
     */
    private void addCalendarEvent() {
        long startMillis = 0;
        // eventDate in "yyyy-MM-dd" and startTime in "HH:mm:ss" join with one space into the
        // single string the parser expects.
        String dtstart = (eventDate + " " + startTime);
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date startDate = null;
        try {
            startDate = dateFormat.parse(dtstart);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (startDate != null) {
            startMillis = startDate.getTime();
        }





        long endMillis = 0;
        String dtend = (eventDate + " " + endTime);
        DateFormat endDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date endDate = null;
        try {
            endDate = endDateFormat.parse(dtend);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (endDate != null) {
            endMillis = endDate.getTime();
        }

        try {
            ContentResolver cr = requireActivity().getContentResolver();
            ContentValues values = new ContentValues();
            values.put("dtstart", startMillis);
            values.put("dtend", endMillis);
            values.put("title", eventTitle);
            values.put("description", eventTitle);



            values.put("calendar_id", Long.valueOf(3L));
            values.put("eventTimezone", Time.getCurrentTimezone());
            values.put("hasAlarm", 1);
            if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.WRITE_CALENDAR") != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            long eventID = 0;
            // The inserted row's id is the last path segment of the returned Uri; a null Uri
            // leaves it 0.
            Uri eventUri = cr.insert(CalendarContract.Events.CONTENT_URI, values);
            if (eventUri != null) {
                eventID = Long.parseLong(eventUri.getLastPathSegment());
            }

            ContentValues reminders = new ContentValues();
            reminders.put("event_id", Long.valueOf(eventID));
            reminders.put("method", 1);
            reminders.put("minutes", 30);
            if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.WRITE_CALENDAR") != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        } catch (SQLiteException e) {
            e.printStackTrace();
        }

        eventDate = null;
        startTime = null;
        endTime = null;
        eventTitle = null;
    }



    /**
     * Requests both calendar permissions under code 10010 when either is missing, and
     * onRequestPermissionsResult then adds the event; with both granted the event is added at
     * once.
     */
    private void ensureCalendarPermission() {
        if (ContextCompat.checkSelfPermission(requireActivity(), "android.permission.WRITE_CALENDAR") != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(requireActivity(), "android.permission.READ_CALENDAR") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(requireActivity(), new String[]{"android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR"}, 10010);
        } else {
            addCalendarEvent();
        }


    }



    /**
     * Reuses the agent list layout for picking reports: selectedReports is cleared, the title
     * changed, and each change in the search box goes to updateWithResponse with the adapter. The
     * sheet cannot be cancelled, so submit hands the choice to confirmSelectedReports.
     */
    private void showAgentSelectionDialog(List<AddScheduleTaskFormDynamicReportModel> agentsList) {
        selectedReports.clear();
        View dialogView = getLayoutInflater().inflate(in.newtel.abt.onthego.R.layout.manger_agents_list_dialog, null);
        RecyclerView recyclerViewMangerAgents = dialogView.findViewById(in.newtel.abt.onthego.R.id.recyclerViewMangerAgents);
        EditText searchManager = dialogView.findViewById(in.newtel.abt.onthego.R.id.searchManager);
        Button btnSubmit = dialogView.findViewById(in.newtel.abt.onthego.R.id.btnSubmit);
        TextView tvTitle = dialogView.findViewById(in.newtel.abt.onthego.R.id.tvTitle);
        tvTitle.setText(getString(in.newtel.abt.onthego.R.string.select_report));
        BottomSheetDialog uploadDialog = new BottomSheetDialog(requireActivity());
        uploadDialog.setCancelable(false);
        btnSubmit.setOnClickListener(v -> {
            confirmSelectedReports(uploadDialog, agentsList, v);
        });
        recyclerViewMangerAgents.setLayoutManager(new LinearLayoutManager(getActivity()));
        ReportSelectionAdapter adapter = new ReportSelectionAdapter(requireActivity(), agentsList);
        recyclerViewMangerAgents.setAdapter(adapter);
        searchManager.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int end) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int end) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateWithResponse(AddNewTaskScheduleCopyFragment.this, editable.toString(), adapter);
            }
        });
        uploadDialog.setContentView(dialogView);
        uploadDialog.show();
    }

    private String assetMode;

    private Integer pageIndexValue;

    private boolean outletFilter;

    private int enquiryFrom;

    private int assetCoverage;

    private Integer outletStatus;

    private Integer nonOtpTicketStatus;

    private Integer requestPortalTypeId;



    /**
     * Filters dynamic reports by name and passes the matches to the callback.
     */
    private void filterDynamicReports(String query, ReportFilterCallback callback) {
        // Matching is a case-insensitive substring test, so an empty query keeps every report
        // since each string contains the empty string; toLowerCase uses the default locale.
        List<AddScheduleTaskFormDynamicReportModel> filteredList = new ArrayList<>();
        for (AddScheduleTaskFormDynamicReportModel report : dynamicReports) {
            if (report.getReportName().toLowerCase().contains(query.toLowerCase())) {
                filteredList.add(report);
            }
        }
        callback.onFiltered(filteredList);
    }



    static List getEntityList(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.entityList;
    }



    /**
     * Calls Api for TaskScheduleFormEntities and then loads into the respective Spinners
     */
    private void requestScheduleForm(String clientId) {
        showProgressDialog();
        NetworkHelper.checkNetwork(getActivity(), new NetworkHelper.NetworkCallback() {
            @Override
            public void onNetworkAvailable() {
                getApiService(AddNewTaskScheduleCopyFragment.this)
                        .getAddScheduleTaskForm(clientId).enqueue(new ApiCallback<AddScheduleTaskFormBaseResponse>() {
                            @Override
                            public void onFailure(ApiCall<AddScheduleTaskFormBaseResponse> call, Throwable t) {
                                finishLoading(AddNewTaskScheduleCopyFragment.this);
                            }

                            @Override
                            public void onResponse(ApiCall<AddScheduleTaskFormBaseResponse> call, ApiResponse<AddScheduleTaskFormBaseResponse> response) {
                                // All form lists are cleared before the body is read, so a failed
                                // status leaves them all empty.
                                finishLoading(AddNewTaskScheduleCopyFragment.this);
                                entityList.clear();
                                getPendingEntities(AddNewTaskScheduleCopyFragment.this).clear();
                                getEntities(AddNewTaskScheduleCopyFragment.this).clear();
                                getBrandEntities(AddNewTaskScheduleCopyFragment.this).clear();
                                getAssetEntities(AddNewTaskScheduleCopyFragment.this).clear();
                                getContactEntities(AddNewTaskScheduleCopyFragment.this).clear();
                                getMobileEntities(AddNewTaskScheduleCopyFragment.this).clear();
                                getDropdownEntities(AddNewTaskScheduleCopyFragment.this).clear();
                                getDynamicReportList(AddNewTaskScheduleCopyFragment.this).clear();
                                getMappedOutlets(AddNewTaskScheduleCopyFragment.this).clear();
                                getRoutes(AddNewTaskScheduleCopyFragment.this).clear();
                                getOutletEntities(AddNewTaskScheduleCopyFragment.this).clear();
                                getOutletTypes(AddNewTaskScheduleCopyFragment.this).clear();
                                AddScheduleTaskFormBaseResponse resp = response.body();
                                if (resp != null && resp.getStatus()) {
                                    AddScheduleTaskFormDataModel model = resp.getData();
                                    AppLogger.log("onRequestSuccess: apiResponse %s", resp.getData());
                                    if (model != null) {

                                        // Status flags from the response decide below which
                                        // sections appear; the list setters replace the stored
                                        // references with the response lists.
                                        setTaskTypeStatus(AddNewTaskScheduleCopyFragment.this, model.getTaskTypeStatus());
                                        setTaskLocationStatus(AddNewTaskScheduleCopyFragment.this, model.getTaskLocationStatus());
                                        setTaskCategoryStatus(AddNewTaskScheduleCopyFragment.this, model.getTaskCategoryStatus());
                                        setClientTypeStatus(AddNewTaskScheduleCopyFragment.this, model.getClientTypeStatus());
                                        setClientCategoryStatus(AddNewTaskScheduleCopyFragment.this, model.getClientCategoryStatus());
                                        setProductCategoryStatus(AddNewTaskScheduleCopyFragment.this, model.getProductCategoryStatus());
                                        setProductTypeStatus(AddNewTaskScheduleCopyFragment.this, model.getProductTypeStatus());
                                        setTicketStatusStatus(AddNewTaskScheduleCopyFragment.this, model.getTicketStatusStatus());
                                        setNonOtpTicketStatus(AddNewTaskScheduleCopyFragment.this, model.getNonOtpTicketStatus());
                                        setNextVisitStatus(AddNewTaskScheduleCopyFragment.this, model.getNextVisitStatus());
                                        setAssetSlNoCheckStatus(AddNewTaskScheduleCopyFragment.this, model.getAssetSlNoCheckStatus());
                                        setDynamicReports(AddNewTaskScheduleCopyFragment.this, model.getDynamicReports());
                                        setMappedOutlets(AddNewTaskScheduleCopyFragment.this, model.getMappedOutlets());
                                        setIssueDateStatus(AddNewTaskScheduleCopyFragment.this, model.getIssueDateCheckStatus());
                                        setOutletTypes(AddNewTaskScheduleCopyFragment.this, model.getOutletTypeList());
                                        setMultipleReportStatus(AddNewTaskScheduleCopyFragment.this, model.multipleReportsStatus);
                                        setClientStatusId(AddNewTaskScheduleCopyFragment.this, model.multipleReportsStatus);

                                        // Call type rows: a "Select Call Type" placeholder, then
                                        // the task values, with "Backend Work" preselected by its
                                        // adapter position.
                                        if (getTaskTypeFlag(AddNewTaskScheduleCopyFragment.this) == 1) {
                                            setEntityList(AddNewTaskScheduleCopyFragment.this, model.getTaskTypeEntityList());
                                            if (entityList != null && entityList.size() > 0) {
                                                String[] taskTypeNames = new String[entityList.size() + 1];
                                                taskTypeNames[0] = "Select Call Type";
                                                for (AddScheduleTaskFormEntityListModel entity : entityList)
                                                    taskTypeNames[entityList.indexOf(entity) + 1] = entity.getTaskValue();
                                                ArrayAdapter taskTypesArrayAdapter = new ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, taskTypeNames);
                                                getBinding(AddNewTaskScheduleCopyFragment.this).callTypeSpinner.setAdapter(taskTypesArrayAdapter);
                                                getBinding(AddNewTaskScheduleCopyFragment.this).callTypeSpinner.setOnItemSelectedListener(AddNewTaskScheduleCopyFragment.this);
                                                if (entityList != null && !entityList.isEmpty()) {
                                                    // getPosition compares with equals against the names
                                                    // array, so "Select Call Type", "Visit", "Backend
                                                    // Work" gives 2; an absent name gives -1.
                                                    final int taskIndex = taskTypesArrayAdapter.getPosition("Backend Work");
                                                    getBinding(AddNewTaskScheduleCopyFragment.this).callTypeSpinner.setSelection(taskIndex, true);
                                                }
                                            } else
                                                AppUtils.showMessage(getBinding(AddNewTaskScheduleCopyFragment.this).rootView, "Call Type is Empty");
                                            getBinding(AddNewTaskScheduleCopyFragment.this).callTypeLayout.setVisibility(View.VISIBLE);
                                        }
                                        if (getTaskLocationFlag(AddNewTaskScheduleCopyFragment.this) == 1) {
                                            setEntityListCopy(AddNewTaskScheduleCopyFragment.this, model.getTaskLocationEntityList());
                                            if (getPendingEntities(AddNewTaskScheduleCopyFragment.this) != null && getPendingEntities(AddNewTaskScheduleCopyFragment.this).size() > 0) {
                                                String[] taskLocations = new String[getPendingEntities(AddNewTaskScheduleCopyFragment.this).size() + 1];
                                                taskLocations[0] = "Select Task Location";
                                                for (AddScheduleTaskFormEntityListModel entity : (List<AddScheduleTaskFormEntityListModel>) getPendingEntities(AddNewTaskScheduleCopyFragment.this))
                                                    taskLocations[getPendingEntities(AddNewTaskScheduleCopyFragment.this).indexOf(entity) + 1] = entity.getTaskValue();
                                                ArrayAdapter sorcesArrayAdapter = new ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, taskLocations);
                                                getBinding(AddNewTaskScheduleCopyFragment.this).taskLocationSpinner.setAdapter(sorcesArrayAdapter);
                                                getBinding(AddNewTaskScheduleCopyFragment.this).taskLocationSpinner.setOnItemSelectedListener(AddNewTaskScheduleCopyFragment.this);
                                            } else
                                                AppUtils.showMessage(getBinding(AddNewTaskScheduleCopyFragment.this).rootView, "Task Location is Empty");
                                            getBinding(AddNewTaskScheduleCopyFragment.this).taskLocationLayout.setVisibility(View.VISIBLE);
                                        }
                                        if (getEnableStatus(AddNewTaskScheduleCopyFragment.this).intValue() == 1) {
                                            getBinding(AddNewTaskScheduleCopyFragment.this).submitButton.setOnClickListener(AddNewTaskScheduleCopyFragment.this);
                                            getBinding(AddNewTaskScheduleCopyFragment.this).submitLayout.setVisibility(View.VISIBLE);
                                        }

                                        // The closure section appears for either flag, except for
                                        // templates "7" and "19" or forceOutletCheck, where it is
                                        // hidden again.
                                        if (getNonOtpStatus(AddNewTaskScheduleCopyFragment.this).intValue() == 1 || getSecondaryEnableStatus(AddNewTaskScheduleCopyFragment.this).intValue() == 1) {
                                            getBinding(AddNewTaskScheduleCopyFragment.this).closureLayout.setVisibility(View.VISIBLE);
                                            if (clientTypeCode.equals("7") || clientTypeCode.equals("19") || isForceOutletCheck(AddNewTaskScheduleCopyFragment.this))
                                                getBinding(AddNewTaskScheduleCopyFragment.this).closureLayout.setVisibility(View.GONE);
                                        }

                                        // With no reports, a single "No Report" row is added and
                                        // the spinner shows that list directly, using each model's
                                        // toString text.
                                        if (getDynamicReportList(AddNewTaskScheduleCopyFragment.this) == null || getDynamicReportList(AddNewTaskScheduleCopyFragment.this).size() <= 0) {
                                            AppLogger.log("onResponse: no dynamic reports ");
                                            if (clientTypeCode.equals("7") || clientTypeCode.equals("19") || isForceOutletCheck(AddNewTaskScheduleCopyFragment.this) || getSelectedIndex(AddNewTaskScheduleCopyFragment.this) == 1)
                                                getBinding(AddNewTaskScheduleCopyFragment.this).noReportLayout.setVisibility(View.GONE);
                                            AddScheduleTaskFormDynamicReportModel reportModel = new AddScheduleTaskFormDynamicReportModel();
                                            reportModel.setReportName("No Report");
                                            getDynamicReportList(AddNewTaskScheduleCopyFragment.this).add(reportModel);
                                            ArrayAdapter reportArrayAdapter = new ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, getDynamicReportList(AddNewTaskScheduleCopyFragment.this));
                                            getBinding(AddNewTaskScheduleCopyFragment.this).reportSpinner.setAdapter(reportArrayAdapter);
                                        }


                                        getBinding(AddNewTaskScheduleCopyFragment.this).reportSpinner.setOnItemSelectedListener(AddNewTaskScheduleCopyFragment.this);
                                    }
                                } else if (resp != null) {
                                    AppUtils.showMessage(getBinding(AddNewTaskScheduleCopyFragment.this).rootView, resp.getMessage());
                                }
                            }
                        });
            }

            @Override
            public void onNetworkUnavailable() {
                AppUtils.showMessage(getBinding(AddNewTaskScheduleCopyFragment.this).rootView, getString(R.string.noNetworkMessage));
                finishLoading(AddNewTaskScheduleCopyFragment.this);
            }
        });

    }



    static String getClientTypeCode(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.clientTypeCode;
    }



    /**
     * This method is used to get the list of agents under a manager
     */
    private void requestAgents(String id) {
        showProgressDialog();
        NetworkHelper.checkNetwork(getActivity(), new NetworkHelper.NetworkCallback() {
            @Override
            public void onNetworkAvailable() {
                getApiService(AddNewTaskScheduleCopyFragment.this).getManagerAgents(id).enqueue(new ApiCallback<ManagerAgentsBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<ManagerAgentsBaseResponse> call, @NotNull Throwable t) {
                        finishLoading(AddNewTaskScheduleCopyFragment.this);
                    }

                    @Override
                    public void onResponse(@NotNull ApiCall<ManagerAgentsBaseResponse> call, @NotNull ApiResponse<ManagerAgentsBaseResponse> response) {
                        finishLoading(AddNewTaskScheduleCopyFragment.this);
                        ManagerAgentsBaseResponse resp = response.body();
                        getAgentList(AddNewTaskScheduleCopyFragment.this).clear();
                        // A true status shows the agent section even when the list turns out
                        // empty. Rows are a "Select Agent" placeholder and then names, so spinner
                        // row p is index p - 1; every path that does not build the spinner ends
                        // with the no-data message.
                        if (resp != null && resp.getStatus()) {
                            getBinding(AddNewTaskScheduleCopyFragment.this).agentLayout.setVisibility(View.VISIBLE);
                            getAgentList(AddNewTaskScheduleCopyFragment.this).addAll(resp.getData());
                            if (getAgentList(AddNewTaskScheduleCopyFragment.this).size() > 0) {
                                String[] agentNames = new String[getAgentList(AddNewTaskScheduleCopyFragment.this).size() + 1];
                                agentNames[0] = "Select Agent";
                                for (ManagerAgentsModel model : (ArrayList<ManagerAgentsModel>) getAgentList(AddNewTaskScheduleCopyFragment.this)) {
                                    agentNames[getAgentList(AddNewTaskScheduleCopyFragment.this).indexOf(model) + 1] = model.getName();
                                }
                                ArrayAdapter agentArrayAdapter = new ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, agentNames);
                                getBinding(AddNewTaskScheduleCopyFragment.this).agentSpinner.setAdapter(agentArrayAdapter);
                                getBinding(AddNewTaskScheduleCopyFragment.this).agentSpinner.setOnItemSelectedListener(AddNewTaskScheduleCopyFragment.this);
                                return;
                            }
                        }
                        AppUtils.showMessage(getBinding(AddNewTaskScheduleCopyFragment.this).rootView, getString(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onNetworkUnavailable() {
                AppUtils.showMessage(getBinding(AddNewTaskScheduleCopyFragment.this).rootView, getString(R.string.noNetworkMessage));
                finishLoading(AddNewTaskScheduleCopyFragment.this);
            }
        });
    }



    static String getAgentId(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.agentId;
    }

    private Integer categoryIdFrom;

    private Integer assetModelMappingId = 0;

    private Integer contractTypeId = 0;

    private Integer contractByTaskTypeId = 0;



    /**
     * Loads brands for an Integer category into assetBrands and binds a spinner with a "Select
     * Asset Brand" row first; row p maps to assetBrands index p - 1, which the brand branch of
     * onItemSelected reads. A false status shows the server message and a transport failure only
     * ends loading.
     */
    private void loadAssetBrands(Integer assetCategory) {
        showProgressDialog();

        NetworkHelper.checkNetwork(getActivity(), new NetworkHelper.NetworkCallback() {
            @Override
            public void onConnected() {
                AddNewTaskScheduleCopyFragment.getApiService(AddNewTaskScheduleCopyFragment.this).getAssetBrandsByCategory(assetCategory)
                        .enqueue(new ApiCallback<AssetBrandsBasedOnCategoryIdBaseResponse>() {
                            @Override
                            public void onFailure(@NotNull ApiCall<AssetBrandsBasedOnCategoryIdBaseResponse> call, @NotNull Throwable t) {
                                AddNewTaskScheduleCopyFragment.finishLoading(AddNewTaskScheduleCopyFragment.this);
                            }

                            @Override
                            public void onResponse(@NotNull ApiCall<AssetBrandsBasedOnCategoryIdBaseResponse> call,
                                                   @NotNull ApiResponse<AssetBrandsBasedOnCategoryIdBaseResponse> response) {
                                AddNewTaskScheduleCopyFragment.finishLoading(AddNewTaskScheduleCopyFragment.this);
                                List assetBrands = AddNewTaskScheduleCopyFragment.getAssetBrands(AddNewTaskScheduleCopyFragment.this);
                                assetBrands.clear();
                                AssetBrandsBasedOnCategoryIdBaseResponse baseResponse = response.body();
                                if (baseResponse != null && baseResponse.getStatus()) {
                                    if (baseResponse.getData() != null) {
                                        assetBrands.addAll(baseResponse.getData());
                                    }
                                    if (!assetBrands.isEmpty()) {
                                        String[] assetBrandsTitles = new String[assetBrands.size() + 1];
                                        assetBrandsTitles[0] = "Select Asset Brand";
                                        for (AssetBrandsBasedOnCategoryIdBaseResponse.AssetBrandsBasedOnCategoryIdModel model
                                                : (List<AssetBrandsBasedOnCategoryIdBaseResponse.AssetBrandsBasedOnCategoryIdModel>) assetBrands) {
                                            assetBrandsTitles[assetBrands.indexOf(model) + 1] = model.getBrand();
                                        }
                                        ArrayAdapter<String> modelsAdapter = new ArrayAdapter<>(requireActivity(),
                                                android.R.layout.simple_spinner_dropdown_item, assetBrandsTitles);
                                        AddNewTaskScheduleCopyFragment.getDocumentDetailsFragment(AddNewTaskScheduleCopyFragment.this)
                                                .assetDetailsLayout.assetBrandSpinner.setAdapter(modelsAdapter);
                                        AddNewTaskScheduleCopyFragment.getDocumentDetailsFragment(AddNewTaskScheduleCopyFragment.this)
                                                .assetDetailsLayout.assetBrandSpinner.setOnItemSelectedListener(AddNewTaskScheduleCopyFragment.this);
                                    }
                                } else if (baseResponse != null) {
                                    AppUtils.showSnackBar(AddNewTaskScheduleCopyFragment.getDocumentDetailsFragment(AddNewTaskScheduleCopyFragment.this).mainLayout,
                                            baseResponse.getMessage());
                                }
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showSnackBar(AddNewTaskScheduleCopyFragment.getDocumentDetailsFragment(AddNewTaskScheduleCopyFragment.this).mainLayout,
                        getString(in.newtel.abt.onthego.R.string.noNetworkMessage));
                AddNewTaskScheduleCopyFragment.finishLoading(AddNewTaskScheduleCopyFragment.this);
            }
        });
    }



    /**
     * Address callback: the geocoded text replaces address, and later geo-tag, asset and task
     * submissions carry it.
     */
    @Override
    public void onTaskCompleted(String message) {
        AppLogger.debug("onTaskCompleted: %s", message);
        address = message;
    }



    /**
     * Handles only a successful result whose request code equals galleryRequestCode: imageUri is
     * resolved to a path, compressed and uploaded with image type 1. Any exception in that chain
     * is logged and the upload skipped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == galleryRequestCode) {
                if (imageUri != null) {
                    try {
                        String filePath = FilePathUtils.getPath(getActivity(), imageUri);
                        // A null path gives a null file, which is passed to compressImage as is.
                        File pictureFile = filePath != null ? new File(filePath) : null;
                        File compressedFile = AppUtils.compressImage(requireContext(), pictureFile);
                        uploadImage(compressedFile, 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private String selectedClientTypeName;

    private Integer selectedReportId;

    private List<AssetOwnerDetailsModel> assetOwnerDetails;

    private Integer selectedOptionId;

    private Integer selectedSubOptionId;

    private int selectedYear;

    private Integer selectedStatusId;

    private int selectedMonth;

    private int selectedDay;

    private int selectedHour;

    private int selectedMinute;

    private Integer selectedStaticReportId;

    private int endYear;

    private int endMonth;

    private int endDay;

    private Integer taskCategoryId;

    private Integer selectedManagerId;

    private double distance;

    private boolean isLocationFetched;

    private DialogHelper dialogHelper;

    private Location currentLocation;

    private Uri photoUri;

    private List<AssetContractTypesModel> azureSqlAssetContractEntityListT;

    private String taskStatus;

    private Integer assetOwnerId;



    /**
     * Parses today's taskDate and the chosen task date before dispatching; a failed parse leaves
     * them null, which turns the time cases below into no-ops when taskDate fails. Each case reads
     * its own form fields, checks required ones in order and builds the request model.
     */
    @Override
    public void onClick(View v) {
        String str_edTaskDate = binding2.edTaskDate.getText().toString().trim();

        SimpleDateFormat sdf = null;
        Date strDate = null;
        Date endDate = null;
        try {
            sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            strDate = sdf.parse(taskDate);
            endDate = sdf.parse(str_edTaskDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        switch (v.getId()) {
            case R.id.imageRefreshLocation:
                // Shows the stored address; no new location is fetched.
                showClientName();

                break;
            case R.id.btnSubmitGeoTag:
                // The geo tag uses the selected outlet, the current coordinates and the stored
                // address, with addressChange set to 1.
                SubmitOutletGeoTagModel outletGeoTag = new SubmitOutletGeoTagModel();
                outletGeoTag.outletId = outletId2;
                outletGeoTag.agentId = agentId;
                outletGeoTag.latitude = latitude;
                outletGeoTag.longitude = longitude;
                outletGeoTag.address = address;
                outletGeoTag.addressChange = 1;


                submitGeoTag(outletGeoTag);


                break;


            case R.id.imgViewPhoneCall:

                // A call needs a selected outlet; the task id sent is 0.
                if (outletId2 != null) {
                    callCustomer(agentId, outletId2, 0);
                } else {
                    AppUtils.showSnackbar(binding2.rootLayout, "No data for Client/Task details");
                }

                break;

            case R.id.edTaskOutletAddress:
                String cutomerAddress = binding2.edTaskOutletAddress.getText().toString();
                if (!cutomerAddress.isEmpty()) {
                    // Encodes the address as a geo query around 0,0 and limits the intent to the
                    // maps app package.
                    Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(cutomerAddress));
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    mapIntent.setPackage("com.google.android.apps.maps");
                    startActivity(mapIntent);
                }
                break;
            case R.id.edTaskIssueDate:
                PickerUtils.showIssueDatePicker(binding2.edTaskIssueDate, getActivity());
                break;
            case R.id.edTaskDate:

                // Changing the date clears both times, because which start and end pickers open
                // depends on how the date compares with today.
                binding2.edTaskStartTime.setText("");
                binding2.edTaskEndTime.setText("");


                PickerUtils.showTaskDatePicker(binding2.edTaskDate, requireContext());
                break;

            case R.id.edManufactureYear:
                MonthYearPickerDialog pd = new MonthYearPickerDialog();
                // Only the year reaches the field, through onDateSet.
                pd.setDateSetListener((view, year, month, day) -> onDateSet(view, year, month, day));

                if (getFragmentManager() != null)
                    pd.show(getFragmentManager(), "MonthYearPickerDialog");
                break;

            case R.id.edWarrantyEffectiveDate:
                PickerUtils.showDatePicker(this.binding2.includeAddAsset.edWarrantyEffectiveDate, requireActivity());
                break;
            case R.id.edAMCDueDate:
                PickerUtils.showAssetDatePicker(this.binding2.includeAddAsset.edAMCDueDate, requireActivity());
                break;
            case R.id.edInstallationDate:
                PickerUtils.showAssetDatePicker(this.binding2.includeAddAsset.edInstallationDate, requireActivity());
                break;
            case R.id.buttonUnknown:
                // Writes a fixed serial value so the serial-number check in btnAddEquipment
                // passes.
                binding2.includeAddAsset.edSerialNumber.setText("");
                binding2.includeAddAsset.edSerialNumber.setText("dummy001");
                break;
            case R.id.edArchitectDOB:
                PickerUtils.showDatePicker(this.binding2.includeAddOutlet.edArchitectDOB, getActivity());
                break;
            case R.id.edArchitectMarriageAnniversary:
                PickerUtils.showDatePicker(this.binding2.includeAddOutlet.edArchitectMarriageAnniversary, getActivity());
                break;

            case R.id.edTaskEndDate:

                PickerUtils.showTaskDatePicker(binding2.edTaskEndDate, getActivity());
                break;
            case R.id.tvAddAssetLink:
                AppLogger.log("Add AssetLink clicked %s", agentActionType);
                // Action types 453 and 456 open the inline add-asset section and load brands;
                // agentId is a String, so the String overload of loadAssetBrands runs.
                if (agentActionType == 453 ||
                        agentActionType == 456
                ) {
                    AppLogger.log("Add AssetLink");
                    binding2.includeAddAsset.layoutAddAsset.setVisibility(View.VISIBLE);
                    loadAssetBrands(agentId);

                } else {
                    Bundle params = new Bundle();
                    params.putString("titleName", getString(R.string.add_equipment_title));
                    params.putString("storeId", outletId2);
                    params.putInt("flowType", 1);
                    params.putString("storeName", customerName);
                }
                break;

            case R.id.edDynamicForm:
                if (dynamicReports != null && !dynamicReports.isEmpty()) {
                    showAgentSelectionDialog(dynamicReports);
                } else {
                    AppUtils.showSnackbar(binding2.rootLayout, "Reports are Empty");
                }
                break;

            case R.id.edTaskStartTime:
                binding2.edTaskEndTime.setText("");
                // Today before the chosen date opens the plain start picker and the same day opens
                // the one seeded with the current time; a chosen date earlier than today opens
                // nothing. The end time is cleared first because the end picker is seeded from the
                // start.
                if (strDate != null) {

                    if (strDate.before(endDate)) {
                        showStartTimePicker(binding2.edTaskStartTime);
                    } else if (strDate.equals(endDate)) {
                        showStartTimeWithLongPicker(binding2.edTaskStartTime);
                    }


                }
                break;

            case R.id.edTaskEndTime:

                if (strDate != null) {
                    // Multi-day tasks use the generic time picker; other types pick the end picker
                    // by the same date comparison as the start time.
                    if (reportType == 2) {
                        PickerUtils.showTimePicker(binding2.edTaskEndTime, getActivity());
                    } else {

                        if (strDate.before(endDate)) {
                            showEndTimePicker(binding2.edTaskEndTime);
                        } else if (strDate.equals(endDate)) {
                            showEndTimeWithLongPicker(binding2.edTaskEndTime);
                        }
                    }
                }
                break;
            case R.id.imageOutletPhoto:
                openCamera();
                break;

            case R.id.btnAddOutlet:

                // One admin value has its own outlet form and validation; other admin values use
                // the generic checks below.
                if (adminId.equals("ACMARBLE")) {
                    collectAndSubmitOutlet();
                } else {
                    String outletName = this.binding2.includeAddOutlet.edOutletName.getText().toString();
                    String id = this.binding2.includeAddOutlet.edRetailerId.getText().toString();
                    String contactNumber = this.binding2.includeAddOutlet.edContactNumber.getText().toString();
                    String emailId = this.binding2.includeAddOutlet.edEmailId.getText().toString();
                    String address = this.binding2.includeAddOutlet.edAddress.getText().toString();
                    this.binding2.includeAddOutlet.tilOutletName.setErrorEnabled(false);
                    this.binding2.includeAddOutlet.tilRetailerId.setErrorEnabled(false);
                    this.binding2.includeAddOutlet.tilEmailId.setErrorEnabled(false);
                    this.binding2.includeAddOutlet.tilAddress.setErrorEnabled(false);
                    this.binding2.includeAddOutlet.tilContactNumber.setErrorEnabled(false);
                    // Name rule: template "7" needs a donor name, others a client name. Phone
                    // rule: countries 0 and 83 need at least 10 characters and others at least 12,
                    // so with any other country 11 characters fail; the input filters set in
                    // onCreateView cap the length at 10 or 12.
                    if (clientTypeCode.equals("7") && outletName.length() == 0) {
                        this.binding2.includeAddOutlet.tilOutletName.setError("Please enter Donor Name");
                        this.binding2.includeAddOutlet.edOutletName.requestFocus();
                    } else if (clientTypeCode.equals("7") || outletName.length() != 0) {
                        if (contactNumber.isEmpty()) {
                            this.binding2.includeAddOutlet.tilContactNumber.setError("Please Enter Contact Number");
                            this.binding2.includeAddOutlet.edContactNumber.requestFocus();
                        } else if (!(countryCode == 0 || countryCode == 83) || contactNumber.length() >= 10) {
                            if ((countryCode == 0 || countryCode == 83) || contactNumber.length() >= 12) {
                                // The form switches back to the task layout and fills the client
                                // name before the outlet request is sent, not after its reply.
                                this.binding2.layoutAddOutlet.setVisibility(View.GONE);
                                this.binding2.layoutNewTask.setVisibility(View.VISIBLE);
                                this.binding2.edTaskClientName.setText(outletName);
                                AddOutletModel outletModel = new AddOutletModel();
                                // For template "19" with selectedAssetId 1 the name doubles as
                                // retailer id, and address, coordinates and image are blanked.
                                if (clientTypeCode.equals("19") && selectedAssetId == 1) {
                                    outletModel.setOutletName(outletName);
                                    outletModel.setRetailerId(outletName);
                                    outletModel.setAddress("");
                                } else {
                                    outletModel.setOutletName(outletName);
                                    outletModel.setRetailerId(id);
                                    outletModel.setAddress(address);
                                }
                                if (clientTypeCode.equals("19") && selectedAssetId == 1) {
                                    outletModel.setLatitude(0.0d);
                                    outletModel.setLangitude(0.0d);
                                    outletModel.setImage("");
                                } else {
                                    outletModel.setLatitude(this.latitude);
                                    outletModel.setLangitude(this.longitude);
                                    outletModel.setImage(imageUrl);
                                }
                                outletModel.setMcId(agentId);
                                outletModel.setAllow(1);
                                outletModel.setPhoneNum(contactNumber);
                                outletModel.setMailId(emailId);
                                outletModel.status = this.activeStatus == 0 ? 9 : 1;
                                outletModel.setSource(0);
                                outletModel.setRouteId(routeId);
                                outletModel.setClientStatus(clientStatus);
                                outletModel.setClientStatusName(clientStatusName);
                                outletModel.setType(outletType);
                                submitOutlet(outletModel);
                            } else {
                                this.binding2.includeAddOutlet.tilContactNumber.setError("Please enter valid Contact Number");
                                this.binding2.includeAddOutlet.edContactNumber.requestFocus();
                            }
                        } else {
                            this.binding2.includeAddOutlet.tilContactNumber.setError("Please enter valid Contact Number");
                            this.binding2.includeAddOutlet.edContactNumber.requestFocus();
                        }
                    } else {
                        this.binding2.includeAddOutlet.tilOutletName.setError("Please enter Client Name");
                        this.binding2.includeAddOutlet.edOutletName.requestFocus();
                    }
                }
                break;
            case R.id.btnNewTask:
                String str_current_date = AppUtils.getCurrentDateTime();
                String issueDate = binding2.edTaskIssueDate.getText().toString().trim();
                String startTime = binding2.edTaskStartTime.getText().toString().trim();
                String endDate2 = binding2.edTaskEndDate.getText().toString().trim();
                String endTime = binding2.edTaskEndTime.getText().toString().trim();
                String tTitle = binding2.edTaskTitle.getText().toString().trim();
                String tDescription = binding2.edTaskDescription.getText().toString().trim();
                String clientRemark = binding2.edClientRemark.getText().toString().trim();
                String clientPhoneNumber = binding2.edClientPhoneNumber.getText().toString().trim();

                // Only the title is required. The report list is replaced by one fixed Remarks
                // entry, start and end are both the current time, and the client id and name are
                // fixed values, so the other fields read above do not reach the request.
                if (tTitle.length() != 0) {
                    selectedReports.clear();
                    TaskScheduleReportsModel taskScheduleReportsModel = new TaskScheduleReportsModel();
                    taskScheduleReportsModel.reportId = 2431;
                    taskScheduleReportsModel.reportName = "Remarks";
                    taskScheduleReportsModel.staticReportId = 0;
                    taskScheduleReportsModel.checkListReportId = 0;
                    selectedReports.add(taskScheduleReportsModel);


                    SubmitAddNewTaskScheduleModel submitAddNewTaskScheduleModel = new SubmitAddNewTaskScheduleModel();
                    submitAddNewTaskScheduleModel.agentId = agentId;
                    submitAddNewTaskScheduleModel.agentName = this.agentName;
                    submitAddNewTaskScheduleModel.taskType = taskType;
                    submitAddNewTaskScheduleModel.locationType = locationType;

                    submitAddNewTaskScheduleModel.startTimeValue = str_current_date;
                    submitAddNewTaskScheduleModel.endTimeValue = str_current_date;

                    submitAddNewTaskScheduleModel.clientId = "CU1239975";
                    submitAddNewTaskScheduleModel.clientType = clientType;
                    submitAddNewTaskScheduleModel.clientName = "Backend Work";
                    submitAddNewTaskScheduleModel.taskTitle = tTitle;
                    submitAddNewTaskScheduleModel.status = 1;
                    submitAddNewTaskScheduleModel.adminId = adminId;
                    submitAddNewTaskScheduleModel.instantTask = 1;
                    submitAddNewTaskScheduleModel.address = this.address;
                    submitAddNewTaskScheduleModel.latitude = this.latitude;
                    submitAddNewTaskScheduleModel.longitude = this.longitude;
                    submitAddNewTaskScheduleModel.multipleReports = 1;
                    submitAddNewTaskScheduleModel.taskScheduleReports = selectedReports;
                    submitNewTaskSchedule(submitAddNewTaskScheduleModel);
                } else {
                    AppUtils.showSnackbar(binding2.rootLayout, "Please Enter Task Title");
                }
                break;
            case R.id.edManagerAgents:


                showManagerAgentsDialog(managerAgents);
                break;

            case R.id.buttonAddModel:
                String assetModel = this.binding2.includeAddAsset.edModel.getText().toString();
                String assetModelNumber = this.binding2.includeAddAsset.edModelNumber.getText().toString();
                String assetModelDescription = this.binding2.includeAddAsset.edModelDescription.getText().toString();
                this.binding2.includeAddAsset.tilModel.setErrorEnabled(false);
                this.binding2.includeAddAsset.tilModelNumber.setErrorEnabled(false);
                this.binding2.includeAddAsset.tilModelDescription.setErrorEnabled(false);

                // Model, number and description are checked in that order, and only the first
                // missing one gets an error.
                if (assetModel.isEmpty()) {
                    this.binding2.includeAddAsset.tilModel.setError("Please Enter Model");
                    this.binding2.includeAddAsset.edModel.requestFocus();
                } else if (assetModelNumber.isEmpty()) {
                    this.binding2.includeAddAsset.tilModelNumber.setError("Please enter Model Number");
                    this.binding2.includeAddAsset.edModelNumber.requestFocus();
                } else if (assetModelDescription.isEmpty()) {
                    this.binding2.includeAddAsset.tilModelDescription.setError("Please enter Model desc");
                    this.binding2.includeAddAsset.edModelDescription.requestFocus();
                } else {
                    AddAssetModelTask addAssetModelTask = new AddAssetModelTask();
                    addAssetModelTask.model = assetModel;
                    addAssetModelTask.adminId = adminId;
                    addAssetModelTask.modelNumber = assetModelNumber;
                    // Brand and category come from the earlier spinner picks and keep whatever
                    // value was last set.
                    addAssetModelTask.brandId = assetBrandId;
                    addAssetModelTask.categoryId = assetCategoryId;
                    addAssetModelTask.description = assetModelDescription;
                    addAssetModelTask.status = 1;
                    addAsset(addAssetModelTask);

                }
                break;

            case R.id.btnAddEquipment:

                String modelNumber = this.binding2.includeAddAsset.edEquipmentModelNumber.getText().toString();
                String name = this.binding2.includeAddAsset.edAssetName.getText().toString();
                String serialNumber = this.binding2.includeAddAsset.edSerialNumber.getText().toString();
                String description = this.binding2.includeAddAsset.edAssetDescription.getText().toString();
                String rating = this.binding2.includeAddAsset.edRating.getText().toString();
                String manufactureYear = this.binding2.includeAddAsset.edManufactureYear.getText().toString();
                String installDate = this.binding2.includeAddAsset.edInstallationDate.getText().toString();
                String amcDueDate = this.binding2.includeAddAsset.edAMCDueDate.getText().toString();
                String warrantyDays = this.binding2.includeAddAsset.edWarrantyDays.getText().toString();
                String qrCode = this.binding2.includeAddAsset.edQrCode.getText().toString();
                this.binding2.includeAddAsset.tilAssetName.setErrorEnabled(false);
                this.binding2.includeAddAsset.tilSerialNumber.setErrorEnabled(false);
                this.binding2.includeAddAsset.tilManufactureYear.setErrorEnabled(false);
                this.binding2.includeAddAsset.tilWarrantyDays.setErrorEnabled(false);

                // Only the asset name and serial number are required.
                if (name.isEmpty()) {
                    this.binding2.includeAddAsset.tilAssetName.setError("Please Enter Asset Name*");
                    this.binding2.includeAddAsset.edAssetName.requestFocus();
                } else if (serialNumber.isEmpty()) {
                    this.binding2.includeAddAsset.tilSerialNumber.setError("Please Enter Serial Number");
                    this.binding2.includeAddAsset.edSerialNumber.requestFocus();
                } else {

                    SubmitAddAssetModel submitAddAssetModel = new SubmitAddAssetModel();
                    submitAddAssetModel.adminId = adminId;
                    submitAddAssetModel.assetName = name;
                    submitAddAssetModel.description = description;
                    submitAddAssetModel.customerId = this.outletId2;
                    submitAddAssetModel.customerName = this.customerName;

                    submitAddAssetModel.category = this.assetCategoryId;
                    submitAddAssetModel.brand = this.assetBrandId;
                    submitAddAssetModel.model = this.assetModelId;
                    submitAddAssetModel.modelNumber = modelNumber;
                    submitAddAssetModel.serialNumber = serialNumber;
                    submitAddAssetModel.rating = rating;
                    submitAddAssetModel.manufactureYear = manufactureYear;
                    submitAddAssetModel.installDate = installDate;
                    // warrantyDays is sent only when filled; Integer.valueOf expects the field to
                    // hold digits only.
                    if (!warrantyDays.isEmpty()) {
                        submitAddAssetModel.warrantyDays = Integer.valueOf(warrantyDays);
                    }
                    submitAddAssetModel.amcDueDate = amcDueDate;
                    submitAddAssetModel.latitude = this.latitude;
                    submitAddAssetModel.longitude = this.longitude;
                    submitAddAssetModel.address = this.address;
                    submitAddAssetModel.qrCode = qrCode;
                    submitAddAssetModel.status = 1;

                    submitAddAsset(submitAddAssetModel);
                }
                break;
        }
    }

    /**
     * The one progress dialog: non-null while showProgressDialog's dialog is current, set to null
     * by dismissBottomSheet.
     */
    private BaseDialogFragment dialogFragment;

    private String mcName;

    private String outletName;

    private Integer roleId;

    private Integer routeIndex;

    private Integer updateClientStatus;

    private int currentStep;

    /**
     * Labels for the customer status spinner that onCreateView shows for one admin value.
     */
    private final String[] customerStatusOptions;

    private Integer moduleIdUnused;

    private int requestsSize;

    private int moduleId;



    /**
     * Inflates and wires the whole form. Lists that callbacks use are created before any request
     * starts. Preferences give the admin value, template, role, country and flags; arguments give
     * reportType, moduleId and, for roleId 2, the outlet and agent. The rest shows or hides
     * sections per admin value, template and reportType, then sets up the client location and
     * status spinners.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_new_task_schedule, null, false);
        View root = binding.getRoot();
        // binding2 aliases the same binding, so code using either name reaches one view tree.
        binding2 = binding;

        selectedReports = new ArrayList<>();
        assetOwners = new ArrayList<>();
        contractTypes = new ArrayList<>();
        pendingSubmissions = new ArrayList<>();
        opportunities = new ArrayList<>();
        contractsByTaskType = new ArrayList<>();

        apiService = ApiClientFactory.create(requireContext(), ApiService.class);


        mcId = AppUtils.getString(requireContext(), "mc_Id");
        mcName = AppUtils.getString(requireContext(), "mc_Name");
        adminId = AppUtils.getString(requireContext(), "parentId");

        clientTypeCode = AppUtils.getString(requireContext(), "template");
        roleId = AppUtils.getInteger(requireContext(), "roleId");
        AppUtils.getInteger(requireContext(), "subRoleId");
        countryCode = AppUtils.getInteger(requireContext(), "countryId");
        AppUtils.getInteger(requireContext(), AppConstants.CLIENT_STATUS);
        clientLocationLocked = AppUtils.getInteger(requireContext(), AppConstants.CLIENT_LOCATION_LOCKED);
        updateClientStatus = AppUtils.getInteger(requireContext(), "updateClientStatus");
        AppUtils.getInteger(requireContext(), AppConstants.ACTIVE_CLIENT);
        declareBreak = AppUtils.getBoolean(requireActivity(), "DeclareBreak");
        opportunityFlag = AppUtils.getInteger(requireActivity(), "opportunity");

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity());

        campaignId = AppUtils.getInteger(requireContext(), "campaign");
        activeStatus = AppUtils.getInteger(requireActivity(), "addActiveClient");
        Timber.d("onCreateView: END deviation %s", declareBreak);

        Locale currentLocale = Locale.ENGLISH;
        String pattern = "HH:mm:ss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, currentLocale);
        Date date = new Date();
        System.out.println(simpleDateFormat.format(date));
        String time = simpleDateFormat.format(date);
        // Today's date as yyyy-MM-dd in the English locale; onClick compares the chosen task date
        // against it.
        taskDate = new SimpleDateFormat("yyyy-MM-dd", currentLocale).format(date);

        binding.startDateText.setText(taskDate);
        binding.reportsText.setOnClickListener(this);
        binding.agentsText.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        binding.startDateText.setOnClickListener(this);
        binding.endDateText.setOnClickListener(this);
        binding.startTimeText.setOnClickListener(this);
        binding.outletText.setOnClickListener(this);
        binding.endTimeText.setOnClickListener(this);

        binding.clientForm.clientTypeText.setOnClickListener(this);
        binding.clientForm.addressText.setOnClickListener(this);
        binding.clientForm.locationButton.setOnClickListener(this);
        binding.clientForm.contactText.setOnClickListener(this);

        binding.assetForm.addAssetButton.setOnClickListener(this);
        binding.assetForm.assetSerialText.setOnClickListener(this);
        binding.assetForm.assetOwnerText.setOnClickListener(this);
        binding.assetForm.contractTypeText.setOnClickListener(this);
        binding.assetForm.contractTaskTypeText.setOnClickListener(this);
        binding.assetForm.assetModelText.setOnClickListener(this);
        binding.assetForm.removeAssetButton.setOnClickListener(this);

        binding.reportsText.setText(R.string.all_reports_label);

        Bundle data = getArguments();
        if (data != null) {
            reportType = data.getInt("reportType");
            forceOutletCheck = data.getBoolean("isCarlsberg", false);
            moduleId = data.getInt("moduleId");
            Timber.d("onCreateView: isCarlsbert " + forceOutletCheck+" moduleId "+moduleId);
            String toolbarTitle = data.getString("titleName");

            Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(toolbarTitle);

            // Module 453 or 456 loads module data for the mc id; module 437 presets "Backend Work"
            // and hides date, time, outlet, report, agent and task type fields.
            if (moduleId == 453 || moduleId == 456) {
                loadModuleData(mcId);
            } else {
                if (moduleId == 437) {
                    binding.taskTitleText.setText("Backend Work");
                    binding.outletLayout.setVisibility(View.GONE);
                    binding.startDateLayout.setVisibility(View.GONE);
                    binding.startTimeLayout.setVisibility(View.GONE);
                    binding.endDateLayout.setVisibility(View.GONE);
                    binding.reportsLabel.setVisibility(View.GONE);
                    binding.agentsLayout.setVisibility(View.GONE);
                    binding.taskTypeLayout.setVisibility(View.GONE);
                }
            }

            // Title and default times follow reportType: 0 scheduled, 1 instant with a title
            // chosen by admin value or template, 2 multi-day with its section shown.
            if (reportType == 0) {
                if (getActivity() != null) {
                    TextView titleTextView = getActivity().findViewById(R.id.fragment_title);
                    titleTextView.setText(R.string.schedule_task_btn);
                }
                binding.endDateText.setText(taskDate);
                // roleId is unboxed here; for role 2 the outlet, agent and request portal come
                // from the arguments.
                if (roleId == 2) {
                    outletId = data.getString("outletId");
                    outletName = data.getString("outletName");
                    agentId = data.getString("agentId");
                    requestPortalId = data.getInt("requestPortalId");
                    binding.startTimeText.setText(time);
                    binding.endTimeText.setText(R.string.resource_23);
                    Timber.d("onCreateView: outlet name  " + outletName + " id " + outletId);
                }
            } else if (reportType == 1) {
                if (getActivity() != null) {
                    TextView titleTextView = getActivity().findViewById(R.id.fragment_title);
                    if (adminId.equals("ACMARBLE")) {
                        titleTextView.setText(R.string.instant_task_at_customer_visit_btn);
                    } else if (adminId.equals("carlsberg") || forceOutletCheck) {
                        titleTextView.setText(R.string.instant_task_checkin_checkout_dashboard_title);
                    } else {
                        if (clientTypeCode.equals("7")) {
                            titleTextView.setText(R.string.instant_task_at_donor_location_btn);
                        } else {
                            titleTextView.setText(R.string.instant_task_at_client_location_btn);

                        }
                    }
                }
                binding.startTimeText.setText(time);
                binding.endDateText.setText(taskDate);
                binding.endTimeText.setText(R.string.resource_23);
            } else if (reportType == 2) {
                if (getActivity() != null) {
                    TextView titleTextView = getActivity().findViewById(R.id.fragment_title);
                    if (adminId.equals("ACMARBLE")) {
                        titleTextView.setText(R.string.multi_day_schedule_task_to_multi_day_visit_title);
                    } else {
                        titleTextView.setText(R.string.multi_day_schedule_task_title);
                    }
                }
                binding.multiDayLayout.setVisibility(View.VISIBLE);
                if (roleId == 2) {
                    outletId = data.getString("outletId");
                    outletName = data.getString("outletName");
                    agentId = data.getString("agentId");
                    requestPortalId = data.getInt("requestPortalId");
                    binding.startTimeText.setText(time);
                    binding.endTimeText.setText(R.string.resource_23);
                    Timber.d("onCreateView: outlet name  " + outletName + " id " + outletId);
                }
            }
        }

        // The allowed phone number length depends on the country
        if (countryCode != 0 && countryCode != 83) {
            // Country 83 gets a 10-character cap and counter, while a country such as 5 gets 12,
            // matching the length rule in the generic add-outlet check.
            binding.clientForm.phoneNumberText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
            binding.clientForm.phoneNumberLayout.setCounterMaxLength(12);
        } else {
            binding.clientForm.phoneNumberText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
            binding.clientForm.phoneNumberLayout.setCounterMaxLength(10);
        }

        if (adminId.equalsIgnoreCase("Admin@KCPL")) {
            binding.statusLayout.setVisibility(View.VISIBLE);

            ArrayAdapter<String> statusAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, adminStatusOptions);
            binding.statusSpinner.setAdapter(statusAdapter);
            binding.statusSpinner.setOnItemSelectedListener(this);
        }

        // loadFormEntities runs on each view creation, after the argument-driven setup above.
        loadFormEntities(mcId);

        if (roleId == 2 && adminId.equals("gajaeng")) {
            binding.roleFieldsLayout.setVisibility(View.VISIBLE);

        } else if (adminId.equals("ACMARBLE")) {
            binding.reportsLabel.setText(R.string.report_label);
            binding.priorityLayout.setVisibility(View.GONE);
            binding.taskTypeLayout.setVisibility(View.GONE);
            if (reportType != 0 && reportType != 2) {
                if (reportType == 1) {
                    binding.submitButton.setText(R.string.start_visit);
                }
            } else {
                binding.submitButton.setText(R.string.save_meeting);
            }


            binding.clientForm.gstLayout.setVisibility(View.GONE);
            binding.clientForm.panLayout.setVisibility(View.GONE);
            binding.clientForm.ownerLayout.setVisibility(View.VISIBLE);
            binding.clientForm.clientNameContainer.setVisibility(View.VISIBLE);
            binding.clientForm.emailLayout.setVisibility(View.GONE);
            binding.clientForm.websiteLayout.setVisibility(View.GONE);
            binding.clientForm.phoneNumberLayout.setVisibility(View.GONE);
            binding.clientForm.pincodeLayout.setVisibility(View.GONE);
            binding.clientForm.customerStatusLayout.setVisibility(View.VISIBLE);

            ArrayAdapter<String> statusAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, customerStatusOptions);
            binding.clientForm.customerStatusSpinner.setAdapter(statusAdapter);
            binding.clientForm.customerStatusSpinner.setOnItemSelectedListener(this);
        } else if (clientTypeCode.equals("7")) {
            binding.clientForm.clientNameLayout.setHint(getString(R.string.donor_name_title));
            binding.clientForm.clientNameContainer.setVisibility(View.VISIBLE);
        } else if(clientTypeCode.equals("19")||forceOutletCheck){
            if(reportType == 1){
                binding.submitButton.setText(R.string.check_in_btn);
                binding.startDateLayout.setHint(getString(R.string.visit_date_label));
                binding.startTimeLayout.setHint(getString(R.string.checkin_time_label));
                binding.priorityLayout.setVisibility(View.GONE);
                binding.endDateLayout.setVisibility(View.GONE);
                binding.reportsLabel.setVisibility(View.GONE);
                binding.endTimeLayout.setVisibility(View.GONE);
                binding.taskTypeLayout.setVisibility(View.GONE);
                binding.checkInLayout.setVisibility(View.VISIBLE);
                binding.checkInImage.setOnClickListener(this);

                binding.checkInDateText.setOnClickListener(this);
                binding.checkInTimeText.setOnClickListener(this);
                binding.checkInLocationText.setOnClickListener(this);
                // Without permission the request goes through checkLocationPermission, whose
                // result handler starts updates instead.
                if (!hasLocationPermission()) {
                    checkLocationPermission();
                } else {
                    fetchCurrentLocation();
                }
            } else if (reportType == 0) {
                binding.reportsLabel.setVisibility(View.GONE);
                binding.startTimeText.setText(time);
                binding.endTimeText.setText("23:00:00");
            }
            binding.priorityLayout.setVisibility(View.GONE);
            binding.clientForm.ownerLayout.setVisibility(View.GONE);
            binding.clientForm.clientNameContainer.setVisibility(View.GONE);
            binding.clientForm.gstLayout.setVisibility(View.GONE);

            if(adminId.equals("carlsberg") || forceOutletCheck){
                binding.clientForm.distributorLayout.setVisibility(View.VISIBLE);

            }else{
                binding.clientForm.distributorLayout.setVisibility(View.GONE);

            }
            binding.clientForm.emailLayout.setVisibility(View.GONE);
            binding.clientForm.websiteLayout.setVisibility(View.GONE);
            binding.clientForm.cityLayout.setVisibility(View.GONE);
            binding.clientForm.pincodeLayout.setVisibility(View.GONE);
            binding.clientForm.landmarkLayout.setVisibility(View.GONE);
        }
        initFormFields();

        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(requireActivity(),
                android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.spinnerAddOutletClientLocationWithoutLabel));

        binding.clientForm.clientLocationSpinner.setAdapter(typeAdapter);
        binding.clientForm.clientLocationSpinner.setOnItemSelectedListener(this);

        // Posted so the route selection reset runs after the view is attached and the listeners
        // are in place.
        binding.clientForm.clientLocationSpinner.post(this::resetRouteSelection);
        // With locations locked, the spinner stays disabled on its initial row, the
        // current-address option.
        binding.clientForm.clientLocationSpinner.setEnabled(clientLocationLocked != 1);

        ArrayAdapter<String> adapter;

        // The status array follows updateClientStatus and the admin value; onItemSelected maps the
        // chosen row to a status code.
        if (updateClientStatus == 0) {
            adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.update_client_status_old));
        } else if (adminId.equals("ACMARBLE")) {
            adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.update_client_status_for_tasks_acm_admin));
        } else {
            adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.update_client_status_for_tasks));
        }

        binding.clientForm.clientStatusSpinner.setAdapter(adapter);
        binding.clientForm.clientStatusSpinner.setOnItemSelectedListener(this);
        return root;
    }
}
