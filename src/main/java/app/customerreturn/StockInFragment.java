/*
 * Shows incoming stock transfers for a store and lets the user approve or reject one. When the
 * arguments carry a storeId, onCreateView starts loadStoreNames, whose reply fills spinner3 with a
 * placeholder plus one entry per store. Picking a store sets selectedStoreId and selectedTaskId
 * and calls loadTransferDetails, which fills the RecyclerView. An approve or reject click then
 * posts that selectedTaskId through submitStatus, and a success reply opens a full-screen dialog
 * that leads on to StoreReportFragment. Every request shows progress first, checks connectivity
 * through NetworkUtils and hides progress on each outcome, with snackbars for errors.
 */
package app.customerreturn;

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
import com.selrerel.abt.fragments.template_18.adapter.StockInDetailsAdapter;
import com.selrerel.abt.fragments.template_18.model.StockInStoreNamesBaseResponse;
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

/**
 * A simple {@link Fragment} subclass.
 */
public class StockInFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    public static String TAG = StockInFragment.class.getSimpleName();
    private StockInDetailsAdapter adapter;
    /**
     * Rows shown by adapter. Each new StockInDetailsAdapter is given this same list instance, so
     * clearing it empties what the current adapter displays.
     */
    private List<StockInTransferDetailsModel> transferDetails=new ArrayList<>();
    private View rootView;
    private String mcId;
   /**
    * Mirrors the spinner entries shifted by one: spinner position i maps to storeNames.get(i - 1),
    * because position 0 is the placeholder text.
    */
   private List<StockInStoreNamesModel> storeNames;
   private TripleSpinnerBinding binding;
    private ApiService api;
    private String selectedStoreId;
    /**
     * Task id of the chosen store, sent by both loadTransferDetails and submitStatus. It stays 0
     * until an entry above position 0 is selected.
     */
    private int selectedTaskId;

    public StockInFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding= DataBindingUtil.inflate(inflater,R.layout.fragment_stock_in_temp18,null,false);
        rootView=binding.getRoot();
        // getActivity() can be null when the fragment is not attached, so the title is only set when it
        // returns a value.
        if (getActivity() != null) {
            TextView textView=getActivity().findViewById(R.id.fragment_title);
            textView.setText(getString(R.string.stock_in_btn_temp18));
        }
        // api and mcId are set before loadStoreNames runs because its network callback uses both.
        // storeNames is created here for the same reason, since the response handler clears and
        // refills it.
        api= ApiClientFactory.createService(requireContext(), ApiService.class);
        mcId= AppUtils.getHtcmcString(getActivity(),"mc_Id");
        storeNames=new ArrayList<>();

        Bundle bundle=getArguments();
        if (bundle!=null) {

            String storeId = bundle.getString("storeId");
           String storeName= bundle.getString("storeName");
           // Without a storeId nothing is fetched and the spinner stays empty, so no store can be
           // picked and no transfer details load.
           if(storeId!=null){
                loadStoreNames(mcId,storeId);
           }
        }
        binding.submitButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        LinearLayoutManager manager=new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(manager);

        return rootView;
    }

    /**
     * Fetches the transfer lines for taskId and rebuilds the list. onItemSelected calls it each
     * time a real store entry is chosen.
     */
    private void loadTransferDetails(String mcId, int taskId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                api.getStockTransferDetails(mcId,taskId).enqueue(new ApiCallback<StockInTransferDetailsBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<StockInTransferDetailsBaseResponse> call, Throwable error) {
                        hideProgress();
                        new StringBuilder().append("onFailure: ").append(error.getMessage());
                    }

                    @Override
                    public void onResponse(ApiCall<StockInTransferDetailsBaseResponse> call, ApiResponse<StockInTransferDetailsBaseResponse> response) {
                        hideProgress();
                        if (response != null) {

                            new StringBuilder().append("onResponse: ").append(response);
                            // The old rows are dropped and the current adapter is notified before
                            // the body is read. A failed or empty reply therefore leaves an empty
                            // list rather than the previous store's rows.
                            transferDetails.clear();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            StockInTransferDetailsBaseResponse stockInTransferDetailsBaseResponse = response.body();
                            if (stockInTransferDetailsBaseResponse != null && stockInTransferDetailsBaseResponse.isStatus()) {
                                transferDetails.addAll(stockInTransferDetailsBaseResponse.getData());
                                // A fresh adapter is attached on every successful load, and it
                                // wraps the shared transferDetails list.
                                adapter=new StockInDetailsAdapter(getActivity(),transferDetails);
                                binding.recyclerView.setAdapter(adapter);
                                new StringBuilder().append("onRequestSuccess: apiResponse ").append(stockInTransferDetailsBaseResponse);
                            } else {

                                // A null body or a false status flag is reported as no data. A
                                // null response shows the generic error instead.
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }
                        } else {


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

    /**
     * Fetches the stores for storeId and turns them into spinner entries. The spinner listener is
     * attached only after a non-empty list arrives.
     */
    private void loadStoreNames(String mcId, String storeId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                api.getStockInStoreNames(mcId,storeId).enqueue(new ApiCallback<StockInStoreNamesBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<StockInStoreNamesBaseResponse> call, Throwable error) {
                        new StringBuilder().append("onFailure: ").append(error.toString());
                        hideProgress();

                    }

                    @Override
                    public void onResponse(ApiCall<StockInStoreNamesBaseResponse> call, ApiResponse<StockInStoreNamesBaseResponse> response) {
                        hideProgress();
                        if (response != null) {

                            StockInStoreNamesBaseResponse storeNamesBaseResponse = response.body();
                            if (storeNamesBaseResponse != null && storeNamesBaseResponse.isStatus()) {


                                new StringBuilder().append("onRequestSuccess: storesnames ").append(storeNamesBaseResponse);

                                storeNames.clear();
                                if (!storeNamesBaseResponse.getData().isEmpty()) {
                                    storeNames.addAll(storeNamesBaseResponse.getData());
                                }

                                if (storeNames != null && storeNames.size() > 0) {
                                    new StringBuilder().append("onCreate: store names list ").append(storeNames.size());
                                    // The array is always one longer than storeNames because of
                                    // the fixed first entry. For example, stores A with id 7 and B
                                    // with id 9 give [Select Store Name, A - 7, B - 9].
                                    String[] dataItems = new String[storeNames.size() + 1];
                                    dataItems[0] = "Select Store Name";
                                    for (StockInStoreNamesModel data : storeNames) {
                                        int id = storeNames.indexOf(data);
                                        // indexOf finds each model's slot, and the + 1 skips the
                                        // placeholder at index 0.
                                        dataItems[id + 1] = data.getName() + " - " + data.getId();
                                    }

                                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, dataItems);
                                    binding.spinner3.setAdapter(dataAdapter);
                                    // Position 0 is the placeholder, which onItemSelected ignores,
                                    // so only a real store choice triggers a details load.
                                    binding.spinner3.setOnItemSelectedListener(StockInFragment.this);
                                } else {
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                                }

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

                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();

            }
        });
    }

    /**
     * Maps the approve button to status 1 and the reject button to status 2. Both send the task id
     * of the store currently chosen, or 0 if none has been chosen.
     */
    @Override
    public void onClick(View view) {

        // The submit and cancel buttons wired in onCreateView are the layout's approve and reject
        // buttons (StockInBinding).
        switch (view.getId()) {
            case R.id.btnStockInApprove:
                submitStatus(mcId,selectedTaskId,1);
                break;
            case R.id.btnStockInReject:
                submitStatus(mcId,selectedTaskId,2);
                break;

        }
    }
    /**
     * Posts the new status for taskId. A null body or a false status flag is shown as no data, and
     * only a true flag opens the success dialog.
     */
    private void submitStatus(String mcId,int taskId,int status) {

        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                api.updateT18StockTransferStatus(mcId,taskId,status).enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<DataIntegerBaseResponse> call, Throwable error) {
                        hideProgress();
                        new StringBuilder().append("onFailure: ").append(error.getMessage());
                        // Unlike the two load methods, a failed submit also tells the user, with
                        // the generic error snackbar.
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
                    }

                    @Override
                    public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response) {
                        hideProgress();
                        if (response != null) {

                            new StringBuilder().append("onResponse: ").append(response);
                            DataIntegerBaseResponse apiResponse = response.body();
                            if (apiResponse != null && apiResponse.getStatus()) {

                                showSuccessDialog("Stock In Report Updated Successfully");
                                new StringBuilder().append("onRequestSuccess: apiResponse ").append(apiResponse);
                            } else {


                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }
                        } else {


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
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Only a view with the id spinnerStoreName is handled, and selections from any other view
        // are ignored.
        switch (adapterView.getId()) {

            case R.id.spinnerStoreName:
                // The placeholder at position 0 is skipped. Any other position i reads storeNames
                // at i - 1, so position 2 selects the second store.
                if (i > 0) {
                    selectedStoreId=storeNames.get(i - 1).getId();
                   selectedTaskId= storeNames.get(i - 1).getTaskId();
                    new StringBuilder().append("onItemSelected: Store").append(selectedStoreId).append("   id ").append(selectedTaskId);
                    loadTransferDetails(mcId,selectedTaskId);

                }
                break;
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {


    }

    /**
     * Builds a full-screen dialog with a transparent background that shows message. Its Okay text
     * closes the dialog and moves on to StoreReportFragment.
     */
    private void showSuccessDialog(String message) {
        final Dialog uploadSuccess = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        uploadSuccess.requestWindowFeature(Window.FEATURE_NO_TITLE);
        uploadSuccess.setContentView(R.layout.uploadsucces);
        Objects.requireNonNull(uploadSuccess.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        uploadSuccess.setCanceledOnTouchOutside(true);
        // Order matters: setCanceledOnTouchOutside(true) also turns cancelable on, so
        // setCancelable(false) must come after it. As a result, neither back nor an outside touch
        // closes the dialog, only the Okay text.
        uploadSuccess.setCancelable(false);

        // The animation is set on the live attributes before they are copied into wmlp, so the
        // copy applied later keeps it.
        uploadSuccess.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(uploadSuccess.getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView tv_mSuccess = uploadSuccess.findViewById(R.id.tv_mSuccess);
        tv_mSuccess.setText(message);

        TextView tv_mSuccessOkay = uploadSuccess.findViewById(R.id.tv_mSuccessOkay);
        tv_mSuccessOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                uploadSuccess.dismiss();
                // The dialog is dismissed first. StoreReportFragment is then handed to
                // DateTimePickers.showFragmentIfAbsent with its TAG and no arguments.
                DateTimePickers.showFragmentIfAbsent(new StoreReportFragment(), StoreReportFragment.TAG, null, requireActivity());

            }
        });

        // The copied attributes, with MATCH_PARENT width and height, replace the window's own just
        // before show, so the content fills the screen.
        uploadSuccess.getWindow().setAttributes(wmlp);

        uploadSuccess.show();

    }

}
