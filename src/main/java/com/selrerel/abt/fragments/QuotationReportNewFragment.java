/*
 * Drives one report form whose rows, title and submit path depend on the reportType argument: 0
 * and 3 can start from a client list, 1 builds a quotation with billing and shipping addresses, 2
 * and 4 build invoice or spares-used reports that can carry serial numbers, and 3 is sent through
 * submitPartsIndentReport. onCreateView reads arguments and stored settings and starts the lookups
 * each mode needs; each lookup opens a progress dialog, checks the network, enqueues a Retrofit
 * call and fills shared lists and spinners from the reply. Spinner picks arrive in onItemSelected,
 * which copies the chosen product into the item form; the add click turns that form into a
 * QuotationReportDetailNewModel appended to quotationDetails, and the report buttons send that
 * list with header fields. Every spinner filled from a list puts a prompt at position 0, so a pick
 * at position p is list index p - 1.
 */
package com.selrerel.abt.fragments;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters2.InvoiceReportAdapter;
import app.adapters2.QuotationReportAdapter;
import app.api.ApiService;
import app.databinding.OrderFormBinding;
import app.geo.TimeUtils;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.google.android.material.chip.ChipGroup;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.ProductSlNoStatusInvoiceDetailsModel;
import com.selrerel.abt.beans.QuotationReportDetailNewModel;
import com.selrerel.abt.beans.ServiceQuotationDetailsBaseResponse;
import com.selrerel.abt.beans.ServiceQuotationDetailsDataModel;
import com.selrerel.abt.beans.SubmitInvoiceReportModel;
import com.selrerel.abt.beans.SubmitQuotationReportNewModel;
import com.selrerel.abt.fragments.model.AgentWarehouseInventoryStockDetailsModel;
import com.selrerel.abt.fragments.model.AgentWarehouseStocksByProductIdBaseResponse;
import com.selrerel.abt.fragments.model.OutletBillingAndShippingAddressBaseResponse;
import com.selrerel.abt.fragments.model.SubmitQuotationProductMultiFilterModel;
import com.selrerel.abt.fragments.template_12.model.DistributorNamesModel;
import com.selrerel.abt.parts_inventory.model.AgentApprovalStockTransferProductSlNoDetailModel;
import com.selrerel.abt.retailer_module.model.RetailerProductsListBaseResponse;
import com.selrerel.abt.retailer_module.model.RetailerProductsListModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import timber.log.Timber;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment is the click and item-selected listener for its buttons and spinners, so onClick
 * and onItemSelected dispatch on the view or spinner ID.
 */
public class QuotationReportNewFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    public static String TAG = QuotationReportNewFragment.class.getSimpleName() ;

    /**
     * Retrofit service built in onCreateView from ApiClientFactory; every request here and in
     * ClientNamesLoader goes through this one instance.
     */
    private ApiService viewModel;

    private OrderFormBinding binding;
    private NavController navController;
    /**
     * A nonzero quotationReportId loads existing details and lifts the client check on submit; a
     * nonzero staticReportTaskId hides the client row and is sent as the task ID;
     * isMultipleReports only steers navigation after a successful submit.
     */
    private int quotationReportId, staticReportTaskId, isMultipleReports;
    /**
     * Boxed with a default of 0; arguments overwrite it, and bundle getInt also yields 0 when the
     * key is absent.
     */
    private Integer assetId = 0;
    /**
     * reportType picks the mode in onCreateView and is checked again in the add, submit and
     * navigation code; reportTypeLevel is set only by the report-option spinner to 1 or 2.
     */
    private int reportTypeLevel, reportType;
    /**
     * mcId and companyName come from stored settings; storeId and storeName come from arguments or
     * from the client spinner, and both are sent as the retailer fields of every submit.
     */
    private String mcId, storeId, companyName, storeName;

    //Functional Variables
    private List<QuotationReportDetailNewModel> quotationDetails ;
    /**
     * Serial entries for the item being added; the add click clears and refills this list each
     * time.
     */
    private List<ProductSlNoStatusInvoiceDetailsModel> invoiceSlNoDetails ;
    /**
     * Warehouse serials with status 0 for the current product; it backs the supplied-serial
     * spinner, so a pick at position p reads index p - 1.
     */
    private List<AgentApprovalStockTransferProductSlNoDetailModel> suppliedParts ;
    /**
     * Supplied serials the user picked, one chip each; addSuppliedSlNo keeps at most one entry per
     * id.
     */
    private List<AgentApprovalStockTransferProductSlNoDetailModel> selectedSlNos ;
    /**
     * Shared with ClientNamesCallback through getDistributorNames, which fills it; the client pick
     * reads it by position - 1.
     */
    private List<DistributorNamesModel> distributorNames ;
    /**
     * Full product reply; loadProducts splits it into partsList (type 1) and servicesList (type
     * 2).
     */
    private List<RetailerProductsListModel> retailerProducts ;
    private List<RetailerProductsListModel> partsList ;
    private List<RetailerProductsListModel> servicesList ;
    /**
     * Filled by the address lookup in quotation mode; the billing and shipping picks read them by
     * position - 1.
     */
    private List<OutletBillingAndShippingAddressBaseResponse.Data.BillingAddress> billingAddresses ;
    private List<OutletBillingAndShippingAddressBaseResponse.Data.ShippingAddress> shippingAddresses ;
    /**
     * Rows of an existing report loaded by loadServiceDetails; shown in secondList only and never
     * merged into quotationDetails.
     */
    private List<QuotationReportDetailNewModel> serviceReportDetails;

    /**
     * quotationAdapter holds the same quotationDetails list the add click appends to;
     * invoiceAdapter is built only when existing rows arrive.
     */
    private QuotationReportAdapter quotationAdapter;
    private InvoiceReportAdapter invoiceAdapter;

    /**
     * invoiceId stays 0 unless loadServiceDetails sets it from the loaded report, and it is the
     * first field of the invoice submit; quantity holds the last integer parsed from the quantity
     * field.
     */
    private int invoiceId = 0, quantity = 0;
    /**
     * 1 for parts and 2 for services, set from the quotation-type spinner; it picks which list
     * onItemSelected reads.
     */
    private int quotationTypeCode;
    /**
     * Snapshot of the product picked in the part/service spinner; a nonzero hasSlNo marks a
     * serial-tracked product and turns on the serial fields in invoice and spares modes.
     */
    private Integer brandId, categoryId, subCategoryId, productId, hasSlNo = 0;
    private String quotationTypeName, brandName, categoryName, subCategoryName, productName, clientSkuCode, hsnCode;
    private String partName;
    private Double price;

    /**
     * Adapter last built by loadPartsOrServices; it is used to look up the position of partName.
     */
    private ArrayAdapter<String> partsSpinnerAdapter;
    /**
     * Stored approval settings; when both are 0 the invoice submit sets approvalFlag to 1.
     */
    private Integer invoiceApprovalByManager = 0, invoiceApprovalByClient = 0;
    /**
     * approvalFlag stays 0 unless both approval settings are 0; the address IDs stay 0 until a
     * billing or shipping address is picked.
     */
    private int approvalFlag, billingAddressId, shippingAddressId;

    /**
     * Position 0 is the prompt; positions 1 and 2 set reportTypeLevel to 1 and 2 and swap which of
     * the two buttons is visible.
     */
    private final String[] reportOptions = {"Select Quotation", "Quotation", "Invoice"};
    /**
     * Last known network location, or 0 and 0 when none is available; address is resolved from
     * them, and all three go into every submit.
     */
    private double latitude, longitude;
    private String address;

    public QuotationReportNewFragment() { }

    // Accessors used by the client name loader classes
    static List<DistributorNamesModel> getDistributorNames(QuotationReportNewFragment fragment) {
        // Returns the live list rather than a copy, so the callback's clear and addAll change the
        // fragment's own list.
        return fragment.distributorNames;
    }

    static OrderFormBinding getBinding(QuotationReportNewFragment fragment) {
        // Gives the client callbacks the fragment's binding; it is set in onCreateView, so it has
        // a value only after the view is created.
        return fragment.binding;
    }

    static ApiService getViewModel(QuotationReportNewFragment fragment) {
        // Gives ClientNamesLoader the fragment's shared ApiService instance.
        return fragment.viewModel;
    }

    static Integer getAssetId(QuotationReportNewFragment fragment) {
        // Static accessors like this one let the package-level client classes read private state
        // without widening field visibility.
        return fragment.assetId;
    }

    static String getStoreId(QuotationReportNewFragment fragment) {
        return fragment.storeId;
    }

    static void reloadProducts(QuotationReportNewFragment fragment, String distributorId, String mcId, Integer assetId) {
        // Arguments pass through in the same order, letting ClientNamesCallback start the private
        // product lookup.
        fragment.loadProducts(distributorId, mcId, assetId);
    }

    /**
     * Inflates the form, creates the shared lists, sets up the mode from arguments, wires
     * listeners and adapters, and reads a last known location, all before returning the root view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false; the fragment framework attaches the
        // returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quotation_report_new, null, false);
        View view = binding.getRoot();

        // Every shared list is created here before any lookup below starts, since the callbacks
        // and adapters write into or read these lists.
        invoiceSlNoDetails = new ArrayList<>();
        suppliedParts = new ArrayList<>();
        selectedSlNos = new ArrayList<>();
        partsList = new ArrayList<>();
        servicesList = new ArrayList<>();
        distributorNames = new ArrayList<>();
        billingAddresses = new ArrayList<>();
        shippingAddresses = new ArrayList<>();
        quotationDetails = new ArrayList<>();
        serviceReportDetails = new ArrayList<>();
        retailerProducts = new ArrayList<>();

        if (getActivity() != null) ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(R.string.quotation_report);
        // Settings are read after the service is built, so mcId is ready before any lookup that
        // needs it starts.
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        mcId = AppUtils.getHtcmcString(requireContext(), "mc_Id") ;
        companyName = AppUtils.getHtcmcString(requireContext(), "mc_Name");
        invoiceApprovalByManager = AppUtils.getHtcmcInt(requireContext(), "invoiceApprovalByManager") ;
        invoiceApprovalByClient = AppUtils.getHtcmcInt(requireContext(), "invoiceApprovalByClient") ;

        binding.submitButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);

        // Without arguments none of the mode branches run, but the listeners, adapters and
        // location lookup below still do.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String storeIdArg = bundle.getString("storeId");
            String titleName = bundle.getString("titleName");
            String storeNameArg = bundle.getString("storeName");
            quotationReportId = bundle.getInt("quotationReportId");
            assetId = bundle.getInt("assetId");
            staticReportTaskId = bundle.getInt("staticReportTaskId");
            isMultipleReports = bundle.getInt("isMultipleReports");
            int serviceContractType = bundle.getInt("serviceContractType");
            String serviceContractName = bundle.getString("serviceContractName");

            reportType = bundle.getInt("reportType");

            Timber.d("getViewId: task id " + staticReportTaskId + " " + storeIdArg + " " + reportType);

            // Modes 0 and 3 share the title and the client step: a nonzero task ID hides the
            // client row, otherwise the client list is requested.
            if (reportType == 0 || reportType == 3) {
                AppCompatActivity appCompatActivity = (AppCompatActivity) requireActivity();
                ActionBar actionBar = appCompatActivity.getSupportActionBar();
                Objects.requireNonNull(actionBar).setTitle(titleName);
                if (staticReportTaskId != 0) binding.rowFiveLayout.setVisibility(View.GONE);
                else {
                    //To Load Client Dropdown
                    loadClients(mcId);
                }

                // Mode 0 only reveals another row here; its products load once a client is picked
                // or the client list comes back empty.
                if (reportType == 0) {
                    binding.rowSixLayout.setVisibility(View.VISIBLE);
                } else if (reportType == 3) {
                    binding.rowThreeLayout.setVisibility(View.VISIBLE);
                    binding.submitButton.setVisibility(View.VISIBLE);
                    binding.firstInputLayout.setVisibility(View.GONE);
                    binding.itemForm.hiddenForSparesLayout.setVisibility(View.GONE);
                    binding.itemForm.hiddenForSparesFooter.setVisibility(View.GONE);
                    // In mode 3 the store comes from the arguments, and products load at once
                    // without waiting for a client.
                    storeId = storeIdArg;
                    storeName = storeNameArg;
                    loadProducts(storeId, mcId, assetId);
                    binding.submitButton.setText(getString(R.string.submit_parts_indent_report));
                }
            } else if (reportType == 1) {
                //Quotation
                Timber.d("onCreateView: quotation %s", storeIdArg);
                // Quotation mode: the client row is hidden and the store comes from the arguments.
                AppCompatActivity appCompatActivity = (AppCompatActivity) requireActivity();
                ActionBar actionBar = appCompatActivity.getSupportActionBar();
                Objects.requireNonNull(actionBar).setTitle(R.string.quotation);
                binding.rowFiveLayout.setVisibility(View.GONE);

                storeId = storeIdArg;
                storeName = storeNameArg;
                // Only this mode loads addresses, whose picked IDs go into submitQuotationReport.
                loadBillingAndShippingAddresses(storeId);
                loadProducts(storeId, mcId, assetId);
                binding.rowThreeLayout.setVisibility(View.VISIBLE);
                binding.submitButton.setVisibility(View.VISIBLE);
            } else if (reportType == 2 || reportType == 4) {
                //Invoice or Spares used Report
                if (reportType == 2) {
                    // Contract codes 3 to 6 each set their own label text; any other nonzero code
                    // shows the label with its layout text.
                    if (serviceContractType != 0) {
                        binding.secondLabel.setVisibility(View.VISIBLE);
                        if (serviceContractType == 3) binding.secondLabel.setText(R.string.amc);
                        else if (serviceContractType == 4) binding.secondLabel.setText(R.string.cmc);
                        else if (serviceContractType == 5)
                            binding.secondLabel.setText(R.string.warranty);
                        else if (serviceContractType == 6)
                            binding.secondLabel.setText(R.string.percopy);
                    }

                    // The contract name label appears only for a non-null, non-empty name.
                    if (serviceContractName != null && !serviceContractName.isEmpty()) {
                        binding.firstLabel.setVisibility(View.VISIBLE);
                        binding.firstLabel.setText(serviceContractName);
                    }

                    AppCompatActivity appCompatActivity = (AppCompatActivity) requireActivity();
                    ActionBar actionBar = appCompatActivity.getSupportActionBar();
                    Objects.requireNonNull(actionBar).setTitle(R.string.service_or_invoice_title);
                } else {
                    AppCompatActivity appCompatActivity = (AppCompatActivity) requireActivity();
                    ActionBar actionBar = appCompatActivity.getSupportActionBar();
                    Objects.requireNonNull(actionBar).setTitle(R.string.spares_used_title);

                    // Spares mode hides the same blocks mode 3 hides.
                    binding.firstInputLayout.setVisibility(View.GONE);
                    binding.itemForm.hiddenForSparesLayout.setVisibility(View.GONE);
                    binding.itemForm.hiddenForSparesFooter.setVisibility(View.GONE);
                }

                // The collect/return checkbox appears only in invoice and spares modes; the add
                // click reads it to decide what serial data an item carries.
                binding.itemForm.collectReturnCheckBox.setVisibility(View.VISIBLE);
                binding.rowFiveLayout.setVisibility(View.GONE);

                // Existing details load only when a report ID was passed; the same network-check
                // pattern then loads products below.
                if (quotationReportId != 0) loadServiceDetails(mcId, quotationReportId);

                storeId = storeIdArg;
                storeName = storeNameArg;
                Timber.d("onCreateView: invoice %s", storeId);
                loadProducts(storeId, mcId, assetId);
                binding.rowThreeLayout.setVisibility(View.VISIBLE);
                binding.cancelButton.setVisibility(View.VISIBLE);
            }
        }

        // These click listeners apply in every mode, including when no arguments were given.
        binding.photoImage.setOnClickListener(this);
        binding.itemForm.addQuotationButton.setOnClickListener(this);
        binding.itemForm.qtyPlusImage.setOnClickListener(this);
        binding.itemForm.qtyMinusImage.setOnClickListener(this);

        LinearLayoutManager priceLayoutManager = new LinearLayoutManager(getActivity());
        binding.firstList.setLayoutManager(priceLayoutManager);
        binding.firstList.setItemAnimator(new DefaultItemAnimator());
        binding.firstList.addItemDecoration(new DividerItemDecoration(requireActivity(), LinearLayoutManager.VERTICAL));
        // The adapter receives the quotationDetails list itself, and the add click calls
        // updateItems after appending.
        quotationAdapter = new QuotationReportAdapter(getActivity(), quotationDetails);
        binding.firstList.setAdapter(quotationAdapter);
        quotationAdapter.notifyDataSetChanged() ;

        // secondList gets only a layout manager here; its adapter is set when loadServiceDetails
        // returns rows.
        LinearLayoutManager quotationLayoutManager = new LinearLayoutManager(getActivity());
        binding.secondList.setLayoutManager(quotationLayoutManager);

        // The report-option spinner uses the prompt-first reportOptions array.
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, reportOptions);
        binding.plainSpinner.setAdapter(typeAdapter);
        binding.plainSpinner.setOnItemSelectedListener(this);

        // Quotation types come from a string array resource; positions 1 and 2 set
        // quotationTypeCode to 1 and 2.
        ArrayAdapter<String> quotationTypeAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.type_of_quotation));
        binding.itemForm.quotationTypeSpinner.setAdapter(quotationTypeAdapter);
        binding.itemForm.quotationTypeSpinner.setOnItemSelectedListener(this);

        // Recomputes the line total and the serial fields on each quantity edit.
        binding.itemForm.qtyInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Editable price1 = binding.itemForm.unitPriceInput.getText();
                Objects.requireNonNull(price1);
                String prise = price1.toString();

                Editable qty1 = binding.itemForm.qtyInput.getText();
                Objects.requireNonNull(qty1);
                String quantity = qty1.toString();

                // On a parse failure, such as an empty field, the field quantity keeps its
                // previous value instead of dropping to 0.
                try {
                    QuotationReportNewFragment.this.quantity = Integer.parseInt(quantity);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                // Serial fields follow the quantity only for serial-tracked products in invoice
                // and spares modes; in every other case the block is hidden.
                if ((reportType == 2 || reportType == 4) && hasSlNo != 0) {
                    showSlNoFields(QuotationReportNewFragment.this.quantity);
                }

                else {
                    binding.itemForm.slNoLayout.setVisibility(View.GONE);
                }


                try {
                    // Unit price times quantity; "250.0" and "3" give 750.0. If either text is not
                    // a number the total field is left unchanged.
                    double total = (Double.parseDouble(prise) * Double.parseDouble(quantity));
                    binding.itemForm.totalInput.setText(String.valueOf(total));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });

        // Fires on every change to the line total, including the clear after an add.
        binding.itemForm.totalInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                Editable price1 = binding.itemForm.totalInput.getText();
                Objects.requireNonNull(price1);
                String prise = price1.toString();

                try {
                    double TotalAmount = 0 ;

                    // Adds up the totals of the items already in quotationDetails, not the text of
                    // the field being watched; items of 750.0 and 120.0 give 870.0.
                    if (!quotationDetails.isEmpty()) {
                        for (QuotationReportDetailNewModel model: quotationDetails) {
                            TotalAmount += model.total;
                        }
                    }

                    Timber.d("afterTextChanged: total amt %s", TotalAmount);
                    // The grand total goes to quantityInput, which the submit buttons parse as the
                    // report amount. The add click appends its item before clearing totalInput, so
                    // that clear makes this sum include the new item.
                    binding.quantityInput.setText(String.valueOf(TotalAmount));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });

        // Uses only the network provider's last known fix; without location permission the
        // SecurityException is caught and latitude, longitude and address keep their defaults.
        LocationManager lm = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        if (lm != null) {
            try {
                Location location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    Timber.d("LOC by Network");
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    address = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                    Timber.d("getViewId: address %s", address);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }

        return view;
    }

    //For Load Distributor Names
    private void loadClients(String mcId) {
        // The dialog opened here is closed by ClientNamesLoader when offline or by
        // ClientNamesCallback when the reply or failure arrives.
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new ClientNamesLoader(this, mcId));
    }

    //Load Billing And Shipping address for a retailer
    private void loadBillingAndShippingAddresses(String outletId) {
        // The dialog is closed in each of the three paths below: offline, call failure and reply.
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getOutletMappedAddressInfo(outletId).enqueue(new Callback<OutletBillingAndShippingAddressBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<OutletBillingAndShippingAddressBaseResponse> call, @NotNull Throwable t) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(@NotNull Call<OutletBillingAndShippingAddressBaseResponse> call, @NotNull Response<OutletBillingAndShippingAddressBaseResponse> response) {
                        hideProgressDialog();
                        OutletBillingAndShippingAddressBaseResponse baseResponse = response.body();
                        if (baseResponse != null && baseResponse.getStatus()) {
                            // Both lists are cleared only on a successful reply, so an error reply
                            // leaves earlier addresses in place.
                            billingAddresses.clear();
                            shippingAddresses.clear();
                            baseResponse.getData();
                            OutletBillingAndShippingAddressBaseResponse.Data addressData = baseResponse.getData();
                            List<OutletBillingAndShippingAddressBaseResponse.Data.BillingAddress> billingAddressList = addressData.getBillingAddressList();
                            billingAddresses.addAll(addressData.getBillingAddressList());
                            shippingAddresses.addAll(addressData.getShippingAddressList());

                            if (billingAddresses != null && billingAddresses.size() > 0) {
                                binding.rowFourLayout.setVisibility(View.VISIBLE);
                                // Same prompt-first layout as the other spinners; each label is
                                // address1, a space, then address2.
                                String[] nameStringArray = new String[billingAddresses.size() + 1] ;
                                nameStringArray[0] = "Select Billing Address" ;

                                for (OutletBillingAndShippingAddressBaseResponse.Data.BillingAddress clientNamesModel: billingAddresses) {
                                    nameStringArray[billingAddresses.indexOf(clientNamesModel) + 1] = clientNamesModel.getAddress1() + " " + clientNamesModel.getAddress2();
                                }

                                ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, nameStringArray);
                                // Billing addresses go to firstSpinner and shipping addresses to
                                // thirdSpinner, each with the fragment as selection listener.
                                binding.firstSpinner.setAdapter(adapter);
                                binding.firstSpinner.setOnItemSelectedListener(QuotationReportNewFragment.this);
                            }

                            if (shippingAddresses != null && shippingAddresses.size() > 0) {
                                binding.rowSevenLayout.setVisibility(View.VISIBLE);
                                String[] nameStringArray = new String[shippingAddresses.size() + 1] ;
                                nameStringArray[0] = "Select Shipping Address" ;

                                for (OutletBillingAndShippingAddressBaseResponse.Data.ShippingAddress clientNamesModel: shippingAddresses) {
                                    nameStringArray[shippingAddresses.indexOf(clientNamesModel) + 1] = clientNamesModel.getAddress1() + " " + clientNamesModel.getAddress2();
                                }

                                ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, nameStringArray);
                                binding.thirdSpinner.setAdapter(adapter);
                                binding.thirdSpinner.setOnItemSelectedListener(QuotationReportNewFragment.this);
                            }
                        } else AppUtils.showBoldSnackbarShort(binding.formContainer, getString(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.formContainer, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Fills the part/service spinner from partsList for type 1 or servicesList for type 2,
     * labelling each entry as SKU code, " - ", then product name; two parts give [prompt, "sku1 -
     * name1", "sku2 - name2"]. Any other type, or an empty list, leaves the spinner as it was.
     */
    private void loadPartsOrServices(int type) {
        String[] ss ;
        switch (type) {
            case 1:
                if (partsList != null && partsList.size() > 0) {
                    Timber.d("onCreate: parts list %s", partsList.size());
                    ss = new String[partsList.size() + 1] ;
                    ss[0] = "Select Part Name" ;
                    for (RetailerProductsListModel model2 : partsList) {
                        ss[partsList.indexOf(model2) + 1] = model2.clientSkuCode + " - " + model2.getProductName();
                    }

                    partsSpinnerAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, ss);
                    binding.itemForm.partServiceSpinner.setAdapter(partsSpinnerAdapter);
                    binding.itemForm.partServiceSpinner.setOnItemSelectedListener(QuotationReportNewFragment.this);

                    // When partName is set, selects the entry whose label equals it; partName is
                    // set by editDetail.
                    if (partName != null && !partName.isEmpty()) binding.itemForm.partServiceSpinner.setSelection(partsSpinnerAdapter.getPosition(partName));
                }
                break;
            case 2:
                if (servicesList != null && servicesList.size() > 0) {
                    Timber.d("onCreate: service list %s", servicesList.size());
                    ss = new String[servicesList.size() + 1] ;
                    ss[0] = "Select Service Name" ;
                    for (RetailerProductsListModel model2 : servicesList) {
                        ss[servicesList.indexOf(model2) + 1] = model2.clientSkuCode + " - " + model2.getProductName();
                    }

                    partsSpinnerAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, ss);
                    binding.itemForm.partServiceSpinner.setAdapter(partsSpinnerAdapter);
                    binding.itemForm.partServiceSpinner.setOnItemSelectedListener(QuotationReportNewFragment.this);

                    // Same partName selection as the parts branch.
                    if (partName != null && !partName.isEmpty()) binding.itemForm.partServiceSpinner.setSelection(partsSpinnerAdapter.getPosition(partName));
                }
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.spinnerQuotationClient) {

            //Assign The Selected Store Name or ID
            if (position > 0) {
                // Position - 1 indexes distributorNames, matching the prompt offset that
                // ClientNamesCallback built in.
                storeName = distributorNames.get(position - 1).getName();
                storeId = distributorNames.get(position - 1).getId();

                binding.rowThreeLayout.setVisibility(View.VISIBLE);
                // Products reload for the chosen client, replacing the parts and services lists.
                loadProducts(storeId, mcId, assetId);
                binding.rowThreeLayout.setVisibility(View.VISIBLE);

                Timber.d("onItemSelected: " + storeName +  "   id " + storeId);
            }
        }

        else if (parent.getId() == R.id.spinnerBillingAddress) {
            if (position > 0) {
                // Only the ID is kept; it is sent with submitQuotationReport.
                billingAddressId = billingAddresses.get(position - 1).getId();
            }
        }

        else if (parent.getId() == R.id.spinnerShippingAddress) {
            if (position > 0) {
                shippingAddressId = shippingAddresses.get(position - 1).getId();
            }
        }

        else if (parent.getId() == R.id.spinnerQuotationPartServiceNames) {
            // The quantity text is read before the product copy, since the prefill below depends
            // on it being exactly "1".
            Editable qty1 = binding.itemForm.qtyInput.getText();
            Objects.requireNonNull(qty1);
            String quantity = qty1.toString();

            if (position > 0) {
                // quotationTypeCode picks the list; with code 1 or 2 the pick at position p reads
                // index p - 1 of partsList or servicesList.
                if (quotationTypeCode == 1) {
                    Timber.d("onItemSelected: part ") ;

                    //Parts
                    productId = partsList.get(position - 1).productId;
                    brandId = partsList.get(position - 1).brandId;
                    brandName = partsList.get(position - 1).brandName;
                    categoryId = partsList.get(position - 1).categoryId;
                    categoryName = partsList.get(position - 1).categoryName;
                    subCategoryId = partsList.get(position - 1).subCategoryId;
                    subCategoryName = partsList.get(position - 1).subCategoryName;
                    productName = partsList.get(position - 1).productName;
                    clientSkuCode = partsList.get(position - 1).clientSkuCode;
                    hsnCode = partsList.get(position - 1).hsmNumber;
                    hasSlNo = partsList.get(position - 1).hasSlNo;
                    price = partsList.get(position - 1).price;
                } else if (quotationTypeCode == 2){

                    // Services are read only when servicesList is non-empty.
                    if (servicesList != null && !servicesList.isEmpty()) {
                        Timber.d("onItemSelected: service ") ;

                        //Services
                        productId = servicesList.get(position - 1).productId;
                        brandId = servicesList.get(position - 1).brandId;
                        brandName = servicesList.get(position - 1).brandName;
                        categoryId = servicesList.get(position - 1).categoryId;
                        categoryName = servicesList.get(position - 1).categoryName;
                        subCategoryId = servicesList.get(position - 1).subCategoryId;
                        subCategoryName = servicesList.get(position - 1).subCategoryName;
                        productName = servicesList.get(position - 1).productName;
                        clientSkuCode = servicesList.get(position - 1).clientSkuCode;
                        hsnCode = servicesList.get(position - 1).hsmNumber;
                        hasSlNo = servicesList.get(position - 1).hasSlNo;
                        price = servicesList.get(position - 1).price;
                    }
                }

                Timber.d("onItemSelected: HasSLNUmber " + hasSlNo + " Collect Return " + binding.itemForm.collectReturnCheckBox.isChecked());

                // Only when the quantity text is exactly "1" are unit price and total prefilled
                // here; for any other quantity the total comes from the quantity watcher.
                if (quantity.equals("1")) {
                    binding.itemForm.unitPriceInput.setText(String.valueOf(price));
                    double total = price * 1;
                    binding.itemForm.totalInput.setText(String.valueOf(total));

                    if ((reportType == 2 || reportType == 4) && hasSlNo != 0) {
                        // Serial-tracked products in invoice and spares modes fetch supplied
                        // serials for this product and show a single serial field to match
                        // quantity 1.
                        loadSuppliedSlNos(mcId, productId);
                        Timber.d("onItemSelected: " + reportType + " hasSLNumer " + hasSlNo);
                        binding.itemForm.slNoLayout.setVisibility(View.VISIBLE);
                        binding.itemForm.slNoOneLayout.setVisibility(View.VISIBLE);
                        binding.itemForm.slNoTwoLayout.setVisibility(View.GONE);
                        binding.itemForm.slNoThreeLayout.setVisibility(View.GONE);
                        binding.itemForm.slNoFourLayout.setVisibility(View.GONE);
                        binding.itemForm.slNoFiveLayout.setVisibility(View.GONE);
                    }
                }

                // The text fields are filled for any quantity; the unit price is set again here
                // outside the quantity-1 branch.
                binding.itemForm.categoryInput.setText(categoryName);
                binding.itemForm.subCategoryInput.setText(subCategoryName);
                binding.itemForm.brandInput.setText(brandName);
                binding.itemForm.partNameInput.setText(productName);
                binding.itemForm.partCodeInput.setText(clientSkuCode);
                binding.itemForm.unitPriceInput.setText(String.valueOf(price));

                Timber.d("onItemSelected: Part name %s", productName);
            }
        }

        else if (parent.getId() == R.id.spnSuppliedPartSLNos) {
            if (position > 0) {
                // The supplied serial at index position - 1 goes to addSuppliedSlNo, which skips
                // one already chosen.
                AgentApprovalStockTransferProductSlNoDetailModel selectedSuppliedSlNo = suppliedParts.get(position - 1);
                addSuppliedSlNo(selectedSuppliedSlNo);
            }
        }

        else if(parent.getId() == R.id.spinnerQuotationType) {
            if (position > 0) {
                Timber.d("onItemSelected: quo ") ;
                // The type name is kept for the item model; positions 1 and 2 set the code, and
                // loadPartsOrServices then rebuilds the part/service spinner.
                quotationTypeName = binding.itemForm.quotationTypeSpinner.getSelectedItem().toString();
                if (position == 1) quotationTypeCode = 1;
                else if (position == 2) quotationTypeCode = 2 ;
                loadPartsOrServices(quotationTypeCode);
                Timber.d("onItemSelected: quotation type %s", quotationTypeCode);
            }
        }

        else if(parent.getId() == R.id.spinnerQuotationOrInvoice) {
            if (position > 0) {
                // Option 1 shows the first button and hides the second; option 2 does the reverse.
                if (position == 1) {
                    reportTypeLevel = 1;
                    binding.submitButton.setVisibility(View.VISIBLE);
                    binding.cancelButton.setVisibility(View.GONE);
                } else if (position == 2) {
                    reportTypeLevel = 2;
                    binding.submitButton.setVisibility(View.GONE);
                    binding.cancelButton.setVisibility(View.VISIBLE);
                }

                Timber.d("onItemSelected: quotation report type level %s", reportTypeLevel);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) { }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imageViewQtyMinus) {
            Editable qty1 = binding.itemForm.qtyInput.getText();
            Objects.requireNonNull(qty1);
            // Parses the trimmed quantity text; the result floors at 0, so 3 becomes 2 while 0
            // stays 0.
            Integer quantity = Integer.parseInt(qty1.toString().trim());
            Integer qtyMinusOne;

            if (quantity == 0) qtyMinusOne = quantity;
            else qtyMinusOne = quantity - 1;

            binding.itemForm.qtyInput.setText(qtyMinusOne.toString());
        }

        else if(v.getId() == R.id.imageViewQtyPlus) {
            Editable qty = binding.itemForm.qtyInput.getText();
            Objects.requireNonNull(qty);
            // Adds one to the trimmed quantity text; 4 becomes 5.
            Integer quantity = Integer.parseInt(qty.toString().trim());
            Integer qtyPlusOne = quantity + 1;

            // Setting the text fires the quantity watcher, which recomputes the line total and
            // serial fields.
            binding.itemForm.qtyInput.setText(String.format("%d", qtyPlusOne));
        }

        else if(v.getId() == R.id.imageViewAddMoreQuotation) {
            // Only reveals the item form; all values are filled by the spinners and text fields.
            binding.itemForm.detailFormLayout.setVisibility(View.VISIBLE);
        }

        else if(v.getId() == R.id.btnAddQuotation) {
            // The serial list is rebuilt from scratch for each item added.
            invoiceSlNoDetails.clear();

            Editable brand = binding.itemForm.brandInput.getText();
            Objects.requireNonNull(brand);
            String brandString = brand.toString();

            Editable category = binding.itemForm.categoryInput.getText();
            Objects.requireNonNull(category);
            String categoryString = category.toString();

            Editable subCtgry = binding.itemForm.subCategoryInput.getText();
            Objects.requireNonNull(subCtgry);
            String subCategoryString = subCtgry.toString();

            Editable pName = binding.itemForm.partNameInput.getText();
            Objects.requireNonNull(pName);
            String partString = pName.toString();

            Editable pcodes = binding.itemForm.partCodeInput.getText();
            Objects.requireNonNull(pcodes);
            String partCodeString = pcodes.toString();

            Editable price1 = binding.itemForm.unitPriceInput.getText();
            Objects.requireNonNull(price1);
            String priceString = price1.toString();

            Editable qty1 = binding.itemForm.qtyInput.getText();
            Objects.requireNonNull(qty1);
            String quantityString = qty1.toString();

            Editable total = binding.itemForm.totalInput.getText();
            Objects.requireNonNull(total);
            String totalString = total.toString();

            // Each parse falls back to 0 on bad text, so an unreadable quantity fails the quantity
            // check below.
            int quantity = 0;
            try {
                quantity = Integer.parseInt(quantityString);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            double priceDouble = 0 ;
            try {
                priceDouble = Double.parseDouble(priceString);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            double totalAmount = 0;
            try {
                totalAmount = Double.parseDouble(totalString);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // Serial data is built only for serial-tracked products in invoice and spares modes.
            if (reportType == 2 || reportType == 4) {
                if (hasSlNo != 0) {
                    Editable slNoOne = binding.itemForm.slNoOneInput.getText();
                    Objects.requireNonNull(slNoOne);
                    String SlNo1 = slNoOne.toString();

                    Editable slNoTwo = binding.itemForm.slNoTwoInput.getText();
                    Objects.requireNonNull(slNoTwo);
                    String SlNo2 = slNoTwo.toString();

                    Editable slNoThree = binding.itemForm.slNoThreeInput.getText();
                    Objects.requireNonNull(slNoThree);
                    String SlNo3 = slNoThree.toString();

                    Editable slNoFour = binding.itemForm.slNoFourInput.getText();
                    Objects.requireNonNull(slNoFour);
                    String SlNo4 = slNoFour.toString();

                    Editable slNoFive = binding.itemForm.slNoFiveInput.getText();
                    Objects.requireNonNull(slNoFive);
                    String SlNo5 = slNoFive.toString();

                    // Each chosen supplied serial is added with status 1 and each typed serial
                    // with status -1; one chip "A1" plus a typed "B2" yield (A1, productId, 1) and
                    // (B2, productId, -1).
                    for (AgentApprovalStockTransferProductSlNoDetailModel model: selectedSlNos) {
                        ProductSlNoStatusInvoiceDetailsModel slNoStatusDetailsModel =
                                new ProductSlNoStatusInvoiceDetailsModel(model.slNo, productId, 1);

                        invoiceSlNoDetails.add(slNoStatusDetailsModel);
                    }

                    // Empty serial fields are skipped, so only filled fields add entries, whatever
                    // the quantity.
                    if (!SlNo1.isEmpty()) {
                        ProductSlNoStatusInvoiceDetailsModel slNoStatusDetailsModel = new ProductSlNoStatusInvoiceDetailsModel(SlNo1, productId, -1);
                        invoiceSlNoDetails.add(slNoStatusDetailsModel);
                    }

                    if (!SlNo2.isEmpty()) {
                        ProductSlNoStatusInvoiceDetailsModel slNoStatusDetailsModel = new ProductSlNoStatusInvoiceDetailsModel(SlNo2, productId, -1);
                        invoiceSlNoDetails.add(slNoStatusDetailsModel);
                    }

                    if (!SlNo3.isEmpty()) {
                        ProductSlNoStatusInvoiceDetailsModel slNoStatusDetailsModel = new ProductSlNoStatusInvoiceDetailsModel(SlNo3, productId, -1);
                        invoiceSlNoDetails.add(slNoStatusDetailsModel);
                    }

                    if (!SlNo4.isEmpty()) {
                        ProductSlNoStatusInvoiceDetailsModel slNoStatusDetailsModel = new ProductSlNoStatusInvoiceDetailsModel(SlNo4, productId, -1);
                        invoiceSlNoDetails.add(slNoStatusDetailsModel);
                    }

                    if (!SlNo5.isEmpty()) {
                        ProductSlNoStatusInvoiceDetailsModel slNoStatusDetailsModel = new ProductSlNoStatusInvoiceDetailsModel(SlNo5, productId, -1);
                        invoiceSlNoDetails.add(slNoStatusDetailsModel);
                    }
                }
            }

            // The quantity error is cleared before validation so a stale message is not left
            // showing.
            binding.itemForm.quantityInputLayout.setErrorEnabled(false);

            // Checks run in order, and only the first failure is reported: quotation type, then
            // part or service, then a nonzero quantity.
            if (binding.itemForm.quotationTypeSpinner.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.rowTwoLayout, "Please Select Quotation Type");
            } else if (binding.itemForm.partServiceSpinner.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.rowTwoLayout, "Please Select Part/Service Name");
            } else if (quantity == 0) {
                binding.itemForm.quantityInputLayout.setError("Please Enter Quantity");
                binding.itemForm.qtyInput.requestFocus();
            } else {
                // Ids come from the spinner snapshot fields, while the names, codes and amounts
                // come from the form's text.
                QuotationReportDetailNewModel model = new QuotationReportDetailNewModel();
                model.quotationType = quotationTypeName;
                model.partId = productId;
                model.part = partString;

                model.categoryId = categoryId;
                model.category = categoryString;

                model.subCategoryId = subCategoryId;
                model.subCategory = subCategoryString;

                model.brandId = brandId;
                model.brand = brandString;

                model.partCode = partCodeString;
                model.unitPrice = priceDouble;
                model.hsnCode = (hsnCode);
                model.hasSlNo = hasSlNo;
                model.quantity = quantity;
                model.total = totalAmount;

                // Checked collect/return stores the quantity as collect quantity and attaches the
                // serial list; unchecked and not serial-tracked attaches the empty serial list;
                // unchecked and serial-tracked attaches none.
                if (reportType == 2 || reportType == 4) {
                    if (binding.itemForm.collectReturnCheckBox.isChecked()) {
                        model.collectQuantity = quantity;
                        model.productSlNoStatusDetails = invoiceSlNoDetails;
                    } else if (!binding.itemForm.collectReturnCheckBox.isChecked() && hasSlNo == 0){
                        model.productSlNoStatusDetails = invoiceSlNoDetails;
                    }
                }

                Timber.d("onClick: selected type %s", quotationTypeCode) ;
                // The item joins the list the adapter already holds, and updateItems then
                // refreshes the rows.
                quotationDetails.add(model);
                quotationAdapter.updateItems(quotationDetails);

                //Clear Existing Form Data
                binding.itemForm.detailFormLayout.setVisibility(View.GONE);
                // The handlers ignore position 0, so resetting the spinners does not reload
                // products or serials.
                binding.itemForm.partServiceSpinner.setSelection(0);
                binding.itemForm.quotationTypeSpinner.setSelection(0);
                binding.itemForm.suppliedSlNoSpinner.setSelection(0);
                binding.itemForm.brandInput.setText("");
                binding.itemForm.categoryInput.setText("");
                binding.itemForm.subCategoryInput.setText("");
                binding.itemForm.partNameInput.setText("");
                binding.itemForm.partCodeInput.setText("");
                binding.itemForm.unitPriceInput.setText("");
                // Clearing the quantity fires its watcher, and clearing the total below fires the
                // grand-total watcher, which now counts the new item.
                binding.itemForm.qtyInput.setText("");

                binding.itemForm.slNoChipGroup.clearCheck();
                binding.itemForm.totalInput.setText("");

                binding.itemForm.slNoOneInput.setText("");
                binding.itemForm.slNoTwoInput.setText("");
                binding.itemForm.slNoThreeInput.setText("");
                binding.itemForm.slNoFourInput.setText("");
                binding.itemForm.slNoFiveInput.setText("");
            }
        }

        else if(v.getId() == R.id.btnQuotationReport) {
            // Builds the report header from the remarks and the grand total in quantityInput;
            // unreadable amount text sends 0.
            String todayDate = AppUtils.getTodayDate() ;

            Editable remarkTxt = binding.noteInput.getText();
            Objects.requireNonNull(remarkTxt);
            String remarks = remarkTxt.toString();

            Editable amountText = binding.quantityInput.getText();
            Objects.requireNonNull(amountText);
            String amount = amountText.toString();

            double amountInt = 0 ;
            try {
                amountInt = Double.parseDouble(amount);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            binding.remarksInputLayout.setErrorEnabled(false);

            // A client pick is required only for new reports, where quotationReportId is 0; then
            // remarks and at least one item are checked.
            if (quotationReportId == 0 && binding.secondSpinner.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.rowTwoLayout, "Please Select Client");
            } else if (remarks.length() == 0) {
                binding.remarksInputLayout.setError("Please Enter Remarks");
                binding.noteInput.requestFocus();
            } else if (quotationDetails.isEmpty()) {
                AppUtils.showBoldSnackbarShort(binding.rowTwoLayout, "Please Add at least one Quotation");
            } else {
                // Mode 3 goes through submitPartsIndentReport, which sends 0 for both address IDs;
                // every other mode through this button sends the picked billing and shipping IDs.
                if (reportType == 3)
                    submitPartsIndentReport(mcId, companyName, storeId, storeName, remarks, todayDate, staticReportTaskId, amountInt, latitude, longitude, address, 0, "", "1.0.6", quotationDetails);
                else
                    submitQuotationReport(mcId, companyName, storeId, storeName, remarks, todayDate, staticReportTaskId, amountInt, latitude, longitude, address, 0, "", "1.0.6", billingAddressId, shippingAddressId, quotationDetails);
            }
        }

        else if(v.getId() == R.id.btnQuotationInvoiceReport) {
            // Same header reading and checks as the other report button, but submits an invoice.
            String todayDate = AppUtils.getTodayDate() ;

            Editable remarkTxt = binding.noteInput.getText();
            Objects.requireNonNull(remarkTxt);
            String remarks = remarkTxt.toString();

            Editable amountText = binding.quantityInput.getText();
            Objects.requireNonNull(amountText);
            String amount = amountText.toString();

            double amountInt = 0 ;
            try {
                amountInt = Double.parseDouble(amount);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            binding.remarksInputLayout.setErrorEnabled(false);

            if (quotationReportId == 0 && binding.secondSpinner.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.rowTwoLayout, "Please Select Client");
            } else if (remarks.length() == 0) {
                binding.remarksInputLayout.setError("Please Enter Remarks");
                binding.noteInput.requestFocus();
            } else if (quotationDetails.isEmpty()) {
                AppUtils.showBoldSnackbarShort(binding.rowTwoLayout, "Please Add at least one Quotation");
            } else {
                // approvalFlag becomes 1 only when both approval settings are 0; otherwise it
                // keeps its current value, 0 unless set here earlier.
                if (invoiceApprovalByManager == 0 && invoiceApprovalByClient == 0)
                    approvalFlag = 1 ;

                // invoiceId is 0 unless loadServiceDetails loaded an existing report, and
                // staticReportTaskId fills the service ID.
                submitInvoiceReport(invoiceId, mcId, companyName, storeId, storeName, remarks, todayDate, staticReportTaskId, amountInt, latitude, longitude, address, 0, "", "1.0.6", approvalFlag, quotationDetails);
            }
        }
    }

    /**
     * Requests products filtered by retailer, agent and asset, then splits the reply into parts
     * and services; it does not rebuild the spinner, which loadPartsOrServices does when a
     * quotation type is picked.
     */
    private void loadProducts(String distributorId, String mcId, Integer assetId) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // The filter is built only once connected, from the arguments captured at call
                // time.
                SubmitQuotationProductMultiFilterModel model = new SubmitQuotationProductMultiFilterModel();
                model.retailerId = distributorId;
                model.agentId = mcId;
                model.assetId = assetId;
                viewModel.getProductsMultiFilter2(model).enqueue(new Callback<RetailerProductsListBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<RetailerProductsListBaseResponse> call, @NotNull Throwable t) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(@NotNull Call<RetailerProductsListBaseResponse> call, @NotNull Response<RetailerProductsListBaseResponse> response) {
                        hideProgressDialog();
                        // All three lists are cleared before the body is checked, so an error
                        // reply also leaves parts and services empty.
                        retailerProducts.clear();
                        partsList.clear() ;
                        servicesList.clear();
                        RetailerProductsListBaseResponse baseResponse = response.body();
                        if (baseResponse != null && baseResponse.getStatus()) {
                            retailerProducts.addAll(baseResponse.getData());

                            // A successful but empty reply shows the no-products message, and the
                            // split below is skipped.
                            if (retailerProducts.isEmpty()) AppUtils.showBoldSnackbarShort(binding.formContainer, getString(R.string.no_products_available_message));

                            if (retailerProducts != null && !retailerProducts.isEmpty()) {
                                for (int i = 0; i < retailerProducts.size(); i++) {
                                    RetailerProductsListModel model = retailerProducts.get(i);
                                    // Type 1 goes to partsList and type 2 to servicesList;
                                    // products of other types stay only in retailerProducts.
                                    if (model.getType() == 1)
                                        partsList.add(model);
                                    else if (model.getType() == 2)
                                        servicesList.add(model);
                                }

                                Timber.d("onResponse: partsList " + partsList.size() + "\nservice list " + servicesList.size());
                            }
                        } else if (baseResponse != null) AppUtils.showBoldSnackbarShort(binding.formContainer, baseResponse.getMessage());
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.formContainer, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }


    /**
     * Builds SubmitQuotationReportNewModel from the arguments in parameter order once connected
     * and posts it with submitServiceQuotationReport2; success shows the success dialog, and any
     * other body shows the no-data snackbar.
     */
    private void submitQuotationReport(String CompanyCode, String CompanyName, String RetailerCode, String RetailerName, String Remarks, String ReportDate, int TaskId, double TotalAmount, double Latitude, double Longitude, String Address, int ReportStatus, String ExtraNotes, String AppVersion, int billingAddressId, int shippingAddressId, List<QuotationReportDetailNewModel> createServiceQuotationReportDetailList) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                SubmitQuotationReportNewModel model = new SubmitQuotationReportNewModel(
                        CompanyCode,
                        CompanyName,
                        RetailerCode,
                        RetailerName,
                        Remarks,
                        ReportDate,
                        TaskId,
                        TotalAmount,
                        Latitude,
                        Longitude,
                        Address,
                        ReportStatus,
                        ExtraNotes,
                        AppVersion,
                        billingAddressId,
                        shippingAddressId,
                        createServiceQuotationReportDetailList);

                viewModel.submitServiceQuotationReport2(model).enqueue(new Callback<DataIntegerBaseResponse>() {

                    @Override
                    public void onFailure(Call<DataIntegerBaseResponse> call, @NotNull Throwable t) {
                        // A failed call only closes the dialog; no message is shown.
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
                        hideProgressDialog();
                        DataIntegerBaseResponse baseResponse = response.body();
                        if (baseResponse != null && baseResponse.getStatus()) {
                            showSuccessMessage("Quotation Report Submitted Successfully");
                        } else AppUtils.showBoldSnackbarShort(binding.rowTwoLayout, getString(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rowTwoLayout, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Same model and handling as submitQuotationReport, but both address IDs are fixed at 0 and
     * the call goes to submitServiceQuotationReport.
     */
    private void submitPartsIndentReport(String CompanyCode, String CompanyName, String RetailerCode, String RetailerName, String Remarks, String ReportDate, int TaskId, double TotalAmount, double Latitude, double Longitude, String Address, int ReportStatus, String ExtraNotes, String AppVersion, List<QuotationReportDetailNewModel> createServiceQuotationReportDetailList) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                SubmitQuotationReportNewModel model = new SubmitQuotationReportNewModel(
                        CompanyCode,
                        CompanyName,
                        RetailerCode,
                        RetailerName,
                        Remarks,
                        ReportDate,
                        TaskId,
                        TotalAmount,
                        Latitude,
                        Longitude,
                        Address,
                        ReportStatus,
                        ExtraNotes,
                        AppVersion,
                        0,
                        0,
                        createServiceQuotationReportDetailList);

                viewModel.submitServiceQuotationReport(model).enqueue(new Callback<DataIntegerBaseResponse>() {

                    @Override
                    public void onFailure(Call<DataIntegerBaseResponse> call, @NotNull Throwable t) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
                        hideProgressDialog();
                        DataIntegerBaseResponse baseResponse = response.body();
                        if (baseResponse != null && baseResponse.getStatus()) {
                            showSuccessMessage("Quotation Report Submitted Successfully");
                        } else AppUtils.showBoldSnackbarShort(binding.rowTwoLayout, getString(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rowTwoLayout, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Sends SubmitInvoiceReportModel with qId as its first field and approvalFlag before the
     * items, via submitServiceInvoiceReport; on success the dialog shows the invoice message.
     */
    private void submitInvoiceReport(Integer qId, String CompanyCode, String CompanyName, String RetailerCode, String RetailerName, String Remarks, String ServiceDate, int ServiceId, double TotalAmount, double Latitude, double Longitude, String Address, int ReportStatus, String ExtraNote, String AppVersion, int approvalFlag, List<QuotationReportDetailNewModel> items) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                SubmitInvoiceReportModel model = new SubmitInvoiceReportModel(qId,
                        CompanyCode,
                        CompanyName,
                        RetailerCode,
                        RetailerName,
                        Remarks,
                        ServiceDate,
                        ServiceId,
                        TotalAmount,
                        Latitude,
                        Longitude,
                        Address,
                        ReportStatus,
                        ExtraNote,
                        AppVersion,
                        approvalFlag,
                        items);

                viewModel.submitServiceInvoiceReport(model).enqueue(new Callback<DataIntegerBaseResponse>() {

                    @Override
                    public void onFailure(Call<DataIntegerBaseResponse> call, @NotNull Throwable t) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
                        hideProgressDialog();
                        DataIntegerBaseResponse baseResponse = response.body();
                        if (baseResponse != null && baseResponse.getStatus()) {
                            showSuccessMessage("Service/Invoice Report Submitted Successfully");
                        } else AppUtils.showBoldSnackbarShort(binding.rowTwoLayout, getString(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rowTwoLayout, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Adds the serial and its chip only when no chosen serial has an equal id, so picking the same
     * serial twice leaves one entry and one chip.
     */
    private void addSuppliedSlNo(AgentApprovalStockTransferProductSlNoDetailModel productSlNoStatusDetailsModel) {
        boolean isExists = false;
        for (AgentApprovalStockTransferProductSlNoDetailModel cityListModel1 : selectedSlNos) {
            if (cityListModel1.id.equals(productSlNoStatusDetailsModel.id)) {
                isExists = true;
                break;
            }
        }
        if (!isExists) {
            selectedSlNos.add(productSlNoStatusDetailsModel);
            Chip chip = createSlNoChip(binding.itemForm.slNoChipGroup, productSlNoStatusDetailsModel);
            binding.itemForm.slNoChipGroup.addView(chip);
        }
    }

    private Chip createSlNoChip(ChipGroup chipGroup, AgentApprovalStockTransferProductSlNoDetailModel productSlNoStatusDetailsModel) {
        Chip chip = new Chip(requireActivity());
        // The chip's look comes from an XML chip resource; the padding below is 10dp turned into
        // pixels for the screen, e.g. 20 px at density 2.0.
        final ChipDrawable drawable = ChipDrawable.createFromResource(requireContext(), R.xml.expense_city_chip);
        chip.setChipDrawable(drawable);
        int paddingDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        chip.setPadding(paddingDp, paddingDp, paddingDp, paddingDp);
        chip.setText(productSlNoStatusDetailsModel.slNo);
        // The close icon removes both the chip and the matching entry in selectedSlNos, keeping
        // the two in step.
        chip.setOnCloseIconClickListener(v -> removeSlNoChip(chipGroup, chip, productSlNoStatusDetailsModel, v));
        return chip;
    }

    private void removeSlNoChip(ChipGroup chipGroup, Chip chip, AgentApprovalStockTransferProductSlNoDetailModel id, View e) {
        chipGroup.removeView(chip);
        // Removes the entry passed when the chip was created, so the chip and the list entry
        // always leave together.
        selectedSlNos.remove(id);
        Timber.d("onClick: remove city list %s", selectedSlNos.size());
    }

    //Load Services Report Details
    private void loadServiceDetails(String CompanyCode, int QuotationReportId) {
        // Loads an existing report's rows, remarks, amount and ID; rows go to secondList, where a
        // row click opens editDetail.
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getServiceQuotationDetails(CompanyCode, QuotationReportId).enqueue(new Callback<ServiceQuotationDetailsBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<ServiceQuotationDetailsBaseResponse> call, @NotNull Throwable t) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(@NotNull Call<ServiceQuotationDetailsBaseResponse> call, @NotNull Response<ServiceQuotationDetailsBaseResponse> response) {
                        hideProgressDialog();
                        // Cleared before the body is checked, so any reply drops earlier rows.
                        serviceReportDetails.clear();
                        ServiceQuotationDetailsBaseResponse baseResponse = response.body();
                        if (baseResponse != null && baseResponse.getStatus()) {
                            ServiceQuotationDetailsDataModel serviceQuotationDetailsDataModel = baseResponse.getData();
                            if (serviceQuotationDetailsDataModel != null) {
                                serviceReportDetails.addAll(serviceQuotationDetailsDataModel.reportDetails);
                                // Setting invoiceId here makes the later invoice submit refer to
                                // this report instead of sending 0.
                                invoiceId = serviceQuotationDetailsDataModel.id;
                                binding.noteInput.setText(serviceQuotationDetailsDataModel.remarks);
                                // The loaded amount goes into the same field the submit buttons
                                // read as the total.
                                binding.quantityInput.setText(String.valueOf(serviceQuotationDetailsDataModel.quotationAmount));
                            }

                            if (serviceReportDetails != null && serviceReportDetails.size() > 0) {
                                binding.secondList.setVisibility(View.VISIBLE);
                                // Row clicks call editDetail with the clicked model, which loads
                                // that row into the item form.
                                invoiceAdapter = new InvoiceReportAdapter(getContext(), serviceReportDetails, data -> editDetail(data));
                                binding.secondList.setAdapter(invoiceAdapter);
                            } else AppUtils.showBoldSnackbarShort(binding.formContainer, getString(R.string.noDataError));
                        } else AppUtils.showBoldSnackbarShort(binding.formContainer, getString(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.formContainer, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Reopens the item form with a row's values: "Part" or "Service", compared without case, picks
     * the type spinner position and rebuilds the part/service list before the name and fields are
     * restored.
     */
    private void editDetail(QuotationReportDetailNewModel model) {
        binding.itemForm.detailFormLayout.setVisibility(View.VISIBLE);
        int partId = model.partId;
        partName = model.part;

        Timber.d("editInvoiceReportDetails: part Name " + partName + " partId " + partId);

        if (model.quotationType.equalsIgnoreCase("Part")) {
            binding.itemForm.quotationTypeSpinner.setSelection(1);
            loadPartsOrServices(1);
        } else if (model.quotationType.equalsIgnoreCase("Service")) {
            binding.itemForm.quotationTypeSpinner.setSelection(2);
            loadPartsOrServices(2);
        }

        // partsSpinnerAdapter is the adapter just built by loadPartsOrServices for the row's type.
        if (partName != null && !partName.isEmpty()) binding.itemForm.partServiceSpinner.setSelection(partsSpinnerAdapter.getPosition(partName));

        if (binding.itemForm.partServiceSpinner.getAdapter() != null) {
            int partPosition = partId ;

            // When the adapter has fewer entries than partId, the selection goes to the prompt at
            // position 0.
            if (binding.itemForm.partServiceSpinner.getAdapter().getCount() < partId) partPosition = 0 ;

            binding.itemForm.partServiceSpinner.setSelection(partPosition);
        }

        binding.itemForm.categoryInput.setText(model.category);
        binding.itemForm.subCategoryInput.setText(model.subCategory);
        binding.itemForm.brandInput.setText(model.brand);
        binding.itemForm.partNameInput.setText(partName);
        binding.itemForm.partCodeInput.setText(model.partCode);
        binding.itemForm.unitPriceInput.setText(String.valueOf(model.unitPrice));
        // Setting the quantity fires its watcher, which recomputes the total and the serial
        // fields.
        binding.itemForm.qtyInput.setText(String.valueOf(model.quantity));
        binding.itemForm.totalInput.setText(String.valueOf(model.total));

        Timber.d("editInvoiceReportDetails: report type " + reportType +  " hasSlNo " + model.hasSlNo);

        // Serial-tracked rows in invoice and spares modes reload supplied serials and show one
        // field per unit, up to five.
        if ((reportType == 2 || reportType == 4) && model.hasSlNo != 0) {
            loadSuppliedSlNos(mcId, model.partId);
            Timber.d("onItemSelected: " + reportType + " " + hasSlNo);
            binding.itemForm.slNoLayout.setVisibility(View.VISIBLE);
            showSlNoFields(model.quantity);
        }

        Timber.d("editInvoiceReportDetails: 44 ");
    }

    /**
     * Fetches warehouse stock for the product and keeps only serials with status 0, which back the
     * supplied-serial spinner.
     */
    private void loadSuppliedSlNos(String mcId, Integer productId) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getAgentWarehouseStocksByProductId(mcId, productId).enqueue(new Callback<AgentWarehouseStocksByProductIdBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<AgentWarehouseStocksByProductIdBaseResponse> call, @NotNull Throwable t) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(@NotNull Call<AgentWarehouseStocksByProductIdBaseResponse> call, @NotNull Response<AgentWarehouseStocksByProductIdBaseResponse> response) {
                        hideProgressDialog();
                        Timber.d("onResponse: Agent Outlets %s", response);
                        AgentWarehouseStocksByProductIdBaseResponse apiResponse = response.body();
                        if (apiResponse != null && apiResponse.getStatus()) {
                            // Cleared only on a successful reply, so an error reply keeps the
                            // previous serials.
                            suppliedParts.clear();
                            if (apiResponse.getData() != null) {
                                AgentWarehouseInventoryStockDetailsModel agentWarehouseInventoryStockDetailsModel = apiResponse.getData();
                                if (agentWarehouseInventoryStockDetailsModel != null) {
                                    List<AgentApprovalStockTransferProductSlNoDetailModel> detailModels = agentWarehouseInventoryStockDetailsModel.productslNoStatusDetails;
                                    if (detailModels != null) {
                                        for (AgentApprovalStockTransferProductSlNoDetailModel agentApprovalStockTransferProductSlNoDetailModel : detailModels) {
                                            // Only status-0 serials are offered; others are
                                            // dropped.
                                            if (agentApprovalStockTransferProductSlNoDetailModel.status == 0)
                                                suppliedParts.add(agentApprovalStockTransferProductSlNoDetailModel);
                                        }
                                    } else AppUtils.showBoldSnackbarShort(binding.formContainer, "Supplied Part Serial Numbers are empty");
                                } else AppUtils.showBoldSnackbarShort(binding.formContainer, "Supplied Part Serial Numbers are empty");
                            }

                            if (suppliedParts != null && suppliedParts.size() > 0) {
                                Timber.d("onCreate: Supplied list %s", suppliedParts.size());
                                // Prompt-first spinner of serial numbers; three serials give
                                // [prompt, s1, s2, s3].
                                String[] ss = new String[suppliedParts.size() + 1] ;
                                ss[0] = "Select Supplied Part SL No" ;
                                for (AgentApprovalStockTransferProductSlNoDetailModel model2 : suppliedParts) {
                                    ss[suppliedParts.indexOf(model2) + 1] = model2.slNo;
                                }

                                ArrayAdapter<String> slNoOfSuppliedParts = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, ss);
                                binding.itemForm.suppliedSlNoSpinner.setAdapter(slNoOfSuppliedParts);
                                binding.itemForm.suppliedSlNoSpinner.setOnItemSelectedListener(QuotationReportNewFragment.this);
                            } else AppUtils.showBoldSnackbarShort(binding.formContainer, "Supplied Part Serial Numbers are empty");
                        } else AppUtils.showBoldSnackbarShort(binding.formContainer, getString(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.formContainer, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Shows the first min(quantity, 5) serial fields; 3 shows one to three, 8 shows all five, and
     * 0 or a negative value hides the whole block.
     */
    private void showSlNoFields(int quantity) {
        binding.itemForm.slNoLayout.setVisibility(View.VISIBLE);
        if (quantity == 1) {
            binding.itemForm.slNoOneLayout.setVisibility(View.VISIBLE);
            binding.itemForm.slNoTwoLayout.setVisibility(View.GONE);
            binding.itemForm.slNoThreeLayout.setVisibility(View.GONE);
            binding.itemForm.slNoFourLayout.setVisibility(View.GONE);
            binding.itemForm.slNoFiveLayout.setVisibility(View.GONE);
        } else if (quantity == 2) {
            binding.itemForm.slNoOneLayout.setVisibility(View.VISIBLE);
            binding.itemForm.slNoTwoLayout.setVisibility(View.VISIBLE);
            binding.itemForm.slNoThreeLayout.setVisibility(View.GONE);
            binding.itemForm.slNoFourLayout.setVisibility(View.GONE);
            binding.itemForm.slNoFiveLayout.setVisibility(View.GONE);
        } else if (quantity == 3) {
            binding.itemForm.slNoOneLayout.setVisibility(View.VISIBLE);
            binding.itemForm.slNoTwoLayout.setVisibility(View.VISIBLE);
            binding.itemForm.slNoThreeLayout.setVisibility(View.VISIBLE);
            binding.itemForm.slNoFourLayout.setVisibility(View.GONE);
            binding.itemForm.slNoFiveLayout.setVisibility(View.GONE);
        } else if (quantity == 4) {
            binding.itemForm.slNoOneLayout.setVisibility(View.VISIBLE);
            binding.itemForm.slNoTwoLayout.setVisibility(View.VISIBLE);
            binding.itemForm.slNoThreeLayout.setVisibility(View.VISIBLE);
            binding.itemForm.slNoFourLayout.setVisibility(View.VISIBLE);
            binding.itemForm.slNoFiveLayout.setVisibility(View.GONE);
        } else if (quantity == 5 || quantity > 5) {
            binding.itemForm.slNoOneLayout.setVisibility(View.VISIBLE);
            binding.itemForm.slNoTwoLayout.setVisibility(View.VISIBLE);
            binding.itemForm.slNoThreeLayout.setVisibility(View.VISIBLE);
            binding.itemForm.slNoFourLayout.setVisibility(View.VISIBLE);
            binding.itemForm.slNoFiveLayout.setVisibility(View.VISIBLE);
        } else {
            binding.itemForm.slNoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Full-screen success dialog whose OK button dismisses it and navigates away; back does not
     * cancel it.
     */
    private void showSuccessMessage(String msg) {
        final Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // The copied attributes are set to match parent and applied to the window just before
        // show.
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        Window window1 = dialog.getWindow();
        wlp.copyFrom(window1.getAttributes());
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.MATCH_PARENT;

        TextView successMessage = dialog.findViewById(R.id.tv_mSuccess);
        successMessage.setText(msg);

        TextView successOkay = dialog.findViewById(R.id.tv_mSuccessOkay);
        successOkay.setOnClickListener(v -> {
            dialog.dismiss();

            // Mode 0 goes to the dashboard and modes 1 and 2 go to the task schedule; modes 3 and
            // 4 go to the dashboard only when isMultipleReports is 0, e.g. mode 4 with
            // isMultipleReports 1 goes to the task schedule.
            if (reportType == 0 || (reportType != 1 && reportType != 2 && isMultipleReports == 0)) {
                navController.navigate(R.id.action_quotationReportNewFragment_to_dashboardFragment);
            } else {
                navController.navigate(R.id.action_quotationReportNewFragment_to_taskScheduleDetailFragment);
            }
        });

        window1.setAttributes(wlp);
        dialog.show();
    }

}
