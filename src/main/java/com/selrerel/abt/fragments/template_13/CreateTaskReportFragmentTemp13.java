/*
 * Runs a task report form inside an Android fragment for four task categories (1, 2, 3 and 11) and
 * sends the finished report to the server. onCreateView binds the views, reads the task and
 * customer parcelables from the arguments, and shows the section for the category. For category 11
 * it first loads the saved follow-up data from the server. setupSpinnerAdapters then wires one
 * shared listener and fills every spinner. onItemSelected turns each spinner position into an int
 * code or a "Yes"/"No" string kept in fields, and onClick trims the text fields, validates by
 * category and calls one of three submit methods. Those methods post through Retrofit or a Volley
 * JSON request, and on success show a full-screen dialog whose okay view opens the planner list;
 * each network callback first checks rootView, which onDestroyView sets to null.
 */
package com.selrerel.abt.fragments.template_13;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.api.ApiService;
import app.geo.TimeUtils;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.selrerel.abt.AppController;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.template_13.model.AgentTasksModel;
import com.selrerel.abt.fragments.template_13.model.EndTaskCreateReportModel;
import com.selrerel.abt.fragments.template_13.model.NewClientCreditClarificationReportModel;
import com.selrerel.abt.fragments.template_13.model.NewClientReportBaseResponse;
import com.selrerel.abt.fragments.template_13.model.NewClientSourceReportModel;
import com.selrerel.abt.fragments.template_13.model.NewFollowUpReportInfoBaseResponse;
import com.selrerel.abt.fragments.template_13.model.NewFollowUpReportInfoModel;

import in.newtel.abt.onthego.R;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Serves as its own click listener and item-selected listener. Buttons, every spinner and the
 * success dialog's okay view all report to onClick and onItemSelected, which tell the source apart
 * by view id, so a new control needs a branch there as well as a listener registration.
 */
public class CreateTaskReportFragmentTemp13 extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Passed as the log tag when the Volley documentation request fails.
     */
    public static String TAG = "CreateTaskReportFragmentTemp13";

    private Unbinder unbinder;

    /**
     * Client and contact text fields. For categories 1 to 3 onCreateView fills them from the
     * bundle, and for category 11 loadFollowUpReport fills them from the server. On submit,
     * onClick trims each one into the String field of the same meaning, and the validation and the
     * request body read those copies, not the views.
     */
    @BindView(R.id.edClientName)
    TextInputEditText editClientName;
    @BindView(R.id.edClientAddress)
    TextInputEditText editClientAddress;
    @BindView(R.id.edContactPersonName)
    TextInputEditText editContactPersonName;
    @BindView(R.id.edDesignationOfContactPerson)
    TextInputEditText editDesignationOfContactPerson;
    @BindView(R.id.edContactNumber)
    TextInputEditText editContactNumber;
    @BindView(R.id.edEmailAddress)
    TextInputEditText editEmailAddress;
    /**
     * Task summary, checked by the category 1 and 11 validation and sent as the task summary of a
     * source or follow-up report; loadFollowUpReport overwrites it with the saved summary.
     */
    @BindView(R.id.edTaskSummary)
    TextInputEditText editTaskSummary;
    /**
     * Source-report spinners. In each of them position 0 counts as no choice: onClick rejects
     * position 0 with a snackbar, and onItemSelected turns positions 1 and up into the numeric
     * fields sent with the report.
     */
    @BindView(R.id.spn_client_potential)
    Spinner spnClientPotential;
    @BindView(R.id.spn_client_interest)
    Spinner spnClientInterest;
    @BindView(R.id.spn_securing_of_document)
    Spinner spnSecuringOfDocument;
    @BindView(R.id.spn_is_client_or_buyers_are_strong)
    Spinner spnClientOrBuyersAreStrong;
    @BindView(R.id.btnSubmitTaskReport)
    Button buttonSubmitTaskReport;
    @BindView(R.id.spn_genetic_code_alignment)
    Spinner spnGeneticCodeAlignment;
    @BindView(R.id.spn_need_assignment)
    Spinner spnNeedAssignment;
    @BindView(R.id.spn_product_category)
    Spinner spnProductCategory;
    @BindView(R.id.spn_client_type)
    Spinner spnClientType;
    /**
     * Collection-of-document spinner for category 2. Position 1 shows the detailed document
     * section and sets the flag that selects the full JSON body, and position 2 hides the section
     * and selects the short body.
     */
    @BindView(R.id.spn_collection_of_document)
    Spinner spinnerCollectionOfDocument;
    /**
     * Document checklist spinners. All of them use the same two-entry array, and onItemSelected
     * copies position 0 or 1 into a 0/1 int field that goes only into the full documentation
     * payload.
     */
    @BindView(R.id.spn_loan_application_form)
    Spinner spinnerLoanApplicationForm;
    @BindView(R.id.spn_registration_certificate)
    Spinner spinnerRegistrationCertificate;
    @BindView(R.id.spn_kyc_documents_company)
    Spinner spinnerKycDocumentsCompany;
    @BindView(R.id.spn_kyc_documents_directors)
    Spinner spinnerKYCDocumentsDirectors;
    @BindView(R.id.spn_company_mgmt_brief)
    Spinner spinnerCompanyMgmtBrief;
    @BindView(R.id.spn_audited_bs_pl_tax)
    Spinner spinnerAuditedBSPLTax;
    @BindView(R.id.spn_bank_stmts)
    Spinner spinnerBankStmts;
    @BindView(R.id.spn_working_capital_facilities)
    Spinner spinnerWorkingCapitalFacilities;
    @BindView(R.id.spn_commodity_wise_purchase_sales)
    Spinner spinnerCommodityWisePurchaseSales;
    @BindView(R.id.spn_cibil_reports)
    Spinner spinnerCibilReports;
    @BindView(R.id.spn_provisional_balance_sheet)
    Spinner spinnerProvisionalBalanceSheet;
    @BindView(R.id.spn_top_three_term_loan_stmts)
    Spinner spinnerTopThreeTermLoanStmts;
    @BindView(R.id.spn_gst_returns_past_12_months)
    Spinner spinnerGSTReturnsPast12Months;
    @BindView(R.id.spn_list_of_stock_debtor)
    Spinner spinnerListOfStockDebtor;
    @BindView(R.id.spn_supplier_and_purchasers)
    Spinner spinnerSupplierANdPurchasers;
    @BindView(R.id.spn_reference_check_with_feedback)
    Spinner spinnerReferenceCheckWithFeedBack;
    @BindView(R.id.spn_stock_stmts_past_six_months)
    Spinner spinnerStockStmtsPast6Months;
    @BindView(R.id.spn_individual_net_worth_certificate)
    Spinner spinnerIndividualNetWorthCertificate;
    @BindView(R.id.spn_individual_it_return)
    Spinner spinnerIndividualITReturns;
    @BindView(R.id.spn_credit_proposal_format)
    Spinner spinnerCreditProposalFormat;
    @BindView(R.id.spn_cibil_reports_with_deviation)
    Spinner spinnerCibilReportsWithDeviation;
    /**
     * Checklist spinners whose choice is stored as the string "No" or "Yes" rather than an int;
     * they also feed only the full documentation payload.
     */
    @BindView(R.id.spnPromotorsBcgExperience)
    Spinner sinnerPromotorsBcgExperience;
    @BindView(R.id.spnBusinessActivitiesRevenueModel)
    Spinner sinnerBusinessActivitiesRevenueModel;
    @BindView(R.id.spnProductsDealedDemandStatus)
    Spinner sinnerProductsDealedDemandStatus;
    @BindView(R.id.spnFundPurposeDeployment)
    Spinner sinnerFundPurposeDeployment;
    @BindView(R.id.spnGapWorkingCapitalInLakhs)
    Spinner sinnerGapWorkingCapitalInLakhs;
    @BindView(R.id.spnFacilityProposedTerms)
    Spinner sinnerFacilityProposedTerms;
    @BindView(R.id.spnBenefitsSummary)
    Spinner sinnerBenefitsSummary;
    @BindView(R.id.spnSecurityTakenPgSelfSpouse)
    Spinner sinnerSecurityTakenPgSelfSpouse;
    @BindView(R.id.spnFeedbackFromTheMarket)
    Spinner sinnerFeedbackFromTheMarket;
    /**
     * Credit clarification spinners for category 3. They are not validated in onClick, so whatever
     * code onItemSelected last stored, or 0 if none was stored, is what gets sent.
     */
    @BindView(R.id.spn_kyc_related_credit_quires)
    Spinner spinnerKYCRelatedCreditQuires;
    @BindView(R.id.spn_bank_account_related)
    Spinner spinnerBankAccountRelated;
    @BindView(R.id.spn_present_credit_facilities_related)
    Spinner spinnerPriesentCreditFacilitiesRelated;
    @BindView(R.id.spn_buyers_sellers_related_credit_quires)
    Spinner spinnerBuyersSellersRelatedCreditQuires;
    @BindView(R.id.spn_balance_sheet_financial_related)
    Spinner spinnerBalanceSheetFinancialRelated;
    @BindView(R.id.spn_promoters_related)
    Spinner spinnerPromotersRelaed;
    @BindView(R.id.spn_entity_activities_related)
    Spinner spinnerEntityActivitesRelated;
    @BindView(R.id.spn_security_structure_related)
    Spinner spinnerSecurityStructureRelated;
    @BindView(R.id.spn_customer_visit_related)
    Spinner spinnerCustomerVisitRelated;
    @BindView(R.id.spn_others_miscellaneous)
    Spinner spinnerOthersMiscellaneous;
    /**
     * Visit date and the time range shown for the task. onClick never reads these two fields: the
     * times sent come from agentTaskData's start and end time values instead.
     */
    @BindView(R.id.edDateOfVisitOrCall)
    TextInputEditText editDateOfVisitOrCall;
    @BindView(R.id.edTaskTimeAndDuration)
    TextInputEditText editTedTaskTimeAndDuration;
    /**
     * Category sections. onCreateView makes the source section visible for categories 1 and 11,
     * the document section for category 2 and the credit clarification section for category 3.
     */
    @BindView(R.id.linearViewSourceReport)
    LinearLayout linearLayoutSourceReport;
    @BindView(R.id.linearViewDocumentReport)
    LinearLayout linearLayoutDocumentReport;
    @BindView(R.id.linearViewCreateTaskReport)
    LinearLayout linearCreateTaskReport;

    /**
     * Shows the agent name for the task. It is only displayed; submits take the agent name from
     * agentTaskData or, for category 11, it is overwritten by the server's agent name.
     */
    @BindView(R.id.edRMName)
    TextInputEditText editRMName;
    @BindView(R.id.linearViewCreditClarificationReport)
    LinearLayout linearLayoutCreditClarificationReport;
    /**
     * Credit clarification summary. It is required for category 3 and sent as that report's
     * summary.
     */
    @BindView(R.id.edCreditClarificationTaskSummary)
    TextInputEditText editCreditClarificationTaskSummary;
    /**
     * Two free-text fields that onClick trims into customerDiscussionSummary and rmRecommendation;
     * only the full documentation payload sends them.
     */
    @BindView(R.id.edCustomerDiscussionSummary)
    TextInputEditText editCustomerDiscussionSummary;
    @BindView(R.id.edRMRecommendation)
    TextInputEditText editRMRecommendation;
    /**
     * Detail section of the documentation report, shown or hidden by onItemSelected as the
     * collection-of-document choice changes.
     */
    @BindView(R.id.linearViewCollectionOfDocumentReport)
    LinearLayout linearLayoutCollectionOfDocumentReport;

    /**
     * Inflated root view. It is set in onCreateView and set back to null in onDestroyView, and
     * every network response tests it before touching the bound views.
     */
    private View rootView;

    /**
     * Retrofit service used by the follow-up load and by the source and credit clarification
     * submits.
     */
    private ApiService apiService;
    /**
     * Codes chosen in the source-report spinners. onItemSelected is the only writer; they start at
     * 0 and keep their last value when a spinner goes back to position 0.
     */
    private int clientPotential;
    private int clientInterest;
    private int geneticCodeAlignment;
    private int needAssessment;
    private int securingOfDocument;
    private int clientBuyersStrong;
    /**
     * Client type (1 to 7) and product category (1 to 5). They are sent in all three report bodies
     * and stay 0 until the matching spinner reports a position in range.
     */
    private int clientType;
    private int productCategory;
    /**
     * Id of the saved follow-up report. It stays null until loadFollowUpReport gets a successful
     * response, and while it is null a category 11 submit stops with the no-data message.
     */
    private Integer reportId;
    /**
     * 1 when documents were collected (position 1) and 0 otherwise (position 2).
     * submitDocumentationReport uses it to choose between the full and the short JSON body.
     */
    private int collectionOfDocument;
    /**
     * 0/1 flags from the document checklist spinners, copied straight from positions 0 and 1.
     */
    private int loanApplicationForm;
    private int registrationCertificate;
    private int companyKycDocuments;
    private int directorsKycDocuments;
    private int companyMgmtBrief;
    private int auditedBsPlTax;
    private int bankStatements;
    private int facilitiesLetter;
    private int cibilReports;

    private int provisionalBalanceSheet;
    private int topThreeTermLoanStatements;
    /**
     * "Yes" or "No" strings from the checklist spinners. Until a spinner reports a selection they
     * stay null, and a null value leaves its key out of the JSON body.
     */
    private String fundDeployment;
    private String gapWorkingCapital;
    private String productsStatus;
    private String promotersExperience;
    private String businessActivities;

    private int gstReturns;
    private int listOfStockDebtor;
    private int suppliersPurchasers;
    private int feedbackCheck;
    private int stockStatementPast6Months;
    private int netWorthCertificate;
    private int itReturns;
    private int commodityWisePurchaseSales;

    /**
     * Two more 0/1 checklist flags, sent under the keys creditProposal and deviationApproval.
     */
    private int creditProposalFormat;
    private int cibilReportsWithDeviation;
    private String facilityTerms;
    private String benefitsSummary;
    private String takenSecurity;
    private String marketFeedback;
    /**
     * Task start and end values from agentTaskData, copied at submit time, or the empty string
     * when the task has none.
     */
    private String startTimeValue, endTimeValue;

    private String customerDiscussionSummary;
    private String rmRecommendation;

    /**
     * Credit clarification codes, where position 0, 1 and 2 give 2, 1 and 0. They are sent only in
     * the category 3 report.
     */
    private int kycRelatedCreditQueries;
    private int bankAccountRelated;
    private int presentCreditFacilitiesRelated;
    private int buyersSellersRelatedCreditQueries;
    private int balanceSheetFinancialRelated;
    private int promotersRelated;
    private int entityActivitiesRelated;
    private int securityStructureRelated;
    private int customerVisitRelated;
    private int othersMiscellaneous;
    private String creditClarificationTaskSummary;

    /**
     * Device position, stuck at 0.0 when no last known location is available or permission is
     * missing; sent with every report.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;

    /**
     * appVersion is set in setupListeners and sent by every submit. address is filled by reverse
     * geocoding only when a location was found and stays null otherwise.
     */
    private String appVersion, address;
    /**
     * Task category copied from agentTaskData in onCreateView; the prefill step reads it by
     * unboxing.
     */
    private Integer taskCategory;

    /**
     * Trimmed copies of the text fields, refreshed on every submit tap; submitDocumentationReport
     * reads them directly instead of taking parameters.
     */
    private String clientName, clientAddress, contactPersonName, designation, phoneNumber, emailId, taskSummary;
    /**
     * Identifier read from stored app strings under the key "mc_Id", used only to request the
     * follow-up data.
     */
    private String mcId;
    /**
     * Task being reported on. It supplies the category, ids, agent and times, and onClick reads it
     * without a null check.
     */
    private AgentTasksModel agentTaskData;

    /**
     * Customer details handed over with the task. They are used to prefill the contact fields and
     * to preselect client type and product category.
     */
    private EndTaskCreateReportModel endTaskReportData;

    /**
     * Kept as a field so that onClick can dismiss the dialog when its okay view is tapped.
     */
    private Dialog successDialog;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_create_task_report_temp13, container, false);
        // Binding has to happen before any @BindView field is used below; the returned Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        Bundle bundle = getArguments();
        // The service is created before the category branch because category 11 calls
        // loadFollowUpReport right away, and that method enqueues a call on apiService.
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        if (bundle != null) {
            // Either parcelable is null when its key is missing from the arguments.
            endTaskReportData = bundle.getParcelable("createReportCustomerData");
            agentTaskData = bundle.getParcelable("agentTaskData");

            if (agentTaskData != null) {
                String clientId = agentTaskData.getClientId();
                // getTaskCategory is compared with equals, so a null category matches none of the
                // branches and no section becomes visible.
                taskCategory = agentTaskData.getTaskCategory();
                // Category 1, the sourcing report: show the source section and set the activity's
                // title view.
                if (agentTaskData.getTaskCategory().equals(1)) {
                    linearLayoutSourceReport.setVisibility(View.VISIBLE);
                    // The activity can be null while the fragment is detached, so the title is
                    // changed only when it is present.
                    if (getActivity() != null) {
                        TextView fragmentTitle = getActivity().findViewById(R.id.fragment_title);
                        fragmentTitle.setText(getString(R.string.task_category_source_report));
                    }
                } else if (agentTaskData.getTaskCategory().equals(2)) {
                    if (getActivity() != null) {
                        TextView fragmentTitle = getActivity().findViewById(R.id.fragment_title);
                        fragmentTitle.setText(getString(R.string.task_category_document_report));
                    }
                    linearLayoutDocumentReport.setVisibility(View.VISIBLE);
                } else if (agentTaskData.getTaskCategory().equals(3)) {
                    if (getActivity() != null) {
                        TextView fragmentTitle = getActivity().findViewById(R.id.fragment_title);
                        fragmentTitle.setText(getString(R.string.task_category_credit_clarition_report));
                    }
                    linearLayoutCreditClarificationReport.setVisibility(View.VISIBLE);
                } else if (agentTaskData.getTaskCategory().equals(11)) {
                    loadFollowUpReport(mcId, clientId);
                    linearLayoutSourceReport.setVisibility(View.VISIBLE);
                    if (getActivity() != null) {
                        TextView fragmentTitle = getActivity().findViewById(R.id.fragment_title);
                        fragmentTitle.setText(getString(R.string.task_category_new_follow_up_report));
                    }
                }
            }
            // Only categories 1, 2 and 3 are prefilled from the bundle; category 11 waits for the
            // server response. taskCategory is unboxed for these comparisons.
            if (taskCategory == 1 || taskCategory == 2 || taskCategory == 3) {
                // The date field shows the formatted start date, and the duration field shows the
                // formatted start and end times joined by " - ".
                editDateOfVisitOrCall.setText(AppUtils.formatDateOnly(agentTaskData.getStartTime()));
                editTedTaskTimeAndDuration.setText(AppUtils.formatTimeHourMinute(agentTaskData.getStartTime())
                        + " - " + AppUtils.formatTimeHourMinute(agentTaskData.getEndTime()));
                editRMName.setText(agentTaskData.getAgentName());
                editClientName.setText(agentTaskData.getClientName());
                // Address and contact details come from the customer parcelable, while the client
                // and agent names come from the task parcelable.
                editClientAddress.setText(endTaskReportData.getAddress());
                editContactPersonName.setText(endTaskReportData.getContactPerson());
                editDesignationOfContactPerson.setText(endTaskReportData.getDesignation());
                editContactNumber.setText(endTaskReportData.getPhoneNum());
                editEmailAddress.setText(endTaskReportData.getMailId());
            }
        }
        // Runs after the bundle has been read, because it reads endTaskReportData to preselect
        // client type and product category and then reads the device location.
        setupSpinnerAdapters(rootView);
        return rootView;
    }

    /**
     * Fills the form from the server for a follow-up task (category 11) and records reportId.
     * Submitting category 11 passes reportId on, so this call must have succeeded first; while
     * reportId is null the submit shows the no-data message instead. On failure or a false status,
     * only the progress dialog is closed or a snackbar is shown, and the fields keep whatever the
     * bundle gave.
     */
    private void loadFollowUpReport(String mcId, String clientId) {
        // The progress dialog is closed on every path below: on failure, at the top of onResponse,
        // and when there is no connection.
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // The follow-up record is looked up by mcId together with the task's client id.
                apiService.getFollowUpClientInfo(mcId, clientId).enqueue(new Callback<NewFollowUpReportInfoBaseResponse>() {
                    @Override
                    public void onFailure(Call<NewFollowUpReportInfoBaseResponse> call, Throwable t) {
                        // A failed call only closes the dialog, so reportId stays null and a later
                        // category 11 submit shows the no-data message.
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<NewFollowUpReportInfoBaseResponse> call, retrofit2.Response<NewFollowUpReportInfoBaseResponse> response) {
                        hideProgressDialog();
                        // The dialog is closed first, and then the method returns if the view was
                        // destroyed in the meantime, since the bound views are no longer usable.
                        if (rootView == null) return;
                        if (response != null) {
                            NewFollowUpReportInfoBaseResponse apiResponse = response.body();
                            // A null body or a false status both lead to the no-data snackbar in
                            // the else branch.
                            if (apiResponse != null && apiResponse.getStatus()) {

                                NewFollowUpReportInfoModel apiDataResult = apiResponse.getData();
                                if (apiDataResult != null) {
                                    // The date is set only when a start time exists, and the time
                                    // range only when both times exist; otherwise the fields keep
                                    // their current text.
                                    if (apiDataResult.getStartTime() != null) {
                                        editDateOfVisitOrCall.setText(AppUtils.formatDateOnly(apiDataResult.getStartTime()));
                                    }
                                    if (apiDataResult.getStartTime() != null && apiDataResult.getEndTime() != null) {
                                        editTedTaskTimeAndDuration.setText(AppUtils.formatTimeHourMinute(apiDataResult.getStartTime())
                                                + " - " + AppUtils.formatTimeHourMinute(apiDataResult.getEndTime()));
                                    }
                                    editRMName.setText(apiDataResult.getAgentName());
                                    editClientName.setText(apiDataResult.getClientName());
                                    editClientAddress.setText(apiDataResult.getAddress());
                                    editContactPersonName.setText(apiDataResult.getContactName());
                                    editDesignationOfContactPerson.setText(apiDataResult.getDesignation());
                                    editContactNumber.setText(apiDataResult.getPhoneNum());
                                    editEmailAddress.setText(apiDataResult.getEmailId());
                                    editTaskSummary.setText(apiDataResult.getSummary());
                                    // Stored so that the category 11 submit can send it as the
                                    // report id.
                                    reportId = apiDataResult.getReportId();
                                    // The server values are used directly as spinner positions.
                                    // For example, a client potential of 2 selects position 2, and
                                    // onItemSelected then stores 2 again in clientPotential; a
                                    // client interest of 1 selects position 1, which maps back to
                                    // 1.
                                    Integer setclientpotential = apiDataResult.getClientPotential();
                                    Integer setClientinterest = apiDataResult.getClientInterest();
                                    Integer setgeneticcode = apiDataResult.getGeneticCodeAlignment();
                                    Integer setNeedassignment = apiDataResult.getAssessment();
                                    Integer setsecuringofDoc = apiDataResult.getDocumentSecure();
                                    Integer setClientOrBuyers = apiDataResult.getClientstrong();

                                    // Each selection is applied only when its value is non-null,
                                    // which avoids unboxing null; a missing value leaves that
                                    // spinner on its current position.
                                    if (apiDataResult.getClientPotential() != null) {
                                        spnClientPotential.setSelection(setclientpotential);
                                    }
                                    if (apiDataResult.getClientInterest() != null) {
                                        spnClientInterest.setSelection(setClientinterest);
                                    }
                                    if (apiDataResult.getGeneticCodeAlignment() != null) {
                                        spnGeneticCodeAlignment.setSelection(setgeneticcode);
                                    }
                                    if (apiDataResult.getAssessment() != null) {
                                        spnNeedAssignment.setSelection(setNeedassignment);
                                    }
                                    if (apiDataResult.getDocumentSecure() != null) {
                                        spnSecuringOfDocument.setSelection(setsecuringofDoc);
                                    }
                                    if (apiDataResult.getClientstrong() != null) {
                                        spnClientOrBuyersAreStrong.setSelection(setClientOrBuyers);
                                    }

                                }

                            } else {
                                // Status false or an empty body: the form keeps whatever the
                                // bundle gave.
                                AppUtils.showBoldSnackbarShort(linearCreateTaskReport, getString(R.string.noDataError));
                            }
                        } else {
                            // No response object at all: a generic error snackbar is shown.
                            AppUtils.showBoldSnackbarShort(linearCreateTaskReport, getString(R.string.error));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                // Without a connection no request is made; a snackbar is shown and the dialog is
                // closed.
                AppUtils.showBoldSnackbarShort(linearCreateTaskReport, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    private void setupSpinnerAdapters(View view) {
        // Listeners are registered before the adapters and preselections, so the selection
        // callbacks that follow reach onItemSelected and set the matching fields.
        setupListeners();
        // Each spinner gets its own adapter built from a string array resource. The entry order in
        // each array fixes the positions that onItemSelected turns into codes, so reordering an
        // array changes the values sent.
        ArrayAdapter<String> adapterClientType = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.type_of_client_temp_thirteen));
        spnClientType.setAdapter(adapterClientType);

        ArrayAdapter<String> adapterProductCategory = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.product_category_temp_thirteen));
        spnProductCategory.setAdapter(adapterProductCategory);

        ArrayAdapter<String> adapterClientPotential = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.client_potential_temp_thirteen));
        spnClientPotential.setAdapter(adapterClientPotential);

        // The client interest spinner uses the follow-up-required entries, and the next four
        // spinners use the strong buyer, strong seller, KYC-for-CIBIL and risk mitigation entries;
        // validation messages in onClick use those labels.
        ArrayAdapter<String> adapterClientInterest = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.followup_required_temp_thirteen));
        spnClientInterest.setAdapter(adapterClientInterest);

        ArrayAdapter<String> adapterGeneticCodeAlignment = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.strong_buyer_temp_thirteen));
        spnGeneticCodeAlignment.setAdapter(adapterGeneticCodeAlignment);

        ArrayAdapter<String> adapterNeedAssignment = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.strong_seller_temp_thirteen));
        spnNeedAssignment.setAdapter(adapterNeedAssignment);

        ArrayAdapter<String> adapterSecuringOfDocument = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.kyc_document_collected_for_cibil_temp_thirteen));
        spnSecuringOfDocument.setAdapter(adapterSecuringOfDocument);

        ArrayAdapter<String> adapterClientOrBuyerAreStrong = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.risk_mitigation_das_escrow_temp_thirteen));
        spnClientOrBuyersAreStrong.setAdapter(adapterClientOrBuyerAreStrong);

        // Collection-of-document choices, whose positions 1 and 2 onItemSelected turns into 1 and
        // 0.
        ArrayAdapter<String> adapterCollection = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.collection_of_document_temp_thirteen));
        spinnerCollectionOfDocument.setAdapter(adapterCollection);
        // All of the document checklist spinners share the collected-documents array;
        // onItemSelected relies on positions 0 and 1 meaning 0 and 1.
        ArrayAdapter<String> adapterLoanApp = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.collected_documents_temp_thirteen));
        spinnerLoanApplicationForm.setAdapter(adapterLoanApp);
        ArrayAdapter<String> adapterRegCer = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.collected_documents_temp_thirteen));
        spinnerRegistrationCertificate.setAdapter(adapterRegCer);
        ArrayAdapter<String> adapterKycComp = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.collected_documents_temp_thirteen));
        spinnerKycDocumentsCompany.setAdapter(adapterKycComp);

        ArrayAdapter<String> adapterKycDirector = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.collected_documents_temp_thirteen));
        spinnerKYCDocumentsDirectors.setAdapter(adapterKycDirector);

        ArrayAdapter<String> adapterCompanyMgmt = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.collected_documents_temp_thirteen));
        spinnerCompanyMgmtBrief.setAdapter(adapterCompanyMgmt);
        ArrayAdapter<String> adapterBS_PL_TAX = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.collected_documents_temp_thirteen));
        spinnerAuditedBSPLTax.setAdapter(adapterBS_PL_TAX);
        ArrayAdapter<String> adapterBankStm = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.collected_documents_temp_thirteen));
        spinnerBankStmts.setAdapter(adapterBankStm);
        ArrayAdapter<String> adepterfacility = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.collected_documents_temp_thirteen));
        spinnerWorkingCapitalFacilities.setAdapter(adepterfacility);

        ArrayAdapter<String> adapterCommodity = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.collected_documents_temp_thirteen));
        spinnerCommodityWisePurchaseSales.setAdapter(adapterCommodity);
        ArrayAdapter<String> adapterCibil = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.collected_documents_temp_thirteen));
        spinnerCibilReports.setAdapter(adapterCibil);
        ArrayAdapter<String> adapterBalRept = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.collected_documents_temp_thirteen));
        spinnerProvisionalBalanceSheet.setAdapter(adapterBalRept);

        ArrayAdapter<String> adapterLoanStmt = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.collected_documents_temp_thirteen));
        spinnerTopThreeTermLoanStmts.setAdapter(adapterLoanStmt);
        ArrayAdapter<String> adapterGSTRep = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.collected_documents_temp_thirteen));
        spinnerGSTReturnsPast12Months.setAdapter(adapterGSTRep);
        ArrayAdapter<String> adapterStockDebtRept = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.collected_documents_temp_thirteen));
        spinnerListOfStockDebtor.setAdapter(adapterStockDebtRept);
        ArrayAdapter<String> adapterSupRep = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.collected_documents_temp_thirteen));
        spinnerSupplierANdPurchasers.setAdapter(adapterSupRep);
        ArrayAdapter<String> adapterCheckRept = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.collected_documents_temp_thirteen));
        spinnerReferenceCheckWithFeedBack.setAdapter(adapterCheckRept);
        ArrayAdapter<String> adapterStockStmt = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.collected_documents_temp_thirteen));
        spinnerStockStmtsPast6Months.setAdapter(adapterStockStmt);
        ArrayAdapter<String> adapternetworthRept = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.collected_documents_temp_thirteen));
        spinnerIndividualNetWorthCertificate.setAdapter(adapternetworthRept);
        ArrayAdapter<String> adapterITNetThree = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.collected_documents_temp_thirteen));
        spinnerIndividualITReturns.setAdapter(adapterITNetThree);

        ArrayAdapter<String> adapternCreditPropRept = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.collected_documents_temp_thirteen));
        spinnerCreditProposalFormat.setAdapter(adapternCreditPropRept);

        ArrayAdapter<String> adapternCidReportRept = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.collected_documents_temp_thirteen));
        spinnerCibilReportsWithDeviation.setAdapter(adapternCidReportRept);
        // The "Yes"/"No" string spinners also use the collected-documents array, with position 0
        // giving "No" and position 1 giving "Yes".
        ArrayAdapter<String> adapterPromotorsbcgRept = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.collected_documents_temp_thirteen));
        sinnerPromotorsBcgExperience.setAdapter(adapterPromotorsbcgRept);

        ArrayAdapter<String> adapterBusinessRept = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.collected_documents_temp_thirteen));
        sinnerBusinessActivitiesRevenueModel.setAdapter(adapterBusinessRept);

        ArrayAdapter<String> adapterDemandStatusRept = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.collected_documents_temp_thirteen));
        sinnerProductsDealedDemandStatus.setAdapter(adapterDemandStatusRept);

        ArrayAdapter<String> adapterFundPurposeRept = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.collected_documents_temp_thirteen));
        sinnerFundPurposeDeployment.setAdapter(adapterFundPurposeRept);

        ArrayAdapter<String> adapterGapWorkingRept = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.collected_documents_temp_thirteen));
        sinnerGapWorkingCapitalInLakhs.setAdapter(adapterGapWorkingRept);

        ArrayAdapter<String> adapterFacilityProposedRept = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.collected_documents_temp_thirteen));
        sinnerFacilityProposedTerms.setAdapter(adapterFacilityProposedRept);
        ArrayAdapter<String> adapterBenefitsRept = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.collected_documents_temp_thirteen));
        sinnerBenefitsSummary.setAdapter(adapterBenefitsRept);
        ArrayAdapter<String> adapterSecurityToRept = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.collected_documents_temp_thirteen));
        sinnerSecurityTakenPgSelfSpouse.setAdapter(adapterSecurityToRept);
        ArrayAdapter<String> adapterFeedBackRept = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.collected_documents_temp_thirteen));
        sinnerFeedbackFromTheMarket.setAdapter(adapterFeedBackRept);

        // All ten credit clarification spinners share one array, whose three positions map to the
        // codes 2, 1 and 0.
        ArrayAdapter<String> adapterKycRelated = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.kyc_related_temp_thirteen));
        spinnerKYCRelatedCreditQuires.setAdapter(adapterKycRelated);
        ArrayAdapter<String> adapterBankAccount = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.kyc_related_temp_thirteen));
        spinnerBankAccountRelated.setAdapter(adapterBankAccount);
        ArrayAdapter<String> adapterCreditFacilities = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.kyc_related_temp_thirteen));
        spinnerPriesentCreditFacilitiesRelated.setAdapter(adapterCreditFacilities);

        ArrayAdapter<String> adapterBuyersSales = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.kyc_related_temp_thirteen));
        spinnerBuyersSellersRelatedCreditQuires.setAdapter(adapterBuyersSales);
        ArrayAdapter<String> adapterBalanceSheet = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.kyc_related_temp_thirteen));
        spinnerBalanceSheetFinancialRelated.setAdapter(adapterBalanceSheet);
        ArrayAdapter<String> adapterPromoters = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.kyc_related_temp_thirteen));
        spinnerPromotersRelaed.setAdapter(adapterPromoters);
        ArrayAdapter<String> adapterEntityActivites = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.kyc_related_temp_thirteen));
        spinnerEntityActivitesRelated.setAdapter(adapterEntityActivites);
        ArrayAdapter<String> adapterSecurityStructure = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.kyc_related_temp_thirteen));
        spinnerSecurityStructureRelated.setAdapter(adapterSecurityStructure);
        ArrayAdapter<String> adapterCustomerVisit = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.kyc_related_temp_thirteen));
        spinnerCustomerVisitRelated.setAdapter(adapterCustomerVisit);
        ArrayAdapter<String> adapterOthersCr = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.kyc_related_temp_thirteen));
        spinnerOthersMiscellaneous.setAdapter(adapterOthersCr);

        // A saved client type is preselected only when it is non-null and non-zero, leaving 0 on
        // the prompt position. A value of 4 selects position 4, which onItemSelected stores back
        // as clientType 4.
        if (endTaskReportData.getClientType() != null) {
            if (endTaskReportData.getClientType() != 0)
                spnClientType.setSelection(endTaskReportData.getClientType());
        }

        // Same rule for product category: a non-zero saved value becomes the spinner position,
        // which maps back to the same number.
        if (endTaskReportData.getProductCatagory() != null) {
            if (endTaskReportData.getProductCatagory() != 0)
                spnProductCategory.setSelection(endTaskReportData.getProductCatagory());
        }

        // Location is read once here when the form is built, not again at submit time.
        LocationManager manager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            try {
                // Takes the network provider's cached fix without asking for a new one, so it can
                // be stale or null; when it is null, latitude and longitude stay 0.0 and address
                // stays null.
                Location location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    // The address text is reverse-geocoded from the fix and sent with every
                    // report.
                    address = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    private void setupListeners() {
        // Clicks go to onClick, which acts only on the submit button and the success dialog's okay
        // view.
        buttonSubmitTaskReport.setOnClickListener(this);
        // Every spinner shares onItemSelected, which tells them apart by view id; a spinner added
        // without a line here would never update its field.
        spnClientType.setOnItemSelectedListener(this);
        spnProductCategory.setOnItemSelectedListener(this);
        spnClientPotential.setOnItemSelectedListener(this);
        spnClientInterest.setOnItemSelectedListener(this);
        spnGeneticCodeAlignment.setOnItemSelectedListener(this);
        spnNeedAssignment.setOnItemSelectedListener(this);
        spnSecuringOfDocument.setOnItemSelectedListener(this);
        spnClientOrBuyersAreStrong.setOnItemSelectedListener(this);
        editClientAddress.setOnClickListener(this);
        spinnerCollectionOfDocument.setOnItemSelectedListener(this);
        spinnerLoanApplicationForm.setOnItemSelectedListener(this);
        spinnerRegistrationCertificate.setOnItemSelectedListener(this);
        spinnerKycDocumentsCompany.setOnItemSelectedListener(this);
        spinnerKYCDocumentsDirectors.setOnItemSelectedListener(this);
        spinnerCompanyMgmtBrief.setOnItemSelectedListener(this);
        spinnerAuditedBSPLTax.setOnItemSelectedListener(this);
        spinnerBankStmts.setOnItemSelectedListener(this);
        spinnerWorkingCapitalFacilities.setOnItemSelectedListener(this);
        spinnerCommodityWisePurchaseSales.setOnItemSelectedListener(this);
        spinnerCibilReports.setOnItemSelectedListener(this);
        spinnerProvisionalBalanceSheet.setOnItemSelectedListener(this);
        spinnerTopThreeTermLoanStmts.setOnItemSelectedListener(this);
        spinnerGSTReturnsPast12Months.setOnItemSelectedListener(this);
        spinnerListOfStockDebtor.setOnItemSelectedListener(this);
        spinnerSupplierANdPurchasers.setOnItemSelectedListener(this);
        spinnerReferenceCheckWithFeedBack.setOnItemSelectedListener(this);
        spinnerStockStmtsPast6Months.setOnItemSelectedListener(this);
        spinnerIndividualNetWorthCertificate.setOnItemSelectedListener(this);
        spinnerIndividualITReturns.setOnItemSelectedListener(this);
        spinnerCreditProposalFormat.setOnItemSelectedListener(this);
        spinnerCibilReportsWithDeviation.setOnItemSelectedListener(this);
        sinnerPromotorsBcgExperience.setOnItemSelectedListener(this);
        sinnerBusinessActivitiesRevenueModel.setOnItemSelectedListener(this);
        sinnerProductsDealedDemandStatus.setOnItemSelectedListener(this);
        sinnerFundPurposeDeployment.setOnItemSelectedListener(this);
        sinnerGapWorkingCapitalInLakhs.setOnItemSelectedListener(this);
        sinnerFacilityProposedTerms.setOnItemSelectedListener(this);
        sinnerBenefitsSummary.setOnItemSelectedListener(this);
        sinnerSecurityTakenPgSelfSpouse.setOnItemSelectedListener(this);
        sinnerFeedbackFromTheMarket.setOnItemSelectedListener(this);
        spinnerKYCRelatedCreditQuires.setOnItemSelectedListener(this);
        spinnerBankAccountRelated.setOnItemSelectedListener(this);
        spinnerPriesentCreditFacilitiesRelated.setOnItemSelectedListener(this);
        spinnerBuyersSellersRelatedCreditQuires.setOnItemSelectedListener(this);
        spinnerBalanceSheetFinancialRelated.setOnItemSelectedListener(this);
        spinnerPromotersRelaed.setOnItemSelectedListener(this);
        spinnerEntityActivitesRelated.setOnItemSelectedListener(this);
        spinnerSecurityStructureRelated.setOnItemSelectedListener(this);
        spinnerCustomerVisitRelated.setOnItemSelectedListener(this);
        spinnerOthersMiscellaneous.setOnItemSelectedListener(this);
        // The app version string is assigned here, so it is set as soon as the form is built,
        // before any submit can read it.
        appVersion = "1.0.6";
    }

    /**
     * Releases the views bound in onCreateView. Callbacks that arrive after this leave those views alone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        rootView = null;
    }

    @Override
    public void onClick(View view) {
        // Two ids are handled: the submit button and the okay view of the success dialog.
        int viewId = view.getId();
        if (viewId == R.id.btnSubmitTaskReport) {
            // All text fields are captured on every tap, including fields in hidden sections, so
            // the trimmed copies always match what is on screen.
            clientName = editClientName.getText().toString().trim();
            clientAddress = editClientAddress.getText().toString().trim();
            contactPersonName = editContactPersonName.getText().toString().trim();
            designation = editDesignationOfContactPerson.getText().toString().trim();
            phoneNumber = editContactNumber.getText().toString().trim();
            emailId = editEmailAddress.getText().toString().trim();
            taskSummary = editTaskSummary.getText().toString().trim();
            creditClarificationTaskSummary = editCreditClarificationTaskSummary.getText().toString().trim();
            customerDiscussionSummary = editCustomerDiscussionSummary.getText().toString().trim();
            rmRecommendation = editRMRecommendation.getText().toString().trim();
            // Missing start or end values are sent as empty strings.
            if (agentTaskData.getStartTimeValue() != null) {
                startTimeValue = agentTaskData.getStartTimeValue();
            } else {
                startTimeValue = "";
            }
            if (agentTaskData.getEndTimeValue() != null) {
                endTimeValue = agentTaskData.getEndTimeValue();
            } else {
                endTimeValue = "";
            }

            // Category 1 checks run in this order and stop at the first failure, so only one
            // snackbar is shown per tap. Spinners are judged by their current position, not by the
            // stored codes.
            if (agentTaskData.getTaskCategory().equals(1)) {
                if (clientName.length() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter Client Name");
                } else if (spnClientType.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Select Client Type");
                } else if (spnProductCategory.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Select Product Category");
                } else if (clientAddress.length() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter Client Address");
                } else if (contactPersonName.length() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter Contact Person Name");
                } else if (spnClientType.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Select Client Type");
                } else if (designation.length() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter Designation of Contact Person Name");
                } else if (phoneNumber.length() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter Contact Number");
                } else if (!AppUtils.isValidEmail(emailId)) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter valid Email Address");
                } else if (spnClientPotential.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Select Client Potential");
                } else if (spnClientInterest.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Select Follow-up required");
                } else if (spnGeneticCodeAlignment.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Select Strong Buyer");
                } else if (spnNeedAssignment.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Select Strong Seller");
                } else if (spnSecuringOfDocument.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Select KYC Document Collected for CIBIL");
                } else if (spnClientOrBuyersAreStrong.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Select Risk Mitigation(DAS/Escrow)?");
                } else if (taskSummary.length() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter Task Summary");
                } else {
                    // The spinner codes come from the fields that onItemSelected set. Report mode
                    // is sent as 0 and the report id as 0, since a new sourcing report has no
                    // saved id.
                    submitSourceReport(agentTaskData.getTaskId(), agentTaskData.getClientId(), clientName, agentTaskData.getAgentId(), agentTaskData.getAgentName(), clientType, productCategory, clientAddress, contactPersonName,
                            designation, phoneNumber, emailId, clientPotential, clientInterest, geneticCodeAlignment, needAssessment, securingOfDocument, clientBuyersStrong, startTimeValue, endTimeValue, agentTaskData.getTaskCategory(), longitude, latitude, 0, appVersion,
                            "", address, taskSummary,0);
                }
            } else if (agentTaskData.getTaskCategory().equals(2)) {
                if (clientName.length() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter Client Name");
                } else if (spnClientType.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Select Client Type");
                } else if (spnProductCategory.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Select Product Category");
                } else if (clientAddress.length() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter Client Address");
                } else if (contactPersonName.length() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter Contact Person Name");
                } else if (spnClientType.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Select Client Type");
                } else if (designation.length() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter Designation of Contact Person Name");
                } else if (phoneNumber.length() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter Contact Number");
                } else if (!AppUtils.isValidEmail(emailId)) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter valid Email Address");
                } else if (spnClientPotential.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Select Client Potential");
                } else if (spnClientInterest.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Select Follow-up required");
                } else if (spinnerCollectionOfDocument.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Select Collection Of Document");
                } else {
                    // collectionOfDocument chooses the body: position 1 stores 1 and sends the
                    // full checklist, and position 2 stores 0 and sends the short body.
                    if (collectionOfDocument == 1) {
                        submitDocumentationReport(collectionOfDocument);
                    } else if (collectionOfDocument == 0) {
                        submitDocumentationReport(collectionOfDocument);
                    }
                }
            } else if (agentTaskData.getTaskCategory().equals(3)) {
                if (clientName.length() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter Client Name");
                } else if (spnClientType.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Select Client Type");
                } else if (spnProductCategory.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Select Product Category");
                } else if (clientAddress.length() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter Client Address");
                } else if (contactPersonName.length() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter Contact Person Name");
                } else if (spnClientType.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Select Client Type");
                } else if (designation.length() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter Designation of Contact Person Name");
                } else if (phoneNumber.length() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter Contact Number");
                } else if (!AppUtils.isValidEmail(emailId)) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter valid Email Address");
                } else if (spnClientPotential.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Select Client Potential");
                } else if (spnClientInterest.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Select Client Interest");
                } else if (creditClarificationTaskSummary.length() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter Task Summary");
                } else {
                    // Latitude is passed before longitude here, matching this method's parameter
                    // order; the method then hands them to the model as longitude first.
                    submitCreditClarificationReport(agentTaskData.getTaskId(), agentTaskData.getClientId(), clientName, agentTaskData.getAgentId(), agentTaskData.getAgentName(), clientType, productCategory, clientAddress, contactPersonName,
                            designation, phoneNumber, emailId, clientPotential, clientInterest, kycRelatedCreditQueries, bankAccountRelated, presentCreditFacilitiesRelated, buyersSellersRelatedCreditQueries, balanceSheetFinancialRelated,
                            promotersRelated, entityActivitiesRelated, securityStructureRelated, customerVisitRelated, othersMiscellaneous, startTimeValue, endTimeValue, agentTaskData.getTaskCategory(), latitude, longitude, 0, appVersion,
                            "", address, creditClarificationTaskSummary);
                }
            } else if (agentTaskData.getTaskCategory().intValue() == 11) {
                if (clientName.length() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter Client Name");
                } else if (spnClientType.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Select Client Type");
                } else if (spnProductCategory.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Select Product Category");
                } else if (clientAddress.length() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter Client Address");
                } else if (contactPersonName.length() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter Contact Person Name");
                } else if (spnClientType.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Select Client Type");
                } else if (designation.length() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter Designation of Contact Person Name");
                } else if (phoneNumber.length() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter Contact Number");
                } else if (!AppUtils.isValidEmail(emailId)) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter valid Email Address");
                } else if (spnClientPotential.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Select Client Potential");
                } else if (spnClientInterest.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Select Follow-up required");
                } else if (spnGeneticCodeAlignment.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Select Strong Buyer");
                } else if (spnNeedAssignment.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Select Strong Seller");
                } else if (spnSecuringOfDocument.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Select KYC Document Collected for CIBIL");
                } else if (spnClientOrBuyersAreStrong.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Select Risk Mitigation(DAS/Escrow)?");
                } else if (taskSummary.length() == 0) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter Task Summary");
                } else if (reportId == null) {
                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, getString(R.string.noDataError));
                } else {
                    // The saved report id is unboxed and sent, which is what marks this as a
                    // follow-up of an existing report.
                    submitSourceReport(agentTaskData.getTaskId(), agentTaskData.getClientId(), clientName, agentTaskData.getAgentId(), agentTaskData.getAgentName(), clientType, productCategory, clientAddress, contactPersonName,
                            designation, phoneNumber, emailId, clientPotential, clientInterest, geneticCodeAlignment, needAssessment, securingOfDocument, clientBuyersStrong, startTimeValue, endTimeValue, agentTaskData.getTaskCategory(), longitude, latitude, 0, appVersion,
                            "", address, taskSummary,reportId);
                }
            }

        } else if (viewId == R.id.tv_mSuccessOkay) {
            // The dialog is dismissed before moving on, so it does not stay over the next screen.
            successDialog.dismiss();
            // With a connection the planner list fragment is shown, added only if it is absent;
            // without one a dialog offering the settings screen is shown instead.
            if (AppUtils.isNetworkAvailable(getActivity())) {
                DateTimePickers.showFragmentIfAbsent(new TodayPlannerListFragmentTemplate13(), TodayPlannerListFragmentTemplate13.TAG, null, getActivity());
            } else {
                AppUtils.showSettingsAlertDialog(getActivity(), getResources().getString(R.string.no_internet_msg_main), getResources().getString(R.string.no_internet_title), 1).show();
            }
        }
    }

    /**
     * Builds a credit clarification model from the arguments and posts it through Retrofit. A true
     * status shows the success dialog; a false status or empty body shows the no-data snackbar,
     * and a failed call only closes the progress dialog.
     */
    private void submitCreditClarificationReport(final Integer taskId, String clientId, String clientName, String agentId, String agentName, int clientType, int productCategory, String clientAddress, String contactPerson, String designation, final String phoneNumber,
                                             final String emailId, final int clientPotential, final int clientIntrest, final int kycRelatedCredit, final int bankAccountRelated, final int presentCreditRelated, final int salesRelatedCredit, final int financialRelatedCredit, int promotersRelated, int entityRelated,
                                             int securityRelated, int customerVisitRelated, int othersMiscellaneous, String startTimeValue, String endingTimeValue, final Integer taskCategory, final double latitude, final double longitude,
                                             int reportMode, final String appVersion, final String offlineSubmitTime, final String address, final String creditClarificationSummary) {
        // Closed again in onFailure, onResponse and onDisconnected.
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                // The model is built only once a connection is confirmed. It receives longitude
                // before latitude, and a literal 0 as report mode in place of the reportMode
                // argument.
                final NewClientCreditClarificationReportModel model = new NewClientCreditClarificationReportModel(taskId, clientId, clientName, agentId, agentName,
                        clientType, productCategory, clientAddress, contactPerson, designation, phoneNumber, emailId,
                        clientPotential, clientIntrest, kycRelatedCredit, bankAccountRelated, presentCreditRelated, salesRelatedCredit,
                        financialRelatedCredit, promotersRelated, entityRelated, securityRelated, customerVisitRelated, othersMiscellaneous,
                        startTimeValue, endingTimeValue, taskCategory, longitude, latitude, 0, appVersion, offlineSubmitTime, address, creditClarificationSummary);

                apiService.submitNewClientCreditClarificationReport(model).enqueue(new Callback<NewClientReportBaseResponse>() {
                    @Override
                    public void onFailure(Call<NewClientReportBaseResponse> call, Throwable t) {
                        // A failed call gives no message; the user can tap submit again.
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<NewClientReportBaseResponse> call, retrofit2.Response<NewClientReportBaseResponse> response) {
                        hideProgressDialog();
                        // If the view was destroyed while the call was running, nothing else is
                        // touched.
                        if (rootView == null) return;
                        if (response != null) {
                            NewClientReportBaseResponse apiResponse = response.body();
                            if (apiResponse != null && apiResponse.getStatus()) {

                                // The okay view of this dialog leads back to the planner list
                                // through onClick.
                                showSuccessDialog("New - Credit Clarification Report Submitted Successfully");

                            } else {
                                AppUtils.showBoldSnackbarShort(linearCreateTaskReport, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(linearCreateTaskReport, getString(R.string.error));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(linearCreateTaskReport, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Posts a source report through Retrofit and serves both category 1 and category 11. The
     * difference is reportIds, which is 0 for a new sourcing report and the saved id for a
     * follow-up. The success message is chosen from taskCategory.
     */
    private void submitSourceReport(Integer taskId, String clientId, String clientName, String agentId, String agentName, int clientType, int productCategory, String clientAddress, String clientContactPerson, String clientDesignation,
                                    String clientPhoneNumber, String clientEmailId, int clientPotential, int clientInterest, int geneticalignment, int needAssessment, int securingofDoc, int clientorBuyerStrong, String startTimeValue, String endingTimeValue, Integer taskCategory, double longitude, double latitude, int reportMode,
                                    String appVersion, String offlineSubmitTime, String address, String taskSummary, int reportIds) {

        // Closed again on every callback path below.
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // The model takes the arguments in the order given, with longitude before latitude
                // and 0 as report mode.
                NewClientSourceReportModel model = new NewClientSourceReportModel(taskId, clientId, clientName, agentId, agentName, clientType, productCategory,
                        clientAddress, clientContactPerson, clientDesignation, clientPhoneNumber,
                        clientEmailId, clientPotential, clientInterest, geneticalignment, needAssessment, securingofDoc, clientorBuyerStrong,
                        startTimeValue, endingTimeValue, taskCategory, longitude, latitude, 0, appVersion, offlineSubmitTime, address, taskSummary,reportIds);

                apiService.submitNewClientSourceReport(model).enqueue(new Callback<NewClientReportBaseResponse>() {
                    @Override
                    public void onFailure(Call<NewClientReportBaseResponse> call, Throwable t) {
                        // Failure only closes the dialog, and no message is shown.
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<NewClientReportBaseResponse> call, retrofit2.Response<NewClientReportBaseResponse> response) {
                        hideProgressDialog();
                        // The view may have been destroyed while the call was running.
                        if (rootView == null) return;
                        if (response != null) {
                            NewClientReportBaseResponse apiResponse = response.body();
                            if (apiResponse != null && apiResponse.getStatus()) {

                                // taskCategory is unboxed. Category 1 shows the sourcing message
                                // and category 11 the follow-up message; any other value shows no
                                // dialog even after a true status.
                                if (taskCategory == 1) {
                                    showSuccessDialog("New - Sourcing Report Submitted Successfully");
                                } else if (taskCategory == 11) {
                                    showSuccessDialog("New - Follow Up Report Submitted Successfully");
                                }

                            } else {
                                // A false status or an empty body means the report was not
                                // accepted.
                                AppUtils.showBoldSnackbarShort(linearCreateTaskReport, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(linearCreateTaskReport, getString(R.string.error));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(linearCreateTaskReport, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Sends the documentation report as a raw JSON POST through Volley rather than Retrofit. The
     * body is built from fields, and collectionDoc chooses between the full checklist and the
     * short body.
     */
    private void submitDocumentationReport(int collectionDoc) {
        // Read from stored app strings under "ServerURL". The endpoint name is appended with no
        // separator, so the stored value has to end where the path should join.
        String baseUrl = AppUtils.getHtcmcString(requireContext(), "ServerURL");
        // Closed in every response branch, in the error listener and when there is no connection.
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // Values come from fields set by onClick and onItemSelected, not from parameters,
                // so this has to run after onClick has refreshed the text copies.
                JSONObject postData = new JSONObject();
                try {
                    // Full body: the contact data plus every checklist flag and the two summaries.
                    if (collectionDoc == 1) {
                        postData.put("taskId", agentTaskData.getTaskId());
                        postData.put("clientId", agentTaskData.getClientId());
                        postData.put("clientName", clientName);
                        postData.put("agentId", agentTaskData.getAgentId());
                        postData.put("agentName", agentTaskData.getAgentName());
                        postData.put("clientType", clientType);
                        postData.put("productCategory", productCategory);
                        postData.put("clientAddress", clientAddress);
                        postData.put("contactName", contactPersonName);
                        postData.put("designation", designation);
                        postData.put("phoneNum", phoneNumber);
                        postData.put("emailId", emailId);
                        postData.put("clientPotential", clientPotential);
                        postData.put("clientInterest", clientInterest);
                        postData.put("collectDocuments", collectionDoc);
                        postData.put("startTimeValue", startTimeValue);
                        postData.put("endingTimeValue", endTimeValue);
                        postData.put("loanAplForm", loanApplicationForm);
                        postData.put("regCertificate", registrationCertificate);
                        postData.put("companyKycDoc", companyKycDocuments);
                        postData.put("directorsKycDoc", directorsKycDocuments);
                        postData.put("companyBrief", companyMgmtBrief);
                        postData.put("audite", auditedBsPlTax);
                        postData.put("bankStatement", bankStatements);
                        postData.put("facilitiesLetter", facilitiesLetter);
                        postData.put("purchaseSales", commodityWisePurchaseSales);
                        postData.put("cibilReports", cibilReports);
                        postData.put("balanceSheet", provisionalBalanceSheet);
                        postData.put("loanStatements", topThreeTermLoanStatements);
                        postData.put("gstReturns", gstReturns);
                        postData.put("stock", listOfStockDebtor);
                        postData.put("suppliersPurchasers", suppliersPurchasers);
                        postData.put("feedbackCheck", feedbackCheck);
                        postData.put("stockStatement", stockStatementPast6Months);
                        postData.put("netWorthCertificate", netWorthCertificate);
                        postData.put("itReturn", itReturns);
                        postData.put("creditProposal", creditProposalFormat);
                        postData.put("deviationApproval", cibilReportsWithDeviation);
                        // These Strings stay null until their spinner reports a selection.
                        // JSONObject.put with a null value removes the key, so such entries are
                        // left out of the body instead of being sent as null.
                        postData.put("promotersExperience", promotersExperience);
                        postData.put("businessActivities", businessActivities);
                        postData.put("productsStatus", productsStatus);
                        postData.put("fundDeployment", fundDeployment);
                        postData.put("gapWorkingCapital", gapWorkingCapital);
                        postData.put("facilityTerms", facilityTerms);
                        postData.put("benefitsSummary", benefitsSummary);
                        postData.put("takenSecurity", takenSecurity);
                        postData.put("marketFeeback", marketFeedback);
                        postData.put("customerDiscussionSummary", customerDiscussionSummary);
                        postData.put("rmRecommendation", rmRecommendation);
                        // The report type is the task category, which is 2 on this path.
                        postData.put("reporttype", agentTaskData.getTaskCategory());
                        postData.put("longitude", longitude);
                        postData.put("latitude", latitude);
                        // Report mode is always 0 in both bodies.
                        postData.put("reportMode", 0);
                        postData.put("appVersion", appVersion);
                        postData.put("address", address);
                    } else if (collectionDoc == 0) {
                        postData.put("taskId", agentTaskData.getTaskId());
                        postData.put("clientId", agentTaskData.getClientId());
                        postData.put("clientName", clientName);
                        postData.put("agentId", agentTaskData.getAgentId());
                        postData.put("agentName", agentTaskData.getAgentName());
                        postData.put("clientType", clientType);
                        postData.put("productCategory", productCategory);
                        postData.put("clientAddress", clientAddress);
                        postData.put("contactName", contactPersonName);
                        postData.put("designation", designation);
                        postData.put("phoneNum", phoneNumber);
                        postData.put("emailId", emailId);
                        postData.put("clientPotential", clientPotential);
                        postData.put("clientInterest", clientInterest);
                        postData.put("startTimeValue", startTimeValue);
                        postData.put("endingTimeValue", endTimeValue);
                        postData.put("collectDocuments", collectionDoc);
                        postData.put("reporttype", agentTaskData.getTaskCategory());
                        postData.put("longitude", longitude);
                        postData.put("latitude", latitude);
                        postData.put("reportMode", 0);
                        postData.put("appVersion", appVersion);
                        postData.put("address", address);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The server URL plus the endpoint name gives the POST address, and postData is
                // the JSON body.
                JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                        baseUrl + "newclientdocumentationreport", postData,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                // The dialog is still closed even when the view is gone, but no
                                // bound view is touched.
                                if (rootView == null) {
                                    hideProgressDialog();
                                    return;
                                }
                                try {
                                    // getBoolean throws JSONException when "status" is missing,
                                    // which ends up in the catch below, so no message is shown.
                                    boolean isStatus = response.getBoolean("status");
                                    if (isStatus) {
                                        // getString throws rather than returning null when
                                        // "message" is absent, so a true status without a message
                                        // skips the dialog through the catch.
                                        if (response.getString("message") != null) {
                                            showSuccessDialog("New - Documentation Report Submitted Successfully");
                                        }
                                    } else {
                                        // A false status leaves the form as it is so the user can
                                        // try again.
                                        AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Report not saved");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // Placed after the try so the dialog closes on success, on a false
                                // status and on a parse failure alike.
                                hideProgressDialog();
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network or server errors are only logged with this fragment's tag; the
                        // user sees the dialog close with no message.
                        VolleyLog.e(TAG, "Error: " + error.getMessage());
                        hideProgressDialog();
                    }
                }) {
                    @Override
                    public Request.Priority getPriority() {
                        return Request.Priority.NORMAL;
                    }

                    // Every request is sent with a JSON content type and an auth key header.
                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> params = new HashMap<>();
                        params.put("Content-Type", "application/json");
                        params.put("authkey", "YOUR_AUTH_KEY");
                        return params;
                    }
                };
                // Added to the app-wide Volley queue held by AppController, which runs it off the
                // main thread and delivers the listeners back on it.
                AppController.getInstance().addToRequestQueue(jsonObjReq);
            }

            @Override
            public void onDisconnected() {
                // No request is made without a connection.
                AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please connect internet!!");
                hideProgressDialog();
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int id, long l) {
        switch (adapterView.getId()) {
            // Positions 1 to 7 are stored as the same number. Picking 5 sets clientType to 5;
            // going back to position 0 keeps 5 stored, but onClick still rejects the form because
            // it checks the spinner position.
            case R.id.spn_client_type:
                if (id > 0) {
                    if (id == 1) {
                        clientType = 1;
                    } else if (id == 2) {
                        clientType = 2;
                    } else if (id == 3) {
                        clientType = 3;
                    } else if (id == 4) {
                        clientType = 4;
                    } else if (id == 5) {
                        clientType = 5;
                    } else if (id == 6) {
                        clientType = 6;
                    } else if (id == 7) {
                        clientType = 7;
                    }
                }
                break;
            // Positions 1 to 5 are stored as the same product category number.
            case R.id.spn_product_category:
                if (id > 0) {
                    if (id == 1) {
                        productCategory = 1;
                    } else if (id == 2) {
                        productCategory = 2;
                    } else if (id == 3) {
                        productCategory = 3;
                    } else if (id == 4) {
                        productCategory = 4;
                    } else if (id == 5) {
                        productCategory = 5;
                    }
                }
                break;
            // Positions 1 to 3 are stored as the same potential code.
            case R.id.spn_client_potential:
                if (id > 0) {
                    if (id == 1) {
                        clientPotential = 1;
                    } else if (id == 2) {
                        clientPotential = 2;
                    } else if (id == 3) {
                        clientPotential = 3;
                    }
                }
                break;
            // Two-choice spinner: position 1 gives 1 and position 2 gives 0. Position 0, the
            // prompt, changes nothing, so the field starts at 0 and keeps its last value.
            case R.id.spn_client_interest:
                if (id == 1) {
                    clientInterest = 1;
                } else if (id == 2) {
                    clientInterest = 0;
                }
                break;
            // Same 1/0 mapping for the strong buyer choice held in geneticCodeAlignment.
            case R.id.spn_genetic_code_alignment:
                if (id == 1) {
                    geneticCodeAlignment = 1;
                } else if (id == 2) {
                    geneticCodeAlignment = 0;
                }
                break;
            // Same 1/0 mapping for the strong seller choice held in needAssessment.
            case R.id.spn_need_assignment:
                if (id == 1) {
                    needAssessment = 1;
                } else if (id == 2) {
                    needAssessment = 0;
                }
                break;
            // Same 1/0 mapping for the risk mitigation choice.
            case R.id.spn_is_client_or_buyers_are_strong:
                if (id == 1) {
                    clientBuyersStrong = 1;
                } else if (id == 2) {
                    clientBuyersStrong = 0;
                }
                break;
            // Same 1/0 mapping for the KYC-for-CIBIL choice.
            case R.id.spn_securing_of_document:
                if (id == 1) {
                    securingOfDocument = 1;
                } else if (id == 2) {
                    securingOfDocument = 0;
                }
                break;
            // Checklist flags store the position itself: position 0 gives 0 and position 1 gives
            // 1.
            case R.id.spn_loan_application_form:
                if (id == 0) {
                    loanApplicationForm = 0;
                } else if (id == 1) {
                    loanApplicationForm = 1;
                }
                break;
            // Besides setting the flag, this shows or hides the detailed document section.
            // Position 0 changes neither, so the section keeps whatever state it last had.
            case R.id.spn_collection_of_document:
                if (id == 1) {
                    collectionOfDocument = 1;
                    linearLayoutCollectionOfDocumentReport.setVisibility(View.VISIBLE);
                } else if (id == 2) {
                    collectionOfDocument = 0;
                    linearLayoutCollectionOfDocumentReport.setVisibility(View.GONE);
                }
                break;

            // The remaining checklist cases follow the same rule: position 0 gives 0 and position
            // 1 gives 1, each into its own field.
            case R.id.spn_registration_certificate:
                if (id == 0) {
                    registrationCertificate = 0;
                } else if (id == 1) {
                    registrationCertificate = 1;
                }
                break;
            case R.id.spn_kyc_documents_company:
                if (id == 0) {
                    companyKycDocuments = 0;
                } else if (id == 1) {
                    companyKycDocuments = 1;
                }
                break;
            case R.id.spn_kyc_documents_directors:
                if (id == 0) {
                    directorsKycDocuments = 0;
                } else if (id == 1) {
                    directorsKycDocuments = 1;
                }
                break;
            case R.id.spn_company_mgmt_brief:
                if (id == 0) {
                    companyMgmtBrief = 0;
                } else if (id == 1) {
                    companyMgmtBrief = 1;
                }
                break;

            case R.id.spn_audited_bs_pl_tax:
                if (id == 0) {
                    auditedBsPlTax = 0;
                } else if (id == 1) {
                    auditedBsPlTax = 1;
                }
                break;

            case R.id.spn_bank_stmts:
                if (id == 0) {
                    bankStatements = 0;
                } else if (id == 1) {
                    bankStatements = 1;
                }
                break;
            case R.id.spn_working_capital_facilities:
                if (id == 0) {
                    facilitiesLetter = 0;
                } else if (id == 1) {
                    facilitiesLetter = 1;
                }
                break;

            case R.id.spn_commodity_wise_purchase_sales:
                if (id == 0) {
                    commodityWisePurchaseSales = 0;
                } else if (id == 1) {
                    commodityWisePurchaseSales = 1;
                }
                break;

            case R.id.spn_cibil_reports:
                if (id == 0) {
                    cibilReports = 0;
                } else if (id == 1) {
                    cibilReports = 1;
                }
                break;
            case R.id.spn_provisional_balance_sheet:
                if (id == 0) {
                    provisionalBalanceSheet = 0;
                } else if (id == 1) {
                    provisionalBalanceSheet = 1;
                }
                break;

            case R.id.spn_top_three_term_loan_stmts:
                if (id == 0) {
                    topThreeTermLoanStatements = 0;
                } else if (id == 1) {
                    topThreeTermLoanStatements = 1;
                }
                break;
            case R.id.spn_gst_returns_past_12_months:
                if (id == 0) {
                    gstReturns = 0;
                } else if (id == 1) {
                    gstReturns = 1;
                }
                break;
            case R.id.spn_list_of_stock_debtor:
                if (id == 0) {
                    listOfStockDebtor = 0;
                } else if (id == 1) {
                    listOfStockDebtor = 1;
                }
                break;

            case R.id.spn_supplier_and_purchasers:
                if (id == 0) {
                    suppliersPurchasers = 0;
                } else if (id == 1) {
                    suppliersPurchasers = 1;
                }
                break;
            case R.id.spn_reference_check_with_feedback:
                if (id == 0) {
                    feedbackCheck = 0;
                } else if (id == 1) {
                    feedbackCheck = 1;
                }
                break;

            case R.id.spn_stock_stmts_past_six_months:
                if (id == 0) {
                    stockStatementPast6Months = 0;
                } else if (id == 1) {
                    stockStatementPast6Months = 1;
                }
                break;
            case R.id.spn_individual_net_worth_certificate:
                if (id == 0) {
                    netWorthCertificate = 0;
                } else if (id == 1) {
                    netWorthCertificate = 1;
                }
                break;
            case R.id.spn_individual_it_return:
                if (id == 0) {
                    itReturns = 0;
                } else if (id == 1) {
                    itReturns = 1;
                }
                break;
            case R.id.spn_credit_proposal_format:
                if (id == 0) {
                    creditProposalFormat = 0;
                } else if (id == 1) {
                    creditProposalFormat = 1;
                }
                break;
            case R.id.spn_cibil_reports_with_deviation:
                if (id == 0) {
                    cibilReportsWithDeviation = 0;
                } else if (id == 1) {
                    cibilReportsWithDeviation = 1;
                }
                break;

            // String checklist: position 0 stores "No" and position 1 stores "Yes". These values
            // go into the full documentation body as text, not as numbers.
            case R.id.spnPromotorsBcgExperience:
                if (id == 0) {
                    promotersExperience = "No";
                } else if (id == 1) {
                    promotersExperience = "Yes";
                }
                break;

            case R.id.spnBusinessActivitiesRevenueModel:
                if (id == 0) {
                    businessActivities = "No";
                } else if (id == 1) {
                    businessActivities = "Yes";
                }
                break;

            case R.id.spnProductsDealedDemandStatus:
                if (id == 0) {
                    productsStatus = "No";
                } else if (id == 1) {
                    productsStatus = "Yes";
                }
                break;

            case R.id.spnFundPurposeDeployment:
                if (id == 0) {
                    fundDeployment = "No";
                } else if (id == 1) {
                    fundDeployment = "Yes";
                }
                break;
            case R.id.spnGapWorkingCapitalInLakhs:
                if (id == 0) {
                    gapWorkingCapital = "No";
                } else if (id == 1) {
                    gapWorkingCapital = "Yes";
                }
                break;

            case R.id.spnFacilityProposedTerms:
                if (id == 0) {
                    facilityTerms = "No";
                } else if (id == 1) {
                    facilityTerms = "Yes";
                }
                break;
            case R.id.spnBenefitsSummary:
                if (id == 0) {
                    benefitsSummary = "No";
                } else if (id == 1) {
                    benefitsSummary = "Yes";
                }
                break;
            case R.id.spnSecurityTakenPgSelfSpouse:
                if (id == 0) {
                    takenSecurity = "No";
                } else if (id == 1) {
                    takenSecurity = "Yes";
                }
                break;
            case R.id.spnFeedbackFromTheMarket:
                if (id == 0) {
                    marketFeedback = "No";
                } else if (id == 1) {
                    marketFeedback = "Yes";
                }
                break;

            // Credit clarification statuses: positions 0, 1, 2 map to values 2, 1, 0
            case R.id.spn_kyc_related_credit_quires:
                if (id == 0) {
                    kycRelatedCreditQueries = 2;
                } else if (id == 1) {
                    kycRelatedCreditQueries = 1;
                } else if (id == 2) {
                    kycRelatedCreditQueries = 0;
                }
                break;
            case R.id.spn_bank_account_related:
                if (id == 0) {
                    bankAccountRelated = 2;
                } else if (id == 1) {
                    bankAccountRelated = 1;
                } else if (id == 2) {
                    bankAccountRelated = 0;
                }
                break;
            case R.id.spn_present_credit_facilities_related:
                if (id == 0) {
                    presentCreditFacilitiesRelated = 2;
                } else if (id == 1) {
                    presentCreditFacilitiesRelated = 1;
                } else if (id == 2) {
                    presentCreditFacilitiesRelated = 0;
                }
                break;

            case R.id.spn_buyers_sellers_related_credit_quires:
                if (id == 0) {
                    buyersSellersRelatedCreditQueries = 2;
                } else if (id == 1) {
                    buyersSellersRelatedCreditQueries = 1;
                } else if (id == 2) {
                    buyersSellersRelatedCreditQueries = 0;
                }
                break;

            case R.id.spn_balance_sheet_financial_related:
                if (id == 0) {
                    balanceSheetFinancialRelated = 2;
                } else if (id == 1) {
                    balanceSheetFinancialRelated = 1;
                } else if (id == 2) {
                    balanceSheetFinancialRelated = 0;
                }
                break;

            case R.id.spn_promoters_related:
                if (id == 0) {
                    promotersRelated = 2;
                } else if (id == 1) {
                    promotersRelated = 1;
                } else if (id == 2) {
                    promotersRelated = 0;
                }
                break;
            case R.id.spn_entity_activities_related:
                if (id == 0) {
                    entityActivitiesRelated = 2;
                } else if (id == 1) {
                    entityActivitiesRelated = 1;
                } else if (id == 2) {
                    entityActivitiesRelated = 0;
                }
                break;

            case R.id.spn_security_structure_related:
                if (id == 0) {
                    securityStructureRelated = 2;
                } else if (id == 1) {
                    securityStructureRelated = 1;
                } else if (id == 2) {
                    securityStructureRelated = 0;
                }
                break;

            case R.id.spn_customer_visit_related:
                if (id == 0) {
                    customerVisitRelated = 2;
                } else if (id == 1) {
                    customerVisitRelated = 1;
                } else if (id == 2) {
                    customerVisitRelated = 0;
                }
                break;

            case R.id.spn_others_miscellaneous:
                if (id == 0) {
                    othersMiscellaneous = 2;
                } else if (id == 1) {
                    othersMiscellaneous = 1;
                } else if (id == 2) {
                    othersMiscellaneous = 0;
                }
                break;

        }
    }

    /**
     * Nothing is cleared here, so every field keeps the last code it was given.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Builds and shows the full-screen success dialog with msg as its text. The dialog is kept in
     * successDialog so that onClick can dismiss it when the okay view is tapped.
     */
    private void showSuccessDialog(final String msg) {
        // The full-screen no-title theme makes the dialog cover the whole screen.
        successDialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        successDialog.setContentView(R.layout.uploadsucces);
        // A transparent window background lets the layout draw its own backdrop.
        successDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        successDialog.setCanceledOnTouchOutside(true);
        // Called after setCanceledOnTouchOutside, this turns off cancelling, so the back key does
        // not close the dialog and the okay view is the way out.
        successDialog.setCancelable(false);
        successDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation; //style id
        // The window's current attributes are copied first so that only width and height change,
        // both set to fill the screen.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = successDialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        // findViewById works here because setContentView has already inflated the layout.
        TextView msgTxt = successDialog.findViewById(R.id.tv_mSuccess);
        msgTxt.setText(msg);

        // The okay view's clicks go to this fragment's onClick under the id tv_mSuccessOkay.
        TextView msgOkay = successDialog.findViewById(R.id.tv_mSuccessOkay);
        msgOkay.setOnClickListener(this);

        // The changed size attributes are applied before show so the dialog opens full size.
        window.setAttributes(lp);
        successDialog.show();
    }
}
