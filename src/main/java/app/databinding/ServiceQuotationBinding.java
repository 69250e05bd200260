/*
 * Binds a service quotation form whose root LinearLayout holds spinners, lists, remark and amount
 * fields, and one included quotation-item layout with its own binding. Construction maps 24 slots,
 * registers the included binding as contained, tags the root and invalidates both itself and the
 * child. One local field, the included item, is watched: a change to it sets bit 0x1, and a full
 * invalidation sets 0x2. executeBindings clears both bits and then flushes the child, and pending
 * state also counts the child's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

public class ServiceQuotationBinding extends OrderFormBinding {
  /**
   * Size 24 matches the bindings array. The include entry says the view in slot 1 contains one
   * part_service_add_quotation_item layout, whose binding lands in slot 2.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(24);
  static {
    sIncludes.setIncludes(
        1,
        new String[] {"part_service_add_quotation_item"},
        new int[] {2},
        new int[] {R.layout.part_service_add_quotation_item});
  }
  /**
   * Ids fill slots 3 to 23, after the root at 0, the include's parent at 1 and the included
   * binding at 2.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.linearViewQuotation, 3);
    sViewsWithIds.put(R.id.linearViewSpnQuotationOrInvoice, 4);
    sViewsWithIds.put(R.id.spinnerQuotationOrInvoice, 5);
    sViewsWithIds.put(R.id.linearViewSpnClient, 6);
    sViewsWithIds.put(R.id.spinnerQuotationClient, 7);
    sViewsWithIds.put(R.id.recyclerViewInvoiceDetails, 8);
    sViewsWithIds.put(R.id.tvServiceContractType, 9);
    sViewsWithIds.put(R.id.tvServiceContractName, 10);
    sViewsWithIds.put(R.id.linearViewAddQuotation, 11);
    sViewsWithIds.put(R.id.imageViewAddMoreQuotation, 12);
    sViewsWithIds.put(R.id.recyclerViewAddQuotation, 13);
    sViewsWithIds.put(R.id.linearViewSpnBillingAddress, 14);
    sViewsWithIds.put(R.id.spinnerBillingAddress, 15);
    sViewsWithIds.put(R.id.linearViewSpnShippingAddress, 16);
    sViewsWithIds.put(R.id.spinnerShippingAddress, 17);
    sViewsWithIds.put(R.id.textInputQuotationRemarks, 18);
    sViewsWithIds.put(R.id.edQuotationRemarks, 19);
    sViewsWithIds.put(R.id.textInputAmount, 20);
    sViewsWithIds.put(R.id.edQuotationAmount, 21);
    sViewsWithIds.put(R.id.btnQuotationReport, 22);
    sViewsWithIds.put(R.id.btnQuotationInvoiceReport, 23);
  }

  private long mDirtyFlags = -1;

  public ServiceQuotationBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private ServiceQuotationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of local fields the base class watches, matching the single case in
    // onFieldChange. Slot 2 arrives as an ItemFormBinding2, not a View.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[23]
        , (android.widget.Button) bindings[22]
        , (android.widget.LinearLayout) bindings[0]
        , (com.google.android.material.textfield.TextInputEditText) bindings[21]
        , (com.google.android.material.textfield.TextInputEditText) bindings[19]
        , (android.widget.ImageView) bindings[12]
        , (ItemFormBinding2) bindings[2]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[15]
        , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[7]
        , (android.widget.Spinner) bindings[5]
        , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[17]
        , (com.google.android.material.textfield.TextInputLayout) bindings[20]
        , (com.google.android.material.textfield.TextInputLayout) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
    this.formContainer.setTag(null);
    // Makes this binding the container of the included one, so the child's rebind requests are
    // routed through this binding.
    setContainedBinding(this.itemForm);
    this.rowThreeLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are cleared under the lock before the child is flushed, so a change that arrives
        // during the child's bind sets a fresh bit instead of being wiped.
        mDirtyFlags = 0;
    }
    executeBindingsOn(itemForm);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The parent reports pending work while the included form still has unbound changes, even when
    // its own flags are 0.
    if (itemForm.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit, one above the 0x1 bit used for the watched item. The child
        // is invalidated too, so its views are rebound along with the parent's.
        mDirtyFlags = 0x2L;
    }
    itemForm.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int rebindIndex) {
      switch(localFieldId) {
        case 0 :
            // Local field 0 is the included quotation item; any other id is nothing this binding
            // watches.
            return onChangeQuotationItem((ItemFormBinding2) variable, rebindIndex);
        default:
            return false;
      }
  }
  private boolean onChangeQuotationItem(ItemFormBinding2 QuotationItem, int fieldId) {
    switch (fieldId) {
      // Only change id 0 marks the item dirty. For example, flags of 0 become 0x1 and
      // hasPendingBindings turns true; any other id, say 5, returns false and leaves the flags
      // unchanged.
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
