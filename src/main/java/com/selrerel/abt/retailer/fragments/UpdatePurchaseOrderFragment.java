/*
 * Lets the user edit an existing purchase order. It seeds a local cart store from the order passed
 * in the arguments and lists products that can be narrowed by toggle buttons, brand and category
 * chips or a category dialog; it then either submits the order directly or opens the cart screen.
 * Product loads go through loadProducts, which hands a ProductFilterRequest to NetworkUtils; its
 * ProductFilterCallback fills the shared product list and offer map through the static accessors,
 * then calls back into applyOffers or setupProductsAdapter. The cart store holds the cart lines,
 * and cartItems is a snapshot re-read before use, from which updateCartTotals rebuilds the cart
 * button text. When loaded products carry offers, saving the cart first asks whether to apply
 * them, which reloads products in offers mode and rewrites cart totals before checkout.
 */
package com.selrerel.abt.retailer.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.retailer.model.PurchaseOrderDetailModel;
import com.selrerel.abt.retailer.model.PurchaseOrdersDataModel;
import com.selrerel.abt.retailer.model.RetailerBrandsListBaseResponse;
import com.selrerel.abt.retailer.model.RetailerBrandsListModel;
import com.selrerel.abt.retailer.model.RetailerCategoriesListBaseResponse;
import com.selrerel.abt.retailer.model.RetailerCategoriesListModel;
import com.selrerel.abt.retailer.model.RetailerProductOffersListModel;
import com.selrerel.abt.retailer.model.RetailerProductsListModel;
import com.selrerel.abt.retailer.model.SubmitRetailerPurchaseOrder;
import com.selrerel.abt.retailer.model.SubmitRetailerPurchaseOrderDetailModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.adapter3.CategoryChipAdapter;
import app.adapter3.CategoryChipAdapter2;
import app.adapter3.RetailerOfferAdapter;
import app.adapter3.UpdatePurchaseOrderProductsAdapter;

import app.geo.AbtMcDatabase;

import app.api.ApiService;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Callback;
import retrofit2.Response;

import app.databinding.ChipFilterBinding;

import jl.AppLogger;

public class UpdatePurchaseOrderFragment extends BaseFragment implements View.OnClickListener {

    public static String TAG = UpdatePurchaseOrderFragment.class.getSimpleName();
    private ChipFilterBinding binding;

    private ApiService apiService;
    private NavController navController;
    private UpdatePurchaseOrderProductsAdapter productsAdapter;
    /**
     * Loaded product rows, shared with ProductFilterCallback through getProducts. That callback
     * clears and refills this list on every filter reply, and applyOffers and the search listener
     * read it.
     */
    private List<RetailerProductsListModel> products = new ArrayList<>();
    private AbtMcDatabase cart;
    /**
     * Snapshot of the cart store's rows. updateCartTotals, openCartFragment and applyOffers
     * re-read it before use, and setupProductsAdapter passes whichever snapshot is current.
     */
    private ArrayList<SubmitRetailerPurchaseOrderDetailModel> cartItems;

    private ArrayList<SubmitRetailerPurchaseOrderDetailModel> orderDetails = new ArrayList<>();
    private int selectedModuleId;
    private String storeToId;
    private String orderFromName;
    private String orderToName;
    private String orderFromId;
    private String imagePath;
    private double latitude;
    private double longitude;
    private String address;
    private String agentId;
    private String agentName;
    private int itemCount;
    private int slot;
    /**
     * 0 for all products, 1 for fast moving and 2 for promoted, following the toggle buttons;
     * onOffersConfirmed sends 3 for the offers reload without changing this field.
     */
    private int filterType;
    private ArrayList<RetailerCategoriesListModel> categories = new ArrayList<>();
    private List<RetailerBrandsListModel> brandsList;
    private List<Integer> selectedBrandIds;
    private List<Integer> selectedCategoryIds;
    private List<Integer> selectedSubCategoryIds;
    /**
     * Offers found by ProductFilterCallback, keyed by offer id; the multi-product offers button
     * passes its values to the offers screen.
     */
    private HashMap<Integer, RetailerProductOffersListModel> productOffers = new HashMap<>();
    /**
     * Set true by ProductFilterCallback when any loaded product has an offer; it makes the cart
     * button show the apply-offers dialog first.
     */
    private boolean hasOffers;
    /**
     * Index 0 is a prompt, and onPlaceOrderConfirmed refuses to submit while it is selected;
     * indexes 1 and 2 set slot to the same number.
     */
    private final String[] slotOptions = {"Select Slot", "Morning", "Evening"};
    private Integer warehouseFlag;
    /**
     * Single-entry lists holding the id of the last tapped brand or category chip; they are
     * created when the chip lists are built.
     */
    private List<Integer> selectedBrandChips;
    private List<Integer> selectedCategoryChips;

    private Integer taskId;
    private Integer sourceType;
    private MenuItem filterMenuItem;
    /**
     * onPlaceOrderConfirmed adds unit prices into this field, and it is sent as the order amount.
     */
    private double orderTotal = .0;
    private PurchaseOrdersDataModel purchaseOrder;
    /**
     * Read from the arguments and passed on unchanged to the cart screen.
     */
    private int taskOrVisitType;

    /**
     * These package-level static accessors let ProductFilterCallback and ProductFilterRequest,
     * which sit in the same package, read the fragment's private fields and trigger its private
     * steps.
     */
    static List<RetailerProductsListModel> getProducts(UpdatePurchaseOrderFragment fragment) {
        return fragment.products;
    }

    static ChipFilterBinding getBinding(UpdatePurchaseOrderFragment fragment) {
        return fragment.binding;
    }

    static ApiService getApiService(UpdatePurchaseOrderFragment fragment) {
        return fragment.apiService;
    }

    static HashMap<Integer, RetailerProductOffersListModel> getProductOffers(UpdatePurchaseOrderFragment fragment) {
        return fragment.productOffers;
    }

    static void setHasOffers(UpdatePurchaseOrderFragment fragment, boolean hasOffers) {
        fragment.hasOffers = hasOffers;
    }

    static void callApplyOffers(UpdatePurchaseOrderFragment fragment) {
        fragment.applyOffers();
    }

    static void callSetupProductsAdapter(UpdatePurchaseOrderFragment fragment) {
        fragment.setupProductsAdapter();
    }

    static void callAttachScrollListener(UpdatePurchaseOrderFragment fragment) {
        fragment.attachScrollListener();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cart store is created here because onAttach runs before onCreate, which already uses
        // it.
        cart = new AbtMcDatabase(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // Each new instance starts from an empty cart; onCreateView then refills it from the
        // purchase order being edited.
        cart.deleteAllRetailerCartItems();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.menu_search_products, menu);
        MenuItem search = menu.findItem(R.id.action_search);
        filterMenuItem = menu.findItem(R.id.action_filter);
        // The filter item is shown only on the all-products view; onProductTypeToggled shows or
        // hides it afterwards.
        if (filterType == 0) {
            filterMenuItem.setVisible(true);
        }
        SearchView searchView = (SearchView) search.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtering is skipped while no products are loaded; the adapter itself is created
                // by setupProductsAdapter after a non-offers load. Returning false leaves the
                // default handling to the SearchView.
                if (products != null && !products.isEmpty()) {
                    productsAdapter.getFilter().filter(newText);
                }
                return false;
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent. The binding is kept in a field because the network callbacks
        // and the static getBinding accessor reach the views through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_retailer_products, null, false);
        View view = binding.getRoot();

        apiService = ApiClientFactory.create(requireContext(), ApiService.class);

        selectedBrandIds = new ArrayList<>();
        selectedCategoryIds = new ArrayList<>();
        selectedSubCategoryIds = new ArrayList<>();
        brandsList = new ArrayList<>();

        if (getActivity() != null) {
            TextView title = getActivity().findViewById(R.id.fragment_title);
            title.setText(getString(R.string.retailer_products_title));
        }

        // Session and store values come from preferences; the checks below treat an id of 0 read
        // from them as nothing selected.
        agentId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        agentName = AppUtils.getHtcmcString(requireContext(), "mc_Name");
        warehouseFlag = AppUtils.getIntPreference(getActivity(), "StoreDistributorHasWareHouse");
        selectedModuleId = AppUtils.getIntPreference(requireContext(), "SelectedModuleIDInRetail");
        storeToId = AppUtils.getStringPreference(getActivity(), "StoreToID");
        orderFromName = AppUtils.getStringPreference(requireContext(), "StoreFromName");
        orderToName = AppUtils.getStringPreference(requireContext(), "StoreToName");
        orderFromId = AppUtils.getStringPreference(getActivity(), "StoreFormID");
        int categoriId = AppUtils.getIntPreference(getActivity(), "SelectedCategoryId");
        imagePath = AppUtils.getStringPreference(requireContext(), "StoreImage");
        taskId = AppUtils.getIntPreference(requireContext(), "SelectedReportTaskIdInRetail");

        sourceType = AppUtils.getIntPreference(requireContext(), "SelectedReportSourceType");

        int subCategoryId = AppUtils.getIntPreference(getActivity(), "SelectedSubCategoryId");

        // Preset category and subcategory ids seed the filter lists only when they are non-zero.
        if (categoriId != 0) {
            selectedCategoryIds.add(categoriId);
        }

        if (subCategoryId != 0) {
            selectedSubCategoryIds.add(subCategoryId);
        }

        Bundle bundle = getArguments();

        if (bundle != null) {

            // A brandId of 0, which is also what Bundle.getInt returns for a missing key, adds no
            // brand filter.
            int brandId = bundle.getInt("brandId");
            purchaseOrder = bundle.getParcelable("purchaseOrder");
            taskOrVisitType = bundle.getInt("isTaskOrOutletVisit");

            if (brandId != 0) {
                selectedBrandIds.add(brandId);
            }

            // Each line of the order being edited is copied into the cart store, so the cart
            // starts with the order's quantities and prices. orderQty is cut to an int, dropping
            // any fraction, and isSet is forced to 0.
            if (purchaseOrder != null) {

                if (purchaseOrder.purchaseOrderDetails != null) {
                    for (PurchaseOrderDetailModel detail : purchaseOrder.purchaseOrderDetails) {

                        SubmitRetailerPurchaseOrderDetailModel model = new SubmitRetailerPurchaseOrderDetailModel();

                        model.id = detail.id;
                        model.categoryId = detail.getCategoryId();
                        model.category = detail.category;
                        model.subCategoryId = detail.getSubCategoryId();
                        model.subCategory = detail.subCategory;
                        model.brandId = detail.getBrandId();
                        model.brand = detail.brand;
                        model.productId = detail.getProductId();
                        model.product = detail.product;
                        model.hsnCode = detail.hsnCode;
                        model.orderQty = detail.orderQty.intValue();
                        model.uom = detail.getUom().doubleValue();
                        model.total = detail.total;
                        model.isSet = 0;
                        model.unitType = detail.unitType;
                        model.productHasSlNo = detail.productHasSlNo;
                        model.unitPrice = detail.unitPrice;
                        model.skuCode = detail.skuCode;
                        model.discountPercentage = detail.discountPercentage.doubleValue();
                        model.caseQuantity = Integer.valueOf(detail.caseQuantity);
                        model.peaceQuantity = Integer.valueOf(detail.peaceQuantity);

                        cart.saveRetailerCartItemFromRetailer(model);
                    }
                }
            }


            AppLogger.debug("onCreateView:  brand Id " + brandId + " " + warehouseFlag + " " + storeToId + " retailerId " + orderFromId);
        }

        // The listener is added only after this programmatic check, so selecting the default
        // button here does not start a second product load through onProductTypeToggled.
        binding.productsToggleGroup.check(R.id.buttonAllProducts);

        // The first load runs only when toggleGroup reports the all-products button as checked. It
        // fetches categories as chips, then brands, then the product list, and the product list
        // uses the order's orderTo and orderFrom parties.
        if (binding.toggleGroup.getCheckedButtonId() == R.id.buttonAllProducts) {

            filterType = 0;

            loadCategories(agentId, "List");

            loadBrands(agentId, 0, 0);

            loadProducts(agentId,
                    selectedBrandIds,
                    selectedCategoryIds,
                    selectedSubCategoryIds,
                    purchaseOrder.orderTo,
                    purchaseOrder.orderFrom,
                    filterType,
                    false);
        }

        binding.productsToggleGroup.addOnButtonCheckedListener((group, checkedId, isChecked) -> onProductTypeToggled(group, checkedId, isChecked));

        // Read after the store was seeded above; the product callback runs later, so
        // setupProductsAdapter gets this snapshot or a newer one.
        cartItems = cart.getRetailerCartItemsFull();

        binding.btnSaveShoppingCart.setOnClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.productsRecyclerView.setLayoutManager(linearLayoutManager);

        binding.imageTextCancel.setOnClickListener(this);
        binding.multiProductOffers.setOnClickListener(this);
        binding.applyOffers.setOnClickListener(this);

        // Only the last known network-provider fix is read. When there is none, latitude and
        // longitude stay 0.0 and address stays null in the submitted order; a missing location
        // permission surfaces as the SecurityException caught below.
        LocationManager mLocationManager = (LocationManager) this.requireActivity()
                .getSystemService(Context.LOCATION_SERVICE);

        if (mLocationManager != null) {

            try {

                @SuppressLint("MissingPermission") Location loc = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                if (loc != null) {
                    AppLogger.info("LOC by Network");

                    latitude = loc.getLatitude();
                    longitude = loc.getLongitude();

                    address = AppUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                }

            } catch (SecurityException e) {
                e.printStackTrace();
            }

        }

        return view;

    }

    /**
     * The toggle group reports both the button being unchecked and the one being checked, so only
     * the checked event sets filterType and reloads.
     */
    private void onProductTypeToggled(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        MaterialButton radioButton = group.findViewById(checkedId);

        String text = (String) radioButton.getText();
        if (!isChecked) return;

        if (checkedId == R.id.buttonFastMoving) {
            filterType = 1;

            // filterMenuItem is set in onCreateOptionsMenu, so a toggle before the options menu is created would
            // find it null.
            filterMenuItem.setVisible(false);

            // Category chips are hidden for the fast moving and promoted views and shown again for
            // all products.
            binding.categoriesLayout.setVisibility(View.GONE);

        } else if (checkedId == R.id.buttonPromotedProducts) {

            filterType = 2;

            filterMenuItem.setVisible(false);

            binding.categoriesLayout.setVisibility(View.GONE);

        } else if (checkedId == R.id.buttonAllProducts) {

            filterType = 0;

            filterMenuItem.setVisible(true);

            binding.categoriesLayout.setVisibility(View.VISIBLE);

        }

        AppLogger.debug("onCreateView: " + text + " " + filterType);

        // The first load in onCreateView takes the parties from purchaseOrder, but this reload
        // passes the store ids read from preferences. The brand, category and subcategory id lists
        // are kept as they are.
        loadProducts(agentId,
                selectedBrandIds,
                selectedCategoryIds,
                selectedSubCategoryIds,
                storeToId,
                orderFromId,
                filterType,
                false);

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // The filter action fetches categories again and shows them in the multi-select dialog
            // instead of as chips.
            case R.id.action_filter:
                loadCategories(agentId, "Filter");
                break;
            default:
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Looked up from the activity's nav host; onClick and openCartFragment navigate with it,
        // so it has to be set before those run.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.imageTextCancel:

                binding.searchText.setText("");

                break;

            // With offers present, the user is first asked whether to apply them. Otherwise a
            // module id of 534 submits straight from the place-order dialog, and any other value
            // opens the cart screen.
            case R.id.btnSaveShoppingCart:

                if (hasOffers) {
                    showOffersDialog("Apply Offers.");
                } else {
                    if (selectedModuleId == 534) {
                        showPlaceOrderDialog();
                    } else {
                        openCartFragment();
                    }
                }

                break;

            case R.id.multiproductoffers:

                Bundle offerData = new Bundle();
                // The offer map's values are copied into a new list for the Bundle, so the offers
                // screen gets every multi-product offer found by the loads so far.
                offerData.putParcelableArrayList("offersdata", new ArrayList<>(productOffers.values()));
                navController.navigate(R.id.action_editOrderFragment_to_retailerProductsOffersFragment, offerData);

                break;

            case R.id.applyoffers:

                applyOffers();

                break;

        }
    }

    /**
     * Runs after the offers reload and matches each cart line by product id against the loaded
     * products. Only the product's first offer is tried, and only once the line's quantity reaches
     * the offer's order quantity. Each changed line is saved back to the cart store; then the
     * totals are refreshed and the flow goes on to order placement or the cart, as for the cart
     * button.
     */
    private void applyOffers() {

        Toast.makeText(requireContext(), "Clicked On All Offers", Toast.LENGTH_LONG).show();

        boolean hasOfferApplied = false;


        List<SubmitRetailerPurchaseOrderDetailModel> cartList = cart.getRetailerCartItemsFull();

        for (SubmitRetailerPurchaseOrderDetailModel cartItem : cartList) {

            Double newTotal = null;

            for (RetailerProductsListModel product : products) {

                if (cartItem.productId.intValue() == product.productId.intValue()) {

                    if (product.productOffers != null && product.productOffers.size() > 0) {
                        RetailerProductOffersListModel productOffer = product.productOffers.get(0);

                        if (cartItem.orderQty >= productOffer.orderQty) {

                            // The line is tagged with the offer even when the scheme type is
                            // neither 1 nor 2; such a line is saved with its total unchanged.
                            cartItem.hadOfferApplied = 1;
                            cartItem.appliedOfferId = productOffer.id;
                            cartItem.schemeId = productOffer.id;
                            cartItem.schemeName = productOffer.schemeName;

                            hasOfferApplied = true;

                            // Scheme 1 treats freeQty as a percentage. Example: 25 ordered at unit
                            // price 100, with an offer of 10 and freeQty 5, gives quannt 5,
                            // quannt1 20 and remainQty 5. With fullOffer 1 the total is 25 × 100 ×
                            // 95 / 100 = 2375; otherwise it is 5 × 100 + 20 × 100 × 95 / 100 =
                            // 2400.
                            if (productOffer.schemeType == 1) {
                                // percentage discount on full offer slabs, the remainder is charged at unit price
                                int quannt = (int) (cartItem.getOrderQty() % productOffer.orderQty);
                                int quannt1 = cartItem.getOrderQty() - quannt;

                                int remainQty = cartItem.getOrderQty() - quannt1;

                                Double price1;

                                if (productOffer.fullOffer == 1) {
                                    price1 = ((cartItem.getOrderQty() * cartItem.getUnitPrice()) * (100.0 - productOffer.freeQty) / 100);
                                    newTotal = price1;
                                } else {
                                    price1 = (quannt1 * cartItem.getUnitPrice());
                                    double price3 = price1 * (100.0 - productOffer.freeQty) / 100;
                                    newTotal = (remainQty * cartItem.getUnitPrice()) + price3;
                                }

                                cartItem.total = newTotal;

                            } else if (productOffer.schemeType == 2) {

                                // free quantity is added on top of the ordered quantity
                                int buyingQty = (int) (cartItem.getOrderQty() / productOffer.orderQty);

                                // Example: 25 ordered at 100, with an offer of 10 and freeQty 2,
                                // gives buyingQty 2 and a new orderQty of 25 + 4 = 29. The total
                                // stays 25 × 100 = 2500, and the original 25 is kept in
                                // actualorderquantity.
                                int freeqty = (int) (buyingQty * productOffer.freeQty);
                                freeqty += cartItem.getOrderQty();

                                newTotal = cartItem.getOrderQty() * cartItem.getUnitPrice();

                                cartItem.actualorderquantity = cartItem.orderQty;
                                cartItem.orderQty = freeqty;
                                cartItem.total = newTotal;

                            }

                            // Only lines that met the offer threshold are written back; all other
                            // lines keep their stored values.
                            cart.saveRetailerCartItemFromRetailer(cartItem);
                        }
                    }
                }
            }
        }

        // refresh the cart summary
        updateCartTotals();
        if (hasOfferApplied) {
            cartItems = cart.getRetailerCartItemsFull();
        }
        // Same hand-off as declining offers: module id 534 goes to the place-order dialog,
        // anything else to the cart screen.
        if (selectedModuleId == 534) {
            showPlaceOrderDialog();
        } else {
            openCartFragment();
        }
    }

    /**
     * Wired as the product adapter's remove listener in setupProductsAdapter. It shows the
     * product's name and description and closes on OK.
     */
    public void showProductDescription(RetailerProductsListModel model) {
        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireActivity(), R.style.MaterialAlertDialog_rounded);
        builder.setCancelable(false);
        builder.setTitle(model.productName);
        builder.setMessage(model.discription);
        builder.setPositiveButton("OK", (dialog, id) -> dismissDialog(dialog, id));
        builder.show();
    }

    /**
     * Called by the product adapter with a product's offers. The offer adapter gets a callback
     * that cancels this bottom sheet; with no offers the sheet opens with an empty list.
     */
    public void showOffers(List<RetailerProductOffersListModel> offers, RetailerProductsListModel product, UpdatePurchaseOrderProductsAdapter.RefreshCallback refreshCallback) {
        View view = getLayoutInflater().inflate(R.layout.retailer_products_offers_list_item_dialog, null);

        BottomSheetDialog dialog = new BottomSheetDialog(requireActivity());
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText(product.getProductName());
        RecyclerView recyclerView = view.findViewById(R.id.recyclerViewRetailerProductsOffers);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.addItemDecoration(new DividerItemDecoration(requireActivity(), LinearLayoutManager.VERTICAL));
        recyclerView.setLayoutManager(layoutManager);

        if (offers != null && !offers.isEmpty()) {
            RetailerOfferAdapter offerAdapter = new RetailerOfferAdapter(getActivity(), offers, product, refreshCallback, () -> dialog.cancel());
            recyclerView.setAdapter(offerAdapter);
        }

        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * this method loads all the categories available
     */
    private void loadCategories(String agentId, String whichList) {

        // The progress shown here is hidden on every path: response, failure and disconnection.
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                apiService.getRetailerCategories(agentId)
                        .enqueue(new Callback<RetailerCategoriesListBaseResponse>() {

                            @Override
                            public void onResponse(@NotNull retrofit2.Call<RetailerCategoriesListBaseResponse> call, @NotNull Response<RetailerCategoriesListBaseResponse> response) {

                                hideProgress();

                                AppLogger.debug("onResponse: " + response);

                                categories.clear();

                                RetailerCategoriesListBaseResponse baseResponse = response.body();

                                if (baseResponse != null && baseResponse.getStatus()) {

                                    // A synthetic All entry with id 0 is put first, so the list
                                    // holds at least one entry after any successful reply; picking
                                    // it later drops the category filter.
                                    RetailerCategoriesListModel model = new RetailerCategoriesListModel();
                                    model.categoryId = 0;
                                    model.categoryName = "All";
                                    categories.add(model);
                                    categories.addAll(baseResponse.getData());
                                    if (!categories.isEmpty()) {
                                        // whichList chooses the display: Filter opens the
                                        // multi-select dialog for the menu action, and List shows
                                        // chips on the initial screen.
                                        if (whichList.equals("Filter")) {
                                            showCategoryDialog(categories);
                                        } else if (whichList.equals("List")) {
                                            binding.categoriesLayout.setVisibility(View.VISIBLE);
                                            setupCategoriesChips(categories);
                                        }
                                    }
                                } else if (baseResponse != null) {
                                    AppUtils.showSnackbar(binding.rootLayout, baseResponse.getMessage());
                                }
                            }

                            @Override
                            public void onFailure(@NotNull retrofit2.Call<RetailerCategoriesListBaseResponse> call, @NotNull Throwable t) {
                                AppLogger.debug("onFailure: " + t.toString());

                                hideProgress();
                            }
                        });

            }

            @Override
            public void onDisconnected() {

                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage));

                hideProgress();

            }
        });
    }


    /**
     * this method loads all the brands available
     */
    private void loadBrands(String agentId, int pageNumber, int pageSize) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                // pageNumber and pageSize are passed through as given; the initial call sends 0
                // for both.
                apiService.getRetailerBrandsByCategories(agentId, pageNumber, pageSize)
                        .enqueue(new Callback<RetailerBrandsListBaseResponse>() {

                            @Override
                            public void onResponse(@NotNull retrofit2.Call<RetailerBrandsListBaseResponse> call, @NotNull Response<RetailerBrandsListBaseResponse> response) {

                                hideProgress();

                                brandsList.clear();

                                RetailerBrandsListBaseResponse baseResponse = response.body();

                                if (baseResponse != null && baseResponse.getStatus()) {

                                    // Same All entry with id 0 as for categories; picking it falls
                                    // back to the brand ids from the arguments.
                                    RetailerBrandsListModel model = new RetailerBrandsListModel();
                                    model.brandId = 0;
                                    model.brandName = "All";
                                    brandsList.add(model);
                                    brandsList.addAll(baseResponse.getData());
                                    if (!brandsList.isEmpty()) {
                                        binding.brandsLayout.setVisibility(View.VISIBLE);
                                        setupBrandsChips(brandsList);
                                    } else {
                                        AppUtils.showSnackbar(binding.rootLayout, "No Brands are available");
                                    }
                                } else if (baseResponse != null) {
                                    AppUtils.showSnackbar(binding.rootLayout, baseResponse.getMessage());
                                }
                            }

                            @Override
                            public void onFailure(@NotNull retrofit2.Call<RetailerBrandsListBaseResponse> call, @NotNull Throwable t) {

                                hideProgress();
                            }
                        });

            }

            @Override
            public void onDisconnected() {

                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage));

                hideProgress();

            }
        });

    }

    /**
     * this method setup the list of products
     */
    private void setupProductsAdapter() {

        // Built only in the product callback's non-offers branch, after the list is filled. The
        // adapter receives the cart snapshot and the order's original detail lines, and it reports
        // cart changes to onCartUpdated and total changes to updateCartTotals.
        productsAdapter = new UpdatePurchaseOrderProductsAdapter(
                getContext(),
                products,
                cartItems,
                warehouseFlag,
                purchaseOrder.purchaseOrderDetails,
                (productCount, receivedAmount, sCartItems) -> onCartUpdated(productCount, receivedAmount, sCartItems)
        );
        productsAdapter.setOfferListener(this::showOffers);
        productsAdapter.setTotalsListener(this::updateCartTotals);
        productsAdapter.setRemoveListener(this::showProductDescription);
        binding.productsRecyclerView.setAdapter(productsAdapter);
        // Refreshes the cart button text from the store right after the rows appear.
        updateCartTotals();

    }

    /**
     * this method loads the filtered products from the server
     */
    private void loadProducts(String agentId, List<Integer> brands, List<Integer> categories, List<Integer> subCategories, String storeToId, String orderFromId, Integer filterType, boolean forOffers) {

        // Progress is shown before the connection check, and ProductFilterRequest or
        // ProductFilterCallback hides it on every outcome. storeToId and orderFromId become
        // distributorId and retailerId in the request model.
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new ProductFilterRequest(this, agentId, brands, categories, subCategories, storeToId, orderFromId, filterType, forOffers));

    }

    /*
     *
     * this method sets up the brand chips list
     *
     */
    private void setupBrandsChips(List<RetailerBrandsListModel> model) {

        // Recreated each time the brand chips are built, so an earlier brand selection is
        // forgotten when brands reload.
        selectedBrandChips = new ArrayList<>();

        CategoryChipAdapter2 categoryChipAdapter = new CategoryChipAdapter2(requireContext(), model, model1 -> {

            AppLogger.debug("brandsChipsList: selected chip item " + model1.brandName);

            // Each tap replaces the selection, so at most one brand chip is sent at a time.
            selectedBrandChips.clear();
            selectedBrandChips.add(model1.brandId);

            // The All chip reloads with the brand ids from the arguments and no category filter.
            // Any other chip is combined with the last tapped category chip.
            if (model1.brandId == 0) {

                loadProducts(agentId, selectedBrandIds, new ArrayList<>(), selectedSubCategoryIds, storeToId, orderFromId, filterType, false);

            } else {
                loadProducts(agentId, selectedBrandChips, selectedCategoryChips, selectedSubCategoryIds, storeToId, orderFromId, filterType, false);
            }

        });

        binding.brandsRecyclerView.setAdapter(categoryChipAdapter);

    }

    /*
     *
     * this method sets up the category chips list
     *
     */
    private void setupCategoriesChips(ArrayList<RetailerCategoriesListModel> model) {

        // Recreated each time the category chips are built; each tap replaces the single category
        // id, which the brand chips also send.
        selectedCategoryChips = new ArrayList<>();

        CategoryChipAdapter categoryChipAdapter = new CategoryChipAdapter(requireContext(), model, model1 -> {

            AppLogger.debug("categoryChipsList: selected chip item " + model1.categoryName);

            selectedCategoryChips.clear();
            selectedCategoryChips.add(model1.categoryId);

            // The All chip drops the category filter and uses the argument brand ids. Another chip
            // reloads with the tapped category and the last tapped brand chip.
            if (model1.categoryId == 0) {

                loadProducts(agentId, selectedBrandIds, new ArrayList<>(), selectedSubCategoryIds, storeToId, orderFromId, filterType, false);

            } else {

                loadProducts(agentId, selectedBrandChips, selectedCategoryChips, selectedSubCategoryIds, storeToId, orderFromId, filterType, false);
            }

        });

        binding.categoriesRecyclerView.setAdapter(categoryChipAdapter);

    }

    /*
     *
     * this method displays the list of categories available and
     * allows the user to select multiple categories
     *
     */
    private void showCategoryDialog(ArrayList<RetailerCategoriesListModel> model) {

        AppLogger.debug("getMainActivityDetails: list size " + model.size());

        // Minimum selection is 0; the listener gets the chosen ids and names when Done is pressed.
        DialogFragment multiSelectionFilter = new RetailerCategoriesFragment()
                .setTitle("Select Categories")
                .setTextSize(25F)
                .setDoneText("Done")
                .setCancelText("Cancel")
                .setMinSelection(0)
                .setCategories(model)
                .setListener(new RetailerCategoriesFragment.MultiSelectListener() {
                    @Override
                    public void onConfirm(ArrayList<Integer> ids, ArrayList<String> names, String dataString, ArrayList<RetailerCategoriesListModel> selectedArea) {

                        AppLogger.debug("onSelected: selected area list " + selectedArea.size() + " selected ids " + ids + " " + names);

                        // Only the first chosen id is checked. When it is the All entry (id 0),
                        // the category filter is dropped even if other categories were picked as
                        // well; otherwise every picked id is sent. Brands come from the argument
                        // ids, not from the brand chips.
                        if (ids.get(0) == 0) {
                            loadProducts(agentId, selectedBrandIds, new ArrayList<>(), selectedSubCategoryIds, storeToId, orderFromId, filterType, false);
                        } else {
                            loadProducts(agentId, selectedBrandIds, ids, selectedSubCategoryIds, storeToId, orderFromId, filterType, false);
                        }

                    }

                    @Override
                    public void onCancel() {
                        AppLogger.info("Dialog cancelled");
                    }

                });

        if (getParentFragmentManager() != null) {
            multiSelectionFilter.show(getParentFragmentManager(), "multiSelectDialog");
        }
    }

    /*
     *
     * this method displays a dialog asking whether the offers should be applied
     *
     */
    private void showOffersDialog(String message) {

        // Full-screen dialog with a transparent background. setCancelable(false) comes after
        // setCanceledOnTouchOutside, so neither back nor an outside touch closes it, and its size
        // is stretched to the parent before it is shown.
        Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadconfirmation);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        wlp.copyFrom(window.getAttributes());
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.MATCH_PARENT;

        TextView tv_headertext = dialog.findViewById(R.id.tv_mSuccess);
        tv_headertext.setText(message);
        TextView yesButton = dialog.findViewById(R.id.tv_mSuccessOkay);
        TextView noButton = dialog.findViewById(R.id.tv_cancel);
        yesButton.setOnClickListener(this);

        // This replaces the listener set on the line above, since a view keeps one click listener.
        // Yes therefore runs onOffersConfirmed, and No runs onSubmitDeclined.
        yesButton.setOnClickListener(view -> onOffersConfirmed(dialog, view));

        noButton.setOnClickListener(view -> onSubmitDeclined(dialog, view));
        window.setAttributes(wlp);
        dialog.show();

    }

    /**
     * Re-reads the cart store so navigation uses the current lines; an empty cart shows a message
     * and stays on this screen. The order and the task-or-visit flag travel on to the cart screen.
     */
    private void openCartFragment() {

        // get the updated cartItems
        cartItems = cart.getRetailerCartItemsFull();
        if (cartItems != null && cartItems.size() > 0) {

            Bundle bundle = new Bundle();

            bundle.putInt("isTaskOrOutletVisit", taskOrVisitType);
            bundle.putParcelable("purchaseOrder", purchaseOrder);

            navController.navigate(R.id.action_editOrderFragment_to_updateRetailerCartFragment, bundle);

        } else {
            AppUtils.showSnackbar(binding.rootLayout, getString(R.string.cart_is_empty_label));
        }
    }

    /**
     * Reloads the snapshot before summing, so calculateCartTotal works on the store's current
     * rows. Example: two lines with totals 2375 and 500 show "2 Items. Amount 2875.00".
     */
    public void updateCartTotals() {

        cartItems = cart.getRetailerCartItemsFull();
        if (cartItems != null && cartItems.size() > 0) {
            binding.btnSaveShoppingCart.setText(cartItems.size() + " Items. Amount " + String.format("%.2f", calculateCartTotal()));
        } else {
            binding.btnSaveShoppingCart.setText(R.string.cart_is_empty);
        }

    }

    private Double calculateCartTotal() {

        // Null rows are skipped, and a null cartItems yields 0.0.
        Double orderAmount = 0.0;
        if (cartItems != null) {
            for (int i = 0; i < cartItems.size(); i++) {
                if (cartItems.get(i) != null) {
                    orderAmount += cartItems.get(i).getTotal();
                }
            }
        }

        return orderAmount;
    }

    /*
     *
     * this method attach scroll listener for the
     * recycler view to show hide the cart button
     *
     */
    private void attachScrollListener() {

        // Scrolling down (positive dy) hides the cart button and scrolling up shows it again; a dy
        // of 0 changes nothing.
        binding.productsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    if (binding.btnSaveShoppingCart.getVisibility() == View.VISIBLE)
                        binding.btnSaveShoppingCart.hide();

                } else if (dy < 0) {
                    if (binding.btnSaveShoppingCart.getVisibility() != View.VISIBLE) {
                        binding.btnSaveShoppingCart.show();
                    }
                }
            }

        });
    }

    private static void onAlertOk(DialogInterface dialogInterface, int i) {
    }

    /**
     * Adds each stored row's unit price to the orderTotal field, which is sent as orderAmount
     * together with the stored rows as order details.
     */
    private void onPlaceOrderConfirmed(TextInputEditText edRemarks, Dialog dialog, Spinner spnIntendedSlot, View view) {
        List<SubmitRetailerPurchaseOrderDetailModel> cartItemsList = cart.getRetailerCartItemsFull();

        if (cartItemsList != null && !cartItemsList.isEmpty()) {
            itemCount = cartItemsList.size();
            for (SubmitRetailerPurchaseOrderDetailModel d : cartItemsList) {
                orderTotal += d.getUnitPrice();

                AppLogger.debug("onCreateView: total " + orderTotal + " unit price " + d.getUnitPrice());

            }
            AppLogger.debug("onCreateView: total AMT " + orderTotal);
        }

        String remarks = Objects.requireNonNull(edRemarks.getText()).toString();
        // The dialog is dismissed before the slot check. With the Select Slot prompt still chosen,
        // only a message appears, and the user must reopen the dialog to submit.
        dialog.dismiss();
        String orderDate = AppUtils.getCurrentDate();
        if (spnIntendedSlot.getSelectedItemPosition() == 0) {
            AppUtils.showSnackbar(binding.rootLayout, "Please Select Slot");
        } else {
            SubmitRetailerPurchaseOrder submitRetailerPurchaseOrder = new SubmitRetailerPurchaseOrder();
            submitRetailerPurchaseOrder.agentId = agentId;
            submitRetailerPurchaseOrder.agentName = agentName;
            submitRetailerPurchaseOrder.langitude = longitude;
            submitRetailerPurchaseOrder.latitude = latitude;
            submitRetailerPurchaseOrder.address = address;
            submitRetailerPurchaseOrder.orderBy = agentId;
            submitRetailerPurchaseOrder.orderFrom = orderFromId;
            submitRetailerPurchaseOrder.orderFromName = orderFromName;
            submitRetailerPurchaseOrder.orderTo = storeToId;
            submitRetailerPurchaseOrder.orderToName = orderToName;
            submitRetailerPurchaseOrder.orderDate = orderDate;
            submitRetailerPurchaseOrder.orderAmount = orderTotal;
            submitRetailerPurchaseOrder.remarks = remarks;
            submitRetailerPurchaseOrder.imagePath = imagePath;
            // taskId and sourceType come from the preferences read in onCreateView; slot holds the
            // last spinner choice, 1 or 2.
            submitRetailerPurchaseOrder.staticTaskId = taskId;
            submitRetailerPurchaseOrder.sourceType = sourceType;
            submitRetailerPurchaseOrder.slot = slot;
            submitRetailerPurchaseOrder.purchaseOrderDetails = cartItemsList;

            submitOrder(submitRetailerPurchaseOrder);
        }
    }

    private static void closeDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private void onOffersConfirmed(Dialog dialog, View view) {
        dialog.dismiss();

        // Reloads every product with no brand, category or subcategory filter, filter type 3 and
        // offersOnly true, so the callback applies offers to the cart instead of rebuilding the
        // list.
        loadProducts(agentId, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), storeToId, orderFromId, 3, true);
    }

    /**
     * Declining offers continues exactly as the cart button does when there are no offers.
     */
    private void onSubmitDeclined(Dialog dialog, View view) {
        dialog.dismiss();
        if (selectedModuleId == 534) {
            showPlaceOrderDialog();
        } else {
            openCartFragment();
        }
    }

    /**
     * Called by the product adapter on each cart change. It keeps the adapter's list in
     * orderDetails and rebuilds the cart button text from the store.
     */
    private void onCartUpdated(Integer count, Double amount, ArrayList cartItems) {
        AppLogger.debug("onResponse: product count " + count + " amount " + amount + " purchase order detail list " + cartItems.size());
        orderDetails = cartItems;
        if (!orderDetails.isEmpty()) {
            int listSize = orderDetails.size();

            double total = 0;

            for (SubmitRetailerPurchaseOrderDetailModel d : orderDetails) {
                total += d.getTotal();
                AppLogger.debug("onResponse: total " + d.getTotal() + " total " + total);
            }

        }
        updateCartTotals();
    }

    private static void dismissDialog(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    /**
     * shows the place order dialog with remarks and slot selection
     */
    private void showPlaceOrderDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.retailer_intended_place_order_dialog, null);
        Button yesButton = dialogView.findViewById(R.id.btnYes);
        Button noButton = dialogView.findViewById(R.id.btnNo);
        TextView alertTitle = dialogView.findViewById(R.id.tvPlaceOrderText);

        alertTitle.setText(R.string.are_u_sure_you_want_to_submit_indnet);

        TextInputEditText edRemarks = dialogView.findViewById(R.id.edRemarks);
        Spinner spnIntendedSlot = dialogView.findViewById(R.id.spnRetailerIntendedSlot);
        ArrayAdapter<String> slotAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item
                , slotOptions);
        slotAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnIntendedSlot.setAdapter(slotAdapter);

        // Position 0 is the prompt and leaves slot unchanged; positions 1 and 2 set slot to 1 and
        // 2.
        spnIntendedSlot.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 1:
                        slot = 1;
                        break;
                    case 2:
                        slot = 2;
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        Dialog dialog = new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_rounded).setView(dialogView)
                .create();

        noButton.setOnClickListener(view -> closeDialog(dialog, view));

        // Yes hands over the remarks field, the dialog and the spinner, so onPlaceOrderConfirmed
        // can read them and dismiss the dialog; No only closes it.
        yesButton.setOnClickListener(view -> onPlaceOrderConfirmed(edRemarks, dialog, spnIntendedSlot, view));

        dialog.setContentView(dialogView);

        dialog.show();

    }

    /*
     * this method will display success dialog
     * */
    private void showSuccessDialog(String message) {
        // OK runs onAlertOk, which does nothing beyond the dialog closing, so the user stays on
        // this screen after a successful submission.
        com.google.android.material.dialog.MaterialAlertDialogBuilder dialog = new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireActivity(), R.style.MaterialAlertDialog_rounded);
        dialog.setTitle(R.string.success_alert);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.setPositiveButton(R.string.alert_dialog_ok, (dialogInterface, i) -> onAlertOk(dialogInterface, i));
        dialog.show();
    }

    /**
     * submits the retailer purchase order
     */
    private void submitOrder(SubmitRetailerPurchaseOrder order) {

        // Progress is hidden on response, failure and disconnection.
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                apiService.savePurchaseOrderCopy(order)
                        .enqueue(new Callback<DataIntegerBaseResponse>() {

                            @Override
                            public void onResponse(@NotNull retrofit2.Call<DataIntegerBaseResponse> call, @NotNull Response<DataIntegerBaseResponse> response) {

                                hideProgress();
                                AppLogger.debug("onResponse: " + response);

                                DataIntegerBaseResponse apiResponse = response.body();

                                int statusCode = response.code();

                                // For 401, 403 and 500, the error body is parsed as JSON and its
                                // message field is shown; a read or parse error is only printed.
                                // The body check below still runs afterwards.
                                if (statusCode == 401 || statusCode == 403 || statusCode == 500) {
                                    try {
                                        if (response.errorBody() != null) {
                                            String s = response.errorBody().string();
                                            JSONObject jsonObject = new JSONObject(s);
                                            AppUtils.showSnackbar(binding.rootLayout, jsonObject.getString("message"));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                if (apiResponse != null && apiResponse.getStatus()) {
                                    AppLogger.debug("onRequestSuccess: apiResponse " + apiResponse + " task Id " + taskId);

                                    // Retailer order preferences are cleared only when taskId is
                                    // 0. The completion flags are set either way, and the cart
                                    // store is emptied before the success dialog.
                                    if (taskId == 0)
                                        AppUtils.clearRetailerOrderPrefs(requireActivity());

                                    AppUtils.putRetailerOrderInt(requireActivity(), "IsRetailerTakeOrderComplete", 1);
                                    AppUtils.putRetailerOrderBoolean(requireContext(), "isEndVisitSubmit", true);

                                    cart.deleteAllRetailerCartItems();

                                    showSuccessDialog("Retailer Indent Submitted Successfully.");

                                } else if (apiResponse != null) {
                                    AppUtils.showSnackbar(binding.rootLayout, apiResponse.getMessage());
                                }
                            }

                            @Override
                            public void onFailure(@NotNull retrofit2.Call<DataIntegerBaseResponse> call, @NotNull Throwable t) {
                                AppLogger.debug("onFailure: " + t.toString());

                                hideProgress();
                            }
                        });


            }

            @Override
            public void onDisconnected() {

                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage));

                hideProgress();

            }
        });
    }

    public interface OnActionListener {
        void onAction();
    }
}
