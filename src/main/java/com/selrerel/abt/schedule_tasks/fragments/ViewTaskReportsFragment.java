/*
 * Loads task reports into a single RecyclerView and picks the request from the reportType and
 * manager arguments and the stored parentId preference. Date-range reports (quotations or customer
 * feedback) are fetched when the submit button is pressed and stored in the shared reports list.
 * They are then indexed by populateReports for the status spinner and shown through
 * setReportsAdapter, whose row actions come back into onReportAction. Past-task lists load
 * directly from onCreateView into a ScheduleTaskAdapter, and each load has its own click handler
 * that navigates onward. Every request goes through NetworkUtils.checkConnection: it shows the
 * progress dialog first and hides it on response, failure or lost connection. All navigation uses
 * navController, which is only assigned in onViewCreated.
 */
package com.selrerel.abt.schedule_tasks.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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

import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.selrerel.abt.beans.AgentScheduleTasksModel;
import com.selrerel.abt.beans.ServiceQuotationDetailsBaseResponse;
import com.selrerel.abt.beans.ServiceQuotationDetailsDataModel;
import com.selrerel.abt.dynamic_form.model.DynamicFormListModel;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.template_13.model.CompletedTasksReportModel;
import com.selrerel.abt.manager.model.ManagerAgentsBaseResponse;
import com.selrerel.abt.manager.model.ManagerAgentsModel;
import com.selrerel.abt.schedule_tasks.model.CustomerPastTasksBaseResponse;
import com.selrerel.abt.schedule_tasks.model.SubmitCustomerTasksModel;
import com.selrerel.abt.schedule_tasks.model.SubmitPastTasksByCustomerIdModel;
import com.selrerel.abt.schedule_tasks.model.TasksDynamicReportsInfoBaseResponse;
import com.selrerel.abt.schedule_tasks.model.TasksDynamicReportsInfoInputModel;
import com.selrerel.abt.schedule_tasks.model.ViewTasksReportBaseResponse;
import com.selrerel.abt.schedule_tasks.model.ViewTasksReportModel;

import in.newtel.abt.onthego.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import app.api.ApiService;

import org.jetbrains.annotations.NotNull;

import reportlist.ScheduleTaskAdapter;
import reportlist.ViewTasksReportAdapter;

import vg.ApiCall;
import vg.ApiCallback;
import vg.ApiResponse;

import app.databinding.FragmentTasksViewReportsBinding;

import timber.log.Timber;

/**
 * Acts as the click listener for both date fields and the submit button, and as the selection
 * listener for both spinners; onClick and onItemSelected tell the sources apart by view id.
 */
public class ViewTaskReportsFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    public static String TAG = ViewTaskReportsFragment.class.getSimpleName();
    /**
     * Holds the latest date-range result from loadQuotationReports or loadCustomerFeedbackReports.
     * Each response clears it before refilling, and the status filter always reads from it.
     */
    private List<ViewTasksReportModel> reports = new ArrayList<>();
    /**
     * Backing list for the past-task view reached through the fixed parentId; it is cleared on
     * each response of loadPastTasksReports.
     */
    private List<AgentScheduleTasksModel> scheduleTasks;
    /**
     * Backing list for the per-customer past-task view; loadPastTasksByCustomer clears and refills
     * it.
     */
    private List<AgentScheduleTasksModel> customerPastTasks = new ArrayList<>();
    /**
     * A HashSet, so reports that are equal collapse into one entry, and its iteration order need
     * not match the response order.
     */
    private Set<ViewTasksReportModel> allReports;
    /**
     * Built from allReports in populateReports; status spinner position p maps to element p - 1,
     * because position 0 is "All".
     */
    private List<ViewTasksReportModel> statusFilterReports;
    /**
     * Reused on each status selection; it is cleared first so matches from an earlier choice never
     * stay in it.
     */
    private List<ViewTasksReportModel> filteredReports;
    /**
     * Same order as the agent spinner's name array, so spinner position p is agents.get(p).
     */
    private List<ManagerAgentsModel> agents = new ArrayList<>();
    private FragmentTasksViewReportsBinding binding;
    private NavController navController;
    private String userId;
    private ApiService viewModel;

    /**
     * Read from the arguments and left at 0 when there are none; a reportType of 0 makes the
     * submit button do nothing, and 3 is only acted on in onClick.
     */
    private int reportType, manager, parentTaskId;
    private String customerId, complaintNumber, reportCategory;

    private String asmName;
    /**
     * Set only by the agent spinner's selection; onClick sends it as agentId when manager is 1, so
     * it is null until a selection has been reported.
     */
    private String asmId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent and not attached; the fragment framework adds the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tasks_view_reports, null, false);
        View view = binding.getRoot();

        scheduleTasks = new ArrayList<>();
        allReports = new HashSet<>();
        filteredReports = new ArrayList<>();
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        // The stored "mc_Id" preference is the user id sent with every request this fragment
        // makes, unless a manager picks an agent.
        userId = AppUtils.getPreferenceString(getActivity(), "mc_Id");
        String parentId = AppUtils.getPreferenceString(requireActivity(), "parentId");

        String pattern = "yyyy-MM-dd";
        // Locale.ENGLISH keeps the formatted digits ASCII on any device locale, matching the
        // yyyy-MM-dd text the requests send.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.ENGLISH);
        String date = simpleDateFormat.format(new Date());

        Bundle bundle = getArguments();
        if (bundle != null) {
            reportType = bundle.getInt("reportType");
            customerId = bundle.getString("customerId");
            // An explicit default of 0 means a missing "manager" argument is treated as a
            // non-manager.
            manager = bundle.getInt("manager", 0);
            complaintNumber = bundle.getString("complaintNumber");
            parentTaskId = bundle.getInt("parentTaskId");

            String titleName = bundle.getString("titleName");
            ActionBar supportActionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
            // Throws if the hosting activity has no support action bar, so this fragment needs an
            // activity that sets one.
            Objects.requireNonNull(supportActionBar).setTitle(titleName);

            // Type 1 is the date-range quotation view: the date fields and submit stay visible,
            // and nothing loads until submit is pressed.
            if (reportType == 1) {
                if (getActivity() != null) {
                    TextView textView = getActivity().findViewById(R.id.fragment_title);
                    textView.setText(R.string.view_dynamic_client_reports_btn);
                }
                binding.firstInput.setOnClickListener(this);
                binding.secondInput.setOnClickListener(this);
                binding.submitButton.setOnClickListener(this);
                // Only managers see the agent row and have their agents fetched; everyone else
                // queries their own userId.
                if (manager == 1) {
                    binding.firstRow.setVisibility(View.VISIBLE);
                    loadManagerAgents(userId);
                }
            } else if (reportType == 2) {
                if (getActivity() != null) {
                    TextView textView = getActivity().findViewById(R.id.fragment_title);
                    textView.setText(R.string.view_past_reports);
                }
                binding.firstInputLayout.setVisibility(View.GONE);
                binding.secondInputLayout.setVisibility(View.GONE);
                binding.submitButton.setVisibility(View.GONE);
                // A parentId equal, ignoring case, to this fixed value selects the task-info
                // request keyed by parentTaskId and complaintNumber; any other value lists past
                // tasks by customerId.
                if (parentId.equalsIgnoreCase("Admin@ExampleCo")) {
                    TasksDynamicReportsInfoInputModel model = new TasksDynamicReportsInfoInputModel();
                    model.userId = userId;
                    model.parentTaskId = parentTaskId;
                    model.complaintNumber = complaintNumber;
                    loadPastTasksReports(model);
                } else {
                    SubmitPastTasksByCustomerIdModel submitPastTasksByCustomerIdModel = new SubmitPastTasksByCustomerIdModel();
                    submitPastTasksByCustomerIdModel.userId = userId;
                    submitPastTasksByCustomerIdModel.customerId = customerId;
                    loadPastTasksByCustomer(submitPastTasksByCustomerIdModel);
                }
            }
        }

        // Both fields default to today, so pressing submit without picking dates queries a single
        // day.
        binding.firstInput.setText(date);
        binding.secondInput.setText(date);

        // These run for every report type; setOnClickListener replaces the listener set earlier
        // for type 1, so the repeat has no extra effect.
        binding.firstInput.setOnClickListener(this);
        binding.secondInput.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        binding.recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);

        return view;
    }

    /**
     * Fills the agent spinner for a manager; the chosen agent's id then drives the type-1 query in
     * onClick.
     */
    private void loadManagerAgents(String userId) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                retrofit2.Call<ManagerAgentsBaseResponse> responseCall = viewModel.getManagerAgents(userId);
                responseCall.enqueue(new ApiCallback<ManagerAgentsBaseResponse>() {
                    @Override
                    public void onResponse(ApiCall<ManagerAgentsBaseResponse> call, ApiResponse<ManagerAgentsBaseResponse> response) {
                        hideProgressDialog();
                        ManagerAgentsBaseResponse baseResponse = response.body();
                        // The list is cleared before the status check, so an unsuccessful response
                        // leaves agents empty.
                        agents.clear();

                        if (baseResponse != null && baseResponse.getStatus()) {
                            binding.firstRow.setVisibility(View.VISIBLE);
                            agents.addAll(baseResponse.getData());

                            if (agents != null && agents.size() > 0) {
                                // Each name goes into the array at its agent's own list position,
                                // keeping spinner positions aligned with agents.
                                String[] asmList = new String[agents.size()];
                                for (ManagerAgentsModel asms : agents) {
                                    asmList[agents.indexOf(asms)] = asms.getName();
                                }
                                ArrayAdapter<String> regionsAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, asmList);
                                binding.firstSpinner.setAdapter(regionsAdapter);
                                // Selections from this spinner land in the spnASMs branch of
                                // onItemSelected, which sets asmName and asmId.
                                binding.firstSpinner.setOnItemSelectedListener(ViewTaskReportsFragment.this);

                            } else {
                                AppUtils.showBoldSnackbarShort(binding.formContainer, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.formContainer, getString(R.string.noDataError));
                        }
                    }

                    // A failed call only dismisses the dialog; the spinner keeps whatever adapter
                    // it had.
                    @Override
                    public void onFailure(ApiCall<ManagerAgentsBaseResponse> call, Throwable t) {
                        hideProgressDialog();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.formContainer, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Fetches the owner's tasks for a date range; only onClick with reportType 3 calls it.
     */
    private void loadCustomerFeedbackReports(String userId, String startDate, String endDate) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                SubmitCustomerTasksModel model = new SubmitCustomerTasksModel(userId, startDate, endDate);

                retrofit2.Call<ViewTasksReportBaseResponse> responseCall = viewModel.viewOwnerTasks(model);
                responseCall.enqueue(new ApiCallback<ViewTasksReportBaseResponse>() {
                    @Override
                    public void onResponse(@NotNull ApiCall<ViewTasksReportBaseResponse> call, @NotNull ApiResponse<ViewTasksReportBaseResponse> response) {
                        hideProgressDialog();
                        // Clearing before the status check means an error response still empties
                        // the shared reports list.
                        reports.clear();
                        ViewTasksReportBaseResponse baseResponse = response.body();

                        if (baseResponse != null && baseResponse.getStatus()) {
                            if (!baseResponse.getData().isEmpty()) {
                                reports.addAll(baseResponse.getData());
                            }
                            if (reports != null && reports.size() > 0) {

                                // This category is handed to the adapter and kept in the field so
                                // a later status filter rebuilds the adapter with the same
                                // category.
                                reportCategory = "CustomerFeedback";

                                // The status spinner is built from this result before the list
                                // adapter is attached.
                                populateReports(reports);

                                setReportsAdapter(reports, reportCategory);

                            } else {
                                AppUtils.showBoldSnackbarShort(binding.formContainer, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.formContainer, getString(R.string.noDataError));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull ApiCall<ViewTasksReportBaseResponse> call, @NotNull Throwable t) {
                        hideProgressDialog();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.formContainer, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }


    /**
     * Lists a customer's past tasks for the type-2 view when parentId does not match the fixed
     * value.
     */
    private void loadPastTasksByCustomer(SubmitPastTasksByCustomerIdModel model) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                retrofit2.Call<CustomerPastTasksBaseResponse> responseCall = viewModel.getCustomerPastTasks(model);
                responseCall.enqueue(new ApiCallback<CustomerPastTasksBaseResponse>() {
                    @Override
                    public void onResponse(@NotNull ApiCall<CustomerPastTasksBaseResponse> call, @NotNull ApiResponse<CustomerPastTasksBaseResponse> response) {
                        hideProgressDialog();
                        customerPastTasks.clear();
                        CustomerPastTasksBaseResponse response1 = response.body();

                        if (response1 != null && response1.getStatus()) {
                            if (!response1.getData().isEmpty()) {
                                customerPastTasks.addAll(response1.getData());
                            }
                            if (customerPastTasks != null && customerPastTasks.size() > 0) {
                                // The adapter keeps a reference to customerPastTasks, and row taps
                                // go to the onReportClick defined below.
                                ScheduleTaskAdapter taskAdapter = new ScheduleTaskAdapter(getContext(), customerPastTasks, this::onReportClick);
                                binding.recyclerView.setAdapter(taskAdapter);
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.formContainer, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.formContainer, getString(R.string.noDataError));
                        }
                    }

                    // Opens a report only when the task status is 2 and a submitted report id
                    // exists; that submitted id is passed on as "reportId".
                    private void onReportClick(AgentScheduleTasksModel report) {
                        if (report.getStatus() == 2 && report.getSubmittedReportId() != 0) {

                            Timber.d("onResponse: report Name " + report.getReportName() + " report Id " + report.getReportId());

                            Bundle bundle = new Bundle();
                            bundle.putParcelable("reportModel", report);
                            bundle.putString("reportName", report.getReportName());
                            bundle.putInt("reportId", report.getSubmittedReportId());
                            bundle.putInt("taskId", report.getTaskId());
                            bundle.putInt("taskType", report.getTaskType());
                            bundle.putString("reportType", "Tasks Dynamic Work Form");

                            navController.navigate(R.id.action_viewTaskReportsFragment_to_dynamicFormReportViewDetailsFragment, bundle);
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.formContainer, "There is no report. Make sure report is required");
                        }
                    }

                    @Override
                    public void onFailure(@NotNull ApiCall<CustomerPastTasksBaseResponse> call, @NotNull Throwable t) {
                        hideProgressDialog();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.formContainer, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Loads task info for the type-2 view when parentId matches the fixed value, using the
     * parentTaskId and complaintNumber arguments.
     */
    private void loadPastTasksReports(TasksDynamicReportsInfoInputModel model) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                retrofit2.Call<TasksDynamicReportsInfoBaseResponse> responseCall = viewModel.fetchTaskInfoForEditDynamicReport(model);
                responseCall.enqueue(new ApiCallback<TasksDynamicReportsInfoBaseResponse>() {
                    @Override
                    public void onResponse(@NotNull ApiCall<TasksDynamicReportsInfoBaseResponse> call, @NotNull ApiResponse<TasksDynamicReportsInfoBaseResponse> response) {
                        hideProgressDialog();
                        scheduleTasks.clear();
                        TasksDynamicReportsInfoBaseResponse baseResponse = response.body();

                        if (baseResponse != null && baseResponse.getStatus()) {
                            if (!baseResponse.getData().isEmpty()) {
                                scheduleTasks.addAll(baseResponse.getData());
                            }
                            if (scheduleTasks != null && scheduleTasks.size() > 0) {
                                // Same adapter class as the customer path, but taps go to this
                                // callback's own onReportClick, which checks the attached reports
                                // instead of the status.
                                ScheduleTaskAdapter reportsAdapter = new ScheduleTaskAdapter(getContext(), scheduleTasks, this::onReportClick);
                                binding.recyclerView.setAdapter(reportsAdapter);
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.formContainer, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.formContainer, getString(R.string.noDataError));
                        }
                    }

                    private void onReportClick(AgentScheduleTasksModel task) {
                        // This local list shadows the field reports and holds only this task's
                        // attached report forms.
                        List<DynamicFormListModel> reports = task.taskScheduleReports;

                        // Navigation needs at least one attached report form; null and empty lists
                        // both show a snackbar instead.
                        if (reports != null && reports.size() > 0) {

                            Bundle bundle = new Bundle();
                            bundle.putParcelable("reportModel", task);
                            bundle.putString("titleName", getString(R.string.view_past_reports));

                            navController.navigate(R.id.action_viewTaskReportsFragment_to_taskDynamicReportsFragment, bundle);
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.formContainer, "Reports are empty");
                        }
                    }

                    @Override
                    public void onFailure(@NotNull ApiCall<TasksDynamicReportsInfoBaseResponse> call, @NotNull Throwable t) {
                        hideProgressDialog();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.formContainer, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Fetches quotation details and opens the invoice PDF, if any; onReportAction calls it for
     * action 2.
     */
    private void loadInvoice(String userId, int quotationId) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                retrofit2.Call<ServiceQuotationDetailsBaseResponse> responseCall = viewModel.getServiceQuotationDetails(userId, quotationId);
                responseCall.enqueue(new ApiCallback<ServiceQuotationDetailsBaseResponse>() {
                    @Override
                    public void onResponse(@NotNull ApiCall<ServiceQuotationDetailsBaseResponse> call, @NotNull ApiResponse<ServiceQuotationDetailsBaseResponse> response) {
                        hideProgressDialog();
                        ServiceQuotationDetailsBaseResponse baseResponse = response.body();

                        if (baseResponse != null && baseResponse.getStatus()) {
                            ServiceQuotationDetailsDataModel data = baseResponse.getData();
                            String pdfUrl = data.invoiceUrl;

                            // A null or empty invoice URL ends the call silently, with no message.
                            if (pdfUrl != null && !pdfUrl.isEmpty()) {
                                showInvoice(data.invoiceUrl);
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.formContainer, getString(R.string.noDataError));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull ApiCall<ServiceQuotationDetailsBaseResponse> call, @NotNull Throwable t) {
                        hideProgressDialog();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.formContainer, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Fetches an agent's tasks for a date range and serves reportType 1 and 2.
     */
    private void loadQuotationReports(String userId, String startDate, String endDate) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                CompletedTasksReportModel model = new CompletedTasksReportModel();
                // The agent id is whatever onClick passed: asmId for a manager, otherwise the
                // signed-in userId.
                model.agentId = userId;
                model.startDate = startDate;
                model.endDate = endDate;

                retrofit2.Call<ViewTasksReportBaseResponse> responseCall = viewModel.viewAgentTasksByDateRange(model);
                responseCall.enqueue(new ApiCallback<ViewTasksReportBaseResponse>() {
                    @Override
                    public void onResponse(@NotNull ApiCall<ViewTasksReportBaseResponse> call, @NotNull ApiResponse<ViewTasksReportBaseResponse> response) {
                        hideProgressDialog();
                        reports.clear();
                        ViewTasksReportBaseResponse baseResponse = response.body();

                        if (baseResponse != null && baseResponse.getStatus()) {
                            if (!baseResponse.getData().isEmpty()) {
                                reports.addAll(baseResponse.getData());
                            }
                            if (reports != null && reports.size() > 0) {

                                // Marks the list as quotation data for the adapter and for later
                                // status filtering.
                                reportCategory = "Quotation";

                                populateReports(reports);

                                setReportsAdapter(reports, reportCategory);

                            } else {
                                AppUtils.showBoldSnackbarShort(binding.formContainer, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.formContainer, getString(R.string.noDataError));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull ApiCall<ViewTasksReportBaseResponse> call, @NotNull Throwable t) {
                        hideProgressDialog();
                    }
                });

            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.formContainer, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    // reportAction: 1 = report details, 2 = invoice, 3 = feedback, 4 = update quotation
    private void onReportAction(ViewTasksReportModel report, int reportAction) {
        Timber.d("onResponse: MAIN report Name " + report.getReportName() + " report Id " + report.getReportId() + " quotation " + reportAction);
        // Action 1 opens the dynamic work-form details for a completed task.
        if (reportAction == 1) {
            // Scans the attached forms and keeps the last one with a non-zero reportId and a zero
            // staticReportId. For example, forms (5, static 0, submitted 11), (7, static 3) and
            // (9, static 0, submitted 14) give 14; with no match the id stays 0.
            Integer reportId = 0;

            for (DynamicFormListModel list : report.taskScheduleReports) {
                if (list.getReportId() != 0 && list.staticReportId == 0) {
                    reportId = list.submittedReportId;
                }
            }

            // Any other status makes action 1 do nothing, with no message.
            if ("completed".equalsIgnoreCase(report.getTaskStatus())) {
                Timber.d("onResponse: report Name " + report.getReportName() + " report Id " + report.getReportId() + " service invoice reportId " + report.serviceInvoiceReportId);
                Bundle bundle = new Bundle();
                bundle.putParcelable("reportModel", report);
                bundle.putString("reportName", report.getReportName());
                bundle.putInt("reportId", reportId);
                bundle.putInt("taskId", report.getTaskId());
                bundle.putInt("taskType", report.taskType);
                bundle.putInt("serviceInvoiceReportId", report.serviceInvoiceReportId);
                bundle.putString("reportType", "Tasks Dynamic Work Form");
                navController.navigate(R.id.action_viewTaskReportsFragment_to_dynamicFormReportViewDetailsFragment, bundle);
            }
        } else if (reportAction == 2) {
            // The quotation id on the row picks which invoice to fetch; the PDF opens only after
            // that request answers.
            loadInvoice(userId, report.quotationReportId);
        } else if (reportAction == 3) {

            // Action 3 opens the feedback questions for this task and client, and passes
            // reportType 1 to that screen.
            Bundle bundle = new Bundle();
            bundle.putInt("staticReportTaskId", report.getTaskId());
            bundle.putString("storeId", report.getClientId());
            bundle.putString("titleName", getString(R.string.feedback));
            bundle.putInt("reportType", 1);
            navController.navigate(R.id.action_viewTaskReportsFragment_to_feedbackQuestionsFragment, bundle);
        } else if (reportAction == 4) {
            // Action 4 opens the quotation editor with the task, client and quotation ids.
            Bundle bundle = new Bundle();
            bundle.putInt("staticReportTaskId", report.getTaskId());
            bundle.putString("storeId", report.getClientId());
            bundle.putInt("quotationId", report.quotationReportId);
            bundle.putString("titleName", getString(R.string.update_quotation));
            navController.navigate(R.id.action_viewTaskReportsFragment_to_updateQuotationReportFragment, bundle);
        }
    }

    /**
     * Hands the PDF URL to any app that can view application/pdf.
     */
    private void showInvoice(String pdfUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(pdfUrl), "application/pdf");
        // FLAG_ACTIVITY_CLEAR_TOP is set on the intent before it is started.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), "Can't read pdf file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a new adapter on each call; its rows report taps back as onReportAction(report,
     * action).
     */
    private void setReportsAdapter(List<ViewTasksReportModel> reportsList, String category) {
        ViewTasksReportAdapter recyclerViewAdapter = new ViewTasksReportAdapter(getContext(), reportsList, category, this::onReportAction);
        binding.recyclerView.setAdapter(recyclerViewAdapter);
    }

    /**
     * Builds the status spinner from the current result, and shows its row when there is at least
     * one report.
     */
    private void populateReports(List<ViewTasksReportModel> reports) {

        // Cleared first so entries from an earlier date range do not stay in the set.
        allReports.clear();

        if (reports != null && reports.size() > 0) {
            binding.thirdRow.setVisibility(View.VISIBLE);
            allReports.addAll(reports);

            if (allReports != null && !allReports.isEmpty()) {

                // Copies the set into a list so spinner positions can be mapped back to a report
                // by index.
                statusFilterReports = new ArrayList<>(allReports);

                if (!statusFilterReports.isEmpty()) {

                    // There is one slot per report plus "All" at position 0, so statuses repeat.
                    // For example, three reports with statuses A, B and A give four entries: "All"
                    // followed by the three statuses in set order.
                    String[] reportStatus = new String[statusFilterReports.size() + 1];
                    reportStatus[0] = "All";

                    for (ViewTasksReportModel loc : statusFilterReports) {
                        // A report with a null taskStatus gets an empty entry in the spinner
                        // array, so the spinner position still lines up with statusFilterReports
                        // at position - 1.
                        if (loc.taskStatus != null) {
                            reportStatus[statusFilterReports.indexOf(loc) + 1] = loc.taskStatus;
                        } else {
                            reportStatus[statusFilterReports.indexOf(loc) + 1] = "";
                        }
                    }

                    // The spinner adapter shows each status string with the platform's simple
                    // dropdown layout.
                    ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, reportStatus);
                    spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    binding.statusSpinner.setAdapter(spinnerAdapter);
                    // Selections arrive in the spinnerStatus branch of onItemSelected.
                    binding.statusSpinner.setOnItemSelectedListener(this);
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The controller is looked up from the activity's nav host here, after onCreateView, and
        // every navigate call in this fragment depends on it.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        // Stays null for the submit button, which needs no picker.
        TextInputEditText editText = null;

        if (id == R.id.edReportStartDate) {
            editText = binding.firstInput;
        } else if (id == R.id.edReportEndDate) {
            editText = binding.secondInput;
        } else if (id == R.id.buttonGetReports) {
            // Throws if a field returns null text; an empty field is caught by the length checks
            // below instead.
            String startDate = Objects.requireNonNull(binding.firstInput.getText()).toString();
            String endDate = Objects.requireNonNull(binding.secondInput.getText()).toString();

            if (startDate.length() == 0) {
                AppUtils.showBoldSnackbarShort(binding.formContainer, "Please Select Start Date");
            } else if (endDate.length() == 0) {
                AppUtils.showBoldSnackbarShort(binding.formContainer, "Please Select End Date");
            } else {
                if (reportType == 1) {
                    // For a manager, the selected agent's id is queried, not the manager's own.
                    String agentId = manager == 1 ? asmId : userId;
                    loadQuotationReports(agentId, startDate, endDate);
                } else if (reportType == 2) {
                    // Type 2 also maps to the quotation request, although its date fields and
                    // submit button are hidden in onCreateView.
                    String agentId = userId;
                    loadQuotationReports(agentId, startDate, endDate);
                } else if (reportType == 3) {
                    // Type 3 is the only path that reaches the customer feedback request.
                    String agentId = userId;
                    loadCustomerFeedbackReports(agentId, startDate, endDate);
                }
            }
        }

        // Tapping either date field opens the DateTimePickers date picker for that field.
        if (id == R.id.edReportStartDate || id == R.id.edReportEndDate) {
            DateTimePickers.showDatePickerLast30Days(editText, getActivity());
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Both spinners share this callback, so the spinner's view id decides which branch runs.
        int pId = parent.getId();
        if (pId == R.id.spnASMs) {
            // Spinner position indexes agents directly, because the name array was built in the
            // same order.
            asmName = agents.get(position).getName();
            asmId = agents.get(position).getId();
        } else if (pId == R.id.spinnerStatus) {
            filteredReports.clear();
            // The adapter is removed first, so the list shows empty if no report matches.
            binding.recyclerView.setAdapter(null);

            // Position 0 is "All" and restores the full reports list with the category of the last
            // load.
            if (position == 0) {
                setReportsAdapter(reports, reportCategory);
            } else {
                // The status comes from statusFilterReports at position - 1, e.g. position 2 reads
                // element 1. A null status shown as "" stays null here, and Objects.equals then
                // matches reports whose status is null.
                String status = statusFilterReports.get(position - 1).taskStatus;

                // Filtering runs over reports in response order, not over the set, so the shown
                // order follows the server.
                for (ViewTasksReportModel report : reports) {
                    if (Objects.equals(status, report.taskStatus)) {
                        filteredReports.add(report);
                    }
                }

                // The chosen report is itself in reports, so there is normally at least one match;
                // an empty result keeps the list cleared.
                if (filteredReports != null && filteredReports.size() > 0) {
                    setReportsAdapter(filteredReports, reportCategory);
                }
            }
        }
    }

    /**
     * No action: asmId and the shown list keep their last values when a spinner loses its
     * selection.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
