/*
 * Lets the user enter or scan a QR code, redeem it, then submit or validate it, and on success
 * shows a full-screen dialog that leads to the dashboard. Scanning starts ScannerActivity with
 * request code 3, and onActivityResult puts the result in the input and calls redeemVoucher.
 * redeemVoucher posts the code and hands the returned VoucherData to bindVoucher, which stores
 * rewardPoints and voucherRequired and reveals the submit or validate controls. The shared qrCode
 * field links the steps, and the stored voucher flags decide whether a voucher name is demanded.
 * Each request first goes through NetworkUtils.checkConnection, and api, mcId and the listeners
 * are only set up in onViewCreated.
 */
package com.selrerel.abt.fragments.influencer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.navigation.fragment.FragmentKt;

import app.api.ApiService;

import com.selrerel.abt.ScannerActivity;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.influencer.model.DataVoucherResponse;
import com.selrerel.abt.fragments.influencer.model.QRData;
import com.selrerel.abt.fragments.influencer.model.VoucherData;

import app.databinding.ScanQrCodeBinding;

import http.ApiCall;
import http.ApiCallback;
import http.ApiResponse;

import okhttp3.ResponseBody;

import in.newtel.abt.onthego.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.math.MathKt;

import org.json.JSONObject;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

/**
 * Screen for entering or scanning a QR code, redeeming it to load voucher details, then either
 * submitting the code or validating it together with a voucher name. The mcId, parentId and
 * template fields are read from shared preferences in onViewCreated before any request is built.
 */
public final class ScanQRFragment extends BaseFragment {
    @NotNull
    public static final ScanQRFragment.Companion Companion = new ScanQRFragment.Companion();
    /**
     * Set in the static block to the class's simple name, "ScanQRFragment".
     */
    public static final String TAG;
    @Nullable
    private ApiService api;
    /**
     * Assigned in onCreateView; all click handlers and network callbacks reach the views through
     * it.
     */
    private ScanQrCodeBinding binding;
    /**
     * Zero until bindVoucher stores the value from a redeem response; zero together with
     * voucherRequired 1 is the case that makes a voucher name mandatory.
     */
    private double rewardPoints;
    // Request code used when launching the scanner activity
    private final int scanRequestCode = 3;
    /**
     * Replaced in onViewCreated by the "mc_Id" shared preference and sent as the first QRData
     * argument in every request.
     */
    @NotNull
    private String mcId = "";
    @NotNull
    private String parentId = "";
    @NotNull
    private String template = "";
    /**
     * Holds the code last typed and redeemed or scanned; the submit and validate buttons reuse it,
     * so they send whatever was redeemed most recently.
     */
    @NotNull
    private String qrCode = "";
    /**
     * Zero until bindVoucher runs, so the first redeem or scan is never held back for a missing
     * voucher name.
     */
    private int voucherRequired;
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Handler for secondImage. It refuses to scan only when the last redeem gave voucherRequired 1
     * and rewardPoints 0 and the name field is empty; otherwise it opens the scanner if the
     * network is available, or shows a settings alert.
     */
    private static final void onScanClick$lambda$2(ScanQRFragment fragment, View view) {
        Editable text = fragment.binding.secondInput.getText();
        Objects.requireNonNull(text);
        String voucherName = String.valueOf(text);
        // Clears any earlier error first, so a message only shows when this click fails the check.
        fragment.binding.inputLayout.setErrorEnabled(false);
        if (fragment.voucherRequired == 1 && fragment.rewardPoints == (double)0.0F && voucherName.length() == 0) {
            fragment.binding.inputLayout.setError("Please enter Voucher Name");
            fragment.binding.secondInput.requestFocus();
        } else if (AppUtils.isNetworkAvailable(fragment.getActivity())) {
            // The request code must match scanRequestCode or onActivityResult ignores the result.
            fragment.startActivityForResult(new Intent(fragment.getActivity(), ScannerActivity.class), fragment.scanRequestCode);
        } else {
            AppUtils.showSettingsAlertDialog(fragment.getActivity(), fragment.getString(R.string.no_internet_msg_main), fragment.getString(R.string.no_internet_title), 1).show();
        }
    }

    /**
     * Handler for firstButton. It saves the typed code into qrCode before checking it, so a later
     * submit or validate reuses that text even when this check fails.
     */
    private static final void onRedeemClick$lambda$3(ScanQRFragment fragment, View view) {
        fragment.qrCode = String.valueOf(fragment.binding.firstInput.getText());
        Editable text = fragment.binding.secondInput.getText();
        Objects.requireNonNull(text);
        String voucherName = String.valueOf(text);
        fragment.binding.inputLayout.setErrorEnabled(false);
        // An empty code is reported through putCheckInOutString on the root layout, and no request
        // is made.
        if (fragment.qrCode.length() == 0) {
            AppUtils.putCheckInOutString(fragment.binding.rootLayout, "Please Enter QR Code");
        } else if (fragment.voucherRequired == 1 && fragment.rewardPoints == (double)0.0F && voucherName.length() == 0) {
            fragment.binding.inputLayout.setError("Please enter Voucher Name");
            fragment.binding.secondInput.requestFocus();
        } else {
            // With voucherRequired 0 (the default), the voucher name is passed as typed, empty or
            // not.
            fragment.redeemVoucher(fragment.qrCode, voucherName);
        }

    }

    /**
     * Handler for thirdButton, which bindVoucher reveals when voucherRequired is 0. It sends the
     * stored qrCode with no voucher name.
     */
    private static final void onSubmitClick$lambda$5(ScanQRFragment fragment, View view) {
        String code = fragment.qrCode;
        if (code != null) {
            fragment.submitQrCode(code);
        }

    }

    /**
     * Handler for secondButton. Unlike the redeem and scan checks, a voucher name is always
     * required here, whatever rewardPoints holds.
     */
    private static final void onValidateClick$lambda$6(ScanQRFragment fragment, View view) {
        Editable text = fragment.binding.secondInput.getText();
        Objects.requireNonNull(text);
        String voucherName = String.valueOf(text);
        fragment.binding.inputLayout.setErrorEnabled(false);
        if (voucherName.length() == 0) {
            fragment.binding.inputLayout.setError("Please enter Voucher Name");
            fragment.binding.secondInput.requestFocus();
        } else {
            String code = fragment.qrCode;
            if (code != null) {
                fragment.validateQrCode(code, voucherName);
            }
        }

    }

    /**
     * Applies a redeem result. Example: rewardPoints 12.6 with voucherRequired 0 sets the text
     * "Reward Points 13" (roundToInt) and shows thirdButton. rewardPoints 0 with voucherRequired 1
     * shows the name field, secondButton and the scan image. rewardPoints 5 with voucherRequired 1
     * shows the name field and secondButton and hides thirdButton.
     */
    private final void bindVoucher(VoucherData voucherData) {
        this.rewardPoints = voucherData.getRewardPoints();
        this.voucherRequired = voucherData.getVoucherRequired();
        // Both labels are left unchanged when the voucher carries no reward points.
        if (this.rewardPoints != (double)0.0F) {
            this.binding.secondText.setText("Reward Points " + MathKt.roundToInt(voucherData.getRewardPoints()));
            this.binding.firstText.setText("Product Name " + voucherData.getProductName());
        }

        // A voucherRequired value other than 0 or 1 changes no visibility.
        if (voucherData.getVoucherRequired() == 0) {
            this.binding.thirdButton.setVisibility(View.VISIBLE);
        } else if (voucherData.getVoucherRequired() == 1) {
            this.binding.inputLayout.setVisibility(View.VISIBLE);
            this.binding.secondButton.setVisibility(View.VISIBLE);
            if (voucherData.getRewardPoints() == (double)0.0F) {
                this.binding.secondImage.setVisibility(View.VISIBLE);
            } else {
                this.binding.thirdButton.setVisibility(View.GONE);
                this.binding.secondButton.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Builds a full-screen dialog with a transparent background and sets the message. Its Okay
     * label dismisses the dialog and navigates to the dashboard.
     */
    private final void showSuccessDialog(String message) {
        Dialog dialog = new Dialog(this.getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // Feature 1 is Window.FEATURE_NO_TITLE and must be requested before setContentView.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.uploadsucces);
        Window backgroundWindow = dialog.getWindow();
        // ColorDrawable(0) is fully transparent, so only the layout's own drawing shows.
        backgroundWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCanceledOnTouchOutside(true);
        // Called after setCanceledOnTouchOutside, so the back key does not cancel the dialog.
        dialog.setCancelable(false);
        Window animationWindow = dialog.getWindow();
        animationWindow.getAttributes().windowAnimations = R.style.dialog_animation;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window layoutWindow = dialog.getWindow();
        params.copyFrom(layoutWindow.getAttributes());
        // -1 is MATCH_PARENT for both width and height. The copied params take effect only when
        // setAttributes runs below.
        params.width = -1;
        params.height = -1;
        ((TextView)dialog.findViewById(R.id.tv_mSuccess)).setText(message);
        ((TextView)dialog.findViewById(R.id.tv_mSuccessOkay)).setOnClickListener(view -> showSuccessDialog$lambda$9(dialog, this, view));
        layoutWindow.setAttributes(params);
        dialog.show();
    }

    /**
     * Dismisses before navigating so the dialog does not stay attached to the fragment being left.
     */
    private static final void showSuccessDialog$lambda$9(Dialog dialog, ScanQRFragment fragment, View view) {
        dialog.dismiss();
        FragmentKt.findNavController(fragment).navigate(R.id.action_scanQRFragment_to_dashboardFragment);
    }

    /**
     * Sends mcId and the code with an empty voucher name to the validateQrCode endpoint; success
     * shows "QR Code Submitted Successfully".
     */
    private final void submitQrCode(String qrCode) {
        QRData qrData = new QRData(this.mcId, qrCode, "");
        NetworkUtils.checkConnection(this.requireActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                ScanQRFragment.this.api.validateQrCode(qrData).enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<DataIntegerBaseResponse> call, @NotNull Throwable t) {
                        AppUtils.putCheckInOutString(ScanQRFragment.this.binding.rootLayout, ScanQRFragment.this.getString(R.string.noNetworkMessage));
                    }

                    @Override
                    public void onResponse(@NotNull ApiCall<DataIntegerBaseResponse> call, @NotNull ApiResponse<DataIntegerBaseResponse> response) {
                        DataIntegerBaseResponse apiResponse = response.body();
                        int statusCode = response.code();
                        boolean isError;
                        // Only 401, 403 and 500 are treated as carrying a JSON error body. Other
                        // codes go straight to the status check below.
                        if (statusCode != 401 && statusCode != 403 && statusCode != 500) {
                            isError = false;
                        } else {
                            isError = true;
                        }

                        if (isError) {
                            try {
                                ResponseBody errorBody = response.errorBody();
                                // Expects a body like {"message":"..."}. A missing body or key
                                // throws, is caught and only printed, so the user sees nothing.
                                JSONObject errorJson = new JSONObject(errorBody.string());
                                String errorMessage = errorJson.getString("message");
                                AppUtils.putCheckInOutString(ScanQRFragment.this.binding.rootLayout, errorMessage);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Checked separately from the error branch, so a success dialog depends
                        // only on a non-null body with status true.
                        if (apiResponse != null && apiResponse.getStatus()) {
                            ScanQRFragment.this.showSuccessDialog("QR Code Submitted Successfully");
                        }

                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.putCheckInOutString(ScanQRFragment.this.binding.rootLayout, ScanQRFragment.this.getString(R.string.noNetworkMessage));
            }
        });
    }

    /**
     * Same flow as submitQrCode, but it sends the voucher name and calls validateQrCodeAndVoucher;
     * success shows "QR Code Validated Successfully".
     */
    private final void validateQrCode(String qrCode, String voucherName) {
        String currentMcId = this.mcId;
        QRData qrData;
        // mcId is initialised to "" and onViewCreated reassigns it, so it is null only if the preference
        // lookup returns null. In that case a null request body is passed to the API.
        if (currentMcId == null) {
            qrData = null;
        } else {
            qrData = new QRData(currentMcId, qrCode, voucherName);
        }

        NetworkUtils.checkConnection(this.requireActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                ScanQRFragment.this.api.validateQrCodeAndVoucher(qrData).enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<DataIntegerBaseResponse> call, @NotNull Throwable t) {
                        AppUtils.putCheckInOutString(ScanQRFragment.this.binding.rootLayout, ScanQRFragment.this.getString(R.string.noNetworkMessage));
                    }

                    @Override
                    public void onResponse(@NotNull ApiCall<DataIntegerBaseResponse> call, @NotNull ApiResponse<DataIntegerBaseResponse> response) {
                        DataIntegerBaseResponse apiResponse = response.body();
                        int statusCode = response.code();
                        boolean isError;
                        if (statusCode != 401 && statusCode != 403 && statusCode != 500) {
                            isError = false;
                        } else {
                            isError = true;
                        }

                        if (isError) {
                            try {
                                ResponseBody errorBody = response.errorBody();
                                JSONObject errorJson = new JSONObject(errorBody.string());
                                String errorMessage = errorJson.getString("message");
                                AppUtils.putCheckInOutString(ScanQRFragment.this.binding.rootLayout, errorMessage);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        if (apiResponse != null && apiResponse.getStatus()) {
                            ScanQRFragment.this.showSuccessDialog("QR Code Validated Successfully");
                        }

                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.putCheckInOutString(ScanQRFragment.this.binding.rootLayout, ScanQRFragment.this.getString(R.string.noNetworkMessage));
            }
        });
    }

    /**
     * Static accessor that returns the binding field to callers outside the class.
     */
    public static final ScanQrCodeBinding access$getBinding$p(ScanQRFragment fragment) {
        return fragment.binding;
    }

    /**
     * Static accessor that returns the api field, which is null before onViewCreated.
     */
    public static final ApiService access$getApi$p(ScanQRFragment fragment) {
        return fragment.api;
    }

    /**
     * Forwards to bindVoucher; the redeem callback uses it to apply the voucher.
     */
    public static final void access$bindVoucher(ScanQRFragment fragment, VoucherData voucherData) {
        fragment.bindVoucher(voucherData);
    }

    /**
     * Forwards to showSuccessDialog with the given message.
     */
    public static final void access$showSubmitSuccess(ScanQRFragment fragment, String message) {
        fragment.showSuccessDialog(message);
    }

    /**
     * Posts the code and voucher name to scanQrCode. On a successful status it shows a debug toast
     * of the response, and when data is present it passes it to bindVoucher, which sets the
     * buttons for the next step.
     */
    private final void redeemVoucher(String qrCode, String voucherName) {
        String currentMcId = this.mcId;
        QRData qrData;
        if (currentMcId == null) {
            qrData = null;
        } else {
            qrData = new QRData(currentMcId, qrCode, voucherName);
        }

        NetworkUtils.checkConnection(this.requireActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                ScanQRFragment.this.api.scanQrCode(qrData).enqueue(new ApiCallback<DataVoucherResponse>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<DataVoucherResponse> call, @NotNull Throwable t) {
                        AppUtils.putCheckInOutString(ScanQRFragment.this.binding.rootLayout, ScanQRFragment.this.getString(R.string.noNetworkMessage));
                    }

                    @Override
                    public void onResponse(@NotNull ApiCall<DataVoucherResponse> call, @NotNull ApiResponse<DataVoucherResponse> response) {
                        DataVoucherResponse apiResponse = response.body();
                        int statusCode = response.code();
                        boolean isError;
                        if (statusCode != 401 && statusCode != 403 && statusCode != 500) {
                            isError = false;
                        } else {
                            isError = true;
                        }

                        if (isError) {
                            try {
                                ResponseBody errorBody = response.errorBody();
                                JSONObject errorJson = new JSONObject(errorBody.string());
                                String errorMessage = errorJson.getString("message");
                                AppUtils.putCheckInOutString(ScanQRFragment.this.binding.rootLayout, errorMessage);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        if (apiResponse != null && apiResponse.getStatus()) {
                            Toast.makeText(ScanQRFragment.this.requireContext(), "ScanQrCode res " + apiResponse, Toast.LENGTH_SHORT).show();
                            // A successful status without data leaves the stored voucher flags and
                            // views as they were.
                            if (apiResponse.getData() != null) {
                                ScanQRFragment.access$bindVoucher(ScanQRFragment.this, apiResponse.getData());
                            }
                        }

                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.putCheckInOutString(ScanQRFragment.this.binding.rootLayout, ScanQRFragment.this.getString(R.string.noNetworkMessage));
            }
        });
    }

    /**
     * Empties viewCache; onDestroyView calls it when the view is torn down.
     */
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and results for other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == this.scanRequestCode) {
            // String.valueOf turns a missing intent or extra into the text "null", so qrCode is
            // never null after this line.
            this.qrCode = String.valueOf(data == null ? null : data.getStringExtra("SCAN_RESULT"));
            if (data != null) {
                data.getStringExtra("SCAN_RESULT_FORMAT");
            }

            Toast.makeText(this.requireContext(), " QR code is " + this.qrCode, Toast.LENGTH_SHORT).show();
            this.binding.firstInput.setText(this.qrCode);
            String code = this.qrCode;
            if (code != null) {
                // A scanned code is redeemed at once with an empty voucher name, filling the same
                // voucher views as a manual redeem.
                this.redeemVoucher(code, "");
            }

            System.out.println("Content " + this.qrCode);
        }

    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root itself.
        ScanQrCodeBinding inflated = ScanQrCodeBinding.inflate(inflater, container, false);
        this.binding = inflated;
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The api, mcId, parentId and template values must be set before any request runs, so this
        // setup comes before the listeners are attached.
        this.api = ApiClientFactory.createService(this.requireContext(), ApiService.class);
        this.mcId = AppUtils.getSharedPrefStringData(this.getActivity(), "mc_Id");
        this.parentId = AppUtils.getSharedPrefStringData(this.getActivity(), "parentId");
        this.template = AppUtils.getSharedPrefStringData(this.getActivity(), "template");
        // Listeners are attached last, so no click can reach a handler before api and mcId are
        // set.
        this.binding.secondImage.setOnClickListener(clicked -> onScanClick$lambda$2(this, clicked));
        this.binding.firstButton.setOnClickListener(clicked -> onRedeemClick$lambda$3(this, clicked));
        this.binding.thirdButton.setOnClickListener(clicked -> onSubmitClick$lambda$5(this, clicked));
        this.binding.secondButton.setOnClickListener(clicked -> onValidateClick$lambda$6(this, clicked));
    }

    static {
        TAG = ScanQRFragment.class.getSimpleName();
    }

    /**
     * Holder class with a private constructor and no members; the single instance is the static
     * Companion field.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
