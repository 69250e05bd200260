package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

  /**
   * Binding for a report-details cardView layout. It declares no variables, so binding only clears the
   * dirty flags and never writes to a view.
   */
  public class ReportDetailsItemBindingImpl extends CardTextBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The second argument is each view's slot in the bindings array built by mapBindings. Slot 0
    // is the tagged root cardView, so the ids take slots 1 to 4.
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.consolidate_heading, 1);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewClientName, 2);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.viewObservation_value, 3);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.action_taken_value, 4);
  }

  public ReportDetailsItemBindingImpl(
  androidx.databinding.DataBindingComponent bindingComponent, View root) {
  // The array size of 5 must cover slot 0 plus the four ids above. A smaller count would make the
  // casts in the next constructor fail.
  this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ReportDetailsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
    Object[] bindings) {
  // The order of these arguments must match the superclass constructor. The slots are not in field
  // order: slot 4 goes first and the root card (slot 0) goes fourth.
  super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[1]
      , (android.widget.LinearLayout) bindings[2]
      , (com.google.android.material.card.MaterialCardView) bindings[0]
      , (android.widget.TextView) bindings[3]
      );
    // Clearing the tag on the root cardView keeps the layout tag from being taken for binding data
    // later.
    cardView.setTag(null);
    
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag this binding uses. Setting it marks the whole layout as needing a
        // rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables there is nothing to apply, so clearing the flags is all that
            // pending work amounts to.
            mDirtyFlags = 0;
        }
    }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so a field change never triggers a rebind.
    return false;
  }

  /**
   * It starts with all bits set so the binding reports pending work until the first
   * executeBindings. The constructor then narrows this to 0x1L.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
