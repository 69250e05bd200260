/*
 * Displays products fetched for the current agent as a price check survey, gathers the entries the
 * list reports, and posts them with the store, task and device location. onCreateView reads stored
 * ids and navigation arguments, requests products asynchronously, wires the fab to the click
 * handler and captures the last known network location. The adapter callback keeps
 * priceCheckReports current, the save click builds the submit model from these shared fields, and
 * a successful response opens a dialog whose OK button navigates by visitType and
 * isMultipleReports through the navController set in onViewCreated.
 */
package com.selrerel.abt.survey_reports.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiService;
import app.databinding.FabRecyclerBinding3;
import app.survey.PriceCheckAdapter;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.survey_reports.model.PriceCheckReportEntitySurveyModel;
import com.selrerel.abt.survey_reports.model.ProductDetailsSurveyBaseResponse;
import com.selrerel.abt.survey_reports.model.ProductDetailsSurveyModel;
import com.selrerel.abt.survey_reports.model.SubmitSurveyPriceCheckReportModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PriceCheckSurveyFragment extends BaseFragment implements View.OnClickListener {
    public static String TAG = PriceCheckSurveyFragment.class.getSimpleName();
    private String mcId;
    private ApiService viewModel;
    private FabRecyclerBinding3 binding;
    private PriceCheckAdapter adapter;
    /**
     * Refilled in place on each product response; the adapter receives this same instance.
     */
    private List<ProductDetailsSurveyModel> productList = new ArrayList<>();
    /**
     * Entries to be submitted, replaced wholesale by the adapter callback each time it fires.
     */
    private List<PriceCheckReportEntitySurveyModel> priceCheckReports = new ArrayList<>();
    private String parentId, storeId, storeName;
    /**
     * Each is 0 when there are no arguments or the key is missing, because Bundle.getInt defaults
     * to 0.
     */
    private int taskId, isMultipleReports, visitType;
    /**
     * Remain 0.0, with address null, if no cached location exists or permission is refused.
     */
    private double latitude, longitude;
    private String address;
    private NavController navController;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflated with no parent and not attached; container is not used.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_price_check_survey, null, false);
        final View view = binding.getRoot();

        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);

        if (getActivity() != null)
            ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(R.string.price_check_main_acitivity_survey);

        parentId = AppUtils.getHtcmcString(getActivity(), "parentId");
        AppUtils.getHtcmcString(getActivity(), "template");
        // mcId is both the product query key and the agentId sent with the report.
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");

        final Bundle bundle = getArguments();
        if (bundle != null) {
            storeId = bundle.getString("storeId");
            storeName = bundle.getString("storeName");
            taskId = bundle.getInt("staticReportTaskId");
            isMultipleReports = bundle.getInt("isMultipleReports");
            visitType = bundle.getInt("isTaskOrOutletVisit");
            final String titleName = bundle.getString("titleName");

            final ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
            // Throws NullPointerException if the activity lacks a support action bar; reached only
            // when arguments exist.
            Objects.requireNonNull(actionBar).setTitle(titleName);
        }

        // Asynchronous: the adapter is set from the response callback, after the fab listener and
        // layout manager below are in place.
        loadProducts(mcId);

        // The fab is routed to onClick, which acts only for the btnSavePriceCheck id.
        binding.fab.setOnClickListener(this);

        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(mLayoutManager);

        final LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        Location location;
        if (locationManager != null)
            try {
                // Reads only the cached network-provider fix without requesting updates, so it may
                // be stale or null.
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    address = AppUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                }
            } catch (final SecurityException e) {
                e.printStackTrace();
            }

        return view;
    }

    /**
     * Shows progress, checks connectivity, then enqueues; failure, response and disconnection each
     * hide the progress.
     */
    private void loadProducts(final String mCid) {
        showProgress();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getProductDetails(mCid).enqueue(new Callback<ProductDetailsSurveyBaseResponse>() {
                    @Override
                    public void onFailure(final Call<ProductDetailsSurveyBaseResponse> call, final Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(final Call<ProductDetailsSurveyBaseResponse> call, final Response<ProductDetailsSurveyBaseResponse> apiResponse) {
                        hideProgress();

                        // When the response object is null, a generic error snackbar is shown
                        // instead of a server message.
                        if (apiResponse != null) {

                            // Emptied before the body is checked, so a null body or false status
                            // leaves no products.
                            productList.clear();

                            final ProductDetailsSurveyBaseResponse response = apiResponse.body();

                            // A null body shows nothing; a false status shows the server's
                            // message.
                            if (response != null && response.getStatus()) {
                                productList.addAll(response.getData());

                                if (!productList.isEmpty()) {
                                    // Built anew on each successful load; the method reference
                                    // targets the callback's private method, which updates the
                                    // fragment's list.
                                    adapter = new PriceCheckAdapter(getContext(), productList, this::updatePriceCheckList);
                                    binding.recyclerView.setAdapter(adapter);
                                } else {
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.no_tasks_available_message));
                                }

                            } else if (response != null)
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, response.getMessage());
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
                        }
                    }

                    // Replaces the contents, so an adapter snapshot with no entries leaves nothing
                    // to submit.
                    private void updatePriceCheckList(final List<PriceCheckReportEntitySurveyModel> priceCheckReportEntitySurveyModels) {
                        priceCheckReports.clear();
                        priceCheckReports.addAll(priceCheckReportEntitySurveyModels);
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
    public void onClick(final View view) {
        // Any other view id falls through and nothing happens.
        if (view.getId() == R.id.btnSavePriceCheck) {
            final String reportDate = AppUtils.getTodayDate();
            final String checkInTime = AppUtils.getCurrentDateTime();

            // An empty list shows a snackbar and sends no request.
            if (priceCheckReports != null && priceCheckReports.size() > 0) {

                // Store, task and location were captured in onCreateView; date and check-in time
                // are read at click time.
                final SubmitSurveyPriceCheckReportModel checkReportModel = new SubmitSurveyPriceCheckReportModel();
                checkReportModel.agentId = mcId;
                checkReportModel.storeId = storeId;
                checkReportModel.storeName = storeName;
                checkReportModel.taskId = taskId;
                checkReportModel.latitude = latitude;
                checkReportModel.longitude = longitude;
                checkReportModel.address = address;
                checkReportModel.version = "1.0.6";
                checkReportModel.reportDate = reportDate;
                checkReportModel.checkInTimeVal = checkInTime;
                checkReportModel.priceCheckReportEntity = priceCheckReports;

                submitReport(checkReportModel);
            } else
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please add at least one item");
        }
    }

    /**
     * Mirrors loadProducts: progress shown, connectivity checked, request enqueued, progress
     * hidden on every outcome.
     */
    private void submitReport(final SubmitSurveyPriceCheckReportModel report) {
        showProgress();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.savePriceCheckReport(report).enqueue(new Callback<DataIntegerBaseResponse>() {

                    @Override
                    public void onFailure(@NotNull final Call<DataIntegerBaseResponse> call, @NotNull final Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(@NotNull final Call<DataIntegerBaseResponse> call, @NotNull final Response<DataIntegerBaseResponse> apiResponse) {
                        hideProgress();
                        final DataIntegerBaseResponse response = apiResponse.body();

                        // Show the server's error message from the error body
                        if (apiResponse.code() == 401) {
                            try {
                                if (apiResponse.errorBody() != null) {
                                    final String errorBody = apiResponse.errorBody().string();
                                    final JSONObject message = new JSONObject(errorBody);
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, message.getString("message"));
                                }
                            } catch (final Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Non-2xx responses have a null body, so the dialog appears only for a
                        // successful HTTP response with status true.
                        if (response != null && response.getStatus()) {
                            showSuccessDialog("Price Check Report Submitted Successfully");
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
     * Not cancelable: OK is the only way out, and it always runs the navigation step.
     */
    private void showSuccessDialog(final String message) {

        final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        final View successDialogView = LayoutInflater.from(requireContext()).inflate(R.layout.custom_alert_success_dialog, null);
        builder.setView(successDialogView);
        builder.setCancelable(false);

        final TextView tvMessage = successDialogView.findViewById(R.id.tvMessage);
        tvMessage.setText(message);
        builder.setPositiveButton(R.string.alert_dialog_ok, (dialog, which) -> navigateAfterSuccess(dialog, which));

        builder.show();
    }

    /**
     * For example, visitType 1 with isMultipleReports 3 opens the task schedule detail, and with 0
     * opens the dashboard; visitType 2 opens the retailer order store dashboard; any other value
     * only dismisses.
     */
    private void navigateAfterSuccess(final DialogInterface dialog, final int which) {
        dialog.dismiss();

        if (visitType == 1) {
            if (isMultipleReports != 0)
                navController.navigate(R.id.action_priceCheckSurveyFragment_to_taskScheduleDetailFragment);
            else
                navController.navigate(R.id.action_priceCheckSurveyFragment_to_dashboardFragment);

        } else if (visitType == 2) {
            // The flag is written first so it is already stored when the destination reads it.
            AppUtils.putRetailerOrderBoolean(requireContext(), "isEndVisitSubmit", true);
            navController.navigate(R.id.action_priceCheckSurveyFragment_to_retailerOrderStoreDashboardFragment);
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Found via the activity and the nav host id rather than this fragment's view;
        // onViewCreated runs after onCreateView returns.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }
}
