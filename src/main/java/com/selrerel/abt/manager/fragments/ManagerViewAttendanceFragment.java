/*
 * Lets a manager choose one agent or all agents and a date range, then fetches and lists
 * attendance reports. When the view is created it reads the manager id from preferences, requests
 * that manager's agents and fills the spinner with "All Users" followed by each agent's name. The
 * spinner listener records whether all users or one agent is chosen. The submit click checks both
 * dates and sends the chosen id, the dates and that flag to the report endpoint. Results fill a
 * RecyclerView, and tapping a row opens a detail screen with that report passed as a Parcelable.
 */
package com.selrerel.abt.manager.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.manager.AttendanceReportAdapter;
import api.ApiCall;
import api.ApiCallback;
import api.ApiResponse;
import app.api.ApiService;
import app.databinding.SearchSpinnerFormBinding;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DialogUtils;
import aj.NetworkHelper;

import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.manager.model.ManagerAgentsBaseResponse;
import com.selrerel.abt.manager.model.ManagerAgentsModel;
import com.selrerel.abt.manager.model.ManagerAttendanceReportBaseResponse;
import com.selrerel.abt.manager.model.ManagerAttendanceReportDataModel;
import com.selrerel.abt.manager.model.SubmitManagerAttendanceViewReport;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class ManagerViewAttendanceFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener{

    public static String TAG = ManagerViewAttendanceFragment.class.getSimpleName();
    /**
     * Layout binding, assigned in onCreateView; every network callback reads it to show snackbars
     * or set adapters.
     */
    private SearchSpinnerFormBinding binding;
    /**
     * Retrofit service built by ApiClientFactory; both network calls go through it.
     */
    private ApiService viewModel;
    /**
     * Agents from the last successful load, in server order; spinner position p maps to
     * agents.get(p - 1).
     */
    private List<ManagerAgentsModel> agents;
    /**
     * Backing list shared with the adapter, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<ManagerAttendanceReportDataModel> attendanceReports;
    private AttendanceReportAdapter attendanceAdapter;
    private NavController navController;
    // 1 when "All Users" is chosen in the spinner, 0 for a single agent
    private int allUsersSelected;
    /**
     * selectedAgentId is set only when a single agent is picked. mcId is the manager's own id and
     * is sent as the target id when all users are chosen.
     */
    private String selectedAgentId,mcId;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_manager_agents, null, false);
        View view = binding.getRoot();
        agents = new ArrayList<>();
        attendanceReports = new ArrayList<>();
        if (getActivity() != null) {
            TextView fragmentName = getActivity().findViewById(R.id.fragment_title);
            fragmentName.setText(R.string.view_attendance_title);
        }
        // Must run before loadAgents below, since the agent request uses this service.
        viewModel = ApiClientFactory.createService(requireContext(),ApiService.class);
        Bundle bundle = getArguments();
        if (bundle != null) {
            String title = bundle.getString("titleName");
            androidx.appcompat.app.ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
            Objects.requireNonNull(actionBar).setTitle(title);
        }


        // Read once here and reused for both the agent list request and "All Users" reports.
        mcId = AppUtils.getPreferenceString(getActivity(),"mc_Id");

        binding.submitButton.setOnClickListener(this);
        binding.inputField1.setOnClickListener(this);
        binding.inputField2.setOnClickListener(this);

        // Starts the asynchronous agent fetch; the spinner stays without an adapter until the
        // response arrives.
        loadAgents(mcId);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up here rather than in onCreateView; showDetails depends on it for row taps.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);

        // Default range runs from the first day of the current month to today, so a report can be
        // requested without opening a picker.
        binding.inputField1.setText(DialogUtils.formatFirstDayOfMonth(new Date()));
        binding.inputField2.setText(AppUtils.getTodayDate());

    }




    private void loadAgents(String managerId) {
        showProgress();
        NetworkHelper.checkConnection(getActivity(), new NetworkHelper.NetworkCallback()
        {
            @Override
            public void onConnected() {


                retrofit2.Call<ManagerAgentsBaseResponse> call = viewModel.getManagerAgents(managerId);
                call.enqueue(new ApiCallback<ManagerAgentsBaseResponse>() {
                    @Override
                    public void onResponse(@NotNull ApiCall<ManagerAgentsBaseResponse> call, @NotNull ApiResponse<ManagerAgentsBaseResponse> response) {
                        // Progress is hidden first so it disappears on every response path,
                        // including empty or failed-status bodies.
                        hideProgress();
                        ManagerAgentsBaseResponse baseResponse = response.body();
                        // Cleared before the status check, so a failed reload leaves no stale
                        // agents for onItemSelected to index.
                        agents.clear();
                        if (baseResponse!=null && baseResponse.getStatus()){
                            agents.addAll(baseResponse.getData());

                            if (agents!=null && agents.size()>0){

                                // One extra slot because index 0 is the "All Users" entry. With 3
                                // agents the array has 4 names and agent i sits at i + 1.
                                String[] names = new String[agents.size()+1];

                                names[0] = "All Users";
                                for (ManagerAgentsModel agent:agents){
                                    names[agents.indexOf(agent)+1] = agent.getName();
                                }

                                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item,names);
                                binding.searchSpinner2.setAdapter(arrayAdapter);
                                // The listener is attached only after the adapter is set, so no
                                // selection arrives while the names are missing.
                                binding.searchSpinner2.setOnItemSelectedListener(ManagerViewAttendanceFragment.this);
                                // Returning here skips the no-data snackbar that a null body, a
                                // false status or an empty agent list would reach.
                                return;
                            }
                        }

                        AppUtils.showBoldSnackbarShort(binding.rootLayout,getString(R.string.noDataError));
                    }

                    @Override
                    public void onFailure(@NotNull ApiCall<ManagerAgentsBaseResponse> call, @NotNull Throwable t) {
                        // A transport failure only hides progress and shows no message.
                        hideProgress();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout,getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    private void loadAttendanceReports(String agentId, String fromDate, String toDate, int getReportSelected)
    {
        showProgress();
        NetworkHelper.checkConnection(getActivity(), new NetworkHelper.NetworkCallback()
        {
            @Override
            public void onConnected() {

                SubmitManagerAttendanceViewReport submitViewAttendanceReport = new SubmitManagerAttendanceViewReport(agentId,fromDate,toDate,getReportSelected);

                retrofit2.Call<ManagerAttendanceReportBaseResponse> call = viewModel.getAgentAttendanceReport(submitViewAttendanceReport);
                call.enqueue(new ApiCallback<ManagerAttendanceReportBaseResponse>() {
                    @Override
                    public void onResponse(ApiCall<ManagerAttendanceReportBaseResponse> call, ApiResponse<ManagerAttendanceReportBaseResponse> response) {
                        hideProgress();

                        // The old rows are cleared and the adapter notified before the body is
                        // read, so a previous result never stays visible after a new request.
                        attendanceReports.clear();
                        if (attendanceAdapter != null) {
                            attendanceAdapter.notifyDataSetChanged();
                        }

                        ManagerAttendanceReportBaseResponse response1 = response.body();
                        if (response1!=null && response1.getStatus()){
                            attendanceReports.addAll(response1.getData());
                            if (!attendanceReports.isEmpty()){
                                // A new adapter is created for each non-empty result, and row
                                // clicks route to showDetails.
                                attendanceAdapter = new AttendanceReportAdapter(getContext(), attendanceReports, model -> showDetails(model));
                                binding.recyclerView.setAdapter(attendanceAdapter);
                                return;
                            }else {
                                // An empty successful result detaches the adapter and still falls
                                // through to the no-data snackbar.
                                binding.recyclerView.setAdapter(null);
                            }
                        }

                        AppUtils.showBoldSnackbarShort(binding.rootLayout,getString(R.string.noDataError));

                    }

                    @Override
                    public void onFailure(ApiCall<ManagerAttendanceReportBaseResponse> call, Throwable t) {
                        hideProgress();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout,getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    private void showDetails(ManagerAttendanceReportDataModel model) {
        // Navigation happens only when the report has a per-date list; otherwise a snackbar is
        // shown and the screen stays.
        if (model.getAtdDateAndAtdTypeList() != null){
            Bundle args = new Bundle();
            args.putParcelable("managerAttendanceData", model);
            navController.navigate(R.id.action_managerViewAttendanceFragment_to_managerViewDetailAttendanceFragment,args);
        }else {
            AppUtils.showBoldSnackbarShort(binding.rootLayout,"Attendance Details are empty");
        }
    }


    @Override
    public void onClick(View v) {
        // The date fields open pickers capped at today, and only the submit case sends a request.
        switch (v.getId()){
            case R.id.edFromDate:
                DialogUtils.showDatePickerMaxToday(binding.inputField1, getActivity());
                break;
            case R.id.edToDate:
                DialogUtils.showDatePickerMaxToday(binding.inputField2, getActivity());
                break;

            case R.id.btnGetDetails:

                String fromDate = Objects.requireNonNull(binding.inputField1.getText()).toString();
                String toDate = Objects.requireNonNull(binding.inputField2.getText()).toString();

                // Earlier errors are cleared first, so only the current failing field shows a
                // message.
                binding.inputLayout1.setErrorEnabled(false);
                binding.inputLayout2.setErrorEnabled(false);

                // The from date is checked before the to date, so at most one error is shown per
                // click.
                if (fromDate.length()==0){
                    binding.inputLayout1.setError("Please Enter Form Date");
                    binding.inputField1.requestFocus();
                }else if (toDate.length()==0){
                    binding.inputLayout2.setError("Please Enter To Date");
                    binding.inputField2.requestFocus();
                }else {

                    // When the flag is 1 the manager's id is sent and the flag tells the server to
                    // cover all users. When it is 0 the chosen agent's id is sent. Before any
                    // selection the flag is 0 and selectedAgentId is null.
                    String agentId = null;
                    if (allUsersSelected==1){
                        agentId = mcId;
                    }else if (allUsersSelected==0){
                        agentId = selectedAgentId;
                    }else {
                        return;
                    }

                    // The same flag is forwarded, so the server reads the id as either a manager
                    // or an agent.
                    loadAttendanceReports(agentId,fromDate,toDate,allUsersSelected);

                }


                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()){
            case R.id.spnAllManagers:
                // Position 0 is the "All Users" entry added in loadAgents.
                if (position == 0){
                    allUsersSelected = 1;
                }else {
                    allUsersSelected = 0;
                    // Shifted by one to skip "All Users": position 3 gives agents.get(2), the
                    // third agent.
                    selectedAgentId = agents.get(position-1).getId();
                }
                break;
        }
    }

    /**
     * Leaves the last recorded selection unchanged.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
