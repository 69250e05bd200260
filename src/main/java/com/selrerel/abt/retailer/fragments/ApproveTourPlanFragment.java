/*
 * Lists agents' day tour plans for a chosen date range and lets the user send approval updates for
 * them. When the view is created, the range defaults to today through the last day of the current
 * month. Both bounds are kept as yyyy-MM-dd strings in startDate and endDate, shown in two labels
 * and sent as request bounds. Tapping either row opens a date picker; the picked day rewrites one
 * bound and the plans are fetched again. An adapter callback sends an update through a
 * connectivity check and then the approve call, and a successful response opens a success dialog
 * or, for status 9, a dialog that navigates to the agent's day plan. The loading indicator is
 * shown before each request and hidden on every response, failure and disconnect path.
 */
package com.selrerel.abt.retailer.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.api.ApiService;
import app.adapter3.TourPlanAdapter;
import app.databinding.AgentDayPlansBinding;
import app.geo.TimeUtils;
import app.network.ApiCall;
import app.network.ApiCallback;
import app.network.ApiResponse;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.retailer.model.ManagerAgentDayTourPlanBaseResponse;
import com.selrerel.abt.retailer.model.ManagerAgentDayTourPlanModel;
import com.selrerel.abt.retailer.model.SubmitManagerAgentDayTourPlanModel;
import com.selrerel.abt.retailer.model.UpdateManagerAgentDayTourPlanModel;

import in.newtel.abt.onthego.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class ApproveTourPlanFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = ApproveTourPlanFragment.class.getSimpleName();
    /**
     * Read from stored preferences in onCreateView and copied into every fetch request, together
     * with roleId.
     */
    private String userId;
    private Integer roleId;
    private NavController navController;
    private AgentDayPlansBinding binding;
    private List<ManagerAgentDayTourPlanModel> tourPlans;
    /**
     * API client built by ApiClientFactory in onCreateView; both the fetch call and the approve
     * call go through it.
     */
    private ApiService viewModel;
    /**
     * Kept from onAttach so onClick can hand it to the DatePickerDialog.
     */
    private Context context;
    /**
     * Holds the current lower bound, also used to seed the start picker and as the end picker's
     * minimum date.
     */
    private String startDate;
    /**
     * Holds the current upper bound; onDateSelected may overwrite it together with startDate.
     */
    private String endDate;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AgentDayPlansBinding.inflate(inflater, container, false);
        // Created here so the client exists before onViewCreated makes the first fetch.
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        if (getActivity() != null) {
            TextView customTitle = getActivity().findViewById(R.id.fragment_title);
            customTitle.setText(R.string.approve_tour_plan_title);
        }

        binding.button.setVisibility(View.GONE);
        tourPlans = new ArrayList<>();
        Bundle args = getArguments();
        if (args != null) {
            String customTitle = args.getString("titleName");
            ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
            // Throws if the host activity has no support action bar when arguments are present.
            Objects.requireNonNull(actionBar).setTitle(customTitle);
        }
        userId = AppUtils.getStoredString(getActivity(), "mc_Id");
        roleId = AppUtils.getStoredInt(getActivity(), "roleId");
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        // firstRow edits the start bound shown in titleText, and thirdRow edits the end bound
        // shown in emptyText.
        if (view == binding.firstRow) {
            showDatePicker(binding.titleText, context, "start");


        } else if (view == binding.thirdRow) {

            showDatePicker(binding.emptyText, context, "end");


        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.firstRow.setOnClickListener(this);
        binding.thirdRow.setOnClickListener(this);
        Calendar calendar = Calendar.getInstance();
        calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int currentYear = calendar.get(Calendar.YEAR);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, hence the +1; single-digit months are padded, so month 3
        // becomes "03".
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        String month = currentMonth < 10 ? "0" + currentMonth : "" + currentMonth;

        startDate = "" + currentYear + "-" + month + "-" + currentDay;
        // The last day of the current month, for example 30 in a 30-day month, so the default
        // range runs to the month's end.
        int minimumDate = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        endDate = "" + currentYear + "-" + month + "-" + minimumDate;
        setFormattedDate(binding.titleText, startDate);
        setFormattedDate(binding.emptyText, endDate);
        // The first fetch runs only after both labels hold the default range.
        fetchTourPlans(startDate, endDate);

        // The confirmation dialog's Okay handler navigates through this controller.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }

    /**
     * Builds the request from the stored user id and role id plus the two given bounds, then
     * fetches only when connected.
     */
    private void fetchTourPlans(String fromDate, String toDate) {
        SubmitManagerAgentDayTourPlanModel request = new SubmitManagerAgentDayTourPlanModel();
        request.userId = this.userId;
        request.roleId = this.roleId;
        request.fromDate = fromDate;
        request.toDate = toDate;

        showLoading();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.viewAgentDayPlans(request).enqueue(new ApiCallback<ManagerAgentDayTourPlanBaseResponse>() {

                    @Override
                    public void onResponse(ApiCall<ManagerAgentDayTourPlanBaseResponse> call, ApiResponse<ManagerAgentDayTourPlanBaseResponse> response) {
                        hideLoading();
                        // The adapter and list are cleared before filtering, so no stale rows
                        // remain whichever branch follows.
                        binding.planList.setAdapter(null);
                        tourPlans.clear();
                        ManagerAgentDayTourPlanBaseResponse baseResponse = response.body();
                        // A null body and a false status are handled the same way as a network
                        // failure.
                        if (baseResponse != null && baseResponse.getStatus()) {
                            // plans with status 1 are left out of the list
                            for (ManagerAgentDayTourPlanModel tourPlan : baseResponse.getData()) {
                                if (tourPlan.status != 1) {
                                    tourPlans.add(tourPlan);
                                }
                            }
                            // An empty filtered list leaves the list without an adapter and only
                            // shows the message.
                            if (!tourPlans.isEmpty()) {
                                // Each item's update action is routed to submitApprovalRequest
                                // along with the plan it belongs to.
                                TourPlanAdapter adapter = new TourPlanAdapter(
                                        getContext(),
                                        tourPlans,
                                        (updateModel, planModel) -> {
                                            submitApprovalRequest(updateModel, planModel);
                                        }
                                );
                                binding.planList.setAdapter(adapter);
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.no_tasks_available_message));
                            }

                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull ApiCall<ManagerAgentDayTourPlanBaseResponse> call, @NotNull Throwable t) {
                        hideLoading();
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                // The loading indicator is hidden here as well, because no request was sent.
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideLoading();
            }
        });
    }

    /**
     * Seeds the picker from the stored bound, split on '-' and parsed as integers, so "05" becomes
     * 5.
     */
    public void showDatePicker(TextView textView, Context ctx, String type) {
        Calendar calendar = Calendar.getInstance();
        String dateLabel;
        if (type.toLowerCase().contains("start")) {
            dateLabel = startDate;
        } else {
            dateLabel = endDate;
        }
        String[] dates = dateLabel.split("-");
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        int year = dates[0] != null ? Integer.parseInt(dates[0]) : currentYear;
        int month = dates[1] != null ? Integer.parseInt(dates[1]) : currentMonth;
        int day = dates[2] != null ? Integer.parseInt(dates[2]) : currentDay;

        DatePickerDialog dialog = new DatePickerDialog(ctx,
                (datePicker, i, i1, i2) -> {
                    onDateSelected(type, textView, datePicker, i, i1, i2);
                },
                year,
                month - 1,
                day);
        // The end picker's minimum is the start bound parsed to midnight, so the dialog does not
        // offer days before the start.
        if (type.toLowerCase().contains("end")) {
            SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Date newDate = null;
            try {
                newDate = spf.parse(startDate);
                dialog.getDatePicker().setMinDate(newDate.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        dialog.show();
    }

    /**
     * Pads the picked day and month into yyyy-MM-dd, stores the result in the bound named by type,
     * then refetches with both bounds.
     */
    private void onDateSelected(String type, TextView textView, DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The picker reports months from zero, so index 0 becomes 1 and is padded to "01".
        month += 1;
        String day_str = String.valueOf(dayOfMonth);
        String month_str = String.valueOf(month);
        // Days below 10 are padded, for example 7 becomes "07", to match the stored format.
        if (dayOfMonth < 10) day_str = "0" + dayOfMonth;
        if (month < 10) month_str = "0" + month;
        String day_month_str = year + "-" + month_str + "-" + day_str;
        if (type.toLowerCase().contains("start")) {
            startDate = day_month_str;
        } else {
            endDate = day_month_str;
        }

        if (startDate != null && endDate != null) {
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date startDate1 = simpleDateFormat.parse(startDate);
                Date endDate1 = simpleDateFormat.parse(endDate);
                // compareTo is positive only when the start is later; for example, picking the
                // 20th as start while the end is the 15th sets both bounds and both labels to the
                // 20th.
                int diff = startDate1.compareTo(endDate1);
                // a start after the end collapses the range to the picked day
                if (diff > 0) {
                    endDate = day_month_str;
                    startDate = day_month_str;
                    setFormattedDate(binding.emptyText, day_month_str);
                    setFormattedDate(binding.titleText, day_month_str);
                }

            } catch (Exception e) {
                // dates that cannot be compared are left as they are
            }
        }
        // The tapped row's label always shows the picked day.
        setFormattedDate(textView, day_month_str);
        // Every selection triggers a new fetch, even if the range did not change.
        fetchTourPlans(startDate, endDate);
    }

    /**
     * Converts yyyy-MM-dd into the "dd-MMM, EEE" English form, a padded day, a short month name
     * and a short weekday; input that cannot be parsed leaves the text unchanged.
     */
    private void setFormattedDate(TextView textView, String inputDate) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MMM, EEE", Locale.ENGLISH);
        try {
            Date date = inputFormat.parse(inputDate);
            if (date != null) {
                textView.setText(outputFormat.format(date));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Full-screen dialog with a transparent background that confirms the update; its Okay button
     * only dismisses it.
     */
    private void buildSuccessDialog() {
        final Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // The window's attributes are copied and widened to match the parent, then applied just
        // before show.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;


        TextView tv_mSuccess = dialog.findViewById(R.id.tv_mSuccess);
        tv_mSuccess.setText(R.string.updated_successfully_message);

        TextView tv_mSuccessOkay = dialog.findViewById(R.id.tv_mSuccessOkay);
        tv_mSuccessOkay.setOnClickListener(view -> {
            dialog.dismiss();
        });

        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * Offers to open the approved agent's day plan: Okay dismisses the dialog and navigates with
     * the plan's details, and Cancel only dismisses it.
     */
    private void buildConfirmationDialog(UpdateManagerAgentDayTourPlanModel updateModel, ManagerAgentDayTourPlanModel planModel) {
        final Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadconfirmation);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;


        TextView tv_mSuccess = dialog.findViewById(R.id.tv_mSuccess);
        tv_mSuccess.setText(R.string.navigate_tour_pan);

        TextView tv_mSuccessOkay = dialog.findViewById(R.id.tv_mSuccessOkay);
        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        tv_mSuccessOkay.setOnClickListener(view -> {
            dialog.dismiss();
            Bundle bundle = new Bundle();
            bundle.putString("titleName", "Tour Plan Data");
            bundle.putString("agentid", planModel.agentId);
            bundle.putString("agentName", planModel.agentName);
            // The plan date is reformatted through TimeUtils before it is passed to the next
            // screen.
            String dateFormat = TimeUtils.formatDate(planModel.planDate);
            bundle.putString("PlanDate", dateFormat);
            bundle.putBoolean("FromApprovePlan", true);

            // Navigates with the dashboard action, passing the FromApprovePlan flag along with the
            // agent and date.
            navController.navigate(R.id.action_dashboardFragment_to_agentDayPlanFragment, bundle);
        });
        tv_cancel.setOnClickListener(view -> {
            dialog.dismiss();
        });

        window.setAttributes(lp);
        dialog.show();
    }


    /**
     * Carries the update and plan models through the connectivity check, so the response handler
     * can read them later.
     */
    private class ApproveUpdateCallback implements NetworkUtils.NetworkCallback {
        final UpdateManagerAgentDayTourPlanModel updateModel;
        final ManagerAgentDayTourPlanModel planModel;

        ApproveUpdateCallback(UpdateManagerAgentDayTourPlanModel updateModel, ManagerAgentDayTourPlanModel planModel) {
            this.updateModel = updateModel;
            this.planModel = planModel;
        }

        @Override
        public void onConnected() {
            // Passes itself to the response callback, which reads its updateModel status and
            // planModel.
            viewModel.approveAgentDayTourPlan(updateModel).enqueue(new ApproveResponseCallback(this));
        }

        @Override
        public void onDisconnected() {
            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
            hideLoading();
        }
    }

    /**
     * Handles the approve call's result; the loading indicator is hidden before any branch runs.
     */
    private class ApproveResponseCallback implements ApiCallback<DataIntegerBaseResponse> {
        final ApproveUpdateCallback updateCallback;

        ApproveResponseCallback(ApproveUpdateCallback updateCallback) {
            this.updateCallback = updateCallback;
        }

        @Override
        public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response) {
            hideLoading();
            DataIntegerBaseResponse baseResponse = response.body();
            if (baseResponse != null && baseResponse.getStatus()) {
                // The dialog is chosen from the status in the update that was sent, not from
                // anything in the server's response.
                int status = updateCallback.updateModel.status;
                // status 9 offers to open the agent's day plan
                if (status == 9) {
                    buildConfirmationDialog(updateCallback.updateModel, updateCallback.planModel);
                } else {
                    buildSuccessDialog();
                }
            } else {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
            }
        }

        @Override
        public void onFailure(@NotNull ApiCall<DataIntegerBaseResponse> call, @NotNull Throwable t) {
            hideLoading();
            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
        }
    }

    /**
     * Shows the loading indicator before the connectivity check; the disconnect and response
     * handlers hide it.
     */
    private void submitApprovalRequest(UpdateManagerAgentDayTourPlanModel updateModel, ManagerAgentDayTourPlanModel planModel) {
        showLoading();
        NetworkUtils.checkConnection(getActivity(), new ApproveUpdateCallback(updateModel, planModel));
    }

}
