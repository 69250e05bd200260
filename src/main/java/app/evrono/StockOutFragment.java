/*
 * Drives a stock-out entry screen: the user picks a source store, a store type and a destination
 * store, then adds brand and SKU lines with quantities to a cart and submits them in one request.
 * Each choice list is fetched through ApiService with a Retrofit callback behind a connectivity
 * check, and is shown in a spinner whose slot 0 is a prompt, so onItemSelected maps position p to
 * list index p - 1 and writes the chosen ids into fields. Those fields, plus the location read
 * once in onCreateView, are copied into each cart entry and into the submit payload. One shared
 * LoaderDialogFragment covers pending calls, and a successful submit shows a full-screen dialog
 * that leads on to StockTransferFragment.
 */
package app.evrono;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;
import app.customerreturn.SwipeCallback;
import app.databinding.DetailsScreenBinding;
import app.geo.TimeUtils;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DialogUtils;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;

import com.google.android.material.snackbar.Snackbar;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.fragments.template_12.adapter.RetailDistributorSKUSAdapter;
import com.selrerel.abt.fragments.template_12.model.BrandsBaseResponse;
import com.selrerel.abt.fragments.template_12.model.BrandsModel;
import com.selrerel.abt.fragments.template_12.model.DistributorNamesBaseResponse;
import com.selrerel.abt.fragments.template_12.model.DistributorNamesModel;
import com.selrerel.abt.fragments.template_12.model.ProductsBaseResponse;
import com.selrerel.abt.fragments.template_12.model.ProductsModel;
import com.selrerel.abt.fragments.template_18.adapter.StockOutDetailsEntityAdapter;
import com.selrerel.abt.fragments.template_18.model.StockOutTransferDetailsEntity;
import com.selrerel.abt.fragments.template_18.model.SubmitStockOutMainModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as its own listener for clicks, for each spinner it fills and for cart swipes, so onClick
 * and onItemSelected dispatch on the view id.
 */
public class StockOutFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, SwipeCallback.SwipeListener {

    /**
     * Simple class name, for use as a tag.
     */
    public static String TAG = StockOutFragment.class.getSimpleName();



    /**
     * Root of the inflated data-binding layout, returned from onCreateView.
     */
    private View rootView;

    /**
     * Address resolved from the last known network location; it stays null when no fix is
     * available and is passed as-is to submitStockOut.
     */
    private String address;
    /**
     * Coordinates of that fix; both stay 0.0 when getLastKnownLocation returns null or throws.
     */
    private double latitude, longitude;

    /**
     * Agent id read through AppUtils under the key mc_Id; it keys the outlet, brand and
     * typed-store requests and is stamped on every cart entry.
     */
    private String agentId;
    /**
     * Retrofit service built once in onCreateView; every request in this class goes through it.
     */
    private ApiService api;
    /**
     * Shared loading dialog: showProgressDialog creates one only when this is null or hidden, and
     * dismissProgressDialog resets it to null, so overlapping requests reuse one dialog and the
     * first to finish closes it.
     */
    private LoaderDialogFragment progressDialog;

    private DetailsScreenBinding binding;

    /**
     * Adapter for the cart list; it gets the cartList reference at construction and again through
     * updateEntities after each add.
     */
    private StockOutDetailsEntityAdapter stockOutAdapter;

    /**
     * Destination stores for the chosen type, filled by loadDistributors; entry i sits at
     * thirdSpinner position i + 1.
     */
    private List<DistributorNamesModel> distributorsList = new ArrayList<>();
    /**
     * Source stores from getAgentOutlets, shown in firstSpinner one slot after their index.
     */
    private List<DistributorNamesModel> outletsList = new ArrayList<>();
    /**
     * Brands from loadBrands, shown in brandSpinner one slot after their index.
     */
    private List<BrandsModel> brandsList = new ArrayList<>();
    /**
     * Products of the last picked brand, replaced by each loadProducts call and shown in
     * skuSpinner.
     */
    private List<ProductsModel> productsList = new ArrayList<>();
    /**
     * Lines the user has added; sent whole as the entity list, and submit is refused while it is
     * empty.
     */
    private List<StockOutTransferDetailsEntity> cartList = new ArrayList<>();
    /**
     * Selection state written by onItemSelected; a prompt pick at position 0 leaves the previous
     * value in place, so these hold the last real choice until replaced.
     */
    private String fromStoreId;
    private Integer skuId;
    private Integer brandId;
    private String toStoreName;
    private String toStoreId;
    private String brandName;
    /**
     * 0 for Retail and 1 for Distributor, mapped from type spinner positions 1 and 2 and sent to
     * fetchAgentOutletsByType.
     */
    private int storeType;
    private String skuName;


    /**
     * Inflates the layout, starts the outlet request, wires the listeners and the cart list, then
     * reads the last known location once; the from-store spinner fills later, when the request
     * returns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot false; the fragment manager attaches the
        // returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stock_out_temp18, null, false);

        rootView = binding.getRoot();

        // The title view is in the host activity's layout, so it is set only while an activity is
        // attached.
        if (getActivity() != null) {
            TextView textView = getActivity().findViewById(R.id.fragment_title);
            textView.setText(getString(R.string.stock_out_btn_temp18));
        }

        api = ApiClientFactory.createService(requireContext(), ApiService.class);
        agentId = AppUtils.getHtcmcString(getActivity(), "mc_Id");

        // Starts with secondBlock shown and fourthBlock hidden; loadDistributors reveals
        // fourthBlock, and the from-store and to-store picks reveal thirdBlock and firstBlock.
        binding.secondBlock.setVisibility(View.VISIBLE);
        binding.fourthBlock.setVisibility(View.GONE);

        // Starts the source-store request; its result fills firstSpinner asynchronously.
        getAgentOutlets(agentId);
        // The type spinner's entries are fixed, so it is filled at once.
        setupTypeSpinner();

        binding.backButton.setOnClickListener(this);
        binding.imageView.setOnClickListener(this);
        binding.cardSection.addSkuButton.setOnClickListener(this);


        // Setup RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.itemList.setLayoutManager(layoutManager);
        binding.itemList.setItemAnimator(new DefaultItemAnimator());

        // 1 is the vertical orientation constant, so a divider is drawn between rows.
        binding.itemList.addItemDecoration(new DividerItemDecoration(requireActivity(), 1));
        stockOutAdapter = new StockOutDetailsEntityAdapter(getActivity(), cartList);
        binding.itemList.setAdapter(stockOutAdapter);
        stockOutAdapter.notifyDataSetChanged();

        // Passes this fragment as the listener, so left swipes reach onItemSwiped.
        SwipeCallback swipeCallback = new SwipeCallback(0, ItemTouchHelper.LEFT, this);
        ItemTouchHelper itemTouch = new ItemTouchHelper(swipeCallback);
        itemTouch.attachToRecyclerView(binding.itemList);

        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT) {
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(binding.itemList);


        // Reads only the cached network-provider fix, with no update request, so the position is
        // whatever was last recorded when the screen opened.
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            try {
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    address = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }


        return rootView;

    }

    /**
     * Handles three form actions: opening the SKU entry row, adding a line to the cart and
     * submitting the cart.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // Swaps the add-more row for the entry row and reloads brands each time, which clears
            // brandsList and rebuilds brandSpinner.
            case R.id.imageViewAddMoreSKus:

                binding.cardSection.skuEntryLayout.setVisibility(View.VISIBLE);
                binding.cardSection.addMoreLayout.setVisibility(View.GONE);

                loadBrands(agentId);

                break;

            case R.id.btnAddSKUs:
                // The timestamp is taken when the line is added, so each entry carries its own add
                // time.
                String cDate = AppUtils.getCurrentTimestamp();
                String sQty = Objects.requireNonNull(binding.cardSection.quantityInput.getText()).toString();
                // Parse failures leave qty at 0. Empty text also throws here but is rejected
                // below; text such as abc passes the length check and is added with quantity 0,
                // while 2.5 gives 2.5.
                double qty = 0;
                try {
                    qty = Double.valueOf(sQty);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                // Clears an earlier quantity error before validating again.
                binding.cardSection.quantityInputLayout.setErrorEnabled(false);

                // Validation goes by spinner position, not by the stored ids, so every line needs
                // a fresh brand and SKU pick even though brandId and skuId keep their old values.
                if (binding.cardSection.brandSpinner.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.please_select_brand_temp18));
                    return;
                } else if (binding.cardSection.skuSpinner.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.plz_select_sku_temp18));
                    return;
                } else {

                    if (sQty.length() == 0) {
                        binding.cardSection.quantityInputLayout.setError("Please Enter Stock Transfer Qty");
                        binding.cardSection.quantityInput.requestFocus();
                        return;
                    } else {
                        // Copies the current selection fields into a new entity, so later picks do
                        // not change lines already in the cart.
                        StockOutTransferDetailsEntity retailDistributorSKUEntity = new StockOutTransferDetailsEntity();

                        retailDistributorSKUEntity.setAgentId(agentId);
                        retailDistributorSKUEntity.setFromStoreId(fromStoreId);
                        retailDistributorSKUEntity.setToStoreId(toStoreId);
                        retailDistributorSKUEntity.setBrandId(brandId);
                        retailDistributorSKUEntity.setBrandName(brandName);
                        retailDistributorSKUEntity.setSkuId(skuId);
                        retailDistributorSKUEntity.setSkuName(skuName);
                        retailDistributorSKUEntity.setQuantity(qty);
                        retailDistributorSKUEntity.setReportDateValue(cDate);

                        // Repeats are allowed: adding the same SKU twice gives two lines.
                        cartList.add(retailDistributorSKUEntity);

                        stockOutAdapter.updateEntities(cartList);

                        // Returns the form to its add-more state and clears both spinners and the
                        // quantity for the next line.
                        binding.cardSection.skuEntryLayout.setVisibility(View.GONE);
                        binding.cardSection.addMoreLayout.setVisibility(View.VISIBLE);

                        // onItemSelected ignores position 0, so this reset loads nothing and keeps
                        // the stored ids.
                        binding.cardSection.brandSpinner.setSelection(0);
                        binding.cardSection.skuSpinner.setSelection(0);
                        binding.cardSection.quantityInput.setText("");

                    }

                }

                break;

            case R.id.btnStockOutSubmitReport:
                String reportDate = AppUtils.getCurrentTimestamp();

                if (binding.thirdSpinner.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select From Store");
                    return;
                }
                else if (!cartList.isEmpty()) {
                    // Sends empty refDocId and remarks, 0 for isTransferredToHtc and the literal
                    // 1.0.6 as appVersion, with the location captured in onCreateView.
                    submitStockOut(agentId, fromStoreId, toStoreId, "", reportDate, 0, latitude, longitude, "1.0.6", "", address, cartList);


                } else {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter At least one SKU");
                }

                break;
        }


    }

    /**
     * Removes the swiped cart line through the adapter and shows a long snackbar whose UNDO puts
     * it back at its old index; it acts only when the holder is a RetailDistributorSKUSViewHolder.
     */
    @Override
    public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        if (viewHolder instanceof RetailDistributorSKUSAdapter.RetailDistributorSKUSViewHolder) {
            // get the removed item name to display it in snack bar
            String name = cartList.get(viewHolder.getAdapterPosition()).getBrandName();

            // backup of removed item for undo purpose
            final StockOutTransferDetailsEntity deletedItem = cartList.get(viewHolder.getAdapterPosition());
            // Item and index are captured before removeItem shifts positions, so undo restores the
            // same object at the same slot; removing index 1 of 3 and undoing reinserts it at 1.
            final int deletedIndex = viewHolder.getAdapterPosition();

            // remove the item from recycler view
            stockOutAdapter.removeItem(viewHolder.getAdapterPosition());

            // showing snack bar with Undo option
            Snackbar snackbar = Snackbar.make(binding.rootLayout, name + " removed from cart!", Snackbar.LENGTH_LONG);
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

    /**
     * Loads the agent's source stores into outletsList and binds them to firstSpinner behind a
     * Select From Store prompt. A network failure only closes the dialog; a null body or false
     * status shows the no-data snackbar.
     */
    private void getAgentOutlets( String agentId) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                api.getDistributorNames(agentId).enqueue(new Callback<DistributorNamesBaseResponse>() {
                    @Override
                    public void onFailure(Call<DistributorNamesBaseResponse> call, Throwable throwable) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<DistributorNamesBaseResponse> call, Response<DistributorNamesBaseResponse> response) {
                        // Closed first, so the dialog goes away whatever the body holds.
                        dismissProgressDialog();
                        DistributorNamesBaseResponse distributorsBaseResponse = response.body();
                        if (distributorsBaseResponse != null && distributorsBaseResponse.getStatus()) {
                            // Cleared before refilling, so a repeated call does not append to old
                            // entries.
                            outletsList.clear();

                            if (!distributorsBaseResponse.getData().isEmpty()) {
                                outletsList.addAll(distributorsBaseResponse.getData());
                            }

                            // With no stores the method returns before setting an adapter, so
                            // firstSpinner stays as it was.
                            if (outletsList == null || outletsList.size() <= 0) {
                                return;
                            }

                            // One extra slot for the prompt: 3 stores give an array of 4, with the
                            // prompt at 0 and store i at i + 1.
                            String[] items = new String[outletsList.size() + 1];
                            items[0] = "Select From Store";

                            for (DistributorNamesModel eModel : outletsList) {
                                items[outletsList.indexOf(eModel) + 1] = eModel.getName();
                            }

                            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(requireActivity(),
                                    android.R.layout.simple_spinner_dropdown_item, items);

                            binding.firstSpinner.setAdapter(dataAdapter);
                            // Set after the adapter; onItemSelected routes this spinner's picks by
                            // its view id.
                            binding.firstSpinner.setOnItemSelectedListener(StockOutFragment.this);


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
     * Fetches brands for the given id, called with agentId, and binds them to brandSpinner behind
     * a Select Brand prompt, with the same failure handling as getAgentOutlets.
     */
    private void loadBrands(String id){

        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                api.getBrands(id).enqueue(new Callback<BrandsBaseResponse>() {
                    @Override
                    public void onFailure(Call<BrandsBaseResponse> call, Throwable throwable) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<BrandsBaseResponse> call, Response<BrandsBaseResponse> response) {
                        dismissProgressDialog();
                        if (response != null) {
                            BrandsBaseResponse brandsBaseResponse = response.body();

                            if (brandsBaseResponse != null && brandsBaseResponse.getStatus()) {
                                brandsList.clear();

                                if(!brandsBaseResponse.getData().isEmpty()){
                                    brandsList.addAll(brandsBaseResponse.getData());
                                }

                                // An empty result returns without replacing brandSpinner's
                                // adapter, so it keeps what it showed before.
                                if(brandsList == null || brandsList.size() <= 0){
                                    return;
                                }

                                String[] items = new String[brandsList.size() + 1];;
                                items[0] = "Select Brand";

                                for (BrandsModel eModel: brandsList) {
                                    items[brandsList.indexOf(eModel) + 1] = eModel.getBrandName();
                                }

                                ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(requireActivity(),
                                        android.R.layout.simple_spinner_dropdown_item, items);

                                binding.cardSection.brandSpinner.setAdapter(dataAdapter);
                                binding.cardSection.brandSpinner.setOnItemSelectedListener(StockOutFragment.this);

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
     * Fetches the products of one brand, keyed by the brand id as a string, into productsList and
     * skuSpinner.
     */
    private void loadProducts(String id){
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                api.getBrandProducts(id).enqueue(new Callback<ProductsBaseResponse>() {
                    @Override
                    public void onFailure(Call<ProductsBaseResponse> call, Throwable throwable) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<ProductsBaseResponse> call, Response<ProductsBaseResponse> response) {
                        dismissProgressDialog();
                        if (response != null) {
                            ProductsBaseResponse productsBaseResponse = response.body();

                            if (productsBaseResponse != null && productsBaseResponse.getStatus()) {
                                productsList.clear();


                                if(!productsBaseResponse.getProductData().isEmpty()){
                                    productsList.addAll(productsBaseResponse.getProductData());
                                }

                                // Unlike the outlet and brand lists, an empty product list still
                                // replaces the adapter with a lone Select SKU* prompt, so SKUs of
                                // an earlier brand disappear.
                                if(productsList == null || productsList.size() <= 0){
                                    binding.cardSection.skuSpinner.setAdapter(new ArrayAdapter<>(requireActivity(),
                                            android.R.layout.simple_spinner_dropdown_item, new String[]{"Select SKU*"}));
                                    return;
                                }

                                // Prompt at 0 and product i at i + 1, matching the position - 1
                                // lookup in onItemSelected.
                                String[] items = new String[productsList.size() + 1];
                                items[0] = "Select SKU*";

                                for (ProductsModel eModel: productsList) {
                                    items[productsList.indexOf(eModel) + 1] = eModel.getProductName();
                                }

                                ArrayAdapter<String> pAdapter = new ArrayAdapter<>(requireActivity(),
                                        android.R.layout.simple_spinner_dropdown_item, items);

                                binding.cardSection.skuSpinner.setAdapter(pAdapter);
                                binding.cardSection.skuSpinner.setOnItemSelectedListener(StockOutFragment.this);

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
     * Fetches stores of the given type, 0 Retail or 1 Distributor, for the agent into
     * distributorsList and thirdSpinner.
     */
    private void loadDistributors(String id, int stype){

        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                api.fetchAgentOutletsByType(id, stype).enqueue(new Callback<DistributorNamesBaseResponse>() {
                    @Override
                    public void onFailure(Call<DistributorNamesBaseResponse> call, Throwable throwable) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<DistributorNamesBaseResponse> call, Response<DistributorNamesBaseResponse> response) {
                        dismissProgressDialog();
                        if (response != null) {
                            DistributorNamesBaseResponse distributorsBaseResponse = response.body();

                            if (distributorsBaseResponse != null && distributorsBaseResponse.getStatus()) {
                                distributorsList.clear();

                                // fourthBlock is revealed on any true status, even when the list
                                // turns out empty.
                                binding.fourthBlock.setVisibility(View.VISIBLE);


                                if(!distributorsBaseResponse.getData().isEmpty()){
                                    distributorsList.addAll(distributorsBaseResponse.getData());
                                }

                                // An empty list leaves only the Select To Store prompt, so submit
                                // cannot pass its thirdSpinner check.
                                if(distributorsList == null || distributorsList.size() <= 0){
                                    binding.thirdSpinner.setAdapter(new ArrayAdapter<>(requireActivity(),
                                            android.R.layout.simple_spinner_dropdown_item, new String[]{"Select To Store"}));
                                    return;
                                }

                                String[] items = new String[distributorsList.size() + 1];;
                                items[0] = "Select To Store";

                                for (DistributorNamesModel eModel: distributorsList) {
                                    items[distributorsList.indexOf(eModel) + 1] = eModel.getName();
                                }

                                ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(requireActivity(),
                                        android.R.layout.simple_spinner_dropdown_item, items);

                                binding.thirdSpinner.setAdapter(dataAdapter);
                                binding.thirdSpinner.setOnItemSelectedListener(StockOutFragment.this);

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
     * Routes each spinner pick by view id; each list-backed spinner has a prompt at 0, so position
     * p reads list index p - 1 and position 0 is ignored.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {

        switch (parent.getId()) {
            case R.id.spinnerAgentOutletsTemp12:

                // With outlets [A, B], position 2 selects B at index 1 and stores its id as
                // fromStoreId.
                if (position > 0) {
                    String name = outletsList.get(position - 1).getName();
                    fromStoreId = outletsList.get(position - 1).getId();

                    binding.thirdBlock.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.spinnerPurchaseOrderBrand:
                if (position > 0) {
                    brandName = brandsList.get(position - 1).getBrandName();
                    brandId = brandsList.get(position - 1).getBrandId();
                    // Each brand pick starts a new product request keyed by its id, which rebuilds
                    // skuSpinner.
                    loadProducts(String.valueOf(brandId));
                }

                break;
            case R.id.spinnerPurchaseOrderSKUs:
                if (position > 0) {
                    skuName = productsList.get(position - 1).getProductName();
                    skuId = productsList.get(position - 1).getProductId();
                }
                break;

            case R.id.spinnerRetailerDistributor:
                if (position > 0) {
                    // Positions come from setupTypeSpinner's three entries: 1 (Retail) gives 0 and
                    // 2 (Distributor) gives 1.
                    if(position == 1){
                        storeType = 0;
                    } else if (position == 2){
                        storeType = 1;
                    }
                    loadDistributors(agentId, storeType);
                }

                break;
            case R.id.spinnerStoreName:
                if (position > 0) {
                    toStoreName = distributorsList.get(position - 1).getName();
                    toStoreId = distributorsList.get(position - 1).getId();

                    // Choosing the destination reveals firstBlock.
                    binding.firstBlock.setVisibility(View.VISIBLE);
                }

                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Does nothing when the activity is gone or finishing, or when no visible dialog is held;
     * otherwise posts the dismiss and reset to the UI thread, so they run there whichever thread
     * calls.
     */
    private void dismissProgressDialog() {
        final FragmentActivity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            if (progressDialog != null && !progressDialog.isHidden()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        // Nulling it lets the next showProgressDialog create a fresh dialog.
                        progressDialog = null;
                    }
                });

            }
        }
    }

    /**
     * Closes the success dialog and opens StockTransferFragment, unless one with that tag is already
     * showing.
     */
    private void onSuccessDialogOk(Dialog dialog, View v) {
        dialog.dismiss();

        DialogUtils.showFragmentIfAbsent(new StockTransferFragment(), StockTransferFragment.TAG, null, requireActivity());
    }

    /**
     * Fills the type spinner with a prompt and two fixed entries; onItemSelected turns positions 1
     * and 2 into storeType 0 and 1.
     */
    private void setupTypeSpinner() {

        final List<String> names = new ArrayList<>();
        names.add("Select Type");
        names.add("Retail");
        names.add("Distributor");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(requireActivity(), android.R.layout.simple_spinner_item, names);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.secondSpinner.setAdapter(dataAdapter);
        binding.secondSpinner.setOnItemSelectedListener(StockOutFragment.this);

    }

    /**
     * Shows msg in a full-screen dialog with a transparent background from the uploadsucces
     * layout; back press does not cancel it, and its Okay view dismisses it and opens
     * StockTransferFragment.
     */
    private void showSuccessDialog(String msg) {
        final Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation; // add animation to dialog opening and closing
        // Copies the window's current attributes and widens them to fill the screen; they are
        // applied just before show.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        wmlp.copyFrom(window.getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView tvSuccessTitle = (TextView) dialog.findViewById(R.id.tv_mSuccess);
        tvSuccessTitle.setText(msg);

        TextView tvSuccessOkay = (TextView) dialog.findViewById(R.id.tv_mSuccessOkay);
        // Hands the dialog to onSuccessDialogOk so it can dismiss it.
        tvSuccessOkay.setOnClickListener(v -> onSuccessDialogOk(dialog, v));

        window.setAttributes(wmlp);

        dialog.show();
    }

    /**
     * Creates and shows a new LoaderDialogFragment only when none is held or the held one is
     * hidden, so back-to-back requests share one dialog; it uses the activity's framework
     * FragmentManager with the tag BaseFragment.
     */
    private void showProgressDialog() {
        if (progressDialog == null || progressDialog.isHidden()) {
            progressDialog = new LoaderDialogFragment();
            progressDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
        }

    }

    /**
     * Posts the whole stock-out, the header fields plus every cart entity, as one
     * SubmitStockOutMainModel. A true status opens the success dialog, a false status shows the
     * no-data snackbar, a network failure shows the generic error, and the dialog is closed on
     * each path.
     */
    private void submitStockOut(
            final String agentId,
            final String fromStoreId,
            final String toStoreId,
            final String refDocId,
            final String reportDate,
            final int isTransferredToHtc,
            final double latitude,
            final double longitude,
            final String appVersion,
            final String remarks,
            final String address,

            List<StockOutTransferDetailsEntity> entityList) {

        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // The model is built only once connectivity is confirmed, from the values passed
                // in at call time.
                SubmitStockOutMainModel eModel = new SubmitStockOutMainModel(agentId, fromStoreId, toStoreId, refDocId, reportDate, isTransferredToHtc,
                        latitude, longitude, appVersion, remarks, address, entityList);

                api.submitStockTransfer2(eModel).enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(Call<DataIntegerBaseResponse> call, Throwable throwable) {
                        dismissProgressDialog();
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
                    }

                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
                        dismissProgressDialog();
                        if (response != null) {
                            DataIntegerBaseResponse apiResponse = response.body();

                            if (apiResponse != null && apiResponse.getStatus()) {
                                showSuccessDialog("Stock Out Report Submitted Successfully");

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
                dismissProgressDialog();

            }
        });
    }

}
