/*
 * Shows a store's stock inventory to an agent and submits it as a report tied to a task.
 * onCreateView reads the agent's id, name and pjp mode from AppUtils, reads the store and task ids
 * from the arguments, and records the last known network location. onActivityCreated then chooses
 * the path. With a store id it loads that store's stock at once. Without one it fills an outlet
 * spinner, and selecting an outlet sets storeId. Clicks either reload stock for the current
 * storeId or build and post a SubmitStoreStockModel from the shared fields and stockList, and a
 * success dialog then navigates back. Every network call is wrapped in
 * NetworkUtils.checkConnection, with showProgress before it and hideProgress on each callback
 * path.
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
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.StoreStockAdapter;

import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.beans.AgentOutletsDefaultTempBaseResponse;
import com.selrerel.abt.beans.AgentOutletsDefaultTempModel;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.inventory.model.StoreStockInventoryBaseResponse;
import com.selrerel.abt.inventory.model.StoreStockInventoryModel;
import com.selrerel.abt.inventory.model.SubmitStoreStockModel;

import app.api.ApiService;
import app.databinding.RecyclerSpinnerBinding;
import app.geo.TimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import jl.AppLogger;

public class StoreStockFragment extends BaseFragment
        implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    public static String TAG = StoreStockFragment.class
            .getSimpleName();
    private RecyclerSpinnerBinding binding;
    /**
     * Backs the outlet spinner: the spinner's names array is built in the same order, so a spinner
     * position is also an index into this list in onItemSelected.
     */
    private List<AgentOutletsDefaultTempModel> outlets;
    /**
     * One list instance is handed to StoreStockAdapter and later sent as stockDetails, so loads
     * clear and refill it rather than replacing it.
     */
    private ArrayList<StoreStockInventoryModel> stockList;
    private String agentId;
    private String agentName;
    /**
     * A value of 1 selects loadOutletsByPjp and any other value selects loadOutletsByAgent; the
     * default 0 is overwritten in onCreateView.
     */
    private Integer pjpMode = 0;
    private ApiService apiService;
    /**
     * Comes from the arguments or from a spinner selection, and is the store id passed to
     * loadStockInventory.
     */
    private String storeId;
    /**
     * Stays 0 when there are no arguments, because Bundle.getInt returns 0 for a missing key.
     */
    private int taskId;
    private StoreStockAdapter inventoryAdapter;

    /**
     * These stay 0.0 and address stays null when no last known location is available, and those
     * values are what gets submitted.
     */
    private double latitude;
    private double longitude;
    private String address;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false, because the fragment returns the root
        // view itself.
        binding = DataBindingUtil.inflate(
                inflater, in.newtel.abt.onthego.R.layout.fragment_product_list, null, false);
        View view = binding.getRoot();

        // Created here, before any network callback can write to them; each new view starts with
        // empty lists.
        outlets = new ArrayList<>();
        stockList = new ArrayList<>();

        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        // The agent's id and name are read once per view and reused by every request and by the
        // submit model.
        agentId = AppUtils.getHtcmcString(getContext(), "mc_Id");
        agentName = AppUtils.getHtcmcString(getContext(), "mc_Name");
        pjpMode = AppUtils.getHtcmcInt(requireContext(), "pjp");
        AppLogger.log("onCreateView ");
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Arguments are optional: an empty or missing storeId sends onActivityCreated to the
            // outlet-picking path.
            storeId = bundle.getString("storeId");
            taskId = bundle.getInt("staticReportTaskId");
        }

        // Both buttons share onClick, which dispatches on the clicked view's id.
        binding.backButton.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);

        binding.nextButton.setOnClickListener(this);

        // Last known network location is attached to the submitted report
        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            // getLastKnownLocation throws SecurityException when location permission is missing;
            // catching it lets view creation finish with zero coordinates and a null address.
            try {
                Location lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (lastKnownLocation != null) {
                    latitude = lastKnownLocation.getLatitude();
                    longitude = lastKnownLocation.getLongitude();
                    // The address is resolved only when a location exists, so it is either derived
                    // from these coordinates or left null.
                    address = TimeUtils.getAddressFromLocation(getContext(), latitude, longitude);
                    AppLogger.log("getViewId: address %s", address);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With a store passed in, its stock is loaded directly; otherwise an outlet must be picked first
        if (storeId != null && !storeId.isEmpty()) {
            // A store given in the arguments needs no outlet choice, so the bottom controls and
            // back button are hidden.
            binding.bottomLayout.setVisibility(View.GONE);
            binding.backButton.setVisibility(View.GONE);
            loadStockInventory(agentId, storeId);
        } else if (pjpMode == 1) {
            loadOutletsByPjp(agentId);
        } else {
            loadOutletsByAgent(agentId);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(in.newtel.abt.onthego.R.menu.menu_search, menu);

        MenuItem item1 = menu.findItem(in.newtel.abt.onthego.R.id.action_search);
        // The search box filters the stock rows shown by inventoryAdapter as the text changes.
        SearchView searchView1 = (SearchView) item1.getActionView();

        searchView1.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // The adapter is created only when a load returns a non-empty list, so filtering
                // is skipped while the list is empty.
                if (stockList != null && !stockList.isEmpty()) {
                    inventoryAdapter.getFilter().filter(newText);
                }
                // Returning false leaves the SearchView's own handling of the query in place.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String newText) {
                return false;
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The two checks are separate ifs, and each id triggers its own action independently.
        if (id == in.newtel.abt.onthego.R.id.buttonInventoryStoreStock) {
            loadStockInventory(agentId, storeId);
        }
        if (id == in.newtel.abt.onthego.R.id.buttonSubmit) {
            // The report combines identity and location captured at view creation with the task id
            // and whatever stockList holds at click time.
            SubmitStoreStockModel submitModel = new SubmitStoreStockModel();
            submitModel.agentId = agentId;
            submitModel.agentName = agentName;
            submitModel.taskId = taskId;
            submitModel.address = address;
            submitModel.latitude = latitude;
            submitModel.longitude = longitude;
            submitModel.appVersion = "1.0.6";
            submitModel.stockDetails = stockList;
            submitStoreStock(submitModel);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
        int id = parent.getId();
        if (id == in.newtel.abt.onthego.R.id.spnOutlets) {
            // The position maps straight to outlets because both loaders fill the spinner's names
            // in list order; for example, position 1 picks the second remaining outlet.
            storeId = outlets.get(position).getOutletId();
            // After an outlet is chosen, the back button is shown again so the stock for that
            // outlet can be requested.
            binding.backButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Loads a store's stock into stockList and binds a new adapter, showing a snackbar when the
     * result is empty or rejected.
     */
    private void loadStockInventory(String agentId, String storeId) {
        showProgress();
        NetworkUtils.checkConnection(getContext(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getStoreStockDetails(agentId, storeId)
                        .enqueue(new Callback<StoreStockInventoryBaseResponse>() {
                            @Override
                            public void onResponse(Call<StoreStockInventoryBaseResponse> call, Response<StoreStockInventoryBaseResponse> response) {
                                hideProgress();
                                // The list is cleared before the body is inspected, so after any
                                // response it holds either the new data or nothing.
                                stockList.clear();
                                StoreStockInventoryBaseResponse body = response.body();
                                // A null body gives no message at all, while a body with a false
                                // status shows the server's message.
                                if (body != null && body.getStatus()) {
                                    stockList.addAll(body.getData());
                                    if (!stockList.isEmpty()) {
                                        // A fresh adapter is built on each successful non-empty
                                        // load, and that adapter is the one the search filter
                                        // uses.
                                        inventoryAdapter = new StoreStockAdapter(stockList, requireContext());
                                        binding.recyclerView.setAdapter(inventoryAdapter);
                                    } else {
                                        AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                                getString(in.newtel.abt.onthego.R.string.no_tasks_available_message));
                                        // Removing the adapter clears any rows left over from a
                                        // previous load.
                                        binding.recyclerView.setAdapter(null);
                                    }
                                } else {
                                    if (null != body) {
                                        AppUtils.showBoldSnackbarShort(binding.rootLayout, body.getMessage());
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<StoreStockInventoryBaseResponse> call, Throwable t) {
                                // A failed call only stops the progress indicator and shows no
                                // message.
                                hideProgress();
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(in.newtel.abt.onthego.R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Loads the agent's outlets into the spinner, removing outlets whose id is an empty string
     * before the names are built.
     */
    private void loadOutletsByAgent(String agentId) {
        showProgress();
        NetworkUtils.checkConnection(requireActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getAgentOutlets(agentId)
                        .enqueue(new Callback<AgentOutletsDefaultTempBaseResponse>() {
                            @Override
                            public void onResponse(Call<AgentOutletsDefaultTempBaseResponse> call, Response<AgentOutletsDefaultTempBaseResponse> response) {
                                hideProgress();
                                AgentOutletsDefaultTempBaseResponse body = response.body();
                                if (body != null && body.getStatus()) {
                                    outlets.clear();
                                    // The data list is expected to be non-null whenever the status
                                    // is true; an empty list leads to the no-data snackbar below.
                                    if (!body.getData().isEmpty()) {
                                        outlets.addAll(body.getData());
                                    }
                                    if (outlets != null && outlets.size() > 0) {
                                        // Drop outlets without an id
                                        List<AgentOutletsDefaultTempModel> tempModelList = new ArrayList<>(outlets);
                                        for (AgentOutletsDefaultTempModel temp : tempModelList) {
                                            if (temp.getOutletId().equals("")) {
                                                outlets.remove(temp);
                                            }
                                        }
                                        // Each name is placed at its outlet's index, so the
                                        // spinner and outlets keep the same order.
                                        String[] strings = new String[outlets.size()];
                                        for (AgentOutletsDefaultTempModel temp : outlets) {
                                            strings[outlets.indexOf(temp)] = temp.getOutletName();
                                        }

                                        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, strings);
                                        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                        binding.spinner.setAdapter(arrayAdapter);
                                        // The listener is attached only after the adapter is set,
                                        // so selections always index the freshly filled outlets
                                        // list.
                                        binding.spinner.setOnItemSelectedListener(StoreStockFragment.this);
                                    } else {
                                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(in.newtel.abt.onthego.R.string.noDataError));
                                    }
                                } else {
                                    // A null body and a false status both show the same generic
                                    // no-data message.
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(in.newtel.abt.onthego.R.string.noDataError));
                                }
                            }

                            @Override
                            public void onFailure(Call<AgentOutletsDefaultTempBaseResponse> call, Throwable t) {
                                hideProgress();
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(in.newtel.abt.onthego.R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Works like loadOutletsByAgent but calls getStores and keeps every outlet, including any with
     * an empty id.
     */
    private void loadOutletsByPjp(String agentId) {
        showProgress();
        NetworkUtils.checkConnection(getContext(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getStores(agentId)
                        .enqueue(new Callback<AgentOutletsDefaultTempBaseResponse>() {
                            @Override
                            public void onResponse(@NotNull Call<AgentOutletsDefaultTempBaseResponse> call, @NotNull Response<AgentOutletsDefaultTempBaseResponse> response) {
                                hideProgress();
                                AgentOutletsDefaultTempBaseResponse body = response.body();
                                if (body != null && body.getStatus()) {
                                    outlets.clear();
                                    if (!body.getData().isEmpty()) {
                                        outlets.addAll(body.getData());
                                    }
                                    if (outlets != null && outlets.size() > 0) {
                                        String[] strings = new String[outlets.size()];
                                        for (AgentOutletsDefaultTempModel temp : outlets) {
                                            strings[outlets
                                                    .indexOf(temp)] = temp.getOutletName();
                                        }

                                        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, strings);
                                        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                        binding.spinner.setAdapter(arrayAdapter);
                                        binding.spinner.setOnItemSelectedListener(StoreStockFragment.this);
                                    } else {
                                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(in.newtel.abt.onthego.R.string.noDataError));
                                    }
                                } else {
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(in.newtel.abt.onthego.R.string.noDataError));
                                }
                            }

                            @Override
                            public void onFailure(@NotNull Call<AgentOutletsDefaultTempBaseResponse> call, @NotNull Throwable t) {
                                hideProgress();
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(in.newtel.abt.onthego.R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Closes the success dialog and navigates back; the context check avoids calling
     * requireActivity once the fragment is detached.
     */
    private void onSuccessDialogOkay(Dialog dialog, View v) {
        dialog.dismiss();
        if (getContext() != null) {
            requireActivity().onBackPressed();
        }
    }

    private void showSuccessDialog() {
        // The dialog uses a full-screen no-title theme and later stretches its window to match the
        // parent, so it covers the screen.
        Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(in.newtel.abt.onthego.R.layout.uploadsucces);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setCanceledOnTouchOutside(true);
        // setCancelable(false) is applied last, so the back key does not dismiss the dialog and
        // closing goes through the OK handler.
        dialog.setCancelable(false);

        dialog.getWindow().getAttributes().windowAnimations = in.newtel.abt.onthego.R.style.dialog_animation;

        // The current window attributes are copied so that only width and height change, and they
        // are applied just before show().
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView errorTitle = dialog.findViewById(in.newtel.abt.onthego.R.id.tv_mSuccess);
        errorTitle.setText(in.newtel.abt.onthego.R.string.updated_successfully_message);
        TextView tv_mSuccessOkay = dialog.findViewById(in.newtel.abt.onthego.R.id.tv_mSuccessOkay);
        // The OK text view both dismisses the dialog and pops the screen by way of
        // onSuccessDialogOkay.
        tv_mSuccessOkay.setOnClickListener(v -> onSuccessDialogOkay(dialog, v));
        Window window = dialog.getWindow();
        window.setAttributes(layoutParams);
        dialog.show();
    }

    /**
     * Posts the stock report and shows the success dialog only when the response body reports
     * status true.
     */
    private void submitStoreStock(SubmitStoreStockModel model) {
        showProgress();
        NetworkUtils.checkConnection(getContext(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.submitStoreStockReport(model)
                        .enqueue(new Callback<DataIntegerBaseResponse>() {
                            @Override
                            public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
                                hideProgress();
                                DataIntegerBaseResponse body = response.body();
                                if (body != null && body.getStatus()) {
                                    showSuccessDialog();
                                } else {
                                    // A null body and a false status both show the generic no-data
                                    // message, and the screen stays open so the report can be
                                    // submitted again.
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(in.newtel.abt.onthego.R.string.noDataError));
                                }
                            }

                            @Override
                            public void onFailure(@NotNull Call<DataIntegerBaseResponse> call, @NotNull Throwable t) {
                                hideProgress();
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(in.newtel.abt.onthego.R.string.noDataError));
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                // Without a connection no request is sent, and the progress indicator is hidden
                // after the message is shown.
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(in.newtel.abt.onthego.R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }
}
