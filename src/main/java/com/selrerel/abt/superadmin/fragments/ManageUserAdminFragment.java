/*
 * Shows the admins under the current super admin in a recycler list. Once the view exists,
 * onViewCreated builds the API service and reads the stored mc_Id. loadAdmins then checks
 * connectivity, fetches the admins asynchronously, copies them into adminsList and attaches an
 * adapter whose row taps go through AdminItemClick to the update screen. The progress indicator is
 * shown before the connectivity check and dismissed on the disconnected, failure and response
 * paths.
 */
package com.selrerel.abt.superadmin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import adminlist.AdminListAdapter;

import app.api.ApiService;

import app.databinding.ManageUserAdminBinding;

import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.superadmin.model.GetAdminsUnderSuperAdminBaseResponse;
import com.selrerel.abt.superadmin.model.GetAdminsUnderSuperAdminDataModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ManageUserAdminFragment extends BaseFragment {
    public static final String TAG = ManageUserAdminFragment.class.getSimpleName();
    private ManageUserAdminBinding binding;
    @Nullable
    private String mcId;
    @Nullable
    private String parentId;
    @Nullable
    private ApiService apiService;
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    @NotNull
    private final List<GetAdminsUnderSuperAdminDataModel> adminsList = new ArrayList<>();

    private final void loadAdmins(String mcId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // apiService must already be set, so loadAdmins relies on onViewCreated creating
                // it first.
                Call<GetAdminsUnderSuperAdminBaseResponse> call = apiService.getAdminsUnderSuperAdmin(mcId);
                call.enqueue(new Callback<GetAdminsUnderSuperAdminBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<GetAdminsUnderSuperAdminBaseResponse> call, @NotNull Throwable t) {
                        // A transport failure only hides the progress indicator; no message is
                        // shown.
                        dismissProgress();
                    }

                    @Override
                    public void onResponse(@NotNull Call<GetAdminsUnderSuperAdminBaseResponse> call, @NotNull Response<GetAdminsUnderSuperAdminBaseResponse> response) {
                        dismissProgress();

                        GetAdminsUnderSuperAdminBaseResponse responseData = response.body();
                        // The list is cleared before the status check, so a failed or empty
                        // response leaves adminsList empty.
                        adminsList.clear();

                        if (responseData != null && responseData.getStatus()) {
                            List<GetAdminsUnderSuperAdminDataModel> dataList = responseData.getData();
                            if (!dataList.isEmpty()) {
                                adminsList.addAll(dataList);
                            }
                            // An adapter is attached only when at least one admin arrived; a true
                            // status with zero admins shows no message.
                            if (adminsList.size() > 0) {
                                AdminListAdapter adminListAdapter = new AdminListAdapter(adminsList, new AdminItemClick(ManageUserAdminFragment.this));
                                binding.recyclerView.setAdapter(adminListAdapter);
                            }
                        } else {
                            // Reached when the body is null, as Retrofit gives for a non-success
                            // HTTP code, or when the status flag is false.
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                dismissProgress();
            }
        });
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ManageUserAdminBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops every cached View reference when the fragment's view is torn down.
        clearViewCache();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        apiService = ApiClientFactory.createService(getActivity(), ApiService.class);
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        parentId = AppUtils.getHtcmcString(getActivity(), "parentId");

        // Fetching starts here, after onCreateView has set binding, because the callbacks write to
        // binding.recyclerView and binding.rootLayout.
        loadAdmins(mcId);
    }
}
