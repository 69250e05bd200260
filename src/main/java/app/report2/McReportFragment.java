/*
 * Lets a user pick an existing outlet for the current mc id, or enter a new one, before opening a
 * follow-up report screen. onCreateView sets the title from the "reportType" argument, starts the
 * outlet request, registers listeners and prefills contactInput with an address geocoded from the
 * last known network location. The outlet callback fills outletList and the store spinner.
 * onItemSelected turns spinner choices into storeId, storeName and storeType. onClick then opens
 * MeetingPointReportFragment or MeetingMCReportFragmentTemp17 for a chosen store with an id, or
 * validates the typed fields and calls addOutlet, whose successful response supplies the new store
 * id for the same navigation.
 */
package app.report2;

import android.content.Context;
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
import app.http.ApiCall;
import app.http.ApiCallback;
import app.http.ApiResponse;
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
import com.selrerel.abt.fragments.template_17.MeetingMCReportFragmentTemp17;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import in.newtel.abt.onthego.R;

public class McReportFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * TAG is static and not final; onClick overwrites it with the next fragment's tag, so from
     * then on every log line of this class, in any instance, uses that tag.
     */
    public static String TAG = McReportFragment.class.getSimpleName();

    private View rootView;
    private SearchFormBinding6 binding;
    private ApiService viewModel;

    private List<AgentOutletsDefaultTempModel> outletList;
    private String reportType;
    /**
     * mcId is read from app storage at creation; storeId, storeName and storeType are filled by
     * spinner selections and read by onClick.
     */
    private String mcId, storeId, storeName, storePhone, storeAddress, storeType;

    private Location lastLocation;
    /**
     * These stay 0.0 when no last known location is available, and addOutlet sends them as they
     * are.
     */
    private double longitude, latitude;
    private LocationManager locationManager;

    public McReportFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mc_report_temp17, null, false);
        // Inflate the layout for this fragment
        rootView = binding.getRoot();

        // One API service instance serves both the outlet list request and the add-outlet request.
        viewModel = ApiClientFactory.createService(requireActivity(), ApiService.class);

        outletList = new ArrayList<>();
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");

        Bundle arg = getArguments();

        if (arg != null) {
            reportType = arg.getString("reportType");
            // Only these two reportType values change the title; they also choose the follow-up
            // fragment, and with any other value a submit with a chosen store, or a successful
            // add, opens nothing.
            if (reportType != null && reportType.equals("visitingReport")) {
                if (getActivity() != null)
                    ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(getString(R.string.create_meeting_report_title));
            } else if (reportType != null && reportType.equals("MCReport")) {
                if (getActivity() != null)
                    ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(getString(R.string.create_mc_report_temp17));
            }
            Log.d(TAG, "onCreateView: report Type " + reportType);
        }

        // The request completes later; until its callback sets an adapter, the store spinner has
        // no entries.
        loadOutlets(mcId);

        binding.submitButton.setOnClickListener(this);
        binding.statusSpinner.setOnItemSelectedListener(this);
        binding.secondSpinner.setOnItemSelectedListener(this);

        locationManager = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            // getLastKnownLocation throws SecurityException when location permission is missing;
            // it is caught here and the coordinates keep 0.0. A null result also leaves them 0.0
            // and contactInput empty.
            try {
                // last known location from the network provider
                lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (lastLocation != null) {
                    latitude = lastLocation.getLatitude();
                    longitude = lastLocation.getLongitude();
                    // The geocoded address, or "" on failure, prefills contactInput, which onClick
                    // later reads as location.
                    String address = getAddressFromLocation(latitude, longitude);
                    binding.contactInput.setText(address);

                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        ArrayAdapter<String> arrayAdapter3 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.sp_StoreType));
        binding.statusSpinner.setAdapter(arrayAdapter3);
        return rootView;
    }

    /**
     * Shows the progress dialog, and every outcome path hides it again. The parameter storeName
     * shadows the field, so the MC report bundle carries the typed name, not a spinner choice.
     */
    private void addOutlet(String storeName, String secondaryName, String ownerName, String ownerSecondaryName,
                           String ownerContact, Integer catId, Integer subCatId, Integer typeId, String mcId,
                           Integer isActive, String contact, String address, double lon, double lat,
                           Integer useRPP, String cccngsOutype, Integer isCcingPending) {

        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                AddOutletModel addOutletModel = new AddOutletModel(storeName, secondaryName, ownerName,
                        ownerSecondaryName, ownerContact, catId, subCatId, typeId, mcId,
                        isActive, contact, address, lon, lat, useRPP, cccngsOutype, isCcingPending);

                // On success, the response's data string is taken as the new store's id and passed
                // to the fragment chosen by reportType.
                viewModel.addOutlet(addOutletModel)
                        .enqueue(new ApiCallback<DataStringBaseResponse>() {
                            @Override
                            public void onFailure(ApiCall<DataStringBaseResponse> call, Throwable t) {
                                hideProgressDialog();
                                Log.d(TAG, "onFailure: " + t.getMessage());
                            }

                            @Override
                            public void onResponse(ApiCall<DataStringBaseResponse> call, ApiResponse<DataStringBaseResponse> response) {
                                hideProgressDialog();
                                // The dialog is hidden first; a detached fragment then returns
                                // early, because getString and requireActivity throw once it is no
                                // longer added.
                                if (!isAdded()) return;
                                if (response != null) {
                                    Log.d(TAG, "onResponse: " + response);
                                    DataStringBaseResponse apiResponse = response.body();
                                    if (apiResponse != null && apiResponse.getStatus()) {
                                        Log.d(TAG, "onRequestSuccess: apiResponse " + apiResponse);
                                        Bundle bundle;
                                        if (reportType != null && reportType.equals("visitingReport")) {
                                            bundle = new Bundle();
                                            bundle.putString("storeId", apiResponse.getData());
                                            MeetingPointReportFragment fragment = new MeetingPointReportFragment();
                                            DateTimePickers.showFragmentIfAbsent(fragment, MeetingPointReportFragment.TAG, bundle, requireActivity());
                                        } else if (reportType != null && reportType.equals("MCReport")) {
                                            bundle = new Bundle();
                                            bundle.putString("storeId", apiResponse.getData());
                                            bundle.putString("storeName", storeName);
                                            MeetingMCReportFragmentTemp17 fragment = new MeetingMCReportFragmentTemp17();
                                            DateTimePickers.showFragmentIfAbsent(fragment, MeetingMCReportFragmentTemp17.logTag, bundle, requireActivity());
                                        }
                                    } else
                                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                                } else
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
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

    private String getAddressFromLocation(double lats, double longs) {
        String address = "";
        // Get the location from the given latitude and longitude
        Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());

        try {
            List<android.location.Address> listAddresses = geocoder.getFromLocation(lats, longs, 1);
            if (null != listAddresses) {
                android.location.Address returnedAddress = listAddresses.get(0);
                StringBuilder strReturnedAddress = new StringBuilder("");

                for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
                    strReturnedAddress.append(returnedAddress.getAddressLine(i)).append("\n");
                }
                address = strReturnedAddress.toString();
                Log.w(TAG, strReturnedAddress.toString());
            } else {
                Log.w(TAG, "No Address returned!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.w(TAG, "Canont get Address!");
        }

        return address;
    }

    /**
     * Shows progress, checks connectivity, then requests the outlets for mcId; each callback path
     * hides the dialog.
     */
    private void loadOutlets(String mcId) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getAgentOutlets(mcId)
                        .enqueue(new ApiCallback<AgentOutletsDefaultTempBaseResponse>() {
                            @Override
                            public void onFailure(ApiCall<AgentOutletsDefaultTempBaseResponse> call, Throwable t) {
                                Log.d(TAG, "onFailure: " + t.toString());
                                hideProgressDialog();
                            }

                            @Override
                            public void onResponse(ApiCall<AgentOutletsDefaultTempBaseResponse> call, ApiResponse<AgentOutletsDefaultTempBaseResponse> response) {
                                hideProgressDialog();
                                if (!isAdded()) return;
                                if (response != null) {
                                    AgentOutletsDefaultTempBaseResponse apiResponse = response.body();
                                    if (apiResponse != null && apiResponse.getStatus()) {
                                        Log.d(TAG, "onRequestSuccess: outlets " + apiResponse);
                                        // The list is cleared before filling, so a repeat call
                                        // doesn't append duplicates; an empty response leaves it
                                        // empty and shows the no-data message.
                                        outletList.clear();
                                        if (!apiResponse.getData().isEmpty())
                                            outletList.addAll(apiResponse.getData());

                                        if (outletList != null && outletList.size() > 0) {
                                            Log.d(TAG, "onCreate: route outlet list " + outletList.size());

                                            // Slot 0 holds the "Select Store" placeholder and
                                            // outlet i sits at i + 1. Three outlets give a
                                            // four-entry array in which spinner position 2 is
                                            // outletList.get(1); onItemSelected relies on this
                                            // offset.
                                            String[] storeArray = new String[outletList.size() + 1];
                                            storeArray[0] = "Select Store";
                                            for (AgentOutletsDefaultTempModel outlet : outletList) {
                                                storeArray[outletList.indexOf(outlet) + 1] = outlet.getOutletName();
                                            }

                                            ArrayAdapter<String> arrayAdapter2 = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, storeArray);
                                            arrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                            binding.secondSpinner.setAdapter(arrayAdapter2);
                                            // Registers again the listener already set in
                                            // onCreateView.
                                            binding.secondSpinner.setOnItemSelectedListener(McReportFragment.this);
                                        } else {
                                            Log.d(TAG, "onCreateView: no outlets found");
                                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                                        }

                                    } else {
                                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                                    }
                                } else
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

    /**
     * Acts only on the view id btnMCCreateReportTemp17. With no store chosen it asks for one; with
     * a chosen store that has an id it opens the follow-up fragment; otherwise it validates the
     * typed fields and adds a new outlet.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btnMCCreateReportTemp17:
                // noteInput holds the store name, secondInput the retailer, phoneInput the phone,
                // contactInput the location text and nameInput the address; only the last two are
                // trimmed, and requireNonNull throws if any getText returns null.
                String mcName = Objects.requireNonNull(binding.noteInput.getText()).toString();
                String retName = Objects.requireNonNull(binding.secondInput.getText()).toString();
                String phone = Objects.requireNonNull(binding.phoneInput.getText()).toString();
                String location = Objects.requireNonNull(binding.contactInput.getText()).toString().trim();
                String add = Objects.requireNonNull(binding.nameInput.getText()).toString().trim();
                // Position 0 is the placeholder, so a real spinner entry must be chosen even to
                // add a new store.
                if (binding.secondSpinner.getSelectedItemPosition() > 0) {
                    // An empty id marks the entry that reveals the new-store form. Only then are
                    // the fields checked, in this order: store name, retailer name, then a phone
                    // of at least 10 characters (length is the only check). addOutlet then gets
                    // location in the ownerContact slot, phone as contact, add as address, the
                    // current coordinates and storeType, which is null if no type was ever
                    // selected.
                    if (!storeId.equals("")) {
                        if (reportType != null && reportType.equals("visitingReport")) {
                            // Reassigns the shared static TAG, so later logs from this class carry
                            // the next fragment's tag.
                            TAG = MeetingPointReportFragment.TAG;
                            Bundle b = new Bundle();
                            b.putString("storeId", storeId);
                            Log.d(TAG, "onClick: selected store " + storeId);

                            MeetingPointReportFragment fragment = new MeetingPointReportFragment();
                            DateTimePickers.showFragmentIfAbsent(fragment, MeetingPointReportFragment.TAG, b, requireActivity());
                        } else if (reportType != null && reportType.equals("MCReport")) {
                            TAG = MeetingMCReportFragmentTemp17.logTag;
                            Bundle b = new Bundle();
                            b.putString("storeId", storeId);
                            b.putString("storeName", storeName);

                            MeetingMCReportFragmentTemp17 fragment = new MeetingMCReportFragmentTemp17();
                            DateTimePickers.showFragmentIfAbsent(fragment, MeetingMCReportFragmentTemp17.logTag, b, requireActivity());
                        }
                    } else if (mcName.length() == 0)
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please enter store name");
                    else if (retName.length() == 0)
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please enter retailer name");
                    else if (phone.length() < 10)
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please enter proper phone number");
                    else
                        addOutlet(mcName, "", retName, "", location,
                                0, 0, 0, mcId, 1,
                                phone, add, longitude, latitude, 0, storeType, 0);
                } else
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please select Store");
                break;
        }
    }


    /**
     * Handles both spinners by view id: the store type spinner stores its trimmed selected text,
     * and the store spinner maps position p to outletList.get(p - 1).
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        switch (parent.getId()) {

            case R.id.spnSelectStoreType:
                storeType = binding.statusSpinner.getSelectedItem().toString().trim();
                Log.d(TAG, "onItemSelected: selected store type " + storeType);
                break;
            case R.id.spnSelectStore:
                // Choosing the placeholder at position 0 leaves the previous store's values in
                // place.
                if (position > 0) {
                    storeName = outletList.get(position - 1).getOutletName();
                    storeAddress = outletList.get(position - 1).getAddress();
                    storeId = outletList.get(position - 1).getOutletId();
                    Log.d(TAG, "onItemSelected: selected outlet " + storeName + " address " + storeAddress + " number " + storePhone + " id " + storeId);

                    // An outlet with an empty id shows the new-store form in rightLayout; any
                    // other outlet hides it.
                    if (storeId.equals(""))
                        binding.rightLayout.setVisibility(View.VISIBLE);
                    else
                        binding.rightLayout.setVisibility(View.GONE);
                }

                break;
        }
    }

    /**
     * Nothing is cleared when a spinner loses its selection, so earlier values stay.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
