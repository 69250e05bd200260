/*
 * Lets an agent record stock rows for one store and send them as a report. The rows are filtered
 * by a category, then a sub category, then a brand. onCreateView reads the agent from preferences
 * and an optional store and task id from the arguments. It loads the store list only when no store
 * was passed, loads categories and caches the device's last known position. Each spinner choice in
 * onItemSelected starts the next network load, and each load's response clears the lists below it
 * in that chain. The products and stockItems lists are handed to the recycler adapter once, and
 * are afterwards only cleared or appended to. The click handler either appends an empty row or
 * posts every row with the cached location and task id.
 */
package com.selrerel.abt.fragments;

import android.app.Dialog;
import android.content.Context;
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
import com.selrerel.abt.inventory.model.SubmitStoreStockModel;
import com.selrerel.abt.retailer.model.RetailerBrandsListBaseResponse;
import com.selrerel.abt.retailer.model.RetailerBrandsListModel;
import com.selrerel.abt.retailer.model.RetailerCategoriesListBaseResponse;
import com.selrerel.abt.retailer.model.RetailerCategoriesListModel;
import com.selrerel.abt.retailer.model.RetailerProductsListBaseResponse;
import com.selrerel.abt.retailer.model.RetailerProductsListModel;
import com.selrerel.abt.retailer.model.RetailerSubCategoriesListBaseResponse;
import com.selrerel.abt.retailer.model.RetailerSubCategoriesListModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import in.newtel.abt.onthego.R;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

/**
 * Serves as the selection listener for every spinner and the click listener for both buttons,
 * telling them apart by the view id.
 */
public class StockOutFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    public static String TAG = StockOutFragment.class.getSimpleName();
    private OutletListBinding binding;
    /**
     * After a successful load, index 0 holds a placeholder entry, so real categories start at
     * spinner position 1.
     */
    List<RetailerCategoriesListModel> categories = new ArrayList<>();
    private List<RetailerSubCategoriesListModel> subCategories = new ArrayList<>();
    private List<RetailerBrandsListModel> brands = new ArrayList<>();
    private List<RetailerProductsListModel> products = new ArrayList<>();
    /**
     * Rows shown by the recycler adapter and sent as the report's stock details on submit. They
     * are emptied whenever a new sub category or brand response arrives.
     */
    private List<StoreStockInventoryModel> stockItems= new ArrayList<>();


    /**
     * Holds the outlets that feed the store spinner, where spinner position p corresponds to
     * outlets.get(p - 1) because position 0 is the "Select Store" label.
     */
    private List<AgentOutletsDefaultTempModel> outlets= new ArrayList<>();
    private ApiService apiService;
    private String agentId;
    /**
     * storeId comes from the arguments or from the store spinner. Each new row copies its value at
     * the time the row is created, so rows made before a store is chosen keep whatever value was
     * set then.
     */
    private String storeId, storeName;
    private int reportTaskId;
    private String agentName;
    /**
     * These stay 0.0, and address stays null, when no last known location could be read in
     * onCreateView. They are sent unchanged on submit.
     */
    private double latitude, longitude;
    private String address;

    private StockProductSpinnerAdapter stockAdapter;


    /**
     * A stored value of 1 makes onCreateView load route stores through getStores; any other value
     * uses getAgentOutlets.
     */
    private Integer pjpFlag = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because every network callback later reaches spinners,
        // the root layout and the list through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stock_out, null, false);
        View view = binding.getRoot();

        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        agentId = AppUtils.getStringPref(getActivity(), "mc_Id");
        agentName = AppUtils.getStringPref(getActivity(), "mc_Name");
        // Preferences are read on each view creation, so a change to the agent or the flag takes
        // effect the next time the view is built.
        pjpFlag = AppUtils.getIntPref(requireContext(), "pjp");
        Bundle bundle = getArguments();
        // Without arguments, storeId stays null, which makes the store picker load below, and
        // reportTaskId keeps its default of 0. Bundle.getInt also returns 0 when the key is
        // absent.
        if (bundle != null) {
            int anInt = 0;
            storeId = bundle.getString("storeId");
            storeName = bundle.getString("storeName");
            anInt = bundle.getInt("staticReportTaskId");
            reportTaskId = anInt;
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.itemList.setLayoutManager(layoutManager);
        binding.itemList.setItemAnimator(new DefaultItemAnimator());
        binding.itemList.addItemDecoration(new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL));
        binding.secondaryButton.setOnClickListener(this);
        binding.primaryButton.setOnClickListener(this);
        // Built once over the fragment's own products and stockItems lists. The loaders change
        // those same list objects and then call notifyDataSetChanged instead of building a new
        // adapter.
        stockAdapter = new StockProductSpinnerAdapter(products, this.stockItems, getActivity());
        binding.itemList.setAdapter(stockAdapter);

        // The store picker is needed only when no non-empty store id was passed. When one was
        // passed, its container is hidden and the passed store is used for every row.
        if(!(storeId!=null && !storeId.isEmpty())){
            if(pjpFlag == 1){
                loadPjpOutlets(agentId);
            }else{
                loadOutlets(agentId);
            }
        }else {
            binding.secondContainer.setVisibility(View.GONE);
        }

        // Categories are requested at the same time as the outlets, so the two responses may
        // arrive in either order.
        loadCategories(this.agentId);
        try {
            // The location is read once here, from the network provider's last known fix, with no
            // fresh request. Submit sends these values even if the device has moved since.
            LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
            if(locationManager != null){
                Location lastKnownLocationGPS = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER); // Get last known location
                if(lastKnownLocationGPS != null){
                    latitude = lastKnownLocationGPS.getLatitude();
                    longitude = lastKnownLocationGPS.getLongitude();
                    address = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                    Log.d(TAG, "getViewId: address "+address);
                }
            }
        } catch (SecurityException exception) {
            exception.printStackTrace();
        }
        return view;
    }
    /**
     * Requests the route stores for the agent and fills outlets and the store spinner. Failures
     * only hide the progress, while a null body or a false status shows the generic no-data
     * message.
     */
    private void loadPjpOutlets(String agentId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getStores(agentId).enqueue(new ApiCallback<AgentOutletsDefaultTempBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<AgentOutletsDefaultTempBaseResponse> call, @NotNull Throwable t) {
                        Log.d(TAG, "onFailure: "+t.toString());
                        hideProgress();
                    }

                    @Override
                    public void onResponse(@NotNull ApiCall<AgentOutletsDefaultTempBaseResponse> call, @NotNull ApiResponse<AgentOutletsDefaultTempBaseResponse> response) {
                        hideProgress();
                        AgentOutletsDefaultTempBaseResponse responseBody = response.body();
                        if (responseBody != null && responseBody.getStatus()) {
                            Log.d(TAG, "onRequestSuccess: outlets "+responseBody);

                            // Clearing before adding keeps a repeated load from appending
                            // duplicates to the list the spinner positions index into.
                            outlets.clear();
                            Log.d(TAG, "onResponse: select store size "+outlets.size());

                            if(!responseBody.getData().isEmpty()){
                                outlets.addAll(responseBody.getData());
                            }
                            // outlets is never null at this point, so this branch is taken only
                            // when the response data was empty.
                            if(!(outlets!=null && outlets.size()>0)){
                                Log.d(TAG, "onCreate: route outlet list empty ");
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }else {
                                Log.d(TAG, "onCreate: route outlet list "+outlets.size());
                                // With three outlets the array has four slots: slot 0 is the label
                                // and slots 1 to 3 hold outlets 0 to 2. Choosing position 2 later
                                // selects outlets.get(1).
                                String[] dateRange = new String[outlets.size()+1];
                                dateRange[0] = "Select Store";
                                for(AgentOutletsDefaultTempModel model : outlets){
                                    dateRange[outlets.indexOf(model)+1] = model.getOutletName();

                                }
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, dateRange);
                                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                binding.thirdSpinner.setAdapter(adapter);
                                binding.thirdSpinner.setOnItemSelectedListener(StockOutFragment.this);
                            }
                        }else{
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }
    /**
     * Works the same as loadPjpOutlets, but calls getAgentOutlets and drops outlets whose id is an
     * empty string before the spinner is built.
     */
    private void loadOutlets(String agentId) {
        showProgress();
        NetworkUtils.checkConnection(requireActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getAgentOutlets(agentId).enqueue(new ApiCallback<AgentOutletsDefaultTempBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<AgentOutletsDefaultTempBaseResponse> call, Throwable t) {
                        Log.d(TAG, "onFailure: "+t.toString());
                        hideProgress();
                    }

                    @Override
                    public void onResponse(ApiCall<AgentOutletsDefaultTempBaseResponse> call, ApiResponse<AgentOutletsDefaultTempBaseResponse> response) {
                        hideProgress();
                        AgentOutletsDefaultTempBaseResponse responseBody = response.body();
                        if (responseBody != null && responseBody.getStatus()) {
                            Log.d(TAG, "onRequestSuccess: outlets "+responseBody);

                            outlets.clear();
                            Log.d(TAG, "onResponse: select store size "+outlets.size());

                            if(!responseBody.getData().isEmpty()){
                                outlets.addAll(responseBody.getData());
                            }
                            if(!(outlets!=null && outlets.size()>0)){
                                Log.d(TAG, "onCreate: route outlet list empty ");
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }else {
                                // Drop outlets that have no id
                                for(AgentOutletsDefaultTempModel outlet : new ArrayList<>(outlets)){
                                    if(outlet.getOutletId().equals("")){
                                        outlets.remove(outlet);
                                    }
                                }
                                // Removal happens after the emptiness check. If every outlet had
                                // an empty id, no message is shown and the spinner holds only
                                // "Select Store".
                                Log.d(TAG, "onCreate: route outlet list "+outlets.size());
                                // The array is sized after removal, so spinner positions still
                                // match indices in the filtered outlets list.
                                String[] dateRange = new String[outlets.size()+1];
                                dateRange[0] = "Select Store";
                                for(AgentOutletsDefaultTempModel model : outlets){
                                    dateRange[outlets.indexOf(model)+1] = model.getOutletName();

                                }
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, dateRange);
                                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                binding.thirdSpinner.setAdapter(adapter);
                                binding.thirdSpinner.setOnItemSelectedListener(StockOutFragment.this);
                            }
                        }else{
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }
    /**
     * Requests the agent's categories and fills the category spinner. A false status shows the
     * server's message, and a null body only hides the progress.
     */
    private void loadCategories(String agentId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getRetailerCategories(agentId).enqueue(new ApiCallback<RetailerCategoriesListBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<RetailerCategoriesListBaseResponse> call, Throwable t) {
                        Log.d(TAG, "onFailure: "+t.toString());
                        hideProgress();
                    }

                    @Override
                    public void onResponse(ApiCall<RetailerCategoriesListBaseResponse> call, ApiResponse<RetailerCategoriesListBaseResponse> response) {
                        hideProgress();
                        Log.d(TAG, "onResponse: "+response);
                        // The list is cleared before the body is checked, so a failed response
                        // leaves it empty.
                        categories.clear();
                        RetailerCategoriesListBaseResponse apiResponse = response.body();
                        if (apiResponse != null && apiResponse.getStatus()) {
                            categories.addAll(apiResponse.getData());
                            if(!categories.isEmpty()){
                                // The placeholder goes in at index 0 so onItemSelected can ignore
                                // position 0. ArrayAdapter displays each model through its
                                // toString.
                                RetailerCategoriesListModel selectCategory = new RetailerCategoriesListModel();
                                selectCategory.categoryName = "Select Category Name";
                                categories.add(0, selectCategory);
                                ArrayAdapter<RetailerCategoriesListModel> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, categories);
                                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                binding.secondSpinner.setAdapter(adapter);
                                binding.secondSpinner.setOnItemSelectedListener(StockOutFragment.this);
                            }else{
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.no_tasks_available_message));
                            }
                            Log.d(TAG, "onRequestSuccess: apiResponse "+apiResponse);
                        }else if(apiResponse != null){
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, apiResponse.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }
    /**
     * Requests sub categories for the chosen category. Any response, even a failed one, first
     * resets everything below the category: brands, products, stock rows and the brand spinner.
     */
    private void loadSubCategories(Integer categoryId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getSubCategoryList(categoryId).enqueue(new ApiCallback<RetailerSubCategoriesListBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<RetailerSubCategoriesListBaseResponse> call, Throwable t) {
                        Log.d(TAG, "onFailure: "+t.toString());
                        hideProgress();
                    }

                    @Override
                    public void onResponse(ApiCall<RetailerSubCategoriesListBaseResponse> call, ApiResponse<RetailerSubCategoriesListBaseResponse> response) {
                        hideProgress();
                        // Because rows are cleared here, changing the category discards every row
                        // the user has already entered.
                        brands.clear();
                        products.clear();
                        stockItems.clear();
                        stockAdapter.notifyDataSetChanged();
                        binding.firstSpinner.setAdapter(null);
                        Log.d(TAG, "onResponse: "+response);
                        subCategories.clear();
                        RetailerSubCategoriesListBaseResponse apiResponse = response.body();
                        if (apiResponse != null && apiResponse.getStatus()) {
                            subCategories.addAll(apiResponse.getData());
                            if(!subCategories.isEmpty()){
                                RetailerSubCategoriesListModel selectSubcategory = new RetailerSubCategoriesListModel();
                                selectSubcategory.subCategoryName = "Select Sub Category Name";
                                subCategories.add(0, selectSubcategory);
                                // A placeholder sits at index 0 again, so real sub categories
                                // start at position 1.
                                ArrayAdapter<RetailerSubCategoriesListModel> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, subCategories);
                                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                binding.fourthSpinner.setAdapter(adapter);
                                binding.fourthSpinner.setOnItemSelectedListener(StockOutFragment.this);
                            }else{
                                // An empty result removes the spinner's adapter, so no stale sub
                                // categories from an earlier category stay selectable.
                                subCategories.clear();
                                binding.fourthSpinner.setAdapter(null);
                            }
                            Log.d(TAG, "onRequestSuccess: apiResponse "+apiResponse);
                        }else if(apiResponse != null){
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, apiResponse.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }
    /**
     * Requests brands for the agent, category and sub category. The response resets the products
     * and stock rows before filling the brand spinner.
     */
    private void loadBrands(int categoryId, int subCategoryId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getRetailerBrandsByCategories(agentId, categoryId, subCategoryId).enqueue(new ApiCallback<RetailerBrandsListBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<RetailerBrandsListBaseResponse> call, @NotNull Throwable t) {
                        Log.d(TAG, "onFailure: "+t.toString());
                        hideProgress();
                    }

                    @Override
                    public void onResponse(@NotNull ApiCall<RetailerBrandsListBaseResponse> call, @NotNull ApiResponse<RetailerBrandsListBaseResponse> response) {
                        hideProgress();
                        products.clear();
                        stockItems.clear();
                        stockAdapter.notifyDataSetChanged();
                        Log.d(TAG, "onResponse: "+response);
                        brands.clear();
                        RetailerBrandsListBaseResponse apiResponse = response.body();
                        if (apiResponse != null && apiResponse.getStatus()) {
                            brands.addAll(apiResponse.getData());
                            // With brands present, position 0 is the placeholder and brand i
                            // appears at position i + 1. With none, a message is shown and the
                            // brand spinner is emptied.
                            if(!brands.isEmpty()){
                                RetailerBrandsListModel selectBrand = new RetailerBrandsListModel();
                                selectBrand.brandName = "Select Brand Name";
                                brands.add(0, selectBrand);
                                ArrayAdapter<RetailerBrandsListModel> adapterBrand = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, brands);
                                adapterBrand.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                binding.firstSpinner.setAdapter(adapterBrand);
                                binding.firstSpinner.setOnItemSelectedListener(StockOutFragment.this);
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, "No Brands are available");
                                brands.clear();
                                binding.firstSpinner.setAdapter(null);
                            }
                            Log.d(TAG, "onRequestSuccess: apiResponse "+apiResponse);
                        }else if(apiResponse != null){
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, apiResponse.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }


    /**
     * Placeholder position 0 does nothing. Without a break, a case falls into the next, but each
     * later case tests the same position and skips as well.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()){
            case R.id.spnCategories:
                RetailerCategoriesListModel contactObject;
                if(position>0){
                    contactObject = (RetailerCategoriesListModel) parent.getSelectedItem();
                    // The break sits inside the if, so only a real selection stops the
                    // fall-through.
                    loadSubCategories(contactObject.getCategoryId());break;
                }

            case R.id.spnSubCategories:
                RetailerSubCategoriesListModel subcontactObject;
                if(position>0){
                    subcontactObject = (RetailerSubCategoriesListModel) parent.getSelectedItem();
                    // The category is read from the category spinner's current selection when the
                    // sub category is picked, not when sub categories were loaded.
                    RetailerCategoriesListModel categoryObject = (RetailerCategoriesListModel) binding.secondSpinner.getSelectedItem();
                    loadBrands(categoryObject.getCategoryId(), subcontactObject.getId());break;
                }
            case R.id.spnBrands:
                RetailerBrandsListModel brandObject;

                if(position>0){
                    brandObject = (RetailerBrandsListModel) parent.getSelectedItem();
                    RetailerCategoriesListModel categoryObject = (RetailerCategoriesListModel) binding.secondSpinner.getSelectedItem();
                    RetailerSubCategoriesListModel subcategoryObject = (RetailerSubCategoriesListModel) binding.fourthSpinner.getSelectedItem();
                    // These local lists shadow the fields of the same names. Each one carries a
                    // single id, because the multi-filter request takes lists.
                    List<Integer> categories = new ArrayList<>();
                    categories.add(categoryObject.getCategoryId());
                    List<Integer> subCategories = new ArrayList<>();
                    subCategories.add(subcategoryObject.getId());
                    List<Integer> brands = new ArrayList<>();
                    brands.add(brandObject.getBrandId());
                    // The empty search text, the store id and the 3 are accepted by loadProducts,
                    // but the request it builds sends only the agent and the three id lists.
                    loadProducts(agentId, brands, categories, subCategories, "", storeId,3);break;
                }
            case R.id.spnOutlets:
                if(position>0){
                    // Subtracting 1 skips the "Select Store" label. With outlets A, B and C,
                    // choosing position 3 sets storeId to C's id.
                    storeId = outlets.get(position-1).getOutletId();
                    storeName = outlets.get(position-1).getOutletName();
                    Log.d(TAG, "onItemSelected: selected outletName "+storeName+" outletId "+storeId);
                }
        }
    }

    /**
     * Fetches the products matching the chosen filters. When at least one comes back, it appends
     * one empty stock row, which starts the list the user fills in.
     */
    private void loadProducts(String agentId, List<Integer> brands, List<Integer> categories, List<Integer> subCategories, String searchText, String storeId, Integer maxSize) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                SubmitQuotationProductMultiFilterModel submitProductModel = new SubmitQuotationProductMultiFilterModel();
                submitProductModel.agentId = agentId;
                submitProductModel.brandIds = brands;
                submitProductModel.categoryIds = categories;
                submitProductModel.subCategoryIds = subCategories;
                apiService.getProductsMultiFilter(submitProductModel).enqueue(new ApiCallback<RetailerProductsListBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<RetailerProductsListBaseResponse> call, Throwable t) {
                        Log.d(TAG, "onFailure: "+t.toString());
                        hideProgress();
                    }

                    @Override
                    public void onResponse(@NotNull ApiCall<RetailerProductsListBaseResponse> call, @NotNull ApiResponse<RetailerProductsListBaseResponse> response) {
                        hideProgress();
                        Log.d(TAG, "onResponse: "+response);
                        // products is cleared and refilled in place. The adapter is notified only
                        // when the result is non-empty.
                        products.clear();
                        RetailerProductsListBaseResponse apiResponse = response.body();
                        DecimalFormat df = new DecimalFormat("##.##");
                        if (apiResponse != null && apiResponse.getStatus()) {
                            products.addAll(apiResponse.getData());
                            if(!products.isEmpty()){
                                Log.d(TAG, "onResponse: products list "+products.size());
                                // The row reads the store from the fragment's fields when the
                                // response arrives, so a store picked while the request was
                                // pending is used.
                                StoreStockInventoryModel stockItem = new StoreStockInventoryModel();
                                stockItem.adminId = agentId;
                                stockItem.stock = 0;
                                stockItem.storeId = StockOutFragment.this.storeId;
                                stockItem.storeName = StockOutFragment.this.storeName;
                                stockItem.postedBy = agentId;
                                stockItem.quantity = 0;
                                StockOutFragment.this.stockItems.add(stockItem);
                                stockAdapter.notifyDataSetChanged();
                            }else{
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, "No Products Available.");
                            }
                            Log.d(TAG, "onRequestSuccess: apiResponse "+apiResponse);
                        }else if(apiResponse != null){
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, apiResponse.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Dismisses the dialog before navigating back, so the dialog does not outlive the screen it
     * belongs to. getActivity is checked because the fragment may already be detached.
     */
    private void closeDialogAndGoBack(Dialog dialog, View view){
        dialog.dismiss();
        if(getActivity()!=null){
            requireActivity().onBackPressed();
        }
    }
    /**
     * Shows a full-screen, transparent success dialog with the given text. Its OK view is the only
     * action, and it dismisses the dialog and leaves the screen.
     */
    private void showSuccessDialog(String s) {
        final Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // setCanceledOnTouchOutside(true) also makes the dialog cancelable. The
        // setCancelable(false) call after it turns that off again, so neither an outside touch nor
        // the back key closes the dialog.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        // The animation style is set on the live attributes before they are copied below, so the
        // copied parameters keep it.
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        // The current attributes are copied and then widened to match the parent. They take effect
        // only when setAttributes runs just before show.
        wlp.copyFrom(window.getAttributes());
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView success_message = dialog.findViewById(R.id.tv_mSuccess);
        success_message.setText(s);
        TextView success_ok = dialog.findViewById(R.id.tv_mSuccessOkay);
        success_ok.setOnClickListener(view-> closeDialogAndGoBack(dialog, view));
        window.setAttributes(wlp);
        dialog.show();
    }
    /**
     * Posts the report. Only a true status shows the success dialog; a false status, a null body
     * and a transport failure all show the same no-data message.
     */
    private void submitStock(SubmitStoreStockModel stockModel) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.submitStoreStockReport(stockModel).enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<DataIntegerBaseResponse> call, @NotNull Throwable t) {
                        hideProgress();
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                        Log.d(TAG, "onFailure: "+t.getMessage());
                    }

                    @Override
                    public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response) {
                        hideProgress();
                        Log.d(TAG, "onResponse: "+response);
                        DataIntegerBaseResponse responseBody = response.body();
                        if (responseBody != null && responseBody.getStatus()) {
                            showSuccessDialog(getString(R.string.updated_successfully_message));
                        }else{
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onClick(View v){

        // Both buttons route here. One case appends an empty row, and the other builds and submits
        // the report.
        switch (v.getId()){
            case R.id.btnAddSaleSKUs:
                // A new row starts with zero stock and zero quantity and takes the agent as both
                // admin and poster. It uses the store known at this moment.
                StoreStockInventoryModel item = new StoreStockInventoryModel();
                item.adminId = agentId;
                item.stock = 0;
                item.storeId = storeId;
                item.storeName = storeName;
                item.postedBy = agentId;
                item.quantity = 0;
                stockItems.add(item);
                stockAdapter.notifyDataSetChanged();
                break;
            case R.id.btnsubmit:
                // The report carries the task id from the arguments, 0 when none was passed, along
                // with the location cached in onCreateView.
                SubmitStoreStockModel postingData = new SubmitStoreStockModel();
                postingData.agentId = agentId;
                postingData.agentName = agentName;
                postingData.taskId = reportTaskId;
                // The version sent is a fixed literal, not a value read from the installed
                // package.
                postingData.appVersion = "1.0.6";
                postingData.address = address;
                postingData.latitude = latitude;
                postingData.longitude = longitude;
                // The list object itself is assigned, so the request sends the rows exactly as the
                // adapter currently holds them.
                postingData.stockDetails = stockItems;
                submitStock(postingData);
                break;
        }
    }


}
