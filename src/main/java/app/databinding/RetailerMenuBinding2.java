/*
 * Holds typed references for a menu layout of eleven buttons inside a ConstraintLayout root and
 * passes them to the KeypadBinding superclass; there are no bound variables. Construction maps the
 * views, tags the root with this binding and requests one rebind. executeBindings then just clears
 * the flag, so hasPendingBindings turns false once that rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

public class RetailerMenuBinding2 extends KeypadBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 11 hold the button ids; slot 0 is the root container, which is why mapBindings gets
   * a size of 12.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.buttonRetailerOrder, 1);
    sViewsWithIds.put(R.id.buttonRetailerCollection, 2);
    sViewsWithIds.put(R.id.buttonRetailerPickupOrders, 3);
    sViewsWithIds.put(R.id.buttonRetailerReadyForShipmentOrders, 4);
    sViewsWithIds.put(R.id.buttonRetailerDeliveryOrders, 5);
    sViewsWithIds.put(R.id.buttonRetailerDistributorDispatch, 6);
    sViewsWithIds.put(R.id.buttonRetailerViewOrders, 7);
    sViewsWithIds.put(R.id.buttonRetailerStockReturn, 8);
    sViewsWithIds.put(R.id.buttonRetailerOrderNewFlow, 9);
    sViewsWithIds.put(R.id.buttonRetailerOrderTourPlan, 10);
    sViewsWithIds.put(R.id.buttonManagerAgentDayPlan, 11);
  }

  /**
   * All bits are set at creation; invalidateAll replaces them with 0x1 before any bind runs.
   */
  private long mDirtyFlags = -1;

  public RetailerMenuBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private RetailerMenuBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Buttons go to the superclass in its parameter order, so slot 11 comes first and the root
    // (slot 0) last. The leading 0 says no local fields are observed.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[11]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[9]
        , (android.widget.Button) bindings[10]
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.keypadContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There is nothing to bind, so executing only clears the pending mark.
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
        // Marks the one pending rebind; executeBindings clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int rebindIndex) {
    // No observed fields exist, so every change id returns false and requests no rebind.
    switch (localFieldId) {
        default:
            return false;
    }
}
}
