/*
 * Shows attendance work hours for one month, fetched either at once from a month and year passed
 * in the arguments or after the user picks a month and presses the button. onDateSet stores the
 * month and year fields that onClick sends to fetchWorkHours. fetchWorkHours checks connectivity,
 * posts the request, refills workHourList and rebuilds the adapter over it. Tapping a row opens
 * the details screen with the row's date string, except under template "27". navController is set
 * in onViewCreated for that navigation.
 */
package com.selrerel.abt.attendance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters2.AttendanceWorkHourAdapter;
import app.api.ApiService;
import app.checkin.MonthYearPickerDialogFragment;
import app.databinding.ItemListBinding;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.beans.SubmitWorkHourAttendanceModel;
import com.selrerel.abt.beans.WorkHourAttendanceBaseResponse;
import com.selrerel.abt.beans.WorkHourAttendanceModel;
import com.selrerel.abt.fragments.BaseFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import in.newtel.abt.onthego.R;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

public class AttendanceWorkHourFragment extends BaseFragment implements View.OnClickListener {
    public static String TAG = AttendanceWorkHourFragment.class.getSimpleName();
    private ItemListBinding binding;
    /**
     * Final and shared: every response clears it before anything else, and every new adapter is
     * given this same list.
     */
    private final List<WorkHourAttendanceModel> workHourList;
    private AttendanceWorkHourAdapter adapter;
    private NavController navController;
    private ApiService viewModel;
    private String mcId;
    private String template;
    private String agentId;
    private String selectedDate;
    /**
     * Set only by onDateSet; the month and year read from the arguments in onCreateView are locals
     * and never reach these fields.
     */
    private int month, year;
    private final SimpleDateFormat displayFormat = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);
    private final SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    public AttendanceWorkHourFragment() {
        this.workHourList = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // root.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_attendance_work_hour, null, false);
        View rootView = this.binding.getRoot();
        this.viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        this.mcId = AppUtils.getPrefString(getActivity(), "mc_Id");
        template = AppUtils.getPrefString(getActivity(), "template");
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt returns 0 for a missing key, so arguments without a month or a year skip the
            // immediate fetch.
            int month = bundle.getInt("summaryMonth");
            int year = bundle.getInt("summaryYear");
            String title = bundle.getString("titleName");
            // Throws if the host activity has no support action bar.
            Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(title);
            // With a summaryMonth of 3 and a non-zero summaryYear, the fetch starts here, before
            // the views below are wired.
            if (month != 0 && year != 0) {
                // This fetch runs before agentId is read below; an agent passed in is fetched for.
                this.fetchWorkHours(bundle.getString("agentId") != null ? bundle.getString("agentId") : mcId, month, year);
            }
        }
        if (getActivity() != null) {
            TextView title = getActivity().findViewById(R.id.fragment_title);
            title.setText(R.string.view_attendance_work_hours_title);
        }
        // agentId is kept only under template "27", and only button-driven fetches use it; the
        // immediate fetch above reads the argument itself.
        if (template.equals("27")) {
            Bundle arguments = getArguments();
            if (arguments != null) {
                agentId = arguments.getString("agentId");
            }
        }

        this.binding.saveButton.setOnClickListener(this);
        this.binding.searchInput.setOnClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        this.binding.itemList.setLayoutManager(manager);
        // Adds a vertical divider between rows; this runs once per view creation, so the
        // decorations do not stack.
        this.binding.itemList.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        return rootView;
    }

    @Override
    public void onClick(View view) {
        // Every click on the month input builds a new picker with its own listener.
        if (view.getId() == R.id.edWorkHourMonthYear) {
            MonthYearPickerDialogFragment datePickerDialogFragment = new MonthYearPickerDialogFragment();
            datePickerDialogFragment.setOnDateSetListener((view1, year, monthOfYear, dayOfMonth) -> {
               onDateSet(view1,year,monthOfYear,dayOfMonth);
            });
            if (this.getFragmentManager() != null) {
                datePickerDialogFragment.show(this.getFragmentManager(), "MonthYearPickerDialog");
            }
        } else if (view.getId() == R.id.btnAttendanceWorkHour) {
            // requireNonNull throws if the input has no text object; an empty string passes and is
            // caught by the length check.
            String ledgerMonth = Objects.requireNonNull(this.binding.searchInput.getText()).toString();
            // The old error is cleared first, so it disappears once a month has been chosen.
            this.binding.searchLayout.setErrorEnabled(false);
            if (ledgerMonth.length() == 0) {
                this.binding.searchLayout.setError("Please Enter From Month and Year");
                this.binding.searchInput.requestFocus();
            } else if(template.equals("27")) {
                fetchWorkHours(agentId, month, year);
            } else{
                fetchWorkHours(mcId, month, year);}

        }
    }


    /**
     * Parses the picker's unpadded year-month-day text and returns the month name and year; for
     * example month index 4 builds "<year>-5-<day>", which is shown as "May <year>".
     */
    private String formatDate(String inputDate) {
        Date date = null;
        try {
            date = isoFormat.parse(inputDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return displayFormat.format(date);
    }
    private void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // selectedDate is only used to build the text shown in the input.
        this.selectedDate = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
        // The 0-based picker index is stored, and this value is sent in the request.
        this.month = monthOfYear;
        this.year = year;
        this.binding.searchInput.setText(formatDate(this.selectedDate));
    }

    /**
     * The first parameter receives an agent id or mc id, not a month.
     */
    private void fetchWorkHours(String ledgerMonth, int selectedMonth, int selectedYear) {
        // Progress is shown first; the response, failure and disconnected paths each hide it.
        this.showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                SubmitWorkHourAttendanceModel request = new SubmitWorkHourAttendanceModel(ledgerMonth, selectedMonth, selectedYear);
                viewModel.submitAgentWorkHourAttendance(request).enqueue(new ApiCallback<WorkHourAttendanceBaseResponse>() {
                    @Override
                    public void onResponse(ApiCall<WorkHourAttendanceBaseResponse> call, ApiResponse<WorkHourAttendanceBaseResponse> response) {
                        hideProgress();
                        // The list is emptied on every response, before the body is checked.
                        workHourList.clear();
                        WorkHourAttendanceBaseResponse apiResponse = response.body();
                        // A body with a true status has its data appended as returned; a false
                        // status shows its message, and a null body shows nothing.
                        if (apiResponse != null && apiResponse.isStatus()) {
                            workHourList.addAll(apiResponse.getData());
                            if (!workHourList.isEmpty()) {
                                binding.filterRow.setVisibility(View.VISIBLE);
                                binding.itemList.setVisibility(View.VISIBLE);
                                binding.emptyText.setVisibility(View.GONE);
                                // A new adapter is built per non-empty result; a row tap reports a
                                // date string, which opens details only when the template is not
                                // "27".
                                adapter = new AttendanceWorkHourAdapter(getActivity(), workHourList, (selectedDate) -> {
                                    if(!template.equals("27")) {
                                    openDetails(selectedDate);}
                                });
                                binding.itemList.setAdapter(adapter);
                            } else {
                                // An empty result hides the filter row and the list and shows
                                // emptyText instead.
                                binding.filterRow.setVisibility(View.GONE);
                                binding.itemList.setVisibility(View.GONE);
                                binding.emptyText.setVisibility(View.VISIBLE);
                            }
                        } else if (apiResponse != null) {
                            AppUtils.showBoldSnackbarShort(binding.footerRow, apiResponse.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<WorkHourAttendanceBaseResponse> call, Throwable throwable) {
                        // A failed call only hides progress; no message is shown.
                        hideProgress();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                // Without a connection no request is made, and the no-network message appears in
                // the footer row.
                AppUtils.showBoldSnackbarShort(binding.footerRow, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Passes the tapped row's date string under "workHourDate" to the details screen.
     */
    private void openDetails(String v) {
        Bundle bundle = new Bundle();
        bundle.putString("workHourDate", v);
        // navController must already have been set by onViewCreated; row taps can only happen
        // after a response, so it is in place by then.
        this.navController.navigate(R.id.action_attendanceWorkHourFragment_to_attendanceDetailsFragment, bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.navController = Navigation.findNavController(view);
    }

}
