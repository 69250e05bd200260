package com.selrerel.abt.schedule_tasks.fragments;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.api.ApiService;
import binding.FragmentAddNewTaskScheduleBinding;
import com.selrerel.abt.client_outlet.model.GetOpportunitiesBaseResponse;
import com.selrerel.abt.fragments.model.AssetOwnerDetailsModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormEntityListModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormMappedOutletsModel;
import com.selrerel.abt.schedule_tasks.model.AssetBrandsBasedOnCategoryIdBaseResponse;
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

import logging.AppLogger;

import services.BackPressHandler;
import services.CheckInManager;

import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.Constants;
import app.util.GeocodeTask;
import app.util.LoaderDialogFragment;

/**
 * Form for adding a scheduled, instant or multi-day task. Layout, title and submit label depend on
 * the "reportType" argument, the stored role and admin id, and the stored template code. The
 * fragment also receives the resolved address from GeocodeTask through onResult.
 */
public class AddNewTaskScheduleFragment extends Fragment implements View.OnClickListener,
        AdapterView.OnItemSelectedListener, GeocodeTask.AddressCallback {

    private FragmentAddNewTaskScheduleBinding binding;
    private ApiService apiService;
    private Integer roleId;

    private final List<CustomerAssetsSerialNumberModel> assetSerialNumbers = new ArrayList<>();
    private final List<AssetBrandsBasedOnCategoryIdBaseResponse.AssetBrandsBasedOnCategoryIdModel> assetBrands = new ArrayList<>();
    private List<AssetContractTypesModel> contractTypes;
    private int assetRequired;
    private BackPressHandler fusedLocationClient;
    private String mcId;
    private Integer requestPortalId;
    private Integer countryCode;
    private String address;
    private String categoryCode;
    private String clientTypeCode;
    private String customerEmail;
    private boolean declareBreak;
    private int clientCategoryVisible;
    private Integer entityTypeId;

    private Uri attachmentUri;
    private String adminId;
    private List<AddScheduleTaskFormEntityListModel> clientTypes = new ArrayList<>();
    private List<AddScheduleTaskFormEntityListModel> formEntities = new ArrayList<>();

    private Integer assetId;
    private Integer campaignId;
    private List<AssetOwnerDetailsModel> assetOwners;
    private final int permissionRequestCode;
    private Integer taskPriority;
    private String agentId2;
    private Integer clientLocationLocked;

    private final List<CustomerAssetsSerialNumberModel> assetModels = new ArrayList<>();

    private Integer customerId;
    private List<SubmitAddNewTaskScheduleModel> pendingTaskSchedules;

    private String clientName;
    private String agentName;


    private String checkinTime;
    private String currentDate;
    private int agentAction;
    private List<AddScheduleTaskFormMappedOutletsModel> mappedOutlets = new ArrayList<>();
    private LoaderDialogFragment loaderDialog;
    private List<TaskScheduleReportsModel> selectedReports ;

    private boolean isCheckInClient;

    private final String[] requiredPermissions;
    private final String[] acmStatusOptions;
    private String agentFilter;
    private List<GetOpportunitiesBaseResponse.Data> opportunities;
    private Integer reportId;
    private double latitude;
    private double longitude;
    private String clientName2;

    private double defaultLongitude;
    private Integer reportType;
    private int reportPosition;
    private int clientLocationPosition;

    @SuppressLint({"MissingInflatedId", "ClickableViewAccessibility", "SetTextI18n"})
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot false. The container is handed back to the
        // framework through the returned root view.
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_add_new_task_schedule, null,false);
        View view = binding.getRoot();
        // These lists are rebuilt on every onCreateView, so a recreated view starts with empty
        // selections rather than the old ones.
        selectedReports = new ArrayList<>();
        assetOwners = new ArrayList<>();
        contractTypes = new ArrayList<>();
        pendingTaskSchedules = new ArrayList<>();
        opportunities = new ArrayList<>();
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        mcId = AppUtils.getHtcmcString(requireContext(), "mc_Id");
        agentName = AppUtils.getHtcmcString(requireContext(), "mc_Name");
        adminId = AppUtils.getHtcmcString(requireContext(), "parentId");
        categoryCode = AppUtils.getHtcmcString(requireContext(), "template");
        // roleId, countryCode, clientLocationLocked and taskPriority are Integers that are later
        // compared with ==, != and 0. If getHtcmcInt ever returned null, those comparisons would
        // unbox it and throw a NullPointerException.
        roleId = AppUtils.getHtcmcInt(requireContext(), "roleId");
        // These calls read a value and discard the result. Only the assigned reads change state
        // here.
        AppUtils.getHtcmcInt(requireContext(), "subRoleId");
        countryCode = AppUtils.getHtcmcInt(requireContext(), "countryId");
        AppUtils.getHtcmcInt(requireContext(), Constants.reportFromClientLocationKey);
        clientLocationLocked = AppUtils.getHtcmcInt(requireContext(), Constants.editClientAddressKey);
        taskPriority = AppUtils.getHtcmcInt(requireContext(), "updateClientStatus");
        AppUtils.getHtcmcInt(requireContext(), Constants.managerSwitchCompactKey);
        declareBreak = AppUtils.getDeclareBreakBoolean(requireActivity(), "DeclareBreak");
        entityTypeId = AppUtils.getHtcmcInt(requireActivity(), "opportunity");
        fusedLocationClient = CheckInManager.create(requireActivity());
        campaignId = AppUtils.getHtcmcInt(requireContext(),"campaign");
        AppLogger.log("onCreateView: END deviation %s", declareBreak);

        // The time and date strings are both formatted from the same Date, so they always describe
        // one instant. Locale.ENGLISH keeps the digits ASCII whatever the device locale is. For
        // example, 14:05:09 and 2024-03-01.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        Date now = new Date();
        System.out.println(sdf.format(now));
        String currentTime = sdf.format(now);

        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        currentDate = sdfDate.format(now);
        // The start date defaults to today for every report type. Only some branches below also
        // fill in the end date and the times.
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

        // Without arguments, reportType stays null. The later "reportType == 0 || reportType == 2"
        // check in the ACMARBLE branch would then unbox null and throw.
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getInt returns 0 when the key is missing, so a missing "reportType" argument is
            // treated as a scheduled task (type 0).
            reportType = arguments.getInt("reportType");
            isCheckInClient = arguments.getBoolean("isCarlsberg",false);
            agentAction = arguments.getInt("moduleId");
            AppLogger.log("onCreateView: isCheckInClient "+isCheckInClient+" moduleId "+agentAction);
            String headerTitle = arguments.getString("titleName");
            // This assumes the host is an AppCompatActivity with a support action bar. Otherwise
            // the cast or requireNonNull fails with an exception.
            ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
            Objects.requireNonNull(actionBar);
            actionBar.setTitle(headerTitle);

            // Agents are loaded only for module ids 453 and 456.
            if(agentAction == 453 || agentAction == 456){
                loadAgents(mcId);
            }

            // 0 means a scheduled task, 1 an instant task and 2 a multi-day task. Any other value
            // leaves the title and the end fields untouched.
            if (reportType == 0) {
                if (getActivity() != null) {
                    ((TextView) getActivity().findViewById(R.id.fragment_title))
                            .setText(R.string.schedule_task_btn);
                }

                binding.endDateText.setText(currentDate);
                // For role 2, the outlet, agent and portal come pre-filled from the arguments
                // instead of being chosen in the form. A missing "requestPortalId" reads as 0.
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
                    // The order matters here. An "ACMARBLE" admin id wins over the check-in flag,
                    // which in turn wins over template "7". If adminId were null, equals would
                    // throw.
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
                // Only multi-day tasks show the extra multi-day fields.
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
        binding.clientForm.checkinTimeInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(lengthFilter)});
        binding.clientForm.checkinTimeLayout.setCounterMaxLength(lengthFilter);

        // This comparison ignores case, unlike the other adminId checks, which are case-sensitive.
        if(adminId.equalsIgnoreCase("Admin@KCPL")){
            binding.typeSelectionLayout.setVisibility(View.VISIBLE);

            // The type spinner is filled from requiredPermissions. That final field is never
            // assigned in the code shown.
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(requireActivity(),
                    android.R.layout.simple_spinner_dropdown_item,
                    requiredPermissions);

            binding.typeSpinner.setAdapter(arrayAdapter);
            binding.typeSpinner.setOnItemSelectedListener(this);
        }



        // Form data is requested before the per-tenant visibility below is applied. The response
        // handler runs later, so it may override these settings.
        loadFormData(mcId);
        // At most one of these branches runs. An ACMARBLE admin with role 2 still takes the
        // ACMARBLE branch unless the admin id is "gajaeng".
        if(roleId == 2 && adminId.equals("gajaeng")){
            binding.outletDetailsLayout.setVisibility(View.VISIBLE);
        } else if (adminId.equals("ACMARBLE")) {
            binding.reportLabel.setText(R.string.report_label);
            binding.endTimeLayout.setVisibility(View.GONE);
            binding.remarksLayout.setVisibility(View.GONE);
            // The label is "save meeting" for scheduled and multi-day tasks and "start visit" for
            // instant tasks.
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
            // An instant task in check-in mode turns the form into a check-in screen with location
            // and photo capture. The listeners for those controls are attached only in this case.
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

                // Location updates start only once permission is held. Otherwise the request flow
                // is expected to begin them after the user grants it.
                if (!hasLocationPermission()){
                    checkLocationPermission();
                }else {
                    startLocationUpdates();
                }

            }else if(reportType == 0){
                binding.reportLabel.setVisibility(View.GONE);
                binding.startTimeText.setText(currentTime);
                // A literal end time is used here, whereas the other branches use the
                // R.string.resource_23 string resource.
                binding.endTimeText.setText("23:00:00");
            }
            // These rows are hidden for every report type in check-in mode, not only for the
            // instant task.
            binding.endTimeLayout.setVisibility(View.GONE);
            binding.clientForm.locationTypeRow.setVisibility(View.GONE);
            binding.clientForm.locationRow.setVisibility(View.GONE);
            binding.clientForm.visitDateLayout.setVisibility(View.GONE);
            // Only the location field stays visible, and only for "carlsberg" or check-in clients.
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

        // This runs for every tenant, regardless of whether the permission check above ran.
        fetchLastKnownLocation();

        String[] clientLocationFilter = getResources().getStringArray(R.array.spinnerAddOutletClientLocationWithoutLabel);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(requireActivity(),
                android.R.layout.simple_spinner_dropdown_item,
                clientLocationFilter);

        binding.clientForm.clientLocationSpinner.setAdapter(arrayAdapter);
        binding.clientForm.clientLocationSpinner.setOnItemSelectedListener(this);
        // The reset is posted so that it runs after the spinner is laid out and its initial
        // selection callback has fired. Otherwise the spinner's automatic first onItemSelected
        // call could overwrite the reset.
        binding.clientForm.clientLocationSpinner.post(() -> {
            resetOutletSelection();
        });
        // A stored value of 1 locks the client location choice. Any other value leaves it
        // editable.
        binding.clientForm.clientLocationSpinner.setEnabled(clientLocationLocked != 1 );


        ArrayAdapter<String> spinnerArrayAdapter;

        // A stored status value of 0 selects the older status list. Any other value selects the
        // task list, which has its own variant for ACMARBLE.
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
     * This is called with the geocoded address, which replaces any earlier value. Only this field
     * is updated and the view is left as it is.
     */
    @Override
    public void onResult(String result) {
        AppLogger.log("onTaskCompleted: %s",result);
        address = result;
    }

}
