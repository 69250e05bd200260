/*
 * Records a stock-in quantity for one product at one store and posts it as a report. The store
 * comes from the fragment arguments or from a spinner filled by one of two outlet-list calls,
 * chosen by the pjp flag. A barcode is scanned or typed, then looked up for that store; the result
 * fills the product field and reveals the quantity form. Submitting combines selectedStoreId,
 * product, the typed quantity, the agent fields read in onCreateView and the last known location
 * into one report. The four network methods follow the same pattern: show a progress dialog, check
 * connectivity, enqueue a Retrofit call, and hide the dialog in every callback branch.
 */
package com.selrerel.abt.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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

import app.api.ApiService;
import app.geo.TimeUtils;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import app.databinding.ImageFormBinding3;

import com.selrerel.abt.ScannerActivity;
import com.selrerel.abt.beans.AgentOutletsDefaultTempBaseResponse;
import com.selrerel.abt.beans.AgentOutletsDefaultTempModel;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.inventory.model.OutletStockDataModel;
import com.selrerel.abt.inventory.model.OutletStockProduct;
import com.selrerel.abt.inventory.model.StoreStockInventoryModel;
import com.selrerel.abt.inventory.model.SubmitStoreStockInReportModel;

import in.newtel.abt.onthego.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StockInFragment2 extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    public static String TAG = StockInFragment2.class.getSimpleName();
    private ImageFormBinding3 binding;
    private ApiService api;
    private String agentId;
    private String parentId;
    private String address;
    private String agentName;
    /**
     * Read from the "pjp" key in onCreateView; the value 1 selects loadRouteOutlets, and any other
     * value selects loadAgentOutlets.
     */
    private Integer pjpFlag = 0;
    /**
     * Set from the "storeId" argument, or by onItemSelected when the user picks a store. Both the
     * barcode lookup and the submitted model use it as the store id.
     */
    private String selectedStoreId;
    /**
     * Stays index-aligned with the spinner items offset by one: outlet i is shown at spinner
     * position i + 1, because position 0 holds the "Select Store" prompt.
     */
    private List<AgentOutletsDefaultTempModel> outlets = new ArrayList<>();
    /**
     * The report's stockInDetails points at this list itself. Each submit clears it and adds one
     * entry, so a report holds only the current product.
     */
    private List<StoreStockInventoryModel> stockInDetails = new ArrayList<>();
    private String storeName;

    /**
     * The product from the last successful barcode lookup. buildStockModel reads its unit type, id
     * and name when the user submits.
     */
    private OutletStockProduct product;
    /**
     * These stay 0.0 unless the network provider had a last known fix when the view was created.
     */
    private double latitude, longitude;
    private int taskId;

    /**
     * Copies the product's unit type, id and name into a new inventory row, adding the store id,
     * the quantity and agentId as the poster. It must run after onCreateView, because agentId is
     * read there.
     */
    private StoreStockInventoryModel buildStockModel(String storeId, OutletStockProduct product, int quantity) {
        StoreStockInventoryModel stockInDetail = new StoreStockInventoryModel();
        stockInDetail.storeId = storeId;
        stockInDetail.type = product.getUnitType();
        stockInDetail.productId = product.getProductId();
        stockInDetail.productName = product.getProductName();
        stockInDetail.quantity = quantity;
        stockInDetail.postedBy = agentId;
        return stockInDetail;
    }


    /**
     * Fills the store spinner from the agent's outlet list. A failed call only hides the progress
     * dialog. A false status, a null body or an empty list shows the no-data snackbar instead.
     */
    private void loadAgentOutlets(final String agentId) {
        showProgressDialog();
        NetworkUtils.checkConnection(requireActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                api.getAgentOutlets(agentId).enqueue(new Callback<AgentOutletsDefaultTempBaseResponse>() {
                    @Override
                    public void onFailure(Call<AgentOutletsDefaultTempBaseResponse> apiCall, Throwable t) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<AgentOutletsDefaultTempBaseResponse> apiCall, Response<AgentOutletsDefaultTempBaseResponse> response) {
                        hideProgressDialog();
                        AgentOutletsDefaultTempBaseResponse agentOutletData = response.body();
                        if (agentOutletData != null && agentOutletData.getStatus()) {
                            // Clearing before refilling means a repeat call replaces the spinner
                            // contents and does not append to them.
                            outlets.clear();
                            if (!agentOutletData.getData().isEmpty()) {
                                outlets.addAll(agentOutletData.getData());
                            }
                            if (outlets != null && outlets.size() > 0) {
                                // drop outlets without an id
                                List<AgentOutletsDefaultTempModel> filteredList = new ArrayList<>(outlets);
                                // The loop runs over a copy, so removing from outlets inside it
                                // does not throw ConcurrentModificationException.
                                for (AgentOutletsDefaultTempModel model : filteredList) {
                                    if (model.getOutletId().equals("")) {
                                        outlets.remove(model);
                                    }
                                }
                                // The array is sized after filtering. For example, three outlets
                                // with one removed give 2 + 1 = 3 items: the prompt plus two
                                // names.
                                String[] items = new String[outlets.size() + 1];
                                items[0] = "Select Store";
                                for (AgentOutletsDefaultTempModel loginA : outlets) {
                                    items[outlets.indexOf(loginA) + 1] = loginA.getOutletName();
                                }
                                ArrayAdapter adapter = new ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, items);
                                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                binding.spinner.setAdapter(adapter);
                                binding.spinner.setOnItemSelectedListener(StockInFragment2.this);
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
     * Same flow as loadAgentOutlets, but it calls getStores and does not drop entries by outlet
     * id, so every returned outlet reaches the spinner.
     */
    private void loadRouteOutlets(final String agentId) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                api.getStores(agentId).enqueue(new Callback<AgentOutletsDefaultTempBaseResponse>() {

                    @Override
                    public void onFailure(@NotNull Call<AgentOutletsDefaultTempBaseResponse> apiCall, @NotNull Throwable t) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(@NotNull Call<AgentOutletsDefaultTempBaseResponse> apiCall, @NotNull Response<AgentOutletsDefaultTempBaseResponse> response) {
                        hideProgressDialog();
                        AgentOutletsDefaultTempBaseResponse agentOutletData = response.body();
                        if (agentOutletData != null && agentOutletData.getStatus()) {
                            outlets.clear();
                            if (!agentOutletData.getData().isEmpty()) {
                                outlets.addAll(agentOutletData.getData());
                            }
                            if (outlets != null && outlets.size() > 0) {
                                // Fills each outlet name at its list index plus one; indexes 1 to
                                // size are filled from outlets.
                                String[] items = new String[outlets.size() + 1];
                                items[0] = "Select Store";
                                for (AgentOutletsDefaultTempModel loginA : outlets) {
                                    items[outlets.indexOf(loginA) + 1] = loginA.getOutletName();
                                }
                                ArrayAdapter adapter = new ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, items);
                                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                binding.spinner.setAdapter(adapter);
                                binding.spinner.setOnItemSelectedListener(StockInFragment2.this);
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
     * Looks up a scanned or typed code for the given outlet. On success it stores the product and
     * shows the quantity form (layoutOne). On failure, a false status or null data, it hides the
     * form, so a stale product stays hidden.
     */
    private void fetchProductByBarcode(final String outletId, final String code) {
        showProgressDialog();
        NetworkUtils.checkConnection(requireActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                api.getOutletStockByBarcode(outletId, code).enqueue(new Callback<OutletStockDataModel>() {
                    @Override
                    public void onFailure(Call<OutletStockDataModel> apiCall, Throwable t) {
                        hideProgressDialog();
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                        binding.layoutOne.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResponse(Call<OutletStockDataModel> apiCall, Response<OutletStockDataModel> response) {
                        hideProgressDialog();
                        OutletStockDataModel data = response.body();

                        if (data != null && data.getStatus()) {
                            if (data.getData() != null) {
                                // Replacing product here means a later submit uses the most
                                // recently found item.
                                product = data.getData();
                                binding.layoutOne.setVisibility(View.VISIBLE);
                                // The quantity field is reset to "0" for each new product, so
                                // submitting without editing it sends 0.
                                binding.inputTwo.setText(String.valueOf(0));
                                binding.inputOne.setText(data.getData().getProductName());
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                                binding.layoutOne.setVisibility(View.GONE);
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            binding.layoutOne.setVisibility(View.GONE);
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
     * Inflates the layout, creates the API service, reads the agent fields and the fragment
     * arguments, wires the click listeners, and chooses how the store is picked. It then captures
     * a location once for the report.
     */
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = (ImageFormBinding3) DataBindingUtil.inflate(inflater, R.layout.fragment_stock_in_fragement, null, false);
        View rootView = binding.getRoot();

        // api must exist before any load method below runs, because they enqueue calls on it.
        api = ApiClientFactory.createService(requireContext(), ApiService.class);

        agentId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        agentName = AppUtils.getHtcmcString(getActivity(), "mc_Name");
        parentId = AppUtils.getHtcmcString(getActivity(), "parentId");
        pjpFlag = AppUtils.getHtcmcInt(requireContext(), "pjp");
        // Without arguments, selectedStoreId stays null, taskId stays 0 and the outlet spinner
        // path is used.
        Bundle args = getArguments();
        if (args != null) {
            selectedStoreId = args.getString("storeId");
            storeName = args.getString("storeName");
            taskId = args.getInt("staticReportTaskId");
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        binding.buttonTwo.setOnClickListener(this);
        binding.imageTwo.setOnClickListener(this);
        binding.layoutFive.setOnClickListener(this);

        new LinearLayoutManager(getActivity());

        // A store passed in through arguments hides the store picker (layoutTwo), and no outlet
        // list is loaded. Otherwise pjpFlag 1 loads the route stores and any other value loads the
        // agent outlets.
        if (selectedStoreId != null && !selectedStoreId.isEmpty()) {
            binding.layoutTwo.setVisibility(View.GONE);
        } else if (pjpFlag == 1) {
            loadRouteOutlets(agentId);
        } else {
            loadAgentOutlets(agentId);
        }


        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        try {
            if (locationManager != null) {
                // Only the network provider's cached fix is read. Nothing here requests fresh
                // updates, so the report may carry an older position, or 0.0 and 0.0 with a null
                // address.
                Location lastKnownLocation = locationManager
                        .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (lastKnownLocation != null) {

                    latitude = lastKnownLocation.getLatitude();
                    longitude = lastKnownLocation.getLongitude();
                    address = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                }
            }
        } catch (SecurityException e) {
            // getLastKnownLocation throws SecurityException when location permission is not
            // granted. Catching it lets the view still load, with the location fields left at
            // their defaults.
            e.printStackTrace();
        }

        return rootView;
    }

    /**
     * Handles the Okay tap on the success dialog and leaves the screen after a successful upload.
     */
    private void onSuccessOkayClicked(Dialog dialog, View v) {
        dialog.dismiss();
        // Back navigation happens only when getActivity() is non-null. The dialog is dismissed either way.
        if (getActivity() != null) {
            requireActivity().onBackPressed();
        }
    }

    /**
     * Shows a full-screen confirmation after the report is accepted. The dialog has a transparent
     * window background and uses dialog_animation.
     */
    private void showUploadSuccessDialog() {
        final Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        // setCancelable(false) comes after setCanceledOnTouchOutside(true) and turns cancellation
        // off again. Neither the back key nor an outside touch closes the dialog, only the Okay
        // text.
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // The copied window attributes are widened to MATCH_PARENT in both directions. They are
        // applied to the window just before show().
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window2 = dialog.getWindow();
        lp.copyFrom(window2.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView tv_mSuccess = dialog.findViewById(R.id.tv_mSuccess);
        tv_mSuccess.setText(R.string.updated_successfully_message);
        TextView tv_mSuccessOkay = dialog.findViewById(R.id.tv_mSuccessOkay);
        tv_mSuccessOkay.setOnClickListener(v -> onSuccessOkayClicked(dialog, v));
        window2.setAttributes(lp);
        dialog.show();
    }

    /**
     * Posts the report built in onClick. Only a non-null body with a true status opens the success
     * dialog; a failure, a false status or a missing network shows a snackbar, and the user stays
     * on the form.
     */
    private void submitStockIn(SubmitStoreStockInReportModel report) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                api.submitStoreStockInReport(report).enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<DataIntegerBaseResponse> apiCall, @NotNull Throwable t) {
                        hideProgressDialog();
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                    }

                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> apiCall, Response<DataIntegerBaseResponse> response) {
                        hideProgressDialog();

                        DataIntegerBaseResponse r = response.body();
                        if (r != null && r.getStatus()) {
                            showUploadSuccessDialog();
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
     * Receives the scanner result and puts the code into inputThree. The lookup does not start
     * here; the user must tap the barcode-submit view next.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 3 matches the one passed to startActivityForResult in the scan branch of
        // onClick, so other results are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 3) {
            String contents = intent.getStringExtra("SCAN_RESULT");
            String format = intent.getStringExtra("SCAN_RESULT_FORMAT");
            binding.inputThree.setText(contents);
            System.out.println("Content" + contents);
            return;
        }
    }

    /**
     * Receives clicks from the views registered in onCreateView and chooses the action by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buttonInventoryStockIn: {
                // Empty or non-numeric text asks for a valid quantity and submits nothing. The
                // field is set to "0" whenever a product loads.
                int quantity;
                try {
                    quantity = Integer.parseInt(binding.inputTwo.getText().toString());
                } catch (NumberFormatException e) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please enter a valid quantity");
                    break;
                }
                // The model uses the current selectedStoreId and the last looked-up product, so
                // both should be set by the spinner or arguments and by a barcode lookup before
                // this runs.
                StoreStockInventoryModel stockInDetail = buildStockModel(selectedStoreId, product, quantity);
                // Clearing first keeps a repeated submit from sending earlier rows again.
                stockInDetails.clear();
                stockInDetails.add(stockInDetail);
                SubmitStoreStockInReportModel report = new SubmitStoreStockInReportModel();
                report.agentId = agentId;
                report.agentName = agentName;
                report.taskId = taskId;
                report.appVersion = "1.0.6";
                report.address = address;
                report.latitude = latitude;
                report.longitude = longitude;
                report.stockInDetails = stockInDetails;
                submitStockIn(report);
                break;
            }

            // Opens the scanner only while a network is available, because the scanned code is
            // looked up online. Otherwise a settings alert is shown.
            case R.id.imageViewBarCodeScan: {
                if (AppUtils.isNetworkAvailable(getActivity())) {
                    Intent i = new Intent(getActivity(), ScannerActivity.class);
                    this.startActivityForResult(i, 3);
                } else {
                    AppUtils.showSettingsAlertDialog(getActivity(), getResources().getString(R.string.no_internet_msg_main), getResources().getString(R.string.no_internet_title), 1).show();
                }
                break;
            }

            // A blank barcode field shows a prompt and sends no request.
            case R.id.imageViewSubmitBarCode: {
                Objects.requireNonNull(binding.inputThree.getText());
                if (!binding.inputThree.getText().toString().isEmpty()) {
                    fetchProductByBarcode(selectedStoreId, binding.inputThree.getText().toString());
                } else {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.please_enter_barcode_label));
                }

                break;
            }
        }
    }

    /**
     * Maps a spinner position back to an outlet. For example, with outlets [A, B] the items are
     * ["Select Store", A, B]; position 2 gives outlets.get(1), so selectedStoreId becomes B's id.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.spnOutlets:
                // Position 0 is the prompt, so selecting it leaves selectedStoreId as it was.
                if (position > 0) {
                    String outletName = outlets.get(position - 1).getOutletName();
                    selectedStoreId = outlets.get(position - 1).getOutletId();
                }
                // Any selection, including the prompt, hides the product form, so a product found
                // for a previous store is not shown under the new one.
                binding.layoutOne.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Required by AdapterView.OnItemSelectedListener. Clearing the selection changes no state
     * here.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
