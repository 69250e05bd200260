package com.selrerel.abt.schedule_tasks.fragments;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.api.ApiService;
import callbacks.BackPressCallback;
import com.selrerel.abt.beans.AddOutletModel;
import com.selrerel.abt.beans.OutletTypeListModel;
import com.selrerel.abt.beans.SubmitOutletGeoTagModel;
import com.selrerel.abt.fragments.model.AssetOwnerDetailsModel;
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
import com.selrerel.abt.schedule_tasks.model.TaskScheduleReportsModel;
import databinding.FragmentAddNewTaskScheduleBinding;
import app.checkin.MonthYearPickerDialogFragment;
import in.newtel.abt.onthego.R;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

import logging.AppLogger;
import util.AddOutletFragment;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.LoaderDialogFragment;

public class AddNewTaskScheduleFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, AddOutletFragment.Listener {

    private int assetBrandId;
    private Integer clientTypeIndex;
    private Integer outletType;
    private List<TaskScheduleReportsModel> selectedReports;
    private List<AssetOwnerDetailsModel> assetOwners;
    private Integer taskType;
    private Integer locationType;
    private String selectedTaskDate;
    private Integer clientType;
    private String startTime;
    private Integer productCategory;
    private String endTime;
    private Integer productType;
    private String taskTitle;
    private Integer outletSyncFlag;
    private int callTypeRequired;
    private Integer nextVisit;
    private int locationRequired;
    private int otpCheck;
    private int clientTypeRequired;
    private int clientCategoryRequired;
    private int productCategoryRequired;
    private Integer requestPortalId;
    private int productTypeRequired;
    private int assetRequired;
    private String mcId;
    private String agentName;
    private String agentId2;
    private String clientName2;
    private Integer clientCategory;
    private Integer issueDateRequired;
    private String clientStatusName;
    private Integer taskScheduleType;
    private NavController navController;
    private Integer complaintRequired;
    private boolean geoTagRequired;
    private double defaultLatitude;
    private double defaultLongitude;
    private String defaultClientId;
    private boolean declareBreak;
    private String defaultClientName;
    private LoaderDialogFragment loaderDialog;
    private BackPressCallback backPressCallback;
    private FragmentAddNewTaskScheduleBinding binding;
    private ApiService apiService;
    private int agentAction;
    private String currentDate;
    private String outletImage;
    private int multipleReportStatus;
    private int dayCount;
    private String address;
    private int clientLocationSelection;
    private int skipOutletLocation;
    private List<AssetContractTypesModel> contractTypes;
    private int clientCategoryVisible;
    private int clientStatus;
    private String assetModel;
    private List<SubmitAddNewTaskScheduleModel> pendingTaskSchedules;
    private String adminId;
    private String assetSerialNumber;
    private int endHour2;
    private String categoryCode;
    private Integer assetId;
    private int closureTypeIndex;
    private List<AddScheduleTaskFormEntityListModel> entityList = new ArrayList<>(), entityList2 = new ArrayList<>(), clientTypes = new ArrayList<>();
    private final List<CustomerAssetsSerialNumberModel> serialNumbers = new ArrayList<>();
    private List<AddScheduleTaskFormDynamicReportModel> dynamicReports = new ArrayList<>();
    private List<AddScheduleTaskFormMappedOutletsModel> mappedOutlets = new ArrayList<>();
    private final List<CustomerAssetsSerialNumberModel> assetSerialNumbers = new ArrayList<>();
    private final List<AssetBrandsBasedOnCategoryIdBaseResponse.AssetBrandsBasedOnCategoryIdModel> assetBrands = new ArrayList<>();
    private Integer reportId;
    private String clientId;
    private double latitude;
    private double longitude;
    private final ArrayList<ManagerAgentsModel> managerAgents;
    private List<OutletTypeListModel> outletTypes;
    private final List<TaskSupportAgentsEntityManagerModel> supportAgents;
    private Integer staticReportId;
    private Integer routeId;
    private Integer frequencyId;
    private final String[] requiredPermissions;
    private Integer taskCategory;
    private Integer customReportFlag;
    private Integer countryCode;
    private Integer assetCategoryId;
    private Integer assetModelId;

    @Override
    public void onClick(View view) {

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date strDate = null;
        Date endDate = null;

        // The picked task date; the date-dependent branches below rely on it being parsed before
        // the click is dispatched.
        String giveDate = Objects.requireNonNull(binding.inputJ.getText()).toString().trim();

        // Both parses run on every click. If either string is empty or malformed the exception is
        // swallowed and the date stays null, which makes the start and end time handlers do
        // nothing instead of failing.
        try {
            strDate = dateFormat.parse(currentDate);
            endDate = dateFormat.parse(giveDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        int id = view.getId();

        if (id == R.id.imageRefreshLocation) {
            refreshLocation();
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
            if (clientId != null) {
                callCustomer(mcId, clientId, 0);
            } else {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "No data for Client/Task details");
            }
        } else if (id == R.id.edTaskOutletAddress) {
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
            // Changing the date clears both times, because a time chosen for one date may be
            // invalid for another (for example, a past hour once the date becomes today).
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
            // The field is cleared and then set to the fixed placeholder serial, so any text the
            // user typed is replaced.
            binding.extraA.serialNumberInput.setText("dummy001");
        } else if (id == R.id.edArchitectDOB) {
            DateTimePickers.showDatePickerSimpleNoLimit(binding.extraB.dobInput, getActivity());
        } else if (id == R.id.edArchitectMarriageAnniversary) {
            DateTimePickers.showDatePickerSimpleNoLimit(binding.extraB.anniversaryInput, getActivity());
        } else if (id == R.id.edTaskEndDate) {
            DateTimePickers.showDatePickerMinYesterday(binding.inputK, getActivity());
        } else if (id == R.id.tvAddAssetLink) {
            AppLogger.log("Add AssetLink clicked %s", agentAction);
            // Action codes 453 and 456 add the asset model inline on this screen. Every other
            // action navigates to the separate equipment screen and passes the client as the
            // store.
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
            if (dynamicReports == null || dynamicReports.isEmpty()) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Reports are Empty");
                return;
            }
            showReportSelectionDialog(dynamicReports);
        } else if (id == R.id.edTaskStartTime) {
            // The end time is cleared whenever a new start time is picked, so a stale end can
            // never sit before the new start.
            binding.inputL.setText("");
            if (strDate != null && endDate != null) {
                // A future task date gets a picker with no lower bound. The same date as today
                // gets the picker that is limited by the current time. A task date before today
                // matches neither branch, so no picker opens.
                if (strDate.before(endDate)) {
                    showStartTimeFeaturePicker(binding.inputQ);
                } else if (strDate.equals(endDate)) {
                    showStartTimePicker(binding.inputQ);
                }
            }
        } else if (id == R.id.edTaskEndTime) {
            if (strDate != null) {
                // Type 2 tasks pick only a time for the end, with no check against the task date.
                // This branch does not depend on endDate, so it still works when the task date
                // failed to parse.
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
            // This admin id uses its own outlet validation path. Every other admin id goes through
            // the checks below.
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
                // For category code 7 the name is mandatory and is labelled as a donor name. For
                // other categories an empty name falls through to the final else.
                if (categoryCode.equals("7") && outletName.length() == 0) {
                    binding.extraB.outletNameInputLayout.setError("Please enter Donor Name");
                    binding.extraB.outletNameInput.requestFocus();
                } else if (categoryCode.equals("7") || outletName.length() != 0) {
                    if (phoneNumber.isEmpty()) {
                        binding.extraB.phoneNumberInputLayout.setError("Please Enter Contact Number");
                        binding.extraB.phoneNumberInput.requestFocus();
                    } else {
                        // The minimum phone length depends on country code. Codes 0 and 83 need at
                        // least 10 digits and every other code needs at least 12. For example, a
                        // 10-digit number passes for code 83 but fails for code 1. countryCode is
                        // unboxed here, so it must be non-null.
                        if ((countryCode == 0 || countryCode == 83) && phoneNumber.length() < 10 || (countryCode != 0 && countryCode != 83) && phoneNumber.length() < 12) {
                            binding.extraB.phoneNumberInputLayout.setError("Please enter valid Contact Number");
                            binding.extraB.phoneNumberInput.requestFocus();

                        } else {
                            // Hides the add-outlet form and shows the outlet field, filled with
                            // the new name, before the request is submitted.
                            binding.layoutM.setVisibility(View.GONE);
                            binding.inputLayoutM.setVisibility(View.VISIBLE);
                            binding.inputG.setText(outletName);
                            AddOutletModel addceModel = new AddOutletModel();
                            // With category 19 and skipOutletLocation set to 1, the name also
                            // serves as the retailer id. Address, coordinates and image are left
                            // blank or zero instead of using the captured location.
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
            String issueDateTime = Objects.requireNonNull(binding.inputN.getText()).toString().trim();
            String startTime = Objects.requireNonNull(binding.inputQ.getText()).toString().trim();
            String endDay = Objects.requireNonNull(binding.inputK.getText()).toString().trim();
            String endTime = Objects.requireNonNull(binding.inputL.getText()).toString().trim();
            String taskTitle = Objects.requireNonNull(binding.inputR.getText()).toString().trim();
            String assetName = Objects.requireNonNull(binding.inputI.getText()).toString().trim();
            String description = Objects.requireNonNull(binding.inputM.getText()).toString().trim();
            String reportSelection = Objects.requireNonNull(binding.inputE.getText()).toString().trim();

            // Action 456 allows only one support agent. The loop further down still iterates over
            // the list, but it will never see more than one entry in this case.
            if (agentAction == 456) {
                if (supportAgents.size() > 1) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select One Agent only. Could you please remove additional Agents");
                    return;
                }
            }

            // Position 0 of each spinner counts as "nothing selected" in all of the checks below.
            if (outletTypes != null && !outletTypes.isEmpty()) {
                if (binding.spinnerA.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Client Type");
                    return;
                }
            }

            // clientTypeIndex is unboxed here and must be non-null. A value of 2 skips client
            // selection; that path uses the default client when clientId is empty.
            if (clientTypeIndex != 2) {
                if (binding.searchSpinnerD.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Client");
                    return;
                }
            }

            // Every check guarded by this condition is skipped only for instant tasks (type 1) in
            // category 7 or 19. All other combinations must pass it. Each guarded check unboxes
            // its Integer field, so those fields must be non-null.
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
                // The asset is required only when there are owners to choose from. Actions 453 and
                // 456 are exempt because they can add an asset inline.
                if (assetRequired == 1 && assetOwners.size() > 0) {
                    if (binding.spinnerG.getSelectedItemPosition() == 0 && agentAction != 453 && agentAction != 456) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Task Asset Name");
                        return;
                    }
                }
            }

            // A contract type must be chosen whenever contract types were loaded. This check is
            // not waived for category 7 or 19.
            if (contractTypes != null && contractTypes.size() > 0) {
                if (binding.searchSpinnerB.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Contract Type");
                    return;
                }
            }

            if ((!categoryCode.equals("7") && !categoryCode.equals("19") || taskScheduleType != 1)) {
                if (complaintRequired == 1) {
                    // The asset name field is the one checked for the complaint number.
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

            // The validated values are copied into the fields only after every check has passed,
            // so a rejected submit leaves the earlier values unchanged.
            AddNewTaskScheduleFragment.this.selectedTaskDate = giveDate;
            AddNewTaskScheduleFragment.this.startTime = startTime;
            AddNewTaskScheduleFragment.this.endTime = endTime;
            AddNewTaskScheduleFragment.this.taskTitle = taskTitle;

            // The outlet sync flag is checked second, so when both flags are 1, otpCheck ends up
            // as 2. When neither flag is 1, otpCheck keeps its previous value.
            if (complaintRequired == 1) {
                otpCheck = 1;
            }

            if (outletSyncFlag == 1) {
                otpCheck = 2;
            }

            // 2 means the "all reports" label was chosen and 1 means a subset. In the single-task
            // path, the custom report flag overrides this with 3.
            multipleReportStatus = reportSelection.equals(getString(R.string.all_reports_label)) ? 2 : 1;

            if (agentAction == 453 || agentAction == 456) {
                // The list is rebuilt on each submit, so pressing the button again does not resend
                // tasks from an earlier attempt.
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
                        // The complaint id has the form clientId-date-n, with n in 0..49. For
                        // example, C12-2024-01-05-7 (shown only to illustrate the format). Agents
                        // in the same batch can receive the same suffix, so these ids are not
                        // unique.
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
                submitMultipleTasks(pendingTaskSchedules);

            } else {
                if (customReportFlag == 1) {
                    multipleReportStatus = 3;
                }

                // An empty clientId means no outlet was picked, so the default client id and name
                // are sent instead.
                if (clientId.equals("")) {
                    if (clientTypeIndex == 2) {
                        // For this admin id with clientTypeIndex 2, tasks go to the support
                        // agents. The method returns even when the schedule type is 1, so no
                        // instant task is created in that case.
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
                    // Types 0 and 2 are scheduled tasks sent with instantTask 0. Type 1 is an
                    // instant task sent with instantTask 1. Any other value submits nothing.
                    if (taskScheduleType == 0 || taskScheduleType == 2) {
                        submitScheduledTask(1, taskType, locationType, mcId, agentId2, giveDate + " " + startTime,
                                endDay + " " + endTime, defaultClientId, clientType, defaultClientName, taskCategory, clientCategory, productCategory, productType, taskTitle,
                                0, "", reportId, assetSerialNumber,
                                assetName, description, issueDateTime, 0, assetModel, otpCheck, nextVisit, staticReportId, requestPortalId, address, latitude, longitude, multipleReportStatus, 0, assetId, closureTypeIndex, frequencyId, selectedReports);

                    } else if (taskScheduleType == 1) {
                        // An instant task is refused while a break (deviation) is still declared.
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
            showManagerAgentsDialog(managerAgents);
        } else if (id == R.id.buttonAddModel) {
            String model = Objects.requireNonNull(binding.extraA.modelInput.getText()).toString();
            String modelNumber = Objects.requireNonNull(binding.extraA.modelNumberInput.getText()).toString();
            String modelDescription = Objects.requireNonNull(binding.extraA.modelDescriptionInput.getText()).toString();
            binding.extraA.modelInputLayout.setErrorEnabled(false);
            binding.extraA.modelNumberInputLayout.setErrorEnabled(false);
            binding.extraA.modelDescriptionInputLayout.setErrorEnabled(false);
            // The checks run in order and only the first empty field gets an error and focus. The
            // brand and category come from earlier selections.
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
            // Only the asset name and serial number are required. The other asset fields are sent
            // as they are, even when empty.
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

                // Warranty days stay unset when the field is empty. Integer.valueOf throws on text
                // that is not a number.
                if (!assetWarranty.isEmpty()) {
                    addAssetModel.warrantyDays = (Integer.valueOf(assetWarranty));
                }

                addAssetModel.amcDueDate = assetAmcDueDate;
                addAssetModel.latitude = latitude;
                addAssetModel.longitude = longitude;
                addAssetModel.address = address;
                addAssetModel.qrCode = (assetQrCode);
                addAssetModel.status = (1);
                submitAddAsset(addAssetModel);
            }
        }
    }

}
