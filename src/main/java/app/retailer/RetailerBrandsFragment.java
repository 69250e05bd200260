/*
 * Fetches the brands for the current retailer and shows them in a single column; tapping a brand
 * opens RetailerOffersFragment with that brand's id. onCreateView sets the title, reads the
 * retailer id from the "mc_Id" preference and optional category ids from the arguments, then
 * starts loadBrands. The response refills newBrands and builds the adapter. onClick opens
 * RetailerOrderFragment for the buttonRetailerOrder view.
 */
package app.retailer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter4.RetailerBrandsAdapter;
import app.api.ApiService;
import app.databinding.ListContainerBinding;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DialogUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.retailer_module.model.RetailerBrandsListModel;
import com.selrerel.abt.retailer_module.model.RetailerBrandsListNewBaseResponse;
import com.selrerel.abt.retailer_module.model.RetailerBrandsNewListModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

public class RetailerBrandsFragment extends BaseFragment implements View.OnClickListener {

    public static String TAG = RetailerBrandsFragment.class.getSimpleName();
    private ListContainerBinding binding;
    private ApiService apiService;
    private String retailerId;
    private RetailerBrandsAdapter adapter;
    private List<RetailerBrandsListModel> brands = new ArrayList<>();
    /**
     * Filled from the response data and cleared at the start of each non-null response, so a
     * reload replaces the brands instead of appending.
     */
    private List<RetailerBrandsNewListModel> newBrands = new ArrayList<>();
    int categoryId;
    int subcategoryId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.pretailer_fragment_retailer_brands, null, false);
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        if (getActivity() != null) {
            TextView textView = getActivity().findViewById(R.id.fragment_title);
            textView.setText(getString(R.string.retailer_brands_title));
        }
        // The same "mc_Id" preference the pickup screens send as mcId is sent here as the retailer
        // id.
        retailerId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt yields 0 for either key when it is missing; the second key is read as
            // written, "subcategoryid".
            categoryId = bundle.getInt("categoryId");
            subcategoryId = bundle.getInt("subcategoryid");

        }
        // Runs whether or not arguments were given; only the retailer id goes into the request.
        loadBrands(retailerId);
        // Span count 1, orientation 1 (vertical) and no reverse layout lay the brands out as one
        // vertical column.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 1, 1, false);
        binding.itemList.setLayoutManager(linearLayoutManager);
        return binding.getRoot();
    }

    private void loadBrands(String retailerId) {
        // Progress is shown before the connectivity check and hidden again on every path below.
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getBrandsDetails(retailerId).enqueue(new ApiCallback<RetailerBrandsListNewBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<RetailerBrandsListNewBaseResponse> call, Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(ApiCall<RetailerBrandsListNewBaseResponse> call, ApiResponse<RetailerBrandsListNewBaseResponse> response) {
                        hideProgress();
                        if (response != null) {

                            // Cleared even when the body later turns out null or has a false
                            // status, leaving no stale brands in the list.
                            newBrands.clear();

                            RetailerBrandsListNewBaseResponse apiResponse = response.body();

                            if (apiResponse != null && apiResponse.getStatus()) {
                                newBrands.addAll(apiResponse.getData());
                                if (!newBrands.isEmpty()) {
                                    // The adapter reports the tapped brand's id, which goes under
                                    // "brandId" to RetailerOffersFragment.
                                    adapter = new RetailerBrandsAdapter(getContext(), newBrands, brandId -> {
                                        //move to offers screen
                                        Bundle bundle=new Bundle();
                                        bundle.putInt("brandId",brandId);
                                        DialogUtils.showFragmentIfAbsent(new RetailerOffersFragment(), RetailerOffersFragment.TAG,bundle, requireActivity());
                                    });
                                    binding.itemList.setAdapter(adapter);
                                } else {
                                    // An empty data list shows the no-tasks message instead of
                                    // setting an adapter.
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.no_tasks_available_message));
                                }
                            } else if (apiResponse != null) {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                        apiResponse.getMessage());
                            }
                        } else {
                            // A null response shows the generic error; a non-null response with a
                            // null body shows nothing.
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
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
    public void onClick(View v) {
        // Only buttonRetailerOrder does anything: it opens RetailerOrderFragment with no
        // arguments, and any other view id falls through to the empty default.
        switch (v.getId()) {
            case R.id.buttonRetailerOrder:
                DialogUtils.showFragmentIfAbsent(new RetailerOrderFragment(), RetailerOrderFragment.TAG, null, requireActivity());
                break;
            default:
        }
    }
}
