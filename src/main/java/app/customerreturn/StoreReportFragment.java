/*
 * Shows a panel of seven store report buttons and opens the chosen report screen for the agent's
 * mapped store. When the view is created, it sets the host activity's title, builds the API
 * service, registers itself as click listener on the panel buttons and starts loadOutlet with the
 * stored mc_Id. loadOutlet fills storeId and storeName from the network reply. onClick copies
 * those two fields into the argument Bundle of whichever report fragment it opens, so a report
 * only receives a store once that reply has arrived.
 */
package app.customerreturn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.api.ApiService;
import app.databinding.ButtonPanelBinding;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.template_18.model.AgentMappedStoresBaseResponse;
import com.selrerel.abt.fragments.template_18.model.AgentMappedStoresModel;

import in.newtel.abt.onthego.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoreReportFragment extends BaseFragment implements View.OnClickListener {

    public static String TAG = StoreReportFragment.class.getSimpleName();

    private ButtonPanelBinding binding;
    private ApiService viewModel;
    /**
     * Both stay null until a successful getAgentMappedStores reply sets them; onClick passes
     * whatever they hold at tap time, null included.
     */
    private String storeId, storeName;

    public StoreReportFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_report_temp18, null, false);
        View rootView = binding.getRoot();

        if (getActivity() != null) {
            // The title view belongs to the host activity's layout, not to this fragment's, so it
            // is looked up through getActivity() and only while one is attached.
            TextView fragmentTitle = getActivity().findViewById(R.id.fragment_title);
            fragmentTitle.setText(getString(R.string.create_report));
        }

        // Must be built before loadOutlet runs, because its connection callback calls viewModel.
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        // The agent's mc_Id from stored app settings, passed straight to getAgentMappedStores.
        String mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");

        // Every panel button routes to the same onClick, which picks the target by view id.
        binding.button5.setOnClickListener(this);
        binding.button4.setOnClickListener(this);
        binding.button6.setOnClickListener(this);
        binding.button2.setOnClickListener(this);
        binding.button1.setOnClickListener(this);
        binding.button3.setOnClickListener(this);
        binding.button7.setOnClickListener(this);
        // Started after the listeners are set, so the buttons can be tapped while the request is
        // still in flight.
        loadOutlet(mcId);
        return rootView;
    }

    /**
     * Shows the progress indicator, checks connectivity, then asks the server for the agent's
     * mapped store. Every outcome (offline, transport failure or any reply) hides the indicator
     * again. Only a reply whose body is non-null, whose status is true and whose data is non-null
     * updates storeId and storeName. Any other reply leaves them unchanged and shows the no-data
     * snackbar.
     */
    private void loadOutlet(String mcId) {
        showProgress();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getAgentMappedStores(mcId).enqueue(new Callback<AgentMappedStoresBaseResponse>() {
                    @Override
                    public void onFailure(Call<AgentMappedStoresBaseResponse> call, Throwable t) {
                        // On a transport failure the progress indicator is hidden, but no message
                        // is shown and the store fields keep their previous values.
                        hideProgress();
                    }

                    @Override
                    public void onResponse(Call<AgentMappedStoresBaseResponse> call, Response<AgentMappedStoresBaseResponse> response) {
                        hideProgress();
                        AgentMappedStoresBaseResponse resp;
                        // The body is read once by the assignment inside the condition, and
                        // getStatus() is only reached when that body is non-null.
                        if (response != null && (resp = response.body()) != null && resp.getStatus()) {
                            AgentMappedStoresModel model = resp.getData();
                            if (model != null) {
                                storeId = model.getOutletId();
                                storeName = model.getOutletName();
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                // When offline, no request is sent at all.
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Each known id builds a fresh target fragment and a Bundle carrying storeId and storeName
     * under those keys, takes the target's TAG and also writes it into this class's static TAG.
     * Unknown ids return early, so the helper below is never reached with a null fragment.
     * Example: tapping buttonStoreTransferTemp18 before loadOutlet's reply opens
     * StoreTransferFragment with null storeId and storeName.
     */
    @Override
    public void onClick(View v) {
        Fragment fragment = null;
        String tag = null;
        Bundle bundle = null;
        switch (v.getId()) {
            case R.id.buttonSalesReportTemp18:
                TAG = SalesReportFragment.TAG;
                bundle = new Bundle();
                bundle.putString("storeId", storeId);
                bundle.putString("storeName", storeName);
                fragment = new SalesReportFragment();
                tag = SalesReportFragment.TAG;
                break;
            case R.id.buttonStoreTransferTemp18:
                TAG = StoreTransferFragment.TAG;
                bundle = new Bundle();
                bundle.putString("storeId", storeId);
                bundle.putString("storeName", storeName);
                fragment = new StoreTransferFragment();
                tag = StoreTransferFragment.TAG;
                break;
            case R.id.buttonDailyRejectTemp18:
                TAG = DailyRejectReportFragment.TAG;
                bundle = new Bundle();
                bundle.putString("storeId", storeId);
                bundle.putString("storeName", storeName);
                fragment = new DailyRejectReportFragment();
                tag = DailyRejectReportFragment.TAG;
                break;
            case R.id.buttonProductReceiving:
                TAG = ProductReceivingFragment.TAG;
                bundle = new Bundle();
                bundle.putString("storeId", storeId);
                bundle.putString("storeName", storeName);
                fragment = new ProductReceivingFragment();
                tag = ProductReceivingFragment.TAG;
                break;
            case R.id.buttonTelriTecUpdateTemp18:
                TAG = TelriTecUpdateFragment.TAG;
                bundle = new Bundle();
                bundle.putString("storeId", storeId);
                bundle.putString("storeName", storeName);
                fragment = new TelriTecUpdateFragment();
                tag = TelriTecUpdateFragment.TAG;
                break;
            case R.id.buttonPurchaseOrder:
                TAG = PurchaseOrderReportFragment.TAG;
                bundle = new Bundle();
                bundle.putString("storeId", storeId);
                bundle.putString("storeName", storeName);
                fragment = new PurchaseOrderReportFragment();
                tag = PurchaseOrderReportFragment.TAG;
                break;
            case R.id.buttonCustomerReturnEntryTemp18:
                TAG = CustomerReturnEntryFragment.TAG;
                bundle = new Bundle();
                bundle.putString("storeId", storeId);
                bundle.putString("storeName", storeName);
                fragment = new CustomerReturnEntryFragment();
                tag = CustomerReturnEntryFragment.TAG;
                break;
            default:
                return;
        }

        // The shared helper receives the chosen fragment, its tag and its Bundle together with the
        // host activity.
        DateTimePickers.showFragmentIfAbsent(fragment, tag, bundle, requireActivity());
    }

}
