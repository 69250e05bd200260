/*
 * Runs a stock-out transfer screen: the user picks a destination store, builds a cart of brand and
 * SKU transfer rows, and submits them with the device position as one report. Data flows one step
 * at a time. Store names load when the view is created. Brands load when the add-more control is
 * tapped. Choosing a brand loads that brand's SKUs, and choosing an SKU fills in its available
 * stock. Each remote call shows a shared progress dialog and dismisses it on every outcome. Chosen
 * ids, the cart list and the last known location are held in fields that the submit step reads.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;
import app.databinding.DetailsScreenBinding;
import app.geo.TimeUtils;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;

import com.google.android.material.snackbar.Snackbar;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.template_12.adapter.RetailDistributorSKUSAdapter;
import com.selrerel.abt.fragments.template_18.adapter.StockOutDetailsEntityAdapter;
import com.selrerel.abt.fragments.template_18.model.PurchaseOrderBrandsBaseResponseTemp18;
import com.selrerel.abt.fragments.template_18.model.PurchaseOrderBrandsModel;
import com.selrerel.abt.fragments.template_18.model.PurchaseOrderSKUsBaseResponseTemp18;
import com.selrerel.abt.fragments.template_18.model.PurchaseOrderSKUsModel;
import com.selrerel.abt.fragments.template_18.model.StockOutTransferDetailsEntity;
import com.selrerel.abt.fragments.template_18.model.StoreNamesTemp18BaseResponse;
import com.selrerel.abt.fragments.template_18.model.StoreNamesTemp18Model;
import com.selrerel.abt.fragments.template_18.model.SubmitStockOutMainModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click, spinner-selection and swipe listener for its own views, so a single onClick
 * and a single onItemSelected dispatch on the id of the view that fired.
 */
public class StockOutFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, SwipeCallback.SwipeListener {

    /**
     * Tag used for every log line written by this screen.
     */
    public static String TAG = StockOutFragment.class.getSimpleName();

    private View rootView;
    /**
     * Data-binding object for the inflated layout; the network callbacks also read it to reach
     * spinners and show snackbars.
     */
    private DetailsScreenBinding binding;
    /**
     * Holds the loader while one is on screen. dismissProgressDialog sets it back to null, which
     * lets the next showProgressDialog create a fresh one.
     */
    private LoaderDialogFragment progressDialog;

    private ApiService apiService;
    /**
     * Read from stored preferences under "mc_Id" in onCreateView; it is sent with every request
     * and every cart row.
     */
    private String agentId;
    /**
     * Source store, taken from the "storeId" fragment argument. When that argument is missing, no
     * store names are loaded.
     */
    private String storeId;
    /**
     * Destination store, set only when a real store row (spinner position above 0) is chosen. It
     * becomes each row's toStoreId and the report's target store.
     */
    private String selectedStoreName, selectedStoreId;

    /**
     * Backing list for the store spinner. Item i appears at spinner position i + 1, because
     * position 0 holds the "Select Store" prompt.
     */
    private List<StoreNamesTemp18Model> storeNames;
    private List<PurchaseOrderBrandsModel> brands;
    private List<PurchaseOrderSKUsModel> skus;

    /**
     * Draws cartItems in the list view. The swipe handler removes and reinserts rows through it.
     */
    private StockOutDetailsEntityAdapter stockOutAdapter;

    private String selectedBrandName, selectedSkuName;
    /**
     * Boxed ids that stay null until a brand or SKU row past the prompt is chosen. They are copied
     * into each new cart row.
     */
    private Integer selectedBrandId, selectedSkuId;
    /**
     * Latitude and longitude stay 0.0 and address stays null when no last known network location
     * is available. They are sent as they are with the report.
     */
    private double latitude;
    private double longitude;
    private String address;

    /**
     * Rows collected for the report. The same list is handed to the adapter, updated after each
     * add and submitted as a whole.
     */
    private List<StockOutTransferDetailsEntity> cartItems = new ArrayList<>();


    /**
     * To load Store names into the store spinner
     */
    private void loadStoreNames(String agentId, String storeId) {
        // The loader is shown before the connectivity check, so each branch below, including
        // failure and disconnection, has to dismiss it.
        showProgressDialog();

        // The request is sent only from onConnected. When there is no connection, a snackbar is
        // shown and no call is made.
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getStoreNames(agentId, storeId).enqueue(new Callback<StoreNamesTemp18BaseResponse>() {
                    @Override
                    public void onFailure(Call<StoreNamesTemp18BaseResponse> call, Throwable t) {
                        Log.d(TAG, "onFailure: " + t.toString());
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<StoreNamesTemp18BaseResponse> call, Response<StoreNamesTemp18BaseResponse> response) {
                        // Dismisses the loader first, so it closes whatever the body turns out to
                        // contain.
                        dismissProgressDialog();
                        if (response != null) {
                            StoreNamesTemp18BaseResponse apiResponse = response.body();
                            if (apiResponse != null && apiResponse.isStatus()) {
                                Log.d(TAG, "onRequestSuccess: storesnames " + apiResponse);
                                // Clearing before adding makes a reload replace the old names
                                // instead of appending to them, which keeps the position-minus-one
                                // mapping in onItemSelected correct.
                                storeNames.clear();

                                if (!apiResponse.getData().isEmpty()) {
                                    storeNames.addAll(apiResponse.getData());
                                }

                                if (storeNames != null && storeNames.size() > 0) {
                                    Log.d(TAG, "onCreate: storenames list " + storeNames.size());
                                    // One extra slot for the prompt. For example, 3 stores give 4
                                    // entries: the prompt at 0 and the names at 1 to 3.
                                    String[] options = new String[storeNames.size() + 1];
                                    options[0] = "Select Store";
                                    for (StoreNamesTemp18Model obj : storeNames) {
                                        // indexOf returns the first element equal to obj, so each
                                        // name is written one slot after its list index.
                                        options[storeNames.indexOf(obj) + 1] = obj.getName();
                                    }
                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, options);
                                    binding.thirdSpinner.setAdapter(adapter);
                                    // The listener is attached only once the adapter has data, so
                                    // store selection is handled only after a successful load.
                                    binding.thirdSpinner.setOnItemSelectedListener(StockOutFragment.this);
                                } else {
                                    Log.d(TAG, "");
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
                // Shows the no-network snackbar and closes the loader that was opened before the
                // check.
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                dismissProgressDialog();
            }
        });
    }


    @Override
    public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        // Acts only when the swiped holder is of this adapter's holder type. For any other holder,
        // the swipe leaves cartItems and the adapter unchanged.
        if (viewHolder instanceof RetailDistributorSKUSAdapter.RetailDistributorSKUSViewHolder) {
            // get the removed item name to display it in snack bar
            String name = cartItems.get(viewHolder.getAdapterPosition()).getBrandName();

            // backup of removed item for undo purpose
            final StockOutTransferDetailsEntity deletedItem = cartItems.get(viewHolder.getAdapterPosition());
            // The name, the item and the index are all read before removeItem, because after
            // removal the same adapter position refers to the next row.
            final int deletedIndex = viewHolder.getAdapterPosition();

            // remove the item from recycler view
            stockOutAdapter.removeItem(viewHolder.getAdapterPosition());

            // showing snack bar with Undo option
            final Snackbar snackbar = Snackbar
                    .make(binding.rootLayout, name + " removed from cart!", Snackbar.LENGTH_LONG);
            // Undo puts the saved row back at its old index. The deleted item and index are
            // captured as final locals so the listener can use them later.
            snackbar.setAction("UNDO", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // undo is selected, restore the deleted item
                    stockOutAdapter.insertItem(deletedItem, deletedIndex);
                }
            });
            snackbar.setActionTextColor(Color.YELLOW);
            snackbar.show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and no attach, so the container decides the layout params when
        // the returned view is added.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stock_out_temp18, null, false);
        rootView = binding.getRoot();

        if (getActivity() != null) {
            // The title view belongs to the host activity's layout, so it is looked up through the
            // activity and not through the binding.
            TextView headerTitle = (TextView) getActivity().findViewById(R.id.fragment_title);
            headerTitle.setText(getString(R.string.stock_out_btn_temp18));
        }

        // The service, agentId and the three lists have to exist before loadStoreNames runs,
        // because its callback clears and fills storeNames.
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        agentId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        storeNames = new ArrayList<>();
        brands = new ArrayList<>();
        skus = new ArrayList<>();

        Bundle sBundle = getArguments();
        if (sBundle != null) {
            storeId = sBundle.getString("storeId");
            String storeName = sBundle.getString("storeName");
            // Store names load only when a source store id was passed in. Without one, the store
            // spinner stays empty and submit cannot pass its store check.
            if (storeId != null) loadStoreNames(agentId, storeId);
        }

        // All three controls send their clicks to onClick, which branches on the view id.
        binding.backButton.setOnClickListener(this);
        binding.imageView.setOnClickListener(this);
        binding.cardSection.addSkuButton.setOnClickListener(this);


        LinearLayoutManager layoutManager
                = new LinearLayoutManager(getActivity());
        binding.itemList.setLayoutManager(layoutManager);
        binding.itemList.setItemAnimator(new DefaultItemAnimator());
        binding.itemList.addItemDecoration(new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL));

        // The adapter gets the same cartItems list that onClick appends to and that submit sends.
        stockOutAdapter = new StockOutDetailsEntityAdapter(getActivity(), cartItems);
        binding.itemList.setAdapter(stockOutAdapter);

        stockOutAdapter.notifyDataSetChanged();

        // Zero drag flags and LEFT as the only swipe direction: rows can only be swiped left, and
        // the swipe reaches onItemSwiped through the SwipeListener interface.
        SwipeCallback swipeCallback = new SwipeCallback(0, ItemTouchHelper.LEFT, this);
        new ItemTouchHelper(swipeCallback).attachToRecyclerView(binding.itemList);

        // Touch helper whose swipe handling does nothing
        ItemTouchHelper.SimpleCallback dragCallback
                = new ItemTouchHelper.SimpleCallback(0, 0) {

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        };

        // A second helper is attached to the same list. Its drag and swipe flags are both zero, so
        // SimpleCallback starts neither gesture from it.
        new ItemTouchHelper(dragCallback)
                .attachToRecyclerView(binding.itemList);


        /* Last known location from the network provider */
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        // getSystemService can return null, so the location lookup is skipped in that case and the
        // coordinate fields keep their defaults.
        if (locationManager != null) {
            Location location = null;
            try {
                // Only the cached network-provider fix is read. No update is requested, so the
                // result may be stale or null.
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    // Converts the coordinates into a text address once here. The same value is
                    // reused at submit time.
                    address = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                    Log.d(TAG, "getViewId: address " + address);
                }
            } catch (SecurityException ex) {
                ex.printStackTrace();
            }
        }

        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Branches on the clicked view's id. The three handled ids are add row, show the brand/SKU
        // entry form, and submit the report.
        int id = v.getId();
        // Adds one transfer row to the cart after checking, in this order: a brand is chosen, an
        // SKU is chosen, a quantity is entered, both values are numbers, and the quantity does
        // not exceed the available stock.
        if (id == R.id.btnAddSKUs) {
            // The timestamp is taken at the moment the row is added and stored on that row, not at
            // submit time.
            String reportDateSubmittedValue = AppUtils.getCurrentTimestamp();

            // Fails fast with NullPointerException if the field has no Editable; otherwise an
            // empty field gives "".
            Objects.requireNonNull(binding.cardSection.stockAvailabilityInput.getText());
            String source = binding.cardSection.stockAvailabilityInput.getText().toString();

            Objects.requireNonNull(binding.cardSection.transferQtyInput.getText());
            String target = binding.cardSection.transferQtyInput.getText().toString();

            // Defaults to 0.0. If either value fails to parse, the row is rejected before the
            // quantities are compared.
            Double stock_availability = 0.0;
            Double stock_transfer_qty = 0.0;
            // Records a parse failure so the validation chain below can report it after the
            // selection and empty-quantity checks.
            boolean parsed = true;

            try {
                stock_availability = Double.valueOf(source);
                stock_transfer_qty = Double.valueOf(target);
            } catch (NumberFormatException ex) {
                ex.printStackTrace();
                parsed = false;
            }

            // Clears any previous quantity error first, so a stale message does not stay after the
            // user fixes the input.
            binding.cardSection.transferQtyLayout.setErrorEnabled(false);
            StockOutTransferDetailsEntity stockOutTransferEntity = null;

            // Position 0 is the "Select Brand" prompt, so it means no brand has been chosen.
            if (binding.cardSection.brandSpinner.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.please_select_brand_temp18));
            } else if (binding.cardSection.skuSpinner.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.plz_select_sku_temp18));
            } else if (target.length() == 0) {
                binding.cardSection.transferQtyLayout.setError("Please Enter Stock Transfer Qty");
                binding.cardSection.transferQtyInput.requestFocus();
            } else if (!parsed) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter valid Stock Availability and Stock Transfer Qty");
            } else if (stock_availability < stock_transfer_qty) {
                binding.cardSection.transferQtyLayout.setError("Stock Transfer Qty cannot be grater than Stock Availability");
                binding.cardSection.transferQtyInput.requestFocus();
            } else {
                stockOutTransferEntity = new StockOutTransferDetailsEntity();
                stockOutTransferEntity.setAgentId(agentId);
                stockOutTransferEntity.setFromStoreId(storeId);
                stockOutTransferEntity.setToStoreId(selectedStoreId);
                // The texts are parsed again instead of reusing the earlier values. They already
                // parsed above, so these calls give the same numbers.
                stockOutTransferEntity.setStockAvailability(Double.valueOf(source));
                stockOutTransferEntity.setBrandId(selectedBrandId);
                stockOutTransferEntity.setBrandName(selectedBrandName);
                stockOutTransferEntity.setSkuId(selectedSkuId);
                stockOutTransferEntity.setSkuName(selectedSkuName);
                stockOutTransferEntity.setQuantity(Double.valueOf(target));
                stockOutTransferEntity.setReportDateValue(reportDateSubmittedValue);

                // Appends to the list shared with the adapter, then asks the adapter to refresh
                // from it.
                cartItems.add(stockOutTransferEntity);
                stockOutAdapter.updateEntities(cartItems);

                // Hides and resets the entry form so the next row starts empty. Setting the
                // spinners back to 0 selects the prompt, which onItemSelected ignores.
                binding.cardSection.skuEntryContainer.setVisibility(View.GONE);
                binding.cardSection.brandSpinner.setSelection(0);
                binding.cardSection.skuSpinner.setSelection(0);

                binding.cardSection.stockAvailabilityInput.setText("");
                binding.cardSection.transferQtyInput.setText("");
            }
        } else if (id == R.id.imageViewAddMoreSKus) {
            // Shows the brand/SKU form and reloads brands from the server every time it is tapped.
            binding.cardSection.skuEntryContainer.setVisibility(View.VISIBLE);
            loadBrands(agentId, storeId);
        } else if (id == R.id.btnStockOutSubmitReport) {
            // Report-level values taken at submit time: current timestamp, device id, empty
            // remarks, status 0 and a fixed version string.
            String dateValue = AppUtils.getCurrentTimestamp();
            String uniqueId = AppUtils.getDeviceId(getActivity());
            String remarks = "";
            int status = 0;
            String appVersion = "1.0.6";

            // Position 0 is the "Select Store" prompt, so a destination store must be chosen
            // before anything is sent.
            if (binding.thirdSpinner.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Store Name");
            } else {
                // At least one cart row is required; the whole list is passed to submitStockOut.
                if (!cartItems.isEmpty()) {
                    submitStockOut(agentId, storeId, selectedStoreId, remarks, dateValue, status, latitude, longitude, appVersion, uniqueId, address, cartItems);
                } else {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter At least one SKU");
                }
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        // One handler serves all three spinners. In each case position 0 is the prompt, so list
        // index = position - 1.
        switch (adapterView.getId()) {
            case R.id.spinnerStoreName:
                // Choosing a store also reveals the first block of the form. Choosing the prompt
                // again keeps the earlier selection values.
                if (position > 0) {
                    selectedStoreName = storeNames.get(position - 1).getName();
                    selectedStoreId = storeNames.get(position - 1).getId();
                    Log.d(TAG, "onItemSelected: Store" + selectedStoreName + "   id " + selectedStoreId);

                    binding.firstBlock.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.spinnerPurchaseOrderBrand:
                if (position > 0) {
                    selectedBrandName = brands.get(position - 1).getName();
                    selectedBrandId = brands.get(position - 1).getId();
                    Log.d(TAG, "onItemSelected: Brand" + selectedBrandName + "   id " + selectedBrandId);
                    // Each real brand choice triggers a fresh SKU load for that brand, which
                    // replaces the SKU spinner's adapter.
                    loadSkus(agentId, storeId, selectedBrandId);
                }

                break;
            case R.id.spinnerPurchaseOrderSKUs:
                if (position > 0) {
                    selectedSkuName = skus.get(position - 1).getName();
                    selectedSkuId = skus.get(position - 1).getId();
                    // Quantity and retailer price come from the SKU row. Only the quantity is
                    // used, to prefill the stock-availability field.
                    Double quantity = skus.get(position - 1).getQuantity();
                    Double retailerPrice = skus.get(position - 1).getRetailerPrice();

                    // String.valueOf on a Double gives text such as "5.0". A null quantity gives
                    // "null", which later fails to parse in onClick.
                    binding.cardSection.stockAvailabilityInput.setText(String.valueOf(quantity));

                    Log.d(TAG, "onItemSelected: SKU name " + selectedSkuName + "   id " + selectedSkuId + " qty " + quantity + " retailer Price " + retailerPrice);
                }

                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * To load BrandsList into the brand spinner
     */
    private void loadBrands(String agentId, String storeId) {
        // Same show-check-call-dismiss sequence as loadStoreNames, but for brands in the source
        // store. The result goes into the brand spinner inside the entry form.
        showProgressDialog();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getPurchaseOrderBrandsInStore(agentId, storeId).enqueue(new Callback<PurchaseOrderBrandsBaseResponseTemp18>() {
                    @Override
                    public void onFailure(Call<PurchaseOrderBrandsBaseResponseTemp18> call, Throwable t) {
                        Log.d(TAG, "onFailure: " + t.toString());
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<PurchaseOrderBrandsBaseResponseTemp18> call, Response<PurchaseOrderBrandsBaseResponseTemp18> response) {
                        dismissProgressDialog();

                        if (response != null) {
                            PurchaseOrderBrandsBaseResponseTemp18 apiResponse = response.body();
                            if (apiResponse != null && apiResponse.getStatus()) {
                                Log.d(TAG, "onRequestSuccess: outlets " + apiResponse);
                                // Cleared before adding so that repeated taps on the add-more
                                // control do not stack duplicate brands behind the prompt.
                                brands.clear();

                                if (!apiResponse.getData().isEmpty()) {
                                    brands.addAll(apiResponse.getData());
                                }

                                if (brands != null && brands.size() > 0) {
                                    Log.d(TAG, "onCreate: Brands list " + brands.size());
                                    // The prompt goes at slot 0 and brand i at slot i + 1. For
                                    // example, 2 brands give {"Select Brand", b0, b1}.
                                    String[] options = new String[brands.size() + 1];
                                    options[0] = "Select Brand";
                                    for (PurchaseOrderBrandsModel obj : brands) {
                                        options[brands.indexOf(obj) + 1] = obj.getName();
                                    }
                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, options);
                                    binding.cardSection.brandSpinner.setAdapter(adapter);
                                    // The listener is registered with the adapter, so brand
                                    // choices are only handled after brands have loaded.
                                    binding.cardSection.brandSpinner.setOnItemSelectedListener(StockOutFragment.this);
                                } else {
                                    Log.d(TAG, "");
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
                dismissProgressDialog();
            }
        });
    }

    /**
     * To load sku List of the selected brand into the SKU spinner
     */
    private void loadSkus(String agentId, String storeId, Integer selectedBrandId) {
        // Loads SKUs for the source store and the chosen brand id. It is called from
        // onItemSelected after each real brand choice.
        showProgressDialog();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // The brand id is passed as the boxed value chosen in the brand spinner.
                apiService.getSkusInStore(agentId, storeId,
                        selectedBrandId).enqueue(new Callback<PurchaseOrderSKUsBaseResponseTemp18>() {
                    @Override
                    public void onFailure(Call<PurchaseOrderSKUsBaseResponseTemp18> call, Throwable t) {
                        Log.d(TAG, "onFailure: " + t.toString());
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<PurchaseOrderSKUsBaseResponseTemp18> call, Response<PurchaseOrderSKUsBaseResponseTemp18> response) {
                        dismissProgressDialog();
                        if (response != null) {
                            PurchaseOrderSKUsBaseResponseTemp18 apiResponse = response.body();
                            if (apiResponse != null && apiResponse.getStatus()) {
                                Log.d(TAG, "onRequestSuccess: skus " + apiResponse);

                                // Clearing first keeps the SKU list matched to the latest brand's
                                // response, so position - 1 picks the right SKU.
                                skus.clear();
                                if (!apiResponse.getData().isEmpty()) {
                                    skus.addAll(apiResponse.getData());
                                }
                                if (skus != null && skus.size() > 0) {
                                    Log.d(TAG, "onCreate: SKUs list " + skus.size());
                                    // Same layout as the other spinners: the prompt at 0 and SKU i
                                    // at i + 1, for example 4 SKUs give 5 entries.
                                    String[] options = new String[skus.size() + 1];
                                    options[0] = "Select SKU";
                                    for (PurchaseOrderSKUsModel obj : skus) {
                                        options[skus.indexOf(obj) + 1] = obj.getName();
                                    }
                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, options);
                                    binding.cardSection.skuSpinner.setAdapter(adapter);
                                    binding.cardSection.skuSpinner.setOnItemSelectedListener(StockOutFragment.this);

                                } else {
                                    Log.d(TAG, "");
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
                dismissProgressDialog();
            }
        });
    }


    /**
     * hideProgressDialog
     */
    private void dismissProgressDialog() {
        // Returns early when the fragment has no activity or the activity is closing, so no
        // dismissal is posted to it.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // No loader, or a hidden one, means there is nothing to dismiss. This also makes a second
        // dismiss after the first a no-op.
        if (progressDialog == null || progressDialog.isHidden()) {
            return;
        }
        // The dismissal and the reset to null are posted to the UI thread together, so
        // showProgressDialog sees null only after the dialog is gone.
        requireActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
                progressDialog = null;
            }
        });
    }


    /**
     * Show SucessDialog
     *
     * @param message text shown in the dialog
     */
    private void showSuccessDialog(String message) {
        // Builds a full-screen dialog from the upload-success layout with a transparent
        // background, showing the given message.
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // setCanceledOnTouchOutside(true) also makes the dialog cancelable, so
        // setCancelable(false) has to come after it to stop the back key from closing the dialog.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // Copies the window's current attributes, then widens them to fill the screen. They are
        // applied just before show.
        WindowManager.LayoutParams wlmp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        wlmp.copyFrom(window.getAttributes());
        wlmp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlmp.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView msuccess = (TextView) dialog.findViewById(R.id.tv_mSuccess);
        TextView msuccessOkay = (TextView) dialog.findViewById(R.id.tv_mSuccessOkay);
        msuccess.setText(message);
        // The OK text is the control meant to close the dialog. It also moves the user on to a new
        // BaseFragment.
        msuccessOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                // Shown through the helper with the BaseFragment tag and no arguments, which
                // leaves this screen after a successful submit.
                DateTimePickers.showFragmentIfAbsent(new BaseFragment(),
                        BaseFragment.TAG,
                        null,
                        requireActivity());
            }
        });

        // The stretched attributes are set on the window before show, so the dialog first appears
        // at full width and height.
        window.setAttributes(wlmp);
        dialog.show();
    }

    /**
     * show progress dialog
     */
    private void showProgressDialog() {
        // Creates a new loader only when none is showing. Overlapping loads share one loader, and
        // the first of them to finish dismisses it.
        if (progressDialog == null || progressDialog.isHidden()) {
            progressDialog = new LoaderDialogFragment();
            // Shown through the activity's platform fragment manager, under the tag
            // "BaseFragment".
            progressDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }


    /**
     * To submit the stock out report
     */
    private void submitStockOut(String agentId, String storeId, String selectedStoreId, String remarks, String dateValue, int status, double lat, double longitude, String appVersion, String uniqueId, String address, List<StockOutTransferDetailsEntity> cartItems) {
        // Sends the whole cart as one report, together with the source and destination stores,
        // position, address and device data.
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                // The report object is built only after the connection check passes, from the
                // values collected in onClick.
                SubmitStockOutMainModel reportObj = new SubmitStockOutMainModel(agentId, storeId, selectedStoreId, remarks, dateValue, status, lat, longitude, appVersion, uniqueId, address, cartItems);

                apiService.submitStockTransfer(reportObj).enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(Call<DataIntegerBaseResponse> call, Throwable t) {
                        dismissProgressDialog();
                        Log.d(TAG, "onFailure: " + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
                        dismissProgressDialog();
                        if (response != null) {
                            Log.d(TAG, "onResponse: " + response);
                            DataIntegerBaseResponse apiResponse = response.body();
                            // A success dialog appears only when the body exists and reports
                            // success. Any other body shows the no-data snackbar, and the cart is
                            // left as it is.
                            if (apiResponse != null && apiResponse.getStatus()) {
                                showSuccessDialog("Stock Out Report Submitted Successfully");
                                Log.d(TAG, "onRequestSuccess: apiResponse " + apiResponse);

                            } else {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }

                        } else {
                            // This branch uses the generic error text, unlike the load methods,
                            // which show the no-data message here.
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                dismissProgressDialog();
            }
        });
    }
}
