/*
 * Lets the user pick a store and view its stock. onCreateView reads the mc_Id value and calls
 * loadOutlets, which fills outletList and a spinner whose position 0 is a "Select Store" prompt.
 * onItemSelected maps a spinner position back to outletList to set selectedOutletId and show the
 * action button. onClick then calls loadStockInventory, which refills stockList and binds it to
 * the RecyclerView. Both loaders check connectivity first, show progress before the request, and
 * hide it in the response, failure and disconnected callbacks.
 */
package app.inventory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiService;
import app.databinding.SpinnerListBinding3;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.beans.AgentOutletsDefaultTempBaseResponse;
import com.selrerel.abt.beans.AgentOutletsDefaultTempModel;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.inventory.model.StoreStockInventoryBaseResponse;
import com.selrerel.abt.inventory.model.StoreStockInventoryModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import salesreport.adapter.StoreStockAdapter;

public class StoreStockInventoryFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    public static String TAG = StoreStockInventoryFragment.class.getSimpleName();
    private SpinnerListBinding3 binding;
    private ApiService viewModel;
    /**
     * Read once in onCreateView and sent with both the store request and the stock request.
     */
    private String mcId;
    /**
     * Refilled in place on each stock response, and also handed to each newly built
     * StoreStockAdapter.
     */
    private List<StoreStockInventoryModel> stockList = new ArrayList<>();
    /**
     * Kept in spinner order shifted by one, because spinner position 0 is the prompt and not a
     * store.
     */
    private List<AgentOutletsDefaultTempModel> outletList = new ArrayList<>();
    private StoreStockAdapter stockAdapter;
    /**
     * Set only for spinner positions above 0, and read by onClick when the button is pressed.
     */
    private String selectedOutletId;

    public StoreStockInventoryFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the returned root view is attached by the fragment framework.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_stock_inventory, null, false);
        View view = binding.getRoot();

        // The title view belongs to the host activity's layout, so it is only set while an
        // activity is present.
        if (getActivity() != null) {
            TextView tv = getActivity().findViewById(R.id.fragment_title);
            tv.setText(R.string.view_stock_inventory_btn);
        }

        // Must be created before loadOutlets below, which uses it for its request.
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");

        // Starts the store request at once; the spinner has no adapter until the response arrives.
        loadOutlets(mcId);

        binding.actionButton.setOnClickListener(this);

        // add layout manager to RecyclerView
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        binding.itemsRecycler.setLayoutManager(llm);
        return view;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.buttonInventoryStoreStock) {
            // Position 0 is the prompt, so it counts as no store chosen. This check is needed
            // because the button stays visible after the user goes back to the prompt.
            if (binding.filterSpinner.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Store");
            } else {
                loadStockInventory(mcId, selectedOutletId);
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.spnOutlets) {
            // Converts spinner position to list index; for example, position 3 reads outletList
            // index 2.
            if (position > 0) {
                String outletName = outletList.get(position - 1).getOutletName();
                selectedOutletId = outletList.get(position - 1).getOutletId();
                binding.actionButton.setVisibility(View.VISIBLE);
            }

        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    private void loadStockInventory(String mcId, String outletId) {
        showProgress();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getStoreStockDetails(mcId, outletId).enqueue(new ApiCallback<StoreStockInventoryBaseResponse>() {
                    @Override
                    public void onResponse(ApiCall<StoreStockInventoryBaseResponse> call, ApiResponse<StoreStockInventoryBaseResponse> response) {
                        hideProgress();

                        if (response != null) {
                            // Clears before reading the body, so a failed or empty response leaves
                            // no rows from the previous store.
                            stockList.clear();
                            if (stockAdapter != null) {
                                stockAdapter.notifyDataSetChanged();
                            }

                            StoreStockInventoryBaseResponse apiResponse = response.body();
                            // A false status shows the server's message; a null body shows
                            // nothing.
                            if (apiResponse != null && apiResponse.getStatus()) {
                                stockList.addAll(apiResponse.getData());
                                if (!stockList.isEmpty()) {
                                    // A new adapter is built for each non-empty result rather than
                                    // reusing the old one.
                                    stockAdapter = new StoreStockAdapter(getContext(), stockList);
                                    binding.itemsRecycler.setAdapter(stockAdapter);
                                } else {
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.no_tasks_available_message));
                                }
                            } else if (apiResponse != null)
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, apiResponse.getMessage());

                        } else
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
                    }

                    @Override
                    public void onFailure(ApiCall<StoreStockInventoryBaseResponse> call, Throwable t) {
                        // Failure only hides the progress indicator and shows no message.
                        hideProgress();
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


    private void loadOutlets(String mcId) {
        showProgress();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getStores(mcId).enqueue(new ApiCallback<AgentOutletsDefaultTempBaseResponse>() {
                    @Override
                    public void onResponse(ApiCall<AgentOutletsDefaultTempBaseResponse> call, ApiResponse<AgentOutletsDefaultTempBaseResponse> response) {
                        hideProgress();
                        if (response != null) {
                            AgentOutletsDefaultTempBaseResponse baseResponse = response.body();

                            // outletList is replaced only on a successful status; otherwise the
                            // earlier list is kept.
                            if (baseResponse != null && baseResponse.getStatus()) {
                                outletList.clear();

                                if (!baseResponse.getData().isEmpty()) {
                                    outletList.addAll(baseResponse.getData());

                                }

                                if (outletList != null && outletList.size() > 0) {

                                    // array size is outletList size + 1, because the first index holds
                                    // the "Select Store" prompt, not an actual outlet.
                                    String[] spinnerArray = new String[outletList.size() + 1];
                                    spinnerArray[0] = "Select Store";
                                    for (AgentOutletsDefaultTempModel model : outletList) {
                                        // Each name goes to its list index plus one, so the outlet
                                        // at index 0 fills slot 1 just after the prompt.
                                        spinnerArray[outletList.indexOf(model) + 1] = model.getOutletName();
                                    }

                                    // make new adapter for store spinner
                                    ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, spinnerArray);
                                    spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                                    // attach adapter to the spinner
                                    binding.filterSpinner.setAdapter(spinnerArrayAdapter);
                                    // Set after the adapter; any callback for position 0 is
                                    // ignored by onItemSelected.
                                    binding.filterSpinner.setOnItemSelectedListener(StoreStockInventoryFragment.this);

                                    // With exactly one store it is preselected, which triggers
                                    // onItemSelected to record its id and show the button.
                                    if (outletList.size() == 1) {
                                        binding.filterSpinner.setSelection(1);
                                    }
                                    // Skips the no-data message below. That message is reached on
                                    // a null response, a null body, a false status or an empty
                                    // store list.
                                    return;
                                }


                            }
                        }
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                    }

                    @Override
                    public void onFailure(ApiCall<AgentOutletsDefaultTempBaseResponse> call, Throwable t) {
                        hideProgress();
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
}
