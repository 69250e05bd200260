package com.selrerel.abt.schedule_tasks.fragments;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import androidx.navigation.NavController;

import com.selrerel.abt.fragments.BaseFragment;

import app.databinding.FormBinding;
import in.newtel.abt.onthego.R;
import logging.AppLogger;
import util.AppUtils;
import app.util.GeocodeTask;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Task detail screen: shows or hides the task's action buttons by task status and per-task flags.
 * It also handles clicks, spinner selection and geocode results.
 */
public class TaskScheduleDetailFragment extends BaseFragment
        implements View.OnClickListener,
        AdapterView.OnItemSelectedListener ,
        GeocodeTask.AddressCallback {
    private NavController navController;
    /**
     * These are boxed Integers, and every check below compares them with int literals, which
     * unboxes them. Each one must be set before updateVisibilityForStatus runs, or the comparison
     * throws NullPointerException.
     */
    private Integer statusId, dynamicFormId, assetOwnerId, complaintTypeId,
            amcRenewal, opportunityId, partsConsumptionInvoiceReport, assetId2,
            pendingOtpStatus, clientType,
            staticReportId,checkInId,customerFeedback,campaignId,campaign;
    private int multipleReports;
    private int selectedIndex;
    private String storeId,companyName;
    private FormBinding binding;
    private String complaintNumber, assetCategory;
    private final DecimalFormat decimalFormat;
    private boolean  isSpecialClient;
    private List<String> pendingNames = new ArrayList<>();

    /**
     * This only sets visibility on the views it names, and most branches only ever switch views to
     * VISIBLE. A button shown by an earlier call stays shown unless this status sets it GONE
     * again. Status 51 is the one branch that hides the full action set. Statuses with no case
     * (for example 6, 7 or 10) only get the checks above the switch.
     */
    private void updateVisibilityForStatus(int status) {
        // Show button23 only for statuses 0 and 9
        binding.actionButton23.setVisibility((status == 0 || status == 9) ? View.VISIBLE : View.GONE);


        // Status 1 always hides button22 and also collapses linearLayout6. Any other status shows
        // button22 only when checkInId is 1.
        if (checkInId == 1 && (status != 1)) {
            binding.actionButton22.setVisibility(View.VISIBLE);

        }else{
            binding.actionButton22.setVisibility(View.GONE);
            binding.linearLayout6.setVisibility(View.GONE);
        }

        // Log taskStatusChange and multipleReports
        AppLogger.log( "taskStatusChange: " + status +" multipleReports"+multipleReports+" "+  (status != 0 && status != 8 && status != 9 && status != 21));

        // Conditional visibility for reports
        if (multipleReports != 0 && status != 0 && status != 3 && status != 4 && status!=8 && status!=9 && status !=21 ) {
            binding.actionButton6.setVisibility(View.VISIBLE);
        }

        // Asset category check
        if (assetCategory != null && !assetCategory.isEmpty() && companyName.equalsIgnoreCase("Manager@Contoso")
                && status != 0) {
            binding.actionButton11.setVisibility(View.VISIBLE);
        }

        // Based on status, update visibility
        switch (status) {
            case 1: // Start
                binding.actionButton18.setVisibility(View.GONE);
                binding.actionButton21.setVisibility(View.GONE);

                // The optional buttons below are only ever switched on in this branch. When a flag
                // is 0, the button keeps whatever visibility it already had.
                if (dynamicFormId == 1) {
                    binding.actionButton2.setVisibility(View.VISIBLE);
                }
                if (assetOwnerId == 1) {
                    binding.actionButton24.setVisibility(View.VISIBLE);
                }
                if (statusId == 1) {
                    binding.actionButton12.setVisibility(View.VISIBLE);
                }
                // With one report (0), the report button always shows, but the chips only show
                // when no OTP is pending and there is no static report. With several reports, the
                // chips show regardless of pendingOtpStatus and staticReportId.
                if (multipleReports == 0) {
                    binding.actionButton7.setVisibility(View.VISIBLE);
                    if (pendingOtpStatus==0) {
                        if (staticReportId ==0){
                            binding.textView5.setVisibility(View.VISIBLE);
                            binding.chipGroup.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (multipleReports != 0) {
                    binding.textView5.setVisibility(View.VISIBLE);
                    binding.chipGroup.setVisibility(View.VISIBLE);
                }
                if (complaintNumber != null && !complaintNumber.isEmpty()) {
                    binding.actionButton5.setVisibility(View.VISIBLE);
                    if (customerFeedback == 1){
                        binding.actionButton8.setVisibility(View.VISIBLE);
                    }
                }
                if (assetId2 != 0) {
                    if (amcRenewal == 1) {
                        binding.actionButton1.setVisibility(View.VISIBLE);
                    }
                }
                // This company gates button15 on clientType; every other company gates it on
                // complaintTypeId. The same split repeats in cases 8, 11, 12 and 13.
                if (companyName.equals("Manager@Contoso")) {
                    if (clientType == 756) {
                        binding.actionButton15.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (complaintTypeId == 1) {
                        binding.actionButton15.setVisibility(View.VISIBLE);
                    }
                }
                if (campaignId == 1){
                    binding.actionButton9.setVisibility(View.VISIBLE);
                }
                // This is greater than zero, not equal to 1, so any positive opportunity id shows
                // the button.
                if (opportunityId > 0) {
                    binding.actionButton13.setVisibility(View.VISIBLE);
                }
                if (partsConsumptionInvoiceReport == 1) {
                    binding.actionButton17.setVisibility(View.VISIBLE);
                }
                binding.actionButton3.setVisibility(View.GONE);
                binding.inputField6.setText(R.string.task_status_start);

                binding.actionButton10.setVisibility(View.GONE);
                binding.actionButton16.setVisibility(View.GONE);
                // Campaigns for the store are fetched only when campaign is nonzero and
                // multipleReports is exactly 3. Other non-zero report counts skip the fetch.
                if (campaign !=0){
                    if (multipleReports==3) {
                        fetchCampaignsByOutlet(storeId);
                    }
                }
                break;

            case 2: // Completed
                binding.inputField6.setText(R.string.task_status_completed);
                binding.actionButton18.setVisibility(View.GONE);

                binding.actionButton21.setVisibility(View.GONE);

                binding.actionButton7.setVisibility(View.GONE);
                binding.actionButton16.setVisibility(View.GONE);
                binding.actionButton10.setVisibility(View.GONE);
                binding.actionButton3.setVisibility(View.GONE);
                break;

            case 3: // Cancelled
                binding.actionButton18.setVisibility(View.GONE);

                binding.actionButton21.setVisibility(View.GONE);

                binding.actionButton7.setVisibility(View.GONE);
                binding.actionButton3.setVisibility(View.GONE);
                binding.inputField6.setText(R.string.task_status_cancel);
                binding.actionButton10.setVisibility(View.GONE);
                binding.actionButton16.setVisibility(View.GONE);
                break;

            case 4: // Rescheduled
                binding.inputField6.setText(R.string.task_status_reschedule);
                binding.actionButton18.setVisibility(View.GONE);
                binding.actionButton21.setVisibility(View.GONE);
                binding.actionButton7.setVisibility(View.GONE);
                binding.actionButton3.setVisibility(View.GONE);
                binding.actionButton16.setVisibility(View.VISIBLE);
                binding.actionButton10.setVisibility(View.GONE);
                break;

            // Navigation happens first, but the status text and buttons below are still updated on
            // this fragment's binding afterwards.
            case 5: // Expired
                // One client resets the check-in/check-out report flag and returns to the dashboard; others open the report.
                if (companyName.equals("northbrew")) {
                    // The flag is cleared before navigating, so the dashboard reads it as not
                    // ended.
                    AppUtils.putHtcmcBoolean(getHostContext(), "isSimpleCheckInCheckOutReportEnded",false);
                    navController.n(
                            R.id.action_taskScheduleDetailFragment_to_dashboardFragment);
                } else {
                    navigateToReport();
                }
                binding.inputField6.setText(R.string.task_status_expired);
                if (multipleReports == 0) {
                    binding.actionButton7.setVisibility(View.VISIBLE);
                    if (pendingOtpStatus==0) {
                        if (staticReportId==0) {
                            binding.textView5.setVisibility(View.VISIBLE);
                            binding.chipGroup.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (multipleReports != 0) {
                    binding.textView5.setVisibility(View.VISIBLE);
                    binding.chipGroup.setVisibility(View.VISIBLE);
                }
                break;

            // Unlike status 5, this expired state keeps actions open. Buttons 18, 16, 10 and 3 are
            // shown, and the report button is hidden.
            case 8: // Expired, actions still open
                binding.inputField6.setText(R.string.task_status_expired);
                binding.actionButton18.setVisibility(View.VISIBLE);
                binding.actionButton7.setVisibility(View.GONE);
                if (companyName.equals("Manager@Contoso")) {
                    if (clientType == 756) {
                        binding.actionButton15.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (complaintTypeId == 1) {
                        binding.actionButton15.setVisibility(View.VISIBLE);
                    }
                }
                if (campaignId == 1){
                    binding.actionButton9.setVisibility(View.VISIBLE);
                }
                if (opportunityId > 0) {
                    binding.actionButton13.setVisibility(View.VISIBLE);
                }
                if (partsConsumptionInvoiceReport == 1) {
                    binding.actionButton17.setVisibility(View.VISIBLE);
                }
                binding.actionButton16.setVisibility(View.VISIBLE);
                binding.actionButton10.setVisibility(View.VISIBLE);
                binding.actionButton3.setVisibility(View.VISIBLE);
                break;

            // Buttons 23 (above), 18, 16 and 3 are shown here. Button 10 and the report button are
            // hidden.
            case 9: // Leave for client
                binding.inputField6.setText(R.string.leave_for_client_btn_task_schedule);
                binding.actionButton18.setVisibility(View.VISIBLE);
                binding.actionButton10.setVisibility(View.GONE);
                binding.actionButton7.setVisibility(View.GONE);
                binding.actionButton10.setVisibility(View.GONE);
                binding.actionButton16.setVisibility(View.VISIBLE);
                binding.actionButton3.setVisibility(View.VISIBLE);
                break;

            // Statuses 11, 12 and 13 apply the same optional-button rules as status 1, but show a
            // different status text. They do not start the campaign fetch.
            case 11: // Quotation Sent
                binding.inputField6.setText(R.string.task_status_quotation_sent);
                binding.actionButton18.setVisibility(View.GONE);
                if (multipleReports == 0) {
                    binding.actionButton7.setVisibility(View.VISIBLE);
                    if (pendingOtpStatus==0) {
                        if (staticReportId==0) {
                            binding.textView5.setVisibility(View.VISIBLE);
                            binding.chipGroup.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (multipleReports != 0) {
                    binding.textView5.setVisibility(View.VISIBLE);
                    binding.chipGroup.setVisibility(View.VISIBLE);
                }
                if (complaintNumber != null && !complaintNumber.isEmpty()) {
                    binding.actionButton5.setVisibility(View.VISIBLE);
                    if (customerFeedback == 1){
                        binding.actionButton8.setVisibility(View.VISIBLE);
                    }
                }
                if (companyName.equals("Manager@Contoso")) {
                    if (clientType == 756) {
                        binding.actionButton15.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (complaintTypeId == 1) {
                        binding.actionButton15.setVisibility(View.VISIBLE);
                    }
                }
                if (campaignId == 1){
                    binding.actionButton9.setVisibility(View.VISIBLE);
                }
                if (opportunityId > 0) {
                    binding.actionButton13.setVisibility(View.VISIBLE);
                }
                if (partsConsumptionInvoiceReport == 1) {
                    binding.actionButton17.setVisibility(View.VISIBLE);
                }
                if (dynamicFormId == 1) {
                    binding.actionButton2.setVisibility(View.VISIBLE);
                }
                if (assetOwnerId == 1) {
                    binding.actionButton24.setVisibility(View.VISIBLE);
                }
                if (statusId == 1) {
                    binding.actionButton12.setVisibility(View.VISIBLE);
                }
                if (assetId2 != 0) {
                    if (amcRenewal == 1) {
                        binding.actionButton1.setVisibility(View.VISIBLE);
                    }
                }
                binding.actionButton16.setVisibility(View.GONE);
                binding.actionButton21.setVisibility(View.GONE);
                binding.actionButton10.setVisibility(View.GONE);
                binding.actionButton3.setVisibility(View.GONE);
                break;

            // Unlike 11 and 13, this case does not hide button21. It keeps its previous
            // visibility.
            case 12: // Quotation Approved
                binding.inputField6.setText(R.string.task_status_quotation_approved);
                binding.actionButton18.setVisibility(View.GONE);
                if (multipleReports == 0) {
                    binding.actionButton7.setVisibility(View.VISIBLE);
                    if (pendingOtpStatus==0) {
                        if (staticReportId==0) {
                            binding.textView5.setVisibility(View.VISIBLE);
                            binding.chipGroup.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (multipleReports != 0) {
                    binding.textView5.setVisibility(View.VISIBLE);
                    binding.chipGroup.setVisibility(View.VISIBLE);
                }
                if (complaintNumber != null && !complaintNumber.isEmpty()) {
                    binding.actionButton5.setVisibility(View.VISIBLE);
                    if (customerFeedback == 1){
                        binding.actionButton8.setVisibility(View.VISIBLE);
                    }
                }
                if (companyName.equals("Manager@Contoso")) {
                    if (clientType == 756) {
                        binding.actionButton15.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (complaintTypeId == 1) {
                        binding.actionButton15.setVisibility(View.VISIBLE);
                    }
                }
                if (campaignId == 1){
                    binding.actionButton9.setVisibility(View.VISIBLE);
                }
                if (opportunityId > 0) {
                    binding.actionButton13.setVisibility(View.VISIBLE);
                }
                if (partsConsumptionInvoiceReport == 1) {
                    binding.actionButton17.setVisibility(View.VISIBLE);
                }
                if (dynamicFormId == 1) {
                    binding.actionButton2.setVisibility(View.VISIBLE);
                }
                if (assetOwnerId == 1) {
                    binding.actionButton24.setVisibility(View.VISIBLE);
                }
                if (statusId == 1) {
                    binding.actionButton12.setVisibility(View.VISIBLE);
                }
                if (assetId2 != 0) {
                    if (amcRenewal == 1) {
                        binding.actionButton1.setVisibility(View.VISIBLE);
                    }
                }
                binding.actionButton16.setVisibility(View.GONE);
                binding.actionButton10.setVisibility(View.GONE);
                binding.actionButton3.setVisibility(View.GONE);
                break;

            case 13: // Quotation Rejected
                binding.inputField6.setText(R.string.task_status_quotation_rejected);
                binding.actionButton18.setVisibility(View.GONE);
                if (multipleReports == 0) {
                    binding.actionButton7.setVisibility(View.VISIBLE);
                    if (pendingOtpStatus==0) {
                        if (staticReportId==0) {
                            binding.textView5.setVisibility(View.VISIBLE);
                            binding.chipGroup.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (multipleReports != 0) {
                    binding.textView5.setVisibility(View.VISIBLE);
                    binding.chipGroup.setVisibility(View.VISIBLE);
                }
                if (complaintNumber != null && !complaintNumber.isEmpty()) {
                    binding.actionButton5.setVisibility(View.VISIBLE);
                    if (customerFeedback == 1){
                        binding.actionButton8.setVisibility(View.VISIBLE);
                    }
                }
                if (companyName.equals("Manager@Contoso")) {
                    if (clientType == 756) {
                        binding.actionButton15.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (complaintTypeId == 1) {
                        binding.actionButton15.setVisibility(View.VISIBLE);
                    }
                }
                if (campaignId == 1){
                    binding.actionButton9.setVisibility(View.VISIBLE);
                }
                if (opportunityId > 0) {
                    binding.actionButton13.setVisibility(View.VISIBLE);
                }
                if (partsConsumptionInvoiceReport == 1) {
                    binding.actionButton17.setVisibility(View.VISIBLE);
                }
                if (dynamicFormId == 1) {
                    binding.actionButton2.setVisibility(View.VISIBLE);
                }
                if (assetOwnerId == 1) {
                    binding.actionButton24.setVisibility(View.VISIBLE);
                }
                if (statusId == 1) {
                    binding.actionButton12.setVisibility(View.VISIBLE);
                }
                if (assetId2 != 0) {
                    if (amcRenewal == 1) {
                        binding.actionButton1.setVisibility(View.VISIBLE);
                    }
                }
                binding.actionButton16.setVisibility(View.GONE);
                binding.actionButton21.setVisibility(View.GONE);
                binding.actionButton10.setVisibility(View.GONE);
                binding.actionButton3.setVisibility(View.GONE);
                break;

            // This hides every action button this method can show, along with the chips and their
            // label. It does not touch buttons 22 and 23, which are decided above the switch.
            case 51: // Hide all task actions
                binding.textView5.setVisibility(View.GONE);
                binding.actionButton15.setVisibility(View.GONE);
                binding.actionButton13.setVisibility(View.GONE);
                binding.actionButton1.setVisibility(View.GONE);
                binding.chipGroup.setVisibility(View.GONE);
                binding.actionButton9.setVisibility(View.GONE);
                binding.actionButton17.setVisibility(View.GONE);
                binding.actionButton12.setVisibility(View.GONE);
                binding.actionButton5.setVisibility(View.GONE);
                binding.actionButton2.setVisibility(View.GONE);
                binding.actionButton24.setVisibility(View.GONE);
                binding.actionButton11.setVisibility(View.GONE);
                binding.actionButton7.setVisibility(View.GONE);
                binding.actionButton8.setVisibility(View.GONE);
                binding.actionButton6.setVisibility(View.GONE);
                binding.actionButton18.setVisibility(View.GONE);
                binding.actionButton16.setVisibility(View.GONE);
                binding.actionButton10.setVisibility(View.GONE);
                binding.actionButton21.setVisibility(View.GONE);
                binding.actionButton3.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The signature matches DialogInterface.OnClickListener, so it can be passed as a method
     * reference. The pressed button is ignored, and any button just closes the dialog.
     */
    private static void dismissDialog(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
    }

}
