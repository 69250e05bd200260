package com.selrerel.abt.schedule_tasks.fragments;

import utils.ApiClientFactory;
import utils.AppConstants;
import utils.AppUtils;
import utils.BaseDialogFragment;
import utils.ClientCallbacks;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import com.selrerel.abt.beans.OutletTypeListModel;
import com.selrerel.abt.client_outlet.model.GetOpportunitiesBaseResponse;
import com.selrerel.abt.fragments.model.AssetOwnerDetailsModel;
import com.selrerel.abt.manager.model.ManagerAgentsModel;
import com.selrerel.abt.manager.model.TaskSupportAgentsEntityManagerModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormEntityListModel;
import com.selrerel.abt.schedule_tasks.model.AssetContractByTaskTypesModel;
import com.selrerel.abt.schedule_tasks.model.AssetContractTypesModel;
import com.selrerel.abt.schedule_tasks.model.CustomerAssetsSerialNumberModel;
import com.selrerel.abt.schedule_tasks.model.SubmitAddNewTaskScheduleModel;
import com.selrerel.abt.schedule_tasks.model.TaskScheduleReportsModel;
import in.newtel.abt.onthego.R;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import api.ApiService;

import y7.c_2;
import y7.f_2;
import y7.g_2;

import databinding.FragmentAddNewTaskScheduleBinding;

import jl.a_2;

import v1.j_2;

/**
 * Form fragment for adding a task schedule. It registers itself as the click listener for every
 * tappable field and as the selection listener for every spinner, so its onClick and
 * onItemSelected must tell the views apart by id.
 */
public class AddNewTaskScheduleCopyFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, ClientCallbacks.AddressListener {

    private final List<AddScheduleTaskFormEntityListModel> clientCategories = new ArrayList<>();
    private final List<AddScheduleTaskFormEntityListModel> contactEntities = new ArrayList<>();
    private final List<CustomerAssetsSerialNumberModel> assetModels = new ArrayList<>();
    private final List<TaskSupportAgentsEntityManagerModel> supportAgents;

    private List<OutletTypeListModel> outletTypes;
    private List<AssetOwnerDetailsModel> assetOwners;
    private List<AssetContractTypesModel> contractTypes;
    private List<AssetContractByTaskTypesModel> contractsByTaskType;
    private List<TaskScheduleReportsModel> selectedReports;
    private List<SubmitAddNewTaskScheduleModel> pendingSubmissions;
    private List<GetOpportunitiesBaseResponse.Data> opportunities;

    private ApiService apiService;
    private c_2 fusedLocationClient;
    private f_2 locationCallback;
    private FragmentAddNewTaskScheduleBinding binding;
    private BaseDialogFragment dialogFragment;
    private j_2 navController;

    private String taskDate, adminId, mcId, mcName, agentId, imageUrl;
    private String assetModelNumber, serialNumberFilter;
    private String outletId, outletName;
    private String customerName;
    private String clientTypeCode;
    private String checkInTime, checkOutTime, opportunityId;

    private Integer roleId, assetId;
    private Integer clientType, countryCode, clientLocationLocked;
    private Integer productTypeId;
    private Integer locationType, activeStatus, pageIndex;
    private Integer routeId, routeIndex, updateClientStatus;
    private Integer clientStatusId;

    private int clientStatus, listPosition;
    private int currentStep, gridColumns;

    private final String[] adminStatusOptions;
    private final String[] customerStatusOptions;

    private Integer moduleIdUnused;

    private Integer checkInId, campaignId;

    private Integer categoryId;
    private double latitude, longitude;
    private double currentLatitude, currentLongitude;
    private Integer requestPortalId;
    private final ArrayList<ManagerAgentsModel> managerAgents;

    private int requestsSize;

    private final int galleryRequestCode, cameraRequestCode;

    private int reportFilterMode;
    private int moduleId;
    private boolean declareBreak, forceOutletCheck;
    private Integer opportunityFlag;

    private Integer reportType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent, so the root view's layout parameters from XML are not applied
        // until the fragment manager attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_new_task_schedule, null, false);
        View root = binding.getRoot();

        // These lists are created again on every view creation, so returning from the back stack
        // starts with empty reports, owners, contract types, submissions and opportunities.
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

        fusedLocationClient = g_2.a(requireActivity());

        campaignId = AppUtils.getInteger(requireContext(), "campaign");
        activeStatus = AppUtils.getInteger(requireActivity(), "addActiveClient");
        a_2.c("onCreateView: END deviation %s", declareBreak);

        // Locale.ENGLISH keeps ASCII digits whatever the device locale is. Both strings come from
        // the same Date, so the time and date shown always agree.
        Locale currentLocale = Locale.ENGLISH;
        // HH is the 24-hour clock, so an afternoon time reads like "14:05:09", with no AM/PM
        // marker.
        String pattern = "HH:mm:ss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, currentLocale);
        Date date = new Date();
        System.out.println(simpleDateFormat.format(date));
        String time = simpleDateFormat.format(date);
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
            // Bundle.getInt returns 0 for a missing key, so arguments without "reportType" give
            // the plain scheduled-task layout (type 0).
            reportType = data.getInt("reportType");
            // When true, the client form switches to the outlet check-in layout and shows the
            // distributor field, whatever the admin id is.
            forceOutletCheck = data.getBoolean("isCarlsberg", false);
            moduleId = data.getInt("moduleId");
            a_2.c("onCreateView: isCarlsbert " + forceOutletCheck+" moduleId "+moduleId);
            String toolbarTitle = data.getString("titleName");

            // The cast requires the host to be an AppCompatActivity. requireNonNull throws if that
            // activity has no support action bar, so the title is never set silently on nothing.
            Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(toolbarTitle);

            // Modules 453 and 456 load extra module data by mcId. Module 437 instead hides the
            // outlet, date, time, reports, agents and task-type fields.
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

            // Report types 0 and 2 read outlet, agent and request portal only for role 2 and
            // otherwise leave them null. Type 1 always pre-fills start time, end date and end
            // time. Type 2 also shows the multi-day section.
            if (reportType == 0) {
                if (getActivity() != null) {
                    TextView titleTextView = getActivity().findViewById(R.id.fragment_title);
                    titleTextView.setText(R.string.schedule_task_btn);
                }
                binding.endDateText.setText(taskDate);
                if (roleId == 2) {
                    outletId = data.getString("outletId");
                    outletName = data.getString("outletName");
                    agentId = data.getString("agentId");
                    // getInt gives 0 when "requestPortalId" is absent, so requestPortalId is never
                    // null once this line runs.
                    requestPortalId = data.getInt("requestPortalId");
                    binding.startTimeText.setText(time);
                    binding.endTimeText.setText(R.string.resource_23);
                    a_2.c("onCreateView: outlet name  " + outletName + " id " + outletId);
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
                    a_2.c("onCreateView: outlet name  " + outletName + " id " + outletId);
                }
            }
        }

        // The allowed phone number length depends on the country
        if (countryCode != 0 && countryCode != 83) {
            // setFilters replaces any filters set in the layout. The length cap and the counter
            // maximum are kept equal so the counter shows exactly the enforced limit.
            binding.clientForm.phoneNumberText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
            binding.clientForm.phoneNumberLayout.setCounterMaxLength(12);
        } else {
            binding.clientForm.phoneNumberText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
            binding.clientForm.phoneNumberLayout.setCounterMaxLength(10);
        }

        // This admin check ignores case, while the other admin-id checks in this method are
        // case-sensitive.
        if (adminId.equalsIgnoreCase("Admin@KCPL")) {
            binding.statusLayout.setVisibility(View.VISIBLE);

            ArrayAdapter<String> statusAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, adminStatusOptions);
            binding.statusSpinner.setAdapter(statusAdapter);
            binding.statusSpinner.setOnItemSelectedListener(this);
        }

        // Runs after the arguments are read but depends only on mcId from stored preferences.
        loadFormEntities(mcId);

        // Only the first matching branch runs, so the order matters. A role 2 user under the
        // "gajaeng" admin never gets the "ACMARBLE" layout, and an "ACMARBLE" admin or a client
        // type "7" never reaches the check-in layout below, even when forceOutletCheck is true.
        if (roleId == 2 && adminId.equals("gajaeng")) {
            binding.roleFieldsLayout.setVisibility(View.VISIBLE);

        } else if (adminId.equals("ACMARBLE")) {
            binding.reportsLabel.setText(R.string.report_label);
            binding.priorityLayout.setVisibility(View.GONE);
            binding.taskTypeLayout.setVisibility(View.GONE);
            // Report types 0 and 2 get "save meeting", type 1 gets "start visit", and any other
            // value keeps the button's default text.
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
            // Report type 1 turns the form into a check-in screen. The end date, end time and
            // reports fields are hidden, and location is fetched at once, or requested first when
            // permission is missing, so the check-in location can be filled.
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
            // These run for every report type in this branch. For type 1 the priority field is
            // already hidden above, so this repeats it without effect.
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
        // Called after every visibility change above, so it sees the final set of visible fields.
        initFormFields();

        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(requireActivity(),
                android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.spinnerAddOutletClientLocationWithoutLabel));

        binding.clientForm.clientLocationSpinner.setAdapter(typeAdapter);
        binding.clientForm.clientLocationSpinner.setOnItemSelectedListener(this);

        // Posted so the reset runs on a later main-thread pass, after onCreateView has returned
        // and the spinner has its adapter and listener.
        binding.clientForm.clientLocationSpinner.post(this::resetRouteSelection);
        // The location spinner stays editable for any value other than exactly 1.
        binding.clientForm.clientLocationSpinner.setEnabled(clientLocationLocked != 1);

        ArrayAdapter<String> adapter;

        // updateClientStatus 0 always selects the old status list, even for the "ACMARBLE" admin.
        // The admin-specific list applies only when that flag is non-zero.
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
