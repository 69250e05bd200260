/*
 * Shows a customer picker for a meeting report. On view creation it fetches the user's outlets in
 * the background and fills a spinner with them between a fixed first and last entry. The create
 * button either opens the report screen for the chosen outlet or, for the last entry, checks an
 * inline new-outlet form, posts it, and opens the report screen with the id the server returns.
 * Both AsyncTask inner classes share the fragment's progress dialog, response JSON and outlet map.
 * The form values pass from onClick to SaveOutletTask through static fields, so they must be
 * assigned before that task executes.
 */
package app.brisator;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import util.AppUtils;
import app.util.DialogUtils;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.network.ApiClient;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateZalveVelFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    private View rootView;
    private TextView createReportButton, targetCompletedText;
    private Spinner storeSpinner;
    /**
     * Public, static and reassigned to the report screen's tag in onClick and in SaveOutletTask,
     * so the new value is seen by every reader, not only this instance.
     */
    public static String FRAGMENT_TAG = "CreateZalveVelFragment";
    /**
     * Static, so these values are shared by every instance of this fragment and outlive view
     * recreation. mcId is set in initFragment and the outlet fields in onClick, and both tasks
     * read them from background threads.
     */
    private static String mcId = "", outletName = "", address = "", phoneNumber = "", email = "", categoryId = "", retailerName = "";
    private LinearLayout newOutletLayout;
    private EditText mobileInput, retailerEmailInput, storeNameInput, retailerNameInput, addressInput;
    private TextInputLayout storeNameLayout, mobileLayout, emailLayout;
    /**
     * Shared by both tasks. Each task's onPreExecute replaces it, so later dismiss calls reach
     * only the most recently created dialog.
     */
    private ProgressDialog progressDialog;
    /**
     * Maps each spinner label to its outlet id. Its size also fixes the spinner position of the
     * "Customer Not in List" entry at size + 1, which onClick and onItemSelected both compute.
     */
    private Map<String, String> storeIdMap = new ConcurrentHashMap<>();
    private JSONObject responseJson;
    private Spinner storeTypeSpinner;

    /**
     * Views must be bound before listeners are attached, and mcId must be read before
     * LoadOutletsTask starts because the task sends the static mcId.
     */
    private void initFragment(View v) {
        bindViews(v);
        setListeners();
        if (getActivity() != null) {
            TextView fragmentTitle = (TextView) getActivity().findViewById(in.newtel.abt.onthego.R.id.fragment_title);
            fragmentTitle.setText(in.newtel.abt.onthego.R.string.create_meeting_report_title);
        }
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");

        // Runs on every onCreateView, so each view recreation refetches the outlets and rebuilds
        // the spinner.
        new LoadOutletsTask().execute();
    }

    private void bindViews(View v) {
        createReportButton = v.findViewById(in.newtel.abt.onthego.R.id.tv_mCreateReport);
        storeSpinner = v.findViewById(in.newtel.abt.onthego.R.id.spn_mStore);
        targetCompletedText = v.findViewById(in.newtel.abt.onthego.R.id.tv_mTargetCompleted);
        newOutletLayout = v.findViewById(in.newtel.abt.onthego.R.id.ll_mAddNewOutlet);
        storeTypeSpinner = v.findViewById(in.newtel.abt.onthego.R.id.spn_mStoreType);
        TextInputLayout addressLayout = v.findViewById(in.newtel.abt.onthego.R.id.ti_mAddress);
        TextInputLayout retailerNameLayout = v.findViewById(in.newtel.abt.onthego.R.id.ti_mRetailerName);
        storeNameLayout = v.findViewById(in.newtel.abt.onthego.R.id.ti_mStoreName);
        mobileLayout = v.findViewById(in.newtel.abt.onthego.R.id.ti_mRetailerMobileNumber);
        emailLayout = v.findViewById(in.newtel.abt.onthego.R.id.ti_mRetailerEmail);
        mobileInput = v.findViewById(in.newtel.abt.onthego.R.id.et_mRetailerMobileNumber);
        retailerEmailInput = v.findViewById(in.newtel.abt.onthego.R.id.et_mRetailerEmail);
        storeNameInput = v.findViewById(in.newtel.abt.onthego.R.id.et_mStoreName);
        retailerNameInput = v.findViewById(in.newtel.abt.onthego.R.id.et_mRetailerName);
        addressInput = v.findViewById(in.newtel.abt.onthego.R.id.et_mAddress);
        // The new-outlet form starts hidden; onItemSelected shows it only while the last spinner
        // entry is selected.
        newOutletLayout.setVisibility(View.GONE);
    }

    private void setListeners() {
        createReportButton.setOnClickListener(this);
        storeSpinner.setOnItemSelectedListener(this);
        storeTypeSpinner.setOnItemSelectedListener(this);
    }

    /**
     * Builds the list as placeholder, sorted labels, then the new-outlet entry. With 3 outlets the
     * list is [Select Customer, a, b, c] of size 4, so index storeIdMap.size() + 1 = 4 appends the
     * last entry.
     */
    private void populateStoreSpinner() {
        List<String> stores = new ArrayList<>();
        stores.addAll(storeIdMap.keySet());
        Collections.sort(stores);
        stores.add(0, "Select Customer");
        stores.add(storeIdMap.size() + 1, "Customer Not in List");
        ArrayAdapter<String> storeAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, stores);
        storeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        storeSpinner.setAdapter(storeAdapter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(in.newtel.abt.onthego.R.layout.createvisitreport_template2, container, false);
        initFragment(rootView);
        return rootView;
    }

    @Override
    public void onClick(View view) {
        // Checks connectivity before anything else; without it a settings alert is shown and
        // nothing is validated.
        if (view.getId() == in.newtel.abt.onthego.R.id.tv_mCreateReport) {
            if (AppUtils.isNetworkAvailable(getActivity())) {
                // Position 0 is the "Select Customer" placeholder, so only a toast is shown.
                if (storeSpinner.getSelectedItemPosition() == 0)
                    AppUtils.showToastIfNotBlank(getActivity(), "Please select Customer");
                else {
                    // Clears errors left by an earlier attempt before validating again.
                    emailLayout.setErrorEnabled(false);
                    storeNameLayout.setErrorEnabled(false);
                    // The last entry is "Customer Not in List", which opens the new outlet form
                    if (storeSpinner.getSelectedItemPosition() == (storeIdMap.size() + 1)) {
                        if (storeNameInput.getText().toString().length() == 0) {
                            storeNameLayout.setError("Please enter Customer name");
                            storeNameInput.requestFocus();
                        } else if (mobileInput.getText().toString().length() >= 10) {
                            outletName = storeNameInput.getText().toString().trim();
                            address = addressInput.getText().toString().trim();
                            retailerName = retailerNameInput.getText().toString().trim();
                            phoneNumber = mobileInput.getText().toString().trim();
                            email = retailerEmailInput.getText().toString().trim();
                            // The static fields are assigned just above, before execute, because
                            // SaveOutletTask reads them on its background thread.
                            new SaveOutletTask().execute();
                        } else {
                            mobileLayout.setErrorEnabled(true);
                            mobileLayout.setError("Please enter valid phone number");
                            mobileInput.requestFocus();
                        }
                    } else {
                        FRAGMENT_TAG = MeetingPointReportFragment2.TAG;
                        Bundle args = new Bundle();
                        // The selected label is the map key, so the lookup gives the outlet id
                        // built in LoadOutletsTask.
                        args.putString("storeId", storeIdMap.get(storeSpinner.getSelectedItem().toString().trim()));
                        args.putString("store", storeSpinner.getSelectedItem().toString().trim());
                        DialogUtils.showFragmentIfAbsent(new MeetingPointReportFragment2(), MeetingPointReportFragment2.TAG, args, getActivity());
                    }
                }
            } else
                AppUtils.showSettingsAlertDialog(getActivity(), getResources().getString(in.newtel.abt.onthego.R.string.no_internet_msg_main), getResources().getString(in.newtel.abt.onthego.R.string.no_internet_title), 1).show();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Both spinners report here, but only the store spinner changes the layout; store type
        // selections have no effect.
        if (parent == storeSpinner) {
            if (position == (storeIdMap.size() + 1)) {
                newOutletLayout.setVisibility(View.VISIBLE);
            } else
                newOutletLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Fetches the outlet list for mcId and rebuilds storeIdMap and the spinner on the main thread.
     */
    class LoadOutletsTask extends AsyncTask<Void, Integer, Void> {
        /**
         * These outletName and outletId fields shadow the outer static outletName, so inside this
         * task the name refers to the task's own field.
         */
        String response = "", outletId = "", outletName = "";
        private List<NameValuePair> requestParams;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Please wait.....");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Advances the dialog's progress in steps of ten while the request runs
            Thread thread = new Thread() {
                @Override
                public void run() {
                    int sum = 0;
                    while (sum < 100) {
                        try {
                            Thread.sleep(100);
                            sum = sum + 10;
                            progressDialog.setProgress(sum);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            thread.start();
            try {
                requestParams = new ArrayList<>();
                requestParams.add(new BasicNameValuePair("mcId", mcId));
                // When offline, response stays empty, so onPostExecute skips parsing and the
                // spinner gets only its two fixed entries.
                response = AppUtils.isNetworkAvailable(getActivity()) ? ApiClient.postMultipart("outlets/", requestParams) : "";
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            try {
                // An empty response skips parsing, but populateStoreSpinner below still runs and
                // keeps the previous map contents.
                if (!response.equalsIgnoreCase("")) {
                    responseJson = new JSONObject(response);
                    // The map is cleared before the status check, so a false status or a null data
                    // field leaves only the two fixed spinner entries.
                    storeIdMap.clear();
                    if (responseJson.getBoolean("status")) {
                        // JSONObject.getString returns "null" for a JSON null value, which this
                        // test treats as having no outlets.
                        if (!responseJson.getString("data").equalsIgnoreCase("null")) {
                            JSONArray dataArray = responseJson.getJSONArray("data");
                            if (dataArray.length() > 0) {
                                JSONObject outletObject;
                                for (int count = 0; count < dataArray.length(); count++) {
                                    outletObject = dataArray.getJSONObject(count);
                                    outletId = outletObject.getString("outletId");
                                    outletName = outletObject.getString("outletName");
                                    // Example: outletName "Star Mart", cluster "North", outletId
                                    // "17" gives the key "Star Mart - North - 17" mapped to "17".
                                    // Including the id keeps same-named outlets apart.
                                    storeIdMap.put(outletName + " - " + outletObject.getString("cluster") + " - " + outletId, outletId);
                                }
                            }
                            progressDialog.dismiss();
                        }
                    }
                    progressDialog.dismiss();
                }
                // Skipped when parsing throws JSONException, so in that case the spinner keeps
                // whatever adapter it had before.
                populateStoreSpinner();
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

    }

    /**
     * Posts the form values as a new outlet, then on success opens the report screen with the id
     * the server returns.
     */
    class SaveOutletTask extends AsyncTask<Void, Void, Void> {
        String response = "";

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Please wait.....");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Advances the dialog's progress in steps of ten while the request runs
            Thread thread = new Thread() {
                @Override
                public void run() {
                    int sum = 0;
                    while (sum < 100) {
                        try {
                            Thread.sleep(100);
                            sum = sum + 10;
                            progressDialog.setProgress(sum);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            thread.start();
            try {
                JSONObject inputJson = new JSONObject();
                inputJson.put("mcId", mcId);
                inputJson.put("outletName", outletName);
                // The text typed into retailerNameInput is sent as retailerId.
                inputJson.put("retailerId", retailerName);
                inputJson.put("address", address);
                inputJson.put("phoneNum", phoneNumber);
                inputJson.put("mailId", email);
                inputJson.put("categeoryId", categoryId);
                // If this throws, response stays empty; onPostExecute then fails to parse it,
                // catches the JSONException, and only dismisses the dialog.
                response = ApiClient.postJsonObject("outlet", inputJson);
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
                    // Clears the form fields so that a new outlet entry starts empty.
                    addressInput.setText("");
                    storeNameInput.setText("");
                    retailerEmailInput.setText("");
                    mobileInput.setText("");
                    FRAGMENT_TAG = MeetingPointReportFragment2.TAG;
                    Bundle args = new Bundle();
                    // The server's "data" value is used as the new outlet's storeId.
                    args.putString("storeId", responseJson.getString("data"));
                    // Saving starts only with the last entry selected, so the label passed here is
                    // normally "Customer Not in List", not the typed outlet name.
                    args.putString("store", storeSpinner.getSelectedItem().toString().trim());
                    DialogUtils.showFragmentIfAbsent(new MeetingPointReportFragment2(), MeetingPointReportFragment2.TAG, args, getActivity());
                } else {
                    progressDialog.dismiss();
                    // When status is false, the server's own "message" text is shown to the user.
                    AppUtils.showToastIfNotBlank(getActivity(), responseJson.getString("message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
                progressDialog.dismiss();
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

    }
}
