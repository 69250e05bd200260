package com.selrerel.abt.schedule_tasks.fragments;

import utils.AppUtils;
import utils.ClientCallbacks;
import utils.DialogHelper;
import utils.PickerUtils;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import com.selrerel.abt.beans.AddOutletModel;
import com.selrerel.abt.beans.SubmitOutletGeoTagModel;
import com.selrerel.abt.client_outlet.model.GetOpportunitiesBaseResponse;
import com.selrerel.abt.fragments.model.AssetOwnerDetailsModel;
import com.selrerel.abt.manager.model.ManagerAgentsModel;
import com.selrerel.abt.manager.model.TaskSupportAgentsEntityManagerModel;
import com.selrerel.abt.schedule_tasks.model.AddAssetModelTask;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormDynamicReportModel;
import com.selrerel.abt.schedule_tasks.model.AssetContractTypesModel;
import com.selrerel.abt.schedule_tasks.model.SubmitAddAssetModel;
import com.selrerel.abt.schedule_tasks.model.SubmitAddNewTaskScheduleModel;
import com.selrerel.abt.schedule_tasks.model.TaskScheduleReportsModel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import dialogs.MonthYearPickerDialog;
import in.newtel.abt.onthego.R;
import logging.AppLogger;
import location.LocationCallback;

import databinding.FragmentBinding;

/**
 * Fragment for adding a new schedule task: it keeps the form's state and routes clicks on its
 * views to the matching pickers, dialogs and submit actions.
 */
public class AddNewTaskScheduleCopyFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener,
        ClientCallbacks.AddressListener {

    private int assetBrandId;
    private String selectedClientTypeName;
    private Integer outletType;
    private Integer selectedReportId;
    private List<TaskScheduleReportsModel> selectedReports;
    private List<AssetOwnerDetailsModel> assetOwnerDetails;
    private Integer taskType;
    private List<GetOpportunitiesBaseResponse.Data> opportunities;
    private Integer locationType;
    private Integer clientType;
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
    private String agentId;
    private String agentName;
    private String customerName;
    private Integer clientTypeId;
    private String clientStatusName;
    private Integer taskCategoryId;
    private Integer reportType;
    private Integer selectedManagerId;
    private double distance;
    private boolean isLocationFetched;
    private String taskId;
    private LocationCallback locationCallback;
    private DialogHelper dialogHelper;
    private Location currentLocation;
    private FragmentBinding binding2;
    private int agentActionType;
    private Uri photoUri;
    private int selectedPosition;
    private String taskDate;
    private String imageUrl;
    private String address;
    private List<AssetContractTypesModel> azureSqlAssetContractEntityListT;
    private int selectedAssetId;
    private int clientStatus;
    private String taskStatus;
    private String adminId;
    private String clientTypeCode;
    private List<AddScheduleTaskFormDynamicReportModel> dynamicReports = new ArrayList<>();
    private Integer assetOwnerId;
    private String outletId2;
    private double latitude;
    private double longitude;
    private final int cameraRequestCode;
    private final int galleryRequestCode;
    private final ArrayList<ManagerAgentsModel> managerAgents;
    private final List<TaskSupportAgentsEntityManagerModel> supportAgents;
    private Integer routeId;
    private Integer activeStatus;
    private Integer countryCode;
    private Integer assetCategoryId;
    private Integer assetModelId;

    /**
     * Routes every registered view click to its picker, dialog or submit action. Clicks on
     * unlisted ids do nothing beyond the date parsing above.
     */
    @Override
    public void onClick(View v) {
        // Both dates are parsed on every click because the start- and end-time cases compare them.
        // A parse failure is only printed. If taskDate does not parse, strDate stays null and
        // neither time field opens a picker.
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
                showClientName();

                break;
            case R.id.btnSubmitGeoTag:
                // The geo-tag sends the fragment's current coordinates and address, whatever was
                // last stored in latitude, longitude and address.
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

                // Without an outlet id there is nothing to call about, so a snackbar is shown
                // instead.
                if (outletId2 != null) {
                    submitAgentCall(agentId, outletId2, 0);
                } else {
                    AppUtils.showSnackbar(binding2.rootLayout, "No data for Client/Task details");
                }

                break;

            case R.id.edTaskOutletAddress:
                String cutomerAddress = binding2.edTaskOutletAddress.getText().toString();
                if (!cutomerAddress.isEmpty()) {
                    // A geo URI with a q parameter searches by address, and Uri.encode escapes the
                    // spaces and commas a free-text address contains. An empty address opens
                    // nothing.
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

                // Changing the task date clears both times, because which time picker opens
                // depends on how taskDate compares with this date.
                binding2.edTaskStartTime.setText("");
                binding2.edTaskEndTime.setText("");


                PickerUtils.showTaskDatePicker(binding2.edTaskDate, requireContext());
                break;

            case R.id.edManufactureYear:
                MonthYearPickerDialog pd = new MonthYearPickerDialog();
                pd.setDateSetListener((view, year, month, day) -> onDateSet(view, year, month, day));

                // The month-year dialog is only shown while a fragment manager is available. The
                // chosen value comes back through onDateSet.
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
                binding2.includeAddAsset.edSerialNumber.setText("");
                // The "unknown" button fills a placeholder serial, so the serial-number check in
                // btnAddEquipment passes without a real value.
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
                // Action types 453 and 456 open the inline add-asset form and load brands for this
                // agent. Other types only prepare a Bundle of store details.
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
                // A null or empty report list shows a snackbar instead of an empty selection
                // dialog.
                if (dynamicReports != null && !dynamicReports.isEmpty()) {
                    showAgentSelectionDialog(dynamicReports);
                } else {
                    AppUtils.showSnackbar(binding2.rootLayout, "Reports are Empty");
                }
                break;

            case R.id.edTaskStartTime:
                // Picking a new start time clears the end time, so an end time chosen against an
                // older start never survives.
                binding2.edTaskEndTime.setText("");
                if (strDate != null) {

                    // The plain start picker opens when taskDate is before the chosen date, and
                    // the "WithLong" variant opens when they are the same day. When taskDate is
                    // later, no picker opens at all.
                    if (strDate.before(endDate)) {
                        showStartTimePicker(binding2.edTaskStartTime);
                    } else if (strDate.equals(endDate)) {
                        showStartTimeWithLongPicker(binding2.edTaskStartTime);
                    }


                }
                break;

            case R.id.edTaskEndTime:

                if (strDate != null) {
                    // With reportType 2 the end time uses the generic time picker and skips the
                    // date comparison. Every other type follows the same before/equal split as the
                    // start time.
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

                // For the admin "ACMARBLE", collection and checks are handed to
                // collectAndSubmitOutlet. Every other admin is validated inline below. adminId and
                // clientTypeCode are dereferenced directly, so both must be set before this button
                // is used.
                if (adminId.equals("ACMARBLE")) {
                    collectAndSubmitOutlet();
                } else {
                    String outletName = this.binding2.includeAddOutlet.edOutletName.getText().toString();
                    String id = this.binding2.includeAddOutlet.edRetailerId.getText().toString();
                    String contactNumber = this.binding2.includeAddOutlet.edContactNumber.getText().toString();
                    String emailId = this.binding2.includeAddOutlet.edEmailId.getText().toString();
                    String address = this.binding2.includeAddOutlet.edAddress.getText().toString();
                    // Errors are cleared first, so after this click only the first failing field
                    // shows an error.
                    this.binding2.includeAddOutlet.tilOutletName.setErrorEnabled(false);
                    this.binding2.includeAddOutlet.tilRetailerId.setErrorEnabled(false);
                    this.binding2.includeAddOutlet.tilEmailId.setErrorEnabled(false);
                    this.binding2.includeAddOutlet.tilAddress.setErrorEnabled(false);
                    this.binding2.includeAddOutlet.tilContactNumber.setErrorEnabled(false);
                    // The client name is required for every client type, and only the message
                    // differs. Code "7" gets "Donor Name" here, and other codes fall through to
                    // "Client Name" below.
                    if (clientTypeCode.equals("7") && outletName.length() == 0) {
                        this.binding2.includeAddOutlet.tilOutletName.setError("Please enter Donor Name");
                        this.binding2.includeAddOutlet.edOutletName.requestFocus();
                    } else if (clientTypeCode.equals("7") || outletName.length() != 0) {
                        if (contactNumber.isEmpty()) {
                            this.binding2.includeAddOutlet.tilContactNumber.setError("Please Enter Contact Number");
                            this.binding2.includeAddOutlet.edContactNumber.requestFocus();
                        } else if (!(countryCode == 0 || countryCode == 83) || contactNumber.length() >= 10) {
                            if ((countryCode == 0 || countryCode == 83) || contactNumber.length() >= 12) {
                                // The add-outlet form is swapped for the new-task form, and the
                                // client name is filled in before submitOutlet is called, not
                                // after it completes.
                                this.binding2.layoutAddOutlet.setVisibility(View.GONE);
                                this.binding2.layoutNewTask.setVisibility(View.VISIBLE);
                                this.binding2.edTaskClientName.setText(outletName);
                                AddOutletModel outletModel = new AddOutletModel();
                                // With clientTypeCode "19" and selectedAssetId 1, the name doubles
                                // as retailer id, and address, coordinates and image are sent
                                // empty or zero. Any other combination sends the typed id and
                                // address with the fragment's current location and image.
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
                                // activeStatus 0 maps to status 9, and any other value maps to
                                // status 1.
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

                // The task title is the only field checked. An empty title shows a snackbar and
                // nothing is submitted.
                if (tTitle.length() != 0) {
                    // Any earlier report selection is dropped. The task always goes out with
                    // exactly one fixed "Remarks" report, even though multipleReports is 1.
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

                    // Start and end are the same current timestamp, which matches instantTask = 1
                    // and ignores the date and time fields.
                    submitAddNewTaskScheduleModel.startTimeValue = str_current_date;
                    submitAddNewTaskScheduleModel.endTimeValue = str_current_date;

                    // A fixed client id and name are sent whatever client is shown on the form.
                    // Only clientType comes from the fragment.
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

                // Model, model number and description are checked in that order, and only the
                // first empty one gets an error and focus.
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
                    // brandId and categoryId come from the fragment's current selections, not from
                    // this form, so they must be chosen before a model is added.
                    addAssetModelTask.brandId = assetBrandId;
                    addAssetModelTask.categoryId = assetCategoryId;
                    addAssetModelTask.description = assetModelDescription;
                    addAssetModelTask.status = 1;
                    submitAddAssetTask(addAssetModelTask);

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

                // Only asset name and serial number are required. Every other field is sent as
                // typed, and may be empty.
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
                    // warrantyDays is left unset when the field is empty, since Integer.valueOf
                    // rejects an empty string.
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


}
