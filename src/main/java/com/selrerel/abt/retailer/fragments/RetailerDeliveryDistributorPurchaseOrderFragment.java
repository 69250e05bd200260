/*
 * Lists order items passed in through the fragment arguments and lets the user pick some of them,
 * with the adapter reporting the picks. It then submits the picks as a dispatch order and, on
 * success, shows a full-screen dialog whose OK returns to the dashboard. onCreateView reads
 * "pickUpOrderModel" and "orderId" and wires the adapter's selection callback into selectedOrders.
 * A click on the view with id btnOutForDeliveryOrders checks that selection and calls submitOrder
 * with orderId and mcId. Both the dismiss and the navigation use the navController that
 * onViewCreated sets.
 */
package com.selrerel.abt.retailer.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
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

import app.adapter3.DeliveryOrderAdapter;
import app.api.ApiService;
import app.databinding.FabListBinding;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.beans.DataStringBaseResponse;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.retailer.model.DeliveryDistributorDispatchOrderDetailModel;
import com.selrerel.abt.retailer.model.SubmitDeliveryDistributorDispatchOrderModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

public class RetailerDeliveryDistributorPurchaseOrderFragment extends BaseFragment implements View.OnClickListener {

    public static String TAG = RetailerDeliveryDistributorPurchaseOrderFragment.class
            .getSimpleName();
    private FabListBinding binding;
    private ApiService viewModel;
    private DeliveryOrderAdapter orderAdapter;
    private String mcId;
    /**
     * Starts empty and is replaced wholesale by the adapter callback, so submission is refused
     * until the user picks something.
     */
    private List<DeliveryDistributorDispatchOrderDetailModel> selectedOrders = new ArrayList<>();
    private NavController navController;
    /**
     * Stays null when there are no arguments; when arguments exist but lack the key, Bundle.getInt
     * yields 0.
     */
    private Integer orderId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_distributor_purchase_orders, null, false);
        View v = binding.getRoot();

        viewModel = ApiClientFactory.createService(requireContext(),
                ApiService.class);
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.itemList.setLayoutManager(layoutManager);

        // Without arguments no adapter is set, so selectedOrders stays empty and a submit click
        // only shows the snackbar.
        Bundle args = getArguments();
        if (args != null) {
            ArrayList<com.selrerel.abt.retailer.model.PurchaseOrderDetailModel> orders = args.getParcelableArrayList("pickUpOrderModel");
            orderId = args.getInt("orderId");

            if (orders != null) {
                // The lambda passes the full argument list along with the current selection so
                // both sizes can be logged.
                orderAdapter = new DeliveryOrderAdapter(getContext(), orders, selectedModels -> onOrdersSelected(orders, selectedModels));
                binding.itemList.setAdapter(orderAdapter);
            }
        }

        binding.fab.setOnClickListener(this);

        return v;
    }

    /**
     * Keeps the adapter's list reference itself rather than a copy, then logs the full and
     * selected counts with orderId.
     */
    private void onOrdersSelected(ArrayList orderDetailModels, List selectedModels) {
        this.selectedOrders = selectedModels;
        Log.d(TAG, "onCreateView: oreder list " + orderDetailModels.size() + " selected list " + selectedOrders.size()
                + " " + this.orderId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnOutForDeliveryOrders:

                // Null is checked as well as empty because the reference comes from the adapter
                // callback.
                if (selectedOrders == null || selectedOrders.isEmpty()) {

                    AppUtils.showBoldSnackbarShort(binding.contentLayout, "Please Select at least one Item");
                } else {
                    submitOrder(orderId, mcId, selectedOrders);
                }
                break;
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up from the activity's nav host; the success dialog's navigation depends on it
        // being set here.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }

    /**
     * The request model is built only after the connection check passes. The progress dialog is
     * hidden on the response, on failure and when disconnected.
     */
    private void submitOrder(Integer orderId, String mcId, List<DeliveryDistributorDispatchOrderDetailModel> selectedOrders) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                SubmitDeliveryDistributorDispatchOrderModel model = new SubmitDeliveryDistributorDispatchOrderModel(orderId,
                        mcId, selectedOrders);
                viewModel.submitDeliveryDistributorDispatchOrder(model).enqueue(new ApiCallback<DataStringBaseResponse>() {
                    @Override
                    public void onResponse(ApiCall<DataStringBaseResponse> call, ApiResponse<DataStringBaseResponse> apiResponse) {
                        hideProgressDialog();

                        // A null ApiResponse shows a generic error, and a status-false body shows
                        // the server message. A null body shows nothing.
                        if (apiResponse != null) {
                            Log.d(TAG, "onResponse: " + apiResponse);
                            DataStringBaseResponse response = apiResponse.body();

                            if (response != null && response.getStatus()) {
                                // Only a status-true body leads to the dialog and, through it, to
                                // the dashboard.
                                showSuccessDialog("Order Delivered Successfully");
                            } else {
                                if (response != null) {
                                    AppUtils.showBoldSnackbarShort(binding.contentLayout, response.getMessage());
                                }
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.contentLayout, getString(R.string.error));
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<DataStringBaseResponse> call, Throwable t) {
                        Log.d(TAG, "onFailure: " + t.toString());
                        hideProgressDialog();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.contentLayout, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    private void showSuccessDialog(String message) {
        // A full-screen theme with a transparent window background leaves the look to the
        // uploadsucces layout.
        Dialog uploadDialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        uploadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        uploadDialog.setContentView(R.layout.uploadsucces);
        Objects.requireNonNull(uploadDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        uploadDialog.setCanceledOnTouchOutside(true);
        // Called after setCanceledOnTouchOutside(true), so the cancelable flag ends up false and
        // the OK view is the way out.
        uploadDialog.setCancelable(false);
        uploadDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // The window's attributes are copied, widened to match the parent, and applied just before
        // show().
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(uploadDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView tv_mSuccess = uploadDialog.findViewById(R.id.tv_mSuccess);
        tv_mSuccess.setText(message);
        TextView tv_mSuccessOkay = uploadDialog.findViewById(R.id.tv_mSuccessOkay);
        tv_mSuccessOkay.setOnClickListener(this);
        // Replaces the listener set on the previous line, so this view's clicks go to
        // onSuccessDismissed, not to the fragment's onClick.
        tv_mSuccessOkay.setOnClickListener(v -> {
            onSuccessDismissed(uploadDialog, v);
        });
        uploadDialog.getWindow().setAttributes(layoutParams);
        uploadDialog.show();
    }

    /**
     * Dismisses before navigating, so the dialog is closed when the dashboard destination opens.
     */
    private void onSuccessDismissed(Dialog uploadDialog, View v) {
        uploadDialog.dismiss();
        navController.navigate(R.id.action_retailerDeliveryDistributorPurchaseOrderFragment_to_dashboardFragment);
    }
}
