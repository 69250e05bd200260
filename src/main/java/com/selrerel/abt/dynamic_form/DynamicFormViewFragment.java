/*
 * Shows dynamic work-form reports for the signed-in user. On view creation it reads mc_Id,
 * parentId and roleId from shared preferences and loads the report names into a spinner, whose
 * position 0 is a "Select Report" placeholder. Picking a spinner item stores reportName and
 * reportType, and the click handler passes them to one of three requests: a list for one date, a
 * list for a date range (roleId 2 with parentId "demoparent"), or a download whose JSON is
 * rendered into a PDF and opened in an external viewer. Both list requests fill the shared
 * reportsByDateList behind a ReportAdapter, and tapping a row opens a details screen through
 * navController, which onViewCreated must have set.
 */
package com.selrerel.abt.dynamic_form;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiService;
import databinding.FragmentDynamicFormViewBinding;
import app.drawing.BarShape;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import com.selrerel.abt.dynamic_form.model.DynamicFormListBaseResponse;
import com.selrerel.abt.dynamic_form.model.DynamicFormListModel;
import com.selrerel.abt.dynamic_form.model.DynamicFormReportByIdBaseResponse;
import com.selrerel.abt.dynamic_form.model.DynamicFormReportsByDateBaseResponse;
import com.selrerel.abt.dynamic_form.model.DynamicFormReportsByDateModel;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.manager.model.SubmitManagerDynamicReportViewByDateRangeModel;

import in.newtel.abt.onthego.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pdf.PdfColor;
import pdf.PdfDocument;
import pdf.PdfElement;
import pdf.PdfException;
import pdf.PdfFont;
import pdf.PdfText;

import network.ApiCallback;
import network.ApiCall;
import network.ApiResponse;

import writer.PdfWriter;

import adapter.ReportAdapter;

/**
 * Acts as its own click listener for the buttons and date fields, and as the spinner's item
 * listener once report names have arrived.
 */
public class DynamicFormViewFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {


    public static String TAG = DynamicFormViewFragment.class.getSimpleName();
    /**
     * Holds the report names from the last loadReportList call; entry i appears at spinner
     * position i + 1 because position 0 holds the placeholder.
     */
    private List<DynamicFormListModel> reportList = new ArrayList<>();
    /**
     * Used by both the single-date and the date-range fetch; each response clears it first, and
     * the new adapter is built directly on this list.
     */
    private List<DynamicFormReportsByDateModel> reportsByDateList = new ArrayList<>();
    /**
     * Created in onCreateView; every fetch method calls through it, so none may run before that.
     */
    private ApiService viewModel;
    private ReportAdapter reportAdapter;
    private FragmentDynamicFormViewBinding binding;
    private NavController navController;
    /**
     * reportName is written only by onItemSelected; mcId and parentId are read from shared
     * preferences in onCreateView.
     */
    private String reportName,mcId,parentId;
    /**
     * reportType is set only when a real spinner item is picked, and roleId comes from shared
     * preferences in onCreateView.
     */
    private Integer reportType,roleId;


    /*   Load Data list*/
    private void loadReportList(String mcId) {
        // The loading indicator shown here is hidden again on failure, on disconnect and at the
        // start of every response.
        showLoading();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getDynamicReportNames(mcId)
                        .enqueue(new ApiCallback<DynamicFormListBaseResponse>() {
                            @Override
                            public void onFailure(ApiCall<DynamicFormListBaseResponse> call, Throwable throwable) {
                                Log.d(TAG, "onFailure: " + throwable.toString());
                                hideLoading();
                            }

                            @Override
                            public void onResponse(ApiCall<DynamicFormListBaseResponse> call, ApiResponse<DynamicFormListBaseResponse> response) {
                                hideLoading();
                                if (response != null) {
                                    // The list is cleared before the body is checked, so a bad
                                    // response leaves no stale names behind; the spinner keeps
                                    // whatever adapter it already had.
                                    reportList.clear();
                                    DynamicFormListBaseResponse dnmRes = response.body();
                                    if (dnmRes != null) {
                                        if (dnmRes.getStatus()) {
                                            Log.d(TAG, "onRequestSuccess: outlets " + dnmRes);
                                            if (!dnmRes.getData().isEmpty()) {
                                                reportList.addAll(dnmRes.getData());
                                            }
                                            // A successful response returns early. Every other
                                            // outcome (null response, null body, false status or
                                            // empty data) falls through to the no-data snackbar
                                            // below.
                                            if (reportList != null && reportList.size() > 0) {
                                                Log.d(TAG, "onCreate: Brands list " + reportList.size());
                                                // The array is one longer than the list so the
                                                // placeholder fits at index 0; for example, three
                                                // reports fill positions 0 to 3, with report k at
                                                // position k + 1.
                                                String[] outletsList = new String[reportList.size() + 1];
                                                outletsList[0] = "Select Report";
                                                for (DynamicFormListModel brands : reportList) {
                                                    outletsList[reportList.indexOf(brands) + 1] = brands.getReportName();
                                                }
                                                final ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, outletsList);
                                                binding.reportSpinner.setAdapter(spinnerArrayAdapter);
                                                // The listener is attached only after the new
                                                // adapter is in place, so onItemSelected always
                                                // indexes into the reportList it was built from.
                                                binding.reportSpinner.setOnItemSelectedListener(DynamicFormViewFragment.this);
                                                return;
                                            }
                                        }
                                    }
                                }
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout,getString(R.string.noNetworkMessage));
                hideLoading();
            }
        });
    }


    /**
     * Downloads one report type for an agent and date as a JSON string and passes the parsed array
     * to generatePdf; this path shows no loading indicator.
     */
    private void fetchReportById(String agentId, Integer reportId, String date){

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                viewModel.downloadDynamicReportsByDate(agentId,reportId,date)
                        .enqueue(new ApiCallback<DynamicFormReportByIdBaseResponse>() {
                            @Override
                            public void onFailure(ApiCall<DynamicFormReportByIdBaseResponse> call, Throwable t) {
                                Log.d(TAG, "onFailure: "+t.getMessage());
                            }

                            @Override
                            public void onResponse(ApiCall<DynamicFormReportByIdBaseResponse> call, ApiResponse<DynamicFormReportByIdBaseResponse> response) {
                                Log.d(TAG, "onResponse:  "+response);
                                DynamicFormReportByIdBaseResponse responses = response.body();
                                // A null body or a false status shows the no-data snackbar, while
                                // an empty data string ends without any message.
                                if (responses != null && responses.getStatus()) {
                                    String convertedJson = responses.getData();
                                    if (!convertedJson.isEmpty()) {
                                        Log.d(TAG, "onResponse: converted json "+ convertedJson);
                                        try {
                                            // A parse failure is caught here and only printed, so
                                            // no PDF is made and the user sees nothing.
                                            JSONArray jsonArray = new JSONArray(convertedJson);
                                            Log.d(TAG, "onResponse: JSON Arry "+jsonArray);
                                            generatePdf(jsonArray);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }
                                }else {
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout,getString(R.string.noDataError));

                                }
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout,getString(R.string.noNetworkMessage));
            }
        });
    }

    /**
     * Lists the submissions of one report type on one date. The success and failure handling
     * matches loadReportList, but the results go into the RecyclerView instead of the spinner.
     */
    private void fetchReportsByDate(String mcId, Integer reportId, String date,String reportName) {
        showLoading();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                viewModel.getDynamicReportsByDate(mcId,reportId,date)
                        .enqueue(new ApiCallback<DynamicFormReportsByDateBaseResponse>() {
                            @Override
                            public void onFailure(ApiCall<DynamicFormReportsByDateBaseResponse> call, Throwable throwable) {
                                Log.d(TAG, "onFailure: " + throwable.toString());
                                hideLoading();
                            }

                            @Override
                            public void onResponse(ApiCall<DynamicFormReportsByDateBaseResponse> call, ApiResponse<DynamicFormReportsByDateBaseResponse> response) {
                                hideLoading();
                                if (response != null) {
                                    reportsByDateList.clear();
                                    DynamicFormReportsByDateBaseResponse dnmRes = response.body();
                                    if (dnmRes != null) {
                                        if (dnmRes.getStatus()) {
                                            Log.d(TAG, "onRequestSuccess: outlets " + dnmRes);
                                            if (!dnmRes.getData().isEmpty()) {
                                                reportsByDateList.addAll(dnmRes.getData());
                                            }
                                            if (reportsByDateList != null && reportsByDateList.size() > 0) {

                                                // A new adapter is created on every call over the
                                                // shared list. The row lambda captures this call's
                                                // reportName, so later spinner changes don't change
                                                // what the shown rows open.
                                                reportAdapter = new ReportAdapter(getActivity(), reportsByDateList, reportName, id -> openReportDetails(reportName, id));
                                                binding.reportsList.setAdapter(reportAdapter);

                                                return;
                                            }
                                        }
                                    }
                                }
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }
                            // Sends the row id, the captured name and a fixed report-type label to
                            // the details destination.
                            private void openReportDetails(String reportName, Integer id) {
                                Bundle bundle = new Bundle();
                                bundle.putString("reportName", reportName);
                                bundle.putInt("reportId", id);
                                bundle.putString("reportType", "Dynamic Work Form");
                                navController.navigate(R.id.action_dynamicFormViewFragment_to_dynamicFormReportViewDetailsFragment, bundle);
                            }

                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout,getString(R.string.noNetworkMessage));
                hideLoading();
            }
        });
    }

    /**
     * Lists submissions between two dates; the flow is the same as fetchReportsByDate, except that
     * the request parameters travel in a body model.
     */
    private void fetchReportsByDateRange(String mcId, Integer reportId, String fromDate, String toDate, String reportName) {

        showLoading();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // mcId, the report type and both dates are packed into one request model instead
                // of being passed as separate call arguments.
                SubmitManagerDynamicReportViewByDateRangeModel modelClass = new SubmitManagerDynamicReportViewByDateRangeModel(mcId,
                        reportId,
                        fromDate,
                        toDate);
                viewModel.fetchAgentsDynamicReportsByDateRange(modelClass)
                        .enqueue(new ApiCallback<DynamicFormReportsByDateBaseResponse>() {
                            @Override
                            public void onFailure(ApiCall<DynamicFormReportsByDateBaseResponse> call, Throwable throwable) {
                                Log.d(TAG, "onFailure: " + throwable.toString());
                                hideLoading();
                            }

                            @Override
                            public void onResponse(ApiCall<DynamicFormReportsByDateBaseResponse> call, ApiResponse<DynamicFormReportsByDateBaseResponse> response) {
                                hideLoading();
                                if (response != null) {
                                    reportsByDateList.clear();
                                    DynamicFormReportsByDateBaseResponse dnmRes = response.body();
                                    if (dnmRes != null) {
                                        if (dnmRes.getStatus()) {
                                            Log.d(TAG, "onRequestSuccess: outlets " + dnmRes);
                                            if (!dnmRes.getData().isEmpty()) {
                                                reportsByDateList.addAll(dnmRes.getData());
                                            }
                                            if (reportsByDateList != null && reportsByDateList.size() > 0) {
                                                reportAdapter = new ReportAdapter(getActivity(), reportsByDateList, reportName, id -> openReportDetails(reportName, id));
                                                binding.reportsList.setAdapter(reportAdapter);
                                                return;
                                            }
                                        }
                                    }
                                }
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }

                            // Uses the same bundle keys as the single-date path, so the details
                            // screen receives identical input from either list.
                            private void openReportDetails(String reportName, Integer id) {
                                Bundle bundle = new Bundle();
                                bundle.putString("reportName", reportName);
                                bundle.putInt("reportId", id);
                                bundle.putString("reportType", "Dynamic Work Form");
                                navController.navigate(R.id.action_dynamicFormViewFragment_to_dynamicFormReportViewDetailsFragment, bundle);
                            }

                        });

            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideLoading();
            }
        });



    }

    /*  Open Pdf Function*/
    private void openPdf(File file){
        Uri path = Uri.fromFile(file);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Intent pdfOpenIntent = new Intent(Intent.ACTION_VIEW);
        pdfOpenIntent.setDataAndType(path, "application/pdf");
        pdfOpenIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        try {
            startActivity(pdfOpenIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), "Can't read pdf file", Toast.LENGTH_SHORT).show();
        }

    }

    /*   Generate PDF Function*/
    public void generatePdf(JSONArray jsonArray) {
        // Writes the JSON entries to a PDF in an app-named folder under the public Pictures
        // directory, then opens that file.
        PdfDocument document = new PdfDocument();
        try {
            // Create the directory if it doesn't exist
            File path = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.app_name));

            // The folder is created only when missing, so later PDFs land in the same place.
            if (!path.exists()) {
                path.mkdirs();
            }

            // Create the PDF file
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            File file = new File(path, timeStamp + ".pdf");
            FileOutputStream fos = new FileOutputStream(file);
            // The writer binds the document to fos; this happens before open() and before any add
            // call.
            PdfWriter.getInstance(document, fos);

            document.open();

            BarShape barShape = new BarShape();
            barShape.setPaint(new PdfColor(0, 0, 0, 68));
            PdfColor headingColor = new PdfColor(0, 153, 204, 255);
            PdfFont titleFont = new PdfFont(PdfFont.FontFamily.TIMES_ROMAN, 36f, 0, PdfColor.HEADING);
            // The title is the reportName last chosen in the spinner, not a value taken from the
            // JSON.
            PdfText title = new PdfText(reportName, titleFont);
            title.setLeading(20f);
            PdfElement pdfImage1 = new PdfElement(title);
            pdfImage1.setAlignment(1);
            document.add(pdfImage1);
            document.setMargins(0f, 0f, 0f, 16f);

            // Parse the JSON array and add each entry's fields as paragraphs to the document
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    if (jsonObject != null) {
                        Iterator<String> keys = jsonObject.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            // String.valueOf turns JSON null into the text "null", so the filter
                            // below drops null values along with "-" values and the listed
                            // bookkeeping keys. "submit" is matched ignoring case.
                            String value = String.valueOf(jsonObject.get(key));
                            if (!key.equals("reportType") && !key.equals("reportMode") &&
                                    !key.equals("adminId") && !key.equals("outletId") &&
                                    !key.equals("routeId") && !value.equals("null") && !value.equals("-") &&
                                    !key.equals("latitude") && !key.equals("longitude") &&
                                    !key.equals("appVersion") && !key.equals("imei") && !key.equalsIgnoreCase("submit") ) {
                                PdfFont titleFont2 = new PdfFont(PdfFont.FontFamily.UNDEFINED, 20F, 0, PdfColor.LABEL);
                                PdfText titleText2 = new PdfText(key + " : " + value, titleFont2);
                                document.add(new PdfElement(titleText2));
                                document.add(new PdfElement(""));
                                document.add(new PdfElement(""));
                                document.add(new PdfElement(""));
                            }

                        }
                        // The bar is added after each object even when all of its keys were
                        // filtered out.
                        document.add(new PdfText(barShape));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The document is closed before openPdf, so the viewer gets the finished file.
            document.close();
            openPdf(file);
        } catch (PdfException de) {
            Log.e("PDFCreator", "DocumentException:" + de);
        } catch (IOException ioe) {
            Log.e("PDFCreator", "ioException:" + ioe);
        } finally {
            // This runs on every path, so the document is closed even when an exception skips the
            // close above.
            document.close();

        }
    }

    /**
     * Inflates the layout and sets the titles, loads session values, chooses single-date or
     * date-range mode and starts loading report names.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dynamic_form_view, null, false);
        View view = binding.getRoot();
        if(getActivity()!=null){
            // The title view belongs to the host activity's layout, so it is looked up there
            // rather than in this fragment's binding.
            TextView textView = getActivity().findViewById(R.id.fragment_title);
            textView.setText(R.string.dynamic_form_view_reports);
        }
        Bundle bundle = getArguments();
        if (bundle != null){
            // A titleName argument, when present, becomes the action bar title; requireNonNull
            // makes a missing action bar fail at once.
            String titleName = bundle.getString("titleName");
            ActionBar actionBar = ((AppCompatActivity)requireActivity()).getSupportActionBar();
            Objects.requireNonNull(actionBar).setTitle(titleName);
        }
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        mcId = AppUtils.getSharedPrefString(getActivity(),"mc_Id");
        parentId = AppUtils.getSharedPrefString(getActivity(),"parentId");
        roleId = AppUtils.getSharedPrefInt(getActivity(),"roleId");
        // Today's date in yyyy-MM-dd form. Locale.ENGLISH keeps ASCII digits whatever the device
        // locale is.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
        binding.saveButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);

        binding.nameInput.setOnClickListener(this);
        binding.codeInput.setOnClickListener(this);
        // Role 2 with parentId "demoparent" gets range mode: the second date field is shown and
        // the first shows the from-date label. Everyone else gets a single field prefilled with
        // today's date.
        if(roleId == 2 && parentId.equals("demoparent")){
            binding.codeLayout.setVisibility(View.VISIBLE);
            binding.nameInput.setText(R.string.from_date);

        }else {
            binding.nameInput.setText(date);
            binding.codeLayout.setVisibility(View.GONE);
            binding.nameInput.setHint(R.string.select_date_label);
        }
        LinearLayoutManager layoutManagerMembers = new LinearLayoutManager(getActivity());
        binding.reportsList.setLayoutManager(layoutManagerMembers);

        // Report names load only when a network is available. Otherwise a settings dialog appears
        // and the spinner stays empty, so no report can be picked.
        if(AppUtils.isNetworkAvailable(getActivity())) {
            loadReportList(mcId);
        }else{
            AppUtils.showSettingsAlertDialog(
                    getActivity(),
                    getResources().getString(R.string.no_internet_msg_main),
                    getResources().getString(R.string.no_internet_title),
                    1
            ).show();
        }
        return  view;
    }

    /**
     * Sends each click to its action by view id: one button downloads a PDF, another lists
     * reports, and the two date fields open date pickers.
     */
    @Override
    public void onClick(View v) {
        Editable strDate, strToDate;
        switch (v.getId()){
            // Checks run in order: first the date text, then a real spinner choice (position 0 is
            // the placeholder). Only with mcId present and a nonzero reportType does the download
            // start.
            case R.id.buttonCreatePdf:
                strDate =  binding.nameInput.getText();
                String reportDate = Objects.requireNonNull(strDate).toString();
                if(reportDate.length() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Date");
                }else if(binding.reportSpinner.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select any one Report");
                }else{
                    if(mcId!=null) {
                        if (reportType != 0) {
                            fetchReportById(mcId, reportType, reportDate);
                        }
                    }
                }
                break;
            case R.id.buttonGetReports:
                strDate =  binding.nameInput.getText();
                String fromDate = Objects.requireNonNull(strDate).toString();

                strToDate =  binding.codeInput.getText();
                String toDate = Objects.requireNonNull(strToDate).toString();
                // This is the same role test as in onCreateView, so the button follows the layout
                // mode chosen there; range mode needs both dates filled.
                if(roleId == 2 && parentId.equals("demoparent")){

                    if(fromDate.length() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select From Date");
                    }else  if(toDate.length() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select To Date");
                    }else if(binding.reportSpinner.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select any one Report");
                    }else{
                        if(mcId!=null) {
                            if (reportType != 0) {
                                fetchReportsByDateRange(mcId, reportType, fromDate,toDate,reportName);
                            }
                        }
                    }

                }else{
                    // Single-date mode ignores the to-date text, even though it was read above.
                    if(fromDate.length() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Date");
                    }else if(binding.reportSpinner.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select any one Report");
                    }else{
                        if(mcId!=null) {
                            if (reportType != 0) {
                                fetchReportsByDate(mcId, reportType, fromDate,reportName);
                            }
                        }
                    }
                }
                break;
            case R.id.edReportDate:
                // The picked date goes into nameInput, which every fetch path reads as its date or
                // from-date.
                DateTimePickers.showDatePickerLast30Days(binding.nameInput, getActivity());
                break;
            case R.id.edReportToDate:
                // The picked date goes into codeInput, which only range mode reads as the to-date.
                DateTimePickers.showDatePickerLast30Days(binding.codeInput, getActivity());
                break;

        }
    }

    /**
     * Position 0 is the placeholder and keeps the previous reportName and reportType. Position p
     * maps to reportList entry p - 1, so position 2 selects the second report.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.spinnerReports) {
            if (position > 0) {
                reportName = reportList.get(position - 1).getReportName();
                reportType = reportList.get(position - 1).getReportType();
                Log.d(TAG, "onItemSelected: Report "+reportName+"   id "+reportType);
            }
        }
    }

    /**
     * Nothing is cleared here, so the last chosen report stays in effect.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * The controller comes from the activity's nav host fragment. Row taps in both lists navigate
     * through it, so it has to be set here before any list appears.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }
}
