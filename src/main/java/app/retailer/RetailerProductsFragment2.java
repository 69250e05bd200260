/*
 * Shows the products of one brand, taken from the fragment arguments, in a two-column grid. A
 * slide-in filter panel is built from server filter lists, tapping a product opens a full-screen
 * detail dialog, and a floating button shows the item count and amount of the cart kept in the
 * local database. onAttach creates the cart database before onCreateView reads stored ids, sends a
 * brand-only product query and loads the filters. The filter submit button rebuilds the query from
 * checked entries and refetches. The shared products list is deduplicated by product name for the
 * grid, while comma-joined index strings point back into it for the detail dialog and size
 * adapter. Cart changes come back through the order-change callbacks, which refresh the button
 * text and the grid.
 */
package app.retailer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.NetworkUtils;
import app.util.NetworkUtils.NetworkCallback;

import app.adapter4.FilterGroupAdapter;
import app.adapter4.ProductOrderAdapter;
import app.adapter4.ProductOrderAdapter.OrderChangeListener;
import app.adapter4.ProductOrderAdapter.ProductClickListener;
import app.adapter4.ProductSizeAdapter;
import app.adapter4.SizeListAdapter;

import app.api.ApiService;
import app.databinding.ExtendedFabBinding;
import app.geo.AbtMcDatabase;

import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.retailer_module.model.RetailerCategoriesListModel;
import com.selrerel.abt.retailer_module.model.RetailerGenericFilter;
import com.selrerel.abt.retailer_module.model.RetailerGenericFilter.GenericFilter;
import com.selrerel.abt.retailer_module.model.RetailerProductAllFiltersListModel;
import com.selrerel.abt.retailer_module.model.RetailerProductFilterBaseResponse;
import com.selrerel.abt.retailer_module.model.RetailerProductMultiFilterInputModel;
import com.selrerel.abt.retailer_module.model.RetailerProductsColorListModel;
import com.selrerel.abt.retailer_module.model.RetailerProductsListBaseResponse;
import com.selrerel.abt.retailer_module.model.RetailerProductsListModel;
import com.selrerel.abt.retailer_module.model.RetailerProductsSizeListModel;
import com.selrerel.abt.retailer_module.model.RetailerSubCategoriesListModel;
import com.selrerel.abt.retailer_module.model.SubmitRetailerPurchaseOrderDetailModel;

import in.newtel.abt.onthego.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import com.bumptech.glide.Glide;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment is its own click listener for the floating button, its own product-click target for
 * the grid adapter, and is passed as the callback object to the size adapter inside the detail
 * dialog.
 */
public class RetailerProductsFragment2 extends
        BaseFragment implements View.OnClickListener, ProductClickListener, OrderChangeListener {

    public static String TAG = RetailerProductsFragment2.class.getSimpleName();
    private ExtendedFabBinding binding;
    private ApiService viewModel;
    private ProductOrderAdapter productAdapter;
    /**
     * Full, ungrouped result of the last successful product fetch. It is cleared and refilled in
     * place, so the same list object is handed to each adapter, and the index strings built from
     * it stay meaningful only until the next refill.
     */
    private List<RetailerProductsListModel> products = new ArrayList<>();
    /**
     * Created in onAttach, so every read of the cart through getRetailerCartItems depends on the
     * fragment having been attached first.
     */
    private AbtMcDatabase cartManager;
    /**
     * Count and amount reported by the latest order-change callback, assigned both by
     * onOrderChanged and by the adapter lambdas.
     */
    private Integer productCount = 0;
    private Double totalAmount = 0.0;
    /**
     * Snapshot of the stored cart, re-read from the database before the button text is computed
     * and before the cart screen opens. It may be null, and the readers check for that.
     */
    private ArrayList<SubmitRetailerPurchaseOrderDetailModel> cartItems;
    /**
     * Detail list last reported by an order-change callback, as opposed to the database snapshot
     * in cartItems.
     */
    private ArrayList<SubmitRetailerPurchaseOrderDetailModel> cartDetails = new ArrayList<>();
    /**
     * Read from stored settings in onCreateView; mcId is the key sent with the filter request.
     */
    String mcId;
    Integer storeDistributorHasWarehouse;

    String storeToId;
    /**
     * Comes from the "hasGroupProduts" argument and defaults to false. When true, the sizes filter
     * group is left out, the grid adapter gets the name-to-indices map, submitted sizes are always
     * empty, and the cart screen receives it as "hasgroup".
     */
    boolean hasGroupProducts = false;

    /**
     * Replaced wholesale on each successful filter fetch, so the checked state of the previous
     * lists is dropped. The submit handler does nothing while this is still empty.
     */
    ArrayList<RetailerGenericFilter> filters = new ArrayList<>();
    /**
     * Holds the most recently opened detail dialog, which the close button cancels.
     */
    Dialog productDialog;

    // ================= FILTER MODELS =================

    private RetailerGenericFilter buildCategoriesFilter(List<RetailerCategoriesListModel> categories) {
        // Turns each category into a checkable entry with its id and name. The group type
        // "Categories" is what the submit handler matches case-insensitively as "categories", so
        // renaming it would silently drop category ids from the query.
        RetailerGenericFilter filter = new RetailerGenericFilter();
        filter.setType("Categories");

        ArrayList<GenericFilter> filterList = new ArrayList<>();
        for (RetailerCategoriesListModel item : categories) {
            GenericFilter f = new GenericFilter();
            f.setFiltertype("category");
            f.setId(item.getCategoryId());
            f.setName(item.getCategoryName());
            filterList.add(f);
        }

        filter.setGenericFilterList(filterList);
        return filter;
    }

    /**
     * Same mapping for subcategories; the type "SubCategories" is matched as "subcategories" when
     * the query is built.
     */
    private RetailerGenericFilter buildSubCategoriesFilter(List<RetailerSubCategoriesListModel> subcategories) {
        RetailerGenericFilter filter = new RetailerGenericFilter();
        filter.setType("SubCategories");

        ArrayList<GenericFilter> filterList = new ArrayList<>();
        for (RetailerSubCategoriesListModel item : subcategories) {
            GenericFilter f = new GenericFilter();
            f.setFiltertype("subcategory");
            f.setId(item.getId());
            f.setName(item.getSubCategoryName());
            filterList.add(f);
        }

        filter.setGenericFilterList(filterList);
        return filter;
    }

    /**
     * Each colour keeps its id, but the submit handler sends the colour text from getName, not the
     * id, so the name is the value that reaches the server.
     */
    private RetailerGenericFilter buildColorsFilter(List<RetailerProductsColorListModel> colours) {
        RetailerGenericFilter filter = new RetailerGenericFilter();
        filter.setType("Colors");

        ArrayList<GenericFilter> filterList = new ArrayList<>();
        for (RetailerProductsColorListModel item : colours) {
            GenericFilter f = new GenericFilter();
            f.setFiltertype("color");
            f.setId(item.getId());
            f.setName(item.getColour());
            filterList.add(f);
        }

        filter.setGenericFilterList(filterList);
        return filter;
    }

    /**
     * As with colours, the size text rather than the id is what the submit handler puts into the
     * query.
     */
    private RetailerGenericFilter buildSizesFilter(List<RetailerProductsSizeListModel> sizes) {
        RetailerGenericFilter filter = new RetailerGenericFilter();
        filter.setType("Sizes");

        ArrayList<GenericFilter> filterList = new ArrayList<>();
        for (RetailerProductsSizeListModel item : sizes) {
            GenericFilter f = new GenericFilter();
            f.setFiltertype("size");
            f.setId(item.getId());
            f.setName(item.getSize());
            filterList.add(f);
        }

        filter.setGenericFilterList(filterList);
        return filter;
    }

    // ================= HELPERS =================

    private void updateCartButton() {
        // Re-reads the cart from the database, so the button reflects stored rows rather than
        // adapter totals. For example, three rows with totals 100, 50.5 and 20 give "3 Items.
        // Amount 170.50". String.format uses the default locale, so the decimal separator follows
        // the device settings.
        cartItems = cartManager.getRetailerCartItems();

        if (cartItems != null && cartItems.size() > 0) {
            binding.fab.setText(cartItems.size() + " Items. Amount " +
                    String.format("%.2f", RetailerProductsFragment2.this.computeCartTotal())
            );
        } else {
            binding.fab.setText("Cart is empty");
        }
    }

    /**
     * Requests the filter lists for the given mcId once the connection check reports a connection,
     * then rebuilds the filter panel adapter.
     */
    private void fetchFilters(String mcId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkCallback() {
            @Override
            public void onConnected() {
                retrofit2.Call<RetailerProductFilterBaseResponse> call = viewModel.getProductFilters(mcId);
                call.enqueue(new Callback<RetailerProductFilterBaseResponse>() {
                    @Override
                    public void onResponse(Call<RetailerProductFilterBaseResponse> apiCall,
                                  Response<RetailerProductFilterBaseResponse> response) {
                        hideProgress();
                        // A reply whose body is null, as for a non-2xx status, reaches neither
                        // inner branch, so only the progress indicator is hidden.
                        if (response != null) {
                            RetailerProductFilterBaseResponse baseResponse = response.body();

                            if (baseResponse != null && baseResponse.getStatus()) {
                                RetailerProductAllFiltersListModel allFilters = baseResponse.getData();

                                // Groups are added in a fixed order: categories, subcategories,
                                // colours, and sizes only when products are not grouped. The
                                // submit handler walks them in that order.
                                filters = new ArrayList<>();
                                filters.add(buildCategoriesFilter(allFilters.getCategories()));
                                filters.add(buildSubCategoriesFilter(allFilters.getSubCategories()));
                                filters.add(buildColorsFilter(allFilters.getProductColours()));

                                if (!hasGroupProducts) {
                                    filters.add(buildSizesFilter(allFilters.getProductSizes()));
                                }

                                // A fresh adapter is set each time, so checked boxes from before a
                                // refetch are not carried over.
                                binding.appBar.recyclerView.setAdapter(new FilterGroupAdapter(filters));
                            } else if (baseResponse != null) {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, baseResponse.getMessage());
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
                        }
                    }

                    @Override
                    public void onFailure(Call<RetailerProductFilterBaseResponse> apiCall, Throwable t) {
                        // A transport failure hides the progress indicator and logs the stack
                        // trace without telling the user.
                        hideProgress();
                        t.printStackTrace();
                    }
                });
            }
        });
    }

    /**
     * Posts the multi-filter query and, on a successful reply, replaces the grid adapter with one
     * built from the new products. A disconnected state is reported with a snackbar instead.
     */
    private void fetchProducts(RetailerProductMultiFilterInputModel filterModel) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkCallback() {
            @Override
            public void onConnected() {
                retrofit2.Call<RetailerProductsListBaseResponse> call = viewModel.getProductsMultiFilter(filterModel);
                call.enqueue(new Callback<RetailerProductsListBaseResponse>() {
                    @Override
                    public void onFailure(Call<RetailerProductsListBaseResponse> apiCall, Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(Call<RetailerProductsListBaseResponse> apiCall,
                                  Response<RetailerProductsListBaseResponse> response) {
                        hideProgress();
                        if (response != null) {
                            // products is cleared only on a successful reply. On a status-false
                            // reply the old adapter stays visible and products keeps the entries
                            // its index lookups rely on.
                            RetailerProductsListBaseResponse baseResponse = response.body();
                            DecimalFormat df = new DecimalFormat("##.##");

                            if (baseResponse != null && baseResponse.getStatus()) {
                                products.clear();
                                products.addAll(baseResponse.getData());

                                if (products.isEmpty()) {
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                            getString(R.string.no_products_available_message));
                                }

                                // Keeps the first product of each name for the grid and records
                                // every index of that name as a comma-joined string. Names [A, B,
                                // A, C, A] give the grid list [A@0, B@1, C@3] and the map
                                // A→"0,2,4", B→"1", C→"3". Names are compared exactly here, while
                                // the dialog compares them ignoring case.
                                ArrayList<RetailerProductsListModel> groupProductsList = new ArrayList<>();
                                HashMap<String, String> productIndicesMap = new HashMap<>();

                                for (int i = 0; i < products.size(); i++) {
                                    RetailerProductsListModel res = products.get(i);
                                    if (productIndicesMap.containsKey(res.getProductName())) {
                                        String existingIndex = productIndicesMap.get(res.getProductName());
                                        existingIndex = existingIndex + "," + i;
                                        productIndicesMap.put(res.getProductName(), existingIndex);
                                    } else {
                                        groupProductsList.add(res);
                                        productIndicesMap.put(res.getProductName(), "" + i);
                                    }
                                }

                                // Both branches pass the same deduplicated list. They differ only
                                // in the group flag and in whether the real index map or an empty
                                // map reaches the adapter.
                                if (hasGroupProducts) {
                                    productAdapter = new ProductOrderAdapter(getContext(),
                                            groupProductsList,
                                            cartItems,
                                            (productCount, totalAmount, purchaseOrderDetailList) -> {
                                                RetailerProductsFragment2.this.productCount = productCount;
                                                RetailerProductsFragment2.this.totalAmount = totalAmount;
                                                RetailerProductsFragment2.this.cartDetails = purchaseOrderDetailList;

                                                if (!cartDetails.isEmpty()) {
                                                    int size = cartDetails.size();
                                                    Double t = 0.0;
                                                    for (SubmitRetailerPurchaseOrderDetailModel item : cartDetails) {
                                                        t = t + item.getTotal();
                                                    }
                                                }

                                                RetailerProductsFragment2.this.updateCartButton();
                                            },
                                            hasGroupProducts,
                                            products,
                                            productIndicesMap
                                    );
                                } else {
                                    productAdapter = new ProductOrderAdapter(getContext(),
                                            groupProductsList,
                                            cartItems,
                                            (productCount, totalAmount, purchaseOrderDetailList) -> {
                                                RetailerProductsFragment2.this.productCount = productCount;
                                                RetailerProductsFragment2.this.totalAmount = totalAmount;
                                                RetailerProductsFragment2.this.cartDetails = purchaseOrderDetailList;

                                                if (!cartDetails.isEmpty()) {
                                                    int size = cartDetails.size();
                                                    Double t = 0.0;
                                                    for (SubmitRetailerPurchaseOrderDetailModel item : cartDetails) {
                                                        t = t + item.getTotal();
                                                    }
                                                }

                                                RetailerProductsFragment2.this.updateCartButton();
                                            },
                                            false,
                                            products,
                                            new HashMap<>()
                                    );
                                }

                                // Refreshes the button text once per successful fetch, before the
                                // new adapter is attached.
                                RetailerProductsFragment2.this.updateCartButton();
                                // Routes grid taps to onProductClick, which opens the detail
                                // dialog.
                                productAdapter.setClickListener(RetailerProductsFragment2.this::onProductClick);
                                binding.recyclerView.setAdapter(productAdapter);
                                // Attaches the scroll behaviour that hides and shows the floating
                                // button.
                                setupScrollListener();

                            } else if (baseResponse != null) {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, baseResponse.getMessage());
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                // Without a connection, the request is never sent; the user gets the no-network
                // message and the progress indicator is cleared.
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * The view parameter is not used; the signature only fits the click-listener lambda.
     */
    private void hideFilterPanel(View view) {
        binding.relativeLayout.setVisibility(View.GONE);
    }

    /**
     * Relies on productDialog already being set, which the close button guarantees because it only
     * exists inside a dialog created by onProductClick.
     */
    private void dismissProductDialog(View view) {
        productDialog.cancel();
    }

    /**
     * Scrolling the content down (dy > 0) hides the floating button and scrolling up shows it
     * again. A dy of zero leaves it as it is, and the visibility checks avoid repeated hide or
     * show calls.
     */
    private void setupScrollListener() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (dy > 0) {
                    if (binding.fab.getVisibility() == View.VISIBLE) {
                        binding.fab.hide();
                    }
                } else if (dy < 0) {
                    if (binding.fab.getVisibility() != View.VISIBLE) {
                        binding.fab.show();
                    }
                }
            }
        });
    }

    /**
     * Sums getTotal over the non-null cart rows; a null cart yields 0.0. For example, rows [10.0,
     * null, 5.5] give 15.5.
     */
    private Double computeCartTotal() {
        Double t = 0.0;

        if (cartItems != null) {
            for (int i = 0; i < cartItems.size(); i++) {
                if (cartItems.get(i) != null) {
                    t = t + cartItems.get(i).getTotal();
                }
            }
        }

        return t;
    }

    /**
     * Builds a full-screen dialog for the tapped product. It collects that product's variants from
     * the shared list, shows their colours and either a per-variant size picker or, for grouped
     * products, a combined list with a summed price.
     */
    @Override
    public void onProductClick(RetailerProductsListModel productsListModel, boolean isGroup, String[] productIndices) {
        productDialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        productDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        productDialog.setContentView(R.layout.pretailer_dialog_product_item_details);

        Window window = productDialog.getWindow();
        // Throws at once if the dialog has no window, instead of failing later on the background
        // and animation calls.
        Window w = Objects.requireNonNull(window);
        w.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        productDialog.setCanceledOnTouchOutside(true);
        productDialog.setCancelable(true);
        productDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(productDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        ImageView thumbnail = productDialog.findViewById(R.id.thumbnail);
        // The image is only loaded when the URL string is non-empty, so the layout's default image
        // stays otherwise.
        if (!productsListModel.getImage().isEmpty()) {
            Glide.with(getContext()).load(productsListModel.getImage()).into(thumbnail);
        }

        TextView productName = productDialog.findViewById(R.id.product_name);
        productName.setText(productsListModel.getProductName());

        TextView productDescription = productDialog.findViewById(R.id.product_desc);
        // The "*#" markers in the description are turned into HTML line breaks before the text is
        // parsed as HTML.
        productDescription.setText(Html.fromHtml(
                productsListModel.getDiscription().replace("*#", "<br/>")
        ));

        TextView productMRPPrice = productDialog.findViewById(R.id.product_MRPPrice);
        productMRPPrice.setText(productsListModel.getPrice() + "");

        TextView productRetailPrice = productDialog.findViewById(R.id.product_retail_price);
        productRetailPrice.setText(productsListModel.getRetailerPrice() + "");

        TextView color = productDialog.findViewById(R.id.product_Color);
        TextView size = productDialog.findViewById(R.id.product_size);
        RecyclerView selectSize = productDialog.findViewById(R.id.size_recycler);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        selectSize.setLayoutManager(linearLayoutManager);

        ArrayList<RetailerProductsListModel> productsWithChildren = new ArrayList<>();
        ArrayList<RetailerProductsListModel> selectedProducts = new ArrayList<>();
        double totalgroupprice = 0;

        // Scans every product whose name matches the tapped one, ignoring case. Outside group
        // mode, all matches become selectable variants. In group mode their prices are summed; for
        // example, two members priced 200 and 150 give a total group price of 350, and the members
        // feed the group size list.
        for (RetailerProductsListModel res : products) {
            if (res.getProductName().equalsIgnoreCase(productsListModel.getProductName())) {
                if (!isGroup) {
                    productsWithChildren.add(res);
                } else {
                    totalgroupprice += res.getPrice();
                    selectedProducts.add(res);
                }
            }
        }

        HashSet<String> colourSet = new HashSet<>();
        // The colours come from the given indices when there are any, and otherwise from the
        // tapped product alone. The HashSet removes duplicates but does not keep their order, so
        // the joined text may list colours in any order.
        if (productIndices != null && productIndices.length > 0) {
            for (String ind : productIndices) {
                int i = Integer.parseInt(ind);
                colourSet.add(products.get(i).getColour());
            }
        } else {
            colourSet.add(productsListModel.getColour());
        }

        color.setText(TextUtils.join(", ", colourSet));

        // In group mode the summed price is stored on the tapped model, and the variant list gets
        // one product per colour. Each is the first product at the given indices with that colour,
        // ignoring case; for indices "0,2,4" coloured red, blue and red, red picks index 0 and
        // blue picks index 2. This loop walks productIndices, so group mode needs it to be
        // non-null.
        if (isGroup) {
            productsListModel.totalgroupprice = totalgroupprice;
            for (String colour : colourSet) {
                // find the first product with this colour (if any)
                RetailerProductsListModel model = null;
                for (String ind : productIndices) {
                    int i = Integer.parseInt(ind);
                    if (colour.equalsIgnoreCase(products.get(i).getColour())) {
                        model = products.get(i);
                        break;
                    }
                }

                if (model != null) {
                    // Add product to productsWithChildren
                    productsWithChildren.add(model);
                }
            }
        }

        LinearLayout layout_group_size = productDialog.findViewById(R.id.layout_group_size);
        TextView tv_mrp = productDialog.findViewById(R.id.text_mrp);

        // Group mode shows the member size list with a "Total MRP :" label and hides the
        // single-size row. Otherwise, the group block is hidden and the label reads "MRP :".
        if (isGroup) {
            RecyclerView group_recyclerView = productDialog.findViewById(R.id.size_recycler_group);

            layout_group_size.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManagerGroup = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            group_recyclerView.setLayoutManager(linearLayoutManagerGroup);

            productDialog.findViewById(R.id.text_size).setVisibility(View.GONE);
            group_recyclerView.setAdapter(new SizeListAdapter(selectedProducts));
            tv_mrp.setText("Total MRP :");
        } else {
            layout_group_size.setVisibility(View.GONE);
            productDialog.findViewById(R.id.text_size).setVisibility(View.VISIBLE);
            tv_mrp.setText("MRP :");
        }

        // Only the first variant is marked enabled and all others disabled. Outside group mode,
        // that is the first match in the order of the shared list.
        for (int i = 0; i < productsWithChildren.size(); i++) {
            RetailerProductsListModel prd = productsWithChildren.get(i);
            if (i == 0) {
                prd.setEnabled(true);
            } else {
                prd.setEnabled(false);
            }
        }

        productDialog.findViewById(R.id.close).setOnClickListener(v -> RetailerProductsFragment2.this.dismissProductDialog(v));

        // The size adapter receives the variants, the full list with its index strings, the
        // current cart snapshot, this fragment as callback and the dialog thumbnail.
        selectSize.setAdapter(new ProductSizeAdapter(
                getContext(),
                productsWithChildren,
                isGroup,
                products,
                productIndices,
                cartItems,
                RetailerProductsFragment2.this,
                thumbnail
        ));

        productDialog.show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        cartManager = new AbtMcDatabase(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the products layout through data binding. The result is cast to
        // ExtendedFabBinding, whose fab, recyclerView, appBar and panel views are used throughout.
        binding = (ExtendedFabBinding) DataBindingUtil.inflate(
                inflater,
                R.layout.pretailer_fragment_retailer_products,
                null,
                false
        );
        View view = binding.getRoot();

        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);

        // The title lives in the host activity's layout, so it is only set while an activity is
        // attached.
        if (getActivity() != null) {
            TextView tvTitle = getActivity().findViewById(R.id.fragment_title);
            tvTitle.setText(getString(R.string.retailer_products_title));
        }

        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        storeDistributorHasWarehouse = AppUtils.getRetailerOrderInt(getActivity(), "StoreDistributorHasWareHouse");
        storeToId = AppUtils.getRetailerOrderString(getActivity(), "StoreToID");

        // Without arguments no product query is sent, while the filter lists are still fetched
        // further down.
        Bundle bundle = getArguments();
        if (bundle != null) {
            int brandId = bundle.getInt("brandId");
            hasGroupProducts = bundle.getBoolean("hasGroupProduts", false);

            // The first query filters by brand only, with the other lists set empty rather than
            // left null.
            RetailerProductMultiFilterInputModel filterModel = new RetailerProductMultiFilterInputModel();
            filterModel.setCategoryIds(new ArrayList<>());
            filterModel.setSubCategoryIds(new ArrayList<>());
            filterModel.setBrandIds(new ArrayList<>(Arrays.asList(brandId)));
            filterModel.setColours(new ArrayList<>());
            filterModel.setSizes(new ArrayList<>());

            fetchProducts(filterModel);
        }

        cartItems = cartManager.getRetailerCartItems();

        binding.fab.setOnClickListener(this);

        new LinearLayoutManager(getActivity());
        // The products are laid out as a two-column vertical grid, and the filter groups as a
        // simple vertical list.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2, LinearLayoutManager.VERTICAL, false));
        binding.appBar.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Tapping the container opens the filter panel, which the submit button, the panel image
        // and a tap on the panel itself all close again.
        binding.containerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                binding.relativeLayout.setVisibility(View.VISIBLE);
            }
        });

        // Closes the panel and rebuilds the query from the checked entries of each filter group,
        // keeping the brand from the arguments. It refetches only when filter groups have been
        // loaded.
        binding.appBar.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                binding.relativeLayout.setVisibility(View.GONE);

                if (filters.size() > 0) {
                    ArrayList<Integer> categoryIds;
                    ArrayList<String> colours;
                    RetailerProductMultiFilterInputModel filterModel = new RetailerProductMultiFilterInputModel();
                    Bundle args = getArguments();
                    if (args != null) {
                        filterModel.setBrandIds(new ArrayList<>(Arrays.asList(args.getInt("brandId"))));
                    }

                    for (RetailerGenericFilter item : filters) {
                        // "brands" has a branch here, but its ids are collected and not stored in
                        // the model. A reapplied filter takes its brand id from the arguments.
                        if (item.getType().equalsIgnoreCase("brands") ||
                                item.getType().equalsIgnoreCase("categories") ||
                                item.getType().equalsIgnoreCase("subcategories")) {
                            // A fresh id list is made per group, so ids checked in one group never
                            // leak into another.
                            categoryIds = new ArrayList<>();

                            for (GenericFilter genericFilter : item.getGenericFilterList()) {
                                if (genericFilter.isChecked()) {
                                    categoryIds.add(genericFilter.getId());
                                }
                            }

                            if (item.getType().equalsIgnoreCase("categories")) {
                                filterModel.setCategoryIds(categoryIds);
                            } else if (item.getType().equalsIgnoreCase("subcategories")) {
                                filterModel.setSubCategoryIds(categoryIds);
                            }

                        } else if (item.getType().equalsIgnoreCase("colors") ||
                                item.getType().equalsIgnoreCase("sizes")) {
                            // The same name-collecting path serves colours and sizes; for example,
                            // checked "Red" and "Blue" become the colour list ["Red", "Blue"].
                            colours = new ArrayList<>();
                            for (GenericFilter genericFilter : item.getGenericFilterList()) {
                                if (genericFilter.isChecked()) {
                                    colours.add(genericFilter.getName());
                                }
                            }

                            if (item.getType().equalsIgnoreCase("colors")) {
                                filterModel.setColours(colours);
                            } else if (item.getType().equalsIgnoreCase("sizes")) {
                                // In group mode the sizes are forced empty, matching the missing
                                // sizes group in the filter panel.
                                if (!hasGroupProducts) {
                                    filterModel.setSizes(colours);
                                } else {
                                    filterModel.setSizes(new ArrayList<>());
                                }
                            }
                        }
                    }

                    RetailerProductsFragment2.this.fetchProducts(filterModel);
                }
            }
        });

        binding.appBar.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                binding.relativeLayout.setVisibility(View.GONE);
            }
        });

        binding.relativeLayout.setOnClickListener(v -> RetailerProductsFragment2.this.hideFilterPanel(v));

        // Filters are requested on every view creation, independently of whether product arguments
        // were present.
        fetchFilters(mcId);
        return view;
    }

    /**
     * Acts only for a view whose id is btnSaveShoppingCart. It re-reads the cart, then either
     * opens the cart screen with the group flag, unless it is already shown under its tag, or
     * shows the empty-cart message.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSaveShoppingCart) {
            cartItems = cartManager.getRetailerCartItems();

            if (cartItems != null && cartItems.size() > 0) {
                Bundle cartBundle = new Bundle();
                cartBundle.putBoolean("hasgroup", hasGroupProducts);
                DateTimePickers.showFragmentIfAbsent(new RetailerCartFragment(), RetailerCartFragment.TAG, cartBundle, requireActivity());
            } else {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.cart_is_empty_label));
            }
        }
    }

    /**
     * Stores the reported order state and refreshes the button, then regroups the current products
     * by name with the same first-occurrence rule used after a fetch. It hands the result to the
     * existing adapter, so it needs a successful fetch to have created productAdapter first.
     */
    @Override
    public void onOrderChanged(Integer productCount, Double totalAmount, ArrayList<SubmitRetailerPurchaseOrderDetailModel> purchaseOrderDetailList) {
        this.productCount = productCount;
        this.totalAmount = totalAmount;
        this.cartDetails = purchaseOrderDetailList;

        if (!cartDetails.isEmpty()) {
            int size = cartDetails.size();
            Double t = 0.0;
            for (SubmitRetailerPurchaseOrderDetailModel item : cartDetails) {
                t = t + item.getTotal();
            }
        }

        updateCartButton();

        ArrayList<RetailerProductsListModel> groupProductsList = new ArrayList<>();
        HashMap<String, String> productIndicesMap = new HashMap<>();

        for (int i = 0; i < products.size(); i++) {
            RetailerProductsListModel res = products.get(i);
            if (productIndicesMap.containsKey(res.getProductName())) {
                String existingIndex = productIndicesMap.get(res.getProductName());
                existingIndex = existingIndex + "," + i;
                productIndicesMap.put(res.getProductName(), existingIndex);
            } else {
                groupProductsList.add(res);
                productIndicesMap.put(res.getProductName(), "" + i);
            }
        }

        // Only the grid list and cart snapshot are replaced. The index map is not rebuilt, which
        // holds because the shared products list has not changed since the adapter was built.
        productAdapter.setProducts(groupProductsList, cartItems);
    }
}
