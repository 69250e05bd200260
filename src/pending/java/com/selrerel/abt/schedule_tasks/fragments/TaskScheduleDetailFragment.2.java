package com.selrerel.abt.schedule_tasks.fragments;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.adapter3.OutletVisitReportAdapter;

import app.databinding.FormBinding;
import app.geo.TimeUtils;
import app.util.AppUtils;
import app.util.GeocodeTask;
import app.util.NetworkUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selrerel.abt.beans.AdminClientStatusModel;
import com.selrerel.abt.beans.ClientSubStatusModel;
import com.selrerel.abt.dynamic_form.model.DynamicFormListModel;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.model.AssetOwnerDetailsBaseResponse;
import com.selrerel.abt.fragments.model.AssetOwnerDetailsModel;
import com.selrerel.abt.fragments.template_13.model.EndTaskCreateReportBaseResponse;
import com.selrerel.abt.fragments.template_13.model.EndTaskCreateReportModel;
import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel;
import com.selrerel.abt.schedule_tasks.model.CampaignsByOutletIdBaseResponse;
import com.selrerel.abt.schedule_tasks.model.TravelTimeReportStatusDataModel;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import in.newtel.abt.onthego.R;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import logging.AppLogger;

import navigation.BackPressHandler;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import reportlist.CampaignAdapter;

public class TaskScheduleDetailFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, GeocodeTask.AddressCallback {
  private FormBinding binding;
  private List<DynamicFormListModel> reportFormList;
  private BackPressHandler backPressHandler;
  private double latitude = 0.0;
  private double longitude = 0.0;
  private boolean subStatusEnabled;
  private Dialog progressDialog;
  private Integer assetId;
  private Integer assetStatusId;
  private Integer selectedAssetId;
  private Integer clientStatusDone;
  private Integer clientSubStatusId;
  private Integer checkInId;
  private TextInputLayout commentLayout;
  private String reasonText;
  private int selectedOptionIndex;
  private String agentCode;
  private String assetCategory;
  private String outletId;
  private String clientStatus;
  private String remarks;
  private String clientId;
  private String agentId;
  private Integer taskId;
  private String address;
  private int startHour;
  private int startMinute;
  private int startSecond;
  private Integer pendingTaskId;
  private TravelTimeReportStatusDataModel travelTimeReportStatus;
  private List<AdminClientStatusModel> adminClientStatusList;
  private List<ClientSubStatusModel> clientSubStatuses;

  private LinearLayout complaintDetailsLayout;
  private Spinner complaintPendingSpinner;
  private Button submitButton;

  private final DecimalFormat decimalFormat;
  private final String[] statusOptions;

  private boolean hasLocationPermission() {
    return ContextCompat.checkSelfPermission(Z1(), Manifest.permission.ACCESS_FINE_LOCATION)
        == PackageManager.PERMISSION_GRANTED;
  }

  private void validateGeoPunch(double newLatitude, double newLongitude, double range, Integer status) {


    // Both stored coordinates must be non-zero before any distance check. A zero latitude or
    // longitude is treated as "no current location", which also rejects real points on the equator
    // or prime meridian.
    if (latitude != 0.0 && longitude != 0.0) {
      // The new coordinates follow the same zero-means-missing rule, so a zero here shows the
      // empty geo punch message instead of measuring a distance.
      if (newLatitude != 0.0 && newLongitude != 0.0) {
        // A missing range falls back to the default radius
        if (range == 0.0) {
          range = 150;
        }


        // The distance is compared directly against the range, so both must be in the same unit
        // that TimeUtils.distance returns.
        double distanceCal = TimeUtils.distance(latitude, longitude, newLatitude, newLongitude);

        AppLogger.log("onClick: distanceCal " + distanceCal + " " + (distanceCal < range));

        // A point exactly at the range counts as too far because the comparison is strict.
        if (distanceCal < range) {
          // Status 0 submits status 1 with coordinates rounded through decimalFormat. Status 1
          // either sends status 51 with unrounded coordinates when checkInId is 1, or goes through
          // submitTaskStatus with 2. Any other status does nothing.
          if (status == 0) {

            String latitudeDigit = decimalFormat.format(latitude);
            String longitudeDigit = decimalFormat.format(longitude);
            UpdateTaskStatusModel updateTaskStatusModel = new UpdateTaskStatusModel();
            updateTaskStatusModel.status = 1;
            updateTaskStatusModel.agentId = agentId;
            updateTaskStatusModel.taskId = taskId;
            updateTaskStatusModel.clientId = clientId;
            // Formatting and parsing back trims the coordinate to the precision of decimalFormat
            // before it is sent. Because DecimalFormat follows the device locale, a comma decimal
            // separator would make Double.valueOf throw.
            updateTaskStatusModel.latitude = Double.valueOf(latitudeDigit);
            updateTaskStatusModel.longitude = Double.valueOf(longitudeDigit);
            updateTaskStatusModel.telephonicTask = 0;
            updateTaskStatusModel.address = address;
            submitEndVisit(updateTaskStatusModel, "");

          } else if (status == 1) {
            // checkInId is an Integer, so comparing it with 1 unboxes it and throws
            // NullPointerException if it is null.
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
    final Dialog dialog = new Dialog(Z1(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(R.layout.dialog_reject_reason);
    Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    dialog.setCanceledOnTouchOutside(true);
    // The reason dialog cannot be closed with back, so the user leaves it only through submit.
    dialog.setCancelable(false);
    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
    WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
    wmlp.copyFrom(dialog.getWindow().getAttributes());
    wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
    wmlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
    final EditText edtReason = dialog.findViewById(R.id.edRejectionReason);
    final TextInputLayout commentLayout = dialog.findViewById(R.id.textInputRejectionReason);
    dialog.findViewById(R.id.btnSubmit).setOnClickListener(v -> onReasonSubmitClick(edtReason, commentLayout, dialog, v));
    // The full-size layout params are applied after the content is set, so the dialog fills the
    // screen with a transparent background.
    dialog.getWindow().setAttributes(wmlp);
    dialog.show();

  }


  //Online Visit Report...
  private void showReportList(List<DynamicFormListModel> reportList) {
    OutletVisitReportAdapter myOrderAdapter = new OutletVisitReportAdapter(
        a2(),
        reportList,
        reportFormList,
        this::applyFormModel);
    binding.recyclerView2.setAdapter(myOrderAdapter);
  }

  private void showComplaintStatusDialog() {
    View view = getLayoutInflater().inflate(R.layout.bottom_dialog_complaint_number_status, null);
    Spinner complaintSpinner = view.findViewById(R.id.spinnerComplaintStatus);
    // These fields are overwritten each time the sheet opens, so they always point at the most
    // recently shown sheet.
    complaintPendingSpinner = view.findViewById(R.id.spinnerPendingStatus);
    submitButton = view.findViewById(R.id.btnSubmit);
    complaintDetailsLayout = view.findViewById(R.id.linearViewSpinnerPendingStatus);

    ArrayAdapter<String> adapterStatus = new ArrayAdapter<>(Z1(), android.R.layout.simple_spinner_dropdown_item, statusOptions);
    complaintSpinner.setAdapter(adapterStatus);
    // The fragment itself handles the selection, and onItemSelected must tell this spinner apart
    // from the other spinners it also listens to.
    complaintSpinner.setOnItemSelectedListener(this);

    BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(Z1());
    mBottomSheetDialog.setContentView(view);

    submitButton.setOnClickListener(v -> onComplaintStatusSubmit(complaintSpinner, mBottomSheetDialog, v));
    mBottomSheetDialog.show();
  }

  private void showSelectableReportList(List<DynamicFormListModel> reportList) {
    OutletVisitReportAdapter myOrderAdapter = new OutletVisitReportAdapter(
        a2(),
        reportList,
        reportFormList,
        this::onReportSelected);
    binding.recyclerView2.setAdapter(myOrderAdapter);
  }


  private void showEndTimePicker(final TextInputEditText endText) {
    Calendar now = Calendar.getInstance();
    TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
        (view, hourOfDay, minute, second) -> formatTimeToText(endText, view, hourOfDay, minute, second),
        now.get(Calendar.HOUR_OF_DAY),
        now.get(Calendar.MINUTE),
        true);
    timePickerDialog.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme);
    // The earliest end time is 30 minutes after the start. startMinute + 30 can reach 30 to 89, so
    // the picker must accept minute values above 59 for a late start such as 10:45 to mean 11:15.
    timePickerDialog.setMinTime(startHour, startMinute + 30, startSecond);
    AppLogger.log("showEndTimeWithLongValue: " + startMinute + " " + (startMinute + 30));
    timePickerDialog.show(Z1().getFragmentManager(), "TimePickerDialog");
  }

  private void submitEndTravel(final Integer status, final String agentId, final Integer taskId, final String clientId, final double wclientlatitude, final double wclientlongitude) {
    // The progress dialog is dismissed on every path: failure, any response, and a lost
    // connection.
    showProgressDialog();
    NetworkUtils.checkConnection(Z1(), new NetworkUtils.NetworkCallback() {
      @Override
      public void onConnected() {
        // The coordinates are rounded through the shared format before sending, the same way the
        // geo punch path does it.
        String latitudeDigit = getDecimalFormat(TaskScheduleDetailFragment.this).format(wclientlatitude);
        String longitudeDigit = getDecimalFormat(TaskScheduleDetailFragment.this).format(wclientlongitude);
        // The constructor receives longitude before latitude, so the argument order here must
        // match the model's parameter order.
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

                // For 401 and 500 the error body is read for a "message" field and shown. The code
                // still falls through to the data check below, so a second snackbar with the
                // generic no-data text can follow.
                if (key == 401 || key == 500) {
                  try {
                    if (response.errorBody() != null) {
                      // An error body can be read only once, so it is kept in a local variable
                      // before it is parsed.
                      String jsonOnline = response.errorBody().string();

                      JSONObject jObjError = new JSONObject(jsonOnline);
                      AppUtils.showBoldSnackbarShort(getBinding(TaskScheduleDetailFragment.this).constraintLayout, jObjError.getString("message"));
                    }
                  } catch (Exception e) {
                    e.printStackTrace();
                  }
                }

                // Success needs both a parsed body and a true status. Any other outcome, including
                // an error code, shows the generic no-data message.
                if (data != null && data.getStatus()) {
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
    // This reuses the progressDialog field, so the success dialog replaces whatever that field
    // held, and a later dismissProgressDialog call may act on it.
    progressDialog = new Dialog(Z1(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    progressDialog.setContentView(R.layout.uploadsucces);
    Objects.requireNonNull(progressDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    progressDialog.setCanceledOnTouchOutside(true);
    // Back press cannot cancel the dialog, so the OK button is the only way to close it and run
    // the action. The touch-outside setting has no effect while cancelable is false.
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
    showProgressDialog();
    // The connection check and the request are handled by AdminClientsLoadTask, which receives the
    // target spinner to fill.
    NetworkUtils.checkConnection(R(), new AdminClientsLoadTask(this, clientId, spnAdminClientStatus));
  }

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

    // Only task status 2 shows the complaint number section. Status 1 hides it, and other values
    // keep the layout default.
    if (taskStatus == 1) {
      linearViewComplaintNumber.setVisibility(View.GONE);
    } else if (taskStatus == 2) {
      linearViewComplaintNumber.setVisibility(View.VISIBLE);
    }

    complaintNumberStatus.setOnItemSelectedListener(this);
    Button nextVisit = view.findViewById(R.id.btnSubmitNextVisit);
    // The date text is read once when the sheet is built, so the time pickers use that initial
    // value and not a date picked later.
    final String currentDateString = Objects.requireNonNull(inputEdTaskRescheduleDate.getText()).toString();

    final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(Z1());
    mBottomSheetDialog.setContentView(view);

    inputEdTaskRescheduleDate.setOnClickListener(v -> clearInputFields(inputEdTaskRescheduleStartTime, inputEdTaskRescheduleEndTime, inputEdTaskRescheduleDate, v));
    inputEdTaskRescheduleStartTime.setOnClickListener(v -> onClearInput(inputEdTaskRescheduleEndTime, currentDateString, inputEdTaskRescheduleStartTime, v));
    inputEdTaskRescheduleEndTime.setOnClickListener(v -> onSelectionChanged(currentDateString, inputEdTaskRescheduleEndTime, v));
    nextVisit.setOnClickListener(v -> onNextScheduleClick(inputEdTaskRescheduleDate, inputEdTaskRescheduleStartTime, inputEdTaskRescheduleEndTime, inputEdTaskRescheduleInstructions,
            inputEdTaskComplaintNumber, inputLayoutTaskRescheduleDate, inputLayoutTaskRescheduleStartTime, inputLayoutTaskRescheduleEndTime,
            taskStatus, mBottomSheetDialog, v)
    );
    mBottomSheetDialog.show();
  }

  // Asset Owner List

  private void loadAssetOwners(final String outletId, final double latitude, final double longitude) {
    showProgressDialog();
    NetworkUtils.checkConnection(R(), new NetworkUtils.NetworkCallback() {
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
            // The shared owner list is cleared on every response, so a failed or empty reply
            // leaves no owners from an earlier outlet behind.
            getAssetOwnerList(TaskScheduleDetailFragment.this).clear();
            AssetOwnerDetailsBaseResponse data = response.body();
            if (data != null && data.getStatus()) {
              if (data.getData() != null) {
                getAssetOwnerList(TaskScheduleDetailFragment.this).addAll(data.getData());
              }
              // The "Add New" entry with id 0 is always appended after a successful response, even
              // when the server returns no owners, so the spinner offers at least the prompt and
              // this entry.
              AssetOwnerDetailsModel add = new AssetOwnerDetailsModel();
              add.id = 0;
              add.assetName = "Add New";
              add.serialNumber = "";
              getAssetOwnerList(TaskScheduleDetailFragment.this).add(add);
              // After the append above the list is never empty at this point, so this branch
              // always runs on a successful response.
              if (!getAssetOwnerList(TaskScheduleDetailFragment.this).isEmpty()) {
                // One slot more than the list size because index 0 holds the "Select Asset Name"
                // prompt, so spinner position p maps to list entry p - 1. With two owners plus
                // "Add New" the list has 3 entries and the array 4.
                String[] assetList = new String[getAssetOwnerList(TaskScheduleDetailFragment.this).size() + 1];
                int index = 0;
                assetList[index] = "Select Asset Name";
                for (AssetOwnerDetailsModel item : (List<AssetOwnerDetailsModel>) getAssetOwnerList(TaskScheduleDetailFragment.this)) {
                  // indexOf finds the first equal element, so each entry is placed by its own list
                  // position shifted by one past the prompt slot.
                  index = getAssetOwnerList(TaskScheduleDetailFragment.this).indexOf(item);
                  assetList[index + 1] = item.assetName + " - " + item.serialNumber;
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(Z1(), android.R.layout.simple_spinner_dropdown_item, assetList);
                getAssetSpinner(TaskScheduleDetailFragment.this).setAdapter(adapter);
                getAssetSpinner(TaskScheduleDetailFragment.this).setOnItemSelectedListener(TaskScheduleDetailFragment.this);
              }
            } else {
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

}
