package com.selrerel.abt.schedule_tasks.fragments;

import static android.app.Activity.RESULT_OK;

import aj.AppUtils;
import aj.BaseDialogFragment;
import aj.ClientCallbacks;
import aj.FilePathUtils;
import aj.NetworkHelper;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import androidx.fragment.app.Fragment;
import com.selrerel.abt.beans.OutletTypeListModel;
import com.selrerel.abt.client_outlet.model.GetOpportunitiesBaseResponse;
import com.selrerel.abt.fragments.template_21.model.SalesAgentAllRoutesModel;
import com.selrerel.abt.manager.model.ManagerAgentsModel;
import com.selrerel.abt.manager.model.TaskSupportAgentsEntityManagerModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormEntityListModel;
import com.selrerel.abt.schedule_tasks.model.AssetBrandsBasedOnCategoryIdBaseResponse;
import com.selrerel.abt.schedule_tasks.model.AssetContractByTaskTypesModel;
import com.selrerel.abt.schedule_tasks.model.AssetContractTypesModel;

import gl.ApiCall;
import gl.ApiCallback;
import gl.ApiResponse;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import jl.AppLogger;

import org.jetbrains.annotations.NotNull;

public class AddNewTaskScheduleCopyFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, ClientCallbacks.AddressListener {
    private final List<AddScheduleTaskFormEntityListModel> clientCategories = new ArrayList<>();
    /**
     * Index 0 is the prompt, so real choices start at position 1.
     */
    private final String[] acmStatusOptions = {"Select Client Type", "Single Kothi/Villa", "Single Apartment", "Hotel",
            "Hospital", "Mall/Showroom/Infra/Commercial", "Multiple Apartments/Multiple Villa's Project"};
    /**
     * Index 0 is the prompt, as with the client types above.
     */
    private final String[] adminStatusOptions = {"Select Closure Type", "Closed Onsite", "Closed Offsite", "Both"};
    private double latitude = 0.0;
    private double longitude = 0.0;
    private String enquiryFromName = "";
    private String enquiryFromId;
    private List<OutletTypeListModel> outletTypes = new ArrayList<>();
    private List<AssetContractByTaskTypesModel> contractsByTaskType;
    private List<AssetContractTypesModel> contractTypes;
    private List<GetOpportunitiesBaseResponse.Data> opportunities;
    private String address, checkInTime, clientStatusName;
    private String assetBrandName = " ";
    private int pageIndex;
    private Integer outletId = 0, checkInId, categoryIdFrom, assetCategoryId = 0, assetBrandId = 0,
            assetModelId = 0, assetModelMappingId = 0, contractTypeId = 0, contractByTaskTypeId = 0,
            opportunityFlag = 0, selectedBrandId = 0, routeId = 0, opportunityId = 0;
    private BaseDialogFragment binding;
    private final int galleryRequestCode = 0;
    private final int cameraRequestCode = 1001;
    private Uri imageUri;
    private final ArrayList<ManagerAgentsModel> managerAgents = new ArrayList<>();
    /**
     * Up to seven fraction digits with trailing zeros dropped, so 12.345678912 formats as
     * "12.3456789" and 12.5 as "12.5".
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("#.#######");
    private final List<TaskSupportAgentsEntityManagerModel> supportAgents = new ArrayList<>();
    private final LinkedList<SalesAgentAllRoutesModel> salesRoutes = new LinkedList<>();

    private void loadAssetBrands(Integer assetCategory) {
        showProgressDialog();

        NetworkHelper.checkNetwork(getActivity(), new NetworkHelper.NetworkCallback() {
            @Override
            public void onConnected() {
                AddNewTaskScheduleCopyFragment.getApiService(AddNewTaskScheduleCopyFragment.this).getAssetBrandsByCategory(assetCategory)
                        .enqueue(new ApiCallback<AssetBrandsBasedOnCategoryIdBaseResponse>() {
                            @Override
                            public void onFailure(@NotNull ApiCall<AssetBrandsBasedOnCategoryIdBaseResponse> call, @NotNull Throwable t) {
                                // A failed call only dismisses loading; no message is shown.
                                AddNewTaskScheduleCopyFragment.finishLoading(AddNewTaskScheduleCopyFragment.this);
                            }

                            @Override
                            public void onResponse(@NotNull ApiCall<AssetBrandsBasedOnCategoryIdBaseResponse> call,
                                                   @NotNull ApiResponse<AssetBrandsBasedOnCategoryIdBaseResponse> response) {
                                // Loading is dismissed first, so every response path ends it,
                                // including a null body.
                                AddNewTaskScheduleCopyFragment.finishLoading(AddNewTaskScheduleCopyFragment.this);
                                List assetBrands = AddNewTaskScheduleCopyFragment.getAssetBrands(AddNewTaskScheduleCopyFragment.this);
                                // The list is cleared before the status is checked, so a failed or
                                // empty response never leaves brands from an earlier category
                                // behind.
                                assetBrands.clear();
                                AssetBrandsBasedOnCategoryIdBaseResponse baseResponse = response.body();
                                if (baseResponse != null && baseResponse.getStatus()) {
                                    if (baseResponse.getData() != null) {
                                        assetBrands.addAll(baseResponse.getData());
                                    }
                                    // The spinner gets a new adapter only when at least one brand
                                    // came back; otherwise its current adapter is left as it was.
                                    if (!assetBrands.isEmpty()) {
                                        // Position 0 holds the prompt, so the array is one longer
                                        // than the list and brand i goes to slot i + 1. For
                                        // example, three brands give four entries, and the brand
                                        // at list index 2 appears at spinner position 3.
                                        String[] assetBrandsTitles = new String[assetBrands.size() + 1];
                                        assetBrandsTitles[0] = "Select Asset Brand";
                                        for (AssetBrandsBasedOnCategoryIdBaseResponse.AssetBrandsBasedOnCategoryIdModel model
                                                : (List<AssetBrandsBasedOnCategoryIdBaseResponse.AssetBrandsBasedOnCategoryIdModel>) assetBrands) {
                                            assetBrandsTitles[assetBrands.indexOf(model) + 1] = model.getBrand();
                                        }
                                        ArrayAdapter<String> modelsAdapter = new ArrayAdapter<>(requireActivity(),
                                                android.R.layout.simple_spinner_dropdown_item, assetBrandsTitles);
                                        AddNewTaskScheduleCopyFragment.getDocumentDetailsFragment(AddNewTaskScheduleCopyFragment.this)
                                                .assetDetailsLayout.assetBrandSpinner.setAdapter(modelsAdapter);
                                        // The fragment is its own listener, so brand selections
                                        // arrive in its onItemSelected.
                                        AddNewTaskScheduleCopyFragment.getDocumentDetailsFragment(AddNewTaskScheduleCopyFragment.this)
                                                .assetDetailsLayout.assetBrandSpinner.setOnItemSelectedListener(AddNewTaskScheduleCopyFragment.this);
                                    }
                                } else if (baseResponse != null) {
                                    // A message is shown only when a body arrived with a false
                                    // status; a null body shows nothing.
                                    AppUtils.showSnackBar(AddNewTaskScheduleCopyFragment.getDocumentDetailsFragment(AddNewTaskScheduleCopyFragment.this).mainLayout,
                                            baseResponse.getMessage());
                                }
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                // With no connection the request is never sent; the user sees the message and
                // loading ends.
                AppUtils.showSnackBar(AddNewTaskScheduleCopyFragment.getDocumentDetailsFragment(AddNewTaskScheduleCopyFragment.this).mainLayout,
                        getString(in.newtel.abt.onthego.R.string.noNetworkMessage));
                AddNewTaskScheduleCopyFragment.finishLoading(AddNewTaskScheduleCopyFragment.this);
            }
        });
    }

    @Override
    public void onTaskCompleted(String message) {
        AppLogger.debug("onTaskCompleted: %s", message);
        address = message;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == galleryRequestCode) {
                // Only the Uri held in the fragment is read; with none set, the result is dropped.
                if (imageUri != null) {
                    try {
                        String filePath = FilePathUtils.getPath(getActivity(), imageUri);
                        // The path lookup may return null, and then a null file is passed on.
                        File pictureFile = filePath != null ? new File(filePath) : null;
                        File compressedFile = AppUtils.compressImage(requireContext(), pictureFile);
                        uploadImage(compressedFile, 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

}
