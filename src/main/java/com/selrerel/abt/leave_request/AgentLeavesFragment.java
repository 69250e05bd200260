/*
 * Lets the user enter a from and a to date, then fetches and lists leave records for one user id
 * over that range. onCreateView must run first: it builds the API service and reads mc_Id,
 * template, roleId and the manager switch value, which decide whether the id sent is the agentId
 * from the arguments or mc_Id. A valid submit calls loadLeaves, which checks the network, enqueues
 * the request and fills the shared leaves list and its adapter. The chosen dates stay in fields so
 * onResume repeats the same query when the fragment comes back.
 */
package com.selrerel.abt.leave_request;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.Constants;
import app.util.DateTimePickers;
import app.util.NetworkUtils;
import app.util.ApiClientFactory;
import util.AppUtils;

import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.leave_request.model.AgentLeavesBaseResponse;
import com.selrerel.abt.leave_request.model.AgentLeavesModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.databinding.InputListBinding;
import app.api.ApiService;
import leaverequest.adapter.AgentLeavesAdapter;
import in.newtel.abt.onthego.R;

public class AgentLeavesFragment extends BaseFragment implements View.OnClickListener {

    public static String TAG = AgentLeavesFragment.class.getSimpleName();
    private AgentLeavesAdapter adapter;
    /**
     * The same list instance is handed to every AgentLeavesAdapter, so it is cleared and refilled
     * in place rather than replaced.
     */
    private List<AgentLeavesModel> leaves = new ArrayList<>();
    private InputListBinding binding;
    private ApiService viewModel;
    /**
     * fromDate and toDate stay null until the submit branch of onClick assigns them; onResume
     * checks for that before loading.
     */
    private String mcId, fromDate, toDate, agentId, template;
    private Integer roleId, userType;

    /**
     * Every path, whether disconnected, failed or answered, ends in hideProgress, so the
     * showProgress here is always matched.
     */
    private void loadLeaves(String userId, String dateFrom, String dateTo) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {

            @Override
            public void onConnected() {
                viewModel.viewAgentLeaves(userId, dateFrom, dateTo).enqueue(new Callback<AgentLeavesBaseResponse>() {
                    @Override
                    public void onFailure(Call<AgentLeavesBaseResponse> apiCall, Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(Call<AgentLeavesBaseResponse> apiCall, Response<AgentLeavesBaseResponse> apiResponse) {
                        // Retrofit leaves body() null for unsuccessful HTTP responses, which falls
                        // through to the no-data snackbar below.
                        hideProgress();
                        if (apiResponse != null) {
                            AgentLeavesBaseResponse viewLeaver = apiResponse.body();
                            if (viewLeaver != null && viewLeaver.getStatus()) {
                                // The old rows are cleared and the current adapter told before the
                                // new data is checked, so a null or empty result shows an empty
                                // list rather than stale leaves.
                                leaves.clear();
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                                if (viewLeaver.getData() != null) {
                                    leaves.addAll(viewLeaver.getData());
                                    if (!leaves.isEmpty()) {
                                        // A new adapter is built on each non-empty result, and the
                                        // return then skips the no-data snackbar.
                                        adapter = new AgentLeavesAdapter(getContext(), leaves);
                                        binding.itemsRecycler.setAdapter(adapter);
                                        return;
                                    }
                                }
                            }
                        }
                        // Reached for a null body, a false status, or null or empty data.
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
        binding = (InputListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_view_reimbursement_expense, null, false);
        // The Retrofit service interface is kept under the name viewModel and used for every
        // request here.
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");

        binding.submitButton.setText(getString(R.string.get_leave_btn));
        binding.submitButton.setOnClickListener(this);
        binding.nameInput.setOnClickListener(this);
        binding.emailInput.setOnClickListener(this);

        Bundle bundle = getArguments();
        // The cast requires the host to be an AppCompatActivity, and requireNonNull throws if it
        // has no support action bar.
        if (bundle != null){
            String title = bundle.getString("titleName");
            Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(title);
        }

        if (getActivity() != null) {
            TextView title = getActivity().findViewById(R.id.fragment_title);
            title.setText(R.string.leave_approval_status_btn);
        }

        template = AppUtils.getHtcmcString(getActivity(), "template");
        roleId = AppUtils.getHtcmcInt(getActivity(), "roleId");
        userType = AppUtils.getHtcmcInt(getActivity(), Constants.managerSwitchCompactKey);

        // Template "27", or role 2 with user type 1, takes the agent id from the arguments
        if (template.equals("27") || (roleId == 2 && userType == 1)) {
            Bundle arguments = getArguments();
            if (arguments != null) {
                // If the arguments carry no agentId, the field stays null and that null is what
                // loadLeaves sends.
                agentId = arguments.getString("agentId");
            }
        }

        // The adapter is attached only after the first non-empty response; until then the list has
        // a layout manager but no adapter.
        LinearLayoutManager eLayoutManager = new LinearLayoutManager(getActivity());
        binding.itemsRecycler.setLayoutManager(eLayoutManager);

        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buttonExpenses:

                // Both dates are stored in the fields before validation, so after any click here,
                // even one that fails the empty checks, onResume will call loadLeaves with those
                // values.
                Editable fromDateEditable = binding.nameInput.getText();
                Objects.requireNonNull(fromDateEditable);
                fromDate = fromDateEditable.toString();
                Editable toDateEditable = binding.emailInput.getText();
                Objects.requireNonNull(toDateEditable);
                toDate = toDateEditable.toString();

                // Earlier error messages are cleared first so only the current problem is shown.
                binding.nameLayout.setErrorEnabled(false);
                binding.emailLayout.setErrorEnabled(false);

                // Only emptiness is checked; the text goes to the request as entered, with no date
                // parsing or check that from comes before to.
                if (fromDate.length() == 0) {
                    binding.nameLayout.setError("Please Enter Form Date");
                    binding.nameInput.requestFocus();
                } else if (toDate.length() == 0) {
                    binding.emailLayout.setError("Please Enter To Date");
                    binding.emailInput.requestFocus();
                } else {
                    String userId;

                    // The same id choice is made in onCreateView and onResume; all three must stay in step.
                    if (template.equals("27") || (roleId == 2 && userType == 1)) {
                        userId = agentId;
                    } else {
                        userId = mcId;
                    }

                    loadLeaves(userId, fromDate, toDate);
                }
                break;

            case R.id.edFromDate:
                // Each date input opens the same picker, given its own EditText to fill.
                DateTimePickers.showDatePickerSimpleInput(binding.nameInput, getActivity());
                break;
            case R.id.edToDate:
                DateTimePickers.showDatePickerSimpleInput(binding.emailInput, getActivity());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        String userId;
        // On the first resume no dates are set, so nothing loads; after a submit, coming back
        // reloads the last range.
        if (fromDate != null && toDate != null) {

            if (template.equals("27") || (roleId == 2 && userType == 1)) {
                userId = agentId;
            } else {
                userId = mcId;
            }

            loadLeaves(userId, fromDate, toDate);
        }
    }
}
