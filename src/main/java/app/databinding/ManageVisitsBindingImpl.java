/*
 * Binds a visits screen: a Button, a ConstraintLayout, two TextInputEditTexts, a LinearLayout, a
 * RecyclerView, a Spinner and two TextInputLayouts. mapBindings places them in slots 1 to 9 of a
 * ten-slot array. The private constructor hands the slots up in order, tags the root and schedules
 * a first pass. A lock-guarded dirty word records whether that pass is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_manage_visits: finds the views of ManageVisitsBinding by their ids;
 * keeps the variables the screen sets.
 */
public class ManageVisitsBindingImpl extends ManageVisitsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.editText1, 3);
        sViewsWithIds.put(R.id.editText2, 4);
        sViewsWithIds.put(R.id.layout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.spinner, 7);
        sViewsWithIds.put(R.id.inputLayout1, 8);
        // Nine ids take slots 1 to 9; the slot number, not the order of the put calls, decides
        // which superclass parameter a view reaches.
        sViewsWithIds.put(R.id.inputLayout2, 9);
    }

    private long mDirtyFlags = -1L;

    public ManageVisitsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is one more than the highest slot, 9; a smaller count would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ManageVisitsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot's cast must match the type declared for that parameter in the superclass; for
        // example, slot 3 must be a TextInputEditText.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.Spinner) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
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
            // Clears every bit at once; no view is written, as this binding has no expressions.
            mDirtyFlags = 0;
        }
    }
}
