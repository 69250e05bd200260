/*
 * Connects the list item layout's views to the ProfileEditBinding fields: two images, six text
 * inputs with their six input layouts, two containers and four labels. mapBindings fills a 21-slot
 * array from the id table, and the private constructor casts slots 1 to 20 in order. The flag word
 * mDirtyFlags, guarded by the object's lock, is set by invalidateAll, cleared by executeBindings
 * and read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/approve_correction_list_item: finds the views of ProfileEditBinding by their ids;
 * keeps the variables the screen sets.
 */
public class ProfileEditBindingImpl extends ProfileEditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstImage, 1);
        sViewsWithIds.put(R.id.secondImage, 2);
        // The inputs take slots 3 to 8 and their TextInputLayouts take 11 to 16, so inputFieldN
        // and layoutFieldN sit eight slots apart; for example, inputField2 is at 4 and
        // layoutField2 is at 12.
        sViewsWithIds.put(R.id.inputField1, 3);
        sViewsWithIds.put(R.id.inputField2, 4);
        sViewsWithIds.put(R.id.inputField3, 5);
        sViewsWithIds.put(R.id.inputField4, 6);
        sViewsWithIds.put(R.id.inputField5, 7);
        sViewsWithIds.put(R.id.inputField6, 8);
        sViewsWithIds.put(R.id.containerA, 9);
        sViewsWithIds.put(R.id.containerB, 10);
        sViewsWithIds.put(R.id.layoutField1, 11);
        sViewsWithIds.put(R.id.layoutField2, 12);
        sViewsWithIds.put(R.id.layoutField3, 13);
        sViewsWithIds.put(R.id.layoutField4, 14);
        sViewsWithIds.put(R.id.layoutField5, 15);
        sViewsWithIds.put(R.id.layoutField6, 16);
        // There are only four labels for six fields, and label4 at 20 is the last slot.
        sViewsWithIds.put(R.id.label1, 17);
        sViewsWithIds.put(R.id.label2, 18);
        sViewsWithIds.put(R.id.label3, 19);
        sViewsWithIds.put(R.id.label4, 20);
    }

    private long mDirtyFlags = -1L;

    public ProfileEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 is the top slot, 20, plus one, since mapBindings indexes the array directly by these
        // numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ProfileEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the table, and a view whose type differs from its cast fails with
        // ClassCastException at construction.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15]
                , (com.google.android.material.textfield.TextInputLayout) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 discards the initial -1L and any other bit, leaving one pending
            // rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, whichever bit is set, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This is always false, because the 0 given to super means no observable field is
        // registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 ends the pending state that invalidateAll began.
            mDirtyFlags = 0;
        }
    }
}
