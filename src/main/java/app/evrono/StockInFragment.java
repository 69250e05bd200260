/*
 * Runs a chained stock-in flow on one screen. On creation it fetches source stores into the first
 * spinner. Picking one fetches that store's destination entries into the second spinner, and
 * picking one of those stores its task id and fetches the transfer lines into the recycler list.
 * Two button cases send that task id with status 1 or 2, and a positive reply opens a full-screen
 * success dialog whose OK returns to StockTransferFragment. Each request checks connectivity and
 * shows progress, hiding it on failure, reply or disconnection, while the shared lists and taskId
 * link each step to the one before.
 */
package app.evrono;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiService;
import app.databinding.TripleSpinnerBinding;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.template_12.model.DistributorNamesBaseResponse;
import com.selrerel.abt.fragments.template_12.model.DistributorNamesModel;
import com.selrerel.abt.fragments.template_12.model.StockInToStoresBaseResponse;
import com.selrerel.abt.fragments.template_12.model.StockInToStoresModel;
import com.selrerel.abt.fragments.template_18.adapter.StockInDetailsAdapter;
import com.selrerel.abt.fragments.template_18.model.StockInStoreNamesModel;
import com.selrerel.abt.fragments.template_18.model.StockInTransferDetailsBaseResponse;
import com.selrerel.abt.fragments.template_18.model.StockInTransferDetailsModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

public class StockInFragment extends BaseFragment implements View.OnClickListener,
        AdapterView.OnItemSelectedListener
{

    /**
     * Simple class name, which StockTransferFragment passes as the tag when it shows this screen.
     */
    public static String TAG = StockInFragment.class.getSimpleName();
    private View rootView;
    private TripleSpinnerBinding binding;
    /**
     * mcId is read once in onCreateView and sent with every request; selectedFromStoreId is set
     * when a store is picked in the first spinner.
     */
    private String mcId, selectedFromStoreId;
    /**
     * Service built in onCreateView that issues all four HTTP calls in this class; it must exist
     * before any load method runs.
     */
    private ApiService viewModel;
    private List<StockInStoreNamesModel> stockInStoreNames;
    /**
     * Each list below backs a spinner or the recycler: the item at index i appears at spinner
     * position i + 1, because position 0 holds a placeholder.
     */
    private List<DistributorNamesModel> distributorNames = new ArrayList<>();
    private List<StockInToStoresModel> toStores = new ArrayList<>();
    private List<StockInTransferDetailsModel> transferDetails = new ArrayList<>();
    /**
     * Stays 0 until a destination entry is chosen, and the approve and reject cases read it from
     * here.
     */
    private int taskId;
    /**
     * Replaced by a new adapter on every successful details load.
     */
    private StockInDetailsAdapter detailsAdapter;

    /**
     * Builds the view, then starts the first request; the later spinners and the list are filled
     * only from network callbacks.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_stock_in_temp18, null, false);
        rootView = binding.getRoot();

        // The title view lives in the host activity's layout, so it is only set while the fragment
        // is attached.
        if (getActivity() != null) {
            TextView fragmentTitle = (TextView) getActivity().findViewById(R.id.fragment_title);
            fragmentTitle.setText(getString(R.string.stock_in_btn_temp18));

        }
        // The service and mcId are set before loadDistributorNames because its connectivity
        // callback uses both.
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");

        stockInStoreNames = new ArrayList<>();

        loadDistributorNames(mcId);

        // Row 2 is shown and row 1 hidden here; row 3 is made visible only after a successful
        // destinations reply.
        binding.rowLayout2.setVisibility(View.VISIBLE);
        binding.rowLayout1.setVisibility(View.GONE);
        binding.submitButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);

        // Only the layout manager is set now; the adapter is attached once transfer details
        // arrive.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);


        return rootView;
    }


    /**
     * Requests the source stores for mcId and, on a positive reply, fills spinner1 and registers
     * this fragment as its selection listener.
     */
    private void loadDistributorNames(String mcId)
    {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback()
        {
            @Override
            public void onConnected()
            {
                // Despite the method name, this reply fills the source-store spinner, not a
                // destination list.
                retrofit2.Call<DistributorNamesBaseResponse> call = viewModel.getStockTransferStores(mcId);

                call.enqueue(new ApiCallback<DistributorNamesBaseResponse>()
                {
                    @Override
                    public void onFailure(ApiCall<DistributorNamesBaseResponse> call, Throwable t)
                    {
                        // A transport failure only hides progress; no message is shown.
                        hideProgress();
                    }

                    @Override
                    public void onResponse(ApiCall<DistributorNamesBaseResponse> call,
                                           ApiResponse<DistributorNamesBaseResponse> response)
                    {
                        hideProgress();
                        if (response != null) {
                            DistributorNamesBaseResponse baseResponse = response.body();
                            if (baseResponse != null && baseResponse.getStatus()) {

                                // Cleared before adding, so a repeated load replaces the list
                                // instead of appending to it.
                                distributorNames.clear();
                                if (!baseResponse.getData().isEmpty()) {
                                    distributorNames.addAll(baseResponse.getData());

                                }

                                // A positive status with an empty list shows the no-data snackbar
                                // and leaves spinner1 without an adapter.
                                if (distributorNames == null || distributorNames.size() <= 0) {
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                            getString(R.string.noDataError));
                                }
                                else {
                                    // One slot more than the list for the placeholder, for example
                                    // two stores give ["Select Store", "A - 7", "B - 9"], so
                                    // spinner position p maps to distributorNames[p - 1].
                                    String[] storesNames = new String[distributorNames.size() + 1];
                                    storesNames[0] = "Select Store";
                                    for (DistributorNamesModel storeName : distributorNames) {
                                        storesNames[distributorNames.indexOf(storeName) + 1] =
                                                storeName.getName() + " - " + storeName.getId();
                                    }
                                    ArrayAdapter<String> storesAdapter =
                                            new ArrayAdapter<>(requireActivity(),
                                                    android.R.layout.simple_spinner_dropdown_item, storesNames);
                                    binding.spinner1.setAdapter(storesAdapter);

                                    // The listener is set after the adapter, and onItemSelected
                                    // distinguishes the two spinners by view id.
                                    binding.spinner1.setOnItemSelectedListener(StockInFragment.this);


                                }
                                // Returning here skips the snackbar below, which is reached only
                                // for a null response, a null body or a false status.
                                return;
                            }

                        }

                        AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                getString(R.string.noDataError));

                    }
                });
            }

            @Override
            public void onDisconnected()
            {
                // With no connection the request is never made; the user sees the network message.
                AppUtils.showBoldSnackbarShort(binding.rootLayout,
                        getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }


    /**
     * Requests the line items for the chosen task and shows them in the recycler list through a
     * fresh adapter.
     */
    private void loadTransferDetails(String mcId, int taskId)
    {

        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback()
        {
            @Override
            public void onConnected()
            {
                retrofit2.Call<StockInTransferDetailsBaseResponse> call =
                        viewModel.getStockTransferDetails2(mcId, taskId);

                call.enqueue(new ApiCallback<StockInTransferDetailsBaseResponse>()
                {
                    @Override
                    public void onFailure(ApiCall<StockInTransferDetailsBaseResponse> call, Throwable t)
                    {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(ApiCall<StockInTransferDetailsBaseResponse> call,
                                           ApiResponse<StockInTransferDetailsBaseResponse> response)
                    {

                        hideProgress();
                        if (response != null) {

                            // Cleared before the body is checked, so the list is empty whenever a
                            // reply arrives without usable data.
                            transferDetails.clear();

                            StockInTransferDetailsBaseResponse baseResponse = response.body();


                            if (baseResponse != null && baseResponse.isStatus()) {
                                transferDetails.addAll(baseResponse.getData());


                                // A new adapter is built on the shared list for each successful
                                // load instead of updating the existing one.
                                detailsAdapter = new StockInDetailsAdapter(getActivity(), transferDetails);
                                binding.recyclerView.setAdapter(detailsAdapter);


                                return;
                            }
                            // A null body or false status gives the no-data message; a null
                            // response gives the generic error below.
                            AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                    getString(R.string.noDataError));

                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                    getString(R.string.error));
                        }

                    }
                });
            }

            @Override
            public void onDisconnected()
            {
                AppUtils.showBoldSnackbarShort(binding.rootLayout,
                        getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Requests the destination entries for the chosen source store and fills spinner2 with them.
     */
    private void loadToStores(String mcId, String storeId)
    {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback()
        {
            @Override
            public void onConnected()
            {
                retrofit2.Call<StockInToStoresBaseResponse> call = viewModel.transferStockToStores(mcId,
                        storeId);

                call.enqueue(new ApiCallback<StockInToStoresBaseResponse>()
                {
                    @Override
                    public void onFailure(ApiCall<StockInToStoresBaseResponse> call, Throwable t)
                    {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(ApiCall<StockInToStoresBaseResponse> call,
                                           ApiResponse<StockInToStoresBaseResponse> response)
                    {
                        hideProgress();
                        if (response != null) {
                            StockInToStoresBaseResponse baseResponse = response.body();
                            if (baseResponse != null && baseResponse.getStatus()) {

                                // Row 3 becomes visible on any positive status, even when the
                                // returned list turns out empty.
                                binding.rowLayout3.setVisibility(View.VISIBLE);
                                toStores.clear();
                                if (!baseResponse.getData().isEmpty()) {
                                    toStores.addAll(baseResponse.getData());

                                }

                                if (toStores == null || toStores.size() <= 0) {

                                    AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                            getString(R.string.noDataError));
                                }
                                else {

                                    // Same layout as the first spinner: slot 0 is the placeholder,
                                    // and toStores[i] sits at slot i + 1.
                                    String[] storesNames = new String[toStores.size() + 1];
                                    storesNames[0] = "Select From Store";
                                    for (StockInToStoresModel storeName : toStores) {
                                        storesNames[toStores.indexOf(storeName) + 1] =
                                                storeName.getName() + " - " + storeName.getId();
                                    }
                                    ArrayAdapter<String> storesAdapter =
                                            new ArrayAdapter<>(requireActivity(),
                                                    android.R.layout.simple_spinner_dropdown_item, storesNames);
                                    binding.spinner2.setAdapter(storesAdapter);

                                    // Selecting from spinner2 then drives loadTransferDetails
                                    // through onItemSelected.
                                    binding.spinner2.setOnItemSelectedListener(StockInFragment.this);


                                }
                                return;
                            }

                        }

                        AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                getString(R.string.noDataError));

                    }
                });
            }

            @Override
            public void onDisconnected()
            {
                AppUtils.showBoldSnackbarShort(binding.rootLayout,
                        getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Maps the two button ids to status codes for updateStockIn: the approve case sends 1 and the
     * reject case sends 2, both with the current taskId field.
     */
    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        switch (id) {

            case R.id.btnStockInApprove:
                // If no destination entry was chosen yet, taskId is still 0 and is sent as is.
                updateStockIn(mcId, taskId, 1);

                break;

            case R.id.btnStockInReject:
                updateStockIn(mcId, taskId, 2);

                break;

        }
    }

    /**
     * Closes the success dialog and shows the stock transfer screen under its TAG.
     */
    private void onSuccessDismissed(Dialog dialog, View view)
    {

        dialog.dismiss();
        Fragment fragment = new StockTransferFragment();
        DateTimePickers.showFragmentIfAbsent(fragment, StockTransferFragment.TAG, null, requireActivity());

    }

    /**
     * Shows a full-screen success dialog with the given text; its OK view is the way out of it.
     */
    private void showSuccessDialog(String msg)
    {
        final Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // setCancelable(false) comes after this call, so back presses and outside touches do not
        // close the dialog; only the OK handler does.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        // Copies the current window attributes and widens them to fill the screen; they are
        // applied just before show.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        params.copyFrom(window.getAttributes());
        int width = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = width;
        int height = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = height;

        TextView txtcancel = (TextView) dialog.findViewById(R.id.tv_mSuccess);
        txtcancel.setText(msg);
        TextView ok = (TextView) dialog.findViewById(R.id.tv_mSuccessOkay);
        // The lambda captures the dialog so the handler can dismiss it before navigating.
        ok.setOnClickListener(view -> onSuccessDismissed(dialog, view));

        window.setAttributes(params);
        dialog.show();
    }

    /**
     * Sends the status code for the task and opens the success dialog on a positive reply.
     */
    private void updateStockIn(String mcId, int taskId, int status)
    {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback()
        {
            @Override
            public void onConnected()
            {
                retrofit2.Call<DataIntegerBaseResponse> call = viewModel.updateStockTransferStatus(mcId, taskId, status);

                call.enqueue(new ApiCallback<DataIntegerBaseResponse>()
                {
                    @Override
                    public void onFailure(ApiCall<DataIntegerBaseResponse> call, Throwable t)
                    {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(ApiCall<DataIntegerBaseResponse> call,
                                           ApiResponse<DataIntegerBaseResponse> response)
                    {

                        hideProgress();
                        if (response != null) {

                            DataIntegerBaseResponse baseResponse = response.body();


                            if (baseResponse != null && baseResponse.getStatus()) {

                                // Navigation away happens only when the user taps OK in this
                                // dialog.
                                showSuccessDialog("Stock In Report Updated Successfully");

                                return;
                            }
                            // A null body or false status gives the no-data message; a null
                            // response gives the generic error.
                            AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                    getString(R.string.noDataError));

                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                    getString(R.string.error));
                        }

                    }
                });
            }

            @Override
            public void onDisconnected()
            {
                AppUtils.showBoldSnackbarShort(binding.rootLayout,
                        getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Shared by both spinners: a source store choice loads destinations, and a destination choice
     * stores its task id and loads details.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        switch (parent.getId()) {
            case R.id.spinnerStockInFromStoresTemp12:
                // Position 0 is the placeholder, so it triggers no request; position p reads index
                // p - 1.
                if (position > 0) {
                    selectedFromStoreId = distributorNames.get(position - 1).getId();

                    loadToStores(mcId, selectedFromStoreId);

                }
                break;

            case R.id.spinnerStockInToStoresTemp12:
                // The upper bound keeps position - 1 inside toStores if the list changed after the
                // spinner was filled.
                if (position > 0 && position <= toStores.size()) {
                    // Remembered for the approve / reject buttons
                    taskId = toStores.get(position - 1).getTaskId();


                    loadTransferDetails(mcId, taskId);

                }
                break;
        }

    }

    /**
     * Left empty: clearing a spinner keeps the earlier ids and lists.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {

    }


}
