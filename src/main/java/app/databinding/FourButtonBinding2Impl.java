/*
 * Looks up five views of an inflated layout by id, hands them to the FourButtonBinding2
 * constructor, and tracks whether a rebind is pending through one dirty-flag word. The public
 * constructor runs mapBindings once, which fills an array slot for each id in the static table;
 * the private constructor casts those slots and registers the binding on the root. invalidateAll,
 * hasPendingBindings and executeBindings all hold the instance lock around the flag word, so
 * setting and clearing it from different threads stays consistent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_client_temp13: finds the views of FourButtonBinding2 by their ids;
 * keeps the variables the screen sets.
 */
public class FourButtonBinding2Impl extends FourButtonBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
        // indexes run 1 to 5 and the array is sized 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonAddClient, 1);
        sViewsWithIds.put(R.id.buttonViewClient, 2);
        sViewsWithIds.put(R.id.buttonClientGeoTag, 3);
        sViewsWithIds.put(R.id.buttonClientStatus, 4);
        sViewsWithIds.put(R.id.rootLayout, 5);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces the word with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FourButtonBinding2Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FourButtonBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
