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
import callback.BackPressCallback;
import callback.BackPressHandler;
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

import app.databinding.FormBinding;

import in.newtel.abt.onthego.R;

import logging.AppLogger;
import permission.PermissionHelper;
import app.util.DateTimePickers;
import app.util.GeocodeTask;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Screen for one scheduled task. Static access* and call* helpers expose private state and methods
 * to callbacks declared elsewhere in this class; they read fields live, so a callback sees
 * whatever value is current when it runs, not a snapshot.
 */
public class TaskScheduleDetailFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, GeocodeTask.AddressCallback {

    private TextInputEditText lostReasonEditText;
    private TextInputEditText competitorBrandsInput;
    private AgentScheduleTasksModel agentScheduleTask;
    private TextInputLayout lostReasonLayout;
    private String agentId;
    private TextInputLayout competitorBrandsLayout;
    private Integer taskId;
    private Spinner complaintPendingSpinner;
    private String clientId;
    private Spinner assetSpinner;
    private String address;
    private Button submitButton;
    private String agentName;
    private Integer clientStatusId;
    private String previousSubStatusName;
    private int selectedOptionIndex;
    private int startMinute;
    private String clientStatusName;
    private int startSecond;
    private LinearLayout agentStatusLayout;
    private LinearLayout pendingLayout;
    private String agentCode;
    private LinearLayout closedLayout;
    private Integer pendingOtpStatus;
    private Spinner clientSubStatusSpinner;
    private int complaintStatusType;
    private List<ComplaintStatusDetailsModel> complaintStatusList;
    private int parentTaskIdInt;
    private List<AdminClientStatusModel> adminClientStatusList;
    private List<ClientSubStatusModel> clientSubStatuses;
    private List<AssetOwnerDetailsModel> assetOwnerList;
    private TextInputLayout otherReasonLayout;
    private Integer complaintStatus;
    private TextInputEditText otherReasonInput;
    private int parentTaskType;
    private String skipReason;
    private String complaintNumber;
    private String reasonText;
    private String companyName;
    private boolean telephonicTask;
    private int selectedPosition;
    private Integer currentTaskId;
    private Integer parentTaskIdValue;
    private Integer pendingTaskId;
    private int taskType;
    private String storeId;
    private String clientName;
    private TravelTimeReportStatusDataModel travelTimeReportStatusDataModel;
    private int quotationReportIdInt;
    private Integer reportId;
    private BackPressCallback backPressCallback;
    private BackPressHandler backPressHandler;
    private LocationRequest locationRequest;
    private Location currentLocation;
    private String reportName;
    private String closeErrorMessage;
    private int pendingTabIndex;
    private String dynamicReportId;
    private int layoutResIdValue;
    private String customerFeedback;
    private List<DynamicFormListModel> dynamicFormList;
    private List<DynamicFormListModel> reportFormList;
    private List<CampaignsByOutletIdBaseResponse.Data> campaignList;
    private NavController navController;
    private String contactPersonView;
    private FormBinding binding;
    private int formTemplateId;
    private String contactPerson;
    private ApiService apiService;
    private String selectedCampaignName;
    private Dialog progressDialog;
    private Integer campaignId;
    private double latitude = 0.0;
    private double longitude = 0.0;
    private double storeLatitude = 0.0;
    private double storeLongitude = 0.0;
    private List<String> statusNameList = new ArrayList<>();
    private Integer statusId;
    private final DecimalFormat decimalFormat;
    private final int locationPermissionRequestCode;
    private Integer clientSubStatusId;
    private String clientSubStatusName;
    private final String[] statusSpinnerArray;
    private Integer complaintTypeId;
    private Integer assetTypeId;
    private Integer assetId;
    private Integer nextVisitDone;
    private Integer clientStatusDone;
    private Integer invoiceDone;
    private Integer checkInId;
    private Integer checkListReportId;
    private Integer amcRenewal;
    private Integer campaignReport;
    private Integer quotationReportId;
    private String opportunityId;
    private Integer travelTimeReportStatus;
    private Integer assetOwnerId;
    private Integer nextTaskStatusId;
    private Integer closedStatusId;
    private Integer reassignStatusId;
    private Integer visitStatusId;
    private Integer pendingTaskValue;
    private Integer multipleReports;
    private Integer clientType;
    private Integer clientCategoryId;

    public TaskScheduleDetailFragment() {
        // Every boxed Integer flag below starts at 0 rather than null, so comparisons such as
        // assetId == 0 unbox without a NullPointerException until a server value replaces them.
        // campaignId, taskId, clientStatusId and similar fields are left null and must be set
        // before use.
        Integer zero = 0;
        statusId = zero;
        // Up to seven fraction digits with no trailing zeros; for example 12.971598765 formats as
        // "12.9715988" (rounded to seven places) and 77.5 stays "77.5".
        decimalFormat = new DecimalFormat("#.#######");
        locationPermissionRequestCode = 1001;
        clientSubStatusId = zero;
        clientSubStatusName = "";
        // Index 0 is a placeholder prompt, so a real status starts at position 1.
        statusSpinnerArray = new String[]{"Select Status", "Pending", "Closed"};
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
        opportunityId = "";
        travelTimeReportStatus = zero;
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

    private void showCampaignReports(CampaignsByOutletIdBaseResponse.Data data) {
        // An empty report list leaves the current list and title untouched. The adapter is cleared
        // first so the old campaign's rows are not shown while the new list is built.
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

    private void onReasonSubmitClick(final EditText reasons, final TextInputLayout text, final Dialog dialog, final View view) {
        final String reason = reasons.getText().toString();
        text.setErrorEnabled(false);
        // Only an empty string is rejected; a reason made of spaces passes.
        if (reason.length() == 0) {
            text.setError("Please Enter the Reasons");
            reasons.requestFocus();
        } else {
            dialog.dismiss();
            // Coordinates are rounded through decimalFormat and parsed back, so the server gets at
            // most seven decimals, e.g. 12.97159876 becomes 12.9715988. Parsing text from this
            // format assumes the default locale writes a '.' decimal separator; a comma locale
            // would make Double.valueOf throw.
            String latt = decimalFormat.format(latitude);
            String lngt = decimalFormat.format(longitude);

            UpdateTaskStatusModel updateTaskStatusModel = new UpdateTaskStatusModel();
            // Status 3 is the value sent when a reason is given for ending the visit;
            // telephonicTask is always sent as 0 here, whatever the telephonicTask field holds.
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

    private void onComplaintStatusSubmit(final Spinner complaintStatusSpinner, final BottomSheetDialog bottomSheetDialog, final View view) {
        // Position 0 is the prompt row, so it counts as no choice.
        if (complaintStatusSpinner.getSelectedItemPosition() == 0) {
            Toast.makeText(
                    R(),
                    "Please Select Complaint Status",
                    Toast.LENGTH_LONG
            ).show();
        } else if (complaintStatusType == 1 && complaintPendingSpinner.getSelectedItemPosition() == 0) {
            Toast.makeText(
                    R(),
                    "Please Select Complaint Pending Status",
                    Toast.LENGTH_LONG
            ).show();
        } else {
            bottomSheetDialog.dismiss();
            SubmitComplaintStatusModel model = new SubmitComplaintStatusModel();
            model.taskId = taskId;

            // Type 1 sends the status picked from the spinner, type 2 always sends 2; any other
            // type leaves complaintStatus at the model's default.
            if (complaintStatusType == 1) {
                model.complaintStatus = complaintStatus;
            } else if (complaintStatusType == 2) {
                model.complaintStatus = 2;
            }
            model.complaintNumber = complaintNumber;
            updateComplaintStatus(model);
        }
    }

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
     * Zero-pads each part, e.g. 9, 5, 0 gives "09:05:00". The dialog argument is not used.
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

    private void onFinishVisitClick(String name, final View view) {
        progressDialog.dismiss();
        // companyName must be non-null here or this line throws. For that company every finish
        // goes to the dashboard instead of the report screen.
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

    private void clearInputFields(TextInputEditText skipReason, TextInputEditText otherReason, TextInputEditText nextDate, View view) {
        skipReason.setText("");
        otherReason.setText("");
        // Clears both reason fields, then opens the date picker for the next visit date.
        DateTimePickers.showDatePickerMinYesterday(nextDate, R());
    }

    static double accessStoreLongitude(TaskScheduleDetailFragment fragment) {
        return fragment.storeLongitude;
    }

    static void callNavigateToReport(TaskScheduleDetailFragment fragment) {
        fragment.navigateToReport();
    }

    private void onClearInput(final TextInputEditText ed, final String canClear, final TextInputEditText removeText, final View view) {
        ed.setText("");
        // A null flag only clears the field; any non-null value also opens the time picker.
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

    private void onNextScheduleClick(final TextInputEditText date, final TextInputEditText sTime, final TextInputEditText eTime, final TextInputEditText instruction, final TextInputEditText complaintNo, final TextInputLayout dateLay, final TextInputLayout sTimeLay, final TextInputLayout eTimeLay, final int assetType1, final BottomSheetDialog bottomSheetDialog, final View view) {
        final String dat = Objects.requireNonNull(date.getText()).toString();
        final String start = Objects.requireNonNull(sTime.getText()).toString();
        final String end = Objects.requireNonNull(eTime.getText()).toString();
        final String instructions = Objects.requireNonNull(instruction.getText()).toString();
        final String complaintNum = Objects.requireNonNull(complaintNo.getText()).toString();

        // Date and time are joined with one space, e.g. "2024-01-05" and "10:30:00" give
        // "2024-01-05 10:30:00". The text is sent as typed, with no check that the end time is
        // after the start time.
        String startDateTime = dat + " " + start;
        String endDateTime = dat + " " + end;

        AppLogger.log("showNextScheduleTaskDialog: date " + dat + " Strt time " + start + " end time " + end);

        // Fields are checked in order: date, then start time, then end time. Only the first empty
        // one shows an error and gets focus.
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
            model.agentId = agentCode;
            model.previousTaskId = taskId;
            // previousReportId is filled from pendingOtpStatus, not from reportId.
            model.previousReportId = pendingOtpStatus;
            model.startTime = startDateTime;
            model.endTime = endDateTime;
            model.instructions = instructions;
            // Parent type 1 links to the stored parent task and type 2 sends 0. Any other type
            // leaves parentTaskId at the model's default.
            if (parentTaskType == 1) {
                model.parentTaskId = parentTaskIdInt;
            } else if (parentTaskType == 2) {
                model.parentTaskId = 0;
            }
            model.complaintNumber = complaintNum;
            // The sheet is dismissed only after the request starts, so on a validation error it
            // stays open with its inputs.
            addNextTask(model, assetType1);
            bottomSheetDialog.dismiss();
        }

    }

    static String accessCompanyName(TaskScheduleDetailFragment fragment) {
        return fragment.companyName;
    }

    private void onSubmitClientStatusClick(final BottomSheetDialog bottomSheetDialog, final View view) {
        // Both free-text fields go out even when their layouts are hidden; they may be empty
        // strings.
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

    private void onSkipReasonSubmit(Spinner complaintStatusSpinner, final Integer assetType, LinearLayout checkInLayout, LinearLayout SecondLayout, LinearLayout outlentClosedLay, LinearLayout siteInvalidLay, BottomSheetDialog bottomSheetDialog, View view) {
        String otherReason = Objects.requireNonNull(otherReasonInput.getText()).toString();

        if (complaintStatusSpinner.getSelectedItemPosition() == 0) {
            Toast.makeText(
                    R(),
                    "Please Select Skip Reason",
                    Toast.LENGTH_LONG
            ).show();
        } else {
            // skipReason must be non-null once an item past the prompt is picked. "Other" swaps in
            // the free-text reason, which may be empty.
            String actualSkipReason = skipReason.equals("Other") ? otherReason : skipReason;
            submitSkipReason(
                    complaintNumber, taskId, actualSkipReason, assetType, checkInLayout, SecondLayout, outlentClosedLay, siteInvalidLay, bottomSheetDialog
            );
        }


    }

    static Integer accessClientStatusDone(TaskScheduleDetailFragment fragment) {
        return fragment.clientStatusDone;
    }

    private void onShowSpinner(final LinearLayout firstLayout, final LinearLayout secondLayout, final Spinner subStatusSpinner, final View view) {
        firstLayout.setVisibility(View.VISIBLE);
        secondLayout.setVisibility(View.GONE);
        populateStatusSpinner(agentCode, subStatusSpinner);
    }

    static Integer accessCampaignReport(TaskScheduleDetailFragment fragment) {
        return fragment.campaignReport;
    }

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

    private static void showFirstLayout(final LinearLayout firstLayout, final LinearLayout secondLayout, final View view) {
        firstLayout.setVisibility(View.VISIBLE);
        secondLayout.setVisibility(View.GONE);
    }

    static String accessStoreId(TaskScheduleDetailFragment fragment) {
        return fragment.storeId;
    }

    private void onConfirmInvoiceClick(BottomSheetDialog bottomSheetDialog, View view) {
        bottomSheetDialog.dismiss();
        // 0 means no quotation report, so the invoice prompt is skipped and the report screen
        // opens directly.
        if (quotationReportIdInt != 0) {
            showInvoiceDialog();
        } else {
            navigateToReport();
        }
    }

    static String accessComplaintNumber(TaskScheduleDetailFragment fragment) {
        return fragment.complaintNumber;
    }

    private void onOtpSubmitClick(final TextInputEditText ed, final TextInputLayout text, final Integer assetType1, final LinearLayout checkInLayout, final LinearLayout SecondLayout, final BottomSheetDialog bottomSheetDialog, final View view) {
        final String otp = Objects.requireNonNull(ed.getText()).toString();
        if (otp.length() == 0) {
            text.setError("Please Enter OTP");
            ed.requestFocus();
        } else {
            // A missing complaint number stops OTP submission with a toast. Only null is checked,
            // so an empty string still goes through.
            if (complaintNumber == null) {
                Toast.makeText(
                        R(),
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

    private void onComplaintNumberClick(View view) {
        if (complaintNumber == null) {
            Toast.makeText(
                    R(),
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
     * HH:mm:ss. selectedOptionIndex holds the hour here despite its name.
     */
    private void onTimeSelected(final TextInputEditText minTime, final TimePickerDialog timePickerDialog, final int startHourMin, final int startMinuteMin, final int startSecondMin) {
        String startVal;
        String endVal;
        String END_MINU_TIME_STR = ":";
        selectedOptionIndex = startHourMin;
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

    private void onAssetSubmitClick(final BottomSheetDialog bottomSheetDialog, final View view) {
        // Position 0 is the prompt row; the sheet stays open until a real asset is chosen.
        if (assetSpinner.getSelectedItemPosition() == 0) {
            Toast.makeText(
                    R(),
                    "Please Select Asset",
                    Toast.LENGTH_LONG
            ).show();
            return;
        }
        bottomSheetDialog.dismiss();
        // assetId 0 means the chosen entry has no existing asset, so the user is sent to add
        // equipment for this store (moduleId 400). Otherwise the task is linked to the chosen
        // asset.
        if (assetId == 0) {
            Bundle bundle = new Bundle();
            bundle.putString("titleName", getString(R.string.add_equipment_title));
            bundle.putString("storeId", storeId);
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

    private void toggleExpandableLayout() {
        // Only exact 0 or 180 degree rotations toggle the card; a tap during the animation, at an
        // angle in between, does nothing.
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

    private void checkLocationPermission() {
        // With the permission already granted, updates start at once. Otherwise the result comes
        // back through the permission callback under request code 1001, the same value as
        // locationPermissionRequestCode.
        if (ContextCompat.checkSelfPermission(Z1(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            requestLocationUpdates();
        } else {
            PermissionHelper.requestPermissions(Z1(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1001);
        }
    }

    static List<String> accessStatusNameList(TaskScheduleDetailFragment fragment) {
        return fragment.statusNameList;
    }

    private void showAlertDialog(String message) {
        c8.b_2 builder = new c8.b_2(Z1(), R.style.MaterialAlertDialog_rounded);
        builder.s(R.string.alert_title);
        builder.j(message);
        // Not cancelable, so the dialog closes only through its button.
        builder.d(false);
        builder.p(R.string.alert_dialog_ok, (dialog, which) -> dismissDialog(dialog, which));
        builder.v();
    }

    private void showInvoiceDialog() {
        // Not cancelable, so the user must answer YES or NO.
        new AlertDialog
                .Builder(Z1())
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

    private void showConfirmDialog(final String message, final String name) {
        c8.b_2 builder = new c8.b_2(Z1(), R.style.MaterialAlertDialog_rounded);
        builder.s(R.string.alert_title);
        builder.j(message);
        builder.d(false);
        builder.p(R.string.yes_btn, (dialog, which) -> submitNextVisit(dialog, which));
        builder.k(R.string.no_btn, (dialog, which) -> cancelDialog(dialog, which));
        builder.v();
    }

    private void populateSubStatusSpinner(List<ClientSubStatusModel> subStatusList) {
        // Slot 0 holds the prompt and each sub status sits one place after its list index. indexOf
        // returns the first equal element, so duplicate entries would write to the same slot and
        // leave a later slot null.
        String[] subStatusNames = new String[subStatusList.size() + 1];
        subStatusNames[0] = "Select Client Sub Status";
        for (ClientSubStatusModel model : subStatusList) {
            subStatusNames[subStatusList.indexOf(model) + 1] = model.subStatusName;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(Z1(), android.R.layout.simple_spinner_dropdown_item, subStatusNames);
        clientSubStatusSpinner.setAdapter(adapter);
        clientSubStatusSpinner.setOnItemSelectedListener(this);
    }

    static Spinner accessComplaintPendingSpinner(TaskScheduleDetailFragment fragment) {
        return fragment.complaintPendingSpinner;
    }
}
