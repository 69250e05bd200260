/*
 * Shows one pickup or delivery purchase order taken from the fragment arguments, lets the user
 * change its status or send chosen items out for delivery, and posts the change to the server.
 * onCreateView reads the "pickUpOrderModel" parcelable and the "orderType" argument, fills the
 * form binding, and passes the order's detail list to DeliveryDetailsAdapter, whose selection
 * callback replaces selectedItems. onClick sends each tap by view id to updateOrderStatus, to a
 * map search, or to submitOutForDelivery. Both network paths show a progress dialog, check
 * connectivity, enqueue a call and, on success, open a full-screen dialog whose OK button uses the
 * navController set in onViewCreated to go to the dashboard.
 */
package com.selrerel.abt.retailer.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.DataStringBaseResponse;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.retailer.model.PickUpDeliveryPurchaseOrderDriverInfoModel;
import com.selrerel.abt.retailer.model.PickupDeliveryPurchaseOrdersMainModel;
import com.selrerel.abt.retailer.model.SubmitOutForDeliveryPurchaseOrderDetailModel;
import com.selrerel.abt.retailer.model.SubmitOutForDeliveryPurchaseOrderModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.adapter3.DeliveryDetailsAdapter;

import app.api.ApiService;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import app.databinding.FormWithFabBinding;

import in.newtel.abt.onthego.R;

public class PickUpDeliveryDetailPurchaseOrderFragment extends BaseFragment implements View.OnClickListener {
    public static String TAG = PickUpDeliveryDetailPurchaseOrderFragment.class.getSimpleName();
    private NavController navController;
    private FormWithFabBinding binding;
    private ApiService viewModel;
    /**
     * Read from stored app values under "mc_Id" and sent with every status and delivery request.
     */
    private String mcId;
    /**
     * Stays null when the arguments carry no order model, and is then passed as null to both
     * requests.
     */
    private Integer orderId;
    /**
     * Starts empty so the out-for-delivery tap shows the "select at least one item" snackbar until
     * the adapter reports a selection.
     */
    private List<SubmitOutForDeliveryPurchaseOrderDetailModel> selectedItems = new ArrayList<>();
    /**
     * 3 means pickup from retailer and 4 means out for delivery; any other value leaves
     * rowLayoutOne and tertiaryFab as the layout defines them.
     */
    private int orderType;

    public PickUpDeliveryDetailPurchaseOrderFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pickup_detail_purchase_orders, null, false);
        View view = binding.getRoot();
        // Every request in this fragment goes through this ApiService instance.
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerList.setLayoutManager(linearLayoutManager);

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            PickupDeliveryPurchaseOrdersMainModel pickupDeliveryPurchaseOrdersMainModel = bundle.getParcelable("pickUpOrderModel");
            orderType = bundle.getInt("orderType");
            String titleName = bundle.getString("titleName");
            // Throws if the host activity has no support action bar; the title is null when
            // "titleName" is absent.
            Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(titleName);

            // Pickup mode shows rowLayoutOne and hides tertiaryFab; mode 4 below does the
            // opposite, so only mode 4 exposes the out-for-delivery action.
            if (orderType == 3) {  //  PickUp Orders From Retailer
                if (getActivity() != null)
                    ((TextView)
                            getActivity().findViewById(R.id.fragment_title)).setText(getString(R.string.pickup_orders_retailer_title));
                binding.rowLayoutOne.setVisibility(View.VISIBLE);
                binding.tertiaryFab.setVisibility(View.GONE);
            } else if (orderType == 4) {
                if (getActivity() != null)
                    ((TextView)
                            getActivity().findViewById(R.id.fragment_title)).setText(getString(R.string.out_for_delivery_retailer_orders));
                binding.rowLayoutOne.setVisibility(View.GONE);
                binding.tertiaryFab.setVisibility(View.VISIBLE);
            }

            // Without a model the form keeps its layout defaults and orderId stays null.
            if (pickupDeliveryPurchaseOrdersMainModel != null) {
                orderId = pickupDeliveryPurchaseOrdersMainModel.getId();
                binding.inputTwo.setText(pickupDeliveryPurchaseOrdersMainModel.getPurchaseOrderId()); //PurchaseOrderId
                // Each optional field hides its whole input layout when the value is null, rather
                // than showing an empty box.
                if (pickupDeliveryPurchaseOrdersMainModel.getOrderDate() != null)
                    binding.inputOne.setText(AppUtils.formatDateOnly(pickupDeliveryPurchaseOrdersMainModel.getOrderDate()));
                else
                    binding.inputLayoutOne.setVisibility(View.GONE);

                if (pickupDeliveryPurchaseOrdersMainModel.getOrderTime() != null) {
                    binding.inputThree.setText(AppUtils.formatTimeHourMinute(pickupDeliveryPurchaseOrdersMainModel.getOrderTime()));
                } else
                    binding.inputLayoutThree.setVisibility(View.GONE);

                String vendorAddress = pickupDeliveryPurchaseOrdersMainModel.getToStoreAddress();
                if (vendorAddress != null) {
                    binding.inputFour.setText(vendorAddress);  // To Store Address
                } else
                    binding.inputLayoutFour.setVisibility(View.GONE);

                //Driver Info
                PickUpDeliveryPurchaseOrderDriverInfoModel pickUpDeliveryDetailModel = pickupDeliveryPurchaseOrdersMainModel.getDriverInfo();
                // Missing driver info hides labelTwo, labelFive and rowLayoutTwo together.
                if (pickUpDeliveryDetailModel != null) {
                    binding.labelTwo.setText(pickUpDeliveryDetailModel.getDriverName());
                    binding.labelThree.setText(pickUpDeliveryDetailModel.getDriverNumber());
                    binding.labelFour.setText(pickUpDeliveryDetailModel.getVehicleNumber());
                } else {
                    binding.labelTwo.setVisibility(View.GONE);
                    binding.labelFive.setVisibility(View.GONE);
                    binding.rowLayoutTwo.setVisibility(View.GONE);
                }

                // The list must be non-null, or isEmpty throws; an empty list leaves the
                // RecyclerView with no adapter.
                List list = pickupDeliveryPurchaseOrdersMainModel.getPurchaseOrderDetails();
                if (!list.isEmpty()) {
                    // The adapter gets orderType and setSelectedItems as its callback, so user
                    // selections flow back into selectedItems.
                    DeliveryDetailsAdapter deliveryDetailsAdapter = new DeliveryDetailsAdapter(getContext(), list, orderType, this::setSelectedItems);
                    binding.recyclerList.setAdapter(deliveryDetailsAdapter);
                }
            }
        }
        // Listeners are registered even when no arguments were given.
        binding.primaryFab.setOnClickListener(this);
        binding.secondaryFab.setOnClickListener(this);
        binding.tertiaryFab.setOnClickListener(this);
        binding.inputFour.setOnClickListener(this);
        return view;
    }

    /**
     * Replaces the reference with the list the adapter passes in, rather than copying its items.
     */
    private void setSelectedItems(List list) {
        selectedItems = list;
        new StringBuilder().append("onCreateView: selected list ").append(selectedItems.size());
    }

    @Override
    public void onClick(View v) {
        // The ids are matched against the clicked view, so only views carrying one of these ids
        // trigger an action.
        int id = v.getId();
        // Accept sends status 4; the reject branch below sends status 2 through the same request.
        if (id == R.id.btnPickUpOrderAccept)
            updateOrderStatus(mcId, orderId, 4); //Out for Delivery status

        else if (id == R.id.btnPickUpOrderReject)
            updateOrderStatus(mcId, orderId, 2);
        else if (id == R.id.edStoreAddress) {
            // An empty address does nothing, so no map intent is sent when the store address was
            // hidden or blank.
            String address = Objects.requireNonNull(PickUpDeliveryDetailPurchaseOrderFragment.this.binding.inputFour.getText()).toString();
            if (!address.isEmpty()) {
                // The geo URI with coordinates 0,0 and an encoded q parameter asks the map app to
                // search for the address text; for example spaces in "12 Main St" are
                // percent-encoded.
                Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(address));
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                // Restricts the intent to the Google Maps app package instead of letting the
                // system choose a handler.
                mapIntent.setPackage("com.google.android.apps.maps");
                PickUpDeliveryDetailPurchaseOrderFragment.this.startActivity(mapIntent);
            }
        } else if (id == R.id.btnOutForDeliveryOrders) {
            // A null or empty selection shows a snackbar and sends no request.
            if (selectedItems != null && !selectedItems.isEmpty())
                submitOutForDelivery(orderId, mcId, selectedItems);
            else
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select at least one Item");
        }
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up from the activity's nav host; onSuccessDialogOkay depends on it having been
        // set here.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }

    private void onSuccessDialogOkay(Dialog successDialog, View dialogView) {
        successDialog.dismiss();
        // Dismisses first, then leaves this screen for the dashboard through the navigation
        // action.
        this.navController.navigate(R.id.action_pickUpDeliveryDetailPurchaseOrderFragment_to_dashboardFragment);
    }

    private void showSuccessDialog(String str) {
        // Uses a full-screen theme so the success layout covers the screen.
        final Dialog successDialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        successDialog.requestWindowFeature(1);
        successDialog.setContentView(R.layout.uploadsucces);
        Objects.requireNonNull(successDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
        successDialog.setCanceledOnTouchOutside(true);
        // Called after setCanceledOnTouchOutside, so the dialog ignores both back presses and
        // outside touches, leaving the OK text as the way out.
        successDialog.setCancelable(false);
        Objects.requireNonNull(successDialog.getWindow()).getAttributes().windowAnimations = R.style.dialog_animation;
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = successDialog.getWindow();
        Objects.requireNonNull(window);
        // Copies the current window attributes so that only width and height change when lp is
        // applied below.
        lp.copyFrom(window.getAttributes());
        lp.width = -1;
        lp.height = -1;
        ((TextView) successDialog.findViewById(R.id.tv_mSuccess)).setText(str);
        ((TextView) successDialog.findViewById(R.id.tv_mSuccessOkay)).setOnClickListener(this);
        ((TextView) successDialog.findViewById(R.id.tv_mSuccessOkay)).setOnClickListener(v -> onSuccessDialogOkay(successDialog, v));
        // Applied after the content is set and before show, so the dialog opens at the new size.
        successDialog.getWindow().setAttributes(lp);
        successDialog.show();
    }

    private void submitOutForDelivery(Integer orderId, String mcId, List<SubmitOutForDeliveryPurchaseOrderDetailModel> selectedItems) {
        this.showProgressDialog();
        // The callback runs onConnected or onDisconnected, and each path hides the progress dialog
        // shown above.
        NetworkUtils.checkConnection(this.getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // The request body carries the order id, the mcId and the items the user selected
                // in the adapter.
                SubmitOutForDeliveryPurchaseOrderModel submitOutForDeliveryPOModel = new SubmitOutForDeliveryPurchaseOrderModel(orderId, mcId, selectedItems);
                viewModel.submitPurchaseOrderDelivered(submitOutForDeliveryPOModel)
                        .enqueue(new ApiCallback<DataStringBaseResponse>() {
                            @Override
                            public void onFailure(ApiCall<DataStringBaseResponse> call, Throwable t) {
                                new StringBuilder().append("onFailure: ").append(t.toString());
                                // A failed call only hides the progress dialog and shows no
                                // message.
                                PickUpDeliveryDetailPurchaseOrderFragment.this.hideProgressDialog();
                            }

                            @Override
                            public void onResponse(ApiCall<DataStringBaseResponse> call, ApiResponse<DataStringBaseResponse> response) {
                                // Progress is hidden before the response is inspected, so it
                                // closes on every outcome.
                                PickUpDeliveryDetailPurchaseOrderFragment.this.hideProgressDialog();
                                if (response != null) {
                                    new StringBuilder().append("onResponse: ").append(response);
                                    DataStringBaseResponse apiResponse = response.body();
                                    // Status true opens the success dialog; status false shows the
                                    // server's message; a null body shows nothing.
                                    if (apiResponse != null && apiResponse.getStatus())
                                        showSuccessDialog("Order Delivered Successfully");
                                    else if (apiResponse != null)
                                        AppUtils.showBoldSnackbarShort(binding.rootLayout, apiResponse.getMessage());
                                } else
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));

                            }
                        });
            }

            @Override
            public void onDisconnected() {
                // Offline: no request is made, and the user sees the no-network message.
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                PickUpDeliveryDetailPurchaseOrderFragment.this.hideProgressDialog();
            }
        });

    }

    /**
     * Follows the same steps as submitOutForDelivery, but sends mcId, orderId and the new status
     * code as separate arguments and expects an integer-data response.
     */
    private void updateOrderStatus(String mcId, Integer orderId, Integer orderStatus) {
        this.showProgressDialog();
        NetworkUtils.checkConnection(this.getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // orderStatus is 4 for accept and 2 for reject, as chosen in onClick.
                viewModel.updatePoDeliveryStatus(mcId, orderId, orderStatus)
                        .enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                            @Override
                            public void onFailure(ApiCall<DataIntegerBaseResponse> call, Throwable t) {
                                new StringBuilder().append("onFailure: ").append(t.toString());
                                PickUpDeliveryDetailPurchaseOrderFragment.this.hideProgressDialog();
                            }

                            @Override
                            public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response) {
                                PickUpDeliveryDetailPurchaseOrderFragment.this.hideProgressDialog();
                                if (response != null) {
                                    new StringBuilder().append("onResponse: ").append(response);
                                    DataIntegerBaseResponse apiResponse = response.body();
                                    // Same outcome rules as the delivery call: success dialog,
                                    // server message, or nothing when the body is null.
                                    if (apiResponse != null && apiResponse.getStatus()) {
                                        new StringBuilder().append("onRequestSuccess: apiResponse ").append(apiResponse);
                                        showSuccessDialog("Order Status Updated Successfully");
                                    } else if (apiResponse != null)
                                        AppUtils.showBoldSnackbarShort(binding.rootLayout, apiResponse.getMessage());
                                } else
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));

                            }
                        });
            }

            @Override
            public void onDisconnected() {
                // Without a connection the status is left unchanged on the server and only the
                // snackbar appears.
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                PickUpDeliveryDetailPurchaseOrderFragment.this.hideProgressDialog();
            }
        });

    }
}
