/*
 * Binds a stock return screen made of a LinearLayout root holding a RecyclerView and a submit
 * button. It has no variables, so its dirty flag only records the one rebind requested at
 * construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

public class StockReturnBinding extends ListSectionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The two ids take slots 1 and 2 after the root at 0, giving the size 3 passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.recyclerViewStockReturn, 1);
    sViewsWithIds.put(R.id.submitStockReturn, 2);
  }

  private long mDirtyFlags = -1;

  public StockReturnBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private StockReturnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means there are no observed local fields, which is why onFieldChange returns false for
    // every id.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.Button) bindings[2]
        );
    this.headerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole bind, since no view property depends on data.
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
    requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int rebindIndex) {
    switch (localFieldId) {
        default:
            return false;
    }
}
}
