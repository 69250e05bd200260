/*
 * Shows the retailer's cart from the local database with a running total, and submits it as a
 * purchase order. Store, order and setting values are read from stored preferences when the view
 * is created, along with the device's last network location. A click on the place-order id opens a
 * dialog whose spinners set the delivery mode and slot fields; its yes button checks the slot and
 * sends the order through the API service. A successful reply empties the cart table, marks the
 * order done in preferences and shows a full-screen success dialog whose button picks a
 * destination from the navigation arguments.
 */
package com.selrerel.abt.retailer.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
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

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import app.api.ApiService;
import app.adapter3.RetailerOrderAdapter2;
import app.databinding.CoordinatorScrollBinding;
import app.geo.AbtMcDatabase;

import com.google.android.material.textfield.TextInputEditText;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.retailer.model.SubmitRetailerPurchaseOrder;
import com.selrerel.abt.retailer.model.SubmitRetailerPurchaseOrderDetailModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment listens for its own clicks and for the adapter's price changes. onAttach must run
 * before onCreateView, because both onCreateView and onPriceChanged read the cart through the
 * database helper it creates.
 */
public class RetailerCartFragment extends BaseFragment implements View.OnClickListener, RetailerOrderAdapter2.PriceChangeListener {
    public static String logTag = RetailerCartFragment.class.getSimpleName();

    private NavController navController;
    private CoordinatorScrollBinding binding;
    private AbtMcDatabase cartHelper;
    /**
     * Filled from preferences in onCreateView and passed unchanged into the order; location holds
     * the address text for the last known position, or null when none was found.
     */
    private String storeFormId, storeFromName, storeToId, storeToName, storeImage, mcId, mcName, location;
    private double latitude, longitude;
    /**
     * itemCount is the row count at view creation, and the two visit flags come from the
     * navigation arguments. slotType and deliveryMode start at 0 and change only through the
     * dialog's spinners.
     */
    private int itemCount, taskOrOutletVisit, multipleReports, slotType, deliveryMode;
    private final DecimalFormat priceFormat = new DecimalFormat("##.##");
    private Context context;
    private ApiService viewModel;
    /**
     * orderSlot and pack are preference flags where 1 shows the slot row or the pack row in the
     * dialog. An orderSlot of 1 also makes choosing a slot required before submitting.
     */
    private Integer orderSlot = 0, pack = 0, taskId;
    private final String[] slotOptions = {"Select Slot", "Morning", "Evening"};
    private final String[] deliveryOptions = {"Deliver Later", "Deliver Now"};
    /**
     * The rows read at view creation: the adapter shows them and the same list is sent with the
     * order. The list stays null when the fragment has no arguments.
     */
    private ArrayList<SubmitRetailerPurchaseOrderDetailModel> orderDetails;
    private int sourceType;
    private double total = 0.0;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        cartHelper = new AbtMcDatabase(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the root is returned from onCreateView for the
        // fragment to attach.
        binding = DataBindingUtil.inflate(inflater, in.newtel.abt.onthego.R.layout.fragment_retailer_cart, null, false);
        View view = binding.getRoot();

        // Create the API service
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);

        // Set up the title
        if (getActivity() != null) {
            ((TextView) getActivity().findViewById(in.newtel.abt.onthego.R.id.fragment_title))
                    .setText(getString(in.newtel.abt.onthego.R.string.retailer_cart_title));
        }

        // Read stored preferences
        mcId = AppUtils.getHtcmcString(requireContext(), "mc_Id");
        mcName = AppUtils.getHtcmcString(requireContext(), "mc_Name");
        orderSlot = AppUtils.getHtcmcInt(requireContext(), "orderSlot");
        pack = AppUtils.getHtcmcInt(requireContext(), "pack");
        storeFormId = AppUtils.getRetailerOrderString(requireContext(), "StoreFormID");
        storeFromName = AppUtils.getRetailerOrderString(requireContext(), "StoreFromName");
        storeToId = AppUtils.getRetailerOrderString(requireContext(), "StoreToID");
        storeToName = AppUtils.getRetailerOrderString(requireContext(), "StoreToName");
        storeImage = AppUtils.getRetailerOrderString(requireContext(), "StoreImage");
        taskId = AppUtils.getRetailerOrderInt(requireContext(), "SelectedReportTaskIdInRetail");
        sourceType = AppUtils.getRetailerOrderInt(requireContext(), "SelectedReportSourceType");

        Log.d(logTag, "onCreateView: store image " + storeImage + " taskId " + taskId);

        // Load cart data from helper
        Bundle arguments = getArguments();
        // The cart loads only when arguments exist. Without them the list stays null, itemCount
        // and total stay 0 and no adapter is set, yet the click listener below is still wired.
        if (arguments != null) {
            orderDetails = cartHelper.getRetailerCartItemsFull();
            multipleReports = arguments.getInt("isMultipleReports");
            taskOrOutletVisit = arguments.getInt("isTaskOrOutletVisit");
            Log.d(logTag, "onCreateView: selectedIsTaskOrOutletVisit " + taskOrOutletVisit);

            if (orderDetails != null && !orderDetails.isEmpty()) {
                itemCount = orderDetails.size();
                // Sum the item totals
                for (SubmitRetailerPurchaseOrderDetailModel item : orderDetails) {
                    // This sum is the total sent with the order, from the rows read at view
                    // creation. Each later onPriceChanged call sets it again from the cart.
                    total += item.getTotal();
                    Log.d(logTag, "onCreateView: total " + total + " unit price " + item.getUnitPrice());
                }

                Log.d(logTag, "onCreateView: total AMT " + total);

                // Initialize adapter
                RetailerOrderAdapter2 adapter = new RetailerOrderAdapter2(getContext(), orderDetails, this);
                binding.recyclerList.setAdapter(adapter);

                setupScrollListener();
                // Passing 0.0 writes the header text at once and replaces total with a fresh sum
                // from the cart table. For rows of 10.5 and 4.25, both the loop above and this
                // call give 14.75.
                onPriceChanged(0.0);
            }
        }
        // Set up click listeners
        binding.fab.setOnClickListener(this);

        // Configure RecyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Set after the adapter, but both are in place before the view is returned, so the first
        // layout pass has what it needs.
        binding.recyclerList.setLayoutManager(linearLayoutManager);

        // Scroll changes are not handled
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
        });

        // Initialize location
        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            try {
                // Get last known location
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();

                    // Get the address from the location using a utility method
                    this.location = AppUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                }
            } catch (SecurityException e) {
                // getLastKnownLocation throws SecurityException when location permission is
                // missing; catching it lets the view still be created, just without a position.
                e.printStackTrace();
            }
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The controller is looked up after the view exists; navigateAfterSuccess depends on it
        // being set.
        navController = Navigation.findNavController(requireActivity(), in.newtel.abt.onthego.R.id.my_nav_host_fragment);
    }

    @Override
    public void onPriceChanged(Double total) {
        // The shown text, and the total sent with the order, is the passed amount plus the sum of
        // every row stored in the cart database, skipping null rows. With rows of 10.5 and 4.25
        // and an argument of 0.0 it shows the rupee symbol followed by 14.75. String.format uses
        // the device locale, so the decimal separator can differ from a dot.
        Double totalAmount = total;
        List<SubmitRetailerPurchaseOrderDetailModel> orderDetails1 = cartHelper.getRetailerCartItemsFull();
        if ((orderDetails1 != null) && (orderDetails1.size() > 0)) {
            for (int i = 0; i < orderDetails1.size(); i++) {
                if (orderDetails1.get(i) != null) {
                    totalAmount += orderDetails1.get(i).getTotal();
                }
            }
        }
        // Storing the figure here means a later submission sends the most recent cart sum rather
        // than the one computed at view creation.
        this.total = totalAmount;
        binding.titleText.setText(getString(in.newtel.abt.onthego.R.string.rs_symbol) + String.format("%.2f", totalAmount));
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view id are ignored.
        if (v.getId() == in.newtel.abt.onthego.R.id.btnPlaceOrder) {
            showPlaceOrderDialog();
        }
    }

    private void showPlaceOrderDialog() {
        // Inflate the dialog layout
        @SuppressLint("InflateParams") View vv = getLayoutInflater().inflate(in.newtel.abt.onthego.R.layout.retailer_intended_place_order_dialog, null);
        Button yesButton = vv.findViewById(in.newtel.abt.onthego.R.id.btnYes);
        Button noButton = vv.findViewById(in.newtel.abt.onthego.R.id.btnNo);
        TextView title = vv.findViewById(in.newtel.abt.onthego.R.id.tvPlaceOrderText);
        title.setText(in.newtel.abt.onthego.R.string.are_you_sure_place_order);
        TextInputEditText remarks = vv.findViewById(in.newtel.abt.onthego.R.id.edRemarks);

        LinearLayout pack_lay = vv.findViewById(in.newtel.abt.onthego.R.id.linearViewSpnRetailerPackNowLater);
        Spinner spnDeliveryOption = vv.findViewById(in.newtel.abt.onthego.R.id.spnRetailerPackNowLater);
        // With pack 1 the now/later row is shown. Otherwise it is hidden and deliveryMode keeps
        // whatever value it already had, 0 unless set earlier.
        if (pack == 1) {
            pack_lay.setVisibility(View.VISIBLE);
        } else {
            pack_lay.setVisibility(View.GONE);
        }
        // Initialize Spinner
        LinearLayout slot_lay = vv.findViewById(in.newtel.abt.onthego.R.id.linearViewSpnRetailerIntendedSlot);

        Spinner spnSlot = vv.findViewById(in.newtel.abt.onthego.R.id.spnRetailerIntendedSlot);
        // Same rule for the slot row: only an orderSlot of 1 shows it.
        if (orderSlot == 1) {
            slot_lay.setVisibility(View.VISIBLE);
        } else {
            slot_lay.setVisibility(View.GONE);
        }

        ArrayAdapter<String> deliveryAdapter = new ArrayAdapter<>(requireActivity(),
                android.R.layout.simple_spinner_dropdown_item, deliveryOptions);
        deliveryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnDeliveryOption.setAdapter(deliveryAdapter);
        // Spinner positions map directly to values: position 0, "Deliver Later", gives 0 and
        // position 1, "Deliver Now", gives 1.
        spnDeliveryOption.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int selectedItem = position;

                if (selectedItem == 0) {
                    deliveryMode = 0;
                } else if (selectedItem == 1) {
                    deliveryMode = 1;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        ArrayAdapter<String> slotAdapter = new ArrayAdapter<>(requireActivity(),
                android.R.layout.simple_spinner_dropdown_item, slotOptions);
        slotAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnSlot.setAdapter(slotAdapter);
        spnSlot.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0, "Select Slot", leaves slotType unchanged, so an earlier choice in
                // this fragment still applies. submitOrder rejects position 0 only when orderSlot
                // is 1.
                switch (position) {
                    case 1:
                        slotType = 1;
                        break;
                    case 2:
                        slotType = 2;
                        break;
                    case 0:
                        break;
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Build the dialog
        Dialog builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext(), in.newtel.abt.onthego.R.style.MaterialAlertDialog_rounded)
                .setView(vv).create();

        // Both lambdas capture this dialog, so each button closes the same instance.
        noButton.setOnClickListener(v -> dismissDialog(builder, v));
        yesButton.setOnClickListener(v -> submitOrder(remarks, builder, spnSlot, v));

        builder.setContentView(vv);
        builder.show();
    }

    private static void dismissDialog(Dialog builder, View v) {
        builder.dismiss();
    }

    private void submitOrder(TextInputEditText remarks, Dialog builder, Spinner spnSlot, View v) {
        // requireNonNull throws if the field's text is null. An empty field gives an empty remark,
        // which is still sent.
        String remark = Objects.requireNonNull(remarks.getText()).toString();
        // The dialog closes before the slot check. With orderSlot 1 and the spinner still on
        // "Select Slot", only the snackbar appears, and the user has to tap place order again.
        builder.dismiss();
        String cDate = AppUtils.getTodayDate();
        if (orderSlot == 1 && spnSlot.getSelectedItemPosition() == 0) {
            AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, "Please Select Slot");
        } else {
            // This is the first connectivity check; submitPurchaseOrder runs a second one through
            // NetworkUtils. When offline, a settings alert is shown and nothing is sent.
            if (AppUtils.isNetworkAvailable(context)) {
                // mcId is passed twice, as the first and the sixth argument. total is the field
                // last set by onPriceChanged, while orderDetails is the list read at view
                // creation.
                submitPurchaseOrder(mcId, mcName, longitude, latitude, location, mcId, storeFormId, storeFromName, storeToId,
                        storeToName, cDate, total, itemCount, remark, storeImage, taskId, sourceType, slotType, deliveryMode, orderDetails);
            } else {
                AppUtils.showSettingsAlertDialog(context, getResources().getString(in.newtel.abt.onthego.R.string.no_internet_msg_main), getResources().getString(in.newtel.abt.onthego.R.string.no_internet_title), 1).show();
            }
        }
    }

    private void setupScrollListener() {
        // The listener only forwards to super and keeps no scroll state.
        binding.recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy); // Call super first
            }
        });
    }

    private void navigateAfterSuccess(Dialog successDialog, View v) {
        successDialog.dismiss();

        // With taskOrOutletVisit 1 and multipleReports 2, the task schedule detail screen opens;
        // with multipleReports 0 it goes to the dashboard.
        if (taskOrOutletVisit == 1) {
            if (multipleReports != 0) {
                navController.navigate(in.newtel.abt.onthego.R.id.action_retailerCartFragment_to_taskScheduleDetailFragment);
            } else {
                navController.navigate(in.newtel.abt.onthego.R.id.action_retailerCartFragment_to_dashboardFragment);
            }

        } else if (taskOrOutletVisit == 2) {
            // This flag was already set to true on a successful reply; it is written again before
            // opening the store dashboard.
            AppUtils.putRetailerOrderBoolean(requireContext(), "isEndVisitSubmit", true);
            navController.navigate(in.newtel.abt.onthego.R.id.action_retailerCartFragment_to_retailerOrderStoreDashboardFragment);
        } else {
            navController.navigate(in.newtel.abt.onthego.R.id.action_retailerCartFragment_to_dashboardFragment);
        }

    }


    private void showSuccessDialog(String message) {
        // A full-screen, title-less dialog. The transparent background drawable below keeps only
        // the layout's own visuals visible.
        Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(in.newtel.abt.onthego.R.layout.uploadsucces);

        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(0));

        dialog.setCanceledOnTouchOutside(true);
        // setCancelable(false) blocks the back key, so the Okay text is the way out of this
        // dialog.
        dialog.setCancelable(false);

        dialog.getWindow().getAttributes().windowAnimations = in.newtel.abt.onthego.R.style.dialog_animation;

        // The copied window attributes are widened to fill the screen and are applied just before
        // show.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.FILL_PARENT;
        layoutParams.height = WindowManager.LayoutParams.FILL_PARENT;

        TextView successText = dialog.findViewById(in.newtel.abt.onthego.R.id.tv_mSuccess);
        successText.setText(message);
        TextView okText = dialog.findViewById(in.newtel.abt.onthego.R.id.tv_mSuccessOkay);
        okText.setOnClickListener(this);
        // A view keeps a single click listener, so this replaces the one set on the line above.
        // Tapping Okay therefore dismisses the dialog and navigates.
        okText.setOnClickListener(v -> navigateAfterSuccess(dialog, v));
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
    }


    private void submitPurchaseOrder(String mto, String mTonName, double mgetLongi, double mgetLat, String mAddess,
                                     String mcode, String storeID, String storeName, String storeToID, String storeToName, String cDate,
                                     double total, int iItem, String remark, String storeImgPath, Integer taskId, int sourceType, int slotType, int deliveryMode,
                                     ArrayList<SubmitRetailerPurchaseOrderDetailModel> orderDetails) {
        // Each callback path below (response, failure, disconnected) calls hideProgress, so the
        // indicator is cleared however the request ends.
        showProgress();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                SubmitRetailerPurchaseOrder submitRetailerPurchaseOrder = new SubmitRetailerPurchaseOrder(mto, mTonName, mgetLongi, mgetLat, mAddess, mcode, storeID, storeName, storeToID, storeToName, cDate, total, remark, storeImgPath, taskId, sourceType, slotType, deliveryMode, orderDetails);

                // enqueue runs the call off the main thread and delivers the callbacks on it,
                // which lets them touch views directly.
                viewModel.submitPurchaseOrder(submitRetailerPurchaseOrder).enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<DataIntegerBaseResponse> call, @NonNull Response<DataIntegerBaseResponse> response) {
                        hideProgress();
                        Log.d(logTag, "onResponse: " + response);
                        DataIntegerBaseResponse baseResponse = response.body();
                        int code = response.code();
                        // Retrofit's body() is null for non-2xx replies, so for these three codes
                        // only the error body's "message" is shown. Other error codes show
                        // nothing, and parse failures are only printed.
                        if (code == 401 || code == 403 || code == 500) {
                            try {
                                if (response.errorBody() != null) {
                                    String errorBody = response.errorBody().string(); // Convert error body to string
                                    JSONObject jsonObject = new JSONObject(errorBody); // Parse the error body as JSONObject

                                    // Extract the message from the JSON object
                                    AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, jsonObject.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Success requires a parsed body whose status is true. A body with status
                        // false shows the server's message instead.
                        if (baseResponse != null && baseResponse.getStatus()) {
                            Log.d(logTag, "onRequestSuccess: apiResponse " + baseResponse + " task Id " + taskId);
                            // Order preferences are cleared only when no task id is set, so a
                            // task-linked order keeps its stored values.
                            if (taskId == 0) {
                                AppUtils.clearRetailerOrderPrefs(context);
                            }
                            AppUtils.putRetailerOrderInt(context, "IsRetailerTakeOrderComplete", 1);
                            AppUtils.putRetailerOrderBoolean(context, "isEndVisitSubmit", true);
                            // This empties the cart table; the orderDetails field still holds the
                            // old rows until the view is created again.
                            cartHelper.deleteAllRetailerCartItems();
                            // Preferences and the cart are updated even when the view is already
                            // gone; only the success dialog is skipped in that case.
                            if (getView() == null) return;
                            showSuccessDialog("Purchase Order Submitted Successfully.");
                        } else if (baseResponse != null) {
                            AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, baseResponse.getMessage());
                        }

                    }

                    @Override
                    public void onFailure(@NonNull Call<DataIntegerBaseResponse> call, @NonNull Throwable t) {
                        // A transport failure only logs and hides progress, with no message to the
                        // user.
                        Log.d(logTag, "onFailure: " + t.toString());
                        hideProgress();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                // This branch is reached when NetworkUtils reports no connection; the user sees a
                // snackbar and nothing is sent.
                AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, getString(in.newtel.abt.onthego.R.string.noNetworkMessage));
                hideProgress();
            }
        });

    }


}
