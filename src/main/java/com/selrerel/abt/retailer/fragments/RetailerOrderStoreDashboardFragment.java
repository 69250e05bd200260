/*
 * Drives the in-store screen of a retailer visit. It reads the agent, store and task from saved
 * preferences, fills a supplier spinner and two report lists from the local database on background
 * threads, and turns taps into navigation or server calls. Every server call follows one shape:
 * showProgress, a connectivity check, an enqueued ApiService request, then hideProgress and a
 * snackbar or dialog. Shared fields carry state between steps: the uploaded image URL gates the
 * document submit, the supplier choice feeds zero orders, and the chosen start time bounds the end
 * time. Ending a visit runs endTask, then a success dialog, then preference and table cleanup
 * before returning to the dashboard.
 */
package com.selrerel.abt.retailer.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.adapter3.ModuleAdapter;
import app.adapter3.OutletVisitReportAdapter;
import app.api.ApiService;
import database.ServiceFactory;
import app.geo.AbtMcDatabase;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import app.databinding.RetailerOrderStoreDashboardBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selrerel.abt.CameraXActivity;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.SaveImageResponseModel;
import com.selrerel.abt.dynamic_form.model.DynamicFormListModel;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.template_13.model.EndTaskCreateReportBaseResponse;
import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel;
import com.selrerel.abt.retailer.model.RetailerDistributorListModel;
import com.selrerel.abt.retailer.model.RetailerPurchaseOrderListModel;
import com.selrerel.abt.retailer.model.SubmitOutletVisitDocumentsModel;
import com.selrerel.abt.retailer.model.SubmitRetailerPurchaseOrder;
import com.selrerel.abt.schedule_tasks.model.SubmitAddNextTaskScheduleModel;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import in.newtel.abt.onthego.R;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import com.bumptech.glide.Glide;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import jl.AppLogger;

/**
 * Implements both listener interfaces, so one onClick serves the dashboard buttons and one
 * onItemSelected serves every spinner it is set on; each dispatches on the view id.
 */
public class RetailerOrderStoreDashboardFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    public static final String TAG = RetailerOrderStoreDashboardFragment.class.getSimpleName();
    /**
     * Created in onViewCreated; every network method uses it, so none of them may run before the
     * view exists.
     */
    private ApiService apiService;

    /**
     * agentId, agentName, serverUrl and parentId come from the agent preferences, and storeId and
     * storeName come from the retailer-order preferences, all in onViewCreated. orderToId and
     * orderToName stay null until the supplier spinner reports a selection.
     */
    private String agentId,storeId,storeName,orderToId,orderToName,serverUrl,parentId, agentName;
    /**
     * Read from the retailer-order preferences; it is sent as the task id or previous task id in
     * each request and passed to most report screens.
     */
    private Integer taskId;
    /**
     * imagePath holds the URL the server returns for the uploaded outlet photo, not a local file
     * path. selectedReason is set only when a real reason, at spinner position above 0, is picked
     * in the zero-order dialog.
     */
    private String address, imagePath = "", selectedReason;
    /**
     * Filled from the last known network location in onCreateView. If no fix is available they
     * stay 0.0 and address stays null, and those values are still sent with zero orders and the
     * end-visit status.
     */
    private double latitude,longitude;
    /**
     * Kept in the same order as the spinner labels, so a spinner position indexes straight into
     * this list.
     */
    private List<RetailerDistributorListModel> distributors;
    /**
     * Local store used here only to clear the retailer cart before an order screen opens.
     */
    private AbtMcDatabase sessionHelper;
    /**
     * Last result of loadDynamicForms, kept after being handed to the report list adapter.
     */
    private List<DynamicFormListModel> dynamicForms;
    /**
     * Created empty in onCreateView and passed to the report list adapter as the same list object.
     */
    private List<DynamicFormListModel> selectedDynamicForms;
    private NavController navController;
    /**
     * Start time from the last start-time pick; showEndTimePicker derives the earliest allowed end
     * time from it.
     */
    private int selectedHour, selectedMinute, selectedSecond;
    private RetailerOrderStoreDashboardBinding binding;
    /**
     * Ties the CameraXActivity launch in onClick to its result in onActivityResult.
     */
    private final int REQUEST_CODE_IMAGE = 1033;

    public RetailerOrderStoreDashboardFragment() {
    }

    /**
     * Creates the local database helper and registers a back handler that always navigates to the
     * dashboard instead of popping the back stack. Because the callback is registered with this
     * fragment as lifecycle owner, it only intercepts back while the fragment is started and is
     * removed when the fragment is destroyed. It relies on navController, which is only assigned
     * in onViewCreated.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        sessionHelper = new AbtMcDatabase(context);
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                // Handle the back button event
                navController.navigate(R.id.action_retailerOrderStoreDashboardFragment_to_dashboardFragment);

            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * Inflates the binding, prepares the selection list and reads a one-time location fix. Nothing
     * here waits for a location update, so the coordinates are whatever the network provider last
     * cached.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = RetailerOrderStoreDashboardBinding.inflate(inflater, container, false);
        // Created here, before any background load can finish, because setupDynamicFormsAdapter
        // hands this list to its adapter.
        selectedDynamicForms = new ArrayList<>();
        // Hides the action bar's up arrow; leaving this screen goes through the back handler
        // registered in onAttach.
        if (getActivity() instanceof AppCompatActivity) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }


        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            // getLastKnownLocation throws SecurityException when location permission is missing;
            // the catch leaves latitude, longitude and address at their defaults.
            try {
                Location lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (lastKnownLocation != null) {
                    latitude = lastKnownLocation.getLatitude();
                    longitude = lastKnownLocation.getLongitude();
                    // Turns the fix into a readable address, which is later sent with the
                    // zero-order request and the end-visit status.
                    address = AppUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }

        return binding.getRoot();
    }

    /**
     * Acts only on a successful return from the camera screen; a cancelled capture or another
     * request code is ignored. The capture is compressed into a new file and uploaded. If
     * compression throws, the exception is printed and no upload or progress indicator starts.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_IMAGE && resultCode == Activity.RESULT_OK) {
            // CameraXActivity returns the captured file path under "imageFileName". imagePath is
            // only replaced once the upload succeeds.
            String capturedPath = data.getStringExtra("imageFileName");
            // A missing extra means no file came back, so nothing is compressed or uploaded.
            if (capturedPath!=null) {
                try {
                    // The compressed file, not the original capture, is what gets uploaded and
                    // later deleted.
                    File file = AppUtils.compressImageToFile(capturedPath);
                    uploadOutletImage(file);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Sends the compressed photo as a multipart request with four parts: the image under the form
     * name "file", the agent id, an empty text part and the file type "1". On a true status the
     * returned URL becomes imagePath, is loaded into the outlet photo view, and the local
     * compressed file is deleted. A response without a true status leaves imagePath and the local
     * file unchanged and shows the generic error; a transport failure only hides the progress
     * indicator, with no message.
     */
    private void uploadOutletImage(File outletImage) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // Convert the file to be uploaded as RequestBody
                RequestBody requestFile = RequestBody.create(
                        MediaType.parse("image/*"), outletImage);

                // Create the multipart part for the image
                MultipartBody.Part imagePart = MultipartBody.Part.createFormData(
                        "file", outletImage.getName(), requestFile);

                // Convert text fields to RequestBody
                RequestBody agentIdBody = RequestBody.create(
                        MediaType.parse("text/plain"), agentId);

                // The text parts use media type text/plain. The third part is always empty, and
                // the fourth carries file type "1", the same file type later sent with the outlet
                // visit documents.
                RequestBody emptyBody = RequestBody.create(
                        MediaType.parse("text/plain"), "");

                RequestBody fileTypeBody = RequestBody.create(
                        MediaType.parse("text/plain"), "1");

                // Call the API method
                apiService.uploadImage(
                                imagePart,
                                agentIdBody,
                                emptyBody,
                                fileTypeBody)
                        .enqueue(new ApiCallback<SaveImageResponseModel>() {
                            @Override
                            public void onFailure(ApiCall<SaveImageResponseModel> call, Throwable error) {
                                hideProgress();
                            }

                            @Override
                            public void onResponse(ApiCall<SaveImageResponseModel> call, ApiResponse<SaveImageResponseModel> apiResponse) {
                                // Progress is hidden before the body is checked, so every outcome,
                                // including a false status, clears the indicator.
                                hideProgress();
                                SaveImageResponseModel response = apiResponse.body();
                                if (response != null && response.getStatus()) {
                                    imagePath = response.getData();
                                    // If the server returns an empty URL, imagePath becomes ""
                                    // again and the submit branch in onClick keeps asking for an
                                    // image.
                                    if (imagePath != null && !imagePath.isEmpty()) {
                                        Glide.with(requireActivity()).load(imagePath).into(binding.imageOutletPhoto);
                                    }
                                    // The compressed copy is only needed for the upload, so it is
                                    // removed once the server holds the image.
                                    if (outletImage.exists()) {
                                        outletImage.delete();
                                    }
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.image_upload_success));
                                } else {
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                                }
                            }
                        });
            }

            // Without a connection no request is made; the message is shown and the progress
            // started above is hidden.
            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Order matters: navController and apiService must exist before the click listeners are
     * attached, since every handler navigates or calls the API. The three load calls start
     * background reads that fill the spinner and lists later, whenever each one finishes.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up from the activity's nav host, so it is the same controller the back handler
        // uses.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);

        /*retrieve data*/
        agentId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        agentName = AppUtils.getHtcmcString(getActivity(), "mc_Name");
        serverUrl =  AppUtils.getHtcmcString(requireContext(), "ServerURL");
        // The store keys are read exactly as spelled, "StoreFormID" and "StoreFromName";
        // onPurchaseOrderSelected passes the same key spellings to the collection screen.
        storeId = AppUtils.getRetailerOrderString(requireContext(), "StoreFormID");
        storeName = AppUtils.getRetailerOrderString(requireContext(), "StoreFromName");

        // parentId changes behaviour later: the value "E-089" hides and skips the zero-order
        // reason, and "E-089" or "snb" choose the purchase-order screen for take-order reports.
        parentId = AppUtils.getHtcmcString(requireActivity(), "parentId");
        if (getActivity() != null) {
            // The title view belongs to the hosting activity's layout, not to this fragment's
            // binding.
            TextView textView = getActivity().findViewById(R.id.fragment_title);
            textView.setText(getString(R.string.outlet_visit_dashboard_title));
        }

        // Both values come from the retailer-order preferences; cases 2 and 24 of
        // onDynamicFormSelected write the task id back under this same key.
        taskId = AppUtils.getRetailerOrderInt(requireActivity(), "SelectedReportTaskIdInRetail");
        Integer nextVisit = AppUtils.getRetailerOrderInt(requireActivity(), "SelectedReportTaskNextVisitInRetail");
        AppLogger.debug("onViewCreated: taskId %s", taskId + " next Visit " + nextVisit);
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.getParcelableArrayList("distributorList");
            bundle.getParcelableArrayList("purchaseOrdersList");
        }
        // Only a flag value of exactly 1 shows menuButtonFive; any other value leaves its layout
        // visibility unchanged.
        if (nextVisit == 1) {
            binding.menuButtonFive.setVisibility(View.VISIBLE);
        }
        // These reads run on background threads; their results reach the spinner and lists in
        // whatever order they finish.
        loadDistributors();
        loadDynamicForms();
        loadPurchaseOrders();

        // When IsRetailerTakeOrderComplete is 1, menuButtonTen is hidden; endTask sets the flag
        // back to 0 after a successful end visit, so the button shows again on the next visit.
        if (AppUtils.getRetailerOrderInt(requireActivity(), "IsRetailerTakeOrderComplete") == 1) {
            binding.menuButtonTen.setVisibility(View.GONE);
        }

        /*OnClick*/
        binding.menuButtonEight.setOnClickListener(this);
        binding.menuButtonEleven.setOnClickListener(this);
        binding.menuButtonSeven.setOnClickListener(this);
        binding.menuButtonFour.setOnClickListener(this);
        binding.menuButtonTwo.setOnClickListener(this);
        binding.menuButtonTen.setOnClickListener(this);
        binding.menuButtonThree.setOnClickListener(this);
        binding.menuButtonOne.setOnClickListener(this);
        binding.menuButtonSix.setOnClickListener(this);
        binding.imageOne.setOnClickListener(this);
        binding.menuButtonNine.setOnClickListener(this);
        binding.menuButtonFive.setOnClickListener(this);
    }

    /**
     * Dispatches on the clicked view's id; a click whose id matches none of the branches does
     * nothing. Each branch opens a dialog, starts the camera, navigates with a bundle, or submits
     * the outlet visit documents.
     */
    @Override
    public void onClick(View view) {

        int viewId = view.getId();

        if (viewId == R.id.btnNextVisit) {

            showNextScheduleDialog();

        } else if (viewId == R.id.btnSubmit) {

            // imagePath starts as "", so submitting is blocked until an image upload has
            // succeeded.
            if (imagePath.isEmpty()) {

                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please add outlet image");
            } else {
                // The document record links the uploaded image URL to this task, agent and store;
                // fileType "1" matches the file type sent with the image upload.
                SubmitOutletVisitDocumentsModel documentsModel = new SubmitOutletVisitDocumentsModel();
                documentsModel.taskId = taskId;
                documentsModel.agentId = agentId;
                documentsModel.agentName = agentName;
                documentsModel.clientId = storeId;
                documentsModel.clientName = storeName;
                documentsModel.filePath = imagePath;
                documentsModel.fileType = "1";
                submitOutletVisitDocuments(documentsModel);
            }

        } else if (viewId == R.id.imageOutletPhoto) {

            // Launches the camera screen with its parameters nested in one bundle under
            // "CameraParams"; the result comes back to onActivityResult through
            // REQUEST_CODE_IMAGE.
            Intent intent = new Intent(getActivity(), CameraXActivity.class);

            Bundle bundle1 = new Bundle();
            bundle1.putInt("DefaultCameraFacing", 1);
            bundle1.putString("ReqUserID", agentId);
            bundle1.putString("ReqOutletID", "");
            bundle1.putString("ReqImageType", "1");
            intent.putExtra("CameraParams", bundle1);
            startActivityForResult(intent, REQUEST_CODE_IMAGE);

        } else if (viewId == R.id.btnCollection) {

            // Passes only type 1 here, while the purchase-order list entry with id 2 also passes
            // the store and supplier ids and names.
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            navController.navigate(R.id.action_retailerOrderStoreDashboardFragment_to_moneyCollectionRetailOrderFragment, bundle);
            
        } else if (viewId == R.id.btnProductWiseSales) {

            Bundle bundle = new Bundle();
            bundle.putString("titleName",getString(R.string.product_wise_sales));
            bundle.putString("storeId", storeId);
            bundle.putString("storeName", storeName);
            navController.navigate(R.id.action_retailerOrderStoreDashboardFragment_to_productWiseSalesFragment,bundle);

        } else if (viewId == R.id.btnStockCheck) {

            // Same destination and arguments as purchase-order list entry 1.
            Bundle bundle = new Bundle();
            bundle.putString("orderType","StockReturn");
            bundle.putString("titleName",  "Stock Return");
            bundle.putInt("reportType",  1);
            navController.navigate(R.id.action_retailerOrderStoreDashboardFragment_to_viewOrdersRetailOrderFragment,bundle);

        } else if (viewId == R.id.btnTakeOrder) {
            // Both branches empty the local retailer cart first, so an order screen starts with no
            // leftover items. The server URL, compared by exact string equality, picks between a
            // category browsing screen and a product list opened with brand id 0.
            if (serverUrl.equals("http://orders.example/fftapi/")) {
                sessionHelper.deleteAllRetailerCartItems();
                navController.navigate(R.id.action_retailerOrderStoreDashboardFragment_to_retailerCategoriesSubCategoriesFragment);
            } else {
                sessionHelper.deleteAllRetailerCartItems();
                Bundle bundle = new Bundle();
                bundle.putInt("brandId", 0);
                navController.navigate(R.id.action_retailerOrderStoreDashboardFragment_to_retailerProductsFragment, bundle);
            }
        } else if (viewId == R.id.btnReturnOrder) {

            // Return orders have no action here

        } else if (viewId == R.id.btnSubmitZeroOrder) {

            showZeroOrderDialog();

        } else if (viewId == R.id.btnEndVisit) {

            showEndVisitConfirmation();
        }
    }

    /**
     * Builds the confirmation dialog for an order with no items: an optional remarks field plus a
     * reason spinner fed from reasons. When parentId is "E-089" the reason row is hidden, and
     * onSubmitZeroOrder skips the reason check for that same value. Yes hands the views and dialog
     * to onSubmitZeroOrder; No only dismisses.
     */
    private void showZeroOrderDialog() {

        View view = getLayoutInflater().inflate(R.layout.retailer_intended_place_order_dialog, null);
        Button btnYes = view.findViewById(R.id.btnYes);
        Button btnNo = view.findViewById(R.id.btnNo);
        TextView textView = view.findViewById(R.id.tvPlaceOrderText);
        textView.setText(R.string.are_u_sure_you_wantto_submit_zero_order);
        TextInputLayout textInputRemarks = view.findViewById(R.id.textInputRemarks);
        TextInputEditText ed_remarks = view.findViewById(R.id.edRemarks);
        LinearLayout linearViewSpnRetailerIntendedSlot = view.findViewById(R.id.linearViewSpnRetailerIntendedSlot);
        Spinner spnRetailerIntendedSlot =  view.findViewById(R.id.spnRetailerIntendedSlot);
        if (parentId.equals("E-089")) {
            linearViewSpnRetailerIntendedSlot.setVisibility(View.GONE);
        }

        ArrayAdapter<String> reasonAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, reasons);
        reasonAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnRetailerIntendedSlot.setAdapter(reasonAdapter);
        spnRetailerIntendedSlot.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "Select Reason" prompt, so it is never stored as
                // selectedReason.
                if(position>0) {
                    selectedReason  = parent.getSelectedItem().toString();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The buttons are plain views inside the inflated layout and are wired below, rather than
        // through the builder's own dialog buttons.
        Dialog dialog = new MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_rounded)
                .setView(view)
                .create();

        btnNo.setOnClickListener(v -> dismissDialog(dialog, v));
        btnYes.setOnClickListener(v -> onSubmitZeroOrder(ed_remarks, textInputRemarks, spnRetailerIntendedSlot, dialog, v));
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Closes the dialog; the view parameter exists only to match the click listener's shape.
     */
    private static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Validates the reason, builds the zero-order purchase order and sends it. Unless parentId is
     * "E-089", the spinner must be off position 0; otherwise only a snackbar shows and the dialog
     * stays open. The order runs from the store to the supplier picked in the spinner, is dated
     * today and carries the last known location. The dialog is dismissed only after the server
     * confirms.
     */
    private void onSubmitZeroOrder(TextInputEditText ed_remarks, TextInputLayout textInputRemarks, Spinner spnRetailerIntendedSlot, Dialog dialog, View view) {
        String remarks = Objects.requireNonNull(ed_remarks.getText()).toString();
        // Clears any earlier error on the remarks field; remarks themselves are never required.
        textInputRemarks.setErrorEnabled(false);
        // The reason check applies only when the reason row is visible, the same "E-089" rule
        // showZeroOrderDialog uses to hide it.
        if (!parentId.equals("E-089") && spnRetailerIntendedSlot.getSelectedItemPosition() == 0) {
            AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Reason");
        } else {
            String remark = remarks;
            String todayDate = AppUtils.getTodayDate();
            SubmitRetailerPurchaseOrder purchaseOrder = new SubmitRetailerPurchaseOrder();
            purchaseOrder.agentId = agentId;
            purchaseOrder.agentName = agentName;
            purchaseOrder.latitude = latitude;
            // langitude is the model's own field name and receives the longitude.
            purchaseOrder.langitude = longitude;
            purchaseOrder.address = address;
            purchaseOrder.orderBy = agentId;
            purchaseOrder.staticTaskId = taskId;
            purchaseOrder.orderFrom = storeId;
            purchaseOrder.orderFromName = storeName;
            // orderToId and orderToName are still null if the supplier spinner never reported a
            // selection, for example when the supplier list was empty.
            purchaseOrder.orderTo = orderToId;
            purchaseOrder.orderToName = orderToName;
            purchaseOrder.orderDate = todayDate;
            // With remarks, the sent text is "<reason> - <remarks>", for example "Shop Closed -
            // owner away". Without remarks it is the reason alone, and with no reason picked (the
            // spinner hidden for "E-089") it is the remarks alone.
            if (selectedReason == null) {
                remark = remarks;
            } else if (!remark.isEmpty()) {
                remark = selectedReason + " - " + remark;
            } else {
                remark = selectedReason;
            }
            purchaseOrder.remarks = remark;

            submitPurchaseOrder(purchaseOrder, dialog);
        }
    }

    /**
     * Maps the id of a tapped purchase-order list entry to an action: 1 opens the stock return
     * orders view, 2 the money collection screen with store and supplier details, 3 the zero-order
     * dialog. Any other id does nothing.
     */
    private void onPurchaseOrderSelected(RetailerPurchaseOrderListModel item) {

        switch (item.getId()) {
            case 1:

                Bundle returnBundle = new Bundle();
                returnBundle.putString("orderType","StockReturn");
                returnBundle.putString("titleName",  "Stock Return");
                returnBundle.putInt("reportType", 1);
                navController.navigate(R.id.action_retailerOrderStoreDashboardFragment_to_viewOrdersRetailOrderFragment, returnBundle);
                break;

            case 2:

                Bundle collectionBundle = new Bundle();
                collectionBundle.putInt("type", 1);
                collectionBundle.putString("titleName",getString(R.string.collection_report_title));
                collectionBundle.putString("StoreFormID", storeId);
                collectionBundle.putString("StoreFromName", storeName);
                collectionBundle.putString("StoreToID", orderToId);
                collectionBundle.putString("StoreToName", orderToName);
                navController.navigate(R.id.action_retailerOrderStoreDashboardFragment_to_moneyCollectionRetailOrderFragment, collectionBundle);
                break;

            case 3:
                showZeroOrderDialog();
                break;
        }

    }

    /**
     * Routes a tapped report entry by its staticReportId. Id 0 opens the dynamic form screen with
     * the entry's own report id and name; each other listed id opens a fixed report screen. Every
     * branch passes isMultipleReports 0 and isTaskOrOutletVisit 2, and most also pass taskId as
     * staticReportTaskId with storeId and storeName. Ids without a case, such as 7 or 21 to 23, do
     * nothing.
     */
    private void onDynamicFormSelected(DynamicFormListModel item) {
        int tasksLinkingToStaticReports = item.staticReportId;
        AppLogger.debug("tasksLinkingToStaticReports: %s", tasksLinkingToStaticReports);

        switch (tasksLinkingToStaticReports) {
            case 0:
                Bundle mBundle = new Bundle();
                mBundle.putInt("dynamicReportId", item.getReportId());
                mBundle.putInt("isMultipleReports", 0);
                mBundle.putString("reportName", item.getReportName());
                mBundle.putString("dynamicFormType", "AutoFill");
                mBundle.putInt("isTaskOrOutletVisit", 2);
                navController.navigate(R.id.action_retailerOrderStoreDashboardFragment_to_taskScheduleDynamicFormFragment, mBundle);
                break;

            case 1:
                // Passes the task and store ids but, unlike the later survey cases, no store name.
                Bundle meetingPointrBundle = new Bundle();

                meetingPointrBundle.putInt("staticReportTaskId", taskId);
                meetingPointrBundle.putString("storeId", storeId);
                meetingPointrBundle.putInt("isMultipleReports", 0);
                meetingPointrBundle.putInt("isTaskOrOutletVisit", 2);
                AppLogger.debug("onResponse: task id  " + taskId + " store ID " + storeId);
                navController.navigate(R.id.action_retailerOrderStoreDashboardFragment_to_meetingPointReportFragment,meetingPointrBundle);
                break;

            case 2:
                Bundle dataORTakeOrder = new Bundle();
                dataORTakeOrder.putInt("isMultipleReports", 0);
                dataORTakeOrder.putInt("isTaskOrOutletVisit", 2);
                // The task id is written back to the retailer-order preferences under the key
                // onViewCreated reads it from.
                AppUtils.putRetailerOrderInt(requireContext(), "SelectedReportTaskIdInRetail", taskId);
                dataORTakeOrder.putString("titleName", getString(R.string.take_order_btn));
                // "E-089" matches only with exact case, while "snb" matches in any case; both open
                // the purchase-order screen without touching the cart.
                if (parentId.equals("E-089") || parentId.equalsIgnoreCase("snb")) {
                    dataORTakeOrder.putString("titleName", getString(R.string.take_order_btn));
                    navController.navigate(R.id.action_retailerOrderStoreDashboardFragment_to_sentiniPurchaseOrderFragment, dataORTakeOrder);
                }else {
                    // Same cart clearing and server URL choice as the take-order button in
                    // onClick, except this bundle also carries the report flags and title.
                    if (serverUrl.equals("http://orders.example/fftapi/")) {
                        sessionHelper.deleteAllRetailerCartItems();
                        navController.navigate(R.id.action_retailerOrderStoreDashboardFragment_to_retailerCategoriesSubCategoriesFragment, dataORTakeOrder);
                    } else {
                        sessionHelper.deleteAllRetailerCartItems();
                        dataORTakeOrder.putInt("brandId", 0);
                        navController.navigate(R.id.action_retailerOrderStoreDashboardFragment_to_retailerProductsFragment, dataORTakeOrder);
                    }
                }
                break;

            case 3:
                Bundle mBundle3 = new Bundle();
                mBundle3.putInt("staticReportTaskId", taskId);
                mBundle3.putString("storeId", storeId);
                mBundle3.putString("storeName", storeName);
                mBundle3.putInt("isMultipleReports", 0);
                mBundle3.putInt("isTaskOrOutletVisit", 2);
                mBundle3.putString("titleName", getString(R.string.survey_title));
                navController.navigate(R.id.action_retailerOrderStoreDashboardFragment_to_RMSurveyFragment, mBundle3);
                break;

            case 4:
                Bundle mBundle4 = new Bundle();
                mBundle4.putInt("staticReportTaskId", taskId);
                mBundle4.putString("storeId", storeId);
                mBundle4.putString("storeName", storeName);
                mBundle4.putInt("isMultipleReports", 0);
                mBundle4.putInt("isTaskOrOutletVisit", 2);
                mBundle4.putString("titleName", getString(R.string.store_master_data_liebherr_title));
                navController.navigate(R.id.action_retailerOrderStoreDashboardFragment_to_liebherrSalesVisitReportFragment,mBundle4);
                break;

            case 5:
                Bundle marketingFormReportFragmentMBundle = new Bundle();
                marketingFormReportFragmentMBundle.putInt("staticReportTaskId", taskId);
                marketingFormReportFragmentMBundle.putString("storeId", storeId);
                marketingFormReportFragmentMBundle.putString("storeName", storeName);
                marketingFormReportFragmentMBundle.putInt("isMultipleReports", 0);
                marketingFormReportFragmentMBundle.putInt("isTaskOrOutletVisit", 2);
                navController.navigate(R.id.action_retailerOrderStoreDashboardFragment_to_marketingFormReportFragment, marketingFormReportFragmentMBundle);
                break;

            case 6:
                Bundle merchandiserSurveyReportFragmentBundle = new Bundle();
                merchandiserSurveyReportFragmentBundle.putInt("staticReportTaskId", taskId);
                merchandiserSurveyReportFragmentBundle.putString("storeId", storeId);
                merchandiserSurveyReportFragmentBundle.putString("storeName", storeName);
                merchandiserSurveyReportFragmentBundle.putInt("isMultipleReports", 0);
                merchandiserSurveyReportFragmentBundle.putInt("isTaskOrOutletVisit", 2);
                navController.navigate(R.id.action_retailerOrderStoreDashboardFragment_to_merchandiserSurveyReportFragment, merchandiserSurveyReportFragmentBundle);
                break;

            case 8:
                Bundle planogramSurveyFragmentBundle = new Bundle();
                planogramSurveyFragmentBundle.putInt("staticReportTaskId", taskId);
                planogramSurveyFragmentBundle.putString("storeId", storeId);
                planogramSurveyFragmentBundle.putString("storeName", storeName);
                planogramSurveyFragmentBundle.putInt("isMultipleReports", 0);
                planogramSurveyFragmentBundle.putInt("isTaskOrOutletVisit", 2);
                navController.navigate(R.id.action_retailerOrderStoreDashboardFragment_to_planogramSurveyFragment, planogramSurveyFragmentBundle);
                break;

            case 9:
                Bundle availabilityCheckSurveyFragmentBundle = new Bundle();
                availabilityCheckSurveyFragmentBundle.putInt("staticReportTaskId", taskId);
                availabilityCheckSurveyFragmentBundle.putString("storeId", storeId);
                availabilityCheckSurveyFragmentBundle.putString("storeName", storeName);
                availabilityCheckSurveyFragmentBundle.putInt("isMultipleReports", 0);
                availabilityCheckSurveyFragmentBundle.putInt("isTaskOrOutletVisit", 2);
                navController.navigate(R.id.action_retailerOrderStoreDashboardFragment_to_availabilityCheckSurveyFragment, availabilityCheckSurveyFragmentBundle);
                break;

            case 10:
                Bundle shapeOfSelfSurveyFragmentBundle = new Bundle();
                shapeOfSelfSurveyFragmentBundle.putInt("staticReportTaskId", taskId);
                shapeOfSelfSurveyFragmentBundle.putString("storeId", storeId);
                shapeOfSelfSurveyFragmentBundle.putString("storeName", storeName);
                shapeOfSelfSurveyFragmentBundle.putInt("isMultipleReports", 0);
                shapeOfSelfSurveyFragmentBundle.putInt("isTaskOrOutletVisit", 2);
                navController.navigate(R.id.action_retailerOrderStoreDashboardFragment_to_shapeOfSelfSurveyFragment, shapeOfSelfSurveyFragmentBundle);
                break;

            case 11:
                Bundle priceCheckSurveyFragmentBundle = new Bundle();
                priceCheckSurveyFragmentBundle.putInt("staticReportTaskId", taskId);
                priceCheckSurveyFragmentBundle.putString("storeId", storeId);
                priceCheckSurveyFragmentBundle.putString("storeName", storeName);
                priceCheckSurveyFragmentBundle.putInt("isMultipleReports", 0);
                priceCheckSurveyFragmentBundle.putInt("isTaskOrOutletVisit", 2);
                navController.navigate(R.id.action_retailerOrderStoreDashboardFragment_to_priceCheckSurveyFragment, priceCheckSurveyFragmentBundle);
                break;

            case 12:
                Bundle expiryCheckSurveyFragmentBundle = new Bundle();
                expiryCheckSurveyFragmentBundle.putInt("staticReportTaskId", taskId);
                expiryCheckSurveyFragmentBundle.putString("storeId", storeId);
                expiryCheckSurveyFragmentBundle.putString("storeName", storeName);
                expiryCheckSurveyFragmentBundle.putInt("isMultipleReports", 0);
                expiryCheckSurveyFragmentBundle.putInt("isTaskOrOutletVisit", 2);
                navController.navigate(R.id.action_retailerOrderStoreDashboardFragment_to_expiryCheckSurveyFragment, expiryCheckSurveyFragmentBundle);
                break;

            case 13:
                Bundle inventorySurveyFragmentBundle = new Bundle();
                inventorySurveyFragmentBundle.putInt("staticReportTaskId", taskId);
                inventorySurveyFragmentBundle.putString("storeId", storeId);
                inventorySurveyFragmentBundle.putString("storeName", storeName);
                inventorySurveyFragmentBundle.putInt("isMultipleReports", 0);
                inventorySurveyFragmentBundle.putInt("isTaskOrOutletVisit", 2);
                navController.navigate(R.id.action_retailerOrderStoreDashboardFragment_to_inventorySurveyFragment, inventorySurveyFragmentBundle);
                break;

            case 14:
                Bundle viewSalesStockOutFramentBundle = new Bundle();
                viewSalesStockOutFramentBundle.putInt("staticReportTaskId", taskId);
                viewSalesStockOutFramentBundle.putString("storeId", storeId);
                viewSalesStockOutFramentBundle.putString("storeName", storeName);
                viewSalesStockOutFramentBundle.putInt("isMultipleReports", 0);
                viewSalesStockOutFramentBundle.putInt("isTaskOrOutletVisit", 2);
                viewSalesStockOutFramentBundle.putString("titleName", getString(R.string.sales_report_title));
                navController.navigate(R.id.action_retailerOrderStoreDashboardFragment_to_viewSalesStockOutFrament, viewSalesStockOutFramentBundle);
                break;

            case 15:
                // Cases 15 and 16 open the same report screen and differ only in ReportType, 1
                // here and 2 in the next case.
                Bundle prospectiveAndRetailerReportFragmentBundle = new Bundle();
                prospectiveAndRetailerReportFragmentBundle.putInt("staticReportTaskId", taskId);
                prospectiveAndRetailerReportFragmentBundle.putString("storeId", storeId);
                prospectiveAndRetailerReportFragmentBundle.putString("storeName", storeName);
                prospectiveAndRetailerReportFragmentBundle.putInt("ReportType", 1);
                prospectiveAndRetailerReportFragmentBundle.putInt("isMultipleReports", 0);
                prospectiveAndRetailerReportFragmentBundle.putInt("isTaskOrOutletVisit", 2);
                navController.navigate(R.id.action_retailerOrderStoreDashboardFragment_to_prospectiveAndRetailerReportFragment, prospectiveAndRetailerReportFragmentBundle);
                break;

            case 16:
                Bundle prospectiveRetailerReportBundle = new Bundle();
                prospectiveRetailerReportBundle.putInt("staticReportTaskId", taskId);
                prospectiveRetailerReportBundle.putString("storeId", storeId);
                prospectiveRetailerReportBundle.putString("storeName", storeName);
                prospectiveRetailerReportBundle.putInt("ReportType", 2);
                prospectiveRetailerReportBundle.putInt("isMultipleReports", 0);
                prospectiveRetailerReportBundle.putInt("isTaskOrOutletVisit", 2);
                navController.navigate(R.id.action_retailerOrderStoreDashboardFragment_to_prospectiveAndRetailerReportFragment, prospectiveRetailerReportBundle);
                break;

            case 17:
                Bundle masafiSurveyReportBundle = new Bundle();
                masafiSurveyReportBundle.putInt("staticReportTaskId", taskId);
                masafiSurveyReportBundle.putString("storeId", storeId);
                masafiSurveyReportBundle.putString("storeName", storeName);
                masafiSurveyReportBundle.putInt("isMultipleReports", 0);
                masafiSurveyReportBundle.putInt("isTaskOrOutletVisit", 2);
                navController.navigate(R.id.action_retailerOrderStoreDashboardFragment_to_masafiSurveyReportFragment, masafiSurveyReportBundle);
                break;

            case 18:
                Bundle viewOpeningStockFragmentBundle = new Bundle();
                viewOpeningStockFragmentBundle.putInt("staticReportTaskId", taskId);
                viewOpeningStockFragmentBundle.putString("storeId", storeId);
                viewOpeningStockFragmentBundle.putString("storeName", storeName);
                viewOpeningStockFragmentBundle.putInt("isMultipleReports", 0);
                viewOpeningStockFragmentBundle.putInt("isTaskOrOutletVisit", 2);
                viewOpeningStockFragmentBundle.putString("titleName", getString(R.string.opening_stock_tem21));
                navController.navigate(R.id.action_retailerOrderStoreDashboardFragment_to_viewOpeningStockFragment, viewOpeningStockFragmentBundle);
                break;

            case 19:
                Bundle viewSalesStockInFragmentBundle = new Bundle();
                viewSalesStockInFragmentBundle.putInt("staticReportTaskId", taskId);
                viewSalesStockInFragmentBundle.putString("storeId", storeId);
                viewSalesStockInFragmentBundle.putString("storeName", storeName);
                viewSalesStockInFragmentBundle.putInt("isMultipleReports", 0);
                viewSalesStockInFragmentBundle.putInt("isTaskOrOutletVisit", 2);
                viewSalesStockInFragmentBundle.putString("titleName", getString(R.string.stock_in));
                navController.navigate(R.id.action_retailerOrderStoreDashboardFragment_to_viewSalesStockInFragment, viewSalesStockInFragmentBundle);
                break;
            case 20:
                Bundle viewSampleGivenFragmentBundle = new Bundle();
                viewSampleGivenFragmentBundle.putInt("staticReportTaskId", taskId);
                viewSampleGivenFragmentBundle.putString("storeId", storeId);
                viewSampleGivenFragmentBundle.putString("storeName", storeName);
                viewSampleGivenFragmentBundle.putInt("isMultipleReports", 0);
                viewSampleGivenFragmentBundle.putInt("isTaskOrOutletVisit", 2);
                viewSampleGivenFragmentBundle.putString("titleName", getString(R.string.sample_given));
                navController.navigate(R.id.action_retailerOrderStoreDashboardFragment_to_viewSampleGivenFragment, viewSampleGivenFragmentBundle);
                break;
            case 24:
                // Opens the same purchase-order screen as case 2 does for the "E-089" and "snb"
                // parents, but here regardless of parentId.
                Bundle dataORTakeOrderR24 = new Bundle();
                dataORTakeOrderR24.putInt("isMultipleReports", 0);
                dataORTakeOrderR24.putInt("isTaskOrOutletVisit", 2);
                AppUtils.putRetailerOrderInt(requireContext(), "SelectedReportTaskIdInRetail", taskId);
                dataORTakeOrderR24.putString("titleName", getString(R.string.take_order_btn));

                navController.navigate(R.id.action_retailerOrderStoreDashboardFragment_to_sentiniPurchaseOrderFragment, dataORTakeOrderR24);
                break;
            case 999:
                // Opens the checklist report with the same arguments as the survey cases plus a
                // title.
                Bundle checkListMainReportFragmentBundle = new Bundle();
                checkListMainReportFragmentBundle.putInt("staticReportTaskId", taskId);
                checkListMainReportFragmentBundle.putString("storeId", storeId);
                checkListMainReportFragmentBundle.putString("storeName", storeName);
                checkListMainReportFragmentBundle.putInt("isMultipleReports", 0);
                checkListMainReportFragmentBundle.putInt("isTaskOrOutletVisit", 2);
                checkListMainReportFragmentBundle.putString("titleName", getString(R.string.check_list_report_title));
                navController.navigate(R.id.action_retailerOrderStoreDashboardFragment_to_checkListMainReportFragment, checkListMainReportFragmentBundle);
                break;
        }
    }

    /**
     * Shows a bottom sheet to book the next visit: date, start time, end time, instructions and a
     * complaint number. Picking a date clears both times, picking a start time clears the end
     * time, and the end-time picker cannot go below 30 minutes after the chosen start. Submit
     * validates the fields and sends the schedule.
     */
    private void showNextScheduleDialog() {

        View view = getLayoutInflater().inflate(R.layout.bottom_dialog_add_next_visit_schedule, null);

        TextInputLayout textInputNextVisitDate = view.findViewById(R.id.textInputRescheduleTaskDate);
        TextInputLayout textInputNextVisitStartTime = view.findViewById(R.id.textInputTaskRescheduleStartTime);
        TextInputLayout textInputNextVisitEndTime = view.findViewById(R.id.textInputTaskRescheduleEndTime);
        TextInputLayout textInputNextVisitInstructions = view.findViewById(R.id.textInputTaskRescheduleInstructions);

        TextInputEditText ed_nextVisitDate = view.findViewById(R.id.edTaskRescheduleDate);
        TextInputEditText ed_nextVisitStartTime = view.findViewById(R.id.edTaskRescheduleStartTime);

        TextInputEditText ed_nextCallEndTime = view.findViewById(R.id.edTaskRescheduleEndTime);
        TextInputEditText ed_nextVisitInstruction = view.findViewById(R.id.edTaskRescheduleInstructions);


        TextInputEditText ed_complaintNumber = view.findViewById(R.id.edTaskComplaintNumber);
        Spinner spnSameCase = view.findViewById(R.id.spnSameCase);
        LinearLayout linearViewComplaintNumber = view.findViewById(R.id.linearViewComplaintNumber);

        // The fragment itself is the listener; its onItemSelected only acts on the spnDistributor
        // id, so choices in this spinner change no field.
        spnSameCase.setOnItemSelectedListener(this);


        Button btnSubmit = view.findViewById(R.id.btnSubmitNextVisit);


        // Read once while the sheet is built, before the user can type, so the start and end time
        // handlers receive this snapshot rather than the current date text.
        String nextVisitDate = Objects.requireNonNull(ed_nextVisitDate.getText()).toString();

        BottomSheetDialog dialog = new BottomSheetDialog(requireActivity());
        dialog.setContentView(view);

        ed_nextVisitDate.setOnClickListener(v -> clearScheduleDate(ed_nextVisitStartTime, ed_nextCallEndTime, ed_nextVisitDate, v));

        ed_nextVisitStartTime.setOnClickListener(v -> onStartTimeClicked(ed_nextCallEndTime, nextVisitDate, ed_nextVisitStartTime, v));

        ed_nextCallEndTime.setOnClickListener(v -> onEndTimeClicked(nextVisitDate, ed_nextCallEndTime, v));

        btnSubmit.setOnClickListener(v -> submitNextSchedule(ed_nextVisitDate, ed_nextVisitStartTime, ed_nextCallEndTime, ed_nextVisitInstruction, ed_complaintNumber, textInputNextVisitDate, textInputNextVisitStartTime, textInputNextVisitEndTime, dialog, v));

        dialog.show();

    }

    /**
     * Called with the start-time field, the end-time field and the date field, in that order. Both
     * times are emptied before the date picker opens, so a new date never keeps times chosen for
     * the old one.
     */
    private void clearScheduleDate(TextInputEditText text, TextInputEditText text2, TextInputEditText text3, View view) {
        text.setText("");
        text2.setText("");
        DateTimePickers.showDatePickerMinYesterday(text3, getActivity());
    }

    /**
     * Empties the end time before a new start is picked, because the end-time minimum is derived
     * from the start time and an old end could fall below it.
     */
    private void onStartTimeClicked(TextInputEditText text, String s, TextInputEditText text2, View view) {
        text.setText("");
        if (s != null) {
            showStartTimePicker(text2);
        }
    }

    /**
     * Opens the end-time picker, whose minimum depends on the last start time picked.
     */
    private void onEndTimeClicked(String s, TextInputEditText text, View view) {
        if (s != null) {
            showEndTimePicker(text);
        }
    }

    /**
     * Arguments in order: the date, start, end, instructions and complaint number fields, then the
     * error layouts for date, start and end. Checks run date, then start, then end, and only the
     * first empty one gets an error and focus. Instructions and complaint number may be empty.
     */
    private void submitNextSchedule(TextInputEditText text, TextInputEditText text2, TextInputEditText text3, TextInputEditText text4, TextInputEditText text5, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, BottomSheetDialog dialog, View view) {
        String date = Objects.requireNonNull(text.getText()).toString();
        String startTime = Objects.requireNonNull(text2.getText()).toString();

        String endTime = Objects.requireNonNull(text3.getText()).toString();
        String instructions = Objects.requireNonNull(text4.getText()).toString();
        String complaintNumber = Objects.requireNonNull(text5.getText()).toString();


        // Start and end are sent as the date text and the time joined by one space, for example
        // the date followed by " 09:05:00".
        String formattedStartTime = date + " " + startTime;
        String formattedEndTime = date + " " + endTime;
        AppLogger.debug("showNextScheduleTaskDialog: date " + date + " Strt time " + startTime + " end time " + endTime);

        if (date.length() == 0) {
            textInputLayout.setError("Please Enter Date");
            text.requestFocus();
        } else if (startTime.length() == 0) {
            textInputLayout2.setError("Please Enter Start Time");
            text2.requestFocus();
        } else if (endTime.length() == 0) {
            textInputLayout3.setError("Please Enter End Time");
            text3.requestFocus();
        } else {
            SubmitAddNextTaskScheduleModel submitAddNextTaskScheduleModel = new SubmitAddNextTaskScheduleModel();
            submitAddNextTaskScheduleModel.agentId = agentId;
            submitAddNextTaskScheduleModel.previousTaskId = taskId;
            submitAddNextTaskScheduleModel.startTime = formattedStartTime;
            submitAddNextTaskScheduleModel.endTime = formattedEndTime;
            submitAddNextTaskScheduleModel.instructions = instructions;
            // parentTaskId is always 0 from this screen; the link to the current visit goes in
            // previousTaskId.
            submitAddNextTaskScheduleModel.parentTaskId = 0;
            submitAddNextTaskScheduleModel.complaintNumber = complaintNumber;

            submitNextTaskSchedule(submitAddNextTaskScheduleModel);
            // The sheet closes as soon as the request is queued; the outcome shows only as a
            // snackbar on the dashboard layout.
            dialog.dismiss();
        }
    }

    /**
     * Runs when OK is tapped on the success dialog. Only the "EndVisit" source tears the visit
     * down: retailer-order preferences cleared, cached distributors and dynamic forms deleted,
     * purchase orders deleted, then back to the dashboard. The zero-order success passes an empty
     * source, so OK there only closes the dialog.
     */
    private void onSuccessDialogAction(Dialog dialog, String message, View view) {
        dialog.dismiss();
        if(message.equals("EndVisit")) {
            AppUtils.clearRetailerOrderPrefs(requireActivity());
            // Both deletions run on background threads and are not awaited; navigation happens at
            // once.
            clearCachedData();
            resetSyncData();
            navController.navigate(R.id.action_retailerOrderStoreDashboardFragment_to_dashboardFragment);
        }
    }

    /**
     * Opens a 24-hour picker starting at the current time, with a minimum 30 minutes after the
     * selected start, capped at 23:59. Example: start 10:45 gives 10*60+45+30 = 675 minutes, so
     * the minimum is 11:15; start 23:50 gives 1460, capped to 1439, so the minimum is 23:59.
     * Before any start is picked the fields are 0 and the minimum is 00:30.
     */
    private void showEndTimePicker(TextInputEditText text) {
        Calendar nowCal = Calendar.getInstance();
        TimePickerDialog endTimePickerDialog = TimePickerDialog.newInstance(
                (view1, hourOfDay, minute, second) -> setTimeOnField(text, view1, hourOfDay, minute, second),
                nowCal.get(Calendar.HOUR_OF_DAY),
                nowCal.get(Calendar.MINUTE),
                true
        );
        endTimePickerDialog.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme);
        int minEnd = Math.min(selectedHour * 60 + selectedMinute + 30, 23 * 60 + 59);
        // Total minutes are split back into hour and minute by division and remainder; the seconds
        // come straight from the start pick.
        endTimePickerDialog.setMinTime(minEnd / 60, minEnd % 60, selectedSecond);
        AppLogger.debug("showEndTimeWithLongValue: " + selectedMinute + " " + (selectedMinute + 30));
        endTimePickerDialog.show(requireActivity().getSupportFragmentManager(), "TimePickerDialog");

    }

    /**
     * Opens a 24-hour picker at the current time with no minimum; its callback records the choice
     * for the end-time picker.
     */
    private void showStartTimePicker(TextInputEditText text) {
        Calendar nowCal = Calendar.getInstance();

        TimePickerDialog startTimePickerDialog = TimePickerDialog.newInstance(
                (view1, hourOfDay, minute, second) -> setSelectedTime(text, view1, hourOfDay, minute, second),
                nowCal.get(Calendar.HOUR_OF_DAY),
                nowCal.get(Calendar.MINUTE),
                true
        );
        startTimePickerDialog.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme);
        startTimePickerDialog.show(requireActivity().getSupportFragmentManager(), "TimePickerDialog");

    }

    /**
     * Writes HH:mm:ss with two-digit padding, for example 9, 5 and 0 become 09:05:00.
     */
    private static void setTimeOnField(TextInputEditText text, TimePickerDialog view, int hourOfDay, int minute, int second) {
        DecimalFormat formatter = new DecimalFormat("00");
        text.setText(formatter.format((double) hourOfDay) + ":" + formatter.format((double) minute) + ":" + formatter.format((double) second));
    }

    /**
     * Same formatting as setTimeOnField, but also stores hour, minute and second so
     * showEndTimePicker can compute its minimum.
     */
    private void setSelectedTime(TextInputEditText text, TimePickerDialog view, int hourOfDay, int minute, int second) {
        selectedHour = hourOfDay;
        selectedMinute = minute;
        selectedSecond = second;
        DecimalFormat formatter = new DecimalFormat("00");
        text.setText(formatter.format((double) hourOfDay) + ":" + formatter.format((double) minute) + ":" + formatter.format((double) second));
    }

    /**
     * Sends the next-visit schedule and reports the result only through a snackbar. A missing body
     * and a false status both show the generic error, while a transport failure only hides
     * progress.
     */
    private void submitNextTaskSchedule(SubmitAddNextTaskScheduleModel schedule) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.addNextScheduleTask(schedule).enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<DataIntegerBaseResponse> call, @NotNull Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> apiResponse) {
                        hideProgress();
                        DataIntegerBaseResponse response = apiResponse.body();
                        if (response != null) {
                            if (response.getStatus()) {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Next Schedule Submitted Successfully");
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
                hideProgress();
            }
        });
    }

    /**
     * Saves the outlet visit document record. For HTTP 401 or 500 the error body is parsed as JSON
     * and its "message" shown, and read or parse errors are printed and ignored. On a true status
     * menuButtonNine is hidden; otherwise the generic error snackbar shows, after the server
     * message in the 401 and 500 cases.
     */
    private void submitOutletVisitDocuments(SubmitOutletVisitDocumentsModel documentsModel) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.saveOutletVisitDocuments(documentsModel).enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<DataIntegerBaseResponse> call, Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> apiResponse) {
                        hideProgress();
                        DataIntegerBaseResponse response = apiResponse.body();
                        int statusCode = apiResponse.code();
                        if(statusCode == 401 || statusCode == 500) {
                            try {
                                if (apiResponse.errorBody() != null) {
                                    String responseBodyString = apiResponse.errorBody().string();
                                    JSONObject jObjError = new JSONObject(responseBodyString);
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, jObjError.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (response != null && response.getStatus()) {
                            binding.menuButtonNine.setVisibility(View.GONE);
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, "Outlet visit document submitted successfully");
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                        }
                    }
                });

            }
            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Sends the zero-order purchase order, showing the error body's "message" for 401 and 500 as
     * the other calls do. Only a true status dismisses the zero-order dialog, sets
     * isEndVisitSubmit and shows the success dialog with an empty source. Any other result leaves
     * the dialog open with its entries, so the same order can be sent again.
     */
    private void submitPurchaseOrder(SubmitRetailerPurchaseOrder purchaseOrder, Dialog dialog) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.submitPurchaseOrder(purchaseOrder)
                        .enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                            @Override
                            public void onFailure(ApiCall<DataIntegerBaseResponse> call, Throwable t) {
                                hideProgress();
                            }
                            @Override
                            public void onResponse(@NotNull ApiCall<DataIntegerBaseResponse> call, @NotNull ApiResponse<DataIntegerBaseResponse> apiResponse) {
                                hideProgress();
                                DataIntegerBaseResponse response = apiResponse.body(); // The body of the response
                                int statusCode = apiResponse.code(); // Get the HTTP status code

                                // Show the server's error message for 401 and 500 responses
                                if (statusCode == 401 || statusCode == 500) {
                                    try {
                                        if (apiResponse.errorBody() != null) {
                                            String responseBodyString = apiResponse.errorBody().string();
                                            JSONObject jObjError = new JSONObject(responseBodyString);
                                            AppUtils.showBoldSnackbarShort(binding.rootLayout, jObjError.getString("message"));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (response != null && response.getStatus()) {
                                    dialog.dismiss();
                                    // Stored as true after a successful zero order; it is written
                                    // here but not read anywhere in this class.
                                    AppUtils.putRetailerOrderBoolean(requireContext(), "isEndVisitSubmit", true);
                                    showSuccessDialog("Reason for zero Purchase Order Submitted Successfully.","");
                                }
                            }
                        });
            }
            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Shows a full-screen confirmation with the given message. The source string is handed to
     * onSuccessDialogAction when OK is tapped and decides whether the visit is torn down.
     * setCancelable(false) stops the back button from closing it.
     */
    private void showSuccessDialog(String successMessage, String source) {

        // The fullscreen no-title theme plus the transparent window background let the
        // uploadsucces layout cover the whole screen.
        final Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window dialogWindow = dialog.getWindow();
        // Copies the window's current attributes so only width and height change to fill the
        // screen; they take effect at setAttributes below.
        wmlp.copyFrom(dialogWindow.getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView tvSuccess = dialog.findViewById(R.id.tv_mSuccess);
        tvSuccess.setText(successMessage);

        TextView tvSuccessOkay = dialog.findViewById(R.id.tv_mSuccessOkay);
        tvSuccessOkay.setOnClickListener(this);
        // This lambda replaces the listener set on the line above, since a view keeps a single
        // click listener.
        tvSuccessOkay.setOnClickListener(view1 -> onSuccessDialogAction(dialog, source, view1));
        dialogWindow.setAttributes(wmlp);
        dialog.show();
    }

    /**
     * Acts only when the spinner's id is spnDistributor. The position indexes distributors, which
     * follows the same order as the spinner labels; for example position 2 selects the third
     * distributor. The supplier id and name are kept in fields for zero orders, and they are saved
     * to the retailer-order preferences together with the warehouse flag.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int viewId = parent.getId();


        if (viewId == R.id.spnDistributor) {

            orderToName = distributors.get(position).getName();
            Integer hasWarehouse = distributors.get(position).getHasWareHouse();
            orderToId = distributors.get(position).getId();
            // The warehouse flag is saved only to preferences; nothing in this class reads it
            // back.
            AppUtils.putRetailerOrderInt(getActivity(), "StoreDistributorHasWareHouse", hasWarehouse);
            AppUtils.putRetailerOrderString(getActivity(), "StoreToID", orderToId );
            AppUtils.putRetailerOrderString(getActivity(), "StoreToName", orderToName);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Entry 0 is a prompt, not a reason; the zero-order logic treats position 0 as nothing chosen.
     */
    private final String[] reasons = {"Select Reason","Not Interested", "Last Stock Present", "Distributor Related Issue", "Credit Related Issue", "Product Related Issue",
            "Key Person Not Available", "New Call - First Visit", "Shop Closed","Competitor Related Issue", "Festival / Season Issue", "Overall Market Slump" };

    /**
     * Builds spinner labels from the distributor names in list order. A null or empty list leaves
     * the spinner without an adapter, so no supplier is ever selected and orderToId stays null.
     * Once the adapter is set, the spinner normally reports position 0 on layout, so the first
     * distributor becomes the supplier without a tap.
     */
    private void setupDistributorSpinner(List<RetailerDistributorListModel> distributors) {

        if (distributors != null && !distributors.isEmpty()) {

            String[] distributorNames = new String[distributors.size()];

            for (RetailerDistributorListModel distributor : distributors) {
                // indexOf gives each item's list position, so each name lands at the same index as
                // its model.
                distributorNames[distributors.indexOf(distributor)] = distributor.getName();
            }

            ArrayAdapter<String> distributorAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, distributorNames);
            distributorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.storeSpinner.setAdapter(distributorAdapter);
            binding.storeSpinner.setOnItemSelectedListener(this);
            binding.storeSpinner.setTitle("Select Supplier");


        }

    }

    /**
     * A null or empty list leaves the report list without an adapter; taps on entries go to
     * onDynamicFormSelected.
     */
    private void setupDynamicFormsAdapter(List<DynamicFormListModel> dynamicFormList) {
        if (dynamicFormList != null && !dynamicFormList.isEmpty()) {
            OutletVisitReportAdapter outletVisitReportAdapter = new OutletVisitReportAdapter(requireContext(), dynamicFormList, selectedDynamicForms, this::onDynamicFormSelected);
            binding.listOne.setAdapter(outletVisitReportAdapter);
        }
    }

    /**
     * A null or empty list leaves this list without an adapter; taps on entries go to
     * onPurchaseOrderSelected.
     */
    private void setupPurchaseOrdersAdapter(List<RetailerPurchaseOrderListModel> purchaseOrderList) {

        if (purchaseOrderList != null && !purchaseOrderList.isEmpty()) {
            ModuleAdapter moduleAdapter = new ModuleAdapter(requireContext(), purchaseOrderList, this::onPurchaseOrderSelected);
            binding.listTwo.setAdapter(moduleAdapter);

        }

    }

    /**
     * Reads the cached distributors off the main thread. Back on the main thread it stores them in
     * distributors before building the spinner, so the list is in place before any selection
     * callback indexes into it.
     */
    private void loadDistributors() {
        class GetAllDistributorTask extends AsyncTask<Void, Void, List<RetailerDistributorListModel>> {
            @Override
            protected List<RetailerDistributorListModel> doInBackground(Void... voids) {
                List<RetailerDistributorListModel> retailerReportListModels = ServiceFactory.getInstance(
                                requireActivity()
                        ).getAppDatabase().dynamicFormDao().getDistributors();
                return retailerReportListModels;
            }

            @Override
            protected void onPostExecute(List<RetailerDistributorListModel> tasks) {
                super.onPostExecute(tasks);
                AppLogger.debug("onPostExecute: " + tasks);
                distributors = tasks;
                setupDistributorSpinner(tasks);
            }
        }
        GetAllDistributorTask dbTask = new GetAllDistributorTask();
        dbTask.execute();
    }

    /**
     * Same pattern for the report list: background read, then the result is stored and handed to
     * its adapter on the main thread.
     */
    private void loadDynamicForms() {
        @SuppressLint("StaticFieldLeak") class GetAllDynamicFormsTask extends AsyncTask<Void, Void, List<DynamicFormListModel>> {
            @Override
            protected List<DynamicFormListModel> doInBackground(Void... voids) {
                List<DynamicFormListModel> dynamicReportListModels = ServiceFactory.getInstance(
                                requireActivity()
                        ).getAppDatabase().dynamicFormDao().getDynamicForms();
                return dynamicReportListModels;
            }

            @Override
            protected void onPostExecute(List<DynamicFormListModel> dynamicFormListModels) {
                super.onPostExecute(dynamicFormListModels);

                dynamicForms = dynamicFormListModels;

                setupDynamicFormsAdapter(dynamicForms);
            }
        }
        GetAllDynamicFormsTask dbTask = new GetAllDynamicFormsTask();
        dbTask.execute();
    }

    /**
     * Same pattern for purchase-order entries; this list is not kept in a field, only handed to
     * its adapter.
     */
    private void loadPurchaseOrders() {

        class GetPurchaseOrderTask extends AsyncTask<Void, Void, List<RetailerPurchaseOrderListModel>> {
            @Override
            protected List<RetailerPurchaseOrderListModel> doInBackground(Void... voids) {

                return ServiceFactory.getInstance(requireActivity()).getAppDatabase().dynamicFormDao().getPurchaseOrders();
            }

            @Override
            protected void onPostExecute(List<RetailerPurchaseOrderListModel> purchaseOrderList) {
                super.onPostExecute(purchaseOrderList);
                setupPurchaseOrdersAdapter(purchaseOrderList);
            }
        }
        GetPurchaseOrderTask dbTask = new GetPurchaseOrderTask();
        dbTask.execute();

    }

    /**
     * Asks for confirmation in a dialog that cannot be cancelled by back; Yes starts the end-visit
     * request, No only closes the dialog.
     */
    private void showEndVisitConfirmation() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity(),
                R.style.MaterialAlertDialog_rounded);
        builder.setTitle(R.string.alert_title);
        builder.setMessage(R.string.do_you_want_end_visit_title);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.yes_btn, (dialogInterface, whichButton) -> onEndVisitConfirmed(dialogInterface, whichButton));
        builder.setNegativeButton(R.string.no_btn, (dialogInterface, which) -> onEndVisitCancelled(dialogInterface, which));
        builder.show();
    }

    /**
     * Builds the task status update: status 2, the current location and address, the task id, and
     * the client id saved under RetailerClientId, which endTask clears after a true status.
     */
    private void onEndVisitConfirmed(@NotNull DialogInterface dialog, int which) {

        String retailerClientId = AppUtils.getHtcmcString(requireActivity(), "RetailerClientId");
        UpdateTaskStatusModel updateTaskStatusModel = new UpdateTaskStatusModel();
        updateTaskStatusModel.agentId = agentId;
        updateTaskStatusModel.latitude = latitude;
        updateTaskStatusModel.longitude = longitude;
        updateTaskStatusModel.address = address;
        updateTaskStatusModel.status = 2;
        updateTaskStatusModel.clientId = retailerClientId;
        updateTaskStatusModel.taskId = taskId;

        endTask(updateTaskStatusModel);

    }
    /**
     * Does nothing; the alert dialog closes itself when one of its buttons is pressed.
     */
    private static void onEndVisitCancelled(@NotNull DialogInterface dialog, int which) {
    }


    /**
     * Sends the status update. On a true status it clears RetailerClientId, resets
     * IsRetailerTakeOrderComplete to 0 and shows the success dialog with source "EndVisit"; the
     * rest of the cleanup and navigation wait for its OK tap. 401 and 500 responses show the
     * server message, and other failures only hide progress.
     */
    private void endTask(UpdateTaskStatusModel status) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                apiService.updateScheduleTaskStatus(status)
                        .enqueue(new ApiCallback<EndTaskCreateReportBaseResponse>() {
                            @Override
                            public void onFailure(ApiCall<EndTaskCreateReportBaseResponse> call, Throwable t) {
                                hideProgress();
                            }

                            @Override
                            public void onResponse(ApiCall<EndTaskCreateReportBaseResponse> call, ApiResponse<EndTaskCreateReportBaseResponse> apiResponse) {
                                hideProgress();
                                EndTaskCreateReportBaseResponse response = apiResponse.body(); // The body of the response
                                int statusCode = apiResponse.code(); // Get the HTTP status code

                                // Show the server's error message for 401 and 500 responses
                                if (statusCode == 401 || statusCode == 500) {
                                    try {
                                        if (apiResponse.errorBody() != null) {
                                            String responseBodyString = apiResponse.errorBody().string();
                                            JSONObject jObjError = new JSONObject(responseBodyString);
                                            AppUtils.showBoldSnackbarShort(binding.rootLayout, jObjError.getString("message"));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                if (response != null && response.getStatus()) {
                                    // Both values change before the dialog appears, so they are
                                    // reset even if OK is never tapped.
                                    AppUtils.putHtcmcString(requireActivity(), "RetailerClientId", "");
                                    AppUtils.putRetailerOrderInt(requireActivity(), "IsRetailerTakeOrderComplete", 0);
                                    showSuccessDialog("End visit done.", "EndVisit");

                                }

                            }
                        });


            }
            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Deletes the cached distributors and dynamic forms on a background thread, so neither list
     * carries over into the next visit.
     */
    private void clearCachedData() {
        @SuppressLint("StaticFieldLeak") class ClearCacheTask extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {
                ServiceFactory.getInstance(requireContext()).getAppDatabase().dynamicFormDao().deleteDistributors(); ServiceFactory.getInstance(requireContext()).getAppDatabase().dynamicFormDao().deleteDynamicForms();


                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
                super.onPostExecute(unused);
            }
        }
        ClearCacheTask clearCacheTask = new ClearCacheTask();
        clearCacheTask.execute();
    }

    /**
     * Deletes the cached purchase-order entries on a background thread; this and clearCachedData
     * run independently of each other and are not awaited.
     */
    private void resetSyncData() {
        @SuppressLint("StaticFieldLeak") class ResetSyncDataTask extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {
                ServiceFactory.getInstance(requireContext()).getAppDatabase().dynamicFormDao().deletePurchaseOrders();


                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
                super.onPostExecute(unused);
            }
        }
        ResetSyncDataTask clearCacheTask = new ResetSyncDataTask();
        clearCacheTask.execute();
    }


}
