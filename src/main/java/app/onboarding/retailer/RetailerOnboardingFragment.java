/*
 * Runs a retailer onboarding form: onCreateView builds the API service, reads the agent id stored
 * under "mc_Id" and loads that agent's daily plan areas into the area spinner, framed by a "Select
 * Area" prompt and an "Other" entry. onResume fills the outlet coordinates and address field from
 * the last known network location. Spinner selections are kept in the fields outletResponse,
 * areaName and areaId, which onClick reads when it checks the form. Valid input is packed into a
 * submission model and passed to submitOnboarding, which calls validateCustomer. On success, a
 * full-screen dialog's OK button either opens RetailerOnboardingFragment2 with the model or starts
 * DashBoardActivity, as the response's boolean data decides.
 */
package app.onboarding.retailer;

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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.api.ApiService;
import app.databinding.SearchableFormBinding2;
import app.geo.TimeUtils;
import app.util.ApiClientFactory;
import util.AppUtils;
import util.FragmentUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.DashBoardActivity;
import com.selrerel.abt.beans.DataBooleanBaseResponse;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.leoburnett.model.LeoburnettDailyPlanRouteModel;
import com.selrerel.abt.leoburnett.model.SubmitLeoburnettOnBoardingDetailsModel;
import com.selrerel.abt.leoburnett.model.ViewLeoburnettDailyPlanDetailsBaseResponse;
import com.selrerel.abt.leoburnett.model.ViewLeoburnettDailyPlanDetailsDataModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetailerOnboardingFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    public static String TAG = RetailerOnboardingFragment.class.getSimpleName();
    /**
     * Retrofit service created in onCreateView before any request is made; both
     * loadDailyPlanRoutes and submitOnboarding call through it, so it must be assigned before
     * either runs.
     */
    private ApiService viewModel;
    private SearchableFormBinding2 binding;
    // The first entry of each spinner is a prompt, not a choice.
    private String[] sellCigaretteOptions = {"Do you sell Marlboro Advance Compact Cigarette?", "YES", "NO"};
    /**
     * Backs the area spinner adapter: index 0 is the "Select Area" prompt and the last entry is
     * "Other", so spinner positions map directly to list indices in onItemSelected.
     */
    private List<LeoburnettDailyPlanRouteModel> dailyPlanRoutes = new ArrayList<>();
    /**
     * areaName starts as "" so the equals("Other") checks in onClick work before any area is
     * picked; areaId and areaName keep the last non-prompt area chosen.
     */
    private String agentId, areaId, areaName = "", cityName, currentAddress;
    /**
     * Set only from a successful daily plan response with data; otherwise it stays null and is
     * submitted as null.
     */
    private Integer cityId;
    /**
     * Filled by onResume from the last known network location, and left at 0.0 when none is found.
     */
    private double outletLatitude, outletLongitude;
    /**
     * 1 for the first real choice ("YES"), 2 for the second ("NO"); 0 until one is picked.
     */
    private int outletResponse;

    /**
     * Fetches the agent's daily plan, sets the city field and rebuilds the area list and adapter;
     * the loading indicator is hidden on every path: response, failure or no network.
     */
    private void loadDailyPlanRoutes(String agentId) {

        showLoading();

        NetworkUtils.checkConnectionForSnackBar(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                viewModel.getLeoBurnettAgentDailyPlan(agentId).enqueue(new Callback<ViewLeoburnettDailyPlanDetailsBaseResponse>() {
                    @Override
                    public void onResponse(Call<ViewLeoburnettDailyPlanDetailsBaseResponse> ApiCall, Response<ViewLeoburnettDailyPlanDetailsBaseResponse> response) {
                        hideLoading();
                        // The adapter needs requireActivity(), so a response that arrives after
                        // the fragment is detached is dropped once loading is hidden.
                        if (getActivity() == null)
                            return;
                        // Clearing first keeps repeated loads from appending duplicate areas.
                        dailyPlanRoutes.clear();
                        LeoburnettDailyPlanRouteModel defaultArea, otherArea;
                        Log.e(TAG, "onResponse: " + response);
                        ViewLeoburnettDailyPlanDetailsBaseResponse body = response.body();

                        // A null body or a false status leaves the spinner's previous adapter
                        // untouched and shows nothing to the user.
                        if (body != null && body.getStatus()) {
                            ViewLeoburnettDailyPlanDetailsDataModel data = body.getData();
                            defaultArea = new LeoburnettDailyPlanRouteModel();
                            defaultArea.areaName = "Select Area";
                            dailyPlanRoutes.add(defaultArea);
                            // Example: data with two routes gives four entries (prompt, route,
                            // route, Other); with no data the list is just prompt and Other, and
                            // the city stays unset.
                            if (data != null) {
                                cityId = data.cityId;
                                cityName = data.cityName;
                                binding.inputTwo.setText(cityName);
                                dailyPlanRoutes.addAll(data.dailyPlanRoutes);
                                otherArea = new LeoburnettDailyPlanRouteModel();
                                otherArea.areaName = "Other";
                                dailyPlanRoutes.add(otherArea);
                            } else {
                                otherArea = new LeoburnettDailyPlanRouteModel();
                                otherArea.areaName = "Other";
                                dailyPlanRoutes.add(otherArea);
                            }

                            if (dailyPlanRoutes != null && dailyPlanRoutes.size() > 0) {
                                // ArrayAdapter shows each model's toString() text as the spinner
                                // label.
                                ArrayAdapter<LeoburnettDailyPlanRouteModel> areaSpinnerAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, dailyPlanRoutes);
                                binding.searchSpinner.setAdapter(areaSpinnerAdapter);
                                // Setting the listener makes the spinner report position 0 at
                                // first, which onItemSelected ignores because it is the prompt.
                                binding.searchSpinner.setOnItemSelectedListener(RetailerOnboardingFragment.this);
                            } else
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Areas are Empty");
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ViewLeoburnettDailyPlanDetailsBaseResponse> ApiCall, @NonNull Throwable t) {
                        // A failed request only logs; the area spinner keeps whatever adapter it
                        // had.
                        hideLoading();
                        Log.e(TAG, "onFailure: " + t.getMessage());
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideLoading();
            }
        });
    }

    /**
     * Shows the result message full screen; launchNext picks the next screen when OK is pressed,
     * and onBoardingDetailsModel is only forwarded when it is true.
     */
    private void showSuccessDialog(String message, SubmitLeoburnettOnBoardingDetailsModel onBoardingDetailsModel, Boolean launchNext) {

        Dialog fbDialogue = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        fbDialogue.requestWindowFeature(Window.FEATURE_NO_TITLE);
        fbDialogue.setContentView(R.layout.uploadsucces);
        Objects.requireNonNull(fbDialogue.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        fbDialogue.setCanceledOnTouchOutside(true);
        // Because setCancelable(false) comes after setCanceledOnTouchOutside(true), neither back
        // nor an outside touch closes the dialog; only the OK button does.
        fbDialogue.setCancelable(false);
        fbDialogue.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        // A copy of the window attributes is widened to fill the screen and applied just before
        // show().
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

        Window window = fbDialogue.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.FILL_PARENT;
        layoutParams.height = WindowManager.LayoutParams.FILL_PARENT;

        ((TextView) fbDialogue.findViewById(R.id.tv_mSuccess)).setText(message);

        (fbDialogue.findViewById(R.id.tv_mSuccessOkay)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fbDialogue.dismiss();

                if (launchNext) {
                    Bundle bundle = new Bundle();
                    // The model is passed as a Parcelable under "OnBoardingData", the key the next
                    // fragment must read it with.
                    bundle.putParcelable("OnBoardingData", onBoardingDetailsModel);
                    FragmentUtils.showFragmentIfAbsent(new RetailerOnboardingFragment2(),
                            RetailerOnboardingFragment2.TAG, bundle, requireActivity());
                } else {
                    // When the server says not to continue, the user is sent back to the dashboard
                    // instead.
                    Intent i = new Intent(getActivity(), DashBoardActivity.class);
                    requireActivity().startActivity(i);
                }

            }
        });
        window.setAttributes(layoutParams);
        fbDialogue.show();
    }

    /**
     * Calls validateCustomer with the agent id and contact number only; the model is not sent here
     * but handed to the success dialog for the next step.
     */
    private void submitOnboarding(String agentId, String contactNumber, SubmitLeoburnettOnBoardingDetailsModel onBoardingDetailsModel) {
        showLoading();

        NetworkUtils.checkConnectionForSnackBar(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.validateCustomer(agentId, contactNumber).enqueue(new Callback<DataBooleanBaseResponse>() {
                    @Override
                    public void onResponse(Call<DataBooleanBaseResponse> ApiCall, Response<DataBooleanBaseResponse> response) {
                        hideLoading();
                        DataBooleanBaseResponse submitResponse = response.body();
                        Log.e(TAG, "onResponse: " + submitResponse);

                        String errorBody = null;
                        // A 401 shows the server's "message" in a snackbar, a 403 shows it as a
                        // long toast, and other codes get no error UI; any failure to read or
                        // parse the error body is caught and only printed.
                        switch (response.code()) {
                            case 401:
                                try {
                                    if (response.errorBody() != null)
                                        errorBody = response.errorBody().string();

                                    JSONObject jObjError = new JSONObject(errorBody);
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, jObjError.getString("message"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 403:
                                try {
                                    if (response.errorBody() != null)
                                        errorBody = response.errorBody().string();

                                    JSONObject jObjError = new JSONObject(errorBody);
                                    Toast.makeText(getActivity(), jObjError.getString("message"), Toast.LENGTH_LONG).show();

                                    Log.e(TAG, "onResponse: " + errorBody);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                        }

                        // The dialog appears only for a non-null body with a true status, and its
                        // Boolean data decides whether onboarding continues.
                        if (submitResponse != null && submitResponse.getStatus()) {
                            showSuccessDialog(submitResponse.getMessage(), onBoardingDetailsModel, submitResponse.getData());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<DataBooleanBaseResponse> ApiCall, @NonNull Throwable t) {
                        hideLoading();
                        Log.e(TAG, "onFailure: " + t.getMessage());

                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideLoading();
            }
        });
    }

    /**
     * Order matters: the binding and viewModel must exist before loadDailyPlanRoutes, because its
     * callbacks use both.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent, so the layout's own root layout params are not applied
        // against the container.
        binding = DataBindingUtil.inflate(inflater, R.layout.retailer_onboarding_leo_fragment, null, false);
        View view = binding.getRoot();
        // The title view belongs to the host activity's layout, not this fragment's.
        if (getActivity() != null)
            ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(R.string.retailer_onbaording_title);

        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);

        agentId = AppUtils.getHtcmcString(getActivity(), "mc_Id");

        loadDailyPlanRoutes(agentId);

        // The first entry of sellCigaretteOptions stays selectable as the prompt, and onClick
        // rejects position 0.
        ArrayAdapter<String> options = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_item, sellCigaretteOptions);
        options.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinner.setAdapter(options);
        binding.spinner.setOnItemSelectedListener(this);

        binding.submitButton.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buttonVerify: {

                AppUtils.getTodayDate();
                binding.inputTwo.getText().toString();

                // outletId is never filled from the form, so it is always submitted as "".
                String ownerName, outletAddress, outletId = "",
                        outletName, ownerNumber,
                        areaText = binding.inputThree.getText().toString();

                outletName = binding.inputFour.getText().toString();

                ownerNumber = binding.inputFive.getText().toString();
                ownerName = binding.inputSix.getText().toString();
                outletAddress = binding.inputOne.getText().toString();

                // Errors from an earlier attempt are cleared so only the current failure is shown.
                binding.inputLayoutFour.setErrorEnabled(false);
                binding.inputLayoutSix.setErrorEnabled(false);
                binding.inputLayoutFive.setErrorEnabled(false);
                binding.inputLayoutOne.setErrorEnabled(false);


                if (binding.spinner.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Sell Cigarettes");
                    return;
                }

                if (binding.searchSpinner.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Area");
                    return;
                }

                // The free-text area is required only when "Other" is the chosen area.
                if (areaName.equals("Other")
                        && areaText.length() == 0) {
                    binding.inputLayoutThree.setError("Please Enter Others");
                    binding.inputThree.requestFocus();
                    return;
                }

                if (outletName.length() == 0) {
                    binding.inputLayoutFour.setError("Please Enter Outlet Name");
                    binding.inputFour.requestFocus();
                    return;
                }
                if (ownerName.length() == 0) {
                    binding.inputLayoutSix.setError("Please Enter Owner Name");
                    binding.inputSix.requestFocus();
                    return;
                }
                // Only the length is checked: "98765" (5 characters) fails with the 10-digit
                // message, while any input of 10 or more characters passes.
                if (ownerNumber.length() == 0) {
                    binding.inputLayoutFive.setError("Please Enter Owner Number");
                    binding.inputFive.requestFocus();
                    return;
                } else if (ownerNumber.length() < 10) {
                    binding.inputLayoutFive.setError("Owner Number must be 10 digits");
                    binding.inputFive.requestFocus();
                    return;
                }

                if (outletAddress.length() == 0) {
                    binding.inputLayoutOne.setError("Please Enter Address");
                    binding.inputOne.requestFocus();
                    return;
                }

                SubmitLeoburnettOnBoardingDetailsModel onBoardingDetailsModel = new SubmitLeoburnettOnBoardingDetailsModel();
                onBoardingDetailsModel.agentId = agentId;
                onBoardingDetailsModel.cityId = cityId;
                onBoardingDetailsModel.cityName = cityName;

                // For "Other" the id is the literal "other" and the name is the typed text;
                // otherwise the id and name come from the chosen route.
                if (areaName.equals("Other")) {
                    Log.e(TAG, "onClick: " + areaName);
                    onBoardingDetailsModel.areaId = "other";
                    onBoardingDetailsModel.areaName = areaText;
                } else {
                    onBoardingDetailsModel.areaId = areaId;
                    onBoardingDetailsModel.areaName = areaName;
                }

                onBoardingDetailsModel.ownerName = ownerName;
                onBoardingDetailsModel.contactNumber = ownerNumber;
                onBoardingDetailsModel.outletId = outletId;
                onBoardingDetailsModel.outletName = outletName;
                onBoardingDetailsModel.outletAddress = outletAddress;
                // Latitude and longitude stay 0.0 when onResume found no last known network location,
                // and that value is sent as is.
                onBoardingDetailsModel.outletLatitude = outletLatitude;
                onBoardingDetailsModel.outletLongitude = outletLongitude;
                onBoardingDetailsModel.outletResponse = outletResponse;

                submitOnboarding(agentId, ownerNumber, onBoardingDetailsModel);

                break;
            }
        }
    }

    /**
     * Routes selections by the spinner's view id, and position 0, the prompt, is ignored, so a
     * previous choice is kept; for example, picking "NO" stores outletResponse = 2.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        switch (parent.getId()) {
            case R.id.spnSellCigarettes:
                if (position > 0) {
                    switch (position) {
                        case 1:
                            outletResponse = 1;
                            break;
                        case 2:
                            outletResponse = 2;
                            break;
                    }

                }
                break;
            case R.id.spnAreas:
                if (position > 0) {
                    // The position indexes dailyPlanRoutes directly because the adapter is built
                    // on that same list; the "Other" entry carries no areaId.
                    areaName = dailyPlanRoutes.get(position).areaName;
                    areaId = dailyPlanRoutes.get(position).areaId;
                    Log.e(TAG, "onItemSelected: areaName " + areaName);

                    // The free-text area field is shown only for "Other" and hidden for any real
                    // route.
                    if (areaName.equals("Other")) {
                        binding.inputLayoutThree.setVisibility(View.VISIBLE);
                    } else binding.inputLayoutThree.setVisibility(View.GONE);

                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onResume() {
        super.onResume();

        // The location is read again every time onResume runs, so the address field is overwritten with
        // the looked-up address, replacing any edits.
        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        Location location;
        try {
            if (locationManager != null) {
                // Only the cached network-provider fix is read and no update is requested, so the
                // result can be null or stale.
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    outletLatitude = location.getLatitude();
                    outletLongitude = location.getLongitude();
                    // The address is looked up from the coordinates and written into inputOne.
                    currentAddress = TimeUtils.getAddressFromLocation(getActivity(), outletLatitude, outletLongitude);
                    binding.inputOne.setText(currentAddress);
                    Log.e(TAG, "onResume: lat and lang " + outletLatitude + " " + outletLongitude);
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }
}
