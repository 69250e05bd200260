/*
 * Opening the screen reads the form and sends an OTP at once. The Verify button posts the typed
 * code, and only a reply whose data is true reveals the register button. That button posts the
 * whole form and closes the screen when the status is true. The form, the API service and the
 * register button are the state the three requests share. Every reply's message goes through
 * showMessage, which falls back to the error body's "message" when the body has none.
 */
package com.selrerel.abt.register;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.api.ApiService;
import app.util.ApiClientFactory;
import app.util.NetworkUtils;
import util.AppUtils;

import com.selrerel.abt.beans.DataBooleanBaseResponse;
import com.selrerel.abt.beans.DataStringBaseResponse;
import com.selrerel.abt.beans.RegistrationModel;

import in.newtel.abt.onthego.R;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The last step of registration, opened by RegisterActivity once the user ID is free, with the form under "model":
 * it has an OTP sent to the form's contact number, verifies the code the user types, and then registers the
 * retailer with the form.
 */
public class OTPVerificationActivity extends AppCompatActivity {

    private View rootLayout;
    private TextInputLayout otpLayout;
    private TextInputEditText otpInput;
    private View registerButton;
    private ApiService apiService;
    /**
     * The registration form from the "model" extra; onCreate reads its contact number right away,
     * so the activity must be started with it.
     */
    private RegistrationModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otpverification);
        rootLayout = findViewById(android.R.id.content);
        otpLayout = findViewById(R.id.textInputOTP);
        otpInput = findViewById(R.id.edOTP);
        registerButton = findViewById(R.id.buttonRegister);
        // One service instance serves the OTP, verification and registration requests.
        apiService = ApiClientFactory.createService(this, ApiService.class);
        model = getIntent().getParcelableExtra("model");

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.otp_verification);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(view -> finish());
        ((TextView) findViewById(R.id.tvOTPVerification)).setText(R.string.otp_verification);
        ((TextView) findViewById(R.id.tvOTPText)).setText(model.getContactNumber());
        // Hidden at start so the form cannot be sent before the code is verified.
        registerButton.setVisibility(View.GONE);
        findViewById(R.id.btnOTPVerify).setOnClickListener(view -> verifyOtp());
        registerButton.setOnClickListener(view -> register());
        sendOtp();
    }

    private void sendOtp() {
        // The OTP request goes out only when a connection is found; offline, a snackbar says so
        // and nothing is sent.
        NetworkUtils.checkConnection(this, new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.sendOtpToPhoneNumber(model.getUserId(), model.getContactNumber()).enqueue(new Callback<DataBooleanBaseResponse>() {
                    @Override
                    public void onFailure(Call<DataBooleanBaseResponse> call, Throwable t) {
                    }

                    @Override
                    public void onResponse(Call<DataBooleanBaseResponse> call, Response<DataBooleanBaseResponse> response) {
                        // Passing null when there is no body lets showMessage read the error body
                        // instead.
                        showMessage(response, response.body() != null ? response.body().getMessage() : null);
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(rootLayout, getString(R.string.noNetworkMessage));
            }
        });
    }

    private void verifyOtp() {
        // Trimmed so spaces around the code neither count as input nor reach the parse below.
        String otp = String.valueOf(otpInput.getText()).trim();
        // Clears an error left from an earlier attempt before checking again.
        otpLayout.setErrorEnabled(false);
        if (otp.isEmpty()) {
            otpLayout.setError("Please Enter OTP");
            otpInput.requestFocus();
            return;
        }
        // The code is sent as a number, so leading zeros drop: "0123" goes as 123.
        apiService.verifyOtp(Integer.valueOf(otp), model.getUserId()).enqueue(new Callback<DataBooleanBaseResponse>() {
            @Override
            public void onFailure(Call<DataBooleanBaseResponse> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<DataBooleanBaseResponse> call, Response<DataBooleanBaseResponse> response) {
                // The message is shown whatever the outcome; Boolean.TRUE.equals treats a null
                // body or null data as not verified.
                DataBooleanBaseResponse resp = response.body();
                showMessage(response, resp != null ? resp.getMessage() : null);
                // The register button shows only once the code is verified.
                if (resp != null && Boolean.TRUE.equals(resp.getData())) {
                    registerButton.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void register() {
        apiService.registerRetailer(model).enqueue(new Callback<DataStringBaseResponse>() {
            @Override
            public void onFailure(Call<DataStringBaseResponse> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<DataStringBaseResponse> call, Response<DataStringBaseResponse> response) {
                DataStringBaseResponse resp = response.body();
                // A Toast is used here because it stays up after finish() closes the screen,
                // whereas a snackbar on this layout would vanish with it.
                if (resp != null && Boolean.TRUE.equals(resp.getStatus())) {
                    Toast.makeText(OTPVerificationActivity.this, resp.getMessage(), Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    showMessage(response, resp != null ? resp.getMessage() : null);
                }
            }
        });
    }

    /** The server's message: from the body, or from the error body's "message" when it refuses. */
    private void showMessage(Response<?> response, String message) {
        try {
            // The error body is read only when no message came with the body; its stream is read
            // once, and bad JSON or a missing key is caught and printed, leaving message null.
            if (message == null && response.errorBody() != null) {
                message = new JSONObject(response.errorBody().string()).getString("message");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no message from either source, nothing is shown.
        if (message != null) {
            AppUtils.showBoldSnackbarShort(rootLayout, message);
        }
    }
}
