/*
 * Shows a retailer performance summary for the agent id saved in app storage. onCreateView reads
 * that id and the saved role, and sets the action bar title from the arguments. onViewCreated then
 * triggers loadData, which checks connectivity, calls getAgentRetailerDashboard and fills six
 * labels through bindSummary. Role 2 also gets a toggle group with "my" and "team" choices.
 * Tapping the container navigates to the target and achievement screen.
 */
package com.selrerel.abt.performance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.api.ApiService;

import app.databinding.PerformanceBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.performance.model.MyRetailerPerformanceBaseResponse;
import com.selrerel.abt.performance.model.MyRetailerPerformanceModel;

import in.newtel.abt.onthego.R;

import java.text.DecimalFormat;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import org.jetbrains.annotations.NotNull;

import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

public class PerformanceFragment extends BaseFragment {
    public static final String TAG = PerformanceFragment.class.getSimpleName();
    private PerformanceBinding binding;
    private ApiService viewModel;
    private NavController navController;
    private int dashboardType;
    private String mcId;
    /**
     * Keeps at most one fraction digit and drops a trailing zero, so 72.46 becomes "72.5" and 50.0
     * becomes "50".
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("##.#");
    private int roleId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = PerformanceBinding.inflate(inflater, container, false);
        // The service, id and role are set here because onViewCreated reads them right after this
        // method returns.
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        mcId = AppUtils.getSavedString(getActivity(), "mc_Id");
        roleId = AppUtils.getMainInt(getActivity(), "roleId");
        // With no arguments the action bar keeps whatever title it already had.
        final Bundle args = getArguments();
        if (args != null) {
            String titleText = args.getString("titleName");
            //noinspection ConstantConditions
            ((androidx.appcompat.app.AppCompatActivity) requireActivity()).getSupportActionBar().setTitle(titleText);
        }
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The controller is looked up through the activity's nav host and is needed later by
        // openTargetAndAchievement.
        navController = Navigation.findNavController(
                requireActivity(), R.id.my_nav_host_fragment);
        if (roleId == 2) {
            binding.buttonGroup.setVisibility(View.VISIBLE);
            // The button is checked before the listener is attached, so this first selection does
            // not reach onToggleChecked and the summary is requested once, from the branch below.
            binding.buttonGroup.check(R.id.buttonMyDashboard);
            if (binding.buttonGroup.getCheckedButtonId() == R.id.buttonMyDashboard) {
                dashboardType = 1;
                loadData(mcId);
            }
            binding.buttonGroup.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
                onToggleChecked(group, checkedId, isChecked);
            });
        } else {
            // Roles other than 2 see no toggle and load their own summary straight away.
            binding.buttonGroup.setVisibility(View.GONE);
            loadData(mcId);
        }
        binding.containerLayout.setOnClickListener(this::openTargetAndAchievement);
    }

    /**
     * The group reports both checks and unchecks, so only checked events act. My Dashboard reloads
     * with the saved id; Team Dashboard only sets dashboardType to 2 and sends no request.
     */
    private void onToggleChecked(MaterialButtonToggleGroup group,
                                 int checkedId, boolean isChecked) {
        MaterialButton selectedButton = group.findViewById(checkedId);
        String buttonTitle = (String) selectedButton.getText();
        if (isChecked) {
            if (checkedId == R.id.buttonMyDashboard) {
                dashboardType = 1;
                loadData(mcId);
            } else if (checkedId == R.id.buttonTeamDashboard) {
                dashboardType = 2;
            }
            new StringBuilder().append("onCreateView: ").append(buttonTitle);
        }
    }

    /**
     * The spinner is shown first and hidden on every exit path: a response, a failure, or no
     * connection.
     */
    private void loadData(String mcId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getAgentRetailerDashboard(mcId).enqueue(new ApiCallback<MyRetailerPerformanceBaseResponse>() {
                    @Override
                    public void onResponse(@NotNull ApiCall<MyRetailerPerformanceBaseResponse> call,
                                           @NotNull ApiResponse<MyRetailerPerformanceBaseResponse> response) {
                        // The spinner is hidden before the body is inspected, so a null or failed
                        // body still clears it.
                        hideProgress();
                        MyRetailerPerformanceBaseResponse body = response.body();
                        // A null body or a false status shows the no-data snackbar. A true status
                        // with null data shows nothing, and the labels keep their earlier values.
                        if (body != null && body.getStatus()) {
                            new StringBuilder().append("onRequestSuccess: outlets ").append(body);
                            MyRetailerPerformanceModel data = body.getData();
                            if (data != null) {
                                bindSummary(data);
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                    getString(R.string.noDataError));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull ApiCall<MyRetailerPerformanceBaseResponse> call,
                                          @NotNull Throwable t) {
                        new StringBuilder().append("onFailure: ").append(t.toString());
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

    private void openTargetAndAchievement(View view) {
        navController.navigate(R.id.action_performanceFragment_to_targetAndAchievementPerformanceFragment);
    }

    /**
     * The three percentages go through decimalFormat with a "%" suffix, for example callagePer
     * 72.46 shows "72.5%". The three outlet counts are shown as plain numbers.
     */
    private void bindSummary(MyRetailerPerformanceModel item) {
        binding.label6.setText(String.valueOf(item.noOfUniqueOutlets));
        binding.label2.setText(decimalFormat.format(item.callagePer) + "%");
        binding.label5.setText(decimalFormat.format(item.productivityPer) + "%");
        binding.label1.setText(decimalFormat.format(item.achievedPer) + "%");
        binding.label3.setText(String.valueOf(item.currentMonthOutlets));
        binding.label4.setText(String.valueOf(item.deadOutlets));
    }
}
