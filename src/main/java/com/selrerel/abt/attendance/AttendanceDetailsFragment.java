/*
 * Shows one agent's attendance details for a single day in a list. If the arguments carry a
 * workHourDate, that day is loaded at once for the saved agent; otherwise the user picks a date
 * and presses search. With the saved template "27", a search uses the agentId passed in the
 * arguments instead of the saved one. submitDetails checks connectivity, posts the agent id and
 * date, and shows either the list or an empty-text view depending on the data returned.
 */
package com.selrerel.abt.attendance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters2.DetailsAttendanceAdapter;
import app.api.ApiService;
import app.databinding.SearchListBinding4;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import com.selrerel.abt.beans.DetailsAttendanceBaseResponse;
import com.selrerel.abt.beans.DetailsAttendanceModel;
import com.selrerel.abt.beans.SubmitDetailsAttendanceModel;
import com.selrerel.abt.fragments.BaseFragment;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttendanceDetailsFragment extends BaseFragment implements View.OnClickListener {

    private View root;
    private SearchListBinding4 binding;
    public static String TAG = AttendanceDetailsFragment.class.getSimpleName();
    /**
     * agentId and template come from saved preferences; selectedAgentId is set only when template
     * is "27" and the arguments contain "agentId".
     */
    private String agentId, template, selectedAgentId;

    /**
     * Reused across loads; every response clears it before any new data is added.
     */
    private List<DetailsAttendanceModel> details = new ArrayList<>();
    private DetailsAttendanceAdapter adapter;
    private ApiService sessionManager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_attendance_details, null, false);
        root = binding.getRoot();

        sessionManager = ApiClientFactory.createService(requireContext(), ApiService.class);
        agentId = AppUtils.getSavedString(getActivity(), "mc_Id");
        template = AppUtils.getSavedString(getActivity(), "template");
        // This stays null without arguments, and then no automatic load happens.
        String workHourDate = null;
        Bundle bundle = getArguments();

        if (bundle != null) {
            workHourDate = bundle.getString("workHourDate");
            String titleName = bundle.getString("titleName");
            Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(titleName);

            if (workHourDate != null) {
                // This first load runs before the template check below, so it always uses the
                // saved agent id, even with template "27".
                submitDetails(agentId, workHourDate);
            }
        }

        if (getActivity() != null) {
            TextView fragmentTitle = (TextView) getActivity().findViewById(R.id.fragment_title);
            fragmentTitle.setText(R.string.view_attendance_details_title);
        }

        // with template "27" the agent to look up comes from the arguments
        if (template.equals("27")) {
            Bundle argument = getArguments();
            if (argument != null) {
                selectedAgentId = argument.getString("agentId");
            }
        }

        binding.btnSearch.setOnClickListener(this);

        binding.editSearch.setOnClickListener(this);

        // The layout manager is set once here; an adapter is attached only after a load returns
        // data.
        LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity());
        binding.recyclerList.setLayoutManager(layoutManager);
        return root;
    }

    /**
     * Progress is shown first and hidden on every outcome: call failure, any response, or no
     * connection.
     */
    private void submitDetails(String agentId, String workHourDate) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                SubmitDetailsAttendanceModel submitDetailsAttendanceModel = new SubmitDetailsAttendanceModel(agentId, workHourDate);
                sessionManager.submitAgentDayAttendance(submitDetailsAttendanceModel).enqueue(new Callback<DetailsAttendanceBaseResponse>() {
                    @Override
                    public void onFailure(Call<DetailsAttendanceBaseResponse> call, Throwable t) {
                        // A failed call only hides progress; no message is shown.
                        hideProgress();
                    }

                    @Override
                    public void onResponse(Call<DetailsAttendanceBaseResponse> call, Response<DetailsAttendanceBaseResponse> response) {
                        hideProgress();
                        if (response != null) {
                            details.clear();
                            DetailsAttendanceBaseResponse googleMatrixApiResponse = response.body();
                            // A true status adds the returned rows; for example, an empty data
                            // list hides the list and shows the empty text instead of attaching an
                            // adapter.
                            if (googleMatrixApiResponse != null && googleMatrixApiResponse.isStatus() == true) {
                                details.addAll(googleMatrixApiResponse.getData());
                                if (details != null && details.size() > 0) {
                                    binding.recyclerList.setVisibility(View.VISIBLE);
                                    binding.textEmpty.setVisibility(View.GONE);
                                    adapter = new DetailsAttendanceAdapter(getActivity(), details);
                                    binding.recyclerList.setAdapter(adapter);
                                } else {
                                    binding.recyclerList.setVisibility(View.GONE);
                                    binding.textEmpty.setVisibility(View.VISIBLE);
                                }
                            } else if (googleMatrixApiResponse != null) {
                                AppUtils.showBoldSnackbarShort(binding.layoutRoot, googleMatrixApiResponse.getMessage());
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.layoutRoot, getString(R.string.error));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.layoutRoot, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The date field opens a picker limited to today or earlier, and the button checks the
        // input and then loads.
        switch (view.getId()) {
            case R.id.edDetailsDayMonthYear:
                DateTimePickers.showDatePickerUntilTodayInput(binding.editSearch, getActivity());
                break;

            case R.id.btnAttendanceDetails:

                String input = Objects.requireNonNull(binding.editSearch.getText()).toString();
                binding.layoutInput.setErrorEnabled(false);
                // An empty date only flags the input layout and moves focus there; no request is
                // sent.
                if (input.length() == 0) {
                    binding.layoutInput.setError("Please Enter Date");
                    binding.editSearch.requestFocus();
                } else {
                    // Template "27" searches for selectedAgentId, which was read from the
                    // arguments in onCreateView; every other template uses the saved agent id.
                    if (template.equals("27")) {
                        submitDetails(selectedAgentId, input);
                    } else {
                        submitDetails(agentId, input);
                    }
                }
                break;
        }
    }
}
