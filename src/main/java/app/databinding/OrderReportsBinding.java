/*
 * Binds a layout whose root LinearLayout sits in slot 0, plus 13 id-mapped views, to the
 * superclass's typed fields. The public constructor maps the tree once, and the private one casts
 * each slot into a parameter whose order differs from the slot order. There are no expressions or
 * observed fields, so the other methods only manage the single dirty bit that marks a scheduled
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.newtel.abt.onthego.R;

public class OrderReportsBinding extends databinding.ViewOrdersRetailOrderNewBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * The ids map to slots 1 to 13; slot 0 is the root LinearLayout.
   */
  @Nullable
  private static final SparseIntArray viewIdsMap;

  static {
    viewIdsMap = new SparseIntArray();
    viewIdsMap.put(R.id.linearViewSpinnerManagerAgents, 1);
    viewIdsMap.put(R.id.spinnerManagerAgents, 2);
    viewIdsMap.put(R.id.linearViewRetailerViewOrder, 3);
    viewIdsMap.put(R.id.textInputReportStartDate, 4);
    viewIdsMap.put(R.id.edReportStartDate, 5);
    viewIdsMap.put(R.id.textInputReportEndDate, 6);
    viewIdsMap.put(R.id.edReportEndDate, 7);
    viewIdsMap.put(R.id.buttonGetOrders, 8);
    viewIdsMap.put(R.id.buttonDownloadPurchaseOrderPDF, 9);
    viewIdsMap.put(R.id.recyclerViewOrderPDFReports, 10);
    viewIdsMap.put(R.id.recyclerViewViewRetailerOrders, 11);
    viewIdsMap.put(R.id.progressLayout, 12);
    viewIdsMap.put(R.id.filterToggle, 13);
  }

  /**
   * All bits set at first. invalidateAll in the constructor replaces this with 0x1 before any
   * frame runs.
   */
  private long dirtyFlags = -1L;

  public OrderReportsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    // The size 14 covers slots 0 to 13.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewIdsMap));
  }

  private OrderReportsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
    // Two Buttons lead the parameter list, slot 9 before slot 8. Slot 12 is cast to LinearLayout
    // and slot 13 to SwitchCompat, so the views under those ids must have these types or the cast
    // throws ClassCastException.
    super( bindingComponent,  root, 0 , (Button) bindings[9], (Button) bindings[8], (LinearLayout) bindings[0], (TextInputEditText) bindings[7], (TextInputEditText) bindings[5], (LinearLayout) bindings[3], (LinearLayout) bindings[1], (RecyclerView) bindings[10], (RecyclerView) bindings[11], (SearchableSpinner) bindings[2], (TextInputLayout) bindings[6], (TextInputLayout) bindings[4], (LinearLayout) bindings[12], (SwitchCompat) bindings[13]);
    // firstContainer holds slot 0, which is the root view. Its plain layout tag is cleared before
    // setRootTag keys this binding onto it.
    this.firstContainer.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit this binding uses.
        this.dirtyFlags = 0x1L;
    }
    // Schedules executeBindings for a later frame.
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
      // Clearing the flags is the whole rebind, since no view values are bound.
      this.dirtyFlags = 0;
    }
  }
}
