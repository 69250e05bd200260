/*
 * Drives a screen where a sales agent picks a route and an outlet before opening the sales report
 * screen, registering the outlet first if it has no id yet. onCreateView builds the API service,
 * and setupView binds the views, loads the agent's routes and reads the last known location.
 * Choosing a route in its spinner fetches that route's outlets into the second spinner, and both
 * selections are kept in fields. The create button checks those fields: when the outlet id is
 * empty it validates the form and posts a new outlet through addOutlet; otherwise it opens
 * SalesReportFragment straight away with the route and outlet in a Bundle.
 */
package dailyentry;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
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
import app.geo.TimeUtils;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selrerel.abt.beans.AddOutletModel;
import com.selrerel.abt.beans.DataStringBaseResponse;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.template_21.model.SalesAgentAllOutletsBasedOnRouteIdBaseResponse;
import com.selrerel.abt.fragments.template_21.model.SalesAgentAllOutletsBasedOnRouteIdModel;
import com.selrerel.abt.fragments.template_21.model.SalesAgentAllRoutesBaseResponse;
import com.selrerel.abt.fragments.template_21.model.SalesAgentAllRoutesModel;

import in.newtel.abt.onthego.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener for the create button and as the item listener for both spinners,
 * so all user input arrives through onClick and onItemSelected.
 */
public class CreateSalesReportFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    public static String TAG = CreateSalesReportFragment.class.getSimpleName();
    private View rootView;
    private Button btnCreateReport;
    private Spinner spinnerRoute, spinnerOutlet;
    /**
     * linearRouteOutlet anchors every snackbar on this screen, and llAddNewOutlet holds the
     * new-outlet form, which is shown only while the selected outlet has an empty id.
     */
    private LinearLayout linearReportsRoute, linearReportsOutlet, linearRouteOutlet, llAddNewOutlet;
    private String appVersion, mcId, mcName;
    private TextInputLayout inputLayoutOthers, tiRetailerName, tiStoreName, tiPhoneNumber, tiEmail;

    private TextInputEditText etStoreName, etRetailerName, etAddress, etEmail, etPhoneNumber;

    public String defaultText = "";
    public boolean isSubmitting = false;
    /**
     * These stay 0.0 unless setupView finds a last known network location, and they are sent with
     * any new outlet.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;


    /**
     * Set by onItemSelected and read by onClick, so they hold the last real pick even after a
     * spinner is moved back to its placeholder.
     */
    private String routeName, outletName, outletId;
    private int routeId;
    /**
     * Backs the route spinner directly, so a spinner position is also an index here: 0 is the
     * placeholder, then the server's routes, then "Outside Route" last.
     */
    private List<SalesAgentAllRoutesModel> routes = new ArrayList<>();
    /**
     * Holds only real outlets, with no placeholder, so spinner position p maps to index p - 1.
     */
    private List<SalesAgentAllOutletsBasedOnRouteIdModel> outlets = new ArrayList<>();
    /**
     * Retrofit service created in onCreateView; it must exist before setupView runs, because
     * loadRoutes uses it at once.
     */
    private ApiService salesAgentViewModel;

    /**
     * Copied from the selected outlet and passed on as "taskId" when an existing outlet is opened.
     */
    private Integer taskId;
    private String address;



    /**
     * Posts a new outlet, and on a successful status opens the sales report for the id the server
     * returns. Failures show a snackbar, except onFailure, which only hides the progress dialog.
     */
    private void addOutlet(String storename, String anotherUserId, String retailername, String anotherUserName, String address,
                           Integer channelid, Integer segmentid, Integer tierid, String mcId, Integer statusid,
                           String phone, String email, double longitude, double latitude, Integer zoneid, Integer routeid, String gstin) {

        // Every exit path below (onFailure, onResponse and onDisconnected) hides this dialog
        // again.
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // Fields the form does not collect go in as empty strings or zeros; the positional
                // arguments must match the AddOutletModel constructor order.
                AddOutletModel addOutletModel = new AddOutletModel(storename,anotherUserId,retailername,anotherUserName,address,channelid, segmentid, tierid, mcId,statusid,
                        phone,email, longitude, latitude,zoneid, "",routeid, "",0,0, "","",gstin);
                salesAgentViewModel.addOutlet((addOutletModel)).enqueue(new Callback<DataStringBaseResponse>() {
                    @Override

                    public void onFailure(Call<DataStringBaseResponse> call, Throwable t) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<DataStringBaseResponse> call, Response<DataStringBaseResponse> response) {

                        hideProgressDialog();
                        if (response == null) {
                            AppUtils.showBoldSnackbarShort(linearRouteOutlet, getString(R.string.error));
                            return;
                        }
                        // A null body, as well as a false status, is reported as no data.
                        DataStringBaseResponse dataStringBaseResponse = response.body();
                        if (dataStringBaseResponse == null || !dataStringBaseResponse.getStatus()) {
                            AppUtils.showBoldSnackbarShort(linearRouteOutlet, getString(R.string.noDataError));
                            return;
                        }
                        // The server's data string is the new outlet id; this local hides the
                        // field of the same name, which is still read below.
                        String outletId = dataStringBaseResponse.getData();

                        // Clears the form only after a successful save, so the agent's input
                        // survives a failed attempt.
                        etAddress.setText("");
                        etRetailerName.setText("");
                        etStoreName.setText("");
                        etPhoneNumber.setText("");
                        etEmail.setText("");

                        Bundle bundle = new Bundle();
                        bundle.putInt("routeId", routeid);
                        bundle.putString("outletName", storename);
                        bundle.putString("outletId", outletId);
                        // addOutlet is only called while the field outletId is empty, so this flag
                        // comes out false for a newly created outlet.
                        bundle.putBoolean("isOpeningStock", !CreateSalesReportFragment.this.outletId.equals(""));
                        SalesReportFragment salesReportFragment = new SalesReportFragment();
                        DateTimePickers.showFragmentIfAbsent(salesReportFragment, SalesReportFragment.TAG, bundle, getActivity());
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(linearRouteOutlet, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });

    }



    /**
     * Fetches the agent's routes for mcId and rebuilds the route spinner as placeholder, routes,
     * then "Outside Route".
     */
    private void loadRoutes(String mcId) {

        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                salesAgentViewModel.getSalesAgentRoutes(mcId).enqueue(new Callback<SalesAgentAllRoutesBaseResponse>() {
                    @Override
                    public void onFailure(Call<SalesAgentAllRoutesBaseResponse> call, Throwable t) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<SalesAgentAllRoutesBaseResponse> call, Response<SalesAgentAllRoutesBaseResponse> response) {

                        hideProgressDialog();
                        if (response == null) {
                            AppUtils.showBoldSnackbarShort(linearRouteOutlet, getString(R.string.noDataError));
                            return;
                        }
                        SalesAgentAllRoutesBaseResponse salesAgentAllRoutesBaseResponse = response.body();
                        // Cleared before the status check, so a failed reload leaves the list
                        // empty instead of keeping stale routes.
                        routes.clear();

                        if (salesAgentAllRoutesBaseResponse == null || !salesAgentAllRoutesBaseResponse.isStatus()) {
                            AppUtils.showBoldSnackbarShort(linearRouteOutlet, getString(R.string.noDataError));
                            return;
                        }

                        // Placeholder first, then the agent's routes, then an entry for outlets outside any route
                        SalesAgentAllRoutesModel salesAgentAllRoutesModel1 = new SalesAgentAllRoutesModel();
                        salesAgentAllRoutesModel1.setName("Select Route");

                        routes.add(salesAgentAllRoutesModel1);
                        // An empty data list adds nothing, leaving just the placeholder and
                        // "Outside Route", for two entries in all.
                        if(!salesAgentAllRoutesBaseResponse.getData().isEmpty()) {
                            routes.addAll(salesAgentAllRoutesBaseResponse.getData());
                        }
                        salesAgentAllRoutesModel1 = new SalesAgentAllRoutesModel();
                        salesAgentAllRoutesModel1.setName("Outside Route");
                        routes.add(salesAgentAllRoutesModel1);

                        if (routes != null && routes.size() > 0) {
                            // The adapter renders each model with its toString() and wraps the
                            // routes list itself, so spinner positions line up with routes indices
                            // in onItemSelected.
                            ArrayAdapter<SalesAgentAllRoutesModel> modelCycleAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_item, routes);
                            modelCycleAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinnerRoute.setAdapter(modelCycleAdapter);
                            // The listener is attached after the adapter, so the first reported
                            // selection is position 0, which resets and disables the outlet
                            // spinner.
                            spinnerRoute.setOnItemSelectedListener(CreateSalesReportFragment.this);

                        } else {
                            AppUtils.showBoldSnackbarShort(linearRouteOutlet, getString(R.string.noDataError));
                        }

                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(linearRouteOutlet, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });

    }


    /**
     * Fetches the outlets for one route (0 for "Outside Route") and fills the outlet spinner with
     * a placeholder followed by the outlet names.
     */
    private void loadOutlets(String mcId, int routeId) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                salesAgentViewModel.getAgentOutletsInRoute(mcId, routeId).enqueue(new Callback<SalesAgentAllOutletsBasedOnRouteIdBaseResponse>() {
                    @Override
                    public void onFailure(Call<SalesAgentAllOutletsBasedOnRouteIdBaseResponse> call, Throwable t) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<SalesAgentAllOutletsBasedOnRouteIdBaseResponse> call, Response<SalesAgentAllOutletsBasedOnRouteIdBaseResponse> response) {
                        hideProgressDialog();
                        if (response == null) {
                            AppUtils.showBoldSnackbarShort(linearRouteOutlet, getString(R.string.noDataError));
                            return;
                        }

                        SalesAgentAllOutletsBasedOnRouteIdBaseResponse salesAgentAllOutletsBaseResponse = response.body();
                        // The spinner is reset to the placeholder alone before the status check,
                        // so outlets from a previously chosen route cannot stay selectable after a
                        // failed load.
                        outlets.clear();
                        spinnerOutlet.setAdapter(new ArrayAdapter<String>(requireActivity(),
                                android.R.layout.simple_spinner_dropdown_item,
                                new String[]{"Select Outlet"}));

                        if (salesAgentAllOutletsBaseResponse == null || !salesAgentAllOutletsBaseResponse.isStatus()) {
                            AppUtils.showBoldSnackbarShort(linearRouteOutlet, getString(R.string.noDataError));
                            return;
                        }
                        // The outlet section becomes visible only once a successful response
                        // arrives.
                        linearReportsOutlet.setVisibility(View.VISIBLE);

                        if (salesAgentAllOutletsBaseResponse.getData() != null) {
                            outlets.addAll(salesAgentAllOutletsBaseResponse.getData());
                        }

                        if (outlets != null && outlets.size() > 0) {
                            // One extra slot for the placeholder; for example, 3 outlets give
                            // names of length 4, with outlet index i stored at names[i + 1].
                            String[] names = new String[outlets.size() + 1];
                            names[0] = "Select Outlet";
                            for (SalesAgentAllOutletsBasedOnRouteIdModel model : outlets) {
                                names[outlets.indexOf(model) + 1] = model.getOutletName();
                            }
                            ArrayAdapter<String> outletAdapter = new ArrayAdapter<>(requireActivity(),
                                    android.R.layout.simple_spinner_dropdown_item,
                                    names);

                            spinnerOutlet.setAdapter(outletAdapter);
                            // Registered again on each load; onItemSelected tells the spinners
                            // apart by view id.
                            spinnerOutlet.setOnItemSelectedListener(CreateSalesReportFragment.this);

                        } else {
                            AppUtils.showBoldSnackbarShort(linearRouteOutlet, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(linearRouteOutlet, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }



    /**
     * Order matters: views are bound before loadRoutes, because its callbacks use the spinners and
     * linearRouteOutlet, and mcId is read from preferences before it is passed on.
     */
    private void setupView(View view) {

        AppUtils.getHtcmcString(getActivity(), "template");
        bindViews(view);
        setupListeners();
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        mcName = AppUtils.getHtcmcString(getActivity(), "mc_Name");

        loadRoutes(mcId);

        // Only the cached network-provider fix is used, and no fresh update is requested; with no
        // cached fix, latitude and longitude stay 0.0 and the address field stays unset.
        LocationManager locationManager =
                (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        Location location;
        if (locationManager != null) {
            try {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    // The looked-up address pre-fills the address field, which the agent can still
                    // edit before a new outlet is posted.
                    address = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                    etAddress.setText(address);
                }
            } catch (SecurityException se) {
                se.printStackTrace();
            }
        }
    }



    /**
     * Looks up every widget from the inflated layout. tiAddress is local because nothing else
     * reads it.
     */
    private void bindViews(View view) {

        btnCreateReport = view.findViewById(R.id.btnTemplate21CreateReport);
        spinnerRoute = view.findViewById(R.id.spinnerRoute);
        spinnerOutlet = view.findViewById(R.id.spinnerOutlet);


        linearReportsRoute = view.findViewById(R.id.linearReportsRoute);
        linearReportsOutlet = view.findViewById(R.id.linearReportsOutlet);
        linearRouteOutlet = (LinearLayout) view.findViewById(R.id.linearRouteOutlet);
        inputLayoutOthers = (TextInputLayout) view.findViewById(R.id.input_layout_others);
        llAddNewOutlet = (LinearLayout) view.findViewById(R.id.ll_mAddNewOutlet);
        tiRetailerName = (TextInputLayout) view.findViewById(R.id.ti_mRetailerName);
        TextInputLayout tiAddress = (TextInputLayout) view.findViewById(R.id.ti_mAddress);
        tiStoreName = (TextInputLayout) view.findViewById(R.id.ti_mStoreName);
        tiPhoneNumber = (TextInputLayout) view.findViewById(R.id.ti_phoneNumber);
        tiEmail = (TextInputLayout) view.findViewById(R.id.ti_emial);

        etStoreName = (TextInputEditText) view.findViewById(R.id.et_mStoreName);
        etRetailerName = (TextInputEditText) view.findViewById(R.id.et_mRetailerName);
        etAddress = (TextInputEditText) view.findViewById(R.id.et_mAddress);
        etEmail = (TextInputEditText) view.findViewById(R.id.et_Email);
        etPhoneNumber = (TextInputEditText) view.findViewById(R.id.et_phoneNumber);
    }

    /**
     * Only the create button is wired here; the spinners get their listener when their adapters
     * are set.
     */
    private void setupListeners() {

        btnCreateReport.setOnClickListener(this);

        appVersion = "1.0.6";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.create_sales_zalvevel_template21, container, false);
        // Built before setupView, which calls loadRoutes and so needs the service.
        salesAgentViewModel = ApiClientFactory.createService(requireContext(),ApiService.class);

        if (getActivity() != null) {
            // The title view lives in the host activity's layout, not in this fragment's layout.
            TextView tv = getActivity().findViewById(R.id.fragment_title);
            tv.setText(getString(R.string.sales_report_title));
        }

        setupView(rootView);
        return rootView;
    }


    /**
     * Checks route, then outlet, then either validates the new-outlet form or opens the report for
     * the existing outlet.
     */
    @Override
    public void onClick(View v) {


        if (v.getId() == R.id.btnTemplate21CreateReport) {

            View focusView = null;
            {
                // Position 0 in both spinners is the placeholder entry, so it counts as no
                // selection.
                if(spinnerRoute.getSelectedItemPosition() == 0 ) {
                    AppUtils.showBoldSnackbarShort(linearRouteOutlet, "Please Select Route");
                    return;
                } else if(spinnerOutlet.getSelectedItemPosition() == 0){
                    AppUtils.showBoldSnackbarShort(linearRouteOutlet, "Please Select Outlet");
                    return;
                }
                else {
                    // Clears errors left from an earlier attempt before the fields are checked
                    // again.
                    tiStoreName.setErrorEnabled(false);
                    tiRetailerName.setErrorEnabled(false);
                    tiPhoneNumber.setErrorEnabled(false);
                    tiEmail.setErrorEnabled(false);
                    SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);


                    // An empty outlet id means a new outlet has to be created first
                    if (outletId.equals("")) {
                        // Fields are checked in order, and only the first empty or short one gets
                        // an error and the focus.
                        if (Objects.requireNonNull(etStoreName.getText()).toString().length() == 0) {
                            focusView = etStoreName;
                            tiStoreName.setError("Please enter store name");
                        } else if (Objects.requireNonNull(etRetailerName.getText()).toString().length() == 0) {
                            focusView = etRetailerName;
                            tiRetailerName.setError("Please enter retailer name");
                        } else if (Objects.requireNonNull(etPhoneNumber.getText()).toString().length() < 10) {
                            focusView = etPhoneNumber;
                            tiPhoneNumber.setErrorEnabled(true);
                            tiPhoneNumber.setError("Please enter proper phone number");
                        } else {
                            String phoneNumber = etPhoneNumber.getText().toString().trim();
                            String storeName = etStoreName.getText().toString().trim();
                            String retailerName = etRetailerName.getText().toString().trim();
                            String address = Objects.requireNonNull(etAddress.getText()).toString().trim();
                            String email = Objects.requireNonNull(etEmail.getText()).toString().trim();
                            String gstin = "";

                            // Sends zeros for channel, segment, tier and zone, and status 1; for
                            // "Outside Route" the route id sent is 0, otherwise it is the selected
                            // routeId.
                            addOutlet(storeName, "", retailerName, "", address, 0,
                                    0, 0, routeName.equals("Outside Route") ? mcId : mcId, 1, phoneNumber, email, routeName.equals("Outside Route") ? longitude : longitude,
                                    routeName.equals("Outside Route") ? latitude : latitude, 0, routeName.equals("Outside Route") ? 0 : routeId, gstin);
                            // Returning here skips focusView.requestFocus(), because focusView
                            // stays null when all checks pass.
                            return;
                        }

                        // Reached only after a failed check, which always sets focusView.
                        focusView.requestFocus();
                    } else {
                        // An existing outlet: outletId is non-empty on this branch, so the report
                        // opens with isOpeningStock true and the outlet's taskId.
                        Bundle bundle = new Bundle();
                        bundle.putInt("routeId", routeId);
                        bundle.putString("outletName", outletName);
                        if (outletId.equals("")) {
                            bundle.putBoolean("isOpeningStock", false);
                            bundle.putInt("taskId", 0);
                        } else {
                            bundle.putBoolean("isOpeningStock", true);
                            bundle.putInt("taskId", taskId);
                        }
                        bundle.putString("outletId", outletId);
                        SalesReportFragment salesReportFragment = new SalesReportFragment();
                        DateTimePickers.showFragmentIfAbsent(salesReportFragment, SalesReportFragment.TAG, bundle, requireActivity());
                    }

                }

            }


        }
    }

    /**
     * Dispatches on the spinner's view id, since one listener serves both spinners.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        switch (parent.getId()) {

            case R.id.spinnerRoute:
                if (pos == 0) {
                    // Only resets and disables the outlet spinner; routeName, routeId and the
                    // outlet fields keep their earlier values, and onClick blocks a submit through
                    // the position checks instead.
                    spinnerOutlet.setSelection(0);
                    spinnerOutlet.setEnabled(false);
                } else {
                    spinnerOutlet.setEnabled(true);
                    routeName = routes.get(pos).getName();
                    routeId = routes.get(pos).getId();

                    // "Outside Route" loads outlets with route id 0, while routeId keeps whatever
                    // id that entry returns.
                    if (routes.get(pos).getName().equals("Outside Route")) {
                        loadOutlets(mcId, 0);
                    } else {
                        loadOutlets(mcId, routeId);
                    }
                }
                break;

            case R.id.spinnerOutlet:
                // Position 0 is the placeholder and is ignored; otherwise, for example, position 3
                // reads outlets.get(2).
                if (pos > 0) {
                    outletName = outlets.get(pos - 1).getOutletName();
                    outletName = outlets.get(pos - 1).getOutletName();
                    outletId = outlets.get(pos - 1).getOutletId();
                    taskId = outlets.get(pos - 1).getTaskId();
                    // An empty outlet id marks an outlet not yet registered, so the new-outlet
                    // form is shown for the agent to fill in.
                    if(outletId.equals("")){
                        llAddNewOutlet.setVisibility(View.VISIBLE);
                    }else  {
                        llAddNewOutlet.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    /**
     * Nothing to reset; the fields keep the last selection.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
