/*
 * Runs the sign-in screen: user ID and password fields, a server chooser, and links to
 * registration and password recovery. On creation it may offer auto-start dialogs, then wires the
 * views. A login attempt validates the fields, checks connectivity, then posts a SignInBean
 * through Retrofit. On a successful response it copies the profile, permission and module settings
 * into stored preferences through AppUtils and replaces itself with DashBoardActivity. The
 * phone-number fields persist between attempts: an IMEI-related 401 reloads them so the next
 * attempt sends them.
 */
package com.selrerel.abt;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.api.ApiService;
import app.geo.TimeUtils;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.Constants;
import app.util.NetworkUtils;

import com.google.android.material.textfield.TextInputLayout;
import com.selrerel.abt.beans.PermissionSignInModel;
import com.selrerel.abt.beans.SignInBaseResponse;
import com.selrerel.abt.beans.SignInBean;
import com.selrerel.abt.beans.SignInDataModel;
import com.selrerel.abt.register.RegisterActivity;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener for the login button and both text links, and as the item
 * listener for the server spinner, so every handler dispatches on view ids.
 */
public class LoginActivity extends LocationSettingsActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    private EditText userNameInput, passwordInput;
    private TextInputLayout userNameLayout, passwordLayout;
    private FrameLayout loginButton;

    private TextView forgotPasswordView, registerView;

    /**
     * Both start empty and are filled only by reloadPhoneNumbers; attemptLogin sends phoneNumber2
     * when it is set, otherwise phoneNumber1.
     */
    String phoneNumber1 = "", phoneNumber2 = "";
    private RelativeLayout loginLayout;
    private Spinner serverSpinner;

    private ApiService apiService;
    private String fcmToken;
    /**
     * The index order must match the position checks in onItemSelected: position 0 stores the
     * first URL, position 3 the last.
     */
    private final String[] serverNames = {"Onthego.Ai", "Onthego.in", "Onthego.ng", "Staging Server"};

    // Vendor-specific screens where the user can allow the app to auto-start
    private static final Intent[] autoStartIntents = {
            new Intent().setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")),
            new Intent().setComponent(new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity")),
            new Intent().setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity")),
            new Intent().setComponent(new ComponentName("com.asus.mobilemanager", "com.asus.mobilemanager.MainActivity"))
    };


    private static final String TAG4 = LoginActivity.class.getSimpleName();

    /**
     * Builds and shows a dialog for each listed component that resolves on this device, so more
     * than one dialog can appear on a single start.
     */
    private void showAutoStartDialogs() {
        for (final Intent intent : autoStartIntents) {
            // Components that do not exist on this device resolve to null and are skipped, so
            // startActivity is only reached for intents that can launch.
            if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(LoginActivity.this, R.style.MaterialAlertDialog_rounded);
                // Not cancelable and has only one button, so the user leaves the dialog by tapping
                // it, which also opens the settings screen.
                dialogBuilder.setCancelable(false);
                dialogBuilder.setTitle(R.string.enable_autostart_title);
                dialogBuilder.setMessage(R.string.enable_autostart_message);

                // The only button is registered as the negative button but labelled as the allow
                // action.
                dialogBuilder.setNegativeButton(R.string.allow_button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(intent);
                        // The flag is stored only from this button, so onCreate keeps offering the
                        // dialogs on later starts until it has been tapped once.
                        AppUtils.putNotificationAutoStart(LoginActivity.this, "autoStart", true);
                        dialog.dismiss();
                    }
                });
                dialogBuilder.create().show();

            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);

        fcmToken = AppUtils.getHtcmcString(getApplicationContext(), "fcmTokenID");


        // A stored true skips the dialogs entirely.
        boolean getAutoStartStatus = AppUtils.getNotificationAutoStart(this, "autoStart");
        if (!getAutoStartStatus) {
            showAutoStartDialogs();
        }


        initViews();


    }


    private void initViews() {
        loginButton = findViewById(R.id.btnLogin);
        loginButton.setOnClickListener(this);
        loginLayout = findViewById(R.id.relativeViewLogin);
        userNameInput = findViewById(R.id.edUserName);
        passwordInput = findViewById(R.id.edPassword);
        forgotPasswordView = findViewById(R.id.tvForgotPassword);
        registerView = findViewById(R.id.tvRegister);
        userNameLayout = findViewById(R.id.textInputUserName);
        passwordLayout = findViewById(R.id.textInputPassword);
        serverSpinner = findViewById(R.id.spnURL);
        forgotPasswordView.setOnClickListener(this);
        registerView.setOnClickListener(this);


        // The spinner lists serverNames by index, and the selected position chooses the stored URL
        // in onItemSelected.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, serverNames);
        serverSpinner.setAdapter(adapter);
        serverSpinner.setOnItemSelectedListener(this);
        // The keyboard's Done action on the password field hides the keyboard and submits, the
        // same as tapping the login button; returning true marks the action as handled, and other
        // actions return false and keep the default behaviour.
        passwordInput.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(passwordInput.getWindowToken(), 0);

                attemptLogin();
                return true;
            }
            return false;
        });


    }

    /**
     * Register and forgot-password open their own activities on top of this one without finishing
     * it; the login button runs the same validation path as the keyboard Done action.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        Intent intent = null;
        if (id == R.id.tvRegister) {
            Intent i = new Intent(this, RegisterActivity.class);
            startActivity(i);
        } else if (id == R.id.btnLogin) {
            attemptLogin();
        } else if (id == R.id.tvForgotPassword) {
            intent = new Intent(this, ForgotPasswordActivity.class);
            startActivity(intent);
        }

    }

    /**
     * Validation runs only when a network is available; otherwise a settings alert is shown and no
     * fields are checked.
     */
    private void attemptLogin() {
        if (AppUtils.isNetworkAvailable(LoginActivity.this)) {
            // Clears error states left by an earlier attempt before checking again.
            userNameLayout.setErrorEnabled(false);
            passwordLayout.setErrorEnabled(false);
            // Text is trimmed first, so input of only spaces counts as empty; the username is
            // checked before the password, so only one error shows at a time.
            if (userNameInput.getText().toString().trim().length() == 0) {
                userNameLayout.setError("Please enter User ID");
                userNameInput.requestFocus();
            } else if (passwordInput.getText().toString().trim().length() == 0) {
                passwordLayout.setError("Please enter Password");
                passwordInput.requestFocus();
            } else {
                // A new service is created on every attempt, just before signIn, whose callbacks
                // read it from this field.
                apiService = ApiClientFactory.createService(this, ApiService.class);

                // The version string is fixed here, and the second device value is the model name,
                // a space and the API level. Example of the last argument: with phoneNumber1 "A"
                // and phoneNumber2 "", "A" is sent; once both are set, phoneNumber2 is sent;
                // before any reload both are empty, so an empty string is sent.
                signIn(userNameInput.getText().toString().trim(), passwordInput.getText().toString().trim(), "1.0.6", Build.MODEL + " " + Build.VERSION.SDK_INT, TimeUtils.getDeviceId(this), phoneNumber2.isEmpty() ? phoneNumber1 : phoneNumber2);

            }
        } else {
            AppUtils.showSettingsAlertDialog(LoginActivity.this, getResources().getString(R.string.no_internet_msg_main), getResources().getString(R.string.no_internet_title), 1).show();
        }
    }

    /**
     * The progress dialog opened here is dismissed on every path below: connected with a response,
     * connected with a failure, and disconnected.
     */
    private void signIn(String userName, String password, String appVersionName, String appVersionCode, String deviceId, String imeiNumber) {
        showProgressDialog();
        NetworkUtils.checkConnection(this, new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                // The constructor takes the values in a different order from this method's
                // parameters: device id and number come before the two version strings.
                SignInBean signInBean = new SignInBean(userName, password, deviceId, imeiNumber, appVersionName, appVersionCode);
                apiService.signIn(signInBean).enqueue(new Callback<SignInBaseResponse>() {
                    @Override
                    public void onResponse(Call<SignInBaseResponse> apicall, Response<SignInBaseResponse> apiResponse) {
                        dismissProgressDialog();

                        // Retrofit leaves the body null for non-2xx codes, so the 401 and 403
                        // branches read errorBody instead, and the success handling further down
                        // is skipped for them.
                        SignInBaseResponse signInBaseResponse = apiResponse.body();
                        try {
                            if (apiResponse.code() == 401) {
                                String errorMessage = "";
                                if (apiResponse.errorBody() != null) {
                                    // The error body can be read only once, so the raw text is
                                    // kept for both the JSON parse and the IMEI text check.
                                    errorMessage = apiResponse.errorBody().string();
                                    JSONObject jsonObject = new JSONObject(errorMessage);
                                    // The error body must be a JSON object with a "message" key; a
                                    // parse failure falls to the outer catch, which only prints
                                    // the trace.
                                    AppUtils.showBoldSnackbarShort(loginLayout, jsonObject.getString("message"));

                                    // When the rejection text mentions IMEI, the device numbers
                                    // are reloaded so the next attempt sends them instead of the
                                    // current values.
                                    if (errorMessage.contains("IMEI")) {
                                        reloadPhoneNumbers();
                                    }
                                }
                            } else if (apiResponse.code() == 403) {
                                // Same handling as 401 but without the reload, and with its own
                                // catch, so a bad body here is logged without reaching the outer
                                // handler.
                                if (apiResponse.errorBody() != null)
                                    try {
                                        String errorMessage = apiResponse.errorBody().string();

                                        JSONObject jsonObject = new JSONObject(errorMessage);
                                        AppUtils.showBoldSnackbarShort(loginLayout, jsonObject.getString("message"));
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Reached for every response; it only acts when a parsed body exists,
                        // which in practice means a 2xx reply.
                        if (signInBaseResponse != null) {
                            if (signInBaseResponse.getStatus() == true) {
                                SignInDataModel signInDataModel = signInBaseResponse.getData();
                                if (signInDataModel != null) {
                                    // Every value is written under a fixed key, and later screens
                                    // must read each key with the same type used here (int or
                                    // string).
                                    AppUtils.putHtcmcBoolean(LoginActivity.this, "hasLoggedIn", true);
                                    AppUtils.putHtcmcString(LoginActivity.this, "mc_Id", signInDataModel.getMcId());
                                    AppUtils.putHtcmcString(LoginActivity.this, "mc_Name", signInDataModel.getMcName());
                                    AppUtils.putHtcmcString(LoginActivity.this, "mobileNumber", signInDataModel.getMobileNumber());
                                    AppUtils.putHtcmcString(LoginActivity.this, "location", signInDataModel.getLocation());
                                    AppUtils.putHtcmcString(LoginActivity.this, "address", signInDataModel.getAddress());
                                    AppUtils.putHtcmcInt(LoginActivity.this, Constants.googleDistanceTypeKey, signInDataModel.googleDistanceType);
                                    // taskMustComplete is checked for null before use, so a
                                    // missing value leaves any earlier stored value in place
                                    // rather than failing on unboxing.
                                    if(signInDataModel.getPermissions() != null && signInDataModel.getPermissions().taskMustComplete != null) {
                                        AppUtils.putHtcmcInt(LoginActivity.this, Constants.taskMustCompleteKey, signInDataModel.getPermissions().taskMustComplete);
                                    }
                                    // A missing birth date leaves any earlier stored value
                                    // untouched; a present one is stored in TimeUtils' formatted
                                    // form, not raw.
                                    if (signInDataModel.getDateOfBirth() != null) {
                                        AppUtils.putHtcmcString(LoginActivity.this, "dateOfBirth", TimeUtils.formatDate(signInDataModel.getDateOfBirth()));
                                    }
                                    AppUtils.putHtcmcString(LoginActivity.this, "emailId", signInDataModel.getEmailId());
                                    // These numeric values are stored as strings via
                                    // String.valueOf, while city, country, state and role ids
                                    // below use the int setter.
                                    AppUtils.putHtcmcString(LoginActivity.this, "actualTarget", String.valueOf(signInDataModel.getActualTarget()));
                                    AppUtils.putHtcmcString(LoginActivity.this, "achievedTarget", String.valueOf(signInDataModel.getAchievedTarget()));
                                    AppUtils.putHtcmcString(LoginActivity.this, "cityName", signInDataModel.getCityName());
                                    AppUtils.putHtcmcString(LoginActivity.this, "regionId", String.valueOf(signInDataModel.getRegionId()));
                                    AppUtils.putHtcmcString(LoginActivity.this, "template", String.valueOf(signInDataModel.getTemplate()));
                                    AppUtils.putHtcmcString(LoginActivity.this, "imageURL", signInDataModel.getImageURL());
                                    AppUtils.putHtcmcString(LoginActivity.this, "mcLastName", signInDataModel.getMcLastName());
                                    AppUtils.putHtcmcString(LoginActivity.this, "companyName", signInDataModel.getCompanyName());
                                    AppUtils.putHtcmcString(LoginActivity.this, "parentId", signInDataModel.getParentId());
                                    AppUtils.putHtcmcInt(LoginActivity.this, "city_Id", signInDataModel.getCityId());
                                    AppUtils.putHtcmcInt(LoginActivity.this, "countryId", signInDataModel.countryId);
                                    AppUtils.putHtcmcInt(LoginActivity.this, "stateId", signInDataModel.getStateId());
                                    AppUtils.putHtcmcString(LoginActivity.this, "designation", signInDataModel.getDesignation());
                                    AppUtils.putHtcmcString(LoginActivity.this, "asmId", signInDataModel.getAsmId());
                                    AppUtils.putHtcmcString(LoginActivity.this, "asmName", signInDataModel.getAsmName());
                                    AppUtils.putHtcmcString(LoginActivity.this, "appName", signInDataModel.getAppName());
                                    AppUtils.putHtcmcString(LoginActivity.this, "employeeId", signInDataModel.getEmployeeId());
                                    AppUtils.putHtcmcInt(LoginActivity.this, "subRoleId", signInDataModel.getSubRoleId());
                                    AppUtils.putHtcmcInt(LoginActivity.this, "roleId", signInDataModel.getRoleId());
                                    AppUtils.putHtcmcString(LoginActivity.this, "storeId", signInDataModel.getStoreId());
                                    AppUtils.saveLastFourMonthsTargets(LoginActivity.this, "dataObject", signInDataModel.getLastFourMonthsTarget());


                                    // The four permission flags are written only when the
                                    // permissions object is present; otherwise values from an
                                    // earlier login remain.
                                    if (signInDataModel.getPermissions() != null) {
                                        PermissionSignInModel permissions = signInDataModel.getPermissions();

                                        AppUtils.putHtcmcInt(LoginActivity.this, "updateClientStatus", permissions.getUpdateClientStatus());
                                        AppUtils.putHtcmcInt(LoginActivity.this, "expense3Ledger", permissions.getExpense3Ledger());
                                        AppUtils.putHtcmcInt(LoginActivity.this, "promoterCustomerFields", permissions.getPromoterCustomerFields());
                                        AppUtils.putHtcmcInt(LoginActivity.this, "promoterFlowFormat", permissions.getPromoterFlowFormat());
                                    }
                                    // Each module or tab list is saved only when non-null, so a
                                    // missing list does not overwrite what is already stored.
                                    if (signInDataModel.getUserBlockedAppModules() != null) {
                                        AppUtils.saveUserBlockedAppModules(LoginActivity.this, "UserBlockedAppModule", signInDataModel.getUserBlockedAppModules());
                                    }
                                    if (signInDataModel.getUserBlockedAppSubModules() != null) {
                                        AppUtils.saveUserBlockedAppSubModules(LoginActivity.this, "UserBlockedAppSubModules", signInDataModel.getUserBlockedAppSubModules());
                                    }
                                    if (signInDataModel.getCustomizedAppTabs() != null) {
                                        AppUtils.saveCustomizedAppTabs(LoginActivity.this, "CustomizedAppTabs", signInDataModel.getCustomizedAppTabs());
                                    }
                                    if (signInDataModel.getCustomizedAppSubTabs() != null) {
                                        AppUtils.saveCustomizedAppSubTabs(LoginActivity.this, "CustomizedAppSubTabs", signInDataModel.getCustomizedAppSubTabs());
                                    }

                                    // finish removes the login screen from the back stack, and
                                    // return skips the error snackbar below.
                                    Intent intent = new Intent(LoginActivity.this, DashBoardActivity.class);
                                    startActivity(intent);
                                    finish();
                                    return;
                                }

                            } else if (signInBaseResponse.getStatus() == true) {
                                return;
                            }
                            // Reached when status is false, or when status is true but data is
                            // null; the server's message is shown either way.
                            String error_message = signInBaseResponse.getMessage();
                            AppUtils.showBoldSnackbarShort(loginLayout, error_message);

                        }

                    }


                    @Override
                    public void onFailure(Call<SignInBaseResponse> apicall, Throwable throwable) {
                        // A transport failure only closes the progress dialog; no message is shown
                        // to the user.
                        dismissProgressDialog();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                // No request is made when the connectivity check fails; the user sees a snackbar
                // and can retry.
                AppUtils.showBoldSnackbarShort(loginLayout, getString(R.string.noNetworkMessage));
                dismissProgressDialog();

            }
        });

    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The id check lets this listener serve other spinners; only spnURL stores a server URL.
        int viewId = parent.getId();
        if (viewId == R.id.spnURL) {
            String serverName = serverSpinner.getSelectedItem().toString();
            String serverURL = "";
            // Each position stores its URL under "ServerURL"; a position outside 0–3 stores
            // nothing.
            if (position == 0) {
                serverURL = "https://api-ai.example/fftapi/";
                AppUtils.putHtcmcString(this, "ServerURL", serverURL);
            } else if (position == 1) {
                serverURL = "https://api-in.example/fftapi/";
                AppUtils.putHtcmcString(this, "ServerURL", serverURL);
            } else if (position == 2) {
                serverURL = "https://api-ng.example/fftapi/";
                AppUtils.putHtcmcString(this, "ServerURL", serverURL);
            } else if (position == 3) {
                serverURL = "https://203.0.113.10/salestracker/fftapi/";
                AppUtils.putHtcmcString(this, "ServerURL", serverURL);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
    /**
     * Reads the device's number list and updates the fields only for one or two entries: one entry
     * sets phoneNumber1 only, two set both, and an empty list or more than two leaves both
     * unchanged.
     */
    private void reloadPhoneNumbers(){
        ArrayList<String> list = TimeUtils.getImeiList(this);
        if (list.size() > 0) {
            // With a single entry, phoneNumber2 keeps any earlier value, and attemptLogin still
            // prefers it when it is non-empty.
            if (list.size() == 1) {
                phoneNumber1 = list.get(0);
            } else if (list.size() == 2) {
                phoneNumber1 = list.get(0);
                phoneNumber2 = list.get(1);
            }
        }
    }
}
