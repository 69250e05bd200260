/*
 * Shows the list of checklists for a store. onCreateView builds the API service and view binding,
 * then onViewCreated copies the navigation arguments into package-level fields and starts the
 * request. CheckListDataCallback reads those fields to filter the response, fill checkListData and
 * the adapter, and pass the store and task values on when a row is tapped. A progress indicator is
 * shown before the network check and hidden on disconnect or by either callback method.
 */
package com.selrerel.abt.fragments.checklist_report.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.api.ApiService;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import app.databinding.FragmentCheckListMainReportBinding;

import checklist.CheckListMainTitleAdapter;

import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.checklist_report.model.GetCheckListDataBaseResponse;
import com.selrerel.abt.fragments.checklist_report.model.GetCheckListDataModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;

/**
 * Fragment to display the list of check list data.
 */
public final class CheckListMainReportFragment extends BaseFragment {

    /**
     * TAG for logging.
     */
    @NotNull public static final String TAG = CheckListMainReportFragment.class.getSimpleName();
    /**
     * ViewBinding for the fragment.
     */
    FragmentCheckListMainReportBinding binding;

    /**
     * List of check list data.
     */
    @NotNull final List<GetCheckListDataModel> checkListData = new ArrayList<>();

    /**
     * RecyclerView adapter for the check list data.
     */
    CheckListMainTitleAdapter checkListMainAdapter;

    /**
     * API service object.
     */
    @Nullable ApiService apiService;

    /**
     * These defaults hold only when no arguments are given; Bundle.getString returns null for a
     * missing key, so the fields can become null.
     */
    @Nullable String storeId = "";
    @Nullable String storeName = "";
    @Nullable Integer staticReportTaskId = 0;
    /**
     * A value of 0, which is also what getInt gives for a missing key, makes the callback keep
     * every checklist; any other value keeps only the checklist with that id.
     */
    int checkListId;
    int isMultipleReports;
    int isTaskOrOutletVisit;

    /**
     * Lets the API callback hide the progress indicator of the base fragment.
     */
    static void hideProgressOf(CheckListMainReportFragment fragment) {
        fragment.hideProgress();
    }

    /**
     * Inflates the layout for this fragment.
     */
    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // The service must exist before onViewCreated runs, because loadCheckListData reads it.
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        binding = FragmentCheckListMainReportBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Called immediately after onCreateView() has returned, and fragment's view hierarchy has been created.
     */
    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This value is sent as the getAdminCheckLists parameter, whether or not arguments exist.
        String parentId = AppUtils.getHtcmcString(requireActivity(), "parentId");
        Bundle arguments = getArguments();

        if (arguments != null) {
            String titleName = arguments.getString("titleName");
            storeId = arguments.getString("storeId");
            storeName = arguments.getString("storeName");
            // getInt returns 0 when the key is absent, so the field holds 0 rather than null.
            staticReportTaskId = arguments.getInt("staticReportTaskId");
            checkListId = arguments.getInt("checkListId");
            isMultipleReports = arguments.getInt("isMultipleReports");
            isTaskOrOutletVisit = arguments.getInt("isTaskOrOutletVisit");

            ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
            // Throws NullPointerException if the activity has no support action bar.
            Objects.requireNonNull(actionBar);
            actionBar.setTitle(titleName);
        }

        // Load data from API
        loadCheckListData(parentId);
    }

    /**
     * Loads check list data from server API.
     */
    private void loadCheckListData(String parentId) {

        // Shown before the connectivity check, so both outcomes below must hide it.
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {

            @Override
            public void onConnected() {
                // When apiService is null no call is made.
                Call<GetCheckListDataBaseResponse> apiCall = apiService == null ? null : apiService.getAdminCheckLists(parentId);
                if (apiCall != null) {
                    // The callback keeps a reference to this fragment and returns early if it is
                    // no longer added.
                    apiCall.enqueue(new CheckListDataCallback(CheckListMainReportFragment.this));
                }
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }
}
