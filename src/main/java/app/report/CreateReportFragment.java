/*
 * Builds a form for creating a meeting report. Three chained spinners pick a meeting type, a route
 * and a store. The report button then either opens SelectTypeOfReportFragment for an existing
 * store or first saves a newly entered store to the server. onCreateView reads the stored template
 * and calls setUp, which binds the views and listeners and prefills the address from the last
 * network location through the Geocoder. Picking a meeting type runs LoadRoutesTask, which fills
 * routesMap and rebuilds the route spinner. Picking a route runs LoadOutletsTask, which fills
 * outletsMap and rebuilds the store spinner. Both spinners put a placeholder at position 0 and an
 * extra entry at map size + 1, so the maps and spinner positions must stay in step.
 */
package app.report;

import android.app.ProgressDialog;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import in.newtel.abt.onthego.R;

import app.network.ApiClient;
import util.AppUtils;
import app.util.DateTimePickers;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateReportFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    /**
     * Public and static, and reassigned to SelectTypeOfReportFragment.fragmentTag just before each
     * navigation away from this form, so its value depends on which screen was opened last.
     */
    public static String logTag = "CreateReportFragment";
    private View rootView;
    private Button reportButton;
    private TextInputLayout storeNameLayout;
    private TextInputLayout retailerNameLayout ;
    private TextInputLayout phoneLayout ;
    private TextInputLayout emailLayout ;
    private EditText storeNameInput ;
    private EditText retailerNameInput;
    private EditText addressInput;
    private EditText emailInput;
    private EditText phoneInput;

    private EditText litresInput;

    /**
     * Static, so it is shared by every instance. setUp overwrites it from the "mc_Id" preference,
     * and all three tasks send it, as agentId or as mcId.
     */
    public static String agentId ="";
    /**
     * phoneNumber, outletName and retailerId are filled only from the new-outlet form, just before
     * SaveOutletTask starts. retailerId holds the trimmed text of the retailer or apartment name
     * field, not a server id.
     */
    private String phoneNumber,outletName = "",retailerId = "";
    private String address = "";
    private String template;
    private Spinner meetingTypeSpinner, routeSpinner, outletSpinner;
    private LinearLayout reportLayout, outletLayout;
    /**
     * latitude and longitude are static and keep their values across fragment instances. They stay
     * 0.0 until a last known location is found, and SaveOutletTask sends whatever they hold.
     */
    private static double latitude;
    private static double longitude;
    private LocationManager locationManager;
    private Location lastLocation;
    /**
     * Keys are route names, so routes with the same name collapse into one entry. LoadRoutesTask
     * clears and refills this map only when it receives a non-empty response.
     */
    Map<String, Integer> routesMap = new ConcurrentHashMap<String, Integer>();    //Maps route names to route ids
    /**
     * Set only in onItemSelected: meeting-type position 1 gives 0 and position 2 gives 1. It
     * starts at 0, so it is always 0 or 1, which setUpOutletSpinner relies on.
     */
    private int meetingType;
    /**
     * Keys are the exact "name - id" strings shown in the store spinner and values are outlet ids.
     * onClick therefore turns the selected item text back into an id by looking up this map.
     */
    Map<String,String> outletsMap = new ConcurrentHashMap<String, String>();
    /**
     * Must run after template is read, because bindViews branches on it. Views are bound before
     * listeners are attached, since bindListeners dereferences them. The route and store spinners
     * start disabled and are enabled only by selections made in onItemSelected.
     */
    private void setUp(View v) {
        bindViews(v);
        bindListeners();
        agentId = AppUtils.getPreferenceString(getActivity(),"mc_Id");
        if (getActivity() != null) {
            TextView fragmentTitle = getActivity().findViewById(R.id.fragment_title);
            fragmentTitle.setText(R.string.create_meeting_report_title);
        }
        // Position 0 of this array acts as the "nothing chosen" placeholder; onClick rejects it
        // and onItemSelected disables the route spinner for it.
        String[] meetingTypeValues = getResources().getStringArray(R.array.meeting_whoom);
        ArrayAdapter<String> rAdapter=new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_dropdown_item,meetingTypeValues);
        meetingTypeSpinner.setAdapter(rAdapter);
        meetingTypeSpinner.setSelection(0);
        routeSpinner.setSelection(0);
        outletSpinner.setSelection(0);
        routeSpinner.setEnabled(false);
        outletSpinner.setEnabled(false);
        // Only the cached fix of the network provider is read and no updates are requested. If
        // there is none, the address field keeps its current text. getLastKnownLocation throws
        // SecurityException when location permission is missing, which the catch below absorbs.
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
       try{
           if (locationManager != null) {
               lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
               if (lastLocation != null) {
                   latitude = lastLocation.getLatitude();
                   longitude = lastLocation.getLongitude();
                   addressInput.setText(getAddressFromLocation(latitude,longitude));
               }
           }
       }catch(SecurityException e) {
           e.printStackTrace();
       }
    }

    /**
     * Asks the Geocoder for at most one result and joins every address line of it, each followed
     * by a newline. For example, lines "12 Main St" and "Springfield" give "12 Main
     * St\nSpringfield\n". Any exception is logged and the empty string is returned. The lookup
     * runs synchronously on the calling thread.
     */
    private String getAddressFromLocation(double lat, double lng) {
        String address = "";
        Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());

        try {
            List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);

            if (null != addresses) {
                Address fetchedAddress = addresses.get(0);
                StringBuilder strAddress = new StringBuilder("");

                // Uses <= because getMaxAddressLineIndex returns the highest valid index, or -1
                // when there are no lines, which leaves the result empty.
                for (int i = 0; i <= fetchedAddress.getMaxAddressLineIndex(); i++) {
                    strAddress.append(fetchedAddress.getAddressLine(i)).append("\n");
                }
                address = strAddress.toString();

                Log.w("Current loction address", strAddress.toString());
            } else
                Log.w("Current loction address", "No Address returned!");

        } catch (Exception e) {
            e.printStackTrace();
            Log.w("Current loction address", "Canont get Address!");
        }
        return address;
    }


    /**
     * When template is "4", the store and retailer fields get vendor and apartment hints and the
     * litres field is shown; otherwise store and retailer hints are used. The report block is made
     * visible and the new-outlet block hidden, and only onItemSelected shows the latter.
     */
    private void bindViews(View v) {
        reportButton = (Button) v.findViewById(R.id.buttonCreateReport);
        meetingTypeSpinner = (Spinner) v.findViewById(R.id.spinnerTypeOfMeeting);
        routeSpinner = (Spinner) v.findViewById(R.id.spinnerTypeOfArea);
        outletSpinner = (Spinner) v.findViewById(R.id.spinnerTypeOfClinic);
        reportLayout = (LinearLayout) v.findViewById(R.id.ll_mCreateVisitReport);
        reportLayout.setVisibility(View.VISIBLE);

        outletLayout = (LinearLayout) v.findViewById(R.id.ll_mAddNewOutlet);

        TextInputLayout la = (TextInputLayout) v.findViewById(R.id.ti_mAddress);
        retailerNameLayout = (TextInputLayout) v.findViewById(R.id.ti_mRetailerName);
        storeNameLayout = (TextInputLayout) v.findViewById(R.id.ti_mStoreName);
        phoneLayout = (TextInputLayout) v.findViewById(R.id.ti_phoneNumber);
        emailLayout = (TextInputLayout) v.findViewById(R.id.ti_emial);
        storeNameInput = (EditText) v.findViewById(R.id.et_mStoreName);
        retailerNameInput = (EditText) v.findViewById(R.id.et_mRetailerName);
        addressInput = (EditText) v.findViewById(R.id.et_mAddress);
        emailInput = (EditText) v.findViewById(R.id.et_Email);
        phoneInput = (EditText) v.findViewById(R.id.et_phoneNumber);
        litresInput  = (EditText)v.findViewById(R.id.et_no_of_litres);
        if (template.equals("4")) {
            storeNameInput .setHint("Enter Vendor Name");
            retailerNameInput .setHint("Enter Apartment Name");
            litresInput.setVisibility(View.VISIBLE);
        }
        else {
            storeNameInput .setHint("Enter Store Name");
            retailerNameInput .setHint("Enter Retailer Name");
        }
        outletLayout.setVisibility(View.GONE);
    }

    /**
     * This fragment is the single handler for the button and all three spinners; onItemSelected
     * tells the spinners apart by comparing the parent reference.
     */
    private void bindListeners() {
        reportButton.setOnClickListener(this);
        meetingTypeSpinner.setOnItemSelectedListener(this);
        routeSpinner.setOnItemSelectedListener(this);
        outletSpinner.setOnItemSelectedListener(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // template is read before setUp because bindViews calls template.equals and chooses hints
        // from it.
        rootView = inflater.inflate(R.layout.fragment_createreport, container, false);
        template = AppUtils.getPreferenceString(getActivity(), "template");
        setUp(rootView);
        return rootView;
    }

    @Override
    public void onClick(View view) {
        // Checks run in order: network, meeting type, route, store. The first failing check shows
        // a message and stops, so later checks assume the earlier ones passed.
        switch (view.getId()) {
            case R.id.buttonCreateReport:
                if (AppUtils.isNetworkAvailable(getActivity())) {
                    if (meetingTypeSpinner.getSelectedItemPosition() == 0 ) {
                        AppUtils.showToastIfNotBlank(getActivity(), "Please select Meeting with whom");
                        return;
                    }

                    if (routeSpinner.getSelectedItemPosition() == 0) {
                        AppUtils.showToastIfNotBlank(getActivity(), "Please select Route");
                        return;
                    }

                    if (outletSpinner.getSelectedItemPosition() == 0) {
                        AppUtils.showToastIfNotBlank(getActivity(), "Please select Store");
                        return;
                    }

                    // Clears errors left by an earlier click so that only the field failing in
                    // this click shows one.
                    storeNameLayout.setErrorEnabled(false);
                    retailerNameLayout.setErrorEnabled(false);
                    phoneLayout.setErrorEnabled(false);
                    emailLayout.setErrorEnabled(false);
                    // The position after the last outlet means a new outlet is entered
                    if (outletSpinner.getSelectedItemPosition() == outletsMap.size() + 1) {

                            // The checks form a chain, so only the first empty or short field gets
                            // an error and the focus. The phone check counts untrimmed characters,
                            // so "98765 4321" passes with 10. The email field is not checked.
                            // SaveOutletTask starts only when all checks pass.
                            if (storeNameInput.getText().toString().length() == 0) {

                                if(template.equals("4"))
                                    storeNameLayout.setError("Please enter vendor name");
                                else
                                    storeNameLayout.setError("Please enter store name");
                                storeNameInput.requestFocus();
                            } else if (retailerNameInput .getText().toString().length() == 0) {
                                if(template.equals("4"))
                                    retailerNameLayout.setError("Please enter apartment name");
                                else
                                    retailerNameLayout.setError("Please enter retailer name");
                                retailerNameInput.requestFocus();

                            } else if (phoneInput.getText().toString().length() < 10) {
                                phoneLayout.setErrorEnabled(true);
                                phoneLayout.setError("Please enter proper phone number");
                                phoneInput.requestFocus();
                            } else {
                                // The values are copied into fields on the UI thread before the
                                // task starts, so its background thread reads plain strings rather
                                // than views.
                                phoneNumber = phoneInput.getText().toString().trim();
                                outletName = storeNameInput.getText().toString().trim();
                                retailerId = retailerNameInput.getText().toString().trim();
                                address = addressInput.getText().toString().trim();
                                new SaveOutletTask().execute();
                            }

                    } else {
                        // For an existing store, customerId comes from looking up the selected
                        // "name - id" text in outletsMap, and meetingType is passed as a string.
                        logTag = SelectTypeOfReportFragment.fragmentTag;
                        Bundle bundle = new Bundle();
                        bundle.putString("meetingType", String.valueOf(meetingType));
                        bundle.putString("customerId",outletsMap.get(outletSpinner.getSelectedItem().toString().trim()));
                        DateTimePickers.showFragmentIfAbsent(new SelectTypeOfReportFragment(), SelectTypeOfReportFragment.fragmentTag, bundle,
                                getActivity());
                    }
                } else {
                    // With no network, an alert dialog is built and shown instead of running any
                    // validation.
                    AppUtils.showSettingsAlertDialog(getActivity(), getResources().
                            getString(R.string.no_internet_msg_main), getResources().getString(R.string.no_internet_title),
                            1).show();
                }
                break;
        }
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Maps the visible meeting-type position to the code sent to the server; position 0 leaves
        // meetingType unchanged.
        if(parent == meetingTypeSpinner){
            if (position == 1) {
                meetingType = 0;

            } else if (position == 2) {
                meetingType = 1;

            }
        }
        if(parent == meetingTypeSpinner){

            // Any non-zero position, including choosing the same type again, starts a fresh
            // LoadRoutesTask and rebuilds the route list.
            if(position == 0) {
                routeSpinner.setSelection(0);
                routeSpinner.setEnabled(false);
            } else {
                routeSpinner.setEnabled(true);
                LoadRoutesTask loadRoutesTask = new LoadRoutesTask();
                loadRoutesTask.execute();
            }
        }

        if(parent == outletSpinner){
            // The new-outlet form shows only for the last entry. For example, with 3 outlets the
            // positions are 0 for the placeholder, 1 to 3 for the outlets and 4 for "Add New
            // Outlet", and 4 equals 3 + 1.
            if(position==outletsMap.size()+1){
                outletLayout.setVisibility(View.VISIBLE);
            } else {
                outletLayout.setVisibility(View.GONE);
            }
        }

        if(parent == routeSpinner){ // Route spinner
            // Resetting to the placeholder disables the store spinner so that no store can be
            // picked without a route.
            if(position==0) {
                outletSpinner.setSelection(0);
                outletSpinner.setEnabled(false);
            } else {
                outletSpinner.setEnabled(true);
                LoadOutletsTask loadOutletsTask = new LoadOutletsTask();
                loadOutletsTask.execute();
            }
        }

    }
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
    /**
     * In the background it posts agentId to "routes/". onPostExecute runs on the UI thread, parses
     * {status, data:[{routeId, routeName}]} into routesMap and rebuilds the route spinner. The
     * side thread only advances the dialog's progress value 10 steps, one every 100 ms, and does
     * not wait for the request.
     */
    class LoadRoutesTask extends AsyncTask<Void, Integer, Void> {
        private List<NameValuePair> nameValuePairs;
        private ProgressDialog progressDialog;
        JSONObject responseJson;      // JSON data
        String response = "";           // Response From Server
        int routeId =  0;
        String  routeName = "";
        @Override
        protected Void doInBackground(Void... params) {
            new Thread() {
                public void run() {
                    int jumpTime = 00;
                    while (jumpTime < 100) {
                        try {
                            sleep(100);
                            jumpTime += 10;
                            progressDialog.setProgress(jumpTime);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                };
            }.start();
            try {
                nameValuePairs = new ArrayList<NameValuePair>();
                nameValuePairs.add(new BasicNameValuePair("agentId",agentId));
                // Without a network, response stays "", so onPostExecute skips parsing and leaves
                // routesMap uncleared; the spinner is rebuilt from the previous entries.
                if(AppUtils.isNetworkAvailable(getActivity())) {
                    response = ApiClient.postMultipart("routes/",nameValuePairs);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            try {
                if (!response.equalsIgnoreCase("")) {
                    responseJson = new JSONObject(response);
                    routesMap.clear();
                    if (responseJson.getBoolean("status")) {
                        // org.json returns the text "null" for a JSON null, so this test skips
                        // parsing when data is null. The map has already been cleared, so the
                        // spinner ends up with only its placeholder and "Outside Route".
                        if(!responseJson.getString("data").equalsIgnoreCase("null")) {
                            JSONArray rArray = responseJson.getJSONArray("data");
                            if (rArray.length() > 0) {
                                for (int i = 0; i < rArray.length(); i++) {
                                    JSONObject rObject = rArray.getJSONObject(i);
                                    routeId = rObject.getInt("routeId");
                                    routeName = rObject.getString("routeName");
                                    routesMap.put(routeName,routeId);
                                }
                            }
                        }
                        progressDialog.dismiss();
                    } else {
                        progressDialog.dismiss();
                    }

                } else {
                    progressDialog.dismiss();
                }
                // Runs after any parse that completes, even when status is false. A JSONException
                // skips this call and leaves the old spinner contents.
                setUpRouteSpinner();
                progressDialog.dismiss();
            } catch (JSONException e) {
                progressDialog.dismiss();
                e.printStackTrace();
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();

        }

        @Override
        protected void onPreExecute() {
            // The dialog is created here on the UI thread before doInBackground starts; the
            // progress thread and onPostExecute both use this instance.
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Please wait.....");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }
    /**
     * Works like LoadRoutesTask but posts agentId, routeId and custType to "customersbyroute/" and
     * fills outletsMap. routeId is "0" for the "Outside Route" entry; otherwise it is found by
     * looking up the selected route name in routesMap.
     */
    class LoadOutletsTask extends AsyncTask<Void, Integer, Void> {
        private List<NameValuePair> nameValuePairs;
        private ProgressDialog progressDialog;
        JSONObject responseJson;      // JSON data
        String response = "";           // Response From Server
        String outletId =  "";
        String  outletName = "";
        @Override
        protected Void doInBackground(Void... params) {
            new Thread() {
                public void run() {
                    int jumpTime = 00;
                    while (jumpTime < 100) {
                        try {
                            sleep(100);
                            jumpTime += 10;
                            progressDialog.setProgress(jumpTime);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                };
            }.start();
            try {
                nameValuePairs = new ArrayList<NameValuePair>();
                nameValuePairs.add(new BasicNameValuePair("agentId",agentId));

                // The last route entry is the outside route
                if(routeSpinner.getSelectedItemPosition() == routesMap.size()+1 )
                    nameValuePairs.add(new BasicNameValuePair("routeId", "0"));
                else
                    nameValuePairs.add(new BasicNameValuePair("routeId", Integer.toString(routesMap.get(routeSpinner.getSelectedItem()))));

                // Sends 0 or 1, taken from meetingType, which onItemSelected derived from the
                // meeting-type position.
                nameValuePairs.add(new BasicNameValuePair("custType", Integer.toString(meetingType)));

                if(AppUtils.isNetworkAvailable(getActivity())) {
                    response = ApiClient.postMultipart("customersbyroute/",nameValuePairs);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            try {
                if (!response.equalsIgnoreCase("")) {
                    responseJson = new JSONObject(response);
                    outletsMap.clear();
                    if (responseJson.getBoolean("status")) {
                        if(!responseJson.getString("data").equalsIgnoreCase("null")) {
                            JSONArray rArray = responseJson.getJSONArray("data");
                            if (rArray.length() > 0) {
                                for (int i = 0; i < rArray.length(); i++) {
                                    JSONObject rObject = rArray.getJSONObject(i);
                                    outletId = rObject.getString("outletId");
                                    outletName = rObject.getString("outletName");
                                    // The display key joins the name and the id, so two outlets
                                    // with the same name stay separate. For example, "Shop" with
                                    // id "17" becomes "Shop - 17".
                                    outletsMap.put(outletName + " - " + outletId, outletId);
                                }
                            }
                        }
                        progressDialog.dismiss();
                    } else {
                        progressDialog.dismiss();
                    }

                } else {
                    progressDialog.dismiss();
                }
                // Rebuilding the spinner after clearing outletsMap moves the "Add New Outlet"
                // index to the new size + 1, which onClick and onItemSelected both check.
                setUpOutletSpinner();
                progressDialog.dismiss();
            } catch (JSONException e) {
                progressDialog.dismiss();
                e.printStackTrace();
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();

        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Please wait.....");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    /**
     * Sends the new store as a JSON object to "outlet", using the fields copied in onClick, the
     * static coordinates and the email text. On success the server's data value becomes the
     * customerId for the next screen.
     */
    class SaveOutletTask extends AsyncTask<Void, Void, Void> {
        private  ProgressDialog progressDialog;
        JSONObject responseJson;      // JSON data
        String response = "";           // Response From Server

        @Override
        protected Void doInBackground(Void... params) {
            new Thread() {
                public void run() {
                    int jumpTime = 00;
                    while (jumpTime < 100) {
                        try {
                            sleep(100);
                            jumpTime += 10;
                            progressDialog.setProgress(jumpTime);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                };
            }.start();
            try {
                // The key names here, including "langitude", are the exact strings placed in the
                // request body.
                JSONObject object = new JSONObject();
                object.put("mcId",agentId);
                object.put("outletName",outletName);
                object.put("retailerId",retailerId);
                object.put("address", address);
                object.put("langitude",longitude);
                object.put("latitude",latitude);
                object.put("phoneNum",phoneNumber);
                object.put("mailId",emailInput.getText().toString().trim());
                response = ApiClient.postJsonObject("outlet",object);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            try {
                responseJson = new JSONObject(response);
                if (responseJson.getBoolean("status")) {
                    progressDialog.dismiss();
                    addressInput.setText("");
                    retailerNameInput.setText("");
                    storeNameInput.setText("");
                    phoneInput.setText("");
                    emailInput.setText("");
                    logTag = SelectTypeOfReportFragment.fragmentTag;
                    Bundle bundle = new Bundle();
                    bundle.putString("meetingType", String.valueOf(meetingType));
                    bundle.putString("customerId",responseJson.getString("data"));
                    DateTimePickers.showFragmentIfAbsent(new SelectTypeOfReportFragment(), SelectTypeOfReportFragment.fragmentTag, bundle,
                            getActivity());
                    return;
                } else {
                    progressDialog.dismiss();
                    AppUtils.showToastIfNotBlank(getActivity(), responseJson.getString("message"));
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }catch (Exception e) {
                e.printStackTrace();
            }
            progressDialog.dismiss();
        }
        @Override
        protected void onCancelled() {
            super.onCancelled();
        }
        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Please wait.....");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }
    /**
     * Sorts the route names, then adds the placeholder at 0 and "Outside Route" at size + 1, which
     * is the end of the list. For example, {"North", "East"} gives [Select Route, East, North,
     * Outside Route], with "Outside Route" at 3 = 2 + 1, the index LoadOutletsTask checks.
     */
    private void setUpRouteSpinner(){
        List<String> routesAry = new ArrayList<String>();
        routesAry.addAll(routesMap.keySet()); //Array containing all the route names
        Collections.sort(routesAry);
        routesAry.add(0, "Select Route");
        routesAry.add(routesMap.size() + 1, "Outside Route");
        ArrayAdapter<String> rAdapter=new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_item,routesAry);
        rAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        routeSpinner.setAdapter(rAdapter);
    }
    /**
     * The placeholder text depends on meetingType, and since meetingType is always 0 or 1, one
     * placeholder is always inserted at 0. That makes the list length size + 1 before the last
     * add, so "Add New Outlet" lands at the end.
     */
    private void  setUpOutletSpinner(){
        List<String> outletAry = new ArrayList<String>();
        outletAry.addAll(outletsMap.keySet());
        Collections.sort(outletAry);
        if(meetingType == 0)
            outletAry.add(0, "Select Doctor");
        else  if (meetingType == 1)
            outletAry.add(0,"Select Pharmacy");
        // Index outletsMap.size() + 1 is the end of the list, which opens the new-outlet form.
        outletAry.add(outletsMap.size() + 1, "Add New Outlet");
        ArrayAdapter<String> mAdapter=new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_item,outletAry);
        mAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        outletSpinner.setAdapter(mAdapter);
    }
}
