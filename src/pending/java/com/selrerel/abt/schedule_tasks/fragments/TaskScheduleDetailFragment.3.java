package com.selrerel.abt.schedule_tasks.fragments;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import api.ApiCall;
import api.ApiCallback;
import api.ApiResponse;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selrerel.abt.beans.ClientSubStatusModel;
import com.selrerel.abt.beans.DataStringBaseResponse;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.model.AssetOwnerDetailsModel;
import com.selrerel.abt.fragments.template_13.model.GetOutletCoordinatesBaseResponse;
import com.selrerel.abt.schedule_tasks.model.CampaignsByOutletIdBaseResponse;
import com.selrerel.abt.schedule_tasks.model.SubmitAgentCallToCustomerModel;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import dashboard.SkipReasonListener;

import app.geo.TimeUtils;

import in.newtel.abt.onthego.R;

import navigation.BackPressCallback;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import util.AppUtils;
import app.util.GeocodeTask;
import app.util.NetworkUtils;

public class TaskScheduleDetailFragment extends BaseFragment implements View.OnClickListener,
        AdapterView.OnItemSelectedListener, GeocodeTask.AddressCallback {
    private TextInputEditText lostReasonEditText;
    private TextInputEditText competitorBrandsInput;
    private TextInputLayout commentLayout;
    private String agentId;
    private TextInputLayout brandsLayout;
    private Spinner reasonSpinner;
    private String appVersion;
    private int dynamicReportId;
    private LinearLayout agentStatusLayout;
    private LinearLayout subStatusLayout;
    private Spinner subStatusSpinner;
    private List<ClientSubStatusModel> clientSubStatusList;
    private List<AssetOwnerDetailsModel> assetOwnerList;
    private TextInputLayout assetInputLayout;
    private TextInputEditText otherReasonInput;
    private String companyName;
    private String outletId;
    private String outletCode;
    private int reportType;
    private BackPressCallback backPressCallback;
    private Location currentLocation;
    private String reportStatus;
    private int selectedIndex;
    private String clientStatusName;
    private String clientSubStatusName;
    private Dialog progressDialog;
    private final DecimalFormat decimalFormat;
    private Integer campaignId;
    private Integer assetId;
    private Integer statusId;

    /**
     * Builds the bottom sheet for a task action. complaintStatus is passed on to the skip, non-OTP
     * complete and OTP submit handlers. typeStatus chooses the starting section.
     */
    private void showTaskActionDialog(Integer complaintStatus, String typeStatus) {
        View view = getLayoutInflater().inflate(R.layout.bottom_dialog_task_schedule_dynamic, null);

        TextView tvSuccessMessage = view.findViewById(R.id.tvDialogSuccessMessage);
        // These views are kept in fields rather than locals because the listeners and spinner
        // callbacks outside this method read them after the sheet is shown. Each call replaces
        // them with the newest sheet's views.
        agentStatusLayout = view.findViewById(R.id.linearViewClientStatusChange);
        TextInputLayout textInputCurrentStatus = view.findViewById(R.id.textInputCurrentStatus);
        TextInputLayout textInputCurrentSubStatus = view.findViewById(R.id.textInputCurrentClientSubStatus);
        EditText edCurrentStatus = view.findViewById(R.id.edCurrentStatus);
        EditText edCurrentSubStatus = view.findViewById(R.id.edCurrentClientSubStatus);
        Button btnSubmitClientStatus = view.findViewById(R.id.btnSubmitClientStatus);
        Spinner spnClientStatus = view.findViewById(R.id.spnClientStatus);
        subStatusLayout = view.findViewById(R.id.linearViewSpnClientSubStatus);
        subStatusSpinner = view.findViewById(R.id.spnClientSubStatus);
        commentLayout = view.findViewById(R.id.textInputLostReason);
        lostReasonEditText = view.findViewById(R.id.edTaskLostReason);
        brandsLayout = view.findViewById(R.id.textInputLostCompetitor);
        competitorBrandsInput = view.findViewById(R.id.edLostCompetitor);

        //Dialog Show Next Visit Date

        TextView tvYes = view.findViewById(R.id.tvYes);
        TextView tvNo = view.findViewById(R.id.tvNo);
        LinearLayout linearViewShowNextVisitDialog = view.findViewById(R.id.linearViewShowNextVisitDialog);
        LinearLayout linearViewNextVisitView = view.findViewById(R.id.linearViewNextVisitView);

        //OTP Flow View
        LinearLayout linearViewOTPFlow = view.findViewById(R.id.linearViewOTPFlow);
        TextInputLayout textInputOTP = view.findViewById(R.id.textInputOTP);
        TextInputEditText edTaskOTP = view.findViewById(R.id.edTaskOTP);
        Button btnSubmitCloseTicket = view.findViewById(R.id.btnSubmitCloseTicket);
        TextView tvResentOTP = view.findViewById(R.id.tvResentOTP);
        TextView tvSkipOTP = view.findViewById(R.id.tvSkipOTP);

        //Skip Reasons
        LinearLayout linearViewSkipReasons = view.findViewById(R.id.linearViewSkipReasons);
        Spinner spnSkipReasons = view.findViewById(R.id.SpnSkipReasons);
        assetInputLayout = view.findViewById(R.id.textInputOtherSkip);
        otherReasonInput = view.findViewById(R.id.edTaskOtherSkip);
        Button btnSubmitSkipReasons = view.findViewById(R.id.btnSubmitSkipReasons);

        edCurrentStatus.setText(clientStatusName);
        // The sub-status row stays hidden unless a non-empty sub-status name was loaded; the main
        // status is always written, even when null.
        if (clientSubStatusName != null && !clientSubStatusName.isEmpty()) {
            textInputCurrentSubStatus.setVisibility(View.VISIBLE);
            edCurrentSubStatus.setText(clientSubStatusName);
        }

        //non OTP Flow
        LinearLayout linearViewNonOTPFlow = view.findViewById(R.id.linearViewNonOTPFlow);
        Button btnNonOTPNotComplete = view.findViewById(R.id.btnNonOTPNotComplete);
        Button btnNonOTPComplete = view.findViewById(R.id.btnNonOTPComplete);

        // typeStatus selects which part of the sheet starts visible: "UpdateStatus" shows the
        // client status form, "OTPCheck" shows the OTP entry. Any other value leaves the layout's
        // default visibility, and a null typeStatus throws here.
        if (typeStatus.equals("UpdateStatus")) {
            agentStatusLayout.setVisibility(View.VISIBLE);
            linearViewOTPFlow.setVisibility(View.GONE);
        } else if (typeStatus.equals("OTPCheck")) {
            linearViewOTPFlow.setVisibility(View.VISIBLE);
            agentStatusLayout.setVisibility(View.GONE);
        }


        BottomSheetDialog dialog = new BottomSheetDialog(requireActivity());
        dialog.setContentView(view);

        btnSubmitClientStatus.setOnClickListener(view1 -> {
            onSubmitClientStatusClick(dialog, view1);
        });

        // The skip-reason listener gets the same layouts and dialog as the other buttons so it can
        // switch between the skip, OTP, non-OTP and next-visit sections and dismiss the sheet.
        btnSubmitSkipReasons.setOnClickListener(new SkipReasonListener(
                this,
                spnSkipReasons,
                complaintStatus,
                linearViewShowNextVisitDialog,
                linearViewOTPFlow,
                linearViewSkipReasons,
                linearViewNonOTPFlow,
                dialog));
        // The status spinner is filled for companyName only after all views are bound, so
        // selection callbacks can reach the sub-status fields set above.
        populateSpinner(companyName, spnClientStatus);

        btnNonOTPNotComplete.setOnClickListener(view1 -> {
            onShowSpinnerLayout(linearViewSkipReasons, linearViewOTPFlow, spnSkipReasons, view1);
        });
        btnNonOTPComplete.setOnClickListener(view1 -> {
            onSubmitComplaintReport(complaintStatus, linearViewShowNextVisitDialog, linearViewOTPFlow, dialog, view1);
        });

        tvSkipOTP.setOnClickListener(view1 -> {
            onShowSecondSpinnerLayout(linearViewSkipReasons, linearViewOTPFlow, spnSkipReasons, view1);
        });

        tvYes.setOnClickListener(view12 -> {
            showFirstLayout(linearViewNextVisitView, linearViewOTPFlow, view12);

        });

        tvNo.setOnClickListener(view13 -> {
            onConfirmInvoiceClick(dialog, view13);
        });

        btnSubmitCloseTicket.setOnClickListener(view15 -> {
            onOtpSubmitClick(edTaskOTP, textInputOTP, complaintStatus, linearViewShowNextVisitDialog, linearViewOTPFlow, dialog, view15);
        });

        tvResentOTP.setOnClickListener(view16 -> {
            onComplaintNumberClick(view16);
        });
        // The sheet is shown only after every listener is attached, so no button can be tapped
        // before it has a handler.
        dialog.show();
    }

    /**
     * Static accessors let helper classes such as the listeners read and write private fragment
     * state without widening field visibility.
     */
    static String getAgentId(TaskScheduleDetailFragment fragment) {
        return fragment.agentId;
    }

    static void setReportStatus(TaskScheduleDetailFragment fragment, String reportStatus) {
        fragment.reportStatus = reportStatus;
    }

    /**
     * Loads the campaigns for an outlet into the shared campaign list and pushes them to the view.
     * A network check runs first, and the request is sent only when a connection is present.
     */
    private void fetchCampaignsByOutlet(String outletId) {
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                getApiService(TaskScheduleDetailFragment.this)
                        .getCampaignsByOutletId(outletId)
                        .enqueue(new ApiCallback<CampaignsByOutletIdBaseResponse>() {
                            @Override
                            public void onResponse(@NotNull ApiCall<CampaignsByOutletIdBaseResponse> call,
                                                   @NotNull ApiResponse<CampaignsByOutletIdBaseResponse> response) {
                                // A null body or a false status shows the no-data message; a
                                // successful response with an empty data list clears the campaigns
                                // and shows nothing.
                                if (response.body() != null && response.body().getStatus()) {
                                    // The shared campaign list is cleared before refilling so a
                                    // repeated fetch never leaves duplicates or stale campaigns.
                                    getCampaignList(TaskScheduleDetailFragment.this).clear();
                                    if (!response.body().getData().isEmpty()) {
                                        getCampaignList(TaskScheduleDetailFragment.this).addAll(response.body().getData());
                                        // After addAll from a non-empty response this check always
                                        // passes, so the "Reports are empty" snackbar is not
                                        // reached from here.
                                        if (getCampaignList(TaskScheduleDetailFragment.this) != null
                                                && !getCampaignList(TaskScheduleDetailFragment.this).isEmpty()) {
                                            callCampaignListUpdate(TaskScheduleDetailFragment.this,
                                                    getCampaignList(TaskScheduleDetailFragment.this));
                                        } else {
                                            AppUtils.showBoldSnackbarShort(getBinding(TaskScheduleDetailFragment.this).rootLayout, "Reports are empty");
                                        }
                                    }
                                } else {
                                    AppUtils.showBoldSnackbarShort(getBinding(TaskScheduleDetailFragment.this).rootLayout, getString(R.string.noDataError));
                                }
                            }

                            // A failed request is silently ignored; no progress was shown by this
                            // method, so there is nothing to hide.
                            @Override
                            public void onFailure(@NotNull ApiCall<CampaignsByOutletIdBaseResponse> call, @NotNull Throwable t) {
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(getBinding(TaskScheduleDetailFragment.this).rootLayout, getString(R.string.noNetworkMessage));
            }
        });
    }


    /**
     * Opens a 24-hour time picker starting at the current hour and minute; the chosen time goes to
     * onTimeSelected with the target edit text.
     */
    private void showTimePicker(final TextInputEditText nextVisitDateEditText) {
        Calendar now = Calendar.getInstance();
        DialogFragment timePickerDialog = TimePickerDialog.newInstance(
                (view, hourOfDay, minute, second) ->
                        onTimeSelected(nextVisitDateEditText, view, hourOfDay, minute, second),
                now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE),
                true // 24-hour format
        );

        timePickerDialog.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme);
        // Show the time picker dialog
        timePickerDialog.show(requireActivity().getFragmentManager(), "TimePickerDialog");

    }

    static String getAppVersion(TaskScheduleDetailFragment fragment) {
        return fragment.appVersion;
    }

    static void setAssetId(TaskScheduleDetailFragment fragment, Integer assetId) {
        fragment.assetId = assetId;
    }

    /**
     * Fetches the outlet's coordinates, contact details and client status, then fills the detail
     * screen. Progress is shown before the connectivity check and hidden on every outcome.
     */
    private void fetchOutletCoordinates(String outletId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                getApiService(TaskScheduleDetailFragment.this)
                        .getOutletCoordinates(outletId)
                        .enqueue(new ApiCallback<GetOutletCoordinatesBaseResponse>() {
                            @Override
                            public void onResponse(ApiCall<GetOutletCoordinatesBaseResponse> call, ApiResponse<GetOutletCoordinatesBaseResponse> response) {
                                // Progress is hidden first on every path (response, failure,
                                // disconnect) so the spinner started in this method never stays
                                // up.
                                hideProgress();
                                if (response.body() != null && response.body().getStatus()) {
                                    GetOutletCoordinatesBaseResponse.GetOutletCoordinatesModel getOutletCoordinatesModel = response.body().getData();
                                    if (getOutletCoordinatesModel != null) {
                                        // The outlet type from the response is stored through
                                        // setReportCount before any coordinate or view work runs.
                                        setReportCount(TaskScheduleDetailFragment.this, getOutletCoordinatesModel.getType());
                                        // Target coordinates are only overwritten when the server
                                        // sends them; a null keeps whatever target was set before.
                                        if (getOutletCoordinatesModel.getLatitude() != null) {
                                            setTargetLatitude(TaskScheduleDetailFragment.this, getOutletCoordinatesModel.getLatitude());
                                        }
                                        if (getOutletCoordinatesModel.getLangitude() != null) {
                                            setTargetLongitude(TaskScheduleDetailFragment.this, getOutletCoordinatesModel.getLangitude());
                                        }
                                        // A zero latitude or longitude is treated as "no previous
                                        // location": coordinates are only pushed when both are
                                        // non-zero, otherwise the missing-location banner is shown
                                        // instead.
                                        if (getPreviousLatitude(TaskScheduleDetailFragment.this) != 0d
                                                && getPreviousLongitude(TaskScheduleDetailFragment.this) != 0d) {
                                            updateCoordinates(TaskScheduleDetailFragment.this,
                                                    getPreviousLatitude(TaskScheduleDetailFragment.this),
                                                    getPreviousLongitude(TaskScheduleDetailFragment.this));
                                        } else {
                                            getBinding(TaskScheduleDetailFragment.this).locationMissingView.setVisibility(View.VISIBLE);
                                        }
                                        String contactPersonName = getOutletCoordinatesModel.contactPersonName;
                                        if (contactPersonName != null && !contactPersonName.isEmpty()) {
                                            getBinding(TaskScheduleDetailFragment.this).tvContactPersonName.setText(contactPersonName);
                                        } else {
                                            getBinding(TaskScheduleDetailFragment.this).contactPersonLayout.setVisibility(View.GONE);
                                        }

                                        String outletAddress = getOutletCoordinatesModel.getAddress();
                                        String outletMobileNumber = getOutletCoordinatesModel.getPhoneNum();
                                        String outletMailId = getOutletCoordinatesModel.getMailId();
                                        String existingClientStatusName = getOutletCoordinatesModel.clientStatusName;
                                        // Status and sub-status names are stored even when null;
                                        // showTaskActionDialog later reads them, so it shows
                                        // whatever the last successful fetch returned.
                                        setClientStatusName(TaskScheduleDetailFragment.this, existingClientStatusName);
                                        String existingClientSubStatusName = getOutletCoordinatesModel.clientSubStatusName;
                                        setClientSubStatusName(TaskScheduleDetailFragment.this, existingClientSubStatusName);
                                        if (getTitle(TaskScheduleDetailFragment.this) != null
                                                && !getTitle(TaskScheduleDetailFragment.this).isEmpty()) {
                                            getBinding(TaskScheduleDetailFragment.this).titleLayout.setVisibility(View.VISIBLE);
                                            getBinding(TaskScheduleDetailFragment.this).tvTitle.setText(getTitle(TaskScheduleDetailFragment.this));
                                        }
                                        if (getReportId(TaskScheduleDetailFragment.this) != null
                                                && !getReportId(TaskScheduleDetailFragment.this).isEmpty()) {
                                            getBinding(TaskScheduleDetailFragment.this).reportIdLayout.setVisibility(View.VISIBLE);
                                            getBinding(TaskScheduleDetailFragment.this).tvReportId.setText(getReportId(TaskScheduleDetailFragment.this));
                                        }

                                        if (outletMobileNumber != null) {
                                            getBinding(TaskScheduleDetailFragment.this).tvPhoneNumber.setText(outletMobileNumber);
                                        }
                                        String outletCurrentAddress = null;
                                        // The device-side address lookup needs both previous
                                        // coordinates to be non-zero; otherwise
                                        // outletCurrentAddress stays null and only the server
                                        // address can fill the address row.
                                        if (getPreviousLatitude(TaskScheduleDetailFragment.this) != 0
                                                && getPreviousLongitude(TaskScheduleDetailFragment.this) != 0) {
                                            outletCurrentAddress = TimeUtils.getAddressFromLocation(requireActivity(),
                                                    getPreviousLatitude(TaskScheduleDetailFragment.this),
                                                    getPreviousLongitude(TaskScheduleDetailFragment.this));
                                        }
                                        // Address precedence: the server's outlet address wins,
                                        // the address looked up from the previous coordinates is
                                        // the fallback, and the whole address row is hidden when
                                        // both are null or empty.
                                        if (outletAddress != null && !outletAddress.isEmpty()) {
                                            getBinding(TaskScheduleDetailFragment.this).addressLayout.setVisibility(View.VISIBLE);
                                            getBinding(TaskScheduleDetailFragment.this).addressLabel.setVisibility(View.VISIBLE);
                                            getBinding(TaskScheduleDetailFragment.this).tvAddress.setText(outletAddress);
                                        } else if (outletCurrentAddress != null && !outletCurrentAddress.isEmpty()) {
                                            getBinding(TaskScheduleDetailFragment.this).addressLayout.setVisibility(View.VISIBLE);
                                            getBinding(TaskScheduleDetailFragment.this).addressLabel.setVisibility(View.VISIBLE);
                                            getBinding(TaskScheduleDetailFragment.this).tvAddress.setText(outletCurrentAddress);
                                        } else {
                                            getBinding(TaskScheduleDetailFragment.this).addressLayout.setVisibility(View.GONE);
                                            getBinding(TaskScheduleDetailFragment.this).addressLabel.setVisibility(View.GONE);
                                        }
                                        // The signature row is hidden for every outlet, so the
                                        // status-code branch below only adds hiding the contact
                                        // person row.
                                        getBinding(TaskScheduleDetailFragment.this).signatureLayout.setVisibility(View.GONE);
                                        // getStatusCode must not return null here, or equals
                                        // throws inside the network callback. For codes "7" and
                                        // "19" the contact person row is hidden even when a name
                                        // was set above.
                                        if (getStatusCode(TaskScheduleDetailFragment.this).equals("7")
                                                || getStatusCode(TaskScheduleDetailFragment.this).equals("19")) {
                                            getBinding(TaskScheduleDetailFragment.this).signatureLayout.setVisibility(View.GONE);
                                            getBinding(TaskScheduleDetailFragment.this).contactPersonLayout.setVisibility(View.GONE);
                                        }
                                    }
                                } else {
                                    AppUtils.showBoldSnackbarShort(getBinding(TaskScheduleDetailFragment.this).rootLayout, getString(R.string.noDataError));
                                }
                            }

                            @Override
                            public void onFailure(@NotNull ApiCall<GetOutletCoordinatesBaseResponse> call, @NotNull Throwable t) {
                                hideProgress();
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(getBinding(TaskScheduleDetailFragment.this).rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Records an agent call to the customer on the server, then opens the dialer with the number
     * the server returns. reportId is sent with the request and may be null.
     */
    private void callCustomer(String outletId, String phoneNumber, Integer reportId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                SubmitAgentCallToCustomerModel submitAgentCallToCustomerModel = new SubmitAgentCallToCustomerModel(
                        outletId,
                        phoneNumber,
                        reportId);
                getApiService(TaskScheduleDetailFragment.this)
                        .submitAgentCallToCustomer(submitAgentCallToCustomerModel)
                        .enqueue(new ApiCallback<DataStringBaseResponse>() {
                            @Override
                            public void onResponse(ApiCall<DataStringBaseResponse> call, ApiResponse<DataStringBaseResponse> response) {
                                hideProgress();
                                if (response.body() != null && response.body().getStatus()) {
                                    // The number dialled is the one the server returns, not the
                                    // phoneNumber passed in; the request only records the call,
                                    // and the returned number is what the dialer opens.
                                    String phoneNumber = response.body().getData();
                                    if (phoneNumber != null) {
                                        // ACTION_DIAL only opens the dialer with the number filled
                                        // in, so no call permission is needed and the user still
                                        // confirms the call.
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        intent.setData(Uri.parse("tel:" + phoneNumber));
                                        // Checking resolveActivity avoids
                                        // ActivityNotFoundException on devices with no dialer; in
                                        // that case nothing happens and no message is shown.
                                        if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
                                            startActivity(intent);
                                        }
                                    } else {
                                        AppUtils.showBoldSnackbarShort(getBinding(TaskScheduleDetailFragment.this).rootLayout, "Phone Number is Empty");
                                    }

                                } else {
                                    AppUtils.showBoldSnackbarShort(getBinding(TaskScheduleDetailFragment.this).rootLayout, getString(R.string.noDataError));
                                }
                            }

                            @Override
                            public void onFailure(@NotNull ApiCall<DataStringBaseResponse> call, @NotNull Throwable t) {
                                hideProgress();
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(getBinding(TaskScheduleDetailFragment.this).rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    static List getAssetOwnerList(TaskScheduleDetailFragment fragment) {
        return fragment.assetOwnerList;
    }

    static void setClientStatusName(TaskScheduleDetailFragment fragment, String clientStatusName) {
        fragment.clientStatusName = clientStatusName;
    }
}
