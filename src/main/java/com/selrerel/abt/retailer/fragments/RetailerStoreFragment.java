/*
 * Lets the user pick a source store and a destination store, then either start a product order or
 * submit a zero-value order with a reason and an optional store photo. A toggle group sets
 * retailerType, which loadOutlets sends to the server to fill the first spinner. Choosing an entry
 * there calls loadRetailerOutlets to fill the second spinner, and onItemSelected copies the chosen
 * ids and names into fields. Those fields, the uploaded image name in imageFileName and the
 * last-known location are what onClick later saves to retailer order preferences or sends through
 * submitZeroOrder. onAttach must run before onClick because it creates the cart database, and
 * onViewCreated must run before it because it obtains the NavController.
 */
package com.selrerel.abt.retailer.fragments;

import com.bumptech.glide.Glide;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.api.ApiService;
import app.databinding.FilterBarBinding;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;
import app.geo.AbtMcDatabase;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.selrerel.abt.CameraXActivity;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.SaveImageResponseModel;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.retailer.model.RetailerDistributorListBaseResponse;
import com.selrerel.abt.retailer.model.RetailerDistributorListModel;
import com.selrerel.abt.retailer.model.SubmitRetailerPurchaseOrder;
import com.selrerel.abt.retailer.model.SubmitRetailerPurchaseOrderDetailModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import in.newtel.abt.onthego.R;

/**
 * The fragment is its own click and spinner listener, so onClick and onItemSelected tell their
 * sources apart by view id rather than by separate listener objects.
 */
public class RetailerStoreFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    public static String TAG = RetailerStoreFragment.class.getSimpleName();
    /**
     * Assigned in onCreateView; every network callback reaches the layout through it to show
     * snackbars and reset inputs.
     */
    private FilterBarBinding binding;
    private final int requestCode = 1033;
    private String storeId;
    private String userId;
    private String userName;
    /**
     * Passed as the detail list of a zero order. This class adds no entries to it, so the list it
     * sends is the empty one created here.
     */
    private ArrayList<SubmitRetailerPurchaseOrderDetailModel> orderDetails = new ArrayList<>();
    private ApiService viewModel;
    /**
     * Both lists hold entries in spinner order, so a spinner position from onItemSelected indexes
     * straight into the matching list.
     */
    private List<RetailerDistributorListModel> retailers;
    private List<RetailerDistributorListModel> distributors;
    /**
     * Read from the "staticReportTaskId" argument and stays 0 when no arguments are given. It is
     * sent with a zero order and stored for the product screen before a normal order.
     */
    private int reportTaskId;
    private NavController navController;
    /**
     * Both flags come from the arguments and are read only in onSuccessDialogOkay to choose where
     * to go after a zero order succeeds.
     */
    private int isMultipleReports, isTaskOrOutletVisit;
    private ActivityResultLauncher<Intent> cameraLauncher;
    private LoaderDialogFragment progressDialog;
    /**
     * 1, 2 or 3 according to the retailer, distributor or stockist toggle button, and sent as the
     * store type to both store queries.
     */
    private int retailerType;

    /**
     * Set by onItemSelected and null until the user has chosen an entry in the matching spinner.
     */
    private String retailerId, distributorId;
    private String retailerName, distributorName;
    private int orderFlag;
    /**
     * Created in onAttach so it exists before any click handler runs; the take-order branch
     * empties its retailer cart.
     */
    AbtMcDatabase abtMcDatabase;

    // To receive current location

    private double latitude, longitude;
    /**
     * Filled once in onCreateView from the last-known network location. Without a fix, latitude
     * and longitude stay at 0.0 and address stays null, and a zero order sends those values.
     */
    private String address;


    public RetailerStoreFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The database takes the context it is attached to, so it is rebuilt each time the
        // fragment is attached.
        abtMcDatabase = new AbtMcDatabase(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated with no parent, so the container is not used to size the root
        // view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_retailer_store_selection, null, false);
        View view = binding.getRoot();

        if (getActivity() != null) {
            // The title view belongs to the hosting activity's layout, and findViewById returns
            // null if that layout has no view with this id.
            TextView appbarTitle = getActivity().findViewById(R.id.fragment_title);
            appbarTitle.setText(R.string.take_order_btn);
        }

        binding.cancelButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
        binding.startIcon.setOnClickListener(this);

        retailers = new ArrayList<>();
        distributors = new ArrayList<>();

        // getting report task data
        Bundle bundle = getArguments();
        String title = "";
        // Without arguments the task id and flags stay 0, so after a zero order
        // onSuccessDialogOkay takes neither branch.
        if (bundle != null) {
            storeId = bundle.getString("storeId");
            reportTaskId = bundle.getInt("staticReportTaskId");
            isMultipleReports = bundle.getInt("isMultipleReports");
            isTaskOrOutletVisit = bundle.getInt("isTaskOrOutletVisit");
            title = bundle.getString("titleName");
            ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
            // Throws NullPointerException if the hosting activity has no support action bar.
            Objects.requireNonNull(actionBar).setTitle(title);
            new StringBuilder().append("getViewId: task id ").append(reportTaskId);
        }
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        // The user id and name come from stored preferences and are sent as the agent id in every
        // request this screen makes.
        userId = AppUtils.getHtcmcString(getActivity(), "mc_Id");

        userName = AppUtils.getHtcmcString(getActivity(), "mc_Name");

        // The retailer button is checked here, before the listener below is added, so this change
        // fires no listener and the first store list is loaded explicitly instead.
        binding.toggleGroup.check(R.id.buttonRetailer);
        if (binding.toggleGroup.getCheckedButtonId() == R.id.buttonRetailer) {
            retailerType = 1;
            loadOutlets(userId, retailerType, binding.groupSpinner);
        }
        // From now on each toggle change goes through onRetailerTypeChecked, which reloads the
        // first spinner for the new type.
        binding.toggleGroup.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            onRetailerTypeChecked(group, checkedId, isChecked);
        });

        // The launcher has to exist before onClick can start the camera; its result goes to
        // handleCameraResult.
        cameraLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), this::handleCameraResult);

        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            try {
                // getLastKnownLocation returns the last cached fix and does not wait for a new
                // one. It may return null, which leaves the location fields at their defaults.
                Location mLastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (mLastLocation != null) {
                    latitude = mLastLocation.getLatitude();
                    longitude = mLastLocation.getLongitude();
                    address = AppUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                }
            } catch (SecurityException e) {
                // getLastKnownLocation throws SecurityException when location permission has not
                // been granted. The screen then carries on without a location.
                e.printStackTrace();
            }
        }
        return view;
    }

    /**
     * Fills the given spinner with the stores of one type, but only when the network check reports
     * a connection. Each outcome hides the loader. A reply that is not a success, or an empty
     * list, shows the no-data snackbar. A transport failure is only logged.
     */
    private void loadOutlets(String userId, Integer retailerType, Spinner spinner) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getAgentStoresByType(userId, retailerType)
                        .enqueue(new Callback<RetailerDistributorListBaseResponse>() {
                            @Override
                            public void onFailure(Call<RetailerDistributorListBaseResponse> call, Throwable t) {
                                Log.d(TAG, "onFailure: " + t.toString());
                                hideProgressDialog();
                            }

                            @Override
                            public void onResponse(Call<RetailerDistributorListBaseResponse> call, Response<RetailerDistributorListBaseResponse> response) {
                                hideProgressDialog();
                                RetailerDistributorListBaseResponse apiResponse = response.body();
                                // A body is only used when its status flag is true. A null body
                                // from an HTTP error falls through to the no-data snackbar.
                                if (apiResponse != null && apiResponse.getStatus()) {
                                    Log.d(TAG, "onRequestSuccess: outlets " + apiResponse);
                                    retailers.clear();
                                    // The old list and adapter are cleared before refilling. If
                                    // the new reply is empty, the spinner is left with no entries
                                    // rather than the previous type's stores.
                                    spinner.setAdapter(null);
                                    if (!apiResponse.getData().isEmpty()) {
                                        retailers.addAll(apiResponse.getData());
                                    }
                                    if (retailers != null && retailers.size() > 0) {
                                        Log.d(TAG, "onCreate: route outlet list " + retailers.size());
                                        String[] outletArray = new String[retailers.size()];
                                        for (RetailerDistributorListModel outletModel : retailers) {
                                            // Each name is placed at its model's list position, so
                                            // adapter position n shows the name of
                                            // retailers.get(n), which onItemSelected depends on.
                                            outletArray[retailers.indexOf(outletModel)] = outletModel.getName();
                                        }
                                        ArrayAdapter<String> routeAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, outletArray);
                                        routeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                        // show the outlet names in the spinner
                                        spinner.setAdapter(routeAdapter);
                                        // Android usually reports the first entry as selected once
                                        // an adapter is set, so the second spinner tends to load
                                        // for the first store without the user touching the
                                        // spinner.
                                        spinner.setOnItemSelectedListener(RetailerStoreFragment.this);
                                        return;
                                    }
                                }
                                // failed response or empty outlet list
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                // With no connection no request is made. The user gets a snackbar and the loader
                // opened above is closed.
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * MaterialButtonToggleGroup reports both the button that was unchecked and the one that was
     * checked. Only the checked event acts: switching from Retailer to Stockist ignores the
     * Retailer event, then sets retailerType to 3 and reloads.
     */
    private void onRetailerTypeChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        MaterialButton selectedButton = group.findViewById(checkedId);
        String selectedText = (String) selectedButton.getText();
        if (isChecked) {
            if (checkedId == R.id.buttonRetailer) {
                retailerType = 1;
            } else if (checkedId == R.id.buttonDistributor) {
                retailerType = 2;
            } else if (checkedId == R.id.buttonStockist) {
                retailerType = 3;
            }
            // An unrecognised button id keeps the previous retailerType, yet the list is still
            // reloaded with it.
            loadOutlets(userId, retailerType, binding.groupSpinner);
            new StringBuilder().append("onCreateView: ").append(selectedText);
        }
    }

    /**
     * Loads the stores for the second spinner, using the chosen store id as a filter alongside the
     * type. It follows the same success, empty and offline handling as loadOutlets, but always
     * fills binding.sortSpinner and the distributors list.
     */
    private void loadRetailerOutlets(String userId, Integer retailerType, String retailerId, Spinner spinner) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getAgentStoresWithDefaultDistributorStore(userId, retailerType, retailerId)
                        .enqueue(new Callback<RetailerDistributorListBaseResponse>() {
                            @Override
                            public void onFailure(Call<RetailerDistributorListBaseResponse> call, Throwable t) {
                                Log.d(TAG, "onFailure: " + t.toString());
                                hideProgressDialog();
                            }

                            @Override
                            public void onResponse(Call<RetailerDistributorListBaseResponse> call, Response<RetailerDistributorListBaseResponse> response) {
                                hideProgressDialog();
                                RetailerDistributorListBaseResponse apiResponse = response.body();
                                if (apiResponse != null && apiResponse.getStatus()) {
                                    Log.d(TAG, "onRequestSuccess: outlets " + apiResponse);
                                    // The second spinner is cleared before the reply is applied,
                                    // so choosing another first store never leaves stale
                                    // destinations on screen.
                                    distributors.clear();
                                    binding.sortSpinner.setAdapter(null);
                                    if (!apiResponse.getData().isEmpty()) {
                                        distributors.addAll(apiResponse.getData());
                                    }
                                    if (distributors != null && distributors.size() > 0) {
                                        Log.d(TAG, "onCreate: route outlet list " + distributors.size());
                                        String[] outletArray = new String[distributors.size()];
                                        for (RetailerDistributorListModel outletModel : distributors) {
                                            outletArray[distributors.indexOf(outletModel)] = outletModel.getName();
                                        }
                                        ArrayAdapter<String> routeAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, outletArray);
                                        routeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                        // show the outlet names in the spinner
                                        binding.sortSpinner.setAdapter(routeAdapter);
                                        binding.sortSpinner.setOnItemSelectedListener(RetailerStoreFragment.this);
                                        return;
                                    }
                                }
                                // failed response or empty outlet list
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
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
     * Handles the camera launched from onClick. Only RESULT_OK is acted on; cancelled captures
     * leave the current image untouched.
     */
    private void handleCameraResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                // When the result carries no data, imageFileName keeps its earlier value, and that
                // value is what gets compressed and uploaded.
                imageFileName = data.getStringExtra("imageFileName");
            }
            if (imageFileName != null) {
                try {
                    Log.d(TAG, "onCreateView: image file " + imageFileName);
                    // compressImageToFile yields the file that is uploaded. Any exception during
                    // compression or upload setup is printed and the upload is skipped.
                    File imageFile = AppUtils.compressImageToFile(imageFileName);
                    uploadStoreImage(imageFile);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Older result path keyed on request code 1033. It compresses the file in place with
     * compressImageFile and then uploads the same path.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult: q" + requestCode);
        if (requestCode == 1033) {
            if (resultCode == Activity.RESULT_OK) {
                // data is dereferenced without a check, so this branch expects the camera to
                // return an intent whenever it reports RESULT_OK.
                imageFileName = data.getStringExtra("imageFileName");
                if (imageFileName != null) {
                    try {
                        AppUtils.compressImageFile(requireContext(), new File(imageFileName));
                        Log.d(TAG, "onActivityResult: image file " + imageFileName);
                        uploadStoreImage(new File(imageFileName));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Starts empty. It first holds the local path from the camera, is then replaced by the name
     * the upload returns, and is sent with a zero order. A successful submit sets it back to "".
     */
    private String imageFileName = "";

    /**
     * Uploads a captured store photo as multipart form data. On success the server's image name
     * replaces imageFileName and is also stored under "StoreImage", and the local file is deleted.
     */
    private void uploadStoreImage(File imageFile) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                RequestBody imageFileBody = RequestBody.create(MediaType.parse("image/*"), imageFile);
                // The server receives the image under the form field "file", with the local file
                // name as its file name.
                MultipartBody.Part multiPartBody = MultipartBody.Part.createFormData("file", imageFile.getName(), imageFileBody);
                RequestBody user_id = RequestBody.create(MediaType.parse("text/plain"), userId);
                // The outlet id is sent empty and the image type as "1", matching the camera
                // parameters that onClick passes.
                RequestBody outlet_id = RequestBody.create(MediaType.parse("text/plain"), "");
                RequestBody image_type = RequestBody.create(MediaType.parse("text/plain"), "1");

                viewModel.uploadImage(multiPartBody, user_id, outlet_id, image_type)
                        .enqueue(new Callback<SaveImageResponseModel>() {
                            @Override
                            public void onFailure(Call<SaveImageResponseModel> call, Throwable t) {
                                Log.d(TAG, "onFailure: " + t.toString());
                                hideProgressDialog();
                            }

                            @Override
                            public void onResponse(Call<SaveImageResponseModel> call, Response<SaveImageResponseModel> response) {
                                hideProgressDialog();
                                SaveImageResponseModel apiResponse = response.body();
                                if (apiResponse != null && apiResponse.getStatus()) {
                                    // From here on imageFileName holds the server's value, not the
                                    // local path, so a later zero order sends the uploaded name.
                                    imageFileName = apiResponse.getData();
                                    AppUtils.putRetailerOrderString(getActivity(), "StoreImage", imageFileName);
                                    if (imageFileName != null && !imageFileName.isEmpty()) {
                                        // Glide loads the returned value as an image source into
                                        // endIcon. An empty or null value skips the preview but is
                                        // still stored in preferences.
                                        Glide.with(requireActivity()).load(imageFileName).into(binding.endIcon);
                                    }
                                    if (imageFile.exists()) {
                                        // The local copy is deleted only after a successful
                                        // upload. A failed upload leaves it on disk.
                                        imageFile.delete();
                                    }
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.image_upload_success));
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
     * Dispatches by view id; ids that match none of the branches are ignored.
     */
    @Override
    public void onClick(View v) {

        int viewId = v.getId();
        if (viewId == R.id.imageOutletPhoto) {
            Intent cameraIntent = new Intent(getActivity(), CameraXActivity.class);
            Bundle camera_params = new Bundle();
            // The camera activity receives its settings in one nested bundle under "CameraParams":
            // facing 1, the user id, an empty outlet id and image type "1".
            camera_params.putInt("DefaultCameraFacing", 1);
            camera_params.putString("ReqUserID", userId);
            camera_params.putString("ReqOutletID", "");
            camera_params.putString("ReqImageType", "1");
            cameraIntent.putExtra("CameraParams", camera_params);
            cameraLauncher.launch(cameraIntent);

        } else if (viewId == R.id.btnSubmitZeroOrder) {
            // A zero order needs a non-empty reason. Clearing the error first means a valid retry
            // removes the earlier message.
            String remarks = Objects.requireNonNull(binding.filterInput.getText()).toString();
            String orderDate = AppUtils.getTodayDate();
            double totalAmount = 0.0;
            int totalQty = 0;
            binding.groupLayout.setErrorEnabled(false);
            if (remarks.length() == 0) {
                binding.groupLayout.setError("Please Enter Reason for zero order");
                binding.filterInput.requestFocus();
            } else {
                // Totals are fixed at 0.0 and 0. The user id is passed both as the submitter and
                // as the agent id, and the distributor name fills the parameter named
                // toWareHouseId.
                submitZeroOrder(userId, userName, longitude, latitude, address, userId, retailerId, retailerName, distributorId, distributorName, orderDate, totalAmount, totalQty, remarks, this.imageFileName, reportTaskId, orderFlag, 0, orderDetails);
            }
        } else if (viewId == R.id.btnTakeOrder) {
            // The retailer cart is emptied first, so the product screen starts a fresh order for
            // the stores chosen here.
            abtMcDatabase.deleteAllRetailerCartItems();

            // These preference keys carry the chosen stores and task to the product screen. Values
            // not yet chosen are stored as null.
            AppUtils.putRetailerOrderString(getActivity(), "StoreFormID", retailerId);
            AppUtils.putRetailerOrderString(getActivity(), "StoreFromName", retailerName);
            AppUtils.putRetailerOrderString(getActivity(), "StoreToID", distributorId);
            AppUtils.putRetailerOrderString(getActivity(), "StoreToName", distributorName);
            AppUtils.putRetailerOrderInt(getActivity(), "SelectedReportTaskIdInRetail", reportTaskId);

            // navController is only set in onViewCreated, so clicks are expected after the view
            // exists.
            navController.navigate(R.id.action_retailerStoreFragment_to_retailerProductsFragment);

        }
    }

    /**
     * Sends one purchase order built from the arguments, but only when connected. The totalQty
     * argument is not part of the built order, and the constructor receives a literal 0 just
     * before the detail list.
     */
    private void submitZeroOrder(String userId, String userName, double longitude, double latitude, String address, String mcId, String retailerId, String retailerName, String toStoreId, String toWareHouseId, String orderDate, double totalAmount, int totalQty, String remarks, String imageFileName, Integer reportTaskId, int orderFlag, int endToEnd, ArrayList<SubmitRetailerPurchaseOrderDetailModel> orderDetailModels) {

        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                SubmitRetailerPurchaseOrder data = new SubmitRetailerPurchaseOrder(userId, userName, longitude, latitude, address, mcId, retailerId, retailerName, toStoreId, toWareHouseId, orderDate, totalAmount, remarks, imageFileName, reportTaskId, orderFlag, endToEnd, 0, orderDetailModels);
                viewModel.submitPurchaseOrder(data).enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(Call<DataIntegerBaseResponse> call, Throwable t) {
                        Log.d(TAG, "onFailure: " + t.toString());
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
                        hideProgressDialog();
                        Log.d(TAG, "onResponse: " + response);
                        DataIntegerBaseResponse apiResponse = response.body();
                        if (apiResponse != null && apiResponse.getStatus()) {
                            Log.d(TAG, "onRequestSuccess: apiResponse " + apiResponse);
                            // After a successful submit, the stored order preferences are cleared
                            // and both spinners, the photo and the reason are reset, so the next
                            // order starts from the first entries.
                            AppUtils.clearRetailerOrderPrefs(requireActivity());
                            binding.sortSpinner.setSelection(0);
                            binding.groupSpinner.setSelection(0);
                            binding.endIcon.setImageDrawable(null);
                            RetailerStoreFragment.this.imageFileName = "";
                            binding.filterInput.setText("");
                            showUploadSuccessDialog("Reason for zero Purchase Order Submitted Successfully.");
                        } else if (apiResponse != null) {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, apiResponse.getMessage());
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
     * Keeps the selection from each spinner in fields, using the list that backs that spinner.
     * Other spinners are ignored.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int viewId = parent.getId();
        if (viewId == R.id.spnRetailers) {
            retailerName = retailers.get(position).getName();
            Integer hasWarehouse = retailers.get(position).getHasWareHouse();
            retailerId = retailers.get(position).getId();
            Log.d(TAG, "onItemSelected: retailer selected outlet " + retailerName + " address " + hasWarehouse + " id " + retailerId);

            // Each new first-spinner choice reloads the second spinner for that store and reveals
            // the second row, which holds it.
            loadRetailerOutlets(userId, retailerType, retailerId, binding.sortSpinner);
            binding.secondRow.setVisibility(View.VISIBLE);
        } else if (viewId == R.id.spnDistributor) {
            distributorName = distributors.get(position).getName();
            Integer hasWarehouse = distributors.get(position).getHasWareHouse();
            distributorId = distributors.get(position).getId();
            // Only the destination's warehouse flag is stored, for later screens; the source's
            // flag is only logged.
            AppUtils.putRetailerOrderInt(getActivity(), "StoreDistributorHasWareHouse", hasWarehouse);
            Log.d(TAG, "onItemSelected: Distributor selected outlet " + distributorName + " address " + hasWarehouse + " id " + distributorId);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The controller is looked up from the activity's nav host, and the click and dialog
        // handlers navigate with it.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }

    /**
     * Shows a full-screen confirmation with the given message. The only way out is its okay
     * button, which dismisses it and moves on.
     */
    private void showUploadSuccessDialog(String message) {
        Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        /* Removes the title of the Dialog */
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        /* Set the dialog layout */
        dialog.setContentView(R.layout.uploadsucces);

        dialog.setCanceledOnTouchOutside(true);
        /* Makes Dialog Background Transparent */
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // setCancelable(false) comes after setCanceledOnTouchOutside(true), so neither the back
        // key nor a touch outside closes the dialog.
        dialog.setCancelable(false);

        /* Set Dialog Animation */
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // The animation was set on the window's attributes just before, so copying them into lp
        // keeps it when setAttributes replaces the attributes below.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        ((TextView) dialog.findViewById(R.id.tv_mSuccess)).setText(message);
        TextView okayButton = (TextView) dialog.findViewById(R.id.tv_mSuccessOkay);
        okayButton.setOnClickListener(this);
        // A View holds one click listener, so this lambda replaces the fragment listener set on
        // the line above and the okay button runs onSuccessDialogOkay.
        okayButton.setOnClickListener(v -> onSuccessDialogOkay(dialog, v));

        // Apply the dialog window attributes
        dialog.getWindow().setAttributes(lp);

        // Shown only after the layout, message, listener and window attributes are all set.
        dialog.show();
    }

    /**
     * Chooses the next screen from the argument flags. Visit type 1 goes to the task schedule when
     * multiple reports are on and to the dashboard otherwise. Visit type 2 goes to the order store
     * dashboard. Any other value only closes the dialog.
     */
    private void onSuccessDialogOkay(Dialog dialog, View v) {
        dialog.dismiss();
        if (isTaskOrOutletVisit == 1) {
            if (isMultipleReports == 1) {
                navController.navigate(R.id.action_retailerStoreFragment_to_taskScheduleDetailFragment);
            } else {
                navController.navigate(R.id.action_retailerStoreFragment_to_dashboardFragment);
            }
        } else if (isTaskOrOutletVisit == 2) {
            // Sets a preference flag to true before moving to the order store dashboard.
            AppUtils.putRetailerOrderBoolean(requireContext(), "isEndVisitSubmit", true);
            navController.navigate(R.id.action_retailerStoreFragment_to_retailerOrderStoreDashboardFragment);
        }
    }

    /**
     * Opens one shared loader. A second call while it is showing does nothing, so overlapping
     * requests share a single loader until the first hide.
     */
    @Override
    public void showProgressDialog() {
        if (progressDialog == null || progressDialog.isHidden()) {
            progressDialog = new LoaderDialogFragment();
            // The loader is shown through the activity's framework fragment manager, not this
            // fragment's child manager.
            progressDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }

    /**
     * Closes the loader and clears the reference, which lets the next showProgressDialog create a
     * new one. It does nothing while the activity is finishing or when no loader is showing.
     */
    @Override
    public void hideProgressDialog() {
        if (requireActivity() != null && !requireActivity().isFinishing()) {
            if (null != progressDialog && !progressDialog.isHidden()) {
                // Dismissal runs on the UI thread; when the caller is already on that thread,
                // runOnUiThread runs it straight away.
                requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                });
            }
        }
    }
}
