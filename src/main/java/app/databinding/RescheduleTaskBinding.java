/*
 * Binds a small form, with a ConstraintLayout root, three TextInputEditText fields and a Button,
 * to the superclass fields through a five-slot array. It has no expressions and observes nothing,
 * so its rebind methods only track one dirty bit.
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

import com.google.android.material.textfield.TextInputEditText;

import in.newtel.abt.onthego.R;

public class RescheduleTaskBinding extends ThreeFieldFormBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdsMap;

  static {
    viewIdsMap = new SparseIntArray();
    viewIdsMap.put(R.id.edTaskDate, 1);
    viewIdsMap.put(R.id.edTaskStartTime, 2);
    viewIdsMap.put(R.id.edTaskEndTime, 3);
    viewIdsMap.put(R.id.btnSubmitRescheduleTask, 4);
  }

  /**
   * All bits set at first; the constructor's invalidateAll replaces this with 0x1.
   */
  private long dirtyFlags = -1L;

  public RescheduleTaskBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    // 5 slots: the root at 0 plus the four ids mapped to 1 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdsMap));
  }

  private RescheduleTaskBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
    // The Button in slot 4 comes first, then the root in slot 0, then the edit texts in slot order
    // 1, 3, 2. The superclass parameter order, not the slot order, decides which field gets which
    // view.
    super( bindingComponent,  root, 0 , (Button) bindings[4], (ConstraintLayout) bindings[0], (TextInputEditText) bindings[1], (TextInputEditText) bindings[3], (TextInputEditText) bindings[2]);
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks a rebind as due before requestRebind queues it.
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
    // Always false, since nothing is observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // A rebind only resets the flags, so hasPendingBindings reports false afterwards.
      this.dirtyFlags = 0;
    }
  }
}
