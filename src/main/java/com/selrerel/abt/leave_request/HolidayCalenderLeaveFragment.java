/*
 * Shows the holiday calendar for one user id, split by a spinner into ordinary holidays and weekly
 * offs. onCreateView reads the stored ids and settings, onViewCreated fills the spinner with the
 * two types and registers this fragment as its listener, and onResume calls loadHolidays with
 * either the argument agentId or mc_Id. The response is kept whole in holidays, and onItemSelected
 * rebuilds the subset for the chosen type from it, so switching the spinner needs no new request.
 * Entries whose details equal "WO" count as weekly offs; all others count as holidays.
 */
package com.selrerel.abt.leave_request;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.Constants;
import app.util.NetworkUtils;
import app.util.ApiClientFactory;
import util.AppUtils;

import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.leave_request.model.HolidayCalenderLeaveBaseResponse;
import com.selrerel.abt.leave_request.model.HolidayCalenderLeaveModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import leaverequest.adapter.HolidayCalendarAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.databinding.SpinnerListBinding2;
import app.api.ApiService;
import in.newtel.abt.onthego.R;

public class HolidayCalenderLeaveFragment extends BaseFragment implements AdapterView.OnItemSelectedListener {
    public static String TAG = HolidayCalenderLeaveFragment.class.getSimpleName();
    /**
     * holidays keeps the last full response; holidayList and weeklyOffList are derived from it and
     * rebuilt on each selection.
     */
    private final List<HolidayCalenderLeaveModel> holidays = new ArrayList<>();
    private final List<HolidayCalenderLeaveModel> holidayList = new ArrayList<>();
    private final List<HolidayCalenderLeaveModel> weeklyOffList = new ArrayList<>();
    /**
     * Position order matters: index 0 feeds the holiday case and index 1 the weekly-off case in
     * onItemSelected.
     */
    private final String[] holidayTypes = {"Holiday", "WO"};
    private HolidayCalendarAdapter adapter;
    private SpinnerListBinding2 binding;
    private ApiService viewModel;
    private String mcId, agentId, template;
    private Integer roleId, userType;

    /**
     * Each path ends in hideProgress: disconnected, failed and answered calls each call it once.
     */
    private void loadHolidays(String userId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {

            @Override
            public void onConnected() {
                viewModel.getAgentHolidayCalendar(userId).enqueue(new Callback<HolidayCalenderLeaveBaseResponse>() {
                    @Override
                    public void onFailure(Call<HolidayCalenderLeaveBaseResponse> apiCall, Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(Call<HolidayCalenderLeaveBaseResponse> apiCall, Response<HolidayCalenderLeaveBaseResponse> apiResponse) {
                        hideProgress();
                        // body() is null for unsuccessful HTTP responses, which leads to the
                        // generic no-data snackbar at the end.
                        HolidayCalenderLeaveBaseResponse holidayCalenderLeave = apiResponse.body();
                        if (holidayCalenderLeave != null && holidayCalenderLeave.getStatus()) {

                            // The adapter is detached and all three lists cleared before the data
                            // is checked, so a null data list shows nothing rather than the
                            // previous calendar.
                            binding.itemList.setAdapter(null);
                            holidays.clear();
                            weeklyOffList.clear();
                            holidayList.clear();
                            if (holidayCalenderLeave.getData() != null) {
                                holidays.addAll(holidayCalenderLeave.getData());
                                if (!holidays.isEmpty()) {

                                    // This fills holidayList up front; onItemSelected clears and
                                    // rebuilds it anyway when position 0 is selected, so the
                                    // result is the same.
                                    for (HolidayCalenderLeaveModel t : holidays) {
                                        if (!t.getDetails().equals("WO")) {
                                            holidayList.add(t);
                                        }
                                    }
                                    // The rows shown follow the current spinner selection.
                                    onItemSelected(binding.spinner, null, binding.spinner.getSelectedItemPosition(), binding.spinner.getSelectedItemId());
                                    // Returning here skips the generic no-data snackbar below.
                                    return;
                                } else {
                                    // An empty list gets its own message, separate from the one
                                    // for a null body, false status or null data.
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "No Data available. Please contact your Admin");
                                    return;
                                }
                            }
                        }

                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = (SpinnerListBinding2) DataBindingUtil.inflate(inflater, R.layout.fragment_holiday_leave_calender, null, false);
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        // The id, template, role and manager switch values read here must be set before onResume,
        // which depends on all of them.
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        template = AppUtils.getHtcmcString(getActivity(), "template");
        roleId = AppUtils.getHtcmcInt(getActivity(), "roleId");
        userType = AppUtils.getHtcmcInt(getActivity(), Constants.managerSwitchCompactKey);

        Bundle bundle = getArguments();
        if (bundle != null) {
            String title = bundle.getString("titleName");
            // The cast requires the host to be an AppCompatActivity, and requireNonNull throws if
            // it has no support action bar.
            Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(title);
        }

        if (getActivity() != null) {
            TextView title = getActivity().findViewById(R.id.fragment_title);
            title.setText(R.string.view_holiday_calendar_btn);
        }

        // Template "27", or role 2 with user type 1, takes the agent id from the arguments
        if (template.equals("27") || (roleId == 2 && userType == 1)) {
            Bundle arguments = getArguments();
            if (arguments != null) {
                // Without an agentId argument the field stays null, and onResume then loads
                // nothing in this mode.
                agentId = arguments.getString("agentId");
            }
        }

        // The list gets its layout manager here; adapters are set later by onItemSelected.
        LinearLayoutManager eLayoutManager = new LinearLayoutManager(getActivity());
        binding.itemList.setLayoutManager(eLayoutManager);

        return binding.getRoot();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.spnHolidayType:
                switch (position) {
                    case 0:
                        // Clearing first keeps repeated selections from adding the same entries
                        // twice.
                        holidayList.clear();
                        for (HolidayCalenderLeaveModel t : holidays) {
                            if (!t.getDetails().equals("WO")) {
                                holidayList.add(t);
                            }
                        }
                        // As in the WO case, an empty holiday result clears the list, so the
                        // previous rows do not stay visible.
                        if (holidayList.isEmpty()) {
                            binding.itemList.setAdapter(null);
                            return;
                        }
                        // A new adapter over the shared list is built on each selection.
                        adapter = new HolidayCalendarAdapter(requireActivity(), holidayList);
                        binding.itemList.setAdapter(adapter);
                        break;
                    case 1:

                        weeklyOffList.clear();
                        // The list is detached before filtering, so an empty weekly-off result
                        // leaves the list blank.
                        binding.itemList.setAdapter(null);
                        for (HolidayCalenderLeaveModel t : holidays) {
                            if (t.getDetails().equals("WO")) {
                                weeklyOffList.add(t);
                            }
                        }
                        if (weeklyOffList.isEmpty()) {
                            return;
                        }
                        adapter = new HolidayCalendarAdapter(requireActivity(), weeklyOffList);
                        binding.itemList.setAdapter(adapter);
                        break;
                }

                // Any other AdapterView id falls through with no change.
                break;
        }
    }

    /**
     * When the selection is cleared the current rows are kept as they are.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onResume() {
        super.onResume();

        // In agent mode a missing agentId, and otherwise a missing mc_Id, skips the load entirely
        // instead of sending a null id.
        String userId;

        if (template.equals("27") || (roleId == 2 && userType == 1)) {
            if (agentId == null) {
                return;
            }
            userId = agentId;
        } else {
            if (mcId == null) {
                return;
            }
            userId = mcId;
        }

        // Loads on every onResume call, so returning to the fragment refetches the calendar.
        loadHolidays(userId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // contentLayout is made visible once the view exists.
        binding.contentLayout.setVisibility(View.VISIBLE);

        // The spinner entries come from holidayTypes in order, so spinner positions match the
        // cases in onItemSelected.
        ArrayAdapter<String> adapterVehicleType = new ArrayAdapter<>(requireActivity(),
                android.R.layout.simple_spinner_dropdown_item,
                holidayTypes);
        binding.spinner.setAdapter(adapterVehicleType);
        // The listener is set after the adapter, so selection events reach onItemSelected.
        binding.spinner.setOnItemSelectedListener(this);

    }
}
