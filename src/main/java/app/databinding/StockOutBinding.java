/*
 * Binds a layout with a ConstraintLayout root, four SearchableSpinners, image views, a
 * RecyclerView and two Buttons to the superclass fields. A single mapBindings pass fills 15 slots,
 * and the private constructor casts each slot into its parameter. Without expressions or observed
 * fields, the remaining methods only manage the single dirty bit for a scheduled rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.newtel.abt.onthego.R;

public class StockOutBinding extends OutletListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdsMap;

  static {
    viewIdsMap = new SparseIntArray();
    viewIdsMap.put(R.id.linearViewStockOut, 1);
    viewIdsMap.put(R.id.linearViewSpnOutlets, 2);
    viewIdsMap.put(R.id.spnOutlets, 3);
    viewIdsMap.put(R.id.spnCategories, 4);
    viewIdsMap.put(R.id.linearViewSpnSubCategory, 5);
    viewIdsMap.put(R.id.spnSubCategories, 6);
    viewIdsMap.put(R.id.spnBrands, 7);
    viewIdsMap.put(R.id.linearViewAddStock, 8);
    viewIdsMap.put(R.id.tvAddStyleWise, 9);
    viewIdsMap.put(R.id.imageViewAddStockIn, 10);
    viewIdsMap.put(R.id.imageViewAddSaleMinus, 11);
    viewIdsMap.put(R.id.recyclerViewSaleSKU, 12);
    viewIdsMap.put(R.id.btnAddSaleSKUs, 13);
    viewIdsMap.put(R.id.btnsubmit, 14);
  }

  /**
   * All bits set at first; invalidateAll in the constructor narrows this to 0x1.
   */
  private long dirtyFlags = -1L;

  public StockOutBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    // 15 slots: the root at 0 and the 14 mapped ids at 1 to 14.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewIdsMap));
  }

  private StockOutBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
    // Slot 11 is cast to AppCompatImageView and slot 10 to ImageView. The spinners are passed in
    // slot order 7, 4, 3, 6, and a view of another type under a mapped id throws
    // ClassCastException.
    super( bindingComponent,  root, 0 , (Button) bindings[13], (Button) bindings[14], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[11], (ImageView) bindings[10], (LinearLayout) bindings[8], (LinearLayout) bindings[2], (LinearLayout) bindings[5], (LinearLayout) bindings[1], (RecyclerView) bindings[12], (SearchableSpinner) bindings[7], (SearchableSpinner) bindings[4], (SearchableSpinner) bindings[3], (SearchableSpinner) bindings[6], (TextView) bindings[9]);
    // Clears the root's plain layout tag; setRootTag then keys this binding onto the root.
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks a rebind as due, and requestRebind queues it.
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
    // Always false, because nothing is observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flags is the whole rebind.
      this.dirtyFlags = 0;
    }
  }
}
