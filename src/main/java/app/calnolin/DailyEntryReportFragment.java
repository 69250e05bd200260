/*
 * Shows a daily entry form for one store, pre-filled from the server, then validates it and posts
 * it back. onCreateView sets up the API service and the host title, reads the mc_Id value used by
 * both requests, starts the stock load and records the last known network location once.
 * loadStoreStock fills the store name and two stock fields and records storeId, which onClick
 * later sends along with the form values, a timestamp, the device id and the location.
 * submitDailyEntry posts the model and, on a positive status, shows a full-screen dialog whose
 * Okay button opens ReportFragment. Both requests show progress first and hide it on every
 * callback path.
 */
package app.calnolin;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.api.ApiService;
import app.databinding.TextEntryFormBinding;
import app.geo.TimeUtils;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.template_16.model.DailyEntryReportTemp16Model;
import com.selrerel.abt.fragments.template_16.model.StoreStockTemp16BaseResponse;
import com.selrerel.abt.fragments.template_16.model.StoreStockTemp16Model;

import java.util.Objects;

import in.newtel.abt.onthego.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DailyEntryReportFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Public and non-final; ReportFragment uses it as the tag when it opens this screen.
     */
    public static String tag =
            DailyEntryReportFragment.class.getSimpleName();
    private View rootView;
    /**
     * Retrofit service built in onCreateView; both network methods enqueue calls on it, so it must
     * be set before loadStoreStock runs.
     */
    private ApiService viewModel;

    private TextEntryFormBinding binding;
    /**
     * Set only when the stock load returns data; until then it is null, and onClick passes null as
     * the store id.
     */
    private String storeId;

    private String mcId;

    /**
     * These stay 0.0 and address stays null when there is no last known location or permission is
     * refused; the submit sends them as they are.
     */
    private double latitude;
    private double longitude;
    private String address;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // Inflated with a null parent and attachToParent false; the returned root is what
        // onCreateView hands back as the fragment's view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_daily_entry_report_temp16, null, false);

        rootView = binding.getRoot();

        // Must come before loadStoreStock below, which enqueues a call on this service.
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);


        // The title view belongs to the host activity's layout, so it is only touched when the
        // fragment is attached.
        if (getActivity() != null) {
            ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(getString(R.string.btn_daily_entry_temp16));
        }

        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");

        // Runs asynchronously; the form can be used before the stock fields are filled.
        loadStoreStock(mcId);

        binding.submitButton.setOnClickListener(this);


        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);

        if (locationManager != null) {
            try {
                // Only the cached fix from the network provider is read and no updates are
                // requested, so the values are those at screen creation.
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();

                    address = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }


        return rootView;
    }

    /**
     * Fetches the store's stock for mcId and pre-fills the form. Progress is shown first and
     * hidden on failure, on any response and when there is no connection; a transport failure
     * hides it without any message.
     */
    private void loadStoreStock(final String mcId) {
        showProgress();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                viewModel.fetchStoreStockTemp16(mcId).enqueue(new Callback<StoreStockTemp16BaseResponse>() {
                    @Override
                    public void onFailure(Call<StoreStockTemp16BaseResponse> call, Throwable throwable) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(Call<StoreStockTemp16BaseResponse> call, Response<StoreStockTemp16BaseResponse> response) {
                        hideProgress();
                        if (response != null) {
                            StoreStockTemp16BaseResponse baseResponse = response.body();
                            // Needs a body with a true status; anything else, including a null
                            // body from an HTTP error, falls through to the no-data snackbar
                            // below.
                            if (baseResponse != null && baseResponse.getStatus()) {

                                StoreStockTemp16Model data = baseResponse.getData();

                                if (data != null) {

                                    // editText2 and editText1 get the two SKU stock values, and
                                    // onClick later reads those same fields as current stock and
                                    // extra quantity, so they are sent unless the user edits them.
                                    storeId = data.getStoreId();
                                    binding.editText2.setText(String.valueOf(data.getSku1Stock()));
                                    binding.editText1.setText(String.valueOf(data.getSku2Stock()));
                                    binding.editText4.setText(data.getStoreName());


                                } else {
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                            getString(R.string.no_current_stock_temp16));
                                }


                                // Returns in both the filled case and the no-current-stock case,
                                // so the generic no-data message appears only when the status
                                // check fails.
                                return;
                            }
                        }
                        AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                getString(R.string.noDataError));
                    }
                });

            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout,
                        getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });

    }

    /**
     * Reads all eight text fields and stops at the first empty one with a message naming it. It
     * then checks sales 1 against current stock, parses the numbers and submits. Fields are
     * checked in a fixed order, with issues checked before extra.
     */
    @Override
    public void onClick(View view) {
        final int viewId = view.getId();

        if (viewId == R.id.btnDailyEntrySubmitReportTemp16) {

            // Timestamp and device id are taken at tap time, before validation, so each submission
            // carries the moment it was made.
            final String timeStampString = AppUtils.getCurrentTimestamp();

            final String deviceId = AppUtils.getDeviceId(getActivity());

            // Each field is required.
            String walkIn = Objects.requireNonNull(binding.editText8.getText()).toString();
            String approached = Objects.requireNonNull(binding.titleInput.getText()).toString();
            String demo = Objects.requireNonNull(binding.editText3.getText()).toString();
            String sales_one = Objects.requireNonNull(binding.editText7.getText()).toString();
            String sales_two = Objects.requireNonNull(binding.editText6.getText()).toString();
            String currentStock = Objects.requireNonNull(binding.editText2.getText()).toString();
            String extra = Objects.requireNonNull(binding.editText1.getText()).toString();
            String issues = Objects.requireNonNull(binding.editText5.getText()).toString();


            if (walkIn.length() == 0){

                AppUtils.showBoldSnackbarShort(
                        binding.rootLayout,
                        "Please Enter Walk In Stock");

                return;
            }

            if (approached.length() == 0){

                AppUtils.showBoldSnackbarShort(
                        binding.rootLayout,
                        "Please Enter Approached Qty");

                return;
            }

            if (demo.length() == 0){

                AppUtils.showBoldSnackbarShort(
                        binding.rootLayout,
                        "Please Enter Demo Qty");

                return;
            }

            if (sales_one.length() == 0){

                AppUtils.showBoldSnackbarShort(
                        binding.rootLayout,
                        "Please Enter Sales 1 Qty");

                return;
            }

            if (sales_two.length() == 0){

                AppUtils.showBoldSnackbarShort(
                        binding.rootLayout,
                        "Please Enter Sales 2 Qty");

                return;
            }

            if (currentStock.length() == 0){

                AppUtils.showBoldSnackbarShort(
                        binding.rootLayout,
                        "Please Enter Current Stock");

                return;
            }

            if (issues.length() == 0){

                AppUtils.showBoldSnackbarShort(
                        binding.rootLayout,
                        "Please Enter Issues");

                return;
            }

            if (extra.length() == 0){

                AppUtils.showBoldSnackbarShort(
                        binding.rootLayout,
                        "Please Enter Extra Qty");

                return;
            }

            // Equal values are rejected too: sales 1 of 5 against current stock 5 gives 5 >= 5 and
            // stops here, while 4 against 5 passes.
            int stock = Integer.valueOf(sales_one);
            int current = Integer.valueOf(currentStock);
            if (stock >= current){

                AppUtils.showBoldSnackbarShort(
                        binding.rootLayout,
                        "Sale Qty cannot be greater than Current Stock");

                return;
            }

            // isOffline is always 0 and the app version is fixed to "1.0.6" on this path.
            submitDailyEntry(mcId, storeId,
                    Integer.valueOf(walkIn),
                    Integer.valueOf(approached),
                    Integer.valueOf(demo),
                    Integer.valueOf(sales_one),
                    Integer.valueOf(currentStock),
                    issues,
                    timeStampString, 0, latitude, longitude,
                    "1.0.6",
                    deviceId,
                    address,
                    Integer.valueOf(sales_two),
                    Integer.valueOf(extra));


        }
    }


    /**
     * Sends one daily entry. The anonymous callback captures every value and builds
     * DailyEntryReportTemp16Model only after the connection check succeeds. A positive status
     * opens the success dialog, any other response shows the no-data snackbar, and a transport
     * failure only hides progress.
     */
    private void submitDailyEntry(final String mcId, final String storeId,
                                  final Integer walkInStock,
                                  final Integer approachedQty,
                                  final Integer demoQty,
                                  final Integer sales1Qty,
                                  final Integer currentStock,
                                  final String issues,
                                  final String timeStampString,
                                  final int isOffline,
                                  final double latitude,
                                  final double longitude, String appVersion, String deviceId, String address,
                                  Integer sales2Qty,
                                  Integer extraQty) {
        showProgress();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                final DailyEntryReportTemp16Model model = new DailyEntryReportTemp16Model(mcId,
                        storeId, walkInStock, approachedQty, demoQty, sales1Qty, currentStock, issues, timeStampString, isOffline,
                        latitude, longitude, appVersion, deviceId, address, sales2Qty, extraQty);

                viewModel.submitTemp16DailyEntryReport(model).enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(Call<DataIntegerBaseResponse> call, Throwable throwable) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {

                        hideProgress();

                        if (response != null) {
                            DataIntegerBaseResponse baseResponse = response.body();
                            if (baseResponse != null && baseResponse.getStatus()) {

                                showSuccessDialog("Daily Entry Report Submitted Successfully");

                                return;

                            }
                        }

                        AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                getString(R.string.noDataError));
                    }
                });


            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout,
                        getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });


    }

    /**
     * Builds a full-screen dialog from the uploadsucces layout showing the given message, with an
     * Okay button that dismisses it and opens ReportFragment.
     */
    private void showSuccessDialog(String message) {
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);

        // A transparent background lets the layout itself supply all visible content over the
        // full-screen theme.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setCanceledOnTouchOutside(true);
        // Dialog honours outside-touch cancel only while it is cancelable, so after this line
        // neither the back key nor outside touches close it; the Okay button is the way out.
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        // Copies the window's current attributes, including the animation set above, then sets
        // both dimensions to fill the screen; they are applied just before show.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;

        TextView tv_mClose = dialog.findViewById(R.id.tv_mSuccess);
        TextView tv_mSuccessOkay = dialog.findViewById(R.id.tv_mSuccessOkay);
        tv_mClose.setText(message);

        tv_mSuccessOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();

                // A fresh ReportFragment and its tag are handed to showFragmentIfAbsent on the
                // host activity.
                ReportFragment fragment = new ReportFragment();
                String tag = ReportFragment.tag;

                DateTimePickers.showFragmentIfAbsent(fragment, tag, null, requireActivity());


            }
        });

        // Applied after the content and listeners are set and before show, so the dialog opens at
        // full size.
        window.setAttributes(layoutParams);
        dialog.show();
    }
}
