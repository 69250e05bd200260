/*
 * Shows the brands for one category and subcategory in a two-column grid, and opens a product list
 * when a brand is tapped. onCreateView builds the ApiService, sets the activity's title text,
 * reads the stored "mc_Id" value and the category, subcategory and title arguments, and starts
 * loadBrands before setting the grid layout manager. loadBrands checks connectivity, refills the
 * shared brands list and installs a BrandAdapter whose click navigates with the brand id.
 * navController is assigned in onViewCreated, after loading has started but before the
 * asynchronous reply can deliver clickable rows.
 */
package com.selrerel.abt.retailer.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;

import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;
import app.databinding.ConstraintRecyclerListBinding;
import app.api.ApiService;
import app.adapter3.BrandAdapter;

import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.retailer.model.RetailerBrandsListBaseResponse;
import com.selrerel.abt.retailer.model.RetailerBrandsListModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetailerBrandsFragment extends BaseFragment implements View.OnClickListener {

    public static String TAG = RetailerBrandsFragment.class.getSimpleName();
    private ConstraintRecyclerListBinding binding;
    private ApiService viewModel;

    /**
     * Created once in the constructor and handed to each adapter; every response clears and
     * refills it.
     */
    private List<RetailerBrandsListModel> brands;
    private BrandAdapter brandsAdapter;
    private NavController navController;
    private String mcId;

 public RetailerBrandsFragment() {
        brands = new ArrayList<>();

    }

    /**
     * Fetches brands for the given id, category and subcategory. The progress dialog is hidden on
     * disconnect, on failure and on any response.
     */
    private void loadBrands(String mcId, int categoryId, int subcategoryId) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                viewModel.getRetailerBrandsByCategories(mcId, categoryId, subcategoryId).enqueue(new Callback<RetailerBrandsListBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<RetailerBrandsListBaseResponse> call, @NotNull Throwable e) {
                        // A failed call shows no message and keeps the previous grid.
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(@NotNull Call<RetailerBrandsListBaseResponse> call, @NotNull Response<RetailerBrandsListBaseResponse> response) {
                        hideProgressDialog();

                            // The response itself is not null-checked; a null body, as on a
                            // non-2xx reply, clears the list without any message.
                            brands.clear();
                            RetailerBrandsListBaseResponse apiResponse = response.body();
                            if (apiResponse != null && apiResponse.getStatus()) {
                                brands.addAll(apiResponse.getData());
                                // An empty result shows a literal snackbar text and leaves the
                                // current adapter in place.
                                if (!brands.isEmpty())
                                {
                                    // A fresh adapter is built on each load; the lambda receives
                                    // the id of the clicked brand.
                                    brandsAdapter = new BrandAdapter(getContext(), brands,brandId->openBrand(brandId));
                                    binding.recyclerView.setAdapter(brandsAdapter);

                                }
                                else
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, "No Brands are available");
                            } else if (apiResponse != null) {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, apiResponse.getMessage());
                            }
                        }
                    // putInt unboxes the Integer id, and the "brandId" key must match what the
                    // products destination reads.
                    private void openBrand(Integer brandId) {
                        Bundle bundle= new Bundle();
                        bundle.putInt("brandId",brandId);
                       navController.navigate(R.id.action_retailerBrandsFragment_to_retailerProductsFragment,bundle);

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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_retailer_brands, null, false);
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        // The fragment_title TextView belongs to the activity's layout.
        if(getActivity()!=null)
            ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(getString(R.string.retailer_brands_title));

        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        Bundle bundle = getArguments();
        // Without arguments no request is made and the grid stays empty.
        if (bundle != null) {
            // Missing keys read as 0 and are still sent to the server.
            int categoryId = bundle.getInt("categoryId");
            int subcategoryId = bundle.getInt("subCategoryId");
            String titleName= bundle.getString("titleName");
            Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(titleName);
                      // The load starts here, before navController is set in onViewCreated; clicks
                      // need it, but the reply arrives only after the view is created.
                      loadBrands(mcId, categoryId, subcategoryId);


        }


        // Two columns, scrolling vertically, in normal order.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);

        binding.recyclerView.setLayoutManager(layoutManager);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }

    }
}
