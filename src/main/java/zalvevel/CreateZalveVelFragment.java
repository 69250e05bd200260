/*
 * Drives a screen where an agent picks a report type and then opens an attendance screen, reveals
 * collection customer selection, or submits a free-text remark. In the collection flow, routes for
 * the stored agent id load at start into a route spinner. Choosing a route fetches its outlets
 * into the customer spinner. Viewing customer info fetches one customer, fills its detail views
 * and arms a proceed button, which needs choices made in a multi-choice activity-type dialog. Each
 * server call runs in an AsyncTask that shows a modal progress dialog and updates the UI in
 * onPostExecute, and the two name-to-id maps and the checked-state map carry state from one step
 * to the next.
 */
package zalvevel;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.network.ApiClient;
import app.network.LocationTracker;
import app.network.UploadPaths;
import util.AppUtils;
import app.util.DialogUtils;

import com.google.android.material.textfield.TextInputLayout;
import com.selrerel.abt.DashBoardActivity;
import com.selrerel.abt.beans.Customer;

import com.google.gson.reflect.TypeToken;
import in.newtel.abt.onthego.R;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for every clickable view it wires, and as the item-selected listener
 * for the route and customer spinners, dispatching on view id or on which adapter fired.
 */
public class CreateZalveVelFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    public static String TAG = "CreateMeetingReportFragmentTemplate6";
    private View rootView;
    private TextView activityTypeText;
    private Spinner reportTypeSpinner;
    private TextInputLayout othersInputLayout;
    private EditText othersInput;
    private String selectedReportType;
    private AlertDialog activityTypeDialog;
    private Spinner customerSpinner;
    private LinearLayout reportTypeLayout;
    private LinearLayout collectionCustomerSelectionLayout;
    private LinearLayout customerSelectionLayout;
    private View customerInfoLayout;
    private Spinner routeSpinner;
    private LinearLayout visitReportLayout;
    private TextView viewCustomerInfoText;
    private TextView proceedText;
    /**
     * Maps each customer spinner label ("outletName - retailerId - outletId") to its outlet id;
     * FetchOutletsTask rebuilds it and FetchCustomerTask reads it to resolve the selected label.
     */
    private Map<String, String> customerIdsByName = new ConcurrentHashMap<>();
    /**
     * Checked state per activity type index 0–2, in the order of the dialog items;
     * populateCustomer seeds all three to false and the multi-choice dialog updates them.
     */
    private HashMap<Integer, Boolean> activityTypeChecked = new HashMap<>();
    private LocationTracker gpsTracker;
    /**
     * Static, so the coordinates outlive a fragment instance; they hold 0.0 until initLocation
     * gets a fix and keep the last fix when a later attempt fails.
     */
    private static double longitude;
    private static double latitude;
    /**
     * Static agent id, read from preferences in initView and sent with every request.
     */
    private static String agentId = "";
    /**
     * Maps route name to route id; FetchRoutesTask rebuilds it, and it both fills the route
     * spinner and supplies the id sent for the chosen route.
     */
    private Map<String, Integer> routeIdsByName = new ConcurrentHashMap<>();
    /**
     * Replaced by the parsed server customer in populateCustomer; its id goes into the bundle for
     * the next fragment.
     */
    private Customer customer = new Customer();
    private Dialog successDialog;
    private JSONObject submitResponse;
    /**
     * Verification flags copied from the fetched customer; at least one must be true before the
     * customer-info proceed button opens the customer report.
     */
    private boolean adrVerification;
    private boolean docVerification;
    private boolean signVerification;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.createmeetingreport_template6, container, false);
        initView(rootView);
        return rootView;
    }

    private void initView(View view) {
        bindViews(view);
        setListeners();
        // Must be set before FetchRoutesTask starts, since its background work sends this value.
        agentId = AppUtils.getPreferenceString(getActivity(), "mc_Id");
        if (getActivity() != null)
            ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(R.string.create_meeting_report_title);
        // The task runs asynchronously, so the selections below act on whatever adapters the
        // spinners hold now, not on the fetched routes.
        new FetchRoutesTask().execute();
        routeSpinner.setSelection(0);
        customerSpinner.setSelection(0);
        // The customer spinner stays disabled until a route at a position above 0 is chosen.
        customerSpinner.setEnabled(false);
    }

    private void bindViews(View view) {
        activityTypeText = (TextView) view.findViewById(R.id.tv_activityType);
        activityTypeText.setOnClickListener(this);
        reportTypeSpinner = (Spinner) view.findViewById(R.id.spn_ReportType);
        othersInputLayout = (TextInputLayout) view.findViewById(R.id.input_layout_others);
        othersInput = (EditText) view.findViewById(R.id.input_others);
        reportTypeLayout = (LinearLayout) view.findViewById(R.id.reportTypeLayout);
        collectionCustomerSelectionLayout = (LinearLayout) view.findViewById(R.id.ll_mCollectionCustomerSelection);
        customerSelectionLayout = (LinearLayout) view.findViewById(R.id.customer_Selection_parent_Layout);
        customerInfoLayout = view.findViewById(R.id.customerInfoLayout);
        customerSpinner = (Spinner) view.findViewById(R.id.spn_mStore);
        routeSpinner = (Spinner) view.findViewById(R.id.spn_mRoute);
        visitReportLayout = (LinearLayout) view.findViewById(R.id.ll_mCreateVisitReport);
        viewCustomerInfoText = (TextView) view.findViewById(R.id.tv_viewCustomerInfo);
        proceedText = (TextView) view.findViewById(R.id.tv_ReportSelcetion_Proceed);


        // A Spinner keeps a single item-selected listener, so the anonymous listener set next is
        // the one that handles report-type changes.
        reportTypeSpinner.setOnItemSelectedListener(this);

        reportTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Matching is on the item text: only an entry reading exactly "Others" shows the
                // remark field, and it also hides the collection customer selection.
                selectedReportType = reportTypeSpinner.getSelectedItem().toString();
                if (selectedReportType.equals("Others")) {
                    othersInputLayout.setVisibility(View.VISIBLE);
                    collectionCustomerSelectionLayout.setVisibility(View.GONE);
                } else {
                    othersInputLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    private void setListeners() {
        customerSpinner.setOnItemSelectedListener(this);
        routeSpinner.setOnItemSelectedListener(this);
        viewCustomerInfoText.setOnClickListener(this);
        proceedText.setOnClickListener(this);
    }

    /**
     * Reads the tracker's current fix into the static coordinates; when location is unavailable it
     * only shows the settings prompt and leaves the previous coordinates, which SubmitReportTask
     * then sends.
     */
    private void initLocation() {
        gpsTracker = new LocationTracker(getActivity());

        if (gpsTracker.canGetLocation()) {
            longitude = gpsTracker.getLongitude();
            latitude = gpsTracker.getLatitude();
        } else {
            gpsTracker.showSettingsAlert();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_activityType:
                showActivityTypeDialog();
                break;

            case R.id.tv_viewCustomerInfo:
                customerSpinner.getSelectedItem();

                // The task resolves the selected customer label to its outlet id through
                // customerIdsByName and, on success, swaps the selection layouts for the customer
                // info layout.
                new FetchCustomerTask().execute();
                break;

            case R.id.tv_ReportSelcetion_Proceed:

                // Dispatches on position in the report-type spinner: 1 opens the attendance
                // screen, 2 reveals collection customer selection, 3 submits the remark, and any
                // other position, including 0, asks for a choice.
                switch (reportTypeSpinner.getSelectedItemPosition()) {
                    case 1: {
                        displayAttendanceReport();
                        break;
                    }
                    case 2: {
                        displayCollectionReport();
                        break;
                    }
                    case 3: {
                        // The remark must be non-empty; location is refreshed just before
                        // submitting so the task sends the newest coordinates.
                        if (othersInput.getText().toString().isEmpty())
                            AppUtils.showToastIfNotBlank(getActivity(), "Please enter Remarks ");
                        else {
                            initLocation();
                            if (AppUtils.isNetworkAvailable(getActivity())) {
                                new SubmitReportTask().execute();
                            } else {
                                AppUtils.showToastIfNotBlank(getActivity(), "Please check your internet connection!");
                            }
                        }
                        break;
                    }
                    default: {
                        Toast.makeText(getActivity(), "Select Report Type", Toast.LENGTH_LONG).show();
                        break;
                    }
                }
                break;
            // This button gets its listener only in populateCustomer, which also seeds keys 0–2 of
            // activityTypeChecked. A dialog choice and a server verification flag are both
            // required: checking only Document Verification for a customer whose three flags are
            // all false reaches the inner toast.
            case R.id.tv_proceed:
                if (activityTypeChecked.get(0) || activityTypeChecked.get(1) || activityTypeChecked.get(2)) {
                    Bundle bundle = new Bundle();
                    // Bundle keys follow the dialog item order: index 0 address, 1 document, 2
                    // stamping and signing.
                    bundle.putBoolean("Adress", activityTypeChecked.get(0));
                    bundle.putBoolean("Document", activityTypeChecked.get(1));
                    bundle.putBoolean("Signing", activityTypeChecked.get(2));
                    bundle.putString("CustomerId", customer.getCustomerId());
                    if (adrVerification || docVerification || signVerification) {
                        DialogUtils.showFragmentIfAbsent(new CustomerReportFragment(), "CollectionCustomerDetailsFragment", bundle, getActivity());
                    } else {
                        Toast.makeText(getActivity(), "Select activity type", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getActivity(), "Select Activity Type", Toast.LENGTH_LONG).show();
                }
                break;

            // Reached from the success dialog's button, whose listener is this fragment; the
            // dialog is dismissed before moving to the dashboard.
            case R.id.tv_mSuccessOkay:
                successDialog.dismiss();
                Intent intent = new Intent(getActivity(), DashBoardActivity.class);
                getActivity().startActivity(intent);
                break;

        }

    }

    /**
     * Parses the response's data field into a Customer with Gson, copies its three verification
     * flags, fills the detail views and resets the activity-type choices; views are found through
     * getView(), so the fragment's view must exist when this is called.
     */
    private void populateCustomer(String formattedResponse) {
        Gson gson = new Gson();
        Type customerType = new TypeToken<Customer>() {
        }.getType();
        customer = (Customer) gson.fromJson(formattedResponse, customerType);
        docVerification = customer.isDocVerification();
        adrVerification = customer.isAdrVerification();
        signVerification = customer.isSignVerification();

        TextView customerNameText = (TextView) getView().findViewById(R.id.tv_customerName);
        TextView customerAdressText = (TextView) getView().findViewById(R.id.tv_customer_address);
        TextView customerPhoneText = (TextView) getView().findViewById(R.id.tv_customer_phoneNumber);
        TextView loanOfficerPhoneText = (TextView) getView().findViewById(R.id.tv_loan_officer_phoneNumber);
        TextView loanOfficerNameText = (TextView) getView().findViewById(R.id.tv_loanOfficerName);
        // This local shadows the proceedText field: it is the customer-info button tv_proceed, not
        // the report-type proceed button.
        TextView proceedText = (TextView) getView().findViewById(R.id.tv_proceed);
        proceedText.setOnClickListener(this);

        customerNameText.setText(customer.getCustomerName());
        customerAdressText.setText(customer.getAddress());
        customerPhoneText.setText(customer.getPhoneNum());
        loanOfficerPhoneText.setText(customer.getLoanOfficerNum());
        loanOfficerNameText.setText(customer.getLoanOfficer());

        // Resetting all three keys to false makes each newly fetched customer start with no
        // activity type chosen.
        activityTypeChecked.put(0, false);
        activityTypeChecked.put(1, false);
        activityTypeChecked.put(2, false);

    }

    /**
     * Builds a new dialog on each call with no items pre-checked, while activityTypeChecked keeps
     * earlier choices; only taps inside the dialog change the map.
     */
    private void showActivityTypeDialog() {


        final CharSequence[] items = {"Address Verification", "Document Verification", "Stamping and Signing"};


        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(true);
        builder.setTitle("Select Activity Type");
        builder.setMultiChoiceItems(items, null, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                // which is the item index 0–2, so the map keys line up with the items array and
                // with the bundle keys read in onClick.
                activityTypeChecked.put(which, isChecked);
            }
        });

        activityTypeDialog = builder.create();
        activityTypeDialog.show();

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (adapterView == customerSpinner) {
            customerIdsByName.size();
        }
        // Position 0 is the "Select Route" prompt, so it resets and disables the customer spinner;
        // any route position enables it and loads that route's outlets.
        if (adapterView == routeSpinner) {
            if (i == 0) {
                customerSpinner.setSelection(0);
                customerSpinner.setEnabled(false);
            } else {
                customerSpinner.setEnabled(true);
                new FetchOutletsTask().execute();
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }


    /**
     * Fetches one customer's details for the selected label; a true status with data other than
     * "null" hides the selection layouts, shows the info layout and passes data to
     * populateCustomer.
     */
    class FetchCustomerTask extends AsyncTask<Void, Integer, Void> {

        private List<NameValuePair> params;
        String response = "";
        JSONObject responseJson;
        private ProgressDialog progressDialog;
        int pendingValue = 0;
        String tempText = "";

        @Override
        protected Void doInBackground(Void... voids) {

            // The side thread raises the dialog's progress by 10 every 100 ms, reaching 100 after
            // ten steps, about one second, whatever the request is doing.
            new Thread() {
                public void run() {
                    int p = 0;
                    while (p < 100) {
                        try {
                            // Sleep for 100 milliseconds.
                            // Just to display the progress slowly
                            sleep(100);
                            p = p + 10;
                            progressDialog.setProgress(p);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }

            }.start();
            try {

                params = new ArrayList<>();
                // Looks up the outlet id by the trimmed label text, so the label must be a key
                // built by FetchOutletsTask.
                params.add(new BasicNameValuePair("customerId", customerIdsByName.get(customerSpinner.getSelectedItem().toString().trim())));

                // Without a network the response stays empty, which onPostExecute treats as
                // nothing to show.
                if (AppUtils.isNetworkAvailable(getActivity()))
                    response = ApiClient.postMultipart(UploadPaths.customerInfoFolder, params);
                else response = "";

            } catch (Exception e) {
                // Any failure leaves response at its initial empty value unless the call already
                // returned.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            try {
                // An empty response only dismisses the dialog; the route spinner is still refilled
                // below.
                if (response.equalsIgnoreCase("")) {
                    progressDialog.dismiss();
                } else {
                    responseJson = new JSONObject(response);
                    // Showing the customer needs both a true status and a data field other than
                    // the literal text "null".
                    if (responseJson.getBoolean("status") && !responseJson.getString("data").equalsIgnoreCase("null")) {
                        progressDialog.dismiss();

                        collectionCustomerSelectionLayout.setVisibility(View.GONE);
                        customerSelectionLayout.setVisibility(View.GONE);
                        customerInfoLayout.setVisibility(View.VISIBLE);

                        populateCustomer(responseJson.getString("data"));

                    } else {
                        progressDialog.dismiss();
                    }
                    progressDialog.dismiss();
                }

                // Refilling replaces the route spinner's adapter with the current contents of
                // routeIdsByName.
                fillRouteSpinner();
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
            // Runs on the UI thread before doInBackground, so the dialog exists before the
            // progress thread uses it; it cannot be cancelled, so it stays up until onPostExecute
            // dismisses it.
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Please wait.....");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    /**
     * Loads the agent's routes into routeIdsByName and then rebuilds the route spinner.
     */
    class FetchRoutesTask extends AsyncTask<Void, Integer, Void> {

        private List<NameValuePair> params;
        private ProgressDialog progressDialog;
        String response = "";
        JSONObject responseJson;
        int routeId = 0;
        String routeName = "";


        @Override
        protected Void doInBackground(Void... voids) {
            new Thread() {
                public void run() {
                    int p = 0;
                    while (p < 100) {
                        try {
                            // Sleep for 100 milliseconds.
                            // Just to display the progress slowly
                            sleep(100);
                            p = p + 10;
                            progressDialog.setProgress(p);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }

            }.start();
            try {

                params = new ArrayList<>();

                params.add(new BasicNameValuePair("agentId", agentId));
                if (AppUtils.isNetworkAvailable(getActivity()))
                    response = ApiClient.postMultipart("routes/", params);
                else
                    response = "";

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            try {
                if (response.equalsIgnoreCase("")) {
                    progressDialog.dismiss();
                } else {
                    responseJson = new JSONObject(response);
                    // Cleared only once a non-empty response arrives, so an empty response keeps
                    // the previous routes in the spinner.
                    routeIdsByName.clear();
                    if (responseJson.getBoolean("status") && !responseJson.getString("data").equalsIgnoreCase("null")) {
                        JSONArray jsonArray = responseJson.getJSONArray("data");
                        if (jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                // A repeated route name keeps the id of its last occurrence, since
                                // the map is keyed by name.
                                routeId = jsonObject.getInt("routeId");
                                routeName = jsonObject.getString("routeName");
                                routeIdsByName.put(routeName, routeId);
                            }
                        }
                        progressDialog.dismiss();
                    } else {
                        progressDialog.dismiss();
                    }
                    progressDialog.dismiss();
                }

                // Runs after empty, failed-status and successful responses alike; with no routes
                // the spinner shows just the prompt.
                fillRouteSpinner();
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
     * Sorts route names alphabetically and puts "Select Route" first, so sorted route k sits at
     * spinner position k+1. For routes {North→2, East→5} the list becomes [Select Route, East,
     * North], and picking position 2 sends id 2.
     */
    private void fillRouteSpinner() {

        List<String> list = new ArrayList<>();

        if (routeIdsByName.size() > 0)
            list.addAll(routeIdsByName.keySet());

        Collections.sort(list);

        list.add(0, "Select Route");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, list);

        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        routeSpinner.setAdapter(dataAdapter);
    }

    /**
     * Loads the customers on the selected route into customerIdsByName and then rebuilds the
     * customer spinner.
     */
    class FetchOutletsTask extends AsyncTask<Void, Integer, Void> {

        private List<NameValuePair> params;
        private ProgressDialog progressDialog;
        String response = "";
        JSONObject responseJson;
        String outletId = "";
        String outletName = "";


        @Override
        protected Void doInBackground(Void... voids) {
            new Thread() {
                public void run() {
                    int p = 0;
                    while (p < 100) {
                        try {
                            // Sleep for 100 milliseconds.
                            // Just to display the progress slowly
                            sleep(100);
                            p = p + 10;
                            progressDialog.setProgress(p);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }

            }.start();
            try {

                params = new ArrayList<>();

                params.add(new BasicNameValuePair("agentId", agentId));
                // Position routeIdsByName.size()+1 sends routeId "0"; any other position sends the
                // id mapped from the selected route name.
                if (routeSpinner.getSelectedItemPosition() == routeIdsByName.size() + 1) {
                    params.add(new BasicNameValuePair("routeId", "0"));
                } else {
                    // The selected item is the route name string placed by fillRouteSpinner, so it
                    // matches a map key; the unboxed id is sent as decimal text.
                    params.add(new BasicNameValuePair("routeId", Integer.toString(routeIdsByName.get(routeSpinner.getSelectedItem()))));
                }
                if (AppUtils.isNetworkAvailable(getActivity()))
                    response = ApiClient.postMultipart("t6routeoutlets/", params);
                else
                    response = "";

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            try {
                if (response.equalsIgnoreCase("")) {
                    progressDialog.dismiss();
                } else {
                    responseJson = new JSONObject(response);
                    // Cleared on each non-empty response so outlets from a previously chosen route
                    // do not linger.
                    customerIdsByName.clear();
                    if (responseJson.getBoolean("status") && !responseJson.getString("data").equalsIgnoreCase("null")) {
                        JSONArray jsonArray = responseJson.getJSONArray("data");
                        if (jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                outletId = jsonObject.getString("outletId");
                                outletName = jsonObject.getString("outletName");
                                // Labels join outlet name, retailer id and outlet id, e.g. "Shop -
                                // R12 - 45" maps to "45", so two outlets sharing a name but with
                                // different ids stay separate entries.
                                customerIdsByName.put(outletName + " - " + jsonObject.getString("retailerId") + " - " + outletId, outletId);
                            }
                        }
                        progressDialog.dismiss();
                    } else {
                        progressDialog.dismiss();
                    }
                    progressDialog.dismiss();
                }

                // Runs whether or not outlets were found; an empty map leaves only the prompt.
                fillCustomerSpinner();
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
     * Same pattern as fillRouteSpinner: labels sorted alphabetically after a "Select Customer"
     * prompt at position 0, and an empty map leaves only the prompt.
     */
    private void fillCustomerSpinner() {

        List<String> list = new ArrayList<>();

        if (customerIdsByName.size() > 0)
            list.addAll(customerIdsByName.keySet());

        Collections.sort(list);

        list.add(0, "Select Customer");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, list);

        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        customerSpinner.setAdapter(dataAdapter);
    }

    /**
     * Posts the remark with the agent id, stored coordinates, device id, a fixed report mode and
     * app version as one JSON object, and shows the success dialog when the response status is
     * true.
     */
    private class SubmitReportTask extends AsyncTask<Void, Integer, Void> {
        private ProgressDialog progressDialog;
        String response = "";


        @Override
        protected Void doInBackground(Void... voids) {
            new Thread() {
                public void run() {
                    int p = 0;
                    while (p < 100) {
                        try {
                            // Sleep for 100 milliseconds.
                            // Just to display the progress slowly
                            sleep(100);
                            p = p + 10;
                            progressDialog.setProgress(p);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }

            }.start();
            try {
                JSONObject jsonObject = new JSONObject();

                jsonObject.put("agentId", agentId);
                jsonObject.put("remark", othersInput.getText().toString());
                // Coordinates come from the static fields that initLocation set just before this
                // task started.
                jsonObject.put("langitude", longitude);
                jsonObject.put("latitude", latitude);
                jsonObject.put("reportMode", 0);
                jsonObject.put("imei", AppUtils.getDeviceId(getActivity()));
                jsonObject.put("appVersion", "1.0.6");
                response = ApiClient.postJsonObject("report3T6", jsonObject);

            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            try {
                // An empty response makes the JSONObject constructor throw, so the catch below
                // only dismisses the dialog, with no toast.
                if (response != null) {
                    submitResponse = new JSONObject(response);
                    if (submitResponse.getBoolean("status")) {
                        progressDialog.dismiss();
                        // showSuccessDialog wires its button back to onClick, which returns to the
                        // dashboard.
                        showSuccessDialog();
                    } else {
                        progressDialog.dismiss();
                        AppUtils.showToastIfNotBlank(getActivity(), "Report Submission Failed. Please try again");
                    }

                }
                progressDialog.dismiss();
            } catch (Exception e) {
                progressDialog.dismiss();
                e.printStackTrace();
            }
            // Every path, including the exception path, reaches this final dismiss.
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
     * Shows a full-screen success dialog whose okay button routes to onClick; setCancelable(false)
     * comes after the touch-outside setting, so back cannot cancel it.
     */
    private void showSuccessDialog() {
        successDialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        successDialog.setContentView(R.layout.uploadsucces);
        successDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        successDialog.setCanceledOnTouchOutside(true);
        successDialog.setCancelable(false);
        successDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();

        Window window = successDialog.getWindow();
        // Copies the current attributes first, so the animation set above survives when the
        // widened MATCH_PARENT attributes are applied.
        wlp.copyFrom(window.getAttributes());
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView okay = (TextView) successDialog.findViewById(R.id.tv_mSuccessOkay);
        okay.setOnClickListener(this);
        window.setAttributes(wlp);
        successDialog.show();
    }


    /**
     * Hides the report-type choice and shows route and customer selection, which starts the
     * collection flow.
     */
    private void displayCollectionReport() {
        reportTypeLayout.setVisibility(View.GONE);
        collectionCustomerSelectionLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hands the attendance choice to SalesReportFragment through DialogUtils, with no arguments.
     */
    private void displayAttendanceReport() {
        DialogUtils.showFragmentIfAbsent(new SalesReportFragment(), SalesReportFragment.TAG, null, getActivity());
    }

}
