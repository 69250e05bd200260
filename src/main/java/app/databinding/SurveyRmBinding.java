/*
 * Binds an RM survey form whose root ConstraintLayout holds a photo list with a camera image, four
 * add/remove sections with lists, an other-activities field and a submit button. It also holds a
 * LinearLayout that includes four item layouts, each with its own binding. Construction maps 28
 * slots, registers the four included bindings as contained, clears the tags on the root and the
 * include container, then invalidates itself and every child. Each included binding is a watched
 * local field with its own dirty bit, from 0x1 to 0x8, and 0x10 marks a full refresh.
 * executeBindings clears all bits and then flushes the four children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

public class SurveyRmBinding extends CustomerProfileBinding {
  /**
   * Size 28 matches the bindings array. Slot 1 holds four includes whose bindings go to slots 2 to
   * 5, in the order the layout names are listed.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(28);
  static {
    sIncludes.setIncludes(
        1,
        new String[] {"add_rm_survey_style_wise_item", "add_rm_survey_fast_moving_item", "add_rm_survey_slow_moving_item", "add_rm_survey_brand_wise_item"},
        new int[] {2, 3, 4, 5},
        new int[] {R.layout.add_rm_survey_style_wise_item, R.layout.add_rm_survey_fast_moving_item, R.layout.add_rm_survey_slow_moving_item, R.layout.add_rm_survey_brand_wise_item});
  }
  /**
   * Id slots run from 6 to 27, after the root at 0, the include container at 1 and the four
   * included bindings at 2 to 5.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.linearViewClientAgreementDocs, 6);
    sViewsWithIds.put(R.id.recyclerViewSurveySelfAnalysis, 7);
    sViewsWithIds.put(R.id.imageCameraSurveySelfAnalysis, 8);
    sViewsWithIds.put(R.id.tvAddStyleWise, 9);
    sViewsWithIds.put(R.id.imageViewAddStyleWise, 10);
    sViewsWithIds.put(R.id.imageViewAddStyleWiseMinus, 11);
    sViewsWithIds.put(R.id.recyclerViewSurveyStyleWiseData, 12);
    sViewsWithIds.put(R.id.tvAddFastMoving, 13);
    sViewsWithIds.put(R.id.imageViewAddFastMoving, 14);
    sViewsWithIds.put(R.id.imageViewAddFastMovingMinus, 15);
    sViewsWithIds.put(R.id.recyclerViewSurveyFastMovingData, 16);
    sViewsWithIds.put(R.id.tvAddSlowMoving, 17);
    sViewsWithIds.put(R.id.imageViewAddSlowMoving, 18);
    sViewsWithIds.put(R.id.imageViewAddSlowMovingMinus, 19);
    sViewsWithIds.put(R.id.recyclerViewSurveySlowMovingData, 20);
    sViewsWithIds.put(R.id.tvAddBrandWise, 21);
    sViewsWithIds.put(R.id.imageViewAddBrandWise, 22);
    sViewsWithIds.put(R.id.imageViewAddBrandWiseMinus, 23);
    sViewsWithIds.put(R.id.recyclerViewSurveyBrandWiseData, 24);
    sViewsWithIds.put(R.id.textInputSurveyOtherActivities, 25);
    sViewsWithIds.put(R.id.edSurveyOtherActivities, 26);
    sViewsWithIds.put(R.id.buttonSubmitRMSurveyReport, 27);
  }

  private long mDirtyFlags = -1;
  /**
   * The include container from slot 1; it is held in this class rather than passed to the
   * superclass.
   */
  private final LinearLayout surveyContainer;

  public SurveyRmBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private SurveyRmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the count of watched local fields, one per included binding, matching the four
    // cases in onFieldChange. Slots 2 to 5 arrive as binding objects rather than views.
    super(bindingComponent, root, 4
        , (android.widget.Button) bindings[27]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.textfield.TextInputEditText) bindings[26]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[22]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
        , (android.widget.ImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (android.widget.ImageView) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
        , (android.widget.ImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (FormEntryBinding) bindings[5]
        , (SpinnerFormBinding3) bindings[3]
        , (SearchFormBinding3) bindings[4]
        , (AddSkusBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[24]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (com.google.android.material.textfield.TextInputLayout) bindings[25]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[9]
        );
    this.headerContainer.setTag(null);
    // Each contained binding routes its rebind requests through this binding, so one parent pass
    // covers the whole form.
    setContainedBinding(this.addressBinding);
    setContainedBinding(this.contactBinding);
    setContainedBinding(this.accountBinding);
    setContainedBinding(this.settingsBinding);
    // Assigned after the super call because the superclass does not take slot 1; its tag is
    // cleared like the root's.
    this.surveyContainer = (android.widget.LinearLayout) bindings[1];
    this.surveyContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Own flags are reset under the lock before the children run, so a child change reported
        // during their flush leaves a new bit set.
        mDirtyFlags = 0;
    }
    // Children are flushed in this fixed order, after this binding's own flags are cleared.
    executeBindingsOn(settingsBinding);
    executeBindingsOn(contactBinding);
    executeBindingsOn(accountBinding);
    executeBindingsOn(addressBinding);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The form counts as pending while any included binding has unbound changes, checked in the
    // same order they are flushed.
    if (settingsBinding.hasPendingBindings()) {
        return true;
    }
    if (contactBinding.hasPendingBindings()) {
        return true;
    }
    if (accountBinding.hasPendingBindings()) {
        return true;
    }
    if (addressBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 sits above the four per-child bits, so a full refresh is distinct from any one
        // child's change. Every child is invalidated as well.
        mDirtyFlags = 0x10L;
    }
    settingsBinding.invalidateAll();
    contactBinding.invalidateAll();
    accountBinding.invalidateAll();
    addressBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int rebindIndex) {
      // Local field ids 0 to 3 pick the child by its binding type, and each handler sets only that
      // child's bit.
      switch(localFieldId) {
        case 0 :
            return onChangeSettingsBinding((SearchFormBinding3) variable, rebindIndex);
        case 1 :
            return onChangeContactBinding((SpinnerFormBinding3) variable, rebindIndex);
        case 2 :
            return onChangeAccountBinding((FormEntryBinding) variable, rebindIndex);
        case 3 :
            return onChangeAddressBinding((AddSkusBinding) variable, rebindIndex);
        default:
            return false;
      }
  }
  private boolean onChangeAddressBinding(AddSkusBinding AddressBinding, int fieldId) {
    switch (fieldId) {
      // Change id 0 sets bit 0x8, so after invalidateAll the flags 0x10 become 0x18; other ids
      // return false.
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
    }
    return false;
}
  private boolean onChangeAccountBinding(FormEntryBinding AccountBinding, int fieldId) {
    switch (fieldId) {
      // Id 0 sets 0x4. For example, flags of 0x1 from a settings change become 0x5, which is still
      // one pending bind.
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
    }
    return false;
}
  private boolean onChangeContactBinding(SpinnerFormBinding3 ContactBinding, int fieldId) {
    switch (fieldId) {
      // Id 0 sets 0x2; a contact change right after invalidateAll turns 0x10 into 0x12.
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
    }
    return false;
}
  private boolean onChangeSettingsBinding(SearchFormBinding3 SettingsBinding, int fieldId) {
    switch (fieldId) {
      // Id 0 sets the lowest bit. Once executeBindings runs, the flags are 0 again, whichever bits
      // were set.
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
}
}
