/*
 * Runs a sign-up form that registers a client under a referral code. When the referral field loses
 * focus, client types and states are loaded for that code, and choosing a state loads its cities.
 * When the phone field loses focus, outlet details are looked up to prefill the form. Each lookup
 * checks the connection, shows one shared loader dialog and fills a spinner whose position 0 is a
 * placeholder, so list index equals spinner position minus one. Spinner choices are kept in shared
 * id fields, and submit validates, builds a RegistrationModel, checks the user id and opens OTP
 * verification.
 */
package com.selrerel.abt.register;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.api.ApiService;
import app.databinding.ToolbarFormBinding2;
import app.geo.TimeUtils;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;

import com.selrerel.abt.beans.DataBooleanBaseResponse;
import com.selrerel.abt.beans.OutletInfoByAdminAndPhoneNumberBaseResponse;
import com.selrerel.abt.beans.OutletType;
import com.selrerel.abt.beans.RegistrationModel;
import com.selrerel.abt.beans.StatesByAdminIdBaseResponse;
import com.selrerel.abt.beans.ViewOutletTypesResponse;
import com.selrerel.abt.fragments.template_14.model.CityListTemp14BaseResponse;
import com.selrerel.abt.fragments.template_14.model.CityListTemp14Model;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the item-selected listener for every spinner it fills, telling them apart in
 * onItemSelected by the spinner's view id.
 */
public class RegisterActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    private ToolbarFormBinding2 binding;
    /**
     * Retrofit-style service built once in onCreate; every lookup and the user-id check go through
     * it.
     */
    private ApiService viewModel;
    /**
     * Filled by loadOutletTypes in server order, so entry i sits at spinner position i + 1.
     */
    private List<OutletType> outletTypes;
    /**
     * Both stay 0 and are sent that way if no client type is ever picked.
     */
    private Integer outletTypeNum = 0, outletTypeId = 0;
    /**
     * Cleared and refilled on each successful city response, so a new state replaces the previous
     * state's cities.
     */
    private List<CityListTemp14Model> cities;
    private ArrayList<StatesByAdminIdBaseResponse.Data> states;
    /**
     * Null until a state or city is picked in onItemSelected; picking the placeholder afterwards
     * keeps the earlier value.
     */
    private Integer stateId, cityId;
    private String stateName;
    private LoaderDialogFragment progressDialog;
    /**
     * Read once in onCreate from stored preferences and used as the admin id for city lookups.
     */
    private String mcId;
    /**
     * The three names are set only by populateForm and read only when a state, city or client-type
     * list arrives, so they preselect entries in lists loaded after the phone lookup.
     */
    private String prefilledStateName;
    private String prefilledCityName;
    private String clientTypeName;
    /**
     * Starts at 1, the value that a "new" client status selection also gives.
     */
    private int clientStatus = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before any listener or toolbar call below, since all of them
        // reach views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        viewModel = ApiClientFactory.createService(this, ApiService.class);

        states = new ArrayList<>();
        cities = new ArrayList<>();
        outletTypes = new ArrayList<>();

        binding.toolbar.setTitle(R.string.register);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Up navigation simply finishes the activity; no form data is saved.
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClicked);

        // Spinners 2 and 1 get this listener later, once their loaded adapters are set.
        binding.spinner4.setOnItemSelectedListener(this);
        binding.spinner3.setOnItemSelectedListener(this);
        mcId = AppUtils.getStoredString(RegisterActivity.this, "mc_Id");

        // All listeners are attached before the location block, so its early return on missing
        // permission leaves the form fully working.
        binding.submitButton.setOnClickListener(this::onSubmitClicked);

        binding.input1.setOnFocusChangeListener(this::onReferralFocusChanged);
        binding.input4.setOnFocusChangeListener(this::onPhoneFocusChanged);

        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            // Needs at least one location permission; with neither granted it returns here and the
            // address field is left for the user to fill.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // Uses only the network provider's cached fix; no fresh location is requested, so a
            // null result just skips the prefill.
            Location lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (lastLocation != null) {
                // The text returned by TimeUtils.getAddressFromLocation for the fix's coordinates
                // becomes the starting address, which the user can still edit.
                String addressFromLocation = TimeUtils.getAddressFromLocation(RegisterActivity.this, lastLocation.getLatitude(), lastLocation.getLongitude());
                binding.input2.setText(addressFromLocation);
            }
        }
    }

    /**
     * Checks fields in a fixed order and reports only the first failure in a snackbar, returning
     * true only when every check passes. Email, GST and remarks are not checked and may be empty.
     */
    private boolean validateForm() {
        ConstraintLayout layout = binding.rootLayout;
        String message = "";
        if (Objects.requireNonNull(binding.input1.getText()).toString().isEmpty()) {
            message = "Please Enter Referral Code ";
        } else if (Objects.requireNonNull(binding.input4.getText()).toString().isEmpty()) {
            message = "Please Enter Contact Person Number";
        } else if (Objects.requireNonNull(binding.input4.getText()).toString().length() < 10) {
            message = "Please Enter Valid Contact Person Number";
        } else if (Objects.requireNonNull(binding.input3.getText()).toString().isEmpty()) {
            message = "Please Enter Company Name";
        } else if (Objects.requireNonNull(binding.input10.getText()).toString().isEmpty()) {
            message = "Please Enter Contact Person Name";
        } else if (binding.spinner4.getSelectedItem().toString().equalsIgnoreCase("Select State")) {
            message = "Please Select State";
        } else if (binding.spinner2.getSelectedItemPosition() == 0) {
            message = "Please Select City";
        } else if (Objects.requireNonNull(binding.input2.getText()).toString().isEmpty()) {
            message = "Please Enter Address";
        } else if (Objects.requireNonNull(binding.input9.getText()).toString().isEmpty()) {
            message = "Please Enter UserId";
        } else if (Objects.requireNonNull(binding.input7.getText()).toString().isEmpty()) {
            message = "Please Enter Password";
        } else if (binding.input7.getText().toString().length() < 4) {
            message = "Please Enter at least 4 character Password";
        } else {
            return true;
        }
        AppUtils.showBoldSnackbarShort(layout, message);
        return false;
    }

    /**
     * Fetches the cities of one state and rebuilds spinner2 as the placeholder followed by city
     * names, then preselects a prefilled city name if one is stored. Called from onItemSelected
     * whenever a real state is chosen.
     */
    private void loadCities(String adminId, Integer stateId) {
        showProgressDialog();
        NetworkUtils.checkConnection(RegisterActivity.this, new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getCities(adminId, stateId).enqueue(new Callback<CityListTemp14BaseResponse>() {
                    @Override
                    public void onFailure(Call<CityListTemp14BaseResponse> apiCall, Throwable t) {
                        dismissProgressDialogSafely();
                    }

                    @Override
                    public void onResponse(Call<CityListTemp14BaseResponse> apiCall, Response<CityListTemp14BaseResponse> apiResponse) {
                        dismissProgressDialogSafely();
                        CityListTemp14BaseResponse response = apiResponse.body();
                        if (response != null && response.getStatus()) {
                            cities.clear();
                            // The spinner is reset to just the placeholder before the list is
                            // read, so an empty result leaves no cities from a previously selected
                            // state.
                            binding.spinner2.setAdapter(new ArrayAdapter<>(RegisterActivity.this, android.R.layout.simple_spinner_dropdown_item, new String[]{"Select City"}));
                            if (!response.getData().isEmpty()) {
                                cities.addAll(response.getData());
                            }
                            if (cities != null && cities.size() > 0) {
                                // One slot more than the list for the placeholder: 3 cities give
                                // [Select City, c0, c1, c2], matching the position - 1 lookup in
                                // onItemSelected.
                                String[] dataArray = new String[cities.size() + 1];
                                dataArray[0] = "Select City";
                                for (CityListTemp14Model item : cities) {
                                    dataArray[cities.indexOf(item) + 1] = item.getCityName();
                                }
                                ArrayAdapter<String> citiesAdapter = new ArrayAdapter<>(RegisterActivity.this, android.R.layout.simple_spinner_dropdown_item, dataArray);
                                binding.spinner2.setAdapter(citiesAdapter);
                                // Registered only once real cities are shown, so choosing among
                                // them updates cityId.
                                binding.spinner2.setOnItemSelectedListener(RegisterActivity.this);
                                if (prefilledCityName != null) {
                                    // getPosition matches the exact display string returned by the
                                    // outlet lookup.
                                    binding.spinner2.setSelection(citiesAdapter.getPosition(prefilledCityName));
                                }

                                return;
                            }
                        }
                        // Reached when the body is null, the status is false or the list is empty;
                        // the spinner then offers only the placeholder.
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                dismissProgressDialogSafely();
            }
        });
    }

    /**
     * Fetches the states for the referral code and rebuilds spinner4 with a Select State
     * placeholder first, then preselects a prefilled state name. Selecting a state there triggers
     * the city load.
     */
    private void loadStates(String adminId) {
        showProgressDialog();
        NetworkUtils.checkConnection(this, new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getStatesByAdmin(adminId).enqueue(new Callback<StatesByAdminIdBaseResponse>() {
                    @Override
                    public void onFailure(Call<StatesByAdminIdBaseResponse> apiCall, Throwable t) {
                        dismissProgressDialogSafely();
                    }

                    @Override
                    public void onResponse(Call<StatesByAdminIdBaseResponse> apiCall, Response<StatesByAdminIdBaseResponse> apiResponse) {
                        dismissProgressDialogSafely();
                        StatesByAdminIdBaseResponse response = apiResponse.body();
                        if (response != null && response.getStatus()) {
                            states.clear();
                            // Resetting to the placeholder first means a failed or empty reply
                            // clears states from an earlier referral code.
                            binding.spinner4.setAdapter(new ArrayAdapter<>(RegisterActivity.this, android.R.layout.simple_spinner_dropdown_item, new String[]{"Select State"}));
                            if (!response.getData().isEmpty()) {
                                states.addAll(response.getData());
                                if (states != null && states.size() > 0) {
                                    String[] dataArray = new String[states.size() + 1];
                                    dataArray[0] = "Select State";
                                    for (StatesByAdminIdBaseResponse.Data item : states) {
                                        dataArray[states.indexOf(item) + 1] = item.getName();
                                    }
                                    // Built the same way as the other spinners, placeholder at
                                    // index 0 and state i at i + 1.
                                    ArrayAdapter<String> stateAdapter = new ArrayAdapter<>(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, dataArray);
                                    binding.spinner4.setAdapter(stateAdapter);
                                    binding.spinner4.setOnItemSelectedListener(RegisterActivity.this);
                                    if (prefilledStateName != null) {
                                        // Setting the selection fires onItemSelected, which in
                                        // turn loads that state's cities.
                                        binding.spinner4.setSelection(stateAdapter.getPosition(prefilledStateName));
                                    }
                                    // Both returns skip the no-data snackbar; only a null body,
                                    // false status or empty list reaches it.
                                    return;
                                }
                                return;
                            }
                        }
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                    }
                });
            }
        });
    }

    /**
     * Looks up an outlet by referral code and phone number and, when data comes back, copies its
     * details into the form through populateForm.
     */
    private void loadOutletInfo(String adminId, String phoneNumber) {
        showProgressDialog();
        NetworkUtils.checkConnection(this, new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getOutletInfoByAdminAndPhone(adminId, phoneNumber).enqueue(new Callback<OutletInfoByAdminAndPhoneNumberBaseResponse>() {
                    @Override
                    public void onFailure(Call<OutletInfoByAdminAndPhoneNumberBaseResponse> apiCall, Throwable t) {
                        dismissProgressDialogSafely();
                    }

                    @Override
                    public void onResponse(Call<OutletInfoByAdminAndPhoneNumberBaseResponse> apiCall, Response<OutletInfoByAdminAndPhoneNumberBaseResponse> apiResponse) {
                        dismissProgressDialogSafely();
                        OutletInfoByAdminAndPhoneNumberBaseResponse response = apiResponse.body();
                        // When code() returns 401, the "message" field of the body read through
                        // errorBody().string() is shown. Parse errors are only printed, so the user then sees
                        // nothing.
                        if (apiResponse.code() == 401) {
                            try {
                                if (apiResponse.errorBody() != null) {
                                    String resp = apiResponse.errorBody().string();
                                    JSONObject jsonObject = new JSONObject(resp);
                                    String msg = jsonObject.getString("message");
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, msg);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Any body with data fills the form, whatever code() returned.
                        if (response != null && response.getData() != null) {
                            OutletInfoByAdminAndPhoneNumberBaseResponse.Data data = response.getData();
                            populateForm(data);
                        }
                    }
                });
            }
        });
    }

    /**
     * Fetches client types for the referral code into spinner1 and shows section1 only when at
     * least one type exists. A client type name stored by populateForm preselects the matching
     * entry.
     */
    private void loadOutletTypes(String adminId) {
        showProgressDialog();
        NetworkUtils.checkConnection(this, new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getOutletTypes2(adminId).enqueue(new Callback<ViewOutletTypesResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<ViewOutletTypesResponse> call, @NotNull Throwable t) {
                        dismissProgressDialogSafely();
                    }

                    @Override
                    public void onResponse(@NotNull Call<ViewOutletTypesResponse> call, @NotNull Response<ViewOutletTypesResponse> response) {
                        dismissProgressDialogSafely();
                        // Cleared and reset on every response, including failed ones, so the
                        // spinner never shows types from another referral code.
                        outletTypes.clear();
                        binding.spinner1.setAdapter(new ArrayAdapter<>(RegisterActivity.this, android.R.layout.simple_spinner_dropdown_item, new String[]{"Select Client Type"}));
                        ViewOutletTypesResponse resp = response.body();
                        if (resp != null && resp.getStatus()) {
                            if (resp.getData() != null) {
                                outletTypes.addAll(resp.getData());
                            }
                            if (outletTypes != null && outletTypes.size() > 0) {
                                // The section holding the client type spinner becomes visible only
                                // once real types are present.
                                binding.section1.setVisibility(View.VISIBLE);
                                String[] dataArray = new String[outletTypes.size() + 1];
                                dataArray[0] = "Select Client Type";
                                for (OutletType item : outletTypes) {
                                    dataArray[outletTypes.indexOf(item) + 1] = item.getTypeName();
                                }
                                ArrayAdapter<String> clientTypeAdapter = new ArrayAdapter<>(RegisterActivity.this, android.R.layout.simple_spinner_dropdown_item, dataArray);
                                clientTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                binding.spinner1.setAdapter(clientTypeAdapter);
                                binding.spinner1.setOnItemSelectedListener(RegisterActivity.this);
                                if (clientTypeName != null) {
                                    for (OutletType outletType : outletTypes) {
                                        // Compares names with equals, so case or spacing
                                        // differences leave the placeholder selected.
                                        if (outletType.getTypeName().equals(clientTypeName)) {
                                            binding.spinner1.setSelection(clientTypeAdapter.getPosition((outletType.getTypeName())));
                                        }
                                    }
                                }
                                return;
                            }
                        }
                        // Shown when the body is null, the status is false or no types came back.
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                dismissProgressDialogSafely();
            }
        });
    }

    /**
     * Dismisses only when the activity is still running and a visible dialog exists, and posts the
     * work to the UI thread. Because all lookups share one dialog field, the first finished
     * request closes it and later ones find it null and skip.
     */
    private void dismissProgressDialogSafely() {
        if (!isFinishing() && progressDialog != null && !progressDialog.isHidden()) {
            runOnUiThread(this::dismissProgressDialog);
        }
    }

    private void dismissProgressDialog() {
        // Clearing the field lets the next showProgressDialog create a fresh dialog.
        progressDialog.dismiss();
        progressDialog = null;
    }

    private void onNavigationClicked(View view) {
        finish();
    }


    /**
     * Runs only after validateForm passes. Text fields are read and the ids already kept by
     * onItemSelected are packed into a RegistrationModel, then submission continues with the
     * user-id check rather than a direct registration call.
     */
    private void onSubmitClicked(View view) {
        if (validateForm()) {
            String email = Objects.requireNonNull(binding.input5.getText()).toString();
            // The referral code entered in input1 is sent as the model's admin id.
            String adminId = Objects.requireNonNull(binding.input1.getText()).toString();
            String phoneNumber = Objects.requireNonNull(binding.input4.getText()).toString();
            String userId = Objects.requireNonNull(binding.input9.getText()).toString();
            String companyName = Objects.requireNonNull(binding.input3.getText()).toString();
            String contactPerson = Objects.requireNonNull(binding.input10.getText()).toString();
            String gst = Objects.requireNonNull(binding.input6.getText()).toString();
            String address = Objects.requireNonNull(binding.input2.getText()).toString();
            String remarks = Objects.requireNonNull(binding.input8.getText()).toString();
            String password = Objects.requireNonNull(binding.input7.getText()).toString();

            RegistrationModel model = new RegistrationModel();
            model.setCompanyName(companyName);
            model.setContactPersonName(contactPerson);
            model.setContactNumber(phoneNumber);
            model.setEmailId(email);
            model.setCityId(cityId);
            model.setGstNumber(gst);
            model.setStateId(stateId);
            model.setStateName(stateName);
            model.setAddress(address);
            model.setRemarks(remarks);
            model.setUserId(userId);
            model.setPassword(password);
            model.setClientStatus(clientStatus);
            // outletTypeId and outletTypeNum are assigned as fields directly rather than through
            // setters.
            model.outletTypeId = outletTypeId;
            model.outletTypeNum = outletTypeNum;
            model.setAdminId(adminId);

            verifyUserId(model);
        }
    }


    /**
     * When the referral field loses focus with text in it, client types and states load at the
     * same time; both share the single loader dialog.
     */
    private void onReferralFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            String adminId = Objects.requireNonNull(binding.input1.getText()).toString();
            if (!adminId.isEmpty()) {
                loadOutletTypes(adminId);
                loadStates(adminId);
            }
        }
    }

    /**
     * Runs the outlet lookup only when both the referral code and phone number are filled, on
     * leaving the phone field.
     */
    private void onPhoneFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            String adminId = Objects.requireNonNull(binding.input1.getText()).toString();
            String phoneNumber = Objects.requireNonNull(binding.input4.getText()).toString();
            if (!adminId.isEmpty() && !phoneNumber.isEmpty()) {
                loadOutletInfo(adminId, phoneNumber);
            }
        }
    }

    /**
     * Copies text fields straight into the inputs. The state, city and client type names are only
     * stored, and take effect when those lists next load.
     */
    private void populateForm(OutletInfoByAdminAndPhoneNumberBaseResponse.Data data) {
        binding.input3.setText(data.getCompanyName());
        binding.input10.setText(data.getContactPersonName());
        binding.input5.setText(data.getEmailId());
        binding.input6.setText(data.getGstNumber());
        binding.input2.setText(data.getAddress());
        binding.input8.setText(data.getRemarks());
        clientTypeName = data.getClientStatusName();
        prefilledStateName = data.getStateName();
        prefilledCityName = data.getCityName();
    }


    /**
     * Creates a new dialog only when none is showing, so overlapping requests reuse one loader.
     */
    private void showProgressDialog() {
        if (progressDialog == null || progressDialog.isHidden()) {
            progressDialog = new LoaderDialogFragment();
            progressDialog.show(getFragmentManager(), "BaseFragment");
        }
    }


    /**
     * Asks the server whether the user id is already taken. A false result means the id is free,
     * and the model is passed as a Parcelable extra named model to OTPVerificationActivity. A true
     * result stops with a snackbar.
     */
    private void verifyUserId(RegistrationModel model) {
        showProgressDialog();
        NetworkUtils.checkConnection(this, new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.validateUserId(model.getUserId()).enqueue(new Callback<DataBooleanBaseResponse>() {
                    @Override
                    public void onFailure(Call<DataBooleanBaseResponse> call, Throwable t) {
                        dismissProgressDialogSafely();
                    }

                    @Override
                    public void onResponse(Call<DataBooleanBaseResponse> call, Response<DataBooleanBaseResponse> response) {
                        dismissProgressDialogSafely();
                        DataBooleanBaseResponse resp = response.body();

                        // A 401 body is read for its message field as in the outlet lookup, and
                        // parse errors are only printed.
                        if (response.code() == 401) {
                            try {
                                if (response.errorBody() != null) {
                                    String resp1 = response.errorBody().string();
                                    JSONObject jsonObject = new JSONObject(resp1);
                                    String msg = jsonObject.getString("message");
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, msg);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        if (resp != null) {
                            // True from the server means the id already exists, so the user stays
                            // on the form to change it.
                            if (resp.getData()) {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, "User ID already existed");

                            } else {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, "User ID verified");
                                Intent intent = new Intent(RegisterActivity.this, OTPVerificationActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("model", model);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                    }
                });
            }
        });
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Spinner views are told apart by id. Position 0 is each list's placeholder, so real
        // entries are read at position - 1 and choosing the placeholder changes nothing.
        if (parent.getId() == R.id.spinnerRegCityName) {
            if (position > 0) {
                cityId = cities.get(position - 1).getCityId();
                String name = cities.get(position - 1).getCityName();
            }
        } else if (parent.getId() == R.id.spinnerRegStateName) {
            if (position > 0) {
                stateId = states.get(position - 1).getId();
                stateName = states.get(position - 1).getName();
                // Cities are requested with the stored mcId rather than the referral code typed in
                // the form.
                loadCities(mcId, stateId);
            }

        } else if (parent.getId() == R.id.spinnerRegClientStatus) {
            // Any label other than "new" gives 0: " New " trims to new and gives 1, anything else
            // gives 0. The placeholder is not skipped here.
            clientStatus = ((String) parent.getSelectedItem()).trim().equalsIgnoreCase("new") ? 1 : 0;
        } else if (parent.getId() == R.id.spinnerClientType) {
            if (position > 0) {
                outletTypeId = outletTypes.get(position - 1).getId();
                // Both the id and the type value of the chosen outlet type are kept for the model.
                outletTypeNum = outletTypes.get(position - 1).getType();
            }
        }
    }

    /**
     * Nothing is done, so the ids keep their last selected values.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
