/*
 * Shows the stock items for one report type and submits the quantities entered against them.
 * onCreateView reads the report id and store id, sets the title, creates the ApiService, starts
 * loading the items and records the last known network location; loadStockDetails puts the items
 * in the list once the server answers. onClick copies the entries of stockUpdateDetails into new
 * entities and hands them, with the location, ids and timestamp, to StockUpdateSubmitTask, which
 * with SubmitCallback reaches back through the static accessors and ends in showSuccessDialog. A
 * progress dialog is shown before each network step and hidden on every outcome.
 */
package app.stockreport;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.stock.StockDetailsAdapter;

import app.api.ApiService;

import app.databinding.RecyclerListBinding5;

import app.geo.TimeUtils;

import app.network.ApiCall;
import app.network.ApiCallback;
import app.network.ApiResponse;

import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.DashBoardActivity;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.template_26.model.StockDetailsBaseResponse;
import com.selrerel.abt.fragments.template_26.model.StockDetailsModel;
import com.selrerel.abt.fragments.template_26.model.StockUpdateDetailEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public class StockReportFragment extends BaseFragment implements View.OnClickListener {


    public static String TAG = StockReportFragment.class.getSimpleName();
    private RecyclerListBinding5 binding;
    private ApiService viewModel;
    /**
     * Latitude and longitude stay 0.0 and address stays null when no last known location is found;
     * they are sent as they are.
     */
    private double latitude;
    private double longitude;
    /**
     * Read from AppUtils under the key mc_Id; used both to load the items and in the submitted
     * report.
     */
    private String mcId;
    private String mcName;
    /**
     * 1 to 4 as set by ReportMenuFragment; it picks the title here and the success message in
     * SubmitCallback.
     */
    private int reportId;
    private String storeId;
    private String address;
    /**
     * Cleared and refilled on each successful load; the adapter is given this same list object.
     */
    private List<StockDetailsModel> stockItems = new ArrayList<>();
    private StockDetailsAdapter adapter;
    /**
     * Keyed by Integer and handed to StockDetailsAdapter; nothing in this class adds to it, and
     * onClick only reads it and submits its entries.
     */
    private Map<Integer, StockUpdateDetailEntity> stockUpdateDetails = new ConcurrentHashMap<>();
    /**
     * Rebuilt from stockUpdateDetails on each submit tap.
     */
    private List<StockUpdateDetailEntity> stockUpdateEntities = new ArrayList<>();

    /**
     * The three static accessors let StockUpdateSubmitTask and SubmitCallback in this package
     * reach the private binding, viewModel and showSuccessDialog.
     */
    static RecyclerListBinding5 getBinding(StockReportFragment fragment) {
        return fragment.binding;
    }

    static ApiService getViewModel(StockReportFragment fragment) {
        return fragment.viewModel;
    }

    static void showSubmitMessage(StockReportFragment fragment, String message) {
        fragment.showSuccessDialog(message);
    }


    @Override
    public View onCreateView(LayoutInflater getLayout, @Nullable ViewGroup rootView, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayout, in.newtel.abt.onthego.R.layout.fragment_stock_report_temp26, null, false);
        View root = binding.getRoot();

        Bundle args = getArguments();
        if (args != null) {

            //getting args from Create Report Fragment
            reportId = args.getInt("reportId");
            storeId = args.getString("storeId");

            // Report ids outside 1 to 4 leave the activity title unchanged.
            if (reportId == 1) {
                if (getActivity() != null) {
                    TextView textView = getActivity().findViewById(in.newtel.abt.onthego.R.id.fragment_title);
                    textView.setText(getString(in.newtel.abt.onthego.R.string.opening_stock_tem21));
                }
            } else if (reportId == 2) {
                if (getActivity() != null) {
                    TextView textView = getActivity().findViewById(in.newtel.abt.onthego.R.id.fragment_title);
                    textView.setText(getString(in.newtel.abt.onthego.R.string.btn_stock_receiving_temp26));
                }
            } else if (reportId == 3) {
                if (getActivity() != null) {
                    TextView textView = getActivity().findViewById(in.newtel.abt.onthego.R.id.fragment_title);
                    textView.setText(getString(in.newtel.abt.onthego.R.string.sales_report_title));
                }
            } else if (reportId == 4) {
                if (getActivity() != null) {
                    TextView textView = getActivity().findViewById(in.newtel.abt.onthego.R.id.fragment_title);
                    textView.setText(getString(in.newtel.abt.onthego.R.string.btn_samples_report_temp26));
                }
            }
        }
        // Created before loadStockDetails, whose callback calls getProducts on it, and before any
        // submit, which reads it through getViewModel.
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);


        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        mcName = AppUtils.getHtcmcString(getActivity(), "mc_Name");


        loadStockDetails(mcId);

        binding.button.setOnClickListener(this);

        LinearLayoutManager cardLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(cardLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        LocationManager manager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            try {
                // getLastKnownLocation throws SecurityException without location permission; it is
                // caught and printed, leaving the location fields unset.
                Location location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    address = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }


        return root;
    }


    /**
     * Shows the progress dialog, checks the connection, then asks getProducts for the items of
     * mcId; an adapter is built only when the reply has status true and at least one item.
     */
    private void loadStockDetails(@NonNull String mcId) {
        showProgressDialog();
        NetworkUtils.checkConnection(this.getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getProducts(mcId).enqueue(new ApiCallback<StockDetailsBaseResponse>() {
                    @Override
                    public void onFailure( ApiCall<StockDetailsBaseResponse> call,  Throwable t) {
                        // A failed request only hides the dialog; no message is shown.
                        hideProgressDialog();
                    }
                    @Override
                    public void onResponse( ApiCall<StockDetailsBaseResponse> call,  ApiResponse<StockDetailsBaseResponse> response) {
                    hideProgressDialog();
                    // The dialog is hidden before this check so it never stays up, while binding
                    // and getString are touched only while the fragment is still attached.
                    if (!isAdded()) return;
                    if (response != null) {

                        StockDetailsBaseResponse productsData = response.body();
                        if (productsData != null && productsData.getStatus()) {

                            stockItems.clear();
                            // An empty data list leaves stockItems empty, so no adapter is created
                            // below and the list keeps whatever it showed before.
                            if (!productsData.getData().isEmpty()) {
                                stockItems.addAll(productsData.getData());
                            }

                            if (stockItems != null && stockItems.size() > 0) {
                                // A new adapter is made on each successful load, given stockItems
                                // and the shared stockUpdateDetails map.
                                adapter = new StockDetailsAdapter(getActivity(), stockItems, stockUpdateDetails, new StockDetailsAdapter.StockTextListener() {
                                    @Override
                                    public void onStockValueChanged(String clickedItem) {
                                        // item clicks need no action here
                                    }
                                });
                                binding.recyclerView.setAdapter(adapter);
                            }
                        } else {
                            // A null body or status false shows the noDataError message.
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(in.newtel.abt.onthego.R.string.noDataError));
                        }
                    } else {
                        // A null response gets the same noDataError message.
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(in.newtel.abt.onthego.R.string.noDataError));
                    }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(in.newtel.abt.onthego.R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == in.newtel.abt.onthego.R.id.btnStockUpdateReport) {

            String timeStamp = AppUtils.getCurrentTimestamp();
            // An empty map means nothing to send, so the snackbar asks for at least one entry and
            // no request is made.
            if (!stockUpdateDetails.isEmpty()) {
                // start from an empty list on each submit
                stockUpdateEntities.clear();
                // ConcurrentHashMap returns keys in no set order, so the entity list need not
                // follow the item order on screen.
                for (int key : stockUpdateDetails.keySet()) {
                    System.out.println("Value of " + key + " is: " + stockUpdateDetails.get(key));

                    StockUpdateDetailEntity stockUpdateDetailEntity = new StockUpdateDetailEntity();
                    // Each requireNonNull throws NullPointerException if the key has no entry when
                    // it is read again.
                    Objects.requireNonNull(stockUpdateDetails.get(key));
                    stockUpdateDetailEntity.setBrandId(stockUpdateDetails.get(key).getBrandId());
                    Objects.requireNonNull(stockUpdateDetails.get(key));
                    stockUpdateDetailEntity.setSkuId(stockUpdateDetails.get(key).getSkuId());
                    Objects.requireNonNull(stockUpdateDetails.get(key));
                    stockUpdateDetailEntity.setSysQuantity(stockUpdateDetails.get(key).getSysQuantity());
                    Objects.requireNonNull(stockUpdateDetails.get(key));
                    stockUpdateDetailEntity.setStock(stockUpdateDetails.get(key).getStock());
                    Objects.requireNonNull(stockUpdateDetails.get(key));
                    stockUpdateDetailEntity.setReportDateValue(stockUpdateDetails.get(key).getReportDateValue());

                    stockUpdateEntities.add(stockUpdateDetailEntity);
                }

                // Remarks and comments go as empty strings and the app version as a fixed string;
                // latitude, longitude and address are whatever onCreateView recorded.
                submitStockUpdate(mcId, mcName, storeId, "", latitude, longitude, "1.0.6", reportId, "", address, timeStamp, stockUpdateEntities);

            }else {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Update at least one Store Stock");
            }
        }
    }

    /**
     * Shows the progress dialog, then lets NetworkUtils call back into a StockUpdateSubmitTask
     * that carries every value for the request.
     */
    private void submitStockUpdate(String mcId, String mcName, String storeId, String remarks, double latitude, double longitude, String appVersion, int reportId, String comments, String address, String timeStamp, List<StockUpdateDetailEntity> stockUpdateEntities) {
        showProgressDialog();
        NetworkUtils.checkConnection(this.getActivity(), new StockUpdateSubmitTask(this, mcId, mcName, storeId, remarks, latitude, longitude, appVersion, reportId, comments, address, timeStamp, stockUpdateEntities));
    }

    private void showSuccessDialog(@NonNull String massage) {
        // A fullscreen theme whose window background is made transparent below.
        final Dialog dialog = new Dialog(
                this.getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(in.newtel.abt.onthego.R.layout.uploadsucces);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // setCancelable(false) comes after setCanceledOnTouchOutside(true), so neither back nor an
        // outside touch closes the dialog; only the Okay view does, by dismissing it and opening
        // DashBoardActivity.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);

        // Set on the window's own attributes before they are copied below, so the copy keeps the
        // animation.
        dialog.getWindow().getAttributes().windowAnimations = in.newtel.abt.onthego.R.style.dialog_animation;

        // fill the whole screen
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView mSuccessMsg = dialog.findViewById(in.newtel.abt.onthego.R.id.tv_mSuccess);
        mSuccessMsg.setText(massage);

        TextView mSuccessOkay = dialog.findViewById(in.newtel.abt.onthego.R.id.tv_mSuccessOkay);
        mSuccessOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

                final Intent i = new Intent(getActivity(), DashBoardActivity.class);
                requireActivity().startActivity(i);

            }
        });
        // The MATCH_PARENT width and height take effect only once the copied params are applied
        // here, before show.
        window.setAttributes(layoutParams);
        dialog.show();
    }
}
