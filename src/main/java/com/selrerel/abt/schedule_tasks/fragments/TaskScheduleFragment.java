/*
 * Shows an agent's scheduled tasks grouped by date and lets the agent change a task's status or
 * open a report screen for it. onCreateView reads the agent and parent ids through
 * AppUtils.getHtcmcString, creates the API service and calls loadTasksForType. That method maps
 * the taskType argument to a numeric status and fetches the groups into dateGroups, which
 * populateTaskList hands to a TasksByDateAdapter. Row actions return through onStatusAction and
 * onDateRangeSelected, which send updates only after NetworkUtils.checkConnection reports a
 * connection. onResume fills latitude, longitude and address from the last known network location,
 * and those values go into later status updates.
 */
package com.selrerel.abt.schedule_tasks.fragments;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;
import app.databinding.FabEditBinding;
import app.geo.TimeUtils;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.selrerel.abt.beans.AgentScheduleTasksModel;
import com.selrerel.abt.beans.AgentScheduleUpdateRequestTasksModel;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.template_13.model.EndTaskCreateReportBaseResponse;
import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel;
import com.selrerel.abt.schedule_tasks.model.AgentScheduleTasksByDateBaseResponse;
import com.selrerel.abt.schedule_tasks.model.AgentScheduleTasksByDateDataModel;
import com.selrerel.abt.schedule_tasks.model.SubmitCompletedTasksByStatusModel;
import com.selrerel.abt.schedule_tasks.model.SubmitUpdateTaskInfo;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import reportlist.FilterableListAdapter;
import reportlist.TaskScheduleAdapter;
import reportlist.TasksByDateAdapter;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import jl.AppLogger;

/**
 * Serves as the callback target for the adapters' status actions and date-range picks, and as the
 * click listener for several views; onClick tells the views apart by id.
 */
public class TaskScheduleFragment extends BaseFragment implements View.OnClickListener, TaskScheduleAdapter.OnTaskStatusActionListener, TaskScheduleAdapter.OnDateRangeSelectedListener {

    /**
     * Built in onViewCreated and opened from cancelButton, so openDatePicker must not run before
     * onViewCreated has finished.
     */
    private MaterialDatePicker datePicker;
    public static String TAG = TaskScheduleFragment.class.getSimpleName();
    private NavController navController;
    private LinearLayoutManager layoutManager;
    /**
     * taskType comes from the arguments and selects which status list is loaded; moduleId 423
     * sends the add button to the create-request screen instead of the client screen.
     */
    private int taskType, moduleId;
    /**
     * remark stays empty and is sent with every UpdateTaskStatusModel; address is set only in
     * onResume when a location is found; appVersion is assigned in onClick.
     */
    private String agentId, parentId, remark = "", address, appVersion;
    /**
     * Both stay 0.0 until onResume finds a last known location, and they are reused by every
     * status update after that.
     */
    private double latitude, longitude;
    /**
     * tasks and allTasks are created in onCreateView; tasks is cleared at the start of each list
     * response, and allTasks is refilled by the ageing menu item; pendingList is set through the
     * adapter callback.
     */
    private List<AgentScheduleTasksModel> tasks, pendingList, allTasks;
    /**
     * Holds the groups from the most recent list response; the date and ageing menu items rebuild
     * the screen from it without a new request.
     */
    private List<AgentScheduleTasksByDateDataModel> dateGroups;
    /**
     * Set either by the adapter callback or by the ageing view; the toolbar search filters through
     * whichever adapter was stored last.
     */
    private TaskScheduleAdapter pendingAdapter;
    /**
     * Replaced on every list load; submitTaskUpdate calls notifyDataSetChanged on it so rows show
     * the status set on the model.
     */
    private TasksByDateAdapter taskAdapter;
    private FilterableListAdapter filterAdapter;
    private FabEditBinding binding;
    private ApiService apiService;
    /**
     * Set only for taskType 3 (23) and 4 (21); for other tabs it stays 0, and it selects which
     * TaskScheduleAdapter constructor the ageing view uses.
     */
    private int currentStatus;

    /**
     * US symbols force a dot as the decimal separator whatever the device locale, so
     * Double.valueOf can parse the text back; a comma form such as "12,5" would throw
     * NumberFormatException.
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("#.#######", DecimalFormatSymbols.getInstance(Locale.US));


    /**
     * Shows the picker on the activity's fragment manager; the view argument is there only so this
     * method fits as a click listener reference.
     */
    private void openDatePicker(View v) {
        datePicker.show(requireActivity().getSupportFragmentManager(), "MATERIAL_DATE_PICKER");

    }

    /**
     * Only the picker's header text, which shows the chosen date, is logged; no list or request is
     * changed by the choice.
     */
    private void onDateSelected(Object selection) {
        // Respond to positive button click.
        AppLogger.log("Selected Date is %s", datePicker.getHeaderText());

    }

    /**
     * Closes the success dialog before leaving for the dashboard; this is the only way the success
     * dialog is closed, because it is not cancelable.
     */
    private void onSuccessDismissed(Dialog dialog, View v) {
        dialog.dismiss();
        navController.navigate(in.newtel.abt.onthego.R.id.action_taskScheduleFragment_to_dashboardFragment);
    }

    /**
     * An empty reason keeps the dialog open and shows a snackbar. Otherwise status 1 or 2 is
     * forwarded with the typed text, and updateRejectedStatus maps 1 to 21 and 2 to 22.
     */
    private void onRejectSubmit(EditText ed, Integer status, AgentScheduleTasksModel taskData, Dialog dialog, View v) {
        if (ed.getText().toString().isEmpty()) {
            AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, "Please Enter the Reason");
        } else {
            // status is unboxed for this comparison, so a null status would throw; onStatusAction
            // always passes 1 or 2.
            if (status == 1) {
                Integer rej = 1;
                updateRejectedStatus(taskData, rej, ed.getText().toString());

            } else if (status == 2) {
                Integer rej = 2;
                updateRejectedStatus(taskData, rej, ed.getText().toString());

            }
            // The dialog closes as soon as the request is started, not when it finishes; the
            // result is reported later by a snackbar from submitTaskUpdate.
            dialog.dismiss();

        }
    }

    /**
     * Passed to TasksByDateAdapter as its callback; it stores the list and adapter that the
     * adapter reports, so the search box can filter that adapter.
     */
    private void setPendingData(List list, TaskScheduleAdapter adapter) {
        pendingList = list;
        pendingAdapter = adapter;
    }

    /**
     * Installs the adapter and a scroll listener that hides the floating button while the list
     * scrolls down and shows it again on an upward scroll.
     */
    private void setupRecyclerView(TasksByDateAdapter adapter) {
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy means the content moves up as the user scrolls down; the
                // visibility checks keep hide and show from running again while the button is
                // already in that state.
                if (dy > 0 && binding.floatingActionButton.getVisibility() == View.VISIBLE) {
                    binding.floatingActionButton.hide();
                } else if (dy < 0 && binding.floatingActionButton.getVisibility() != View.VISIBLE) {
                    binding.floatingActionButton.show();

                }
            }
        });
    }

    /**
     * Builds a full-screen dialog from the uploadsucces layout with a transparent background,
     * shows the given message and closes only through its OK view, which also navigates to the
     * dashboard.
     */
    private void showSuccessDialog(String message) {
        final Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(in.newtel.abt.onthego.R.layout.uploadsucces);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        // Coming after setCanceledOnTouchOutside(true), this leaves neither back nor an outside
        // touch able to close the dialog, since Dialog cancels on an outside touch only while it
        // is cancelable.
        dialog.setCancelable(false);
        // The animation is set on the window attributes before they are copied, so the copied
        // params keep it when they are applied.
        dialog.getWindow().getAttributes().windowAnimations = in.newtel.abt.onthego.R.style.dialog_animation;
        // Copies the current window attributes and widens them to fill the screen; they take
        // effect when setAttributes is called before show.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView message_view = dialog.findViewById(in.newtel.abt.onthego.R.id.tv_mSuccess);
        message_view.setText(message);
        dialog.findViewById(in.newtel.abt.onthego.R.id.tv_mSuccessOkay).setOnClickListener(v -> onSuccessDismissed(dialog, v));
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * Uses the same full-screen, non-cancelable dialog setup with the reason layout;
     * onStatusAction opens it for both action 1 and action 2, passing that code on as status.
     */
    private void showRejectReasonDialog(AgentScheduleTasksModel taskData, Integer status) {
        final Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(in.newtel.abt.onthego.R.layout.dialog_reject_reason);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = in.newtel.abt.onthego.R.style.dialog_animation;

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        EditText ed = dialog.findViewById(in.newtel.abt.onthego.R.id.edRejectionReason);
        // The lambda captures taskData and status, so the submit button always acts on the task
        // that opened this dialog.
        dialog.findViewById(in.newtel.abt.onthego.R.id.btnSubmit).setOnClickListener(v -> {
            onRejectSubmit(ed, status, taskData, dialog, v);
        });
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * Builds a fresh TasksByDateAdapter over the given groups, configures it with the status when
     * a rule below matches, installs it and scrolls to today's group.
     */
    private void populateTaskList(List<AgentScheduleTasksByDateDataModel> taskGroupData, int status) {
        taskAdapter = new TasksByDateAdapter(getContext(), this, taskGroupData, this::setPendingData);
        // parentId must not be null here; it is read once in onCreateView.
        if (parentId.equals("genus")) {
            taskAdapter.configure(status, this);
        }
        // Either condition alone enables configure; this one covers the New (23) and Accepted (21)
        // lists for every parentId.
        if (status == 23 || status == 21) {
            taskAdapter.configure(status, this);
        }
        setupRecyclerView(taskAdapter);
        // Scrolls so the group for today sits at the top. This needs layoutManager, which is set
        // up in onCreateView.
        layoutManager.scrollToPositionWithOffset(AppUtils.findTodayTaskIndex(taskGroupData), 0);

    }

    /**
     * statusRep is the action code from onStatusAction: after a successful update, action 4 opens
     * the next screen with the task as a parcel, and any other code shows the success dialog. For
     * example, action 3 sends status 9 and then shows the dialog.
     */
    private void updateTaskStatus(Integer status, String agentId, Integer taskId, String storeId, Integer statusRep, AgentScheduleTasksModel taskData) {
        // Progress is shown before the connection check; every branch below, including
        // disconnection and failure, calls hideProgress.
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // Formatting with "#.#######" cuts the coordinate to at most seven decimals before
                // it is parsed back. For example, 12.345678912 becomes 12.3456789. If no fix
                // arrived in onResume, both values stay 0.0.
                String Lat = decimalFormat.format(latitude);
                String Lng = decimalFormat.format(longitude);
                // The same value 0 fills two separate positions of the model constructor.
                Integer offlineUpdate = 0;
                // Longitude is passed before latitude, in the same order endTaskAndNavigate uses;
                // the model constructor's parameter order decides what each one means.
                UpdateTaskStatusModel model = new UpdateTaskStatusModel(taskId, agentId, storeId, status, address, Double.valueOf(Lng), Double.valueOf(Lat), offlineUpdate, appVersion, remark, offlineUpdate);

                apiService.updateTaskStatus(model).enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<DataIntegerBaseResponse> call, @NotNull Throwable t) {
                        // A transport failure only hides the progress indicator; no message is
                        // shown.
                        hideProgress();
                    }

                    @Override
                    public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response) {
                        hideProgress();
                        AppLogger.log("onResponse: %s", response);
                        DataIntegerBaseResponse res = response.body();
                        // A null body or a false status flag both fall to the generic noDataError
                        // snackbar.
                        if (res != null && res.getStatus()) {
                            if (statusRep == 4) {
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("taskScheduleData", taskData);
                                navController.navigate(in.newtel.abt.onthego.R.id.action_taskScheduleFragment_to_dalnoLiaGenusFragment, bundle);
                            } else {
                                showSuccessDialog("Agent Task Status Updated Successfully");
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, getString(in.newtel.abt.onthego.R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, getString(in.newtel.abt.onthego.R.string.noNetworkMessage));
                hideProgress();
            }
        });

    }

    /**
     * Maps the dialog code 1 to 21 and 2 to 22 and writes that status and the remark onto both the
     * request and the shown task model; any other code leaves the status unset on both.
     */
    private void updateRejectedStatus(AgentScheduleTasksModel model, int status, String userRemark) {
        AgentScheduleUpdateRequestTasksModel scheduleModel = new AgentScheduleUpdateRequestTasksModel();
        if (status == 1) {
            int newStatus = 21;
            scheduleModel.setStatus(newStatus);
            // Changing the shown model lets the row reflect the new status once submitTaskUpdate
            // calls notifyDataSetChanged.
            model.setStatus(newStatus);
        } else if (status == 2) {
            int newStatus = 22;
            scheduleModel.setStatus(newStatus);
            model.setStatus(newStatus);
        }

        scheduleModel.setRemark(userRemark);
        model.setRemark(userRemark);
        scheduleModel.setAgentId(model.getAgentId());
        scheduleModel.setAddress(address);
        scheduleModel.setClientId(model.getClientId());
        // Unlike the other update paths, the raw doubles are sent here without the seven-decimal
        // format.
        scheduleModel.setLatitude(latitude);
        scheduleModel.setLongitude(longitude);
        scheduleModel.setStartTime(model.getStartTime());
        scheduleModel.setEndTime(model.getEndTime());
        scheduleModel.setTaskId(model.getTaskId());
        // The remaining fields are copied from the task so the request names the same agent,
        // client, times and task id.
        submitTaskUpdate(scheduleModel);
    }

    /**
     * Sends the accept or reject request; on 401 or 500 it shows the message field from the JSON
     * error body, then reports success or the generic error from the parsed body.
     */
    private void submitTaskUpdate(AgentScheduleUpdateRequestTasksModel scheduleModel) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.updateScheduleTaskStatus(scheduleModel).enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<DataIntegerBaseResponse> call, Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response) {
                        hideProgress();
                        DataIntegerBaseResponse res = response.body();
                        int code = response.code();
                        // Any failure while reading or parsing the error body, such as text that
                        // is not JSON or has no message field, is printed and otherwise ignored.
                        if (code == 401 || code == 500) {
                            try {
                                if (response.errorBody() != null) {
                                    String strRes = response.errorBody().string();
                                    JSONObject jsonObject = new JSONObject(strRes);
                                    AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, jsonObject.getString("message"));

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // When the body is null after an error code, this else branch also runs,
                        // so a noDataError snackbar follows the server's message.
                        if (res != null && res.getStatus()) {
                            // The adapter is told that its data changed so rows redraw from the
                            // models edited in updateRejectedStatus.
                            taskAdapter.notifyDataSetChanged();
                            AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, "Agent Task Status Updated Successfully");
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, getString(in.newtel.abt.onthego.R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, getString(in.newtel.abt.onthego.R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }


    /**
     * action here is the task's staticReportId, chosen in onStatusAction, and it picks the report
     * screen after a successful update: 0 the dynamic form, 1 the meeting-point report, 2 the
     * retailer store screen, 4 the sales visit report, 5 the marketing form report, 7 the same
     * screen action 4 reaches in updateTaskStatus.
     */
    private void endTaskAndNavigate(Integer status, String agentId, Integer taskId, String storeId, int action, AgentScheduleTasksModel taskData) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                String Lat = decimalFormat.format(latitude);
                String Lng = decimalFormat.format(longitude);
                Integer offlineUpdate = 0;
                UpdateTaskStatusModel model = new UpdateTaskStatusModel(taskId, agentId, storeId, status, address, Double.valueOf(Lng), Double.valueOf(Lat), offlineUpdate, appVersion, remark, offlineUpdate);
                // This updateScheduleTaskStatus call takes an UpdateTaskStatusModel and yields
                // EndTaskCreateReportBaseResponse, so it is a separate overload from the one
                // submitTaskUpdate uses.
                apiService.updateScheduleTaskStatus(model).enqueue(new ApiCallback<EndTaskCreateReportBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<EndTaskCreateReportBaseResponse> call, Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(ApiCall<EndTaskCreateReportBaseResponse> call, ApiResponse<EndTaskCreateReportBaseResponse> response) {
                        hideProgress();
                        EndTaskCreateReportBaseResponse res = response.body();
                        int code = response.code();
                        // Handled the same way as in submitTaskUpdate: the JSON message is shown
                        // when there is an error body, and parse failures are printed.
                        if (code == 401 || code == 500) {
                            try {
                                if (response.errorBody() != null) {
                                    String strRes = response.errorBody().string();
                                    JSONObject jsonObject = new JSONObject(strRes);
                                    AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, jsonObject.getString("message"));

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (res != null && res.getStatus()) {
                            res.getData();
                            // Values other than the six handled ones complete the update but open
                            // no screen and show no message.
                            if (action == 0) {
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("taskScheduleData", taskData);
                                navController.navigate(in.newtel.abt.onthego.R.id.action_taskScheduleFragment_to_taskScheduleDynamicFormFragment, bundle);
                            } else if (action == 1) {
                                Bundle bundle = new Bundle();
                                // These bundle keys are what the destination screens read to find
                                // the task and the store.
                                bundle.putInt("staticReportTaskId", taskData.getTaskId());
                                bundle.putString("storeId", taskData.getClientId());
                                AppLogger.log("onResponse: task id  "+taskData.getTaskId() + " store ID " +taskData.getClientId());
                                navController.navigate(in.newtel.abt.onthego.R.id.action_taskScheduleFragment_to_meetingPointReportFragment, bundle);
                            } else if (action == 2) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("staticReportTaskId", taskData.getTaskId());
                                bundle.putString("storeId", taskData.getClientId());
                                navController.navigate(in.newtel.abt.onthego.R.id.action_taskScheduleFragment_to_retailerStoreFragment, bundle);
                            } else if (action == 4) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("staticReportTaskId", taskData.getTaskId());
                                bundle.putString("storeId", taskData.getClientId());
                                bundle.putString("storeName", taskData.getClientName());
                                navController.navigate(in.newtel.abt.onthego.R.id.action_taskScheduleFragment_to_liebherrSalesVisitReportFragment, bundle);
                            } else if (action == 5) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("staticReportTaskId", taskData.getTaskId());
                                bundle.putString("storeId", taskData.getClientId());
                                bundle.putString("storeName", taskData.getClientName());
                                // Action 5 also passes the report id, the OTP check and next-visit
                                // flags and the complaint number; this path runs only when
                                // reportId is not 0.
                                bundle.putInt("reportId", taskData.getReportId());
                                bundle.putInt("isOTPCheckStatus", taskData.getOtpCheck());
                                bundle.putInt("isNextVisitStatus", taskData.getNextVisit());
                                bundle.putString("complaintNumber", taskData.getComplaintNumber());
                                navController.navigate(in.newtel.abt.onthego.R.id.action_taskScheduleFragment_to_marketingFormReportFragment, bundle);
                            } else if (action == 7) {
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("taskScheduleData", taskData);
                                navController.navigate(in.newtel.abt.onthego.R.id.action_taskScheduleFragment_to_dalnoLiaGenusFragment, bundle);
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, getString(in.newtel.abt.onthego.R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, getString(in.newtel.abt.onthego.R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Maps the tab to a status and starts the request before setting the title: 0 to 1, 1 to 0, 2
     * to 8, 3 to 23, 4 to 21 and 31 to 31. Tab 5 loads completed tasks over a date range instead,
     * and any other value loads nothing.
     */
    private void loadTasksForType() {
        // The numeric status sent for each tab (1, 0, 8, 23, 21, 31) must match the list in onOptionsItemSelected,
        // because "sort by date" rebuilds the list with that status.
        if (taskType == 0) { // Ongoing Tasks
            loadTasksByStatus(agentId, 1);
            // Hides the floating button only for one parentId value.
            if (parentId.equals("carlsberg")) {
                binding.floatingActionButton.setVisibility(View.GONE);
            }
            // The request is already running, but once the fragment has no activity the title
            // change is skipped.
            if (getActivity() == null) return;
            // For one parentId value the title uses a visit-named string; every other parent gets
            // the standard title.
            if (parentId.equals("ACMARBLE")) {
                TextView tvTitle = getActivity().findViewById(in.newtel.abt.onthego.R.id.fragment_title);
                tvTitle.setText(in.newtel.abt.onthego.R.string.ongoing_tasks_to_ongoing_visit_title);
            } else {
                TextView tvTitle = getActivity().findViewById(in.newtel.abt.onthego.R.id.fragment_title);
                tvTitle.setText(in.newtel.abt.onthego.R.string.ongoing_tasks_title);
            }
        } else if (taskType == 1) { // Upcoming Tasks
            loadTasksByStatus(agentId, 0);
            if (getActivity() == null) return;
            if (parentId.equals("ACMARBLE")) {
                TextView tvTitle = getActivity().findViewById(in.newtel.abt.onthego.R.id.fragment_title);
                tvTitle.setText(in.newtel.abt.onthego.R.string.upcoming_tasks__to_upcoming_visit_list_btn);
            } else if (parentId.equals("genus")) {
                TextView tvTitle = getActivity().findViewById(in.newtel.abt.onthego.R.id.fragment_title);
                tvTitle.setText(in.newtel.abt.onthego.R.string.upcoming_to_open_tasks_list_btn);
            } else {
                TextView tvTitle = getActivity().findViewById(in.newtel.abt.onthego.R.id.fragment_title);
                tvTitle.setText(in.newtel.abt.onthego.R.string.upcoming_tasks_list_btn);
            }
        } else if (taskType == 2) { //Expired Tasks
            loadTasksByStatus(agentId, 8);
            if (getActivity() == null) return;
            if (parentId.equals("ACMARBLE")) {
                TextView tvTitle = getActivity().findViewById(in.newtel.abt.onthego.R.id.fragment_title);
                tvTitle.setText(in.newtel.abt.onthego.R.string.expired_tasks_to_expired_visit_button);
            } else {
                TextView tvTitle = getActivity().findViewById(in.newtel.abt.onthego.R.id.fragment_title);
                tvTitle.setText(in.newtel.abt.onthego.R.string.expired_tasks_button);
            }
        } else if (taskType == 3) { // New Tasks
            // Only the New and Accepted tabs record currentStatus, which the ageing view reads.
            currentStatus = 23;
            loadTasksByStatus(agentId, 23);
            if (getActivity() == null) return;
            TextView tvTitle = getActivity().findViewById(in.newtel.abt.onthego.R.id.fragment_title);
            tvTitle.setText(in.newtel.abt.onthego.R.string.new_tasks_title);

        } else if (taskType == 4) { // Accepted Tasks
            currentStatus = 21;
            loadTasksByStatus(agentId, 21);
            if (getActivity() == null) return;
            TextView tvTitle = getActivity().findViewById(in.newtel.abt.onthego.R.id.fragment_title);
            tvTitle.setText(in.newtel.abt.onthego.R.string.accepted_tasks_title);
        } else if (taskType == 5) { // Completed tasks, filtered by date
            // Shows the date input row and sends its clicks to onClick, which handles them by view
            // id; the first query covers today only, and no title is set for this tab.
            binding.rowLayout1.setVisibility(View.VISIBLE);
            binding.inputField1.setOnClickListener(this);
            binding.submitButton.setOnClickListener(this);
            SubmitCompletedTasksByStatusModel model = new SubmitCompletedTasksByStatusModel();
            model.agentId = agentId;
            // Status 2 is sent together with a date range, unlike the status-only requests of the
            // other tabs.
            model.status = 2;
            model.startDate = AppUtils.getTodayDate();
            model.endDate = AppUtils.getTodayDate();
            loadCompletedTasks(model);
        } else if (taskType == 31) {  //Scheduled Visits
            loadTasksByStatus(agentId, 31);
            if (getActivity() == null) return;
            if (parentId.equals("ACMARBLE")) {
                TextView tvTitle = getActivity().findViewById(in.newtel.abt.onthego.R.id.fragment_title);
                tvTitle.setText(in.newtel.abt.onthego.R.string.scheduled_visits_to_follow_ups_dashboard_title);
            } else {
                TextView tvTitle = getActivity().findViewById(in.newtel.abt.onthego.R.id.fragment_title);
                tvTitle.setText(in.newtel.abt.onthego.R.string.scheduled_visits_dashboard_title);
            }

        }
    }

    /**
     * Fetches tasks for the given status and date range; unlike loadTasksByStatus, it builds the
     * adapter here without populateTaskList, so configure is never called for this list.
     */
    private void loadCompletedTasks(SubmitCompletedTasksByStatusModel model) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getAgentScheduleTasksByStatusAndDateRange(model).enqueue(new ApiCallback<AgentScheduleTasksByDateBaseResponse>() {
                    // Does the same as setPendingData; the this::updatePendingData reference below
                    // resolves to this method of the callback.
                    private void updatePendingData(List list, TaskScheduleAdapter taskScheduleAdapter) {
                        // Update the list and adapter properties in TaskScheduleFragment
                        pendingList = list;
                        pendingAdapter = taskScheduleAdapter;
                    }

                    @Override
                    public void onFailure(ApiCall<AgentScheduleTasksByDateBaseResponse> call, Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(ApiCall<AgentScheduleTasksByDateBaseResponse> call, ApiResponse<AgentScheduleTasksByDateBaseResponse> response) {
                        hideProgress();
                        // The lists are emptied before the body is checked, so an error or empty
                        // response leaves dateGroups empty for the menu items.
                        dateGroups.clear();
                        tasks.clear();
                        AgentScheduleTasksByDateBaseResponse data = response.body();
                        int code = response.code();
                        // This path reads the error body only for 401 and 500, while
                        // loadTasksByStatus also reads it for 403.
                        if (code == 401 || code == 500) {
                            try {
                                if (response.errorBody() != null) {
                                    String strRes = response.errorBody().string();
                                    JSONObject jsonObject = new JSONObject(strRes);
                                    AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, jsonObject.getString("message"));

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // A body with a false status shows the server's message; a null body shows
                        // only whatever the error-body step above displayed.
                        if (data != null && data.getStatus()) {
                            dateGroups.addAll(data.getData());
                            if (!dateGroups.isEmpty()) {
                                taskAdapter = new TasksByDateAdapter(getContext(), TaskScheduleFragment.this, dateGroups, this::updatePendingData);
                                setupRecyclerView(taskAdapter);
                                // Scrolls so the group for today sits at the top.
                                layoutManager.scrollToPositionWithOffset(AppUtils.findTodayTaskIndex(dateGroups), 0);
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, getString(in.newtel.abt.onthego.R.string.no_tasks_available_message));
                            }
                        } else if (data != null) {
                            AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, data.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, getString(in.newtel.abt.onthego.R.string.noNetworkMessage));
                hideProgress();
            }
        });

    }

    /**
     * Fetches the date groups for one status, refills dateGroups and hands them to
     * populateTaskList with that same status.
     */
    private void loadTasksByStatus(String id, Integer status) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getAgentScheduleTasksByStatus(id, status).enqueue(new ApiCallback<AgentScheduleTasksByDateBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<AgentScheduleTasksByDateBaseResponse> call, @NotNull Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(@NotNull ApiCall<AgentScheduleTasksByDateBaseResponse> call, @NotNull ApiResponse<AgentScheduleTasksByDateBaseResponse> response) {
                        hideProgress();
                        tasks.clear();
                        dateGroups.clear();
                        AgentScheduleTasksByDateBaseResponse data = response.body();
                        int code = response.code();
                        // 401, 403 and 500 responses show the message field from the JSON error
                        // body, when it can be read.
                        if (code == 401 || code == 403 || code == 500) {
                            try {
                                if (response.errorBody() != null) {
                                    String strRes = response.errorBody().string();
                                    JSONObject jsonObject = new JSONObject(strRes);
                                    AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, jsonObject.getString("message"));

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // An empty but successful list only shows the no-tasks snackbar and keeps
                        // the current adapter.
                        if (data != null && data.getStatus()) {
                            dateGroups.addAll(data.getData());
                            if (!dateGroups.isEmpty()) {
                                populateTaskList(dateGroups, status);

                            } else {
                                AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, getString(in.newtel.abt.onthego.R.string.no_tasks_available_message));
                            }
                        } else if (data != null) {
                            AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, data.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, getString(in.newtel.abt.onthego.R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment would not receive onCreateOptionsMenu or
        // onOptionsItemSelected.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Both the search and the filter items are forced visible for this screen.
        inflater.inflate(in.newtel.abt.onthego.R.menu.menu_search, menu);
        MenuItem mSearchItem = menu.findItem(in.newtel.abt.onthego.R.id.action_search);
        MenuItem reportFilterItem = menu.findItem(in.newtel.abt.onthego.R.id.action_filter);
        mSearchItem.setVisible(true);
        reportFilterItem.setVisible(true);
        // The cast needs the menu item's action view to be the androidx SearchView.
        SearchView searchView = (SearchView) mSearchItem.getActionView();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The search box filters only after the ageing view has filled allTasks.
                // The ageing view sets pendingAdapter to the adapter it shows.
                if (allTasks != null && !allTasks.isEmpty()) {

                    pendingAdapter.getFilter().filter(newText);
                }
                // Returning false lets the SearchView keep its default handling.
                return false;
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's own layout_ attributes are not applied
        // against a container.
        binding = DataBindingUtil.inflate(inflater, in.newtel.abt.onthego.R.layout.fragment_task_schedule, null, false);
        View view = binding.getRoot();
        // The service, agent id, lists and parentId must all be ready before loadTasksForType runs
        // below.
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        agentId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        tasks = new ArrayList<>();
        dateGroups = new ArrayList<>();
        allTasks = new ArrayList<>();
        parentId = AppUtils.getHtcmcString(getActivity(), "parentId");
        // Without arguments nothing is loaded and taskType stays 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            taskType = bundle.getInt("taskType");
            String titleName = bundle.getString("titleName");
            moduleId = bundle.getInt("moduleId");
            androidx.appcompat.app.ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
            // The host must be an AppCompatActivity with a support action bar, or these lines
            // throw.
            Objects.requireNonNull(actionBar).setTitle(titleName);
            loadTasksForType();
        }
        binding.floatingActionButton.setOnClickListener(this);
        binding.imageView.setOnClickListener(this);
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AppLogger.log("onTextChanged: %s", s);
                // Filtering runs only while tasks holds items.
                if (tasks != null && !tasks.isEmpty()) {
                    filterAdapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Fixed size lets RecyclerView skip remeasuring itself when the adapter content changes.
        binding.recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        // The layout manager is what populateTaskList and loadCompletedTasks scroll with.
        binding.recyclerView.setLayoutManager(layoutManager);
        return view;
    }

    /**
     * The date item rebuilds the grouped list from dateGroups with the tab's status, without a new
     * request; the ageing item flattens every group into one list sorted by days since each task
     * was added.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int menuId = item.getItemId();
        if (menuId == in.newtel.abt.onthego.R.id.action_date) {
            if (dateGroups != null) {
                // The old adapter is removed before a new one is built from the same groups.
                binding.recyclerView.setAdapter(null);
                if (taskType == 0) {
                    int status = 1;
                    populateTaskList(dateGroups, status);
                } else if (taskType == 1) {
                    int status = 0;
                    populateTaskList(dateGroups, status);
                } else if (taskType == 2) { //Expired Tasks
                    int status = 8;
                    populateTaskList(dateGroups, status);
                } else if (taskType == 3) { // New Tasks
                    int status = 23;
                    populateTaskList(dateGroups, status);

                } else if (taskType == 4) {
                    int status = 21;
                    populateTaskList(dateGroups, status);
                } else if (taskType == 31) {
                    int status = 31;
                    populateTaskList(dateGroups, status);

                }
            }
        } else if (menuId == in.newtel.abt.onthego.R.id.action_ageing) {
            // Ends as the last group's taskDateValue, or stays empty when there are no groups, and
            // is passed to the flat adapter.
            String formattedDate = "";
            allTasks.clear();
            if (dateGroups != null) {
                binding.recyclerView.setAdapter(null);
                for (AgentScheduleTasksByDateDataModel groupData : dateGroups) {
                    allTasks.addAll(groupData.getTasks());
                    formattedDate = groupData.taskDateValue;
                }
            }
            if (allTasks != null) {
                for (AgentScheduleTasksModel task : allTasks) {
                    // Each task's ageing is recomputed from its add time every time this item is
                    // chosen.
                    task.ageing = AppUtils.getDaysSince(task.getAddTime());
                }
                // Sorts oldest-added last: ageings 3, 7 and 1 end in the order 1, 3, 7.
                Collections.sort(allTasks, (o1, o2) -> compareAgeing(o1, o2));
                TaskScheduleAdapter adapter;
                // New and Accepted tabs get the constructor that also takes the status and the
                // action listener, so their rows keep their status buttons in the flat view.
                if (currentStatus == 23 || currentStatus == 21) {
                    adapter = new TaskScheduleAdapter(requireContext(), this, allTasks, formattedDate, currentStatus, 1, this);
                } else {
                    adapter = new TaskScheduleAdapter(requireContext(), this, allTasks, formattedDate, 1);
                }
                pendingAdapter = adapter;
                binding.recyclerView.setAdapter(adapter);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Orders by ageing ascending; for example 3 against 7 gives a negative result, so 3 comes
     * first.
     */
    private static int compareAgeing(AgentScheduleTasksModel a, AgentScheduleTasksModel b) {
        if (a.ageing != null && b.ageing != null) {
            return a.ageing.compareTo(b.ageing);
        }
        return 0; // Return 0 if ageing is null in either a or b
    }


    /**
     * Dispatches row actions: 1 and 2 open the reason dialog, 3 sends status 9, 4 sends status 1,
     * and 5 either ends the task into a report screen or sends status 5. For example, action 5
     * with reportId 12 and staticReportId 1 sends status 2 and opens the meeting-point report.
     */
    @Override
    public void onStatusAction(AgentScheduleTasksModel taskData, int action) {

        // A task id of 0 counts as missing in the checks for actions 3 and 5.
        int taskId = taskData.getTaskId();
        String storeId = taskData.getClientId();
        int reportId = taskData.getReportId();
        int staticReportId = taskData.getStaticReportId();
        if (action == 1) {
            Integer accept = 1;
            showRejectReasonDialog(taskData, accept);
        } else if (action == 2) {
            Integer reject = 2;
            showRejectReasonDialog(taskData, reject);
        } else if (action == 3) {
            // Actions 3 and 5 need both a task id and a store id before any request is sent.
            if (taskId == 0 || storeId == null) {
                AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, "No data for Client/Task details");
                return;
            }
            Integer status = 9;
            updateTaskStatus(status, agentId, taskId, storeId, action, taskData);
        } else if (action == 4) {
            // Action 4 skips the missing-id check that actions 3 and 5 perform.
            Integer onspot = 1;
            updateTaskStatus(onspot, agentId, taskId, storeId, action, taskData);
        } else if (action == 5) {
            if (taskId == 0 || storeId == null) {
                AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, "No data for Client/Task details");
                return;
            }
            // A nonzero reportId means a report is tied to the task, so the update goes through
            // endTaskAndNavigate and staticReportId chooses the screen.
            if (reportId != 0) {
                Integer action2 = 2;
                endTaskAndNavigate(action2, agentId, taskId, storeId, staticReportId, taskData);

            } else {
                Integer status = 5;
                updateTaskStatus(status, agentId, taskId, storeId, action, taskData);
            }

        }
    }

    @Override
    public void onClick(View v) {
        // Assigned on every click and read by updateTaskStatus and endTaskAndNavigate.
        appVersion = "1.0.6";
        int viewId = v.getId();
        if (viewId == in.newtel.abt.onthego.R.id.btnAddNewTask) {
            Bundle bundle = new Bundle();
            // Module 423 goes to the create-request screen; every other module opens the client
            // screen with EnquiryType 1.
            if (moduleId == 423) {
                bundle.putString("titleName", getString(in.newtel.abt.onthego.R.string.raise_request_title));
                Navigation.findNavController(v).navigate(in.newtel.abt.onthego.R.id.action_taskScheduleFragment_to_createRequestPortalFragment, bundle);
            } else {
                bundle.putInt("EnquiryType", 1);
                bundle.putString("titleName", getString(in.newtel.abt.onthego.R.string.view_client_title_temp13));
                Navigation.findNavController(v).navigate(in.newtel.abt.onthego.R.id.action_taskScheduleFragment_to_viewClientMainFragment, bundle);
            }

        } else if (viewId == in.newtel.abt.onthego.R.id.imageTextCancel) {
            binding.editText.setText("");
        } else if (viewId == in.newtel.abt.onthego.R.id.edFromDate) {
            // The picker writes the chosen date into inputField1, which the search branch reads.
            DateTimePickers.showDatePickerLast30Days(binding.inputField1, requireActivity());
        } else if (viewId == in.newtel.abt.onthego.R.id.btnSearch) {
            String fromDate = Objects.requireNonNull(binding.inputField1.getText()).toString().trim();
            binding.inputLayout.setErrorEnabled(false);
            // An empty from-date sets an error on the input layout and refocuses the field instead
            // of sending a request.
            if (fromDate.length() == 0) {
                binding.inputLayout.setError("Please enter From Date");
                binding.inputField1.requestFocus();
            } else {
                SubmitCompletedTasksByStatusModel model = new SubmitCompletedTasksByStatusModel();
                model.agentId = agentId;
                model.status = 2;
                // Queries status 2 from the chosen date through today.
                model.startDate = fromDate;
                model.endDate = AppUtils.getTodayDate();
                loadCompletedTasks(model);


            }
        }
    }

    /**
     * Sends the new start and end times for the task and, on a successful response, reloads the
     * current tab; a null task does nothing, and an unsuccessful response only hides progress.
     */
    @Override
    public void onDateRangeSelected(String startTime, String endTime, AgentScheduleTasksModel taskData) {
        if (taskData != null) {
            SubmitUpdateTaskInfo model = new SubmitUpdateTaskInfo();
            model.setStartTimeValue(startTime);
            model.setEndTimeValue(endTime);
            model.setTaskId(taskData.getTaskId());
            model.setAgentId(taskData.getAgentId());
            model.setAgentName(taskData.getAgentName());
            showProgress();
            NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
                @Override
                public void onConnected() {
                    apiService.updateTaskInfo(model).enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                        @Override
                        public void onFailure(@NotNull ApiCall<DataIntegerBaseResponse> call, @NotNull Throwable t) {
                            hideProgress();
                            AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, "Something went wrong. Please try again!!");
                        }

                        @Override
                        public void onResponse(@NotNull ApiCall<DataIntegerBaseResponse> call, @NotNull ApiResponse<DataIntegerBaseResponse> response) {
                            hideProgress();
                            if (response.isSuccessful()) {
                                AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, "Updated Successfully");
                                // Reloading re-fetches the whole tab so the new times appear in
                                // its grouped list.
                                loadTasksForType();
                            }
                        }
                    });
                }

                @Override
                public void onDisconnected() {
                    // A lost connection shows the generic retry message here rather than
                    // noNetworkMessage.
                    hideProgress();
                    AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, "Something went wrong. Please try again!!");
                }
            });

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads only the last known network-provider location; no new fix is requested, and a null
        // location keeps the previous values.
        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            try {
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();

                    // The address is looked up again each time a location is found, so it follows
                    // the latest fix.
                    address = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                }

            } catch (SecurityException e) {
                // A SecurityException from missing location permission is printed, leaving the
                // coordinates unchanged.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // navController comes from the activity's nav host and is needed by the success dialog and
        // every response that navigates.
        navController = Navigation.findNavController(requireActivity(), in.newtel.abt.onthego.R.id.my_nav_host_fragment);
        datePicker = MaterialDatePicker.Builder.datePicker()
                .setTitleText("SELECT A DATE")
                .build();
        Calendar calendar = Calendar.getInstance();
        binding.cancelButton.setOnClickListener(this::openDatePicker);
        // The positive button only logs the chosen date through onDateSelected.
        datePicker.addOnPositiveButtonClickListener(this::onDateSelected);
    }
}
