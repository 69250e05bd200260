/*
 * Binds a layout with a ConstraintLayout root and 15 id-mapped views to the superclass's typed
 * fields. The private constructor passes 27 views: the first 16 cover slots 0 to 15 once, and a
 * second run repeats 11 of them, so two superclass parameters receive the same view instance each
 * time. No expressions or observed fields exist, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import in.newtel.abt.onthego.R;

public class ProductSearchBinding extends ChipFilterBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdsMap;

  static {
    // Slot 2 is cast to EditText, slot 4 to MaterialButtonToggleGroup, and slots 5 to 7 to
    // MaterialButton. A view of another type under one of these ids makes the private constructor
    // throw ClassCastException.
    viewIdsMap = new SparseIntArray();
    viewIdsMap.put(R.id.linearViewProductSearch, 1);
    viewIdsMap.put(R.id.tasksSearch, 2);
    viewIdsMap.put(R.id.imageTextCancel, 3);
    viewIdsMap.put(R.id.toggleButton, 4);
    viewIdsMap.put(R.id.buttonFastMoving, 5);
    viewIdsMap.put(R.id.buttonPromotedProducts, 6);
    viewIdsMap.put(R.id.buttonAllProducts, 7);
    viewIdsMap.put(R.id.categoryChipGroup, 8);
    viewIdsMap.put(R.id.recyclerViewCategoryChips, 9);
    viewIdsMap.put(R.id.brandsChipGroup, 10);
    viewIdsMap.put(R.id.recyclerViewBrandsChips, 11);
    viewIdsMap.put(R.id.recyclerViewProducts, 12);
    viewIdsMap.put(R.id.applyoffers, 13);
    viewIdsMap.put(R.id.multiproductoffers, 14);
    viewIdsMap.put(R.id.btnSaveShoppingCart, 15);
  }

  /**
   * All bits set at first. The constructor's invalidateAll narrows this to 0x1.
   */
  private long dirtyFlags = -1L;

  public ProductSearchBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    // 16 slots: the root at index 0 plus the ids mapped to 1 to 15.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewIdsMap));
  }

  private ProductSearchBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
    // For example, slot 10 is the second view argument and also the seventeenth, both as
    // ChipGroup. Slots 0, 1, 5, 6 and 7 appear only once.
    super( bindingComponent,  root, 0 , (TextView) bindings[13], (ChipGroup) bindings[10], (ExtendedFloatingActionButton) bindings[15], (MaterialButton) bindings[7], (MaterialButton) bindings[5], (MaterialButton) bindings[6], (ChipGroup) bindings[8], (ConstraintLayout) bindings[0], (ImageView) bindings[3], (LinearLayout) bindings[1], (TextView) bindings[14], (RecyclerView) bindings[11], (RecyclerView) bindings[9], (RecyclerView) bindings[12], (EditText) bindings[2], (MaterialButtonToggleGroup) bindings[4], (com.google.android.material.chip.ChipGroup) bindings[10], (com.google.android.material.chip.ChipGroup) bindings[8], (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[15], (com.google.android.material.button.MaterialButtonToggleGroup) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[12], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[13], (android.widget.EditText) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[11], (androidx.recyclerview.widget.RecyclerView) bindings[9]);
    // Clears the root's plain layout tag; setRootTag then stores this binding on the root under a
    // keyed tag.
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks a rebind as due, and requestRebind queues it for a later frame.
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
    // Always false: there are no observed fields whose changes could need a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flags is the whole rebind, since no values are bound to the views.
      this.dirtyFlags = 0;
    }
  }
}
