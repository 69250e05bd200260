/*
 * Binds a money collection form with type and payment labels, amount, reference-number and
 * cheque-due-date inputs, and a camera area with two image views, and has no bound variables. The
 * public constructor walks the inflated tree into a thirteen-slot array. The private constructor
 * casts each slot to the type the superclass constructor expects, then calls invalidateAll to
 * request the first rebind. The dirty flag is the only state, and executeBindings just resets it,
 * so hasPendingBindings is true only between an invalidation and the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MoneyCollectionBinding4 extends TwoImageFormBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Twelve ids fill slots 1 to 12. Slot 0 is the root LinearLayout, so the array that
    // mapBindings builds must be 13 long.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvMoneyCollectionType, 1);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvPaymentMethodType, 2);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputAmount, 3);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.edMoneyCollectionAmt, 4);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputReferenceNumber, 5);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.edReferenceNumber, 6);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputChequeDueDate, 7);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.edChequeDueDate, 8);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvReferenceImage, 9);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewCameraLayout, 10);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.imageViewPhoto, 11);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.imageOutletPhoto, 12);
  }
  // bit flags of bindings waiting to be executed
  private long dirtyFlags = -1L;

  public MoneyCollectionBinding4(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private MoneyCollectionBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order, so slot 8 comes first. If
    // the view at a slot has another type, its cast throws ClassCastException.
    super(bindingComponent, root, 0
        , (com.google.android.material.textfield.TextInputEditText) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[0]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[9]
        );
    // Clears the tag that mapBindings used to find the root view.
    this.layoutSecond.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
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
