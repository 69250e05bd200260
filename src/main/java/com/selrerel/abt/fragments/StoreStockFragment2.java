/*
 * Shows a screen where an agent picks an outlet, loads that store's stock inventory into a list,
 * and submits a stock-in report tagged with the device's last known location. onCreateView
 * prepares everything the later steps use: the binding, the two lists, the API service, the agent
 * values read from stored settings, the fragment arguments and a one-time location fix.
 * onActivityCreated, which needs that setup first, then takes one of two paths. With no store id
 * it fills the outlet spinner from one of two endpoints; with one it hides the bottom and back
 * controls and loads inventory at once. The storeId, stockItems and outlets fields are shared by
 * the spinner, click and network callbacks, and a successful submit ends in a dialog that
 * navigates back.
 */
package com.selrerel.abt.fragments;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.StoreStockAdapter;

import app.api.ApiService;

import app.databinding.RecyclerSpinnerBinding;

import app.geo.TimeUtils;

import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.beans.AgentOutletsDefaultTempBaseResponse;
import com.selrerel.abt.beans.AgentOutletsDefaultTempModel;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.inventory.model.StoreStockInventoryBaseResponse;
import com.selrerel.abt.inventory.model.StoreStockInventoryModel;
import com.selrerel.abt.inventory.model.SubmitStoreStockInReportModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

public class StoreStockFragment2 extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    public static String TAG = StoreStockFragment2.class.getSimpleName();


    /**
     * Created in onCreateView; every callback shows its snackbars on binding.rootLayout.
     */
    private RecyclerSpinnerBinding binding;
    private ApiService viewModel;

    /**
     * Comes from the arguments or from the spinner selection; null or empty means the outlet
     * spinner is loaded first.
     */
    private String storeId;
    private String agentId;
    private String agentName;
    /**
     * One list instance, refilled on each load and handed both to StoreStockAdapter and to the
     * report's stockInDetails, so a submit sends whatever this list holds at that moment.
     */
    private ArrayList<StoreStockInventoryModel> stockItems;
    /**
     * Spinner position k maps to outlets.get(k), because the names array is built in the same
     * order as this list.
     */
    private List<AgentOutletsDefaultTempModel> outlets;
    /**
     * 1 makes onActivityCreated call getStores; any other value calls getAgentOutlets.
     */
    private Integer pjpMode = 0;
    /**
     * Stays 0 when the fragment has no arguments.
     */
    private int taskId;
    /**
     * Latitude, longitude and address keep their defaults (0.0, 0.0, null) when no last known
     * location is available.
     */
    private double latitude;
    private double longitude;
    private String address;

    private StoreStockAdapter adapter;

    /**
     * Shows progress, checks connectivity, then fetches the inventory for the agent and store;
     * every outcome, including the offline one, hides the progress dialog.
     */
    private void loadStoreStockInventory(String agentId, String storeId) {

        showProgressDialog();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getStoreStockDetails(agentId, storeId)
                        .enqueue(new ApiCallback<StoreStockInventoryBaseResponse>() {
                            @Override
                            public void onFailure(@NotNull ApiCall<StoreStockInventoryBaseResponse> call, @NotNull Throwable throwable) {
                                // A transport failure only hides progress; the list and adapter
                                // are left as they were and no message is shown.
                                hideProgressDialog();
                            }

                            @Override
                            public void onResponse(@NotNull ApiCall<StoreStockInventoryBaseResponse> call, @NotNull ApiResponse<StoreStockInventoryBaseResponse> response) {
                                hideProgressDialog();

                                // Cleared before the body is checked, so a null body or a false
                                // status still leaves stockItems empty.
                                stockItems.clear();

                                StoreStockInventoryBaseResponse storeStockInventoryBaseResponse = response.body();

                                if (storeStockInventoryBaseResponse != null && storeStockInventoryBaseResponse.getStatus()) {
                                    stockItems.addAll(storeStockInventoryBaseResponse.getData());

                                    if (!stockItems.isEmpty()) {
                                        // A new adapter is made on every successful load instead
                                        // of notifying the old one.
                                        adapter = new StoreStockAdapter(stockItems, requireContext());
                                        binding.recyclerView.setAdapter(adapter);
                                    } else {
                                        // Status true but no items: shows the no-tasks message and
                                        // detaches the adapter so no rows remain.
                                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.no_tasks_available_message));
                                        binding.recyclerView.setAdapter(null);
                                    }

                                } else if (storeStockInventoryBaseResponse != null) {
                                    // Status false shows the server's message; a null body shows
                                    // nothing.
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, storeStockInventoryBaseResponse.getMessage());
                                }
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Fetches outlets via getAgentOutlets, drops entries with an empty id, and binds the outlet
     * names to the spinner with this fragment as its selection listener.
     */
    private void loadOutlets(String agentId) {
        showProgressDialog();

        NetworkUtils.checkConnection(requireActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getAgentOutlets(agentId)
                        .enqueue(new ApiCallback<AgentOutletsDefaultTempBaseResponse>() {
                            @Override
                            public void onFailure(@NotNull ApiCall<AgentOutletsDefaultTempBaseResponse> call, @NotNull Throwable throwable) {
                                hideProgressDialog();
                            }

                            @Override
                            public void onResponse(@NotNull ApiCall<AgentOutletsDefaultTempBaseResponse> call, @NotNull ApiResponse<AgentOutletsDefaultTempBaseResponse> response) {
                                hideProgressDialog();

                                AgentOutletsDefaultTempBaseResponse AgentOutletsDefaultTempBaseResponse = response.body();

                                if (AgentOutletsDefaultTempBaseResponse != null && AgentOutletsDefaultTempBaseResponse.getStatus()) {

                                    // Cleared only on a successful status; on failure the previous
                                    // outlets stay, matching whatever the spinner already shows.
                                    outlets.clear();

                                    // An empty data list leaves outlets empty, which falls through
                                    // to the no-data snackbar below.
                                    if (!AgentOutletsDefaultTempBaseResponse.getData().isEmpty()) {
                                        outlets.addAll(AgentOutletsDefaultTempBaseResponse.getData());
                                    }

                                    if (outlets != null && outlets.size() > 0) {

                                        // Drop outlets that have no id
                                        for (AgentOutletsDefaultTempModel model :
                                                new ArrayList<AgentOutletsDefaultTempModel>(outlets)) {
                                            // The loop walks a copy so that removing from outlets
                                            // does not throw ConcurrentModificationException;
                                            // remove(Object) drops the first element equal to the
                                            // model.
                                            if (model.getOutletId().equals("")) {
                                                outlets.remove(model);
                                            }
                                        }

                                        // Sized after filtering: 5 outlets with 2 empty ids give
                                        // an array of 3 names.
                                        String [] outletNames = new String[outlets.size()];

                                        for (AgentOutletsDefaultTempModel model : outlets) {
                                            // indexOf gives each model's current position, so
                                            // outletNames[k] names outlets.get(k), the pairing
                                            // onItemSelected relies on.
                                            outletNames[outlets.indexOf(model)] = model.getOutletName();
                                        }

                                        // The dropdown layout serves both the closed spinner view
                                        // and, through the next line, its open list.
                                        ArrayAdapter<String> categoryAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, outletNames);
                                        categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                        binding.spinner.setAdapter(categoryAdapter);
                                        // Set after the adapter; the spinner reports its initial
                                        // selection as well, so storeId normally takes the first
                                        // outlet's id without a tap.
                                        binding.spinner.setOnItemSelectedListener(StoreStockFragment2.this);
                                    } else {
                                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                                    }

                                } else {
                                    // Covers both a null body and a false status.
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                                }
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Same flow as loadOutlets but uses getStores and keeps every outlet, including any with an
     * empty id.
     */
    private void loadOutletsByAgent(String agentId) {
        showProgressDialog();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getStores(agentId)
                        .enqueue(new ApiCallback<AgentOutletsDefaultTempBaseResponse>() {
                            @Override
                            public void onFailure(@NotNull ApiCall<AgentOutletsDefaultTempBaseResponse> call, @NotNull Throwable throwable) {
                                hideProgressDialog();
                            }

                            @Override
                            public void onResponse(@NotNull ApiCall<AgentOutletsDefaultTempBaseResponse> call, @NotNull ApiResponse<AgentOutletsDefaultTempBaseResponse> response) {
                                hideProgressDialog();

                                AgentOutletsDefaultTempBaseResponse AgentOutletsDefaultTempBaseResponse = response.body();

                                if (AgentOutletsDefaultTempBaseResponse != null && AgentOutletsDefaultTempBaseResponse.getStatus()) {

                                    outlets.clear();

                                    if (!AgentOutletsDefaultTempBaseResponse.getData().isEmpty()) {
                                        outlets.addAll(AgentOutletsDefaultTempBaseResponse.getData());
                                    }

                                    if (outlets != null && outlets.size() > 0) {

                                        // With no filtering here, choosing an outlet with an empty
                                        // id sets storeId to an empty string.
                                        String [] outletNames = new String[outlets.size()];

                                        for (AgentOutletsDefaultTempModel model : outlets) {
                                            outletNames[outlets.indexOf(model)] = model.getOutletName();
                                        }

                                        ArrayAdapter<String> categoryAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, outletNames);
                                        categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                        binding.spinner.setAdapter(categoryAdapter);
                                        binding.spinner.setOnItemSelectedListener(StoreStockFragment2.this);
                                    } else {
                                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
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
                hideProgressDialog();
            }
        });
    }

    /**
     * Closes the dialog, then navigates back only while the fragment is still attached, since
     * requireActivity throws once it is detached.
     */
    private void dismissSuccessDialog(Dialog dialog, View v) {
        dialog.dismiss();
        if (getActivity() != null) {
            requireActivity().onBackPressed();
        }
    }

    /**
     * Builds a full-screen, transparent-background dialog showing the message; its OK button
     * closes it and returns to the previous screen.
     */
    private void showSuccessDialog(String message) {
        final Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setCanceledOnTouchOutside(true);
        // Comes after the outside-touch setting and turns off both back-key and outside-touch
        // cancellation, so the OK button is the only way to close it.
        dialog.setCancelable(false);

        Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = R.style.dialog_animation;

        // Copies the current attributes so the animation set just above survives when the
        // full-size params replace them.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(dialog.getWindow().getAttributes());

        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView messageText = dialog.findViewById(R.id.tv_mSuccess);
        messageText.setText(message);

        dialog.findViewById(R.id.tv_mSuccessOkay).setOnClickListener(v -> {
            dismissSuccessDialog(dialog, v);
        });

        // Applied before show so the dialog opens already at full width and height.
        dialog.getWindow().setAttributes(wmlp);
        dialog.show();
    }

    /**
     * Sends the report after a connectivity check; unlike the loaders, a transport failure here
     * also shows the no-data snackbar.
     */
    private void submitReport(SubmitStoreStockInReportModel report) {
        showProgressDialog();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.submitStoreStockInReport(report)
                        .enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                            @Override
                            public void onFailure(@NotNull ApiCall<DataIntegerBaseResponse> call, @NotNull Throwable throwable) {
                                hideProgressDialog();
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }

                            @Override
                            public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response) {
                                hideProgressDialog();

                                DataIntegerBaseResponse dataIntegerBaseResponse = response.body();

                                // Only a non-null body with status true counts as saved; it opens
                                // the success dialog, which then navigates back.
                                if (dataIntegerBaseResponse != null && dataIntegerBaseResponse.getStatus()) {
                                    showSuccessDialog(getString(R.string.updated_successfully_message));
                                } else {
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                                }

                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Runs after onCreateView, so binding, viewModel, agentId and pjpMode are already set when the
     * outlet or inventory load starts.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (storeId == null || storeId.isEmpty()) {

            if (pjpMode == 1) {
                loadOutletsByAgent(agentId);
            } else {
                loadOutlets(agentId);
            }
        } else {
            // A store given in the arguments skips outlet choice: the bottom and back controls are
            // hidden and inventory loads immediately.
            binding.bottomLayout.setVisibility(View.GONE);
            binding.backButton.setVisibility(View.GONE);
            loadStoreStockInventory(agentId, storeId);
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater,
                              ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent, so the container's layout params are not applied to the root
        // view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_list, null, false);

        // Both lists are created here, before any load whose callback fills them.
        stockItems = new ArrayList<>();
        outlets = new ArrayList<>();

        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);

        // Read from stored values and passed to every outlet and inventory request.
        agentId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        agentName = AppUtils.getHtcmcString(getActivity(), "mc_Name");
        // The stored pjp value decides which outlet endpoint onActivityCreated calls.
        pjpMode = AppUtils.getHtcmcInt(requireContext(), "pjp");

        Bundle bundle = getArguments();
        // Without arguments, storeId stays null and the outlet spinner flow runs.
        if (bundle != null) {
            storeId = bundle.getString("storeId");
            String storeName = bundle.getString("storeName");
            taskId = bundle.getInt("staticReportTaskId");
        }

        binding.backButton.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        binding.recyclerView.setLayoutManager(layoutManager);

        binding.nextButton.setOnClickListener(this);

        // Takes one last known fix from the network provider when the view is created; no updates
        // are requested, so the report carries that single reading.
        LocationManager locationManager = (LocationManager)
                requireActivity().getSystemService(Context.LOCATION_SERVICE);

        if (locationManager != null) {
            // A missing location permission throws SecurityException, which is caught, so the
            // location fields keep their defaults.
            try {
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();

                    // The address is looked up only when a fix exists; otherwise it stays null in
                    // the report.
                    address = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                }
            } catch (SecurityException ex) {
                ex.printStackTrace();
            }
        }


        return binding.getRoot();
    }

    /**
     * Both the back and next buttons send their clicks here, and the clicked view's id chooses the
     * action.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.buttonInventoryStoreStock) {
            // Reloads for the current storeId, which can still be null or empty if no outlet has
            // been chosen.
            loadStoreStockInventory(agentId, storeId);
        } else if (v.getId() == R.id.buttonSubmit) {

            // The report takes the agent, task and location values captured in onCreateView.
            SubmitStoreStockInReportModel report = new SubmitStoreStockInReportModel();
            report.agentId = agentId;
            report.agentName = agentName;
            report.taskId = taskId;
            report.appVersion = "1.0.6";
            report.address = address;
            report.latitude = latitude;
            report.longitude = longitude;

            // The list reference is assigned as is, so the report holds the same items the adapter
            // shows.
            report.stockInDetails = stockItems;

            submitReport(report);
        }

    }

    /**
     * Position i indexes outlets directly, because the spinner names were built in the same order.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (adapterView.getId() == R.id.spnOutlets) {
            storeId = outlets.get(i).getOutletId();
            // The back button becomes visible once an outlet has been chosen.
            binding.backButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Leaves storeId at its last selected value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
