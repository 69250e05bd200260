/*
 * Shows a manager's request-portal list for the owner id stored under "mc_Id", choosing the
 * endpoint and layout by the moduleId argument. Module 482 hides both buttons and loads all of the
 * owner's requests at once. For any other module, each button click loads open (0) or closed (1)
 * requests, through one endpoint for module 411 and another for the rest. Each fetch shows a
 * shared loader, checks connectivity, then in its async callback clears requestList, detaches the
 * adapter and either rebuilds the list or shows a snackbar; tapping an item opens the detail
 * screen.
 */
package com.selrerel.abt.request_portal.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiService;
import app.databinding.DialogBinding;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;

import com.selrerel.abt.manager.model.RequestPortalByStatusManagerBaseResponse;
import com.selrerel.abt.manager.model.RequestPortalByStatusManagerDataModel;

import adapter.RequestPortalAdapter;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

public class ManageRequestPortalFragment extends Fragment implements View.OnClickListener {

    public static String TAG = ManageRequestPortalFragment.class.getSimpleName();
    private DialogBinding binding;
    private ApiService viewModel;
    private LoaderDialogFragment progressDialog;
    private String mcId;
    private RequestPortalAdapter adapter;
    /**
     * A single list object shared by every fetch: each callback clears it and refills it from the
     * response before handing it to a new adapter.
     */
    private List<RequestPortalByStatusManagerDataModel> requestList;
    private NavController navController;
    /**
     * Set from the "moduleId" argument and 0 when there are no arguments; 482 and 411 switch
     * behaviour below, and any other value takes the default path.
     */
    private int moduleId = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_manage_request_portal, null, false);
        View view = binding.getRoot();
        Bundle args = getArguments();
        if (args != null) {
            String moduleName = args.getString("titleName");
            moduleId = args.getInt("moduleId");
            AppCompatActivity activity = (AppCompatActivity) requireActivity();
            ActionBar actionBar = activity.getSupportActionBar();
            // Throws NullPointerException if the hosting activity has no support action bar.
            Objects.requireNonNull(actionBar).setTitle(moduleName);
        }

        if (getActivity() != null) {
            // Looks the view up in the activity's layout, not the fragment's, so the activity must
            // contain fragment_title or setText fails on null.
            TextView title = getActivity().findViewById(R.id.fragment_title);
            title.setText(R.string.manage_requests_btn);
        }
        AppUtils.getHtcmcString(getActivity(), "parentId");
        AppUtils.getHtcmcString(getActivity(), "template");

        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        // The owner id passed to every fetch below; it is read once here, so a later change to the
        // stored value is not seen by this view.
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        requestList = new ArrayList<>();
        binding.secondaryButton.setOnClickListener(this);
        binding.primaryButton.setOnClickListener(this);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        binding.itemList.setLayoutManager(llm);
        // Module 482 has no open/closed choice: the buttons are hidden and the owner's requests
        // load at once, before onViewCreated has set navController.
        if (moduleId == 482) {
            binding.secondaryButton.setVisibility(View.GONE);
            binding.primaryButton.setVisibility(View.GONE);
            fetchRequestsById(mcId);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // openRequestDetail navigates through this, so it must be set before any list item is
        // tapped.
        navController = Navigation.findNavController(view);
    }

    @Override
    public void onClick(View view) {
        // Only btnOpenRequests (status 0) and btnClosedRequests (status 1) are handled, and any
        // other id does nothing; module 411 uses the module endpoint and every other module the
        // agent endpoint.
        int id = view.getId();
        if (id == R.id.btnOpenRequests) {
            binding.messageText.setText(R.string.open_requests_request_portal_btn);
            if (moduleId == 411) {
                fetchRequestsByStatusForModule(mcId, 0);
            } else {
                fetchRequestsByStatus(mcId, 0);
            }
        } else if (id == R.id.btnClosedRequests) {
            binding.messageText.setText(R.string.closed_requests_request_portal_btn);
            if (moduleId == 411)
                fetchRequestsByStatusForModule(mcId, 1);
            else
                fetchRequestsByStatus(mcId, 1);
        }
    }

    /**
     * Loads requests for ownerId with the given status through getAgentRequestPortalDetails and
     * rebuilds the list; the loader is shown before the connectivity check, so both the offline
     * path and the response path must hide it.
     */
    private void fetchRequestsByStatus(final String ownerId, final int status) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getAgentRequestPortalDetails(ownerId, status).enqueue(new ApiCallback<RequestPortalByStatusManagerBaseResponse>() {
                    @Override
                    public void onResponse(ApiCall<RequestPortalByStatusManagerBaseResponse> call, ApiResponse<RequestPortalByStatusManagerBaseResponse> apiResponse) {
                        // Dismissed before the getView check, so the loader goes away even if the
                        // fragment's view was destroyed while the call was in flight.
                        hideProgressDialog();
                        if (getView() == null) return;
                        requestList.clear();
                        // Detaching the old adapter before refilling means an error or empty
                        // result leaves the list blank instead of showing stale rows.
                        binding.itemList.setAdapter(null);
                        RequestPortalByStatusManagerBaseResponse response = apiResponse.body();
                        // A null body shows nothing; a transport error (onFailure) empties the list
                        // too and shows the no-network message.
                        if (response != null && response.getStatus()) {
                            // getData must not be null here, because ArrayList.addAll throws on a
                            // null collection.
                            requestList.addAll(response.getData());
                            showRequestList(requestList, status);
                        } else if (response != null) {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, response.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<RequestPortalByStatusManagerBaseResponse> call, Throwable t) {
                        hideProgressDialog();
                        if (getView() == null) return;
                        requestList.clear();
                        binding.itemList.setAdapter(null);
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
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

    /**
     * Same flow as fetchRequestsByStatus but calls getRequestPortalByStatus and is used for module
     * 411; status is boxed here and unboxed when passed to showRequestList, and the callers pass
     * only 0 or 1.
     */
    private void fetchRequestsByStatusForModule(final String ownerId, final Integer status) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getRequestPortalByStatus(ownerId, status).enqueue(new ApiCallback<RequestPortalByStatusManagerBaseResponse>() {
                    @Override
                    public void onResponse(ApiCall<RequestPortalByStatusManagerBaseResponse> call, ApiResponse<RequestPortalByStatusManagerBaseResponse> apiResponse) {
                        hideProgressDialog();
                        if (getView() == null) return;
                        requestList.clear();
                        binding.itemList.setAdapter(null);
                        RequestPortalByStatusManagerBaseResponse response = apiResponse.body();
                        if (response != null && response.getStatus()) {
                            requestList.addAll(response.getData());
                            showRequestList(requestList, status);
                        } else if (response != null) {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, response.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<RequestPortalByStatusManagerBaseResponse> call, Throwable t) {
                        hideProgressDialog();
                        if (getView() == null) return;
                        requestList.clear();
                        binding.itemList.setAdapter(null);
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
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

    /**
     * The module 482 path: it loads every request for ownerId through fetchCustomerRequestsByOwner
     * with no status filter, then handles the result like the status fetches do.
     */
    private void fetchRequestsById(final String ownerId) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.fetchCustomerRequestsByOwner(ownerId).enqueue(new ApiCallback<RequestPortalByStatusManagerBaseResponse>() {
                    @Override
                    public void onResponse(ApiCall<RequestPortalByStatusManagerBaseResponse> call, ApiResponse<RequestPortalByStatusManagerBaseResponse> apiResponse) {
                        hideProgressDialog();
                        if (getView() == null) return;
                        requestList.clear();
                        binding.itemList.setAdapter(null);
                        RequestPortalByStatusManagerBaseResponse response = apiResponse.body();
                        if (response != null && response.getStatus()) {
                            requestList.addAll(response.getData());
                            // 3 is passed on as requestPortalType for every item from this load,
                            // distinct from the 0 and 1 used by the button fetches.
                            showRequestList(requestList, 3);
                        } else if (response != null) {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, response.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<RequestPortalByStatusManagerBaseResponse> call, Throwable t) {
                        hideProgressDialog();
                        if (getView() == null) return;
                        requestList.clear();
                        binding.itemList.setAdapter(null);
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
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

    private void showProgressDialog() {
        // Creates a new loader only when none is tracked or the tracked one is hidden, so
        // overlapping fetches share one dialog and the first callback to finish dismisses it for
        // all of them.
        if (progressDialog == null || progressDialog.isHidden()) {
            progressDialog = new LoaderDialogFragment();
            progressDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }

    private void hideProgressDialog() {
        // Skips dismissal when the activity is gone or finishing, or when no visible loader is
        // tracked.
        if (getActivity() != null && !getActivity().isFinishing() && progressDialog != null && !progressDialog.isHidden()) {
            // Dismissal is posted to the UI thread, and progressDialog is cleared only when this
            // runnable runs, so a showProgressDialog call in between reuses the same dialog.
            getActivity().runOnUiThread(() -> {
                progressDialog.dismiss();
                progressDialog = null;
            });
        }
    }

    /**
     * An empty list shows the noDataError snackbar and leaves the RecyclerView with no adapter,
     * since the callers have already detached the old one.
     */
    private void showRequestList(List<RequestPortalByStatusManagerDataModel> requestList, int status) {
        if (!requestList.isEmpty()) {
            // A fresh adapter is built on each load, and its click callback captures status, so a
            // tapped item opens with the status of the load that produced it.
            adapter = new RequestPortalAdapter(getContext(), requestList, (model) -> {
                openRequestDetail(status, model);
            });
            binding.itemList.setAdapter(adapter);
        } else {
            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
        }
    }

    /**
     * Puts the tapped item, as a Parcelable, and its status into the arguments for the detail
     * destination, then navigates there through the fragment's NavController.
     */
    private void openRequestDetail(int status, RequestPortalByStatusManagerDataModel model) {
        Bundle args = new Bundle();
        args.putParcelable("requestPortalDetailData", model);
        args.putInt("requestPortalType", status);
        navController.navigate(R.id.action_manageRequestPortalFragment_to_managerRequestPortalDetailFragment, args);
    }
}
