/*
 * Lets a user look up one day's punch in and punch out record and send a correction for it. Button
 * clicks drive the flow: the details button stores the chosen date and calls fetchDetails, which
 * fills the form from the first returned record and shows the submit button only when no
 * correction status is set. The submit button validates the fields and calls submitCorrection, and
 * its success opens a full-screen dialog that navigates to the dashboard. When remarksMode is 1,
 * onViewCreated also calls fetchPunchInfo to fill two remark spinners from one shared list, and
 * onItemSelected turns spinner positions back into remark text for the submit request. Each
 * request first goes through NetworkUtils.checkConnection and is wrapped in showProgress and
 * hideProgress.
 */
package com.selrerel.abt.attendance;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.api.ApiService;
import app.databinding.ExpenseFormBinding5;
import app.geo.TimeUtils;
import jl.AppLogger;
import app.network.ApiCall;
import app.network.ApiCallback;
import app.network.ApiResponse;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.Constants;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import com.selrerel.abt.beans.AgentPunchInfoBaseResponse;
import com.selrerel.abt.beans.AgentPunchInfoModel;
import com.selrerel.abt.beans.AttendanceRemarksModel;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.DetailsAttendanceBaseResponse;
import com.selrerel.abt.beans.DetailsAttendanceModel;
import com.selrerel.abt.beans.SubmitCorrectionAttendanceModel;
import com.selrerel.abt.beans.SubmitDetailsAttendanceModel;
import com.selrerel.abt.fragments.BaseFragment;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * Listens to its own clicks and spinner selections, so onClick and onItemSelected tell their
 * sources apart by view id.
 */
public class AttendanceCorrectionFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    public static String TAG = AttendanceCorrectionFragment.class.getSimpleName();
    /**
     * Set in onCreateView and read by every callback, including the asynchronous network
     * callbacks.
     */
    private ExpenseFormBinding5 binding;
    private NavController navController;
    private ApiService apiService;
    /**
     * selectedDate is written only when the details button is pressed, and it gates the two punch
     * time pickers; agentId is set only for template "27".
     */
    private String selectedDate, mcId, agentId, punchInTime;
    private String template;
    /**
     * pastDaysLimit bounds the date picker, with 0 replaced by 3 in onClick; remarksMode 1 turns
     * on the remark spinners, their extra input fields and their checks on submit.
     */
    private int pastDaysLimit, remarksMode;
    /**
     * Filled from the details response; only element 0 is copied into the form.
     */
    private List<DetailsAttendanceModel> detailsList = new ArrayList<>();
    /**
     * Remark texts picked in the spinners; each stays null until a row other than the prompt is
     * chosen, and each is joined into the submitted remarks.
     */
    private String selectedPunchInRemark, selectedPunchOutRemark;
    /**
     * One list backs both spinners, so a given spinner position maps to the same remark in either
     * spinner.
     */
    private List<AttendanceRemarksModel> attendanceRemarks;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment's container attaches the returned root view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_attendance_correction, null, false);
        View v = binding.getRoot();
        attendanceRemarks = new ArrayList<>();
        // The configuration read from here to remarksMode is assigned only in this method; the
        // other methods only read it.
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        template = AppUtils.getHtcmcString(getActivity(), "template");
        pastDaysLimit = AppUtils.getHtcmcInt(requireContext(), "attendanceCorrectionPastDays");
        remarksMode = AppUtils.getHtcmcInt(requireActivity(), Constants.atdPunchRemarksKey);
        Bundle bundle1 = getArguments();
        if (bundle1 != null) {
            String attendanceTitle = bundle1.getString("titleName");
            ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
            // Throws if the hosting activity has no support action bar, so this screen needs one
            // whenever arguments are passed.
            Objects.requireNonNull(actionBar).setTitle(attendanceTitle);
        }
        // For template "27" the target agent comes from the arguments rather than from the stored
        // mc_Id, and the details and submit requests choose between the two the same way.
        if (template.equals("27")) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                agentId = bundle.getString("agentId");
            }
        }
        if (getActivity() != null) {
            TextView tvTitle = getActivity().findViewById(R.id.fragment_title);
            tvTitle.setText(R.string.attendance_correction_title);
        }
        // Both buttons and the three date fields route to onClick.
        binding.secondButton.setOnClickListener(this);
        binding.firstButton.setOnClickListener(this);
        binding.editText2.setOnClickListener(this);
        binding.editText4.setOnClickListener(this);
        binding.editText6.setOnClickListener(this);
        return v;
    }

    /**
     * Loads the remark options for mcId and builds both spinners from them; a network failure
     * shows a retry message, and a missing body or false status shows the no-data message.
     */
    private void fetchPunchInfo(String MCID) {
        showProgress();
        NetworkUtils.checkConnection(requireActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getAgentPunchInfo(MCID).enqueue(new ApiCallback<AgentPunchInfoBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<AgentPunchInfoBaseResponse> call, @NotNull Throwable t) {
                        hideProgress();
                        // A failed call leaves any spinners built earlier in place.
                        AppUtils.showBoldSnackbarShort(binding.layout1, getString(R.string.plz_try_again));
                    }

                    @Override
                    public void onResponse(ApiCall<AgentPunchInfoBaseResponse> call, ApiResponse<AgentPunchInfoBaseResponse> response) {
                        hideProgress();
                        // Cleared before the body is checked so remarks from an earlier response
                        // never mix with new ones; positions in onItemSelected rely on this list
                        // matching the adapters.
                        attendanceRemarks.clear();
                        AgentPunchInfoBaseResponse dataResponse = response.body();
                        if (dataResponse != null && dataResponse.getStatus()) {
                            AgentPunchInfoModel model = dataResponse.getData();
                            if (model.attendanceRemarks != null && !model.attendanceRemarks.isEmpty()) {
                                attendanceRemarks.addAll(model.attendanceRemarks);
                            }
                            // An empty list hides both remark sections.
                            if (attendanceRemarks != null && !attendanceRemarks.isEmpty()) {
                                binding.layout2.setVisibility(View.VISIBLE);
                                // Index 0 holds a prompt, so each remark sits one place after its
                                // list index: three remarks give an array of four, with the
                                // remarks at 1, 2 and 3.
                                String[] strings = new String[attendanceRemarks.size() + 1];
                                strings[0] = "Select Punch In Remarks";

                                for (AttendanceRemarksModel attendanceRemarksModel : attendanceRemarks) {
                                    strings[attendanceRemarks.indexOf(attendanceRemarksModel) + 1] = attendanceRemarksModel.attendanceRemark;
                                }
                                ArrayAdapter<String> languageAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, strings);
                                binding.spinner1.setAdapter(languageAdapter);
                                binding.spinner1.setOnItemSelectedListener(AttendanceCorrectionFragment.this);
                            } else {
                                binding.layout2.setVisibility(View.GONE);
                            }
                            // The punch out spinner is built from the same list in the same
                            // layout, so position n means the same remark in both spinners.
                            if (attendanceRemarks != null && !attendanceRemarks.isEmpty()) {
                                binding.layout3.setVisibility(View.VISIBLE);
                                String[] strings = new String[attendanceRemarks.size() + 1];
                                strings[0] = "Select Punch Out Remarks";

                                for (AttendanceRemarksModel attendanceRemarksModel : attendanceRemarks) {
                                    strings[attendanceRemarks.indexOf(attendanceRemarksModel) + 1] = attendanceRemarksModel.attendanceRemark;
                                }

                                ArrayAdapter<String> languageAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, strings);
                                binding.spinner2.setAdapter(languageAdapter);
                                binding.spinner2.setOnItemSelectedListener(AttendanceCorrectionFragment.this);
                            } else {
                                binding.layout3.setVisibility(View.GONE);
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.layout1, getString(R.string.noDataError));
                        }
                    }
                });

            }

            @Override
            public void onDisconnected() {
                // The progress indicator shown at the start is hidden on every exit path,
                // including this one.
                AppUtils.showBoldSnackbarShort(binding.layout1, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long rowId) {
        int id = parent.getId();
        if (id == R.id.spnPunchInRemarks) {
            if (position > 0) {
                selectedPunchInRemark = attendanceRemarks.get(position - 1).attendanceRemark;
            }
        } else if (id == R.id.spnPunchOutRemarks) {
            if (position > 0) {
                selectedPunchOutRemark = attendanceRemarks.get(position - 1).attendanceRemark;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires the view to sit inside a navigation host; buildSuccessDialog later navigates
        // with this controller.
        navController = Navigation.findNavController(view);
        // Only remarks mode 1 fetches remark options and shows the two extra remark inputs; in
        // other modes submit skips the spinner checks.
        if (remarksMode == 1) {
            fetchPunchInfo(mcId);
            binding.inputLayout7.setVisibility(View.VISIBLE);
            binding.inputLayout8.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.edDetailsDayMonthYear) {
            // A configured past day limit of 0 is replaced by 3 when the picker opens; any other
            // value is passed through.
            if (pastDaysLimit == 0) {
                DateTimePickers.showDatePickerPastDaysUntilNow(binding.editText2, 3, requireContext());
            } else {
                DateTimePickers.showDatePickerPastDaysUntilNow(binding.editText2, pastDaysLimit, requireContext());
            }
        } else if (id == R.id.edDetailsPunchInTime) {
            // The punch time pickers stay closed until the details button has stored selectedDate,
            // because they start from that date's millis.
            if (selectedDate == null) {
                return;
            }
            long selectedDateMillis = DateTimePickers.parseDateToMillis(selectedDate);
            DateTimePickers.showDatePickerFromMillis(binding.editText4, selectedDateMillis, requireActivity());
        } else if (id == R.id.edDetailsPunchOutTime) {
            if (selectedDate == null) {
                return;
            }
            long selectedDateMillis = DateTimePickers.parseDateToMillis(selectedDate);
            DateTimePickers.showDatePickerFromMillis(binding.editText6, selectedDateMillis, requireActivity());
        } else if (id == R.id.btnAttendanceDetails) {
            // Stored before the empty check, so selectedDate always holds the text from the latest
            // press of this button.
            selectedDate = Objects.requireNonNull(binding.editText2.getText()).toString();
            binding.inputLayout1.setErrorEnabled(false);
            if (selectedDate.length() == 0) {
                binding.inputLayout1.setError("Please Enter Date");
                binding.editText2.requestFocus();
            } else {
                fetchDetails(template.equals("27") ? agentId : mcId, selectedDate);
            }
        } else if (id == R.id.btnSubmitAttendanceCorrection) {
            // This local hides the selectedDate field, so the request uses the date text as it is
            // now, not the date from the last details lookup.
            String selectedDate = Objects.requireNonNull(binding.editText2.getText()).toString();
            String location1 = Objects.requireNonNull(binding.editText3.getText()).toString();
            String punchInTime = Objects.requireNonNull(binding.editText4.getText()).toString();
            String location2 = Objects.requireNonNull(binding.editText5.getText()).toString();
            String punchOutTime = Objects.requireNonNull(binding.editText6.getText()).toString();
            String correctionRemarks = Objects.requireNonNull(binding.editText1.getText()).toString();
            String punchInRemarks = Objects.requireNonNull(binding.editText7.getText()).toString();
            String punchOutRemarks = Objects.requireNonNull(binding.editText8.getText()).toString();
            // Every error state is reset first, so only the first failing check below shows an
            // error.
            binding.inputLayout2.setErrorEnabled(false);
            binding.inputLayout3.setErrorEnabled(false);
            binding.inputLayout4.setErrorEnabled(false);
            binding.inputLayout5.setErrorEnabled(false);
            binding.inputLayout6.setErrorEnabled(false);
            binding.inputLayout7.setErrorEnabled(false);
            binding.inputLayout8.setErrorEnabled(false);
            // Checks run in form order and stop at the first empty field; the spinner checks apply
            // only when remarksMode is 1 and come after all the text fields.
            if (location1.length() == 0) {
                binding.inputLayout2.setError("Please Enter Punch In Location");
                binding.editText3.requestFocus();
            } else if (punchInTime.length() == 0) {
                binding.inputLayout3.setError("Please Enter Punch In Time");
                binding.editText4.requestFocus();
            } else if (location2.length() == 0) {
                binding.inputLayout4.setError("Please Enter Punch Out Location");
                binding.editText5.requestFocus();
            } else if (punchOutTime.length() == 0) {
                binding.inputLayout5.setError("Please Enter Punch Out Time");
                binding.editText6.requestFocus();
            } else if (correctionRemarks.length() == 0) {
                binding.inputLayout6.setError("Please Enter Remarks");
                binding.editText1.requestFocus();
            } else if (remarksMode == 1 && binding.spinner1.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.layout1, "Please Select Punch in remarks");
            } else if (remarksMode == 1 && binding.spinner2.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.layout1, "Please Select Punch out remarks");
            } else {
                // Both times are parsed from the field text, whether a picker wrote it or
                // fetchDetails copied it from the server record.
                long punchInTimeAsMillis = TimeUtils.parseDateTimeToMillis(punchInTime);
                long punchOutTimeAsTimeMillis = TimeUtils.parseDateTimeToMillis(punchOutTime);
                AppLogger.debug("Punch in time " + punchInTimeAsMillis + " punch out time " + punchOutTimeAsTimeMillis);
                // The strict comparison rejects equal punch in and punch out times as well as
                // reversed ones.
                if (punchInTimeAsMillis < punchOutTimeAsTimeMillis) {
                    String newAgentId = template.equals("27") ? agentId : mcId;
                    // The remarksId argument is always 1 here. When remarksMode is 1, each remark
                    // sent is the spinner choice and the typed text joined by "-".
                    submitCorrection(newAgentId, selectedDate, punchInTime, location1, punchOutTime, location2, 1, correctionRemarks, (remarksMode == 1 ? selectedPunchInRemark + "-" : "") + punchInRemarks, (remarksMode == 1 ? selectedPunchOutRemark + "-" : "") + punchOutRemarks);
                } else {
                    AppUtils.showBoldSnackbarShort(binding.layout1, "Please check your punch out Date time");
                }
            }
        }
    }

    /**
     * Sends one correction request built from its arguments. In the call from onClick, the third
     * and fifth arguments carry the punch in and punch out time text, and the fourth and sixth
     * carry the location text.
     */
    private void submitCorrection(String agentId, String selectedDate, String cordinatesFrom, String addressFrom,
                                  String cordinatesTo, String addressTo, int remarksId, String remarks,
                                  String punchInRemarks, String punchOutRemarks) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                SubmitCorrectionAttendanceModel submitAdvance = new SubmitCorrectionAttendanceModel(agentId, selectedDate,
                        cordinatesFrom, addressFrom, cordinatesTo, addressTo,
                        remarksId, remarks, punchInRemarks, punchOutRemarks);
                apiService.submitCorrectionAttendance(submitAdvance).enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                    // A failed call only hides the progress indicator; no message is shown.
                    @Override
                    public void onFailure(ApiCall<DataIntegerBaseResponse> call, Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response) {
                        hideProgress();
                        DataIntegerBaseResponse dataResponse = response.body();
                        // A null body is ignored; a false status shows the server's message and
                        // leaves the form and submit button as they are.
                        if (dataResponse != null) {
                            if (dataResponse.getStatus()) {
                                buildSuccessDialog("Attendance Correction updated." + " Please wait for Manager approval");
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.layout1, dataResponse.getMessage());
                            }
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.layout1, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }


    /**
     * Loads the punch record for one agent and date and fills the form from it; a failure or
     * disconnection resets nothing, so the previous form stays on screen.
     */
    private void fetchDetails(String agentID, String date) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                SubmitDetailsAttendanceModel attendanceModel = new SubmitDetailsAttendanceModel(agentID, date);
                apiService.getAgentPunchInOutDetails(attendanceModel).enqueue(new ApiCallback<DetailsAttendanceBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<DetailsAttendanceBaseResponse> call, Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(ApiCall<DetailsAttendanceBaseResponse> call, ApiResponse<DetailsAttendanceBaseResponse> response) {
                        hideProgress();
                        detailsList.clear();
                        // The card, submit button, label and main fields are reset before the body
                        // is read, so a new date never shows stale values in them; only a true
                        // status makes them visible again.
                        binding.card.setVisibility(View.GONE);
                        binding.secondButton.setVisibility(View.GONE);
                        binding.label.setVisibility(View.GONE);
                        binding.editText3.setText("");
                        binding.editText4.setText("");
                        binding.editText5.setText("");
                        binding.editText6.setText("");
                        binding.editText1.setText("");
                        DetailsAttendanceBaseResponse dataResponse = response.body();
                        if (dataResponse != null) {
                            if (dataResponse.isStatus()) {
                                List<DetailsAttendanceModel> items = dataResponse.getData();
                                detailsList.addAll(items);
                                // An empty list still shows the card and the submit button with
                                // blank fields, so a correction can be entered for a day with no
                                // record.
                                if (detailsList != null && !detailsList.isEmpty()) {
                                    binding.card.setVisibility(View.VISIBLE);
                                    // Only the first record is used.
                                    punchInTime = detailsList.get(0).getPunchInTime();
                                    binding.editText3.setText(detailsList.get(0).getPunchInLocation());
                                    binding.editText5.setText(detailsList.get(0).getPunchOutLocation());
                                    binding.editText4.setText(detailsList.get(0).getPunchInTime());
                                    binding.editText6.setText(detailsList.get(0).getPunchOutTime());
                                    binding.editText1.setText(detailsList.get(0).getRemarks());
                                    binding.editText7.setText(detailsList.get(0).punchInRemarks);
                                    binding.editText8.setText(detailsList.get(0).punchOutRemarks);
                                    // Status 1 = applied, 5 = approved, 9 = rejected; any non-zero status keeps submit hidden
                                    if (detailsList.get(0).getAtdCorrectionStatus() != 0) {
                                        if (detailsList.get(0).getAtdCorrectionStatus() == 1) {
                                            binding.label.setVisibility(View.VISIBLE);
                                            binding.label.setText(R.string.correction_already_applied);
                                        } else if (detailsList.get(0).getAtdCorrectionStatus() == 5) {
                                            binding.label.setVisibility(View.VISIBLE);
                                            binding.label.setText(R.string.correction_already_approved);
                                        } else if (detailsList.get(0).getAtdCorrectionStatus() == 9) {
                                            binding.label.setVisibility(View.VISIBLE);
                                            binding.label.setText(R.string.correction_rejected);
                                        }
                                        // Returning here skips the visibility change below; a
                                        // non-zero status other than 1, 5 or 9 leaves the label
                                        // hidden with no message.
                                        binding.secondButton.setVisibility(View.GONE);
                                        return;
                                    }
                                    binding.label.setVisibility(View.GONE);

                                } else {
                                    binding.card.setVisibility(View.VISIBLE);
                                }
                                binding.secondButton.setVisibility(View.VISIBLE);
                            } else {
                                // A false status shows the server message, and the card and button
                                // stay hidden from the reset above.
                                AppUtils.showBoldSnackbarShort(binding.layout1, dataResponse.getMessage());
                            }
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.layout1, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Shows a full-screen confirmation whose okay button dismisses it and navigates to the
     * dashboard, so navController must already be set by onViewCreated.
     */
    private void buildSuccessDialog(String message) {
        final Dialog
                dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        // Called after setCanceledOnTouchOutside(true), so neither back presses nor outside
        // touches close the dialog, and the okay button is the way out.
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // Attributes are copied from the window, set to -1 (MATCH_PARENT) in both directions, and
        // applied just before show.
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        Window window1 = dialog.getWindow();
        wlp.copyFrom(window1.getAttributes());
        wlp.width = -1;
        wlp.height = -1;
        TextView text = dialog.findViewById(R.id.tv_mSuccess);
        text.setText(message);
        TextView okayBtn = dialog.findViewById(R.id.tv_mSuccessOkay);
        okayBtn.setOnClickListener(v -> {
            dialog.dismiss();
            navController.navigate(R.id.action_attendanceCorrectionFragment_to_dashboardFragment);
        });
        window1.setAttributes(wlp);
        dialog.show();
    }
}
