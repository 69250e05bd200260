/*
 * Shows the tour plans already submitted within a date range. Two date fields open pickers limited
 * to dates up to today. The button branch of onClick checks that both are filled, then calls
 * fetchSubmittedTours, which posts the agent id and both dates and puts the returned list into the
 * RecyclerView. The chosen dates are kept in fields, and once both are set onResume repeats the
 * fetch with them whenever the fragment comes back to the front.
 */
package com.selrerel.abt.tour_planner;

import midalor.adapters.ViewSubmittedMidaLorAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiService;
import app.databinding.InputListBinding;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import aj.NetworkHelper;

import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.template_13.model.CompletedTasksReportModel;
import com.selrerel.abt.tour_planner.model.ViewSubmittedMidaLorBaseResponse;
import com.selrerel.abt.tour_planner.model.ViewSubmittedMidaLorModel;

import java.util.ArrayList;
import java.util.List;

import in.newtel.abt.onthego.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewMidaLorFragment extends BaseFragment implements View.OnClickListener {

    public static String TAG = ViewMidaLorFragment.class.getSimpleName();

    private InputListBinding binding;
    private ApiService apiService;
    private ViewSubmittedMidaLorAdapter viewAdapter;

    /**
     * Cleared and refilled on each reply whose status is true, then handed to a new adapter.
     */
    private List<ViewSubmittedMidaLorModel> submittedTours = new ArrayList<>();

    private String fromDate;
    private String toDate;

    private String agentId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with no parent; the fragment framework places the returned root in the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_reimbursement_expense, null, false);
        View root = binding.getRoot();

        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        agentId = AppUtils.getPrefString(getActivity(), "mc_Id");

        binding.submitButton.setOnClickListener(this);
        binding.nameInput.setOnClickListener(this);
        binding.emailInput.setOnClickListener(this);

        if (getActivity() != null){
            ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(R.string.view_tour_plan_monthly_tour_plan_btn);
        }

        // The button text is set in code and overrides whatever text the layout gives it.
        binding.submitButton.setText("Get Plan");

        LinearLayoutManager managerOutlet = new LinearLayoutManager(getActivity());
        // Only the layout manager is set here; the list has no adapter until the first fetch
        // returns entries.
        binding.itemsRecycler.setLayoutManager(managerOutlet);

        return root;

    }

    @Override
    public void onClick(View v) {
        // An id that matches no case does nothing.
        switch (v.getId()) {

            case R.id.edToDate:
                // Both pickers allow only dates up to today: edToDate fills emailInput and
                // edFromDate fills nameInput.
                DateTimePickers.showDatePickerUntilTodayInput(binding.emailInput, getActivity());
                break;

            case R.id.edFromDate:
                DateTimePickers.showDatePickerUntilTodayInput(binding.nameInput, getActivity());
                break;

            case R.id.buttonExpenses:
                // The values are stored in fields, not locals, so onResume() can repeat the same query
                // later.
                fromDate = binding.nameInput.getText().toString();
                toDate = binding.emailInput.getText().toString();

                // Earlier errors are cleared first. The from date is checked before the to date,
                // and only the first missing one is flagged and focused. Values are not trimmed,
                // so spaces count as input.
                binding.nameLayout.setErrorEnabled(false);
                binding.emailLayout.setErrorEnabled(false);

                if (fromDate.length() == 0){
                    binding.nameLayout.setError("Please Enter Form Date");
                    binding.nameInput.requestFocus();
                } else if (toDate.length() == 0){
                    binding.emailLayout.setError("Please Enter To Date");
                    binding.emailInput.requestFocus();
                } else {
                    fetchSubmittedTours(agentId, fromDate, toDate);
                }

                break;
        }

    }

    /**
     * The request body is a CompletedTasksReportModel built from the agent id and both dates.
     * Progress is hidden on every outcome, and a failed call shows no message.
     */
    private void fetchSubmittedTours(String agentId, String fromDate, String toDate) {
        showProgress();
        NetworkHelper.checkConnection(getActivity(), new NetworkHelper.NetworkCallback() {
            @Override
            public void onConnected() {
                CompletedTasksReportModel model = new CompletedTasksReportModel(agentId, fromDate, toDate);
                apiService.getViewMidaLor(model).enqueue(new Callback<ViewSubmittedMidaLorBaseResponse>() {
                    @Override
                    public void onFailure(Call<ViewSubmittedMidaLorBaseResponse> call, Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(Call<ViewSubmittedMidaLorBaseResponse> call, Response<ViewSubmittedMidaLorBaseResponse> response) {
                        hideProgress();
                        // Unlike the other callbacks, response is not null-checked here before body()
                        // is called.
                        ViewSubmittedMidaLorBaseResponse midaLorBaseResponse = response.body();
                        if (midaLorBaseResponse != null && midaLorBaseResponse.getStatus()) {
                            // The list is cleared only after the status is true, so an unusable
                            // reply leaves the previous results on screen.
                            submittedTours.clear();
                            if (midaLorBaseResponse.getData() != null) {
                                submittedTours.addAll(midaLorBaseResponse.getData());
                                if (!submittedTours.isEmpty()) {
                                    // A new adapter is built for each non-empty result instead of
                                    // updating the existing one.
                                    viewAdapter = new ViewSubmittedMidaLorAdapter(getContext(), submittedTours);
                                    binding.itemsRecycler.setAdapter(viewAdapter);
                                } else {
                                    // Shown when the status is true but the returned list is
                                    // empty.
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.no_tasks_available_message));
                                }
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }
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
    public void onResume() {
        super.onResume();
        // Both fields stay null until the fetch button is first pressed, so the first resume does
        // not fetch. After that, each resume reloads using the last values read from the date
        // fields.
        if (fromDate != null && toDate != null)
            fetchSubmittedTours(agentId, fromDate, toDate);
    }
}
