/*
 * Binds a ConstraintLayout root and three Buttons to the superclass fields through a four-slot
 * array. No expressions or observed fields exist, so the rebind methods only set, test and clear
 * one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

public class TasksListBinding extends ThreeButtonBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdsMap;

  static {
    viewIdsMap = new SparseIntArray();
    viewIdsMap.put(R.id.buttonTodayPendingTasksList, 1);
    viewIdsMap.put(R.id.buttonUpcomingTasksList, 2);
    viewIdsMap.put(R.id.buttonExpireTasksList, 3);
  }

  /**
   * All bits set at first; the constructor's invalidateAll narrows this to 0x1.
   */
  private long dirtyFlags = -1L;

  public TasksListBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    // 4 slots: the root at 0 and the three buttons at 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdsMap));
  }

  private TasksListBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
    // The Buttons are passed as slots 3, 1, 2, then the root. The superclass parameter order
    // decides which field receives which button.
    super( bindingComponent,  root, 0 , (Button) bindings[3], (Button) bindings[1], (Button) bindings[2], (ConstraintLayout) bindings[0]);
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // requestRebind below queues executeBindings for a later frame.
        this.dirtyFlags = 0x1L;
    }
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if(this.dirtyFlags != 0)
            return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Always false: there are no observed fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // A rebind only resets the flags, so hasPendingBindings then returns false.
      this.dirtyFlags = 0;
    }
  }
}
