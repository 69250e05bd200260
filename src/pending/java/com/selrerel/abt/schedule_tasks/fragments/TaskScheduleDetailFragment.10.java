package com.selrerel.abt.schedule_tasks.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.GeocodeTask;
import app.util.ApiClientFactory;
import common.AppUtils;
import app.util.Constants;
import com.selrerel.abt.beans.AdminClientStatusModel;
import com.selrerel.abt.beans.AgentScheduleTasksModel;
import com.selrerel.abt.beans.ClientSubStatusModel;
import com.selrerel.abt.dynamic_form.model.DynamicFormListModel;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.model.AssetOwnerDetailsModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormDataModel;
import com.selrerel.abt.schedule_tasks.model.CampaignsByOutletIdBaseResponse;
import com.selrerel.abt.schedule_tasks.model.ComplaintStatusDetailsModel;
import com.selrerel.abt.schedule_tasks.model.TaskScheduleFilesEntityModel;

import handlers.BackPressHandler;
import handlers.BackPressHandlers;
import java.util.ArrayList;
import java.util.List;

import app.geo.TimeUtils;

import adapters.TaskFilesAdapter;

import app.databinding.FormBinding;
import app.api.ApiService;
import in.newtel.abt.onthego.R;
import logging.AppLogger;

/**
 * Detail screen for one scheduled task. The buttons shown depend on the task status, the company
 * name stored in the app settings and per-task hide flags. Clicks are all routed to this
 * fragment's onClick.
 */
public class TaskScheduleDetailFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, GeocodeTask.AddressCallback {

    private FormBinding binding;
    private List<AdminClientStatusModel> adminClientStatusList;
    private List<AssetOwnerDetailsModel> assetOwnerList;
    private List<DynamicFormListModel> dynamicFormList;
    private List<DynamicFormListModel> reportFormList;
    private List<ClientSubStatusModel> clientSubStatuses;
    private List<ComplaintStatusDetailsModel> complaintStatusList;
    private AgentScheduleTasksModel agentScheduleTask;
    private ApiService apiService;
    private BackPressHandler contactPersonView;
    private int currentTaskId;
    private int quotationReportId;
    private int multipleReports;
    private int parentTaskId;
    private int reportId;
    private Integer assetId2;
    private Integer staticReportId;
    private Integer assetOwnerId;
    private Integer dynamicFormId;
    private Integer statusId;
    private Integer reassignStatusId;
    private Integer opportunityId;
    private Integer assetStatusId;
    private Integer complaintTypeId;
    private Integer campaignId;
    private Integer checkInId;
    private Integer partsConsumptionInvoiceReport;
    private Integer amcRenewal;
    private Integer customerFeedback;
    private Integer campaign;
    private Integer taskId;
    private Integer clientType;
    private Integer closedStatusId;
    private Integer closureType;
    private String appVersion;
    private String assetCategory;
    private String complaintNumber;
    private String clientId;
    private String storeId;
    private String agentId;
    private String clientName;
    private String agentName;
    private String agentCode;
    private Dialog progressDialog;
    private String companyName;
    private String reasonText;
    private int taskType;
    private boolean isPartnerClient;
    private Integer pendingOtpStatus;
    private Integer pendingTaskId;
    private List<CampaignsByOutletIdBaseResponse.Data> campaignList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated with a null parent and attachToRoot false, so the returned root
        // view is what the fragment hosts and nothing is added to the container here.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_task_schedule_detail, null, false);
        View rootView = binding.getRoot();
        // The lists are recreated on every onCreateView, so items loaded for an earlier view of
        // this fragment do not carry over.
        dynamicFormList = new ArrayList<>();
        complaintStatusList = new ArrayList<>();
        campaignList = new ArrayList<>();
        adminClientStatusList = new ArrayList<>();
        assetOwnerList = new ArrayList<>();
        reportFormList = new ArrayList<>();
        clientSubStatuses = new ArrayList<>();
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        agentCode = AppUtils.getHtcmcString(requireActivity(), "mc_Id");
        agentName = AppUtils.getHtcmcString(requireActivity(), "mc_Name");
        reasonText = AppUtils.getHtcmcString(requireActivity(), "template");
        // roleId is a boxed Integer. The comparison roleId == 0 further down unboxes it, so a null
        // from the settings lookup would throw there.
        Integer roleId = AppUtils.getHtcmcInt(requireActivity(), "roleId");
        companyName = AppUtils.getHtcmcString(requireActivity(), "parentId");
        // These settings values are boxed Integers compared with == 1 later. A null value fails on
        // unboxing when the "started" status branch runs.
        assetStatusId = AppUtils.getHtcmcInt(requireActivity(), Constants.reportFromClientLocationKey);
        contactPersonView = BackPressHandlers.create(requireActivity());
        assetOwnerId = AppUtils.getHtcmcInt(requireActivity(), "updateClientStatus");
        complaintTypeId = AppUtils.getHtcmcInt(requireContext(), "quotationGeneratedByApp");
        campaignId = AppUtils.getHtcmcInt(requireContext(), "invoiceGeneratedByApp");
        checkInId = AppUtils.getHtcmcInt(requireContext(), "travelLogTime");
        amcRenewal = AppUtils.getHtcmcInt(requireContext(), "amcRenewal");
        customerFeedback = AppUtils.getHtcmcInt(requireContext(), "customerFeedback");
        partsConsumptionInvoiceReport = AppUtils.getHtcmcInt(requireContext(), "partsConsumptionInvoiceReport");
        campaign = AppUtils.getHtcmcInt(requireContext(), "campaign");
        AppLogger.log("onCreateView: quotation " + complaintTypeId + " invoice " + campaignId);

        // companyName is dereferenced with equals on a value read from settings. A null value
        // throws here, before any arguments are read.
        if (companyName.equals("ACMARBLE")) {
            TextView fragmentTitle = requireActivity().findViewById(R.id.fragment_title);
            fragmentTitle.setText(R.string.enquiry_details);
        } else {
            TextView fragmentTitle = requireActivity().findViewById(R.id.fragment_title);
            fragmentTitle.setText(R.string.task_schedule_detail_title);
        }

        // Location updates start only when permission is already granted. Otherwise the permission
        // request is made and updates are left to whatever follows that request.
        if (!hasLocationPermission()) {
            checkLocationPermission();
        } else {
            startLocationUpdates();
        }

        // Get data from arguments
        Bundle args = getArguments();
        // All task-specific setup depends on the arguments bundle. Without it the screen keeps its
        // layout defaults, and only the reasonText block and the click listeners below still
        // apply.
        if (args != null) {
            agentScheduleTask = args.getParcelable("taskScheduleData");
            AddScheduleTaskFormDataModel addScheduleTaskFormDataModel = args.getParcelable("addTaskFormData");
            isPartnerClient = args.getBoolean("isCarlsberg", false);

            // A "status" argument of 23 hides linearLayout. Any other value, including a missing
            // one (default 0), shows it.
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
                // complaintStatus and closureType are copied into boxed fields. closedStatusId is
                // compared with == 2 right below, so a null complaintStatus would throw on
                // unboxing.
                closedStatusId = agentScheduleTask.complaintStatus;
                closureType = agentScheduleTask.closureType;

                AppLogger.log("onCreateView: parent task id %s", parentTaskId);

                // The asset visit count appears only when it is non-zero. The general visit count
                // on the next line is always set.
                if (agentScheduleTask.assetTasksCount != 0) {
                    binding.textView2.setVisibility(View.VISIBLE);
                    binding.textView2.setText("Asset Visit Count: " + agentScheduleTask.assetTasksCount);
                }
                binding.textView6.setText("Visit Count: " + agentScheduleTask.outletsCount);

                // Hide flags equal to 1 suppress the matching buttons, but only in the status-0
                // branch below. Other statuses set those buttons' visibility themselves and ignore
                // the flags.
                int hideCancel = agentScheduleTask.hideCancel;
                int hideLeaveForClient = agentScheduleTask.hideLeaveForClient;
                int hideReschedule = agentScheduleTask.hideReschedule;
                int hideTelephonicTask = agentScheduleTask.hideTelephonicTask;

                // Complaint status 2 hides actionButton26 and actionButton25. The partner-client
                // check near the end of the method hides them too, whatever the status.
                if (closedStatusId == 2) {
                    binding.actionButton26.setVisibility(View.GONE);
                    binding.actionButton25.setVisibility(View.GONE);
                }

                AppLogger.log("onCreateView: isMultipleReports reportId " + quotationReportId + " selectedMultipleReports " + multipleReports);

                // Company-specific layout. "genus" hides the two time fields, and "ACMARBLE"
                // relabels buttons for follow-ups. Only the default branch fills the start and end
                // time fields.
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
                    // For "carlsberg", actionButton7 becomes check-out. It may later be relabelled
                    // "end visit" if every report id is 0.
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
                // loadTaskStatus is given taskId before staticReportId and the other fields below
                // are assigned. Anything it reads from those fields at this point sees values from
                // an earlier view or null.
                loadTaskStatus(taskId);
                staticReportId=agentScheduleTask.getStaticReportId();
                AppLogger.log("onCreateView: static report Id " +staticReportId + " Task Id "+taskId);
                // The files list is shown only when non-null and non-empty. A non-null but empty
                // list leaves recyclerView3 at its layout default rather than setting it GONE.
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

                // inputLayout25 is hidden when there is no task type text. The product-type check
                // below can make it visible again, and a reasonText of "7" or "19" hides it once
                // more at the end, so the last matching rule decides.
                if (taskTypeDisplay == null || taskTypeDisplay.isEmpty()) {
                    binding.inputLayout25.setVisibility(View.GONE);
                }else {
                    binding.inputField26.setText(taskTypeDisplay);
                }

                // getIssueTime is a boxed Long, so it is null-checked before comparing with 0.
                // Either null or 0 means no issue time is shown.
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
                // The task's report id is stored in pendingOtpStatus. With staticReportId, both
                // are boxed, so the == 0 tests below throw if either is null.
                pendingOtpStatus = agentScheduleTask.getReportId();

                AppLogger.log("onCreateView: reportId ==> " + pendingOtpStatus + " isPartnerClient " + isPartnerClient);


                // When the task has no multiple reports, no report id and no static report id,
                // actionButton7 is labelled "end visit" instead of any company-specific text.
                if (multipleReports == 0 && pendingOtpStatus == 0 && staticReportId == 0) {
                    binding.actionButton7.setText(R.string.end_visit_btn);
                }


                String assetSlNo = agentScheduleTask.getAssetSlNo();
                String compNum = agentScheduleTask.getComplaintNumber();
                String model = agentScheduleTask.getAssetModel();

                AppLogger.log("onCreateView: compliant numb %s", compNum);

                String instructions = agentScheduleTask.getInstructions();
                assetId2 = agentScheduleTask.assetId;

                // Outlet coordinates are fetched only when a client id is present. Nothing here
                // waits for the result.
                if (clientId != null) {
                    fetchOutletCoordinates(clientId);
                }


                // The asset serial field is shown only for a non-null, non-zero assetId. Later,
                // the status-1 branch tests assetId2 != 0 without a null check.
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
                // pendingTaskId holds the task status code, which drives the branch ladder below:
                // 0 not started, 1 started, 2 completed, 3 cancelled, 4 rescheduled, 8 expired, 9
                // left for client, 11/12/13 quotation sent/approved/rejected. Other codes fall
                // through, leaving buttons at their layout defaults.
                pendingTaskId = (agentScheduleTask.getStatus());


                // actionButton22 appears when the check-in setting is 1 and the task is in any
                // status other than started.
                if (checkInId == 1 && (pendingTaskId != 1)) {
                    binding.actionButton22.setVisibility(View.VISIBLE);
                }

                // actionButton6 needs multiple reports and a started-or-later status. It stays
                // hidden for cancelled, expired, left-for-client and 21.
                if ((multipleReports != 0 && pendingTaskId != 0)) {
                    if (pendingTaskId != 3 && pendingTaskId != 8 && pendingTaskId != 9 && pendingTaskId != 21) {
                        binding.actionButton6.setVisibility(View.VISIBLE);
                    }
                }


                if (assetCategory != null && !assetCategory.isEmpty()) {
                    // Case-insensitive match here, while the status branches below use exact
                    // equals for the same company name. A value that differs only in case passes
                    // this check but not those.
                    if (companyName.equalsIgnoreCase("Admin@KCPL")) {
                        if (pendingTaskId != 0)
                            binding.actionButton11.setVisibility(View.VISIBLE);
                    }
                }


                // For role 0 of "gajaeng" all task action buttons are hidden, and the status text
                // is never set.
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

                    if (pendingTaskId == 0) {
                        binding.inputField6.setText(R.string.status_not_started);

                        binding.actionButton18.setVisibility(View.VISIBLE);
                        binding.actionButton23.setVisibility(View.VISIBLE);
                        // Only the not-started state consults the hide flags. A flag value of 1
                        // hides the button, and any other value shows it.
                        binding.actionButton3.setVisibility(hideCancel == 1 ? View.GONE : View.VISIBLE);
                        binding.actionButton10.setVisibility(hideLeaveForClient == 1 ? View.GONE : View.VISIBLE);
                        binding.actionButton16.setVisibility(hideReschedule == 1 ? View.GONE : View.VISIBLE);
                        binding.actionButton21.setVisibility(hideTelephonicTask == 1 ? View.GONE : View.VISIBLE);
                        binding.actionButton7.setVisibility(View.GONE);

                    } else if (pendingTaskId == 1) {


                        binding.inputField6.setText(R.string.task_status_start);
                        binding.actionButton18.setVisibility(View.GONE);
                        binding.actionButton21.setVisibility(View.GONE);


                        // dynamicFormId, statusId and assetOwnerId hold settings-or-task flags
                        // where 1 enables the matching extra button. Each is a boxed Integer and
                        // unboxes here.
                        if (dynamicFormId == 1) {
                            binding.actionButton2.setVisibility(View.VISIBLE);
                        }
                        if (statusId == 1) {
                            binding.actionButton12.setVisibility(View.VISIBLE);
                        }
                        if (assetOwnerId == 1) {
                            binding.actionButton24.setVisibility(View.VISIBLE);
                        }
                        // In the started state, actionButton7 shows for "carlsberg" always, and
                        // for other companies only when the task has no multiple reports. Tasks
                        // with multiple reports get the chip group instead.
                        if(companyName.equals("carlsberg") || multipleReports == 0)
                            binding.actionButton7.setVisibility(View.VISIBLE);
                        else
                            binding.actionButton7.setVisibility(View.GONE);

                        if (multipleReports != 0) {
                            binding.textView5.setVisibility(View.VISIBLE);
                            binding.chipGroup.setVisibility(View.VISIBLE);
                        }

                        // The dangling else binds to the outer company test. KCPL shows
                        // actionButton15 only for client type 756, while every other company uses
                        // the complaintTypeId setting. The same rule is repeated in states 2, 11,
                        // 12 and 13.
                        if (companyName.equals("Admin@KCPL")) {
                            if(clientType == 756)
                                binding.actionButton15.setVisibility(View.VISIBLE);
                        }else
                        if (complaintTypeId == 1)
                            binding.actionButton15.setVisibility(View.VISIBLE);
                        if (campaignId == 1)
                            binding.actionButton9.setVisibility(View.VISIBLE);
                        // opportunityId is a boxed Integer, so > 0 unboxes it. A task without an
                        // opportunity must carry 0, not null, to reach these branches.
                        if (opportunityId > 0)
                            binding.actionButton13.setVisibility(View.VISIBLE);
                        if (partsConsumptionInvoiceReport == 1)
                            binding.actionButton17.setVisibility(View.VISIBLE);
                        // AMC renewal needs both an asset on the task and the setting enabled. A
                        // null assetId2 throws here.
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
                        // An expired task is treated like a reopenable one: start, reschedule,
                        // leave-for-client and cancel are all offered again.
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

            // The partner-client flag from the arguments overrides the status logic, hiding the
            // report chips and actionButton26/25 even when a branch above showed them.
            if (isPartnerClient) {
                binding.actionButton26.setVisibility(View.GONE);
                binding.actionButton25.setVisibility(View.GONE);
                binding.textView5.setVisibility(View.GONE);
                binding.chipGroup.setVisibility(View.GONE);
            }

        }

        // Runs after all task-based setup and overrides it. Template "7" or "19" hides the asset,
        // time and file fields and shows linearLayout3. Template "7" also relabels inputLayout6
        // and hides leave-for-client. A null reasonText throws here.
        if (reasonText.equals("7") || reasonText.equals("19")) {
            binding.inputLayout25.setVisibility(View.GONE);
            binding.linearLayout3.setVisibility(View.VISIBLE);
            binding.inputLayout6.setVisibility(View.VISIBLE);

            if(reasonText.equals("7")) {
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
        // Listeners are attached whether or not a button is visible. onClick is the single
        // dispatcher for all of them.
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
}
