/*
 * Binds a brand-wise ranking form. mapBindings fills twelve slots from the root and eleven view
 * ids. The constructor hands a button, four text inputs, two linear layouts, a spinner and four
 * input layouts to the FormEntryBinding constructor. No variables are bound, so the binding keeps
 * only a dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BrandWiseRankingBinding extends FormEntryBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * Ids get slots 1 to 11 in the order listed; slot 0 is for the root. A new view needs its id,
   * the next slot number and a larger count in the public constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1 so the binding counts as pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  // view id -> index in the mapped bindings array
  static {
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpinnerBrandNames, 1);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerBrandNames, 2);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputBrandWiseRanking, 3);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.edBrandWiseRanking, 4);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputBrandWiseSalesFigure, 5);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.edBrandWiseSalesFigure, 6);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputBrandWiseSquareFeet, 7);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.edBrandWiseSquareFeet, 8);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputBrandWiseRemarks, 9);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.edBrandWiseRemarks, 10);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.buttonSubmitAddBrandWise, 11);
  }

  public BrandWiseRankingBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
    // 12 is the root slot plus the eleven mapped ids. A smaller count would leave the higher slots
    // out of the array, and the casts below would then fail.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 12, sIncludes, sViewsWithIds));
  }

  private BrandWiseRankingBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    // The arguments follow the parent's parameter order, not slot order. The submit button from
    // slot 11 goes first and the root LinearLayout from slot 0 goes sixth. Every cast must match
    // the view found in its slot, or construction throws ClassCastException. The 0 means no
    // observable fields are tracked.
    super(_bindingComponent, _root, 0
        , (android.widget.Button) _bindings[11]
        , (com.google.android.material.textfield.TextInputEditText) _bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) _bindings[10]
        , (com.google.android.material.textfield.TextInputEditText) _bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) _bindings[8]
        , (android.widget.LinearLayout) _bindings[0]
        , (android.widget.LinearLayout) _bindings[1]
        , (android.widget.Spinner) _bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) _bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) _bindings[9]
        , (com.google.android.material.textfield.TextInputLayout) _bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) _bindings[7]
        );
    // firstLayout is a parent field. Its plain tag is cleared before setRootTag links this binding
    // to the root view.
    this.firstLayout.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object obj, int mInternal) {
    // There are no observable fields, so this always declines a rebind.
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    // Trace: -1 or 1 returns true; after executeBindings writes 0 it returns false.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    // Setting 1 marks the binding dirty again, and requestRebind schedules the next
    // executeBindings, which clears the flag.
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

}
