/*
 * Loads the current stock of one store for an mc_Id read through AppUtils, shows it in the form,
 * and posts a stock entry report built from four quantity fields. onCreateView starts the fetch at
 * once. A successful response fills the two current-stock fields and the store name and sets
 * storeId, which the later submit sends. A tap on the submit view checks that all four fields are
 * filled, and submitStockEntry turns them into integers and posts them. Success opens a
 * full-screen dialog whose Okay button moves on to ReportFragment, and both requests show progress
 * first and hide it on every outcome.
 */
package app.calnolin;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.api.ApiService;
import app.network.ApiCall;
import app.network.ApiCallback;
import app.network.ApiResponse;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.template_16.model.StockInReportTemp16Model;
import com.selrerel.abt.fragments.template_16.model.StoreStockTemp16BaseResponse;
import com.selrerel.abt.fragments.template_16.model.StoreStockTemp16Model;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.databinding.TextInputFormBinding3;

public class StockEntryReportFragment extends BaseFragment implements View.OnClickListener {

    public static String TAG = StockEntryReportFragment.class.getSimpleName();

    private TextInputFormBinding3 binding;
    /**
     * Set only by a successful stock fetch that returns data; until then it is null, and onClick
     * passes it into the report as it is.
     */
    private String storeId;
    private String mcId;
    private ApiService api;

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stock_entry_report_temp16, null, false);
        rootView = binding.getRoot();

        // One client serves both the stock fetch and the report submit.
        api = ApiClientFactory.createService(requireContext(), ApiService.class);
        if (getActivity() != null)
            ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(getString(R.string.btn_stock_entry_temp16));

        // Read once per view creation and used both for the fetch here and for the report body
        // built in onClick.
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        storeStocks = new ArrayList<StoreStockTemp16Model>();
        loadStoreStock(mcId);

        binding.submitButton.setOnClickListener(this);
        return rootView;
    }

    private List<StoreStockTemp16Model> storeStocks;
    private void loadStoreStock(String Mc_Id) {

        // Every path below ends in hideProgress: disconnected, failed, or answered.
        showProgress();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                api.fetchStoreStockTemp16(Mc_Id).enqueue(new ApiCallback<StoreStockTemp16BaseResponse>() {
                    @Override
                    public void onResponse(ApiCall<StoreStockTemp16BaseResponse> call, ApiResponse<StoreStockTemp16BaseResponse> response) {
                        hideProgress();

                        if (response != null) {
                            StoreStockTemp16BaseResponse result = response.body();

                            // A null body or a false status falls through to the generic no-data
                            // message below.
                            if (result != null && result.getStatus()) {
                                Log.d(TAG, "onRequestSuccess: " + result);
                                StoreStockTemp16Model storesList = result.getData();
                                if (storesList != null) {
                                    storeId = storesList.getStoreId();
                                    // The second input holds SKU 1 stock and the first input SKU 2
                                    // stock. onClick reads them back in the same pairing, as
                                    // currentStock1 and currentStock2.
                                    binding.secondInput.setText(String.valueOf(storesList.getSku1Stock()));
                                    binding.firstInput.setText(String.valueOf(storesList.getSku2Stock()));
                                    binding.thirdInput.setText(storesList.getStoreName());

                                } else
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.no_current_stock_temp16));
                                // Returning here keeps a true status, with or without data, from
                                // also showing the generic no-data message.
                                return;
                            }
                        }

                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                    }

                    @Override
                    public void onFailure(ApiCall<StoreStockTemp16BaseResponse> call, Throwable t) {
                        // A transport failure only logs and hides progress, so no message reaches
                        // the user.
                        Log.d(TAG, "onFailure: " + t.toString());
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

    /**
     * The parameter order differs from the model constructor's order. onClick passes the field
     * values in this method's order, and the model call below reorders them.
     */
    private void submitStockEntry(String storeId, String currentStock1, String mcId, String stockIn1, String stockIn2, String currentStock2) {

        showProgress();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // Integer.valueOf throws NumberFormatException on non-numeric or out-of-range
                // text. For example, "12a" or "99999999999" is reported to the user here, because
                // onClick checks only for empty fields. The 0 and the two "Mico" strings are always
                // sent as fixed values.
                final StockInReportTemp16Model storeStock;
                try {
                    storeStock = new StockInReportTemp16Model(storeId, 0, Integer.valueOf(stockIn1), mcId, "Mico1", "Mico2", Integer.valueOf(stockIn2), Integer.valueOf(currentStock1), Integer.valueOf(currentStock2));
                } catch (NumberFormatException e) {
                    hideProgress();
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter a valid qty");
                    return;
                }
                // Reached only when all four values parsed as integers.
                api.submitStockInReport(storeStock).enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                    @Override
                    public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response) {
                        hideProgress();

                        if (response != null) {
                            DataIntegerBaseResponse result = response.body();
                            if (result != null && result.getStatus()) {
                                Log.d(TAG, "onRequestSuccess: " + result);
                                // Only a true status counts as success; a null response, null body
                                // or false status shows the no-data message.
                                showSuccessDialog("Stock Entry Report Submitted Successfully");
                                return;
                            }
                        }
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                    }

                    @Override
                    public void onFailure(ApiCall<DataIntegerBaseResponse> call, Throwable t) {
                        Log.d(TAG, "onFailure: " + t.toString());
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

    private void showSuccessDialog(String message) {
        // The fullscreen theme with a transparent window background lets the uploadsucces layout
        // draw its own backdrop.
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        // Called after setCanceledOnTouchOutside, so the dialog ends up not cancelable and a back
        // press does not dismiss it.
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        // Copying after windowAnimations is set keeps the animation in the parameters that
        // window.setAttributes applies below.
        lp.copyFrom(window.getAttributes());
        //This makes the dialog take up the full width
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The copied parameters take effect only when they are passed to window.setAttributes just
        // before show.
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView title = dialog.findViewById(R.id.tv_mSuccess);
        title.setText(message);
        TextView okay = dialog.findViewById(R.id.tv_mSuccessOkay);
        okay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // requireActivity throws IllegalStateException if the fragment has been detached
                // by the time Okay is tapped.
                DateTimePickers.showFragmentIfAbsent(new ReportFragment(), ReportFragment.tag, null, requireActivity());

            }
        });


        window.setAttributes(lp);
        dialog.show();


    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Any other view id is ignored.
        if (id == R.id.btnStockEntrySubmitReportTemp16) {
            // requireNonNull throws NullPointerException if a field has no text object. An empty
            // string passes here and is caught by the checks below.
            String stockIn1 = Objects.requireNonNull(binding.fifthInput.getText()).toString();
            String stockIn2 = Objects.requireNonNull(binding.fourthInput.getText()).toString();
            String currentStock1 = Objects.requireNonNull(binding.secondInput.getText()).toString();
            String currentStock2 = Objects.requireNonNull(binding.firstInput.getText()).toString();

            // Fields are checked in the order stock in 1, stock in 2, current stock 1, current
            // stock 2, and only the first empty one is reported. For example, with stock in 1
            // filled and stock in 2 empty, the user sees the stock in 2 message and nothing is
            // sent.
            if (!(stockIn1.length() == 0)) {
                if (!(stockIn2.length() == 0)) {
                    if (!(currentStock1.length() == 0)) {
                        if (!(currentStock2.length() == 0)) {
                            submitStockEntry(storeId, currentStock1, mcId, stockIn1, stockIn2, currentStock2);
                        } else
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter Current Stock 2");
                    } else
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter Current Stock 1");

                } else
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter Stock In 2 qty");

            } else
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter Stock In 1 qty");
        }

    }
}
