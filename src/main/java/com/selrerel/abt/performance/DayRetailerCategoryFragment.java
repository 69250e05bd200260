/*
 * Shows an agent's performance for the month and year passed in the fragment arguments, behind
 * three text views that act as tabs. The day tab, which opens first, requests order records and
 * lists them through PerformanceAdapter. The retailer tab requests targets and achievements and
 * fills three panels from the first record. The category tab only resets highlights and visibility
 * and loads nothing. Both loads rebuild the shared requestModel, show progress, check the network
 * and hide progress on every outcome.
 */
package com.selrerel.abt.performance;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.PerformanceAdapter;
import app.api.ApiService;
import databinding.DashboardBinding;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.performance.model.SubmitRetailerTargetAndAchievementsModel;
import com.selrerel.abt.performance.model.TargetsAndAchievementsBaseResponse;
import com.selrerel.abt.performance.model.TargetsAndAchievementsModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import in.newtel.abt.onthego.R;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DayRetailerCategoryFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Log tag set to the class's simple name.
     */
    public static String TAG = DayRetailerCategoryFragment.class.getSimpleName();
    private DashboardBinding binding;
    private ApiService viewModel;
    private View rootView;
    /**
     * The day callback clears and refills this same list object, and PerformanceAdapter is built
     * over it.
     */
    private List<OrderSummaryResponse.OrderRecord> dayReportList = new ArrayList<>();
    private PerformanceAdapter adapter;
    /**
     * month and year stay 0 when the fragment has no arguments; both are sent in every request and
     * printed in the footer.
     */
    private int month;
    private int year;
    private List<TargetsAndAchievementsModel> targetList = new ArrayList<>();
    /**
     * Shared by both loads and replaced on every call, so the body sent is the one the most recent
     * load built.
     */
    private SubmitRetailerTargetAndAchievementsModel requestModel;
    /**
     * Holds the retailer response; only its first element reaches the panels.
     */
    private List<TargetsAndAchievementsModel> retailerList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and not attached, because the fragment framework adds the
        // returned root view to the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_day_retailer_category, null, false);
        rootView = binding.getRoot();

        /*Set action bar title*/
        ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        // Throws NullPointerException if the host activity has no support action bar.
        Objects.requireNonNull(actionBar).setTitle(getString(R.string.target_and_achievement_title));

        Bundle i = getArguments();
        // Bundle.getInt returns 0 for a missing key, so absent month or year values become 0.
        if (i != null) {
            month = i.getInt("month");
            year = i.getInt("year");
        }

        // A Retrofit API service; the calls below are made on it directly.
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);

        setTabClickListeners();

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.listView.setLayoutManager(manager);
        // The layout manager is set first so the list can lay out the adapter that the day
        // response attaches later.
        showDayTab();

        return rootView;

    }


    private void loadDayReport() {
        requestModel = new SubmitRetailerTargetAndAchievementsModel();
        // The agent id is read from the string stored under mc_Id and sent as it is.
        requestModel.agentId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        requestModel.month = month;
        requestModel.year = year;

        // Every outcome below (offline, failure or response) calls hideProgress, which balances
        // this call.
        showProgress();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                // The call runs asynchronously; Retrofit on Android delivers the callback on the
                // main thread, so it may touch views. The field requestModel is read only when
                // this method runs.
                viewModel.getAgentOrderViewByMonthYear(requestModel)
                        .enqueue(new Callback<OrderSummaryResponse>() {
                            @Override
                            public void onFailure(Call<OrderSummaryResponse> call, Throwable t) {
                                // A failure only logs and hides progress; no message is shown, and
                                // the list keeps the visibility that showDayTab set.
                                Log.d(TAG, "onFailure: " + t.toString());
                                hideProgress();
                            }

                            @Override
                            public void onResponse(Call<OrderSummaryResponse> call, Response<OrderSummaryResponse> response) {

                                hideProgress();
                                OrderSummaryResponse ur = response.body();

                                // The list is cleared before the status check, so a null body, a
                                // false status or empty data all leave it empty and lead to the
                                // no-data branch.
                                dayReportList.clear();
                                if (ur != null && ur.getStatus()) {

                                    Log.d(TAG, "onRequestSuccess: " + ur);

                                    if (!ur.getData().isEmpty())
                                        dayReportList.addAll(ur.getData());

                                    if (dayReportList != null && dayReportList.size() > 0) {
                                        Log.d(TAG, "dayReport size " + dayReportList.size());

                                        binding.listView.setVisibility(View.VISIBLE);
                                        binding.valueText.setVisibility(View.GONE);

                                        // A new adapter is built on each successful response
                                        // rather than notifying the old one.
                                        adapter = new PerformanceAdapter(getActivity(), dayReportList);
                                        binding.listView.setAdapter(adapter);


                                        // Returning here skips the no-data handling below, which
                                        // runs only when nothing was added.
                                        return;
                                    }

                                }

                                // Reached for a null body, a false status or an empty record list:
                                // the list is hidden, the empty text shown and a no-data snackbar
                                // raised.
                                binding.listView.setVisibility(View.GONE);
                                binding.valueText.setVisibility(View.VISIBLE);
                                AppUtils.showBoldSnackbarShort(binding.parentLayout, getString(R.string.noDataError));

                            }
                        });
            }

            @Override
            public void onDisconnected() {
                // With no connection the request is never sent; the user sees a snackbar and the
                // progress indicator is removed.
                AppUtils.showBoldSnackbarShort(binding.parentLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Highlights titleText, hides the divider lines of the other two tabs and hides the list and
     * both panel rows, without making any request.
     */
    private void showCategoryTab() {
        binding.subtitleText.setBackgroundColor(getResources().getColor(R.color.gray_light));
        binding.secondDivider.setVisibility(View.GONE);

        binding.hintText.setBackgroundColor(getResources().getColor(R.color.gray_light));
        binding.thirdDivider.setVisibility(View.GONE);

        binding.titleText.setBackgroundColor(getResources().getColor(R.color.blue_300));
        binding.divider.setVisibility(View.VISIBLE);

        binding.listView.setVisibility(View.GONE);
        binding.thirdRow.setVisibility(View.GONE);
        binding.secondRow.setVisibility(View.GONE);

    }

    /**
     * All three text views share this fragment as listener, so onClick sorts clicks by view id.
     */
    private void setTabClickListeners() {
        binding.subtitleText.setOnClickListener(this);
        binding.hintText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
    }

    /**
     * Highlights subtitleText as the selected tab and starts the day report load.
     */
    private void showDayTab() {
        binding.subtitleText.setBackgroundColor(getResources().getColor(R.color.blue_300));
        binding.secondDivider.setVisibility(View.VISIBLE);

        binding.hintText.setBackgroundColor(getResources().getColor(R.color.gray_light));
        binding.thirdDivider.setVisibility(View.GONE);

        binding.titleText.setBackgroundColor(getResources().getColor(R.color.gray_light));
        binding.divider.setVisibility(View.GONE);

        // The load only starts the request, so the visibility lines below run first; the response
        // arrives later and its callback sets the final state of listView and valueText.
        loadDayReport();

        binding.listView.setVisibility(View.VISIBLE);
        binding.thirdRow.setVisibility(View.VISIBLE);
        // secondRow holds the retailer panels, so it is hidden while the day tab is shown.
        binding.secondRow.setVisibility(View.GONE);
    }

    /**
     * Highlights hintText and hides the list; secondRow is left for the retailer callback to show
     * or hide once data arrives.
     */
    private void showRetailerTab() {
        binding.subtitleText.setBackgroundColor(getResources().getColor(R.color.gray_light));
        binding.secondDivider.setVisibility(View.GONE);

        binding.hintText.setBackgroundColor(getResources().getColor(R.color.blue_300));
        binding.thirdDivider.setVisibility(View.VISIBLE);

        binding.titleText.setBackgroundColor(getResources().getColor(R.color.gray_light));
        binding.divider.setVisibility(View.GONE);

        loadRetailerReport();

        binding.listView.setVisibility(View.GONE);
        binding.thirdRow.setVisibility(View.GONE);
    }


    @Override
    public void onClick(View view) {
        // Each click redraws the tab highlights and, for the day and retailer tabs, sends a fresh
        // request; ids not matched here do nothing.
        switch (view.getId()) {
            case R.id.tvCategory:
                showCategoryTab();
                break;

            case R.id.tvDay:
                showDayTab();
                break;

            case R.id.tvRetailer:
                showRetailerTab();
                break;

            default:
        }
    }

    /**
     * Builds a body with the same agent, month and year as the day report, plus a type value, and
     * sends it to the retailer targets endpoint.
     */
    private void loadRetailerReport() {

        requestModel = new SubmitRetailerTargetAndAchievementsModel();
        requestModel.agentId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        requestModel.month = month;
        requestModel.year = year;
        requestModel.type = 1; //For Retailer Tab

        showProgress();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                viewModel.submitRetailerTargetsAchievements(requestModel)
                        .enqueue(new Callback<TargetsAndAchievementsBaseResponse>() {
                            @Override
                            public void onResponse(@NotNull Call<TargetsAndAchievementsBaseResponse> call,
                                                   @NotNull Response<TargetsAndAchievementsBaseResponse> response) {
                                hideProgress();

                                TargetsAndAchievementsBaseResponse r = response.body();
                                if (r != null) {
                                    // The list is cleared only when the status is true; with a
                                    // false status it keeps earlier contents, but nothing is
                                    // redrawn from them.
                                    if (r.getStatus()) {
                                        retailerList.clear();

                                        Log.d(TAG, "onRequestSuccess: Retailer " + r);
                                        if (r.getData() != null)
                                            retailerList.addAll(r.getData());

                                        // When data is present the panels are filled and the
                                        // return skips the no-data snackbar.
                                        if (!retailerList.isEmpty()) {
                                            binding.secondRow.setVisibility(View.VISIBLE);
                                            populateTargets(retailerList);
                                            return;
                                        } else {
                                            // An empty result hides the panel row and then falls
                                            // through to the no-data snackbar.
                                            binding.secondRow.setVisibility(View.GONE);
                                        }

                                    }
                                }
                                // Reached for a null body, a false status or an empty list; in the
                                // first two cases secondRow keeps whatever visibility it had
                                // before.
                                AppUtils.showBoldSnackbarShort(binding.parentLayout, getString(R.string.noDataError));
                            }

                            @Override
                            public void onFailure(@NotNull Call<TargetsAndAchievementsBaseResponse> call, @NotNull Throwable t) {
                                // As in the day report, a failure logs and hides progress without
                                // telling the user.
                                Log.d(TAG, "onFailure: " + t.toString());
                                hideProgress();
                            }
                        });


            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.parentLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });

    }

    /**
     * Reads only t.get(0), so the caller must pass a non-empty list; an empty one would throw
     * IndexOutOfBoundsException.
     */
    private void populateTargets(List<TargetsAndAchievementsModel> t) {

        // The footer shows the raw numbers separated by a space; for example, month 4 gives "4 "
        // followed by the year, and with no arguments it shows "0 0".
        String monthYear = month + " " + year;
        binding.footerText.setText(monthYear);

        // fourthPanel shows the SKU volume figures: target, achieved, MTD percent, MTD average per
        // day and required average per day.
        binding.fourthPanel.target.setText(String.valueOf(t.get(0).targetSku));
        binding.fourthPanel.achieved.setText(String.valueOf(t.get(0).achievedSku));
        binding.fourthPanel.mtdPercent.setText(String.valueOf(t.get(0).volumeMtdPerc));
        binding.fourthPanel.mtdAvgPerDay.setText(String.valueOf(t.get(0).volumeMtdAvgPerDay));
        binding.fourthPanel.reqAvgPerDay.setText(String.valueOf(t.get(0).volumeReqAvgPerDay));

        // thirdPanel shows the same five measures for amounts.
        binding.thirdPanel.target.setText(String.valueOf(t.get(0).targetAmount));
        binding.thirdPanel.achieved.setText(String.valueOf(t.get(0).achievedAmount));
        binding.thirdPanel.mtdPercent.setText(String.valueOf(t.get(0).valueMtdPerc));
        binding.thirdPanel.mtdAvgPerDay.setText(String.valueOf(t.get(0).valueMtdAvgPerDay));
        binding.thirdPanel.reqAvgPerDay.setText(String.valueOf(t.get(0).valueReqAvgPerDay));

        // firstPanel shows the same five measures for onboarding counts.
        binding.firstPanel.target.setText(String.valueOf(t.get(0).targetOnBoardingCount));
        binding.firstPanel.achieved.setText(String.valueOf(t.get(0).achievedOnBoardingCount));
        binding.firstPanel.mtdPercent.setText(String.valueOf(t.get(0).obcMtdPerc));
        binding.firstPanel.mtdAvgPerDay.setText(String.valueOf(t.get(0).obcMtdAvgPerDay));
        binding.firstPanel.reqAvgPerDay.setText(String.valueOf(t.get(0).obcReqAvgPerDay));
    }
}
