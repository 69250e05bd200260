/*
 * Lets an agent choose a from and to date, loads the availability records in that range, and lets
 * the agent accept or reject each record. onCreateView hooks the two date fields and the submit
 * button to onClick. onClick checks both dates and then calls fetchAvailability, which refills
 * agentAvailabilityList, the list the adapter displays. The adapter reports taps to
 * onAvailabilityChanged: an accept goes straight to updateStatus, while a reject first goes
 * through a reason dialog. updateStatus builds a one-item request for submitUpdates. After a
 * successful update, the success dialog's OK button fetches again with the same date fields, so
 * the list shows the new status.
 */
package com.selrerel.abt.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import app.adapters2.AgentAvailabilityAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.api.ApiService;

import app.databinding.SearchListBinding3;

import com.selrerel.abt.beans.AgentAvailabilityList;
import com.selrerel.abt.beans.AgentAvailabilityRequestModel;
import com.selrerel.abt.beans.AgentAvailabilityResponseModel;
import com.selrerel.abt.beans.AgentAvailabilityUpdateRequestModel;
import com.selrerel.abt.beans.DataIntegerBaseResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import in.newtel.abt.onthego.R;

public class AgentAvailabilityFragment  extends BaseFragment implements View.OnClickListener, AgentAvailabilityAdapter.AgentAvailabilityListener {

    public static final String TAG = AgentAvailabilityList.class.getSimpleName();
    private SearchListBinding3 binding;
    private ApiService viewModel;
    private AgentAvailabilityAdapter adapter;
    /**
     * The adapter holds this same list instance, so fetchAvailability clears and refills it in
     * place instead of assigning a new list; a new list would leave the adapter showing stale
     * rows.
     */
    private List<AgentAvailabilityList> agentAvailabilityList = new ArrayList<>();
    /**
     * Read under the key "mc_Id" in onCreateView, and sent both as the agent in the availability
     * query and as the agent in every status update.
     */
    private String agentId;
    public AgentAvailabilityFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false; the fragment returns the root view for
        // the framework to attach.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_agent_availability, null, false);
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        agentId = AppUtils.getHtcmcString(getActivity(), "mc_Id");


        // The title view belongs to the host activity, not this fragment's layout.
        if (getActivity() != null) {
            TextView textView = getActivity().findViewById(R.id.fragment_title);
            textView.setText(R.string.agent_availability);
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            String title = bundle.getString("titleName");
            // Runs only when arguments are present; requireNonNull throws if the host activity has
            // no support action bar.
            Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(title);
        }
        binding.inputField1.setOnClickListener(this);
        binding.inputField2.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.listView.setLayoutManager(layoutManager);
        // Passes the shared list and this fragment's onAvailabilityChanged as the callback for
        // accept and reject taps.
        adapter = new AgentAvailabilityAdapter(getActivity(), agentAvailabilityList, this::onAvailabilityChanged);
        binding.listView.setAdapter(adapter);
        return binding.getRoot();
    }


    /**
     * Shows progress before the connectivity check; the disconnected, failure and response paths
     * each hide it again.
     */
    private void fetchAvailability(String agentId, String fromDate, String toDate) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                AgentAvailabilityRequestModel requestModel = new AgentAvailabilityRequestModel();
                requestModel.setAgentId(agentId);
                requestModel.setFromDate(fromDate);
                requestModel.setToDate(toDate);
                Call<AgentAvailabilityResponseModel> callBack = viewModel.checkAgentAvailability(requestModel);
                callBack.enqueue(new Callback<AgentAvailabilityResponseModel>() {
                    @Override
                    public void onFailure(Call<AgentAvailabilityResponseModel> call, Throwable e) {
                        // A network failure only hides progress: no message is shown and the
                        // current rows stay as they were.
                        hideProgress();
                    }

                    @Override
                    public void onResponse(Call<AgentAvailabilityResponseModel> call, Response<AgentAvailabilityResponseModel> apiResponse) {
                        hideProgress();
                        if (apiResponse != null) {
                            AgentAvailabilityResponseModel responseModel = apiResponse.body();
                            // The list is cleared before the body is checked, so any response
                            // without usable data leaves the list empty once the adapter is
                            // notified.
                            agentAvailabilityList.clear();
                            // Rows are copied only when the body exists, its status is true, and
                            // both the data object and its inner list are non-null; any other case
                            // shows the no-data message.
                            if (responseModel != null && responseModel.getStatus() && responseModel.getData() != null && responseModel.getData().getAgentAvailabilityList() != null) {
                                agentAvailabilityList.addAll(responseModel.getData().getAgentAvailabilityList());
                                if (agentAvailabilityList.isEmpty()){
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));

                                }
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }
                            // Runs on both branches, so an empty result also redraws the list and
                            // removes the old rows.
                            adapter.notifyDataSetChanged();
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                        }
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
        // Routes clicks from the three views registered in onCreateView; any other view id does
        // nothing.
        switch (v.getId()) {
            case R.id.submitButton:
                String fromDate = binding.inputField1.getText().toString();
                String toDate = binding.inputField2.getText().toString();
                // The from date is checked first, so if both fields are empty only the from-date
                // message appears. The check is on length alone, so any text the picker wrote
                // counts as a date.
                if (fromDate.length()==0){
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select From Date");
                }else if (toDate.length()==0){
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select To Date");
                }else {
                    fetchAvailability(agentId, binding.inputField1.getText().toString(), binding.inputField2.getText().toString());
                }

                break;
            case R.id.inputField1:
                // Both date fields open the same picker helper, which writes the chosen date back
                // into the field it was given.
                DateTimePickers.showDatePickerSimpleNoLimit(binding.inputField1, getActivity());
                break;
            case R.id.inputField2:
                DateTimePickers.showDatePickerSimpleNoLimit(binding.inputField2, getActivity());
                break;
        }
    }

    @Override
    public void onAvailabilityChanged(AgentAvailabilityList item, boolean isAvailability) {
        if (isAvailability) {
            updateStatus(item, isAvailability, "");
        } else {
            // A rejection needs a reason, asked for in a dialog
            showRejectDialog(item);
        }
    }

    /**
     * The reason is not trimmed, so spaces alone pass. The dialog stays open on an empty reason
     * and is dismissed only after the update has been sent.
     */
    private void submitRejection(EditText edRejectionReason,AgentAvailabilityList item,Dialog dialog, View view) {
        if (edRejectionReason.getText().toString().isEmpty()) {
            AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter the Reason");
        }else {
            updateStatus(item, false, edRejectionReason.getText().toString());
            dialog.dismiss();
        }
    }

    private void showRejectDialog(AgentAvailabilityList item) {
        // Full-screen themed dialog with a transparent window background, so the layout draws its
        // own visible area.
        Dialog mDialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_reject_reason);
        Objects.requireNonNull(mDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        mDialog.setCanceledOnTouchOutside(true);
        // Because setCancelable(false) comes after setCanceledOnTouchOutside(true), neither the
        // back key nor an outside touch closes the dialog; only a valid submit dismisses it.
        mDialog.setCancelable(false);
        mDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        // The current window attributes are copied and widened to match parent, then applied
        // before show.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = mDialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        EditText edRejectionReason = mDialog.findViewById(R.id.edRejectionReason);
        View btnSubmit = mDialog.findViewById(R.id.btnSubmit);
        // The lambda keeps the tapped item, so the rejection is sent for that row even if the list
        // is refetched meanwhile.
        btnSubmit.setOnClickListener(view -> submitRejection(edRejectionReason,item,mDialog,view));
        window.setAttributes(lp);
        mDialog.show();
    }

    /**
     * Sends the update list and reports the outcome; the list is not reloaded here, only from the
     * success dialog.
     */
    private void submitUpdates(ArrayList<AgentAvailabilityUpdateRequestModel> agentAvailabilityUpdateRequestModelList) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                Call<DataIntegerBaseResponse> call = viewModel.updateAgentAvailability(agentAvailabilityUpdateRequestModelList);
                call.enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(Call<DataIntegerBaseResponse> call, Throwable e) {
                        // A network failure only hides progress, with no message.
                        hideProgress();
                    }

                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> apiResponse) {
                        hideProgress();
                        if (apiResponse != null) {
                            DataIntegerBaseResponse integerBaseResponse = apiResponse.body();
                            // For a non-2xx reply Retrofit leaves body() null, so these codes show
                            // the server text. Other error codes show nothing, and the success
                            // check that follows does not pass for them.
                            int statusCode = apiResponse.code();
                            // On these codes the server's message is in the error body
                            if (statusCode == 401 || statusCode == 403 || statusCode == 500) {
                                try {
                                    if (apiResponse.errorBody() != null) {
                                        // The error body can be read only once; any read failure
                                        // is printed and no message is shown.
                                        String error = apiResponse.errorBody().string();
                                        AppUtils.showBoldSnackbarShort(binding.rootLayout, error);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // The success dialog, and with it the reload, appears only when a body
                            // arrived and its status is true.
                            if (integerBaseResponse != null && integerBaseResponse.getStatus()){
                                showSuccessDialog("Agent Availabilty Status Submitted Successfully");
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
                        }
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
     * Always sends a list of exactly one entry, for the given row.
     */
    private void updateStatus(AgentAvailabilityList item, boolean isAvailable, String rejectionReason) {
        ArrayList<AgentAvailabilityUpdateRequestModel> agentAvailabilityUpdateRequestModelList = new ArrayList<>();
        AgentAvailabilityUpdateRequestModel updateRequestModel = new AgentAvailabilityUpdateRequestModel();
        // 1 marks the agent as available, 2 as rejected
        int status;
        if (isAvailable) {
            status = 1;
        } else {
            status = 2;
        }
        updateRequestModel.setStatus(status);
        updateRequestModel.setRemark(rejectionReason);
        updateRequestModel.setAgentId(agentId);
        // The row id from the fetched record names which availability entry the server updates.
        updateRequestModel.setId(item.getId());
        agentAvailabilityUpdateRequestModelList.add(updateRequestModel);
        submitUpdates(agentAvailabilityUpdateRequestModelList);
    }


    /**
     * Built the same way as the reject dialog; it shows the given text and reloads the list when
     * OK is pressed.
     */
    private void showSuccessDialog(String success) {
        Dialog mDialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.uploadsucces);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(false);
        mDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = mDialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView mSuccess = mDialog.findViewById(R.id.tv_mSuccess);
        mSuccess.setText(success);
        TextView mSuccessOkay = mDialog.findViewById(R.id.tv_mSuccessOkay);


        // Reload the list once the user confirms
        mSuccessOkay.setOnClickListener(arg0 -> {
            mDialog.dismiss();
            // The date fields are read when OK is tapped, so the reload uses whatever text they
            // hold at that moment.
            fetchAvailability(agentId, binding.inputField1.getText().toString(), binding.inputField2.getText().toString());
        });

        window.setAttributes(lp);
        mDialog.show();
    }
}
