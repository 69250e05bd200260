/*
 * Runs one task-scheduling form. onCreateView reads stored agent settings and navigation
 * arguments, wires listeners and calls loadFormData, whose response decides which spinners appear
 * and fills the lists behind them. Every spinner reports to onItemSelected, which maps a position
 * back to its list (position minus one when a prompt row leads) and may start follow-up requests
 * for outlets, coordinates, assets, contract types or opportunities. onClick handles pickers,
 * camera, new outlets and assets, and the submit button, which checks required fields in a fixed
 * order before sending tasks. Each request shows the loader first and dismisses it from every
 * reply branch.
 */
package com.selrerel.abt.schedule_tasks.fragments;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.api.ApiService;
import in.newtel.abt.onthego.R;
import util.AppUtils;
import app.util.GeocodeTask;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;
import com.google.android.gms.location.LocationRequest;
import com.google.android.material.chip.Chip;
import com.selrerel.abt.beans.AddOutletModel;
import com.selrerel.abt.beans.AgentScheduleTasksModel;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.DataStringBaseResponse;
import com.selrerel.abt.beans.OutletTypeListModel;
import com.selrerel.abt.beans.RoutesModel;
import com.selrerel.abt.client_outlet.model.GetOpportunitiesBaseResponse;
import com.selrerel.abt.fragments.model.AssetOwnerDetailsModel;
import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel;
import com.selrerel.abt.fragments.template_21.model.SalesAgentAllRoutesModel;
import com.selrerel.abt.manager.model.ManagerAgentsModel;
import com.selrerel.abt.manager.model.TaskSupportAgentsEntityManagerModel;
import com.selrerel.abt.schedule_tasks.model.AddAssetModelTask;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormDynamicReportModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormEntityListModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormMappedOutletsModel;
import com.selrerel.abt.schedule_tasks.model.AssetBrandsBasedOnCategoryIdBaseResponse;
import com.selrerel.abt.schedule_tasks.model.AssetContractTypesModel;
import com.selrerel.abt.schedule_tasks.model.CustomerAssetsSerialNumberModel;
import com.selrerel.abt.schedule_tasks.model.SubmitAddAssetModel;
import com.selrerel.abt.schedule_tasks.model.SubmitAddNewTaskScheduleModel;
import com.selrerel.abt.schedule_tasks.model.SubmitAgentCallToCustomerModel;
import com.selrerel.abt.schedule_tasks.model.TaskScheduleReportsModel;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.navigation.Navigation;
import com.selrerel.abt.client_outlet.BackPressCallback;
import backpress.BackPressHandler;
import com.selrerel.abt.client_outlet.model.SubmitOpportunityModel;
import com.selrerel.abt.schedule_tasks.model.SubmitAssetContractTypesModel;
import app.databinding.LargeFormBinding;
import java.util.Objects;
import jl.AppLogger;
import util.DateUtils;
import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.sqlite.SQLiteException;
import android.provider.CalendarContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.Time;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selrerel.abt.beans.SubmitOutletGeoTagModel;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;
import permissions.PermissionHelper;
import reportlist.ReportCheckboxAdapter;
import android.widget.ArrayAdapter;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormBaseResponse;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormDataModel;
import aj.NetworkHelper;
import app.geo.TimeUtils;
import com.selrerel.abt.manager.model.ManagerAgentsBaseResponse;
import com.selrerel.abt.schedule_tasks.model.AssetContractTypesBaseResponse;
import com.selrerel.abt.schedule_tasks.model.AssetContractTypesDataModel;
import com.selrerel.abt.schedule_tasks.model.GetAssetsBrandsBasedOnCategoryIdBaseResponse;
import com.selrerel.abt.schedule_tasks.model.GetAssetsModelsBasedOnBrandIdBaseResponse;
import android.content.Context;
import android.location.LocationManager;
import android.text.util.Linkify;
import geo.GeoUtils;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;
import com.selrerel.abt.fragments.model.AssetOwnerDetailsBaseResponse;
import com.selrerel.abt.fragments.template_13.model.GetOutletCoordinatesBaseResponse;
import com.google.android.gms.location.LocationServices;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.DatePicker;
import app.adapters.manager.ManagerAgentsAdapter;
import com.google.android.material.chip.ChipDrawable;
import com.google.android.material.chip.ChipGroup;
import com.selrerel.abt.fragments.template_21.model.SalesAgentAllRoutesBaseResponse;
import com.selrerel.abt.schedule_tasks.model.TaskScheduleOutletsBasedOnClientTypeBaseResponse;
import java.util.Optional;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.Window;
import android.view.WindowManager;
import app.util.UriFileUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.selrerel.abt.beans.SaveImageResponseModel;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import java.io.File;
import java.lang.reflect.Method;
import java.util.Calendar;
import images.ImageLoader;
import android.annotation.SuppressLint;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import app.util.ApiClientFactory;
import app.util.Constants;
import app.checkin.MonthYearPickerDialogFragment;
import java.util.Random;
import com.selrerel.abt.fragments.BaseFragment;
import app.util.DateTimePickers;

/**
 * Implements the item-selected listener shared by every spinner on the form, the click listener
 * shared by its buttons and inputs, and GeocodeTask's address callback, whose onResult stores the
 * resolved address in address. The anonymous network callbacks reach private state through the
 * package-private static accessors declared throughout the class, so a callback's accessor has to
 * be traced to the field it actually reads or writes.
 */
public class AddNewTaskScheduleFragment extends BaseFragment implements View.OnClickListener,
        AdapterView.OnItemSelectedListener, GeocodeTask.AddressCallback {

    public static String TAG = AddNewTaskScheduleFragment.class.getSimpleName();
    /**
     * entityList backs the call-type spinner, agentEntities the task-location spinner, entityList2
     * is read by the task-category branch, clientTypes backs the client-type spinner and
     * assetBrandList the client-category spinner. loadFormData clears each of them and may then
     * swap in the response's list object through a setter, so a reference taken before a reload
     * can point at a list the form no longer uses.
     */
    private List<AddScheduleTaskFormEntityListModel> entityList = new ArrayList<>();
    private List<AddScheduleTaskFormEntityListModel> agentEntities = new ArrayList<>();
    private List<AddScheduleTaskFormEntityListModel> entityList2 = new ArrayList<>();
    private List<AddScheduleTaskFormEntityListModel> clientTypes = new ArrayList<>();
    private List<AddScheduleTaskFormEntityListModel> assetBrandList = new ArrayList<>();
    private List<AddScheduleTaskFormEntityListModel> customForms = new ArrayList<>();
    /**
     * Backs the product-type spinner; the product-type branch of onItemSelected reads position - 1
     * from it into priorityCode.
     */
    private List<AddScheduleTaskFormEntityListModel> entityListAll = new ArrayList<>();
    private final List<AddScheduleTaskFormEntityListModel> selectedEntities = new ArrayList<>();
    private final List<CustomerAssetsSerialNumberModel> serialNumbers = new ArrayList<>();
    /**
     * Created in onCreateView; the network callbacks read it, directly or through getBinding, when
     * their reply arrives.
     */
    private LargeFormBinding binding;
    /**
     * Built once in onCreateView by ApiClientFactory; getApiService and apiServiceOf both return
     * this same instance, and loadOutletsForTaskType and loadSiteFormData use the field directly.
     */
    private ApiService apiService;
    /**
     * The loader on screen, if any. showLoading creates a new one only when this is null or
     * hidden, so overlapping requests share one dialog; dismissProgressDialog sets it back to null
     * after dismissing.
     */
    private LoaderDialogFragment loaderDialog;
    /**
     * Resolved in onViewCreated from the activity's nav host; used after a result dialog's OK and
     * by the add-asset link to move to another screen.
     */
    private NavController navController;
    /**
     * Contract types for the asset chosen in the asset spinner. Created empty in onCreateView and
     * refilled by loadContractTypes; while it holds entries, the submit button demands a
     * contract-type choice other than the prompt row.
     */
    private List<AssetContractTypesModel> contractTypes;
    private List<TaskScheduleReportsModel> taskReports;
    /**
     * Assets that checkOutletDistance returns for the chosen outlet. They back the asset spinner,
     * whose prompt row makes its branch read position - 1, and the submit button checks the asset
     * choice only while this list is non-empty.
     */
    private List<AssetOwnerDetailsModel> assetOwners;
    private List<SubmitAddNewTaskScheduleModel> taskSchedules;
    private String customerTitle;
    /**
     * Preselected outlet id from the "outletId" argument, read when roleId is 2;
     * getPreselectedOutletId returns it so loadOutletsForTaskType can append that outlet to the
     * list.
     */
    private String clientName;
    /**
     * clientType is the settings id chosen in the client-type spinner and is passed with every
     * submitted task.
     */
    private Integer clientType, customerId,agentId;
    /**
     * Text of the status spinner's selected row, sent with a new outlet next to the numeric
     * clientStatus.
     */
    private String clientStatusName;
    /**
     * Form flags copied from the form response. When a flag is 1, loadFormData shows the matching
     * spinner and the submit button refuses the prompt row: clientCategoryRequired guards spinnerB
     * and clientTypeRequired guards spinnerC.
     */
    private int clientCategoryRequired, clientTypeRequired;
    /**
     * Report mode sent with tasks. onClick sets 2 when the report field still shows the
     * all-reports label and 1 otherwise, then 3 for a single task when customReportFlag is 1; the
     * dynamic-report spinner also sets 2 or 1 when reportMode is 1.
     */
    private int multipleReportStatus;
    /**
     * clientLocationLocked comes from the stored edit-client-address setting; when it is 1 the
     * client-location spinner is disabled and the address cannot be focused. clientTypeIndex holds
     * the client-category settings id, and the value 2 lets the submit go ahead without a client.
     * closureTypeIndex is the closure spinner's row index, sent with scheduled and instant tasks.
     */
    private int clientLocationLocked, closureTypeIndex,clientTypeIndex;

    private String agentName;
    /**
     * Task-location flag from the form response; when 1, loadFormData shows the task-location
     * spinner and the submit button requires a row other than the prompt.
     */
    private int locationRequired;
    /**
     * assetId2 is the id of the asset picked in the asset spinner and is sent when asking for that
     * asset's contract types. clientLocationSelection records the client-location choice: 1 for
     * the detected address, 2 for manual entry.
     */
    private Integer assetId2, clientLocationSelection, closureTypeId;
    /**
     * Model of the chosen asset, set by the asset spinner or by the asset-model spinner (which can
     * set it to "Add Model"); sent as the task's asset model.
     */
    private String assetModel;
    /**
     * Each is written by one spinner: reportId by the dynamic-report spinner, assetCategoryId by
     * the call-type spinner, brandId by the task-location spinner and productCategory by the
     * product-category spinner. assetCategoryId is also sent as the category when adding an asset
     * or a model.
     */
    private Integer reportId, assetCategoryId, brandId, productCategory;
    /**
     * assetSerialNumber is sent as the task's serial number and also serves as the yyyy-MM-dd part
     * that addCalendarEvent joins with startTime and endTime; setOutletName writes it and
     * addCalendarEvent clears it.
     */
    private String assetSerialNumber, customerEmail;
    /**
     * Brand id from the asset-brand spinner; sent when adding a model or an asset, and used to
     * request that brand's models.
     */
    private int assetBrandId;
    /**
     * categoryCode is the stored "template" setting; the form compares it with "7" and "19" to
     * pick labels, layouts and which submit checks run.
     */
    private String assetBrandName, categoryCode;
    /**
     * Fused-location state: startLocationUpdates builds the client, request and callback,
     * requestLocationUpdates registers them once the location-settings check passes, and
     * onDestroyView unregisters the callback.
     */
    private FusedLocationProviderClient fusedLocationClient;
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;
    /**
     * Most recent fix delivered to the location callback, which copies it into
     * startLatitude/startLongitude and latitude/longitude.
     */
    private Location lastLocation;
    /**
     * The "moduleId" navigation argument. The values 453 and 456 load manager agents, let the user
     * pick support agents and send one task per agent; 424 makes the result dialog's OK return to
     * the dashboard instead of the task detail.
     */
    private int agentAction;
    /**
     * Copy of routeQueue made by loadSiteFormData, with the prompt first and "Other" last; the
     * enquiry-from spinner reads it by position directly.
     */
    private List<SalesAgentAllRoutesModel> salesAgentRoutes;
    private String assetCategoryName;
    /**
     * mcId starts as the stored "mc_Id" agent id, but picking a row in the manager-agent spinner
     * overwrites it, after which requests that send mcId act for that agent. address is the latest
     * resolved address, written by fetchLastKnownLocation and by onResult.
     */
    private String checkinTime, mcId, address;
    /**
     * defaultLatitude/defaultLongitude are the chosen outlet's stored coordinates from
     * loadOutletCoordinates; latitude/longitude are the device's live fix. For both pairs, 0.0 on
     * both axes means no location: it raises the outlet warning and, where a geo tag is needed,
     * blocks the submit.
     */
    private double defaultLatitude, defaultLongitude, latitude = 0.0, longitude = 0.0;
    /**
     * Selected outlet id. It starts as a single space rather than empty, so clientId.equals("") is
     * false until an outlet whose id is empty is picked; that empty id marks the store-not-in-list
     * row.
     */
    private String clientId = " ";
    /**
     * adminId is the stored "parentId" value; many branches compare it with fixed ids to change
     * labels, layouts and submit paths.
     */
    private String adminId, agentFilter;
    /**
     * declareBreak comes from the stored "DeclareBreak" flag; while true, the submit button
     * refuses instant tasks and asks for the deviation to be ended.
     */
    private boolean isCustomForm, declareBreak;
    /**
     * Outlet types from the form response, behind spinnerA with a prompt row first; when the list
     * is non-empty the submit button requires a type, and picking one reloads the outlet list.
     */
    private List<OutletTypeListModel> outletTypes = new ArrayList<>();
    private Uri attachmentUri;
    private final int defaultId = 0;
    private final int locationRequestCode = 1001;
    /**
     * Starts empty so validateAndSubmitOutlet can compare it with OTHER before any enquiry-from
     * row has been picked.
     */
    private String enquiryFromName = "";
    /**
     * enquiryFromId is the chosen enquiry-from id. callTypeRequired is the call-type flag from the
     * form response; when 1 the call-type spinner is shown and the submit refuses its prompt row.
     */
    private int enquiryFromId, clientCategoryVisible, clientTypeEnabled, assetRequired,
            callTypeRequired, dueDay;
    /**
     * Report choices from the form response. When the server sends none, loadFormData adds a
     * single "No Report" entry. The dynamic-report spinner has no prompt row and indexes this list
     * directly; the report sheet and filterReports also read it.
     */
    private List<AddScheduleTaskFormDynamicReportModel> dynamicReports = new ArrayList<>();
    /**
     * Outlets for the outlet spinner. When taskPriority is 2 the spinner has one row per outlet
     * and no prompt, so row p is entry p; otherwise a prompt row leads and row p is entry p - 1.
     */
    private List<AddScheduleTaskFormMappedOutletsModel> mappedOutlets = new ArrayList<>();
    /**
     * Opportunities of the chosen outlet; created in onCreateView and refilled by
     * loadOpportunities.
     */
    private List<GetOpportunitiesBaseResponse.Data> opportunities;
    private Integer lastSelectedId = 0;
    /**
     * Entries that loadAssetCategories receives; they back the asset-category spinner, whose
     * branch reads position - 1 and then loads brands for that entry's id.
     */
    private final List<CustomerAssetsSerialNumberModel> assetSerialNumbers = new ArrayList<>();
    /**
     * Brands that loadAssetBrands receives for a category; they back the asset-brand spinner, read
     * at position - 1.
     */
    private final List<AssetBrandsBasedOnCategoryIdBaseResponse.AssetBrandsBasedOnCategoryIdModel> assetBrands = new ArrayList<>();
    /**
     * Models that loadAssetModels receives, followed by an "Add Model" entry with id 0; they back
     * the asset-model spinner, read at position - 1.
     */
    private final List<CustomerAssetsSerialNumberModel> assetModels = new ArrayList<>();
    /**
     * Routes from the form response; they back the route spinner, whose prompt row makes its
     * branch read position - 1.
     */
    private List<RoutesModel> routes = new ArrayList<>();
    private int agentCount;
    /**
     * Options of the admin spinner shown for one adminId value; row 0 is the prompt.
     */
    private final String[] acmStatusOptions = new String[]{"Select Client Type", "Single Kothi/Villa",
            "Single Apartment", "Hotel", "Hospital", "Mall/Showroom/Infra/Commercial",
            "Multiple Apartments/Multiple Villa's Project"};
    /**
     * Options of the type spinner shown for one adminId value: a prompt followed by three closure
     * choices.
     */
    private final String[] requiredPermissions = new String[]{"Select Closure Type", "Closed Onsite",
            "Closed Offsite", "Both"};
    /**
     * Agents that loadAgents receives; they back the manager-agent spinner (read at position - 1)
     * and the bottom sheet that the manager-agents input opens.
     */
    private final ArrayList<ManagerAgentsModel> managerAgents = new ArrayList<>();
    private String agentEmails;
    private String customerPhone;
    private String customerPhoneCountry, clientTypeCode;
    /**
     * startTime and endTime keep the HH:mm:ss text of the last submit; addCalendarEvent joins each
     * with assetSerialNumber and then clears them.
     */
    private String startTime;
    private String endTime;
    private String description;
    private int dayCount;
    /**
     * routeId comes from the route spinner and filters the outlet requests; countryCode, from the
     * stored "countryId", decides the phone length limit (10 or 12); entityTypeId, from the stored
     * "opportunity" setting, loads opportunities for a picked outlet when 1; assetCategoryId2 and
     * assetContractTypeId come from the asset-category and contract-type spinners.
     */
    private Integer frequencyId, routeId, countryCode = 0, campaignId = 0, entityTypeId = 0,
            assetCategoryId2 = 0, assetContractTypeId;
    private Integer outletTypeId, entityId;
    private Integer routeTypeId = 0, brandTypeId = 0, reportTypeId = 0, priorityId = 0, visitTypeId = 0;
    /**
     * currentDate is today as yyyy-MM-dd, fixed when the view is created; onClick compares the
     * chosen task date with it to decide which time picker opens.
     */
    private String endDay, currentDate;
    /**
     * endHour, like endMinute and endSecond, is written by storeEndTime and sets the earliest time
     * that showEndTimeFeaturePicker allows.
     */
    private int dynamicReportVisible, endHour;
    private Integer agentScheduleTaskId;
    /**
     * The stored "updateClientStatus" setting. 0 picks the update_client_status_old array and its
     * 1/0 status mapping; 2 removes the prompt row from the outlet spinner and appends the
     * preselected outlet to it.
     */
    private Integer taskPriority, assetTypeId;
    /**
     * Formats with at most seven fraction digits and no trailing zeros, e.g. 12.345678912 becomes
     * "12.3456789" and 12.5 stays "12.5"; handed out through getDecimalFormat.
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("#.#######");
    /**
     * Support agents chosen for the task; in the 453/456 flow each one becomes its own task.
     * addSupportAgentChip skips an agent whose id is already present, while handleAgentsSubmit and
     * the 456 spinner branch add without that check.
     */
    private final List<TaskSupportAgentsEntityManagerModel> supportAgents = new ArrayList<>();
    /**
     * Enquiry-from entries from loadSiteFormData; a LinkedList so the prompt can be put first and
     * "Other" last.
     */
    private final LinkedList<SalesAgentAllRoutesModel> routeQueue = new LinkedList<>();
    /**
     * otpCheck is set to 1 when complaintRequired is 1 and to 2 when outletSyncFlag is 1, the
     * second winning when both hold; it is never reset, so a later submit keeps an earlier value.
     */
    private int otpCheck, dayReportCount, totalReportCount;

    /**
     * Public no-argument constructor, which the fragment framework needs to recreate the fragment;
     * all setup happens in onCreateView.
     */
    public AddNewTaskScheduleFragment() {

    }

    /**
     * Returns multipleReportStatus; loadFormData hides layoutK when it is 1 and the form has no
     * dynamic reports.
     */
    static int getSelectedTabIndex(AddNewTaskScheduleFragment fragment) {
        return fragment.multipleReportStatus;
    }

    /**
     * Static bridge that lets the anonymous callbacks reach the private dismissLoadingDialog.
     */
    static void hideLoadingDialog(AddNewTaskScheduleFragment fragment) {
        fragment.dismissLoadingDialog();
    }

    /**
     * Shows the loader, then lets NetworkUtils.checkConnection run SubmitAddAsset with this
     * fragment and the model once connectivity is known; the add-equipment button calls it after
     * its checks pass.
     */
    private void submitAddAsset(SubmitAddAssetModel model) {
        showLoading();
        NetworkUtils.checkConnection(getActivity(), new SubmitAddAsset(this, model));
    }

    /**
     * Returns closureTypeId, which updateTaskStatus passes to the result dialog as the task type
     * that decides where OK navigates.
     */
    static Integer getSelectedClientTypeIndex(AddNewTaskScheduleFragment fragment) {
        return fragment.closureTypeId;
    }

    /**
     * Forwards to showResultMessage; status 0 makes OK go to the dashboard, 1 to the task detail
     * (or to the dashboard when agentAction is 424).
     */
    static void notifyTaskSaved(AddNewTaskScheduleFragment fragment, Integer status, AgentScheduleTasksModel showScheduleTasksWithList, String message) {
        fragment.showResultMessage(status, showScheduleTasksWithList, message);
    }

    /**
     * Sends all schedules in one addMultiTasks request, used by the 453/456 flow after one model
     * per support agent has been built. On success the form is reloaded and a dialog reports the
     * result; a 401 shows the server's message instead.
     */
    private void submitMultipleTasks(List<SubmitAddNewTaskScheduleModel> schedules) {
        showLoading();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // One request carries the whole list, so the server answers once for the batch
                // rather than once per agent.
                getApiService(AddNewTaskScheduleFragment.this).addMultiTasks(schedules).enqueue(new Callback<DataIntegerBaseResponse>() {
                    // A transport failure only closes the loader; no message is shown.
                    @Override
                    public void onFailure(@NotNull Call<DataIntegerBaseResponse> call, @NotNull Throwable t) {
                        hideLoadingDialog(AddNewTaskScheduleFragment.this);
                    }

                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
                        hideLoadingDialog(AddNewTaskScheduleFragment.this);
                        DataIntegerBaseResponse model = response.body();
                        // A 401 has no parsed body; its reason sits in the error body as JSON with
                        // a "message" key. Parse failures are printed, and the status check below
                        // still runs and finds a null model.
                        if (response.code() == 401) {
                            try {
                                if (response.errorBody() != null) {
                                    String errorString = response.errorBody().string();
                                    JSONObject originalResponse = new JSONObject(errorString);
                                    AppUtils.showBoldSnackbarShort(getBinding(AddNewTaskScheduleFragment.this).rootLayout,
                                            originalResponse.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Reloading first refreshes the form's lists for the next task; type 0
                        // makes the dialog's OK go to the dashboard.
                        if (model != null && model.getStatus()) {
                            reloadData(AddNewTaskScheduleFragment.this);
                            notifyTaskSaved(AddNewTaskScheduleFragment.this, 0, null, "Mutliple Tasks Added Successfully");
                        }
                    }
                });
            }

            // Without a network the loader is dismissed here, because no response callback will
            // run to do it.
            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(getBinding(AddNewTaskScheduleFragment.this).rootLayout,
                        getString(R.string.noNetworkMessage));
                hideLoadingDialog(AddNewTaskScheduleFragment.this);
            }
        });
    }

    /**
     * Returns clientId; submitGeoTag passes it to updateTaskDate so the just-tagged outlet's
     * coordinates are reloaded.
     */
    static String getPlaceholderText(AddNewTaskScheduleFragment addNewTaskScheduleFragment) {
        return addNewTaskScheduleFragment.clientId;
    }

    /**
     * Static bridge to the private updateTaskStatus.
     */
    static void forwardTaskStatusUpdate(AddNewTaskScheduleFragment addNewTaskScheduleFragment, UpdateTaskStatusModel updateTaskStatus) {
        addNewTaskScheduleFragment.updateTaskStatus(updateTaskStatus);
    }

    /**
     * Shows the loader and hands every field to SubmitNewTask, run by NetworkUtils.checkConnection
     * once connectivity is known. onClick uses it for instant tasks (taskScheduleType 1) and only
     * while declareBreak is false.
     */
    private void submitInstantTask(int closureStatus, Integer taskPriority, Integer mappedCampaignId, String endDay,
                               String eventTime, String eventName, String eventLatitude, String eventLongitude,
                               Integer outletTypeId, String eventAddress, Integer outletSizeId, Integer outletCategoryId,
                               Integer outletStatusId, Integer productCategory, String agentEmails, Integer assetTypeId,
                               String productModel, Integer brandId, String productSerialNumber, String remark2,
                               String remark3, String remark4, Integer contractTypeId, String remark5,
                               int requiredParticipationsCount, Integer sprintTypeId, Integer callTypeId,
                               Integer customerId, String scheduleName, double latitude, double longitude,
                               Integer agentId, Integer routeId, Integer subCategoryId, Integer townId,
                               Integer territoryId, List<TaskScheduleReportsModel> customerOutletReportList) {
        showLoading();
        NetworkUtils.checkConnection(getActivity(), new SubmitNewTask(this, closureStatus, taskPriority, mappedCampaignId,
                endDay, eventTime, eventName, eventLatitude, eventLongitude, outletTypeId, eventAddress, outletSizeId,
                outletCategoryId, outletStatusId, productCategory, agentEmails, assetTypeId, productModel, brandId,
                productSerialNumber, remark2, remark3, remark4, contractTypeId, remark5, requiredParticipationsCount,
                sprintTypeId, callTypeId, customerId, scheduleName, latitude, longitude, agentId, routeId,
                subCategoryId, townId, territoryId, customerOutletReportList));
    }

    static String getTaskDescription(AddNewTaskScheduleFragment addNewTaskScheduleFragment) {
        return addNewTaskScheduleFragment.clientTypeCode;
    }

    /**
     * Shows the loader and runs SubmitAssetModel once connectivity is known; the add-model button
     * calls it after its three fields pass.
     */
    private void submitAddAssetTask(AddAssetModelTask model) {
        showLoading();
        NetworkUtils.checkConnection(getActivity(), new SubmitAssetModel(this, model));
    }

    /**
     * Shows the loader and runs SubmitTaskScheduleAction with the form fields and the
     * support-agent list. onClick reaches it only when clientTypeIndex is 2, adminId equals one
     * fixed value and the task is scheduled or multi-day (type 0 or 2).
     */
    private void submitTaskForSupportAgents(
            Integer taskPriority,
            Integer mappedCampaignId,
            String endDay,
            String eventTime,
            String eventName,
            String eventLatitude,
            String eventLongitude,
            Integer outletTypeId,
            String eventAddress,
            Integer outletSizeId,
            Integer outletCategoryId,
            Integer outletStatusId,
            Integer productCategory,
            String agentEmails,
            Integer assetTypeId,
            String productModel,
            Integer brandId,
            String productSerialNumber,
            String remark2,
            String remark3,
            String remark4,
            Integer contractTypeId,
            String remark5,
            List<TaskSupportAgentsEntityManagerModel> agentsList,
            int closureMode, Integer assignedTaskId) {
        showLoading();
        NetworkUtils.checkConnection(getActivity(),
                new SubmitTaskScheduleAction(this, taskPriority,
                        mappedCampaignId, endDay, eventTime, eventName, eventLatitude,
                        eventLongitude, outletTypeId, eventAddress, outletSizeId, outletCategoryId,
                        outletStatusId, productCategory, agentEmails, assetTypeId, productModel, brandId,
                        remark5, remark2, remark3, remark4, contractTypeId,
                        agentsList, closureMode, assignedTaskId));
    }

    /**
     * Returns entityList2, which the task-category branch reads and loadFormData clears.
     */
    static List getRouteEntities(AddNewTaskScheduleFragment addNewTaskScheduleFragment) {
        return addNewTaskScheduleFragment.entityList2;
    }

    /**
     * Adds an agent to supportAgents and shows a removable chip, unless an agent with the same id
     * is there. Only the stored id is trimmed and the match ignores case: a stored " A12 " matches
     * a new "a12", but a stored "A12" does not match a new " A12".
     */
    private void addSupportAgentChip(TaskSupportAgentsEntityManagerModel agentInfo) {
        boolean alreadyAdded = false;
        for (TaskSupportAgentsEntityManagerModel agent : supportAgents) {
            if (agent.getAgentId().trim().equalsIgnoreCase(agentInfo.getAgentId())) {
                alreadyAdded = true;
                break;
            }
        }
        // List and chip group change together so removeAgentChip can undo both with one close-icon
        // tap.
        if (!alreadyAdded) {
            supportAgents.add(agentInfo);
            Chip chip = createAgentChip(binding.chipGroup, agentInfo);
            binding.chipGroup.addView(chip);
        }
    }

    /**
     * Shows the loader and runs SubmitAddNewTaskScheduleAction with every field; onClick uses it
     * for scheduled (type 0) and multi-day (type 2) tasks.
     */
    private void submitScheduledTask(int closureStatus, Integer taskPriority, Integer mappedCampaignId, String endDay,
                                       String eventTime, String eventName, String eventLatitude, String eventLongitude,
                                       Integer outletTypeId, String eventAddress, Integer outletSizeId,
                                       Integer outletCategoryId, Integer outletStatusId, Integer productCategory,
                                       String agentEmails, int assetTypeId, String productModel, Integer brandId,
                                       String productSerialNumber, String remark2, String remark3, String remark4,
                                       Integer contractTypeId, String remark5, int requiredParticipationsCount,
                                       Integer sprintTypeId, Integer callTypeId, Integer customerId,
                                       String scheduleName, double latitude, double longitude, Integer agentId,
                                       Integer routeId, Integer subCategoryId, Integer townId, Integer territoryId,
                                       List<TaskScheduleReportsModel> customerOutletReportList) {
        showLoading();
        NetworkUtils.checkConnection(getActivity(),
                new SubmitAddNewTaskScheduleAction(
                        this, closureStatus, taskPriority,
                        mappedCampaignId, endDay, eventTime, eventName,
                        eventLatitude, eventLongitude, outletTypeId, eventAddress, outletSizeId,
                        outletCategoryId, outletStatusId, productCategory, agentEmails, assetTypeId, productModel,
                        brandId, productSerialNumber, remark2, remark3, remark4, contractTypeId, remark5,
                        requiredParticipationsCount, sprintTypeId, callTypeId, customerId, scheduleName,
                        latitude, longitude, agentId, routeId, subCategoryId, townId, territoryId,
                        customerOutletReportList));
    }

    /**
     * Returns agentEntities, the list behind the task-location spinner.
     */
    static List getAgentEntities(AddNewTaskScheduleFragment addNewTaskScheduleFragment) {
        return addNewTaskScheduleFragment.agentEntities;
    }

    /**
     * Shows the loader and runs SubmitOutlet with the model; used by the general add-outlet path,
     * while the site/firm path of validateAndSubmitOutlet goes through submitAddOutlet.
     */
    private void submitNewOutlet(AddOutletModel model) {
        showLoading();
        NetworkUtils.checkConnection(getActivity(), new SubmitOutlet(this, model));
    }

    /**
     * Asks the server for the number to dial for a customer and opens the dialer with it.
     * ACTION_DIAL only prefills the number, so no call permission is needed and the user still
     * places the call.
     */
    private void callCustomer(String phoneNumber, String phoneCountry, Integer customerId) {
        showLoading();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                SubmitAgentCallToCustomerModel model = new SubmitAgentCallToCustomerModel(
                        phoneNumber, phoneCountry, customerId);
                getApiService(AddNewTaskScheduleFragment.this).submitAgentCallToCustomer(model)
                        .enqueue(new Callback<DataStringBaseResponse>() {
                            @Override
                            public void onFailure(@NotNull Call<DataStringBaseResponse> call, @NotNull Throwable t) {
                                hideLoadingDialog(AddNewTaskScheduleFragment.this);
                            }

                            @Override
                            public void onResponse(Call<DataStringBaseResponse> call, Response<DataStringBaseResponse> response) {
                                hideLoadingDialog(AddNewTaskScheduleFragment.this);
                                DataStringBaseResponse model = response.body();
                                if (model != null && model.getStatus()) {
                                    String phoneNumber = model.getData();
                                    // A successful reply can still carry no number; the user is
                                    // told and nothing opens.
                                    if (phoneNumber == null) {
                                        AppUtils.showBoldSnackbarShort(getBinding(AddNewTaskScheduleFragment.this).rootLayout,
                                                "Phone Number is Empty");
                                        return;
                                    }
                                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                                    callIntent.setData(Uri.parse("tel:" + phoneNumber));
                                    // resolveActivity returns null when no installed app handles
                                    // the dial intent, e.g. on a tablet without a phone app; then
                                    // nothing starts instead of throwing.
                                    if (callIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
                                        startActivity(callIntent);
                                    }
                                } else {
                                    // A false status or a missing body gives the generic no-data
                                    // message.
                                    AppUtils.showBoldSnackbarShort(getBinding(AddNewTaskScheduleFragment.this).rootLayout,
                                            getString(R.string.noDataError));
                                }
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                // No network: tell the user and close the loader, since no reply will arrive.
                AppUtils.showBoldSnackbarShort(getBinding(AddNewTaskScheduleFragment.this).rootLayout,
                        getString(R.string.noNetworkMessage));
                hideLoadingDialog(AddNewTaskScheduleFragment.this);
            }
        });
    }

    /**
     * Returns selectedEntities, which loadFormData clears on each load.
     */
    static List getSelectedEntities(AddNewTaskScheduleFragment addNewTaskScheduleFragment) {
        return addNewTaskScheduleFragment.selectedEntities;
    }

    /**
     * Request code for the location permission. checkLocationPermission passes the literal 1001,
     * the same value, so a grant reaches startLocationUpdates through onRequestPermissionsResult.
     */
    private static final int SHIFT_PERMISSION_REQUEST_CODE = 1001;

    /**
     * Same value as CALENDAR_PERMISSION_CODE, so the result of requestCalendarPermission's request
     * is matched here and a grant calls addCalendarEvent.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 10010;

    private Integer outletListType;

    /**
     * Id of the outlet type chosen in spinnerA. It picks the site or firm layout for a
     * store-not-in-list choice (232 or 233), is compared with OUTLET_ID and ARCHITECT_ID when
     * validating, and is sent as the new outlet's type.
     */
    private Integer outletType;

    /**
     * Reports attached to a task, filled by the report sheet or by the dynamic-report spinner when
     * reportMode is 1. Created once in onCreateView; every task model in a multi-agent submit gets
     * this same list object.
     */
    private List<TaskScheduleReportsModel> selectedReports;

    /**
     * Settings id of the product-type row, set by the product-type branch of onItemSelected.
     */
    private Integer priorityCode;

    /**
     * Copied from the form response's multipleReportsStatus. When 1, picking an outlet loads its
     * string data, the submit sets otpCheck to 2 and builds a complaint number, and loadFormData
     * may show inputLayoutF.
     */
    private Integer outletSyncFlag;

    /**
     * When 1, picking an outlet calls checkOutletDistance with the live latitude and longitude to
     * fetch that outlet's assets.
     */
    private int distanceCheckFlag;

    private String siteType;

    /**
     * Name of the chosen outlet, or the "outletName" argument when roleId is 2; shown after adding
     * an outlet and sent with tasks and assets.
     */
    private String clientName2;

    /**
     * Asset serial-number flag from the form response; when 1, picking an outlet loads its string
     * data and loadFormData may show inputLayoutF.
     */
    private Integer assetSerialFlag;

    /**
     * Together with categoryCode "19" as an alternative, makes a picked outlet's stored
     * coordinates load through loadOutletCoordinates.
     */
    private boolean outletCoordinatesEnabled;

    private double radius;

    private BackPressHandler backPressHandler;

    private BackPressCallback backPressCallback;

    /**
     * Set through setReportMode; when 1, a pick in the dynamic-report spinner decides
     * multipleReportStatus and selectedReports.
     */
    private Integer reportMode;

    private int formState;

    /**
     * Status code sent with a new outlet, mapped from the status spinner's row in onItemSelected.
     */
    private int clientStatus;

    /**
     * Serial number of the asset picked in the asset spinner.
     */
    private String assetSerialNumber2;

    private String templateId;

    /**
     * Backs the product-category spinner (spinnerE); read at position - 1.
     */
    private List<AddScheduleTaskFormEntityListModel> productCategories = new ArrayList<>();

    private Integer opportunityFlag;

    /**
     * Static report id of the chosen dynamic report; sent with tasks.
     */
    private Integer staticReportId;

    /**
     * Written by the opportunity spinner with the chosen opportunity's id and sent as the task's
     * assetId; setAssetId also writes it.
     */
    private Integer assetId;

    /**
     * Id from the asset-model spinner, 0 for the "Add Model" row; sent as the model of a new
     * asset.
     */
    private Integer assetModelId;



    /**
     * Removes the back-press callback when the fragment stops; both references are checked so
     * removal happens only for a registered pair.
     */
    @Override
    public void onStop() {
        super.onStop();

        if (backPressHandler != null && backPressCallback != null) {
            backPressHandler.remove(backPressCallback);
        }
    }

    @Override
    public void onDestroyView() {
        // Location updates are removed with the view, so the callback no longer holds it.
        if (fusedLocationClient != null && locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        super.onDestroyView();
    }



    /**
     * The controller comes from the activity's nav host rather than from this fragment, and it is
     * stored only now, after onCreateView; navigation happens later from dialogs and clicks.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navController = Navigation.findNavController(requireActivity(), in.newtel.abt.onthego.R.id.my_nav_host_fragment);
    }



    /**
     * Single handler for every spinner, branching on the spinner's id. Most adapters start with a
     * prompt row, so a branch acts only when position > 0 and reads its list at position - 1; e.g.
     * picking the third row (position 2) of the route spinner reads routes.get(1). The
     * dynamic-report, client-location, status and enquiry-from branches, and the outlet branch
     * when taskPriority is 2, index differently.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        int spinnerId = parent.getId();

        if (spinnerId ==in.newtel.abt.onthego.R.id.spnTaskType) {
            if (position > 0) {
                // Call-type row: its settings id goes into assetCategoryId, which later becomes
                // the category when adding an asset or a model.
                String taskValue = entityList.get(position - 1).getTaskValue();
                assetCategoryId = entityList.get(position - 1).getSettingsId();
                AppLogger.log("onItemSelected: Task Type " + taskValue + "   id " + assetCategoryId);

            }
        }
        else if (spinnerId ==in.newtel.abt.onthego.R.id.spnTaskLocation) {
            if (position > 0) {
                // Task-location row: its settings id goes into brandId.
                String taskValue = agentEntities.get(position - 1).getTaskValue();
                brandId = agentEntities.get(position - 1).getSettingsId();
                AppLogger.log("onItemSelected: Task Location " + taskValue + "   id " + brandId);
            }
        }
        else if (spinnerId ==in.newtel.abt.onthego.R.id.spnClosureType) {
            if (position > 0) {
                // Stores spinnerD's row index, not a settings id; that index is sent as
                // closureTypeIndex.
                closureTypeIndex = binding.spinnerD.getSelectedItemPosition();
        }

        } else if (spinnerId ==in.newtel.abt.onthego.R.id.spnTaskCategory) {
            if (position > 0) {
                // Task-category row: only logged; no field keeps the choice.
                String taskValue = entityList2.get(position - 1).getTaskValue();
                Integer id1 = entityList2.get(position - 1).getSettingsId();
                AppLogger.log("onItemSelected: Task Category " + taskValue + "   id " + id1);

            }
        }
        else if (spinnerId ==in.newtel.abt.onthego.R.id.spnRoute) {
            if (position > 0) {
                // Picking a route reloads the outlet list for that route with outlet type 0;
                // choosing an outlet type later repeats the request with that type and this
                // routeId.
                String routeName = routes.get(position - 1).getRouteName();
                routeId = routes.get(position - 1).getRouteId();
                AppLogger.log("onItemSelected: Task Route Name " + routeName + "   id " + routeId);
                loadOutletsForTaskType(mcId, 0, routeId);
            }
        }
        else if (spinnerId ==in.newtel.abt.onthego.R.id.spnClientType) {
            if (position > 0) {
                // Client-type row: its settings id goes into clientType, sent with every task.
                String taskValue = clientTypes.get(position - 1).getTaskValue();
                clientType = clientTypes.get(position - 1).getSettingsId();
                AppLogger.log("onItemSelected: Client Type " + taskValue + "   id " + clientType);

            }
        }
        else if (spinnerId ==in.newtel.abt.onthego.R.id.spnClientCategory) {
            if (position > 0) {
                // Client-category row: the settings id goes into clientTypeIndex, where the value
                // 2 changes the submit rules (no client needed, and a separate path for one
                // adminId).
                String taskValue = assetBrandList.get(position - 1).getTaskValue();
                clientTypeIndex = assetBrandList.get(position - 1).getSettingsId();
                AppLogger.log("onItemSelected: Client Category " + taskValue + "   id " + clientTypeIndex);

            }
        }

        else if (spinnerId ==in.newtel.abt.onthego.R.id.spnProductCategory) {
            if (position > 0) {
                String taskValue = productCategories.get(position - 1).getTaskValue();
                productCategory = productCategories.get(position - 1).getSettingsId();
                AppLogger.log("onItemSelected: Product Category " + taskValue + "   id " + productCategory);

            }
        }
        else if (spinnerId ==in.newtel.abt.onthego.R.id.spnProductType) {
            if (position > 0) {
                String taskValue = entityListAll.get(position - 1).getTaskValue();
                priorityCode = entityListAll.get(position - 1).getSettingsId();
                AppLogger.log("onItemSelected: Product Type " + taskValue + "   id " + priorityCode);

            }
        }else if (spinnerId ==in.newtel.abt.onthego.R.id.spnTaskAssetSINo) {
        if (position > 0) {
            // Asset row: reads assetOwners at position - 1 and keeps its serial number, model and
            // id for the task and for the contract-type request.
            String assetName = assetOwners.get(position - 1).assetName;
            assetSerialNumber2 = assetOwners.get(position - 1).serialNumber;
            assetModel = assetOwners.get(position - 1).modelNumber;
            assetId2 = assetOwners.get(position - 1).id;
            // installDate is boxed; when present it is formatted through longValue, otherwise the
            // install-date row is hidden so an earlier asset's date does not stay visible.
            if (assetOwners.get(position - 1).installDate != null) {
                binding.inputLayoutD.setVisibility(View.VISIBLE);
                binding.inputC.setText(DateUtils.formatDate(assetOwners.get(position - 1).installDate.longValue()));
            } else {
                binding.inputLayoutD.setVisibility(View.GONE);
            }

            // Contract types depend on the asset, so every asset choice asks again;
            // loadContractTypes clears the previous list when the answer arrives.
            SubmitAssetContractTypesModel submitAssetContractTypesModel = new SubmitAssetContractTypesModel();
            submitAssetContractTypesModel.adminId = adminId;
            submitAssetContractTypesModel.assetId = assetId2;
            loadContractTypes(submitAssetContractTypesModel);

            AppLogger.log("onItemSelected: Assets SI No " + assetName + "   id " + assetId2);
        }
    }else if (parent.getId() == in.newtel.abt.onthego.R.id.spnAssetContractType) {
        if (position > 0) {
            // Contract-type row: keeps the settings id as assetContractTypeId.
            String taskName = contractTypes.get(position - 1).taskName;
            assetContractTypeId = contractTypes.get(position - 1).settingsId;
        }
    }
        else if (spinnerId ==in.newtel.abt.onthego.R.id.spnDynamicForm) {
            // This spinner has no prompt row: position indexes dynamicReports directly, and
            // position 0 is a real report or the "No Report" placeholder. selectedReports is
            // emptied first so each choice replaces the previous one.
            selectedReports.clear();//Report selection from spinner
            String reportName = dynamicReports.get(position).getReportName();
            reportId = dynamicReports.get(position).getReportId();
            Integer reportType = dynamicReports.get(position).getReportType();
            staticReportId = dynamicReports.get(position).getStaticReportId();
            Integer checkListReportTypeId = dynamicReports.get(position).checkListReportTypeId;

            // Only with reportMode 1 does the choice set the report mode: the row named "All
            // Reports" gives 2 and leaves selectedReports empty, any other row gives 1 with that
            // single report.
            if (reportMode == 1) {
                if (reportName.equals("All Reports")) {
                    multipleReportStatus = 2;
                } else {
                    multipleReportStatus = 1;
                    TaskScheduleReportsModel taskScheduleReportsModel = new TaskScheduleReportsModel();
                    taskScheduleReportsModel.reportId = reportId;
                    taskScheduleReportsModel.reportName = reportName;
                    taskScheduleReportsModel.staticReportId = staticReportId;
                    taskScheduleReportsModel.checkListReportId = checkListReportTypeId;
                    selectedReports.add(taskScheduleReportsModel);
                }

            }
            AppLogger.log("onItemSelected: Report Name " + reportName + "   id " + reportId + " type " + reportType + " multipleReportStatus " + multipleReportStatus);

        }
        else if (spinnerId ==in.newtel.abt.onthego.R.id.spnOutlets) {

            // In this mode the outlet list has no leading prompt entry
            if (taskPriority == 2) {
                // Row p is mappedOutlets entry p, e.g. row 0 is the first outlet.
                clientName2 = mappedOutlets.get(position).getOutletName();
                clientId = mappedOutlets.get(position).getOutletId();

                // Coordinates are requested for categoryCode "19" or when
                // outletCoordinatesEnabled, before the empty-id test below.
                if (categoryCode.equals("19") || outletCoordinatesEnabled) loadOutletCoordinates(clientId);
                // An empty id marks the store-not-in-list row; a real outlet hides the add-outlet
                // and site sections and starts the follow-up requests its flags ask for.
                if (!clientId.equals("")) {
                    binding.extraB.storeNotInListLayout.setVisibility(View.GONE);
                    binding.extraB.siteSectionLayout.setVisibility(View.GONE);
                    binding.extraB.siteLayout.setVisibility(View.GONE);
                    if (distanceCheckFlag == 1) {
                        checkOutletDistance(clientId, latitude, longitude);
                    }
                    if (clientId != null && (assetSerialFlag == 1 || outletSyncFlag == 1)) {
                        loadStringData(mcId, clientId);//Load asset SI No by client ID
                    }

                } else {
                    binding.extraB.storeNotInListLayout.setVisibility(View.VISIBLE);
                }

            } else {

                // Row 0 is the prompt and is ignored; row p reads entry p - 1, e.g. row 1 is the
                // first outlet.
                if (position > 0) {
                    clientName2 = mappedOutlets.get(position - 1).getOutletName();
                    clientId = mappedOutlets.get(position - 1).getOutletId();
                    // An empty id marks the store-not-in-list row: the add-outlet section appears,
                    // and for one adminId the site or firm variant is chosen by outletType.
                    if (clientId.equals("")) {

                        AppLogger.log("onItemSelected: store not in list ");

                        binding.extraB.storeNotInListLayout.setVisibility(View.VISIBLE);

                        // outletType 232 gets the site variant: site hints, the site section and
                        // extra rows, plus the enquiry-from list that loadSiteFormData fills.
                        if (adminId.equals("ACMARBLE") && outletType == 232) {

                            binding.extraB.siteNameInput.setHint("Site Name");
                            binding.extraB.siteAddressInput.setHint("Site Address");

                            binding.extraB.firmLayout.setVisibility(View.GONE);
                            binding.extraB.siteLayout.setVisibility(View.VISIBLE);
                            binding.extraB.siteSectionLayout.setVisibility(View.VISIBLE);
                            binding.extraB.layoutX.setVisibility(View.GONE);
                            binding.extraB.layoutT.setVisibility(View.GONE);
                            binding.extraB.layoutW.setVisibility(View.GONE);
                            binding.extraB.layoutY.setVisibility(View.GONE);
                            binding.extraB.layoutU.setVisibility(View.GONE);
                            binding.extraB.layoutYExtra.setVisibility(View.VISIBLE);
                            binding.extraB.layoutXExtra.setVisibility(View.VISIBLE);
                            binding.extraB.layoutSExtra.setVisibility(View.VISIBLE);

                            binding.extraB.layoutI1.setVisibility(View.VISIBLE);


                            binding.extraB.layoutK.setVisibility(View.GONE);
                            binding.extraB.layoutL.setVisibility(View.GONE);

                            loadSiteFormData(mcId);
                        }

                        else if (adminId.equals("ACMARBLE") && outletType == 233) {

                            // outletType 233 gets the firm variant: firm hints and rows shown,
                            // site rows hidden, and no enquiry-from list is loaded.
                            binding.extraB.siteNameInput.setHint("Firm Name");
                            binding.extraB.siteAddressInput.setHint("Firm Address");

                            binding.extraB.firmLayout.setVisibility(View.VISIBLE);
                            binding.extraB.layoutX.setVisibility(View.VISIBLE);

                            binding.extraB.siteLayout.setVisibility(View.GONE);
                            binding.extraB.siteSectionLayout.setVisibility(View.GONE);

                            binding.extraB.layoutG1.setVisibility(View.GONE);
                            binding.extraB.layoutH1.setVisibility(View.GONE);

                            binding.extraB.layoutB1.setVisibility(View.GONE);
                            binding.extraB.layoutC1.setVisibility(View.GONE);


                            binding.extraB.layoutYExtra.setVisibility(View.GONE);
                            binding.extraB.layoutSExtra.setVisibility(View.GONE);
                            binding.extraB.layoutI1.setVisibility(View.GONE);


                            binding.extraB.layoutR0.setVisibility(View.VISIBLE);
                            binding.extraB.layoutJ0.setVisibility(View.VISIBLE);
                            binding.extraB.layoutXExtra.setVisibility(View.GONE);

                            binding.extraB.layoutN0.setVisibility(View.VISIBLE);
                            binding.extraB.layoutQ0.setVisibility(View.VISIBLE);

                            binding.extraB.layoutK.setVisibility(View.VISIBLE);
                            binding.extraB.layoutL.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A real outlet: the add-outlet sections are hidden, then each follow-up
                        // runs when its flag asks for it (assets by distance, coordinates,
                        // opportunities, string data).
                        binding.extraB.storeNotInListLayout.setVisibility(View.GONE);
                        binding.extraB.siteSectionLayout.setVisibility(View.GONE);
                        binding.extraB.siteLayout.setVisibility(View.GONE);

                        if (distanceCheckFlag == 1) {
                            checkOutletDistance(clientId, latitude, longitude);
                        }

                        if (categoryCode.equals("19") || outletCoordinatesEnabled) {
                            loadOutletCoordinates(clientId);
                        }
                        // entityTypeId 1 loads the outlet's opportunities into the opportunity
                        // spinner.
                        if(entityTypeId ==1 ){
                            loadOpportunities(new SubmitOpportunityModel(mcId, clientId));
                        }

                        // Either flag at 1 loads the string that fills dataText for this agent and
                        // outlet.
                        if (clientId != null && (assetSerialFlag == 1 || outletSyncFlag ==1 )) {
                            loadStringData(mcId, clientId);//Load asset SI No by client ID
                        }
                    }
                }
                AppLogger.log("onItemSelected: Outlet Name " + clientName2 + "   id " + clientId);
            }
        }
        else if (spinnerId ==in.newtel.abt.onthego.R.id.spinnerAddOutletClientLocation) {
            // No prompt row here: position 0 fills the input with the detected address (selection
            // 1), position 1 clears it for manual entry (selection 2).
            if (position == 0) {
                clientLocationSelection = 1;
                binding.extraB.inputM.setText(address);
                // With clientLocationLocked at 1 the detected address cannot be focused for
                // editing.
                binding.extraB.inputM.setFocusable(clientLocationLocked == 1 ? false : true);
            } else if (position == 1) {
                binding.extraB.inputM.setText("");
                clientLocationSelection = 2;
            }
        }

        else if (spinnerId ==in.newtel.abt.onthego.R.id.spinnerUpdateStatus) {// Update Status
            // Maps the status row to a code. With taskPriority 0, row 0 gives 1 and row 1 gives 0.
            // Otherwise, for one adminId row p gives p + 5 (rows 0-5 give 5-10), and for the rest
            // rows 0-3 give 0, 2, 3, 4; e.g. row 2 gives 7 for that admin and 3 for others. The
            // string arrays chosen in onCreateView must keep this order.
            if (taskPriority == 0) {
                if (position == 0) {
                    clientStatus = 1;
                } else if (position == 1) {
                    clientStatus = 0;
                }
            } else {
                if(adminId.equals("ACMARBLE")){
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
                }else{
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
            // The row's text is kept too and sent as the status name of a new outlet.
            clientStatusName = binding.extraB.statusSpinner.getSelectedItem().toString();
        }

        else if (spinnerId ==in.newtel.abt.onthego.R.id.spinnerClientType) {//Outlet Type
            if (position > 0) {
                // Outlet-type row: keeps the type id and reloads outlets for that type on the
                // current route; e.g. with routeId 12 chosen earlier, a type with id 5 requests
                // outlets of type 5 on route 12.
                String typeName = outletTypes.get(position - 1).getTypeName();
                outletType = outletTypes.get(position - 1).getId();
                outletTypes.get(position - 1).getType();
                AppLogger.log("onItemSelected: outlet type " + typeName + "   id " + outletType);

                loadOutletsForTaskType(mcId, outletType, routeId);//Load outlets by client type
            }
        }

        else if (spinnerId ==in.newtel.abt.onthego.R.id.spnASMs) {

            if (position > 0) {
                // Manager-agent row: mcId is overwritten with the agent's id, so later requests
                // that send mcId act for that agent.
                String name = managerAgents.get(position - 1).getName();
                mcId = managerAgents.get(position - 1).getId();

                AppLogger.log("onItemSelected: Manger agent Name " + name + "   id " + mcId);

                TaskSupportAgentsEntityManagerModel entityManagerModel = new TaskSupportAgentsEntityManagerModel();
                entityManagerModel.setAgentId(mcId);
                entityManagerModel.agentName = name;

                // With agentAction 453 the agent gets a chip and duplicates are skipped; with 456
                // it is only added to supportAgents, and the submit later rejects more than one.
                if (agentAction == 453) addSupportAgentChip(entityManagerModel);
                else if (agentAction == 456) supportAgents.add(entityManagerModel);
            }

        }else if (spinnerId ==in.newtel.abt.onthego.R.id.spinnerSiteType) {

            if (position > 0) {
                // The site type is kept as the row's text, not an id.
                siteType = binding.extraB.siteTypeSpinner.getSelectedItem().toString();
            }
        }
        else if (spinnerId == in.newtel.abt.onthego.R.id.spnTaskOpportunities) {
            // Position 0 is the "Select Opportunity" prompt, so position p reads opportunities
            // index p - 1.
            if (position > 0) {
                // The opportunity id is stored in assetId, which the submit sends as the task's
                // assetId.
                assetId = opportunities.get(position - 1).getId();
            }
        }
        //enquiryFrom
        else if (spinnerId ==in.newtel.abt.onthego.R.id.spinnerSiteEnquiryFrom) {

            // salesAgentRoutes is indexed by position directly. Position 0 is never read.
            if (position > 0) {
                enquiryFromId = salesAgentRoutes.get(position ).getId();
                enquiryFromName = salesAgentRoutes.get(position ).getName();


                AppLogger.log("onItemSelected: enquiryFrom " + enquiryFromId + " " + enquiryFromName);

                // The "Other" row appended by loadSiteFormData opens a free-text field;
                // validateAndSubmitOutlet then sends the typed text instead of "Other".
                if (enquiryFromName.equals("Other")){
                    binding.extraB.enquiryOtherLayout.setVisibility(View.VISIBLE);
                }
                else binding.extraB.enquiryOtherLayout.setVisibility(View.GONE);
            }


        }
        else if (spinnerId ==in.newtel.abt.onthego.R.id.spinnerAssetCategory) {//Asset Category
            if (position > 0) {
                // Asset-category row: keeps id and name, then loads the brands of that category.
                assetCategoryId2 = assetSerialNumbers.get(position - 1).getId();
                assetCategoryName = assetSerialNumbers.get(position - 1).getName();

                loadAssetBrands(assetCategoryId2);
            }
        }

        else if (spinnerId ==in.newtel.abt.onthego.R.id.spinnerAssetBrand) {
            if (position > 0) {
                // Asset-brand row: keeps the brand id and name, then loads that brand's models.
                assetBrandId = assetBrands.get(position - 1).getBrandId();
                assetBrandName = assetBrands.get(position - 1).getBrand();

                loadAssetModels(mcId, assetBrandId);

            }
        }

        else if (spinnerId ==in.newtel.abt.onthego.R.id.spinnerAssetModel) {//Asset Model
            if (position > 0) {
                // The name and number inputs are cleared first so the "Add Model" row starts with
                // them empty; a real model then refills them along with rating and description.
                binding.extraA.modelNameInput.setText("");
                binding.extraA.modelNumberInput.setText("");
                assetModelId = assetModels.get(position - 1).getId();
                assetModel = assetModels.get(position - 1).getName();
                if (!Objects.equals(assetModel, "Add Model")) {
                    binding.extraA.modelNameInput.setText(assetModel);
                    binding.extraA.modelNumberInput.setText(assetModel);
                    binding.extraA.ratingInput.setText(assetModels.get(position - 1).rating);
                    binding.extraA.descriptionInput.setText(assetModels.get(position - 1).description);
                }
                // The add-model section appears only for the "Add Model" row that loadAssetModels
                // appends.
                if (assetModel.equals("Add Model")){
                    binding.extraA.addModelLayout.setVisibility(View.VISIBLE);
                }else{
                    binding.extraA.addModelLayout.setVisibility(View.GONE);
                }

            }
        }
    }



    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Required method - implementation not needed
    }



    /**
     * Only the first grant result is read: for location that is the single permission requested,
     * for calendar it is WRITE_CALENDAR, the first of the two requested.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == SHIFT_PERMISSION_REQUEST_CODE) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocationUpdates();
            }
        } else if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                addCalendarEvent();
        }
    }

    /**
     * Must equal the name loadSiteFormData gives the row it appends, since that name opens the
     * free-text enquiry field.
     */
    private static final String OTHER = "Other";

    /**
     * Outlet-type id for which validateAndSubmitOutlet requires a site name and sends the
     * contact-person and enquiry fields.
     */
    private static final int OUTLET_ID = 155;

    /**
     * Same value as ARCHITECTS_ID; the name check uses this constant and the field mapping uses
     * the other, so the two must change together.
     */
    private static final int ARCHITECT_ID = 156;

    /**
     * Request code for the calendar permissions; equals REQUEST_CODE_PERMISSIONS, which
     * onRequestPermissionsResult matches.
     */
    private static final int CALENDAR_PERMISSION_CODE = 10010;

    private static final int ARCHITECTS_ID = 156;

    /**
     * Event id kept when the calendar insert returns no URI.
     */
    private static final int ID_BLANK = 0;

    /**
     * The "agentId" argument read when roleId is 2; sent as the sub-category of OUTLET_ID outlets
     * and passed on by the submit paths.
     */
    private String agentId2;


    private void validateAndSubmitOutlet() {
        // Reads every site/firm field up front; requireNonNull makes a null Editable fail at once
        // instead of producing a null string later.
        String name = Objects.requireNonNull(binding.extraB.siteName.getText()).toString();
        String address = Objects.requireNonNull(binding.extraB.address.getText()).toString();
        String contactPerson = Objects.requireNonNull(binding.extraB.contactPerson.getText()).toString();
        String contactNumber = Objects.requireNonNull(binding.extraB.keyPersonMobile.getText()).toString();
        String accountPerson = Objects.requireNonNull(binding.extraB.firmAccountsName.getText()).toString();
        String accountPersonMobile = Objects.requireNonNull(binding.extraB.firmAccountsMobile.getText()).toString();
        String architect = Objects.requireNonNull(binding.extraB.architectName.getText()).toString();
        String mobile = Objects.requireNonNull(binding.extraB.phoneNumber.getText()).toString();
        String email = Objects.requireNonNull(binding.extraB.mailId.getText()).toString();
        String lastName = Objects.requireNonNull(binding.extraB.ownerLastName.getText()).toString();
        String landLineNumber = Objects.requireNonNull(binding.extraB.ownerLandline.getText()).toString();
        String remarks = Objects.requireNonNull(binding.extraB.remarks.getText()).toString();
        String edtLastName = Objects.requireNonNull(binding.extraB.contactLastName.getText()).toString();
        String edtLandLineNumber = Objects.requireNonNull(binding.extraB.landlineNumber.getText()).toString();
        String enquiryOtherName = Objects.requireNonNull(binding.extraB.enquiryOther.getText()).toString();
        String edtWhatsAppNumber = Objects.requireNonNull(binding.extraB.whatsAppNumber.getText()).toString();
        String edtDob = Objects.requireNonNull(binding.extraB.dateOfBirth.getText()).toString();
        String edtAnniversary = Objects.requireNonNull(binding.extraB.ownerAnniversary.getText()).toString();
        String edtKeyEmail = Objects.requireNonNull(binding.extraB.keyPersonEmail.getText()).toString();
        String edtPan = Objects.requireNonNull(binding.extraB.panNumber.getText()).toString();
        String edtAadhar = Objects.requireNonNull(binding.extraB.aadharNumber.getText()).toString();
        String edtAccountsName = Objects.requireNonNull(binding.extraB.accountsName.getText()).toString();
        String edtAccountsMobile = Objects.requireNonNull(binding.extraB.accountsMobile.getText()).toString();
        String edtAccountEmail = Objects.requireNonNull(binding.extraB.accountPersonEmail.getText()).toString();
        // The sub-category spinner's displayed text, not an id, is what ARCHITECTS_ID outlets send
        // as their sub-category.
        String subCategoryType = binding.extraB.subCategorySpinner.getSelectedItem().toString();

        // Errors from an earlier try are cleared first, so only the first failing field shows an
        // error.
        binding.extraB.siteNameLayout.setErrorEnabled(false);
        binding.extraB.architectLayout.setErrorEnabled(false);

        // The name is required only for OUTLET_ID and ARCHITECT_ID; other types may leave it
        // empty.
        if (outletType == OUTLET_ID) {
            if (name.length() == 0) {
                binding.extraB.siteNameLayout.setError("Please enter Site Name");
                binding.extraB.siteName.requestFocus();
                return;
            }
        } else if (outletType == ARCHITECT_ID) {
            if (name.length() == 0) {
                binding.extraB.siteNameLayout.setError("Please enter Firm Name");
                binding.extraB.siteName.requestFocus();
                return;
            }
        }

        // The architect name is required for every outlet type.
        if (architect.length() == 0) {
            binding.extraB.architectLayout.setError("Please enter Architect Name");
            binding.extraB.architectName.requestFocus();
            return;
        }

        // Fields common to every type; route, status and type come from the spinners picked
        // earlier.
        AddOutletModel addOutletModel = new AddOutletModel();
        addOutletModel.setMcId(mcId);
        addOutletModel.setOutletName(name);
        addOutletModel.setAddress(address);
        addOutletModel.setRetailerId(architect);
        addOutletModel.setPhoneNum(mobile);
        addOutletModel.setMailId(email);
        addOutletModel.setRemarks(remarks);
        addOutletModel.setImage(customerTitle);
        addOutletModel.setRouteId(routeId);
        addOutletModel.setClientStatus(clientStatus);
        addOutletModel.setType(outletType);

        // Extra fields depend on the type; any other type sends only the common ones.
        if (outletType == OUTLET_ID) {
            addOutletModel.setContactPersonName(contactPerson);
            addOutletModel.setKeyPersonMobileNo(contactNumber);
            addOutletModel.setAccountsPersonName(accountPerson);
            addOutletModel.setAccountsPersonMobileNo(accountPersonMobile);
            addOutletModel.setLastName(edtLastName);
            addOutletModel.setLandlineNo(edtLandLineNumber);
            addOutletModel.setSubCategeoryId(agentId2);
            addOutletModel.setEnquiryFromId(enquiryFromId);
            // Picking "Other" sends the typed text as the enquiry source, e.g. "Other" with
            // "Walk-in" typed sends "Walk-in".
            if (enquiryFromName.equals(OTHER)) {
                addOutletModel.setEnquiryFromName(enquiryOtherName);
            } else {
                addOutletModel.setEnquiryFromName(enquiryFromName);
            }
        } else if (outletType == ARCHITECTS_ID) {

            // ARCHITECTS_ID outlets send the owner, identity and accounts fields instead of the
            // contact-person ones.
            addOutletModel.setLastName(lastName);
            addOutletModel.setLandlineNo(landLineNumber);
            addOutletModel.setWhatsupNo(edtWhatsAppNumber);
            addOutletModel.setDob(edtDob);
            addOutletModel.setOwnerAnniversary(edtAnniversary);
            addOutletModel.setSubCategeoryId(subCategoryType);
            addOutletModel.setPanNumber(edtPan);
            addOutletModel.setAadharNumer(edtAadhar);
            addOutletModel.setAccountsPersonName(edtAccountsName);
            addOutletModel.setAccountsPersonMobileNo(edtAccountsMobile);
            addOutletModel.setKeyPersonEmailid(edtKeyEmail);
            addOutletModel.setAccountPersonEmailid(edtAccountEmail);
        }

        submitAddOutlet(addOutletModel);
    }



    /**
     * Saves the device's live coordinates and address as the outlet's location. On success the
     * extraA section is hidden and the outlet's coordinates are reloaded.
     */
    private void submitGeoTag(SubmitOutletGeoTagModel geoTagModel) {
        showLoading();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                getApiService(AddNewTaskScheduleFragment.this).submitOutletGeoTag(geoTagModel).enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                    @Override
                    public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response) {
                        hideLoadingDialog(AddNewTaskScheduleFragment.this);
                        DataIntegerBaseResponse body = response.body();
                        if (body != null && body.getStatus()) {
                            binding.extraA.getRoot().setVisibility(View.GONE);
                            AppUtils.showBoldSnackbarShort(binding.textC, "Geo Tag is updated successfully");
                            // Reloading refreshes defaultLatitude and defaultLongitude, which the
                            // submit button's geo-tag check reads.
                            updateTaskDate(AddNewTaskScheduleFragment.this, getPlaceholderText(AddNewTaskScheduleFragment.this));
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.textC, getString(R.string.noDataError));
                        }
                    }

                    // A transport failure only closes the loader.
                    @Override
                    public void onFailure(ApiCall<DataIntegerBaseResponse> call, @NotNull Throwable t) {
                        hideLoadingDialog(AddNewTaskScheduleFragment.this);
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.textC, getString(R.string.noNetworkMessage));
                hideLoadingDialog(AddNewTaskScheduleFragment.this);
            }
        });
    }



    /**
     * Shows the loader and runs SubmitOutletDetails with the model; validateAndSubmitOutlet calls
     * it after its checks.
     */
    private void submitAddOutlet(AddOutletModel addOutletModel) {
        showLoading();
        NetworkUtils.checkConnection(getActivity(), new SubmitOutletDetails(this, addOutletModel));
    }



    /**
     * Sends a task-status update; success shows the result dialog with closureTypeId as its type,
     * failure the generic error.
     */
    private void updateTaskStatus(UpdateTaskStatusModel updateTaskStatusModel) {
        showLoading();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                getApiService(AddNewTaskScheduleFragment.this).updateTaskStatus(updateTaskStatusModel).enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                    @Override
                    public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response) {
                        hideLoadingDialog(AddNewTaskScheduleFragment.this);
                        DataIntegerBaseResponse body = response.body();
                        // Holds the HTTP status code of the reply, whether it succeeded or not.
                        int OPERATION_SUCCESS = response.code();
                        // 401 and 500 replies carry their reason as JSON with a "message" key in
                        // the error body; the status check below still runs and shows the generic
                        // error after it.
                        if (OPERATION_SUCCESS == 401 || OPERATION_SUCCESS == 500) {
                            try {
                                if (response.errorBody() != null) {
                                    String data = response.errorBody().string();
                                    JSONObject jsonObject = new JSONObject(data);
                                    AppUtils.showBoldSnackbarShort(binding.textC, jsonObject.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (body != null && body.getStatus()) {
                            notifyTaskSaved(AddNewTaskScheduleFragment.this, getSelectedClientTypeIndex(AddNewTaskScheduleFragment.this), null, "Checkin w/o checkout Successful");
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.textC, getString(R.string.noDataError));
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<DataIntegerBaseResponse> call, Throwable t) {
                        hideLoadingDialog(AddNewTaskScheduleFragment.this);
                    }

                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.textC, getString(R.string.noNetworkMessage));
                hideLoadingDialog(AddNewTaskScheduleFragment.this);
            }
        });
    }




    /**
     * Checks fine location only; coarse location alone counts as not granted.
     */
    private boolean hasLocationPermission() {
        int result = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
        return result == PackageManager.PERMISSION_GRANTED;
    }



    /**
     * Adds a calendar event from the stored date and times, with description as title and body,
     * then clears the stored values. Any SQLiteException is printed and the reset still happens.
     */
    private void addCalendarEvent() {
        try {
            // Combine date and time strings, and parse them into Date objects
            String startDateTime = assetSerialNumber + " " + startTime;
            // Locale.ENGLISH keeps parsing independent of the device language; the joined text
            // must be "yyyy-MM-dd HH:mm:ss", i.e. a date followed by a time such as "09:30:00".
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            Date startDate = null;
            try {
                startDate = format.parse(startDateTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // A parse failure leaves startDate null and the event starts at 0 ms, the epoch,
            // rather than stopping.
            long startMillis = startDate != null ? startDate.getTime() : 0;

            String endDateTime = assetSerialNumber + " " + endTime;
            format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            Date endDate = null;
            try {
                endDate = format.parse(endDateTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            long endMillis = endDate != null ? endDate.getTime() : 0;

            ContentResolver cr = requireActivity().getContentResolver();
            ContentValues values = new ContentValues();

            values.put(CalendarContract.Events.DTSTART, startMillis);
            values.put(CalendarContract.Events.DTEND, endMillis);
            values.put(CalendarContract.Events.TITLE, description); // Set the event title
            values.put(CalendarContract.Events.DESCRIPTION, description); // Set the event description

            long calendarId = 3;

            // Set the calendar ID to add the event to
            values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            // The device's current time-zone id, so the stored times are read as local time.
            values.put(CalendarContract.Events.EVENT_TIMEZONE, Time.getCurrentTimezone()); // Set the timezone
            values.put(CalendarContract.Events.HAS_ALARM, 1); // Set to true if the event has an alarm

            // Check if permission is granted to write to the calendar
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                // Without WRITE_CALENDAR it returns before the reset at the end, so the stored
                // date and times are kept.
                return;
            }

            // Insert the event into the calendar
            Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);

            // Get the event ID
            long eventID = ID_BLANK;
            // The inserted event's URI ends with its numeric id; without a URI the id stays
            // ID_BLANK.
            if (uri != null) {
                eventID = Long.parseLong(uri.getLastPathSegment());
            }

            // Reminder values for the event
            ContentValues reminders = new ContentValues();
            // 30 minutes before the event
            reminders.put(CalendarContract.Reminders.EVENT_ID, eventID);
            reminders.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            reminders.put(CalendarContract.Reminders.MINUTES, 30); // Set the reminder time in minutes

            // Check if permission is granted to write to the calendar
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        } catch (SQLiteException se) {
            se.printStackTrace();
        }

        // Reset the state variables
        assetSerialNumber = null;
        // Clearing after the insert keeps a later event from reusing these values.
        startTime = null;
        endTime = null;
        description = null;

    }



    private void requestCalendarPermission() {
        // Both read and write calendar permission must be held; if either is missing both are
        // requested, and a grant is handled in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_CALENDAR) !=
                PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_CALENDAR) !=
                        PackageManager.PERMISSION_GRANTED) {
            // Request permission if not granted
            PermissionHelper.requestPermissions(requireActivity(), new String[]{
                            Manifest.permission.WRITE_CALENDAR,
                            Manifest.permission.READ_CALENDAR
                    }, CALENDAR_PERMISSION_CODE
            );
        } else {
            // Permission already granted, proceed to add calendar event
            addCalendarEvent();
        }
    }



    private void showReportSelectionDialog(List<AddScheduleTaskFormDynamicReportModel> reportList) {
        // Earlier report choices are dropped when the sheet opens, so the submit rebuilds the list
        // from what is ticked.
        selectedReports.clear();
        View dialogView = getLayoutInflater().inflate(R.layout.manger_agents_list_dialog, null);
        RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerViewMangerAgents);
        EditText searchManager = dialogView.findViewById(R.id.searchManager);
        TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
        Button btnSubmit = dialogView.findViewById(R.id.btnSubmit);
        String title = getString(R.string.select_report);
        tvTitle.setText(title);

        BottomSheetDialog alertDialogBuilder = new BottomSheetDialog(requireActivity());
        // Back and outside taps do not close the sheet; only the submit button does.
        alertDialogBuilder.setCancelable(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is held in a one-element array so the anonymous TextWatcher can reach it.
        final ReportCheckboxAdapter[] adapter = new ReportCheckboxAdapter[1];
        adapter[0] = new ReportCheckboxAdapter(requireActivity(), reportList);
        recyclerView.setAdapter(adapter[0]);

        // Submit reads the selection flags of the list passed in.
        btnSubmit.setOnClickListener(v -> handleReportSubmit(alertDialogBuilder, reportList, v));
        searchManager.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit filters the full dynamicReports list again, so deleting characters
                // widens the result.
                handleRouteSelection(AddNewTaskScheduleFragment.this, s.toString(), adapter[0]);
            }
        });
        alertDialogBuilder.setContentView(dialogView);
        alertDialogBuilder.show();
    }



    // Shows only the reports whose name contains the query, ignoring case
    private void filterReports(String query, ReportCheckboxAdapter adapter) {
        List<AddScheduleTaskFormDynamicReportModel> filteredList = new ArrayList<>();
        for (AddScheduleTaskFormDynamicReportModel report : dynamicReports) {
            // Both sides are lower-cased with the default locale; an empty query matches every
            // report.
            if (report.getReportName().toLowerCase().contains(query.toLowerCase())) {
                filteredList.add(report);
            }
        }
        // The adapter's rows are replaced with the matches; the fragment's list itself is not
        // changed.
        adapter.setReports(filteredList);
    }

    private Integer clientAssetCategoryId;

    private Integer outletStatusId;

    private int ticketType;

    private int reminder;

    private String role;

    private int repeatIndex;

    private int subEntityIndex;

    private List<AddScheduleTaskFormEntityListModel> clientCategoryEntities = new ArrayList<>();

    private List<AddScheduleTaskFormEntityListModel> clientTypeEntities = new ArrayList<>();

    private List<AddScheduleTaskFormEntityListModel> productCategoryEntities = new ArrayList<>();

    private String supervisorId;



    // Loads the form configuration for the given task type and fills the form's spinners and sections.
    private void loadFormData(String taskType) {
        // The loader is dismissed in every branch: failure, response and no network.
        showLoading();

        NetworkHelper.checkConnection(getActivity(), new NetworkHelper.NetworkCallback() {
            @Override
            public void onConnected() {
                AddNewTaskScheduleFragment.getApiService(AddNewTaskScheduleFragment.this).getAddScheduleTaskForm(taskType)
                        .enqueue(new ApiCallback<AddScheduleTaskFormBaseResponse>() {

                            @Override
                            public void onFailure(ApiCall<AddScheduleTaskFormBaseResponse> call, Throwable t) {
                                AddNewTaskScheduleFragment.hideLoadingDialog(AddNewTaskScheduleFragment.this);
                            }

                            @Override
                            public void onResponse(ApiCall<AddScheduleTaskFormBaseResponse> apiCall, ApiResponse<AddScheduleTaskFormBaseResponse> response) {
                                AddNewTaskScheduleFragment.hideLoadingDialog(AddNewTaskScheduleFragment.this);

                                // Every list is emptied before the body is checked, so a failed or
                                // empty reply leaves the backing lists empty rather than stale.
                                AddNewTaskScheduleFragment.getEntityList(AddNewTaskScheduleFragment.this).clear();
                                AddNewTaskScheduleFragment.getAgentEntities(AddNewTaskScheduleFragment.this).clear();
                                AddNewTaskScheduleFragment.getRouteEntities(AddNewTaskScheduleFragment.this).clear();
                                AddNewTaskScheduleFragment.getClientTypeEntities(AddNewTaskScheduleFragment.this).clear();
                                AddNewTaskScheduleFragment.getClientCategoryEntities(AddNewTaskScheduleFragment.this).clear();
                                AddNewTaskScheduleFragment.getProductCategoryForms(AddNewTaskScheduleFragment.this).clear();
                                AddNewTaskScheduleFragment.getMandatoryForms(AddNewTaskScheduleFragment.this).clear();
                                AddNewTaskScheduleFragment.getSelectedEntities(AddNewTaskScheduleFragment.this).clear();
                                AddNewTaskScheduleFragment.getDynamicReports(AddNewTaskScheduleFragment.this).clear();
                                AddNewTaskScheduleFragment.getMappedOutlets(AddNewTaskScheduleFragment.this).clear();
                                AddNewTaskScheduleFragment.getRoutes(AddNewTaskScheduleFragment.this).clear();
                                AddNewTaskScheduleFragment.getCustomerAssets(AddNewTaskScheduleFragment.this).clear();
                                AddNewTaskScheduleFragment.getOutletTypes(AddNewTaskScheduleFragment.this).clear();

                                AddScheduleTaskFormBaseResponse addScheduleTaskFormBaseResponse = response.body();
                                if (addScheduleTaskFormBaseResponse != null) {


                                    if (addScheduleTaskFormBaseResponse.getStatus()) {
                                        AddScheduleTaskFormDataModel formDataModel = addScheduleTaskFormBaseResponse.getData();

                                        AppLogger.log("onRequestSuccess: apiResponse %s", addScheduleTaskFormBaseResponse.getData());

                                        if (formDataModel != null) {
                                            // setStartHour stores the task-type status in
                                            // callTypeRequired and setStartMinute the
                                            // task-location status in locationRequired;
                                            // getReportCount and getRouteCount read them back
                                            // below.
                                            AddNewTaskScheduleFragment.setStartHour(AddNewTaskScheduleFragment.this, formDataModel.getTaskTypeStatus());//status for task type Visible/invisible
                                            AddNewTaskScheduleFragment.setStartMinute(AddNewTaskScheduleFragment.this, formDataModel.getTaskLocationStatus());//status for task location Visible/invisible
                                            AddNewTaskScheduleFragment.setEndHour(AddNewTaskScheduleFragment.this, formDataModel.getTaskCategoryStatus()); //status for task category Visible/invisible
                                            // setClientTypeStatus stores into clientTypeRequired
                                            // and setReportIndex into clientCategoryRequired;
                                            // getEndMinute and getRepeatCount read them back
                                            // below.
                                            AddNewTaskScheduleFragment.setClientTypeStatus(AddNewTaskScheduleFragment.this, formDataModel.getClientTypeStatus());//status for client type Visible/invisible
                                            AddNewTaskScheduleFragment.setReportIndex(AddNewTaskScheduleFragment.this, formDataModel.getClientCategoryStatus());//status for client category Visible/invisible
                                            // productCategoryRequired and productTypeRequired are
                                            // read back below by getProductCategoryStatus and
                                            // getSelectedYear.
                                            AddNewTaskScheduleFragment.setProductCategoryStatus(AddNewTaskScheduleFragment.this, formDataModel.getProductCategoryStatus());//status for product category Visible/invisible
                                            AddNewTaskScheduleFragment.setProductTypeStatus(AddNewTaskScheduleFragment.this, formDataModel.getProductTypeStatus());//status for product type Visible/invisible
                                            // The ticket status becomes complaintRequired, which
                                            // the submit uses for the complaint-number check and
                                            // otpCheck 1.
                                            AddNewTaskScheduleFragment.setTicketStatusStatus(AddNewTaskScheduleFragment.this, formDataModel.getTicketStatusStatus());//status for ticket status Visible/invisible
                                            AddNewTaskScheduleFragment.setNonOtpTicketStatus(AddNewTaskScheduleFragment.this, formDataModel.getNonOtpTicketStatus());//status for Non Otp Ticket Visible/invisible
                                            AddNewTaskScheduleFragment.setNextVisitStatus(AddNewTaskScheduleFragment.this, formDataModel.getNextVisitStatus());
                                            // Stored as assetSerialFlag and read back by
                                            // getMappingMode.
                                            AddNewTaskScheduleFragment.setAssetSlNoCheckStatus(AddNewTaskScheduleFragment.this, formDataModel.getAssetSlNoCheckStatus());
                                            // These setters replace the list objects with the
                                            // response's lists, so the lists cleared above are
                                            // dropped, not refilled.
                                            AddNewTaskScheduleFragment.setDynamicReports(AddNewTaskScheduleFragment.this, formDataModel.getDynamicReports());//dynamic forms
                                            AddNewTaskScheduleFragment.setMappedOutlets(AddNewTaskScheduleFragment.this, formDataModel.getMappedOutlets());//mapped clients
                                            // Stored as issueDateRequired and read back by
                                            // getSelectedPeriod.
                                            AddNewTaskScheduleFragment.setIssueDateCheckStatus(AddNewTaskScheduleFragment.this, formDataModel.getIssueDateCheckStatus());
                                            AddNewTaskScheduleFragment.setOutletTypes(AddNewTaskScheduleFragment.this, formDataModel.getOutletTypeList());

                                            // The same multipleReportsStatus value goes into
                                            // customReportFlag here and into outletSyncFlag next;
                                            // onClick reads the first for report mode 3 and the
                                            // second for otpCheck and complaint numbers.
                                            AddNewTaskScheduleFragment.setSelectedPosition(AddNewTaskScheduleFragment.this, formDataModel.multipleReportsStatus);

                                            AddNewTaskScheduleFragment.setSelectedAgentId(AddNewTaskScheduleFragment.this, formDataModel.multipleReportsStatus);

                                            // With callTypeRequired at 1, a prompt-first array is
                                            // built: list entry i becomes row i + 1, e.g. three
                                            // call types give four rows.
                                            if (AddNewTaskScheduleFragment.getReportCount(AddNewTaskScheduleFragment.this) == 1) {
                                                AddNewTaskScheduleFragment.setEntityList(AddNewTaskScheduleFragment.this, formDataModel.getTaskTypeEntityList()); //task type
                                                if (AddNewTaskScheduleFragment.getEntityList(AddNewTaskScheduleFragment.this) != null && AddNewTaskScheduleFragment.getEntityList(AddNewTaskScheduleFragment.this).size() > 0) {
                                                    String[] callType = new String[AddNewTaskScheduleFragment.getEntityList(AddNewTaskScheduleFragment.this).size() + 1];
                                                    callType[0] = "Select Call Type";

                                                    for (AddScheduleTaskFormEntityListModel call : AddNewTaskScheduleFragment.getEntityList(AddNewTaskScheduleFragment.this)) {
                                                        int n = AddNewTaskScheduleFragment.getEntityList(AddNewTaskScheduleFragment.this).indexOf(call) + 1;
                                                        callType[n] = call.getTaskValue();
                                                    }
                                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, callType);
                                                    AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).searchSpinnerF.setAdapter(adapter);
                                                    AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).searchSpinnerF.setOnItemSelectedListener(AddNewTaskScheduleFragment.this);
                                                } else {

                                                    // An empty list only shows a message; the section is
                                                    // still made visible below.
                                                    AppUtils.showBoldSnackbarShort(AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).rootLayout, "Call Type is Empty");
                                                }
                                                AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).layoutS.setVisibility(View.VISIBLE);

                                            }


                                            // Task-location block, built the same way: prompt row,
                                            // then one row per entry.
                                            if (AddNewTaskScheduleFragment.getRouteCount(AddNewTaskScheduleFragment.this) == 1) {
                                                AddNewTaskScheduleFragment.setAgentEntities(AddNewTaskScheduleFragment.this, formDataModel.getTaskLocationEntityList()); //task location
                                                if (AddNewTaskScheduleFragment.getAgentEntities(AddNewTaskScheduleFragment.this) != null && AddNewTaskScheduleFragment.getAgentEntities(AddNewTaskScheduleFragment.this).size() > 0) {
                                                    String[] taskLocation = new String[AddNewTaskScheduleFragment.getAgentEntities(AddNewTaskScheduleFragment.this).size() + 1];
                                                    taskLocation[0] = "Select Task Location";

                                                    for (AddScheduleTaskFormEntityListModel call : (List<AddScheduleTaskFormEntityListModel>) AddNewTaskScheduleFragment.getAgentEntities(AddNewTaskScheduleFragment.this)) {
                                                        int n = AddNewTaskScheduleFragment.getAgentEntities(AddNewTaskScheduleFragment.this).indexOf(call) + 1;
                                                        taskLocation[n] = call.getTaskValue();
                                                    }
                                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, taskLocation);
                                                    AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).spinnerI.setAdapter(adapter);
                                                    AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).spinnerI.setOnItemSelectedListener(AddNewTaskScheduleFragment.this);
                                                } else {

                                                    AppUtils.showBoldSnackbarShort(AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).rootLayout, "Task Location is Empty");
                                                }
                                                AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).layoutR.setVisibility(View.VISIBLE);

                                            }

                                            // Client-type block; unlike the others it shows no
                                            // message when the list is empty.
                                            if (AddNewTaskScheduleFragment.getEndMinute(AddNewTaskScheduleFragment.this) == 1) {
                                                AddNewTaskScheduleFragment.setClientTypeEntities(AddNewTaskScheduleFragment.this, formDataModel.getClientTypeEntityList()); //client type
                                                if (AddNewTaskScheduleFragment.getClientTypeEntities(AddNewTaskScheduleFragment.this) != null && AddNewTaskScheduleFragment.getClientTypeEntities(AddNewTaskScheduleFragment.this).size() > 0) {
                                                    String[] clientType = new String[AddNewTaskScheduleFragment.getClientTypeEntities(AddNewTaskScheduleFragment.this).size() + 1];
                                                    clientType[0] = "Select Client Type";

                                                    for (AddScheduleTaskFormEntityListModel call : (List<AddScheduleTaskFormEntityListModel>) AddNewTaskScheduleFragment.getClientTypeEntities(AddNewTaskScheduleFragment.this)) {
                                                        int n = AddNewTaskScheduleFragment.getClientTypeEntities(AddNewTaskScheduleFragment.this).indexOf(call) + 1;
                                                        clientType[n] = call.getTaskValue();

                                                    }
                                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, clientType);
                                                    AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).spinnerC.setAdapter(adapter);
                                                    AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).spinnerC.setOnItemSelectedListener(AddNewTaskScheduleFragment.this);
                                                }
                                                AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).layoutI.setVisibility(View.VISIBLE);

                                            }

                                            // Client-category block, prompt row first.
                                            if (AddNewTaskScheduleFragment.getRepeatCount(AddNewTaskScheduleFragment.this) == 1) {
                                                AddNewTaskScheduleFragment.setClientCategoryEntities(AddNewTaskScheduleFragment.this, formDataModel.getClientCategoryEntityList()); // client category
                                                if (AddNewTaskScheduleFragment.getClientCategoryEntities(AddNewTaskScheduleFragment.this) != null && AddNewTaskScheduleFragment.getClientCategoryEntities(AddNewTaskScheduleFragment.this).size() > 0) {
                                                    String[] clientCategory = new String[AddNewTaskScheduleFragment.getClientCategoryEntities(AddNewTaskScheduleFragment.this).size() + 1];
                                                    clientCategory[0] = "Select Client Category";
                                                    for (AddScheduleTaskFormEntityListModel call : AddNewTaskScheduleFragment.getClientCategoryEntities(AddNewTaskScheduleFragment.this)) {
                                                        int n = AddNewTaskScheduleFragment.getClientCategoryEntities(AddNewTaskScheduleFragment.this).indexOf(call) + 1;
                                                        clientCategory[n] = call.getTaskValue();

                                                    }

                                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, clientCategory);

                                                    AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).spinnerB.setAdapter(adapter);
                                                    AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).spinnerB.setOnItemSelectedListener(AddNewTaskScheduleFragment.this);
                                                } else {
                                                    AppUtils.showBoldSnackbarShort(AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).rootLayout, "Client Category is Empty");
                                                }
                                                AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).layoutH.setVisibility(View.VISIBLE);

                                            }


                                            // Product-category block, prompt row first.
                                            if (AddNewTaskScheduleFragment.getProductCategoryStatus(AddNewTaskScheduleFragment.this) == 1) {
                                                AddNewTaskScheduleFragment.setProductCategoryForms(AddNewTaskScheduleFragment.this, formDataModel.getProductCategoryEntityList());
                                                if (AddNewTaskScheduleFragment.getProductCategoryForms(AddNewTaskScheduleFragment.this) != null && AddNewTaskScheduleFragment.getProductCategoryForms(AddNewTaskScheduleFragment.this).size() > 0) {
                                                    String[] productCategoryForm = new String[AddNewTaskScheduleFragment.getProductCategoryForms(AddNewTaskScheduleFragment.this).size() + 1];
                                                    productCategoryForm[0] = "Select Product Category";
                                                    for (AddScheduleTaskFormEntityListModel productCategory : AddNewTaskScheduleFragment.getProductCategoryForms(AddNewTaskScheduleFragment.this)) {
                                                        int n = AddNewTaskScheduleFragment.getProductCategoryForms(AddNewTaskScheduleFragment.this).indexOf(productCategory) + 1;
                                                        productCategoryForm[n] = productCategory.getTaskValue();

                                                    }

                                                    ArrayAdapter<String> adapterForm = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, productCategoryForm);
                                                    AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).spinnerE.setAdapter(adapterForm);
                                                    AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).spinnerE.setOnItemSelectedListener(AddNewTaskScheduleFragment.this);
                                                } else {

                                                    AppUtils.showBoldSnackbarShort(AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).rootLayout, "Product Category is Empty");
                                                }
                                                AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).layoutN.setVisibility(View.VISIBLE);
                                            }

                                            // Product-type block; the list is kept in
                                            // entityListAll.
                                            if (AddNewTaskScheduleFragment.getSelectedYear(AddNewTaskScheduleFragment.this) == 1) {

                                                AddNewTaskScheduleFragment.setMandatoryForms(AddNewTaskScheduleFragment.this, formDataModel.getProductTypeEntityList());
                                                if (AddNewTaskScheduleFragment.getMandatoryForms(AddNewTaskScheduleFragment.this) != null && AddNewTaskScheduleFragment.getMandatoryForms(AddNewTaskScheduleFragment.this).size() > 0) {
                                                    String[] mandatoryForm = new String[AddNewTaskScheduleFragment.getMandatoryForms(AddNewTaskScheduleFragment.this).size() + 1];
                                                    mandatoryForm[0] = "Select Product Type";
                                                    for (AddScheduleTaskFormEntityListModel mandatory : AddNewTaskScheduleFragment.getMandatoryForms(AddNewTaskScheduleFragment.this)) {
                                                        int n = AddNewTaskScheduleFragment.getMandatoryForms(AddNewTaskScheduleFragment.this).indexOf(mandatory) + 1;
                                                        mandatoryForm[n] = mandatory.getTaskValue();

                                                    }

                                                    ArrayAdapter<String> adapterForm = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, mandatoryForm);
                                                    AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).spinnerF.setAdapter(adapterForm);
                                                    AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).spinnerF.setOnItemSelectedListener(AddNewTaskScheduleFragment.this);
                                                } else {

                                                    AppUtils.showBoldSnackbarShort(AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).rootLayout, "Product Type is Empty");
                                                }
                                                AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).layoutO.setVisibility(View.VISIBLE);
                                            }

                                            // When an issue date is required, its input opens the
                                            // 30-days-back date picker.
                                            if (AddNewTaskScheduleFragment.getSelectedPeriod(AddNewTaskScheduleFragment.this).intValue() == 1) {
                                                AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).inputN.setOnClickListener(AddNewTaskScheduleFragment.this);
                                                AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).inputLayoutP.setVisibility(View.VISIBLE);
                                            }

                                            // Shown when either the asset serial flag or the
                                            // outlet sync flag is 1.
                                            if (AddNewTaskScheduleFragment.getMappingMode(AddNewTaskScheduleFragment.this).intValue() == 1 || AddNewTaskScheduleFragment.getSelectedOpportunityPosition(AddNewTaskScheduleFragment.this).intValue() == 1) {
                                                AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).inputLayoutF.setVisibility(View.VISIBLE);
                                                //Hidden for clients "7" and "19" and in edit mode
                                                if (AddNewTaskScheduleFragment.getClientName(AddNewTaskScheduleFragment.this).equals("7") || AddNewTaskScheduleFragment.getClientName(AddNewTaskScheduleFragment.this).equals("19") ||
                                                        AddNewTaskScheduleFragment.isEditMode(AddNewTaskScheduleFragment.this)) {
                                                    AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).inputLayoutF.setVisibility(View.GONE);
                                                }
                                            }

                                            // With no dynamic reports, a single "No Report" entry
                                            // is added and shown through an adapter of model
                                            // objects, whose rows use each model's toString. When
                                            // reports exist, only the listener is attached here.
                                            if (AddNewTaskScheduleFragment.getDynamicReports(AddNewTaskScheduleFragment.this) == null || AddNewTaskScheduleFragment.getDynamicReports(AddNewTaskScheduleFragment.this).size() <= 0) {
                                                AppLogger.log("onResponse: no dynamic reports ");
                                                if (AddNewTaskScheduleFragment.getClientName(AddNewTaskScheduleFragment.this).equals("7") || AddNewTaskScheduleFragment.getClientName(AddNewTaskScheduleFragment.this).equals("19")
                                                        || AddNewTaskScheduleFragment.isEditMode(AddNewTaskScheduleFragment.this) || AddNewTaskScheduleFragment.getSelectedTabIndex(AddNewTaskScheduleFragment.this) == 1) {
                                                    AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).layoutK.setVisibility(View.GONE);
                                                }
                                                if (AddNewTaskScheduleFragment.getDynamicReports(AddNewTaskScheduleFragment.this) == null) {
                                                    AddNewTaskScheduleFragment.setDynamicReports(AddNewTaskScheduleFragment.this, new ArrayList<>());
                                                }
                                                AddScheduleTaskFormDynamicReportModel reportModel = new AddScheduleTaskFormDynamicReportModel();
                                                reportModel.setReportName("No Report");
                                                AddNewTaskScheduleFragment.getDynamicReports(AddNewTaskScheduleFragment.this).add(reportModel);
                                                ArrayAdapter<AddScheduleTaskFormDynamicReportModel> arrayAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, AddNewTaskScheduleFragment.getDynamicReports(AddNewTaskScheduleFragment.this));
                                                AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).searchSpinnerE.setAdapter(arrayAdapter);
                                            }
                                            AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).searchSpinnerE.setOnItemSelectedListener(AddNewTaskScheduleFragment.this);

                                            // The route section appears only when the response has
                                            // routes.
                                            if (formDataModel.getRouteList() != null && !formDataModel.getRouteList().isEmpty()) {
                                                AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).layoutP.setVisibility(View.VISIBLE);
                                                AddNewTaskScheduleFragment.setRoutes(AddNewTaskScheduleFragment.this, formDataModel.getRouteList());
                                                if (AddNewTaskScheduleFragment.getRoutes(AddNewTaskScheduleFragment.this) != null && AddNewTaskScheduleFragment.getRoutes(AddNewTaskScheduleFragment.this).size() > 0) {
                                                    String[] displayRoute = new String[AddNewTaskScheduleFragment.getRoutes(AddNewTaskScheduleFragment.this).size() + 1];
                                                    displayRoute[0] = "Select Route";

                                                    for (RoutesModel route : (List<RoutesModel>) AddNewTaskScheduleFragment.getRoutes(AddNewTaskScheduleFragment.this)) {
                                                        int position = AddNewTaskScheduleFragment.getRoutes(AddNewTaskScheduleFragment.this).indexOf(route) + 1;
                                                        displayRoute[position] = route.getRouteName();
                                                    }
                                                    ArrayAdapter<String> adapterRoute = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, displayRoute);
                                                    AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).routeSpinner.setAdapter(adapterRoute);
                                                    AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).routeSpinner.setOnItemSelectedListener(AddNewTaskScheduleFragment.this);

                                                }
                                            } else {
                                                AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).layoutP.setVisibility(View.GONE);
                                            }

                                            // With taskPriority 2 the outlet spinner has no prompt
                                            // row, matching the onItemSelected branch that reads
                                            // position directly.
                                            if (AddNewTaskScheduleFragment.getTaskPriority(AddNewTaskScheduleFragment.this).intValue() == 2) {
                                                AddScheduleTaskFormMappedOutletsModel outletMapping = new AddScheduleTaskFormMappedOutletsModel();
                                                // The entry from getShopCode and getShopName is
                                                // appended only when both are non-null.
                                                if (AddNewTaskScheduleFragment.getShopCode(AddNewTaskScheduleFragment.this) != null && AddNewTaskScheduleFragment.getShopName(AddNewTaskScheduleFragment.this) != null) {
                                                    outletMapping.setOutletId(AddNewTaskScheduleFragment.getShopCode(AddNewTaskScheduleFragment.this));
                                                    outletMapping.setOutletName(AddNewTaskScheduleFragment.getShopName(AddNewTaskScheduleFragment.this));
                                                    AddNewTaskScheduleFragment.getMappedOutlets(AddNewTaskScheduleFragment.this).add(outletMapping);
                                                }


                                                if (AddNewTaskScheduleFragment.getMappedOutlets(AddNewTaskScheduleFragment.this) != null && AddNewTaskScheduleFragment.getMappedOutlets(AddNewTaskScheduleFragment.this).size() > 0) {
                                                    String[] outletType = new String[AddNewTaskScheduleFragment.getMappedOutlets(AddNewTaskScheduleFragment.this).size()];
                                                    for (AddScheduleTaskFormMappedOutletsModel call : AddNewTaskScheduleFragment.getMappedOutlets(AddNewTaskScheduleFragment.this)) {
                                                        int n = AddNewTaskScheduleFragment.getMappedOutlets(AddNewTaskScheduleFragment.this).indexOf(call);
                                                        // Rows read "name - number" when a contact number
                                                        // exists, else just the name.
                                                        if (call.getContactNumber() != null) {
                                                            outletType[n] = call.getOutletName() + " - " + call.getContactNumber();
                                                        } else {
                                                            outletType[n] = call.getOutletName();
                                                        }
                                                    }
                                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, outletType);
                                                    AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).searchSpinnerD.setAdapter(adapter);
                                                    AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).searchSpinnerD.setOnItemSelectedListener(AddNewTaskScheduleFragment.this);
                                                }
                                            } else {
                                                if (AddNewTaskScheduleFragment.getMappedOutlets(AddNewTaskScheduleFragment.this) != null && AddNewTaskScheduleFragment.getMappedOutlets(AddNewTaskScheduleFragment.this).size() > 0) {
                                                    String[] outletType = new String[AddNewTaskScheduleFragment.getMappedOutlets(AddNewTaskScheduleFragment.this).size() + 1];
                                                    // categoryCode "7" uses the donor wording for the
                                                    // prompt.
                                                    if (AddNewTaskScheduleFragment.getClientName(AddNewTaskScheduleFragment.this).equals("7")) {
                                                        outletType[0] = "Select Donor";
                                                    } else {
                                                        outletType[0] = "Select Client";
                                                    }
                                                    for (AddScheduleTaskFormMappedOutletsModel call : AddNewTaskScheduleFragment.getMappedOutlets(AddNewTaskScheduleFragment.this)) {
                                                        int n = AddNewTaskScheduleFragment.getMappedOutlets(AddNewTaskScheduleFragment.this).indexOf(call) + 1;
                                                        if (call.getContactNumber() != null) {
                                                            outletType[n] = call.getOutletName() + " - " + call.getContactNumber();
                                                        } else {
                                                            outletType[n] = call.getOutletName();
                                                        }
                                                    }
                                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, outletType);
                                                    AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).searchSpinnerD.setAdapter(adapter);
                                                    AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).searchSpinnerD.setOnItemSelectedListener(AddNewTaskScheduleFragment.this);
                                                }
                                            }

                                            // Outlet types fill spinnerA with a prompt row; this
                                            // list also makes the client-type choice mandatory on
                                            // submit.
                                            if (AddNewTaskScheduleFragment.getOutletTypes(AddNewTaskScheduleFragment.this) != null && AddNewTaskScheduleFragment.getOutletTypes(AddNewTaskScheduleFragment.this).size() > 0) {
                                                AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).layoutD.setVisibility(View.VISIBLE);
                                                String[] clientType = new String[AddNewTaskScheduleFragment.getOutletTypes(AddNewTaskScheduleFragment.this).size() + 1];
                                                clientType[0] = "Select Client Type";
                                                for (OutletTypeListModel outletTypesModel : (List<OutletTypeListModel>) AddNewTaskScheduleFragment.getOutletTypes(AddNewTaskScheduleFragment.this)) {
                                                    int n = AddNewTaskScheduleFragment.getOutletTypes(AddNewTaskScheduleFragment.this).indexOf(outletTypesModel) + 1;
                                                    clientType[n] = outletTypesModel.getTypeName();
                                                }
                                                ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, clientType);
                                                AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).spinnerA.setAdapter(adapter);
                                                AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).spinnerA.setOnItemSelectedListener(AddNewTaskScheduleFragment.this);
                                            }
                                        }

                                    } else {
                                        // A false status shows the server's message; a null body
                                        // shows nothing.
                                        AppUtils.showBoldSnackbarShort(AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).rootLayout, addScheduleTaskFormBaseResponse.getMessage());
                                    }
                                }
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(AddNewTaskScheduleFragment.getBinding(AddNewTaskScheduleFragment.this).rootLayout, getString(in.newtel.abt.onthego.R.string.noNetworkMessage));
                AddNewTaskScheduleFragment.hideLoadingDialog(AddNewTaskScheduleFragment.this);
            }
        });

    }

    private Integer durationMinutes;

    private List<AddScheduleTaskFormEntityListModel> reportList = new ArrayList<>();



    // Static accessors for the fragment's state
    static LargeFormBinding getBinding(AddNewTaskScheduleFragment fragment) {
        return fragment.binding;
    }



    static void setClientTypeRequired(AddNewTaskScheduleFragment fragment, int value) {
        fragment.clientTypeRequired = value;
    }



    static List reportListOf(AddNewTaskScheduleFragment fragment) {
        return fragment.reportList;
    }



    static void setAssetId(AddNewTaskScheduleFragment fragment, Integer value) {
        fragment.assetId = value;
    }



    static List getClientTypeEntities(AddNewTaskScheduleFragment fragment) {
        return fragment.clientTypes;
    }



    static void setOutletSyncFlag(AddNewTaskScheduleFragment fragment, Integer value) {
        fragment.outletSyncFlag = value;
    }



    /**
     * Read by the location callback to fill inputH with the stored address.
     */
    static String getAddressText(AddNewTaskScheduleFragment fragment) {
        return fragment.address;
    }



    static void setDurationMinutes(AddNewTaskScheduleFragment fragment, Integer value) {
        fragment.durationMinutes = value;
    }



    static List getDynamicReports(AddNewTaskScheduleFragment fragment) {
        return fragment.dynamicReports;
    }



    static void setLocationRequired(AddNewTaskScheduleFragment fragment, int value) {
        fragment.locationRequired = value;
    }



    static DecimalFormat getDecimalFormat(AddNewTaskScheduleFragment fragment) {
        return fragment.decimalFormat;
    }



    /**
     * Fetches the agents under the given id for the manager-agent spinner. The list is emptied on
     * every reply; on success layoutE is shown even when the list then turns out empty.
     */
    private void loadAgents(String manageId){
        showLoading();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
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
                        ArrayList<ManagerAgentsModel> managerAgentsModels = managerAgentsOf(AddNewTaskScheduleFragment.this);
                        managerAgentsModels.clear();
                        if (baseResponse != null && baseResponse.getStatus()) {
                            binding.layoutE.setVisibility(View.VISIBLE);
                            managerAgentsModels.addAll(baseResponse.getData());
                            if (managerAgentsModels.size() > 0) {
                                // Prompt row first, then each agent's name at its index + 1.
                                String [] agents = new String [managerAgentsModels.size() + 1];
                                agents[0] = "Select Agent";
                                for (ManagerAgentsModel model : managerAgentsModels)
                                    agents[managerAgentsModels.indexOf(model) + 1] = model.getName();
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(AddNewTaskScheduleFragment.this.requireActivity(),
                                        android.R.layout.simple_spinner_dropdown_item, agents);
                                binding.searchSpinnerA.setAdapter(adapter);
                                binding.searchSpinnerA.setOnItemSelectedListener(AddNewTaskScheduleFragment.this);
                            } else AppUtils.showBoldSnackbarShort(binding.rootLayout, AddNewTaskScheduleFragment.this.getString(R.string.noDataError));
                        } else AppUtils.showBoldSnackbarShort(binding.rootLayout, AddNewTaskScheduleFragment.this.getString(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, AddNewTaskScheduleFragment.this.getString(R.string.noNetworkMessage));
                hideLoadingDialog(AddNewTaskScheduleFragment.this);
            }
        });
    }



    /**
     * Fetches the brands of an asset category into assetBrands and the brand spinner, prompt row
     * first.
     */
    private void loadAssetBrands(Integer categoryId){
        showLoading();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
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
                                    // A missing data list counts as empty; an empty result leaves
                                    // the spinner's earlier adapter in place.
                                    if (baseResponse.getData() != null) assetBrands.addAll(baseResponse.getData());
                                    if (!assetBrands.isEmpty()) {
                                        String [] brands = new String [assetBrands.size() + 1];
                                        brands[0] = "Select Asset Brand";
                                        for (AssetBrandsBasedOnCategoryIdBaseResponse.AssetBrandsBasedOnCategoryIdModel model : assetBrands)
                                            brands[assetBrands.indexOf(model) + 1] = model.getBrand();
                                        ArrayAdapter<String> adapter = new ArrayAdapter<>(AddNewTaskScheduleFragment.this.requireActivity(),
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
                AppUtils.showBoldSnackbarShort(binding.rootLayout, AddNewTaskScheduleFragment.this.getString(R.string.noNetworkMessage));
                hideLoadingDialog(AddNewTaskScheduleFragment.this);
            }
        });
    }



    /**
     * Fetches the asset categories for the given id (the add-asset link passes mcId) into
     * assetSerialNumbers and the category spinner, prompt row first.
     */
    private void loadAssetCategories(String brandId){
        showLoading();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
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
                                        ArrayAdapter<String> adapter = new ArrayAdapter<>(AddNewTaskScheduleFragment.this.requireActivity(),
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
                AppUtils.showBoldSnackbarShort(binding.rootLayout, AddNewTaskScheduleFragment.this.getString(R.string.noNetworkMessage));
                hideLoadingDialog(AddNewTaskScheduleFragment.this);
            }
        });
    }



    /**
     * Requests models for a brand and category and fills the model spinner. The selected-assets
     * list is cleared and refilled from each response.
     */
    private void loadAssetModels(String brandId, int categoryId){
        showLoading();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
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
                                selectedAssetsOf(AddNewTaskScheduleFragment.this).clear();
                                GetAssetsModelsBasedOnBrandIdBaseResponse baseResponse = response.body();
                                if (baseResponse != null && baseResponse.getStatus()) {
                                    List<CustomerAssetsSerialNumberModel> selectedAssets = selectedAssetsOf(AddNewTaskScheduleFragment.this);
                                    if (baseResponse.getData() != null) selectedAssets.addAll(baseResponse.getData());
                                    // An "Add Model" entry with id 0 is appended after the
                                    // server's models, so the list is never empty here and the
                                    // spinner's last row always opens the add-model section.
                                    CustomerAssetsSerialNumberModel addModel = new CustomerAssetsSerialNumberModel();
                                    addModel.setId(0);
                                    addModel.setName("Add Model");
                                    selectedAssets.add(addModel);
                                    if (!selectedAssets.isEmpty()) {
                                        String [] models = new String [selectedAssets.size() + 1];
                                        models[0] = "Select Asset Model";
                                        for (CustomerAssetsSerialNumberModel model : selectedAssets)
                                            models[selectedAssets.indexOf(model) + 1] = model.getName();
                                        ArrayAdapter<String> adapter = new ArrayAdapter<>(AddNewTaskScheduleFragment.this.requireActivity(),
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
                AppUtils.showBoldSnackbarShort(binding.rootLayout, AddNewTaskScheduleFragment.this.getString(R.string.noNetworkMessage));
                hideLoadingDialog(AddNewTaskScheduleFragment.this);
            }
        });
    }




    /**
     * Fetches the contract types for an asset into contractTypes and the contract spinner, and
     * shows the service-contract panel when the reply names a contract.
     */
    private void loadContractTypes(SubmitAssetContractTypesModel assetSub){
        showLoading();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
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

                                if (baseResponse != null && baseResponse.getStatus()) {
                                    if (baseResponse.getData() != null) {
                                        AssetContractTypesDataModel dataModel = baseResponse.getData();
                                        if (dataModel != null) {
                                            contractTypes.addAll(dataModel.contratcTypeList);
                                            String sName = dataModel.serviceContractName;
                                            // The service-contract panel needs both a non-empty
                                            // name and at least one contract type; its dates are
                                            // formatted from epoch numbers when present.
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
                                        // An empty list hides the contract section; the submit's
                                        // contract-type check also runs only for a non-empty list.
                                        if (!contractTypes.isEmpty()) {
                                            binding.layoutF.setVisibility(View.VISIBLE);
                                            String [] models = new String [contractTypes.size() + 1];
                                            models[0] = "Select Contract Type";
                                            for (AssetContractTypesModel model : contractTypes)
                                                models[contractTypes.indexOf(model) + 1] = model.taskValue;
                                            ArrayAdapter<String> adapter = new ArrayAdapter<>(AddNewTaskScheduleFragment.this.requireActivity(),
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
                AppUtils.showBoldSnackbarShort(binding.rootLayout, AddNewTaskScheduleFragment.this.getString(R.string.noNetworkMessage));
                hideLoadingDialog(AddNewTaskScheduleFragment.this);
            }
        });
    }

    /**
     * Five seconds in milliseconds, used as both the normal and the fastest interval, so fixes
     * arrive no more often than every 5 s.
     */
    private static final long LOCATION_UPDATE_INTERVAL = 5000;

    private Integer selectedClientId;

    private Integer selectedOpportunityId;

    private int selectedYear;

    private int selectedMonth;

    private int selectedDay;

    private int currentYear;

    private int currentMonth;

    private int currentDay;

    private int selectedHour;

    private int selectedMinute;

    private Integer selectedAssetId;

    private Integer selectedOwnerId;

    private Integer selectedCategoryId;

    private Integer selectedSubCategoryId;

    /**
     * When true, fetchLastKnownLocation also writes the address into inputH.
     */
    private boolean showAddress;

    private int isNearOutlet;

    /**
     * GPS_PROVIDER when GPS is on, else NETWORK_PROVIDER; startLocationUpdates asks for high
     * accuracy only when this is "gps".
     */
    private String locationProvider;

    private List<AddScheduleTaskFormEntityListModel> formEntityDetails = new ArrayList<>();

    private List<AddScheduleTaskFormEntityListModel> savedFormEntityDetails = new ArrayList<>();

    /**
     * Coordinates from the cached fix or from live updates.
     */
    private double startLatitude;

    private double startLongitude;

    private int permissionRequestCode;



    static void setSelectedHour(AddNewTaskScheduleFragment fragment, int hour) {
        fragment.selectedHour = hour;
    }



    /**
     * Fetches the assets tied to an outlet, sending the current coordinates, and fills assetOwners
     * and the asset spinner with "name - serial" rows after a prompt. The spinner section is
     * hidden when no assets come back.
     */
    private void checkOutletDistance(String ownerId, double latitude, double longitude) {
        showLoading();
        NetworkUtils.checkNetwork(getActivity(), new NetworkUtils.ConnectionCallback() {
            @Override
            public void onConnected() {
                getApiService(AddNewTaskScheduleFragment.this).getAssetOwnerDetailsByOutlet(ownerId, latitude, longitude)
                        .enqueue(new Callback<AssetOwnerDetailsBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<AssetOwnerDetailsBaseResponse> call, @NotNull Throwable t) {
                        hideLoadingDialog(AddNewTaskScheduleFragment.this);
                    }

                    @Override
                    public void onResponse(@NotNull Call<AssetOwnerDetailsBaseResponse> call,
                            @NotNull Response<AssetOwnerDetailsBaseResponse> result) {
                        hideLoadingDialog(AddNewTaskScheduleFragment.this);
                        getOwnerDetails(AddNewTaskScheduleFragment.this).clear();
                        getBinding(AddNewTaskScheduleFragment.this).assetInfoText.setVisibility(View.VISIBLE);
                        // Linkify turns any web addresses, e-mail addresses and phone numbers
                        // already in assetInfoText into tappable links.
                        Linkify.addLinks(getBinding(AddNewTaskScheduleFragment.this).assetInfoText, Linkify.ALL);
                        AssetOwnerDetailsBaseResponse response = result.body();
                        if (response != null && response.getStatus()) {
                            if (response.getData() != null) {
                                getOwnerDetails(AddNewTaskScheduleFragment.this).addAll(response.getData());
                            }
                            if (!getOwnerDetails(AddNewTaskScheduleFragment.this).isEmpty()) {
                                getBinding(AddNewTaskScheduleFragment.this).assetLayout.setVisibility(View.VISIBLE);
                                // Prompt row first, e.g. two assets give three rows.
                                String[] items = new String[getOwnerDetails(AddNewTaskScheduleFragment.this).size() + 1];
                                items[0] = "Select Asset Name";
                                for (AssetOwnerDetailsModel model : getOwnerDetails(AddNewTaskScheduleFragment.this)) {
                                    items[getOwnerDetails(AddNewTaskScheduleFragment.this).indexOf(model) + 1] = model.assetName
                                            + " - " + model.serialNumber;
                                }
                                ArrayAdapter adapter = new ArrayAdapter<>(AddNewTaskScheduleFragment.this.requireActivity(),
                                        android.R.layout.simple_spinner_dropdown_item, items);
                                getBinding(AddNewTaskScheduleFragment.this).assetSpinner.setAdapter(adapter);
                                getBinding(AddNewTaskScheduleFragment.this).assetSpinner
                                        .setOnItemSelectedListener(AddNewTaskScheduleFragment.this);
                            } else {
                                getBinding(AddNewTaskScheduleFragment.this).assetLayout.setVisibility(View.GONE);
                            }
                        } else if (response != null) {
                            AppUtils.showSnackbar(getBinding(AddNewTaskScheduleFragment.this).rootLayout,
                                    response.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onNotConnected() {
                AppUtils.showSnackbar(getBinding(AddNewTaskScheduleFragment.this).rootLayout,
                        AddNewTaskScheduleFragment.this.getString(in.newtel.abt.onthego.R.string.noNetworkMessage));
                hideLoadingDialog(AddNewTaskScheduleFragment.this);
            }
        });
    }



    static boolean shouldShowAddress(AddNewTaskScheduleFragment fragment) {
        return fragment.showAddress;
    }



    static void setSelectedDay(AddNewTaskScheduleFragment fragment, int day) {
        fragment.selectedDay = day;
    }



    /**
     * Fetches one string for the agent and outlet and writes it into dataText. No loader is shown,
     * and a false status shows the generic error.
     */
    private void loadStringData(String query, String filter) {
        NetworkUtils.checkNetwork(getActivity(), new NetworkUtils.ConnectionCallback() {
            @Override
            public void onConnected() {
                getApiService(AddNewTaskScheduleFragment.this).getDataString(query, filter)
                        .enqueue(new Callback<DataStringBaseResponse>() {
                    // A transport failure is ignored; the user sees nothing.
                    @Override
                    public void onFailure(Call<DataStringBaseResponse> call, Throwable t) {}

                    @Override
                    public void onResponse(Call<DataStringBaseResponse> call, Response<DataStringBaseResponse> result) {
                        DataStringBaseResponse response = result.body();
                        if (response != null && response.getStatus()) {
                            String data = response.getData();
                            getBinding(AddNewTaskScheduleFragment.this).dataText.setText(data);
                        } else {
                            AppUtils.showSnackbar(getBinding(AddNewTaskScheduleFragment.this).rootLayout,
                                    AddNewTaskScheduleFragment.this.getString(in.newtel.abt.onthego.R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onNotConnected() {
                AppUtils.showSnackbar(getBinding(AddNewTaskScheduleFragment.this).rootLayout,
                        AddNewTaskScheduleFragment.this.getString(in.newtel.abt.onthego.R.string.noNetworkMessage));
            }
        });
    }



    static int getCurrentMonth(AddNewTaskScheduleFragment fragment) {
        return fragment.currentMonth;
    }



    static void setSelectedMonth(AddNewTaskScheduleFragment fragment, int month) {
        fragment.selectedMonth = month;
    }



    /**
     * Fetches an outlet's stored coordinates, phone and address. Coordinates are copied into
     * defaultLatitude/defaultLongitude only when present; the address shown is the server's, else
     * one geocoded from the coordinates, else the rows are hidden.
     */
    private void loadOutletCoordinates(String outletId) {
        showLoading();
        NetworkUtils.checkNetwork(getActivity(), new NetworkUtils.ConnectionCallback() {
            @Override
            public void onConnected() {
                getApiService(AddNewTaskScheduleFragment.this).getOutletCoordinates(outletId)
                        .enqueue(new Callback<GetOutletCoordinatesBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<GetOutletCoordinatesBaseResponse> call, @NotNull Throwable t) {
                        hideLoadingDialog(AddNewTaskScheduleFragment.this);
                    }

                    @Override
                    public void onResponse(Call<GetOutletCoordinatesBaseResponse> call, Response<GetOutletCoordinatesBaseResponse> result) {
                        hideLoadingDialog(AddNewTaskScheduleFragment.this);
                        GetOutletCoordinatesBaseResponse response = result.body();
                        if (response != null && response.getStatus()) {
                            GetOutletCoordinatesBaseResponse.GetOutletCoordinatesModel data = response.getData();
                            if (data != null) {
                                if (data.getLatitude() != null) {
                                    setEndLatitude(AddNewTaskScheduleFragment.this, data.getLatitude());
                                }
                                if (data.getLangitude() != null) {
                                    setEndLongitude(AddNewTaskScheduleFragment.this, data.getLangitude());
                                }
                                // Both coordinates at 0.0 are read as no stored location; the
                                // warning appears, and the submit's geo-tag check reads the same
                                // values.
                                if (getLongitude6(AddNewTaskScheduleFragment.this) == 0.0
                                        && getLatitude6(AddNewTaskScheduleFragment.this) == 0.0) {
                                    getBinding(AddNewTaskScheduleFragment.this).outletLocationWarning.setVisibility(View.VISIBLE);
                                    AppUtils.showSnackbar(getBinding(AddNewTaskScheduleFragment.this).rootLayout,
                                            "Outlet locations are empty.");
                                }
                                String address = data.getAddress();
                                String phoneNum = data.getPhoneNum();
                                if (phoneNum != null && !phoneNum.isEmpty()) {
                                    getBinding(AddNewTaskScheduleFragment.this).phoneLayout.setVisibility(View.VISIBLE);
                                    getBinding(AddNewTaskScheduleFragment.this).phoneText.setText(phoneNum);
                                } else {
                                    getBinding(AddNewTaskScheduleFragment.this).phoneLayout.setVisibility(View.GONE);
                                }
                                String geocodedAddress = null;
                                // Geocoding is skipped when either coordinate is 0.0.
                                if (getLongitude6(AddNewTaskScheduleFragment.this) != 0.0
                                        && getLatitude6(AddNewTaskScheduleFragment.this) != 0.0) {
                                    geocodedAddress = GeoUtils.getAddress(AddNewTaskScheduleFragment.this.requireActivity(),
                                            getLongitude6(AddNewTaskScheduleFragment.this),
                                            getLatitude6(AddNewTaskScheduleFragment.this));
                                }
                                if (address != null && !address.isEmpty()) {
                                    getBinding(AddNewTaskScheduleFragment.this).addressLayout.setVisibility(View.VISIBLE);
                                    getBinding(AddNewTaskScheduleFragment.this).addressLabel.setVisibility(View.VISIBLE);
                                    getBinding(AddNewTaskScheduleFragment.this).addressText.setText(address);
                                } else if (geocodedAddress != null && !geocodedAddress.isEmpty()) {
                                    getBinding(AddNewTaskScheduleFragment.this).addressLayout.setVisibility(View.VISIBLE);
                                    getBinding(AddNewTaskScheduleFragment.this).addressLabel.setVisibility(View.VISIBLE);
                                    getBinding(AddNewTaskScheduleFragment.this).addressText.setText(geocodedAddress);
                                } else {
                                    getBinding(AddNewTaskScheduleFragment.this).addressLayout.setVisibility(View.GONE);
                                    getBinding(AddNewTaskScheduleFragment.this).addressLabel.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            AppUtils.showSnackbar(getBinding(AddNewTaskScheduleFragment.this).rootLayout,
                                    AddNewTaskScheduleFragment.this.getString(in.newtel.abt.onthego.R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onNotConnected() {
                AppUtils.showSnackbar(getBinding(AddNewTaskScheduleFragment.this).rootLayout,
                        AddNewTaskScheduleFragment.this.getString(in.newtel.abt.onthego.R.string.noNetworkMessage));
                hideLoadingDialog(AddNewTaskScheduleFragment.this);
            }
        });
    }



    static int getCurrentYear(AddNewTaskScheduleFragment fragment) {
        return fragment.currentYear;
    }



    static void setSelectedMinute(AddNewTaskScheduleFragment fragment, int minute) {
        fragment.selectedMinute = minute;
    }



    /**
     * Reads the network provider's cached fix, which can be null or old, to get a first address
     * without waiting for updates. It also records which provider is on, for startLocationUpdates.
     */
    private void fetchLastKnownLocation() {
        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);

        if (locationManager != null) {
            try {
                Location lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

                // GPS is preferred over network; with both off locationProvider keeps its earlier
                // value.
                if (isGpsEnabled) {
                    locationProvider = LocationManager.GPS_PROVIDER;
                } else if (isNetworkEnabled) {
                    locationProvider = LocationManager.NETWORK_PROVIDER;
                }

                if (lastKnownLocation != null) {
                    startLatitude = lastKnownLocation.getLatitude();
                    startLongitude = lastKnownLocation.getLongitude();
                    address = AppUtils.getAddressFromLocation(getActivity(), startLatitude, startLongitude);

                    // The address is written into inputH for one adminId or when showAddress is
                    // true.
                    if (adminId.equals("carlsberg") || showAddress) {
                        binding.inputH.setText(address);
                    }
                }
            } catch (SecurityException e) {
                // getLastKnownLocation throws SecurityException without location permission; the
                // error is printed and no coordinates are set.
                e.printStackTrace();
            }
        }
    }



    static Integer getSelectedOwnerId(AddNewTaskScheduleFragment fragment) {
        return fragment.selectedOwnerId;
    }



    static void setSelectedYear(AddNewTaskScheduleFragment fragment, int year) {
        fragment.selectedYear = year;
    }



    /**
     * Creates the fused client, a callback that copies each fix into the fragment and starts
     * reverse geocoding, and a request; updates start only after the location-settings check
     * succeeds.
     */
    private void startLocationUpdates() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity());
        com.google.android.gms.location.SettingsClient settingsClient = LocationServices.getSettingsClient(requireActivity());

        locationCallback = new LocationCallback() {
            @Override
            public void onLocationAvailability(LocationAvailability locationAvailability) {
            }

            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                // The first fix in the batch becomes lastLocation.
                setLastLocation(AddNewTaskScheduleFragment.this, locationResult.getLocations().get(0));

                if (getLastLocation(AddNewTaskScheduleFragment.this) != null) {
                    AddNewTaskScheduleFragment fragment = AddNewTaskScheduleFragment.this;
                    setStartLatitude(fragment, getLastLocation(fragment).getLatitude());
                    setStartLongitude(fragment, getLastLocation(fragment).getLongitude());
                    // latitude and longitude are the coordinates that geo tags, new outlets, new
                    // assets, tasks and the outlet asset lookup send.
                    fragment.latitude = getLastLocation(fragment).getLatitude();
                    fragment.longitude = getLastLocation(fragment).getLongitude();

                    // GeocodeTask reports through onResult, which updates address later; inputH
                    // receives the address already stored, i.e. one resolved earlier or by
                    // fetchLastKnownLocation.
                    new GeocodeTask(AddNewTaskScheduleFragment.this.getContext(), AddNewTaskScheduleFragment.this)
                            .execute(new Location[]{locationResult.getLastLocation()});
                    getBinding(AddNewTaskScheduleFragment.this).inputH
                            .setText(getAddressText(AddNewTaskScheduleFragment.this));
                }
            }
        };

        locationRequest = new LocationRequest();
        locationRequest.setInterval(LOCATION_UPDATE_INTERVAL);
        locationRequest.setFastestInterval(LOCATION_UPDATE_INTERVAL);

        // onCreateView can reach this before fetchLastKnownLocation has set locationProvider; it
        // is then null and balanced-power priority is used, while a later refresh tap can pick
        // high accuracy.
        if (locationProvider != null && locationProvider.equalsIgnoreCase("gps")) {
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        } else {
            locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        }

        com.google.android.gms.location.LocationSettingsRequest.Builder builder = new com.google.android.gms.location.LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);

        com.google.android.gms.tasks.Task task = settingsClient.checkLocationSettings(builder.build());
        // Only a passing settings check registers updates; the settings response itself is not
        // read.
        task.addOnSuccessListener(requireActivity(), (com.google.android.gms.tasks.OnSuccessListener<com.google.android.gms.location.LocationSettingsResponse>) settingsResponse -> requestLocationUpdates(settingsResponse));
        task.addOnFailureListener(requireActivity(), e -> ((com.google.android.gms.common.api.ApiException) e).getStatusCode());
    }



    static Integer getSelectedOpportunityId(AddNewTaskScheduleFragment fragment) {
        return fragment.selectedOpportunityId;
    }



    static void setSelectedSubCategoryId(AddNewTaskScheduleFragment fragment, Integer subCategoryId) {
        fragment.selectedSubCategoryId = subCategoryId;
    }



    /**
     * Fetches the chosen outlet's opportunities into opportunities and the opportunity spinner,
     * prompt row first; the section is hidden when none come back.
     */
    private void loadOpportunities(SubmitOpportunityModel model) {
        showLoading();
        NetworkUtils.checkNetwork(getActivity(), new NetworkUtils.ConnectionCallback() {
            @Override
            public void onConnected() {
                getApiService(AddNewTaskScheduleFragment.this).submitOpportunities(model)
                        .enqueue(new Callback<GetOpportunitiesBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<GetOpportunitiesBaseResponse> call, @NotNull Throwable t) {
                        hideLoadingDialog(AddNewTaskScheduleFragment.this);
                    }

                    @Override
                    public void onResponse(@NotNull Call<GetOpportunitiesBaseResponse> call,
                            @NotNull Response<GetOpportunitiesBaseResponse> result) {
                        hideLoadingDialog(AddNewTaskScheduleFragment.this);
                        getClientOpportunities(AddNewTaskScheduleFragment.this).clear();
                        GetOpportunitiesBaseResponse response = result.body();
                        if (response != null && response.getStatus()) {
                            if (response.getData() != null) {
                                getClientOpportunities(AddNewTaskScheduleFragment.this).addAll(response.getData());
                            }
                            if (!getClientOpportunities(AddNewTaskScheduleFragment.this).isEmpty()) {
                                getBinding(AddNewTaskScheduleFragment.this).opportunityLayout.setVisibility(View.VISIBLE);
                                String[] items = new String[getClientOpportunities(AddNewTaskScheduleFragment.this).size() + 1];
                                items[0] = "Select Opportunity";
                                for (GetOpportunitiesBaseResponse.Data data : getClientOpportunities(AddNewTaskScheduleFragment.this)) {
                                    items[getClientOpportunities(AddNewTaskScheduleFragment.this).indexOf(data) + 1] = data.getOpportunityName();
                                }
                                ArrayAdapter adapter = new ArrayAdapter<>(AddNewTaskScheduleFragment.this.requireActivity(),
                                        android.R.layout.simple_spinner_dropdown_item, items);
                                getBinding(AddNewTaskScheduleFragment.this).opportunitySpinner.setAdapter(adapter);
                                getBinding(AddNewTaskScheduleFragment.this).opportunitySpinner
                                        .setOnItemSelectedListener(AddNewTaskScheduleFragment.this);
                            } else {
                                getBinding(AddNewTaskScheduleFragment.this).opportunityLayout.setVisibility(View.GONE);
                            }
                        } else if (response != null) {
                            AppUtils.showSnackbar(getBinding(AddNewTaskScheduleFragment.this).rootLayout,
                                    response.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onNotConnected() {
                AppUtils.showSnackbar(getBinding(AddNewTaskScheduleFragment.this).rootLayout,
                        AddNewTaskScheduleFragment.this.getString(in.newtel.abt.onthego.R.string.noNetworkMessage));
                hideLoadingDialog(AddNewTaskScheduleFragment.this);
            }
        });
    }



    static int getCurrentDay(AddNewTaskScheduleFragment fragment) {
        return fragment.currentDay;
    }



    static void setStartLatitude(AddNewTaskScheduleFragment fragment, double latitude) {
        fragment.startLatitude = latitude;
    }

    private List<AddScheduleTaskFormEntityListModel> taskForms = new ArrayList<>();

    private LoaderDialogFragment loadingDialog;




    /**
     * Fetches outlets for the given id, outlet type and route and rebuilds the outlet spinner. The
     * route spinner passes type 0 and the outlet-type spinner passes its type with the current
     * routeId.
     */
    private void loadOutletsForTaskType(String eventCategory, Integer callType, Integer routeType) {
        showLoading();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                apiService.getOutletsByRouteAndType(eventCategory, callType, routeType).enqueue(new ApiCallback<TaskScheduleOutletsBasedOnClientTypeBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<TaskScheduleOutletsBasedOnClientTypeBaseResponse> call, @NotNull Throwable t) {
                        hideLoadingDialog(AddNewTaskScheduleFragment.this);
                    }

                    @Override
                    public void onResponse(ApiCall<TaskScheduleOutletsBasedOnClientTypeBaseResponse> call, ApiResponse<TaskScheduleOutletsBasedOnClientTypeBaseResponse> response) {
                        hideLoadingDialog(AddNewTaskScheduleFragment.this);
                        // The list and the spinner are emptied before the reply is checked, so a
                        // failed reply leaves no outlets to pick.
                        mappedOutlets.clear();
                        getBinding(AddNewTaskScheduleFragment.this).outletSpinner.setAdapter(null);
                        String[] spinnerArray;
                        ArrayAdapter spinnerArrayAdapter;
                        AppLogger.debug("onResponse: " + response+" \n size "+mappedOutlets.size());

                        TaskScheduleOutletsBasedOnClientTypeBaseResponse clientTypesBaseResponse = response.body();
                        if (clientTypesBaseResponse != null && clientTypesBaseResponse.getStatus()) {

                            if (getTaskPriority(AddNewTaskScheduleFragment.this) == 2) {
                                mappedOutlets.addAll(clientTypesBaseResponse.getData());
                                AddScheduleTaskFormMappedOutletsModel outlet = new AddScheduleTaskFormMappedOutletsModel();

                                // Append the preselected outlet so it can be picked from the list
                                if (getPreselectedOutletId(AddNewTaskScheduleFragment.this) != null && getPreselectedOutletName(AddNewTaskScheduleFragment.this) != null) {
                                    // The preselected outlet from the arguments is appended so it
                                    // can be picked; both its id and name must be non-null.
                                    outlet.setOutletId(getPreselectedOutletId(AddNewTaskScheduleFragment.this));
                                    outlet.setOutletName(getPreselectedOutletName(AddNewTaskScheduleFragment.this));
                                    mappedOutlets.add(outlet);
                                }

                                if (mappedOutlets != null && mappedOutlets.size() > 0) {
                                    // One row per outlet and no prompt, matching the
                                    // onItemSelected branch for taskPriority 2.
                                    spinnerArray = new String[mappedOutlets.size()];
                                    for (AddScheduleTaskFormMappedOutletsModel list : mappedOutlets) {
                                        if (list.getContactNumber() != null) {
                                            spinnerArray[mappedOutlets.indexOf(list)] = list.getOutletName() + " - " + list.getContactNumber();
                                        } else {
                                            spinnerArray[mappedOutlets.indexOf(list)] = list.getOutletName();
                                        }
                                    }
                                    spinnerArrayAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, spinnerArray);
                                    getBinding(AddNewTaskScheduleFragment.this).outletSpinner.setAdapter(spinnerArrayAdapter);
                                    getBinding(AddNewTaskScheduleFragment.this).outletSpinner.setOnItemSelectedListener(AddNewTaskScheduleFragment.this);

                                }
                            } else {
                                mappedOutlets.addAll(clientTypesBaseResponse.getData());
                                if (mappedOutlets != null && mappedOutlets.size() > 0) {
                                    // First entry is the placeholder prompt
                                    spinnerArray = new String[mappedOutlets.size() + 1];
                                    // categoryCode "7" uses the donor wording for the prompt row.
                                    if(getClientType(AddNewTaskScheduleFragment.this).equals("7")){
                                        spinnerArray[0] = "Select Donor";
                                    }else{
                                        spinnerArray[0] = "Select Client";
                                    }

                                    for (AddScheduleTaskFormMappedOutletsModel list : mappedOutlets) {
                                        if (list.getContactNumber() != null) {
                                            spinnerArray[mappedOutlets.indexOf(list) + 1] = list.getOutletName() + " - " + list.getContactNumber();
                                        } else {
                                            spinnerArray[mappedOutlets.indexOf(list) + 1] = list.getOutletName();
                                        }
                                    }
                                    spinnerArrayAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, spinnerArray);
                                    getBinding(AddNewTaskScheduleFragment.this).outletSpinner.setAdapter(spinnerArrayAdapter);
                                    getBinding(AddNewTaskScheduleFragment.this).outletSpinner.setOnItemSelectedListener(AddNewTaskScheduleFragment.this);
                                    if (getTaskPriority(AddNewTaskScheduleFragment.this) == 2) {
                                        AppLogger.debug("onResponse: autoseelctoion client for demo " + getPreselectedOutletId(AddNewTaskScheduleFragment.this) + " name " + getPreselectedOutletName(AddNewTaskScheduleFragment.this));
                                        if(getPreselectedOutletName(AddNewTaskScheduleFragment.this)!=null){
                                            for (AddScheduleTaskFormMappedOutletsModel tid : mappedOutlets) {
                                                if (tid.getOutletName().equalsIgnoreCase(getPreselectedOutletName(AddNewTaskScheduleFragment.this))) {
                                                    int pos = spinnerArrayAdapter.getPosition(tid.getOutletName());
                                                    getBinding(AddNewTaskScheduleFragment.this).outletSpinner.setSelection(spinnerArrayAdapter.getPosition(tid.getOutletName()), true);
                                                    AppLogger.debug("onResponse: outlet name " + tid.getOutletName() + " pos " + pos);
                                                }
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
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(getBinding(AddNewTaskScheduleFragment.this).rootLayout, getString(in.newtel.abt.onthego.R.string.noNetworkMessage));
                hideLoadingDialog(AddNewTaskScheduleFragment.this);
            }
        });
    }




    private void showSelectedOutletName() {
        binding.inputH.setText(address);
    }





    /**
     * Builds a chip for an agent from the chip XML resource, with its close icon removing both the
     * chip and the agent.
     */
    private Chip createAgentChip(ChipGroup chipsGroup, TaskSupportAgentsEntityManagerModel agent) {
        Chip chip = new Chip(requireActivity());
        ChipDrawable drawable = ChipDrawable.createFromResource(requireContext(), in.newtel.abt.onthego.R.xml.expense_city_chip);
        chip.setChipDrawable(drawable);

        // 10 dp converted to pixels for the screen density, e.g. 20 px at density 2.0; the same
        // padding goes on all four sides.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                10, getResources().getDisplayMetrics());
        chip.setPadding(padding,padding,padding,padding);
        chip.setText(agent.agentName);
        chip.setOnCloseIconClickListener(v -> removeAgentChip(chipsGroup, chip, agent,v));
        return chip;
    }





    /**
     * Fetches enquiry-from entries into routeQueue, adds a prompt first and "Other" last, and
     * shows them in the enquiry-from spinner through the entries' toString.
     */
    private void loadSiteFormData(String enquiryFrom) {
        showLoading();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getOutletEnquiryFrom(enquiryFrom).enqueue(new ApiCallback<SalesAgentAllRoutesBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<SalesAgentAllRoutesBaseResponse> call, @NotNull Throwable t) {
                        hideLoadingDialog(AddNewTaskScheduleFragment.this);
                    }

                    @Override
                    public void onResponse(@NotNull ApiCall<SalesAgentAllRoutesBaseResponse> call, @NotNull ApiResponse<SalesAgentAllRoutesBaseResponse> response) {
                        hideLoadingDialog(AddNewTaskScheduleFragment.this);

                        SalesAgentAllRoutesBaseResponse tasksBaseResponse = response.body();
                        // routeQueue is emptied on every reply, so entries never pile up across
                        // loads.
                        getEnquiryFromRoutes(AddNewTaskScheduleFragment.this).clear();
                        if (tasksBaseResponse != null && tasksBaseResponse.getStatus()) {

                            if (!tasksBaseResponse.getData().isEmpty())
                                getEnquiryFromRoutes(AddNewTaskScheduleFragment.this).addAll(tasksBaseResponse.getData());

                            // The prompt and "Other" are added only when the server sent entries;
                            // otherwise the generic error shows.
                            if (getEnquiryFromRoutes(AddNewTaskScheduleFragment.this) != null && getEnquiryFromRoutes(AddNewTaskScheduleFragment.this).size() > 0) {
                                SalesAgentAllRoutesModel route = new SalesAgentAllRoutesModel();
                                // Both added entries use id 0; the spinner branch ignores row 0
                                // and tells "Other" apart by its name.
                                route.setId(0);
                                route.setName("Other");

                                SalesAgentAllRoutesModel route2 = new SalesAgentAllRoutesModel();
                                route2.setId(0);
                                route2.setName("Select Enquiry From");

                                // Prompt goes first, "Other" goes last
                                getEnquiryFromRoutes(AddNewTaskScheduleFragment.this).addFirst(route2);

                                getEnquiryFromRoutes(AddNewTaskScheduleFragment.this).addLast(route);

                                // The copy keeps the spinner's list separate from routeQueue,
                                // which the next load clears.
                                salesAgentRoutes = new ArrayList<>(getEnquiryFromRoutes(AddNewTaskScheduleFragment.this));

                                ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, getSalesAgentRoutes(AddNewTaskScheduleFragment.this));
                                getBinding(AddNewTaskScheduleFragment.this).extraB.enquiryFromSpinner.setAdapter(spinnerArrayAdapter);
                                getBinding(AddNewTaskScheduleFragment.this).extraB.enquiryFromSpinner.setOnItemSelectedListener(AddNewTaskScheduleFragment.this);

                            } else {
                                AppUtils.showBoldSnackbarShort(getBinding(AddNewTaskScheduleFragment.this).rootLayout, getString(in.newtel.abt.onthego.R.string.noDataError));
                            }

                        } else {
                            AppUtils.showBoldSnackbarShort(getBinding(AddNewTaskScheduleFragment.this).rootLayout, getString(in.newtel.abt.onthego.R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(getBinding(AddNewTaskScheduleFragment.this).rootLayout, getString(in.newtel.abt.onthego.R.string.noNetworkMessage));
                hideLoadingDialog(AddNewTaskScheduleFragment.this);
            }
        });
    }



    /**
     * Removes the chip view and the same agent instance that createAgentChip was given.
     */
    private void removeAgentChip(ChipGroup chipsGroup, Chip agentChip, TaskSupportAgentsEntityManagerModel agent, View view) {
        chipsGroup.removeView(agentChip);
        supportAgents.remove(agent);
    }



    /**
     * Only the year is written; month and day are ignored.
     */
    private void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        binding.extraA.yearText.setText(String.valueOf(year));
    }










    /**
     * Moves optionSpinner to its first row; onCreateView posts this to run after the
     * client-location spinner is laid out.
     */
    private void resetOutletSelection() {
        binding.extraB.optionSpinner.setSelection(0, true);
    }








    /**
     * Collects the ticked reports into selectedReports and a comma-separated label, e.g. ticking
     * "A" and "C" shows "A, C".
     */
    private void handleReportSubmit(BottomSheetDialog dialog, List<AddScheduleTaskFormDynamicReportModel> dynamicReports, View view) {
        dialog.dismiss();

        StringBuilder selectedMappedReportName = new StringBuilder();
        for (AddScheduleTaskFormDynamicReportModel list : dynamicReports) {
            if (list.isSelected()) {
                if (selectedMappedReportName.length() > 0) {
                    selectedMappedReportName.append(", ").append(list.getReportName());
                } else {
                    selectedMappedReportName = new StringBuilder(list.getReportName());
                }
                TaskScheduleReportsModel reports = new TaskScheduleReportsModel();
                reports.reportId = list.getReportId();
                reports.reportName = list.getReportName();
                reports.staticReportId = list.getStaticReportId();
                reports.checkListReportId = list.checkListReportTypeId;
                selectedReports.add(reports);
                AppLogger.debug("managerAgentsDialog: selected client name %s", list.getReportName());
                // Flags are reset so the next opening of the sheet starts unticked.
                list.setSelected(false);

            }
        }
        // With nothing ticked the field shows the all-reports label, which onClick turns into
        // multipleReportStatus 2.
        if (selectedReports.size() > 0) {
            binding.inputE.setText(selectedMappedReportName.toString());
        } else {
            binding.inputE.setText(in.newtel.abt.onthego.R.string.all_reports_label);
        }
    }






    /**
     * Registers the field locationCallback with the stored request, delivering fixes on the
     * calling thread's looper; the parameter, the settings response, is not read. Without
     * fine-location permission nothing is registered.
     */
    private void requestLocationUpdates(com.google.android.gms.location.LocationSettingsResponse locationCallback) {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            return;
        }
        fusedLocationClient.requestLocationUpdates(
                locationRequest,
                this.locationCallback,
                Looper.myLooper());
    }







    /**
     * Skips dismissal when the activity is gone or finishing, and runs it on the UI thread
     * whichever thread calls this.
     */
    private void dismissLoadingDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (loaderDialog != null) {
                if (!loaderDialog.isHidden()) {
                    getActivity().runOnUiThread(this::dismissProgressDialog);
                }
            }
        }
    }



    /**
     * Clearing the field lets the next showLoading create a new loader.
     */
    public void dismissProgressDialog() {
        loaderDialog.dismiss();
        loaderDialog = null;
    }




    /**
     * Adds every ticked agent to supportAgents and writes their names, comma-separated, into
     * inputF. Agents already in the list are not checked for, but showManagerAgentsDialog empties
     * it when the sheet opens.
     */
    private void handleAgentsSubmit(BottomSheetDialog dialog, ManagerAgentsAdapter adapter, View view) {
        dialog.dismiss();
        StringBuilder builder = new StringBuilder();
        List<ManagerAgentsModel> users = adapter.getSelectedAgents();
        for (int i = 0; i < users.size(); i++) {
            ManagerAgentsModel user = users.get(i);
            if (user.isSelected()) {
                if (builder != null) {
                    if (builder.length() > 0) {
                        builder.append(", ").append(user.getName());
                    } else {
                        // Optional.ofNullable turns a null first name into a null builder, after
                        // which no more names are appended and inputF is set to null.
                        builder = Optional.ofNullable(user.getName()).map(StringBuilder::new).orElse(null);
                    }
                }
                TaskSupportAgentsEntityManagerModel model = new TaskSupportAgentsEntityManagerModel();
                String agentEntry = user.getId();
                model.setAgentId(agentEntry);
                model.agentName = user.getName();
                supportAgents.add(model);
                AppLogger.debug("managerAgentsDialog: selected agent name " + builder + " id " + agentEntry + " size " + supportAgents.size());
            }
        }
        binding.inputF.setText(builder != null ? builder.toString() : null);
    }

    private String agentIds;

    private String agentNames;

    private Integer selectedTypeId;

    private int routePosition;

    private int outletPosition;

    private String scheduleDate;

    private Integer outletId;

    /**
     * With one adminId, or when true, opening the task detail also sets a stored flag first.
     */
    private boolean isPartnerClient;

    private String checkoutTime;

    private String imageUrl;

    /**
     * Set through setTaskType and sent with each task.
     */
    private int taskType;

    /**
     * endHour, endMinute and endSecond are written by storeEndTime, which
     * showStartTimeFeaturePicker uses for a start time on a later date; showEndTimeFeaturePicker
     * then sets its earliest time 30 minutes after them.
     */
    private int endMinute;

    private int endSecond;

    private int selectedIndex;

    /**
     * startHour, startMinute and startSecond are written by storeStartTime for a same-day start;
     * showEndTimePicker sets its earliest time one hour after them.
     */
    private int startHour;

    private String reportTitle;

    private int startMinute;

    private String customerType;

    private int startSecond;

    private Integer reportType;

    private List<AddScheduleTaskFormEntityListModel> allFormEntities = new ArrayList<>();

    private List<AddScheduleTaskFormEntityListModel> taskFormEntities = new ArrayList<>();

    private List<AddScheduleTaskFormEntityListModel> clientFormEntities = new ArrayList<>();

    private List<AddScheduleTaskFormEntityListModel> statusFormEntities = new ArrayList<>();

    private List<AddScheduleTaskFormEntityListModel> categoryFormEntities = new ArrayList<>();

    private double distance;

    private final LinkedList<SalesAgentAllRoutesModel> selectedRoutes = new LinkedList<>();



    static double getLongitude(AddNewTaskScheduleFragment fragment) {
        return fragment.longitude;
    }



    static void setReportTitle(AddNewTaskScheduleFragment fragment, String reportTitle) {
        fragment.reportTitle = reportTitle;
    }



    static double getLatitude(AddNewTaskScheduleFragment fragment) {
        return fragment.latitude;
    }



    static void setCustomerType(AddNewTaskScheduleFragment fragment, String customerType) {
        fragment.customerType = customerType;
    }



    static String getImageUrl(AddNewTaskScheduleFragment fragment) {
        return fragment.imageUrl;
    }



    static void setReportType(AddNewTaskScheduleFragment fragment, Integer reportType) {
        fragment.reportType = reportType;
    }



    static List getSalesAgentRoutes(AddNewTaskScheduleFragment fragment) {
        return fragment.salesAgentRoutes;
    }



    static void setReportMode(AddNewTaskScheduleFragment fragment, Integer reportMode) {
        fragment.reportMode = reportMode;
    }



    static LinkedList getSelectedRoutes(AddNewTaskScheduleFragment fragment) {
        return fragment.selectedRoutes;
    }



    static void setTaskType(AddNewTaskScheduleFragment fragment, int taskType) {
        fragment.taskType = taskType;
    }



    static List getOutletTypes(AddNewTaskScheduleFragment fragment) {
        return fragment.outletTypes;
    }



    static void setCheckinTime(AddNewTaskScheduleFragment fragment, String checkinTime) {
        fragment.checkinTime = checkinTime;
    }



    static String getAdminId(AddNewTaskScheduleFragment fragment) {
        return fragment.adminId;
    }



    static void setCheckoutTime(AddNewTaskScheduleFragment fragment, String checkoutTime) {
        fragment.checkoutTime = checkoutTime;
    }



    static List getStatusFormEntities(AddNewTaskScheduleFragment fragment) {
        return fragment.statusFormEntities;
    }



    static void setTaskFormEntities(AddNewTaskScheduleFragment fragment, List taskFormEntities) {
        fragment.taskFormEntities = taskFormEntities;
    }



    static List getCategoryFormEntities(AddNewTaskScheduleFragment fragment) {
        return fragment.categoryFormEntities;
    }



    static void setAllFormEntities(AddNewTaskScheduleFragment fragment, List allFormEntities) {
        fragment.allFormEntities = allFormEntities;
    }



    static Integer getSelectedTypeId(AddNewTaskScheduleFragment fragment) {
        return fragment.selectedTypeId;
    }



    /**
     * Reloads the form with the current mcId, which may by now be a picked manager agent's id.
     */
    static void reloadData(AddNewTaskScheduleFragment fragment) {
        fragment.loadFormData(fragment.mcId);
    }



    static List getRoutes(AddNewTaskScheduleFragment fragment) {
        return fragment.routes;
    }



    /**
     * Static bridge to onResult, which stores an address.
     */
    static void callProcessResult(AddNewTaskScheduleFragment fragment, String value) {
        fragment.onResult(value);
    }



    static String getCustomerType(AddNewTaskScheduleFragment fragment) {
        return fragment.customerType;
    }



    /**
     * Static bridge to checkOutletDistance for an outlet and coordinates.
     */
    static void updateLocation(AddNewTaskScheduleFragment fragment, String source, double lat, double lng) {
        fragment.checkOutletDistance(source, lat, lng);
    }



    static String getAgentIds(AddNewTaskScheduleFragment fragment) {
        return fragment.agentIds;
    }



    /**
     * Static bridge to loadStringData.
     */
    static void updateTaskPair(AddNewTaskScheduleFragment fragment, String first, String second) {
        fragment.loadStringData(first, second);
    }



    static String getAgentNames(AddNewTaskScheduleFragment fragment) {
        return fragment.agentNames;
    }



    /**
     * Static bridge to loadSiteFormData for the given id.
     */
    static void callApplyFilter(AddNewTaskScheduleFragment fragment, String value) {
        fragment.loadSiteFormData(value);
    }



    /**
     * Writes the picked time as HH:mm:00 without storing it; the picker's seconds are dropped,
     * e.g. 9 h 5 min 42 s becomes "09:05:00".
     */
    private static void setPickedTime(TextInputEditText txtTime, TimePickerDialog dateTime, int hourOfDay, int minuteOfHour, int secondOfMinute) {
        DecimalFormat formatter = new DecimalFormat("00");
        // hour and minute as HH:mm:00
        txtTime.setText(formatter.format((double) hourOfDay) + ":" + formatter.format((double) minuteOfHour) + ":00");
    }



    /**
     * Same formatting as setPickedTime; showEndTimePicker uses it.
     */
    private static void setPickedTimeFromStart(TextInputEditText txtTime, TimePickerDialog dateTime, int hourOfDay, int minuteOfHour, int secondOfMinute) {
        DecimalFormat formatter = new DecimalFormat("00");
        // hour and minute as HH:mm:00
        txtTime.setText(formatter.format((double) hourOfDay) + ":" + formatter.format((double) minuteOfHour) + ":00");
    }



    /**
     * Closes the result dialog and navigates by task type: 0 to the dashboard, 1 to the task
     * detail with the task and type, or to the dashboard when agentAction is 424. Other values
     * only close the dialog.
     */
    private void handleUploadDialogAction(Dialog uploadDialog, Integer taskTypeId, AgentScheduleTasksModel taskData, View v) {
        uploadDialog.dismiss();
        switch (taskTypeId) {
            case 0:
                navController.navigate(R.id.action_addNewTaskScheduleFragment_to_dashboardFragment);
                break;

            case 1:
                if (agentAction != 424) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("taskScheduleData", taskData);
                    bundle.putInt("taskType", taskTypeId);
                    bundle.putBoolean("isCarlsberg", true);

                    // For one adminId or a partner client a stored flag is set before opening the
                    // detail.
                    if (adminId.equals("partnerbrand") || isPartnerClient) {
                        AppUtils.putHtcmcBoolean(requireContext(), "isSimpleCheckInCheckOutReportEnded", true);
                    }

                    navController.navigate(R.id.action_addNewTaskScheduleFragment_to_taskScheduleDetailFragment, bundle);
                } else {
                    navController.navigate(R.id.action_addNewTaskScheduleFragment_to_dashboardFragment);
                }
                break;
        }
    }



    /**
     * Stores the picked time in the end fields and writes it as HH:mm:00, e.g. hour 14, minute 5
     * gives "14:05:00".
     */
    private void storeEndTime(TextInputEditText editText, TimePickerDialog view, int hourOfDay, int minute, int seconds) {
        endHour = hourOfDay;
        endMinute = minute;
        endSecond = seconds;

        DecimalFormat formatter = new DecimalFormat("00");
        editText.setText(formatter.format((double) hourOfDay) + ":" + formatter.format((double) minute) + ":00");
    }



    /**
     * Stores the picked time in the start fields for showEndTimePicker's limit and writes it as
     * HH:mm:00.
     */
    private void storeStartTime(TextInputEditText editText, TimePickerDialog view, int hour, int minute, int second) {
        startHour = hour;
        startMinute = minute;
        startSecond = second;

        DecimalFormat formatter = new DecimalFormat("00");
        editText.setText(formatter.format((double) hour) + ":" + formatter.format((double) minute) + ":00");
    }



    /**
     * End-time picker for a task dated after today; opens at the current time in 24-hour mode.
     */
    private void showEndTimeFeaturePicker(TextInputEditText editText) {
        Calendar calendar = Calendar.getInstance();

        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
                (view, hour, minute, second) -> setPickedTime(editText, view, hour, minute, second),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), true);

        timePickerDialog.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme);

        // The end-time picker opens 30 minutes after the stored end time; minutes past 59 (e.g.
        // 45 gives 75) carry into the hour.
        timePickerDialog.setMinTime(endHour + (endMinute + 30) / 60, (endMinute + 30) % 60, endSecond);

        AppLogger.log("showEndTimeFeatureDateWithLongValue: " + endMinute + " " + (endMinute + 30));

        timePickerDialog.show(requireActivity().getSupportFragmentManager(), "TimePickerDialog");
    }



    /**
     * End-time picker for a task dated today: the earliest time is one hour after the stored
     * start, e.g. a 14:20 start allows 15:20 onward.
     */
    private void showEndTimePicker(TextInputEditText editText) {
        Calendar calendar = Calendar.getInstance();

        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
                (view, hour, minute, second) -> setPickedTimeFromStart(editText, view, hour, minute, second),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), true);

        timePickerDialog.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme);

        timePickerDialog.setMinTime(startHour + 1, startMinute, startSecond);

        AppLogger.log("showEndTimeWithLongValue: " + startMinute + " " + (startMinute + 30));

        timePickerDialog.show(requireActivity().getSupportFragmentManager(), "TimePickerDialog");
    }



    /**
     * Start-time picker for a task dated today: the earliest time is now, so a past start cannot
     * be picked.
     */
    private void showStartTimePicker(TextInputEditText editText) {
        Calendar calendar = Calendar.getInstance();

        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
                (view, hour, minute, second) -> storeStartTime(editText, view, hour, minute, second),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), true);

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);
        int sec = calendar.get(Calendar.SECOND);

        AppLogger.log("showStartTimeWithLongValue: hour " + hour + " min " + min + " sec " + sec + " cal getTime " + calendar.getTime());

        timePickerDialog.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme);

        timePickerDialog.setMinTime(hour, min, sec);

        timePickerDialog.show(requireActivity().getSupportFragmentManager(), "TimePickerDialog");
    }



    /**
     * Start-time picker for a later date: no earliest time is set, and the choice is stored
     * through storeEndTime.
     */
    private void showStartTimeFeaturePicker(TextInputEditText editText) {
        Calendar calendar = Calendar.getInstance();

        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
                (view, hour, minute, second) -> storeEndTime(editText, view, hour, minute, second),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), true);
        timePickerDialog.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme);
        timePickerDialog.show(requireActivity().getSupportFragmentManager(), "TimePickerDialog");
    }



    /**
     * Starts location updates at once when fine location is granted; otherwise requests it with
     * 1001, and onRequestPermissionsResult starts them after a grant.
     */
    private void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            PermissionHelper.requestPermissions(requireActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1001);
        } else {
            startLocationUpdates();
        }
    }



    /**
     * Shows a bottom sheet listing the given agents, with a submit button.
     */
    private void showManagerAgentsDialog(final List<ManagerAgentsModel> managerAgentsList) {
        View sheetView = getLayoutInflater().inflate(R.layout.manger_agents_list_dialog, null);

        RecyclerView rvManagerAgents = sheetView.findViewById(R.id.recyclerViewMangerAgents);

        // supportAgents is emptied when the sheet opens, so submitting replaces earlier picks;
        // chips already in the chip group stay.
        supportAgents.clear();

        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireActivity());

        bottomSheetDialog.setCancelable(false);

        rvManagerAgents.setLayoutManager(new LinearLayoutManager(getActivity()));
        // agentFilter is handed to the adapter along with the list.
        ManagerAgentsAdapter managerAgentsAdapter = new ManagerAgentsAdapter(getActivity(), managerAgentsList, agentFilter);
        rvManagerAgents.setAdapter(managerAgentsAdapter);

        Button btnSubmit = sheetView.findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(v -> handleAgentsSubmit(bottomSheetDialog, managerAgentsAdapter, v));

        bottomSheetDialog.setContentView(sheetView);

        bottomSheetDialog.show();
    }



    /**
     * Takes a photo into a new file under the public Pictures folder, in a subfolder named after
     * the app. Without camera and storage permission it only requests them.
     */
    private void openCamera() {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || ContextCompat
                .checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            PermissionHelper.requestPermissions(requireActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        } else {
            final int REQ_CODE_CAMERA = 0;
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            if (cameraIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
                // When several apps can take photos, the first one found is targeted directly, so
                // no chooser appears.
                final List<ResolveInfo> resInfoList = requireActivity().getPackageManager().queryIntentActivities(cameraIntent, 0);
                if (resInfoList.size() > 0) {
                    cameraIntent.setComponent(new ComponentName(resInfoList.get(0).activityInfo.packageName, resInfoList.get(0).activityInfo.name));
                }

                File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.app_name));
                //Create the storage directory if it does not exist
                if (!mediaStorageDir.exists()) {
                    mediaStorageDir.mkdirs();
                }

                // Timestamp names have one-second resolution; two photos in the same second would
                // use the same file.
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                File mediaFile = new File(
                        mediaStorageDir.getAbsolutePath() + File.separator + timeStamp + ".png"
                );

                attachmentUri = Uri.fromFile(mediaFile);
                AppLogger.log("setTakePhoto: savepath " + attachmentUri + " mediafile " + mediaFile);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                        m.invoke(null);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, attachmentUri);

                // Request code 0 is the case onActivityResult handles.
                startActivityForResult(cameraIntent, REQ_CODE_CAMERA);
            }
        }
    }



    /**
     * Handles only successful results of request code 0, the camera: the photo at attachmentUri is
     * compressed and uploaded as image type 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    if (attachmentUri != null) {
                        try {
                            String selectedImagePath = UriFileUtils.getPath(getActivity(), attachmentUri);

                            File file = null;
                            if (selectedImagePath != null) {
                                file = new File(selectedImagePath);
                            }

                            file = AppUtils.compressImageFile(requireContext(), file);

                            uploadImage(file, 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }
    }



    /**
     * Uploads a file as multipart part "file" with the agent id, an empty reference and the image
     * type as text. Only types 1 and 3 send a type; any other leaves that part null.
     */
    private void uploadImage(File file, Integer imageType) {
        showLoading();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                RequestBody reqFile = RequestBody.create(MediaType.parse("image/*"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), reqFile);
                RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), getMcId(AddNewTaskScheduleFragment.this));
                RequestBody reference = RequestBody.create(MediaType.parse("text/plain"), "");
                RequestBody typeofImage = null;
                if (imageType == 1) {
                    typeofImage = RequestBody.create(MediaType.parse("text/plain"), "1");
                } else if (imageType == 3) {
                    typeofImage = RequestBody.create(MediaType.parse("text/plain"), "3");
                }

                getApiService(AddNewTaskScheduleFragment.this).uploadImage(body, userId, reference, typeofImage).enqueue(new ApiCallback<SaveImageResponseModel>() {
                    @Override
                    public void onFailure(ApiCall<SaveImageResponseModel> call, Throwable t) {
                        hideLoadingDialog(AddNewTaskScheduleFragment.this);
                    }

                    @Override
                    public void onResponse(ApiCall<SaveImageResponseModel> call, ApiResponse<SaveImageResponseModel> response) {
                        hideLoadingDialog(AddNewTaskScheduleFragment.this);
                        SaveImageResponseModel imageModel = response.body();
                        if (imageModel != null && imageModel.getStatus()) {
                            setImageUrl(AddNewTaskScheduleFragment.this, imageModel.getData());
                            ImageLoader.with(requireActivity()).load(getImageUrl(AddNewTaskScheduleFragment.this)).into(getBinding(AddNewTaskScheduleFragment.this).imageLayout.ivImage);
                            // The local file is deleted only after a successful upload, so a
                            // failed upload keeps it.
                            if (file.exists()) {
                                file.delete();
                            }
                            AppUtils.showBoldSnackbarShort(getBinding(AddNewTaskScheduleFragment.this).clMain, getString(R.string.image_upload_success));
                        } else {
                            AppUtils.showBoldSnackbarShort(getBinding(AddNewTaskScheduleFragment.this).clMain, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(getBinding(AddNewTaskScheduleFragment.this).clMain, getString(R.string.noNetworkMessage));
                hideLoadingDialog(AddNewTaskScheduleFragment.this);
            }
        });
    }



    /**
     * Creates and shows a loader only when none is on screen, so nested calls share one.
     */
    public void showLoading() {
        if (loaderDialog == null || loaderDialog.isHidden()) {
            loaderDialog = new LoaderDialogFragment();
            loaderDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }



    /**
     * Shows a full-screen dialog with the message; its OK button calls handleUploadDialogAction
     * with the task type and data.
     */
    private void showResultMessage(Integer taskTypeId, AgentScheduleTasksModel taskData, String uploadResponseMsg) {
        final Dialog uploadConfirmationDialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        uploadConfirmationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        uploadConfirmationDialog.setContentView(R.layout.uploadsucces);

        Objects.requireNonNull(uploadConfirmationDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        uploadConfirmationDialog.setCanceledOnTouchOutside(true);
        // setCancelable(false) comes after setCanceledOnTouchOutside(true), so neither back nor an
        // outside tap closes the dialog; only OK does.
        uploadConfirmationDialog.setCancelable(false);
        uploadConfirmationDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        final WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        Window window = uploadConfirmationDialog.getWindow();

        wlp.copyFrom(window.getAttributes());
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView messageTextView = uploadConfirmationDialog.findViewById(R.id.tv_mSuccess);
        messageTextView.setText(uploadResponseMsg);
        TextView ok = uploadConfirmationDialog.findViewById(R.id.tv_mSuccessOkay);
        ok.setOnClickListener(this);
        // This listener replaces the one set just above, so OK goes to handleUploadDialogAction,
        // not onClick.
        ok.setOnClickListener(v -> {
            handleUploadDialogAction(uploadConfirmationDialog, taskTypeId, taskData, v);
        });

        // The full-size layout params are applied before show.
        window.setAttributes(wlp);
        uploadConfirmationDialog.show();
    }

    /**
     * roleId 2 makes onCreateView read a preselected outlet and agent from the arguments.
     */
    private Integer roleId;

    private Integer requestPortalId;

    private List<AddScheduleTaskFormEntityListModel> formEntities = new ArrayList<>();

    /**
     * Models for the multi-agent submit; cleared and rebuilt on each submit.
     */
    private List<SubmitAddNewTaskScheduleModel> pendingTaskSchedules;

    /**
     * A boolean navigation argument; when true the form takes the check-in layout like
     * categoryCode "19", and isEditMode returns it.
     */
    private boolean isCheckInClient;

    private int reportPosition;

    private int clientLocationPosition;



    /**
     * Inflates the form, creates the lists the callbacks fill, reads stored settings, wires the
     * click listeners, applies the navigation arguments, starts loadFormData, then adjusts the
     * layout for specific admins and categories and sets up the client-location and status
     * spinners.
     */
    @SuppressLint({"MissingInflatedId", "ClickableViewAccessibility", "SetTextI18n"})
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_add_new_task_schedule, null,false);
        View view = binding.getRoot();
        // These lists exist before any request can answer; callbacks clear and refill them instead
        // of replacing them.
        selectedReports = new ArrayList<>();
        assetOwners = new ArrayList<>();
        contractTypes = new ArrayList<>();
        pendingTaskSchedules = new ArrayList<>();
        opportunities = new ArrayList<>();
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        // mcId, adminId, categoryCode, roleId, countryCode and taskPriority come from stored
        // settings; several later branches compare them with fixed values.
        mcId = AppUtils.getHtcmcString(requireContext(), "mc_Id");
        agentName = AppUtils.getHtcmcString(requireContext(), "mc_Name");
        adminId = AppUtils.getHtcmcString(requireContext(), "parentId");
        categoryCode = AppUtils.getHtcmcString(requireContext(), "template");
        roleId = AppUtils.getHtcmcInt(requireContext(), "roleId");
        AppUtils.getHtcmcInt(requireContext(), "subRoleId");
        countryCode = AppUtils.getHtcmcInt(requireContext(), "countryId");
        AppUtils.getHtcmcInt(requireContext(), Constants.reportFromClientLocationKey);
        clientLocationLocked = AppUtils.getHtcmcInt(requireContext(), Constants.editClientAddressKey);
        taskPriority = AppUtils.getHtcmcInt(requireContext(), "updateClientStatus");
        AppUtils.getHtcmcInt(requireContext(), Constants.managerSwitchCompactKey);
        declareBreak = AppUtils.getDeclareBreakBoolean(requireActivity(), "DeclareBreak");
        entityTypeId = AppUtils.getHtcmcInt(requireActivity(), "opportunity");
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity());
        campaignId = AppUtils.getHtcmcInt(requireContext(),"campaign");
        AppLogger.log("onCreateView: END deviation %s", declareBreak);

        // Locale.ENGLISH keeps ASCII digits whatever the device language; currentTime is HH:mm:ss
        // and currentDate yyyy-MM-dd, both fixed at view creation.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        Date now = new Date();
        System.out.println(sdf.format(now));
        String currentTime = sdf.format(now);

        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        currentDate = sdfDate.format(now);
        binding.startDateText.setText(currentDate);

        binding.reportSelector.setOnClickListener(this);
        binding.reportActionButton.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        binding.startDateText.setOnClickListener(this);
        binding.endDateText.setOnClickListener(this);
        binding.startTimeText.setOnClickListener(this);
        binding.attachmentButton.setOnClickListener(this);
        binding.endTimeText.setOnClickListener(this);


        binding.clientForm.outletButton.setOnClickListener(this);
        binding.clientForm.dateButton.setOnClickListener(this);
        binding.clientForm.clientButton.setOnClickListener(this);
        binding.clientForm.timeButton.setOnClickListener(this);

        binding.assetForm.checkInButton.setOnClickListener(this);
        binding.assetForm.checkOutButton.setOnClickListener(this);
        binding.assetForm.addAssetButton.setOnClickListener(this);
        binding.assetForm.removeAssetButton.setOnClickListener(this);
        binding.assetForm.assetSearchButton.setOnClickListener(this);
        binding.assetForm.saveAssetButton.setOnClickListener(this);
        binding.assetForm.cancelAssetButton.setOnClickListener(this);


        binding.reportSelector.setText(R.string.all_reports_label);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // reportType 0 uses the schedule title, 1 an instant-task title and 2 the multi-day
            // title; taskScheduleType keeps the same value for onClick.
            reportType = arguments.getInt("reportType");
            taskScheduleType = reportType;
            isCheckInClient = arguments.getBoolean("isCarlsberg",false);
            agentAction = arguments.getInt("moduleId");
            AppLogger.log("onCreateView: isCheckInClient "+isCheckInClient+" moduleId "+agentAction);
            String headerTitle = arguments.getString("titleName");
            ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
            Objects.requireNonNull(actionBar);
            actionBar.setTitle(headerTitle);

            // Modules 453 and 456 need the manager's agents for the spinner and the bottom sheet.
            if(agentAction == 453 || agentAction == 456){
                loadAgents(mcId);
            }

            if (reportType == 0) {
                if (getActivity() != null) {
                    ((TextView) getActivity().findViewById(R.id.fragment_title))
                            .setText(R.string.schedule_task_btn);
                }

                binding.endDateText.setText(currentDate);
                // roleId 2 reads a preselected outlet and agent from the arguments and presets the
                // start time to now.
                if(roleId == 2){
                    clientName = arguments.getString("outletId");
                    clientName2 = arguments.getString("outletName");
                    agentId2 = arguments.getString("agentId");
                    requestPortalId = arguments.getInt("requestPortalId");
                    binding.startTimeText.setText(currentTime);
                    binding.endTimeText.setText(R.string.resource_23);
                    AppLogger.log("onCreateView: outlet name  "+clientName2+" id "+clientName);
                }
             } else if (reportType == 1) {
                if (getActivity() != null) {
                    if (adminId.equals("ACMARBLE"))
                        ((TextView) getActivity().findViewById(R.id.fragment_title))
                                .setText(R.string.instant_task_at_customer_visit_btn);
                    else if (adminId.equals("carlsberg") || isCheckInClient) {
                        ((TextView) getActivity().findViewById(R.id.fragment_title))
                                .setText(R.string.instant_task_checkin_checkout_dashboard_title);
                    }else if (categoryCode.equals("7")) {
                        ((TextView) getActivity().findViewById(R.id.fragment_title))
                                .setText(R.string.instant_task_at_donor_location_btn);
                    }

                    else
                        ((TextView) getActivity().findViewById(R.id.fragment_title))
                                .setText(R.string.instant_task_at_client_location_btn);
                }

                binding.startTimeText.setText(currentTime);
                binding.endDateText.setText(currentDate);
                binding.endTimeText.setText(R.string.resource_23);
            }else if (reportType == 2){
                if (getActivity() != null) {
                    if (adminId.equals("ACMARBLE"))
                        ((TextView) getActivity().findViewById(R.id.fragment_title))
                                .setText(R.string.multi_day_schedule_task_to_multi_day_visit_title);

                    else
                        ((TextView) getActivity().findViewById(R.id.fragment_title))
                                .setText(R.string.multi_day_schedule_task_title);
                }
                binding.multiDayLayout.setVisibility(View.VISIBLE);
                if(roleId == 2){
                    clientName = arguments.getString("outletId");
                    clientName2 = arguments.getString("outletName");
                    agentId2 = arguments.getString("agentId");
                    requestPortalId = arguments.getInt("requestPortalId");
                    binding.startTimeText.setText(currentTime);
                    binding.endTimeText.setText(R.string.resource_23);
                    AppLogger.log("onCreateView: outlet name  "+clientName2+" id "+clientName);
                }

            }
        }
        // Allowed input length depends on the country
        int lengthFilter = (countryCode != 0 && countryCode != 83) ? 12 : 10;
        // countryCode 0 or 83 allows 10 characters and any other code 12; the add-outlet phone
        // check uses the same split.
        binding.clientForm.checkinTimeInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(lengthFilter)});
        binding.clientForm.checkinTimeLayout.setCounterMaxLength(lengthFilter);

        // One adminId, compared without case, gets the closure-type spinner.
        if(adminId.equalsIgnoreCase("Admin@KCPL")){
            binding.typeSelectionLayout.setVisibility(View.VISIBLE);

            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(requireActivity(),
                    android.R.layout.simple_spinner_dropdown_item,
                    requiredPermissions);

            binding.typeSpinner.setAdapter(arrayAdapter);
            binding.typeSpinner.setOnItemSelectedListener(this);
        }



        // The form load uses the stored agent id, since no manager agent has been picked yet.
        loadFormData(mcId);
        if(roleId == 2 && adminId.equals("gajaeng")){
            binding.outletDetailsLayout.setVisibility(View.VISIBLE);
        } else if (adminId.equals("ACMARBLE")) {
            binding.reportLabel.setText(R.string.report_label);
            binding.endTimeLayout.setVisibility(View.GONE);
            binding.remarksLayout.setVisibility(View.GONE);
            if(reportType == 0 || reportType == 2)
                binding.submitButton.setText(R.string.save_meeting);
            else if(reportType == 1)
                binding.submitButton.setText(R.string.start_visit);
            binding.clientForm.visitDateLayout.setVisibility(View.GONE);
            binding.clientForm.clientNameLayout.setVisibility(View.GONE);
            binding.clientForm.locationTypeRow.setVisibility(View.VISIBLE);
            binding.clientForm.locationRow.setVisibility(View.VISIBLE);
            binding.clientForm.visitStatusLayout.setVisibility(View.GONE);
            binding.clientForm.clientTypeLayout.setVisibility(View.GONE);
            binding.clientForm.checkinTimeLayout.setVisibility(View.GONE);
            binding.clientForm.dateLayout.setVisibility(View.GONE);
            binding.clientForm.assetRow.setVisibility(View.VISIBLE);
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(requireActivity(),
                    android.R.layout.simple_spinner_dropdown_item,
                    acmStatusOptions);

            binding.clientForm.adminSpinner.setAdapter(arrayAdapter);
            binding.clientForm.adminSpinner.setOnItemSelectedListener(this);
        }else if(categoryCode.equals("7")){
            binding.clientForm.visitHintInput.setHint(getString(R.string.donor_name_title));
            binding.clientForm.locationRow.setVisibility(View.VISIBLE);
        }else if(categoryCode.equals("19") || isCheckInClient ){
            // For categoryCode "19" or a check-in client with reportType 1 the form becomes a
            // check-in: its own labels, photo buttons and live location, requesting permission
            // first when needed.
            if(reportType == 1){

                binding.submitButton.setText(R.string.check_in_btn);
                binding.startDateLayout.setHint(getString(R.string.visit_date_label));
                binding.startTimeLayout.setHint(getString(R.string.checkin_time_label));
                binding.endTimeLayout.setVisibility(View.GONE);
                binding.reportSelectorLayout.setVisibility(View.GONE);
                binding.reportLabel.setVisibility(View.GONE);
                binding.attachmentLayout.setVisibility(View.GONE);
                binding.remarksLayout.setVisibility(View.GONE);
                binding.checkInLayout.setVisibility(View.VISIBLE);

                binding.refreshLocationButton.setOnClickListener(this);
                binding.capturePhotoButton.setOnClickListener(this);
                binding.previewPhotoButton.setOnClickListener(this);
                binding.removePhotoButton.setOnClickListener(this);

                if (!hasLocationPermission()){
                    checkLocationPermission();
                }else {
                    startLocationUpdates();
                }

            }else if(reportType == 0){
                binding.reportLabel.setVisibility(View.GONE);
                binding.startTimeText.setText(currentTime);
                binding.endTimeText.setText("23:00:00");
            }
            binding.endTimeLayout.setVisibility(View.GONE);
            binding.clientForm.locationTypeRow.setVisibility(View.GONE);
            binding.clientForm.locationRow.setVisibility(View.GONE);
            binding.clientForm.visitDateLayout.setVisibility(View.GONE);
            if(adminId.equals("carlsberg") || isCheckInClient){
                binding.clientForm.locationLayout.setVisibility(View.VISIBLE);
            }else
                binding.clientForm.locationLayout.setVisibility(View.GONE);
            binding.clientForm.visitStatusLayout.setVisibility(View.GONE);
            binding.clientForm.clientTypeLayout.setVisibility(View.GONE);
            binding.clientForm.categoryLayout.setVisibility(View.GONE);
            binding.clientForm.dateLayout.setVisibility(View.GONE);
            binding.clientForm.contractLayout.setVisibility(View.GONE);
        }

        // Runs after any startLocationUpdates call above, giving a first address from the cached
        // fix.
        fetchLastKnownLocation();

        String[] clientLocationFilter = getResources().getStringArray(R.array.spinnerAddOutletClientLocationWithoutLabel);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(requireActivity(),
                android.R.layout.simple_spinner_dropdown_item,
                clientLocationFilter);

        binding.clientForm.clientLocationSpinner.setAdapter(arrayAdapter);
        binding.clientForm.clientLocationSpinner.setOnItemSelectedListener(this);
        // Posted so it runs after layout, once the spinners are on screen.
        binding.clientForm.clientLocationSpinner.post(() -> {
            resetOutletSelection();
        });
        // The client-location spinner is locked when clientLocationLocked is 1.
        binding.clientForm.clientLocationSpinner.setEnabled(clientLocationLocked != 1 );


        ArrayAdapter<String> spinnerArrayAdapter;

        // The status array depends on taskPriority and adminId; the status branch of
        // onItemSelected maps rows by position and must follow the same order.
        if (taskPriority == 0)
            spinnerArrayAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.update_client_status_old));
        else {
            if (adminId.equals("ACMARBLE"))
                spinnerArrayAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.update_client_status_for_tasks_acm_admin));
            else
                spinnerArrayAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.update_client_status_for_tasks));

        }

        binding.clientForm.clientStatusSpinner.setAdapter(spinnerArrayAdapter);
        binding.clientForm.clientStatusSpinner.setOnItemSelectedListener(this);




        return view;
    }



    /**
     * Receives GeocodeTask's address and stores it in address, which geo tags, new assets and
     * tasks send and inputH shows.
     */
    @Override
    public void onResult(String result) {
        AppLogger.log("onTaskCompleted: %s",result);
        address = result;
    }

    private Integer locationType;

    private String selectedTaskDate;

    private Integer productType;

    private String taskTitle;

    private Integer nextVisit;

    private int productCategoryRequired;

    private int productTypeRequired;

    private Integer clientCategory;

    /**
     * Issue-date flag from the form response; when 1 the submit requires an issue date, except for
     * the exempt instant tasks.
     */
    private Integer issueDateRequired;

    private Integer taskScheduleType;

    /**
     * Ticket flag from the form response; when 1 the submit needs a complaint number and sets
     * otpCheck 1.
     */
    private Integer complaintRequired;

    /**
     * When true, or for one adminId, the submit needs the outlet's stored coordinates to be
     * non-zero.
     */
    private boolean geoTagRequired;

    /**
     * Outlet id and name sent when the selected clientId is empty; getShopCode and getShopName
     * return them.
     */
    private String defaultClientId;

    private String defaultClientName;

    private String outletImage;

    /**
     * With categoryCode "19" and value 1, a new outlet is sent without address, coordinates or
     * image, and its name doubles as retailer id.
     */
    private int skipOutletLocation;

    private int endHour2;

    private Integer taskCategory;

    /**
     * Copied from the form's multipleReportsStatus; 1 makes a single-task submit use report mode
     * 3.
     */
    private Integer customReportFlag;



    /**
     * Parses today's date and the chosen task date on every click, then dispatches by view id.
     */
    @Override
    public void onClick(View view) {

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date strDate = null;
        Date endDate = null;

        String giveDate = Objects.requireNonNull(binding.inputJ.getText()).toString().trim();

        // If the task date is empty or malformed its parse fails and endDate stays null, so the
        // start-time picker and the non-multi-day end-time pickers do not open.
        try {
            strDate = dateFormat.parse(currentDate);
            endDate = dateFormat.parse(giveDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        int id = view.getId();

        if (id == R.id.imageRefreshLocation) {
            checkLocationPermission();
        } else if (id == R.id.btnSubmitGeoTag) {
            final SubmitOutletGeoTagModel submitOutletGeoTagModel = new SubmitOutletGeoTagModel();
            submitOutletGeoTagModel.outletId = clientId;
            submitOutletGeoTagModel.agentId = mcId;
            submitOutletGeoTagModel.latitude = latitude;
            submitOutletGeoTagModel.longitude = longitude;
            submitOutletGeoTagModel.address = address;
            submitOutletGeoTagModel.addressChange = 1;
            submitGeoTag(submitOutletGeoTagModel);
        } else if (id == R.id.imgViewPhoneCall) {
            // Passes mcId and clientId; the number that gets dialled comes from the server's
            // reply.
            if (clientId != null) {
                callCustomer(mcId, clientId, 0);
            } else {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "No data for Client/Task details");
            }
        } else if (id == R.id.edTaskOutletAddress) {
            // Opens the maps app with a geo query for the typed address; Uri.encode escapes spaces
            // and commas. An empty address does nothing.
            Editable clientAddress = binding.inputP.getText();
            String clientAddressString = Objects.requireNonNull(clientAddress).toString();
            if (!clientAddressString.isEmpty()) {
                Uri googleMapsAddress = Uri.parse("geo:0,0?q=" + Uri.encode(clientAddressString));
                Intent googleMapsIntent = new Intent(Intent.ACTION_VIEW, googleMapsAddress);
                googleMapsIntent.setPackage("com.google.android.apps.maps");
                startActivity(googleMapsIntent);
            }
        } else if (id == R.id.edTaskIssueDate) {
            DateTimePickers.showDatePicker30DaysAgo(binding.inputN, getActivity());
        } else if (id == R.id.edTaskDate) {
            // Changing the date clears both times, because their limits depend on the date.
            binding.inputQ.setText("");
            binding.inputL.setText("");
            DateTimePickers.showDatePickerMinYesterday(binding.inputJ, requireContext());
        } else if (id == R.id.edManufactureYear) {
            MonthYearPickerDialogFragment monthYearPickerDialog = new MonthYearPickerDialogFragment();
            monthYearPickerDialog.setOnDateSetListener((view1, year, month, dayOfMonth) -> {
                onDateSet(view1, year, month, dayOfMonth);
            });
            if (getFragmentManager() != null) {
                monthYearPickerDialog.show(getFragmentManager(), "MonthYearPickerDialog");
            }
        } else if (id == R.id.edWarrantyEffectiveDate) {
            DateTimePickers.showDatePickerSimpleNoLimit(binding.extraA.warrantyEffectiveDateInput, requireActivity());
        } else if (id == R.id.edAMCDueDate) {
            DateTimePickers.showDatePickerSimpleInput(binding.extraA.amcDueDateInput, requireActivity());
        } else if (id == R.id.edInstallationDate) {
            DateTimePickers.showDatePickerSimpleInput(binding.extraA.installationDateInput, requireActivity());
        } else if (id == R.id.buttonUnknown) {
            binding.extraA.serialNumberInput.setText("");
            binding.extraA.serialNumberInput.setText("dummy001");
        } else if (id == R.id.edArchitectDOB) {
            DateTimePickers.showDatePickerSimpleNoLimit(binding.extraB.dobInput, getActivity());
        } else if (id == R.id.edArchitectMarriageAnniversary) {
            DateTimePickers.showDatePickerSimpleNoLimit(binding.extraB.anniversaryInput, getActivity());
        } else if (id == R.id.edTaskEndDate) {
            DateTimePickers.showDatePickerMinYesterday(binding.inputK, getActivity());
        } else if (id == R.id.tvAddAssetLink) {
            AppLogger.log("Add AssetLink clicked %s", agentAction);
            // Modules 453 and 456 add an asset model inline and load the categories; others open
            // the add-equipment screen for the selected outlet with flowType 1.
            if (agentAction == 453 || agentAction == 456) {
                AppLogger.log("Add AssetLink");
                binding.extraA.addAssetModelLayout.setVisibility(View.VISIBLE);
                loadAssetCategories(mcId);
            } else {

                Bundle bundle = new Bundle();
                bundle.putString("titleName", getString(R.string.add_equipment_title));
                bundle.putString("storeId", clientId);
                bundle.putInt("flowType", 1);
                bundle.putString("storeName", clientName2);
                navController.navigate(R.id.action_addNewTaskScheduleFragment_to_addEquipmentFragment, bundle);

            }
        } else if (id == R.id.edDynamicForm) {
            // The report sheet opens only when reports exist.
            if (dynamicReports == null || dynamicReports.isEmpty()) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Reports are Empty");
                return;
            }
            showReportSelectionDialog(dynamicReports);
        } else if (id == R.id.edTaskStartTime) {
            // The end time is cleared because its limit depends on the start. A later date opens a
            // picker without a limit, today opens one limited to now, and an earlier date opens
            // nothing.
            binding.inputL.setText("");
            if (strDate != null && endDate != null) {
                if (strDate.before(endDate)) {
                    showStartTimeFeaturePicker(binding.inputQ);
                } else if (strDate.equals(endDate)) {
                    showStartTimePicker(binding.inputQ);
                }
            }
        } else if (id == R.id.edTaskEndTime) {
            if (strDate != null) {
                // Multi-day tasks get a plain time picker; otherwise a later date limits the end
                // to 30 minutes after the stored end fields and today to one hour after the start.
                if (taskScheduleType == 2) {
                    DateTimePickers.showTimeOnly(binding.inputL, getActivity());
                } else if (endDate != null && strDate.before(endDate)) {
                    showEndTimeFeaturePicker(binding.inputL);
                } else if (strDate.equals(endDate)) {
                    showEndTimePicker(binding.inputL);
                }
            }
        } else if (id == R.id.imageOutletPhoto) {
            openCamera();
        } else if (id == R.id.btnAddOutlet) {
            // One adminId uses the site/firm form and its own checks; everyone else uses the
            // simple outlet form below.
            if (adminId.equals("ACMARBLE")) {
                validateAndSubmitOutlet();
            } else {
                String outletName = Objects.requireNonNull(binding.extraB.outletNameInput.getText()).toString();
                String outletId = Objects.requireNonNull(binding.extraB.retailerIdInput.getText()).toString();
                String phoneNumber = Objects.requireNonNull(binding.extraB.phoneNumberInput.getText()).toString();
                String emailId = Objects.requireNonNull(binding.extraB.emailInput.getText()).toString();
                String address = Objects.requireNonNull(binding.extraB.addressInput.getText()).toString();
                binding.extraB.outletNameInputLayout.setErrorEnabled(false);
                binding.extraB.retailerIdInputLayout.setErrorEnabled(false);
                binding.extraB.emailInputLayout.setErrorEnabled(false);
                binding.extraB.addressInputLayout.setErrorEnabled(false);
                binding.extraB.phoneNumberInputLayout.setErrorEnabled(false);
                // For categoryCode "7" an empty name asks for a donor name; for other codes an
                // empty name asks for a client name.
                if (categoryCode.equals("7") && outletName.length() == 0) {
                    binding.extraB.outletNameInputLayout.setError("Please enter Donor Name");
                    binding.extraB.outletNameInput.requestFocus();
                } else if (categoryCode.equals("7") || outletName.length() != 0) {
                    if (phoneNumber.isEmpty()) {
                        binding.extraB.phoneNumberInputLayout.setError("Please Enter Contact Number");
                        binding.extraB.phoneNumberInput.requestFocus();
                    } else {
                        // && binds tighter than ||: codes 0 and 83 need at least 10 characters,
                        // all others 12; e.g. "98765" with code 0 fails.
                        if ((countryCode == 0 || countryCode == 83) && phoneNumber.length() < 10 || (countryCode != 0 && countryCode != 83) && phoneNumber.length() < 12) {
                            binding.extraB.phoneNumberInputLayout.setError("Please enter valid Contact Number");
                            binding.extraB.phoneNumberInput.requestFocus();

                        } else {
                            // The form switches to the chosen-outlet view before the request
                            // answers.
                            binding.layoutM.setVisibility(View.GONE);
                            binding.inputLayoutM.setVisibility(View.VISIBLE);
                            binding.inputG.setText(outletName);
                            AddOutletModel addceModel = new AddOutletModel();
                            // categoryCode "19" with skipOutletLocation 1 sends no address,
                            // coordinates or image, and uses the name as retailer id.
                            if (categoryCode.equals("19") && skipOutletLocation == 1) {
                                addceModel.setOutletName(outletName);
                                addceModel.setRetailerId(outletName);
                                addceModel.setAddress("");
                            } else {
                                addceModel.setOutletName(outletName);
                                addceModel.setRetailerId(outletId);
                                addceModel.setAddress(address);
                            }

                            if (categoryCode.equals("19") && skipOutletLocation == 1) {
                                addceModel.setLatitude(0.0);
                                addceModel.setLangitude(0.0);
                                addceModel.setImage("");
                            } else {
                                addceModel.setLatitude(latitude);
                                addceModel.setLangitude(longitude);
                                addceModel.setImage(outletImage);
                            }

                            addceModel.setMcId(mcId);
                            addceModel.setAllow(1);
                            addceModel.setPhoneNum(phoneNumber);
                            addceModel.setMailId(emailId);
                            addceModel.setSource(0);
                            addceModel.setRouteId((routeId));
                            addceModel.setClientStatus(clientStatus);
                            addceModel.setClientStatusName(clientStatusName);
                            addceModel.setType(outletType);
                            submitNewOutlet(addceModel);

                        }
                    }

                } else {
                    binding.extraB.outletNameInputLayout.setError("Please enter Client Name");
                    binding.extraB.outletNameInput.requestFocus();
                }
            }

        } else if (id == R.id.btnNewTask) {
            // Validation runs in a fixed order and stops at the first failure with a message; the
            // task is built only when every check passes.
            String issueDateTime = Objects.requireNonNull(binding.inputN.getText()).toString().trim();
            String startTime = Objects.requireNonNull(binding.inputQ.getText()).toString().trim();
            String endDay = Objects.requireNonNull(binding.inputK.getText()).toString().trim();
            String endTime = Objects.requireNonNull(binding.inputL.getText()).toString().trim();
            String taskTitle = Objects.requireNonNull(binding.inputR.getText()).toString().trim();
            String assetName = Objects.requireNonNull(binding.inputI.getText()).toString().trim();
            String description = Objects.requireNonNull(binding.inputM.getText()).toString().trim();
            String reportSelection = Objects.requireNonNull(binding.inputE.getText()).toString().trim();

            // Module 456 allows exactly one support agent.
            if (agentAction == 456) {
                if (supportAgents.size() > 1) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select One Agent only. Could you please remove additional Agents");
                    return;
                }
            }

            if (outletTypes != null && !outletTypes.isEmpty()) {
                // Row 0 of each spinner is its prompt, so position 0 means nothing was chosen.
                if (binding.spinnerA.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Client Type");
                    return;
                }
            }

            // clientTypeIndex 2 lets a task go without a client.
            if (clientTypeIndex != 2) {
                if (binding.searchSpinnerD.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Client");
                    return;
                }
            }

            // The condition skips the check only for instant tasks (type 1) with categoryCode "7"
            // or "19"; e.g. "19" with type 0 still checks.
            if ((!categoryCode.equals("7") && !categoryCode.equals("19") || taskScheduleType != 1)) {
                if (issueDateRequired == 1 && issueDateTime.length() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Task Issue Date Time");
                    return;
                }
            }

            if ((!categoryCode.equals("7") && !categoryCode.equals("19") || taskScheduleType != 1)) {
                if (startTime.length() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter Start Time");
                    return;
                }
            }

            // Multi-day tasks need an end date.
            if (taskScheduleType == 2) {
                if (endDay.length() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter End Date");
                    return;
                }
            }

            if ((!categoryCode.equals("7") && !categoryCode.equals("19") || taskScheduleType != 1) && endTime.length() == 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter End Time");
                return;
            }

            if ((!categoryCode.equals("7") && !categoryCode.equals("19") || taskScheduleType != 1)) {
                if (callTypeRequired == 1) {
                    if (binding.searchSpinnerF.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Call Type");
                        return;
                    }
                }
            }

            if ((!categoryCode.equals("7") && !categoryCode.equals("19") || taskScheduleType != 1)) {
                if (locationRequired == 1) {
                    if (binding.spinnerI.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Task Location");
                        return;
                    }
                }
            }

            if ((!categoryCode.equals("7") && !categoryCode.equals("19") || taskScheduleType != 1)) {
                if (clientTypeRequired == 1) {
                    if (binding.spinnerC.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Client Type");
                        return;
                    }
                }
            }

            if ((!categoryCode.equals("7") && !categoryCode.equals("19") || taskScheduleType != 1)) {
                if (clientCategoryRequired == 1) {
                    if (binding.spinnerB.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Client Category");
                        return;
                    }
                }
            }

            if ((!categoryCode.equals("7") && !categoryCode.equals("19") || taskScheduleType != 1)) {
                if (productTypeRequired == 1) {
                    if (binding.spinnerE.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Product Type");
                        return;
                    }
                }
            }

            if ((!categoryCode.equals("7") && !categoryCode.equals("19") || taskScheduleType != 1)) {
                if (productCategoryRequired == 1) {
                    if (binding.spinnerF.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Product Category");
                        return;
                    }
                }
            }

            if ((!categoryCode.equals("7") && !categoryCode.equals("19") || taskScheduleType != 1)) {
                if (assetRequired == 1 && assetOwners.size() > 0) {
                    // Modules 453 and 456 may skip the asset.
                    if (binding.spinnerG.getSelectedItemPosition() == 0 && agentAction != 453 && agentAction != 456) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Task Asset Name");
                        return;
                    }
                }
            }

            // Whenever the chosen asset has contract types, one must be picked.
            if (contractTypes != null && contractTypes.size() > 0) {
                if (binding.searchSpinnerB.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Contract Type");
                    return;
                }
            }

            if ((!categoryCode.equals("7") && !categoryCode.equals("19") || taskScheduleType != 1)) {
                if (complaintRequired == 1) {
                    // The complaint number is the text in inputI, also read above as assetName.
                    if (binding.inputI.length() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter Complaint Number");
                        return;
                    }
                }
            }

            // A geo tag is needed for carlsberg or when required, unless the outlet already has a location
            if ((adminId.equals("carlsberg") || geoTagRequired) && defaultLatitude == 0 && defaultLongitude == 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Locations are empty. Please submit Geo Tag for geo tagging");
                return;
            }

            AddNewTaskScheduleFragment.this.selectedTaskDate = giveDate;
            // startTime and endTime are kept on the fragment for addCalendarEvent.
            AddNewTaskScheduleFragment.this.startTime = startTime;
            AddNewTaskScheduleFragment.this.endTime = endTime;
            AddNewTaskScheduleFragment.this.taskTitle = taskTitle;

            // Both may apply; the outlet sync value 2 overrides 1.
            if (complaintRequired == 1) {
                otpCheck = 1;
            }

            if (outletSyncFlag == 1) {
                otpCheck = 2;
            }

            // The all-reports label means mode 2, anything else mode 1.
            multipleReportStatus = reportSelection.equals(getString(R.string.all_reports_label)) ? 2 : 1;

            if (agentAction == 453 || agentAction == 456) {
                // One model per support agent, all sharing this fragment's selectedReports list
                // and status 0.
                pendingTaskSchedules.clear();

                for (int i = 0; i < supportAgents.size(); i++) {
                    TaskSupportAgentsEntityManagerModel agent = supportAgents.get(i);

                    SubmitAddNewTaskScheduleModel submitTaskModel = new SubmitAddNewTaskScheduleModel();

                    submitTaskModel.agentId = agent.agentId;
                    submitTaskModel.agentName = agent.agentName;
                    submitTaskModel.taskType = taskType;
                    submitTaskModel.locationType = (locationType);
                    submitTaskModel.startTimeValue = (giveDate + " " + startTime);
                    submitTaskModel.endTimeValue = (endDay + " " + endTime);
                    submitTaskModel.clientId = clientId;
                    submitTaskModel.clientType = clientType;
                    submitTaskModel.clientName = clientName2;
                    submitTaskModel.taskCategory = (taskCategory);
                    submitTaskModel.clientCategory = (clientCategory);
                    submitTaskModel.productCategory = (productCategory);
                    submitTaskModel.productType = (productType);
                    submitTaskModel.taskTitle = (taskTitle);
                    submitTaskModel.status = (0);
                    submitTaskModel.adminId = adminId;
                    submitTaskModel.reportId = (reportId);
                    submitTaskModel.assetSlNo = (assetSerialNumber);
                    submitTaskModel.assetId = (assetId);

                    if (complaintRequired == 1 || outletSyncFlag == 1) {
                        // Complaint id: clientId, today's dashed date and a random number from 0
                        // to 49, e.g. "C7-<today>-23".
                        String complaintId = clientId + "-" + AppUtils.getTodayDateDashed() + "-" + new Random().nextInt(50);
                        submitTaskModel.complaintNumber = (complaintId);
                    }

                    submitTaskModel.instructions = (description);
                    submitTaskModel.issueTimeValue = (issueDateTime);
                    submitTaskModel.instantTask = (0);
                    submitTaskModel.assetModel = (assetModel);
                    submitTaskModel.otpCheck = (otpCheck);
                    submitTaskModel.nextVisit = (nextVisit);
                    submitTaskModel.staticReportId = (staticReportId);
                    submitTaskModel.requestPortalId = (requestPortalId);
                    submitTaskModel.address = address;
                    submitTaskModel.latitude = latitude;
                    submitTaskModel.longitude = longitude;
                    submitTaskModel.multipleReports = (multipleReportStatus);
                    submitTaskModel.taskScheduleReports = (selectedReports);
                    pendingTaskSchedules.add(submitTaskModel);
                }
                // All agents' tasks go out in one request.
                submitMultipleTasks(pendingTaskSchedules);

            } else {
                if (customReportFlag == 1) {
                    // customReportFlag 1 overrides the report mode with 3.
                    multipleReportStatus = 3;
                }

                // An empty clientId means the store-not-in-list row: defaultClientId and
                // defaultClientName are sent as the outlet instead.
                if (clientId.equals("")) {
                    if (clientTypeIndex == 2) {
                        // For one adminId with clientTypeIndex 2, scheduled and multi-day tasks go
                        // to submitTaskForSupportAgents; an instant task returns here without
                        // being sent.
                        if ("gajaeng".equals(adminId)) {
                            if (taskScheduleType == 0 || taskScheduleType == 2) {

                                submitTaskForSupportAgents(taskType, locationType, mcId, agentId2, giveDate + " " + startTime,
                                        endDay + " " + endTime, defaultClientId, clientType, defaultClientName, taskCategory, clientCategory, productCategory, productType, taskTitle,
                                        0, "", reportId, assetSerialNumber,
                                        assetName, description, issueDateTime, 0, assetModel, supportAgents, otpCheck, nextVisit);
                            }
                            return;
                        }
                    }
                    // Scheduled (0) and multi-day (2) tasks are saved; an instant task (1) is sent
                    // only while no deviation is declared.
                    if (taskScheduleType == 0 || taskScheduleType == 2) {
                        submitScheduledTask(1, taskType, locationType, mcId, agentId2, giveDate + " " + startTime,
                                endDay + " " + endTime, defaultClientId, clientType, defaultClientName, taskCategory, clientCategory, productCategory, productType, taskTitle,
                                0, "", reportId, assetSerialNumber,
                                assetName, description, issueDateTime, 0, assetModel, otpCheck, nextVisit, staticReportId, requestPortalId, address, latitude, longitude, multipleReportStatus, 0, assetId, closureTypeIndex, frequencyId, selectedReports);

                    } else if (taskScheduleType == 1) {
                        if (!declareBreak) {
                            submitInstantTask(1, taskType, locationType, mcId, agentId2, giveDate + " " + startTime,
                                    endDay + " " + endTime, defaultClientId, clientType, defaultClientName, taskCategory, clientCategory, productCategory, productType, taskTitle,
                                    0, "", reportId, assetSerialNumber,
                                    assetName, description, issueDateTime, 1, assetModel, otpCheck, nextVisit, staticReportId, requestPortalId, address, latitude, longitude, multipleReportStatus, 0, assetId, closureTypeIndex, frequencyId, selectedReports);
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please End the Deviation.");
                        }
                    }

                } else {

                    // Same routing as above, with the selected outlet's id and name.
                    if (clientTypeIndex == 2) {
                        if ("gajaeng".equals(adminId)) {
                            if (taskScheduleType == 0 || taskScheduleType == 2) {
                                submitTaskForSupportAgents(taskType, locationType, mcId, agentId2, giveDate + " " + startTime,
                                        endDay + " " + endTime, clientId, clientType, clientName2, taskCategory, clientCategory, productCategory, productType, taskTitle,
                                        0, "", reportId, assetSerialNumber,
                                        assetName, description, issueDateTime, 0, assetModel, supportAgents, otpCheck, nextVisit);
                            }
                            return;
                        }
                    }

                    if (taskScheduleType == 0 || taskScheduleType == 2) {
                        submitScheduledTask(1, taskType, locationType, mcId, agentId2, giveDate + " " + startTime,
                                endDay + " " + endTime, clientId, clientType, clientName2, taskCategory, clientCategory, productCategory, productType, taskTitle,
                                0, "", reportId, assetSerialNumber,
                                assetName, description, issueDateTime, 0, assetModel, otpCheck, nextVisit, staticReportId, requestPortalId, address, latitude, longitude, multipleReportStatus, 0, assetId, closureTypeIndex, frequencyId, selectedReports);
                    } else if (taskScheduleType == 1) {
                        if (!declareBreak) {
                            submitInstantTask(1, taskType, locationType, mcId, agentId2, giveDate + " " + startTime,
                                    endDay + " " + endTime, clientId, clientType, clientName2, taskCategory, clientCategory, productCategory, productType, taskTitle,
                                    0, "", reportId, assetSerialNumber,
                                    assetName, description, issueDateTime, 1, assetModel, otpCheck, nextVisit, staticReportId, requestPortalId, address, latitude, longitude, multipleReportStatus, 0, assetId, closureTypeIndex, frequencyId, selectedReports);
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please End the Deviation.");
                        }
                    }
                }
            }

        } else if (id == R.id.edManagerAgents) {
            // Opens the multi-select agent sheet over managerAgents.
            showManagerAgentsDialog(managerAgents);
        } else if (id == R.id.buttonAddModel) {
            // Model, number and description are all required, checked in that order.
            String model = Objects.requireNonNull(binding.extraA.modelInput.getText()).toString();
            String modelNumber = Objects.requireNonNull(binding.extraA.modelNumberInput.getText()).toString();
            String modelDescription = Objects.requireNonNull(binding.extraA.modelDescriptionInput.getText()).toString();
            binding.extraA.modelInputLayout.setErrorEnabled(false);
            binding.extraA.modelNumberInputLayout.setErrorEnabled(false);
            binding.extraA.modelDescriptionInputLayout.setErrorEnabled(false);
            if (model.isEmpty()) {
                binding.extraA.modelInputLayout.setError("Please Enter Model");
                binding.extraA.modelInput.requestFocus();
            } else if (modelNumber.isEmpty()) {
                binding.extraA.modelNumberInputLayout.setError("Please enter Model Number");
                binding.extraA.modelNumberInput.requestFocus();
            } else if (modelDescription.isEmpty()) {
                binding.extraA.modelDescriptionInputLayout.setError("Please enter Model desc");
                binding.extraA.modelDescriptionInput.requestFocus();
            } else {
                // The model is tied to the chosen brand and to assetCategoryId from the call-type
                // spinner.
                AddAssetModelTask addAssetModelTask = new AddAssetModelTask();
                addAssetModelTask.model = model;
                addAssetModelTask.adminId = adminId;
                addAssetModelTask.modelNumber = modelNumber;
                addAssetModelTask.brandId = (assetBrandId);
                addAssetModelTask.categoryId = (assetCategoryId);
                addAssetModelTask.description = (modelDescription);
                addAssetModelTask.status = (1);
                submitAddAssetTask(addAssetModelTask);
            }
        } else if (id == R.id.btnAddEquipment) {
            // Asset name and serial number are required; the other fields go as typed.
            String assetModelNumber = Objects.requireNonNull(binding.extraA.assetModelNumberInput.getText()).toString();
            String assetName = Objects.requireNonNull(binding.extraA.assetNameInput.getText()).toString();
            String assetSerialNumber = Objects.requireNonNull(binding.extraA.serialNumberInput.getText()).toString();
            String assetDescription = Objects.requireNonNull(binding.extraA.assetDescriptionInput.getText()).toString();
            String assetRating = Objects.requireNonNull(binding.extraA.ratingInput.getText()).toString();
            String assetManufactureYear = Objects.requireNonNull(binding.extraA.manufactureYearInput.getText()).toString();
            String assetInstallDate = Objects.requireNonNull(binding.extraA.installationDateInput.getText()).toString();
            String assetAmcDueDate = Objects.requireNonNull(binding.extraA.amcDueDateInput.getText()).toString();
            String assetWarranty = Objects.requireNonNull(binding.extraA.warrantyDaysInput.getText()).toString();
            String assetQrCode = Objects.requireNonNull(binding.extraA.qrCodeInput.getText()).toString();
            binding.extraA.assetNameInputLayout.setErrorEnabled(false);
            binding.extraA.serialNumberInputLayout.setErrorEnabled(false);
            binding.extraA.assetModelNumberInputLayout.setErrorEnabled(false);
            binding.extraA.assetDescriptionInputLayout.setErrorEnabled(false);
            if (assetName.isEmpty()) {
                binding.extraA.assetNameInputLayout.setError("Please Enter Asset Name*");
                binding.extraA.assetNameInput.requestFocus();
            } else if (assetSerialNumber.isEmpty()) {
                binding.extraA.serialNumberInputLayout.setError("Please Enter Serial Number");
                binding.extraA.serialNumberInput.requestFocus();
            } else {
                SubmitAddAssetModel addAssetModel = new SubmitAddAssetModel();
                addAssetModel.adminId = adminId;
                addAssetModel.assetName = assetName;
                addAssetModel.description = (assetDescription);
                addAssetModel.customerId = (clientId);
                addAssetModel.customerName = (clientName2);
                addAssetModel.category = (assetCategoryId);
                addAssetModel.brand = (assetBrandId);
                addAssetModel.model = (assetModelId);
                addAssetModel.modelNumber = assetModelNumber;
                addAssetModel.serialNumber = assetSerialNumber;
                addAssetModel.rating = assetRating;
                addAssetModel.manufactureYear = assetManufactureYear;
                addAssetModel.installDate = assetInstallDate;

                // An empty warranty leaves warrantyDays unset.
                if (!assetWarranty.isEmpty()) {
                    addAssetModel.warrantyDays = (Integer.valueOf(assetWarranty));
                }

                addAssetModel.amcDueDate = assetAmcDueDate;
                // The asset takes the device's live coordinates and latest address.
                addAssetModel.latitude = latitude;
                addAssetModel.longitude = longitude;
                addAssetModel.address = address;
                addAssetModel.qrCode = (assetQrCode);
                addAssetModel.status = (1);
                submitAddAsset(addAssetModel);
            }
        }
    }

    // Accessors the screen's callbacks and helper classes call, each for the member named beside it.
    static ApiService getApiService(AddNewTaskScheduleFragment f) { return f.apiService; }
    /**
     * Same instance as getApiService.
     */
    static ApiService apiServiceOf(AddNewTaskScheduleFragment f) { return f.apiService; }
    static List<AssetBrandsBasedOnCategoryIdBaseResponse.AssetBrandsBasedOnCategoryIdModel> assetBrandsOf(AddNewTaskScheduleFragment f) { return f.assetBrands; }
    static List<CustomerAssetsSerialNumberModel> assetSerialNumbersOf(AddNewTaskScheduleFragment f) { return f.assetSerialNumbers; }
    static List<CustomerAssetsSerialNumberModel> selectedAssetsOf(AddNewTaskScheduleFragment f) { return f.assetModels; }
    static List<CustomerAssetsSerialNumberModel> getCustomerAssets(AddNewTaskScheduleFragment f) { return f.serialNumbers; }
    static List<AssetContractTypesModel> contractTypesOf(AddNewTaskScheduleFragment f) { return f.contractTypes; }
    /**
     * Returns assetBrandList, the list behind the client-category spinner.
     */
    static List<AddScheduleTaskFormEntityListModel> getClientCategoryEntities(AddNewTaskScheduleFragment f) { return f.assetBrandList; }
    static List<AddScheduleTaskFormEntityListModel> getEntityList(AddNewTaskScheduleFragment f) { return f.entityList; }
    /**
     * Returns entityListAll, the product-type list.
     */
    static List<AddScheduleTaskFormEntityListModel> getMandatoryForms(AddNewTaskScheduleFragment f) { return f.entityListAll; }
    static List<AddScheduleTaskFormEntityListModel> getProductCategoryForms(AddNewTaskScheduleFragment f) { return f.productCategories; }
    static List<AddScheduleTaskFormMappedOutletsModel> getMappedOutlets(AddNewTaskScheduleFragment f) { return f.mappedOutlets; }
    static List<GetOpportunitiesBaseResponse.Data> getClientOpportunities(AddNewTaskScheduleFragment f) { return f.opportunities; }
    static List<AssetOwnerDetailsModel> getOwnerDetails(AddNewTaskScheduleFragment f) { return f.assetOwners; }
    /**
     * Returns routeQueue, the enquiry-from entries.
     */
    static LinkedList<SalesAgentAllRoutesModel> getEnquiryFromRoutes(AddNewTaskScheduleFragment f) { return f.routeQueue; }
    static ArrayList<ManagerAgentsModel> managerAgentsOf(AddNewTaskScheduleFragment f) { return f.managerAgents; }
    /**
     * Both getClientName and getClientType return categoryCode.
     */
    static String getClientName(AddNewTaskScheduleFragment f) { return f.categoryCode; }
    static String getClientType(AddNewTaskScheduleFragment f) { return f.categoryCode; }
    static String getMcId(AddNewTaskScheduleFragment f) { return f.mcId; }
    static String getOutletName(AddNewTaskScheduleFragment f) { return f.clientName2; }
    /**
     * getPreselectedOutletId returns clientName, the "outletId" argument; getPreselectedOutletName
     * and getOutletName return clientName2.
     */
    static String getPreselectedOutletId(AddNewTaskScheduleFragment f) { return f.clientName; }
    static String getPreselectedOutletName(AddNewTaskScheduleFragment f) { return f.clientName2; }
    /**
     * Return defaultClientId and defaultClientName.
     */
    static String getShopCode(AddNewTaskScheduleFragment f) { return f.defaultClientId; }
    static String getShopName(AddNewTaskScheduleFragment f) { return f.defaultClientName; }
    static Location getLastLocation(AddNewTaskScheduleFragment f) { return f.lastLocation; }
    /**
     * Return defaultLatitude and defaultLongitude, the outlet's stored coordinates.
     */
    static double getLatitude6(AddNewTaskScheduleFragment f) { return f.defaultLatitude; }
    static double getLongitude6(AddNewTaskScheduleFragment f) { return f.defaultLongitude; }
    static double getStartLatitude(AddNewTaskScheduleFragment f) { return f.startLatitude; }
    static double getStartLongitude(AddNewTaskScheduleFragment f) { return f.startLongitude; }
    /**
     * Form flags read under other names: callTypeRequired, locationRequired, clientTypeRequired,
     * clientCategoryRequired, productCategoryRequired and productTypeRequired, in that order.
     */
    static int getReportCount(AddNewTaskScheduleFragment f) { return f.callTypeRequired; }
    static int getRouteCount(AddNewTaskScheduleFragment f) { return f.locationRequired; }
    static int getEndMinute(AddNewTaskScheduleFragment f) { return f.clientTypeRequired; }
    static int getRepeatCount(AddNewTaskScheduleFragment f) { return f.clientCategoryRequired; }
    static int getProductCategoryStatus(AddNewTaskScheduleFragment f) { return f.productCategoryRequired; }
    static int getSelectedYear(AddNewTaskScheduleFragment f) { return f.productTypeRequired; }
    static Integer getSelectedPeriod(AddNewTaskScheduleFragment f) { return f.issueDateRequired; }
    static Integer getMappingMode(AddNewTaskScheduleFragment f) { return f.assetSerialFlag; }
    static Integer getSelectedOpportunityPosition(AddNewTaskScheduleFragment f) { return f.outletSyncFlag; }
    static int getSelectedMonth(AddNewTaskScheduleFragment f) { return f.distanceCheckFlag; }
    static int getSpinnerSelection(AddNewTaskScheduleFragment f) { return f.agentAction; }
    static Integer getTaskPriority(AddNewTaskScheduleFragment f) { return f.taskPriority; }
    static boolean isEditMode(AddNewTaskScheduleFragment f) { return f.isCheckInClient; }
    static void setEntityList(AddNewTaskScheduleFragment f, List<AddScheduleTaskFormEntityListModel> value) { f.entityList = value; }
    static void setAgentEntities(AddNewTaskScheduleFragment f, List<AddScheduleTaskFormEntityListModel> value) { f.agentEntities = value; }
    static void setClientTypeEntities(AddNewTaskScheduleFragment f, List<AddScheduleTaskFormEntityListModel> value) { f.clientTypes = value; }
    static void setClientCategoryEntities(AddNewTaskScheduleFragment f, List<AddScheduleTaskFormEntityListModel> value) { f.assetBrandList = value; }
    static void setProductCategoryForms(AddNewTaskScheduleFragment f, List<AddScheduleTaskFormEntityListModel> value) { f.productCategories = value; }
    static void setMandatoryForms(AddNewTaskScheduleFragment f, List<AddScheduleTaskFormEntityListModel> value) { f.entityListAll = value; }
    static void setDynamicReports(AddNewTaskScheduleFragment f, List<AddScheduleTaskFormDynamicReportModel> value) { f.dynamicReports = value; }
    static void setMappedOutlets(AddNewTaskScheduleFragment f, List<AddScheduleTaskFormMappedOutletsModel> value) { f.mappedOutlets = value; }
    static void setOutletTypes(AddNewTaskScheduleFragment f, List<OutletTypeListModel> value) { f.outletTypes = value; }
    static void setRoutes(AddNewTaskScheduleFragment f, List<RoutesModel> value) { f.routes = value; }
    static void setStartLongitude(AddNewTaskScheduleFragment f, double value) { f.startLongitude = value; }
    static void setStartHour(AddNewTaskScheduleFragment f, Integer value) { f.callTypeRequired = value; }
    static void setStartMinute(AddNewTaskScheduleFragment f, Integer value) { f.locationRequired = value; }
    static void setEndHour(AddNewTaskScheduleFragment f, Integer value) { f.endHour2 = value; }
    static void setClientTypeStatus(AddNewTaskScheduleFragment f, Integer value) { f.clientTypeRequired = value; }
    static void setReportIndex(AddNewTaskScheduleFragment f, Integer value) { f.clientCategoryRequired = value; }
    static void setProductCategoryStatus(AddNewTaskScheduleFragment f, Integer value) { f.productCategoryRequired = value; }
    static void setProductTypeStatus(AddNewTaskScheduleFragment f, Integer value) { f.productTypeRequired = value; }
    static void setTicketStatusStatus(AddNewTaskScheduleFragment f, Integer value) { f.complaintRequired = value; }
    static void setNonOtpTicketStatus(AddNewTaskScheduleFragment f, Integer value) { f.ticketType = value; }
    static void setNextVisitStatus(AddNewTaskScheduleFragment f, Integer value) { f.nextVisit = value; }
    static void setAssetSlNoCheckStatus(AddNewTaskScheduleFragment f, Integer value) { f.assetSerialFlag = value; }
    static void setIssueDateCheckStatus(AddNewTaskScheduleFragment f, Integer value) { f.issueDateRequired = value; }
    static void setSelectedPosition(AddNewTaskScheduleFragment f, Integer value) { f.customReportFlag = value; }
    static void setSelectedAgentId(AddNewTaskScheduleFragment f, Integer value) { f.outletSyncFlag = value; }
    static void setEndLatitude(AddNewTaskScheduleFragment f, Double value) { f.defaultLatitude = value; }
    static void setEndLongitude(AddNewTaskScheduleFragment f, Double value) { f.defaultLongitude = value; }
    static void setLastLocation(AddNewTaskScheduleFragment f, Location value) { f.lastLocation = value; }
    static void setImageUrl(AddNewTaskScheduleFragment f, String value) { f.imageUrl = value; }
    static void setOutletCode(AddNewTaskScheduleFragment f, String value) { f.clientName2 = value; }
    static void setRouteCode(AddNewTaskScheduleFragment f, String value) { f.clientId = value; }
    static void setOutletName(AddNewTaskScheduleFragment f, String value) { f.assetSerialNumber = value; }
    static void setRemarks(AddNewTaskScheduleFragment f, String value) { f.assetModel = value; }
    static void setScheduleId(AddNewTaskScheduleFragment f, Integer value) { f.assetId2 = value; }
    static void setSelectedRouteId(AddNewTaskScheduleFragment f, Integer value) { f.assetModelId = value; }
    static void updateTaskDate(AddNewTaskScheduleFragment f, String outletId) { f.loadOutletCoordinates(outletId); }
    static void handleRouteSelection(AddNewTaskScheduleFragment f, String query, ReportCheckboxAdapter adapter) { f.filterReports(query, adapter); }
}
