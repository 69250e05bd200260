/*
 * Lets an agent pick the product for a service complaint, either by looking up an EAN code or by
 * choosing a category, then a brand, then a model from lists fetched through ApiService. Each
 * picker shows progress, checks connectivity, enqueues a call and, on success, opens a
 * single-choice AlertDialog whose selection writes ids and names into the fragment's fields and
 * clears the choices that depend on it. The dialog field holds whichever picker dialog was created
 * last, and its handlers dismiss through it. When category, brand and model ids are all set, the
 * next button copies these fields, the logged-in customer and the agent preferences into a
 * complaint request. It serialises that request with Gson and navigates with it, so selections
 * must run category first, then brand, then model.
 */
package com.selrerel.abt.wildcraft;

import app.util.ApiClientFactory;
import util.AppUtils;
import aj.NetworkHelper;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.selrerel.abt.beans.WCBrandsByCategoryData;
import com.selrerel.abt.beans.WCBrandsByCategoryResponse;
import com.selrerel.abt.beans.WCCategoriesByAdminData;
import com.selrerel.abt.beans.WCCategoriesByAdminResponse;
import com.selrerel.abt.beans.WCCreateServiceComplaintRequest;
import com.selrerel.abt.beans.WCEANSearchDetails;
import com.selrerel.abt.beans.WCEANSearchDetailsRequest;
import com.selrerel.abt.beans.WCEANSearchDetailsResponse;
import com.selrerel.abt.beans.WCModelsByBrandData;
import com.selrerel.abt.beans.WCModelsByBrandsResponse;
import com.selrerel.abt.beans.WCProductFilterRequest;
import com.selrerel.abt.beans.WCSubmitOTPResponse;
import com.selrerel.abt.fragments.BaseFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.api.ApiService;

import com.google.gson.Gson;

import ze.FragmentAddProductWcBinding;

public class AddProductWCFragment extends BaseFragment {

    /**
     * Captured in onAttach and used as the context for every picker's ArrayAdapter.
     */
    private Context context;
    private FragmentAddProductWcBinding binding;
    /**
     * Set from builder.create() just before show() in each picker, so an item or Cancel handler
     * dismisses the dialog it belongs to, provided no other picker was created in between.
     */
    AlertDialog dialog = null;

    private ApiService apiService;
    private NavController navController;
    /**
     * Read from the "mc_Id" and "parentId" preferences in onCreateView. parentId scopes the
     * category and brand lookups, while agentId goes into the EAN search and is used as both
     * added-by and service center id.
     */
    String agentId, parentId;
    /**
     * Selection state shared by the pickers, the EAN search and buildServiceRequest, with null
     * meaning not chosen. Only the three ids are checked before navigating; names and the EAN code
     * are carried along unchecked.
     */
    private Integer categoryId = null;
    private String categoryName = null;
    private Integer brandId = null;
    private String brandName = null;
    private Integer modelId = null;
    private String modelName = null;
    private String eanCode;
    /**
     * Set by an EAN match or a model pick, and put into the navigation bundle only when non-null,
     * so the next screen sees no key at all otherwise.
     */
    private Integer shelfLifeInDays = null;
    // Sent as the third argument when loading brands for a category
    private final Integer unitTypeFilter = 0;
    /**
     * Parsed from the "WildCraftLoggedData" argument. It stays null when that argument is absent
     * or empty, and the request then gets no customer fields.
     */
    WCSubmitOTPResponse loggedData;

    /**
     * Replaced by a fresh object on every successful next click, so this initial instance is only
     * what exists before the first click.
     */
    WCCreateServiceComplaintRequest serviceRequest = new WCCreateServiceComplaintRequest();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and not attached; the binding's root is what onCreateView
        // returns.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_product_wc, null, false);
        View view = binding.getRoot();
        agentId = AppUtils.getStringPreference(requireActivity(), "mc_Id");
        parentId = AppUtils.getStringPreference(requireActivity(), "parentId");

        // The JSON is parsed only when the string is non-null and non-empty, so Gson is never
        // handed an empty argument.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String loggedJson = bundle.getString("WildCraftLoggedData");
            if (loggedJson != null && !loggedJson.isEmpty()) {
                loggedData = new Gson().fromJson(loggedJson, WCSubmitOTPResponse.class);
            }
        }
        apiService = ApiClientFactory.create(requireContext(), ApiService.class);

        binding.categoryField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCategory();
            }
        });


        // A brand lookup sends categoryId, so the brand picker is blocked until a category is
        // chosen.
        binding.brandField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (categoryId == null) {
                    AppUtils.showMessage(binding.rootLayout, "Please select category.");
                } else {
                    selectBrand();
                }
            }
        });

        // Both ids are required. The message names only the brand because the brand field itself
        // already refuses to open without a category.
        binding.modelField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (brandId != null && categoryId != null) {
                    selectModel();
                } else {
                    AppUtils.showMessage(binding.rootLayout, "Please select Brand.");
                }
            }
        });


        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A model pick or an EAN match is the only thing that sets modelId, and both of
                // them also set categoryId and brandId, or require them first.
                if (brandId != null && categoryId != null && modelId != null) {
                    System.out.println("Moving to next screen");
                    // Rebuilds serviceRequest from the current fields before it is turned into
                    // JSON, so the bundle always reflects the latest selection.
                    buildServiceRequest();

                    String requestJson = new Gson().toJson(serviceRequest);

                    Bundle bundle = new Bundle();
                    bundle.putString("WCServiceRequest", requestJson);
                    if (shelfLifeInDays != null) {
                        bundle.putInt("shelfLifeInDays", shelfLifeInDays);
                    }

                    // navController comes from onViewCreated, which runs before any click can
                    // reach this listener.
                    navController.navigate(R.id.action_addProduct_to_addProductDetailsWCFragment, bundle);
                } else {
                    AppUtils.showMessage(binding.rootLayout, "Please search for EAN or select Category, Brand and Model.");
                }
            }
        });

        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is trimmed, so text of only spaces counts as empty and sends no
                // request.
                String eanText = binding.eanCodeInput.getText().toString().trim();
                if (!eanText.isEmpty()) {
                    searchEan(eanText);
                } else {
                    AppUtils.showMessage(binding.rootLayout, "Please enter EAN number to search.");
                }
            }
        });

        return view;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looks up the controller of the activity's my_nav_host_fragment rather than one found
        // from this fragment's own view.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }

    private void selectBrand() {
        // Progress is shown before the connectivity check. The response, failure and no-network
        // paths each call hideProgress, so it is hidden whichever way the call ends.
        showProgress();
        NetworkHelper.checkConnection(getActivity(), new NetworkHelper.NetworkCallback() {
            @Override
            public void onNetworkAvailable() {
                apiService.getBrandsByCategory(parentId, categoryId, unitTypeFilter).enqueue(new Callback<WCBrandsByCategoryResponse>() {

                    @Override
                    public void onResponse(@NotNull Call<WCBrandsByCategoryResponse> call, @NotNull Response<WCBrandsByCategoryResponse> response) {
                        hideProgress();

                        WCBrandsByCategoryResponse body = response.body();
                        // A false status shows the server's message. A null body only hides
                        // progress and shows nothing.
                        if (body != null && body.getStatus()) {
                            List<WCBrandsByCategoryData> brandList = body.getData();
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            builder.setCancelable(true);
                            builder.setTitle("Select Brand");

                            // ArrayAdapter labels each row with the item's toString(), so the
                            // brand bean's toString decides the text in the list.
                            ArrayAdapter<WCBrandsByCategoryData> arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, brandList);

                            // The checked index of -1 means no row starts selected. Picking a
                            // brand clears the model text and modelId, so a model chosen under the
                            // old brand can't reach the next button.
                            builder.setSingleChoiceItems(arrayAdapter, -1, (dialogInterface, i) -> {
                                if (dialog != null) {
                                    binding.brandField.setText(brandList.get(i).getBrandName());
                                    binding.modelField.setText("");
                                    brandId = brandList.get(i).getBrandId();
                                    brandName = brandList.get(i).getBrandName();
                                    modelId = null;
                                    dialog.dismiss();
                                }
                            });

                            builder.setNegativeButton("Cancel", (dialogInterface, i) -> {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            });

                            dialog = builder.create();
                            dialog.show();
                        } else if (body != null) {
                            AppUtils.showMessage(binding.rootLayout, body.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<WCBrandsByCategoryResponse> call, @NotNull Throwable t) {
                        hideProgress();
                        AppUtils.showMessage(binding.rootLayout, "Something Went Wrong. Please try again..!!");
                    }
                });
            }

            @Override
            public void onNetworkUnavailable() {
                AppUtils.showMessage(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    private void selectCategory() {
        showProgress();
        // With no network the progress indicator shown above is hidden and a message is shown.
        NetworkHelper.checkConnection(getActivity(), new NetworkHelper.NetworkCallback() {
            @Override
            public void onNetworkAvailable() {
                // Categories are fetched by parentId alone, with no other filter.
                retrofit2.Call<WCCategoriesByAdminResponse> categoriesCall = apiService.getCategoriesByAdmin(parentId);
                categoriesCall.enqueue(new Callback<WCCategoriesByAdminResponse>() {
                    @Override
                    public void onResponse(Call<WCCategoriesByAdminResponse> call, Response<WCCategoriesByAdminResponse> response) {
                        hideProgress();

                        WCCategoriesByAdminResponse body = response.body();
                        // A null body, a false status and an empty list all end with the same
                        // noDataError message instead of an empty dialog.
                        if (body != null && body.getStatus() && !body.getData().isEmpty()) {
                            List<WCCategoriesByAdminData> categoryList = body.getData();
                            ArrayAdapter<WCCategoriesByAdminData> arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, categoryList);
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            builder.setCancelable(true);
                            builder.setTitle("Select Category");
                            // A category pick starts a fresh chain. It clears the EAN input, the
                            // brand and model text, and both brandId and modelId, because both
                            // depend on the category.
                            builder.setSingleChoiceItems(arrayAdapter, -1, (dialogInterface, i) -> {
                                if (dialog != null) {
                                    binding.eanCodeInput.setText("");
                                    binding.categoryField.setText(categoryList.get(i).getCategoryName());
                                    binding.brandField.setText("");
                                    binding.modelField.setText("");
                                    categoryId = categoryList.get(i).getCategoryId();
                                    categoryName = categoryList.get(i).getCategoryName();
                                    brandId = null;
                                    modelId = null;
                                    dialog.dismiss();
                                }
                            });
                            builder.setNegativeButton("Cancel", (dialogInterface, i) -> {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            });
                            dialog = builder.create();
                            dialog.show();
                        } else {
                            AppUtils.showMessage(binding.rootLayout, getString(R.string.noDataError));
                        }
                    }

                    @Override
                    public void onFailure(Call<WCCategoriesByAdminResponse> call, Throwable t) {
                        hideProgress();
                        AppUtils.showMessage(binding.rootLayout, "Something went wrong. Try again..!!");
                    }
                });
            }

            @Override
            public void onNetworkUnavailable() {
                AppUtils.showMessage(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    private void searchEan(String eanCode) {
        // The request is built from agentId and the trimmed text before the connectivity check, so
        // the same object is sent once the network is confirmed.
        WCEANSearchDetailsRequest requestApi = new WCEANSearchDetailsRequest();
        requestApi.setAgentId(agentId);
        requestApi.setEanCode(eanCode);

        showProgress();

        NetworkHelper.checkConnection(getActivity(), new NetworkHelper.NetworkCallback() {
            @Override
            public void onNetworkAvailable() {
                apiService.searchEanDetails(requestApi).enqueue(new Callback<WCEANSearchDetailsResponse>() {
                    @Override
                    public void onResponse(Call<WCEANSearchDetailsResponse> call, Response<WCEANSearchDetailsResponse> response) {
                        hideProgress();

                        WCEANSearchDetailsResponse apiResponse = response.body();
                        // Logs the whole parsed body as JSON, which prints "null" when the body is
                        // null.
                        System.out.println("wildcraft apiResponse " + new Gson().toJson(apiResponse));
                        if (apiResponse != null && apiResponse.getStatus()) {
                            WCEANSearchDetails details = apiResponse.getData();
                            // When the status is false or data is null, progress is hidden and
                            // nothing else happens; the form keeps its previous selection.
                            if (details != null) {
                                // Only products with unit type 0 are filled into the form
                                if (details.getUnitType() == 0) {
                                    // Fills every selection field at once, so the next button can
                                    // proceed without opening any picker. The stored EAN is the
                                    // one returned by the server, not the typed text.
                                    brandId = details.getBrandId();
                                    categoryId = details.getCategoryId();
                                    modelId = details.getProductId();
                                    brandName = details.getBrandName();
                                    categoryName = details.getCategoryName();
                                    modelName = details.getProductName();
                                    shelfLifeInDays = details.getShelfLifeInDays();
                                    // Qualified with the outer class because the method parameter
                                    // eanCode shadows the field inside this callback.
                                    AddProductWCFragment.this.eanCode = details.getEanCode();
                                    binding.categoryField.setText(details.getCategoryName());
                                    binding.brandField.setText(details.getBrandName());
                                    // A non-zero unit type leaves the fields and text unchanged
                                    // and shows no message.
                                    binding.modelField.setText(details.getProductName());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<WCEANSearchDetailsResponse> call, @NotNull Throwable t) {
                        hideProgress();
                        AppUtils.showMessage(binding.rootLayout, "Something went wrong. Try again..!!");
                    }
                });
            }

            @Override
            public void onNetworkUnavailable() {
                AppUtils.showMessage(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    private void selectModel() {
        // Debug output of the two ids the model request is about to send.
        System.out.println("wildcraft brandId " + brandId);
        System.out.println("wildcraft categoryId " + categoryId);

        WCProductFilterRequest requestApi = new WCProductFilterRequest();
        requestApi.setBrandId(brandId);
        requestApi.setCategoryId(categoryId);
        // The subcategory, colour and size filters are always sent as 0 and empty strings, so only
        // brand and category narrow the list.
        requestApi.setSubCategoryId(0);
        requestApi.setColour("");
        requestApi.setSize("");

        showProgress();

        NetworkHelper.checkConnection(getActivity(), new NetworkHelper.NetworkCallback() {
            @Override
            public void onNetworkAvailable() {
                apiService.getModelsByBrand(requestApi).enqueue(new Callback<WCModelsByBrandsResponse>() {

                    @Override
                    public void onResponse(Call<WCModelsByBrandsResponse> call, Response<WCModelsByBrandsResponse> response) {
                        hideProgress();
                        WCModelsByBrandsResponse body = response.body();

                        if (body != null && body.getStatus()) {
                            List<WCModelsByBrandData> modelList = body.getData();
                            // Keep only models of type 0
                            List<WCModelsByBrandData> finalModelList = new ArrayList<>();
                            // For example, three models with types 0, 1 and 0 give a two-row
                            // dialog. The click index then refers to finalModelList, not to
                            // modelList.
                            for(WCModelsByBrandData model : modelList)
                            {
                                if(model.getType() == 0)
                                {
                                    finalModelList.add(model);
                                }
                            }
                            // The dialog opens even when filtering leaves no models, and it then
                            // shows an empty list.
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            builder.setCancelable(true);
                            builder.setTitle("Select Model");

                            ArrayAdapter<WCModelsByBrandData> arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, finalModelList);
                            builder.setSingleChoiceItems(arrayAdapter, -1, (dialog1, which) -> {
                                if (dialog != null) {
                                    // The field displays getDiscription() while modelName stores
                                    // getProductName(), so the text shown and the name sent can
                                    // differ.
                                    binding.modelField.setText(finalModelList.get(which).getDiscription());
                                    modelId = finalModelList.get(which).getProductId();
                                    modelName = finalModelList.get(which).getProductName();
                                    // A model pick also sets shelf life and EAN code, overwriting
                                    // any values left by an earlier EAN search.
                                    shelfLifeInDays = finalModelList.get(which).getShelfLifeInDays();
                                    eanCode = finalModelList.get(which).getEanCode();
                                    dialog.dismiss();
                                }
                            });

                            builder.setNegativeButton("Cancel", (dialog12, which) -> {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            });

                            dialog = builder.create();
                            dialog.show();
                        } else if (body != null) {
                            AppUtils.showMessage(binding.rootLayout, body.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<WCModelsByBrandsResponse> call, @NotNull Throwable t) {
                        // Failure shows a generic message and then hides progress, the reverse
                        // order of the brand and category failures, with the same visible result.
                        AppUtils.showMessage(binding.rootLayout, "Something went wrong. Try again..!!");
                        hideProgress();
                    }
                });
            }

            @Override
            public void onNetworkUnavailable() {
                AppUtils.showMessage(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * A new request object is built on each call, so values from an earlier click can't linger in
     * it.
     */
    private void buildServiceRequest() {
        serviceRequest = new WCCreateServiceComplaintRequest();
        serviceRequest.setCategoryId(categoryId);
        serviceRequest.setCategoryName(categoryName);
        serviceRequest.setBrandId(brandId);
        serviceRequest.setBrandName(brandName);
        serviceRequest.setModelId(modelId);
        serviceRequest.setModelName(modelName);
        serviceRequest.setEanCode(eanCode);

        // Customer id and name are copied only when both loggedData and its data are present;
        // otherwise those fields are left unset.
        if (loggedData != null && loggedData.getData() != null) {
            serviceRequest.setCustomerId(loggedData.getData().getCustomerId());
            serviceRequest.setCustomerName(loggedData.getData().getCustomerName());
        }

        // agentId fills both added-by and service center id. The service center name is read from
        // the "mc_Name" preference at call time.
        serviceRequest.setAddedBy(agentId);
        serviceRequest.setServiceCenterId(agentId);
        serviceRequest.setServiceCenterName(AppUtils.getStringPreference(requireActivity(), "mc_Name"));
    }
}
