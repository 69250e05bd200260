/*
 * Lets a user choose a leave period, dates, a leave category and remarks, checks them against the
 * chosen category's balances, and posts a leave request. initViews reads stored preferences,
 * decides whose leave balances to load (an agent id from the arguments or the stored mc_Id), and
 * fills the category spinner from the server. Picking a period sets periodType and dayFraction,
 * and picking a category sets leaveTypeId, balancedLeaves and maxContinuesLeaves. The submit click
 * reads all of these fields, then submitLeaveRequest builds a LeaveRequestModel and shows a
 * full-screen success dialog whose OK button navigates to the dashboard.
 */
package com.selrerel.abt.leave_request;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.api.ApiService;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.Constants;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selrerel.abt.beans.LeaveCategoryBaseResponse;
import com.selrerel.abt.beans.LeaveCategoryModel;
import com.selrerel.abt.beans.LeaveRequestModel;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.template_13.model.UpdateClientStatusBaseResponse;

import in.newtel.abt.onthego.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment is the single click and item-selected listener for its fields, spinners, submit
 * button and success-dialog button, and tells them apart by view id.
 */
public class LeaveRequestFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    public static String TAG = LeaveRequestFragment.class.getSimpleName();
    private TextInputEditText fromDateInput;
    /**
     * mcId starts as an empty string. agentId is set only on the agent path in initViews and stays
     * null otherwise.
     */
    private String mcId = "", agentId, parentId, templateId;
    private Spinner periodSpinner, leaveTypeSpinner;
    private TextInputEditText remarksInput, toDateInput;
    private ApiService leaveViewModel;
    /**
     * periodType stays 0 until a period is picked, then takes the period spinner position 1 to 4.
     * pastDaysAllowed comes from the leaveApplyPastDays preference and is passed to the from-date
     * picker.
     */
    private int periodType, pastDaysAllowed;
    /**
     * 0.5 for period positions 1 and 2 and 1.0 for positions 3 and 4; it is sent unchanged in the
     * request model.
     */
    private double dayFraction;
    private Dialog successDialog;
    private NavController navController;
    private SimpleDateFormat dateFormat;
    private LinearLayout rootLayout;
    private List<LeaveCategoryModel> leaveCategories = new ArrayList<>();
    private Integer roleId;
    private Integer userType;
    private TextInputLayout toDateLayout;
    private TextView taskNameView;
    /**
     * These are null until a category is picked. The checks in onClick that unbox them run only
     * for periods 1 to 3, and those periods first require a category.
     */
    private Double balancedLeaves, maxContinuesLeaves;
    /**
     * Period 4 skips the category check, so it sends 0 unless an earlier category pick already set
     * this field.
     */
    private Integer leaveTypeId = 0;


    public LeaveRequestFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater _inflater, ViewGroup _container, Bundle _savedInstanceState) {
        // A new API service is built every time the view is created; both network calls in this
        // fragment use it.
        leaveViewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        View view = _inflater.inflate(R.layout.leaverequest, _container, false);
        Bundle b = getArguments();
        if (b != null) {
            String title = b.getString("titleName");
            // requireNonNull throws if the host activity has no support action bar.
            Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(title);
        }
        initViews(view);

        if (getActivity() != null) {
            ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(R.string.request_leave_btn);
        }


        // Used only inside the date-set listeners built in setupDatePickers, which can fire only
        // after this assignment.
        dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        return view;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The success dialog's OK handler needs this controller, so it has to be set before any
        // submit can succeed.
        navController = Navigation.findNavController(view);
    }

    /**
     * Shows progress, checks connectivity, then loads the given employee's leave categories.
     * Progress is hidden on every outcome: no network, failure or response.
     */
    private void fetchLeaveCategories(String agentId) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                leaveViewModel.getAgentLeaveBalanceDetails(agentId).enqueue(new Callback<LeaveCategoryBaseResponse>() {
                    @Override
                    public void onFailure(Call<LeaveCategoryBaseResponse> call, Throwable t) {
                        Log.d(TAG, "onFailure: " + t.toString());
                        hideProgressDialog();

                    }

                    @Override
                    public void onResponse(Call<LeaveCategoryBaseResponse> call, Response<LeaveCategoryBaseResponse> response) {
                        hideProgressDialog();
                        if (response != null) {
                            LeaveCategoryBaseResponse apiResponse = response.body();
                            Log.d(TAG, "onResponse: api res " + apiResponse);

                            if (apiResponse != null && apiResponse.getStatus()) {
                                Log.d(TAG, "onRequestSuccess: outlets " + apiResponse);
                                // Clearing first keeps a repeated load from stacking duplicate
                                // entries. The placeholder added next occupies index 0, so spinner
                                // positions match list indices.
                                leaveCategories.clear();
                                LeaveCategoryModel f = new LeaveCategoryModel();
                                f.leaveType = "Select Leave Category";
                                leaveCategories.add(f);
                                // An empty data list leaves only the placeholder, so the spinner
                                // still shows the prompt.
                                if (!apiResponse.getData().isEmpty()) {
                                    leaveCategories.addAll(apiResponse.getData());
                                }
                                // The placeholder guarantees at least one entry here, so this
                                // branch runs whenever the status is true.
                                if (leaveCategories != null && leaveCategories.size() > 0) {
                                    Log.d(TAG, "onCreate: Brands list " + leaveCategories.size());
                                    ArrayAdapter<LeaveCategoryModel> pongAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, leaveCategories);
                                    leaveTypeSpinner.setAdapter(pongAdapter);
                                    leaveTypeSpinner.setOnItemSelectedListener(LeaveRequestFragment.this);
                                    // Returning here skips the no-data snackbar below, which is
                                    // shown for a null body or a false status.
                                    return;
                                } else {
                                    Log.d(TAG, "onCreate: leave categories not loaded");

                                }

                            }
                        }
                        AppUtils.showBoldSnackbarShort(rootLayout, getString(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(rootLayout, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Returns the whole-day gap between two yyyy-MM-dd strings. The absolute millisecond
     * difference is divided by 86,400,000 and truncated. For example, dates four days apart give
     * 345,600,000 / 86,400,000 = 4, in either order. If either string fails to parse, days stays 0
     * and 0 is returned.
     */
    private int countDaysBetween(String fromDate, String toDate) {
        SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Date date1 = null;
        Date date2 = null;
        int days = 0;

        try {
            date1 = myFormat.parse(fromDate);
            date2 = myFormat.parse(toDate);
            System.out.println(date1 + " " + date2);
            long diff = Math.abs(date2.getTime() - date1.getTime());
            days = (int) (diff / (24 * 60 * 60 * 1000));
            Log.d(TAG, "days " + days + " " + days + " maxContinues leaves " + maxContinuesLeaves);
            if (days > maxContinuesLeaves) {
                // the limit itself is enforced by the caller
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return days;
    }

    private void initViews(@NonNull View view) {
        fromDateInput = view.findViewById(R.id.et_LeaveRequest_Date);
        // TYPE_NULL keeps the soft keyboard from opening, so the field is filled through the
        // picker shown on click.
        fromDateInput.setInputType(InputType.TYPE_NULL);
        fromDateInput.requestFocus();
        // Prefilled with today in yyyy-MM-dd, the same pattern countDaysBetween parses.
        String currentDate = AppUtils.formatCurrentDate("yyyy-MM-dd");
        fromDateInput.setText(currentDate);

        rootLayout = view.findViewById(R.id.linearViewLeaveRequest);
        taskNameView = view.findViewById(R.id.tvCreateTaskName);
        remarksInput = view.findViewById(R.id.et_LeaveRequest_Remarks);
        periodSpinner = view.findViewById(R.id.sp_LeaveRequest_Period);
        leaveTypeSpinner = view.findViewById(R.id.spinnerLeaveType);
        Button submitButton = view.findViewById(R.id.tv_LeaveRequest_submit);
        toDateInput = view.findViewById(R.id.etLeaveRequestToDate);
        toDateLayout = view.findViewById(R.id.tiLeaveRequestToDate);

        mcId = AppUtils.getStringPref(getActivity(), "mc_Id");
        templateId = AppUtils.getStringPref(getActivity(), "template");
        parentId = AppUtils.getStringPref(getActivity(), "parentId");
        roleId = AppUtils.getIntPref(getActivity(), "roleId");
        userType = AppUtils.getIntPref(getActivity(), Constants.managerSwitchCompactKey);

        pastDaysAllowed = AppUtils.getIntPref(requireContext(), "leaveApplyPastDays");

        // Template "27", or role 2 with userType 1, loads the agent's categories using the id
        // passed in the arguments; everyone else loads their own mc_Id. If there are no arguments,
        // nothing is fetched and the category spinner stays empty. onClick repeats this condition
        // to pick the submit id, so the two must stay in step.
        if (templateId.equals("27") || (roleId == 2 && userType == 1)) {
            Bundle b = getArguments();
            if (b != null) {
                agentId = b.getString("agentId");
                fetchLeaveCategories(agentId);
                Log.d(TAG, "getViewId: TEmp 27 " + agentId);

            }
        } else
            fetchLeaveCategories(mcId);

        //DateTime Picker Initialization
        setupDatePickers();

        // Position 0 of R.array.sp_leave acts as a prompt. Positions 1 to 4 map to periodType in
        // onItemSelected.
        ArrayAdapter<String> STRING_SPINNER_ADAPTER = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.sp_leave));
        periodSpinner.setAdapter(STRING_SPINNER_ADAPTER);
        periodSpinner.setOnItemSelectedListener(this);

        //OnClickListeners
        toDateInput.setOnClickListener(this);
        fromDateInput.setOnClickListener(this);
        submitButton.setOnClickListener(this);


    }

    /**
     * Builds two date dialogs that start on today. Each listener writes the picked day as
     * dd-MM-yyyy. The month from DatePicker is zero-based, the same as the value Calendar.set
     * expects.
     */
    private void setupDatePickers() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog fromDatePicker = new DatePickerDialog(
                getActivity(), (view, year, month, dayOfMonth) -> {
            Calendar selectedDate = Calendar.getInstance();
            selectedDate.set(year, month, dayOfMonth);
            fromDateInput.setText(dateFormat.format(selectedDate.getTime()));
        },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );

        DatePickerDialog toDatePicker = new DatePickerDialog(
                getActivity(), (view, year, month, dayOfMonth) -> {
            Calendar selectedDate = Calendar.getInstance();
            selectedDate.set(year, month, dayOfMonth);
            toDateInput.setText(dateFormat.format(selectedDate.getTime()));
        },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_LeaveRequest_Date:
                // The from-date picker gets the pastDaysAllowed value read from the
                // leaveApplyPastDays preference.
                DateTimePickers.showDatePickerLimitedPast(fromDateInput, pastDaysAllowed, getActivity());
                break;

            case R.id.etLeaveRequestToDate:
                // The current from-date text, parsed to milliseconds, is passed as the to-date
                // picker's minimum date.
                String selectedFromDate = Objects.requireNonNull(fromDateInput.getText()).toString().trim();
                // Parse the date to milliseconds
                if (selectedFromDate != null) {
                    long minDateMillis = DateTimePickers.parseDateToMillis(selectedFromDate);
                    DateTimePickers.showDatePickerMinDate(toDateInput, minDateMillis, getActivity());
                }
                break;

            // The nested checks run in a fixed order: period, from date, to date (range only),
            // category (not for period 4), continuous-day limit, balance, half-day balance,
            // remarks. The first check that fails sets the single message shown below. Only a
            // request that passes every check reaches submitLeaveRequest.
            case R.id.tv_LeaveRequest_submit:
                String fromDate = Objects.requireNonNull(fromDateInput.getText()).toString().trim();
                String toDate = Objects.requireNonNull(toDateInput.getText()).toString().trim();
                String remarks = Objects.requireNonNull(remarksInput.getText()).toString().trim();
                String message = null;

                if (periodSpinner.getSelectedItemPosition() != 0) {
                    if (fromDate.length() != 0) {
                        if (periodType != 3 || toDate.length() != 0) {
                            if (periodType == 4 || leaveTypeSpinner.getSelectedItemPosition() > 0) {
                                // Only for a range (type 3), the inclusive day count must not
                                // exceed the category limit. For dates four days apart, 4 + 1 = 5,
                                // which passes when maxContinuesLeaves is 5.0 and fails when it is
                                // 4.0.
                                if (periodType != 3 || (countDaysBetween(fromDate, toDate) + 1 <= maxContinuesLeaves)) {
                                    // This check compares the raw gap without the +1. A gap of 4
                                    // passes when balancedLeaves is 5.0 and fails when it is 4.0.
                                    if (periodType != 3 || (countDaysBetween(fromDate, toDate) < balancedLeaves)) {
                                        // Half-day periods 1 and 2 need at least 0.5 left; a
                                        // balance of 0.0 gives the balance message. Period 4
                                        // passes through with no balance check.
                                        if ((periodType == 1 || periodType == 2) && (0.5 > balancedLeaves)) {
                                            message = "Your Leave balance is " + balancedLeaves;
                                        } else {
                                            if (remarks.length() != 0) {
                                                String empId = (templateId.equals("27") || (roleId == 2 && userType == 1)) ? agentId : mcId;
                                                int leaveId = leaveTypeId;
                                                // Non-range periods send an empty to-date string.
                                                // submitLeaveRequest then uses fromDate for both
                                                // ends of the model.
                                                if (periodType != 3) {
                                                    empId = (templateId.equals("27") || (roleId == 2 && userType == 1)) ? agentId : mcId;
                                                    leaveId = leaveTypeId;
                                                    toDate = "";
                                                }
                                                submitLeaveRequest(empId, fromDate, toDate, remarks, leaveId);
                                            } else {
                                                message = "Please Enter Leave Request Remarks/Reason";
                                            }
                                        }
                                    } else {
                                        message = "Your Leave balance is " + balancedLeaves;
                                    }
                                } else {
                                    message = "Max Leaves under this category is " + maxContinuesLeaves;
                                }
                            } else {
                                message = "Please Select Leave Category";
                            }
                        } else {
                            message = "Please Enter To Date";
                        }
                    } else {
                        message = "Please Enter Date";
                    }
                } else {
                    message = "Please Select Period";
                }
                // At most one snackbar appears, for the first check that failed.
                if (message != null) {
                    AppUtils.showBoldSnackbarShort(rootLayout, message);
                }

                break;

            // Reached from the success dialog's OK button. The dialog must be dismissed before
            // navigating to the dashboard.
            case R.id.tv_mSuccessOkay:
                successDialog.dismiss();
                navController.navigate(R.id.action_leaveRequestFragment_to_dashboardFragment);
                break;

        }

    }

    /**
     * Builds a full-screen dialog with a transparent background that shows the given text.
     * setCancelable(false) runs after setCanceledOnTouchOutside(true), so neither back nor an
     * outside touch cancels it; only the OK button, handled in onClick, closes it.
     */
    private void showSuccessDialog(String s) {
        successDialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        successDialog.setContentView(R.layout.uploadsucces);
        successDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        successDialog.setCanceledOnTouchOutside(true);
        successDialog.setCancelable(false);
        successDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // Copies the current window attributes and forces match-parent width and height. They are
        // applied just before show().
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        Window window = successDialog.getWindow();
        wlp.copyFrom(window.getAttributes());
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView txt = successDialog.findViewById(R.id.tv_mSuccess);
        txt.setText(s);
        TextView okay = successDialog.findViewById(R.id.tv_mSuccessOkay);
        // Routing the click to this fragment lets onClick dismiss the dialog through the
        // successDialog field.
        okay.setOnClickListener(this);
        window.setAttributes(wlp);
        successDialog.show();
    }

    /**
     * The mcId parameter hides the field of the same name; it holds the employee id chosen in
     * onClick, either the agent's or the user's own.
     */
    private void submitLeaveRequest(String mcId, String fromDate, String toDate, String remarks, int selectedCategoryId) {

        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                Log.d(TAG, "onNetworkAvailable: To Date " + toDate + " selected From date " + fromDate);

                LeaveRequestModel requestModel;
                // For a range, the model gets toDate and then fromDate in these two argument
                // positions. Other periods pass fromDate in both positions.
                if (periodType == 3) {
                    Log.d(TAG, "onNetworkAvailable:  type 3 " + periodType);
                    requestModel = new LeaveRequestModel(mcId, toDate, fromDate, remarks, periodType, dayFraction, selectedCategoryId);
                } else {
                    Log.d(TAG, "onNetworkAvailable: other than type " + periodType);
                    requestModel = new LeaveRequestModel(mcId, fromDate, fromDate, remarks, periodType, dayFraction, selectedCategoryId);
                }
                leaveViewModel.submitLeaveRequest(requestModel).enqueue(new Callback<UpdateClientStatusBaseResponse>() {
                    @Override
                    public void onFailure(Call<UpdateClientStatusBaseResponse> call, Throwable t) {
                        // A transport failure only hides progress and writes a log entry; the user
                        // sees no message.
                        hideProgressDialog();
                        Log.d(TAG, "onFailure: " + t.getMessage());

                    }

                    @Override
                    public void onResponse(Call<UpdateClientStatusBaseResponse> call, Response<UpdateClientStatusBaseResponse> apiResponse) {
                        hideProgressDialog();
                        if (apiResponse != null) {
                            Log.d(TAG, "onResponse: " + apiResponse);
                            UpdateClientStatusBaseResponse response = apiResponse.body();

                            // On 401 the error body is read once as a string and parsed as JSON,
                            // and its "message" is shown. Any exception, such as a null body that
                            // JSONObject cannot parse, is caught and only printed.
                            if (apiResponse.code() == 401) {
                                String errorBodyString = null;

                                try {
                                    if (apiResponse.errorBody() != null) {
                                        errorBodyString = apiResponse.errorBody().string();
                                    }
                                    JSONObject errorBody = new JSONObject(errorBodyString);
                                    AppUtils.showBoldSnackbarShort(rootLayout, errorBody.getString("message"));
                                    Log.d(TAG, "onResponse: 401 " + errorBodyString);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // The success dialog appears only for a non-null body with a true
                            // status. Any other non-401 reply shows nothing further.
                            if (response != null && response.getStatus()) {
                                showSuccessDialog("Leave Request Submitted Successfully");
                                Log.d(TAG, "onRequestSuccess: apiResponse " + response);
                            }

                        } else {
                            AppUtils.showBoldSnackbarShort(rootLayout, getString(R.string.error));
                        }

                    }
                });

            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(rootLayout, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });

    }

    /**
     * Serves both spinners, told apart by view id. Position 0 is ignored in both, so choosing a
     * prompt keeps the previous period or category values.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        int itemId = adapterView.getId();
        if (itemId == R.id.sp_LeaveRequest_Period) {
            if (position > 0) {
                switch (position) {
                    case 1:
                    case 2:
                        toDateLayout.setVisibility(View.GONE);
                        leaveTypeSpinner.setVisibility(View.VISIBLE);
                        // Positions 1 and 2 set up the same half-day screen and differ only in the
                        // periodType they record.
                        periodType = (position == 1 ? 1 : 2);
                        dayFraction = 0.5; // period for 0.5 day

                        break;

                    case 3: // date range, the to-date field is shown
                        periodType = 3;
                        dayFraction = 1.0;
                        leaveTypeSpinner.setVisibility(View.VISIBLE);
                        toDateLayout.setVisibility(View.VISIBLE);
                        break;

                    case 4:
                        periodType = 4;
                        dayFraction = 1.0;
                        // Period 4 hides the category spinner and the to-date field; onClick skips
                        // the category check for this type.
                        leaveTypeSpinner.setVisibility(View.GONE);
                        toDateLayout.setVisibility(View.GONE);
                        break;


                }

                Log.d(TAG, "onItemSelected: Leave Period " + periodType);
            }
        } else if (itemId == R.id.spinnerLeaveType) {
            if (position > 0) {
                // The placeholder at index 0 lines list indices up with spinner positions, so the
                // position indexes leaveCategories directly.
                String category = leaveCategories.get(position).getLeaveType();
                leaveTypeId= leaveCategories.get(position).getLeaveTypeId();
                balancedLeaves = leaveCategories.get(position).getBalancedLeaves();
                maxContinuesLeaves = leaveCategories.get(position).getMaxContinuesLvs();
                Log.d(TAG, "onItemSelected: Leave Cateogry " + category + "   id " + leaveTypeId);
            }
        }
    }

    /**
     * Nothing is reset here; the period and category fields keep their last values.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
