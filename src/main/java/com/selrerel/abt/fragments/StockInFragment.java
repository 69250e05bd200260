/*
 * Lets a user record stock received at a store: choose a store unless one arrives in the
 * arguments, look up a product by a typed or scanned barcode, enter a quantity and post it with
 * the agent's details and the device's location. onCreateView reads agent values from stored
 * settings and the arguments, then either hides the store picker or loads the outlet list from one
 * of two endpoints, chosen by the pjp flag. Picking a spinner entry sets storeId, a successful
 * barcode lookup sets the shared product field, and the submit button combines storeId, product
 * and quantity into a one-item list and sends it. On success a full-screen dialog appears whose OK
 * goes back. Each network call checks connectivity first, shows progress and hides it again in
 * every callback path.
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
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;
import app.databinding.ImageFormBinding3;
import app.geo.TimeUtils;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.ScannerActivity;
import com.selrerel.abt.beans.AgentOutletsDefaultTempBaseResponse;
import com.selrerel.abt.beans.AgentOutletsDefaultTempModel;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.inventory.model.OutletStockDataModel;
import com.selrerel.abt.inventory.model.OutletStockProduct;
import com.selrerel.abt.inventory.model.StoreStockInventoryModel;
import com.selrerel.abt.inventory.model.SubmitStoreStockModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import in.newtel.abt.onthego.R;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 */
public class StockInFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    public static String TAG = StockInFragment.class.getSimpleName();
    private String storeName;
    private String parentId;
    private int staticReportTaskId;
    /**
     * Comes from the arguments or is set by a spinner selection; both the barcode lookup and the
     * submit read it.
     */
    private String storeId;
    private ImageFormBinding3 binding;
    private String agentId, agentName;
    /**
     * Backs the store spinner; spinner position p maps to index p - 1 because position 0 is the
     * placeholder.
     */
    private List<AgentOutletsDefaultTempModel> outlets = new ArrayList<>();
    private ApiService apiService;
    /**
     * Reused for every submit; it is cleared first, so each request carries exactly one entry.
     */
    List<StoreStockInventoryModel> stockDetails = new ArrayList<>();

    /**
     * Remain 0.0 when no last known location is found in onCreateView.
     */
    private double latitude, longitude;
    private String address;
    /**
     * Read from stored settings; 1 loads outlets through getStores, any other value through
     * getAgentOutlets.
     */
    private Integer pjpFlag = 0;
    /**
     * Set only by a successful barcode lookup and read when the quantity is submitted.
     */
    OutletStockProduct product;
    public StockInFragment() {
        // Required empty public constructor
    }

    /**
     * Copies unit type, id and name from the looked-up product and stamps the entry with the agent
     * id as poster; the caller supplies the store id and the parsed quantity.
     */
    private StoreStockInventoryModel buildStockModel(String outletId, OutletStockProduct data, int quantity) {
        StoreStockInventoryModel model = new StoreStockInventoryModel();
        model.storeId=(outletId);
        model.type=(data.getUnitType());
        model.productId=(data.getProductId());
        model.productName=(data.getProductName());
        model.quantity=(quantity);
        model.postedBy=(agentId);
        return model;
    }

    /**
     * Fetches the agent's outlets through getAgentOutlets, drops those with an empty id, and fills
     * the spinner with a placeholder followed by outlet names.
     */
    private void loadRouteOutlets(String agentId) {
        showProgress();

        NetworkUtils.checkConnection(requireActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getAgentOutlets(agentId).enqueue(new Callback<AgentOutletsDefaultTempBaseResponse>() {
                    @Override
                    public void onFailure(Call<AgentOutletsDefaultTempBaseResponse> apiCall, Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(Call<AgentOutletsDefaultTempBaseResponse> apiCall, Response<AgentOutletsDefaultTempBaseResponse> response) {
                        hideProgress();
                        if (response != null) {
                            AgentOutletsDefaultTempBaseResponse baseResponse = response.body();
                            if (baseResponse != null && baseResponse.getStatus()) {
                                // Clearing before adding keeps a repeated load from appending to
                                // the previous list.
                                outlets.clear();
                                if (!baseResponse.getData().isEmpty()) {
                                    outlets.addAll(baseResponse.getData());
                                }

                                if (outlets != null && outlets.size() > 0) {
                                    // fill the dropdown, skipping outlets without an id
                                    final List<AgentOutletsDefaultTempModel> outletsList = new ArrayList<>(outlets);
                                    for (AgentOutletsDefaultTempModel model : outletsList) {
                                        if (model.getOutletId().equals("")) {
                                            outlets.remove(model);
                                        }
                                    }
                                    // One slot longer than the list so index 0 holds the
                                    // placeholder; with three outlets the array has four slots and
                                    // the names land in slots 1 to 3.
                                    String[] outletsString = new String[outlets.size() + 1];
                                    outletsString[0] = "Select Store";
                                    for (AgentOutletsDefaultTempModel model : outlets) {
                                        outletsString[outlets.indexOf(model) + 1] = model.getOutletName();
                                    }
                                    // Spinner adapter
                                    ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, outletsString);
                                    spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    binding.spinner.setAdapter(spinnerAdapter);
                                    // Selection events call onItemSelected, which reads outlets,
                                    // so the listener is attached only once that list is final.
                                    binding.spinner.setOnItemSelectedListener(StockInFragment.this);
                                    // Returning here skips the snackbar below; a null body, a
                                    // false status or an outlet list left empty all fall through
                                    // to the no-data message.
                                    return;
                                }


                            }
                        }
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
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
     * Same flow as loadRouteOutlets but through getStores, and with no filtering of outlets that
     * lack an id.
     */
    private void loadAgentOutlets(String agentId) {
        showProgress();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getStores(agentId).enqueue(new Callback<AgentOutletsDefaultTempBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<AgentOutletsDefaultTempBaseResponse> call, @NotNull Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(@NotNull Call<AgentOutletsDefaultTempBaseResponse> call, @NotNull Response<AgentOutletsDefaultTempBaseResponse> apirespose) {
                        hideProgress();

                        // Retrofit leaves the body null for a non-success HTTP status, and that
                        // case ends in the no-data snackbar.
                        AgentOutletsDefaultTempBaseResponse baseResponse = apirespose.body();
                        if (baseResponse != null && baseResponse.getStatus()) {
                            outlets.clear();
                            if (!baseResponse.getData().isEmpty()) {
                                outlets.addAll(baseResponse.getData());
                            }

                            if (outlets != null && outlets.size() > 0) {
                                // fill the dropdown
                                String[] outletsString = new String[outlets.size() + 1];
                                outletsString[0] = "Select Store";
                                for (AgentOutletsDefaultTempModel model : outlets) {
                                    outletsString[outlets.indexOf(model) + 1] = model.getOutletName();
                                }
                                // Spinner adapter
                                ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, outletsString);
                                spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                binding.spinner.setAdapter(spinnerAdapter);
                                binding.spinner.setOnItemSelectedListener(StockInFragment.this);
                                return;
                            }


                        }
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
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
     * Asks the server for the stock item matching the barcode at the given outlet; on success it
     * keeps the product for the submit step and shows the quantity section.
     */
    private void fetchProductByBarcode(String outletId,String productBarcode){
        showProgress();

        NetworkUtils.checkConnection(requireActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getOutletStockByBarcode(outletId,productBarcode).enqueue(new Callback<OutletStockDataModel>() {
                    @Override
                    public void onFailure(Call<OutletStockDataModel> apiCall, Throwable t) {
                        hideProgress();
                        String s= t.getMessage();
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                        // Hides the quantity section so no entry form stays visible after a failed
                        // lookup.
                        binding.layoutOne.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResponse(Call<OutletStockDataModel> apiCall, Response<OutletStockDataModel> stockResponse) {
                        hideProgress();

                        if (stockResponse != null) {
                            OutletStockDataModel model = stockResponse.body();
                            if (model != null && model.getStatus()) {

                                if (model.getData() != null) {
                                    // Stores the product for buildStockModel, then resets the
                                    // quantity field to "0" and shows the product name.
                                    product=(model.getData());
                                    binding.layoutOne.setVisibility(View.VISIBLE);
                                    binding.inputTwo.setText("0");
                                    binding.inputOne.setText(model.getData().getProductName());
                                    return;
                                }
                            }
                        }
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                        binding.layoutOne.setVisibility(View.GONE);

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

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false, so the fragment framework attaches the
        // returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stock_in_fragement, null, false);
        View mView = binding.getRoot();

        // The service, agent id, agent name and pjp flag must be ready before the outlet loaders
        // below run, since those loaders use them.
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        agentId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        agentName = AppUtils.getHtcmcString(getActivity(), "mc_Name");
        parentId = AppUtils.getHtcmcString(getActivity(), "parentId");
        pjpFlag=AppUtils.getHtcmcInt(requireContext(),"pjp");

        Bundle bundle = getArguments();
        // Without arguments storeId stays null and the task id stays 0, so the store has to be
        // picked from the spinner.
        if (bundle != null) {
            storeId = bundle.getString("storeId");
            storeName = bundle.getString("storeName");
            staticReportTaskId = bundle.getInt("staticReportTaskId");
        }

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        binding.buttonTwo.setOnClickListener(this);
        binding.imageTwo.setOnClickListener(this);
        binding.imageOne.setOnClickListener(this);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());

        // A store passed in the arguments makes the picker unnecessary, so it is hidden and no
        // outlet list is fetched.
        if (storeId != null && !storeId.isEmpty()) {
            binding.layoutTwo.setVisibility(View.GONE);

        } else {
            // get outlets
            if (pjpFlag==1) {
                loadAgentOutlets(agentId);
            }else {
                loadRouteOutlets(agentId);
            }

        }


        // Uses only the network provider's last known fix, with no fresh request; if location
        // permission is missing the SecurityException is caught and the coordinates stay 0.0 with
        // a null address.
        LocationManager mLocationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        try {
            if (mLocationManager != null) {
                Location location = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    address = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return mView;

    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Builds and sends a single stock entry from the current storeId, product and typed
        // quantity.
        if (viewId == R.id.buttonInventoryStockIn) {
            // submit stock quantity
            int quantity;
            try {
                // Empty or non-numeric text throws and stops the submit with a message; "12" gives
                // 12, while "-3" also parses and is sent as it is.
                quantity=Integer.parseInt(binding.inputTwo.getText().toString());
            } catch (NumberFormatException e) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please enter a valid quantity");
                return;
            }
            // Relies on storeId and product as last set by the spinner and the barcode lookup.
            StoreStockInventoryModel model = buildStockModel(storeId,product,quantity);
            stockDetails.clear();
            stockDetails.add(model);

            SubmitStoreStockModel stockModel=new SubmitStoreStockModel();
            stockModel.agentId=(agentId);
            stockModel.agentName=(agentName);
            stockModel.taskId=(staticReportTaskId);
            // The app version sent is this fixed string.
            stockModel.appVersion=("1.0.6");
            stockModel.address=(address);
            stockModel.latitude=(latitude);
            stockModel.longitude=(longitude);
            stockModel.stockDetails=(stockDetails);
            submitStoreStock(stockModel);

        } else if (viewId == R.id.imageViewBarCodeScan) {
            // open scanner activity
            if (AppUtils.isNetworkAvailable(getActivity())) {
                Intent i = new Intent(getActivity(), ScannerActivity.class);
                // Request code 3 is the one onActivityResult checks to take the scanned text.
                startActivityForResult(i, 3);

            }
            else {
                // Without a network the scanner is not opened; a settings dialog built from the
                // no-internet strings is shown instead.
                androidx.appcompat.app.AlertDialog gpsSettingDialog = AppUtils.
                        showSettingsAlertDialog(getActivity(), getResources().getString(R.string.no_internet_msg_main), getResources()
                                .getString(R.string.no_internet_title), 1);
                gpsSettingDialog.show();
            }

        } else if (viewId == R.id.imageViewSubmitBarCode) {
            // requireNonNull throws if the field returns no text; otherwise an empty barcode gets
            // a prompt instead of a lookup.
            if (!Objects.requireNonNull(binding.inputThree.getText()).toString().isEmpty()) {
                fetchProductByBarcode(storeId,binding.inputThree.getText().toString());
            }
            else {
                AppUtils.showBoldSnackbarShort(binding.rootLayout,getString(R.string.please_enter_barcode_label));
            }


        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3 is the scanner request code used in onClick. The scanned
        // text goes into the barcode field, and the user still has to tap lookup.
        if (resultCode == Activity.RESULT_OK && requestCode == 3) {
            String content = data.getStringExtra("SCAN_RESULT");
            String format = data.getStringExtra("SCAN_RESULT_FORMAT");
            binding.inputThree.setText(content);
            System.out.println("Content" + content);
        }
    }


    /**
     * Closes the success dialog and then leaves this screen through the activity's back handling,
     * but only while the fragment is still attached to an activity.
     */
    private void onDialogOkClicked(Dialog dialog, View view) {
        dialog.dismiss();
        if (getActivity() != null) {
            requireActivity().onBackPressed();
        }
    }

    /**
     * Shows a full-screen, transparent-background dialog with the updated message;
     * setCancelable(false) is applied last, so the OK view's handler is the intended exit.
     */
    private void showSuccessDialog() {
        Dialog dialog;
        dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.uploadsucces);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // Copies the current window attributes, widens them to MATCH_PARENT both ways and applies
        // them just before show, keeping the animation style set above.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView textViewOkay, textViewMessage;
        textViewMessage = dialog.findViewById(R.id.tv_mSuccess);
        textViewMessage.setText(R.string.updated_successfully_message);
        textViewOkay = dialog.findViewById(R.id.tv_mSuccessOkay);

        textViewOkay.setOnClickListener(view -> onDialogOkClicked(dialog, view));

        Window window1 = dialog.getWindow();
        window1.setAttributes(layoutParams);
        dialog.show();
    }
    /**
     * Posts the assembled report; the success dialog appears only when a body arrives with a true
     * status, and everything else shows the no-data snackbar.
     */
    private void submitStoreStock(SubmitStoreStockModel stockModel) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.submitStoreStockReport(stockModel).enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<DataIntegerBaseResponse> call, @NotNull Throwable e) {
                        hideProgress();
                        AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                getString(R.string.noDataError));
                    }

                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> apiCall, Response<DataIntegerBaseResponse> stockResponse) {
                        hideProgress();
                        DataIntegerBaseResponse model = stockResponse.body();

                        if (model != null && model.getStatus()) {
                            showSuccessDialog();
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                    getString(R.string.noDataError));
                        }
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
     * Position 0 is the placeholder and leaves storeId unchanged; position 2 selects outlets[1],
     * whose id becomes storeId.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        int viewId = adapterView.getId();
        if (viewId == R.id.spnOutlets) {
            if (position > 0) {
                String selectedOutletName = outlets.get(position - 1).getOutletName();
                storeId = outlets.get(position - 1).getOutletId();
            }
            // Hidden on every selection, placeholder included, so a product shown for the previous
            // store has to be looked up again before submitting.
            binding.layoutOne.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
