package com.selrerel.abt.schedule_tasks.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import androidx.navigation.NavController;

import com.selrerel.abt.beans.AgentScheduleTasksModel;
import com.selrerel.abt.dynamic_form.model.DynamicFormListModel;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.schedule_tasks.model.TravelTimeReportStatusDataModel;
import in.newtel.abt.onthego.R;
import logging.AppLogger;
import app.util.GeocodeTask;

/**
 * Task detail screen. It listens for clicks, spinner selections and geocoded addresses, and sends
 * the agent from a scheduled task to the report screen chosen for it. The fields below carry the
 * current task and the ids of the chosen report between those callbacks.
 */
public class TaskScheduleDetailFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, GeocodeTask.AddressCallback {
    private AgentScheduleTasksModel agentScheduleTask;
    private String previousSubStatusName;
    private Dialog progressDialog;
    private int taskType;
    private Integer pendingOtpStatus;
    private String reportName;
    private Integer staticReportId;
    private Integer checkListReportId;
    private TravelTimeReportStatusDataModel travelTimeReportStatus;
    private int dynamicReportId;
    private NavController navController;
    private int multipleReports;

    /*
     * Opens the screen of the selected static report, or the dynamic form when a
     * dynamic report is selected; falls back to the dashboard otherwise.
     */
    private void navigateToReport() {
        // Logs the three ids that decide the destination, so a wrong screen can be traced back to
        // them.
        AppLogger.log("tasksLinkingToStaticReports: " + staticReportId + " reportId " + pendingOtpStatus + " " + dynamicReportId);
        // staticReportId, pendingOtpStatus and checkListReportId are Integer and are unboxed here
        // and below, so they must be set before this method runs. A static report id takes
        // priority. Any non-zero value picks a fixed screen, and the dynamic form is only
        // considered when it is 0.
        if (staticReportId != 0) {
            Bundle args;
            if (staticReportId == 1) {
                args = new Bundle();
                args.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
                args.putString("storeId", agentScheduleTask.getClientId());
                // Nearly every static report gets the task id, the store id and the
                // multiple-reports flag. Destinations rely on these to link the report to this
                // task.
                args.putInt("isMultipleReports", multipleReports);
                args.putInt("isTaskOrOutletVisit", 1);
                AppLogger.log("onResponse: task id  " + agentScheduleTask.getTaskId() + " store ID " + agentScheduleTask.getClientId());
                navController.navigate(R.id.action_taskScheduleDetailFragment_to_meetingPointReportFragment, args);
            } else if (staticReportId == 2) {
                args = new Bundle();
                args.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
                args.putString("storeId", agentScheduleTask.getClientId());
                args.putInt("isMultipleReports", multipleReports);
                args.putInt("isTaskOrOutletVisit", 1);
                navController.navigate(R.id.action_taskScheduleDetailFragment_to_retailerStoreFragment, args);
            } else if (staticReportId == 3) {
                args = new Bundle();
                args.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
                args.putString("storeId", agentScheduleTask.getClientId());
                args.putString("storeName", agentScheduleTask.getClientName());
                args.putInt("isMultipleReports", multipleReports);
                args.putInt("isTaskOrOutletVisit", 1);
                // The title comes from a string resource, so it follows the device language.
                args.putString("titleName", getString(R.string.survey_title));
                navController.navigate(R.id.action_taskScheduleDetailFragment_to_RMSurveyFragment, args);
            } else if (staticReportId == 4) {
                args = new Bundle();
                args.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
                args.putString("storeId", agentScheduleTask.getClientId());
                args.putString("storeName", agentScheduleTask.getClientName());
                args.putInt("isMultipleReports", multipleReports);
                args.putInt("isTaskOrOutletVisit", 1);
                args.putString("titleName", getString(R.string.sales_visit_report_title));
                navController.navigate(R.id.action_taskScheduleDetailFragment_to_liebherrStoreMasterDataFragment, args);
            } else if (staticReportId == 5) {
                args = new Bundle();
                args.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
                args.putString("storeId", agentScheduleTask.getClientId());
                args.putString("storeName", agentScheduleTask.getClientName());
                // Id 5 is the only branch that also hands over the task's report id, OTP check
                // flag, next-visit flag and complaint number. Its destination depends on them.
                args.putInt("reportId", agentScheduleTask.getReportId());
                args.putInt("isOTPCheckStatus", agentScheduleTask.getOtpCheck());
                args.putInt("isNextVisitStatus", agentScheduleTask.getNextVisit());
                args.putString("complaintNumber", agentScheduleTask.getComplaintNumber());
                args.putString("titleName", getString(R.string.marketing_form_report_title));
                args.putInt("isMultipleReports", multipleReports);
                args.putInt("isTaskOrOutletVisit", 1);
                navController.navigate(R.id.action_taskScheduleDetailFragment_to_marketingFormReportFragment, args);
            } else if (staticReportId == 6) {
                // This branch builds its bundle in a separate local, but the arguments follow the
                // same pattern as the other branches.
                Bundle bundle = new Bundle();
                bundle.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
                bundle.putString("storeId", agentScheduleTask.getClientId());
                bundle.putString("storeName", agentScheduleTask.getClientName());
                bundle.putInt("isMultipleReports", multipleReports);
                bundle.putInt("isTaskOrOutletVisit", 1);
                navController.navigate(R.id.action_taskScheduleDetailFragment_to_merchandiserSurveyReportFragment, bundle);
            } else if (staticReportId == 8) {
                args = new Bundle();
                args.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
                args.putString("storeId", agentScheduleTask.getClientId());
                args.putString("storeName", agentScheduleTask.getClientName());
                args.putInt("isMultipleReports", multipleReports);
                args.putString("titleName", getString(R.string.planogram_main_acitivity_survey));
                args.putInt("isTaskOrOutletVisit", 1);
                navController.navigate(R.id.action_taskScheduleDetailFragment_to_planogramSurveyFragment, args);
            } else if (staticReportId == 9) {
                args = new Bundle();
                args.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
                args.putString("storeId", agentScheduleTask.getClientId());
                args.putString("storeName", agentScheduleTask.getClientName());
                args.putInt("isMultipleReports", multipleReports);
                args.putString("titleName", getString(R.string.availability_check_main_acitivity_survey));
                args.putInt("isTaskOrOutletVisit", 1);
                navController.navigate(R.id.action_taskScheduleDetailFragment_to_availabilityCheckSurveyFragment, args);
            } else if (staticReportId == 10) {
                args = new Bundle();
                args.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
                args.putString("storeId", agentScheduleTask.getClientId());
                args.putString("storeName", agentScheduleTask.getClientName());
                args.putInt("isMultipleReports", multipleReports);
                args.putString("titleName", getString(R.string.share_of_self_main_acitivity_survey));
                args.putInt("isTaskOrOutletVisit", 1);
                navController.navigate(R.id.action_taskScheduleDetailFragment_to_shapeOfSelfSurveyFragment, args);
            } else if (staticReportId == 11) {
                args = new Bundle();
                args.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
                args.putString("storeId", agentScheduleTask.getClientId());
                args.putString("storeName", agentScheduleTask.getClientName());
                args.putInt("isMultipleReports", multipleReports);
                args.putString("titleName", getString(R.string.price_check_main_acitivity_survey));
                args.putInt("isTaskOrOutletVisit", 1);
                navController.navigate(R.id.action_taskScheduleDetailFragment_to_priceCheckSurveyFragment, args);
            } else if (staticReportId == 12) {
                args = new Bundle();
                args.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
                args.putString("storeId", agentScheduleTask.getClientId());
                args.putString("storeName", agentScheduleTask.getClientName());
                args.putInt("isMultipleReports", multipleReports);
                args.putString("titleName", getString(R.string.expire_check_main_acitivity_survey));
                args.putInt("isTaskOrOutletVisit", 1);
                navController.navigate(R.id.action_taskScheduleDetailFragment_to_expiryCheckSurveyFragment, args);
            } else if (staticReportId == 13) {
                args = new Bundle();
                args.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
                args.putString("storeId", agentScheduleTask.getClientId());
                args.putString("storeName", agentScheduleTask.getClientName());
                args.putInt("isMultipleReports", multipleReports);
                args.putString("titleName", getString(R.string.inventory_main_acitivity_survey));
                args.putInt("isTaskOrOutletVisit", 1);
                navController.navigate(R.id.action_taskScheduleDetailFragment_to_inventorySurveyFragment, args);
            } else if (staticReportId == 14) {
                args = new Bundle();
                args.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
                args.putString("storeId", agentScheduleTask.getClientId());
                args.putString("storeName", agentScheduleTask.getClientName());
                args.putInt("isMultipleReports", multipleReports);
                args.putInt("isTaskOrOutletVisit", 1);
                args.putString("titleName", getString(R.string.sales_report_title));
                navController.navigate(R.id.action_taskScheduleDetailFragment_to_viewSalesStockOutFrament, args);
            } else if (staticReportId == 15) {
                args = new Bundle();
                args.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
                args.putString("storeId", agentScheduleTask.getClientId());
                args.putString("storeName", agentScheduleTask.getClientName());
                // Ids 15 and 16 share one destination. Only this "ReportType" value tells them
                // apart: 1 here, 2 for id 16.
                args.putInt("ReportType", 1);
                args.putInt("isMultipleReports", multipleReports);
                args.putInt("isTaskOrOutletVisit", 1);
                navController.navigate(R.id.action_taskScheduleDetailFragment_to_prospectiveAndRetailerReportFragment, args);
            } else if (staticReportId == 16) {
                args = new Bundle();
                args.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
                args.putString("storeId", agentScheduleTask.getClientId());
                args.putString("storeName", agentScheduleTask.getClientName());
                args.putInt("ReportType", 2);
                args.putInt("isMultipleReports", multipleReports);
                args.putInt("isTaskOrOutletVisit", 1);
                navController.navigate(R.id.action_taskScheduleDetailFragment_to_prospectiveAndRetailerReportFragment, args);
            } else if (staticReportId == 17) {
                args = new Bundle();
                args.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
                args.putString("storeId", agentScheduleTask.getClientId());
                args.putString("storeName", agentScheduleTask.getClientName());
                args.putInt("isMultipleReports", multipleReports);
                args.putInt("isTaskOrOutletVisit", 1);
                navController.navigate(R.id.action_taskScheduleDetailFragment_to_masafiSurveyReportFragment, args);
            } else if (staticReportId == 18) {
                args = new Bundle();
                args.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
                args.putString("storeId", agentScheduleTask.getClientId());
                args.putString("storeName", agentScheduleTask.getClientName());
                args.putInt("isMultipleReports", multipleReports);
                args.putInt("isTaskOrOutletVisit", 1);
                args.putString("titleName", getString(R.string.opening_stock_tem21));
                navController.navigate(R.id.action_taskScheduleDetailFragment_to_viewOpeningStockFragment, args);
            } else if (staticReportId == 19) {
                args = new Bundle();
                args.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
                args.putString("storeId", agentScheduleTask.getClientId());
                args.putString("storeName", agentScheduleTask.getClientName());
                args.putInt("isMultipleReports", multipleReports);
                args.putInt("isTaskOrOutletVisit", 1);
                args.putString("titleName", getString(R.string.stock_in));
                navController.navigate(R.id.action_taskScheduleDetailFragment_to_viewSalesStockInFragment, args);
            } else if (staticReportId == 20) {
                args = new Bundle();
                args.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
                args.putString("storeId", agentScheduleTask.getClientId());
                args.putString("storeName", agentScheduleTask.getClientName());
                args.putInt("isMultipleReports", multipleReports);
                args.putInt("isTaskOrOutletVisit", 1);
                args.putString("titleName", getString(R.string.sample_given));
                navController.navigate(R.id.action_taskScheduleDetailFragment_to_viewSampleGivenFragment, args);
            } else if (staticReportId == 21) {
                args = new Bundle();
                args.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
                args.putString("storeId", agentScheduleTask.getClientId());
                args.putString("storeName", agentScheduleTask.getClientName());
                args.putInt("isMultipleReports", multipleReports);
                // Only the parts indent report receives the task's asset id, together with report
                // type 3.
                args.putInt("assetId", agentScheduleTask.assetId);
                // Bundle keys are case-sensitive. This branch and id 25 use "reportType", while
                // ids 15 and 16 use "ReportType". Each key has to match what its destination
                // reads.
                args.putInt("reportType", 3);
                args.putInt("isTaskOrOutletVisit", 1);
                args.putString("titleName", getString(R.string.parts_indent_report));
                navController.navigate(R.id.action_taskScheduleDetailFragment_to_partsIndentReportFragment, args);
            } else if (staticReportId == 23) {
                args = new Bundle();
                args.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
                args.putString("storeId", agentScheduleTask.getClientId());
                args.putString("storeName", agentScheduleTask.getClientName());
                args.putInt("isMultipleReports", multipleReports);
                // Contact details come straight from the task fields and may be whatever the task
                // model holds, including null.
                args.putString("customerMailId", agentScheduleTask.email);
                args.putString("customerNumber", agentScheduleTask.phoneNum);
                args.putString("customerName", agentScheduleTask.contactName);
                args.putInt("isTaskOrOutletVisit", 1);
                args.putString("titleName", getString(R.string.customer_contact_details_title));
                navController.navigate(R.id.action_taskScheduleDetailFragment_to_customerContactDetailsFragment, args);
            } else if (staticReportId == 25) {
                args = new Bundle();
                args.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
                args.putString("storeId", agentScheduleTask.getClientId());
                args.putString("storeName", agentScheduleTask.getClientName());
                args.putInt("isMultipleReports", multipleReports);
                args.putInt("reportType", 1);
                // Ids 25 and 26 pass 2 for isTaskOrOutletVisit. Every other report opened from
                // here passes 1.
                args.putInt("isTaskOrOutletVisit", 2);
                args.putString("titleName", getString(R.string.collection_report_title));
                navController.navigate(R.id.action_taskScheduleDetailFragment_to_moneyCollectionAgreementAndInvoiceFragment, args);
            } else if (staticReportId == 26) {
                args = new Bundle();
                args.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
                args.putString("storeId", agentScheduleTask.getClientId());
                args.putString("storeName", agentScheduleTask.getClientName());
                args.putInt("isMultipleReports", multipleReports);
                // The doctor meeting report also needs the task's contact id and route id
                // alongside the customer's phone and name.
                args.putInt("contactId", agentScheduleTask.contactId);
                args.putInt("routeId", agentScheduleTask.routeId);
                args.putString("customerNumber", agentScheduleTask.phoneNum);
                args.putString("customerName", agentScheduleTask.contactName);
                args.putInt("isTaskOrOutletVisit", 2);
                args.putString("titleName", getString(R.string.doctor_meeting_report_title));
                navController.navigate(R.id.action_taskScheduleDetailFragment_to_doctorZalveVelFragment, args);
            } else if (staticReportId == 999) {
                args = new Bundle();
                args.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
                args.putString("storeId", agentScheduleTask.getClientId());
                args.putString("storeName", agentScheduleTask.getClientName());
                args.putInt("isMultipleReports", multipleReports);
                args.putInt("checkListId", checkListReportId);
                args.putInt("isTaskOrOutletVisit", 1);
                args.putString("titleName", reportName);
                // A checklist id of 0 opens the checklist overview. Any other id opens that single
                // checklist directly. Both receive the same arguments.
                if (checkListReportId == 0) {
                    navController.navigate(R.id.action_taskScheduleDetailFragment_to_checkListMainReportFragment, args);
                } else {
                    navController.navigate(R.id.action_taskScheduleDetailFragment_to_checkListReportFragment, args);
                }
            } else {
                navController.navigate(R.id.action_taskScheduleDetailFragment_to_dashboardFragment);
            }
        } else if (pendingOtpStatus == 0 && dynamicReportId == 0) {
            navController.navigate(R.id.action_taskScheduleDetailFragment_to_dashboardFragment);
        } else {
            Bundle bundle1 = new Bundle();
            // The whole task goes to the dynamic form as a Parcelable, so the model must stay
            // Parcelable for this navigation to work.
            bundle1.putParcelable("taskScheduleData", agentScheduleTask);
            // The dynamic report id is only passed when no OTP status is pending. With a pending
            // OTP status the form opens without a "dynamicReportId" argument.
            if (pendingOtpStatus == 0)
                bundle1.putInt("dynamicReportId", dynamicReportId);
            bundle1.putInt("taskType", taskType);
            bundle1.putInt("isMultipleReports", multipleReports);
            bundle1.putInt("isTaskOrOutletVisit", 1);
            bundle1.putString("reportName", reportName);
            // "AutoFill" is the form type every dynamic form opened from this screen receives.
            bundle1.putString("dynamicFormType", "AutoFill");
            navController.navigate(R.id.action_taskScheduleDetailFragment_to_taskScheduleDynamicFormFragment, bundle1);
        }
    }

    /**
     * Static accessor so other classes in this package can read the private sub-status name of a
     * given fragment instance.
     */
    static String getPreviousSubStatusName(TaskScheduleDetailFragment fragment) {
        return fragment.previousSubStatusName;
    }

    /**
     * Static setter so code outside this class can store the travel time report status on a given
     * fragment instance.
     */
    static void setTravelTimeReportStatus(TaskScheduleDetailFragment fragment, TravelTimeReportStatusDataModel status) {
        fragment.travelTimeReportStatus = status;
    }

    // Takes over the chosen form's report ids and opens the matching report.
    private void applySelectedReport(DynamicFormListModel model) {
        // All four ids must be copied from the model before navigating, because navigateToReport
        // reads only these fields. A stale staticReportId left from an earlier selection would
        // otherwise win over a newly chosen dynamic report.
        reportName = model.getReportName();
        dynamicReportId = model.getReportId();
        // Takes the static and checklist ids from the model as they are. A null there would fail
        // when navigateToReport unboxes them.
        staticReportId = model.staticReportId;
        checkListReportId = model.checkListReportId;
        navigateToReport();
        // Logged after navigation starts, so this line still shows the values that were used for
        // the chosen destination.
        AppLogger.log("onItemSelected: Report Name 2 " + reportName + "   id " + dynamicReportId);
    }

}
