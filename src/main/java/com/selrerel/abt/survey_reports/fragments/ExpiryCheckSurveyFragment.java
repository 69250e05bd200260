/*
 * Collects expiry-check entries for one store and sends them to the server as a single report.
 * Setting up the view reads ids from AppUtils and from the fragment arguments, starts loading
 * products into the spinner and reads the last network-provider location. A click on btnAddToCart
 * validates the form, turns the text fields into an entry and appends it to expiryCheckReports. A
 * click on btnSaveExpireCheck wraps all queued entries with store, task and location data and
 * posts them. On a true status, a dialog opens whose OK button picks the next screen from
 * isTaskOrOutletVisit and isMultipleReports.
 */
package com.selrerel.abt.survey_reports.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.api.ApiService;
import app.databinding.AddPartFormBinding;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import dialog.MaterialAlertDialogBuilder;

import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.survey_reports.model.ExpiryCheckReportEntitySurveyModel;
import com.selrerel.abt.survey_reports.model.ProductDetailsSurveyBaseResponse;
import com.selrerel.abt.survey_reports.model.ProductDetailsSurveyModel;
import com.selrerel.abt.survey_reports.model.SubmitSurveyExpiryCheckReportModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

/**
 * The fragment is its own click and spinner-selection listener, so onClick and onItemSelected
 * branch on the id of the view that fired.
 */
public class ExpiryCheckSurveyFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    public static String TAG = ExpiryCheckSurveyFragment.class.getSimpleName();
    private AddPartFormBinding binding;
    private ApiService apiService;
    /**
     * Holds the products from the last successful load. Spinner position p maps to index p - 1
     * here, because position 0 holds the placeholder.
     */
    private List<ProductDetailsSurveyModel> productList = new ArrayList<>();
    /**
     * Entries queued by add clicks. The save click sends the whole list at once.
     */
    private List<ExpiryCheckReportEntitySurveyModel> expiryCheckReports = new ArrayList<>();
    /**
     * Id of the last product picked in the spinner. It stays null until a real product is picked,
     * and going back to the placeholder does not reset it.
     */
    private Integer productId;
    private NavController navController;

    private String storeId;
    private String storeName;
    private String parentId;
    private String mcId;
    /**
     * Read with getInt, so it is 0 when the argument is absent. The same holds for
     * isMultipleReports and isTaskOrOutletVisit.
     */
    private int staticReportTaskId;
    /**
     * Stays 0.0, like latitude, when no last known location was available.
     */
    private double longitude;

    private double latitude;
    private String address;
    private int isMultipleReports;
    private int isTaskOrOutletVisit;


    /**
     * Shows progress, checks connectivity, then fetches products for mcId asynchronously. The
     * response, failure and disconnected paths each hide progress again.
     */
    private void loadProducts(String mcId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getProductDetails(mcId).enqueue(new ApiCallback<ProductDetailsSurveyBaseResponse>() {
                    @Override
                    public void onResponse(ApiCall<ProductDetailsSurveyBaseResponse> call,
                                           ApiResponse<ProductDetailsSurveyBaseResponse> response) {
                        hideProgress();
                        if (response != null) {
                            String responseLog = "onResponse: " + response;
                            // Cleared before the body is checked, so a false status or a null body
                            // leaves the list empty.
                            productList.clear();
                            ProductDetailsSurveyBaseResponse apiResponse = response.body();
                            if (apiResponse != null && apiResponse.getStatus()) {
                                productList.addAll(apiResponse.getData());
                                if (productList != null && productList.size() > 0) {
                                    // The array has one more slot than there are products, for the
                                    // placeholder. For 3 products it has length 4, with the names
                                    // at indices 1 to 3.
                                    String[] brands = new String[productList.size() + 1];
                                    brands[0] = "Select Product"; // Placeholder for the first item
                                    for (ProductDetailsSurveyModel categoryData : productList) {
                                        // indexOf gives the item's list position, and the name is
                                        // stored one slot later to leave room for the placeholder.
                                        brands[productList.indexOf(categoryData) + 1] = categoryData.getProductName();
                                    }
                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(),
                                            android.R.layout.simple_spinner_dropdown_item,
                                            brands);
                                    binding.categorySpinner.setAdapter(adapter);
                                    // Attached after the adapter is set. The spinner's initial
                                    // selection of position 0 is ignored by onItemSelected.
                                    binding.categorySpinner.setOnItemSelectedListener(ExpiryCheckSurveyFragment.this);

                                } else {
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                            getString(R.string.noDataError));
                                }
                                String successLog = "onRequestSuccess: apiResponse " + apiResponse;
                            } else if (apiResponse != null) {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                        apiResponse.getMessage());
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<ProductDetailsSurveyBaseResponse> call, Throwable t) {
                        String failureLog = "onFailure: " + t.toString();
                        hideProgress();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        // Inflated without a parent; its root becomes the fragment's view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_expiry_check_survey, null, false);
        View view = binding.getRoot();
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        // Sets the title on the host activity's fragment_title view, but only while the fragment
        // is attached.
        if (getActivity() != null)
            ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(R.string.expire_check_main_acitivity_survey);
        parentId = AppUtils.getHtcmcString(getActivity(), "parentId");
        String template = AppUtils.getHtcmcString(getActivity(), "template");
        // mcId is used both to load products and as the report's agentId on save.
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        binding.priceInput.setOnClickListener(this);
        binding.icon.setOnClickListener(this);
        binding.addButton.setOnClickListener(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            storeId = bundle.getString("storeId");
            storeName = bundle.getString("storeName");
            staticReportTaskId = bundle.getInt("staticReportTaskId");
            isMultipleReports = bundle.getInt("isMultipleReports");
            isTaskOrOutletVisit = bundle.getInt("isTaskOrOutletVisit");
            String titleName = bundle.getString("titleName");
            // Objects.requireNonNull throws if the host activity has no support action bar.
            Objects.requireNonNull(((AppCompatActivity) requireActivity()).
                    getSupportActionBar()).setTitle(titleName);
            String screen = "onCreateView: task  store Id " + storeId;
        }
        // Products load even when no arguments were passed.
        loadProducts(mcId);
        LocationManager locationManager =
                (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);

        if (locationManager != null) {
            try {
                // Reads only the cached last fix from the network provider and requests no update,
                // so the result can be null or old. The SecurityException is caught for the case
                // where location permission is not granted.
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    // The address is resolved from the coordinates through AppUtils and is sent
                    // with the report.
                    address = AppUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }

        }
        return view;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.edExpiredDate) {
            // The picked date is written into priceInput, which holds the expiry date.
            DateTimePickers.showDatePickerSimpleDashed(binding.priceInput, getActivity());
        } else if (id == R.id.btnAddToCart) {
            // requireNonNull guards against a null Editable. An empty field yields an empty
            // string, not null.
            String expiryDate = Objects.requireNonNull(binding.priceInput.getText()).toString();
            String pieces = Objects.requireNonNull(binding.quantityInput.getText()).toString();
            String outer = Objects.requireNonNull(binding.codeInput.getText()).toString();
            String cases = Objects.requireNonNull(binding.nameInput.getText()).toString();
            // Each count defaults to 0 when its field is empty or not an integer. For example,
            // "12" gives 12, while "" or "1.5" gives 0 after the NumberFormatException is caught.
            Integer pices = 0;
            Integer iouter = 0;
            Integer icases = 0;
            try {
                pices = Integer.valueOf(pieces);
            } catch (NumberFormatException ex) {
                ex.printStackTrace();
            }
            try {
                iouter = Integer.valueOf(outer);
            } catch (NumberFormatException ex) {
                ex.printStackTrace();
            }
            try {
                icases = Integer.valueOf(cases);
            } catch (NumberFormatException ex) {
                ex.printStackTrace();
            }

            // Old errors are cleared first, so only the first failing check below shows an error.
            binding.priceLayout.setErrorEnabled(false); // Clear previous error
            binding.codeLayout.setErrorEnabled(false); // Clear previous error
            // Validate and add the expiry entry
            if (binding.categorySpinner.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Product");
            } else if (expiryDate.length() == 0) {
                binding.codeLayout.setError("Please Enter Date");
                binding.priceInput.requestFocus();
            } else if (pieces.length() == 0) {
                binding.priceLayout.setError("Please Enter Qty");
                binding.quantityInput.requestFocus();
            } else {

                ExpiryCheckReportEntitySurveyModel expiryCheckReportEntitySurveyModel = new ExpiryCheckReportEntitySurveyModel();
                // Uses the id stored by the last onItemSelected call.
                expiryCheckReportEntitySurveyModel.setProductId(productId);

                expiryCheckReportEntitySurveyModel.setExpiryDate(expiryDate);
                expiryCheckReportEntitySurveyModel.setPieces(pices);
                expiryCheckReportEntitySurveyModel.setExpiryOuter(iouter);
                expiryCheckReportEntitySurveyModel.setExpiryCase(icases);
                // No duplicate check is made: adding the same product twice queues two separate
                // entries.
                expiryCheckReports.add(expiryCheckReportEntitySurveyModel);

                String mm = "onBindViewHolder:  pices " + pices + " outer " + iouter + " cases " + icases;

                // The form is reset only after the entry is queued, so a failed validation keeps
                // what the user typed.
                binding.priceInput.setText("");
                binding.nameInput.setText("");
                binding.codeInput.setText("");
                binding.quantityInput.setText("");


                // Returns the spinner to the placeholder. productId keeps its previous value.
                binding.categorySpinner.setSelection(0);

            }
        } else if (id == R.id.btnSaveExpireCheck) {
            // Both the report date and the check-in time are taken at the moment of the save
            // click.
            String reportDate = AppUtils.getTodayDate();
            String CheckTime = AppUtils.getCurrentDateTime();
            // Saving needs at least one queued entry; otherwise a snackbar asks for one.
            if (expiryCheckReports != null && expiryCheckReports.size() > 0) {
                SubmitSurveyExpiryCheckReportModel report = new SubmitSurveyExpiryCheckReportModel();
                report.agentId = mcId;
                report.storeId = storeId;
                report.storeName = storeName;
                report.taskId = staticReportTaskId;
                report.latitude = latitude;
                report.longitude = longitude;
                report.address = address;
                // The same fixed version string is sent with every report.
                report.version = "1.0.6";
                report.reportDate = reportDate;
                report.checkInTimeVal = CheckTime;
                // The field is assigned the list itself, so any later additions to
                // expiryCheckReports are visible through the report.
                report.expiryCheckReportEntity = expiryCheckReports;

                submitReport(report);
            } else {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please add at least one item");
            }

        }

    }

    /**
     * Position 0 is the placeholder and is ignored. Position 2, for example, reads productList
     * index 1.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int vId = parent.getId();
        if (vId == R.id.spnProducts) {
            if (position > 0) {
                // Get selected product name
                String selectedProduct = productList.get(position - 1).getProductName(); // Subtract 1 due to added "Select Product" item
                // Get selected product id
                productId = productList.get(position - 1).getProductId(); // Subtract 1 due to added "Select Product" item
                String pp = "onItemSelected: Product  " + selectedProduct + "   id " + productId;
            }

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up from the activity's nav host. onSuccessDialogOk relies on it, so it must be
        // set before any save completes.
        navController = Navigation.findNavController(requireActivity(),
                R.id.my_nav_host_fragment);
    }

    /**
     * A value of 1 goes to the task schedule details when isMultipleReports is nonzero, and to the
     * dashboard otherwise. A value of 2 first stores the isEndVisitSubmit flag, then opens the
     * retailer store dashboard. Any other value only dismisses the dialog.
     */
    private void onSuccessDialogOk(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (isTaskOrOutletVisit == 1) {
            if (isMultipleReports != 0) {
                navController.navigate(R.id.action_expiryCheckSurveyFragment_to_taskScheduleDetailFragment);
            } else {
                navController.navigate(R.id.action_expiryCheckSurveyFragment_to_dashboardFragment);
            }
        } else if (isTaskOrOutletVisit == 2) {

            AppUtils.putRetailerOrderBoolean(requireContext(), "isEndVisitSubmit", true);
            navController.navigate(R.id.action_expiryCheckSurveyFragment_to_retailerOrderStoreDashboardFragment);

        }


    }

    /**
     * The dialog cannot be cancelled, so leaving it always goes through onSuccessDialogOk and its
     * navigation.
     */
    private void showSuccessDialog(String message) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(
                requireContext());
        View view = LayoutInflater.from(requireContext()).inflate(
                R.layout.custom_alert_success_dialog,
                null);
        builder.setView(view);
        builder.setCancelable(false);
        ((TextView) view.findViewById(R.id.tvMessage)).setText(message);

        builder.setPositiveButton(R.string.alert_dialog_ok, this::onSuccessDialogOk);
        builder.show();
    }

    /**
     * Shows progress, checks connectivity, then posts the report asynchronously. Progress is
     * hidden on the response, failure and disconnected paths.
     */
    private void submitReport(SubmitSurveyExpiryCheckReportModel report) {

        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.saveExpiryCheckReport(report).enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                    @Override
                    public void onResponse(@NotNull ApiCall<DataIntegerBaseResponse> call,
                                           @NotNull ApiResponse<DataIntegerBaseResponse> response) {
                        hideProgress();
                        DataIntegerBaseResponse apiResponse = response.body();
                        // A 401 shows the "message" field from the JSON error body. Any read or
                        // parse exception is printed and does not reach the user.
                        if (response.code() == 401) {
                            try {
                                if (response.errorBody() != null) {
                                    String stringResponse = response.errorBody().string();
                                    JSONObject jObjError = null;
                                    jObjError = new JSONObject(stringResponse);
                                    String msg = jObjError.getString("message");

                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, msg);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The success dialog opens only on a non-null body with a true status.
                        // Other non-401 responses show nothing.
                        if (apiResponse != null && apiResponse.getStatus()) {
                            showSuccessDialog("Expiry Check Report Submitted Successfully");

                        }
                    }

                    @Override
                    public void onFailure(@NotNull ApiCall<DataIntegerBaseResponse> call, @NotNull Throwable t) {
                        // A transport failure only hides progress, and the queued entries remain
                        // for another try.
                        String failureLog = "onFailure: " + t.toString();
                        hideProgress();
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


}
