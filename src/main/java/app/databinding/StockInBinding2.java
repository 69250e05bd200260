/*
 * Binds a form layout with a ConstraintLayout root, one SearchableSpinner, five text inputs and a
 * Button to the superclass fields. The public constructor fills a 15-slot array with mapBindings,
 * and the private constructor casts each slot into a parameter. With no expressions or observed
 * fields, the remaining methods only set, test and clear a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.newtel.abt.onthego.R;

public class StockInBinding2 extends SalesEntryBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdsMap;

  static {
    viewIdsMap = new SparseIntArray();
    viewIdsMap.put(R.id.linearViewStockInProduct, 1);
    viewIdsMap.put(R.id.linearViewSpnOutlet, 2);
    viewIdsMap.put(R.id.spnOutlets, 3);
    viewIdsMap.put(R.id.textInputWalkIns, 4);
    viewIdsMap.put(R.id.edWalkIns, 5);
    viewIdsMap.put(R.id.textInputApproched, 6);
    viewIdsMap.put(R.id.edApproched, 7);
    viewIdsMap.put(R.id.textInputSampleGiven, 8);
    viewIdsMap.put(R.id.edSampleGiven, 9);
    viewIdsMap.put(R.id.textInputDemoGiven, 10);
    viewIdsMap.put(R.id.edDemoGiven, 11);
    viewIdsMap.put(R.id.textInputIssues, 12);
    viewIdsMap.put(R.id.edIssues, 13);
    viewIdsMap.put(R.id.buttonSampleReport, 14);
  }

  /**
   * All bits set at first; the constructor's invalidateAll narrows this to 0x1.
   */
  private long dirtyFlags = -1L;

  public StockInBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    // 15 slots: the root at 0 and the 14 mapped ids at 1 to 14.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewIdsMap));
  }

  private StockInBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
    // Each edit text sits one slot after its TextInputLayout, for example layout 4 and edit text
    // 5, but the parameters list the edit texts as 7, 11, 13, 9, 5 and the layouts as 6, 10, 12,
    // 8, 4.
    super( bindingComponent,  root, 0 , (Button) bindings[14], (ConstraintLayout) bindings[0], (TextInputEditText) bindings[7], (TextInputEditText) bindings[11], (TextInputEditText) bindings[13], (TextInputEditText) bindings[9], (TextInputEditText) bindings[5], (LinearLayout) bindings[2], (LinearLayout) bindings[1], (SearchableSpinner) bindings[3], (TextInputLayout) bindings[6], (TextInputLayout) bindings[10], (TextInputLayout) bindings[12], (TextInputLayout) bindings[8], (TextInputLayout) bindings[4]);
    // Clears the root's plain layout tag before setRootTag stores this binding on the root under a
    // keyed tag.
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit used; requestRebind then queues executeBindings for a later
        // frame.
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
    // Always false: no observed fields exist.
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
