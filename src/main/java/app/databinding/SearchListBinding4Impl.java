/*
 * Connects the attendance details layout's date field, button, list, input layout and a text view
 * to SearchListBinding4. mapBindings fills seven slots by id, and the private constructor casts
 * slots 1 to 6 into the parent. One dirty flag, guarded by this object's lock, records a pending
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_attendance_details: finds the views of SearchListBinding4 by their ids;
 * keeps the variables the screen sets.
 */
public class SearchListBinding4Impl extends SearchListBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers set the argument order: the button from slot 1 comes first, and
        // textEmpty from slot 6 comes last.
        sViewsWithIds.put(R.id.btnAttendanceDetails, 1);
        sViewsWithIds.put(R.id.edDetailsDayMonthYear, 2);
        sViewsWithIds.put(R.id.layoutRoot, 3);
        sViewsWithIds.put(R.id.recyclerList, 4);
        sViewsWithIds.put(R.id.layoutInput, 5);
        sViewsWithIds.put(R.id.textEmpty, 6);
    }

    private long mDirtyFlags = -1L;

    public SearchListBinding4Impl(DataBindingComponent bindingComponent, View root) {
        // Seven slots, so slot 6 fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SearchListBinding4Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // edDetailsDayMonthYear is read as a TextInputEditText from slot 2, and layoutRoot in slot
        // 3 must be a LinearLayout for its cast to succeed.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        setRootTag(root);
        // Replaces the initial -1L flag with 0x2L and requests the first rebind.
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
