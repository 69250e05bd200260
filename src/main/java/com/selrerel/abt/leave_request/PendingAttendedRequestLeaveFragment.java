/*
 * Lists an agent's leave applications in one of two modes chosen by the "type" argument, and lets
 * each listed application be approved or rejected. In "PendingRequest" mode the list is fetched as
 * soon as the view is built and the date fields and button are hidden. In "AttendedRequest" mode
 * the fetch waits until both dates are filled in and the button is pressed. Each fetch goes
 * through fetchLeaveRequests, and the adapter's decision callback goes through onLeaveDecision to
 * updateLeaveStatus. A successful update opens a full-screen dialog whose OK text navigates to the
 * dashboard using the navController stored in onViewCreated.
 */
package com.selrerel.abt.leave_request;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import util.AppUtils;
import app.util.ApiClientFactory;
import app.util.Constants;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import app.api.ApiService;
import app.databinding.InputListBinding;

import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.leave_request.model.GetAgentLeaveApplicationBasedOnFilterBaseResponse;
import com.selrerel.abt.leave_request.model.GetAgentLeaveApplicationBasedOnFilterModel;
import com.selrerel.abt.leave_request.model.SubmitPendingRequestModel;
import com.selrerel.abt.leave_request.model.UpdateAgentLeaveStatusModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import leaverequest.adapter.PendingAttendedAdapter;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

public class PendingAttendedRequestLeaveFragment extends BaseFragment implements View.OnClickListener {

    public static String TAG = PendingAttendedRequestLeaveFragment.class.getSimpleName();
    /**
     * Service created in onCreateView and used for both the list fetch and the status update, so
     * neither call may run before the view exists.
     */
    private ApiService viewModel;
    /**
     * agentId comes from the "mc_Id" preference and is sent as both agentId and userId in every
     * request built here.
     */
    private String agentId, template, requestType;
    private Integer roleId, userId;
    private InputListBinding binding;
    /**
     * One list instance kept for the fragment's life: each successful fetch clears and refills it,
     * and the same instance is handed to the adapter.
     */
    private List<GetAgentLeaveApplicationBasedOnFilterModel> leaveApplications = new ArrayList<>();

    public PendingAttendedRequestLeaveFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false; the binding root is what onCreateView
        // returns.
        binding = DataBindingUtil.inflate(inflater, in.newtel.abt.onthego.R.layout.fragment_view_reimbursement_expense, null, false);
        View view = binding.getRoot();
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        agentId = AppUtils.getPrefString(getActivity(), "mc_Id");
        template = AppUtils.getPrefString(getActivity(), "template");
        roleId = AppUtils.getPrefInt(getActivity(), "roleId");
        userId = AppUtils.getPrefInt(getActivity(), Constants.managerSwitchCompactKey);


        // With no arguments, neither mode is set up and nothing is fetched, but the recycler still
        // gets its layout manager below.
        Bundle bundle = getArguments();

        if (bundle != null) {
            requestType = bundle.getString("type");
            String title = bundle.getString("titleName");
            androidx.appcompat.app.ActionBar actionBar = ((androidx.appcompat.app.AppCompatActivity) requireActivity()).getSupportActionBar();
            // Throws if the activity has no support action bar, and the cast above throws if the
            // activity is not an AppCompatActivity.
            Objects.requireNonNull(actionBar).setTitle(title);
            if (requestType != null) {
                // Exact, case-sensitive matches; any other type value configures no listeners and
                // starts no fetch.
                if (requestType.equals("PendingRequest")) {


                    binding.submitButton.setVisibility(View.GONE);
                    binding.nameLayout.setVisibility(View.GONE);
                    binding.emailLayout.setVisibility(View.GONE);

                    if (getActivity() != null) {
                        TextView title1 = getActivity().findViewById(in.newtel.abt.onthego.R.id.fragment_title);
                        title1.setText(in.newtel.abt.onthego.R.string.pending_request_leave_title);
                    }

                    // Pending mode sends roleId 2, status 3 and taskStatus 1 with no date range.
                    SubmitPendingRequestModel leveRequest = new SubmitPendingRequestModel();

                    leveRequest.agentId = agentId;
                    leveRequest.roleId = 2;
                    leveRequest.status = 3;
                    leveRequest.taskStatus = 1;
                    leveRequest.userId = agentId;
                    fetchLeaveRequests(leveRequest);
                } else if (requestType.equals("AttendedRequest")) {

                    // Only this mode wires the click listeners, so onClick is reached only for
                    // attended requests.
                    binding.submitButton.setText(in.newtel.abt.onthego.R.string.get_data_btn);
                    binding.submitButton.setOnClickListener(this);
                    binding.nameInput.setOnClickListener(this);

                    binding.emailInput.setOnClickListener(this);

                    if (getActivity() != null) {
                        TextView title1 = getActivity().findViewById(in.newtel.abt.onthego.R.id.fragment_title);
                        title1.setText(in.newtel.abt.onthego.R.string.attended_request_leave_title);
                    }
                }
            }
        }


        // Set in both modes, so the recycler can lay out whatever adapter a later fetch attaches.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.itemsRecycler.setLayoutManager(linearLayoutManager);


        return view;
    }

    /**
     * Assigned in onViewCreated and read only in dismissAndNavigateToDashboard, which runs after
     * the view exists.
     */
    private NavController navController;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navController = Navigation.findNavController(view);
    }

    @Override
    public void onClick(View v) {

        // Dispatch is by view id. The first two ids open a date picker limited to today or earlier
        // and write into the name and email inputs, which hold the from and to dates.
        if (v.getId() == in.newtel.abt.onthego.R.id.edFromDate) {
            DateTimePickers.showDatePickerMaxToday(binding.nameInput, getActivity());

        } else if (v.getId() == in.newtel.abt.onthego.R.id.edToDate) {
            DateTimePickers.showDatePickerMaxToday(binding.emailInput, getActivity());

        } else if (v.getId() == in.newtel.abt.onthego.R.id.buttonExpenses) {

            // requireNonNull throws if an input returns null text; an empty string passes and is
            // caught by the length checks below.
            String edFromDate = Objects.requireNonNull(binding.nameInput.getText()).toString();
            String edToDate = Objects.requireNonNull(binding.emailInput.getText()).toString();

            // Earlier errors are cleared first, so a field that has since been corrected loses its
            // old message.
            binding.nameLayout.setErrorEnabled(false);
            binding.emailLayout.setErrorEnabled(false);

            // Only the first empty field gets an error and focus. For example, with both dates
            // empty, only the from-date layout shows an error.
            if (edFromDate.length() == 0) {
                binding.nameLayout.setError("Please Enter Form Date");
                binding.nameInput.requestFocus();
            } else if (edToDate.length() == 0) {
                binding.emailLayout.setError("Please Enter To Date");
                binding.emailInput.requestFocus();
            } else {

                // Same request as pending mode, except taskStatus is 9 and the two date strings
                // are passed exactly as the picker wrote them.
                SubmitPendingRequestModel leveRequest = new SubmitPendingRequestModel();

                leveRequest.agentId = agentId;
                leveRequest.roleId = 2;
                leveRequest.status = 3;
                leveRequest.taskStatus = 9;
                leveRequest.userId = agentId;
                leveRequest.fromDate = edFromDate;
                leveRequest.toDate = edToDate;
                fetchLeaveRequests(leveRequest);
            }
        }

    }

    /**
     * Shows the loader, checks connectivity, then enqueues the filter call. Each of the three
     * outcomes (failure, response, disconnected) calls hideLoading, so the loader never stays up
     * after a reply.
     */
    private void fetchLeaveRequests(SubmitPendingRequestModel submitPendingRequestModel) {

        showLoading();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getAgentLeaveApplicationsByFilter(submitPendingRequestModel).enqueue(new ApiCallback<GetAgentLeaveApplicationBasedOnFilterBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<GetAgentLeaveApplicationBasedOnFilterBaseResponse> apiCall, @NotNull Throwable th) {

                        // A failed call only hides the loader; no message is shown and the current
                        // list stays as it was.
                        hideLoading();

                    }

                    @Override
                    public void onResponse(@NotNull ApiCall<GetAgentLeaveApplicationBasedOnFilterBaseResponse> apiCall, @NotNull ApiResponse<GetAgentLeaveApplicationBasedOnFilterBaseResponse> apiResponse) {
                        hideLoading();
                        // The view may have been destroyed while the call was in flight; returning
                        // here keeps binding and getString from being used afterwards.
                        if (getView() == null) return;
                        GetAgentLeaveApplicationBasedOnFilterBaseResponse result = apiResponse.body();
                        if (result != null) {
                            if (result.getStatus()) {
                                // The list is cleared and the old adapter taken off before
                                // checking for data, so a successful reply with null or empty
                                // data leaves no earlier rows shown under the snackbar below.
                                leaveApplications.clear();
                                binding.itemsRecycler.setAdapter(null);
                                if (result.getData() != null) {
                                    leaveApplications.addAll(result.getData());


                                    if (!leaveApplications.isEmpty()) {
                                        // The adapter receives the shared list and the mode
                                        // string, and each approve or reject action is routed back
                                        // to onLeaveDecision.
                                        PendingAttendedAdapter uploadFileAdapter = new PendingAttendedAdapter(getContext(), leaveApplications, requestType, (data, adminComments, status) -> onLeaveDecision(data, adminComments, status));
                                        binding.itemsRecycler.setAdapter(uploadFileAdapter);
                                        // A non-empty result is the only path that returns early;
                                        // every other case with a body falls through to the
                                        // snackbar below.
                                        return;
                                    }
                                }
                            }
                            // Reached when the status flag is false, or when it is true but data
                            // is null or empty.
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(in.newtel.abt.onthego.R.string.noDataError));
                        } else {
                            // Reached when the response has no body at all.
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(in.newtel.abt.onthego.R.string.noDataError));

                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(in.newtel.abt.onthego.R.string.noNetworkMessage));
                hideLoading();
            }
        });

    }

    /**
     * Only 1 and -1 are handled; any other status does nothing. Admin comments are sent only with
     * -1, so an approval never carries them.
     */
    private void onLeaveDecision(GetAgentLeaveApplicationBasedOnFilterModel data, String adminComments, int status) {
        if (status == 1) {
            UpdateAgentLeaveStatusModel updateAgentLeaveStatusModel = new UpdateAgentLeaveStatusModel();
            updateAgentLeaveStatusModel.agentId = agentId;
            updateAgentLeaveStatusModel.leaveApprovelLevel = data.leaveApprovelLevel;
            updateAgentLeaveStatusModel.leaveGroupId = data.leaveGroupId;
            updateAgentLeaveStatusModel.leaveId = data.leaveId;
            updateAgentLeaveStatusModel.status = 1;
            updateLeaveStatus(updateAgentLeaveStatusModel);
        } else if (status == -1) {
            UpdateAgentLeaveStatusModel updateAgentLeaveStatusModel = new UpdateAgentLeaveStatusModel();
            updateAgentLeaveStatusModel.agentId = agentId;
            updateAgentLeaveStatusModel.leaveApprovelLevel = data.leaveApprovelLevel;
            updateAgentLeaveStatusModel.leaveGroupId = data.leaveGroupId;
            updateAgentLeaveStatusModel.leaveId = data.leaveId;
            updateAgentLeaveStatusModel.status = -1;
            updateAgentLeaveStatusModel.adminComments = adminComments;
            updateLeaveStatus(updateAgentLeaveStatusModel);
        }
    }

    /**
     * Follows the same loader and connectivity pattern as fetchLeaveRequests. On success it opens
     * the dialog instead of refreshing the list, and the list is left as it is until the dialog
     * leads away to the dashboard.
     */
    private void updateLeaveStatus(UpdateAgentLeaveStatusModel updateAgentLeaveStatusModel) {
        showLoading();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.updateAgentLeaveStatus(updateAgentLeaveStatusModel).enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<DataIntegerBaseResponse> apiCall, @NotNull Throwable th) {

                        // As with the list fetch, a failed update only hides the loader, with no
                        // message.
                        hideLoading();

                    }

                    @Override
                    public void onResponse(@NotNull ApiCall<DataIntegerBaseResponse> apiCall, @NotNull ApiResponse<DataIntegerBaseResponse> apiResponse) {
                        hideLoading();
                        // Skips all UI work if the view has gone while the update was in flight.
                        if (getView() == null) return;
                        DataIntegerBaseResponse result = apiResponse.body();
                        if (result != null) {
                            if (result.getStatus()) {
                                if (result.getStatus()) {
                                    showSuccessDialog("Status updated Successfully");
                                }
                            } else {
                                // A reply whose status flag is false gets the same no-data
                                // snackbar as a missing body.
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(in.newtel.abt.onthego.R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(in.newtel.abt.onthego.R.string.noDataError));

                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(in.newtel.abt.onthego.R.string.noNetworkMessage));
                hideLoading();
            }
        });

    }

    /**
     * Builds a full-screen, title-less dialog with a transparent window background over the
     * success layout, then sets the message text and OK handler.
     */
    private void showSuccessDialog(String message) {
        Dialog mAlertBox = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        mAlertBox.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mAlertBox.setContentView(in.newtel.abt.onthego.R.layout.uploadsucces);

        Objects.requireNonNull(mAlertBox.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mAlertBox.setCanceledOnTouchOutside(true);
        // Called after setCanceledOnTouchOutside, so outside touches and back presses do not close
        // the dialog; it closes only through the OK text.
        mAlertBox.setCancelable(false);

        // Set on the window's live attributes before they are copied into wlp, so the animation is
        // carried into the attributes applied below.
        mAlertBox.getWindow().getAttributes().windowAnimations = in.newtel.abt.onthego.R.style.dialog_animation;
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();

        Window window = mAlertBox.getWindow();
        // Starts from a copy of the current window attributes so only width and height change when
        // they are applied.
        wlp.copyFrom(window.getAttributes());

        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView tv_ok = mAlertBox.findViewById(in.newtel.abt.onthego.R.id.tv_mSuccess);
        tv_ok.setText(message);
        TextView clickTxt = mAlertBox.findViewById(in.newtel.abt.onthego.R.id.tv_mSuccessOkay);
        clickTxt.setOnClickListener(view -> {
            dismissAndNavigateToDashboard(mAlertBox, view);
        });
        // Applied before show so the dialog opens already filling the screen.
        window.setAttributes(wlp);
        mAlertBox.show();
    }


    /**
     * Dismisses first so the dialog is not left attached when navigation moves to the dashboard.
     */
    private void dismissAndNavigateToDashboard(Dialog dialog, View view) {
        dialog.dismiss();
        navController.navigate(in.newtel.abt.onthego.R.id.action_pendingAttendedRequestLeaveFragment_to_dashboardFragment);
    }
}
