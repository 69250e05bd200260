/*
 * Builds a screen where an agent fills in a meeting report for one customer and posts it to the
 * server. initView reads the fragment arguments and picks one of two loading tasks by report type:
 * type 7 fetches products and competitors from "competitors/", and any other type fetches products
 * from "products/". The loaded lists and the two selection maps are shared fields handed to the
 * RecyclerView adapter, and the submit task later reads whatever entries those maps hold. The
 * report time and location are captured once when the view is built and sent with the report. A
 * successful reply opens a full-screen dialog that leads to the dashboard.
 */
package app.report;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.AppUtils;
import app.network.ApiClient;
import pharmacy.competitor.CompetitorReportAdapter;
import pharmacy.competitor.CompetitorReportScreen;

import com.selrerel.abt.DashBoardActivity;
import com.selrerel.abt.reports.model.CompetitorsBean;
import com.selrerel.abt.reports.model.CompetitorsReportBean;
import com.selrerel.abt.reports.model.ProductsBean;

import in.newtel.abt.onthego.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportInformationFragment extends Fragment
{
    /**
     * Static, so every instance shares them; initView resets both to 0 before reading a fix, so a
     * value from an earlier screen does not carry over.
     */
    public static double latitude, longitude;
    public static String TAG = "ReportInformationFragment";

    private Button submitButton;
    private CompetitorReportScreen productsAdapter;
    private CompetitorReportAdapter competitorsAdapter;
    private RecyclerView recyclerView;
    private View rootView;

    /**
     * Kept as the raw argument string and parsed with Integer.valueOf wherever it is tested, so
     * "7" and "07" both select the pharmacy competitor mode.
     */
    private String reportType;
    private String meetingType, customerId, agentId, reportTime;
    /**
     * Nothing in this class adds entries. The map is passed to the products adapter, and submit
     * sends one JSON row per key; an empty map makes the click show a toast instead of submitting.
     */
    private Map<Integer, ProductsBean> productSelections = new HashMap<>();
    /**
     * Passed to the competitor adapter and read the same way as productSelections when the report
     * type is 7.
     */
    private Map<Integer, CompetitorsReportBean> competitorReports = new HashMap<>();
    /**
     * Cleared and refilled by whichever load task runs, then handed to the adapter; both modes
     * share this one list.
     */
    private List<ProductsBean> products = new ArrayList<>();
    private List<CompetitorsBean> competitors = new ArrayList<>();

    protected LocationManager locationManager;
    private Location lastLocation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_report_information, container, false);
        initView(rootView);

        return rootView;
    }
    /**
     * findViews must run first, because submitButton is used below. getArguments() must not be
     * null, and reportType must parse as an integer, or this method throws before the listener is
     * set.
     */
    private void initView(View v) {
        findViews(v);

        Bundle bundle = this.getArguments();
        meetingType = bundle.getString("meetingType");
        customerId = bundle.getString("customerId");
        reportType = bundle.getString("reportType");
        // The agent id comes from saved preferences and is sent with both the load request and the
        // submitted report.
        agentId = AppUtils.getPreferenceString(getActivity(), "mc_Id");
        // Exactly one load task starts per view creation. For example, reportType "7" runs
        // LoadReportDataTask, and "3" runs LoadProductsTask.
        if (Integer.valueOf(reportType)==7){
            new LoadReportDataTask().execute();
        }else {
            new LoadProductsTask().execute();
        }

        Calendar c = Calendar.getInstance();
        if (getActivity() != null) {
            // The title TextView is looked up in the activity's layout, not in this fragment's
            // rootView.
            TextView tv = getActivity().findViewById(R.id.fragment_title);
            tv.setText(getString(R.string.create_meeting_report_title));
        }
        // Locale.US keeps the digits ASCII whatever the device locale is. The time is taken once
        // here, so a report submitted minutes later still carries the moment the screen opened.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        reportTime = sdf.format(c.getTime());

        latitude = 0;
        longitude = 0;
        try {
            locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null) {
                // Only the network provider's cached fix is read, and no updates are requested.
                // Without location permission the SecurityException is swallowed and the
                // coordinates stay 0.0.
                lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (lastLocation != null) {
                    latitude = lastLocation.getLatitude();
                    longitude = lastLocation.getLongitude();
                }
            }
        } catch (SecurityException se) {
            se.printStackTrace();
        }


        // For type 7 with no competitor entries, control falls through to the productSelections
        // check. For every other type, only productSelections decides whether a submit task
        // starts.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if (Integer.valueOf(reportType)==7 && !competitorReports.isEmpty()){
                    new SubmitReportTask().execute();
                }else if (!productSelections.isEmpty()) {
                    new SubmitReportTask().execute();
                }else {
                    Toast.makeText(getActivity(), "Please select at least one", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Both ids must exist in fragment_report_information, otherwise the later setOnClickListener
     * or setLayoutManager calls fail.
     */
    private void findViews(View v) {
        submitButton = v.findViewById(R.id.btnSubmit);
        recyclerView = v.findViewById(R.id.recycler_view);
    }
    /**
     * Called only from LoadReportDataTask.onPostExecute after products and competitors are filled.
     * It also runs with empty lists when the request was skipped or its status was false.
     */
    private void setupCompetitorsAdapter() {
        competitorsAdapter = new CompetitorReportAdapter(getActivity(), products,competitors,reportType,competitorReports, new CompetitorReportScreen.ItemClickListener() {
            @Override
            public void onInputChanged(String clickedItem, String feedback) {
                // item clicks need no handling here
            }
        });

        // A fresh layout manager is set each time, because a RecyclerView lays out nothing without
        // one.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(competitorsAdapter);
    }
    /**
     * Called from LoadProductsTask.onPostExecute once the products list is filled, or left empty
     * when nothing was parsed.
     */
    private void setupProductsAdapter() {
        productsAdapter = new CompetitorReportScreen(products,reportType,productSelections ,new CompetitorReportScreen.ItemClickListener() {
            @Override
            public void onInputChanged(String clickedItem, String feedback) {
                // item clicks need no handling here
            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(productsAdapter);
    }

    /**
     * SubmitReport
     */
    private class SubmitReportTask extends AsyncTask<Void, Integer, Void>
    {
        /**
         * Raw response body, written in doInBackground and read in onPostExecute. AsyncTask makes
         * the background write visible to the UI-thread callback.
         */
        String result = "";
        /**
         * Created in onPreExecute, which runs before doInBackground, so the progress thread below
         * always finds it set.
         */
        private ProgressDialog progressDialog;


        @Override
        protected Void doInBackground(Void... params)
        {
            // Runs apart from the network call. It adds 10 every 100 ms and stops after ten steps
            // at 100, about one second, whether or not the post has finished. An interrupt skips
            // that step's increment and retries it.
            new Thread() {
                public void run() {
                    for (int i = 0; i < 100; ) {
                        try {
                            sleep(100);
                            i+=10;
                            progressDialog.setProgress(i);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }.start();
            try
            {
                // The top-level fields are the same for both modes. Only the array and its key,
                // chosen below, differ by report type.
                JSONObject jsonObject = new JSONObject();

                jsonObject.put("customerId",customerId);
                jsonObject.put("agentId",agentId);
                // Sent as a JSON number, so the argument "7" goes out as 7.
                jsonObject.put("reportType",Integer.valueOf(reportType));
                // The key "langitude" is sent exactly as spelled, so the server has to read this
                // name. latitude and longitude are static, set when this view was built, or 0.0
                // if no network fix was available then.
                jsonObject.put("langitude",longitude);
                jsonObject.put("latitude",latitude);
                jsonObject.put("reportMode",0);
                jsonObject.put("appVersion","1.0.6");
                jsonObject.put("reportTime",reportTime);

                JSONArray jsonArray ;
                String objectTitle ;
                // Type 7 sends competitor rows under "pharmacyReportsInfo", and any other type
                // sends product rows under "reportsInfo". HashMap order is unspecified, so entries
                // with keys 1 and 3 may appear in either order in the array.
                if (Integer.valueOf(reportType)==7) {
                    List<JSONObject> reportArray = new ArrayList<JSONObject>();
                    if (!competitorReports.isEmpty()){
                        // Each entry becomes one object with eight fields. The integer key itself
                        // is only printed, never sent.
                        for (int i : competitorReports.keySet()) {
                            System.out.println("Value of "+i+" is: "+competitorReports.get(i));
                            JSONObject productObject = new JSONObject();
                            productObject.put("productId",competitorReports.get(i).getCompetitorReportProductId());
                            productObject.put("competitorId",competitorReports.get(i).getCompetitorReportCompetitorId());
                            productObject.put("companyName",competitorReports.get(i).getCompetitorReportCompanyName());
                            productObject.put("unitSold",competitorReports.get(i).getCompetitorReportUnitsSold());
                            productObject.put("doctorName",competitorReports.get(i).getCompetitorReportDoctorName());
                            productObject.put("prescriptionCount",competitorReports.get(i).getCompetitorReportPrescriptionCount());
                            productObject.put("availableUnits",competitorReports.get(i).getCompetitorReportAvailableUnits());
                            productObject.put("scheme",competitorReports.get(i).getCompetitorReportScheme());
                            reportArray.add(productObject);
                        }
                    }
                    // Each JSONObject in the list becomes one element of the array.
                    jsonArray = new JSONArray(reportArray);
                    objectTitle="pharmacyReportsInfo";
                }else {
                    List<JSONObject> reportArray = new ArrayList<JSONObject>();
                    if (!productSelections.isEmpty()){
                        // Each selection contributes three fields: productId, quantity and
                        // feedback.
                        for (int i : productSelections.keySet()) {
                            System.out.println("Value of "+i+" is: "+productSelections.get(i));
                            JSONObject productObject = new JSONObject();
                            productObject.put("productId",productSelections.get(i).getProductId());
                            productObject.put("quantity",productSelections.get(i).getProductQuantity());
                            productObject.put("feedback",productSelections.get(i).getProductFeedback());
                            reportArray.add(productObject);
                        }
                    }
                    jsonArray = new JSONArray(reportArray);
                    objectTitle="reportsInfo";
                }

                // The array is attached last, after the report type has chosen its key.
                jsonObject.put(objectTitle,jsonArray);

                // If the post throws, result keeps its initial "" rather than null. onPostExecute
                // then fails to parse it, and the failure lands in the generic catch, which
                // shows a failure message.
                result = ApiClient.postJsonObject("t5report/",jsonObject);

            } catch (SecurityException se) {
                se.printStackTrace();
            }catch (Exception e1)
            {
                e1.printStackTrace();
            }
            // The outcome travels through the result field, not the return value.
            return null;
        }

        /**
         * Runs on the UI thread after doInBackground returns. Every path reaches the final
         * dismiss, so the dialog closes whatever the outcome, and dismiss on an already closed
         * dialog has no effect.
         */
        @Override
        protected void onPostExecute(Void param)
        {
            try
            {
                // A reply without a boolean "status" throws JSONException and reaches the catch,
                // which dismisses the dialog and shows a failure message. The success dialog opens only when status is
                // true.
                if (result != null)
                {
                    JSONObject object_response = new JSONObject(result);

                    Boolean status = object_response.getBoolean("status");

                    if (status)
                    {
                        progressDialog.dismiss();

                            showSuccessDialog();


                    }
                    else
                    {
                        progressDialog.dismiss();
                        // Reached only when the server replied with a parsable body whose status
                        // is false.
                        AppUtils.showToastIfNotBlank(getActivity(), "Report Submission Falied. Please try again");
                    }
                }
                progressDialog.dismiss();

            }catch (Exception e)
            {
                progressDialog.dismiss();
                e.printStackTrace();
                AppUtils.showToastIfNotBlank(getActivity(), "Report Submission Falied. Please try again");
            }
            progressDialog.dismiss();
        }

        @Override
        protected void onCancelled()
        {
            super.onCancelled();
        }

        /**
         * Runs on the UI thread before the background work. Because the dialog is not cancelable,
         * the back key cannot close it while the request runs.
         */
        @Override
        protected void onPreExecute()
        {

            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Please wait.....");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();

        }
    }

    /**
     * Called only after a true status. The only way out is the okay text, which closes the dialog
     * and starts DashBoardActivity; this fragment's activity is left in the back stack as it is.
     */
    private void showSuccessDialog()
    {

        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // The window's current attributes are copied, and then width and height are widened to
        // MATCH_PARENT. The copy is applied at setAttributes before show, so the dialog fills the
        // screen.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();

        Window window = dialog.getWindow();
        wmlp.copyFrom(window.getAttributes());

        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        // Looked up after setContentView, because before that the dialog has no content and the
        // lookup returns null.
        TextView tv_mr_no = dialog.findViewById(R.id.tv_mSuccessOkay);
        tv_mr_no.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                dialog.dismiss();

                Intent i = new Intent(getActivity(), DashBoardActivity.class);
                getActivity().startActivity(i);
            }
        });

        window.setAttributes(wmlp);
        dialog.show();
    }

    class LoadProductsTask extends AsyncTask<Void, Integer, Void> {
        private ProgressDialog progressDialog;
        /**
         * Form fields for the multipart request, rebuilt in each doInBackground call.
         */
        private List<NameValuePair> params;
        String result = "";
        JSONObject response;
        /**
         * Scratch values for the parse loop, overwritten on each array element.
         */
        int productId = 0;
        String productName = "";

        protected Void doInBackground(Void... params)
        {
            new Thread() {
                public void run() {
                    for (int i = 0; i < 100; ) {
                        try {
                            sleep(100);
                            i += 10;
                            progressDialog.setProgress(i);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }.start();

            try
            {

                this.params = new ArrayList<>();

                // The only field sent is the agent id.
                this.params.add(new BasicNameValuePair("agentId", agentId));
                // With no network, no request is made. result stays "", parsing is skipped, and
                // the adapter is still built over an empty list.
                if(AppUtils.isNetworkAvailable(getActivity()))
                {
                    result = ApiClient.postMultipart("products/", this.params);
                }

            } catch (Exception e)
            {
                e.printStackTrace();
            }
            return null;

        }

        protected void onPostExecute(Void param)
        {
            try {
                if(!result.equalsIgnoreCase(""))
                {
                    response = new JSONObject(result);


                    // Cleared before status is checked, so a reply with a false status leaves an
                    // empty list instead of stale products.
                    products.clear();

                    if (response.getBoolean("status"))
                    {
                        // org.json's getString returns the text "null" for a JSON null. This check
                        // stops getJSONArray from throwing when data is null.
                        if (!response.getString("data").equalsIgnoreCase("null")) {
                            JSONArray jsonArray = response.getJSONArray("data");

                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject productobject = jsonArray.getJSONObject(i);

                                    ProductsBean bean = new ProductsBean();
                                    // Each element needs an integer id, a productName and a price.
                                    // If element 3 lacks "price", elements 0 to 2 stay in
                                    // products, the JSONException skips setupProductsAdapter, and
                                    // the catch only closes the dialog.
                                    productId = productobject.getInt("id");
                                    productName = productobject.getString("productName");

                                    bean.setProductId(productId);
                                    bean.setProductName(productName);
                                    bean.setProductPrice(productobject.getString("price"));

                                    products.add(bean);
                                }
                            }
                            progressDialog.dismiss();
                        }

                    }
                    progressDialog.dismiss();
                }
                // Runs after any parsing, including when result was empty, so the list is shown
                // even when it has no rows.
                setupProductsAdapter();
                progressDialog.dismiss();

            }catch (JSONException e) {
                // On a parse error no adapter is set, so the RecyclerView stays blank.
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

            // Same modal spinner as in the submit task. It must exist before doInBackground starts
            // the progress thread.
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Please wait.....");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();

        }
    }
    /**
     * Loads the products and competitors for a pharmacy report
     */
    private class LoadReportDataTask extends AsyncTask<Void, Integer, Void>
    {
        private ProgressDialog progressDialog;
        private List<NameValuePair> params;
        String result = "";
        JSONObject response;
        /**
         * Scratch values for the two parse loops, overwritten on each element.
         */
        private int   productId = 0, competitorId = 0;
        private String productName = "", competitorName="" ;

        protected Void doInBackground(Void... arg0)
        {
            new Thread() {
                public void run() {
                    for (int i = 0; i < 100; ) {
                        try {
                            sleep(100);
                            i += 10;
                            progressDialog.setProgress(i);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }.start();

            try
            {

                params = new ArrayList<NameValuePair>();


                params.add(new BasicNameValuePair("agentId", agentId));

                if(AppUtils.isNetworkAvailable(getActivity()))
                {
                    // One request returns both lists. The agent id is again the only field.
                    result = ApiClient.postMultipart("competitors/", params);
                }

            } catch (Exception e)
            {
                e.printStackTrace();
            }


            return null;

        }

        protected void onPostExecute(Void param)
        {
            try {
                if(!result.equalsIgnoreCase(""))
                {
                    response = new JSONObject(result);

                    // Both lists are emptied before status is checked, so they always come from
                    // the same reply.
                    competitors.clear();
                    products.clear();

                    if (response.getBoolean("status"))
                    {

                        // Here data is an object holding "products" and "competitors" arrays,
                        // unlike the product task, where data is itself the array.
                        if(!response.getString("data").equalsIgnoreCase("null")) {

                            JSONObject jsonObject = response.getJSONObject("data");

                            JSONArray jsonArraypro = jsonObject.getJSONArray("products");

                            if (jsonArraypro.length() > 0) {
                                for (int i = 0; i < jsonArraypro.length(); i++) {
                                    JSONObject productobject = jsonArraypro.getJSONObject(i);

                                    ProductsBean bean = new ProductsBean();
                                    productId = productobject.getInt("id");
                                    productName = productobject.getString("productName");

                                    bean.setProductId(productId);
                                    bean.setProductName(productName);
                                    bean.setProductPrice(productobject.getString("price"));

                                    products.add(bean);
                                }
                            }


                            // Products are parsed first. A competitor missing "id" or "name"
                            // throws after products is already filled, and the adapter is then
                            // never built.
                            JSONArray jsonArrayComp = jsonObject.getJSONArray("competitors");

                            if (jsonArrayComp.length() > 0) {
                                for (int j = 0; j < jsonArrayComp.length(); j++) {
                                    JSONObject competitorsobject = jsonArrayComp.getJSONObject(j);

                                    CompetitorsBean bean = new CompetitorsBean();
                                    competitorId = competitorsobject.getInt("id");
                                    competitorName = competitorsobject.getString("name");

                                    bean.setCompetitorsId(competitorId);
                                    bean.setCompetitorsName(competitorName);

                                    competitors.add(bean);
                                }
                            }
                            progressDialog.dismiss();

                        }
                        progressDialog.dismiss();
                    }
                    progressDialog.dismiss();

                }
                // The adapter gets both lists, the report type and the competitorReports map that
                // submit reads later.
                setupCompetitorsAdapter();
                progressDialog.dismiss();


            }catch (JSONException e) {
                // As in the product task, a parse error leaves the RecyclerView without an
                // adapter.
                progressDialog.dismiss();
                e.printStackTrace();
            }

        }

        @Override
        protected void onCancelled()
        {
            super.onCancelled();
        }

        @Override
        protected void onPreExecute()
        {

            // Created on the UI thread before the background work starts, so the progress thread
            // always finds it set.
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Please wait.....");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();

        }
    }
    }
