/*
 * Finds the three spinners of its layout by id and passes them to the base class. With no
 * variables, the methods below only keep a pending-rebind flag: it starts set, is reset to 0x2L by
 * invalidateAll and drops to 0 in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/sa_documentation_report_temp13: finds the views of SpinnerTripleBinding by their ids;
 * keeps the variables the screen sets.
 */
public class SpinnerTripleBindingImpl extends SpinnerTripleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three spinners take slots 1, 2 and 3, in the order the base constructor expects
        // them.
        sViewsWithIds.put(R.id.spnApplicationForm, 1);
        sViewsWithIds.put(R.id.spnPhoto, 2);
        sViewsWithIds.put(R.id.spnCheck, 3);
    }

    private long mDirtyFlags = -1L;

    public SpinnerTripleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the highest index, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SpinnerTripleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Spinner) bindings[1]
                , (android.widget.Spinner) bindings[2]
                , (android.widget.Spinner) bindings[3]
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
            // Read under the same lock that invalidateAll and executeBindings write under.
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
        // Nothing is written to the views because none of their properties come from variables, so
        // clearing the flag is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
