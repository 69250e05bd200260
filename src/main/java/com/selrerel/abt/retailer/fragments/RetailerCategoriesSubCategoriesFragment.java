/*
 * Shows retailer product categories in a horizontal strip and, once one is tapped, that category's
 * sub-categories in a two-column grid, then opens the brands screen. onCreateView builds the API
 * service, reads the stored mc_Id and starts loadCategories. A category tap stores
 * SelectedCategoryId and calls loadSubCategories. A sub-category tap, or a sub-category response
 * with no entries, navigates with categoryId and subCategoryId arguments through the navController
 * that onViewCreated sets. Each load shows a progress dialog and hides it on response, on failure
 * and when there is no connection.
 */
package com.selrerel.abt.retailer.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter3.CategoryAdapter;
import app.adapter3.SubCategoryAdapter;
import app.api.ApiService;
import app.databinding.DualListBinding;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.retailer.model.RetailerCategoriesListBaseResponse;
import com.selrerel.abt.retailer.model.RetailerCategoriesListModel;
import com.selrerel.abt.retailer.model.RetailerSubCategoriesListBaseResponse;
import com.selrerel.abt.retailer.model.RetailerSubCategoriesListModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

public class RetailerCategoriesSubCategoriesFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Log tag shared by every Log.d call in this class.
     */
    public static String TAG = RetailerCategoriesSubCategoriesFragment.class
            .getSimpleName();
    private DualListBinding binding;
    private ApiService viewModel;
    private String mcId;
    private List<RetailerCategoriesListModel> categories = new ArrayList<>();
    private CategoryAdapter categoryAdapter;
    private NavController navController;

    private SubCategoryAdapter subCategoryAdapter;
    private List<RetailerSubCategoriesListModel> subCategories = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the root is returned below and the fragment host attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_retailer_categories, null, false);
        View v = binding.getRoot();
        // A service instance is created on each view creation, and both category and sub-category
        // requests go through it.
        viewModel = ApiClientFactory.createService(requireContext(),
                ApiService.class);
        // The title view lives in the hosting activity's layout, so it is set only while an
        // activity is attached.
        if (getActivity() != null) {
            ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(getString(R.string.retailer_categories_title));
        }

        // The value stored under "mc_Id" is the only parameter of the category request.
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        // The request starts before the layout managers below are set, but adapters are attached
        // only inside the response callback.
        loadCategories(mcId);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        binding.firstList.setLayoutManager(linearLayoutManager);

        // Two columns, scrolling vertically; sub-category adapters are attached to this list.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        binding.secondList.setLayoutManager(layoutManager);

        return v;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * Gets its result through nested callbacks: connection check first, then the enqueued category
     * call. On a status-true response it refills categories and attaches a new CategoryAdapter, or
     * shows a "no tasks" snackbar when the data is empty. On status false it shows the server
     * message, and on a null body it shows nothing.
     */
    private void loadCategories(String mcId) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getRetailerCategories(mcId).enqueue(new ApiCallback<RetailerCategoriesListBaseResponse>() {

                    @Override
                    public void onResponse(@NotNull ApiCall<RetailerCategoriesListBaseResponse> call, @NotNull ApiResponse<RetailerCategoriesListBaseResponse> apiResponse) {
                        hideProgressDialog();

                        Log.d(TAG, "onResponse: " + apiResponse);
                        // Cleared on every response, before the body is checked, so a refill never
                        // duplicates earlier entries.
                        categories.clear();

                        RetailerCategoriesListBaseResponse response = apiResponse.body();

                        if (response != null && response.getStatus()) {
                            categories.addAll(response.getData());
                            if (!categories.isEmpty()) {
                                // A new adapter is built on each successful load; the method
                                // reference hands the tapped category id to
                                // handleCategorySelected.
                                categoryAdapter = new CategoryAdapter(getContext(), categories, this::handleCategorySelected);
                                binding.firstList.setAdapter(categoryAdapter);
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.containerLayout, getString(R.string.no_tasks_available_message));
                            }
                            Log.d(TAG, "onRequestSuccess: apiResponse "
                                    + response);
                        } else {
                            if (response != null) {
                                AppUtils.showBoldSnackbarShort(binding.containerLayout, response.getMessage());
                            }
                        }
                    }

                    // Each tap saves the id under "SelectedCategoryId" and fires a fresh
                    // sub-category request, so tapping a second category replaces the grid
                    // contents.
                    private void handleCategorySelected(Integer categoryId) {
                        Log.d(TAG, "onResponse: " + "categoryId id " + categoryId);
                        AppUtils.putRetailerOrderInt(getActivity(), "SelectedCategoryId", categoryId);
                        loadSubCategories(categoryId);
                    }

                    @Override
                    public void onFailure(@NotNull ApiCall<RetailerCategoriesListBaseResponse> call, @NotNull Throwable t) {
                        Log.d(TAG, "onFailure: " + t.toString());
                        hideProgressDialog();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.containerLayout, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Works the same way as loadCategories but fills the grid. Example: categoryId 7 with an empty
     * data list skips the grid and navigates with categoryId 7 and subCategoryId 0. With entries,
     * it waits for a grid tap.
     */
    private void loadSubCategories(Integer categoryId) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
                    @Override
                    public void onConnected() {
                        viewModel.getSubCategoryList(categoryId).enqueue(new ApiCallback<RetailerSubCategoriesListBaseResponse>() {

                            @Override
                            public void onResponse(ApiCall<RetailerSubCategoriesListBaseResponse> call, ApiResponse<RetailerSubCategoriesListBaseResponse> apiResponse) {
                                hideProgressDialog();

                                Log.d(TAG, "onResponse: "+apiResponse);
                                subCategories.clear();

                                RetailerSubCategoriesListBaseResponse response = apiResponse.body();

                                if (response != null && response.getStatus()) {
                                    subCategories.addAll(response.getData());

                                    if (!subCategories.isEmpty()) {
                                        subCategoryAdapter = new SubCategoryAdapter(getContext(), subCategories, this::handleSubCategorySelected);
                                        binding.secondList.setAdapter(subCategoryAdapter);
                                    } else {
                                        // No sub categories: go straight to the brands of the category
                                        Bundle args =new Bundle();
                                        args.putInt("categoryId",categoryId);
                                        // In this path the brands screen receives 0 for
                                        // subCategoryId, while the tap path passes the real id.
                                        args.putInt("subCategoryId",0);

                                        // navController is assigned in onViewCreated, so this
                                        // relies on the view having been created before the
                                        // response arrives.
                                        navController.navigate(R.id.action_retailerCategoriesSubCategoriesFragment_to_retailerBrandsFragment, args);
                                    }
                                    Log.d(TAG, "onRequestSuccess: apiResponse "
                                            + response);
                                } else {
                                    if (response != null) {
                                        AppUtils.showBoldSnackbarShort(binding.containerLayout, response.getMessage());
                                    }
                                }
                            }

                            // Both ids come from the adapter. Only the sub-category id is stored
                            // here, because the category id was already saved in
                            // handleCategorySelected.
                            private void handleSubCategorySelected(Integer categoryId, Integer subCategoryId) {
                                Log.d(TAG, "onResponse: " + "sub category id " + categoryId);

                                AppUtils.putRetailerOrderInt(getActivity(), "SelectedSubCategoryId", subCategoryId);
                                Bundle args =new Bundle();
                                args.putInt("categoryId",categoryId);
                                args.putInt("subCategoryId",subCategoryId);

                                navController.navigate(R.id.action_retailerCategoriesSubCategoriesFragment_to_retailerBrandsFragment, args);
                            }

                            @Override
                            public void onFailure(ApiCall<RetailerSubCategoriesListBaseResponse> call, Throwable t) {
                                Log.d(TAG, "onFailure: " + t.toString());
                                hideProgressDialog();
                            }
                        });
                    }

                    @Override
                    public void onDisconnected() {
                        AppUtils.showBoldSnackbarShort(binding.containerLayout, getString(R.string.noNetworkMessage));
                        hideProgressDialog();
                    }
                }
        );
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up from the activity's nav host, not from this fragment's view; both navigation
        // paths above use it.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }
}
