/*
 * Displays products fetched for the current agent as an inventory survey, gathers the entries the
 * list produces, and submits them with the store, task and device location. onCreateView reads
 * stored ids and navigation arguments, starts the asynchronous product request and takes the last
 * known network location. The adapter's callback keeps inventoryReports current, and the save
 * click builds the submit model from those shared fields. A successful submit opens a dialog whose
 * OK button navigates according to visitType and isMultipleReports, using the navController set in
 * onViewCreated.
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
import app.databinding.ItemListBinding2;
import app.survey.InventoryCheckAdapter;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.survey_reports.model.InventoryCheckReportEntitySurveyModel;
import com.selrerel.abt.survey_reports.model.ProductDetailsSurveyBaseResponse;
import com.selrerel.abt.survey_reports.model.ProductDetailsSurveyModel;
import com.selrerel.abt.survey_reports.model.SubmitSurveyInventoryCheckReportModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InventorySurveyFragment extends BaseFragment implements View.OnClickListener {
    public static String TAG = InventorySurveyFragment.class.getSimpleName();
    private String mcId;
    private ApiService viewModel;
    private ItemListBinding2 binding;
    private InventoryCheckAdapter adapter;
    /**
     * Filled in place on each product response and passed to the adapter as this same instance.
     */
    private List<ProductDetailsSurveyModel> productList = new ArrayList<>();
    /**
     * Entries to be submitted; the adapter callback replaces the whole contents each time, so it
     * always matches the adapter's latest snapshot.
     */
    private List<InventoryCheckReportEntitySurveyModel> inventoryReports = new ArrayList<>();
    private String parentId, storeId, storeName;
    /**
     * Default to 0 when the fragment has no arguments or a key is absent, since Bundle.getInt
     * returns 0 for missing keys.
     */
    private int taskId, isMultipleReports, visitType;
    /**
     * Stay 0.0, with address null, when no last known location is available or permission is
     * refused.
     */
    private double latitude, longitude;
    private String address;
    private NavController navController;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflated without a parent and not attached, so the container argument is unused and
        // layout params come from the XML alone.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inventory_survey, null, false);
        final View view = binding.getRoot();

        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);

        if (getActivity() != null)
            ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(R.string.inventory_main_acitivity_survey);

        // mcId serves twice: as the key for the product request and as agentId in the submitted
        // report.
        parentId = AppUtils.getHtcmcString(getActivity(), "parentId");
        AppUtils.getHtcmcString(getActivity(), "template");
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");

        binding.addButton.setOnClickListener(this);

        final Bundle bundle = getArguments();
        if (bundle != null) {
            storeId = bundle.getString("storeId");
            storeName = bundle.getString("storeName");
            taskId = bundle.getInt("staticReportTaskId");
            isMultipleReports = bundle.getInt("isMultipleReports");
            visitType = bundle.getInt("isTaskOrOutletVisit");
            final String titleName = bundle.getString("titleName");

            final ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
            // Throws NullPointerException if the host activity has no support action bar; this is
            // reached only when arguments are present.
            Objects.requireNonNull(actionBar).setTitle(titleName);
        }

        // The request is asynchronous, so the adapter is attached later from the response
        // callback, after the layout manager below has already been set.
        loadProducts(mcId);

        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        binding.itemList.setLayoutManager(mLayoutManager);

        // Only the cached network-provider fix is read; no update is requested, so the position
        // may be stale or missing.
        final LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        Location location;
        if (locationManager != null)
            try {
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
     * Each outcome (failure, response, no connection) hides the progress indicator that is shown
     * first.
     */
    private void loadProducts(final String mcId) {
        showProgress();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getProductDetails(mcId).enqueue(new Callback<ProductDetailsSurveyBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull final Call<ProductDetailsSurveyBaseResponse> call, @NotNull final Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(@NotNull final Call<ProductDetailsSurveyBaseResponse> call, @NotNull final Response<ProductDetailsSurveyBaseResponse> apiResponse) {
                        hideProgress();

                        // Cleared before the body is checked, so a null body or a false status
                        // leaves the list empty.
                        productList.clear();

                        final ProductDetailsSurveyBaseResponse response = apiResponse.body();

                        // A null body, as with non-2xx responses, shows nothing; a body with a
                        // false status shows the server's message.
                        if (response != null && response.getStatus()) {

                            productList.addAll(response.getData());

                            if (!productList.isEmpty()) {
                                // A new adapter is built on each successful load; the method
                                // reference points at the callback's private method, which writes
                                // into the fragment's list.
                                adapter = new InventoryCheckAdapter(getContext(), productList, this::updateInventoryList);
                                binding.itemList.setAdapter(adapter);

                            } else {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.no_tasks_available_message));
                            }

                        } else if (response != null)
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, response.getMessage());
                    }

                    // Replaces rather than appends, so an adapter snapshot with no entries empties
                    // the list and onClick then refuses to submit.
                    private void updateInventoryList(final List<InventoryCheckReportEntitySurveyModel> list) {
                        inventoryReports.clear();
                        inventoryReports.addAll(list);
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
        // Only a view with this id triggers a submit; clicks from any other view are ignored.
        if (view.getId() == R.id.btnSaveInventoryCheck) {
            final String reportDate = AppUtils.getTodayDate();
            final String checkInTime = AppUtils.getCurrentDateTime();

            // An empty list shows a snackbar and sends nothing.
            if (inventoryReports != null && inventoryReports.size() > 0) {

                // Store, task and location come from onCreateView; report date and check-in time
                // are taken at click time.
                final SubmitSurveyInventoryCheckReportModel checkReportModel = new SubmitSurveyInventoryCheckReportModel();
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
                checkReportModel.inventoryCheckReportEntity = inventoryReports;

                submitReport(checkReportModel);
            } else
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please add at least one item");
        }
    }

    /**
     * Same pattern as loadProducts: show progress, check connectivity, enqueue, and hide progress
     * on every path.
     */
    private void submitReport(final SubmitSurveyInventoryCheckReportModel report) {
        showProgress();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.saveInventoryCheckReport(report).enqueue(new Callback<DataIntegerBaseResponse>() {

                    @Override
                    public void onFailure(@NotNull final Call<DataIntegerBaseResponse> call, @NotNull final Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(@NotNull final Call<DataIntegerBaseResponse> call, @NotNull final Response<DataIntegerBaseResponse> apiResponse) {
                        hideProgress();
                        final DataIntegerBaseResponse response = apiResponse.body();

                        // Show the server's error message from the error body
                        if (apiResponse.code() == 401 || apiResponse.code() == 500) {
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

                        // The body is null for non-2xx codes, so the dialog appears only for a
                        // successful HTTP response whose status is true.
                        if (response != null && response.getStatus()) {
                            showSuccessDialog("Inventory Check Report Submitted Successfully");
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
     * Not cancelable, so the dialog closes only through OK, which always runs the navigation step.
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
     * visitType 1 goes to the task schedule detail when isMultipleReports is nonzero, or to the
     * dashboard when it is 0; visitType 2 goes to the retailer order store dashboard; any other
     * value only dismisses the dialog.
     */
    private void navigateAfterSuccess(final DialogInterface dialog, final int which) {
        dialog.dismiss();

        if (visitType == 1) {
            if (isMultipleReports != 0)
                navController.navigate(R.id.action_inventorySurveyFragment_to_taskScheduleDetailFragment);
            else
                navController.navigate(R.id.action_inventorySurveyFragment_to_dashboardFragment);

        } else if (visitType == 2) {
            // The flag is stored before navigating so it is already saved when the destination
            // opens.
            AppUtils.putRetailerOrderBoolean(requireContext(), "isEndVisitSubmit", true);
            navController.navigate(R.id.action_inventorySurveyFragment_to_retailerOrderStoreDashboardFragment);
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up from the activity's nav host by id, not from this fragment's view.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }
}
