/*
 * A screen for starting a visit report. The user picks a route and then a store from two spinners
 * whose entries come from the server, and the chosen store decides what happens on submit. A store
 * with an id opens a report screen. A store whose id is empty shows an add-outlet form, which is
 * checked and posted first; the report screen opens with the id the server returns. onCreateView
 * creates the API service and both lists, then initScreen binds views, starts the route load and
 * fills the address from the last network location. In both spinners position 0 is a placeholder,
 * so spinner position p maps to list index p - 1.
 */
package com.selrerel.abt.fragments;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.api.ApiService;
import app.garrotix.CreateZalveVelFragment;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selrerel.abt.beans.AddOutletModel;
import com.selrerel.abt.beans.AgentRouteOutletsDefaultTempBaseResponse;
import com.selrerel.abt.beans.AgentRouteOutletsDefaultTempModel;
import com.selrerel.abt.beans.AgentRoutesDefaultTempBaseResponse;
import com.selrerel.abt.beans.AgentRoutesDefaultTempModel;
import com.selrerel.abt.beans.DataStringBaseResponse;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.newtel.abt.onthego.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment is its own click and item-selected listener, so onClick and onItemSelected tell
 * their sources apart by view id.
 */
public class CreateVisitReportFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * This tag is static and public, so every instance shares it. It is overwritten with
     * MeetingPointReportFragment.TAG before each move to that screen.
     */
    public static String logTag = "CreateVisitReportFragment";
    private Spinner routeSpinner;
    private View rootView;
    private SearchableSpinner storeSpinner;
    private Button submitButton;
    private LinearLayout createVisitLayout, tempLayout, addOutletLayout;
    private TextView targetCompletedText;
    private TextInputEditText storeNameInput, retailerNameInput, addressInput, emailInput, phoneInput, litresInput;
    private TextInputLayout storeNameLayout, retailerNameLayout, phoneLayout, emailLayout;

    /**
     * These lists mirror the spinner entries shifted by one, because of the placeholder. Each load
     * clears its list and then refills it.
     */
    private List<AgentRoutesDefaultTempModel> routes;
    private List<AgentRouteOutletsDefaultTempModel> outlets;

    /**
     * The template starts as "0" until initScreen replaces it with the stored value. outletId is
     * set only by a store selection, and an empty id marks an outlet that still has to be created.
     */
    private String template = "0", outletId;
    private String mcId = "";
    /**
     * checkInAddress comes from the geocoder. The store, retailer, address, email and phone values
     * are copied from the form only when the new-outlet checks pass.
     */
    private String routeName, outletName, storeName = "", retailerName = "", address = "", email, phoneNumber, checkInTime,
            checkInAddress, litres = "0";
    /**
     * The coordinates stay 0 when no last known location is available or the location permission
     * is refused.
     */
    private double longitude = 0, latitude = 0;

    private LocationManager locationManager;
    private Location lastLocation;
    /**
     * Set by a route selection; it is used both to fetch outlets and as the RouteId of a new
     * outlet.
     */
    private Integer routeId;
    private ApiService apiService;

    public CreateVisitReportFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.createvisitreport, container, false);
        // The service must exist before initScreen, because initScreen calls loadRoutes straight
        // away.
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        // Both lists are created before any request starts, so the response callbacks can clear
        // and refill them.
        routes = new ArrayList<>();
        outlets = new ArrayList<>();
        initScreen(rootView);
        return rootView;
    }

    private void initScreen(View rootView) {
        // The template is read before bindViews, because bindViews picks the form hints from it.
        template = AppUtils.getHtcmcString(getActivity(), "template");
        bindViews(rootView);
        setListeners();
        // mcId is sent with the route and outlet requests and also goes in as SuId when a new
        // outlet is added.
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        if (getActivity() != null) {
            ((TextView) getActivity().findViewById(R.id.fragment_title)).setText("Create Meeting Report");
        }

        // loadRoutes runs asynchronously, so the selections below apply to whatever adapter the
        // spinners hold at this moment, not to the loaded routes.
        loadRoutes(mcId);
        routeSpinner.setSelection(0);
        storeSpinner.setSelection(0);
        // The store spinner stays disabled until a real route (position above 0) is selected.
        storeSpinner.setEnabled(false);

        locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            try {
                // Only the network provider's cached fix is read, and it may be null. Without the
                // location permission a SecurityException is thrown and caught, leaving the
                // coordinates at 0 and the address blank.
                lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (lastLocation != null) {
                    latitude = lastLocation.getLatitude();
                    longitude = lastLocation.getLongitude();
                    // Reverse geocoding runs synchronously here, and its result is kept as
                    // checkInAddress and shown in the address field.
                    checkInAddress = getAddressFromLocation(latitude, longitude);
                    addressInput.setText(checkInAddress);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    private void bindViews(View rootView) {
        submitButton = rootView.findViewById(R.id.tv_mCreateReport);
        storeSpinner = rootView.findViewById(R.id.spn_mStore);
        routeSpinner = rootView.findViewById(R.id.spn_mRoute);
        createVisitLayout = rootView.findViewById(R.id.ll_mCreateVisitReport);
        targetCompletedText = rootView.findViewById(R.id.tv_mTargetCompleted);

        createVisitLayout.setVisibility(View.VISIBLE);
        tempLayout = rootView.findViewById(R.id.linearViewCreateReportTemp0);

        addOutletLayout = rootView.findViewById(R.id.ll_mAddNewOutlet);
        retailerNameLayout = rootView.findViewById(R.id.ti_mRetailerName);
        storeNameLayout = rootView.findViewById(R.id.ti_mStoreName);
        phoneLayout = rootView.findViewById(R.id.ti_phoneNumber);
        emailLayout = rootView.findViewById(R.id.ti_emial);
        rootView.findViewById(R.id.ti_mAddress);
        storeNameInput = rootView.findViewById(R.id.et_mStoreName);
        retailerNameInput = rootView.findViewById(R.id.et_mRetailerName);
        addressInput = rootView.findViewById(R.id.et_mAddress);
        emailInput = rootView.findViewById(R.id.et_Email);
        phoneInput = rootView.findViewById(R.id.et_phoneNumber);
        litresInput = rootView.findViewById(R.id.et_no_of_litres);

        // Template "4" asks for vendor and apartment names plus the number of litres
        if (template.equals("4")) {
            storeNameInput.setHint("Enter Vendor Name");
            retailerNameInput.setHint("Enter Apartment Name");
            litresInput.setVisibility(View.VISIBLE);
        } else {
            storeNameInput.setHint("Enter Store Name");
            retailerNameInput.setHint("Enter Retailer Name");
        }

        // The add-outlet form starts hidden; onItemSelected shows it only when the selected outlet
        // has an empty id.
        addOutletLayout.setVisibility(View.GONE);
    }

    private void setListeners() {
        submitButton.setOnClickListener(this);
        storeSpinner.setOnItemSelectedListener(this);
        routeSpinner.setOnItemSelectedListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the submit button is registered with this listener, so this id check admits nothing
        // else.
        if (v.getId() == R.id.tv_mCreateReport) {
            if (AppUtils.isNetworkAvailable(getActivity())) {
                // Position 0 in either spinner is the placeholder entry, so it counts as no
                // selection.
                if (routeSpinner.getSelectedItemPosition() == 0) {
                    AppUtils.showToastIfNotBlank(getActivity(), "Please select Route");
                } else if (storeSpinner.getSelectedItemPosition() == 0) {
                    AppUtils.showToastIfNotBlank(getActivity(), "Please select Store");
                } else {
                    // Errors from an earlier attempt are switched off first, so only the current
                    // failure shows.
                    storeNameLayout.setErrorEnabled(false);
                    retailerNameLayout.setErrorEnabled(false);
                    phoneLayout.setErrorEnabled(false);
                    emailLayout.setErrorEnabled(false);
                    // The check-in time is taken at submit in a four-digit year, 24-hour format.
                    // It is used both by the existing-outlet path and by the callback after an
                    // outlet is added.
                    checkInTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
                    // An empty outlet id means the outlet has to be added before the report
                    if (outletId.equals("")) {
                        View focusView = null;
                        if (storeNameInput.getText().toString().length() == 0) {
                            if (template.equals("4")) {
                                storeNameLayout.setError("Please enter vendor name");
                            } else {
                                storeNameLayout.setError("Please enter store name");
                            }
                            focusView = storeNameInput;
                        } else if (retailerNameInput.getText().toString().length() == 0) {
                            if (template.equals("4")) {
                                retailerNameLayout.setError("Please enter apartment name");
                            } else {
                                retailerNameLayout.setError("Please enter retailer name");
                            }
                            focusView = retailerNameInput;
                        } else if (phoneInput.getText().toString().length() < 10) {
                            phoneLayout.setErrorEnabled(true);
                            phoneLayout.setError("Please enter proper phone number");
                            focusView = phoneInput;
                        } else {
                            // All checks passed, so the trimmed form values are copied into fields
                            // before posting.
                            phoneNumber = phoneInput.getText().toString().trim();
                            storeName = storeNameInput.getText().toString().trim();
                            retailerName = retailerNameInput.getText().toString().trim();
                            address = addressInput.getText().toString().trim();
                            email = emailInput.getText().toString().trim();
                            // Litres are read only for template "4"; otherwise the field keeps its
                            // "0".
                            if (template.equals("4")) {
                                litres = litresInput.getText().toString().trim();
                            }

                            // Codes are sent empty, zone, area, region and shop as 0, and DbId as
                            // 1, with the selected route and the current coordinates. The return
                            // skips the focus request below, because no field failed.
                            submitNewOutlet(storeName, "", retailerName, "", address, 0, 0, 0, mcId,
                                    1, phoneNumber, email, longitude, latitude, 0, routeId);
                            return;
                        }
                        // One of the three failing branches above always sets focusView before
                        // this line runs.
                        focusView.requestFocus();
                    } else {
                        // This is the path for an existing outlet: the selected id is handed to
                        // the next screen.
                        logTag = MeetingPointReportFragment.TAG;
                        Bundle bundle = new Bundle();
                        bundle.putString("storeId", outletId);
                        bundle.putInt("staticReportTaskId", 0);
                        // Only template "0" stores the check-in values. Templates "4" and "19"
                        // open the same report screen without storing them, "7" opens
                        // CreateZalveVelFragment, and any other template does nothing.
                        if (template.equals("0")) {
                            AppUtils.putCheckInOutString(getActivity(), "routeCheckIn", routeName);
                            AppUtils.putCheckInOutString(getActivity(), "storeCheckIn", outletName);
                            AppUtils.putCheckInOutString(getActivity(), "storeIdCheckIn", outletId);
                            AppUtils.putCheckInOutString(getActivity(), "latitudeCheckIn", String.valueOf(latitude));
                            AppUtils.putCheckInOutString(getActivity(), "longitudeCheckIn", String.valueOf(longitude));
                            AppUtils.putCheckInOutString(getActivity(), "checkInTime", checkInTime);
                            AppUtils.putCheckInOutString(getActivity(), "checkInAddress", checkInAddress);
                            AppUtils.putCheckInOutInt(getActivity(), "staticReportTaskId", 0);

                            DateTimePickers.showFragmentIfAbsent(new MeetingPointReportFragment(),
                                    MeetingPointReportFragment.TAG, bundle, requireActivity());
                        } else if (template.equals("4")) {
                            DateTimePickers.showFragmentIfAbsent(new MeetingPointReportFragment(),
                                    MeetingPointReportFragment.TAG, bundle, requireActivity());
                        } else if (template.equals("7")) {
                            DateTimePickers.showFragmentIfAbsent(new CreateZalveVelFragment(),
                                    CreateZalveVelFragment.logTag, bundle, requireActivity());
                        } else if (template.equals("19")) {
                            DateTimePickers.showFragmentIfAbsent(new MeetingPointReportFragment(),
                                    MeetingPointReportFragment.TAG, bundle, requireActivity());
                        }
                    }
                }
            } else {
                // When no network is available, a dialog is shown instead of any check or
                // navigation.
                AppUtils.showSettingsAlertDialog(getActivity(), getResources().getString(R.string.no_internet_msg_main),
                        getResources().getString(R.string.no_internet_title), 1).show();
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Both spinners share this listener, so the parent's id chooses the branch.
        final int id2 = parent.getId();
        switch (id2) {
            case R.id.spn_mRoute:
                // Going back to the route placeholder resets the store spinner and locks it again.
                if (position == 0) {
                    storeSpinner.setSelection(0);
                    storeSpinner.setEnabled(false);
                } else {
                    storeSpinner.setEnabled(true);
                    // Position - 1 maps the spinner entry to the routes list. For example,
                    // position 2 reads routes.get(1).
                    routeName = routes.get(position - 1).getRouteName();
                    routeId = routes.get(position - 1).getRouteId();

                    // Fetching outlets replaces the store spinner's adapter once the response
                    // arrives.
                    loadOutlets(mcId, routeId);
                }
                break;

            case R.id.spn_mStore:
                // The placeholder is ignored here, so outletName and outletId keep their earlier
                // values.
                if (position > 0) {
                    outletName = outlets.get(position - 1).getOutletName();
                    outletId = outlets.get(position - 1).getOutletId();

                    // An empty outlet id shows the add-outlet form, and any other id hides it;
                    // onClick branches on the same test.
                    if (outletId.equals("")) {
                        addOutletLayout.setVisibility(View.VISIBLE);
                    } else {
                        addOutletLayout.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    /**
     * Returns the address lines of the first geocoder result, each followed by a newline. For
     * example, lines A and B give "A\nB\n". A null result or any exception gives an empty string.
     */
    private String getAddressFromLocation(double latitude, double longitude) {
        String strAdd = "";
        Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null) {
                Address returnedAddress = addresses.get(0);
                StringBuilder strReturnedAddress = new StringBuilder("");

                // getMaxAddressLineIndex returns -1 when there are no lines, so the loop is
                // skipped and the string stays empty.
                for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
                    strReturnedAddress.append(returnedAddress.getAddressLine(i)).append("\n");
                    strAdd = strReturnedAddress.toString();
                }
                Log.w("Current loction address", strReturnedAddress.toString());
            } else {
                Log.w("Current loction address", "No Address returned!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.w("Current loction address", "Canont get Address!");
        }
        return strAdd;
    }

    /**
     * Shows the progress dialog, checks the connection, then posts the outlet. Every outcome hides
     * the dialog: failure, response and disconnection. Only a successful status clears the form,
     * stores the check-in values and opens MeetingPointReportFragment with the id the server
     * returns.
     */
    private void submitNewOutlet(String storeName, String storeCode, String retailerName, String retailerCode,
                                 String address, Integer ZoneId, Integer AreaId, Integer RegionId, String SuId,
                                 Integer DbId, String ContactNumber, String email, double lng, double lat,
                                 Integer ShopId, Integer RouteId) {

        showProgressDialog();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // The model is built from the parameters in the same order they are received.
                AddOutletModel addOutletModel = new AddOutletModel(storeName, storeCode, retailerName,
                        retailerCode, address, ZoneId, AreaId, RegionId, SuId, DbId,
                        ContactNumber, email, lng, lat, ShopId, RouteId);

                apiService.addOutlet(addOutletModel).enqueue(new Callback<DataStringBaseResponse>() {
                    @Override
                    public void onFailure(Call<DataStringBaseResponse> call, Throwable t) {
                        // A transport failure only hides the dialog; no message is shown.
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<DataStringBaseResponse> call, Response<DataStringBaseResponse> response) {
                        hideProgressDialog();
                        if (response != null) {
                            DataStringBaseResponse data = response.body();
                            if (data != null && data.getStatus()) {
                                // This local outletId shadows the field, so the field keeps its
                                // empty value while the new id goes to storage and the bundle.
                                String outletId = data.getData();

                                // Outlet added: store the check-in details
                                // and continue the report in MeetingPointReportFragment

                                storeNameInput.setText("");
                                retailerNameInput.setText("");
                                addressInput.setText("");
                                phoneInput.setText("");
                                emailInput.setText("");

                                // The store name stored here is the typed name, and the
                                // coordinates are the ones passed in, not a later fix.
                                AppUtils.putCheckInOutString(getActivity(), "routeCheckIn", routeName);
                                AppUtils.putCheckInOutString(getActivity(), "storeCheckIn", storeName);
                                AppUtils.putCheckInOutString(getActivity(), "storeIdCheckIn", outletId);
                                AppUtils.putCheckInOutString(getActivity(), "latitudeCheckIn", String.valueOf(lat));
                                AppUtils.putCheckInOutString(getActivity(), "longitudeCheckIn", String.valueOf(lng));
                                AppUtils.putCheckInOutString(getActivity(), "checkInTime", checkInTime);
                                AppUtils.putCheckInOutString(getActivity(), "checkInAddress", checkInAddress);
                                AppUtils.putCheckInOutInt(getActivity(), "staticReportTaskId", 0);


                                logTag = MeetingPointReportFragment.TAG;
                                // This bundle carries only storeId; the existing-outlet path also
                                // adds staticReportTaskId.
                                Bundle bundle = new Bundle();
                                bundle.putString("storeId", outletId);
                                DateTimePickers.showFragmentIfAbsent(new MeetingPointReportFragment(),
                                        MeetingPointReportFragment.TAG, bundle, requireActivity());

                            } else {
                                // A null body or a false status ends here, and the form keeps its
                                // contents.
                                AppUtils.showBoldSnackbarShort(tempLayout, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(tempLayout, getString(R.string.error));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(tempLayout, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Fetches the outlets for mcId and routeId, then rebuilds the store spinner with a "Select
     * Store" entry first. The progress dialog is hidden on every outcome.
     */
    private void loadOutlets(String mcId, Integer routeId) {

        showProgressDialog();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getRouteOutlets(mcId, routeId).enqueue(new Callback<AgentRouteOutletsDefaultTempBaseResponse>() {

                    @Override
                    public void onFailure(Call<AgentRouteOutletsDefaultTempBaseResponse> call, Throwable t) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<AgentRouteOutletsDefaultTempBaseResponse> call, Response<AgentRouteOutletsDefaultTempBaseResponse> response) {
                        hideProgressDialog();
                        if (response != null) {

                            AgentRouteOutletsDefaultTempBaseResponse apiResponse = response.body();
                            if (apiResponse != null && apiResponse.getStatus()) {

                                // Clearing first keeps the list in step with the adapter built
                                // next, so position - 1 stays a valid index.
                                outlets.clear();
                                if (!apiResponse.getData().isEmpty()) {
                                    outlets.addAll(apiResponse.getData());
                                }

                                // Each name is placed at its list index + 1, after the
                                // placeholder. For example, outlets X and Y give the entries
                                // "Select Store", "X", "Y".
                                if (outlets != null && outlets.size() > 0) {
                                    String[] odValues = new String[outlets.size() + 1];
                                    odValues[0] = "Select Store";

                                    for (AgentRouteOutletsDefaultTempModel model : outlets) {
                                        odValues[outlets.indexOf(model) + 1] = model.getOutletName();
                                    }

                                    ArrayAdapter spotStockAdapter = new ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_item, odValues);
                                    spotStockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    storeSpinner.setAdapter(spotStockAdapter);
                                    // The listener is set again after the new adapter is attached.
                                    storeSpinner.setOnItemSelectedListener(CreateVisitReportFragment.this);
                                } else {
                                    // An empty outlet list leaves only the placeholder in the
                                    // adapter, matching the now-empty backing list.
                                    ArrayAdapter spotStockAdapter = new ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_item, new String[]{"Select Store"});
                                    spotStockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    storeSpinner.setAdapter(spotStockAdapter);
                                    // With no outlets the spinner holds only the placeholder, so
                                    // onItemSelected never reads the empty list.
                                    AppUtils.showBoldSnackbarShort(tempLayout, getString(R.string.noDataError));
                                }
                            } else {
                                // A false status or null body leaves both the list and the adapter
                                // unchanged.
                                AppUtils.showBoldSnackbarShort(tempLayout, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(tempLayout, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(tempLayout, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Works like loadOutlets but fills the route spinner. On an empty result the list is cleared,
     * yet the route adapter is not replaced.
     */
    private void loadRoutes(String mcId) {
        showProgressDialog();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getAgentRoutes2(mcId).enqueue(new Callback<AgentRoutesDefaultTempBaseResponse>() {

                    @Override
                    public void onFailure(Call<AgentRoutesDefaultTempBaseResponse> call, Throwable t) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<AgentRoutesDefaultTempBaseResponse> call, Response<AgentRoutesDefaultTempBaseResponse> response) {
                        hideProgressDialog();
                        if (response != null) {

                            AgentRoutesDefaultTempBaseResponse apiResponse = response.body();
                            if (apiResponse != null && apiResponse.getStatus()) {

                                routes.clear();
                                if (!apiResponse.getData().isEmpty()) {
                                    routes.addAll(apiResponse.getData());
                                }

                                // Each route name is placed at its index + 1. For example, routes
                                // R1 and R2 give "Select Route", "R1", "R2".
                                if (routes != null && routes.size() > 0) {
                                    String[] rdValues = new String[routes.size() + 1];
                                    rdValues[0] = "Select Route";

                                    for (AgentRoutesDefaultTempModel model : routes) {
                                        rdValues[routes.indexOf(model) + 1] = model.getRouteName();
                                    }

                                    ArrayAdapter spotStockAdapter = new ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_item, rdValues);
                                    spotStockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    routeSpinner.setAdapter(spotStockAdapter);
                                    // Once a route is picked from this adapter, onItemSelected
                                    // goes on to call loadOutlets.
                                    routeSpinner.setOnItemSelectedListener(CreateVisitReportFragment.this);
                                } else {
                                    AppUtils.showBoldSnackbarShort(tempLayout, getString(R.string.noDataError));
                                }
                            } else {
                                AppUtils.showBoldSnackbarShort(tempLayout, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(tempLayout, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                // With no connection no request is made; a snackbar is shown and the dialog
                // hidden.
                AppUtils.showBoldSnackbarShort(tempLayout, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }
}
