/*
 * Shows one submitted report's details as a list of read-only fields and lets the user open
 * related PDFs or go on to edit the report. onCreateView binds the views, reads the user and
 * parent ids from preferences and the report data from the navigation arguments. When a report id
 * is given and the network is up, it calls fetchReportDetails, which adds one uneditable text
 * field for each shown JSON key to formListLayout. Button taps reach onClick, which picks a PDF
 * request depending on whether parentId matches a fixed admin value; each request checks
 * connectivity, enqueues a Retrofit call and hands any returned URL to openPdfIntent. onClick and
 * the callbacks read fields that onCreateView filled earlier, such as reportModel, mcId and
 * parentId.
 */
package com.selrerel.abt.dynamic_form;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.Navigation;

import app.api.ApiService;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;
import connectivity.ConnectivityMonitor;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selrerel.abt.beans.DataStringBaseResponse;
import com.selrerel.abt.beans.ServiceQuotationDetailsBaseResponse;
import com.selrerel.abt.beans.ServiceQuotationDetailsDataModel;
import com.selrerel.abt.dynamic_form.model.DynamicFormListModel;
import com.selrerel.abt.dynamic_form.model.DynamicFormReportByIdBaseResponse;
import com.selrerel.abt.dynamic_form.model.SubmitTaskReportPDFModel;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.schedule_tasks.model.ServiceInvoiceReportPdfBaseResponse;
import com.selrerel.abt.schedule_tasks.model.SubmitInvoiceReportPDFModel;
import com.selrerel.abt.schedule_tasks.model.ViewTasksReportModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DynamicFormReportViewDetailsFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Log tag used by every Log call in this fragment.
     */
    public static String TAG = DynamicFormReportViewDetailsFragment.class.getSimpleName();
    /**
     * These values come from the navigation arguments in onCreateView; reportType is also compared
     * in fetchReportDetails to decide whether the edit button is shown.
     */
    private String reportName, outletId, reportType;
    /**
     * reportId selects the report to fetch, and a value of 0 (what getInt returns for a missing
     * key) skips the fetch. dynamicFormReportId is passed on to the edit screen, and
     * serviceInvoiceReportId is used by the non-admin invoice path.
     */
    private int reportId, dynamicFormReportId, taskId, serviceInvoiceReportId, taskType;
    private TextView titleView;
    private LinearLayout formListLayout;
    /**
     * onCreateView and fetchReportDetails change the visibility of the edit, quotation and invoice
     * buttons; this class does not change the download button's visibility.
     */
    private Button editReportButton, downloadScrButton, quotationPdfButton, invoicePdfButton;
    private List<DynamicFormListModel> formList = new ArrayList<>();
    private ApiService apiService;
    /**
     * Parcelable from the arguments that supplies the quotation and invoice ids, the complaint
     * number, the parent task id and the list of task schedule reports.
     */
    private ViewTasksReportModel reportModel;
    /**
     * Set to true in onCreateView when any entry in reportModel.taskScheduleReports has
     * staticReportId 999.
     */
    private boolean hasStaticReport999;
    /**
     * Holds the report JSON parsed by the latest successful fetchReportDetails response.
     */
    private JSONObject detailsJson;
    /**
     * mcId comes from the "mc_Id" preference and is sent as the user or employee code in every API
     * call here. parentId comes from the "parentId" preference and chooses between the admin and
     * non-admin PDF requests.
     */
    private String mcId, parentId;

    /**
     * Requests the service report PDF URL for a complaint number. A non-empty URL in data opens
     * the PDF viewer, and a null body or false status shows noDataError. An empty URL does
     * nothing, and a network failure is only logged.
     */
    private void fetchComplaintPdf(final String empCode, final String complaintNo) {
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // enqueue runs the request off the main thread, and Retrofit on Android delivers
                // the callbacks on the main thread, so they can touch views.
                apiService.getConmatServiceReportPdf(empCode, complaintNo).enqueue(new Callback<DataStringBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<DataStringBaseResponse> call, @NotNull Throwable throwable) {
                        Log.e(TAG, "onFailure: " + throwable.getMessage());
                    }

                    @Override
                    public void onResponse(@NotNull Call<DataStringBaseResponse> call, @NotNull Response<DataStringBaseResponse> response) {
                        Log.i(TAG, "onResponse:  " + response);
                        DataStringBaseResponse invoicePdfBaseResponse = response.body();
                        if (invoicePdfBaseResponse != null && invoicePdfBaseResponse.getStatus()) {
                            String url = invoicePdfBaseResponse.getData();
                            if (!url.isEmpty()) {
                                openPdfIntent(url);
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(formListLayout, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(formListLayout, getString(R.string.noNetworkMessage));
            }
        });
    }

    /**
     * Fetches the report by id. Its data field is a JSON object string, and each shown key becomes
     * one row whose hint is the key and whose text is the value.
     */
    private void fetchReportDetails(final String mcId, final Integer reportId) {
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getDynamicReportById(mcId, reportId).enqueue(new Callback<DynamicFormReportByIdBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<DynamicFormReportByIdBaseResponse> call, @NotNull Throwable throwable) {
                        Log.e(TAG, "onFailure: " + throwable.getMessage());
                    }

                    @Override
                    public void onResponse(@NotNull Call<DynamicFormReportByIdBaseResponse> call, @NotNull Response<DynamicFormReportByIdBaseResponse> response) {
                        Log.i(TAG, "onResponse:  " + response);
                        DynamicFormReportByIdBaseResponse dynamicFormReportByIdBaseResponse = response.body();
                        if (dynamicFormReportByIdBaseResponse != null && dynamicFormReportByIdBaseResponse.getStatus()) {
                            String data = dynamicFormReportByIdBaseResponse.getData();
                            if (!data.isEmpty()) {
                                try {
                                    // Rows are appended to formListLayout; nothing already in the
                                    // layout is removed first.
                                    detailsJson = new JSONObject(data);
                                    Iterator<String> detailsKeySet = detailsJson.keys();
                                    while (detailsKeySet.hasNext()) {
                                        String key = detailsKeySet.next();
                                        // Every value in the report JSON is shown as text; a
                                        // number, boolean or nested object is converted to its
                                        // string form.
                                        String value = String.valueOf(detailsJson.get(key));
                                        // Skips the reportType and reportMode keys and any value
                                        // whose text is "null" (how JSONObject.NULL prints) or
                                        // "-". For example,
                                        // {"Name":"A","reportMode":"x","Remarks":"-"} yields a
                                        // single row, Name = A.
                                        if (!key.equals("reportType") && !key.equals("reportMode") && !value.equals("null") && !value.equals("-") ) {
                                            // Also hides latitude, longitude, appVersion, imei and
                                            // any key equal to "submit" in any letter case, such
                                            // as "Submit".
                                            if (!key.equals("latitude") && !key.equals("longitude") &&
                                                    !key.equals("appVersion") && !key.equals("imei") && !key.equalsIgnoreCase("submit")) {
                                                // Inflated with attachToRoot false so the row gets
                                                // layout params from formListLayout and is then
                                                // added explicitly by addView.
                                                View formListView = LayoutInflater.from(requireContext()).inflate(R.layout.edit_text_custom_layout, formListLayout, false);
                                                TextInputLayout textInputLayout = formListView.findViewById(R.id.textinputlayout);
                                                TextInputEditText textInputEditText = formListView.findViewById(R.id.edRMRecommendation);
                                                textInputLayout.setHint(key);
                                                // Making the field non-focusable stops the user from
                                                // typing into it, so each row only displays its
                                                // value.
                                                textInputEditText.setFocusable(false);
                                                textInputEditText.setText(value);
                                                formListView.setTag(detailsKeySet);
                                                formListLayout.addView(formListView);
                                            }
                                        }
                                    }
                                    // Reached only after every key has been read without an
                                    // exception; if reading the JSON throws, the catch swallows
                                    // it, rows added so far stay on screen and the edit button
                                    // stays hidden.
                                    if (reportType.equals("Dynamic Client Reports")) {
                                        editReportButton.setVisibility(View.VISIBLE);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(formListLayout, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(formListLayout, getString(R.string.noNetworkMessage));
            }
        });
    }

    /**
     * Sends the admin invoice model to downloadServiceInvoicePdf. The data string in the response
     * is treated as the PDF URL and handled the same way as in fetchComplaintPdf.
     */
    private void submitInvoiceReport(SubmitInvoiceReportPDFModel model) {
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.downloadServiceInvoicePdf(model).enqueue(new Callback<DataStringBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<DataStringBaseResponse> call, @NotNull Throwable throwable) {
                        Log.e(TAG, "onFailure: " + throwable.getMessage());
                    }

                    @Override
                    public void onResponse(@NotNull Call<DataStringBaseResponse> call, @NotNull Response<DataStringBaseResponse> response) {
                        Log.i(TAG, "onResponse:  " + response);
                        DataStringBaseResponse invoicePdfBaseResponse = response.body();
                        if (invoicePdfBaseResponse != null && invoicePdfBaseResponse.getStatus()) {
                            String url = invoicePdfBaseResponse.getData();
                            if (!url.isEmpty()) {
                                openPdfIntent(url);
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(formListLayout, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(formListLayout, getString(R.string.noNetworkMessage));
            }
        });
    }

    /**
     * Non-admin invoice path: asks for the invoice by employee code and the serviceInvoiceReportId
     * from the arguments, then opens data.getInvoiceUrl() when it is not empty.
     */
    private void fetchInvoicePdf(final String empCode, final int serviceInvoiceReportId) {
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getServiceInvoiceReportPdf(empCode, serviceInvoiceReportId).enqueue(new Callback<ServiceInvoiceReportPdfBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<ServiceInvoiceReportPdfBaseResponse> call, @NotNull Throwable throwable) {
                        Log.e(TAG, "onFailure: " + throwable.getMessage());
                    }

                    @Override
                    public void onResponse(@NotNull Call<ServiceInvoiceReportPdfBaseResponse> call, @NotNull Response<ServiceInvoiceReportPdfBaseResponse> response) {
                        Log.i(TAG, "onResponse:  " + response);
                        ServiceInvoiceReportPdfBaseResponse invoicePdfBaseResponse = response.body();
                        if (invoicePdfBaseResponse != null && invoicePdfBaseResponse.getStatus()) {
                            ServiceInvoiceReportPdfBaseResponse.Data data = invoicePdfBaseResponse.getData();
                            if (!data.getInvoiceUrl().isEmpty()) {
                                openPdfIntent(data.getInvoiceUrl());
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(formListLayout, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(formListLayout, getString(R.string.noNetworkMessage));
            }
        });
    }

    /**
     * Opens the quotation PDF. The progress dialog is shown before the connectivity check, and the
     * failure, response and disconnected paths each hide it again.
     */
    private void fetchQuotationPdf(final String empCode, final int quotationReportId) {
        showProgressDialog();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getServiceQuotationDetails(empCode, quotationReportId).enqueue(new Callback<ServiceQuotationDetailsBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<ServiceQuotationDetailsBaseResponse> call, @NotNull Throwable throwable) {
                        Log.e(TAG, "onFailure: " + throwable.toString());
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(@NotNull Call<ServiceQuotationDetailsBaseResponse> call, @NotNull Response<ServiceQuotationDetailsBaseResponse> response) {
                        hideProgressDialog();
                        ServiceQuotationDetailsBaseResponse quotationPdfBaseResponse = response.body();
                        if (quotationPdfBaseResponse != null && quotationPdfBaseResponse.getStatus()) {
                            ServiceQuotationDetailsDataModel quotationPdfDataModel = quotationPdfBaseResponse.getData();
                               // Unlike the other fetchers, a null or empty URL here shows a "PDF
                               // details are empty" message instead of doing nothing.
                               if (quotationPdfDataModel.invoiceUrl != null && !quotationPdfDataModel.invoiceUrl.isEmpty()) {
                                            openPdfIntent(quotationPdfDataModel.invoiceUrl);
                                        }
                                        else AppUtils.showBoldSnackbarShort(formListLayout, "PDF details are empty");

                        } else {
                            AppUtils.showBoldSnackbarShort(formListLayout, getString(R.string.noDataError));
                        }
                    }

                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(formListLayout, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Non-admin service report path: posts the user id, parent task id and complaint number to
     * getTaskReportPdf and opens the returned URL when it is not empty.
     */
    private void submitTaskReport(SubmitTaskReportPDFModel model) {
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getTaskReportPdf(model).enqueue(new Callback<DataStringBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<DataStringBaseResponse> call, @NotNull Throwable throwable) {
                        Log.e(TAG, "onFailure: " + throwable.getMessage());
                    }

                    @Override
                    public void onResponse(@NotNull Call<DataStringBaseResponse> call, @NotNull Response<DataStringBaseResponse> response) {
                        Log.i(TAG, "onResponse:  " + response);
                        DataStringBaseResponse invoicePdfBaseResponse = response.body();
                        if (invoicePdfBaseResponse != null && invoicePdfBaseResponse.getStatus()) {
                            String url = invoicePdfBaseResponse.getData();
                            if (!url.isEmpty()) {
                                openPdfIntent(url);
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(formListLayout, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(formListLayout, getString(R.string.noNetworkMessage));
            }
        });
    }

    /**
     * Looks up the title, the four buttons and the list container by id, then registers this
     * fragment as the click listener for all four buttons so their taps reach onClick.
     */
    private void bindViews(View root) {
        titleView = root.findViewById(R.id.tvCreateTaskName);
        editReportButton = root.findViewById(R.id.buttonEditReport);
        downloadScrButton = root.findViewById(R.id.buttonDownloadSCR);
        quotationPdfButton = root.findViewById(R.id.buttonQuotationPDF);
        invoicePdfButton = root.findViewById(R.id.buttonInvoicePDF);
        formListLayout = root.findViewById(R.id.linearLayoutDynamicFormList);
        editReportButton.setOnClickListener(this);
        downloadScrButton.setOnClickListener(this);
        quotationPdfButton.setOnClickListener(this);
        invoicePdfButton.setOnClickListener(this);
    }

    /**
     * Asks the system to show the URL as a PDF. setDataAndType is needed because calling setData
     * and setType separately would clear each other. If no installed app handles the intent,
     * startActivity throws ActivityNotFoundException and a toast is shown.
     */
    private void openPdfIntent(String serviceReportDataUrl) {
        Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
        pdfIntent.setDataAndType(Uri.parse(serviceReportDataUrl), "application/pdf");
        // setFlags replaces any flags on the intent with FLAG_ACTIVITY_CLEAR_TOP alone.
        pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        try {
            startActivity(pdfIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), "Can't read pdf file", Toast.LENGTH_SHORT).show();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment framework attaches the
        // returned root.
        View root = inflater.inflate(R.layout.fragment_dynamic_form_report_view_details, container, false);
        bindViews(root);
        mcId = AppUtils.getPrefString(getActivity(), "mc_Id");
        parentId = AppUtils.getPrefString(requireContext(), "parentId");
        // A new ApiService is created each time the view is created, and every request method in
        // this fragment uses it.
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        Bundle bundle = getArguments();
        // Without arguments, no data is read, the title stays as it is and no fetch starts.
        if (bundle != null) {
            reportName = bundle.getString("reportName");
            reportModel = bundle.getParcelable("reportModel");
            reportId = bundle.getInt("reportId");
            taskId = bundle.getInt("taskId");
            taskType = bundle.getInt("taskType");
            dynamicFormReportId = bundle.getInt("dynamicFormReportId");
            serviceInvoiceReportId = bundle.getInt("serviceInvoiceReportId");
            outletId = bundle.getString("outletId");
            reportType = bundle.getString("reportType");
            Log.i(TAG, "onCreateView: report name " + reportName + " taskType " + taskType + " service invoice reportId " + serviceInvoiceReportId);
            if (getActivity() != null) {
                // The title is written to the activity's fragment_title view and to the action
                // bar. requireNonNull throws if the activity has no support action bar.
                TextView titleTextView = getActivity().findViewById(R.id.fragment_title);
                titleTextView.setText(reportName);
            }
            Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(reportName);
            if (reportModel != null) {
                // An id greater than 0 means the related document exists. For example,
                // serviceInvoiceReportId 12 shows the invoice button, while 0 leaves it as the
                // layout set it.
                int serviceInvoiceId = reportModel.serviceInvoiceReportId, quotationReportId = reportModel.quotationReportId;
                if (serviceInvoiceId > 0) {
                    invoicePdfButton.setVisibility(View.VISIBLE);
                }
                // The quotation button is shown only when parentId differs from the fixed admin
                // value and quotationReportId is greater than 0.
                if (!parentId.equals("Admin@SAMPLECO")){
                    if (quotationReportId > 0){
                        quotationPdfButton.setVisibility(View.VISIBLE);
                    }
                }
                Log.i(TAG, "onCreateView: ReportModel " + reportModel.toString());
                // The loop stops at the first entry with staticReportId 999; a null or empty list
                // leaves the flag false.
                if (reportModel.taskScheduleReports != null && !reportModel.taskScheduleReports.isEmpty()) {
                    for (DynamicFormListModel listModel : reportModel.taskScheduleReports) {
                        Log.i(TAG, "onCreateView: is 999 " + listModel.staticReportId);
                        if (listModel.staticReportId == 999) {
                            hasStaticReport999 = true;
                            break;
                        }
                    }
                }
            }
            // Network availability is checked here first, and fetchReportDetails checks again
            // through NetworkUtils before its request. When the network is down, a settings alert
            // is shown instead.
            if (AppUtils.isNetworkAvailable(getActivity())) {
                if (reportId != 0) {
                    fetchReportDetails(mcId, reportId);
                }
            } else {
                AppUtils.showSettingsAlertDialog(getActivity(), getResources().getString(R.string.no_internet_msg_main),
                        getResources().getString(R.string.no_internet_title), 1).show();
            }
        }
        return root;
    }

    @Override
    public void onDestroyView() {
        // Clears the listeners on the ConnectivityMonitor instance obtained with this activity
        // before the view is destroyed.
        ConnectivityMonitor.getInstance(getActivity()).removeAllListeners();
        super.onDestroyView();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // The lint suppression allows switching on resource ids. Each case maps a button id to its
        // action.
        switch (v.getId()) {
            case R.id.buttonEditReport:
                // The edit screen receives the report name, both report ids and the outlet id from
                // this fragment's own fields.
                Bundle bundle = new Bundle();
                bundle.putString("reportName", reportName);
                bundle.putInt("reportId", reportId);
                bundle.putInt("dynamicFormReportId", dynamicFormReportId);
                bundle.putString("outletId", outletId);
                Navigation.findNavController(v).navigate(R.id.action_dynamicFormReportViewDetailsFragment_to_dynamicFormViewEditFragment, bundle);
                break;
            case R.id.buttonQuotationPDF:
                // Uses the quotation id from reportModel, the same value that made the button
                // visible.
                fetchQuotationPdf(mcId, reportModel.quotationReportId);
                break;
            case R.id.buttonInvoicePDF:
                // Admin users post a model built from reportModel.serviceInvoiceReportId, parentId
                // and 1. Other users request the invoice by mcId and the serviceInvoiceReportId
                // taken from the arguments.
                if (parentId.equals("Admin@SAMPLECO")){
                    submitInvoiceReport(new SubmitInvoiceReportPDFModel(reportModel.serviceInvoiceReportId, parentId, 1));
                }
                else {
                    fetchInvoicePdf(mcId, serviceInvoiceReportId);
                }
                break;
            case R.id.buttonDownloadSCR:
                // Admin users fetch the complaint PDF by complaint number. Other users build a
                // SubmitTaskReportPDFModel from mcId and reportModel's parent task id and
                // complaint number.
                if (parentId.equals("Admin@SAMPLECO")) {
                    fetchComplaintPdf(mcId,reportModel.complaintNumber);
                }
                else {
                    SubmitTaskReportPDFModel model = new SubmitTaskReportPDFModel();
                    model.userId = mcId;
                    model.parentTaskId = reportModel.parentTaskId;
                    model.complaintNumber = reportModel.complaintNumber;
                    submitTaskReport(model);
                }
                break;
            // Navigates to the template 14 list without passing any arguments.
            case R.id.buttonMarketingMIST14:
                Navigation.findNavController(v).navigate(R.id.action_dynamicFormReportViewDetailsFragment_to_dynamicFormTemp14ListFragment);
                break;
        }
    }
}
