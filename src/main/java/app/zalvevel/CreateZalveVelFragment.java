/*
 * Screen for choosing an LGA and then a store from server-provided lists, then either opening a
 * meeting-point report for an existing store or creating a new store first. On creation it fetches
 * the LGA list. Picking an LGA triggers a store fetch. Both lists start with a placeholder at
 * position 0, and the store list ends with an extra "Store Not in List" entry. The last known
 * network location is reverse-geocoded into the contact address field, and its coordinates are
 * sent with any new store. Submit passes the chosen outlet id, or the id returned after posting a
 * new outlet, to MeetingPointReportFragment under the key storeId.
 */
package app.zalvevel;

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
import app.databinding.SearchFormBinding6;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import com.selrerel.abt.beans.AddOutletModel;
import com.selrerel.abt.beans.AgentOutletsDefaultTempBaseResponse;
import com.selrerel.abt.beans.AgentOutletsDefaultTempModel;
import com.selrerel.abt.beans.DataStringBaseResponse;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.MeetingPointReportFragment;
import com.selrerel.abt.fragments.template_20.model.CityLGABaseResponse;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import http.ApiCall;
import http.ApiCallback;
import http.ApiResponse;

/**
 * Serves as the submit button's click listener and as the item-selected listener for all three
 * spinners, dispatching on the view id in each callback.
 */
public class CreateZalveVelFragment extends BaseFragment implements
        View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Not final: onClick and the submit success path overwrite it with
     * MeetingPointReportFragment.TAG. Because it is static, the change is seen by every instance
     * and by later Log calls in getAddressFromLocation.
     */
    public static String TAG = CreateZalveVelFragment.class.getSimpleName();
    private View rootView;
    /**
     * Filled from the chosen store-spinner entry; selectedOutletId decides in onClick whether the
     * report opens directly (non-empty id) or new-store validation runs (empty id). selectedLga is
     * the LGA string at the chosen position and is sent both to the store lookup and as the new
     * outlet's taluka.
     */
    private String outletName, outletAddress, outletNumber, selectedOutletId, selectedLga;
    /**
     * mcId is read once in onCreateView and keys both list requests and the new outlet; storeType
     * is the trimmed text of the current store-type spinner item.
     */
    private String mcId, storeType;
    private SearchFormBinding6 binding;
    private ApiService viewModel;
    /**
     * Both lists back spinner adapters directly, so spinner positions index them; after each load,
     * index 0 holds a placeholder.
     */
    private List<String> lgaNames;
    private List<AgentOutletsDefaultTempModel> outletList;
    private LocationManager locationManager;
    /**
     * Remain 0.0 when there is no last known location, and are then sent unchanged with a new
     * outlet.
     */
    private Location lastLocation;
    private double latitude, longitude;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        // Inflated without attaching to a parent; the fragment machinery attaches the returned
        // root view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mc_report_temp17, null, false);
        rootView = binding.getRoot();

        viewModel = ApiClientFactory.createService(requireActivity(), ApiService.class);

        lgaNames = new ArrayList<>();
        outletList = new ArrayList<>();

        // Read before loadLgas because the LGA request is keyed on it.
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");

        if (getActivity() != null) {
            ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(getString(R.string.create_meeting_report_title));
        }

        // The left layout is shown only when the stored template value is exactly "20"; otherwise
        // it keeps the visibility set in the layout.
        if (AppUtils.getHtcmcString(getActivity(), "template").equals("20"))
            binding.leftLayout.setVisibility(View.VISIBLE);

        // Starts the async chain: the LGA list arrives, its spinner gets this listener, and a
        // selection there loads the stores.
        loadLgas(mcId);

        // The first spinner is not wired here; loadLgas attaches its listener once its adapter is
        // installed.
        binding.submitButton.setOnClickListener(this);
        binding.statusSpinner.setOnItemSelectedListener(this);
        binding.secondSpinner.setOnItemSelectedListener(this);

        locationManager = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            try {
                // Only the network provider's cached fix is used and no updates are requested, so
                // this may be null or old. Without location permission the call throws
                // SecurityException, which is caught and leaves the coordinates at 0.0 and the
                // address field untouched.
                lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (lastLocation != null) {
                    latitude = lastLocation.getLatitude();
                    longitude = lastLocation.getLongitude();
                    // Prefills the contact address with the geocoded lines, or with an empty
                    // string if the lookup fails.
                    binding.contactInput.setText(getAddressFromLocation(latitude, longitude));
                }
            } catch (SecurityException s) {
                s.printStackTrace();
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                getActivity(),
                android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.sp_StoreType)
        );
        // storeType is not set here; it comes from the item-selected callback on this spinner.
        binding.statusSpinner.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Only the one button id is handled; any other view id does nothing.
        switch (v.getId()) {
            case R.id.btnMCCreateReportTemp17:
                // requireNonNull throws if an input returns null text. These three values are not
                // trimmed, so a name of only spaces passes the length checks below, while address
                // and contact name are trimmed.
                String storeName = Objects.requireNonNull(binding.noteInput.getText()).toString();
                String retailerName = Objects.requireNonNull(binding.secondInput.getText()).toString();
                String phoneNumber = Objects.requireNonNull(binding.phoneInput.getText()).toString();
                String contactAddress = binding.contactInput.getText().toString().trim();
                String contactName = binding.nameInput.getText().toString().trim();

                // Checks run in a fixed order and stop at the first failure: LGA chosen, store
                // chosen, then either an existing outlet or the new-store fields. Position 0 in
                // each spinner is the placeholder, so a position of 0 or less means nothing real
                // was picked.
                if (binding.firstSpinner.getSelectedItemPosition() <= 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please select LGA");
                } else if (binding.secondSpinner.getSelectedItemPosition() <= 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please select Store");
                } else if (!selectedOutletId.equals("")) {
                    // Changes the shared static tag before navigating, as the submit success path
                    // does.
                    TAG = MeetingPointReportFragment.TAG;
                    Bundle bundle = new Bundle();
                    bundle.putString("storeId", selectedOutletId);
                    new StringBuilder().append("onClick: selected store ").append(selectedOutletId);
                    DateTimePickers.showFragmentIfAbsent(new MeetingPointReportFragment(),
                            MeetingPointReportFragment.TAG, bundle, requireActivity());
                } else if (storeName.length() == 0) {
                    // Store name and retailer name must be non-empty. The phone then needs at
                    // least 10 characters, so "98765" is rejected and "9876543210" leads to
                    // submitOutlet. Length is the only phone check.
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please enter store name");
                } else if (retailerName.length() == 0)
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please enter retailer name");
                else if (phoneNumber.length() >= 10)
                    submitOutlet(
                            storeName, "", retailerName, selectedLga,
                            contactAddress, 0, 0, 0,
                            mcId, 1, phoneNumber, contactName,
                            longitude, latitude, 0, storeType, 0
                    );
                else
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please enter proper phone number");
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // One listener serves all three spinners, so the spinner's id selects the branch.
        switch (parent.getId()) {
            case R.id.spnSelectLGA:
                // Position 0 is the "Select LGA" placeholder and is ignored. Choosing a real LGA
                // reloads the store list, replacing the previous stores.
                if (position > 0) {
                    selectedLga = lgaNames.get(position);
                    loadStores(mcId, selectedLga);
                    new StringBuilder().append("onItemSelected: selected LGA ").append(selectedLga);
                }
                break;

            case R.id.spnSelectStore:
                if (position > 0) {
                    // Indexing outletList by spinner position works because the store adapter is
                    // built on this same list.
                    outletName = outletList.get(position).getOutletName();
                    outletAddress = outletList.get(position).getAddress();
                    selectedOutletId = outletList.get(position).getOutletId();
                    new StringBuilder().append("onItemSelected: selected outlet ").append(outletName).append(" address ")
                            .append(outletAddress).append(" number ").append(outletNumber).append(" id ").append(selectedOutletId);

                    // An outlet with an empty id is treated as a store not yet registered, and the
                    // right layout is shown so its details can be entered. Any other id hides it
                    // again.
                    if (outletList.get(position).getOutletId().equals(""))
                        binding.rightLayout.setVisibility(View.VISIBLE);
                    else
                        binding.rightLayout.setVisibility(View.GONE);
                }
                break;

            case R.id.spnSelectStoreType:
                // Reads the displayed item rather than the position, so storeType is the trimmed
                // text from the sp_StoreType array.
                storeType = binding.statusSpinner.getSelectedItem().toString().trim();
                new StringBuilder().append("onItemSelected: selected store type ").append(storeType);
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Posts a new outlet and, when the status is true, opens the meeting-point report for the id
     * returned in the response data. onClick passes an empty code, 0 for status, type, category,
     * createdBy and visitFreq, 1 for penetration, selectedLga as taluka, and the current
     * coordinates. The progress shown here is hidden on every exit: disconnection, transport
     * failure or any response.
     */
    private void submitOutlet(
            String name, String code, String retailerName,
            String taluka, String address, Integer status,
            Integer type, Integer category,
            String mcId, Integer penetration,
            String number, String email,
            double longitude, double latitude,
            Integer createdBy, String storeType,
            Integer visitFreq
    ) {
        showProgress();
        // Connectivity is checked first; without it no request is sent and only a no-network
        // message appears.
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                AddOutletModel model = new AddOutletModel(
                        name, code, retailerName,
                        taluka, address, status,
                        type, category,
                        mcId, penetration,
                        number, email,
                        longitude, latitude,
                        createdBy, storeType,
                        visitFreq
                );

                viewModel
                        .addOutlet(model)
                        .enqueue(new ApiCallback<DataStringBaseResponse>() {
                            @Override
                            public void onFailure(ApiCall<DataStringBaseResponse> call, Throwable t) {
                                // A transport failure only hides the progress; the user sees no
                                // message.
                                hideProgress();
                                new StringBuilder().append("onFailure: ").append(t.getMessage());
                            }

                            @Override
                            public void onResponse(ApiCall<DataStringBaseResponse> call,
                                          ApiResponse<DataStringBaseResponse> response) {
                                hideProgress();
                                if (response != null) {
                                    new StringBuilder().append("onResponse: ").append(response);
                                    DataStringBaseResponse apiResponse = response.body();
                                    // Navigation needs both a body and a true status. A body with
                                    // a false status, or no body, shows the no-data message; a
                                    // null response shows the generic error.
                                    if (apiResponse != null && apiResponse.getStatus()) {
                                        new StringBuilder().append("onRequestSuccess: apiResponse ").append(apiResponse);
                                        TAG = MeetingPointReportFragment.TAG;
                                        Bundle bundle = new Bundle();
                                        // The response data string becomes the store id, under the
                                        // same key onClick uses for an existing store.
                                        bundle.putString("storeId", apiResponse.getData());
                                        new StringBuilder().append("onClick: selected store ").append(apiResponse.getData());
                                        DateTimePickers.showFragmentIfAbsent(new MeetingPointReportFragment(),
                                                MeetingPointReportFragment.TAG, bundle, requireActivity());
                                    } else
                                        AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                                getString(R.string.noDataError));
                                } else
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                            getString(R.string.error));
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Fetches LGA names for mcId and installs them in the first spinner behind a "Select LGA"
     * placeholder. If the fetch succeeds with an empty list, the spinner holds only the
     * placeholder, so onClick keeps rejecting the LGA step.
     */
    private void loadLgas(String mcId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel
                        .getAgentCityLga(mcId)
                        .enqueue(new ApiCallback<CityLGABaseResponse>() {
                            @Override
                            public void onFailure(ApiCall<CityLGABaseResponse> call, Throwable t) {
                                new StringBuilder().append("onFailure: ").append(t.toString());
                                hideProgress();
                            }

                            @Override
                            public void onResponse(ApiCall<CityLGABaseResponse> call,
                                          ApiResponse<CityLGABaseResponse> response) {
                                hideProgress();
                                if (response != null) {
                                    CityLGABaseResponse apiResponse = response.body();
                                    if (apiResponse != null && apiResponse.getStatus()) {
                                        new StringBuilder().append("onRequestSuccess: outlets ").append(apiResponse);

                                        // Cleared before refilling so that a repeat call does not
                                        // duplicate entries.
                                        lgaNames.clear();
                                        lgaNames.add("Select LGA");
                                        if (!apiResponse.getData().isEmpty()) {
                                            lgaNames.addAll(apiResponse.getData());
                                            new StringBuilder().append("onResponse: size ").append(lgaNames.size());
                                        }

                                        if (lgaNames != null && lgaNames.size() > 0) {
                                            new StringBuilder().append("onCreate: route outlet list ").append(lgaNames.size());
                                            ArrayAdapter<String> listAdapter = new ArrayAdapter<String>(
                                                    requireContext(),
                                                    android.R.layout.simple_spinner_dropdown_item,
                                                    lgaNames
                                            );
                                            listAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                            binding.firstSpinner.setAdapter(listAdapter);
                                            binding.firstSpinner.setTitle("Select LGA");
                                            // The listener is attached only here, so LGA picks are
                                            // handled once a list exists.
                                            binding.firstSpinner.setOnItemSelectedListener(CreateZalveVelFragment.this);
                                        } else
                                            AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                                    getString(R.string.noDataError));
                                    } else
                                        AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                                getString(R.string.noDataError));
                                } else
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                            getString(R.string.noDataError));
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                // loadLgas is called only from onCreateView, so after a disconnect this class does
                // not request the LGA list again.
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Reverse-geocodes at most one result and joins all its address lines, each followed by a
     * newline, so a non-empty result ends with a newline. An empty result list makes get(0) throw.
     * The catch then returns the empty-string default, as it does for geocoder I/O errors; a null
     * list also returns empty.
     */
    private String getAddressFromLocation(double latitude, double longitude) {
        String address = "";
        Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());

        try {
            List<Address> addressList = geocoder.getFromLocation(latitude, longitude, 1);
            if (addressList != null) {
                StringBuilder sb = new StringBuilder();
                Address returnedAddress = addressList.get(0);

                for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
                    sb.append(returnedAddress.getAddressLine(i)).append("\n");
                }

                address = sb.toString();
                Log.w(TAG, sb.toString());
            } else
                Log.w(TAG, "No Address returned!");
        } catch (Exception e) {
            e.printStackTrace();
            Log.w(TAG, "Canont get Address!");
        }

        return address;
    }

    /**
     * Fetches outlets for mcId and the LGA, and rebuilds outletList as a "Select Store"
     * placeholder, then the server outlets, then a "Store Not in List" entry. For example, three
     * outlets give five entries: real stores at positions 1 to 3 and the extra entry at 4. With
     * none returned, the list holds only the placeholder and the extra entry.
     */
    private void loadStores(String mcId, String taluka) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel
                        .getAgentOutletsByLga(mcId, taluka)
                        .enqueue(new ApiCallback<AgentOutletsDefaultTempBaseResponse>() {
                            @Override
                            public void onFailure(ApiCall<AgentOutletsDefaultTempBaseResponse> call, Throwable t) {
                                new StringBuilder().append("onFailure: ").append(t.toString());
                                hideProgress();
                            }

                            @Override
                            public void onResponse(ApiCall<AgentOutletsDefaultTempBaseResponse> call,
                                          ApiResponse<AgentOutletsDefaultTempBaseResponse> response) {
                                hideProgress();
                                if (response != null) {
                                    AgentOutletsDefaultTempBaseResponse apiResponse = response.body();
                                    if (apiResponse != null && apiResponse.getStatus()) {
                                        new StringBuilder().append("onRequestSuccess: outlets ").append(apiResponse);

                                        // Cleared first so that switching LGA replaces the
                                        // previous stores instead of appending to them.
                                        outletList.clear();

                                        AgentOutletsDefaultTempModel model = new AgentOutletsDefaultTempModel();
                                        model.setOutletName("Select Store");
                                        outletList.add(model);
                                        new StringBuilder().append("onResponse: select store size ").append(outletList.size());

                                        if (!apiResponse.getData().isEmpty()) {
                                            outletList.addAll(apiResponse.getData());
                                            new StringBuilder().append("onResponse: size ").append(outletList.size());

                                            // A fresh model is needed; renaming the existing one
                                            // would overwrite the placeholder already in the list.
                                            // Only its name is set, so its outlet id is whatever a
                                            // new AgentOutletsDefaultTempModel holds.
                                            model = new AgentOutletsDefaultTempModel();
                                        } else
                                            model = new AgentOutletsDefaultTempModel();

                                        model.setOutletName("Store Not in List");
                                        outletList.add(model);

                                        if (outletList != null && outletList.size() > 0) {
                                            new StringBuilder().append("onCreate: route outlet list ").append(outletList.size());
                                            // ArrayAdapter shows non-text items through
                                            // toString(), so the spinner text comes from
                                            // AgentOutletsDefaultTempModel's toString.
                                            ArrayAdapter<AgentOutletsDefaultTempModel> listAdapter = new ArrayAdapter<>(
                                                    requireContext(),
                                                    android.R.layout.simple_spinner_dropdown_item,
                                                    outletList
                                            );
                                            listAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                            binding.secondSpinner.setAdapter(listAdapter);
                                            binding.secondSpinner.setTitle("Select Store");
                                            binding.secondSpinner.setOnItemSelectedListener(CreateZalveVelFragment.this);
                                        } else
                                            AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                                    getString(R.string.noDataError));
                                    } else
                                        AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                                getString(R.string.noDataError));
                                } else
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                            getString(R.string.noDataError));
                            }
                        });
            }

            // Without connectivity no request is sent, and the previously loaded store list stays
            // in the spinner.
            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }
}
