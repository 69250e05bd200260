/*
 * Shows an agent's day plans for a date range and lets the user edit and submit them. onCreateView
 * reads the fragment arguments, sets a default range and calls loadPlans. loadPlans fetches plans
 * from ApiService, flattens each plan's tasks into the shared tasks list that the adapter
 * displays, and stores a JSON copy of that list under "AgentDayList" as a baseline. The submit
 * button compares tasks with that baseline by index and sends only the entries that changed. After
 * a successful submit the range is reloaded, or the screen closes in approve mode. Picking a date
 * reloads the range.
 */
package com.selrerel.abt.retailer.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import app.adapter3.AgentDayPlanAdapter;
import app.api.ApiService;
import app.databinding.AgentDayPlansBinding;

import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.retailer.model.AgentDayPlanBaseResponse;
import com.selrerel.abt.retailer.model.AgentDayPlanManagers;
import com.selrerel.abt.retailer.model.AgentDayPlanPlanes;
import com.selrerel.abt.retailer.model.AgentDayPlanRequestModel;
import com.selrerel.abt.retailer.model.AgentDayPlanResponse;
import com.selrerel.abt.retailer.model.AgentDayPlanRoutes;
import com.selrerel.abt.retailer.model.AgentDayPlanSubmit;
import com.selrerel.abt.retailer.model.AgentDayPlanTasks;

import in.newtel.abt.onthego.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;
import timber.log.Timber;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.Gson;

/**
 * startDate and endDate hold yyyy-MM-dd strings; each date picker reads them and each load sends
 * them. fromApprovePlan, agentId, agentName, planDate and type come from the fragment arguments.
 */
public class AgentDayPlanFragment extends BaseFragment implements View.OnClickListener {

    public static final String TAG = AgentDayPlanFragment.class.getSimpleName();
    private AgentDayPlansBinding binding;
    private ApiService viewModel;
    /**
     * Null until onCreateView fills in today's date, which it does before any picker can open.
     */
    private String startDate = null;
    private String endDate;
    private Context context;
    private List<AgentDayPlanManagers> managers = new ArrayList<>();
    private List<AgentDayPlanRoutes> routes = new ArrayList<>();
    /**
     * The same list instance is given to the adapter in setupRecycler and compared on submit, so
     * loadPlans refills it in place instead of replacing it.
     */
    private List<AgentDayPlanTasks> tasks = new ArrayList<>();
    private List<AgentDayPlanPlanes> planes = new ArrayList<>();
    private AgentDayPlanAdapter adapter;
    private String planDate;
    private boolean fromApprovePlan = false;
    private String agentId,agentName;
    /**
     * A value of 2 makes every submitted entry carry status 1.
     */
    private int type;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept because setupRecycler and the date pickers use this context.
        this.context = context;
    }

    /**
     * Opens a DatePickerDialog preset to the current start or end date, picking the field by
     * whether dateType contains "start". Today's date is only the fallback if a part were missing.
     * For "end", the earliest selectable day is the start date.
     */
    public void showDatePicker(final TextView dateLabelView, final Context context, String dateType) {
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // Splits the stored yyyy-MM-dd string into year, month and day parts, with the month
        // counted from 1.
        String dateArry[] = (dateType.toLowerCase().contains("start") ? startDate : endDate).split("-");

        if (dateArry[0] != null) {
            year = Integer.parseInt(dateArry[0]);
        }

        if (dateArry[1] != null) {
            month = Integer.parseInt(dateArry[1]);
        }

        if (dateArry[2] != null) {
            day = Integer.parseInt(dateArry[2]);
        }

        // The stored month counts from 1 but DatePickerDialog counts from 0, so month is
        // decremented. For example "03" parses to 3 and is passed as 2, which the dialog shows as
        // the third month. The picked values are sent to onDatePicked.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, (view, year1, monthOfYear, dayOfMonth) -> onDatePicked(dateType, dateLabelView, view, year1, monthOfYear, dayOfMonth), year, --month, day);
        // Sets a minimum date so the end picker cannot go before the start date. If startDate does
        // not parse, the trace is printed and no minimum is set.
        if (dateType.toLowerCase().contains("end")) {
            try {
                SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                String mDate = startDate;
                Date stDate = dateformat.parse(mDate);
                long compareDate = stDate.getTime();
                datePickerDialog.getDatePicker().setMinDate(compareDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        datePickerDialog.show();
    }

    /**
     * Turns epoch milliseconds into yyyy-MM-dd in the device's default time zone. onClick uses it
     * for task plan dates.
     */
    private String formatDate(long date) {
        return new SimpleDateFormat("yyyy-MM-dd",
                Locale.ENGLISH).format(new Date(date));
    }


    /**
     * Sends the agent id and date range to getAgentDayPlan. On success it replaces managers,
     * routes and planes, rebuilds tasks and passes all three to the adapter. Failures, a false
     * status or a null body show a snackbar instead. Progress is shown before the connection
     * check, and each outcome hides it.
     */
    private void loadPlans(String startDate, String endDate) {
        AgentDayPlanRequestModel agentDayPlanRequestModel = new AgentDayPlanRequestModel();
        String agentID;
        // In approve mode the agent comes from the arguments, and no id is set if that argument
        // was absent. Otherwise the id stored under "mc_Id" is used.
        if (fromApprovePlan) {
        if (agentId!=null)
            agentDayPlanRequestModel.setAgentId(agentId);
        }else {
            agentID = AppUtils.getHtcmcString(requireContext(), "mc_Id");
            agentDayPlanRequestModel.setAgentId(agentID);
        }
        agentDayPlanRequestModel.setStartDate(startDate);
        agentDayPlanRequestModel.setEndDate(endDate);
        showProgress();
        NetworkUtils.checkConnection(requireActivity(), new NetworkUtils.NetworkCallback() {

            @Override
            public void onConnected() {

                viewModel.getAgentDayPlan(agentDayPlanRequestModel).enqueue(new Callback<AgentDayPlanBaseResponse>() {

                    @Override
                    public void onFailure(@NotNull Call<AgentDayPlanBaseResponse> call, @NotNull Throwable t) {
                        hideProgress();
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                    }

                    @Override
                    public void onResponse(Call<AgentDayPlanBaseResponse> call, Response<AgentDayPlanBaseResponse> resonse) {

                        hideProgress();
                        AgentDayPlanBaseResponse baseResponse = resonse.body();
                        // A null body with the status check skipped would throw, so body() is
                        // checked first. A body with a null data field leaves the screen unchanged
                        // and shows no message.
                        if (baseResponse != null && baseResponse.getStatus()) {

                            if (baseResponse.getData() != null) {
                                AgentDayPlanResponse agentDayPlanResponse = baseResponse.getData();
                                if (agentDayPlanResponse != null) {

                                    // These three fields now point at the response's own lists.
                                    // The adapter only sees them through updateData below.
                                    managers = agentDayPlanResponse.getManagers();
                                    routes = agentDayPlanResponse.getData();
                                    planes = agentDayPlanResponse.getPlanes();

                                    // Clears the list in place so the adapter's reference stays
                                    // valid.
                                    if (tasks != null) {
                                        tasks.clear();
                                    }

                                    // Flattens plans into one task per row. A plan with no task
                                    // list becomes one blank task that carries only the plan date.
                                    // The plan date string is parsed with Long.parseLong, and a
                                    // non-numeric value would throw here. A null task inside a
                                    // list becomes an empty task, so the row count matches the
                                    // server's entries.
                                    if (planes != null) {
                                        for (int i = 0; i < planes.size(); i++) {
                                            if (planes.get(i) != null) {
                                                List<AgentDayPlanTasks> plan = planes.get(i).getAgentPlanTasks();
                                                if (plan == null) {
                                                    AgentDayPlanTasks tasks1 = new AgentDayPlanTasks();
                                                    if (planes.get(i).getPlanDate() != null)
                                                        tasks1.setPlanDate(Long.parseLong(planes.get(i).getPlanDate()));
                                                    tasks.add(tasks1);
                                                } else {
                                                    for (int h = 0; h < plan.size(); h++) {
                                                        if (plan.get(h) == null) {
                                                            AgentDayPlanTasks task1 = new AgentDayPlanTasks();
                                                            tasks.add(task1);
                                                        } else {
                                                            AgentDayPlanTasks task = plan.get(h);
                                                            tasks.add(task);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }


                                    // The JSON copy is written from the freshly loaded tasks
                                    // before the adapter gets them. On submit, onClick reads it
                                    // back as the unchanged baseline. Without it, every task would
                                    // count as new or nothing would match in size.
                                    if (tasks != null) {
                                        AppUtils.putHtcmcString(getActivity(), "AgentDayList", new Gson().toJson(tasks));
                                    }
                                    adapter.updateData(tasks, managers, routes);

                                }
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

    /**
     * Receives the dialog's values, formats them as yyyy-MM-dd and stores the result in startDate
     * or endDate. It then keeps the range in order, updates the tapped label and reloads. The
     * month arrives counted from 0, so 1 is added. For example, month 2 and day 5 become "-03-05".
     */
    private void onDatePicked(String dateType, TextView dateLabelView, DatePicker datePicker, int year, int month, int date) {
        month = month + 1;
        String monthS = String.valueOf(month);
        String dateS = String.valueOf(date);
        String slectedDate;
        if (date < 10) {
            dateS = "0" + date;
        }
        if (month < 10) {
            monthS = "0" + month;
        }
        slectedDate = year + "-" + monthS + "-" + dateS;
        if (dateType.toLowerCase().contains("start")) {
            startDate = slectedDate;
        } else {
            endDate = slectedDate;
        }

        // If the start now falls after the end, both ends collapse to the picked date and both
        // labels are reset. For example, a start picked past the current end makes a one-day
        // range. Parse errors are ignored and leave the range as picked.
        if (startDate != null && endDate != null) {
            try {
                SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                Date d1 = f.parse(startDate);
                Date d2 = f.parse(endDate);
                if (d1.compareTo(d2) > 0) {
                    startDate = slectedDate;
                    endDate = slectedDate;
                    setDateLabel(binding.emptyText, slectedDate);
                    setDateLabel(binding.titleText, slectedDate);
                }

            } catch (Exception ignored) {

            }
        }

        setDateLabel(dateLabelView, slectedDate);


        // Every pick triggers a reload, even when the range did not change.
        loadPlans(startDate, endDate);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the returned root is attached by the framework. The
        // ApiService is built here, before loadPlans uses it below.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_agent_day_plans, null, false);
        View view = binding.getRoot();
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        if (getActivity() != null) {
            ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(R.string.agent_day_plans_title);
        }

        // Without arguments, the fragment loads the logged-in agent's plans for the default range.
        // With arguments, the action bar must exist, because requireNonNull throws if
        // getSupportActionBar returns null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String titleName = bundle.getString("titleName");
            type = bundle.getInt("type");
            ActionBar supportActionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
            Objects.requireNonNull(supportActionBar).setTitle(titleName);
            if (bundle.containsKey("PlanDate")) {
                planDate = bundle.getString("PlanDate");
            }
            if (bundle.containsKey("FromApprovePlan")) {
                fromApprovePlan = bundle.getBoolean("FromApprovePlan");
            }
            if (bundle.containsKey("agentid")) {
                agentId = bundle.getString("agentid");
            }
            if (bundle.containsKey("agentName")) {
                agentName = bundle.getString("agentName");
            }
        }
        // Must run before loadPlans, because the response callback calls adapter.updateData.
        setupRecycler();
        // subtitleText and titleText open the start picker, footerText and emptyText the end
        // picker, and button submits.
        binding.subtitleText.setOnClickListener(this);

        binding.titleText.setOnClickListener(this);

        binding.footerText.setOnClickListener(this);

        binding.emptyText.setOnClickListener(this);

        binding.button.setOnClickListener(this);

        Calendar calendar = Calendar.getInstance();

        calendar.getActualMaximum(Calendar.DATE);
        int year = calendar.get(Calendar.YEAR);
        int day = calendar.get(Calendar.DATE);
        int month = calendar.get(Calendar.MONTH);

        // Default start is today. The month is zero-padded but the day is not, so day 5 gives
        // "-5". The yyyy-MM-dd parsers in this class still read it, because SimpleDateFormat
        // ignores the letter count when parsing numbers.
        startDate = year + "-" + (month + 1 < 10 ? "0" + (month + 1) : (month + 1)) + "-" + day;

        // Default end is the last day of the current month, for example 30 in a 30-day month.
        int lastDate = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        endDate = year + "-" + (month + 1 < 10 ? "0" + (month + 1) : (month + 1)) + "-" + lastDate;
        // Approving one date pins the range to planDate and disables all four date labels, so the
        // range cannot be changed.
        if (fromApprovePlan && planDate != null) {
            startDate = planDate;
            endDate = startDate;
            binding.titleText.setEnabled(false);
            binding.subtitleText.setEnabled(false);
            binding.emptyText.setEnabled(false);
            binding.footerText.setEnabled(false);
        }

        setDateLabel(binding.titleText, startDate);

        setDateLabel(binding.emptyText, endDate);

        AgentDayPlanRequestModel agentDayPlanRequestModel = new AgentDayPlanRequestModel();
        agentDayPlanRequestModel.setAgentId(AppUtils.getHtcmcString(getActivity(), "mc_Id"));
        agentDayPlanRequestModel.setStartDate(startDate);
        agentDayPlanRequestModel.setEndDate(endDate);

        loadPlans(startDate, endDate);

        return view;
    }

    /**
     * The adapter receives the field lists as they are now. Later loads reach it only through
     * updateData.
     */
    private void setupRecycler() {


        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.planList.setLayoutManager(layoutManager);
        adapter = new AgentDayPlanAdapter(context, tasks, managers, routes);
        binding.planList.setAdapter(adapter);
    }

    /**
     * Rewrites a yyyy-MM-dd string as "dd-MMM, EEE". For example, day 5 of March shows as "05-Mar"
     * followed by the short weekday name. If parsing fails, the label keeps its old text and the
     * trace is printed.
     */
    private void setDateLabel(TextView dateLabelView, String slectedDate) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM, EEE", Locale.ENGLISH);
        Date myDate = null;
        try {
            myDate = sdf1.parse(slectedDate);
            if (myDate != null)
                dateLabelView.setText(sdf.format(myDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Each date has two tappable views, and both open the same picker. The picked value always
        // lands on titleText or emptyText.
        if (v == binding.subtitleText || v == binding.titleText) {
            showDatePicker(binding.titleText, context, "start");
        } else if (v == binding.footerText || v == binding.emptyText) {
            showDatePicker(binding.emptyText, context, "end");
        } else if (v == binding.button) {
            // Builds the submit list by comparing each current task with the stored baseline at
            // the same index. This relies on loadPlans having produced both in the same order.
            List<AgentDayPlanTasks> tasksOld = new ArrayList<>();
            String prevTasks = AppUtils.getHtcmcString(getActivity(), "AgentDayList");
            List<AgentDayPlanSubmit> tasksSubmitted = new ArrayList<>();

            // If no baseline is stored, tasksOld stays empty. Then only an empty tasks list passes
            // the size check, so nothing is sent.
            if (prevTasks != null) {
                tasksOld = new Gson().fromJson(prevTasks,
                        ( new com.google.gson.reflect.TypeToken<List<AgentDayPlanTasks>>() {
                }).getType());
            }
            // Only tasks that differ from the last loaded copy are submitted
            if (tasks != null && tasks.size() == tasksOld.size() ) {
                for (int i = 0; i < tasks.size(); i++) {

                    boolean shouldSend = false;

                    // Each of the four compared fields (plan type, manager id, route id and
                    // remark) counts as changed when one side is null and the other is not, or
                    // when both are set and differ.
                    Integer selectedType = tasks.get(i).getPlanType();
                    Integer oldType = tasksOld.get(i).getPlanType();
                    if (oldType != null) {
                        if (selectedType != null) {
                            if (!oldType.equals(selectedType)) {
                                shouldSend = true;
                                Timber.d("submit issue modified plantype at %s", i);
                            }
                        } else {
                            shouldSend = true;
                            Timber.d("submit issue modified plantype at %s", i);
                        }
                    } else {  // old null
                        if (selectedType != null) {
                            shouldSend = true;
                            Timber.d("submit issue modified plantype at %s", i);
                        }
                    }

                    String selectedManagerId = tasks.get(i).getManagerId();
                    String oldManagerID = tasksOld.get(i).getManagerId();
                    if (oldManagerID != null) {
                        if (selectedManagerId != null) {
                            // Manager ids are compared without regard to case, so "ab1" and "AB1"
                            // count as unchanged.
                            if (!oldManagerID.toLowerCase().equalsIgnoreCase(selectedManagerId.toLowerCase())) {
                                shouldSend = true;
                                Timber.d("submit issue modified manager at %s", i);
                            }
                        } else {
                            shouldSend = true;
                            Timber.d("submit issue modified manager at %s", i);
                        }
                    } else {  // old null
                        if (selectedManagerId != null) {
                            shouldSend = true;
                            Timber.d("submit issue modified manager at %s", i);
                        }
                    }

                    Integer selectedRouteId = tasks.get(i).getRouteId();
                    Integer oldRoutei = tasksOld.get(i).getRouteId();
                    if (oldRoutei != null) {
                        if (selectedRouteId != null) {
                            if (!oldRoutei.equals(selectedRouteId)) {
                                shouldSend = true;
                                Timber.d("submit issue modified route at %s", i);
                            }
                        } else {
                            shouldSend = true;
                            Timber.d("submit issue modified route at %s", i);
                        }
                    } else {  // old null
                        if (selectedRouteId != null) {
                            shouldSend = true;
                            Timber.d("submit issue modified route at %s", i);
                        }
                    }

                    String selectedRemark = tasks.get(i).getRemark();
                    String oldRemark = tasksOld.get(i).getRemark();
                    if (oldRemark != null) {
                        if (selectedRemark != null) {
                            // Remarks are compared without regard to case, the same way as manager
                            // ids.
                            if (!oldRemark.toLowerCase().equalsIgnoreCase(selectedRemark.toLowerCase())) {
                                shouldSend = true;
                                Timber.d("submit issue modified remark at %s", i);
                            }
                        } else {
                            shouldSend = true;
                            Timber.d("submit issue modified remark at %s", i);
                        }
                    } else {  // old null
                        if (selectedRemark != null) {
                            shouldSend = true;
                            Timber.d("submit issue modified remark at %s", i);
                        }
                    }

                    if (shouldSend) {
                        AgentDayPlanSubmit agentDayPlanSubmit = new AgentDayPlanSubmit();
                        // A task without an id is sent with id 0. An agent id missing on the task
                        // falls back to the stored "mc_Id".
                        agentDayPlanSubmit.setId(tasks.get(i).getId() == null ? 0 : tasks.get(i).getId());
                        agentDayPlanSubmit.setAgentId((tasks.get(i).getAgentId() == null) ? AppUtils.getHtcmcString(getActivity(), "mc_Id") : tasks.get(i).getAgentId());
                        agentDayPlanSubmit.setAgentName(tasks.get(i).getAgentName());
                        // getPlanDate is unboxed only when set. Blank tasks created for null entries
                        // during loading may carry no date.
                        agentDayPlanSubmit.setPlanDate(tasks.get(i).getPlanDate() == null ? null : formatDate(tasks.get(i).getPlanDate()));
                        agentDayPlanSubmit.setPlanType(tasks.get(i).getPlanType());
                        agentDayPlanSubmit.setPlanTypeName(tasks.get(i).getPlanTypeName());
                        // type 2 from the arguments forces status 1. Otherwise the task's own
                        // status is kept.
                        if (type == 2) {
                            Timber.d("onClick: status are same ");
                            agentDayPlanSubmit.setStatus(1);
                        } else {
                            agentDayPlanSubmit.setStatus(tasks.get(i).getStatus());
                        }
                        agentDayPlanSubmit.setRemark(tasks.get(i).getRemark());
                        agentDayPlanSubmit.setRouteId(tasks.get(i).getRouteId());
                        agentDayPlanSubmit.setRouteName(tasks.get(i).getRouteName());
                        agentDayPlanSubmit.setManagerId(tasks.get(i).getManagerId());
                        agentDayPlanSubmit.setManagerName(tasks.get(i).getManagerName());
                        Timber.d("onClick: status " + tasks.get(i).getStatus() + " " + tasks.get(i).getPlanTypeName()+" "+tasks.get(i).getPlanType());
                        // In approve mode these values override the ones above. Status is forced
                        // to 1, and the agent fields come from the arguments instead of the task.
                        if (fromApprovePlan ) {
                            agentDayPlanSubmit.setStatus(1);
                            agentDayPlanSubmit.setAgentId(agentId);
                            agentDayPlanSubmit.setAgentName(agentName);
                        }
                        tasksSubmitted.add(agentDayPlanSubmit);
                    }
                }
            }
            // An empty list shows a message instead of calling the API. Sizes that did not match
            // also end here.
            if (tasksSubmitted.size() > 0) {
                submitPlans(tasksSubmitted);
            } else {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Nothing to submit");
            }
        }
    }

    /**
     * Posts the changed entries to submitAgentDayPlan. Progress is shown before the connection
     * check, and the failure, response and offline paths each hide it.
     */
    private void submitPlans(List<AgentDayPlanSubmit> agentDayPlanSubmit) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.submitAgentDayPlan(agentDayPlanSubmit).enqueue(new Callback<DataIntegerBaseResponse>() {

                    @Override
                    public void onFailure(@NotNull Call<DataIntegerBaseResponse> call, @NotNull Throwable t) {
                        hideProgress();
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                    }

                    @Override
                    public void onResponse(@NotNull Call<DataIntegerBaseResponse> call, @NotNull Response<DataIntegerBaseResponse> response) {

                        hideProgress();
                        DataIntegerBaseResponse responseModel = response.body();

                        // For 400, 401 and 500, Retrofit leaves body() null, so the message is
                        // read from the JSON error body's "message" field. A missing field or bad
                        // JSON only prints a trace. Other codes skip this switch.
                        int status = response.code();
                        switch (status) {
                            case 400:
                            case 401:
                            case 500:
                                try {
                                    if (response.errorBody() != null) {
                                        String apiError =
                                                response.errorBody().string();
                                        JSONObject obj = new JSONObject(apiError);
                                        AppUtils.showBoldSnackbarShort(binding.rootLayout, obj.getString("message"));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                        // Only a body whose status is true counts as success. A body with a false
                        // status shows its own message, and a null body adds nothing beyond any
                        // error message shown above.
                        if (responseModel != null && responseModel.getStatus()) {
                            showSuccessDialog();
                            // Outside approve mode the screen stays, so the saved plans are
                            // reloaded as the new baseline; in approve mode it closes.
                            if (!fromApprovePlan) {
                                loadPlans(startDate, endDate);
                            }
                        } else if (responseModel != null) {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, responseModel.getMessage());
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
     * Shows a full-screen success dialog with a transparent background and a close animation, and
     * sets the success text. Its okay button leads to dismissSuccessDialog.
     */
    private void showSuccessDialog() {
        final Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.uploadsucces);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        // setCancelable(false) comes after setCanceledOnTouchOutside(true), so neither back nor an
        // outside touch closes the dialog; the okay button is the way out.
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // Copies the window's current attributes and widens them to fill the screen. They are
        // applied just before show.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();

        wmlp.copyFrom(window.getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView mSuccessOkay = dialog.findViewById(R.id.tv_mSuccessOkay);
        TextView mSuccess = dialog.findViewById(R.id.tv_mSuccess);

        mSuccess.setText(R.string.submit_success_msg);

        mSuccessOkay.setOnClickListener(view -> dismissSuccessDialog(dialog, view));

        window.setAttributes(wmlp);
        dialog.show();
    }

    /**
     * In approve mode, closing the dialog also leaves this screen through the activity's back
     * handling. The null check keeps requireActivity from throwing when the fragment is detached.
     */
    private void dismissSuccessDialog(Dialog dialog, View view) {
        dialog.dismiss();
        if (fromApprovePlan && getActivity() != null) {
            requireActivity().onBackPressed();
        }
    }
}
