/*
 * Builds a purchase order for one store. On creation it loads the agent's warehouses into a
 * spinner. Choosing the add-SKU view reveals an entry card and loads brands for the chosen
 * warehouse. Picking a brand loads its SKUs, and picking a SKU fills in stock, rate and unit. The
 * add button checks the entry and appends it to cartItems, which the list adapter shows and which
 * text watchers total. Submit sends the header fields and cart to the server. The steps depend on
 * each other in order: warehouseId must be set before brands load, and brandId before SKUs load,
 * since each request reads the field the previous selection set.
 */
package app.customerreturn;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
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
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;
import app.databinding.InventoryFormBinding;
import app.geo.TimeUtils;
import app.network.ApiCall;
import app.network.ApiCallback;
import app.network.ApiResponse;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DialogUtils;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;

import com.google.android.material.snackbar.Snackbar;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.fragments.template_12.adapter.RetailDistributorSKUSAdapter;
import com.selrerel.abt.fragments.template_18.adapter.PurchaseOrderReportDetailsEntityAdapter;
import com.selrerel.abt.fragments.template_18.model.AgentWarehousesBaseResponse;
import com.selrerel.abt.fragments.template_18.model.AgentWarehousesModel;
import com.selrerel.abt.fragments.template_18.model.PurchaseOrderBrandsBaseResponseTemp18;
import com.selrerel.abt.fragments.template_18.model.PurchaseOrderBrandsModel;
import com.selrerel.abt.fragments.template_18.model.PurchaseOrderReportDetailsEntityModel;
import com.selrerel.abt.fragments.template_18.model.PurchaseOrderSKUsBaseResponseTemp18;
import com.selrerel.abt.fragments.template_18.model.PurchaseOrderSKUsModel;
import com.selrerel.abt.fragments.template_18.model.SubmitPurchaseOrderReportModelTemp18;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import in.newtel.abt.onthego.R;

/**
 * Handles clicks, the three spinners' selections and swipe-to-delete callbacks for the cart list
 * through the single set of overrides below.
 */
public class PurchaseOrderReportFragment extends Fragment implements
        View.OnClickListener, AdapterView.OnItemSelectedListener, PurchaseOrderSwipeCallback.PurchaseOrderSwipeListener {
    public static String TAG = PurchaseOrderReportFragment.class.getSimpleName();
    private View rootView;
    private InventoryFormBinding binding;
    private ApiService apiService;
    private String agentId;
    private String warehouseName;
    private String warehouseId;
    /**
     * Backing lists for the three spinners; spinner position p maps to index p - 1 because slot 0
     * of each spinner holds a "Select ..." prompt.
     */
    private List<AgentWarehousesModel> warehouses;
    private List<PurchaseOrderBrandsModel> brands;
    private List<PurchaseOrderSKUsModel> skus;
    /**
     * Stay 0.0 and address stays null when no last known network location is available, and are
     * sent that way in the report.
     */
    private double latitude;
    private double longitude;
    private String address;
    private PurchaseOrderReportDetailsEntityAdapter adapter;
    private String storeId;
    private String storeName;
    /**
     * At most one loader is kept here; hideProgressDialog resets it to null so the next
     * showProgressDialog makes a new one.
     */
    private LoaderDialogFragment progressDialog;
    private String quantity;
    private Integer brandId;
    private String brandName;
    private Integer skuId;
    private String skuName;
    private String rate;
    /**
     * Holds the rate × quantity product from the quantity watcher, and the onClick add step also
     * adds each cart amount into it.
     */
    private double amount;
    private String amountText;
    /**
     * The list shown by the cart adapter; the add step appends here and both the order total and
     * the submit request read it.
     */
    private List<PurchaseOrderReportDetailsEntityModel> cartItems = new ArrayList<>();

    @RequiresApi(api = Build.VERSION_CODES.M)
    @SuppressLint("MissingPermission")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent and with attachToRoot false, so the fragment returns the root
        // itself from this method.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_purchase_order_report_temp18,
                null, false);
        rootView = binding.getRoot();
        // The title view is looked up in the host activity's layout, not the fragment's, so it is
        // only set while attached.
        if (getActivity() != null) {
            TextView title = getActivity().findViewById(R.id.fragment_title);
            title.setText(getString(R.string.purchase_order_report_temp18_title));
        }
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        agentId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        warehouses = new ArrayList<>();
        brands = new ArrayList<>();
        skus = new ArrayList<>();
        // storeId and storeName come from the launching arguments; with no bundle both stay null
        // and storeId is sent as null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            storeId = bundle.getString("storeId");
            storeName = bundle.getString("storeName");
            if (storeName != null) {
                binding.noteInput.setText(storeName);
            }
        }

        // Pre-fills today's date as day-month-year with dashes; the ENGLISH locale keeps the
        // digits Western regardless of device locale.
        @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        Date date = new Date();
        binding.descriptionInput.setText(dateFormat.format(date));

        // Starts the chain: the warehouse spinner is empty until this response arrives, and brands
        // cannot load meaningfully until a warehouse is picked.
        loadWarehouses(agentId);
        binding.typeSpinner.setOnItemSelectedListener(this);
        binding.photoView.setOnClickListener(this);
        binding.photoSection.firstSpinner.setOnItemSelectedListener(this);
        binding.photoSection.secondSpinner.setOnItemSelectedListener(this);
        binding.photoSection.button.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        try {
            if (locationManager != null) {
                // Only the network provider's cached fix is used; no updates are requested, so the
                // position can be stale or absent.
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    address = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        binding.itemsList.setLayoutManager(mLayoutManager);
        binding.itemsList.setItemAnimator(new DefaultItemAnimator());
        binding.itemsList.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        // The adapter is given cartItems itself, so items appended to cartItems in onClick are the
        // ones it shows.
        adapter = new PurchaseOrderReportDetailsEntityAdapter(getActivity(), cartItems);
        binding.itemsList.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // swipe left to delete a cart item
        PurchaseOrderSwipeCallback purchaseOrderSwipeCallback = new PurchaseOrderSwipeCallback(0, ItemTouchHelper.LEFT, this);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(purchaseOrderSwipeCallback);
        itemTouchHelper.attachToRecyclerView(binding.itemsList);

        // A second touch helper on the same list with up/left/right swipe flags; its onMove
        // refuses moves, and its drawing falls through to the default.
        ItemTouchHelper.SimpleCallback purchaseOrderDragCallback = new ItemTouchHelper.SimpleCallback(0,
                ItemTouchHelper.UP | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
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

        ItemTouchHelper dragItemTouchHelper = new ItemTouchHelper(purchaseOrderDragCallback);
        dragItemTouchHelper.attachToRecyclerView(binding.itemsList);

        binding.photoSection.secondInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Recomputes the line amount as rate × quantity each time the quantity text changes,
            // e.g. rate 12.5 and quantity 4 write 50.0 into the amount field. Empty or non-numeric
            // text throws NumberFormatException, which is caught so the amount field keeps its
            // previous text; clearing the quantity after an add takes this path.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                rate = Objects.requireNonNull(binding.photoSection.thirdInput.getText()).toString();
                quantity = Objects.requireNonNull(binding.photoSection.secondInput.getText()).toString();
                try {
                    amount = (Double.valueOf(rate) * Double.valueOf(quantity));

                    binding.photoSection.fifthInput.setText(String.valueOf(amount));
                } catch (NumberFormatException exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.photoSection.fifthInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Any change to the line amount field re-sums the amounts of all cart items (not the
            // line being typed) into titleInput, which submit later parses as the order total; an
            // empty cart gives 0.0.
            @Override
            public void afterTextChanged(Editable s) {
                amountText = Objects.requireNonNull(binding.photoSection.fifthInput.getText()).toString();
                try {
                    double total = 0;
                    if (!cartItems.isEmpty()) {
                        for (PurchaseOrderReportDetailsEntityModel reportDetails : cartItems) {
                            total += reportDetails.getAmount();
                        }
                    }
                    binding.titleInput.setText(String.valueOf(total));
                } catch (NumberFormatException exception) {
                    exception.printStackTrace();
                }
            }
        });


        return rootView;
    }

    /**
     * Shows the loader, then fetches warehouses only if NetworkUtils reports a connection. On a
     * successful status the list is replaced and a label array one longer than the list is built,
     * e.g. two warehouses give ["Select Warehouse", name1, name2]. A null response, a false status
     * or an empty list each show the no-data snackbar; the loader is hidden on every path.
     */
    private void loadWarehouses(String agentId) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                retrofit2.Call<AgentWarehousesBaseResponse> call = apiService.getAgentWarehouses(agentId);
                call.enqueue(new ApiCallback<AgentWarehousesBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<AgentWarehousesBaseResponse> call, Throwable t) {
                        hideProgressDialog();
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResponse(ApiCall<AgentWarehousesBaseResponse> call, ApiResponse<AgentWarehousesBaseResponse> response) {
                        hideProgressDialog();
                        if (response != null) {
                            AgentWarehousesBaseResponse apiResponse = response.body();
                            if (apiResponse != null && apiResponse.getStatus()) {
                                warehouses.clear();
                                if (!apiResponse.getData().isEmpty()) {
                                    warehouses.addAll(apiResponse.getData());
                                }

                                // Element i of the list goes to slot i + 1 so that spinner
                                // positions line up with onItemSelected's position - 1 lookup.
                                if (warehouses != null && warehouses.size() > 0) {
                                    String[] outlet = new String[warehouses.size() + 1];
                                    outlet[0] = "Select Warehouse";
                                    for (AgentWarehousesModel warehousesModel : warehouses) {
                                        outlet[warehouses.indexOf(warehousesModel) + 1] = warehousesModel.getWareHouseName();
                                    }
                                    ArrayAdapter<String> outletArrayAdapter = new ArrayAdapter<>(requireActivity(),
                                            android.R.layout.simple_spinner_dropdown_item, outlet);
                                    binding.typeSpinner.setAdapter(outletArrayAdapter);
                                    // Re-registers this fragment as listener after replacing the
                                    // adapter.
                                    binding.typeSpinner.setOnItemSelectedListener(PurchaseOrderReportFragment.this);
                                } else {
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                                }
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
                hideProgressDialog();
            }
        });
    }

    /**
     * Same request-and-fill flow as loadWarehouses, for the brands of the given warehouse, feeding
     * the brand spinner; warehouseId is whatever the warehouse spinner last set, null if none was
     * chosen.
     */
    private void loadBrands(String agentId, String warehouseId) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                retrofit2.Call<PurchaseOrderBrandsBaseResponseTemp18> call = apiService.getPurchaseOrderBrandsInStore(agentId, warehouseId);
                call.enqueue(new ApiCallback<PurchaseOrderBrandsBaseResponseTemp18>() {
                    @Override
                    public void onFailure(ApiCall<PurchaseOrderBrandsBaseResponseTemp18> call, Throwable t) {
                        hideProgressDialog();
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResponse(ApiCall<PurchaseOrderBrandsBaseResponseTemp18> call, ApiResponse<PurchaseOrderBrandsBaseResponseTemp18> response) {
                        hideProgressDialog();
                        if (response != null) {
                            PurchaseOrderBrandsBaseResponseTemp18 apiResponse = response.body();
                            if (apiResponse != null && apiResponse.getStatus()) {
                                brands.clear();
                                if (!apiResponse.getData().isEmpty()) {
                                    brands.addAll(apiResponse.getData());
                                }

                                if (brands != null && brands.size() > 0) {
                                    String[] brand = new String[brands.size() + 1];
                                    brand[0] = "Select Brand";
                                    for (PurchaseOrderBrandsModel brandsModel : brands) {
                                        brand[brands.indexOf(brandsModel) + 1] = brandsModel.getName();
                                    }
                                    ArrayAdapter<String> brandsArrayAdapter = new ArrayAdapter<>(requireActivity(),
                                            android.R.layout.simple_spinner_dropdown_item, brand);
                                    binding.photoSection.firstSpinner.setAdapter(brandsArrayAdapter);
                                    binding.photoSection.firstSpinner.setOnItemSelectedListener(PurchaseOrderReportFragment.this);
                                } else {
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                                }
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
                hideProgressDialog();
            }
        });
    }

    /**
     * Same flow again for the SKUs of one brand in one warehouse, feeding the SKU spinner; called
     * from the brand selection with the current warehouseId and the chosen brandId.
     */
    private void loadSkus(String agentId, String warehouseId, Integer brandId) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                retrofit2.Call<PurchaseOrderSKUsBaseResponseTemp18> call = apiService.getSkusInStore(agentId, warehouseId, brandId);
                call.enqueue(new ApiCallback<PurchaseOrderSKUsBaseResponseTemp18>() {
                    @Override
                    public void onFailure(ApiCall<PurchaseOrderSKUsBaseResponseTemp18> call, Throwable t) {
                        hideProgressDialog();
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResponse(ApiCall<PurchaseOrderSKUsBaseResponseTemp18> call, ApiResponse<PurchaseOrderSKUsBaseResponseTemp18> response) {
                        hideProgressDialog();
                        if (response != null) {
                            PurchaseOrderSKUsBaseResponseTemp18 apiResponse = response.body();
                            if (apiResponse != null && apiResponse.getStatus()) {
                                skus.clear();
                                if (!apiResponse.getData().isEmpty()) {
                                    skus.addAll(apiResponse.getData());
                                }

                                if (skus != null && skus.size() > 0) {
                                    String[] sku = new String[skus.size() + 1];
                                    sku[0] = "Select SKU";
                                    for (PurchaseOrderSKUsModel skusModel : skus) {
                                        sku[skus.indexOf(skusModel) + 1] = skusModel.getName();
                                    }
                                    ArrayAdapter<String> skusArrayAdapter = new ArrayAdapter<>(requireActivity(),
                                            android.R.layout.simple_spinner_dropdown_item, sku);
                                    binding.photoSection.secondSpinner.setAdapter(skusArrayAdapter);
                                    binding.photoSection.secondSpinner.setOnItemSelectedListener(PurchaseOrderReportFragment.this);
                                } else {
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                                }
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
                hideProgressDialog();
            }
        });
    }

    /**
     * Dispatches on the clicked view's id: one shows the SKU entry card and loads brands, one
     * validates and adds a cart line, and one validates and submits the whole order.
     */
    @Override
    public void onClick(View v) {
        Double qty;
        switch (v.getId()) {
            case R.id.imageViewAddMoreSKus:
                binding.photoSection.card.setVisibility(View.VISIBLE);
                loadBrands(agentId, warehouseId);
                break;
            // Reads the entry card fields as text; an unparsable quantity leaves qty at 0.0, so it
            // fails the zero-quantity check below rather than throwing.
            case R.id.btnAddSKUs:
                String reportDateValue = AppUtils.getCurrentTimestamp();
                String rate = Objects.requireNonNull(binding.photoSection.thirdInput.getText()).toString();
                String stockAvailability = Objects.requireNonNull(binding.photoSection.firstInput.getText()).toString();
                String quantity = Objects.requireNonNull(binding.photoSection.secondInput.getText()).toString();
                String amountValue = Objects.requireNonNull(binding.photoSection.fifthInput.getText()).toString();
                qty = 0.0;
                try {
                    qty = Double.valueOf(quantity);
                } catch (NumberFormatException exception) {
                    exception.printStackTrace();
                }

                // Checks run in a fixed order and stop at the first failure: brand chosen, SKU
                // chosen, quantity non-zero, quantity not above the stock shown, rate present.
                // Example: stock 10.0 and quantity 12 sets the quantity error and focuses that
                // field.
                if (binding.photoSection.firstSpinner.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.please_select_brand_temp18));
                } else if (binding.photoSection.secondSpinner.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.plz_select_sku_temp18));
                } else if (qty == 0) {
                    binding.photoSection.secondInputLayout.setError("Please Enter Order Qty");
                    binding.photoSection.secondInput.requestFocus();
                } else if (qty > Double.valueOf(stockAvailability)) {
                    binding.photoSection.secondInputLayout.setError("Please Enter Order Qty must be less than Stock Availability Qty");
                    binding.photoSection.secondInput.requestFocus();
                } else if (rate.length() == 0) {
                    binding.photoSection.thirdInputLayout.setError(getString(R.string.error_enter_rate_temp18));
                    binding.photoSection.thirdInput.requestFocus();
                } else {
                    // Builds the line from the entry texts plus the brand and SKU ids and names
                    // that onItemSelected stored in fields, stamped with the current timestamp.
                    PurchaseOrderReportDetailsEntityModel purchaseOrderReportedDetails = new PurchaseOrderReportDetailsEntityModel();
                    purchaseOrderReportedDetails.setAgentId(agentId);
                    purchaseOrderReportedDetails.setStoreId(storeId);
                    purchaseOrderReportedDetails.setStockAvailability(Double.valueOf(stockAvailability));
                    purchaseOrderReportedDetails.setBrandId(brandId);
                    purchaseOrderReportedDetails.setBrandName(brandName);
                    purchaseOrderReportedDetails.setQuantity(Double.valueOf(quantity));
                    purchaseOrderReportedDetails.setSkuId(skuId);
                    purchaseOrderReportedDetails.setSkuName(skuName);
                    purchaseOrderReportedDetails.setRate(Double.valueOf(rate));
                    purchaseOrderReportedDetails.setAmount(Double.valueOf(amountValue));
                    purchaseOrderReportedDetails.setReportDateValue(reportDateValue);
                    cartItems.add(purchaseOrderReportedDetails);
                    adapter.setItems(cartItems);
                    // Hides the card and resets both spinners to the prompt and the inputs to
                    // empty, ready for the next line.
                    binding.photoSection.card.setVisibility(View.GONE);
                    binding.photoSection.firstSpinner.setSelection(0);
                    binding.photoSection.secondSpinner.setSelection(0);
                    binding.photoSection.firstInput.setText("");
                    binding.photoSection.thirdInput.setText("");
                    binding.photoSection.secondInput.setText("");
                    binding.photoSection.fifthInput.setText("");

                    // Adds every cart amount onto the amount field and writes it into the amount
                    // input; that text change fires the amount watcher, which recomputes
                    // titleInput from cartItems.
                    if (!cartItems.isEmpty()) {
                        for (PurchaseOrderReportDetailsEntityModel reportDetails: cartItems) {
                            amount += reportDetails.getAmount();
                        }
                    }
                    binding.photoSection.fifthInput.setText(String.valueOf(amount));
                }
                break;
            // Order number is checked first, then a warehouse must be chosen, then the cart must
            // be non-empty. The total sent is titleInput parsed as a double, placedTo is 0, and
            // the one timestamp is used both as report date and check-in time.
            case R.id.btnPurchaseOrderSubmitReport:
                String reportDate = AppUtils.getCurrentTimestamp();
                String title = Objects.requireNonNull(binding.noteInput.getText()).toString();
                String orderNumber = Objects.requireNonNull(binding.amountInput.getText()).toString();
                String amount = Objects.requireNonNull(binding.titleInput.getText()).toString();
                if (orderNumber.length() == 0) {
                    binding.typeLayout.setError(getString(R.string.error_please_enter_order_num));
                    binding.amountInput.requestFocus();
                } else if (binding.typeSpinner.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.please_select_placed_to_temp18));
                } else if (!cartItems.isEmpty()) {
                    submitReport(agentId, storeId, orderNumber, reportDate, 0,
                            Double.valueOf(amount), warehouseId, latitude, longitude, "1.0.6",
                            "", address, reportDate, cartItems);
                } else {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter At least one SKU");
                }
                break;
        }
    }

    /**
     * Shows a full-screen dialog with a transparent background and the given message. Because it
     * is not cancelable, back presses and outside touches do not close it; only its OK view does,
     * which dismisses it and passes a new StoreReportFragment to DialogUtils.showFragmentIfAbsent.
     */
    private void showSuccessDialog(String successMessage) {
        Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);
        // This is to make the background transparent
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        // This is where the pop-up animation is set
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // Copies the window's current attributes and widens them to fill the parent; they take
        // effect only when applied just before show().
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.FILL_PARENT;
        //This makes the dialog take up the full width
        layoutParams.height = WindowManager.LayoutParams.FILL_PARENT;

        //This makes the dialog take up the full-height

        TextView tv = dialog.findViewById(R.id.tv_mSuccess);
        tv.setText(successMessage);

        TextView button = dialog.findViewById(R.id.tv_mSuccessOkay);

        button.setOnClickListener(v -> {
            dialog.dismiss();
            DialogUtils.showFragmentIfAbsent(new StoreReportFragment(), StoreReportFragment.TAG, null, requireActivity());
        });

        window.setAttributes(layoutParams);
        dialog.show();
    }

    /**
     * Creates and shows a loader only when none is held or the held one is hidden, so calls made
     * while one is visible reuse it.
     */
    private void showProgressDialog() {
        if (progressDialog == null || progressDialog.isHidden()) {
            progressDialog = new LoaderDialogFragment();
            progressDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }

    /**
     * Wraps all header values and the detail lines into one request model and posts it after the
     * connection check; a true status opens the success dialog, a false status shows no-data, and
     * a null response shows the generic error.
     */
    private void submitReport(String mcId, String storeId, String docNo, String reportDate, int placedTo,
                              Double totalAmount, String warehouseId, double checkInLat, double checkInLong,
                              String appVersion, String remarks, String address, String checkInTime,
                              List<PurchaseOrderReportDetailsEntityModel> details) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                SubmitPurchaseOrderReportModelTemp18 purchaseOrderReport = new SubmitPurchaseOrderReportModelTemp18
                        (mcId, storeId, docNo, reportDate, placedTo, totalAmount, warehouseId, checkInLat, checkInLong,
                                appVersion, remarks, address, checkInTime, details);
                retrofit2.Call<DataIntegerBaseResponse> call = apiService.submitTemp18PurchaseOrderReport(purchaseOrderReport);
                call.enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<DataIntegerBaseResponse> call, Throwable t) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response) {
                        hideProgressDialog();
                        if (response != null) {
                            DataIntegerBaseResponse apiResponse = response.body();
                            if (apiResponse != null && apiResponse.getStatus()) {
                                showSuccessDialog("Purchase Order Report Submitted Successfully");
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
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
     * Does nothing once the activity is gone or finishing. Otherwise the dismissal runs on the UI
     * thread, and the field is cleared there so a later showProgressDialog builds a fresh loader.
     */
    private void hideProgressDialog() {
        if (!(getActivity() == null || getActivity().isFinishing())) {
            if (!(progressDialog == null || progressDialog.isHidden())) {
                getActivity().runOnUiThread(() -> {
                    progressDialog.dismiss();
                    progressDialog = null;
                });
            }
        }
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction, int position) {
        if (viewHolder instanceof RetailDistributorSKUSAdapter.RetailDistributorSKUSViewHolder) {
            String name = cartItems.get(viewHolder.getAdapterPosition()).getBrandName();
            PurchaseOrderReportDetailsEntityModel deletedItem = cartItems.get(viewHolder.getAdapterPosition());
            int deletedIndex = viewHolder.getAdapterPosition();

            // remove the item from recycler view
            adapter.removeItem(viewHolder.getAdapterPosition());

            //showing snackbar with undo option
            Snackbar snackbar = Snackbar
                    .make(binding.rootLayout, name + " removed from cart!", Snackbar.LENGTH_LONG);
            snackbar.setAction("UNDO", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // undo is selected, restore the deleted item
                    adapter.insertItem(deletedItem, deletedIndex);
                }
            });
            snackbar.setActionTextColor(Color.YELLOW);
            snackbar.show();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
        switch (parent.getId()) {
            // Warehouse choice: position 2 reads warehouses.get(1). It also reveals the footer and
            // sets the warehouseId used by later brand and SKU loads and by submit.
            case R.id.spinnerPlacedTo:
                if (position > 0) {
                    binding.footerLayout.setVisibility(View.VISIBLE);
                    warehouseName = warehouses.get(position - 1).getWareHouseName();
                    warehouseId = warehouses.get(position - 1).getWareHouseId();
                }
                break;
            // Brand choice stores the brand and at once loads that brand's SKUs for the current
            // warehouse.
            case R.id.spinnerPurchaseOrderBrand:
                if (position > 0) {
                    brandName = brands.get(position - 1).getName();
                    brandId = brands.get(position - 1).getId();
                    loadSkus(agentId, warehouseId, brandId);
                }
                break;
            // SKU choice fills stock quantity and retailer price and makes the rate field
            // non-focusable and non-clickable, so the rate comes from the SKU. The unit type maps
            // 0 to Per Unit, 1 to Per KG, 2 to Per Piece and 3 to Per Packet; any other value
            // leaves the unit text empty.
            case R.id.spinnerPurchaseOrderSKUs:
                if (position > 0) {
                    skuName = skus.get(position - 1).getName();
                    skuId = skus.get(position - 1).getId();
                    Double qty = skus.get(position - 1).getQuantity();
                    Double rate = skus.get(position - 1).getRetailerPrice();
                    String unit = "";
                    Integer unit_type = skus.get(position - 1).getUnitType();
                    if (unit_type == 0) {
                        unit = "Per Unit";
                    } else if (unit_type == 1) {
                        unit = "Per KG";
                    } else if (unit_type == 2) {
                        unit = "Per Piece";
                    } else if (unit_type == 3) {
                        unit = "Per Packet";
                    }
                    binding.photoSection.thirdInput.setText(String.valueOf(rate));
                    binding.photoSection.firstInput.setText(String.valueOf(qty));
                    binding.photoSection.fourthInput.setText(unit);
                    binding.photoSection.thirdInput.setFocusable(false);
                    binding.photoSection.thirdInput.setFocusableInTouchMode(false);
                    binding.photoSection.thirdInput.setClickable(false);
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
