package com.selrerel.abt.schedule_tasks.fragments

import android.os.Bundle
import android.widget.AdapterView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import aj.AddressHelper
import aj.AppUtils
import com.selrerel.abt.beans.AgentScheduleTasksModel
import com.selrerel.abt.schedule_tasks.model.ServiceActivityResponseModel
import com.selrerel.abt.schedule_tasks.model.TasksData
import `in`.newtel.abt.onthego.R
import jl.AppLogger
import zb.JsonSerializer

/**
 * Screen that sends a scheduled task on to its linked report. Integer fields default to 0, and the
 * dispatch below treats 0 as "not set" for checklist and report ids.
 */
class ActivityDynamicReportsFragment : Fragment(), AdapterView.OnItemSelectedListener, AddressHelper.AddressListener {

    private var moduleId:Int = 0
    private var reportId:Int = 0
    private var dynamicReportId:Int = 0
    private var telephonicTask:Int = 0
    private var checkListId:Int = 0
    private var multipleReports:Int = 0
    private var taskId:Int=0
    private var opportunityId:Int=0
    private var linkedReportCode:Int = 0
    private var assetId:Int = 0
    private var assetCategoryId:Int = 0
    private var taskType2:Int = 0
    private var serviceActivityId:Int = 0

    private var isOtpCheckStatus:Int = 0
    private var isNextVisitStatus:Int = 0
    private var complaintNumber:String = ""
    private var serviceActivityData: ServiceActivityResponseModel.Data? = null

    private var dynamicFormList2: MutableList<com.selrerel.abt.dynamic_form.model.DynamicFormListModel> = mutableListOf()
    private lateinit var containerLayout: LinearLayout

    private var clientId: String=""
    private var clientName: String=""
    private var agentId: String=""
    private var errorMessage: String? = null

    private var checkListOpened: Int = 0

    private var titleName: String = ""
    private var tasksData: TasksData? = null


    private var invoiceStatus: String = ""

    /**
     * Index 0 is a placeholder prompt, so a real status is at index 1 or higher.
     */
    private val statusOptions = arrayOf("Select Status", "Pending", "Closed")

    // Opens the report screen linked to the current task, chosen by the linked report code.
    private fun openLinkedReport() {
        AppLogger.debug("tasksLinkingToStaticReports: $linkedReportCode reportId $reportId $dynamicReportId")
        // Codes with no branch fall to else, which navigates nowhere, so a new report type needs
        // its own case here.
        when(linkedReportCode) {
            1-> {
                val args = Bundle().apply {
                    putInt("activityform", 2)
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putInt("isMultipleReports", multipleReports)
                    putInt("isTaskOrOutletVisit", 1)
                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_meetingPointReportFragment, args)
            }
            // Codes 42 and 51 send the same arguments and differ only in their destination.
            42 -> {
                val args = Bundle().apply {
                    putInt("activityform", 2)
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    putString("titleName",titleName)
                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_agrevBrandingReportFragment, args)
            }
            51 -> {
                val args = Bundle().apply {
                    putInt("activityform", 2)
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    putString("titleName",titleName)
                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_odoMeterReportFragment, args)
            }
            // The meeting outcome screen is the only one that also gets the opportunity id.
            57 -> {
                val args = Bundle().apply {
                    putInt("activityform", 2)
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    putString("titleName",titleName)
                    putInt("opportunityId", opportunityId)
                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_meetingOutcomeFragment, args)
            }
            999 -> {
                val args = Bundle().apply {
                    putInt("staticReportTaskId", taskId)
                    putInt("activityform", 2)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    putInt("checkListId", checkListId)
                    putInt("isTaskOrOutletVisit", 1)
                    putString("titleName",titleName)
                }
                // A set checklist id opens that checklist directly. With 0 the user picks from the
                // main checklist list instead.
                if(checkListId!=0){
                    findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_checkListReportFragment, args)

                }else {
                    findNavController().navigate(
                        R.id.action_activityDynamicReportsFragment_to_checkListMainReportFragment,
                        args
                    )
                }
            }
            // Code 0 can navigate twice: first to the checklist, if one is set, then to the
            // dynamic form, if a report id is set. checkListOpened records whether the first step
            // happened.
            0 -> {
                if(checkListId!=0){
                    checkListOpened = 1
                    val args = Bundle().apply {
                        putInt("activityform", 2)
                        putInt("staticReportTaskId", taskId)
                        putString("storeId", clientId)
                        putString("storeName", clientName)
                        putInt("isMultipleReports", multipleReports)
                        putInt("checkListId", checkListId)
                        putInt("isTaskOrOutletVisit", 1)
                        putString("titleName",titleName)
                    }
                    findNavController().navigate(
                        R.id.action_activityDynamicReportsFragment_to_checkListReportFragment,
                        args
                    )
                }else{
                    checkListOpened = 0
                }
                // The dynamic form is only opened when at least one of reportId or dynamicReportId
                // is non-zero.
                if(reportId != 0 || dynamicReportId != 0) {
                    val args = Bundle().apply {
                        // Service activity data takes priority over tasksData. Only its first task
                        // is used.
                        if (serviceActivityData != null) {
                            try {
                                val jsonText: String?
                                val gson = JsonSerializer()
                                // The task is serialised to JSON and parsed back to turn it into
                                // the AgentScheduleTasksModel Parcelable that the form screen
                                // reads.
                                jsonText = gson.toJson(serviceActivityData?.tasks?.get(0))
                                putParcelable(
                                    "taskScheduleData",
                                    gson.fromJson(jsonText, AgentScheduleTasksModel::class.java)
                                )
                            } catch (ise: IllegalStateException) {
                                ise.printStackTrace()
                            }
                        }else{
                            val jsonText: String?
                            val gson = JsonSerializer()
                            jsonText = gson.toJson(tasksData)
                            putParcelable(
                                "taskScheduleData",
                                gson.fromJson(jsonText, AgentScheduleTasksModel::class.java)
                            )
                        }
                        // dynamicReportId is only passed when reportId is 0. When both are set,
                        // the form gets no "dynamicReportId" key.
                        if(reportId == 0) {
                            putInt("dynamicReportId", dynamicReportId)
                        }
                        putInt("taskType", taskType2)
                        putInt("taskAssetCategoryId", assetCategoryId)
                        putInt("isMultipleReports", multipleReports)
                        putInt("isTaskOrOutletVisit", 1)
                        putString("reportName", titleName)
                        putString("dynamicFormType", "AutoFill")
                        putInt("serviceActivityId", serviceActivityId)
                    }

                    val currentDestination = findNavController().currentDestination
                    // If the checklist navigation above has already run, the current destination
                    // is no longer this screen. That makes this check fail, so the dynamic form is
                    // not opened on top of the checklist. It also stops navigating with an action
                    // that is not valid from a different destination.
                    if(currentDestination != null && currentDestination!!.id == R.id.activityDynamicReportsFragment) {
                        findNavController().navigate(
                            R.id.action_activityDynamicReportsFragment_to_taskScheduleActivityDynamicFormFragment,
                            args
                        )
                    }
                }else {
                    if(checkListOpened==0) {
                        val currentDestination = findNavController().currentDestination
                        currentDestination?.id
                    }
                }
            }
            2 -> {
                // Code 2 opens no screen. It sends a report request for the agent and client
                // instead.
                sendReportRequest(agentId, linkedReportCode, clientId)
            }
            3 -> {
                // Codes 3 to 13 open fixed survey or report screens. Their titles come from string
                // resources rather than titleName.
                val args = Bundle().apply {
                    putInt("activityform", 2)
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    putInt("isTaskOrOutletVisit", 1)
                    putString("titleName",getString(R.string.survey_title).toString())
                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_RMSurveyFragment, args)
            }

            4 -> {
                val args = Bundle().apply {
                    putInt("activityform", 2)
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    putInt("isTaskOrOutletVisit", 1)
                    putString("titleName",getString(R.string.sales_visit_report_title).toString())
                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_liebherrStoreMasterDataFragment, args)
            }
            5 -> {
                val args = Bundle().apply {
                    putInt("activityform", 2)
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    // The marketing form also gets the OTP-check, next-visit and complaint values
                    // kept on this fragment.
                    putInt("reportId", reportId)
                    putInt("isOTPCheckStatus", isOtpCheckStatus)
                    putInt("isNextVisitStatus", isNextVisitStatus)
                    putString("complaintNumber", complaintNumber)
                    putString("titleName",getString(R.string.marketing_form_report_title).toString())
                    putInt("isMultipleReports", multipleReports)
                    putInt("isTaskOrOutletVisit", 1)
                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_marketingFormReportFragment, args)
            }
            6 -> {
                val args = Bundle().apply {
                    putInt("activityform", 2)
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    putInt("isTaskOrOutletVisit", 1)

                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_merchandiserSurveyReportFragment, args)
            }
            8 -> {
                val args = Bundle().apply {
                    putInt("activityform", 2)
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    putString("titleName",getString(R.string.planogram_main_acitivity_survey).toString())
                    putInt("isTaskOrOutletVisit", 1)
                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_planogramSurveyFragment, args)
            }
            9 -> {
                val args = Bundle().apply {
                    putInt("activityform", 2)
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    putString("titleName",getString(R.string.availability_check_main_acitivity_survey).toString())
                    putInt("isTaskOrOutletVisit", 1)

                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_availabilityCheckSurveyFragment, args)
            }

            10 -> {
                val args = Bundle().apply {
                    putInt("activityform", 2)
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    putString("titleName",getString(R.string.share_of_self_main_acitivity_survey).toString())
                    putInt("isTaskOrOutletVisit", 1)
                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_shapeOfSelfSurveyFragment, args)
            }

            11 -> {
                val args = Bundle().apply {
                    putInt("activityform", 2)
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    putString("titleName",getString(R.string.price_check_main_acitivity_survey).toString())
                    putInt("isTaskOrOutletVisit", 1)

                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_priceCheckSurveyFragment, args)
            }

            12 -> {
                val args = Bundle().apply {
                    putInt("activityform", 2)
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    putString("titleName",getString(R.string.expire_check_main_acitivity_survey).toString())
                    putInt("isTaskOrOutletVisit", 1)

                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_expiryCheckSurveyFragment, args)
            }

            13 -> {
                val args = Bundle().apply {
                    putInt("activityform", 2)
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    putString("titleName",getString(R.string.inventory_main_acitivity_survey).toString())
                    putInt("isTaskOrOutletVisit", 1)
                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_inventorySurveyFragment, args)
            }

            // Codes 14, 18 and 19 open stock and sales views that do not get the "activityform"
            // key.
            14 -> {
                val args = Bundle().apply {
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    putInt("isTaskOrOutletVisit", 1)
                    putString("titleName",getString(R.string.sales_report_title).toString())
                }

                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_viewSalesStockOutFrament, args)
            }

            // Codes 15 and 16 share a destination. They differ only in "ReportType": 1 for code
            // 15, 2 for code 16.
            15 -> {
                val args = Bundle().apply {
                    putInt("activityform", 2)
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("ReportType", 1)
                    putInt("isMultipleReports", multipleReports)
                    putInt("isTaskOrOutletVisit", 1)
                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_prospectiveAndRetailerReportFragment, args)
            }

            16 -> {
                val args = Bundle().apply {
                    putInt("activityform", 2)
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("ReportType", 2)
                    putInt("isMultipleReports", multipleReports)
                    putInt("isTaskOrOutletVisit", 1)
                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_prospectiveAndRetailerReportFragment, args)
            }

            17 -> {
                val args = Bundle().apply {
                    putInt("activityform", 2)
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    putInt("isTaskOrOutletVisit", 1)
                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_masafiSurveyReportFragment, args)
            }

            18 -> {
                val args = Bundle().apply {
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    putInt("isTaskOrOutletVisit",1)
                    putString("titleName",getString(R.string.opening_stock_tem21).toString())
                }

                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_viewOpeningStockFragment, args)
            }

            19 -> {
                val args = Bundle().apply {
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    putInt("isTaskOrOutletVisit",1)
                    putString("titleName",getString(R.string.stock_in).toString())
                }

                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_viewSalesStockInFragment, args)
            }

            20 -> {
                val args = Bundle().apply {
                    putInt("activityform", 2)
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    putInt("isTaskOrOutletVisit",1)
                    putString("titleName",getString(R.string.sample_given).toString())
                }

                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_viewSampleGivenFragment, args)
            }

            21 -> {
                val args = Bundle().apply {
                    putInt("staticReportTaskId", taskId)
                    putInt("activityform", 2)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    putInt("assetId", assetId)
                    // The parts indent report is given the asset id together with "reportType" =
                    // 3.
                    putInt("reportType", 3)
                    putInt("isTaskOrOutletVisit", 1)
                    putString("titleName",getString(R.string.parts_indent_report).toString())
                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_partsIndentReportFragment, args)
            }

            23 -> {
                val args = Bundle().apply {
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putInt("activityform", 2)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    // For module 356 the customer contact details come from the first service
                    // activity task. Otherwise they come from tasksData. A null source gives null
                    // strings in the Bundle.
                    if(moduleId==356) {
                        putString("customerMailId", serviceActivityData?.tasks?.get(0)?.email)
                        putString("customerNumber", serviceActivityData?.tasks?.get(0)?.phoneNum)
                        putString("customerName", serviceActivityData?.tasks?.get(0)?.contactName)
                    }else{
                        putString("customerMailId", tasksData?.email)
                        putString("customerNumber", tasksData?.phoneNum)
                        putString("customerName", tasksData?.contactName)
                    }
                    putInt("isTaskOrOutletVisit",1)
                    putString("titleName",getString(R.string.customer_contact_details_title).toString())
                }

                val currentDestination = findNavController().currentDestination
                // Navigation only happens while this screen is still the current destination, so a
                // repeated call after leaving the screen does nothing.
                if(currentDestination != null && currentDestination!!.id==R.id.activityDynamicReportsFragment)
                    findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_customerContactDetailsFragment, args)
            }

            24 -> {
                val args = Bundle().apply {
                    // The purchase order screen always gets "isMultipleReports" = 0, whatever
                    // multipleReports holds.
                    putInt("isMultipleReports", 0)
                    putInt("activityform", 2)
                    putInt("isTaskOrOutletVisit", 1)
                    // The task, store id and store name are written to stored app values instead
                    // of the Bundle, because this destination reads them from there.
                    AppUtils.saveInt(requireContext(), "SelectedReportTaskIdInRetail", taskId)
                    AppUtils.saveString(activity, "StoreFormID", clientId)
                    AppUtils.saveString(activity, "StoreFromName", clientName)
                    putString("titleName",titleName)
                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_sentiniPurchaseOrderFragment,
                    args)
            }

            // Collection uses "reportType" = 1, which is a different key from the capitalised
            // "ReportType" used by codes 15 and 16.
            25 -> {
                val args = Bundle().apply {
                    putInt("staticReportTaskId", taskId)
                    putInt("activityform", 2)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    putInt("reportType", 1)
                    putInt("isTaskOrOutletVisit",1)
                    putString("titleName",getString(R.string.collection_report_title).toString())
                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_moneyCollectionAgreementAndInvoiceFragment, args)
            }

            26 -> {
                val args = Bundle().apply {
                    putInt("activityform", 2)
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    // Module 356 takes contact and route from the first service activity task.
                    // Other modules take them from tasksData.
                    if(moduleId==356){
                        // contactId and routeId are converted to Int and only added when non-null,
                        // so the target screen must handle a missing key.
                        serviceActivityData?.tasks?.get(0)?.contactId?.toInt()
                            ?.let { putInt("contactId", it) }
                        serviceActivityData?.tasks?.get(0)?.routeId?.toInt()
                            ?.let { putInt("routeId", it) }

                        putString("customerNumber", serviceActivityData?.tasks?.get(0)?.phoneNum)
                        putString("customerName", serviceActivityData?.tasks?.get(0)?.contactName)
                    }else{
                        tasksData?.contactId?.toInt()
                            ?.let { putInt("contactId", it) }
                        tasksData?.routeId?.toInt()
                            ?.let { putInt("routeId", it) }

                        // In this branch tasksData must be non-null, or the !! throws before
                        // navigation.
                        putString("customerNumber", tasksData!!.phoneNum)
                        putString("customerName", tasksData!!.contactName)
                    }
                    putInt("isTaskOrOutletVisit",1)
                    putString("titleName",getString(R.string.doctor_meeting_report_title).toString())
                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_doctorZalveVelFragment, args)
            }

            // The agrev report codes (32 to 36 and 42) pass titleName unchanged instead of a fixed
            // resource title.
            32 -> {
                val args = Bundle().apply {
                    putInt("activityform", 2)
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    putString("titleName",titleName)
                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_agrevWelcomeKitReportFragment, args)
            }

            33 -> {
                val args = Bundle().apply {
                    putInt("staticReportTaskId", taskId)
                    putInt("activityform", 2)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    putString("titleName",titleName)
                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_agrevDCInsuranceFragment, args)
            }

            34 -> {
                val args = Bundle().apply {
                    putInt("staticReportTaskId", taskId)
                    putInt("activityform", 2)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    putString("titleName",titleName)
                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_agrevTerminalReportFragment, args)
            }

            35 -> {
                val args = Bundle().apply {
                    putInt("activityform", 2)
                    putInt("staticReportTaskId", taskId)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    // Only the DBA status screen receives the telephonic task flag.
                    putInt("telephonicTask", telephonicTask)
                    putInt("isMultipleReports", multipleReports)
                    putString("titleName",titleName)
                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_agrevDBAStatusFragment, args)
            }

            36 -> {
                val args = Bundle().apply {
                    putInt("staticReportTaskId", taskId)
                    putInt("activityform", 2)
                    putString("storeId", clientId)
                    putString("storeName", clientName)
                    putInt("isMultipleReports", multipleReports)
                    putString("titleName",titleName)
                }
                findNavController().navigate(R.id.action_activityDynamicReportsFragment_to_agrevOtherReportFragment, args)
            }

            // Code 60 shows the selfie dialog instead of navigating.
            60 -> {
                showSelfieDialog()
            }
            else->{
                // Unknown codes only read the current destination. Nothing is opened.
                val currentDestination = findNavController().currentDestination
                currentDestination?.id
            }
        }
    }

}
