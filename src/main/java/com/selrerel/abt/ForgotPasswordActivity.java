/*
 * Checks the entered user ID, sends it in one Retrofit call and shows the server's reply as a
 * snackbar on the root layout. onCreate binds the views, makes the toolbar's navigation arrow
 * finish the screen and makes the button run submit, the only path to the network. A failed call
 * shows the no-network text; any HTTP answer shows the body's message or, failing that, the error
 * body's JSON message.
 */
package com.selrerel.abt;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.api.ApiService;
import app.util.ApiClientFactory;
import util.AppUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selrerel.abt.beans.ForgotPasswordResponseModel;

import in.newtel.abt.onthego.R;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The screen LoginActivity's "Forgot password?" opens: the user's ID goes to the server's forgotPassword, and the
 * server's answer is shown.
 */
public class ForgotPasswordActivity extends AppCompatActivity {

    private View rootLayout;
    private TextInputLayout userIdLayout;
    private TextInputEditText userIdInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgot_password);
        rootLayout = findViewById(R.id.searchContainer);
        userIdLayout = findViewById(R.id.textInputAgentId);
        userIdInput = findViewById(R.id.edAgentId);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.forgot_password);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(view -> finish());
        findViewById(R.id.btnForgotPassword).setOnClickListener(view -> submit());
    }

    private void submit() {
        String userId = String.valueOf(userIdInput.getText()).trim();
        // Clears the previous error first, so a corrected entry no longer shows it.
        userIdLayout.setErrorEnabled(false);
        // Trimming comes first, so an ID of only spaces counts as empty and never reaches the
        // server.
        if (userId.isEmpty()) {
            userIdLayout.setError("Please enter User ID");
            userIdInput.requestFocus();
            return;
        }
        // Each tap builds a service and enqueues its own request, even while an earlier one is
        // still pending.
        ApiService apiService = ApiClientFactory.createService(this, ApiService.class);
        apiService.forgotPassword(userId).enqueue(new Callback<ForgotPasswordResponseModel>() {
            @Override
            public void onFailure(Call<ForgotPasswordResponseModel> call, Throwable t) {
                AppUtils.showBoldSnackbarShort(rootLayout, getString(R.string.noNetworkMessage));
            }

            @Override
            public void onResponse(Call<ForgotPasswordResponseModel> call, Response<ForgotPasswordResponseModel> response) {
                String message = response.body() != null ? response.body().getMessage() : null;
                try {
                    // The error body is read only when the success body gave no message; a 2xx
                    // answer has no error body, so a body with a null message shows nothing.
                    if (message == null && response.errorBody() != null) {
                        message = new JSONObject(response.errorBody().string()).getString("message");
                    }
                } catch (Exception e) {
                    // Error text that is not JSON or has no message key ends here with message
                    // still null, so no snackbar appears.
                    e.printStackTrace();
                }
                if (message != null) {
                    AppUtils.showBoldSnackbarShort(rootLayout, message);
                }
            }
        });
    }
}
