/*
 * Binds a form with an outlet name field, a RecyclerView, a done-by field, a signature image with
 * its add button and a report button under a ConstraintLayout root. It passes these typed views to
 * ProductDetailBinding and has no bound variables. Construction maps nine slots, tags the root and
 * requests one rebind, and executeBindings simply resets the dirty flag to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

public class TelriTecUpdateBinding extends ProductDetailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids take slots 1 to 8 and the root takes slot 0, so the array size is 9.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.edTelriTecUpdateOutletName, 1);
    sViewsWithIds.put(R.id.recyclerTelriTec, 2);
    sViewsWithIds.put(R.id.textInputTelriTecDoneBy, 3);
    sViewsWithIds.put(R.id.edTelriTecDoneBy, 4);
    sViewsWithIds.put(R.id.linearViewSignatureTemp18, 5);
    sViewsWithIds.put(R.id.imageSignature, 6);
    sViewsWithIds.put(R.id.btnAddSignature, 7);
    sViewsWithIds.put(R.id.btnTelriTecUpdateReport, 8);
  }

  /**
   * All bits are set until the constructor's invalidateAll lowers the flag to 0x1.
   */
  private long mDirtyFlags = -1;

  public TelriTecUpdateBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private TelriTecUpdateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are handed over in the superclass parameter order, starting with slot 7, the
    // add-signature button, then slot 8, the report button. The 0 means no local fields are
    // observed.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        );
    this.contentContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No view depends on data, so clearing the flag completes the bind and hasPendingBindings
        // turns false.
        mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int rebindIndex) {
    // No local fields are observed, so every change id is ignored.
    switch (localFieldId) {
        default:
            return false;
    }
}
}
