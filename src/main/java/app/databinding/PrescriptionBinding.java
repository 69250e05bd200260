/*
 * Binds a form for adding a prescription line: a searchable product spinner in its own container,
 * a quantity input and an add button, with no variables. Views are mapped into a six-slot array
 * and passed to the superclass in its parameter order. The constructor then schedules a rebind,
 * and that rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PrescriptionBinding extends SearchableSpinnerFormBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These ids fill slots 1 to 5. Slot 0 is the root LinearLayout, so mapBindings is asked for 6
    // slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpinnerProduct, 1);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerProduct, 2);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputQty, 3);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.edQty, 4);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.buttonAddPrescription, 5);
  }
  // bit flags of bindings waiting to be executed
  private long dirtyFlags = -1L;

  public PrescriptionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private PrescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no fields are observed. The casts must match the view types at each slot, or
    // they throw ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[1]
        , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        );
    this.layoutFirst.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound to views, so a pass only marks the binding clean. Both the -1L set at
    // construction and the 1 set by invalidateAll read as pending until this point.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if(dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        this.dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    return false ;
  }
}
