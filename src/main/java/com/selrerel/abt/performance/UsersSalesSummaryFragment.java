/*
 * Fragment that shows per-user sales summaries for a manager and their agents, filtered by today,
 * month-to-date or a custom date range. When moduleId is not 706 it first fetches the manager's
 * agents into a spinner and then sets up the filter toggles; with 706 it hides the agent row and
 * sets up the toggles straight away. Each filter change or submit builds a
 * SubmitUsrSalesSummaryRequest from the shared fields selectedUserId, roleId, adminId and mcId,
 * and loadSummary sends it. The response then replaces the list shown in the recycler.
 */
package com.selrerel.abt.performance;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.UsersSalesSummaryAdapter;

import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import app.api.ApiService;
import app.databinding.ToggleButtonBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.template_27.model.GetManagerAgentsModel;
import com.selrerel.abt.performance.model.GetManagerAgentsPerformanceResponse;
import com.selrerel.abt.performance.model.SubmitUsrSalesSummaryRequest;
import com.selrerel.abt.performance.model.UserSalesSummaryResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import in.newtel.abt.onthego.R;

public class UsersSalesSummaryFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    public static String TAG = UsersSalesSummaryFragment.class.getSimpleName();

    private ToggleButtonBinding binding;
    private ApiService viewModel;

    private UsersSalesSummaryAdapter agentAdapter;
    /**
     * filterType is 1 for today, 2 for month-to-date and 3 for custom, as assigned in
     * initFilterButtons and onFilterChanged.
     */
    private int moduleId, roleId, filterType;

    /**
     * mcId is the manager id from preferences; it is used to load agents, and it is the user id
     * when moduleId is 706 or when "All" is picked. selectedUserId comes from the spinner, or is
     * set automatically when there is only one agent.
     */
    private String mcId, adminId, selectedUserId;

    /**
     * The adapter is built on this same list instance, and every summary response clears and
     * refills it.
     */
    private List<UserSalesSummaryResponse.Datum> summaryList = new ArrayList<>();
    private List<GetManagerAgentsModel> agentList = new ArrayList<>();

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot false; the fragment returns the root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_users_sales_summary, null, false);
        rootView = binding.getRoot();

        // Without arguments moduleId stays 0, so onViewCreated takes the agent-loading path.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String title = bundle.getString("titleName");
            moduleId = bundle.getInt("moduleId");
            // requireNonNull throws if the host activity has no support action bar.
            Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(title);
        }

        // Despite its name, this is the API service used for both the agent call and the summary
        // call.
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);

        binding.fromDateInput.setOnClickListener(this);
        binding.noteInput.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        binding.iconImage.setOnClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        binding.itemsRecycler.setLayoutManager(linearLayoutManager);

        // Read here so that it is set before onViewCreated passes it to loadAgents.
        mcId = AppUtils.getPrefString(requireContext(), "mc_Id");
        return rootView;
    }

    /**
     * Fetches the manager's agents and builds the spinner entries. On success outside module 706
     * it goes on to initFilterButtons, which triggers the first summary load, so the summary waits
     * for the agent list.
     */
    private void loadAgents(String managerId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getManagerAgentsPerformance(managerId).enqueue(new Callback<GetManagerAgentsPerformanceResponse>() {
                    @Override
                    public void onResponse(Call<GetManagerAgentsPerformanceResponse> call, Response<GetManagerAgentsPerformanceResponse> response) {
                        hideProgress();
                        // The view may be destroyed while the call is in flight, so UI work is
                        // skipped; the progress indicator is still hidden first.
                        if (getView() == null) return;
                        GetManagerAgentsPerformanceResponse managerCommissionResponse = response.body();
                        // Cleared before refilling, because module 706 reloads agents each time
                        // the custom filter is chosen and entries would otherwise repeat.
                        agentList.clear();
                        if (managerCommissionResponse != null && managerCommissionResponse.getStatus()) {
                            if (!managerCommissionResponse.getData().isEmpty()) {
                                agentList.addAll(managerCommissionResponse.getData());
                            }

                            if (agentList != null && agentList.size() > 0) {
                                String[] singleInterval;

                                // With several agents the first two entries are the prompt and "All"
                                if (agentList.size() > 1) {
                                    // For example, with 3 agents the array has 5 slots: prompt,
                                    // "All", then agents at indices 2 to 4.
                                    singleInterval = new String[agentList.size() + 2];
                                    singleInterval[0] = "Select Agent";
                                    singleInterval[1] = "All";
                                } else {
                                    // A single agent gets no prompt or "All", and it is selected
                                    // right away because the spinner position stays 0 and is never
                                    // handled.
                                    singleInterval = new String[agentList.size()];
                                    selectedUserId = agentList.get(0).getId();
                                }

                                for (GetManagerAgentsModel getManagerAgentsModel : agentList) {
                                    if (agentList.size() > 1) {
                                        singleInterval[agentList.indexOf(getManagerAgentsModel) + 2] =
                                                getManagerAgentsModel.getId() + " - " + getManagerAgentsModel.getName();
                                    } else {
                                        singleInterval[agentList.indexOf(getManagerAgentsModel)] = getManagerAgentsModel.getId() + " - " + getManagerAgentsModel.getName();
                                    }
                                }

                                ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item,
                                        singleInterval);
                                binding.sortSpinner.setAdapter(adapter);
                                binding.sortSpinner.setOnItemSelectedListener(UsersSalesSummaryFragment.this);

                                // In module 706 the toggles were already initialised in
                                // onViewCreated, and calling again would register a second checked
                                // listener.
                                if (moduleId != 706) {
                                    initFilterButtons();
                                }
                                return;
                            }

                        }
                        // Reached when the body is null, the status is false, or the agent list is
                        // empty.
                        AppUtils.showBoldSnackbarShort(binding.titleText, getString(R.string.noDataError));
                    }

                    @Override
                    public void onFailure(Call<GetManagerAgentsPerformanceResponse> call, Throwable t) {
                        // A network failure only hides the progress indicator; no message is
                        // shown.
                        hideProgress();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.titleText, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adminId = AppUtils.getPrefString(requireContext(), "parentId");
        roleId = AppUtils.getPrefInt(requireContext(), "roleId");

        // Module 706 works on the manager's own summary, so the agent row is hidden and filtering
        // starts immediately.
        if (moduleId != 706) loadAgents(mcId);
        else {
            binding.firstRow.setVisibility(View.GONE);
            initFilterButtons();
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id to toggle the panel, open a date picker for either
        // date field, or submit.
        if (v.getId() == R.id.ivOpenClose) toggleFilterPanel();
        else if (v.getId() == R.id.edt_fromDate) showDatePicker(binding.fromDateInput);
        else if (v.getId() == R.id.edt_todate) showDatePicker(binding.noteInput);
        else if (v.getId() == R.id.btnUsrSalesSummary) {
            // The dates are sent exactly as the fields show them, which is the yyyy-MM-dd text
            // written by setDateText.
            if (validateInputs()) {
                String fromDate = binding.fromDateInput.getText().toString();
                String toDate = binding.noteInput.getText().toString();

                SubmitUsrSalesSummaryRequest request = new SubmitUsrSalesSummaryRequest();

                request.userId = selectedUserId;
                request.roleId = roleId;
                request.adminId = adminId;
                request.status = 1;
                request.fromDate = fromDate;
                request.toDate = toDate;

                loadSummary(request);
            } else {
                // A failed validation also hides any earlier results, so stale data is not shown
                // next to the error toast.
                binding.itemsRecycler.setVisibility(View.GONE);
                binding.noDataText.setVisibility(View.VISIBLE);
            }
        }
    }

    private boolean validateInputs() {
        // Position 0 is the "Select Agent" prompt only when there are several agents; with one
        // agent, position 0 is that agent, so it passes. Checks run in order (agent, from date, to
        // date), and only the first failure is reported.
        if (binding.sortSpinner.getSelectedItemPosition() == 0 && agentList.size() > 1) {
            AppUtils.showToastIfNotBlank(getActivity(), getString(R.string.please_select_agent));
            return false;
        } else if (binding.fromDateInput.getText().toString().isEmpty()) {
            AppUtils.showToastIfNotBlank(getActivity(), getString(R.string.please_select_fromDate));
            return false;
        } else if (binding.noteInput.getText().toString().isEmpty()) {
            AppUtils.showToastIfNotBlank(getActivity(), getString(R.string.please_select_toDate));
            return false;
        }
        return true;
    }

    private void toggleFilterPanel() {
        // The icon's rotation tracks the panel state: 90 degrees when collapsed and 270 when
        // expanded.
        if (binding.thirdRow.getVisibility() == View.VISIBLE) {
            binding.thirdRow.setVisibility(View.GONE);
            binding.iconImage.setRotation(90.0f);
        } else {
            binding.thirdRow.setVisibility(View.VISIBLE);
            binding.iconImage.setRotation(270.0f);
        }
    }

    private void initFilterButtons() {
        // The listener is added only at the end of this method, so this initial check does not
        // reach onFilterChanged, and the first today-range request is sent directly below.
        binding.toggleGroup.check(R.id.buttonFTD);
        if (binding.toggleGroup.getCheckedButtonId() == R.id.buttonFTD) {
            filterType = 1;
            binding.rootLayout.setVisibility(View.GONE);
            binding.cancelButton.setVisibility(View.GONE);

            SubmitUsrSalesSummaryRequest request = new SubmitUsrSalesSummaryRequest();

            // Module 706 always queries the manager's own id; otherwise it uses the current agent
            // choice, which may still be null if none has been picked.
            if (moduleId == 706) request.userId = mcId;
            else request.userId = selectedUserId;

            request.roleId = roleId;
            request.adminId = adminId;
            request.status = 1;
            request.fromDate = AppUtils.getTodayDate();
            request.toDate = AppUtils.getTodayDate();

            loadSummary(request);
        }

        binding.toggleGroup.addOnButtonCheckedListener((group, checkedId, isChecked) -> onFilterChanged(group, checkedId, isChecked));
    }

    private void onFilterChanged(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        MaterialButton button = group.findViewById(checkedId);
        String text = (String) button.getText();
        // The toggle group also reports buttons being unchecked, and those events are ignored.
        if (isChecked) {
            if (checkedId == R.id.buttonFTD) {
                filterType = 1;
                binding.rootLayout.setVisibility(View.GONE);
                binding.cancelButton.setVisibility(View.GONE);

                if (moduleId == 706) binding.firstRow.setVisibility(View.GONE);

            } else if (checkedId == R.id.buttonMTD) {
                filterType = 2;
                binding.rootLayout.setVisibility(View.GONE);
                binding.cancelButton.setVisibility(View.GONE);

                if (moduleId == 706) binding.firstRow.setVisibility(View.GONE);
            } else if (checkedId == R.id.buttonCustom) {
                filterType = 3;
                binding.rootLayout.setVisibility(View.VISIBLE);
                binding.cancelButton.setVisibility(View.VISIBLE);

                // In module 706 the agent list is only needed for the custom range, so it is
                // fetched and shown at this point.
                if (moduleId == 706) {
                    loadAgents(mcId);
                    binding.firstRow.setVisibility(View.VISIBLE);
                }

                // The old results are detached from the recycler until a custom range is
                // submitted.
                binding.itemsRecycler.setAdapter(null);

            }


            SubmitUsrSalesSummaryRequest request = new SubmitUsrSalesSummaryRequest();

            if (moduleId == 706) request.userId = mcId;
            else request.userId = selectedUserId;

            request.roleId = roleId;
            request.adminId = adminId;
            request.status = 1;

            // For the custom filter (3) neither date is set here, so the request sent below
            // carries no dates.
            if (filterType == 1) {
                request.fromDate = AppUtils.getTodayDate();
                request.toDate = AppUtils.getTodayDate();
            } else if (filterType == 2) {
                request.fromDate = AppUtils.getFirstDayOfMonth();
                request.toDate = AppUtils.getTodayDate();
            }

            loadSummary(request);
        }
    }

    private void showDatePicker(EditText editText) {
        // The picker opens on the current date.
        final Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        DatePickerDialog dpd = new DatePickerDialog(getActivity(),
                (view, year, monthOfYear, dayOfMonth) -> setDateText(sdf, editText, view, year, monthOfYear, dayOfMonth), c.get(Calendar.YEAR),
                c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dpd.show();

    }

    /**
     * monthOfYear is 0-based, matching Calendar.set, so it is passed through without adjustment.
     * The text is then formatted with the caller's yyyy-MM-dd pattern.
     */
    private static void setDateText(SimpleDateFormat sdf, EditText editText, android.widget.DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, monthOfYear, dayOfMonth);
        editText.setText(sdf.format(calendar.getTime()));
        // Clears any earlier error marker on the field once a date is chosen.
        editText.setError(null);
    }

    /**
     * Sends the summary request, then either shows the returned rows or the no-data text, or
     * surfaces a server message.
     */
    private void loadSummary(SubmitUsrSalesSummaryRequest request) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getUsersSalesSummaryByDateRange(request).enqueue(new Callback<UserSalesSummaryResponse>() {
                    @Override
                    public void onResponse(Call<UserSalesSummaryResponse> call, Response<UserSalesSummaryResponse> apiResponse) {
                        hideProgress();
                        if (getView() == null) return;
                        summaryList.clear();
                        UserSalesSummaryResponse userSalesSummaryResponse = apiResponse.body();
                        // For 401, 403 and 500 the error body is parsed as JSON and its "message"
                        // field is shown. Any parse or read failure is only printed, and the
                        // method then continues with the null body.
                        if (apiResponse.code() == 401 || apiResponse.code() == 403 || apiResponse.code() == 500) {
                            try {
                                if (apiResponse.errorBody() != null) {
                                    String s = apiResponse.errorBody().string();
                                    JSONObject jsonObject = new JSONObject(s);
                                    String errorMessage = jsonObject.getString("message");
                                    AppUtils.showBoldSnackbarShort(binding.titleText, errorMessage);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Rows are shown only when the body is present and its status is true; an
                        // empty list switches to the no-data text.
                        if (userSalesSummaryResponse != null && userSalesSummaryResponse.getStatus()) {
                            summaryList.addAll(userSalesSummaryResponse.getData());

                            if (!summaryList.isEmpty()) {
                                binding.itemsRecycler.setVisibility(View.VISIBLE);
                                binding.noDataText.setVisibility(View.GONE);
                                // A new adapter is created on every successful response, wrapping
                                // the shared summaryList.
                                agentAdapter = new UsersSalesSummaryAdapter(getActivity(), summaryList);
                                binding.itemsRecycler.setAdapter(agentAdapter);


                            } else {
                                binding.itemsRecycler.setVisibility(View.GONE);
                                binding.noDataText.setVisibility(View.VISIBLE);
                            }

                        } else {
                            // A false status shows the server's message, while a null body (for
                            // example after an error code) shows nothing further.
                            if (userSalesSummaryResponse != null) {
                                AppUtils.showBoldSnackbarShort(binding.titleText, userSalesSummaryResponse.getMessage());
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<UserSalesSummaryResponse> call, Throwable t) {
                        hideProgress();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.titleText, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Reacts only to the agent spinner; other spinners and position 0 leave selectedUserId
        // unchanged.
        if (parent.getId() == R.id.spinnerManagerAgents) {
            if (position > 0) {
                // Positions are offset by the prompt and "All" entries when there are several agents
                if (agentList.size() > 1) {
                    // "All" maps to the manager's id and leaves roleId as it is.
                    if (position == 1) {
                        selectedUserId = mcId;
                        return;
                    }
                    // An individual agent resets roleId to 0, and it is only re-read from
                    // preferences in onViewCreated. The index is shifted by two: with 3 agents,
                    // position 3 maps to agentList index 1.
                    roleId = 0;
                    selectedUserId = agentList.get(position - 2).getId();
                } else {
                    selectedUserId = agentList.get(position - 1).getId();
                }
            }
        }
    }

    /**
     * Intentionally empty; the previous selection stays in effect.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
