/*
 * Binds the asset serial entry layout, with a text field, scan button, owner spinner and owner
 * list, into the superclass's typed fields through a seven-slot array built once from the root.
 * Nothing is bound or observed here. The methods only move mDirtyFlags between 1 after
 * invalidateAll and 0 after executeBindings, and hasPendingBindings reports which state it is in.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.newtel.abt.onthego.R;

public class AssetSerialBinding extends RecyclerListBinding7  {

    /**
     * There are no includes, so mapBindings fills slots only from the root tag and the ids below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1L keeps the binding pending until the first executeBindings, even before invalidateAll
     * sets it to 1L.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textInputAssetSerialNumber, 1);
        sViewsWithIds.put(R.id.edAssetSerialNumber, 2);
        sViewsWithIds.put(R.id.btnScanAsset, 3);
        sViewsWithIds.put(R.id.linearViewSpnAssetOwners, 4);
        sViewsWithIds.put(R.id.spinnerAssetOwners, 5);
        sViewsWithIds.put(R.id.recyclerViewAssetOwnerDetails, 6);
    }

    public AssetSerialBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 plus ids 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AssetSerialBinding(DataBindingComponent bindingComponent,  View root,  Object[] bindings) {
        // The 0 means no observed fields; each cast must match the view's class, or construction
        // throws a ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextInputEditText) bindings[2]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[6]
            , (SearchableSpinner) bindings[5]
            , (TextInputLayout) bindings[1]
            );
        constraintLayout.setTag(null);

        // Tags the root with this binding so later lookups from the view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The check and the return both sit inside the lock, so the answer reflects a single
            // read of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // With nothing observed, no field change asks for a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
