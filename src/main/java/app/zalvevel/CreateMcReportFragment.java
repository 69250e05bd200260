/*
 * A form that opens a meeting report for a store. It first loads the local government areas (LGAs)
 * for the mc_Id preference. Picking an LGA loads that area's outlets. Submitting then either opens
 * MeetingMCReportFragmentTemp17 for an existing store, or creates a new outlet and opens that
 * fragment with the returned ID. Spinner callbacks write selectedLga, storeId, storeName and
 * storeType, and onClick reads them. Because each list arrives asynchronously, the order is: LGA
 * list, LGA choice, outlet list, store choice, submit. The address field is prefilled by
 * reverse-geocoding the last known network location.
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
import com.selrerel.abt.fragments.template_17.MeetingMCReportFragmentTemp17;
import com.selrerel.abt.fragments.template_20.model.CityLGABaseResponse;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateMcReportFragment extends BaseFragment implements  View.OnClickListener, AdapterView.OnItemSelectedListener {
    /**
     * Not final and static, so when it is reassigned before navigation the change is seen by every
     * instance and by the Log calls in getAddressFromLocation.
     */
    public static String TAG = CreateMcReportFragment.class.getSimpleName();
    /**
     * Stays 0.0 when no last location is available, and then zeros are sent with a new outlet.
     */
    private double longitude;
    private double latitude;

    private LocationManager locationManager;
    private Location lastLocation;
    private String mcId;
    /**
     * Index 0 is the "Select LGA" entry, so a spinner position is also the list index.
     */
    private List<String> lgaList;
    private String selectedLga;
    private ApiService viewModel;
    /**
     * Index 0 is "Select Store" and the last entry is "Store Not in List". Server outlets sit
     * between them.
     */
    private List<AgentOutletsDefaultTempModel> outlets;
    private String reportType;
    /**
     * Written by onItemSelected and read when the form is submitted.
     */
    private String storeName, storeNumber, storeId, storeAddress,storeType;

    private SearchFormBinding6 binding;
    private View rootView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.fragment_mc_report_temp17, null, false);
        rootView = binding.getRoot();

        // The single ApiService instance through which the LGA, outlet and add-outlet calls go.
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        outlets = new ArrayList<>();
        lgaList = new ArrayList<>();
         mcId = AppUtils.getPrefString(getActivity(),"mc_Id");
        // Template "20" shows leftLayout. For any other value the layout keeps its default
        // visibility.
        String template = AppUtils.getPrefString(getActivity(), "template");
        if ((template.equals("20")))
        {
            binding.leftLayout.setVisibility(View.VISIBLE);
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            // reportType "MCReport" sets the screen title here. Submitting for an existing store
            // also requires it before the meeting fragment opens.
            reportType = bundle.getString("reportType");

            if (reportType != null && reportType.equals("MCReport")) {
                if (getActivity() != null) {
                    ((TextView)getActivity().findViewById(R.id.fragment_title)).setText(getString(R.string.create_mc_report_temp17));
                }
            }

            new StringBuilder().append("onCreateView: report Type ").append(reportType);
        }

        // Starts the chain. Outlets are requested only after an LGA is picked.
        loadLgas(mcId);
        binding.submitButton.setOnClickListener(this);
        binding.statusSpinner.setOnItemSelectedListener(this);
        binding.secondSpinner.setOnItemSelectedListener(this);

        // getLastKnownLocation throws SecurityException without location permission. The catch
        // keeps the coordinates at 0 and the address empty.
        locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            try {
                // Uses only the cached network fix and asks for no fresh one. It is null when
                // nothing is cached.
                lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (lastLocation != null) {
                    latitude = lastLocation.getLatitude();
                    longitude = lastLocation.getLongitude();
                    String addressLine = getAddressFromLocation(latitude, longitude);
                    binding.contactInput.setText(addressLine);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }

        // Fills statusSpinner from the sp_StoreType array. Its selection becomes storeType.
        ArrayAdapter spmstatusTYPE = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.sp_StoreType));
        binding.statusSpinner.setAdapter(spmstatusTYPE);

        return rootView;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnMCCreateReportTemp17:
                String storeName = binding.noteInput.getText().toString();
                String reTailName = binding.secondInput.getText().toString();
                String phonenumber = binding.phoneInput.getText().toString();
                String address = binding.contactInput.getText().toString().trim();
                String emp = binding.nameInput.getText().toString().trim();

                // Position 0 is the placeholder, so a value of 0 or below means no store was
                // chosen.
                if (binding.secondSpinner.getSelectedItemPosition() <= 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please select Store");
                } else if(!storeId.equals("")){
                    // An existing store was picked, so no new outlet is added
                    if (reportType != null && reportType.equals("MCReport")) {
                        // TAG is switched to the meeting fragment's tag before that fragment is
                        // shown.
                        TAG = MeetingMCReportFragmentTemp17.logTag;
                        Bundle bundle = new Bundle();
                        bundle.putString("storeId", storeId);
                        // this.storeName is the outlet name picked in the spinner, not the local
                        // storeName read from noteInput, which shadows it.
                        bundle.putString("storeName", this.storeName);
                        DateTimePickers.showFragmentIfAbsent(new MeetingMCReportFragmentTemp17(), MeetingMCReportFragmentTemp17.logTag, bundle, requireActivity());
                    }
                } else {
                    // New-outlet path. Checks run in order (store name, retailer name, phone), and
                    // only the first failure is shown. A phone such as "98765" has length 5, so it
                    // fails the check of at least 10 characters.
                    if (storeName.length() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please enter store name");
                    } else if (reTailName.length() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please enter retailer name");
                    }


                    else if (phonenumber.length() < 10 ) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please enter proper phone number");
                    } else {


                        // Fixed request values: an empty sno, client type 1, and 0 for the three
                        // type IDs.
                        String sno = "";
                        int  ClientTypeId  = 1;
                        int FirstTypeId = 0;
                        int SecondTypeId = 0 ;
                        int ThirdTypeId = 0;

                        int outletTypeId = 0;
                        // The place field carries the text chosen in the store-type spinner.
                        String place = storeType;

                        double longitude1 = longitude;
                        double latitude1 = latitude ;


                        // outletTypeId is passed as both zone and areaId, so both are sent as 0.
                        submitAddOutlet(storeName , sno , reTailName , selectedLga ,  address, FirstTypeId , SecondTypeId, ThirdTypeId, mcId ,
                                ClientTypeId , phonenumber, emp, longitude1 , latitude1 , outletTypeId , place, outletTypeId  );

                    }

                }

                break;



        }


    }

    /**
     * Builds the AddOutletModel only once a connection is confirmed, then posts it through
     * addOutlet. On success it opens the meeting fragment with the server's data string as the
     * storeId.
     */
    private void submitAddOutlet(String storeName , String sno , String reTailName , String lga ,  String address, int FirstTypeId, int SecondTypeId, int ThirdTypeId, String smId ,
                                 int ClientTypeId ,String phonenumber, String emp, double longitude , double latitude , int zone , String place, int areaId) {

        dismissProgressDialog();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                AddOutletModel model = new AddOutletModel(storeName, sno,reTailName,lga,address, FirstTypeId,SecondTypeId,ThirdTypeId,smId,ClientTypeId, phonenumber, emp,
                        longitude, latitude, zone, place, areaId);
                viewModel.addOutlet(model).enqueue(new Callback<DataStringBaseResponse>() {
                    @Override
                    public void onFailure(Call<DataStringBaseResponse> call, Throwable t) {
                        hideProgressDialog();
                        new StringBuilder().append("onFailure: ").append(t.getMessage());

                    }

                    @Override
                    public void onResponse(Call<DataStringBaseResponse> call, Response<DataStringBaseResponse> response) {
                        hideProgressDialog();
                        if (response != null) {
                            new StringBuilder().append("onResponse: ").append(response);
                            DataStringBaseResponse apiResponse = response.body();
                            // Needs both a body and a true status. getData() is then passed on as
                            // the storeId, and the storeName parameter (the typed name) goes with
                            // it.
                            if (apiResponse != null && apiResponse.getStatus()) {

                                new StringBuilder().append("onRequestSuccess: apiResponse ").append(apiResponse);

                                TAG = MeetingMCReportFragmentTemp17.logTag;
                                Bundle bundle = new Bundle();
                                bundle.putString("storeId", apiResponse.getData());
                                bundle.putString("storeName", storeName);
                                new StringBuilder().append("onClick: selected store ").append(apiResponse.getData());
                                DateTimePickers.showFragmentIfAbsent(new MeetingMCReportFragmentTemp17(), MeetingMCReportFragmentTemp17.logTag, bundle, requireActivity());

                            } else {
                                // A missing body or a false status both show noDataError.
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
                        }
                    }});}
            @Override
            public void onDisconnected() {
                // With no connection no request is made; only the snackbar is shown.
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgressDialog();

            }});}
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        // One listener serves all three spinners and is dispatched by the spinner's view id.
        switch (adapterView.getId()) {

            case R.id.spnSelectStore:
                // Position 0 is the placeholder and is ignored, so the earlier store fields stay
                // as they were.
                if (i > 0) {
                    storeName = outlets.get(i).getOutletName();
                    storeAddress = outlets.get(i).getAddress();
                    storeId  = outlets.get(i).getOutletId();
                    new StringBuilder().append("onItemSelected: selected outlet ").append(storeName).append(" address ").append(storeAddress)
                            .append(" number ").append(storeNumber).append(" id ").append(storeId);

                    // An empty outlet ID shows rightLayout; any other ID hides it.
                    if (outlets.get(i).getOutletId().equals(""))
                    {
                        binding.rightLayout.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        binding.rightLayout.setVisibility(View.GONE);
                    }

                }

                break;
            case R.id.spnSelectStoreType:


                // Takes the selected item's text, trimmed. The first array entry is accepted like
                // any other.
                storeType = binding.statusSpinner.getSelectedItem().toString().trim();
                new StringBuilder().append("onItemSelected: selected store type ").append(storeType);
                break;
            case R.id.spnSelectLGA:


                // Each real LGA choice reloads the outlets for that area and replaces the store
                // list.
                if (i > 0) {
                    selectedLga = lgaList.get(i);
                    loadOutlets(mcId, selectedLga);
                    new StringBuilder().append("onItemSelected: selected LGA ").append(selectedLga);
                }

                break;

        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }


    /**
     * Requests the outlets for mcId and the chosen LGA, rebuilds outlets and puts them in
     * secondSpinner.
     */
    private void loadOutlets(String mcId, String selectedLga) {

        dismissProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                viewModel.getAgentOutletsByLga(mcId, selectedLga).enqueue(new Callback<AgentOutletsDefaultTempBaseResponse>() {
                    @Override
                    public void onFailure(Call<AgentOutletsDefaultTempBaseResponse> call, Throwable t) {
                        new StringBuilder().append("onFailure: ").append(t.toString());
                        hideProgressDialog();

                    }

                    @Override
                    public void onResponse(Call<AgentOutletsDefaultTempBaseResponse> call, Response<AgentOutletsDefaultTempBaseResponse> response) {
                        hideProgressDialog();

                        if (response != null) {
                            AgentOutletsDefaultTempBaseResponse apiResponse = response.body();
                            if (apiResponse != null && apiResponse.getStatus()) {

                                new StringBuilder().append("onRequestSuccess: outlets ").append(apiResponse);

                                // Cleared before the rebuild so that spinner positions match the
                                // new list from the placeholder onward.
                                outlets.clear();
                                AgentOutletsDefaultTempModel agentOutlet = new AgentOutletsDefaultTempModel();
                                agentOutlet.setOutletName("Select Store");
                                outlets.add(agentOutlet);

                                new StringBuilder().append("onResponse: select store size ").append(outlets.size());
                                if (!apiResponse.getData().isEmpty()) {
                                    outlets.addAll(apiResponse.getData());
                                    new StringBuilder().append("onResponse: size ").append(outlets.size());

                                    // A fresh model is appended last as "Store Not in List" in
                                    // both branches. For example, three server outlets give five
                                    // entries, with real stores at positions 1 to 3.
                                    agentOutlet = new AgentOutletsDefaultTempModel();
                                }
                                else
                                {
                                    agentOutlet = new AgentOutletsDefaultTempModel();
                                }
                                agentOutlet.setOutletName("Store Not in List");
                                outlets.add(agentOutlet);
                                if (outlets != null && outlets.size() > 0) {
                                    new StringBuilder().append("onCreate: route outlet list ").append(outlets.size());
                                    // ArrayAdapter shows each model's toString() as its spinner
                                    // text.
                                    ArrayAdapter<AgentOutletsDefaultTempModel> agentOutletAdapter = new ArrayAdapter<>(requireActivity(),
                                            android.R.layout.simple_spinner_dropdown_item, outlets);
                                    agentOutletAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    binding.secondSpinner.setAdapter(agentOutletAdapter);
                                    binding.secondSpinner.setTitle("Select Store");
                                    // The listener is registered again after the adapter is
                                    // replaced.
                                    binding.secondSpinner.setOnItemSelectedListener(CreateMcReportFragment.this);
                                } else {
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                                }

                            } else {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                        }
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
     * Requests the LGA names for mcId, puts "Select LGA" first, and fills firstSpinner.
     */
    private void loadLgas(String mcId) {

        dismissProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getAgentCityLga(mcId).enqueue(new Callback<CityLGABaseResponse>() {
                    @Override
                    public void onFailure(Call<CityLGABaseResponse> call, Throwable t) {
                        new StringBuilder().append("onFailure: ").append(t.toString());
                        hideProgressDialog();

                    }

                    @Override
                    public void onResponse(Call<CityLGABaseResponse> call, Response<CityLGABaseResponse> response) {
                        hideProgressDialog();

                        if (response != null) {
                            CityLGABaseResponse apiResponse = response.body();
                            if (apiResponse != null && apiResponse.getStatus()) {

                                new StringBuilder().append("onRequestSuccess: outlets ").append(apiResponse);

                                // Cleared so that a reload does not duplicate entries.
                                lgaList.clear();
                                lgaList.add("Select LGA");

                                if (!apiResponse.getData().isEmpty()) {
                                    lgaList.addAll(apiResponse.getData());
                                    new StringBuilder().append("onResponse: size ").append(lgaList.size());
                                }
                                if (lgaList != null && lgaList.size() > 0) {
                                    new StringBuilder().append("onCreate: route outlet list ").append(lgaList.size());
                                    ArrayAdapter<String> agentlgaAdapter = new ArrayAdapter<>(requireActivity(),
                                            android.R.layout.simple_spinner_dropdown_item, lgaList);
                                    agentlgaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    binding.firstSpinner.setAdapter(agentlgaAdapter);
                                    binding.firstSpinner.setTitle("Select LGA");
                                    // firstSpinner gets its listener only here, once the data has
                                    // arrived.
                                    binding.firstSpinner.setOnItemSelectedListener(CreateMcReportFragment.this);
                                } else {
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                                }

                            } else {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                        }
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
     * Reverse-geocodes the point to one address and joins its lines. It returns "" when no address
     * is built.
     */
    private String getAddressFromLocation(double latitude, double longitude) {
        String addressLine="";
        Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null) {
                Address returnedAddress = addresses.get(0);
                StringBuilder strReturnedAddress = new StringBuilder("");

                // getMaxAddressLineIndex gives the last index, so the loop is inclusive. A value
                // of 1 yields two lines, each ending in "\n", and -1 skips the loop.
                for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
                    strReturnedAddress.append(returnedAddress.getAddressLine(i)).append("\n");
                }
                addressLine = strReturnedAddress.toString();
                Log.w(TAG, strReturnedAddress.toString());
            } else {
                Log.w(TAG, "No Address returned!");
            }
        } catch (Exception e) {
            // Any failure from the geocoder service is logged, and the empty string is returned.
            e.printStackTrace();
            Log.w(TAG, "Canont get Address!");
        }
        return addressLine;
    }
}
