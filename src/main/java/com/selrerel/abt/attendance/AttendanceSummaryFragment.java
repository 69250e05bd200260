/*
 * Lets the user pick a From month and a To month, requests an attendance summary for that range,
 * and lists the returned rows; tapping a row can open the work-hour screen for that month.
 * onCreateView reads the mc id and template from preferences, reads an agent id from the arguments
 * when the template is "27", and wires the two month inputs and the button. The picker callbacks
 * store the month and year fields that onClick later passes to fetchSummary. fetchSummary checks
 * connectivity, posts the request and rebuilds the adapter over summaryList, the one list reused
 * across fetches. openWorkHours relies on navController, which onViewCreated sets.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters2.AttendanceSummaryAdapter;
import app.api.ApiService;
import app.checkin.MonthYearPickerDialogFragment;
import app.databinding.RecyclerFormBinding;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.beans.SubmitSummaryAttendanceModel;
import com.selrerel.abt.beans.SummaryAttendanceBaseResponse;
import com.selrerel.abt.beans.SummaryAttendanceModel;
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

public class AttendanceSummaryFragment extends BaseFragment implements View.OnClickListener {
    public static String TAG = AttendanceSummaryFragment.class.getSimpleName();
    private RecyclerFormBinding binding;
    /**
     * One list for the fragment's life: each response clears and refills it, and each new adapter
     * is handed this same list.
     */
    private List<SummaryAttendanceModel> summaryList;
    private AttendanceSummaryAdapter adapter;
    /**
     * Despite its name, this is the service created by ApiClientFactory, and fetchSummary sends
     * its request through it.
     */
    private ApiService viewModel;
    private NavController navController;
    private View rootView;
    private String mcId;
    /**
     * Set only when the template is "27" and the arguments carry "agentId"; otherwise it stays
     * null.
     */
    private String agentId;
    private String template;
    private String dateText;
    /**
     * Filled by the picker callbacks with the picker's 0-based month index and the year; each
     * stays 0 until its picker has been used.
     */
    private int fromMonth, toMonth, fromYear, toYear;
    /**
     * isoFormat parses the text built by the picker callbacks, and displayFormat renders the
     * result as a short English month name plus the year.
     */
    private final SimpleDateFormat displayFormat = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);
    private final SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    public AttendanceSummaryFragment() {
        this.summaryList = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the returned root is handed back to the
        // fragment manager as the view.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_attendance_summary, null, false);
        this.rootView = this.binding.getRoot();
        // Needs an attached context, since requireContext throws otherwise.
        this.viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        this.mcId = AppUtils.getPrefString(getActivity(), "mc_Id");
        template = AppUtils.getPrefString(getActivity(), "template");
        Bundle bundle = getArguments();
        if (bundle != null) {
            String title = bundle.getString("titleName");
            // requireNonNull throws if the host activity has no support action bar, so a title
            // argument requires one.
            Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(title);
        }
        // The template must be present in preferences, because equals is called on it directly
        // here and again in onClick and the row callback.
        if (template.equals("27")) {
            Bundle arguments = getArguments();
            if (arguments != null) {
                agentId = arguments.getString("agentId");
            }
        }
        if (getActivity() != null) {
            // fragment_title is looked up in the activity's layout, not in this fragment's
            // binding.
            TextView title = getActivity().findViewById(R.id.fragment_title);
            title.setText(R.string.view_attendance_summary_title);
        }
        this.binding.inputA.setOnClickListener(this);
        this.binding.inputB.setOnClickListener(this);
        this.binding.buttonA.setOnClickListener(this);
        // A vertical list by default; the adapter is only attached after a successful, non-empty
        // response.
        final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        this.binding.recyclerView.setLayoutManager(manager);
        return this.rootView;
    }

    private String formatDate(String inputDate) {
        Date date = null;
        try {
            date = isoFormat.parse(inputDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return displayFormat.format(date);
    }

    @Override
    public void onClick(View view) {
        MonthYearPickerDialogFragment datePickerDialogFragment;
        // Each branch matches a view id, and every picker click builds a fresh dialog with its own
        // listener, so no listener is carried over between clicks.
        if (view.getId() == R.id.edAttendanceSummaryFromMonth) {
            datePickerDialogFragment = new MonthYearPickerDialogFragment();
            datePickerDialogFragment.setOnDateSetListener((datePicker, year, monthOfYear, dayOfMonth) -> {
               onFromDateSet(datePicker,year,monthOfYear,dayOfMonth);
            });
            datePickerDialogFragment.show(this.getFragmentManager(), "MonthYearPickerDialog");
        } else if (view.getId() == R.id.edAttendanceSummaryToMonth) {
            datePickerDialogFragment = new MonthYearPickerDialogFragment();
            datePickerDialogFragment.setOnDateSetListener((view1, year, month, dayOfMonth) -> {
                onToDateSet(view1,year,month,dayOfMonth);
            });
            if (this.getFragmentManager() != null) {
                datePickerDialogFragment.show(this.getFragmentManager(), "MonthYearPickerDialog");
            }
        } else if (view.getId() == R.id.btnAttendanceSummary) {
            // requireNonNull throws if an input has no text object; an empty string still passes
            // and is caught by the length checks below.
            String ledgerMonth = Objects.requireNonNull(this.binding.inputA.getText()).toString();
            String ledgerMonthTo = Objects.requireNonNull(this.binding.inputB.getText()).toString();
            // Errors from the previous press are cleared first, so only the field found missing in
            // this press shows one.
            this.binding.inputLayoutB.setErrorEnabled(false);
            this.binding.inputLayoutA.setErrorEnabled(false);
            // From is checked before To; when both are empty only the From error is shown and
            // focus moves to the From input.
            if (ledgerMonth.length() == 0) {
                this.binding.inputLayoutB.setError("Please Enter From Month and Year");
                this.binding.inputA.requestFocus();
            } else if (ledgerMonthTo.length() == 0) {
                this.binding.inputLayoutA.setError("Please Enter To Month and Year");
                this.binding.inputB.requestFocus();
            } else if (template.equals("27")) {
                fetchSummary(agentId, fromMonth, fromYear, toMonth, toYear);
            } else {
                fetchSummary(mcId, fromMonth, fromYear, toMonth, toYear);
            }
        }
    }

    private void onFromDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Builds an unpadded year-month-day string with the month shifted to 1-based; for example
        // monthOfYear 0 and day 15 give "<year>-1-15", which isoFormat reads as January because
        // number fields accept fewer digits when parsing.
        this.dateText = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
        // Keeps the 0-based index rather than the shifted value in the text, and this index is
        // what goes into the request.
        this.fromMonth = monthOfYear;
        this.fromYear = year;
        new StringBuilder().append("onDateSet: to month ").append(this.dateText).append(" month ").append(monthOfYear);
        this.binding.inputA.setText(formatDate(this.dateText));
    }

    private void onToDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Same construction as the From callback; dateText is a shared field that whichever picker
        // was used last overwrites.
        this.dateText = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
        // Stores the 0-based month index for the end of the range.
        this.toMonth = monthOfYear;
        this.toYear = year;
        new StringBuilder().append("onDateSet: from month ").append(this.dateText).append(" month ").append(monthOfYear).append(" year ").append(toYear);
        this.binding.inputB.setText(formatDate(this.dateText));
    }

    /**
     * The first parameter receives the agent id or mc id chosen by onClick, not a month.
     */
    private void fetchSummary(String ledgerMonth, int fromMonth, int fromYear, int toMonth, int toYear) {
        // Progress is shown before the connectivity check; the response, failure and disconnected
        // paths each hide it again.
        this.showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // The values are captured when the call is made, so changing the pickers
                // afterwards does not alter a request already in flight.
                SubmitSummaryAttendanceModel request = new SubmitSummaryAttendanceModel(ledgerMonth, fromMonth, fromYear, toMonth, toYear);
                viewModel.submitAgentAttendanceSummary(request).enqueue(new ApiCallback<SummaryAttendanceBaseResponse>() {
                    @Override
                    public void onResponse(ApiCall<SummaryAttendanceBaseResponse> call, ApiResponse<SummaryAttendanceBaseResponse> response) {
                        hideProgress();
                        if (response != null) {
                            new StringBuilder().append("onResponse: ").append(response);
                            // The old rows are cleared on any non-null response, so a failed
                            // status leaves the list empty and the old adapter is told so.
                            summaryList.clear();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            SummaryAttendanceBaseResponse apiResponse = response.body();
                            // A body with a false status shows its message in a snackbar; the list
                            // stays empty because it was already cleared.
                            if (apiResponse != null && apiResponse.isStatus()) {
                                summaryList.addAll(apiResponse.getData());
                                if (!summaryList.isEmpty()) {
                                    binding.layoutB.setVisibility(View.VISIBLE);
                                    binding.recyclerView.setVisibility(View.VISIBLE);
                                    binding.textA.setVisibility(View.GONE);
                                    // A new adapter is built for each non-empty result over the
                                    // shared list; a row tap reports a month and year, which open
                                    // the work-hour screen only when the template is not "27".
                                    adapter = new AttendanceSummaryAdapter(getActivity(), summaryList, (month, year) -> {
                                        if(!template.equals("27")) {
                                            openWorkHours(month, year);
                                        }
                                    });
                                    binding.recyclerView.setAdapter(adapter);
                                } else {
                                    // An empty result hides the list views and shows textA in
                                    // their place.
                                    binding.layoutB.setVisibility(View.GONE);
                                    binding.recyclerView.setVisibility(View.GONE);
                                    binding.textA.setVisibility(View.VISIBLE);
                                }

                                new StringBuilder().append("onRequestSuccess: apiResponse ").append(apiResponse);
                            } else if (apiResponse != null) {
                                AppUtils.showBoldSnackbarShort(binding.layoutA, apiResponse.getMessage());
                            }
                        } else {
                            // A null response shows the generic error string, and the old rows
                            // stay on screen.
                            AppUtils.showBoldSnackbarShort(binding.layoutA, getString(R.string.error));
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<SummaryAttendanceBaseResponse> call, Throwable throwable) {
                        // A failed call only hides progress; no message is shown and the list is
                        // left as it was.
                        hideProgress();
                        new StringBuilder().append("onFailure: ").append(throwable.getMessage());
                    }
                });
            }

            @Override
            public void onDisconnected() {
                // Without a connection no request is made; the user sees the no-network message
                // and the list is unchanged.
                AppUtils.showBoldSnackbarShort(binding.layoutA, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Forwards the month and year exactly as the adapter reports them; the work-hour screen reads
     * these two keys and fetches on opening only when both are non-zero.
     */
    private void openWorkHours(Integer month, Integer year) {
        Bundle bundle = new Bundle();
        bundle.putInt("summaryMonth", month);
        bundle.putInt("summaryYear", year);
        // navController must already be set by onViewCreated; row taps come later, after a
        // response has built the adapter.
        this.navController.navigate(R.id.action_attendanceSummaryFragment_to_attendanceWorkHourFragment, bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stored here because openWorkHours runs from adapter callbacks, where no view is passed
        // in to look the controller up from.
        this.navController = Navigation.findNavController(view);
    }
}
