/*
 * Shows one scheduled field task, picks from its status and stored per-user flags which action
 * buttons appear, and sends the agent's steps to the server. onCreateView fills the fields from
 * the task parcel, sets the first button states, starts location updates and fires loadTaskStatus
 * and fetchOutletCoordinates. onClick and onItemSelected route each tap or spinner choice to a
 * method that builds a request model and sends it after NetworkUtils.checkConnection. A successful
 * answer reapplies visibility through updateVisibilityForStatus, reloads loadTaskStatus, or shows
 * a dialog whose OK navigates on. Shared fields carry location, report ids and done flags between
 * these steps; navController exists only after onViewCreated.
 */
package com.selrerel.abt.schedule_tasks.fragments;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;

import app.api.ApiService;
import com.google.android.gms.location.LocationRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selrerel.abt.beans.AdminClientStatusModel;
import com.selrerel.abt.beans.AgentScheduleTasksModel;
import com.selrerel.abt.beans.ClientSubStatusModel;
import com.selrerel.abt.beans.SubmitAgentClientStatusModel;
import com.selrerel.abt.dynamic_form.model.DynamicFormListModel;
import com.selrerel.abt.dynamic_form.model.SubmitOutletTypeMappedReportsModel;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.model.AssetOwnerDetailsModel;
import com.selrerel.abt.fragments.template_13.model.EndTaskCreateReportModel;
import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel;
import com.selrerel.abt.schedule_tasks.model.CampaignsByOutletIdBaseResponse;
import com.selrerel.abt.schedule_tasks.model.ComplaintStatusDetailsModel;
import com.selrerel.abt.schedule_tasks.model.SubmitAddNextTaskScheduleModel;
import com.selrerel.abt.schedule_tasks.model.SubmitComplaintStatusModel;
import com.selrerel.abt.schedule_tasks.model.TravelTimeReportStatusDataModel;
import com.selrerel.abt.schedule_tasks.model.UpdateAssetModel;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import app.databinding.TaskDetailsBinding;

import in.newtel.abt.onthego.R;

import jl.AppLogger;
import permissions.PermissionHelper;
import app.util.DateTimePickers;
import app.util.GeocodeTask;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.Constants;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormDataModel;
import com.selrerel.abt.schedule_tasks.model.TaskScheduleFilesEntityModel;
import app.geo.TimeUtils;
import adapters.TaskFilesAdapter;
import android.content.Intent;
import android.net.Uri;
import androidx.navigation.Navigation;
import com.selrerel.abt.beans.SubmitOutletGeoTagModel;
import com.selrerel.abt.schedule_tasks.model.SubmitTravelTimeReportStatusModel;
import com.selrerel.abt.schedule_tasks.model.SubmitTravelTimerReportModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import app.adapter3.OutletVisitReportAdapter;
import app.util.NetworkUtils;
import com.selrerel.abt.fragments.model.AssetOwnerDetailsBaseResponse;
import com.selrerel.abt.fragments.template_13.model.EndTaskCreateReportBaseResponse;
import java.util.Calendar;
import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;
import timber.log.Timber;
import reportlist.CampaignAdapter;
import androidx.fragment.app.DialogFragment;
import com.selrerel.abt.beans.DataStringBaseResponse;
import com.selrerel.abt.fragments.template_13.model.GetOutletCoordinatesBaseResponse;
import com.selrerel.abt.schedule_tasks.model.SubmitAgentCallToCustomerModel;
import dashboard.SkipReasonListener;
import android.content.Context;
import android.location.LocationManager;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.dynamic_form.model.DynamicFormListBaseResponse;
import com.selrerel.abt.dynamic_form.model.TaskStatusAndReportStatusBaseResponse;
import com.selrerel.abt.dynamic_form.model.TaskStatusAndReportStatusDataModel;
import com.selrerel.abt.schedule_tasks.model.SubmitCloseTicketModel;
import com.selrerel.abt.schedule_tasks.model.SubmitComplaintCloseWithoutOTPModel;
import com.selrerel.abt.schedule_tasks.model.SubmitResendOTPCloseTicketModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.selrerel.abt.schedule_tasks.model.ComplaintStatusDetailsBaseResponse;
import android.content.DialogInterface;
import com.selrerel.abt.schedule_tasks.model.SubmitSkipReasonsModel;
import com.selrerel.abt.schedule_tasks.model.TravelTimeReportStatusBaseResponse;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;

/**
 * The fragment is its own click listener, spinner listener and geocode callback, so onClick and
 * onItemSelected each branch on the id of the view or spinner that fired, and onResult receives
 * every address the GeocodeTask started in the location callback resolves.
 */
public class TaskScheduleDetailFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, GeocodeTask.AddressCallback {

    private TextInputEditText lostReasonEditText;
    private TextInputEditText competitorBrandsInput;
    /**
     * The task parcel read from the "taskScheduleData" argument. It is set only when the arguments
     * carry it, and the click branches, navigateToReport and loadTaskStatus read ids and report
     * lists straight from it.
     */
    private AgentScheduleTasksModel agentScheduleTask;
    private TextInputLayout lostReasonLayout;
    /**
     * The agent id taken from the task parcel; it goes into every UpdateTaskStatusModel. Requests
     * that identify the signed-in agent use agentCode instead.
     */
    private String agentId;
    private TextInputLayout competitorBrandsLayout;
    /**
     * The task's id from the parcel. It keys loadTaskStatus, the status updates, the skip and
     * complaint requests, and is passed as the reason or status id argument to several
     * complaint-close calls.
     */
    private Integer taskId;
    /**
     * Assigned each time showComplaintStatusDialog builds its sheet, so loadComplaintStatuses
     * fills the spinner of the sheet that is open and onComplaintStatusSubmit reads its position.
     */
    private Spinner complaintPendingSpinner;
    private String clientId;
    /**
     * Assigned by showUpdateAssetDialog before loadAssetOwners fills it; onAssetSubmitClick reads
     * its position, 0 being the prompt entry.
     */
    private Spinner assetSpinner;
    /**
     * Last resolved address of the agent's position. onResult and fetchLastKnownLocation write it,
     * and it is sent with status updates and the geo tag; the detail field only shows it after
     * showAddress.
     */
    private String address;
    /**
     * The submit button of the open complaint-status sheet; closeTask reaches it through
     * getCloseButton to show or hide it after the closing check.
     */
    private Button submitButton;
    private String agentName;
    /**
     * Status id chosen in the client-status spinner; onItemSelected sets it and
     * onSubmitClientStatusClick sends it.
     */
    private Integer clientStatusId;
    private String previousSubStatusName;
    /**
     * Together with startHour and startSecond, the start time last picked in onTimeSelected;
     * showEndTimePicker builds the end picker's minimum from these.
     */
    private int startMinute;
    private String clientStatusName;
    private int startSecond;
    /**
     * The client-status section of the task action sheet; submitClientStatus hides it after a
     * successful update.
     */
    private LinearLayout agentStatusLayout;
    private LinearLayout pendingLayout;
    /**
     * Stored value under "mc_Id". It is sent as the agent id for next visits, client status, asset
     * updates, travel reports and geo tags, and as the id for loading skip reasons.
     */
    private String agentCode;
    private LinearLayout closedLayout;
    /**
     * Holds the task parcel's getReportId(), not an OTP flag. Nonzero means the task has a linked
     * report: End Task then creates a report, and navigateToReport opens the dynamic form.
     */
    private Integer pendingOtpStatus;
    /**
     * The sub-status spinner of the open task action sheet; populateSubStatusSpinner fills it
     * whenever the chosen client status has sub-statuses.
     */
    private Spinner clientSubStatusSpinner;
    /**
     * 1 when "Pending" and 2 when "Closed" is picked in the complaint sheet, 0 before any pick.
     * onComplaintStatusSubmit and submitNextVisit branch on it.
     */
    private int complaintStatusType;
    /**
     * Pending complaint statuses loaded by loadComplaintStatuses. Spinner position p maps to entry
     * p - 1 because position 0 is the "Select Pending Status" prompt.
     */
    private List<ComplaintStatusDetailsModel> complaintStatusList;
    /**
     * Client statuses with their sub-statuses. onItemSelected indexes it with the spinner position
     * directly, with no prompt offset.
     */
    private List<AdminClientStatusModel> adminClientStatusList;
    private List<ClientSubStatusModel> clientSubStatuses;
    /**
     * Asset choices for the update-asset sheet; loadAssetOwners refills it and always appends an
     * "Add New" entry with id 0.
     */
    private List<AssetOwnerDetailsModel> assetOwnerList;
    private TextInputLayout otherReasonLayout;
    /**
     * Id of the pending complaint status picked in the sheet; sent as complaintStatus when
     * complaintStatusType is 1.
     */
    private Integer complaintStatus;
    private TextInputEditText otherReasonInput;
    /**
     * 1 for spnSameCase position 0 and 2 for position 1; onNextScheduleClick sends parentTaskId
     * for 1 and 0 for 2.
     */
    private int parentTaskType;
    /**
     * Name of the picked skip reason. "Other" makes the free-text field appear and its text is
     * sent instead.
     */
    private String skipReason;
    private String complaintNumber;
    /**
     * Stored value under "template"; the values "7" and "19" switch onCreateView to a reduced
     * field set.
     */
    private String reasonText;
    /**
     * Stored value under "parentId", compared with fixed strings to pick client-specific titles,
     * labels, buttons and end-of-visit routes.
     */
    private String companyName;
    private boolean telephonicTask;
    private int selectedPosition;
    private Integer currentTaskId;
    private Integer parentTaskIdValue;
    private Integer pendingTaskId;
    /**
     * Task type from the arguments; 51 lets the travel flows show actionButton4.
     */
    private int taskType;
    /**
     * The task's client id; used for outlet requests, asset owners, campaigns and screen
     * arguments.
     */
    private String storeId;
    private String clientName;
    private TravelTimeReportStatusDataModel travelTimeReportStatusDataModel;
    private Integer reportId;
    private LocationRequest locationRequest;
    /**
     * Latest fix delivered by the location callback, the first entry of each batch.
     */
    private Location currentLocation;
    private String reportName;
    private String closeErrorMessage;
    /**
     * Read by the six-argument submitTaskStatus: 0 sends the user straight to the dashboard after
     * success, any other value shows the success dialog first.
     */
    private int pendingTabIndex;
    /**
     * Report id of a chosen dynamic form, set by applySelectedReport or onReportSelected;
     * navigateToReport opens the dynamic form with it.
     */
    private Integer dynamicReportId;
    private int layoutResIdValue;
    private Integer customerFeedback;
    private List<DynamicFormListModel> dynamicFormList;
    private List<DynamicFormListModel> reportFormList;
    private List<CampaignsByOutletIdBaseResponse.Data> campaignList;
    private NavController navController;
    /**
     * The fused location client created in onCreateView. requestLocationUpdates registers the
     * callback on it and onStop removes the callback from it.
     */
    private FusedLocationProviderClient contactPersonView;
    private TaskDetailsBinding binding;
    private int formTemplateId;
    private String contactPerson;
    private ApiService apiService;
    private String selectedCampaignName;
    /**
     * The currently shown success dialog; onFinishVisitClick and the failure-okay click dismiss
     * it, so any code that shows a success screen must store it here.
     */
    private Dialog progressDialog;
    /**
     * Stored value under "invoiceGeneratedByApp"; 1 shows actionButton9 and makes End Task list
     * "Service/Invoice" as pending while invoiceDone is 0.
     */
    private Integer campaignId;
    /**
     * 0.0 means no fix yet; validateGeoPunch and showCheckoutDistance treat a zero coordinate as
     * missing.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    /**
     * Store coordinates from fetchOutletCoordinates; startTaskInRange measures against them and
     * Drive In needs both nonzero.
     */
    private double storeLatitude = 0.0;
    private double storeLongitude = 0.0;
    private List<String> statusNameList = new ArrayList<>();
    /**
     * Holds the task parcel's getOtpCheck(); 1 shows the OTP button and makes End Task list "OTP"
     * as pending until complaintStatus2 is 2.
     */
    private Integer statusId;
    /**
     * Up to seven fraction digits with no trailing zeros: 12.345678912 formats as "12.3456789" and
     * 5.0 as "5". Status requests round coordinates through it and parse them back with
     * Double.valueOf.
     */
    private final DecimalFormat decimalFormat;
    /**
     * Same value as the literal request code used by checkLocationPermission and matched in
     * onRequestPermissionsResult.
     */
    private final int locationPermissionRequestCode;
    private Integer clientSubStatusId;
    private String clientSubStatusName;
    private final String[] statusSpinnerArray;
    /**
     * Stored value under "quotationGeneratedByApp"; 1 shows actionButton15 for most companies and
     * adds "Quotation" to the End Task check.
     */
    private Integer complaintTypeId;
    private Integer assetTypeId;
    private Integer assetId;
    /**
     * Done flags start at 0 meaning not done. The End Task confirmation and submitNextVisit read
     * them; reloadTaskDetail and the status reload overwrite some.
     */
    private Integer nextVisitDone;
    private Integer clientStatusDone;
    private Integer invoiceDone;
    private Integer checkInId;
    /**
     * Checklist report id of the chosen report; navigateToReport opens the main checklist screen
     * for 0 and the specific checklist otherwise.
     */
    private Integer checkListReportId;
    private Integer amcRenewal;
    private Integer campaignReport;
    /**
     * Starts as the parcel's quotation report id and is replaced by loadTaskStatus; nonzero makes
     * onConfirmInvoiceClick offer an invoice.
     */
    private Integer quotationReportId;
    private Integer opportunityId;
    private TravelTimeReportStatusDataModel travelTimeReportStatus;
    /**
     * Stored value under "updateClientStatus"; 1 shows the client-status button and adds "Client
     * Status" to the End Task check while clientStatusDone is 0.
     */
    private Integer assetOwnerId;
    private Integer nextTaskStatusId;
    /**
     * The parcel's complaint status; 2 hides actionButton25 and actionButton26 in onCreateView.
     */
    private Integer closedStatusId;
    /**
     * The parcel's opportunity id; loadTaskStatus sends it as opportunityId when it asks for
     * outlet-type reports.
     */
    private Integer reassignStatusId;
    private Integer visitStatusId;
    private Integer pendingTaskValue;
    private Integer multipleReports;
    private Integer clientType;
    private Integer clientCategoryId;

    /**
     * Every Integer flag starts at 0 so the many "== 0" and "!= 1" checks compare a value instead
     * of unboxing null.
     */
    public TaskScheduleDetailFragment() {
        // One boxed zero serves all fields; Integer values cannot change, so sharing it has no
        // effect between fields.
        Integer zero = 0;
        statusId = zero;
        decimalFormat = new DecimalFormat("#.#######");
        locationPermissionRequestCode = 1001;
        clientSubStatusId = zero;
        clientSubStatusName = "";
        // Index 0 is a prompt; onItemSelected treats position 1 as Pending and 2 as Closed.
        statusSpinnerArray = new String[]{"Select Status", "Pending", "Closed"};
        // The complaint status sheet offers the same choices.
        statusOptions = statusSpinnerArray;
        complaintTypeId = zero;
        assetTypeId = zero;
        assetId = zero;
        nextVisitDone = zero;
        clientStatusDone = zero;
        invoiceDone = zero;
        checkInId = zero;
        checkListReportId = zero;
        amcRenewal = zero;
        campaignReport = zero;
        quotationReportId = zero;
        opportunityId = zero;
        assetOwnerId = zero;
        nextTaskStatusId = zero;
        closedStatusId = zero;
        reassignStatusId = zero;
        visitStatusId = zero;
        pendingTaskValue = zero;
        multipleReports = zero;
        clientType = zero;
        clientCategoryId = zero;
    }

    // Static accessors used by callbacks declared elsewhere in this class.
    static Integer accessCampaignId(TaskScheduleDetailFragment fragment) {
        return fragment.campaignId;
    }

    static void callSubmitOutletTypeMappedReports(TaskScheduleDetailFragment fragment, SubmitOutletTypeMappedReportsModel model) {
        fragment.submitOutletTypeMappedReports(model);
    }

    /**
     * Shows one campaign's report chips: it clears recyclerView2's adapter, titles the section
     * with the campaign name and rebuilds the chip group. A campaign with no reports leaves the
     * screen unchanged.
     */
    private void showCampaignReports(CampaignsByOutletIdBaseResponse.Data data) {
        if (!data.getReports().isEmpty()) {
            binding.recyclerView2.setAdapter(null);
            binding.appCompatTextView.setText(data.getCampaignName());
            populateReportForms(data.getReports());
        }
    }

    static double accessLatitude(TaskScheduleDetailFragment fragment) {
        return fragment.latitude;
    }

    static void callLoadStatusDetails(TaskScheduleDetailFragment fragment, Integer id) {
        fragment.loadStatusDetails(id);
    }

    /**
     * Cancel flow from the reason dialog. An empty reason shows an error and keeps the dialog
     * open; otherwise it sends status 3, which updateVisibilityForStatus labels as cancelled, with
     * the reason as remark.
     */
    private void onReasonSubmitClick(final EditText reasons, final TextInputLayout text, final Dialog dialog, final View view) {
        final String reason = reasons.getText().toString();
        // Clears the previous error first so a corrected entry does not keep the old message.
        text.setErrorEnabled(false);
        if (reason.length() == 0) {
            text.setError("Please Enter the Reasons");
            reasons.requestFocus();
        } else {
            dialog.dismiss();
            // Formatting and parsing back trims the coordinate to seven decimals, for example
            // 12.345678912 becomes 12.3456789.
            String latt = decimalFormat.format(latitude);
            String lngt = decimalFormat.format(longitude);

            UpdateTaskStatusModel updateTaskStatusModel = new UpdateTaskStatusModel();
            updateTaskStatusModel.status = 3;
            updateTaskStatusModel.agentId = agentId;
            updateTaskStatusModel.taskId = taskId;
            updateTaskStatusModel.clientId = clientId;
            updateTaskStatusModel.latitude = Double.valueOf(latt);
            updateTaskStatusModel.longitude = Double.valueOf(lngt);
            updateTaskStatusModel.telephonicTask = 0;
            updateTaskStatusModel.remark = reason;
            updateTaskStatusModel.address = address;

            submitEndVisit(updateTaskStatusModel, "");
        }
    }

    static double accessLongitude(TaskScheduleDetailFragment fragment) {
        return fragment.longitude;
    }

    static void callPopulateCampaigns(TaskScheduleDetailFragment fragment, List<CampaignsByOutletIdBaseResponse.Data> list) {
        fragment.populateCampaigns(list);
    }

    /**
     * Validates the complaint sheet: a status must be chosen, and for Pending a pending status
     * too. Pending sends the chosen pending id, Closed sends 2; updateComplaintStatus then reloads
     * the task status.
     */
    private void onComplaintStatusSubmit(final Spinner complaintStatusSpinner, final BottomSheetDialog bottomSheetDialog, final View view) {
        if (complaintStatusSpinner.getSelectedItemPosition() == 0) {
            Toast.makeText(
                    getActivity(),
                    "Please Select Complaint Status",
                    Toast.LENGTH_LONG
            ).show();
        } else if (complaintStatusType == 1 && complaintPendingSpinner.getSelectedItemPosition() == 0) {
            Toast.makeText(
                    getActivity(),
                    "Please Select Complaint Pending Status",
                    Toast.LENGTH_LONG
            ).show();
        } else {
            bottomSheetDialog.dismiss();
            SubmitComplaintStatusModel model = new SubmitComplaintStatusModel();
            model.taskId = taskId;

            if (complaintStatusType == 1) {
                model.complaintStatus = complaintStatus;
            } else if (complaintStatusType == 2) {
                model.complaintStatus = 2;
            }
            model.complaintNumber = complaintNumber;
            updateComplaintStatus(model);
        }
    }

    /**
     * Public bridge for SkipReasonListener, which gets this fragment and the sheet's views in
     * showTaskActionDialog; it forwards every argument in order to onSkipReasonSubmit.
     */
    public static void callOnSkipReason(TaskScheduleDetailFragment taskScheduleDetailFragment, Spinner taskScheduleDetailFragment1, Integer taskScheduleDetailFragment2, LinearLayout taskScheduleDetailFragment3, LinearLayout taskScheduleDetailFragment4, LinearLayout taskScheduleDetailFragment5, LinearLayout taskScheduleDetailFragment6, BottomSheetDialog taskScheduleDetailFragment7, View taskScheduleDetailFragment8) {
        taskScheduleDetailFragment.onSkipReasonSubmit(taskScheduleDetailFragment1, taskScheduleDetailFragment2, taskScheduleDetailFragment3, taskScheduleDetailFragment4, taskScheduleDetailFragment5, taskScheduleDetailFragment6, taskScheduleDetailFragment7, taskScheduleDetailFragment8);
    }

    static Location accessCurrentLocation(TaskScheduleDetailFragment fragment) {
        return fragment.currentLocation;
    }

    static void callCreateEndTaskReport(TaskScheduleDetailFragment fragment, String first, String second, EndTaskCreateReportModel model) {
        fragment.createEndTaskReport(first, second, model);
    }

    /**
     * Writes a picked time as HH:mm:ss with two-digit parts, so 9, 5, 0 becomes "09:05:00". Unlike
     * onTimeSelected it stores nothing for later pickers.
     */
    private static void formatTimeToText(TextInputEditText time, TimePickerDialog timePickerDialog, int hourOfDay, int minute, int second) {
        DecimalFormat decimalFormat = new DecimalFormat("00");
        time.setText(decimalFormat.format(hourOfDay) + ":" + decimalFormat.format(minute) + ":" + decimalFormat.format(second));
    }

    static ApiService accessApiService(TaskScheduleDetailFragment fragment) {
        return fragment.apiService;
    }

    static void callLoadTaskDetails(TaskScheduleDetailFragment fragment) {
        fragment.loadTaskDetails();
    }

    /**
     * OK action of the success dialog. It closes the dialog first, then "EndVisit",
     * "CloseActivity" or one specific company go to the dashboard; any other name, including "",
     * opens the linked report through navigateToReport.
     */
    private void onFinishVisitClick(String name, final View view) {
        progressDialog.dismiss();
        if (name.equals("EndVisit") || name.equals("CloseActivity") || companyName.equals("carlsberg")) {
            navController.navigate(R.id.action_taskScheduleDetailFragment_to_dashboardFragment);
        } else {
            navigateToReport();
        }
    }

    static Integer accessAmcRenewal(TaskScheduleDetailFragment fragment) {
        return fragment.amcRenewal;
    }

    static void callUpdateVisitStep(TaskScheduleDetailFragment fragment, int step) {
        fragment.updateVisitStep(step);
    }

    /**
     * Tapping the date clears both time fields, since the end time's minimum depends on the start
     * time, then opens a date picker on the date field.
     */
    private void clearInputFields(TextInputEditText skipReason, TextInputEditText otherReason, TextInputEditText nextDate, View view) {
        skipReason.setText("");
        otherReason.setText("");
        DateTimePickers.showDatePickerMinYesterday(nextDate, getActivity());
    }

    static double accessStoreLongitude(TaskScheduleDetailFragment fragment) {
        return fragment.storeLongitude;
    }

    static void callNavigateToReport(TaskScheduleDetailFragment fragment) {
        fragment.navigateToReport();
    }

    /**
     * Tapping the start time clears the end time, which was bounded by the old start, and opens
     * the start picker only when canClear is non-null.
     */
    private void onClearInput(final TextInputEditText ed, final String canClear, final TextInputEditText removeText, final View view) {
        ed.setText("");
        if (canClear != null) {
            showTimePicker(removeText);
        }
    }

    static double accessStoreLatitude(TaskScheduleDetailFragment fragment) {
        return fragment.storeLatitude;
    }

    static void callUpdateTravelTimeStatus(TaskScheduleDetailFragment fragment, Integer first, String second, Integer third, String fourth,
            double lat, double lng) {
        fragment.updateTravelTimeStatus(first, second, third, fourth, lat, lng);
    }

    private void onSelectionChanged(final String canChange, final TextInputEditText changeValue, final View view) {
        if (canChange != null) {
            showDatePicker(changeValue);
        }
    }

    static Integer accessNextVisitDone(TaskScheduleDetailFragment fragment) {
        return fragment.nextVisitDone;
    }

    /**
     * Validates date, start and end in that order, stopping at the first empty one. Start and end
     * are sent as the date text, a space and the time text. previousReportId carries the task's
     * report id, and parentTaskId is the parent id for "same case" (1) or 0 for type 2.
     */
    private void onNextScheduleClick(final TextInputEditText date, final TextInputEditText sTime, final TextInputEditText eTime, final TextInputEditText instruction, final TextInputEditText complaintNo, final TextInputLayout dateLay, final TextInputLayout sTimeLay, final TextInputLayout eTimeLay, final int assetType1, final BottomSheetDialog bottomSheetDialog, final View view) {
        final String dat = Objects.requireNonNull(date.getText()).toString();
        final String start = Objects.requireNonNull(sTime.getText()).toString();
        final String end = Objects.requireNonNull(eTime.getText()).toString();
        final String instructions = Objects.requireNonNull(instruction.getText()).toString();
        final String complaintNum = Objects.requireNonNull(complaintNo.getText()).toString();

        String startDateTime = dat + " " + start;
        String endDateTime = dat + " " + end;

        AppLogger.log("showNextScheduleTaskDialog: date " + dat + " Strt time " + start + " end time " + end);

        if (dat.length() == 0) {
            dateLay.setError("Please Enter Date");
            date.requestFocus();
        } else if (start.length() == 0) {
            sTimeLay.setError("Please Enter Start Time");
            sTime.requestFocus();
        } else if (end.length() == 0) {
            eTimeLay.setError("Please Enter End Time");
            eTime.requestFocus();
        } else {
            SubmitAddNextTaskScheduleModel model = new SubmitAddNextTaskScheduleModel();
            // The signed-in agent's code, not the task parcel's agent id, is sent for the new
            // visit.
            model.agentId = agentCode;
            model.previousTaskId = taskId;
            model.previousReportId = pendingOtpStatus;
            model.startTime = startDateTime;
            model.endTime = endDateTime;
            model.instructions = instructions;
            if (parentTaskType == 1) {
                model.parentTaskId = parentTaskId;
            } else if (parentTaskType == 2) {
                model.parentTaskId = 0;
            }
            model.complaintNumber = complaintNum;
            // assetType1 is the taskStatus the sheet was opened with (1 or 2) and reaches
            // SubmitNextScheduleTask as its status type.
            addNextTask(model, assetType1);
            bottomSheetDialog.dismiss();
        }

    }

    static String accessCompanyName(TaskScheduleDetailFragment fragment) {
        return fragment.companyName;
    }

    /**
     * Sends the client status picked in the sheet. The lost-reason and competitor fields are read
     * even when hidden, so for statuses other than "Lost" they carry whatever text they hold.
     */
    private void onSubmitClientStatusClick(final BottomSheetDialog bottomSheetDialog, final View view) {
        String otherlostReason = Objects.requireNonNull(lostReasonEditText.getText()).toString();
        String otherBrand = Objects.requireNonNull(competitorBrandsInput.getText()).toString();

        SubmitAgentClientStatusModel model = new SubmitAgentClientStatusModel();
        model.agentId = agentCode;
        model.clientId = clientId;
        model.status = clientStatusId;
        model.statusName = clientStatusName;
        model.compitatorBrands = otherBrand;
        model.lostRemarks = otherlostReason;
        model.taskId = taskId;
        model.currentSubtStatus = clientSubStatusId;
        model.currentSubtStatusName = clientSubStatusName;

        submitClientStatus(agentStatusLayout, model, bottomSheetDialog);
    }

    static List<ComplaintStatusDetailsModel> accessComplaintStatusList(TaskScheduleDetailFragment fragment) {
        return fragment.complaintStatusList;
    }

    /**
     * A prompt selection only shows a toast. Otherwise the reason text, or the typed text for
     * "Other", goes to submitSkipReason, which puts complaintNumber, the reason text, taskId and
     * assetType into its model.
     */
    private void onSkipReasonSubmit(Spinner complaintStatusSpinner, final Integer assetType, LinearLayout checkInLayout, LinearLayout SecondLayout, LinearLayout outlentClosedLay, LinearLayout siteInvalidLay, BottomSheetDialog bottomSheetDialog, View view) {
        String otherReason = Objects.requireNonNull(otherReasonInput.getText()).toString();

        if (complaintStatusSpinner.getSelectedItemPosition() == 0) {
            Toast.makeText(
                    getActivity(),
                    "Please Select Skip Reason",
                    Toast.LENGTH_LONG
            ).show();
        } else {
            String actualSkipReason = skipReason.equals("Other") ? otherReason : skipReason;
            submitSkipReason(
                    complaintNumber, taskId, actualSkipReason, assetType, checkInLayout, SecondLayout, outlentClosedLay, siteInvalidLay, bottomSheetDialog
            );
        }


    }

    static Integer accessClientStatusDone(TaskScheduleDetailFragment fragment) {
        return fragment.clientStatusDone;
    }

    /**
     * Shows the skip-reason section in place of the OTP section and loads the reasons for
     * agentCode into the given spinner.
     */
    private void onShowSpinner(final LinearLayout firstLayout, final LinearLayout secondLayout, final Spinner subStatusSpinner, final View view) {
        firstLayout.setVisibility(View.VISIBLE);
        secondLayout.setVisibility(View.GONE);
        populateStatusSpinner(agentCode, subStatusSpinner);
    }

    static Integer accessCampaignReport(TaskScheduleDetailFragment fragment) {
        return fragment.campaignReport;
    }

    /**
     * Completes without OTP: complaintNumber, taskId as reason id and assetType1 (the report id
     * the sheet received) as user status id go to closeTicketWithoutOtp.
     */
    private void onSubmitComplaintReport(Integer assetType1, LinearLayout checkInLayout, LinearLayout SecondLayout, BottomSheetDialog bottomSheetDialog, View view) {
        submitComplaintReport(complaintNumber, taskId, assetType1, checkInLayout, SecondLayout, bottomSheetDialog);
    }

    static Integer accessPendingOtpStatus(TaskScheduleDetailFragment fragment) {
        return fragment.pendingOtpStatus;
    }

    private void onShowSecondSpinnerLayout(final LinearLayout thirdLayout, final LinearLayout secondLayout, final Spinner selectSalonSpinner, final View view) {
        thirdLayout.setVisibility(View.VISIBLE);
        secondLayout.setVisibility(View.GONE);
        populateStatusSpinner(agentCode, selectSalonSpinner);
    }

    static AgentScheduleTasksModel accessAgentScheduleTask(TaskScheduleDetailFragment fragment) {
        return fragment.agentScheduleTask;
    }

    /**
     * Shows the next-visit view in place of the OTP section; it touches only visibility.
     */
    private static void showFirstLayout(final LinearLayout firstLayout, final LinearLayout secondLayout, final View view) {
        firstLayout.setVisibility(View.VISIBLE);
        secondLayout.setVisibility(View.GONE);
    }

    static String accessStoreId(TaskScheduleDetailFragment fragment) {
        return fragment.storeId;
    }

    /**
     * Answer "No" to the next-visit question: with a quotation report on record it asks about an
     * invoice, otherwise it opens the task's report.
     */
    private void onConfirmInvoiceClick(BottomSheetDialog bottomSheetDialog, View view) {
        bottomSheetDialog.dismiss();
        if (quotationReportId != 0) {
            showInvoiceDialog();
        } else {
            navigateToReport();
        }
    }

    static String accessComplaintNumber(TaskScheduleDetailFragment fragment) {
        return fragment.complaintNumber;
    }

    /**
     * An empty OTP shows an error on the field. A null complaint number shows a toast, while an
     * empty one is still sent. The verify call maps taskId to the status id and assetType1 to the
     * sub-status id.
     */
    private void onOtpSubmitClick(final TextInputEditText ed, final TextInputLayout text, final Integer assetType1, final LinearLayout checkInLayout, final LinearLayout SecondLayout, final BottomSheetDialog bottomSheetDialog, final View view) {
        final String otp = Objects.requireNonNull(ed.getText()).toString();
        if (otp.length() == 0) {
            text.setError("Please Enter OTP");
            ed.requestFocus();
        } else {
            if (complaintNumber == null) {
                Toast.makeText(
                        getActivity(),
                        "Complaint Number is empty",
                        Toast.LENGTH_LONG
                ).show();
            } else {
                submitOtpVerification(
                        complaintNumber,
                        otp,
                        taskId,
                        assetType1,
                        checkInLayout,
                        SecondLayout,
                        bottomSheetDialog
                );
            }

        }
    }

    static List<DynamicFormListModel> accessReportFormList(TaskScheduleDetailFragment fragment) {
        return fragment.reportFormList;
    }

    /**
     * Resends the OTP with taskId as reason id; a null complaint number only shows a toast.
     */
    private void onComplaintNumberClick(View view) {
        if (complaintNumber == null) {
            Toast.makeText(
                    getActivity(),
                    "Complaint Number is empty",
                    Toast.LENGTH_LONG
            ).show();
        } else {
            requestComplaintOtp(complaintNumber, taskId);
        }
    }

    static int accessFormTemplateId(TaskScheduleDetailFragment fragment) {
        return fragment.formTemplateId;
    }

    /**
     * Stores the picked time in fields that are shared between pickers, then writes it as
     * HH:mm:ss.
     */
    private void onTimeSelected(final TextInputEditText minTime, final TimePickerDialog timePickerDialog, final int startHourMin, final int startMinuteMin, final int startSecondMin) {
        String startVal;
        String endVal;
        String END_MINU_TIME_STR = ":";
        // Stored so the end-time picker opened afterwards can set its minimum; for 14:05:30 the
        // field shows "14:05:30".
        startHour = startHourMin;
        startMinute = startMinuteMin;
        startSecond = startSecondMin;

        DecimalFormat decimalFormat = new DecimalFormat("00");
        startVal = decimalFormat.format(startHourMin);
        endVal = decimalFormat.format(startMinuteMin) + END_MINU_TIME_STR + decimalFormat.format(startSecondMin);

        minTime.setText(startVal + END_MINU_TIME_STR + endVal);
    }

    static Integer accessPendingTaskId(TaskScheduleDetailFragment fragment) {
        return fragment.pendingTaskId;
    }

    /**
     * A prompt selection keeps the sheet open with a toast. The "Add New" entry has id 0, so
     * assetId 0 opens the add-equipment screen for this store; any other id updates the task's
     * asset.
     */
    private void onAssetSubmitClick(final BottomSheetDialog bottomSheetDialog, final View view) {
        if (assetSpinner.getSelectedItemPosition() == 0) {
            Toast.makeText(
                    getActivity(),
                    "Please Select Asset",
                    Toast.LENGTH_LONG
            ).show();
            return;
        }
        bottomSheetDialog.dismiss();
        if (assetId == 0) {
            Bundle bundle = new Bundle();
            bundle.putString("titleName", getString(R.string.add_equipment_title));
            bundle.putString("storeId", storeId);
            // moduleId 400 is passed as it stands to the add-equipment screen.
            bundle.putInt("moduleId", 400);
            bundle.putString("storeName", clientName);
            navController.navigate(R.id.action_taskScheduleDetailFragment_to_addEquipmentFragment, bundle);
        } else {
            updateAsset(new UpdateAssetModel(agentCode, taskId, assetId));
        }
    }

    static Integer accessClientCategoryId(TaskScheduleDetailFragment fragment) {
        return fragment.clientCategoryId;
    }

    /**
     * Rotation 180 means collapsed and 0 expanded. The animation changes rotation gradually, so a
     * tap while it runs sees neither value and does nothing.
     */
    private void toggleExpandableLayout() {
        if (binding.imageButton.getRotation() == 180f) {
            binding.imageButton.animate().rotation(0f).start();
            binding.cardView.setVisibility(View.VISIBLE);
        } else if (binding.imageButton.getRotation() == 0f) {
            binding.imageButton.animate().rotation(180f).start();
            binding.cardView.setVisibility(View.GONE);
        }
    }

    static Integer accessQuotationReportId(TaskScheduleDetailFragment fragment) {
        return fragment.quotationReportId;
    }

    /**
     * Starts updates when fine location is granted; otherwise asks for it with code 1001, which
     * onRequestPermissionsResult matches.
     */
    private void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startLocationUpdates();
        } else {
            PermissionHelper.requestPermissions(requireActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1001);
        }
    }

    static List<String> accessStatusNameList(TaskScheduleDetailFragment fragment) {
        return fragment.statusNameList;
    }

    /**
     * Non-cancelable alert whose only button dismisses it; submitNextVisit uses it to show
     * closeErrorMessage.
     */
    private void showAlertDialog(String message) {
        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireActivity(), R.style.MaterialAlertDialog_rounded);
        builder.setTitle(R.string.alert_title);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.alert_dialog_ok, (dialog, which) -> dismissDialog(dialog, which));
        builder.show();
    }

    /**
     * Asks whether to create an invoice; YES opens the quotation screen with reportType 2, NO only
     * closes the dialog.
     */
    private void showInvoiceDialog() {
        new AlertDialog
                .Builder(requireActivity())
                .setCancelable(false)
                .setTitle("Invoice")
                .setMessage("Are you Create Invoice?")
                .setPositiveButton("YES", (dialog, which) -> navigateToQuotationReport(dialog, which))
                .setNegativeButton("NO", (dialog, which) -> dismissDialog2(dialog, which))
                .show();
    }

    static Spinner accessAssetSpinner(TaskScheduleDetailFragment fragment) {
        return fragment.assetSpinner;
    }

    /**
     * YES runs the complaint and next-visit checks in submitNextVisit before ending the visit; NO
     * only closes the dialog.
     */
    private void showConfirmDialog(final String message, final String name) {
        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireActivity(), R.style.MaterialAlertDialog_rounded);
        builder.setTitle(R.string.alert_title);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.yes_btn, (dialog, which) -> submitNextVisit(dialog, which));
        builder.setNegativeButton(R.string.no_btn, (dialog, which) -> cancelDialog(dialog, which));
        builder.show();
    }

    /**
     * Builds one slot more than the list for the prompt; with two sub-statuses the adapter holds
     * three entries, and onItemSelected maps position p to sub-status p - 1.
     */
    private void populateSubStatusSpinner(List<ClientSubStatusModel> subStatusList) {
        String[] subStatusNames = new String[subStatusList.size() + 1];
        subStatusNames[0] = "Select Client Sub Status";
        for (ClientSubStatusModel model : subStatusList) {
            subStatusNames[subStatusList.indexOf(model) + 1] = model.subStatusName;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, subStatusNames);
        clientSubStatusSpinner.setAdapter(adapter);
        clientSubStatusSpinner.setOnItemSelectedListener(this);
    }

    static Spinner accessComplaintPendingSpinner(TaskScheduleDetailFragment fragment) {
        return fragment.complaintPendingSpinner;
    }

    /**
     * The parcel's parent task id; sent with a same-case next visit and passed to the past and
     * consolidated report screens.
     */
    private int parentTaskId;

    /**
     * The parcel's asset id; nonzero shows the serial number field and, with amcRenewal 1, the AMC
     * renewal button.
     */
    private Integer assetId2;

    /**
     * The parcel's static report id, later replaced by a chosen form's value; navigateToReport
     * picks a fixed screen for each nonzero value.
     */
    private Integer staticReportId;

    /**
     * Holds the parcel's getNextVisit(); 1 shows the next-visit button and adds "Next Visit" to
     * the End Task check.
     */
    private Integer dynamicFormId;

    /**
     * Stored value under Constants.reportFromClientLocationKey; 1 makes start, telephonic start,
     * end-with-report and submitTaskStatus check the distance to the store first.
     */
    private Integer assetStatusId;

    private Integer partsConsumptionInvoiceReport;

    private Integer campaign;

    /**
     * The parcel's closure type; the Closed choice runs closeTask for one company only when this
     * is not 2.
     */
    private Integer closureType;

    private String appVersion;

    private String assetCategory;

    /**
     * From a boolean argument, false when absent; true hides actionButton25, actionButton26 and
     * the report chips.
     */
    private boolean isPartnerClient;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent and not attached; the fragment framework attaches the returned
        // root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_task_schedule_detail, null, false);
        View rootView = binding.getRoot();
        // The lists are created here so response callbacks can clear and fill them; the static
        // getters also create them when still null.
        dynamicFormList = new ArrayList<>();
        complaintStatusList = new ArrayList<>();
        campaignList = new ArrayList<>();
        adminClientStatusList = new ArrayList<>();
        assetOwnerList = new ArrayList<>();
        reportFormList = new ArrayList<>();
        clientSubStatuses = new ArrayList<>();
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        // Stored values are read once per view; the field names do not match the stored keys, so
        // go by the key read into each field when changing a check.
        agentCode = AppUtils.getHtcmcString(requireActivity(), "mc_Id");
        agentName = AppUtils.getHtcmcString(requireActivity(), "mc_Name");
        reasonText = AppUtils.getHtcmcString(requireActivity(), "template");
        Integer roleId = AppUtils.getHtcmcInt(requireActivity(), "roleId");
        companyName = AppUtils.getHtcmcString(requireActivity(), "parentId");
        assetStatusId = AppUtils.getHtcmcInt(requireActivity(), Constants.reportFromClientLocationKey);
        contactPersonView = LocationServices.getFusedLocationProviderClient(requireActivity());
        assetOwnerId = AppUtils.getHtcmcInt(requireActivity(), "updateClientStatus");
        complaintTypeId = AppUtils.getHtcmcInt(requireContext(), "quotationGeneratedByApp");
        campaignId = AppUtils.getHtcmcInt(requireContext(), "invoiceGeneratedByApp");
        checkInId = AppUtils.getHtcmcInt(requireContext(), "travelLogTime");
        amcRenewal = AppUtils.getHtcmcInt(requireContext(), "amcRenewal");
        customerFeedback = AppUtils.getHtcmcInt(requireContext(), "customerFeedback");
        partsConsumptionInvoiceReport = AppUtils.getHtcmcInt(requireContext(), "partsConsumptionInvoiceReport");
        campaign = AppUtils.getHtcmcInt(requireContext(), "campaign");
        AppLogger.log("onCreateView: quotation " + complaintTypeId + " invoice " + campaignId);

        // One company name gets the enquiry title, every other one the task detail title.
        if (companyName.equals("ACMARBLE")) {
            TextView fragmentTitle = requireActivity().findViewById(R.id.fragment_title);
            fragmentTitle.setText(R.string.enquiry_details);
        } else {
            TextView fragmentTitle = requireActivity().findViewById(R.id.fragment_title);
            fragmentTitle.setText(R.string.task_schedule_detail_title);
        }

        // With permission, updates start now; otherwise the grant in onRequestPermissionsResult
        // only reads the last known location, and updates start at the next onResume.
        if (!hasLocationPermission()) {
            checkLocationPermission();
        } else {
            startLocationUpdates();
        }

        // Get data from arguments
        Bundle args = getArguments();
        // Without arguments every task-driven field and button stays as the layout defines it;
        // only the template rules and click listeners below still apply.
        if (args != null) {
            agentScheduleTask = args.getParcelable("taskScheduleData");
            AddScheduleTaskFormDataModel addScheduleTaskFormDataModel = args.getParcelable("addTaskFormData");
            isPartnerClient = args.getBoolean("isCarlsberg", false);

            // Status argument 23 hides linearLayout; the argument is read only for this.
            if (args.getInt("status", 0) == 23) {
                binding.linearLayout.setVisibility(View.GONE);
            } else {
                binding.linearLayout.setVisibility(View.VISIBLE);
            }
            taskType = args.getInt("taskType");
            AppLogger.log("onCreateView: task type " + taskType + " " + agentScheduleTask + " " + companyName + " " + isPartnerClient);

            if (agentScheduleTask != null) {
                storeId = agentScheduleTask.getClientId();
                clientName = agentScheduleTask.getClientName();
                quotationReportId = agentScheduleTask.getQuotationReportId();
                currentTaskId = agentScheduleTask.getTaskId();
                multipleReports = agentScheduleTask.multipleReports;
                parentTaskId = agentScheduleTask.parentTaskId;
                closedStatusId = agentScheduleTask.complaintStatus;
                closureType = agentScheduleTask.closureType;

                AppLogger.log("onCreateView: parent task id %s", parentTaskId);

                // Asset visit count appears only when nonzero; the visit count is always shown.
                if (agentScheduleTask.assetTasksCount != 0) {
                    binding.textView2.setVisibility(View.VISIBLE);
                    binding.textView2.setText("Asset Visit Count: " + agentScheduleTask.assetTasksCount);
                }
                binding.textView6.setText("Visit Count: " + agentScheduleTask.outletsCount);

                // Each hide flag equal to 1 hides its button for a not-started task; any other
                // value shows it.
                int hideCancel = agentScheduleTask.hideCancel;
                int hideLeaveForClient = agentScheduleTask.hideLeaveForClient;
                int hideReschedule = agentScheduleTask.hideReschedule;
                int hideTelephonicTask = agentScheduleTask.hideTelephonicTask;

                // Complaint status 2 from the parcel hides actionButton25 and actionButton26.
                if (closedStatusId == 2) {
                    binding.actionButton26.setVisibility(View.GONE);
                    binding.actionButton25.setVisibility(View.GONE);
                }

                AppLogger.log("onCreateView: isMultipleReports reportId " + quotationReportId + " selectedMultipleReports " + multipleReports);

                // Company-specific layout: one hides the start and end time fields, one relabels
                // fields and buttons, one shows linearLayout4 and a check-out label, and all
                // others show the scheduled start and end times.
                if (companyName.equals("genus")) {
                    binding.inputLayout23.setVisibility(View.GONE);
                    binding.inputLayout18.setVisibility(View.GONE);

                } else if (companyName.equals("ACMARBLE")) {
                    binding.inputLayout14.setHint(getString(R.string.address_label));
                    binding.actionButton21.setText(R.string.telephonic_follow_up_title);
                    binding.actionButton18.setText(R.string.begin_follow_up_in_person_title);
                    binding.actionButton3.setText(R.string.cancel_follow_up);
                    binding.actionButton16.setText(R.string.reschedule_follow_up);
                    binding.actionButton7.setText(R.string.remarks_temp_ten);
                    binding.textView5.setText(R.string.report_title);

                } else if (companyName.equals("carlsberg")) {
                    binding.linearLayout4.setVisibility(View.VISIBLE);
                    binding.actionButton7.setText(getString(R.string.check_out_btn));
                } else {
                    binding.inputLayout23.setVisibility(View.VISIBLE);
                    binding.inputLayout18.setVisibility(View.VISIBLE);
                    binding.inputField24.setText(agentScheduleTask.getStartTimeValue());
                    binding.inputField17.setText(agentScheduleTask.getEndTimeValue());
                }
                String taskTypeDisplay = agentScheduleTask.getTaskTypeDisplay();
                complaintNumber = agentScheduleTask.getComplaintNumber();

                statusId = agentScheduleTask.getOtpCheck();
                dynamicFormId = agentScheduleTask.getNextVisit();
                taskId = agentScheduleTask.getTaskId();
                opportunityId = agentScheduleTask.opportunityId;
                // The status request runs in the background; its answer arrives after this method
                // has finished setting up the fields.
                loadTaskStatus(taskId);
                staticReportId=agentScheduleTask.getStaticReportId();
                AppLogger.log("onCreateView: static report Id " +staticReportId + " Task Id "+taskId);
                // A null file list hides the list, a non-empty one shows it with TaskFilesAdapter,
                // and an empty one leaves the layout's visibility unchanged.
                if (agentScheduleTask.getTaskScheduleFilesEntity() != null) {

                    List<TaskScheduleFilesEntityModel> filesEntity = agentScheduleTask.getTaskScheduleFilesEntity();

                    if (filesEntity != null && !filesEntity.isEmpty()) {

                        binding.recyclerView3.setVisibility(View.VISIBLE);
                        binding.recyclerView3.setHasFixedSize(true);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                        binding.recyclerView3.setLayoutManager(layoutManager);
                        TaskFilesAdapter adapter = new TaskFilesAdapter(getContext(), filesEntity);
                        binding.recyclerView3.setAdapter(adapter);
                    }
                } else {
                    binding.recyclerView3.setVisibility(View.GONE);
                }

                // inputLayout25 is also the layout for the product type below, so a non-empty
                // product type shows it again even when the type text is empty.
                if (taskTypeDisplay == null || taskTypeDisplay.isEmpty()) {
                    binding.inputLayout25.setVisibility(View.GONE);
                }else {
                    binding.inputField26.setText(taskTypeDisplay);
                }

                // Both null and 0 count as no issue time.
                if (agentScheduleTask.getIssueTime() != null && agentScheduleTask.getIssueTime() != 0) {
                    binding.inputLayout19.setVisibility(View.VISIBLE);
                    long time = agentScheduleTask.getIssueTime();
                    binding.inputField19.setText(AppUtils.formatDateTimeFull(time));
                }

                String cat = agentScheduleTask.getTaskCategoryDisplay();

                AppLogger.log("onCreateView: cate %s", cat);

                if (cat != null && !cat.isEmpty()) {
                    binding.inputLayout15.setVisibility(View.VISIBLE);
                    binding.inputField13.setText(cat);
                }

                String loc = agentScheduleTask.getTaskLocationDisplay();

                if (loc != null && !loc.isEmpty()) {
                    binding.inputLayout20.setVisibility(View.VISIBLE);
                    binding.inputField20.setText(loc);
                }

                String clientCat = agentScheduleTask.getClientCategoryDisplay();
                if (clientCat != null && !clientCat.isEmpty()) {
                    binding.inputLayout16.setVisibility(View.VISIBLE);
                    binding.inputField14.setText(clientCat);
                }

                String productTypeDisplay = agentScheduleTask.getProductTypeDisplay();
                if (productTypeDisplay != null && !productTypeDisplay.isEmpty()) {
                    binding.inputLayout25.setVisibility(View.VISIBLE);
                    binding.inputField23.setText(productTypeDisplay);
                }

                String productCategoryDisplay = agentScheduleTask.getProductCategoryDisplay();
                assetCategory = agentScheduleTask.getAssetCategory();

                AppLogger.log("onCreateView: Asset Category %s", assetCategory);

                String assetBrand = agentScheduleTask.getAssetBrand();
                String serviceContractName = agentScheduleTask.serviceContractName;
                if (serviceContractName != null && !serviceContractName.isEmpty()) {
                    binding.inputLayout17.setVisibility(View.VISIBLE);
                    binding.inputField16.setText(serviceContractName);
                }


                if (productCategoryDisplay != null && !productCategoryDisplay.isEmpty()) {
                    binding.inputLayout21.setVisibility(View.VISIBLE);
                    binding.inputField22.setText(productCategoryDisplay);
                }

                binding.inputField1.setText(agentScheduleTask.getClientName());

                if (assetCategory != null && !assetCategory.isEmpty()) {
                    binding.inputLayout3.setVisibility(View.VISIBLE);
                    binding.inputField10.setText(assetCategory);
                }
                if (assetBrand != null && !assetBrand.isEmpty()) {
                    binding.inputLayout2.setVisibility(View.VISIBLE);
                    binding.inputField9.setText(assetBrand);
                }


                String title = agentScheduleTask.getTaskTitle();
                if (title == null || title.isEmpty()) {
                    binding.inputLayout24.setVisibility(View.GONE);
                } else {
                    binding.inputField25.setText(title);
                }


                agentId = agentScheduleTask.getAgentId();
                clientId = agentScheduleTask.getClientId();
                pendingOtpStatus = agentScheduleTask.getReportId();

                AppLogger.log("onCreateView: reportId ==> " + pendingOtpStatus + " isPartnerClient " + isPartnerClient);


                // With no multiple reports, no linked report and no static report, actionButton7
                // reads as the end-visit button.
                if (multipleReports == 0 && pendingOtpStatus == 0 && staticReportId == 0) {
                    binding.actionButton7.setText(R.string.end_visit_btn);
                }


                String assetSlNo = agentScheduleTask.getAssetSlNo();
                String compNum = agentScheduleTask.getComplaintNumber();
                String model = agentScheduleTask.getAssetModel();

                AppLogger.log("onCreateView: compliant numb %s", compNum);

                String instructions = agentScheduleTask.getInstructions();
                assetId2 = agentScheduleTask.assetId;

                // Outlet coordinates fill the store position used by the range checks and Drive
                // In, and the contact, phone, address and client status texts.
                if (clientId != null) {
                    fetchOutletCoordinates(clientId);
                }


                if (assetId2 != null && assetId2 != 0) {
                    binding.inputLayout4.setVisibility(View.VISIBLE);
                    binding.inputField12.setText(assetSlNo);
                }


                if (model != null && !model.isEmpty()) {
                    binding.inputLayout5.setVisibility(View.VISIBLE);
                    binding.inputField11.setText(model);
                }

                if (agentScheduleTask.assetInstallationDate != null) {
                    binding.inputLayout12.setVisibility(View.VISIBLE);
                    binding.inputField7.setText(TimeUtils.formatDate(agentScheduleTask.assetInstallationDate));
                }

                if (compNum != null && !compNum.isEmpty()) {
                    binding.inputLayout10.setVisibility(View.VISIBLE);
                    binding.inputField15.setText(compNum);
                }
                if (instructions != null && !instructions.isEmpty()) {
                    AppLogger.log("onCreateView: test instr %s", instructions);

                    binding.inputLayout13.setVisibility(View.VISIBLE);
                    binding.inputField18.setText(instructions);
                }


                clientType = agentScheduleTask.getClientType();
                reassignStatusId = agentScheduleTask.opportunityId;
                pendingTaskId = (agentScheduleTask.getStatus());


                // With stored "travelLogTime" equal to 1, actionButton22 shows for every status
                // except 1.
                if (checkInId == 1 && (pendingTaskId != 1)) {
                    binding.actionButton22.setVisibility(View.VISIBLE);
                }

                // Multiple-report tasks show actionButton6 unless the status is 0, 3, 8, 9 or 21.
                if ((multipleReports != 0 && pendingTaskId != 0)) {
                    if (pendingTaskId != 3 && pendingTaskId != 8 && pendingTaskId != 9 && pendingTaskId != 21) {
                        binding.actionButton6.setVisibility(View.VISIBLE);
                    }
                }


                // For one company, an asset category shows actionButton11 once the task has any
                // status other than 0.
                if (assetCategory != null && !assetCategory.isEmpty()) {
                    if (companyName.equalsIgnoreCase("Admin@KCPL")) {
                        if (pendingTaskId != 0)
                            binding.actionButton11.setVisibility(View.VISIBLE);
                    }
                }


                // Role 0 at one specific company hides every start, end, reschedule, leave and
                // cancel button whatever the status.
                if (roleId == 0 && companyName.equals("gajaeng")) {
                    AppLogger.log("onCreateView: roleId= 0 %s", roleId);
                    binding.actionButton18.setVisibility(View.GONE);
                    binding.actionButton21.setVisibility(View.GONE);
                    binding.actionButton7.setVisibility(View.GONE);
                    binding.actionButton16.setVisibility(View.GONE);
                    binding.actionButton10.setVisibility(View.GONE);
                    binding.actionButton3.setVisibility(View.GONE);
                } else {
                    AppLogger.log("onCreateView: tasks status %s", pendingTaskId);

                    // Each status value sets its status text and buttons: 0 not started, 1
                    // started, 2 completed, 3 cancelled, 4 rescheduled, 8 expired, 9 leave for
                    // client, 11 to 13 quotation sent, approved and rejected. Any other value sets
                    // nothing here.
                    if (pendingTaskId == 0) {
                        binding.inputField6.setText(R.string.status_not_started);

                        binding.actionButton18.setVisibility(View.VISIBLE);
                        binding.actionButton23.setVisibility(View.VISIBLE);
                        binding.actionButton3.setVisibility(hideCancel == 1 ? View.GONE : View.VISIBLE);
                        binding.actionButton10.setVisibility(hideLeaveForClient == 1 ? View.GONE : View.VISIBLE);
                        binding.actionButton16.setVisibility(hideReschedule == 1 ? View.GONE : View.VISIBLE);
                        binding.actionButton21.setVisibility(hideTelephonicTask == 1 ? View.GONE : View.VISIBLE);
                        binding.actionButton7.setVisibility(View.GONE);

                    } else if (pendingTaskId == 1) {


                        binding.inputField6.setText(R.string.task_status_start);
                        binding.actionButton18.setVisibility(View.GONE);
                        binding.actionButton21.setVisibility(View.GONE);


                        if (dynamicFormId == 1) {
                            binding.actionButton2.setVisibility(View.VISIBLE);
                        }
                        if (statusId == 1) {
                            binding.actionButton12.setVisibility(View.VISIBLE);
                        }
                        if (assetOwnerId == 1) {
                            binding.actionButton24.setVisibility(View.VISIBLE);
                        }
                        // A started task shows actionButton7 for one company or for single-report
                        // tasks; multi-report tasks use the report chips instead.
                        if(companyName.equals("carlsberg") || multipleReports == 0)
                            binding.actionButton7.setVisibility(View.VISIBLE);
                        else
                            binding.actionButton7.setVisibility(View.GONE);

                        if (multipleReports != 0) {
                            binding.textView5.setVisibility(View.VISIBLE);
                            binding.chipGroup.setVisibility(View.VISIBLE);
                        }

                        // actionButton15 needs clientType 756 for one company and complaintTypeId
                        // 1 for all others; the same rule repeats for statuses 2, 11, 12 and 13.
                        if (companyName.equals("Admin@KCPL")) {
                            if(clientType == 756)
                                binding.actionButton15.setVisibility(View.VISIBLE);
                        }else
                        if (complaintTypeId == 1)
                            binding.actionButton15.setVisibility(View.VISIBLE);
                        if (campaignId == 1)
                            binding.actionButton9.setVisibility(View.VISIBLE);
                        if (opportunityId > 0)
                            binding.actionButton13.setVisibility(View.VISIBLE);
                        if (partsConsumptionInvoiceReport == 1)
                            binding.actionButton17.setVisibility(View.VISIBLE);
                        // The AMC renewal button needs both an asset on the task and the stored
                        // amcRenewal flag.
                        if (assetId2 != 0 && amcRenewal == 1)
                            binding.actionButton1.setVisibility(View.VISIBLE);

                        binding.actionButton16.setVisibility(View.GONE);
                        binding.actionButton10.setVisibility(View.GONE);
                        binding.actionButton3.setVisibility(View.GONE);


                    } else if (pendingTaskId == 2) {

                        binding.inputField6.setText(R.string.task_status_completed);
                        binding.actionButton18.setVisibility(View.GONE);
                        binding.actionButton21.setVisibility(View.GONE);
                        binding.actionButton7.setVisibility(View.GONE);
                        binding.actionButton16.setVisibility(View.GONE);
                        binding.actionButton10.setVisibility(View.GONE);


                        if (companyName.equals("Admin@KCPL")) {
                            if(clientType == 756)
                                binding.actionButton15.setVisibility(View.VISIBLE);
                        }else
                        if (complaintTypeId == 1)
                            binding.actionButton15.setVisibility(View.VISIBLE);
                        if (campaignId == 1)
                            binding.actionButton9.setVisibility(View.VISIBLE);
                        if (opportunityId > 0)
                            binding.actionButton13.setVisibility(View.VISIBLE);
                        if (partsConsumptionInvoiceReport == 1)
                            binding.actionButton17.setVisibility(View.VISIBLE);
                        binding.actionButton3.setVisibility(View.GONE);


                    } else if (pendingTaskId == 3) {

                        binding.inputField6.setText(R.string.task_status_cancel);
                        binding.actionButton18.setVisibility(View.GONE);
                        binding.actionButton21.setVisibility(View.GONE);
                        binding.actionButton7.setVisibility(View.GONE);
                        binding.actionButton16.setVisibility(View.GONE);
                        binding.actionButton10.setVisibility(View.GONE);
                        binding.actionButton3.setVisibility(View.GONE);
                    } else if (pendingTaskId == 4) {

                        binding.inputField6.setText(R.string.task_status_reschedule);
                        binding.actionButton18.setVisibility(View.GONE);
                        binding.actionButton21.setVisibility(View.GONE);
                        binding.actionButton7.setVisibility(View.GONE);
                        binding.actionButton16.setVisibility(View.VISIBLE);
                        binding.actionButton10.setVisibility(View.GONE);
                        binding.actionButton3.setVisibility(View.GONE);


                    } else if (pendingTaskId == 8) {

                        binding.inputField6.setText(R.string.task_status_expired);
                        binding.actionButton18.setVisibility(View.VISIBLE);
                        binding.actionButton7.setVisibility(View.GONE);
                        binding.actionButton16.setVisibility(View.VISIBLE);
                        binding.actionButton10.setVisibility(View.VISIBLE);
                        binding.actionButton3.setVisibility(View.VISIBLE);


                    } else if (pendingTaskId == 9) {

                        binding.inputField6.setText(R.string.leave_for_client_btn_task_schedule);
                        binding.actionButton23.setVisibility(View.VISIBLE);
                        binding.actionButton18.setVisibility(View.VISIBLE);
                        binding.actionButton10.setVisibility(View.GONE);
                        binding.actionButton7.setVisibility(View.GONE);
                        binding.actionButton16.setVisibility(View.VISIBLE);
                        binding.actionButton3.setVisibility(View.VISIBLE);

                    } else if (pendingTaskId == 11) {

                        binding.inputField6.setText(R.string.task_status_quotation_sent);
                        binding.actionButton18.setVisibility(View.GONE);
                        binding.actionButton7.setVisibility(View.GONE);

                        if (companyName.equals("Admin@KCPL")) {
                            if(clientType == 756)
                                binding.actionButton15.setVisibility(View.VISIBLE);
                        }else
                        if (complaintTypeId == 1)
                            binding.actionButton15.setVisibility(View.VISIBLE);
                        if (campaignId == 1)
                            binding.actionButton9.setVisibility(View.VISIBLE);
                        if (opportunityId > 0)
                            binding.actionButton13.setVisibility(View.VISIBLE);
                        if (partsConsumptionInvoiceReport == 1)
                            binding.actionButton17.setVisibility(View.VISIBLE);

                        binding.actionButton16.setVisibility(View.GONE);
                        binding.actionButton10.setVisibility(View.GONE);
                        binding.actionButton21.setVisibility(View.GONE);
                        binding.actionButton3.setVisibility(View.GONE);

                    } else if (pendingTaskId == 12) {

                        binding.inputField6.setText(R.string.task_status_quotation_approved);
                        binding.actionButton18.setVisibility(View.GONE);
                        binding.actionButton7.setVisibility(View.GONE);

                        if (companyName.equals("Admin@KCPL")) {
                            if(clientType == 756)
                                binding.actionButton15.setVisibility(View.VISIBLE);
                        }else
                        if (complaintTypeId == 1) binding.actionButton15.setVisibility(View.VISIBLE);
                        if (campaignId == 1) {
                            binding.actionButton9.setVisibility(View.VISIBLE);
                        }
                        if (opportunityId > 0) {
                            binding.actionButton13.setVisibility(View.VISIBLE);
                        }
                        if (partsConsumptionInvoiceReport == 1) {
                            binding.actionButton17.setVisibility(View.VISIBLE);
                        }

                        binding.actionButton16.setVisibility(View.GONE);
                        binding.actionButton10.setVisibility(View.GONE);
                        binding.actionButton21.setVisibility(View.GONE);
                        binding.actionButton3.setVisibility(View.GONE);

                    } else if (pendingTaskId == 13) {

                        binding.inputField6.setText(R.string.task_status_quotation_rejected);
                        binding.actionButton18.setVisibility(View.GONE);
                        binding.actionButton7.setVisibility(View.GONE);

                        if (companyName.equals("Admin@KCPL")) {
                            if(clientType == 756)
                                binding.actionButton15.setVisibility(View.VISIBLE);
                        }else
                        if (complaintTypeId == 1)
                            binding.actionButton15.setVisibility(View.VISIBLE);
                        if (campaignId == 1)
                            binding.actionButton9.setVisibility(View.VISIBLE);
                        if (opportunityId > 0)
                            binding.actionButton13.setVisibility(View.VISIBLE);
                        if (partsConsumptionInvoiceReport == 1)
                            binding.actionButton17.setVisibility(View.VISIBLE);

                        binding.actionButton16.setVisibility(View.GONE);
                        binding.actionButton21.setVisibility(View.GONE);
                        binding.actionButton10.setVisibility(View.GONE);
                        binding.actionButton3.setVisibility(View.GONE);
                    }
                }
            }

            // Runs after the status rules so it overrides any report section they turned on.
            if (isPartnerClient) {
                binding.actionButton26.setVisibility(View.GONE);
                binding.actionButton25.setVisibility(View.GONE);
                binding.textView5.setVisibility(View.GONE);
                binding.chipGroup.setVisibility(View.GONE);
            }

        }

        // Templates "7" and "19" hide the task, time, asset and complaint fields and show
        // linearLayout3 and inputLayout6.
        if (reasonText.equals("7") || reasonText.equals("19")) {
            binding.inputLayout25.setVisibility(View.GONE);
            binding.linearLayout3.setVisibility(View.VISIBLE);
            binding.inputLayout6.setVisibility(View.VISIBLE);

            if(reasonText.equals("7")) {
                // Template "7" also relabels inputLayout6 and hides the leave-for-client button.
                binding.inputLayout6.setHint(getString(R.string.donor_name_title));
                binding.actionButton10.setVisibility(View.GONE);
            }
            binding.inputLayout11.setVisibility(View.GONE);
            binding.inputLayout19.setVisibility(View.GONE);
            binding.inputLayout23.setVisibility(View.GONE);
            binding.inputLayout18.setVisibility(View.GONE);
            binding.inputLayout24.setVisibility(View.GONE);
            binding.inputLayout4.setVisibility(View.GONE);
            binding.inputLayout5.setVisibility(View.GONE);
            binding.inputLayout10.setVisibility(View.GONE);
            binding.linearLayout5.setVisibility(View.GONE);
            binding.recyclerView3.setVisibility(View.GONE);
        }


        // Set listeners for buttons
        binding.actionButton18.setOnClickListener(this);
        binding.actionButton26.setOnClickListener(this);
        binding.actionButton25.setOnClickListener(this);
        binding.actionButton21.setOnClickListener(this);
        binding.actionButton7.setOnClickListener(this);
        binding.actionButton6.setOnClickListener(this);
        binding.actionButton5.setOnClickListener(this);
        binding.actionButton15.setOnClickListener(this);
        binding.actionButton13.setOnClickListener(this);
        binding.actionButton9.setOnClickListener(this);
        binding.actionButton17.setOnClickListener(this);
        binding.actionButton3.setOnClickListener(this);
        binding.actionButton16.setOnClickListener(this);
        binding.appImageView.setOnClickListener(this);
        binding.actionButton10.setOnClickListener(this);
        binding.detailsButton.setOnClickListener(this);
        binding.actionButton2.setOnClickListener(this);
        binding.actionButton12.setOnClickListener(this);
        binding.actionButton24.setOnClickListener(this);
        binding.inputField21.setOnClickListener(this);
        binding.imageView2.setOnClickListener(this);
        binding.actionButton20.setOnClickListener(this);
        binding.imageButton.setOnClickListener(this);
        binding.textView1.setOnClickListener(this);
        binding.actionButton8.setOnClickListener(this);
        binding.actionButton11.setOnClickListener(this);
        binding.actionButton1.setOnClickListener(this);
        binding.actionButton23.setOnClickListener(this);
        binding.actionButton22.setOnClickListener(this);
        binding.actionButton19.setOnClickListener(this);
        binding.actionButton14.setOnClickListener(this);
        binding.actionButton4.setOnClickListener(this);
        appVersion = "1.0.6";

        return rootView;
    }

    private String pendingItems;

    private String statusMessage;

    private Integer complaintStatus2 = 0;

    private int selectedIndex;



    @Override
    public void onResult(String result) {
        // The address is stored but not displayed; the refresh-location icon writes it to the
        // field through showAddress.
        address = result;
    }



    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.arrowExpandImage || id == R.id.sectionNameTextView) {
            toggleExpandableLayout();
        } else if (id == R.id.imageRefreshLocation) {
            showAddress();
        }


        else if (id == R.id.btnTravelTime) {
            // Asks the server for the travel state; the answer decides which travel buttons show.
            SubmitTravelTimeReportStatusModel travelTimeModel = new SubmitTravelTimeReportStatusModel(taskId, complaintNumber, agentCode);
            submitTravelTimeStatus(travelTimeModel);
        } else if (id == R.id.btnStartTravel) {
            // Status 1 starts travel without a time; the post-travel branch below sends status 2
            // with the current date and time.
            SubmitTravelTimerReportModel travelTimerReportModel = new SubmitTravelTimerReportModel();
            travelTimerReportModel.agentId = agentCode;
            travelTimerReportModel.agentName = agentName;
            travelTimerReportModel.clientId = storeId;
            travelTimerReportModel.clientName = clientName;
            travelTimerReportModel.complaintId = complaintNumber;
            travelTimerReportModel.status = 1;
            travelTimerReportModel.taskId = taskId;
            submitTravelTimerReport(travelTimerReportModel);
        } else if (id == R.id.btnPostTravel) {
            SubmitTravelTimerReportModel travelTimerReportModel = new SubmitTravelTimerReportModel();
            travelTimerReportModel.agentId = agentCode;
            travelTimerReportModel.agentName = agentName;
            travelTimerReportModel.clientId = storeId;
            travelTimerReportModel.clientName = clientName;
            travelTimerReportModel.complaintId = complaintNumber;
            travelTimerReportModel.status = 2;
            travelTimerReportModel.taskId = taskId;
            travelTimerReportModel.travelTime = AppUtils.getCurrentDateTime();
            submitTravelTimerReport(travelTimerReportModel);
        } else if (id == R.id.btnCloseActivityTravel) {
            // Ends travel with status 2 and the current coordinates; success shows a dialog whose
            // OK goes to the dashboard.
            closeTravelStatus(2, agentId, taskId,
                    clientId, latitude, longitude);
        } else if (id == R.id.btnComplaintStatus) {
            // The complaint sheet opens only when the task has a non-empty complaint number.
            if (complaintNumber != null && !complaintNumber.isEmpty()) {
                openComplaintStatus();
            }
        } else if (id == R.id.btnUpdateAssetSerialNumber) {
            showUpdateAssetDialog();
        }

        // Ask for confirmation when sections are still pending before ending the visit
        else if (id == R.id.btnEndTask) {
            String title, message;
            // The first unmet condition in this order decides the title: quotation, invoice, OTP,
            // complaint status, next visit, client status. Each branch appends the later unmet
            // items, so with complaintTypeId 1, campaignId 1 and invoiceDone 0 the list starts
            // "Quotation, Service/Invoice, ".
            if (complaintTypeId == 1 && nextTaskStatusId == 0) {
                title = "Quotation";
                pendingItems = "Quotation, ";
                if (campaignId == 1 && invoiceDone == 0) {
                    pendingItems += "Service/Invoice, ";
                }

                // OTP counts as done only when the complaint status from loadTaskStatus is 2.
                if (statusId == 1 && complaintStatus2 != 2) {
                    pendingItems += "OTP, ";
                }
                if (complaintNumber != null && !complaintNumber.isEmpty() && complaintStatus2 == 0) {
                    pendingItems += "Complaint Status, ";
                }
                if (dynamicFormId == 1 && nextVisitDone == 0) {
                    pendingItems += "Next Visit, ";
                }
                if (assetOwnerId == 1 && clientStatusDone == 0) {
                    pendingItems+= "Client Status ";
                }

                message = "Are you sure you want to End Visit without submitting " + pendingItems + " ?";
                showConfirmDialog(message, title);

            } else if (campaignId == 1 && invoiceDone == 0) {
                title = "Invoice";
                pendingItems += "Service/Invoice, ";
                if (statusId == 1 && complaintStatus2 != 2) {
                    pendingItems += "OTP, ";
                }
                if (complaintNumber != null && !complaintNumber.isEmpty() && complaintStatus2 == 0) {
                    pendingItems += "Complaint Status, ";
                }
                if (dynamicFormId == 1 && nextVisitDone == 0) {
                    pendingItems += "Next Visit, ";
                }
                if (assetOwnerId == 1 && clientStatusDone == 0) {
                    pendingItems+= "Client Status ";
                }

                message = "Are you sure you want to End Visit without submitting " + pendingItems + " ?";
                showConfirmDialog(message, title);
            } else if (statusId == 1 && complaintStatus2 != 2) {
                title = "OTP";
                pendingItems += "OTP, ";
                if (complaintNumber != null && !complaintNumber.isEmpty() && complaintStatus2 == 0) {
                    pendingItems += "Complaint Status, ";
                }
                if (dynamicFormId == 1 && nextVisitDone == 0) {
                    pendingItems += "Next Visit, ";
                }
                if (assetOwnerId == 1 && clientStatusDone == 0) {
                    pendingItems+= "Client Status ";
                }

                message = "Are you sure you want to End Visit without submitting " + pendingItems + "  ?";
                showConfirmDialog(message, title);
            } else if (complaintNumber != null && !complaintNumber.isEmpty() && complaintStatus2 == 0) {
                title = "Complaint Status";
                pendingItems += "Complaint Status, ";
                if (dynamicFormId == 1 && nextVisitDone == 0) {
                    pendingItems += "Next Visit, ";
                }
                if (assetOwnerId == 1 && clientStatusDone == 0) {
                    pendingItems+= "Client Status ";
                }

                message = "Are you sure you want to End Visit without submitting  " + pendingItems + "  ?";
                showConfirmDialog(message, title);
            }  else if (dynamicFormId == 1 && nextVisitDone == 0) {
                title = "NextVisit";
                pendingItems += "Next Visit, ";
                if (assetOwnerId == 1 && clientStatusDone == 0) {
                    pendingItems+= "Client Status ";
                }

                message = "Are you sure you want to End Visit without submitting " + pendingItems + "  ?";
                showConfirmDialog(message, title);
            }  else if (assetOwnerId == 1 && clientStatusDone == 0) {
                title = "ClientStatus";
                pendingItems+= "Client Status ";

                message = "Are you sure you want to End Visit without submitting " + pendingItems + "  ?";
                showConfirmDialog(message, title);
            }else {
                // Nothing pending, so the visit ends without a confirmation.
                submitTaskStatus();
            }
        } else if (id == R.id.btnSubmitGeoTag) {
            SubmitOutletGeoTagModel outletGeoTagModel = new SubmitOutletGeoTagModel();
            outletGeoTagModel.outletId = clientId;
            outletGeoTagModel.agentId = agentCode;
            outletGeoTagModel.latitude = latitude;
            outletGeoTagModel.longitude = longitude;
            outletGeoTagModel.address = address;
            // addressChange 1 is sent with the current position and address for the geo tag.
            outletGeoTagModel.addressChange = 1;

            submitOutletGeoTag(outletGeoTagModel);
        } else if (id == R.id.tv_mFailureOkay) {
            // Failure acknowledgement: closes the dialog and goes to the day planner.
            progressDialog.dismiss();
            Navigation.findNavController(view).navigate(R.id.action_taskScheduleDetailFragment_to_todayPlannerDetailFragment);
        } else if (id == R.id.btnAddContract) {
            Bundle bundle = new Bundle();
            bundle.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
            bundle.putInt("assetId", agentScheduleTask.assetId);
            bundle.putString("storeId", agentScheduleTask.getClientId());
            bundle.putString("storeName", agentScheduleTask.getClientName());
            bundle.putString("serviceContractName", agentScheduleTask.serviceContractName);
            bundle.putString("titleName", getString(R.string.amc_renewal));

            NavController navigationUtil = Navigation.findNavController(view);
            navigationUtil.navigate(R.id.action_taskScheduleDetailFragment_to_addServiceContractFragment,
                    bundle);
        }


        else if (id == R.id.btnFeedback) {
            Bundle bundle = new Bundle();
            bundle.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
            bundle.putString("storeId", agentScheduleTask.getClientId());
            bundle.putInt("reportType", 0);
            bundle.putString("titleName", getString(R.string.feedback));

            NavController navigationUtil = Navigation.findNavController(view);
            navigationUtil.navigate(R.id.action_taskScheduleDetailFragment_to_feedbackQuestionsFragment,
                    bundle);
        } else if (id == R.id.btnMandatoryReport) {
            Bundle bundle = new Bundle();
            bundle.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
            bundle.putString("storeId", agentScheduleTask.getClientId());
            bundle.putParcelable("taskScheduleData", agentScheduleTask);
            bundle.putString("titleName", getString(R.string.mandatory_report_title));

            NavController navigationUtil = Navigation.findNavController(view);
            navigationUtil.navigate(R.id.action_taskScheduleDetailFragment_to_mandatoryReportFragment,
                    bundle);
        } else if (id == R.id.btnOpportunity) {

            Bundle bundle = new Bundle();
            bundle.putInt("opportunityId",opportunityId );

            NavController navigationUtil = Navigation.findNavController(view);
            navigationUtil.navigate(R.id.action_taskScheduleDetailFragment_to_updateOpportunityFragment,
                    bundle);
        }

        else if (id == R.id.btnQuotationReport) {
            // Quotation, invoice and spares screens share one destination and differ in reportType
            // 1, 2 and 4; status 13 sends quotationReportId 0 instead of the task's id.
            Bundle bundle = new Bundle();
            bundle.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
            bundle.putInt("reportType", 1);
            if (pendingTaskId != 13) {
                bundle.putInt("quotationReportId", agentScheduleTask.getQuotationReportId());
            } else
                bundle.putInt("quotationReportId", 0);
            bundle.putString("storeId", agentScheduleTask.getClientId());
            bundle.putInt("assetId", agentScheduleTask.assetId);
            bundle.putString("storeName", agentScheduleTask.getClientName());
            bundle.putInt("isMultipleReports", multipleReports);

            Navigation.findNavController(view).navigate(R.id.action_taskScheduleDetailFragment_to_quotationReportNewFragment,
                    bundle);
        } else if (id == R.id.btnInvoiceReport) {
            Bundle bundle = new Bundle();
            bundle.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
            bundle.putInt("reportType", 2);
            if (pendingTaskId == 13) {
                bundle.putInt("quotationReportId", 0);
            } else
                bundle.putInt("quotationReportId", agentScheduleTask.getQuotationReportId());
            bundle.putString("storeId", agentScheduleTask.getClientId());
            bundle.putInt("assetId", agentScheduleTask.assetId);
            bundle.putString("storeName", agentScheduleTask.getClientName());
            bundle.putInt("isMultipleReports", multipleReports);
            bundle.putInt("serviceContractType", agentScheduleTask.serviceContractType);
            bundle.putString("serviceContractName", agentScheduleTask.serviceContractName);

            Navigation.findNavController(view).navigate(R.id.action_taskScheduleDetailFragment_to_quotationReportNewFragment,
                    bundle);
            return;
        } else if (id == R.id.btnSparesUsed) {
            Bundle bundle = new Bundle();
            bundle.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
            bundle.putInt("reportType", 4);
            if (pendingTaskId != 13) {
                bundle.putInt("quotationReportId", agentScheduleTask.getQuotationReportId());
            } else {
                bundle.putInt("quotationReportId", 0);
            }
            bundle.putString("storeId", agentScheduleTask.getClientId());
            bundle.putInt("assetId", agentScheduleTask.assetId);
            bundle.putString("storeName", agentScheduleTask.getClientName());
            bundle.putInt("isMultipleReports", multipleReports);

            Navigation.findNavController(view).navigate(R.id.action_taskScheduleDetailFragment_to_quotationReportNewFragment,
                    bundle);
        }

        else if (id == R.id.btnDriveIn) {
            // Both store coordinates must be nonzero. The bundle keys, including "langitude", are
            // looked up by the route screen by name, so they must stay as they are.
            if (storeLongitude != 0.0 && storeLatitude != 0.0) {
                Bundle bundle = new Bundle();
                bundle.putDouble("langitude", storeLongitude);
                bundle.putDouble("latitude", storeLatitude);
                Navigation.findNavController(view).navigate(R.id.action_taskScheduleDetailFragment_to_driveInToOutletRouteFragment,
                        bundle);
            } else {
                AppUtils.showSnackbar(binding.constraintLayout,
                        "Outlet Location is not exists");
            }
        } else if (id == R.id.imgViewPhoneCall) {
            // The call request carries agentId, clientId and taskId in that order; the number to
            // dial comes back in the answer.
            if (taskId != null) {
                callCustomer(agentId, clientId, taskId);
            } else {
                AppUtils.showSnackbar(binding.constraintLayout,
                        "No data for Client/Task details");
            }

        } else if (id == R.id.btnLeaveForClient) {
            if (taskId != null) {
                String latitude = decimalFormat.format(this.latitude);
                String longitude = decimalFormat.format(this.longitude);

                UpdateTaskStatusModel updateTaskStatusModel = new UpdateTaskStatusModel();
                // Status 9 is the leave-for-client state, which updateVisibilityForStatus shows
                // with the leave-for-client text.
                updateTaskStatusModel.status = 9;
                updateTaskStatusModel.agentId = agentId;
                updateTaskStatusModel.taskId = taskId;
                updateTaskStatusModel.clientId = clientId;
                // DecimalFormat follows the default locale, so where the decimal separator is a
                // comma Double.valueOf throws and the unrounded coordinates are sent instead.
                try {
                    updateTaskStatusModel.latitude = Double.valueOf(latitude);
                    updateTaskStatusModel.longitude = Double.valueOf(longitude);
                } catch (Exception e) {
                    updateTaskStatusModel.latitude = this.latitude;
                    updateTaskStatusModel.longitude = this.longitude;
                }
                updateTaskStatusModel.telephonicTask = 0;
                updateTaskStatusModel.address = address;

                submitEndVisit(updateTaskStatusModel, "");

            } else {
                AppUtils.showSnackbar(binding.constraintLayout,
                        "No data for Client/Task details");
            }
        } else if (id == R.id.btnStartTask) {

            // An open break blocks starting the task until the break is ended.
            if (AppUtils.getDeclareBreakBoolean(requireActivity(), "DeclareBreak")) {
                AppUtils.showSnackbar(binding.constraintLayout,
                        "Please End your Break Journey.");
            } else {
                // Without the location rule the task starts at once with status 1; with it,
                // startTaskInRange (longitude first) starts it only within 150 metres of the
                // store.
                if (assetStatusId != 1) {

                    String latitude = decimalFormat.format(this.latitude);
                    String longitude = decimalFormat.format(this.longitude);
                    UpdateTaskStatusModel updateTaskStatusModel = new UpdateTaskStatusModel();
                    updateTaskStatusModel.status = 1;
                    updateTaskStatusModel.agentId = agentId;
                    updateTaskStatusModel.taskId = taskId;
                    updateTaskStatusModel.clientId = clientId;
                    updateTaskStatusModel.address = address;
                    updateTaskStatusModel.latitude = Double.valueOf(latitude);
                    updateTaskStatusModel.longitude = Double.valueOf(longitude);
                    updateTaskStatusModel.telephonicTask = 0;
                    submitEndVisit(updateTaskStatusModel, "");
                } else {
                    startTaskInRange(longitude, latitude, 150.0,
                            0);

                }
            }

        } else if (id == R.id.btnTelephonicMeeting) {
            // Same as start but marked telephonic; the range path goes through startTaskInRange,
            // which builds its own model.
            if (assetStatusId != 1) {

                String latitude = decimalFormat.format(this.latitude);
                String longitude = decimalFormat.format(this.longitude);
                UpdateTaskStatusModel updateTaskStatusModel = new UpdateTaskStatusModel();
                updateTaskStatusModel.status = 1;
                updateTaskStatusModel.agentId = agentId;
                updateTaskStatusModel.taskId = taskId;
                updateTaskStatusModel.clientId = clientId;
                updateTaskStatusModel.latitude = Double.valueOf(latitude);
                updateTaskStatusModel.longitude = Double.valueOf(longitude);
                updateTaskStatusModel.telephonicTask = 1;
                updateTaskStatusModel.address = address;
                submitEndVisit(updateTaskStatusModel, "");
            } else {
                startTaskInRange(longitude, latitude, 150.0,
                        0);

            }
        } else if (id == R.id.btnEndTaskNCreateReport) {
            if (taskId != null) {

                // A task with a linked report ends with status 2 and a report, through the range
                // check when required; one without sends status 5, whose handling in
                // updateVisibilityForStatus navigates on.
                if (pendingOtpStatus != 0) {
                    if (assetStatusId != 1) {
                        endTaskAndCreateReport(2, agentId, taskId, clientId, latitude, longitude);
                    } else {
                        startTaskInRange(longitude, latitude, 150.0,
                                1);
                    }
                } else {
                    String latitude = decimalFormat.format(this.latitude);
                    String longitude = decimalFormat.format(this.longitude);
                    UpdateTaskStatusModel updateTaskStatusModel = new UpdateTaskStatusModel();
                    updateTaskStatusModel.status = 5;
                    updateTaskStatusModel.agentId = agentId;
                    updateTaskStatusModel.taskId = taskId;
                    updateTaskStatusModel.clientId = clientId;
                    updateTaskStatusModel.latitude = Double.valueOf(latitude);
                    updateTaskStatusModel.longitude = Double.valueOf(longitude);
                    updateTaskStatusModel.telephonicTask = 0;
                    updateTaskStatusModel.address = address;
                    submitEndVisit(updateTaskStatusModel, "");
                }

            } else {
                AppUtils.showSnackbar(binding.constraintLayout,
                        "No data for Client/Task details");
            }

        } else if (id == R.id.btnCancelTask) {
            // Cancel opens the reason dialog; the status 3 request is sent from there.
            if (taskId != null)
                cancelTask();
            else
                AppUtils.showSnackbar(binding.constraintLayout,
                        "No data for Client/Task details");

        } else if (id == R.id.btnRescheduleTask) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("selectedAgentTask", agentScheduleTask);
            Navigation.findNavController(view).navigate(R.id.action_taskScheduleDetailFragment_to_taskScheduleRescheduleFragment, bundle);
        } else if (id == R.id.btnAddNextVisitDate) {
            // Mode 1 hides the complaint number row of the next-visit sheet.
            showNextVisitDialog(1);
        } else if (id == R.id.btnOTPCheck) {
            // The same sheet opens in OTP mode or client-status mode; pendingOtpStatus goes in as
            // its complaintStatus argument.
            showTaskActionDialog(pendingOtpStatus, "OTPCheck");
        } else if (id == R.id.btnUpdateStatus) {
            showTaskActionDialog(pendingOtpStatus, "UpdateStatus");
        } else if (id == R.id.edTaskOutletAddress) {
            String address = Objects.requireNonNull(binding.inputField21.getText()).toString();

            if (!address.isEmpty()) {
                // The address is URL-encoded into a geo query and setPackage limits the intent to
                // that one maps app.
                Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(address));
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);
            }

        } else if (id == R.id.btnViewPastReports) {
            // Past reports are listed by customer, complaint number and parent task with
            // reportType 2.
            Bundle bundle = new Bundle();
            bundle.putInt("reportType", 2);
            bundle.putString("customerId", storeId);
            bundle.putString("complaintNumber", complaintNumber);
            bundle.putInt("parentTaskId", parentTaskId);
            bundle.putString("titleName", getString(R.string.view_past_reports));

            NavController navController = Navigation.findNavController(view);
            navController.navigate(R.id.action_taskScheduleDetailFragment_to_viewTaskReportsFragment,
                    bundle);
        } else if (id == R.id.btnViewConsReports) {
            Bundle bundle = new Bundle();
            bundle.putString("complaintNumber", complaintNumber);
            bundle.putInt("parentTaskId", parentTaskId);
            bundle.putString("titleName", getString(R.string.view_cons_reports));

            NavController navController = Navigation.findNavController(view);
            navController.navigate(R.id.action_taskScheduleDetailFragment_to_taskDynamicConsolidatedReportsFragment,
                    bundle);
        }
    }

    private int layoutResId;

    private TextInputLayout commentLayout;

    private TextInputLayout brandsLayout;

    /**
     * Skip reason names set by the loader through setPendingNames; spinner position p maps to name
     * p - 1 because position 0 is taken as the prompt.
     */
    private List<String> pendingNames = new ArrayList<>();

    private LinearLayout subStatusLayout;

    /**
     * Created anew by each initLocationUpdates call; onStop removes whichever callback this field
     * holds.
     */
    private LocationCallback locationCallback;

    private LinearLayout complaintDetailsLayout;

    private TextInputLayout assetInputLayout;



    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Same code as checkLocationPermission; a grant reads only the last known location,
        // continuous updates start on the next onResume.
        if (requestCode == 1001) { // Match the requestCode
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getCurrentLocation(); // Call location fetch after permission granted
            }
        }
    }



    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // One listener serves several spinners of different sheets, so each block first matches
        // the spinner id.
        AppLogger.log("onItemSelected: " + parent.getId() + " " + parent.getSelectedItem());

        if(parent.getId() == R.id.SpnSkipReasons) {

            // Position 0 is the prompt and changes nothing.
            if (position > 0) {
                skipReason = pendingNames.get(position - 1);
                if(skipReason.equals("Other")){
                    assetInputLayout.setVisibility(View.VISIBLE);

                }else{
                    assetInputLayout.setVisibility(View.GONE);
                }
            } else {
                return;
            }
        }
        if (parent.getId() == R.id.spnClientStatus) {
            if (adminClientStatusList != null && adminClientStatusList.size() > 0) {
                clientSubStatuses.clear();
                // Client status positions map straight to the list, without a prompt offset; the
                // sub-status list is rebuilt from the chosen entry each time.
                clientStatusId = adminClientStatusList.get(position).statusId;
                clientStatusName = adminClientStatusList.get(position).statusName;
                clientSubStatuses.addAll(adminClientStatusList.get(position).subStatuses);
                if (clientSubStatuses != null && clientSubStatuses.size() > 0) {
                    subStatusLayout.setVisibility(View.VISIBLE);
                    populateSubStatusSpinner(clientSubStatuses);
                } else {
                    subStatusLayout.setVisibility(View.GONE);
                }

                // Only "Lost", in any letter case, shows the lost reason and competitor fields.
                if (clientStatusName.equalsIgnoreCase("Lost")) {
                    commentLayout.setVisibility(View.VISIBLE);
                    brandsLayout.setVisibility(View.VISIBLE);
                } else {
                    commentLayout.setVisibility(View.GONE);
                    brandsLayout.setVisibility(View.GONE);
                }
            }


        } else if (parent.getId() == R.id.spnClientSubStatus) {
            // Position 0 resets the sub-status to id 0 and an empty name so the request sends no
            // stale choice.
            if (position > 0){
                clientSubStatusId = clientSubStatuses.get(position - 1).id;
                clientSubStatusName = clientSubStatuses.get(position - 1).subStatusName;
            } else if (position == 0) {
                clientSubStatusId = 0;
                clientSubStatusName = "";
            } else {
                return;
            }
        } else if (parent.getId() == R.id.spinnerComplaintStatus) {
            // Pending shows the submit button and pending list and loads statuses with companyName
            // and category 1; Closed hides the list and, for one company when closureType is not
            // 2, runs the closing check.
            if (position > 0) {
                if (position == 1) {
                    complaintStatusType = 1;
                    submitButton.setVisibility(View.VISIBLE);
                    complaintDetailsLayout.setVisibility(View.VISIBLE);
                    loadComplaintStatuses(companyName, 1);
                } else if (position == 2) {

                    complaintStatusType = 2;
                    complaintDetailsLayout.setVisibility(View.GONE);
                    if (closureType != 2 && companyName.equals("Admin@KCPL") ) {
                        closeTask(taskId);
                    }

                }
            } else {
                return;
            }
        } else if (parent.getId() == R.id.spinnerPendingStatus) {
            if (position > 0) {
                // Position p maps to pending status p - 1.
                complaintStatus = complaintStatusList.get(position - 1).id;
                String statusName = complaintStatusList.get(position - 1).complaintStatus;

            } else {
                return;
            }
        } else if (parent.getId() == R.id.spnSameCase) {
            // Position 0 means same case (type 1), position 1 type 2.
            if (position == 0) {
                parentTaskType = 1;

            } else if (position == 1) {
                parentTaskType = 2;
            }
        } else if (parent.getId() == R.id.spinnerAsset) {
            // The "Add New" entry has id 0, so picking it sets assetId to 0.
            if (position > 0) {
                assetId = assetOwnerList.get(position - 1).id;
            }
        }
    }



    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Nothing to do
    }



    @Override
    public void onResume() {
        super.onResume();
        // Also started in onCreateView; onStop removes the callback again.
        startLocationUpdates();
    }



    @Override
    public void onStop() {
        super.onStop();
        // Stops updates while the fragment is not visible.
        if (contactPersonView != null) {
            contactPersonView.removeLocationUpdates(locationCallback);
        }
        AppLogger.log("onStop: ");
    }




    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // navController comes from the activity's nav host, so navigation through this field works
        // only after this has run.
        navController = Navigation.findNavController(requireActivity() , R.id.my_nav_host_fragment);


    }

    private boolean subStatusEnabled;

    private Integer selectedAssetId;

    private String outletId;

    private String clientStatus;

    private String remarks;

    private int startHour;

    /**
     * Holds the same array as statusSpinnerArray; the complaint sheet's adapter uses it.
     */
    private final String[] statusOptions;



  private boolean hasLocationPermission() {
    return ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
        == PackageManager.PERMISSION_GRANTED;
  }



  /**
   * Checks the agent's stored position against the given point before a start (status 0) or end
   * (status 1). Both positions must be nonzero, and a range of 0 becomes 150. An end uses status
   * 51 when "travelLogTime" is on, otherwise the six-argument submitTaskStatus with status 2.
   */
  private void validateGeoPunch(double newLatitude, double newLongitude, double range, Integer status) {


    if (latitude != 0.0 && longitude != 0.0) {
      if (newLatitude != 0.0 && newLongitude != 0.0) {
        // A missing range falls back to the default radius
        if (range == 0.0) {
          range = 150;
        }


        // TimeUtils.distance computes the value; its unit is the one the range is compared in.
        double distanceCal = TimeUtils.distance(latitude, longitude, newLatitude, newLongitude);

        AppLogger.log("onClick: distanceCal " + distanceCal + " " + (distanceCal < range));

        if (distanceCal < range) {
          if (status == 0) {

            String latitudeDigit = decimalFormat.format(latitude);
            String longitudeDigit = decimalFormat.format(longitude);
            UpdateTaskStatusModel updateTaskStatusModel = new UpdateTaskStatusModel();
            updateTaskStatusModel.status = 1;
            updateTaskStatusModel.agentId = agentId;
            updateTaskStatusModel.taskId = taskId;
            updateTaskStatusModel.clientId = clientId;
            updateTaskStatusModel.latitude = Double.valueOf(latitudeDigit);
            updateTaskStatusModel.longitude = Double.valueOf(longitudeDigit);
            updateTaskStatusModel.telephonicTask = 0;
            updateTaskStatusModel.address = address;
            submitEndVisit(updateTaskStatusModel, "");

          } else if (status == 1) {
            if (checkInId == 1) {
              UpdateTaskStatusModel updateTaskStatusModel = new UpdateTaskStatusModel();
              updateTaskStatusModel.status = 51;
              updateTaskStatusModel.agentId = agentId;
              updateTaskStatusModel.taskId = taskId;
              updateTaskStatusModel.clientId = clientId;
              updateTaskStatusModel.latitude = latitude;
              updateTaskStatusModel.longitude = longitude;
              updateTaskStatusModel.telephonicTask = 0;
              updateTaskStatusModel.address = address;
              submitEndVisit(updateTaskStatusModel, "");
            } else {
              submitTaskStatus(2, agentId, taskId, clientId, latitude, longitude);
            }
          }
        } else {
          AppUtils.showBoldSnackbarShort(
              binding.constraintLayout,
              getString(R.string.your_store_is_far_way));
        }
      } else {
        AppUtils.showBoldSnackbarShort(
            binding.constraintLayout,
            getString(R.string.geo_punch_empty));
      }
    } else {
      AppUtils.showBoldSnackbarShort(
          binding.constraintLayout,
          getString(R.string.current_location_is_empty));
    }
  }




  /**
   * Shows the campaign list; tapping a campaign shows its report chips through
   * showCampaignReports.
   */
  private void showCampaigns(List<CampaignsByOutletIdBaseResponse.Data> data) {
    binding.recyclerView1.setVisibility(View.VISIBLE);
    binding.appCompatTextView.setVisibility(View.VISIBLE);
    CampaignAdapter adapter = new CampaignAdapter(data, this::showCampaignReports);
    binding.recyclerView1.setAdapter(adapter);
  }



  // Accessors used by the anonymous and nested callback classes
  static Integer getTaskId(TaskScheduleDetailFragment fragment) {
    return fragment.taskId;
  }



  static Integer getPendingTaskId(TaskScheduleDetailFragment fragment) {
    return fragment.pendingTaskId;
  }



  static String getAssetCategory(TaskScheduleDetailFragment fragment) {
    return fragment.assetCategory;
  }



  static TravelTimeReportStatusDataModel getTravelTimeReportStatus(TaskScheduleDetailFragment fragment) {
    return fragment.travelTimeReportStatus;
  }



  static String getReasonText(TaskScheduleDetailFragment fragment) {
    return fragment.reasonText;
  }



  static List getAdminClientStatusList(TaskScheduleDetailFragment fragment) {
    return fragment.adminClientStatusList;
  }



  static void setClientStatusDone(TaskScheduleDetailFragment fragment, Integer clientStatusDone) {
    fragment.clientStatusDone = clientStatusDone;
  }




  // Reject Reason ....
  private void showRejectReasonDialog() {
    // Full-screen dialog with a transparent background. setCancelable(false) runs after
    // setCanceledOnTouchOutside(true), so neither back nor an outside touch closes it; only a
    // valid submit does.
    final Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(R.layout.dialog_reject_reason);
    Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    dialog.setCanceledOnTouchOutside(true);
    dialog.setCancelable(false);
    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
    // The window attributes are copied, widened to fill the screen and applied before show.
    WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
    wmlp.copyFrom(dialog.getWindow().getAttributes());
    wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
    wmlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
    final EditText edtReason = dialog.findViewById(R.id.edRejectionReason);
    final TextInputLayout commentLayout = dialog.findViewById(R.id.textInputRejectionReason);
    dialog.findViewById(R.id.btnSubmit).setOnClickListener(v -> onReasonSubmitClick(edtReason, commentLayout, dialog, v));
    dialog.getWindow().setAttributes(wmlp);
    dialog.show();

  }




  //Online Visit Report...
  private void showReportList(List<DynamicFormListModel> reportList) {
    // Lists the given reports with reportFormList for reference; a tap goes to applyFormModel,
    // which reads the form's checkListReportId.
    OutletVisitReportAdapter myOrderAdapter = new OutletVisitReportAdapter(
        requireContext(),
        reportList,
        reportFormList,
        this::applyFormModel);
    binding.recyclerView2.setAdapter(myOrderAdapter);
  }



  private void showComplaintStatusDialog() {
    // The spinner, submit button and details layout are kept in fields so onItemSelected and
    // loadComplaintStatuses reach the sheet that is open.
    View view = getLayoutInflater().inflate(R.layout.bottom_dialog_complaint_number_status, null);
    Spinner complaintSpinner = view.findViewById(R.id.spinnerComplaintStatus);
    complaintPendingSpinner = view.findViewById(R.id.spinnerPendingStatus);
    submitButton = view.findViewById(R.id.btnSubmit);
    complaintDetailsLayout = view.findViewById(R.id.linearViewSpinnerPendingStatus);

    ArrayAdapter<String> adapterStatus = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, statusOptions);
    complaintSpinner.setAdapter(adapterStatus);
    complaintSpinner.setOnItemSelectedListener(this);

    BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(requireActivity());
    mBottomSheetDialog.setContentView(view);

    submitButton.setOnClickListener(v -> onComplaintStatusSubmit(complaintSpinner, mBottomSheetDialog, v));
    mBottomSheetDialog.show();
  }



  private void showSelectableReportList(List<DynamicFormListModel> reportList) {
    // Same list as showReportList, but a tap goes to onReportSelected, which reads
    // checkListReportTypeId instead of checkListReportId.
    OutletVisitReportAdapter myOrderAdapter = new OutletVisitReportAdapter(
        requireContext(),
        reportList,
        reportFormList,
        this::onReportSelected);
    binding.recyclerView2.setAdapter(myOrderAdapter);
  }




  private void showEndTimePicker(final TextInputEditText endText) {
    Calendar now = Calendar.getInstance();
    // The picker opens at the current time in 24-hour mode; a pick writes HH:mm:ss without
    // changing the stored start time.
    TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
        (view, hourOfDay, minute, second) -> formatTimeToText(endText, view, hourOfDay, minute, second),
        now.get(Calendar.HOUR_OF_DAY),
        now.get(Calendar.MINUTE),
        true);
    timePickerDialog.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme);
    // The earliest end time is 30 minutes after the start, carried into the hour, so a late start
    // such as 10:45 gives 11:15.
    int earliestEnd = startHour * 60 + startMinute + 30;
    timePickerDialog.setMinTime(earliestEnd / 60, earliestEnd % 60, startSecond);
    AppLogger.log("showEndTimeWithLongValue: " + startMinute + " " + (startMinute + 30));
    timePickerDialog.show(getParentFragmentManager(), "TimePickerDialog");
  }



  /**
   * Sends the end-of-travel status after a connection check. The coordinates are rounded to seven
   * decimals and passed longitude first, with address, client status text and task key read from
   * the fragment.
   */
  private void submitEndTravel(final Integer status, final String agentId, final Integer taskId, final String clientId, final double wclientlatitude, final double wclientlongitude) {
    showProgressDialog();
    NetworkUtils.checkConnection(requireActivity(), new NetworkUtils.NetworkCallback() {
      @Override
      public void onConnected() {
        String latitudeDigit = getDecimalFormat(TaskScheduleDetailFragment.this).format(wclientlatitude);
        String longitudeDigit = getDecimalFormat(TaskScheduleDetailFragment.this).format(wclientlongitude);
        UpdateTaskStatusModel updateTaskStatusModel = new UpdateTaskStatusModel(
            taskId, agentId, clientId, status, getAddress(TaskScheduleDetailFragment.this),
            Double.valueOf(longitudeDigit),
            Double.valueOf(latitudeDigit),
            0, getClientStatusText(TaskScheduleDetailFragment.this), getTaskKey(TaskScheduleDetailFragment.this), 0);
        getApiService(TaskScheduleDetailFragment.this).updateScheduleTaskStatus(updateTaskStatusModel).enqueue(
            new ApiCallback<EndTaskCreateReportBaseResponse>() {
              @Override
              public void onFailure(@NotNull ApiCall<EndTaskCreateReportBaseResponse> call, @NotNull Throwable t) {
                dismissProgressDialog();
              }

              @Override
              public void onResponse(ApiCall<EndTaskCreateReportBaseResponse> call, ApiResponse<EndTaskCreateReportBaseResponse> response) {
                dismissProgressDialog();
                EndTaskCreateReportBaseResponse data = response.body();
                int key = response.code();

                // Retrofit gives a null body for these codes, so after the server's message the
                // no-data message also shows.
                if (key == 401 || key == 500) {
                  try {
                    if (response.errorBody() != null) {
                      String jsonOnline = response.errorBody().string();

                      JSONObject jObjError = new JSONObject(jsonOnline);
                      AppUtils.showBoldSnackbarShort(getBinding(TaskScheduleDetailFragment.this).constraintLayout, jObjError.getString("message"));
                    }
                  } catch (Exception e) {
                    e.printStackTrace();
                  }
                }

                if (data != null && data.getStatus()) {
                  // "CloseActivity" makes the dialog's OK go to the dashboard.
                  openUploadSuccessDialog(TaskScheduleDetailFragment.this, "End Travel Submitted Successfully", "CloseActivity", null);
                } else {
                  AppUtils.showBoldSnackbarShort(getBinding(TaskScheduleDetailFragment.this).constraintLayout, getString(R.string.noDataError));
                }
              }
            });
      }

      @Override
      public void onDisconnected() {
        AppUtils.showBoldSnackbarShort(getBinding(TaskScheduleDetailFragment.this).constraintLayout, getString(R.string.noNetworkMessage));
        dismissProgressDialog();
      }

    });
  }



  //Uploads...
  private void showUploadSuccessDialog(String msg, final String action, final EndTaskCreateReportModel reportModel) {
    // Builds a full-screen dialog in progressDialog so onFinishVisitClick can dismiss it when its
    // button is tapped.
    progressDialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    progressDialog.setContentView(R.layout.uploadsucces);
    Objects.requireNonNull(progressDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    progressDialog.setCanceledOnTouchOutside(true);
    progressDialog.setCancelable(false);
    progressDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
    WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
    wmlp.copyFrom(progressDialog.getWindow().getAttributes());
    wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
    wmlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
    final TextView uploadMSG = progressDialog.findViewById(R.id.tv_mSuccess);
    uploadMSG.setText(msg);
    progressDialog.findViewById(R.id.tv_mSuccessOkay).setOnClickListener(v -> onFinishVisitClick(action, v));
    progressDialog.getWindow().setAttributes(wmlp);
    progressDialog.show();
  }




  private void loadAdminClients(String clientId, Spinner spnAdminClientStatus) {
    // The loading and spinner filling happen in AdminClientsLoadTask, which gets this fragment,
    // the client id and the spinner.
    showProgressDialog();
    NetworkUtils.checkConnection(getActivity(), new AdminClientsLoadTask(this, clientId, spnAdminClientStatus));
  }



  /**
   * Builds the next-visit sheet; taskStatus 1 hides the complaint number row, 2 shows it, and the
   * same value goes with the request.
   */
  private void showNextVisitDialog(final int taskStatus) {
    View view = getLayoutInflater().inflate(R.layout.bottom_dialog_add_next_visit_schedule, null);
    final TextInputEditText inputEdTaskRescheduleDate = view.findViewById(R.id.edTaskRescheduleDate);
    final TextInputEditText inputEdTaskRescheduleStartTime = view.findViewById(R.id.edTaskRescheduleStartTime);
    final TextInputEditText inputEdTaskRescheduleEndTime = view.findViewById(R.id.edTaskRescheduleEndTime);
    final TextInputEditText inputEdTaskRescheduleInstructions = view.findViewById(R.id.edTaskRescheduleInstructions);
    final TextInputEditText inputEdTaskComplaintNumber = view.findViewById(R.id.edTaskComplaintNumber);
    final TextInputLayout inputLayoutTaskRescheduleDate = view.findViewById(R.id.textInputRescheduleTaskDate);
    final TextInputLayout inputLayoutTaskRescheduleStartTime = view.findViewById(R.id.textInputTaskRescheduleStartTime);
    final TextInputLayout inputLayoutTaskRescheduleEndTime = view.findViewById(R.id.textInputTaskRescheduleEndTime);
    final TextInputLayout inputLayoutTaskRescheduleInstructions = view.findViewById(R.id.textInputTaskRescheduleInstructions);
    final Spinner complaintNumberStatus = view.findViewById(R.id.spnSameCase);
    final LinearLayout linearViewComplaintNumber = view.findViewById(R.id.linearViewComplaintNumber);

    if (taskStatus == 1) {
      linearViewComplaintNumber.setVisibility(View.GONE);
    } else if (taskStatus == 2) {
      linearViewComplaintNumber.setVisibility(View.VISIBLE);
    }

    complaintNumberStatus.setOnItemSelectedListener(this);
    Button nextVisit = view.findViewById(R.id.btnSubmitNextVisit);
    // Read once while the sheet is built; the start-time tap opens its picker only when this is
    // non-null.
    final String currentDateString = Objects.requireNonNull(inputEdTaskRescheduleDate.getText()).toString();

    final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(requireActivity());
    mBottomSheetDialog.setContentView(view);

    // The three fields work as a chain: the date clears both times, the start clears the end, and
    // the end picker's minimum comes from the stored start.
    inputEdTaskRescheduleDate.setOnClickListener(v -> clearInputFields(inputEdTaskRescheduleStartTime, inputEdTaskRescheduleEndTime, inputEdTaskRescheduleDate, v));
    inputEdTaskRescheduleStartTime.setOnClickListener(v -> onClearInput(inputEdTaskRescheduleEndTime, currentDateString, inputEdTaskRescheduleStartTime, v));
    inputEdTaskRescheduleEndTime.setOnClickListener(v -> showEndTimePicker(inputEdTaskRescheduleEndTime));
    nextVisit.setOnClickListener(v -> onNextScheduleClick(inputEdTaskRescheduleDate, inputEdTaskRescheduleStartTime, inputEdTaskRescheduleEndTime, inputEdTaskRescheduleInstructions,
            inputEdTaskComplaintNumber, inputLayoutTaskRescheduleDate, inputLayoutTaskRescheduleStartTime, inputLayoutTaskRescheduleEndTime,
            taskStatus, mBottomSheetDialog, v)
    );
    mBottomSheetDialog.show();
  }



  // Asset Owner List

  private void loadAssetOwners(final String outletId, final double latitude, final double longitude) {
    showProgressDialog();
    NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
      @Override
      public void onConnected() {
        getApiService(TaskScheduleDetailFragment.this).getAssetOwnerDetailsByOutlet(outletId, latitude, longitude).enqueue(new ApiCallback<AssetOwnerDetailsBaseResponse>() {
          @Override
          public void onFailure(@NotNull ApiCall<AssetOwnerDetailsBaseResponse> call, @NotNull Throwable t) {
            dismissProgressDialog();
          }

          @Override
          public void onResponse(@NotNull ApiCall<AssetOwnerDetailsBaseResponse> call, @NotNull ApiResponse<AssetOwnerDetailsBaseResponse> response) {
            dismissProgressDialog();
            getAssetOwnerList(TaskScheduleDetailFragment.this).clear();
            AssetOwnerDetailsBaseResponse data = response.body();
            if (data != null && data.getStatus()) {
              if (data.getData() != null) {
                getAssetOwnerList(TaskScheduleDetailFragment.this).addAll(data.getData());
              }
              AssetOwnerDetailsModel add = new AssetOwnerDetailsModel();
              add.id = 0;
              add.assetName = "Add New";
              add.serialNumber = "";
              getAssetOwnerList(TaskScheduleDetailFragment.this).add(add);
              if (!getAssetOwnerList(TaskScheduleDetailFragment.this).isEmpty()) {
                String[] assetList = new String[getAssetOwnerList(TaskScheduleDetailFragment.this).size() + 1];
                int index = 0;
                assetList[index] = "Select Asset Name";
                for (AssetOwnerDetailsModel item : (List<AssetOwnerDetailsModel>) getAssetOwnerList(TaskScheduleDetailFragment.this)) {
                  index = getAssetOwnerList(TaskScheduleDetailFragment.this).indexOf(item);
                  // Each entry reads "name - serial"; the "Add New" entry has an empty serial.
                  assetList[index + 1] = item.assetName + " - " + item.serialNumber;
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, assetList);
                getAssetSpinner(TaskScheduleDetailFragment.this).setAdapter(adapter);
                getAssetSpinner(TaskScheduleDetailFragment.this).setOnItemSelectedListener(TaskScheduleDetailFragment.this);
              }
            } else {
              // A failed answer shows the server's message; a null body shows nothing.
              if (data != null) {
                AppUtils.showBoldSnackbarShort(getBinding(TaskScheduleDetailFragment.this).constraintLayout, data.getMessage());
              }
            }
          }
        });
      }

      @Override
      public void onDisconnected() {
        AppUtils.showBoldSnackbarShort(getBinding(TaskScheduleDetailFragment.this).constraintLayout, getString(R.string.noNetworkMessage));
        dismissProgressDialog();
      }

    });
  }

    private Spinner reasonSpinner;

    private Spinner subStatusSpinner;

    private List<ClientSubStatusModel> clientSubStatusList;

    private String outletCode;

    private int reportType;

    private String reportStatus;



    /**
     * One bottom sheet holds several sections: client status, OTP, skip reasons, non-OTP
     * completion and the next-visit question. typeStatus chooses client status or OTP as the first
     * visible section, and the buttons switch sections or send requests.
     */
    private void showTaskActionDialog(Integer complaintStatus, String typeStatus) {
        View view = getLayoutInflater().inflate(R.layout.bottom_dialog_task_schedule_dynamic, null);

        TextView tvSuccessMessage = view.findViewById(R.id.tvDialogSuccessMessage);
        // These fields are overwritten by each new sheet, so onItemSelected and the submit
        // handlers always act on the latest one.
        agentStatusLayout = view.findViewById(R.id.linearViewClientStatusChange);
        TextInputLayout textInputCurrentStatus = view.findViewById(R.id.textInputCurrentStatus);
        TextInputLayout textInputCurrentSubStatus = view.findViewById(R.id.textInputCurrentClientSubStatus);
        EditText edCurrentStatus = view.findViewById(R.id.edCurrentStatus);
        EditText edCurrentSubStatus = view.findViewById(R.id.edCurrentClientSubStatus);
        Button btnSubmitClientStatus = view.findViewById(R.id.btnSubmitClientStatus);
        Spinner spnClientStatus = view.findViewById(R.id.spnClientStatus);
        subStatusLayout = view.findViewById(R.id.linearViewSpnClientSubStatus);
        // Both fields point to the same spinner; populateSubStatusSpinner uses
        // clientSubStatusSpinner.
        subStatusSpinner = clientSubStatusSpinner = view.findViewById(R.id.spnClientSubStatus);
        commentLayout = view.findViewById(R.id.textInputLostReason);
        lostReasonEditText = view.findViewById(R.id.edTaskLostReason);
        brandsLayout = view.findViewById(R.id.textInputLostCompetitor);
        competitorBrandsInput = view.findViewById(R.id.edLostCompetitor);

        //Dialog Show Next Visit Date

        TextView tvYes = view.findViewById(R.id.tvYes);
        TextView tvNo = view.findViewById(R.id.tvNo);
        LinearLayout linearViewShowNextVisitDialog = view.findViewById(R.id.linearViewShowNextVisitDialog);
        LinearLayout linearViewNextVisitView = view.findViewById(R.id.linearViewNextVisitView);

        //OTP Flow View
        LinearLayout linearViewOTPFlow = view.findViewById(R.id.linearViewOTPFlow);
        TextInputLayout textInputOTP = view.findViewById(R.id.textInputOTP);
        TextInputEditText edTaskOTP = view.findViewById(R.id.edTaskOTP);
        Button btnSubmitCloseTicket = view.findViewById(R.id.btnSubmitCloseTicket);
        TextView tvResentOTP = view.findViewById(R.id.tvResentOTP);
        TextView tvSkipOTP = view.findViewById(R.id.tvSkipOTP);

        //Skip Reasons
        LinearLayout linearViewSkipReasons = view.findViewById(R.id.linearViewSkipReasons);
        Spinner spnSkipReasons = view.findViewById(R.id.SpnSkipReasons);
        assetInputLayout = view.findViewById(R.id.textInputOtherSkip);
        otherReasonInput = view.findViewById(R.id.edTaskOtherSkip);
        Button btnSubmitSkipReasons = view.findViewById(R.id.btnSubmitSkipReasons);

        // The current status names come from the outlet response.
        edCurrentStatus.setText(clientStatusName);
        if (clientSubStatusName != null && !clientSubStatusName.isEmpty()) {
            textInputCurrentSubStatus.setVisibility(View.VISIBLE);
            edCurrentSubStatus.setText(clientSubStatusName);
        }

        //non OTP Flow
        LinearLayout linearViewNonOTPFlow = view.findViewById(R.id.linearViewNonOTPFlow);
        Button btnNonOTPNotComplete = view.findViewById(R.id.btnNonOTPNotComplete);
        Button btnNonOTPComplete = view.findViewById(R.id.btnNonOTPComplete);

        if (typeStatus.equals("UpdateStatus")) {
            agentStatusLayout.setVisibility(View.VISIBLE);
            linearViewOTPFlow.setVisibility(View.GONE);
        } else if (typeStatus.equals("OTPCheck")) {
            linearViewOTPFlow.setVisibility(View.VISIBLE);
            agentStatusLayout.setVisibility(View.GONE);
        }


        BottomSheetDialog dialog = new BottomSheetDialog(requireActivity());
        dialog.setContentView(view);

        btnSubmitClientStatus.setOnClickListener(view1 -> {
            onSubmitClientStatusClick(dialog, view1);
        });

        // The skip-reason submit is handled by SkipReasonListener, built with this fragment, the
        // spinner, the report id and the sections it switches.
        btnSubmitSkipReasons.setOnClickListener(new SkipReasonListener(
                this,
                spnSkipReasons,
                complaintStatus,
                linearViewShowNextVisitDialog,
                linearViewOTPFlow,
                linearViewSkipReasons,
                linearViewNonOTPFlow,
                dialog));
        // The client-status spinner is filled through populateStatusSpinner with companyName as
        // its id.
        populateSpinner(companyName, spnClientStatus);

        btnNonOTPNotComplete.setOnClickListener(view1 -> {
            onShowSpinnerLayout(linearViewSkipReasons, linearViewOTPFlow, spnSkipReasons, view1);
        });
        btnNonOTPComplete.setOnClickListener(view1 -> {
            // "Complete" closes the complaint without OTP; the next-visit question appears
            // afterwards when subStatusId is 1.
            onSubmitComplaintReport(complaintStatus, linearViewShowNextVisitDialog, linearViewOTPFlow, dialog, view1);
        });

        tvSkipOTP.setOnClickListener(view1 -> {
            onShowSecondSpinnerLayout(linearViewSkipReasons, linearViewOTPFlow, spnSkipReasons, view1);
        });

        // "Yes" to the next-visit question shows the next-visit view; "No" continues to the
        // invoice or report.
        tvYes.setOnClickListener(v -> {
            showFirstLayout(linearViewNextVisitView, linearViewOTPFlow, v);

        });

        tvNo.setOnClickListener(v -> {
            onConfirmInvoiceClick(dialog, v);
        });

        btnSubmitCloseTicket.setOnClickListener(v -> {
            onOtpSubmitClick(edTaskOTP, textInputOTP, complaintStatus, linearViewShowNextVisitDialog, linearViewOTPFlow, dialog, v);
        });

        tvResentOTP.setOnClickListener(v -> {
            onComplaintNumberClick(v);
        });
        dialog.show();
    }



    static String getAgentId(TaskScheduleDetailFragment fragment) {
        return fragment.agentId;
    }



    static void setReportStatus(TaskScheduleDetailFragment fragment, String reportStatus) {
        fragment.reportStatus = reportStatus;
    }



    /**
     * Loads campaigns of the outlet without a progress dialog. A successful answer with campaigns
     * refreshes the list; a successful empty answer clears it silently, and a failed request shows
     * nothing.
     */
    private void fetchCampaignsByOutlet(String outletId) {
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                getApiService(TaskScheduleDetailFragment.this)
                        .getCampaignsByOutletId(outletId)
                        .enqueue(new ApiCallback<CampaignsByOutletIdBaseResponse>() {
                            @Override
                            public void onResponse(@NotNull ApiCall<CampaignsByOutletIdBaseResponse> call,
                                                   @NotNull ApiResponse<CampaignsByOutletIdBaseResponse> response) {
                                if (response.body() != null && response.body().getStatus()) {
                                    getCampaignList(TaskScheduleDetailFragment.this).clear();
                                    if (!response.body().getData().isEmpty()) {
                                        getCampaignList(TaskScheduleDetailFragment.this).addAll(response.body().getData());
                                        if (getCampaignList(TaskScheduleDetailFragment.this) != null
                                                && !getCampaignList(TaskScheduleDetailFragment.this).isEmpty()) {
                                            callCampaignListUpdate(TaskScheduleDetailFragment.this,
                                                    getCampaignList(TaskScheduleDetailFragment.this));
                                        } else {
                                            AppUtils.showBoldSnackbarShort(getBinding(TaskScheduleDetailFragment.this).rootLayout, "Reports are empty");
                                        }
                                    }
                                } else {
                                    AppUtils.showBoldSnackbarShort(getBinding(TaskScheduleDetailFragment.this).rootLayout, getString(R.string.noDataError));
                                }
                            }

                            @Override
                            public void onFailure(@NotNull ApiCall<CampaignsByOutletIdBaseResponse> call, @NotNull Throwable t) {
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(getBinding(TaskScheduleDetailFragment.this).rootLayout, getString(R.string.noNetworkMessage));
            }
        });
    }




    /**
     * Opens a 24-hour picker at the current time; the pick is written and stored as the new start
     * time through onTimeSelected.
     */
    private void showTimePicker(final TextInputEditText nextVisitDateEditText) {
        Calendar now = Calendar.getInstance();
        DialogFragment timePickerDialog = TimePickerDialog.newInstance(
                (view, hourOfDay, minute, second) ->
                        onTimeSelected(nextVisitDateEditText, view, hourOfDay, minute, second),
                now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE),
                true // 24-hour format
        );

        timePickerDialog.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme);
        // Show the time picker dialog
        timePickerDialog.show(getParentFragmentManager(), "TimePickerDialog");

    }



    static String getAppVersion(TaskScheduleDetailFragment fragment) {
        return fragment.appVersion;
    }



    static void setAssetId(TaskScheduleDetailFragment fragment, Integer assetId) {
        fragment.assetId = assetId;
    }



    /**
     * Loads outlet details and fills the screen. Store coordinates are stored only when both are
     * nonzero; otherwise locationMissingView shows. The address prefers the server's text, then
     * one geocoded from the coordinates, and is hidden when both are empty.
     */
    private void fetchOutletCoordinates(String outletId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                getApiService(TaskScheduleDetailFragment.this)
                        .getOutletCoordinates(outletId)
                        .enqueue(new ApiCallback<GetOutletCoordinatesBaseResponse>() {
                            @Override
                            public void onResponse(ApiCall<GetOutletCoordinatesBaseResponse> call, ApiResponse<GetOutletCoordinatesBaseResponse> response) {
                                hideProgress();
                                if (response.body() != null && response.body().getStatus()) {
                                    GetOutletCoordinatesBaseResponse.GetOutletCoordinatesModel getOutletCoordinatesModel = response.body().getData();
                                    if (getOutletCoordinatesModel != null) {
                                        // The type value is kept as reportCount; loadTaskStatus
                                        // colours the client-status button when it exceeds 2.
                                        setReportCount(TaskScheduleDetailFragment.this, getOutletCoordinatesModel.getType());
                                        if (getOutletCoordinatesModel.getLatitude() != null) {
                                            setTargetLatitude(TaskScheduleDetailFragment.this, getOutletCoordinatesModel.getLatitude());
                                            TaskScheduleDetailFragment.this.previousLatitude = getOutletCoordinatesModel.getLatitude();
                                        }
                                        if (getOutletCoordinatesModel.getLangitude() != null) {
                                            setTargetLongitude(TaskScheduleDetailFragment.this, getOutletCoordinatesModel.getLangitude());
                                            TaskScheduleDetailFragment.this.previousLongitude = getOutletCoordinatesModel.getLangitude();
                                        }
                                        if (getPreviousLatitude(TaskScheduleDetailFragment.this) != 0d
                                                && getPreviousLongitude(TaskScheduleDetailFragment.this) != 0d) {
                                            // These coordinates are what startTaskInRange and
                                            // Drive In measure against.
                                            updateCoordinates(TaskScheduleDetailFragment.this,
                                                    getPreviousLatitude(TaskScheduleDetailFragment.this),
                                                    getPreviousLongitude(TaskScheduleDetailFragment.this));
                                        } else {
                                            getBinding(TaskScheduleDetailFragment.this).locationMissingView.setVisibility(View.VISIBLE);
                                        }
                                        String contactPersonName = getOutletCoordinatesModel.contactPersonName;
                                        if (contactPersonName != null && !contactPersonName.isEmpty()) {
                                            getBinding(TaskScheduleDetailFragment.this).tvContactPersonName.setText(contactPersonName);
                                        } else {
                                            getBinding(TaskScheduleDetailFragment.this).contactPersonLayout.setVisibility(View.GONE);
                                        }

                                        String outletAddress = getOutletCoordinatesModel.getAddress();
                                        String outletMobileNumber = getOutletCoordinatesModel.getPhoneNum();
                                        String outletMailId = getOutletCoordinatesModel.getMailId();
                                        String existingClientStatusName = getOutletCoordinatesModel.clientStatusName;
                                        // Stored so the task action sheet can show the current
                                        // status and sub-status.
                                        setClientStatusName(TaskScheduleDetailFragment.this, existingClientStatusName);
                                        String existingClientSubStatusName = getOutletCoordinatesModel.clientSubStatusName;
                                        setClientSubStatusName(TaskScheduleDetailFragment.this, existingClientSubStatusName);
                                        if (getTitle(TaskScheduleDetailFragment.this) != null
                                                && !getTitle(TaskScheduleDetailFragment.this).isEmpty()) {
                                            getBinding(TaskScheduleDetailFragment.this).titleLayout.setVisibility(View.VISIBLE);
                                            getBinding(TaskScheduleDetailFragment.this).tvTitle.setText(getTitle(TaskScheduleDetailFragment.this));
                                        }
                                        if (getReportId(TaskScheduleDetailFragment.this) != null
                                                && !getReportId(TaskScheduleDetailFragment.this).isEmpty()) {
                                            getBinding(TaskScheduleDetailFragment.this).reportIdLayout.setVisibility(View.VISIBLE);
                                            getBinding(TaskScheduleDetailFragment.this).tvReportId.setText(getReportId(TaskScheduleDetailFragment.this));
                                        }

                                        if (outletMobileNumber != null) {
                                            getBinding(TaskScheduleDetailFragment.this).tvPhoneNumber.setText(outletMobileNumber);
                                        }
                                        String outletCurrentAddress = null;
                                        if (getPreviousLatitude(TaskScheduleDetailFragment.this) != 0
                                                && getPreviousLongitude(TaskScheduleDetailFragment.this) != 0) {
                                            outletCurrentAddress = TimeUtils.getAddressFromLocation(requireActivity(),
                                                    getPreviousLatitude(TaskScheduleDetailFragment.this),
                                                    getPreviousLongitude(TaskScheduleDetailFragment.this));
                                        }
                                        if (outletAddress != null && !outletAddress.isEmpty()) {
                                            getBinding(TaskScheduleDetailFragment.this).addressLayout.setVisibility(View.VISIBLE);
                                            getBinding(TaskScheduleDetailFragment.this).addressLabel.setVisibility(View.VISIBLE);
                                            getBinding(TaskScheduleDetailFragment.this).tvAddress.setText(outletAddress);
                                        } else if (outletCurrentAddress != null && !outletCurrentAddress.isEmpty()) {
                                            getBinding(TaskScheduleDetailFragment.this).addressLayout.setVisibility(View.VISIBLE);
                                            getBinding(TaskScheduleDetailFragment.this).addressLabel.setVisibility(View.VISIBLE);
                                            getBinding(TaskScheduleDetailFragment.this).tvAddress.setText(outletCurrentAddress);
                                        } else {
                                            getBinding(TaskScheduleDetailFragment.this).addressLayout.setVisibility(View.GONE);
                                            getBinding(TaskScheduleDetailFragment.this).addressLabel.setVisibility(View.GONE);
                                        }
                                        getBinding(TaskScheduleDetailFragment.this).signatureLayout.setVisibility(View.GONE);
                                        // statusCode starts as "", so these checks are false
                                        // unless something sets it.
                                        if (getStatusCode(TaskScheduleDetailFragment.this).equals("7")
                                                || getStatusCode(TaskScheduleDetailFragment.this).equals("19")) {
                                            getBinding(TaskScheduleDetailFragment.this).signatureLayout.setVisibility(View.GONE);
                                            getBinding(TaskScheduleDetailFragment.this).contactPersonLayout.setVisibility(View.GONE);
                                        }
                                    }
                                } else {
                                    AppUtils.showBoldSnackbarShort(getBinding(TaskScheduleDetailFragment.this).rootLayout, getString(R.string.noDataError));
                                }
                            }

                            @Override
                            public void onFailure(@NotNull ApiCall<GetOutletCoordinatesBaseResponse> call, @NotNull Throwable t) {
                                hideProgress();
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(getBinding(TaskScheduleDetailFragment.this).rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }



    /**
     * The three values go into the call request in the order given; onClick passes agentId,
     * clientId and taskId. The answer holds the number to dial.
     */
    private void callCustomer(String outletId, String phoneNumber, Integer reportId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                SubmitAgentCallToCustomerModel submitAgentCallToCustomerModel = new SubmitAgentCallToCustomerModel(
                        outletId,
                        phoneNumber,
                        reportId);
                getApiService(TaskScheduleDetailFragment.this)
                        .submitAgentCallToCustomer(submitAgentCallToCustomerModel)
                        .enqueue(new ApiCallback<DataStringBaseResponse>() {
                            @Override
                            public void onResponse(ApiCall<DataStringBaseResponse> call, ApiResponse<DataStringBaseResponse> response) {
                                hideProgress();
                                if (response.body() != null && response.body().getStatus()) {
                                    String phoneNumber = response.body().getData();
                                    if (phoneNumber != null) {
                                        // ACTION_DIAL opens the dialer with the number filled in
                                        // without placing the call; resolveActivity skips it when
                                        // no app can handle it.
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        intent.setData(Uri.parse("tel:" + phoneNumber));
                                        if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
                                            startActivity(intent);
                                        }
                                    } else {
                                        AppUtils.showBoldSnackbarShort(getBinding(TaskScheduleDetailFragment.this).rootLayout, "Phone Number is Empty");
                                    }

                                } else {
                                    AppUtils.showBoldSnackbarShort(getBinding(TaskScheduleDetailFragment.this).rootLayout, getString(R.string.noDataError));
                                }
                            }

                            @Override
                            public void onFailure(@NotNull ApiCall<DataStringBaseResponse> call, @NotNull Throwable t) {
                                hideProgress();
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(getBinding(TaskScheduleDetailFragment.this).rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }



    static List getAssetOwnerList(TaskScheduleDetailFragment fragment) {
        return fragment.assetOwnerList;
    }



    static void setClientStatusName(TaskScheduleDetailFragment fragment, String clientStatusName) {
        fragment.clientStatusName = clientStatusName;
    }

    private int nextVisitFlag;

    /**
     * Created in initLocationUpdates; location requests go through contactPersonView.
     */
    private FusedLocationProviderClient locationClient;

    /**
     * Holds a location provider name, not a file path: fetchLastKnownLocation stores GPS when it
     * is enabled, else network, and initLocationUpdates asks for high accuracy only when it is
     * GPS.
     */
    private String photoPath;

    private String clientStatusName2;

    private String clientSubStatusName2;



    /**
     * Reads the network provider's last position, notes which provider is enabled, and when a
     * position exists stores it, geocodes it and shows the address. A missing permission throws
     * SecurityException, which is caught.
     */
    private void fetchLastKnownLocation() {

        LocationManager lm = (LocationManager)
                requireActivity().getSystemService(Context.LOCATION_SERVICE);
        Location lastKnownLocation;
        if (lm != null) {
            try {
                lastKnownLocation = lm
                        .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                boolean isGpsProviderEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
                boolean isNetworkProviderEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

                if (isGpsProviderEnabled)
                    photoPath = LocationManager.GPS_PROVIDER;
                else if (isNetworkProviderEnabled)
                    photoPath = LocationManager.NETWORK_PROVIDER;

                if (lastKnownLocation != null) {
                    latitude = lastKnownLocation.getLatitude();
                    longitude = lastKnownLocation.getLongitude();
                    address = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                    binding.inputField8.setText(address);
                    Timber.d("getViewId: address " + latitude + " " + longitude);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * Sends the complaint-close request with the OTP. On success, subStatusId 1 shows the
     * next-visit section; otherwise the sheet closes and a success dialog named "" opens the
     * report on OK. The OTP section is hidden either way.
     */
    private void submitCloseTicket(String complaintNumber, String otp, Integer statusId, Integer subStatusId, LinearLayout successLayout, LinearLayout progressLayout, BottomSheetDialog bottomSheetDialog) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                SubmitCloseTicketModel submitCloseTicketModel = new SubmitCloseTicketModel(complaintNumber, otp, statusId, subStatusId);
                getApiService(TaskScheduleDetailFragment.this).submitComplaintCloseApproval(submitCloseTicketModel).enqueue(new Callback<DataStringBaseResponse>() {
                    @Override
                    public void onResponse(Call<DataStringBaseResponse> call, Response<DataStringBaseResponse> response) {
                        hideProgress();
                        DataStringBaseResponse apiResponse = response.body();
                        int errorCode = response.code();
                        // Unlike closeTicketWithoutOtp, a 500 response gets no message here, only
                        // the no-data text below.
                        if (errorCode == 401 || errorCode == 403) {
                            try {
                                if (response.errorBody() != null) {
                                    String errorBody = response.errorBody().string();
                                    JSONObject obj = new JSONObject(errorBody);
                                    Toast.makeText(getActivity(), obj.getString("message"), Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (apiResponse != null && apiResponse.getStatus()) {
                            Toast.makeText(getActivity(), "Ticket Closed Successfully", Toast.LENGTH_LONG).show();
                            Timber.d("onRequestSuccess: apiResponse %s", apiResponse);
                            if (getSubStatusId(TaskScheduleDetailFragment.this) == 1) {
                                successLayout.setVisibility(View.VISIBLE);
                            } else {
                                bottomSheetDialog.dismiss();
                                finishTask(TaskScheduleDetailFragment.this, "Ticket Closed Successfully", "", null);
                            }
                            progressLayout.setVisibility(View.GONE);

                        } else {
                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noDataError));
                        }
                    }

                    @Override
                    public void onFailure(Call<DataStringBaseResponse> call, Throwable t) {
                        hideProgress();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }



    static TaskDetailsBinding getBinding(TaskScheduleDetailFragment fragment) {
        return fragment.binding;
    }



    static void setClientSubStatusName2(TaskScheduleDetailFragment fragment, String clientSubStatusName2) {
        fragment.clientSubStatusName2 = clientSubStatusName2;
    }



    /**
     * Shows how far the agent is from the given point when all four coordinates are nonzero and
     * the distance is not 0; "#.##" writes 12.3456 as "12.35".
     */
    private void showCheckoutDistance(double clientLat, double clientLong) {
        if (latitude != 0.0 && longitude != 0.0 && clientLat != 0.0 && clientLong != 0.0) {
            double distance = TimeUtils.distance(latitude, longitude, clientLat, clientLong);
            Timber.d("getDistanceBasedOnLatLongValues: distance %s", distance);
            if (distance != 0.0) {
                DecimalFormat df = new DecimalFormat("#.##");
                binding.textView3.setVisibility(View.VISIBLE);
                binding.textView3.setText("You are checking out at " + df.format(distance) + " mts distance from store coordinates");
            }
        }
    }



    /**
     * Resends the OTP without a progress dialog; a failed request shows nothing.
     */
    private void resendCloseTicketOtp(String complaintNumber, Integer reasonId) {
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                SubmitResendOTPCloseTicketModel submitResendOTPCloseTicketModel = new SubmitResendOTPCloseTicketModel(complaintNumber, reasonId);
                getApiService(TaskScheduleDetailFragment.this).resendOtp(submitResendOTPCloseTicketModel).enqueue(new Callback<DataStringBaseResponse>() {
                    @Override
                    public void onResponse(Call<DataStringBaseResponse> call, Response<DataStringBaseResponse> response) {
                        DataStringBaseResponse apiResponse = response.body();
                        int errorCode = response.code();
                        if (errorCode == 401 || errorCode == 403 || errorCode == 500) {
                            try {
                                if (response.errorBody() != null) {
                                    String errorBody = response.errorBody().string();
                                    JSONObject obj = new JSONObject(errorBody);
                                    Toast.makeText(getActivity(), obj.getString("message"), Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (apiResponse != null && apiResponse.getStatus()) {
                            Toast.makeText(getActivity(), "Resend OTP sent Successfully", Toast.LENGTH_LONG).show();
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noDataError));
                        }
                    }

                    @Override
                    public void onFailure(Call<DataStringBaseResponse> call, Throwable t) {

                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noNetworkMessage));
            }
        });
    }



    static Button getSubmitButton(TaskScheduleDetailFragment fragment) {
        return fragment.submitButton;
    }



    static void setDynamicReportId(TaskScheduleDetailFragment fragment, int dynamicReportId) {
        fragment.dynamicReportId = dynamicReportId;
    }



    /**
     * Fetches the reports mapped to the outlet type. A successful empty answer only clears the
     * stored list; otherwise the reports become chips.
     */
    private void loadOutletTypeReports(SubmitOutletTypeMappedReportsModel outletTypeMappedReportsModel) {
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                getApiService(TaskScheduleDetailFragment.this).getOutletTypeMappedReports(outletTypeMappedReportsModel).enqueue(new Callback<DynamicFormListBaseResponse>() {
                    @Override
                    public void onResponse(@NotNull Call<DynamicFormListBaseResponse> call, @NotNull Response<DynamicFormListBaseResponse> response) {
                        DynamicFormListBaseResponse apiResponse = response.body();
                        if (apiResponse != null && apiResponse.getStatus()) {
                            getDynamicForms(TaskScheduleDetailFragment.this).clear();
                            if (apiResponse.getData().isEmpty()) {
                                return;
                            }
                            getDynamicForms(TaskScheduleDetailFragment.this).addAll(apiResponse.getData());
                            if (getDynamicForms(TaskScheduleDetailFragment.this) != null && !getDynamicForms(TaskScheduleDetailFragment.this).isEmpty()) {
                                showSubReportForms(TaskScheduleDetailFragment.this, getDynamicForms(TaskScheduleDetailFragment.this));
                                return;
                            }

                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, "Reports are empty");
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noDataError));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<DynamicFormListBaseResponse> call, @NotNull Throwable t) {

                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noNetworkMessage));
            }
        });
    }




    /**
     * The request and its answer are handled in UpdateGeoTagTask, which gets this fragment and the
     * model.
     */
    private void updateGeoTag(SubmitOutletGeoTagModel submitOutletGeoTagModel) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new UpdateGeoTagTask(this, submitOutletGeoTagModel));
    }



    static List getCampaignList(TaskScheduleDetailFragment fragment) {
        return fragment.campaignList;
    }



    static void setLatitude(TaskScheduleDetailFragment fragment, double latitude) {
        fragment.latitude = latitude;
    }



    /**
     * Before going on, the task's reports are scanned in order: each report that is not 1385 shows
     * the reminder, and the first 1385 ends the scan. For example reports A then a submitted 1385
     * show the reminder once and then open the report screen.
     */
    private void checkReportsAndProceed(Integer complaintId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                getApiService(TaskScheduleDetailFragment.this).getTaskReportsStatus(complaintId).enqueue(new Callback<TaskStatusAndReportStatusBaseResponse>() {
                    @Override
                    public void onResponse(Call<TaskStatusAndReportStatusBaseResponse> call, Response<TaskStatusAndReportStatusBaseResponse> response) {
                        hideProgress();
                        getReportFormList(TaskScheduleDetailFragment.this).clear();
                        TaskStatusAndReportStatusBaseResponse apiResponse = response.body();
                        if (apiResponse != null && apiResponse.getStatus()) {
                            if (apiResponse.getData() != null) {
                                TaskStatusAndReportStatusDataModel data = apiResponse.getData();
                                if (data != null) {
                                    List<DynamicFormListModel> reports = data.taskScheduleReports;

                                    if (reports == null || reports.isEmpty()) {
                                        AppUtils.showBoldSnackbarShort(binding.constraintLayout, "Please Submit Observation & Action Taken Report.");
                                    } else {
                                        getReportFormList(TaskScheduleDetailFragment.this).addAll(data.taskScheduleReports);
                                    }

                                    if (getReportFormList(TaskScheduleDetailFragment.this) != null && getReportFormList(TaskScheduleDetailFragment.this).size() > 0) {
                                        for (DynamicFormListModel r : getReportFormList(TaskScheduleDetailFragment.this)) {
                                            Timber.d("onResponse: reportId " + r.getReportId() + " submittedReportId " + r.submittedReportId);
                                            // Report 1385 has to be submitted before the task can go on
                                            if (r.getReportId() == 1385) {
                                                if (r.submittedReportId != 0) {
                                                    onReportsSubmitted(TaskScheduleDetailFragment.this);
                                                } else {
                                                    AppUtils.showBoldSnackbarShort(binding.constraintLayout, "Please Submit Observation & Action Taken Report.");
                                                }
                                                return;
                                            } else {
                                                AppUtils.showBoldSnackbarShort(binding.constraintLayout, "Please Submit Observation & Action Taken Report.");
                                            }
                                        }
                                    }
                                }

                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noDataError));
                        }

                    }

                    @Override
                    public void onFailure(@NotNull Call<TaskStatusAndReportStatusBaseResponse> call, @NotNull Throwable t) {
                        hideProgress();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }



    /**
     * Sends the client status. Success hides the section, closes the sheet and reloads the task
     * status with the current nextVisitDone; failure leaves the sheet open.
     */
    private void submitClientStatus(LinearLayout layout, SubmitAgentClientStatusModel clientStatusModel, BottomSheetDialog bottomSheetDialog) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                getApiService(TaskScheduleDetailFragment.this).updateClientStatus(clientStatusModel).enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
                        hideProgress();
                        Timber.d("onResponse: %s", response);
                        DataIntegerBaseResponse apiResponse = response.body();
                        if (apiResponse != null && apiResponse.getStatus()) {
                            layout.setVisibility(View.GONE);
                            bottomSheetDialog.dismiss();
                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, "Client Status Updated Successfully");
                            reloadTaskDetail(TaskScheduleDetailFragment.this, getNextVisitDone(TaskScheduleDetailFragment.this));
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noDataError));
                        }
                    }

                    @Override
                    public void onFailure(Call<DataIntegerBaseResponse> call, @NotNull Throwable t) {
                        hideProgress();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }



    static String getClientId(TaskScheduleDetailFragment fragment) {
        return fragment.clientId;
    }



    static void setLongitude(TaskScheduleDetailFragment fragment, double longitude) {
        fragment.longitude = longitude;
    }



    /**
     * Sets up continuous location: every batch stores its first fix, copies it to latitude and
     * longitude, and geocodes the batch's last fix into address. Updates are requested only after
     * the device settings check succeeds.
     */
    private void initLocationUpdates() {
        locationClient = LocationServices.getFusedLocationProviderClient(requireActivity());
        SettingsClient client = LocationServices.getSettingsClient(requireActivity());

        locationCallback = new LocationCallback() {

            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);

                // The first entry of the batch is taken as the current location.
                setLocation(TaskScheduleDetailFragment.this, locationResult.getLocations().get(0));

                if (getLastLocation(TaskScheduleDetailFragment.this) != null) {
                    setLatitude(TaskScheduleDetailFragment.this, getLastLocation(TaskScheduleDetailFragment.this).getLatitude());
                    setLongitude(TaskScheduleDetailFragment.this, getLastLocation(TaskScheduleDetailFragment.this).getLongitude());
                    new GeocodeTask(getActivity(), TaskScheduleDetailFragment.this).execute(locationResult.getLastLocation());
                }
            }

            @Override
            public void onLocationAvailability(LocationAvailability locationAvailability) {

            }
        };

        locationRequest = new LocationRequest();
        // Five seconds both as the wanted and the fastest interval.
        locationRequest.setInterval(5000L);
        locationRequest.setFastestInterval(5000L);
        // photoPath stays null until fetchLastKnownLocation runs, so the first setup asks for
        // balanced power accuracy.
        if (photoPath != null && photoPath.equalsIgnoreCase(LocationManager.GPS_PROVIDER)) {
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        } else {
            locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        }

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);

        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

        task.addOnSuccessListener(requireActivity(), response -> requestLocationUpdates(response));

        task.addOnFailureListener(requireActivity(), e -> {
            handleApiException(e);
        });

    }



    /**
     * Same flow as submitCloseTicket without the OTP, except that 500 responses also show the
     * server message and the OTP section stays as it is.
     */
    private void closeTicketWithoutOtp(String complaintNumber, Integer reasonId, Integer userStatusId, LinearLayout successLayout, LinearLayout progressLayout, BottomSheetDialog bottomSheetDialog) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                SubmitComplaintCloseWithoutOTPModel submitComplaintCloseWithoutOTPModel = new SubmitComplaintCloseWithoutOTPModel(complaintNumber, reasonId, userStatusId);
                getApiService(TaskScheduleDetailFragment.this).submitComplaintCloseWithoutOtp(submitComplaintCloseWithoutOTPModel).enqueue(new Callback<DataStringBaseResponse>() {
                    @Override
                    public void onResponse(Call<DataStringBaseResponse> call, Response<DataStringBaseResponse> response) {
                        hideProgress();
                        DataStringBaseResponse apiResponse = response.body();
                        int errorCode = response.code();
                        if (errorCode == 401 || errorCode == 403 || errorCode == 500) {
                            try {
                                if (response.errorBody() != null) {
                                    String errorBody = response.errorBody().string();
                                    JSONObject obj = new JSONObject(errorBody);
                                    Toast.makeText(getActivity(), obj.getString("message"), Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (apiResponse != null && apiResponse.getStatus()) {
                            Toast.makeText(getActivity(), "Ticket Closed Successfully", Toast.LENGTH_LONG).show();
                            if (getSubStatusId(TaskScheduleDetailFragment.this) == 1) {
                                successLayout.setVisibility(View.VISIBLE);
                            } else {
                                bottomSheetDialog.dismiss();
                                finishTask(TaskScheduleDetailFragment.this, "Ticket Closed Successfully", "", null);
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noDataError));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<DataStringBaseResponse> call, @NotNull Throwable t) {
                        hideProgress();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }



    static Integer getCampaignId(TaskScheduleDetailFragment fragment) {
        return fragment.campaignId;
    }

    private List<ClientSubStatusModel> clientSubStatusModels;

    private boolean customFlowEnabled;

    private Integer reportStatusId;

    private int taskMode;

    private Dialog dialog;

    private double myCurrentLongitude = 0.0d;

    private double myCurrentLatitude = 0.0d;

    private Integer selectedSubStatusId;

    private Integer taskStatusId;

    private Integer complaintStatusId;

    private Integer nextVisitId;



    static void setLocation(TaskScheduleDetailFragment fragment, Location location) {
        fragment.currentLocation = location;
    }



    /**
     * Appends the pending statuses to complaintStatusList and fills the pending spinner, with
     * index 0 as the prompt; three statuses give four entries. The caller passes companyName as
     * agentId.
     */
    private void loadComplaintStatuses(String agentId, int categoryId){
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                getApiService(TaskScheduleDetailFragment.this).getComplaintStatusDetails(agentId, categoryId).enqueue(new Callback<ComplaintStatusDetailsBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<ComplaintStatusDetailsBaseResponse> call, @NotNull Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(Call<ComplaintStatusDetailsBaseResponse> call, Response<ComplaintStatusDetailsBaseResponse> response) {
                        hideProgress();

                        ComplaintStatusDetailsBaseResponse body = response.body();
                        if (body != null && body.getStatus()){
                            getComplaintStatusList(TaskScheduleDetailFragment.this).addAll(body.getData());
                            if (getComplaintStatusList(TaskScheduleDetailFragment.this) != null && getComplaintStatusList(TaskScheduleDetailFragment.this).size() > 0){
                                String[] complaintPendingStatuses = new String[getComplaintStatusList(TaskScheduleDetailFragment.this).size() + 1];
                                complaintPendingStatuses[0] = "Select Pending Status";
                                for (ComplaintStatusDetailsModel model: getComplaintStatusList(TaskScheduleDetailFragment.this)){
                                    complaintPendingStatuses[getComplaintStatusList(TaskScheduleDetailFragment.this).indexOf(model) + 1] = model.complaintStatus;
                                }

                                ArrayAdapter<String> complaintPendingStatusesAdapter = new ArrayAdapter<>(TaskScheduleDetailFragment.this.requireActivity(), android.R.layout.simple_spinner_dropdown_item, complaintPendingStatuses);
                                complaintPendingStatusesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                                getComplaintPendingSpinner(TaskScheduleDetailFragment.this).setAdapter(complaintPendingStatusesAdapter);
                                getComplaintPendingSpinner(TaskScheduleDetailFragment.this).setOnItemSelectedListener(TaskScheduleDetailFragment.this);
                                return;
                            }
                        }
                        // Reached on a failed response as well as on an empty status list
                        AppUtils.showSnackbar(getBinding(TaskScheduleDetailFragment.this).constraintLayout, getString(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showSnackbar(getBinding(TaskScheduleDetailFragment.this).constraintLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }



    /**
     * Ends the visit: with the location rule it goes through the range check using
     * myCurrentLongitude and myCurrentLatitude, which stay 0.0 unless their setters are called.
     * Otherwise "travelLogTime" 1 sends status 51, which shows the success dialog; else status 2.
     */
    private void submitTaskStatus() {
        if (this.assetStatusId == 1) {
            validateLocationAndSubmit(this.myCurrentLongitude, this.myCurrentLatitude, 150.0d, 1);
        }else if (this.checkInId == 1) {
            //New End Visits
            UpdateTaskStatusModel submitStatusModel = new UpdateTaskStatusModel();
            submitStatusModel.status = 51;
            submitStatusModel.agentId = TaskScheduleDetailFragment.this.agentId;
            submitStatusModel.taskId = taskId;
            submitStatusModel.clientId = clientId;
            submitStatusModel.latitude = latitude;
            submitStatusModel.longitude = longitude;
            submitStatusModel.telephonicTask = 0;
            submitStatusModel.address = TaskScheduleDetailFragment.this.address;
            TaskScheduleDetailFragment.this.submitEndVisit(submitStatusModel, "");
        } else {
            TaskScheduleDetailFragment.this.updateTaskStatus(2, TaskScheduleDetailFragment.this.agentId, TaskScheduleDetailFragment.this.taskId, TaskScheduleDetailFragment.this.clientId, TaskScheduleDetailFragment.this.latitude, TaskScheduleDetailFragment.this.longitude);
        }
    }



    static String getCloseErrorMessage(TaskScheduleDetailFragment fragment) {
        return fragment.closeErrorMessage;
    }



    static void setNextVisitId(TaskScheduleDetailFragment fragment, Integer nextVisitId) {
        fragment.nextVisitId = nextVisitId;
    }



    /**
     * Shows the address stored by onResult, so the refresh icon reflects the latest geocode.
     */
    private void showAddress() {
        this.binding.inputField8.setText(address);
    }



    /**
     * Asks the server whether the task can be closed. "Success" clears nextVisitFlag and shows the
     * submit button; any other text sets the flag to 1, hides the button and keeps the text as
     * visitReason.
     */
    private void closeTask(Integer taskId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                getApiService(TaskScheduleDetailFragment.this).getTaskClosingValidation(taskId).enqueue(new Callback<DataStringBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<DataStringBaseResponse> call, @NotNull Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(Call<DataStringBaseResponse> call, Response<DataStringBaseResponse> response) {
                        hideProgress();
                        DataStringBaseResponse res = response.body();
                        if (res != null && res.getStatus()){
                            if (res.getData().equals("Success")){
                                setNextVisitFlag(TaskScheduleDetailFragment.this, 0);
                                getCloseButton(TaskScheduleDetailFragment.this).setVisibility(View.VISIBLE);
                                showMessage(TaskScheduleDetailFragment.this, "Task closed Successfully.");
                            }else {
                                setNextVisitFlag(TaskScheduleDetailFragment.this, 1);
                                getCloseButton(TaskScheduleDetailFragment.this).setVisibility(View.GONE);
                                setVisitReason(TaskScheduleDetailFragment.this, res.getData());
                                showMessage(TaskScheduleDetailFragment.this, getCloseErrorMessage(TaskScheduleDetailFragment.this));
                            }
                        }else
                            AppUtils.showSnackbar(getBinding(TaskScheduleDetailFragment.this).constraintLayout, getString(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showSnackbar(getBinding(TaskScheduleDetailFragment.this).constraintLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }



    static Integer getComplaintStatusId(TaskScheduleDetailFragment fragment) {
        return fragment.complaintStatusId;
    }



    static void setMyCurrentLatitude(TaskScheduleDetailFragment fragment, double latitude) {
        fragment.myCurrentLatitude = latitude;
    }



    /**
     * Loading and filling the spinner happen in SkipReasonsLoadTask.
     */
    private void populateStatusSpinner(String clientId, Spinner complaintSubStatusSpinner) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new SkipReasonsLoadTask(this, clientId, complaintSubStatusSpinner));
    }



    /**
     * The request and its answer are handled in SubmitNextScheduleTask, which also gets the status
     * type.
     */
    private void addNextTask(SubmitAddNextTaskScheduleModel submitAddNextTaskScheduleModel, int statusType) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new SubmitNextScheduleTask(this, submitAddNextTaskScheduleModel, statusType));
    }



    static String getAddress(TaskScheduleDetailFragment fragment) {
        return fragment.address;
    }



    static void setMyCurrentLongitude(TaskScheduleDetailFragment fragment, double longitude) {
        fragment.myCurrentLongitude = longitude;
    }



    /**
     * Reloads report and done states. It clears reportFormList, stores the status ids, colours
     * buttons green whose step is done, and decides the report chips. With the tab index, previous
     * report id and report type all 0 (their defaults), it shows the parcel's own reports; with
     * tab index 2 it fetches the outlet-type reports.
     */
    private void loadTaskStatus(Integer statusId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                getApiService(TaskScheduleDetailFragment.this).getTaskReportsStatus(statusId).enqueue(new Callback<TaskStatusAndReportStatusBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<TaskStatusAndReportStatusBaseResponse> call, @NotNull Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(Call<TaskStatusAndReportStatusBaseResponse> call, Response<TaskStatusAndReportStatusBaseResponse> response) {
                        hideProgress();
                        getReportFormList(TaskScheduleDetailFragment.this).clear();
                        TaskStatusAndReportStatusBaseResponse body = response.body();

                        if (response.code() == 401 || response.code() == 500) {
                            try {
                                if (response.errorBody() != null) {
                                    JSONObject jObjError = new JSONObject(response.errorBody().string());
                                    AppUtils.showSnackbar(getBinding(TaskScheduleDetailFragment.this).constraintLayout, jObjError.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        if (body != null && body.getStatus()) {
                            if (body.getData() != null) {
                                TaskStatusAndReportStatusDataModel data = body.getData();
                                if (data != null) {
                                    setTaskStatus(TaskScheduleDetailFragment.this, data.status);
                                    // Also sets complaintStatus2, which the End Task and
                                    // next-visit checks read.
                                    setComplaintStatusId(TaskScheduleDetailFragment.this, data.complaintStatus);
                                    setClientStatusDone(TaskScheduleDetailFragment.this, data.clientStatus);
                                    setNextVisitId(TaskScheduleDetailFragment.this, data.nextVisitId);
                                    setQuotationReportId(TaskScheduleDetailFragment.this, data.quotationReportId);
                                    setServiceInvoiceReportId(TaskScheduleDetailFragment.this, data.serviceInvoiceReportId);

                                    // Green marks a finished step: the complaint status once a
                                    // status is recorded.
                                    if (getComplaintNumber(TaskScheduleDetailFragment.this) != null && !getComplaintNumber(TaskScheduleDetailFragment.this).isEmpty() && getComplaintStatusId(TaskScheduleDetailFragment.this) > 0)
                                        getBinding(TaskScheduleDetailFragment.this).actionButton5.setBackgroundColor(requireContext().getResources().getColor(R.color.green_300));

                                    if (getStatusFlag(TaskScheduleDetailFragment.this) == 1 && getComplaintStatusId(TaskScheduleDetailFragment.this) == 0)
                                        getBinding(TaskScheduleDetailFragment.this).actionButton12.setBackgroundColor(requireContext().getResources().getColor(R.color.green_300));

                                    if (getSubStatusId(TaskScheduleDetailFragment.this) == 1 && getSkipReasonId(TaskScheduleDetailFragment.this) != 0)
                                        getBinding(TaskScheduleDetailFragment.this).actionButton2.setBackgroundColor(requireContext().getResources().getColor(R.color.green_300));

                                    // The client-status button turns green only when the outlet's
                                    // type value exceeds 2.
                                    if (getAssetOwnerId(TaskScheduleDetailFragment.this) == 1 && getReportCount(TaskScheduleDetailFragment.this) > 2)
                                            getBinding(TaskScheduleDetailFragment.this).actionButton24.setBackgroundColor(requireContext().getResources().getColor(R.color.green_300));

                                    if (getComplaintTypeId(TaskScheduleDetailFragment.this) == 1 && getNextTaskStatusId(TaskScheduleDetailFragment.this) > 0)
                                        getBinding(TaskScheduleDetailFragment.this).actionButton15.setBackgroundColor(requireContext().getResources().getColor(R.color.green_300));

                                    if (getEndVisitId(TaskScheduleDetailFragment.this) == 1 && getVisitStatusId(TaskScheduleDetailFragment.this) > 0)
                                        getBinding(TaskScheduleDetailFragment.this).actionButton9.setBackgroundColor(requireContext().getResources().getColor(R.color.green_300));

                                    List<DynamicFormListModel> dynamicFormListModels = data.taskScheduleReports;
                                    if (dynamicFormListModels != null && !dynamicFormListModels.isEmpty()) {
                                        getReportFormList(TaskScheduleDetailFragment.this).addAll(data.taskScheduleReports);
                                    }
                                }

                                // Inside this branch the all-zero case cannot occur, so the inner
                                // check only passes for tab index 2 while nothing is being
                                // submitted.
                                if (getPendingAssetDetailsTabIndex(TaskScheduleDetailFragment.this) != 1 && (getPendingAssetDetailsTabIndex(TaskScheduleDetailFragment.this) != 0 || getPreviousReportId(TaskScheduleDetailFragment.this) != 0 || getReportTypeId(TaskScheduleDetailFragment.this) != 0)) {
                                    if ((getPendingAssetDetailsTabIndex(TaskScheduleDetailFragment.this) == 2 || getPendingAssetDetailsTabIndex(TaskScheduleDetailFragment.this) == 0 && getPreviousReportId(TaskScheduleDetailFragment.this) == 0 && getReportTypeId(TaskScheduleDetailFragment.this) == 0) && !isSubmitting(TaskScheduleDetailFragment.this)) {
                                        SubmitOutletTypeMappedReportsModel submitOutletTypeMappedReportsModel = new SubmitOutletTypeMappedReportsModel();
                                        submitOutletTypeMappedReportsModel.agentId = getAgentId(TaskScheduleDetailFragment.this);
                                        submitOutletTypeMappedReportsModel.outletId = getStoreId(TaskScheduleDetailFragment.this);
                                        submitOutletTypeMappedReportsModel.opportunityId = getReassignStatusId(TaskScheduleDetailFragment.this);
                                        callSubmitOutletTypeReports(TaskScheduleDetailFragment.this, submitOutletTypeMappedReportsModel);
                                    }
                                } else if (!isSubmitting(TaskScheduleDetailFragment.this) && getAgentScheduleTask(TaskScheduleDetailFragment.this).taskScheduleReports != null && !getAgentScheduleTask(TaskScheduleDetailFragment.this).taskScheduleReports.isEmpty()) {
                                    AppLogger.debug("onCreateView: reports are there ");
                                    showReportForms(TaskScheduleDetailFragment.this, getAgentScheduleTask(TaskScheduleDetailFragment.this).taskScheduleReports);
                                }
                            }
                        }else
                            AppUtils.showSnackbar(getBinding(TaskScheduleDetailFragment.this).constraintLayout, getString(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showSnackbar(getBinding(TaskScheduleDetailFragment.this).constraintLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }



    /**
     * Sends the complaint status and on success reloads the task status with the id held in
     * taskStatusId.
     */
    private void updateComplaintStatus(SubmitComplaintStatusModel submitComplaintStatusModel) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                getApiService(TaskScheduleDetailFragment.this).updateTaskComplaintStatus(submitComplaintStatusModel).enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<DataIntegerBaseResponse> call, @NotNull Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
                        hideProgress();
                        DataIntegerBaseResponse body = response.body();

                        if (response.code() == 401 || response.code() == 403 || response.code() == 500) {
                            try {
                                if (response.errorBody() != null) {
                                    JSONObject jObjError = new JSONObject(response.errorBody().string());
                                    Toast.makeText(getActivity(), jObjError.getString("message"), Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        if (body != null && body.getStatus()) {
                            Toast.makeText(TaskScheduleDetailFragment.this.getActivity(), "Complaint Status Updated Successfully", Toast.LENGTH_LONG).show();
                            reloadTaskStatus(TaskScheduleDetailFragment.this, getTaskStatusId(TaskScheduleDetailFragment.this));
                        }else
                            AppUtils.showSnackbar(getBinding(TaskScheduleDetailFragment.this).constraintLayout, getString(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showSnackbar(getBinding(TaskScheduleDetailFragment.this).constraintLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }



    static String getClientStatusName(TaskScheduleDetailFragment fragment) {
        return fragment.clientStatusName;
    }



    static void setSelectedSubStatusId(TaskScheduleDetailFragment fragment, Integer selectedSubStatusId) {
        fragment.selectedSubStatusId = selectedSubStatusId;
    }

    private Integer invoiceStatusId;




    /**
     * Asks for the travel state: 1 shows actionButton14, 2 shows actionButton19, and with task
     * type 51 state 2 also shows actionButton4. No state at all is treated like state 2.
     */
    private void submitTravelTimeStatus(final SubmitTravelTimeReportStatusModel model) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                Call<TravelTimeReportStatusBaseResponse> call = apiService.submitTravelTimeReportStatus(model);
                call.enqueue(new ApiCallback<TravelTimeReportStatusBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<TravelTimeReportStatusBaseResponse> call, @NotNull Throwable t) {
                        dismissProgress();
                    }

                    @Override
                    public void onResponse(ApiCall<TravelTimeReportStatusBaseResponse> call, ApiResponse<TravelTimeReportStatusBaseResponse> response) {
                        dismissProgress();
                        TravelTimeReportStatusBaseResponse baseResponse = response.body();
                        if (baseResponse != null && baseResponse.status) {
                            travelTimeReportStatus = baseResponse.data;
                            if (travelTimeReportStatus != null) {
                                if (travelTimeReportStatus.status == 1) {
                                    binding.actionButton14.setVisibility(View.VISIBLE);
                                } else if (travelTimeReportStatus.status == 2) {
                                    binding.actionButton19.setVisibility(View.VISIBLE);
                                }
                                if (travelTimeReportStatus.status == 2 && taskType == 51) {
                                    binding.actionButton4.setVisibility(View.VISIBLE);
                                }

                            } else {
                                binding.actionButton19.setVisibility(View.VISIBLE);
                                if (taskType == 51) {
                                    binding.actionButton4.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noNetworkMessage));
                dismissProgress();
            }
        });

    }



    /**
     * Sends a skip reason; the model takes reason, comment, reasonId, commentId, which
     * onSkipReasonSubmit fills with the complaint number, reason text, task id and report id.
     * Success shows the next-visit section when subStatusId is 1, else closes the sheet with a
     * success dialog.
     */
    private void submitSkipReason(final String reason, final Integer reasonId, final String comment, final Integer commentId,
                                  final LinearLayout firstLayout, final LinearLayout showLayout, final LinearLayout hideLayoutOne, final LinearLayout hideLayoutTwo,
                                  final BottomSheetDialog bottomSheet) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                SubmitSkipReasonsModel submitSkipReasonsModel = new SubmitSkipReasonsModel(reason, comment, reasonId, commentId);
                Call<DataStringBaseResponse> call = apiService.submitComplaintSkip(submitSkipReasonsModel);
                call.enqueue(new ApiCallback<DataStringBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<DataStringBaseResponse> call, @NotNull Throwable t) {
                        dismissProgress();
                    }

                    @Override
                    public void onResponse(ApiCall<DataStringBaseResponse> call, ApiResponse<DataStringBaseResponse> response) {
                        dismissProgress();
                        AppLogger.debug("onResponse: %s", response);
                        DataStringBaseResponse baseResponse = response.body();
                        if (response.code() == 401 || response.code() == 403 || response.code() == 500) {
                            try {
                                if (response.errorBody() != null) {
                                    String jsonResponse = response.errorBody().string();
                                    JSONObject jsonObject = new JSONObject(jsonResponse);
                                    Toast.makeText(getActivity(), jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        if (baseResponse != null && baseResponse.getStatus()) {
                            Toast.makeText(getActivity(), "Skip Reason Submitted Successfully", Toast.LENGTH_SHORT).show();
                            if (subStatusId == 1) {
                                showLayout.setVisibility(View.VISIBLE);
                            } else {
                                bottomSheet.dismiss();
                                TaskScheduleDetailFragment.this.handleTaskEnd("Skip Reason Submitted Successfully", "", null);
                            }
                            hideLayoutOne.setVisibility(View.GONE);
                            hideLayoutTwo.setVisibility(View.GONE);
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noNetworkMessage));
                dismissProgress();
            }
        });
    }



    private void submitTravelTimerReport(final SubmitTravelTimerReportModel model) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                Call<DataStringBaseResponse> call = apiService.submitTravelTimeReport(model);
                call.enqueue(new ApiCallback<DataStringBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<DataStringBaseResponse> call, @NotNull Throwable t) {
                        dismissProgress();
                    }

                    @Override
                    public void onResponse(ApiCall<DataStringBaseResponse> call, ApiResponse<DataStringBaseResponse> response) {
                        dismissProgress();
                        DataStringBaseResponse baseResponse = response.body();
                        // The button swap runs before the answer is checked, so it happens whether
                        // or not the server accepts the report.
                        if (model.status == 1) {
                            binding.actionButton19.setVisibility(View.GONE);
                            binding.actionButton14.setVisibility(View.VISIBLE);
                        } else if (model.status == 2) {
                            binding.actionButton19.setVisibility(View.VISIBLE);
                            binding.actionButton14.setVisibility(View.GONE);
                            binding.actionButton4.setVisibility(View.GONE);
                        }
                        // Task type 51 shows actionButton4 only after starting travel; every other
                        // case hides it.
                        if (model.status == 1 && taskType == 51) {
                            binding.actionButton4.setVisibility(View.VISIBLE);
                        } else binding.actionButton4.setVisibility(View.GONE);
                        if (baseResponse != null && baseResponse.getStatus()) {
                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, "Travel Time Submitted successfully");

                        } else {
                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noNetworkMessage));
                dismissProgress();
            }
        });
    }



    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }



    // Closes the task only once the complaint status is updated and, if required, the next visit is submitted
    private void submitNextVisit(DialogInterface dialog, int which) {
        // One company ends through the closing check, the others through submitTaskStatus. Both
        // refuse while a complaint number has no status, then need no complaint, status 2 or a
        // next visit; for complaint "C1" with status 1 and nextVisitDone 0 the user sees "Please
        // Submit Next visit."
        if (companyName.equals("Admin@SampleCo")) {
            if (complaintNumber != null && !complaintNumber.isEmpty()) {
                if (complaintStatus2 == 0) {
                    AppUtils.showBoldSnackbarShort(binding.constraintLayout, "Please Update Complaint Status.");
                    return;
                }
            }
            if (complaintNumber == null || complaintNumber.isEmpty() || complaintStatus2 == 2 || nextVisitDone != 0) {
                submitTaskCompletion(taskId);
                // closeTask answers later, so nextVisitFlag here still holds the result of an
                // earlier closing check, such as the one run when Closed was picked.
                if (complaintStatusType == 2 && nextVisitFlag == 1) {
                    showAlertDialog(closeErrorMessage);
                }
                return;
            }
        } else {
            if (complaintNumber != null && !complaintNumber.isEmpty()) {
                if (complaintStatus2 == 0) {
                    AppUtils.showBoldSnackbarShort(binding.constraintLayout, "Please Update Complaint Status.");
                    return;
                }
            }
            if (complaintNumber == null || complaintNumber.isEmpty() || complaintStatus2 == 2 || nextVisitDone != 0) {
                submitTaskStatus();
                return;
            }
        }
        AppUtils.showBoldSnackbarShort(binding.constraintLayout, "Please Submit Next visit.");
    }

    private boolean isSpecialClient;



    /**
     * Applies the button rules for a new status after a successful update. The shared rules come
     * first, then each status case; most cases only turn buttons on, so buttons shown earlier stay
     * unless a case hides them.
     */
    private void updateVisibilityForStatus(int status) {
        // Show button23 only for statuses 0 and 9
        binding.actionButton23.setVisibility((status == 0 || status == 9) ? View.VISIBLE : View.GONE);


        if (checkInId == 1 && (status != 1)) {
            binding.actionButton22.setVisibility(View.VISIBLE);

        }else{
            binding.actionButton22.setVisibility(View.GONE);
            binding.linearLayout6.setVisibility(View.GONE);
        }

        // Log taskStatusChange and multipleReports
        AppLogger.log( "taskStatusChange: " + status +" multipleReports"+multipleReports+" "+  (status != 0 && status != 8 && status != 9 && status != 21));

        // Conditional visibility for reports
        if (multipleReports != 0 && status != 0 && status != 3 && status != 4 && status!=8 && status!=9 && status !=21 ) {
            binding.actionButton6.setVisibility(View.VISIBLE);
        }

        // Asset category check
        if (assetCategory != null && !assetCategory.isEmpty() && companyName.equalsIgnoreCase("Manager@Contoso")
                && status != 0) {
            binding.actionButton11.setVisibility(View.VISIBLE);
        }

        // Based on status, update visibility
        switch (status) {
            case 1: // Start
                binding.actionButton18.setVisibility(View.GONE);
                binding.actionButton21.setVisibility(View.GONE);

                if (dynamicFormId == 1) {
                    binding.actionButton2.setVisibility(View.VISIBLE);
                }
                if (assetOwnerId == 1) {
                    binding.actionButton24.setVisibility(View.VISIBLE);
                }
                if (statusId == 1) {
                    binding.actionButton12.setVisibility(View.VISIBLE);
                }
                // Single-report tasks with neither a linked nor a static report also show the
                // report chips.
                if (multipleReports == 0) {
                    binding.actionButton7.setVisibility(View.VISIBLE);
                    if (pendingOtpStatus==0) {
                        if (staticReportId ==0){
                            binding.textView5.setVisibility(View.VISIBLE);
                            binding.chipGroup.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (multipleReports != 0) {
                    binding.textView5.setVisibility(View.VISIBLE);
                    binding.chipGroup.setVisibility(View.VISIBLE);
                }
                if (complaintNumber != null && !complaintNumber.isEmpty()) {
                    binding.actionButton5.setVisibility(View.VISIBLE);
                    if (customerFeedback == 1){
                        binding.actionButton8.setVisibility(View.VISIBLE);
                    }
                }
                if (assetId2 != 0) {
                    if (amcRenewal == 1) {
                        binding.actionButton1.setVisibility(View.VISIBLE);
                    }
                }
                if (companyName.equals("Manager@Contoso")) {
                    if (clientType == 756) {
                        binding.actionButton15.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (complaintTypeId == 1) {
                        binding.actionButton15.setVisibility(View.VISIBLE);
                    }
                }
                if (campaignId == 1){
                    binding.actionButton9.setVisibility(View.VISIBLE);
                }
                if (opportunityId > 0) {
                    binding.actionButton13.setVisibility(View.VISIBLE);
                }
                if (partsConsumptionInvoiceReport == 1) {
                    binding.actionButton17.setVisibility(View.VISIBLE);
                }
                binding.actionButton3.setVisibility(View.GONE);
                binding.inputField6.setText(R.string.task_status_start);

                binding.actionButton10.setVisibility(View.GONE);
                binding.actionButton16.setVisibility(View.GONE);
                // Campaign reports are fetched only when the stored campaign flag is on and the
                // task's multipleReports value is 3.
                if (campaign !=0){
                    if (multipleReports==3) {
                        fetchCampaignsByOutlet(storeId);
                    }
                }
                break;

            case 2: // Completed
                binding.inputField6.setText(R.string.task_status_completed);
                binding.actionButton18.setVisibility(View.GONE);

                binding.actionButton21.setVisibility(View.GONE);

                binding.actionButton7.setVisibility(View.GONE);
                binding.actionButton16.setVisibility(View.GONE);
                binding.actionButton10.setVisibility(View.GONE);
                binding.actionButton3.setVisibility(View.GONE);
                break;

            case 3: // Cancelled
                binding.actionButton18.setVisibility(View.GONE);

                binding.actionButton21.setVisibility(View.GONE);

                binding.actionButton7.setVisibility(View.GONE);
                binding.actionButton3.setVisibility(View.GONE);
                binding.inputField6.setText(R.string.task_status_cancel);
                binding.actionButton10.setVisibility(View.GONE);
                binding.actionButton16.setVisibility(View.GONE);
                break;

            case 4: // Rescheduled
                binding.inputField6.setText(R.string.task_status_reschedule);
                binding.actionButton18.setVisibility(View.GONE);
                binding.actionButton21.setVisibility(View.GONE);
                binding.actionButton7.setVisibility(View.GONE);
                binding.actionButton3.setVisibility(View.GONE);
                binding.actionButton16.setVisibility(View.VISIBLE);
                binding.actionButton10.setVisibility(View.GONE);
                break;

            case 5: // Expired
                // One client resets the check-in/check-out report flag and returns to the dashboard; others open the report.
                if (companyName.equals("northbrew")) {
                    // Status 5 leaves this screen before its label is set; the label below only
                    // matters if navigation fails to replace the screen.
                    AppUtils.putHtcmcBoolean(getHostContext(), "isSimpleCheckInCheckOutReportEnded",false);
                    navController.navigate(
                            R.id.action_taskScheduleDetailFragment_to_dashboardFragment);
                } else {
                    navigateToReport();
                }
                binding.inputField6.setText(R.string.task_status_expired);
                if (multipleReports == 0) {
                    binding.actionButton7.setVisibility(View.VISIBLE);
                    if (pendingOtpStatus==0) {
                        if (staticReportId==0) {
                            binding.textView5.setVisibility(View.VISIBLE);
                            binding.chipGroup.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (multipleReports != 0) {
                    binding.textView5.setVisibility(View.VISIBLE);
                    binding.chipGroup.setVisibility(View.VISIBLE);
                }
                break;

            case 8: // Expired, actions still open
                binding.inputField6.setText(R.string.task_status_expired);
                binding.actionButton18.setVisibility(View.VISIBLE);
                binding.actionButton7.setVisibility(View.GONE);
                if (companyName.equals("Manager@Contoso")) {
                    if (clientType == 756) {
                        binding.actionButton15.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (complaintTypeId == 1) {
                        binding.actionButton15.setVisibility(View.VISIBLE);
                    }
                }
                if (campaignId == 1){
                    binding.actionButton9.setVisibility(View.VISIBLE);
                }
                if (opportunityId > 0) {
                    binding.actionButton13.setVisibility(View.VISIBLE);
                }
                if (partsConsumptionInvoiceReport == 1) {
                    binding.actionButton17.setVisibility(View.VISIBLE);
                }
                binding.actionButton16.setVisibility(View.VISIBLE);
                binding.actionButton10.setVisibility(View.VISIBLE);
                binding.actionButton3.setVisibility(View.VISIBLE);
                break;

            case 9: // Leave for client
                binding.inputField6.setText(R.string.leave_for_client_btn_task_schedule);
                binding.actionButton18.setVisibility(View.VISIBLE);
                binding.actionButton10.setVisibility(View.GONE);
                binding.actionButton7.setVisibility(View.GONE);
                binding.actionButton10.setVisibility(View.GONE);
                binding.actionButton16.setVisibility(View.VISIBLE);
                binding.actionButton3.setVisibility(View.VISIBLE);
                break;

            case 11: // Quotation Sent
                binding.inputField6.setText(R.string.task_status_quotation_sent);
                binding.actionButton18.setVisibility(View.GONE);
                if (multipleReports == 0) {
                    binding.actionButton7.setVisibility(View.VISIBLE);
                    if (pendingOtpStatus==0) {
                        if (staticReportId==0) {
                            binding.textView5.setVisibility(View.VISIBLE);
                            binding.chipGroup.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (multipleReports != 0) {
                    binding.textView5.setVisibility(View.VISIBLE);
                    binding.chipGroup.setVisibility(View.VISIBLE);
                }
                if (complaintNumber != null && !complaintNumber.isEmpty()) {
                    binding.actionButton5.setVisibility(View.VISIBLE);
                    if (customerFeedback == 1){
                        binding.actionButton8.setVisibility(View.VISIBLE);
                    }
                }
                if (companyName.equals("Manager@Contoso")) {
                    if (clientType == 756) {
                        binding.actionButton15.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (complaintTypeId == 1) {
                        binding.actionButton15.setVisibility(View.VISIBLE);
                    }
                }
                if (campaignId == 1){
                    binding.actionButton9.setVisibility(View.VISIBLE);
                }
                if (opportunityId > 0) {
                    binding.actionButton13.setVisibility(View.VISIBLE);
                }
                if (partsConsumptionInvoiceReport == 1) {
                    binding.actionButton17.setVisibility(View.VISIBLE);
                }
                if (dynamicFormId == 1) {
                    binding.actionButton2.setVisibility(View.VISIBLE);
                }
                if (assetOwnerId == 1) {
                    binding.actionButton24.setVisibility(View.VISIBLE);
                }
                if (statusId == 1) {
                    binding.actionButton12.setVisibility(View.VISIBLE);
                }
                if (assetId2 != 0) {
                    if (amcRenewal == 1) {
                        binding.actionButton1.setVisibility(View.VISIBLE);
                    }
                }
                binding.actionButton16.setVisibility(View.GONE);
                binding.actionButton21.setVisibility(View.GONE);
                binding.actionButton10.setVisibility(View.GONE);
                binding.actionButton3.setVisibility(View.GONE);
                break;

            case 12: // Quotation Approved
                binding.inputField6.setText(R.string.task_status_quotation_approved);
                binding.actionButton18.setVisibility(View.GONE);
                if (multipleReports == 0) {
                    binding.actionButton7.setVisibility(View.VISIBLE);
                    if (pendingOtpStatus==0) {
                        if (staticReportId==0) {
                            binding.textView5.setVisibility(View.VISIBLE);
                            binding.chipGroup.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (multipleReports != 0) {
                    binding.textView5.setVisibility(View.VISIBLE);
                    binding.chipGroup.setVisibility(View.VISIBLE);
                }
                if (complaintNumber != null && !complaintNumber.isEmpty()) {
                    binding.actionButton5.setVisibility(View.VISIBLE);
                    if (customerFeedback == 1){
                        binding.actionButton8.setVisibility(View.VISIBLE);
                    }
                }
                if (companyName.equals("Manager@Contoso")) {
                    if (clientType == 756) {
                        binding.actionButton15.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (complaintTypeId == 1) {
                        binding.actionButton15.setVisibility(View.VISIBLE);
                    }
                }
                if (campaignId == 1){
                    binding.actionButton9.setVisibility(View.VISIBLE);
                }
                if (opportunityId > 0) {
                    binding.actionButton13.setVisibility(View.VISIBLE);
                }
                if (partsConsumptionInvoiceReport == 1) {
                    binding.actionButton17.setVisibility(View.VISIBLE);
                }
                if (dynamicFormId == 1) {
                    binding.actionButton2.setVisibility(View.VISIBLE);
                }
                if (assetOwnerId == 1) {
                    binding.actionButton24.setVisibility(View.VISIBLE);
                }
                if (statusId == 1) {
                    binding.actionButton12.setVisibility(View.VISIBLE);
                }
                if (assetId2 != 0) {
                    if (amcRenewal == 1) {
                        binding.actionButton1.setVisibility(View.VISIBLE);
                    }
                }
                binding.actionButton16.setVisibility(View.GONE);
                binding.actionButton10.setVisibility(View.GONE);
                binding.actionButton3.setVisibility(View.GONE);
                break;

            case 13: // Quotation Rejected
                binding.inputField6.setText(R.string.task_status_quotation_rejected);
                binding.actionButton18.setVisibility(View.GONE);
                if (multipleReports == 0) {
                    binding.actionButton7.setVisibility(View.VISIBLE);
                    if (pendingOtpStatus==0) {
                        if (staticReportId==0) {
                            binding.textView5.setVisibility(View.VISIBLE);
                            binding.chipGroup.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (multipleReports != 0) {
                    binding.textView5.setVisibility(View.VISIBLE);
                    binding.chipGroup.setVisibility(View.VISIBLE);
                }
                if (complaintNumber != null && !complaintNumber.isEmpty()) {
                    binding.actionButton5.setVisibility(View.VISIBLE);
                    if (customerFeedback == 1){
                        binding.actionButton8.setVisibility(View.VISIBLE);
                    }
                }
                if (companyName.equals("Manager@Contoso")) {
                    if (clientType == 756) {
                        binding.actionButton15.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (complaintTypeId == 1) {
                        binding.actionButton15.setVisibility(View.VISIBLE);
                    }
                }
                if (campaignId == 1){
                    binding.actionButton9.setVisibility(View.VISIBLE);
                }
                if (opportunityId > 0) {
                    binding.actionButton13.setVisibility(View.VISIBLE);
                }
                if (partsConsumptionInvoiceReport == 1) {
                    binding.actionButton17.setVisibility(View.VISIBLE);
                }
                if (dynamicFormId == 1) {
                    binding.actionButton2.setVisibility(View.VISIBLE);
                }
                if (assetOwnerId == 1) {
                    binding.actionButton24.setVisibility(View.VISIBLE);
                }
                if (statusId == 1) {
                    binding.actionButton12.setVisibility(View.VISIBLE);
                }
                if (assetId2 != 0) {
                    if (amcRenewal == 1) {
                        binding.actionButton1.setVisibility(View.VISIBLE);
                    }
                }
                binding.actionButton16.setVisibility(View.GONE);
                binding.actionButton21.setVisibility(View.GONE);
                binding.actionButton10.setVisibility(View.GONE);
                binding.actionButton3.setVisibility(View.GONE);
                break;

            // Status 51 hides every task action, including the report chips.
            case 51: // Hide all task actions
                binding.textView5.setVisibility(View.GONE);
                binding.actionButton15.setVisibility(View.GONE);
                binding.actionButton13.setVisibility(View.GONE);
                binding.actionButton1.setVisibility(View.GONE);
                binding.chipGroup.setVisibility(View.GONE);
                binding.actionButton9.setVisibility(View.GONE);
                binding.actionButton17.setVisibility(View.GONE);
                binding.actionButton12.setVisibility(View.GONE);
                binding.actionButton5.setVisibility(View.GONE);
                binding.actionButton2.setVisibility(View.GONE);
                binding.actionButton24.setVisibility(View.GONE);
                binding.actionButton11.setVisibility(View.GONE);
                binding.actionButton7.setVisibility(View.GONE);
                binding.actionButton8.setVisibility(View.GONE);
                binding.actionButton6.setVisibility(View.GONE);
                binding.actionButton18.setVisibility(View.GONE);
                binding.actionButton16.setVisibility(View.GONE);
                binding.actionButton10.setVisibility(View.GONE);
                binding.actionButton21.setVisibility(View.GONE);
                binding.actionButton3.setVisibility(View.GONE);
                break;
        }
    }



    /*
     * Opens the screen of the selected static report, or the dynamic form when a
     * dynamic report is selected; falls back to the dashboard otherwise.
     */
    private void navigateToReport() {
        AppLogger.log("tasksLinkingToStaticReports: " + staticReportId + " reportId " + pendingOtpStatus + " " + dynamicReportId);
        // A nonzero static report id picks a fixed screen; each gets the task id, store id and
        // multipleReports, with isTaskOrOutletVisit 1 except 2 for reports 25 and 26. Numbers
        // without a branch, such as 7, go to the dashboard.
        if (staticReportId != 0) {
            Bundle args;
            if (staticReportId == 1) {
                args = new Bundle();
                args.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
                args.putString("storeId", agentScheduleTask.getClientId());
                args.putInt("isMultipleReports", multipleReports);
                args.putInt("isTaskOrOutletVisit", 1);
                AppLogger.log("onResponse: task id  " + agentScheduleTask.getTaskId() + " store ID " + agentScheduleTask.getClientId());
                navController.navigate(R.id.action_taskScheduleDetailFragment_to_meetingPointReportFragment, args);
            } else if (staticReportId == 2) {
                args = new Bundle();
                args.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
                args.putString("storeId", agentScheduleTask.getClientId());
                args.putInt("isMultipleReports", multipleReports);
                args.putInt("isTaskOrOutletVisit", 1);
                navController.navigate(R.id.action_taskScheduleDetailFragment_to_retailerStoreFragment, args);
            } else if (staticReportId == 3) {
                args = new Bundle();
                args.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
                args.putString("storeId", agentScheduleTask.getClientId());
                args.putString("storeName", agentScheduleTask.getClientName());
                args.putInt("isMultipleReports", multipleReports);
                args.putInt("isTaskOrOutletVisit", 1);
                args.putString("titleName", getString(R.string.survey_title));
                navController.navigate(R.id.action_taskScheduleDetailFragment_to_RMSurveyFragment, args);
            } else if (staticReportId == 4) {
                args = new Bundle();
                args.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
                args.putString("storeId", agentScheduleTask.getClientId());
                args.putString("storeName", agentScheduleTask.getClientName());
                args.putInt("isMultipleReports", multipleReports);
                args.putInt("isTaskOrOutletVisit", 1);
                args.putString("titleName", getString(R.string.sales_visit_report_title));
                navController.navigate(R.id.action_taskScheduleDetailFragment_to_liebherrStoreMasterDataFragment, args);
            } else if (staticReportId == 5) {
                args = new Bundle();
                args.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
                args.putString("storeId", agentScheduleTask.getClientId());
                args.putString("storeName", agentScheduleTask.getClientName());
                args.putInt("reportId", agentScheduleTask.getReportId());
                args.putInt("isOTPCheckStatus", agentScheduleTask.getOtpCheck());
                args.putInt("isNextVisitStatus", agentScheduleTask.getNextVisit());
                args.putString("complaintNumber", agentScheduleTask.getComplaintNumber());
                args.putString("titleName", getString(R.string.marketing_form_report_title));
                args.putInt("isMultipleReports", multipleReports);
                args.putInt("isTaskOrOutletVisit", 1);
                navController.navigate(R.id.action_taskScheduleDetailFragment_to_marketingFormReportFragment, args);
            } else if (staticReportId == 6) {
                Bundle bundle = new Bundle();
                bundle.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
                bundle.putString("storeId", agentScheduleTask.getClientId());
                bundle.putString("storeName", agentScheduleTask.getClientName());
                bundle.putInt("isMultipleReports", multipleReports);
                bundle.putInt("isTaskOrOutletVisit", 1);
                navController.navigate(R.id.action_taskScheduleDetailFragment_to_merchandiserSurveyReportFragment, bundle);
            } else if (staticReportId == 8) {
                args = new Bundle();
                args.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
                args.putString("storeId", agentScheduleTask.getClientId());
                args.putString("storeName", agentScheduleTask.getClientName());
                args.putInt("isMultipleReports", multipleReports);
                args.putString("titleName", getString(R.string.planogram_main_acitivity_survey));
                args.putInt("isTaskOrOutletVisit", 1);
                navController.navigate(R.id.action_taskScheduleDetailFragment_to_planogramSurveyFragment, args);
            } else if (staticReportId == 9) {
                args = new Bundle();
                args.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
                args.putString("storeId", agentScheduleTask.getClientId());
                args.putString("storeName", agentScheduleTask.getClientName());
                args.putInt("isMultipleReports", multipleReports);
                args.putString("titleName", getString(R.string.availability_check_main_acitivity_survey));
                args.putInt("isTaskOrOutletVisit", 1);
                navController.navigate(R.id.action_taskScheduleDetailFragment_to_availabilityCheckSurveyFragment, args);
            } else if (staticReportId == 10) {
                args = new Bundle();
                args.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
                args.putString("storeId", agentScheduleTask.getClientId());
                args.putString("storeName", agentScheduleTask.getClientName());
                args.putInt("isMultipleReports", multipleReports);
                args.putString("titleName", getString(R.string.share_of_self_main_acitivity_survey));
                args.putInt("isTaskOrOutletVisit", 1);
                navController.navigate(R.id.action_taskScheduleDetailFragment_to_shapeOfSelfSurveyFragment, args);
            } else if (staticReportId == 11) {
                args = new Bundle();
                args.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
                args.putString("storeId", agentScheduleTask.getClientId());
                args.putString("storeName", agentScheduleTask.getClientName());
                args.putInt("isMultipleReports", multipleReports);
                args.putString("titleName", getString(R.string.price_check_main_acitivity_survey));
                args.putInt("isTaskOrOutletVisit", 1);
                navController.navigate(R.id.action_taskScheduleDetailFragment_to_priceCheckSurveyFragment, args);
            } else if (staticReportId == 12) {
                args = new Bundle();
                args.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
                args.putString("storeId", agentScheduleTask.getClientId());
                args.putString("storeName", agentScheduleTask.getClientName());
                args.putInt("isMultipleReports", multipleReports);
                args.putString("titleName", getString(R.string.expire_check_main_acitivity_survey));
                args.putInt("isTaskOrOutletVisit", 1);
                navController.navigate(R.id.action_taskScheduleDetailFragment_to_expiryCheckSurveyFragment, args);
            } else if (staticReportId == 13) {
                args = new Bundle();
                args.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
                args.putString("storeId", agentScheduleTask.getClientId());
                args.putString("storeName", agentScheduleTask.getClientName());
                args.putInt("isMultipleReports", multipleReports);
                args.putString("titleName", getString(R.string.inventory_main_acitivity_survey));
                args.putInt("isTaskOrOutletVisit", 1);
                navController.navigate(R.id.action_taskScheduleDetailFragment_to_inventorySurveyFragment, args);
            } else if (staticReportId == 14) {
                args = new Bundle();
                args.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
                args.putString("storeId", agentScheduleTask.getClientId());
                args.putString("storeName", agentScheduleTask.getClientName());
                args.putInt("isMultipleReports", multipleReports);
                args.putInt("isTaskOrOutletVisit", 1);
                args.putString("titleName", getString(R.string.sales_report_title));
                navController.navigate(R.id.action_taskScheduleDetailFragment_to_viewSalesStockOutFrament, args);
            } else if (staticReportId == 15) {
                args = new Bundle();
                args.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
                args.putString("storeId", agentScheduleTask.getClientId());
                args.putString("storeName", agentScheduleTask.getClientName());
                args.putInt("ReportType", 1);
                args.putInt("isMultipleReports", multipleReports);
                args.putInt("isTaskOrOutletVisit", 1);
                navController.navigate(R.id.action_taskScheduleDetailFragment_to_prospectiveAndRetailerReportFragment, args);
            } else if (staticReportId == 16) {
                args = new Bundle();
                args.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
                args.putString("storeId", agentScheduleTask.getClientId());
                args.putString("storeName", agentScheduleTask.getClientName());
                args.putInt("ReportType", 2);
                args.putInt("isMultipleReports", multipleReports);
                args.putInt("isTaskOrOutletVisit", 1);
                navController.navigate(R.id.action_taskScheduleDetailFragment_to_prospectiveAndRetailerReportFragment, args);
            } else if (staticReportId == 17) {
                args = new Bundle();
                args.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
                args.putString("storeId", agentScheduleTask.getClientId());
                args.putString("storeName", agentScheduleTask.getClientName());
                args.putInt("isMultipleReports", multipleReports);
                args.putInt("isTaskOrOutletVisit", 1);
                navController.navigate(R.id.action_taskScheduleDetailFragment_to_masafiSurveyReportFragment, args);
            } else if (staticReportId == 18) {
                args = new Bundle();
                args.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
                args.putString("storeId", agentScheduleTask.getClientId());
                args.putString("storeName", agentScheduleTask.getClientName());
                args.putInt("isMultipleReports", multipleReports);
                args.putInt("isTaskOrOutletVisit", 1);
                args.putString("titleName", getString(R.string.opening_stock_tem21));
                navController.navigate(R.id.action_taskScheduleDetailFragment_to_viewOpeningStockFragment, args);
            } else if (staticReportId == 19) {
                args = new Bundle();
                args.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
                args.putString("storeId", agentScheduleTask.getClientId());
                args.putString("storeName", agentScheduleTask.getClientName());
                args.putInt("isMultipleReports", multipleReports);
                args.putInt("isTaskOrOutletVisit", 1);
                args.putString("titleName", getString(R.string.stock_in));
                navController.navigate(R.id.action_taskScheduleDetailFragment_to_viewSalesStockInFragment, args);
            } else if (staticReportId == 20) {
                args = new Bundle();
                args.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
                args.putString("storeId", agentScheduleTask.getClientId());
                args.putString("storeName", agentScheduleTask.getClientName());
                args.putInt("isMultipleReports", multipleReports);
                args.putInt("isTaskOrOutletVisit", 1);
                args.putString("titleName", getString(R.string.sample_given));
                navController.navigate(R.id.action_taskScheduleDetailFragment_to_viewSampleGivenFragment, args);
            } else if (staticReportId == 21) {
                args = new Bundle();
                args.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
                args.putString("storeId", agentScheduleTask.getClientId());
                args.putString("storeName", agentScheduleTask.getClientName());
                args.putInt("isMultipleReports", multipleReports);
                args.putInt("assetId", agentScheduleTask.assetId);
                args.putInt("reportType", 3);
                args.putInt("isTaskOrOutletVisit", 1);
                args.putString("titleName", getString(R.string.parts_indent_report));
                navController.navigate(R.id.action_taskScheduleDetailFragment_to_partsIndentReportFragment, args);
            } else if (staticReportId == 23) {
                args = new Bundle();
                args.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
                args.putString("storeId", agentScheduleTask.getClientId());
                args.putString("storeName", agentScheduleTask.getClientName());
                args.putInt("isMultipleReports", multipleReports);
                args.putString("customerMailId", agentScheduleTask.email);
                args.putString("customerNumber", agentScheduleTask.phoneNum);
                args.putString("customerName", agentScheduleTask.contactName);
                args.putInt("isTaskOrOutletVisit", 1);
                args.putString("titleName", getString(R.string.customer_contact_details_title));
                navController.navigate(R.id.action_taskScheduleDetailFragment_to_customerContactDetailsFragment, args);
            } else if (staticReportId == 25) {
                args = new Bundle();
                args.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
                args.putString("storeId", agentScheduleTask.getClientId());
                args.putString("storeName", agentScheduleTask.getClientName());
                args.putInt("isMultipleReports", multipleReports);
                args.putInt("reportType", 1);
                args.putInt("isTaskOrOutletVisit", 2);
                args.putString("titleName", getString(R.string.collection_report_title));
                navController.navigate(R.id.action_taskScheduleDetailFragment_to_moneyCollectionAgreementAndInvoiceFragment, args);
            } else if (staticReportId == 26) {
                args = new Bundle();
                args.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
                args.putString("storeId", agentScheduleTask.getClientId());
                args.putString("storeName", agentScheduleTask.getClientName());
                args.putInt("isMultipleReports", multipleReports);
                args.putInt("contactId", agentScheduleTask.contactId);
                args.putInt("routeId", agentScheduleTask.routeId);
                args.putString("customerNumber", agentScheduleTask.phoneNum);
                args.putString("customerName", agentScheduleTask.contactName);
                args.putInt("isTaskOrOutletVisit", 2);
                args.putString("titleName", getString(R.string.doctor_meeting_report_title));
                navController.navigate(R.id.action_taskScheduleDetailFragment_to_doctorZalveVelFragment, args);
            } else if (staticReportId == 999) {
                args = new Bundle();
                args.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
                args.putString("storeId", agentScheduleTask.getClientId());
                args.putString("storeName", agentScheduleTask.getClientName());
                args.putInt("isMultipleReports", multipleReports);
                args.putInt("checkListId", checkListReportId);
                args.putInt("isTaskOrOutletVisit", 1);
                args.putString("titleName", reportName);
                // Checklist id 0 opens the main checklist list; any other id opens that checklist.
                if (checkListReportId == 0) {
                    navController.navigate(R.id.action_taskScheduleDetailFragment_to_checkListMainReportFragment, args);
                } else {
                    navController.navigate(R.id.action_taskScheduleDetailFragment_to_checkListReportFragment, args);
                }
            } else {
                navController.navigate(R.id.action_taskScheduleDetailFragment_to_dashboardFragment);
            }
        } else if (pendingOtpStatus == 0 && dynamicReportId == 0) {
            navController.navigate(R.id.action_taskScheduleDetailFragment_to_dashboardFragment);
        } else {
            Bundle bundle1 = new Bundle();
            bundle1.putParcelable("taskScheduleData", agentScheduleTask);
            // The dynamic report id is passed only when the task has no linked report of its own.
            if (pendingOtpStatus == 0)
                bundle1.putInt("dynamicReportId", dynamicReportId);
            bundle1.putInt("taskType", taskType);
            bundle1.putInt("isMultipleReports", multipleReports);
            bundle1.putInt("isTaskOrOutletVisit", 1);
            bundle1.putString("reportName", reportName);
            bundle1.putString("dynamicFormType", "AutoFill");
            navController.navigate(R.id.action_taskScheduleDetailFragment_to_taskScheduleDynamicFormFragment, bundle1);
        }
    }



    static String getPreviousSubStatusName(TaskScheduleDetailFragment fragment) {
        return fragment.previousSubStatusName;
    }



    static void setTravelTimeReportStatus(TaskScheduleDetailFragment fragment, TravelTimeReportStatusDataModel status) {
        fragment.travelTimeReportStatus = status;
    }



    // Takes over the chosen form's report ids and opens the matching report.
    private void applySelectedReport(DynamicFormListModel model) {
        // The chosen form's ids replace the task's, so navigateToReport opens the chosen report.
        reportName = model.getReportName();
        dynamicReportId = model.getReportId();
        staticReportId = model.staticReportId;
        checkListReportId = model.checkListReportId;
        navigateToReport();
        AppLogger.log("onItemSelected: Report Name 2 " + reportName + "   id " + dynamicReportId);
    }

    private boolean isFileUploaded;



    /**
     * Makes API call updating task status in server
     *
     */
    private void submitEndVisit(UpdateTaskStatusModel updateTaskStatusModel, String key) {
        // On success, any status other than 51, with endVisitId not 51, reapplies the button rules
        // for that status; for example status 5 navigates on and status 3 shows the cancelled
        // state. Status 51 shows the "EndVisit" dialog, whose OK goes to the dashboard.
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                getApiService(TaskScheduleDetailFragment.this).updateTaskStatus(updateTaskStatusModel).enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onResponse(@NotNull Call<DataIntegerBaseResponse> call, @NotNull Response<DataIntegerBaseResponse> response) {
                        hideProgress();
                        DataIntegerBaseResponse responseBody = response.body();
                        int statusCode = response.code();

                        // Retrofit gives a null body for these codes, so the no-data message
                        // follows the server's message.
                        if (statusCode == 401 || statusCode == 500) {
                            try {
                                if (response.errorBody() != null) {
                                    String errorBody = response.errorBody().string();
                                    JSONObject jsonObject = new JSONObject(errorBody);
                                    AppUtils.showMessage(getBinding(TaskScheduleDetailFragment.this).rootLayout, jsonObject.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();

                            }
                        }

                        //Check status and navigate based on the updated status
                        if (responseBody != null && responseBody.getStatus()) {
                            responseBody.getData();
                            if (updateTaskStatusModel.status != 51 && getEndVisitId(TaskScheduleDetailFragment.this).intValue() != 51) {
                                callOnStatusUpdated(TaskScheduleDetailFragment.this, updateTaskStatusModel.status);
                            } else {
                                //navigate to success
                                callShowSuccessScreen(TaskScheduleDetailFragment.this, "End Visit Submitted Successfully", "EndVisit", null);
                            }
                        } else {
                            AppUtils.showMessage(getBinding(TaskScheduleDetailFragment.this).rootLayout, getString(R.string.noDataError));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<DataIntegerBaseResponse> call, @NotNull Throwable t) {
                        hideProgress();
                    }
                });

            }

            @Override
            public void onDisconnected() {
                AppUtils.showMessage(getBinding(TaskScheduleDetailFragment.this).rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });


    }



    static void callHandleResult(TaskScheduleDetailFragment fragment, String result) {
        fragment.handleResult(result);
    }



    /**
     * Stores the selected report and opens it
     */
    private void onReportSelected(DynamicFormListModel dynamicFormListModel) {
        reportName = dynamicFormListModel.getReportName();
        dynamicReportId = dynamicFormListModel.getReportId();
        staticReportId = dynamicFormListModel.staticReportId;
        // Differs from applySelectedReport only in taking checkListReportTypeId as the checklist
        // id.
        checkListReportId = dynamicFormListModel.checkListReportTypeId;
        navigateToReport();
        AppLogger.log("onItemSelected: Report Name 2 " + reportName + "   id " + dynamicReportId);
    }



    private void showUpdateAssetDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.update_asset_bottom_dialog, null);
        // Kept in a field so loadAssetOwners can fill it and onAssetSubmitClick can read it.
        assetSpinner = dialogView.findViewById(R.id.spinnerAsset);
        Button btnSubmit = dialogView.findViewById(R.id.btnSubmit);

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireActivity());
        bottomSheetDialog.setContentView(dialogView);
        // The asset owners are loaded for storeId and the current coordinates before the sheet is
        // shown. Until a fix arrives, those coordinates can still be 0.0, 0.0.
        loadAssetOwners(storeId, latitude, longitude);
        // The submit button checks the selection; the sheet stays open until an asset is chosen.
        btnSubmit.setOnClickListener(v -> onAssetSubmitClick(bottomSheetDialog, v));

        bottomSheetDialog.show();
    }



    static boolean getIsFileUploaded(TaskScheduleDetailFragment fragment) {
        return fragment.isFileUploaded;
    }



    static void callHandleLocationResult(TaskScheduleDetailFragment fragment, double latitude, double longitude, double distance, Integer radius) {
        fragment.handleLocationResult(latitude, longitude, distance, radius);
    }



    /**
     * Skips silently without fine location. Results arrive on the looper of the calling thread;
     * the settings task runs this listener on the main thread.
     */
    private void requestLocationUpdates(com.google.android.gms.location.LocationSettingsResponse locationHandler) {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        contactPersonView.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
    }



    /**
     * Links the chosen asset to the task; success shows the "EndVisit" dialog, whose OK goes to
     * the dashboard.
     */
    private void updateAsset(UpdateAssetModel updateAssetModel) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                getApiService(TaskScheduleDetailFragment.this).updateAssetInTask(updateAssetModel).enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
                        hideProgress();
                        DataIntegerBaseResponse responseBody = response.body();
                        if (responseBody != null && responseBody.getStatus()) {
                            //Call success screen
                            callShowSuccessScreen(TaskScheduleDetailFragment.this, "Asset Updated Successfully", "EndVisit", null);
                        } else {
                            AppUtils.showMessage(getBinding(TaskScheduleDetailFragment.this).rootLayout, getString(R.string.noDataError));
                        }
                    }

                    @Override
                    public void onFailure(Call<DataIntegerBaseResponse> call, @NotNull Throwable t) {
                        hideProgress();
                    }
                });

            }

            @Override
            public void onDisconnected() {
                AppUtils.showMessage(getBinding(TaskScheduleDetailFragment.this).rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });

    }



    static Integer getAssetStatusId(TaskScheduleDetailFragment fragment) {
        return fragment.assetStatusId;
    }



    static void callShowReportForms(TaskScheduleDetailFragment fragment, List list) {
        fragment.showReportForms(list);
    }



    /**
     * The cast assumes every exception passed in is a com.google.android.gms.common.api.ApiException. Any other type throws
     * ClassCastException.
     */
    private static void handleApiException(Exception e) {
        ((com.google.android.gms.common.api.ApiException) e).getStatusCode();
    }



    /**
     * Sends the end-of-task status after a connection check, with coordinates rounded to seven
     * decimals and passed longitude first. validateGeoPunch calls it with 2, agentId, taskId and
     * clientId. Success goes to the dashboard when pendingTabIndex is 0, else through the success
     * dialog.
     */
    private void submitTaskStatus(Integer taskStatus, String taskStatusText, Integer subStatus, String subStatusText, double latitude, double longitude) {
        showProgress();
        // Unlike submitEndVisit and updateAsset, this connection check is given requireActivity() rather than
        // getActivity().
        NetworkUtils.checkConnection(requireActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                String latLongObj = getDecimalFormat(TaskScheduleDetailFragment.this).format(latitude);
                String lonLangObj = getDecimalFormat(TaskScheduleDetailFragment.this).format(longitude);

                //Create UpdateTaskStatusModel
                UpdateTaskStatusModel updateTaskStatusModel = new UpdateTaskStatusModel(subStatus, taskStatusText, subStatusText, taskStatus, getAddress(TaskScheduleDetailFragment.this), Double.valueOf(lonLangObj), Double.valueOf(latLongObj), 0, getClientStatusText(TaskScheduleDetailFragment.this), getTaskKey(TaskScheduleDetailFragment.this), 0);

                //API Call
                getApiService(TaskScheduleDetailFragment.this).updateScheduleTaskStatus(updateTaskStatusModel).enqueue(new Callback<EndTaskCreateReportBaseResponse>() {
                    @Override
                    public void onResponse(Call<EndTaskCreateReportBaseResponse> call, Response<EndTaskCreateReportBaseResponse> response) {
                        hideProgress();
                        EndTaskCreateReportBaseResponse responseBody = response.body();
                        int statusCode = response.code();

                        if (statusCode == 401 || statusCode == 500) {
                            try {
                                if (response.errorBody() != null) {
                                    String errorBody = response.errorBody().string();
                                    JSONObject jsonObject = new JSONObject(errorBody);
                                    AppUtils.showMessage(getBinding(TaskScheduleDetailFragment.this).rootLayout, jsonObject.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();

                            }
                        }

                        //Check status and navigate based on tab
                        if (responseBody != null && responseBody.getStatus()) {
                            if (getPendingTabIndex(TaskScheduleDetailFragment.this) == 0) {
                                callOnEndVisitCompleted(TaskScheduleDetailFragment.this);
                            } else {
                                callShowSuccessScreen(TaskScheduleDetailFragment.this, "End Visit Submitted Successfully", "EndVisit", null);
                            }
                        } else {
                            AppUtils.showMessage(getBinding(TaskScheduleDetailFragment.this).rootLayout, getString(R.string.noDataError));
                        }
                    }

                    @Override
                    public void onFailure(Call<EndTaskCreateReportBaseResponse> call, @NotNull Throwable t) {
                        hideProgress();
                    }
                });

            }

            @Override
            public void onDisconnected() {
                AppUtils.showMessage(getBinding(TaskScheduleDetailFragment.this).rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }



    static Integer getClientSubStatusId(TaskScheduleDetailFragment fragment) {
        return fragment.clientSubStatusId;
    }



    static void callShowChecklistForms(TaskScheduleDetailFragment fragment, List list) {
        fragment.showChecklistForms(list);
    }



    /**
     * YES on the invoice question: opens the quotation screen as an invoice (reportType 2) for the
     * stored quotation report.
     */
    private void navigateToQuotationReport(DialogInterface dialogInterface, int i) {
        Bundle bundle = new Bundle();
        bundle.putInt("staticReportTaskId", currentTaskId);
        bundle.putInt("reportType", 2);
        bundle.putInt("quotationReportId", quotationReportId);
        bundle.putString("storeId", storeId);
        bundle.putString("storeName", clientName);
        bundle.putInt("assetId", agentScheduleTask.assetId);
        navController.navigate(R.id.action_taskScheduleDetailFragment_to_quotationReportNewFragment, bundle);
    }



    static Integer getClientStatusId(TaskScheduleDetailFragment fragment) {
        return fragment.clientStatusId;
    }



    static void callUpdateLocation(TaskScheduleDetailFragment fragment, double latitude, double longitude) {
        fragment.updateLocation(latitude, longitude);
    }



    private static void dismissDialog2(DialogInterface dialog, int which) {
        dialog.dismiss();
    }



    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Hides any open soft keyboard once the fragment's activity is ready. getView() must return a
        // view that is already attached, or no window token is available.
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }

    // State its callbacks and helpers read and set through the accessors below.
    private double previousLatitude;
    private double previousLongitude;
    private Double targetLatitude = 0.0;
    private Double targetLongitude = 0.0;
    private Integer reportCount = 0;
    /**
     * Starts empty so the template checks in fetchOutletCoordinates compare strings without a null
     * value.
     */
    private String statusCode = "";
    private String title;
    private String taskKey;
    private String clientStatusText;
    private Integer endVisitId = 0;
    private Integer subStatusId = 0;
    private Integer skipReasonId = 0;
    private Integer statusFlag = 0;
    private Integer pendingAssetDetailsTabIndex = 0;
    private Integer previousReportId = 0;
    private Integer reportTypeId = 0;
    /**
     * While true, loadTaskStatus does not rebuild the report chips.
     */
    private boolean submitting;
    private Integer serviceInvoiceReportId = 0;
    private Integer taskStatus = 0;
    private String visitReason;

    /**
     * Creates the list on first use so callers never get null.
     */
    static List<AdminClientStatusModel> getAdminClientList(TaskScheduleDetailFragment fragment) {
        if (fragment.adminClientStatusList == null) fragment.adminClientStatusList = new ArrayList<>();
        return fragment.adminClientStatusList;
    }

    static ApiService getApiService(TaskScheduleDetailFragment fragment) {
        return fragment.apiService;
    }

    static List<String> getPendingNames(TaskScheduleDetailFragment fragment) {
        return fragment.pendingNames;
    }

    void setPendingNames(List<String> names) {
        pendingNames = names;
    }

    String getCompanyName() {
        return companyName;
    }

    int getAssetTypeId() {
        return assetTypeId;
    }

    int getAssetStatusId() {
        return assetStatusId;
    }

    /**
     * Returns the task id.
     */
    Integer getSelectedId() {
        return taskId;
    }

    /**
     * Returns the store id; the outlet code and the store id are the same value here.
     */
    String getOutletCode() {
        return storeId;
    }

    String getCustomerName() {
        return clientName;
    }

    /**
     * Returns the store's coordinates set by fetchOutletCoordinates.
     */
    double getTaskLatitude() {
        return storeLatitude;
    }

    double getTaskLongitude() {
        return storeLongitude;
    }

    double getPreviousLatitude() {
        return previousLatitude;
    }

    double getPreviousLongitude() {
        return previousLongitude;
    }

    void setTargetLatitude(Double value) {
        targetLatitude = value;
    }

    void setTargetLongitude(Double value) {
        targetLongitude = value;
    }

    static void setTargetLatitude(TaskScheduleDetailFragment fragment, Double value) {
        fragment.targetLatitude = value;
    }

    static void setTargetLongitude(TaskScheduleDetailFragment fragment, Double value) {
        fragment.targetLongitude = value;
    }

    static AgentScheduleTasksModel getAgentScheduleTask(TaskScheduleDetailFragment fragment) {
        return fragment.agentScheduleTask;
    }

    static Integer getAssetOwnerId(TaskScheduleDetailFragment fragment) {
        return fragment.assetOwnerId;
    }

    static Spinner getAssetSpinner(TaskScheduleDetailFragment fragment) {
        return fragment.assetSpinner;
    }

    static String getClientStatusText(TaskScheduleDetailFragment fragment) {
        return fragment.clientStatusText;
    }

    static Button getCloseButton(TaskScheduleDetailFragment fragment) {
        return fragment.submitButton;
    }

    static String getComplaintNumber(TaskScheduleDetailFragment fragment) {
        return fragment.complaintNumber;
    }

    static Spinner getComplaintPendingSpinner(TaskScheduleDetailFragment fragment) {
        return fragment.complaintPendingSpinner;
    }

    static List<ComplaintStatusDetailsModel> getComplaintStatusList(TaskScheduleDetailFragment fragment) {
        if (fragment.complaintStatusList == null) fragment.complaintStatusList = new ArrayList<>();
        return fragment.complaintStatusList;
    }

    static Integer getComplaintTypeId(TaskScheduleDetailFragment fragment) {
        return fragment.complaintTypeId;
    }

    static DecimalFormat getDecimalFormat(TaskScheduleDetailFragment fragment) {
        return fragment.decimalFormat;
    }

    static List<DynamicFormListModel> getDynamicForms(TaskScheduleDetailFragment fragment) {
        if (fragment.dynamicFormList == null) fragment.dynamicFormList = new ArrayList<>();
        return fragment.dynamicFormList;
    }

    static Integer getEndVisitId(TaskScheduleDetailFragment fragment) {
        return fragment.endVisitId;
    }

    /**
     * getContext returns null once the fragment is detached, so callers must expect null.
     */
    Context getHostContext() {
        return getContext();
    }

    static Location getLastLocation(TaskScheduleDetailFragment fragment) {
        return fragment.currentLocation;
    }

    static Integer getNextTaskStatusId(TaskScheduleDetailFragment fragment) {
        return fragment.nextTaskStatusId;
    }

    static Integer getNextVisitDone(TaskScheduleDetailFragment fragment) {
        return fragment.nextVisitDone;
    }

    static Integer getPendingAssetDetailsTabIndex(TaskScheduleDetailFragment fragment) {
        return fragment.pendingAssetDetailsTabIndex;
    }

    static int getPendingTabIndex(TaskScheduleDetailFragment fragment) {
        return fragment.pendingTabIndex;
    }

    static double getPreviousLatitude(TaskScheduleDetailFragment fragment) {
        return fragment.previousLatitude;
    }

    static double getPreviousLongitude(TaskScheduleDetailFragment fragment) {
        return fragment.previousLongitude;
    }

    static Integer getPreviousReportId(TaskScheduleDetailFragment fragment) {
        return fragment.previousReportId;
    }

    static Integer getReassignStatusId(TaskScheduleDetailFragment fragment) {
        return fragment.reassignStatusId;
    }

    static Integer getReportCount(TaskScheduleDetailFragment fragment) {
        return fragment.reportCount;
    }

    static void setReportCount(TaskScheduleDetailFragment fragment, Integer value) {
        fragment.reportCount = value;
    }

    static List<DynamicFormListModel> getReportFormList(TaskScheduleDetailFragment fragment) {
        if (fragment.reportFormList == null) fragment.reportFormList = new ArrayList<>();
        return fragment.reportFormList;
    }

    /**
     * Converts the report id to text, 42 becoming "42"; null stays null so the outlet response
     * leaves the report id row hidden.
     */
    static String getReportId(TaskScheduleDetailFragment fragment) {
        return fragment.reportId == null ? null : String.valueOf(fragment.reportId);
    }

    static Integer getReportTypeId(TaskScheduleDetailFragment fragment) {
        return fragment.reportTypeId;
    }

    static Integer getSkipReasonId(TaskScheduleDetailFragment fragment) {
        return fragment.skipReasonId;
    }

    static String getStatusCode(TaskScheduleDetailFragment fragment) {
        return fragment.statusCode;
    }

    static Integer getStatusFlag(TaskScheduleDetailFragment fragment) {
        return fragment.statusFlag;
    }

    /**
     * Sets both fields; the End Task and next-visit checks read complaintStatus2.
     */
    static void setComplaintStatusId(TaskScheduleDetailFragment fragment, Integer value) {
        fragment.complaintStatusId = value;
        fragment.complaintStatus2 = value;
    }

    static String getStoreId(TaskScheduleDetailFragment fragment) {
        return fragment.storeId;
    }

    static Integer getSubStatusId(TaskScheduleDetailFragment fragment) {
        return fragment.subStatusId;
    }

    static String getTaskKey(TaskScheduleDetailFragment fragment) {
        return fragment.taskKey;
    }

    static Integer getTaskStatusId(TaskScheduleDetailFragment fragment) {
        return fragment.taskStatusId;
    }

    static String getTitle(TaskScheduleDetailFragment fragment) {
        return fragment.title;
    }

    static Integer getVisitStatusId(TaskScheduleDetailFragment fragment) {
        return fragment.visitStatusId;
    }

    static boolean isSubmitting(TaskScheduleDetailFragment fragment) {
        return fragment.submitting;
    }

    static void setClientSubStatusName(TaskScheduleDetailFragment fragment, String value) {
        fragment.clientSubStatusName = value;
    }

    static void setNextVisitFlag(TaskScheduleDetailFragment fragment, int value) {
        fragment.nextVisitFlag = value;
    }

    static void setQuotationReportId(TaskScheduleDetailFragment fragment, Integer value) {
        fragment.quotationReportId = value;
    }

    static void setServiceInvoiceReportId(TaskScheduleDetailFragment fragment, Integer value) {
        fragment.serviceInvoiceReportId = value;
    }

    static void setTaskStatus(TaskScheduleDetailFragment fragment, Integer value) {
        fragment.taskStatus = value;
    }

    static void setVisitReason(TaskScheduleDetailFragment fragment, String value) {
        fragment.visitReason = value;
    }

    static void showMessage(TaskScheduleDetailFragment fragment, String message) {
        // Uses rootLayout, the same view the success and range messages use.
        AppUtils.showBoldSnackbarShort(fragment.binding.rootLayout, message);
    }

    // The screen's own steps that its handlers call, each joined to the request or screen that
    // does the work.
    void loadTaskDetails() {
        loadTaskStatus(taskId);
    }

    void loadStatusDetails(Integer id) {
        loadTaskStatus(id);
    }

    static void reloadTaskStatus(TaskScheduleDetailFragment fragment, Integer id) {
        fragment.loadTaskStatus(id);
    }

    /**
     * Stores the given done flag before reloading, so checks made after the reload see it.
     */
    static void reloadTaskDetail(TaskScheduleDetailFragment fragment, Integer nextVisitDone) {
        fragment.nextVisitDone = nextVisitDone;
        fragment.loadTaskStatus(fragment.taskId);
    }

    static void refreshScheduleDetails(TaskScheduleDetailFragment fragment, Integer id) {
        fragment.loadTaskStatus(id);
    }

    /**
     * The outlet code is sent as the client id and the agent comes from the fragment; name is not
     * sent.
     */
    static void proceedWithTask(TaskScheduleDetailFragment fragment, int status, String outletCode, Integer id, String name, double lat, double lng) {
        fragment.updateTaskStatus(status, fragment.agentId, id, outletCode, lat, lng);
    }

    /**
     * startTaskInRange takes longitude first, so lng is passed before lat.
     */
    static void updateLocation(TaskScheduleDetailFragment fragment, double lat, double lng, double radius, int mode) {
        fragment.startTaskInRange(lng, lat, radius, mode);
    }

    static void updateCoordinates(TaskScheduleDetailFragment fragment, double lat, double lng) {
        fragment.storeLatitude = lat;
        fragment.storeLongitude = lng;
    }

    void updateLocation(double lat, double lng) {
        latitude = lat;
        longitude = lng;
    }

    /** Starts (mode 0) or ends with a report (mode 1) only within radius metres of the outlet. */
    private void startTaskInRange(double lng, double lat, double radius, int mode) {
        float[] distance = new float[1];
        // distanceBetween writes metres into distance[0]. With store coordinates still 0.0 the
        // distance is to the point 0, 0, so the agent is almost always out of range.
        Location.distanceBetween(lat, lng, storeLatitude, storeLongitude, distance);
        if (distance[0] > radius) {
            // The int cast drops the fraction: 180.9 m shows as "You are 180 m away"; 120.4 m with
            // radius 150 goes on.
            AppUtils.showBoldSnackbarShort(binding.rootLayout, "You are " + (int) distance[0] + " m away from the client location");
        } else if (mode == 1) {
            endTaskAndCreateReport(2, agentId, taskId, clientId, lat, lng);
        } else {
            updateTaskStatus(1, agentId, taskId, clientId, lat, lng);
        }
    }

    private void validateLocationAndSubmit(double lng, double lat, double radius, int mode) {
        startTaskInRange(lng, lat, radius, mode);
    }

    /**
     * Builds the common status model, rounding both coordinates to seven decimals and adding the
     * stored address; telephonicTask is always 0 here.
     */
    private UpdateTaskStatusModel statusModel(int status, String agent, Integer task, String client, double lat, double lng) {
        UpdateTaskStatusModel model = new UpdateTaskStatusModel();
        model.status = status;
        model.agentId = agent;
        model.taskId = task;
        model.clientId = client;
        model.latitude = Double.valueOf(decimalFormat.format(lat));
        model.longitude = Double.valueOf(decimalFormat.format(lng));
        model.telephonicTask = 0;
        model.address = address;
        return model;
    }

    private void updateTaskStatus(int status, String agent, Integer task, String client, double lat, double lng) {
        // Both wrappers send through submitEndVisit; they differ only in the key text passed.
        submitEndVisit(statusModel(status, agent, task, client, lat, lng), "");
    }

    private void endTaskAndCreateReport(int status, String agent, Integer task, String client, double lat, double lng) {
        submitEndVisit(statusModel(status, agent, task, client, lat, lng), "EndTaskCreateReport");
    }

    private void closeTravelStatus(int status, String agent, Integer task, String complaintId, double lat, double lng) {
        // complaintId receives the client id from onClick.
        submitEndTravel(status, agent, task, complaintId, lat, lng);
    }

    void updateTravelTimeStatus(Integer status, String agent, Integer task, String complaintId, double lat, double lng) {
        // The model takes task, complaint and agent; the coordinates are not part of this request.
        submitTravelTimeStatus(new SubmitTravelTimeReportStatusModel(task, complaintId, agent));
    }

    void updateVisitStep(int step) {
        updateVisibilityForStatus(step);
    }

    void createEndTaskReport(String first, String second, EndTaskCreateReportModel model) {
        // Only shows the success screen; the report model is not sent.
        showSuccessScreen(first, second);
    }

    private void submitTaskCompletion(Integer id) {
        // The task is closed through the server's closing check.
        closeTask(id);
    }

    private void cancelTask() {
        // Cancelling starts with the reason dialog; the request follows a valid reason.
        showRejectReasonDialog();
    }

    private void cancelDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void submitOutletGeoTag(SubmitOutletGeoTagModel model) {
        updateGeoTag(model);
    }

    void submitOutletTypeMappedReports(SubmitOutletTypeMappedReportsModel model) {
        loadOutletTypeReports(model);
    }

    static void callSubmitOutletTypeReports(TaskScheduleDetailFragment fragment, SubmitOutletTypeMappedReportsModel model) {
        fragment.loadOutletTypeReports(model);
    }

    private void submitOtpVerification(String number, String otp, Integer status, Integer subStatus, LinearLayout successLayout, LinearLayout progressLayout, BottomSheetDialog dialog) {
        // The arguments go to submitCloseTicket unchanged and in the same order.
        submitCloseTicket(number, otp, status, subStatus, successLayout, progressLayout, dialog);
    }

    private void submitComplaintReport(String number, Integer reasonId, Integer userStatusId, LinearLayout successLayout, LinearLayout progressLayout, BottomSheetDialog dialog) {
        // The arguments go to closeTicketWithoutOtp unchanged and in the same order.
        closeTicketWithoutOtp(number, reasonId, userStatusId, successLayout, progressLayout, dialog);
    }

    private void requestComplaintOtp(String number, Integer reasonId) {
        resendCloseTicketOtp(number, reasonId);
    }

    private void openComplaintStatus() {
        showComplaintStatusDialog();
    }

    private void onShowSpinnerLayout(LinearLayout first, LinearLayout second, Spinner spinner, View view) {
        onShowSpinner(first, second, spinner, view);
    }

    private void populateSpinner(String id, Spinner spinner) {
        populateStatusSpinner(id, spinner);
    }

    private void getCurrentLocation() {
        // Permission grants lead here, so only the last known position is read, not live updates.
        fetchLastKnownLocation();
    }

    private void startLocationUpdates() {
        initLocationUpdates();
    }

    void handleResult(String result) {
        onResult(result);
    }

    void handleLocationResult(double lat, double lng, double distance, Integer radius) {
        // Stores the position first, then warns when the measured distance exceeds the radius;
        // nothing is sent.
        updateLocation(lat, lng);
        if (distance > radius) {
            AppUtils.showBoldSnackbarShort(binding.rootLayout, "You are " + (int) distance + " m away from the client location");
        }
    }

    private void showDatePicker(TextInputEditText editText) {
        Calendar now = Calendar.getInstance();
        // Calendar months count from 0, so month + 1 is written; Locale.US keeps the digits ASCII,
        // and month 0 with day 5 gives "-01-05" after the four-digit year.
        new android.app.DatePickerDialog(requireContext(), (picker, year, month, day) ->
                editText.setText(String.format(java.util.Locale.US, "%04d-%02d-%02d", year, month + 1, day)),
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    static void onReportsSubmitted(TaskScheduleDetailFragment fragment) {
        // Reached when report 1385 has been submitted; opens the linked report.
        fragment.navigateToReport();
    }

    void populateCampaigns(List<CampaignsByOutletIdBaseResponse.Data> list) {
        // Replaces the list's contents and sets a new adapter, so tapping a campaign reaches
        // showCampaignReports.
        campaignList.clear();
        campaignList.addAll(list);
        binding.recyclerView1.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView1.setAdapter(new CampaignAdapter(campaignList, this::showCampaignReports));
    }

    static void callCampaignListUpdate(TaskScheduleDetailFragment fragment, List<CampaignsByOutletIdBaseResponse.Data> list) {
        fragment.populateCampaigns(list);
    }

    /** One chip per report form; a tap opens that report's screen. */
    private void populateReportForms(List<DynamicFormListModel> forms) {
        reportFormList.clear();
        reportFormList.addAll(forms);
        // Old chips are removed first so repeated calls do not stack duplicates.
        binding.chipGroup.removeAllViews();
        for (DynamicFormListModel form : forms) {
            com.google.android.material.chip.Chip chip = new com.google.android.material.chip.Chip(requireContext());
            chip.setText(form.getReportName());
            // Each chip keeps its own form, so a tap opens that form's report.
            chip.setOnClickListener(v -> applySelectedReport(form));
            binding.chipGroup.addView(chip);
        }
    }

    void showReportForms(List<DynamicFormListModel> forms) {
        populateReportForms(forms);
    }

    static void showReportForms(TaskScheduleDetailFragment fragment, List<DynamicFormListModel> forms) {
        fragment.populateReportForms(forms);
    }

    void showChecklistForms(List<DynamicFormListModel> forms) {
        populateReportForms(forms);
    }

    static void showSubReportForms(TaskScheduleDetailFragment fragment, List<DynamicFormListModel> forms) {
        fragment.populateReportForms(forms);
    }

    private void applyFormModel(DynamicFormListModel model) {
        applySelectedReport(model);
    }

    /** Shows the message; its button finishes the step named by name (see onFinishVisitClick). */
    private void showSuccessScreen(String message, String name) {
        // The dialog is stored in progressDialog so onFinishVisitClick can dismiss it; it cannot
        // be cancelled. Name "EndVisit" leads to the dashboard on OK, "" to the linked report.
        progressDialog = new AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onFinishVisitClick(name, null))
                .create();
        progressDialog.show();
    }

    private void handleTaskEnd(String message, String name, View view) {
        // These entry points all show the same success dialog; the view argument is not used.
        showSuccessScreen(message, name);
    }

    static void callShowSuccessScreen(TaskScheduleDetailFragment fragment, String message, String name, View view) {
        fragment.showSuccessScreen(message, name);
    }

    static void finishTask(TaskScheduleDetailFragment fragment, String message, String name, View view) {
        fragment.showSuccessScreen(message, name);
    }

    static void openUploadSuccessDialog(TaskScheduleDetailFragment fragment, String message, String name, View view) {
        fragment.showSuccessScreen(message, name);
    }

    static void callOnStatusUpdated(TaskScheduleDetailFragment fragment, Integer status) {
        // Reapplies the button rules for the given status.
        fragment.updateVisibilityForStatus(status);
    }

    static void callOnEndVisitCompleted(TaskScheduleDetailFragment fragment) {
        // Goes to the dashboard directly, without a success dialog.
        fragment.navController.navigate(R.id.action_taskScheduleDetailFragment_to_dashboardFragment);
    }
}
