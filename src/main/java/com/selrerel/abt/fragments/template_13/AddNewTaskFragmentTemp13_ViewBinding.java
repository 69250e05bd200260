/*
 * Connects the views of an AddNewTaskFragmentTemp13 layout to that fragment's fields and later
 * releases them, following Butter Knife's Unbinder contract. The constructor takes the fragment
 * and a View that contains its layout, looks up each view by resource id and writes it straight
 * into the fragment's field, so the fragment must not use these fields before then. unbind sets
 * every one of the same fields back to null and may be called only once. A field added to the
 * fragment needs both a lookup in the constructor and a matching null in unbind.
 */
package com.selrerel.abt.fragments.template_13;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

public class AddNewTaskFragmentTemp13_ViewBinding implements Unbinder {
  /**
   * This reference is non-null from construction until unbind, and unbind treats null here as the
   * sign that the bindings were already cleared.
   */
  private AddNewTaskFragmentTemp13 target;

  public AddNewTaskFragmentTemp13_ViewBinding(AddNewTaskFragmentTemp13 target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call finds the id under source and casts the view to the given
    // class. A missing view or a wrong type fails with an IllegalStateException whose message uses
    // the quoted field description, so the layout must contain every id bound here.
    target.linearLayoutNewTask = Utils.findRequiredViewAsType(source, R.id.linearViewAddNewTaskTemp13, "field 'linearLayoutNewTask'", LinearLayout.class);
    target.textInputLayoutClientName = Utils.findRequiredViewAsType(source, R.id.textInputClientName, "field 'textInputLayoutClientName'", TextInputLayout.class);
    target.editTextClientName = Utils.findRequiredViewAsType(source, R.id.edClientName, "field 'editTextClientName'", TextInputEditText.class);
    // Client name is bound both as a text field (textInputLayoutClientName, editTextClientName)
    // and as a spinner inside linearLayoutClientName, so both must exist in the layout.
    target.linearLayoutClientName = Utils.findRequiredViewAsType(source, R.id.linearViewSpnClientName, "field 'linearLayoutClientName'", LinearLayout.class);
    target.spinnerClientName = Utils.findRequiredViewAsType(source, R.id.spn_client_name, "field 'spinnerClientName'", Spinner.class);
    target.spinnerClientType = Utils.findRequiredViewAsType(source, R.id.spn_client_type, "field 'spinnerClientType'", Spinner.class);
    target.spinnerProductCategory = Utils.findRequiredViewAsType(source, R.id.spn_product_category, "field 'spinnerProductCategory'", Spinner.class);
    target.textInputContactName = Utils.findRequiredViewAsType(source, R.id.textInputContactName, "field 'textInputContactName'", TextInputLayout.class);
    target.editTextContactPersonName = Utils.findRequiredViewAsType(source, R.id.edContactPersonName, "field 'editTextContactPersonName'", TextInputEditText.class);
    target.textInputContactNumber = Utils.findRequiredViewAsType(source, R.id.textInputContactNumber, "field 'textInputContactNumber'", TextInputLayout.class);
    target.editTextContactNumber = Utils.findRequiredViewAsType(source, R.id.edContactNumber, "field 'editTextContactNumber'", TextInputEditText.class);
    target.textInputEmail = Utils.findRequiredViewAsType(source, R.id.textInputEmail, "field 'textInputEmail'", TextInputLayout.class);
    target.editTextEmailAddress = Utils.findRequiredViewAsType(source, R.id.edEmailAddress, "field 'editTextEmailAddress'", TextInputEditText.class);
    target.textInputAddress = Utils.findRequiredViewAsType(source, R.id.textInputAddress, "field 'textInputAddress'", TextInputLayout.class);
    target.editTextClientAddress = Utils.findRequiredViewAsType(source, R.id.edClientAddress, "field 'editTextClientAddress'", TextInputEditText.class);
    target.spinnerTaskType = Utils.findRequiredViewAsType(source, R.id.spn_task_type, "field 'spinnerTaskType'", Spinner.class);
    target.editTextTaskDate = Utils.findRequiredViewAsType(source, R.id.edTaskDate, "field 'editTextTaskDate'", TextInputEditText.class);
    // Client type and product category follow the same pairing. Each has a text input bound here,
    // and each also has a spinner and its container bound nearby (spinnerClientType,
    // spinnerProductCategory, linearLayoutSpnClientType, linearLayoutSpnProductCategory).
    target.textInputLayoutClientType = Utils.findRequiredViewAsType(source, R.id.textInputClientType, "field 'textInputLayoutClientType'", TextInputLayout.class);
    target.ediTextClientType = Utils.findRequiredViewAsType(source, R.id.edClientType, "field 'ediTextClientType'", TextInputEditText.class);
    target.textInputLayoutProductCategory = Utils.findRequiredViewAsType(source, R.id.textInputProductCategory, "field 'textInputLayoutProductCategory'", TextInputLayout.class);
    target.editTextProductCategory = Utils.findRequiredViewAsType(source, R.id.edProductCategory, "field 'editTextProductCategory'", TextInputEditText.class);
    // Start and end times are both TextInputEditText views, but only the end time also has its
    // TextInputLayout bound, as textInputLayoutEndTimeValue.
    target.editTextStartTime = Utils.findRequiredViewAsType(source, R.id.edTaskStartTime, "field 'editTextStartTime'", TextInputEditText.class);
    target.editTextEndTime = Utils.findRequiredViewAsType(source, R.id.edTaskEndTime, "field 'editTextEndTime'", TextInputEditText.class);
    target.linearLayoutSpnClientType = Utils.findRequiredViewAsType(source, R.id.linearViewSpnClientType, "field 'linearLayoutSpnClientType'", LinearLayout.class);
    target.linearLayoutSpnProductCategory = Utils.findRequiredViewAsType(source, R.id.linearViewSpnProductCategory, "field 'linearLayoutSpnProductCategory'", LinearLayout.class);
    target.spinnerTaskCategory = Utils.findRequiredViewAsType(source, R.id.spn_task_category, "field 'spinnerTaskCategory'", Spinner.class);
    target.editTextTaskTitle = Utils.findRequiredViewAsType(source, R.id.edTaskTitle, "field 'editTextTaskTitle'", TextInputEditText.class);
    target.editTextTaskStatus = Utils.findRequiredViewAsType(source, R.id.edTaskStatus, "field 'editTextTaskStatus'", TextInputEditText.class);
    target.textInputLayoutEndTimeValue = Utils.findRequiredViewAsType(source, R.id.textInputEndTimeValue, "field 'textInputLayoutEndTimeValue'", TextInputLayout.class);
    target.spinnerTaskLocation = Utils.findRequiredViewAsType(source, R.id.spinnerTaskLocation, "field 'spinnerTaskLocation'", Spinner.class);
    // buttonNewTask is bound as a plain Button, and this class attaches no click listener to it.
    target.buttonNewTask = Utils.findRequiredViewAsType(source, R.id.btnNewTask, "field 'buttonNewTask'", Button.class);
    // The collection section is one container plus four pairs of TextInputLayout and edit text,
    // one pair per overdue range named in the field (1 to 30, 31 to 60, 61 to 90, 90 plus).
    target.linearViewExistingCollection = Utils.findRequiredViewAsType(source, R.id.linearExistingCollection, "field 'linearViewExistingCollection'", LinearLayout.class);
    target.textInputLayoutAmtDue1To30 = Utils.findRequiredViewAsType(source, R.id.textInputLayoutAmtDue1To30, "field 'textInputLayoutAmtDue1To30'", TextInputLayout.class);
    target.edCollectionAmtOverDue1To30 = Utils.findRequiredViewAsType(source, R.id.edCollectionAmtOverDue1To30, "field 'edCollectionAmtOverDue1To30'", TextInputEditText.class);
    target.textInputLayoutAmtDue31To60 = Utils.findRequiredViewAsType(source, R.id.textInputLayoutAmtDue31To60, "field 'textInputLayoutAmtDue31To60'", TextInputLayout.class);
    target.edCollectionAmtOverDue31To60 = Utils.findRequiredViewAsType(source, R.id.edCollectionAmtOverDue31To60, "field 'edCollectionAmtOverDue31To60'", TextInputEditText.class);
    target.textInputLayoutAmtDue61To90 = Utils.findRequiredViewAsType(source, R.id.textInputLayoutAmtDue61To90, "field 'textInputLayoutAmtDue61To90'", TextInputLayout.class);
    target.edCollectionAmtOverDue61To90 = Utils.findRequiredViewAsType(source, R.id.edCollectionAmtOverDue61To90, "field 'edCollectionAmtOverDue61To90'", TextInputEditText.class);
    target.textInputLayoutAmtDue90Plus = Utils.findRequiredViewAsType(source, R.id.textInputLayoutAmtDue90Plus, "field 'textInputLayoutAmtDue90Plus'", TextInputLayout.class);
    target.edCollectionAmtOverDue90Plus = Utils.findRequiredViewAsType(source, R.id.edCollectionAmtOverDue90Plus, "field 'edCollectionAmtOverDue90Plus'", TextInputEditText.class);
  }

  /**
   * Clears the bindings once. A second call throws IllegalStateException rather than silently
   * doing nothing.
   */
  @Override
  public void unbind() {
    // The target is copied to a local first so that this.target can be nulled before the fields
    // are cleared. Nulling it here is what makes a repeated call fail at the check below.
    AddNewTaskFragmentTemp13 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null lets the fragment drop its references to the old views. Any
    // fragment code that reads these fields after unbinding gets null.
    target.linearLayoutNewTask = null;
    target.textInputLayoutClientName = null;
    target.editTextClientName = null;
    target.linearLayoutClientName = null;
    target.spinnerClientName = null;
    target.spinnerClientType = null;
    target.spinnerProductCategory = null;
    target.textInputContactName = null;
    target.editTextContactPersonName = null;
    target.textInputContactNumber = null;
    target.editTextContactNumber = null;
    target.textInputEmail = null;
    target.editTextEmailAddress = null;
    target.textInputAddress = null;
    target.editTextClientAddress = null;
    target.spinnerTaskType = null;
    target.editTextTaskDate = null;
    target.textInputLayoutClientType = null;
    target.ediTextClientType = null;
    target.textInputLayoutProductCategory = null;
    target.editTextProductCategory = null;
    target.editTextStartTime = null;
    target.editTextEndTime = null;
    target.linearLayoutSpnClientType = null;
    target.linearLayoutSpnProductCategory = null;
    target.spinnerTaskCategory = null;
    target.editTextTaskTitle = null;
    target.editTextTaskStatus = null;
    target.textInputLayoutEndTimeValue = null;
    target.spinnerTaskLocation = null;
    target.buttonNewTask = null;
    // The collection fields are cleared as well. A field left out here would keep its view
    // referenced after unbind.
    target.linearViewExistingCollection = null;
    target.textInputLayoutAmtDue1To30 = null;
    target.edCollectionAmtOverDue1To30 = null;
    target.textInputLayoutAmtDue31To60 = null;
    target.edCollectionAmtOverDue31To60 = null;
    target.textInputLayoutAmtDue61To90 = null;
    target.edCollectionAmtOverDue61To90 = null;
    target.textInputLayoutAmtDue90Plus = null;
    target.edCollectionAmtOverDue90Plus = null;
  }
}
