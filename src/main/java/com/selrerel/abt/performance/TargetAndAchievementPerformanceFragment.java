/*
 * Shows one month's targets against achievements for the saved agent, with a horizontal strip of
 * month labels for choosing the month. onViewCreated builds the strip from
 * AppUtils.getRecentMonthLabels, scrolls it to the last label and requests the current month.
 * Picking a label parses its month and year and requests again. loadMonthData posts a
 * SubmitRetailerTargetAndAchievementsModel, refills targetsList and passes the list to
 * showTargetsForMonth, which fills four tiles from its first entry. The month and year fields hold
 * the last requested period. navigateToDayCategory reads them when the tile layout is tapped.
 */
package com.selrerel.abt.performance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.StringListAdapter;

import app.api.ApiService;

import app.databinding.TargetAndAchievementPerformanceBinding;

import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.performance.model.SubmitRetailerTargetAndAchievementsModel;
import com.selrerel.abt.performance.model.TargetsAndAchievementsBaseResponse;
import com.selrerel.abt.performance.model.TargetsAndAchievementsModel;

import in.newtel.abt.onthego.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import org.jetbrains.annotations.NotNull;

import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

public class TargetAndAchievementPerformanceFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = TargetAndAchievementPerformanceFragment.class.getSimpleName();
    private TargetAndAchievementPerformanceBinding binding;
    private ApiService viewModel;
    private NavController navController;
    private String mcId;
    /**
     * Cleared and refilled on each successful response; only element 0 is ever displayed.
     */
    private List<TargetsAndAchievementsModel> targetsList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    /**
     * month runs 1 to 12 and year is the calendar year. Both are overwritten by the initial load
     * and by each parsed selection.
     */
    private int month, year;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = TargetAndAchievementPerformanceBinding.inflate(inflater, container, false);
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        mcId = AppUtils.getSavedString(getActivity(), "mc_Id");
        final Bundle args = getArguments();
        if (args != null) {
            String titleText = args.getString("titleName");
            //noinspection ConstantConditions
            ((androidx.appcompat.app.AppCompatActivity) requireActivity()).getSupportActionBar().setTitle(titleText);
        }
        if (getActivity() != null) {
            // fragment_title lives in the activity's layout, not in this binding, so it is reached
            // through getActivity.
            TextView title = getActivity().findViewById(R.id.fragment_title);
            title.setText(R.string.target_and_achievement_title);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
        // Both image views send their clicks to onClick below.
        binding.imageTwo.setOnClickListener(this);
        binding.imageOne.setOnClickListener(this);
        List<String> allMonths = AppUtils.getRecentMonthLabels();
        // With no labels, no layout manager or adapter is set and no request is made, so
        // layoutManager stays null.
        if (!allMonths.isEmpty()) {
            layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
            binding.recyclerView.setLayoutManager(layoutManager);
            layoutManager.scrollToPosition(allMonths.size() - 1);

            final Calendar currentCal = Calendar.getInstance();
            int currentYear = currentCal.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so March reads as 2 and is stored as 3.
            month = currentCal.get(Calendar.MONTH) + 1;
            year = currentYear;
            // Gives the three-letter English abbreviation, for example "Mar", which becomes the
            // heading text together with the year.
            String currentDate = new SimpleDateFormat("MMM", Locale.ENGLISH).format(currentCal.getTime());

            SubmitRetailerTargetAndAchievementsModel retailerTargetAndAchievementsModel = new SubmitRetailerTargetAndAchievementsModel();
            retailerTargetAndAchievementsModel.agentId = mcId;
            retailerTargetAndAchievementsModel.month = month;
            retailerTargetAndAchievementsModel.year = currentYear;
            loadMonthData(retailerTargetAndAchievementsModel, currentDate, currentYear);


            StringListAdapter stringListAdapter = new StringListAdapter(getContext(), allMonths,
                    this::onMonthSelected);
            binding.recyclerView.setAdapter(stringListAdapter);

            // scrollToPositionWithOffset puts the last label at the start edge. centerItem is
            // posted so that it runs after layout, because findViewByPosition returns null for
            // items that are not laid out yet.
            final int scrollToPositionIndex = stringListAdapter.getItemCount() - 1;
            layoutManager.scrollToPositionWithOffset(scrollToPositionIndex, 0);
            binding.recyclerView.post(() -> {
                centerItem(scrollToPositionIndex);
            });
        }
    }

    /**
     * Expects a label of the form "<abbreviation> <year>", so "Oct" followed by a year sets month
     * 10. A null title is ignored. A label without a space throws on split[1], and a non-numeric
     * year throws NumberFormatException. An abbreviation that matches no case leaves this.month at
     * its previous value.
     */
    private void onMonthSelected(@Nullable String title) {
        if (title != null) {
            String[] split = title.split(" ");
            final String month = split[0];
            final String yearString = split[1];
            // The year field is updated before the month switch, so both fields describe the new
            // selection once the switch ends.
            year = Integer.parseInt(split[1]);
            switch (month) {
                case "Jan":
                    this.month = 1;
                    break;
                case "Feb":
                    this.month = 2;
                    break;
                case "Mar":
                    this.month = 3;
                    break;
                case "Apr":
                    this.month = 4;
                    break;
                case "May":
                    this.month = 5;
                    break;
                case "Jun":
                    this.month = 6;
                    break;
                case "Jul":
                    this.month = 7;
                    break;
                case "Aug":
                    this.month = 8;
                    break;
                case "Sep":
                    this.month = 9;
                    break;
                case "Oct":
                    this.month = 10;
                    break;
                case "Nov":
                    this.month = 11;
                    break;
                case "Dec":
                    this.month = 12;
                    break;
            }
            // This local shadows the year field but holds the same parsed value.
            final int year = Integer.parseInt(yearString);
            SubmitRetailerTargetAndAchievementsModel retailerTargetAndAchievementsModel = new SubmitRetailerTargetAndAchievementsModel();
            retailerTargetAndAchievementsModel.agentId = mcId;
            retailerTargetAndAchievementsModel.month = this.month;
            retailerTargetAndAchievementsModel.year = year;
            new StringBuilder().append("getMonthsData: month").append(" ").append(month)
                    .append(" year").append(" ").append(yearString);

            // Only the abbreviation is passed as heading text; showTargetsForMonth appends the
            // year itself.
            loadMonthData(retailerTargetAndAchievementsModel, month, year);
        }
    }

    private void loadMonthData(SubmitRetailerTargetAndAchievementsModel retailerTargetAndAchievementsModel,
                               String month, int year) {
        // Same shape as the initial load: spinner first, hidden on the response, failure and
        // disconnected paths.
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.submitRetailerTargetsAchievements(retailerTargetAndAchievementsModel)
                        .enqueue(new ApiCallback<TargetsAndAchievementsBaseResponse>() {
                            @Override
                            public void onResponse(@NotNull ApiCall<TargetsAndAchievementsBaseResponse> call,
                                                   @NotNull ApiResponse<TargetsAndAchievementsBaseResponse> response) {
                                hideProgress();
                                // Stops here when the view has been destroyed while the request
                                // was in flight, so binding is not touched afterwards.
                                if (getView() == null) return;
                                TargetsAndAchievementsBaseResponse body = response.body();
                                // A true status with data shows the layout, fills the tiles and
                                // returns before the snackbar. A true status with no entries hides
                                // the layout and falls through to the no-data snackbar. A null
                                // body or false status shows the snackbar and leaves the layout as
                                // it was.
                                if (body != null && body.getStatus()) {
                                    // Clearing first means an empty reply cannot leave the
                                    // previous month's entries in the list.
                                    targetsList.clear();
                                    new StringBuilder().append("onRequestSuccess: outlets ").append(body);
                                    if (body.getData() != null) {
                                        targetsList.addAll(body.getData());
                                    }
                                    if (!targetsList.isEmpty()) {
                                        binding.layout.setVisibility(View.VISIBLE);
                                        showTargetsForMonth(targetsList, month, year);
                                        return;
                                    } else {
                                        binding.layout.setVisibility(View.GONE);
                                    }
                                }
                                AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                        getString(R.string.noDataError));
                            }

                            @Override
                            public void onFailure(@NotNull ApiCall<TargetsAndAchievementsBaseResponse> call,
                                                  @NotNull Throwable t) {
                                new StringBuilder().append("onFailure: ").append(t.toString());
                                // On failure only the spinner is cleared. No message is shown, and
                                // the tiles keep the previous month's figures.
                                hideProgress();
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout,
                        getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * As an example, a list measured 120 px tall with a 40 px item gives an offset of 80. If the
     * item is not laid out yet, the view is null and nothing scrolls.
     */
    private void centerItem(int position) {
        View view = layoutManager.findViewByPosition(position);
        if (view != null) {
            // Offset the item by the height difference between the list and the item
            int offset = binding.recyclerView.getMeasuredHeight() - view.getMeasuredHeight();
            layoutManager.scrollToPositionWithOffset(position, offset);
        }
    }

    /**
     * Next scrolls to one past the last visible label, and previous to one before the first
     * visible label. Positions come from the field layoutManager, while scrolling goes through the
     * RecyclerView's own manager.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        //noinspection ConstantConditions
        RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
        int position = 0;
        switch (id) {
            case R.id.imageViewNext:
                if (this.layoutManager == null) return;
                position = this.layoutManager.findLastVisibleItemPosition() + 1;
                layoutManager.scrollToPosition(position);
                break;
            case R.id.imageViewPrevious:
                position = this.layoutManager.findFirstVisibleItemPosition() - 1;
                layoutManager.scrollToPosition(position);
                break;
        }
    }

    /**
     * Passes the month and year fields as ints under "month" and "year". They reflect the last
     * label parsed, or the current month if no label was picked.
     */
    private void navigateToDayCategory() {
        final Bundle args = new Bundle();
        args.putInt("month", month);
        args.putInt("year", year);
        navController.navigate(R.id.action_targetAndAchievementPerformanceFragment_to_dayRetailerCategoryFragment,
                args);
    }

    /**
     * The heading joins the abbreviation and year, for example "Mar" and the year. Each tile shows
     * target, achieved, month-to-date percent, month-to-date daily average and required daily
     * average for one measure: tileFour SKU volume, tileThree amount, tileOne onboarding count,
     * tileTwo RU factor. The caller only calls this with a non-empty list, so index 0 exists.
     */
    private void showTargetsForMonth(List<TargetsAndAchievementsModel> targetsList, String month, int year) {
        binding.titleText.setText(month + " " + year);

        binding.tileFour.thirdValue.setText(String.valueOf(targetsList.get(0).targetSku));
        binding.tileFour.titleText.setText(String.valueOf(targetsList.get(0).achievedSku));
        binding.tileFour.firstLabel.setText(String.valueOf(targetsList.get(0).volumeMtdPerc));
        binding.tileFour.targetText.setText(String.valueOf(targetsList.get(0).volumeMtdAvgPerDay));
        binding.tileFour.secondLabel.setText(String.valueOf(targetsList.get(0).volumeReqAvgPerDay));

        binding.tileThree.thirdValue.setText(String.valueOf(targetsList.get(0).targetAmount));
        binding.tileThree.titleText.setText(String.valueOf(targetsList.get(0).achievedAmount));
        binding.tileThree.firstLabel.setText(String.valueOf(targetsList.get(0).valueMtdPerc));
        binding.tileThree.targetText.setText(String.valueOf(targetsList.get(0).valueMtdAvgPerDay));
        binding.tileThree.secondLabel.setText(String.valueOf(targetsList.get(0).valueReqAvgPerDay));

        binding.tileOne.thirdValue.setText(String.valueOf(targetsList.get(0).targetOnBoardingCount));
        binding.tileOne.titleText.setText(String.valueOf(targetsList.get(0).achievedOnBoardingCount));
        binding.tileOne.firstLabel.setText(String.valueOf(targetsList.get(0).obcMtdPerc));
        binding.tileOne.targetText.setText(String.valueOf(targetsList.get(0).obcMtdAvgPerDay));
        binding.tileOne.secondLabel.setText(String.valueOf(targetsList.get(0).obcReqAvgPerDay));

        binding.tileTwo.thirdValue.setText(String.valueOf(targetsList.get(0).ruFactor));
        binding.tileTwo.titleText.setText(String.valueOf(targetsList.get(0).achievedOrderRuFactor));
        binding.tileTwo.firstLabel.setText(String.valueOf(targetsList.get(0).ruFactorMtdPerc));
        binding.tileTwo.targetText.setText(String.valueOf(targetsList.get(0).ruFactorMtdAvgPerDay));
        binding.tileTwo.secondLabel.setText(String.valueOf(targetsList.get(0).ruFactorReqAvgPerDay));
        // A new listener replaces the old one on each successful load. Because
        // navigateToDayCategory reads the fields at click time, it uses whatever month and year
        // are set when the tap happens.
        binding.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToDayCategory();
            }
        });
    }
}
