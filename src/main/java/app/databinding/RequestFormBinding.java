/*
 * Binds the request form layout into the view fields of SearchFormBinding4. The layout holds
 * route, store and client location pickers, address and description inputs, an asset spinner, an
 * image list with a photo view, and two action buttons. The constructor has mapBindings fill a
 * 19-slot array, casts each slot to the superclass field's type, then marks the binding dirty.
 * Rebinding only clears the dirty flag because no expressions are bound, and field changes are
 * never observed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RequestFormBinding extends SearchFormBinding4 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps 18 view ids to slots 1 to 18; slot 0 is reserved for the root, which is why mapBindings
     * is given 19.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnRoutes, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerRoutes, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnStores, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerStores, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvClientLocationLabel, 5);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpinnerClientLocation, 6);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerClientLocation, 7);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputClientAddress, 8);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edClientAddress, 9);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnAssetsSINo, 10);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spnTaskAssetSINo, 11);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputClientDesc, 12);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edClientDesc, 13);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewCameraLayout, 14);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.recyclerViewImages, 15);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.imageOutletPhoto, 16);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnRequestPortal, 17);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnViewManageRequests, 18);
    }
    /**
     * Declared after the static block but set per instance to -1 (all bits set), so a fresh
     * binding reports pending bindings before its first rebind.
     */
    private long mDirtyFlags = -1L;

    public RequestFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RequestFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Route and store slots 2 and 4 must hold SearchableSpinner views, while client location
        // (7) and asset (11) are plain Spinner. The cast order follows the superclass parameters:
        // btnRequestPortal at slot 17 comes first and the label at slot 5 comes last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.Spinner) bindings[7]
            , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[2]
            , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[4]
            , (android.widget.Spinner) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clearing the root's tag removes the layout marker used during mapping; setRootTag then
        // stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every local field id, so no change notification schedules a rebind.
        return false;
    }
}
