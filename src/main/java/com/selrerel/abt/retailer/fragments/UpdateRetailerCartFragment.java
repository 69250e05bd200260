/*
 * Lets the user edit and resubmit an existing purchase order. The cart rows stored in the local
 * database are listed, and their totals are summed into the header. A confirmation dialog collects
 * remarks and optional slot and pack choices, then sends the order to the update endpoint. The
 * order's id and parties come from the parcelable in the arguments, while the slot and pack flags
 * and the parent id come from shared preferences. The total, item count, slot and pack live in
 * fields that the adapter callback and the dialog fill and that submission reads. After a success
 * response the stored cart and order preferences are cleared, and a full-screen dialog leads to
 * the store orders screen through the nav controller set in onViewCreated.
 */
package com.selrerel.abt.retailer.fragments;

import android.annotation.SuppressLint;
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;
import app.adapter3.PurchaseItemAdapter;
import app.databinding.CoordinatorScrollBinding;
import app.geo.AbtMcDatabase;
import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;
import app.util.ApiClientFactory;
import jl.AppLogger;
import util.AppUtils;
import app.util.NetworkUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.retailer.model.PurchaseOrdersDataModel;
import com.selrerel.abt.retailer.model.SubmitRetailerPurchaseOrderDetailModel;
import com.selrerel.abt.retailer.model.UpdateRetailerPurchaseOrderModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * Receives total-change callbacks from the row adapter, and receives clicks from the views
 * registered with it as listener.
 */
public class UpdateRetailerCartFragment extends BaseFragment implements
        View.OnClickListener,
        PurchaseItemAdapter.PurchaseTotalListener {
    public static String TAG = RetailerCartFragment.class.getSimpleName();

    private AbtMcDatabase cartManager;
    private NavController navController;

    private ApiService viewModel;
    private CoordinatorScrollBinding binding;

    private ArrayList<SubmitRetailerPurchaseOrderDetailModel> cartItems;

    /**
     * Feature flags read from shared preferences. A value of 1 shows the matching spinner in the
     * dialog, and for orderSlot it also makes picking a slot required.
     */
    private Integer orderSlot = 0;
    private Integer packOption = 0;
    /**
     * Choices made in the dialog spinners. slot stays 0 until a real slot is picked (1 Morning, 2
     * Evening), and pack is 0 for Deliver Later and 1 for Deliver Now.
     */
    private int slot;
    private int pack;
    private String parentId;
    private String orderFrom;
    private String orderTo;
    private String orderFromName;
    private String orderToName;

    /**
     * Index 0 is a placeholder that submitOrder rejects when slots are on. Positions 1 and 2 map
     * directly to slot values 1 and 2.
     */
    private final String[] slotOptions = {
            "Select Slot",
            "Morning",
            "Evening"
    };
    /**
     * Order matters because the spinner position is used directly as the pack value: position 0
     * gives pack 0 and position 1 gives pack 1.
     */
    private final String[] deliveryOptions = {
            "Deliver Later",
            "Deliver Now"
    };

    /**
     * This is summed in onCreateView from the cart item totals and summed again from the stored
     * cart on each edit made in the adapter; it is what submit sends.
     */
    private double orderAmount = 0d;
    /**
     * Number of cart rows when the view was created, sent as actualOrderQty. Later edits in the
     * adapter do not change it.
     */
    private int itemCount;
    /**
     * Stays 0 unless the arguments hold a purchaseOrder.
     */
    private Integer purchaseOrderId = 0;

    @Override
    public void onAttach(Context application) {
        super.onAttach(application);
        cartManager = new AbtMcDatabase(application);
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                AppLogger.log("handleOnBackPressed: ");
                Navigation.findNavController(requireView()).navigateUp();
            }
        };

        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the root is returned to the caller to attach.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_retailer_cart, null, false);
        View rootView = binding.getRoot();
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);

        if (getActivity() != null)
            ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(getString(R.string.retailer_cart_title));

        orderSlot = AppUtils.getSharedPrefInt(requireContext(), "orderSlot");
        packOption = AppUtils.getSharedPrefInt(requireContext(), "pack");
        parentId = AppUtils.getSharedPrefString(requireContext(), "parentId");

        // Without arguments nothing is loaded: cartItems stays null, no adapter is set, and the
        // header total is never written.
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Rows come from the local cart rather than from the passed order, which only supplies
            // its id and its from and to parties.
            cartItems = cartManager.getRetailerCartItemsFull();
            PurchaseOrdersDataModel orderModel = arguments.getParcelable("purchaseOrder");
            int isTaskOrOutletVisit = arguments.getInt("isTaskOrOutletVisit");
            if(orderModel != null) {
                purchaseOrderId = orderModel.id;
                orderFrom = orderModel.orderFrom;
                orderFromName = orderModel.orderFromName;
                orderTo = orderModel.orderTo;
                orderToName = orderModel.orderToName;
            }

            // Example: stored rows with totals 120.0 and 80.5 give orderAmount 200.5 and itemCount
            // 2.
            if(cartItems != null && !cartItems.isEmpty()) {
                itemCount = cartItems.size();
                for (SubmitRetailerPurchaseOrderDetailModel item: cartItems) {
                    orderAmount += item.getTotal();
                    AppLogger.log("onCreateView: total " + orderAmount + " unit price " + item.getUnitPrice());
                }

                AppLogger.log("onCreateView: total AMT " + orderAmount);

                PurchaseItemAdapter adapter = new PurchaseItemAdapter(getContext(), cartItems, this);
                binding.recyclerList.setAdapter(adapter);
                attachScrollListener();
                // Called with 0.0 so the header shows the stored sum. It also overwrites the
                // orderAmount summed just above with the value it computes.
                onTotalChanged(0.0);
            }
        }

        binding.fab.setOnClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerList.setLayoutManager(linearLayoutManager);
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) UpdateRetailerCartFragment::onScrollChanged);

        return rootView;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onTotalChanged(Double total) {
        List<SubmitRetailerPurchaseOrderDetailModel> cartItems = cartManager.getRetailerCartItemsFull();
        if (cartItems != null) {
            if (cartItems.size() > 0) {
                for (int j = 0; j < cartItems.size(); j++) {
                    if (cartItems.get(j) != null) {
                        total += Objects.requireNonNull(cartItems.get(j)).getTotal();
                    }
                }
            }
        }
        orderAmount = total;
        binding.titleText.setText(getString(R.string.rs_symbol) + String.format("%.2f", total));

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.btnPlaceOrder) {
            showPlaceOrderDialog();
        }
    }

    private static void onScrollChanged(NestedScrollView v_1, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

    }

    private static void dismissDialog(Dialog placeOrderDialog, View v) {
        placeOrderDialog.dismiss();
    }

    private void submitOrder(TextInputEditText edRemarks, Dialog placeOrderDialog, Spinner spnIntendedSlot, View v) {
        // Remarks are read before the dialog closes. The dialog is closed before the slot check,
        // so when no slot is picked only the snackbar is shown and the dialog must be opened
        // again.
        String remarks = Objects.requireNonNull(edRemarks.getText()).toString();
        placeOrderDialog.dismiss();
        if (orderSlot == 1 && spnIntendedSlot.getSelectedItemPosition() == 0) {
            AppUtils.showBoldSnackbarShort(binding.coordinatorLayout
                    , "Please Select Slot");
        }  else {
            // The payload sends the cartItems loaded in onCreateView, the id of the order being
            // updated, and the total stored by the last onTotalChanged.
            UpdateRetailerPurchaseOrderModel purchaseOrder = new UpdateRetailerPurchaseOrderModel();
            purchaseOrder.adminId = parentId;
            purchaseOrder.id = purchaseOrderId;
            purchaseOrder.orderFrom = orderFrom;
            purchaseOrder.orderFromName = orderFromName;
            purchaseOrder.orderTo = orderTo;
            purchaseOrder.orderToName = orderToName;
            purchaseOrder.orderAmount = orderAmount;
            purchaseOrder.actualOrderQty = (double) itemCount;
            purchaseOrder.remarks = remarks;
            purchaseOrder.slot = slot;
            purchaseOrder.pack = pack;
            purchaseOrder.purchaseOrderDetails = cartItems;

            placeOrder(purchaseOrder);
        }
    }

    private void goToStoreOrders(Dialog orderSuccessDialog, View v) {
        orderSuccessDialog.dismiss();
        // navController is assigned in onViewCreated, so this depends on the view having been
        // created.
        navController.navigate(R.id.action_updateRetailerCartFragment_to_viewStoreOrdersFragment);
    }

    private void showPlaceOrderDialog() {
        // Inflated without a parent because the view becomes the dialog's content.
        View parentView = getLayoutInflater().inflate(R.layout.retailer_intended_place_order_dialog, null);
        Button btn_yes = parentView.findViewById(R.id.btnYes);
        Button btn_no = parentView.findViewById(R.id.btnNo);
        TextView tvExpenseText = parentView.findViewById(R.id.tvPlaceOrderText);
        tvExpenseText.setText(R.string.are_you_sure_place_order);
        TextInputEditText edRemarks = parentView.findViewById(R.id.edRemarks);


        LinearLayout linearViewSpnPackNowLater = parentView.findViewById(R.id.linearViewSpnRetailerPackNowLater);
        Spinner spnPackNowLater = parentView.findViewById(R.id.spnRetailerPackNowLater);
        // The pack spinner is shown only when the pack flag is 1; otherwise pack keeps its current
        // value.
        if(packOption == 1) {
            linearViewSpnPackNowLater.setVisibility(View.VISIBLE);
        } else {
            linearViewSpnPackNowLater.setVisibility(View.GONE);
        }

        LinearLayout linearViewSpnSlot = parentView.findViewById(R.id.linearViewSpnRetailerIntendedSlot);
        Spinner spnIntendedSlot = parentView.findViewById(R.id.spnRetailerIntendedSlot);

        if(orderSlot == 1) {
            linearViewSpnSlot.setVisibility(View.VISIBLE);
        } else {
            linearViewSpnSlot.setVisibility(View.GONE);
        }

        ArrayAdapter interestsArrayAdapter = new ArrayAdapter<>(requireActivity(),
                android.R.layout.simple_spinner_dropdown_item, deliveryOptions);
        interestsArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnPackNowLater.setAdapter(interestsArrayAdapter);
        // Stores the pack choice as the user changes it; submitOrder reads this field, not the
        // spinner.
        spnPackNowLater.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position == 0) {
                    UpdateRetailerCartFragment.this.pack = 0;
                } else if(position == 1) {
                    UpdateRetailerCartFragment.this.pack = 1;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        ArrayAdapter arrayAdapter = new ArrayAdapter<>(requireActivity(),
                android.R.layout.simple_spinner_dropdown_item, slotOptions);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnIntendedSlot.setAdapter(arrayAdapter);
        spnIntendedSlot.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder and leaves slot at its last value.
                if (position > 0) {
                    switch (position) {
                        case 1:
                            UpdateRetailerCartFragment.this.slot = 1;
                            break;
                        case 2:
                            UpdateRetailerCartFragment.this.slot = 2;
                            break;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        Dialog placeOrderDialog = new MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_rounded)
                .setView(parentView)
                .create();

        // Yes hands the dialog to submitOrder, which closes it itself before validating.
        btn_no.setOnClickListener(v -> dismissDialog(placeOrderDialog, v));
        btn_yes.setOnClickListener(v -> submitOrder(edRemarks, placeOrderDialog, spnIntendedSlot, v));

        placeOrderDialog.setContentView(parentView);
        placeOrderDialog.show();
    }

    private void attachScrollListener() {
        binding.recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void showSuccessDialog() {
        // The full-screen theme together with the MATCH_PARENT layout params makes the dialog
        // cover the screen. setCancelable(false) keeps it open on back presses and outside taps,
        // so tapping OK is the only way out.
        final Dialog orderSuccessDialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        orderSuccessDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        orderSuccessDialog.setContentView(R.layout.uploadsucces);
        Objects.requireNonNull(orderSuccessDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        orderSuccessDialog.setCanceledOnTouchOutside(true);
        orderSuccessDialog.setCancelable(false);
        orderSuccessDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // Params are copied from the window's current attributes and applied just before show, so
        // only the width and height change.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = orderSuccessDialog.getWindow();
        wmlp.copyFrom(window.getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;


        ((TextView) orderSuccessDialog.findViewById(R.id.tv_mSuccess)).setText(R.string.purchase_order);
        TextView tv_msucessOkay = orderSuccessDialog.findViewById(R.id.tv_mSuccessOkay);

        tv_msucessOkay.setOnClickListener(this);
        // Replaces the listener set on the line above, so OK dismisses the dialog and navigates to
        // the store orders list.
        tv_msucessOkay.setOnClickListener(v -> goToStoreOrders(orderSuccessDialog, v));

        window.setAttributes(wmlp);
        orderSuccessDialog.show();
    }

    private void placeOrder(UpdateRetailerPurchaseOrderModel purchaseOrder) {
        // The progress indicator shown here is hidden on every path: failure, any response, and no
        // connection.
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.updatePurchaseOrderDetails(purchaseOrder).enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<DataIntegerBaseResponse> call, @NotNull Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(@NotNull ApiCall<DataIntegerBaseResponse> call, @NotNull ApiResponse<DataIntegerBaseResponse> response) {
                        hideProgress();
                        DataIntegerBaseResponse purchaseResponse = response.body();

                        int statusCode = response.code();
                        // For these codes the message field of the JSON error body is shown in a
                        // snackbar. Parse or read errors are only printed.
                        if (statusCode == 401 || statusCode == 403 || statusCode == 500) {
                            try {
                                if(response.errorBody() != null) {
                                    String logoutResponse = response.errorBody().string();
                                    JSONObject jsonObject = new JSONObject(logoutResponse);
                                    AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, jsonObject.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Success needs a parsed body whose status is true; any other outcome
                        // leaves the cart and preferences untouched.
                        if(purchaseResponse != null){
                            if(purchaseResponse.getStatus()) {
                                // Preferences and cart rows are cleared before the view check, so
                                // they are removed even if the user has left the screen; only the
                                // success dialog is skipped in that case.
                                AppUtils.clearRetailerOrderPrefs(binding.getRoot().getContext());
                                cartManager.deleteAllRetailerCartItems();
                                if (getView() == null) return;
                                showSuccessDialog();
                            }
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looks up the controller from the activity's nav host; goToStoreOrders depends on this
        // field.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
   }
}
