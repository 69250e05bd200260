package com.selrerel.abt.schedule_tasks.fragments;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.Time;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selrerel.abt.beans.AddOutletModel;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.SubmitOutletGeoTagModel;
import com.selrerel.abt.fragments.model.AssetOwnerDetailsModel;
import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel;
import com.selrerel.abt.manager.model.ManagerAgentsModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormDynamicReportModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormEntityListModel;
import com.selrerel.abt.schedule_tasks.model.AssetBrandsBasedOnCategoryIdBaseResponse;
import com.selrerel.abt.schedule_tasks.model.AssetContractTypesModel;
import com.selrerel.abt.schedule_tasks.model.CustomerAssetsSerialNumberModel;
import com.selrerel.abt.schedule_tasks.model.TaskScheduleReportsModel;

import app.databinding.LargeFormBinding;
import in.newtel.abt.onthego.R;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import permissions.PermissionHelper;

import reportlist.ReportCheckboxAdapter;

import utils.AppUtils;
import app.util.GeocodeTask;
import app.util.NetworkUtils;

public class AddNewTaskScheduleFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, GeocodeTask.AddressCallback
{
    private static final String OTHER = "Other";
    private static final int OUTLET_ID = 155;
    private static final int ARCHITECT_ID = 156;
    private static final int CALENDAR_PERMISSION_CODE = 10010;
    private static final int ARCHITECTS_ID = 156;
    private static final int ID_BLANK = 0;
    private LargeFormBinding binding;
    private Integer routeId, assetId, assetCategoryId, outletType;
    private String mcId, categoryCode, agentId2, customerTitle, agentName;
    private final String[] requiredPermissions;
    private int clientStatus, clientCategoryRequired, locationRequired, enquiryFromId;
    private List<AssetContractTypesModel> contractTypes;
    private List<AddScheduleTaskFormEntityListModel> entityList = new ArrayList<>(), clientTypes = new ArrayList<>(), assetBrandList = new ArrayList<>();
    private final List<CustomerAssetsSerialNumberModel> serialNumbers = new ArrayList<>();
    private String enquiryFromName, description, startTime, endTime, assetSerialNumber;
    private List<AddScheduleTaskFormDynamicReportModel> dynamicReports = new ArrayList<>();
    private List<TaskScheduleReportsModel> selectedReports;
    private List<AssetOwnerDetailsModel> assetOwners;
    private final List<CustomerAssetsSerialNumberModel> assetSerialNumbers = new ArrayList<>();
    private final List<AssetBrandsBasedOnCategoryIdBaseResponse.AssetBrandsBasedOnCategoryIdModel> assetBrands = new ArrayList<>();
    private final List<CustomerAssetsSerialNumberModel> assetModels = new ArrayList<>();
    private final ArrayList<ManagerAgentsModel> managerAgents;
    /**
     * Validates the outlet form, builds an AddOutletModel from it and submits it. Only the
     * site/firm name and the architect name are checked, and only the first failure is shown.
     * outletType must be non-null, because comparing it with an int constant unboxes it.
     */
    private void validateAndSubmitOutlet() {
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
        // This throws if the spinner has no selected item.
        String subCategoryType = binding.extraB.subCategorySpinner.getSelectedItem().toString();

        // Clear earlier errors first, so a field the user has since filled does not keep its old
        // message.
        binding.extraB.siteNameLayout.setErrorEnabled(false);
        binding.extraB.architectLayout.setErrorEnabled(false);

        // OUTLET_ID and ARCHITECT_ID pick the error text for the same site name field. For any
        // other type the name may be left empty.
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

        // The architect name is required for every outlet type, not only for ARCHITECT_ID.
        if (architect.length() == 0) {
            binding.extraB.architectLayout.setError("Please enter Architect Name");
            binding.extraB.architectName.requestFocus();
            return;
        }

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

        // Fields shared by all types are set above. The fields below depend on the type, and any
        // other type sends only the shared ones.
        if (outletType == OUTLET_ID) {
            addOutletModel.setContactPersonName(contactPerson);
            addOutletModel.setKeyPersonMobileNo(contactNumber);
            addOutletModel.setAccountsPersonName(accountPerson);
            addOutletModel.setAccountsPersonMobileNo(accountPersonMobile);
            addOutletModel.setLastName(edtLastName);
            addOutletModel.setLandlineNo(edtLandLineNumber);
            // The outlet branch sends agentId2 as the sub category id. The architect branch sends
            // the spinner text instead.
            addOutletModel.setSubCategeoryId(agentId2);
            addOutletModel.setEnquiryFromId(enquiryFromId);
            // enquiryFromName must be non-null here. When "Other" is chosen, the free-text name
            // typed by the user is sent in place of the label.
            if (enquiryFromName.equals(OTHER)) {
                addOutletModel.setEnquiryFromName(enquiryOtherName);
            } else {
                addOutletModel.setEnquiryFromName(enquiryFromName);
            }
        } else if (outletType == ARCHITECTS_ID) {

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
     * Sends the outlet geo tag once the connection check passes. The loading dialog is hidden on
     * every path: success, server failure, network failure and no connection.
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
                            // On success the geo tag section is hidden, and the task date is
                            // refreshed from the placeholder text.
                            binding.extraA.setVisibility(View.GONE);
                            AppUtils.showBoldSnackbarShort(binding.textC, "Geo Tag is updated successfully");
                            updateTaskDate(AddNewTaskScheduleFragment.this, getPlaceholderText(AddNewTaskScheduleFragment.this));
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.textC, getString(R.string.noDataError));
                        }
                    }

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
     * The connection check and the request itself are handled by SubmitOutletDetails, which gets
     * this fragment and the model.
     */
    private void submitAddOutlet(AddOutletModel addOutletModel) {
        showLoading();
        NetworkUtils.checkConnection(getActivity(), new SubmitOutletDetails(this, addOutletModel));
    }

    /**
     * Updates the task status on the server. The result counts as success only when the body has a
     * true status.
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
                        // Despite its name, this holds the HTTP status code, not a success flag.
                        int OPERATION_SUCCESS = response.code();
                        // For 401 and 500, the "message" field of the JSON error body is shown. A
                        // body that cannot be read or parsed is only logged. Execution then goes
                        // on to the body check below.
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
                            // The first argument is the selected client type index, and the
                            // message is fixed text.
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
     * Only fine location is checked. Coarse location alone counts as not granted.
     */
    private boolean hasLocationPermission() {
        int result = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Adds a calendar event for the stored date and times, with a 30 minute alert reminder built
     * for it. assetSerialNumber holds the date part here.
     */
    private void addCalendarEvent() {
        try {
            // Combine date and time strings, and parse them into Date objects
            String startDateTime = assetSerialNumber + " " + startTime;
            // The date and time are joined with one space, so startTime must carry seconds. For
            // example, a date "yyyy-MM-dd" plus "09:30:00" parses, but "09:30" does not.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            Date startDate = null;
            try {
                startDate = format.parse(startDateTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // If parsing fails, the time becomes 0, which is the epoch, and the event is still
            // built with that value.
            long startMillis = startDate != null ? startDate.getTime() : 0;

            String endDateTime = assetSerialNumber + " " + endTime;
            // A fresh formatter is used for the end time. The pattern is the same as for the
            // start.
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

            // The event goes to the calendar with this fixed id. No lookup of the device's
            // calendars is made.
            long calendarId = 3;

            // Set the calendar ID to add the event to
            values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            values.put(CalendarContract.Events.EVENT_TIMEZONE, Time.getCurrentTimezone()); // Set the timezone
            values.put(CalendarContract.Events.HAS_ALARM, 1); // Set to true if the event has an alarm

            // Check if permission is granted to write to the calendar
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            // Insert the event into the calendar
            Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);

            // Get the event ID
            long eventID = ID_BLANK;
            // The new event id is the last path segment of the returned URI. It stays ID_BLANK
            // when the insert returns null.
            if (uri != null) {
                eventID = Long.parseLong(uri.getLastPathSegment());
            }

            // Reminder values for the event
            ContentValues reminders = new ContentValues();
            // 30 minutes before the event
            reminders.put(CalendarContract.Reminders.EVENT_ID, eventID);
            reminders.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            // The reminder values are built with the event id, but no insert of them is shown
            // here.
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
        startTime = null;
        endTime = null;
        description = null;

    }

    /**
     * Both read and write calendar permission must be held before the event is added. Otherwise
     * both are requested under CALENDAR_PERMISSION_CODE, and no event is added in this call.
     */
    private void requestCalendarPermission() {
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

    /**
     * Opens a bottom sheet where the user picks reports from reportList with checkboxes.
     * selectedReports must be non-null, and it is emptied each time the dialog opens.
     */
    private void showReportSelectionDialog(List<AddScheduleTaskFormDynamicReportModel> reportList) {
        selectedReports.clear();
        View dialogView = getLayoutInflater().inflate(R.layout.manger_agents_list_dialog, null);
        RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerViewMangerAgents);
        EditText searchManager = dialogView.findViewById(R.id.searchManager);
        TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
        Button btnSubmit = dialogView.findViewById(R.id.btnSubmit);
        String title = getString(R.string.select_report);
        tvTitle.setText(title);

        BottomSheetDialog alertDialogBuilder = new BottomSheetDialog(requireActivity());
        // Back presses and outside touches do not close the sheet. The submit handler gets the
        // dialog so it can act on it.
        alertDialogBuilder.setCancelable(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A one-element holder gives the text watcher below access to the adapter.
        final ReportCheckboxAdapter[] adapter = new ReportCheckboxAdapter[1];
        adapter[0] = new ReportCheckboxAdapter(requireActivity(), reportList);
        recyclerView.setAdapter(adapter[0]);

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
                // Each edit of the search box passes the full current text to
                // handleRouteSelection, together with the adapter.
                handleRouteSelection(AddNewTaskScheduleFragment.this, s.toString(), adapter[0]);
            }
        });
        alertDialogBuilder.setContentView(dialogView);
        alertDialogBuilder.show();
    }

    // Shows only the reports whose name contains the query, ignoring case
    private void filterReports(String query, ReportCheckboxAdapter adapter) {
        // This filters the dynamicReports field, not the list passed to the dialog. An empty query
        // matches every report, and a report with a null name throws.
        List<AddScheduleTaskFormDynamicReportModel> filteredList = new ArrayList<>();
        for (AddScheduleTaskFormDynamicReportModel report : dynamicReports) {
            if (report.getReportName().toLowerCase().contains(query.toLowerCase())) {
                filteredList.add(report);
            }
        }
        adapter.updateList(filteredList);
    }
}
