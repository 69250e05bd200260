/*
 * Connects the views of an inflated layout to the view fields of a CreateTaskReportFragmentTemp13,
 * then clears those fields when the views are no longer needed. The constructor looks up each view
 * by its resource id under a single root view and writes it into a field of the target fragment.
 * It groups the lookups by the containers they belong to: source report, document report,
 * collection of document, and credit clarification. unbind() hands the fragment back with the same
 * fields set to null. The target reference doubles as the bound flag, so the constructor must run
 * before unbind(), and unbind() may run only once per instance.
 */
package com.selrerel.abt.fragments.template_13;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import in.newtel.abt.onthego.R;

/**
 * Implements ButterKnife's Unbinder, so whoever creates the binding can keep it as an Unbinder and
 * call unbind() without knowing the fragment type. It assigns the fragment's fields directly, so
 * each of them must be visible from this package and must have the declared type, or the class
 * will not compile.
 */
public class CreateTaskReportFragmentTemp13_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until the first unbind(). It is set to null there so that a
   * second unbind() is detected and rejected instead of silently nulling an already cleared
   * fragment again.
   */
  private CreateTaskReportFragmentTemp13 target;

  /**
   * The source view is the root to search, normally the layout the fragment has just inflated, and
   * target receives the results. Every lookup is required: if an id is absent under source, or the
   * view found is not of the requested class, ButterKnife's helper throws, and the field name in
   * the description string appears in the error message. Views bound before the failing one stay
   * assigned on the fragment.
   */
  public CreateTaskReportFragmentTemp13_ViewBinding(CreateTaskReportFragmentTemp13 target,
      View source) {
    // Stored before any lookup so that unbind() can later reach the same fragment. A failed lookup
    // below leaves it set, although the constructor then throws.
    this.target = target;

    // Outermost container of the create-task-report form; the fragment can use it, for example, to
    // show or hide the whole form at once.
    target.linearCreateTaskReport = Utils.findRequiredViewAsType(source, R.id.linearViewCreateTaskReport, "field 'linearCreateTaskReport'", LinearLayout.class);
    target.editDateOfVisitOrCall = Utils.findRequiredViewAsType(source, R.id.edDateOfVisitOrCall, "field 'editDateOfVisitOrCall'", TextInputEditText.class);
    target.editTedTaskTimeAndDuration = Utils.findRequiredViewAsType(source, R.id.edTaskTimeAndDuration, "field 'editTedTaskTimeAndDuration'", TextInputEditText.class);
    // Start of the source report section: RM name, client details, contact details, the assessment
    // spinners and the task summary. Ids here mix camelCase (edRMName) and snake_case
    // (spn_client_type), so a new binding must copy the id exactly as it is declared in the
    // layout.
    target.linearLayoutSourceReport = Utils.findRequiredViewAsType(source, R.id.linearViewSourceReport, "field 'linearLayoutSourceReport'", LinearLayout.class);
    target.editRMName = Utils.findRequiredViewAsType(source, R.id.edRMName, "field 'editRMName'", TextInputEditText.class);
    target.editClientName = Utils.findRequiredViewAsType(source, R.id.edClientName, "field 'editClientName'", TextInputEditText.class);
    // Each Spinner lookup passes Spinner.class, so a layout element with this id that is some
    // other widget causes a failure here rather than a ClassCastException later in the fragment.
    target.spnClientType = Utils.findRequiredViewAsType(source, R.id.spn_client_type, "field 'spnClientType'", Spinner.class);
    target.spnProductCategory = Utils.findRequiredViewAsType(source, R.id.spn_product_category, "field 'spnProductCategory'", Spinner.class);
    target.editClientAddress = Utils.findRequiredViewAsType(source, R.id.edClientAddress, "field 'editClientAddress'", TextInputEditText.class);
    target.editContactPersonName = Utils.findRequiredViewAsType(source, R.id.edContactPersonName, "field 'editContactPersonName'", TextInputEditText.class);
    target.editDesignationOfContactPerson = Utils.findRequiredViewAsType(source, R.id.edDesignationOfContactPerson, "field 'editDesignationOfContactPerson'", TextInputEditText.class);
    target.editContactNumber = Utils.findRequiredViewAsType(source, R.id.edContactNumber, "field 'editContactNumber'", TextInputEditText.class);
    target.editEmailAddress = Utils.findRequiredViewAsType(source, R.id.edEmailAddress, "field 'editEmailAddress'", TextInputEditText.class);
    target.spnClientPotential = Utils.findRequiredViewAsType(source, R.id.spn_client_potential, "field 'spnClientPotential'", Spinner.class);
    target.spnClientInterest = Utils.findRequiredViewAsType(source, R.id.spn_client_interest, "field 'spnClientInterest'", Spinner.class);
    target.spnGeneticCodeAlignment = Utils.findRequiredViewAsType(source, R.id.spn_genetic_code_alignment, "field 'spnGeneticCodeAlignment'", Spinner.class);
    target.spnNeedAssignment = Utils.findRequiredViewAsType(source, R.id.spn_need_assignment, "field 'spnNeedAssignment'", Spinner.class);
    target.spnSecuringOfDocument = Utils.findRequiredViewAsType(source, R.id.spn_securing_of_document, "field 'spnSecuringOfDocument'", Spinner.class);
    target.spnClientOrBuyersAreStrong = Utils.findRequiredViewAsType(source, R.id.spn_is_client_or_buyers_are_strong, "field 'spnClientOrBuyersAreStrong'", Spinner.class);
    target.editTaskSummary = Utils.findRequiredViewAsType(source, R.id.edTaskSummary, "field 'editTaskSummary'", TextInputEditText.class);
    // Only the submit button is bound; this class attaches no click listener to it, so any submit
    // handling has to be wired up elsewhere.
    target.buttonSubmitTaskReport = Utils.findRequiredViewAsType(source, R.id.btnSubmitTaskReport, "field 'buttonSubmitTaskReport'", Button.class);
    // Container for the document report section. Its only child binding is the
    // collection-of-document spinner that follows.
    target.linearLayoutDocumentReport = Utils.findRequiredViewAsType(source, R.id.linearViewDocumentReport, "field 'linearLayoutDocumentReport'", LinearLayout.class);
    target.spinnerCollectionOfDocument = Utils.findRequiredViewAsType(source, R.id.spn_collection_of_document, "field 'spinnerCollectionOfDocument'", Spinner.class);
    // Container for the collection-of-document report: the checklist of spinners from loan
    // application form through credit proposal format and CIBIL reports with deviation.
    target.linearLayoutCollectionOfDocumentReport = Utils.findRequiredViewAsType(source, R.id.linearViewCollectionOfDocumentReport, "field 'linearLayoutCollectionOfDocumentReport'", LinearLayout.class);
    target.spinnerLoanApplicationForm = Utils.findRequiredViewAsType(source, R.id.spn_loan_application_form, "field 'spinnerLoanApplicationForm'", Spinner.class);
    target.spinnerRegistrationCertificate = Utils.findRequiredViewAsType(source, R.id.spn_registration_certificate, "field 'spinnerRegistrationCertificate'", Spinner.class);
    target.spinnerKycDocumentsCompany = Utils.findRequiredViewAsType(source, R.id.spn_kyc_documents_company, "field 'spinnerKycDocumentsCompany'", Spinner.class);
    target.spinnerKYCDocumentsDirectors = Utils.findRequiredViewAsType(source, R.id.spn_kyc_documents_directors, "field 'spinnerKYCDocumentsDirectors'", Spinner.class);
    target.spinnerCompanyMgmtBrief = Utils.findRequiredViewAsType(source, R.id.spn_company_mgmt_brief, "field 'spinnerCompanyMgmtBrief'", Spinner.class);
    target.spinnerAuditedBSPLTax = Utils.findRequiredViewAsType(source, R.id.spn_audited_bs_pl_tax, "field 'spinnerAuditedBSPLTax'", Spinner.class);
    target.spinnerBankStmts = Utils.findRequiredViewAsType(source, R.id.spn_bank_stmts, "field 'spinnerBankStmts'", Spinner.class);
    target.spinnerWorkingCapitalFacilities = Utils.findRequiredViewAsType(source, R.id.spn_working_capital_facilities, "field 'spinnerWorkingCapitalFacilities'", Spinner.class);
    target.spinnerCommodityWisePurchaseSales = Utils.findRequiredViewAsType(source, R.id.spn_commodity_wise_purchase_sales, "field 'spinnerCommodityWisePurchaseSales'", Spinner.class);
    target.spinnerCibilReports = Utils.findRequiredViewAsType(source, R.id.spn_cibil_reports, "field 'spinnerCibilReports'", Spinner.class);
    target.spinnerProvisionalBalanceSheet = Utils.findRequiredViewAsType(source, R.id.spn_provisional_balance_sheet, "field 'spinnerProvisionalBalanceSheet'", Spinner.class);
    target.spinnerTopThreeTermLoanStmts = Utils.findRequiredViewAsType(source, R.id.spn_top_three_term_loan_stmts, "field 'spinnerTopThreeTermLoanStmts'", Spinner.class);
    target.spinnerGSTReturnsPast12Months = Utils.findRequiredViewAsType(source, R.id.spn_gst_returns_past_12_months, "field 'spinnerGSTReturnsPast12Months'", Spinner.class);
    target.spinnerListOfStockDebtor = Utils.findRequiredViewAsType(source, R.id.spn_list_of_stock_debtor, "field 'spinnerListOfStockDebtor'", Spinner.class);
    target.spinnerSupplierANdPurchasers = Utils.findRequiredViewAsType(source, R.id.spn_supplier_and_purchasers, "field 'spinnerSupplierANdPurchasers'", Spinner.class);
    target.spinnerReferenceCheckWithFeedBack = Utils.findRequiredViewAsType(source, R.id.spn_reference_check_with_feedback, "field 'spinnerReferenceCheckWithFeedBack'", Spinner.class);
    target.spinnerStockStmtsPast6Months = Utils.findRequiredViewAsType(source, R.id.spn_stock_stmts_past_six_months, "field 'spinnerStockStmtsPast6Months'", Spinner.class);
    target.spinnerIndividualNetWorthCertificate = Utils.findRequiredViewAsType(source, R.id.spn_individual_net_worth_certificate, "field 'spinnerIndividualNetWorthCertificate'", Spinner.class);
    target.spinnerIndividualITReturns = Utils.findRequiredViewAsType(source, R.id.spn_individual_it_return, "field 'spinnerIndividualITReturns'", Spinner.class);
    target.spinnerCreditProposalFormat = Utils.findRequiredViewAsType(source, R.id.spn_credit_proposal_format, "field 'spinnerCreditProposalFormat'", Spinner.class);
    target.spinnerCibilReportsWithDeviation = Utils.findRequiredViewAsType(source, R.id.spn_cibil_reports_with_deviation, "field 'spinnerCibilReportsWithDeviation'", Spinner.class);
    target.sinnerPromotorsBcgExperience = Utils.findRequiredViewAsType(source, R.id.spnPromotorsBcgExperience, "field 'sinnerPromotorsBcgExperience'", Spinner.class);
    target.sinnerBusinessActivitiesRevenueModel = Utils.findRequiredViewAsType(source, R.id.spnBusinessActivitiesRevenueModel, "field 'sinnerBusinessActivitiesRevenueModel'", Spinner.class);
    target.sinnerProductsDealedDemandStatus = Utils.findRequiredViewAsType(source, R.id.spnProductsDealedDemandStatus, "field 'sinnerProductsDealedDemandStatus'", Spinner.class);
    target.sinnerFundPurposeDeployment = Utils.findRequiredViewAsType(source, R.id.spnFundPurposeDeployment, "field 'sinnerFundPurposeDeployment'", Spinner.class);
    target.sinnerGapWorkingCapitalInLakhs = Utils.findRequiredViewAsType(source, R.id.spnGapWorkingCapitalInLakhs, "field 'sinnerGapWorkingCapitalInLakhs'", Spinner.class);
    target.sinnerFacilityProposedTerms = Utils.findRequiredViewAsType(source, R.id.spnFacilityProposedTerms, "field 'sinnerFacilityProposedTerms'", Spinner.class);
    target.sinnerBenefitsSummary = Utils.findRequiredViewAsType(source, R.id.spnBenefitsSummary, "field 'sinnerBenefitsSummary'", Spinner.class);
    target.sinnerSecurityTakenPgSelfSpouse = Utils.findRequiredViewAsType(source, R.id.spnSecurityTakenPgSelfSpouse, "field 'sinnerSecurityTakenPgSelfSpouse'", Spinner.class);
    target.sinnerFeedbackFromTheMarket = Utils.findRequiredViewAsType(source, R.id.spnFeedbackFromTheMarket, "field 'sinnerFeedbackFromTheMarket'", Spinner.class);
    // These two text fields sit under the collection-of-document section's spinners in lookup
    // order. That order follows this list only; where they appear on screen is decided by the
    // layout, not by this class.
    target.editCustomerDiscussionSummary = Utils.findRequiredViewAsType(source, R.id.edCustomerDiscussionSummary, "field 'editCustomerDiscussionSummary'", TextInputEditText.class);
    target.editRMRecommendation = Utils.findRequiredViewAsType(source, R.id.edRMRecommendation, "field 'editRMRecommendation'", TextInputEditText.class);
    // Container for the credit clarification report: ten query-category spinners and a summary
    // text field.
    target.linearLayoutCreditClarificationReport = Utils.findRequiredViewAsType(source, R.id.linearViewCreditClarificationReport, "field 'linearLayoutCreditClarificationReport'", LinearLayout.class);
    target.spinnerKYCRelatedCreditQuires = Utils.findRequiredViewAsType(source, R.id.spn_kyc_related_credit_quires, "field 'spinnerKYCRelatedCreditQuires'", Spinner.class);
    target.spinnerBankAccountRelated = Utils.findRequiredViewAsType(source, R.id.spn_bank_account_related, "field 'spinnerBankAccountRelated'", Spinner.class);
    target.spinnerPriesentCreditFacilitiesRelated = Utils.findRequiredViewAsType(source, R.id.spn_present_credit_facilities_related, "field 'spinnerPriesentCreditFacilitiesRelated'", Spinner.class);
    target.spinnerBuyersSellersRelatedCreditQuires = Utils.findRequiredViewAsType(source, R.id.spn_buyers_sellers_related_credit_quires, "field 'spinnerBuyersSellersRelatedCreditQuires'", Spinner.class);
    target.spinnerBalanceSheetFinancialRelated = Utils.findRequiredViewAsType(source, R.id.spn_balance_sheet_financial_related, "field 'spinnerBalanceSheetFinancialRelated'", Spinner.class);
    target.spinnerPromotersRelaed = Utils.findRequiredViewAsType(source, R.id.spn_promoters_related, "field 'spinnerPromotersRelaed'", Spinner.class);
    target.spinnerEntityActivitesRelated = Utils.findRequiredViewAsType(source, R.id.spn_entity_activities_related, "field 'spinnerEntityActivitesRelated'", Spinner.class);
    target.spinnerSecurityStructureRelated = Utils.findRequiredViewAsType(source, R.id.spn_security_structure_related, "field 'spinnerSecurityStructureRelated'", Spinner.class);
    target.spinnerCustomerVisitRelated = Utils.findRequiredViewAsType(source, R.id.spn_customer_visit_related, "field 'spinnerCustomerVisitRelated'", Spinner.class);
    target.spinnerOthersMiscellaneous = Utils.findRequiredViewAsType(source, R.id.spn_others_miscellaneous, "field 'spinnerOthersMiscellaneous'", Spinner.class);
    // Last lookup. The fragment can use any of the fields above only after this constructor
    // returns without throwing.
    target.editCreditClarificationTaskSummary = Utils.findRequiredViewAsType(source, R.id.edCreditClarificationTaskSummary, "field 'editCreditClarificationTaskSummary'", TextInputEditText.class);
  }

  /**
   * Clears the fragment's view references, typically when its view is destroyed, so that the
   * fragment no longer holds on to the old view tree.
   */
  @Override
  public void unbind() {
    // Copied into a local so the instance field can be cleared first, while the fields of the
    // fragment are still reachable through the local.
    CreateTaskReportFragmentTemp13 target = this.target;
    // Guards against a double call. For example, the first unbind() sets this.target to null, so a
    // second call finds null here and throws IllegalStateException before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, which marks this binding as spent even though the
    // fragment object itself stays alive.
    this.target = null;

    // Nulls the same fields the constructor assigned, in the same order, so that each new binding
    // added to the constructor needs a matching line here. After this, fragment code that reads
    // any of these fields gets null and must not dereference them until a new binding is created.
    target.linearCreateTaskReport = null;
    target.editDateOfVisitOrCall = null;
    target.editTedTaskTimeAndDuration = null;
    target.linearLayoutSourceReport = null;
    target.editRMName = null;
    target.editClientName = null;
    target.spnClientType = null;
    target.spnProductCategory = null;
    target.editClientAddress = null;
    target.editContactPersonName = null;
    target.editDesignationOfContactPerson = null;
    target.editContactNumber = null;
    target.editEmailAddress = null;
    target.spnClientPotential = null;
    target.spnClientInterest = null;
    target.spnGeneticCodeAlignment = null;
    target.spnNeedAssignment = null;
    target.spnSecuringOfDocument = null;
    target.spnClientOrBuyersAreStrong = null;
    target.editTaskSummary = null;
    target.buttonSubmitTaskReport = null;
    target.linearLayoutDocumentReport = null;
    target.spinnerCollectionOfDocument = null;
    target.linearLayoutCollectionOfDocumentReport = null;
    target.spinnerLoanApplicationForm = null;
    target.spinnerRegistrationCertificate = null;
    target.spinnerKycDocumentsCompany = null;
    target.spinnerKYCDocumentsDirectors = null;
    target.spinnerCompanyMgmtBrief = null;
    target.spinnerAuditedBSPLTax = null;
    target.spinnerBankStmts = null;
    target.spinnerWorkingCapitalFacilities = null;
    target.spinnerCommodityWisePurchaseSales = null;
    target.spinnerCibilReports = null;
    target.spinnerProvisionalBalanceSheet = null;
    target.spinnerTopThreeTermLoanStmts = null;
    target.spinnerGSTReturnsPast12Months = null;
    target.spinnerListOfStockDebtor = null;
    target.spinnerSupplierANdPurchasers = null;
    target.spinnerReferenceCheckWithFeedBack = null;
    target.spinnerStockStmtsPast6Months = null;
    target.spinnerIndividualNetWorthCertificate = null;
    target.spinnerIndividualITReturns = null;
    target.spinnerCreditProposalFormat = null;
    target.spinnerCibilReportsWithDeviation = null;
    target.sinnerPromotorsBcgExperience = null;
    target.sinnerBusinessActivitiesRevenueModel = null;
    target.sinnerProductsDealedDemandStatus = null;
    target.sinnerFundPurposeDeployment = null;
    target.sinnerGapWorkingCapitalInLakhs = null;
    target.sinnerFacilityProposedTerms = null;
    target.sinnerBenefitsSummary = null;
    target.sinnerSecurityTakenPgSelfSpouse = null;
    target.sinnerFeedbackFromTheMarket = null;
    target.editCustomerDiscussionSummary = null;
    target.editRMRecommendation = null;
    // Credit clarification section cleared last, ending with its summary field, which was also the
    // final lookup in the constructor.
    target.linearLayoutCreditClarificationReport = null;
    target.spinnerKYCRelatedCreditQuires = null;
    target.spinnerBankAccountRelated = null;
    target.spinnerPriesentCreditFacilitiesRelated = null;
    target.spinnerBuyersSellersRelatedCreditQuires = null;
    target.spinnerBalanceSheetFinancialRelated = null;
    target.spinnerPromotersRelaed = null;
    target.spinnerEntityActivitesRelated = null;
    target.spinnerSecurityStructureRelated = null;
    target.spinnerCustomerVisitRelated = null;
    target.spinnerOthersMiscellaneous = null;
    target.editCreditClarificationTaskSummary = null;
  }
}
