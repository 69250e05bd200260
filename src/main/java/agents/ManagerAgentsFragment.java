/*
 * Lets a manager pick one of their agents from a spinner and then opens the screen named by the
 * fragment's "type" argument for that agent. onCreateView reads type, requests the agent list for
 * the mc_Id value after a connection check, and fills the spinner with a "Select User" placeholder
 * followed by "id - name" entries. onItemSelected stores the chosen agent's id in agentId, and
 * onClick hands it in a Bundle to the fragment that matches type. Because of the placeholder,
 * spinner position i always maps to agents index i - 1.
 */
package agents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.api.ApiService;

import app.databinding.StoreSelectorBinding;

import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import com.selrerel.abt.attendance.AttendanceFragment;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.template_27.model.GetManagerAgentsBaseResponseTemp27;
import com.selrerel.abt.fragments.template_27.model.GetManagerAgentsModel;
import com.selrerel.abt.leave_request.AgentLeavesFragment;
import com.selrerel.abt.leave_request.HolidayCalenderLeaveFragment;
import com.selrerel.abt.leave_request.LeaveBalanceFragment;
import com.selrerel.abt.leave_request.LeaveRequestFragment;
import com.selrerel.abt.schedule_tasks.fragments.AddTaskPlannerFragment;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagerAgentsFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    public static String TAG = ManagerAgentsFragment.class.getSimpleName();
    private StoreSelectorBinding binding;
    /**
     * Agents from the latest response, in spinner order after the placeholder; cleared whenever a
     * response arrives.
     */
    private List<GetManagerAgentsModel> agents = new ArrayList<>();
    private ApiService viewModel;
    /**
     * Id of the agent picked in the spinner; stays null until a position above 0 is chosen.
     */
    private String agentId;
    /**
     * Taken from the "type" argument and compared with equals in onClick, so the fragment must be
     * started with this argument set.
     */
    private String type;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_manager_agent_temp27, null, false);
        View view = binding.getRoot();

        // The title view belongs to the host activity, so it is set only while an activity is
        // available.
        if (getActivity() != null) {
            TextView fragmentTitle = getActivity().findViewById(R.id.fragment_title);
            fragmentTitle.setText("Manager Agents");
        }

        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        Bundle args = getArguments();
        if (args != null) {
            type = args.getString("type");
            new StringBuilder().append("onCreateView: ").append(type);
        }

        // The agent list is requested for the mc_Id value that AppUtils returns for this activity.
        String hTcMcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        loadManagerAgents(hTcMcId);
        binding.actionButton.setOnClickListener(this);
        return view;
    }

    /**
     * load data
     */
    private void loadManagerAgents(String hTcMcId) {
        // Progress is shown before the connection check; onResponse, onFailure and onDisconnected
        // each hide it again.
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getManagerAgents2(hTcMcId).enqueue(new Callback<GetManagerAgentsBaseResponseTemp27>() {
                    @Override
                    public void onResponse(Call<GetManagerAgentsBaseResponseTemp27> call, Response<GetManagerAgentsBaseResponseTemp27> response) {
                        hideProgress();

                        GetManagerAgentsBaseResponseTemp27 baseResponse = response.body();
                        // Clearing before the body is checked means a failed or empty response
                        // leaves no old agents for onItemSelected to index.
                        agents.clear();
                        // A null body and a false status are handled the same way, as no data.
                        if (baseResponse != null && baseResponse.getStatus()) {
                            new StringBuilder().append("onRequestSuccess: ").append(baseResponse);
                            if (!baseResponse.getData().isEmpty()) {
                                agents.addAll(baseResponse.getData());
                            }
                            if (agents != null && agents.size() > 0) {
                                new StringBuilder().append("onCreate: routes list ").append(agents.size());
                                // One extra slot holds the placeholder; for example 3 agents give
                                // a 4-entry array, with the agent at list index k stored at index
                                // k + 1.
                                String[] itemsArray = new String[agents.size() + 1];
                                itemsArray[0] = "Select User";
                                for (GetManagerAgentsModel model : agents)
                                    itemsArray[agents.indexOf(model) + 1] = (model.getId() + " - " + model.getName());

                                //Creating the ArrayAdapter instance having the agent list
                                ArrayAdapter aa = new ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, itemsArray);
                                // The spinner adapter is rebuilt from itemsArray on each
                                // successful load, replacing any earlier choices.
                                binding.storeSpinner.setAdapter(aa);
                                binding.storeSpinner.setOnItemSelectedListener(ManagerAgentsFragment.this);
                            } else
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                        } else
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                    }

                    @Override
                    public void onFailure(Call<GetManagerAgentsBaseResponseTemp27> call, Throwable t) {
                        // A failed request only hides the progress; no message is shown and the
                        // spinner keeps whatever adapter it had.
                        new StringBuilder().append("onFailure: ").append(t.toString());
                        hideProgress();
                    }
                });

            }

            @Override
            public void onDisconnected() {
                // With no connection no request is sent, and the user sees the no-network message
                // instead.
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnProceedTemp27) {
            // Position 0 is the "Select User" placeholder, so nothing opens until an agent is
            // picked.
            if (binding.storeSpinner.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select User");
            } else {
                Bundle bundle = null;
                String tagPop = null;
                BaseFragment fragment = null;
                // Each recognised type picks one destination fragment, which gets the agent id
                // under the "agentId" key; a type matching none of them returns without opening
                // anything.
                if (type.equals("Attendance")) {
                    bundle = new Bundle();
                    bundle.putString("agentId", agentId);
                    fragment = new AttendanceFragment();
                    tagPop = AttendanceFragment.TAG;
                } else if (type.equals("Leave")) {
                    bundle = new Bundle();
                    bundle.putString("agentId", agentId);
                    fragment = new LeaveRequestFragment();
                    tagPop = LeaveRequestFragment.TAG;
                } else if (type.equals("AgentLeaves")) {
                    bundle = new Bundle();
                    bundle.putString("agentId", agentId);
                    fragment = new AgentLeavesFragment();
                    tagPop = AgentLeavesFragment.TAG;
                } else if (type.equals("LeaveBalance")) {
                    bundle = new Bundle();
                    bundle.putString("agentId", agentId);
                    fragment = new LeaveBalanceFragment();
                    tagPop = LeaveBalanceFragment.TAG;
                } else if (type.equals("HolidayCalenderLeave")) {
                    bundle = new Bundle();
                    bundle.putString("agentId", agentId);
                    fragment = new HolidayCalenderLeaveFragment();
                    tagPop = HolidayCalenderLeaveFragment.TAG;
                } else if (type.equals(getString(R.string.task_planner_title))) {
                    bundle = new Bundle();
                    bundle.putString("agentId", agentId);
                    fragment = new AddTaskPlannerFragment();
                    tagPop = AddTaskPlannerFragment.TAG;
                } else
                    return;

                // The chosen fragment, its TAG and the bundle are passed together to
                // DateTimePickers.showFragmentIfAbsent.
                DateTimePickers.showFragmentIfAbsent(fragment, tagPop, bundle, requireActivity());
            }
        }

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (adapterView.getId() == R.id.spinnerManagerAgents) {
            // Subtracting 1 skips the placeholder, so position 2 selects agents.get(1); position 0
            // leaves agentId as it was.
            if (i > 0) {
                String selectedItem = agents.get(i - 1).getName();
                agentId = agents.get(i - 1).getId();
                new StringBuilder().append("onItemSelected: ").append(selectedItem).append("   id ").append(agentId);
            }
        }
    }

    /**
     * Nothing to reset here; agentId keeps the last agent chosen.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
