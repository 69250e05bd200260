/*
 * Lets a manager pick one of their agents and a date, then either lists that agent's tracking
 * entries with a summed distance or opens a map screen for client visits. onCreateView reads the
 * "type" and "titleName" arguments, sets the titles, starts the agent request and wires the click
 * listeners. The agent response fills a spinner whose first slot is a hint, and selecting an item
 * stores agentId, which onClick later puts in a navigation bundle or passes to
 * loadTrackingDetails. Both loaders call showProgress first and hideProgress on their response,
 * failure and disconnection paths. navController is only assigned in onViewCreated, which onClick
 * relies on.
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

import app.util.DateTimePickers;
import app.util.NetworkUtils;
import app.util.ApiClientFactory;
import util.AppUtils;

import app.api.ApiService;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.manager.model.ManagerAgentsBaseResponse;
import com.selrerel.abt.manager.model.ManagerAgentsModel;
import com.selrerel.abt.manager.model.ManagerAgentsTrackingDetailsBaseResponse;
import com.selrerel.abt.manager.model.ManagerAgentsTrackingDetailsModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.adapters.manager.AgentsLocationTrackingAdapter;

import in.newtel.abt.onthego.R;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import app.databinding.SpinnerListBinding;

public class ManagerAgentsLocationTrackingFragment extends BaseFragment implements
        View.OnClickListener, AdapterView.OnItemSelectedListener {

    public static String TAG = ManagerAgentsLocationTrackingFragment.class.getSimpleName();
    /**
     * Agents in server order; spinner position i maps to index i - 1 because position 0 holds the
     * hint. Cleared and refilled on each agent response.
     */
    private List<ManagerAgentsModel> managerAgents = new ArrayList<>();
    /**
     * Set only when a real agent (spinner position above 0) is selected; stays null until then and
     * keeps the last choice afterwards.
     */
    private String agentId;
    private NavController navController;
    /**
     * Taken from the "type" argument; "Client Visit Location" makes the action button open the
     * map, and any other value loads the tracking list.
     */
    private String type;
    private SpinnerListBinding binding;
    private ApiService viewModel;
    /**
     * One list reused across requests: cleared on every tracking response and handed to the
     * adapter.
     */
    private ArrayList<ManagerAgentsTrackingDetailsModel> trackingDetails;
    /**
     * Sum of the last loaded entries' distances, in kilometres.
     */
    private Double totalDistance;
    private AgentsLocationTrackingAdapter trackingAdapter;

    @Override
    public View onCreateView(LayoutInflater inflator,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the root is returned to the framework instead.
        binding = DataBindingUtil.inflate(inflator, R.layout.fragment_manager_agents_location_tracking, null, false);
        View root = binding.getRoot();

        // An ApiService client, not an Android ViewModel; both loaders issue their requests
        // through it.
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        // The stored "mc_Id" value is sent as the manager id when loading agents.
        String mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");

        trackingDetails = new ArrayList<>();
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
            String titleName = bundle.getString("titleName");
            // Assumes an AppCompatActivity host with a support action bar; requireNonNull throws
            // otherwise.
            Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(titleName);
            // The arguments must carry "type", since it is compared here and again in onClick.
            if (type.equals("Past Location")) {
                if (getActivity() != null) {
                    // The title view lives in the activity layout, not in this fragment's binding.
                    TextView tvTitle = getActivity().findViewById(R.id.fragment_title);
                    tvTitle.setText(R.string.manager_agents_location_tracking_title);
                }
            } else {
                if (type.equals("Client Visit Location")) {
                    if (getActivity() != null) {
                        TextView tvTitle = getActivity().findViewById(R.id.fragment_title);
                        tvTitle.setText(R.string.manager_client_visit_location_title);
                    }
                }
            }
        }

        loadManagerAgents(mcId);
        binding.searchInput.setOnClickListener(this);
        binding.actionButton.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerList.setLayoutManager(layoutManager);

        return root;
    }

    /**
     * Checks connectivity, then requests the manager's agents and builds the spinner from them; a
     * disconnection shows a snackbar instead.
     */
    private void loadManagerAgents(final String managerId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getManagerAgents(managerId).enqueue(new ApiCallback<ManagerAgentsBaseResponse>() {
                    @Override
                    public void onResponse(ApiCall<ManagerAgentsBaseResponse> call,
                                           ApiResponse<ManagerAgentsBaseResponse> apiResponse) {
                        hideProgress();
                        ManagerAgentsBaseResponse response = apiResponse.body();
                        // Cleared before the status check, so the list is empty after any failed
                        // or empty response.
                        managerAgents.clear();
                        if (response != null && response.getStatus()) {
                            managerAgents.addAll(response.getData());
                            if (managerAgents != null && managerAgents.size() > 0) {
                                // first entry is the spinner's hint
                                String[] managerNames = new String[managerAgents.size() + 1];
                                // With three agents the array has length 4: the hint at slot 0 and
                                // names at slots 1 to 3.
                                managerNames[0] = "Select Agent";
                                for (ManagerAgentsModel managerAgent : managerAgents) {
                                    // indexOf gives the agent's list position, shifted by one past
                                    // the hint; the agent at index 0 lands in slot 1.
                                    managerNames[managerAgents.indexOf(managerAgent) + 1] =
                                            managerAgent.getName();
                                }
                                ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(requireActivity(),
                                        android.R.layout.simple_spinner_dropdown_item, managerNames);
                                binding.spinnerSelector.setAdapter(dataAdapter);
                                // Registered only after agents arrive, so no selection events fire
                                // before the list is filled.
                                binding.spinnerSelector.setOnItemSelectedListener(ManagerAgentsLocationTrackingFragment.this);
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                        getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                    getString(R.string.noDataError));
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<ManagerAgentsBaseResponse> call, Throwable t) {
                        // A failed call only hides progress; no message is shown.
                        hideProgress();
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
    public void onClick(View v) {

        // The date picker helper writes the chosen date into searchInput, which the action button
        // reads.
        if (v.getId() == R.id.edReportDate) {
            DateTimePickers.showDatePickerLast30Days(binding.searchInput, getActivity());
        } else {
            if (v.getId() == R.id.buttonGetAgentTracking) {
                // requireNonNull throws if the field's text is null; an empty string is caught
                // below.
                String date = Objects.requireNonNull(binding.searchInput.getText()).toString();
                // Checked in order: agent first, then date, then the branch on type.
                if (binding.spinnerSelector.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Manager Agent");
                } else if (date.length() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Date");
                } else if (type.equals("Client Visit Location")) {
                    // The map destination receives the agent id under "userId" and the chosen date
                    // under "date".
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", agentId);
                    bundle.putString("date", date);
                    navController.navigate(R.id.action_managerAgentsLocationTrackingFragment_to_managerAgentLocationTrackingMapFragment, bundle);
                } else {
                    // Uses the agentId field set by the spinner listener.
                    loadTrackingDetails(agentId, date);
                }
            }
        }
    }

    /**
     * Fetches one agent's tracking entries for a date, shows them in the list and shows their
     * summed distance in emptyText.
     */
    private void loadTrackingDetails(final String agentId, final String date) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getAgentTrackingDetails(agentId, date).enqueue(
                        new ApiCallback<ManagerAgentsTrackingDetailsBaseResponse>() {
                            @Override
                            public void onResponse(ApiCall<ManagerAgentsTrackingDetailsBaseResponse> call,
                                                   ApiResponse<ManagerAgentsTrackingDetailsBaseResponse> apiResponse) {
                                hideProgress();
                                // List, adapter and distance label are reset before parsing, so a
                                // failed or empty result never shows the previous agent's data.
                                trackingDetails.clear();
                                binding.recyclerList.setAdapter(null);
                                binding.emptyText.setVisibility(View.GONE);
                                ManagerAgentsTrackingDetailsBaseResponse response = apiResponse.body();
                                if (response != null && response.getStatus()) {
                                    // At most two decimal places, with no trailing zeros.
                                    DecimalFormat df = new DecimalFormat("#.##");
                                    Double distance = 0d;
                                    trackingDetails.addAll(response.getData());
                                    if (trackingDetails != null && trackingDetails.size() > 0) {
                                        for (ManagerAgentsTrackingDetailsModel detailsModel : trackingDetails) {
                                            // Entries are summed in metres; for example 1250.0 and
                                            // 2380.5 give 3630.5, which becomes 3.6305 and is
                                            // shown as "3.63 Kms".
                                            distance = distance + detailsModel.travelDistance;
                                        }
                                        // total distance in kilometres
                                        totalDistance = distance / 1000;
                                        // A zero total hides the label while the entries are still
                                        // listed.
                                        if (totalDistance != 0) {
                                            binding.emptyText.setText(df.format(totalDistance) + " Kms");
                                            binding.emptyText.setVisibility(View.VISIBLE);
                                        } else {
                                            binding.emptyText.setVisibility(View.GONE);
                                        }
                                        // A fresh adapter over the shared list is created on each
                                        // successful load.
                                        trackingAdapter = new AgentsLocationTrackingAdapter(getContext(), trackingDetails);
                                        binding.recyclerList.setAdapter(trackingAdapter);
                                    } else {
                                        AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                                getString(R.string.noDataError));
                                    }
                                } else {
                                    // A response with no body shows nothing; otherwise the
                                    // server's message is shown.
                                    if (response != null) {
                                        AppUtils.showBoldSnackbarShort(binding.rootLayout, response.getMessage());
                                    }
                                }
                            }

                            @Override
                            public void onFailure(ApiCall<ManagerAgentsTrackingDetailsBaseResponse> call,
                                                  Throwable t) {

                                // As with the agent call, failure only hides progress.
                                hideProgress();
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
    public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
        // Reacts only to the spinner with this id; events from other views are ignored.
        if (parent.getId() == R.id.spnManagerAgents) {
            if (i > 0) {
                // Position 2, for example, selects managerAgents index 1; picking the hint leaves
                // the previous agentId in place.
                agentId = managerAgents.get(i - 1).getId();
            }
        }
    }

    /**
     * Nothing to do: agentId keeps its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onStop() {
        // Only delegates; no requests are cancelled here.
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up from the activity's nav host; onClick needs it before navigating to the map.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }
}
