/*
 * Shows a user's leave balances as a list that is fetched from the server each time the fragment
 * resumes. onCreateView builds the binding and API service, reads stored values (mc_Id, template,
 * roleId and the manager switch flag) and, for template "27" or role 2 with flag 1, takes agentId
 * from the arguments. onResume repeats that test to choose agentId or mcId and passes it to
 * fetchBalances. fetchBalances checks connectivity, enqueues the request and, on reply, refills
 * the shared list and attaches an adapter or shows a snackbar.
 */
package com.selrerel.abt.leave_request;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiService;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.Constants;
import app.util.NetworkUtils;
import app.databinding.SpinnerListBinding2;

import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.leave_request.model.AgentLeaveBalanceBaseResponse;
import com.selrerel.abt.leave_request.model.AgentLeaveBalanceModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import leaverequest.adapter.LeaveBalanceAdapter;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

public class LeaveBalanceFragment extends BaseFragment {

    public static String TAG = LeaveBalanceFragment.class.getSimpleName();
    /**
     * Filled only inside fetchBalances; it is cleared on each successful response before
     * refilling, so repeated resumes do not stack duplicate rows.
     */
    private final List<AgentLeaveBalanceModel> leaveBalances = new ArrayList<>();
    private SpinnerListBinding2 binding;
    private ApiService viewModel;
    private String mcId;
    /**
     * agentId stays null unless the template/role test passes and the arguments carry "agentId".
     */
    private String template,agentId;
    /**
     * Read once here and tested together with template in both onCreateView and onResume.
     */
    private Integer roleId,userFlag;
    private LeaveBalanceAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with a null parent and no attaching, so the returned root becomes this
        // fragment's view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_holiday_leave_calender, null, false);
        View view = binding.getRoot();

        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        template = AppUtils.getHtcmcString(getActivity(),"template");
        roleId = AppUtils.getHtcmcInt(getActivity(),"roleId");
        userFlag = AppUtils.getHtcmcInt(getActivity(),Constants.managerSwitchCompactKey);

        Bundle bundle = getArguments();
        if (bundle != null) {
            String titleName = bundle.getString("titleName");
            // The title is set only when arguments exist, and requireNonNull throws if the
            // activity has no support action bar.
            Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(titleName);
        }

        if (getActivity() != null)
            ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(R.string.leave_balance_btn);

        // Example: template "27" with roleId 1 passes, and template "10" with roleId 2 and
        // userFlag 1 passes; template "10", roleId 2 and userFlag 0 fails, so onResume uses mcId.
        if(template.equals("27") || (roleId == 2 && userFlag == 1)) {
            Bundle bundle2 = getArguments();
            if (bundle2 != null) {
                agentId = bundle2.getString("agentId");
            }
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // The RecyclerView gets its layout manager here, before fetchBalances attaches an adapter.
        binding.itemList.setLayoutManager(linearLayoutManager);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Template 27, or role 2 with the switch flag on, loads the selected agent's balance
        if(template.equals("27") || (roleId == 2 && userFlag == 1)) {
            // When the chosen id is null, no request is made and the list keeps whatever it last
            // showed.
            if(agentId != null)
                fetchBalances(agentId);
        }
        else {
            if(mcId != null)
                fetchBalances(mcId);
        }
    }
    private void fetchBalances(final String userId) {
        // The loader is hidden on each completion path: response, failure and no connection.
        showLoader();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                 viewModel.getAgentLeaveBalance(userId).enqueue(new ApiCallback<AgentLeaveBalanceBaseResponse>() {
                    @Override
                    public void onResponse(ApiCall<AgentLeaveBalanceBaseResponse> apiCall, ApiResponse<AgentLeaveBalanceBaseResponse> apiResponse) {
                        hideLoader();
                        // This local shadows the field, which is why the field is reached through
                        // LeaveBalanceFragment.this.
                        AgentLeaveBalanceBaseResponse leaveBalances = apiResponse.body();
                        // A null body or a false status skips the clear and shows the generic
                        // no-data message.
                        if (leaveBalances != null && leaveBalances.getStatus()) {
                            LeaveBalanceFragment.this.leaveBalances.clear();
                            if (leaveBalances.getData() != null) {
                                LeaveBalanceFragment.this.leaveBalances.addAll(leaveBalances.getData());
                                if (!LeaveBalanceFragment.this.leaveBalances.isEmpty()) {
                                    // Each non-empty result builds a new adapter over the same
                                    // shared list.
                                    adapter = new LeaveBalanceAdapter(getContext(), LeaveBalanceFragment.this.leaveBalances);
                                    binding.itemList.setAdapter(adapter);
                                } else {
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "No Data available. Please contact your Admin");
                                }
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<AgentLeaveBalanceBaseResponse> apiCall, Throwable t) {
                        // A failed call only hides the loader and shows no message.
                        hideLoader();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideLoader();
            }
        });
    }

}
