package com.selrerel.abt.schedule_tasks.fragments;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.api.ApiService;
import databinding.FragmentAddNewTaskScheduleBinding;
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

import g7.b_2;
import g7.d_2;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for creating scheduled tasks, assets and outlets. Each submit shows the loader and then
 * hands the request to a connectivity check. The callback for that request must dismiss the loader
 * on every path.
 */
public class AddNewTaskScheduleFragment extends Fragment implements View.OnClickListener,
        AdapterView.OnItemSelectedListener, GeocodeTask.AddressCallback {

    /**
     * Public and not final, so any code can reassign it.
     */
    public static String TAG = AddNewTaskScheduleFragment.class.getSimpleName();
    private List<AddScheduleTaskFormEntityListModel> entityList = new ArrayList<>();
    private List<AddScheduleTaskFormEntityListModel> agentEntities = new ArrayList<>();
    private List<AddScheduleTaskFormEntityListModel> entityList2 = new ArrayList<>();
    private List<AddScheduleTaskFormEntityListModel> clientTypes = new ArrayList<>();
    private List<AddScheduleTaskFormEntityListModel> assetBrandList = new ArrayList<>();
    private List<AddScheduleTaskFormEntityListModel> customForms = new ArrayList<>();
    private List<AddScheduleTaskFormEntityListModel> entityListAll = new ArrayList<>();
    private final List<AddScheduleTaskFormEntityListModel> selectedEntities = new ArrayList<>();
    private final List<CustomerAssetsSerialNumberModel> serialNumbers = new ArrayList<>();
    private FragmentAddNewTaskScheduleBinding binding;
    private ApiService apiService;
    private LoaderDialogFragment loaderDialog;
    private NavController navController;
    private List<AssetContractTypesModel> contractTypes;
    private List<TaskScheduleReportsModel> taskReports;
    private List<AssetOwnerDetailsModel> assetOwners;
    private List<SubmitAddNewTaskScheduleModel> taskSchedules;
    private String customerTitle;
    private String clientName;
    private Integer clientType, customerId,agentId;
    private String clientStatusName;
    private int clientCategoryRequired, clientTypeRequired;
    private int multipleReportStatus;
    private int clientLocationLocked, closureTypeIndex,clientTypeIndex;

    private String agentName;
    private int locationRequired;
    private Integer assetId2, clientLocationSelection, closureTypeId;
    private String assetModel;
    private Integer reportId, assetCategoryId, brandId, productCategory;
    private String assetSerialNumber, customerEmail;
    private int assetBrandId;
    private String assetBrandName, categoryCode;
    /**
     * Fused location client, used together with locationRequest and locationCallback.
     */
    private b_2 fusedLocationClient;
    private LocationRequest locationRequest;
    private d_2 locationCallback;
    private Location lastLocation;
    private int agentAction;
    private List<SalesAgentAllRoutesModel> salesAgentRoutes;
    private String assetCategoryName;
    private String checkinTime, mcId, address;
    /**
     * Latitude and longitude start at 0.0 until a location is obtained.
     */
    private double defaultLatitude, defaultLongitude, latitude = 0.0, longitude = 0.0;
    /**
     * Defaults to a single space rather than null or empty. Code that reads it through
     * getPlaceholderText never sees null unless it is reassigned.
     */
    private String clientId = " ";
    private String adminId, agentFilter;
    private boolean isCustomForm, declareBreak;
    private List<OutletTypeListModel> outletTypes = new ArrayList<>();
    private Uri attachmentUri;
    private final int defaultId = 0;
    /**
     * Request code for the location permission or settings prompt. It must differ from any other
     * request code this fragment uses.
     */
    private final int locationRequestCode = 1001;
    private String enquiryFromName = "";
    private int enquiryFromId, clientCategoryVisible, clientTypeEnabled, assetRequired,
            callTypeRequired, dueDay;
    private List<AddScheduleTaskFormDynamicReportModel> dynamicReports = new ArrayList<>();
    private List<AddScheduleTaskFormMappedOutletsModel> mappedOutlets = new ArrayList<>();
    private List<GetOpportunitiesBaseResponse.Data> opportunities;
    /**
     * Starts at 0 so comparisons against it never unbox null.
     */
    private Integer lastSelectedId = 0;
    private final List<CustomerAssetsSerialNumberModel> assetSerialNumbers = new ArrayList<>();
    private final List<AssetBrandsBasedOnCategoryIdBaseResponse.AssetBrandsBasedOnCategoryIdModel> assetBrands = new ArrayList<>();
    private final List<CustomerAssetsSerialNumberModel> assetModels = new ArrayList<>();
    private List<RoutesModel> routes = new ArrayList<>();
    private int agentCount;
    /**
     * Index 0 is a prompt, not a real client type, so valid selections start at index 1.
     */
    private final String[] acmStatusOptions = new String[]{"Select Client Type", "Single Kothi/Villa",
            "Single Apartment", "Hotel", "Hospital", "Mall/Showroom/Infra/Commercial",
            "Multiple Apartments/Multiple Villa's Project"};
    /**
     * Index 0 is a prompt, so a closure type is chosen only at index 1 or above.
     */
    private final String[] requiredPermissions = new String[]{"Select Closure Type", "Closed Onsite",
            "Closed Offsite", "Both"};
    private final ArrayList<ManagerAgentsModel> managerAgents = new ArrayList<>();
    private String agentEmails;
    private String customerPhone;
    private String customerPhoneCountry, clientTypeCode;
    private String startTime;
    private String endTime;
    private String description;
    private int dayCount;
    private Integer frequencyId, routeId, countryCode = 0, campaignId = 0, entityTypeId = 0,
            assetCategoryId2 = 0, assetContractTypeId;
    private Integer outletTypeId, entityId;
    private Integer routeTypeId = 0, brandTypeId = 0, reportTypeId = 0, priorityId = 0, visitTypeId = 0;
    private String endDay, currentDate;
    private int dynamicReportVisible, endHour;
    private Integer agentScheduleTaskId;
    private Integer taskPriority, assetTypeId;
    /**
     * Formats coordinates with at most seven decimals and drops trailing zeros. For example,
     * 12.345678912 becomes "12.3456789" and 12.5 becomes "12.5".
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("#.#######");
    private final List<TaskSupportAgentsEntityManagerModel> supportAgents = new ArrayList<>();
    /**
     * Linked list, so routes can be taken from either end cheaply.
     */
    private final LinkedList<SalesAgentAllRoutesModel> routeQueue = new LinkedList<>();
    private int otpCheck, dayReportCount, totalReportCount;

    public AddNewTaskScheduleFragment() {

    }

    /**
     * Static accessors like this one let the callback classes read and drive this fragment's
     * private state.
     */
    static int getSelectedTabIndex(AddNewTaskScheduleFragment fragment) {
        return fragment.multipleReportStatus;
    }

    static void hideLoadingDialog(AddNewTaskScheduleFragment fragment) {
        fragment.dismissLoadingDialog();
    }

    private void submitAddAsset(SubmitAddAssetModel model) {
        showLoading();
        NetworkUtils.checkConnection(R(), new SubmitAddAsset(this, model));
    }

    /**
     * Returns closureTypeId, which may be null. Callers that unbox it must check for null first.
     */
    static Integer getSelectedClientTypeIndex(AddNewTaskScheduleFragment fragment) {
        return fragment.closureTypeId;
    }

    static void notifyTaskSaved(AddNewTaskScheduleFragment fragment, Integer status, AgentScheduleTasksModel showScheduleTasksWithList, String message) {
        fragment.showResultMessage(status, showScheduleTasksWithList, message);
    }

    /**
     * Sends all schedules in one request. On success the screen reloads before the result message
     * is shown.
     */
    private void submitMultipleTasks(List<SubmitAddNewTaskScheduleModel> schedules) {
        showLoading();
        NetworkUtils.checkConnection(R(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // The call is made only after the connectivity check reports a connection.
                getApiService(AddNewTaskScheduleFragment.this).addMultiTasks(schedules).enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<DataIntegerBaseResponse> call, @NotNull Throwable t) {
                        // A transport failure only dismisses the loader. The user sees no message.
                        hideLoadingDialog(AddNewTaskScheduleFragment.this);
                    }

                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
                        // Dismissed first so that every branch below, including early exits,
                        // leaves no loader on screen.
                        hideLoadingDialog(AddNewTaskScheduleFragment.this);
                        DataIntegerBaseResponse model = response.body();
                        // For 401 the body is null, so the success branch below is skipped. Only
                        // the server's "message" field from the error JSON is shown.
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
                        // Any non-401 error, or a false status, ends silently with no message.
                        if (model != null && model.getStatus()) {
                            // Reloaded before the result is reported, so the caller sees fresh
                            // data.
                            reloadData(AddNewTaskScheduleFragment.this);
                            notifyTaskSaved(AddNewTaskScheduleFragment.this, 0, null, "Mutliple Tasks Added Successfully");
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                // The loader is still dismissed when there is no network.
                AppUtils.showBoldSnackbarShort(getBinding(AddNewTaskScheduleFragment.this).rootLayout,
                        getString(R.string.noNetworkMessage));
                hideLoadingDialog(AddNewTaskScheduleFragment.this);
            }
        });
    }

    static String getPlaceholderText(AddNewTaskScheduleFragment addNewTaskScheduleFragment) {
        return addNewTaskScheduleFragment.clientId;
    }

    static void forwardTaskStatusUpdate(AddNewTaskScheduleFragment addNewTaskScheduleFragment, UpdateTaskStatusModel updateTaskStatus) {
        addNewTaskScheduleFragment.updateTaskStatus(updateTaskStatus);
    }

    /**
     * Positional forwarding of many same-typed parameters. Their order must match the
     * SubmitNewTask constructor exactly, or values land in the wrong fields without a compile
     * error.
     */
    private void submitNewTask(int closureStatus, Integer taskPriority, Integer mappedCampaignId, String endDay,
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
        NetworkUtils.checkConnection(R(), new SubmitNewTask(this, closureStatus, taskPriority, mappedCampaignId,
                endDay, eventTime, eventName, eventLatitude, eventLongitude, outletTypeId, eventAddress, outletSizeId,
                outletCategoryId, outletStatusId, productCategory, agentEmails, assetTypeId, productModel, brandId,
                productSerialNumber, remark2, remark3, remark4, contractTypeId, remark5, requiredParticipationsCount,
                sprintTypeId, callTypeId, customerId, scheduleName, latitude, longitude, agentId, routeId,
                subCategoryId, townId, territoryId, customerOutletReportList));
    }

    static String getTaskDescription(AddNewTaskScheduleFragment addNewTaskScheduleFragment) {
        return addNewTaskScheduleFragment.clientTypeCode;
    }

    private void submitAddAssetTask(AddAssetModelTask model) {
        showLoading();
        NetworkUtils.checkConnection(R(), new SubmitAssetModel(this, model));
    }

    /**
     * Parameters are not passed in the order they are declared here. remark5 goes before remark2
     * and productSerialNumber is not forwarded, so the constructor's order must be checked before
     * reordering.
     */
    private void submitTaskWithAgents(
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
        NetworkUtils.checkConnection(R(),
                new SubmitTaskScheduleAction(this, taskPriority,
                        mappedCampaignId, endDay, eventTime, eventName, eventLatitude,
                        eventLongitude, outletTypeId, eventAddress, outletSizeId, outletCategoryId,
                        outletStatusId, productCategory, agentEmails, assetTypeId, productModel, brandId,
                        remark5, remark2, remark3, remark4, contractTypeId,
                        agentsList, closureMode, assignedTaskId));
    }

    static List getRouteEntities(AddNewTaskScheduleFragment addNewTaskScheduleFragment) {
        return addNewTaskScheduleFragment.entityList2;
    }

    /**
     * Adds an agent at most once, both to supportAgents and as a chip, so the two stay in step.
     */
    private void addSupportAgentChip(TaskSupportAgentsEntityManagerModel agentInfo) {
        boolean alreadyAdded = false;
        for (TaskSupportAgentsEntityManagerModel agent : supportAgents) {
            // The stored id is trimmed and compared without case, but the incoming id is not
            // trimmed. An incoming id with surrounding spaces therefore counts as new. Stored ids
            // must be non-null.
            if (agent.getAgentId().trim().equalsIgnoreCase(agentInfo.getAgentId())) {
                alreadyAdded = true;
                break;
            }
        }
        // Nothing happens for a duplicate, so the chip group is never given two chips for the same
        // agent.
        if (!alreadyAdded) {
            supportAgents.add(agentInfo);
            Chip chip = createAgentChip(binding.chipGroup, agentInfo);
            binding.chipGroup.addView(chip);
        }
    }

    /**
     * assetTypeId is an int here, so passing a null Integer would throw on unboxing before the
     * request is built.
     */
    private void submitTaskWithReports(int closureStatus, Integer taskPriority, Integer mappedCampaignId, String endDay,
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
        NetworkUtils.checkConnection(R(),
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

    static List getAgentEntities(AddNewTaskScheduleFragment addNewTaskScheduleFragment) {
        return addNewTaskScheduleFragment.agentEntities;
    }

    private void submitNewOutlet(AddOutletModel model) {
        showLoading();
        NetworkUtils.checkConnection(R(), new SubmitOutlet(this, model));
    }

    /**
     * Asks the server for the number to dial instead of using phoneNumber directly. The dialer
     * opens only if the response has status true and a non-null number.
     */
    private void callCustomer(String phoneNumber, String phoneCountry, Integer customerId) {
        showLoading();
        NetworkUtils.checkConnection(R(), new NetworkUtils.NetworkCallback() {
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
                                    // Shadows the phoneNumber parameter. The number dialled is the
                                    // one returned by the server.
                                    String phoneNumber = model.getData();
                                    if (phoneNumber == null) {
                                        AppUtils.showBoldSnackbarShort(getBinding(AddNewTaskScheduleFragment.this).rootLayout,
                                                "Phone Number is Empty");
                                        return;
                                    }
                                    // ACTION_DIAL only fills in the dialer and does not place the
                                    // call, so no call permission is needed.
                                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                                    callIntent.setData(Uri.parse("tel:" + phoneNumber));
                                    // If no app can handle the dial intent, nothing is shown and
                                    // nothing is started.
                                    if (callIntent.resolveActivity(Z1().getPackageManager()) != null) {
                                        startActivity(callIntent);
                                    }
                                } else {
                                    AppUtils.showBoldSnackbarShort(getBinding(AddNewTaskScheduleFragment.this).rootLayout,
                                            getString(R.string.noDataError));
                                }
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(getBinding(AddNewTaskScheduleFragment.this).rootLayout,
                        getString(R.string.noNetworkMessage));
                hideLoadingDialog(AddNewTaskScheduleFragment.this);
            }
        });
    }

    /**
     * Returns the live list, not a copy. Changes made by the caller affect this fragment's
     * selection.
     */
    static List getSelectedEntities(AddNewTaskScheduleFragment addNewTaskScheduleFragment) {
        return addNewTaskScheduleFragment.selectedEntities;
    }
}
