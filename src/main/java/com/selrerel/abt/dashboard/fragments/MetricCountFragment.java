/*
 * Dashboard screen that shows up to five count tiles, each of which opens a detail screen. When
 * the view is created it reads the stored mc_Id and roleId: role 2 loads notifications grouped by
 * type and turns four tiles into Attendance, Leave, Task and Expense counts, while any other role
 * loads miss-punch, lead, follow-up and visit counts. Both loads show progress, check connectivity
 * through NetworkUtils, then enqueue an ApiService call whose callbacks hide progress and either
 * fill the binding or show a snackbar. Default tile listeners are set in onViewCreated, and a
 * successful load replaces them per tile.
 */
package com.selrerel.abt.dashboard.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.api.ApiService;
import app.databinding.SummaryRowsBinding;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.dashboard.model.MetricCountData;
import com.selrerel.abt.dashboard.model.MetricCountResponse;
import com.selrerel.abt.dashboard.model.NotificationsGroupByTypeBaseResponse;
import com.selrerel.abt.fragments.BaseFragment;

import in.newtel.abt.onthego.R;

import org.jetbrains.annotations.NotNull;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import jl.AppLogger;

public class MetricCountFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Read in onCreateView and used by loadMetricCounts; loadNotificationCounts receives it as a
     * parameter instead.
     */
    private String mcId = null;

    /**
     * Set in onCreateView; every network callback writes tiles and snackbars through it.
     */
    private SummaryRowsBinding binding;
    /**
     * Despite its name, this holds the ApiService client built by ApiClientFactory, and every
     * count request is sent through it.
     */
    private ApiService viewModel;

    /**
     * Assigned in onViewCreated and used by every navigation in this class, so it is null until
     * the view exists.
     */
    private NavController navController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToParent false, because the fragment framework
        // attaches the returned view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_metric_count, null, false);
        View rootView = binding.getRoot();

        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);

        mcId = AppUtils.getHtcmcString(requireActivity(), "mc_Id");
        int roleId = AppUtils.getHtcmcInt(requireContext(), "roleId");

        // The role picks the data source. For example, roleId 2 calls loadNotificationCounts with
        // page 0 and limit 0, which are passed to the request unchanged; any other value runs
        // loadMetricCounts.
        if (roleId == 2) {
            loadNotificationCounts(mcId, 0, 0);
        } else {
            // counts implementation for other roles
            loadMetricCounts();
        }

        // The inflated root has no parent yet, so getRootView returns that same view.
        return rootView.getRootView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up through the activity's nav host, so every destination used here must be
        // reachable from that graph.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);

        // These listeners route to onClick until a successful response replaces a tile's listener
        // with one set in the callbacks.
        binding.linearViewMissedPunch.setOnClickListener(this);
        binding.linearViewTodayNewLead.setOnClickListener(this);
        binding.linearViewTodayFollowups.setOnClickListener(this);
        binding.linearViewMissedVisitCount.setOnClickListener(this);
        binding.linearViewPendingVisitCount.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The missed-punch tile opens the attendance summary with a title argument. The other four
        // tiles all open the same scheduled-visits screen.
        final int id = v.getId();
        if (id == R.id.linearViewMissedPunch) {
            Bundle bundle = new Bundle();
            bundle.putString("titleName", getString(R.string.present_days_by_month));
            navController.navigate(R.id.action_metricCountFragment_to_attendanceSummaryFragment, bundle);
        } else if (id == R.id.linearViewTodayNewLead || id == R.id.linearViewTodayFollowups || id == R.id.linearViewMissedVisitCount || id == R.id.linearViewPendingVisitCount) {
            openScheduledVisits();
        }
    }

    /**
     * Requests the counts shown to roles other than 2. Each non-null count fills its tile, and a
     * null count leaves that tile's layout text and onClick listener in place.
     */
    private void loadMetricCounts() {
        showProgress();

        // With no connection, onDisconnected shows the no-network message and hides progress, and
        // no request is sent.
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getUserMisspunchAndTasksCount(mcId).enqueue(new ApiCallback<>() {

                    @Override
                    public void onFailure(@NotNull ApiCall<MetricCountResponse> call, @NotNull Throwable t) {
                        // Any transport failure has the same result as an empty reply: progress is
                        // hidden and the no-data snackbar is shown.
                        hideProgress();
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                    }

                    @Override
                    public void onResponse(ApiCall<MetricCountResponse> call, ApiResponse<MetricCountResponse> response) {
                        hideProgress();
                        final MetricCountResponse countResponse = response.getBody();
                        // Status is compared with null, so it is a reference type; this check
                        // stops the unboxing in the next if from throwing when the field is
                        // absent.
                        if (countResponse == null || countResponse.getStatus() == null) {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            return;
                        }

                        if (countResponse.getStatus()) {
                            //There is some data
                            final MetricCountData data = countResponse.getData();
                            // A true status without data returns after progress is hidden but
                            // shows no snackbar, so the tiles keep their layout values.
                            if (data == null) return;

                            // Each count is handled on its own. For example, a missPunchCount of 3
                            // sets the missed-punch title and shows "3", while a null count
                            // elsewhere does not stop the other tiles from filling.
                            if (data.getMissPunchCount() != null) {
                                binding.textMissedPunchTitle.setText(R.string.missed_punch_count);
                                binding.textMissedPunchCount.setText(String.valueOf(data.getMissPunchCount()));
                                // The new listener navigates the same way as onClick, so replacing
                                // it keeps the tile's behaviour.
                                binding.linearViewMissedPunch.setOnClickListener(v -> onMissedPunchClick(v));
                            }

                            if (data.getTodayNewLeads() != null) {
                                binding.textTodayNewLeadTitle.setText(R.string.today_new_leads);
                                binding.textTodayNewLeadCount.setText(String.valueOf(data.getTodayNewLeads()));
                                binding.linearViewTodayNewLead.setOnClickListener(v -> onTodayNewLeadsClick(v));
                            }

                            if (data.getTodayFollowups() != null) {
                                binding.textTodayFollowupsTitle.setText(R.string.today_followups);
                                binding.textTodayFollowupsCount.setText(String.valueOf(data.getTodayFollowups()));
                                binding.linearViewTodayFollowups.setOnClickListener(v -> onTodayFollowupsClick(v));
                            }

                            if (data.getMissedVisitCount() != null) {
                                binding.textMissedVisitTitle.setText(R.string.missed_visit_count);
                                binding.textMissedVisitCount.setText(String.valueOf(data.getMissedVisitCount()));
                                binding.linearViewMissedVisitCount.setOnClickListener(v -> onMissedVisitClick(v));
                            }

                            if (data.getPendingVisitCount() != null) {
                                binding.textPendingVisitTitle.setText(R.string.pending_visit_count);
                                binding.textPendingVisitCount.setText(String.valueOf(data.getPendingVisitCount()));
                                binding.linearViewPendingVisitCount.setOnClickListener(v -> onPendingVisitClick(v));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                        }
                    }

                    // These helpers live inside the anonymous callback, so only the listeners set
                    // in onResponse can use them. Their destinations match onClick.
                    private void onMissedPunchClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("titleName", getString(R.string.present_days_by_month));
                        navController.navigate(R.id.action_metricCountFragment_to_attendanceSummaryFragment, bundle);
                    }

                    private void onTodayNewLeadsClick(View v) {
                        openScheduledVisits();
                    }

                    private void onTodayFollowupsClick(View v) {
                        openScheduledVisits();
                    }

                    private void onMissedVisitClick(View v) {
                        openScheduledVisits();
                    }

                    private void onPendingVisitClick(View v) {
                        openScheduledVisits();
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
     * Loads the grouped notification lists for role 2 and shows one tile per non-empty type.
     */
    private void loadNotificationCounts(String mcId, int page, int limit) {
        showProgress();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getNotificationsGroupByType(mcId, page, limit).enqueue(
                        new ApiCallback<>() {
                            @Override
                            public void onFailure(@NotNull ApiCall<NotificationsGroupByTypeBaseResponse> call, @NotNull Throwable t) {
                                hideProgress();
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }

                            @Override
                            public void onResponse(ApiCall<NotificationsGroupByTypeBaseResponse> call, ApiResponse<NotificationsGroupByTypeBaseResponse> response) {
                                hideProgress();

                                final NotificationsGroupByTypeBaseResponse responseBody = response.getBody();

                                // A missing body or a false status shows the no-data snackbar and
                                // leaves every tile untouched.
                                if (responseBody == null || !responseBody.getStatus()) {
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                                    return;
                                }

                                // Hidden as soon as a successful status arrives, before data is
                                // checked, because this path uses only four tiles.
                                binding.linearViewPendingVisitCount.setVisibility(View.GONE);

                                NotificationsGroupByTypeBaseResponse.Data data = responseBody.getData();
                                if (data == null) {
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                                    return;
                                }
                                // A missing data body shows the error message. showNotificationCounts calls
                                // isEmpty() on each of the four lists, so they must be non-null.
                                showNotificationCounts(data);
                            }
                        }
                );
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Maps each list to a fixed tile by position: attendance to the missed-punch tile, leave to
     * new leads, task to follow-ups and expense to missed visits. A non-empty list sets a fixed
     * title, shows the list size and binds a listener that captures this data. An empty list hides
     * the tile. For example, two leave notifications show "Leave" and "2".
     */
    private void showNotificationCounts(NotificationsGroupByTypeBaseResponse.Data data) {
        if (!data.getAtdNotifications().isEmpty()) {
            binding.textMissedPunchTitle.setText("Attendance");
            binding.textMissedPunchCount.setText(String.valueOf(data.getAtdNotifications().size()));
            binding.linearViewMissedPunch.setOnClickListener(v -> openAttendanceNotifications(data, v));
        } else {
            binding.linearViewMissedPunch.setVisibility(View.GONE);
        }

        if (!data.getLeaveNotifications().isEmpty()) {
            binding.textTodayNewLeadTitle.setText("Leave");
            binding.textTodayNewLeadCount.setText(String.valueOf(data.getLeaveNotifications().size()));
            binding.linearViewTodayNewLead.setOnClickListener(v -> openLeaveNotifications(data, v));
        } else {
            binding.linearViewTodayNewLead.setVisibility(View.GONE);
        }

        if (!data.getTaskNotifications().isEmpty()) {
            binding.textTodayFollowupsTitle.setText("Task");
            binding.textTodayFollowupsCount.setText(String.valueOf(data.getTaskNotifications().size()));
            binding.linearViewTodayFollowups.setOnClickListener(v -> openTaskNotifications(data, v));
        } else {
            binding.linearViewTodayFollowups.setVisibility(View.GONE);
        }

        if (!data.getExpenseNotifications().isEmpty()) {
            binding.textMissedVisitTitle.setText("Expense");
            binding.textMissedVisitCount.setText(String.valueOf(data.getExpenseNotifications().size()));
            binding.linearViewMissedVisitCount.setOnClickListener(v -> openExpenseNotifications(data, v));
        } else {
            binding.linearViewMissedVisitCount.setVisibility(View.GONE);
        }
    }

    /**
     * The size check repeats the one in showNotificationCounts, so an empty list never navigates.
     * The list goes under "notificationData", which putParcelableArrayList requires to be an
     * ArrayList of Parcelable items.
     */
    private void openAttendanceNotifications(NotificationsGroupByTypeBaseResponse.Data data, View v) {
        if (data.getAtdNotifications().size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("notificationData", data.getAtdNotifications());
            navController.navigate(R.id.action_metricCountFragment_to_notificationCountDetailFragment, bundle);
        }
    }

    /**
     * Same flow as the attendance handler but with the leave list. All four handlers use the same
     * destination and key, so the detail screen only sees which list it was given.
     */
    private void openLeaveNotifications(NotificationsGroupByTypeBaseResponse.Data data, View v) {
        if (data.getLeaveNotifications().size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("notificationData", data.getLeaveNotifications());
            navController.navigate(R.id.action_metricCountFragment_to_notificationCountDetailFragment, bundle);
        }
    }

    private void openTaskNotifications(NotificationsGroupByTypeBaseResponse.Data data, View v) {
        if (data.getTaskNotifications().size() > 0) {
            // Logs the task count before navigating. The other three handlers do not log.
            AppLogger.log("tasks data is %s", data.getTaskNotifications().size());
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("notificationData", data.getTaskNotifications());
            navController.navigate(R.id.action_metricCountFragment_to_notificationCountDetailFragment, bundle);
        }
    }

    /**
     * Same flow with the expense list, opened from the tile that also serves missed visits for
     * other roles.
     */
    private void openExpenseNotifications(NotificationsGroupByTypeBaseResponse.Data data, View v) {
        if (data.getExpenseNotifications().size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("notificationData", data.getExpenseNotifications());
            navController.navigate(R.id.action_metricCountFragment_to_notificationCountDetailFragment, bundle);
        }
    }

    /**
     * Shared by onClick and the four visit-related callback helpers, so every caller opens the
     * task schedule with the same title and a taskType of 31.
     */
    private void openScheduledVisits() {
        Bundle bundle = new Bundle();
        bundle.putString("titleName", getString(R.string.scheduled_visits_dashboard_title));
        bundle.putInt("taskType", 31);
        navController.navigate(R.id.action_metricCountFragment_to_taskScheduleFragment, bundle);
    }
}
