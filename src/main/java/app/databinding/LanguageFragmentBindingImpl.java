/*
 * Finds the two buttons under root and passes them to the LanguageFragmentBinding base. A
 * pending-binding flag is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_language: finds the views of LanguageFragmentBinding by their ids;
 * keeps the variables the screen sets.
 */
public class LanguageFragmentBindingImpl extends LanguageFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // buttonHindi fills slot 1 and buttonEnglish fills slot 2. Both are cast to Button, and
        // the mapBindings count is 2 + 1 = 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonHindi, 1);
        sViewsWithIds.put(R.id.buttonEnglish, 2);
    }

    private long mDirtyFlags = -1L;

    public LanguageFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LanguageFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[2]
        );
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2L, so hasPendingBindings is true until the first pass runs.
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
        // Returning false means a reported field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the two buttons; the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
