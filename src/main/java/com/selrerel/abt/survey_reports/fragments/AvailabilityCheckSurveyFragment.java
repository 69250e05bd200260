/*
 * Lets a user mark which products are available at a store and submits that as a stock
 * availability report. onCreateView builds the API service, reads stored ids and the navigation
 * arguments, loads the product list into a grid and captures the last known network location. The
 * adapter's selection callback keeps selectedProductIds current. onClick checks the selection and
 * packs it with store, task, location and time data into a model for submitReport. A successful
 * submit shows a dialog that cannot be cancelled, and its OK button picks the next screen from
 * isTaskOrOutletVisit and isMultipleReports.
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
import androidx.recyclerview.widget.GridLayoutManager;

import app.api.ApiService;

import app.databinding.FabRecyclerBinding;

import app.survey.ProductAvailabilityAdapter;

import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.survey_reports.model.ProductDetailsSurveyBaseResponse;
import com.selrerel.abt.survey_reports.model.ProductDetailsSurveyModel;
import com.selrerel.abt.survey_reports.model.SubmitSurveyStockAvailabilityReportModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AvailabilityCheckSurveyFragment extends BaseFragment implements View.OnClickListener{

    public static String TAG = AvailabilityCheckSurveyFragment.class.getSimpleName();

    private FabRecyclerBinding binding;
    private NavController navController;
    /**
     * This list is filled in place from each product response and passed to
     * ProductAvailabilityAdapter.
     */
    private List<ProductDetailsSurveyModel> productList = new ArrayList<>();
    private ProductAvailabilityAdapter adapter;
    private ApiService apiService;
    private String mcId, storeId, storeName, parentId, address;
    /**
     * Both values stay 0.0, and address stays null, when no last known location is found; the
     * report is still sent with those values.
     */
    private double latitude, longitude;
    /**
     * These values are read from the navigation arguments. Each is 0 when the key or the whole
     * bundle is missing, and a taskOrOutletVisit of 0 makes the success dialog navigate nowhere.
     */
    private int taskOrOutletVisit, taskId, isMultipleReports;
    /**
     * Holds the current selection from the adapter; onClick refuses to submit while it is empty.
     */
    private List<Integer> selectedProductIds = new ArrayList<>();

    public AvailabilityCheckSurveyFragment() {
        // Required empty public constructor
    }

    private void loadProducts(String mcId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                Call<ProductDetailsSurveyBaseResponse> call = apiService.getProductDetails(mcId);

                call.enqueue(new Callback<ProductDetailsSurveyBaseResponse>() {

                    @Override
                    public void onFailure(Call<ProductDetailsSurveyBaseResponse> call, Throwable t) {
                        dismissProgress();
                    }

                    @Override
                    public void onResponse(Call<ProductDetailsSurveyBaseResponse> call, Response<ProductDetailsSurveyBaseResponse> response) {
                        dismissProgress();

                        // Guards the response object itself before body() is read; an error
                        // snackbar is shown and the list is left untouched.
                        if (response == null) {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
                            return;
                        }

                        // The list is cleared only after a non-null response, just before the new
                        // items are added.
                        productList.clear();

                        ProductDetailsSurveyBaseResponse apiResponse = response.body();

                        if (apiResponse != null && apiResponse.getStatus()) {
                            productList.addAll(apiResponse.getData());
                            if (!productList.isEmpty()) {
                                // Each callback replaces the selection wholesale rather than
                                // merging it: callbacks with [3, 7] then [3] leave
                                // selectedProductIds as [3].
                                adapter = new ProductAvailabilityAdapter(getContext(), productList, list -> {
                                    // Handle selected IDs here
                                    selectedProductIds.clear();
                                    selectedProductIds.addAll(list);
                                });
                                binding.listView.setAdapter(adapter);
                            } else {
                                // A true status with no products shows the no-items message
                                // instead of attaching an adapter.
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.no_tasks_available_message));
                            }

                        } else if (apiResponse != null) {
                            // A false status shows the server's own message; a null body shows
                            // nothing.
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, apiResponse.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                dismissProgress();
            }
        });
    }

    /**
     * Routes the user after a successful submit. Visit type 1 goes to the task schedule detail
     * when isMultipleReports is non-zero, and to the dashboard otherwise. Type 2 sets
     * isEndVisitSubmit to true and then opens the retailer order store dashboard. Any other value
     * only closes the dialog.
     */
    private void onSuccessDialogOk(DialogInterface dialog, int whichButton) {
        dialog.dismiss();

        if (taskOrOutletVisit == 1) {
            if (isMultipleReports != 0) {
                navController.navigate(R.id.action_availabilityCheckSurveyFragment_to_taskScheduleDetailFragment);
            } else {
                navController.navigate(R.id.action_availabilityCheckSurveyFragment_to_dashboardFragment);
            }
        } else if (taskOrOutletVisit == 2) {
            AppUtils.putRetailerOrderBoolean(requireContext(), "isEndVisitSubmit", true);
            navController.navigate(R.id.action_availabilityCheckSurveyFragment_to_retailerOrderStoreDashboardFragment);
        }
    }

    private void showSuccessDialog(String message) {
        MaterialAlertDialogBuilder alertDialog = new MaterialAlertDialogBuilder(requireContext());
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        View view = inflater.inflate(R.layout.custom_alert_success_dialog, null);
        alertDialog.setView(view);
        // Because the dialog cannot be cancelled, it closes through OK and its routing in
        // onSuccessDialogOk.
        alertDialog.setCancelable(false);
        TextView text = view.findViewById(R.id.tvMessage);
        text.setText(message);

        alertDialog.setPositiveButton(R.string.alert_dialog_ok, (dialog, which) -> onSuccessDialogOk(dialog, which));

        alertDialog.show();
    }


    /**
     * Sends the report asynchronously and dismisses progress on each outcome. A 401 shows the
     * message field from the JSON error body, and only a body with a true status leads to the
     * success dialog.
     */
    private void submitReport(SubmitSurveyStockAvailabilityReportModel model){

        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                Call<DataIntegerBaseResponse> call = apiService.saveStockAvailabilityReport(model);
                call.enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<DataIntegerBaseResponse> call, @NotNull Throwable t) {
                        dismissProgress();
                    }

                    @Override
                    public void onResponse(@NotNull Call<DataIntegerBaseResponse> call, @NotNull Response<DataIntegerBaseResponse> response) {
                        dismissProgress();

                        DataIntegerBaseResponse apiResponse = response.body();

                        // On a 401, Retrofit leaves body() null and the text is in errorBody().
                        // Parse problems, such as a missing message key, are caught and only
                        // printed.
                        if (response.code() == 401) {
                            try {
                                if (response.errorBody() != null) {
                                    String responseBody = response.errorBody().string();
                                    JSONObject jsonObject = new JSONObject(responseBody);
                                    String errorMessage = jsonObject.getString("message");
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, errorMessage);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Other non-success codes also have a null body and fall through without
                        // any message.
                        if (apiResponse != null && apiResponse.getStatus()) {
                            showSuccessDialog("Stock Availability Report Submitted Successfully");
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                dismissProgress();
            }
        });


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_availability_check_survey, null, false);
        View view = binding.getRoot();

        // The service is created here, before loadProducts, which uses it inside its connectivity
        // callback.
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);

        if (getActivity() != null) {
            TextView fragmentTitle = getActivity().findViewById(R.id.fragment_title);
            fragmentTitle.setText(R.string.availability_check_main_acitivity_survey);
        }

        // mcId comes from the stored values and is also used as the agent id in the submitted
        // report.
        parentId = AppUtils.getHtcmcString(getActivity(), "parentId");
        AppUtils.getHtcmcString(getActivity(), "template");
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");

        binding.addButton.setOnClickListener(this);

        // Loading starts before the arguments are read because it needs only mcId.
        loadProducts(mcId);

        Bundle bundle = getArguments();
        if (bundle != null) {
            storeId = bundle.getString("storeId");
            storeName = bundle.getString("storeName");
            taskId = bundle.getInt("staticReportTaskId");
            isMultipleReports = bundle.getInt("isMultipleReports");
            taskOrOutletVisit = bundle.getInt("isTaskOrOutletVisit");
            String titleName = bundle.getString("titleName");

            ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
            // requireNonNull throws if the hosting activity has no support action bar.
            Objects.requireNonNull(actionBar).setTitle(titleName);
        }

        // Products are laid out in two columns and scroll vertically.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        binding.listView.setLayoutManager(mLayoutManager);

        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        try {
            if (locationManager != null) {
                // Uses the cached network-provider fix without requesting a new one. A missing
                // location permission raises SecurityException, which is caught and leaves the
                // coordinates at 0.0 and the address null.
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    address = AppUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }

        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSaveAvailabilityCheck:
                String reportDate = AppUtils.getTodayDate();
                String checkInTimeVal = AppUtils.getCurrentDateTime();

                // Blocks submission until the adapter has reported at least one selected product.
                if (selectedProductIds == null || selectedProductIds.size() <= 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please add at least one item");
                } else {
                    SubmitSurveyStockAvailabilityReportModel submitReportModel = new SubmitSurveyStockAvailabilityReportModel();
                    submitReportModel.agentId = mcId;
                    submitReportModel.storeId = storeId;
                    submitReportModel.storeName = storeName;
                    submitReportModel.taskId = taskId;
                    submitReportModel.latitude = latitude;
                    submitReportModel.longitude = longitude;
                    submitReportModel.address = address;
                    submitReportModel.version = "1.0.6";
                    submitReportModel.reportDate = reportDate;
                    submitReportModel.checkInTimeVal = checkInTimeVal;
                    // The field's list object itself is assigned here, not a copy of it.
                    submitReportModel.stockAvailabilityCheckReport = selectedProductIds;

                    submitReport(submitReportModel);
                }
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The controller is looked up from the activity's nav host once the view exists;
        // onSuccessDialogOk depends on it being set.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }
}
