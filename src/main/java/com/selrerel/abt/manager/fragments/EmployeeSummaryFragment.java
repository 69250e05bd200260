/*
 * Shows a day's attendance, task, expense and distance summary, plus a per-office list, for the
 * stored user and role. On view creation it reads the user id and role id, puts today's date in
 * the date field and fetches that day at once. A date picked through the picker rewrites the
 * field, and the field's text watcher then builds a new request and fetches again.
 * fetchEmployeeSummary checks connectivity and enqueues the call; each response clears the shared
 * officeWiseCounts list and the list's adapter before refilling them. Progress is shown before
 * each fetch and hidden on failure, on response and when offline.
 */
package com.selrerel.abt.manager.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.adapters.manager.OfficeSummaryAdapter;
import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;
import app.api.ApiService;
import app.databinding.FragmentEmployeeSummaryBinding;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.manager.model.AllEmployeeSummaryBaseResponse;
import com.selrerel.abt.manager.model.AllEmployeeSummaryDataModel;
import com.selrerel.abt.manager.model.EmployeeDetailsSummaryModel;
import com.selrerel.abt.manager.model.OfficeWiseCountModel;
import com.selrerel.abt.manager.model.SubmitEmployeeSummaryModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * Only clicks on the date field are handled; the same instance serves as that field's click
 * listener, set in onViewCreated.
 */
public class EmployeeSummaryFragment extends BaseFragment implements View.OnClickListener {

    private static final String TAG = com.selrerel.abt.manager.fragments.EmployeeSummaryFragment.class.getSimpleName();
    private NavController navController;
    private FragmentEmployeeSummaryBinding binding;
    private ApiService viewModel;
    /**
     * Holds the rows for the office list. It is created in onCreateView and cleared and refilled
     * on every response, and the adapter is built on this same list object.
     */
    private List<OfficeWiseCountModel> officeWiseCounts;
    /**
     * Read once in onViewCreated and reused by every request the date watcher builds, so a change
     * to the stored values is not seen until the view is created again.
     */
    private String userId;
    private Integer roleId;

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment manager attaches the
        // returned root itself.
        binding = FragmentEmployeeSummaryBinding.inflate(inflater, container, false);
        officeWiseCounts = new ArrayList<>();
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.edReportStartDate){
            // The picker writes the chosen date into the field when it is set; the field's
            // watcher then fetches that date.
            DateTimePickers.showDatePickerLast30Days(binding.searchInput, getActivity());
        }
    }

    /**
     * Shows progress, then sends the request only if NetworkUtils reports a connection; the
     * response is handled in onResponse, and onFailure only logs and hides progress.
     */
    private void fetchEmployeeSummary(SubmitEmployeeSummaryModel employeeSummaryModel) {
        showProgress();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.fetchDashboardDetails(employeeSummaryModel).enqueue(new ApiCallback<AllEmployeeSummaryBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<AllEmployeeSummaryBaseResponse> call, Throwable throwable) {

                        Log.d(TAG, "onFailure: " + throwable.toString());
                        hideProgress();
                    }

                    @Override
                    public void onResponse(ApiCall<AllEmployeeSummaryBaseResponse> call, ApiResponse<AllEmployeeSummaryBaseResponse> response) {

                        hideProgress();
                        // A reply can arrive after the view is gone, and binding would then point
                        // at destroyed views; progress is hidden before this return so the
                        // indicator is cleared either way.
                        if (getView() == null) return;
                        Log.d(TAG, "onResponse: " + response);
                        // Old rows and the old adapter are dropped first, so a reply for a new
                        // date never shows the previous date's offices, even when it brings none.
                        officeWiseCounts.clear();
                        binding.summaryList.setAdapter(null);

                        AllEmployeeSummaryBaseResponse apiResponse = response.body();

                        // A body with a false status shows the server's message; a null body only
                        // leaves the cleared list.
                        if (apiResponse != null && apiResponse.getStatus()) {

                            if (apiResponse.getData() != null) {

                                AllEmployeeSummaryDataModel dataModel = apiResponse.getData();

                                if (dataModel != null){

                                    EmployeeDetailsSummaryModel employeeDetailsSummaryModel = dataModel.dashboardByAdmin;

                                    if (employeeDetailsSummaryModel != null){

                                        Log.d(TAG, "onResponse: admin " + employeeDetailsSummaryModel.presentCount);
                                        // Shown as present over total; for example, presentCount
                                        // 12 and totalEmployeesCount 20 give "12/20". Tasks below
                                        // use the same completed/total form.
                                        binding.employeeItem.titleText.setText(employeeDetailsSummaryModel.presentCount + "/" + employeeDetailsSummaryModel.totalEmployeesCount);

                                        binding.employeeItem.extraText.setText(employeeDetailsSummaryModel.completedTasksCount + "/" + employeeDetailsSummaryModel.totalTasksCount);

                                        // The amount and the distance below are shown as plain
                                        // String.valueOf text, with no rounding or units added.
                                        binding.employeeItem.valueText.setText(String.valueOf(employeeDetailsSummaryModel.expenseClaimedAmount));

                                        binding.employeeItem.subtitleText.setText(String.valueOf(employeeDetailsSummaryModel.totalDistTravelled));
                                    } else {
                                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "All Employee summary details are Empty");
                                    }

                                    List<OfficeWiseCountModel> employeeDetailsSummaryModelList = dataModel.officeWiseCount;

                                    // A null or empty office list leaves officeWiseCounts empty,
                                    // which leads to the "Office details are empty" snackbar
                                    // below.
                                    if (employeeDetailsSummaryModelList != null && !employeeDetailsSummaryModelList.isEmpty()){
                                        officeWiseCounts.addAll(dataModel.officeWiseCount);
                                    }
                                }
                            }

                            if (!officeWiseCounts.isEmpty()) {
                                // The adapter receives the field list itself, not a copy, which is
                                // why the list is cleared only after the adapter is detached
                                // above.
                                OfficeSummaryAdapter adapter = new OfficeSummaryAdapter(requireContext(), officeWiseCounts);
                                binding.summaryList.setAdapter(adapter);
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Office details are empty");
                            }

                            Log.d(TAG, "onRequestSuccess: apiResponse " + apiResponse);

                        } else if (apiResponse != null) {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, apiResponse.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {

                // Offline, no request is sent and the previous content stays on screen.
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);

        // The field named viewModel holds the ApiService client built by the factory, which sends
        // the summary request.
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);

        userId = AppUtils.getHtcmcString(requireContext(), "mc_Id");
        roleId = AppUtils.getHtcmcInt(requireContext(), "roleId");

        Bundle bundle = getArguments();

        // The title comes from the "titleName" argument; requireNonNull throws if the hosting
        // activity has no support action bar.
        if (bundle != null) {
            String title = bundle.getString("titleName");

            ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();

            Objects.requireNonNull(actionBar).setTitle(title);
        }

        // Set before the watcher is added, so this first text does not start a fetch; the explicit
        // request below covers today instead.
        binding.searchInput.setText(AppUtils.getTodayDate());
        binding.searchInput.setOnClickListener(this);
        // Added after today's date is set, so only a date picked later starts a fetch here.
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The request date comes from the field's text, as the picker wrote it.
                String fromDate = s.toString();

                SubmitEmployeeSummaryModel employeeSummaryModel = new SubmitEmployeeSummaryModel();
                employeeSummaryModel.userId = userId;
                employeeSummaryModel.fromDate = fromDate;
                employeeSummaryModel.roleId = roleId;

                fetchEmployeeSummary(employeeSummaryModel);
            }
        });

        // The initial fetch for today takes its date from getTodayDate directly rather than from
        // the field's text.
        SubmitEmployeeSummaryModel employeeSummaryModel = new SubmitEmployeeSummaryModel();
        employeeSummaryModel.userId = userId;
        employeeSummaryModel.fromDate = AppUtils.getTodayDate();
        employeeSummaryModel.roleId = roleId;

        fetchEmployeeSummary(employeeSummaryModel);
    }
}
