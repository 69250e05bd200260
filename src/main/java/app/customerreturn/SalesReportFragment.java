/*
 * Builds a sales report for one store and sends it to the server. The user picks an order date and
 * opens an SKU entry panel, chooses a brand and then an SKU (both lists come from the server),
 * types a quantity, and adds the line to an in-memory cart shown in a swipe-to-delete list.
 * Choosing a brand loads its SKUs, and choosing an SKU fills in rate, stock and unit type; text
 * watchers then work out each line amount and the cart total. On submit, the header fields, the
 * cart and the last known location go out in one request, and on success a full-screen dialog
 * leads on to BaseFragment. All three network calls share one progress dialog field: it is shown
 * before the connectivity check and dismissed on every outcome.
 */
package app.customerreturn;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;
import app.databinding.ProgressListBinding;
import app.geo.TimeUtils;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;

import com.google.android.material.snackbar.Snackbar;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.fragments.template_12.adapter.RetailDistributorSKUSAdapter;
import com.selrerel.abt.fragments.template_18.adapter.SaleReportDetailsEntityAdapter;
import com.selrerel.abt.fragments.template_18.model.PurchaseOrderBrandsBaseResponseTemp18;
import com.selrerel.abt.fragments.template_18.model.PurchaseOrderBrandsModel;
import com.selrerel.abt.fragments.template_18.model.PurchaseOrderSKUsBaseResponseTemp18;
import com.selrerel.abt.fragments.template_18.model.PurchaseOrderSKUsModel;
import com.selrerel.abt.fragments.template_18.model.SalesReportDetailsEntityModel;
import com.selrerel.abt.fragments.template_18.model.SubmitSaleReportModelTemp18;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own listener for clicks, spinner selections and swipes, so each callback switches on
 * the view id to tell the sources apart.
 */
public class SalesReportFragment extends Fragment implements View.OnClickListener, SwipeCallback.SwipeListener, AdapterView.OnItemSelectedListener{


    /**********      Global Fields       ******/
    public static String TAG = SalesReportFragment.class.getSimpleName();
    private View rootView;
    private ApiService salesService;
    private ProgressListBinding binding;
    /**
     * The cart of added report lines. The same list is handed to the adapter, summed by the amount
     * watcher, and sent as the report body on submit.
     */
    private List<SalesReportDetailsEntityModel> cartItems = new ArrayList<>();
    private SaleReportDetailsEntityAdapter adapter;
    private String agentId, storeId, storeName;
    /**
     * Brands from the last successful brand load. Entry i appears at spinner position i + 1,
     * because position 0 holds the "Select Brand" prompt.
     */
    private List<PurchaseOrderBrandsModel> brands;
    /**
     * SKUs for the selected brand, offset by one against the SKU spinner in the same way as
     * brands.
     */
    private List<PurchaseOrderSKUsModel> skus;
    /**
     * Raw text of the rate and quantity fields, read again on every quantity edit before the line
     * amount is worked out.
     */
    private String rate, quantity;
    /**
     * Set only when a real (non-prompt) spinner entry is picked, and copied into each new cart
     * line; before any pick they are null.
     */
    private Integer selectedBrandId,selectedSkuId;
    private String selectedBrandName,selectedSkuName, address;
    /**
     * Location values stay 0.0 when no last known location is available. totalAmount holds the
     * last rate × quantity result and is also added to when a line goes into the cart.
     */
    private double latitude, longitude, totalAmount;
    private LoaderDialogFragment progressDialog;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToParent false; the fragment returns the root and the
        // container attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sales_report_temp18, null, false);
        rootView = binding.getRoot();
        if (getActivity() != null) {
            TextView titleView = getActivity().findViewById(R.id.fragment_title);
            titleView.setText(getString(R.string.sales_report_title));
        }

        // Retrofit-style service used by the brand, SKU and submit calls below.
        salesService = ApiClientFactory.createService(requireContext(), ApiService.class);
        agentId = AppUtils.getHtcmcString(getActivity(), "mc_Id");

        // storeId may stay null if no arguments are passed, and it is then sent as-is to the
        // brand, SKU and submit calls.
        Bundle bd = getArguments();
        if (bd != null) {
            storeId = bd.getString("storeId");
            storeName = bd.getString("storeName");
            if (storeName != null) {
                binding.etPolitics2.setText(storeName);
            }
        }

        // Start empty so the spinner callbacks and the load responses can clear and refill them in
        // place.
        brands = new ArrayList<>();
        skus = new ArrayList<>();

        binding.etPolitics3.setOnClickListener(this);
        binding.imageView7.setOnClickListener(this);
        binding.include2.spinnerPurchaseOrderBrand.setOnItemSelectedListener(this);
        binding.include2.spinnerPurchaseOrderSKUs.setOnItemSelectedListener(this);
        binding.include2.btnAddSKUs.setOnClickListener(this);
        binding.button3.setOnClickListener(this);

        // Reads only the cached network-provider fix, so no location request is made. Latitude,
        // longitude and address remain at their defaults when there is no fix or the permission is
        // missing.
        LocationManager lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        if (lm != null) {
            try {
                Location location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    address = TimeUtils.getAddressFromLocation(getActivity(), location.getLatitude(), location.getLongitude());
                }
            } catch (SecurityException ex) {
                // A missing location permission ends up here; the report can still be submitted
                // with 0.0 coordinates.
                ex.printStackTrace();
            }

        }

        //swipe recycle view
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView2.setLayoutManager(layoutManager);
        binding.recyclerView2.setItemAnimator(new DefaultItemAnimator());

        binding.recyclerView2.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));

        // The adapter receives the cart list itself, so changes to cartItems are what the list
        // displays once the adapter is notified.
        adapter = new SaleReportDetailsEntityAdapter(getActivity(), cartItems);
        binding.recyclerView2.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Left swipes go to onItemSwiped through SwipeCallback, which handles removal with undo.
        SwipeCallback itemTouchCallback = new SwipeCallback(0, ItemTouchHelper.LEFT, this);
        new ItemTouchHelper(itemTouchCallback).attachToRecyclerView(binding.recyclerView2);

        // A second touch helper with no move and an empty onSwiped; it only draws the default
        // child movement during a drag.
        ItemTouchHelper.SimpleCallback itemTouchMoveCallback = new ItemTouchHelper.SimpleCallback (0, ItemTouchHelper.UP | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        };
        new ItemTouchHelper(itemTouchMoveCallback).attachToRecyclerView(binding.recyclerView2);

        // Only edits to the quantity field recompute the amount. Changing the rate alone leaves
        // the amount as it was until the quantity is edited again.
        binding.include2.edPurchaseOrderOrderQuantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                rate = Objects.requireNonNull(binding.include2.edPurchaseOrderRate.getText()).toString();
                quantity = Objects.requireNonNull(binding.include2.edPurchaseOrderOrderQuantity.getText()).toString();
                try {
                    // For example, rate "12.5" and quantity "4" give 50.0, which is written to the
                    // amount field. An empty or non-numeric field throws NumberFormatException
                    // here, so the amount field and totalAmount keep their old values.
                    totalAmount = Double.valueOf(rate) * Double.valueOf(quantity);
                    binding.include2.edPurchaseOrderAmount.setText(String.valueOf(totalAmount));
                }catch (NumberFormatException e){e.printStackTrace();}
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //accumulate TotalAmount
        binding.include2.edPurchaseOrderAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // newAmount is read but not used. The header total always comes from the cart, not
                // from the text that was just edited.
                String newAmount = Objects.requireNonNull(binding.include2.edPurchaseOrderAmount.getText()).toString();
                try {
                    double amount = 0;
                    // For example, cart amounts 100.0 and 50.0 make the total field show "150.0".
                    // An empty cart shows "0.0".
                    if(!cartItems.isEmpty()) {
                        for (SalesReportDetailsEntityModel model : cartItems) {
                            amount = amount + model.getAmount();
                        }
                    }
                    double amt = amount;
                    binding.etPolitics4.setText(String.valueOf(amt));
                }catch (NumberFormatException e){e.printStackTrace();}
            }
        });

        return rootView;
    }

    /**
     * Dispatches the order-date field, the add-more icon, the submit button and the add-SKU button
     * by view id.
     */
    @Override
    public void onClick(View v) {
        String msg;
        switch (v.getId()) {

            case R.id.edPurchaseOrderOrderDate: {
                // Opens a date picker limited to past days and writes the chosen date into the
                // order-date field.
                DateTimePickers.showDatePickerPastDaysUntilNow(binding.etPolitics3, 90, getActivity());
                break;
            }

            case R.id.imageViewAddMoreSKus: {
                // Reveals the SKU entry panel and refreshes the brand list each time the panel is
                // opened.
                binding.include2.viewObservation.setVisibility(View.VISIBLE);
                loadBrands(agentId,storeId);
                break;
            }

            case R.id.btnSalesSubmitReport: {
                String currentDate = AppUtils.getCurrentTimestamp();
                binding.textInputLayout2.setErrorEnabled(false);
                binding.textInputLayout7.setErrorEnabled(false);
                String salesUserName = Objects.requireNonNull(binding.etPolitics2.getText()).toString();
                String orderNumber = Objects.requireNonNull(binding.etPolitics21.getText()).toString();
                String orderDate = Objects.requireNonNull(binding.etPolitics3.getText()).toString();
                String totalAmount = Objects.requireNonNull(binding.etPolitics4.getText()).toString();
                String remarksNote = Objects.requireNonNull(binding.etPolitics6.getText()).toString();

                // Checks run in order and stop at the first failure: order number, then order
                // date, then a non-empty cart. Only the first error is shown.
                if (orderNumber.length() == 0) {
                    binding.textInputLayout2.setError(getString(R.string.error_please_enter_order_num));
                    binding.etPolitics21.requestFocus();
                } else if (orderDate.length() == 0) {
                    binding.textInputLayout7.setError("Please Enter Order Date");
                    binding.etPolitics3.requestFocus();
                } else if (!cartItems.isEmpty()) {
                    String versionName = "1.0.6";
                    // The total is parsed from the header total field, which the amount watcher
                    // keeps equal to the cart sum. Payment type is fixed at 0 and the imei
                    // argument is empty.
                    submitSaleReport(agentId,storeId,orderNumber,0,Double.valueOf(totalAmount),latitude,longitude, versionName,"",address,orderDate,remarksNote,cartItems);
                }else {
                    msg = "Please Enter At least one SKU";
                    AppUtils.showBoldSnackbarShort(binding.constraintLayout2, msg);
                }
                break;
            }

            case R.id.btnAddSKUs: {
                String currentDate = AppUtils.getCurrentTimestamp();

                String skuRate = Objects.requireNonNull(binding.include2.edPurchaseOrderRate.getText()).toString();
                String skuRemStock = Objects.requireNonNull(binding.include2.edPurchaseOrderStockAvailability.getText()).toString();
                String skuSalesQTY = Objects.requireNonNull(binding.include2.edPurchaseOrderOrderQuantity.getText()).toString();
                String skuAmount = Objects.requireNonNull(binding.include2.edPurchaseOrderAmount.getText()).toString();

                // An empty or non-numeric quantity parses to nothing and leaves 0.0, so it fails
                // the zero-quantity check below instead of crashing.
                Double quantity = 0.0;
                try {
                    quantity = Double.valueOf(skuSalesQTY);
                }catch (NumberFormatException e){e.printStackTrace();}

                binding.include2.textInputOrderQuantity.setErrorEnabled(false);
                binding.include2.textInputAmount.setErrorEnabled(false);

                // Position 0 is the prompt entry in both spinners, so a brand and an SKU must each
                // be picked before quantity and rate are checked.
                if (binding.include2.spinnerPurchaseOrderBrand.getSelectedItemPosition() == 0) {
                    msg = getString(R.string.please_select_brand_temp18);
                    AppUtils.showBoldSnackbarShort(binding.constraintLayout2, msg);
                } else if (binding.include2.spinnerPurchaseOrderSKUs.getSelectedItemPosition() == 0) {
                    msg = getString(R.string.plz_select_sku_temp18);
                    AppUtils.showBoldSnackbarShort(binding.constraintLayout2, msg);
                }else if (quantity == 0.0) {
                    binding.include2.textInputOrderQuantity.setError("Please Enter Sales Qty ");
                    binding.include2.edPurchaseOrderOrderQuantity.requestFocus();
                }
                else if (quantity > Double.valueOf(skuRemStock)) {
                    binding.include2.textInputOrderQuantity.setError("Please Enter Sale Qty must be less than Stock Availability Qty");
                    binding.include2.edPurchaseOrderOrderQuantity.requestFocus();
                }
                else if (skuRate.length() == 0) {
                    binding.include2.textInputRate.setError(getString(R.string.error_enter_rate_temp18));
                    binding.include2.edPurchaseOrderRate.requestFocus();
                }else if (skuAmount.length() == 0) {
                    binding.include2.textInputAmount.setError("Please Enter Amount");
                    binding.include2.edPurchaseOrderAmount.requestFocus();
                }else {

                    // Builds one cart line from the current selections and field text. The closing
                    // stock is always 0.0 and the report date is the current timestamp.
                    SalesReportDetailsEntityModel model = new SalesReportDetailsEntityModel();
                    model.setAgentId(agentId);
                    model.setStoreId(storeId);
                    model.setBrandId(selectedBrandId);
                    model.setBrandName(selectedBrandName);
                    model.setQuantity(Double.valueOf(skuSalesQTY));
                    model.setSkuId(selectedSkuId);
                    model.setSkuName(selectedSkuName);
                    model.setRate(Double.valueOf(skuRate));
                    model.setAmount(Double.valueOf(skuAmount));
                    model.setReportDateValue(currentDate);
                    model.setClosingStock(0.0);

                    // The line is added to the shared list first; setItems then hands the same
                    // list back to the adapter so the list view refreshes.
                    cartItems.add(model);
                    adapter.setItems(cartItems);
                    //hide the sku entry layout
                    binding.include2.viewObservation.setVisibility(View.GONE);
                    //set view to default
                    binding.include2.spinnerPurchaseOrderBrand.setSelection(0);
                    // Resetting the spinners to position 0 returns them to the prompt;
                    // onItemSelected ignores position 0, so no reload happens.
                    binding.include2.spinnerPurchaseOrderSKUs.setSelection(0);
                    binding.include2.edPurchaseOrderStockAvailability.setText("");
                    binding.include2.edPurchaseOrderRate.setText("");
                    binding.include2.edPurchaseOrderOrderQuantity.setText("");
                    // Clearing the amount fires its watcher, which rewrites the header total from
                    // the cart that now includes the new line.
                    binding.include2.edPurchaseOrderAmount.setText("");

                    // Adds every cart amount onto totalAmount, which still holds the last rate ×
                    // quantity value. Writing the result to the amount field fires the watcher
                    // again, and the header total is still recomputed from the cart alone.
                    if (!cartItems.isEmpty()) {
                        for (SalesReportDetailsEntityModel brand : cartItems) {
                            totalAmount = totalAmount + brand.getAmount();
                        }
                    }
                    binding.include2.edPurchaseOrderAmount.setText(String.valueOf(totalAmount));
                }
                break;

            }
        }
    }

    /**
     * Removes the swiped cart line and offers an undo snackbar that puts the line back.
     */
    @Override
    public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {

        if (viewHolder instanceof RetailDistributorSKUSAdapter.RetailDistributorSKUSViewHolder) {
            // get the removed item name to display it in snack bar
            String name = cartItems.get(viewHolder.getAdapterPosition()).getBrandName();

            // backup of removed item for undo purpose
            final SalesReportDetailsEntityModel deletedItem = cartItems.get(viewHolder.getAdapterPosition());
            // The item and its index are captured before removal, so undo can reinsert the same
            // object at the position it had.
            final int deletedIndex = viewHolder.getAdapterPosition();

            // remove the item from recycler view
            adapter.removeItem(viewHolder.getAdapterPosition());

            // showing snack bar with Undo option
            Snackbar snackbar = Snackbar
                    .make(binding.constraintLayout2, name + " removed from cart!", Snackbar.LENGTH_LONG);
            // Undo inserts through the adapter at the saved index, so the line returns to its
            // place in the cart.
            snackbar.setAction("UNDO", new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // undo is selected, restore the deleted item
                    adapter.insertItem(deletedItem, deletedIndex);

                }
            });
            snackbar.setActionTextColor(Color.YELLOW);
            snackbar.show();
        }
    }

    /**
     * The brand spinner drives SKU loading, and the SKU spinner fills in the rate, stock and unit
     * fields. Both ignore position 0, the prompt.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        switch (parent.getId()) {

            case R.id.spinnerPurchaseOrderBrand:
                if (position > 0) {
                    // Position minus one maps the spinner entry back to the list. For example,
                    // position 3 reads brands.get(2).
                    selectedBrandName = brands.get(position - 1).getName(); //brand name
                    selectedBrandId = brands.get(position - 1).getId(); //brand id
                    // Each brand pick reloads the SKU spinner for that brand, which replaces the
                    // skus list and its adapter.
                    loadSkus(agentId,storeId,selectedBrandId);
                }
                break;

            case R.id.spinnerPurchaseOrderSKUs:
                if (position > 0) {
                    selectedSkuName = skus.get(position - 1).getName(); //name
                    selectedSkuId = skus.get(position - 1).getId(); //id
                    Double rawStock = skus.get(position - 1).getQuantity();
                    Double rate = skus.get(position-1).getRetailerPrice();
                    Integer unitType = skus.get(position-1).getUnitType() ;

                    // Unit codes 0 to 3 map to the four labels. Any other code leaves the unit
                    // field blank.
                    String unitTypeValue = "";
                    if (unitType == 0) {
                        unitTypeValue = "Per Unit";
                    } else if (unitType == 1) {
                        unitTypeValue = "Per KG";
                    } else if (unitType == 2) {
                        unitTypeValue = "Per Piece";
                    } else if (unitType == 3) {
                        unitTypeValue = "Per Packet";
                    }

                    binding.include2.edPurchaseOrderUnitType.setText(unitTypeValue);
                    binding.include2.edPurchaseOrderRate.setText(String.valueOf(rate));
                    binding.include2.edPurchaseOrderStockAvailability.setText(String.valueOf(rawStock));
                    // The rate comes from the SKU's retailer price and is locked against editing
                    // after selection, so line amounts use the server price.
                    binding.include2.edPurchaseOrderRate.setFocusable(false);
                    binding.include2.edPurchaseOrderRate.setFocusableInTouchMode(false);
                    binding.include2.edPurchaseOrderRate.setClickable(false);
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    //LOAD BRANDS
    private void loadBrands(String agentId, String storeId) {
        // The dialog is shown before the connectivity check, so every branch below (disconnected,
        // failure, response) must dismiss it.
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // Requests the brands available to this agent in this store.
                retrofit2.Call<PurchaseOrderBrandsBaseResponseTemp18> call = salesService.getPurchaseOrderBrandsInStore(agentId, storeId);
                call.enqueue(new Callback<PurchaseOrderBrandsBaseResponseTemp18>() {
                    @Override
                    public void onFailure(Call<PurchaseOrderBrandsBaseResponseTemp18> call, Throwable t) {

                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<PurchaseOrderBrandsBaseResponseTemp18> call, Response<PurchaseOrderBrandsBaseResponseTemp18> response) {
                        dismissProgressDialog();
                        // Any response without a true status, a null body, or an empty brand list
                        // ends in the same no-data snackbar.
                        if (response != null) {
                            PurchaseOrderBrandsBaseResponseTemp18 apiResponse = response.body();
                            if (apiResponse != null && apiResponse.getStatus()) {
                                // The list is cleared before refilling, so spinner positions
                                // always match the latest server data and not stale entries.
                                brands.clear();

                                if (!apiResponse.getData().isEmpty()) {
                                    brands.addAll(apiResponse.getData());
                                }

                                //load brands in ui
                                if (brands != null && brands.size() > 0) {

                                    // Builds a prompt-plus-names array one longer than the list.
                                    // For example, two brands give ["Select Brand", name0, name1].
                                    String[] brandList = new String[brands.size() + 1];
                                    brandList[0] = "Select Brand";
                                    for (PurchaseOrderBrandsModel object : brands)
                                        brandList[brands.indexOf(object) + 1] = object.getName();
                                    ArrayAdapter<String> markettingFrequencyAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, brandList);
                                    binding.include2.spinnerPurchaseOrderBrand.setAdapter(markettingFrequencyAdapter);
                                    // Re-registers this fragment as the selection listener on the
                                    // spinner that has just received a new adapter.
                                    binding.include2.spinnerPurchaseOrderBrand.setOnItemSelectedListener(SalesReportFragment.this);
                                } else {
                                    AppUtils.showBoldSnackbarShort(binding.constraintLayout2, getString(R.string.noDataError));
                                }
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.constraintLayout2, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.constraintLayout2, getString(R.string.noDataError));
                        }
                    }
                });

            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.constraintLayout2, getString(R.string.noNetworkMessage));
                dismissProgressDialog();
            }
        });
    }

    //LOAD SKUS
    private void loadSkus(String agentId, String storeId, Integer brandId) {
        // Follows the same show-dialog, check-connection and enqueue pattern as loadBrands, but
        // for the SKUs of one brand.
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // The brand id comes from the brand spinner selection, so the SKUs always belong
                // to the brand currently picked.
                retrofit2.Call<PurchaseOrderSKUsBaseResponseTemp18> call = salesService.getSkusInStore(agentId, storeId,brandId);
                call.enqueue(new Callback<PurchaseOrderSKUsBaseResponseTemp18>() {

                    @Override
                    public void onFailure(Call<PurchaseOrderSKUsBaseResponseTemp18> call, Throwable t) {

                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<PurchaseOrderSKUsBaseResponseTemp18> call, Response<PurchaseOrderSKUsBaseResponseTemp18> response) {
                        dismissProgressDialog();
                        if (response != null) {
                            PurchaseOrderSKUsBaseResponseTemp18 apiResponse = response.body();
                            if (apiResponse != null && apiResponse.getStatus()) {
                                // Replacing skus while the SKU spinner still shows old entries
                                // keeps positions aligned, because the spinner adapter is rebuilt
                                // from the new list just below.
                                skus.clear();

                                if (!apiResponse.getData().isEmpty()) {
                                    skus.addAll(apiResponse.getData());
                                }

                                //load skus in ui
                                if (skus != null && skus.size() > 0) {

                                    // Same layout as the brand array: "Select SKU" at 0, and each
                                    // SKU name at its list index plus one.
                                    String[] skuList = new String[skus.size() + 1];
                                    skuList[0] = "Select SKU";
                                    for (PurchaseOrderSKUsModel object : skus)
                                        skuList[skus.indexOf(object) + 1] = object.getName();
                                    ArrayAdapter<String> initialSkuAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, skuList);
                                    binding.include2.spinnerPurchaseOrderSKUs.setAdapter(initialSkuAdapter);
                                    binding.include2.spinnerPurchaseOrderSKUs.setOnItemSelectedListener(SalesReportFragment.this);
                                } else {
                                    AppUtils.showBoldSnackbarShort(binding.constraintLayout2, getString(R.string.noDataError));
                                }
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.constraintLayout2, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.constraintLayout2, getString(R.string.noDataError));
                        }
                    }
                });

            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.constraintLayout2, getString(R.string.noNetworkMessage));
                dismissProgressDialog();
            }
        });
    }


    /**
     * Creates and shows a new loader only when none is tracked or the tracked one is hidden, so
     * overlapping calls do not stack dialogs.
     */
    private void showProgressDialog() {
        if (progressDialog == null || progressDialog.isHidden()) {
            progressDialog = new LoaderDialogFragment();
            progressDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }

    /**
     * Dismisses only while the activity exists and is not finishing, so late network callbacks
     * after leaving the screen do nothing here.
     */
    private void dismissProgressDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (progressDialog != null && !progressDialog.isHidden()) {

                // Dismissal is posted to the UI thread because network callbacks may arrive
                // elsewhere.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        // Clearing the field lets the next showProgressDialog create a fresh
                        // loader.
                        progressDialog = null;
                    }
                });
            }
        }
    }


    /**
     * Shows the success message in a full-screen dialog that only its OK text can close.
     */
    private void displaySuccessDialog(String msg) {
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        // With setCancelable(false), the back button does not close the dialog, so the OK handler
        // is the exit path.
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // Copies the window's current attributes, widens them to match parent in both directions,
        // and applies them just before show.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        wmlp.copyFrom(window.getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView succTExt = dialog.findViewById(R.id.tv_mSuccess);
        succTExt.setText(msg);
        TextView okTExt = dialog.findViewById(R.id.tv_mSuccessOkay);
        okTExt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dialog.dismiss();
                // After OK, BaseFragment is shown through the helper, which adds it only if one
                // with that tag is not already present.
                DateTimePickers.showFragmentIfAbsent(new BaseFragment(), BaseFragment.TAG, null, requireActivity());
            }
        });
        window.setAttributes(wmlp);
        dialog.show();
    }
    //Submit sale report data
    private void submitSaleReport(String agentId, String storeId, String orderNumber, int paymentType, Double totalAmount, double latitude, double longitude, String appVersion, String imei, String address, String orderDate,String remarks,List<SalesReportDetailsEntityModel> cartItems) {
        // Sends the whole report in one request built from the header values and the cart list as
        // passed in.
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // Coordinates and address are whatever was read in onCreateView, so they are 0.0
                // and null if no location was available.
                SubmitSaleReportModelTemp18 model = new SubmitSaleReportModelTemp18(agentId,storeId,orderNumber,paymentType,totalAmount,latitude,longitude,appVersion,imei,address,orderDate,remarks,cartItems);

                retrofit2.Call<DataIntegerBaseResponse> call = salesService.submitTemp18SaleReport(model);
                call.enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(Call<DataIntegerBaseResponse> call, Throwable t) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
                        // The loader is dismissed first on both failure and response, before any
                        // message or dialog is shown.
                        dismissProgressDialog();
                        if (response != null) {
                            DataIntegerBaseResponse apiResponse = response.body();
                            // Only a body with a true status counts as success and opens the
                            // success dialog; the cart and form are left as they are here.
                            if (apiResponse != null && apiResponse.getStatus()) {
                                String msg = "Sale Order Report Submitted Successfully";
                                displaySuccessDialog(msg);
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.constraintLayout2, getString(R.string.noDataError));
                            }
                        } else {
                            // A null response object gets the generic error message, while a bad
                            // body or false status gets the no-data message.
                            AppUtils.showBoldSnackbarShort(binding.constraintLayout2, getString(R.string.error));
                        }
                    }
                });

            }

            // With no network the request is never built; the user sees a snackbar and can submit
            // again with the same cart.
            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.constraintLayout2, getString(R.string.noNetworkMessage));
                dismissProgressDialog();
            }
        });
    }
}
