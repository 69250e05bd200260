package com.selrerel.abt.schedule_tasks.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import util.AppUtils;
import app.util.GeocodeTask;
import app.databinding.FormBinding;
import com.selrerel.abt.beans.AgentScheduleTasksModel;
import com.selrerel.abt.beans.SubmitOutletGeoTagModel;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel;
import com.selrerel.abt.schedule_tasks.model.SubmitTravelTimeReportStatusModel;
import com.selrerel.abt.schedule_tasks.model.SubmitTravelTimerReportModel;

import in.newtel.abt.onthego.R;

import java.text.DecimalFormat;
import java.util.Objects;

/**
 * Detail screen for one scheduled agent task. It routes every button on the form to a status
 * submit, a report screen or a dialog, and keeps the task's ids and flags in fields.
 */
public class TaskScheduleDetailFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, GeocodeTask.AddressCallback {

    private final DecimalFormat decimalFormat;
    private double latitude = 0.0;
    private double longitude = 0.0;
    private double currentLongitude = 0.0;
    private double currentLatitude = 0.0;
    private FormBinding binding;
    private AgentScheduleTasksModel agentScheduleTask;
    private Dialog progressDialog;
    private   String agentName, agentId, storeId, clientName, address, complaintNumber, agentCode,
            clientId, pendingItems, closeErrorMessage, statusMessage;
    private Integer assetOwnerId, complaintTypeId, assetStatusId, taskId,
            statusId, campaignId, pendingTaskId,dynamicFormId,pendingOtpStatus, nextTaskStatusId;
    private Integer complaintStatus2;
    private Integer clientStatusDone;
    private Integer invoiceDone;
    private Integer nextVisitDone;

    private int  multipleReports;
    private int parentTaskId;
    private int selectedIndex;
    private Integer opportunityId;

    @Override
    public void onResult(String result) {
        // Keeps the latest geocoded address so that later geo-tag and task-status submits can send
        // it with the coordinates.
        address = result;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.arrowExpandImage || id == R.id.sectionNameTextView) {
            toggleExpandableLayout();
        } else if (id == R.id.imageRefreshLocation) {
            showAddress();
        }


        else if (id == R.id.btnTravelTime) {
            SubmitTravelTimeReportStatusModel travelTimeModel = new SubmitTravelTimeReportStatusModel(taskId, complaintNumber, agentCode);
            submitTravelTimeStatus(travelTimeModel);
        } else if (id == R.id.btnStartTravel) {
            SubmitTravelTimerReportModel travelTimerReportModel = new SubmitTravelTimerReportModel();
            travelTimerReportModel.agentId = agentCode;
            travelTimerReportModel.agentName = agentName;
            travelTimerReportModel.clientId = storeId;
            travelTimerReportModel.clientName = clientName;
            travelTimerReportModel.complaintId = complaintNumber;
            // Status 1 starts the travel timer. The post-travel button sends status 2 together
            // with a timestamp.
            travelTimerReportModel.status = 1;
            travelTimerReportModel.taskId = taskId;
            submitTravelTimerReport(travelTimerReportModel);
        } else if (id == R.id.btnPostTravel) {
            SubmitTravelTimerReportModel travelTimerReportModel = new SubmitTravelTimerReportModel();
            travelTimerReportModel.agentId = agentCode;
            travelTimerReportModel.agentName = agentName;
            travelTimerReportModel.clientId = storeId;
            travelTimerReportModel.clientName = clientName;
            travelTimerReportModel.complaintId = complaintNumber;
            travelTimerReportModel.status = 2;
            travelTimerReportModel.taskId = taskId;
            // Only the end-of-travel report carries travelTime, taken as the current date and time
            // on the device.
            travelTimerReportModel.travelTime = AppUtils.getCurrentDateTime();
            submitTravelTimerReport(travelTimerReportModel);
        } else if (id == R.id.btnCloseActivityTravel) {
            // The first argument, 2, is the status passed for closing travel, together with the
            // stored coordinates.
            closeTravelStatus(2, agentId, taskId,
                    clientId, latitude, longitude);
        } else if (id == R.id.btnComplaintStatus) {
            // The complaint status screen opens only for a task that has a non-empty complaint
            // number. Otherwise the tap does nothing.
            if (complaintNumber != null && !complaintNumber.isEmpty()) {
                openComplaintStatus();
            }
        } else if (id == R.id.btnUpdateAssetSerialNumber) {
            showUpdateAssetDialog();
        }

        // Ask for confirmation when sections are still pending before ending the visit
        else if (id == R.id.btnEndTask) {
            String title, message;
            // The checks run in a fixed order. The first pending section found sets the dialog
            // title, and every later pending section is added to the list after it. For example,
            // if OTP and Next Visit are both pending but Quotation and Invoice are not, the title
            // is "OTP" and the list reads "OTP, Next Visit, ".
            if (complaintTypeId == 1 && nextTaskStatusId == 0) {
                title = "Quotation";
                // This branch assigns the list instead of appending to it, so "Quotation, " is
                // always the first entry.
                pendingItems = "Quotation, ";
                if (campaignId == 1 && invoiceDone == 0) {
                    pendingItems += "Service/Invoice, ";
                }

                if (statusId == 1 && complaintStatus2 != 2) {
                    pendingItems += "OTP, ";
                }
                if (complaintNumber != null && !complaintNumber.isEmpty() && complaintStatus2 == 0) {
                    pendingItems += "Complaint Status, ";
                }
                if (dynamicFormId == 1 && nextVisitDone == 0) {
                    pendingItems += "Next Visit, ";
                }
                if (assetOwnerId == 1 && clientStatusDone == 0) {
                    // Client Status is always the last possible entry, so it has no trailing
                    // comma.
                    pendingItems+= "Client Status ";
                }

                message = "Are you sure you want to End Visit without submitting " + pendingItems + " ?";
                showConfirmDialog(message, title);

            } else if (campaignId == 1 && invoiceDone == 0) {
                title = "Invoice";
                pendingItems += "Service/Invoice, ";
                if (statusId == 1 && complaintStatus2 != 2) {
                    pendingItems += "OTP, ";
                }
                if (complaintNumber != null && !complaintNumber.isEmpty() && complaintStatus2 == 0) {
                    pendingItems += "Complaint Status, ";
                }
                if (dynamicFormId == 1 && nextVisitDone == 0) {
                    pendingItems += "Next Visit, ";
                }
                if (assetOwnerId == 1 && clientStatusDone == 0) {
                    pendingItems+= "Client Status ";
                }

                message = "Are you sure you want to End Visit without submitting " + pendingItems + " ?";
                showConfirmDialog(message, title);
            } else if (statusId == 1 && complaintStatus2 != 2) {
                title = "OTP";
                pendingItems += "OTP, ";
                if (complaintNumber != null && !complaintNumber.isEmpty() && complaintStatus2 == 0) {
                    pendingItems += "Complaint Status, ";
                }
                if (dynamicFormId == 1 && nextVisitDone == 0) {
                    pendingItems += "Next Visit, ";
                }
                if (assetOwnerId == 1 && clientStatusDone == 0) {
                    pendingItems+= "Client Status ";
                }

                message = "Are you sure you want to End Visit without submitting " + pendingItems + "  ?";
                showConfirmDialog(message, title);
            } else if (complaintNumber != null && !complaintNumber.isEmpty() && complaintStatus2 == 0) {
                title = "Complaint Status";
                pendingItems += "Complaint Status, ";
                if (dynamicFormId == 1 && nextVisitDone == 0) {
                    pendingItems += "Next Visit, ";
                }
                if (assetOwnerId == 1 && clientStatusDone == 0) {
                    pendingItems+= "Client Status ";
                }

                message = "Are you sure you want to End Visit without submitting  " + pendingItems + "  ?";
                showConfirmDialog(message, title);
            }  else if (dynamicFormId == 1 && nextVisitDone == 0) {
                title = "NextVisit";
                pendingItems += "Next Visit, ";
                if (assetOwnerId == 1 && clientStatusDone == 0) {
                    pendingItems+= "Client Status ";
                }

                message = "Are you sure you want to End Visit without submitting " + pendingItems + "  ?";
                showConfirmDialog(message, title);
            }  else if (assetOwnerId == 1 && clientStatusDone == 0) {
                title = "ClientStatus";
                pendingItems+= "Client Status ";

                message = "Are you sure you want to End Visit without submitting " + pendingItems + "  ?";
                showConfirmDialog(message, title);
            }else {
                submitTaskStatus();
            }
        } else if (id == R.id.btnSubmitGeoTag) {
            SubmitOutletGeoTagModel outletGeoTagModel = new SubmitOutletGeoTagModel();
            outletGeoTagModel.outletId = clientId;
            outletGeoTagModel.agentId = agentCode;
            outletGeoTagModel.latitude = latitude;
            outletGeoTagModel.longitude = longitude;
            outletGeoTagModel.address = address;
            // addressChange is always 1 here, so every geo-tag submit sends the current location
            // and address as the outlet's position.
            outletGeoTagModel.addressChange = 1;

            submitOutletGeoTag(outletGeoTagModel);
        } else if (id == R.id.tv_mFailureOkay) {
            // The progress dialog is dismissed before leaving the screen, so it is not left
            // showing over the planner.
            progressDialog.dismiss();
            Navigation.findNavController(view).navigate(R.id.action_taskScheduleDetailFragment_to_todayPlannerDetailFragment);
        } else if (id == R.id.btnAddContract) {
            Bundle bundle = new Bundle();
            bundle.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
            bundle.putInt("assetId", agentScheduleTask.assetId);
            bundle.putString("storeId", agentScheduleTask.getClientId());
            bundle.putString("storeName", agentScheduleTask.getClientName());
            bundle.putString("serviceContractName", agentScheduleTask.serviceContractName);
            bundle.putString("titleName", getString(R.string.amc_renewal));

            NavController navigationUtil = Navigation.findNavController(view);
            navigationUtil.navigate(R.id.action_taskScheduleDetailFragment_to_addServiceContractFragment,
                    bundle);
        }


        else if (id == R.id.btnFeedback) {
            Bundle bundle = new Bundle();
            bundle.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
            bundle.putString("storeId", agentScheduleTask.getClientId());
            bundle.putInt("reportType", 0);
            bundle.putString("titleName", getString(R.string.feedback));

            NavController navigationUtil = Navigation.findNavController(view);
            navigationUtil.navigate(R.id.action_taskScheduleDetailFragment_to_feedbackQuestionsFragment,
                    bundle);
        } else if (id == R.id.btnMandatoryReport) {
            Bundle bundle = new Bundle();
            bundle.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
            bundle.putString("storeId", agentScheduleTask.getClientId());
            // The mandatory report receives the whole task object as a Parcelable, not just its
            // ids.
            bundle.putParcelable("taskScheduleData", agentScheduleTask);
            bundle.putString("titleName", getString(R.string.mandatory_report_title));

            NavController navigationUtil = Navigation.findNavController(view);
            navigationUtil.navigate(R.id.action_taskScheduleDetailFragment_to_mandatoryReportFragment,
                    bundle);
        } else if (id == R.id.btnOpportunity) {

            Bundle bundle = new Bundle();
            bundle.putInt("opportunityId",opportunityId );

            NavController navigationUtil = Navigation.findNavController(view);
            navigationUtil.navigate(R.id.action_taskScheduleDetailFragment_to_updateOpportunityFragment,
                    bundle);
        }

        else if (id == R.id.btnQuotationReport) {
            Bundle bundle = new Bundle();
            bundle.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
            bundle.putInt("reportType", 1);
            // When pendingTaskId is 13, quotationReportId is sent as 0 rather than the task's own
            // report id. The invoice and spares buttons apply the same rule.
            if (pendingTaskId != 13) {
                bundle.putInt("quotationReportId", agentScheduleTask.getQuotationReportId());
            } else
                bundle.putInt("quotationReportId", 0);
            bundle.putString("storeId", agentScheduleTask.getClientId());
            bundle.putInt("assetId", agentScheduleTask.assetId);
            bundle.putString("storeName", agentScheduleTask.getClientName());
            bundle.putInt("isMultipleReports", multipleReports);

            // Quotation, invoice and spares all open the same report screen. Only reportType tells
            // them apart: 1 is quotation, 2 is invoice and 4 is spares.
            Navigation.findNavController(view).navigate(R.id.action_taskScheduleDetailFragment_to_quotationReportNewFragment,
                    bundle);
        } else if (id == R.id.btnInvoiceReport) {
            Bundle bundle = new Bundle();
            bundle.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
            bundle.putInt("reportType", 2);
            if (pendingTaskId == 13) {
                bundle.putInt("quotationReportId", 0);
            } else
                bundle.putInt("quotationReportId", agentScheduleTask.getQuotationReportId());
            bundle.putString("storeId", agentScheduleTask.getClientId());
            bundle.putInt("assetId", agentScheduleTask.assetId);
            bundle.putString("storeName", agentScheduleTask.getClientName());
            bundle.putInt("isMultipleReports", multipleReports);
            // Only the invoice report also receives the service contract type and name.
            bundle.putInt("serviceContractType", agentScheduleTask.serviceContractType);
            bundle.putString("serviceContractName", agentScheduleTask.serviceContractName);

            Navigation.findNavController(view).navigate(R.id.action_taskScheduleDetailFragment_to_quotationReportNewFragment,
                    bundle);
            return;
        } else if (id == R.id.btnSparesUsed) {
            Bundle bundle = new Bundle();
            bundle.putInt("staticReportTaskId", agentScheduleTask.getTaskId());
            bundle.putInt("reportType", 4);
            if (pendingTaskId != 13) {
                bundle.putInt("quotationReportId", agentScheduleTask.getQuotationReportId());
            } else {
                bundle.putInt("quotationReportId", 0);
            }
            bundle.putString("storeId", agentScheduleTask.getClientId());
            bundle.putInt("assetId", agentScheduleTask.assetId);
            bundle.putString("storeName", agentScheduleTask.getClientName());
            bundle.putInt("isMultipleReports", multipleReports);

            Navigation.findNavController(view).navigate(R.id.action_taskScheduleDetailFragment_to_quotationReportNewFragment,
                    bundle);
        }

        else if (id == R.id.btnDriveIn) {
            // A coordinate of 0.0 is the field default, so zero on either axis is treated as "no
            // outlet location".
            if (currentLongitude != 0.0 && currentLatitude != 0.0) {
                Bundle bundle = new Bundle();
                // The bundle keys have to match what the route screen reads, spelling included.
                bundle.putDouble("langitude", currentLongitude);
                bundle.putDouble("latitude", currentLatitude);
                Navigation.findNavController(view).navigate(R.id.action_taskScheduleDetailFragment_to_driveInToOutletRouteFragment,
                        bundle);
            } else {
                AppUtils.showSnackbar(binding.constraintLayout,
                        "Outlet Location is not exists");
            }
        } else if (id == R.id.imgViewPhoneCall) {
            // Calling the customer and the other task actions need a loaded taskId. Without one,
            // they show a snackbar instead.
            if (taskId != null) {
                callCustomer(agentId, clientId, taskId);
            } else {
                AppUtils.showSnackbar(binding.constraintLayout,
                        "No data for Client/Task details");
            }

        } else if (id == R.id.btnLeaveForClient) {
            if (taskId != null) {
                // Formatting with decimalFormat and parsing the result back trims the coordinates
                // to that format's precision before they are sent.
                String latitude = decimalFormat.format(this.latitude);
                String longitude = decimalFormat.format(this.longitude);

                UpdateTaskStatusModel updateTaskStatusModel = new UpdateTaskStatusModel();
                // Status 9 marks leaving for the client. In this fragment, 1 starts the task and 5
                // ends it, and the same submitEndVisit call carries all three.
                updateTaskStatusModel.status = 9;
                updateTaskStatusModel.agentId = agentId;
                updateTaskStatusModel.taskId = taskId;
                updateTaskStatusModel.clientId = clientId;
                // Double.valueOf throws NumberFormatException if the formatted text is not a plain
                // decimal, for example when the locale uses a comma as the decimal separator. In
                // that case the unrounded coordinates are sent instead.
                try {
                    updateTaskStatusModel.latitude = Double.valueOf(latitude);
                    updateTaskStatusModel.longitude = Double.valueOf(longitude);
                } catch (Exception e) {
                    updateTaskStatusModel.latitude = this.latitude;
                    updateTaskStatusModel.longitude = this.longitude;
                }
                updateTaskStatusModel.telephonicTask = 0;
                updateTaskStatusModel.address = address;

                submitEndVisit(updateTaskStatusModel, "");

            } else {
                AppUtils.showSnackbar(binding.constraintLayout,
                        "No data for Client/Task details");
            }
        } else if (id == R.id.btnStartTask) {

            // The task cannot start while the "DeclareBreak" preference is set, so the break has
            // to be ended first.
            if (AppUtils.getBooleanPref(Z1(), "DeclareBreak")) {
                AppUtils.showSnackbar(binding.constraintLayout,
                        "Please End your Break Journey.");
            } else {
                // When assetStatusId is 1, the start has to go through startTaskInRange, which
                // checks the current location against a 150.0 radius. Any other value submits the
                // start without that check.
                if (assetStatusId != 1) {

                    String latitude = decimalFormat.format(this.latitude);
                    String longitude = decimalFormat.format(this.longitude);
                    UpdateTaskStatusModel updateTaskStatusModel = new UpdateTaskStatusModel();
                    updateTaskStatusModel.status = 1;
                    updateTaskStatusModel.agentId = agentId;
                    updateTaskStatusModel.taskId = taskId;
                    updateTaskStatusModel.clientId = clientId;
                    updateTaskStatusModel.address = address;
                    updateTaskStatusModel.latitude = Double.valueOf(latitude);
                    updateTaskStatusModel.longitude = Double.valueOf(longitude);
                    updateTaskStatusModel.telephonicTask = 0;
                    submitEndVisit(updateTaskStatusModel, "");
                } else {
                    // The last argument is 0 for a plain start. The end-and-report path passes 1
                    // to the same range check.
                    startTaskInRange(currentLongitude, currentLatitude, 150.0,
                            0);

                }
            }

        } else if (id == R.id.btnTelephonicMeeting) {
            if (assetStatusId != 1) {

                String latitude = decimalFormat.format(this.latitude);
                String longitude = decimalFormat.format(this.longitude);
                UpdateTaskStatusModel updateTaskStatusModel = new UpdateTaskStatusModel();
                updateTaskStatusModel.status = 1;
                updateTaskStatusModel.agentId = agentId;
                updateTaskStatusModel.taskId = taskId;
                updateTaskStatusModel.clientId = clientId;
                updateTaskStatusModel.latitude = Double.valueOf(latitude);
                updateTaskStatusModel.longitude = Double.valueOf(longitude);
                // This is the only start path that sets telephonicTask to 1. The visit buttons
                // send 0.
                updateTaskStatusModel.telephonicTask = 1;
                updateTaskStatusModel.address = address;
                submitEndVisit(updateTaskStatusModel, "");
            } else {
                startTaskInRange(currentLongitude, currentLatitude, 150.0,
                        0);

            }
        } else if (id == R.id.btnEndTaskNCreateReport) {
            if (taskId != null) {

                // When pendingOtpStatus is 0, the task is closed with status 5 right away. Any
                // other value goes through endTaskAndCreateReport, or through the range check when
                // assetStatusId is 1.
                if (pendingOtpStatus != 0) {
                    if (assetStatusId != 1) {
                        endTaskAndCreateReport(2, agentId, taskId, clientId, latitude, longitude);
                    } else {
                        startTaskInRange(currentLongitude, currentLatitude, 150.0,
                                1);
                    }
                } else {
                    String latitude = decimalFormat.format(this.latitude);
                    String longitude = decimalFormat.format(this.longitude);
                    UpdateTaskStatusModel updateTaskStatusModel = new UpdateTaskStatusModel();
                    updateTaskStatusModel.status = 5;
                    updateTaskStatusModel.agentId = agentId;
                    updateTaskStatusModel.taskId = taskId;
                    updateTaskStatusModel.clientId = clientId;
                    updateTaskStatusModel.latitude = Double.valueOf(latitude);
                    updateTaskStatusModel.longitude = Double.valueOf(longitude);
                    updateTaskStatusModel.telephonicTask = 0;
                    updateTaskStatusModel.address = address;
                    submitEndVisit(updateTaskStatusModel, "");
                }

            } else {
                AppUtils.showSnackbar(binding.constraintLayout,
                        "No data for Client/Task details");
            }

        } else if (id == R.id.btnCancelTask) {
            if (taskId != null)
                cancelTask();
            else
                AppUtils.showSnackbar(binding.constraintLayout,
                        "No data for Client/Task details");

        } else if (id == R.id.btnRescheduleTask) {
            Bundle bundle = new Bundle();
            // Rescheduling passes the whole task object so that the reschedule screen can read the
            // current schedule from it.
            bundle.putParcelable("selectedAgentTask", agentScheduleTask);
            Navigation.findNavController(view).navigate(R.id.action_taskScheduleDetailFragment_to_taskScheduleRescheduleFragment, bundle);
        } else if (id == R.id.btnAddNextVisitDate) {
            // Opens the next-visit dialog with mode 1.
            showNextVisitDialog(1);
        } else if (id == R.id.btnOTPCheck) {
            // The OTP check and update status buttons share one dialog. The string argument
            // selects the action, and the current pendingOtpStatus is passed in.
            showTaskActionDialog(pendingOtpStatus, "OTPCheck");
        } else if (id == R.id.btnUpdateStatus) {
            showTaskActionDialog(pendingOtpStatus, "UpdateStatus");
        } else if (id == R.id.edTaskOutletAddress) {
            // The address is taken from the input field, not the geocoded field. requireNonNull
            // throws if the field's text is null.
            String address = Objects.requireNonNull(binding.inputField21.getText()).toString();

            if (!address.isEmpty()) {
                // "geo:0,0?q=" asks the map app to search for the encoded address instead of
                // opening fixed coordinates. Uri.encode escapes spaces and commas.
                Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(address));
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                // Setting the package restricts the intent to the Google Maps app rather than
                // letting any map app handle it.
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);
            }

        } else if (id == R.id.btnViewPastReports) {
            Bundle bundle = new Bundle();
            bundle.putInt("reportType", 2);
            // The past reports list is looked up by customer, complaint and parent task, with
            // reportType 2.
            bundle.putString("customerId", storeId);
            bundle.putString("complaintNumber", complaintNumber);
            bundle.putInt("parentTaskId", parentTaskId);
            bundle.putString("titleName", getString(R.string.view_past_reports));

            NavController navController = Navigation.findNavController(view);
            navController.navigate(R.id.action_taskScheduleDetailFragment_to_viewTaskReportsFragment,
                    bundle);
        } else if (id == R.id.btnViewConsReports) {
            Bundle bundle = new Bundle();
            bundle.putString("complaintNumber", complaintNumber);
            bundle.putInt("parentTaskId", parentTaskId);
            bundle.putString("titleName", getString(R.string.view_cons_reports));

            NavController navController = Navigation.findNavController(view);
            navController.navigate(R.id.action_taskScheduleDetailFragment_to_taskDynamicConsolidatedReportsFragment,
                    bundle);
        }
    }
}
