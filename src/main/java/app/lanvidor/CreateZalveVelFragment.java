/*
 * Collects a new customer's agency name, customer name, address, phone and email, validates them,
 * and posts them as JSON to the "customer/" endpoint on a background task. onCreateView inflates
 * the layout and runs setupViews, which binds views, sets listeners, reads the agent id and
 * geocodes the last network location into the address field. A click on the create button checks
 * the fields in order, copies them into static fields and starts SubmitReportTask. Its
 * onPostExecute parses the reply; on success it clears the form and opens
 * MeetingPointReportFragment2 with the returned id as "storeId". The form values and coordinates
 * are static, so they are shared by every instance of this fragment.
 */
package app.lanvidor;

import android.app.ProgressDialog;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.util.DateTimePickers;
import util.AppUtils;

import app.network.ApiClient;

import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateZalveVelFragment extends Fragment implements View.OnClickListener,
        AdapterView.OnItemSelectedListener, LocationListener {

    /**
     * onClick writes these before starting the task, and SubmitReportTask reads them on its worker
     * thread. That order is what carries the form data into the request.
     */
    private static String agentId = "",agencyName = "",customerName = "",address = "",phoneNum = "",mailId = "";
    /**
     * fragmentTag is public and is changed to MeetingPointReportFragment2.TAG after a successful
     * submit, so it does not stay fixed.
     */
    public static String fragmentTag = "CreateZalveVelFragment";
    private JSONObject response;
    private View rootView;

    private TextInputLayout storeNameLayout,retailerNameLayout,addressLayout,mobileLayout,emailLayout;
    private EditText storeNameInput,retailerNameInput,addressInput,mobileInput,emailInput;
    private TextView createReportButton,targetCompletedText;
    private Spinner storeSpinner,storeTypeSpinner;
    private LinearLayout visitReportLayout,newOutletLayout;
    private ProgressDialog progressDialog;
    private LocationManager locationManager;
    private Location lastLocation;
    private static double latitude, longitude;

    /**
     * Its size decides which storeSpinner position reveals the new outlet section.
     */
    private Map<String,String> storeTypes = new ConcurrentHashMap<>();

    /**
     * Asks the Geocoder for at most one address at the given coordinates and joins its address
     * lines with newlines. On no result, or on any exception, it returns an empty string and
     * writes the outcome to the log.
     */
    private String getAddressFromLocation(double latitude,double longitude)
    {
        String address = "";
        Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
        try {
            List<Address> getFromLocationResults = null;
            getFromLocationResults = geocoder.getFromLocation(latitude, longitude, 1);
            StringBuilder sb = new StringBuilder();

            if (getFromLocationResults != null) {
                List<Address> addresses = getFromLocationResults;
                Address address1 = addresses.get(0);

                for (int i = 0; i <= address1.getMaxAddressLineIndex(); i++) {
                    sb.append(address1.getAddressLine(i)).append("\n");
                }
                address = sb.toString();
            } else {
                // This text goes only to the log; the returned address stays empty.
                sb.append("No Address returned!");
            }
            Log.w("Current loction address", sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
            String errorMessage = "Canont get Address!"; // Will contain the error
            Log.w("Current loction address",errorMessage);
        }
        return address;
    }

    private void setupViews(View rootView){

        // Views must be bound before listeners are set and before the address field is filled
        // below, because both use the fields bindViews assigns.
        bindViews(rootView);
        setListeners();

        if(getActivity() != null){
            // The title view belongs to the host activity's layout, not this fragment's.
            TextView view = getActivity().findViewById(R.id.fragment_title);
            view.setText(R.string.create_meeting_report_title);
        }

        // The agent id is read once here and later sent as "agentId" in the request body.
        agentId = AppUtils.getHtcmcString(getActivity(),"mc_Id");
        // getActivity() is used without a null check here, so setupViews needs an attached host.
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            try {
                //getting location by using network provider
                lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (lastLocation != null) {
                    // The coordinates go into static fields, so they outlive this instance.
                    CreateZalveVelFragment.latitude = lastLocation.getLatitude();
                    CreateZalveVelFragment.longitude = lastLocation.getLongitude();
                    addressInput.setText(getAddressFromLocation(CreateZalveVelFragment.latitude, CreateZalveVelFragment.longitude));
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    private void bindViews(View rootView){

        createReportButton = (TextView) rootView.findViewById(R.id.tv_mCreateReport);
        storeSpinner = (Spinner) rootView.findViewById(R.id.spn_mStore);
        visitReportLayout = (LinearLayout) rootView.findViewById(R.id.ll_mCreateVisitReport);
        targetCompletedText = (TextView) rootView.findViewById(R.id.tv_mTargetCompleted);

        // The visit report section is forced visible. The new outlet section's visibility is left
        // to onItemSelected.
        visitReportLayout.setVisibility(View.VISIBLE);
        newOutletLayout = (LinearLayout) rootView.findViewById(R.id.ll_mAddNewOutlet);
        storeTypeSpinner = (Spinner) rootView.findViewById(R.id.spn_mStoreType);
        addressLayout = (TextInputLayout) rootView.findViewById(R.id.ti_mAddress);
        retailerNameLayout = (TextInputLayout) rootView.findViewById(R.id.ti_mRetailerName);
        storeNameLayout = (TextInputLayout) rootView.findViewById(R.id.ti_mStoreName);
        mobileLayout = (TextInputLayout) rootView.findViewById(R.id.ti_mRetailerMobileNumber);
        emailLayout = (TextInputLayout) rootView.findViewById(R.id.ti_mRetailerEmail);
        mobileInput = (EditText) rootView.findViewById(R.id.et_mRetailerMobileNumber);
        emailInput = (EditText) rootView.findViewById(R.id.et_mRetailerEmail);
        storeNameInput = (EditText) rootView.findViewById(R.id.et_mStoreName);
        retailerNameInput = (EditText) rootView.findViewById(R.id.et_mRetailerName);
        addressInput = (EditText) rootView.findViewById(R.id.et_mAddress);
    }

    private void setListeners(){
        createReportButton.setOnClickListener(this);
        storeSpinner.setOnItemSelectedListener(this);
        storeTypeSpinner.setOnItemSelectedListener(this);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.createvisitreport_template1, container, false);

        setupViews(rootView);

        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Only the create button is handled; clicks on other views that share this listener do
        // nothing.
        if(v.getId() == R.id.tv_mCreateReport){
            if(AppUtils.isNetworkAvailable(getActivity())){
                EditText editText = null;
                // Errors from a previous attempt are cleared first, so only the current first
                // failing field shows one.
                emailLayout.setErrorEnabled(false);
                storeNameLayout.setErrorEnabled(false);
                retailerNameLayout.setErrorEnabled(false);
                addressLayout.setErrorEnabled(false);
                mobileLayout.setErrorEnabled(false);

                // Checks run in a fixed order and stop at the first failure: store name, retailer
                // name, address, then a phone of at least 10 characters. Email has no check here.
                // For example, an empty store name with a 9-digit phone shows only the store name
                // error.
                if(storeNameInput.getText().toString().length() == 0){
                    storeNameLayout.setError("Please enter Agency name");
                    editText = storeNameInput;
                }else if(retailerNameInput.getText().toString().length() == 0){
                    retailerNameLayout.setError("Please enter Customer name");
                    editText = retailerNameInput;
                }else if(addressInput.getText().toString().length() == 0){
                    addressLayout.setError("Please Enter Address");
                    editText = addressInput;
                }else if(mobileInput.getText().toString().length() < 10){
                    // Only the phone layout gets setErrorEnabled(true) explicitly. For the other
                    // layouts, setError with a message turns error display on.
                    mobileLayout.setErrorEnabled(true);
                    mobileLayout.setError("Please enter valid phone number");
                    editText = mobileInput;
                }else{
                    // The checks above look at untrimmed text. Values are trimmed only here, as
                    // they are copied into the static fields the task reads.
                    agencyName = storeNameInput.getText().toString().trim();
                    customerName = retailerNameInput.getText().toString().trim();
                    address = addressInput.getText().toString().trim();
                    phoneNum = mobileInput.getText().toString().trim();
                    mailId = emailInput.getText().toString().trim();
                    new SubmitReportTask().execute();
                }

                if(editText != null){
                    // Focus moves to the field that failed so the user lands on it.
                    editText.requestFocus();
                }
            }else{
                // Without a network nothing is validated or sent; a settings dialog is shown
                // instead.
                AppUtils.showSettingsAlertDialog(getActivity(), getResources().getString(R.string.no_internet_msg_main), getResources().getString(R.string.no_internet_title), 1).show();
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if(parent == storeSpinner){
            // The new outlet section shows only at position storeTypes.size()+1. With three store
            // types that is position 4, and any other position hides it.
            newOutletLayout.setVisibility(position == (storeTypes.size()+1) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) { }

    @Override
    public void onLocationChanged(Location location) {
        // Each location update this fragment receives rewrites the address field with the geocoded
        // address, replacing what was typed.
        addressInput.setText(getAddressFromLocation(location.getLatitude(), location.getLongitude()));
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    /**
     * Runs the submit in three steps. onPreExecute shows a non-cancelable progress dialog on the
     * main thread, doInBackground builds and posts the JSON on a worker, and onPostExecute reads
     * the reply string back on the main thread.
     */
    class SubmitReportTask extends AsyncTask<Void,Void,Void>{

        /**
         * result starts empty. If the post throws, it stays empty, the JSON parse in onPostExecute
         * fails, and the generic error path runs.
         */
        String result = "";

        @Override
        protected Void doInBackground(Void... voids) {
            // A helper thread raises the dialog's progress by 10 every 100 ms until it reaches
            // 100, about one second, whatever the request's duration.
            Thread t = new Thread(){
                public void run() {
                    int counter = 0;
                    while(counter < 100){
                        try {
                            sleep(100);
                            counter = counter + 10;
                            progressDialog.setProgress(counter);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            };

            t.start();

            try{
                JSONObject postDataJson = new JSONObject();
                // Each value comes from the static fields set in onClick, under the keys the
                // request body uses.
                postDataJson.put("agentId",agentId);
                postDataJson.put("agencyName",agencyName);
                postDataJson.put("customerName",customerName);
                postDataJson.put("address",address);
                postDataJson.put("phoneNum",phoneNum);
                postDataJson.put("mailId",mailId);

                // Exceptions from building or posting are printed and swallowed, and result keeps
                // its prior value.
                result = ApiClient.postJsonObject("customer/", postDataJson);

            }catch (Exception e){
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPreExecute() {
            // The dialog is kept in a field so onPostExecute and the progress thread can reach it.
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Please wait.....");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            try {
                response = new JSONObject(result);

                // The reply must be a JSON object with a boolean "status". When it is true, "data"
                // is read as the store id; when false, "message" is shown as a toast.
                if (response.getBoolean("status")) {
                    progressDialog.dismiss();

                    addressInput.setText("");
                    retailerNameInput.setText("");
                    storeNameInput.setText("");
                    emailInput.setText("");
                    mobileInput.setText("");

                    // The form is cleared and fragmentTag updated before the next fragment is
                    // shown, with the id from "data" passed as its "storeId" argument.
                    fragmentTag = MeetingPointReportFragment2.TAG;
                    Bundle args = new Bundle();
                    args.putString("storeId",response.getString("data"));
                    DateTimePickers.showFragmentIfAbsent(new MeetingPointReportFragment2(),
                            MeetingPointReportFragment2.TAG,args,getActivity());
                    // Both branches return, so the lines after the try block run only when parsing
                    // or a key lookup throws.
                    return;
                } else {
                    progressDialog.dismiss();
                    AppUtils.showToastIfNotBlank(getActivity(), response.getString("message"));
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            progressDialog.dismiss();
            // Any parse failure, missing key or other exception ends here: the dialog is closed
            // and a generic retry message is shown.
            AppUtils.showToastIfNotBlank(getActivity(), "Unable to submit. Please try again.");
        }
    }
}
