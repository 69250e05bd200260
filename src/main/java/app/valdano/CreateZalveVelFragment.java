/*
 * Fragment that drives a cascading client, site and shift selection for two report kinds, then
 * opens ManpowerReportFragment for the chosen shift. Picking a report type starts SiteLoadTask,
 * which posts the agent id and type, caches the client-to-site JSON in clientSitesMap and rebuilds
 * the client spinner. Choosing a client fills the site spinner and caches each site's shift array.
 * Choosing a site fills the shift spinner and records shift ids by name. Submit checks that every
 * spinner is past its first prompt entry, then passes the selected shift's id.
 */
package app.valdano;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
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

import androidx.fragment.app.Fragment;

import com.selrerel.abt.DashBoardActivity;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.network.ApiClient;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.AppUtils;
import app.util.DialogUtils;

public class CreateZalveVelFragment extends Fragment implements View.OnClickListener {

    public static String LOG_TAG = "CreateMeetingReportFragmentTemplate9";
    public String statusText = "";
    private View rootView;
    private Spinner reportTypeSpinner;
    private Spinner clientSpinner;
    private Spinner siteSpinner;
    private Spinner shiftSpinner;
    private Button submitButton;
    private LinearLayout viewManPower;
    private Dialog dialog;
    /**
     * clientId and siteId hold the display text taken from spinner positions, which may be the
     * substituted "No name". reportType holds the selected report label.
     */
    private String clientId, siteId, reportType;
    private String agentId = "";
    private double latitude = 0, longitude = 0;
    private String mcId = "";
    public boolean isLoading = false;
    /**
     * Backing list of the client spinner adapter. Index 0 is the prompt entry, so a spinner
     * position is also an index into this list.
     */
    private List<String> clientNames = new ArrayList<>();
    /**
     * Backing list of the site spinner, rebuilt for each chosen client with the prompt at index 0.
     */
    private List<String> siteNames = new ArrayList<>();
    /**
     * Maps shift name to shift id for the current site. When a name repeats, only the last id seen
     * is kept.
     */
    private Map<String, String> shiftIdsByName = new ConcurrentHashMap<>();
    /**
     * Maps a client key to its JSON object, whose keys are site names. It is filled only by
     * SiteLoadTask.
     */
    private Map<String, JSONObject> clientSitesMap = new ConcurrentHashMap<>();
    /**
     * Maps a site key to its JSON array of shift objects. Entries are added as clients are chosen
     * and stay until the next successful load clears the map.
     */
    private Map<String, JSONArray> siteShiftsMap = new ConcurrentHashMap<>();

    public CreateZalveVelFragment() {
        // Required empty public constructor
    }

    /**
     * Views must be bound before listeners and adapters are attached; otherwise the spinner fields
     * are still null.
     */
    private void setupViews(View rootView) {
        AppUtils.getHtcmcString(getActivity(), "template");
        this.bindViews(rootView);
        this.setupClickListeners();
        this.setupClientSpinner();
        this.setupReportTypeSpinner();
        // SiteLoadTask sends this value as agentId, and loads start only from report-type
        // selections made after this setup.
        this.agentId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
    }

    private void bindViews(View rootView) {
        this.submitButton = (Button) rootView.findViewById(R.id.btnTemplate9SubmitReport);
        this.reportTypeSpinner = (Spinner) rootView.findViewById(R.id.spn_selectReport);
        this.clientSpinner = (Spinner) rootView.findViewById(R.id.spinnerSelectClient);
        this.siteSpinner = (Spinner) rootView.findViewById(R.id.spinnerSelectSite);
        this.shiftSpinner = (Spinner) rootView.findViewById(R.id.spinnerShift);
        this.viewManPower = (LinearLayout) rootView.findViewById(R.id.viewManPower);
    }

    private void setupClickListeners() {
        this.submitButton.setOnClickListener(this);
    }

    /**
     * Runs at setup and again after each parsed response. It inserts the prompt at index 0,
     * relying on clientNames being empty at that point, so the prompt is never duplicated.
     */
    private void setupClientSpinner() {
        this.clientNames.add(0, "Select Client");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, clientNames);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        clientSpinner.setAdapter(dataAdapter);
        clientSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the prompt and is ignored, so the previous site list stays as it
                // was.
                if (position > 0) {
                    // Position 2, for example, yields clientNames.get(2), the second client key in
                    // server order.
                    clientId = clientNames.get(position);

                    populateSiteSpinner(clientId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void setupReportTypeSpinner() {
        final List<String> reportlist = new ArrayList<String>();

        reportlist.add("Select Report Type");
        reportlist.add("Manpower");
        reportlist.add("New Assignee");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, reportlist);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        reportTypeSpinner.setAdapter(dataAdapter);
        reportTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The label is stored even when the prompt is selected. onClick and SiteLoadTask
                // both compare against these exact strings.
                reportType = reportTypeSpinner.getSelectedItem().toString();

                // Every real choice starts a fresh load. Once a non-empty response arrives, it
                // replaces all cached clients, sites and shifts for the new type.
                if (position != 0) {
                    new SiteLoadTask().execute();
                }

                // The panel is shown for either real type and is not hidden again here, even if
                // the prompt is reselected.
                if (reportType.equals("Manpower") || reportType.equals("New Assignee")) {
                    viewManPower.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    private void populateShiftSpinner(String siteId) {
        List<String> stringList = new ArrayList<>();
        stringList.clear();
        // Shifts of the previously chosen site are dropped, so the map matches the new spinner
        // contents.
        shiftIdsByName.clear();
        JSONArray jsonArray = siteShiftsMap.get(siteId);

        // An element lacking id or name is logged and skipped, and the remaining shifts still
        // load.
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String shiftId = jsonObject.getString("id");
                String shiftName = jsonObject.getString("name");
                shiftIdsByName.put(shiftName, shiftId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Shift names are sorted alphabetically, while clients and sites keep JSON key order. The
        // prompt is added after sorting so it stays at index 0.
        stringList.addAll(shiftIdsByName.keySet());
        Collections.sort(stringList);
        stringList.add(0, "Select Shift");
        ArrayAdapter<String> shiftAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, stringList);
        shiftAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        shiftSpinner.setAdapter(shiftAdapter);
    }

    private void populateSiteSpinner(String clientId) {
        // Only the site list is reset here. siteShiftsMap keeps entries from earlier clients and
        // is overwritten when site keys repeat.
        siteNames.clear();

        try {
            JSONObject jsonObject = clientSitesMap.get(clientId);
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String siteId = iterator.next();
                // The array is fetched with the real key before an empty key is renamed. A
                // non-array value throws, which ends the loop, but sites already added remain
                // listed.
                JSONArray jsonArray = jsonObject.getJSONArray(siteId);
                // An empty key is shown as "No name" and cached under that label, so the shift
                // lookup by spinner text still finds it.
                if (siteId.equalsIgnoreCase(""))
                    siteId = "No name";
                siteShiftsMap.put(siteId, jsonArray);
                siteNames.add(siteId);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        siteNames.add(0, "Select Site");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, siteNames);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        siteSpinner.setAdapter(dataAdapter);
        siteSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {

                    siteId = siteNames.get(position);

                    populateShiftSpinner(siteId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.createmeetingreport_template9, container, false);
        // The title view belongs to the host activity's layout, so it is set only while an
        // activity is attached.
        if (getActivity() != null)
            ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(R.string.create_meeting_report_title);
        this.setupViews(rootView);
        return rootView;
    }

    /**
     * Dispatches by view id. The submit button validates the selections; the other two ids dismiss
     * this.dialog, and the success id then starts the dashboard activity.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btnTemplate9SubmitReport) {

            String spnText = reportTypeSpinner.getSelectedItem().toString().trim();

            // Validation runs through type, client, site and shift in that order, stopping with a
            // toast at the first spinner still on its prompt.
            if (spnText.equals("Select Report Type")) {
                AppUtils.showToastIfNotBlank(getActivity(), "Please Select Report Type");

            } else {
                // The two branches differ only in the reportType argument: 0 for Manpower and 1
                // for New Assignee.
                if (reportType.equals("Manpower")) {
                    spnText = clientSpinner.getSelectedItem().toString().trim();
                    if (spnText.equals("Select Client")) {
                        AppUtils.showToastIfNotBlank(getActivity(), "Please Select Client");
                    } else {
                        spnText = siteSpinner.getSelectedItem().toString().trim();
                        if (spnText.equals("Select Site")) {
                            AppUtils.showToastIfNotBlank(getActivity(), "Please Select Site");
                        } else {
                            spnText = shiftSpinner.getSelectedItem().toString().trim();
                            if (spnText.equals("Select Shift")) {
                                AppUtils.showToastIfNotBlank(getActivity(), "Please Select Shift");

                            } else {
                                ManpowerReportFragment manpowerReportFragment;
                                Bundle args = new Bundle();
                                args.putInt("reportType", 0);
                                // The value stored under "clientId" is the id mapped from the
                                // selected shift name in shiftIdsByName.
                                args.putString("clientId", shiftIdsByName.get(shiftSpinner.getSelectedItem().toString().trim()));
                                manpowerReportFragment = new ManpowerReportFragment();

                                // Both report kinds open the same fragment class under the same
                                // tag, ManpowerReportFragment.logTag.
                                DialogUtils.showFragmentIfAbsent(manpowerReportFragment, ManpowerReportFragment.logTag, args, getActivity());

                            }
                        }
                    }
                } else if (reportType.equals("New Assignee")) {
                    spnText = clientSpinner.getSelectedItem().toString().trim();
                    if (spnText.equals("Select Client")) {
                        AppUtils.showToastIfNotBlank(getActivity(), "Please Select Client");
                    } else {
                        spnText = siteSpinner.getSelectedItem().toString().trim();
                        if (spnText.equals("Select Site")) {
                            AppUtils.showToastIfNotBlank(getActivity(), "Please Select Site");
                        } else {
                            spnText = shiftSpinner.getSelectedItem().toString().trim();
                            if (spnText.equals("Select Shift")) {
                                AppUtils.showToastIfNotBlank(getActivity(), "Please Select Shift");
                            } else {
                                ManpowerReportFragment newAssigneeFragment;
                                Bundle args = new Bundle();
                                args.putInt("reportType", 1);
                                args.putString("clientId", shiftIdsByName.get(shiftSpinner.getSelectedItem().toString().trim()));
                                newAssigneeFragment = new ManpowerReportFragment();
                                DialogUtils.showFragmentIfAbsent(newAssigneeFragment, ManpowerReportFragment.logTag, args, getActivity());
                            }
                        }
                    }
                }
            }

        } else if (viewId == R.id.tv_mFailureOkay) {
            this.dialog.dismiss();

        } else if (viewId == R.id.tv_mSuccessOkay) {
            this.dialog.dismiss();

            Intent dashboardIntent = new Intent(getActivity(), DashBoardActivity.class);
            this.getActivity().startActivity(dashboardIntent);
        }
    }

    /**
     * Runs the request off the UI thread, then rebuilds the client cache and spinner in
     * onPostExecute. The progress dialog is dismissed there whether the body is empty, parsed or
     * malformed JSON.
     */
    private class SiteLoadTask extends AsyncTask<Void, Integer, Void> {
        JSONObject responseJson;
        private ProgressDialog progressDialog;
        /**
         * Stays empty when the device is offline or the request throws, and onPostExecute treats
         * that as no result.
         */
        String responseBody = "";
        private List<NameValuePair> requestParams;
        String lastError = "";
        String lastStatus = "";

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPreExecute() {

            // The dialog cannot be cancelled, so the user waits until onPostExecute dismisses it.
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Please wait.....");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();

        }

        @Override
        protected Void doInBackground(Void... params) {

            // A separate thread raises the dialog's progress by 10 every 100 ms until it reaches
            // 100, about one second, regardless of how far the request has actually got.
            new Thread() {

                @Override
                public void run() {
                    int i = 0;
                    while (i < 100) {
                        try {
                            Thread.sleep(100);
                            i += 10;
                            progressDialog.setProgress(i);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }.start();

            try {
                this.requestParams = new ArrayList<NameValuePair>();
                requestParams.add(new BasicNameValuePair("agentId", agentId));
                // "0" for Manpower and "1" for New Assignee, the same numbering onClick uses. Any
                // other label sends no type.
                if (reportType.equals("Manpower"))
                    requestParams.add(new BasicNameValuePair("type", "0"));
                else if (reportType.equals("New Assignee"))
                    requestParams.add(new BasicNameValuePair("type", "1"));

                // With no network, no request is made and the body stays empty.
                if (AppUtils.isNetworkAvailable(getActivity())) {
                    responseBody = ApiClient.postMultipart("t9clientsites", requestParams);
                } else {
                    responseBody = "";
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            try {
                // An empty body skips all parsing and leaves the previous caches and spinners
                // untouched.
                if (!responseBody.equalsIgnoreCase("")) {
                    responseJson = new JSONObject(responseBody);
                    // All cached lists and maps are cleared before parsing, so a response that has
                    // status false leaves them empty and the client spinner with its placeholder
                    // alone.
                    clientNames.clear();

                    siteNames.clear();

                    clientSitesMap.clear();
                    siteShiftsMap.clear();
                    // Data is read only when status is true and data is not the literal text
                    // "null". A missing key or a non-object data value throws JSONException, which
                    // the catch handles.
                    if ((responseJson.getBoolean("status") == true)
                            && !responseJson.getString("data").equalsIgnoreCase("null")) {
                        JSONObject jsonObject = responseJson.getJSONObject("data");
                        Iterator<String> iterator = jsonObject.keys();
                        while (iterator.hasNext()) {
                            // Each top-level key is a client. An empty key becomes "No name" in
                            // both the map and the list, so lookups by spinner text match.
                            String clientIdName = iterator.next();
                            JSONObject jsonObject1 = jsonObject.getJSONObject(clientIdName);
                            if (clientIdName.equalsIgnoreCase(""))
                                clientIdName = "No name";
                            clientSitesMap.put(clientIdName, jsonObject1);
                            clientNames.add(clientIdName);
                        }

                        progressDialog.dismiss();
                    }
                    // Runs whether status is true or false, so a false status leaves only the
                    // prompt entry in the client spinner.
                    CreateZalveVelFragment.this.setupClientSpinner();
                    progressDialog.dismiss();
                }
                progressDialog.dismiss();

            } catch (JSONException e) {
                progressDialog.dismiss();
                e.printStackTrace();
            }
        }
    }
}
