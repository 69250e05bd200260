/*
 * Lets an agent start an on-site report by choosing a route and then a store, both loaded from the
 * server into two spinners whose first entry is a placeholder. Control runs from onCreateView,
 * which calls loadRoutes, to a route choice that calls loadOutlets, to a store choice that fills
 * the store fields, and then to the button click. onItemSelected and onClick share the routes and
 * outlets lists, routeId, and the store fields. If the chosen store has a non-empty id, its
 * details go straight to OnsiteDemoReportFragment. Otherwise the new-store fields are checked and
 * sent with submitOutlet, and the server's returned id is used instead.
 */
package app.calnolin;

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
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.api.ApiService;
import app.databinding.SimpleFormBinding;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import com.selrerel.abt.beans.AddOutletModel;
import com.selrerel.abt.beans.AgentRouteOutletsDefaultTempBaseResponse;
import com.selrerel.abt.beans.AgentRouteOutletsDefaultTempModel;
import com.selrerel.abt.beans.AgentRoutesDefaultTempBaseResponse;
import com.selrerel.abt.beans.AgentRoutesDefaultTempModel;
import com.selrerel.abt.beans.DataStringBaseResponse;
import com.selrerel.abt.fragments.BaseFragment;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 This is the class to show screen 1 when agent adds an OnSite report
*/

public class OnsiteReportFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * This static tag is non-final. Before each switch to the demo screen it is overwritten with
     * the demo fragment's tag, so log lines from this class written after that use the new value.
     */
    public static String TAG = OnsiteReportFragment.class.getSimpleName();
    private SimpleFormBinding binding;
    private View rootView;

    private LocationManager locationManager;
    /**
     * Last network-provider fix, read once in onCreateView; when it is null, latitude and
     * longitude keep their default 0.0 and are still sent by submitOutlet.
     */
    private Location lastLocation;
    private double longitude, latitude;
    /**
     * The store fields are set only by a store selection with position above 0, and onClick reads
     * them to decide between opening an existing store and creating a new one.
     */
    private String mcId, storeName, storeAddress, storeMobileNumber, storeId;
    /**
     * Set from the selected route's entry and sent both to loadOutlets and, for a new store, to
     * submitOutlet.
     */
    private Integer routeId;
    private ApiService apiService;

    /**
     * Each list is cleared and refilled on every successful load, and its index i matches spinner
     * position i + 1, because position 0 holds the placeholder text.
     */
    private List<AgentRoutesDefaultTempModel> routes;
    private List<AgentRouteOutletsDefaultTempModel> outlets;

    // create the outlet on the server, then open the demo report screen
    private void submitOutlet(String outletCategory, String outletSubCategory, String outletName, String outletId,
                              String outletAddress, Integer beatNumber, Integer cityId, Integer stateId, String mcId,
                              Integer productId, String outletPhoneNumber, String remarks, double longitude,
                              double latitude, Integer selected, Integer routeId) {
        // The dialog is hidden on every path: response, failure and no network.
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // Builds the request from the arguments in the order the constructor takes them;
                // onClick passes the fixed values for the fields the form does not collect.
                final AddOutletModel addOutletModel = new AddOutletModel(outletCategory, outletSubCategory,
                        outletName, outletId, outletAddress, beatNumber, cityId, stateId, mcId, productId,
                        outletPhoneNumber, remarks, longitude, latitude, selected, routeId);
                apiService.addOutlet(addOutletModel).enqueue(new Callback<DataStringBaseResponse>() {
                    @Override
                    public void onResponse(Call<DataStringBaseResponse> call, Response<DataStringBaseResponse> response) {
                        hideProgressDialog();
                        // A null body or a false status both fall through to the no-data message
                        // below, while only a missing response shows the general error.
                        if (null != response) {
                            Log.i(TAG, "onResponse: " + response);
                            DataStringBaseResponse apiResponse = response.body();
                            if (null != apiResponse && apiResponse.getStatus()) {
                                // open the demo report screen for the new outlet
                                TAG = OnsiteDemoReportFragment.TAG;
                                Bundle bundle = new Bundle();
                                // The id comes from the server's data string, not from the form,
                                // since a new store has no id until it is created.
                                bundle.putString("storeId", apiResponse.getData());
                                // The demo screen's store name is the text from editText5, which
                                // onClick's checks call the store name.
                                bundle.putString("storeName", outletCategory);
                                bundle.putString("storeAddress", outletAddress);
                                bundle.putString("storeMobileNumber", outletPhoneNumber);
                                // The static tag doubles as the fragment tag, so a demo fragment
                                // that is already shown is not added a second time.
                                DateTimePickers.showFragmentIfAbsent(new OnsiteDemoReportFragment(),
                                        TAG, bundle, requireActivity());
                                Log.i(TAG, "onRequestSuccess: apiResponse " + apiResponse);
                            } else // - If case came from response fail and call back then show error respective message .
                            {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
                        }
                    }

                    @Override
                    public void onFailure(Call<DataStringBaseResponse> call, Throwable t) {
                        hideProgressDialog();
                        // A transport failure only logs and closes the dialog; unlike the other
                        // error paths, no snackbar is shown.
                        Log.i(TAG, "onFailure: " + t.getMessage());
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Asks Geocoder for at most one match and joins all its address lines, each followed by a
     * newline, so lines "A" and "B" give "A\nB\n". A null result or any exception leaves the empty
     * string.
     */
    private String getAddressFromLocation(double latitude, double longitude) {
        String strAdd = "";

        Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null) {
                Address returnedAddress = addresses.get(0);
                StringBuilder strReturnedAddress = new StringBuilder("");
                for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
                    strReturnedAddress.append(returnedAddress.getAddressLine(i)).append("\n");
                }
                strAdd = strReturnedAddress.toString();
                Log.w(TAG, strReturnedAddress.toString());
            } else {
                Log.w(TAG, "No Address returned!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Failures are only logged, so the address field may end up empty and the agent can
            // still type it by hand.
            Log.w(TAG, "Canont get Address!");
        }
        return strAdd;
    }

    /**
     * load outlets of the selected route
     */
    private void loadOutlets(String selectedMcId, Integer routeId) {
        // Runs after a route is chosen; the second spinner is refilled only when the server sends
        // a true status and at least one outlet.
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getRouteOutletsTemp16(selectedMcId, routeId).enqueue(new Callback<AgentRouteOutletsDefaultTempBaseResponse>() {
                    @Override
                    public void onFailure(Call<AgentRouteOutletsDefaultTempBaseResponse> call, Throwable t) {
                        Log.i(TAG, "onFailure: " + t.toString());
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<AgentRouteOutletsDefaultTempBaseResponse> call, Response<AgentRouteOutletsDefaultTempBaseResponse> response) {
                        hideProgressDialog();
                        if (null != response) {
                            AgentRouteOutletsDefaultTempBaseResponse apiResponse = response.body();
                            if (null != apiResponse && apiResponse.getStatus()) {
                                Log.i(TAG, "onRequestSuccess: outlets " + apiResponse);
                                // Clearing first keeps outlets from an earlier route out of the
                                // position mapping used by onItemSelected.
                                outlets.clear();
                                // The placeholder-only adapter is set before the data is checked,
                                // so an empty outlet list leaves just "Select Store" and then
                                // shows the no-data message.
                                binding.spinner2.setAdapter(new ArrayAdapter<String>(
                                        requireActivity(), android.R.layout.simple_spinner_item, new String[]{"Select Store"}));
                                if (!apiResponse.getData().isEmpty()) {
                                    outlets.addAll(apiResponse.getData());
                                }
                                // set adapter

                                if (null != outlets && outlets.size() > 0) {
                                    Log.d(TAG, "onCreate: Brands list " + outlets.size());
                                    // Length is size + 1: three outlets give a four-slot array
                                    // with the placeholder at 0 and the names at 1 to 3.
                                    String[] outletsArray = new String[outlets.size() + 1];
                                    outletsArray[0] = "Select Store";
                                    for (AgentRouteOutletsDefaultTempModel outlet : outlets) {
                                        outletsArray[outlets.indexOf(outlet) + 1] = outlet.getOutletName();
                                    }
                                    final ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                                            requireActivity(), android.R.layout.simple_spinner_item, outletsArray);
                                    spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    binding.spinner2.setAdapter(spinnerArrayAdapter);
                                    binding.spinner2.setOnItemSelectedListener(OnsiteReportFragment.this);
                                    // Returning here is the only way to skip the no-data message
                                    // below.
                                    return;
                                }
                            }
                        }
                        // If case came from response fail and call back then show error respective message .
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    // load routes for the given mc id
    private void loadRoutes(String selectedMcId) {
        // Called once from onCreateView with the stored mc id; a successful reply fills the route
        // spinner and re-attaches this fragment as its listener.
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getAgentRoutes2(selectedMcId).enqueue(new Callback<AgentRoutesDefaultTempBaseResponse>() {
                    @Override
                    public void onFailure(Call<AgentRoutesDefaultTempBaseResponse> call, Throwable t) {
                        Log.i(TAG, "onFailure: " + t.toString());
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<AgentRoutesDefaultTempBaseResponse> call, Response<AgentRoutesDefaultTempBaseResponse> response) {
                        hideProgressDialog();
                        if (null != response) {
                            AgentRoutesDefaultTempBaseResponse apiResponse = response.body();
                            if (null != apiResponse && apiResponse.getStatus()) {
                                Log.i(TAG, "onRequestSuccess: routes " + apiResponse);
                                // Cleared before refilling so that spinner positions always map to
                                // this reply's routes.
                                routes.clear();
                                if (!apiResponse.getData().isEmpty()) {
                                    routes.addAll(apiResponse.getData());
                                }

                                // set adapter
                                if (null != routes && routes.size() > 0) {
                                    Log.d(TAG, "onCreate:  Route list " + routes.size());
                                    // Same layout as the outlet array: index 0 holds the
                                    // placeholder and route k goes to index k + 1.
                                    String[] routesArray = new String[routes.size() + 1];
                                    routesArray[0] = "Select Route";
                                    for (AgentRoutesDefaultTempModel route : routes) {
                                        routesArray[routes.indexOf(route) + 1] = route.getRouteName();
                                    }
                                    final ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                                            requireActivity(), android.R.layout.simple_spinner_item, routesArray);
                                    spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    binding.spinner1.setAdapter(spinnerArrayAdapter);
                                    binding.spinner1.setOnItemSelectedListener(OnsiteReportFragment.this);
                                    return;
                                } else
                                    Log.d(TAG, "onCreate: adapter null");
                            }
                        }
                        // If case came from response fail and call back then show error respective message .
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached, because the fragment returns the root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onsite_demo_report_temp16, null, false);
        rootView = binding.getRoot();

        // Created before loadRoutes, whose callbacks use this service.
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);

        if (null != getActivity())
            ((TextView) getActivity().findViewById(R.id.fragment_title))
                    .setText(getString(R.string.btn_onsite_demo_temp16));

        // Both lists must exist before loadRoutes, since its callback clears and fills them.
        routes = new ArrayList<>();
        outlets = new ArrayList<>();

        // The mc id is read once here and reused for the route load, each outlet load and the
        // new-store request.
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");

        loadRoutes(mcId);

        binding.button.setOnClickListener(this);
        // Listeners are set now so that choosing the placeholder works at once; the loaders set
        // them again after each new adapter.
        binding.spinner1.setOnItemSelectedListener(this);
        binding.spinner2.setOnItemSelectedListener(this);

        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        if (null != locationManager)
            try {
                // A missing location permission throws SecurityException, which is caught below;
                // the coordinates then stay 0.0 and the address field is not filled in advance.
                lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (null != lastLocation) {
                    latitude = lastLocation.getLatitude();
                    longitude = lastLocation.getLongitude();
                    // Fills the address field with the geocoded text for the last fix, which the
                    // agent can still change before submitting.
                    binding.editText1.setText(getAddressFromLocation(latitude, longitude));
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }

        return rootView;
    }

    @Override
    public void onClick(View view) {
        // create report with inputted data & open screen 2
        switch (view.getId()) {
            // Checks run in a fixed order: route, then store, then an existing store id, and only
            // after that the new-store fields, so an existing store skips the field checks.
            case R.id.btnCreateReportTemp16:
                // Only address and remarks are trimmed, so a name of spaces passes the empty
                // checks.
                String outletCategory = Objects.requireNonNull(binding.editText5.getText()).toString();
                String outletName = Objects.requireNonNull(binding.editText4.getText()).toString();
                String outletPhoneNumber = Objects.requireNonNull(binding.editText3.getText()).toString();
                String address = Objects.requireNonNull(binding.editText1.getText()).toString().trim();
                String remarks = Objects.requireNonNull(binding.editText2.getText()).toString().trim();
                // Position 0 is the placeholder, so it counts as no choice; an empty spinner gives
                // a negative position, which is also refused.
                if (binding.spinner1.getSelectedItemPosition() <= 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please select Route");
                }// - If case to validate the route selection
                else if (binding.spinner2.getSelectedItemPosition() <= 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please select Store");
                }// - If case to validate the Outlet selection
                else if (!storeId.equals("")) {
                    // Go to add demo screen if outlet already exists
                    TAG = OnsiteDemoReportFragment.TAG;
                    Bundle bundle = new Bundle();
                    bundle.putString("storeId", storeId);
                    bundle.putString("storeName", storeName);
                    bundle.putString("storeAddress", storeAddress);
                    bundle.putString("storeMobileNumber", storeMobileNumber);
                    // The details come from the stored store fields, not from the edit texts,
                    // because the new-store fields are hidden for an existing store.
                    DateTimePickers.showFragmentIfAbsent(new OnsiteDemoReportFragment(),
                            TAG, bundle, requireActivity());
                } // - If case to validate the Outlet selection for OnsiteDemoReport
                else if (outletCategory.length() == 0)
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please enter store name");
                else if (outletName.length() == 0)
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please enter retailer name");
                else if (outletPhoneNumber.length() < 10) {
                    // Only the length is checked: "98765" (5 characters) is refused, and any text
                    // of 10 or more characters passes.
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please enter proper phone number");
                } // -If cases to validate the outlet details
                else
                    // create new outlet params and start add demo screen
                    submitOutlet(outletCategory, "", outletName, "",
                            address, 0, 0, 0,
                            mcId, 1, outletPhoneNumber,
                            remarks, longitude, latitude,
                            0, routeId);
                // The new-store request sends empty sub-category and outlet id, zeros for beat,
                // city, state and selected, and product id 1.
                break;
        }

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            // Choosing the placeholder resets and disables the store spinner, so no store can stay
            // selected without a route.
            case R.id.spnSelectRoute:
                if (position == 0) {
                    binding.spinner2.setSelection(0);
                    binding.spinner2.setEnabled(false);
                } else {
                    binding.spinner2.setEnabled(true);

                    // Subtracts one for the placeholder: position 2 reads routes.get(1), the
                    // second route.
                    String selectedRouteName = routes.get(position - 1).getRouteName();
                    routeId = routes.get(position - 1).getRouteId();
                    Log.d(TAG, "onItemSelected: selected RouteName " + selectedRouteName + " routeId " + routeId);

                    // Each real route choice reloads the outlets, which replaces the store
                    // spinner's adapter.
                    loadOutlets(mcId, routeId);
                }
                break;

            case R.id.spnSelectStore:
                // Position 0 leaves the store fields as they are, and onClick refuses that
                // position before reading them.
                if (position > 0) {
                    // show the new outlet fields only when the selected outlet has no id
                    storeName = outlets.get(position - 1).getOutletName();
                    storeAddress = outlets.get(position - 1).getAddress();
                    storeMobileNumber = outlets.get(position - 1).getPhoneNum();
                    storeId = outlets.get(position - 1).getOutletId();
                    Log.d(TAG, "onItemSelected: selected outlet " + storeName
                            + " address " + storeAddress + " number " + storeMobileNumber + " id " + storeId);
                    // An empty store id marks a store that is not yet on the server, so the
                    // new-store fields are shown only for it.
                    binding.layout.setVisibility(
                            storeId.equals("") ? View.VISIBLE : View.GONE);
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
