/*
 * Binds a row of three text views for a date, an order number and an amount, and has no variables
 * to bind. Views are mapped into a four-slot array. The three text views go to the superclass,
 * while the root LinearLayout, which the superclass does not take, is kept in rootLayout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PendingOrderBinding2 extends ThreeTextBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvDate, 1);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvPendingOrderNumber, 2);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvPendingOrderAmount, 3);
  }
  // bit flags of bindings waiting to be executed
  private long dirtyFlags = -1L;
  // views
  private final LinearLayout rootLayout;

  public PendingOrderBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private PendingOrderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Slot 0 is the root view. Slots 1 to 3 come from the ids in sViewsWithIds.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and asks for a rebind, so hasPendingBindings reports true until
    // executeBindings resets the flag to 0.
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
