/*
 * Binds a report row layout. mapBindings finds the root LinearLayout and five views by id. The
 * constructor passes the card and four text views to the ReportCardBinding constructor and keeps
 * the root privately. No variables are bound, so the dirty-flag cycle only marks and clears:
 * invalidateAll sets the flag and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AttendanceCountRowBinding extends ReportCardBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for the
   * root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1, so a new binding counts as pending before the constructor's invalidateAll sets
   * it to 1.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout rowLayout;

  // view id -> index in the mapped bindings array
  static {
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.row_cardView, 1);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvAttendanceCount, 2);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvVisitCount, 3);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvExpenseCount, 4);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvDistance, 5);
  }

  public AttendanceCountRowBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
    // Six slots: the root at index 0 plus the five ids mapped above. Adding an id means raising
    // this count.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
  }

  private AttendanceCountRowBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    // The casts follow the parent's parameter order, not slot order: slot 5 goes third and slot 3
    // goes last. Each cast must match the view type in that slot, or construction throws
    // ClassCastException. The 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0
        , (com.google.android.material.card.MaterialCardView) _bindings[1]
        , (android.widget.TextView) _bindings[2]
        , (android.widget.TextView) _bindings[5]
        , (android.widget.TextView) _bindings[4]
        , (android.widget.TextView) _bindings[3]
        );
    this.rowLayout = (android.widget.LinearLayout) _bindings[0];
    // Clears the row layout's plain tag. setRootTag then links this binding to the root view.
    this.rowLayout.setTag(null);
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
    // There are no observable fields, so a change never triggers a rebind.
    return false;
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

}
