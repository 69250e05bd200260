/*
 * Finds the views of an expense entry layout by id and passes them, typed, to the EntryFormBinding
 * constructor. The views are a submit button, four edit texts, a photo ImageView, two
 * LinearLayouts, a RecyclerView and four input layouts. mapBindings fills a 14-slot array from the
 * static id table. The constructor reads the slots in parameter order, including slot 0, which is
 * the root view itself. With no variables, the dirty flag only marks a pending pass: invalidateAll
 * sets it and schedules a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/expense_ta_da_temp_one_item: finds the views of EntryFormBinding by their ids;
 * keeps the variables the screen sets.
 */
public class EntryFormBindingImpl extends EntryFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 hold the button, the four edit texts and the image, in the order the super
        // constructor reads them.
        sViewsWithIds.put(R.id.buttonSubmitTADAExpenses, 1);
        sViewsWithIds.put(R.id.inputField1, 2);
        sViewsWithIds.put(R.id.edExpenseTaDaDateOfCheckIn, 3);
        sViewsWithIds.put(R.id.inputField3, 4);
        sViewsWithIds.put(R.id.inputField4, 5);
        sViewsWithIds.put(R.id.imgTaDaPhoto, 6);
        sViewsWithIds.put(R.id.containerB, 8);
        sViewsWithIds.put(R.id.listView, 9);
        // layoutFieldN lands in slot N+9, so layoutField1 is slot 10 and layoutField4 is slot 13.
        sViewsWithIds.put(R.id.layoutField1, 10);
        sViewsWithIds.put(R.id.layoutField2, 11);
        sViewsWithIds.put(R.id.layoutField3, 12);
        sViewsWithIds.put(R.id.layoutField4, 13);
    }

    private long mDirtyFlags = -1L;

    public EntryFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots, 0 to 13, with slot 0 holding the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private EntryFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root view and is passed as a LinearLayout. If the layout's root is
        // some other type, construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
        );
        setRootTag(root);
        // Schedules the first pass so that hasPendingBindings reports true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Queues executeBindings for a later frame rather than running it here.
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
            // Only resets the flag; the layout has no expressions to apply.
            mDirtyFlags = 0;
        }
    }
}
