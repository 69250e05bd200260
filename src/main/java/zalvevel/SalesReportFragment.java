/*
 * Collects a sales report from a form and posts it as JSON, after first loading the agent's
 * anchors to choose from. onCreateView inflates the layout, and bindViews wires the listeners and
 * starts LoadAnchorsTask, which fills anchorMap (anchor name to id) and then the anchor spinner.
 * Picking a report type in the upload-info spinner, with an anchor already chosen, stores the type
 * and anchor id in the shared report bean and reveals the detail form. The submit click checks the
 * fields in a fixed order, stamps the date, location and follow-up flag, and runs
 * SubmitReportTask. That task copies the form into the same bean, posts it, and opens a success or
 * failure dialog chosen by the reply's status flag.
 */
package zalvevel;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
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
import android.widget.DatePicker;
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

import com.google.gson.Gson;
import com.selrerel.abt.beans.AnchorReport;

import in.newtel.abt.onthego.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click listener for the follow-up date field, the submit text and both dialog Okay
 * texts, and as the item listener for both the anchor and upload-info spinners; onClick tells them
 * apart by view id and onItemSelected by parent.
 */
public class SalesReportFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    public static String TAG = "SalesReportFragment";
    private View rootView;
    private LinearLayout detailLayout, salesReportLayout;
    private Spinner uploadInfoSpinner, followUpSpinner;
    private TextView submitButton;
    private EditText anchorNameEdit,addressEdit, followUpDateEdit, nextStepsEdit, statusEdit, customerNameEdit, remarksEdit,companyNameEdit,phoneEdit, emailEdit, cityEdit, segmentEdit, purposeEdit;
    private Dialog resultDialog;
    private LocationTracker locationTracker;
    /**
     * Static, so the last fix carries over to later instances; when no fix can be had,
     * updateLocation leaves both unchanged, and they start at 0.0.
     */
    private static double latitude, longitude;
    private Spinner anchorSpinner;
    /**
     * Keyed by anchor name, so two anchors sharing a name keep only the id that came last in the
     * reply and show as one spinner entry.
     */
    private Map<String, String> anchorMap = new ConcurrentHashMap<String, String>();
    private String agentId;
    /**
     * One bean filled in two stages: onItemSelected sets the report type and anchor id, and
     * SubmitReportTask sets everything else just before serializing, so a report type must be
     * picked before submitting.
     */
    private AnchorReport report = new AnchorReport();
    /**
     * reportDate is stamped when a submit click passes every check; followUpChoice holds the
     * follow-up spinner's text as recorded by that spinner's own listener.
     */
    private String reportDate, followUpChoice;
    /**
     * 1 for Yes and 0 for No, set on submit and read by SubmitReportTask to decide whether the
     * follow-up date is sent.
     */
    private int followUp;

    /**
     * Called once from onCreateView. It reads the agent id from preferences before LoadAnchorsTask
     * starts, because that task posts the id. The title update is skipped when the fragment has no
     * activity.
     */
    private void bindViews(View v) {
        agentId = AppUtils.getPrefString(getActivity(), "mc_Id");
        anchorSpinner = (Spinner) v.findViewById(R.id.spn_SelectAnchor);
        uploadInfoSpinner = (Spinner) v.findViewById(R.id.spn_UploadInfo);
        followUpSpinner = (Spinner) v.findViewById(R.id.spinnerFollowUpDate);
        salesReportLayout = (LinearLayout) v.findViewById(R.id.layout_salesReport);
        detailLayout = (LinearLayout) v.findViewById(R.id.layout_SalesReportDetail);
        anchorNameEdit = (EditText) v.findViewById(R.id.edt_AnchorName);
        customerNameEdit=(EditText)v.findViewById(R.id.edt_customerName);
        companyNameEdit=(EditText)v.findViewById(R.id.edt_companyName);
        phoneEdit=(EditText)v.findViewById(R.id.edt_PhoneNumber);
        emailEdit=(EditText)v.findViewById(R.id.edt_email);
        addressEdit = (EditText) v.findViewById(R.id.edt_Adress);
        cityEdit=(EditText)v.findViewById(R.id.edt_city);
        segmentEdit=(EditText)v.findViewById(R.id.edt_segment_name);
        purposeEdit=(EditText)v.findViewById(R.id.edt_purposeOfVisit);
        remarksEdit=(EditText)v.findViewById(R.id.edt_salesRemarks);
        statusEdit=(EditText)v.findViewById(R.id.edt_salesStatus);
        nextStepsEdit=(EditText)v.findViewById(R.id.edt_salesNextSteps);
        followUpDateEdit = (EditText) v.findViewById(R.id.edt_sales_follow_up_to_date);
        followUpDateEdit.setOnClickListener(this);
        submitButton = (TextView) v.findViewById(R.id.tv_Sales_Report_Submit);

        if (getActivity() != null) {
            TextView title = (TextView) getActivity().findViewById(R.id.fragment_title);
            title.setText(getString(R.string.create_sales_report_title));
        }

        setupFollowUpSpinner();

        submitButton.setOnClickListener(this);
        uploadInfoSpinner.setOnItemSelectedListener(this);
        anchorSpinner.setOnItemSelectedListener(this);

        // Runs asynchronously; until its onPostExecute calls populateAnchorSpinner, the anchor
        // spinner has no adapter.
        new LoadAnchorsTask().execute();

    }

    /**
     * Creates a fresh tracker on each call. Without location access it shows the tracker's
     * settings alert, and submission still goes on with the previous static coordinates.
     */
    private void updateLocation() {
        locationTracker = new LocationTracker(getActivity());
        if (locationTracker.canGetLocation()) {
            longitude = locationTracker.getLongitude();
            latitude = locationTracker.getLatitude();
        } else {
            locationTracker.showSettingsAlert();
        }
    }

    /**
     * Index 0 is a prompt. The listener records the chosen text, shows the date field only for
     * Yes, hides it for No, and leaves it as it was for the prompt.
     */
    private void setupFollowUpSpinner() {
        List<String> choice = new ArrayList<String>();
        choice.add("Select Follow Up Date*");
        choice.add("Yes");
        choice.add("No");

        ArrayAdapter<String> vehicleAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, choice);
        vehicleAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        followUpSpinner.setAdapter(vehicleAdapter);
        followUpSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                followUpChoice = followUpSpinner.getSelectedItem().toString();
                if (followUpChoice.equalsIgnoreCase("Yes")) {
                    followUpDateEdit.setVisibility(View.VISIBLE);
                } else if (followUpChoice.equalsIgnoreCase("No")) {
                    followUpDateEdit.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });
    }

    /**
     * Builds the list from the map's names, sorts them alphabetically, then inserts the prompt at
     * index 0 so it stays first. An empty map gives a spinner with only the prompt, and every
     * position from 1 on is a name that anchorMap can resolve to an id.
     */
    private void populateAnchorSpinner() {
        List<String> list = new ArrayList<String>();
        list.addAll(anchorMap.keySet());
        Collections.sort(list);
        list.add(0, "Select Anchor");

        ArrayAdapter<String> vehicleAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, list);
        vehicleAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        anchorSpinner.setAdapter(vehicleAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // bindViews needs the inflated view, and it also starts the anchor load, so each newly
        // created view sends a fresh request.
        rootView = inflater.inflate(R.layout.salesreport, container, false);
        bindViews(rootView);
        return rootView;
    }

    /**
     * Full-screen dialog with a transparent background. It is sized to the parent by copying the
     * window attributes, widening them and applying them before show. Its Okay text routes to
     * onClick, which dismisses the dialog and pops the back stack.
     */
    private void showSuccessDialog() {
        resultDialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        resultDialog.setContentView(R.layout.uploadsucces);

        resultDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        resultDialog.setCanceledOnTouchOutside(true);
        resultDialog.setCancelable(false);
        resultDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = resultDialog.getWindow();

        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView responseText = (TextView) resultDialog.findViewById(R.id.tv_mSuccess);
        responseText.setText("Successfully Completed");

        TextView success = (TextView) resultDialog.findViewById(R.id.tv_mSuccessOkay);
        success.setOnClickListener(this);

        window.setAttributes(lp);
        resultDialog.show();
    }

    /**
     * Uses the same window setup as the success dialog. Its Okay text only dismisses the dialog,
     * so the filled form stays on screen for another try.
     */
    private void showFailureDialog() {
        resultDialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        resultDialog.setContentView(R.layout.uploadfailure);

        resultDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        resultDialog.setCanceledOnTouchOutside(true);
        resultDialog.setCancelable(false);
        resultDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = resultDialog.getWindow();

        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView okay = (TextView) resultDialog.findViewById(R.id.tv_mFailureOkay);

        TextView responseText = (TextView) resultDialog.findViewById(R.id.reportError);
        responseText.setText("Sorry ! Report not submitted");

        okay.setOnClickListener(this);
        window.setAttributes(lp);
        resultDialog.show();
    }

    /**
     * Opens on today's date. The minimum date is one second before now, so today can still be
     * picked but earlier days cannot. The result is written as year-month-day with no zero
     * padding. DatePicker months count from 0, hence the +1, so monthOfYear 2 and dayOfMonth 5 end
     * the text with -3-5 after the year.
     */
    private void showDatePicker(final EditText field) {
        final Calendar myCalendar = Calendar.getInstance();
        String myFormat = "dd-MM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {

                field.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
            }

        };
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), date, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
    }

    /**
     * Dispatches by view id. For submit, the checks run in order and only the first failure is
     * shown as a toast; the status and next-steps fields are not checked. The phone needs at least
     * 10 characters after trimming, and the email must be non-empty and pass
     * AppUtils.isValidEmail.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edt_sales_follow_up_to_date:
                showDatePicker(followUpDateEdit);
                break;
            case R.id.tv_mFailureOkay:
                resultDialog.dismiss();
                break;
            case R.id.tv_mSuccessOkay:
                resultDialog.dismiss();
                if (getActivity() != null) {
                    // Leaves this fragment after a successful submit; the pop is skipped when the
                    // fragment is detached.
                    getActivity().getSupportFragmentManager().popBackStack();
                }
                break;
            case R.id.tv_Sales_Report_Submit:
                if (customerNameEdit.getText().toString().isEmpty()) {
                    AppUtils.showToastIfNotBlank(getActivity(), "Please Enter Customer Name");
                } else if (companyNameEdit.getText().toString().isEmpty() ) {
                    AppUtils.showToastIfNotBlank(getActivity(), "Please Enter Company Name");
                }else if( phoneEdit.getText().toString().isEmpty() ||
                        phoneEdit.getText().toString().trim().length() < 10 ) {
                    AppUtils.showToastIfNotBlank(getActivity(), "Please Enter Phone Number");
                }else if(!(!AppUtils.isNullOrEmpty(emailEdit.getText().toString())
                        && AppUtils.isValidEmail(emailEdit.getText().toString().trim()))){
                    AppUtils.showToastIfNotBlank(getActivity(), "Please Enter Email id");
                }else if (addressEdit.getText().toString().isEmpty() ) {
                    AppUtils.showToastIfNotBlank(getActivity(), "Please Enter Address");
                }else if(cityEdit.getText().toString().isEmpty()){
                    AppUtils.showToastIfNotBlank(getActivity(), "Please Enter City");
                }else if(segmentEdit.getText().toString().isEmpty()) {
                    AppUtils.showToastIfNotBlank(getActivity(), "Please Enter Segment Name");
                }else if(purposeEdit.getText().toString().isEmpty()){
                    AppUtils.showToastIfNotBlank(getActivity(), "Please Enter Purpose of visit");
                }else if(remarksEdit.getText().toString().isEmpty()){
                    AppUtils.showToastIfNotBlank(getActivity(), "Please Enter Remarks");
                }else if (followUpSpinner.getSelectedItem().toString().trim().equals("Select Follow Up Date*")) {
                    AppUtils.showToastIfNotBlank(getActivity(), "Please Select Follow Up Date");
                }else if(followUpChoice.equalsIgnoreCase("Yes") && followUpDateEdit.getText().toString().isEmpty()){
                    AppUtils.showToastIfNotBlank(getActivity(), "Please Enter Follow up date");
                }else {
                        // Location, timestamp and follow-up flag are set on the UI thread before
                        // the task starts, because the task reads them from the fragment's fields.
                        updateLocation();
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                        reportDate = format.format(new Date());
                        if(followUpChoice.equalsIgnoreCase("No")){
                            followUp = 0;
                        }else if(followUpChoice.equalsIgnoreCase("Yes")){
                            followUp = 1;
                        }
                        // Without a network the report is not sent and a settings alert is shown
                        // instead; the form keeps its values.
                        if(AppUtils.isNetworkAvailable(getActivity())) {
                            new SubmitReportTask().execute();
                        }else {
                            AppUtils.showSettingsAlertDialog(getActivity(), getResources()
                                            .getString(R.string.no_internet_msg_main),
                                    getResources()
                                            .getString(R.string.no_internet_title), 1).show();
                        }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Selections on the anchor spinner itself change nothing here, because its choice is read only
     * when a report type is picked. The report type is the position minus one, so position 1 gives
     * type 0 and position 2 gives type 1; position 2 also relabels the submit text for a prospect
     * customer, while any other position labels it for a new lead.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The upload-info spinner picks the report type; an anchor has to be chosen first
        if (parent != anchorSpinner) {
            // Anchor position 0 is the "Select Anchor" prompt, which has no entry in anchorMap. An
            // anchor list that could not be read leaves the spinner without an adapter and nothing
            // selected, so a report type picked then asks for an anchor as well.
            if (anchorSpinner.getSelectedItemPosition() == 0
                    || (position != 0 && anchorSpinner.getSelectedItem() == null)) {
                Toast.makeText(getActivity(), "Select Anchor", Toast.LENGTH_LONG).show();
            } else if (position != 0) {
                detailLayout.setVisibility(View.VISIBLE);
                salesReportLayout.setVisibility(View.GONE);
                report.setReportType(position - 1);
                // Positions above 0 come from anchorMap's keys, so this lookup turns the chosen
                // name back into the id sent with the report.
                report.setAnchorId(anchorMap.get(anchorSpinner.getSelectedItem()));
                anchorNameEdit.setText(anchorSpinner.getSelectedItem().toString());
                if(position == 2){
                    submitButton.setText("Add Prospect Customer");
                }else {
                    submitButton.setText("Add New Lead");
                }
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Runs after a submit click has passed every check. The UI-thread steps show and dismiss a
     * progress dialog, and the background step fills and posts the report, keeping the raw reply
     * in result for onPostExecute.
     */
    class SubmitReportTask extends AsyncTask<Void, Integer, Void> {
        private ProgressDialog progressDialog;
        String result = "";

        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Please wait.....");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {

            // Counts progress up to 100 in steps of 10 every 100 ms, about one second in all, on
            // its own thread; it does not follow the request's progress.
            Thread thread = new Thread() {
                @Override
                public void run() {
                    int progress = 0;
                    while (progress < 100) {
                        try {
                            Thread.sleep(100);
                            progress += 10;
                            progressDialog.setProgress(progress);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            };

            thread.start();
            try {
                // Text fields are trimmed except next steps and the follow-up date. The date is
                // sent only when followUp is 1; otherwise an empty string is sent.
                Gson gson = new Gson();
                report.setContactName(customerNameEdit.getText().toString().trim());
                report.setBusinessName(companyNameEdit.getText().toString().trim());
                report.setAddress(addressEdit.getText().toString().trim());
                report.setPhoneNumber(phoneEdit.getText().toString().trim());
                report.setEmailId(emailEdit.getText().toString().trim());
                report.setCity(cityEdit.getText().toString().trim());
                report.setReportDateValue(reportDate);
                report.setSegmentName(segmentEdit.getText().toString().trim());
                report.setVisitPurpose(purposeEdit.getText().toString().trim());
                report.setRemarks(remarksEdit.getText().toString().trim());
                report.setStatus(statusEdit.getText().toString().trim());
                report.setNextSteps(nextStepsEdit.getText().toString());
                report.setFollowUp(followUp);
                if(followUp == 1){
                    report.setFollowUpDateValue(followUpDateEdit.getText().toString());
                }else {
                    report.setFollowUpDateValue("");
                }

                report.setAgentId(agentId);
                report.setLatitude(latitude);
                report.setLangitude(longitude);
                report.setReportMode(0);
                report.setAppVersion("1.0.6");
                // Gson turns the bean into a JSON string, which is parsed back into a JSONObject
                // because ApiClient.postJsonObject takes that type. Any exception here leaves
                // result as the empty string.
                String jsonObjectStr = gson.toJson(report);
                JSONObject obj = new JSONObject(jsonObjectStr);
                result = ApiClient.postJsonObject("report2T6", obj);
            } catch (SecurityException z) {
                z.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * A reply with status true opens the success dialog, and one with status false opens the
         * failure dialog. An empty or unparseable reply throws inside the try and is caught, and a
         * null reply skips parsing; in those cases only the progress dialog closes and neither
         * result dialog appears. The progress dialog is dismissed on every path.
         */
        @Override
        protected void onPostExecute(Void result) {
            try {
                if (this.result != null) {
                    JSONObject json = new JSONObject(this.result);
                    if (json.getBoolean("status")) {
                        progressDialog.dismiss();
                        showSuccessDialog();
                    } else {
                        progressDialog.dismiss();
                        showFailureDialog();
                    }
                }
                progressDialog.dismiss();
            } catch (Exception e) {
                progressDialog.dismiss();
                e.printStackTrace();
            }
            progressDialog.dismiss();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }
    }

    /**
     * Fetches the agent's anchors. The background step posts the agent id as a multipart form when
     * a network is present and leaves the response empty otherwise. onPostExecute turns the reply
     * into anchorMap and rebuilds the spinner.
     */
    class LoadAnchorsTask extends AsyncTask<Void, Integer, Void> {

        String anchorId, anchorName;
        String response = "";
        private ProgressDialog progressDialog;

        JSONObject responseJson;
        private List<NameValuePair> params;

        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Please wait.....");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {

            Thread thread = new Thread() {
                @Override
                public void run() {
                    int progress = 0;
                    while (progress < 100) {
                        try {
                            Thread.sleep(100);
                            progress += 10;
                            progressDialog.setProgress(progress);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            };

            thread.start();
            try {
                // agentId was read from preferences in bindViews before this task started.
                params = new ArrayList<NameValuePair>();
                params.add(new BasicNameValuePair("agentId", agentId));

                String url = null;
                url = UploadPaths.anchorsFolder;

                if (AppUtils.isNetworkAvailable(getActivity())) {
                    response = ApiClient.postMultipart(url, params);
                } else {
                    response = "";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            try {

                // An empty response skips both parsing and clearing, so anchorMap keeps whatever
                // it held and the spinner is rebuilt from that; on the first load that is the
                // prompt alone.
                if (!response.equalsIgnoreCase("")) {
                    responseJson = new JSONObject(response);

                    // Cleared before the status check, so a reply with status false leaves the
                    // spinner with only the prompt.
                    anchorMap.clear();
                    if (responseJson.getBoolean("status")) {
                        // org.json returns the text "null" for a JSON null, so this check skips a
                        // null data field instead of failing in getJSONArray.
                        if (!responseJson.getString("data").equalsIgnoreCase("null")) {
                            JSONArray jsonArray = responseJson.getJSONArray("data");
                            if (jsonArray.length() > 0) {
                                for (int j = 0; j < jsonArray.length(); j++) {

                                    JSONObject outlet = jsonArray.getJSONObject(j);
                                    anchorId = outlet.getString("id");
                                    anchorName = outlet.getString("name");
                                    // Spinner shows the names; the selected name maps back to its id
                                    anchorMap.put(anchorName, anchorId);
                                }
                            }

                        progressDialog.dismiss();

                        }
                    }
                    progressDialog.dismiss();
                }

                // Called for both parsed and empty replies. A JSONException jumps to the catch and
                // skips it, leaving the spinner without an adapter.
                populateAnchorSpinner();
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
}
