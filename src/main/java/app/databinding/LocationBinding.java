/*
 * Binds a card form holding a remarks input, a mark-location button and a map card, and has no
 * variables to bind. The constructor maps the inflated views into a five-slot array, passes them
 * to the superclass, and then schedules one rebind. executeBindings only clears the dirty flag, so
 * a pass changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LocationBinding extends CardFormBinding3 {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to its slot in the bindings array. Slot 0 is the root ConstraintLayout, so
    // these four ids fill slots 1 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputLocationRemarks, 1);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.edLocationRemarks, 2);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnMarkMyLocation, 3);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.cardViewMap, 4);
  }
  // bit flags of bindings waiting to be executed
  private long dirtyFlags = -1L;

  public LocationBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observed fields. With no fields observed, onFieldChange has nothing
    // to react to and returns false.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (com.google.android.material.card.MaterialCardView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        );
    // Clears the tag that mapBindings used to find the root view.
    this.layoutConstraint.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if(dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        this.dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    return false ;
  }
}
