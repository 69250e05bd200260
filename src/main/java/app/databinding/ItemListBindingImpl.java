/*
 * Locates the eight views listed in sViewsWithIds under root and casts them in slot order for the
 * ItemListBinding base. It keeps one dirty flag that invalidateAll sets, executeBindings clears
 * and hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_attendance_work_hour: finds the views of ItemListBinding by their ids;
 * keeps the variables the screen sets.
 */
public class ItemListBindingImpl extends ItemListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots run from 1 to 8, and each must match the cast in the constructor. divider, at slot
        // 8, is read as a plain View, so any view type fits there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAttendanceWorkHour, 1);
        sViewsWithIds.put(R.id.edWorkHourMonthYear, 2);
        sViewsWithIds.put(R.id.filterRow, 3);
        sViewsWithIds.put(R.id.itemList, 4);
        sViewsWithIds.put(R.id.searchLayout, 5);
        sViewsWithIds.put(R.id.emptyText, 6);
        sViewsWithIds.put(R.id.footerRow, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }

    private long mDirtyFlags = -1L;

    public ItemListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 9 is the highest slot, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. A view missing from the layout yields a null field.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.view.View) bindings[8]
        );
        setRootTag(root);
        // Marks the binding as pending and requests the first pass.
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
            // Any nonzero value counts as pending.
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
            // Clears the flag without touching any view, so the next hasPendingBindings call
            // returns false.
            mDirtyFlags = 0;
        }
    }
}
