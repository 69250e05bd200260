/*
 * Concrete binding for an asset details card. It maps the inflated view tree into a slot array
 * once, casts each slot to its widget type and hands the views to the parent binding. After that
 * it only manages a one-bit dirty flag. The layout binds no expressions, so the rebind cycle
 * (invalidateAll, then requestRebind, then executeBindings) just sets and clears that flag, and
 * hasPendingBindings reports whether a clear is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AssetDetailsBindingImpl extends TaskCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the tagged
        // root, which is why ids start at 1 and mapBindings is given a size of 15 (slots 0 through
        // 14).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewAssetName, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvAssetName, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewAssetCategory, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvCategory, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewAssetBrand, 5);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvAssetBrand, 6);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewAssetModel, 7);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvAssetModel, 8);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewAssetSLNumber, 9);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvAssetSLNumber, 10);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewAssetAddress, 11);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvAssetAddress, 12);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvAssetDistance, 13);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnRepairAsset, 14);
    }
    /**
     * Starts with all bits set, then the constructor's invalidateAll narrows it to 0x1. Every read
     * and write of this field below holds the instance lock.
     */
    private long mDirtyFlags = -1L;

    public AssetDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AssetDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parent in its parameter order, not slot order. For example, slot 14, the
        // button found through btnRepairAsset, goes first, and slot 0, the root card, goes second.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        this.cardView.setTag(null);
        // Stores this binding as the root view's tag so that DataBindingUtil.getBinding can find
        // it later from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The layout has no bound expressions; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
