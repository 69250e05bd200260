/*
 * Lets an agent pick one of their clients and a new status for it, then sends that change to the
 * server. On view creation it reads the agent id and parent id from preferences and starts two
 * independent network loads. One fills the status spinner with options fetched for the parent id.
 * The other fills the client spinner with the agent's clients, behind a placeholder entry. Spinner
 * selections store the chosen client id, status id and status name in fields, and the click
 * handler packs those fields with two text inputs into a request. A positive server response opens
 * a full-screen dialog whose button returns to the dashboard.
 */
package com.selrerel.abt.client_outlet;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.api.ApiService;
import app.databinding.AddressFormBinding2;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.beans.AdminClientStatusBaseResponse;
import com.selrerel.abt.beans.AdminClientStatusModel;
import com.selrerel.abt.beans.AgentClientStatusBaseResponse;
import com.selrerel.abt.beans.AgentClientStatusModel;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.SubmitAgentClientStatusModel;
import com.selrerel.abt.fragments.BaseFragment;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

/**
 * Acts as its own click listener and as the item-selected listener for both spinners, telling them
 * apart by view id, so the selection fields below are shared by both spinner callbacks and the
 * submit path.
 */
public class UpdateClientStatusFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    public static String TAG = UpdateClientStatusFragment.class.getSimpleName();
    /**
     * Backs the client spinner; index i here is shown at spinner position i + 1 because of the
     * placeholder. Cleared and refilled on each agent-client response.
     */
    private List<AgentClientStatusModel> agentClients = new ArrayList<>();
    /**
     * Backs the status spinner directly, so spinner position and list index are the same.
     */
    private List<AdminClientStatusModel> adminClients = new ArrayList<>();
    private Integer updateClientStatus;
    private AddressFormBinding2 binding;
    private ApiService viewModel;
    private NavController navController;
    /**
     * clientId and statusName are set only by spinner selections; clientId stays null until a real
     * client is picked, and statusName stays null until the status spinner reports a selection.
     */
    private String parentId, agentId, statusName, clientId;
    /**
     * Status id of the selected status entry; stays 0 until the status spinner reports a
     * selection.
     */
    private int statusId;

    public UpdateClientStatusFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_update_client_status, null, false);
        View root = binding.getRoot();
        // Every network call below goes through this service instance, so it must exist before the
        // two loads start.
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        // The agent id is used both to fetch this agent's clients and as agentId in the submitted
        // request.
        agentId = AppUtils.getPreferenceString(getActivity(), "mc_Id");
        updateClientStatus = AppUtils.getHtcmcInt(getActivity(), "updateClientStatus");
        parentId = AppUtils.getPreferenceString(getActivity(), "parentId");
        Bundle bundle = getArguments();
        // Arguments are optional; without them the action bar title is left as it was, while
        // requireNonNull throws if arguments exist but the activity has no support action bar.
        if (bundle != null) {
            String titleName = bundle.getString("titleName");
            ActionBar ab = ((AppCompatActivity) requireActivity()).getSupportActionBar();
            Objects.requireNonNull(ab).setTitle(titleName);
        }
        // fragment_title is looked up through the host activity rather than this fragment's
        // binding.
        if (getActivity() != null)
            ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(R.string.update_client_status_btn);

        binding.submitButton.setOnClickListener(this);
        // Both loads start at once and complete independently; each shows progress and hides it in
        // its own callback, so neither spinner waits for the other.
        loadAdminClients(parentId);
        loadAgentClients(agentId);
        return root;
    }

    /**
     * Fetches status options for the parent id and binds them to the status spinner. A missing
     * body, a false status flag or an empty data list all show the same no-data snackbar and set
     * no new adapter, while a network failure only hides progress.
     */
    private void loadAdminClients(String parentId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getAdminClientStatus(parentId).enqueue(new ApiCallback<AdminClientStatusBaseResponse>() {
                    @Override
                    public void onResponse(@NotNull ApiCall<AdminClientStatusBaseResponse> call, @NotNull ApiResponse<AdminClientStatusBaseResponse> response) {
                        hideProgress();
                        // Cleared before reading the body so a repeated response never appends to
                        // the previous list.
                        adminClients.clear();
                        AdminClientStatusBaseResponse statusBaseResponse = response.body();
                        if (statusBaseResponse != null) {
                            if (statusBaseResponse.getStatus()) {
                                if (!statusBaseResponse.getData().isEmpty())
                                    adminClients.addAll(statusBaseResponse.getData());
                                if (adminClients != null && adminClients.size() > 0) {
                                    // ArrayAdapter displays each model through its toString(), so
                                    // the text shown per status depends on AdminClientStatusModel.
                                    ArrayAdapter<AdminClientStatusModel> spinnerAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, adminClients);
                                    binding.spinnerUpdateStatus.setAdapter(spinnerAdapter);
                                    // The listener is attached only after the adapter is set, so
                                    // selections arrive once adminClients is filled.
                                    binding.spinnerUpdateStatus.setOnItemSelectedListener(UpdateClientStatusFragment.this);

                                } else {
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                                }
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<AdminClientStatusBaseResponse> call, Throwable t) {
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

    /**
     * Same flow as loadAdminClients but for the agent's own clients, with display strings built by
     * hand so a placeholder can lead the list.
     */
    private void loadAgentClients(String agentId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getAgentClientsStatus(agentId).enqueue(new ApiCallback<AgentClientStatusBaseResponse>() {
                    @Override
                    public void onResponse(ApiCall<AgentClientStatusBaseResponse> call, ApiResponse<AgentClientStatusBaseResponse> response) {
                        hideProgress();
                        agentClients.clear();
                        AgentClientStatusBaseResponse statusBaseResponse = response.body();
                        if (statusBaseResponse != null) {
                            if (statusBaseResponse.getStatus()) {
                                if (!statusBaseResponse.getData().isEmpty())
                                    agentClients.addAll(statusBaseResponse.getData());
                                if (agentClients != null && agentClients.size() > 0) {

                                    // First entry is a placeholder prompt, so names are shifted by one
                                    String[] items = new String[agentClients.size() + 1];
                                    items[0] = "Select Client";
                                    for (AgentClientStatusModel outletModel : agentClients) {
                                        // indexOf locates each model's slot, and the +1 leaves
                                        // index 0 for the placeholder.
                                        items[agentClients.indexOf(outletModel) + 1] = outletModel.getName();
                                    }
                                    ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, items);
                                    binding.spinnerSelectClient.setAdapter(spinnerAdapter);
                                    binding.spinnerSelectClient.setOnItemSelectedListener(UpdateClientStatusFragment.this);

                                } else {
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                                }
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<AgentClientStatusBaseResponse> call, Throwable t) {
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

    /**
     * Builds a full-screen success dialog whose okay text dismisses it and then navigates to the
     * dashboard.
     */
    private void showSuccessDialog(String successMsg) {
        final Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);
        // ColorDrawable(0) is a fully transparent background, so only the inflated layout is
        // visible.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCanceledOnTouchOutside(true);
        // setCancelable(false) is applied last, so a back press does not close the dialog and the
        // okay text is the way out.
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // A fresh LayoutParams copied from the window lets width and height be set to
        // match_parent; the change applies only once setAttributes is called below.
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        wlp.copyFrom(window.getAttributes());
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView tv_mSuccess = (TextView) dialog.findViewById(R.id.tv_mSuccess);
        tv_mSuccess.setText(successMsg);
        TextView tv_mSuccessOkay = (TextView) dialog.findViewById(R.id.tv_mSuccessOkay);
        tv_mSuccessOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // navController is set in onViewCreated, which runs before any dialog can be shown.
                navController.navigate(R.id.action_updateClientStatusFragment_to_dashboardFragment);
            }
        });
        // Applies the full-screen size before show so the dialog opens at that size.
        window.setAttributes(wlp);
        dialog.show();
    }

    /**
     * Sends the built request. Only a non-null body with a true status flag counts as success and
     * opens the dialog; any other response shows the no-data snackbar, and a failure just hides
     * progress.
     */
    private void submitStatusUpdate(SubmitAgentClientStatusModel submitStatusModel) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.updateClientStatus(submitStatusModel).enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                    @Override
                    public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response) {
                        hideProgress();
                        DataIntegerBaseResponse statusResponse = response.body();
                        if (statusResponse != null) {
                            if (statusResponse.getStatus()) {
                                showSuccessDialog("Client Status Updated Successfully");

                            } else {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<DataIntegerBaseResponse> call, Throwable t) {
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
        // Only the update button id is handled; any other view id falls through the switch with no
        // effect.
        switch (v.getId()) {
            case R.id.buttonUpdateClientStatus:
                // Both texts are read before the client check, so requireNonNull throws if either
                // input returns null text, even when no client is chosen.
                String lostRemarks = Objects.requireNonNull(binding.phoneInput.getText()).toString();
                String competitorBrands = Objects.requireNonNull(binding.emailInput.getText()).toString();
                // Position 0 is the placeholder, so only a real client selection lets the request
                // be built.
                if (binding.spinnerSelectClient.getSelectedItemPosition() == 0)
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Agent Client");
                else {
                    // The request takes its ids and status from the selection fields, so it
                    // carries whatever the spinners last reported.
                    SubmitAgentClientStatusModel submitStatusModel = new SubmitAgentClientStatusModel();
                    submitStatusModel.agentId = agentId;
                    submitStatusModel.clientId = clientId;
                    submitStatusModel.status = statusId;
                    submitStatusModel.statusName = statusName;
                    submitStatusModel.compitatorBrands = competitorBrands;
                    submitStatusModel.lostRemarks = lostRemarks;
                    submitStatusUpdate(submitStatusModel);
                }
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Both spinners share this listener, so the spinner's view id picks the branch.
        switch (parent.getId()) {
            case R.id.spinnerSelectClient:
                // Position 0 is the "Select Client" placeholder
                if (position > 0) {
                    // With clients A, B, C the spinner shows Select Client, A, B, C; picking
                    // position 2 reads agentClients.get(1), which is B.
                    clientId = agentClients.get(position - 1).getId();
                    String clientName = agentClients.get(position - 1).getName();
                    int clientStatus = agentClients.get(position - 1).getStatus();
                    String statusName = agentClients.get(position - 1).getStatusName();
                    // Shows the picked client's current status name in the name input.
                    binding.nameInput.setText(statusName);
                }
                break;
            case R.id.spinnerUpdateStatus:
                // This spinner has no placeholder, so position indexes adminClients directly.
                statusId = adminClients.get(position).statusId;
                statusName = adminClients.get(position).statusName;
                // Lost, in any letter case, shows the two extra input layouts; every other status
                // hides them again.
                if (statusName.equalsIgnoreCase("Lost")) {
                    binding.phoneLayout.setVisibility(View.VISIBLE);
                    binding.nameLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.phoneLayout.setVisibility(View.GONE);
                    binding.nameLayout.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The success dialog navigates through this field, so it must be set before a submission
        // can succeed.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }
}
