/*
 * Runs a stock entry screen: the agent picks a store (unless arguments already name one), then
 * narrows products through cascading category, sub-category and brand spinners, builds a list of
 * stock rows and submits them. Each spinner choice in onItemSelected starts the next fetch, and
 * each fetch clears the lists below it so stale choices do not survive a change higher up. The
 * products and stockInventory lists are the same instances handed to stockAdapter, so they are
 * only cleared and refilled in place and then followed by notifyDataSetChanged. Every request
 * shows the progress dialog first and hides it in each response, failure and no-network callback.
 * Submission sends the rows with agent, task and last known location data.
 */
package com.selrerel.abt.fragments;

import android.app.Dialog;
import android.content.Context;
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.StockProductSpinnerAdapter;

import app.api.ApiService;

import app.databinding.OutletListBinding;

import app.geo.TimeUtils;

import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.beans.AgentOutletsDefaultTempBaseResponse;
import com.selrerel.abt.beans.AgentOutletsDefaultTempModel;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.fragments.model.SubmitQuotationProductMultiFilterModel;
import com.selrerel.abt.inventory.model.StoreStockInventoryModel;
import com.selrerel.abt.inventory.model.SubmitStoreStockInReportModel;
import com.selrerel.abt.retailer.model.RetailerBrandsListBaseResponse;
import com.selrerel.abt.retailer.model.RetailerBrandsListModel;
import com.selrerel.abt.retailer.model.RetailerCategoriesListBaseResponse;
import com.selrerel.abt.retailer.model.RetailerCategoriesListModel;
import com.selrerel.abt.retailer.model.RetailerProductsListBaseResponse;
import com.selrerel.abt.retailer.model.RetailerProductsListModel;
import com.selrerel.abt.retailer.model.RetailerSubCategoriesListBaseResponse;
import com.selrerel.abt.retailer.model.RetailerSubCategoriesListModel;

import in.newtel.abt.onthego.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

public class StockOutFragment2 extends BaseFragment implements
        AdapterView.OnItemSelectedListener, View.OnClickListener {
    /**
     * Public, mutable log tag built from the simple class name.
     */
    public static String TAG = StockOutFragment2.class.getSimpleName();
    private ApiService apiService;
    private OutletListBinding binding;

    /**
     * Created in onCreateView over the products and stockInventory lists, so any method that edits
     * those lists must notify it afterwards.
     */
    private StockProductSpinnerAdapter stockAdapter;
    private String agentId;
    private String agentName;
    private String selectedStoreId;
    private String storeName;
    /**
     * Backs the categories spinner; index 0 holds a placeholder model once data arrives, so real
     * categories start at position 1.
     */
    private List<RetailerCategoriesListModel> categories = new ArrayList<>();
    private List<RetailerSubCategoriesListModel> subCategories = new ArrayList<>();
    private List<RetailerBrandsListModel> brands = new ArrayList<>();
    private List<RetailerProductsListModel> products = new ArrayList<>();

    /**
     * Rows the user is entering; the same list object is sent as the submit payload's
     * stockInDetails, so whatever is in it at click time is submitted.
     */
    private List<StoreStockInventoryModel> stockInventory = new ArrayList<>();
    /**
     * Outlet models behind the store spinner; spinner position p maps to outlets.get(p - 1)
     * because the spinner array has a "Select Store" entry in front.
     */
    private List<AgentOutletsDefaultTempModel> outlets = new ArrayList<>();
    /**
     * Read from the "pjp" preference; a value of 1 makes the store list come from loadRouteOutlets
     * instead of loadOutlets.
     */
    private Integer pjpFlag = 0;
    /**
     * Stay 0.0 (and address stays null) when no last known location could be read, and are
     * submitted as such.
     */
    private double latitude;
    private double longitude;
    private String address;
    /**
     * Taken from the "staticReportTaskId" argument; stays 0 when no arguments are passed.
     */
    private int taskId;

    /**
     * Fetches the agent's outlets, drops those with an empty outlet id and fills the store spinner
     * with a placeholder followed by outlet names. A null body, a false status or an empty data
     * list all end at the "no data" snackbar.
     */
    private void loadOutlets(String agentId) {
        showProgressDialog();
        NetworkUtils.checkConnection(requireActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getAgentOutlets(agentId).enqueue(new ApiCallback<AgentOutletsDefaultTempBaseResponse>() {
                    @Override
                    public void onResponse(ApiCall<AgentOutletsDefaultTempBaseResponse> call, ApiResponse<AgentOutletsDefaultTempBaseResponse> response) {
                        hideProgressDialog();
                        AgentOutletsDefaultTempBaseResponse apiResponse = response.body();
                        if (apiResponse != null && apiResponse.getStatus()) {
                            outlets.clear();
                            if (!apiResponse.getData().isEmpty()) {
                                outlets.addAll(apiResponse.getData());
                            }

                            if (outlets != null && outlets.size() > 0) {
                                // Outlets without an id cannot be selected
                                List<AgentOutletsDefaultTempModel>iterableList =  new ArrayList<>(outlets);
                                // Iterates a copy because removing from outlets while looping over
                                // outlets itself would throw ConcurrentModificationException.
                                for (AgentOutletsDefaultTempModel item : iterableList){
                                    if (item.getOutletId().equals("")){
                                        outlets.remove(item);
                                    }
                                }
                                // One extra slot for the placeholder: with outlets A and B the
                                // array becomes ["Select Store", A, B], so spinner position 2
                                // later maps back to outlets.get(1).
                                String[] storeNames = new String[outlets.size() + 1];
                                storeNames[0] = "Select Store";
                                for (AgentOutletsDefaultTempModel mutualFund : outlets) {
                                    storeNames[outlets.indexOf(mutualFund) + 1] = mutualFund.getOutletName();
                                }
                                // Creating adapter for spinner
                                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
                                        requireActivity(),
                                        android.R.layout.simple_spinner_dropdown_item,
                                        storeNames);
                                // Drop down layout style - list view with radio button
                                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                // attaching data adapter to spinner
                                binding.thirdSpinner.setAdapter(dataAdapter);
                                // The listener is attached after the adapter; the spinner's
                                // initial selection of position 0 is ignored by the position > 0
                                // guard in onItemSelected.
                                binding.thirdSpinner.setOnItemSelectedListener(StockOutFragment2.this);
                                // Returning here is what keeps the successful path away from the
                                // "no data" snackbar below.
                                return;
                            }
                        }
                        // Reached when the body is null, the status is false, or every outlet was
                        // filtered out or none came back.
                        AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                getString(R.string.noDataError));
                    }

                    @Override
                    public void onFailure(ApiCall<AgentOutletsDefaultTempBaseResponse> call, Throwable t) {
                        // A failed request only hides the progress dialog; the spinner keeps
                        // whatever adapter it had.
                        hideProgressDialog();
                    }

                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout,
                        getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Loads brands for the chosen category and sub-category into the brand spinner with a "Select
     * Brand Name" placeholder at index 0. Products and inventory rows are cleared first, so
     * changing the sub-category discards any rows already entered.
     */
    private void loadBrands(int categoryId,int subCategoryId) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getRetailerBrandsByCategories(agentId,categoryId,subCategoryId).enqueue(new ApiCallback<RetailerBrandsListBaseResponse>() {
                    @Override
                    public void onResponse(@NotNull ApiCall<RetailerBrandsListBaseResponse> call, @NotNull ApiResponse<RetailerBrandsListBaseResponse> response) {
                        hideProgressDialog();
                        // Cleared even when the body turns out null, so a bad response still
                        // leaves the product list and rows empty.
                        products.clear();
                        stockInventory.clear();
                        stockAdapter.notifyDataSetChanged();
                        brands.clear();
                        RetailerBrandsListBaseResponse apiResponse = response.body();
                        if (apiResponse != null) {
                            if (apiResponse.getStatus()) {
                                brands.addAll(apiResponse.getData());
                                if (!brands.isEmpty()) {
                                    RetailerBrandsListModel model = new RetailerBrandsListModel();
                                    model.brandName = "Select Brand Name";
                                    // The placeholder is inserted only after confirming real
                                    // brands exist, so a non-empty spinner always has at least two
                                    // entries.
                                    brands.add(0, model);
                                    ArrayAdapter<RetailerBrandsListModel> dataAdapter = new ArrayAdapter<RetailerBrandsListModel>(
                                            requireActivity(),
                                            android.R.layout.simple_spinner_dropdown_item,
                                            brands);
                                    // Drop down layout style - list view with radio button
                                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    // attaching data adapter to spinner
                                    binding.firstSpinner.setAdapter(dataAdapter);
                                    binding.firstSpinner.setOnItemSelectedListener(StockOutFragment2.this);
                                } else {
                                    // With no brands the spinner's adapter is removed so earlier
                                    // brands cannot still be picked.
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                            "No Brands are available");
                                    brands.clear();
                                    binding.firstSpinner.setAdapter(null);
                                }
                            } else {
                                // Server-side failure shows the server's own message; a null body
                                // shows nothing.
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, apiResponse.getMessage());
                            }

                        }
                    }

                    @Override
                    public void onFailure(@NotNull ApiCall<RetailerBrandsListBaseResponse> call, @NotNull Throwable t) {
                        hideProgressDialog();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout,
                        getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Loads the agent's categories into the category spinner, which starts the whole category,
     * sub-category, brand chain; it is called once from onCreateView.
     */
    private void loadCategories(String agentId) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getRetailerCategories(agentId).enqueue(new ApiCallback<RetailerCategoriesListBaseResponse>() {
                    @Override
                    public void onResponse(ApiCall<RetailerCategoriesListBaseResponse> call, ApiResponse<RetailerCategoriesListBaseResponse> response) {
                        hideProgressDialog();
                        // Cleared before the null check, so a null body leaves the category list
                        // empty while the spinner keeps its previous adapter.
                        categories.clear();
                        RetailerCategoriesListBaseResponse apiResponse = response.body();
                        if (apiResponse != null) {
                            if (apiResponse.getStatus()) {
                                categories.addAll(apiResponse.getData());
                                if (!categories.isEmpty()) {
                                    RetailerCategoriesListModel model1 = new RetailerCategoriesListModel();
                                    model1.categoryName = "Select Category Name";
                                    // Placeholder at index 0 means onItemSelected can cast any
                                    // position above 0 straight to a real category.
                                    categories.add(0, model1);
                                    ArrayAdapter<RetailerCategoriesListModel> dataAdapter1 = new ArrayAdapter<RetailerCategoriesListModel>(
                                            requireActivity(),
                                            android.R.layout.simple_spinner_dropdown_item,
                                            categories);
                                    dataAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    // attaching data adapter to spinner
                                    binding.secondSpinner.setAdapter(dataAdapter1);
                                    binding.secondSpinner.setOnItemSelectedListener(StockOutFragment2.this);
                                } else {
                                    // An empty category list leaves the spinner untouched and only
                                    // shows a message.
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                            getString(R.string.no_tasks_available_message));
                                }

                            } else {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, apiResponse.getMessage());
                            }

                        }
                    }

                    @Override
                    public void onFailure(ApiCall<RetailerCategoriesListBaseResponse> call, Throwable t) {
                        hideProgressDialog();
                    }

                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout,
                        getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Same flow as loadOutlets but uses getStores with the given id, which onCreateView passes as
     * the agent id; entries with an empty outlet id are not filtered out here.
     */
    private void loadRouteOutlets(String routeId) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getStores(routeId).enqueue(new ApiCallback<AgentOutletsDefaultTempBaseResponse>() {
                    @Override
                    public void onResponse(@NotNull ApiCall<AgentOutletsDefaultTempBaseResponse> call, @NotNull ApiResponse<AgentOutletsDefaultTempBaseResponse> response) {
                        hideProgressDialog();
                        AgentOutletsDefaultTempBaseResponse apiResponse = response.body();
                        if (apiResponse != null && apiResponse.getStatus()) {
                            outlets.clear();
                            if (!apiResponse.getData().isEmpty()) {
                                outlets.addAll(apiResponse.getData());
                            }

                            // Example: three stores give a four-slot array, positions 1 to 3
                            // mapping to outlets 0 to 2.
                            if (outlets != null && outlets.size() > 0) {
                                String[] storeNames = new String[outlets.size() + 1];
                                storeNames[0] = "Select Store";
                                for (AgentOutletsDefaultTempModel mutualFund : outlets) {
                                    storeNames[outlets.indexOf(mutualFund) + 1] = mutualFund.getOutletName();
                                }
                                // Creating adapter for spinner
                                ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(
                                        requireActivity(),
                                        android.R.layout.simple_spinner_dropdown_item,
                                        storeNames);
                                // Drop down layout style - list view with radio button
                                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                // attaching data adapter to spinner
                                binding.thirdSpinner.setAdapter(dataAdapter);
                                binding.thirdSpinner.setOnItemSelectedListener(StockOutFragment2.this);
                                return;
                            }
                        }
                        AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                getString(R.string.noDataError));
                    }

                    @Override
                    public void onFailure(@NotNull ApiCall<AgentOutletsDefaultTempBaseResponse> call, @NotNull Throwable t) {
                        hideProgressDialog();
                    }

                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout,
                        getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Requests products matching one brand, category and sub-category each and, when any come
     * back, refills products and appends one blank stock row for the selected store. Only the
     * agent and the three id lists are copied into the request model.
     */
    private void loadProducts(String agentId, List<Integer> brandIds,List<Integer> categoryIds,
                              List<Integer> subCategoryIds, String searchTerm,
                              String storeId,Integer ProductsStatus) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // Built inside onConnected so the request is only prepared once a connection has
                // been confirmed.
                SubmitQuotationProductMultiFilterModel model = new SubmitQuotationProductMultiFilterModel();
                model.agentId = agentId;
                model.brandIds = brandIds;
                model.categoryIds = categoryIds;
                model.subCategoryIds = subCategoryIds;
                apiService.getProductsMultiFilter(
                       model).enqueue(new ApiCallback<RetailerProductsListBaseResponse>() {
                    @Override
                    public void onResponse(@NotNull ApiCall<RetailerProductsListBaseResponse> call, @NotNull ApiResponse<RetailerProductsListBaseResponse> response) {
                        hideProgressDialog();
                        // Cleared before the response is inspected, so a null body or false status
                        // leaves products empty.
                        products.clear();
                        RetailerProductsListBaseResponse apiResponse = response.body();
                        final DecimalFormat df = new DecimalFormat("##.##");
                        if (apiResponse != null) {
                            if (apiResponse.getStatus()) {
                                products.addAll(apiResponse.getData());
                                if (!products.isEmpty()) {
                                    // Blank row with zero stock and quantity, stamped with the
                                    // current store and with the agent as both admin and poster;
                                    // each brand selection that returns products adds one more
                                    // such row.
                                    StoreStockInventoryModel model = new StoreStockInventoryModel();
                                    model.adminId = agentId;
                                    model.stock = 0;
                                    model.storeId = selectedStoreId;
                                    model.storeName = storeName;
                                    model.postedBy = agentId;
                                    model.quantity = 0;
                                    stockInventory.add(model);
                                    // Notifies only on the non-empty path; the adapter sees the
                                    // refilled products and the new row together.
                                    stockAdapter.notifyDataSetChanged();

                                } else {
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                            "No Products Available.");
                                }

                            } else {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, apiResponse.getMessage());
                            }

                        }
                    }

                    @Override
                    public void onFailure(ApiCall<RetailerProductsListBaseResponse> call, Throwable t) {
                        hideProgressDialog();
                    }

                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout,
                        getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Loads sub-categories for the chosen category into the sub-category spinner with a
     * placeholder at index 0. Brands, products and rows are reset first and the brand spinner
     * loses its adapter, so a new category always restarts the lower levels.
     */
    private void loadSubCategories(Integer categoryId) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getSubCategoryList(categoryId).enqueue(new ApiCallback<RetailerSubCategoriesListBaseResponse>() {
                    @Override
                    public void onResponse(ApiCall<RetailerSubCategoriesListBaseResponse> call, ApiResponse<RetailerSubCategoriesListBaseResponse> response) {
                        hideProgressDialog();
                        // Done before reading the body, so the reset happens even for null or
                        // failed responses.
                        brands.clear();
                        products.clear();
                        stockInventory.clear();
                        stockAdapter.notifyDataSetChanged();
                        binding.firstSpinner.setAdapter(null);
                        subCategories.clear();
                        RetailerSubCategoriesListBaseResponse apiResponse = response.body();
                        if (apiResponse != null) {
                            if (apiResponse.getStatus()) {
                                subCategories.addAll(apiResponse.getData());
                                if (!subCategories.isEmpty()) {
                                    RetailerSubCategoriesListModel model = new RetailerSubCategoriesListModel();
                                    model.subCategoryName = "Select Sub Category Name";
                                    subCategories.add(0, model);
                                    ArrayAdapter<RetailerSubCategoriesListModel> dataAdapter = new ArrayAdapter<>(
                                            requireActivity(),
                                            android.R.layout.simple_spinner_dropdown_item,
                                            subCategories);
                                    // Drop down layout style - list view with radio button
                                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    // attaching data adapter to spinner
                                    binding.fourthSpinner.setAdapter(dataAdapter);
                                    binding.fourthSpinner.setOnItemSelectedListener(StockOutFragment2.this);
                                } else {
                                    // No sub-categories removes the spinner's adapter without any
                                    // message, leaving the brand step unreachable for this
                                    // category.
                                    subCategories.clear();
                                    binding.fourthSpinner.setAdapter(null);
                                }
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, apiResponse.getMessage());
                            }

                        }
                    }

                    @Override
                    public void onFailure(ApiCall<RetailerSubCategoriesListBaseResponse> call, Throwable t) {
                        hideProgressDialog();
                    }

                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout,
                        getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Shows a full-screen dialog with a transparent background and the given message; tapping the
     * Okay view closes it and navigates back.
     */
    private void showSuccessDialog(String successMessage) {
        final Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);

        // requireNonNull turns a missing window into an immediate NullPointerException here rather
        // than a later one.
        Window window = Objects.requireNonNull(dialog.getWindow());
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        // Copies the current window attributes and overrides only width and height, so the
        // animation style set above is carried into the new attributes.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(window.getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView tv_mSuccess = dialog.findViewById(R.id.tv_mSuccess);
        tv_mSuccess.setText(successMessage);

        TextView tv_mSuccessOkay = dialog.findViewById(R.id.tv_mSuccessOkay);
        tv_mSuccessOkay.setOnClickListener(v -> dismissDialogAndGoBack(dialog, v));

        // Attributes are applied before show so the dialog opens at full size.
        window.setAttributes(wmlp);
        dialog.show();
    }

    /**
     * Closes the dialog and then behaves as if back was pressed, leaving the screen after a
     * successful submit.
     */
    private void dismissDialogAndGoBack(Dialog dialog, View v) {
        dialog.dismiss();
        // The fragment may be detached by the time the user taps; without this check
        // requireActivity would throw IllegalStateException.
        if (getActivity() != null) {
            requireActivity().onBackPressed();
        }
    }

    /**
     * Posts the stock report; success shows the success dialog, while a false status, null body or
     * network failure all show the same "no data" snackbar.
     */
    private void submitStockIn(SubmitStoreStockInReportModel model) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.submitStoreStockInReport(model).enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                    @Override
                    public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response) {
                        hideProgressDialog();
                        DataIntegerBaseResponse apiResponse = response.body();
                        // Both a body and a true status are needed for the success path.
                        if (apiResponse != null && apiResponse.getStatus()) {
                            showSuccessDialog(getString(R.string.updated_successfully_message));
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                    getString(R.string.noDataError));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull ApiCall<DataIntegerBaseResponse> call, @NotNull Throwable t) {
                        // Unlike the loaders, a failed submit also tells the user.
                        hideProgressDialog();
                        AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                getString(R.string.noDataError));
                    }

                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout,
                        getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Adds nothing beyond the superclass; all setup happens in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the layout, builds the API service, reads agent data and preferences, sets up the
     * row list and adapter, starts the store and category loads, and records the last known
     * location for the submit payload.
     */
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and no attach, so the view is returned unattached and the
        // fragment manager adds it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stock_out, null, false);
        View view = binding.getRoot();
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        agentId = AppUtils.getPrefString(getActivity(), "mc_Id");
        agentName = AppUtils.getPrefString(getActivity(), "mc_Name");
        // Preferences and arguments are read before any loader runs, because the loaders and row
        // builders read agentId, selectedStoreId and storeName.
        pjpFlag = AppUtils.getPrefInt(requireContext(), "pjp");
        Bundle bundle = getArguments();
        // Without arguments selectedStoreId stays null and the store must be picked from the
        // spinner.
        if (bundle != null) {
            selectedStoreId = bundle.getString("storeId");
            storeName = bundle.getString("storeName");
            taskId = bundle.getInt("staticReportTaskId");
        }
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
        binding.itemList.setLayoutManager(layoutManager2);
        binding.itemList.setItemAnimator(new DefaultItemAnimator());
        binding.itemList.addItemDecoration(new DividerItemDecoration(requireActivity(), 1));
        binding.secondaryButton.setOnClickListener(this);
        binding.primaryButton.setOnClickListener(this);
        // The adapter is created before any load starts, since every response handler calls
        // stockAdapter.notifyDataSetChanged.
        stockAdapter = new StockProductSpinnerAdapter(products,stockInventory,requireContext());
        binding.itemList.setAdapter(stockAdapter);

        // A store passed in arguments hides the store picker and skips loading outlets; otherwise
        // the pjp preference decides the source.
        if (selectedStoreId != null && !selectedStoreId.isEmpty()) {
            binding.secondContainer.setVisibility(View.GONE);
        } else {
            // pjpFlag is unboxed here; its field default of 0 is replaced by the preference value
            // above.
            if (pjpFlag == 1) {
                loadRouteOutlets(agentId);
            } else {
                loadOutlets(agentId);
            }
        }
        loadCategories(agentId);
        // Location is read once, synchronously, from the last known fix; no updates are requested,
        // so a stale or missing fix is what gets submitted.
        LocationManager mLocationManager = (LocationManager)
                requireActivity().getSystemService(Context.LOCATION_SERVICE);
        if (mLocationManager != null) {
            try {
                // Network provider only; a null result leaves latitude, longitude and address at
                // their defaults.
                Location location = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    address = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                }
            } catch (SecurityException ex) {
                // Thrown when location permission is missing; the screen continues with default
                // coordinates and no address.
                ex.printStackTrace();
            }
        }
        return view;
    }

    /**
     * Handles the two buttons: one appends a blank stock row, the other submits all rows.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnAddSaleSKUs) {
            // Same blank row as loadProducts builds, so rows added by hand and by brand selection
            // look alike to the adapter.
            StoreStockInventoryModel model = new StoreStockInventoryModel();
            model.adminId = agentId;
            model.stock = 0;
            model.storeId = selectedStoreId;
            model.storeName = storeName;
            model.postedBy = agentId;
            model.quantity = 0;
            stockInventory.add(model);
            stockAdapter.notifyDataSetChanged();
        } else if (id == R.id.btnsubmit) {
            // Assembles the report from agent data, the task id, a fixed app version string and
            // the location captured in onCreateView.
            SubmitStoreStockInReportModel model = new SubmitStoreStockInReportModel();
            model.agentId = agentId;
            model.agentName = agentName;
            model.taskId = taskId;
            model.appVersion = "1.0.6";
            model.address = address;
            model.latitude = latitude;
            model.longitude = longitude;
            // Passes the live row list, not a copy, so edits the adapter made to the row models
            // are what gets sent.
            model.stockInDetails = stockInventory;
            submitStockIn(model);
        }
    }


    /**
     * On selecting spinner item
     **/
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // One listener serves all four spinners, so the spinner's view id selects the branch; each
        // branch ignores position 0, the placeholder.
        int spinnerId = parent.getId();
        // Maps the picked position back to outlets by subtracting the placeholder slot, e.g.
        // position 1 picks outlets.get(0).
        if (spinnerId ==  R.id.spnOutlets){
            // Position 0 is the "Select Store" placeholder
            if (position > 0) {
                selectedStoreId = outlets.get(position - 1).getOutletId();
                storeName = outlets.get(position - 1).getOutletName();
            }
        } else if (spinnerId == R.id.spnCategories) {
            // Reads the category from the selected item rather than by index, since categories and
            // the spinner share the same list.
            if (position > 0) {
                loadSubCategories(((RetailerCategoriesListModel) parent.getSelectedItem()).getCategoryId());
            }
        }else if (spinnerId == R.id.spnSubCategories) {
            if (position > 0) {
                // The category is re-read from the category spinner, which still holds the current
                // choice while sub-categories change.
                RetailerCategoriesListModel category = (RetailerCategoriesListModel)
                        binding.secondSpinner.getSelectedItem();
                RetailerSubCategoriesListModel subCategory = (RetailerSubCategoriesListModel)
                        parent.getSelectedItem();
                loadBrands(category.getCategoryId(),subCategory.getId());
            }
        } else if (spinnerId == R.id.spnBrands) {
            if (position > 0) {
                // Gathers the current brand, category and sub-category from their spinners; each
                // filter list holds exactly one id.
                RetailerBrandsListModel model = (RetailerBrandsListModel) parent.getSelectedItem();
                RetailerCategoriesListModel category = (RetailerCategoriesListModel)
                        binding.secondSpinner.getSelectedItem();
                RetailerSubCategoriesListModel subCategoryListModel = (RetailerSubCategoriesListModel)
                        binding.fourthSpinner.getSelectedItem();

                // Example: category 4, sub-category 9 and brand 12 become the lists [4], [9] and
                // [12] in the product request.
                List<Integer> cateIdList = new ArrayList<>();
                cateIdList.add(category.getCategoryId());
                List<Integer> subCateIdList = new ArrayList<>();
                subCateIdList.add(subCategoryListModel.getId());
                List<Integer> brandIdList = new ArrayList<>();
                brandIdList.add(model.getBrandId());
                // The search term, store id and status value are passed along, but the request
                // model built in loadProducts does not carry them.
                loadProducts(agentId, brandIdList, cateIdList,subCateIdList, "",
                        selectedStoreId,3);
            }
        }

    }

    /**
     * Required by AdapterView.OnItemSelectedListener; clearing a spinner's selection changes no
     * state here.
     */
    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }

}
