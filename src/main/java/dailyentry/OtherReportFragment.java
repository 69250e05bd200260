/*
 * Lets the user submit a free-text report tagged with the device's last known position.
 * onCreateView inflates the layout and calls initLocation, which binds views, wires the submit
 * button, reads the stored mc id and name, and takes the network provider's last known fix to fill
 * latitude, longitude and address. A submit click checks that the remarks are not blank, stamps
 * the current time and calls submitReport with report type 3 and status 0. A true status shows a
 * full-screen success dialog whose okay button opens the dashboard.
 */
package dailyentry;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api.ApiService;
import app.geo.TimeUtils;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selrerel.abt.DashBoardActivity;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.template_13.model.UpdateClientStatusBaseResponse;
import com.selrerel.abt.fragments.template_21.model.SalesReportTemp21Model;

import in.newtel.abt.onthego.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import http.ApiCall;
import http.ApiCallback;
import http.ApiResponse;

/**
 * Handles both the submit button and the dialog's okay button through one onClick keyed by view
 * id.
 */
public class OtherReportFragment extends BaseFragment implements View.OnClickListener{

    public static String TAG = OtherReportFragment.class.getSimpleName();
    public boolean isSubmitting = false;
    private LinearLayout otherReportLayout;
    private TextInputLayout othersInputLayout;
    private TextInputEditText othersInput;
    private Dialog successDialog;
    private String mcId, mcName;
    private Button submitButton;
    /**
     * Both coordinates stay 0.0 when no cached fix exists or location permission is missing;
     * address then stays null and is sent as null.
     */
    private double longitude = 0.0;
    private double latitude = 0.0;
    private String address;
    private String appVersion;
    private View rootView;
    private ApiService apiService;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated against the container without attaching it, so layout params resolve while the
        // fragment manager still adds the view.
        rootView = inflater.inflate(R.layout.other_report_template21, container, false);
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        if (getActivity()!= null) {
            TextView fragment_title = getActivity().findViewById(R.id.fragment_title);
            fragment_title.setText(getString(R.string.other_report_title));
        }
        // Must run before any click, since it binds the views and sets the ids onClick relies on.
        initLocation(rootView);
        return rootView;
    }

    @SuppressLint("RestrictedApi")
    private void initLocation(View view) {
        String template = AppUtils.getHtcmcString(getActivity(), "template");
        bindViews(view);
        setupClickListener();
        mcId = AppUtils.getHtcmcString(getActivity(),"mc_Id");
        mcName = AppUtils.getHtcmcString(getActivity(),"mc_Name");

        // Only a cached fix is read; no location updates are requested, so the position can be old
        // or absent.
        LocationManager lm = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        Location location = null;

        try {

            if (lm != null) {
                // getLastKnownLocation returns null when the network provider has no cached fix,
                // which skips the assignments below.
                location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (location != null) {
                latitude = location.getLatitude();
                 longitude = location.getLongitude();
                address = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                Log.d(TAG, "getViewId: address "+ address);
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    private void bindViews(View view) {
        submitButton = view.findViewById(R.id.btnTemplate21CreateReport);
        otherReportLayout = view.findViewById(R.id.linearOtherReport);
        othersInputLayout = view.findViewById(R.id.input_layout_others);
        othersInput = view.findViewById(R.id.input_others);
    }

    private void setupClickListener(){
        submitButton.setOnClickListener(this);
        // appVersion is set here as a fixed string and sent with every report.
        appVersion = "1.0.6";
    }

    /**
     * Same full-screen dialog as the delete screen: only its okay button, sent to onClick, closes
     * it, because setCancelable(false) runs last.
     */
    private void showSuccessDialog(String message) {
        successDialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        successDialog.setContentView(R.layout.uploadsucces);
        successDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        successDialog.setCanceledOnTouchOutside(true);
        successDialog.setCancelable(false);
        successDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        Window window = successDialog.getWindow();
        wlp.copyFrom(window.getAttributes());
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView textView = successDialog.findViewById(R.id.tv_mSuccess);
        textView.setText(message);
        successDialog.findViewById(R.id.tv_mSuccessOkay).setOnClickListener(this);
        window.setAttributes((wlp));
        successDialog.show();
    }

    /**
     * The request model is built inside onConnected, so nothing is created or sent while offline.
     * A true status shows the success dialog; a false status or null body shows the no-data
     * message; a null response shows the generic error.
     */
    private void submitReport(String mcId, int reportTypeValue, int statusValue, double longitude, double latitude, String appVersion,
                              String Remarks, String address, String timestamp, String userRemarks){
        showLoading();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                SalesReportTemp21Model salesReportTemp21Model = new SalesReportTemp21Model(mcId, reportTypeValue, statusValue,
                        longitude, latitude, appVersion,  Remarks, address, timestamp, userRemarks);

                apiService.submitSalesReportAndUpdateClientStatus(salesReportTemp21Model)
                        .enqueue(new ApiCallback<UpdateClientStatusBaseResponse>() {
                            @Override
                            public void onResponse(ApiCall<UpdateClientStatusBaseResponse> call,
                                                   @Nullable ApiResponse<UpdateClientStatusBaseResponse> apiResponse) {

                                hideLoading();
                                if (getView() == null) return;

                                if (apiResponse != null) {

                                    Log.d(TAG, "onResponse: "+apiResponse);
                                    UpdateClientStatusBaseResponse apiResponse1 =
                                            apiResponse.body();
                                    if (apiResponse1 != null && apiResponse1.getStatus()) {
                                        showSuccessDialog("Other Report Submitted Successfully");
                                        Log.d(TAG, "onRequestSuccess: apiResponse "+apiResponse1);
                                    }else {
                                        AppUtils.showBoldSnackbarShort(otherReportLayout,
                                                getString(R.string.noDataError));
                                    }
                                } else {
                                    AppUtils.showBoldSnackbarShort(otherReportLayout,
                                            getString(R.string.error));
                                }
                            }

                            @Override
                            public void onFailure(ApiCall<UpdateClientStatusBaseResponse> call, Throwable throwable) {
                                hideLoading();
                                Log.d(TAG, "onFailure: "+ throwable.getMessage());
                                // The loader is hidden before the view check, so it is cleared
                                // even when the view is gone and the snackbar is skipped.
                                if (getView() == null) return;
                                AppUtils.showBoldSnackbarShort(otherReportLayout,
                                        getString(R.string.error));

                            }
                        });

                }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(otherReportLayout,
                        getString(R.string.noNetworkMessage));
                hideLoading();

            }
        });
    }

    @Override
    public void onClick(View v) {

       switch (v.getId()){
           case R.id.btnTemplate21CreateReport:

               // Trimmed first, so remarks made only of spaces count as empty and are rejected.
               String remarks = othersInput.getText().toString().trim();
               // Formatted with Locale.US so the digits stay ASCII whatever the device locale,
               // giving a 19-character value such as the pattern yyyy-MM-dd HH:mm:ss.
               String timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());

               if(remarks.isEmpty()){
                   AppUtils.showBoldSnackbarShort(otherReportLayout, "Please enter Remarks ");
               }else {
                   // Fixed report type 3 and status 0 are sent with an empty Remarks field; the
                   // typed text goes as userRemarks.
                   submitReport(mcId,
                           3,
                           0,
                           longitude,
                           latitude,
                           appVersion,
                           "",
                           address,
                           timestamp,
                           remarks);
               }
               break;

           case R.id.tv_mFailureOkay:
               successDialog.dismiss();
               break;
           case R.id.tv_mSuccessOkay:
               successDialog.dismiss();
               Intent intent = new Intent(getActivity(), DashBoardActivity.class);
               // After a successful submit the user is sent to the dashboard activity.
               getActivity().startActivity(intent);
               break;
       }
    }
}
