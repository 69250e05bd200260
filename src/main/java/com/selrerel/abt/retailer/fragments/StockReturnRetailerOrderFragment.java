/*
 * Lets the user pick line items of an existing purchase order and send them back to the server as
 * a stock return. The line items, the parent order and a report type come from the arguments, and
 * PurchaseReturnAdapter reports the current selection through setSelectedDetails. A submit click
 * copies every field of the parent order, plus the selection, into
 * SubmitStockReturnRetailerOrderModel and posts it through returnPurchaseOrder. On success a flag
 * is stored and a full-screen dialog is shown. Its OK button navigates to one of two dashboards,
 * depending on reportType.
 */
package com.selrerel.abt.retailer.fragments;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter3.PurchaseReturnAdapter;
import app.api.ApiService;
import app.databinding.ListSectionBinding;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.retailer.model.PurchaseOrderDetailModel;
import com.selrerel.abt.retailer.model.PurchaseOrdersDataModel;
import com.selrerel.abt.retailer.model.SubmitStockReturnRetailerOrderModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import in.newtel.abt.onthego.R;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

public class StockReturnRetailerOrderFragment extends BaseFragment implements View.OnClickListener {

    public static String TAG = StockReturnRetailerOrderFragment.class.getSimpleName();
    private ListSectionBinding binding;
    private ApiService viewModel;
    private List<PurchaseOrdersDataModel> purchaseOrders;
    /**
     * Starts empty, so a submit made before the adapter reports any selection is refused with a
     * prompt; each adapter callback replaces the whole list.
     */
    private List<PurchaseOrderDetailModel> selectedDetails = new ArrayList<>();
    private String memberId;
    private PurchaseOrdersDataModel purchaseOrderData;
    /**
     * Read from the "reportType" argument and 0 when absent. A value of 1 sends the OK button to
     * the store dashboard; any other value sends it to the main dashboard.
     */
    private int reportType;
    private NavController navController;
    private PurchaseReturnAdapter stockReturnAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stock_return_retail_order, null, false);

        View v = binding.getRoot();

        //updating the title in the toolbar
        if (getActivity() != null)
            ((TextView) getActivity().findViewById(R.id.fragment_title)).
                    setText(getString(R.string.stock_return_btn));

        purchaseOrders = new ArrayList<>();
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        memberId = AppUtils.getHtcmcString(getActivity(), "mc_Id");

        Bundle mArgs = getArguments();
        if (mArgs != null) {
            // Without a "stockReturnOrdersList" entry, no adapter is set and the list stays empty.
            // purchaseOrderData can also be null here, which later stops submission.
            ArrayList<PurchaseOrderDetailModel> orderDetails = mArgs.getParcelableArrayList("stockReturnOrdersList");
            purchaseOrderData = mArgs.getParcelable("stockReturnOrderMainData");
            reportType = mArgs.getInt("reportType");

            if (orderDetails != null) {
                // The adapter calls back with the selected details whenever the selection changes,
                // replacing selectedDetails.
                stockReturnAdapter = new PurchaseReturnAdapter(getContext(), orderDetails, purchaseOrderModels -> setSelectedDetails(purchaseOrderModels));

                binding.itemList.setAdapter(stockReturnAdapter);
            }
        }
        binding.actionButton.setOnClickListener(this);

        //implementing default recyclerview settings for data listing
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.itemList.setLayoutManager(linearLayoutManager);

        return v;
    }

    private void setSelectedDetails(List<PurchaseOrderDetailModel> models) {
        selectedDetails = models;
    }

    @Override
    public void onClick(View v) {
        // Only a view whose id is submitStockReturn triggers submission; clicks from any other
        // view are ignored.
        if (v.getId() == R.id.submitStockReturn) {
            // A null or empty selection shows a prompt. If there is a selection but no parent
            // order, nothing is sent and no message appears.
            if (selectedDetails != null && !selectedDetails.isEmpty()) {
                if (purchaseOrderData != null) {
                    //submit stock return logic
                    submitStockReturn(purchaseOrderData.getId(), purchaseOrderData.getPurchaseOrderId(),
                            purchaseOrderData.getOrderBy(), purchaseOrderData.getOrderByName(), purchaseOrderData.getOrderFrom(),
                            purchaseOrderData.getOrderFromName(), purchaseOrderData.getOrderTo(), purchaseOrderData.getOrderToName(),
                            purchaseOrderData.getOrderDate(), purchaseOrderData.getOrderTime(), purchaseOrderData.getOrderAmount(),
                            purchaseOrderData.getDispatchAmount(), purchaseOrderData.getStatus(), purchaseOrderData.getAdminId(),
                            purchaseOrderData.getAgentId(), purchaseOrderData.getAgentName(), purchaseOrderData.getDriverId(),
                            purchaseOrderData.getRemarks(), purchaseOrderData.getImagePath(), purchaseOrderData.getDispatchDate(),
                            purchaseOrderData.getTotalAmount(), purchaseOrderData.getDeliveredDate(), purchaseOrderData.getOutstandingAmount(),
                            purchaseOrderData.getPayamentStatus(), purchaseOrderData.getLangitude(), purchaseOrderData.getLatitude(),
                            purchaseOrderData.getAddress(), selectedDetails
                    );
                }
            } else {
                AppUtils.showMessage(binding.headerLayout, "Please Select at least one Stock Return");
            }
        }
    }

    /**
     * Every parameter goes straight into the request model in the same order; this method adds
     * only the progress display and the connectivity check.
     */
    private void submitStockReturn(Integer id, String purchaseOrderId, String orderBy, String orderByName, String orderFrom,
                                   String orderFromName, String orderTo, String orderToName, Long orderDate,
                                   Long orderTime, Double orderAmount, Double dispatchAmount, Integer status, String adminId,
                                   String agentId, String agentName, Integer driverId, String remarks, String imagePath,
                                   Long dispatchDate, Double totalAmount, Long deliveredDate, Double outstandingAmount,
                                   Integer payamentStatus, Double langitude, Double latitude, String address,
                                   List<PurchaseOrderDetailModel> selectedDetails) {

        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // The model is built only after a connection is confirmed, so nothing is built
                // while offline.
                SubmitStockReturnRetailerOrderModel orderModel = new SubmitStockReturnRetailerOrderModel(id, purchaseOrderId, orderBy, orderByName, orderFrom, orderFromName, orderTo, orderToName, orderDate, orderTime, orderAmount, dispatchAmount, status, adminId, agentId, agentName, driverId, remarks, imagePath, dispatchDate, totalAmount, deliveredDate, outstandingAmount, payamentStatus, langitude, latitude, address, selectedDetails);
                viewModel.returnPurchaseOrder(orderModel).enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                    @Override
                    public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response) {
                        hideProgress();
                        DataIntegerBaseResponse apiResponse;
                        // A null response shows the generic error; a non-null response with a null
                        // body shows nothing.
                        if (response != null) {
                            purchaseOrders.clear();
                            apiResponse = response.body();
                            if (apiResponse != null && apiResponse.getStatus()) {
                                // The "isEndVisitSubmit" flag is stored as true before the dialog
                                // appears, so it is set even if the user never taps OK.
                                AppUtils.putRetailerOrderBoolean(requireContext(), "isEndVisitSubmit", true);
                                showSuccessDialog("Stock Return successfully");
                            } else if (apiResponse != null) {
                                AppUtils.showMessage(binding.headerLayout, apiResponse.getMessage());
                            }
                        } else {
                            AppUtils.showMessage(binding.headerLayout, getString(R.string.error));
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<DataIntegerBaseResponse> call, Throwable t) {
                        // Progress is hidden but no message is shown, and the selection stays as
                        // it was for another attempt.
                        hideProgress();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showMessage(binding.headerLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    private void showSuccessDialog(String message) {
        // The full-screen theme, together with the MATCH_PARENT width and height applied later,
        // makes the dialog cover the screen.
        final Dialog mDialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.uploadsucces);

        Window window = mDialog.getWindow();
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.setCanceledOnTouchOutside(true);
        // Because this call comes after setCanceledOnTouchOutside, it turns cancelling off again.
        // Neither back nor an outside touch closes the dialog, so the OK button is the only way
        // out.
        mDialog.setCancelable(false);

        // This is set on the window's current attributes, so the copy taken into wlp below carries
        // the animation with it.
        mDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        Window window2 = mDialog.getWindow();
        wlp.copyFrom(window2.getAttributes());
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        final TextView tv_mSuccess = mDialog.findViewById(R.id.tv_mSuccess);

        tv_mSuccess.setText(message);

        // when the button is clicked, close the dialog and navigate back
        TextView tv_mSuccessOkay = mDialog.findViewById(R.id.tv_mSuccessOkay);
        tv_mSuccessOkay.setOnClickListener(this);

        // Dismisses the dialog first, then navigates: reportType 1 goes to the store dashboard and
        // any other value to the main dashboard.
        tv_mSuccessOkay.setOnClickListener(view -> {
            mDialog.dismiss();
            if (reportType == 1) {
                navController.navigate(R.id.action_stockReturnRetailerOrderFragment_to_retailerOrderStoreDashboardFragment);
            } else {
                navController.navigate(R.id.action_stockReturnRetailerOrderFragment_to_dashboardFragment);
            }
        });
        // Applied just before show, so the copied attributes, with full-screen size and the
        // animation, take effect.
        window2.setAttributes(wlp);
        mDialog.show();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assigned after onCreateView; the success dialog's OK handler relies on it being set.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }
}
