/*
 * Runs a two-stage store visit: a check-in form where a route and then one of its stores is picked
 * (or a new store is registered), and a check-out form that sends a visit report. The "checkInOut"
 * argument decides which stage is shown. Check-in details are not kept in the fragment between
 * stages; they are written to the check-in/out preferences through AppUtils, and check-out reads
 * them back and clears them once the server accepts the report. Picking a route loads its outlets,
 * and picking an outlet with an empty id opens the add-store form, whose server-issued id then
 * becomes the checked-in store. Each network call shows a shared loader first and dismisses it in
 * its callbacks.
 */
package com.selrerel.abt.fragments.template_23;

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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.api.ApiService;
import app.checkin.FakeGpsDetector;
import app.databinding.ButtonFormBinding;
import app.geo.TimeUtils;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;

import com.selrerel.abt.beans.AddOutletModel;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.DataStringBaseResponse;
import com.selrerel.abt.beans.DefaultTempSubmitReportImagesModel;
import com.selrerel.abt.beans.DefaultTempSubmitReportModel;
import com.selrerel.abt.beans.RoutesBaseResponse;
import com.selrerel.abt.beans.RoutesModel;
import com.selrerel.abt.fragments.template_23.model.RouteOutletsBaseResponseTemp23;
import com.selrerel.abt.fragments.template_23.model.RouteOutletsTemp23Model;

import in.newtel.abt.onthego.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateZalveVelFragmentTemp23 extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    public static String TAG = CreateZalveVelFragmentTemp23.class.getSimpleName();
    private View rootView;
    private ButtonFormBinding binding;
    /**
     * Nothing in this class adds to this list; it is passed as the image list of the check-out
     * report.
     */
    private List<DefaultTempSubmitReportImagesModel> images = new ArrayList<>();
    private NavController navController;
    private LoaderDialogFragment progressDialog;
    /**
     * loadRoutes puts a "Select Route" placeholder at index 0, so a route spinner position is also
     * a direct index into this list.
     */
    private List<RoutesModel> routes;
    /**
     * Holds only the outlets from the server, with no placeholder. The outlet spinner shows one
     * extra first entry, so spinner position p maps to index p - 1.
     */
    private List<RouteOutletsTemp23Model> outlets;
    private ApiService apiService;
    private String meetingId, routeName, outletName;
    private Integer routeId;
    /**
     * Set from the chosen outlet, or from the id the server returns after a new store is
     * registered. An empty string marks the row that opens the add-store form.
     */
    private String outletId;
    /**
     * These stay 0.0 when no last known location exists at creation, and are sent as they are in
     * both the add-store request and the check-out report.
     */
    private double latitude, longitude;
    private LocationManager locationManager;
    private Location lastLocation;
    private String address;
    private String checkInAddress;
    private String storeId;
    private String checkInLatitude;
    private String checkInLongitude;
    private String currentTime;
    private String checkInTime;
    private int storeStatus;
    private String newStoreId;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment host attaches the returned root view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_meeting_report_temp23, null, false);
        rootView = binding.getRoot();
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        routes = new ArrayList<>();
        outlets = new ArrayList<>();

        // This meeting id from the app preferences is sent with the route, outlet, add-store and
        // report requests.
        meetingId = AppUtils.getHtcmcString(getActivity(), "mc_Id");

        if (getActivity() != null) {

            TextView fragmentTitle = getActivity().findViewById(R.id.fragment_title);
            fragmentTitle.setText(getString(R.string.create_meeting_report_title));

        }
        // "noData" means no check-in is stored yet, so the selection form is shown and routes are
        // fetched. "dataAvailable" means a check-in exists, so only the check-out panel is shown.
        // Any other value, or no bundle, keeps the layout's default visibility and fetches no
        // routes.
        Bundle bundle = getArguments();
        String s = null;
        if (bundle != null) {
            s = bundle.getString("checkInOut");
            if (s != null) {
                if (s.equals("noData")) {
                    binding.secondContainer.setVisibility(View.VISIBLE);
                    binding.thirdContainer.setVisibility(View.VISIBLE);
                    binding.secondButton.setVisibility(View.VISIBLE);
                    binding.thirdButton.setVisibility(View.GONE);
                    binding.firstLayout.setVisibility(View.GONE);

                    loadRoutes(meetingId);
                } else if (s.equals("dataAvailable")) {
                    binding.secondContainer.setVisibility(View.GONE);
                    binding.thirdContainer.setVisibility(View.GONE);
                    binding.secondButton.setVisibility(View.GONE);
                    binding.firstLayout.setVisibility(View.VISIBLE);
                    binding.thirdButton.setVisibility(View.VISIBLE);

                }
            }
        }
        binding.secondButton.setOnClickListener(this);
        binding.thirdButton.setOnClickListener(this);
        binding.firstButton.setOnClickListener(this);
        // Both spinners share this fragment as their listener; the load methods register it again
        // after they swap in a new adapter.
        binding.firstSpinner.setOnItemSelectedListener(this);
        binding.secondSpinner.setOnItemSelectedListener(this);

        locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);


        if (locationManager != null) {
            try {

                // Only the cached network fix is read and no live update is requested, so the
                // value can be stale or null. A missing location permission throws
                // SecurityException, which is caught below and leaves the coordinates at 0.0.
                lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                if (lastLocation != null) {
                    latitude = lastLocation.getLatitude();
                    longitude = lastLocation.getLongitude();

                    // The geocoded address fills the second input and is the address saved with a
                    // check-in.
                    address = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                    binding.secondInput.setText(address);

                }
            } catch (SecurityException e) {

                e.printStackTrace();
            }
        }

        return rootView;
    }

    @Override
    public void onClick(View v) {
        // One listener serves all three buttons, and the view id decides the branch.
        int id = v.getId();
        switch (id) {
            case R.id.btnCheckInTemp23: {
                // Locale.ENGLISH keeps the digits ASCII whatever the device locale is, so the
                // server always gets the "yyyy-MM-dd HH:mm:ss" pattern.
                currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
                // Position 0 is the placeholder entry in both spinners, so it means nothing has
                // been chosen yet.
                if (binding.firstSpinner.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please select Route");
                } else if (binding.secondSpinner.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please select Store");

                } else {
                    // These keys hold the whole check-in state. The check-out branch and
                    // submitAddOutlet use the same key names, so they must match exactly.
                    AppUtils.putCheckInOutString(getActivity(), "routeCheckIn", routeName);
                    AppUtils.putCheckInOutString(getActivity(), "storeCheckIn", outletName);
                    AppUtils.putCheckInOutString(getActivity(), "storeIdCheckIn", outletId);
                    AppUtils.putCheckInOutString(getActivity(), "latitudeCheckIn", String.valueOf(latitude));
                    AppUtils.putCheckInOutString(getActivity(), "longitudeCheckIn", String.valueOf(longitude));
                    AppUtils.putCheckInOutString(getActivity(), "checkInTime", currentTime);
                    AppUtils.putCheckInOutString(getActivity(), "checkInAddress", address);
                    // Switches to the same check-out panel that "dataAvailable" shows at creation.
                    binding.secondContainer.setVisibility(View.GONE);
                    binding.thirdContainer.setVisibility(View.GONE);
                    binding.secondButton.setVisibility(View.GONE);
                    binding.firstLayout.setVisibility(View.VISIBLE);
                    binding.thirdButton.setVisibility(View.VISIBLE);
                }
                break;
            }
            case R.id.btnAddStoreTemp23: {
                // Old errors are cleared first, so only the first failing field shows an error
                // after this click.
                binding.sixthLayout.setErrorEnabled(false);
                binding.fifthLayout.setErrorEnabled(false);
                binding.fourthLayout.setErrorEnabled(false);

                // requireNonNull throws at once if a field returns null text, instead of passing
                // null on.
                String phoneNumber = Objects.requireNonNull(binding.fourthInput.getText()).toString().trim();
                String outletName = Objects.requireNonNull(binding.sixthInput.getText()).toString().trim();
                String retailerName = Objects.requireNonNull(binding.fifthInput.getText()).toString().trim();
                // onCreateView prefilled the second input with the geocoded address; whatever text
                // it holds is sent as the contact name argument.
                String ownerName = Objects.requireNonNull(binding.secondInput.getText()).toString().trim();
                String remarks = Objects.requireNonNull(binding.thirdInput.getText()).toString().trim();
                if (binding.firstSpinner.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please select Route");
                } else if (binding.secondSpinner.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please select Store");

                } else {
                    // The checks run in the order store name, retailer name, phone, and stop at
                    // the first failure. For example, a ten-digit number passes, while "98765" (5
                    // characters) fails the length check.
                    if (outletName.length() == 0) {
                        binding.sixthLayout.setError("Please enter store name");
                        binding.sixthLayout.requestFocus();
                    } else if (retailerName.length() == 0) {
                        binding.fifthLayout.setError("Please enter retailer name");
                        binding.fifthInput.requestFocus();
                    } else if (phoneNumber.length() < 10) {
                        binding.fourthLayout.setError("Please enter proper phone number");
                        binding.fourthInput.requestFocus();
                    } else {
                        // Arguments are positional: the third input's text goes in as address and
                        // routeId as channelId. Empty strings and zeros fill the channel code,
                        // contact number, type ids and state id.
                        submitAddOutlet(outletName, "", retailerName, "", ownerName,
                                0, 0, 0, meetingId,
                                1, phoneNumber, remarks, longitude, latitude, 0, routeId);
                    }
                }


                break;

            }
            case R.id.btnCheckOutTemp23: {

                currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());

                // Reads back exactly what the check-in button or a successful add-store saved
                // under these keys.
                storeId = AppUtils.getCheckInOutString(getActivity(), "storeIdCheckIn");
                String storeName = AppUtils.getCheckInOutString(getActivity(), "storeCheckIn");

                checkInLatitude = AppUtils.getCheckInOutString(getActivity(), "latitudeCheckIn");
                checkInLongitude = AppUtils.getCheckInOutString(getActivity(), "longitudeCheckIn");

                checkInTime = AppUtils.getCheckInOutString(getActivity(), "checkInTime");
                checkInAddress = AppUtils.getCheckInOutString(getActivity(), "checkInAddress");

                String note = Objects.requireNonNull(binding.firstInput.getText()).toString();

                // Both start at 0, so stored coordinate text that cannot be parsed sends 0 instead
                // of stopping the check-out.
                double longitudeNew = 0, latitudeNew = 0;

                try {
                    latitudeNew = Double.valueOf(checkInLatitude);
                    longitudeNew = Double.valueOf(checkInLongitude);
                } catch (NumberFormatException exception) {
                    exception.printStackTrace();
                }

                // an outlet added from the form is checked out with the id returned by the server,
                // which is kept in the stored check-in id
                String store = storeId;

                // The current fix and the current geocoded address fill the check-out position and
                // the checkInAddress parameter. The stored check-in coordinates and stored
                // check-in address go as checkInLongitude, checkInLatitude and checkInLocation.
                // The sales, feedback and text fields are sent as zeros and empty strings.
                submitCheckOutReport(store, meetingId, currentTime, longitude, latitude, 0, 0, 0,
                        note, "", "", 0, 0, "1.0.6",
                        "", address, checkInTime, longitudeNew, latitudeNew, checkInAddress, storeStatus, images);


            }
        }

    }

    /**
     * Registers a new outlet for the chosen route. On success the server's id becomes the selected
     * outlet, and the check-in preferences are written at once with that id.
     */
    private void submitAddOutlet(final String outletName, final String channelCode, final String retailerName,
                                 final String contactNo,
                                 final String contactName,
                                 final int instituteTypeId,
                                 final int outletTypeId, final int outletTypeSubId,
                                 final String mcId,
                                 final int respondentType,
                                 final String mobile,
                                 final String address, final double longitude, final double latitude,
                                 final int stateId,

                                 final Integer channelId) {

        // The loader appears before the connectivity check, so the connected and disconnected
        // paths both have to dismiss it.
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                AddOutletModel addOutletModel = new AddOutletModel(outletName, channelCode, retailerName, contactNo,
                        contactName,
                        instituteTypeId, outletTypeId, outletTypeSubId, mcId,
                        respondentType, mobile, address, longitude, latitude, stateId, channelId);

                apiService.addOutlet(addOutletModel).enqueue(new Callback<DataStringBaseResponse>() {

                    @Override
                    public void onFailure(Call<DataStringBaseResponse> call, Throwable t) {
                        // On a transport failure only the loader is dismissed: no message appears,
                        // and the typed form stays filled for another try.
                        dismissProgressDialog();

                    }

                    @Override
                    public void onResponse(Call<DataStringBaseResponse> call, Response<DataStringBaseResponse> response) {
                        dismissProgressDialog();
                        if (response != null) {

                            DataStringBaseResponse apiResponse = response.body();
                            if (apiResponse != null && apiResponse.getStatus()) {

                                // Becomes the chosen outlet's id, so the check-in that follows
                                // stores it as the check-in store.
                                newStoreId = apiResponse.getData();
                                // The new store's id replaces the empty id of the placeholder row,
                                // so a later check-in click would also save this id.
                                outletId = newStoreId;

                                // The inputs are cleared only on success, so a rejected request
                                // keeps what the user typed.
                                binding.secondInput.setText("");
                                binding.fifthInput.setText("");
                                binding.sixthInput.setText("");
                                binding.fourthInput.setText("");
                                binding.thirdInput.setText("");

                                // Hides the add-store form and brings back the button the outlet
                                // selection shows for real stores.
                                binding.firstContainer.setVisibility(View.GONE);
                                binding.secondButton.setVisibility(View.VISIBLE);


                                AppUtils.putCheckInOutString(getActivity(), "routeCheckIn", routeName);
                                AppUtils.putCheckInOutString(getActivity(), "storeCheckIn", outletName);
                                AppUtils.putCheckInOutString(getActivity(), "storeIdCheckIn", newStoreId);
                                AppUtils.putCheckInOutString(getActivity(), "latitudeCheckIn", String.valueOf(latitude));
                                AppUtils.putCheckInOutString(getActivity(), "longitudeCheckIn", String.valueOf(longitude));
                                AppUtils.putCheckInOutString(getActivity(), "checkInTime", currentTime);
                                // The class name is needed because the address parameter hides the
                                // field. This saves the geocoded address, not the remarks text
                                // that was passed in as address.
                                AppUtils.putCheckInOutString(getActivity(), "checkInAddress", CreateZalveVelFragmentTemp23.this.address);
                            } else
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
                        }

                    }
                });

            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));

                dismissProgressDialog();

            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Both spinners share this listener, and their view ids tell them apart.
        switch (parent.getId()) {
            case R.id.spnRoute: {
                // Picking the placeholder does nothing, so the fields keep the earlier route
                // choice.
                if (position > 0) {
                    // The routes list includes the placeholder, so the position is the list index
                    // directly: position 2 is the second real route.
                    routeName = routes.get(position).getRouteName();
                    routeId = routes.get(position).getRouteId();

                    // Each new route choice refetches its outlets, and a successful response
                    // replaces the outlet spinner's adapter.
                    loadOutlets(meetingId, routeId);

                }
                break;
            }


            case R.id.spnStore: {
                if (position > 0) {
                    // The spinner's extra first entry shifts the index, so position 1 reads
                    // outlets.get(0), the first outlet from the server.
                    outletName = outlets.get(position - 1).getName();
                    outletId = outlets.get(position - 1).getId();

                    // An empty id marks the "new store" entry. The add-store form takes the place
                    // of the second button, which comes back for any outlet with a real id.
                    if (outlets.get(position - 1).getId().equals("")) {
                        binding.firstContainer.setVisibility(View.VISIBLE);
                        binding.secondButton.setVisibility(View.GONE);

                    } else {
                        binding.firstContainer.setVisibility(View.GONE);
                        binding.secondButton.setVisibility(View.VISIBLE);

                    }
                }
                break;
            }
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Fetches one route's outlets and rebuilds the outlet spinner. The list is cleared only after
     * a successful response, so a failed call keeps the previous outlets and adapter.
     */
    private void loadOutlets(String mcId, Integer routeId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.fetchRouteOutlets(mcId, routeId).enqueue(new Callback<RouteOutletsBaseResponseTemp23>() {
                    @Override
                    public void onFailure(Call<RouteOutletsBaseResponseTemp23> call, Throwable t) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<RouteOutletsBaseResponseTemp23> call, Response<RouteOutletsBaseResponseTemp23> response) {
                        dismissProgressDialog();

                        if (response != null) {

                            RouteOutletsBaseResponseTemp23 outletsResponse = response.body();
                            if (outletsResponse != null && outletsResponse.getStatus()) {
                                outlets.clear();

                                if (!outletsResponse.getData().isEmpty()) {
                                    outlets.addAll(outletsResponse.getData());
                                }
                                // When the server returns no outlets, the list stays empty, a
                                // no-data message appears, and the spinner keeps its old adapter.
                                if (outlets != null && outlets.size() > 0) {

                                    // One extra slot holds the placeholder. For example, 3 outlets
                                    // give a 4-entry array with their names in slots 1 to 3.
                                    String[] outletValues = new String[outlets.size() + 1];
                                    outletValues[0] = "Select Outlet";
                                    for (RouteOutletsTemp23Model objects : outlets) {
                                        outletValues[outlets.indexOf(objects) + 1] = objects.getName();


                                    }

                                    // The adapter gets only name strings, so selection is mapped
                                    // back to outlets by position in onItemSelected.
                                    ArrayAdapter adapter = new ArrayAdapter<>(CreateZalveVelFragmentTemp23.this.requireActivity(), android.R.layout.simple_spinner_item, outletValues);
                                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    binding.secondSpinner.setAdapter(adapter);

                                    binding.secondSpinner.setOnItemSelectedListener(CreateZalveVelFragmentTemp23.this);
                                } else {
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                                }
                            } else
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));

                        } else
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                dismissProgressDialog();

            }
        });
    }

    /**
     * Fetches the meeting's routes and gives the model list itself to the adapter, so each entry's
     * text comes from RoutesModel's toString.
     */
    private void loadRoutes(String meetingId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getRoutes2(meetingId).enqueue(new Callback<RoutesBaseResponse>() {
                    @Override
                    public void onFailure(Call<RoutesBaseResponse> call, Throwable t) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<RoutesBaseResponse> call, Response<RoutesBaseResponse> response) {
                        dismissProgressDialog();

                        if (response != null) {

                            RoutesBaseResponse routesResponse = response.body();
                            if (routesResponse != null && routesResponse.getStatus()) {
                                routes.clear();
                                // The placeholder model has only a name set. It sits at index 0 so
                                // spinner positions match list indexes.
                                RoutesModel selectRoute = new RoutesModel();
                                selectRoute.setRouteName("Select Route");
                                routes.add(selectRoute);
                                if (!routesResponse.getData().isEmpty()) {
                                    routes.addAll(routesResponse.getData());
                                }
                                if (routes != null && routes.size() > 0) {
                                    ArrayAdapter adapter = new ArrayAdapter(CreateZalveVelFragmentTemp23.this.requireActivity(), android.R.layout.simple_spinner_item, routes);
                                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                                    binding.firstSpinner.setAdapter(adapter);

                                    binding.firstSpinner.setOnItemSelectedListener(CreateZalveVelFragmentTemp23.this);
                                } else {
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                                }
                            } else
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));

                        } else
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                dismissProgressDialog();

            }
        });
    }

    /**
     * Does nothing when the activity is gone or finishing, since a response can arrive after the
     * user has left. The dismissal runs on the UI thread and nulls the field there, so the next
     * showProgress creates a fresh loader.
     */
    private void dismissProgressDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (progressDialog != null && !progressDialog.isHidden()) {

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        progressDialog = null;

                    }
                });

            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Found through the activity's nav host; onSuccessDialogOkay needs it to go to the
        // dashboard.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);

    }

    /**
     * The dialog's okay button is the only way forward after a successful check-out: it closes the
     * dialog and goes to the dashboard.
     */
    private void onSuccessDialogOkay(Dialog dialog, View v) {
        dialog.dismiss();
        navController.navigate(R.id.action_createZalveVelFragmentTemp23_to_dashboardFragment);
    }

    /**
     * Shows a full-screen confirmation whose only exit is its okay button.
     */
    private void showSuccessDialog(String message) {

        final Dialog dialog = new Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.uploadsucces);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setCanceledOnTouchOutside(true);

        // Called after setCanceledOnTouchOutside, so the dialog ends up non-cancelable: neither
        // back nor a touch outside closes it.
        dialog.setCancelable(false);

        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        // The current window attributes are copied first, so only width and height change;
        // setAttributes applies them just before show.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());

        // set the width & height of dialog screen.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView tv_mSuccess = dialog.findViewById(R.id.tv_mSuccess);
        TextView tv_mSuccessOkay = dialog.findViewById(R.id.tv_mSuccessOkay);
        tv_mSuccess.setText(message);
        tv_mSuccessOkay.setOnClickListener(v -> onSuccessDialogOkay(dialog, v));
        window.setAttributes(lp);
        dialog.show();


    }

    /**
     * Creates a loader only when none is showing, so overlapping requests share one loader instead
     * of stacking several. It is shown through the platform fragment manager with a fixed tag.
     */
    private void showProgress() {
        if (progressDialog == null || progressDialog.isHidden()) {
            progressDialog = new LoaderDialogFragment();
            progressDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }

    /**
     * Builds the check-out report and posts it. Only a success clears the stored check-in, so
     * after any failure the stored data is still there for another try.
     */
    private void submitCheckOutReport(final String storeId, final String mcId, final String checkOutTime,
                                      final double longitude, final double latitude,
                                      final Integer totalLocalSales,
                                      final Integer totalLoc, final Integer totalComp, String remarks,
                                      final String denominationSold,
                                      final String checkOutRemarks,
                                      final Integer sampleFeedback, final Integer isMachineFunctional,
                                      final String appVersion,
                                      final String instituteName,
                                      final String checkInAddress, final String checkInTime, final Double checkInLongitude
            , final Double checkInLatitude, final String checkInLocation,
                                      final Integer outletCheckInStatus, final List<DefaultTempSubmitReportImagesModel> images) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                DefaultTempSubmitReportModel model = null;
                try {

                    // A NumberFormatException from the model constructor is caught and printed
                    // here, which leaves model as null.
                    model = new DefaultTempSubmitReportModel(storeId, mcId, checkOutTime, longitude, latitude,
                            totalLocalSales, totalLoc, totalComp, remarks, denominationSold,
                            checkOutRemarks, sampleFeedback, isMachineFunctional, appVersion, instituteName,
                            checkInAddress, checkInTime, checkInLongitude, checkInLatitude, checkInLocation, outletCheckInStatus, images);
                } catch (NumberFormatException exception) {
                    exception.printStackTrace();
                }

                apiService.submitTemp23Report(model).enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(Call<DataIntegerBaseResponse> call, Throwable t) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
                        dismissProgressDialog();
                        if (response != null) {

                            DataIntegerBaseResponse apiResponse = response.body();
                            if (apiResponse != null && apiResponse.getStatus()) {

                                // Runs only after the server has accepted the report, and sends
                                // the fake-GPS check for this activity.
                                FakeGpsDetector fakeGpsDetector = new FakeGpsDetector(getActivity());
                                fakeGpsDetector.reportDetectedFakeGps(getActivity());

                                // Removes the stored check-in state that this check-out read, then
                                // shows the confirmation that leads to the dashboard.
                                AppUtils.clearCheckInOutPrefs(requireActivity());
                                String message = "Check Out report submitted successfully";
                                showSuccessDialog(message);
                            } else
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
                        }

                    }
                });
            }

            @Override
            public void onDisconnected() {
                // With no network the request is never built, and the stored check-in stays as it
                // was.
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                dismissProgressDialog();

            }
        });

    }

}
