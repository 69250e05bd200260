/*
 * Connects the views of an inflated layout to fields of the fragment, and later releases them. The
 * constructor looks up each view by its resource id under the given root, casts it to the expected
 * widget type and stores it in the matching field of the target. The unbind method then sets each
 * of those fields back to null and drops the target. The two methods must run in that order and
 * only once each, because a second unbind throws. The fragment's fields are the state both methods
 * share, so a field added to one method has to be added to the other.
 */
package com.selrerel.abt.fragments.template_13;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

/**
 * Implements Unbinder so the holder can release every view reference of the fragment with a single
 * call.
 */
public class ExistingClientZalveVelFragmentTemp13_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields are filled. It is non-null from construction until the first
   * unbind, and its null value is the only marker that the bindings were already cleared.
   */
  private ExistingClientZalveVelFragmentTemp13 target;

  /**
   * Binds all 43 fields at once from the view tree rooted at source, so source must already
   * contain every id looked up below. The first missing id or mismatched type throws and stops
   * binding, which leaves the fields before it set and those after it untouched.
   */
  public ExistingClientZalveVelFragmentTemp13_ViewBinding(
      ExistingClientZalveVelFragmentTemp13 target, View source) {
    // Kept so unbind can later reach the same fragment without being given it again.
    this.target = target;

    // Each lookup passes a quoted field description that the helper uses only to name the field in
    // its error message when the id is absent or the view has another type. Keeping that text
    // equal to the field name keeps such errors readable.
    target.linearCreateTaskReport =
        Utils.findRequiredViewAsType(
            source, R.id.linearViewCreateTaskReport, "field 'linearCreateTaskReport'", LinearLayout.class);
    target.editDateOfVisitOrCall =
        Utils.findRequiredViewAsType(
            source, R.id.edDateOfVisitOrCall, "field 'editDateOfVisitOrCall'", TextInputEditText.class);
    target.editTedTaskTimeAndDuration =
            Utils.findRequiredViewAsType(
                    source, R.id.edTaskTimeAndDuration, "field 'editTedTaskTimeAndDuration'", TextInputEditText.class);
    target.editRMName =
        Utils.findRequiredViewAsType(
            source, R.id.edRMName, "field 'editRMName'", TextInputEditText.class);
    target.editClientName =
        Utils.findRequiredViewAsType(
            source, R.id.edClientName, "field 'editClientName'", TextInputEditText.class);
    // Spinners receive only the widget here. This class attaches no adapter or listener to them.
    target.spnClientType =
        Utils.findRequiredViewAsType(
            source, R.id.spn_client_type, "field 'spnClientType'", Spinner.class);
    target.linearLayoutProductCategory =
        Utils.findRequiredViewAsType(
            source, R.id.linearViewProductCategory, "field 'linearLayoutProductCategory'", LinearLayout.class);
    target.spnProductCategory =
            Utils.findRequiredViewAsType(
                    source, R.id.spn_product_category, "field 'spnProductCategory'", Spinner.class);
    target.editClientAddress =
        Utils.findRequiredViewAsType(
            source, R.id.edClientAddress, "field 'editClientAddress'", TextInputEditText.class);
    target.editContactPersonName =
            Utils.findRequiredViewAsType(
                source, R.id.edContactPersonName, "field 'editContactPersonName'", TextInputEditText.class);
    target.editDesignationOfContactPerson =
        Utils.findRequiredViewAsType(
            source,
            R.id.edDesignationOfContactPerson,
            "field 'editDesignationOfContactPerson'",
            TextInputEditText.class);
    target.editContactNumber =
        Utils.findRequiredViewAsType(
            source, R.id.edContactNumber, "field 'editContactNumber'", TextInputEditText.class);
    target.editEmailAddress =
        Utils.findRequiredViewAsType(
            source, R.id.edEmailAddress, "field 'editEmailAddress'", TextInputEditText.class);

    // The section containers bound here and at the create-task, product-category, monitoring,
    // collection and camera lookups are plain LinearLayouts. This class only stores them and never
    // changes their visibility.
    target.linearLayoutDeepeningReport =
        Utils.findRequiredViewAsType(
            source,
            R.id.linearViewDeepeningReport,
            "field 'linearLayoutDeepeningReport'",
            LinearLayout.class);

    target.spnGeneticCodeAlignment =
        Utils.findRequiredViewAsType(
            source,
                R.id.spn_genetic_code_alignment,
            "field 'spnGeneticCodeAlignment'",
            Spinner.class);

    target.editAdditionalNeedEnquiry =
        Utils.findRequiredViewAsType(
            source,
            R.id.edAdditionalNeedEnquiry,
            "field 'editAdditionalNeedEnquiry'",
            TextInputEditText.class);
    target.editAdditionalNeedDetails =
        Utils.findRequiredViewAsType(
            source,
            R.id.edAdditionalNeedDetails,
            "field 'editAdditionalNeedDetails'",
            TextInputEditText.class);
    target.spnSecuringOfDocument =
        Utils.findRequiredViewAsType(
            source,
                R.id.spn_securing_of_document,
            "field 'spnSecuringOfDocument'",
            Spinner.class);
    // The id edTaskSummaryDeepening orders its words differently from the field name. Lookup goes
    // by id alone, so only the id has to match the layout.
    target.editDeepeningTaskSummary =
        Utils.findRequiredViewAsType(
            source, R.id.edTaskSummaryDeepening, "field 'editDeepeningTaskSummary'", TextInputEditText.class);

    target.editMonitoringTaskSummary =
        Utils.findRequiredViewAsType(
            source, R.id.edMonitoringTaskSummary, "field 'editMonitoringTaskSummary'", TextInputEditText.class);
    target.linearLayoutMonitoringReport =
        Utils.findRequiredViewAsType(
            source,
            R.id.linearViewMonitoringReport,
            "field 'linearLayoutMonitoringReport'",
            LinearLayout.class);

    target.editLoanUtilizationDetails =
        Utils.findRequiredViewAsType(
            source,
            R.id.edLoanUtilizationDetails,
            "field 'editLoanUtilizationDetails'",
            TextInputEditText.class);
    target.spinnerMonitoringBankStmt =
        Utils.findRequiredViewAsType(
            source,
                R.id.spn_monitoring_bank_stmt,
            "field 'spinnerMonitoringBankStmt'",
            Spinner.class);
    target.spinnerUtilizationCertificateByClient =
        Utils.findRequiredViewAsType(
            source,
                R.id.spn_utilization_certificate_by_client,
            "field 'spinnerUtilizationCertificateByClient'",
            Spinner.class);

    target.linearLayoutCollectionreport =
            Utils.findRequiredViewAsType(
                    source,
                    R.id.linearViewCollectionReport,
                    "field 'linearLayoutCollectionreport'",
                    LinearLayout.class);

    target.editCollectedAmountInRs =
            Utils.findRequiredViewAsType(
                    source,
                    R.id.edCollectedAmountInRs,
                    "field 'editCollectedAmountInRs'",
                    TextInputEditText.class);

    // Each overdue bucket binds two views from separate ids: the TextInputLayout wrapper and the
    // TextInputEditText field. There are four such pairs, for 1 to 30, 31 to 60, 61 to 90 and 90
    // plus, and unbind clears both halves of each pair on separate lines.
    target.textInputLayoutAmtDue1To30 =
            Utils.findRequiredViewAsType(
                    source,
                    R.id.textInputLayoutAmtDue1To30,
                    "field 'textInputLayoutAmtDue1To30'",
                    TextInputLayout.class);

    target.edCollectionAmtOverDue1To30 =
            Utils.findRequiredViewAsType(
                    source,
                    R.id.edCollectionAmtOverDue1To30,
                    "field 'edCollectionAmtOverDue1To30'",
                    TextInputEditText.class);

    target.textInputLayoutAmtDue31To60 =
            Utils.findRequiredViewAsType(
                    source,
                    R.id.textInputLayoutAmtDue31To60,
                    "field 'textInputLayoutAmtDue31To60'",
                    TextInputLayout.class);

    target.edCollectionAmtOverDue31To60 =
            Utils.findRequiredViewAsType(
                    source,
                    R.id.edCollectionAmtOverDue31To60,
                    "field 'edCollectionAmtOverDue31To60'",
                    TextInputEditText.class);

    target.textInputLayoutAmtDue61To90 =
            Utils.findRequiredViewAsType(
                    source,
                    R.id.textInputLayoutAmtDue61To90,
                    "field 'textInputLayoutAmtDue61To90'",
                    TextInputLayout.class);

    target.edCollectionAmtOverDue61To90 =
            Utils.findRequiredViewAsType(
                    source,
                    R.id.edCollectionAmtOverDue61To90,
                    "field 'edCollectionAmtOverDue61To90'",
                    TextInputEditText.class);

    target.textInputLayoutAmtDue90Plus =
            Utils.findRequiredViewAsType(
                    source,
                    R.id.textInputLayoutAmtDue90Plus,
                    "field 'textInputLayoutAmtDue90Plus'",
                    TextInputLayout.class);

    target.edCollectionAmtOverDue90Plus =
            Utils.findRequiredViewAsType(
                    source,
                    R.id.edCollectionAmtOverDue90Plus,
                    "field 'edCollectionAmtOverDue90Plus'",
                    TextInputEditText.class);

    target.spnExistingCollectionCommunicationMedium =
            Utils.findRequiredViewAsType(
                    source,
                    R.id.spnExistingCollectionCommunicationMedium,
                    "field 'spnExistingCollectionCommunicationMedium'",
                    Spinner.class);

    target.spnExistingCollectionClientResponse =
            Utils.findRequiredViewAsType(
                    source,
                    R.id.spnExistingCollectionClientResponse,
                    "field 'spnExistingCollectionClientResponse'",
                    Spinner.class);

    target.edCollectedNextFollowUp =
            Utils.findRequiredViewAsType(
                    source,
                    R.id.edCollectedNextFollowUp,
                    "field 'edCollectedNextFollowUp'",
                    TextInputEditText.class);

    target.spnExistingCollectionODReason =
            Utils.findRequiredViewAsType(
                    source,
                    R.id.spnExistingCollectionODReason,
                    "field 'spnExistingCollectionODReason'",
                    Spinner.class);
    target.edTaskCollectionRemarks =
            Utils.findRequiredViewAsType(
                    source,
                    R.id.edTaskCollectionRemarks,
                    "field 'edTaskCollectionRemarks'",
                    TextInputEditText.class);
    
    target.linearLayoutCameraLayout =
            Utils.findRequiredViewAsType(
                    source,
                    R.id.ll_mCameraLayout,
                    "field 'linearLayoutCameraLayout'",
                    LinearLayout.class);

    // The submit button is only stored. No click listener is set in this class.
    target.buttonSubmitTaskReport =
        Utils.findRequiredViewAsType(
            source, R.id.btnSubmitTaskReport, "field 'buttonSubmitTaskReport'", Button.class);

    // The field name and the id differ here, since the ImageView comes from id txtEquipmentPhoto.
    // A rename in the layout has to keep this id in step, or binding fails at this line.
    target.imageViewExpenseCamera =
        Utils.findRequiredViewAsType(
            source, R.id.txtEquipmentPhoto, "field 'imageViewExpenseCamera'", ImageView.class);

    // The RecyclerView is stored without a layout manager or adapter.
    target.recyclerViewImages =
        Utils.findRequiredViewAsType(
            source, R.id.recycler_view_equipment_image, "field 'recyclerViewImages'", RecyclerView.class);
  }

  /**
   * Clears every field the constructor set, so the fragment no longer holds any of these views
   * once this returns.
   */
  @Override
  public void unbind() {
    // Copies the field into a local before nulling it, so the assignments below still reach the
    // fragment after this object has let go of it.
    ExistingClientZalveVelFragmentTemp13 target = this.target;
    // A null target means unbind already ran. A second call throws IllegalStateException instead
    // of doing nothing, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this reference before the fields marks the binding as spent, and this object stops
    // keeping the fragment reachable.
    this.target = null;

    // The fields cleared here must match the constructor one for one, 43 in each. A field bound
    // above but left out here would keep its view referenced after unbind.
    target.linearCreateTaskReport = null;
    target.editDateOfVisitOrCall = null;
    target.editTedTaskTimeAndDuration = null;
    target.editRMName = null;
    target.editClientName = null;
    target.spnClientType = null;
    target.linearLayoutProductCategory = null;
    target.spnProductCategory = null;

    target.editClientAddress = null;
    target.editContactPersonName = null;
    target.editDesignationOfContactPerson = null;
    target.editContactNumber = null;
    target.editEmailAddress = null;
    target.linearLayoutDeepeningReport = null;

    target.spnGeneticCodeAlignment = null;
    target.editAdditionalNeedEnquiry = null;
    target.editAdditionalNeedDetails = null;
    target.spnSecuringOfDocument = null;
    target.editDeepeningTaskSummary = null;
    target.editMonitoringTaskSummary = null;

    target.linearLayoutMonitoringReport = null;

    target.editLoanUtilizationDetails = null;
    target.spinnerMonitoringBankStmt = null;
    target.spinnerUtilizationCertificateByClient = null;

    // The collection section spans 15 fields, from its container through the four overdue pairs to
    // the remarks field, in the same order the constructor bound them.
    target.linearLayoutCollectionreport = null;
    target.editCollectedAmountInRs = null;
    target.textInputLayoutAmtDue1To30 = null;
    target.edCollectionAmtOverDue1To30 = null;
    target.textInputLayoutAmtDue31To60 = null;
    target.edCollectionAmtOverDue31To60 = null;
    target.textInputLayoutAmtDue61To90 = null;
    target.edCollectionAmtOverDue61To90 = null;
    target.textInputLayoutAmtDue90Plus = null;
    target.edCollectionAmtOverDue90Plus = null;
    target.spnExistingCollectionCommunicationMedium = null;
    target.spnExistingCollectionClientResponse = null;
    target.edCollectedNextFollowUp = null;
    target.spnExistingCollectionODReason = null;
    target.edTaskCollectionRemarks = null;

    // The last four fields close the same set the constructor opened, ending with the camera
    // container, button, image view and image list.
    target.linearLayoutCameraLayout = null;
    target.buttonSubmitTaskReport = null;
    target.imageViewExpenseCamera = null;
    target.recyclerViewImages = null;
  }
}
