/*
 * Gives BaseFormBinding2 its nine views: ids map to slots 1 to 9, mapBindings collects them from
 * the inflated root, and the constructor casts each slot before passing it on. No data flows into
 * the views, so after construction the binding only tracks, under its lock, whether a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/call_closure_load_details_item: finds the views of BaseFormBinding2 by their ids;
 * keeps the variables the screen sets.
 */
public class BaseFormBinding2Impl extends BaseFormBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.saveButton, 1);
        sViewsWithIds.put(R.id.nameInput, 2);
        sViewsWithIds.put(R.id.qtyInput, 3);
        // dateLayout, qtyLayout and containerLayout, in slots 4 to 6, are all LinearLayout casts,
        // so their numbers can be swapped without an error but with the wrong views bound.
        sViewsWithIds.put(R.id.dateLayout, 4);
        sViewsWithIds.put(R.id.qtyLayout, 5);
        sViewsWithIds.put(R.id.containerLayout, 6);
        // searchSpinner in slot 7 must be a SearchableSpinner.
        sViewsWithIds.put(R.id.searchSpinner, 7);
        sViewsWithIds.put(R.id.nameInputLayout, 8);
        sViewsWithIds.put(R.id.qtyInputLayout, 9);
    }

    private long mDirtyFlags = -1L;

    public BaseFormBinding2Impl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: indexes 1 to 9 plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BaseFormBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2L is nonzero, which is all hasPendingBindings checks.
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
        // Nothing is observed, so the result is false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Writes under the same lock as invalidateAll, so the two never interleave.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
