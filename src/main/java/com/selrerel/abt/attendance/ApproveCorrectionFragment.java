/*
 * Lets a user choose a date range, fetch the attendance correction requests for that range from
 * the server, and approve or reject each one from a list. onCreateView reads the saved agent id
 * and role id and routes clicks on the two date fields and the submit button to onClick. Submit
 * checks both dates, builds a report request and hands it to loadCorrections, which checks
 * connectivity, calls the API and fills the list through an adapter. Each row's action goes back
 * through updateCorrection, which sends one decision and shows the server's reply in a snackbar.
 */
package com.selrerel.abt.attendance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.adapters2.ApproveCorrectionAdapter;
import app.api.ApiService;
import app.databinding.ListFormBinding3;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import com.selrerel.abt.beans.AttendanceCorrectionReportModel;
import com.selrerel.abt.beans.AttendanceCorrectionReportResponse;
import com.selrerel.abt.beans.UpdateAttendanceCorrectionResponse;
import com.selrerel.abt.fragments.BaseFragment;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApproveCorrectionFragment extends BaseFragment implements View.OnClickListener {

    public static String TAG = AttendanceCorrectionFragment.class
            .getSimpleName();
    private ListFormBinding3 binding;
    private String agentId;
    /**
     * Starts at 0 and is replaced in onCreateView by the saved "roleId" value, which goes into
     * every report request.
     */
    private Integer roleId = 0;

    private ApiService sessionManager;
    /**
     * One list object kept for the fragment's lifetime; each successful load clears and refills
     * it, and the adapter built in loadCorrections is given this same list.
     */
    private List<AttendanceCorrectionReportResponse.Datum> datums;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false, because the returned root is attached by
        // the fragment container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_approved_correction, null, false);
        View view = binding.getRoot();

        datums = new ArrayList<>();
        // The service and both saved ids are read once each time the view is created, and the
        // click handlers use these values.
        sessionManager = ApiClientFactory.createService(requireContext(), ApiService.class);
        agentId = AppUtils.getSavedString(getActivity(), "mc_Id");
        roleId = AppUtils.getSavedInt(requireActivity(), "roleId");

        // Arguments are optional; when present, the title comes from "titleName", and
        // requireNonNull throws if the host activity has no support action bar.
        Bundle bundle = getArguments();

        if (bundle != null) {
            String titleName = bundle.getString("titleName");
            Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(titleName);
        }

        // fragment_title is looked up in the host activity's layout, not in this fragment's view.
        if (getActivity() != null) {
            TextView fragmentTitle = (TextView) getActivity()
                    .findViewById(R.id.fragment_title);
            fragmentTitle
                    .setText(R.string.attendance_approve_correction_title);
        }

        binding.firstInput.setOnClickListener(this);
        binding.secondInput.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        // Clicks are dispatched by view id: the two date cases open a picker that stops at today,
        // and the submit case checks the input and loads.
        switch (view.getId()) {
            case R.id.edt_fromDate:
                DateTimePickers.showDatePickerMaxToday(binding.firstInput, requireActivity());
                break;

            case R.id.edt_todate:
                DateTimePickers.showDatePickerMaxToday(binding.secondInput, requireActivity());
                break;

            case R.id.btnSubmit:

                String frmDate = Objects.requireNonNull(binding.firstInput.getText()).toString();
                String toDate = Objects.requireNonNull(binding.secondInput.getText()).toString();

                // Errors from an earlier attempt are cleared first, so only the current check's
                // message is shown.
                binding.firstInputLayout.setErrorEnabled(false);
                binding.secondInputLayout.setErrorEnabled(false);

                // Only the first empty field is flagged; if both are empty, only the from-date
                // error shows until that field is filled.
                if (frmDate.length() == 0) {
                    binding.firstInputLayout.setError("Please Enter Form Date");
                    binding.firstInput.requestFocus();
                } else if (toDate.length() == 0) {
                    binding.secondInputLayout.setError("Please Enter To Date");
                    binding.secondInput.requestFocus();
                } else {
                    // The request always carries status 1, along with the saved agent and role ids
                    // and the raw text of both date fields.
                    AttendanceCorrectionReportModel result = new AttendanceCorrectionReportModel();
                    result.setAgentId(agentId);
                    result.setFromDate(frmDate);
                    result.setToDate(toDate);
                    result.setStatus(1);
                    result.setRoleId(roleId);

                    loadCorrections(result);
                }
                break;
        }
    }

    /**
     * Progress is shown before the connectivity check, and every outcome (network failure, any
     * response, no connection) hides it again.
     */
    private void loadCorrections(AttendanceCorrectionReportModel reportModel) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                sessionManager.submitAttendanceCorrectionReport(reportModel)
                        .enqueue(new Callback<AttendanceCorrectionReportResponse>() {
                            @Override
                            public void onFailure(Call<AttendanceCorrectionReportResponse> call, Throwable t) {
                                // A failed call only hides progress; no message is shown.
                                hideProgress();
                            }

                            @Override
                            public void onResponse(Call<AttendanceCorrectionReportResponse> call, Response<AttendanceCorrectionReportResponse> response) {
                                hideProgress();
                                AttendanceCorrectionReportResponse attendanceCorrectionReportResponse = response.body();
                                // The list is only rebuilt when the body exists and its status is
                                // true; a false status shows the server's message, and a null body
                                // shows nothing.
                                if (attendanceCorrectionReportResponse != null && attendanceCorrectionReportResponse.getStatus()) {

                                    // The old adapter is removed before datums is cleared and
                                    // refilled, since the new adapter is built on the same list
                                    // object.
                                    binding.itemsList.setAdapter(null);
                                    datums.clear();

                                    if (attendanceCorrectionReportResponse.getData() != null) {
                                        datums.addAll(attendanceCorrectionReportResponse.getData());
                                        if (datums != null && datums.size() > 0) {
                                            // Each row reports its item and the chosen status; the
                                            // item's id and that status go to updateCorrection.
                                            ApproveCorrectionAdapter approveCorrectionAdapter = new ApproveCorrectionAdapter(
                                                    datums, (d, status) -> {
                                                updateCorrection(d.getId(), status);
                                            });
                                            binding.itemsList.setAdapter(approveCorrectionAdapter);
                                        } else {
                                            AppUtils.showBoldSnackbarShort(binding.inputsLayout,
                                                    getString(R.string.noDataError));
                                        }
                                    } else {
                                        AppUtils.showBoldSnackbarShort(binding.inputsLayout,
                                                getString(R.string.noDataError));
                                    }
                                } else if (attendanceCorrectionReportResponse != null) {
                                    AppUtils.showBoldSnackbarShort(binding.inputsLayout, attendanceCorrectionReportResponse.getMessage());
                                }
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.inputsLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Sends one approve or reject decision for the given correction id, with the same progress and
     * connectivity handling as loadCorrections.
     */
    private void updateCorrection(int correctionId, int status) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                sessionManager.updateUserAttendanceCorrectionStatus(correctionId, status).enqueue(new Callback<UpdateAttendanceCorrectionResponse>() {
                    @Override
                    public void onFailure(Call<UpdateAttendanceCorrectionResponse> call, Throwable t) {
                        hideProgress();
                        // A failed call is reported with the same no-network message as a lost
                        // connection.
                        AppUtils.showBoldSnackbarShort(binding.inputsLayout, getString(R.string.noNetworkMessage));
                    }

                    @Override
                    public void onResponse(Call<UpdateAttendanceCorrectionResponse> call, Response<UpdateAttendanceCorrectionResponse> response) {
                        hideProgress();

                        UpdateAttendanceCorrectionResponse attendanceCorrectionResponse = response.body();

                        if (attendanceCorrectionResponse != null && attendanceCorrectionResponse.getStatus() || attendanceCorrectionResponse != null) {
                            // Any non-null body has its message shown, whether its status is true
                            // or false.
                            AppUtils.showBoldSnackbarShort(binding.inputsLayout, attendanceCorrectionResponse.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.inputsLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

}
