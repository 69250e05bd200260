/*
 * Builds a sales report for one store: the user picks an outlet, looks up products by typed or
 * scanned barcode, adds priced lines to a list, and submits them with totals and the device
 * location. onCreateView loads the agent's outlets into a spinner, wires the buttons to onClick,
 * and reads the last known location once; onItemSelected sets storeId, which both the barcode
 * lookup and the submit use. lookupBarCode fills productId, productName and brandName, which the
 * add-line step copies into each SalesReportDetailsEntityModel in salesItems, the list shared with
 * the adapter. Network calls go through NetworkUtils.checkConnection and ApiService callbacks that
 * pair showProgress with hideProgress, and a successful submit shows a dialog that leads back to
 * InventoryFragment.
 */
package app.inventory;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import api.ApiCall;
import api.ApiCallback;
import api.ApiResponse;
import app.api.ApiService;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.NetworkUtils;
import app.geo.TimeUtils;
import app.databinding.HeaderListBinding;

import com.selrerel.abt.beans.AgentOutletsDefaultTempBaseResponse;
import com.selrerel.abt.beans.AgentOutletsDefaultTempModel;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.inventory.model.BarCodeInventoryBaseResponse;
import com.selrerel.abt.inventory.model.BarCodeInventoryModel;
import com.selrerel.abt.inventory.model.SalesReportDetailsEntityModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import salesreport.adapter.SalesDetailsAdapter;

import in.newtel.abt.onthego.R;

public class SalesInventoryFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, View.OnFocusChangeListener {
    /**
     * Key under which this screen is opened through showFragmentIfAbsent, both here and from
     * InventoryFragment.
     */
    public static String TAG = SalesInventoryFragment.class.getSimpleName();
    /**
     * Set in onCreateView and read later by the asynchronous API callbacks, which write their
     * results back into its views.
     */
    private HeaderListBinding binding;
    private ApiService viewModel;
    /**
     * Outlets in server order; spinner position p maps to outlets.get(p - 1) because position 0
     * holds the "Select Store" placeholder.
     */
    private List<AgentOutletsDefaultTempModel> outlets = new ArrayList<>();
    /**
     * Lines added so far; the same list object is given to SalesDetailsAdapter and is later sent
     * whole in submitSales.
     */
    private List<SalesReportDetailsEntityModel> salesItems = new ArrayList<>();
    /**
     * barCode and the product fields describe the latest lookup, storeId the selected outlet, and
     * agentId the value AppUtils.getHtcmcString returns for "mc_Id".
     */
    private String address, brandName, productName, barCode, agentId, storeId;
    /**
     * Filled from the last known network location in onCreateView; when there is no fix they keep
     * their previous values, 0.0 on a first creation.
     */
    private double latitude, longitude;
    private Integer productId;
    private SalesDetailsAdapter salesAdapter;



    public SalesInventoryFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {


        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sales_inventory, null, false);
        View view = binding.getRoot();

        if (getActivity() != null) {
            TextView textView = getActivity().findViewById(R.id.fragment_title);
            textView.setText(R.string.sales_title);
        }

        // Must be created before loadOutlets runs, since that method sends its request through
        // this service.
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);

        agentId = AppUtils.getHtcmcString(getActivity(), "mc_Id");

        // Outlets load as soon as the view is built; the spinner gets its adapter and selection
        // listener only when the response holds at least one outlet.
        loadOutlets(agentId);

        binding.submitSalesButton.setOnClickListener(this);
        binding.salesSkusButton.setOnClickListener(this);
        binding.salesEntry.barCodeScanButton.setOnClickListener(this);
        binding.salesEntry.submitBarCodeButton.setOnClickListener(this);
        binding.salesEntry.addSaleSkuButton.setOnClickListener(this);
        binding.stockSaleReportButton.setOnClickListener(this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        binding.salesRecyclerView.setLayoutManager(mLayoutManager);
        binding.salesRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.salesRecyclerView.addItemDecoration(new DividerItemDecoration(requireActivity(), LinearLayoutManager.VERTICAL));

        // The adapter receives salesItems itself, so lines appended to that list are the lines it
        // shows after setItems.
        salesAdapter = new SalesDetailsAdapter(getActivity(), salesItems);
        binding.salesRecyclerView.setAdapter(salesAdapter);
        salesAdapter.loadItems();

        // The link text is set here, and the listener below sends its clicks to onClick instead of
        // relying on the HTML anchor.
        binding.salesEntry.barCodeAppInstallText.setText(Html.fromHtml( "<a href='https://play.google.com/store/apps/details?id=com.google.zxing.client.android&hl=en'> Click Here to Install the BarCode App </a>"));
        binding.salesEntry.barCodeAppInstallText.setOnClickListener(this);
        // Losing focus on the discount field recomputes the amount net of the discount in
        // onFocusChange.
        binding.salesEntry.discountEditText.setOnFocusChangeListener(this);

        // "#.##" keeps at most two decimals and drops trailing zeros: price 12.5 and quantity 3
        // show "37.5", while price 3.333 and quantity 3 show "10".
        final DecimalFormat df = new DecimalFormat("#.##");
        binding.salesEntry.quantityEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Only quantity edits trigger this, and it computes quantity times price with no
            // discount; editing the price alone leaves the amount unchanged until the quantity
            // changes again.
            @Override
            public void afterTextChanged(Editable arg0) {
                String price = binding.salesEntry.priceEditText.getText().toString();
                String quantity = binding.salesEntry.quantityEditText.getText().toString();
                // here compute total etc.
                try {
                    Double qty = Double.valueOf(quantity) * Double.valueOf(price);
                    binding.salesEntry.amountEditText.setText(String.valueOf(df.format(qty)));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });


        // The location is read once per view creation from the network provider's cached fix, and
        // no new location update is requested.
        LocationManager locationManager = (LocationManager) requireActivity()
                .getSystemService(Context.LOCATION_SERVICE);

        if (locationManager != null) {
            try {
                // Without location permission the call throws SecurityException, which is caught
                // below, and the location fields keep their values.
                @SuppressLint("MissingPermission")
                Location location = locationManager
                        .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    // The address is computed only when there is a fix; otherwise it stays null on
                    // a first creation and is sent that way with the report.
                    address = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }


        }

        return view;
    }

    @Override
    public void onClick(View view) {
        // Each branch is chosen by the clicked view's id, and ids not listed here fall through and
        // do nothing.
        int id = view.getId();
        if (id == R.id.tvBarCodeAppInstall) {
            // The store page opens only when a network is available; otherwise the settings alert
            // dialog is shown.
            if (AppUtils.isNetworkAvailable(getActivity())) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.google.zxing.client.android&hl=en"));
                startActivity(intent);
            } else {
                AppUtils.showSettingsAlertDialog(getActivity(), getResources().getString(R.string.no_internet_msg_main),
                        getResources().getString(R.string.no_internet_title), 1).show();

            }
        } else if (id == R.id.buttonInventoryStockSaleReport) {
            DateTimePickers.showFragmentIfAbsent(new StockSaleInventoryFragment(),
                    StockSaleInventoryFragment.TAG, null, requireActivity());
        } else if (id == R.id.imageViewSalesSKUs) {
            binding.salesEntry.skuEntryLayout.setVisibility(View.VISIBLE);
        } else if (id == R.id.imageViewBarCodeScan) {
            // The whole scan path, including the installed-app check, is skipped when there is no
            // network.
            if (AppUtils.isNetworkAvailable(getActivity())) {
                boolean isAppInstalled = false;
                try {
                    String uri = "com.google.zxing.client.android";
                    // getApplicationInfo throws NameNotFoundException when the package is absent,
                    // and that exception is what decides the flag.
                    ApplicationInfo info = requireActivity().getPackageManager().getApplicationInfo(uri, 0);
                    isAppInstalled = true;
                } catch (PackageManager.NameNotFoundException e) {
                    isAppInstalled = false;
                }

                if (isAppInstalled) {

                    //This intent will help you to launch if the package is already installed
                    Intent i = new Intent("com.google.zxing.client.android.SCAN");
                    i.putExtra("SCAN_MODE", "PRODUCT_MODE");
                    // Request code 0 is the value onActivityResult checks before it reads the scan
                    // result.
                    startActivityForResult(i, 0);
                } else {
                    // Check whether the Play Store is installed
                    boolean installed = false;
                    try {
                        getActivity().getPackageManager().getApplicationInfo("com.google.vending", 0);
                        installed = true;
                    } catch (PackageManager.NameNotFoundException e) {
                        installed = false;
                    }
                    // Without the Play Store no store page can be opened, so the install link text
                    // is revealed instead.
                    if (!installed) {
                        Toast.makeText(getActivity(), "Install Barcode scanner from PlayStore First", Toast.LENGTH_SHORT).show();
                        binding.salesEntry.barCodeAppInstallText.setVisibility(View.VISIBLE);
                    } else {
                        Intent i3 = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.zxing.client.android"));
                        startActivity(i3);
                    }

                }

            } else {
                AppUtils.showSettingsAlertDialog(getActivity(), getResources().getString(R.string.no_internet_msg_main),
                        getResources().getString(R.string.no_internet_title), 1).show();

            }

        } else if (id == R.id.imageViewSubmitBarCode) {
           // barCode is stored before the lookup, so the next added line records it even if the
           // lookup then fails.
           barCode = binding.salesEntry.barCodeEditText.getText().toString();
            if (!barCode.isEmpty()) {
                // storeId comes from onItemSelected and is still null if no outlet has been chosen
                // yet.
                lookupBarCode(storeId,barCode);

            } else {
                AppUtils.showBoldSnackbarShort(binding.rootLayout,

                        getString(R.string.please_enter_barcode_label));
            }
        } else if (id == R.id.btnAddSaleSKUs) {
            // Each line gets its own timestamp at the moment it is added.
            String reportDateValue = AppUtils.getCurrentTimestamp();
            String price = binding.salesEntry.priceEditText.getText().toString();
            String quantity = binding.salesEntry.quantityEditText.getText().toString();
            String amount = binding.salesEntry.amountEditText.getText().toString();
            String discount = binding.salesEntry.discountEditText.getText().toString();

            // Only quantity is checked for being empty. A non-integer quantity, or an empty
            // amount, shows a message and adds no line.
            if (quantity.length() == 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout,

                        "Please Enter Order Quantity");

            } else {
                Integer mQuantity;
                Double mAmount;
                try {
                    mQuantity = Integer.valueOf(quantity);
                    mAmount = Double.valueOf(amount);
                } catch (NumberFormatException e) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout,
                            "Please Enter Valid Quantity and Amount");
                    return;
                }
                SalesReportDetailsEntityModel sm= new SalesReportDetailsEntityModel();
                sm.setAgentId(agentId);
                sm.setStoreId(storeId);
                sm.setProductId(productId);
                sm.setReportDateValue(reportDateValue);
                sm.setBarCode(barCode);
                sm.setProductName(productName);
                sm.setBrandName(brandName);
                // Product fields come from the latest barcode lookup and stay null if it fails.
                sm.setQuantity(mQuantity);
                // An empty discount counts as 0.0; a non-empty one is parsed as a double.
                Double mDiscount = 0.0;
                if (discount.isEmpty()) {
                    mDiscount = 0.0;
                } else {
                    mDiscount = Double.valueOf(discount);
                }
                sm.setDiscount(mDiscount);
                // The stored amount is the field's current text, so it is net of the discount only
                // if onFocusChange ran after the discount was typed.
                sm.setAmount(mAmount);
                salesItems.add(sm);
                // salesItems is the same list the adapter already holds, so setItems receives that
                // list again after the add.
                salesAdapter.setItems(salesItems);
                // The entry fields are cleared and the entry panel is hidden so the next line
                // starts blank; barCode and the product fields keep their values until the next
                // lookup.
                binding.salesEntry.barCodeEditText.setText("");
                binding.salesEntry.productNameText.setText("");
                binding.salesEntry.priceEditText.setText("");
                binding.salesEntry.quantityEditText.setText("");
                binding.salesEntry.discountEditText.setText("");
                binding.salesEntry.amountEditText.setText("");

                binding.salesEntry.skuEntryLayout.setVisibility(View.GONE);
            }
        } else if (id == R.id.buttonInventorySales) {
            String reportDateValue = AppUtils.getCurrentTimestamp();
            Integer itemsSold = 0;
            Integer totalQuantity = 0;
            Double totSales = 0.0;
            Double totalDiscount=0.0;
            // Position 0 is the placeholder, so a store must be chosen; this check runs before the
            // empty-list check.
            if (binding.outletSpinner.getSelectedItemPosition()==0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout,
                        "Please Select Store");

            } else if (salesItems.isEmpty()) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout,
                        "Please Add at least one SKU");
            } else  {
                // Totals are summed from the stored lines: amounts 85 and 40 with discounts 15 and
                // 0 give totSales 125.0 and totalDiscount 15.0.
                for (int i=0;i<salesItems.size();i++) {
                    totalDiscount += salesItems.get(i).getDiscount();
                    totSales += salesItems.get(i).getAmount();
                }
                String appVersion = "1.0.6";


                // salesItems is passed as the same list object, so the request model is built from
                // the lines as they stand when onConnected runs.
                submitSales(agentId,storeId,totalDiscount,totSales,itemsSold,totalQuantity,latitude,longitude, appVersion, address, reportDateValue, salesItems);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 0, the scan launched from onClick, is handled; the scanned text fills
        // the barcode field but is looked up only when the submit-barcode button is pressed.
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                String contents = data.getStringExtra("SCAN_RESULT");
                String format = data.getStringExtra("SCAN_RESULT_FORMAT");
                // Handle successful scan
                binding.salesEntry.barCodeEditText.setText(contents);
                System.out.println("Content" + contents);
            }
        }
    }

    /**
     * Sends the stores request for agentId after the connection check and rebuilds outlets and the
     * spinner from a successful response.
     */
    private void loadOutlets(final String agentId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getStores(agentId).enqueue(new ApiCallback<AgentOutletsDefaultTempBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<AgentOutletsDefaultTempBaseResponse> call, @NotNull Throwable t) {

                        // A failed call only hides the progress indicator; no message is shown and
                        // outlets keep their current contents.
                        hideProgress();
                    }

                    @Override
                    public void onResponse(@NotNull ApiCall<AgentOutletsDefaultTempBaseResponse> call, @NotNull ApiResponse<AgentOutletsDefaultTempBaseResponse> response) {

                        hideProgress();

                        AgentOutletsDefaultTempBaseResponse o = response.body();

                        if (o != null && o.getStatus()) {
                            // outlets is cleared before refilling so that a repeated load does not
                            // append the same outlets again.
                            outlets.clear();


                            if (o.getData().size() > 0 || !o.getData().isEmpty())
                                outlets.addAll(o.getData());


                            if (outlets != null && outlets.size() > 0) {
                                // The array is one longer than outlets: three outlets a, b and c
                                // give {"Select Store", a, b, c}, so spinner position p matches
                                // outlets.get(p - 1).
                                String[] mOutlets = new String[outlets.size() + 1];
                                 mOutlets[0] = "Select Store";

                                for (AgentOutletsDefaultTempModel ro : outlets) {
                                    mOutlets[outlets.indexOf(ro) + 1] = ro.getOutletName();
                                }


                                ArrayAdapter adapter = new ArrayAdapter<String>(requireActivity(), android.R.layout.simple_spinner_dropdown_item,
                                        mOutlets);
                                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                                binding.outletSpinner.setAdapter(adapter);
                                binding.outletSpinner.setOnItemSelectedListener(SalesInventoryFragment.this);
                                // With exactly one outlet it is preselected at position 1, which
                                // fires onItemSelected and sets storeId without user input.
                                if (outlets.size()==1) {
                                    binding.outletSpinner.setSelection(1);
                                }

                                // Returning here skips the no-data message that a false status or
                                // an empty outlet list reaches.
                                return;
                            }

                        }
                        AppUtils.showBoldSnackbarShort(binding.rootLayout,

                                getString(R.string.noDataError));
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

    /**
     * Fills the product fields for a barcode at the given store. A failed or empty lookup leaves
     * them null.
     */
    private void lookupBarCode(final String storeId, final String barCode) {
        showProgress();
        // The product fields are reset before the request, so a line added while the lookup is
        // pending carries no product from an earlier barcode.
        productId = null;
        productName = null;
        brandName = null;
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.fetchBarCodeDetails(storeId,barCode).enqueue(new ApiCallback<com.selrerel.abt.inventory.model.BarCodeInventoryBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<BarCodeInventoryBaseResponse> call, Throwable t) {

                        hideProgress();
                    }

                    @Override
                    public void onResponse(ApiCall<com.selrerel.abt.inventory.model.BarCodeInventoryBaseResponse> call, ApiResponse<com.selrerel.abt.inventory.model.BarCodeInventoryBaseResponse> response) {

                        hideProgress();

                        // A null response or body, or a false status, falls through to the no-data
                        // message; a true status with null data returns without a message and
                        // leaves the product fields null.
                        com.selrerel.abt.inventory.model.BarCodeInventoryBaseResponse o = response != null ? response.body() : null;

                        if (o != null && o.getStatus()) {
                            BarCodeInventoryModel bm = o.getData();
                            if (bm != null) {
                                binding.salesEntry.barCodeAppInstallText.setVisibility(View.GONE);
                                brandName = bm.getBrandName();
                                Integer brandId = bm.getBrandId();
                                productId = bm.getProductId();
                                Double price = bm.getPrice();
                                Double outletPrice = bm.getOutletPrice();
                                productName = bm.getProductName();
                                binding.salesEntry.productNameText.setText(brandName + " - " + productName);

                                // The outlet price is used when it is set and non-zero; with
                                // outletPrice 0.0 and price 50.0 the field shows "50.0". Setting
                                // the price does not recompute the amount, which waits for the
                                // next quantity edit.
                                if (outletPrice != null && outletPrice != 0.0) {
                                    binding.salesEntry.priceEditText.setText(String.valueOf(outletPrice));
                                } else if (price != null) {
                                    binding.salesEntry.priceEditText.setText(String.valueOf(price));
                                }




                            }

                            return;

                        }
                        AppUtils.showBoldSnackbarShort(binding.rootLayout,

                                getString(R.string.noDataError));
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

    /**
     * Closes the success dialog and shows the inventory menu through showFragmentIfAbsent keyed by
     * InventoryFragment.TAG; the clicked view is not used.
     */
    private void openInventoryAfterDismiss(Dialog dialog, View v) {
        dialog.dismiss();

        BaseFragment f = null;
        String TAG = null;

        f = new InventoryFragment();
        TAG = InventoryFragment.TAG;

        DateTimePickers.showFragmentIfAbsent(f, TAG, null,

                requireActivity());
    }


    /**
     * Full-screen success dialog; setCancelable(false) stops the back key from dismissing it, so
     * the OK text closes it and moves on to the inventory menu.
     */
    private void showSuccessDialog(final String message) {
        final Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);

        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);

        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // lp copies the window's attributes, including the animation set above, and only its width
        // and height are changed before setAttributes applies them.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(Objects.requireNonNull(window).getAttributes());

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;


        TextView tv_success = (TextView) dialog.findViewById(R.id.tv_mSuccess);
        tv_success.setText(message);

        TextView tv_dialog_ok = (TextView) dialog.findViewById(R.id.tv_mSuccessOkay);
        tv_dialog_ok.setOnClickListener(v -> openInventoryAfterDismiss(dialog, v));



        window.setAttributes(lp);
        dialog.show();

    }

    /**
     * Builds the request model inside onConnected and posts it; the progress indicator is hidden
     * on failure, on response and on disconnect alike.
     */
    private void submitSales(final String agentId, final String storeId, final Double totalDisc,
                          final Double totalPrice, final Integer itemSold, final Integer totalQuantity,
                          final Double appLatitude,final Double appLongitude, final String appVersion,
                          final String actAdd,final String reportDate, final List<SalesReportDetailsEntityModel> obj) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                com.selrerel.abt.inventory.model.SalesInventoryMainModel salesInventoryMainModel = new com.selrerel.abt.inventory.model.SalesInventoryMainModel(
                        agentId, storeId, totalDisc, totalPrice, itemSold, totalQuantity,
                 appLatitude, appLongitude,  appVersion,
               actAdd, reportDate, obj
                );

                viewModel.submitSaleReport(salesInventoryMainModel).enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<DataIntegerBaseResponse> call, Throwable t) {

                        hideProgress();
                    }

                    @Override
                    public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response) {

                        hideProgress();

                        DataIntegerBaseResponse o = response.body();

                        // A report counts as saved only when the status is true and data carries a
                        // non-null id; any other response shows the no-data message.
                        if (o != null && o.getStatus()) {
                            Integer salesId = o.getData();
                            if (salesId != null) {

                                // salesItems is not cleared here; the dialog's OK moves on to the
                                // inventory menu instead.
                                showSuccessDialog("Sales Report Submitted Successfully");

                                return;
                            }

                        }
                        AppUtils.showBoldSnackbarShort(binding.rootLayout,

                                getString(R.string.noDataError));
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

    /**
     * When the discount field loses focus, the discount is taken off price times quantity; for
     * example 100 - 15 gives "85". Each focus loss gives the same amount again.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        String totSales = binding.salesEntry.amountEditText.getText().toString();
        String discountAmt = binding.salesEntry.discountEditText.getText().toString();
        if(!hasFocus) {
            final DecimalFormat df = new DecimalFormat("#.##");
            // An empty discount leaves the amount as the quantity watcher set it.
            if (!discountAmt.isEmpty()) {
                try {
                    // An empty or non-numeric quantity, price or discount throws
                    // NumberFormatException, which is caught, and the amount is left unchanged.
                    Double sales = Double.valueOf(binding.salesEntry.quantityEditText.getText().toString()) * Double.valueOf(binding.salesEntry.priceEditText.getText().toString()) -Double.valueOf(discountAmt);
                    binding.salesEntry.amountEditText.setText(String.valueOf(df.format(sales)));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only the outlet spinner is handled, and placeholder position 0 leaves storeId and the
        // details layout as they were.
        if (parent.getId() == R.id.spnOutlets) {

            if (position > 0) {


                String outletName = outlets.get(position - 1).getOutletName();

                 storeId = outlets.get(position - 1).getOutletId();

                // The sales details section appears on the first real selection and stays visible
                // after that.
                binding.salesDetailsLayout.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Losing the spinner selection changes nothing, so storeId keeps its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
