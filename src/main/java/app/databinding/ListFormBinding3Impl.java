/*
 * Gives ListFormBinding3 its submit button, date inputs, their layouts and the item list. One
 * mapBindings walk finds them by id in a ten-slot array, and the private constructor casts them
 * slot by slot. With no expressions or observed fields, mDirtyFlags is the whole state:
 * invalidateAll sets it and schedules a pass, executeBindings clears it, and hasPendingBindings is
 * true in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_approved_correction: finds the views of ListFormBinding3 by their ids;
 * keeps the variables the screen sets.
 */
public class ListFormBinding3Impl extends ListFormBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSubmit, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
        // divider at slot 3 is cast to plain View, so any view class may carry that id.
        sViewsWithIds.put(R.id.divider, 3);
        // edt_fromDate and edt_todate take slots 4 and 5 and become TextInputEditText fields;
        // their TextInputLayouts sit at slots 8 and 9.
        sViewsWithIds.put(R.id.edt_fromDate, 4);
        sViewsWithIds.put(R.id.edt_todate, 5);
        sViewsWithIds.put(R.id.inputsLayout, 6);
        sViewsWithIds.put(R.id.itemsList, 7);
        sViewsWithIds.put(R.id.firstInputLayout, 8);
        sViewsWithIds.put(R.id.secondInputLayout, 9);
    }

    private long mDirtyFlags = -1L;

    public ListFormBinding3Impl(DataBindingComponent bindingComponent, View root) {
        // 10 is the highest slot, 9, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ListFormBinding3Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A listed id missing from the layout leaves a null field; a view of another type throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.view.View) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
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
        // Only clears the flags; the views keep whatever the screen code set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
