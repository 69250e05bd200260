/*
 * Binds a task detail form: client, contact, schedule, asset and contract inputs, a set of
 * spinners and action buttons, and one included contact layout that has its own binding. The
 * static tables map sixty views into a sixty-one-slot array and tell mapBindings to bind the
 * included layout into slot 2, inside the container at slot 1. The included binding is the one
 * observed field. Its changes set bit 0x1 through onFieldChange, and invalidateAll sets bit 0x2
 * and passes the invalidation on to it. executeBindings clears the flags and then runs the
 * included binding's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TaskFormBinding5 extends ViewClientDetailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized to the same 61 slots as the bindings array that mapBindings builds below.
    sIncludes = new ViewDataBinding.IncludedLayouts(61);
    // The include inside the view at slot 1, containerLayout, is bound from add_new_contact_layout
    // and stored at slot 2. The constructor casts that slot to DetailFormBinding5.
    sIncludes.setIncludes(1, new String[] {"add_new_contact_layout"}, new int[] {2}, new int[] {in.newtel.abt.onthego.R.layout.add_new_contact_layout});
    // These ids fill slots 3 to 60. Slots 0 to 2 hold the root, the container and the included
    // binding.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.taskDetailCardView, 3);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputClientName, 4);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.edClientName, 5);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputContactPersonName, 6);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.edContactPersonName, 7);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputContactNumber, 8);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.edContactNumber, 9);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputOutletAddress, 10);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.edTaskOutletAddress, 11);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvDoubleTapToMap, 12);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputClientStatusName, 13);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.edClientStatusName, 14);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputClientSubStatusName, 15);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.edClientSubStatusName, 16);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputTaskDate, 17);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.edTaskDate, 18);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputTaskStartTime, 19);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.edTaskStartTime, 20);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputEndTime, 21);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.edTaskEndTime, 22);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputAssetName, 23);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.edAssetName, 24);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnAssetsSINo, 25);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.spnTaskAssetSINo, 26);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvAddAssetLink, 27);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnNatureOfCase, 28);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.spnTaskNatureOfCase, 29);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnIdentifiedProblem, 30);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.spnTaskIdentifiedProblem, 31);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputAssetInstallationDate, 32);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.edAssetInstallationDate, 33);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnAssetContractType, 34);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.spnAssetContractType, 35);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewAMCStartEndDate, 36);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputAMCStartDate, 37);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.edAMCStartDate, 38);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputAMCEndDate, 39);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.edAMCEndDate, 40);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnTaskType, 41);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.spnTaskType, 42);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnClosureType, 43);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.spnClosureType, 44);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnOpportunities, 45);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.spnTaskOpportunities, 46);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnContact, 47);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.spnTaskContact, 48);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputContactName, 49);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.edContactName, 50);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputComplaintNumber, 51);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.edTaskComplaintNumber, 52);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnViewPastReports, 53);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvSelectReport, 54);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnDynamicForm, 55);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.spnDynamicForm, 56);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnScheduleLater, 57);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnLeaveForClient, 58);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnTelephonicMeeting, 59);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnBeginMeeting, 60);
  }
  // bit flags of bindings waiting to be executed
  private long dirtyFlags = -1L;
  // views
  private final LinearLayout containerLayout;

  public TaskFormBinding5(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
  }
  private TaskFormBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed fields: the included binding, at local id 0. Arguments
    // follow the superclass parameter order, not slot order, so slot 60 comes first. If the view
    // at a slot has another type, its cast throws ClassCastException.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[60]
        , (android.widget.Button) bindings[58]
        , (android.widget.Button) bindings[57]
        , (android.widget.Button) bindings[59]
        , (android.widget.Button) bindings[53]
        , (android.widget.LinearLayout) bindings[0]
        , (com.google.android.material.textfield.TextInputEditText) bindings[40]
        , (com.google.android.material.textfield.TextInputEditText) bindings[38]
        , (com.google.android.material.textfield.TextInputEditText) bindings[33]
        , (com.google.android.material.textfield.TextInputEditText) bindings[24]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[14]
        , (com.google.android.material.textfield.TextInputEditText) bindings[16]
        , (com.google.android.material.textfield.TextInputEditText) bindings[50]
        , (com.google.android.material.textfield.TextInputEditText) bindings[9]
        , (com.google.android.material.textfield.TextInputEditText) bindings[7]
        , (com.google.android.material.textfield.TextInputEditText) bindings[52]
        , (com.google.android.material.textfield.TextInputEditText) bindings[18]
        , (com.google.android.material.textfield.TextInputEditText) bindings[22]
        , (com.google.android.material.textfield.TextInputEditText) bindings[11]
        , (com.google.android.material.textfield.TextInputEditText) bindings[20]
        , (DetailFormBinding5) bindings[2]
        , (android.widget.LinearLayout) bindings[36]
        , (android.widget.LinearLayout) bindings[34]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[43]
        , (android.widget.LinearLayout) bindings[47]
        , (android.widget.LinearLayout) bindings[55]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.LinearLayout) bindings[45]
        , (android.widget.LinearLayout) bindings[41]
        , (android.widget.Spinner) bindings[35]
        , (android.widget.Spinner) bindings[44]
        , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[56]
        , (android.widget.Spinner) bindings[26]
        , (android.widget.Spinner) bindings[48]
        , (android.widget.Spinner) bindings[31]
        , (android.widget.Spinner) bindings[29]
        , (android.widget.Spinner) bindings[46]
        , (android.widget.Spinner) bindings[42]
        , (com.google.android.material.card.MaterialCardView) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[39]
        , (com.google.android.material.textfield.TextInputLayout) bindings[37]
        , (com.google.android.material.textfield.TextInputLayout) bindings[32]
        , (com.google.android.material.textfield.TextInputLayout) bindings[23]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[13]
        , (com.google.android.material.textfield.TextInputLayout) bindings[15]
        , (com.google.android.material.textfield.TextInputLayout) bindings[51]
        , (com.google.android.material.textfield.TextInputLayout) bindings[49]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[21]
        , (com.google.android.material.textfield.TextInputLayout) bindings[10]
        , (com.google.android.material.textfield.TextInputLayout) bindings[17]
        , (com.google.android.material.textfield.TextInputLayout) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[54]
        );
    // Clears the tag that mapBindings used to find the root view.
    this.linearContainer.setTag(null);
    // Registers the included binding as a child, so it shares this binding's lifecycle owner.
    setContainedBinding(this.includedCard);
    // The slot 1 view that holds the include. It is kept here because the superclass takes no
    // argument for it.
    this.containerLayout = (android.widget.LinearLayout) bindings[1];
    this.containerLayout.setTag(null);
    setRootTag(root);
    // After this, the flags are 2 and the included binding is also invalidated, so
    // hasPendingBindings is true until the first pass.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Cleared before the included binding runs. A change it reports during that pass sets 0x1
        // again and leaves this binding pending.
        this.dirtyFlags = 0;
    }
    // Runs the included binding's pending bindings within this pass.
    executeBindingsOn(this.includedCard);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if(dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here too, so a caller waiting on this
    // binding also waits for the include.
    if (includedCard.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full invalidation. Bit 0x1 is set only by onChangeModel.
        this.dirtyFlags = 2;
    }
    // Passes the full invalidation on to the included binding before the rebind is requested, so
    // the next pass has work in both.
    includedCard.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    // Local id 0, the included binding, is the only observed field. Any other local id returns
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeModel((DetailFormBinding5) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(DetailFormBinding5 Model, int fieldId) {
    // Only field id 0 counts as a change, and it ORs in 0x1. From 0 the flags become 1, and after
    // invalidateAll they go from 2 to 3. Returning true reports the change so a rebind can follow.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
