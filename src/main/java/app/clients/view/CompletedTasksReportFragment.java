/*
 * Lets the user pick a start date, an end date and one of two report types, then loads either
 * completed tasks or BMGF report rows. onItemSelected records the chosen type in REPORT_TYPE and
 * switches which of the two lists is visible. onClick checks the inputs and calls
 * loadCompletedTasks or loadBmgfReport with the stored mc_Id. Task rows are shown in listTwo and
 * BMGF rows in listOne; tapping a BMGF row opens BmgfReportDetailFragment with that row. The two
 * date inputs open pickers that write into inputTwo (start) and inputOne (end).
 */
package app.clients.view;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.reports.ReportDetailsAdapter;
import app.api.ApiService;
import app.databinding.SearchListBinding2;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.template_13.adapter.CompletedTasksAdapter;
import com.selrerel.abt.fragments.template_13.model.AgentTasksBeanResponse;
import com.selrerel.abt.fragments.template_13.model.AgentTasksModel;
import com.selrerel.abt.fragments.template_13.model.BMGFReportDetailsBaseResponse;
import com.selrerel.abt.fragments.template_13.model.BMGFReportDetailsDataModel;
import com.selrerel.abt.fragments.template_13.model.CompletedTasksReportModel;
import com.selrerel.abt.retailer.model.SubmitRetailerOrderModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.ApiCall;
import net.ApiCallback;
import net.ApiResponse;

public class CompletedTasksReportFragment extends BaseFragment implements View.OnClickListener,
        AdapterView.OnItemSelectedListener {
    public static String TAG = CompletedTasksReportFragment.class.getSimpleName();
    /**
     * Index 0 is the prompt. Index 1 sets REPORT_TYPE to 1 (tasks) and index 2 sets it to 2
     * (BMGF).
     */
    String[] reportTypes = {"Select Report Type", "Task Report", "BMGF Report"};
    private View rootView;
    /**
     * Reused across loads and refilled in place after each successful task response.
     */
    private List<AgentTasksModel> agentTasks;
    /**
     * Reused across loads and refilled in place after each successful BMGF response.
     */
    private List<BMGFReportDetailsDataModel> bmgfReports;
    private ApiService viewModel;
    private String mcId;
    private CompletedTasksAdapter completedTasksAdapter;
    /**
     * Stays 0 until a non-prompt row is picked, then keeps the last chosen value. onClick reads it
     * only while the spinner is not on row 0.
     */
    private int REPORT_TYPE;
    private SearchListBinding2 binding;

    public CompletedTasksReportFragment() {

    }

    @Nullable
    @Override
    public View onCreateView (LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_completed_tasks_temp13
                , null, false);
        rootView = binding.getRoot();

        if (getActivity() != null) {
            TextView titleTV = getActivity().findViewById(R.id.fragment_title);
            titleTV.setText(getString(R.string.task_report_temp13));
        }

        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);

        // Read once here and passed unchanged as the user code to both report requests.
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");

        agentTasks = new ArrayList<>();
        bmgfReports = new ArrayList<>();

        // The built-in dropdown row layout is used for both the closed spinner and its dropdown.
        ArrayAdapter arrayAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item,
                reportTypes);
        binding.spinnerReportType.setAdapter(arrayAdapter);
        binding.spinnerReportType.setOnItemSelectedListener(this);

        // Both date inputs and the add button share onClick, which branches on the view id.
        binding.inputTwo.setOnClickListener(this);
        binding.inputOne.setOnClickListener(this);
        binding.addButton.setOnClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.listTwo.setLayoutManager(linearLayoutManager);

        return rootView;
    }

    /**
     * Shows progress, checks connectivity, then posts the user code and date range. On success the
     * task rows appear in listTwo and listOne is hidden.
     */
    private void loadCompletedTasks(String userCode, String taskStartDate, String taskEndDate) {
        showProgress();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // The request model is built only once a connection is confirmed.
                CompletedTasksReportModel reportModel = new CompletedTasksReportModel(userCode,
                        taskStartDate, taskEndDate);

                viewModel.getTemp13AgentTasksReport(reportModel).enqueue(new ApiCallback <AgentTasksBeanResponse>() {
                    @Override
                    public void onResponse (ApiCall <AgentTasksBeanResponse> apiCall, ApiResponse <AgentTasksBeanResponse> apiResponse) {
                        hideProgress();

                        // A null response shows the generic error. A null body or a false status
                        // shows the no-data message instead.
                        if (apiResponse != null) {
                            Log.d(TAG, "onResponse: " + apiResponse);
                            // The tasks are cleared only after a successful status. After a failed
                            // status, the adapter keeps its earlier rows.
                            AgentTasksBeanResponse responsePlaneModel = apiResponse.body();
                            if (responsePlaneModel != null && responsePlaneModel.getStatus()) {
                                agentTasks.clear();
                                agentTasks.addAll(responsePlaneModel.getData());
                                binding.listTwo.setVisibility(View.VISIBLE);
                                binding.listOne.setVisibility(View.GONE);
                                // A new adapter is created over the shared agentTasks list on each
                                // successful load.
                                completedTasksAdapter = new CompletedTasksAdapter(getActivity(), agentTasks);
                                binding.listTwo.setAdapter(completedTasksAdapter);

                                Log.d(TAG, "onRequestSuccess: apiResponse " + responsePlaneModel);
                            } else
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                        } else
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
                    }

                    @Override
                    public void onFailure (ApiCall <AgentTasksBeanResponse> apiCall, Throwable throwable) {
                        // A failure only hides progress and logs the message. The lists keep their
                        // current state.
                        hideProgress();
                        Log.d(TAG, "onFailure: " + throwable.getMessage());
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


    /**
     * Works like loadCompletedTasks, but asks for BMGF report details and shows them in listOne,
     * whose rows open the detail screen.
     */
    private void loadBmgfReport(String userCode, String taskStartDate, String taskEndDate) {
        showProgress();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // The same three values are sent, this time wrapped in a SubmitRetailerOrderModel.
                SubmitRetailerOrderModel reportModel = new SubmitRetailerOrderModel(userCode,
                        taskStartDate, taskEndDate);

                viewModel.getAgentBmgfReportDetails(reportModel).enqueue(new ApiCallback <BMGFReportDetailsBaseResponse>() {
                    @Override
                    public void onResponse (ApiCall <BMGFReportDetailsBaseResponse> apiCall, ApiResponse <BMGFReportDetailsBaseResponse> apiResponse) {
                        hideProgress();

                        if (apiResponse != null) {
                            Log.d(TAG, "onResponse: " + apiResponse);
                            // The list is cleared only after a successful status, so a failed
                            // reload keeps the earlier rows.
                            BMGFReportDetailsBaseResponse responsePlaneModel = apiResponse.body();
                            if (responsePlaneModel != null && responsePlaneModel.getStatus()) {
                                bmgfReports.clear();
                                bmgfReports.addAll(responsePlaneModel.getData());
                                binding.listTwo.setVisibility(View.GONE);
                                binding.listOne.setVisibility(View.VISIBLE);
                                // A successful status with no rows still shows the no-data
                                // message. In that case the earlier adapter, if any, is
                                // detached.
                                if (bmgfReports != null && bmgfReports.size() > 0){
                                    // Each row tap goes to showReportDetails with that row's
                                    // model.
                                    ReportDetailsAdapter reportDetailsAdapter = new ReportDetailsAdapter(getActivity(),
                                            bmgfReports, reportDetailsModel -> showReportDetails(reportDetailsModel));
                                    binding.listOne.setAdapter(reportDetailsAdapter);
                                }else {
                                    binding.listOne.setAdapter(null);
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                                }

                                Log.d(TAG, "onRequestSuccess: apiResponse " + responsePlaneModel);

                            } else
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                        } else
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
                    }

                    @Override
                    public void onFailure (ApiCall <BMGFReportDetailsBaseResponse> apiCall, Throwable throwable) {
                        // A failure only hides progress and logs the message. The lists keep their
                        // current state.
                        hideProgress();
                        Log.d(TAG, "onFailure: " + throwable.getMessage());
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

    private void showReportDetails (BMGFReportDetailsDataModel taskScheduleData) {

        // The tapped row is passed as a parcelable under "taskScheduleData" to a new
        // BmgfReportDetailFragment.
        Bundle args = new Bundle();
        args.putParcelable("taskScheduleData", taskScheduleData);

        DateTimePickers.showFragmentIfAbsent(new BmgfReportDetailFragment(), BmgfReportDetailFragment.TAG, args,
                requireActivity());
    }

    @Override
    public void onClick (View view) {
        int id = view.getId();
        if (id == R.id.btnTemplate13GetReports) {

            // The start date comes from inputTwo and the end date from inputOne. requireNonNull
            // throws if either getText returns null.
            String taskStartDate = Objects.requireNonNull(binding.inputTwo.getText()).toString();
            String taskEndDate = Objects.requireNonNull(binding.inputOne.getText()).toString();

            // The checks run in order (start date, end date, then report type), and only the first
            // failing one shows a message.
            if (taskStartDate.length() == 0)
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter Start Date");
            else if (taskEndDate.length() == 0)
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter End Date");
            else if (binding.spinnerReportType.getSelectedItemPosition() != 0) {
                // For example, spinner row 2 has set REPORT_TYPE to 2, so loadBmgfReport runs.
                if (REPORT_TYPE == 1){
                    loadCompletedTasks(mcId, taskStartDate, taskEndDate);
                } else if (REPORT_TYPE == 2) {
                    loadBmgfReport(mcId, taskStartDate, taskEndDate);
                }

            } else
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Report Type");
        } else if (id == R.id.edTaskEndDate)
            DateTimePickers.showDatePickerUntilTodayInput(binding.inputOne, getActivity());
        else if (id == R.id.edTaskStartDate)
            DateTimePickers.showDatePickerUntilTodayInput(binding.inputTwo, getActivity());
    }

    @Override
    public void onItemSelected (AdapterView <?> adapterView, View view, int position, long id) {

        if (adapterView.getId() == R.id.spinnerReportType) {
            // Row 0 leaves REPORT_TYPE and the list visibility as they were.
            if (position > 0) {
                if (position == 1){
                    REPORT_TYPE = 1;
                    // The visible list is switched at once, before any data loads, so the user
                    // sees the list that matches the chosen report type.
                    binding.listTwo.setVisibility(View.VISIBLE);
                    binding.listOne.setVisibility(View.GONE);
                } else if (position == 2) {
                    REPORT_TYPE = 2;
                    binding.listTwo.setVisibility(View.GONE);
                    binding.listOne.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    @Override
    public void onNothingSelected (AdapterView <?> adapterView) {

    }

}
