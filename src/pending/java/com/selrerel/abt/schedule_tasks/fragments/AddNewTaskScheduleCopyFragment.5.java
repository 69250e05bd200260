package com.selrerel.abt.schedule_tasks.fragments;
import utils.AppUtils;
import utils.ClientCallbacks;
import utils.NetworkHelper;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteException;
import android.location.Location;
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.location.LocationRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.chip.Chip;
import com.selrerel.abt.beans.AddOutletModel;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.DataStringBaseResponse;
import com.selrerel.abt.beans.RoutesModel;
import com.selrerel.abt.beans.SubmitOutletGeoTagModel;
import com.selrerel.abt.client_outlet.model.GetOpportunitiesBaseResponse;
import com.selrerel.abt.manager.model.TaskSupportAgentsEntityManagerModel;
import com.selrerel.abt.schedule_tasks.model.AddAssetModelTask;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormDynamicReportModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormEntityListModel;
import com.selrerel.abt.schedule_tasks.model.AssetContractByTaskTypesModel;
import com.selrerel.abt.schedule_tasks.model.AssetContractTypesModel;
import com.selrerel.abt.schedule_tasks.model.SubmitAddAssetModel;
import com.selrerel.abt.schedule_tasks.model.SubmitAddNewTaskScheduleModel;
import com.selrerel.abt.schedule_tasks.model.SubmitAgentCallToCustomerModel;
import com.selrerel.abt.schedule_tasks.model.TaskScheduleReportsModel;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import adapter.ReportSelectionAdapter;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import api.ApiService;
import location.LocationHelper;

import databinding.FragmentBinding;

/**
 * This screen builds and submits a new scheduled task along with its related outlet, asset, geo
 * tag and call requests. Each network action shows progress before it starts.
 */
public class AddNewTaskScheduleCopyFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, ClientCallbacks.AddressListener {

    // Data Lists
    private List<AddScheduleTaskFormEntityListModel> entityList = new ArrayList<>();
    private final List<AddScheduleTaskFormEntityListModel> entities = new ArrayList<>();
    private final List<AddScheduleTaskFormEntityListModel> contactEntities = new ArrayList<>();
    private final List<AddScheduleTaskFormEntityListModel> mobileEntities = new ArrayList<>();
    private final List<AddScheduleTaskFormEntityListModel> dropdownEntities = new ArrayList<>();
    private final List<TaskSupportAgentsEntityManagerModel> supportAgents;
    private final List<RoutesModel> routes = new ArrayList<>();
    private List<AssetContractByTaskTypesModel> contractsByTaskType;
    private List<AssetContractTypesModel> contractTypes;
    private List<TaskScheduleReportsModel> selectedReports;
    private List<SubmitAddNewTaskScheduleModel> pendingSubmissions;
    private List<GetOpportunitiesBaseResponse.Data> opportunities;

    // UI Binding
    private FragmentBinding binding;

    // Location Services
    private LocationHelper locationHelper;
    private LocationRequest locationRequest;
    private Location location;

    // User/Task Data
    private String agentId;
    private String checkInTime;
    private Integer taskId;
    private Integer checkInId;
    private Integer categoryId;
    private String clientStatusName;
    private Integer clientStatusId;
    private String taskTypeName;
    private int agentActionType;
    private int selectedPosition;
    private Integer multipleReportStatus;
    private Integer outletListMode;
    private Integer geoTagTaskId;
    private String outletId;
    private Integer registrationId;

    // Calendar Event Data
    private String eventDate;
    private String startTime;
    private String endTime;
    private String eventTitle;

    // Outlet/Client Data
    private String mcId;
    private Integer outletType;
    private String siteType;
    private int enquiryFromId;
    private String enquiryFromName;
    private int clientStatus;
    private Integer routeId;
    private Integer activeStatus;

    // Files/Images
    private String imageUrl;


    /**
     * Progress is shown before the connectivity check, and the task object handles both the
     * connected and disconnected cases.
     */
    private void submitAddAsset(SubmitAddAssetModel addAsset) {
        showProgressDialog();
        NetworkHelper.checkConnection(getActivity(), new SubmitAddAssetTask(this, addAsset));
    }


    private void submitNewTaskSchedule(SubmitAddNewTaskScheduleModel submitEntityList) {
        showProgressDialog();
        NetworkHelper.checkConnection(getActivity(), new SubmitNewTaskScheduleTask(this, submitEntityList));
    }

    private void callCustomer(String callerId, String customerId, Integer callTaskId) {
        showProgressDialog();
        NetworkHelper.checkConnection(getActivity(), new NetworkHelper.NetworkCallback() {
            @Override
            public void onConnected() {
                SubmitAgentCallToCustomerModel callModel = new SubmitAgentCallToCustomerModel(callerId, customerId, callTaskId);
                ApiService apiService = getApiService(AddNewTaskScheduleCopyFragment.this);
                retrofit2.Call<DataStringBaseResponse> callToCustomer = apiService.submitAgentCallToCustomer(callModel);
                callToCustomer.enqueue(new ApiCallback<DataStringBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<DataStringBaseResponse> call, @NotNull Throwable t) {
                        // A failed call only hides the progress dialog and shows no message.
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(ApiCall<DataStringBaseResponse> call, ApiResponse<DataStringBaseResponse> response) {
                        hideProgressDialog();
                        DataStringBaseResponse callResponse = response.body();
                        ConstraintLayout layout;
                        String message;
                        // A true status with non-null data opens the dialer. A true status with
                        // null data shows "Phone Number is Empty", and any other result shows the
                        // generic no-data message.
                        if (callResponse != null && callResponse.getStatus()) {
                            String phoneNumber = callResponse.getData();
                            if (phoneNumber != null) {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                // ACTION_DIAL only fills in the number in the dialer, so no call
                                // permission is needed.
                                intent.setData(Uri.parse("tel:" + phoneNumber));
                                // Without this check, a device with no dialer would throw on
                                // startActivity. The return after it runs either way, so a found
                                // number never shows a snackbar.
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
                // The progress dialog is hidden on every path, including no network, so it never
                // stays on screen.
                AppUtils.showSnackbar(getBinding(AddNewTaskScheduleCopyFragment.this).rootLayout, getString(in.newtel.abt.onthego.R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    private void addAsset(AddAssetModelTask assetTask) {
        showProgressDialog();
        NetworkHelper.checkConnection(getActivity(), new AddAssetTask(this, assetTask));
    }

    private void submitGeoTag(SubmitOutletGeoTagModel submitGeoTagModel) {
        showProgressDialog();
        NetworkHelper.checkConnection(getActivity(), new NetworkHelper.NetworkCallback() {
            @Override
            public void onConnected() {
                ApiService apiService = getApiService(AddNewTaskScheduleCopyFragment.this);
                retrofit2.Call<DataIntegerBaseResponse> submitOutletGeoTag = apiService.submitOutletGeoTag(submitGeoTagModel);
                submitOutletGeoTag.enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<DataIntegerBaseResponse> call, @NotNull Throwable t) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response) {
                        hideProgressDialog();
                        DataIntegerBaseResponse geoTagResponse = response.body();
                        // On success the geo tag panel is hidden and the outlet text is refreshed
                        // for outletId. On failure the panel stays visible so the user can retry.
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



    private void addAgentChip(TaskSupportAgentsEntityManagerModel agentEntity) {
        String agentId = agentEntity.getAgentId();
        Iterator<TaskSupportAgentsEntityManagerModel> iterator = supportAgents.iterator();
        while (iterator.hasNext()) {
            TaskSupportAgentsEntityManagerModel next = iterator.next();
            // Only the stored id is trimmed, and the incoming id is compared as given. A stored
            // "A1 " matches an incoming "a1", but an incoming " a1" does not match a stored "a1".
            if (next.getAgentId().trim().equalsIgnoreCase(agentId)) {
                return;
            }
        }
        // The list entry and its chip are added together, and an early return on a match skips
        // both. This keeps the support agents list and the chip group in step and free of repeats.
        supportAgents.add(agentEntity);
        Chip chip = createAgentChip(binding.chipGroupSupportAgents, agentEntity);
        binding.chipGroupSupportAgents.addView(chip);
    }


    private void submitOutlet(AddOutletModel addOutletModel) {
        showProgressDialog();
        NetworkHelper.checkConnection(getActivity(), new AddOutletTask(this, addOutletModel));
    }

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
        String companyName = binding.layoutAddOutlet.etEnquiryFromOther.getText().toString();
        String companyWhatsapp = binding.layoutAddOutlet.etWhatsappNo.getText().toString();
        String dob = binding.layoutAddOutlet.etDob.getText().toString();
        String anniversary = binding.layoutAddOutlet.etOwnerAnniversary.getText().toString();
        String panNumber = binding.layoutAddOutlet.etPanNumber.getText().toString();
        String aadharNumber = binding.layoutAddOutlet.etAadharNumber.getText().toString();

        // The spinner must have a selection, because toString is called on the selected item even
        // for sites, which never use it.
        String firmType = binding.layoutAddOutlet.spinnerSubCategory.getSelectedItem().toString();

        // Earlier errors are cleared first so that a corrected field does not keep its old
        // message.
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


        // The status sent is 9 when activeStatus is 0 and 1 for any other value, so 0 gives 9 and
        // 1 or 2 give 1. activeStatus must be set before this runs because it is unboxed here.
        newOutletModel.status = activeStatus == 0 ? 9 : 1;

        // Each type sends its own contact fields, and any other type sends only the common fields
        // set above.
        if (outletType==155){


            newOutletModel.setContactPersonName(contactName);
            newOutletModel.setKeyPersonMobileNo(contactNumber);
            newOutletModel.setAccountsPersonName(spocName);
            newOutletModel.setAccountsPersonMobileNo(spocNumber);

            newOutletModel.setLastName(contactLastName);
            newOutletModel.setLandlineNo(contactLandline);





            // Sites take their subcategory from siteType, while firms take it from the spinner
            // selection below.
            newOutletModel.setSubCategeoryId(siteType);
            newOutletModel.setEnquiryFromId(enquiryFromId);
            // enquiryFromName must be non-null here. When it is exactly "Other", the free text
            // from etEnquiryFromOther is sent instead.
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

    private void sendOutletRequest(AddOutletModel addOutletModel) {
        showProgressDialog();
        NetworkHelper.checkConnection(getActivity(), new SendOutletRequestTask(this, addOutletModel));
    }


    private boolean hasLocationPermission() {
        // 0 is PackageManager.PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(requireActivity(), "android.permission.ACCESS_FINE_LOCATION") == 0;
    }



    private void addCalendarEvent() {
        long startMillis = 0;
        // This expects eventDate as yyyy-MM-dd and the times as HH:mm:ss, for example a startTime
        // of "09:30:00". If parsing fails, startMillis stays 0.
        String dtstart = (eventDate + " " + startTime);
        // Locale.ENGLISH keeps digit parsing independent of the device locale. The parsed time is
        // read in the device's default time zone, which is the same zone written as eventTimezone
        // below.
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
        // The end uses the same date as the start, so an endTime earlier than startTime gives an
        // end before the start.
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
            // Without WRITE_CALENDAR this returns before the fields are cleared at the end.
            // eventDate, the times and the title therefore stay set for a later call.
            if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.WRITE_CALENDAR") != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            long eventID = 0;
            // The insert returns null when the provider adds no row, and eventID then stays 0.
            Uri eventUri = cr.insert(CalendarContract.Events.CONTENT_URI, values);
            if (eventUri != null) {
                // The last segment of the returned URI is the new event's row id.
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

        // This is reached after an insert attempt or after a caught SQLiteException. The next
        // event must set these four fields again before calling this.
        eventDate = null;
        startTime = null;
        endTime = null;
        eventTitle = null;
    }

    /**
     * Both read and write access are required. If either is missing, both are requested and no
     * event is added in this call.
     */
    private void ensureCalendarPermission() {
        if (ContextCompat.checkSelfPermission(requireActivity(), "android.permission.WRITE_CALENDAR") != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(requireActivity(), "android.permission.READ_CALENDAR") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(requireActivity(), new String[]{"android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR"}, 10010);
        } else {
            addCalendarEvent();
        }


    }

    private void showAgentSelectionDialog(List<AddScheduleTaskFormDynamicReportModel> agentsList) {
        // The selection is cleared on every open so that picks from an earlier dialog do not carry
        // over.
        selectedReports.clear();
        View dialogView = getLayoutInflater().inflate(in.newtel.abt.onthego.R.layout.manger_agents_list_dialog, null);
        RecyclerView recyclerViewMangerAgents = dialogView.findViewById(in.newtel.abt.onthego.R.id.recyclerViewMangerAgents);
        EditText searchManager = dialogView.findViewById(in.newtel.abt.onthego.R.id.searchManager);
        Button btnSubmit = dialogView.findViewById(in.newtel.abt.onthego.R.id.btnSubmit);
        TextView tvTitle = dialogView.findViewById(in.newtel.abt.onthego.R.id.tvTitle);
        tvTitle.setText(getString(in.newtel.abt.onthego.R.string.select_report));
        BottomSheetDialog uploadDialog = new BottomSheetDialog(requireActivity());
        // Back presses and outside taps do not dismiss the sheet, so it closes only through its
        // own controls.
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
                // The adapter is filtered with the full search text after every edit, including an
                // empty string when the text is cleared.
                updateWithResponse(AddNewTaskScheduleCopyFragment.this, editable.toString(), adapter);
            }
        });
        uploadDialog.setContentView(dialogView);
        uploadDialog.show();
    }

}
