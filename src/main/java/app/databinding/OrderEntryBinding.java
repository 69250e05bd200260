/*
 * Binds an order and invoice entry form layout to typed view references for its superclass, with
 * no data variables. The public constructor maps the tagged root and twenty id views into a
 * 21-slot array, and the private constructor hands those slots to the superclass. The dirty flag
 * only records whether the one rebind requested at construction has run. Nothing is observed, so
 * executeBindings has no views to update and onFieldChange never asks for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

public class OrderEntryBinding extends PurchaseOrderFormBinding {
  /**
   * No other layouts are included, so mapBindings gets null here and looks only for the tagged
   * root and the ids below.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each layout id to its slot in the bindings array. Slot 0 is left for the tagged root
   * container, so the twenty ids fill slots 1 to 20 and the array needs 21 entries.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.textInputOutletName, 1);
    sViewsWithIds.put(R.id.edOutletName, 2);
    sViewsWithIds.put(R.id.textInputOrderDate, 3);
    sViewsWithIds.put(R.id.edOrderDate, 4);
    sViewsWithIds.put(R.id.textInputOrderValue, 5);
    sViewsWithIds.put(R.id.edOrderValue, 6);
    sViewsWithIds.put(R.id.textInputOrderQty, 7);
    sViewsWithIds.put(R.id.edOrderQty, 8);
    sViewsWithIds.put(R.id.textInputInvoiceValue, 9);
    sViewsWithIds.put(R.id.edInvoiceValue, 10);
    sViewsWithIds.put(R.id.textInputInvoiceNumber, 11);
    sViewsWithIds.put(R.id.edInvoiceNumber, 12);
    sViewsWithIds.put(R.id.textInputInvoiceDate, 13);
    sViewsWithIds.put(R.id.edInvoiceDate, 14);
    sViewsWithIds.put(R.id.linearViewBillUpload, 15);
    sViewsWithIds.put(R.id.recyclerViewBillUpload, 16);
    sViewsWithIds.put(R.id.imgTakePhoto, 17);
    sViewsWithIds.put(R.id.textInputRemarks, 18);
    sViewsWithIds.put(R.id.edRemarks, 19);
    sViewsWithIds.put(R.id.buttonSubmit, 20);
  }

  /**
   * Starts with all bits set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1;

  public OrderEntryBinding(DataBindingComponent bindingComponent, View root) {
    // The size 21 covers the root at slot 0 plus the highest id slot, 20; it must grow if an id
    // with a higher slot is added.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private OrderEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the order of the superclass parameters, not in slot order. For example,
    // slot 20, the submit button, comes first and slot 0, the root, second. The 0 is the count of
    // observed local fields, matching onFieldChange's empty switch.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.textfield.TextInputEditText) bindings[14]
        , (com.google.android.material.textfield.TextInputEditText) bindings[12]
        , (com.google.android.material.textfield.TextInputEditText) bindings[10]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputEditText) bindings[19]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.LinearLayout) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (com.google.android.material.textfield.TextInputLayout) bindings[13]
        , (com.google.android.material.textfield.TextInputLayout) bindings[11]
        , (com.google.android.material.textfield.TextInputLayout) bindings[9]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[18]
        );
    // Clears the root's mapping tag, stores this binding on the root view, and then schedules the
    // first bind.
    this.formContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No expressions are bound, so running the bindings only resets the flags to 0, which
        // makes hasPendingBindings false until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The flag is set under the lock before the rebind is requested, so a check made in between
    // already reports pending work.
    requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int rebindIndex) {
    // With no observed fields, every id falls to default and no change triggers a rebind.
    switch (localFieldId) {
        default:
            return false;
    }
}
}
