/*
 * Shows a store's space survey reports in a list and submits the shelf-share entries collected
 * from that list as one report. onCreateView reads IDs from preferences and arguments and takes a
 * last known location, then starts an asynchronous fetch; the response builds an adapter whose
 * callback fills shelfShareEntities. The save click reads that shared list, and a successful
 * submit opens a dialog whose OK button navigates. The navigation target depends on the visit
 * flags from the arguments. navController is set in onViewCreated and is used only after that
 * dialog is confirmed.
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

import app.survey.ShelfShareAdapter;
import app.api.ApiService;
import app.databinding.FabRecyclerBinding2;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.survey_reports.model.ShelfShareReportEntitySurveyModel;
import com.selrerel.abt.survey_reports.model.StoreSpaceSurveyReportDetailsBaseResponse;
import com.selrerel.abt.survey_reports.model.StoreSpaceSurveyReportModel;
import com.selrerel.abt.survey_reports.model.SubmitSurveyShelfShareReportModel;

import in.newtel.abt.onthego.R;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShapeOfSelfSurveyFragment extends BaseFragment implements View.OnClickListener {

    private NavController navController;
    private FabRecyclerBinding2 binding;

    /**
     * Retrofit service built in onCreateView; both the fetch and the submit go through it, so it
     * must exist before loadStoreSpaceReports runs.
     */
    private ApiService viewModel;

    private String agentId, storeId, storeName, parentId;
    private String address;
    private int taskId;
    /**
     * Both flags come from the arguments and are read only when choosing where to navigate after a
     * successful submit.
     */
    private int isMultipleReports;
    private int isTaskOrOutletVisit;
    /**
     * These stay 0.0, and address stays null, when no last known location is available or the
     * permission check throws.
     */
    private double latitude, longitude;
    public static String TAG = ShapeOfSelfSurveyFragment.class.getSimpleName();
    /**
     * Written only by updateShelfData and read by onClick; an empty list blocks submission.
     */
    private List<ShelfShareReportEntitySurveyModel> shelfShareEntities = new ArrayList<>();
    /**
     * Backs the adapter and is cleared on every successful response before refilling.
     */
    private List<StoreSpaceSurveyReportModel> storeSpaceReports;
    private ShelfShareAdapter adapter;

    public ShapeOfSelfSurveyFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot false; the fragment manager attaches the
        // root view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shape_ofself_survey, null, false);
        View view = binding.getRoot();
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);

        // The title view belongs to the hosting activity's layout, not to this fragment's binding.
        if (getActivity() != null) {
            TextView fragmentTitle = getActivity().findViewById(R.id.fragment_title);
            fragmentTitle.setText(R.string.share_of_self_main_acitivity_survey);
        }

        storeSpaceReports = new ArrayList<>();
        parentId = AppUtils.getHtcmcString(getActivity(), "parentId");
        AppUtils.getHtcmcString(getActivity(), "template");
        agentId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        // Without arguments, storeId stays null and taskId and both flags stay 0, so the fetch
        // runs with a null store id and no navigation branch matches after a submit.
        Bundle b = getArguments();
        if (b != null) {
            storeId = b.getString("storeId");
            storeName = b.getString("storeName");
            taskId = b.getInt("staticReportTaskId");
            isMultipleReports = b.getInt("isMultipleReports");
            // Need if task or outlet visit
            isTaskOrOutletVisit = b.getInt("isTaskOrOutletVisit");

            String toolbarName = b.getString("titleName");
            ActionBar ab = ((AppCompatActivity) requireActivity()).getSupportActionBar();
            // requireNonNull throws if the hosting activity has no support action bar.
            Objects.requireNonNull(ab).setTitle(toolbarName);
            new StringBuilder().append("onCreateView: task  store Id ").append(storeId);
        }

        // Asynchronous: the list is filled later in the response callback, not before this method
        // returns.
        loadStoreSpaceReports(storeId);
        binding.addFloatingButton.setOnClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // Uses only the network provider's cached fix; a SecurityException from a missing location
        // permission is caught and the coordinates keep their defaults.
        LocationManager lm = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        if (lm != null) {
            try {
                Location locationGPS = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (locationGPS != null) {
                    latitude = locationGPS.getLatitude();
                    longitude = locationGPS.getLongitude();

                    address = AppUtils.getAddressFromLocation(getActivity(), latitude, longitude);

                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        return view;
    }

    private void loadStoreSpaceReports(String storeId) {
        // Every path closes the progress indicator: onFailure, onResponse and onDisconnected each
        // call hideProgress.
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.fetchStoreSpaceDetails(storeId).enqueue(new Callback<StoreSpaceSurveyReportDetailsBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<StoreSpaceSurveyReportDetailsBaseResponse> call, @NotNull Throwable t) {

                        new StringBuilder().append("onFailure: ").append(t.toString());
                        hideProgress();
                    }

                    @Override
                    public void onResponse(@NotNull Call<StoreSpaceSurveyReportDetailsBaseResponse> call, @NotNull Response<StoreSpaceSurveyReportDetailsBaseResponse> response) {
                        hideProgress();
                        if (response != null) {
                            new StringBuilder().append("onResponse: ").append(response);
                            // Clearing first keeps repeated loads from appending duplicates to the
                            // adapter's list.
                            storeSpaceReports.clear();

                            StoreSpaceSurveyReportDetailsBaseResponse body = response.body();
                            // With a false status the server's message is shown; a null body shows
                            // nothing at all.
                            if (body != null && body.getStatus()) {
                                // A null data list adds nothing, so it reaches the no-data
                                // snackbar below.
                                if (body.getData() != null) {
                                    storeSpaceReports.addAll(body.getData());
                                }
                                if (storeSpaceReports == null || storeSpaceReports.isEmpty()) {
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));

                                } else {
                                    // The adapter receives the method reference and passes its
                                    // shelf entries to updateShelfData; nothing reaches
                                    // shelfShareEntities otherwise.
                                    adapter = new ShelfShareAdapter(getContext(), storeSpaceReports, this::updateShelfData);
                                    binding.recyclerView.setAdapter(adapter);
                                }
                                new StringBuilder().append("onRequestSuccess: apiResponse ").append(body);


                            } else {
                                if (body != null) {
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                            body.getMessage());

                                }
                            }

                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
                        }
                    }

                    private void updateShelfData(List<ShelfShareReportEntitySurveyModel> shelfDataList) {
                        // Clearing before addAll makes the list hold exactly the last batch passed
                        // in; for example, batches of 3 and then 2 entries leave 2, not 5.
                        shelfShareEntities.clear();
                        shelfShareEntities.addAll(shelfDataList);
                        new StringBuilder().append("onResponse: Shelf data ").append(shelfDataList);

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
    public void onClick(View v) {
        // The floating button registered with this listener is the save button
        // (addFloatingButton is btnSaveShareOfShelf), so its click starts the submit.
        if (v.getId() == R.id.btnSaveShareOfShelf) {

            String reportDate = AppUtils.getTodayDate();
            String checkInTimeVal = AppUtils.getCurrentDateTime();

            // Nothing is sent until the adapter has reported at least one entry; otherwise a
            // snackbar asks for one.
            if (shelfShareEntities != null && shelfShareEntities.size() > 0) {
                SubmitSurveyShelfShareReportModel shelfShareReportModel = new SubmitSurveyShelfShareReportModel();
                shelfShareReportModel.agentId = agentId;
                shelfShareReportModel.storeId = storeId;
                shelfShareReportModel.storeName = storeName;
                shelfShareReportModel.taskId = taskId;
                shelfShareReportModel.latitude = latitude;
                shelfShareReportModel.longitude = longitude;
                shelfShareReportModel.address = address;
                // Sent as this fixed string, independent of any build setting.
                shelfShareReportModel.version = "1.0.6";
                shelfShareReportModel.reportDate = reportDate;
                shelfShareReportModel.checkInTimeVal = checkInTimeVal;
                // Assigns the fragment's own list object rather than a copy.
                shelfShareReportModel.shelfShareReportEntity = shelfShareEntities;
                submitShelfShareReport(shelfShareReportModel);
            } else {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please add at least one item");
            }


        }
    }

    /**
     * For isTaskOrOutletVisit 1, a nonzero isMultipleReports (say 3) goes to the task schedule
     * detail screen and 0 goes to the dashboard. For 2, the flag is stored and the retailer order
     * store dashboard opens. Any other value only dismisses the dialog.
     */
    private void navigateAfterSuccessDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (isTaskOrOutletVisit == 1) {
            if (isMultipleReports != 0) {
                navController.navigate(R.id.action_shapeOfSelfSurveyFragment_to_taskScheduleDetailFragment);
            } else {
                navController.navigate(R.id.action_shapeOfSelfSurveyFragment_to_dashboardFragment);
            }

        } else if (isTaskOrOutletVisit == 2) {
            // Records isEndVisitSubmit as true in AppUtils storage before leaving this screen.
            AppUtils.putRetailerOrderBoolean(requireContext(), "isEndVisitSubmit", true);
            navController.navigate(R.id.action_shapeOfSelfSurveyFragment_to_retailerOrderStoreDashboardFragment);
        }


    }

    private void showSuccessDialog(String message) {
        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext());
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        View view = inflater.inflate(R.layout.custom_alert_success_dialog, null);
        builder.setView(view);
        // Not cancelable, so back or an outside tap can't dismiss it; only the OK button closes it
        // and runs navigation.
        builder.setCancelable(false);

        TextView tvMessage = view.findViewById(R.id.tvMessage);
        tvMessage.setText(message);

        builder.setPositiveButton(R.string.alert_dialog_ok, (dialog, which) -> navigateAfterSuccessDialog(dialog, which));
        builder.show();
    }

    private void submitShelfShareReport(SubmitSurveyShelfShareReportModel submitShelfShareReportModel) {
        // As in the fetch, the indicator is hidden on failure, on any response and when
        // disconnected.
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.saveShelfShareReport(submitShelfShareReportModel).enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<DataIntegerBaseResponse> call, @NotNull Throwable t) {
                        new StringBuilder().append("onFailure: ").append(t.toString());
                        hideProgress();
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
                    }

                    @Override
                    public void onResponse(@NotNull Call<DataIntegerBaseResponse> call, @NotNull Response<DataIntegerBaseResponse> response) {
                        hideProgress();
                        DataIntegerBaseResponse body = response.body();

                        // On a 401 the error body is parsed as JSON and its message field is
                        // shown; a read or parse error is printed and no message appears.
                        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {

                            try {
                                if (response.errorBody() != null) {
                                    // The error body can be read only once, so its text is held in
                                    // errorString.
                                    String errorString = response.errorBody().string();

                                    JSONObject jObjError = new JSONObject(errorString);
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, jObjError.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Apart from 401, a false status or a non-2xx response closes the progress
                        // indicator and shows an error message to the user.
                        if (body != null && body.getStatus()) {
                            // The dialog text is a fixed string, whatever the server returns.
                            showSuccessDialog("Expiry Check Report Submitted Successfully");

                        } else if (response.code() != HttpURLConnection.HTTP_UNAUTHORIZED) {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The controller is found through the activity's nav host, which exists once the view is
        // created; it stays null before this runs.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }

}
