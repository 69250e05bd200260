package com.selrerel.abt.schedule_tasks.fragments

import aj.ApiClientFactory
import aj.AppConstants
import aj.AppUtils
import aj.ClientCallbacks
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import com.selrerel.abt.beans.AdminClientStatusModel
import com.selrerel.abt.beans.ClientSubStatusModel
import com.selrerel.abt.dynamic_form.model.DynamicFormListModel
import com.selrerel.abt.schedule_tasks.model.ComplaintStatusDetailsModel
import com.selrerel.abt.schedule_tasks.model.ServiceActivityResponseModel
import com.selrerel.abt.schedule_tasks.model.TasksData
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import vg.ApiService
import y7.FusedLocationProviderClient
import y7.LocationServices
import ze.ActivityDynamicReportsBinding

class ActivityDynamicReportsFragment : Fragment(), AdapterView.OnItemSelectedListener,
    ClientCallbacks.AddressListener {


    lateinit var binding: ActivityDynamicReportsBinding
    var clientId = ""
    var clientName = ""
    var agentId = ""
    var agentName = ""
    var clientStatus = ""
    var complaintNumber = ""
    private var clientStatusRequired: Int = 0
    /**
     * This is read in onCreateView to choose the data source. It must be set before the view is
     * created, or the default 0 sends execution to the tasksData branch.
     */
    var moduleId: Int = 0
    private var quotationTypeId: Int? = null
    var serviceActivityId: Int = 0
    var taskType2: Int = 0
    var agentId2: String = ""
    var multipleReports: Int = 0
    var linkedReportCode: Int = 0
    var reportId: Int = 0
    private var taskType = 0
    var tasksData: TasksData? = null
    private lateinit var dialog: Dialog
    private var invoiceGeneratedByApp: Int = 0
    private var quotationGeneratedByApp: Int = 0
    private var clientLocation: Int = 0
    var lastSubmittedStatus = 0
    private var complaintStatusMode: Int = 0
    private var issueManagement: Int = 0
    private var photoSubmitted: Int = 0
    var assetCategoryId: Int = 0
    var isNextVisitStatus = 0
    var quotationReportId = 0
    var isOtpCheckStatus: Int = 0
    var opportunityId: Int = 0
    var telephonicTask: Int = 0
    var complaintStatus: Int = 0
    var parentTaskId: Int = 0
    var closureType: Int = 0
    var otpCheckAlt: Int = 0
    var assetId: Int = 0
    var attemptCount: Int = 0
    var reportCount: Int = 0
    var reportTypeId: Int = 0
    var serviceActivityData: ServiceActivityResponseModel.Data? = null

    var dynamicFormList: MutableList<DynamicFormListModel> = ArrayList()
    /**
     * Shows at most seven fractional digits and drops trailing zeros. For example, 12.34567891
     * becomes "12.3456789" and 5.0 becomes "5". The default rounding mode is HALF_EVEN.
     */
    val decimalFormat = DecimalFormat("#.#######")
    var dynamicFormList2: MutableList<DynamicFormListModel> = ArrayList()
    var complaintStatusDetailsList: MutableList<ComplaintStatusDetailsModel> = ArrayList()
    var adminClientStatusList: MutableList<AdminClientStatusModel> = ArrayList()
    var clientSubStatusList: MutableList<ClientSubStatusModel> = ArrayList()
    /**
     * Index 0 is a placeholder prompt, so a real status is at position 1 or 2.
     */
    private val statusOptions = arrayOf("Select Status", "Pending", "Closed")
    var taskId = 0
    private lateinit var apiService: ApiService
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // Binding initialization
        binding = ActivityDynamicReportsBinding.inflate(inflater, container, false)

        // The lists are replaced on every view creation, so returning to this fragment starts with
        // empty lists and not with entries left over from the previous view.
        this.dynamicFormList = java.util.ArrayList()
        this.dynamicFormList2 = java.util.ArrayList()
        this.complaintStatusDetailsList = java.util.ArrayList()
        this.adminClientStatusList = java.util.ArrayList()
        this.clientSubStatusList = java.util.ArrayList()
        this.agentId = AppUtils.getSharedPrefStringData(requireActivity(), "mc_Id")
        this.agentName =
            AppUtils.getSharedPrefStringData(requireActivity(), "mc_Name")
        this.clientStatus =
            AppUtils.getSharedPrefStringData(requireActivity(), "parentId")
        this.apiService = ApiClientFactory.GetBaseUrl(requireContext(), ApiService::class.java)
        this.quotationGeneratedByApp =
            AppUtils.getSharedPrefIntData(requireContext(), "quotationGeneratedByApp")
                .toInt()
        this.invoiceGeneratedByApp =
            AppUtils.getSharedPrefIntData(requireContext(), "invoiceGeneratedByApp")
                .toInt()
        this.clientStatusRequired =
            AppUtils.getSharedPrefIntData(requireActivity(), "updateClientStatus")
                .toInt()
        // lastSubmittedStatus is filled from the "roleId" preference.
        this.lastSubmittedStatus =
            AppUtils.getSharedPrefIntData(requireActivity(), "roleId")
                .toInt()   //Role ID
        // photoSubmitted is filled from the "subRoleId" preference.
        this.photoSubmitted =
            AppUtils.getSharedPrefIntData(requireActivity(), "subRoleId")
                .toInt()   //SubRoleID
        this.issueManagement =
            AppUtils.getSharedPrefIntData(requireActivity(), "issueManagement")
                .toInt()
        this.complaintStatusMode =
            AppUtils.getSharedPrefIntData(requireActivity(), "mandatoryReportValidation")
                .toInt()
        this.fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        this.clientLocation =
            AppUtils.getSharedPrefIntData(requireActivity(), AppConstants.CLIENT_LOCATION).toInt()

        // This flag is written as 1 each time the view is created.
        AppUtils.setSharedPrefData(context, "dynamicReportsId", 1)

        // taskType is filled from "travelLogTime" and reportTypeId from "taskMinTime".
        this.taskType =
            AppUtils.getSharedPrefIntData(requireContext(), "travelLogTime").toInt()
        this.reportTypeId =
            AppUtils.getSharedPrefIntData(requireContext(), "taskMinTime").toInt()
        // Service activity: values come from its first task; otherwise from the task data
        if (moduleId == 356) {
            binding.activityTitle.text = serviceActivityData?.activityTitle

            // A missing task or taskId shows as the text "null" rather than an empty field.
            binding.taskIdText.text = serviceActivityData?.tasks?.get(0)?.taskId.toString()

            binding.caseDescription.text = serviceActivityData?.serviceCaseInfo?.caseDescription

            val dtf = SimpleDateFormat("dd/MM/yyyy")

            // When serviceActivityData is null, every field below keeps its default or previous
            // value.
            if (serviceActivityData != null) {
                if (serviceActivityData?.tasks?.get(0)?.taskId != null) {
                    this.taskId = serviceActivityData?.tasks?.get(0)?.taskId!!
                }
                // This requires tasks to have at least one element with a non-null taskId. An
                // empty list throws from get(0), and a null taskId throws from !!.
                AppUtils.setSharedPrefData(
                    this.context,
                    "activityTaskId",
                    serviceActivityData?.tasks?.get(0)?.taskId!!,
                )
                if (serviceActivityData?.tasks?.get(0)?.complaintNumber != null) {
                    this.complaintNumber = serviceActivityData?.tasks?.get(0)?.complaintNumber!!
                }
                // This stays nullable and is not defaulted, so a null status leaves
                // quotationTypeId null.
                this.quotationTypeId = serviceActivityData?.tasks?.get(0)?.status
                // toString() on a null value gives the text "null", so clientId, clientName and
                // agentId2 can hold "null" and are never empty here.
                this.clientId = serviceActivityData?.tasks?.get(0)?.clientId.toString()
                this.clientName = serviceActivityData?.tasks?.get(0)?.clientName.toString()
                this.agentId2 = serviceActivityData?.tasks?.get(0)?.agentId.toString()
                // In this branch each !! makes the field mandatory, so any null value throws. The
                // tasksData branch instead skips null fields and keeps the default 0.
                this.multipleReports = serviceActivityData?.tasks?.get(0)?.multipleReports!!
                this.linkedReportCode = serviceActivityData?.tasks?.get(0)?.staticReportId!!
                this.reportId = serviceActivityData?.tasks?.get(0)?.reportId!!
                this.taskType2 = serviceActivityData?.tasks?.get(0)?.taskType!!
                this.assetCategoryId = serviceActivityData?.assetCategoryId!!
                this.isNextVisitStatus = serviceActivityData?.tasks?.get(0)?.nextVisit!!
                this.isOtpCheckStatus = serviceActivityData?.tasks?.get(0)?.otpCheck!!
                // Both fields get the same otpCheck value, and the tasksData branch assigns them
                // the same way.
                this.otpCheckAlt = serviceActivityData?.tasks?.get(0)?.otpCheck!!
                this.assetId = serviceActivityData?.tasks?.get(0)?.assetId!!
                this.telephonicTask = serviceActivityData?.tasks?.get(0)?.telephonicTask!!
                this.opportunityId = serviceActivityData?.tasks?.get(0)?.opportunityId!!
                this.closureType = serviceActivityData?.tasks?.get(0)?.closureType!!
                this.complaintStatus = serviceActivityData?.tasks?.get(0)?.complaintStatus!!
                this.parentTaskId = serviceActivityData?.tasks?.get(0)?.parentTaskId!!
                this.quotationReportId = serviceActivityData?.tasks?.get(0)?.quotationReportId!!
                this.serviceActivityId = serviceActivityData?.tasks?.get(0)?.serviceActivityId!!
            }
        } else {
            if (tasksData != null) {
                // taskId keeps 0 when tasksData.taskId is null, and that 0 is later passed to
                // submitVisitStatus.
                if (tasksData!!.taskId != null) {
                    this.taskId = tasksData!!.taskId!!
                }
                AppUtils.setSharedPrefData(this.context, "activityTaskId", tasksData!!.taskId)
                if (tasksData!!.complaintNumber != null) {
                    this.complaintNumber = tasksData!!.complaintNumber.toString()
                }
                this.quotationTypeId = tasksData!!.status
                this.clientId = tasksData!!.clientId.toString()
                this.clientName = tasksData!!.clientName.toString()
                this.agentId2 = tasksData!!.agentId.toString()
                // Each nullable field below is copied only when it is present. A null leaves the
                // earlier value, which is 0 on first creation.
                if (tasksData!!.multipleReports != null) {
                    this.multipleReports = tasksData!!.multipleReports!!
                }
                if (tasksData!!.staticReportId != null) {
                    this.linkedReportCode = tasksData!!.staticReportId!!
                }
                if (tasksData!!.reportId != null) {
                    this.reportId = tasksData!!.reportId!!
                }
                if (tasksData!!.taskType != null) {
                    this.taskType2 = tasksData!!.taskType!!
                }
                if (tasksData!!.assetCategoryId != null) {
                    this.assetCategoryId = tasksData!!.assetCategoryId!!
                }
                if (tasksData!!.nextVisit != null) {
                    this.isNextVisitStatus = tasksData!!.nextVisit!!
                }
                if (tasksData!!.otpCheck != null) {
                    this.isOtpCheckStatus = tasksData!!.otpCheck!!
                    this.otpCheckAlt = tasksData!!.otpCheck!!
                }
                if (tasksData!!.assetId != null) {
                    this.assetId = tasksData!!.assetId!!
                }
                if (tasksData!!.telephonicTask != null) {
                    this.telephonicTask = tasksData!!.telephonicTask!!
                }
                if (tasksData!!.opportunityId != null) {
                    this.opportunityId = tasksData!!.opportunityId!!
                }
                if (tasksData!!.closureType != null) {
                    this.closureType = tasksData!!.closureType!!
                }
                if (tasksData!!.complaintStatus != null) {
                    this.complaintStatus = tasksData!!.complaintStatus!!
                }
                if (tasksData!!.parentTaskId != null) {
                    this.parentTaskId = tasksData!!.parentTaskId!!
                }
                if (tasksData!!.quotationReportId != null) {
                    this.quotationReportId = tasksData!!.quotationReportId!!
                }
                // Unlike the fields above, serviceActivityId is required here, and a null value
                // throws.
                this.serviceActivityId = tasksData!!.serviceActivityId!!
            }
        }

        // These calls must come after the branches above, because clientId and taskId are only set
        // there.
        loadDynamicForms()
        loadPurchaseOrders()
        // The network requests are skipped when offline, and nothing is retried here. clientId may
        // be "" if no data source was set, or "null" if the source had no client.
        if (AppUtils.isOnline(requireActivity())) {
            loadClientDetails(this.clientId)
        }

        // Connectivity is checked again on its own, so the visit status request depends only on
        // being online at this point.
        if (AppUtils.isOnline(requireActivity())) {
            submitVisitStatus(taskId)
        }

        // Submission is triggered only by the button, after every field above has been filled.
        binding.submitButton.setOnClickListener {
            onSubmitClick(it)

        }

        return binding.root
    }
}
