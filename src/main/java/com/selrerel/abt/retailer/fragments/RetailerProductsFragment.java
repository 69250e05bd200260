/*
 * Shows a retailer's products from the server, filtered by brand, category and sub-category, and
 * switched between all, fast-moving and promoted products. The agent fills a cart stored in the
 * local database through the product adapter. onCreateView reads agent, store and selection values
 * from preferences and arguments, then starts the category, brand and product requests. Each
 * request shows a progress dialog, checks the network, and on a response refills a shared list and
 * rebinds the chip or product adapter. The cart button first offers to apply product offers, which
 * rewrites cart rows, then opens the place-order dialog or the cart screen. A placed order is
 * built from the cart rows, the location and the stored values, posted, and on success the cart is
 * cleared before navigating on.
 */
package com.selrerel.abt.retailer.fragments;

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
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.model.SubmitQuotationProductMultiFilterModel;
import com.selrerel.abt.retailer.model.RetailerBrandsListBaseResponse;
import com.selrerel.abt.retailer.model.RetailerBrandsListModel;
import com.selrerel.abt.retailer.model.RetailerCategoriesListBaseResponse;
import com.selrerel.abt.retailer.model.RetailerCategoriesListModel;
import com.selrerel.abt.retailer.model.RetailerProductOffersListModel;
import com.selrerel.abt.retailer.model.RetailerProductsListBaseResponse;
import com.selrerel.abt.retailer.model.RetailerProductsListModel;
import com.selrerel.abt.retailer.model.SubmitRetailerPurchaseOrder;
import com.selrerel.abt.retailer.model.SubmitRetailerPurchaseOrderDetailModel;

import app.adapter3.CategoryChipAdapter;
import app.adapter3.CategoryChipAdapter2;
import app.adapter3.OfferAdapter;
import app.adapter3.ProductListAdapter;

import app.api.ApiService;

import app.databinding.ChipFilterBinding;

import app.geo.AbtMcDatabase;

import app.network.ApiCall;
import app.network.ApiCallback;
import app.network.ApiResponse;

import in.newtel.abt.onthego.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * Implements the adapter's listener interfaces so ProductListAdapter can call back for offer
 * lists, cart changes and item taps. The cart database field is set in onAttach, which the
 * fragment lifecycle runs before onCreateView reads it.
 */
public class RetailerProductsFragment extends BaseFragment implements View.OnClickListener, ProductListAdapter.OffersListener, ProductListAdapter.DataChangedListener, ProductListAdapter.ProductActionListener {
    public static String TAG = RetailerProductsFragment.class.getSimpleName();
    /**
     * Backing list handed to every product adapter. The response handler clears and refills this
     * same list object in place, and the search box only filters while it holds rows.
     */
    private List<RetailerProductsListModel> products = new ArrayList<>();
    private ChipFilterBinding binding;
    private ProductListAdapter productsAdapter;
    private ApiService apiService;
    /**
     * Filled from preferences in onCreateView. storeToId is sent as the distributor id of product
     * requests and as orderTo; retailerId comes from the "StoreFormID" preference and is sent as
     * retailerId and as orderFrom.
     */
    private String agentId, agentName, storeFromName, storeToName, storeToId, retailerId, address, imagePath;
    /**
     * staticTaskId is unboxed in onSuccessOk and checked against 0 in submitOrder. A value of 0
     * clears the retailer order preferences after a successful submit and navigates to the
     * dashboard.
     */
    private Integer hasWarehouse, sourceType, staticTaskId;
    /**
     * A selectedModuleId of 534 routes the cart button straight to the place-order dialog instead
     * of the cart screen. slot is written by the slot spinner. isMultipleReports and
     * isTaskOrOutletVisit come from the arguments and are forwarded to the cart screen.
     */
    private int selectedModuleId, slot, cartCount, isMultipleReports, isTaskOrOutletVisit;
    /**
     * The first three lists hold the starting filter, built in onCreateView from preferences and
     * arguments; an id of 0 is left out, so the list can be empty. The two chip lists hold the
     * single id picked on a chip row. They are recreated each time a chip adapter is bound.
     */
    private List<Integer> brandIds, categoryIds, subCategoryIds, brandChipIds, categoryChipIds;
    private List<RetailerBrandsListModel> brands;
    /**
     * Coordinates come from the last known network location in onCreateView and stay 0.0 when none
     * is available. orderAmount is recomputed from the cart rows each time an order is placed.
     */
    private double latitude, longitude, orderAmount = 0.0;
    /**
     * Set to true by the product response handler when any fetched product carries a non-empty
     * offers list. When true, the cart button asks about applying offers first.
     */
    private boolean hasOffers;
    private NavController navController;
    /**
     * discountPercentage is set by the discount sheet and handed to each new ProductListAdapter.
     * productCount mirrors the count last reported by the adapter through onCartUpdated.
     */
    private Integer productCount = 0, discountPercentage = 0;
    /**
     * Holds the amount last reported by the adapter. The cart button label is not built from this
     * value; it is recomputed from the database rows.
     */
    private Double totalAmount = 0.0;
    /**
     * orderDetails is replaced by the adapter's callback list. cartItems is a snapshot of the
     * database rows that onDataChanged, openCart and applyOffersToCart refresh. The discount menu
     * and the adapter read this snapshot.
     */
    private ArrayList<SubmitRetailerPurchaseOrderDetailModel> orderDetails = new ArrayList<>(), cartItems;
    private ArrayList<RetailerCategoriesListModel> categories = new ArrayList<>();
    /**
     * Offers of scheme type 3 that carry their own sub-offer list, keyed by offer id. The same
     * offer found on several products is therefore stored once. Its values feed the multi-product
     * offers screen.
     */
    private HashMap<Integer, RetailerProductOffersListModel> productOffersMap = new HashMap<>();
    /**
     * Local database used for all cart reads and writes; created in onAttach.
     */
    private AbtMcDatabase cart;
    /**
     * Set in onCreateOptionsMenu. onFilterToggled shows this item only in all-products mode.
     */
    private MenuItem filterMenuItem;
    /**
     * 0 means all products, 1 fast-moving and 2 promoted, as set by the toggle group.
     * applyOffersAndLoad sends 3 directly to loadProducts without changing this field.
     */
    private int filterType;

    /**
     * Index 0 is a prompt and is rejected when placing an order. Indexes 1 and 2 set slot to 1 and
     * 2.
     */
    private final String[] slotOptions = {"Select Slot", "Morning", "Evening"};

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public RetailerProductsFragment()
    {

    }

    /**
     * shows the dialog to provide the discount percentage
     */
    private void showDiscountDialog()
    {
        // Inflated without a parent because the bottom sheet supplies the container.
        View view = getLayoutInflater().inflate(R.layout.discount_percentage_dialog, null);
        BottomSheetDialog dialog = new BottomSheetDialog(requireActivity());
        TextInputEditText edDiscountPercentage = view.findViewById(R.id.edDiscountPercentage);
        TextInputLayout textInputDiscPercentage = view.findViewById(R.id.textInputDiscPercentage);
        // Clears any error left in the layout so the sheet opens without an error message.
        textInputDiscPercentage.setErrorEnabled(false);
        Button button = (Button) view.findViewById(R.id.btnSubmit);
        // The sheet is dismissed only from applyDiscount after valid input, so an error keeps it
        // open.
        button.setOnClickListener(v -> applyDiscount(edDiscountPercentage,textInputDiscPercentage,dialog,v));
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * call api to load the brands
     * @param agentId selected agent id
     * @param mainCategoryId selected main category id
     * @param subCategoryId selected sub category id
     */
    private void loadBrands(String agentId, int mainCategoryId, int subCategoryId)
    {
        // Each path below, whether failure, response or no network, hides this progress dialog
        // again.
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback()
        {
            @Override
            public void onConnected()
            {
                // onCreateView calls this with 0 for both category ids. The same agent id is used
                // as in the product and category requests.
                apiService.getRetailerBrandsByCategories(agentId, mainCategoryId, subCategoryId).enqueue(new ApiCallback<RetailerBrandsListBaseResponse>()
                {
                    @Override
                    public void onFailure(@NotNull ApiCall<RetailerBrandsListBaseResponse> call, @NotNull Throwable e1) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(@NotNull ApiCall<RetailerBrandsListBaseResponse> call, @NotNull ApiResponse<RetailerBrandsListBaseResponse> apiResponse) {
                        hideProgressDialog();
                        // Cleared before the status is checked, so brands from an earlier load
                        // never mix with new ones.
                        brands.clear();
                        RetailerBrandsListBaseResponse response = apiResponse.body();
                        if (response != null && response.getStatus()) {
                            // A synthetic "All" entry with id 0 is placed first.
                            // onBrandChipSelected treats id 0 as "use the starting brand filter".
                            RetailerBrandsListModel model = new RetailerBrandsListModel();
                            model.brandId = 0;
                            model.brandName = "All";
                            brands.add(model);
                            brands.addAll(response.getData());
                            if (!brands.isEmpty()) {
                                // Reveals the brand chip row, then binds it; binding also
                                // recreates brandChipIds.
                                binding.brandsLayout.setVisibility(View.VISIBLE);
                                setBrandChipsAdapter(brands);
                            } else {
                                AppUtils.showSnackBar(binding.rootLayout,"No Brands are available");
                            }
                        } else if (response != null) {
                            // A response with a false status shows the server's message; a null
                            // body shows nothing.
                            AppUtils.showSnackBar(binding.rootLayout,response.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showSnackBar(binding.rootLayout,getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * method use to load the categories
     * @param agentId selected agent id
     * @param from it is used differentiated the caller of this method
     */
    private void loadCategories(String agentId, String from)
    {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback()
        {
            @Override
            public void onConnected()
            {
                // Categories depend only on the agent. The caller's tag decides whether the result
                // becomes a picker dialog or the chip row.
                apiService.getRetailerCategories(agentId).enqueue(new ApiCallback<RetailerCategoriesListBaseResponse>()
                {
                    @Override
                    public void onFailure(@NotNull ApiCall<RetailerCategoriesListBaseResponse> call, @NotNull Throwable e1) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(@NotNull ApiCall<RetailerCategoriesListBaseResponse> call, @NotNull ApiResponse<RetailerCategoriesListBaseResponse> apiResponse) {
                        hideProgressDialog();
                        // Cleared on every response so the picker and the chips never show entries
                        // twice.
                        categories.clear();
                        RetailerCategoriesListBaseResponse response = apiResponse.body();
                        if (response != null && response.getStatus()) {
                            // A synthetic "All" entry with id 0 is placed first. Both the picker
                            // and onCategoryChipSelected map id 0 to an empty category filter.
                            RetailerCategoriesListModel model = new RetailerCategoriesListModel();
                            model.categoryId = 0;
                            model.categoryName = "All";
                            categories.add(model);
                            categories.addAll(response.getData());
                            if (!categories.isEmpty())
                            {
                                // "Filter" comes from the options menu and opens the multi-select
                                // picker. "List" comes from onCreateView and binds the chip row.
                                // Any other tag loads the list but shows nothing.
                                if (from.equals("Filter"))
                                {
                                    showCategoryPicker(categories);
                                } else if (from.equals("List"))
                                {
                                    binding.categoriesLayout.setVisibility(View.VISIBLE);
                                    setCategoryChipsAdapter(categories);
                                }
                            }

                        } else if (response != null) {
                            // A false status shows the server's message; a null body is silently
                            // ignored.
                            AppUtils.showSnackBar(binding.rootLayout,response.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showSnackBar(binding.rootLayout,getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * use it fetch the products
     * @param agentId it contains the selected agent id
     * @param brands contains the selected brands id's list
     * @param categories contains the selected categories id's list
     * @param subCategories contains the selected sub categories id's list
     * @param distributorId contains the selected distributor id
     * @param retailerId contains the selected retailer id
     * @param filterType indicates the filter type
     *                   filtertype = 0 for products,
     *                   filtertype = 1 for Fast Moving Products,
     *                   filtertype = 2 for Promoted Products.
     * @param applyOffers whether the offers are applied to the cart once the products are loaded
     */
    private void loadProducts(String agentId, List<Integer> brands, List<Integer> categories, List<Integer> subCategories,
                              String distributorId, String retailerId, Integer filterType, boolean applyOffers) {
        // Hidden by ProductsFetcher on disconnect or by its response handler when the call
        // finishes.
        showProgressDialog();
        // ProductsFetcher stores these arguments in final fields, so the later callback uses the
        // values given here. The lists are stored as references, not copies.
        NetworkUtils.checkConnection(getActivity(), new ProductsFetcher(agentId, brands, categories, subCategories, distributorId, retailerId, filterType, applyOffers));
    }


    /**
     * Reloads the products for the selected brand chip
     *
     * @param current the selected brand
     *
     */
    private void onBrandChipSelected(RetailerBrandsListModel current)
    {
        // The chip list always holds exactly the last tapped brand id.
        brandChipIds.clear();
        brandChipIds.add(current.brandId);

        int brandId = current.brandId;

        // Example: tapping brand 7 sends brands [7] with the current category chip list. Tapping
        // "All" (id 0) sends the starting brandIds and an empty category list. The sub-category
        // filter and filterType are always kept.
        loadProducts(agentId, brandId != 0 ? brandChipIds: brandIds, brandId != 0 ? categoryChipIds:new ArrayList<>(), subCategoryIds, storeToId, retailerId, filterType,false);
    }

    /**
     * Reloads the products for the selected category chip
     *
     * @param current the selected category
     *
     */
    private void onCategoryChipSelected(RetailerCategoriesListModel current)
    {
        // The chip list always holds exactly the last tapped category id.
        categoryChipIds.clear();
        categoryChipIds.add(current.categoryId);

        int catId = current.categoryId;

        // Example: category 5 with brand chip 7 selected sends brands [7] and categories [5]. With
        // the "All" brand chip selected, it sends the starting brandIds and [5]. Category "All"
        // (id 0) sends the starting brandIds and an empty category list.
        loadProducts(agentId, catId != 0 && !brandChipIds.contains(0) ? brandChipIds:brandIds, catId != 0 ? categoryChipIds:new ArrayList<>(), subCategoryIds, storeToId, retailerId, filterType,false);
    }

    /**
     * method use for applying the discount
     * @param edDiscountPercentage discount percentage input field
     * @param textInputDiscPercentage discountperentage input layout field
     * @param dialog   bottom sheet dialog
     * @param v  the clicked view
     */
    private void applyDiscount(TextInputEditText edDiscountPercentage, TextInputLayout textInputDiscPercentage, BottomSheetDialog dialog, View v)
    {
        // requireNonNull throws if the field returns no Editable rather than treating it as empty.
        String discount = Objects.requireNonNull(edDiscountPercentage.getText()).toString();
        if (discount.length() == 0)
        {
            // The error stays on the layout and focus returns to the field; the sheet stays open.
            textInputDiscPercentage.setError("Please enter Discount %");
            edDiscountPercentage.requestFocus();
        } else {
            // Input that is not an integer is rejected in the same way as an empty field.
            try {
                // Only integer parsing is checked here; the parsed value is stored as given.
                discountPercentage = Integer.valueOf(discount);
            } catch (NumberFormatException e) {
                textInputDiscPercentage.setError("Please enter Discount %");
                edDiscountPercentage.requestFocus();
                return;
            }
            // A new adapter is built so the new percentage reaches ProductListAdapter. The options
            // menu only opens this sheet while the cart snapshot is empty.
            setupProductsAdapter();
            dialog.dismiss();
        }
    }

    /**
     * method used for handling the filter
     * @param group  material button toggle group
     * @param checkedId selected button id(indicates the selected button id)
     * @param isChecked it contains the button state (checked or unchecked)
     */
    private void onFilterToggled(MaterialButtonToggleGroup group, int checkedId, boolean isChecked)
    {
        MaterialButton button = group.findViewById(checkedId);
        String buttonText = (String) button.getText();
        // The toggle group also reports the button being unchecked. Only the checked event is
        // handled, so switching buttons triggers one reload.
        if (isChecked)
        {
            // Fast-moving and promoted modes hide the category filter menu item and the category
            // chips; all-products mode shows them again.
            if (checkedId == R.id.buttonFastMoving)
            {
                filterType = 1;
                filterMenuItem.setVisible(false);
                binding.categoriesLayout.setVisibility(View.GONE);
            } else if (checkedId == R.id.buttonPromotedProducts)
            {
                filterType = 2;
                filterMenuItem.setVisible(false);
                binding.categoriesLayout.setVisibility(View.GONE);
            } else if (checkedId == R.id.buttonAllProducts)
            {
                filterType = 0;
                filterMenuItem.setVisible(true);
                binding.categoriesLayout.setVisibility(View.VISIBLE);
            }
            // The reload uses the starting brand and category filters, not the current chip
            // selection.
            if (hasWarehouse == 1) {
                loadProducts(agentId, brandIds, categoryIds, subCategoryIds, storeToId, retailerId, filterType, false);
            } else {
                loadProducts(agentId, brandIds, categoryIds, subCategoryIds, storeToId, retailerId, filterType, false);
            }
        }
    }

    /**
     * Updates the cart button with the current cart contents
     */
    @Override
    public void onDataChanged() {
        // Re-reads the rows from the database so the label reflects what is actually stored.
        cartItems = cart.getRetailerCartItemsFull();
        if (cartItems != null && cartItems.size() > 0)
        {
            // Example: three rows with totals 100, 250.5 and 49.5 give "3 Items. Amount 400.00".
            // %.2f formats with the default locale.
            binding.btnSaveShoppingCart.setText(cartItems.size() + " Items. Amount " + String.format("%.2f", computeCartTotal()));
        } else {
            binding.btnSaveShoppingCart.setText("Cart is empty");
        }
    }

    /**
     * Method use for dismissing the alert dialog
     */
    private static void dismissAlert(DialogInterface dialog, int which)
    {
        // Matches DialogInterface.OnClickListener so it can be passed as a method reference for
        // the OK button in onProductAction.
        dialog.dismiss();
    }

    /**
     * Handles the cart updates reported by the products adapter
     */
    private void onCartUpdated(Integer count, Double amount, ArrayList details)
    {
        // Stores the adapter's reported count, amount and detail rows. The raw ArrayList parameter
        // is assigned to the typed field without a check.
        productCount = count;
        totalAmount = amount;
        orderDetails = details;
        if (!orderDetails.isEmpty())
        {
            int listSize = orderDetails.size();
            double total = 0.0;
            for (SubmitRetailerPurchaseOrderDetailModel model : orderDetails) {
                total += model.getTotal();
            }
        }
        // The button label is refreshed from the database, not from the amount passed in.
        onDataChanged();
    }

    /**
     * Method use for load the products if the user decided to apply the offers purchased products
     */
    private void applyOffersAndLoad(Dialog offersApplyDialog, View v)
    {
        // Reloads with empty filters, filterType 3 and applyOffers true. The response handler then
        // runs applyOffersToCart against the fresh products instead of rebinding the list.
        offersApplyDialog.dismiss();
        loadProducts(agentId, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), storeToId, retailerId, 3,true);
    }

    /**
     * continues to the order without applying the offers
     * @param dialog Dialog
     * @param v current view
     */
    private void onOffersDecision(Dialog dialog, View v)
    {
        // The cancel choice skips the offers and continues exactly as the cart button does without
        // offers.
        dialog.dismiss();
        if (selectedModuleId == 534)
        {
            showPlaceOrderDialog();
        } else {
            openCart();
        }
    }
    /**
     * external listener interface
     */
    public interface OnActionListener {
        public void onAction();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment would not get onCreateOptionsMenu, so the search and
        // filter items would not appear.
        setHasOptionsMenu(true);
    }
     /**
      * Called from the place-order dialog's Yes button. It re-reads the cart from the database
      * rather than the cartItems snapshot.
      */
     private void onPlaceOrderClicked(TextInputEditText edRemarks, Dialog dialog, Spinner spnSlot, View v)
    {
        List<SubmitRetailerPurchaseOrderDetailModel> newOrderDetails =
                cart.getRetailerCartItemsFull();
        // An empty cart is not submitted.
        if (newOrderDetails != null && !newOrderDetails.isEmpty()) {
            int listSize = newOrderDetails.size();
            // cartCount records the number of cart rows at the moment of submission.
            cartCount = listSize;
            double total = 0.0;
            for (SubmitRetailerPurchaseOrderDetailModel model : newOrderDetails)
            {
                // orderAmount here is the sum of the row totals of the cart rows.
                total+= model.getTotal();
            }

            // Example: rows with totals 120 and 80 give an orderAmount of 200.
            orderAmount = total;
        } else {
            // The dialog is closed before the empty-cart message so it does not cover the
            // snackbar.
            dialog.dismiss();
            AppUtils.showSnackBar(binding.rootLayout, getString(R.string.cart_is_empty_label));
            return;
        }
        String remarks = Objects.requireNonNull(edRemarks.getText()).toString();
        // Closed before the slot check, so a missing slot shows the snackbar and the user has to
        // open the dialog again.
        dialog.dismiss();
        String orderDate = AppUtils.getTodayDate();

        // Position 0 is the "Select Slot" prompt.
        if (spnSlot.getSelectedItemPosition() == 0)
        {
            AppUtils.showSnackBar(binding.rootLayout,"Please Select Slot");
        } else {
            SubmitRetailerPurchaseOrder order = new SubmitRetailerPurchaseOrder();
            // The agent id is sent both as agentId and as orderBy.
            order.agentId = agentId;
            order.agentName = agentName;
            // Coordinates and address come from onCreateView; without a last known location they
            // stay 0.0 and null.
            order.langitude = longitude;
            order.latitude = latitude;
            order.address = address;
            order.orderBy = agentId;
            order.orderFrom = retailerId;
            order.orderFromName = storeFromName;
            order.orderTo = storeToId;
            order.orderToName = storeToName;
            order.orderDate = orderDate;
            order.orderAmount = orderAmount;
            order.remarks = remarks;
            order.imagePath = imagePath;
            order.staticTaskId = staticTaskId;
            order.sourceType = sourceType;
            // slot holds the last value written by the spinner listener; position 0 never
            // overwrites it.
            order.slot = slot;
            // The rows are those just read from the database, including any totals or quantities
            // rewritten by applyOffersToCart.
            order.purchaseOrderDetails = newOrderDetails;
            submitOrder(order);
        }
    }

    /**
     * use for dismiss the dialog
     * @param dialog dialog
     * @param v current view
     */
    private static void dismissDialog(Dialog dialog, View v)
    {

        // Static so it can be used by the No button without touching fragment state.
        dialog.dismiss();
    }

    /**
     * handles the success ok
     * @param dialogInterface DialogInterface
     * @param i  the clicked button
     */
    private void onSuccessOk(DialogInterface dialogInterface, int i)
    {
        // staticTaskId is unboxed here. 0 returns to the main dashboard; any other value returns
        // to the order store dashboard.
        int result = staticTaskId;
        if (result == 0) {
            navController.navigate(R.id.action_retailerProductsFragment_to_dashboardFragment);
        } else {
            navController.navigate(R.id.action_retailerProductsFragment_to_retailerOrderStoreDashboardFragment);
        }
    }

    /**
     * use for opening the cart
     */
    private void openCart()
    {
        // Refreshes the snapshot so an emptied cart is caught before navigating.
        cartItems = cart.getRetailerCartItemsFull();
        if (cartItems != null && cartItems.size() > 0)
        {
            Bundle args = new Bundle();
            // Passes the two values received in this fragment's arguments on to the cart screen.
            args.putInt("isMultipleReports",isMultipleReports);
            args.putInt("isTaskOrOutletVisit",isTaskOrOutletVisit);
            navController.navigate(R.id.action_retailerProductsFragment_to_retailerCartFragment,args);
        } else {
            AppUtils.showSnackBar(binding.rootLayout, getString(R.string.cart_is_empty_label));
        }
    }

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the fragment manager attaches the returned
        // root. The binding is used for every later UI update.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_retailer_products, null, false);
        View v = binding.getRoot();
        // Created before the loads below, which all go through this service.
        apiService = ApiClientFactory.create(requireContext(), ApiService.class);
        // These lists must exist before the loaders run: loadBrands clears brands, and
        // loadProducts receives the filter lists.
        brandIds = new ArrayList<>();
        categoryIds = new ArrayList<>();
        subCategoryIds = new ArrayList<>();
        brands = new ArrayList<>();
        if (getActivity() != null) {
            // The title view belongs to the host activity, so it is only touched when an activity
            // is attached.
            TextView title = getActivity().findViewById(R.id.fragment_title);
            title.setText(getString(R.string.retailer_products_title));
        }
        agentId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        agentName = AppUtils.getHtcmcString(requireContext(), "mc_Name");
        hasWarehouse = AppUtils.getIntPreference(getActivity(), "StoreDistributorHasWareHouse");
        selectedModuleId = AppUtils.getIntPreference(requireContext(), "SelectedModuleIDInRetail");
        storeToId = AppUtils.getStringPreference(getActivity(), "StoreToID");
        storeFromName = AppUtils.getStringPreference(requireContext(), "StoreFromName");
        storeToName = AppUtils.getStringPreference(requireContext(), "StoreToName");
        retailerId = AppUtils.getStringPreference(getActivity(), "StoreFormID");
        int categoryId = AppUtils.getIntPreference(getActivity(), "SelectedCategoryId");
        imagePath = AppUtils.getStringPreference(requireContext(), "StoreImage");
        staticTaskId = AppUtils.getIntPreference(requireContext(), "SelectedReportTaskIdInRetail");
        sourceType = AppUtils.getIntPreference(requireContext(), "SelectedReportSourceType");
        int subCategoryId = AppUtils.getIntPreference(getActivity(), "SelectedSubCategoryId");
        // An id of 0 means nothing was selected, so the filter list stays empty.
        if (categoryId != 0) {
            categoryIds.add(categoryId);
        }
        if (subCategoryId != 0) {
            subCategoryIds.add(subCategoryId);
        }
        // Bundle.getInt returns 0 for a missing key, which leaves brandIds empty and both flags 0.
        Bundle args = getArguments();
        if (args != null) {
            int brandId = args.getInt("brandId");
            isMultipleReports = args.getInt("isMultipleReports");
            isTaskOrOutletVisit = args.getInt("isTaskOrOutletVisit");
            if (brandId != 0) {
                brandIds.add(brandId);
            }
        }
        // Checked before the listener is attached, so onFilterToggled does not fire for it.
        // Categories, brands and products are loaded only once here.
        binding.productsToggleGroup.check(R.id.buttonAllProducts);
        if (binding.productsToggleGroup.getCheckedButtonId() == R.id.buttonAllProducts)
        {
            filterType = 0;
            loadCategories(agentId,"List");
            loadBrands(agentId,0,0);
            loadProducts(agentId, brandIds, categoryIds, subCategoryIds, storeToId, retailerId, filterType, false);
        }
        // Later user toggles go through onFilterToggled and reload with the chosen filterType.
        binding.productsToggleGroup.addOnButtonCheckedListener((group, checkedId, isChecked) -> onFilterToggled(group, checkedId, isChecked));

        // Reads the current cart so the first product adapter shows quantities already stored.
        // onAttach has already created cart.
        cartItems = cart.getRetailerCartItemsFull();
        binding.btnSaveShoppingCart.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.productsRecyclerView.setLayoutManager(linearLayoutManager);
        binding.imageTextCancel.setOnClickListener(this);
        binding.multiProductOffers.setOnClickListener(this);
        binding.applyOffers.setOnClickListener(this);
        // Only the last cached network fix is used; no new location is requested. A
        // SecurityException from missing permission is caught and leaves the coordinates at 0.0.
        LocationManager locationManager = (LocationManager) requireActivity()
                .getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            try {
                Location locNet = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (locNet != null) {
                    latitude = locNet.getLatitude();
                    longitude = locNet.getLongitude();
                    address = AppUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }


        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up here because the navigation host belongs to the activity's view and is needed
        // for every later navigate call.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.imageTextCancel)
        {
            // Clears the search text field; filtering of the list is driven only by the action bar
            // SearchView.
            binding.searchText.setText("");
        } else if (viewId == R.id.btnSaveShoppingCart)
        {
            // With offers, a confirmation dialog decides between applying them and continuing as
            // is. Without offers, module 534 goes to the place-order dialog and any other module
            // to the cart.
            if (hasOffers) {
                showOffersApplyDialog("Apply Offers.");
            } else {
                if (selectedModuleId == 534) {
                    showPlaceOrderDialog();
                } else {
                    openCart();
                }
            }
        } else if (viewId == R.id.multiproductoffers)
        {
            Bundle args = new Bundle();
            // Copies the map's values into an ArrayList because putParcelableArrayList takes that
            // type.
            ArrayList<RetailerProductOffersListModel> multiListModelArrayList = new ArrayList<>(productOffersMap.values());
            args.putParcelableArrayList("offersdata",multiListModelArrayList);
            navController.navigate(R.id.action_retailerProductsFragment_to_retailerProductsOffersFragment,args);
        } else if (viewId == R.id.applyoffers)
        {
            // Applies the first offer of each matching product to the cart rows, then continues to
            // the order or the cart.
            applyOffersToCart();
        }
    }

    /**
     * Builds a fresh adapter from the current products, cart snapshot, warehouse flag and
     * discount. onCartUpdated receives its cart callbacks, and onDataChanged is called at once to
     * refresh the cart label.
     */
    private void setupProductsAdapter() {
        productsAdapter = new ProductListAdapter(getContext(), products,  cartItems, hasWarehouse,discountPercentage, this::onCartUpdated);
        productsAdapter.setOffersListener(this::showOffers);
        productsAdapter.setDataChangedListener(this::onDataChanged);
        productsAdapter.setItemActionListener(this::onProductAction);
        binding.productsRecyclerView.setAdapter(productsAdapter);
        onDataChanged();
    }

    /**
     * Hides the cart button while the list scrolls down and shows it when scrolling up; a dy of 0
     * changes nothing.
     */
    private void attachScrollListener() {
        binding.productsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // If scrolling down
                if (dy > 0) {
                    if (binding.btnSaveShoppingCart.getVisibility() == View.VISIBLE) {
                        binding.btnSaveShoppingCart.hide();
                    }
                }

                // Condition to detect scrolling up
                else if (dy < 0) {
                    if (binding.btnSaveShoppingCart.getVisibility() != View.VISIBLE) {
                        binding.btnSaveShoppingCart.show();
                    }
                }
            }
        });
    }

    /**
     * Opens the multi-select category dialog with no minimum selection. Cancelling leaves the
     * current product list as it is.
     */
    private void showCategoryPicker(ArrayList<RetailerCategoriesListModel> categoriesList) {

        DialogFragment categoriesFragment = new RetailerCategoriesFragment().setTitle("Select Categories")
                .setTextSize(25.0F).setDoneText("Done").setCancelText("Cancel")
                .setMinSelection(0).setCategories(categoriesList)
                .setListener(new RetailerCategoriesFragment.MultiSelectListener() {
                    @Override
                    public void onCancel() {
                        // nothing to do when the selection is cancelled
                    }

                    @Override
                    public void onConfirm(ArrayList<Integer> selectedIds, ArrayList<String> selectedNames, String dataString, ArrayList<RetailerCategoriesListModel> selectedModelList) {
                        // If the first selected id is the "All" entry (id 0), an empty category
                        // list is sent. Otherwise the selected ids are sent with the starting
                        // brand and sub-category filters.
                        if (selectedIds.get(0) == 0)
                        {
                            loadProducts(agentId, brandIds, new ArrayList<>(), subCategoryIds, storeToId, retailerId, filterType,false);
                        } else {
                            loadProducts(agentId, brandIds, selectedIds, subCategoryIds, storeToId, retailerId, filterType,false);
                        }
                    }
                });
        // Shown only while a fragment manager is available.
        if (getFragmentManager() != null)
            categoriesFragment.show(getFragmentManager(), "multiSelectDialog");
    }

    @Override
    public void showOffers(List<RetailerProductOffersListModel> productOffers, RetailerProductsListModel currentProduct, ProductListAdapter.CompletionCallback listener) {
        // Lists one product's offers in a bottom sheet titled with the product name. The adapter
        // gets the completion callback and dialog::cancel so choosing an offer can close the
        // sheet. With no offers the sheet shows only the title.
        View view = getLayoutInflater().inflate(R.layout.retailer_products_offers_list_item_dialog, null);
        BottomSheetDialog dialog = new BottomSheetDialog(requireActivity());
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText(currentProduct.getProductName());
        RecyclerView recyclerView = view.findViewById(R.id.recyclerViewRetailerProductsOffers);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.addItemDecoration(new DividerItemDecoration(requireActivity(), LinearLayoutManager.VERTICAL));
        recyclerView.setLayoutManager(layoutManager);
        if (productOffers != null && !productOffers.isEmpty()) {
            OfferAdapter adapter = new OfferAdapter(getActivity(), productOffers, currentProduct, listener, dialog::cancel
            );
            recyclerView.setAdapter(adapter);
        }
        dialog.setContentView(view);
        dialog.show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Created here so the cart database exists before onCreateView reads it.
        cart = new AbtMcDatabase(context);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search_products, menu);
        MenuItem searchViewItem = menu.findItem(R.id.action_search);
        filterMenuItem = menu.findItem(R.id.action_filter);
        // The filter item is shown only in all-products mode.
        if (filterType == 0)
        {
            filterMenuItem.setVisible(true);
        }
        final SearchView searchViewAndroidActionBar = (SearchView) searchViewItem.getActionView();
        searchViewAndroidActionBar.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                if (products != null && !products.isEmpty()) {
                    // The guard skips filtering while no products are loaded. Returning false
                    // keeps the SearchView's default handling.
                    productsAdapter.getFilter().filter(newText);
                }
                return false;
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int viewId = item.getItemId();
        if (viewId == R.id.action_filter)
        {
            // Categories are fetched again each time, and the result opens the picker rather than
            // the chip row.
            loadCategories(agentId,"Filter");
        } else if (viewId == R.id.actionDiscountPercentage)
        {
            // Uses the cart snapshot: the discount can only change while the cart is empty.
            if (cartItems != null && cartItems.size() > 0)
            {
                AppUtils.showSnackBar(binding.rootLayout,"You are not able to apply discount. Make sure that cart is Empty");
            } else {

                showDiscountDialog();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called from the apply-offers button and from the product response handler. It reads the cart
     * rows from the database and pairs each row with the loaded product of the same id. Only that
     * product's first offer is used, and a row qualifies when its quantity reaches the offer's
     * order quantity.
     */
    private void applyOffersToCart()
    {
        Toast.makeText(requireContext(), "Clicked On All Offers", Toast.LENGTH_LONG).show();
        boolean didApplyOffers = false;
        List<SubmitRetailerPurchaseOrderDetailModel> cartItemsList = cart.getRetailerCartItemsFull();

        for (SubmitRetailerPurchaseOrderDetailModel item : cartItemsList)
        {
            for (RetailerProductsListModel current : products)
            {
                if (item.productId.intValue() == current.productId.intValue())
                {
                    if (current.productOffers != null && current.productOffers.size() > 0) {

                        RetailerProductOffersListModel offer = current.productOffers.get(0);
                        double totalValue = 0.0;
                        // Rows below the threshold are left unchanged and not saved.
                        if (item.getOrderQty() >= offer.orderQty) {
                            item.hadOfferApplied = 1;
                            item.appliedOfferId = offer.id;
                            item.schemeId = offer.id;
                            item.schemeName = offer.schemeName;
                            // Scheme 1 uses freeQty as a percentage off the price. Example: qty
                            // 14, offer qty 10, freeQty 5, unit price 20 gives modValue 4,
                            // originalQty 10, totalQty 4. fullOffer 1 gives 14*20*95/100 = 266;
                            // otherwise 10*20*95/100 + 4*20 = 270.
                            if (offer.schemeType == 1) {

                                int modValue = (int) (item.getOrderQty() % offer.orderQty);
                                int originalQty = item.getOrderQty() - modValue;
                                int totalQty = item.getOrderQty() - originalQty;

                                if (offer.fullOffer == 1)
                                {
                                    totalValue = item.getOrderQty() * item.getUnitPrice() * (100 - offer.freeQty) / 100;
                                } else {
                                    totalValue = ((originalQty * item.getUnitPrice() * (100 - offer.freeQty)) / 100) + (totalQty * item.getUnitPrice());
                                }

                                item.total = totalValue;
                            } else if (offer.schemeType == 2) {

                                //Complimentary   e.g. order Qty is 14 free 2 on every 10 of each ordered item
                                int freeQty = (int) (item.getOrderQty() / offer.orderQty);
                                // Example from the note above: qty 14, offer qty 10 and freeQty 2
                                // give a multiplier of 1 and a new orderQty of 16. The total stays
                                // 14 times the unit price, and actualorderquantity keeps 14.
                                int totalQty = (int) (freeQty * offer.freeQty) + item.getOrderQty();
                                totalValue = item.getOrderQty() * item.getUnitPrice();
                                item.actualorderquantity = item.orderQty;
                                item.orderQty = totalQty;
                                item.total = totalValue;

                            }

                            // Every qualifying row is written back, including rows of other scheme
                            // types whose totals are unchanged.
                            cart.saveRetailerCartItemFromRetailer(item);
                            didApplyOffers = true;
                        }
                    }
                }
            }
        }
        // Refreshes the label from the rewritten rows before moving on.
        onDataChanged();
        if (didApplyOffers)
        {
            cartItems = cart.getRetailerCartItemsFull();
        }
        // The same routing as the cart button: module 534 opens the place-order dialog, others
        // open the cart.
        if (selectedModuleId == 534) {
            showPlaceOrderDialog();
        } else {
            openCart();
        }
    }

    /**
     * set the chips adapter in Recyclerview
     * @param brandsChipsList brands list
     */
    private void setBrandChipsAdapter(List<RetailerBrandsListModel> brandsChipsList) {
        // A new list drops any earlier brand chip selection whenever brands are reloaded.
        brandChipIds = new ArrayList<>();
        CategoryChipAdapter2 adapter = new CategoryChipAdapter2(requireContext(), brandsChipsList, this::onBrandChipSelected);
        binding.brandsRecyclerView.setAdapter(adapter);
    }

    /**
     * set the categories chip adapter in recyclerview
     * @param categoriesChipsList category list
     */
    private void setCategoryChipsAdapter(ArrayList<RetailerCategoriesListModel> categoriesChipsList) {
        // A new list drops any earlier category chip selection whenever the chip row is rebuilt.
        categoryChipIds = new ArrayList<>();
        CategoryChipAdapter adapter = new CategoryChipAdapter(requireContext(), categoriesChipsList, this::onCategoryChipSelected);
        binding.categoriesRecyclerView.setAdapter(adapter);
    }

    /**
     * Method use for computing the total of the purchase items
     */
    private Double computeCartTotal() {
        // Sums getTotal over non-null rows of the snapshot; a null snapshot gives 0.0.
        double orderTotal = 0.0;
        if (cartItems != null) {
            for (int i = 0; i < cartItems.size(); i++) {
                if (cartItems.get(i) != null) {
                    orderTotal += cartItems.get(i).getTotal();
                }
            }
        }
        return orderTotal;
    }


    @Override
    public void onProductAction(RetailerProductsListModel current) {
        // Not cancelable, so only OK closes the product's name and description.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity(), R.style.MaterialAlertDialog_rounded);
        builder.setCancelable(false);
        builder.setTitle(current.productName);
        builder.setMessage(current.discription);
        builder.setPositiveButton("OK", RetailerProductsFragment::dismissAlert);
        builder.show();
    }

    /**
     * dialog to display the offers details
     * @param msg Message to be displayed
     */
    private void showOffersApplyDialog(final String msg)
    {
        // A full-screen dialog with a transparent window background. setCancelable(false) keeps
        // the back key from closing it, so one of its two buttons must be used.
        final Dialog offersApplyDialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        offersApplyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        offersApplyDialog.setContentView(R.layout.uploadconfirmation);
        Objects.requireNonNull(offersApplyDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        offersApplyDialog.setCanceledOnTouchOutside(true);
        offersApplyDialog.setCancelable(false);
        offersApplyDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // Copies the current window attributes, stretches them to full width and height, and
        // applies them before show.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = offersApplyDialog.getWindow();
        wmlp.copyFrom(window.getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView tv_mSuccess = (TextView) offersApplyDialog.findViewById(R.id.tv_mSuccess);
        tv_mSuccess.setText(msg);
        TextView tv_mSuccessOkay = (TextView) offersApplyDialog.findViewById(R.id.tv_mSuccessOkay);
        TextView tv_mCancel = (TextView) offersApplyDialog.findViewById(R.id.tv_cancel);
        tv_mSuccessOkay.setOnClickListener(this);
        // if button is clicked, close the custom dialog
        tv_mSuccessOkay.setOnClickListener(v -> applyOffersAndLoad(offersApplyDialog,v));

        // Cancel goes on to the order or cart without applying any offer.
        tv_mCancel.setOnClickListener(v -> onOffersDecision(offersApplyDialog,v));
        window.setAttributes(wmlp);
        offersApplyDialog.show();
    }

    /**
     * Method used for submitting the purchase order
     */
    private void submitOrder(SubmitRetailerPurchaseOrder a)
    {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback()
        {
            @Override
            public void onConnected() {

                // The order is posted through savePurchaseOrderCopy; the progress dialog shown
                // above is hidden on every outcome.
                apiService.savePurchaseOrderCopy(a).enqueue(new ApiCallback<DataIntegerBaseResponse>()
                {
                    @Override
                    public void onFailure(@NotNull ApiCall<DataIntegerBaseResponse> call, @NotNull Throwable e1) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(@NotNull ApiCall<DataIntegerBaseResponse> call, @NotNull ApiResponse<DataIntegerBaseResponse> apiResponse) {
                        hideProgressDialog();
                        DataIntegerBaseResponse response = apiResponse.body();
                        int responseStatus = apiResponse.code();


                        // For 401, 403 and 500 the error body is parsed as JSON and its "message"
                        // field is shown. Any read or parse failure is only printed.
                        if (responseStatus == 401 || responseStatus == 403 || responseStatus == 500) {
                            try
                            {
                                if (apiResponse.errorBody() != null)
                                {
                                    String jsonError = apiResponse.errorBody().string();
                                    JSONObject jsonObject = new JSONObject(jsonError);
                                    AppUtils.showSnackBar(binding.rootLayout, jsonObject.getString("message"));
                                }

                            } catch (Exception e)
                            {
                                e.printStackTrace();

                            }
                        }
                        // A null body, as is usual for these error codes, adds no second message.
                        if (response != null && response.getStatus()) {
                            if (staticTaskId == 0) {
                                // Retailer order preferences are cleared only when no task id is
                                // set.
                                AppUtils.clearRetailerOrderPrefs(requireActivity());
                            }
                            AppUtils.putRetailerOrderInt(requireActivity(), "IsRetailerTakeOrderComplete", 1);
                            AppUtils.putRetailerOrderBoolean(requireContext(), "isEndVisitSubmit", true);
                            // The local cart is emptied only after a successful submit, so a
                            // failed submit keeps its rows.
                            cart.deleteAllRetailerCartItems();
                            showSuccessDialog("Retailer Indent Submitted Successfully.");
                        } else if (response != null) {
                            AppUtils.showSnackBar(binding.rootLayout, response.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showSnackBar(binding.rootLayout,getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * dialog to place the order
     */
    private void showPlaceOrderDialog()
    {
        // The dialog asks for remarks and a delivery slot before submitting.
        View view = getLayoutInflater().inflate(R.layout.retailer_intended_place_order_dialog, null);
        Button btnYes = (Button) view.findViewById(R.id.btnYes);
        Button btnNo = (Button) view.findViewById(R.id.btnNo);
        TextView tvPlaceOrderText = (TextView) view.findViewById(R.id.tvPlaceOrderText);
        tvPlaceOrderText.setText(R.string.are_u_sure_you_want_to_submit_indnet);
        TextInputEditText edRemarks = (TextInputEditText) view.findViewById(R.id.edRemarks);
        Spinner spnSlot = (Spinner) view.findViewById(R.id.spnRetailerIntendedSlot);
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                requireActivity(), android.R.layout.simple_spinner_dropdown_item, slotOptions);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnSlot.setAdapter(spinnerArrayAdapter);
        // onItemSelected also fires for the initial position 0, which the default branch ignores.
        spnSlot.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // the first entry is the "Select Slot" hint, so the slot keeps its value for it
                switch (position) {
                    case 1: {
                        slot = 1;
                        break;
                    }

                    case 2: {
                        slot = 2;
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        final Dialog dialog = new MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_rounded).setView(view).create();

        // if decline button is clicked, close the custom dialog
        btnNo.setOnClickListener(v -> {
            // Close dialog
            dismissDialog(dialog,v);
        });

        // Yes validates the cart and the slot, then submits.
        btnYes.setOnClickListener(v -> onPlaceOrderClicked(edRemarks,dialog,spnSlot,v));
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * dialog to display the success message
     * @param msg message to be displayed into the dialog
     */
    private void showSuccessDialog(String msg)
    {
        // Not cancelable, so the OK button, which navigates away, is the only way out.
        MaterialAlertDialogBuilder builder =
                new MaterialAlertDialogBuilder(requireActivity(), R.style.MaterialAlertDialog_rounded);
        builder.setTitle(R.string.success_alert);
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.alert_dialog_ok, this::onSuccessOk);
        builder.show();
    }
    /*
     * products fetcher to fetch the products
     */
    private class ProductsFetcher implements NetworkUtils.NetworkCallback {
        /**
         * Final fields keep the arguments of one loadProducts call for its callbacks.
         */
        private final String agentId, distributorId, retailerId;
        private final List brandIds, categoryIds,subCategoryIds;
        private final Integer filterType;
        private final boolean applyOffers;

        public ProductsFetcher(String agentId, List brandIds, List categoryIds, List subCategoryIds, String distributorId, String retailerId, Integer filterType, boolean applyOffers) {
            this.agentId = agentId;
            this.brandIds = brandIds;
            this.categoryIds = categoryIds;
            this.subCategoryIds = subCategoryIds;
            this.distributorId = distributorId;
            this.retailerId = retailerId;
            this.filterType = filterType;
            this.applyOffers = applyOffers;

        }

        /**
         * Builds the multi-filter request from the stored values and enqueues it; the response
         * handler hides the progress dialog.
         */
        @Override
        public void onConnected() {
            SubmitQuotationProductMultiFilterModel model = new SubmitQuotationProductMultiFilterModel();
            model.agentId = agentId;
            model.brandIds = brandIds;
            model.categoryIds = categoryIds;
            model.subCategoryIds = subCategoryIds;
            model.distributorId = distributorId;
            model.retailerId = retailerId;
            model.filterType = filterType;
            apiService.getProductsMultiFilter(model).enqueue(new ProductsResponseHandler());
        }

        @Override
        public void onDisconnected() {
            // The progress dialog shown in loadProducts is hidden here when the device is offline.
            AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noNetworkMessage));
            hideProgressDialog();
        }

        private class ProductsResponseHandler implements ApiCallback<RetailerProductsListBaseResponse> {
            @Override
            public void onFailure(ApiCall<RetailerProductsListBaseResponse> call, Throwable e1) {
                hideProgressDialog();
            }

            @Override
            public void onResponse(@NotNull ApiCall<RetailerProductsListBaseResponse> call, @NotNull ApiResponse<RetailerProductsListBaseResponse> apiResponse) {
                hideProgressDialog();
                // The list and the RecyclerView adapter are cleared before the status check. A
                // failed response therefore leaves an empty list on screen.
                products.clear();
                binding.productsRecyclerView.setAdapter(null);
                RetailerProductsListBaseResponse response = apiResponse.body();
                DecimalFormat df = new DecimalFormat("##.##");
                if (response != null && response.getStatus()) {
                    products.addAll(response.getData());

                    if (!products.isEmpty()) {
                        // Any product with offers sets hasOffers. For each product, only its first
                        // type-3 offer that has sub-offers is added to the map, then that
                        // product's loop stops.
                        for (RetailerProductsListModel current : products)
                        {
                            List<RetailerProductOffersListModel> offersList = current.productOffers;
                            if (offersList != null && offersList.size() > 0)
                            {
                                hasOffers = true;
                                for (RetailerProductOffersListModel offer: current.productOffers)
                                {
                                    if (offer.schemeType == 3 && offer.productOffers != null && offer.productOffers.size() > 0)
                                    {
                                            productOffersMap.put(offer.id, offer);
                                        break;
                                    }
                                }
                            }
                        }

                        // The multi-product offers button is shown only while the map holds at
                        // least one offer.
                        if (productOffersMap.size() > 0)
                        {
                            binding.multiProductOffers.setVisibility(View.VISIBLE);
                        } else
                        {
                            binding.multiProductOffers.setVisibility(View.GONE);
                        }
                        // When called from applyOffersAndLoad, the cart rows are rewritten against
                        // these products instead of the list being rebound. Otherwise a new
                        // adapter and scroll listener are attached.
                        if (applyOffers)
                        {
                            applyOffersToCart();
                        } else {

                            setupProductsAdapter();
                            attachScrollListener();
                        }
                    } else {
                        // An empty product list leaves the RecyclerView without an adapter.
                        AppUtils.showSnackBar(binding.rootLayout,"No Products Available.");
                    }
                } else if (response != null) {
                    AppUtils.showSnackBar(binding.rootLayout,response.getMessage());
                }
            }
        }
    }

}
